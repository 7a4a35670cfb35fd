package com.ralnoro.svcs.security.acl.client;

import com.ralnoro.svcs.security.acl.client.exception.AclUpdateException;

/**
 * <p>
 * An Object Identifier's ACL Service provides access to the ACLs of secured objects.
 * It is the interaction point between the Security Framework and the Security Provider
 * for managing the ACLs of the secured objects stored in the system. Each Security Provider
 * is required to implement this interface.
 * 
 */
public interface AclService {

	/**
	 * <p>
	 * Returns the {@link Acl} for the provided domain object.
	 * 
	 * <p>
	 * It's up to the implementation to decide whether to honor
	 * inherited ACL rights.
	 * 
	 * @param securable
	 *            the given object you wish to get the ACL for.
	 * @return -- Stored {@link Acl} object. Will return <code>null</code> if
	 *         the ObjectIdentity does not have an entry.
	 */
	public Acl getAcl(AclSecurable securable);

	/**
	 * <p>
	 * Finds the {@link AclContainer} for an {@link AclContainerSecurable}.
	 * 
	 * @param securable
	 * @return the stored {@link AclContainer}
	 */
	public AclContainer getAclContainer(AclContainerSecurable securable);

	/**
	 * Creates or updates the {@link Acl} for the provided domain object.
	 * 
	 * @param securable
	 *            the object identity to update Acl for
	 * @param Acl
	 *            the final ACL
	 * @return Stored {@link Acl} object (i.e. the {@link Acl} that was just
	 *         updated).
	 * @throws AclUpdateException
	 *             if the update fails
	 */
	public Acl updateAcl(AclSecurable securable, Acl Acl) throws AclUpdateException;

	/**
	 * Creates or updates the {@link AclContainer} for the provided domain object.
	 * 
	 * @param securable
	 *            the object identity to update the AclContainer for
	 * @param aclContainer
	 *            the final ACL container
	 * @return Stored {@link AclContainer} object (i.e. the {@link AclContainer} that was just
	 *         updated).
	 * @throws AclUpdateException
	 *             if the update fails
	 */
	public AclContainer updateAclContainer(AclContainerSecurable securable, AclContainer aclContainer)
			throws AclUpdateException;
}
