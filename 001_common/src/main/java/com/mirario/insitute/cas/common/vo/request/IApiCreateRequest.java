/*
 * Declares only getEntity, which returns an ABaseEntity; it does not extend Serializable.
 */
package com.mirario.insitute.cas.common.vo.request;

import com.mirario.insitute.cas.common.entity.ABaseEntity;

public interface IApiCreateRequest {

	ABaseEntity getEntity();

}
