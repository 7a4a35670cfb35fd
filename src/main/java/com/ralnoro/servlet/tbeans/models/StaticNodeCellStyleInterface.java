package com.ralnoro.servlet.tbeans.models;

/**
 * A tree node that names the CSS class(es) its cell is drawn with.
 */
public interface StaticNodeCellStyleInterface
{
    /**
     * @return the style class of the node's cell, or null for the view's default
     */
    public String getNodeCellStyleClass();
}
