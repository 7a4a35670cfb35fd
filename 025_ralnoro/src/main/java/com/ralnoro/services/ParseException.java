package com.ralnoro.services;

/**
 * Thrown when error occurs when some service attempts to parse some 
 * string input.
 *
 */
public class ParseException extends ServiceException implements java.io.Serializable {
	/**
	 * Serialization version of this class; changing it makes previously serialized instances
	 * unreadable.
	 */
	public final static long serialVersionUID = 5869141895801137167L;

	public ParseException() {
		super();
	}

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable rootException, String message) {
		super(rootException, message);
	}
} //=== END: public class ParseException extends ServiceException ===
