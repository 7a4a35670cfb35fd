package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.trashcan.client.TrashcanContainable;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;

/**
 * Wraps a RepositoryContainer in an object that is securable using ACLs. This
 * object can also be contained in a trashcan.
 *
 * @see com.ralnoro.svcs.content.repository.client.RepositoryContainer
 */
public class SecureRepositoryContainer extends SecureRepositoryNode implements AclContainerSecurable, TrashcanContainable {
    /**
     * Adds no state of its own; only the trashcan and container ACL marker interfaces differ from
     * a plain node.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the supplied RepositoryContainer in a trashcan/acl securable
     * container object.
     *
     * @param repositoryContainer
     *            the repository container to wrap
     * @param objectType
     *            the type of the object
     */
    public SecureRepositoryContainer(final RepositoryContainer repositoryContainer, final String objectType) {
        // The node is assumed to be a container, but this is not checked.
        super(repositoryContainer, objectType);
    }
}
