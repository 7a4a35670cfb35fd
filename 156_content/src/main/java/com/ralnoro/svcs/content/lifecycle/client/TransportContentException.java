package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

/**
 * Use to identify a throwable as a result of an transport operation.
 */
public class TransportContentException extends ContentException
{
    private static final long serialVersionUID = 1L;

    public TransportContentException()
    {
        super();
    }

    /**
     * @param msg
     */
    public TransportContentException( String msg )
    {
        super( msg );
    }

    /**
     * @param message
     * @param cause
     */
    public TransportContentException( String message, Throwable cause )
    {
        super( message, cause );
    }

    /**
     * @param cause
     */
    public TransportContentException( Throwable cause )
    {
        super( cause );
    }
}
