/*
 * Update reply that carries only the service id. build copies the entity's non-null annotated
 * fields by name onto a fresh instance, and id is the only field here that copy can fill.
 */
package com.mirario.insitute.cas.sa.api.service.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

import java.io.Serializable;

import javax.persistence.Id;

public class ServiceUpdateResponseData implements Serializable {
	
	private static final long serialVersionUID = -8217365049302158864L;
	
	@Id
	private String id;
	
	private ServiceUpdateResponseData() {

	} 
	
	public static ServiceUpdateResponseData build(Service entity) {
		ServiceUpdateResponseData serviceUpdateResponse = new ServiceUpdateResponseData();
		return DomainUtils.copy(entity, serviceUpdateResponse);
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	} 
	
}
