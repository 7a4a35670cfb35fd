package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/** 
 * This class represents the implementation of the JDBC Connection Pool Data Source
 *
 */
public class TKTSConnectionPoolDataSource implements ConnectionPoolDataSource {

   private static TSLogger  m_logger = com.ralnoro.tkts.logger.TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSConnectionPoolDataSource");
    PrintWriter logWriter;
    String serverName = "";
    int portNumber = 0;
    String dataSourceName = "";
    private String serverUrl = "";
    private String user = "";
    private String password = "";
    private int loginTimeout = 0;
    String cursorType = com.ralnoro.tkts.TKTSConstants.TKTS_CUR_USE_IF_NEEDED;
    String constring = "";
    String userName = "";
    String stmtPooling = "false";
    
  

    /**
     * Gets a pooled connection with the configured user name and password
     * 
     * @return Connection
     * @exception SQLException
     *                if the connection cannot be created
     */
    public PooledConnection getPooledConnection() throws SQLException {
        return getPooledConnection(null, null);

    }

    /**
     * Gets a  connection with the given username and password
     * 
     * @param username
     *            User name
     * @param pw
     *            Password
     * @return Connection
     * @exception SQLException
     *                if the connection cannot be created
     */
    public PooledConnection getPooledConnection(String username, String pw)
            throws SQLException {
     
        Properties p = populateProperties(username, pw);
       
        TKTSPooledConnection c = null;

        // The URL is built from serverName and portNumber only when no URL was set. It is then
        // stored in serverUrl, so later changes to server name or port have no effect unless the
        // URL is cleared.
        if (serverUrl == null || serverUrl.length() == 0) {
            serverUrl = "jdbc:sastkts://" + serverName + ":" + portNumber;
           
        }
        c = new TKTSPooledConnection(serverUrl, p);
    
        return c;

    }

   


    /**
     * Sets the log writer
     * 
     * @param pw
     *            The new logWriter value
     */
    public void setLogWriter(PrintWriter pw) {
        logWriter = pw;
    }

    /**
     * Gets the log writer
     * 
     * @return logWriter
     */
    public PrintWriter getLogWriter() {
        return logWriter;
    }

    /**
     * Gets the login timeout (in seconds) The initial value is 0 (that is, the
     * driver default). This parameter is not used.
     * 
     * @return loginTimeout
     * @exception SQLException
     *                never thrown here
     */
    public int getLoginTimeout() throws SQLException {
        return loginTimeout;
    }

    /**
     * Sets the login timeout (in seconds) This parameter is not used.
     * 
     * @param seconds
     *            The login timeout seconds
     * @exception SQLException
     *                the sql exception
     */
    public void setLoginTimeout(int seconds) throws SQLException {
        loginTimeout = seconds;
    }

  
    /**
     * Sets the Server URL that is use to connect to the TKTS driver
     * 
     * @param s
     *            The new serverUrl value
     */
    public void setServerUrl(String s) {
        serverUrl = s;
    }
    

    /**
     * gets the Server URL that is use to connect to the TKTS driver
     * 
     * @return serverUrl
     */
    public String getServerUrl() {
        return serverUrl;
    }

    
    /**
     * Sets the data source name
     * 
     * @param s
     *            The new dataSourceName value
     */
    public void setDataSourceName(String s) {
        dataSourceName = s;
    }

    /**
     * Gets the data source name
     * 
     * @return dataSourceName
     */
    public String getDataSourceName() {
        return dataSourceName;
    }

    /**
     * sets the server name
     * 
     * @param s
     *            string containing the server name
     */
    public void setServerName(String s) {
    	 	
        serverName = s;
    }

    /**
     * gets the server name
     * 
     * @return String serverName
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Sets the port number
     * 
     * @param i
     *            The new portNumber value
     */
    public void setPortNumber(int i) {
        portNumber = i;
    }

    /**
     * Gets the port number
     * 
     * @return portNumber
     */
    public int getPortNumber() {
        return portNumber;
    }

    /**
     * Sets the user
     * 
     * @param s
     *            The new user value
     */
    public void setUser(String s) {
        userName = s;
        user = s;
    }

    /**
     * Gets the user
     * 
     * @return user
     */
    public String getUser() {
        return user;
    }

  

    /**
     * Sets the userName
     * 
     * @param s
     *            The new userName value
     */
    public void setUserName(String s) {
        userName = s;
        user = s;
    }

    /**
     * Gets the userName
     * 
     * @return userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the password
     * 
     * @param s
     *            The new password value
     */
    public void setPassword(String s) {
        password = s;
    }

    /**
     * Gets the password
     * 
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the cursorType
     * 
     * @param s
     *            The new cursorType value
     */
    public void setCursorType(String s) {

        cursorType = s;
    }

    /**
     * Gets the cursorType
     * 
     * @return cursorType
     */
    public String getCursorType() {
        return cursorType;
    }

    /**
     * Sets the constring
     * 
     * @param s
     *            The new constring value
     */
    public void setConstring(String s) {
        constring = s;
    }

    /**
     * Gets the constring
     * 
     * @return constring
     */
    public String getConstring() {
        return constring;
    }

   /**
     * Sets the stmtPooling
     * 
     * @param f
     *            statement pooling setting
     */
    
    public void setStmtPooling(String f)
    {
        stmtPooling = f;
    }
    
    /**
     * Gets the stmtPooling flag
     * @return stmtPooling value
     */
    public String getStmtPooling()
    {
        return stmtPooling;
    }

    /**
     * Gets the parent logger. This driver does not use java.util.logging.
     * 
     * @return never returns normally
     * @exception SQLFeatureNotSupportedException
     *                always thrown
     */
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("getParentLogger is not supported");
    }
    
   

    /**
     * Builds the property set for one connection. The keys are the USER_NAME, PASSWORD, CONSTRING
     * and CURSOR_TYPE constants, plus the literal "stmtPooling".
     */
    private Properties populateProperties(String u, String pw) {

        Properties p = new Properties();
        if (u != null)
            p.put(com.ralnoro.tkts.TKTSConstants.USER_NAME, u);
        else
            p.put(com.ralnoro.tkts.TKTSConstants.USER_NAME, user);

        if (pw != null)
            p.put(com.ralnoro.tkts.TKTSConstants.PASSWORD, pw);
        else
            p.put(com.ralnoro.tkts.TKTSConstants.PASSWORD, password);
        p.put(com.ralnoro.tkts.TKTSConstants.CONSTRING, constring);
        p.put(com.ralnoro.tkts.TKTSConstants.CURSOR_TYPE, cursorType);
       
         // The statement pooling value is passed on as the string it was set to, which defaults to
         // "false" here.
         p.put("stmtPooling", stmtPooling);
         return p;
    }

  
    

}
