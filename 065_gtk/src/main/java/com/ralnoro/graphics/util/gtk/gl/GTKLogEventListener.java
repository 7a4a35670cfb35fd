package com.ralnoro.graphics.util.gtk.gl;

/**
 * Classes that wish to be informed of important or warning log events 
 * may implement this interface and will be notified via a call to the
 * logEventOccured() method.
 * 
 *
 */
public interface GTKLogEventListener {
	/**
	 * This method is called once for each event reported to the listener.
	 */
	public void logEventOccured(GTKLogEvent gtkLogEvent);
}
