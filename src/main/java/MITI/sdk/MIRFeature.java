/*
 * Carries a feature's sibling position and links it to its classifier and its type, and to the
 * feature maps, summary maps and join conditions that use it. Classifier and type are
 * single-valued links with get, add and a no-argument remove. The seven other roles (destination,
 * source and control of feature maps, destination and source of summary maps, left and right of
 * join conditions) are multi-valued, each with add, remove, remove-all, contains, count, sorted
 * set and iterator calls. Every accessor delegates to an inherited link or attribute call keyed by
 * a MIRMetaModel constant, and the class declares no fields.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A feature of a classifier: a column, an attribute. It has a type and a position, and is the source, destination or control of feature maps. Element type 77.
 */
public abstract class MIRFeature extends MIRModelObject
{
    protected MIRFeature()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRFeature(MIRFeature other)
    {
        super(other);
    }

    public short getPosition()
    {
        // Stored under the feature's own A_MIRFeature_Position key, separate from the position
        // keys of expression nodes and feature maps, although all three are shorts.
        return getShort(MIRMetaModel.A_MIRFeature_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRFeature_Position, value);
    }

    public MIRClassifier getClassifier()
    {
        // The cast assumes the object under this key is a MIRClassifier; an object of another type
        // would raise ClassCastException here.
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRFeature_Classifier);
    }

    public boolean addClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_Classifier, value);
    }

    public boolean removeClassifier()
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_Classifier);
    }

    public MIRType getType()
    {
        // The type is a link to a MIRType object, not a string attribute like the data type of an
        // expression node.
        return (MIRType)linkGet(MIRMetaModel.L_MIRFeature_Type);
    }

    public boolean addType(MIRType value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_Type, value);
    }

    public boolean removeType()
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_Type);
    }

    /**
     * The matching link on MIRFeatureMap is addDestinationFeature under a different key; this call
     * names only this side's key.
     */
    public boolean addDestinationOfFeatureMap(MIRFeatureMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap, value);
    }

    public boolean removeDestinationOfFeatureMap(MIRFeatureMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap, value);
    }

    /**
     * Clears every feature map on the destination key at once; the source and control roles have
     * their own keys and their own remove-all calls.
     */
    public boolean removeDestinationOfFeatureMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap);
    }

    public boolean containsDestinationOfFeatureMap(MIRFeatureMap value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap, value);
    }

    public int getDestinationOfFeatureMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap);
    }

    public SortedSet<MIRFeatureMap> getDestinationOfFeatureMaps()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap);
    }

    public Iterator<MIRFeatureMap> getDestinationOfFeatureMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap);
    }

    /** The first DestinationOfFeatureMap in creation order, or null. */
    public MIRFeatureMap getDestinationOfFeatureMap()
    {
        // Among the seven multi-valued roles, only this one has a single-object getter; for the
        // others take the first element of the set or iterator.
        return (MIRFeatureMap)linkGet(MIRMetaModel.L_MIRFeature_DestinationOfFeatureMap);
    }

    public boolean addSourceOfFeatureMap(MIRFeatureMap value)
    {
        // Multi-valued, so a feature can be source of many feature maps, while a feature map names
        // its one destination through a single-valued link.
        return linkAdd(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap, value);
    }

    public boolean removeSourceOfFeatureMap(MIRFeatureMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap, value);
    }

    public boolean removeSourceOfFeatureMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap);
    }

    public boolean containsSourceOfFeatureMap(MIRFeatureMap value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap, value);
    }

    public int getSourceOfFeatureMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap);
    }

    public SortedSet<MIRFeatureMap> getSourceOfFeatureMaps()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap);
    }

    public Iterator<MIRFeatureMap> getSourceOfFeatureMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_SourceOfFeatureMap);
    }

    public boolean addControlOfFeatureMap(MIRFeatureMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap, value);
    }

    public boolean removeControlOfFeatureMap(MIRFeatureMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap, value);
    }

    public boolean removeControlOfFeatureMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap);
    }

    public boolean containsControlOfFeatureMap(MIRFeatureMap value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap, value);
    }

    public int getControlOfFeatureMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap);
    }

    public SortedSet<MIRFeatureMap> getControlOfFeatureMaps()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap);
    }

    public Iterator<MIRFeatureMap> getControlOfFeatureMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_ControlOfFeatureMap);
    }

    public boolean addDestinationOfSummaryMap(MIRSummaryMap value)
    {
        // Summary maps are kept under their own destination and source keys; query them with the
        // summary-map calls, not the feature-map ones above.
        return linkAdd(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap, value);
    }

    public boolean removeDestinationOfSummaryMap(MIRSummaryMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap, value);
    }

    public boolean removeDestinationOfSummaryMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap);
    }

    public boolean containsDestinationOfSummaryMap(MIRSummaryMap value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap, value);
    }

    public int getDestinationOfSummaryMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap);
    }

    public SortedSet<MIRSummaryMap> getDestinationOfSummaryMaps()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap);
    }

    public Iterator<MIRSummaryMap> getDestinationOfSummaryMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_DestinationOfSummaryMap);
    }

    public boolean addSourceOfSummaryMap(MIRSummaryMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap, value);
    }

    public boolean removeSourceOfSummaryMap(MIRSummaryMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap, value);
    }

    public boolean removeSourceOfSummaryMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap);
    }

    public boolean containsSourceOfSummaryMap(MIRSummaryMap value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap, value);
    }

    public int getSourceOfSummaryMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap);
    }

    public SortedSet<MIRSummaryMap> getSourceOfSummaryMaps()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap);
    }

    public Iterator<MIRSummaryMap> getSourceOfSummaryMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_SourceOfSummaryMap);
    }

    public boolean addLeftOfJoinCondition(MIRJoinCondition value)
    {
        // Left and right of join conditions are separate roles, so finding every join condition
        // that uses this feature means reading both sets.
        return linkAdd(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition, value);
    }

    public boolean removeLeftOfJoinCondition(MIRJoinCondition value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition, value);
    }

    public boolean removeLeftOfJoinConditions()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition);
    }

    public boolean containsLeftOfJoinCondition(MIRJoinCondition value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition, value);
    }

    public int getLeftOfJoinConditionCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition);
    }

    public SortedSet<MIRJoinCondition> getLeftOfJoinConditions()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition);
    }

    public Iterator<MIRJoinCondition> getLeftOfJoinConditionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeature_LeftOfJoinCondition);
    }

    public boolean addRightOfJoinCondition(MIRJoinCondition value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeature_RightOfJoinCondition, value);
    }

    public boolean removeRightOfJoinCondition(MIRJoinCondition value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeature_RightOfJoinCondition, value);
    }

    public boolean removeRightOfJoinConditions()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeature_RightOfJoinCondition);
    }

    public boolean containsRightOfJoinCondition(MIRJoinCondition value)
    {
        return linkContains(MIRMetaModel.L_MIRFeature_RightOfJoinCondition, value);
    }

    public int getRightOfJoinConditionCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeature_RightOfJoinCondition);
    }

    public SortedSet<MIRJoinCondition> getRightOfJoinConditions()
    {
        return linkSet(MIRMetaModel.L_MIRFeature_RightOfJoinCondition);
    }

    public Iterator<MIRJoinCondition> getRightOfJoinConditionIterator()
    {
        // Reads the same key as getRightOfJoinConditions, giving the right-side join conditions
        // one at a time.
        return linkIterator(MIRMetaModel.L_MIRFeature_RightOfJoinCondition);
    }
}
