package com.ralnoro.scheduler.api.oma;

/**
 * Thrown when the user asking about a submitted flow (its state, status, start or finish time)
 * is not the user who owns it. Takes the place of java.security.acl.NotOwnerException, which the
 * Java platform no longer has.
 */
public class NotOwnerException extends Exception
{
    /**
     * No message: the exception type alone tells the caller that the user is not the flow's owner.
     */
    public NotOwnerException()
    {
        super();
    }
}
