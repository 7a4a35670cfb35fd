/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * Answered with 412 Precondition Failed.
 */
public class PreConditionFailedException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public PreConditionFailedException(Resource resource) {
        super(412, resource, null, null);
    }
}
