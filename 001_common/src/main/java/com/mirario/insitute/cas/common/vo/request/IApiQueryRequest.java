/*
 * Has the same three getters as PagerRequestModel: page index, page size and a value map.
 */
package com.mirario.insitute.cas.common.vo.request;

import java.io.Serializable;
import java.util.Map;

public interface IApiQueryRequest extends Serializable {

	int getPageIndex();

	int getPageSize();

	Map<String, Object> getMapBean();

}
