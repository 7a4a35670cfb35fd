package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

/**
 * This is our sas data source that implements the
 * serializable interface.
 *
 */

public class TKTSDataSource implements Serializable,
DataSource, XADataSource{

	/**
	 * Serializable data source that also acts as an XADataSource. All configuration is held as
	 * strings and copied into Properties per connection.
	 */
	private static TSLogger m_logger = TSLoggerFactory
			.getLogger("com.ralnoro.tkts.TKTSDataSource");

	PrintWriter logWriter = null;
	String  serverName      = "";
	int     portNumber      = 0;
	String  dataSourceName  = "";
	String description = "";
	private String serverUrl = "";
	private String user = "";
	private String password = "";
	private int loginTimeout = 0;
	private String trusted = "false";
	private String usesspi = "none";
	private String spn = "";

	/**
	 *  Each of the values of this datasource
	 *  may or may not be set dependant upon user
	 *
	 */
	String cursorType = "TKTS_CUR_USE_IF_NEEDED";
	String constring = "";
	String userName = "";
	/**
	 * Kept as a string so one field serves both setStmtPooling overloads. Here the default is "0",
	 * while TKTSConnectionPoolDataSource uses "false".
	 */
	String stmtPooling = "0";
	String defaultFetchSize = "0";

	/**
	 * Attempts to establish a connection with the data source that this
	 * <code>DataSource</code> object represents.
	 *
	 * @return a connection to the data source
	 * @exception SQLException if a database access error occurs
	 */
	public Connection getConnection() throws SQLException {
		return (this.getConnection (null, null));
	}


	/**
	 * Attempts to establish a connection with the data source that this
	 * <code>DataSource</code> object represents.
	 *
	 * @param username - the database user on whose behalf the connection is
	 *  being made
	 * @param pw - the user's password
	 * @return a connection to the data source
	 * @exception SQLException if a database access error occurs
	 */
	public Connection getConnection(String username, String pw)
	throws SQLException {

		// Null arguments fall back to the stored user and password. Properties.setProperty throws
		// if any configured field was set to null.
		Properties p = populateProperties(username, pw);

		TKTSConnection c = null;

		if (this.serverUrl == null || this.serverUrl.length() == 0) {
			this.serverUrl = TKTSDriver.s_driverURL + this.serverName + ":"
			+ this.portNumber;
		}

		c = new TKTSConnection(this.serverUrl, p);

		return c;
	}


	/**
	 * Sets the log writer for this <code>DataSource</code>
	 * object to be the given <code>PrintWriter</code> object.
	 * <P>
	 * The log message from a <code>DataSource</code> object is actually
	 * a log message from the driver that creates the <code>DataSource</code>
	 * object.
	 *
	 * <blockquote><pre>
	 *    java.io.PrintWriter pw = new java.io.PrintWriter(
	 *          new java.io.BufferedWriter(new java.io.OutputStreamWriter(System.out)));
	 *    pw.println("DataSource log:");
	 *    dataSource.setLogWriter(pw);
	 * </pre></blockquote>
	 *
	 * @param pw - the new log <code>PrintWriter</code> object.  The default value
	 *  is <code>null</code>.
	 */
	public void setLogWriter(PrintWriter pw) {
			logWriter = pw;
	}


	/**
	 * Retrieves the log writer for this <code>DataSource</code>
	 * object.
	 *
	 * @return the <code>PrintWriter</code> object that is the
	 * log message container for this <code>DataSource</code> object.
	 * The default value is <code>null</code>.
	 */
	public PrintWriter getLogWriter() {
		return logWriter;
	}


	/**
	 * Gets the maximum time in seconds that this data source can wait
	 * while attempting to connect to a database. A value of zero
	 * means that the timeout is the default system timeout
	 * if there is one; otherwise, it means that there is no timeout.
	 *
	 * @return the data source login time limit
	 * @exception SQLException if a database access error occurs
	 */
	public int getLoginTimeout() throws SQLException {
		return loginTimeout;
	}


	/**
	 * Sets the maximum time in seconds that this data source will wait
	 * while attempting to connect to a database. A value of zero
	 * means that the timeout is the default system timeout
	 * if there is one; otherwise, it means that there is no timeout.
	 *
	 * @param seconds - the data source login time limit
	 * @exception SQLException if a database access error occurs
	 */
	public void setLoginTimeout(int seconds) throws SQLException {
		loginTimeout = seconds;
	}


	public void setServerUrl(String s) {
		this.serverUrl = s ;
	}

	public String getServerUrl() {
		return this.serverUrl ;
	}


	/**
	 * Setting either userName or user updates both fields.
	 */
	public void setUserName(String s){
		this.userName = s;
		this.user = s;
	}

	public String getUserName(){
		return this.userName;
	}

	public void setPassword(String s){
		this.password = s;
	}

	public String getPassword(){
		return this.password;
	}


	public void setCursorType(String s){
		this.cursorType = s;
	}

	public String getCursorType(){
		return this.cursorType;
	}

	public void setDataSourceName(String s){
		this.dataSourceName = s;
	}

	public String getDataSourceName(){
		return this.dataSourceName;
	}


	public void setServerName(String s){
		this.serverName = s;
	}

	public String getServerName(){
		return this.serverName;
	}

	public void setPortNumber(int i){
		this.portNumber = i;
	}

	public int getPortNumber(){
		return this.portNumber;
	}


	public void setUser(String s){
		this.userName = s;
		this.user = s;
	}

	public String getUser(){
		return this.user;
	}


	public void setConstring(String s){
		this.constring = s;
	}

	public String getConstring(){
		return this.constring;
	}


	public void setStmtPooling(String f) {
		this.stmtPooling = f;
	}

	/**
	 * Stores the number in its decimal text form, for example 5 becomes "5".
	 */
	public void setStmtPooling(int x) {
		this.stmtPooling = Integer.toString(x);
	}

	public String getStmtPooling() {
		return this.stmtPooling;
	}


	/**
	 * Explicit arguments win over the stored fields. Every value is added, even empty ones, so the
	 * connection always sees each key.
	 */
	private Properties populateProperties(String u, String pw){
		Properties p = new Properties();

		if (u != null) {
			p.setProperty(TKTSConstants.USER_NAME, u);
		} else {
			p.setProperty(TKTSConstants.USER_NAME, this.user);
		}

		if (pw != null) {
			p.setProperty(TKTSConstants.PASSWORD, pw);
		} else {
			p.setProperty(TKTSConstants.PASSWORD, this.password);
		}


		p.setProperty(TKTSConstants.CURSOR_TYPE, this.cursorType);
		p.setProperty(TKTSConstants.CONSTRING, this.constring);
		p.setProperty("stmtPooling", this.stmtPooling);

		p.setProperty("defaultFetchSize", this.defaultFetchSize);

		p.setProperty("trusted", this.trusted);

		p.setProperty("usesspi", this.usesspi);

		p.setProperty("spn", this.spn);

		return p;
	}


	@Override
	public XAConnection getXAConnection() throws SQLException {

		return this.getXAConnection(null, null);
	}


	@Override
	public XAConnection getXAConnection(String user, String password)
			throws SQLException {

		// Like getConnection, this path fills in serverUrl from serverName and portNumber
		// when no URL is stored.
		Properties p = populateProperties(user, password);

		if (this.serverUrl == null || this.serverUrl.length() == 0) {
			this.serverUrl = TKTSDriver.s_driverURL + this.serverName + ":"
			+ this.portNumber;
		}

		XAConnection xac = null;
		try {
			// The XA class is loaded by name through a factory, so this class does not link
			// directly to it.
			xac = (XAConnection) GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSXAConnection",
					new Object[]{this.serverUrl, p});
		} catch (Exception e) {
			// Only the message is kept; the original exception is not chained as the cause.
			throw new SQLException(e.getMessage());
		}

		return xac;
	}


	public String getTrusted() {
		return trusted;
	}


	public void setTrusted(String trusted) {
		this.trusted = trusted;
	}


	public String getDefaultFetchSize() {
		return defaultFetchSize;
	}


	/**
	 *
	 * @param defaultFetchSize Fetch size for the returned result set.
	 *                           This can be altered in downstream methods;
	 *                           the default value is 0 / by driver;
	 */
	public void setDefaultFetchSize(String defaultFetchSize) {
		this.defaultFetchSize = defaultFetchSize;
	}


	/**
	 *
	 * @param defaultFetchSize Fetch size for the returned result set.
	 *                           This can be altered in downstream methods;
	 *                           the default value is 0 / by driver;
	 */
	public void setDefaultFetchSize(int defaultFetchSize) {
		this.defaultFetchSize = Integer.toString(defaultFetchSize);
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	/* getter */
	public String getSpn() {
		return spn;
	}


	/* setter */
	public void setSpn(String spn) {
		this.spn = spn;
	}


	public String getUsesspi() {
		return usesspi;
	}


	public void setUsesspi(String usesspi) {
		this.usesspi = usesspi;
	}
}
