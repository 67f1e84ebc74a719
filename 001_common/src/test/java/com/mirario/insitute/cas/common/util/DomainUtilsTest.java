/*
 * Pins down DomainUtils' field rules using small nested classes. Only fields marked @Id or @Column
 * take part, inherited ones included, and values are matched by field name even between unrelated
 * classes. merge fills the null fields of its first argument from its second, copy writes the
 * source's non-null fields onto the target, and both return the object they changed. The last test
 * captures System.out around main and restores it in finally.
 */
package com.mirario.insitute.cas.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.persistence.Column;
import javax.persistence.Id;

import org.junit.jupiter.api.Test;

class DomainUtilsTest {

	/**
	 * id sits in Base so that the tests also cover annotated fields that are inherited.
	 */
	static class Base {
		@Id
		String id;
	}

	static class Source extends Base {
		@Column
		String name;
		@Column
		String code;
		String note;
	}

	static class Target {
		@Id
		String id;
		@Column
		String name;
		@Column
		String code;
		String note;
	}

	@Test
	void mergeFillsOnlyNullAnnotatedFieldsFromTheOld() {
		Source oldDomain = new Source();
		oldDomain.id = "1";
		oldDomain.name = "old";
		oldDomain.code = "c";
		oldDomain.note = "n";
		Source newDomain = new Source();
		newDomain.name = "new";

		assertSame(newDomain, DomainUtils.merge(newDomain, oldDomain));
		assertEquals("1", newDomain.id);
		assertEquals("new", newDomain.name);
		assertEquals("c", newDomain.code);
		// note has no annotation, so merge leaves it null even though the old object holds n.
		assertNull(newDomain.note);
	}

	@Test
	void copySetsNonNullAnnotatedFieldsAcrossClasses() {
		Source source = new Source();
		source.id = "1";
		source.name = "s";
		source.note = "s";
		Target target = new Target();
		target.code = "t";
		target.note = "t";

		assertSame(target, DomainUtils.copy(source, target));
		assertEquals("1", target.id);
		assertEquals("s", target.name);
		// source.code is null, so the target keeps t; note is not copied even though the source
		// holds s.
		assertEquals("t", target.code);
		assertEquals("t", target.note);
	}

	@Test
	void mainPrintsTheMergedAndCopiedObjects() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			DomainUtils.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("target1 == Test [id=id0, code=code1, name=name,"), text);
		assertTrue(text.contains("test2   == Test2 [id=id0, code=code, name=name,"), text);
	}

}
