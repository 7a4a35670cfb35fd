/*
 * Unchecked exception for refused operations, carrying an optional resource and an optional reason
 * string that is kept separate from the exception message.
 */
package com.ralnoro.svcs.content.webdav.impl.http.exceptions;

import com.dalririx.http.Resource;

public class ForbiddenException extends MiltonRuntimeException {

    private static final long serialVersionUID = 1L;
    private final String reason;

    public ForbiddenException( Resource r ) {
        super( r );
        reason = null;
    }

    public ForbiddenException( Resource r, String reason ) {
        super( r );
        this.reason = reason;
    }

    /**
     * No resource is recorded here, so getResource returns null.
     */
    public ForbiddenException( String reason ) {
        this.reason = reason;
    }

    /**
     * The cause also supplies the inherited message, while the reason stays in its own field.
     */
    public ForbiddenException( String reason, Throwable cause ) {
        super( cause );
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
