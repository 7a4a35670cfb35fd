/*
 * Unchecked exception shaped like ForbiddenException: an optional resource from the base class
 * plus a reason string that is null when not given.
 */
package com.ralnoro.svcs.content.webdav.impl.http.exceptions;

import com.dalririx.http.Resource;

public class UnknownWebdavException extends MiltonRuntimeException {

    private static final long serialVersionUID = 1L;
    private final String reason;

    public UnknownWebdavException( Resource r ) {
        super( r );
        reason = null;
    }

    public UnknownWebdavException( Resource r, String reason ) {
        super( r );
        this.reason = reason;
    }

    public UnknownWebdavException( String reason ) {
        this.reason = reason;
    }

    /**
     * Passing the cause makes Throwable derive the exception message from cause.toString(), while
     * the reason is stored separately.
     */
    public UnknownWebdavException( String reason, Throwable cause ) {
        super( cause );
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
