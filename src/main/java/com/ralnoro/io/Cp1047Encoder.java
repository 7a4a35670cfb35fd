package com.ralnoro.io;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * The EBCDIC code page 1047 encoder used where the converter of the Java
 * runtime for Cp1047 is broken (it does not decode 0xC1 as 'A'). Code page
 * 1047 maps its 256 bytes one to one onto ISO 8859-1, so it is a lookup
 * table. The table is read byte by byte from the IBM1047 charset of the
 * runtime; the new line control 0x15 is mapped to '\n'.
 */
public class Cp1047Encoder extends LookupEncoder
{
	public Cp1047Encoder() throws UnsupportedEncodingException
	{
		super("Cp1047", buildToUnicode(), null);
	}

	/**
	 * Runs for every new encoder, decoding all 256 bytes each time.
	 */
	private static char[] buildToUnicode() throws UnsupportedEncodingException
	{
		Charset cs;
		try
		{
			// forName throws unchecked exceptions for unknown or unsupported names. They become
			// the checked UnsupportedEncodingException the constructor declares.
			cs = Charset.forName("IBM1047");
		}
		catch (RuntimeException e)
		{
			throw new UnsupportedEncodingException("Cp1047");
		}
		// With REPLACE, an unmapped byte gets the decoder's replacement character; the catch below
		// only falls back to the same-valued char.
		CharsetDecoder decoder = cs.newDecoder()
			.onMalformedInput(CodingErrorAction.REPLACE)
			.onUnmappableCharacter(CodingErrorAction.REPLACE);
		char[] table = new char[256];
		byte[] one = new byte[1];
		for (int i = 0; i < 256; i++)
		{
			one[0] = (byte) i;
			try
			{
				CharBuffer cb = decoder.decode(ByteBuffer.wrap(one));
				// An empty result also falls back to the char with the byte's own value.
				table[i] = cb.length() > 0 ? cb.charAt(0) : (char) i;
			}
			catch (java.nio.charset.CharacterCodingException e)
			{
				table[i] = (char) i;
			}
		}
		// NL (0x15) is the line end of EBCDIC text; LF (0x25) takes the NEL code point.
		table[0x15] = '\n';
		table[0x25] = (char) 0x85;
		return table;
	}
}
