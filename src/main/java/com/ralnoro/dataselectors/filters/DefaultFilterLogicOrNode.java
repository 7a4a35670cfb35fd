package com.ralnoro.dataselectors.filters;

/**
 * A logical OR node of a filter logic tree: the filter it stands for holds when any of its children holds.
 */
public class DefaultFilterLogicOrNode extends AbstractFilterLogicBaseNode
{
    /** @return -1, no limit */
    public int getMaxChildren()
    {
        return -1;
    }

    public boolean getAllowsChildren()
    {
        return true;
    }

    public boolean isLeaf()
    {
        // The node is never a leaf, even with no children, so it can still take children.
        return false;
    }

    public String toString()
    {
        return "OR";
    }
}
