package com.ralnoro.graphics.util.componentsui;

/**
 * Thrown when an illegal attempt is made to modify a property that is 
 * read-only.
 *
 */
public class NotWritableException extends UnsupportedOperationException { 
	/**
	 * Constructs a <code>NotWritableException</code>.
	 */
	public NotWritableException() {
	};
	   
	/**
	 * Constructs a <code>NotWritableException</code>.
	 * @param message exception message
	 */
	public NotWritableException(String message) {
		// The no-argument constructor leaves the message null.
		super(message);
	}
}
