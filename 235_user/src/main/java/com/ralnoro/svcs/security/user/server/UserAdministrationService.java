package com.ralnoro.svcs.security.user.server;

import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;

/**
 * Throws when no user exists for the given id.
 */
public interface UserAdministrationService {
	/**
	 * Sets the modification attributes of the given user.
	 */
	public void setModificationAttributes(String userId) throws UserNotFoundException;
}
