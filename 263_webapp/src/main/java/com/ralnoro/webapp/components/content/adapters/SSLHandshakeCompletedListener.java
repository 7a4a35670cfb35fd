/*
 * Records whether the SSL handshake on a socket has finished; openSSLSocket registers it and polls
 * isComplete until the callback sets the flag.
 */
package com.ralnoro.webapp.components.content.adapters;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

class SSLHandshakeCompletedListener implements HandshakeCompletedListener {
  private boolean _isComplete;

  public SSLHandshakeCompletedListener() {
    _isComplete = false;
  }

  public boolean isComplete () {
    return _isComplete;
  }

  public void handshakeCompleted(HandshakeCompletedEvent event) {
    _isComplete = true;
  }
}
