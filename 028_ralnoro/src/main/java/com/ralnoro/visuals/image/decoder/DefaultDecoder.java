package com.ralnoro.visuals.image.decoder;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;

/**
 * reads a whole stream and lets the AWT toolkit create 
 * the image from it
 */
public class DefaultDecoder
{
	static final int BLOCK_SIZE = 1024;

	/**
	 * Reads the stream to its end and hands the bytes to the toolkit. Each block copies the whole
	 * buffer read so far. An empty stream yields the one-byte initial buffer.
	 */
	static public Image getImage(InputStream is)
	throws IOException
	{
		byte [] buffer = new byte[]{0};
		int length = 0;
		byte [] tmpBuffer = new byte[BLOCK_SIZE];
		byte [] tmpPtr;

		int bytesRead;
		
		while ((bytesRead = is.read(tmpBuffer, 0, BLOCK_SIZE)) != -1) {
			tmpPtr = buffer;
			buffer = new byte[length + bytesRead];
			System.arraycopy(tmpPtr, 0, buffer, 0, length);
			System.arraycopy(tmpBuffer, 0, buffer, length, bytesRead);
			length += bytesRead;
		}

		// *** Java Toolkit ***
		return Toolkit.getDefaultToolkit().createImage(buffer);
	}

}
