/*
 * Builds a table-collection metadata object on top of DataTableImpl and adds two associations of
 * its own, CollectionLocations and Tables. Attributes come in through setAttrs and go out through
 * getAttrs, getUpdatedAttrs and getAttrsStates, and each of those builds its result in a map taken
 * from MapPool. Associations are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation, which hand off to typed setters and getters. Depending on the overload,
 * a typed getter fetches from the server, merges a fresh server copy into the local list, or
 * creates an empty local list. Setters can put this object into state 1 and register it through
 * addElementToChangeList, and resetStates later sets the object back to state 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TableCollection;
import com.ralnoro.metadata.Util;

/**
 * Reuses every inherited DataTableImpl association field and adds two more, so each name-keyed map
 * and dispatcher below must list both the inherited associations and these two.
 */
public class TableCollectionImpl extends DataTableImpl implements TableCollection {
	/**
	 * Null until a getter loads or creates the list or a setter assigns one; getPopulatedAssocs
	 * and resetStates both skip it while null.
	 */
	protected AssociationList CollectionLocations;
	/**
	 * Follows the same lifecycle as CollectionLocations, with its association type fixed to
	 * "Tables-TableCollections" by every getter and setter.
	 */
	protected AssociationList Tables;


	/**
	 * Adds nothing of its own, so the set of required objects is exactly what DataTableImpl
	 * defines.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Calls super first so the inherited names stay in predObjects, then appends this class's two
	 * association names; these are the same two lists that the typed getters and setters flag with
	 * setIsPredAssoc(true).
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		this.predObjects.add("CollectionLocations");
		this.predObjects.add("Tables");
	}

	/**
	 * Order matters here: super runs first, then each loaded list gets resetState(1, true), and
	 * setState(0) runs last, so the object ends in state 0 whatever state the super call or the
	 * list resets left behind.
	 */
	public void resetStates() {
		super.resetStates();
		if ( CollectionLocations != null ) {
			CollectionLocations.resetState(1, true);
		}
		if ( Tables != null ) {
			Tables.resetState(1, true);
		}
		this.setState(0);
	}


	/**
	 * Returns all eleven attributes, including Id and both metadata timestamps, with no regard to
	 * their states. Name, Desc, Id and the timestamps come from the m_str fields; LockedBy,
	 * ChangeState, PublicType and TableName are stored as they are.
	 */
	public java.util.Map getAttrs() {
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// UsageVersion and NumRows pass through Double.toString, so a row count of 5 appears in
		// the map as the string "5.0", not "5".
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("TableName", this.TableName);
		attribute_map.put("NumRows", Double.toString(this.NumRows));
		return attribute_map;
	}

	/**
	 * Each key is optional: a missing key leaves its field untouched. Each present value must be
	 * an MdObjectAttribute or the cast throws ClassCastException. Every setter receives both the
	 * value and the attribute's own state, so callers control the state each field ends up in.
	 */
	public void setAttrs(java.util.Map attrMap) {
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if ( name != null ) {
			setName(name.getAttributeValue(), name.getAttributeState());
			name = null;
		}
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if ( desc != null ) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
			desc = null;
		}
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if ( id != null ) {
			setId(id.getAttributeValue(), id.getAttributeState());
			id = null;
		}
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if ( created != null ) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			created = null;
		}
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if ( updated != null ) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			updated = null;
		}
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if ( LockedByAttr != null ) {
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
			LockedByAttr = null;
		}
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if ( ChangeStateAttr != null ) {
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
			ChangeStateAttr = null;
		}
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null ) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
			UsageVersionAttr = null;
		}
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if ( PublicTypeAttr != null ) {
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
			PublicTypeAttr = null;
		}
		MdObjectAttribute TableNameAttr = (MdObjectAttribute)attrMap.get("TableName");
		if ( TableNameAttr != null ) {
			setTableName(TableNameAttr.getAttributeValue(),TableNameAttr.getAttributeState());
			TableNameAttr = null;
		}
		MdObjectAttribute NumRowsAttr = (MdObjectAttribute)attrMap.get("NumRows");
		if ( NumRowsAttr != null ) {
			setNumRows(NumRowsAttr.getAttributeValue(),NumRowsAttr.getAttributeState());
			NumRowsAttr = null;
		}
	}

	/**
	 * Reports only the eight attributes whose state field equals exactly 1, and never Id,
	 * MetadataCreated or MetadataUpdated. For example, if only TableNameState is 1, the map holds
	 * just "TableName". Numeric values are stringified the same way as in getAttrs.
	 */
	public java.util.Map getUpdatedAttrs() {
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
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
		if (this.TableNameState == 1) {
			attribute_map.put("TableName", this.TableName);
		}
		if (this.NumRowsState == 1) {
			attribute_map.put("NumRows", Double.toString(this.NumRows));
		}
		return attribute_map;
	}

	/**
	 * Mirrors getAttrs key for key but holds the boxed state integers instead of values. The state
	 * reported for Id is always the constant 2, not a stored field.
	 */
	public java.util.Map getAttrsStates() {
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("TableName", Converter.toInteger(this.TableNameState));
		attribute_map.put("NumRows", Converter.toInteger(this.NumRowsState));
		return attribute_map;
	}

	/**
	 * Returns every association list, including the ones that are still null, under keys that
	 * match setMdObjectAssociation and getMdObjectAssociation. Four keys are singular here
	 * (TablePackage, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), although their
	 * fields are plural.
	 */
	public java.util.Map getAssocs()
	{
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CollectionLocations", CollectionLocations);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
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
	 * Same keys as getAssocs, but only lists that are already non-null are included, so an
	 * association never loaded or set is absent rather than mapped to null. Nothing here triggers
	 * a server fetch.
	 */
	public java.util.Map getPopulatedAssocs() {
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CollectionLocations != null) {
			association_map.put("CollectionLocations", CollectionLocations);
		}
		if (Columns != null) {
			association_map.put("Columns", Columns);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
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
		if (Tables != null) {
			association_map.put("Tables", Tables);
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
	 * Dispatches on the list's own association name to the one-argument setter, so the
	 * change-marking rules of that setter apply. The name is compared exactly and
	 * case-sensitively, and a null name would throw NullPointerException at the first equals call.
	 * An unknown name only prints an error line and returns without storing the list or throwing.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
		String associationName = inList.getAssociationName();

		if(associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		if(associationName.equals("CollectionLocations"))
		{
			setCollectionLocations(inList);
			return;
		}
		if(associationName.equals("Columns"))
		{
			setColumns(inList);
			return;
		}
		if(associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		if(associationName.equals("ForeignKeys"))
		{
			setForeignKeys(inList);
			return;
		}
		if(associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		if(associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		if(associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		if(associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		// The singular key "TablePackage" is what selects setTablePackages; the plural
		// "TablePackages" used in getAssocsWA would fall through to the error line.
		if(associationName.equals("TablePackage"))
		{
			setTablePackages(inList);
			return;
		}
		if(associationName.equals("Tables"))
		{
			setTables(inList);
			return;
		}
		if(associationName.equals("TargetClassifierMaps"))
		{
			setTargetClassifierMaps(inList);
			return;
		}
		if(associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		if(associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if(associationName.equals("UniqueKeys"))
		{
			setUniqueKeys(inList);
			return;
		}
		if(associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		if(associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		if(associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		if(associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		if(associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		if(associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		if(associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		if(associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		if(associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if(associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		if(associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		if(associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}
		if(associationName.equals("Roles"))
		{
			setRoles(inList);
			return;
		}
		if(associationName.equals("SourceClassifierMaps"))
		{
			setSourceClassifierMaps(inList);
			return;
		}
		if(associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if(associationName.equals("TableCollections"))
		{
			setTableCollections(inList);
			return;
		}
		if(associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		if(associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		if(associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		if(associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	/**
	 * Always calls the getter with false, so lookup by name never goes to the server: it returns
	 * the local list, or a new empty list if none existed. An unknown name prints an error and
	 * returns null instead of throwing, so callers must check for null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{

		if(associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if(associationName.equals("CollectionLocations"))
		{
			return getCollectionLocations(false);
		}
		if(associationName.equals("Columns"))
		{
			return getColumns(false);
		}
		if(associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if(associationName.equals("ForeignKeys"))
		{
			return getForeignKeys(false);
		}
		if(associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if(associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		if(associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if(associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		// The accepted names match getAssocs, so the plural keys from getAssocsWA (for example
		// "TSObjectNamespaces") return null here.
		if(associationName.equals("TablePackage"))
		{
			return getTablePackages(false);
		}
		if(associationName.equals("Tables"))
		{
			return getTables(false);
		}
		if(associationName.equals("TargetClassifierMaps"))
		{
			return getTargetClassifierMaps(false);
		}
		if(associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if(associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if(associationName.equals("UniqueKeys"))
		{
			return getUniqueKeys(false);
		}
		if(associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if(associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if(associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if(associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if(associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if(associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		if(associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if(associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if(associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if(associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		if(associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if(associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if(associationName.equals("Roles"))
		{
			return getRoles(false);
		}
		if(associationName.equals("SourceClassifierMaps"))
		{
			return getSourceClassifierMaps(false);
		}
		if(associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if(associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if(associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if(associationName.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		if(associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if(associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		if(associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if(associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, nulls included, but keys every entry by its field name,
	 * so TablePackages, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups appear in
	 * the plural. Keys from this map are therefore not all accepted by the two name-based
	 * dispatchers.
	 */
	public java.util.Map getAssocsWA()
	{
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CollectionLocations", CollectionLocations);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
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
	 * With no list loaded, fetches it from the server. If the list is flagged by
	 * isGoToServerForAssoc, it merges a fresh server copy into the existing list instead of
	 * replacing it, then calls resetState(32) on the merged list. In every case a list that still
	 * has no association type is configured before it is returned.
	 */
	public AssociationList getCollectionLocations() throws MdException
	{
		if (CollectionLocations == null) 
		{
			CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		} 
		else if(CollectionLocations.isGoToServerForAssoc()) {

			// Merge the server's list into the local one, keeping local order and skipping locally deleted items
			AssociationList tempList = CollectionLocations;
			CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
			// Walking the server list backwards and inserting each item at index 0 keeps the
			// server's order at the front. For example, with server [A,B,C], local [B,D] and C's
			// FQID among the deleted items: C is skipped, B is moved to the front giving [B,D],
			// and A is inserted giving [A,B,D]. Items that exist only locally, such as D, stay
			// after the server items.
			for(int i=CollectionLocations.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata) CollectionLocations.get(i);
				if(tempList.contains(lObject)) {

					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else {
					// A null deleted-items collection counts as nothing deleted, so every server
					// item not already present is added.
					if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			CollectionLocations = tempList;
			CollectionLocations.resetState(32);
		}
		// Configures only lists that have no association type yet, so a list that already carries
		// a type keeps its settings. Unlike the setters, this path does not call
		// updateOppositeSideAssn.
		if ((CollectionLocations != null) && (CollectionLocations.getAssociationType() == null)) {
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00");
		}
		return CollectionLocations;
	}

	/**
	 * Same fetch-or-merge procedure as getCollectionLocations(), applied to the Tables
	 * association.
	 */
	public AssociationList getTables() throws MdException
	{
		if (Tables == null) 
		{
			Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		} 
		else if(Tables.isGoToServerForAssoc()) {

			// Merge the server's list into the local one, keeping local order and skipping locally deleted items
			AssociationList tempList = Tables;
			Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
			// Same backward walk with insertion at index 0: shared items take the server order and
			// are moved to the front, local-only items stay behind them, and server items whose
			// FQID is among the local deleted items are not brought back.
			for(int i=Tables.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata) Tables.get(i);
				if(tempList.contains(lObject)) {

					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else {
					if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if ((Tables != null) && (Tables.getAssociationType() == null)) {
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00");
		}
		return Tables;
	}

	/**
	 * true always replaces the field with a fresh server list and discards local contents without
	 * merging. false never contacts the server and creates an empty AssociationList only when the
	 * field is null, so an existing local list is returned as it is.
	 */
	public AssociationList getCollectionLocations(boolean fGoToServer) throws MdException
	{
		if (fGoToServer) 
		{
			CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		} 
		else 
		{
			if (CollectionLocations == null) 
			{
				CollectionLocations = new AssociationList("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
			}
		}
		if ((CollectionLocations != null) && (CollectionLocations.getAssociationType() == null)) {
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00");
		}
		return CollectionLocations;
	}

	/**
	 * Same two modes as getCollectionLocations(boolean): true replaces the list with the server
	 * copy, and false keeps the local list or creates an empty one.
	 */
	public AssociationList getTables(boolean fGoToServer) throws MdException
	{
		if (fGoToServer) 
		{
			Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		} 
		else 
		{
			if (Tables == null) 
			{
				Tables = new AssociationList("Tables-TableCollections", "Tables", true, "0*0*00", this);
			}
		}
		if ((Tables != null) && (Tables.getAssociationType() == null)) {
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00");
		}
		return Tables;
	}

	/**
	 * Stores the list as given, including null. A list without an association type is configured
	 * and told to update the other side of the association.
	 */
	public void setCollectionLocations(AssociationList list)
	{
		CollectionLocations = list;
		if (CollectionLocations != null) {
			if (CollectionLocations.getAssociationType() == null)
			{
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00");
				CollectionLocations.updateOppositeSideAssn();
			}
			// Since state & 1 is 0 or 1, this fires when bit 1 of the list state is clear and the
			// state is nonzero. State 32 marks this object and adds it to the change list, while
			// state 0, 1 or 3 does not.
			if (((CollectionLocations.getState() & 1) <= 0) && (CollectionLocations.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument setter, the change decision looks at the state argument, not the
	 * list's current state. Any state other than 1, including 0, puts this object into state 1 and
	 * adds it to the change list, even when the list is null. The list is then given that state.
	 */
	public void setCollectionLocations(AssociationList list, int state)
	{
		CollectionLocations = list;
		if ((CollectionLocations != null) && (CollectionLocations.getAssociationType() == null))
		{
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00");
			CollectionLocations.updateOppositeSideAssn();
		}
		if (state != 1) 
		{
			setState(1);
			addElementToChangeList(this);
		}
		// This step runs after configuration and change registration, so the list ends with the
		// caller's state, not one set during setup.
		if (CollectionLocations != null) {
			CollectionLocations.setState(state);
		}
	}

	/**
	 * Same rules as setCollectionLocations(AssociationList): null is stored as it is, a list
	 * without a type is configured and updateOppositeSideAssn runs, and a nonzero list state with
	 * bit 1 clear marks this object and adds it to the change list.
	 */
	public void setTables(AssociationList list)
	{
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null)
			{
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00");
				Tables.updateOppositeSideAssn();
			}
			if (((Tables.getState() & 1) <= 0) && (Tables.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setCollectionLocations(AssociationList, int): any state other than 1 marks
	 * this object and adds it to the change list, whether or not the list is null, and the list
	 * then takes the given state.
	 */
	public void setTables(AssociationList list, int state)
	{
		Tables = list;
		if ((Tables != null) && (Tables.getAssociationType() == null))
		{
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00");
			Tables.updateOppositeSideAssn();
		}
		if (state != 1) 
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null) {
			Tables.setState(state);
		}
	}


}
