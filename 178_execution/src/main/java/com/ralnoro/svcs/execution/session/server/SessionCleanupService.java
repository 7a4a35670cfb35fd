package com.ralnoro.svcs.execution.session.server;

import com.ralnoro.svcs.execution.session.client.Session;

/**
 * Cleanup happens at two scopes: a single given session, or the session pool.
 */
public interface SessionCleanupService {
	/**
	 * Cleans up the session specified.
	 * 
	 * @param session
	 */
	public void cleanUpSession(Session session);

	/**
	 * Cleans up the session pool. Requires a boolean flag indicating whether
	 * to forcibly clean all pooled sessions.
	 * 
	 * @param cleanAllPooledSessions
	 *            if true, cleans up all sessions in pool
	 */
	public int cleanUp(boolean cleanAllPooledSessions);
}
