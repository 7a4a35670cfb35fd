/*
 * Implements the remote JoinTable metadata object on top of QueryTableImpl and adds one
 * association list of its own, TableJoins, whose association type is "OwningJoinTable-TableJoin".
 * Generic callers work through string keys. getAttrs, getUpdatedAttrs and getAttrsStates export
 * the scalar attributes into maps taken from MapPool.getMap(), and setAttrs feeds a map back
 * through the per-attribute setters. setMdObjectAssociation and getMdObjectAssociation route an
 * association name to the matching typed setter or getter. TableJoins stays null until a getter or
 * setter fills it; setters mark the object changed with setState(1) and addElementToChangeList
 * under their own conditions, and resetStates clears the list and object states again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Join;
import com.ralnoro.metadata.remote.JoinTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The scalar fields and the other association lists used below are inherited from QueryTableImpl
 * or its ancestors; TableJoins is the only association declared in this class.
 */
public class JoinTableImpl extends QueryTableImpl implements JoinTable {

    /**
     * Construction is left entirely to QueryTableImpl; any RemoteException raised there propagates
     * unchanged.
     */
    public JoinTableImpl() throws RemoteException {
        super();
    }

    /**
     * Adds nothing beyond the superclass initialization of required objects.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds nothing beyond the superclass initialization of pred objects.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

//-----------------------------------------------------------------------------------------------
//
//                            JoinTable Local Functions
//
    protected AssociationList TableJoins;

    /**
     * Resets the inherited states first, then the TableJoins list, and finally this object's own
     * state.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // TableJoins is created only on first access or assignment, so an object whose joins were
        // never loaded or set skips the list reset instead of throwing.
        if (TableJoins != null) {
            TableJoins.resetState(1, true);
        }
        // Runs after super.resetStates(), so the object always ends in state 0 whatever the
        // superclass left behind.
        this.setState(0);
    }

    /**
     * Exports every scalar attribute as a string, changed or not, so the result is a full snapshot
     * rather than a delta; numbers go through Double.toString, so a value of 5 is written as
     * "5.0", and IsHidden goes through Converter.toString.
     */
    public Map<String,String> getAttrs() throws RemoteException {
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The "Id" key is filled from m_strFQID, whereas every other key here is filled from a
        // field carrying the same name.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("TableName", TableName);
        attribute_map.put("NumRows", Double.toString(NumRows));
        attribute_map.put("MemberType", MemberType);
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap: each found entry calls the matching setter with
     * both its value and its state, and absent keys leave that attribute untouched. A map holding
     * only "Name" therefore changes only the name, and keys not listed here are ignored.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(((MdObjectAttribute)name).getAttributeValue(), ((MdObjectAttribute)name).getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(((MdObjectAttribute)desc).getAttributeValue(), ((MdObjectAttribute)desc).getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id is accepted on input, although getAttrsStates always reports its state as the
            // constant 2 and getUpdatedAttrs never exports it.
            setId(((MdObjectAttribute)id).getAttributeValue(), ((MdObjectAttribute)id).getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(((MdObjectAttribute)created).getAttributeValue(), ((MdObjectAttribute)created).getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(((MdObjectAttribute)updated).getAttributeValue(), ((MdObjectAttribute)updated).getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(((MdObjectAttribute)LockedByAttr).getAttributeValue(), ((MdObjectAttribute)LockedByAttr).getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(((MdObjectAttribute)ChangeStateAttr).getAttributeValue(), ((MdObjectAttribute)ChangeStateAttr).getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            // UsageVersion arrives as the attribute value and goes through setUsageVersion; on
            // output it is rendered with Double.toString.
            setUsageVersion(((MdObjectAttribute)UsageVersionAttr).getAttributeValue(), ((MdObjectAttribute)UsageVersionAttr).getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(((MdObjectAttribute)PublicTypeAttr).getAttributeValue(), ((MdObjectAttribute)PublicTypeAttr).getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(((MdObjectAttribute)IsHiddenAttr).getAttributeValue(), ((MdObjectAttribute)IsHiddenAttr).getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute TableNameAttr = attrMap.get("TableName");
        if (TableNameAttr != null) {
            setTableName(((MdObjectAttribute)TableNameAttr).getAttributeValue(), ((MdObjectAttribute)TableNameAttr).getAttributeState());
        }
        TableNameAttr = null;
        MdObjectAttribute NumRowsAttr = attrMap.get("NumRows");
        if (NumRowsAttr != null) {
            // NumRows follows the same path as UsageVersion, in through setNumRows and out through
            // Double.toString.
            setNumRows(((MdObjectAttribute)NumRowsAttr).getAttributeValue(), ((MdObjectAttribute)NumRowsAttr).getAttributeState());
        }
        NumRowsAttr = null;
        MdObjectAttribute MemberTypeAttr = attrMap.get("MemberType");
        if (MemberTypeAttr != null) {
            setMemberType(((MdObjectAttribute)MemberTypeAttr).getAttributeValue(), ((MdObjectAttribute)MemberTypeAttr).getAttributeState());
        }
        MemberTypeAttr = null;
    }

    /**
     * Builds a delta holding only the attributes whose state equals exactly 1. For example, Name
     * in state 1 and Desc in state 0 yields a map with only "Name". The comparison is ==, so a
     * state such as 3 is not included even though its low bit is set. Id, MetadataCreated and
     * MetadataUpdated are never part of this map.
     */
    public Map<String,String> getUpdatedAttrs() throws RemoteException {
        Map<String,String> attribute_map = MapPool.getMap();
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
        if (TableNameState == 1) {
            attribute_map.put("TableName", TableName);
        }
        if (NumRowsState == 1) {
            attribute_map.put("NumRows", Double.toString(NumRows));
        }
        if (MemberTypeState == 1) {
            attribute_map.put("MemberType", MemberType);
        }
        return attribute_map;
    }

    /**
     * Reports the state of each attribute under the same keys getAttrs uses, each value boxed
     * through Converter.toInteger, so a caller can pair the two maps key by key.
     */
    public Map<String,Integer> getAttrsStates() throws RemoteException {
        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field in this code; its entry is always the constant 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("TableName", Converter.toInteger(TableNameState));
        attribute_map.put("NumRows", Converter.toInteger(NumRowsState));
        attribute_map.put("MemberType", Converter.toInteger(MemberTypeState));
        return attribute_map;
    }

    /**
     * Returns every association list, including those still null because they were never loaded. A
     * few keys are singular ("TablePackage", "TSObjectNamespace", "UsingPrototype",
     * "AssociatedXMLMap", "PrimaryPropertyGroup", "TableJoin"), which are the same names
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocs() throws RemoteException {
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TablePackage", TablePackages);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UniqueKeys", UniqueKeys);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("XPaths", XPaths);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AnalyticTables", AnalyticTables);
        association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("ModelResults", ModelResults);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("Roles", Roles);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        // TableJoins is published under the singular key "TableJoin", not under the field name.
        association_map.put("TableJoin", TableJoins);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but skips null lists, so only associations already loaded or
     * assigned appear. With only Columns and TableJoins filled, the map holds two entries. A key's
     * presence does not mean its list has elements: the empty list made by getTableJoins(false)
     * still shows up.
     */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String,AssociationList> association_map = MapPool.getMap();
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (Columns != null) {
            association_map.put("Columns", Columns);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (ForeignKeys != null) {
            association_map.put("ForeignKeys", ForeignKeys);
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
        if (TablePackages != null) {
            association_map.put("TablePackage", TablePackages);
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
        if (UniqueKeys != null) {
            association_map.put("UniqueKeys", UniqueKeys);
        }
        if (UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (XPaths != null) {
            association_map.put("XPaths", XPaths);
        }
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if (AnalyticTables != null) {
            association_map.put("AnalyticTables", AnalyticTables);
        }
        if (AssociatedXMLMaps != null) {
            association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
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
        if (ModelResults != null) {
            association_map.put("ModelResults", ModelResults);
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
        if (Roles != null) {
            association_map.put("Roles", Roles);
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
        if (TableCollections != null) {
            association_map.put("TableCollections", TableCollections);
        }
        // TableJoins becomes non-null through any getter or setter of this class, including
        // getMdObjectAssociation("TableJoin"), so calling that first is enough to make this entry
        // appear.
        if (TableJoins != null) {
            association_map.put("TableJoin", TableJoins);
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
     * Dispatches on inList.getAssociationName(), so inList must be non-null. The first matching
     * name wins and returns at once. Names follow the singular keys of getAssocs: "TableJoin"
     * matches, while "TableJoins" falls through to the error branch.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("Columns")) {
            setColumns(inList);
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
        if (associationName.equals("ForeignKeys")) {
            setForeignKeys(inList);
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
        if (associationName.equals("TablePackage")) {
            setTablePackages(inList);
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
        if (associationName.equals("UniqueKeys")) {
            setUniqueKeys(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("XPaths")) {
            setXPaths(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("AnalyticTables")) {
            setAnalyticTables(inList);
            return;
        }
        if (associationName.equals("AssociatedXMLMap")) {
            setAssociatedXMLMaps(inList);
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
        if (associationName.equals("ModelResults")) {
            setModelResults(inList);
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
        if (associationName.equals("Roles")) {
            setRoles(inList);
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
        if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
            return;
        }
        // Routes to the one-argument setTableJoins, so whether this object is marked changed
        // depends on the state bits of inList itself.
        if (associationName.equals("TableJoin")) {
            setTableJoins(inList);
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
        // An unknown name only prints a message through the object store's util; no list is
        // changed and no exception is thrown, so callers cannot detect the miss from the return.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return;
    }

    /**
     * Every branch passes false, so no lookup here forces a server round trip; each typed getter
     * with false returns the list already held.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("Columns")) {
            return getColumns(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("ForeignKeys")) {
            return getForeignKeys(false);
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
        if (associationName.equals("TablePackage")) {
            return getTablePackages(false);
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
        if (associationName.equals("UniqueKeys")) {
            return getUniqueKeys(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("XPaths")) {
            return getXPaths(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("AnalyticTables")) {
            return getAnalyticTables(false);
        }
        if (associationName.equals("AssociatedXMLMap")) {
            return getAssociatedXMLMaps(false);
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
        if (associationName.equals("ModelResults")) {
            return getModelResults(false);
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
        if (associationName.equals("Roles")) {
            return getRoles(false);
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
        if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        // getTableJoins(false) returns the current list, or creates an empty one attached to this
        // object if none exists, without contacting the server.
        if (associationName.equals("TableJoin")) {
            return getTableJoins(false);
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
        // An unknown name yields null after the message is printed, so callers must check the
        // result before using it.
        this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs but keys them by field-style plural names such as
     * "TableJoins" and "TablePackages". These keys differ from the names setMdObjectAssociation
     * accepts, so a key taken from this map cannot be passed straight back through that method.
     */
    public Map<String,AssociationList> getAssocsWA() throws RemoteException {
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TablePackages", TablePackages);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UniqueKeys", UniqueKeys);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("XPaths", XPaths);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AnalyticTables", AnalyticTables);
        association_map.put("AssociatedXMLMaps", AssociatedXMLMaps);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("ModelResults", ModelResults);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("Roles", Roles);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        // Here the join list appears under "TableJoins", where getAssocs uses "TableJoin".
        association_map.put("TableJoins", TableJoins);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }


    // Get the list of "TableJoin" objects, loading it from the server when needed.
    public AssociationList getTableJoins() throws RemoteException, MdException {
        // On first access the list is fetched with getAssociatedObjects. The same association
        // type, end name, false flag and "110110" properties string recur in every loader and
        // setter below, so a change to one must be made to all of them.
        if (this.TableJoins == null) {
            this.TableJoins = this.getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
        }
        else if (this.TableJoins.isGoToServerForAssoc()) {
            // When the existing list reports that it must go back to the server, the old list is
            // kept as tempList and a fresh copy is fetched, so the two can be merged instead of
            // the fresh copy simply replacing local edits.
            AssociationList tempList = this.TableJoins;
            this.TableJoins = this.getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
            // consolidate with current in-memory list of Loaded Objects
            for (int i=this.TableJoins.size()-1; i>=0; i--) {
                CMetadata lObject = (CMetadata) this.TableJoins.get(i);
                // An object already held in memory is removed and reinserted at the front, so it
                // takes its position from the server result and is not duplicated.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else {
                    // A server object new to memory is added unless its FQID is among the list's
                    // deleted items, so an unsaved local deletion is not undone by the refresh; a
                    // null deleted-items set means nothing was deleted.
                    if ( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains(lObject.getFQID()) ) )
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged in-memory list, not the fresh server list, becomes TableJoins, so local
            // additions the server does not know (X in the example) remain after the server
            // objects.
            this.TableJoins = tempList;
            this.TableJoins.resetState(32);
        }
        if (this.TableJoins != null) {
            // Association metadata is filled in only when the list has no type yet, so a list that
            // is already typed keeps its settings.
            if (this.TableJoins.getAssociationType() == null) {
                this.TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                this.TableJoins.setIsPredAssoc(false);
                this.TableJoins.setParent(this);
                this.TableJoins.setProperties("110110");
            }
        }
        return this.TableJoins;
    }

	// Get the first "TableJoin" object, or null if there is none.
	public Join getTableJoin() throws RemoteException, MdException {
                // Uses the same load-and-merge steps as getTableJoins() and then returns only the
                // first element, cast to Join, so every element of the list must be a Join.
                if (this.TableJoins == null) {
                    this.TableJoins = this.getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
                }
                else if (this.TableJoins.isGoToServerForAssoc()) {
                    AssociationList tempList = this.TableJoins;
                    this.TableJoins = this.getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
                    // consolidate with current in-memory list of Loaded Objects
                    for (int i=this.TableJoins.size()-1; i>=0; i--) {
                        CMetadata lObject = (CMetadata) this.TableJoins.get(i);
                        if (tempList.contains(lObject)) {
                            tempList.removeElement(lObject, false);
                            tempList.insertElementAt(lObject, 0, false);
                        }
                        else {
                            if ( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains(lObject.getFQID()) ) )
                                tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                    this.TableJoins = tempList;
                    this.TableJoins.resetState(32);
                }
                if (this.TableJoins != null) {
                    if (this.TableJoins.getAssociationType() == null) {
                        this.TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                        this.TableJoins.setIsPredAssoc(false);
                        this.TableJoins.setParent(this);
                        this.TableJoins.setProperties("110110");
                    }
                }
                // An empty list gives null rather than an exception from get(0).
                if (this.TableJoins.size() == 0) {
                    return null;
                }
                return (Join) this.TableJoins.get(0);
        }

        // Get the list of "TableJoin" objects, from the server if fGoToServer is set.
    public AssociationList getTableJoins(boolean fGoToServer) throws RemoteException, MdException {
        // With fGoToServer set, the server result replaces the field outright, with no merge as in
        // getTableJoins(), so the previous in-memory list is no longer referenced here.
        if (fGoToServer) {
            this.TableJoins = this.getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
        }
        else {
            // Without fGoToServer the server is never contacted; a missing list is replaced by a
            // new empty one bound to this object, so the result here is never null.
            if (this.TableJoins == null) {
                this.TableJoins = new AssociationList("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
            }
        }
        if (this.TableJoins != null) {
            if (this.TableJoins.getAssociationType() == null) {
                this.TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                this.TableJoins.setIsPredAssoc(false);
                this.TableJoins.setParent(this);
                this.TableJoins.setProperties("110110");
            }
        }
        return this.TableJoins;
    }

    // Set a list of "TableJoin" objects to local object.
    public void setTableJoins(AssociationList list) throws RemoteException {
        // A null list is accepted and clears the association without marking anything.
        // updateOppositeSideAssn runs only when the list arrives untyped, that is, together with
        // filling in its type.
        this.TableJoins = list;
        if (this.TableJoins != null){
            if (this.TableJoins.getAssociationType() == null) {
                this.TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                this.TableJoins.setIsPredAssoc(false);
                this.TableJoins.setParent(this);
                this.TableJoins.setProperties("110110");
                this.TableJoins.updateOppositeSideAssn();
            }
            // mark JoinTable as changed
            if ( ( (this.TableJoins.getState() & 1) <=0 ) && ( this.TableJoins.getState() != 0 ) ) {
                // Reached only when the list's state is nonzero and its low bit is clear: state 32
                // gives 32 & 1 = 0, so this object is marked changed, while state 1 or state 0
                // leaves it unmarked.
                this.setState(1);
                // Add to Changelist
                this.addElementToChangeList(this);
            }
        }
    }

    // Set a list of "TableJoin" objects to local object.
    public void setTableJoins(AssociationList list, int state) throws RemoteException {
        // Like the one-argument setter, but the caller supplies the list state, and the marking
        // rule tests that argument instead of the list's own state bits.
        this.TableJoins = list;
        if (this.TableJoins != null) {
            if (this.TableJoins.getAssociationType() == null) {
                this.TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                this.TableJoins.setIsPredAssoc(false);
                this.TableJoins.setParent(this);
                this.TableJoins.setProperties("110110");
                this.TableJoins.updateOppositeSideAssn();
            }
        }
        // mark JoinTable as changed
        if (state != 1) {
            // Any state other than 1 marks this object changed and adds it to the change list,
            // even when list is null. For example, state 0 marks it, while state 1 does not.
            this.setState(1);
            // Add to Changelist
            this.addElementToChangeList(this);
        }
        // The list's state is set last, after the marking step, and only when a list is present.
        if (this.TableJoins != null) this.TableJoins.setState(state);
    }

    // Set a "TableJoin" object for local object.
    public void setTableJoin(Join inObject) throws RemoteException {
        // Creates an empty list bound to this object when none exists, so assigning a single join
        // works before the list has ever been loaded.
        if (this.TableJoins == null) {
            this.TableJoins = new AssociationList("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
        }
        // A list with exactly one entry is emptied first; lists of any other size go straight to
        // set(0, inObject).
        if (this.TableJoins.size() == 1) {
            this.TableJoins.removeElementAt(0);
        }
        this.TableJoins.set(0, inObject);
        // Unlike the list setters, this one always calls updateOppositeSideAssn, and it marks the
        // object changed unconditionally, even when inObject is already the stored join.
        this.TableJoins.updateOppositeSideAssn();
        // mark JoinTable as changed
        this.setState(1);
        // Add to Changelist
        this.addElementToChangeList(this);
    }

}
