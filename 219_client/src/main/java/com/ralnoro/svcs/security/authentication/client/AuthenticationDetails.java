/*
 * Immutable holder for a user's name, principal, credentials and extra details, all set once in
 * the constructor and read through getters; its string form shows only the name.
 */
package com.ralnoro.svcs.security.authentication.client;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AuthenticationDetails {
	private final String		name;	
	private final Object		principal;
	private final Object		credentials;
	private final Object		details;
	
	public AuthenticationDetails(String name, Object principal, Object credentials, Object details) {
		this.name = name;
		this.principal = principal;
		this.credentials = credentials;
		this.details = details;
	}
	
	public String getName() {
		return name;
	}
	
	public Object getPrincipal() {
		return principal;
	}

	public Object getCredentials() {
		return credentials;
	}

	public Object getDetails() {
		return details;
	}
	
	@Override
	public String toString() {
		ToStringBuilder	sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);

		// Starts with Object's class-and-hash identity, then appends only name, so principal,
		// credentials and details never appear in the output.
		sb.appendSuper(super.toString());
		sb.append("name", name);

		return sb.toString();
	}
}
