/*
 * Paged result that extends the request model, so the page index, size and filter map the client
 * sent come back alongside the page's rows and counts.
 */
package com.mirario.insitute.cas.common.model;

import java.io.Serializable;
import java.util.Collection;

public class PagerResponseModel<T> extends PagerRequestModel implements Serializable {

	private static final long serialVersionUID = -3449591075961852442L;
	
	private int currentItemCount;  // 当前页的数量
	private int pageCount;  // 总页数
	private long recordCount;  // 记录条数
	
	/**
	 * Rows of the current page, held as the collection passed in; when filled from a Spring Data
	 * Page its size equals currentItemCount.
	 */
	private Collection<T> items;
	
	public PagerResponseModel() {
		
	}
	
	/**
	 * Copies the three paging values from the request; of makes the same copy as a static factory
	 * so T is inferred at the call site.
	 */
	public PagerResponseModel(PagerRequestModel pagerRequestModel) {
		super.setPageIndex(pagerRequestModel.getPageIndex());
		super.setPageSize(pagerRequestModel.getPageSize());
		super.setMapBean(pagerRequestModel.getMapBean());
	}
	
	public static <T> PagerResponseModel<T> of(PagerRequestModel pagerRequestModel) {
		PagerResponseModel<T> pagerResponseModel = new PagerResponseModel<T>();
		pagerResponseModel.setPageIndex(pagerRequestModel.getPageIndex());
		pagerResponseModel.setPageSize(pagerRequestModel.getPageSize());
		pagerResponseModel.setMapBean(pagerRequestModel.getMapBean());
		
		return pagerResponseModel;
	}
	
	public int getCurrentItemCount() {
		return currentItemCount;
	}

	public void setCurrentItemCount(int currentItemCount) {
		this.currentItemCount = currentItemCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}

	public Collection<T> getItems() {
		return items;
	}

	public void setItems(Collection<T> items) {
		this.items = items;
	}

}
