/*
 * Holds one report's metadata on the client: scalar attributes inherited from the parent class
 * plus a ReportType string, each with an integer change state, and two association lists,
 * ReportLocations and FileRefs. Attribute maps built by getAttrs, getUpdatedAttrs and
 * getAttrsStates give the object's values and states, and setAttrs writes them back through the
 * per-field setters. Associations are reached by name through getAssocs, getPopulatedAssocs,
 * getMdObjectAssociation and setMdObjectAssociation, which route to typed getters and setters.
 * Those getters load lists from the server lazily and can merge a fresh server copy into local
 * edits. Setters mark the object changed and add it to the change list, and resetStates clears
 * that bookkeeping.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Report;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Report object that adds ReportType and the ReportLocations and FileRefs lists to the attributes
 * and associations it inherits from ClassifierImpl. Most fields read in the map methods below,
 * such as Changes or LockedBy, are inherited; only the fields declared here are new.
 */
public class ReportImpl extends ClassifierImpl implements Report {

    /////////////////////////////////////////////////////////////////////
    //
    //	Attributes
    //
    /////////////////////////////////////////////////////////////////////
    protected String   ReportType	    = "";
    /**
     * Change state of ReportType: 0 means never set, 1 means changed locally and due to be sent
     * (getUpdatedAttrs includes the value only then), and resetStates turns any nonzero value into
     * 2.
     */
    protected int      ReportTypeState	= 0;
    /**
     * Longest ReportType the report allows; it is only handed out through getReportTypeMaxLength,
     * so callers must compare against it themselves.
     */
    protected final int ReportTypeMaxLength = 64;

    /////////////////////////////////////////////////////////////////////
    //
    //	Association List
    //
    /////////////////////////////////////////////////////////////////////
    protected AssociationList ReportLocations;
    /**
     * Both lists start null and are built on first access by their getters or given by their
     * setters, so code reading these fields directly must allow for null.
     */
    protected AssociationList FileRefs;    

    /***************************************************
     *
     * ReportImpl Constructor
     *
     ***************************************************/
    public ReportImpl() throws RemoteException
    {}

    /**
     * Adds nothing beyond the parent's required objects; kept as an override so report-specific
     * requirements have a place to go.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException
    {
        // Running the parent first keeps the inherited predecessor names in the list before this
        // class appends its own.
        super.initializePredObjects();
        // update the predObjects for each assoc on this object
        predObjects.add("ReportLocations");
    }

    /**
     * Clears change tracking after the object's changes have been dealt with, so a later save
     * sends only newer edits.
     */
    @Override
    public void resetStates() throws RemoteException
    {
        // Parent state is reset first; this method then handles only the attribute and lists
        // declared in this class and sets the object's own state last.
        super.resetStates();


        // Only a value that was ever set moves to state 2; an untouched attribute stays at 0, so
        // getUpdatedAttrs, which looks for 1, skips both.
        if (ReportTypeState != 0) {
            setReportTypeState(2);
        }
        // The lists may still be null if never loaded, so each is reset only when present; the
        // second argument is passed the same way for both lists.
        if (ReportLocations != null) {
            ReportLocations.resetState(1, true);
        }
        if (FileRefs != null) {
            FileRefs.resetState(1, true);
        }
        // Setting state 0 last overrides any state the steps above may have left on the object.
        setState(0);
    }

    /***************************************************
     *
     * Attribute Methods
     *
     ***************************************************/
    @Override
    public Map<String,String> getAttrs() throws RemoteException
    {
        // Gets a map from MapPool instead of creating one; every attribute is put in whether or
        // not it changed, in string form.
        Map<String,String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", 	m_strName);
        attribute_map.put("Desc", 	m_strDesc);
        attribute_map.put("Id", 	m_strFQID);
        attribute_map.put("MetadataCreated", 	m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", 	m_strMetadataUpdated);
        attribute_map.put("LockedBy", 	LockedBy);
        attribute_map.put("ChangeState", 	ChangeState);
        // UsageVersion is a double and IsHidden goes through Converter, so both are turned into
        // strings to fit the Map<String,String> result.
        attribute_map.put("UsageVersion", 	Double.toString(UsageVersion));
        attribute_map.put("PublicType", 	PublicType);
        attribute_map.put("IsHidden",          Converter.toString(IsHidden));
        attribute_map.put("ReportType", 	ReportType);

        // The returned map carries all eleven attributes; getAttrsStates uses the same eleven
        // keys, so a caller can match each value to its state.
        return(attribute_map);
    }

    /**
     * Applies an attribute map keyed like getAttrs, passing each entry's value and state to its
     * setter; keys that are absent leave their field unchanged, and keys not listed below are
     * ignored.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
    {
        // Each entry is looked up by its exact key; a null result means the caller did not send
        // that attribute, not that it should be cleared.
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

        // Goes through setReportType(String, int), so the incoming state decides whether the
        // object is marked changed and put on the change list.
        MdObjectAttribute ReportTypeAttr = attrMap.get("ReportType");
        if (ReportTypeAttr != null) {
            setReportType(ReportTypeAttr.getAttributeValue(), ReportTypeAttr.getAttributeState());
        }
        ReportTypeAttr = null;

    }

    /**
     * Builds the subset of attributes whose state is exactly 1, for sending only local edits; Id,
     * MetadataCreated and MetadataUpdated are never included here.
     */
    @Override
    public Map<String,String> getUpdatedAttrs() throws RemoteException
    {
        Map<String,String> attribute_map = MapPool.getMap();

        // The test is equality with 1, not the bit test used by setReportType, so a state such as
        // 3 marks the object changed there but is left out of this map.
        if (m_strNameState == 1)
            attribute_map.put("Name", 	m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", 	m_strDesc);

        if (LockedByState == 1)
            attribute_map.put("LockedBy", 	LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", 	ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", 	Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", 	PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden",          Converter.toString(IsHidden));
        // Example: after setReportType("x") the state is 1 and ReportType is added; after
        // resetStates it is 2 and the key is missing.
        if (ReportTypeState == 1)
            attribute_map.put("ReportType", 	ReportType);

        return(attribute_map);
    }

    /**
     * Reports the integer state of every attribute listed in getAttrs, so the two maps can be read
     * side by side by key.
     */
    @Override
    public Map<String,Integer> getAttrsStates() throws RemoteException
    {
        Map<String,Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name",              Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",              Converter.toInteger(m_strDescState));
        // Id has no state field of its own; it is always reported as 2 here.
        attribute_map.put("Id",                Converter.toInteger( 2 ));
        attribute_map.put("MetadataCreated",   Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",   Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",          Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",          Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",      Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",      Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",      Converter.toInteger(IsHiddenState));
        // ReportTypeState is passed through as is, so 0, 1 or 2 reaches the caller unchanged.
        attribute_map.put("ReportType", 	Converter.toInteger(ReportTypeState));

        return(attribute_map);
    }

    /***************************************************
     *
     * Association Methods
     *
     ***************************************************/
    @Override
    public Map<String,AssociationList> getAssocs() throws RemoteException
    {
        // Returns every association field by name, including those still null, so callers receive
        // a key for each association even when its list has never been loaded.
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes",              Changes);
        association_map.put("CustomAssociations",   CustomAssociations);
        association_map.put("FavoritesContainers",  FavoritesContainers);
        association_map.put("Keywords",             Keywords);
        association_map.put("Notes",                Notes);
        association_map.put("Prompts",              Prompts);
        association_map.put("ReferencedObjects",    ReferencedObjects);
        // The key is the singular "ReportLocation" while the field is ReportLocations;
        // setMdObjectAssociation and getMdObjectAssociation look up the same singular spelling.
        association_map.put("ReportLocation",   ReportLocations);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup below likewise use singular
        // keys for plural fields, unlike getAssocsWA.
        association_map.put("TSObjectNamespace",    TSObjectNamespaces);
        association_map.put("UsingPrototype",       UsingPrototypes);
        association_map.put("AccessControls",       AccessControls);
        association_map.put("Documents",            Documents);
        association_map.put("Extensions",           Extensions);
        association_map.put("ExternalIdentities",   ExternalIdentities);
        // FileRefs keeps the same spelling in key and field.
        association_map.put("FileRefs",             FileRefs);
        association_map.put("Groups",               Groups);
        association_map.put("Implementors",         Implementors);
        association_map.put("LocalizedAttributes",  LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties",           Properties);
        association_map.put("PropertySets",         PropertySets);
        association_map.put("ResponsibleParties",   ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps",           Timestamps);
        association_map.put("Trees",                Trees);
        association_map.put("UsedByPrototypes",     UsedByPrototypes);
        association_map.put("Variables",            Variables);

        return(association_map);
    }

    /**
     * Same keys as getAssocs but only for lists that are non-null, i.e. already loaded or
     * assigned; nothing is fetched from the server here.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
    {
        Map<String,AssociationList> association_map = MapPool.getMap();

        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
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
        // A report whose ReportLocations has not been loaded yet produces no "ReportLocation" key
        // at all rather than a null entry.
        if (ReportLocations != null)
            association_map.put("ReportLocation", ReportLocations);
        if (TargetClassifierMaps != null)
            association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
            association_map.put("FileRefs", FileRefs);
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
        if (SourceClassifierMaps != null)
            association_map.put("SourceClassifierMaps", SourceClassifierMaps);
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
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);

        // An object with no loaded associations yields an empty map, not null.
        return(association_map);
    }

    /**
     * Routes an incoming list to the setter named by the list's own association name; the first
     * matching name wins and returns at once.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
    {
        // inList must not be null and must carry a name, since equals is called on that name
        // without a check.
        String associationName  = inList.getAssociationName();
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
        // Matches the singular key used by getAssocs, and hands the list to setReportLocations,
        // which may configure it and mark this object changed.
        if (associationName.equals("ReportLocation")) {
            setReportLocations(inList);
            return;
        }
        if (associationName.equals("TargetClassifierMaps")) {
            setTargetClassifierMaps(inList);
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
        // Uses the one-argument setter, so the list's existing state decides whether the report is
        // marked changed.
        if (associationName.equals("FileRefs")) {
            setFileRefs(inList);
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
        if (associationName.equals("SourceClassifierMaps")) {
            setSourceClassifierMaps(inList);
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

        // When no name matches, the list is not stored anywhere; only an error line is printed
        // through the object store's utility.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up one association by the names used in getAssocs, always calling the getter with
     * false so no server fetch happens here.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
    {
        if (associationName.equals("Changes")) {
            return (getChanges(false));
        }
        if (associationName.equals("CustomAssociations")) {
            return (getCustomAssociations(false));
        }
        if (associationName.equals("FavoritesContainers")) {
            return (getFavoritesContainers(false));
        }
        if (associationName.equals("Keywords")) {
            return (getKeywords(false));
        }
        if (associationName.equals("Notes")) {
            return (getNotes(false));
        }
        if (associationName.equals("Prompts")) {
            return (getPrompts(false));
        }
        if (associationName.equals("ReferencedObjects")) {
            return (getReferencedObjects(false));
        }
        // For ReportLocations and FileRefs the false form returns an empty list when the field is
        // null, rather than null.
        if (associationName.equals("ReportLocation")) {
            return (getReportLocations(false));
        }
        if (associationName.equals("TargetClassifierMaps")) {
            return (getTargetClassifierMaps(false));
        }
        if (associationName.equals("TargetTransformations")) {
            return (getTargetTransformations(false));
        }
        if (associationName.equals("TSObjectNamespace")) {
            return (getTSObjectNamespaces(false));
        }
        if (associationName.equals("UsingPrototype")) {
            return (getUsingPrototypes(false));
        }
        if (associationName.equals("AccessControls")) {
            return (getAccessControls(false));
        }
        if (associationName.equals("Documents")) {
            return (getDocuments(false));
        }
        if (associationName.equals("Extensions")) {
            return (getExtensions(false));
        }
        if (associationName.equals("ExternalIdentities")) {
            return (getExternalIdentities(false));
        }
        // FileRefs keeps its plural name as the lookup key, unlike ReportLocation.
        if (associationName.equals("FileRefs")) {
            return (getFileRefs(false));
        }
        if (associationName.equals("Groups")) {
            return (getGroups(false));
        }
        if (associationName.equals("Implementors")) {
            return (getImplementors(false));
        }
        if (associationName.equals("LocalizedAttributes")) {
            return (getLocalizedAttributes(false));
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return (getPrimaryPropertyGroups(false));
        }
        if (associationName.equals("Properties")) {
            return (getProperties(false));
        }
        if (associationName.equals("PropertySets")) {
            return (getPropertySets(false));
        }
        if (associationName.equals("ResponsibleParties")) {
            return (getResponsibleParties(false));
        }
        if (associationName.equals("SourceClassifierMaps")) {
            return (getSourceClassifierMaps(false));
        }
        if (associationName.equals("SourceTransformations")) {
            return (getSourceTransformations(false));
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return (getSpecSourceTransformations(false));
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return (getSpecTargetTransformations(false));
        }
        if (associationName.equals("Timestamps")) {
            return (getTimestamps(false));
        }
        if (associationName.equals("Trees")) {
            return (getTrees(false));
        }
        if (associationName.equals("UsedByPrototypes")) {
            return (getUsedByPrototypes(false));
        }
        if (associationName.equals("Variables")) {
            return (getVariables(false));
        }

        // An unknown name is reported on the output and then answered with null, so callers must
        // check the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return(null);
    }

    /**
     * Same list of associations as getAssocs, but keyed by the field names, for example
     * "ReportLocations" instead of "ReportLocation".
     */
    @Override
    public Map<String,AssociationList> getAssocsWA() throws RemoteException
    {
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes",              Changes);
        association_map.put("CustomAssociations",   CustomAssociations);
        association_map.put("FavoritesContainers",  FavoritesContainers);
        association_map.put("Keywords",             Keywords);
        association_map.put("Notes",                Notes);
        association_map.put("Prompts",              Prompts);
        association_map.put("ReferencedObjects",    ReferencedObjects);
        // This plural key is not recognised by setMdObjectAssociation or getMdObjectAssociation,
        // which expect "ReportLocation".
        association_map.put("ReportLocations",   ReportLocations);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces",    TSObjectNamespaces);
        association_map.put("UsingPrototypes",       UsingPrototypes);
        association_map.put("AccessControls",       AccessControls);
        association_map.put("Documents",            Documents);
        association_map.put("Extensions",           Extensions);
        association_map.put("ExternalIdentities",   ExternalIdentities);
        association_map.put("FileRefs",             FileRefs);
        association_map.put("Groups",               Groups);
        association_map.put("Implementors",         Implementors);
        association_map.put("LocalizedAttributes",  LocalizedAttributes);
        // PrimaryPropertyGroups, like TSObjectNamespaces and UsingPrototypes above, is plural here
        // but singular in getAssocs.
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties",           Properties);
        association_map.put("PropertySets",         PropertySets);
        association_map.put("ResponsibleParties",   ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps",           Timestamps);
        association_map.put("Trees",                Trees);
        association_map.put("UsedByPrototypes",     UsedByPrototypes);
        association_map.put("Variables",            Variables);

        // Null lists are included, as in getAssocs.
        return(association_map);
    }

    /***************************************************
     *
     * Property Methods
     *
     ***************************************************/
    /***************************************************
     *
     * getReportType
     *
     * @returns String
     ***************************************************/
    public String getReportType() throws RemoteException
    {
        // The current state is handed to populateAttributes before the field is read, so the value
        // returned reflects whatever that call does for this state.
        populateAttributes(ReportTypeState);
        return ReportType;
    }

    /***************************************************
     *
     * getReportTypeState
     *
     * @returns int
     ***************************************************/
    public int getReportTypeState() throws RemoteException
    { return ReportTypeState; }

    /***************************************************
     *
     * getReportTypeMaxLength
     *
     * @returns int
     ***************************************************/
    public int getReportTypeMaxLength() throws RemoteException
    { return ReportTypeMaxLength; }

    /***************************************************
     *
     * setReportType
     *
     * @param inReportType
     ***************************************************/
    public void setReportType(String inReportType) throws RemoteException
    {
        // The one-argument form always treats the value as a local edit: state 1, object state 1
        // and a place on the change list.
        ReportType = inReportType;
        setReportTypeState(1);
        setState(1);
        // Putting the object on the change list is what makes the edit part of the next save;
        // setting the field alone would not.
        addElementToChangeList(this);
    }

    /**
     * Lets the caller give the state, as setAttrs does with states received alongside values.
     */
    public void setReportType(String inReportType, int state) throws RemoteException
    {
        ReportType = inReportType;
        setReportTypeState(state);
        // Only states with bit 1 set mark the object changed: state 1 or 3 do, while 0 or 2 just
        // store the value, for example when loading a saved value.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /***************************************************
     *
     * setReportTypeState
     *
     * @param state
     ***************************************************/
    public void setReportTypeState(int state) throws RemoteException
    { ReportTypeState = state; }

    /***************************************************
     *
     * Association Getters & Setters
     *
     ***************************************************/
    public AssociationList getReportLocations() throws RemoteException, MdException
    {
        // First access fetches the list from the server; later accesses reuse it unless the list
        // asks for a fresh server copy.
        if (ReportLocations == null)
        {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        }
        else if (ReportLocations.isGoToServerForAssoc())
        {
            // The local list is kept in tempList so edits made on the client survive the fetch
            // below.
            AssociationList tempList = ReportLocations;
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);

            // merge the server's objects into the local list, skipping locally deleted ones
            for (int i = ReportLocations.size() -1; i >= 0 ; i--)
            {
                // Walking the server list from last to first while inserting each item at index 0
                // leaves the server items at the front in server order; e.g. server [A,B] and
                // local [B,C] give [A,B,C].
                CMetadata lObject = (CMetadata)ReportLocations.get(i);
                if (tempList.contains(lObject))
                {
                    // An item already held locally is removed and reinserted at the front, so it
                    // is moved, not duplicated.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // A server item not held locally is added unless its FQID is among the list's
                    // deleted items, so a local removal is not undone by the refresh.
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()) ))
                        tempList.insertElementAt(lObject, 0, false);
                }

            }
            // The merged local list replaces the fresh server list, so objects the server did not
            // return stay at the end.
            ReportLocations = tempList;
            // Resets the list with 32 after the merge, the same value used after each merge in
            // this class.
            ReportLocations.resetState(32);
        }
        // A list that comes without an association type is given the ReportLocation settings here,
        // marked as a predecessor association and parented to this report.
        if (ReportLocations.getAssociationType()==null)
        {
            ReportLocations.setAssociationType("ReportLocation-Reports");
            ReportLocations.setIsPredAssoc(true);
            ReportLocations.setParent(this);
            ReportLocations.setProperties("010*00");
        }
        return ReportLocations;
    }

    /**
     * Loads and merges ReportLocations exactly as getReportLocations() does, then treats it as a
     * single ContentLocation.
     */
    public ContentLocation getReportLocation() throws RemoteException, MdException
    {
        if (ReportLocations == null)
        {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        }
        else if (ReportLocations.isGoToServerForAssoc())
        {
            AssociationList tempList = ReportLocations;
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);

            // merge the server's objects into the local list, skipping locally deleted ones
            for (int i = ReportLocations.size() -1; i >= 0 ; i--)
            {
                CMetadata lObject = (CMetadata)ReportLocations.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()) ))
                        tempList.insertElementAt(lObject, 0, false);
                }

            }
            ReportLocations = tempList;
            ReportLocations.resetState(32);
        }
        if ((ReportLocations != null) && (ReportLocations.getAssociationType()==null) )
        {
            ReportLocations.setAssociationType("ReportLocation-Reports");
            ReportLocations.setIsPredAssoc(true);
            ReportLocations.setParent(this);
            ReportLocations.setProperties("010*00");
        }
        // An empty list gives null; otherwise only the first item is returned and any further
        // items are ignored.
        if (ReportLocations.size() == 0)
            return null;
        // The cast requires the first element to be a ContentLocation.
        return (ContentLocation)ReportLocations.get(0);
    }

    /**
     * Same fetch-and-merge logic as getReportLocations(), for the FileRefs association, which is
     * configured as not a predecessor association.
     */
    public AssociationList getFileRefs() throws RemoteException, MdException
    {
        if (FileRefs == null)
        {
            FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        }
        else if (FileRefs.isGoToServerForAssoc())
        {
            // Local FileRefs edits are held here while the server copy is fetched, then merged as
            // above.
            AssociationList tempList = FileRefs;
            FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);

            // merge the server's objects into the local list, skipping locally deleted ones
            for (int i = FileRefs.size() -1; i >= 0 ; i--)
            {
                CMetadata lObject = (CMetadata)FileRefs.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()) ))
                        tempList.insertElementAt(lObject, 0, false);
                }

            }
            FileRefs = tempList;
            FileRefs.resetState(32);
        }
        // Unlike getReportLocations(), this check also guards against a null list before touching
        // its association type.
        if ((FileRefs != null) && (FileRefs.getAssociationType()==null) )
        {
            FileRefs.setAssociationType("Reports-FileRefs");
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
        }
        return FileRefs;
    }

    /**
     * With true, the server copy replaces the local list outright and unsaved local changes to it
     * are dropped; with false, no server call is made.
     */
    public AssociationList getReportLocations(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)   // Always do a fetch
        {
            ReportLocations = getAssociatedObjects("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        }
        else
        {
            // Without a fetch, a missing list becomes a new empty one, so callers get a list, not
            // null.
            if (ReportLocations == null)
                ReportLocations = new AssociationList("ReportLocation-Reports", "ReportLocation", true, "010*00", this);
        }

        // Fills in association type and settings on a list that lacks them, as the other getters
        // do.
        if ((ReportLocations!=null) && (ReportLocations.getAssociationType()==null) )
        {
            ReportLocations.setAssociationType("ReportLocation-Reports");
            ReportLocations.setIsPredAssoc(true);
            ReportLocations.setParent(this);
            ReportLocations.setProperties("010*00");
        }
        return ReportLocations;
    }

    /**
     * FileRefs counterpart of getReportLocations(boolean): true replaces the list from the server,
     * false creates an empty one if missing.
     */
    public AssociationList getFileRefs(boolean fGoToServer) throws RemoteException, MdException
    {
        if (fGoToServer)   // Always do a fetch
        {
            FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        }
        else
        {
            if (FileRefs == null)
                FileRefs = new AssociationList("Reports-FileRefs", "FileRefs", false, "0*0*00", this);
        }

        if ((FileRefs != null) && (FileRefs.getAssociationType()==null) )
        {
            FileRefs.setAssociationType("Reports-FileRefs");
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
        }
        return FileRefs;
    }

    /**
     * Stores the given list (null is allowed) and, if it has no association type yet, configures
     * it for this report and updates the other side of the link.
     */
    public void setReportLocations(AssociationList list) throws RemoteException
    {
        ReportLocations = list;
        if (ReportLocations != null) {
            if (ReportLocations.getAssociationType()==null) {
                ReportLocations.setAssociationType("ReportLocation-Reports");
                ReportLocations.setIsPredAssoc(true);
                ReportLocations.setParent(this);
                ReportLocations.setProperties("010*00");
                // Updating the opposite side runs only when the list was unconfigured, so a list
                // that already has a type is stored without touching the linked objects.
                ReportLocations.updateOppositeSideAssn();
            }
            // The report is marked changed only when the list's state is nonzero with bit 1 clear;
            // e.g. state 2 marks it, while 0 or 1 do not.
            if (((ReportLocations.getState() & 1) <= 0)
                    && (ReportLocations.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list, configures it if it has no type, marks the report changed for any state
     * other than 1 (0 included), then gives the list that state.
     */
    public void setReportLocations(AssociationList list, int state) throws RemoteException
    {
        ReportLocations = list;
        if ((ReportLocations != null) && (ReportLocations.getAssociationType()==null))
        {
            ReportLocations.setAssociationType("ReportLocation-Reports");
            ReportLocations.setIsPredAssoc(true);
            ReportLocations.setParent(this);
            ReportLocations.setProperties("010*00");
            ReportLocations.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is set after the report's own change handling, so it ends up with
        // exactly the caller's value.
        if (ReportLocations != null)
            ReportLocations.setState(state);
    }

    /**
     * Makes inObject the one report location, creating the list if needed and dropping a single
     * existing entry first.
     */
    public void setReportLocation(ContentLocation inObject) throws RemoteException
    {
        if (ReportLocations == null) 
            ReportLocations = new AssociationList("ReportLocation-Reports", "ReportLocation", true, "010*00", this);    
        
        // Only a list of exactly one item is cleared here, so the new object replaces the old one
        // at index 0.
        if (ReportLocations.size() == 1) 
            ReportLocations.removeElementAt(0);
        
        ReportLocations.set(0, inObject);
        // The linked objects are updated for every call, whether or not the list was new.
        ReportLocations.updateOppositeSideAssn();
        
        // Changing the location always marks the report changed and puts it on the change list.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * FileRefs counterpart of setReportLocations(AssociationList): configure an unconfigured list,
     * link the other side, and mark the report changed when the list's state is nonzero with bit 1
     * clear.
     */
    public void setFileRefs(AssociationList list) throws RemoteException
    {
        FileRefs = list;
        if (FileRefs != null) {
            if (FileRefs.getAssociationType()==null) {
                FileRefs.setAssociationType("Reports-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }
            if (((FileRefs.getState() & 1) <= 0)
                    && (FileRefs.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * FileRefs counterpart of setReportLocations(AssociationList, int): any state other than 1
     * marks the report changed before the list takes the given state.
     */
    public void setFileRefs(AssociationList list, int state) throws RemoteException
    {
        FileRefs = list;
        if ((FileRefs != null) && (FileRefs.getAssociationType()==null))
        {
            FileRefs.setAssociationType("Reports-FileRefs");
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
            FileRefs.updateOppositeSideAssn();
        }

        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (FileRefs != null)
            FileRefs.setState(state);
    }


}
