package com.ralnoro.svcs.content.lifecycle.client;

public class NestedImportNode extends ImportNode implements Nested
{
    private static final long serialVersionUID = 1L;

    private OperationNode parent;

    /**
     * @return the parent node object. Will be associated with a {@link ImportNode}
     *         object.
     */
    public OperationNode getParent()
    {
        return parent;
    }

    /**
     * Sets the parent node object. Will be associated with a {@link ImportNode}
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
