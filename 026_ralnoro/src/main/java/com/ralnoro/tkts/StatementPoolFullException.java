package com.ralnoro.tkts;

/**
 * Indicates the statement pool is full.
 */
public class StatementPoolFullException extends Exception {	

	/**
	 * Fixed serial version keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 6469590571147200529L;

	public StatementPoolFullException() {
		super();
	}

	/**
	 * @param message the detailed message
	 * @param cause the cause
	 */
	public StatementPoolFullException(String message, Throwable cause) {
		super(message, cause);		
	}

	/**
	 * @param message the detailed message
	 */
	public StatementPoolFullException(String message) {
		super(message);
	}

	/**
	 * @param cause the cause
	 */
	public StatementPoolFullException(Throwable cause) {
		super(cause);		
	}	
}
