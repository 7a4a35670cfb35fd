package com.ralnoro.svcs.cluster.httpinvoker;

import org.springframework.remoting.RemoteAccessException;

/**
 * Thrown when no instance of a published service could be reached for longer than the caller
 * allows.
 */
public class UnavailableServiceException extends RemoteAccessException
{
    private static final long serialVersionUID = 1L;

    public UnavailableServiceException(String message)
    {
        super(message);
    }

    /**
     * As a RemoteAccessException it is unchecked, so proxy callers see it like any other remoting
     * failure.
     */
    public UnavailableServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
