/*
 * Splits a two-statement script whose first statement holds a semicolon inside quotes, and expects
 * each statement back whole without its closing semicolon; the types list is filled but not
 * checked.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JdbcScriptLineTemplatesTest {

	@Test
	public void semicolonInsideAStringLiteralDoesNotEndTheStatement() {
		List<String> texts = new ArrayList<String>();
		List<JdbcScriptLineTypes> types = new ArrayList<JdbcScriptLineTypes>();
		JdbcScriptLineTemplates.split("INSERT INTO t VALUES ('a;b');\nSELECT x FROM t;", false, texts, types);
		assertEquals(Arrays.asList("INSERT INTO t VALUES ('a;b')", "SELECT x FROM t"), texts);
	}
}
