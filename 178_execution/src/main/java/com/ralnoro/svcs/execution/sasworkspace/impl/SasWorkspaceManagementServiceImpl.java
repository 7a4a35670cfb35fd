package com.ralnoro.svcs.execution.sasworkspace.impl;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.sasworkspace.server.SasWorkspaceManagementService;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.server.SASSessionHelper;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionException;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.execution.session.server.SessionWorkspaceHelper;

import org.springframework.beans.factory.annotation.Required;

/**
 * Thin facade that delegates session bookkeeping to SASSessionHelper and SessionWorkspaceHelper,
 * session lifecycle to SessionService, and workspace lookup to the content WorkspaceService and
 * WorkspaceLifecycleService.
 */
public class SasWorkspaceManagementServiceImpl implements SasWorkspaceManagementService
{
    private SASSessionHelper sasSessionHelper;
    private SessionWorkspaceHelper sessionWorkspaceHelper;
    private SessionService sessionService = null;
    private WorkspaceService workspaceService = null;
    private WorkspaceLifecycleService workspaceLifecycleService = null;


    /**
     * Set the <code>SessionService</code> for this service
     * @param sessionService the Execution <code>SessionService</code>.
     */
    @Required
    public void setSessionService( SessionService sessionService )
    {
        this.sessionService = sessionService;
    }

    /**
     * Set the <code>SasSessionHelper</code> for this service
     * @param sasSessionHelper the <code>SASSessionHelper</code> used for session management.
     */
    @Required
    public void setSasSessionHelper(SASSessionHelper sasSessionHelper)
    {
        this.sasSessionHelper = sasSessionHelper;
    }

    /**
     * Set the <code>SessionWorkspaceHelper</code> for this service
     * @param sessionWorkspaceHelper the <code>SessionWorkspaceHelper</code> used for session management.
     */
    @Required
    public void setSessionWorkspaceHelper(SessionWorkspaceHelper sessionWorkspaceHelper)
    {
        this.sessionWorkspaceHelper = sessionWorkspaceHelper;
    }


    /**
     * Set the <code>WorkspaceService</code> for this service
     * @param workspaceService an instance of the content services WorkspaceService.
     */
    @Required
    public void setWorkspaceService(WorkspaceService workspaceService)
    {
        this.workspaceService = workspaceService;
    }


    /**
     * Set the <code>WorkspaceLifecycleService</code> for this service
     * @param workspaceLifecycleService an instance of the content services WorkspaceLifecycleService.
     */
    @Required
    public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService)
    {
        this.workspaceLifecycleService = workspaceLifecycleService;
    }


    /**
     * Retrieves the current <code>SASSession</code> for the specified <code>Session</code>.
     * 
     * @param <code>session</code> - the current <code>Session</code>
     * @return <code>SasSession</code> - the current <code>SasSession</code> associated with this client.
     * @throws InvalidSasSessionException - if no session exists
     */
    public SASSession getSASSession(Session session) throws InvalidSasSessionException
    {
        // Throws InvalidSasSessionException when the helper holds no SASSession mapped to this
        // Session.
        return sasSessionHelper.getSASSession(session);
    }

    /**
     * Gets the UNC path of the SAS session's user workspace directory. 
     *
     * @param <code>session</code> the current <code>Session</code> .
     * @return the UNC path of the user workspace directory. 
     */
    public String getUserWorkspacePath(Session session)
    {
        return sessionWorkspaceHelper.getUserWorkspacePath(session);
    }


    /**
     * Retrieves a filesystem-accessible path for the specified workspace
     * identifier. 
     *
     * @param <code>workspaceIdentifierPath</code> the identifier path of the workspace
     * @return the UNC path of the workspace
     */
    public String getWorkspacePathById(String workspaceIdentifierPath)
    {
        // Resolves the identifier to a Workspace first, because the lifecycle service computes the
        // absolute path from the Workspace object and not from the identifier string.
        Workspace ws = workspaceService.getWorkspaceByIdentifier(workspaceIdentifierPath);
        String pn = workspaceLifecycleService.getWorkspaceAbsolutePath(ws);
        return pn;
    }

    /** {@inheritDoc} */
    public Session startSession(String userid, Session.SessionType sessionMode) throws SessionException
    {
        try
        {
            // Any exception, checked or runtime, is wrapped in a SessionException with the cause
            // kept, so callers handle one exception type.
            return sessionService.startSession(userid, sessionMode);
        }
        catch (Exception ex)
        {
            throw new SessionException("An error occurred starting the session.", ex);
        } 
    }

    /** {@inheritDoc} */
    public Session getSession(String sessionIdentifier)
    {
        // Passed straight through without wrapping, so whatever the session service does for an
        // unknown identifier reaches the caller unchanged.
        return sessionService.getSession(sessionIdentifier);
    }


    /** {@inheritDoc} */
    public Session endSession(Session session) throws SessionException
    {
        try
        {
            // Wrapped the same way as startSession, keeping the original exception as the cause.
            return sessionService.endSession(session);
        }
        catch (Exception e) 
        {
            throw new SessionException("An error occurred ending the session.", e);
        } 
    }


    /** {@inheritDoc} */
    public void releaseEndedSession(Session session) throws SessionException
    {
        try
        {
            // The wrapping message repeats the one used by endSession, so only the chained cause
            // tells a failed release apart from a failed end.
            sessionService.releaseEndedSession(session);
        }
        catch (Exception e) 
        {
            throw new SessionException("An error occurred ending the session.", e);
        } 
    }
}
