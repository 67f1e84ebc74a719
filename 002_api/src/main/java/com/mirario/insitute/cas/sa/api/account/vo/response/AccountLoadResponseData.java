/*
 * Load reply exposing every Account field: build copies the entity's non-null annotated fields,
 * inherited ones included, into an instance made by the private constructor.
 */
package com.mirario.insitute.cas.sa.api.account.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

public class AccountLoadResponseData extends Account {
    private static final long serialVersionUID = 7904518263349170285L;

    private AccountLoadResponseData(){}

    public static AccountLoadResponseData build(Account entity){
        AccountLoadResponseData accountLoadResponse = new AccountLoadResponseData();
        return DomainUtils.copy(entity, accountLoadResponse);
    }
}
