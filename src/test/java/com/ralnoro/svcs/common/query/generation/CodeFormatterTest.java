/*
 * Formats short SQL through CodeFormatter with a line limit and the SQL keyword tables, and checks
 * that overlong lines are split without harm to their content or to the line after them.
 */
package com.ralnoro.svcs.common.query.generation;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.svcs.common.query.generation.sql.SQLCodeFormatter;

public class CodeFormatterTest {

	private static String format(String code, int lineLimit) {
		return CodeFormatter.formatGeneratedCode(code, lineLimit, SQLCodeFormatter.SQL_KEYWORDS, SQLCodeFormatter.SQL_KEYWORD_PAIR_STARTS);
	}

	@Test
	public void quotedStringBeforeTheLastTokenOfALongLineIsKept() {
		// The WHERE line is 37 characters against a limit of 30, so it must be split without
		// breaking the quoted string.
		String formatted = format("SELECT a\nFROM t\nWHERE name = 'a quoted string value';", 30);
		assertTrue(formatted, formatted.contains("'a quoted string value';"));
	}

	@Test
	public void longLineSplitAtSpacesStillEndsBeforeTheNextLine() {
		// The SELECT line is 69 characters against a limit of 40, so it is split at spaces, and
		// its last piece must still be followed directly by a newline and "FROM tab;".
		String formatted = format("SELECT aaaa bbbbbbb ccccccc dddddd eeeeeeee ffffffff gggggggg hhhhhhh\nFROM tab;\n", 40);
		assertTrue(formatted, formatted.contains("hhhhhhh\nFROM tab;"));
	}
}
