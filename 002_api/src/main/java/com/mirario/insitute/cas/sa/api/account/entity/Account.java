/*
 * JPA entity mapped to TB_ACCOUNT that adds five account columns to the shared ABaseEntity
 * columns, each with a plain getter and setter. Update requests and load responses subclass it,
 * and the admin API tests filter on these fields: username, name and description by substring,
 * identity and enabled exactly.
 */
package com.mirario.insitute.cas.sa.api.account.entity;

import com.mirario.insitute.cas.common.entity.ABaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "TB_ACCOUNT")
public class Account extends ABaseEntity {
    private static final long serialVersionUID = -2741839106425793514L;

    @Column(name = "USERNAME")
    private String username;

    /**
     * Boxed Boolean, so it stays null in the object when no value is sent.
     */
    @Column(name = "ENABLED")
    private Boolean enabled;

    @Column(name = "IDENTITY")
    private String identity;

    @Column(name = "NAME")
    private String name;

    @Column(name = "DESCRIPTION")
    private String description;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
