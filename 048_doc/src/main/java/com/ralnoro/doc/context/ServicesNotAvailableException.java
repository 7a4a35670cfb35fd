package com.ralnoro.doc.context;

/**
 * Thrown by the ServicesUserContext constructor when its services check does not pass. It carries
 * an optional message and cause.
 */
public class ServicesNotAvailableException extends Exception {

	/**
	 * Create a new <code>ServicesNotAvailableException</code> instance with no detail message.
	 */
	public ServicesNotAvailableException() {
	}

	/**
	 * Create a new <code>ServicesNotAvailableException</code> instance with an error detail message.
	 * @param theError the detail message explaining the error being thrown.
	 */
	public ServicesNotAvailableException(String theError) {
		super(theError);
	}

	/**
	 * Create a new <code>ServicesNotAvailableException</code> instance with an error detail message and root cause.
	 * @param theError the detail message explaining the error being thrown.
	 * @param t a <code>Throwable</code> instance root cause of the exception. This value may be <code>null</code>.
	 */
	public ServicesNotAvailableException(String theError, Throwable t) {
		super(theError, t);
	}

	/**
	 * Create a new <code>ServicesNotAvailableException</code> instance with root cause.
	 * @param t a <code>Throwable</code> instance root cause of the exception.
	 */
	public ServicesNotAvailableException(Throwable t) {
		// The detail message becomes the cause's toString, as with Throwable(Throwable).
		super(t);
	}
}
