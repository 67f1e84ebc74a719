/*
 * Marker type with no members; its parameter T is used nowhere here.
 */
package com.mirario.insitute.cas.common.vo.response;

import java.io.Serializable;

public interface IApiQueryResponseData<T> extends Serializable {

}
