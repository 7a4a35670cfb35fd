package com.ralnoro.services.webdav;

import org.apache.commons.httpclient.HttpException;

/**
 *
 * Error condition associated with WebDAV connections
 *
 */

public class DAVException extends Exception {
  /**
   * No message and no cause. The status code stays -1.
   */
  public DAVException() {
  }

  /** Message indicating error situation
   * @param msg error message
   */
  public DAVException(String msg) {
    this(msg, null);
  }

  /** Message indicating error situation
   * @param msg error message
   * @param e exception; the status code is taken from it if it is an HttpException
   */
  public DAVException(String msg, Exception e) {
    // The status code is kept only when the cause is an HttpException. Otherwise it stays -1.
    super(msg);
    if (e instanceof HttpException) {
      httpStatusCode = ((HttpException)e).getStatusCode();
    }
    _exception = e;
  }

  /** Gets internal exception
  * @return Exception: internal exception
  */
  public final Exception getException() {
    return _exception;
  }

  /**
   * Returns -1 when no HTTP status was available.
   */
  public int getStatusCode() {
      return httpStatusCode;
  }

  private int httpStatusCode = -1;

  private Exception _exception = null;
}
