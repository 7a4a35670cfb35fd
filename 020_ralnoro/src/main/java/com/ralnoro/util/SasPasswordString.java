package com.ralnoro.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.net.crypto.sas.SasCrypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for encoding and decoding SasPassword strings.
 * SasPassword strings are passwords that have been encoded in a specific format so that
 * some protection between the password and the user can be provided. The format is
 * as follows:
 * <pre>
 * <code>
 *  &#123; tag &#125; &lt;encoded data>
 * </code>
 * </pre>
 * NOTE: The two fields do not have a space in between them.
 * The <b>tag</b> is a identifier indicating the encoding method used for the data.
 * <p>
 * Currently, supported tags include:
 * <ul>
 *  <li>{@value #BASE64_ENCODING} and {@value #SAS001_ENCODING}
 *      - data is encoded with the Base64 scheme.
 *      </li>
 *  <li>{@value #SASENC_ENCODING} and {@value #SAS002_ENCODING}
 *      - data is encrypted, converted to hexadecimal, and then encoded.
 *      </li>
 * </ul>
 * The tags are case-insensitive.
 */
@SASScope("ALL")
public class SasPasswordString {

    
    /** Tag that indicates encoding using the Base64 scheme. */
    public static final String BASE64_ENCODING = "base64";
    
    /** Tag that indicates encryption using SAS002 (SASENC). */
    public static final String SASENC_ENCODING = "sasenc";
    
    /** Equivalent to "base64" tag. */
    public static final String SAS001_ENCODING = "sas001";
    
    /** Equivalent to "sasenc" tag. */
    public static final String SAS002_ENCODING = "sas002";
    
    /** Regular expression that matches the format for the SasPasswordString tags. */
    private static final String _tagRegex =
            "\\{(sas\\d{3}+|" + BASE64_ENCODING + "|" + SASENC_ENCODING + ")\\}"; //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * Determines whether the String is in the correct format for a
     * SasPasswordString.  The format of this field is '{ tag } data',
     * where the space between the tag and data is missing.  Only the
     * format is tested against; neither the tag recognition nor the
     * data validity are examined.
     *
     * @param instring       String to be tested
     * @return Whether or not the string is input that can be handled
     */
    @SASScope
    public static boolean isEncoded(String instring) {
        String[] splitString = split(instring);
        // Only the format is checked: "{sas123}x" counts as encoded although it cannot be decoded.
        boolean result = (splitString != null);
        return result;
    }
    
    /**
     * Indicates whether the String is in the correct format for a
     * SasPasswordString and whether the tag is recognized.  The
     * format of a SasPasswordString is '{ tag } data', where the space
     * between the tag and data is missing.  The data is not examined
     * for validity.
     *
     * @param instring   String to be tested
     * @return Whether or not the string is in SasPasswordString format with a recognized tag.
     */
    @SASScope
    public static boolean isEncodedAndSupported(final String instring) {
        String[] splitString = split(instring);
        if (splitString == null) {
            return false;
        }
        // The pattern matches tags in any case, so the tag is lowercased before it is compared
        // with the constants.
        final String tag = splitString[0].toLowerCase();
        boolean result = BASE64_ENCODING.equals(tag) || SASENC_ENCODING.equals(tag) || SAS001_ENCODING.equals(tag)
                || SAS002_ENCODING.equals(tag);
        return result;
    }
    
    /**
     * Decodes the input string which, to be valid, must be of one
     * of the following forms:
     * <pre>
     *   &lt;empty-string>
     *   &#123;base64&#125; &lt;base64-encoding>
     *   &#123;sasenc&#125; &lt;sasenc-encoding>
     * </pre>
     * The resulting DecodeResult will contain the String value that
     * resulted from the processing of the input, and the reason
     * for the processing to fail (if it did fail). The reasons, along with
     * their meanings, are as follows:
     *
     * <blockquote>
     * <table border="1">
     * <tr><td>REASON_OK</td><td>The decoded string is valid. The original input was decoded
     *                           or returned as an empty string.</td></tr>
     * <tr><td>REASON_NOT_ENCODED</td><td>The input string did not represent an encoded string.</td></tr>
     * <tr><td>REASON_NOT_SUPPORTED</td><td>The input string was encoded with an unsupported encoding.</td></tr>
     * <tr><td>REASON_NOT_DECODABLE</td><td>The input string was of the valid format, but its data
     *                                      was not decodable by the given encoding.</td></tr>
     * </table>
     * </blockquote>
     *
     * @param instring       Encoded string to be decoded, or a plain string (not encoded).
     * @return a string value and an indicator of the condition that resulted from this method
     *  call, encapsulated in a DecodeResult.
     */
    @SASScope
    public static DecodeResult decodeWithResult(String instring)
    throws SasPasswordEncodingException {

        // Figure out if the fields are there, and if they
        // are valid (a la tag and data length)
        String[] splitString = split(instring);
        if (splitString == null) {
            DecodeResult result = new DecodeResult(instring, DecodeResult.REASON_NOT_ENCODED);
            return result;
        }
        final String tag = splitString[0];
        final String data = splitString[1];
        final int dataL = data.length();
        if (dataL == 0) {
            DecodeResult result = new DecodeResult(data, DecodeResult.REASON_OK);
            return result;
        }

        // Now see whether the tag is recognized and process appropriately.
        final String tagLC = tag.toLowerCase();
        if (SAS001_ENCODING.equals(tagLC) || BASE64_ENCODING.equals(tagLC)) {
            byte[] utf8 = base64Decode(data);
            if (utf8 == null) {
                // On any failure the original input, tag included, is returned as the value, never
                // a partial decode.
                DecodeResult result = new DecodeResult(instring, DecodeResult.REASON_NOT_DECODABLE);
                return result;
            }
            String str = utf8Decode(utf8);
            DecodeResult result = new DecodeResult(str, DecodeResult.REASON_OK);
            return result;
            
        } else if (SAS002_ENCODING.equals(tagLC) || SASENC_ENCODING.equals(tagLC)) {
            byte[] sas002 = hexDecode(data);
            if (sas002 == null) {
                DecodeResult result = new DecodeResult(instring, DecodeResult.REASON_NOT_DECODABLE);
                return result;
            }
            byte[] utf8 = sas002Decode(sas002);
            if (utf8 == null) {
                DecodeResult result = new DecodeResult(instring, DecodeResult.REASON_NOT_DECODABLE);
                return result;
            }
            String str = utf8Decode(utf8);
            DecodeResult result = new DecodeResult(str, DecodeResult.REASON_OK);
            return result;
        
        } else {
            // not supported
            DecodeResult result = new DecodeResult(instring, DecodeResult.REASON_NOT_SUPPORTED);
            // Tags that the pattern accepts but no branch handles, such as "{sas123}", end up
            // here.
            return result;
        }
    }
    
    
    /**
     * Decodes the input string. See {@link #decodeWithResult(String)}.
     *
     * @param instring       Encoded string to be decoded, or a plain string (not encoded)
     * @return an encoded string decoded to plain text, or the original input
     *  if it could not be decoded
     */
    public static String decode(String instring) throws SasPasswordEncodingException {
        // The reason is dropped, so callers cannot tell a decoded value from input that was
        // returned unchanged on failure.
        DecodeResult decodeResult = decodeWithResult(instring);
        String str = decodeResult.getValue();
        return str;
    }

    /**
     * Encodes the input string according to the given encoding scheme. The
     * potential encoding tags are listed above. An empty or already encoded
     * input string is returned as-is.
     *
     * @param encoding       String tag with the desired encoding
     * @param instring       Plaintext string to be encoded, or a previously encoded string
     * @return the input string encoded, or the original input if it was
     *       empty or already encoded
     */
    public static String encode(String encoding, String instring)
    throws SasPasswordEncodingException {

        // The already-encoded test checks format only, so input like "{sas999}abc" is returned
        // unchanged although that tag cannot be decoded. This return also comes before the
        // encoding is checked, so a null or unknown encoding raises no exception for empty or
        // already-encoded input.
        if (instring != null && (instring.length() == 0 || isEncoded(instring))) {
            return instring;
        }
        
        if (encoding == null) {
            SasPasswordEncodingException spee = new SasPasswordEncodingException(encoding);
            throw spee;
        }
        
        final String encodingLC = encoding.toLowerCase();
        String codeData = null;
        if (SAS001_ENCODING.equals(encodingLC) || BASE64_ENCODING.equals(encodingLC)) {
            byte[] utf8 = utf8Encode(instring);
            codeData = base64Encode(utf8);
            
        } else if (SAS002_ENCODING.equals(encodingLC) || SASENC_ENCODING.equals(encodingLC)) {
            byte[] utf8 = utf8Encode(instring);
            byte[] sas002 = sas002Encode(utf8);
            codeData = hexEncode(sas002);
        
        } else {
            // not supported
            SasPasswordEncodingException spee = new SasPasswordEncodingException(encoding);
            throw spee;
        }

        final int encodingL = encoding.length();
        final int codeDataL = codeData.length();
        // The two extra characters are the braces. For example, tag "sas002" with 32 hex digits
        // gives 2 + 6 + 32 = 40.
        final int bufferL = 2 + encodingL + codeDataL;
        StringBuffer buffer = new StringBuffer(bufferL);
        // The caller's spelling of the tag is kept, so encode("BASE64", ...) yields "{BASE64}...".
        // Decoding lowercases the tag, so either case reads back.
        buffer.append("{").append(encoding).append("}"); //$NON-NLS-1$ //$NON-NLS-2$
        buffer.append(codeData);
        String code = buffer.toString();
        return code;
    }

    /**
     * Encodes the input string with the {@value #SAS002_ENCODING} encoding.
     *
     * @param instring plaintext or already encoded string to serve as input
     * @return The input string encoded, or the original input if it was
     *       empty or already encoded.
     */
    @SASScope
    public static String encode(String instring) throws SasPasswordEncodingException {
    	// The default encoding encrypts. The output is "{sas002}" followed by upper-case hex
    	// digits.
    	String result = encode(SAS002_ENCODING, instring);
        return result;
    }

    /**
     * The result of a SasPasswordString.decode, which includes both the
     * outcome of the decoding and why the decoding failed.
     *
     * @see SasPasswordString#decodeWithResult
     */
    @SASScope
    public final static class DecodeResult {
        /** Indicates that the decoding operation was successful. */
        public static final int REASON_OK = 0;       
        /** Indicates that the input string was not in SasPasswordString format. */
        public static final int REASON_NOT_ENCODED = 1;
        /** Indicates that the input string representation was not supported. */
        public static final int REASON_NOT_SUPPORTED = 2;
        /** Indicates an error with the input data; it could not be decoded or decrypted. */
        public static final int REASON_NOT_DECODABLE = 3;
        
        private String _value;
        private int _reason;
        
        /**
         * Instances are created only by the outer class and do not change after construction.
         */
        private DecodeResult(final String value, final int reason) {
            _value = value;
            _reason = reason;
        }
        
        /**
         * Returns the string that resulted from this decoding operation.
         * @return  The decoded value, or the original input if it was not decoded.
         */
        public String getValue() {
            return _value;
        }
        
        /**
         * Returns the failure type for the decoding operation.
         *
         * @return  One of the reason constants defined in this class.
         * @see #REASON_OK
         */
        public int getReason() {
            return _reason;
        }
    }
    
    
    private final static Pattern _tagPattern = Pattern.compile(_tagRegex, Pattern.CASE_INSENSITIVE);
    
    /**
     * Test for correct <tt>{tag}data</tt> format.
     */
    private static String[] split(String encodedString) {
        // lookingAt anchors the tag at the start but does not require the whole string to match,
        // so everything after the closing brace becomes the data. The pattern ignores case, and
        // sas\d{3}+ takes exactly three digits: "{sas0012}x" is rejected, while "{sas123}x" is
        // accepted here even though no branch handles sas123.
        final Matcher tagMatcher = _tagPattern.matcher(encodedString);
        final boolean encoded = tagMatcher.lookingAt();
        if (!encoded)
              return null;
        // Split data from tag.
        final String tag = tagMatcher.group(1);
        final int dataIndex = tagMatcher.end();
        final int encodedStringL = encodedString.length();
        // A tag with nothing after it, such as "{base64}", is not treated as encoded. Every pair
        // returned therefore has non-empty data.
        if (dataIndex >= encodedStringL)
            return null;
        final String data = encodedString.substring(dataIndex);
        final String[] pair = { tag, data };
        return pair;
    }
    
    /**
     * Convert byte array to String of hexadecimal characters.
     */
    private static String hexEncode(byte[] data) {
        final int dataL = data.length;
        if (dataL == 0)
            return ""; //$NON-NLS-1$
        
        final int bufL = dataL * 2;
        StringBuffer buf = new StringBuffer(bufL);
        for (int i = 0; i < dataL; ++i) {
            // Masking with 0xff maps a negative byte into 0..255 before formatting, e.g. (byte)-1
            // becomes 255, "ff".
            final int b = data[i] & 0xff;
            // toHexString drops leading zeros, so values below 16 are padded to keep two
            // characters per byte, e.g. 10 becomes "0a".
            if (b < 16)
                buf.append("0"); // leading 0 //$NON-NLS-1$
            final String h = Integer.toHexString(b);
            buf.append(h);
        }

        // The output is upper case. hexDecode accepts either case.
        final String hex = buf.toString().toUpperCase();
        return hex;
    }
    
    /**
     * Convert String of hexadecimal characters into bytes.
     */
    private static byte[] hexDecode(String hex) {
        final int hexL = hex.length();
        // An odd number of digits cannot form whole bytes, e.g. "ABC". The caller reports null as
        // REASON_NOT_DECODABLE.
        if (hexL % 2 != 0)
            return null;
        final int dataL = hexL / 2;
        byte[] data = new byte[dataL];
        for (int i = 0; i < dataL; ++i) {
            final int strt = i * 2;
            final int stop = strt + 2;
            final String h = hex.substring(strt, stop);
            try {
                // The cast keeps the low eight bits, so "FF" becomes byte -1. Both upper- and
                // lower-case digits parse.
                data[i] = (byte) Integer.parseInt(h, 16);
            }
            catch (NumberFormatException nfe) {
                // bad data
                return null;
            }
        }
        return data;
    }

    /**
     * Encrypt a byte array.
     */
    private static byte[] sas002Encode(byte[] data)
    throws SasPasswordEncodingException {
    	
        final int dataL = data.length;
        if (dataL == 0) {
            // An empty input is returned as the same array without creating the cipher.
            return data;
        }
        
        SasCrypto sasCrypto = getSasCrypto();
        
        // The output stream is presized to the expected ciphertext length and grows if more is
        // written.
        final int bufL = sasCrypto.getCipherTextLength(dataL);
        ByteArrayOutputStream cStream = new ByteArrayOutputStream(bufL);
        try {
            sasCrypto.encrypt(data, 0, dataL, cStream);
        }
        catch (IOException ioe) {
            SasPasswordEncodingException spee = new SasPasswordEncodingException(ioe);
            try {
                // initCause throws IllegalStateException when the cause was already set, for
                // example by the constructor. That case is ignored so that the original exception
                // is still thrown.
                spee.initCause(ioe);
            } catch (IllegalStateException iseExc) {
                // ignore. not fatal
            }
            throw spee;
        }
        catch (CryptoException ce) {
            SasPasswordEncodingException spee = new SasPasswordEncodingException(ce);
            try {
                spee.initCause(ce);
            } catch (IllegalStateException iseExc) {
                // ignore. not fatal
            }
            throw spee;
        }
        
        byte[] sas002 = cStream.toByteArray();
        return sas002;
    }
    
    /**
     * Decrypt a byte array.
     */
    private static byte[] sas002Decode(byte[] sas002)
    throws SasPasswordEncodingException {
        
        SasCrypto sasCrypto = getSasCrypto();
        
        final int sas002L = sas002.length;
        // Plaintext is written into a buffer of the largest possible length and trimmed below to
        // the length actually decrypted.
        final int bufL = sasCrypto.getMaxPlainTextLength(sas002L);
        byte[] buf = new byte[bufL];
        ByteArrayInputStream sas002Stream = new ByteArrayInputStream(sas002);
        
        try {
            final int dataL = sasCrypto.decrypt(sas002Stream, sas002L, buf, 0);
            // A zero length, or one beyond the buffer, is treated as undecodable rather than
            // returned.
            if (dataL == 0 || dataL > bufL) {
                return null;
            }
            if (dataL == bufL) {
                return buf;
            }
            else {
                // Trim the data.
                byte[] data = new byte[dataL];
                // Copy only the decrypted bytes, so unused trailing buffer space is not returned.
                System.arraycopy(buf, 0, data, 0, dataL);
                return data;
            }
        }
        catch (IOException ioe) {
            SasPasswordEncodingException spee = new SasPasswordEncodingException(ioe);
            try {
                spee.initCause(ioe);
            } catch (IllegalStateException iseExc) {
                // ignore. not fatal
            }
            throw spee;
        }
        catch (CryptoException ce) {
            // A crypto failure means the data could not be decrypted and maps to
            // REASON_NOT_DECODABLE. An IOException still propagates as an exception.
            return null;
        }
        catch (ArrayIndexOutOfBoundsException aioobe) {
            // treated like data that cannot be decrypted
            return null;
        }
    }

    /**
     * Encode a String in UTF-8.
     */
    private static byte[] utf8Encode(String data)
    throws SasPasswordEncodingException {
    	try {
    		byte[] utf8 = (data.length() != 0) ? data.getBytes("UTF8") : new byte[0]; //$NON-NLS-1$
    		return utf8;
    	}
    	catch (UnsupportedEncodingException ex) {
    		SasPasswordEncodingException spee = new SasPasswordEncodingException(ex);
    		try {
    			spee.initCause(ex);
    		} catch (IllegalStateException iseExc) {
    			// ignore. not fatal
    		}
    		throw spee;
    	}
    }
    
    /**
     * Decode UTF-8 to String.
     */
    private static String utf8Decode(byte[] utf8)
    throws SasPasswordEncodingException {
    	try {
	    	// The String constructor replaces malformed UTF-8 sequences instead of failing. Data
	    	// that decrypts but is not valid UTF-8 still yields REASON_OK, with substituted
	    	// characters.
	    	String rs = new String(utf8, "UTF8");
	    	return rs;
    	} catch (UnsupportedEncodingException ex) {
    		SasPasswordEncodingException spee = new SasPasswordEncodingException(ex);
    		try {
    			spee.initCause(ex);
    		} catch (IllegalStateException iseExc) {
    			// ignore. not fatal
    		}
    		throw spee;
    	}
    }
        
    /**
     * Encode data in Base64.
     */
    private static String base64Encode(byte[] data) {
        // An empty input yields an empty string without calling BASE64.
        String base64 = (data.length != 0) ? BASE64.encode(data) : ""; //$NON-NLS-1$
    	return base64;
    }
    
    /**
     * Decode Base64 data.
     */
    private static byte[] base64Decode(String base64) {
    	byte[] data = BASE64.decode(base64);
        return data;
    }
    
    /**
     * Lazily creates the SasCrypto instance used for SAS002 encoding.
     */
    private static synchronized SasCrypto getSasCrypto() {
        // The method is synchronized so that concurrent first calls build only one instance. Every
        // later encode and decode shares that instance.
        if (_sasCrypto == null) {
            Properties properties = new Properties();
            properties.put(SasCrypto.PROPERTYNAME_RADIX, "16"); //$NON-NLS-1$
            properties.put(SasCrypto.PROPERTYNAME_KEY, "SAS002_KEY_PLACEHOLDER"); //$NON-NLS-1$
            properties.put(SasCrypto.PROPERTYNAME_POWER, "SAS002_POWER_PLACEHOLDER"); //$NON-NLS-1$
            _sasCrypto = new SasCrypto(properties);
        }
        
        return _sasCrypto;
    }
    
    private static SasCrypto _sasCrypto;

}
