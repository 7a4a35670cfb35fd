package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.svcs.content.lifecycle.client.CopyNode;

/**
 * Keeps the result of a copy operation on an {@link CopyNode}.
 * 
 */
public class CopyResult extends OperationResult {
    /**
     * Holds the copy node and the log items inherited from OperationResult.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Result copy node.
     */
    private CopyNode node;
    
    /**
     * Returns the result copy node.
     * @return result copy node
     */
    public CopyNode getCopyNode() {
        return this.node;
    }
    /**
     * Sets the result copy node.
     * @param node result copy node
     */
    public void setCopyNode(CopyNode node) {
        // Stored as given. A null value is accepted.
        this.node = node;
    }
}
