/*
 * Serializable holder for one string, success, read and written only through its getter and
 * setter.
 */
package com.mirario.insitute.cas.common.model;

import java.io.Serializable;

public class SuccessResponseModel implements Serializable {

	private static final long serialVersionUID = -7364410559298128305L;

	private String success;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

}
