/*
 * Turns a region a quarter turn: each output row is one source column, taken from the rightmost
 * column leftward and read top to bottom. transformDimensions swaps the caller's dims in place, so
 * width and height hold the turned image size.
 */
package com.ralnoro.visuals.image;

public class RotateTransform270 extends RotateTransform  {

	public RotateTransform270(Rotate90Filter filter) {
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
		for (int t = w - 1; t > -1; t--) {
			for (ox = 0; ox < h; ox++) {
				oy = irow + t + ox * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		// height here is the source width; with source width 100, x=10 and w=20, the new y is 100
		// - 20 - 10 = 70.
		filter.setupTArgs(y, height - w - x, h, w, h);
	}
	public void transformBuffer(int[] tinfo, int[] ibuf, int[] obuf, int irow) {
		int i = 0;
		int oy, ox;

		extractTArgs(tinfo);
		for (int t = w - 1; t > -1; t--) {
			for (ox = 0; ox < h; ox++) {
				oy = irow + t + ox * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		filter.setupTArgs(y, height - w - x, h, w, h);
	}
}
