package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.svcs.content.lifecycle.client.ExportNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of an export operation of {@link ExportNode}s.
 * 
 */
public class ExportResult implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String type;
    
    private List<ExportNode> nodes;

    /**
     * Returns the type of a package resulting from an export operation.
     */
    public final String getType() {
        return type;
    }

    /**
     * Set the type of a package resulting from an export operation.
     * 
     * @param t
     *            type to set
     */
    public final void setType(String t) {
        this.type = t;
    }

    /**
     * Get the export nodes which was part of the export operation.
     * 
     * @return export node instances
     */
    public final List<ExportNode> getExportNodes() {
        // Never returns null. When nothing was set, an immutable empty list is returned, so
        // callers must use addExportNode rather than adding to it directly.
        if (nodes == null) return Collections.emptyList();
        return nodes;
    }
    
    /**
     * Adds an {@link ExportNode} instance to the list of export results.
     * @param n
     */
    public final void addExportNode(ExportNode n) {
        // The list is created lazily, on the first add.
        if (nodes == null) nodes = new ArrayList<ExportNode>();
        nodes.add(n);
    }
    
    /**
     * Set the export nodes which was part of the export operation.
     * 
     * @param nodes
     *            export node instances
     */
    public final void setExportNodes(List<ExportNode> nodes) {
        // The given list is kept by reference, not copied. After this call, addExportNode appends
        // into the caller's list, and passing null resets the field to empty.
        this.nodes = nodes;
    }
}
