package com.ralnoro.dataselectors.filters;

/**
 * A logical NOT node of a filter logic tree: the filter it stands for holds when its single child does not hold.
 */
public class DefaultFilterLogicNotNode extends AbstractFilterLogicBaseNode
{
    /** @return 1, one child */
    public int getMaxChildren()
    {
        // A NOT negates exactly one child, so it accepts no second child.
        return 1;
    }

    public boolean getAllowsChildren()
    {
        return true;
    }

    public boolean isLeaf()
    {
        // The node is never a leaf, even before its child is added.
        return false;
    }

    public String toString()
    {
        return "NOT";
    }
}
