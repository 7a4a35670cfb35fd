package com.ralnoro.servlet.tbeans.models;

import java.util.List;

/**
 * Gives the extra attributes the tree view writes into a node's script
 * (one addAttribute call per attribute).
 */
public interface AttributeGeneratorInterface
{
    /**
     * @param node the tree node being written
     * @return the node's Attribute objects (name and value), or null for none
     */
    public List getAttributes(Object node);
}
