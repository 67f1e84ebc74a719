/*
 * Packages one page of Service results for the list endpoint, together with the request's paging,
 * filter and ordering values. build fills the result counts and items from a Spring Data Page. of
 * then copies the request values onto the same object, so the two are chained as
 * build(page).of(request).
 */
package com.mirario.insitute.cas.sa.api.service.vo.response;

import com.mirario.insitute.cas.common.vo.response.IApiQueryResponseData;
import com.mirario.insitute.cas.sa.api.service.entity.Service;
import com.mirario.insitute.cas.sa.api.service.vo.request.ServiceQueryRequest;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;

public class ServiceQueryResponseData implements IApiQueryResponseData<Service>{

	private static final long serialVersionUID = 3188467441502226095L;
	
	private int pageIndex;
	
	private int pageSize;
	
	private Map<String, Object> mapBean;
	
	private Map<String, String> orderBy;
	
	private int pageCount;
	
	private long recordCount;
	
	private int currentItemCount;
	
	private List<Service> items;
	
	private ServiceQueryResponseData() {

	} 
	
	/**
	 * Sets only the request values; the counts stay at zero and items stays null unless their
	 * setters are called.
	 */
	public ServiceQueryResponseData(int pageIndex, int pageSize, Map<String, Object> mapBean, Map<String, String> orderBy) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.mapBean = mapBean;
		this.orderBy = orderBy;
	} 
	
	/**
	 * For example, 45 matching rows with pageSize 20 at pageIndex 2 give recordCount 45, pageCount
	 * 3 and currentItemCount 5. The request fields stay at their defaults until of is called.
	 */
	public static ServiceQueryResponseData build(Page<Service> page) {
		ServiceQueryResponseData serviceQueryResponse = new ServiceQueryResponseData();
		serviceQueryResponse.setCurrentItemCount(page.getNumberOfElements());
		serviceQueryResponse.setPageCount(page.getTotalPages());
		serviceQueryResponse.setRecordCount(page.getTotalElements());
		serviceQueryResponse.setItems(page.getContent());
		return serviceQueryResponse;
	}
	
	/**
	 * Mutates and returns this instance rather than a copy, overwriting any request values set
	 * earlier.
	 */
	public ServiceQueryResponseData of(ServiceQueryRequest serviceQueryRequest) {
		this.pageIndex = serviceQueryRequest.getPageIndex();
		this.pageSize = serviceQueryRequest.getPageSize();
		this.mapBean = serviceQueryRequest.getMapBean();
		this.orderBy = serviceQueryRequest.getOrderBy();
		return this;
	}
	
	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Map<String, Object> getMapBean() {
		return mapBean;
	}

	public Map<String, String> getOrderBy() {
		return orderBy;
	}
	
	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(final int pageCount) {
		this.pageCount = pageCount;
	}

	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(final long recordCount) {
		this.recordCount = recordCount;
	}

	public int getCurrentItemCount() {
		return currentItemCount;
	}

	public void setCurrentItemCount(final int currentItemCount) {
		this.currentItemCount = currentItemCount;
	}

	public List<Service> getItems() {
		return items;
	}

	public void setItems(final List<Service> items) {
		this.items = items;
	}
	
}
