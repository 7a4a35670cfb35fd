package com.ralnoro.services.webdav;

import java.net.URL;

/**
 *
 * Base container for user information required by a DAVResource to connect to a
 *  repository.
 */
public class ConnectionInfo {
  /**
   * The URL is the only field every constructor sets. All other fields may stay null.
   */
  private String _url = null;
  private String _user = null;
  private String _pw = null;

  private String _proxyHost = null;
  /**
   * -1 means no proxy port. Collection copies proxy settings only when the port is zero or more.
   */
  private int _proxyPort = -1;
  private String _proxyUser = null;
  private String _proxyPW = null;

  /** Constructs instance using only URL information
   * @param url information required by DAVResource to make DAV connection
   */
  public ConnectionInfo(String url) {
    _url = url;
  }

  /** Constructs instance using URL information and username and password
   * @param url information required by DAVResource to make DAV connection
   * @param user username to be used in authentication
   * @param pw password for user
   */
  public ConnectionInfo(String url, String user, String pw) {
    _url = url;
    _user = user;
    _pw = pw;
  }

  /** Constructs instance from a ConnectionInfo object
   * @param ci object used to create copy
   */
  public ConnectionInfo(ConnectionInfo ci) {
    // This copy uses the getters, so fields a subclass overrides are copied through them.
    _url = ci.getUrl();
    _user = ci.getUser();
    _pw = ci.getPW();

    _proxyHost = ci.getProxyHost();
    _proxyPort = ci.getProxyPort();
    _proxyUser = ci.getProxyUser();
    _proxyPW = ci.getProxyPW();
  }

  /** Gets URL
   * @return String value of URL
   */
  public String getUrl() {
    return _url;
  }

  /** Sets URL
   * @param url String assigned to URL
   */
  public void setUrl(String url) {
    _url = url;
  }

  /** Gets username
   * @return String value of username
   */
  public String getUser() {
    return _user;
  }

  /** Sets username
  * @param user String assigned to username
  */
  public void setUser(String user) {
    _user = user;
  }

  /** Gets password
   * @return String value of password
   */
  public String getPW() {
    return _pw;
  }

  /** Sets password
  * @param pw String assigned to password
  */
  public void setPW(String pw) {
    _pw = pw;
  }

  /** Gets hostname of proxy server
   * @return String value of hostname of proxy server
   */
  public String getProxyHost() {
    return _proxyHost;
  }

  /** Sets hostname of proxy server
  * @param host String assigned to hostname of proxy server
  */
  public void setProxyHost(String host) {
    _proxyHost = host;
  }

  /** Gets port number of proxy server
   * @return int value of port number of proxy server
   */
  public int getProxyPort() {
    return _proxyPort;
  }

  /** Sets port number of proxy server
  * @param port int value assigned to port number of proxy server
  */
  public void setProxyPort(int port) {
    _proxyPort = port;
  }

  /**
   * Use a URL to set up the proxy settings.
   *   This is a convenience method.  It only used the server name and port
   *   of the URL.  No proxy credentials are set from this method.
   *  @param proxyUrl url to connect proxy.
   */
  public void setProxyURL(URL proxyUrl) {
      // URL.getPort returns -1 when the URL names no port, which leaves the proxy port unset.
      // Proxy user and password are not changed.
      _proxyHost = proxyUrl.getHost();
      _proxyPort = proxyUrl.getPort();
  }

  /** Gets username for proxy server
   * @return String value of username for proxy server
   */
  public String getProxyUser() {
    return _proxyUser;
  }

  /** Sets username for proxy server
  * @param user String assigned to username for proxy server
  */
  public void setProxyUser(String user) {
    _proxyUser = user;
  }

  /** Gets password for proxy server
   * @return String value of password for proxy server
   */
  public String getProxyPW() {
    return _proxyPW;
  }

  /** Sets password for proxy server
  * @param pw String assigned to password for proxy server
  */
  public void setProxyPW(String pw) {
    _proxyPW = pw;
  }

}
