package com.ralnoro.svcs.content.workspace.server;

/**
 * Describes a lock that is held, or the one that blocked a request.
 */
public interface WorkspaceLock {

	/**
	 * Get the lock identifier.
	 * This is the identifier of the item locked.
	 * 
	 * @return The unique identifier for the locked item
	 */
	public String getIdentifier();
	
	/**
	 * Get the lock action.
	 * 
	 * @return The uniquely identifying action being
	 * performed that prevented the acquisition of this lock
	 */
	public String getAction();
	
}
