/*
 * Writes a type-0 WBMP: a type byte, a fixed-header byte, width and height as multi-byte integers,
 * then one bit per pixel. Pixels come from the ARGB array in row-major order, width times height
 * entries. Each row is padded to a whole byte before the next row starts.
 */
package com.ralnoro.visuals.image.encoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.decoder.compression.BitBuffer;

import java.io.IOException;
import java.io.OutputStream;

public class WbmpEncoder {
	
	static final int TYPE_1BIT = 0;
	
	static final int FIX_HEADER = 0;
	
	static final int SIGN_MASK = 0x80;
	
	static final int SIGN_ERASE = 0x7f;
	
	static final int BW_THRESHOLD = 0x7e;
	
	protected OutputStream oStrm;
	
	protected int height;
	
	protected int width;
	
	protected int[] imageData;
	
	public WbmpEncoder(int width, int height, int[] argb, OutputStream oStrm) {
		this.width = width;
		this.height = height;
		this.imageData = argb;
		this.oStrm = oStrm;
	}
	
	public void encode() throws IOException {
		writeHeader();
		writeImageData();
		return;
	}
	
	protected void writeHeader() throws IOException {
		int type = TYPE_1BIT;
		int fixHeader = FIX_HEADER;
		oStrm.write(type);
		oStrm.write(fixHeader);
		writeMultiByteInt(width);
		writeMultiByteInt(height);
		if (Debug.debug) {
			Debug.println("WBMP Width=" + width + " Height=" + height);
		}
		return;
	}
	
	protected void writeImageData() throws IOException {
		// isMod8 is true when the width is not a multiple of 8; for example width 10 leaves 6
		// padding bits per row.
		boolean isMod8 = ((width & 0x7) != 0);
		short bitsRemainder = isMod8 ? (short) (8 - (width & 0x7)) : 0;
		int bitsRequired = (height * (width + bitsRemainder)) << 3;
		BitBuffer bHlper = new BitBuffer(bitsRequired, false);
		for (int row = 0, index = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				int color = imageData[index++];
				// Only black (RGB of 0, whatever the alpha) becomes a zero bit; any other
				// colour becomes a one bit.
				if ((color & 0xffffff) == 0) {
					bHlper.fillZeros(1);
				} else {
					bHlper.fillOnes(1);
				}
			}
			if (bitsRemainder != 0) {
				// Skips the padding bits so the next row starts on a byte boundary.
				bHlper.seek(bHlper.getOffset() + bitsRemainder);
			}
		}
		byte[] bytes = bHlper.getByteBuffer();
		oStrm.write(bytes);
		return;
	}
	
	protected void writeMultiByteInt(int val) throws IOException {
		if (Debug.debug) {
			if (val < 0) {
				Debug.println("WbmpEncoder.writeMultiByte: val=" + val + " is -VE");
			}
		}
		boolean moreBytes = true;
		int byteCount = 0;
		byte[] bArray = new byte[4];
		// Splits val into 7-bit groups, low group first, keeping at most four of them, which
		// covers values up to 2^28 - 1.
		while (moreBytes & (byteCount < 4)) {
			bArray[byteCount++] = (byte) (val & 0xff);
			val = val >>> 7;
			if (val == 0) {
				moreBytes = false;
			}
		}
		// A value that needs more than four groups is not written at all.
		if (moreBytes) {
			if (Debug.debug) {
				Debug.println("WbmpEncoder.writeMultiByte: Error! not enough array bytes!");
			}
			return;
		}
		byteCount--; // off-set to last
		// Groups go out most significant first, with bit 7 set as the continuation flag; the last
		// group has that bit cleared. For example 200 splits into groups 0xC8 and 1, giving bytes
		// 0x81 and 0x48 (1 * 128 + 72).
		for (int x = (byteCount); x > 0; x--) {
			bArray[x] |= SIGN_MASK;
			oStrm.write(bArray[x]);
		}
		bArray[0] &= SIGN_ERASE;
		oStrm.write(bArray[0]);
	}
}
