/*
 * Stores one lineage step: a string attribute holding the operation text, a single destination
 * classifier, and many source and control classifiers. It also holds one expression, many feature
 * maps, and single links to a transformation, a DiModel and two MIROperation objects. Each method
 * forwards to an inherited attribute or link helper keyed by a MIRMetaModel constant, so all state
 * lives there and the methods can be called in any order. Single-valued links are read with
 * linkGet and a cast and cleared with a no-argument linkRemove. Many-valued ones use the add,
 * remove, contains, count, set and iterator family, and source classifiers also have a lookup by
 * name.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Lineage between classifiers: the destination classifier is made from the source classifiers, filtered by the control classifiers, through the operation (an SQL query...), which the expression analyzer parses into the map's expression and feature maps. Element type 36.
 */
public class MIRClassifierMap extends MIRElement
{
    public MIRClassifierMap()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRClassifierMap(MIRClassifierMap other)
    {
        // Copying is left to the parent constructor; no fields are declared here.
        super(other);
    }

    public String getOperation()
    {
        // This operation is a String attribute under A_MIRClassifierMap_Operation. It is separate
        // from the MIROperation links read by getParentOperation and getDatabaseOperation.
        return getString(MIRMetaModel.A_MIRClassifierMap_Operation);
    }

    public boolean setOperation(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRClassifierMap_Operation, value);
    }

    public MIRClassifier getDestinationClassifier()
    {
        // Destination is single-valued, read with linkGet and cast, while source and control below
        // are many-valued. The cast throws ClassCastException if the link holds anything but a
        // MIRClassifier.
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRClassifierMap_DestinationClassifier);
    }

    public boolean addDestinationClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_DestinationClassifier, value);
    }

    public boolean removeDestinationClassifier()
    {
        // No argument: the destination link is treated as one value.
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_DestinationClassifier);
    }

    public boolean addSourceClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_SourceClassifier, value);
    }

    public boolean removeSourceClassifier(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_SourceClassifier, value);
    }

    public boolean removeSourceClassifiers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifierMap_SourceClassifier);
    }

    public boolean containsSourceClassifier(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifierMap_SourceClassifier, value);
    }

    public int getSourceClassifierCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifierMap_SourceClassifier);
    }

    public SortedSet<MIRClassifier> getSourceClassifiers()
    {
        return linkSet(MIRMetaModel.L_MIRClassifierMap_SourceClassifier);
    }

    public Iterator<MIRClassifier> getSourceClassifierIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifierMap_SourceClassifier);
    }

    /** The first SourceClassifier with the given name, or the first one for a null name. */
    public MIRClassifier getSourceClassifier(String name)
    {
        // Searches only the source classifiers, in sorted-set order. A null name returns the first
        // one, and no match or an empty link returns null. Example: with sources named CUSTOMER
        // and ORDERS, getSourceClassifier("ORDERS") returns the ORDERS classifier and
        // getSourceClassifier("ITEMS") returns null. There is no such lookup for control
        // classifiers.
        for (MIRClassifier value : getSourceClassifiers())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addControlClassifier(MIRClassifier value)
    {
        // Control classifiers use their own link constant, apart from the source classifiers.
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_ControlClassifier, value);
    }

    public boolean removeControlClassifier(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_ControlClassifier, value);
    }

    public boolean removeControlClassifiers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifierMap_ControlClassifier);
    }

    public boolean containsControlClassifier(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifierMap_ControlClassifier, value);
    }

    public int getControlClassifierCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifierMap_ControlClassifier);
    }

    public SortedSet<MIRClassifier> getControlClassifiers()
    {
        return linkSet(MIRMetaModel.L_MIRClassifierMap_ControlClassifier);
    }

    public Iterator<MIRClassifier> getControlClassifierIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifierMap_ControlClassifier);
    }

    public MIRExpression getExpression()
    {
        // The expression is read as a single value through linkGet and cast to MIRExpression.
        return (MIRExpression)linkGet(MIRMetaModel.L_MIRClassifierMap_Expression);
    }

    public boolean addExpression(MIRExpression value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_Expression, value);
    }

    public boolean removeExpression()
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_Expression);
    }

    public boolean addFeatureMap(MIRFeatureMap value)
    {
        // Feature maps form a many-valued link with no name lookup or position list.
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_FeatureMap, value);
    }

    public boolean removeFeatureMap(MIRFeatureMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_FeatureMap, value);
    }

    public boolean removeFeatureMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifierMap_FeatureMap);
    }

    public boolean containsFeatureMap(MIRFeatureMap value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifierMap_FeatureMap, value);
    }

    public int getFeatureMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifierMap_FeatureMap);
    }

    public SortedSet<MIRFeatureMap> getFeatureMaps()
    {
        return linkSet(MIRMetaModel.L_MIRClassifierMap_FeatureMap);
    }

    public Iterator<MIRFeatureMap> getFeatureMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifierMap_FeatureMap);
    }

    public MIRTransformation getTransformation()
    {
        // The transformation, DiModel, parent-operation and database-operation links that follow
        // all use the same single-valued pattern. Each is read with linkGet and a cast, set with
        // linkAdd, and cleared with a no-argument linkRemove.
        return (MIRTransformation)linkGet(MIRMetaModel.L_MIRClassifierMap_Transformation);
    }

    public boolean addTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_Transformation, value);
    }

    public boolean removeTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_Transformation);
    }

    public MIRDiModel getDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRClassifierMap_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_DiModel);
    }

    public MIROperation getParentOperation()
    {
        // getParentOperation and getDatabaseOperation both return a MIROperation but read two
        // different link constants, so the two may name different operations.
        return (MIROperation)linkGet(MIRMetaModel.L_MIRClassifierMap_ParentOperation);
    }

    public boolean addParentOperation(MIROperation value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_ParentOperation, value);
    }

    public boolean removeParentOperation()
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_ParentOperation);
    }

    public MIROperation getDatabaseOperation()
    {
        return (MIROperation)linkGet(MIRMetaModel.L_MIRClassifierMap_DatabaseOperation);
    }

    public boolean addDatabaseOperation(MIROperation value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifierMap_DatabaseOperation, value);
    }

    public boolean removeDatabaseOperation()
    {
        return linkRemove(MIRMetaModel.L_MIRClassifierMap_DatabaseOperation);
    }
}
