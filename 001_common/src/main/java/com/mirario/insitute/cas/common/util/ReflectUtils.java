/*
 * Reads and writes a named field, private or inherited, by reflection. When findField finds
 * nothing, getFieldValue returns null and setFieldValue does nothing.
 */
package com.mirario.insitute.cas.common.util;

import java.lang.reflect.Field;

public class ReflectUtils {

	public static Object getFieldValue(Object object, String fieldName) {
		Field field = findField(object.getClass(), fieldName);
		if (field == null) {
			return null;
		}
		try {
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setFieldValue(Object object, String fieldName, Object value) {
		Field field = findField(object.getClass(), fieldName);
		if (field == null) {
			return;
		}
		try {
			field.set(object, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field findField(Class<?> clazz, String fieldName) {
		// Searches the class, then each superclass, and stops before Object; the first declaration
		// found wins, so a subclass field hides an inherited field of the same name.
		while (clazz != null && clazz != Object.class) {
			try {
				Field field = clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				clazz = clazz.getSuperclass();
			}
		}
		return null;
	}

}
