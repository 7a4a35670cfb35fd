/*
 * Maps a Spring Security AuthenticationException onto this service's client exception hierarchy,
 * so callers see service-specific failure types. handleException never returns normally: every
 * branch logs and then throws, with the Spring exception chained as the cause. The five recognized
 * subtypes are logged at info level with the account name taken from the exception's
 * Authentication. Anything else is logged at error level with its stack trace and rethrown as
 * UnknownAuthenticationException.
 */
package com.ralnoro.svcs.security.authentication.impl.springframework;

import com.ralnoro.svcs.security.authentication.client.exception.AccountDeactivatedException;
import com.ralnoro.svcs.security.authentication.client.exception.AccountLockedException;
import com.ralnoro.svcs.security.authentication.client.exception.AccountNotFoundException;
import com.ralnoro.svcs.security.authentication.client.exception.CredentialsIncorrectException;
import com.ralnoro.svcs.security.authentication.client.exception.UnknownAuthenticationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * Helper methods for Spring Security to convert exceptions.
 */
public class SpringSecurityUtils {
	private static final Log log = LogFactory.getLog(SpringSecurityUtils.class);

	/** 
	 * Handles conversion of a Spring Security provider exception into an
	 * Authentication service exception.
	 */
	public static void handleException(AuthenticationException e)
			throws com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException {
		// Checks run top to bottom and the first match wins, so an exception that is an instance
		// of more than one listed class gets the earlier mapping.
		if ( e instanceof UsernameNotFoundException ) {
			log.info("Authentication failed:  account not found " + e.getAuthentication().getName());
			throw new AccountNotFoundException("Account was not found", e);			
			
		} else if ( e instanceof BadCredentialsException ) {
			log.info("Authentication failed:  credentials incorrect " + e.getAuthentication().getName());
			throw new CredentialsIncorrectException("Credentials were incorrect", e);			
			
		} else if ( e instanceof DisabledException ) {
			log.info("Authentication failed:  account deactivated " + e.getAuthentication().getName());
			throw new AccountDeactivatedException("Account is not active", e);				
			
		} else if ( e instanceof LockedException ) {
			log.info("Authentication failed:  account locked " + e.getAuthentication().getName());
			throw new AccountLockedException("Account is locked", e);				
			
		} else if ( e instanceof CredentialsExpiredException ) {
			log.info("Authentication failed:  credentials expired " + e.getAuthentication().getName());
			// Fully qualified because the simple name CredentialsExpiredException is already
			// imported for Spring's class tested above.
			throw new com.ralnoro.svcs.security.authentication.client.exception.CredentialsExpiredException("Credentials are expired", e);				
			
		} else {
			// Unexpected failures pass the exception itself to the logger so the stack trace is
			// kept, unlike the one-line info messages above.
			log.error("Authentication failed:  unknown issue", e);
			// Keeps the original message text instead of a fixed one, because the cause is not
			// known.
			throw new UnknownAuthenticationException(e.getMessage(), e);
		}
	}
}
