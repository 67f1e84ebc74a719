/*
 * Update payload shaped like Service. getEntity copies its non-null annotated fields by name into
 * a fresh Service and returns that Service.
 */
package com.mirario.insitute.cas.sa.api.service.vo.request;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

public class ServiceUpdateRequest extends Service {

	private static final long serialVersionUID = -4402165893217406350L;

	public Service getEntity() {

		return DomainUtils.copy(this, new Service());
	}
	
}
