/*
 * Holds one permission record that is passed over RMI: a single Type string attribute plus an
 * AccessControlEntries association list, on top of the attributes and associations inherited from
 * PrimaryTypeImpl. Callers read and write values in bulk through string-keyed maps (getAttrs,
 * setAttrs, getUpdatedAttrs, getAttrsStates, getAssocs), or by association name through two
 * dispatch methods that forward to the typed getters and setters. Every setter keeps a per-value
 * state number and, when a change counts, marks the whole object with setState(1) and registers it
 * through addElementToChangeList. resetStates clears these markers. The AccessControlEntries
 * getters either fetch the list from the object store or build an empty local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Permission;

import java.rmi.RemoteException;
import java.util.Map;

public class PermissionImpl extends PrimaryTypeImpl implements Permission {
    /**
     * Current Type value; it starts empty, and getType returns it after populateAttributes has
     * been called with TypeState.
     */
    protected String Type = "";
    /**
     * Per-attribute state for Type: 0 until a setter runs, 1 after setType(String) and when
     * getUpdatedAttrs should report it, 2 after resetStates if it was ever set, or any value a
     * caller passes to setType(String, int).
     */
    protected int TypeState = 0;
    /**
     * Length limit for Type, exposed only through getTypeMaxLength; the setters shown do not check
     * it.
     */
    protected final int TypeMaxLength = 100;
    /**
     * Lazily filled association list; null until a getter fetches or creates it, or a setter
     * assigns it.
     */
    protected AssociationList AccessControlEntries;

    /**
     * Constructors
     */
    public PermissionImpl() throws RemoteException {
        super();
    }

    /**
     * Adds nothing of its own; the required-object setup is entirely the superclass's.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * This function initializes the pred objects list
     */
    public void initializePredObjects() throws RemoteException {
        // The superclass entries come first, then AccessControlEntries is appended, so it joins
        // the inherited pred objects rather than replacing them.
        super.initializePredObjects();
        predObjects.add("AccessControlEntries");
    }

    public void resetStates() throws RemoteException {
        // Superclass states are reset first; the object's own state is cleared last so nothing
        // below can leave it marked as changed.
        super.resetStates();
        // A Type that was never set stays at 0, while any set value (1, 2 or other) becomes 2, so
        // it drops out of getUpdatedAttrs but is still known to hold data.
        if (TypeState != 0) {
            setTypeState(2);
        }
        // The list is only reset when it was loaded or assigned; a null list means there is
        // nothing to clear.
        if (AccessControlEntries != null) {
            AccessControlEntries.resetState(1, true);
        }
        setState(0);
    }

    //Methods for getting all the attributes at once
    public Map<String, String> getAttrs() throws RemoteException {
        // Each call fills a map taken from MapPool with every attribute as a string, whatever its
        // state.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key is filled from the fully qualified id field, not from a field named Id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, so it becomes text such as "1.0"; IsHidden goes through
        // Converter.toString in the same way.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("Type", Type);
        return attribute_map;
    }

    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each key is optional: a missing key leaves that attribute as it is, and a present one
        // goes to the two-argument setter with both value and state. That setter decides whether
        // the object is marked changed.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {   setName(name.getAttributeValue(), name.getAttributeState());}
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {   setDesc(desc.getAttributeValue(), desc.getAttributeState());}
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {   setId(id.getAttributeValue(), id.getAttributeState());}
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {   setMetadataCreated(created.getAttributeValue(), created.getAttributeState());}
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {   setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());}
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {   setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());}
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {   setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());}
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {   setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());}
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {   setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());}
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {   setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());}
        IsHiddenAttr = null;
        // Routed to setType(String, int), so a Type arriving with state 2 is stored without adding
        // the object to the change list, while state 1 or 3 does add it.
        MdObjectAttribute TypeAttr = attrMap.get("Type");
        if (TypeAttr != null) {   setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());}
        TypeAttr = null;
    }

    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are reported. Id, MetadataCreated and
        // MetadataUpdated are never included. Example: after setType("read") and nothing else, the
        // map holds only Type=read; a state of 3 would leave Type out even though setType(String,
        // int) treats 3 as changed.
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) { attribute_map.put("Name", m_strName); }
        if (m_strDescState == 1) { attribute_map.put("Desc", m_strDesc); }
        if (LockedByState  == 1) { attribute_map.put("LockedBy", LockedBy); }
        if (ChangeStateState == 1) { attribute_map.put("ChangeState", ChangeState); }
        if (UsageVersionState == 1) { attribute_map.put("UsageVersion", Double.toString(UsageVersion)); }
        if (PublicTypeState  == 1) { attribute_map.put("PublicType", PublicType); }
        if (IsHiddenState  == 1) { attribute_map.put("IsHidden", Converter.toString(IsHidden)); }
        if (TypeState   == 1) { attribute_map.put("Type", Type); }
        return attribute_map;
    }

    public Map<String, Integer> getAttrsStates() throws RemoteException {
        // Reports the raw state number of each attribute as an Integer, using the same keys as
        // getAttrs.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever the id field holds.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("Type", Converter.toInteger(TypeState));
        return attribute_map;
    }

    //Methods for getting all the associations at once
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Every association is put in the map, including null ones, so a caller sees all names and
        // must check for null values itself.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("AccessControlEntries", AccessControlEntries);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup use singular keys here,
        // matching the names the two dispatch methods accept; getAssocsWA uses the plural field
        // names instead.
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

    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Same keys as getAssocs, but only lists that are not null are added, so an empty map
        // means no association has been loaded or assigned yet.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (AccessControlEntries != null) { association_map.put("AccessControlEntries", AccessControlEntries); }
        if (Changes != null) { association_map.put("Changes", Changes); }
        if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations); }
        if (FavoritesContainers != null) { association_map.put("FavoritesContainers", FavoritesContainers); }
        if (Keywords != null) { association_map.put("Keywords", Keywords); }
        if (Notes != null) { association_map.put("Notes", Notes); }
        if (Prompts != null) { association_map.put("Prompts", Prompts); }
        if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects); }
        if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations); }
        if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces); }
        if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes); }
        if (AccessControls != null) { association_map.put("AccessControls", AccessControls); }
        if (Documents != null) { association_map.put("Documents", Documents); }
        if (Extensions != null) { association_map.put("Extensions", Extensions); }
        if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities); }
        if (Groups != null) { association_map.put("Groups", Groups); }
        if (Implementors != null) { association_map.put("Implementors", Implementors); }
        if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes); }
        if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
        if (Properties != null) { association_map.put("Properties", Properties); }
        if (PropertySets != null) { association_map.put("PropertySets", PropertySets); }
        if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties); }
        if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations); }
        if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
        if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
        if (Timestamps != null) { association_map.put("Timestamps", Timestamps); }
        if (Trees != null) { association_map.put("Trees", Trees); }
        if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes); }
        if (Variables != null) { association_map.put("Variables", Variables); }
        return association_map;
    }

    //methods for getting an association by name
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // The list names its own association, and the first name that matches picks the setter. A
        // null inList or a null name throws NullPointerException here or at the first equals call.
        String associationName = inList.getAssociationName();
        // Routed through the one-argument setter, which fills in missing association metadata and
        // may mark this object changed, as described there.
        if (associationName.equals("AccessControlEntries")) {
            setAccessControlEntries(inList);
            return;
        }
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
        // An unknown name is only printed through the object store's utility; no exception is
        // raised and the list is not stored anywhere.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Each branch calls the getter with false, so no server round trip is made; for
        // AccessControlEntries a missing list comes back as a new empty local list rather than
        // null.
        if (associationName.equals("AccessControlEntries")) {
            return getAccessControlEntries(false);
        }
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
        // Unknown names are printed and null is returned, so callers must handle null for names
        // outside this list.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    //Methods to get all the association within their class.
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Same lists as getAssocs, but keyed by field name, so TSObjectNamespaces, UsingPrototypes
        // and PrimaryPropertyGroups appear in plural form; names from this map will not match the
        // singular names that the dispatch methods expect.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("AccessControlEntries", AccessControlEntries);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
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

    public String getType() throws RemoteException {
        // TypeState is passed in before the read, so what populateAttributes does for this state
        // runs before Type is returned.
        populateAttributes(TypeState);
        return Type;
    }

    public int getTypeState() throws RemoteException {
        return TypeState;
    }

    public int getTypeMaxLength() throws RemoteException {
        // Returns the fixed limit of 100.
        return TypeMaxLength;
    }

    public void setType(String inType) throws RemoteException {
        // The value is always treated as a local change: state 1 makes getUpdatedAttrs report it,
        // and the object is registered in the change list.
        Type = inType;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setType(String inType, int state) throws RemoteException {
        Type = inType;
        // The given state is stored unchanged, but only bit 0 decides whether the object is marked
        // changed. Example: state 2 stores quietly, while state 1 or 3 calls setState(1) and
        // addElementToChangeList.
        setTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTypeState(int state) throws RemoteException {
        // Stores the state only; it does not touch the object state or the change list.
        TypeState = state;
    }

    public AssociationList getAccessControlEntries() throws RemoteException, MdException {
        // On first access the list is fetched through getAssociatedObjects with the association
        // type, its name and fixed properties.
        if (AccessControlEntries == null) {
            AccessControlEntries = getAssociatedObjects(
                    "AccessControlEntries-Permissions",
                    "AccessControlEntries", true, "0*0*00",
                    this);
        } else {
            // go to server to update its content
            // to have compare of updated and non updated list.
            if (AccessControlEntries.isGoToServerForAssoc()) {
                // The old list is kept aside so that local additions and removals survive the
                // fresh server read.
                AssociationList tempList = AccessControlEntries;
                AccessControlEntries = getAssociatedObjects(
                        "AccessControlEntries-Permissions",
                        "AccessControlEntries",
                         true, "0*0*00", this);
                CMetadata lObject = null;
                // The server list is walked from last to first and each item is inserted at index
                // 0, so server items end up at the front in server order. Items already in the old
                // list are moved rather than duplicated, and items whose FQID is in the old list's
                // deleted set are skipped. Example: server [A,B,C], old [B,D], C deleted: C is
                // skipped, B is moved to the front, then A is inserted, giving [A,B,D].
                for (int i = AccessControlEntries.size() -
                             1; i >= 0; i--) {
                    lObject = (CMetadata)AccessControlEntries.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else if (tempList.getDeletedItems() ==
                               null ||
                               !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject,
                                                 0, false);
                    }
                }
                // The merged old list object replaces the freshly fetched one, and resetState(32)
                // is applied to it.
                AccessControlEntries = tempList;
                AccessControlEntries.resetState(32);
            }
        }

        // A list built elsewhere without an association type gets the same type, pred flag, parent
        // and properties that the fetch uses, so all lists look alike after this point.
        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() ==
                null) {
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
            }
        }
        return AccessControlEntries;
    }

    public AssociationList getAccessControlEntries(boolean fGoToServer) throws RemoteException, MdException {
        // With true the list is always fetched again and replaces the field, so any unsaved local
        // content in the previous list is no longer reachable from this object.
        if (fGoToServer) {
            AccessControlEntries =
                    getAssociatedObjects("AccessControlEntries-Permissions",
                                         "AccessControlEntries", true,
                                         "0*0*00", this);
        } else if (AccessControlEntries == null) {
            // With false no server call is made; a missing list is built locally with the same
            // type, name, flag and properties as a fetched one, so callers never get null.
            AccessControlEntries = new AssociationList("AccessControlEntries-Permissions", "AccessControlEntries", true, "0*0*00", this);
        }

        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() ==
                null) {
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
            }
        }

        return AccessControlEntries;
    }

    public void setAccessControlEntries(AssociationList list) throws RemoteException {
        // Null is accepted and simply clears the association; the object is not marked changed in
        // that case.
        AccessControlEntries = list;
        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() ==
                null) {
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
                // The opposite side is updated only when the list arrives without an association
                // type, that is, the first time it is bound to this object.
                AccessControlEntries.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero and has bit 0
            // clear. Example: list state 2 registers this object, while state 1 or state 0 does
            // not.
            if ((AccessControlEntries.getState() &
                 1) <= 0 &&
                AccessControlEntries.getState() !=
                0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setAccessControlEntries(AssociationList list,
                                        int state) throws RemoteException {
        // Unlike the one-argument setter, the list's own state is not consulted; the given state
        // is written onto it at the end instead.
        AccessControlEntries = list;
        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() ==
                null) {
                AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
                AccessControlEntries.updateOppositeSideAssn();
            }
        }
        // Any state other than exactly 1, including 0, marks this object changed and adds it to
        // the change list, even when list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AccessControlEntries != null) {
            // The state is applied after the association metadata is filled in, so the list ends
            // with exactly the caller's state.
            AccessControlEntries.setState(state);
        }
    }
}
