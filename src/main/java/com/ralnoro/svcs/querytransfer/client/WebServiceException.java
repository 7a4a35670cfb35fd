package com.ralnoro.svcs.querytransfer.client;

/** A call to the query transfer service failed. */
public class WebServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebServiceException(String message) {
        super(message);
    }

    /**
     * Checked, so every remote call declares it; the cause keeps the underlying failure.
     */
    public WebServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
