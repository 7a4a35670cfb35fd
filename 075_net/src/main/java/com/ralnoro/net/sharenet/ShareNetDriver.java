package com.ralnoro.net.sharenet;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class ShareNetDriver implements Driver {

    // Register the driver with the DriverManager

    static {
        try {
            // Registers one instance on class load; any failure is silently ignored, leaving the
            // driver unregistered.
            Driver driver = (Driver) Class.forName("com.ralnoro.net.sharenet.ShareNetDriver").newInstance();
            DriverManager.registerDriver(driver); 
        } catch (Exception e) {
        } catch (ClassFormatError e1) {
        }
    }

    /**
     * Constructor
     * @throws SQLException if a problem occurs.
     */

    public ShareNetDriver() throws SQLException {
    }

    /**
     * The connect method.
     * @param url a string specifying the host and port of the connection.
     * @param info any additional properties for the connection.
     */

    public synchronized Connection connect(String url, Properties info) throws SQLException {
    	
        if (url.length() < 19) return null; 
        String tempString = "jdbc:sharenet://";
        if (!url.regionMatches(0,tempString,0,16)) return null;
        if (info == null) info = new Properties();

        int qi = url.indexOf("?");

        // check for extended URL properties
        if (qi >= 0) {
        	// Properties after "?" are split off and the URL handed on is cut back to the part
        	// before "?".
        	qi++;
        	String query = url.substring(qi,url.length());
        	String tu = url.substring(0,qi-1);
        	url = tu;
        	StringTokenizer pairOff = new StringTokenizer(query,"&",false);
        	while (pairOff.hasMoreTokens()) {
        		String pair = pairOff.nextToken();
        		// A pair ending in a backslash is joined with the next token by "&", so "a=x\&y"
        		// gives a = "x&y". A trailing backslash on the last pair is kept, and an empty pair
        		// fails on charAt.
        		char last = pair.charAt(pair.length()-1);
        		if (last == '\\' && pairOff.hasMoreTokens()) {
        			String realPair = pair.substring(0,pair.length()-1) + "&" + pairOff.nextToken();
        			pair = realPair;
        		}
        		int pi = pair.indexOf("=");
        		// Tokens without "=" are ignored; a URL value overrides one from info under the
        		// same key.
        		if (pi >= 0) {
        			String propN = pair.substring(0,pi);
        			String propV = pair.substring(pi+1,pair.length());
        			if (propN != null && propV != null) {
        				info.put(propN,propV);
        			}
        		}
        	}
        }
        
        if (info != null) {
        	String temp = info.getProperty("user");
        	// Standard JDBC user and password are mirrored into the driver's own keys; password is
        	// copied only when user is present.
        	if (temp != null) {
        		info.put("shareUser",temp);
        		temp = info.getProperty("password");
        		if (temp != null) info.put("sharePassword",temp);
        	}
        } 

        SQLWarning sw = null;
        // Unknown property names do not stop the connection; they produce one warning attached to
        // it.
        if (!propertyCheck(info)) {
            int vendorCode = 568;
            String messageIndex     = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = { messageIndex };
            sw = new SQLWarning(ShareLocalizedError.getLocalizedError("One or more invalid properties specified.", messageArg),null,vendorCode);
        }

        // Construct the connection
        ShareNetConnection sc = new ShareNetConnection(url, info);
        if (sw != null) {
            // The warning is appended after any warnings the connection already raised.
            if (sc.warnings == null) sc.warnings = sw;
            else sc.warnings.setNextWarning(sw);
        }
        return sc;
    }

    /**
     * Check to see if this driver understands the URL prefix.
     * @param url the URL to connect to.
     * @return boolean indicating whether or not the ShareNetDriver
     *          understands the URL prefix.
     */
        
    public boolean acceptsURL(String url) throws SQLException {
        if (url.length() < 19) return false; 
        String tempString = "jdbc:sharenet://";
        if (!url.regionMatches(0,tempString,0,16)) return false;
        return true;
    }
                

    /**
     * Return the property info for this driver.
     * @param url the URL to connect to.
     * @param info any additional properties for the connection.
     * @return DriverPropertyInfo[] an array of
     *          DriverPropertyInfo objects.
     */
    
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { 

        // Array size must match the number of entries filled below; propertyCheck treats these
        // names as the full accepted set.
        DriverPropertyInfo[] shareProperties = new DriverPropertyInfo[14];

        shareProperties[0] = new DriverPropertyInfo("appname", "JavaApp");
        shareProperties[0].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S569.ex.txt" });

        shareProperties[1] = new DriverPropertyInfo("shareUser", "");
        shareProperties[1].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S570.ex.txt" });

        shareProperties[2] = new DriverPropertyInfo("sharePassword", "");
        shareProperties[2].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S571.ex.txt" });

        shareProperties[3] = new DriverPropertyInfo("sapw", "");
        shareProperties[3].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S572.ex.txt" });

        shareProperties[4] = new DriverPropertyInfo("pt2dbpw", "");
        shareProperties[4].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S573.ex.txt" });

        // The default dbms value ends with a space, which is kept as shown.
        shareProperties[5] = new DriverPropertyInfo("dbms", "SQLVIEW ");
        shareProperties[5].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S574.ex.txt" });

        shareProperties[6] = new DriverPropertyInfo("dbms_options", "");
        shareProperties[6].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S575.ex.txt" });

        shareProperties[7] = new DriverPropertyInfo("remarks", "false");
        shareProperties[7].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S576.ex.txt" });

        shareProperties[8] = new DriverPropertyInfo("undoPolicyNone", "true");
        shareProperties[8].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S577.ex.txt" });

        shareProperties[9] = new DriverPropertyInfo("routerUrl", "");
        shareProperties[9].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S578.ex.txt" });

        shareProperties[10] = new DriverPropertyInfo("dbmsOptions", "");
        shareProperties[10].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S579.ex.txt" });

        shareProperties[11] = new DriverPropertyInfo("user", "");
        shareProperties[11].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S580.ex.txt" });

        shareProperties[12] = new DriverPropertyInfo("password", "");
        shareProperties[12].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S581.ex.txt" });

        shareProperties[13] = new DriverPropertyInfo("librefs", "");
        shareProperties[13].description = ShareLocalizedError.getLocalizedError("", new Object[] { "Sharenet.S582.ex.txt" });

        return shareProperties;
    }
    
    /**
     * Return the major version of this driver.
     * @return int the major version of the driver.
     */

    public final static int majorVersion = 9;
    public int getMajorVersion() { return majorVersion; }     
    
    
    /**
     * Return the minor version of this driver.
     * @return int the minor version of the driver.
     */

    public final static int minorVersion = 2;
    public int getMinorVersion() { return minorVersion; }
    
    /**
     * Method used to determine if this driver is JDBC Compliant.
     * @return boolean indicating whether or not this driver is
     *          JDBC compliant.
     */

    public boolean jdbcCompliant() { return false; }

    /**
     * Method used to insure that all properties in the properties list
     * are valid.
     * @param p a Properties object containing the driver properties.
     * @return boolean indicating whether or not the driver properties
     *          are valid.
     */
   
    private boolean propertyCheck(Properties p) {

        // Called with nulls only to get the list of known names; the url and info arguments are
        // not read by getPropertyInfo.
        DriverPropertyInfo dpiArray[] = getPropertyInfo(null, null);
        Enumeration en = p.propertyNames();
        String pName = null;
        int x = 0;
        boolean found = false;
        boolean flag = true;

        while(en.hasMoreElements()) {
            pName = (String) en.nextElement();

            // outputDir is always accepted.
            if (pName.equalsIgnoreCase("outputDir")) continue;

            for(x=0; x < dpiArray.length; ++x) {
                if(pName.equalsIgnoreCase(dpiArray[x].name)) {
                    String pVal = p.getProperty(pName);
                    // A name matched regardless of case is stored again under its canonical
                    // spelling; the original key stays too.
                    p.setProperty(dpiArray[x].name, pVal);
                    found = true;
                    break;
                }
            }
            if(found)
                found = false;
            else {
                // Checking goes on after a failure so that every matched key is still stored in
                // its canonical spelling.
                flag = false;
            }
        }
        return flag;
    }

    /** This driver logs through no java.util.logging logger. */
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        throw new java.sql.SQLFeatureNotSupportedException("getParentLogger");
    }
}
