/*
 * Extends the data-table remote object with two more association lists, CollectionLocations and
 * Tables, and exposes its data through string-keyed maps. getAttrs, setAttrs, getUpdatedAttrs and
 * getAttrsStates translate between attribute names and the inherited fields and their
 * per-attribute state codes. The association methods map names onto the typed list fields. The two
 * local lists are loaded lazily through getAssociatedObjects, merged with the server copy when a
 * list asks for it, and stamped with a fixed association type, this object as parent and a
 * property string. The setters mark this object with state 1 and put it on the change list,
 * depending on the list's state or the state argument.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TableCollection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * TableCollection Implementation.
 */
public class TableCollectionImpl extends DataTableImpl implements TableCollection
{
	/**
	 * Association list that stays null until a getter fetches or creates it or a setter assigns
	 * it; resetStates and getPopulatedAssocs skip it while it is null.
	 */
	protected AssociationList CollectionLocations;
	/**
	 * Same lazy lifecycle as CollectionLocations, but always configured with the type
	 * "Tables-TableCollections" wherever it is loaded, created or assigned.
	 */
	protected AssociationList Tables;


	/**
	 * Adds nothing beyond the superclass constructor; the two list fields have no initializers of
	 * their own.
	 */
	public TableCollectionImpl() throws RemoteException{
		super();
	}

	/**
	 * Only delegates to the superclass; this class registers no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Registers the two local association names after the inherited ones. These are the same
	 * associations whose lists receive setIsPredAssoc(true) in the getters and setters below.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add("CollectionLocations");
		predObjects.add("Tables");

	}

	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Each list already in memory is reset with code 1 and the flag true; a list that is still
		// null has nothing to reset and is skipped.
		if(CollectionLocations != null){CollectionLocations.resetState(1, true); }
		if(Tables != null){Tables.resetState(1, true); }
		// Called last, so this object's own state ends at 0 whatever the superclass reset or the
		// list resets did before it.
		setState(0);
	}

	/**
	 * Builds a full snapshot of every attribute as strings. UsageVersion and NumRows go through
	 * Double.toString, so a NumRows of 42 is written as "42.0", and IsHidden is converted by
	 * Converter.toString.
	 */
	public Map<String,String> getAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key carries the fully qualified id field.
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
	 * Applies only the keys present in attrMap, passing each attribute's value together with its
	 * own state to the matching setter. Absent keys leave the field unchanged, and keys not listed
	 * here are ignored. A null attrMap throws NullPointerException at the first get.
	 */
	public void setAttrs(java.util.Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute name =  attrMap.get("Name");
		if(name != null){
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc =  attrMap.get("Desc");
		if(desc != null){
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id =  attrMap.get("Id");
		if(id != null){
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created =  attrMap.get("MetadataCreated");
		if(created != null){
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated =  attrMap.get("MetadataUpdated");
		if(updated != null){
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr =  attrMap.get("LockedBy");
		if(LockedByAttr != null){
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr =  attrMap.get("ChangeState");
		if(ChangeStateAttr != null){
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr =  attrMap.get("UsageVersion");
		if(UsageVersionAttr != null){
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr =  attrMap.get("PublicType");
		if(PublicTypeAttr != null){
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr =  attrMap.get("IsHidden");
		if(IsHiddenAttr != null){
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute TableNameAttr =  attrMap.get("TableName");
		if(TableNameAttr != null){
			setTableName(TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());
		}
		TableNameAttr = null;
		MdObjectAttribute NumRowsAttr =  attrMap.get("NumRows");
		if(NumRowsAttr != null){
			setNumRows(NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());
		}
		NumRowsAttr = null;


	}

	/**
	 * Returns only the attributes whose state field equals 1, formatted as in getAttrs. For
	 * example, if only TableNameState is 1, the map holds just TableName. Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their state.
	 */
	public Map<String,String> getUpdatedAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1){ attribute_map.put("Name", m_strName); }
		if(m_strDescState == 1){ attribute_map.put("Desc", m_strDesc); }
		if(LockedByState == 1){ attribute_map.put("LockedBy", LockedBy); }
		if(ChangeStateState == 1){ attribute_map.put("ChangeState", ChangeState); }
		if(UsageVersionState == 1){ attribute_map.put("UsageVersion", Double.toString(UsageVersion)); }
		if(PublicTypeState == 1){ attribute_map.put("PublicType", PublicType); }
		if(IsHiddenState == 1){ attribute_map.put("IsHidden", Converter.toString(IsHidden)); }
		if(TableNameState == 1){ attribute_map.put("TableName", TableName); }
		if(NumRowsState == 1){ attribute_map.put("NumRows", Double.toString(NumRows)); }

		return attribute_map;
	}

	/**
	 * Reports each attribute's state code, converted to Integer, under the same keys that getAttrs
	 * uses.
	 */
	public Map<String,Integer> getAttrsStates() throws RemoteException
	{
		Map<String,Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported with the constant 2.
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
	 * Maps every association name to its list, including lists that are still null. Four keys use
	 * singular names for plural fields (TablePackage, TSObjectNamespace, UsingPrototype,
	 * PrimaryPropertyGroup). These are the same names that setMdObjectAssociation and
	 * getMdObjectAssociation accept.
	 */
	public Map<String,AssociationList> getAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CollectionLocations", CollectionLocations);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("ForeignKeys", ForeignKeys);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TablePackage", TablePackages);
		association_map.put("Tables", Tables);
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
	 * Uses the same keys as getAssocs, but adds a list only when its field is non-null. An
	 * association whose field is still null is absent from the map rather than mapped to null.
	 */
	public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		if( Changes != null){
			association_map.put("Changes", Changes);
		}
		if( CollectionLocations != null){
			association_map.put("CollectionLocations", CollectionLocations);
		}
		if( Columns != null){
			association_map.put("Columns", Columns);
		}
		if( CustomAssociations != null){
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if( FavoritesContainers != null){
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if( ForeignKeys != null){
			association_map.put("ForeignKeys", ForeignKeys);
		}
		if( Keywords != null){
			association_map.put("Keywords", Keywords);
		}
		if( Notes != null){
			association_map.put("Notes", Notes);
		}
		if( Prompts != null){
			association_map.put("Prompts", Prompts);
		}
		if( ReferencedObjects != null){
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if( TablePackages != null){
			association_map.put("TablePackage", TablePackages);
		}
		if( Tables != null){
			association_map.put("Tables", Tables);
		}
		if( TargetClassifierMaps != null){
			association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		}
		if( TargetTransformations != null){
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if( TSObjectNamespaces != null){
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if( UniqueKeys != null){
			association_map.put("UniqueKeys", UniqueKeys);
		}
		if( UsingPrototypes != null){
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if( AccessControls != null){
			association_map.put("AccessControls", AccessControls);
		}
		if( Documents != null){
			association_map.put("Documents", Documents);
		}
		if( Extensions != null){
			association_map.put("Extensions", Extensions);
		}
		if( ExternalIdentities != null){
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if( Groups != null){
			association_map.put("Groups", Groups);
		}
		if( Implementors != null){
			association_map.put("Implementors", Implementors);
		}
		if( LocalizedAttributes != null){
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if( PrimaryPropertyGroups != null){
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if( Properties != null){
			association_map.put("Properties", Properties);
		}
		if( PropertySets != null){
			association_map.put("PropertySets", PropertySets);
		}
		if( ResponsibleParties != null){
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if( Roles != null){
			association_map.put("Roles", Roles);
		}
		if( SourceClassifierMaps != null){
			association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		}
		if( SourceTransformations != null){
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if( SpecSourceTransformations != null){
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if( SpecTargetTransformations != null){
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if( TableCollections != null){
			association_map.put("TableCollections", TableCollections);
		}
		if( Timestamps != null){
			association_map.put("Timestamps", Timestamps);
		}
		if( Trees != null){
			association_map.put("Trees", Trees);
		}
		if( UsedByPrototypes != null){
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if( Variables != null){
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

	/**
	 * Routes an incoming list to the setter chosen by its association name, using the singular key
	 * names of getAssocs, and returns at the first match. An unmatched name only prints an error
	 * through the object store's utility and sets no association. A null list or a null name
	 * throws NullPointerException before any dispatch.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		if (associationName.equals("CollectionLocations"))
		{
			// Uses the one-argument setter, so this object is marked changed only if the list's
			// own state calls for it.
			setCollectionLocations(inList);
			return;
		}
		if (associationName.equals("Columns"))
		{
			setColumns(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("ForeignKeys"))
		{
			setForeignKeys(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("TablePackage"))
		{
			setTablePackages(inList);
			return;
		}
		if (associationName.equals("Tables"))
		{
			setTables(inList);
			return;
		}
		if (associationName.equals("TargetClassifierMaps"))
		{
			setTargetClassifierMaps(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UniqueKeys"))
		{
			setUniqueKeys(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("Roles"))
		{
			setRoles(inList);
			return;
		}
		if (associationName.equals("SourceClassifierMaps"))
		{
			setSourceClassifierMaps(inList);
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TableCollections"))
		{
			setTableCollections(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}

		 // Reached only when none of the names above matched; the list is not stored anywhere.
		 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by the same names that setMdObjectAssociation accepts. Each getter is called
	 * with false, so no server fetch is forced. For the two local associations, this means an
	 * empty list is created when none exists yet. Unknown names print an error and return null,
	 * and a null name throws NullPointerException.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws RemoteException,MdException
	{
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if (associationName.equals("CollectionLocations"))
		{
			return getCollectionLocations(false);
		}
		if (associationName.equals("Columns"))
		{
			return getColumns(false);
		}
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if (associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		if (associationName.equals("ForeignKeys"))
		{
			return getForeignKeys(false);
		}
		if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if (associationName.equals("TablePackage"))
		{
			return getTablePackages(false);
		}
		if (associationName.equals("Tables"))
		{
			return getTables(false);
		}
		if (associationName.equals("TargetClassifierMaps"))
		{
			return getTargetClassifierMaps(false);
		}
		if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UniqueKeys"))
		{
			return getUniqueKeys(false);
		}
		if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if (associationName.equals("Roles"))
		{
			return getRoles(false);
		}
		if (associationName.equals("SourceClassifierMaps"))
		{
			return getSourceClassifierMaps(false);
		}
		if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}

		 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Callers must check for null here, because an unknown name produces no exception.
		return null;
	}

	/**
	 * Like getAssocs, including null lists, but every key equals the field's own name. So
	 * TablePackages, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups appear in
	 * plural form, and these four keys do not match the names that setMdObjectAssociation
	 * dispatches on.
	 */
	public Map<String,AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CollectionLocations", CollectionLocations);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("ForeignKeys", ForeignKeys);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TablePackages", TablePackages);
		association_map.put("Tables", Tables);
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
	 * Loads the list from the server on first use. After that, it goes to the server again only
	 * when the list's isGoToServerForAssoc says so. It then merges the fetched items into the
	 * existing list instead of replacing it, so items that exist only locally survive.
	 */
	public AssociationList getCollectionLocations() throws RemoteException,MdException{
		if(CollectionLocations == null){
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		}else if(CollectionLocations.isGoToServerForAssoc()){
			// Merge the server's objects into the existing list, skipping ones deleted locally
			AssociationList tempList = CollectionLocations;
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
			// Walking the server list backwards and inserting each item at index 0 leaves the
			// server items, in server order, at the front, followed by the local-only items in
			// their old order. Example: local [A, X], server [A, B]. First B is inserted, giving
			// [B, A, X]; then A is moved to the front, giving [A, B, X].
			for( int i = (CollectionLocations.size() - 1); i >=0  ; i--){
				CMetadata lObject = (CMetadata)CollectionLocations.get(i);
				if(tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}else {
					// A server item whose FQID is among the local deleted items is skipped, so a
					// refresh does not bring back an item with a pending local deletion.
					if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())){
					}else{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The original local list object is kept, so references already held to it, and its
			// deleted items, stay in use.
			CollectionLocations = tempList;
			// Applied only on the merge path; a first-time load keeps whatever state the fetched
			// list came with.
			CollectionLocations.resetState(32);
		}
		// Stamps a list that has no association type with the type, the setIsPredAssoc flag, this
		// object as parent and the property string. A list that already has a type is left as it
		// is.
		if ((CollectionLocations != null) && (CollectionLocations.getAssociationType() == null)){
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00"); 
		}
		return CollectionLocations;
	}

	/**
	 * Same fetch-then-merge logic as getCollectionLocations, applied to Tables with the type
	 * "Tables-TableCollections".
	 */
	public AssociationList getTables() throws RemoteException,MdException{
		if(Tables == null){
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		}else if(Tables.isGoToServerForAssoc()){
			// Merge the server's objects into the existing list, skipping ones deleted locally
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
			// As above, after the backward pass the list holds the server items in server order,
			// then the local-only items. Items with a pending local deletion are not added back.
			for( int i = (Tables.size() - 1); i >=0  ; i--){
				CMetadata lObject = (CMetadata)Tables.get(i);
				if(tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}else {
					if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())){
					}else{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if ((Tables != null) && (Tables.getAssociationType() == null)){
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00"); 
		}
		return Tables;
	}

	/**
	 * With true, the field is replaced by a fresh server fetch and the earlier list is dropped
	 * without any merge, unlike the no-argument getter. With false, a missing list is created
	 * empty, locally, from the same type, name and properties, and no server call is made.
	 */
	public AssociationList getCollectionLocations(boolean fGoToServer) throws RemoteException,MdException{
		if(fGoToServer){
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		}else if(CollectionLocations == null){
			// An existing list is returned as it is; only a null field leads to a new list.
			CollectionLocations = new AssociationList("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		}
		if ((CollectionLocations != null) && (CollectionLocations.getAssociationType() == null)){
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00"); 
		}
		return CollectionLocations;
	}

	/**
	 * Same two modes as getCollectionLocations(boolean), applied to Tables.
	 */
	public AssociationList getTables(boolean fGoToServer) throws RemoteException,MdException{
		if(fGoToServer){
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		}else if(Tables == null){
			Tables = new AssociationList("Tables-TableCollections", "Tables", true, "0*0*00", this);
		}
		if ((Tables != null) && (Tables.getAssociationType() == null)){
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00"); 
		}
		return Tables;
	}



	/**
	 * Assigns the list. Only a list with no association type yet is configured and has
	 * updateOppositeSideAssn called on it; a list that already has a type gets neither. Assigning
	 * null clears the field and marks nothing.
	 */
	public void setCollectionLocations(AssociationList list) throws RemoteException{
		CollectionLocations = list;
		if (CollectionLocations != null){
			if (CollectionLocations.getAssociationType() == null){
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00"); 
				CollectionLocations.updateOppositeSideAssn(); 
			}
			// (state & 1) is either 0 or 1, so this test reads as "state nonzero with its lowest
			// bit clear". A list state of 2 marks this object; states 0 and 3 do not.
			if ((CollectionLocations.getState() & 1) <= 0 && CollectionLocations.getState() != 0){
				setState(1);
				addElementToChangeList(this); 
			}
		}
	}

	/**
	 * Unlike the one-argument form, marking depends only on the state argument. Any value other
	 * than 1, including 0, marks this object with state 1 and adds it to the change list, even
	 * when list is null. The state is written onto the list last, after the type has been
	 * configured.
	 */
	public void setCollectionLocations(AssociationList list,int state) throws RemoteException{
		CollectionLocations = list;
		if (CollectionLocations != null){
			if (CollectionLocations.getAssociationType() == null){
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00");
				CollectionLocations.updateOppositeSideAssn();
			}
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (CollectionLocations != null){
			CollectionLocations.setState(state);
		}
	}

	/**
	 * Same rules as setCollectionLocations(AssociationList), applied to Tables. An untyped list is
	 * configured and linked; then this object is marked when the list's state is nonzero with its
	 * lowest bit clear.
	 */
	public void setTables(AssociationList list) throws RemoteException{
		Tables = list;
		if (Tables != null){
			if (Tables.getAssociationType() == null){
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00"); 
				Tables.updateOppositeSideAssn(); 
			}
			// For example, a Tables state of 2 marks this object, while 1 or 0 leaves its state
			// untouched.
			if ((Tables.getState() & 1) <= 0 && Tables.getState() != 0){
				setState(1);
				addElementToChangeList(this); 
			}
		}
	}

	/**
	 * Same as the two-argument CollectionLocations setter. A state other than 1 always marks this
	 * object, and then the state is copied onto the list if it is non-null.
	 */
	public void setTables(AssociationList list,int state) throws RemoteException{
		Tables = list;
		if (Tables != null){
			if (Tables.getAssociationType() == null){
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00");
				Tables.updateOppositeSideAssn();
			}
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null){
			Tables.setState(state);
		}
	}


}
