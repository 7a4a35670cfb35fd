/*
 * Contract for checking a user's credentials, changing a password and listing password rules; the
 * first two report failure by throwing AuthenticationException rather than returning a value.
 */
package com.ralnoro.svcs.security.authentication.client;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;

import java.util.List;

public interface AuthenticationService {
	public void authenticate(String userId, String credentials) throws AuthenticationException;

	public void changePassword(String userId, String oldPassword, String newPassword) throws AuthenticationException;
	
	public List<String> getPasswordRules();
}
