package com.ralnoro.io;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Vector;

/**
 * Converts between bytes and chars through a reusable Reader/Writer pair bound to one encoding;
 * conversion methods are synchronized because the streams and char buffer are shared per instance.
 */
public class Encoder implements EncoderInterface {

	protected BytesInputStream	iStream;
	protected ByteArrayOutputStream oStream;
	
	protected InputStreamReader reader;
	protected OutputStreamWriter writer;
	protected String encoding;
	protected char byteByffer[], charBuffer[];
	private char[] charArray;

	//these values might need tuning
	private static final int MAX_POOL_SIZE = 64;

	public static boolean DEBUG = false;

	protected static final String EmptyString = "";

	public Encoder(String encoding) throws UnsupportedEncodingException {
		setEncoding(encoding);	
	}

	/**
	 * A null encoding means the platform default, which cannot be unsupported, so the exception is
	 * swallowed.
	 */
	public Encoder() {
	    try {
			setEncoding(null);
		} catch (UnsupportedEncodingException ignore) {
			
			//can't happen
			
		}
	    
	}

	protected Reader getReader() {
		return reader;
	}

	protected void createReader() throws UnsupportedEncodingException {
		if(iStream == null) {
			iStream = new BytesInputStream(null);
		}

		String enc = getEncoding();
		//a null encoding uses the platform default
		if(enc==null) {
			reader = new InputStreamReader(iStream);
		}
		else {
			// "ISO8859_1" is rewritten to the "8859_1" alias before the reader is built; the
			// writer does the same.
			if (enc.equals("ISO8859_1"))
			    enc = "8859_1";
			    
			reader = new InputStreamReader(iStream, enc);
		}
	}

	protected Writer getWriter() {
		return writer;
	}

	protected void createWriter() throws UnsupportedEncodingException {
		if(oStream == null) {
			oStream = new ByteArrayOutputStream();
		}
		
		String enc = getEncoding();
		if(enc == null) {
			writer = new OutputStreamWriter(oStream);
		}
		else {
			if (enc.equals("ISO8859_1"))
			    enc = "8859_1";
			writer = new OutputStreamWriter(oStream, enc);
		}
	}

	/**
	 * The reader and writer are rebuilt on every change so they always match the current encoding.
	 */
	public void setEncoding(String encoding) throws UnsupportedEncodingException {
		this.encoding = encoding;
		createReader();
		createWriter();
	}

	public String getEncoding() {
		return encoding;
	}

	public final String toString(byte[] bytes) {
		return toString(bytes, 0, bytes.length);
	}


	/**
	 * Returns null rather than throwing if decoding fails; a zero length returns an empty string
	 * without touching the buffer.
	 */
	public synchronized String toString(byte bytes[], int offset, int length) {
		if(length == 0) {
			//NOTE: we should test to see if a zero length string is OK with the
			//new String(char[], int offset, int count) constructor
			return "";
		}
		try {
			int nChars = encode(bytes, offset, length);
			String string = new String(charBuffer, 0, nChars);
			//we only cache small buffers
			if(charBuffer.length >= 1024 * 1024) {
				charBuffer = null;
			}
			return string; 
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Decoding never yields more chars than input bytes here, so a buffer of length chars is
	 * enough; for example, 10 bytes decode into at most 10 chars.
	 */
	protected int encode(byte[] bytes, int offset, int length) throws IOException {
		iStream.setBytes(bytes, offset, length);
		Reader reader = getReader();
		ensureBuffer(length);
		// A single read is taken as the whole result; the returned count is the number of chars
		// produced.
		length = reader.read(charBuffer, 0, length);
		return length;
	}

	public final char[] toCharArray(byte[] bytes) {
		return toCharArray(bytes, 0, bytes.length);
	}

	public synchronized char[] toCharArray(byte bytes[], int offset, int length) {
		try {
			int nChars = encode(bytes, offset, length);
			char[] charArray = new char[nChars];
			System.arraycopy(charBuffer, 0, charArray, 0, nChars);
			return charArray;
		} catch (IOException e) {
			return null;
		}
	}

	public final byte[] toByteArray(String string) {
		return toByteArray(string, 0, string.length());
	}

	/**
	 * The string is copied into the shared charBuffer, so this must stay synchronized with the
	 * other conversions.
	 */
	public final synchronized byte[] toByteArray(String string, int offset, int length) {
		ensureBuffer(length);
		string.getChars(offset, offset + length, charBuffer, 0);
		byte[] bytes = toByteArray(charBuffer, 0, length);
		return bytes;
	}

	protected void ensureBuffer(int size) {
		if(charBuffer == null || charBuffer.length < size) {
			charBuffer = new char[size];
		}
	}

	public final byte[] toByteArray(char[] chars) {
		return toByteArray(chars, 0 , chars.length);
	}

	/**
	 * oStream is reset first so the returned bytes hold only this call's output; an IOException is
	 * printed and any partial output is still returned.
	 */
	public synchronized byte[] toByteArray(char[] chars, int offset, int length) {
		Writer writer = getWriter();
		oStream.reset();
		try {
			writer.write(chars, offset, length);
			writer.flush();
		} catch (IOException ioe) {
			System.out.println(ioe.getMessage());
			ioe.printStackTrace();
		}
		return oStream.toByteArray();
	}

	//if the byte array can be re-used, then this is faster than toByteArray
	private byte byteArray[];  

	/** Get a byte array that is large enough to hold at least nBytes bytes.
	 *  This method should only be used if the temporary byte array isn't going 
	 *  to be kept, or if the caller is going to synchronize around this operation
	 *  and use the byte array immediately.
	 *  <p>
	 *  <b>Note:</b> this byte array is re-used. Don't cache it. 
	 *  
	 *  @param nBytes size of array needed
	 *  @return a byte array that is large enough to hold nBytes bytes
	 */
	//**methods like getByteArray should probably be in an abstract base class -- in all encoders
	public byte[] getByteArray(int nBytes) {
		// Uses <= so a request equal to the current length still reallocates.
		if(byteArray == null || byteArray.length <= nBytes) {
			byteArray = new byte[nBytes];
		}
		return byteArray;
	}

	public char[] getCharArray(int nChars) {
		if(charArray == null || charArray.length <= nChars) {
			charArray = new char[nChars];
		}
		return charArray;
	}

	//this code was copied from DataInputStream
	public static final String readUTF(DataInput in) throws IOException {
	        int utflen = in.readUnsignedShort();

	        return readUTF(in, utflen);
	}

	/**
	 * Decodes modified UTF-8 for utflen bytes; multi-byte sequences that run past utflen or lack
	 * the 10xxxxxx continuation bits throw UTFDataFormatException.
	 */
	public static final String readUTF(DataInput in, int utflen) throws IOException {
		if(utflen == 0) {
			return "";
		}
		char str[] = new char[utflen];
		int count = 0;
		int strlen = 0;
		while (count < utflen) {
			int c = in.readUnsignedByte();
			int char2, char3, type = c >> 4;
			switch (type) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
						/* 0xxxxxxx*/
						count++;
						str[strlen++] = (char)c;
						break;
				case 12:
				case 13:
						/* 110x xxxx   10xx xxxx*/
						count += 2;
						if (count > utflen)
								throw new UTFDataFormatException();
						char2 = in.readUnsignedByte();
						if ((char2 & 0xC0) != 0x80)
										throw new UTFDataFormatException();
						// Example: bytes 0xC3 0xA9 give ((0x03 << 6) | 0x29) = 0xE9.
						str[strlen++] = (char)(((c & 0x1F) << 6) | (char2 & 0x3F));
						break;
				case 14:
						/* 1110 xxxx  10xx xxxx  10xx xxxx */
						count += 3;
						if (count > utflen)
										throw new UTFDataFormatException();
						char2 = in.readUnsignedByte();
						char3 = in.readUnsignedByte();
						if (((char2 & 0xC0) != 0x80) || ((char3 & 0xC0) != 0x80))
										throw new UTFDataFormatException();
						str[strlen++] = (char)(((c & 0x0F) << 12) | ((char2 & 0x3F) << 6) | ((char3 & 0x3F) << 0));
						break;
				// Continuation bytes appearing first and 1111xxxx lead bytes are rejected; the
				// message carries the signed byte value.
				default:
						/* 10xx xxxx,  1111 xxxx */  
						UTFDataFormatException e = new UTFDataFormatException("" + (byte)c);
						throw e; 
			}
		}
		    // The number of chars produced may be less than utflen
		String s = new String(str, 0, strlen);
		return s;
	}
	
	public static void writeUTF(String string, DataOutputStream stream) throws IOException {	
		string = string == null ? "" : string; //can't write a null string and have it be correct
		stream.writeUTF(string); 
	}

	/**
	 * Unlike writeUTF, the length prefix is a 4-byte int, so the data is not limited to 65535
	 * bytes.
	 */
	public static void writeUTF32(String string, DataOutputStream stream) throws IOException {
		string = string == null ? "" : string; //can't write a null string and have it be correct
		stream.writeInt(utfByteCount(string));
		writeUTFData(string, stream, Integer.MAX_VALUE);
	}

	//NOTE: this code is copied from DataOutputStream
	public static int utfByteCount(String string) {
		int utfLength = 0;
		for (int i = 0, length = string.length(); i < length; i++) {
			int c = string.charAt(i);
			if ((c >= 0x0001) && (c <= 0x007F)) {
				utfLength++;
			} else if (c > 0x07FF) {
				utfLength += 3;
			} else {
				utfLength += 2;
			}
		}
		return utfLength;
	}
	
	//NOTE: this code is copied from DataOutputStream
	public static void writeUTFData(String string, DataOutputStream stream) throws IOException {
		writeUTFData(string, stream, 65535);
	}

	private static void writeUTFData(String string, DataOutputStream stream, int maxUtfLength) throws IOException {
		string = string == null ? "" : string; //can't write a null string and have it be correct
		int length = string.length();
		int utfLength = utfByteCount(string);
		if (utfLength > maxUtfLength)
			throw new UTFDataFormatException();
		// Equal counts mean every char takes one byte, so a single-byte write per char is enough.
		if(length == utfLength) {
			//this a pure ASCII string - all characters in the ASCII range -- no UTF conversion
			for (int i = 0; i < length; i++) {
				int c = string.charAt(i);
				stream.write(c);
			}
		}
		else {
			for (int i = 0; i < length; i++) {
				int c = string.charAt(i);
				if ((c >= 0x0001) && (c <= 0x007F)) {
					stream.write(c);
				} else if (c > 0x07FF) {
					stream.write(0xE0 | ((c >> 12) & 0x0F));
					stream.write(0x80 | ((c >>  6) & 0x3F));
					stream.write(0x80 | ((c >>  0) & 0x3F));
				} else {
					stream.write(0xC0 | ((c >>  6) & 0x1F));
					stream.write(0x80 | ((c >>  0) & 0x3F));
				}
			}
		}
	}
	
	/**
	 * Drops all streams and rebuilds them for the same encoding, which discards any undecoded
	 * bytes held by the old reader.
	 */
	public void reset() {
		charArray = null;
		reader = null;
		writer = null;
		iStream = null;
		oStream = null;
		try {
			setEncoding(encoding);
		} catch (UnsupportedEncodingException e) {
			//we can't throw an exception here, but this should never happen
		}
	}

	protected static Vector encoders = new Vector();

	/**
	 * Takes a matching encoder out of the pool so only one caller holds it; a null encoding never
	 * matches and always gets a new instance.
	 */
	public static EncoderInterface getInstance(String encoding) throws UnsupportedEncodingException {

		if (DEBUG)
			System.out.println("_DEBUG_:Looking for encoder " + encoding);

		synchronized (encoders) {
		    int encodersLen = encoders.size();
			for (int i = 0; i < encodersLen; i++) {
				EncoderInterface enc = (EncoderInterface) encoders.elementAt(i);
				if (encoding != null && encoding.equals(enc.getEncoding())) {
					encoders.removeElementAt(i);
					if (DEBUG)
						System.out.println("_DEBUG_:Found encoder in pool");
					return enc;
				}
			}
			EncoderInterface e;
			//if we need to patch Cp1047 do it here
			if(encoding != null && encoding.equalsIgnoreCase("cp1047") && needsCp1047Patch()) {
			    e = (new Cp1047Encoder());
			}
			else {
			    e = new Encoder(encoding);
			}
			if (DEBUG)
				System.out.println("_DEBUG_:Creating new encoder " + e.getClass().getName());

			return e;
		}
	}

	/**
	 * Pooling stops at MAX_POOL_SIZE; extra encoders are dropped. Pooled Encoders lose their char
	 * buffer, and are rebuilt if their reader still has pending data.
	 */
	public static void returnInstance(EncoderInterface encoder) {

		if (DEBUG)
			System.out.println("_DEBUG_:Returning encoder to pool: " + encoder.getEncoding());

		synchronized (encoders) {
			if (encoders.size() < MAX_POOL_SIZE) {
				try {
					Encoder enc = (Encoder) encoder;
					// Remove the buffer.  This must be recreated as necessary for the new string.
					enc.charBuffer = null;
					
					// Reset the Reader and Writer for the encoding in case previous byte streams
					// were not fully exhausted.
					try {
						if(enc.reader.ready()) {
							enc.reset();
						}
					}
					catch (IOException ioe) {
					   // do nothing.  The encoder is still returned to the pool.
					}
				}
				catch (ClassCastException cce) {			
					//not an Encoder; nothing to clear
				}
				encoders.addElement(encoder);
			} else if (DEBUG)
				System.out.println("_DEBUG_:No room in pool; discarding encoder");
		}

	}

	static final byte[] AA = { 0x41, (byte)0xc1 };
	/**
	 * Checks support by decoding a two-byte sample; an encoding needing the Cp1047 patch counts as
	 * valid. A null encoding makes encoding.equals throw NullPointerException.
	 */
	public static boolean isValid(String encoding) {
		try {
		    //on some JVM versions we need to patch Cp1047
		    if(encoding.equals("Cp1047") && needsCp1047Patch()) {
		        return true;
		    }
		    else {
		        new String(AA, encoding);
			return true;			
		    }
		} catch (UnsupportedEncodingException e) {
			return false;
		}
	}

	public String toString() {
		return encoding;
	}
	
	public boolean equals(Encoder enc) {
	    if(enc == null) {
	        return false;
	    }
	    // Two null encodings (platform default) are equal.
	    if(enc.getEncoding() == null) {
	        return getEncoding() == null;
	    }
	    return enc.getEncoding().equals(getEncoding());
	}
	
	public boolean equals(Object object) {
	    if(object instanceof Encoder) {
	        return equals((Encoder)object);
	    }
	    else {
	        return false;
	    }
	}
	
	public int hashCode() {
	    return encoding != null ? encoding.hashCode() : 0;
	}
	//on some installations the convertor for Cp1047 is broken
	private static Boolean needsCp1047Patch = null;
	/**
	 * The result is cached after the first check; if Cp1047 is unsupported the patch is assumed
	 * needed. The check expects the second sample byte to decode to 'A'.
	 */
	private static boolean needsCp1047Patch() {
	    if(needsCp1047Patch == null) {
		needsCp1047Patch = Boolean.TRUE;
		try {
		    String val = new String(AA, "Cp1047");
		    if(val.charAt(1) == 'A') {
			needsCp1047Patch = Boolean.FALSE;
		    }
		} catch(UnsupportedEncodingException e) {
		    //we can't throw an exception here, but this should never happen
		}
	    }
	    return needsCp1047Patch;
	}
}
