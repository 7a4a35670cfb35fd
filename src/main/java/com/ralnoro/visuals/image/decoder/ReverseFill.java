package com.ralnoro.visuals.image.decoder;

/**
 * Converts image data whose bytes are filled least significant bit first (TIFF FillOrder 2) to
 * most significant bit first, by reversing the bits of each byte.
 */
public class ReverseFill
{
	/** each byte value with its bits in reverse order */
	private static final byte[] REVERSED = new byte[256];

	static {
		// Bit b of i moves to bit 7 - b. For example, 0x01 becomes 0x80 and 0x0F becomes 0xF0.
		for (int i = 0; i < 256; i++) {
			int r = 0;
			for (int bit = 0; bit < 8; bit++) {
				if ((i & (1 << bit)) != 0) {
					r |= 0x80 >> bit;
				}
			}
			REVERSED[i] = (byte) r;
		}
	}

	private ReverseFill()
	{
	}

	/**
	 * reverses the bits of every byte of data in place
	 * @param	data the bytes to convert; null is ignored
	 */
	public static void convertToMSB(byte[] data)
	{
		// Null is ignored; an empty array is left as is.
		if (data == null) {
			return;
		}
		for (int i = 0; i < data.length; i++) {
			// The mask turns the signed byte into 0..255; without it, bytes from 0x80 up would
			// give a negative index.
			data[i] = REVERSED[data[i] & 0xff];
		}
	}
}
