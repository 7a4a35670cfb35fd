package com.ralnoro.svcs.execution.session.server;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.security.session.server.ApplicationSession;

/**
 * Interface for handling session events fired by sessions
 */
public interface ServerSessionService {

	/**
	 * Handles execute events received from the session in the specified
	 * context
	 * 
	 * @param event
	 * @param context
	 */
	void handleSessionExecuteEvent(ExecuteEvent<?> event, String context);

	/**
	 * Handles invalid session events for the specified session
	 * 
	 * @param sessionId
	 */
	void handleInvalidSessionEvent(String sessionId);

	/**
	 * Unlike the handlers above, this is keyed by an application session rather than by a session
	 * id or an execution session.
	 */
	void releaseInteractiveSASSessionsOfSession(
			ApplicationSession appSession);

	/**
	 * Updates the session asynchronously.
	 * 
	 * @param session
	 * @return the updated session
	 * @throws ObjectNotFoundException
	 * @throws ObjectExistsException
	 */
	Session updateSessionAsync(Session session) throws ObjectNotFoundException,
			ObjectExistsException;
}
