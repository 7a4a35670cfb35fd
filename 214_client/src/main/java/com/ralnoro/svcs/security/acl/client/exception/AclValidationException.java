package com.ralnoro.svcs.security.acl.client.exception;

import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * Base exception for ACL validation errors.
 */
public class AclValidationException extends AclException
{
	/**
	 * Not abstract, so it can be thrown directly when no more specific validation subclass
	 * applies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new {@code AclValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param message the message to associate with this exception.
	 */
	public AclValidationException(final AclSecurable aclSecurable,
			final String message)
	{
		// The securable is stored by the parent, which exposes it through getAclSecurable.
		super(aclSecurable, message);
	}

	/**
	 * Constructs a new {@code AclValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param message the message to associate with this exception.
	 * @param cause the causing exception.
	 */
	public AclValidationException(final AclSecurable aclSecurable,
			final String message, final Throwable cause)
	{
		// The cause is passed up unchanged so the original failure stays in the stack trace.
		super(aclSecurable, message, cause);
	}

}
