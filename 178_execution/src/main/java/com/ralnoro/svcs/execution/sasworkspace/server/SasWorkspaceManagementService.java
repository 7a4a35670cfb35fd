package com.ralnoro.svcs.execution.sasworkspace.server;

import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionException;

/**
 * Server-side contract for mapping execution sessions to SAS sessions, resolving workspace paths
 * and driving the session lifecycle.
 */
public interface SasWorkspaceManagementService 
{
    /**
     * Retrieves the current <code>SASSession</code> for the specified <code>Session</code>.
     * 
     * @param <code>session</code> - the current <code>Session</code>
     * @return <code>SasSession</code> - the current <code>SASSession</code> associated with this client.
     * @throws InvalidSasSessionException - if no session exists
     */
    public SASSession getSASSession(Session session) throws InvalidSasSessionException;
    

    /**
     * Gets the UNC path of the SAS session's user workspace directory. 
     *
     * @param <code>session</code> the current <code>Session</code> .
     * @return the UNC path of the user workspace directory. 
     */
    public String getUserWorkspacePath(Session session);
    

    /**
     * Retrieves a filesystem-accessible path for the specified workspace
     * identifier path.
     *
     * @param <code>id</code> the identifier path of the workspace
     * @return the UNC path of the workspace 
     */
    public String getWorkspacePathById(String id);


    /**
     * Creates a new SAS session and returns a <code>Session</code> object to the invoker.
     * 
     * @param <code>sessionID</code> the ID of the client who will use the SAS session to execute code.
     * @param <code>st</code> the SAS session type.
     * @return a <code>Session</code> object.
     * @throws SessionException when an error occurred starting the session.
     */
    public  Session startSession(String sessionID, Session.SessionType st) throws SessionException;

    /**
     * Gets the session object.
     * 
     * @param <code>sessionIdParam</code> the SAS session Id
     * @return a <code>Session</code>
     */
    public Session getSession(String sessionIdParam);

    /**
     * Ends a SAS session previously created by the invoker.
     * 
     * @param <code>session</code> a <code>Session</code> object.
     * @return a <code>Session</code> object.
     * @throws SessionException when an error occurred ending the session.
     */
    public Session endSession(Session session) throws SessionException;


    /**
     * Destroys the execution resources for a SAS session that was previously ended by the invoker. 
     * 
     * @param <code>session</code> a <code>Session</code> object which has been ended.
     * @throws SessionException when an error occurred releasing the session.
     */
    public void releaseEndedSession(Session session) throws SessionException;

}
