/*
 * Holds bean-style connection settings for pooled connections and turns them into a Properties set
 * and a server URL on each getPooledConnection call. Credentials passed to getPooledConnection
 * override the stored user and password for that call only. The connection string, cursor type and
 * statement pooling flag always come from the stored fields. When no server URL has been set, one
 * is built from the server name and port and kept in serverUrl.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class TKTSConnectionPoolDataSource
  implements ConnectionPoolDataSource
{

	private static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.TKTSConnectionPoolDataSource" );
	

  PrintWriter logWriter;
  String serverName = ""; 
  int    portNumber = 0; 
  String dataSourceName = ""; 
  private String serverUrl = "";
  private String user = "";
  private String password = "";
  private int loginTimeout = 0;
  String cursorType = "TKTS_CUR_USE_IF_NEEDED";
  String constring = "";
  String userName = "";
  String stmtPooling = "false";
  
  
  public TKTSConnectionPoolDataSource()
  {
  }

  public PooledConnection getPooledConnection() throws SQLException
  {
		// Null arguments make populateProperties fall back to the stored user and password.
		return getPooledConnection( null, null);
    }

  public PooledConnection getPooledConnection(String username, String pw) throws SQLException
	{
		// first - put all the properties in a set
	    Properties p = populateProperties(username, pw);
	    TKTSPooledConnection c = null;
	    
	    // if serverUrl not set, this was constructed with setServerName setPortNumber sequence 
	    if ( serverUrl == null || serverUrl.length() == 0 )
	    {
	    	serverUrl = "jdbc:sastkts://" + serverName + ":" + portNumber;
	    }
	    // open the connection
	    c = new TKTSPooledConnection( serverUrl, p );

	    return c;
	}
  

  public void setLogWriter(PrintWriter pw)
  {
    logWriter = pw;
  }


  public PrintWriter getLogWriter()
  {
    return logWriter;
  }

  public int getLoginTimeout() throws SQLException
  {
    return loginTimeout;
  }

  public void setLoginTimeout(int seconds) throws SQLException
  {
    loginTimeout = seconds;
  }

  public void setServerUrl(String s)
  {
    serverUrl = s;
  }

  public String getServerUrl()
  {
    return serverUrl;
  }

  public void setDataSourceName(String s)
  {
    dataSourceName = s;
  }

  public String getDataSourceName()
  {
    return dataSourceName;
  }


  public void setServerName(String s)
  {
    serverName = s;
  }


  public String getServerName()
  {
    return serverName;
  }


  public void setPortNumber(int i)
  {
    portNumber = i;
  }


  public int getPortNumber()
  {
    return portNumber;
  }

  /**
   * setUser and setUserName each write both fields, so either one sets the value sent as userName.
   */
  public void setUser(String s)
  {
	userName = s;
    user = s;
  }

  public String getUser()
  {
    return user;
  }
  
  public void setUserName(String s)
  {
	  userName = s;
	    user = s;
  }
  
  public String getUserName()
  {
	  return userName;
  }
  public void setPassword(String s)
  {
    password = s;
  }

  public String getPassword()
  {
    return password;
  }

  public void setCursorType(String s)
  {
    cursorType = s;
  }
  
  public String getCursorType()
  {
	  return cursorType;
  }
  
  public void setConstring(String s)
  {
    constring = s;
  }
  
  public String getConstring()
  {
	  return constring;
  }
  
  public void setStmtPooling(String f)
  {
	  stmtPooling = f ;
  }
  
  public String getStmtPooling()
  { 
	  return stmtPooling;
  }

  /**
   * Builds the property set handed to TKTSPooledConnection; a null argument selects the stored
   * value, so the no-argument getPooledConnection uses what setUser and setPassword stored.
   */
  private Properties populateProperties( String u, String pw)
  {
	    Properties p = new Properties();

	    if ( u != null )
	    {
	      p.put( "userName", u );
	    }
	    else
	    {
	      p.put("userName", user);
	    }
	    if ( pw != null )
	    {
	       p.put("password", pw);
	    }
	    else
	    {
	       p.put("password", password);
	    }

	    // Properties rejects null values, so a field set to null through its setter makes put
	    // throw NullPointerException.
	    p.put("constring", constring);
	    p.put("cursorType", cursorType);
	    p.put("stmtPooling", stmtPooling);
	    
	    return p;
	  }

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException { throw new java.sql.SQLFeatureNotSupportedException("getParentLogger"); }
}
