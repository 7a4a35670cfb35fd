/*
 * ACL provider that substitutes NonInheritingCachingEntryCollector as its entry collector, passing
 * it the root node ID read from the system session during init.
 */
package com.ralnoro.contentserver.security;

import java.util.Map;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.security.authorization.acl.ACLProvider;
import org.apache.jackrabbit.core.security.authorization.acl.EntryCollector;

public class NonInheritingAclProvider extends ACLProvider {
    
    private NodeId rootNodeId;

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(Session systemSession, Map configuration) throws RepositoryException {
        NodeImpl root = (NodeImpl) systemSession.getRootNode();
        // The ID is stored before super.init runs, so it is already set if the parent's
        // initialization creates the entry collector.
        rootNodeId = root.getNodeId();
        super.init(systemSession, configuration);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected EntryCollector createEntryCollector(SessionImpl systemSession)
            throws RepositoryException {
        return new NonInheritingCachingEntryCollector(systemSession, rootNodeId);
    }

}
