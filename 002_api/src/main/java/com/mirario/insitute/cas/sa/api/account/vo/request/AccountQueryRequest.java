/*
 * Carries the paging, filter and sort inputs that the list endpoint passes unchanged to
 * AccountRepository.selectPageList.
 */
package com.mirario.insitute.cas.sa.api.account.vo.request;

import com.mirario.insitute.cas.common.vo.request.IApiQueryRequest;

import java.util.Map;

public class AccountQueryRequest implements IApiQueryRequest {
    private static final long serialVersionUID = -1033044092932525382L;

    /**
     * Zero-based page number, so the default of 0 means the first page.
     */
    private int pageIndex = 0;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    private int pageSize = 20;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Filter values keyed by field name; selectPageList reads only username, enabled, deleted,
     * identity, name and description.
     */
    private Map<String, Object> mapBean;

    public Map<String, Object> getMapBean() {
        return mapBean;
    }

    public void setMapBean(Map<String, Object> mapBean) {
        this.mapBean = mapBean;
    }

    /**
     * Maps a field name to a direction string such as asc or desc; null leaves the result
     * unsorted.
     */
    private Map<String, String> orderBy;

    public Map<String, String> getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Map<String, String> orderBy) {
		this.orderBy = orderBy;
	}

}
