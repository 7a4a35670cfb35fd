package com.ralnoro.svcs.federation.data.core;

/**
 * An application-level Federation Data exception. This exception is used to
 * create a new exception, or to chain an existing one, e.g. a SQL exception.
 *
 */
public class FederationDataException extends Exception {
	
	/**
	 * Serial ID for the class
	 */
	private static final long serialVersionUID = 3657533672830033256L;

	/**
	 * Default constructor
	 */
    public FederationDataException() {
        // Leaves both message and cause null, so callers that log getMessage() get null.
        super();
    }

    /**
     * Constructor with error message
     * @param message An error message to attach to this exception
     */
    public FederationDataException(String message) {
        super(message);
    }

    /**
     * Constructor
     * @param cause the underlying cause of this exception
     */
    public FederationDataException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructor
     * @param message An error message to attach to this exception
     * @param cause the underlying cause of this exception
     */
    public FederationDataException(String message, Throwable cause) {
        // The cause is kept for getCause(), so a chained SQL exception stays reachable for
        // logging.
        super(message, cause);
    }
}
