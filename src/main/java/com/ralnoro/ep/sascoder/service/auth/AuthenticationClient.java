package com.ralnoro.ep.sascoder.service.auth;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

/**
 * What the session controller logs on and off through: hands the request to the configured
 * {@link AuthenticationProvider}. The password comes from the "password" parameter (or header),
 * decoded when the client sent it encoded.
 */
public class AuthenticationClient {

	private AuthenticationProvider authenticationProvider;

	public AuthenticationProvider getAuthenticationProvider() {
		return authenticationProvider;
	}

	public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
		this.authenticationProvider = authenticationProvider;
	}

	public Result doLogon(HttpServletRequest nativeRequest, HttpServletResponse response) {
		// Without a provider, logon returns a result of -1, while doLogoff throws
		// IllegalStateException.
		if (authenticationProvider == null)
			return new Result(-1, "No authentication provider is configured.");
		String password = nativeRequest.getParameter("password");
		// The request parameter wins over the header when both are present.
		if (password == null)
			password = nativeRequest.getHeader("password");
		// Only a password that is present is decoded; null goes to the provider as it is.
		if (password != null)
			password = SASUtils.weDecode(password);
		return authenticationProvider.logon(nativeRequest, password, response);
	}

	public void doLogoff(String uuid, HttpServletRequest nativeRequest) throws Exception {
		if (authenticationProvider == null)
			throw new IllegalStateException("No authentication provider is configured.");
		authenticationProvider.logout(uuid, nativeRequest);
	}
}
