/*
 * Selector over an AssociationListInterface collection that accepts either a position or an
 * association key when reading. Reads by Object key first try to turn the key into an int index
 * and fall back to a key lookup only when that throws. Reverse lookups delegate to the list's
 * getIndex, starting from 0.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationListInterface;

public class AssociationListSelector extends IntegerIndexedSelector
{
    static final long serialVersionUID = 6958288708147432500L;
    public AssociationListSelector()
    {
    }

    public AssociationListSelector(Object collection, Object key)
    {
        super(collection, key);
    }

    public static final String RB_KEY = "AssociationListSelector.";

    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        final String[][][] propertyMetadata = {
        };
        final ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription =
            RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public Object getValue(int key)
    {
        return ((AssociationListInterface)getCollection()).get(key);
    }

    public Object getValue(Object key)
    {
        if (key == null)
            return null;
        // A key such as the String "2" is read as index 2, never as the key "2". An
        // IllegalArgumentException from the indexed get also leads to the key lookup.
        try
        {
            return getValue(IntegerIndexedSelector.computeIntegerKey(key));
        }
        catch (IllegalArgumentException e)
        {}
        return ((AssociationListInterface)getCollection()).get(key);
    }

    public int keyAsInteger(Object value)
    {
        return ((AssociationListInterface)getCollection()).getIndex(value, 0);
    }
}
