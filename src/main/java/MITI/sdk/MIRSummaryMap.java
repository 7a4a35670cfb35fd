/*
 * Describes a summary map from several source features to one destination feature, storing both
 * through inherited link helpers keyed by MIRMetaModel constants. The destination is
 * single-valued, with a cast getter and an argument-free remove. The sources form a multi-valued
 * group read by count, contains, sorted set or iterator.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRSummaryMap. Element type 38.
 */
public class MIRSummaryMap extends MIRElement
{
    public MIRSummaryMap()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSummaryMap(MIRSummaryMap other)
    {
        super(other);
    }

    public MIRFeature getDestinationFeature()
    {
        // The cast to MIRFeature holds because addDestinationFeature accepts only MIRFeature
        // values for this link.
        return (MIRFeature)linkGet(MIRMetaModel.L_MIRSummaryMap_DestinationFeature);
    }

    public boolean addDestinationFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRSummaryMap_DestinationFeature, value);
    }

    public boolean removeDestinationFeature()
    {
        return linkRemove(MIRMetaModel.L_MIRSummaryMap_DestinationFeature);
    }

    /**
     * The source group uses its own link constant, separate from the destination, so a feature can
     * be linked as destination and source without either call affecting the other's count.
     */
    public boolean addSourceFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRSummaryMap_SourceFeature, value);
    }

    public boolean removeSourceFeature(MIRFeature value)
    {
        return linkRemove(MIRMetaModel.L_MIRSummaryMap_SourceFeature, value);
    }

    public boolean removeSourceFeatures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRSummaryMap_SourceFeature);
    }

    public boolean containsSourceFeature(MIRFeature value)
    {
        return linkContains(MIRMetaModel.L_MIRSummaryMap_SourceFeature, value);
    }

    public int getSourceFeatureCount()
    {
        return linkCount(MIRMetaModel.L_MIRSummaryMap_SourceFeature);
    }

    public SortedSet<MIRFeature> getSourceFeatures()
    {
        // Ordering comes from the SortedSet that linkSet builds, not from this class.
        return linkSet(MIRMetaModel.L_MIRSummaryMap_SourceFeature);
    }

    public Iterator<MIRFeature> getSourceFeatureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRSummaryMap_SourceFeature);
    }
}
