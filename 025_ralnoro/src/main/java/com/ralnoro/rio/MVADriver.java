package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

//**********************************************************************
//	Class: MVADriver
//
//	This class is the MVADriver class implementation the
//	IOMDriver family.
//
//	It implements all the required methods of the
//	java.sql.Driver interface.
//
//	To create an instance of a Connection, the application calls either
//		DriverManager.getConnection(String url, Properties p);
//		MVADriver.connect(String url, Properties p);
//
//	The getConnection call delegates connection establishment
//	to MVADriver classes. It returns an instance of a
//	com.ralnoro.rio.MVAConnection object.
//
//**********************************************************************
public class MVADriver implements Driver {
	public static final int majorVersion = 9;
	public static final int minorVersion = 2;

	Properties m_driverProperties = null;
	DriverPropertyInfo[] m_driverPropertyInfo = null;

	static {
		// Loading the class registers one instance with DriverManager. This is why Class.forName
		// on this driver is enough to make it usable through DriverManager.getConnection.
		try {
			// try registering the driver via the initializer
			Driver driver =
				(Driver) Class
					.forName("com.ralnoro.rio.MVADriver")
					.newInstance();
			DriverManager.registerDriver(driver);
			registeredDriver = driver;
		} catch (Exception e) { // don't generate message if already loaded...
		} catch (ClassFormatError cfe) {
		}
	}

	/** The instance registered when the class was loaded; null once deregistered. */
	private static Driver registeredDriver;

	/**
	 * deregisterDriver -- removes the instance registered at class loading from DriverManager.
	 */
	public static synchronized void deregisterDriver() throws SQLException {
		if (registeredDriver != null) {
			Driver driver = registeredDriver;
			registeredDriver = null;
			DriverManager.deregisterDriver(driver);
		}
	}

	public MVADriver() throws SQLException {
		createDefaultProperties();
	}

	/**
	 * connect -- Attempts to make a database connection to the given
	 * URL
	 */
	public synchronized Connection connect(String url, Properties info)
		throws SQLException {
		MVAConnection con = null;

		// If the URL is not in the correct syntax, then just return null
		if (url.length() < "jdbc:sasiom://".length() + 3)
			return null;
		if (!url.regionMatches(
			0,
			"jdbc:sasiom://",
			0,
			"jdbc:sasiom://".length()))
			return null;

		// If the property set is null, then set info to a new property set
		if (info == null) {
			info = new Properties();
		}

		int qi = url.indexOf("?");
		if (qi >= 0) {
			qi++;
			String query = url.substring(qi, url.length());
			// qi points one past the '?'. The URL handed to MVAConnection therefore has no query
			// string.
			url = url.substring(0, qi - 1);

			StringTokenizer pairOff = new StringTokenizer(query, "&", false);
			while (pairOff.hasMoreTokens()) {
				String pair = pairOff.nextToken();

				String tmp;
				char last = pair.charAt(pair.length() - 1);
				// A trailing backslash joins this token with the next one through a literal '&'.
				// For example, "a=x\&y" gives a = "x&y".
				if (last == '\\' && pairOff.hasMoreTokens()) {
					tmp = pairOff.nextToken();
					pair =
						pair.substring(0, pair.length() - 1) + "&" + tmp;
				}
				int pi = pair.indexOf("=");
				String propN = pair.substring(0, pi);
				String propV = pair.substring(pi + 1, pair.length());
				// URL pairs are put into the caller's Properties, overriding any entry with the
				// same key. The caller's object is changed as a result.
				info.put(propN, propV);
			}
		}

		// Check for "user" and substitute for "userName"
		if (info != null) {
			// The keys are still in their original case here, so only a lowercase "user" is
			// copied. updateDriverProperties repeats this copy after lowercasing all keys.
			String temp = info.getProperty("user".toLowerCase());
			if (temp != null) {
				info.put("userName".toLowerCase(), temp);
			}
		}

		// Initialize connection properties
		Properties cprops = updateDriverProperties(info);

		SQLWarning sw = null;
		// Unknown property names do not stop the connection. They only add a warning, which is
		// chained after any warnings the connection already holds.
		if (!propertyCheck(cprops)) {
			sw =
				new SQLWarning(
					MVALocalizedError.getString(218));
		}

		// Create the connection
		con = new MVAConnection(url, cprops);

		// Save up the warning (if we got one) for reporting later
		if (sw != null) {
			if (con.warnings == null) con.warnings = sw;
			else
				con.warnings.setNextWarning(sw);
		}

		// Return the connection object
		return con;
	}

	/**
	 * connect -- Attempts to make a database connection to the given
	 * data service
	 */
	public synchronized Connection connect(
		IDataService sasDataService,
		Properties info)
		throws SQLException {

		Connection con = null;

		// If the property set is not null, then check for "user" and substitute for "userName"
		if (info != null) {
			// A null info is allowed here. updateDriverProperties then returns the defaults alone.
			String temp = info.getProperty("user".toLowerCase());
			if (temp != null) {
				info.put("userName".toLowerCase(), temp);
			}
		}
		
		Properties cprops = updateDriverProperties(info);
		// Create the connection
		con = new MVAConnection(sasDataService, cprops);
		return con;
	}

	/**
	 *	method that defines all the properties that the driver understands.
	 */
	void createDefaultProperties() {
		// Allocate the array of driver properties
		m_driverPropertyInfo = new DriverPropertyInfo[17];

		m_driverPropertyInfo[0] =
			new DriverPropertyInfo(
				"userName".toLowerCase(),
				"");
		m_driverPropertyInfo[0].description =
			MVALocalizedError.getString(198);

		m_driverPropertyInfo[1] =
			new DriverPropertyInfo(
				"password".toLowerCase(),
				"");
		m_driverPropertyInfo[1].description =
			MVALocalizedError.getString(199);

		// The default carries a trailing space, the same as MVADataSource's initial dbms.
		m_driverPropertyInfo[2] =
			new DriverPropertyInfo("dbms".toLowerCase(), "SQLVIEW ");
		m_driverPropertyInfo[2].description =
			MVALocalizedError.getString(200);

		m_driverPropertyInfo[3] =
			new DriverPropertyInfo(
				"dbmsOptions".toLowerCase(),
				"");
		m_driverPropertyInfo[3].description =
			MVALocalizedError.getString(201);

		m_driverPropertyInfo[4] =
			new DriverPropertyInfo("remarks".toLowerCase(), "false");
		m_driverPropertyInfo[4].description =
			MVALocalizedError.getString(202);
		m_driverPropertyInfo[4].choices = new String[2];
		m_driverPropertyInfo[4].choices[0] = "true";
		m_driverPropertyInfo[4].choices[1] = "false";

		m_driverPropertyInfo[5] =
			new DriverPropertyInfo("undoPolicyNone".toLowerCase(), "true");
		m_driverPropertyInfo[5].description =
			MVALocalizedError.getString(203);
		m_driverPropertyInfo[5].choices = new String[2];
		m_driverPropertyInfo[5].choices[0] = "true";
		m_driverPropertyInfo[5].choices[1] = "false";

		m_driverPropertyInfo[6] =
			new DriverPropertyInfo("librefs".toLowerCase(), "");
		m_driverPropertyInfo[6].description =
			MVALocalizedError.getString(204);

		m_driverPropertyInfo[7] =
			new DriverPropertyInfo(
				"encryptionPolicy".toLowerCase(),
				"");
		m_driverPropertyInfo[7].description =
			MVALocalizedError.getString(205);
		m_driverPropertyInfo[7].choices = new String[3];
		m_driverPropertyInfo[7].choices[0] = "none";
		m_driverPropertyInfo[7].choices[1] = "optional";
		m_driverPropertyInfo[7].choices[2] = "required";

		m_driverPropertyInfo[8] =
			new DriverPropertyInfo(
				"encryptionContent".toLowerCase(),
				"");
		m_driverPropertyInfo[8].description =
			MVALocalizedError.getString(206);
		m_driverPropertyInfo[8].choices = new String[2];
		m_driverPropertyInfo[8].choices[0] = "all";
		m_driverPropertyInfo[8].choices[1] = "authentication";

		m_driverPropertyInfo[9] =
			new DriverPropertyInfo(
				"encryptionAlgorithms".toLowerCase(),
				"");
		m_driverPropertyInfo[9].description =
			MVALocalizedError.getString(207);

		m_driverPropertyInfo[10] =
			new DriverPropertyInfo("applyFormats".toLowerCase(), "false");
		m_driverPropertyInfo[10].description =
			MVALocalizedError.getString(214);

		m_driverPropertyInfo[11] =
			new DriverPropertyInfo("rmiurl", "");
		m_driverPropertyInfo[11].description =
			MVALocalizedError.getString(215);

		m_driverPropertyInfo[12] =
			new DriverPropertyInfo(
				"sasifytablenames".toLowerCase(),
				"default");
		m_driverPropertyInfo[12].description =
			MVALocalizedError.getString(216);
		m_driverPropertyInfo[12].choices = new String[3];
		m_driverPropertyInfo[12].choices[0] = "default";
		m_driverPropertyInfo[12].choices[1] = "v91";
		m_driverPropertyInfo[12].choices[2] = "none";

		m_driverPropertyInfo[13] =
			new DriverPropertyInfo("coercenumerictypes".toLowerCase(), "true");
		m_driverPropertyInfo[13].description =
			MVALocalizedError.getString(217);
		m_driverPropertyInfo[13].choices = new String[2];
		m_driverPropertyInfo[13].choices[0] = "true";
		m_driverPropertyInfo[13].choices[1] = "false";

		// "user" is listed separately so that propertyCheck accepts it as a known name. Its value
		// is copied to "username" when a connection is made.
		m_driverPropertyInfo[14] =
			new DriverPropertyInfo("user", "");
		m_driverPropertyInfo[14].description =
			MVALocalizedError.getString(198);

		m_driverPropertyInfo[15] =
			new DriverPropertyInfo("usesspi", "none");
		m_driverPropertyInfo[15].description =
			MVALocalizedError.getString(221);
		m_driverPropertyInfo[15].choices = new String[4];
		m_driverPropertyInfo[15].choices[0] = "none";
		m_driverPropertyInfo[15].choices[1] = "kerberos";
		m_driverPropertyInfo[15].choices[2] = "ntlm";
		m_driverPropertyInfo[15].choices[3] = "negotiate";

		m_driverPropertyInfo[16] =
			new DriverPropertyInfo("spn", "");
		m_driverPropertyInfo[16].description =
			MVALocalizedError.getString(222);

		// Create the driver properties
		m_driverProperties = new Properties();

		// Load the default driver property values
		for (int i = 0; i < m_driverPropertyInfo.length; i++) {
			m_driverProperties.put(
				m_driverPropertyInfo[i].name,
				m_driverPropertyInfo[i].value);
		}
	}

	/**
	 *	method that takes a set of properties and updates the driver properties accordingly
	 */
	Properties updateDriverProperties(Properties info) {
		// Create a property set
		Properties conProps = new Properties();
		String key;
		Object value;

		// load the generic driver property values
		Enumeration defaultKeys = m_driverProperties.keys();
		while (defaultKeys.hasMoreElements()) {
			key = (String) defaultKeys.nextElement();
			value = m_driverProperties.get(key);

			// Save the default value
			conProps.put(key.toLowerCase(), value);
		}

		//	check info parameter
		if (info == null) {
			return conProps;
		}

		Enumeration infoKeys = info.keys();
		while (infoKeys.hasMoreElements()) {
			key = (String) infoKeys.nextElement();
			value = info.get(key);

			//	update the driver property.
			//	set the key to lower case
			conProps.put(key.toLowerCase(), value);

		}

		String t = (String) conProps.get("user".toLowerCase());
		// A non-empty "user" always wins over "username". An empty "user" leaves userName
		// unchanged.
		if (t != null && t.length() > 0) {
			conProps.put("userName".toLowerCase(), t);
		}

		t = (String) conProps.get("dbms".toLowerCase());
		if (t != null) {
			// The dbms value is always sent in upper case, whatever case the caller used.
			conProps.put("dbms".toLowerCase(), t.toUpperCase());
		}

		return conProps;
	}

	/**
	 * acceptsURL -- Check the incoming URL to determine if the
	 * driver can handle this database
	 */
	public boolean acceptsURL(String url) throws SQLException {
		// If the URL is not in the correct syntax, then just return false
		if (url.length() < "jdbc:sasiom://".length() + 3)
			return false;
		// Only the prefix and the minimum length are checked, matching connect's test. This lets
		// acceptsURL and connect agree on which URLs belong to this driver.
		if (url.regionMatches(
			0,
			"jdbc:sasiom://",
			0,
			"jdbc:sasiom://".length()))
			return true;
		else
			return false;
	}

	/**
	 * getPropertyInfo -- Return an array of valid properties
	 */
	public DriverPropertyInfo[] getPropertyInfo(
		String url,
		Properties info)
		throws SQLException {
		// return a copy of the array
		DriverPropertyInfo[] driverPropInfo =
			new DriverPropertyInfo[m_driverPropertyInfo.length];
		int i;
		for (i = 0; i < driverPropInfo.length; i++) {
			// Each entry is a fresh object, so callers can change values without changing the
			// driver's own table. The choices arrays are still shared, not copied.
			driverPropInfo[i] =
				new DriverPropertyInfo(
					m_driverPropertyInfo[i].name,
					m_driverPropertyInfo[i].value);
			driverPropInfo[i].choices = m_driverPropertyInfo[i].choices;
			driverPropInfo[i].description =
				m_driverPropertyInfo[i].description;
			driverPropInfo[i].required = m_driverPropertyInfo[i].required;
		}

		// Check the property set
		if (info == null) {
			return driverPropInfo;
		}

		// Otherwise, update the values
		Enumeration e = info.keys();
		String key, value;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			value = (String) info.get(key);
			// convert key to lowercase for compare
			key = key.toLowerCase();
			for (i = 0; i < driverPropInfo.length; i++)
				if (driverPropInfo[i].name.equals(key)) {
					driverPropInfo[i].value = value;
					break;
				}
		}

		// return the driver property info
		return driverPropInfo;
	}

	/**
	 * getMajorVersion -- Return the major version for the driver
	 */
	public int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * getMinorVersion -- Return the minor version for the driver
	 */
	public int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * jdbcCompliant -- Return false, since the driver is not JDBC
	 * compliant.
	 */
	public boolean jdbcCompliant() {
		return false;
	} // jdbcCompliant

	/**
	 * Returns false if any key is not one of the names reported by getPropertyInfo. Case is
	 * ignored in the comparison.
	 */
	private boolean propertyCheck(Properties p) {
		try {
			DriverPropertyInfo[] dpiArray = this.getPropertyInfo(null, null);
			Enumeration en = p.propertyNames();
			String pName = null;
			boolean found = false;
			int x = 0;
			while (en.hasMoreElements()) {
				pName = (String) en.nextElement();
				for (x = 0; x < dpiArray.length; x++)
					if (pName.equalsIgnoreCase(dpiArray[x].name)) {
						found = true;
						break;
					}
				// found is reset after each name, so every key must match on its own.
				if (!found) return false;
				found = false;
			}
		} catch (Exception e) {
			// Any failure while checking counts as a pass, so no warning is added.
			return true;
		}
		return true;
	}

	/**
	 * getParentLogger - the driver does not log through java.util.logging.
	 */
	public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
		throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
	}

} // class
