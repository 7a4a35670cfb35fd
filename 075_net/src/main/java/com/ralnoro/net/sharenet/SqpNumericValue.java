package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

/** Class representing a numeric variable value (NV) inside an SQL result set. */

public class SqpNumericValue extends SqlValue {

	private String messageIndex;
	protected double value = 0.0;
    
    /** Initializes a new instance of the SqpNumericValue class 
     * with the NV's attributes */
   public SqpNumericValue(SqlField sqlField) {
      super(sqlField);
      // The SQL type is taken from the field, so the later formatting follows the field's declared
      // type.
      sqlType = sqlField.sqltype;
   }

   /** Constructs a new instance of the SqpNumericValue class
    * with the NV's attributes (as int) */
   public SqpNumericValue(SqlField sqlField, int in) {
      super(sqlField);
	  sqlType = java.sql.Types.INTEGER;
      value = in;
   }

   /** Constructs a new instance of the SqpNumericValue class
    * with the NV's attributes (as short) */
   public SqpNumericValue(SqlField sqlField, short in) {
      super(sqlField);
	  sqlType = java.sql.Types.SMALLINT;
      value = in;
   }

   /** Constructs a new instance of the SqpNumericValue class
    * with the NV's attributes (as boolean) */
   public SqpNumericValue(SqlField sqlField, boolean in) {
      super(sqlField);
	  sqlType = java.sql.Types.BIT;
	  if (in) {
	  	value = 1.0;
	  } else { 
	  	value = 0.0;
	  }
   }

	/** Returns whether the NV is truncated */
    public boolean isTruncated() {
		return false;
    }

    /** Returns whether the NV is set to missing */
    public boolean isMissing() {
		return missing;
    }			

	/** Returns the NV's value as string */
    public String toString() {
    	if (missing) {
    		// A missing value prints as ".".
    		return ".";
    	}
    	return new String(""+value);
    }

	/** Returns the NV's value as string limited to len */
	public String toSQLString(int len) {
		
		if (missing) {
    		return null;
    	}
		String temp;
		if (sqlType== java.sql.Types.BIT) {
			// Any nonzero value counts as TRUE, e.g. 0.5 gives "TRUE".
			if (value == 0) {
				temp = "FALSE";
			} else {
				temp = "TRUE";
			}
		} else if (sqlType == java.sql.Types.SMALLINT || sqlType == java.sql.Types.INTEGER) {
			// The cast truncates toward zero: 3.9 gives "3" and -3.9 gives "-3".
			int tempInt = (int)value;
			temp = new String(""+tempInt);
		} else {
			temp = new String(""+value);		

		}
		if (temp.length() > len) {
			temp = temp.substring(0,len);
		}
		return temp;
	}		

	/** Returns the NV's value as a java.sql type object */
	public Object toSQLType() {

		if (missing) {
    		return null;
    	}
    	Boolean btemp;
    	Integer itemp;
    	switch (sqlType) {
    		case java.sql.Types.BIT:
    			if (value == 0) {
    				btemp = new Boolean(false);
    			} else {
    				btemp = new Boolean(true);
    			}
    			return btemp;	
    		case java.sql.Types.SMALLINT:
    		case java.sql.Types.INTEGER:
    			itemp = new Integer((int)value);
    			return itemp;	
    		// Every type other than BIT, SMALLINT and INTEGER comes back as a Double.
    		default :
    			Double temp = new Double(value);
       			return temp;	
    	}
	}		
	
	public double getValue() {
		return value;
	}
	
    /** Reads current NV off the open connection */
    public synchronized void read(DataInputStream stream) throws ShareNetException {
        try {
			// Reads one 8-byte big-endian double.
			value = stream.readDouble();
		} catch (IOException ex) {
        	messageIndex ="Sharenet.S269.ex.txt";   
        	Object messageArg[] = new Object[2]; 
        	messageArg[0] = messageIndex;		
        	messageArg[1] = ex.getMessage();		
            throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        } 		
 		// Any NaN is taken as missing. missing is only ever set here, never cleared.
 		if (Double.isNaN(value)) {
       		missing = true;
		}    
    }

    
    /** Debug routine */
    void dump(String header) {
        super.dump(header);
    }
}
