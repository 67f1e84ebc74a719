/*
 * Abstract REST controller base whose GET handler, at the path a subclass declares, forwards the
 * page index, page size and filter map of the bound query request to the subclass repository's
 * page query.
 */
package com.mirario.insitute.cas.common.controller.api;

import com.mirario.insitute.cas.common.entity.ABaseEntity;
import com.mirario.insitute.cas.common.repository.BaseJpaRepository;
import com.mirario.insitute.cas.common.vo.request.IApiQueryRequest;
import com.mirario.insitute.cas.common.vo.response.IApiQueryResponseData;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public abstract class ABaseApiController<E extends ABaseEntity, R extends BaseJpaRepository<E>> {
	
	protected abstract R getRepository();
	
	
	
	@GetMapping(produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public IApiQueryResponseData<E> list(IApiQueryRequest apiQueryRequest) {
		// The query goes through the repository returned by getRepository, so each subclass
		// decides which entity type is searched.
		this.getRepository().selectPageList(apiQueryRequest.getPageIndex(), apiQueryRequest.getPageSize(), apiQueryRequest.getMapBean());
		return null;
	}
	
}
