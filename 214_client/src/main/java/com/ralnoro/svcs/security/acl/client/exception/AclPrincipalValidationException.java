package com.ralnoro.svcs.security.acl.client.exception;

import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * The ACL <b>principal</b> validation exception.
 */
public class AclPrincipalValidationException extends AclValidationException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Final and assigned in both constructors, so it is never reassigned; it may still be null if
	 * the caller passed null.
	 */
	private final AclPrincipal invalidAclPrincipal;

	/**
	 * Constructs a new {@code AclPrincipalValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param invalidAclPrincipal the invalid ACL principal.
	 * @param message the message to associate with this exception.
	 */
	public AclPrincipalValidationException(final AclSecurable aclSecurable,
			final AclPrincipal invalidAclPrincipal, final String message)
	{
		// The parent takes only the securable and message; the principal is kept here because the
		// parent has no field for it.
		super(aclSecurable, message);
		this.invalidAclPrincipal = invalidAclPrincipal;
	}

	/**
	 * Constructs a new {@code AclPrincipalValidationException}.
	 * 
	 * @param aclSecurable the ACL securable.
	 * @param invalidAclPrincipal the invalid ACL principal.
	 * @param message the message to associate with this exception.
	 */
	public AclPrincipalValidationException(final AclSecurable aclSecurable,
			final AclPrincipal invalidAclPrincipal, final String message,
			final Throwable cause)
	{
		// Same split as the two-argument form: the cause goes up, the principal stays in this
		// class.
		super(aclSecurable, message, cause);
		this.invalidAclPrincipal = invalidAclPrincipal;
	}

	/**
	 * Gets the invalid ACL principal.
	 * 
	 * @return the invalid ACL principal.
	 */
	public AclPrincipal getInvalidAclPrincipal()
	{
		// Returns the principal given at construction, unchanged, including null.
		return invalidAclPrincipal;
	}
}
