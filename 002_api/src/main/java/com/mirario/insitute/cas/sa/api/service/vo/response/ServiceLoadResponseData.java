/*
 * Load reply exposing every Service field: build copies the entity's non-null annotated fields
 * into an instance made by the private constructor.
 */
package com.mirario.insitute.cas.sa.api.service.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

public class ServiceLoadResponseData extends Service {
	
	private static final long serialVersionUID = 1638254907716843021L;
	
	private ServiceLoadResponseData() {

	} 
	
	public static ServiceLoadResponseData build(Service entity) {
		ServiceLoadResponseData serviceLoadResponse = new ServiceLoadResponseData();
		return DomainUtils.copy(entity, serviceLoadResponse);
	}
	
}
