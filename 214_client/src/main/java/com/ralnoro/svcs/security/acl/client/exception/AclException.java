/*
 * Abstract checked exception that records the ACL securable an operation failed on; each
 * constructor hands the message, and the cause if given, to the parent, then stores the securable
 * for getAclSecurable.
 */
package com.ralnoro.svcs.security.acl.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;
import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * Parent ACL exception class.
 */
public abstract class AclException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned once per constructor without a null check, so a null securable is kept as given.
	 */
	private final AclSecurable aclSecurable;

	public AclException(final AclSecurable aclSecurable,
			final String message) {
		super(message);
		this.aclSecurable = aclSecurable;
	}

	public AclException(final AclSecurable aclSecurable,
			final String message, final Throwable cause) {
		super(message, cause);
		this.aclSecurable = aclSecurable;
	}

	public AclSecurable getAclSecurable() {
		return aclSecurable;
	}

}
