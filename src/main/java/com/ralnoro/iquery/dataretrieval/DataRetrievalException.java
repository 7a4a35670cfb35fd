package com.ralnoro.iquery.dataretrieval;

/**
 * Thrown when results cannot be retrieved or released.
 */
public class DataRetrievalException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataRetrievalException(String message) {
        super(message);
    }

    /**
     * The cause is kept, as closeResult does with the ExecutionException it wraps.
     */
    public DataRetrievalException(String message, Throwable cause) {
        super(message, cause);
    }
}
