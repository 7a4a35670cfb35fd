package com.ralnoro.models;

/**
 * A node of a tree that can be shown: besides its children, it has a text,
 * a text shown when it is expanded, and a type (for instance "Directory").
 */
public interface NodeInterface extends SimpleNodeInterface
{
    /**
     * @return the text shown for this node
     */
    public String getNodeText();

    /**
     * @return the text shown for this node when it is expanded
     */
    public String getNodeExpandedText();

    /**
     * @return the type of this node
     */
    public String getNodeType();
}
