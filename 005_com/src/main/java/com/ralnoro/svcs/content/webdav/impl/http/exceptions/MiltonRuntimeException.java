/*
 * Abstract unchecked base class that lets subclasses record the resource involved in a failure,
 * alongside a message or a cause.
 */
package com.ralnoro.svcs.content.webdav.impl.http.exceptions;

import com.dalririx.http.Resource;

public abstract class MiltonRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Not final, because several constructors leave it unassigned; it stays null unless one of the
     * two resource-taking constructors sets it, so getResource may return null.
     */
    private Resource resource;

    public MiltonRuntimeException() {
    }

    public MiltonRuntimeException( String message, Resource resource ) {
        super( message );
        this.resource = resource;
    }

    public MiltonRuntimeException( Resource resource ) {
        this.resource = resource;
    }
    
    public MiltonRuntimeException( String message ) {
        super( message );
    }
    
    public MiltonRuntimeException( Throwable cause ) {
        super( cause );
    }

    public Resource getResource() {
        return resource;
    }
}
