package com.ralnoro.services;

/**
 * Thrown typically when a request during a running state is used to
 * affect the published state of a service - such as an error conditions that
 * occur when a service is already running, or a service is already shutdown.
 *
 */
public class IllegalServiceStateException extends ServiceException 
	implements java.io.Serializable {

	/**
	 * Serialization version of this class; changing it makes previously serialized instances
	 * unreadable.
	 */
	static final long serialVersionUID = -140698611256191808L;

	/**
	 * There is no no-argument form, so a message must always be supplied.
	 */
	public IllegalServiceStateException(String message) {
		super(message);
	}
	
	public IllegalServiceStateException(Throwable rootException, String message) {
		super(rootException, message);
	}
} //=== END: public class IllegalServiceStateException extends ServiceException  ===
