package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;
import java.util.List;

/**
 * The way in which SAS sessions are started and stopped, following available actions
 * to query the status of the session and to retrieve all active or running sessions on a server.
 *
 */
public interface SessionService {
	
	/**
	 * Start a new SAS Session for a given user and return a representation of that session.
	 *
	 * @param name the name of the session instance 
	 * @return the new Session instance containing information about the started session
	 * @throws ObjectNotFoundException if the folder associated with the session is not found
	 * @throws ConnectionException if the session fails to connect
	 * @throws WorkspaceExistsException if the server-side workspace associated with the session cannot be allocated
	 */
	public Session startSession(String name, Session.SessionType type) throws ConnectionException, WorkspaceExistsException,
				ObjectExistsException, WorkspaceItemNotFoundException, WorkspaceItemExistsException, ObjectNotFoundException;
	
	/**
	 * Stops the given SAS Session and waits for the underlying SAS process to fully exit before returning.
	 * 
	 * @param session the SAS session instance
	 * @throws ObjectNotFoundException if the session cannot be found on the given server
	 * @throws IOException if the session fails to shutdown 
	 */
	public Session endSession(Session session) throws IOException, ObjectNotFoundException;
	
	/**
	 * Stops a list of SAS Sessions in parallel using threads and waits for the underlying SAS processes
	 * to fully exit before returning.
	 * 
	 * @param sessions the List of SAS session instances
	 * @throws ObjectNotFoundException if any session cannot be found on the given server
	 * @throws IOException if the session fails to shutdown 
	 */
	public List<Session> endSessions(List<Session> sessions) throws IOException, ObjectNotFoundException;
	
	/**
	 * Allows clients to update the information in the properties sheet identified in the Session
	 * @param session
	 * @return the Session representing the current session information
	 * @throws ObjectNotFoundException if the metadata representing the object cannot be found for update.
	 */
	public Session updateSession(Session session) throws ObjectNotFoundException, ObjectExistsException;
	
	/**
	 * Allows clients to clean up ended sessions inventories by removing metadata entries for the
	 * ended sessions.
	 * @param session  the Session which represents an session which should no longer have associated metadata and records
	 * @throws SessionException 
	 * @throws ObjectNotFoundException 
	 */
	public void releaseEndedSession(Session session) throws SessionException, ObjectNotFoundException;
	
	/**
	 * Allows clients to clean up ended sessions inventories by removing metadata entries
	 * for ALL ended sessions.
	 * {@link SessionPrivileges#PRIVILEGE_MANAGE_ALL_SESSIONS}  
	 * @throws SessionException 
	 * @throws ObjectNotFoundException 
	 */
	public void releaseAllEndedSessions() throws SessionException, ObjectNotFoundException;
	
	/**
	 * Allows clients to clean up ended sessions inventories by removing metadata entries
	 * for ALL ended sessions associated with the currently logged in user.
	 * 
	 * @throws SessionException 
	 * @throws ObjectNotFoundException 
	 */
	public void releaseCurrentUsersEndedSessions() throws SessionException, ObjectNotFoundException;
	
	/**
	 * Allows clients to clean up ended sessions inventories by removing metadata entries for the
	 * ended sessions.
	 * @param sessions  the List of Sessions which define an inventory of ended sessions
	 * @throws SessionException 
	 * @throws ObjectNotFoundException if the metadata cannot be updated
	 */
	public void releaseEndedSessions(List<Session> sessions) throws SessionException, ObjectNotFoundException;
			
	/**
	 * Retrieve a list of all active sessions belonging to all users.
	 *
	 * @return List of Session instances describing all running sessions
	 * @throws ObjectNotFoundException the session is not found on the server
	 * @throws IOException exception indicating that session information cannot be retrieved
	 */
	public List<Session> getAllSessions() throws IOException, ObjectNotFoundException;

	/**
	 * Retrieve a list of active sessions belonging to the current User.
	 *
	 * @return List of Session instances describing all running sessions
	 * @throws ObjectNotFoundException the session is not found on the server
	 * @throws IOException exception indicating that session information cannot be retrieved
	 */
	public List<Session> getCurrentUserSessions() throws IOException, ObjectNotFoundException;
	
	/**
	 * Retrieve a list of active sessions belonging to a specified User.
	 *
	 * @param userId the user ID or null to retrieve all sessions
	 * @return List of Session instances describing all running sessions
	 * @throws ObjectNotFoundException the session is not found on the server
	 * @throws IOException exception indicating that session information cannot be retrieved
	 */
	public List<Session> getSessionsByUser(String userId) throws IOException, ObjectNotFoundException;

	/**
	 * <p>Retrieve the given Session instance.</p>
	 *
	 * @param workspaceIdentifier the identifier of the Session of interest
	 * @return the Session instance
	 */
	public Session getSession(String workspaceIdentifier);
	
	/**
	 * <p>Retrieves the log for the current session, parks it in the 
	 * current user's home folder and returns the WorkspaceFile.</p>
	 * 
	 * @param session the SAS session instance
	 * @return the WorkspaceFile instance tied to the session's log
	 * @throws ObjectNotFoundException if the session cannot be found on the given server
	 * @throws IOException if the session log cannot be retrieved
	 */
	public WorkspaceFile getLog(Session session) throws ObjectNotFoundException, IOException, WorkspaceItemNotFoundException;
	
	/**
	 * <p>Retrieves the listing for the current session, parks it in the 
	 * current user's home folder and returns a WorkspaceFile.</p>
	 * 
	 *
	 * @param session the SAS session instance
	 * @return the WorkspaceFile instance tied to the session's listing
	 * @throws ObjectNotFoundException if the session cannot be found on the given server
	 * @throws IOException if the session listing cannot be retrieved
	 */
	public WorkspaceFile getListing(Session session) throws IOException, WorkspaceItemNotFoundException, ObjectNotFoundException;
	
	/**
	 * <p>Clears the log associated with the given session.</p>
	 *
	 * @param session the SAS session instance
	 * @return WorkspaceFile the returned workspace file which can be used to display the cleared log
	 * @throws ObjectNotFoundException if the session cannot be found on the given server
	 * @throws IOException if the session log cannot be cleared
	 */
	public WorkspaceFile clearSessionLog(Session session) throws ObjectNotFoundException, IOException, WorkspaceItemNotFoundException;
	
	/**
	 * <p>Clears the listing associated with the given session.</p>
	 *
	 * @param session the SAS session instance
	 * @return the workspace file which can be used to display the cleared listing
	 * @throws ObjectNotFoundException if the session cannot be found on the given server
	 * @throws IOException if the session listing cannot be cleared
	 */
	public WorkspaceFile clearSessionListing(Session session) throws ObjectNotFoundException, IOException, WorkspaceItemNotFoundException;
}
