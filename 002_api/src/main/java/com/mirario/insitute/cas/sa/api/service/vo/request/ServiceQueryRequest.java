/*
 * Carries the paging, filter and ordering inputs that AdminServiceWebApi.list passes unchanged to
 * ServiceRepository.selectPageList.
 */
package com.mirario.insitute.cas.sa.api.service.vo.request;

import com.mirario.insitute.cas.common.vo.request.IApiQueryRequest;

import io.swagger.annotations.ApiModel;

import java.util.Map;

@ApiModel
public class ServiceQueryRequest implements IApiQueryRequest {

	private static final long serialVersionUID = -1033044092932525382L;

	/**
	 * Zero-based, so the default returns the first page.
	 */
	private int pageIndex = 0;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(final int pageIndex) {
		this.pageIndex = pageIndex;
	}

	private int pageSize = 20;

	/**
	 * Filter values keyed by Service property name; selectPageList reads name, enabled, deleted,
	 * informationUrl, logoutUrl and description.
	 */
	private Map<String, Object> mapBean;
	
	/**
	 * Maps a property name to a direction, asc or desc.
	 */
	private Map<String, String> orderBy;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(final int pageSize) {
		this.pageSize = pageSize;
	}

	public Map<String, Object> getMapBean() {
		return mapBean;
	}

	public void setMapBean(final Map<String, Object> mapBean) {
		this.mapBean = mapBean;
	}
	
	public Map<String, String> getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(final Map<String, String> orderBy) {
		this.orderBy = orderBy;
	}
}
