/*
 * Turns a region a quarter turn: output row n is source column n read bottom to top, so the output
 * is h wide and w tall. transformDimensions swaps the caller's dims in place, so width and height
 * hold the turned image size.
 */
package com.ralnoro.visuals.image;

public class RotateTransform90 extends RotateTransform  {

	public RotateTransform90(Rotate90Filter filter) {
		super(filter);
	}

	public void transformDimensions(int[] dims) {
		width = dims[1];
		height = dims[0];
		dims[0] = width;
		dims[1] = height;
	}

	public void transformBuffer(int[] tinfo, byte[] ibuf, byte[] obuf, int irow) {
		int i = 0;
		int oy, ox;

		extractTArgs(tinfo);
		for (ox = 0; ox < w; ox++) {
			for (int t = h - 1; t >= 0; t--) {
				oy = irow + ox + t * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		// width here is the source height; with source height 50, y=5 and h=10, the new x is 50 -
		// 10 - 5 = 35.
		filter.setupTArgs(width - h - y, x, h, w, h);
	}
	public void transformBuffer(int[] tinfo, int[] ibuf, int[] obuf, int irow) {
		int i = 0;
		int oy, ox;

		extractTArgs(tinfo);
		for (ox = 0; ox < w; ox++) {
			for (int t = h - 1; t >= 0; t--) {
				oy = irow + ox + t * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		filter.setupTArgs(width - h - y, x, h, w, h);
	}
}
