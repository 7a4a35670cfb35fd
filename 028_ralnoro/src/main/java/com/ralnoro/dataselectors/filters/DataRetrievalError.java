package com.ralnoro.dataselectors.filters;

/**
 * An unchecked error signalling a failure to retrieve data.
 */
public class DataRetrievalError extends RuntimeException {

    /**
     * Constructs a new <code>DataRetrievalError</code> exception.
     */
    public DataRetrievalError() {
        super();
    }

    /**
     * Constructs a new <code>DataRetrievalError</code> exception.
     *
     * @param message a string describing the exception.
     */
    public DataRetrievalError(String message) {
        super(message);
    }

    /**
     * Constructs a new <code>DataRetrievalError</code> exception.
     *
     * @param message a string describing the exception.
     * @param cause the Throwable that is the cause of the DataRetrievalError
     */
    public DataRetrievalError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new <code>DataRetrievalError</code> exception.
     *
     * @param cause the Throwable that is the cause of the DataRetrievalError
     */
    public DataRetrievalError(Throwable cause) {
        super(cause);
    }
}
