/*
 * Holds a catalog object's attributes, their per-attribute states and its association lists, and
 * moves them to and from string-keyed maps. The map builders read fields into maps taken from
 * MapPool, while setAttrs and setMdObjectAssociation write incoming values back through setters
 * chosen by key. Association lookups and updates are dispatched by comparing exact name strings.
 * The Schemas list is the one association declared here; every other list is an inherited field.
 * getSchemas either loads that list from the server or merges server results into the local copy,
 * and setSchemas can mark the whole object changed.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseCatalog;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Internal implementation of interface com.ralnoro.metadata.DatabaseCatalog.
 */
@Deprecated
public class DatabaseCatalogImpl extends DeployedDataPackageImpl implements DatabaseCatalog
{

	 /**
	  * Stays null until getSchemas loads it or a setter assigns it; getPopulatedAssocs leaves it
	  * out while null, and resetStates skips it.
	  */
	 protected AssociationList    Schemas;


	/**
	 * Init required objects - Only for Internal Use.
	 */
	@Override
	public void initializeRequiredObjects()
	{
		// Adds no required objects of its own; all setup comes from the parent.
		super.initializeRequiredObjects();
	}

	/**
	 * Init association arrays - Only for Internal Use.
	 */
	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Appended after the parent's entries, so "Schemas" follows the inherited names; the
		// string must match the key used in getAssocs and the association dispatchers.
		predObjects.add("Schemas");
	}

    /**
	* Resets states for all the member data elements of this class
	*/
	@Override
	public void resetStates() {
		super.resetStates();
		// Guarded because the list may never have been loaded or set on this object.
		if(Schemas != null) Schemas.resetState(1, true);
		// Runs after the parent reset, so this object's own state ends at 0 whatever the parent
		// left.
		setState(0);
	}


	/**
	 * Get all attributes as a Map of String names to String values.
	 * Attribute Names and Values should correspond to enums from the
	 * specific metadata interface and its super interfaces, if any.
	 * The toString attribute methods on respective objects should be used
	 * to convert those objects to strings when putting them in this Map.
	 */
		@Override
		public Map<String, String> getAttrs()
		{
			MapPool.instance();
			// Every map builder in this class takes its map from MapPool after calling instance(),
			// rather than allocating one.
			Map<String, String> attribute_map = MapPool.getMap();
			attribute_map.put("Name", m_strName );
attribute_map.put("Desc", m_strDesc );
// The Id key carries the FQID field, not a separate id field.
attribute_map.put("Id", m_strFQID );
attribute_map.put("MetadataCreated", m_strMetadataCreated );
attribute_map.put("MetadataUpdated", m_strMetadataUpdated );
attribute_map.put("LockedBy", LockedBy );
attribute_map.put("ChangeState", ChangeState );
// The double becomes its decimal text, e.g. 1.0 is written as "1.0".
attribute_map.put("UsageVersion", Double.toString( UsageVersion ) );
attribute_map.put("PublicType", PublicType );
attribute_map.put("IsHidden", Converter.toString( IsHidden ) );
		return attribute_map;
		}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Each attribute is applied only when its key is present, so absent keys leave the current
		// value and state untouched; value and state go to the setter together.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
	}

	/**
	 * Get dirty attributes as a Map of String names to String values.
	 * Attribute Names and Values should correspond to enums from the
	 * specific metadata interface and its super interfaces, if any.
	 * The toString attribute methods on respective objects should be used
	 * to convert those objects to strings when putting them in this Map.
	 */
		@Override
		public Map<String, String> getUpdatedAttrs()
		{
			MapPool.instance();
			Map<String, String> attribute_map = MapPool.getMap();
			// Only attributes whose state is exactly 1 are written. Id, MetadataCreated and
			// MetadataUpdated never appear here. For example, if only Desc was set with state 1,
			// the result is just {Desc=...}; with nothing in state 1 it is empty.
			if (m_strNameState == 1) attribute_map.put("Name", m_strName );
if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc );
if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy );
if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState );
if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString( UsageVersion ) );
if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType );
if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString( IsHidden ) );
		return attribute_map;
		}

	/**
	 * Get all attributes as a Map of String names to Integer values.
	 * Each attribute's integer value is its state (actual, dirty or null)
	 * Attribute Names should correspond to enums from the
	 * specific metadata interface and its super interfaces, if any.
	 * The toInteger method on com.ralnoro.metadata.Converter should
	 * be used to convert the states to Integers when putting them in this Map.
	 */
		@Override
		public Map<String, Integer> getAttrsStates()
		{
			MapPool.instance();
			Map<String, Integer> attribute_map = MapPool.getMap();
			attribute_map.put("Name", Converter.toInteger( m_strNameState ));
attribute_map.put("Desc", Converter.toInteger( m_strDescState ));
// Id reports the constant state 2 instead of a stored state field.
attribute_map.put("Id", Converter.toInteger( 2 ));
attribute_map.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ));
attribute_map.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ));
attribute_map.put("LockedBy", Converter.toInteger( LockedByState ));
attribute_map.put("ChangeState", Converter.toInteger( ChangeStateState ));
attribute_map.put("UsageVersion", Converter.toInteger( UsageVersionState ));
attribute_map.put("PublicType", Converter.toInteger( PublicTypeState ));
attribute_map.put("IsHidden", Converter.toInteger( IsHiddenState ));
		return attribute_map;
		}

	/**
	 * Get all attributes as a Map of attribute names to com.ralnoro.metadata.AssociationList values.
	 * Attribute Names should correspond to enums from the
	 * specific metadata interface and its super interfaces, if any.
	 * Values should be the corresponding com.ralnoro.metadata.AssociationList objects
	 */
		@Override
		public Map<String, AssociationList> getAssocs()
		{
			MapPool.instance();
			Map<String, AssociationList> association_map = MapPool.getMap();
			// Every list is put even when null, so callers must expect null values. Four keys are
			// singular (TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup)
			// although their fields are plural, and these are the spellings the two dispatch
			// methods match.
			association_map.put("Aliases", Aliases);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// The only association declared in this class; all the other lists are inherited fields.
		association_map.put("Schemas", Schemas);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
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
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

			return association_map;
		}

	/**
	 * Get populated associations(with knownn Objects) as a Map of attribute names to com.ralnoro.metadata.AssociationList values.
	 * Attribute Names should correspond to enums from the
	 * specific metadata interface and its super interfaces, if any.
	 * Values should be the corresponding com.ralnoro.metadata.AssociationList objects
	 */
		@Override
		public Map<String, AssociationList> getPopulatedAssocs()
		{
			MapPool.instance();
			Map<String, AssociationList> association_map = MapPool.getMap();
			// Same keys as getAssocs, but null lists are skipped, so only lists that have been
			// loaded or assigned appear.
			if(Aliases != null) association_map.put("Aliases", Aliases);
			if(Changes != null) association_map.put("Changes", Changes);
			if(CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
			if(DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
			if(FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
			if(Keywords != null) association_map.put("Keywords", Keywords);
			if(Notes != null) association_map.put("Notes", Notes);
			if(Prompts != null) association_map.put("Prompts", Prompts);
			if(ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
			if(Schemas != null) association_map.put("Schemas", Schemas);
			if(TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
			if(TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
			if(UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
			if(UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
			if(AccessControls != null) association_map.put("AccessControls", AccessControls);
			if(AliasFors != null) association_map.put("AliasFor", AliasFors);
			if(Documents != null) association_map.put("Documents", Documents);
			if(Extensions != null) association_map.put("Extensions", Extensions);
			if(ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
			if(Groups != null) association_map.put("Groups", Groups);
			if(Implementors != null) association_map.put("Implementors", Implementors);
			if(LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
			if(PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
			if(Properties != null) association_map.put("Properties", Properties);
			if(PropertySets != null) association_map.put("PropertySets", PropertySets);
			if(ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
			if(SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
			if(SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
			if(SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
			if(TableCollections != null) association_map.put("TableCollections", TableCollections);
			if(Timestamps != null) association_map.put("Timestamps", Timestamps);
			if(Trees != null) association_map.put("Trees", Trees);
			if(UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
			if(UsingPackages != null) association_map.put("UsingPackages", UsingPackages);
			if(Variables != null) association_map.put("Variables", Variables);

			return association_map;
		}

	/* Sets the association list that matches the list's association name */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// inList must be non-null because its name is read at once, and a null name fails at the
		// first equals. Matching is exact and case-sensitive, and the first match returns.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases")){
		setAliases(inList);
		return;
		}
		if (associationName.equals("Changes")){
		setChanges(inList);
		return;
		}
		if (associationName.equals("CustomAssociations")){
		setCustomAssociations(inList);
		return;
		}
		if (associationName.equals("DeployedComponents")){
		setDeployedComponents(inList);
		return;
		}
		if (associationName.equals("FavoritesContainers")){
		setFavoritesContainers(inList);
		return;
		}
		if (associationName.equals("Keywords")){
		setKeywords(inList);
		return;
		}
		if (associationName.equals("Notes")){
		setNotes(inList);
		return;
		}
		if (associationName.equals("Prompts")){
		setPrompts(inList);
		return;
		}
		if (associationName.equals("ReferencedObjects")){
		setReferencedObjects(inList);
		return;
		}
		// Goes through the one-argument setSchemas, which can mark this object changed depending
		// on the list's state.
		if (associationName.equals("Schemas")){
		setSchemas(inList);
		return;
		}
		if (associationName.equals("TargetTransformations")){
		setTargetTransformations(inList);
		return;
		}
		if (associationName.equals("TSObjectNamespace")){
		setTSObjectNamespaces(inList);
		return;
		}
		if (associationName.equals("UsedByPackages")){
		setUsedByPackages(inList);
		return;
		}
		if (associationName.equals("UsingPrototype")){
		setUsingPrototypes(inList);
		return;
		}
		if (associationName.equals("AccessControls")){
		setAccessControls(inList);
		return;
		}
		if (associationName.equals("AliasFor")){
		setAliasFors(inList);
		return;
		}
		if (associationName.equals("Documents")){
		setDocuments(inList);
		return;
		}
		if (associationName.equals("Extensions")){
		setExtensions(inList);
		return;
		}
		if (associationName.equals("ExternalIdentities")){
		setExternalIdentities(inList);
		return;
		}
		if (associationName.equals("Groups")){
		setGroups(inList);
		return;
		}
		if (associationName.equals("Implementors")){
		setImplementors(inList);
		return;
		}
		if (associationName.equals("LocalizedAttributes")){
		setLocalizedAttributes(inList);
		return;
		}
		if (associationName.equals("PrimaryPropertyGroup")){
		setPrimaryPropertyGroups(inList);
		return;
		}
		if (associationName.equals("Properties")){
		setProperties(inList);
		return;
		}
		if (associationName.equals("PropertySets")){
		setPropertySets(inList);
		return;
		}
		if (associationName.equals("ResponsibleParties")){
		setResponsibleParties(inList);
		return;
		}
		if (associationName.equals("SourceTransformations")){
		setSourceTransformations(inList);
		return;
		}
		if (associationName.equals("SpecSourceTransformations")){
		setSpecSourceTransformations(inList);
		return;
		}
		if (associationName.equals("SpecTargetTransformations")){
		setSpecTargetTransformations(inList);
		return;
		}
		if (associationName.equals("TableCollections")){
		setTableCollections(inList);
		return;
		}
		if (associationName.equals("Timestamps")){
		setTimestamps(inList);
		return;
		}
		if (associationName.equals("Trees")){
		setTrees(inList);
		return;
		}
		if (associationName.equals("UsedByPrototypes")){
		setUsedByPrototypes(inList);
		return;
		}
		if (associationName.equals("UsingPackages")){
		setUsingPackages(inList);
		return;
		}
		if (associationName.equals("Variables")){
		setVariables(inList);
		return;
		}
		// An unrecognised name only prints a message; the list is dropped and no exception is
		// raised.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}


	/* Returns the local association list for the given name, without going to the server */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{

		// Every branch passes false, so no lookup goes to the server; for Schemas, false yields a
		// new empty local list when none exists yet.
		if (associationName.equals("Aliases")){
			return getAliases(false);
		}
		if (associationName.equals("Changes")){
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		if (associationName.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}
		if (associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
		}
		if (associationName.equals("Keywords")){
			return getKeywords(false);
		}
		if (associationName.equals("Notes")){
			return getNotes(false);
		}
		if (associationName.equals("Prompts")){
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		if (associationName.equals("Schemas")){
			return getSchemas(false);
		}
		if (associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsedByPackages")){
			return getUsedByPackages(false);
		}
		if (associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		if (associationName.equals("AliasFor")){
			return getAliasFors(false);
		}
		if (associationName.equals("Documents")){
			return getDocuments(false);
		}
		if (associationName.equals("Extensions")){
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups")){
			return getGroups(false);
		}
		if (associationName.equals("Implementors")){
			return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")){
			return getProperties(false);
		}
		if (associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("TableCollections")){
			return getTableCollections(false);
		}
		if (associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		if (associationName.equals("Trees")){
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("UsingPackages")){
			return getUsingPackages(false);
		}
		if (associationName.equals("Variables")){
			return getVariables(false);
		}
		// After the message the method returns null, so callers must check for null on an unknown
		// name.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Internal method - Do not use in custom code.
	 * Get all Metadata Associations with Deleted Items for this object.
	 */
		@Override
		public Map<String, AssociationList> getAssocsWA()
		{
			MapPool.instance();
			// Uses the same lists as getAssocs, but here four keys are plural (TSObjectNamespaces,
			// UsingPrototypes, AliasFors, PrimaryPropertyGroups). Those four keys are not accepted
			// by setMdObjectAssociation or getMdObjectAssociation.
			Map<String, AssociationList> association_map = MapPool.getMap();
			association_map.put("Aliases", Aliases);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Schemas", Schemas);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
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
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

			return association_map;
		}

	/**
	 * Without a flag, this loads the list from the server on first use. Later calls refetch only
	 * when the existing list asks for it, and then merge instead of replacing.
	 */
	public AssociationList getSchemas()throws MdException
	{

		if(Schemas == null)
		{
		 // First access: the server result becomes the list directly, with nothing local to merge.
		 Schemas = getAssociatedObjects("Schemas-SchemaPackage","Schemas",true,"0*0100",this);

		}
		else if(Schemas.isGoToServerForAssoc())
		{
			// The old local list is kept so its unsaved additions and its deleted-items record
			// survive the refetch.
			AssociationList tempList = Schemas;
			//fetch back
			Schemas = getAssociatedObjects("Schemas-SchemaPackage","Schemas",true,"0*0100",this);
			//Merge server objects into the local list, skipping ones deleted on the client
			for( int i = (Schemas.size() -1); i >= 0 ; i-- )
			{
				// Walking backwards and inserting each item at index 0 keeps server order at the
				// front. With server [A,B,C] and local [B,X]: C gives [C,B,X], B is moved to give
				// [B,C,X], A gives [A,B,C,X]. Local-only X stays at the end, and an item whose
				// FQID is among the local deleted items is not re-added.
				CMetadata lObject = (CMetadata)Schemas.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
				else if ((tempList.getDeletedItems()==null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					// Runs only for server objects missing locally; a null deleted-items list
					// counts as nothing deleted.
					tempList.insertElementAt(lObject,0,false);
				}
			}
			/* The local list now holds both saved and unsaved objects */
			Schemas = tempList;
			// The original local list object is the one kept, so any reference held to it now sees
			// the merged contents.
			Schemas.resetState(32);
		}
		// Fills in the fixed type, the pred flag, the parent and the properties string when the
		// list lacks a type, using the same values passed when fetching.
		if (Schemas != null && Schemas.getAssociationType() == null)
		{
		    Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
		}

		return Schemas ;
	}

	public AssociationList getSchemas(boolean fGoToServer)throws MdException
	{
	 	// True always refetches and replaces the field outright with no merge, so entries held
	 	// only in the previous local list are no longer in this field.
	 	if (fGoToServer)
    	{
			Schemas = getAssociatedObjects("Schemas-SchemaPackage","Schemas",true,"0*0100",this);
    	}
		else if (Schemas == null)
		{
			// False with no list creates an empty local list with the fixed settings; false with
			// an existing list returns it unchanged.
			Schemas = new AssociationList("Schemas-SchemaPackage","Schemas",true,"0*0100",this);
		}

		if (Schemas != null && Schemas.getAssociationType() == null)
		{
		    Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
		}
		return Schemas;
	}

	public void setSchemas(AssociationList list)
	{

		  // Null is accepted: it clears the field and skips both the setup and the change marking.
		  Schemas = list;
		  if (Schemas != null)
		  {
		  	// Setup, including updating the opposite side of the association, runs only when the
		  	// list has no type yet; a list that already has one is taken as is.
		  	if (Schemas.getAssociationType() == null)
		  	{
		    	Schemas.setAssociationType("Schemas-SchemaPackage");
            	Schemas.setIsPredAssoc(true);
            	Schemas.setParent(this);
            	Schemas.setProperties("0*0100");
				Schemas.updateOppositeSideAssn();
		  	}
			/* Mark this object changed when the list carries a state */
			if ( (Schemas.getState() & 1) <=0 && Schemas.getState() != 0)
			{
				// The object is marked changed when the list state is nonzero and its lowest bit
				// is clear. State 2 marks it, while states 0, 1 and 3 do not.
				this.setState(1);
				this.addElementToChangeList(this);
			}
		  }
	}

	public void setSchemas(AssociationList list, int state)
	{

		  Schemas = list;
		  // Unlike the one-argument form, null is not rejected here; only the type setup is
		  // skipped.
		  if (Schemas != null && Schemas.getAssociationType() == null)
			{
		    	Schemas.setAssociationType("Schemas-SchemaPackage");
            	Schemas.setIsPredAssoc(true);
            	Schemas.setParent(this);
            	Schemas.setProperties("0*0100");
				Schemas.updateOppositeSideAssn();
			}
		  	// The test is on the state argument, not the list: any value other than 1, including
		  	// 0, marks this object changed and adds it to the change list, while 1 leaves the
		  	// object's state alone.
		  	if (state != 1)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		  	// The list takes the given state last, after setup, and only if it is non-null. A null
		  	// list with a state other than 1 still marks the object changed.
		  	if(Schemas != null)
				Schemas.setState(state);

	}
}
