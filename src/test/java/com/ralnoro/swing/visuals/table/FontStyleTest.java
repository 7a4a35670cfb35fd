/*
 * Checks that a font style with only its name and size set still builds a font of that size.
 */
package com.ralnoro.swing.visuals.table;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FontStyleTest {

	@Test
	public void fontNeedsOnlyNameAndSize() {
		FontStyle style = new FontStyle();
		style.setName("Serif");
		style.setSize(12);
		assertEquals(12, style.getFont().getSize());
	}
}
