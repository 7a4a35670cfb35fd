package com.ralnoro.svcs.security.user.server.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * General LDAP Repository exception
 */
public abstract class LdapUserException extends AbstractCheckedException
{
	/**
	 * Serialization version shared in form by all subclasses; change it when the serialized form
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an instance of <code>LdapUserException</code> with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message.
	 */
	public LdapUserException(String msg)
	{
		// Message-only form for failures that have no underlying cause.
		super(msg);
	}

	/**
	 * Constructs an instance of <code>LdapUserException</code> with the specified message and root cause.
	 * 
	 * @param msg
	 *            the detail message.
	 * @param t
	 *            root cause
	 */
	public LdapUserException(String msg, Throwable t)
	{
		// Keeps the root cause so the original failure shows in the stack trace.
		super(msg, t);
	}
}
