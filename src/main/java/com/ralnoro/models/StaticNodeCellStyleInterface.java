package com.ralnoro.models;

/**
 * A tree node that names the style class its cell is drawn with.
 */
public interface StaticNodeCellStyleInterface
{
    /**
     * @return the style class of the node's cell, or null for the default
     */
    public String getNodeCellStyleClass();
}
