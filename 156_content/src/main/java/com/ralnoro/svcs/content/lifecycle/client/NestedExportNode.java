package com.ralnoro.svcs.content.lifecycle.client;

public class NestedExportNode extends ExportNode implements Nested
{
    private static final long serialVersionUID = 1L;

    private OperationNode parent;

    /**
     * @return the parent node object. Will be associated with a {@link ExportNode}
     *         object.
     */
    public OperationNode getParent()
    {
        return parent;
    }

    /**
     * Sets the parent node object. Will be associated with a {@link ExportNode}
     * object.
     */
    public void setParent(OperationNode parent)
    {
        // Parent must be non-null; the next call dereferences it.
        this.parent = parent;
        // Registers this node with the parent; addNestedNode ignores it when it is already
        // present.
        parent.addNestedNode( this );
    }
}
