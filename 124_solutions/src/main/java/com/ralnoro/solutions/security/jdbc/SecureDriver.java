package com.ralnoro.solutions.security.jdbc;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Secure Driver is a wrapper driver that filters user traffic to the actual database.
 * the jdbc url must start with "secure:".
 */

public class SecureDriver implements java.sql.Driver {

	public static final String URL_PREFIX = "secure:";
	/**
	 * Default domain name.
	 */	
	public static final String DEFAULTDOMAIN = "IOM";
	
	public static final Hashtable securityMap = null;


	static {
		try {
			// Registering in the static initializer makes the driver available to DriverManager as
			// soon as this class is loaded; a registration failure is only printed, so loading
			// still succeeds.
			java.sql.DriverManager.registerDriver(new SecureDriver());
		} catch (java.sql.SQLException E) {
			E.printStackTrace();
		}
	}

	Driver wrappedDriver = null;

	/** 
	 * Loads the driver class named by the subprotocol, connects with the rest of
	 * the URL and wraps the resulting connection.
	 */
	public java.sql.Connection connect(String URL, Properties props) throws java.sql.SQLException {
		SecureConnection generatedConnection = null;
		// A URL without the "secure:" prefix yields null, which DriverManager reads as "not my
		// URL" and passes on to the next driver.
		if (acceptsURL(URL)) {
			URLInfo generator = new URLInfo(URL);
			try {
				// The subprotocol is treated as a driver class name to load; a failure is only
				// printed, and the connect below then goes on without it.
				Class.forName(generator.getSubprotocol());
			} catch (Exception E) {
				E.printStackTrace();
			}
			// The URL passed on is everything after the subprotocol. For example,
			// "secure:a.B:jdbc:x:db" connects to "jdbc:x:db".
			java.sql.Connection conn = DriverManager.getConnection(generator.getInfo(), props);
			if (conn != null) {
				generatedConnection = new SecureConnection(conn, props);
			}
		}

		return generatedConnection;
	}

	/**
	 * Accepts the URL if it starts with secure:
	 */
	public boolean acceptsURL(String URL) throws java.sql.SQLException {
		boolean goodUrl = false;
		if (URL != null) {
			goodUrl = URL.startsWith(URL_PREFIX);
		}
		return goodUrl;
	}

	public int getMajorVersion() {
		//if the wrapped driver does not understand a major and minor version, then support 2.0
		int majorVersion = 2;
		// Nothing in this class assigns wrappedDriver, so these methods return their defaults
		// unless it is set from the same package.
		if (wrappedDriver != null) {
			majorVersion = wrappedDriver.getMajorVersion();
		}
		return majorVersion;
	}

	public int getMinorVersion() {
		int minorVersion = 0;
		if (wrappedDriver != null) {
			minorVersion = wrappedDriver.getMinorVersion();
		}
		return minorVersion;
	}

	public boolean jdbcCompliant() {
		boolean compliant = false;
		if (wrappedDriver != null) {
			compliant = wrappedDriver.jdbcCompliant();
		}
		return compliant;
	}

	public DriverPropertyInfo[] getPropertyInfo(String URL, Properties props) throws java.sql.SQLException {
		DriverPropertyInfo[] propertyInfo = new DriverPropertyInfo[0];
		if (acceptsURL(URL)) {
		}
		return propertyInfo;
	}

	public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
		throw new java.sql.SQLFeatureNotSupportedException();
	}
}
