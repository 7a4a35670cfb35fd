package com.ralnoro.svcs.security.acl.client.exception;

import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * The ACL update exception.
 */
public class AclUpdateException extends AclException
{
	/**
	 * Serial version stays fixed at one; changing serialized fields requires raising it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new {@code AclUpdateException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param message the message to associate with this exception.
	 */
	public AclUpdateException(final AclSecurable aclSecurable,
			final String message)
	{
		// The securable is stored by the parent, which exposes it through getAclSecurable.
		super(aclSecurable, message);
	}

	/**
	 * Constructs a new {@code AclUpdateException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param message the message to associate with this exception.
	 * @param cause the causing exception.
	 */
	public AclUpdateException(final AclSecurable aclSecurable,
			final String message, final Throwable cause)
	{
		// The cause is passed up unchanged so the original failure stays in the stack trace.
		super(aclSecurable, message, cause);
	}

}
