package com.ralnoro.io;

/**
 * Converts between the bytes of one character encoding and chars.
 * Encoder.getInstance hands out pooled instances; Encoder.returnInstance
 * gives them back.
 */
public interface EncoderInterface
{
	/**
	 * @return the name of the encoding, or null for the platform default
	 */
	String getEncoding();

	/**
	 * Decodes length bytes from offset into a String.
	 */
	String toString(byte bytes[], int offset, int length);

	/**
	 * Decodes length bytes from offset into chars.
	 */
	char[] toCharArray(byte bytes[], int offset, int length);

	/**
	 * Encodes length chars of the string from offset.
	 */
	byte[] toByteArray(String string, int offset, int length);

	/**
	 * Encodes length chars from offset.
	 */
	byte[] toByteArray(char chars[], int offset, int length);

	/**
	 * @return a byte array of at least nBytes bytes for the caller to fill
	 */
	byte[] getByteArray(int nBytes);
}
