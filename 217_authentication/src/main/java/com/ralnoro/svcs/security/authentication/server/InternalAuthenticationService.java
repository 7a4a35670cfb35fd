package com.ralnoro.svcs.security.authentication.server;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;

/**
 * Contract for authentication requests made from inside the service layer. Implementations report
 * failure by throwing AuthenticationException; a normal return means the login succeeded.
 */
public interface InternalAuthenticationService
{
	/**
	 * This method invoked an authentication attempt, it needs
	 * some additional parameters to authenciate with the service layer.  (ie LDAP)
	 * This method is meant to be called locally from a class deployed within the service layer
	 * with another service to ensure that a secure authentication request is being made.
	 * It should never be exposed remotely, for the same reason. 
	 * 
	 * @param login the user name of whom to authenticate
	 * @param password 
	 * @param isService a value that indicates whether or not the request is from a service
	 * @throws AuthenticationException
	 */
	public void authenticate( String login, String password, final boolean isService )
		throws AuthenticationException;
}
