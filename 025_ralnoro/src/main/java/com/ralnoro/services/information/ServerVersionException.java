/*
 * A ServiceException subtype. Its no-argument constructor looks up a default message by key with
 * RB.getStringResource, while the other constructors pass the message and cause straight to
 * ServiceException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

public class ServerVersionException extends ServiceException {
	private static final long serialVersionUID = -3840162619140143450L;

	public ServerVersionException() {
		super(RB.getStringResource("ServerVersionException.default.ex.txt"));
	}

	public ServerVersionException(String userMessage) {
		super(userMessage);
	}

	public ServerVersionException(Throwable cause) {
		super(cause);
	}

	public ServerVersionException(Throwable cause, String userMessage) {
		super(cause, userMessage);
	}

}
