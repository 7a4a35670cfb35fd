package com.ralnoro.models;

/**
 * A tree node that names, by key, the cell style association of the view
 * its cell is drawn with.
 */
public interface StaticNodeCellStyleKeyInterface
{
    /**
     * @return the key of the node's cell style, or null for the default
     */
    public String getNodeCellStyleKey();
}
