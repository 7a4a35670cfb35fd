package com.ralnoro.svcs.security.acl.client;

import com.ralnoro.svcs.common.client.ActionStatus;

public interface BatchAclService {
	/**
	 * Batch updates an {@link Acl}
	 * 
	 * @param securable
	 * @param aceBatch
	 * @return the status of the update
	 */
	public ActionStatus updateAcl(final AclSecurable securable, final Acl aceBatch);

	/**
	 * Updates an {@link AclContainer} in a batch
	 * 
	 * @param securable
	 * @param aclContainer
	 * @param includeDefaultUserAndGroup
	 * @param block
	 * @param preserveExisting
	 * @param auditOnly
	 * @return the status of the update
	 */
	public ActionStatus updateAclContainer(final AclContainerSecurable securable,
			final AclContainer aclContainer, final boolean includeDefaultUserAndGroup,
			final boolean block, final boolean preserveExisting, final boolean auditOnly);

}
