package com.ralnoro.measures;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.AssociationListInterface;

import java.util.List;
import java.util.Map;

/**
 * A distance (see {@link BaseDistance}), with the list of its units in the form a units chooser
 * takes: unit name to the size of one such unit in meters.
 */
public class Distance extends BaseDistance
{
    static final long serialVersionUID = 1L;

    public Distance(double magnitude, String unit)
    {
        super(magnitude, unit);
    }

    /**
     * The units of the kinds asked for, in the stable order of {@link #makeUnitsJavaList}: each
     * unit's long name (as "meters") with the size of one such unit in meters (meters has 1).
     * @param id FIXED_UNITS, FONT_UNITS and/or DEVICE_UNITS, or-ed together
     */
    public static AssociationListInterface makeUnitsAssociationList(int id)
    {
        // The list sets the order and the map gives each name's size, so the result follows the
        // list's order whatever order the map has.
        List names = makeUnitsJavaList(id);
        Map sizes = makeUnitsMap(id);
        AssociationList list = new AssociationList();
        for (int i = 0; i < names.size(); i++)
            list.set(names.get(i), sizes.get(names.get(i)));
        return list;
    }
}
