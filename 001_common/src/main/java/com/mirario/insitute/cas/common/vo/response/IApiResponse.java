/*
 * Marker for responses, implemented by DefaultApiResponse; it adds only Serializable.
 */
package com.mirario.insitute.cas.common.vo.response;

import java.io.Serializable;

public interface IApiResponse extends Serializable {

}
