/*
 * Holds the settings for one outgoing adapter call: credentials, target URL, GET or POST choice
 * and an optional remote session id that becomes a query parameter. The dispatcher copies one
 * request into another with init and then points the copy at a different URL.
 */
package com.ralnoro.webapp.components.content.adapters;

import java.net.MalformedURLException;
import java.net.URL;

public class AdapterRequest {

  private String _userId;
  private String _password;
  private URL _requestURL;
  private boolean _isGetMethod;
  private String _remoteSessionId;

  /**
   * Copies URL, user, password and method flag from another request; the remote session id is not
   * copied, so the copy returns null from getRemoteSessionParam until one is set.
   */
  public void init(AdapterRequest adapterRequest) {
    _requestURL = adapterRequest.getRequestURL();
    _userId = adapterRequest.getUserId();
    _password = adapterRequest.getPassword();
    _isGetMethod = adapterRequest.isGetMethod();
  }

  public String getUserId() {
    return _userId;
  }

  public void setUserId(String userId) {
    this._userId = userId;
  }

  public String getPassword() {
    return _password;
  }

  public void setPassword(String password) {
    this._password = password;
  }

  public boolean isGetMethod() {
    return _isGetMethod;
  }

  public void isGetMethod(boolean isGetMethod) {
    this._isGetMethod = isGetMethod;
  }

  public URL getRequestURL() {
    return _requestURL;
  }

  public void setRequestUrl(String requestUrl) throws MalformedURLException {
    _requestURL = new URL(requestUrl);
  }

  public void setRequestURL(URL requestURL) {
    _requestURL = requestURL;
  }

  /**
   * With session id abc this returns saspfs_sessionid=abc, ready to follow a question mark; with
   * no id it returns null.
   */
  public String getRemoteSessionParam() {
    String retval = null;
    if (_remoteSessionId != null) {
      retval = "saspfs_sessionid=" + _remoteSessionId;
    }
    return retval;
  }

  public void setRemoteSessionId(String remoteSessionId) {
    _remoteSessionId = remoteSessionId;
  }

}
