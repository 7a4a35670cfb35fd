package com.ralnoro.rmi;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This is the class representation of a load balance bound
 * specified by a load bounds file.
 *
 * This class carries the upper object bound value, upper client
 * bound value, timeout value, connection reference, the properties
 * object, the maximum number of clients, the current client count,
 * a "valid" boolean, and the line number the bound came from.
 *
 * The only disk access this class does is the read of the properties file.
 */

public class LoadBalanceBound
{

  /** The filename if available. */
  private String m_file;

  /** The upper client bound */
  private int m_upperClientBound;

  /** The upper object bound */
  private int m_upperObjectBound;

  /**
   * Zero means the bound accepts no clients (see isAcceptingClients); the constructor never sets
   * it.
   */
  private int m_maxClients;

  /**
   * Changed only under the object lock and never allowed below zero.
   */
  private int m_clientCount;

  /** The timeout value.  */
  private int m_timeout;

  /** The connection configured from the bounds file. */
  private Connection m_con;

  /** The original properties file */
  private Properties m_prop;

  /**
   ** Contains true once all the bounds information for this object
   ** is read.
   */
  private boolean m_valid;
  /**
   * Set by the caller from its position in the bounds list; the value is not read from the
   * properties file.
   */
  private int m_lineNo;

  /** The loadbalancer */
  private LoadBalancer m_loadBalancer;


  /** Create a load balance bound object from the specified file.  Recognized properties
   ** from the file are read and stored; all remaining properties are passed
   ** on to the connection.
   ** @param line the path to the bounds file.
   */

  public LoadBalanceBound( String line )
  {
    m_con      = new Connection();
    m_prop     = new Properties();
    try
    {
      System.out.println("Processing "+line);
      m_file = line;
      FileInputStream fis = new FileInputStream( m_file );
      try
      {
        // The stream is closed even when loading fails; an error on close is ignored, so it cannot
        // hide a load error.
        m_prop.load(fis);
      }
      finally
      {
        try { fis.close(); } catch ( IOException ignored ) { }
      }

      // Recognised keys are removed from m_prop as they are read, so the loop below passes only
      // the leftover keys to the connection. A value that is not an integer throws
      // NumberFormatException, which is not caught here.
      m_upperClientBound   = consumeInt("UpperClientBound",-1);
      m_upperObjectBound   = consumeInt("UpperObjectBound",-1);
      m_timeout            = consumeInt("Timeout",1);
      m_con.setHost        (consumeString("Host",Connection.HOST_DEFAULT));
      m_con.setUsername    (consumeString("Username",Connection.USERNAME_DEFAULT));
      m_con.setCommand     (consumeString("Command",Connection.COMMAND_DEFAULT));

      // Runs after the set calls, so any leftover key with the same name as a connection setting
      // overrides it.
      Enumeration e = m_prop.propertyNames();
      while (e.hasMoreElements())
      {
        String key = (String) e.nextElement();
        m_con.setString(key,m_prop.getProperty(key));
      }

      System.out.println("UpperClientBound="+m_upperClientBound);
      System.out.println("UpperObjectBound="+m_upperObjectBound);
      System.out.println("Timeout="+m_timeout);
      System.out.println("Host="+m_con.getHost());
      System.out.println("Username="+m_con.getUsername());
      System.out.println("Command="+m_con.getCommand());
    }
    catch ( IOException ioe ){
    	m_valid = false;
    	// An unreadable file fails construction outright, so a half-built object is never handed
    	// back; m_valid is true only on success.
    	throw new RuntimeException( ioe.toString() );
    }
    m_valid = true;
  }

  public String getFilename()
  {
    return m_file;
  }

  public void setLoadBalancer( LoadBalancer value )
  {
    m_loadBalancer = value;
  }

  private int consumeInt(String key,int defaultVal) {
    // The default goes through the same parsing path as a value read from the file. For example,
    // -1 becomes "-1" and is parsed back to -1.
    return Integer.parseInt( consumeString(key,""+defaultVal) );
  }

  private String consumeString(String key,String defaultVal) {
    String ret = defaultVal;
    String s = m_prop.getProperty(key);
    if (s != null) {
      ret = s;
      m_prop.remove(key);
    }
    return ret;
  }

  public boolean isValid()
  {
    return m_valid;
  }

  /**
   ** Sets the line number the bound was read from.
   ** @param value The line number
   */

  public void setLineNo( int value )
  {
    m_lineNo = value;
  }

  /**
   ** Gets the line number this bound was read from.
   ** @return the line number.
   */

  public int getLineNo()
  {
    return m_lineNo;
  }


  /**
   ** Sets the upper client bound
   ** @param value The new upper client bound.
   */

  public void setUpperClientBound( int value )
  {
    m_upperClientBound = value;
  }

  /**
   ** Gets the upper client bound
   ** @return the upper client bound value,
   */

  public int getUpperClientBound()
  {
    return m_upperClientBound;
  }

  /**
   ** Sets the upper object bound
   ** @param value The new upper object bound.
   */

  public void setUpperObjectBound( int value )
  {
    m_upperObjectBound = value;
  }

  /**
   ** Gets the upper object bound
   ** @return the upper object bound value,
   */

  public int getUpperObjectBound()
  {
    return m_upperObjectBound;
  }

  /**
   ** Sets the connection creation timeout value.
   ** @param value the timeout value.
   */

  public void setTimeout( int value )
  {
    m_timeout = value;
  }

  /**
   ** gets the connection creation timeout value.
   */

  public int getTimeout( )
  {
    return m_timeout;
  }

  /**
   ** Gets the connection, or null if this bound is not valid.
   */

  public Connection getConnection()
  {
    Connection c = null;
    if (m_valid) c = m_con;
    return c;
  }

  public Properties getProperties()
  {
    // After construction this holds only the keys that were not consumed as bounds.
    return m_prop;
  }

  /**
   ** Sets the maximum clients property value
   */

  public void setMaxClients( int value )
  {
    m_maxClients = value;
  }

  /**
   ** Gets the maximum clients property value
   */

  public int getMaxClients()
  {
    return m_maxClients;
  }

  /**
   ** Adds a client to the client count and prints the bound.
   */

  public synchronized void addClient()
  {
    // No upper limit is enforced here; callers are expected to check isAcceptingClients first.
    m_clientCount++;
    System.out.println(""+this);
  }

  /**
   ** Removes a client from the client count, if any, and prints the bound.
   */

  public synchronized void removeClient()
  {
    if (m_clientCount > 0) m_clientCount--;
    System.out.println(""+this);
  }

  /**
   ** Determines if this bound is accepting clients.
   ** @return if the bound will accept a client connection or not.
   */

  public boolean isAcceptingClients()
  {
    boolean rc = false;
    // Reads the count without the lock, so the answer can already be out of date when used.
    if ((m_maxClients > 0) && (m_clientCount < m_maxClients))
    {
      rc = true;
    }

    return rc;
  }

  /**
   ** Provides a detailed dump of the LoadBalanceBound class.
   ** @return the string for printing out.
   */

  public String toString()
  {
    String s = "LoadBalanceBound ";

    if (m_con != null)
      s += m_con.getHost() + ":" + m_con.getUsername() + ":" + m_con.getCommand() + ":"+m_maxClients;
    else
      s += "null";

    s += " Clients=" + m_clientCount;

    return s;
  }

  // Passes the connection on to the load balancer, if one is set.
  protected void setConnection(Connection target)
  {
    // Does nothing until setLoadBalancer has been called.
    if (m_loadBalancer != null) m_loadBalancer.setConnection(target,this);
  }

}
