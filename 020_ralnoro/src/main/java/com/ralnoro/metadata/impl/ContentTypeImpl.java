/*
 * Holds a content type's major version, minor version and MIME type, each with its own int state,
 * plus three association lists (DeviceDescriptors, ContentItems, TypeDefinitions), on top of the
 * attributes and associations inherited from PrimaryTypeImpl. Callers can reach every attribute
 * and association by string name: the getAttrs-style methods build maps from MapPool, setAttrs
 * feeds values to the two-argument setters, and setMdObjectAssociation and getMdObjectAssociation
 * dispatch on association names. A setter whose state has the low bit set marks the object with
 * setState(1) and adds it to the change list, and resetStates later turns every nonzero attribute
 * state into 2. The association getters fill their lists through getAssociatedObjects and, when a
 * list asks for it, merge fresh results into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentType;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Every value field below is paired with an int state field, and the methods keep three things in
 * step for each attribute: the value, its state, and whether the whole object has been marked
 * through setState(1) and addElementToChangeList.
 */
@Deprecated
public class ContentTypeImpl extends PrimaryTypeImpl implements ContentType {
    /**
     * Versions start at 0 with state 0, so until a setter runs, getAttrs reports "0.0" and
     * getUpdatedAttrs leaves the version out.
     */
    protected double MajorVersion = 0;
    protected int MajorVersionState = 0;
    protected double MinorVersion = 0;
    protected int MinorVersionState = 0;
    /**
     * Starts as an empty string rather than null, so getAttrs puts a non-null MimeType until a
     * setter stores null.
     */
    protected String MimeType = "";
    protected int MimeTypeState = 0;
    /**
     * Reported to callers through getMimeTypeMaxLength; the setters in this class store the string
     * as passed.
     */
    protected final int MimeTypeMaxLength = 64;
    /**
     * The three lists stay null until a getter, setter or setMdObjectAssociation assigns them;
     * resetStates and getPopulatedAssocs skip them while null, but getAssocs and getAssocsWA still
     * put the null under their key.
     */
    protected AssociationList DeviceDescriptors;
    protected AssociationList ContentItems;
    protected AssociationList TypeDefinitions;

    /**
     * Adds nothing of its own, so the required objects are exactly those the superclass sets up.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Registers DeviceDescriptors as a pred object, matching the true isPredAssoc flag this class
     * gives that list in every getter and setter; ContentItems and TypeDefinitions are built with
     * false and are not added here.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("DeviceDescriptors");
    }

    /**
     * Lets the superclass reset its members first, then handles the three attributes and three
     * lists declared here, and clears the object's own state last.
     */
    public void resetStates() {
        super.resetStates();
        // Only a nonzero state is rewritten: a state of 1 or 3 becomes 2, while 0 stays 0 so
        // attributes that were never set do not start to look set.
        if (MajorVersionState != 0)
            setMajorVersionState(2);
        if (MinorVersionState != 0)
            setMinorVersionState(2);
        if (MimeTypeState != 0)
            setMimeTypeState(2);
        // Each list that exists gets resetState(1, true); a null list is skipped rather than
        // created.
        if (DeviceDescriptors != null)
            DeviceDescriptors.resetState(1, true);
        if (ContentItems != null)
            ContentItems.resetState(1, true);
        if (TypeDefinitions != null)
            TypeDefinitions.resetState(1, true);
        // Runs after every member reset, so the object's own state is 0 whatever the calls above
        // did to it.
        setState(0);
    }

    //-----------------------------------------------------------------
    // Attr Methods
    //-----------------------------------------------------------------
    public Map<String, String> getAttrs() {
        // Each map builder in this class calls MapPool.instance() before MapPool.getMap() and
        // hands the pooled map to the caller; the same pair is repeated below.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Every attribute goes in regardless of its state; doubles go through Double.toString, so
        // a MajorVersion of 2 appears as "2.0", and IsHidden goes through Converter.toString.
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
        attribute_map.put("MajorVersion", Double.toString(MajorVersion));
        attribute_map.put("MinorVersion", Double.toString(MinorVersion));
        attribute_map.put("MimeType", MimeType);
        return attribute_map;
    }

    /**
     * Each key is optional: a missing key leaves that field and its state alone, and a present one
     * passes its own state to the two-argument setter, so whether the object gets marked depends
     * on that state's low bit. For example, MajorVersion "1.5" with state 2 stores 1.5 but does
     * not mark the object.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        // The string setters parse with Double.parseDouble, so a non-numeric version throws
        // NumberFormatException here; the attributes handled earlier in this method have already
        // been applied by then, while MinorVersion and MimeType are not reached.
        MdObjectAttribute MajorVersionAttr = attrMap.get("MajorVersion");
        if (MajorVersionAttr != null)
            setMajorVersion(MajorVersionAttr.getAttributeValue(), MajorVersionAttr.getAttributeState());
        MajorVersionAttr = null;

        MdObjectAttribute MinorVersionAttr = attrMap.get("MinorVersion");
        if (MinorVersionAttr != null)
            setMinorVersion(MinorVersionAttr.getAttributeValue(), MinorVersionAttr.getAttributeState());
        MinorVersionAttr = null;

        MdObjectAttribute MimeTypeAttr = attrMap.get("MimeType");
        if (MimeTypeAttr != null)
            setMimeType(MimeTypeAttr.getAttributeValue(), MimeTypeAttr.getAttributeState());
        MimeTypeAttr = null;
    }

    /**
     * Includes an attribute only when its state is exactly 1, so a value set with state 3 marks
     * the object but is left out of this map. Id, MetadataCreated and MetadataUpdated are never
     * included.
     */
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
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
        if (MajorVersionState == 1)
            attribute_map.put("MajorVersion", Double.toString(MajorVersion));
        if (MinorVersionState == 1)
            attribute_map.put("MinorVersion", Double.toString(MinorVersion));
        if (MimeTypeState == 1)
            attribute_map.put("MimeType", MimeType);
        return attribute_map;
    }

    /**
     * Returns the raw state of each attribute as an Integer through Converter.toInteger, one entry
     * per attribute that getAttrs reports.
     */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported as 2 whatever state the Id field holds.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("MajorVersion", Converter.toInteger(MajorVersionState));
        attribute_map.put("MinorVersion", Converter.toInteger(MinorVersionState));
        attribute_map.put("MimeType", Converter.toInteger(MimeTypeState));
        return attribute_map;
    }

    //-----------------------------------------------------------------
    // Assoc Methods
    //-----------------------------------------------------------------
    public Map<String, AssociationList> getAssocs() {
        // Puts every association field, null or not, under its name; the keys "TSObjectNamespace",
        // "UsingPrototype" and "PrimaryPropertyGroup" are singular here, which is the form
        // setMdObjectAssociation and getMdObjectAssociation test for.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeviceDescriptors", DeviceDescriptors);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("ContentItems", ContentItems);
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
        association_map.put("TypeDefinitions", TypeDefinitions);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out lists that are still null; a list that exists
     * but holds no items is still included.
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DeviceDescriptors != null)
            association_map.put("DeviceDescriptors", DeviceDescriptors);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (ContentItems != null)
            association_map.put("ContentItems", ContentItems);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (TypeDefinitions != null)
            association_map.put("TypeDefinitions", TypeDefinitions);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Dispatches on the list's own association name, and the first matching branch returns at
     * once; inList must not be null, since its name is read before any check.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        } else if (associationName.equals("DeviceDescriptors")) {
            // Goes through the one-argument setter, which fills in a missing association type and
            // may mark this object, depending on the list's state.
            setDeviceDescriptors(inList);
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
        } else if (associationName.equals("ContentItems")) {
            setContentItems(inList);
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
        } else if (associationName.equals("TypeDefinitions")) {
            setTypeDefinitions(inList);
            return;
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // An unknown name only prints a message: no field is changed and no exception is thrown,
        // so a misspelled name is lost silently apart from that output.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Uses the false variants of the getters, so no fetch through getAssociatedObjects happens
     * here; for the three lists declared in this class a null field is replaced by a new empty
     * AssociationList, so those names never return null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("DeviceDescriptors"))
            return getDeviceDescriptors(false);
        else if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("ContentItems"))
            return getContentItems(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("Groups"))
            return getGroups(false);
        else if (associationName.equals("Implementors"))
            return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return getProperties(false);
        else if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("TypeDefinitions"))
            return getTypeDefinitions(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else {
            // Unknown names print a message and return null, so callers must check the result
            // rather than expect an exception.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /**
     * Holds the same lists as getAssocs, but three keys use the plural forms "TSObjectNamespaces",
     * "UsingPrototypes" and "PrimaryPropertyGroups"; these do not match the singular names that
     * setMdObjectAssociation and getMdObjectAssociation compare against.
     */
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeviceDescriptors", DeviceDescriptors);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key here; getAssocs and getPopulatedAssocs use "TSObjectNamespace" for the same
        // field.
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("ContentItems", ContentItems);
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
        association_map.put("TypeDefinitions", TypeDefinitions);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    //-----------------------------------------------------------------
    // Get Methods for ContentType
    //-----------------------------------------------------------------        
    public double getMajorVersion() {
        // Passes this attribute's current state to populateAttributes before reading the field, so
        // the returned value is whatever that call leaves in MajorVersion; the state getter below
        // skips that step.
        populateAttributes(MajorVersionState);
        return MajorVersion;
    }

    /**
     * Returns the stored state with no call to populateAttributes, so it can be read without
     * triggering population.
     */
    public int getMajorVersionState() {
        return MajorVersionState;
    }

    /**
     * Same pattern as getMajorVersion, driven by MinorVersionState.
     */
    public double getMinorVersion() {
        populateAttributes(MinorVersionState);
        return MinorVersion;
    }

    public int getMinorVersionState() {
        return MinorVersionState;
    }

    /**
     * Same pattern, driven by MimeTypeState; the result may be null if a setter stored null.
     */
    public String getMimeType() {
        populateAttributes(MimeTypeState);
        return MimeType;
    }

    public int getMimeTypeState() {
        return MimeTypeState;
    }

    /**
     * Always 64, from the final field.
     */
    public int getMimeTypeMaxLength() {
        return MimeTypeMaxLength;
    }

    //-----------------------------------------------------------------
    // Set Methods for ContentType
    //-----------------------------------------------------------------        
    public void setMajorVersion(double inMajorVersion) {
        // Always records state 1 and marks the object, so after setMajorVersion(2.0)
        // getUpdatedAttrs reports MajorVersion as "2.0".
        MajorVersion = inMajorVersion;
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the given state either way, but marks the object only when the low bit
     * is set: a state of 1 or 3 marks it, while 0 or 2 do not.
     */
    public void setMajorVersion(double inMajorVersion, int state) {
        MajorVersion = inMajorVersion;
        setMajorVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * A null or empty string stores 0 and "1.25" stores 1.25; an unparsable string throws before
     * the state line runs, so both value and state keep their earlier contents.
     */
    public void setMajorVersion(String inMajorVersion) {
        if (inMajorVersion != null && inMajorVersion.length() > 0)
            MajorVersion = Double.parseDouble(inMajorVersion);
        else
            MajorVersion = 0;
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses like the one-argument string form, then follows the low-bit rule of the double form
     * with a state argument.
     */
    public void setMajorVersion(String inMajorVersion, int state) {
        if (inMajorVersion != null && inMajorVersion.length() > 0)
            MajorVersion = Double.parseDouble(inMajorVersion);
        else
            MajorVersion = 0;
        setMajorVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state: it does not mark the object or add it to the change list, which is
     * why resetStates can call it without flagging a change.
     */
    public void setMajorVersionState(int state) {
        MajorVersionState = state;
    }

    /**
     * Mirrors setMajorVersion(double): state 1, object marked, value in the change list.
     */
    public void setMinorVersion(double inMinorVersion) {
        MinorVersion = inMinorVersion;
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same low-bit rule as setMajorVersion with a state: the value is stored always, the object is
     * marked only for states with bit 1 set.
     */
    public void setMinorVersion(double inMinorVersion, int state) {
        MinorVersion = inMinorVersion;
        setMinorVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty input stores 0; an unparsable string throws NumberFormatException with field
     * and state unchanged.
     */
    public void setMinorVersion(String inMinorVersion) {
        if (inMinorVersion != null && inMinorVersion.length() > 0)
            MinorVersion = Double.parseDouble(inMinorVersion);
        else
            MinorVersion = 0;
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses like the one-argument string form, then applies the state and the low-bit rule.
     */
    public void setMinorVersion(String inMinorVersion, int state) {
        if (inMinorVersion != null && inMinorVersion.length() > 0)
            MinorVersion = Double.parseDouble(inMinorVersion);
        else
            MinorVersion = 0;
        setMinorVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only the state changes; no marking.
     */
    public void setMinorVersionState(int state) {
        MinorVersionState = state;
    }

    /**
     * Stores the string as given, including null or a string longer than MimeTypeMaxLength, and
     * then marks the object with state 1.
     */
    public void setMimeType(String inMimeType) {
        MimeType = inMimeType;
        setMimeTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Value stored either way; the object is marked only when the state's low bit is set.
     */
    public void setMimeType(String inMimeType, int state) {
        MimeType = inMimeType;
        setMimeTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only the state changes; no marking.
     */
    public void setMimeTypeState(int state) {
        MimeTypeState = state;
    }

    //-----------------------------------------------------------------
    // Association Get and Set Methods for ContentType
    //-----------------------------------------------------------------
    public AssociationList getDeviceDescriptors() throws MdException {
        // Three paths: a null list is fetched through getAssociatedObjects; a list whose
        // isGoToServerForAssoc() is true is refetched and merged into the existing one; any other
        // list is returned as it is, with no fetch.
        AssociationList tempList = null;
        if (DeviceDescriptors == null) {
            // First access: the fetched list becomes the field directly, with nothing local to
            // merge.
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
        } else if (DeviceDescriptors.isGoToServerForAssoc()) {
            // Keeps the local list so that items added on this side survive the refetch; the fresh
            // results are only read from.
            tempList = DeviceDescriptors;
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
            CMetadata lObject;
            // Walks the fetched list from the back and inserts each item at index 0, so fetched
            // items end up at the front in fetched order. Example: fetched [A,B,C], local [B,X]: C
            // gives [C,B,X], B is moved to give [B,C,X], A gives [A,B,C,X]; the local-only X stays
            // at the end.
            for (int i = DeviceDescriptors.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) DeviceDescriptors.get(i);
                if (tempList.contains(lObject)) {
                    // Remove the Item that is already in the list and add the updated Item
                    tempList.removeElement(lObject, false);
                    // The fetched copy replaces the local entry found by contains, and moves it to
                    // the front.
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    // A fetched item whose FQID is in the local deleted items is skipped, so an
                    // item removed on this side is not brought back by the refetch.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again, and resetState(32) is applied to it
            // after the merge.
            DeviceDescriptors = tempList;
            DeviceDescriptors.resetState(32);
        }
        // A list returned by getAssociatedObjects that has no association type gets this
        // association's type, pred flag, parent and properties string; a list that already has a
        // type keeps its settings.
        if (DeviceDescriptors != null && DeviceDescriptors.getAssociationType() == null) {
            DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
            DeviceDescriptors.setIsPredAssoc(true);
            DeviceDescriptors.setParent(this);
            DeviceDescriptors.setProperties("0*0*00");
        }
        return DeviceDescriptors;
    }

    public AssociationList getContentItems() throws MdException {
        // Same fetch-or-merge logic as getDeviceDescriptors, with this association's type, a false
        // pred flag and the "010*00" properties string.
        AssociationList tempList = null;
        if (ContentItems == null) {
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
        } else if (ContentItems.isGoToServerForAssoc()) {
            tempList = ContentItems;
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
            CMetadata lObject;
            for (int i = ContentItems.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) ContentItems.get(i);
                if (tempList.contains(lObject)) {
                    // Remove the Item that is already in the list and add the updated Item
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            ContentItems = tempList;
            ContentItems.resetState(32);
        }
        if (ContentItems != null && ContentItems.getAssociationType() == null) {
            ContentItems.setAssociationType("AssociatedContentType-ContentItems");
            ContentItems.setIsPredAssoc(false);
            ContentItems.setParent(this);
            ContentItems.setProperties("010*00");
        }
        return ContentItems;
    }

    public AssociationList getTypeDefinitions() throws MdException {
        // Same fetch-or-merge logic as getContentItems, for the TypeDefinitions association.
        AssociationList tempList = null;
        if (TypeDefinitions == null) {
            TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false, "010*00", this);
        } else if (TypeDefinitions.isGoToServerForAssoc()) {
            tempList = TypeDefinitions;
            TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false, "010*00", this);
            CMetadata lObject;
            for (int i = TypeDefinitions.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) TypeDefinitions.get(i);
                if (tempList.contains(lObject)) {
                    // Remove the Item that is already in the list and add the updated Item
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            TypeDefinitions = tempList;
            TypeDefinitions.resetState(32);
        }
        if (TypeDefinitions != null && TypeDefinitions.getAssociationType() == null) {
            TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
            TypeDefinitions.setIsPredAssoc(false);
            TypeDefinitions.setParent(this);
            TypeDefinitions.setProperties("010*00");
        }
        return TypeDefinitions;
    }

    public AssociationList getDeviceDescriptors(boolean fGoToServer) throws MdException {
        // With true the list is always fetched anew and replaces the field with no merge, so
        // local-only items and deleted-item records in the old list are no longer held by the
        // field.
        if (fGoToServer) {
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
        } else if (DeviceDescriptors == null) {
            // With false and no list yet, an empty list is built locally through the
            // AssociationList constructor instead of calling getAssociatedObjects.
            DeviceDescriptors = new AssociationList("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
        }
        // Fills in the type and settings only when they are missing, as in the no-argument getter.
        if (DeviceDescriptors != null && DeviceDescriptors.getAssociationType() == null) {
            DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
            DeviceDescriptors.setIsPredAssoc(true);
            DeviceDescriptors.setParent(this);
            DeviceDescriptors.setProperties("0*0*00");
        }
        return DeviceDescriptors;
    }

    public AssociationList getContentItems(boolean fGoToServer) throws MdException {
        // True replaces the field with a fresh fetch; no merge with the old list.
        if (fGoToServer) {
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
        } else if (ContentItems == null) {
            // False with no list yet builds an empty local list with the same settings the fetch
            // would use.
            ContentItems = new AssociationList("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
        }
        if (ContentItems != null && ContentItems.getAssociationType() == null) {
            ContentItems.setAssociationType("AssociatedContentType-ContentItems");
            ContentItems.setIsPredAssoc(false);
            ContentItems.setParent(this);
            ContentItems.setProperties("010*00");
        }
        return ContentItems;
    }

    public AssociationList getTypeDefinitions(boolean fGoToServer) throws MdException {
        // Same two paths as getContentItems(boolean), for TypeDefinitions.
        if (fGoToServer) {
            TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false, "010*00", this);
        } else if (TypeDefinitions == null) {
            TypeDefinitions = new AssociationList("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false, "010*00", this);
        }
        if (TypeDefinitions != null && TypeDefinitions.getAssociationType() == null) {
            TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
            TypeDefinitions.setIsPredAssoc(false);
            TypeDefinitions.setParent(this);
            TypeDefinitions.setProperties("010*00");
        }
        return TypeDefinitions;
    }

    /**
     * Accepts null, which clears the field and skips both the setup and the marking below.
     */
    public void setDeviceDescriptors(AssociationList list) {
        DeviceDescriptors = list;
        if (DeviceDescriptors != null) {
            if (DeviceDescriptors.getAssociationType() == null) {
                DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
                DeviceDescriptors.setIsPredAssoc(true);
                DeviceDescriptors.setParent(this);
                DeviceDescriptors.setProperties("0*0*00");
                // updateOppositeSideAssn runs only when the type was missing, so assigning a list
                // that already carries a type does not call it.
                DeviceDescriptors.updateOppositeSideAssn();
            }
            // Marks this object only when the list's state is nonzero and its low bit is clear: a
            // list state of 2 marks it, while 0, 1 or 3 do not.
            if ((DeviceDescriptors.getState() & 1) <= 0 && DeviceDescriptors.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, the marking depends on the state argument, not on the list's
     * current state.
     */
    public void setDeviceDescriptors(AssociationList list, int state) {
        DeviceDescriptors = list;
        if (DeviceDescriptors != null && DeviceDescriptors.getAssociationType() == null) {
            DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
            DeviceDescriptors.setIsPredAssoc(true);
            DeviceDescriptors.setParent(this);
            DeviceDescriptors.setProperties("0*0*00");
            DeviceDescriptors.updateOppositeSideAssn();
        }
        // Every state other than exactly 1 marks the object, including 0 and 3, and it happens
        // even when the list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (DeviceDescriptors != null) {
            // The list's state is overwritten with the argument after the marking step, so any
            // state the list held before is lost.
            DeviceDescriptors.setState(state);
        }
    }

    /**
     * Same rules as setDeviceDescriptors, with a false pred flag and the "010*00" properties
     * string.
     */
    public void setContentItems(AssociationList list) {
        ContentItems = list;
        if (ContentItems != null) {
            if (ContentItems.getAssociationType() == null) {
                ContentItems.setAssociationType("AssociatedContentType-ContentItems");
                ContentItems.setIsPredAssoc(false);
                ContentItems.setParent(this);
                ContentItems.setProperties("010*00");
                ContentItems.updateOppositeSideAssn();
            }
            // Marks the object for a nonzero list state with the low bit clear, such as 2.
            if ((ContentItems.getState() & 1) <= 0 && ContentItems.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Marks the object for any state but 1, then stores the state on the list when the list is not
     * null.
     */
    public void setContentItems(AssociationList list, int state) {
        ContentItems = list;
        if (ContentItems != null && ContentItems.getAssociationType() == null) {
            ContentItems.setAssociationType("AssociatedContentType-ContentItems");
            ContentItems.setIsPredAssoc(false);
            ContentItems.setParent(this);
            ContentItems.setProperties("010*00");
            ContentItems.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ContentItems != null) {
            ContentItems.setState(state);
        }
    }

    /**
     * Same rules as setContentItems, for the TypeDefinitions association.
     */
    public void setTypeDefinitions(AssociationList list) {
        TypeDefinitions = list;
        if (TypeDefinitions != null) {
            if (TypeDefinitions.getAssociationType() == null) {
                TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
                TypeDefinitions.setIsPredAssoc(false);
                TypeDefinitions.setParent(this);
                TypeDefinitions.setProperties("010*00");
                TypeDefinitions.updateOppositeSideAssn();
            }
            // Same marking test as the other one-argument list setters: nonzero list state with
            // the low bit clear.
            if ((TypeDefinitions.getState() & 1) <= 0 && TypeDefinitions.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same order as the other two-argument list setters: configure a new list, mark for any state
     * but 1, then write the state to the list.
     */
    public void setTypeDefinitions(AssociationList list, int state) {
        TypeDefinitions = list;
        if (TypeDefinitions != null && TypeDefinitions.getAssociationType() == null) {
            TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
            TypeDefinitions.setIsPredAssoc(false);
            TypeDefinitions.setParent(this);
            TypeDefinitions.setProperties("010*00");
            TypeDefinitions.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TypeDefinitions != null) {
            TypeDefinitions.setState(state);
        }
    }
}
