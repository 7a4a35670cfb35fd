package com.ralnoro.svcs.authorization.client;

import java.security.Principal;

import org.springframework.security.acls.domain.GrantedAuthoritySid;
import org.springframework.security.acls.domain.PrincipalSid;
import org.springframework.security.acls.model.Sid;
import org.springframework.security.core.userdetails.UserDetails;

public class PrincipalResolver {
	/** This method contains all the logic necessary to go from various security objects to an
	 * AuthorizationPrincipal to be used in the there authorization factories. If some new feature
	 * is added to this library that requires an object to be converted to and AuthorizationPrincipal
	 * it should be added here.
	 * @param principal
	 * @return AuthorizationPrincipal for the passed in 
	 * @throws IllegalArgumentException if the principal type is not supported
	 */
	public static AuthorizationPrincipal authorizationPrincipalForPrincipalObject(Object principal) {
		// Null is rejected first, so the null branch in the message below cannot be reached.
		if(principal == null) throw new NullPointerException();
		
		// AuthorizationPrincipal is checked first, so it is returned unchanged.
		if(principal instanceof AuthorizationPrincipal) {
			return (AuthorizationPrincipal) principal;
		}
		else if(principal instanceof String) {
			// Plain strings, Principal and UserDetails all map to a User principal named by their
			// name or username.
			return new AuthorizationPrincipal((String) principal,
					AuthorizationPrincipal.PrincipalType.User);
		}
		else if(principal instanceof Principal) {
			return new AuthorizationPrincipal(((Principal) principal).getName(),
					AuthorizationPrincipal.PrincipalType.User);
		}
		else if(principal instanceof UserDetails) {
			return new AuthorizationPrincipal(((UserDetails) principal).getUsername(),
					AuthorizationPrincipal.PrincipalType.User);
		}
		else if(principal instanceof Sid) {
			// Sids resolve to a User or a Group depending on their kind.
			return authorizationPrincipalForSid((Sid) principal);
		}
		else {
			throw new IllegalArgumentException("Principal type " + (null == principal ? "null" : principal.getClass().getName()) + " is not supported");
		}
	}
	
	/**
	 * Maps a PrincipalSid to a User principal and a GrantedAuthoritySid to a Group principal.
	 */
	public static AuthorizationPrincipal authorizationPrincipalForSid(Sid sid) {
		if(sid == null) throw new NullPointerException();
		
		AuthorizationPrincipal principal = null;
		
		if(sid instanceof PrincipalSid) {
			principal = new AuthorizationPrincipal(((PrincipalSid) sid).getPrincipal(),
					AuthorizationPrincipal.PrincipalType.User);
		}
		else if(sid instanceof GrantedAuthoritySid) {
			// Throws IllegalArgumentException if the authority lacks the "GROUP_" prefix.
			GroupGrantedAuthority ga = new GroupGrantedAuthority((GrantedAuthoritySid) sid);
			principal = new AuthorizationPrincipal(ga.getGroupName(),
					AuthorizationPrincipal.PrincipalType.Group);
		}
		else {
			throw new IllegalArgumentException("Unsupported Sid type " + sid.getClass().getName());
		}
		
		return principal;
	}
}
