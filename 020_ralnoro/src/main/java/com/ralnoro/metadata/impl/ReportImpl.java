/*
 * Models a report metadata object on top of ClassifierImpl, adding one string attribute,
 * ReportType, and two association lists, ReportLocations and FileRefs. Attribute values come in
 * through setAttrs, which routes each key present to a two-argument setter, and go out through
 * getAttrs, getUpdatedAttrs and getAttrsStates, each filling a map taken from MapPool.
 * Associations are reached by name through setMdObjectAssociation and getMdObjectAssociation,
 * which map the name to a typed setter or getter. The two local lists are loaded lazily through
 * getAssociatedObjects and stamped with their type, parent and properties on first use. Setters
 * record a change by calling setState(1) and addElementToChangeList(this), and resetStates clears
 * these marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Report;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class implements the Report Interface
 * 
 * @see com.ralnoro.metadata.Report
 * @deprecated
 */
@Deprecated
public class ReportImpl extends com.ralnoro.metadata.impl.ClassifierImpl implements Report {

    /**
     * Current ReportType value; starts as the empty string, so getAttrs reports "" rather than
     * null until a setter runs.
     */
    protected String ReportType = "";

    /**
     * State flags for ReportType; 0 until a setter runs, 1 after the one-argument setter, any
     * caller-chosen value with the two-argument setter, and 2 after resetStates if it was nonzero.
     */
    protected int ReportTypeState = 0;

    /**
     * A limit of 64 characters published through getReportTypeMaxLength; the setters in this class
     * store whatever string they receive.
     */
    protected final int ReportTypeMaxLength = 64;

    /**
     * Lazily built list of associated report locations; it stays null until a getter or setter
     * creates it, and getPopulatedAssocs leaves it out while null.
     */
    protected AssociationList ReportLocations;

    /**
     * Lazily built list of associated file references; it follows the same null-until-used rule as
     * ReportLocations.
     */
    protected AssociationList FileRefs;

    /**
     * Adds no required objects of its own, so the superclass list is used unchanged.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Appends ReportLocations after the superclass entries; FileRefs is not added, which matches
     * the isPredAssoc false flag that its getters and setters set.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("ReportLocations");
    }

    /**
     * Resets the object's states to their default values.
     */
    @Override
    public void resetStates() {
        // Superclass states are reset first, then this class's own attribute and association
        // states.
        super.resetStates();
        // A ReportType that was never set keeps state 0; any other state, for example 1 after a
        // setter, becomes 2.
        if (ReportTypeState != 0)
            setReportTypeState(2);
        // Only lists that already exist are reset, so a list that was never loaded stays null and
        // is not created here.
        if (ReportLocations != null)
            ReportLocations.resetState(1, true);
        if (FileRefs != null)
            FileRefs.resetState(1, true);
        // The object's own state is cleared last, after its attributes and lists, so none of the
        // steps above can leave it marked as changed.
        setState(0);
    }

    /**
     * Gets a Map containing all the attribute names and respective values
     * associated with this object.
     * 
     * @return Map of this object's attributes.
     * @see java.util.Map
     */
    @Override
    public Map<String, String> getAttrs() {
        // MapPool.instance() is called before getMap() here and in every other map-building method
        // in this class; the map returned belongs to the pool, not to this object.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Non-string attributes are turned into text, so a UsageVersion of 1 appears as "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden goes through Converter.toString rather than String.valueOf, so its text form is
        // whatever Converter produces.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // ReportType is read straight from the field, without the populateAttributes call that
        // getReportType makes.
        attribute_map.put("ReportType", ReportType);
        return attribute_map;
    }

    /**
     * Sets multiple attributes associated with this object. Only attributes which belong to this MdObject should be
     * sent in the attributeMap.
     * 
     * @param attrMap
     *            a Map containing the attribute names and their values
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Every key is optional: a missing key leaves that attribute unchanged, and each key
        // present is passed to its two-argument setter together with its own state, so the caller
        // decides whether the change is recorded.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute ReportTypeAttr = (MdObjectAttribute) attrMap.get("ReportType");
        if (ReportTypeAttr != null) {
            // With the state passed along, a ReportType whose state has bit 1 set, such as 1 or 3,
            // marks this object changed, while a state such as 2 only stores the value.
            setReportType(ReportTypeAttr.getAttributeValue(), ReportTypeAttr.getAttributeState());
        }
        ReportTypeAttr = null;
    }

    /**
     * Gets a Map containing all the attribute names and respective values associated with this which have been MODIFIED
     * 
     * @return Map of this object's attributes.
     * @see java.util.Map
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Each check needs the state to equal exactly 1, so an attribute whose state is 3 is left
        // out even though bit 1 is set; Id and the two Metadata timestamps are never included.
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // ReportType is included only after the one-argument setter, or the two-argument setter
        // called with state 1.
        if (ReportTypeState == 1)
            attribute_map.put("ReportType", ReportType);
        return attribute_map;
    }

    /**
     * Gets a Map containing all the attribute names and their bitmask states
     * 
     * @return Map of this object's attribute states.
     * @see java.util.Map
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2 whatever has been done to the Id field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        // States go in as stored, so after resetStates a ReportType that had been set shows 2
        // here.
        attribute_map.put("ReportType", Converter.toInteger(ReportTypeState));
        return attribute_map;
    }

    /**********************************************************************************************************************
     * +
     * 
     * Associations
     * +
     **********************************************************************************************************************/
    /**
     * Gets a Map containing all the association names & their respective AssociationLists.
     * 
     * @return Map of this object's associations.
     * @see java.util.Map
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        // Every association is put in, null ones included, so a caller must check each value; keys
        // use the same names that setMdObjectAssociation and getMdObjectAssociation accept.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        // The key is the singular "ReportLocation", matching the dispatch methods, while
        // getAssocsWA uses "ReportLocations" for the same list.
        association_map.put("ReportLocation", ReportLocations);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        // FileRefs is put in under its own field name, in both this map and getAssocsWA.
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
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
     * Gets a Map containing all the association names & their respective non-null AssociationLists.
     * 
     * @return Map of this object's associations.
     * @see java.util.Map
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Only fields that are already non-null are put in; nothing is loaded, so a list that has
        // never been touched does not appear.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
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
        // Same singular key as in getAssocs, so the result can be passed back through
        // setMdObjectAssociation.
        if (ReportLocations != null) {
            association_map.put("ReportLocation", ReportLocations);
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
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (FileRefs != null) {
            association_map.put("FileRefs", FileRefs);
        }
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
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
     * Routes a list to the setter for its association name, taken from the list itself; a null
     * list or a list with a null name throws NullPointerException at the lookup or the first
     * equals call, and an unknown name only prints an error and changes nothing.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();

        // Names are compared exactly and case-sensitively, and each match returns at once, so at
        // most one setter runs.
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        } else if (associationName.equals("ReportLocation")) {
            // The singular name "ReportLocation" reaches the one-argument setReportLocations,
            // which marks this object changed only under the state rule described there.
            setReportLocations(inList);
            return;
        } else if (associationName.equals("TargetClassifierMaps")) {
            setTargetClassifierMaps(inList);
            return;
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        } else if (associationName.equals("FileRefs")) {
            // FileRefs goes to the one-argument setFileRefs, which follows the same state rule.
            setFileRefs(inList);
            return;
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        } else if (associationName.equals("SourceClassifierMaps")) {
            setSourceClassifierMaps(inList);
            return;
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        } else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Gets the associated objects for the given association name.
     * 
     * @param associationName
     * @return AssociationList
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Every branch calls its getter with false, so this method never contacts the server for
        // the two lists defined here; it returns the local list, or a new empty one if none exists
        // yet.
        if (associationName.equals("Changes")) {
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
        } else if (associationName.equals("ReportLocation")) {
            // For "ReportLocation", a null field is replaced by an empty list built with the same
            // type, flag and properties as the server query.
            return getReportLocations(false);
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
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("FileRefs")) {
            return getFileRefs(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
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
            // Unknown names give null rather than an exception, after printing the error.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /**
     * Gets a Map containing all the association names & their respective AssociationLists, keyed by the plural
     * association names.
     * 
     * @return Map of this object's associations.
     * @see java.util.Map
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        // Same associations as getAssocs, but keyed by plural names such as "ReportLocations",
        // "TSObjectNamespaces" and "PrimaryPropertyGroups"; null lists are included here too.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("ReportLocations", ReportLocations);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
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
     * Gets the ReportType Attribute of the ReportImpl object
     * 
     * @return The ReportType value
     */
    public String getReportType() {
        // The current state is passed to the inherited populateAttributes before the field is
        // read, so a read can depend on whether ReportType was set or reset.
        populateAttributes(ReportTypeState);
        return ReportType;
    }

    /**********************************************************************************************************************
     * +
     * 
     * Attributes
     * +
     **********************************************************************************************************************/
    /**
     * Gets the state of the attribute ReportType.
     * 
     * @return int ReportTypeState
     */
    public int getReportTypeState() {
        return ReportTypeState;
    }

    /**
     * Gets the ReportTypeMaxLength Attribute of the ReportImpl object
     * 
     * @return The ReportTypeMaxLength value
     */
    public int getReportTypeMaxLength() {
        return ReportTypeMaxLength;
    }

    /**
     * Sets the ReportType Attribute of the ReportImpl object
     * 
     * @param inReportType
     *            The new ReportType value
     */
    public void setReportType(String inReportType) {
        // Always records a change: state 1 for the attribute, state 1 for the object, and this
        // object added to the change list, even when the new value equals the old one.
        ReportType = inReportType;
        setReportTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the ReportType Attribute of the ReportImpl object
     * 
     * @param inReportType
     *            The new ReportType value
     */
    public void setReportType(String inReportType, int state) {
        // Value and state are stored as given; only when bit 1 of state is set, for example 1 or
        // 3, is the object marked changed and added to the change list, so state 2 stores
        // silently.
        ReportType = inReportType;
        setReportTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute ReportType.
     */
    public void setReportTypeState(int state) {
        // Stores the state only, with no change-list entry; resetStates uses this to move a
        // nonzero state to 2.
        ReportTypeState = state;
    }

    /**
     * Gets the ReportLocations Association of the ReportImpl object. Log into server and ask for associated objects. If
     * GoToServerForAssoc is set to true, it will go to server to retrieve the associated objects. Any new objects added
     * will be set to the first in the list and any objects that were deleted previously will be removed from this list.
     * Associated properties are set appropriately once the association list is retrieved. Note - it relies on
     * getAssociatedObjects to set the AssociationList in MdObject.
     * 
     * @return ReportLocations AssociationList.
     */
    public com.ralnoro.metadata.AssociationList getReportLocations() throws MdException {
        // On first call the list is fetched from the server; later calls fetch again only when the
        // existing list asks for it through isGoToServerForAssoc.
        if (ReportLocations == null) {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        } else {
            if (ReportLocations.isGoToServerForAssoc()) {
                // The local list is kept so that local edits survive the merge with the fresh
                // server list.
                AssociationList tempList = ReportLocations;
                ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
                // Walking the server list backwards and inserting each entry at index 0 puts the
                // server entries at the front in server order, followed by entries that exist only
                // locally; for server [A,B] and local [B,C], B moves to the front giving [B,C],
                // then A is inserted giving [A,B,C].
                for (int i = ReportLocations.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) ReportLocations.get(i);
                    if (tempList.contains(lObject)) {
                        // An entry already held locally is moved rather than duplicated.
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // make sure the associated object wasn't
                        // deleted previously
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // A server entry whose FQID is in the local deleted-items list is
                            // skipped, so a deletion not yet saved is not undone by the refresh.
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                // The merged local list becomes the field again, replacing the fresh server list.
                ReportLocations = tempList;
                // The merged list is given state 32 with resetState before the type stamp and
                // return.
                ReportLocations.resetState(32);
            }
        }
        // A list without an association type is stamped with the report-location type, the
        // predecessor flag, this object as parent and the properties string, the same values used
        // for the server query.
        if (ReportLocations.getAssociationType() == null) {
            ReportLocations.setAssociationType("ReportLocation-Reports");
            ReportLocations.setIsPredAssoc(true);
            ReportLocations.setParent(this);
            ReportLocations.setProperties("010*00");
        }
        return ReportLocations;
    }

    /**
     * Gets the ReportLocation Association of the ReportImpl object.
     * 
     * @return ContentLocation
     */
    public com.ralnoro.metadata.ContentLocation getReportLocation() throws MdException {
        // Loads and merges exactly as getReportLocations() does, then returns only the first
        // entry.
        if (ReportLocations == null) {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        } else {
            if (ReportLocations.isGoToServerForAssoc()) {
                AssociationList tempList = ReportLocations;
                ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
                for (int i = ReportLocations.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) ReportLocations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // make sure the associated object wasn't
                        // deleted previously
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                ReportLocations = tempList;
                ReportLocations.resetState(32);
            }
        }
        if (ReportLocations != null) {
            if (ReportLocations.getAssociationType() == null) {
                ReportLocations.setAssociationType("ReportLocation-Reports");
                ReportLocations.setIsPredAssoc(true);
                ReportLocations.setParent(this);
                ReportLocations.setProperties("010*00");
            }
        }
        // An empty list gives null instead of an exception.
        if (ReportLocations.size() == 0)
            return null;
        // Only the first entry is returned, cast to ContentLocation; other entries in the list are
        // ignored.
        return (ContentLocation) ReportLocations.get(0);
    }

    /**
     * Gets the FileRefs Association of the ReportImpl object. If the association list has not been retrieved yet, or
     * GoToServerForAssoc is set to true, it queries the server for the associated objects. Associated properties are
     * set appropriately once the association list is retrieved. Note - it relies on getAssociatedObjects to set the
     * AssociationList in MdObject.
     * 
     * @return FileRefs AssociationList.
     */
    public com.ralnoro.metadata.AssociationList getFileRefs() throws MdException {
        // FileRefs uses the type "Reports-FileRefs" with the predecessor flag false and its own
        // properties string, and is loaded and merged by the same backwards-insertion steps as
        // ReportLocations.
        if (FileRefs == null) {
            FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        } else {
            if (FileRefs.isGoToServerForAssoc()) {
                AssociationList tempList = FileRefs;
                FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
                for (int i = FileRefs.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) FileRefs.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // make sure the associated object wasn't
                        // deleted previously
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                FileRefs = tempList;
                FileRefs.resetState(32);
            }
        }
        // Lists without an association type get the FileRefs defaults, so a list built elsewhere
        // still carries the right parent and type.
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("Reports-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
            }
        }
        return FileRefs;
    }

    /**
     * Gets the ReportLocations Association of the ReportImpl object. If fGoToServer is true, it will go to server to
     * retrieve the associated objects; otherwise an empty list is created when none exists yet. Associated properties
     * are set appropriately once the association list is retrieved. Note - it relies on getAssociatedObjects to set the
     * AssociationList in MdObject.
     * 
     * @return ReportLocations AssociationList.
     */
    public com.ralnoro.metadata.AssociationList getReportLocations(boolean fGoToServer) throws MdException {
        // With true, the list is always refetched and replaces the field, so any local edits held
        // in the old list are dropped without a merge.
        if (fGoToServer) {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        } // End if(GoToServer)
        else {
            // With false, nothing is fetched; a missing list is replaced by an empty one, so the
            // return value is never null on this path.
            if (ReportLocations == null)
                ReportLocations = new AssociationList("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        } // End else
        if (ReportLocations != null) {
            if (ReportLocations.getAssociationType() == null) {
                ReportLocations.setAssociationType("ReportLocation-Reports");
                ReportLocations.setIsPredAssoc(true);
                ReportLocations.setParent(this);
                ReportLocations.setProperties("010*00");
            }
        }
        return ReportLocations;
    }

    /**
     * Gets the FileRefs Association of the ReportImpl object. If fGoToServer is true, it will go to server to retrieve
     * the associated objects; otherwise an empty list is created when none exists yet. Associated properties are set
     * appropriately once the association list is retrieved. Note - it relies on getAssociatedObjects to set the
     * AssociationList in MdObject.
     * 
     * @return FileRefs AssociationList.
     */
    public com.ralnoro.metadata.AssociationList getFileRefs(boolean fGoToServer) throws MdException {
        // Same two paths as getReportLocations(boolean): true refetches and replaces, false builds
        // an empty list if none exists.
        if (fGoToServer) {
            FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        } // End if(GoToServer)
        else {
            if (FileRefs == null)
                FileRefs = new AssociationList("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        } // End else
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("Reports-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
            }
        }
        return FileRefs;
    }

    /**
     * This sets the new AssociationList for ReportLocations replacing the existing one. Sets the state of this Report
     * object to MODIFIED if state is not already set that way.
     */
    public void setReportLocations(AssociationList list) {
        // The passed list replaces the current one outright, and null is accepted, which clears
        // the association.
        ReportLocations = list;
        if (ReportLocations != null) {
            if (ReportLocations.getAssociationType() == null) {
                ReportLocations.setAssociationType("ReportLocation-Reports");
                ReportLocations.setIsPredAssoc(true);
                ReportLocations.setParent(this);
                ReportLocations.setProperties("010*00");
                // The opposite-side update runs only for a list that had no association type yet,
                // that is, one stamped here for the first time.
                ReportLocations.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with bit 1 clear;
            // state 2 marks it, while states 0, 1 and 3 do not.
            if (((ReportLocations.getState() & 1) <= 0) && (ReportLocations.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * This sets the new AssociationList for ReportLocations replacing the existing one. Sets the state of this Report
     * object to MODIFIED if state is not already set that way.
     */
    public void setReportLocations(AssociationList list, int state) {
        // The list is stored and stamped as in the one-argument setter, but the change rule
        // depends on the given state instead of the list's own state.
        ReportLocations = list;
        if (ReportLocations != null) {
            if (ReportLocations.getAssociationType() == null) {
                ReportLocations.setAssociationType("ReportLocation-Reports");
                ReportLocations.setIsPredAssoc(true);
                ReportLocations.setParent(this);
                ReportLocations.setProperties("010*00");
                ReportLocations.updateOppositeSideAssn();
            }
        }
        // Any state other than exactly 1 marks this object changed and adds it to the change list;
        // state 1 leaves the object's state as it was.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (ReportLocations != null) {
                ReportLocations.setState(state);
            }
        }
        // The given state always ends up on the list whenever the list is non-null.
        if (ReportLocations != null) {
            ReportLocations.setState(state);
        }
    }

    /**
     * Sets the ReportLocation Association of the ReportImpl object
     * 
     * @param inObject
     *            The new ReportLocation value
     */
    public void setReportLocation(com.ralnoro.metadata.ContentLocation inObject) {
        // A missing list is created first; a list holding exactly one entry has that entry
        // removed, so the new location takes its place at index 0.
        if (ReportLocations == null) {
            ReportLocations = new AssociationList("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        } else {
            if (ReportLocations.size() == 1)
                ReportLocations.removeElementAt(0);
        }
        // The new location is written at index 0, the opposite side is updated, and this object is
        // always marked changed.
        ReportLocations.set(0, inObject);
        ReportLocations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * This sets the new AssociationList for FileRefs replacing the existing one. Sets the state of this Report object to
     * MODIFIED if state is not already set that way.
     */
    public void setFileRefs(AssociationList list) {
        // Same replace, stamp and state rule as setReportLocations(AssociationList), using the
        // FileRefs type, properties and predecessor flag false.
        FileRefs = list;
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("Reports-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }
            // For example, a list whose state is 2 marks the object changed, while a list whose
            // state is 1 does not.
            if (((FileRefs.getState() & 1) <= 0) && (FileRefs.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * This sets the new AssociationList for FileRefs replacing the existing one. Sets the state of this Report object to
     * MODIFIED if state is not already set that way.
     */
    public void setFileRefs(AssociationList list, int state) {
        // Same rule as setReportLocations(AssociationList, int): a state other than 1 marks this
        // object changed, and the list takes the given state.
        FileRefs = list;
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("Reports-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }
        }
        // With state 1 the object is not marked changed; with any other value, 0 included, it is
        // added to the change list.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (FileRefs != null) {
            FileRefs.setState(state);
        }
    }
}
