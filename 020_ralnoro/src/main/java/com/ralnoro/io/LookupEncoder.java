package com.ralnoro.io;

/**
 * An encoder that maps bytes to chars and chars to bytes through lookup arrays.
 * The constructor requires two arrays -- one which maps "from" Unicode and one which maps 
 * to Unicode. One of the arrays may be null -- its values are computed by inverting the other.
 * If both arrays are non-null they are used. Values outside the arrays map to themselves.
 * Either array may have multiple values mapping either to Unicode or from Unicode -- this is
 * ambiguous.
 */
public class LookupEncoder implements EncoderInterface {

	private String encoding;
	private char[] toUnicode;  //fromUnicode is ambiguous
	private char[] fromUnicode;  //toUnicode is ambiguous

	private static final int CODE_TABLE_SIZE = 256;

	public static boolean DEBUG = false;

	/**
	 * The constructor takes toUnicode before fromUnicode, but setUnicodeArrays takes them in the
	 * reverse order.
	 */
	public LookupEncoder(String name, char[] toUnicode, char[] fromUnicode) {
		encoding = name;
		setUnicodeArrays(fromUnicode, toUnicode);
	}
	
	protected void setToUnicodeArray(char[] toUnicode) {
	    this.toUnicode = toUnicode;
	    // An explicit fromUnicode table is kept; it is only derived when none is set.
	    if(fromUnicode == null) {
	        fromUnicode = invert(toUnicode);
	    }
	}
	
	/**
	 * Setting fromUnicode always rebuilds toUnicode from it.
	 */
	protected void setFromUnicodeArray(char[] fromUnicode) {
	    this.fromUnicode = fromUnicode;
	    toUnicode = invert(fromUnicode);
	}
	
	/**
	 * Builds a reverse table sized by the largest low-byte value; indexes with no mapping map to
	 * themselves. When several inputs share an output, the last one wins.
	 */
	private char[] invert(char[] chars) {
		int max = 0;
		for(int i = 0; i < chars.length; i++) {
			// Only the low byte of each entry is used, so an entry above 0xFF folds onto a lower
			// index.
			int c = chars[i] & 0xFF; //it's an unsigned value - is this needed? won't it always be positive.
			max = Math.max(max, c);
		}
		char inverse[] = new char[max + 1];
		for(int i = max - 1; i >= 0; i--) {
			inverse[i] = (char)i;
		}
		// The loop reads every entry of the table.
		for(int i = 0; i < chars.length; i++) {
			int c = chars[i] & 0xFF; //it's an unsigned value - is this needed? won't it always be positive.
			inverse[c] = (char)i; //take the *last* value. Is this right?
		}
		return inverse;
	}
	
	/**
	 * At least one table is required; if both are given they are used as is, without checking that
	 * they are consistent.
	 */
	protected void setUnicodeArrays(char[] fromUnicode, char[] toUnicode) {
		if(fromUnicode == null && toUnicode == null) {
			throw new IllegalArgumentException();
		}
		if(fromUnicode == null) {
			setToUnicodeArray(toUnicode);
		}
		else if(toUnicode == null) {
			setFromUnicodeArray(fromUnicode);
		}
		else {
		    this.fromUnicode = fromUnicode;
		    this.toUnicode = toUnicode;
		}
	}

	/**
	 *  implement the String(bytes)
	 */
	public String toString(byte bytes[], int offset, int length) {
		return new String(toCharArray(bytes, offset, length)); 
	}

	public char[] toCharArray(byte bytes[], int offset, int length) {
		char[] chars = new char[length];
		int here = 0;
		int end = offset + length;
		for (int there = offset; there < end; there++) {
			chars[here] = toChar(bytes[there]);
			here++;	
		}
		return chars;
	}

	/**
	 * Bytes are taken as unsigned 0 to 255; values beyond the table map to the same code.
	 */
	public char toChar(byte b) { 
		int index = b & 0xFF;
		char c;
		if(index < toUnicode.length) { //< because zero based
			c = toUnicode[index];
		}
		else {
			c = (char)index;
		}

		if (DEBUG)
			System.out.println(getClass().getName()+"_DEBUG_: byte " + Integer.toHexString(b & 0xFF) + " ==> char " + Integer.toHexString(c & 0xFF) + " == '" + c + "'");

		return c;
	}

	public byte toByte(char c) {
		// Only the low byte of the char is used, so for example U+0141 is looked up as 0x41.
		int index = c & 0xFF;
		byte b;
		if(index < fromUnicode.length) { //< because zero based
			b = (byte) fromUnicode[index];
		}
		else {
			b = (byte)index;
		}
		
		if (DEBUG)
			System.out.println(getClass().getName()+"_DEBUG_: char " + Integer.toHexString(c & 0xFF) + " == '" + c + "'" + " ==> byte " + Integer.toHexString(b & 0xFF) );

		return b;		
	}

	public final byte[] toByteArray(String string, int offset, int length) {
		return toByteArray(string.substring(offset, offset + length).toCharArray(), 0, length);
	}

	public byte[] toByteArray(char chars[], int offset, int length) {
		byte bytes[] = new byte[length];
		int here = 0;
		int end = offset + length;
		for (int there = offset; there < end; there++) {
			bytes[here] = toByte(chars[there]);
			here++;	
		}
		return bytes;
	}

	private byte byteArray[];  //if we can re-use the byte array we will be faster

	/** Get a byte array that is large enough to hold at least nBytes bytes.
	 *  This method should only be used if the temporary byte array isn't going to
	 *  be kept, or if the caller is going to synchronize around this operation
	 *  and use the byte array immediately.
	 *  <p>
	 *  <b>Note:</b> this byte array is re-used. Don't cache it. 
	 *  
	 *  @param nBytes size of array needed
	 *  @return a byte array that is large enough to hold nBytes bytes
	 */
	//**methods like getByteArray should probably be in an abstract base class -- in all encoders
	public byte[] getByteArray(int nBytes) {
		if(byteArray == null || byteArray.length <= nBytes) {
			byteArray = new byte[nBytes];
		}
		return byteArray;
	}

	public String getEncoding() {  return encoding;  }
	
	//get a string we can print for the encoding
	public String toString() {
		return "(" + getEncoding() + ")";				
	}		
	
	/** Checks <code>this</code> for equality to <code>other</code>.
	* Checks that <code>other</code> is not <code>null</code> and that
	* the encodings are equal and that the lookup tables of each encoder 
	* are equal.
	* @param other other Encoder to compare to
	* @return <code>true</code> if equal, otherwise <code>false</code>
	*/
	public boolean equals(LookupEncoder other) {
	    if(other == null) {
	        return false;
	    }
	    // Encodings match if they are the same reference or equal strings; the tables must also
	    // match element by element.
	    if(getEncoding()!= other.getEncoding() && (getEncoding() == null || !getEncoding().equals(other.getEncoding()))) {
	        return false;
	    }
	    char[] otherTo = other.toUnicode;
	    char[] otherFrom = other.fromUnicode;
	    return arrayEqual(otherTo, toUnicode) && arrayEqual(otherFrom, fromUnicode);
	}
	
	private static boolean arrayEqual(char[] charArrayA, char[] charArrayB) {
	    if(charArrayA.length != charArrayB.length) {
	        return false;
	    }
	    for(int i = charArrayA.length -1; i>= 0; i--) {
	            if(charArrayA[i] != charArrayB[i]) {
	                return false;
	            }
	        }
	    return true;
	}
	    
	public boolean equals(Object object) {
	    if(object instanceof LookupEncoder) {
	        return equals((LookupEncoder)object);
	    }
	    else {
	        return false;
	    }
	}
	/** Computes the <code>Encoder</code>'s HashCode
	 * @return <code>Encoder</code>'s HashCode
	 */
	public int hashCode() {
	    // Consistent with equals because equal encoders have equal encodings; 1963 is the code for
	    // a null name.
	    return getEncoding() != null ? getEncoding().hashCode() : 1963;
	}
	
	/**
	 * Returns a clone copy of the object.
	 * @return Encoder a clone copy of the object
	 */
	public Object clone() throws CloneNotSupportedException {
	    // Shallow clone: the lookup tables and reused byte array are shared with the original.
	    LookupEncoder clone = (LookupEncoder)super.clone();
	    return clone;
	}
}
