/*
 * Records one mapping between features: operation text, a position and a bulk flag as attributes,
 * one destination feature, sets of source and control features, and single links to the parsed
 * expression and to a classifier map. getSourceFeature(String) is the only method with logic of
 * its own, scanning the source-feature set by name; all others forward to inherited attribute or
 * link calls keyed by MIRMetaModel constants.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Lineage between features: the destination feature is made from the source features, under the control features, through the operation (an expression), parsed into the map's expression. Element type 78.
 */
public class MIRFeatureMap extends MIRElement
{
    public MIRFeatureMap()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFeatureMap(MIRFeatureMap other)
    {
        super(other);
    }

    public String getOperation()
    {
        return getString(MIRMetaModel.A_MIRFeatureMap_Operation);
    }

    public boolean setOperation(String value)
    {
        // Writes only the text attribute; the parsed MIRExpression is a separate link, so after
        // changing the text the caller decides whether to replace it through removeExpression and
        // addExpression.
        return putAttribute(MIRMetaModel.A_MIRFeatureMap_Operation, value);
    }

    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRFeatureMap_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRFeatureMap_Position, value);
    }

    public boolean getBulk()
    {
        return getBoolean(MIRMetaModel.A_MIRFeatureMap_Bulk);
    }

    public boolean setBulk(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRFeatureMap_Bulk, value);
    }

    public MIRFeature getDestinationFeature()
    {
        return (MIRFeature)linkGet(MIRMetaModel.L_MIRFeatureMap_DestinationFeature);
    }

    public boolean addDestinationFeature(MIRFeature value)
    {
        // Destination is single-valued, with a no-argument remove, while source and control below
        // are sets.
        return linkAdd(MIRMetaModel.L_MIRFeatureMap_DestinationFeature, value);
    }

    public boolean removeDestinationFeature()
    {
        return linkRemove(MIRMetaModel.L_MIRFeatureMap_DestinationFeature);
    }

    public boolean addSourceFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeatureMap_SourceFeature, value);
    }

    public boolean removeSourceFeature(MIRFeature value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeatureMap_SourceFeature, value);
    }

    public boolean removeSourceFeatures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeatureMap_SourceFeature);
    }

    public boolean containsSourceFeature(MIRFeature value)
    {
        return linkContains(MIRMetaModel.L_MIRFeatureMap_SourceFeature, value);
    }

    public int getSourceFeatureCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeatureMap_SourceFeature);
    }

    public SortedSet<MIRFeature> getSourceFeatures()
    {
        return linkSet(MIRMetaModel.L_MIRFeatureMap_SourceFeature);
    }

    public Iterator<MIRFeature> getSourceFeatureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeatureMap_SourceFeature);
    }

    /** The first SourceFeature with the given name, or the first one for a null name. */
    public MIRFeature getSourceFeature(String name)
    {
        // Walks the SortedSet in the set's own order and stops at the first hit: for sources named
        // "A" and "B", getSourceFeature("B") returns the second, and getSourceFeature("C") returns
        // null.
        for (MIRFeature value : getSourceFeatures())
            if (name == null || name.equals(value.getName()))
                return value;
        // Reached when no feature matches or the set is empty, including a null name on an empty
        // set.
        return null;
    }

    public boolean addControlFeature(MIRFeature value)
    {
        // Control features are a separate set from source features, and getSourceFeature does not
        // search them.
        return linkAdd(MIRMetaModel.L_MIRFeatureMap_ControlFeature, value);
    }

    public boolean removeControlFeature(MIRFeature value)
    {
        return linkRemove(MIRMetaModel.L_MIRFeatureMap_ControlFeature, value);
    }

    public boolean removeControlFeatures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFeatureMap_ControlFeature);
    }

    public boolean containsControlFeature(MIRFeature value)
    {
        return linkContains(MIRMetaModel.L_MIRFeatureMap_ControlFeature, value);
    }

    public int getControlFeatureCount()
    {
        return linkCount(MIRMetaModel.L_MIRFeatureMap_ControlFeature);
    }

    public SortedSet<MIRFeature> getControlFeatures()
    {
        return linkSet(MIRMetaModel.L_MIRFeatureMap_ControlFeature);
    }

    public Iterator<MIRFeature> getControlFeatureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFeatureMap_ControlFeature);
    }

    public MIRExpression getExpression()
    {
        return (MIRExpression)linkGet(MIRMetaModel.L_MIRFeatureMap_Expression);
    }

    public boolean addExpression(MIRExpression value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeatureMap_Expression, value);
    }

    public boolean removeExpression()
    {
        return linkRemove(MIRMetaModel.L_MIRFeatureMap_Expression);
    }

    public MIRClassifierMap getClassifierMap()
    {
        return (MIRClassifierMap)linkGet(MIRMetaModel.L_MIRFeatureMap_ClassifierMap);
    }

    public boolean addClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRFeatureMap_ClassifierMap, value);
    }

    public boolean removeClassifierMap()
    {
        return linkRemove(MIRMetaModel.L_MIRFeatureMap_ClassifierMap);
    }
}
