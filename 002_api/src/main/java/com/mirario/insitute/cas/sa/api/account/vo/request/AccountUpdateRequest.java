/*
 * Update payload shaped like Account. getEntity copies its non-null @Id and @Column fields by name
 * into a fresh Account and returns that Account.
 */
package com.mirario.insitute.cas.sa.api.account.vo.request;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

public class AccountUpdateRequest extends Account {
    private static final long serialVersionUID = 5270183965301447812L;

    public Account getEntity(){
        return DomainUtils.copy(this, new Account());
    }
}
