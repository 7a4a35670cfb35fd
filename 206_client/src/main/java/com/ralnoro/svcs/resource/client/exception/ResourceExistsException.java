/*
 * Exception that ResourceService.createContainer declares; both constructors pass the resource
 * URI, reason and optional cause straight to ResourceException.
 */
package com.ralnoro.svcs.resource.client.exception;

import java.net.URI;

public class ResourceExistsException extends ResourceException {

    private static final long serialVersionUID = 1L;

    public ResourceExistsException(URI uri, String reason) {
        super(uri, reason);
    }

    public ResourceExistsException(URI uri, String reason, Throwable cause) {
        super(uri, reason, cause);
    }

}
