/*
 * Abstract REST controller base giving list, get, create, update and delete endpoints for one
 * entity type, each delegating to the repository a subclass returns from getRepository. Get and
 * delete take the id from the path, while create and update take the whole entity as a JSON body.
 * Failures are thrown as RuntimeExceptions whose messages are key strings, and each success
 * returns a SuccessResponseModel carrying a key string.
 */
package com.mirario.insitute.cas.common.controller.api;

import com.mirario.insitute.cas.common.entity.ABaseEntity;
import com.mirario.insitute.cas.common.model.PagerRequestModel;
import com.mirario.insitute.cas.common.model.PagerResponseModel;
import com.mirario.insitute.cas.common.model.SuccessResponseModel;
import com.mirario.insitute.cas.common.repository.BaseJpaRepository;
import com.mirario.insitute.cas.common.util.DomainUtils;

import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public abstract class CrudApiController<E extends ABaseEntity, R extends BaseJpaRepository<E>> {
	
	protected abstract R getRepository();
	
	
	
	@GetMapping(produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public PagerResponseModel<E> list(PagerRequestModel pagerRequestModel) {
		// Paging values and the filter map come from query parameters; the repository turns the
		// map into an example entity, so filtering is equality on the given properties.
		Page<E> page = this.getRepository().selectPageList(pagerRequestModel.getPageIndex(), pagerRequestModel.getPageSize(), pagerRequestModel.getMapBean());
		
		// The response echoes the request's paging values and takes its counts and rows from the
		// Page: for 23 records, size 10 and index 2, pageCount is 3, recordCount 23 and
		// currentItemCount 3.
		PagerResponseModel<E> pagerResponseModel = PagerResponseModel.of(pagerRequestModel); 
		pagerResponseModel.setCurrentItemCount(page.getNumberOfElements());
		pagerResponseModel.setPageCount(page.getTotalPages());
		pagerResponseModel.setRecordCount(page.getTotalElements());
		pagerResponseModel.setItems(page.getContent());
		return pagerResponseModel;
	}
	
	@GetMapping(path = "/{id}", produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public E get(@PathVariable(value="id") String id) {
		if (id == null || id.length() == 0) {
			throw new RuntimeException("exception.get.id.must.not.empty");
		}
		
		E d = this.getRepository().selectById(id);
		if (d == null) {
			throw new RuntimeException("exception.get.domain.not.exist");
		}
		return d;
	}
	
	@PostMapping(consumes = "application/json", produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public SuccessResponseModel create(@RequestBody E d) {
		this.getRepository().insert(d);
		
		SuccessResponseModel res = new SuccessResponseModel();
		res.setSuccess("info.create.success");
		return res;
	}
	
	@PutMapping(consumes = "application/json", produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public SuccessResponseModel update(@RequestBody E d) {
		if (d.getId() == null || d.getId().length() == 0) {
			throw new RuntimeException("exception.update.id.must.not.empty");
		}
		
		// The stored row is loaded first, both to reject unknown ids and to supply values for
		// fields the body left null.
		E tmp = this.getRepository().selectById(d.getId());
		if (tmp == null) {
			throw new RuntimeException("exception.update.domain.not.exist");
		}
		
		// Merge writes into d: any @Column or @Id field that is null in the body takes the stored
		// value, so a body {id:"a", name:null} keeps the stored name, and a null in the body
		// cannot clear a column.
		d = DomainUtils.merge(d, tmp);
		
		this.getRepository().update(d);
		// Flush pushes the pending update to the database within this call instead of at
		// transaction commit.
		this.getRepository().flush();
		
		SuccessResponseModel res = new SuccessResponseModel();
		res.setSuccess("info.update.success");
		return res;
	}
	
	@DeleteMapping(path = "/{id}", produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public SuccessResponseModel delete(@PathVariable(value="id") String id) {
		if (id == null || id.length() == 0) {
			throw new RuntimeException("exception.delete.id.must.not.empty");
		}
		
		E tmp = this.getRepository().selectById(id);
		if (tmp == null) {
			throw new RuntimeException("exception.delete.domain.not.exist");
		}
		
		this.getRepository().delete(id);
		SuccessResponseModel res = new SuccessResponseModel();
		res.setSuccess("info.delete.success");
		return res;
	}
	
}
