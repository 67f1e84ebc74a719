/*
 * Response wrapper around one Serializable value. The private constructor makes build the only way
 * to create one, and with no setter the data is fixed once built.
 */
package com.mirario.insitute.cas.common.vo.response;

import java.io.Serializable;

public class DefaultApiResponse implements IApiResponse {

	private static final long serialVersionUID = 4518632075310925466L;

	private Serializable data;

	private DefaultApiResponse() {

	}

	public static DefaultApiResponse build(Serializable data) {
		DefaultApiResponse response = new DefaultApiResponse();
		response.data = data;
		return response;
	}

	public Serializable getData() {
		return data;
	}

}
