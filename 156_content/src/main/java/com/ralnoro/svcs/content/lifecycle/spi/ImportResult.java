package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.svcs.content.lifecycle.client.ImportNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of a import operation.
 * 
 */
public class ImportResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ImportNode> nodes;

    /**
     * Get the import nodes which was part of the import operation.
     * 
     * @return import node instances
     */
    public final List<ImportNode> getImportNodes() {
        // When nothing was set, an immutable empty list is returned instead of null. Adding to it
        // throws, so use addImportNode.
        if (nodes == null) return Collections.emptyList();
        return nodes;
    }

    /**
     * Adds an {@link ImportNode} instance to the list of import results.
     * 
     * @param n
     */
    public final void addImportNode(ImportNode n) {
        // The list is created lazily, so results that are never added to never allocate one.
        if (nodes == null) nodes = new ArrayList<ImportNode>();
        nodes.add(n);
    }

    /**
     * Set the import nodes which was part of the import operation.
     * 
     * @param nodes
     *            import node instances
     */
    public final void setImportNodes(List<ImportNode> nodes) {
        // The given list is stored by reference, and later adds change the caller's list.
        this.nodes = nodes;
    }

}
