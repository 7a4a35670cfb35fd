package com.ralnoro.services;

/**
 * Thrown when any error may occur with exception type messages.
 * This canonical exception type may be used in any situation as the only exception that
 * a service will throw.
 *
 */
public class ServiceException extends com.ralnoro.util.ChainedException implements java.io.Serializable {
	/**
	 * Serialization version of this class; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 487946172453068374L;
	private static String DEFAULT_MESSAGE = "";

	static {
		// A missing resource falls back to an empty message, so class initialization never fails
		// on the lookup.
		try {
			ServiceException.DEFAULT_MESSAGE =
				RB.getStringResource("ServiceException.defaultMessage.txt");
		} catch (java.util.MissingResourceException e) {
			ServiceException.DEFAULT_MESSAGE = "";
		}
	}

	public ServiceException() {
		// Uses the localized default message, unlike the no-argument InitializationException.
		this(ServiceException.DEFAULT_MESSAGE);
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable rootException, String message) {
		super(rootException, message);
	}

	/**
	 * Wraps the root exception; its message becomes this exception's message, or the default
	 * message when it has none.
	 */
	public ServiceException(Throwable rootException) {
		this(rootException, (rootException != null && rootException.getLocalizedMessage() != null)
			? rootException.getLocalizedMessage() : ServiceException.DEFAULT_MESSAGE);
	}
} //=== END: public class ServiceException extends com.ralnoro.util.ChainedException ===
