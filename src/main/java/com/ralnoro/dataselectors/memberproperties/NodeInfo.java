package com.ralnoro.dataselectors.memberproperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the member properties trees: a dimension (which has children) or a member
 * property of it (a leaf), with its display text and unique name.
 */
public class NodeInfo
{
    private final String text;
    private final String uniqueName;
    private final boolean allowsChildren;
    private boolean expanded;
    /**
     * Created with the node, so getChildren is never null. A property node keeps the list empty,
     * because addChild refuses it.
     */
    private final List children = new ArrayList();

    /**
     * @param text the display text
     * @param uniqueName the unique name of the dimension or property, or null
     * @param allowsChildren true for a dimension, false for a property
     */
    public NodeInfo(String text, String uniqueName, boolean allowsChildren)
    {
        this.text = text;
        this.uniqueName = uniqueName;
        this.allowsChildren = allowsChildren;
    }

    public String getText()
    {
        return text;
    }

    public String getUniqueName()
    {
        return uniqueName;
    }

    public boolean isAllowsChildren()
    {
        return allowsChildren;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    /** @return the child nodes, in order (empty for a property) */
    public List getChildren()
    {
        // The live list: adding through it does not pass the allowsChildren check in addChild.
        return children;
    }

    /** Adds a child; a node that does not allow children refuses it. */
    public void addChild(NodeInfo child)
    {
        if (!allowsChildren)
            throw new IllegalStateException("A property node has no children: " + text);
        children.add(child);
    }
}
