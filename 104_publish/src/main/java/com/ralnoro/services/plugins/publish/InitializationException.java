/*
 * A plugin exception for initialization failures, with constructors that take no arguments, a
 * message, or a cause and a message.
 */
package com.ralnoro.services.plugins.publish;

public class InitializationException extends PluginException {
	private static final long serialVersionUID = -783588225025269311L;

	public InitializationException() {
	}
	
	public InitializationException(String msg) {
		// Passes a null cause, so only the message is recorded.
		this(null, msg);
	}
	
	public InitializationException(Throwable t, String msg) {
		super(t, msg);
	}
	
}
