package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

/**
 * Thrown when an operation is not allowed on an object.
 */
public class OperationNotAllowedException extends ContentException
{
    private static final long serialVersionUID = 1L;

    /** ID of the object that caused the exception */
    private String objectId;

    /**
     * @param msg
     */
    public OperationNotAllowedException( String msg )
    {
        super( msg );
    }

    /**
     * @param msg
     * @param id
     */
    public OperationNotAllowedException( String msg, String id )
    {
        // Chains to the message constructor, then records the id; the other constructors leave
        // objectId null.
        this( msg );
        this.objectId = id;
    }

    /**
     * @param message
     * @param cause
     */
    public OperationNotAllowedException( String message, Throwable cause )
    {
        // No object id is recorded through this constructor.
        super( message, cause );
    }

    /**
     * @param cause
     */
    public OperationNotAllowedException( Throwable cause )
    {
        super( cause );
    }

    /**
     * Returns the object id that caused this exception to be thrown.
     */
    public String getObjectId()
    {
        // Null unless the exception was built with the message-and-id constructor.
        return objectId;
    }
}
