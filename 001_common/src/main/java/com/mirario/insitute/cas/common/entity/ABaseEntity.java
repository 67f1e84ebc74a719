/*
 * Mapped superclass: its id and bookkeeping columns go into the table of each entity that extends
 * it, and it has no table of its own. Besides a generated string id it holds a company id, a
 * soft-delete flag with the deleting account and time, and add and edit times, each behind a plain
 * getter and setter.
 */
package com.mirario.insitute.cas.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class ABaseEntity implements Serializable {

	private static final long serialVersionUID = -6123574302919857164L;

	/**
	 * Hibernate's uuid2 generator fills id on persist with a UUID in its hyphenated text form: 32
	 * hex digits plus 4 hyphens, hence length 36.
	 */
	@Id
	@GeneratedValue(generator = "uuid2")
	@GenericGenerator(name = "uuid2", strategy = "uuid2")
	@Column(name = "ID", length = 36)
	private String id;

	@Column(name = "COMPANY_ID")
	private String companyId;

	/**
	 * Boxed, so it stays null until something sets it.
	 */
	@Column(name = "DELETED")
	private Boolean deleted;

	@Column(name = "ADD_TIME")
	private Date addTime;

	@Column(name = "EDIT_TIME")
	private Date editTime;

	@Column(name = "DELETE_ACCOUNT")
	private String deleteAccount;

	@Column(name = "DELETE_TIME")
	private Date deleteTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public String getDeleteAccount() {
		return deleteAccount;
	}

	public void setDeleteAccount(String deleteAccount) {
		this.deleteAccount = deleteAccount;
	}

	public Date getDeleteTime() {
		return deleteTime;
	}

	public void setDeleteTime(Date deleteTime) {
		this.deleteTime = deleteTime;
	}

}
