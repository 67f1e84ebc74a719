/*
 * Exposes REST endpoints under /v1/admin/services to list, load, create, update and soft-delete
 * Service rows through ServiceRepository, wrapping each result in DefaultApiResponse. Get, update
 * and delete fail with a RuntimeException carrying a message key when the id is empty or no stored
 * row is found. Update and delete then flush, so pending SQL is written within the request. Delete
 * never removes the row: it sets the deleted flag, delete account and delete time and saves it.
 */
package com.mirario.insitute.cas.sa.api.service.webapi.admin;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.response.DefaultApiResponse;
import com.mirario.insitute.cas.common.vo.response.IApiResponse;
import com.mirario.insitute.cas.sa.api.service.entity.Service;
import com.mirario.insitute.cas.sa.api.service.repository.ServiceRepository;
import com.mirario.insitute.cas.sa.api.service.vo.request.ServiceCreateRequest;
import com.mirario.insitute.cas.sa.api.service.vo.request.ServiceQueryRequest;
import com.mirario.insitute.cas.sa.api.service.vo.request.ServiceUpdateRequest;
import com.mirario.insitute.cas.sa.api.service.vo.response.ServiceCreateResponseData;
import com.mirario.insitute.cas.sa.api.service.vo.response.ServiceLoadResponseData;
import com.mirario.insitute.cas.sa.api.service.vo.response.ServiceQueryResponseData;
import com.mirario.insitute.cas.sa.api.service.vo.response.ServiceRemoveResponseData;
import com.mirario.insitute.cas.sa.api.service.vo.response.ServiceUpdateResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/admin/services")
@Api(value = "服务操作", tags = {"服务的操作接口"})
public class AdminServiceWebApi {

	private static final Logger log = LoggerFactory.getLogger(AdminServiceWebApi.class);

	@Autowired
	private ServiceRepository serviceRepository;

	// Has no @RequestBody, so Spring binds ServiceQueryRequest from request parameters; omitted
	// paging parameters keep the defaults 0 and 20.
	@GetMapping(produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@ApiOperation(value = "根据查询条件获取服务分页列表", notes = "根据查询条件获取服务分页列表")
	@ApiImplicitParams({
	})
	public IApiResponse list(ServiceQueryRequest serviceQueryRequest){
		
		log.debug("AdminServiceWebApi.list");
		
		 Page<Service> page = serviceRepository.selectPageList(serviceQueryRequest.getPageIndex(),
				 serviceQueryRequest.getPageSize(), serviceQueryRequest.getMapBean(), serviceQueryRequest.getOrderBy());
		
		// build must come first because it creates the object; of then adds the request values to
		// it.
		ServiceQueryResponseData resp = ServiceQueryResponseData.build(page).of(serviceQueryRequest);
	    return DefaultApiResponse.build(resp);
	}

	@GetMapping(path="/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@ApiOperation(value = "根据ID获取服务", notes = "根据ID获取服务")
	public IApiResponse get(@PathVariable("id") String id){
		// Checked here so that an empty id fails with its own message key before any repository
		// call.
		if(id == null || id.length() == 0){
			throw new RuntimeException("exception.get.id.must.not.empty");
		}
		Service service = serviceRepository.selectById(id);
		if(service == null){
			throw new RuntimeException("exception.get.domain.not.exist");
		}
		ServiceLoadResponseData resp = ServiceLoadResponseData.build(service);
		return DefaultApiResponse.build(resp);
	}

	// Answers 201 Created. The response is built from what insert returns rather than from the
	// request entity.
	@PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	@ApiOperation(value = "创建服务", notes = "创建服务")
	public IApiResponse create(@RequestBody ServiceCreateRequest serviceCreateRequest){
		
		// getEntity builds a new Service from the request, so the repository receives a plain
		// Service rather than the request subclass.
		Service entity = serviceCreateRequest.getEntity();
		
		Service ret = serviceRepository.insert(entity);

	    ServiceCreateResponseData resp = ServiceCreateResponseData.build(ret);
	    
	    return DefaultApiResponse.build(resp);
	}

	@PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@ApiOperation(value = "更新服务", notes = "更新服务")
	public IApiResponse update(@RequestBody ServiceUpdateRequest serviceUpdateRequest){
		
		Service entity = serviceUpdateRequest.getEntity();
		
		// The id is read from the entity built from the request body, because the PUT path carries
		// no id.
		if(entity.getId() == null || entity.getId().length() == 0){
			throw new RuntimeException("exception.update.id.must.not.empty");
		}
		
		Service tmp = serviceRepository.selectById(entity.getId());
		if(tmp == null){
			throw new RuntimeException("exception.update.domain.not.exist");
		}
		// Combines the request entity with the stored row via DomainUtils.merge, and the merged
		// result is what gets saved.
		entity = DomainUtils.merge(entity, tmp);
		
		Service ret = serviceRepository.update(entity);
		
		// Flushing writes the pending changes now, so constraint errors such as a duplicate
		// registeredServiceId surface inside this call.
		serviceRepository.flush();
		
		ServiceUpdateResponseData resp = ServiceUpdateResponseData.build(ret);
		return DefaultApiResponse.build(resp);
	}

	
	@DeleteMapping(path="/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@ApiOperation(value = "根据ID删除服务", notes = "根据ID删除服务")
	public IApiResponse delete(@PathVariable("id") String id){
		
		if(id == null || id.length() == 0){
			throw new RuntimeException("exception.delete.id.must.not.empty");
		}

		Service tmp = serviceRepository.selectById(id);		
		if(tmp == null){
			throw new RuntimeException("exception.delete.domain.not.exist");
		}
		
		// The row stays in TB_SERVICE with these three fields set; list can exclude it by
		// filtering on deleted in mapBean.
		tmp.setDeleted(true);
		tmp.setDeleteAccount("1");
		tmp.setDeleteTime(Calendar.getInstance().getTime());
		
		serviceRepository.update(tmp);
		
		serviceRepository.flush();
		
		// Built from the flagged entity, so the response holds only its id.
		ServiceRemoveResponseData resp = ServiceRemoveResponseData.build(tmp);
		return DefaultApiResponse.build(resp);
	}
	
}
