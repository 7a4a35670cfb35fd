/*
 * Checks that WRSAppliedFiltersTransform in TEXT mode leaves a text segment that has only a
 * closing marker exactly as given.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WRSAppliedFiltersTransformTest {

	@Test
	public void textSegmentWithOnlyClosingMarkerIsKept() {
		WRSAppliedFiltersTransform transform = new WRSAppliedFiltersTransform(WRSAppliedFiltersTransform.TEXT);
		assertEquals("LEFT(<<x>>)) <FunctionCall>", transform.transform("LEFT(<<x>>)) <FunctionCall>"));
	}
}
