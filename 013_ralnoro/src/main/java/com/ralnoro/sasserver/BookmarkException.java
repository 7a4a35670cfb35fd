package com.ralnoro.sasserver;

/**
 * This class is thrown when a call to the sasserver java api fails.</p>
 */
public class BookmarkException extends Exception {

	/**
	 * Default constructor.
	 */
	public BookmarkException() {
		super();
	}

	/**
	 * The Constructor.
	 *
	 * @param message
	 *            <br>
	 *            The exception message.<br>
	 */
	public BookmarkException(String message) {
		super(message);
	}

	/**
	 * The Constructor.
	 *
	 * @param e
	 *            <br>
	 *            The underlying exception.<br>
	 */
	public BookmarkException(Exception e) {
		// Only the cause's toString text is kept as the message; the cause itself is not chained,
		// so its stack trace is lost.
		super(e.toString());
	}
	
}
