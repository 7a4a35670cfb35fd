package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**
 * An implementation of ValueMap that takes strings of groups
 * (multiple strings) and orders the groups for physical display.
 * Members of the group (leaves) are equally spaced within the group.
 */
public class GroupToNumericMap
extends NumericMap
{
    /**
     * groups, groupLeaves and groupStarts are parallel; the same index refers to one group in all
     * three.
     */
    private int levels = 0;
    private Vector groupStarts = new Vector();
    private Vector groupLeaves = new Vector();
    private Vector groups = new Vector(); // list of list of strings! (Vector<Vector<String>>)
    private double stride = 1.0;
    private double firstStart = 0.0;
    private double lastStart = 0.0;
    private int lastNum = 0;

    /**
     * Construct number of levels in group tree
     */
    public GroupToNumericMap(int l)
    {
        levels = l;
    }

    /**
     * Get number of levels in group tree
     */
    public int getLevels()
    {
        return levels;
    }

    /**
     * Add a complete group to the map
     */
    public void addGroup(Vector path, Vector leaves, double start)
    {
        // Only paths one shorter than the level count are accepted, since the last level is the
        // leaf; others are ignored without notice.
        if (path.size() != (levels-1))
        {
            return;
        }

        int lnum = leaves.size();

        if (groups.size() == 0)
        {
            firstStart = start;
            lastStart = start;
            lastNum = lnum;
        }
        else
        {
            if (start < firstStart)
            {
                firstStart = start;
            }
            if (start > lastStart)
            {
                lastStart = start;
                lastNum = lnum;
            }
        }
        groups.addElement(path);
        groupLeaves.addElement(leaves);
        groupStarts.addElement(new Double(start));
    }

    /**
     * Get ValueMap Value
     */
    public double getValue(Vector path)
    {
        // Wrong-length or unknown paths map to firstStart instead of failing.
        if (path.size() != levels)
        {
            return firstStart;
        }

        Object leafVal = path.elementAt(levels-1);

        // Mutates the caller's vector: the leaf is removed so the remaining path can be matched by
        // equals against stored paths.
        path.removeElementAt(levels-1);

        int gnum = groups.indexOf(path);
        if (gnum < 0)
        {
            return firstStart;
        }

        double start = ((Double)groupStarts.elementAt(gnum)).doubleValue();

        Vector leaves = (Vector)groupLeaves.elementAt(gnum);

        // An unknown leaf gives indexOf -1, yielding start - stride.
        int lpos = leaves.indexOf(leafVal);

        // E.g. start 10, stride 2, third leaf gives 10 + 2*2 = 14.
        return start + lpos*stride;
    }

    /**
     * For a single-level, a group map will behave like a string map,
     * with unity stride. Allow user to revise the stride.
     */
    public double getStrideValue()
    {
        return stride;
    }

    /**
     * Let user reset the stride
     */
    public void setStrideValue(double s)
    {
        stride = s;
    }

    /**
     * Find all groups in order of input
     */
    public Vector getGroupPaths()
    {
        return groups;
    }

    /**
     * For any group, find all leaves in order of input
     */
    public Vector getLeafList(int group)
    {
        return (Vector)groupLeaves.elementAt(group);
    }

    /**
     * Get Start value of a specific group
     */
    public double getGroupStart(int group)
    {
        return ((Double)groupStarts.elementAt(group)).doubleValue();
    }

    /**
     * Minimum value output by getValue()
     */
    public double getOutputMin()
    {
        return firstStart;
    }

    /**
     * Maximum value output by getValue()
     */
    public double getOutputMax()
    {
        // E.g. last start 10, 3 leaves, stride 1 gives 13, one stride past the last leaf's
        // position.
        return lastStart + lastNum*stride;
    }
}
