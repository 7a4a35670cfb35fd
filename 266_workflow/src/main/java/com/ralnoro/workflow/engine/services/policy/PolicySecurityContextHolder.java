/*
 * Static holder keeping one SecurityContext per thread; because the ThreadLocal is inheritable, a
 * thread created after a set starts with its parent's context.
 */
package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.svcs.authentication.client.SecurityContext;

/**
 * A Thread Local for holding a {@link SecurityContext} instance.
 */
public class PolicySecurityContextHolder {

	private static ThreadLocal tl = new InheritableThreadLocal();
	
	private PolicySecurityContextHolder() {
	}
	
	public static void setSecurityContext(SecurityContext se) {
		tl.set(se);
	}

	public static SecurityContext getSecurityContext() {
		return (SecurityContext)tl.get();
	}
	
	public static void clear() {
		// Sets null instead of removing, so later gets return null.
		tl.set(null);
	}
}
