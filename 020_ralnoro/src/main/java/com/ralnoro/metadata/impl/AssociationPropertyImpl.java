package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AssociationProperty;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Internal Implementation class for the AssociationProperty Class.
 */
@Deprecated
public class AssociationPropertyImpl extends PrototypePropertyImpl implements AssociationProperty {

    /******************************************
     * Class Private variables.
     ******************************************/
    // MetadataType
    protected String MetadataType = "";
    protected int MetadataTypeState = 0;
    protected final int MetadataTypeMaxLength = 64;
    // AssociationName
    protected String AssociationName = "";
    protected int AssociationNameState = 0;
    protected final int AssociationNameMaxLength = 80;
    // PartnerName
    protected String PartnerName = "";
    protected int PartnerNameState = 0;
    protected final int PartnerNameMaxLength = 80;
    // Minimum
    protected int Minimum = 0;
    protected int MinimumState = 0;
    // Maximum
    protected int Maximum = 0;
    protected int MaximumState = 0;

    // Association Objects
    protected AssociationList AssociatedPrototypes;

    /******************************************
     * Class Public Methods
     ******************************************/

    /**
     * Instantiate pred and empty reqd objects.
     *
     *
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        return;
    }

    /**
     * Initialize predefined objects.
     *
     *
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        return;
    }

    /**
     * Reset all the states.
     *
     *
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // Reset attribute states (exclude ID)
        if (MetadataTypeState != 0) {
            setMetadataTypeState(2);
        }
        if (AssociationNameState != 0) {
            setAssociationNameState(2);
        }
        if (PartnerNameState != 0) {
            setPartnerNameState(2);
        }
        if (MinimumState != 0) {
            setMinimumState(2);
        }
        if (MaximumState != 0) {
            setMaximumState(2);
        }
        // Reset Association states
        if (AssociatedPrototypes != null) {
            // The association list gets its own reset, with state 1 and true passed through. A
            // null list is skipped, so a reset does not create one.
            AssociatedPrototypes.resetState(1, true);
        }
        // The object-level state is cleared last, after every part has been reset.
        setState(0);
        return;
    }

    /**
     * Get all of the attributes.
     *
     *
     * @return The attribute name/value pairs map.
     */
    @Override
    public Map<String, String> getAttrs() {

        // instance() is called first so the pool exists before a map is taken from it.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Every attribute is written, including ones never set. Unset fields contribute their
        // defaults, such as an empty string or "0".
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("IsVisible", Converter.toString(IsVisible));
        attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
        attribute_map.put("IsExpert", Converter.toString(IsExpert));
        attribute_map.put("IsRequired", Converter.toString(IsRequired));
        attribute_map.put("IsLinked", Converter.toString(IsLinked));
        attribute_map.put("MetadataType", MetadataType);
        attribute_map.put("AssociationName", AssociationName);
        attribute_map.put("PartnerName", PartnerName);
        attribute_map.put("Minimum", Converter.toString(Minimum));
        attribute_map.put("Maximum", Converter.toString(Maximum));

        return attribute_map;
    }

    /**
     * Set all of the attributes.
     *
     * @param attrMap Map containing attribute name / attribute object pairs.
     *
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

        // Each key is optional. An absent key leaves that attribute and its state untouched, so a
        // partial map updates only what it names.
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

        MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
        if (IsVisibleAttr != null) {
            setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr.getAttributeState());
        }
        IsVisibleAttr = null;

        MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
        if (IsUpdateableAttr != null) {
            setIsUpdateable(IsUpdateableAttr.getAttributeValue(), IsUpdateableAttr.getAttributeState());
        }
        IsUpdateableAttr = null;

        MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
        if (IsExpertAttr != null) {
            setIsExpert(IsExpertAttr.getAttributeValue(), IsExpertAttr.getAttributeState());
        }
        IsExpertAttr = null;

        MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
        if (IsRequiredAttr != null) {
            setIsRequired(IsRequiredAttr.getAttributeValue(), IsRequiredAttr.getAttributeState());
        }
        IsRequiredAttr = null;

        MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
        if (IsLinkedAttr != null) {
            setIsLinked(IsLinkedAttr.getAttributeValue(), IsLinkedAttr.getAttributeState());
        }
        IsLinkedAttr = null;

        MdObjectAttribute MetadataTypeAttr = attrMap.get("MetadataType");
        if (MetadataTypeAttr != null) {
            setMetadataType(MetadataTypeAttr.getAttributeValue(), MetadataTypeAttr.getAttributeState());
        }
        MetadataTypeAttr = null;

        MdObjectAttribute AssociationNameAttr = attrMap.get("AssociationName");
        if (AssociationNameAttr != null) {
            setAssociationName(AssociationNameAttr.getAttributeValue(), AssociationNameAttr.getAttributeState());
        }
        AssociationNameAttr = null;

        MdObjectAttribute PartnerNameAttr = attrMap.get("PartnerName");
        if (PartnerNameAttr != null) {
            setPartnerName(PartnerNameAttr.getAttributeValue(), PartnerNameAttr.getAttributeState());
        }
        PartnerNameAttr = null;

        // Minimum and Maximum go through the String overloads, so an empty value becomes 0 and
        // non-numeric text throws.
        MdObjectAttribute MinimumAttr = attrMap.get("Minimum");
        if (MinimumAttr != null) {
            setMinimum(MinimumAttr.getAttributeValue(), MinimumAttr.getAttributeState());
        }
        MinimumAttr = null;

        MdObjectAttribute MaximumAttr = attrMap.get("Maximum");
        if (MaximumAttr != null) {
            setMaximum(MaximumAttr.getAttributeValue(), MaximumAttr.getAttributeState());
        }
        MaximumAttr = null;
    }

    /**
     * Get all of the attributes whose state is changed.
     *
     *
     * @return The attribute name/value pairs map.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {

        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes in exactly state 1 are reported. A combined state such as 3 is left out
        // here, even though the setters treat it as changed.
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
        if (IsVisibleState == 1) {
            attribute_map.put("IsVisible", Converter.toString(IsVisible));
        }
        if (IsUpdateableState == 1) {
            attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
        }
        if (IsExpertState == 1) {
            attribute_map.put("IsExpert", Converter.toString(IsExpert));
        }
        if (IsRequiredState == 1) {
            attribute_map.put("IsRequired", Converter.toString(IsRequired));
        }
        if (IsLinkedState == 1) {
            attribute_map.put("IsLinked", Converter.toString(IsLinked));
        }
        // Id and the two Metadata timestamps never appear in this map, even when their state is 1.
        if (MetadataTypeState == 1) {
            attribute_map.put("MetadataType", MetadataType);
        }
        if (AssociationNameState == 1) {
            attribute_map.put("AssociationName", AssociationName);
        }
        if (PartnerNameState == 1) {
            attribute_map.put("PartnerName", PartnerName);
        }
        if (MinimumState == 1) {
            attribute_map.put("Minimum", Converter.toString(Minimum));
        }
        if (MaximumState == 1) {
            attribute_map.put("Maximum", Converter.toString(Maximum));
        }

        return attribute_map;
    }

    /**
     * Get the attribute states map.
     *
     *
     * @return The attribute states map.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {

        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2, whatever its recorded state is.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
        attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
        attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
        attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
        attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
        attribute_map.put("MetadataType", Converter.toInteger(MetadataTypeState));
        attribute_map.put("AssociationName", Converter.toInteger(AssociationNameState));
        attribute_map.put("PartnerName", Converter.toInteger(PartnerNameState));
        attribute_map.put("Minimum", Converter.toInteger(MinimumState));
        attribute_map.put("Maximum", Converter.toInteger(MaximumState));

        return attribute_map;
    }

    /**
     * Generate a map of all the possible associations for this object.
     *
     *
     * @return The association name/value pairs map.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {

        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Three of the keys here are singular (AssociatedPropertyGroup, StoredConfiguration,
        // TSObjectNamespace, plus UsingPrototype, OwningPrototype and PrimaryPropertyGroup),
        // unlike getAssocsWA. They match the names accepted by setMdObjectAssociation.
        association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("Resources", Resources);
        association_map.put("StoredConfiguration", StoredConfigurations);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        // A list that was never fetched is stored as a null value.
        association_map.put("AssociatedPrototypes", AssociatedPrototypes);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Editors", Editors);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningPrototype", OwningPrototypes);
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
        association_map.put("Validators", Validators);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Generate a map of all the populated associations for this object.
     *
     *
     * @return The association name/value pairs map.
     *
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {

        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Only lists that have already been created are included. Null entries are left out, so
        // the keys show which associations are loaded.
        if (AssociatedPropertyGroups != null) {
            association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
        }
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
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
        if (Resources != null) {
            association_map.put("Resources", Resources);
        }
        if (StoredConfigurations != null) {
            association_map.put("StoredConfiguration", StoredConfigurations);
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
        if (AssociatedPrototypes != null) {
            association_map.put("AssociatedPrototypes", AssociatedPrototypes);
        }
        if (Customizers != null) {
            association_map.put("Customizers", Customizers);
        }
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Editors != null) {
            association_map.put("Editors", Editors);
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
        if (OwningPrototypes != null) {
            association_map.put("OwningPrototype", OwningPrototypes);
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
        if (Validators != null) {
            association_map.put("Validators", Validators);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }

        return association_map;
    }

    /**
     * Set the MdObject Association.
     *
     *
     * @param inList The AssociationList or MsPortalAssociationList to add.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {

        // The name must match exactly, with the same case and singular or plural form as getAssocs
        // uses. A null name throws NullPointerException.
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedPropertyGroup")) {
            setAssociatedPropertyGroups(inList);
        } else if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("Resources")) {
            setResources(inList);
        } else if (associationName.equals("StoredConfiguration")) {
            setStoredConfigurations(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("AssociatedPrototypes")) {
            setAssociatedPrototypes(inList);
        } else if (associationName.equals("Customizers")) {
            setCustomizers(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Editors")) {
            setEditors(inList);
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
        } else if (associationName.equals("OwningPrototype")) {
            setOwningPrototypes(inList);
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
        } else if (associationName.equals("Validators")) {
            setValidators(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unknown name is only logged. The list is dropped and no exception is raised.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

        return;
    }

    /**
     * Get the MdObject Association.
     *
     * @param associationName The association name.
     *
     *
     * @return The AssociationList or MsPortalAssociationList.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        // Every branch passes false, so lookups here never contact the server. An absent list
        // comes back empty rather than null.
        if (associationName.equals("AssociatedPropertyGroup")) {
            return getAssociatedPropertyGroups(false);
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
        } else if (associationName.equals("Resources")) {
            return getResources(false);
        } else if (associationName.equals("StoredConfiguration")) {
            return getStoredConfigurations(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("AssociatedPrototypes")) {
            return getAssociatedPrototypes(false);
        } else if (associationName.equals("Customizers")) {
            return getCustomizers(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Editors")) {
            return getEditors(false);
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
        } else if (associationName.equals("OwningPrototype")) {
            return getOwningPrototypes(false);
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
        } else if (associationName.equals("Validators")) {
            return getValidators(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // An unknown name logs an error and falls through to return null.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

        return null;
    }

    /**
     * Generate a map of all the associations (including those with no associated data) for this object.
     * This method can be used to retrieve what associations are valid for this object.
     *
     *
     * @return The association name/value pairs map.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {

        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // The keys here use the plural field-style names (AssociatedPropertyGroups,
        // StoredConfigurations, and so on). They differ from the getAssocs keys and are not
        // accepted by the name-based accessors.
        association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("Resources", Resources);
        association_map.put("StoredConfigurations", StoredConfigurations);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedPrototypes", AssociatedPrototypes);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Editors", Editors);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningPrototypes", OwningPrototypes);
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
        association_map.put("Validators", Validators);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /******************************************
     * Getter/Setter/State Methods
     ******************************************/

    /**
     * This is the getter method for the AssociationProperty property MetadataType
     *
     * @return java.lang.String
     */
    public String getMetadataType() {
        // Reading the value first lets populateAttributes decide from this attribute's state
        // whether the value has to be loaded before it is returned.
        populateAttributes(MetadataTypeState);
        return MetadataType;
    }

    /**
     * This is the state getter method for property : MetadataType.
     *
     * @return int MetadataTypeState.
     */
    public int getMetadataTypeState() {
        return MetadataTypeState;
    }

    /**
     * This is the MaxLength getter method for the AssociationProperty property MetadataType
     *
     * @return int The MetadataTypeMax Length.
     */
    public int getMetadataTypeMaxLength() {
        return MetadataTypeMaxLength;
    }


    /**
     * This is the getter method for the AssociationProperty property AssociationName
     *
     * @return java.lang.String
     */
    public String getAssociationName() {
        populateAttributes(AssociationNameState);
        return AssociationName;
    }

    /**
     * This is the state getter method for property : AssociationName.
     *
     * @return int AssociationNameState.
     */
    public int getAssociationNameState() {
        return AssociationNameState;
    }

    /**
     * This is the MaxLength getter method for the AssociationProperty property AssociationName
     *
     * @return int The AssociationNameMax Length.
     */
    public int getAssociationNameMaxLength() {
        return AssociationNameMaxLength;
    }


    /**
     * This is the getter method for the AssociationProperty property PartnerName
     *
     * @return java.lang.String
     */
    public String getPartnerName() {
        populateAttributes(PartnerNameState);
        return PartnerName;
    }

    /**
     * This is the state getter method for property : PartnerName.
     *
     * @return int PartnerNameState.
     */
    public int getPartnerNameState() {
        return PartnerNameState;
    }

    /**
     * This is the MaxLength getter method for the AssociationProperty property PartnerName
     *
     * @return int The PartnerNameMax Length.
     */
    public int getPartnerNameMaxLength() {
        return PartnerNameMaxLength;
    }


    /**
     * This is the getter method for the AssociationProperty property Minimum
     *
     * @return int
     */
    public int getMinimum() {
        populateAttributes(MinimumState);
        return Minimum;
    }

    /**
     * This is the state getter method for property : Minimum.
     *
     * @return int MinimumState.
     */
    public int getMinimumState() {
        return MinimumState;
    }


    /**
     * This is the getter method for the AssociationProperty property Maximum
     *
     * @return int
     */
    public int getMaximum() {
        populateAttributes(MaximumState);
        return Maximum;
    }

    /**
     * This is the state getter method for property : Maximum.
     *
     * @return int MaximumState.
     */
    public int getMaximumState() {
        return MaximumState;
    }


    /**
     * This is the setter method for the AssociationProperty property MetadataType
     *
     * @param inMetadataType The MetadataType value to set in java.lang.String format
     */
    public void setMetadataType(String inMetadataType) {
        MetadataType = inMetadataType;
        // The plain setter always uses state 1, so every call counts as a change even when the
        // value is the same.
        setMetadataTypeState(1);

        setState(1);
        // Queues this object so the change will be sent later. Repeated calls may queue it more
        // than once unless the change list removes duplicates.
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property MetadataType.  This method is used to override the
     * state constant setting.
     *
     * @param inMetadataType The MetadataType value to set in java.lang.String format
     * @param state The state value
     */
    public void setMetadataType(String inMetadataType, int state) {
        MetadataType = inMetadataType;
        setMetadataTypeState(state);
        // Bit 1 of the state means changed. Any state with that bit set, such as 1 or 3, marks the
        // object and queues it on the change list. A state without it, such as 2, only records the
        // value.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the state setter method for property : MetadataType.
     *
     * @param state The MetadataType state value to set in int.
     */
    public void setMetadataTypeState(int state) {
        MetadataTypeState = state;
        return;
    }


    /**
     * This is the setter method for the AssociationProperty property AssociationName
     *
     * @param inAssociationName The AssociationName value to set in java.lang.String format
     */
    public void setAssociationName(String inAssociationName) {
        AssociationName = inAssociationName;
        setAssociationNameState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property AssociationName.  This method is used to override the
     * state constant setting.
     *
     * @param inAssociationName The AssociationName value to set in java.lang.String format
     * @param state The state value
     */
    public void setAssociationName(String inAssociationName, int state) {
        AssociationName = inAssociationName;
        setAssociationNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the state setter method for property : AssociationName.
     *
     * @param state The AssociationName state value to set in int.
     */
    public void setAssociationNameState(int state) {
        AssociationNameState = state;
        return;
    }


    /**
     * This is the setter method for the AssociationProperty property PartnerName
     *
     * @param inPartnerName The PartnerName value to set in java.lang.String format
     */
    public void setPartnerName(String inPartnerName) {
        PartnerName = inPartnerName;
        setPartnerNameState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property PartnerName.  This method is used to override the
     * state constant setting.
     *
     * @param inPartnerName The PartnerName value to set in java.lang.String format
     * @param state The state value
     */
    public void setPartnerName(String inPartnerName, int state) {
        PartnerName = inPartnerName;
        setPartnerNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the state setter method for property : PartnerName.
     *
     * @param state The PartnerName state value to set in int.
     */
    public void setPartnerNameState(int state) {
        PartnerNameState = state;
        return;
    }


    /**
     * This is the setter method for the AssociationProperty property Minimum
     *
     * @param inMinimum The Minimum value to set in int format
     */
    public void setMinimum(int inMinimum) {
        Minimum = inMinimum;
        setMinimumState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Minimum.  This method is used to override the
     * state constant setting.
     *
     * @param inMinimum The Minimum value to set in int format
     * @param state The state value
     */
    public void setMinimum(int inMinimum, int state) {
        Minimum = inMinimum;
        setMinimumState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Minimum
     *
     * @param inMinimum The Minimum value to set in String format
     */
    public void setMinimum(String inMinimum) {
        // A null or empty string stores 0, the same as the field default. Any other text that is
        // not a valid int throws NumberFormatException before any state is touched.
        if ((inMinimum != null) && (inMinimum.length() > 0)) {
            Minimum = (Integer.parseInt(inMinimum));
        } else {
            Minimum = 0;
        }
        setMinimumState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Minimum
     *
     * @param inMinimum The Minimum value to set in String format
     * @param state The state value
     */
    public void setMinimum(String inMinimum, int state) {
        // A null or empty string stores 0. An unparsable string throws before the state is
        // recorded, so the state stays as it was.
        if ((inMinimum != null) && (inMinimum.length() > 0)) {
            Minimum = (Integer.parseInt(inMinimum));
        } else {
            Minimum = 0;
        }
        setMinimumState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the state setter method for property : Minimum.
     *
     * @param state The Minimum state value to set in int.
     */
    public void setMinimumState(int state) {
        MinimumState = state;
        return;
    }


    /**
     * This is the setter method for the AssociationProperty property Maximum
     *
     * @param inMaximum The Maximum value to set in int format
     */
    public void setMaximum(int inMaximum) {
        Maximum = inMaximum;
        setMaximumState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Maximum.  This method is used to override the
     * state constant setting.
     *
     * @param inMaximum The Maximum value to set in int format
     * @param state The state value
     */
    public void setMaximum(int inMaximum, int state) {
        Maximum = inMaximum;
        setMaximumState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Maximum
     *
     * @param inMaximum The Maximum value to set in String format
     */
    public void setMaximum(String inMaximum) {
        // A null or empty string stores 0. Non-numeric or out-of-range text such as "3000000000"
        // throws NumberFormatException, and the state is left as it was.
        if ((inMaximum != null) && (inMaximum.length() > 0)) {
            Maximum = (Integer.parseInt(inMaximum));
        } else {
            Maximum = 0;
        }
        setMaximumState(1);

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * This is the setter method for the AssociationProperty property Maximum
     *
     * @param inMaximum The Maximum value to set in String format
     * @param state The state value
     */
    public void setMaximum(String inMaximum, int state) {
        // This applies the same parse rule as the one-argument form. The given state, not 1, is
        // recorded.
        if ((inMaximum != null) && (inMaximum.length() > 0)) {
            Maximum = (Integer.parseInt(inMaximum));
        } else {
            Maximum = 0;
        }
        setMaximumState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

        return;
    }

    /**
     * This is the state setter method for property : Maximum.
     *
     * @param state The Maximum state value to set in int.
     */
    public void setMaximumState(int state) {
        MaximumState = state;
        return;
    }

    /******************************************
     * Associations
     ******************************************/

    /**
     * This is the getter method for the AssociatedPrototypes
     *
     * @exception MdException MDSDK exceptions found with the request.
     * @return AssociationList The returned AssociationList.
     */
    public AssociationList getAssociatedPrototypes() throws MdException {

        // Note, for local getter, must populate association
        if (AssociatedPrototypes == null) {
            // With no cached list, the first local read goes to the server. Later reads reuse the
            // cache unless it is flagged to go to the server again.
            AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes",
                    false,
                    "0*0*00", this);
        } else if (AssociatedPrototypes.isGoToServerForAssoc()) {
            // Get a handle of the current cache association list
            AssociationList tempList = AssociatedPrototypes;
            // Now fetch the items from the server
            AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes",
                    false,
                    "0*0*00", this);

            // From this point on, the field holds the fresh server list and tempList holds the
            // cached one. The merge writes into tempList, and the field is pointed back at it only
            // after the loop finishes.
            CMetadata lObject;
            //Iterate through the list received from the server and merge its items into the local cached list,
            // retaining the order of the local cached list
            for (int i = AssociatedPrototypes.size() - 1; i >= 0; i--) {
                // The cast assumes every element of the server list is a CMetadata. Any other
                // element type throws ClassCastException here.
                lObject = (CMetadata) AssociatedPrototypes.get(i);
                //It is possible that the items could have been added/deleted locally, so search for the fqids
                if (tempList.contains(lObject)) {
                    // Item is in both lists, so keep it in the original locally maintained order
                    // Avoid re-merge into the changes list
                    tempList.removeElement(lObject, false);
                    // Always add at the top
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // Item is not in the local cache, so insert it into the list only if it does not match a deleted item
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        // Place at beginning so original order is maintained
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            //Now set the merged list
            AssociatedPrototypes = tempList;
            // Set the as In Sync state
            AssociatedPrototypes.resetState(32);
        }

        // A list that arrives without an association type is given this object's fixed type, name,
        // parent and "0*0*00" properties. Lists that already carry a type are left unchanged.
        if ((AssociatedPrototypes != null) && (AssociatedPrototypes.getAssociationType() == null)) {
            AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
            AssociatedPrototypes.setIsPredAssoc(false);
            AssociatedPrototypes.setParent(this);
            AssociatedPrototypes.setProperties("0*0*00");
        }

        return AssociatedPrototypes;
    }

    /**
     * This is the getter method for the AssociatedPrototypes
     *
     * @param  fGoToServer Refresh the data from the server.
     * @return AssociationList The returned AssociationList.
     */
    public AssociationList getAssociatedPrototypes(boolean fGoToServer) throws MdException {

        // Note GoToServer does not result in a state change.
        if (fGoToServer) {
            // A forced refresh replaces the cached list outright. Local additions and deletions
            // are not merged here, unlike the no-argument getter.
            AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes",
                    false,
                    "0*0*00", this);
        } else {
            // Without a refresh, an empty list is created locally so this getter never returns
            // null and never contacts the server.
            if (AssociatedPrototypes == null) {
                AssociatedPrototypes = new AssociationList("Associations-AssociatedPrototypes",
                        "AssociatedPrototypes", false,
                        "0*0*00", this);
            }
        }

        if ((AssociatedPrototypes != null) && (AssociatedPrototypes.getAssociationType() == null)) {
            AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
            AssociatedPrototypes.setIsPredAssoc(false);
            AssociatedPrototypes.setParent(this);
            AssociatedPrototypes.setProperties("0*0*00");
        }
        return AssociatedPrototypes;
    }


    /**
     * This is the setter method for the AssociationProperty property AssociatedPrototypes
     *
     * @param list The AssociationList to set.
     */
    public void setAssociatedPrototypes(AssociationList list) {
        AssociatedPrototypes = list;

        if (AssociatedPrototypes != null) {
            if (AssociatedPrototypes.getAssociationType() == null) {
                AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
                AssociatedPrototypes.setIsPredAssoc(false);
                AssociatedPrototypes.setParent(this);
                AssociatedPrototypes.setProperties("0*0*00");
                // updateOppositeSideAssn runs only the first time a list is typed here. Lists that
                // already have a type are not propagated again.
                AssociatedPrototypes.updateOppositeSideAssn();
            }
            // The object is marked changed only when the incoming list has a nonzero state with
            // bit 1 clear. A list whose state is 0, or has bit 1 set, leaves this object's state
            // alone.
            if (((AssociatedPrototypes.getState() & 1) <= 0) &&
                    (AssociatedPrototypes.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }

        }


        return;
    }

    /**
     * This is the setter method for the AssociationProperty property AssociatedPrototypes
     *
     * @param list The AssociationList to set.
     * @param state The state to be assigned to AssociationList.
     */
    public void setAssociatedPrototypes(AssociationList list, int state) {
        AssociatedPrototypes = list;

        // The list is typed and linked before its state is set, so the opposite-side update sees
        // the list's previous state.
        if ((AssociatedPrototypes != null) && (AssociatedPrototypes.getAssociationType() == null)) {
            AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
            AssociatedPrototypes.setIsPredAssoc(false);
            AssociatedPrototypes.setParent(this);
            AssociatedPrototypes.setProperties("0*0*00");
            AssociatedPrototypes.updateOppositeSideAssn();
        }

        // Any state other than exactly 1 marks this object changed and queues it. A state of 1
        // leaves this object unmarked, even though the list itself receives that state below.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (AssociatedPrototypes != null) {
            AssociatedPrototypes.setState(state);
        }

        return;
    }

}
