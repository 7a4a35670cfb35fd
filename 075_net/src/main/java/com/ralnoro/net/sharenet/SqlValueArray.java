/*
 * Reads one fetched block of result rows into a grid of SqlValue objects, one row per fetched
 * record and one column per field of the SqlFieldArray. The constructors size the grid and, except
 * the one-argument field constructor, store the expected segment size in the inherited len via
 * calculateLength. read then follows the segment layout in two passes: first every numeric field
 * of every row, then a block of flag bytes followed by every character field of every row.
 * fetchSize must equal the number of rows the stream carries, because both passes loop exactly
 * that many times.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

/** Class representing a segment containing various values as a single array */

public class SqlValueArray extends Wqeaseg {

    int temp = 0;
	boolean v6 = true;
    
    private String messageIndex;
    private int fetchSize;
    private String shareEncoding = null;
    
    /**
     * Indexed [row][field], with the field index matching variables.array; numeric cells are
     * filled in the first pass and character cells in the second.
     */
    SqlValue[][] array;
    SqlFieldArray variables;
	/* status codes */
	static final int XHRSQPTRUNC = 1;	/* CV was truncated */
	static final int XHRSQPEOF = 0;		/* End Of File */
	static final int XHRSQPGOTREC = 2;	/* got record */

    
    /** Initializes a new instance of the SqlValueArray class. */
    public SqlValueArray() {
    }
    
    /** Initializes a new instance of the SqlValueArray class as version. */
    public SqlValueArray(boolean v6) {
    	this.v6 = v6;
    }
    
    /** Initializes a new instance of the SqlValueArray class 
     * with the specified SqlFieldArray as basis */
    public SqlValueArray(SqlFieldArray fields, boolean v6, int fetchSize, String shareEncoding) {
    	this.v6 = v6;
    	this.fetchSize = fetchSize;
    	this.shareEncoding = shareEncoding;
    	// Cells of every field type start null and are created by read, so the grid is usable only
    	// after read returns.
    	array = new SqlValue[fetchSize][fields.length()];
    	variables = fields;
    	// Must run after variables and fetchSize are set, since calculateLength reads both.
    	len = calculateLength();
	}
    
    /** Initializes a new instance of the SqlValueArray class 
     * with the specified SqlFieldArray as basis */
    public SqlValueArray(SqlFieldArray fields) {
		// Leaves fetchSize at 0 and len unset, so this grid is not sized from the field list the
		// way the other constructors are.
		array = new SqlValue[10][fields.length()];
    	variables = fields;
	}
    
    /** Initializes a new instance of the SqlValueArray class 
     * with the specified SqlFieldArray as basis */
    public SqlValueArray(int rows, SqlFieldArray fields, boolean v6) {
    	this.v6 = v6;
    	this.fetchSize = rows;
		array = new SqlValue[rows][fields.length()];
		variables = fields;
    	len = calculateLength();
	}
    
	/** Initializes a new instance of the SqlValueArray class 
     * with the specified SqlFieldArray as basis */
    public SqlValueArray(int rows, SqlFieldArray fields) {
    	this.fetchSize = rows;
		array = new SqlValue[rows][fields.length()];
		variables = fields;
    	len = calculateLength();
	}
    
	/** Reads current segment off the open connection */
    public void read(DataInputStream stream, int paletteIdent) throws ShareNetException {
    	int datalen;
    	int numCvars;
    	byte[] charflags;
    	try {
	    	// This leading length is overwritten below; the numeric section is consumed value by
	    	// value, so each value's read must take exactly its own bytes.
	    	datalen = (int)stream.readLong();
	    	// Numeric section.
	    	for (int row=0; row < fetchSize; row++) {
	    		for (int counter=0; counter < variables.array.length; counter++) {
	    			// Type 1 fields are numeric; subtypes 1, 2 and 3 pick date-only, time-only or
	    			// date-and-time handling, and any other subtype is a plain number.
	    			if (variables.array[counter].type == 1) { // numeric
						switch (variables.array[counter].subtype) {
							case 1: // date
								array[row][counter] = new SqpDateTimeValue(variables.array[counter], true, false);
								break;
							case 2: // time
								array[row][counter] = new SqpDateTimeValue(variables.array[counter], false, true);
								break;
							case 3: // datetime
								array[row][counter] = new SqpDateTimeValue(variables.array[counter], true, true);
								break;
							default:
								array[row][counter] = new SqpNumericValue(variables.array[counter]);
						}
						// Values are read row by row in field order, so this nesting is the wire
						// order and must not be swapped.
						array[row][counter].read(stream);
					}
	    		}
	    	}
	    	// Character section.
	    	datalen = (int)stream.readLong();
	    	// Counts only type 2 fields, which are the ones given a flag byte per row.
	    	int charCount = 0;
	    	for (int counter=0; counter < variables.array.length; counter++) {
	    		if (variables.array[counter].type == 2) { // character
	    			charCount++;
	    		}
	    	}
	    	// Each row's flag block holds one row flag plus one byte per character field, so
	    	// datalen / fetchSize - 1 must cover charCount; with 4 rows and 3 character fields,
	    	// datalen 12 gives 2 and is rejected, while 16 passes.
	    	if (datalen < 0 || (fetchSize > 0 && (datalen / fetchSize) - 1 < charCount)) {
	        	messageIndex ="Sharenet.S265.ex.txt";   
	        	Object messageArg[] = new Object[1]; 
	        	messageArg[0] = messageIndex;		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: Invalid response from server.", messageArg));
	    	}
	    	// Flag bytes per row minus the row flag, using integer division.
	    	numCvars = (datalen / fetchSize) - 1;
	    	// Row r's flags start at r * (numCvars + 1); the first byte is the row flag and the
	    	// next ones belong to the character fields in order.
	    	charflags = new byte[datalen];
	    	stream.readFully(charflags);
	    	for (int row=0; row < fetchSize; row++) {
	    		int flagCount = 0;
	    		// With numCvars 2, row 1's row flag is at 3 and its field flags at 4 and 5; a row
	    		// flag of 0 still reads that row's character values so the stream stays aligned
	    		// for the rows after it.
	    		if (charflags[row * (numCvars + 1)] == 0) {	    	
	    			flagCount++;
	    		    for (int counter=0; counter < variables.array.length; counter++) {
	    				if (variables.array[counter].type == 2) { // character
	    					array[row][counter] = new SqpCharacterValue(variables.array[counter], charflags[(row * (numCvars + 1)) + flagCount] == 1, shareEncoding);
	    					flagCount++;
	    					array[row][counter].read(stream);
	    				}
	    			}
	    			// The whole row entry is dropped, so callers see a null row instead of a row
	    			// of values.
	    			array[row] = null;
	    			continue;
	    		}	
	    		// Skips the row flag so flagCount points at the first field flag.
	    		flagCount++;
	    		for (int counter=0; counter < variables.array.length; counter++) {
					if (variables.array[counter].type == 2) { // character
						array[row][counter] = new SqpCharacterValue(variables.array[counter], charflags[(row * (numCvars + 1)) + flagCount] == 1, shareEncoding);
						flagCount++;
						array[row][counter].read(stream);
					}	    	
				}	    	
			}
    	} catch (IOException ex) {
        	// Any stream failure in either section is reported as a single ShareNetException
        	// carrying the I/O message.
        	messageIndex ="Sharenet.S265.ex.txt";   
        	Object messageArg[] = new Object[2]; 
        	messageArg[0] = messageIndex;		
        	messageArg[1] = ex.getMessage();		
    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        } 		
    }

    /**
     * Rounds up to a multiple of 4, e.g. 5 becomes 8 and 8 stays 8.
     */
    private int U_ALIGNB(int a) {
		return (((a)+3) & ~3);
    }
    
	/**
	 * Sums the segment size from field lengths; with numeric lengths 4 and 6, one character field
	 * of length 20 and 3 rows: 8 + 32 + 8 + 6 + 60 = 114.
	 */
	private int calculateLength() {
		
		int result 		= 0;
		int total;
		
		int lnvalues    = 0;
		int lcvalues    = 0;
		int nnvalues    = 0;
		int ncvalues	= 0;
		int i;
		
		for ( i=0; i<variables.array.length; i++) {
			// Any type other than 1 is counted on the character side here, while read treats only
			// type 2 as character.
			if (variables.array[i].type == 1) {
				nnvalues++;
				lnvalues += variables.array[i].len;
			}
			else {	
  				ncvalues++;
  				lcvalues += variables.array[i].len;
			}
		}
		
		total  = U_ALIGNB(8); 
		total += U_ALIGNB(lnvalues*fetchSize);
		total += 8; // (character length is here)
		// One flag byte per character field plus the row flag, for every row.
		result = (ncvalues+1)*fetchSize;
		total += result;
		result = lcvalues*fetchSize;
		total += result;

		return total;
	
	} /* calculateLength */
	
}
