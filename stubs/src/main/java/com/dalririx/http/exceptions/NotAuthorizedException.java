/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * Answered with 401 Unauthorized.
 */
public class NotAuthorizedException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public NotAuthorizedException(Resource resource) {
        super(401, resource, null, null);
    }
}
