package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import java.util.Hashtable;

import org.apache.commons.httpclient.ConnectionInterceptor;

/**
 * Connection interceptor that logs traffic between WebDAV client and server.
 * Useful if WebDAV client is not working as intended.
 * Use as follows:
 * <p>
 * DebugConnectionInterceptor i = new DebugConnectionInterceptor();
 * <p>
 * dc.setInterceptor( i );
 * <p>
 * <b>Do not use this interceptor in a production system as logging is
 * expensive and may resuit in significant performance reduction.</b>
 *
 */
public class DebugConnectionInterceptor implements ConnectionInterceptor {
  /**
   * When this is null, output goes to System.out. Otherwise it goes only when the logger has debug
   * enabled.
   */
  LoggerInterface _logger = null;

  /** Instantiates a debug connection interceptor that logs to
   * System.out
   */
  public DebugConnectionInterceptor() {
  }

  /** Instantiates a debug connection interceptor that logs to
   * the indicated logger.
   * @param logger where messages sent
   */
  public DebugConnectionInterceptor(LoggerInterface logger) {
    _logger = logger;
  }

  /**
   * Messages are tagged with the DAVResource class name, so debug output appears under that logger
   * category.
   */
  private void writeLog(String text) {
    if (_logger != null) {
      if (_logger.isDebugEnabled()) {
        _logger.debug(text, com.ralnoro.services.webdav.DAVResource.class.getName());
      }
    } else {
      //Default to system.out
      System.out.println(text);
    }
  }

  public void connect() {
    writeLog("[Connect]");
  }

  public void disconnect() {
    writeLog("[Disconnect]");
  }

  /**
   * Returning false asks for no retry. It only logs.
   */
  public boolean retry(int i) {
    writeLog("[Retry, status=" + i + "]");
    return false;
  }

  /**
   * Returns false and only logs the status.
   */
  public boolean info(int i, Hashtable hashtable) {
    writeLog("[Info, status=" + i + "]");
    return false;
  }

  /**
   * Returns false and only logs. The exception must not be null, or getMessage throws.
   */
  public boolean error(int i, Exception exception) {
    writeLog("[Error status=" + i + " exception=" + exception.getMessage() + "]");
    return false;
  }

  public void sentRequest() {
    writeLog("[Sent request]");
  }

  public void receivedResponse() {
    writeLog("[Received response]");
  }

  public void receivedExpectation() {
    writeLog("[Received expectation]");
  }

  public void requiredAuthentication() {
    writeLog("[Require authentication]");
  }

  public void authenticate() {
    writeLog("[Authenticate]");
  }
}
