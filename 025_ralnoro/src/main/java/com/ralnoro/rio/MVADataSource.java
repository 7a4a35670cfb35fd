package com.ralnoro.rio;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.sql.DataSource;

//**********************************************************************
//	Class: MVADataSource
//
//	This class is the MVADataSource class implementation for the
//	IOMDriver driver.
//
//**********************************************************************
public class MVADataSource implements DataSource, Serializable {
	/* Reserved for Serialization */
	static final long serialVersionUID = 577216L;

	//	MVAConnection properties
	// All values are initialized to the defaults.
	private String userName = "";
	/**
	 * Every field starts non-null, so generateProperties can hand each one to
	 * Properties.setProperty, which rejects null values.
	 */
	private String password = "";
	private String dbms = "SQLVIEW ";
	private String dbmsOptions = "";
	private String remarks = "false";
	private String undoPolicyNone = "true";
	private String librefs = "";
	private String encryptionPolicy = "";
	private String encryptionContent = "";
	private String encryptionAlgorithms = "";
	private String applyFormats = "false";
	private String rmiUrl = "";
	/**
	 * Null passed to setSasifyTableNames restores this same value, so "default" is both the
	 * initial and the reset state.
	 */
	private String sasifyTableNames = "default";
	private String coerceNumericTypes = "true";
	private String useSSPI = "none";
	private String spn = "";

	//	MVADataSource properties
	private String serverUrl = "";
	private String serverName = "";
	private int portNumber = 0;

	private String description = "";

	/**
	 *  Getter for property description.
	 * @return Value of property Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 *  Setter for property Description.
	 * @param description New value of property Description.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * getConnection - Attempts to establish a connection to the Sas Iom Server.
	 */
	public Connection getConnection() throws SQLException {
		return getConnection(null, null);
	}

	/**
	 * getConnection - Attempts to establish a connection to the Sas Iom Server.
	 */
	public Connection getConnection(String userName, String password) throws SQLException {
		// The named arguments are laid over the stored properties, so a null argument keeps the
		// value set through setUserName or setPassword.
		Properties p = generateProperties();
		if (userName != null) {
			p.setProperty("userName", userName);
		}
		if (password != null) {
			p.setProperty("password", password);
		}
		if (serverUrl == null || serverUrl.length() == 0) {
			serverUrl = "jdbc:sasiom://" + serverName + ":" + portNumber;
		}
		// The query part was already removed by setServerUrl, so only the base URL and the
		// generated properties reach the connection.
		return new MVAConnection(serverUrl, p);
	}

	/**
	 * getLogWriter - Currently not implemented.
	 */
	public PrintWriter getLogWriter() throws SQLException {
		return null;
	}

	/**
	 * setLogWriter - Currently not implemented.
	 */
	public void setLogWriter(PrintWriter out) throws SQLException {
	}

	/**
	 * setLoginTimeout - Currently not implemented.
	 */
	public void setLoginTimeout(int seconds) throws SQLException {
	}

	/**
	 * getLoginTimeout - Currently not implemented.
	 */
	public int getLoginTimeout() throws SQLException {
		return 0;
	}

	/**
	 * getApplyFormats - Get the applyFormats
	 */
	public String getApplyFormats() {
		return applyFormats;
	}

	/**
	 * setApplyFormats - Set the applyFormats
	 */
	public void setApplyFormats(String applyFormats) {
		// Only a case-insensitive "true" turns formats on. Null or any other text, such as "yes",
		// gives "false".
		if (applyFormats == null) {
			this.applyFormats = "false";
		} else if(!applyFormats.equalsIgnoreCase("true")) {
			this.applyFormats = "false";
		} else {
			this.applyFormats = "true";
		}
	}

	/**
	 * getCoerceNumericTypes - Get if Numeric Types are coerced to Float & Double
	 */
	public String getCoerceNumericTypes() {
		return coerceNumericTypes;
	}

	/**
	 * setCoerceNumericTypes - Set if Numeric Types are coerced to Float & Double
	 */
	public void setCoerceNumericTypes(String coerceNumericTypes) {
		// This is the reverse of setApplyFormats: null keeps the default "true", and anything
		// other than a case-insensitive "true" gives "false".
		if (coerceNumericTypes == null) {
			this.coerceNumericTypes = "true";
		} else if(coerceNumericTypes.equalsIgnoreCase("true")) {
			this.coerceNumericTypes = "true";
		} else {
			this.coerceNumericTypes = "false";
		}
	}

	/**
	 * getDbms - Get the DBMS portion of the URL
	 */
	public String getDbms() {
		return dbms;
	}

	/**
	 * setDbms - Set the DBMS portion of the URL
	 */
	public void setDbms(String dbms) {
		if (dbms == null) {
			// This reset value has no trailing space, unlike the field's initial value.
			this.dbms = "SQLVIEW";
		} else {
			this.dbms = dbms;
		}
	}

	/**
	 * getDbmsOptions - Get the DBMS Options
	 */
	public String getDbmsOptions() {
		return dbmsOptions;
	}

	/**
	 * setDbmsOptions - Set the DBMS Options
	 */
	public void setDbmsOptions(String dbmsOptions) {
		if (dbmsOptions == null) {
			this.dbmsOptions = "";
		} else {
			this.dbmsOptions = dbmsOptions;
		}
	}

	/**
	 * getEncryptionAlgorithms - Get the encryptionAlgorithms
	 */
	public String getEncryptionAlgorithms() {
		return encryptionAlgorithms;
	}

	/**
	 * setEncryptionAlgorithms - Set the encryptionAlgorithms
	 */
	public void setEncryptionAlgorithms(String encryptionAlgorithms) {
		if (encryptionAlgorithms == null) {
			this.encryptionAlgorithms = "";
		} else {
			this.encryptionAlgorithms = encryptionAlgorithms;
		}
	}

	/**
	 * getEncryptionContent - Get the encryptionContent
	 */
	public String getEncryptionContent() {
		return encryptionContent;
	}

	/**
	 * setEncryptionContent - Set the encryptionContent
	 */
	public void setEncryptionContent(String encryptionContent) {
		if (encryptionContent == null) {
			this.encryptionContent = "";
		} else {
			this.encryptionContent = encryptionContent;
		}
	}

	/**
	 * getEncryptionPolicy - Get the encryptionPolicy
	 */
	public String getEncryptionPolicy() {
		return encryptionPolicy;
	}

	/**
	 * setEncryptionPolicy - Set the encryptionPolicy
	 */
	public void setEncryptionPolicy(String encryptionPolicy) {
		if (encryptionPolicy == null) {
			this.encryptionPolicy = "";
		} else {
			this.encryptionPolicy = encryptionPolicy;
		}
	}

	/**
	 * getLibrefs - Get the librefs
	 */
	public String getLibrefs() {
		return librefs;
	}

	/**
	 * setLibrefs - Set the librefs
	 */
	public void setLibrefs(String librefs) {
		if (librefs == null) {
			this.librefs = "";
		} else {
			this.librefs = librefs;
		}
	}

	/**
	 * getPassword - Get the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * setPassword - Set the password
	 */
	public void setPassword(String password) {
		if (password == null) {
			this.password = "";
		} else {
			this.password = password;
		}
	}

	/**
	 * getRemarks - Get the remarks processing option
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * setRemarks - Set the remarks processing option
	 */
	public void setRemarks(String remarks) {
		// Unlike the boolean-like setters, null here gives an empty string rather than "false",
		// and other text is stored as given.
		if (remarks == null) {
			this.remarks = "";
		} else {
			this.remarks = remarks;
		}
	}

	/**
	 * getRmiUrl - Get the rmiUrl
	 */
	public String getRmiUrl() {
		return rmiUrl;
	}

	/**
	 * setRmiUrl - Set the rmiUrl
	 */
	public void setRmiUrl(String rmiUrl) {
		if (rmiUrl == null) {
			this.rmiUrl = "";
		} else {
			this.rmiUrl = rmiUrl;
		}
	}

	/**
	 * getSasifyTableNames - Get the Sasify Table Names code
	 */
	public String getSasifyTableNames() {
		return sasifyTableNames;
	}

	/**
	 * setSasifyTableNames - Set the Sasify Table Names code
	 */
	public void setSasifyTableNames(String sasifyTableNames) {
		if (sasifyTableNames == null) {
			this.sasifyTableNames = "default";
		} else {
			this.sasifyTableNames = sasifyTableNames;
		}
	}

	/**
	 * getUndoPolicyNone - Get if the optional undo_policy=NONE flag was used
	 */
	public String getUndoPolicyNone() {
		return undoPolicyNone;
	}

	/**
	 * setUndoPolicyNone - Set the optional undo_policy=NONE flag
	 */
	public void setUndoPolicyNone(String undoPolicyNone) {
		// Null restores the default "true". Any other text is stored unchanged, without checking
		// it.
		if (undoPolicyNone == null) {
			this.undoPolicyNone = "true";
		} else {
			this.undoPolicyNone = undoPolicyNone;
		}
	}

	/**
	 * getUserName - Get the user name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * setUserName - Set the user name
	 */
	public void setUserName(String userName) {
		if (userName == null) {
			this.userName = "";
		} else {
			this.userName = userName;
		}
	}

	/**
	 * getUseSSPI - Get the useSSPI information
	 */
	public String getUseSSPI() {
		return useSSPI;
	}

	/**
	 * setUseSSPI - Set the useSSPI information
	 */
	public void setUseSSPI(String useSSPI) {
		if (useSSPI == null) {
			this.useSSPI = "none";
		} else {
			this.useSSPI = useSSPI;
		}
	}

	/**
	 * generateProperties - method to generate properties from the underlying variables
	 */
	private Properties generateProperties() {
		// The key spelling and case vary ("rmiurl" but "undoPolicyNone"). The driver lowercases
		// every key, so these are matched without regard to case.
		Properties p = new Properties();

		p.setProperty("userName", userName);
		p.setProperty("password", password);
		p.setProperty("applyFormats", applyFormats);
		p.setProperty("coerceNumericTypes", coerceNumericTypes);
		p.setProperty("dbms", dbms);
		p.setProperty("dbmsOptions", dbmsOptions);
		p.setProperty("encryptionAlgorithms", encryptionAlgorithms);
		p.setProperty("encryptionContent", encryptionContent);
		p.setProperty("encryptionPolicy", encryptionPolicy);
		p.setProperty("librefs", librefs);
		p.setProperty("remarks", remarks);
		p.setProperty("rmiurl", rmiUrl);
		p.setProperty("sasifytablenames", sasifyTableNames);
		p.setProperty("undoPolicyNone", undoPolicyNone);
		p.setProperty("usesspi", useSSPI);
		p.setProperty("spn", spn);

		return p;
	}

	/**
	 * getServerUrl - Get the Server portion of the URL
	 */
	public String getServerUrl() {
		return serverUrl;
	}

	/**
	 * setServerUrl - Set the jdbc:sasiom: Server URL
	 */
	public void setServerUrl(String serverUrl) {
		String url = serverUrl;
		int qi = url.indexOf("?");
		if (qi >= 0) {
			qi++;
			String query = url.substring(qi, url.length());
			// qi was moved one past the '?', so qi - 1 cuts just before it.
			url = url.substring(0, qi - 1);

			// a trailing backslash escapes the following '&'
			StringTokenizer pairOff = new StringTokenizer(query, "&", false);
			while (pairOff.hasMoreTokens()) {
				String pair = pairOff.nextToken();
				// A pair such as "password=a\" followed by "b" is rejoined as "password=a&b",
				// which allows a literal '&' in a value.
				char last = pair.charAt(pair.length() - 1);
				if (last == '\\' && pairOff.hasMoreTokens()) {
					pair =
						pair.substring(0, pair.length() - 1)
							+ "&"
							+ pairOff.nextToken();
				}
				int pi = pair.indexOf("=");
				// The key is everything before the first '=', so a value may contain further '='
				// characters.
				String propN = pair.substring(0, pi);
				String propV = pair.substring(pi + 1, pair.length());
				// Names are matched without regard to case. Unknown names are ignored without any
				// notice.
				setProperty(propN, propV);
			}
		}
		this.serverUrl = url;
	}

	/**
	 * getSpn - Get the spn information
	 */
	public String getSpn() {
		return spn;
	}

	/**
	 * setSpn - Set the spn information
	 */
	public void setSpn(String spn) {
		if (spn == null) {
			this.spn = "";
		} else {
			this.spn = spn;
		}
	}

	/**
	 * setServerName - Set the jdbc:sasiom: ServerName
	 */
	public void setServerName(String s) {
		// No null check is made here, so a null name appears as "null" in the URL built by
		// getConnection.
		serverName = s;
	}

	/**
	 * getServerName - Get the jdbc:sasiom: ServerName
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * setPortNumber - Set the jdbc:sasiom: PortNumber
	 */
	public void setPortNumber(int i) {
		portNumber = i;
	}

	/**
	 * getPortNumber - Get the jdbc:sasiom: PortNumber
	 */
	public int getPortNumber() {
		return portNumber;
	}

	/**
	 * setProperty - method to set the properties
	 */
	private void setProperty(String x, String y) {
		// "user" is accepted as a second spelling of userName, to match the driver's URL keys.
		if (x.equalsIgnoreCase("userName") || x.equalsIgnoreCase("user")) {
			setUserName(y);
		} else if (x.equalsIgnoreCase("password")) {
			setPassword(y);
		} else if (x.equalsIgnoreCase("dbms")) {
			setDbms(y);
		} else if (x.equalsIgnoreCase("dbmsOptions")) {
			setDbmsOptions(y);
		} else if (x.equalsIgnoreCase("remarks")) {
			setRemarks(y);
		} else if (x.equalsIgnoreCase("undoPolicyNone")) {
			setUndoPolicyNone(y);
		} else if (x.equalsIgnoreCase("librefs")) {
			setLibrefs(y);
		} else if (x.equalsIgnoreCase("encryptionPolicy")) {
			setEncryptionPolicy(y);
		} else if (x.equalsIgnoreCase("encryptionContent")) {
			setEncryptionContent(y);
		} else if (x.equalsIgnoreCase("encryptionAlgorithms")) {
			setEncryptionAlgorithms(y);
		} else if (x.equalsIgnoreCase("applyFormats")) {
			setApplyFormats(y);
		} else if (x.equalsIgnoreCase("rmiUrl")) {
			setRmiUrl(y);
		} else if (x.equalsIgnoreCase("sasifyTableNames")) {
			setSasifyTableNames(y);
		} else if (x.equalsIgnoreCase("coerceNumericTypes")) {
			setCoerceNumericTypes(y);
		} else if (x.equalsIgnoreCase("useSSPI")) {
			setUseSSPI(y);
		} else if (x.equalsIgnoreCase("spn")) {
			setSpn(y);
		}
	}

	/**
	 * getParentLogger - the driver does not log through java.util.logging.
	 */
	public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
		throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface.isInstance(this))
			return iface.cast(this);
		throw new SQLException(getClass().getName() + " does not wrap " + iface.getName());
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}
}
