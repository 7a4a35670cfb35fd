/*
 * Checks arguments and then delegates. Authentication goes to the user authentication service,
 * password changes go to the user service, and password rules come from the password validator.
 * The three collaborators are injected through @Required setters, and the methods use them without
 * null checks. Each argument check runs before any delegation, so blank input never reaches a
 * collaborator.
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.authentication.client.AuthenticationService;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.client.exception.CredentialsInvalidException;
import com.ralnoro.svcs.security.authentication.server.InternalAuthenticationService;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordException;
import com.ralnoro.svcs.security.user.server.PasswordValidator;
import com.ralnoro.svcs.security.user.server.UserAuthenticationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * Service implementation
 *
 */
public class AuthenticationServiceImpl implements AuthenticationService, InternalAuthenticationService {

	/** User service */
	private UserService userService;

	/** User authentication service */
	private UserAuthenticationService userAuthenticationService;

	/** Password validator */
	private PasswordValidator passwordValidator;

	/**
	 * @param userService the userService to set
	 */
	@Required
	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/**
	 * @param userAuthenticationService the userAuthenticationService to set
	 */
	@Required
	public void setUserAuthenticationService(UserAuthenticationService userAuthenticationService) {
		this.userAuthenticationService = userAuthenticationService;
	}

	/**
	 * @param passwordValidator the passwordValidator to set
	 */
	@Required
	public void setPasswordValidator(PasswordValidator passwordValidator) {
		this.passwordValidator = passwordValidator;
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.client.AuthenticationService#authenticate(java.lang.String, java.lang.String, boolean)
	 */
	@Override
    public void authenticate(String userId, String password, boolean interactive)
	throws AuthenticationException {

	    // Assert.hasText throws IllegalArgumentException for null, empty or whitespace-only values
	    // such as "  ". That failure surfaces as an unchecked exception rather than an
	    // AuthenticationException.
	    Assert.hasText(userId, "User ID is required");
	    Assert.hasText(password, "Password is required");

	    // The interactive flag is passed through unchanged; this class adds no authentication
	    // logic of its own.
	    userAuthenticationService.authenticate(userId, password, interactive);
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.client.AuthenticationService#authenticate(java.lang.String, java.lang.String)
	 */
	public void authenticate(String userId, String password)
	throws AuthenticationException {

	    Assert.hasText(userId, "User ID is required");
	    Assert.hasText(password, "Password is required");

	    // The two-argument form is the interactive case, the same as calling authenticate(userId,
	    // password, true).
	    userAuthenticationService.authenticate(userId, password, true);
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.client.AuthenticationService#changePassword(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void changePassword(String userId, String oldPassword, String newPassword)
	throws AuthenticationException {

	    Assert.hasText(userId, "User ID is required");
	    Assert.hasText(oldPassword, "Old password is required");
	    Assert.hasText(newPassword, "New password is required");

		try {
	        userService.changePasswordByUserId(userId, oldPassword, newPassword);
        }
        catch (UserPasswordException e) {
            // A password failure from the user service is rethrown as CredentialsInvalidException
            // with the same message and cause, so clients see an authentication exception type.
            // Any other exception passes through untouched.
            throw new CredentialsInvalidException(e.getMessage(), e);
        }
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.client.AuthenticationService#getPasswordRules()
	 */
    public List<String> getPasswordRules() {
	    // The validator's list is returned as it comes, with no copying or filtering.
	    return passwordValidator.getPasswordRules();
    }
}
