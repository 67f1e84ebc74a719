/*
 * Has the same annotated fields as Test but no setters, so only reflection can fill them;
 * DomainUtilsTest expects main's test2 line to show this toString.
 */
package com.mirario.insitute.cas.common.util;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;

public class Test2 {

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

	@Override
	public String toString() {
		return "Test2 [id=" + id + ", code=" + code + ", name=" + name + ", date=" + date + ", enabled=" + enabled
				+ ", status=" + status + "]";
	}

}
