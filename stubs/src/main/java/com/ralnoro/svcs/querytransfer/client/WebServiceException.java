/*
 * Stands in for the client API of the query transfer service, the remote service of the
 * customer-intelligence product that receives queries exported from reports; no package registry
 * serves it. Only the members that the report viewer's export bridge calls are here, written from
 * those callers.
 */
package com.ralnoro.svcs.querytransfer.client;

/** A call to the query transfer service failed. */
public class WebServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebServiceException(String message) {
        super(message);
    }

    public WebServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
