package com.ralnoro.svcs.content.trashcan.server;

/**
 * Trash can operations for the server itself, not offered to clients.
 */
public interface TrashcanAdministrationService {

	/**
	 * Drops the query results kept for an application session, as when the session ends.
	 */
	void clearTrashcanItemsInfoByApplicationSession(String sessionId);
}
