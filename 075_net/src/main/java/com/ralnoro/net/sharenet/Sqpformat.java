/*
 * Holds one numeric format description (name, width, decimals) read from the stream and classifies
 * format names into result codes. Codes 1, 2 and 3 mean date, time and date-and-time, matching the
 * subtypes SqlValueArray switches on, java.sql.Types.INTEGER marks whole numbers, and 0 means no
 * special handling. The static tables give base names, and a list of three-letter prefixes
 * combined with a suffix table covers language-specific date formats. findFormat relies on wid and
 * ndec, so read must have filled them first; intepretFormat works only on a textual spec such as
 * "COMMA12.2".
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.EncoderInterface;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

/** Class representing the format specification for a numeric variable value (NV) inside an SQL result set. */

public class Sqpformat {

	/**
	 * Code 4 equals java.sql.Types.INTEGER, so intInteger entries are returned as that type
	 * directly; code 5 is a marker that the callers resolve from width or decimals.
	 */
	static Integer intDate = new Integer(1);
	static Integer intDateTime = new Integer(3);
	static Integer intTime = new Integer(2);
	static Integer intInteger = new Integer(4);
	static Integer intMayBeInteger = new Integer(5);

	static Hashtable formats;
	static {
		formats = new Hashtable();
	    
	    formats.put("DATE", 			intDate);
	    formats.put("DATETIME", 		intDateTime);
	    formats.put("DAY", 				intDate);
	    formats.put("DDMMYY", 			intDate);
	    formats.put("DOWNAME", 			intDate);
	    formats.put("HHMM", 			intTime);
	    formats.put("HOUR", 			intTime);
	    formats.put("JULDAY", 			intDate);
	    formats.put("JULIAN", 			intDate);
	    formats.put("MINGUO", 			intDate);
	    formats.put("MMDDYY", 			intDate);
	    formats.put("MMSS", 			intTime);
	    formats.put("MMYY", 			intDate);
	    formats.put("MONNAME", 			intDate);
	    formats.put("MONTH", 			intDate);
	    formats.put("MONYY", 			intDate);
	    formats.put("NENGO", 			intDate);
	    formats.put("QTR", 				intDate);
	    formats.put("QTRR", 			intDate);
	    formats.put("TIME", 			intTime);
	    formats.put("TOD", 				intDateTime);
	    formats.put("WEEKDATE", 		intDate);
	    formats.put("WEEKDATX", 		intDate);
	    formats.put("WEEKDAY", 			intDate);
	    formats.put("WORDDATE", 		intDate);
	    formats.put("WORDDATX", 		intDate);
	    formats.put("YEAR", 			intDate);
	    formats.put("YYMM", 			intDate);
	    formats.put("YYMMDD", 			intDate);
	    formats.put("YYMON", 			intDate);
	    formats.put("YYQ", 				intDate);
	    formats.put("YYQR", 			intDate);
	    formats.put("BINARY", 			intInteger);
	    formats.put("COMMA", 			intMayBeInteger);
	    formats.put("COMMAX", 			intMayBeInteger);
	    formats.put("DOLLAR", 			intMayBeInteger);
	    formats.put("DOLLARX", 			intMayBeInteger);
	    formats.put("HEX", 				intMayBeInteger);
	    formats.put("IB", 				intMayBeInteger);
	    formats.put("OCTAL", 			intInteger);
	    formats.put("PIB", 				intMayBeInteger);
	    formats.put("ROMAN", 			intInteger);
	    formats.put("SSN", 				intInteger);
	    formats.put("Z", 				intMayBeInteger);
	}
	
	/**
	 * getIntl loops over exactly 13 entries, so the array size and that loop bound must change
	 * together.
	 */
	static String prefixes[];
	static {
		prefixes = new String[13];
	    prefixes[0] = "DAN";
	    prefixes[1] = "DES";
	    prefixes[2] = "DEU";
	    prefixes[3] = "ESP";
	    prefixes[4] = "EUR";
	    prefixes[5] = "FIN";
	    prefixes[6] = "FRA";
	    prefixes[7] = "FRS";
	    prefixes[8] = "ITA";
	    prefixes[9] = "NLD";
	    prefixes[10] = "NOR";
	    prefixes[11] = "PTG";
	    prefixes[12] = "SVE";
	}


	static Hashtable suffixes;
	static {
		suffixes = new Hashtable();
	    
	    suffixes.put("DFDD", 		intDate);
	    suffixes.put("DFDE", 		intDate);
	    suffixes.put("DFDN", 		intDate);
	    suffixes.put("DFDT", 		intDateTime);
	    suffixes.put("DFDWN", 		intDate);
	    suffixes.put("DFMN", 		intDate);
	    suffixes.put("DFMY", 		intDate);
	    suffixes.put("DFWDX", 		intDate);
	    suffixes.put("DFWKX", 		intDate);
	}

	
    /**
     * name_len is filled only by the non-v6 layout; wid and ndec hold the width and decimal count.
     */
    short name_len;
    String name;
    short wid;
    short ndec;
	boolean v6 = true;
    private EncoderInterface encoder = null;
    private String messageIndex;
    
    /**
     * Trailing letters that parseForSeparator strips before looking the base name up.
     */
    private static String separatorCharacters = "BCDNPS";

    
    /** Initializes a new instance of the Sqpformat class */    
	public Sqpformat() {
	}
    
    /** Initializes a new instance of the Sqpformat class 
     * with v7 encoder as argument */
    public Sqpformat(boolean v6, EncoderInterface encoder) {
    	this.v6 = v6;
		this.encoder = encoder;
    }
    
    /** Reads current format off the open connection */
    public synchronized void read(DataInputStream stream) throws ShareNetException {
    	// Non-v6 reads a short length, a 32-byte name, width and decimals; v6 reads an 8-byte
    	// name, width and decimals. Both decode with encoder, so the instance must come from the
    	// two-argument constructor.
    	if (!v6) {
	    	try {
	    		name_len = stream.readShort();
	            byte[] buf = new byte[40];
	    		stream.readFully(buf, 0, 32);
	    		name = encoder.toString(buf, 0, 32);
	    		wid = stream.readShort();
	    		ndec = stream.readShort();
	    	}
	    	catch (IOException ex) {
	        	messageIndex ="Sharenet.S267.ex.txt";   
	        	Object messageArg[] = new Object[2]; 
	        	messageArg[0] = messageIndex;		
	        	messageArg[1] = ex.getMessage();		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
	        } 		
	    	
    	} else {
	    	try {
	            byte[] buf = new byte[8];
	    		stream.readFully(buf, 0, 8);
	    		name = encoder.toString(buf, 0, 8);
	    		wid = stream.readShort();
	    		ndec = stream.readShort();
	    	}
	    	catch (IOException ex) {
	        	messageIndex ="Sharenet.S268.ex.txt";   
	        	Object messageArg[] = new Object[2]; 
	        	messageArg[0] = messageIndex;		
	        	messageArg[1] = ex.getMessage();		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
	        } 		
    	}

    }
    
    /** Determines the SQL type from the format name */
    public int findFormat(String inname) {
    	
    	String tstring = inname.trim();
    	
    	if(tstring.length()==0) {
			// With no name, a nonzero width and no decimals count as an integer; any other
			// combination gives 0.
			if ( ndec == 0 && wid != 0 ) {
				return java.sql.Types.INTEGER;
			}
			return 0;
		} 
    	
    	int subtype = 0;	
    	// The lookup is exact and case-sensitive on the trimmed name.
    	Integer temp = (Integer)formats.get(tstring);
    	if (temp != null) {
    		subtype = temp.intValue();
    	}

		// For code 5 a HEX name of width 16 gives 0 and any other HEX width gives INTEGER;
		// otherwise zero decimals give INTEGER, and a nonzero decimal count falls through and
		// returns 5 itself.
		if ( subtype == 5 ) { // may be integer
			if (inname.indexOf("HEX") != -1) {
				// check for number width
				if (wid != 16) {
					return java.sql.Types.INTEGER;
				}			
				return 0;
			}
			if (ndec == 0) {
				return java.sql.Types.INTEGER;
			}
		}
		
		if (subtype != 0) {
			return subtype;
		}
		
		// Language-prefixed dates are tried before separator suffixes.
		subtype = getIntl(tstring);
		if (subtype != 0) {
			return subtype;
		}
		subtype = parseForSeparator(inname);

		return subtype;
    	
    }
    
    /** Determines the SQL type from the format name */
    public int intepretFormat(String inname) {
    	
    	inname = inname.trim();
        int length = inname.length();
        if (length == 0) {
        	return 0;
        }
                
        char tchar[] = inname.toCharArray(); 
        
        // A spec starting with a digit is integer only when it ends in a dot, e.g. "10." gives
        // INTEGER and "10.2" gives 0.
        if (Character.isDigit(tchar[0])) {
        	if (tchar[length-1] == '.') {
				return java.sql.Types.INTEGER;
			}
			return 0;
		}
        
        // The width test is a plain substring search for "16", so "HEX16" gives 0 and "HEX8" gives
        // INTEGER.
        if (inname.indexOf("HEX") != -1) {
			// check for number width
			if (inname.indexOf("16") == -1) {
				return java.sql.Types.INTEGER;
			}			
			return 0;
		}
        
        // strip trailing width and decimal specification
        for (int i = length - 1; i >= 0; i--) {
			if (tchar[i] == '.' || Character.isDigit(tchar[i])) {
				tchar[i] = ' ';
			} else {
				break;
			}
		}
	
		String tstring = new String(tchar);
		tstring = tstring.trim();
		
    	Integer temp = (Integer)formats.get(tstring);
    	if (temp != null) {
        	int subtype = temp.intValue();
    		if (subtype == 5) { // may be integer
				// "COMMA12." has no decimals and becomes INTEGER, while "COMMA12.2" returns 5.
				if (inname.charAt(length-1) == '.') {
  					subtype = java.sql.Types.INTEGER;
				}
			}  
			return subtype;
    	}
    	
    	return (getIntl(tstring));
    }
    
    /**
     * Needs at least 7 characters: a listed three-letter prefix, then a suffix from the table,
     * e.g. "FRADFDD" gives 1 and "EURDFDT" gives 3; an unknown prefix or suffix gives 0.
     */
    public int getIntl(String format) {
		if (format.length() < 7) {
			return 0;
		}
		String temp = format.substring(0, 3);
		for (int i = 0; i < 13; i++) {
			if (prefixes[i].equals(temp)) {
				String suffix = format.substring(3).trim();
				Integer subtype = (Integer)suffixes.get(suffix);
				if (subtype != null) {
					return subtype.intValue();
				}
				// At most one prefix can match, so the search stops after the first match.
				break;
			}
		}
		return 0;
	}
    
    /**
     * Rebuilds the textual spec, e.g. name "COMMA", width 12 and 2 decimals give "COMMA12.2",
     * while "DATE" with width and decimals 0 gives "DATE.".
     */
    public String getFormatName() {
    	String formatName = name.trim();
    	if (wid != 0) {
    		formatName = formatName+wid;
    	}
    	if (!formatName.equals("")) {
    		formatName = formatName+".";
    	}
    	if (ndec != 0) {
    		formatName = formatName+ndec;
    	}
    	return formatName;
	}

	/** Determines the SQL type from a format name ending in a separator character */
    public int parseForSeparator(String inname){
    	int subtype = 0;
    	String sz ;
    	inname = inname.trim();
		// findFormat only calls this with text that is not empty after trimming; empty text here
		// would throw.
		char sep = inname.charAt(inname.length()-1) ;
		if ( separatorCharacters.indexOf(sep) > -1 )
       	{
			sz = inname.substring(0, inname.length()-1) ;
			// 'B' is accepted only after MMDDYY or YYMMDD, while the other separators work after
			// any base name, e.g. "YYMMDDB" gives 1 and "DATEB" gives 0.
			if ((sep!='B') || (sz.equalsIgnoreCase("MMDDYY")) || (sz.equalsIgnoreCase("YYMMDD"))){
				Integer temp = (Integer)formats.get(sz);
		    	if (temp != null) {
		    		subtype = temp.intValue() ;
		    	}
			}
		}
		return subtype;
	}

}
