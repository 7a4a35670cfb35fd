package com.ralnoro.bi.dashboard.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree of metadata libraries and their tables sent to the query designer: an id,
 * a text, a description and tooltip, an image name, and its children.
 */
public class OmrTreeNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String nodeId;
    private String nodeText;
    private String description;
    private String title;
    private String image;
    private final List<OmrTreeNode> children = new ArrayList<OmrTreeNode>();

    /**
     * The node id is handed to the query designer as given; nothing here checks that it is unique
     * in the tree.
     */
    public String getNodeId()
    {
        return nodeId;
    }

    public void setNodeId(String nodeId)
    {
        this.nodeId = nodeId;
    }

    public String getNodeText()
    {
        return nodeText;
    }

    public void setNodeText(String nodeText)
    {
        this.nodeText = nodeText;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /** @return the tooltip */
    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /** @return the image file name, e.g. "Library.gif" */
    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * Returns the live child list, never null. Changes made through it change this node.
     */
    public List<OmrTreeNode> getChildren()
    {
        return children;
    }

    /**
     * Children keep the order they were added in. A null or repeated child is not rejected.
     */
    public void addChild(OmrTreeNode child)
    {
        children.add(child);
    }
}
