package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * SAS TKTS JDBC Driver. 
 *
 */
public class TKTSDriver implements java.sql.Driver 
{

	/**
	 *  The Resource Bundle to use for internationalization.
	 */
	static ResourceBundle myResources = null;
	
    static String resourceBundle = "com.ralnoro.tkts.Resources"; //$NON-NLS-1$
    
	/**
	 *  Static Code. Instantiate the driver, register the driver.
	 */
	static {

		try {
	         // Registration happens in the static block, so loading this class is enough to make
	         // the driver available to DriverManager. The logger is also only set here, so a
	         // failure above leaves m_logger null for updateDriverProperties.
	         Driver driver = (Driver) Class.forName("com.ralnoro.tkts.TKTSDriver").newInstance(); //$NON-NLS-1$
	         DriverManager.registerDriver( driver);
			 myResources = ResourceBundle.getBundle(resourceBundle);
			 m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSDriver");//$NON-NLS-1$
		}
		catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		catch (ClassFormatError cfe) {
			cfe.printStackTrace();
		}
	}
	
	/**
	 * Major version
	 */
	public static final int s_majorVersion = 9;
	
	/**
	 * Minor version
	 */
	public static final int s_minorVersion = 2;
	
	/**
	 * Current URL for SAS TKTS Driver
	 */
	public static final String s_driverURL = "jdbc:sastkts://"; //$NON-NLS-1$
	
	/**
	 * Properties object containing properties
	 */
	protected java.util.Properties m_properties = null;
	
	/**
	 * Driver Properties
	 */
	private DriverPropertyInfo [] m_driverPropertyInfo = null;
	
	private static TSLogger m_logger;
	
	/**
	 * Default constructor 
	 * 
	 * @throws SQLException
	 */
	public TKTSDriver() throws SQLException
	{
		// The bundle is reloaded if static initialisation failed before assigning it, because
		// createDriverProperties needs it for every description.
		if (myResources == null){
			myResources = ResourceBundle.getBundle(resourceBundle);
		}
		createDriverProperties();
	}
	
	/**
	 * Try to make a database connection to a given URL. 
	 */
	public Connection connect(String url, Properties p) throws java.sql.SQLException
	{
		String temp = null;
		int minLen = s_driverURL.length() + 3;
		if (url.length() < minLen)
		{
			return null;
		}
		// A URL without the prefix returns null rather than throwing, which lets DriverManager try
		// other registered drivers.
		if (url.regionMatches(0, s_driverURL, 0, s_driverURL.length()))
		{
			TKTSConnection tktsCon=null;
			//if passed in properties is not null
			if (p != null)
			{
				// The standard JDBC "user" key is copied to "userName", the name this driver
				// declares; the caller's Properties object is modified in place.
				temp = p.getProperty("user");
				//extract user from properties
				if (temp != null)
				{	
					//place string in properties	under userName
					p.put ("userName", temp); //$NON-NLS-1$
					temp = null;
				}
			} else {
				// no properties passed in
				p = new java.util.Properties();
			}
			//parse connection string
			int qIdx = url.indexOf("?");
			//if there is a connection string
			if (qIdx >= 0)
			{
				//create token of connection string
				String query = url.substring(qIdx + 1, url.length());
				StringTokenizer pairOff = new StringTokenizer(query,"&", false);
				//for each part of the query
				while(pairOff.hasMoreTokens())
				{
					// Grab each pair of foo=bar separated by a &
					String pair = pairOff.nextToken();
					String propN = null;
					String propV = null;
					// An empty pair cannot occur here because StringTokenizer never returns empty
					// tokens between consecutive '&' characters.
					char last = pair.charAt(pair.length()-1);
					//a trailing backslash escapes the following '&'
					if (last == '\\' && pairOff.hasMoreTokens())
					{
						// Rejoin the pair with a literal '&'
						String realPair = pair.substring(0, pair.length() - 1);
						realPair += "&";
						realPair += pairOff.nextToken();
						pair = realPair;
					}

					//parse connection and push into properties
					int pi = pair.indexOf("=");
					// Pairs with no '=' or with '=' first (an empty name) are dropped silently; a
					// value may be empty or contain further '='.
					if ( pi > 0 )
					{
						propN = pair.substring(0, pi);
						propV = pair.substring(pi + 1, pair.length());
						// Query values override same-named entries from the passed Properties
						// because they are put afterwards.
						p.put( propN, propV );
					}
				}
			}
			Properties pnut = null;
			//add to driver properties
			pnut = updateDriverProperties(p);
			tktsCon = new TKTSConnection(url,pnut);
			return tktsCon;
		}
		else
		{
			return null;
		}
	}

	
	/**
	 *Whether or not the URL is supported by this driver
	 *
	 */
	public boolean acceptsURL(String url) throws SQLException
	{		
		int tgtLen = s_driverURL.length() + 3;
		if (url.length() < tgtLen)
		{
			return false;
		}
		return url.regionMatches(0, s_driverURL, 0, s_driverURL.length());
	}
	
	/**
	 *  Get the driver's major version number.
	 */
	public int getMajorVersion()
	{
		return s_majorVersion;
	}
	
	
	/**
	 *  Get the driver's minor version number.
	 */
	public int getMinorVersion()
	{
		return s_minorVersion;
	}
	
	/**
	 * Gets information about the possible properties for this driver
	 */
	public DriverPropertyInfo [] getPropertyInfo(String url,Properties info) throws java.sql.SQLException
	{
		// Each call returns fresh copies, so callers setting values cannot alter the driver's
		// defaults. The choices arrays are still shared.
		DriverPropertyInfo [] driverPropInfo = new DriverPropertyInfo [m_driverPropertyInfo.length];
		for (int i = 0; i < driverPropInfo.length; i++)
		{
			driverPropInfo[i] = new DriverPropertyInfo(m_driverPropertyInfo[i].name,m_driverPropertyInfo[i].value);
			driverPropInfo[i].choices = m_driverPropertyInfo[i].choices;
			driverPropInfo[i].description = m_driverPropertyInfo[i].description;
			driverPropInfo[i].required = m_driverPropertyInfo[i].required;
		}
		if (info == null)
		{
			return driverPropInfo;
		}
		// Matching here is case-sensitive, unlike updateDriverProperties, so "USERNAME" is not
		// reflected in the returned value.
		for (Enumeration e = info.keys(); e.hasMoreElements(); )
		{
			String key = (String)e.nextElement();
			String value = (String) info.get(key);
			for (int i = 0; i < driverPropInfo.length; i++)
			{
				if (driverPropInfo[i].name.equals(key))
				{
					driverPropInfo[i].value = value;
					break;
				}
			}
		}
		return driverPropInfo;
	}
	
	/**
	 * JDBC compliance
	 */
	public boolean jdbcCompliant()
	{
		return false;
	}
		
	/**
	 * Create initial driver properties object
	 */
	private void createDriverProperties()
	{
		// The array order and size fix the defaults copied into m_properties below; adding a
		// property means growing this array.
		m_driverPropertyInfo = new DriverPropertyInfo[8];
		m_driverPropertyInfo[0] = new DriverPropertyInfo("userName","");
		m_driverPropertyInfo[0].description = myResources.getString("TKTSDriver.username.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[1] = new DriverPropertyInfo("password","");
		m_driverPropertyInfo[1].description = myResources.getString("TKTSDriver.password.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[2] = new DriverPropertyInfo("constring","");//$NON-NLS-1$
		m_driverPropertyInfo[2].description =  myResources.getString("TKTSDriver.constring.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[3] = new DriverPropertyInfo("cursorType","TKTS_CUR_USE_DRIVER");
		m_driverPropertyInfo[3].description = myResources.getString("TKTSDriver.cursorType.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[3].choices = new String[3];
		m_driverPropertyInfo[3].choices[0] = "TKTS_CUR_USE_TKTS";
		m_driverPropertyInfo[3].choices[1] = "TKTS_CUR_USE_DRIVER";
		m_driverPropertyInfo[3].choices[2] = "TKTS_CUR_USE_IF_NEEDED";
		m_driverPropertyInfo[4] = new DriverPropertyInfo("stmtPooling","0");
		m_driverPropertyInfo[4].description =  myResources.getString("TKTSDriver.stmtPooling.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[5] = new DriverPropertyInfo("defaultFetchSize","0");
		m_driverPropertyInfo[5].description =  myResources.getString("TKTSDriver.defaultFetchSize.desc.txt");//$NON-NLS-1$
		m_driverPropertyInfo[6] = new DriverPropertyInfo("usesspi","none");
		m_driverPropertyInfo[6].description =  myResources.getString("TKTSDriver.usesspi.desc.txt");//$NON-NLS-1$		
		m_driverPropertyInfo[6].choices = new String[4];
		m_driverPropertyInfo[6].choices[0] = "none";
		m_driverPropertyInfo[6].choices[1] = "kerberos";
		m_driverPropertyInfo[6].choices[2] = "ntlm";
		m_driverPropertyInfo[6].choices[3] = "negotiate";
		m_driverPropertyInfo[7] = new DriverPropertyInfo("spn","");
		m_driverPropertyInfo[7].description =  myResources.getString("TKTSDriver.spn.desc.txt");			

		m_properties = new Properties();
		for (int i = 0; i < m_driverPropertyInfo.length; i++)
		{
			m_properties.put(m_driverPropertyInfo[i].name,m_driverPropertyInfo[i].value);
		}
	}
	
	/**
	 * Allow connection string overrides of static properties.
	 */
	private Properties updateDriverProperties(Properties info) throws SQLException
	{
		// Starts from a copy of the defaults so one connection's overrides never leak into
		// m_properties.
		Properties conProps = new Properties();
		Enumeration keys = m_properties.keys();
		while (keys.hasMoreElements()) 
		{
			String key = (String)keys.nextElement();
			Object value = m_properties.get(key);
			conProps.put(key, value);
		}
		if (info == null) 
		{
			return conProps;
		}
		int x = m_driverPropertyInfo.length;
		boolean found = false;
		Enumeration infokeys = info.keys();
		while (infokeys.hasMoreElements())
		{
			String key = (String)infokeys.nextElement();
			Object value = info.get(key);
			for (int i = 0; i < x; i++)
			{
				// Keys match case-insensitively but are stored under the declared name, for
				// example "cursortype" becomes "cursorType".
				if (key.equalsIgnoreCase(m_driverPropertyInfo[i].name))
				{
					conProps.put(m_driverPropertyInfo[i].name, value);
					found = true;
					break;
				}
			}
			//if the input property is unknown and is not "user", log a warning
			if (found == false && !key.equalsIgnoreCase("user"))
			{
				m_logger.warn(TKTSLocalizedError.getLocalizedError("TKTSDriver.invalidPropertyError.txt",new Object[]{key}));
			}
			// Resets the flag for the next key; without it one match would hide later unknown
			// keys.
			found = false;
		}
		return conProps;
	}
}
