/*
 * Reads the region from its bottom row up and each row right to left, giving a half turn, and
 * moves its origin to the mirrored spot in the whole image.
 */
package com.ralnoro.visuals.image;

public class RotateTransform180 extends RotateTransform  {

	public RotateTransform180(Rotate90Filter filter) {
		super(filter);
	}

	public void transformBuffer(int[] tinfo, byte[] ibuf, byte[] obuf, int irow) {
		int i = 0;
		int oy, ox;

		extractTArgs(tinfo);
		for (int t = h - 1; t >= 0; t--) {
			for (ox = w - 1; ox >= 0; ox--) {
				oy = irow + ox + t * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		// With width 100, x=10 and w=20, the region spans 10..29 before the turn and 70..89 after
		// it, so the new x is 70.
		filter.setupTArgs(width - w - x, height - h - y, w, h, w);
	}
	public void transformBuffer(int[] tinfo, int[] ibuf, int[] obuf, int irow) {
		int i = 0;
		int oy, ox;

		extractTArgs(tinfo);
		for (int t = h - 1; t >= 0; t--) {
			for (ox = w - 1; ox >= 0; ox--) {
				oy = irow + ox + t * scansize;
				obuf[i++] = ibuf[oy];
			}
		}
		filter.setupTArgs(width - w - x, height - h - y, w, h, w);
	}
}
