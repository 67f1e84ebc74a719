/*
 * Builds the list endpoint's response from a Spring Data page and then echoes back the request's
 * paging, filter and sort inputs. The controller calls build first, which fills the counts and
 * items, and then calls of, which copies the four request values onto the same object and returns
 * it. The echoed fields have getters but no setters, so only the constructors or of can set them.
 */
package com.mirario.insitute.cas.sa.api.account.vo.response;

import com.mirario.insitute.cas.common.vo.response.IApiQueryResponseData;
import com.mirario.insitute.cas.sa.api.account.entity.Account;
import com.mirario.insitute.cas.sa.api.account.vo.request.AccountQueryRequest;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;

public class AccountQueryResponseData implements IApiQueryResponseData<Account> {
    private static final long serialVersionUID = 3188467441502226095L;

    private int pageIndex;
    private int pageSize;
    private Map<String, Object> mapBean;
    private Map<String, String> orderBy;

    /**
     * Total number of pages for the query, not the index of the current page.
     */
    private int pageCount;
    private long recordCount;
    private int currentItemCount;
    private List<Account> items;

    /**
     * Only build calls this constructor, so the echoed fields stay at zero or null until of runs.
     */
    private AccountQueryResponseData(){}

    public AccountQueryResponseData(int pageIndex, int pageSize, Map<String, Object> mapBean, Map<String, String> orderBy){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.mapBean = mapBean;
        this.orderBy = orderBy;
    }

    /**
     * Counts come straight from the page: 45 matching records with page size 20 and page index 2
     * give pageCount 3, recordCount 45 and currentItemCount 5.
     */
    public static AccountQueryResponseData build(Page<Account> page){
        AccountQueryResponseData accountQueryResponse = new AccountQueryResponseData();
        accountQueryResponse.setCurrentItemCount(page.getNumberOfElements());
        accountQueryResponse.setPageCount(page.getTotalPages());
        accountQueryResponse.setRecordCount(page.getTotalElements());
        accountQueryResponse.setItems(page.getContent());
        return accountQueryResponse;
    }

    /**
     * Changes this object in place and returns it so the call can be chained after build.
     */
    public AccountQueryResponseData of(AccountQueryRequest accountQueryRequest){
        this.pageIndex = accountQueryRequest.getPageIndex();
        this.pageSize = accountQueryRequest.getPageSize();
        this.mapBean = accountQueryRequest.getMapBean();
        this.orderBy = accountQueryRequest.getOrderBy();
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

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public long getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    public int getCurrentItemCount() {
        return currentItemCount;
    }

    public void setCurrentItemCount(int currentItemCount) {
        this.currentItemCount = currentItemCount;
    }

    public List<Account> getItems() {
        return items;
    }

    public void setItems(List<Account> items) {
        this.items = items;
    }
}
