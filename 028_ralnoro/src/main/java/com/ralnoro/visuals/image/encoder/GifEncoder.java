/*
 * Writes a single-image GIF89a stream from an ImageAdaptor whose setup has already run. The parts
 * go out in this order: header, logical screen descriptor, global colour table, an optional
 * graphic control extension for transparency, image descriptor, LZW image data and trailer.
 * writeLogicalScreenDescriptor stores width, height and pixelBitSize, and the later steps reuse
 * them, so the protected write methods depend on encode's call order.
 */
package com.ralnoro.visuals.image.encoder;

import com.ralnoro.visuals.image.encoder.compression.LZWCScheme;

import java.io.IOException;
import java.io.OutputStream;

public class GifEncoder {
	
	static final int SIGNATURE_LENGTH = 18;
	
	static final String GIF_SIGNATURE = "GIF89a";
	
	static final byte GIF_IMAGE_SEPARATOR = 44;
	
	static final byte GIF_TRAILER = 59;
	
	static final byte GIF_EXTENSION_INTRO = 33;
	
	/**
	 * -7 is the byte 0xF9.
	 */
	static final byte GIF_GRAPHIC_CONTROL_EXTENSION = -7;
	
	static final byte GIF_GCE_BLOCK_SIZE = 4;
	
	static final byte GIF_BLOCK_TERMINATOR = 0;
	
	static final int GIF_MAX_CODE_SIZE = 12;
	
	static final int GIF_MAX_SUB_BLOCK_SIZE = 255;
	
	protected ImageAdaptor imgAdp;
	
	protected OutputStream oStrm;
	
	protected LEDataOutputStream gifStrm;
	
	protected short height;
	
	protected short width;
	
	protected byte pixelBitSize;
	
	public GifEncoder(ImageAdaptor imgAdp, OutputStream oStrm) {
		this.imgAdp = imgAdp;
		this.gifStrm = new LEDataOutputStream(oStrm);
		this.oStrm = oStrm;
	}
	
	public void encode() throws IOException {
		writeSignature();
		writeLogicalScreenDescriptor();
		writeGlobalColorTable();
		// The extension has to come before the image descriptor it applies to.
		if (imgAdp.isTransparent()) {
			writeGCE();
		}
		writeImageDescriptor();
		writeImageData();
		writeTrailer();
	}
	
	protected void writeSignature() throws IOException {
		gifStrm.write(GIF_SIGNATURE.getBytes());
	}
	
	protected void writeLogicalScreenDescriptor() throws IOException {
		int globalColorTableFlag = 128;
		int sortFlag = 0;
		width = (short) (0xffff & imgAdp.getWidth());
		height = (short) (0xffff & imgAdp.getHeight());
		gifStrm.writeShort(width);
		gifStrm.writeShort(height);
		pixelBitSize = (byte) (imgAdp.getPixelBitSize());
		byte sizeOfTable = (byte) (pixelBitSize - 1);
		// color resolution is written with the same value as the table size
		gifStrm.write((byte) (globalColorTableFlag | sizeOfTable << 4 | sortFlag | sizeOfTable));
		// Background colour index 0, then pixel aspect ratio 0, meaning no aspect information.
		gifStrm.write(0);
		gifStrm.write(0);
		return;
	}
	
	protected void writeGlobalColorTable() throws IOException {
		imgAdp.writeColorTable(gifStrm);
	}
	
	protected void writeImageDescriptor() throws IOException {
		gifStrm.writeByte(GIF_IMAGE_SEPARATOR);
		gifStrm.writeShort(0); // left
		gifStrm.writeShort(0); // top
		gifStrm.writeShort(width);
		gifStrm.writeShort(height);
		// Packed field 0: no local colour table and no interlacing.
		gifStrm.write(0);
		return;
	}
	
	protected void writeImageData() throws IOException {
		// GIF LZW needs a minimum code size of at least 2, so a 1-bit image is coded as 2-bit.
		if (pixelBitSize == 1) {
			pixelBitSize = 2;
		}
		gifStrm.write(pixelBitSize);
		byte[] data = imgAdp.getImageBytes();
		// The compressor writes to oStrm directly. Byte order with gifStrm still holds because
		// DataOutputStream passes writes through without buffering.
		LZWCScheme lzwc = new LZWCScheme(data, oStrm, pixelBitSize, GIF_MAX_CODE_SIZE, GIF_MAX_SUB_BLOCK_SIZE);
		lzwc.compress();
	}
	
	protected void writeGCE() throws IOException {
		gifStrm.write(GIF_EXTENSION_INTRO);
		gifStrm.write(GIF_GRAPHIC_CONTROL_EXTENSION);
		gifStrm.write(GIF_GCE_BLOCK_SIZE);
		// Packed field with only the transparent-colour flag set, followed by a two-byte delay of
		// 0.
		gifStrm.write(1);
		gifStrm.write(0);
		gifStrm.write(0);
		gifStrm.write(imgAdp.getTransparentIndex());
		gifStrm.write(GIF_BLOCK_TERMINATOR);
		return;
	}
	
	protected void writeTrailer() throws IOException {
		gifStrm.write(GIF_TRAILER);
		return;
	}
}
