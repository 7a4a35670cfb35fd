package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;

import org.springframework.security.access.PermissionEvaluator;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

/**
 * Spring PermissionEvaluator that delegates checks to the configured AuthorizationService for the
 * user in the current SecurityContext.
 */
public class AuthorizationServicePermissionEvaluator implements PermissionEvaluator {
	private AuthorizationService authService;
	
	/** Asserts that the passed in authentication is the one currently set in the SecurityContext;
	 * only single person checks are supported.
	 * @param authentication - Authentication instance when doing a Person check
	 */
	private void assertCurrentUser(Authentication authentication) {
		// Uses equals rather than identity, so an equal Authentication passes; a null argument
		// throws NullPointerException before the assert runs.
		Assert.isTrue(authentication.equals(SecurityContextHolder.getContext().getAuthentication()),
		    "The Authentication object passed into the the permission evaluator was different than the one currently set in the SecurityContext.  "
		            + "Only single person checks are supported in the permission evaluator.");
	}
	
	/**
	 * Implementations for this method can be expected to behave as follows:
	 *    - If authencation object != SecurityContextHolder.getContext().getAuthentication, throw exception.
	 *    - If domainObject == null, return true.
	 *    - If domainObject != null, and test against AuthorizationService appropriately
	 * @param authentication - Should == SecurityContextHolder.getContext().getAuthentication else an exception is thrown.
	 * @param domainObject - Any object that can be resolved by the current AuthorizationService into an ObjectIdentity.
	 * @param permission - Permission to check for.
	 * @return
	 */
	public boolean hasPermission(Authentication authentication, Object domainObject, Object permission) {
		// Runs before the null check, so a mismatched user fails even when there is no object to
		// test.
		assertCurrentUser(authentication);
		// A null domain object is treated as permitted.
		if (domainObject == null) {
			return true;
		}
		// Throws RuntimeException if neither an object type nor an id can be resolved from the
		// object.
		ObjectIdentity objectIdentity = ObjectIdentityUtilities.getSasObjectIdentity(domainObject);
		return authService.hasPermission(objectIdentity, permission);
	}

	/**
	 * Checks permission on an object given by its id and type instead of the entity itself.
	 * Implementations for this method can be expected to behave as follows:
	 *    - If authencation object != SecurityContextHolder.getContext().getAuthentication, throw exception.
	 *    - If serializableId or targetType == null, throw an exception
	 *    - If serializableId != null the targetType != null, and test against AuthorizationService appropriately
	 * @param authentication - Should == SecurityContextHolder.getContext().getAuthentication else an exception is thrown.
	 * @param serializableId - the id of the object we're checking
	 * @param targetType - the type of the target as a string.
	 * @param permission - Permission to check for.
	 * @return
	 */
	public boolean hasPermission(Authentication authentication, Serializable serializableId, String targetType,
	        Object permission) {
		// The caller must be the current SecurityContext user.
		assertCurrentUser(authentication);

		// targetType must be a numeric object type, e.g. "201"; anything else throws
		// NumberFormatException, and a null id throws NullPointerException.
		ObjectIdentity objectIdentity = new ObjectIdentity(Long.parseLong(targetType), serializableId.toString());
		return authService.hasPermission(objectIdentity, permission);
	}

	public AuthorizationService getAuthorizationService() {
		return authService;
	}

	public void setAuthorizationService(AuthorizationService authService) {
		this.authService = authService;
	}

}
