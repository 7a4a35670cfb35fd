package com.ralnoro.workspace.models;

/**
 * Which objects hold which: for an object, whether it may have children, its children and its
 * parents.
 */
public interface ISimpleObjectHierarchyModel
{
    public boolean areChildrenAllowed(SimpleObject simpleObject);

    /** @return the object's children; empty, never null, when it has none */
    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject);

    /** @return the object's parents; empty, never null, when it has none */
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject);
}
