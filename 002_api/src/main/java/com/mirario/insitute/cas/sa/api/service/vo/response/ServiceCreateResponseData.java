/*
 * Create reply that carries only the service id. build copies the entity's non-null annotated
 * fields by name onto a fresh instance, and id is the only field here that copy can fill.
 */
package com.mirario.insitute.cas.sa.api.service.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

import java.io.Serializable;

import javax.persistence.Id;

public class ServiceCreateResponseData implements Serializable {
	
	private static final long serialVersionUID = 3846021977350126743L;
	
	@Id
	private String id;
	
	private ServiceCreateResponseData() {

	} 
	
	public static ServiceCreateResponseData build(Service entity) {
		ServiceCreateResponseData serviceCreateResponse = new ServiceCreateResponseData();
		return DomainUtils.copy(entity, serviceCreateResponse);
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	} 
	
}
