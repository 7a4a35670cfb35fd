/*
 * Implements a deprecated metadata object type that adds one string attribute, PreferredLocale,
 * and one predicate association, PortalPages, to what PrimaryTypeImpl provides. Attribute values
 * come in through setAttrs and go out through getAttrs, getUpdatedAttrs and getAttrsStates, each
 * map taken from MapPool. Integer states per attribute decide what counts as updated, and a setter
 * that records a change also marks the whole object changed and adds it to the change list.
 * Associations are reached by name through setMdObjectAssociation and getMdObjectAssociation,
 * which dispatch to per-association accessors, most of them inherited. PortalPages is fetched from
 * the server on first use and, when a refresh is requested, merged with local edits, while
 * resetStates moves set attributes to state 2 and clears the object's own state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortalProfile;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Class Implementation for PSPortalProfileImpl Object.
 */
@Deprecated
public class PSPortalProfileImpl extends com.ralnoro.metadata.impl.PrimaryTypeImpl implements PSPortalProfile {
    /** The member variable for the PreferredLocale attribute. */
    protected String PreferredLocale = "";
    /** The member variable for the Integer state of the PreferredLocale attribute. */
    protected int PreferredLocaleState = 0;
    /** The member variable for the max length of the PreferredLocale attribute. */
    protected final int PreferredLocaleMaxLength = 32;
    /** The member variable for the PortalPages AssociationList. */
    protected AssociationList PortalPages;
    /**
     * Constructor for PSPortalProfile Object.
     */
    public PSPortalProfileImpl() {
        // Adds no setup of its own; PreferredLocale starts as the empty string with state 0, and
        // PortalPages stays null until it is loaded, assigned or created by getPortalPages(false).
        super();
    }
    /** 
     * Method to initialize Required objects.
     */
    public void initializeRequiredObjects() {
        // Adds no required objects beyond those set up by PrimaryTypeImpl.
        super.initializeRequiredObjects();
    }
    /**
     * Method to initialize Predicate objects of the object.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        // Registers PortalPages as a predicate association, in line with the setIsPredAssoc(true)
        // flag that every PortalPages accessor puts on a list that has no association type yet.
        predObjects.add("PortalPages");
    }
    /**
     * Method to reset States of all the Objects in the Object.
     */
    public void resetStates() {
        super.resetStates();
        // A state of 0 means the attribute was never set, so it stays 0; any other state,
        // including 1 for a pending change, becomes 2, which keeps the value out of
        // getUpdatedAttrs.
        if (PreferredLocaleState != 0) {
            setPreferredLocaleState(2);
        }
        if (PortalPages != null) {
            // PortalPages is reset only if it was ever created, so calling resetStates never
            // triggers a server fetch.
            PortalPages.resetState(1, true);
        }
        // The object's own state is cleared last, after its attributes and PortalPages, so any
        // later setter call that records a change marks it changed again.
        setState(0);
    }
    /**
     * This method returns all attributes that have been set in this object.
     */
    public Map<String, String> getAttrs() {
        // Every attribute is put regardless of its state, including Id, MetadataCreated and
        // MetadataUpdated, which getUpdatedAttrs leaves out. Numeric and boolean values are turned
        // into strings, so a UsageVersion of 1.0 comes out as "1.0".
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("PreferredLocale", PreferredLocale);
        return attribute_map;
    }
    /**
     * This method takes a hashtable of attributes, and sets the
     * corresponding attributes in this object to the corresponding values.
     * @param attrMap hashtable of attribute values
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each attribute is applied only when its key is present; a missing key leaves that field
        // as it is, so a partial map updates only the attributes it names.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null)  {
            setName(name.getAttributeValue(),
                    name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null)  {
            setDesc(desc.getAttributeValue(),
                    desc.getAttributeState());
        }
        desc = null;
        // The Id entry goes to setId, and getAttrs later reads it back from m_strFQID.
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null)  {
            setId(id.getAttributeValue(),
                    id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)  {
            setMetadataCreated(created.getAttributeValue(),
                    created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)  {
            setMetadataUpdated(updated.getAttributeValue(),
                    updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        // The state that travels with the value goes to the two-argument setter, so this entry
        // marks the object changed only when that state has bit 1 set.
        MdObjectAttribute PreferredLocaleAttr = attrMap.get("PreferredLocale");
        if (PreferredLocaleAttr != null) {
            setPreferredLocale(PreferredLocaleAttr.getAttributeValue(), PreferredLocaleAttr.getAttributeState());
        }
        PreferredLocaleAttr = null;
    }
    /**
     * This method returns only the updated attributes in this object.
     * @return hashtable of updated attribute values
     */
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Only an attribute whose state is exactly 1 is included. A state of 0 (never set) or 2
        // (after resetStates) is skipped, and so is 3, even though the two-argument setter treats
        // 3 as a change. Id, MetadataCreated and MetadataUpdated are never included.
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
        if (PreferredLocaleState == 1) {
            attribute_map.put("PreferredLocale", PreferredLocale);
        }
        return attribute_map;
    }
    /**
     * This method returns hash map which has all the attributes state of the Object.
     * @return Hash map with all the attributes and its state
     */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        // Each state is boxed through Converter.toInteger, so the map holds Integer objects.
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever value it holds.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("PreferredLocale", Converter.toInteger(PreferredLocaleState));
        return attribute_map;
    }
    /**
     * This method returns the associations in this object.
     * @return hashtable of association values
     */
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        // Keys are the association names accepted by setMdObjectAssociation and
        // getMdObjectAssociation. They differ from the field names in three places, for example
        // "TSObjectNamespace" for TSObjectNamespaces. A list that was never loaded is still put,
        // with a null value; getPopulatedAssocs leaves such entries out.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PortalPages", PortalPages);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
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
     * This method returns populated associations in this object.
     * This method only returns associations that have been initiated.
     * @return hashtable of association values
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Uses the same keys as getAssocs but skips every list that is still null. A list created
        // empty by getPortalPages(false) is not null, so it still appears here.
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
        if (PortalPages != null) {
            association_map.put("PortalPages", PortalPages);
        }
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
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
     * This method sets AssociationList to MdObject based on the name of the association.
     * @param inList Association List.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // Neither inList nor its association name may be null, since both are dereferenced before
        // any check. Names are matched case-sensitively, the first match returns at once, and the
        // singular spellings from getAssocs are expected, such as "UsingPrototype".
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        // Goes through setPortalPages(AssociationList), so a list without an association type gets
        // its type, parent, properties and opposite side set there.
        if (associationName.equals("PortalPages")) {
            setPortalPages(inList);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // An unknown name is only reported through Util.printOutputln; no field changes and no
        // exception is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    /**
     * Method to get AssociationList from the MdObject based on the name of the association.
     * @exception MdException Occurs if unable to get the association from server.
     * @param associationName Name of the association.
     * @return returns the requested association list. 
     */
    public AssociationList getMdObjectAssociation(final String associationName) throws MdException {
        // Every branch passes false, so no getter here is asked to go to the server. For
        // PortalPages that means an existing list is returned as it is, or an empty one is created
        // locally.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("PortalPages")) {
            return getPortalPages(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is reported and answered with null rather than an MdException, so
        // callers must check the result for null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }
    /**
     * This method returns associations objects with associations in this object.
     * @return hashtable of AssociationList objects
     */
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        // Holds the same lists as getAssocs, but three keys use the field spelling:
        // "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". Looking up
        // "UsingPrototype" in this map gets null even when that list is loaded.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("PortalPages", PortalPages);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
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
     * This method returns the value of the attribute
     * PreferredLocale.
     *
	 * Preferred locale for the portal profile.
     */
    public String getPreferredLocale() {
        // The current state is handed to populateAttributes before the field is read, so the value
        // returned is whatever the field holds after that call.
        populateAttributes(PreferredLocaleState);
        return PreferredLocale;
    }
    /**
     * This method returns the state of the attribute
     * PreferredLocale.
     *
     * @return int
     */
    public int getPreferredLocaleState() {
        return PreferredLocaleState;
    }
    /**
     * This method returns the maximum length of the attribute
     * PreferredLocale.
     *
     * @return (int) Max length of the attribute
     */
    public int getPreferredLocaleMaxLength() {
        // Only read here; neither setter in this class compares a value with this limit of 32.
        return PreferredLocaleMaxLength;
    }
    /**
     * This method sets the attribute PreferredLocale.
     *
     * @param inPreferredLocale New value for the attribute
     */
    public void setPreferredLocale(String inPreferredLocale) {
        // Always counts as a change, even when the new value equals the old one: the attribute
        // state and the object state both become 1, and the object is added to the change list.
        this.PreferredLocale = inPreferredLocale;
        setPreferredLocaleState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * This method sets the specified attribute PreferredLocale
     * with the specified state.
     *
     * @param inPreferredLocale New value for the attribute
     * @param state
     */
    public void setPreferredLocale(String inPreferredLocale, int state) {
        // The value and the state are stored as given, but the object is marked changed only when
        // the state has bit 1 set. For example, state 1 or 3 adds the object to the change list,
        // while state 2 stores the value without marking anything.
        this.PreferredLocale = inPreferredLocale;
        setPreferredLocaleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * This method sets the state of the attribute
     * PreferredLocale.
     *
     * @param state
     */
    public void setPreferredLocaleState(int state) {
        // Stores the state only; it neither marks the object changed nor touches the change list.
        this.PreferredLocaleState = state;
    }
    /**
     * Associated objects,
     * This method returns all the objects that are associated with PortalPages
     * association.
     *
     * @return AssociationList
     */
    public AssociationList getPortalPages() throws MdException {
        // On first access the list is fetched from the server; later calls return the held list
        // unless it asks for a server refresh.
        if (PortalPages == null) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles","PortalPages",true,"0*0*00",this);
        } else if (PortalPages.isGoToServerForAssoc()) {
            // The local list, which may hold additions and removals not yet sent, is set aside
            // before the server list takes the field.
            AssociationList tempList = PortalPages;
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles","PortalPages",true,"0*0*00",this);
            CMetadata lObject;
            // The server list is walked from last to first and each object is inserted at position
            // 0, so the server's order is rebuilt at the front. For example, with local [A, X],
            // C's FQID among the deleted items, and server [A, B, C], C is skipped, B gives [B, A,
            // X], then A gives [A, B, X].
            for (int i = (PortalPages.size() - 1); i >= 0; i--) {
                lObject = (CMetadata)PortalPages.get(i);
                // An object the local list already holds is removed and inserted again at the
                // front, so the local list ends up holding the instance just fetched from the
                // server.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                } else {
                    // An object missing locally is added only if its FQID is not among the list's
                    // deleted items, so a local removal survives the refresh. A null set of
                    // deleted items counts as nothing removed.
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                        tempList.insertElementAt(lObject,0,false);
                    }
                }
            }
            // The old list object is kept as the field, with local-only objects after the
            // server's; the freshly fetched list object is dropped, and resetState(32) is applied
            // to the merged list.
            PortalPages = tempList;
            PortalPages.resetState(32);
        }
        // A list that has no association type is given the same type, predicate flag, parent and
        // properties in all four PortalPages accessors. These getters do not call
        // updateOppositeSideAssn; the setters do.
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
        }
        return PortalPages;
    }
    /**
     * This method returns all the objects that are associated with PortalPages
     * association. If fGoToServer is true then it will always fetch objects
     * from the server.
     *
     * @param fGoToServer
     * @return AssociationList
     */
    public AssociationList getPortalPages(boolean fGoToServer) throws MdException {
        // With true, the list is fetched again and replaces the held one outright, without the
        // merge done by getPortalPages(), so local additions and removals in the old list are lost
        // from the field. With false the server is never contacted, and a missing list becomes an
        // empty one.
        if (fGoToServer) {
            PortalPages = getAssociatedObjects("PortalPages-PageProfiles","PortalPages",true,"0*0*00",this);
        } else if (PortalPages == null) {
            PortalPages = new AssociationList("PortalPages-PageProfiles","PortalPages",true,"0*0*00",this);
        }
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
        }
        return PortalPages;
    }
    /**
     * This method sets the PortalPages AssociationList to the specified list.
     * 
     * @param list AssociationList
     */
    public void setPortalPages(AssociationList list) {
        // A null list just clears the field and marks nothing as changed.
        PortalPages = list;
        if (PortalPages != null) {
            // updateOppositeSideAssn runs only when the list is configured here, that is, when it
            // had no association type.
            if (PortalPages.getAssociationType() == null) {
                PortalPages.setAssociationType("PortalPages-PageProfiles");
                PortalPages.setIsPredAssoc(true);
                PortalPages.setParent(this);
                PortalPages.setProperties("0*0*00");
                PortalPages.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with bit 1 clear. A
            // list in state 2 marks it, while state 0, 1 or 3 does not.
            if (((PortalPages.getState() & 1) <= 0) && (PortalPages.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * This method sets the PortalPages AssociationList to the specified list
     * with the specified state.
     *
     * @param list New value for the association
     * @param state (int) State of the association
     */
    public void setPortalPages(AssociationList list, int state) {
        PortalPages = list;
        // The list is configured, and its opposite side updated, only when it is non-null and has
        // no association type; after that, the state argument alone decides the change mark.
        if ((PortalPages != null) && (PortalPages.getAssociationType() == null)) {
            PortalPages.setAssociationType("PortalPages-PageProfiles");
            PortalPages.setIsPredAssoc(true);
            PortalPages.setParent(this);
            PortalPages.setProperties("0*0*00");
            PortalPages.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed, including 0 and 2, and this
        // happens even when the list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (PortalPages != null) {
            // The given state is written onto the list after the check, replacing whatever state
            // the list carried.
            PortalPages.setState(state);
        }
    }
}
