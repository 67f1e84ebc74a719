/*
 * Lets a create request bind directly to Service's properties, then hands the repository a
 * separate Service instance built from this request by DomainUtils.copy.
 */
package com.mirario.insitute.cas.sa.api.service.vo.request;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.request.IApiCreateRequest;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

public class ServiceCreateRequest extends Service implements IApiCreateRequest{

	private static final long serialVersionUID = 8380208871984763567L;

	@Override
	public Service getEntity() {

		return DomainUtils.copy(this, new Service());
	}
	
}
