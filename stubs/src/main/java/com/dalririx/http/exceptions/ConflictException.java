/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * Answered with 409 Conflict.
 */
public class ConflictException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public ConflictException(String message) {
        super(409, null, message, null);
    }

    public ConflictException(Resource resource, String message) {
        super(409, resource, message, null);
    }
}
