package com.ralnoro.models;

import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * A tree model that gives the node styles its tree view starts from: a default style for every
 * node, and a style for each node type it names. A view keeps styles it already has for a type.
 */
public interface StaticTreeNodeStyleInterface
{
    /**
     * @return the style of nodes with no style of their own, or null for the view's default
     */
    public StaticPropertyBagInterface getDefaultNodeStyle();

    /**
     * @return the node types that have a style, in the order of getNodeTypeStyles
     */
    public String[] getNodeTypes();

    /**
     * @return the style of each type of getNodeTypes, at the same index
     */
    public StaticPropertyBagInterface[] getNodeTypeStyles();
}
