/*
 * Builds the delete endpoint's response body, which holds only an id filled from the removed
 * Service by DomainUtils.copy.
 */
package com.mirario.insitute.cas.sa.api.service.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.response.IApiRemoveResponseData;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

import javax.persistence.Id;

public class ServiceRemoveResponseData implements IApiRemoveResponseData{
	
	private static final long serialVersionUID = 8510464738198696332L;
	
	@Id
	private String id;
	
	/**
	 * Private, so instances come only from build.
	 */
	private ServiceRemoveResponseData() {

	} 
	
	/**
	 * The id is the only field here, so any other Service property has no counterpart in the
	 * response.
	 */
	public static ServiceRemoveResponseData build(Service entity) {
		ServiceRemoveResponseData serviceRemoveResponse = new ServiceRemoveResponseData();
		return DomainUtils.copy(entity, serviceRemoveResponse);
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	} 
	
}
