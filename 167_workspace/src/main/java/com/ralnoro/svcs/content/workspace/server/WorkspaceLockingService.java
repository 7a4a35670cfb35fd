package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;

/**
 * Callers should pass the lock returned by lock to unlock once the action ends, even when it
 * fails.
 */
public interface WorkspaceLockingService {
	
	/**
	 * Lock the given workspace for the given action--e.g., IMPORT, or EXPORT, or DELETE
	 * 
	 * @param workspace The workspace to lock
	 * @param action The action being locked
	 * @return The arm for the lock 
	 */
	WorkspaceLock lock(final Workspace workspace, final String action);
	
	/**
	 * Unlock the given arm
	 * 
	 * @param arm The arm to unlock
	 */
	void unlock(final WorkspaceLock arm);

}
