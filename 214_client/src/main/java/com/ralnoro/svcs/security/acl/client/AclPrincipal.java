package com.ralnoro.svcs.security.acl.client;

import com.ralnoro.svcs.security.principal.client.Principal;

/**
 * <p>Interface that identifies the collection of concepts that make up 
 * principal identity used with ACLs.
 * 
 * <p>Implementations of this interface represent an identity provided by a 
 * user (or other component) for the purpose of being granted access to a 
 * resource by the Security Provider.
 *  
 */
public interface AclPrincipal extends Principal, Comparable<AclPrincipal> {
	
	/**
	 * Get the name of the principal
	 * 
	 * @return the name the unique-to-system principal name assigned by the Security Provider
	 * {@link Principal#getPrincipalName()}
	 */
	public String getPrincipalName();
	
	/**
	 * Redeclared so that implementations are reminded AclEntry equality and hashing depend on
	 * them, and must agree with each other.
	 */
	public  boolean equals(Object anObj);
	
	public int hashCode();
	
	
}
