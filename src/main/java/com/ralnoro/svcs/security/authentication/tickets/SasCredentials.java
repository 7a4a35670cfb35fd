package com.ralnoro.svcs.security.authentication.tickets;

import org.jasig.cas.authentication.principal.UsernamePasswordCredentials;

/**
 * User name and password credentials that also say whether they came from an authentication
 * client (a program logging on directly) rather than from the logon page.
 */
public class SasCredentials extends UsernamePasswordCredentials {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to false, so credentials built without setting it count as coming from the logon
	 * page.
	 */
	private boolean authClientRequest;

	public boolean isAuthClientRequest() {
		return authClientRequest;
	}

	public void setAuthClientRequest(boolean authClientRequest) {
		this.authClientRequest = authClientRequest;
	}
}
