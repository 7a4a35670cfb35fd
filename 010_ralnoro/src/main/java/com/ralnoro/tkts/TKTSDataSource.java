/*
 * Applies the same bean-settings pattern to plain and XA connections. getConnection and
 * getXAConnection each build a Properties set from the stored fields and optional credentials,
 * fill in serverUrl from server name and port when it is empty, and open a connection with that
 * URL. Compared with the pooled data source it also passes a default fetch size and the trusted,
 * usesspi and spn settings. XA connections are created by class name through
 * GenericJDBCObjectFactory.
 */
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

public class TKTSDataSource
  implements Serializable, DataSource, XADataSource
{

	private static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.TKTSDataSource" );
	
  PrintWriter logWriter = null;
  String serverName = ""; 
  int    portNumber = 0; 
  String dataSourceName = ""; 
  String description = "";
  private String serverUrl = "";
  private String user = "";
  private String password = "";
  private int loginTimeout = 0;
  private String trusted = "false"; 
  private String usesspi = "none"; 
  private String spn = "";
  String cursorType = "TKTS_CUR_USE_IF_NEEDED";
  String constring = "";
  String userName = "";
  /**
   * Kept as strings; the int overloads of setStmtPooling and setDefaultFetchSize convert to
   * decimal text, so 50 becomes "50".
   */
  String stmtPooling = "0";
  String defaultFetchSize = "0";
  
  public TKTSDataSource()
  {
  }

  public Connection getConnection() throws SQLException
  {
   // Null arguments make populateProperties use the stored user and password.
   return getConnection( null, null);
  }

  public Connection getConnection(String username, String pw) throws SQLException
	{
		// first - put all the properties in a set
	    Properties p = populateProperties( username,  pw);
	    TKTSConnection c = null;
	    
	    // if serverUrl not set, this was constructed with setServerName setPortNumber sequence 
	    if ( serverUrl == null || serverUrl.length() == 0 )
	    {
	    	// The built URL is stored, so it stays in use after later server name or port changes
	    	// until serverUrl is set back to empty or null.
	    	serverUrl = "jdbc:sastkts://" + serverName + ":" + portNumber;
	    }
	    // open the connection
	    c = new TKTSConnection( serverUrl, p );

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

  /**
   * setUserName and setUser each write both fields, so either one sets the value sent as userName.
   */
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

  public void setUser(String s)
  {
	userName = s;
    user = s;
  }

  public String getUser()
  {
    return user;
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

  public void setStmtPooling( int x )
  {
	  stmtPooling = Integer.toString( x );
  }
  
  public String getStmtPooling()
  { 
	  return stmtPooling;
  }

  /**
   * A field set to null through its setter makes setProperty throw NullPointerException, since
   * Properties does not accept null values.
   */
  private Properties populateProperties( String u, String pw)
  {
	    Properties p = new Properties();

	    if ( u != null )
	    {
	      p.setProperty( "userName", u );
	    }
	    else
	    {
	      p.setProperty("userName", user);
	    }
	    if ( pw != null )
	    {
	       p.setProperty("password", pw);
	    }
	    else
	    {
	       p.setProperty("password", password);
	    }

	    p.setProperty("cursorType", cursorType);
	    p.setProperty("constring", constring);
	    p.setProperty("stmtPooling", stmtPooling);
	    p.setProperty("defaultFetchSize", defaultFetchSize);
	    p.setProperty("trusted", trusted);
	    p.setProperty("usesspi", usesspi);
	    p.setProperty("spn", spn);

	    return p;
	  }
  
  
  	public XAConnection getXAConnection() throws SQLException {
  		return getXAConnection( null, null );
  	}

  	/**
  	 * The parameters named user and password shadow the fields of the same names;
  	 * populateProperties falls back to the fields only when these arguments are null.
  	 */
  	public XAConnection getXAConnection(String user, String password) throws SQLException {
  		
  		// first  put all the properties in a set
	    Properties p = populateProperties( user, password);
	    XAConnection xac = null;
	    
	    // if serverUrl not set, this was constructed with setServerName setPortNumber sequence 
	    if ( serverUrl == null || serverUrl.length() == 0 )
	    {
	    	serverUrl = "jdbc:sastkts://" + serverName + ":" + portNumber;
	    }
	    
	    try
	    {
	    	// The factory receives the class name plus the URL and property set, and the cast
	    	// happens inside the try, so any exception from creation or the cast is rethrown as an
	    	// SQLException carrying only its message.
	    	xac = (XAConnection) GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSXAConnection", new Object[] {serverUrl, p});
	    }
	    catch (Exception e)
	    {
	    	throw new SQLException( e.getMessage() );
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
	public void setDefaultFetchSize(int defaultFetchSize) {
		this.defaultFetchSize = Integer.toString(defaultFetchSize);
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

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	/**
	 * Reports false for every interface, matching unwrap, which returns null.
	 */
	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException { throw new java.sql.SQLFeatureNotSupportedException("getParentLogger"); }
}
