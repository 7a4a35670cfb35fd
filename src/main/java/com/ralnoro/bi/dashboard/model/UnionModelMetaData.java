/*
 * Builds one combined ModelMetaData from the sample points of several groups. Each
 * unionPropertyIds call wraps a point in its own ModelMetaData and appends any property ids not
 * seen before. Lookups by property id then scan the samples in insertion order and delegate to the
 * first one that lists the id, so an earlier group wins when two describe the same property
 * differently. Until a sample has been added, the id lists read as null.
 */
package com.ralnoro.bi.dashboard.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The meta data of all groups of a model together: the property ids of the groups' sample points
 * in first-seen order, each property described by the first sample point that has it.
 */
public class UnionModelMetaData extends ModelMetaData
{
    private final List<ModelMetaData> samples = new ArrayList<ModelMetaData>();
    private final List<String> propertyIds = new ArrayList<String>();
    private final List<String> mappedPropertyIds = new ArrayList<String>();

    public UnionModelMetaData()
    {
    }

    /**
     * Adds the properties of a group's sample point (and the formats of its fields) to the union.
     */
    public void unionPropertyIds(DataPoint dp, List<String> formatList)
    {
        if (dp == null)
            return;
        samples.add(new ModelMetaData(dp, formatList));
        addNew(propertyIds, dp.getPropertyIds());
        addNew(mappedPropertyIds, dp.getMappedPropertyIds());
    }

    /**
     * Checks each id with a linear contains, and a null id list adds nothing. For example, to [a,
     * b] with ids [b, c, a] becomes [a, b, c].
     */
    private static void addNew(List<String> to, List<String> ids)
    {
        for (int i = 0; ids != null && i < ids.size(); i++)
        {
            if (!to.contains(ids.get(i)))
                to.add(ids.get(i));
        }
    }

    private ModelMetaData sampleFor(String id)
    {
        for (ModelMetaData sample : samples)
        {
            List<String> ids = sample.getPropertyIds();
            if (ids != null && ids.contains(id))
                return sample;
        }
        return null;
    }

    public List<String> getPropertyIds()
    {
        // Returns null, not an empty list, while no sample has been added; a null dp passed to
        // unionPropertyIds adds none.
        return samples.isEmpty() ? null : propertyIds;
    }

    public List<String> getMappedPropertyIds()
    {
        return samples.isEmpty() ? null : mappedPropertyIds;
    }

    public String getPropertyMetaName(String id)
    {
        ModelMetaData sample = sampleFor(id);
        return sample == null ? null : sample.getPropertyMetaName(id);
    }

    public String getPropertyMetaNameForNameField(String id)
    {
        ModelMetaData sample = sampleFor(id);
        return sample == null ? null : sample.getPropertyMetaNameForNameField(id);
    }

    public String getPropertyMetaNameForLabelField(String id)
    {
        ModelMetaData sample = sampleFor(id);
        return sample == null ? null : sample.getPropertyMetaNameForLabelField(id);
    }

    public String getPropertyType(String id)
    {
        ModelMetaData sample = sampleFor(id);
        return sample == null ? null : sample.getPropertyType(id);
    }

    public String getPropertyFormat(String id)
    {
        ModelMetaData sample = sampleFor(id);
        return sample == null ? null : sample.getPropertyFormat(id);
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof UnionModelMetaData))
            return false;
        // Equality compares the sample list in order through ModelMetaData.equals, while hashCode
        // below uses the union of property ids instead.
        return samples.equals(((UnionModelMetaData) obj).samples);
    }

    public int hashCode()
    {
        return propertyIds.hashCode();
    }
}
