/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * A refused WebDAV request: the HTTP status to answer with and, when known, the resource concerned.
 */
public abstract class WebDavException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int statusCode;
    private final Resource resource;

    protected WebDavException(int statusCode, Resource resource, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.resource = resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Resource getResource() {
        return resource;
    }
}
