package com.ralnoro.framework.services.bootstrap;

import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * A simple controller used to quiesce and resume the session service.
 *
 */
public class QuiesceController
{
    private SessionServiceInterface sessionService;
    private UserContextInterface user;

    /**
     * Set the user context.
     *
     * @param  user the user context to be used to quiesce the session
     *      service.
     */
    public void setUser(final UserContextInterface user)
    {
        this.user = user;
    }

    /**
     * Set the session service.
     *
     * @param  sessionService the session service to quiesce.
     */
    public void setSessionService(final SessionServiceInterface sessionService)
    {
        this.sessionService = sessionService;
    }

    /**
     * Quiesce the session service.
     * <p />
     * After the session service has been quiesced, new logins will not be
     * allowed to the session service.
     */
    public void quiesce()
    {
        try
        {
            // Both the service and the user must have been set beforehand; any failure, including
            // a null field, is rethrown as IllegalStateException with the cause attached.
            this.sessionService.quiesce(this.user);
            System.out.println("The session service has been successfully quiesced.");
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Unable to quiesce session service.", e);
        }
    }

    /**
     * Resume the session service.
     *
     * After the session service has been resumed, it will allow new logins from
     * users.
     */
    public void resume()
    {
        try
        {
            // Same preconditions and failure handling as quiesce, using the same user context.
            this.sessionService.resume(this.user);
            System.out.println("The session service has been successfully resumed and will allow logins again.");
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Unable to resume session service.", e);
        }
    }
}
