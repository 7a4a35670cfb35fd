package com.ralnoro.svcs.security.user.server.exception;

/**
 * User not found
 */
public class LdapUserNotFoundException extends LdapUserException
{
	/**
	 * Serialization version for this subclass; change it when fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance of <code>LdapUserNotFoundException</code> with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message.
	 */
	public LdapUserNotFoundException(String msg)
	{
		// Signals a missing user entry; callers can catch it apart from other LDAP user failures.
		super(msg);
	}

	/**
	 * Constructs an instance of <code>LdapUserNotFoundException</code> with the specified message and root cause.
	 * 
	 * @param msg
	 *            the detail message.
	 * @param t
	 *            root cause
	 */
	public LdapUserNotFoundException(String msg, Throwable t)
	{
		// Wraps the lower-level failure behind the missing entry.
		super(msg, t);
	}
}
