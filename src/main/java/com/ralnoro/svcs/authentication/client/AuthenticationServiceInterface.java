package com.ralnoro.svcs.authentication.client;

/**
 * The authentication service as its clients see it: a logon with user name and password opens a
 * session and gives its security context; a logoff with that context ends the session.
 */
public interface AuthenticationServiceInterface {

	/**
	 * Logs the user on.
	 * @throws AuthenticationException if the user can't be authenticated; its code tells why
	 */
	SecurityContext logon(String userName, String password) throws AuthenticationException;

	/** Ends the session of the given security context. */
	void logoff(SecurityContext context);
}
