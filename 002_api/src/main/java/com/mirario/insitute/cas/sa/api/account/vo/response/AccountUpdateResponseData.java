/*
 * Update reply that carries only the account id. build copies the entity's non-null annotated
 * fields by name onto a fresh instance, and id is the only field here that copy can fill.
 */
package com.mirario.insitute.cas.sa.api.account.vo.response;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

import java.io.Serializable;

import javax.persistence.Id;

public class AccountUpdateResponseData implements Serializable {
    private static final long serialVersionUID = -1559240837726153097L;

    private AccountUpdateResponseData(){}

    public static AccountUpdateResponseData build(Account entity){
        AccountUpdateResponseData accountUpdateResponse = new AccountUpdateResponseData();
        return DomainUtils.copy(entity, accountUpdateResponse);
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
