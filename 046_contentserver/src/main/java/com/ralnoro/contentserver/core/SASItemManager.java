package com.ralnoro.contentserver.core;

import org.apache.jackrabbit.core.AbstractNodeData;
import org.apache.jackrabbit.core.ItemManager;
import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.session.SessionContext;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.core.version.VersionHistoryImpl;
import org.apache.jackrabbit.core.version.VersionImpl;
import org.apache.jackrabbit.spi.commons.name.NameConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class overwrites the ItemManager class in order to return our extended
 * implementation of NodeImpl (SASNodeImpl). The SASNodeImpl is needed to override
 * the save() method which is used to propagate the sas-specific permissions from
 * parent to node when the node is added without having the child/parent-propagation
 * of the inherited permissions enabled (see methods in the SASDefaultAccessManager).
 *
 */
public class SASItemManager extends ItemManager {

    private final Logger log = LoggerFactory.getLogger(SASItemManager.class);

    /**
     * Creates a new <code>ItemManager</code>.
     *
     * @param sessionContext
     */
    public SASItemManager(SessionContext sessionContext) {
        super(sessionContext);
    }

    /**
     * Creates a new <code>Node</code> instance wrapping <code>data</code>.
     * <p/>
     * Subclasses may override to create specialized instances.
     *
     * @param data the underlying data object
     * @return the newly created <code>Node</code> instance
     */
    protected NodeImpl createNodeInstance(AbstractNodeData data) {
        // Version and version-history nodes keep their library classes so versioning calls still
        // work on them. Every other node becomes a SASNodeImpl, so its save() propagates the
        // inherited permissions.
        NodeState state = data.getNodeState();
        if (state.getNodeTypeName().equals(NameConstants.NT_VERSION)) {
            return new VersionImpl(this, sessionContext, data);
        } else if (state.getNodeTypeName().equals(NameConstants.NT_VERSIONHISTORY)) {
            return new VersionHistoryImpl(this, sessionContext, data);
        } else {
            return new SASNodeImpl(this, sessionContext, data);
        }
    }

    /**
     * Removes the specified item from the cache and shareable node cache. Does
     * nothing if the cache does not contain the specified item.
     *
     * @param id item id
     */
    public void evictItem(ItemId id) {
        // The check skips building the message string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("removing items " + id + " from cache");
        }
        // Cache and shareable-node cache are cleared under one lock on itemCache, so no other
        // thread sees an item gone from one cache but still held in the other.
        synchronized (itemCache) {
            itemCache.remove(id);
            // Only node ids can be in the shareable-node cache. Property ids are removed from
            // itemCache alone.
            if (id.denotesNode()) {
                shareableNodesCache.evictAll((NodeId) id);
            }
        }
    }

}
