package com.ralnoro.svcs.security.acl.client.exception;

import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * The ACL <b>default owner</b> validation exception.
 */
public class DefaultAclOwnerValidationException extends
		AclPrincipalValidationException
{
	/**
	 * Serial version stays fixed at one; this class adds no fields of its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new {@code DefaultAclOwnerValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param invalidAclPrincipal the ACL principal associated with the error.
	 * @param message the message to associate with this exception.
	 */
	public DefaultAclOwnerValidationException(final AclSecurable aclSecurable,
			final AclPrincipal invalidAclPrincipal, final String message)
	{
		// The owner principal is stored by the parent and read back through
		// getInvalidAclPrincipal.
		super(aclSecurable, invalidAclPrincipal, message);
	}

	/**
	 * Constructs a new {@code DefaultAclOwnerValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param invalidAclPrincipal the ACL principal associated with the error.
	 * @param message the message to associate with this exception.
	 * @param cause the causing exception.
	 */
	public DefaultAclOwnerValidationException(final AclSecurable aclSecurable,
			final AclPrincipal invalidAclPrincipal, final String message,
			final Throwable cause)
	{
		// Every argument is passed up unchanged, so this type differs from its parent only by
		// class.
		super(aclSecurable, invalidAclPrincipal, message, cause);
	}
}
