/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.exceptions;

import com.dalririx.http.Resource;

/**
 * Answered with 423 Locked.
 */
public class LockedException extends WebDavException {
    private static final long serialVersionUID = 1L;

    public LockedException(Resource resource) {
        super(423, resource, null, null);
    }
}
