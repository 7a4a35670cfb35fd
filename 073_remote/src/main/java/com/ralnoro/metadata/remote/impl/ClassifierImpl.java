/*
 * Exposes a classifier metadata object over RMI as string-keyed maps: attribute values,
 * per-attribute change states, and association lists keyed by association name. It adds two
 * associations of its own, TargetClassifierMaps and SourceClassifierMaps, to those inherited from
 * PrimaryTypeImpl. Name-based lookups go through setMdObjectAssociation and
 * getMdObjectAssociation, which dispatch to per-association setters and getters. Getters load
 * lists lazily through getAssociatedObjects and may merge a fresh server copy into the local list.
 * Setters wire the list back to this object and can mark the object changed and add it to the
 * change list, so a later save picks it up.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every map method here returns a fresh map from MapPool that is filled from fields on each call,
 * so a map is a snapshot and later field changes do not show up in it.
 */
public class ClassifierImpl extends PrimaryTypeImpl implements Classifier {
    /**
     * Stays null until a getter loads it or a setter assigns it; once set, the code here gives it
     * type "TargetClassifierMaps-ClassifierTargets" and pred flag true whenever it arrives without
     * a type.
     */
    protected AssociationList TargetClassifierMaps;
    /**
     * Same lifecycle as TargetClassifierMaps, but with type
     * "ClassifierSources-SourceClassifierMaps" and pred flag false, so it is not listed in
     * predObjects.
     */
    protected AssociationList SourceClassifierMaps;

    /**
     * Does no work of its own; the implicit super() call performs any setup, and the throws clause
     * passes on its RemoteException.
     */
    public ClassifierImpl() throws RemoteException {
    }

    /**
     * Classifiers add nothing to the required objects the superclass registers.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        // The superclass entries are registered first, then TargetClassifierMaps is appended; this
        // matches the pred flag true that every getter and setter below gives that list.
        super.initializePredObjects();
        this.predObjects.add("TargetClassifierMaps");
    }

    @Override
    public void resetStates() throws RemoteException {
        // Inherited associations are reset first, then the two lists held here; lists that were
        // never loaded stay null and are skipped.
        super.resetStates();
        if (this.TargetClassifierMaps != null) {
            this.TargetClassifierMaps.resetState(1, true);
        }
        if (this.SourceClassifierMaps != null) {
            this.SourceClassifierMaps.resetState(1, true);
        }
        // Runs last so the object's own state ends at 0 whatever the superclass or the list resets
        // did before.
        setState(0);
    }

    @Override
    public Map<String, String> getAttrs() throws RemoteException {
        // All ten attributes are always put in, whatever their states, so a null field appears as
        // a key mapped to null.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // The double becomes its Java string form, e.g. 3.0 becomes "3.0"; consumers must parse it
        // back.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));


        return attribute_map;
    }

    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each known key is looked up on its own; a missing key leaves that attribute untouched,
        // and a present one passes both value and state to its setter, so the caller controls
        // whether each write counts as a change.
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
            // The setter receives the attribute's value as getAttributeValue returns it; any
            // conversion to the double field happens inside setUsageVersion.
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
    }

    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are included. For example, if only Desc and
        // IsHidden have state 1, the map holds those two keys. Id, MetadataCreated and
        // MetadataUpdated are never checked, so they never appear here.
        Map<String, String> attribute_map = MapPool.getMap();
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
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        if (this.PublicTypeState == 1) {
            attribute_map.put("PublicType", this.PublicType);
        }
        if (this.IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        }

        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        // Reports one state per attribute under the same ten keys as getAttrs, so the two maps can
        // be read side by side.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id's state is the constant 2 and does not come from any field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
        return attribute_map;
    }

    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Lists all 30 associations, including those still null. Three keys are singular although
        // their fields are plural: TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
        // These match the names that setMdObjectAssociation and getMdObjectAssociation dispatch
        // on.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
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

    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same 30 keys as getAssocs but leaves out any association whose field is null,
        // so only lists already loaded or assigned appear. It reads fields directly and never
        // triggers a load.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (this.Changes != null) {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.FavoritesContainers != null) {
            association_map.put("FavoritesContainers", this.FavoritesContainers);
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
        if (this.Implementors != null) {
            association_map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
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

    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Dispatches on the list's own association name, spelled as in getAssocs. A null inList or
        // a null name throws NullPointerException at the first call on it.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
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
            // Goes through the one-argument setter, which wires the list to this object and may
            // mark the object changed.
            setTargetClassifierMaps(inList);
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
            // An unknown name only prints an error through the object store's utility; no field
            // changes and nothing is thrown, so the caller gets no signal.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Every branch passes false, so a lookup by name never forces a server fetch. For the two
        // classifier-map lists, false returns the held list or creates an empty local one.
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
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetClassifierMaps")) {
            return getTargetClassifierMaps(false);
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
        if (associationName.equals("SourceClassifierMaps")) {
            return getSourceClassifierMaps(false);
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
        // An unknown name is logged and null is returned, so callers must check for null; the
        // declared MdException can only come from the getters.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Maps the same 30 fields as getAssocs, but the keys follow the plural field names:
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those three keys differ
        // from the names the by-name dispatch methods recognise.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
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

    /**
     * On first use this fetches from the server. Later calls refetch only when the held list
     * reports isGoToServerForAssoc, and they then merge rather than replace, so local additions
     * survive.
     */
    public AssociationList getTargetClassifierMaps() throws RemoteException, MdException {
        if (this.TargetClassifierMaps == null) {
            this.TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
        } else if (this.TargetClassifierMaps.isGoToServerForAssoc()) {
            // The local list is kept aside because it holds unsaved additions and the deleted-item
            // record that the merge checks against.
            AssociationList tempList = this.TargetClassifierMaps;
            this.TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
            // Merge server entries into the local list, skipping locally deleted ones
            for (int i = this.TargetClassifierMaps.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) this.TargetClassifierMaps.get(i);
                // An entry already held locally is moved to the front rather than added again, so
                // it is not duplicated.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list object is kept and the fetched list is discarded; the kept
            // list is then reset with state 32.
            this.TargetClassifierMaps = tempList;
            this.TargetClassifierMaps.resetState(32);
        }
        // Applies only to a non-null list with no association type yet, and fills in the type,
        // pred flag, parent and properties. A list that already has a type is left as it is.
        if (!(this.TargetClassifierMaps == null || this.TargetClassifierMaps.getAssociationType() != null)) {
            this.TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            this.TargetClassifierMaps.setIsPredAssoc(true);
            this.TargetClassifierMaps.setParent(this);
            this.TargetClassifierMaps.setProperties("0*0*00");
        }
        return this.TargetClassifierMaps;
    }

    /**
     * Same fetch-or-merge flow as getTargetClassifierMaps, using the source association type and
     * pred flag false.
     */
    public AssociationList getSourceClassifierMaps() throws RemoteException, MdException {
        if (this.SourceClassifierMaps == null) {
            this.SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
        } else if (this.SourceClassifierMaps.isGoToServerForAssoc()) {
            AssociationList tempList = this.SourceClassifierMaps;
            this.SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
            // Merge server entries into the local list, skipping locally deleted ones
            for (int i = this.SourceClassifierMaps.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) this.SourceClassifierMaps.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.SourceClassifierMaps = tempList;
            this.SourceClassifierMaps.resetState(32);
        }
        if (!(this.SourceClassifierMaps == null || this.SourceClassifierMaps.getAssociationType() != null)) {
            this.SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            this.SourceClassifierMaps.setIsPredAssoc(false);
            this.SourceClassifierMaps.setParent(this);
            this.SourceClassifierMaps.setProperties("0*0*00");
        }
        return this.SourceClassifierMaps;
    }

    /**
     * With true, the list is always refetched and the fetched list replaces the local one without
     * any merge, so unsaved local entries are lost. With false, the server is never contacted and
     * an empty list is created only when none is held.
     */
    public AssociationList getTargetClassifierMaps(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
        } else if (this.TargetClassifierMaps == null) {
            // The new list gets the same type, pred flag, properties and parent that
            // getAssociatedObjects receives, so the fetched and the empty list are shaped alike.
            this.TargetClassifierMaps = new AssociationList("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
        }
        if (!(this.TargetClassifierMaps == null || this.TargetClassifierMaps.getAssociationType() != null)) {
            this.TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            this.TargetClassifierMaps.setIsPredAssoc(true);
            this.TargetClassifierMaps.setParent(this);
            this.TargetClassifierMaps.setProperties("0*0*00");
        }
        return this.TargetClassifierMaps;
    }

    /**
     * Same two modes as the target version: true replaces the list with a fresh fetch and no
     * merge, false creates an empty local list only when none exists.
     */
    public AssociationList getSourceClassifierMaps(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
        } else if (this.SourceClassifierMaps == null) {
            this.SourceClassifierMaps = new AssociationList("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
        }
        if (!(this.SourceClassifierMaps == null || this.SourceClassifierMaps.getAssociationType() != null)) {
            this.SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            this.SourceClassifierMaps.setIsPredAssoc(false);
            this.SourceClassifierMaps.setParent(this);
            this.SourceClassifierMaps.setProperties("0*0*00");
        }
        return this.SourceClassifierMaps;
    }

    /**
     * Replaces the held list, and null simply clears it. Wiring and updateOppositeSideAssn run
     * only for a list without an association type, so a list that already has one is taken as is.
     */
    public void setTargetClassifierMaps(AssociationList list) throws RemoteException {
        this.TargetClassifierMaps = list;
        if (this.TargetClassifierMaps != null) {
            if (this.TargetClassifierMaps.getAssociationType() == null) {
                this.TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
                this.TargetClassifierMaps.setIsPredAssoc(true);
                this.TargetClassifierMaps.setParent(this);
                this.TargetClassifierMaps.setProperties("0*0*00");
                this.TargetClassifierMaps.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list state is nonzero with bit 1 clear. For
            // example, state 32 gives 32 & 1 = 0, so the object gets state 1 and joins the change
            // list; state 1 or 3 has bit 1 set and state 0 is excluded, so neither marks it.
            if ((this.TargetClassifierMaps.getState() & 1) <= 0 && this.TargetClassifierMaps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Any state other than 1, including 0, marks this object changed and adds it to the change
     * list, even when the list is null. The given state is written to the list only after wiring.
     */
    public void setTargetClassifierMaps(AssociationList list, int state) throws RemoteException {
        this.TargetClassifierMaps = list;
        if (!(this.TargetClassifierMaps == null || this.TargetClassifierMaps.getAssociationType() != null)) {
            this.TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            this.TargetClassifierMaps.setIsPredAssoc(true);
            this.TargetClassifierMaps.setParent(this);
            this.TargetClassifierMaps.setProperties("0*0*00");
            this.TargetClassifierMaps.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.TargetClassifierMaps != null) {
            // Setting the state last means wiring and updateOppositeSideAssn cannot change the
            // state the caller asked for.
            this.TargetClassifierMaps.setState(state);
        }
    }

    /**
     * Same rules as setTargetClassifierMaps: wiring only for an untyped list, and the object is
     * marked changed when the list state is nonzero with bit 1 clear. The pred flag here is false.
     */
    public void setSourceClassifierMaps(AssociationList list) throws RemoteException {
        this.SourceClassifierMaps = list;
        if (this.SourceClassifierMaps != null) {
            if (this.SourceClassifierMaps.getAssociationType() == null) {
                this.SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
                this.SourceClassifierMaps.setIsPredAssoc(false);
                this.SourceClassifierMaps.setParent(this);
                this.SourceClassifierMaps.setProperties("0*0*00");
                this.SourceClassifierMaps.updateOppositeSideAssn();
            }
            // Same test as the target setter: state 32 marks this object changed, while states 0,
            // 1 and 3 do not.
            if ((this.SourceClassifierMaps.getState() & 1) <= 0 && this.SourceClassifierMaps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Any state other than 1 marks this object changed, and the list, if not null, receives the
     * given state only after wiring.
     */
    public void setSourceClassifierMaps(AssociationList list, int state) throws RemoteException {
        this.SourceClassifierMaps = list;
        if (!(this.SourceClassifierMaps == null || this.SourceClassifierMaps.getAssociationType() != null)) {
            this.SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
            this.SourceClassifierMaps.setIsPredAssoc(false);
            this.SourceClassifierMaps.setParent(this);
            this.SourceClassifierMaps.setProperties("0*0*00");
            this.SourceClassifierMaps.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.SourceClassifierMaps != null) {
            this.SourceClassifierMaps.setState(state);
        }
    }
}
