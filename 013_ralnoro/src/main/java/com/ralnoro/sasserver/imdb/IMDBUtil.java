package com.ralnoro.sasserver.imdb;

import com.ralnoro.iom.SASGMS.IGMSAppl;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class IMDBUtil {
	/**
	 * Holds no instance until setGMS is called. Every overload that uses the stored instance needs
	 * setGMS first.
	 */
	protected IGMSAppl gms = null;
	private transient ORB orb = null;
	/**
	 * Kept as a fixed string and not used by the code shown.
	 */
	private static final String GMSid = "9C186A64-83E4-11D2-B956-00C04F81993C";
    static final String RB_KEY = "IMDB.";
    
	public IMDBUtil() {
		
	}

    // Accessors
    public void setGMS(IGMSAppl g) { gms = g; }
    public IGMSAppl getGMS() {
       
        return gms;
    }
    
	public void SetContext(IGMSAppl g, String applicationContext) {
		// Passes the context straight to g with no null check on g.
		g.applicationContext(applicationContext);
	}
    // Uses the stored GMS instance
	public void SetContext(String applicationContext) {
		SetContext(gms, applicationContext);
	}
	public String DoRequest(IGMSAppl g, String req) {
		String retStr = null;
		StringHolder s = new StringHolder();
		try {
			g.DoRequest(req, s);
		} catch (Exception ex) { processException(ex); }
        // If processException throws, execution never reaches this line. Otherwise a null reply
        // value would fail at indexOf.
        retStr = s.value;
        // Only a reply that starts with uppercase "ERROR" is raised as an error. DoRequestToArray,
        // by contrast, ignores case.
        if(retStr.indexOf("ERROR") == 0) {
            IMDBException e=new IMDBException(retStr);
            throw e;
        }
		return retStr;
	}
    // Uses the stored GMS instance
	public String DoRequest(String req) {
		return DoRequest(gms, req);
	}
    /*
     *  Executes the request and splits the '^'-delimited reply into rows of
     *  numColumns values. The first token of the reply is the row count.
     * 
     *  If numColumns is negative, the program scans for the "RETURN" keyword to
     *  determine the return columns requested.
     */
	public String[][] DoRequestToArray(IGMSAppl g, String req, int numColumns) {
        String[][] retArray = (String[][])null;
		StringHolder s = new StringHolder();
        int numRecs = 0;
		if( numColumns < 0 ) {
            // A negative column count is taken from the fields after the last "return" in req. If
            // no such keyword is found, this gives zero columns.
            String[] colTitles = IMDBUtil.getReturnVars( req );
            numColumns = colTitles.length;
        }
        
		try {
			g.DoRequest(req, s);
		} catch (Exception ex) { processException(ex); }
        String outstr = s.value;
        if(outstr.toUpperCase().indexOf("ERROR") == 0) {
            retArray = new String[1][1];
            retArray[0][0] = outstr;
            IMDBException e=new IMDBException(retArray[0][0]);
            throw e;
        }
        /*
         * Single value reply
         */
        if(numColumns == 1 && 
           req.toUpperCase().indexOf("RETURN") == -1 && !req.startsWith("STOREDPROC")) {
            retArray = new String[1][1];
            retArray[0][0] = outstr;
            return retArray;
        }
        /*
         * Row count followed by delimited values
         */
        StringTokenizer t = new StringTokenizer(outstr, "^", true);
		numRecs = t.countTokens();
        boolean skip = false;
        try {
            // Any non-numeric row count falls through to the catch block below and returns the raw
            // reply as a 1x1 array.
            if( numRecs > 0 ) numRecs = (new Integer(t.nextToken().trim())).intValue();
    		retArray = new String[numRecs][numColumns];
    		for(int i = 0; i < numRecs; i++)
    			for(int j = 0; j < numColumns; j++) {
    				if( ! skip && t.hasMoreTokens() ) t.nextToken();		// Toss a '^'
    				retArray[i][j] = t.hasMoreTokens() ? new String( t.nextToken().trim() ) : "";
                    // Two adjacent delimiters make the value read here a "^", which means an empty
                    // field. Since that delimiter was already used up, the next read skips the
                    // toss.
                    if( retArray[i][j].equals("^") ) {
                        retArray[i][j] = "";
                        skip = true;
                    } else skip = false;
    			}
        } catch( NumberFormatException e ) {
            retArray = new String[1][1];
            retArray[0][0] = outstr;
            return retArray;
        }
		return retArray;
	}
    // Uses the stored GMS instance
	public String[][] DoRequestToArray(String req, int numColumns) {
		return DoRequestToArray(gms, req, numColumns);
	}
	public static String[] getReturnVars(String req) {
		String[] retCols = (String[])null;
		StringTokenizer t = (StringTokenizer)null;
        int curpos = 0;
		int numColumns = 0;
        
        // Columns follow the last "return" keyword
        curpos = req.toLowerCase().lastIndexOf( "return" );
        
        // A keyword found at position 0 is not counted, so the result is an empty array in that
        // case.
        if( curpos > 0 ) {	// Found it, so process it
            // Adding 6 skips the length of "return". The fields after it are separated by '^'.
            t = new StringTokenizer ( req.substring( curpos + 6 ), "^" );
            numColumns = t.countTokens();
        }
        retCols = new String[numColumns];
        for( int i = 0; i < numColumns; i++ ) {
			retCols[i] = t.nextToken().trim();
		}
		return retCols;
	}

	public static String[] getReturnVars(String req, boolean returnColumnsOnly) {
		String[] retCols = (String[])null;
        String substr = null;
        
        retCols = getReturnVars( req );

		// Strips the ":type" suffix from each column, so "NAME:char" becomes "NAME".
		if(returnColumnsOnly)	{		// Remove the data type if specified
			for(int i = 0; i < retCols.length; i++ ) {
				int offset = retCols[i].indexOf(":");
				if(offset != -1) {
                	substr = retCols[i].substring(0,offset);
					retCols[i] = substr;
				}
			}
		}
		return retCols;
	}
    protected static String propertiesToUrl(String apname, Properties properties) {
        StringBuffer buffer = new StringBuffer("bridge://");
        buffer.append(properties.getProperty("host"));
        buffer.append(":");
        buffer.append(properties.getProperty("port"));
        buffer.append("/").append(apname);
        
        StringBuffer query = null;
        Enumeration en = properties.propertyNames();
        while (en.hasMoreElements()) {
            String key = (String)en.nextElement();
            // Every other property is appended as key=value joined by '&'. Values are not escaped,
            // and their order follows Properties enumeration.
            if (!key.equals("host") && !key.equals("port")) {
                if (query == null) {
                    query = new StringBuffer();
                } else {
                    query.append("&");
                }
                query.append(key).append("=").append(properties.getProperty(key));
            }
        }
        if (query != null) {
            // The "?" is added only when there is at least one property other than host and port.
            buffer.append("?").append(query.toString());
        }
        return buffer.toString();
    }
	protected void processException(Exception e) {
		String errMsg = null;
		errMsg = e.getMessage();
		// Expects a fixed 7-character prefix followed by the message number. A missing message or
		// one of 7 characters or fewer gets the generic exception.
		if(errMsg != null && errMsg.length() > 7) {
			// The message number starts at offset 7 and ends at the next blank
			int i = errMsg.indexOf(" ", 7);
			// If no blank follows offset 7 or the text is not an integer, the message is kept as is.
			int msgNum;
			try {
				msgNum = Integer.parseInt(errMsg.substring(7,i));
			} catch (RuntimeException pe) {
				throw new IMDBException(errMsg);
			}
				errMsg = "ERROR: " + errMsg.substring(i);
           // Positive numbers mean warnings and zero or negative numbers mean errors. This method
           // always throws and never returns.
           if (msgNum > 0) {
               IMDBWarningException ex = new IMDBWarningException(errMsg,msgNum);
               throw ex;
           } else {
               IMDBException ex = new IMDBErrorException(errMsg,msgNum);
               throw ex;
           }
		} else {
            IMDBException ex = new IMDBException("No message found.");
            throw ex;
        }  
	}
}
