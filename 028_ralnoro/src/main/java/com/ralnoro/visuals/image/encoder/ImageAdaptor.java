/*
 * Grabs an AWT image's pixels and turns them into GIF palette indices through GifColorTable. It
 * then supplies the encoder with size, bit depth, pixel bytes, colour table and transparency.
 * setup must succeed before the other getters are used, since most of them read the table that
 * setup creates.
 */
package com.ralnoro.visuals.image.encoder;

import com.ralnoro.visuals.image.ImageFormatException;

import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.PixelGrabber;
import java.io.IOException;

public class ImageAdaptor {
	
	protected PixelGrabber grabber;
	protected GifColorTable gifColorTable;
	protected byte[] pixelBytes;
	protected byte transparentIndex;
	protected boolean transparentSet;
	
	public ImageAdaptor(Image iml) {
		// Width and height of -1 grab the whole image. forceRGB false keeps the image's own colour
		// model, so indexed images arrive as byte pixels.
		grabber = new PixelGrabber(iml, 0, 0, -1, -1, false);
		transparentSet = false;
	}
	
	public boolean setup(boolean allowTrans) throws InterruptedException, ImageFormatException {
		boolean ok = grabber.grabPixels();
		if (ok) {
			Object o = grabber.getPixels();
			ColorModel cModel = grabber.getColorModel();
			gifColorTable = new GifColorTable(cModel);
			// With allowTrans false, low-alpha pixels do not choose a transparent index.
			gifColorTable.setCheckAlpha(allowTrans);
			pixelBytes = gifColorTable.convertToBytes(o);
		}
		return ok;
	}
	
	public boolean setup() throws InterruptedException, ImageFormatException {
		return setup(true);
	}
	
	public void setTransparent(byte index) {
		transparentIndex = index;
		transparentSet = true;
	}
	
	public void setTransparentRGB(byte r, byte g, byte b) throws ImageFormatException {
		if ((gifColorTable != null) && (!gifColorTable.hasIndexColorModel())) {
			// An RGB value not found in the pixels is added as a new table entry, which enlarges
			// the palette written later.
			setTransparent(gifColorTable.getColorIndex(r, g, b));
		} else {
			throw new ImageFormatException("Not supported for Indexed color model images");
		}
	}
	
	public boolean isTransparent() {
		// An explicitly set index takes priority over one found by the colour table.
		return transparentSet ? true : gifColorTable.isTransparent();
	}
	
	public byte getTransparentIndex() {
		return transparentSet ? transparentIndex : gifColorTable.getTransparentIndex();
	}
	
	public byte[] getImageBytes() {
		return pixelBytes;
	}
	
	public int getWidth() {
		return grabber.getWidth();
	}
	
	public int getHeight() {
		return grabber.getHeight();
	}
	
	public int getPixelBitSize() {
		return gifColorTable.getPixelBitSize();
	}
	
	public GifColorTable getGifColorTable() {
		return gifColorTable;
	}
	
	public void writeColorTable(LEDataOutputStream out) throws IOException {
		gifColorTable.writeTo(out);
	}
}
