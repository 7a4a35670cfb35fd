package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Condition;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *
 * Implementation class for Condition objects.
 *
 *
 */
@Deprecated
public class ConditionImpl extends PrimaryTypeImpl implements Condition {
    protected String UniqueIdentifier = "";
    protected int UniqueIdentifierState = 0;
    protected final int UniqueIdentifierMaxLength = 32;
    protected String ConditionType = "";
    protected int ConditionTypeState = 0;
    protected final int ConditionTypeMaxLength = 32;
    protected int InstanceVersion = 0;
    protected int InstanceVersionState = 0;
    /**
     * IsActive starts at 1 with state 0. So getAttrs reports 1 before anything has been loaded or
     * set.
     */
    protected int IsActive = 1;
    protected int IsActiveState = 0;

    protected AssociationList ConditionActionSets;

    /**
     * Initialize the attributes and associations.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Initializes the predecessor objects. The names added here are the associations that make up the
     * identity of this object.
     */
    @Override
    public void initializePredObjects() {
        // The super class adds its predecessor names first. ConditionActionSets is then added as
        // part of this object's identity, which is why every list built for it is flagged with
        // setIsPredAssoc(true).
        super.initializePredObjects();
        // predecessor association
        predObjects.add("ConditionActionSets");
    }

    /**
     * Resets the states of all class members. Every attribute state that is set becomes 2, the predecessor
     * association list is reset, and the state of this object is cleared.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // Only attributes that have been given a state move to 2. An attribute still at 0 stays at
        // 0, so getUpdatedAttrs goes on leaving it out.
        if (UniqueIdentifierState != 0) {
            setUniqueIdentifierState(2);
        }
        if (ConditionTypeState != 0) {
            setConditionTypeState(2);
        }
        if (InstanceVersionState != 0) {
            setInstanceVersionState(2);
        }
        if (IsActiveState != 0) {
            setIsActiveState(2);
        }
        // The list has its state reset only if it has been loaded or set. A null association stays
        // null.
        if (ConditionActionSets != null) {
            ConditionActionSets.resetState(1, true);
        }
        // This object's own state is cleared last, after all the attribute and list states.
        setState(0);
    }

    /**
     * Returns a Map of all attributes for this object.
     *
     * @return the map of attributes for this object
     */
    @Override
    public Map<String, String> getAttrs() {
        // Fetches a map from MapPool rather than allocating one. Callers receive whatever instance
        // the pool hands out.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, so it is written with Double.toString. A value of 1 becomes
        // "1.0". The int attributes below go through Converter instead.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        attribute_map.put("ConditionType", ConditionType);
        attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
        attribute_map.put("IsActive", Converter.toString(IsActive));
        return attribute_map;
    }

    /**
     * Sets the attributes of this object from the supplied map, each with the state carried by its
     * MdObjectAttribute.
     *
     * @param attrMap
     *            map of attributes for this object
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each key is optional: a missing attribute keeps its current value and state. Each value
        // is passed on with the state carried in the map, so the state-taking setters decide
        // whether the object is marked changed.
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
        MdObjectAttribute UniqueIdentifierAttr = attrMap.get("UniqueIdentifier");
        if (UniqueIdentifierAttr != null) {
            setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(), UniqueIdentifierAttr.getAttributeState());
        }
        UniqueIdentifierAttr = null;
        MdObjectAttribute ConditionTypeAttr = attrMap.get("ConditionType");
        if (ConditionTypeAttr != null) {
            setConditionType(ConditionTypeAttr.getAttributeValue(), ConditionTypeAttr.getAttributeState());
        }
        ConditionTypeAttr = null;
        MdObjectAttribute InstanceVersionAttr = attrMap.get("InstanceVersion");
        if (InstanceVersionAttr != null) {
            // The string overload is used, so an empty or null value becomes 0. Text that is not a
            // number makes Integer.parseInt throw NumberFormatException. The same applies to
            // IsActive below.
            setInstanceVersion(InstanceVersionAttr.getAttributeValue(), InstanceVersionAttr.getAttributeState());
        }
        InstanceVersionAttr = null;
        MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
        if (IsActiveAttr != null) {
            setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
        }
        IsActiveAttr = null;
    }

    /**
     * Returns a Map of the attributes of this object whose state is 1.
     *
     * @return the map of attributes for this object which have been updated or created
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Only attributes with state exactly 1 are included. States 2 and 3 are left out even
        // though bit 1 is set in 3. Id and the two Metadata timestamps are never included here.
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
        if (UniqueIdentifierState == 1) {
            attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        }
        if (ConditionTypeState == 1) {
            attribute_map.put("ConditionType", ConditionType);
        }
        if (InstanceVersionState == 1) {
            attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
        }
        if (IsActiveState == 1) {
            attribute_map.put("IsActive", Converter.toString(IsActive));
        }
        return attribute_map;
    }

    /**
     * Returns a Map of the states of all attributes for this object.
     *
     * @return the map of states for this object
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state setId was given.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
        attribute_map.put("ConditionType", Converter.toInteger(ConditionTypeState));
        attribute_map.put("InstanceVersion", Converter.toInteger(InstanceVersionState));
        attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
        return attribute_map;
    }

    /**
     * Returns a Map of all association lists for this object.
     *
     * @return the map of association lists for this object
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // In this map the TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup keys are
        // singular. setMdObjectAssociation and getMdObjectAssociation match those singular names,
        // while getAssocsWA uses the plural ones.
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
        // Lists that were never loaded appear here as null values under their keys.
        return association_map;
    }

    /**
     * Returns a Map of all populated association lists for this object.
     *
     * @return the map of populated association lists for this object
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Only lists that are non-null are added. An empty list that has been loaded is still
        // included.
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (ConditionActionSets != null) {
            association_map.put("ConditionActionSets", ConditionActionSets);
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
     * Sets an association list for this object
     *
     * @param inList
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        // The association name must not be null, and inList must not be null, otherwise this call
        // throws NullPointerException.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("ConditionActionSets")) {
            setConditionActionSets(inList);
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
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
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
            // An unknown name is only logged. The list is dropped and no exception is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Retrieves an association list for this object
     *
     * @param associationName
     *            String the name of the association list.
     * @return AssociationList the desired association list.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Every lookup passes false, so no server call happens here. An unloaded association comes
        // back as a new empty list, as the ConditionActionSets getter shows.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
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
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            // An unknown name is logged and null is returned rather than throwing.
            return null;
        }
    }

    /**
     * Returns a Map of all association lists for this object, keyed by their plural names.
     *
     * @return the map of association lists for this object
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Here the three singular keys from getAssocs are written as plurals: TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups.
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

    // -----------------------------------------------------------------------
    // accessor methods
    // -----------------------------------------------------------------------
    /**
     * Get the UniqueIdentifier for this Condition object. The attributes are populated first if needed.
     *
     * @return the UniqueIdentifier
     */
    public String getUniqueIdentifier() {
        // The attribute's current state is passed so that populateAttributes can decide whether to
        // load. Reading a value may therefore trigger a load.
        populateAttributes(UniqueIdentifierState);
        return UniqueIdentifier;
    }

    /**
     * Get the state of the UniqueIdentifier for this Condition object.
     *
     * @return the state of UniqueIdentifier
     */
    public int getUniqueIdentifierState() {
        return UniqueIdentifierState;
    }

    /**
     * Returns the fixed limit of 32. No setter in this class enforces it.
     */
    public int getUniqueIdentifierMaxLength() {
        return UniqueIdentifierMaxLength;
    }

    /**
     * Get the ConditionType for this Condition object. The attributes are populated first if needed.
     *
     * @return the ConditionType
     */
    public String getConditionType() {
        populateAttributes(ConditionTypeState);
        return ConditionType;
    }

    /**
     * Get the state of the ConditionType for this Condition object.
     *
     * @return the state of ConditionType
     */
    public int getConditionTypeState() {
        return ConditionTypeState;
    }

    public int getConditionTypeMaxLength() {
        return ConditionTypeMaxLength;
    }

    /**
     * Get the InstanceVersion for this Condition object. The attributes are populated first if needed.
     *
     * @return the InstanceVersion
     */
    public int getInstanceVersion() {
        populateAttributes(InstanceVersionState);
        return InstanceVersion;
    }

    /**
     * Get the state of the InstanceVersion for this Condition object.
     *
     * @return the state of InstanceVersion
     */
    public int getInstanceVersionState() {
        return InstanceVersionState;
    }

    /**
     * Get the IsActive for this Condition object. The attributes are populated first if needed.
     *
     * @return the IsActive
     */
    public int getIsActive() {
        populateAttributes(IsActiveState);
        return IsActive;
    }

    /**
     * Get the state of the IsActive for this Condition object.
     *
     * @return the state of IsActive
     */
    public int getIsActiveState() {
        return IsActiveState;
    }

    // -----------------------------------------------------------------------
    // mutator methods
    // -----------------------------------------------------------------------
    /**
     * Set the UniqueIdentifier for this Condition object with state 1 and record the change.
     *
     * @param inUniqueIdentifier
     */
    public void setUniqueIdentifier(String inUniqueIdentifier) {
        UniqueIdentifier = inUniqueIdentifier;
        // The one-argument setters always use state 1 and record the object in the change list.
        // This holds even when the value is unchanged.
        setUniqueIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the UniqueIdentifier for this Condition object with the given state. The change is recorded when
     * bit 1 of the state is set.
     *
     * @param inUniqueIdentifier
     * @param state
     */
    public void setUniqueIdentifier(String inUniqueIdentifier, int state) {
        UniqueIdentifier = inUniqueIdentifier;
        setUniqueIdentifierState(state);
        // Only an odd state records the change. State 2, as used by resetStates and when loading,
        // stores the value without marking this object.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state for the UniqueIdentifier for this Condition object.
     *
     * @param state
     */
    public void setUniqueIdentifierState(int state) {
        UniqueIdentifierState = state;
    }

    /**
     * Set the ConditionType for this Condition object with state 1 and record the change.
     *
     * @param inConditionType
     */
    public void setConditionType(String inConditionType) {
        ConditionType = inConditionType;
        setConditionTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the ConditionType for this Condition object with the given state. The change is recorded when bit 1
     * of the state is set.
     *
     * @param inConditionType
     * @param state
     */
    public void setConditionType(String inConditionType, int state) {
        ConditionType = inConditionType;
        setConditionTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state for the ConditionType for this Condition object.
     *
     * @param state
     */
    public void setConditionTypeState(int state) {
        ConditionTypeState = state;
    }

    /**
     * Set the InstanceVersion for this Condition object with state 1 and record the change.
     *
     * @param inInstanceVersion
     */
    public void setInstanceVersion(int inInstanceVersion) {
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the InstanceVersion for this Condition object with the given state. The change is recorded when bit
     * 1 of the state is set.
     *
     * @param inInstanceVersion
     * @param state
     */
    public void setInstanceVersion(int inInstanceVersion, int state) {
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the InstanceVersion for this Condition object from a string, 0 when null or empty, with state 1 and
     * record the change.
     *
     * @param inInstanceVersion
     */
    public void setInstanceVersion(String inInstanceVersion) {
        // Null or empty text stores 0. Other text must parse as an int, or NumberFormatException
        // is thrown, and in that case no state is changed.
        if (inInstanceVersion != null && inInstanceVersion.length() > 0) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }
        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the InstanceVersion for this Condition object from a string, 0 when null or empty, with the given
     * state. The change is recorded when bit 1 of the state is set.
     *
     * @param inInstanceVersion
     * @param state
     */
    public void setInstanceVersion(String inInstanceVersion, int state) {
        if (inInstanceVersion != null && inInstanceVersion.length() > 0) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }
        setInstanceVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state for the InstanceVersion for this Condition object.
     *
     * @param state
     */
    public void setInstanceVersionState(int state) {
        InstanceVersionState = state;
    }

    /**
     * Set the IsActive for this Condition object with state 1 and record the change.
     *
     * @param inIsActive
     */
    public void setIsActive(int inIsActive) {
        IsActive = inIsActive;
        setIsActiveState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the IsActive for this Condition object with the given state. The change is recorded when bit 1 of
     * the state is set.
     *
     * @param inIsActive
     * @param state
     */
    public void setIsActive(int inIsActive, int state) {
        IsActive = inIsActive;
        setIsActiveState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the IsActive for this Condition object from a string, 0 when null or empty, with state 1 and record
     * the change.
     *
     * @param inIsActive
     */
    public void setIsActive(String inIsActive) {
        // Null or empty text stores 0, which differs from the field's initial value of 1. Text
        // that is not a number throws NumberFormatException before any state changes.
        if (inIsActive != null && inIsActive.length() > 0) {
            IsActive = Integer.parseInt(inIsActive);
        } else {
            IsActive = 0;
        }
        setIsActiveState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Set the IsActive for this Condition object from a string, 0 when null or empty, with the given state.
     * The change is recorded when bit 1 of the state is set.
     *
     * @param inIsActive
     * @param state
     */
    public void setIsActive(String inIsActive, int state) {
        if (inIsActive != null && inIsActive.length() > 0) {
            IsActive = Integer.parseInt(inIsActive);
        } else {
            IsActive = 0;
        }
        setIsActiveState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Set the state for the IsActive for this Condition object.
     *
     * @param state
     */
    public void setIsActiveState(int state) {
        IsActiveState = state;
    }

    // -----------------------------------------------------------------------
    // association accessor methods
    // -----------------------------------------------------------------------
    /**
     * Get the objects associated with this object through the ConditionActionSets association. The list is
     * loaded from the server when it has not been loaded yet or when it asks to go to the server; in the
     * latter case the loaded objects are merged into the existing list.
     *
     * @return the ConditionActionSets association list
     * @throws MdException
     *             if loading the association fails
     */
    public AssociationList getConditionActionSets() throws MdException {
        // With no list yet, the association is loaded from the server. This no-argument getter
        // never creates an empty list itself. It returns whatever getAssociatedObjects gives back.
        if (ConditionActionSets == null) {
            // go to server to load ConditionActionSets
            ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets",
                    true, "0*0100", this);
        } else if (ConditionActionSets.isGoToServerForAssoc()) {
            // go to server to load ConditionActionSets
            AssociationList tempList = ConditionActionSets;
            // The old list is held in tempList before this reload, because the next statement
            // overwrites the field.
            ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets",
                    true, "0*0100", this);
            // merge the loaded objects into the existing list, skipping deleted ones
            CMetadata object = null;
            // Walks the freshly loaded list from its end to its start and inserts each object at
            // index 0 of the old list. The server order is kept this way: loaded items A, B, C end
            // up at the front as A, B, C. Objects only in the old list drift to the back.
            for (int i = ConditionActionSets.size() - 1; i >= 0; i--) {
                object = (CMetadata) ConditionActionSets.get(i);
                // An object that is already in the old list is removed and reinserted at the
                // front. This stops it being duplicated and moves it into server order. The false
                // argument is passed to both calls, as it is to every list edit in this loop.
                if (tempList.contains(object)) {
                    tempList.removeElement(object, false);
                    tempList.insertElementAt(object, 0, false);
                } else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(object.getFQID())) {
                    continue;
                } else {
                    tempList.insertElementAt(object, 0, false);
                }
            }
            // The merged old list is kept, not the fresh one. Pending local additions and the
            // deleted-items record both stay with the association.
            ConditionActionSets = tempList;
            // After the merge the list's state is reset with 32, the one-argument form.
            // resetStates uses resetState(1, true) instead.
            ConditionActionSets.resetState(32);
        }
        // A list that came back without an association type is given the same type, predecessor
        // flag, parent and properties that the loader was called with. Every path that stores this
        // list repeats this setup.
        if (ConditionActionSets != null && ConditionActionSets.getAssociationType() == null) {
            ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
            ConditionActionSets.setIsPredAssoc(true);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0100");
        }
        return ConditionActionSets;
    }

    /**
     * Get the objects associated with this object through the ConditionActionSets association. The
     * fGoToServer argument indicates whether to retrieve the objects from the server or, when no list exists
     * yet, to create a new empty AssociationList.
     *
     * @param fGoToServer
     *            go to server for association
     * @return the ConditionActionSets association list
     */
    public AssociationList getConditionActionSets(boolean fGoToServer) throws MdException {
        // With true, this always reloads from the server and replaces the current list, including
        // any unsaved local edits. It does not merge them the way the no-argument getter does.
        if (fGoToServer) {
            ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets",
                    true, "0*0100", this);
        } else if (ConditionActionSets == null) {
            // With false and no list yet, a new empty list is made locally without a server call.
            // The lookup by name in getMdObjectAssociation relies on this, so it does not fetch
            // from the server.
            ConditionActionSets = new AssociationList("ConditionActionSets-AssociatedCondition", "ConditionActionSets",
                    true, "0*0100", this);
        }
        if (ConditionActionSets != null && ConditionActionSets.getAssociationType() == null) {
            ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
            ConditionActionSets.setIsPredAssoc(true);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0100");
        }
        return ConditionActionSets;
    }

    /**
     * Set the ConditionActionSets association list. This object is marked as changed when the list has a
     * nonzero state without bit 1 set.
     *
     * @param list
     *            association list to be set
     */
    public void setConditionActionSets(AssociationList list) {
        ConditionActionSets = list;
        if (ConditionActionSets != null) {
            if (ConditionActionSets.getAssociationType() == null) {
                ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
                ConditionActionSets.setIsPredAssoc(true);
                ConditionActionSets.setParent(this);
                ConditionActionSets.setProperties("0*0100");
                // Only when the list had no association type is the opposite side of each
                // association updated. A list that already has a type is stored as it is.
                ConditionActionSets.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is nonzero and bit 1 is
            // clear. A list with state 0, or any odd state, leaves this object's state alone.
            if (!((ConditionActionSets.getState() & 1) > 0) && ConditionActionSets.getState()!=0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Set the ConditionActionSets association list with the given state. This object is marked as changed
     * unless the state is 1.
     *
     * @param list
     *            association list to be set
     * @param state
     *            the state of the list
     */
    public void setConditionActionSets(AssociationList list, int state) {
        ConditionActionSets = list;
        // For a null list, this setup and the state write below are both skipped. Even so, a state
        // other than 1 still marks this object changed.
        if (ConditionActionSets != null && ConditionActionSets.getAssociationType() == null) {
            ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
            ConditionActionSets.setIsPredAssoc(true);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0100");
            ConditionActionSets.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed. So do 0 and 3. Note that this
        // test differs from the bit test used by the attribute setters.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The given state is written onto the list only after the object has been marked. A null
        // list is stored without touching any state.
        if (ConditionActionSets != null) {
            ConditionActionSets.setState(state);
        }
    }
}
