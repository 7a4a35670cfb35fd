package com.ralnoro.svcs.security.authentication.impl.springframework;

import org.springframework.security.core.context.SecurityContextImpl;

/**
 * A security context that can be copied, so work handed to another thread runs with the same
 * authentication as the thread that handed it over.
 */
public class CloneableSecurityContext extends SecurityContextImpl implements Cloneable {
	private static final long serialVersionUID = 1L;

	/**
	 * @return a context holding the same authentication
	 */
	@Override
	public CloneableSecurityContext clone() throws CloneNotSupportedException {
		CloneableSecurityContext clone = new CloneableSecurityContext();
		// A shallow copy: both contexts share one authentication object, but setting a new one on
		// either leaves the other unchanged.
		clone.setAuthentication(getAuthentication());
		return clone;
	}
}
