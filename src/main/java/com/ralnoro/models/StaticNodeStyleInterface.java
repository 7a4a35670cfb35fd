package com.ralnoro.models;

import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * A tree node that supplies its own display style: a style of its own, the default style its
 * view falls back on, and the node types (names of typed styles) it belongs to.
 */
public interface StaticNodeStyleInterface
{
    /** @return the style of this node, or null */
    public StaticPropertyBagInterface getNodeStyle();

    /** @return the default style for this node's view, or null */
    public StaticPropertyBagInterface getDefaultNodeStyle();

    /** @return the types of this node, or null */
    public String[] getNodeTypes();
}
