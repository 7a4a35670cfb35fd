package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.authorization.acl.client.AccessControlEntry;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.Collection;

import org.springframework.security.core.userdetails.UserDetails;

/** Authorization Service is a convenient way to interface with a given
 * authorization system. This service provides the "Permission" for a
 * given principal, or really the subject that's been authenticated.
 * The service understands how to resolve that subject to a set of
 * criterion to test permission against.
 *
 */
public interface AuthorizationService {	
	/**
	 * Tests whether the user associated with this AuthorizationService has the specified permission 
	 * @param permission - expected format: WORK:READ
	 * @return
	 */
	boolean hasPermission(ObjectIdentity objectIdentity, Object permission);
	
	/** Filters the provided objects on the given permission.
	 * 
	 * @param domainObjects
	 * @param permission - expected format: WORK:READ
	 * @return
	 */
	Collection<ObjectIdentity> filterOnPermission(Collection<ObjectIdentity> domainObjects, Object permission);
	
	/**
	 * Method to return UserDetails for the user associated with this authorization service
	 * @return
	 */
	UserDetails getUserDetails();
	
	/**
	 * Method to return the effective permission for a give object and it associated instances for the current user.
	 * @param objectIdentity
	 * @return
	 */
	AccessControlEntry getEffectivePermissions(ObjectIdentity objectIdentity);
}
