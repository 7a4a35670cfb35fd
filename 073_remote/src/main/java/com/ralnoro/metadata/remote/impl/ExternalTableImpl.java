/*
 * Exposes one metadata object's scalar attributes and association lists to remote callers by
 * string key, and adds a single predecessor association, held in OwningFiles, to what
 * DataTableImpl provides. Attributes flow out as string maps: all of them, only those whose state
 * is 1, or just their state codes. They flow back in through setAttrs, which passes each value and
 * its state to the matching setter. Association lists are read and replaced by name through
 * if-chains that share one key spelling, while getAssocsWA uses a second spelling that follows the
 * field names. The OwningFiles accessors load the list lazily through getAssociatedObjects, merge
 * a fresh server copy into the local list when the list asks for one, and stamp the association
 * type, predecessor flag, parent and properties onto any list that has no type; the setters
 * replace the list and, depending on a state, mark this object with state 1 and add it to the
 * change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every method here either reads fields inherited from DataTableImpl (names, attribute states,
 * most association lists) or works on OwningFiles, the one association field declared in this
 * class; each signature declares RemoteException and no method here catches it.
 */
public class ExternalTableImpl extends DataTableImpl implements ExternalTable {

        /* List of AssociationLists */

        protected					AssociationList		OwningFiles;

        /**
         * Does nothing beyond the superclass constructor, so OwningFiles starts as null and is
         * filled only on first access through a getter or by one of the setters.
         */
        public ExternalTableImpl() throws RemoteException {
                super();
        }

        /**
         * Adds no required objects of its own, so the required set is the one the superclass
         * builds.
         */
        public void initializeRequiredObjects() throws RemoteException {
                super.initializeRequiredObjects();
        }

        public void initializePredObjects() throws RemoteException {
                super.initializePredObjects();
                // Registers OwningFiles as a predecessor association after the inherited ones. The
                // string added is the plural field spelling, which matches the key used by
                // getAssocsWA, not the singular "OwningFile" key used by getAssocs,
                // getPopulatedAssocs and the two setMdObjectAssociation/getMdObjectAssociation
                // dispatchers.
                predObjects.add("OwningFiles");
        }

        /**
         * Resets the inherited states first, then the OwningFiles list if one exists, and calls
         * setState(0) last, so the last state this method sets on this object itself is 0.
         */
        public void resetStates() throws RemoteException {
                super.resetStates();

                // A list that was never loaded or set is skipped rather than fetched, so resetting
                // states never triggers a server call for this association.
                if (OwningFiles != null) {
                        OwningFiles.resetState(1, true);
                }
                setState(0);
        }

        /**
         * Returns every scalar attribute as text under a fixed key, in a map obtained from
         * MapPool.getMap() rather than built here. Numeric fields go through Double.toString, so a
         * NumRows of 42 is sent as "42.0" and a UsageVersion of 1 as "1.0"; the hidden flag goes
         * through Converter.toString.
         */
        public Map<String, String> getAttrs() throws RemoteException {

                Map<String, String> attribute_map = MapPool.getMap();

                attribute_map.put ( "Name", m_strName );
                attribute_map.put ( "Desc", m_strDesc );
                // The key is "Id" but the value is the fully qualified identifier field; setAttrs
                // feeds the same key back into setId.
                attribute_map.put ( "Id", m_strFQID );
                attribute_map.put ( "MetadataCreated", m_strMetadataCreated );
                attribute_map.put ( "MetadataUpdated", m_strMetadataUpdated );
                attribute_map.put ( "LockedBy", LockedBy );
                attribute_map.put ( "ChangeState",ChangeState );
                attribute_map.put ( "UsageVersion", Double.toString(UsageVersion));
                attribute_map.put ( "PublicType", PublicType );
                // getUpdatedAttrs converts IsHidden with the same Converter.toString call, so both
                // maps carry the same text for the same flag value.
                attribute_map.put ( "IsHidden",Converter.toString(IsHidden));
                attribute_map.put("TableName", TableName);
                attribute_map.put ( "NumRows",Double.toString(NumRows));

                return attribute_map;
        }

        /**
         * Copies attributes back from a map keyed with the same twelve names getAttrs produces. A
         * missing key leaves that field as it was, and each present entry hands both its value and
         * its state to the setter, so the setter decides how the state is recorded. Keys outside
         * these twelve are ignored, and a null attrMap throws NullPointerException at the first
         * get.
         */
        public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

                MdObjectAttribute name = (MdObjectAttribute)attrMap.get ( "Name" );

                if ( name != null ) {
                        setName( name.getAttributeValue(), name.getAttributeState() );
                }
                name = null;

                MdObjectAttribute desc = (MdObjectAttribute)attrMap.get ( "Desc" );

                if ( desc != null ) {
                        setDesc ( desc.getAttributeValue(), desc.getAttributeState() );
                }
                desc = null;

                MdObjectAttribute id = (MdObjectAttribute)attrMap.get ( "Id" );

                if ( id != null ) {
                        // Id can be set here even though getAttrsStates always reports its state
                        // as the constant 2 and getUpdatedAttrs never includes it.
                        setId( id.getAttributeValue(), id.getAttributeState() );
                }
                id = null;

                MdObjectAttribute created = (MdObjectAttribute)attrMap.get ( "MetadataCreated" );

                if ( created != null ) {
                        setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
                }
                created = null;

                MdObjectAttribute updated = (MdObjectAttribute)attrMap.get ( "MetadataUpdated" );

                if ( updated != null ) {
                        setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
                }
                updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get ( "LockedBy" );
        if ( LockedByAttr != null)
        {
                setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get ( "ChangeState" );
        if ( ChangeStateAttr != null)
        {
                setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get ( "UsageVersion" );
        if ( UsageVersionAttr != null)
        {
                setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get ( "PublicType" );
        if ( PublicTypeAttr != null)
        {
                setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get ( "IsHidden" );
        if ( IsHiddenAttr != null)
        {
                setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;

        // TableName and NumRows follow the same look-up-then-set pattern; both are also reported
        // by getAttrs, getUpdatedAttrs and getAttrsStates, so a new attribute has to be added in
        // all four methods to round-trip.
        MdObjectAttribute TableNameAttr = (MdObjectAttribute)attrMap.get ( "TableName" );
        if(TableNameAttr!=null)
        {
                setTableName(TableNameAttr.getAttributeValue(),TableNameAttr.getAttributeState());
        }
        TableNameAttr = null;

        MdObjectAttribute NumRowsAttr = (MdObjectAttribute)attrMap.get ( "NumRows" );
        if(NumRowsAttr!=null)
        {
                setNumRows(NumRowsAttr.getAttributeValue(),NumRowsAttr.getAttributeState());
        }
        NumRowsAttr = null;

        }

        /**
         * Builds only the attributes whose state field equals 1, the same value this class passes
         * to setState when it marks the object changed. Id, MetadataCreated and MetadataUpdated
         * are never included, whatever their state. Example: with only Desc and NumRows at state 1
         * and NumRows 42, the map holds just "Desc" and "NumRows" mapped to "42.0".
         */
        public Map<String, String> getUpdatedAttrs ( ) throws RemoteException {

                Map<String, String> attribute_map = MapPool.getMap();

                if ( m_strNameState == 1 ) {
                        attribute_map.put ( "Name", m_strName );
                }

                if ( m_strDescState == 1 ) {
                        attribute_map.put ( "Desc", m_strDesc );
                }

        if(LockedByState== 1)
        {
                attribute_map.put("LockedBy",LockedBy);
        }
        if(ChangeStateState== 1)
        {
                attribute_map.put("ChangeState",ChangeState);
        }
        if(UsageVersionState== 1)
        {
                attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if(PublicTypeState== 1)
        {
                attribute_map.put("PublicType",PublicType);
        }
        if(IsHiddenState== 1)
        {
                attribute_map.put("IsHidden",Converter.toString(IsHidden));
        }
        if(TableNameState== 1)
        {
                attribute_map.put("TableName",TableName);
        }
        if(NumRowsState== 1)
        {
                attribute_map.put("NumRows",Double.toString(NumRows));
        }
                return attribute_map;
        }

        /**
         * Reports each attribute's state code as an Integer under the same keys as getAttrs,
         * copying the state fields as they stand with no filtering, so a caller can compare it
         * against getUpdatedAttrs to see why a field was or was not sent.
         */
        public Map<String, Integer> getAttrsStates ( ) throws RemoteException {

                Map<String, Integer> attribute_map = MapPool.getMap();
                attribute_map.put ( "Name", Converter.toInteger(m_strNameState ));
                attribute_map.put ( "Desc", Converter.toInteger(m_strDescState ));
                // Id's state is not read from any field; it is reported as the constant 2 on every
                // call.
                attribute_map.put ( "Id", Converter.toInteger(2 ));
                attribute_map.put ( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState ));
                attribute_map.put ( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState ));

        attribute_map.put ( "LockedBy",Converter.toInteger( LockedByState));
        attribute_map.put ( "ChangeState",Converter.toInteger( ChangeStateState));
        attribute_map.put ( "UsageVersion",Converter.toInteger( UsageVersionState));
        attribute_map.put ( "PublicType",Converter.toInteger( PublicTypeState));
        attribute_map.put ( "IsHidden",Converter.toInteger( IsHiddenState));
        attribute_map.put ( "TableName",Converter.toInteger(TableNameState) );
        attribute_map.put ( "NumRows",Converter.toInteger(NumRowsState) );
                return attribute_map;
        }

        /**
         * Maps every association key to its list, including lists that are still null, so a caller
         * must check each value. The key is singular for OwningFile, TablePackage,
         * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, which is the spelling
         * setMdObjectAssociation and getMdObjectAssociation accept. The fields are read directly,
         * so this never triggers a server fetch.
         */
        public Map<String, AssociationList>  getAssocs() throws RemoteException {

                Map<String, AssociationList> association_map = MapPool.getMap();

                association_map.put("Changes", Changes);
                association_map.put("Columns", Columns);
                association_map.put("CustomAssociations", CustomAssociations);
                association_map.put("FavoritesContainers", FavoritesContainers);
                association_map.put("ForeignKeys", ForeignKeys);
                association_map.put("Keywords", Keywords);
                association_map.put("Notes", Notes);
                // OwningFiles is the only list declared in this class; every other value put here
                // is an inherited field.
                association_map.put("OwningFile", OwningFiles);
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
         * Uses the same keys as getAssocs but leaves out each list that is null, so an association
         * never loaded or set does not appear at all, while an empty, non-null list is still
         * included.
         */
        public Map<String, AssociationList>  getPopulatedAssocs() throws RemoteException {

                Map<String, AssociationList> association_map = MapPool.getMap();
                if(Changes!=null)
                        association_map.put("Changes", Changes);
                if(Columns!=null)
                        association_map.put("Columns", Columns);
                if(CustomAssociations!=null)
                        association_map.put("CustomAssociations", CustomAssociations);
                if(FavoritesContainers!=null)
                        association_map.put("FavoritesContainers", FavoritesContainers);
                if(ForeignKeys!=null)
                        association_map.put("ForeignKeys", ForeignKeys);
                if(Keywords!=null)
                        association_map.put("Keywords", Keywords);
                if(Notes!=null)
                        association_map.put("Notes", Notes);
                if(OwningFiles!=null)
                        association_map.put("OwningFile", OwningFiles);
                if(Prompts!=null)
                        association_map.put("Prompts", Prompts);
                if(ReferencedObjects!=null)
                        association_map.put("ReferencedObjects", ReferencedObjects);
                if(TablePackages!=null)
                        association_map.put("TablePackage", TablePackages);
                if(TargetClassifierMaps!=null)
                        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
                if(TargetTransformations!=null)
                        association_map.put("TargetTransformations", TargetTransformations);
                if(TSObjectNamespaces!=null)
                        association_map.put("TSObjectNamespace", TSObjectNamespaces);
                if(UniqueKeys!=null)
                        association_map.put("UniqueKeys", UniqueKeys);
                if(UsingPrototypes!=null)
                        association_map.put("UsingPrototype", UsingPrototypes);
                if(AccessControls!=null)
                        association_map.put("AccessControls", AccessControls);
                if(Documents!=null)
                        association_map.put("Documents", Documents);
                if(Extensions!=null)
                        association_map.put("Extensions", Extensions);
                if(ExternalIdentities!=null)
                        association_map.put("ExternalIdentities", ExternalIdentities);
                if(Groups!=null)
                        association_map.put("Groups", Groups);
                if(Implementors!=null)
                        association_map.put("Implementors", Implementors);
                if(LocalizedAttributes!=null)
                        association_map.put("LocalizedAttributes", LocalizedAttributes);
                if(PrimaryPropertyGroups!=null)
                        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
                if(Properties!=null)
                        association_map.put("Properties", Properties);
                if(PropertySets!=null)
                        association_map.put("PropertySets", PropertySets);
                if(ResponsibleParties!=null)
                        association_map.put("ResponsibleParties", ResponsibleParties);
                if(Roles!=null)
                        association_map.put("Roles", Roles);
                if(SourceClassifierMaps!=null)
                        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
                if(SourceTransformations!=null)
                        association_map.put("SourceTransformations", SourceTransformations);
                if(SpecSourceTransformations!=null)
                        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
                if(SpecTargetTransformations!=null)
                        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
                if(TableCollections!=null)
                        association_map.put("TableCollections", TableCollections);
                if(Timestamps!=null)
                        association_map.put("Timestamps", Timestamps);
                if(Trees!=null)
                        association_map.put("Trees", Trees);
                if(UsedByPrototypes!=null)
                        association_map.put("UsedByPrototypes", UsedByPrototypes);
                if(Variables!=null)
                        association_map.put("Variables", Variables);

                return association_map;
        }

        /**
         * Routes a list to its setter by the name the list carries, testing the keys in a fixed
         * order with equals and returning after the first match. For "OwningFile" the target is
         * the one-argument setOwningFiles, which may mark this object changed depending on the
         * list's state. If getAssociationName returns null, the first equals call throws
         * NullPointerException.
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

                // Only the singular name is matched; a list named "OwningFiles", the key
                // getAssocsWA uses, passes every test and reaches the error print at the end.
                if (associationName.equals("OwningFile")) {
                        setOwningFiles(inList);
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
                // An unknown name is only printed through the object store's utility; nothing is
                // thrown and no field changes, so a misspelt key goes unnoticed by the caller.
                getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
        }

        /**
         * Returns the list for a name by calling the matching getter with false. For "OwningFile"
         * that means no server call, and a null field is replaced by a new empty list, so the
         * result for that key can be empty but never null.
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

                if (associationName.equals("OwningFile")) {
                        return getOwningFiles(false);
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
                // Null is the only signal an unknown name gives back here; MdException is
                // declared, but this branch does not throw it.
                getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
                return null;
        }

        /**
         * Holds the same lists as getAssocs, nulls included, but keyed by the field spelling:
         * OwningFiles, TablePackages, TSObjectNamespaces, UsingPrototypes and
         * PrimaryPropertyGroups. Those five keys are not matched by setMdObjectAssociation or
         * getMdObjectAssociation, so entries from this map cannot be looked up by key in those
         * methods.
         */
        public Map<String, AssociationList> getAssocsWA() throws RemoteException {

                Map<String, AssociationList> association_map = MapPool.getMap();

                association_map.put("Changes", Changes);
                association_map.put("Columns", Columns);
                association_map.put("CustomAssociations", CustomAssociations);
                association_map.put("FavoritesContainers", FavoritesContainers);
                association_map.put("ForeignKeys", ForeignKeys);
                association_map.put("Keywords", Keywords);
                association_map.put("Notes", Notes);
                // This key is the same string initializePredObjects registers.
                association_map.put("OwningFiles", OwningFiles);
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

        /**
         * Returns the list, loading it on first use and, when the list reports
         * isGoToServerForAssoc, merging a fresh server copy into it. Unlike getOwningFiles(true),
         * the refresh keeps the existing local list object, so any reference to it held elsewhere
         * sees the merged contents.
         */
        public AssociationList getOwningFiles () throws RemoteException, MdException
        {
                if(OwningFiles == null ) {
                        // The first, third, fourth and fifth arguments are the same values the
                        // stamp block below applies through setAssociationType, setIsPredAssoc,
                        // setProperties and setParent; every construction and stamp of this list
                        // in the class repeats them.
                        OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                }
                else if ( OwningFiles.isGoToServerForAssoc() )
                {
                        // The local list is kept in tempList while the field briefly holds the
                        // server result; the loop reads that result through the field, and the
                        // field is pointed back at tempList when the loop ends.
                        AssociationList tempList = OwningFiles;
                        OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                        /* Merge the list returned from server (OwningFiles) into the run time list (tempList), skipping deleted items */
                        for ( int i = ( OwningFiles.size() - 1 ); i >= 0; i-- )
                        {
                                // Walking the server list from its last element and inserting each
                                // item at index 0 leaves the server items at the front in server
                                // order, followed by local-only items. Example: local [C, A] and
                                // server [A, B]; B is inserted to give [B, C, A], then A is moved
                                // to give [A, B, C].
                                CMetadata lObject = (CMetadata)OwningFiles.get(i);
                                if ( tempList.contains ( lObject ) )
                                {
                                        // An item already present locally is removed and
                                        // reinserted at the front, so it is moved, not duplicated.
                                        tempList.removeElement(lObject,false);
                                        tempList.insertElementAt( lObject,0,false);
                                }
                                else if ( ( tempList.getDeletedItems() == null ) || ! ( tempList.getDeletedItems().contains( lObject.getFQID()  ) ) )
                                {
                                        // A server item that is absent locally is added only if
                                        // its FQID is not among the list's deleted items, so an
                                        // item the local list records as deleted is not brought
                                        // back by the refresh; a null deleted-items collection
                                        // lets every such item through.
                                        tempList.insertElementAt( lObject,0,false);
                                }
                        }
                        OwningFiles = tempList;
                        // Only the merge path calls resetState(32); a first load keeps whatever
                        // state getAssociatedObjects gave the list.
                        OwningFiles.resetState( 32 );
                }

                // A list without an association type gets the same values used at creation; a list
                // whose type is already set is returned with its settings unchanged.
                if ( ( OwningFiles.getAssociationType() == null ) )
                {
                        OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
                        OwningFiles.setIsPredAssoc(true);
                        OwningFiles.setParent(this);
                        OwningFiles.setProperties("010100");
                }
                return OwningFiles;
        }

        /**
         * Returns the first element of the OwningFiles, or null if there is none
         * @throws RemoteException
         */
        public File getOwningFile () throws RemoteException, MdException
        {
                /*
                 * If the association is empty, go to the server, else check with the server .
                 */
                if(OwningFiles == null ) {
                        // Loads and merges the same way getOwningFiles() does; the logic is
                        // repeated here, so a change to one copy has to be made to the other to
                        // keep the two getters consistent.
                        OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                }
                else if ( OwningFiles.isGoToServerForAssoc() )
                {
                        AssociationList tempList = OwningFiles;
                        OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                        /* Merge the list returned from server (OwningFiles) into the run time list (tempList), skipping deleted items */
                        for ( int i = ( OwningFiles.size() - 1 ); i >= 0; i-- )
                        {
                                // Same back-to-front walk as in getOwningFiles(), so after a
                                // refresh the server's items come first, in server order.
                                CMetadata lObject = (CMetadata)OwningFiles.get(i);
                                if ( tempList.contains ( lObject ) )
                                {
                                        tempList.removeElement(lObject,false);
                                        tempList.insertElementAt( lObject,0,false);
                                }
                                else if ( (tempList.getDeletedItems() == null ) || !(tempList.getDeletedItems().contains( lObject.getFQID()  ) ) )
                                {
                                        tempList.insertElementAt( lObject,0,false);
                                }
                        }
                        OwningFiles = tempList;
                        OwningFiles.resetState( 32 );
                }
                // After a merge the server's items sit at the front, so when the server returned
                // any, the file returned below is the server's first owning file rather than a
                // local-only one; that element is cast to File, so a front element of another type
                // throws ClassCastException.
                if ( OwningFiles != null )
                {
                        if ( (OwningFiles.getAssociationType() == null))
                        {
                                // Stamping here, as in the other getters, does not call
                                // updateOppositeSideAssn; only the setters do.
                                OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
                                OwningFiles.setIsPredAssoc(true);
                                OwningFiles.setParent(this);
                                OwningFiles.setProperties("010100");
                        }
                }

                /* Return the local cache */
                if ( OwningFiles.size() == 0 )
                        return null;
                else
                        return (File)OwningFiles.get(0);
        }

        /**
         * With false, never calls the server: an existing list is returned as it is, and a null
         * field is replaced by a new empty list built with the standard arguments. With true, the
         * field is replaced by the server result with no merge, so the previous list, its
         * local-only items and its deleted-items record are no longer referenced by this object.
         */
        public AssociationList getOwningFiles ( boolean fGoToServer ) throws RemoteException, MdException
        {
                if ( !fGoToServer )
                {
                        if (OwningFiles == null )
                                OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                }
                else
                {
                        OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);
                }

                // On the false path the field is non-null by this point; the check matters on the
                // true path, where the field holds whatever getAssociatedObjects returned.
                if ( OwningFiles != null )
                {
                        if ( (OwningFiles.getAssociationType() == null) )
                        {
                                OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
                                OwningFiles.setIsPredAssoc(true);
                                OwningFiles.setParent(this);
                                OwningFiles.setProperties("010100");
                        }
                }
                return OwningFiles;
        }

        /**
         * Replaces the list and lets the list's own state decide whether this object is marked
         * changed: it is marked only when the state is non-zero and bit 1 is clear. Example:
         * states 0, 1 and 3 leave this object alone, while 2 or 32 call setState(1) and add this
         * object to the change list. A null list clears the field without marking anything.
         */
        public void setOwningFiles ( AssociationList list ) throws RemoteException
        {
                OwningFiles = list;
                if(OwningFiles!=null)
                {
                        // Only a list that has no type yet is stamped and gets
                        // updateOppositeSideAssn; a list that already carries a type is taken as
                        // it is, without touching the opposite side.
                        if( (OwningFiles.getAssociationType() == null) )
                        {
                                OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
                                OwningFiles.setIsPredAssoc(true);
                                OwningFiles.setParent(this);
                                OwningFiles.setProperties("010100");
                                OwningFiles.updateOppositeSideAssn();
                        }
                        if ( !( ( ( OwningFiles.getState() & 1 ) > 0 ) || OwningFiles.getState() == 0 ) )
                        {
                                setState( 1 );
                                addElementToChangeList(this);
                        }
                }
        }

        /**
         * Replaces the list and forces the given state onto it. Any state other than 1, including
         * 0, marks this object with state 1 and adds it to the change list, while state 1 leaves
         * the object unmarked. Example: state 0 leaves the list at 0 and this object at 1; state 1
         * leaves the list at 1 and this object's state as it was.
         */
        public void setOwningFiles ( AssociationList list , int state ) throws RemoteException
        {
                OwningFiles = list;
                // As in the one-argument form, stamping and updateOppositeSideAssn happen only for
                // a non-null list that has no type yet.
                if (( OwningFiles != null) && ( OwningFiles.getAssociationType() == null ) )
                {
                                OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
                                OwningFiles.setIsPredAssoc(true);
                                OwningFiles.setParent(this);
                                OwningFiles.setProperties("010100");
                                OwningFiles.updateOppositeSideAssn();
                }

                if ( state != 1 )
                {
                        setState( 1 );
                        addElementToChangeList(this);
                        if ( OwningFiles != null )
                                OwningFiles.setState(  state  );
                }

                // Runs on every call, so a non-null list ends with the passed state whether or not
                // the branch above already set it.
                if ( OwningFiles != null )
                        OwningFiles.setState(  state  );
        }

        /**
         * To set a single element of the OwningFiles
         * @param inObject
         * @throws RemoteException
         */
        public void setOwningFile(File inObject) throws RemoteException
        {
                // Maintains a list holding one owning file: a missing list is created with the
                // standard arguments, a single existing element is removed, and inObject is then
                // written at index 0 with set. When the list holds more than one element, nothing
                // is removed first, so set replaces only the front element and the rest remain.
                if(  OwningFiles == null )
                        OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable","OwningFile",true,"010100",this);

                if ( OwningFiles.size() == 1 )
                        OwningFiles.removeElementAt(0);
                OwningFiles.set(0,inObject);
                // The opposite side is updated after the list changes; then this object is marked
                // with state 1 and added to the change list on every call, whatever the list's
                // state, unlike the list setters, which check a state first.
                OwningFiles.updateOppositeSideAssn();
                setState( 1 );
                addElementToChangeList( this );

        }
}
