package com.ralnoro.models;

/**
 * A node of a tree shown in a web page: a name, a text and a link, an
 * image for its closed and for its expanded state, and whether it is
 * expanded and whether it is the last child of its parent.
 * @see TreeNode
 */
public interface TreeNodeInterface extends NodeInterface
{
    /**
     * The name and text are properties of their own, apart from getNodeText and
     * getNodeExpandedText inherited from NodeInterface.
     */
    public String getName();

    public void setName(String name);

    public String getText();

    public void setText(String text);

    /**
     * @return the link the node opens, or null
     */
    public String getURL();

    public void setURL(String url);

    public boolean isExpanded();

    public void setExpanded(boolean expanded);

    /**
     * @return true if the node is the last child of its parent
     */
    public boolean isLastNode();

    public void setLastNode(boolean lastNode);

    /**
     * @return the image shown when the node is closed
     */
    public String getDefaultImage();

    public void setDefaultImage(String imagePath);

    /**
     * @return the image shown when the node is expanded
     */
    public String getExpandedImage();

    public void setExpandedImage(String imagePath);
}
