/*
 * Sample class with one @Id and five @Column fields of mixed types, filled through setters.
 * DomainUtilsTest expects DomainUtils.main to print this toString text, such as "Test [id=id0,
 * code=code1, name=name, ...]", on the line labelled target1.
 */
package com.mirario.insitute.cas.common.util;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;

public class Test {

	@Id
	private String id;

	@Column
	private String code;

	@Column
	private String name;

	@Column
	private Date date;

	@Column
	private Boolean enabled;

	@Column
	private Integer status;

	public void setId(String id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "Test [id=" + id + ", code=" + code + ", name=" + name + ", date=" + date + ", enabled=" + enabled
				+ ", status=" + status + "]";
	}

}
