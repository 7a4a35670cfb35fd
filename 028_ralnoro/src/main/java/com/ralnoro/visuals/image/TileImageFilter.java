/*
 * Repeats a source image across a destination of a given size, in both directions, cutting off the
 * last tile at the right and bottom edges. The setPixels overloads gather the producer's pixels
 * into outpix as default ARGB values; nothing reaches the consumer until imageComplete, which
 * widens each source row to the destination width and then sends rows top to bottom, row r taken
 * from source row r mod srcHeight. setDimensions must come first, since it allocates outpix and
 * resolves any negative destination size.
 */
package com.ralnoro.visuals.image;

import java.awt.Dimension;
import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

public class TileImageFilter extends ImageFilter implements Serializable {
	static final long serialVersionUID = -8665927349231663881L;
	private static ColorModel defaultRGB = ColorModel.getRGBdefault();
	/**
	 * Not serialized; setDimensions allocates it again for each image.
	 */
	private transient int[] outpix;
	protected int srcWidth;
	protected int srcHeight;
	protected int destWidth;
	protected int destHeight;

	public TileImageFilter(int w, int h) {
		destWidth = w;
		destHeight = h;
	}
	public TileImageFilter() {
	}
	public void setColorModel(ColorModel model) {
		// The incoming model is ignored, because every pixel is converted to default ARGB before
		// it is sent.
		consumer.setColorModel(defaultRGB);
	}
	public void setProperties(Hashtable props) {
		// Clone the properties before modifying them
		props = (Hashtable)props.clone();
		String key = "tile";
		String value = "" + destWidth + "x" + destHeight;
		Object val = props.get(key);
		if ((val != null) && (val instanceof String)) {
			// An existing "tile" String is kept ahead of the new size, e.g. "10x10" becomes
			// "10x10, 200x100".
			value = (String)val + ", " + value;
		}
		props.put(key, value);
		super.setProperties(props);
	}
	public Dimension getDestinationSize() {
		return new Dimension(destWidth, destHeight);
	}
	public void setDestinationSize(Dimension d) {
		destWidth = d.width;
		destHeight = d.height;
	}
	public void setDimensions(int w, int h) {
		srcWidth = w;
		srcHeight = h;
		// A negative size keeps the source aspect ratio: both negative copies the source size, and
		// one negative is scaled from the other.
		if (destWidth < 0) {
			if (destHeight < 0) {
				destWidth = srcWidth;
				destHeight = srcHeight;
			} else {
				// For a 40x30 source with destHeight 60 this gives 40 * 60 / 30 = 80; integer
				// division rounds down.
				destWidth = (srcWidth * destHeight / srcHeight);
			}
		} else if (destHeight < 0) {
			destHeight = (srcHeight * destWidth / srcWidth);
		}
		// Sized to the source, not the destination, because tiling happens only in imageComplete.
		outpix = new int[srcWidth * srcHeight];
		consumer.setDimensions(destWidth, destHeight);
	}
	public void imageComplete(int status) {
		// Error and abort are passed on without sending any pixels.
		if ((status == IMAGEERROR) || (status == IMAGEABORTED)) {
			consumer.imageComplete(status);
			return;
		}
		int x, y;
		int[][] line = new int[srcHeight][destWidth];
		for (y = 0; y < srcHeight; y++) {
			// Each pass lays down one copy of the row; with srcWidth 40 and destWidth 100, copies
			// start at 0, 40 and 80, and the inner bound cuts the last one to 20 pixels.
			for (x = 0; x < destWidth; x += srcWidth) {
				for (int z = x; z < x + srcWidth && z < destWidth; z++) {
					line[y][z] = outpix[y * srcWidth + z - x];
				}
			}
		}
		// With srcHeight 30 and destHeight 70, bands start at 0, 30 and 60, and the last band
		// sends only rows 60..69 from source rows 0..9.
		for (y = 0; y < destHeight; y += srcHeight) {
			for (x = y; x < y + srcHeight && x < destHeight; x++) {
				consumer.setPixels(0, x, destWidth, 1, defaultRGB, line[x - y], 0, destWidth);
			}
		}
		consumer.imageComplete(status);
	}
	public void setHints(int hints) {
		// Output is always delivered top-down in complete scanlines in a single pass;
		// only the SINGLEFRAME hint is passed through.
		consumer.setHints(TOPDOWNLEFTRIGHT | COMPLETESCANLINES | SINGLEPASS | (hints & SINGLEFRAME));
	}
	public void setPixels(int x, int y, int w, int h, ColorModel model, byte[] pix, int off, int scansize) {
		int idx = off;
		// outpix has no padding, so its rows are srcWidth apart, while the source rows are
		// scansize apart.
		int dstidx = x + y * srcWidth;
		for (int y2 = 0; y2 < h; y2++) {
			for (int x2 = 0; x2 < w; x2++) {
				// Masking with 0xFF turns the signed byte into a 0..255 index for the colour
				// model.
				outpix[dstidx++] = model.getRGB((pix[idx++] & 0xFF));
			}
			idx += scansize - w;
			dstidx += srcWidth - w;
		}
	}
	public void setPixels(int x, int y, int w, int h, ColorModel model, int[] pix, int off, int scansize) {
		int idx = off;
		int dstidx = x + y * srcWidth;
		// Pixels already in the default model are copied row by row; any other model is converted
		// one pixel at a time.
		if (model == defaultRGB) {
			for (int y2 = 0; y2 < h; y2++) {
				System.arraycopy(pix, idx, outpix, dstidx, w);
				idx += scansize;
				dstidx += srcWidth;
			}
		} else {
			for (int y2 = 0; y2 < h; y2++) {
				for (int x2 = 0; x2 < w; x2++) {
					outpix[dstidx++] = model.getRGB(pix[idx++]);
				}
				idx += scansize - w;
				dstidx += srcWidth - w;
			}
		}
	}
}
