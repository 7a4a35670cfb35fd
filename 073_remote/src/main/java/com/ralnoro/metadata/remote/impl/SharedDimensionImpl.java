/*
 * Implements a remote metadata object for a shared dimension that adds one association, kept in
 * AssociatedDirectorys, to the attributes and associations it inherits from DimensionImpl.
 * Attributes travel as string maps: getAttrs, getUpdatedAttrs and getAttrsStates copy fields into
 * maps taken from MapPool, and setAttrs pushes value-and-state pairs back through the setters.
 * Associations are reached by name through getAssocs, getPopulatedAssocs, setMdObjectAssociation
 * and getMdObjectAssociation, which route to per-association getters and setters. The directory
 * list is loaded lazily from the server and merged with local edits on refresh. Setting it can
 * mark this object changed through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SharedDimension;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every public method declares RemoteException; the per-attribute state fields read below come
 * from the superclass, and a state value of exactly 1 is the condition getUpdatedAttrs uses to
 * include an attribute.
 */
public class SharedDimensionImpl extends DimensionImpl implements SharedDimension {
    /**
     * List behind the AssociatedDirectory association; null until a getter loads it or a setter
     * assigns it. It is the only association field declared in this class, and the other
     * association fields used below come from the superclass chain.
     */
    protected AssociationList AssociatedDirectorys;

    public SharedDimensionImpl() throws RemoteException {
        super();
    }

    public void initializeRequiredObjects() throws RemoteException {
        // Nothing beyond the superclass's required objects is added here.
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Appended after the superclass entries; the string is the field name, not the association
        // name "AssociatedDirectory" that setMdObjectAssociation matches.
        predObjects.add("AssociatedDirectorys");
    }

    public void resetStates() throws RemoteException {
        super.resetStates();
        // The list is null until loaded or set, and then there is nothing to reset.
        if (AssociatedDirectorys != null) {
            AssociatedDirectorys.resetState(1, true);
        }
        // Runs last, so this object's own state ends at 0 whatever the superclass reset left.
        setState(0);
    }

    public Map<String, String> getAttrs() throws RemoteException {

        // The caller gets all fourteen attributes, changed or not, as strings in a map obtained
        // from MapPool.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The key is "Id" but the value is the fully qualified id field, so key and field names
        // differ here.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Numbers become text through Double.toString, so a UsageVersion of 2 arrives as "2.0";
        // Cardinality below is converted the same way.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // The boolean goes through Converter.toString rather than String.valueOf, so its text form
        // is whatever that converter produces.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("DimensionType", DimensionType);
        attribute_map.put("Cardinality", Double.toString(Cardinality));
        attribute_map.put("UniqueName", UniqueName);
        attribute_map.put("SortOrder", SortOrder);

        return attribute_map;
    }

    /**
     * Only keys present in attrMap are applied; a missing key leaves that attribute as it was.
     * Each setter receives the value together with the state that came with it, so the state
     * travels with the value instead of being recomputed. Keys must match exactly the names
     * getAttrs writes.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
            name = null;
        }
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
            desc = null;
        }
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id is accepted here even though getAttrsStates always reports it as 2 and
            // getUpdatedAttrs never lists it.
            setId(id.getAttributeValue(), id.getAttributeState());
            id = null;
        }
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
            created = null;
        }
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
            updated = null;
        }
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
            LockedByAttr = null;
        }
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
            ChangeStateAttr = null;
        }
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            // The value arrives as a string, the same text form getAttrs produced; turning it back
            // into a number is left to setUsageVersion.
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
            UsageVersionAttr = null;
        }
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
            PublicTypeAttr = null;
        }
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
            IsHiddenAttr = null;
        }
        MdObjectAttribute DimensionTypeAttr = attrMap.get("DimensionType");
        if (DimensionTypeAttr != null) {
            setDimensionType(DimensionTypeAttr.getAttributeValue(), DimensionTypeAttr.getAttributeState());
            DimensionTypeAttr = null;
        }
        MdObjectAttribute CardinalityAttr = attrMap.get("Cardinality");
        if (CardinalityAttr != null) {
            setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
            CardinalityAttr = null;
        }
        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if (UniqueNameAttr != null) {
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
            UniqueNameAttr = null;
        }
        MdObjectAttribute SortOrderAttr = attrMap.get("SortOrder");
        if (SortOrderAttr != null) {
            setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
            SortOrderAttr = null;
        }
    }

    /** Returns all touched attrs and their values.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {

        // Only attributes whose state field equals exactly 1 are copied, and Id, MetadataCreated
        // and MetadataUpdated are never included, so the map holds at most eleven entries.
        // Example: if only m_strNameState and CardinalityState are 1, the map holds Name and
        // Cardinality, the latter as text such as "12.0".
        Map<String, String> attribute_map = MapPool.getMap();

        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }
        if (IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        if (DimensionTypeState == 1) {
            attribute_map.put("DimensionType", DimensionType);
        }
        if (CardinalityState == 1) {
            attribute_map.put("Cardinality", Double.toString(Cardinality));
        }
        if (UniqueNameState == 1) {
            attribute_map.put("UniqueName", UniqueName);
        }
        if (SortOrderState == 1) {
            attribute_map.put("SortOrder", SortOrder);
        }

        return attribute_map;
    }

    /** Returns ALL attributes and their states.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {

        // Every attribute is listed, each with its state field boxed through Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field read here; it is always reported as 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("DimensionType", Converter.toInteger(DimensionTypeState));
        attribute_map.put("Cardinality", Converter.toInteger(CardinalityState));
        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
        attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));

        return attribute_map;
    }

    public Map<String, AssociationList> getAssocs() throws RemoteException {

        // Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
        // accept, and all 36 fields are put whether loaded or still null.
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Singular key for the AssociatedDirectorys field; getAssocsWA uses the plural field name
        // instead.
        association_map.put("AssociatedDirectory", AssociatedDirectorys);
        association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Cubes", Cubes);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Implementors", Implementors);
        association_map.put("Levels", Levels);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Returns only non-null association objects, if that list has been retrieved. Otherwise
     * it returns no valid association objects.
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

        // Same 36 names as getAssocs, but a field is put only when it is non-null, that is, loaded
        // or set locally. Example: if only Levels and Cubes have been fetched, this map has 2
        // entries while getAssocs still has 36 keys.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (AssociatedDirectorys != null) {
            association_map.put("AssociatedDirectory", AssociatedDirectorys);
        }
        if (AssociatedOLAPSchemas != null) {
            association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        }
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
            association_map.put("Notes", Notes);
        }
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetClassifierMaps != null) {
            association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if (Cubes != null) {
            association_map.put("Cubes", Cubes);
        }
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Hierarchies != null) {
            association_map.put("Hierarchies", Hierarchies);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (Levels != null) {
            association_map.put("Levels", Levels);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (Measures != null) {
            association_map.put("Measures", Measures);
        }
        if (PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceClassifierMaps != null) {
            association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        }
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }

        return association_map;
    }

    /**
     * Routes a list to the setter for its own association name, compared case-sensitively with
     * equals. A null list, or a list whose name is null, throws NullPointerException before any
     * branch runs. An unknown name only prints an error line through the object store's util and
     * changes nothing.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedDirectory")) {
            // Uses the one-argument setter, so the list's existing state decides whether this
            // object is marked changed.
            setAssociatedDirectorys(inList);
        } else if (associationName.equals("AssociatedOLAPSchema")) {
            setAssociatedOLAPSchemas(inList);
        } else if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("TargetClassifierMaps")) {
            setTargetClassifierMaps(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("Cubes")) {
            setCubes(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Hierarchies")) {
            setHierarchies(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("Levels")) {
            setLevels(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("Measures")) {
            setMeasures(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceClassifierMaps")) {
            setSourceClassifierMaps(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up by the same names setMdObjectAssociation accepts, and every branch passes false.
     * For the directory list that means no call to getAssociatedObjects: an empty local list is
     * built when none exists. An unknown name prints an error line and returns null rather than
     * throwing, so callers must handle null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("AssociatedDirectory")) {
            return getAssociatedDirectorys(false);
        } else if (associationName.equals("AssociatedOLAPSchema")) {
            return getAssociatedOLAPSchemas(false);
        } else if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("TargetClassifierMaps")) {
            return getTargetClassifierMaps(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("Cubes")) {
            return getCubes(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Hierarchies")) {
            return getHierarchies(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("Levels")) {
            return getLevels(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("Measures")) {
            return getMeasures(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceClassifierMaps")) {
            return getSourceClassifierMaps(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    public Map<String, AssociationList> getAssocsWA() throws RemoteException {

        // Same 36 lists as getAssocs but keyed by field names. Five keys differ:
        // AssociatedDirectorys, AssociatedOLAPSchemas, TSObjectNamespaces, UsingPrototypes and
        // PrimaryPropertyGroups are plural here and singular there.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("AssociatedDirectorys", AssociatedDirectorys);
        association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Cubes", Cubes);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Implementors", Implementors);
        association_map.put("Levels", Levels);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Loads the directory list on first use. On later calls it refreshes from the server only when
     * the list reports isGoToServerForAssoc, and then it merges instead of replacing, so local
     * additions and recorded deletions are kept.
     */
    public AssociationList getAssociatedDirectorys() throws RemoteException, MdException {
        if (AssociatedDirectorys == null) {
            // Uses the same type string, true flag, properties string and parent that the fill-in
            // block below applies.
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory",
                    true, "010*00", this);
        } else if (AssociatedDirectorys.isGoToServerForAssoc()) {
            // The current list object is kept. It is changed in place and put back into the field,
            // so references held elsewhere to that object still see the merged contents.
            AssociationList tempList = AssociatedDirectorys;
            // always ask server for newest data/order
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory",
                    true, "010*00", this);
            // Walks the fresh server list backwards, inserting each item at index 0, so server
            // items end up at the front in server order, followed by entries that exist only
            // locally. Example: server [A, B, C] and local [B, X] with C's FQID among the deleted
            // items: C is skipped, B is moved to the front giving [B, X], and A is inserted giving
            // [A, B, X].
            for (int i = (AssociatedDirectorys.size()-1); i >= 0; i--) {
                CMetadata lObject = (CMetadata)AssociatedDirectorys.get(i);
                // An item already present is moved, not duplicated. A new item is added when
                // getDeletedItems is null, and otherwise only when its FQID is not listed there.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                } else if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false)) {
                    // Only re-add the item if it has not been previously deleted.
                    tempList.insertElementAt(lObject,0,false);
                }
            }
            AssociatedDirectorys = tempList;
            // State is reset on the kept object; the fresh server list is dropped once the merge
            // is done.
            AssociatedDirectorys.resetState(32);
        }
        // Fill in the association type and properties if the list has none yet
        if (AssociatedDirectorys.getAssociationType() == null) {
            // Only a list without an association type gets these values, so a list that already
            // carries a type keeps its own settings.
            AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
            AssociatedDirectorys.setIsPredAssoc(true);
            AssociatedDirectorys.setParent(this);
            AssociatedDirectorys.setProperties("010*00");
        }
        return AssociatedDirectorys;
    }

    /**
     * Same load-and-merge as getAssociatedDirectorys(), then element 0 is returned as a Directory,
     * or null when the list is empty. Only the first element is returned even if the list holds
     * more.
     */
    public Directory getAssociatedDirectory() throws RemoteException, MdException {
        if (AssociatedDirectorys == null) {
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory",
                    true, "010*00", this);
        } else if (AssociatedDirectorys.isGoToServerForAssoc()) {
            // This merge repeats the one in getAssociatedDirectorys(); a change to one copy must
            // be made in the other as well.
            AssociationList tempList = AssociatedDirectorys;
            // always ask server for newest data/order
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory",
                    true, "010*00", this);
            for (int i = (AssociatedDirectorys.size()-1); i >= 0; i--) {
                CMetadata lObject = (CMetadata)AssociatedDirectorys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                } else if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false)) {
                    // Only re-add the item if it has not been previously deleted.
                    tempList.insertElementAt(lObject,0,false);
                }
            }
            AssociatedDirectorys = tempList;
            AssociatedDirectorys.resetState(32);
        }
        // Fill in the association type and properties if the list has none yet
        if (AssociatedDirectorys != null && AssociatedDirectorys.getAssociationType() == null) {
            AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
            AssociatedDirectorys.setIsPredAssoc(true);
            AssociatedDirectorys.setParent(this);
            AssociatedDirectorys.setProperties("010*00");
        }
        // An empty list yields null rather than an exception.
        if (AssociatedDirectorys.size() == 0) {
            return null;
        }
        // The cast requires element 0 to be a Directory; any other type throws ClassCastException.
        return (Directory)AssociatedDirectorys.get(0);
    }

    /**
     * With fGoToServer true the field is replaced outright by the server list. Unlike the
     * no-argument getter there is no merge, so entries held only by the previous list object are
     * no longer reachable through the field. With false the server is not asked, and a missing
     * list is replaced by an empty one built locally with the same type, name, flag and
     * properties.
     */
    public AssociationList getAssociatedDirectorys(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory",
                    true, "010*00", this);
        } else {
            if (AssociatedDirectorys == null) {
                AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions","AssociatedDirectory",
                        true, "010*00", this);
            }
        }
        // Fill in the association type and properties if the list has none yet
        if (AssociatedDirectorys != null && AssociatedDirectorys.getAssociationType() == null) {
            AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
            AssociatedDirectorys.setIsPredAssoc(true);
            AssociatedDirectorys.setParent(this);
            AssociatedDirectorys.setProperties("010*00");
        }
        return AssociatedDirectorys;
    }

    /**
     * Stores the list as given, including null. Opposite-side links are updated only when the list
     * had no association type and is being filled in here.
     */
    public void setAssociatedDirectorys(AssociationList list) throws RemoteException {
        AssociatedDirectorys = list;
        if (AssociatedDirectorys != null) {
            if (AssociatedDirectorys.getAssociationType() == null) {
                AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
                AssociatedDirectorys.setIsPredAssoc(true);
                AssociatedDirectorys.setParent(this);
                AssociatedDirectorys.setProperties("010*00");
                AssociatedDirectorys.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is non-zero and its lowest bit
            // is clear. Example: state 32 gives 32 & 1 = 0, so setState(1) runs and this object
            // joins the change list; states 0, 1 and 33 leave this object alone.
            if (((AssociatedDirectorys.getState() & 1) <= 0) && (AssociatedDirectorys.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The caller supplies the state to stamp on the list, instead of the list's own state being
     * inspected as in the one-argument setter.
     */
    public void setAssociatedDirectorys(AssociationList list, int state) throws RemoteException {
        AssociatedDirectorys = list;
        if (AssociatedDirectorys != null && AssociatedDirectorys.getAssociationType() == null) {
            AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
            AssociatedDirectorys.setIsPredAssoc(true);
            AssociatedDirectorys.setParent(this);
            AssociatedDirectorys.setProperties("010*00");
            AssociatedDirectorys.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object changed and adds it to the change list; with
        // state 1 only the list's state is set. Example: state 0 sets this object to 1 while the
        // list itself ends at 0.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (AssociatedDirectorys != null) {
                AssociatedDirectorys.setState(state);
            }
        }
        if (AssociatedDirectorys != null) {
            AssociatedDirectorys.setState(state);
        }
    }

    /**
     * Stores one directory at index 0 of the list, creating an empty list first when none exists,
     * then updates the opposite side of the association.
     */
    public void setAssociatedDirectory(Directory inObject) throws RemoteException {
        if (AssociatedDirectorys == null) {
            AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions","AssociatedDirectory",
                    true, "010*00", this);
        }
        // A list holding exactly one entry has that entry removed before the new directory is set
        // at index 0; lists of any other size are not cleared here.
        if (AssociatedDirectorys.size() == 1) {
            // need to remove existing
            AssociatedDirectorys.removeElementAt(0);
        }
        AssociatedDirectorys.set(0,inObject);
        AssociatedDirectorys.updateOppositeSideAssn();
        // Marking happens every time, unlike the one-argument list setter, which checks the list's
        // state bits first.
        setState(1);
        addElementToChangeList(this);
    }

}
