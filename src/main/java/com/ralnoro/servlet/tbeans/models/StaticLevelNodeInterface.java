package com.ralnoro.servlet.tbeans.models;

/**
 * A tree node that knows its level in the tree, so a tree view can style its
 * cell by level (see BaseTreeView.setLevelCellStyle).
 */
public interface StaticLevelNodeInterface
{
    /**
     * @return the level of the node in its tree, the first level being 0
     */
    public int getLevel();
}
