package com.ralnoro.scheduler.api.servers.ip.engine;

/**
 * A request to the scheduling engine refused for its session: the session is unknown, has no
 * user, or its user may not do what was asked (such as shutting the server down).
 */
public class AccessException extends SecurityException
{
    private static final long serialVersionUID = 1L;

    /**
     * As a SecurityException this is unchecked, so engine methods need not declare it.
     */
    public AccessException(String message)
    {
        super(message);
    }
}
