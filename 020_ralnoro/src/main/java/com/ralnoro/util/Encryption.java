package com.ralnoro.util;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.io.ByteArrayInputStream;
import java.util.Properties;

/**
 * Contains several helper methods to encrypt and decrypt strings.
 * 
 */
public class Encryption
{
    private static final String cryType = "SASPROPRIETARY";



	private static final String EMPTY_STRING = "";
	private static final String SAS_PASSWORD_PREFIX = "{sas";

	/**
	 * Return encrypted string.
	 * 
	 * @param  input of string to encrypt
	 * @return String of encrypted string.
	 */
	public static String encrypt(String input)
	{
		String encrypted = null;

		if (input != null)
		{
			// The prefix anywhere in the input, not only at the start, counts as already encoded,
			// and the input is returned unchanged. An encoding failure is printed and yields null.
			if (input.indexOf(SAS_PASSWORD_PREFIX) == -1)
			{
				try
				{
					encrypted = SasPasswordString.encode("sas002",input);
				}
				catch (SasPasswordEncodingException e)
				{
					e.printStackTrace();
				}
			}
			else
				encrypted = input;
		}
		return encrypted;
	}

	/**
	 * Return decrypted string.
	 * 
	 * @param  input of string to decrypt
	 * @return output of decrypted string
	 */
	public static String decrypt(String input)
	{
		// Null input, or a failure in either decoding path, returns null.
		String decrypted = null;

		if (input != null)
		{
			//if it doesnt start with the {sas prefix then the string was not
			//encrypted with the new cipher so try to decrypt with the old
			//cipher.
			if (!input.startsWith(SAS_PASSWORD_PREFIX))
				decrypted = safeDecrypt(input);
			else
			{
				//decrypt with the new cipher
				try
				{
					decrypted = SasPasswordString.decode(input);
				}
				catch (SasPasswordEncodingException e)
				{
					e.printStackTrace();
				}
			}
		}
		return decrypted;
	}

	/**
	 * Return decrypted string from a hex encoded input.
	 * 
	 * @param  input of string to decrypt.
	 * @return output of string to decrypt.
	 */
	private static String safeDecrypt(String input)
	{
		//Can't decrypt nothing
		if (input == null)
		{	return null; }
		//decode the hex string into bytes
		byte[] expandedBinary = convertHexStringToByteArray(input);
		String ret = EMPTY_STRING;

		//copy each byte into the string as a character
		for (int i = 0; i < expandedBinary.length; i++) {
			ret += (char)expandedBinary[i];
			}

		//decrypt the result
		ret = decryptString( ret);

	return ret;
	}

	/**
	 * Return decrypted string.  The input will be decrypted using the SASPROPRIETARY cipher.
	 *
	 * @param  intext of string to decrypt.
	 * @return output of string to decrypt.
	 */
	private static String decryptString(String intext)
	{
		String ret = null;

		try {
			// Create a Crypto object.
			Properties properties = new Properties();
			Crypto crypto = Crypto.getCrypto(cryType, properties);

			// open a cipher in decrypt mode.
			CipherInterface cipher = crypto.openCipher();


			// copy input string characters to byte array.
			// each character is truncated to its low byte

			byte[] inbytes = new byte[intext.length()];
			for (int i = 0; i<intext.length(); i++) {
				char c = intext.charAt(i);
				inbytes[i] = (byte)c ;
				}




			// output goes into a byte array.
			ByteArrayInputStream instr  = new ByteArrayInputStream (inbytes);
			// The cipher sizes the buffer for the input length. Only returnLength bytes become the
			// string, decoded with the default charset.
			byte[] result = new byte[ cipher.getMaxPlainTextLength(inbytes.length) ];
			int returnLength = cipher.decrypt( instr, inbytes.length, result, 0 );
			// return bytes as a string
			ret = new String( result, 0, returnLength );


		} catch (Exception e) {
			// Any failure, from creating the Crypto onward, is printed and returns null.
			e.printStackTrace();
			ret = null;
			}
		return ret;
	}

	/**
	 * Return a converted byte array
	 *
	 * @param  strValue hex string to convert
	 * @return byte[] of the converted values
	 */
	private static byte[] convertHexStringToByteArray (String strValue) {
		int i = 0;
		
		// Each byte takes two hex characters. The length must be even, or the last pair reads past
		// the end and throws ArrayIndexOutOfBoundsException.
		byte[] byteArray = new byte [strValue.length() / 2];
		
		int idxByteArray = 0;
		
		int stringLength = strValue.length();
		
		byte[] charArray = strValue.getBytes();
		
		for (i = 0; i < stringLength; i+=2) {
			
			byteArray[idxByteArray++] = convertHexCharsToByte(charArray[i], charArray[i+1]);
			}
		return byteArray;
	}

	/**
	 * Return a byte converted from two hex characters
	 *
	 * @param  leftChar left hex character
	 * @param  rightChar right hex character
	 * @return byte of interest
	 */
	 private static byte convertHexCharsToByte(byte leftChar, byte rightChar) {
		 int result = 0;
		 boolean negative = false;


		 int digit;

		 // Only 0-9 and uppercase A-F are read as digits.
		 if (leftChar >= 'A')
			 digit = leftChar - 'A' + 10;
		 else
			 digit = leftChar - '0';

		 result = - digit;

		 if (rightChar >= 'A')
			 digit = rightChar - 'A' + 10;
		 else
			 digit = rightChar - '0';

		 // Worked example for "FF": -15 * 16 - 15 = -255, negated to 255, which casts to byte -1
		 // (0xFF). "7F" gives 127.
		 result *= 16;
		 result -= digit;

		 if (negative)
			 return (byte) result;
		 else
			 return (byte) -result;
	 }
}
