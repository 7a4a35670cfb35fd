package com.ralnoro.workspace.mgmt;

/**
 * ValidatorException is the generic exception to be thrown
 */
public class ValidatorException extends Exception {
	
    /**
     * Fixed version so serialized instances stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
	 * Create a new ValidatorException with no message.
	 */
	public ValidatorException() {
		super();
	}

	/**
	 * Create a new ValidatorException with the specified message.
	 * 
	 * @param strMessage The message to associate with the exception.
	 */
	public ValidatorException(String strMessage) {
		super(strMessage);
	}

	/**
	 * Create a new ValidatorException with the specified message and cause.
	 * 
	 * @param strMessage The message to associate with the exception.
	 * @param cause The cause of the exception.
	 */
	public ValidatorException(String strMessage, Throwable cause) {
		// Keeps the underlying failure attached so its stack trace is not lost.
		super(strMessage, cause);
	}

	/**
	 * Create a new ValidatorException with the specified cause.
	 * 
	 * @param cause The cause of the exception.
	 */
	public ValidatorException(Throwable cause) {
		super(cause);
	}
	
}
