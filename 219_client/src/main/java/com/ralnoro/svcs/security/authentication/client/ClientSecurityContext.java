package com.ralnoro.svcs.security.authentication.client;

import com.ralnoro.svcs.security.authentication.impl.RunAsToken;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;

/**
 * Collection of utility methods used manage the explicit authentication
 * of this facade. This class utilizes {@link com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext}
 * to install authentication tokens.
 */
public class ClientSecurityContext {
	/**
	 * Login using an arbitrary principal and credentials. In other words, use the
	 * principal instance and the credentials instance to build the authentication
	 * token of the new security context.
	 * 
	 * @param principal - Opaque object representing the principal of the user to log in. This value
	 * may be a String.
	 * @param credentials - Object containing credentials needed to log in the user specified by the 
	 * <tt>principal</tt> parameter. This value may be a String.
	 */
	public static void login(Object principal, Object credentials) {
		// A fresh context is built instead of mutating the current one, so any previous
		// authentication is replaced as a whole.
		SecurityContext ctx = new SecurityContextImpl();
		
		// The token is built with the two-argument constructor, which Spring Security leaves
		// marked as not authenticated.
		ctx.setAuthentication(new UsernamePasswordAuthenticationToken(principal, credentials));
		// Installed through ServerSecurityContext, while logout and the getters below go straight
		// to SecurityContextHolder.
		ServerSecurityContext.setSecurityContext(ctx);
	}
	
	/**
	 * Logout the current active user by clearing the security context.
	 */
	public static void logout() {
		// Clears the context of the current thread only; other threads keep theirs.
		SecurityContextHolder.clearContext();
	}
	
	/**
	 * Get the current active security context. If one is not available, a 
	 * {@link SecurityException} is thrown.
	 * 
	 * @return {@link SecurityContext} aware of an active user authentication.
	 */
	protected static SecurityContext getSecurityContext() {
		SecurityContext		ctx = SecurityContextHolder.getContext();
		
		// Spring's holder normally returns an empty context rather than null, so the
		// authentication check below is the one usually hit.
		if (null == ctx) {
			throw new SecurityException("Invalid security context");
		}

		if (null == ctx.getAuthentication()) {
			throw new SecurityException("Security context does not contain a valid authentication object");
		}

		return ctx;
	}

	/**
	 * Determine if the current security context is valid. This method will return <tt>TRUE</tt>
	 * if
	 * 	a) there is a non-<tt>NULL</tt> security context and 
	 * 	b) there is a non-<tt>NULL</tt> authentication  object within that context and
	 * 	c) there is a non-<tt>NULL</tt>, non-empty user id within that context.
	 * 
	 * @return <tt>TRUE</tt> if the security context is valid, otherwise <tt>FALSE</tt>.
	 */
	public static boolean isValid() {
		SecurityContext		ctx = SecurityContextHolder.getContext();
		
		if (null == ctx) {
			return false;
		}

		if (null == ctx.getAuthentication()) {
			return false;
		}

		// An empty string counts as no user, the same as null, matching getCurrentUserId.
		String userId = ctx.getAuthentication().getName();
		
		if (null == userId || userId.equals("")) {
			return false;
		}
		
		return true;

	}
	
	
	/**
	 * Get the user id of the current active user.  Note, this value represents,
	 * in the case of an impersonated user, the effective user. To get the original 
	 * user, see {@link ClientSecurityContext#getOriginalUserId}. 
	 * 
	 * @return - String container the id of the current active user.
	 * @throws - {@link SecurityException} if the security context does not exist, 
	 * the authentication object does not exist or if the user id cannot be determined.
	 */
	public static String getCurrentUserId() {
		// Throws before the name check if the context or its authentication is missing.
		SecurityContext				ctx = getSecurityContext();
		String						userId = ctx.getAuthentication().getName();
		
		// Rejects a blank id instead of returning it, so callers never receive null or an empty
		// string.
		if (null == userId ||
		    userId.equals("")) {
			
			throw new SecurityException("Security context does not contain a valid user id");
		}
		
		return userId;
	}

	/**
	 * Get the user id of the original, non-impersonated user session.  This value will
	 * not be <tt>NULL</tt> only if the active authentication token is an instance of {@link RunAsToken}
	 * and, even then, it may be <tt>NULL</tt>.
	 * 
	 * @return - String containing the id of the original user, or <tt>NULL</tt>.
	 * @throws - {@link SecurityException} if the security context does not exist or
	 * the authentication object does not exist.
	 */
	public static String getOriginalUserId() {
		Authentication				a = getSecurityContext().getAuthentication();
		
		// Any other token type, including the one installed by login, yields null here.
		if (a instanceof RunAsToken) {
			RunAsToken			runAs = (RunAsToken) a;
			
			return runAs.getOriginalPrincipal();
		}
		
		return null;
	}
	
}
