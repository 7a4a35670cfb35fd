/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * Answered with 400 Bad Request.
 */
public class BadRequestException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public BadRequestException(String message) {
        super(400, null, message, null);
    }

    public BadRequestException(String message, Throwable cause) {
        super(400, null, message, cause);
    }

    public BadRequestException(Resource resource, String message) {
        super(400, resource, message, null);
    }
}
