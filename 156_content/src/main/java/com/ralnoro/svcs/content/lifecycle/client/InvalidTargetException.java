package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

/**
 * Throw when a copy or move operation fails because it is the target of a
 * previous move or copy operation.
 */
public class InvalidTargetException extends ContentException
{
    private static final long serialVersionUID = 1L;

    private String targetId;

    public InvalidTargetException()
    {
        super();
    }

    public InvalidTargetException( String msg, String targetId )
    {
        // Delegates with a null cause so the target id is stored in one place.
        this( msg, targetId, null );
    }

    public InvalidTargetException( String msg, String targetId, Throwable cause )
    {
        super( msg, cause );
        // Only the constructors taking a target id set it; the no-argument and cause-only forms
        // leave getTargetId returning null.
        this.targetId = targetId;
    }

    public InvalidTargetException( Throwable cause )
    {
        super( cause );
    }

    /**
     * @return the target id
     */
    public String getTargetId()
    {
        return targetId;
    }
}
