/*
 * Builds the colour table and per-pixel indices for a GIF of up to 256 colours. With an
 * IndexColorModel, the model's own palette and byte pixels are used as they are. Otherwise
 * convertToBytes sends each int pixel's RGB through getColorIndex, which hands out table slots in
 * first-seen order and fills the reds, greens and blues arrays. The transparent index comes from
 * the model's transparent pixel, from the first pixel below alphaThreshold, or from
 * setTransparentIndex. writeTo reads the colour count, so it belongs after conversion.
 */
package com.ralnoro.visuals.image.encoder;

import com.ralnoro.visuals.image.ImageFormatException;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.util.Hashtable;

public class GifColorTable {
	
	public static final int ALPHA_THRESHOLD = 0x80;
	
	protected boolean isIndexed;
	protected boolean checkAlpha;
	protected boolean isTransparentIndexSet;
	protected ColorModel cModel;
	protected IndexColorModel iModel;
	protected byte transparentIndex;
	protected int alphaThreshold;
	/**
	 * Palette entries by index. They are filled by getColorIndex for non-indexed models; for
	 * indexed ones writeTo overwrites them from iModel.
	 */
	protected byte[] reds = new byte[256];
	protected byte[] blues = new byte[256];
	protected byte[] greens = new byte[256];
	protected Hashtable hashedColors;
	/**
	 * One-entry cache holding the last looked-up RGB value and its index, so runs of equal pixels
	 * skip the Hashtable lookup.
	 */
	protected KeyInt currentKey;
	protected short currentIndex;
	
	public GifColorTable(ColorModel cModel) {
		this.alphaThreshold = 0x80;
		this.isTransparentIndexSet = false;
		this.checkAlpha = true;
		this.cModel = cModel;
		if (cModel instanceof IndexColorModel) {
			isIndexed = true;
			iModel = (IndexColorModel) cModel;
			int transIndex = iModel.getTransparentPixel();
			if (transIndex != -1) {
				setTransparentIndex((byte) (0xff & transIndex));
			}
		} else {
			hashedColors = new Hashtable();
			currentKey = new KeyInt(0);
			currentIndex = 0;
			// Seeds RGB value 0 at index 0. The zeroed colour arrays already hold black in that
			// slot, so the first new non-black colour gets index 1.
			hashedColors.put(currentKey, new Short(currentIndex));
		}
	}
	
	public boolean hasIndexColorModel() {
		return isIndexed;
	}
	
	public void setAlphaThreshold(int threshold) {
		alphaThreshold = threshold;
	}
	
	public int getAlphaThreshold() {
		return alphaThreshold;
	}
	
	public void setCheckAlpha(boolean checkAlpha) {
		this.checkAlpha = checkAlpha;
	}
	
	public void setTransparentIndex(byte index) {
		transparentIndex = index;
		isTransparentIndexSet = true;
	}
	
	public byte getTransparentIndex() {
		return transparentIndex;
	}
	
	public boolean isTransparent() {
		return isTransparentIndexSet;
	}
	
	public byte getColorIndex(byte r, byte g, byte b) throws ImageFormatException {
		short index;
		// Packs the colour as 0xRRGGBB; for example r=0x12, g=0x34, b=0x56 gives 0x123456. Masking
		// with 0xff stops negative bytes from sign-extending into the higher bits.
		int val = ((0xff & (int) r) << 16) | ((0xff & (int) g) << 8) | (0xff & (int) b);
		if (val == currentKey.getValue()) {
			index = currentIndex;
		} else {
			currentKey.setValue(val);
			Short box = (Short) hashedColors.get(currentKey);
			if (box != null) {
				index = box.shortValue();
			} else {
				// A copy is stored because currentKey is reused for the next lookup.
				KeyInt key = (KeyInt) currentKey.clone();
				int cnt = hashedColors.size();
				// The table size is the next free index, so with 256 entries already present the
				// new index 256 would not fit in a byte.
				if (cnt > 255) {
					throw new ImageFormatException("Number of colors exceeds 256");
				}
				index = (short) (0xff & cnt);
				hashedColors.put(key, new Short(index));
				reds[index] = r;
				blues[index] = b;
				greens[index] = g;
			}
			currentIndex = index;
		}
		return (byte) index;
	}
	
	public byte[] convertToBytes(Object pixelArray) throws ImageFormatException {
		if (isIndexed) {
			if (!(pixelArray instanceof byte[])) {
				throw new ImageFormatException("Non-Byte pixel data not supported for IndexColorModel");
			}
			return (byte[]) pixelArray;
		}
		int[] array = (int[]) pixelArray;
		int l = array.length;
		byte[] bytes = new byte[l];
		for (int x = 0; x < l; x++) {
			int i = array[x];
			bytes[x] = getColorIndex((byte) (0xff & cModel.getRed(i)), (byte) (0xff & cModel.getGreen(i)),
					(byte) (0xff & cModel.getBlue(i)));
			// Only the first pixel under the threshold picks the transparent index, and only if
			// none was set earlier. Every other pixel with that same RGB then shares the index and
			// is transparent too.
			if ((checkAlpha) && (!isTransparentIndexSet) && (cModel.getAlpha(i) < alphaThreshold)) {
				setTransparentIndex(bytes[x]);
			}
		}
		return bytes;
	}
	
	public int getNumColors() {
		return isIndexed ? iModel.getMapSize() : hashedColors.size();
	}
	
	public int getPixelBitSize() {
		int numColors = getNumColors();
		// Smallest n with 2^n >= numColors, minimum 1: for example 5 colours give 3 bits, and 129
		// or more give 8.
		return numColors == 0 ? 0
				: numColors < 3 ? 1 : numColors < 5 ? 2 : numColors < 9 ? 3 : numColors < 17 ? 4 : numColors < 33 ? 5
						: numColors < 65 ? 6 : numColors < 129 ? 7 : 8;
	}
	
	public void writeTo(LEDataOutputStream out) throws IOException {
		if (isIndexed) {
			iModel.getReds(reds);
			iModel.getGreens(greens);
			iModel.getBlues(blues);
		}
		int len = getNumColors();
		int max = 1 << getPixelBitSize();
		for (int x = 0; x < len; x++) {
			out.write(reds[x]);
			out.write(greens[x]);
			out.write(blues[x]);
		}
		// Pads the table to 2^pixelBitSize entries with black, because the GIF size field can only
		// describe powers of two. For example, 5 colours are followed by 3 zero entries.
		for (int x = len; x < max; x++) {
			out.write(0);
			out.write(0);
			out.write(0);
		}
		return;
	}
}
