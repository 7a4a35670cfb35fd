/*
 * Checks that TidyContinuousMapper2 maps the smallest value, -20, to the low end 0 and the
 * largest, 30, to the high end 10.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TidyContinuousMapper2Test {

	@Test
	public void negativeMinimumKeepsTheRange() {
		TidyContinuousMapper2 m = new TidyContinuousMapper2(5, 0.0f, 10.0f);
		m.addValue("-20");
		m.addValue("30");
		assertEquals(0.0f, m.getMappedValue("-20"), 1e-4f);
		assertEquals(10.0f, m.getMappedValue("30"), 1e-4f);
	}
}
