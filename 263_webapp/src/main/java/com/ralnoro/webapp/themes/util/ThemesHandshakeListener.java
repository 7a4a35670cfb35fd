/*
 * Records whether an SSL handshake has finished; the flag starts false, is set true by
 * handshakeCompleted, and is never reset.
 */
package com.ralnoro.webapp.themes.util;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

public class ThemesHandshakeListener implements HandshakeCompletedListener {
	
	private boolean _isComplete = false;
	
	public boolean isComplete() {
		return _isComplete;
	}

	public void handshakeCompleted(HandshakeCompletedEvent event) {
		_isComplete = true;
	}


}
