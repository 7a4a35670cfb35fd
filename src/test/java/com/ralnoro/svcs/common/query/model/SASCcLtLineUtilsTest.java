/*
 * Checks that the ranged XML format clamps its bounds to the lines that exist.
 */
package com.ralnoro.svcs.common.query.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

public class SASCcLtLineUtilsTest {

	@Test
	public void rangeFormatClampsToTheLinesThereAre() {
		SASCcLtLines lines = new SASCcLtLines(new String[] { "a", "b" }, new CarriageControl[2], new LineType[2]);
		// An empty line set with the range 0 to -1 must still give the bare wrapper element named
		// by the tag argument.
		assertEquals("<log></log>",
				SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.XML, "log", false, false, new SASCcLtLines(), 0, -1));
		// An end index of 5 past two lines must give the same text as formatting every line.
		assertEquals(SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.XML, "log", false, false, lines),
				SASCcLtLineUtils.format(SASCcLtLineUtils.Formats.XML, "log", false, false, lines, 0, 5));
	}
}
