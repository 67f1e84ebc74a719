/*
 * Removal response that carries the account id; build fills it with DomainUtils.copy from the
 * removed entity and returns that method's result.
 */
package com.mirario.insitute.cas.sa.api.account.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.response.IApiRemoveResponseData;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

import javax.persistence.Id;

public class AccountRemoveResponseData implements IApiRemoveResponseData {
    private static final long serialVersionUID = 8510464738198696332L;

    /**
     * Private, so instances come only from build.
     */
    private AccountRemoveResponseData(){}

    public static AccountRemoveResponseData build(Account entity){
        AccountRemoveResponseData accountRemoveResponse = new AccountRemoveResponseData();
        return DomainUtils.copy(entity, accountRemoveResponse);
    }

    @Id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
