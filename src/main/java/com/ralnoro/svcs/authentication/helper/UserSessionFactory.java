package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Gives the session and user context, in the local services, of the user the current request
 * comes from.
 */
public interface UserSessionFactory {

	/**
	 * @return the session context of the current user, or null when the user has none
	 */
	SessionContextInterface getLocalSession();

	/**
	 * @return the user context of the current user
	 */
	UserContextInterface getLocalUser();
}
