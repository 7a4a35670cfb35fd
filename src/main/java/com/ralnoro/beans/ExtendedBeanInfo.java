package com.ralnoro.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Information about a bean class beyond what java.beans.BeanInfo gives: a
 * short description, the names of the default input and output properties
 * (used when components are wired together) and metadata about the
 * properties. A class supplies it through a public static
 * getExtendedBeanInfo() method; the Introspector composites the
 * information of a class with that of its superclasses.
 * <p>
 * propertyMetadata holds one entry per property; an entry is a list of
 * {key, value} rows, one of which is {"Name", property name}, for example
 * {{"Name", "dataSet"}, {"Expert", "true"}, {"Description", "..."}}.
 */
public class ExtendedBeanInfo
{
    private static final String NAME_KEY = "Name";

    /** Short description of the bean; empty when there is none. */
    public String shortDescription = "";

    /** Name of the default input property; null or empty when there is none. */
    public String defaultInputPropertyName = null;

    /** Name of the default output property; null or empty when there is none. */
    public String defaultOutputPropertyName = null;

    /** Metadata of the properties, one entry of {key, value} rows per property. */
    public String[][][] propertyMetadata = new String[0][][];

    public ExtendedBeanInfo()
    {
    }

    /**
     * Merges other information into this one, over what this one holds:
     * a short description or default property name that the other sets
     * (non-empty) replaces this one's; the metadata of a property known to
     * both is merged row by row, the other's value winning for a key in
     * both; properties known only to the other are added.
     * @param other the information to merge in; null changes nothing
     */
    public void composite(ExtendedBeanInfo other)
    {
        // Merging with itself would change nothing.
        if (other == null || other == this)
            return;
        // Empty or null values in other never clear this one's. With several calls, the last one
        // to set a value wins.
        if (other.shortDescription != null && other.shortDescription.length() > 0)
            shortDescription = other.shortDescription;
        if (other.defaultInputPropertyName != null && other.defaultInputPropertyName.length() > 0)
            defaultInputPropertyName = other.defaultInputPropertyName;
        if (other.defaultOutputPropertyName != null && other.defaultOutputPropertyName.length() > 0)
            defaultOutputPropertyName = other.defaultOutputPropertyName;
        // The short description and default names are already merged when this returns.
        if (other.propertyMetadata == null || other.propertyMetadata.length == 0)
            return;

        // This one's non-null entries come first in their order, then the other's new properties
        // in theirs. Null entries are dropped.
        List merged = new ArrayList();
        if (propertyMetadata != null)
        {
            for (int i = 0; i < propertyMetadata.length; i++)
            {
                if (propertyMetadata[i] != null)
                    merged.add(propertyMetadata[i]);
            }
        }
        for (int i = 0; i < other.propertyMetadata.length; i++)
        {
            String[][] entry = other.propertyMetadata[i];
            if (entry == null)
                continue;
            String name = getValue(entry, NAME_KEY);
            int index = -1;
            // An entry without a Name row never matches, so it is always appended, even when an
            // equal one is there.
            if (name != null)
            {
                for (int j = 0; j < merged.size(); j++)
                {
                    if (name.equals(getValue((String[][]) merged.get(j), NAME_KEY)))
                    {
                        // Only the first entry with that name is merged into.
                        index = j;
                        break;
                    }
                }
            }
            // The other's entry is added by reference, not copied, so later changes to it show
            // here.
            if (index < 0)
                merged.add(entry);
            else
                merged.set(index, mergeEntry((String[][]) merged.get(index), entry));
        }
        propertyMetadata = (String[][][]) merged.toArray(new String[merged.size()][][]);
    }

    /**
     * @return the value of the first row with that key, or null
     */
    private static String getValue(String[][] entry, String key)
    {
        for (int i = 0; i < entry.length; i++)
        {
            // Rows shorter than two are skipped. A row with the key but a null value also returns
            // null.
            if (entry[i] != null && entry[i].length > 1 && key.equals(entry[i][0]))
                return entry[i][1];
        }
        return null;
    }

    /**
     * @return the rows of base, with the value of a key also in over taken
     * from over, followed by the rows of over whose key base lacks
     */
    private static String[][] mergeEntry(String[][] base, String[][] over)
    {
        List rows = new ArrayList();
        for (int i = 0; i < base.length; i++)
        {
            if (base[i] == null || base[i].length < 2)
                continue;
            // A null value in over never replaces base's value.
            String value = getValue(over, base[i][0]);
            // Base {{Name, dataSet}, {Expert, false}} with over {{Expert, true}, {Hidden, true}}
            // gives {{Name, dataSet}, {Expert, true}, {Hidden, true}}.
            rows.add(new String[] { base[i][0], value != null ? value : base[i][1] });
        }
        for (int i = 0; i < over.length; i++)
        {
            if (over[i] == null || over[i].length < 2)
                continue;
            if (getValue(base, over[i][0]) == null)
                rows.add(new String[] { over[i][0], over[i][1] });
        }
        return (String[][]) rows.toArray(new String[rows.size()][]);
    }
}
