package com.ralnoro.svcs.security.user.server.exception;

/**
 * User already exists
 */
public class LdapUserExistsException extends LdapUserException
{
	/**
	 * Serialization version for this subclass; change it when fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance of <code>LdapUserExistsException</code> with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message.
	 */
	public LdapUserExistsException(String msg)
	{
		// Signals a conflict with an existing user entry; catchable apart from other LDAP user
		// failures.
		super(msg);
	}

	/**
	 * Constructs an instance of <code>LdapUserExistsException</code> with the specified message and root cause.
	 * 
	 * @param msg
	 *            the detail message.
	 * @param t
	 *            root cause
	 */
	public LdapUserExistsException(String msg, Throwable t)
	{
		// Wraps the lower-level failure that revealed the existing entry.
		super(msg, t);
	}
}
