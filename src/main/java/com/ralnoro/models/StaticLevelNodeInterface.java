package com.ralnoro.models;

/**
 * A tree node that knows its level in the tree (the level tree nodes), so a view can style its
 * cell by level.
 */
public interface StaticLevelNodeInterface
{
    /**
     * @return the level of the node in its tree
     */
    public int getLevel();
}
