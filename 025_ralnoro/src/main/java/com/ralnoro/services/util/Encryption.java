package com.ralnoro.services.util;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

/**
 * <p>Title: Encryption.java</p>
 * This class provides string encryption. It is intended to insulate users from
 * changes to the encryption APIs in the com.ralnoro packages.
 * Encryption is performed using the SAS Proprietary Encryption Algorithm.
 */
public class Encryption
{
    /**
     * Algorithm name passed to Crypto.getCrypto by the private helpers below.
     */
    private static String cryType = "SASPROPRIETARY";

    /**
     * Encrypt a string using a basic encryption method. This is not a secure method. It is used
     * for simply encrypting passwords so that they don't appear in clear-text.
     * @param intext a string to be encrypted
     * @return an encrypted string, or null if an error occurred before any output was produced.
     */
    private static String encryptString(String intext)
    {
        String ret = null;
        try
        {
            Properties properties = new Properties();
            Crypto crypto = Crypto.getCrypto(cryType, properties);
            CipherInterface ci = crypto.openCipher();
            // getBytes uses the platform default charset, and decryptString rebuilds the text with
            // the same default.
            byte inbytes[] = intext.getBytes();
            ByteArrayOutputStream outstr = new ByteArrayOutputStream(ci.getCipherTextLength
                (inbytes.length));
            ci.encrypt(inbytes, 0, inbytes.length, outstr);
            byte[] outbytes = outstr.toByteArray();
            ret = "";
            for (int i = 0; i < outbytes.length; i++)
            {
                // Each byte becomes one char. Negative bytes sign-extend, so byte -1 gives char
                // 0xFFFF. decryptString casts back to byte and keeps the low 8 bits, so the pair
                // round-trips.
                ret = ret + (char) outbytes [i];
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Decrypt a string using a basic encryption method. This is not a secure method. It is used
     * for simply encrypting passwords so that they don't appear in clear-text.
     * @param intext a string to be decrypted
     * @return a decrypted string, or null if an error occurred.
     */
    private static String decryptString(String intext)
    {
        String ret = null;
        try
        {
            Properties properties = new Properties();
            Crypto crypto = Crypto.getCrypto(cryType, properties);
            CipherInterface ci = crypto.openCipher();
            // One byte per char, keeping only the low 8 bits, so the input must be in
            // encryptString's one-char-per-byte form.
            byte[] inbytes = new byte[intext.length()];
            for (int i = 0; i < intext.length(); i++)
            {
                char c = intext.charAt(i);
                inbytes[i] = (byte) c;
            }
            ByteArrayInputStream instr = new ByteArrayInputStream(inbytes);
            // The buffer is sized for the largest possible plain text, and only returnLength bytes
            // become the string.
            byte[] result = new byte[ci.getMaxPlainTextLength(inbytes.length)];
            int returnLength = ci.decrypt(instr, inbytes.length, result, 0);
            ret = new String(result, 0, returnLength);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

	/**
	 * Encrypt a string using a basic encryption method. This is not a secure method. It is used
	 * for simply encrypting passwords so that they don't appear in clear-text.
	 * @param input a string to be encrypted
	 * @return an encrypted string
	 */
    public static String encrypt(String input)
    {
    	// The public methods delegate to com.ralnoro.util.Encryption, not to the private helpers
    	// above. The safe variants make the same calls.
    	return com.ralnoro.util.Encryption.encrypt(input);
    }

    /**
     * Decrypt a string using a basic encryption method. This is not a secure method. It is used
     * for simply encrypting passwords so that they don't appear in clear-text.
     * @param input a string to be decrypted
     * @return a decrypted string
     */
    public static String decrypt(String input)
    {
    	return com.ralnoro.util.Encryption.decrypt(input);
    }

    /**
     * Encrypts a string; same as {@link #encrypt(String)}.
     * @param input a string to be encrypted
     * @return an encrypted string
     */
    public static String safeEncrypt(String input)
    {
    	return com.ralnoro.util.Encryption.encrypt(input);
    }

    /**
     * Decrypts a string; same as {@link #decrypt(String)}.
     * @param input a string to be decrypted
     * @return a decrypted string
     */
    public static String safeDecrypt(String input)
    {
    	return com.ralnoro.util.Encryption.decrypt(input);
    }

    /**
     * This function takes an hexadecimal string containing
     * 2 characters per byte and converts it to a byte array
     * containing 1 byte per element.  The value of the hex
     * string are 16 based numbers of characters 0-9 and A-F
     * @param strValue is an hexadecimal string, not a number
     */
    public static byte[] convertHexStringToByteArray(String strValue)
    {
        // Input must have even length and hold only 0-9 and upper-case A-F, the form
        // convertByteArrayToHexString produces. An odd length reads past the end and throws
        // ArrayIndexOutOfBoundsException.
        int length = strValue.length();
        byte[] byteArray = new byte[length / 2];
        int byteIndex = 0;
        int index = 0;
        byte[] charArray = strValue.getBytes();
        while ( index < length )
        {
            byteArray[byteIndex] = convertHexCharsToByte(charArray[index],charArray[index+1]);
            byteIndex++;
            index +=2;
        }
        return byteArray;
    }

    /**
     * This function accepts 2 hex characters and converts
     * them to a byte value.  The value of the hex string
     * are 16 based numbers of characters 0-9 and A-F
     * @param leftChar is the left character
     * @param rightChar is the right character
     * @return byte that is formed by the 2 hex chars
     */
    protected static byte convertHexCharsToByte(byte leftChar, byte rightChar)
    {
        int result = 0;
        boolean negative = false;
        int digit;
        if (leftChar >= 'A')
            digit = ((leftChar - 'A') + 10);
        else digit = (leftChar - '0');

        // The result is left*16+right, built negated and negated back, then cast to byte. "7F"
        // gives -7*16-15 = -127, returned as 127. "FF" gives 255, which casts to -1.
        result = -digit;
        if (rightChar >= 'A')
            digit = ((rightChar - 'A') + 10);
        else digit = (rightChar - '0');

        result = result * 16;
        result = result - digit ;
        if (negative)
            return (byte) result;
        else
            return (byte) (-result);
    }

    /**
     * Convert the passed in byte array to a String. Note that the string does not represent
     * and UTF-8 or ASCII encoding, but rather the hex equivalent
     * @param byteArray represents the array of bytes
     * @return a String that reperesents the hex form of the byteArray
     */
    public static String convertByteArrayToHexString(byte[] byteArray)
    {
        String returnValue = "";
        for (int index = 0; index < byteArray.length; index++)
        {
            // High nibble first, so byte 0x3A becomes "3A". Every byte gives exactly two
            // characters.
            returnValue = returnValue + getByteAsHexChar(byteArray[index], 1);
            returnValue = returnValue + getByteAsHexChar(byteArray[index], 0);
        }
        return returnValue;
    }

    /**
     * This function extracts one of the 2 hex character values from the byte and
     * returns the value as a character (hex representation).  Note
     * the value of the hex string are 16 based numbers of characters 0-9
     * and A-F
     * @param value is the byte to use
     * @param index is either 0 for right hex character and 1 for left hex character value
     * @return char is the hex representation of the right or left hex character
     */
    public static char getByteAsHexChar(int value, int index)
    {
        // The & 0x0F keeps the nibble in 0-15 even for negative bytes. Byte -1 arrives as int -1,
        // and both nibbles give 15, which becomes 'F'.
        byte b = (byte) ((value >> (index * 4)) & 0x0F);
        char c = Character.forDigit(b,16);
        // Return upper-case hex letters
        if (c >= 'a' && c <= 'f')
            c = (char) (c - ( 'a' - 'A'));
        return c;
    }
}
