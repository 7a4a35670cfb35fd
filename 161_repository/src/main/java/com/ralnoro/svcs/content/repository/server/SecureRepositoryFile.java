package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryFile;

/**
 * Wraps a RepositoryFile in an object that is securable using ACLs.
 *
 * @see com.ralnoro.svcs.content.repository.client.RepositoryFile
 */
public class SecureRepositoryFile extends SecureRepositoryNode {
    /**
     * Only the constructor parameter type differs from the base wrapper; all behaviour comes from
     * SecureRepositoryNode.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the supplied RepositoryFile in an acl securable file object.
     *
     * @param repositoryFile
     *            the repository file to wrap
     * @param objectType
     *            the type of the object
     */
    public SecureRepositoryFile(final RepositoryFile repositoryFile, final String objectType) {
        super(repositoryFile, objectType);
    }
}
