package com.ralnoro.iquery.execution2;

/**
 * Thrown when running an OLAP query fails on its server.
 */
public class OLAPExecutionException extends ExecutionException {

    private static final long serialVersionUID = 1L;

    public OLAPExecutionException(String message) {
        super(message);
    }

    /**
     * Keeps the server's failure as the cause.
     */
    public OLAPExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
