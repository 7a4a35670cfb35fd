package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**
 * An implementation of ValueMapper that takes strings of groups
 * (i.e. groups of strings) and orders the groups for physical display.
 * Members of the group (leaves) are equally spaced within the group,
 * starting at the lowest member of the group.
 */
public class GroupToNumericMapper
extends NumericMapper
{
    /**
     * input is an array of StringProperty, where input[0] is the
     * outermost grouping level (where 'outermost' is the level
     * that is the same for all inputs, where groups starting on the
     * lowest input index have precedence over groups starting on higher
     * index).
     */
    public StringProperty[] input;
    private GroupToNumericMap map;
    private int levels = 0;

    /**
     * Construct number of levels in group tree
     */
    public GroupToNumericMapper(int l)
    {
        // The map and input array must agree on the level count; setMap does not check that a
        // replacement map does.
        map = new GroupToNumericMap(l);
        levels = l;
        input = new StringProperty[levels];
        for (int i = 0; i < levels; i++)
        {
            input[i] = new StringProperty();
        }
    }

    /**
     * Set Map ValueMap pipe
     */
    public void setMap(GroupToNumericMap m)
    {
        map = m;
    }

    /**
     * Get ValueMap pipe
     */
    public ValueMap getValueMap()
    {
        return map;
    }

    /**
     * Non-interpolated output
     */
    public double getValue(int index)
    {
        // Builds the outermost-first path that GroupToNumericMap.getValue expects; the map strips
        // the leaf from this fresh vector.
        Vector path = new Vector();
        for (int l = 0; l < levels; l++)
        {
            String s = null;
            try
            {
                // A missing level becomes a null element, so the path normally matches no stored
                // group and maps to the map's minimum.
                s = input[l].getValue(index);
            }
            catch (MissingValueException mve)
            {
            }
            path.addElement(s);
        }
        return map.getValue(path);
    }
}
