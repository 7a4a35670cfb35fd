package com.ralnoro.svcs.security.principal.server;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.principal.client.Principal;

/**
 * A class that represents a serializable reference to a Principal object.
 * <p>
 * This implements the Principal interface in the context of use as a simple identity reference to a Principal.
 * </p>
 */
public class PrincipalIdentity extends ObjectIdentity implements Principal {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new instance of PrincipalIdentity.
	 */
	public PrincipalIdentity() {
		super();
	}

	/**
	 * Construct a new instance of PrincipalIdentity using the specified principal.
	 *
	 * @param principal the principal to use for the new instance
	 */
	public PrincipalIdentity(Principal principal) {
		// Takes the type and identifier from the given principal, so any Principal, including a
		// full descriptor, can be reduced to a reference.
		super(principal);
	}

	/**
	 * Construct an instance of PrincipalIdentity using the specified type and id.
	 *
	 * @param objectType the type of principal
	 * @param identifier the id for the principal
	 */
	public PrincipalIdentity(String objectType, String identifier) {
		super(objectType, identifier);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralnoro.svcs.security.principal.client.Principal#getPrincipalId()
	 */
	@Override
	public String getPrincipalId() {
		return getIdentifier();
	}
}
