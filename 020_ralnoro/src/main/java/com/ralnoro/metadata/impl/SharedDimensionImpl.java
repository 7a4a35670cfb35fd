/*
 * Maps a shared dimension's metadata between Java fields and name-keyed maps, and manages one
 * extra association, the list of associated Directory objects, on top of everything inherited from
 * DimensionImpl. Attribute and association maps are taken from MapPool and filled under fixed
 * string keys. setAttrs and setMdObjectAssociation go the other way, routing each key to its
 * setter. The AssociatedDirectorys field is shared by every accessor: it stays null until fetched,
 * created or set, and when the list asks to go to the server, fresh results are merged into the
 * local list rather than replacing it. Setters record an edit by setting this object's state to 1
 * and adding it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SharedDimension;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Every attribute and association except AssociatedDirectorys lives in an inherited field, which
 * the map builders and dispatchers below read and write directly by name.
 */
public class SharedDimensionImpl extends DimensionImpl implements SharedDimension {

    /**
     * Holds the Directory association for this object. It is null until a getter loads it, a local
     * path creates it empty, or a setter stores it, and every accessor below reads and replaces
     * this one field.
     */
    protected AssociationList AssociatedDirectorys;

    /**
     * Initialize required objects in the predObject list.
     */
    @Override
    public void initializeRequiredObjects()
    {
        // Delegates unchanged, so the required objects are exactly those the superclass registers.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize Type Specific required objects in the predObject list.
     */
    @Override
    public void initializePredObjects()
    {
        super.initializePredObjects();

        // Appends the plural field name after the superclass entries; this matches the field and
        // the getAssocsWA key, not the singular AssociatedDirectory key used by getAssocs and the
        // two dispatchers.
        this.predObjects.add("AssociatedDirectorys");

    }

    /**
     * Resets inherited states first, then the Directory list's state when a list exists, and sets
     * this object's own state to 0 last, so this object ends at 0 whatever the earlier resets
     * left.
     */
    public void resetStates()
    {
        super.resetStates();

        if (this.AssociatedDirectorys != null) {
            // A null list is skipped, since nothing was loaded or set for this association.
            this.AssociatedDirectorys.resetState(1, true);
        }
        this.setState(0);
    }

    /**
     * Puts every attribute under its key, null and unchanged values included. Numeric fields pass
     * through Double.toString, so a Cardinality of 12 comes back as the string "12.0" and must be
     * parsed by readers.
     */
    public Map getAttrs()
    {
        Map attribute_map = null;
        // The result of instance() is ignored; the map itself comes from the static getMap call,
        // and the same pair opens every map builder in this class.
        MapPool.instance();
        attribute_map = (Map) MapPool.getMap();

        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        // The Id key carries m_strFQID, and setAttrs routes an incoming Id back through setId.
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);

        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("DimensionType", this.DimensionType);
        attribute_map.put("Cardinality", Double.toString(this.Cardinality));
        attribute_map.put("UniqueName", this.UniqueName);
        attribute_map.put("SortOrder", this.SortOrder);
        return attribute_map;

    }

    /**
     * Applies only keys present in attrMap, passing each attribute's value and state to its
     * setter. A missing key leaves that field as it is, an empty map changes nothing, and a value
     * that is not an MdObjectAttribute fails the cast with ClassCastException.
     */
    public void setAttrs(Map attrMap)
    {
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null) {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null) {
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null) {
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null) {
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null) {
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute DimensionTypeAttr = (MdObjectAttribute) attrMap.get("DimensionType");
        if (DimensionTypeAttr != null) {
            this.setDimensionType(DimensionTypeAttr.getAttributeValue(), DimensionTypeAttr.getAttributeState());
        }
        DimensionTypeAttr = null;
        MdObjectAttribute CardinalityAttr = (MdObjectAttribute) attrMap.get("Cardinality");
        if (CardinalityAttr != null) {
            this.setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
        }
        CardinalityAttr = null;
        MdObjectAttribute UniqueNameAttr = (MdObjectAttribute) attrMap.get("UniqueName");
        if (UniqueNameAttr != null) {
            this.setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        }
        UniqueNameAttr = null;
        MdObjectAttribute SortOrderAttr = (MdObjectAttribute) attrMap.get("SortOrder");
        if (SortOrderAttr != null) {
            this.setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
        }
        SortOrderAttr = null;
    }

    /**
     * Includes an attribute only when its state field equals 1, so an object whose states are all
     * 0 yields an empty map. Id, MetadataCreated and MetadataUpdated are never included here,
     * whatever their states.
     */
    public Map getUpdatedAttrs()
    {
        Map attribute_map = null;
        MapPool.instance();
        attribute_map = (Map) MapPool.getMap();

        if (this.m_strNameState == 1) {
            attribute_map.put("Name", this.m_strName);
        }

        if (this.m_strDescState == 1) {
            attribute_map.put("Desc", this.m_strDesc);
        }

        if (this.LockedByState == 1) {
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if (this.ChangeStateState == 1) {
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if (this.UsageVersionState == 1) {
            // Sent in the same Double.toString form as getAttrs; for example, a UsageVersion of 2
            // becomes "2.0".
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        if (this.PublicTypeState == 1) {
            attribute_map.put("PublicType", this.PublicType);
        }
        if (this.DimensionTypeState == 1) {
            attribute_map.put("DimensionType", this.DimensionType);
        }
        if (this.CardinalityState == 1) {
            attribute_map.put("Cardinality", Double.toString(this.Cardinality));
        }
        if (this.UniqueNameState == 1) {
            attribute_map.put("UniqueName", this.UniqueName);
        }
        if (this.SortOrderState == 1) {
            attribute_map.put("SortOrder", this.SortOrder);
        }
        return attribute_map;

    }

    /**
     * Reports each attribute's state as an Integer under the same keys that getAttrs uses, so the
     * two maps can be read side by side.
     */
    public Map getAttrsStates()
    {
        Map attribute_map = null;
        MapPool.instance();
        attribute_map = (Map) MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id has no tracked state field here and is always reported with the constant 2.
        attribute_map.put("Id", Converter.toInteger(2));
        // The MetadataCreated and MetadataUpdated states appear here even though getUpdatedAttrs
        // never sends those two keys.
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attribute_map.put("DimensionType", Converter.toInteger(this.DimensionTypeState));
        attribute_map.put("Cardinality", Converter.toInteger(this.CardinalityState));
        attribute_map.put("UniqueName", Converter.toInteger(this.UniqueNameState));
        attribute_map.put("SortOrder", Converter.toInteger(this.SortOrderState));
        return attribute_map;

    }

    /**
     * Puts every association list, null or not, under its association name. Five keys are singular
     * while their fields are plural: AssociatedDirectory, AssociatedOLAPSchema, TSObjectNamespace,
     * UsingPrototype and PrimaryPropertyGroup. The keys match the dispatchers, so an entry can be
     * fed back through setMdObjectAssociation or getMdObjectAssociation.
     */
    public Map getAssocs()
    {
        Map association_map = null;
        MapPool.instance();
        association_map = (Map) MapPool.getMap();

        // This entry is the only one backed by a field of this class; the rest read inherited
        // fields.
        association_map.put("AssociatedDirectory", this.AssociatedDirectorys);
        association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);

        association_map.put("Cubes", this.Cubes);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Hierarchies", this.Hierarchies);
        association_map.put("Implementors", this.Implementors);
        association_map.put("Levels", this.Levels);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("Measures", this.Measures);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;

    }

    /**
     * Uses the same keys as getAssocs but skips null lists, so associations that were never loaded
     * or set are absent. A non-null but empty list is still included.
     */
    public Map getPopulatedAssocs()
    {
        Map association_map = null;
        MapPool.instance();
        association_map = (Map) MapPool.getMap();

        if (this.AssociatedDirectorys != null) {
            association_map.put("AssociatedDirectory", this.AssociatedDirectorys);
        }
        if (this.AssociatedOLAPSchemas != null) {
            association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
        }
        if (this.Changes != null) {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.Keywords != null) {
            association_map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
            association_map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
            association_map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TargetClassifierMaps != null) {
            association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        }
        if (this.TargetTransformations != null) {
            association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            association_map.put("AccessControls", this.AccessControls);
        }

        if (this.Cubes != null) {
            association_map.put("Cubes", this.Cubes);
        }
        if (this.Documents != null) {
            association_map.put("Documents", this.Documents);
        }
        if (this.Extensions != null) {
            association_map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
            association_map.put("Groups", this.Groups);
        }
        if (this.Hierarchies != null) {
            association_map.put("Hierarchies", this.Hierarchies);
        }
        if (this.Implementors != null) {
            association_map.put("Implementors", this.Implementors);
        }
        if (this.Levels != null) {
            association_map.put("Levels", this.Levels);
        }
        if (this.LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.Measures != null) {
            association_map.put("Measures", this.Measures);
        }
        if (this.PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            association_map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceClassifierMaps != null) {
            association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        }
        if (this.SourceTransformations != null) {
            association_map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.Timestamps != null) {
            association_map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
            association_map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Variables != null) {
            association_map.put("Variables", this.Variables);
        }
        return association_map;

    }

    /**
     * * Set the values of the association list that you pass in this method.
     * * The list's association name selects which association is replaced.
     */
    public void setMdObjectAssociation(AssociationList inList)
    {
        // A null inList or a null association name throws NullPointerException here or at the
        // first equals, before any field changes.
        String associationName = inList.getAssociationName();

        // Names are matched exactly and case-sensitively, in order. Each branch hands the whole
        // list to its setter, and for AssociatedDirectory that setter decides from the list's
        // state whether to mark this object changed.
        if (associationName.equals("AssociatedDirectory")) {
            this.setAssociatedDirectorys(inList);
        } else if (associationName.equals("AssociatedOLAPSchema")) {
            this.setAssociatedOLAPSchemas(inList);
        } else if (associationName.equals("Changes")) {
            this.setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(inList);
        } else if (associationName.equals("Keywords")) {
            this.setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            this.setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            this.setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(inList);
        } else if (associationName.equals("TargetClassifierMaps")) {
            this.setTargetClassifierMaps(inList);
        } else if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            this.setAccessControls(inList);
        }

        else if (associationName.equals("Cubes")) {
            this.setCubes(inList);
        } else if (associationName.equals("Documents")) {
            this.setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            this.setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            this.setGroups(inList);
        } else if (associationName.equals("Hierarchies")) {
            this.setHierarchies(inList);
        } else if (associationName.equals("Implementors")) {
            this.setImplementors(inList);
        } else if (associationName.equals("Levels")) {
            this.setLevels(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(inList);
        } else if (associationName.equals("Measures")) {
            this.setMeasures(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            this.setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            this.setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(inList);
        } else if (associationName.equals("SourceClassifierMaps")) {
            this.setSourceClassifierMaps(inList);
        } else if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            this.setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            this.setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            this.setVariables(inList);
        } else {
            // An unknown name only prints an error. No field changes and no exception is raised,
            // so the caller gets no signal back.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * * Get the list of CMetadata objects for the named association,
     * * without going to the server.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch passes false. For AssociatedDirectory this means a missing list is created
        // empty locally instead of being fetched.
        if (associationName.equals("AssociatedDirectory")) {
            return getAssociatedDirectorys(false);
        } else if (associationName.equals("AssociatedOLAPSchema")) {
            return getAssociatedOLAPSchemas(false);
        } else if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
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
        }

        else if (associationName.equals("Cubes")) {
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
            // Unknown names print an error and return null, so callers must check for null even
            // though known names never reach this branch.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /** Returns all the associations in a map where the key is the property name without
        the "get" and the value is the association list **/
    public Map getAssocsWA() 
    {
        // Holds the same lists as getAssocs but keyed by field name, so AssociatedDirectory
        // becomes AssociatedDirectorys and PrimaryPropertyGroup becomes PrimaryPropertyGroups.
        // Null lists are included.
        Map association_map = null;
        MapPool.instance();
        association_map = (Map) MapPool.getMap();

        association_map.put("AssociatedDirectorys", this.AssociatedDirectorys);
        association_map.put("AssociatedOLAPSchemas", this.AssociatedOLAPSchemas);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Cubes", this.Cubes);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Hierarchies", this.Hierarchies);
        association_map.put("Implementors", this.Implementors);
        association_map.put("Levels", this.Levels);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("Measures", this.Measures);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    //Get Accessors For Predefined Associations
    //For AssociatedDirectorys

    /**
     * ****************************************************************
     * Return the list of Directory objects associated with this dimension,
     * merging in server results when a refresh is pending
     * ****************************************************************
     */
    public AssociationList getAssociatedDirectorys() throws MdException
    {
        // First access fetches through getAssociatedObjects with a fixed type name, role name,
        // true flag, property string and this as parent. The same five arguments appear in every
        // loader and constructor call below and must stay in step.
        if (this.AssociatedDirectorys == null) {
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
        } else if (AssociatedDirectorys.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedDirectorys;
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
            CMetadata lObject = null;
            // Walks the server results backwards and inserts each at index 0, so they end at the
            // front in server order. Example: local [B, X], server [A, B]. At i=1, B is moved to
            // the front, giving [B, X]; at i=0, A is inserted, giving [A, B, X], and the
            // local-only X stays after the server items.
            for (int i = AssociatedDirectorys.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) AssociatedDirectorys.get(i);
                // An object already held locally is moved to the front rather than added a second
                // time.
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() != null) {
                    if (tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                } else {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list object is kept, so callers already holding it still see the
            // merged contents; its state is then reset with 32.
            AssociatedDirectorys = tempList;
            AssociatedDirectorys.resetState(32);
        }

        // A list with no association type gets the type, predefined flag, parent and property
        // string. A list that already has a type is left as it is.
        if (AssociatedDirectorys.getAssociationType() == null) {
            AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
            AssociatedDirectorys.setIsPredAssoc(true);
            AssociatedDirectorys.setParent(this);
            AssociatedDirectorys.setProperties("010*00");
        }
        return AssociatedDirectorys;
    }

    /**
     * ****************************************************************
     * Return the first Directory object associated with this dimension, or null
     * ****************************************************************
     */
    public Directory getAssociatedDirectory() throws MdException
    {
        // Loads and merges exactly as the no-argument getAssociatedDirectorys does, then returns
        // only one element.
        if (this.AssociatedDirectorys == null) {
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
        } else if (AssociatedDirectorys.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedDirectorys;
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
            CMetadata lObject = null;
            for (int i = AssociatedDirectorys.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) AssociatedDirectorys.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() != null) {
                    if (tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                } else {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedDirectorys = tempList;
            AssociatedDirectorys.resetState(32);
        }

        if (AssociatedDirectorys != null) {
            if (AssociatedDirectorys.getAssociationType() == null) {
                AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
                AssociatedDirectorys.setIsPredAssoc(true);
                AssociatedDirectorys.setParent(this);
                AssociatedDirectorys.setProperties("010*00");
            }
        }

        // An empty list gives null. Otherwise element 0 is cast to Directory, so a first element
        // of another type throws ClassCastException.
        if (AssociatedDirectorys.size() == 0) {
            return null;
        } else {
            return (Directory) AssociatedDirectorys.get(0);
        }
    }

    /**
     * ****************************************************************
     * Return the list of Directory objects associated with this dimension,
     * reloading it from the server when requested
     * ****************************************************************
     */
    public AssociationList getAssociatedDirectorys(boolean fGoToServer) throws MdException
    {
        
        // true always replaces the field with a freshly fetched list without merging, so the old
        // list and any unsaved local changes in it are no longer referenced by this object.
        if (fGoToServer) {
            AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
        } else if (this.AssociatedDirectorys == null) {
            AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
        }

        if (AssociatedDirectorys != null) {
            if (AssociatedDirectorys.getAssociationType() == null) {
                AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
                AssociatedDirectorys.setIsPredAssoc(true);
                AssociatedDirectorys.setParent(this);
                AssociatedDirectorys.setProperties("010*00");
            }
        }
        return AssociatedDirectorys;
    }

    /**
     * ****************************************************************
     * Set the AssociationList of Directory objects to be associated with this dimension
     * ****************************************************************
     */
    public void setAssociatedDirectorys(AssociationList list)
    {
        // The list is stored as given, null included. A null clears the association without
        // marking this object changed.
        AssociatedDirectorys = list;

        if (AssociatedDirectorys != null) {
            if (AssociatedDirectorys.getAssociationType() == null) {
                AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
                AssociatedDirectorys.setIsPredAssoc(true);
                AssociatedDirectorys.setParent(this);
                AssociatedDirectorys.setProperties("010*00");
                // The opposite-side update runs only when this setter configures the list, meaning
                // its type was null. A list that already had a type is stored without this update.
                AssociatedDirectorys.updateOppositeSideAssn();
            }

            // Marks this object changed only when the list's state is nonzero with the 1 bit
            // clear. State 4 gives 4 & 1 = 0 and is nonzero, so it marks. States 1 and 3 have the
            // bit set, and state 0 fails the second test, so neither marks.
            if (((AssociatedDirectorys.getState() & 1) <= 0) && (AssociatedDirectorys.getState() != 0)) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * ****************************************************************
     * Set the AssociationList of Directory objects to be associated with this dimension,
     * together with the state of the list
     * ****************************************************************
     */
    public void setAssociatedDirectorys(AssociationList list, int state)
    {
        // Stores and configures the list the same way as the one-argument setter, then applies the
        // given state.
        AssociatedDirectorys = list;
        if (AssociatedDirectorys != null) {
            if (AssociatedDirectorys.getAssociationType() == null) {
                AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
                AssociatedDirectorys.setIsPredAssoc(true);
                AssociatedDirectorys.setParent(this);
                AssociatedDirectorys.setProperties("010*00");
                AssociatedDirectorys.updateOppositeSideAssn();
            }
        }
        // Any state other than 1 marks this object changed.
        if (state != 1) {
            // State 0 marks this object here, unlike the one-argument setter, where a zero list
            // state marks nothing. Example: state 2 marks this object and leaves the list at 2,
            // while state 1 only sets the list.
            this.setState(1);
            this.addElementToChangeList(this);
            if (AssociatedDirectorys != null) AssociatedDirectorys.setState(state);
        }
        // The list receives the given state on every path, so the state is lost only when the list
        // is null.
        if (AssociatedDirectorys != null) {
            AssociatedDirectorys.setState(state);
        }
    }

    /**
     * ****************************************************************
     * Set the single Directory object associated with this dimension
     * ****************************************************************
     */
    public void setAssociatedDirectory(Directory inObject)
    {
        // A missing list is created locally, with no server call, using the same five arguments as
        // the loaders.
        if (AssociatedDirectorys == null) {
            AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
        }
        // A single existing element is removed before the new object is written at index 0; lists
        // of any other size skip this removal.
        if (this.AssociatedDirectorys.size() == 1) {
            this.AssociatedDirectorys.removeElementAt(0);
        }
        this.AssociatedDirectorys.set(0, inObject);
        // After the write, the opposite side is updated and this object is marked changed
        // unconditionally, unlike the list setters, which check the state first.
        this.AssociatedDirectorys.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }

}
