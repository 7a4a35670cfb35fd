package com.ralnoro.apps.citation.model.remoteservices.bridge;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * A call to a remote service failed. The code (for example 2 service not defined, 3 connection
 * failure) ends the message; the cause, when there is one, is chained.
 */
public class RemoteServiceException extends CitationException
{
    static final long serialVersionUID = 1L;

    public RemoteServiceException(int code, String message)
    {
        // For example, code 3 with "cannot connect" gives "cannot connect (code 3)".
        super(message + " (code " + code + ")");
    }

    public RemoteServiceException(Throwable cause, int code, String message)
    {
        // The cause is chained and the code ends the message, as in the other constructor.
        super(cause, message + " (code " + code + ")");
    }
}
