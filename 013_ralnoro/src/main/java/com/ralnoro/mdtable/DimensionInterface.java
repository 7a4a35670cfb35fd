package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

/**
 * Metadata for a dimension on an axis, with its hierarchies and levels.
 */
public interface DimensionInterface extends NodeInterface
{
    /**
     * Returns the axis that holds this dimension.
     */
    AxisInterface getAxis();

    /**
     * Returns the number of hierarchies in this dimension.
     */
    int getHierarchyCount() throws TableException;

    /**
     * Returns the hierarchy with the specified index in this dimension. <code>index</code> must be in the
     * range <code>0</code> through <code>getHierarchyCount()</code> - <code>1</code> inclusive.
     */
    HierarchyInterface getHierarchy(int index) throws TableException;

    /**
     * Returns <code>count</code> hierarchies of this dimension, starting at <code>index</code>.
     */
    HierarchyInterface [] getHierarchies(int index, int count) throws TableException;

    /**
     * Returns the number of levels in this dimension.
     */
    int getLevelCount() throws TableException;

    /**
     * Returns the level with the specified index in this dimension. <code>index</code> must be in the
     * range <code>0</code> through <code>getLevelCount()</code> - <code>1</code> inclusive.
     */
    LevelInterface getLevel(int index) throws TableException;

    /**
     * Returns <code>count</code> levels of this dimension, starting at <code>index</code>.
     */
    LevelInterface [] getLevels(int index, int count) throws TableException;

    /**
     * Returns the metadata dimension associated with this dimension.
     */
    DimensionInterface getMetaDimension();
}
