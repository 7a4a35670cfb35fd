package com.ralnoro.svcs.security.authentication.users.concurrent;

/**
 * Decides what happens when a user who already has a session logs on again.
 */
public interface ConcurrentUserHandler {

	/**
	 * Called when the user logs on, before the new session is registered.
	 */
	void handle(String userid);
}
