/*
 * Builds pooled connections for the TKTS driver from settings stored as bean properties. Setters
 * fill the fields, and getPooledConnection turns them into a Properties map with
 * populateProperties. It then hands that map and a server URL to TKTSPooledConnection. When no URL
 * was set, one is built from serverName and portNumber and stored, so set those before the first
 * call.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class TKTSConnectionPoolDataSource implements ConnectionPoolDataSource{

	private static TSLogger m_logger = TSLoggerFactory
			.getLogger("com.ralnoro.tkts.TKTSConnectionPoolDataSource");

	PrintWriter logWriter;
	String  serverName      = "";
	int     portNumber      = 0;
	String  dataSourceName  = "";
	private String serverUrl = "";
	private String user = "";
	private String password = "";
	private int loginTimeout = 0;
	String cursorType = "TKTS_CUR_USE_IF_NEEDED";
	String constring = "";
	String userName = "";
	String stmtPooling = "false";


	public PooledConnection getPooledConnection() throws SQLException {
		// Passing nulls makes populateProperties use the stored user and password.
		return (this.getPooledConnection(null, null));
	}

	public PooledConnection getPooledConnection(String username, String pw) throws SQLException {

		Properties p = populateProperties(username, pw);

		TKTSPooledConnection c = null;

		// The derived URL is written back to serverUrl, so later setServerName or setPortNumber
		// calls have no effect unless setServerUrl resets it. For example, serverName "host" and
		// port 5000 give s_driverURL + "host:5000".
		if (this.serverUrl == null || this.serverUrl.length() == 0) {
			this.serverUrl = TKTSDriver.s_driverURL + this.serverName + ":"
			+ this.portNumber;
		}

		c = new TKTSPooledConnection(this.serverUrl, p);

		return c;
	}

	public void setLogWriter(PrintWriter pw) {
		logWriter = pw;
	}


	public PrintWriter getLogWriter() {
		return logWriter;
	}


	public int getLoginTimeout() throws SQLException {
		return loginTimeout;
	}


	public void setLoginTimeout(int seconds) throws SQLException {
		loginTimeout = seconds;
	}


	public void setServerUrl(String s) {
		this.serverUrl = s ;
	}

	public String getServerUrl() {
		return this.serverUrl ;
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


	/**
	 * setUser and setUserName both write user and userName, so getUser and getUserName always
	 * agree after either call.
	 */
	public void setUser(String s){
		this.userName = s;
		this.user = s;
	}

	public String getUser(){
		return this.user;
	}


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


	public void setConstring(String s){
		this.constring = s;
	}

	public String getConstring(){
		return this.constring;
	}

	public void setStmtPooling(String f) {
		this.stmtPooling = f;
	}

	public String getStmtPooling() {
		return this.stmtPooling;
	}


	/**
	 * Only a null argument falls back to the stored field; an empty string is passed on as given.
	 * loginTimeout, logWriter and dataSourceName are not copied into the map.
	 */
	private Properties populateProperties(String u, String pw){
		Properties p = new Properties();

		if (u != null) {
			p.put(TKTSConstants.USER_NAME, u);
		} else {
			p.put(TKTSConstants.USER_NAME, this.user);
		}

		if (pw != null) {
			p.put(TKTSConstants.PASSWORD, pw);
		} else {
			p.put(TKTSConstants.PASSWORD, this.password);
		}

		p.put(TKTSConstants.CONSTRING, this.constring);
		p.put(TKTSConstants.CURSOR_TYPE, this.cursorType);
		// The key is a literal, and the value is sent as the stored string, "false" by default.
		p.put("stmtPooling", this.stmtPooling);

		return p;
	}

}
