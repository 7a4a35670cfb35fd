package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Client-side metadata object for a feature map. It holds three associations of its own
 * (FeatureSources, AssociatedClassifierMaps, FeatureTargets) and exposes them, plus the inherited
 * ones, through string keys. The keys used by getAssocs, getPopulatedAssocs,
 * setMdObjectAssociation and getMdObjectAssociation must stay in step, or a list read by name
 * cannot be written back under the same name.
 */
public class FeatureMapImpl extends AbstractTransformationImpl implements FeatureMap {

    /**
     * Null until first read or set. Every accessor below treats null as "not loaded yet" rather
     * than "empty".
     */
    protected AssociationList FeatureSources;

    protected AssociationList AssociatedClassifierMaps;

    protected AssociationList FeatureTargets;

    /**
     * The default constructor.
     */
    public FeatureMapImpl() throws RemoteException {
    }

    /**
     * Delegates the initialization of required objects to the superclass.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Registers FeatureSources as the predecessor association. This matches the
        // setIsPredAssoc(true) call made wherever the FeatureSources list is attached; the other
        // two lists pass false.
        predObjects.add("FeatureSources");
    }

    /**
     * This method will reset the states of this object and its associations.
     */
    @Override
    public void resetStates() throws RemoteException {
        // The superclass resets its state first. This object's lists are reset next, and only then
        // is the object's own state cleared to 0, so a list reset cannot leave the object marked
        // afterwards.
        super.resetStates();
        // Lists that were never loaded are skipped. A null association has no state to clear.
        if (FeatureSources != null) {
            FeatureSources.resetState(1, true);
        }
        if (AssociatedClassifierMaps != null) {
            AssociatedClassifierMaps.resetState(1, true);
        }
        if (FeatureTargets != null) {
            FeatureTargets.resetState(1, true);
        }
        // Clears this object's own state only after every owned list has been reset.
        setState(0);
    }

    /*
     * This function get the attributes of an MdObject and return their values as String
     */
    @Override
    public Map<String, String> getAttrs() throws RemoteException {

        // Returns every attribute, including unchanged ones. Null string fields are put as null
        // values, not skipped.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString gives the Java double form, for example 1.0 becomes "1.0" and 10000000
        // becomes "1.0E7", so readers of this map must parse doubles and not integers.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("IsActive", Converter.toString(IsActive));
        attribute_map.put("TransformRole", TransformRole);
        attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));

        return attribute_map;
    }

    /*
     * This function set the attributes of an MdObject with the given values in the map
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each key is optional. An attribute missing from the map leaves the current value and
        // state untouched. The state travels with the value, so a value can be applied without
        // marking it changed.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        // Clearing the local after use does not change behaviour. The same pattern repeats for
        // every attribute below.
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

        MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
        if (IsActiveAttr != null) {
            setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
        }
        IsActiveAttr = null;

        MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
        if (TransformRoleAttr != null) {
            setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
        }
        TransformRoleAttr = null;

        MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
        if (IsUserDefinedAttr != null) {
            setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
        }
        IsUserDefinedAttr = null;

    }

    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are reported. A state with bit 0 set plus other
        // bits, such as 3, is not included.
        Map<String, String> attribute_map = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated are never part of this map, whatever their
        // state.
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

        if (IsActiveState == 1) {
            attribute_map.put("IsActive", Converter.toString(IsActive));
        }
        if (TransformRoleState == 1) {
            attribute_map.put("TransformRole", TransformRole);
        }

        if (IsUserDefinedState == 1) {
            attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
        }

        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is always reported as the constant 2 and is not read from a field, unlike
        // every other entry.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
        attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
        attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

        return attribute_map;
    }

    /*
     * This function gets the associations in the MdObject and returns them keyed by association name
     */
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Every association is put, loaded or not, so values may be null. Use getPopulatedAssocs
        // when only loaded lists are wanted.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("FeatureSources", FeatureSources);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        // Some keys are singular (SourceCode, TSObjectNamespace, UsingPrototype,
        // AssociatedClassifierMap, PrimaryPropertyGroup) although their fields are plural. These
        // exact strings are what setMdObjectAssociation and getMdObjectAssociation match on.
        association_map.put("SourceCode", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedClassifierMap", AssociatedClassifierMaps);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FeatureTargets", FeatureTargets);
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
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /*
     * This function gets the associations in the MdObject and returns them keyed by association name. This function will return only the
     * populated relationships
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Same keys as getAssocs, but a null list is left out, so the map's size counts only the
        // associations already loaded or set.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Changes != null) {
            association_map.put("Changes", Changes);
        }

        if (ComputeLocations != null) {
            association_map.put("ComputeLocations", ComputeLocations);
        }
        if (ConditionActionSets != null) {
            association_map.put("ConditionActionSets", ConditionActionSets);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (DeployedComponents != null) {
            association_map.put("DeployedComponents", DeployedComponents);
        }
        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (FeatureSources != null) {
            association_map.put("FeatureSources", FeatureSources);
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
        if (SourceCodes != null) {
            association_map.put("SourceCode", SourceCodes);
        }
        if (SourceSpecifications != null) {
            association_map.put("SourceSpecifications", SourceSpecifications);
        }
        if (TargetSpecifications != null) {
            association_map.put("TargetSpecifications", TargetSpecifications);
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TransformationSources != null) {
            association_map.put("TransformationSources", TransformationSources);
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
        if (AssociatedClassifierMaps != null) {
            association_map.put("AssociatedClassifierMap", AssociatedClassifierMaps);
        }
        if (Customizers != null) {
            association_map.put("Customizers", Customizers);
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
        if (FeatureTargets != null) {
            association_map.put("FeatureTargets", FeatureTargets);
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
        if (SubstitutionVariables != null) {
            association_map.put("SubstitutionVariables", SubstitutionVariables);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (TransformationTargets != null) {
            association_map.put("TransformationTargets", TransformationTargets);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (TriggeredEvents != null) {
            association_map.put("TriggeredEvents", TriggeredEvents);
        }
        if (TriggeringEvents != null) {
            association_map.put("TriggeringEvents", TriggeringEvents);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }

        return association_map;
    }

    /*
     * This function set the associations defined in the AssociationList passed in the argument
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // The list carries its own name, and that name selects the setter. A null name throws a
        // NullPointerException on the first equals call.
        String associationName = inList.getAssociationName();

        // Names are matched exactly and case-sensitively. The first match calls the one-argument
        // setter, which may mark this object modified, and then returns.
        if (associationName.equals("Changes")) {
            this.setChanges(inList);
            return;
        }

        if (associationName.equals("ComputeLocations")) {
            this.setComputeLocations(inList);
            return;
        }

        if (associationName.equals("ConditionActionSets")) {
            this.setConditionActionSets(inList);
            return;
        }

        if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(inList);
            return;
        }

        if (associationName.equals("DeployedComponents")) {
            this.setDeployedComponents(inList);
            return;
        }

        if (associationName.equals("FavoritesContainers")) {
            this.setFavoritesContainers(inList);
            return;
        }

        if (associationName.equals("FeatureSources")) {
            this.setFeatureSources(inList);
            return;
        }

        if (associationName.equals("Keywords")) {
            this.setKeywords(inList);
            return;
        }

        if (associationName.equals("Notes")) {
            this.setNotes(inList);
            return;
        }

        if (associationName.equals("Prompts")) {
            this.setPrompts(inList);
            return;
        }

        if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(inList);
            return;
        }

        if (associationName.equals("SourceCode")) {
            this.setSourceCodes(inList);
            return;
        }

        if (associationName.equals("SourceSpecifications")) {
            this.setSourceSpecifications(inList);
            return;
        }

        if (associationName.equals("TargetSpecifications")) {
            this.setTargetSpecifications(inList);
            return;
        }

        if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(inList);
            return;
        }

        if (associationName.equals("TransformationSources")) {
            this.setTransformationSources(inList);
            return;
        }

        if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(inList);
            return;
        }

        if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(inList);
            return;
        }

        if (associationName.equals("AccessControls")) {
            this.setAccessControls(inList);
            return;
        }

        if (associationName.equals("AssociatedClassifierMap")) {
            this.setAssociatedClassifierMaps(inList);
            return;
        }

        if (associationName.equals("Customizers")) {
            this.setCustomizers(inList);
            return;
        }

        if (associationName.equals("Documents")) {
            this.setDocuments(inList);
            return;
        }

        if (associationName.equals("Extensions")) {
            this.setExtensions(inList);
            return;
        }

        if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(inList);
            return;
        }

        if (associationName.equals("FeatureTargets")) {
            this.setFeatureTargets(inList);
            return;
        }

        if (associationName.equals("Groups")) {
            this.setGroups(inList);
            return;
        }

        if (associationName.equals("Implementors")) {
            this.setImplementors(inList);
            return;
        }

        if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(inList);
            return;
        }

        if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(inList);
            return;
        }

        if (associationName.equals("Properties")) {
            this.setProperties(inList);
            return;
        }

        if (associationName.equals("PropertySets")) {
            this.setPropertySets(inList);
            return;
        }

        if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(inList);
            return;
        }

        if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(inList);
            return;
        }

        if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(inList);
            return;
        }

        if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(inList);
            return;
        }

        if (associationName.equals("SubstitutionVariables")) {
            this.setSubstitutionVariables(inList);
            return;
        }

        if (associationName.equals("Timestamps")) {
            this.setTimestamps(inList);
            return;
        }

        if (associationName.equals("TransformationTargets")) {
            this.setTransformationTargets(inList);
            return;
        }

        if (associationName.equals("Trees")) {
            this.setTrees(inList);
            return;
        }

        if (associationName.equals("TriggeredEvents")) {
            this.setTriggeredEvents(inList);
            return;
        }

        if (associationName.equals("TriggeringEvents")) {
            this.setTriggeringEvents(inList);
            return;
        }

        if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(inList);
            return;
        }

        if (associationName.equals("Variables")) {
            this.setVariables(inList);
            return;
        }

        // if no association was set, so we got an invalid name
        getObjectStore().getFactory().getUtil()
                .printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /*
     * This function get the association as defined by the name passed in the argument
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

        // Every branch passes false, so lookup by name never contacts the server. An association
        // that was never loaded comes back as a new empty list, not null.
        if (associationName.equals("Changes")) {
            return this.getChanges(false);
        }
        if (associationName.equals("ComputeLocations")) {
            return this.getComputeLocations(false);
        }
        if (associationName.equals("ConditionActionSets")) {
            return this.getConditionActionSets(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        }
        if (associationName.equals("DeployedComponents")) {
            return this.getDeployedComponents(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return this.getFavoritesContainers(false);
        }
        if (associationName.equals("FeatureSources")) {
            return this.getFeatureSources(false);
        }
        if (associationName.equals("Keywords")) {
            return this.getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return this.getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return this.getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        }
        if (associationName.equals("SourceCode")) {
            return this.getSourceCodes(false);
        }
        if (associationName.equals("SourceSpecifications")) {
            return this.getSourceSpecifications(false);
        }
        if (associationName.equals("TargetSpecifications")) {
            return this.getTargetSpecifications(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        }
        if (associationName.equals("TransformationSources")) {
            return this.getTransformationSources(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return this.getAccessControls(false);
        }
        if (associationName.equals("AssociatedClassifierMap")) {
            return this.getAssociatedClassifierMaps(false);
        }
        if (associationName.equals("Customizers")) {
            return this.getCustomizers(false);
        }
        if (associationName.equals("Documents")) {
            return this.getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return this.getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        }
        if (associationName.equals("FeatureTargets")) {
            return this.getFeatureTargets(false);
        }
        if (associationName.equals("Groups")) {
            return this.getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return this.getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return this.getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return this.getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        }
        if (associationName.equals("SubstitutionVariables")) {
            return this.getSubstitutionVariables(false);
        }
        if (associationName.equals("Timestamps")) {
            return this.getTimestamps(false);
        }
        if (associationName.equals("TransformationTargets")) {
            return this.getTransformationTargets(false);
        }
        if (associationName.equals("Trees")) {
            return this.getTrees(false);
        }
        if (associationName.equals("TriggeredEvents")) {
            return this.getTriggeredEvents(false);
        }
        if (associationName.equals("TriggeringEvents")) {
            return this.getTriggeringEvents(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return this.getVariables(false);
        }

        // if no association was retrieved and returned, so we got an invalid
        // name
        getObjectStore().getFactory().getUtil()
                .printOutputln("ERROR:  No association Found for Name: " + associationName);
        // An unknown name is only printed, never thrown. Callers must check for null.
        return null;
    }

    /*
     * This function gets the associations in the MdObject and return the associationList as AssociationLists
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {

        // Unlike getAssocs, the keys here follow the plural field names (SourceCodes,
        // TSObjectNamespaces, AssociatedClassifierMaps and so on). These keys are not matched by
        // setMdObjectAssociation or getMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("FeatureSources", FeatureSources);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCodes", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedClassifierMaps", AssociatedClassifierMaps);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FeatureTargets", FeatureTargets);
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
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Returns the associated objects, loading them from the server when they have not been retrieved yet or when the list asks for a
     * refresh from the server.
     * 
     * @return Returns "Feature Sources" CMetadata Associated Object(s).
     */
    public AssociationList getFeatureSources() throws RemoteException, MdException {

        // First access loads from the server. Later accesses return the cached list unless the
        // list itself asks to go back to the server.
        if (FeatureSources == null) {
            FeatureSources = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps",
                    "FeatureSources", true, "0*0*00", this);
        } else if (FeatureSources.isGoToServerForAssoc()) {
            // The following code is to get new objects from server that
            // are not already available with the client application
            AssociationList tempList = FeatureSources;
            // The fresh server result is only a source of objects. The list that callers already
            // hold (tempList) is the one kept and returned.
            FeatureSources = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps",
                    "FeatureSources", true, "0*0*00", this);
            CMetadata lObject;
            // Walks the server list from the end and inserts each object at index 0, so the server
            // order is kept at the front. Example: server [A,B,C] with local [X,B] gives C
            // inserted, then B moved, then A inserted, ending as [A,B,C,X].
            for (int i = FeatureSources.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) FeatureSources.get(i);
                // If Already present then remove it from its current index
                // and add it to the start of the list
                if (tempList.contains(lObject)) {
                    // An object that is already local is moved rather than added again, so it
                    // never appears twice. The false argument is passed to both calls, consistent
                    // with a reorder rather than an edit.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If not present then add it to the start of the list.
                    // But before adding check whether its not in deleted
                    // objects
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // Local-only objects (X in the example) stay after the server objects. Objects the
            // server no longer returns are not removed by this merge.
            FeatureSources = tempList;
            // Applies state 32 to the merged list after the merge, replacing whatever state it
            // carried before.
            FeatureSources.resetState(32);
        }

        // The following code attaches the AssociationList with the
        // attribute that will hold the "Feature Sources" objects.

        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        return FeatureSources;
    }

    /**
     * Returns the associated objects, loading them from the server when they have not been retrieved yet or when the list asks for a
     * refresh from the server.
     * 
     * @return Returns "Associated Classifier Maps" CMetadata Associated Object(s).
     */
    public AssociationList getAssociatedClassifierMaps() throws RemoteException, MdException {

        // Same load-and-merge rules as getFeatureSources. This association is not a predecessor
        // association and uses properties "0*0100".
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = this.getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
        } else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            // The following code is to get new objects from server that
            // are not already available with the client application
            AssociationList tempList = AssociatedClassifierMaps;
            AssociatedClassifierMaps = this.getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
            CMetadata lObject;
            // Reverse walk with insert-at-front, so the server order ends up at the head of the
            // kept list.
            for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) AssociatedClassifierMaps.get(i);
                // If Already present then remove it from its current index
                // and add it to the start of the list
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If not present then add it to the start of the list.
                    // But before adding check whether its not in deleted
                    // objects
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The caller's original list object is kept, together with its deleted set.
            AssociatedClassifierMaps = tempList;
            AssociatedClassifierMaps.resetState(32);
        }

        // The following code attaches the AssociationList with the
        // attribute that will hold the "Associated Classifier Maps" objects.

        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /**
     * Returns the first associated object, loading the association from the server when it has not been retrieved yet or when the list
     * asks for a refresh from the server.
     * 
     * @return Returns "Associated Classifier Maps" CMetadata Associated Object.
     */
    public ClassifierMap getAssociatedClassifierMap() throws RemoteException, MdException {

        // Same loading and merging as getAssociatedClassifierMaps, but returns a single element.
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = this.getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
        } else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            // The following code is to get new objects from server that
            // are not already available with the client application
            AssociationList tempList = AssociatedClassifierMaps;
            AssociatedClassifierMaps = this.getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
            CMetadata lObject;
            for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) AssociatedClassifierMaps.get(i);
                // If Already present then remove it from its current index
                // and add it to the start of the list
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If not present then add it to the start of the list.
                    // But before adding check whether its not in deleted
                    // objects
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AssociatedClassifierMaps = tempList;
            AssociatedClassifierMaps.resetState(32);
        }

        // The following code attaches the AssociationList with the
        // attribute that will hold the "Associated Classifier Maps" objects.

        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        // This returns the first association object in the list, or returns
        // null if no objects exist in this association
        if (AssociatedClassifierMaps.size() == 0) {
            return null;
        }
        return (ClassifierMap) AssociatedClassifierMaps.get(0);
    }

    /**
     * Returns the associated objects, loading them from the server when they have not been retrieved yet or when the list asks for a
     * refresh from the server.
     * 
     * @return Returns "Feature Targets" CMetadata Associated Object(s).
     */
    public AssociationList getFeatureTargets() throws RemoteException, MdException {

        // Same load-and-merge rules as getFeatureSources. The association type is
        // "TargetFeatureMaps-FeatureTargets" and it is not a predecessor association.
        if (FeatureTargets == null) {
            FeatureTargets = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
                    "FeatureTargets", false, "0*0*00", this);
        } else if (FeatureTargets.isGoToServerForAssoc()) {
            // The following code is to get new objects from server that
            // are not already available with the client application
            AssociationList tempList = FeatureTargets;
            FeatureTargets = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
                    "FeatureTargets", false, "0*0*00", this);
            CMetadata lObject;
            // Reverse walk with insert-at-front keeps the server order at the head.
            for (int i = FeatureTargets.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) FeatureTargets.get(i);
                // If Already present then remove it from its current index
                // and add it to the start of the list
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If not present then add it to the start of the list.
                    // But before adding check whether its not in deleted
                    // objects
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // Keeps the caller's list object, so its state and deleted items carry over.
            FeatureTargets = tempList;
            FeatureTargets.resetState(32);
        }

        // The following code attaches the AssociationList with the
        // attribute that will hold the "Feature Targets" objects.

        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /*
     * Returns the associated objects, fetching them from the server when fGoToServer is true; otherwise returns the cached list, creating
     * an empty one if none exists yet
     */
    public AssociationList getFeatureSources(boolean fGoToServer) throws RemoteException, MdException {
        // With true, the field is replaced outright by the server result. Nothing is merged, so
        // local edits held in the previous list are no longer reachable from this object.
        if (fGoToServer) {
            FeatureSources = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps",
                    "FeatureSources", true, "0*0*00", this);
        } else if (FeatureSources == null) {
            // With false, no server call is made. A missing list becomes an empty local list, so
            // this overload never returns null on that path.
            FeatureSources = new AssociationList("FeatureSources-SourceFeatureMaps", "FeatureSources", true,
                    "0*0*00", this);
        }

        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        return FeatureSources;
    }

    /*
     * Returns the associated objects, fetching them from the server when fGoToServer is true; otherwise returns the cached list, creating
     * an empty one if none exists yet
     */
    public AssociationList getAssociatedClassifierMaps(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            AssociatedClassifierMaps = this.getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
        } else if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
        }

        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /*
     * Returns the associated objects, fetching them from the server when fGoToServer is true; otherwise returns the cached list, creating
     * an empty one if none exists yet
     */
    public AssociationList getFeatureTargets(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            FeatureTargets = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
                    "FeatureTargets", false, "0*0*00", this);
        } else if (FeatureTargets == null) {
            FeatureTargets = new AssociationList("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false,
                    "0*0*00", this);
        }

        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList
     */
    public void setFeatureSources(AssociationList list) throws RemoteException {
        // The given list is stored as it is, and null clears the association. No copy is made
        // here.
        FeatureSources = list;
        if (FeatureSources != null) {
            // The following code attaches the AssociationList with the
            // attribute that will hold the "Feature Sources" objects.
            if (FeatureSources.getAssociationType() == null) {
                FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
                FeatureSources.setIsPredAssoc(true);
                FeatureSources.setParent(this);
                FeatureSources.setProperties("0*0*00");
                FeatureSources.updateOppositeSideAssn();
            }
            // Marks this object as modified when the list has a nonzero
            // state without the modified bit
            if ((FeatureSources.getState() & 1) <= 0 && FeatureSources.getState() != 0) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList with the given state of the
     * association
     */
    public void setFeatureSources(AssociationList list, int state) throws RemoteException {
        // Unlike the one-argument setter, the opposite side is updated only when the list is
        // untyped, and the state test below looks only at the argument.
        FeatureSources = list;
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
            FeatureSources.updateOppositeSideAssn();
        }

        // Unless the given state is the modified state, mark this object as
        // modified and append it to the change list.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }

        // Apply the given state to the AssociationList
        if (FeatureSources != null) {
            FeatureSources.setState(state);
        }

    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList
     */
    public void setAssociatedClassifierMaps(AssociationList list) throws RemoteException {
        // Same rules as setFeatureSources(list): adopt an untyped list, update the opposite side
        // once, and mark this object when the list state is nonzero without bit 0.
        AssociatedClassifierMaps = list;
        if (AssociatedClassifierMaps != null) {
            // The following code attaches the AssociationList with the
            // attribute that will hold the "Associated Classifier Maps" objects.
            if (AssociatedClassifierMaps.getAssociationType() == null) {
                AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
                AssociatedClassifierMaps.setIsPredAssoc(false);
                AssociatedClassifierMaps.setParent(this);
                AssociatedClassifierMaps.setProperties("0*0100");
                AssociatedClassifierMaps.updateOppositeSideAssn();
            }
            // Marks this object as modified when the list has a nonzero
            // state without the modified bit
            if ((AssociatedClassifierMaps.getState() & 1) <= 0 && AssociatedClassifierMaps.getState() != 0) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList with the given state of the
     * association
     */
    public void setAssociatedClassifierMaps(AssociationList list, int state) throws RemoteException {
        // Same rules as setFeatureSources(list, state), using this association's type and "0*0100"
        // properties.
        AssociatedClassifierMaps = list;
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
            AssociatedClassifierMaps.updateOppositeSideAssn();
        }

        // Unless the given state is the modified state, mark this object as
        // modified and append it to the change list.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }

        // Apply the given state to the AssociationList
        if (AssociatedClassifierMaps != null) {
            AssociatedClassifierMaps.setState(state);
        }

    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationObject
     */
    public void setAssociatedClassifierMap(ClassifierMap inObject) throws RemoteException {
        // If the AssociationList object has not been created, then make the
        // object now.
        if (AssociatedClassifierMaps == null) {
            // The list is created locally without a server load, so existing server links that
            // were never fetched are not consulted here.
            AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap",
                    "AssociatedClassifierMap", false, "0*0100", this);
        }

        // If there is already an object attached to this association remove it.
        if (AssociatedClassifierMaps.size() == 1) {
            AssociatedClassifierMaps.removeElementAt(0);
        }

        // Set a single value for the new AssociationList list.
        AssociatedClassifierMaps.set(0, inObject);
        // Replacing the element always updates the opposite side and always marks this object,
        // unlike the list setters, which do so conditionally.
        AssociatedClassifierMaps.updateOppositeSideAssn();

        // Mark this object as modified and record it in the change list
        this.setState(1);
        addElementToChangeList(this);
    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList
     */
    public void setFeatureTargets(AssociationList list) throws RemoteException {
        // Same rules as setFeatureSources(list), with the "TargetFeatureMaps-FeatureTargets" type,
        // not a predecessor association.
        FeatureTargets = list;
        if (FeatureTargets != null) {
            // The following code attaches the AssociationList with the
            // attribute that will hold the "Feature Targets" objects.
            if (FeatureTargets.getAssociationType() == null) {
                FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
                FeatureTargets.setIsPredAssoc(false);
                FeatureTargets.setParent(this);
                FeatureTargets.setProperties("0*0*00");
                FeatureTargets.updateOppositeSideAssn();
            }
            // Marks this object as modified when the list has a nonzero
            // state without the modified bit
            if ((FeatureTargets.getState() & 1) <= 0 && FeatureTargets.getState() != 0) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /*
     * The following methods are used to set the associations of the CMetadata object with the given associationList with the given state of the
     * association
     */
    public void setFeatureTargets(AssociationList list, int state) throws RemoteException {
        // Same rules as setFeatureSources(list, state) for the FeatureTargets association.
        FeatureTargets = list;
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
            FeatureTargets.updateOppositeSideAssn();
        }

        // Unless the given state is the modified state, mark this object as
        // modified and append it to the change list.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }

        // Apply the given state to the AssociationList
        if (FeatureTargets != null) {
            FeatureTargets.setState(state);
        }

    }

}
