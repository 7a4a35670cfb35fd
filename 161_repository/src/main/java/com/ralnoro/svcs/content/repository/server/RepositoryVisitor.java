package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryNode;

/**
 * An interface for visiting repository nodes.
 *
 */
public interface RepositoryVisitor {
    /**
     * Offer this visitor node to the visitor so that it can do any processing
     * required but only on the single node passed in.  The visitor is to
     * return an indication as to whether or not to continue executing.  This
     * return can be used as an optimization for short circuiting a visit
     * operation to stop visiting right away.
     *
     * @param node the repository node to be visited by this visitor
     * @return <code>true</code> if the visitor should continue to loop;
     *         <code>false</code> to stop looping immediately
     */
    boolean visit(RepositoryNode node);
}
