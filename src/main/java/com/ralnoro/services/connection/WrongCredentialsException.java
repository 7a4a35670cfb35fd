package com.ralnoro.services.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <code>WrongCredentialsException</code> is thrown when a credential names a domain
 * that the connection factory does not serve. The domains it does serve are kept,
 * so the caller can ask for a credential in one of them.
 */
public class WrongCredentialsException extends CredentialsException {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty list, so getDomains never returns null.
	 */
	private List _domains = Collections.EMPTY_LIST;

	/**
	 * Creates a new wrong credentials exception.
	 *
	 * @param msg is the message string.
	 * @param badCredential is the credential whose domain is not served.
	 * @param domains the domains the factory serves (copied).
	 */
	public WrongCredentialsException(String msg, Credential badCredential, List domains) {
		// No underlying cause is passed; the bad credential travels with the exception.
		super(msg, null, badCredential);
		if (domains != null) {
			// The list is copied, so later changes to the caller's list do not show, and it is
			// wrapped so receivers cannot change it.
			_domains = Collections.unmodifiableList(new ArrayList(domains));
		}
	}

	/**
	 * Returns the domains the connection factory serves.
	 */
	public List getDomains() {
		return _domains;
	}
}
