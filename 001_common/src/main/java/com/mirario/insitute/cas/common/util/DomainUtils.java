/*
 * Reflection helpers that move persistent field values between entity objects, looking only at
 * fields annotated with @Column or @Id and walking each class up to Object so that inherited
 * fields count. merge fills the null fields of a new object from an old one, and copy lays
 * non-null values from a source onto a target. main prints sample runs of both.
 */
package com.mirario.insitute.cas.common.util;

import java.lang.reflect.Field;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;

public class DomainUtils {
	
	
	/**
	 * 目标域对象填充NULL属性，原域对象的值覆盖目标域对象
	 * @param newDomain 原域对象
	 * @param oldDomain 目标域对象
	 */
	public static <T> T merge(T newDomain, T oldDomain) {
		// Fields are listed from oldDomain's class, so newDomain is expected to have the same
		// fields; only newDomain is ever written.
		Class<?> clazz = oldDomain.getClass();
		while (clazz != Object.class) {
			Field[] fields = clazz.getDeclaredFields();
			for (Field field: fields) {
				// A field without @Column is still handled when it carries @Id; every other field
				// is skipped.
				Column[] annotations = field.getAnnotationsByType(Column.class);
				if (annotations == null || annotations.length == 0) {
					Id[] idAnnotations = field.getAnnotationsByType(Id.class);
					if (idAnnotations == null || idAnnotations.length == 0)
						continue;
				}
				
				String fieldName = field.getName();
				Object newFieldValue = ReflectUtils.getFieldValue(newDomain, fieldName);
				// Example: new {code:"c1", name:null} with old {code:"c", name:"n"} becomes
				// {code:"c1", name:"n"}.
				if (newFieldValue == null) {
					Object oldFieldValue = ReflectUtils.getFieldValue(oldDomain, fieldName);
					ReflectUtils.setFieldValue(newDomain, fieldName, oldFieldValue);
				}
				
			}
			clazz = clazz.getSuperclass();
		}
		return newDomain;
	}
	
	/**
	 * 源域对象填充目标域对象
	 * @param sourceDomain 源域对象
	 * @param targetDomain 目标域对象
	 */
	public static <S, T> T copy(S sourceDomain, T targetDomain) {
		// Fields are listed from the target's class and each name is read from the source, so the
		// two objects may be of different types; a null source value leaves the target's field as
		// it was.
		Class<?> clazz = targetDomain.getClass();
		while (clazz != Object.class) {
			Field[] fields = clazz.getDeclaredFields();
			for (Field field: fields) {
				Column[] annotations = field.getAnnotationsByType(Column.class);
				if (annotations == null || annotations.length == 0) {
					Id[] idAnnotations = field.getAnnotationsByType(Id.class);
					if (idAnnotations == null || idAnnotations.length == 0)
						continue;
				}
				
				String fieldName = field.getName();
				Object sFieldValue = ReflectUtils.getFieldValue(sourceDomain, fieldName);
				if (sFieldValue != null) {
					ReflectUtils.setFieldValue(targetDomain, fieldName, sFieldValue);
				}
				
			}
			clazz = clazz.getSuperclass();
		}
		return targetDomain;
	}
	
	
	
	public static void main(String[] args) {
		Test target0 = new Test();
		target0.setId("id0");
		target0.setCode("code");
		target0.setName("name");
		target0.setDate(new Date());
		target0.setEnabled(false);
		target0.setStatus(1);
		System.out.println("target0 == " + target0.toString());
		System.out.println();
		
		Test source1 = new Test();
		source1.setCode("code1");
		source1.setEnabled(true);
		System.out.println("source1 == " + source1.toString());

		// merge writes into source1 and returns it, so target1 is the same object as source1 while
		// target0 prints unchanged.
		Test target1 = merge(source1, target0);
		System.out.println("target0 == " + target0.toString());
		System.out.println("target1 == " + target1.toString());
		System.out.println();
		
		Test source2 = new Test();
		source2.setCode("code2");
		source2.setName("name2");
		source2.setStatus(2);
		System.out.println("source2 == " + source2.toString());
		
		Test target2 = merge(source2, target0);
		System.out.println("target0 == " + target0.toString());
		System.out.println("target2 == " + target2.toString());
		System.out.println();
		
		// copy
		Test test = new Test();
		test.setId("id0");
		test.setCode("code");
		test.setName("name");
		test.setDate(new Date());
		test.setEnabled(false);
		test.setStatus(1);
		
		// copy returns the Test2 instance it filled, holding Test's non-null values for the
		// persistent fields that Test2 declares.
		Test2 test2 = copy(test, new Test2());

		System.out.println("test    == " + test.toString());
		System.out.println("test2   == " + test2.toString());
		System.out.println();
		
	}
	
}
