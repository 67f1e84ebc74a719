/*
 * Create payload that takes the Account fields directly and hands the repository a separate
 * Account, produced by DomainUtils.copy from this request.
 */
package com.mirario.insitute.cas.sa.api.account.vo.request;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.request.IApiCreateRequest;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

public class AccountCreateRequest extends Account implements IApiCreateRequest {
    private static final long serialVersionUID = 8380208871984763567L;

    public Account getEntity(){
        return DomainUtils.copy(this, new Account());
    }
}
