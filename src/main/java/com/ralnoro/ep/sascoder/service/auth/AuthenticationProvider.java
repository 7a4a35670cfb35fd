package com.ralnoro.ep.sascoder.service.auth;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ralnoro.ep.sascoder.utilities.Result;

/**
 * One way of logging users on (to a workspace server, through the metadata server, through a
 * single sign-on service) and of reaching services on their behalf.
 */
public interface AuthenticationProvider {

	/** Logs the user of the request on with the password and makes the session. */
	public Result logon(HttpServletRequest nativeRequest, String password, HttpServletResponse response);

	/** Ends the session of the given id. */
	public void logout(String uuid, HttpServletRequest nativeRequest) throws Exception;

	/** The URL with what authenticates a call to it added (e.g. a service ticket). */
	public String decorateUrl(String url);

	/** A ticket for the service, or null when the provider uses none. */
	public String acquireTicket(String service);
}
