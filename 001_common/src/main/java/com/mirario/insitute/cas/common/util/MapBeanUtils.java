/*
 * Typed reads from a map that must not be null; a missing key or a null value gives null.
 */
package com.mirario.insitute.cas.common.util;

import java.util.Map;

public class MapBeanUtils {

	public static String getString(Map<String, Object> mapBean, String key) {
		Object value = mapBean.get(key);
		return value == null ? null : value.toString();
	}

	public static Boolean getBoolean(Map<String, Object> mapBean, String key) {
		Object value = mapBean.get(key);
		if (value == null || value instanceof Boolean) {
			return (Boolean) value;
		}
		// Other values go through their text: "TRUE" gives true, while "yes" or 1 gives false.
		return Boolean.valueOf(value.toString());
	}

}
