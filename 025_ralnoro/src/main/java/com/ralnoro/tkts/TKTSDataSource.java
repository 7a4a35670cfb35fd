package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;
import javax.sql.XAConnection;
import javax.sql.XADataSource;

/**
 * This class represents the implementation of the JDBC DataSource Class
 *
 */
public class TKTSDataSource implements Serializable  , DataSource  , XADataSource{

   private static TSLogger  m_logger = com.ralnoro.tkts.logger.TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSDataSource");
    PrintWriter         logWriter = null;
    String              serverName = "";
    int                 portNumber = 0;
    String              dataSourceName = "";
    String              description = "";
    private String      serverUrl = "";
    private String      user = "";
    private String      password = "";
    private int         loginTimeout = 0;
    private String      trusted = "false";
    private String      usesspi = "none";
    private String      spn = "";
    
    String cursorType = TKTSConstants.TKTS_CUR_USE_IF_NEEDED;
    String constring = "";
    String userName = "";
    /**
     * Statement pooling and fetch size are kept as strings because they are copied straight into
     * Properties. Both default to "0".
     */
    String stmtPooling = "0";
    String defaultFetchSize = "0";
    
  

    /**
     * Gets a connection
     * 
     * @return Connection
     * @exception SQLException
     *                if the connection cannot be created
     */
    public Connection getConnection() throws SQLException {
        return getConnection(null, null);

    }

    /**
     * Gets a connection with the given username and password
     * 
     * @param username
     *            User name
     * @param pw
     *            Password
     * @return Connection
     * @exception SQLException
     *                if the connection cannot be created
     */
    public Connection getConnection(String username, String pw)
            throws SQLException {
     
        Properties p = populateProperties(username, pw);
       
        TKTSConnection c = null;

        // The URL is built from serverName and portNumber only when none was set. It is then
        // stored, so later changes to server name or port are ignored until the URL is cleared.
        if (serverUrl == null || serverUrl.length() == 0) {
           serverUrl =  "jdbc:sastkts://" + serverName + ":" + portNumber;
           
        }
        c = new TKTSConnection(serverUrl,p);
    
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
     * Sets the userName
     * 
     * @param s
     *            The new userName value
     */
    public void setUserName(String s) {
        // setUserName and setUser both write user and userName, so they are interchangeable.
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

    /*This is the data source name and is not used by JDBC .
     * 
     */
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
     * Stored as its decimal string so that it can go into Properties alongside the string setter's
     * value.
     */
    public void setStmtPooling(int  x)
    {
        stmtPooling = Integer.toString( x );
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
    * A null u or pw falls back to the configured user and password. Every value passed to
    * setProperty must be a non-null String, because Properties.setProperty hands it to Hashtable,
    * which rejects null.
    */
   private Properties populateProperties(String u, String pw)
   {
       Properties p = new Properties();
       if (u != null)
           p.setProperty(com.ralnoro.tkts.TKTSConstants.USER_NAME, u);
       else
           p.setProperty(com.ralnoro.tkts.TKTSConstants.USER_NAME, user);

       if (pw != null)
           p.setProperty(com.ralnoro.tkts.TKTSConstants.PASSWORD, pw);
       else
           p.setProperty(com.ralnoro.tkts.TKTSConstants.PASSWORD, password);
       p.setProperty(com.ralnoro.tkts.TKTSConstants.CURSOR_TYPE,cursorType);
       p.setProperty(com.ralnoro.tkts.TKTSConstants.CONSTRING,constring);
       p.setProperty("stmtPooling", stmtPooling);
       p.setProperty("defaultFetchSize", defaultFetchSize);
       p.setProperty("trusted",trusted );
       p.setProperty("usesspi", usesspi);
       p.setProperty("spn", spn);
       return p;
   }

    public XAConnection getXAConnection() throws SQLException {
  
       return getXAConnection(null,null);
    }

    /**
     * These parameters shadow the user and password fields; null values fall back to the fields
     * inside populateProperties.
     */
    public XAConnection getXAConnection(String user, String password) throws SQLException {
        Properties p = populateProperties(user, password);
         
         XAConnection xac = null;
        
         try{
          // The XA connection class is created by name through the factory, with the arguments
          // serverUrl and the properties. serverUrl is used exactly as currently set, with no
          // fallback to server name and port.
          xac =   (XAConnection) GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSXAConnection", new Object[]{serverUrl,p} );
         }
         catch(Exception e)
         {
             // Any failure, including one while the class is loaded or built, becomes an
             // SQLException that keeps only the original message.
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

    public void setDefaultFetchSize(String defaultFetchSize) {
        this.defaultFetchSize = defaultFetchSize;
    }
    /**
     * Stored as its decimal string, for the same reason as setStmtPooling(int).
     */
    public void setDefaultFetchSize(int defaultFetchSize) {
        this.defaultFetchSize = Integer.toString(defaultFetchSize) ;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpn() {
        return spn;
    }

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
