/*
 * Copies a pixel region, described by tinfo as x, y, w, h and scansize, from a source buffer into
 * a packed output buffer, then reports where the region lands, and its size, to the Rotate90Filter
 * through setupTArgs. getTransform picks the class from a quarter-turn count, and this base class
 * does zero turns with plain row copies. transformDimensions must run before transformBuffer,
 * because the subclasses place the region using the stored width and height.
 */
package com.ralnoro.visuals.image;

public class RotateTransform  {
	protected int width;
	protected int height;
	protected int x;
	protected int y;
	protected int w;
	protected int h;
	protected int scansize;
	protected Rotate90Filter filter;

	public RotateTransform(Rotate90Filter filter) {
		this.filter = filter;
	}

	// 0 = no rotation, 1 = 90 degrees, 2 = 180 degrees, 3 = 270 degrees
	public static RotateTransform getTransform(int tx, Rotate90Filter filter) {
		RotateTransform rt = null;
		switch (tx) {
		case 0:
			rt = new RotateTransform(filter);
			break;
		case 1:
			rt = new RotateTransform90(filter);
			break;
		case 2:
			rt = new RotateTransform180(filter);
			break;
		case 3:
			rt = new RotateTransform270(filter);
			break;
		}
		// Any tx outside 0 to 3 leaves rt null.
		return rt;
	}

	public void transformDimensions(int[] dims) {
		width = dims[0];
		height = dims[1];
	}

	public void transformBuffer(int[] tinfo, byte[] ibuf, byte[] obuf, int irow) {
		extractTArgs(tinfo);
		int i = 0;
		int o = irow;
		for (int t = 0; t < h; t++) {
			// Source rows sit scansize apart, but output rows are packed w apart; with w=3, h=2,
			// scansize=10 and irow=5, the source spans 5..7 and 15..17 land at 0..5.
			System.arraycopy(ibuf, o, obuf, i, w);
			o += scansize;
			i += w;
		}
		filter.setupTArgs(x, y, w, h, w);
	}

	public void transformBuffer(int[] tinfo, int[] ibuf, int[] obuf, int irow) {
		extractTArgs(tinfo);
		int i = 0;
		int o = irow;
		for (int t = 0; t < h; t++) {
			System.arraycopy(ibuf, o, obuf, i, w);
			o += scansize;
			i += w;
		}
		filter.setupTArgs(x, y, w, h, w);
	}
	public final void extractTArgs(int[] tinfo) {
		x = tinfo[0];
		y = tinfo[1];
		w = tinfo[2];
		h = tinfo[3];
		scansize = tinfo[4];
	}
}
