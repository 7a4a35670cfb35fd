package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Wraps a RepositoryNode in an object that is securable using ACLs and to
 * which privileges can be assigned.
 *
 * @see com.ralnoro.svcs.content.repository.client.RepositoryNode
 */
public class SecureRepositoryNode implements Referenceable, AclSecurable, PrivilegeAssignable {
    private static final long serialVersionUID = 1L;

    /**
     * Identifier, name and path are read live from this node, which the setters below never
     * change.
     */
    protected final RepositoryNode repositoryNode;

    /**
     * Kept apart from the node, so it can differ from the wrapped node's own object type.
     */
    private final String objectType;

    /**
     * Wraps the supplied RepositoryNode in an acl securable object.
     *
     * @param repositoryNode
     *            the repository node to wrap
     * @param objectType
     *            the type of the object
     */
    public SecureRepositoryNode(final RepositoryNode repositoryNode, final String objectType) {
        this.repositoryNode = repositoryNode;
        this.objectType = objectType;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.common.client.Identifiable#getIdentifier()
     */
    @Override
    public String getIdentifier() {
        return repositoryNode.getIdentifier();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.common.client.Identifiable#getObjectType()
     */
    @Override
    public String getObjectType() {
        return objectType;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.common.client.Identifiable#setIdentifier(java.lang.String)
     */
    @Override
    public void setIdentifier(final String identifier) {
        // Does nothing since the RepositoryNode is already set in stone
    }

    /**
     * The setters below do nothing, so values given to setIdentifier, setName or setPath are
     * ignored and reads still come from the node.
     */
    public String getName() {
        return repositoryNode.getName();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.common.client.Referenceable#getPath()
     */
    @Override
    public String getPath() {
        return repositoryNode.getPath();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.common.client.Referenceable#setName(java.lang.String)
     */
    @Override
    public void setName(final String name) {
        // Does nothing since the RepositoryNode is already set in stone
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.common.client.Referenceable#setPath(java.lang.String)
     */
    @Override
    public void setPath(final String path) {
        // Does nothing since the RepositoryNode is already set in stone
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Includes Object's identity string, which changes between instances even for the same
        // path.
        sb.appendSuper(super.toString());
        sb.append("path", this.getPath());
        return sb.toString();
    }
}
