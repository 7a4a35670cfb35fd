/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

/**
 * Answered with 404 Not Found.
 */
public class NotFoundException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public NotFoundException(String message) {
        super(404, null, message, null);
    }
}
