/*
 * Sends one HTTP GET or POST to the request's URL with Commons HttpClient and keeps the status
 * code, body text and body stream. Callers must call init, which also opens a socket to the target
 * host, and then execute. destroy closes the stream and socket and clears the initialized flag, so
 * execute fails again until the next init. Failures inside execute are caught and stored as status
 * and message instead of being thrown.
 */
package com.ralnoro.webapp.components.content.adapters;

import com.ralnoro.webapp.components.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

public class AdapterResponse {

  private String LOGGING_CONTEXT = this.getClass().getName();

  private int _httpStatus;
  private String _responseAsString;
  private HttpClient _httpClient;
  private Logger _logger;
  private Socket _socket;
  private String _hostHeader;
  private boolean _isGetMethod;
  private GetMethod _getMethod;
  private PostMethod _postMethod;
  private URL _requestURL;
  private InputStream _inputStream;
  /**
   * Set by init and cleared by destroy; execute refuses to run while it is false.
   */
  private boolean _initialized;

  public AdapterResponse(Logger logger) {
    _logger = logger;
  }

  public void init(AdapterRequest adapterRequest) throws Exception {
    _httpClient = new HttpClient();
    _requestURL = adapterRequest.getRequestURL();
    _socket = this.openSocket();

    StringBuffer hostHeader = new StringBuffer();
    hostHeader.append(_requestURL.getHost()).append(":").append(_requestURL.getPort());
    _hostHeader = hostHeader.toString();

    _isGetMethod = adapterRequest.isGetMethod();
    _initialized = true;
  }

  /**
   * Runs the request chosen by the GET flag from init. On success the response stays open for
   * reading. On any exception the status is read from whichever method object was created and the
   * body becomes the exception message. An error is logged unless the status is 407, and then
   * destroy runs.
   */
  public void execute() throws IllegalStateException {
    if (!_initialized) {
      throw new IllegalStateException();
    }

    try {
      if (_isGetMethod) {
        _getMethod = createGetMethod();
        _httpClient.executeMethod(_getMethod);
        _httpStatus = _getMethod.getStatusCode();
        _responseAsString = _getMethod.getResponseBodyAsString();
        _inputStream = _getMethod.getResponseBodyAsStream();
      } else {
        _postMethod = createPostMethod();
        _httpClient.executeMethod(_postMethod);
        _httpStatus = _postMethod.getStatusCode();
        _responseAsString = _postMethod.getResponseBodyAsString();
        _inputStream = _postMethod.getResponseBodyAsStream();
      }
    } catch (Exception e) {
      String errorMessage = "\nAdapter Error: " + _requestURL.toString() + "\n" + e.getMessage();
      // A failure before either method object was created leaves both null, so status and body
      // keep their earlier values.
      if (_getMethod != null) {
        _httpStatus = _getMethod.getStatusCode();
        _responseAsString = e.getMessage();
      }
      else if (_postMethod != null) {
        _httpStatus = _postMethod.getStatusCode();
        _responseAsString = e.getMessage();
      }
      if (!this.statusNeedsLogon()) {
        _logger.error_UseGeneric(errorMessage, LOGGING_CONTEXT);
      }

      this.destroy();
    }
  }

  /**
   * Closes the body stream and the socket. An IOException is printed, and the flag is still reset
   * because it sits outside the try.
   */
  public void destroy() {
    try {
      if (_inputStream != null) {
        _inputStream.close();
        _inputStream = null;
      }
      _getMethod = null;
      _postMethod = null;
      if (_socket != null) {
        _socket.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    _initialized = false;
  }

  public int getHttpStatus() {
    return _httpStatus;
  }

  public String getResponseAsString() {
    return _responseAsString;
  }

  public InputStream getInputStream() {
    return _inputStream;
  }

  public String toString() {
    return "\nhttpStatus: " + _httpStatus + "\nresponse\n" + _responseAsString;
  }

  public boolean statusOK() {
    return _httpStatus == 200;
  }

  /**
   * Status 407 is kept out of the error and warning logs here and in the dispatcher.
   */
  public boolean statusNeedsLogon() {
    return _httpStatus == 407;
  }

  public void setResponseAsString(String transformedHtml) {
    _responseAsString = transformedHtml;
  }

  /**
   * Takes the full URL, so host and port are set on the method, and
   * redirects are followed.
   */
  private GetMethod createGetMethod() {
    GetMethod retval = new GetMethod(_requestURL.toString());
    retval.setQueryString(_requestURL.getQuery());
    retval.setFollowRedirects(true);
    return retval;
  }

  private PostMethod createPostMethod() {
    PostMethod retval = new PostMethod(_requestURL.toString());
    retval.setQueryString(_requestURL.getQuery());
    retval.setFollowRedirects(true);
    return retval;
  }

  private Socket openSocket() throws IOException {
    String hostName = _requestURL.getHost();
    int port = _requestURL.getPort() == -1 ? _requestURL.getDefaultPort() : _requestURL.getPort();
    InetAddress addr = InetAddress.getByName(hostName);

    Socket retval = null;
    // Lowercased so that both HTTPS and https take the SSL branch.
    String protocol = _requestURL.getProtocol().toLowerCase();

    if (protocol.equals("https")) {
      retval = openSSLSocket(addr, port);
    } else {
      retval = openStandardSocket(addr, port);
    }
    // Reads block for at most 30000 ms, Nagle batching is turned off, and close does not linger.
    retval.setSoTimeout(30000);
    retval.setTcpNoDelay(true);
    retval.setSoLinger(false, -1);

    return retval;
  }

  private Socket openStandardSocket(InetAddress addr, int port) throws IOException {
    Socket retval = new Socket(addr, port);
    return retval;
  }

  private Socket openSSLSocket(InetAddress addr, int port) throws IOException {
    SocketFactory socketFactory = SSLSocketFactory.getDefault();
    SSLSocket socket = (SSLSocket) socketFactory.createSocket(addr, port);
    SSLHandshakeCompletedListener listener = new SSLHandshakeCompletedListener();

    socket.addHandshakeCompletedListener(listener);
    // After the handshake starts, this polls every 25 ms until the listener reports completion. An
    // interrupt ends the wait, and the socket is returned anyway.
    socket.startHandshake();
    // Wait until the handshake listener reports completion
    while (listener.isComplete() == false) {
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        break;
      }
    }
    return socket;
  }
}
