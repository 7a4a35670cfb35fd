/*
 * Subclass of ServiceException whose constructors each forward nothing, a message, or a cause and
 * message to the matching superclass constructor.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

public class UserUnknownException extends ServiceException implements Serializable 
{
	static final long serialVersionUID = -5325655095751309103L;

	/** Constructor */
	public UserUnknownException() {
		super();
	}
	
	/** Constructor */
	public UserUnknownException(String message) {
		super(message);
	}

	/** Constructor */
	public UserUnknownException(Throwable cause, String message) {
		// Cause comes before message here, the same order the superclass constructor takes.
		super(cause, message);
	}

}
