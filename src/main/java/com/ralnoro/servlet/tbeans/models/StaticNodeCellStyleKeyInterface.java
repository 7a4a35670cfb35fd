package com.ralnoro.servlet.tbeans.models;

/**
 * A tree node that names, by key, the style its cell is drawn with.
 */
public interface StaticNodeCellStyleKeyInterface
{
    /**
     * @return the style key of the node's cell, or null for the view's default
     */
    public String getNodeCellStyleKey();
}
