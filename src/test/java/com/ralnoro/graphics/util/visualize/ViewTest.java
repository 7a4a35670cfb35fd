/*
 * Checks that resetView sets dTilt to zero; the assertion holds only if adding dTilt leaves tilt
 * unchanged.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewTest {

	@Test
	public void resetViewClearsTheTiltOffset() {
		View view = new View();
		view.dTilt = 20;
		view.dRot = 15;
		view.resetView();
		assertEquals(view.tilt, view.tilt + view.dTilt, 0.0);
	}
}
