package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/** Class representing a character variable value (CV) inside an SQL result set. */

public class SqpCharacterValue extends SqlValue {

    /**
     * Set from the per-value flag byte in the segment.
     */
    private boolean truncated = false;
    protected String value;
    
    private String shareEncoding = null;
    
   /** Initializes a new instance of the SqpCharacterValue class 
    * with the CV's attributes */
   public SqpCharacterValue(SqlField sqlField, boolean truncated, String shareEncoding) {
      super(sqlField);
      this.truncated = truncated;
      this.shareEncoding = shareEncoding;
	  sqlType = java.sql.Types.VARCHAR;
   }

   /** Initializes a new instance of the SqpCharacterValue class 
    * for data creation */
   public SqpCharacterValue(SqlField sqlField, String in) {
      super(sqlField);
      value = in;
	  sqlType = java.sql.Types.VARCHAR;
   }

    /** Returns whether the CV is truncated */
    public boolean isTruncated() {
		return truncated;
    }

    /** Returns whether the CV is set to missing */
    public boolean isMissing() {
		// Character values are never reported as missing; an unset value shows up as null from the
		// string accessors.
		return false;
    }

    /** Returns the CV's value as string */
	public String toString() {
		return value;
	}		

    /** Returns the CV's value as string limited by len */
	public String toSQLString(int len) {
		// Returns null when no value is set; otherwise cuts to len characters, e.g. "abcdef" with
		// len 4 gives "abcd".
		String temp = null;
		temp =  value;
		if (temp == null) {
			return null;
		}
		if (temp.length() > len) {
			temp = temp.substring(0,len);
		}
		return temp;
	}		

    /** Returns the CV's value as a java.sql type object */
	public Object toSQLType() {
		String temp = null;
		temp =  value;
		return temp;
	}		

	/** Reads current CV off the open connection */
    public synchronized void read(DataInputStream stream) throws ShareNetException {
        EncoderInterface encoder = null;
		// Reads exactly field.len bytes, a fixed width. Padding is kept in the decoded string.
		byte[] buf = new byte[field.len];
		String messageIndex;
        try {
			stream.readFully(buf, 0, field.len);
		} catch (IOException ex) {
        	messageIndex ="Sharenet.S266.ex.txt";   
        	Object messageArg[] = new Object[2]; 
        	messageArg[0] = messageIndex;		
        	messageArg[1] = ex.getMessage();		
            throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        } 		
		try {
		    // The bytes are already consumed, so an unsupported encoding leaves the stream
		    // positioned after this value.
		    encoder = Encoder.getInstance(shareEncoding);
		} catch (UnsupportedEncodingException ex) {
        	messageIndex ="Sharenet.S461.ex.txt";   
        	Object messageArg[] = new Object[2]; 
        	messageArg[0] = messageIndex;		
        	messageArg[1] = shareEncoding;		
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", messageArg));
		}
		value = encoder.toString(buf, 0, field.len);
		// Instances from getInstance are handed back here after decoding.
		Encoder.returnInstance(encoder);
    }
    
	
    /** Debug routine */
    void dump(String header) {
        super.dump(header);
    }

}
