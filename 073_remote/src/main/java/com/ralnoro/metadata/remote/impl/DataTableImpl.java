/*
 * Keeps the client-side copy of a relational table's metadata object. It holds two scalar
 * attributes, the table name and the row count, each paired with an integer state, and six
 * association lists that load on first use; the remaining association fields are inherited.
 * Setters store a value and a state and decide from the state whether to mark the object changed
 * and queue it with addElementToChangeList. Map-based methods and two name-based dispatchers let
 * callers read and write attributes and associations by string key instead of typed accessors.
 * No-argument association getters fetch from the server when a list is missing and merge a fresh
 * server copy into the cached list when that list asks for it. resetStates returns attribute, list
 * and object states to a baseline.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds table-specific attributes and associations to ClassifierImpl. Association fields used below
 * but not declared here, such as Changes, Notes, Prompts and Variables, come from the superclass
 * chain, and the map and dispatch methods treat them the same way as the six lists declared in
 * this class.
 */
public class DataTableImpl extends ClassifierImpl implements DataTable {

    /**
     * Starts as the empty string, so getAttrs reports "" for a table name nobody has set. Every
     * setTableName overload stores whatever it receives, including null.
     */
    protected String TableName = "";
    /**
     * Stays 0 until a setter or setAttrs assigns a state. The one-argument setter stores 1,
     * resetStates turns any nonzero value into 2, and getUpdatedAttrs reports the name only while
     * this is exactly 1.
     */
    protected int TableNameState = 0;
    /**
     * Published through getTableNameMaxLength. The setTableName overloads store their argument
     * without comparing its length to this value.
     */
    protected final int TableNameMaxLength = 256;
    /**
     * Starts at -1, which getAttrs reports as "-1.0". The String setters store 0 for null or empty
     * text, not this default, so the two cases differ.
     */
    protected double NumRows = -1;
    /**
     * Follows the same scheme as TableNameState: 0 until set, 1 after a one-argument setter, and 2
     * after resetStates if it was nonzero.
     */
    protected int NumRowsState = 0;



    /**
     * Each association field stays null until a getter, a setter or a dispatcher fills it. A null
     * field tells the no-argument getter to fetch from the server, and resetStates and
     * getPopulatedAssocs skip null fields.
     */
    protected AssociationList Columns;
    protected AssociationList ForeignKeys;
    protected AssociationList TablePackages;
    protected AssociationList UniqueKeys;
    /**
     * Roles and TableCollections are the two lists whose getters and setters set the predicate
     * flag to false. For that reason initializePredObjects does not register them.
     */
    protected AssociationList Roles;
    protected AssociationList TableCollections;

    /**
     * Does nothing beyond the superclass constructor, so a new instance has all six lists null and
     * both attribute states 0.
     */
    public DataTableImpl() throws RemoteException {
        super();
    }

    /**
     * Adds no required objects of its own for tables and only runs the superclass step.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * The superclass entries are added first, then the four list names whose getters and setters
     * pass true as the predicate flag.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        predObjects.add("Columns");
        predObjects.add("ForeignKeys");
        predObjects.add("TablePackages");
        predObjects.add("UniqueKeys");
    }

    /**
     * The superclass reset runs first, then this class's attributes and lists. setState(0) is the
     * last call, after every nested reset.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Only a nonzero state becomes 2. A state of 0 for a value that was never set stays 0. For
        // example, TableNameState 1 becomes 2, and getUpdatedAttrs then stops reporting the name.
        if (TableNameState != 0)
            setTableNameState(2);

        if (NumRowsState != 0)
            setNumRowsState(2);


        // Each loaded list is reset with resetState(1, true). Null lists are skipped, so a reset
        // never causes a list to load.
        if (Columns != null) {
            Columns.resetState(1, /*Recursive*/ true);
        }
        if (ForeignKeys != null) {
            ForeignKeys.resetState(1, /*Recursive*/ true);
        }
        if (TablePackages != null) {
            TablePackages.resetState(1, /*Recursive*/ true);
        }
        if (UniqueKeys != null) {
            UniqueKeys.resetState(1, /*Recursive*/ true);
        }
        if (Roles != null) {
            Roles.resetState(1, /*Recursive*/ true);
        }
        if (TableCollections != null) {
            TableCollections.resetState(1, /*Recursive*/ true);
        }


        setState(0);
    }


    /** 
     * Returns a Map with the Attributes
     * in the form of attribute name alias and value of the attribute
     * @return java.util.Map
     */
    public Map<String, String> getAttrs()throws RemoteException
    {
        // Always fills the same twelve keys from the fields as they are, whatever their state and
        // without calling populateAttributes, unlike getTableName and getNumRows. Numbers go
        // through Double.toString, so NumRows 1000 becomes "1000.0" and the default -1 becomes
        // "-1.0". The map comes from MapPool.getMap().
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
        attribute_map.put("TableName", TableName);
        attribute_map.put("NumRows", Double.toString(NumRows));
        return attribute_map;
    }
    /** 
     * This method takes Map with the Attributes
     * in the form of attribute name alias and value of the attribute
     * @param attrMap
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)throws RemoteException
    {
        // Every key is optional. A missing key leaves its attribute unchanged, and a present one
        // goes to the two-argument setter with its own state, so that state's low bit decides
        // whether the object is marked changed. The keys match those written by getAttrs.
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

        // Id is applied through setId with the supplied state, even though getAttrsStates always
        // reports the Id state as 2.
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

        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;

        // setTableName has no one-argument String overload with an int besides this one, so
        // getAttributeValue must yield text here. The same value type reaches setNumRows below.
        MdObjectAttribute TableNameAttr = (MdObjectAttribute)attrMap.get("TableName");
        if (TableNameAttr != null) {
            setTableName(TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());
        }
        TableNameAttr = null;

        // The text value selects the setNumRows(String, int) overload. Null or "" stores 0 and
        // "12.5" stores 12.5. Non-numeric text throws NumberFormatException after every earlier
        // attribute in this method has already been applied.
        MdObjectAttribute NumRowsAttr = (MdObjectAttribute)attrMap.get("NumRows");
        if (NumRowsAttr != null) {
            setNumRows(NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());
        }
        NumRowsAttr = null;

        

    }

    /** 
     * This method gets Attributes that are in a updated state
     * @return Map of attribute name alias and value of the attribute
     */
    public Map<String, String> getUpdatedAttrs()throws RemoteException
    {
        // Tests for a state of exactly 1, not for the low bit. A state of 3 passed to a
        // two-argument setter marks the object changed but leaves the attribute out of this map.
        // Id, MetadataCreated and MetadataUpdated are never included.
        Map<String, String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if(m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);

        if(LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if(IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        
        
        // The table's own two attributes follow the same rule. After resetStates turns their state
        // from 1 to 2, they drop out of this map.
        if(TableNameState == 1)
            attribute_map.put("TableName", TableName);        
        if(NumRowsState == 1)
            attribute_map.put("NumRows", Double.toString(NumRows));        


        return attribute_map;
    }


    /** access states on attributes */
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
        // Reports all twelve keys, boxing each state through Converter.toInteger. Id is fixed at 2
        // whatever state setAttrs gave it.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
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
        
        return attribute_map;
    }

    /** 
     * Returns a Map with all the associations and just the 
     * association names for the key of the Map.
     * @return java.util.Map
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException
    {
        // Puts 36 entries, including null values for lists that are not loaded. Four keys use
        // singular forms (TablePackage, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup),
        // which are the forms the two dispatchers below accept.
        Map<String, AssociationList> association_map = MapPool.getMap();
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
        association_map.put("Roles", Roles);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        
        return association_map;
    }

    /**
     * This method will only return the AssociationLists that are not null
     * @return Map with the Key being a String with the Metadata Association Name and the Value being the Metadata Association
     * @throws RemoteException
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same keys as getAssocs but adds only non-null fields. It reads fields directly
        // and calls no getter, so a list not yet loaded is missing from the map rather than
        // fetched.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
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
     * This method allows you to set the contents of a specific association
     * @param inList
     * @throws RemoteException
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Dispatches on the list's own association name and calls the one-argument setter, so the
        // list's state decides whether the object is marked changed. A null list or a null name
        // throws NullPointerException.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        } else if (associationName.equals("Columns")) {
            setColumns(inList);
            return;
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        } else if (associationName.equals("ForeignKeys")) {
            setForeignKeys(inList);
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
        } else if (associationName.equals("TablePackage")) {
            setTablePackages(inList);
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
        } else if (associationName.equals("UniqueKeys")) {
            setUniqueKeys(inList);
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
        } else if (associationName.equals("Roles")) {
            setRoles(inList);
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
        } else if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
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
        } else {
            // An unknown name only prints a message through the factory utility and returns. No
            // field changes and no exception is thrown.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
            return;
        }
    }

    /**
     * Accepts the same keys as setMdObjectAssociation. Each branch calls the boolean getter with
     * false, so for the six lists declared here no server fetch happens: an unloaded list comes
     * back as a new empty list attached to this object.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("Columns")) {
            return getColumns(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else if (associationName.equals("ForeignKeys")) {
            return getForeignKeys(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("TablePackage")) {
            return getTablePackages(false);
        } else if (associationName.equals("TargetClassifierMaps")) {
            return getTargetClassifierMaps(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UniqueKeys")) {
            return getUniqueKeys(false);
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
        } else if (associationName.equals("Roles")) {
            return getRoles(false);
        } else if (associationName.equals("SourceClassifierMaps")) {
            return getSourceClassifierMaps(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // An unknown name prints a message and yields null rather than throwing, so callers
            // must check the result before using it.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }

    /** 
     * Returns a Map with all the associations and just the 
     * association names for the key of the Map.
     * @return java.util.Map
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException
    {
        // Returns the same 36 lists as getAssocs, but four keys use the plural field names. Those
        // keys are not accepted by getMdObjectAssociation or setMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();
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
        association_map.put("Roles", Roles);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        
        return association_map;
    }

    public String getTableName( ) throws RemoteException
    {
        // populateAttributes receives the current state before the field is read, so the returned
        // value is whatever the field holds after that call.
        populateAttributes(TableNameState);
        return TableName;
    }


    public int getTableNameState(
         ) throws RemoteException
    {
        // Returns the stored state without calling populateAttributes.
        return TableNameState;
    }


    public int getTableNameMaxLength(
         ) throws RemoteException
    {
        // Always 256, the final field above.
        return TableNameMaxLength;
    }


    public double getNumRows( ) throws RemoteException
    {
        // Follows the same order as getTableName: populateAttributes runs with NumRowsState, then
        // the field is returned.
        populateAttributes(NumRowsState);
        return NumRows;
    }


    public int getNumRowsState(
         ) throws RemoteException
    {
        return NumRowsState;
    }

    public void setTableName(
        String inTableName
                        ) throws RemoteException
    {
        // Sets the state to 1 and marks and queues the object in every case, including a null or
        // empty name.
        TableName = inTableName;
        setTableNameState(1);
        setState(1);
        addElementToChangeList(this);
    }


    public void setTableName(
        String inTableName,
                int state
                        ) throws RemoteException
    {
        // Stores both values, then marks and queues the object only when the low bit is set.
        // States 1 and 3 mark it; states 0 and 2 store the name silently.
        TableName = inTableName;
        setTableNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }


    public void setTableNameState(
        int state
                        ) throws RemoteException
    {
        // Only stores the state. It does not mark the object changed or add it to the change list.
        TableNameState = state;
    }


    public void setNumRows(
        double inNumRows
                        ) throws RemoteException
    {
        // Works like setTableName(String): NumRows is stored, its state becomes 1, and the object
        // is always marked and queued.
        NumRows = inNumRows;
        setNumRowsState(1);
        setState(1);
        addElementToChangeList(this);
    }


    public void setNumRows(
        double inNumRows,
                int state
                        ) throws RemoteException
    {
        // Applies the same low-bit rule as the two-argument setTableName: 1 or 3 marks the object,
        // 0 or 2 does not.
        NumRows = inNumRows;
        setNumRowsState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setNumRows(
            String inNumRows
                            ) throws RemoteException
        {
           // Null or "" stores 0. A blank string such as " " has length 1, so it reaches
           // Double.parseDouble and throws NumberFormatException. In that case NumRows and its
           // state are left untouched, because parsing happens before either is assigned.
           if (inNumRows != null && inNumRows.length() > 0) {
               NumRows = Double.parseDouble(inNumRows);
           } else {
              NumRows = 0;
           }
           setNumRowsState(1);
           setState(1);
           addElementToChangeList(this);
        }


        public void setNumRows(
            String inNumRows,
                    int state
                            ) throws RemoteException
        {
            // Parses the same way as setNumRows(String), then applies the low-bit rule. A parse
            // failure throws before the state is stored.
            if (inNumRows != null && inNumRows.length() > 0) {
                NumRows = Double.parseDouble(inNumRows);
            } else {
               NumRows = 0;
            }

            setNumRowsState(state);
            if ((state & 1) > 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    public void setNumRowsState(
        int state
                        ) throws RemoteException
    {
        // Only stores the state, with no change marking.
        NumRowsState = state;
    }


    /**
     * Handles three cases. A null field is fetched from the server. A list whose
     * isGoToServerForAssoc is true is refetched and merged. Any other cached list is returned as
     * it is.
     */
    public AssociationList getColumns( ) throws RemoteException, MdException{
        if (Columns == null) {
            Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
        } else if (Columns.isGoToServerForAssoc()) {
            // The cached list is kept because it carries local additions and its deleted-item
            // record, which a plain refetch would lose.
            AssociationList tempList = Columns;
            Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = Columns.size()-1 ;i >= 0; i--)
            {
                // Walking the server list backwards and inserting at index 0 puts server objects
                // first, in server order, followed by cached-only objects. For cached [B, X] and
                // server [A, B]: at i=1, B is found and moved to the front, giving [B, X]; at i=0,
                // A is new and is inserted, giving [A, B, X].
                lObject = (CMetadata)(Columns.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // A null deleted-item record counts as nothing deleted. If A's FQID were
                    // recorded as deleted, the example would end as [B, X], so an object removed
                    // locally stays out even though the server still lists it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }

            // The merged cached list becomes the field and the freshly fetched list is dropped.
            // resetState(32) is then applied to the merged list.
            Columns = tempList;
            Columns.resetState(32);
        }
        if (Columns != null) {
            // Runs only when the list has no association type. It stamps the same type, predicate
            // flag, parent and property string passed to getAssociatedObjects, while a list that
            // already has a type keeps its own settings.
            if (Columns.getAssociationType() == null) {
                Columns.setAssociationType("Columns-Table");
                Columns.setIsPredAssoc(true);
                Columns.setParent(this);
                Columns.setProperties("0*1101");
            }
        }
        return Columns;
    }


    /**
     * Follows the same fetch, refresh-merge and stamping steps as getColumns, using the
     * ForeignKeys-Table type and the ForeignKeys role.
     */
    public AssociationList getForeignKeys( ) throws RemoteException, MdException{
        if (ForeignKeys == null) {
            ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
        } else if (ForeignKeys.isGoToServerForAssoc()) {
            AssociationList tempList = ForeignKeys;
            ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = ForeignKeys.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(ForeignKeys.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ForeignKeys = tempList;
            ForeignKeys.resetState(32);
        }
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("ForeignKeys-Table");
                ForeignKeys.setIsPredAssoc(true);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("0*1101");
            }
        }
        return ForeignKeys;
    }


    /**
     * Follows the same steps as getColumns with the TablePackage-Tables type. Note that the role
     * name passed to the server is the singular TablePackage.
     */
    public AssociationList getTablePackages( ) throws RemoteException, MdException{
        if (TablePackages == null) {
            TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
        } else if (TablePackages.isGoToServerForAssoc()) {
            AssociationList tempList = TablePackages;
            TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = TablePackages.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(TablePackages.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            TablePackages = tempList;
            TablePackages.resetState(32);
        }
        if (TablePackages.getAssociationType() == null) {
            TablePackages.setAssociationType("TablePackage-Tables");
            TablePackages.setIsPredAssoc(true);
            TablePackages.setParent(this);
            TablePackages.setProperties("010*00");
        }
        return TablePackages;
    }


    /**
     * Loads the list exactly as getTablePackages does, then returns only its first element cast to
     * RelationalSchema. Any later elements are ignored, and a different type at index 0 throws
     * ClassCastException.
     */
    public RelationalSchema getTablePackage( ) throws RemoteException, MdException{
        if (TablePackages == null) {
            TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
        } else if (TablePackages.isGoToServerForAssoc()) {
            AssociationList tempList = TablePackages;
            TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = TablePackages.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(TablePackages.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            TablePackages = tempList;
            TablePackages.resetState(32);
        }
        if (TablePackages != null) {
            if (TablePackages.getAssociationType() == null) {
                TablePackages.setAssociationType("TablePackage-Tables");
                TablePackages.setIsPredAssoc(true);
                TablePackages.setParent(this);
                TablePackages.setProperties("010*00");
            }
        }
        // An empty list yields null rather than an exception, so callers must handle a table with
        // no package.
        if (TablePackages.size() == 0) {
            return null;
        } else{
            return (RelationalSchema)TablePackages.get(0);
        }
    }


    /**
     * Follows the same fetch, merge and stamping steps as getColumns, using UniqueKeys-Table.
     */
    public AssociationList getUniqueKeys( ) throws RemoteException, MdException{
        if (UniqueKeys == null) {
            UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
        } else if (UniqueKeys.isGoToServerForAssoc()) {
            AssociationList tempList = UniqueKeys;
            UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = UniqueKeys.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(UniqueKeys.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            UniqueKeys = tempList;
            UniqueKeys.resetState(32);
        }
        if (UniqueKeys != null) {
            if (UniqueKeys.getAssociationType() == null) {
                UniqueKeys.setAssociationType("UniqueKeys-Table");
                UniqueKeys.setIsPredAssoc(true);
                UniqueKeys.setParent(this);
                UniqueKeys.setProperties("0*1101");
            }
        }
        return UniqueKeys;
    }


    /**
     * Follows the same steps as getColumns, but with the predicate flag false and the
     * RoleObject-Roles type. It uses its own property string, passed unchanged both to the fetch
     * and to the stamping step.
     */
    public AssociationList getRoles( ) throws RemoteException, MdException{
        if (Roles == null) {
            Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
        } else if (Roles.isGoToServerForAssoc()) {
            AssociationList tempList = Roles;
            Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = Roles.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(Roles.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Roles = tempList;
            Roles.resetState(32);
        }
        if (Roles != null) {
            if (Roles.getAssociationType() == null) {
                Roles.setAssociationType("RoleObject-Roles");
                Roles.setIsPredAssoc(false);
                Roles.setParent(this);
                Roles.setProperties("110*10");
            }
        }
        return Roles;
    }


    /**
     * Follows the same steps with the predicate flag false and the Tables-TableCollections type.
     */
    public AssociationList getTableCollections( ) throws RemoteException, MdException{
        if (TableCollections == null) {
            TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
        } else if (TableCollections.isGoToServerForAssoc()) {
            AssociationList tempList = TableCollections;
            TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
            CMetadata lObject;

            // Merge the server's objects into the cached list, skipping locally deleted ones
            for(int i = TableCollections.size()-1 ;i >= 0; i--)
            {
                lObject = (CMetadata)(TableCollections.get(i));
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            TableCollections = tempList;
            TableCollections.resetState(32);
        }
        if (TableCollections != null) {
            if (TableCollections.getAssociationType() == null) {
                TableCollections.setAssociationType("Tables-TableCollections");
                TableCollections.setIsPredAssoc(false);
                TableCollections.setParent(this);
                TableCollections.setProperties("0*0*00");
            }
        }
        return TableCollections;
    }

    /**
     * With true, the field is replaced by a fresh fetch with no merge, so local additions held by
     * the previous list are no longer referenced here. With false, the server is never contacted:
     * an existing list is returned as it is even if its refresh flag is set, and only a null field
     * gets a new empty list.
     */
    public AssociationList getColumns( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
        } else {
        if (Columns == null) {
            // The new empty list is built with the same five arguments the fetch uses, including
            // this object as parent.
            Columns = new AssociationList("Columns-Table", "Columns", true, "0*1101", this);
        }
        }
        if (Columns != null) {
            if (Columns.getAssociationType() == null) {
                Columns.setAssociationType("Columns-Table");
                Columns.setIsPredAssoc(true);
                Columns.setParent(this);
                Columns.setProperties("0*1101");
            }
        }
        return Columns;
    }

    /**
     * Has the same true/false behaviour as getColumns(boolean), using the ForeignKeys type and
     * role.
     */
    public AssociationList getForeignKeys( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
        } else {
        if (ForeignKeys == null) {
            ForeignKeys = new AssociationList("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
        }
        }
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("ForeignKeys-Table");
                ForeignKeys.setIsPredAssoc(true);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("0*1101");
            }
        }
        return ForeignKeys;
    }

    /**
     * Has the same true/false behaviour as getColumns(boolean), using the TablePackage-Tables type
     * and the singular TablePackage role.
     */
    public AssociationList getTablePackages( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
        } else {
        if (TablePackages == null) {
            TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
        }
        }
        if (TablePackages != null) {
            if (TablePackages.getAssociationType() == null) {
                TablePackages.setAssociationType("TablePackage-Tables");
                TablePackages.setIsPredAssoc(true);
                TablePackages.setParent(this);
                TablePackages.setProperties("010*00");
            }
        }
        return TablePackages;
    }

    /**
     * Has the same true/false behaviour as getColumns(boolean), using the UniqueKeys type and
     * role.
     */
    public AssociationList getUniqueKeys( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
        } else {
        if (UniqueKeys == null) {
            UniqueKeys = new AssociationList("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
        }
        }
        if (UniqueKeys != null) {
            if (UniqueKeys.getAssociationType() == null) {
                UniqueKeys.setAssociationType("UniqueKeys-Table");
                UniqueKeys.setIsPredAssoc(true);
                UniqueKeys.setParent(this);
                UniqueKeys.setProperties("0*1101");
            }
        }
        return UniqueKeys;
    }

    /**
     * Has the same true/false behaviour as getColumns(boolean), with the predicate flag false for
     * Roles.
     */
    public AssociationList getRoles( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
        } else {
        if (Roles == null) {
            Roles = new AssociationList("RoleObject-Roles", "Roles", false, "110*10", this);
        }
        }
        if (Roles != null) {
            if (Roles.getAssociationType() == null) {
                Roles.setAssociationType("RoleObject-Roles");
                Roles.setIsPredAssoc(false);
                Roles.setParent(this);
                Roles.setProperties("110*10");
            }
        }
        return Roles;
    }

    /**
     * Has the same true/false behaviour as getColumns(boolean), with the predicate flag false for
     * TableCollections.
     */
    public AssociationList getTableCollections( boolean fGoToServer ) throws RemoteException, MdException{
        if (fGoToServer ) {
            TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
        } else {
        if (TableCollections == null) {
            TableCollections = new AssociationList("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
        }
        }
        if (TableCollections != null) {
            if (TableCollections.getAssociationType() == null) {
                TableCollections.setAssociationType("Tables-TableCollections");
                TableCollections.setIsPredAssoc(false);
                TableCollections.setParent(this);
                TableCollections.setProperties("0*0*00");
            }
        }
        return TableCollections;
    }

    /**
     * Replaces the field outright. A null list clears the association and marks nothing.
     * setMdObjectAssociation reaches this one-argument form.
     */
    public void setColumns(
        AssociationList list
                        ) throws RemoteException
    {
        Columns = list;
        if (Columns != null) {
            if (Columns.getAssociationType() == null) {
                Columns.setAssociationType("Columns-Table");
                Columns.setIsPredAssoc(true);
                Columns.setParent(this);
                Columns.setProperties("0*1101");
                // updateOppositeSideAssn runs only inside the stamping branch, so a list that
                // already carries an association type is attached without it.
                Columns.updateOppositeSideAssn();
            }
            // Marks and queues the object only when the list state is nonzero with the low bit
            // clear. State 2 marks it, while 0, 1 and 3 do not.
            if ((Columns.getState( ) & 1) <= 0 && 
                    Columns.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Stamps the list first, then marks and queues the object for any state other than exactly 1
     * (0, 2 and 3 all mark), even when the list is null. Only after that does it give the list the
     * supplied state.
     */
    public void setColumns(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        Columns = list;
        if (Columns != null) {
            if (Columns.getAssociationType() == null) {
                Columns.setAssociationType("Columns-Table");
                Columns.setIsPredAssoc(true);
                Columns.setParent(this);
                Columns.setProperties("0*1101");
                Columns.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Columns != null) {
            Columns.setState(state);
        }
    }


    /**
     * Applies the same replacement, stamping and low-bit marking rules as
     * setColumns(AssociationList) to ForeignKeys.
     */
    public void setForeignKeys(
        AssociationList list
                        ) throws RemoteException
    {
        ForeignKeys = list;
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("ForeignKeys-Table");
                ForeignKeys.setIsPredAssoc(true);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("0*1101");
                ForeignKeys.updateOppositeSideAssn();
            }
            if ((ForeignKeys.getState( ) & 1) <= 0 && 
                    ForeignKeys.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Follows the same order as setColumns(list, state): stamp, mark unless the state is 1, then
     * set the list state.
     */
    public void setForeignKeys(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        ForeignKeys = list;
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("ForeignKeys-Table");
                ForeignKeys.setIsPredAssoc(true);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("0*1101");
                ForeignKeys.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ForeignKeys != null) {
            ForeignKeys.setState(state);
        }
    }


    /**
     * Applies the same rules as setColumns(AssociationList) with the TablePackage-Tables metadata.
     * This is the setter that the TablePackage key dispatches to.
     */
    public void setTablePackages(
        AssociationList list
                        ) throws RemoteException
    {
        TablePackages = list;
        if (TablePackages != null) {
            if (TablePackages.getAssociationType() == null) {
                TablePackages.setAssociationType("TablePackage-Tables");
                TablePackages.setIsPredAssoc(true);
                TablePackages.setParent(this);
                TablePackages.setProperties("010*00");
                TablePackages.updateOppositeSideAssn();
            }
            if ((TablePackages.getState( ) & 1) <= 0 && 
                    TablePackages.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Follows the same order as setColumns(list, state), applied to TablePackages.
     */
    public void setTablePackages(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        TablePackages = list;
        if (TablePackages != null) {
            if (TablePackages.getAssociationType() == null) {
                TablePackages.setAssociationType("TablePackage-Tables");
                TablePackages.setIsPredAssoc(true);
                TablePackages.setParent(this);
                TablePackages.setProperties("010*00");
                TablePackages.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TablePackages != null) {
            TablePackages.setState(state);
        }
    }


    /**
     * Creates the list when it is null and then, unlike setTablePackages, always calls
     * updateOppositeSideAssn and always marks and queues the object. The argument, null included,
     * is passed to set as given.
     */
    public void setTablePackage(
                        RelationalSchema inObject
                                ) throws RemoteException
    {
        if (TablePackages == null) {
            TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
        }
        // A single existing element is removed first, so after set the list holds only the new
        // schema. With zero elements, or more than one, nothing is removed before index 0 is set.
        if ( TablePackages.size() == 1 ) {
            TablePackages.removeElementAt(0);
        }
        TablePackages.set(0, inObject);
        TablePackages.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Applies the same replacement, stamping and low-bit marking rules as
     * setColumns(AssociationList), using UniqueKeys-Table.
     */
    public void setUniqueKeys(
        AssociationList list
                        ) throws RemoteException
    {
        UniqueKeys = list;
        if (UniqueKeys != null) {
            if (UniqueKeys.getAssociationType() == null) {
                UniqueKeys.setAssociationType("UniqueKeys-Table");
                UniqueKeys.setIsPredAssoc(true);
                UniqueKeys.setParent(this);
                UniqueKeys.setProperties("0*1101");
                UniqueKeys.updateOppositeSideAssn();
            }
            if ((UniqueKeys.getState( ) & 1) <= 0 && 
                    UniqueKeys.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Follows the same stamp, mark and set-state order as setColumns(list, state).
     */
    public void setUniqueKeys(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        UniqueKeys = list;
        if (UniqueKeys != null) {
            if (UniqueKeys.getAssociationType() == null) {
                UniqueKeys.setAssociationType("UniqueKeys-Table");
                UniqueKeys.setIsPredAssoc(true);
                UniqueKeys.setParent(this);
                UniqueKeys.setProperties("0*1101");
                UniqueKeys.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (UniqueKeys != null) {
            UniqueKeys.setState(state);
        }
    }


    /**
     * Applies the same rules as setColumns(AssociationList) but stamps the predicate flag as
     * false.
     */
    public void setRoles(
        AssociationList list
                        ) throws RemoteException
    {
        Roles = list;
        if (Roles != null) {
            if (Roles.getAssociationType() == null) {
                Roles.setAssociationType("RoleObject-Roles");
                Roles.setIsPredAssoc(false);
                Roles.setParent(this);
                Roles.setProperties("110*10");
                Roles.updateOppositeSideAssn();
            }
            if ((Roles.getState( ) & 1) <= 0 && 
                    Roles.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Follows the same order as setColumns(list, state), with the predicate flag false.
     */
    public void setRoles(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        Roles = list;
        if (Roles != null) {
            if (Roles.getAssociationType() == null) {
                Roles.setAssociationType("RoleObject-Roles");
                Roles.setIsPredAssoc(false);
                Roles.setParent(this);
                Roles.setProperties("110*10");
                Roles.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Roles != null) {
            Roles.setState(state);
        }
    }


    /**
     * Applies the same rules as setColumns(AssociationList) with the Tables-TableCollections
     * metadata and the predicate flag false.
     */
    public void setTableCollections(
        AssociationList list
                        ) throws RemoteException
    {
        TableCollections = list;
        if (TableCollections != null) {
            if (TableCollections.getAssociationType() == null) {
                TableCollections.setAssociationType("Tables-TableCollections");
                TableCollections.setIsPredAssoc(false);
                TableCollections.setParent(this);
                TableCollections.setProperties("0*0*00");
                TableCollections.updateOppositeSideAssn();
            }
            if ((TableCollections.getState( ) & 1) <= 0 && 
                    TableCollections.getState( ) != 0) {
                setState(1);
                addElementToChangeList(this);
            }	
        }
    }


    /**
     * Follows the same order as setColumns(list, state), so any state other than 1 marks the
     * object before the list receives that state.
     */
    public void setTableCollections(
        AssociationList list,
                int state
                        ) throws RemoteException
    {
        TableCollections = list;
        if (TableCollections != null) {
            if (TableCollections.getAssociationType() == null) {
                TableCollections.setAssociationType("Tables-TableCollections");
                TableCollections.setIsPredAssoc(false);
                TableCollections.setParent(this);
                TableCollections.setProperties("0*0*00");
                TableCollections.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TableCollections != null) {
            TableCollections.setState(state);
        }
    }




}
