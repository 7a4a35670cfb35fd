package com.ralnoro.svcs.content.lifecycle.client;

public class NestedCopyNode extends CopyNode implements Nested
{
    private static final long serialVersionUID = 1L;

    private OperationNode parent;

    /**
     * @return the parent node object. Will be associated with a {@link CopyNode}
     *         object.
     */
    public OperationNode getParent()
    {
        return parent;
    }

    /**
     * Sets the parent node object. Will be associated with a {@link CopyNode}
     * object.
     */
    public void setParent(OperationNode parent)
    {
        // Parent must be non-null; the next call dereferences it.
        this.parent = parent;
        // Registers this node with the parent; repeated calls are harmless because addNestedNode
        // skips duplicates.
        parent.addNestedNode( this );
    }
}
