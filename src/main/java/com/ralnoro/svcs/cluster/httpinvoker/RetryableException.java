package com.ralnoro.svcs.cluster.httpinvoker;

/**
 * A call to one instance of a service failed in a way that another instance
 * may succeed (the host could not be reached, the connection broke).
 */
public class RetryableException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The exception is checked, so callbacks must declare it, and its message comes from the
     * wrapped cause.
     */
    public RetryableException(Throwable cause) {
        super(cause);
    }
}
