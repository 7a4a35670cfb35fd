package com.ralnoro.services.test;

/**
 * Mutable holder for connection settings, with no validation of any value.
 */
public class ConnectionInfo {
  /**
   * Port used when a constructor is not given one explicitly.
   */
  private final static int DEFAULT_PORT = 80;
  private String _host = null;
  private int _port = DEFAULT_PORT;
  private String _user = null;
  private String _pw = null; 
  private String _dir = null;
  private String _name = null;
  
  /**
   * Uses port 80 and leaves the name null.
   */
  public ConnectionInfo(String host, String dir, String user, String pw) {
    this(host, DEFAULT_PORT, dir, user, pw, null);
  }
  
  /**
   * Leaves the name null.
   */
  public ConnectionInfo(String host, int port, String dir, String user, String pw) {
    this(host, port, dir, user, pw, null);
  }
  
  /**
   * All values are stored exactly as given; nulls and any port number are accepted.
   */
  public ConnectionInfo(String host, int port, String dir, String user, String pw, String name) {
    _host = host;
    _port = port;
    _dir = dir;
    _user = user;
    _pw = pw;
    _name = name;
  }
  
  /**
   * Returns the host.
   * @return String
   */
  public String getHost() {
    return _host;
  }

  /**
   * Sets host.
   * @param host The host to set
   */
  public void setHost(String host) {
    _host = host;
  }

  /**
   * Returns the port.
   * @return int
   */
  public int getPort() {
    return _port;
  }

  /**
   * Sets port.
   * @param port The port to set
   */
  public void setPort(int port) {
    _port = port;
  }

  /**
   * Returns the user.
   * @return String
   */
  public String getUser() {
    return _user;
  }

  /**
   * Sets user.
   * @param user The user to set
   */
  public void setUser(String user) {
    _user = user;
  }

  /**
   * Returns the password.
   * @return String
   */
  public String getPassword() {
    return _pw;
  }

  /**
   * Sets password.
   * @param pw The password to set
   */
  public void setPassword(String pw) {
    _pw = pw;
  }
  
  /**
   * Returns the directory.
   * @return String
   */
  public String getDirectory() {
    return _dir;
  }

  /**
   * Sets directory.
   * @param dir The directory to set
   */
  public void setDirectory(String dir) {
    _dir = dir;
  }
  
  /**
   * Returns the name.
   * @return String
   */
  public String getName() {
    return _name;
  }

  /**
   * Sets name.
   * @param name The name to set
   */
  public void setName(String name) {
    _name = name;
  }

}
