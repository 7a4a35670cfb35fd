/*
 * Holds the features of a table, file or data set, plus the links that tie a classifier into
 * lineage. Those links cover classifier maps where it is source, destination or control, stored
 * procedures, SQL view associations, join roles and join relationships, transformations, and a
 * store connection. Almost every method is a single delegation to an inherited link helper keyed
 * by a MIRMetaModel constant, so the only shared state is those links and no call order is
 * imposed. Features can be read as a sorted set, as an iterator or as a list by position, added
 * under a unique name, or found by name. Being abstract, the class is only instantiated through
 * subclasses such as MIRClass.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A set of features: a table, a file, a data set. Its features are kept by position; it is the source, destination or control of classifier maps. Element type 75.
 */
public abstract class MIRClassifier extends MIRNamespaceElement
{
    /**
     * Protected because the class is abstract; subclasses call these, as MIRClass does through
     * super(other).
     */
    protected MIRClassifier()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRClassifier(MIRClassifier other)
    {
        // Copying is left to the parent constructor; no fields are declared here.
        super(other);
    }

    /** Removes the classifier from the package it belongs to. */
    public boolean removeNamespace()
    {
        // Returns removeDataPackage's result unchanged, so for a classifier the general namespace
        // removal and the package removal are one and the same call.
        return removeDataPackage();
    }

    public boolean addFeature(MIRFeature value)
    {
        // All feature accessors below read this same link: the sorted set, the iterator, the list
        // by position and the name lookup.
        return linkAdd(MIRMetaModel.L_MIRClassifier_Feature, value);
    }

    public boolean removeFeature(MIRFeature value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_Feature, value);
    }

    public boolean removeFeatures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_Feature);
    }

    public boolean containsFeature(MIRFeature value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_Feature, value);
    }

    public int getFeatureCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_Feature);
    }

    public SortedSet<MIRFeature> getFeatures()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_Feature);
    }

    public Iterator<MIRFeature> getFeatureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_Feature);
    }

    public List<MIRFeature> getFeatureByPosition()
    {
        // Returns a List from linkListByPosition rather than the SortedSet of getFeatures. Use it
        // wherever the order of features by position matters.
        return linkListByPosition(MIRMetaModel.L_MIRClassifier_Feature);
    }

    /** Adds the Feature after giving it a name that no other Feature has, by appending a number. */
    public boolean addFeatureUniqueName(MIRFeature value)
    {
        // Fixes the separator at '_' and otherwise makes the same linkAddUniqueName call as the
        // two-argument form. Callers should read the name back from the value after the call
        // rather than assume their original name was kept.
        return linkAddUniqueName(MIRMetaModel.L_MIRClassifier_Feature, value, '_');
    }

    /** Adds the Feature after giving it a name that no other Feature has, by appending the separator and a number. */
    public boolean addFeatureUniqueName(MIRFeature value, char separator)
    {
        // Any char is accepted as the separator; it goes to linkAddUniqueName unchanged.
        return linkAddUniqueName(MIRMetaModel.L_MIRClassifier_Feature, value, separator);
    }

    /** The first Feature with the given name, or the first one for a null name. */
    public MIRFeature getFeature(String name)
    {
        // Scans getFeatures in the sorted set's order and returns on the first match. A null name
        // matches the first feature at once, and an empty set or an unmatched name falls through
        // to null. A feature whose getName is null never matches a non-null name, since
        // name.equals(null) is false.
        for (MIRFeature value : getFeatures())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addDestinationOfClassifierMap(MIRClassifierMap value)
    {
        // The classifier-side links to classifier maps are kept under L_MIRClassifier_* constants.
        // These are separate from the L_MIRClassifierMap_* links that MIRClassifierMap uses for
        // its own source, destination and control classifiers.
        return linkAdd(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap, value);
    }

    public boolean removeDestinationOfClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap, value);
    }

    public boolean removeDestinationOfClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap);
    }

    public boolean containsDestinationOfClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap, value);
    }

    public int getDestinationOfClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getDestinationOfClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap);
    }

    public Iterator<MIRClassifierMap> getDestinationOfClassifierMapIterator()
    {
        // The set and iterator accessors read the same link. getDestinationOfClassifierMap below
        // is the only method in this group that returns a single value.
        return linkIterator(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap);
    }

    /** The first DestinationOfClassifierMap in creation order, or null. */
    public MIRClassifierMap getDestinationOfClassifierMap()
    {
        // Reads this many-valued link through linkGet, the call used elsewhere for single-valued
        // links, and casts the result. When a classifier is the destination of several maps only
        // one comes back, so use getDestinationOfClassifierMaps to see them all.
        return (MIRClassifierMap)linkGet(MIRMetaModel.L_MIRClassifier_DestinationOfClassifierMap);
    }

    public boolean addSourceOfClassifierMap(MIRClassifierMap value)
    {
        // Source, destination and control maps each have their own link constant. Code that walks
        // a classifier's lineage must therefore read all three sets to see every map it takes part
        // in.
        return linkAdd(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap, value);
    }

    public boolean removeSourceOfClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap, value);
    }

    public boolean removeSourceOfClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap);
    }

    public boolean containsSourceOfClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap, value);
    }

    public int getSourceOfClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getSourceOfClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap);
    }

    public Iterator<MIRClassifierMap> getSourceOfClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_SourceOfClassifierMap);
    }

    public boolean addControlOfClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap, value);
    }

    public boolean removeControlOfClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap, value);
    }

    public boolean removeControlOfClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap);
    }

    public boolean containsControlOfClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap, value);
    }

    public int getControlOfClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getControlOfClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap);
    }

    public Iterator<MIRClassifierMap> getControlOfClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_ControlOfClassifierMap);
    }

    public boolean addSourceOfStoredProcedure(MIRStoredProcedure value)
    {
        // The source and destination stored-procedure links are separate, and each has its own
        // count, set and iterator.
        return linkAdd(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure, value);
    }

    public boolean removeSourceOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure, value);
    }

    public boolean removeSourceOfStoredProcedures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure);
    }

    public boolean containsSourceOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure, value);
    }

    public int getSourceOfStoredProcedureCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure);
    }

    public SortedSet<MIRStoredProcedure> getSourceOfStoredProcedures()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure);
    }

    public Iterator<MIRStoredProcedure> getSourceOfStoredProcedureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_SourceOfStoredProcedure);
    }

    public boolean addDestinationOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure, value);
    }

    public boolean removeDestinationOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure, value);
    }

    public boolean removeDestinationOfStoredProcedures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure);
    }

    public boolean containsDestinationOfStoredProcedure(MIRStoredProcedure value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure, value);
    }

    public int getDestinationOfStoredProcedureCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure);
    }

    public SortedSet<MIRStoredProcedure> getDestinationOfStoredProcedures()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure);
    }

    public Iterator<MIRStoredProcedure> getDestinationOfStoredProcedureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_DestinationOfStoredProcedure);
    }

    public boolean addSourceOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        // Only the source side of SQL view associations is kept on the classifier; this class
        // declares no destination link for them.
        return linkAdd(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation, value);
    }

    public boolean removeSourceOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation, value);
    }

    public boolean removeSourceOfSQLViewAssociations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation);
    }

    public boolean containsSourceOfSQLViewAssociation(MIRSQLViewAssociation value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation, value);
    }

    public int getSourceOfSQLViewAssociationCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation);
    }

    public SortedSet<MIRSQLViewAssociation> getSourceOfSQLViewAssociations()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation);
    }

    public Iterator<MIRSQLViewAssociation> getSourceOfSQLViewAssociationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_SourceOfSQLViewAssociation);
    }

    public boolean addJoinRole(MIRJoinRole value)
    {
        // Join roles are a plain many-valued link; unlike features they have no name lookup or
        // by-position list.
        return linkAdd(MIRMetaModel.L_MIRClassifier_JoinRole, value);
    }

    public boolean removeJoinRole(MIRJoinRole value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_JoinRole, value);
    }

    public boolean removeJoinRoles()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_JoinRole);
    }

    public boolean containsJoinRole(MIRJoinRole value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_JoinRole, value);
    }

    public int getJoinRoleCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_JoinRole);
    }

    public SortedSet<MIRJoinRole> getJoinRoles()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_JoinRole);
    }

    public Iterator<MIRJoinRole> getJoinRoleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_JoinRole);
    }

    public boolean addLeftOfJoinRelationship(MIRJoinRelationship value)
    {
        // Left and right join relationships are two separate links, so the side a classifier takes
        // is set by which add method is called.
        return linkAdd(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship, value);
    }

    public boolean removeLeftOfJoinRelationship(MIRJoinRelationship value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship, value);
    }

    public boolean removeLeftOfJoinRelationships()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship);
    }

    public boolean containsLeftOfJoinRelationship(MIRJoinRelationship value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship, value);
    }

    public int getLeftOfJoinRelationshipCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship);
    }

    public SortedSet<MIRJoinRelationship> getLeftOfJoinRelationships()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship);
    }

    public Iterator<MIRJoinRelationship> getLeftOfJoinRelationshipIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_LeftOfJoinRelationship);
    }

    public boolean addRightOfJoinRelationship(MIRJoinRelationship value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship, value);
    }

    public boolean removeRightOfJoinRelationship(MIRJoinRelationship value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship, value);
    }

    public boolean removeRightOfJoinRelationships()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship);
    }

    public boolean containsRightOfJoinRelationship(MIRJoinRelationship value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship, value);
    }

    public int getRightOfJoinRelationshipCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship);
    }

    public SortedSet<MIRJoinRelationship> getRightOfJoinRelationships()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship);
    }

    public Iterator<MIRJoinRelationship> getRightOfJoinRelationshipIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_RightOfJoinRelationship);
    }

    public boolean addSourceOfTransformation(MIRTransformation value)
    {
        // Transformations are linked by role, source or destination, each under its own constant.
        // This matches the classifier-map pattern above but holds MIRTransformation values.
        return linkAdd(MIRMetaModel.L_MIRClassifier_SourceOfTransformation, value);
    }

    public boolean removeSourceOfTransformation(MIRTransformation value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_SourceOfTransformation, value);
    }

    public boolean removeSourceOfTransformations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_SourceOfTransformation);
    }

    public boolean containsSourceOfTransformation(MIRTransformation value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_SourceOfTransformation, value);
    }

    public int getSourceOfTransformationCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_SourceOfTransformation);
    }

    public SortedSet<MIRTransformation> getSourceOfTransformations()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_SourceOfTransformation);
    }

    public Iterator<MIRTransformation> getSourceOfTransformationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_SourceOfTransformation);
    }

    public boolean addDestinationOfTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation, value);
    }

    public boolean removeDestinationOfTransformation(MIRTransformation value)
    {
        return linkRemove(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation, value);
    }

    public boolean removeDestinationOfTransformations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation);
    }

    public boolean containsDestinationOfTransformation(MIRTransformation value)
    {
        return linkContains(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation, value);
    }

    public int getDestinationOfTransformationCount()
    {
        return linkCount(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation);
    }

    public SortedSet<MIRTransformation> getDestinationOfTransformations()
    {
        return linkSet(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation);
    }

    public Iterator<MIRTransformation> getDestinationOfTransformationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClassifier_DestinationOfTransformation);
    }

    public MIRStoreConnection getConnectionOfStoreConnection()
    {
        // Unlike the many-valued links above, the store connection is read with linkGet and cast,
        // so it has no set, iterator or count. The cast throws ClassCastException if the link
        // holds another type.
        return (MIRStoreConnection)linkGet(MIRMetaModel.L_MIRClassifier_ConnectionOfStoreConnection);
    }

    public boolean addConnectionOfStoreConnection(MIRStoreConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRClassifier_ConnectionOfStoreConnection, value);
    }

    public boolean removeConnectionOfStoreConnection()
    {
        // Takes no argument because the getter treats this link as one value.
        return linkRemove(MIRMetaModel.L_MIRClassifier_ConnectionOfStoreConnection);
    }
}
