/*
 * Holds a page index, a page size and a map of named values. With nothing set, the index is 0, the
 * size is 20 and the map is null, so anything that reads getMapBean must allow for null.
 */
package com.mirario.insitute.cas.common.model;

import java.io.Serializable;
import java.util.Map;

public class PagerRequestModel implements Serializable {

	private static final long serialVersionUID = 2951834519672403725L;

	private int pageIndex = 0;
	private int pageSize = 20;
	private Map<String, Object> mapBean;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Map<String, Object> getMapBean() {
		return mapBean;
	}

	public void setMapBean(Map<String, Object> mapBean) {
		this.mapBean = mapBean;
	}

}
