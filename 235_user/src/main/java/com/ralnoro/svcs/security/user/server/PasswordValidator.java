package com.ralnoro.svcs.security.user.server;

import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordValidationException;

import java.util.List;

/**
 * Implementations signal a rejected password by throwing, not by returning a flag.
 */
public interface PasswordValidator {
	/**
	 * Checks that a candidate password for the user meets the password constraints.
	 *  
	 * @param user The user account
	 * @param password the candidate password.
	 * @throws UserPasswordValidationException
	 */
	public void validate(User user, String password) throws UserPasswordValidationException;
	
    /**
     * The rules this validator applies, in plain language.
     * 
     * @return A List of rule items in plain language such as "No
     *         less than 8 characters"
     */
	public List<String> getPasswordRules();
}
