/*
 * Paints a fixed color on alternate pixels in a checkerboard; pixels with zero alpha keep their
 * own color.
 */
package com.ralnoro.visuals.image;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.image.RGBImageFilter;

public class ColorMixerFilter extends RGBImageFilter {

	private Color _c = Color.lightGray;
	public ColorMixerFilter(Color c) {
		canFilterIndexColorModel = false;
		_c = c instanceof java.awt.SystemColor ? new java.awt.Color(c.getRGB()) : c;
	}
	/**
	 * For example, (0,0) and (1,1) keep rgb, while (1,0) gets the color.
	 */
	public int filterRGB(int x, int y, int rgb) {
		return (
			(rgb & 0xff000000) == 0 || ((x & 1) == (y & 1))
			? rgb : _c.getRGB()
		);
	}
} // end
