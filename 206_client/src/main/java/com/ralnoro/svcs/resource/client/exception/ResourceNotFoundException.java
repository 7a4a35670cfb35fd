/*
 * Exception that most ResourceService lookups and operations declare; both constructors pass the
 * URI, reason and optional cause to ResourceException.
 */
package com.ralnoro.svcs.resource.client.exception;

import java.net.URI;

public class ResourceNotFoundException extends ResourceException {

    private static final long serialVersionUID = 1L;

    public ResourceNotFoundException(URI uri, String reason) {
        super(uri, reason);
    }

    public ResourceNotFoundException(URI uri, String reason, Throwable cause) {
        super(uri, reason, cause);
    }

}
