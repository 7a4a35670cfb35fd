package com.ralnoro.services;

/**
 * 
 * 
 * <PRE>
 * This exception behaves the same as any other ServiceException, but provides
 * a specific idea that the exception originated while trying to initialize the
 * Service.
 * </PRE>
 *  
 * @see com.ralnoro.services.ServiceException
 * 
 */

public class InitializationException extends ServiceException {

	/**
	 * Leaves the message unset; it does not use the ServiceException default message.
	 */
	public InitializationException() {
	}

	public InitializationException(String message) {
		// Creates the exception without a root cause.
		this(null, message);
	}

	public InitializationException(Throwable rootException, String message) {
		super(rootException, message);
	}
} //=== END: public class InitializationException extends ServiceException ===
