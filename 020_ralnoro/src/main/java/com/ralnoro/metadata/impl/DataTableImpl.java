package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** The DataTable class represents a DataTable metadata object.
 *  
 * @deprecated
 **/
@Deprecated
public class DataTableImpl extends ClassifierImpl implements DataTable {
	/**
	 * Defaults to an empty string with state 0; getAttrs reports "" until a value is set or
	 * loaded.
	 */
	protected String TableName = "";
	protected int TableNameState = 0;
	/**
	 * The 256 limit is only reported through getTableNameMaxLength; the setters here store any
	 * length.
	 */
	protected final int TableNameMaxLength = 256;
	/**
	 * -1 is the default before any value is set, whereas the String setters store 0.0 for a null
	 * or empty string.
	 */
	protected double NumRows = -1;
	protected int NumRowsState = 0;
	protected AssociationList Columns;
	protected AssociationList ForeignKeys;
	protected AssociationList TablePackages;
	protected AssociationList UniqueKeys;
	protected AssociationList Roles;
	protected AssociationList TableCollections;
	
	// *********************************************** initialization methods ***********************************************
	/** Initializes any required objects that are not populated during the build.
	 */
	@Override
	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
	}
	/** Registers the names of the predominant associations of this class.
	 */
	@Override
	public void initializePredObjects(){
		// The superclass names are registered first, then the four table associations are added
		// after them.
		super.initializePredObjects();
		// Register the predominant associations
		predObjects.add("Columns");
		predObjects.add("ForeignKeys");
		predObjects.add("TablePackages");
		predObjects.add("UniqueKeys");
	}
	/** This method will mark the set attribute states of this object as out of date
	 * and reset the states of the associations held by this object.
	 */
	@Override
	public void resetStates(){
		// The superclass resets its own attributes and lists first; this class then handles only
		// the fields it declares.
		super.resetStates();

		// Only attributes with a nonzero state become 2 on reset; a state of 0 stays 0, so an
		// attribute that was never set is not marked for refresh.
		if ( TableNameState!= 0)
			setTableNameState(2);
		if ( NumRowsState!= 0)
			setNumRowsState(2);
		// Lists that were never fetched stay null and are skipped, so a reset never creates them.
		if ( Columns != null)
			Columns.resetState(1,true);
		if ( ForeignKeys != null)
			ForeignKeys.resetState(1,true);
		if ( TablePackages != null)
			TablePackages.resetState(1,true);
		if ( UniqueKeys != null)
			UniqueKeys.resetState(1,true);
		if ( Roles != null)
			Roles.resetState(1,true);
		if ( TableCollections != null)
			TableCollections.resetState(1,true);
		// The object's own state is cleared last, after every attribute and list state has been
		// reset.
		setState(0);
	}
	
	
	
	// *********************************************** Class General Methods ************************************************
	
	/** Returns all the important attributes in a java.util.Map object.
	 */
	@Override
	public Map<String, String> getAttrs() {
		// Every map-returning method takes its map from MapPool instead of allocating one;
		// MapPool.instance() is called before getMap().
		MapPool.instance();
		final Map<String, String> attribute_map = MapPool.getMap();

		// Place all of the attributes in the map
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
		// NumRows goes out through Double.toString, so the default -1 appears as "-1.0" and 0.0 as
		// "0.0".
		attribute_map.put("NumRows", Double.toString(NumRows));

		return attribute_map;
	}
	/** This method will take a java.util.Map that contains MdObject Attributes and
	 * apply them to this class.
	 * @param attrMap The map of metadata java.lang.String key names as defined in
	 *                the metadata model.
	 */
	@Override
	public void setAttrs(final Map<String, MdObjectAttribute> attrMap) {
		// Each key is optional: an attribute absent from the map leaves the current field and its
		// state unchanged.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			// The incoming state is passed on, so the two-argument setters decide whether the
			// object is marked as changed.
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc =  attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id =  attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created =  attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated =  attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr =  attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr =  attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr =  attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr =  attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr =  attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute TableNameAttr =  attrMap.get("TableName");
		if (TableNameAttr != null) {
			setTableName(TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());
		}
		TableNameAttr = null;
		MdObjectAttribute NumRowsAttr =  attrMap.get("NumRows");
		if (NumRowsAttr != null) {
			// NumRows arrives as text and uses the String overload, so an empty value becomes 0.0
			// and unparseable text throws NumberFormatException from Double.parseDouble.
			setNumRows(NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());
		}
		NumRowsAttr = null;
	}

	/** Gets the attributes that have been modified from the object and returns
	 * them in a java.util.Map instance.
	 */
	@Override
	public Map<String,String> getUpdatedAttrs(){
		MapPool.instance();
		final Map<String, String> attribute_map = MapPool.getMap();

		// Place all of the updated attributes in the map
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (TableNameState == 1)
			attribute_map.put("TableName", TableName);
		if (NumRowsState == 1)
			attribute_map.put("NumRows", Double.toString(NumRows));

		return attribute_map;
	}

	/** This method will provide the user with the states of all the
	 * attributes.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		final Map<String, Integer> attribute_map = MapPool.getMap();

		// Place all of the attributes in the map
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its real state field holds.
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
	
	
	/** Returns all the associations of this object in a java.util.Map, keyed by
	 * their association names.
	 */
	@Override
	public Map<String, AssociationList> getAssocs(){
		// The keys are association names: TablePackages is listed as "TablePackage",
		// TSObjectNamespaces as "TSObjectNamespace", UsingPrototypes as "UsingPrototype" and
		// PrimaryPropertyGroups as "PrimaryPropertyGroup". getAssocsWA uses the plural field names
		// instead.
		MapPool.instance();
		final Map<String, AssociationList> association_map = MapPool.getMap();

		// Place all the associations in the map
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
	
	/** Returns the associations for this object that have already been populated.  This will NOT
	 * go to the server to populate the association if it has previously not been retrieved.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs(){
		MapPool.instance();
		final Map<String, AssociationList> association_map = MapPool.getMap();

		// Place all of the associations in the map if the field has previously been populated
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (Columns != null)
			association_map.put("Columns", Columns);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (ForeignKeys != null)
			association_map.put("ForeignKeys", ForeignKeys);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (TablePackages != null)
			association_map.put("TablePackage", TablePackages);
		if (TargetClassifierMaps != null)
			association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UniqueKeys != null)
			association_map.put("UniqueKeys", UniqueKeys);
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
		if (Roles != null)
			association_map.put("Roles", Roles);
		if (SourceClassifierMaps != null)
			association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;
	}
	
	/** Sets the association of this class that matches the association name of the given list.
	 * @param inList The List with its association name set to determine what type of List this is.
	 */
	@Override
	public void setMdObjectAssociation(final AssociationList inList){
		// The list's association name picks the setter. These are the singular model names such as
		// "TablePackage", not the field names, and the match is case-sensitive. An unmatched name
		// is only printed, and the list is dropped.
		final String associationName = inList.getAssociationName();
		if(associationName.equals("Changes"))
			setChanges(inList);
		else if(associationName.equals("Columns"))
			setColumns(inList);
		else if(associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if(associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if(associationName.equals("ForeignKeys"))
			setForeignKeys(inList);
		else if(associationName.equals("Keywords"))
			setKeywords(inList);
		else if(associationName.equals("Notes"))
			setNotes(inList);
		else if(associationName.equals("Prompts"))
			setPrompts(inList);
		else if(associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if(associationName.equals("TablePackage"))
			setTablePackages(inList);
		else if(associationName.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(inList);
		else if(associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if(associationName.equals("UniqueKeys"))
			setUniqueKeys(inList);
		else if(associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if(associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if(associationName.equals("Documents"))
			setDocuments(inList);
		else if(associationName.equals("Extensions"))
			setExtensions(inList);
		else if(associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if(associationName.equals("Groups"))
			setGroups(inList);
		else if(associationName.equals("Implementors"))
			setImplementors(inList);
		else if(associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if(associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if(associationName.equals("Properties"))
			setProperties(inList);
		else if(associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if(associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if(associationName.equals("Roles"))
			setRoles(inList);
		else if(associationName.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(inList);
		else if(associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if(associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if(associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if(associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if(associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if(associationName.equals("Trees"))
			setTrees(inList);
		else if(associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if(associationName.equals("Variables"))
			setVariables(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	
	/** Returns the association of this class with the given name, without going to the server.
	 * @param associationName The String name of the list in the metadata model.
	 */
	@Override
	public AssociationList getMdObjectAssociation(final String associationName) throws MdException{
		// Every branch passes false, so no branch reads from the server. An unknown field that is
		// still null becomes a new empty list rather than null.
		if(associationName.equals("Changes"))
			return getChanges(false);
		else if(associationName.equals("Columns"))
			return getColumns(false);
		else if(associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if(associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if(associationName.equals("ForeignKeys"))
			return getForeignKeys(false);
		else if(associationName.equals("Keywords"))
			return getKeywords(false);
		else if(associationName.equals("Notes"))
			return getNotes(false);
		else if(associationName.equals("Prompts"))
			return getPrompts(false);
		else if(associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if(associationName.equals("TablePackage"))
			return getTablePackages(false);
		else if(associationName.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		else if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if(associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if(associationName.equals("UniqueKeys"))
			return getUniqueKeys(false);
		else if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if(associationName.equals("Documents"))
			return getDocuments(false);
		else if(associationName.equals("Extensions"))
			return getExtensions(false);
		else if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if(associationName.equals("Groups"))
			return getGroups(false);
		else if(associationName.equals("Implementors"))
			return getImplementors(false);
		else if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties"))
			return getProperties(false);
		else if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if(associationName.equals("Roles"))
			return getRoles(false);
		else if(associationName.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		else if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if(associationName.equals("TableCollections"))
			return getTableCollections(false);
		else if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if(associationName.equals("Trees"))
			return getTrees(false);
		else if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if(associationName.equals("Variables"))
			return getVariables(false);
		else{
			// An unknown name prints a message and returns null instead of throwing, so callers
			// must check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}
	
	/** Returns a Map containing all the associations of this object, keyed by
	 * their field names.
	 * @return java.util.Map having all of the associations with this object.  
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA(){
		// This is the same content as getAssocs, but each key is the field name: for example
		// "TablePackages" instead of "TablePackage".
		MapPool.instance();
		final Map<String, AssociationList> association_map = MapPool.getMap();

		// Place all the associations in the map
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
	
	
	//  ******************************************  Attributes **********************************************************
	/** Attribute TableName
	 * 
	 * @return String
	 */
	public String getTableName(){
		populateAttributes(TableNameState);
		return TableName;
	}
	
	/** Attribute TableName State
	 * 
	 * @return int
	 */
	public int getTableNameState(){
		return TableNameState;
	}
	
	
	/** Max Length constraint for Attribute TableName
	 * @return int
	 */
	public int getTableNameMaxLength(){
		return TableNameMaxLength;
	}
	
	/** Attribute NumRows
	 * 
	 * @return double
	 */
	public double getNumRows(){
		populateAttributes(NumRowsState);
		return NumRows;
	}
	
	/** Attribute NumRows State
	 * 
	 * @return int
	 */
	public int getNumRowsState(){
		return NumRowsState;
	}
	
	

	/** Set the value for the attribute TableName
	 * 
	 * @param inTableName
	 *            String
	 */
	public void setTableName(final String inTableName){
		TableName = inTableName;
		// This setter always records state 1, which getUpdatedAttrs treats as modified, and always
		// queues the object.
		setTableNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

		

	/** Set the value for the attribute TableName
	 * 
	 * @param inTableName String : Value of the attribute being set.
	 * @param state   	 int    : state of the attribute.
	 */
	public void setTableName(final String inTableName, final int state){
		TableName = inTableName;
		setTableNameState(state);
		// Only the low bit of state counts here. State 1 or 3 marks the object as changed and
		// queues it in the change list, while 0 or 2 only records the state.
		if ((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	
	/** Set the state for the attribute TableName
	 * @param state   	 int    : state of the attribute.
	 */
	public void setTableNameState(final int state){
		TableNameState = state;
	}
	
	
	

	/** Set the attribute NumRows
	 * 
	 * @param inNumRows
	 *            double
	 */
	public void setNumRows(final double inNumRows){
		NumRows = inNumRows;
		setNumRowsState(1);
		setState(1);
		addElementToChangeList(this);
	}

		

	/** Set the value for the attribute NumRows
	 * 
	 * @param inNumRows double : value of the attribute being set.
	 * @param state   	 int    : state of the attribute.
	 */
	public void setNumRows(final double inNumRows, final int state){
		NumRows = inNumRows;
		setNumRowsState(state);
		if ((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/** Set the value for the attribute NumRows
	 * 
	 * @param inNumRows String : Value of the attribute being set.
	 */
	public void setNumRows(final String inNumRows){
		// A null or empty string stores 0.0, not the -1 default. Any other text must parse as a
		// double or Double.parseDouble throws, and in that case neither the value nor the state
		// changes.
		if (inNumRows != null && inNumRows.length() > 0)
		  NumRows = Double.parseDouble(inNumRows);
		else
		  NumRows = 0.0;
		setNumRowsState(1);
		setState(1);
		addElementToChangeList(this);
	}

		

	/** Set the value for the attribute NumRows
	 * 
	 * @param inNumRows String : Value of the attribute being set.
	 * @param state   	 int    : state of the attribute.
	 */
	public void setNumRows(final String inNumRows, final int state){
		// Same parsing rule as the one-argument String setter. The object is marked as changed
		// only when the low bit of state is set.
		if (inNumRows != null && inNumRows.length() > 0)
		  NumRows = Double.parseDouble(inNumRows);
		else
		  NumRows = 0.0;
		setNumRowsState(state);
		if ((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	
	/** Set the state for the attribute NumRows
	 * @param state   	 int    : state of the attribute.
	 */
	public void setNumRowsState(final int state){
		NumRowsState = state;
	}
	
	
	

	// *********************************************Metadata Associations *****************************************************
	/** Get the Column Association of the Table.
	 * 
	 * @return TableColumns A List of TableColumns
	 */
	public AssociationList getColumns() throws MdException{
		// On the first access the list is loaded from the server. Later accesses reuse the cached
		// list unless it asks to go back to the server.
		if (Columns == null){
			Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
		}
		else if (Columns.isGoToServerForAssoc()){
			// The old list is kept so local edits survive a server refresh. The loop walks the
			// fresh server list backwards and inserts each item at index 0, so the server order
			// ends up at the front. Example: server [A,B,C] and local [B,X] give [C,B,X], then
			// [B,C,X], then [A,B,C,X]. X is local only and stays at the end.
			final AssociationList tempList = Columns;
			Columns = getAssociatedObjects("Columns-Table",  "Columns", true, "0*1101", this);
			for (int i = Columns.size() - 1; i >= 0; i--){
				final CMetadata lObject = (CMetadata)Columns.get(i);
				// An item already held locally is moved to the front instead of being duplicated.
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The merged local list replaces the server copy. Items the server returns whose FQID
			// is in the list's deleted items are not re-added, so local deletions stick.
			Columns = tempList;
			// This runs after the merge so the list records the refresh. The insert and remove
			// calls above pass false, so they do not count as changes.
			Columns.resetState(32);
		}
		// Fill in the association details if the list lacks them
		if (Columns != null && Columns.getAssociationType() == null){
			Columns.setAssociationType("Columns-Table");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*1101");
		}
		return Columns;
	}
	
	

	/** Get the ForeignKey Association of the Table.
	 * 
	 * @return ForeignKeys A List of ForeignKeys
	 */
	public AssociationList getForeignKeys() throws MdException{
		if (ForeignKeys == null){
			ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		}
		else if (ForeignKeys.isGoToServerForAssoc()){
			final AssociationList tempList = ForeignKeys;
			ForeignKeys = getAssociatedObjects("ForeignKeys-Table",  "ForeignKeys", true, "0*1101", this);
			for (int i = ForeignKeys.size() - 1; i >= 0; i--){
				final CMetadata lObject = (CMetadata)ForeignKeys.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			ForeignKeys = tempList;
			ForeignKeys.resetState(32);
		}
		// Fill in the association details if the list lacks them
		if (ForeignKeys != null && ForeignKeys.getAssociationType() == null){
			ForeignKeys.setAssociationType("ForeignKeys-Table");
			ForeignKeys.setIsPredAssoc(true);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("0*1101");
		}
		return ForeignKeys;
	}
	
	

		/** Get the TablePackage Association of the Table.
		 * 
		 * @return TablePackages A List of TablePackages
		 */
		public AssociationList getTablePackages() throws MdException{
			if (TablePackages == null){
				TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			else if (TablePackages.isGoToServerForAssoc()){
				final AssociationList tempList = TablePackages;
				TablePackages = getAssociatedObjects("TablePackage-Tables",  "TablePackage", true, "010*00", this);
				for (int i = TablePackages.size() - 1; i >= 0; i--){
					final CMetadata lObject = (CMetadata)TablePackages.get(i);
					if (tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
					}
					else if ((tempList.getDeletedItems() == null) || (!(tempList.getDeletedItems().contains(lObject.getFQID()))))
						tempList.insertElementAt(lObject, 0, false);
				}
				TablePackages = tempList;
				TablePackages.resetState(32);
			}
			// Fill in the association details if the list lacks them
			if (TablePackages.getAssociationType() == null){
				TablePackages.setAssociationType("TablePackage-Tables");
				TablePackages.setIsPredAssoc(true);
				TablePackages.setParent(this);
				TablePackages.setProperties("010*00");
			}
			return TablePackages;
		}
		
		/** Get the TablePackage Association of the Table.
		 * 
		 * @return TablePackage or null if none found.
		 */
		public RelationalSchema getTablePackage() throws MdException{
			// This repeats the getTablePackages loading and merge, then returns only the first
			// element.
			if (TablePackages == null){
				TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			else if (TablePackages.isGoToServerForAssoc()){
				final AssociationList tempList = TablePackages;
				TablePackages = getAssociatedObjects("TablePackage-Tables",  "TablePackage", true, "010*00", this);
				for (int i = TablePackages.size() - 1; i >= 0; i--){
					final CMetadata lObject = (CMetadata)TablePackages.get(i);
					if (tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
					}
					else if ((tempList.getDeletedItems() == null) || (!(tempList.getDeletedItems().contains(lObject.getFQID()))))
						tempList.insertElementAt(lObject, 0, false);
				}
				TablePackages = tempList;
				TablePackages.resetState(32);
			}
			// Fill in the association details if the list lacks them
			if (TablePackages != null && TablePackages.getAssociationType() == null){
				TablePackages.setAssociationType("TablePackage-Tables");
				TablePackages.setIsPredAssoc(true);
				TablePackages.setParent(this);
				TablePackages.setProperties("010*00");
			}
			// An empty list returns null. Otherwise element 0 is cast to RelationalSchema, so any
			// other type in the list throws ClassCastException.
			if (TablePackages.size() == 0)
				return null;
			return (RelationalSchema)TablePackages.get(0);
		}
		

	/** Get the UniqueKey Association of the Table.
	 * 
	 * @return UniqueKeys A List of UniqueKeys
	 */
	public AssociationList getUniqueKeys() throws MdException{
		if (UniqueKeys == null){
			UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		}
		else if(UniqueKeys.isGoToServerForAssoc()){
			final AssociationList tempList = UniqueKeys;
			UniqueKeys = getAssociatedObjects("UniqueKeys-Table",  "UniqueKeys", true, "0*1101", this);
			for (int i = UniqueKeys.size() - 1; i >= 0; i--){
				final CMetadata lObject = (CMetadata)UniqueKeys.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			UniqueKeys = tempList;
			UniqueKeys.resetState(32);
		}
		// Fill in the association details if the list lacks them
		if (UniqueKeys != null && UniqueKeys.getAssociationType() == null){
			UniqueKeys.setAssociationType("UniqueKeys-Table");
			UniqueKeys.setIsPredAssoc(true);
			UniqueKeys.setParent(this);
			UniqueKeys.setProperties("0*1101");
		}
		return UniqueKeys;
	}
	
	

	/** Get the Role Association of the DataTable.
	 * 
	 * @return Roles A List of Roles
	 */
	public AssociationList getRoles() throws MdException{
		if (Roles == null){
			// Roles and TableCollections are registered as non-predominant (false), unlike
			// Columns, ForeignKeys, TablePackages and UniqueKeys.
			Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
		}
		else if (Roles.isGoToServerForAssoc()){
			final AssociationList tempList = Roles;
			Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
			for (int i = Roles.size() - 1; i >= 0; i--){
				final CMetadata lObject = (CMetadata)Roles.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Roles = tempList;
			Roles.resetState(32);
		}
		// Fill in the association details if the list lacks them
		if (Roles != null && Roles.getAssociationType() == null){
			Roles.setAssociationType("RoleObject-Roles");
			Roles.setIsPredAssoc(false);
			Roles.setParent(this);
			Roles.setProperties("110*10");
		}
		return Roles;
	}
	
	

	/** Get the TableCollection Association of the Table.
	 * 
	 * @return TableCollections A List of TableCollections
	 */
	public AssociationList getTableCollections() throws MdException{
		if (TableCollections == null){
			TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		}
		else if (TableCollections.isGoToServerForAssoc()){
			final AssociationList tempList = TableCollections;
			TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
			for (int i = TableCollections.size() - 1; i >= 0; i--){
				final CMetadata lObject = (CMetadata)TableCollections.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);  //put the item on the beginning of the List
				}
				else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			TableCollections = tempList;
			TableCollections.resetState(32);
		}
		// Fill in the association details if the list lacks them
		if (TableCollections != null && TableCollections.getAssociationType() == null){
			TableCollections.setAssociationType("Tables-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
		}
		return TableCollections;
	}
	
	/** Returns the Columns association, reading it from the server when requested and
	 * otherwise creating an empty list if none exists.
	 * 
	 * @param fGoToServer boolean Forces an access to the Server
	 * @return TableColumns A List of TableColumns
	 */
	public AssociationList getColumns (final boolean fGoToServer) throws MdException{
		// true always replaces the cached list with a fresh server read and throws away unsaved
		// local changes. false never contacts the server.
		if (fGoToServer){
			Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
		}
		else if (Columns == null){
			// When false is passed and nothing is cached, an empty list is created locally, so
			// this overload does not return null.
			Columns = new AssociationList("Columns-Table", "Columns", true, "0*1101", this);
		}
		// Fill in the association details if the list lacks them
		if (Columns != null && Columns.getAssociationType() == null){
			Columns.setAssociationType("Columns-Table");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*1101");
		}
		return Columns;
	}
	
	
	
	/** Returns the ForeignKeys association, reading it from the server when requested and
	 * otherwise creating an empty list if none exists.
	 * 
	 * @param fGoToServer boolean Forces an access to the Server
	 * @return ForeignKeys A List of ForeignKeys
	 */
	public AssociationList getForeignKeys (final boolean fGoToServer) throws MdException{
		if (fGoToServer){
			ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		}
		else if (ForeignKeys == null){
			ForeignKeys = new AssociationList("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		}
		// Fill in the association details if the list lacks them
		if (ForeignKeys != null && ForeignKeys.getAssociationType() == null){
			ForeignKeys.setAssociationType("ForeignKeys-Table");
			ForeignKeys.setIsPredAssoc(true);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("0*1101");
		}
		return ForeignKeys;
	}
	
	
	
	
		/** Returns the TablePackage association, reading it from the server when requested and
		 * otherwise creating an empty list if none exists.
		 * 
		 * @param fGoToServer boolean Forces an access to the Server
		 * @return TablePackages A List of TablePackages
		 */
		public AssociationList getTablePackages (final boolean fGoToServer) throws MdException{
			if (fGoToServer){
				TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			else if (TablePackages == null){
				TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			// Fill in the association details if the list lacks them
			if (TablePackages != null && TablePackages.getAssociationType() == null){
				TablePackages.setAssociationType("TablePackage-Tables");
				TablePackages.setIsPredAssoc(true);
				TablePackages.setParent(this);
				TablePackages.setProperties("010*00");
			}
			return TablePackages;
		}
		
		
	
	/** Returns the UniqueKeys association, reading it from the server when requested and
	 * otherwise creating an empty list if none exists.
	 * 
	 * @param fGoToServer boolean Forces an access to the Server
	 * @return UniqueKeys A List of UniqueKeys
	 */
	public AssociationList getUniqueKeys (final boolean fGoToServer) throws MdException{
		if (fGoToServer){
			UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		}
		else if (UniqueKeys == null){
			UniqueKeys = new AssociationList("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		}
		// Fill in the association details if the list lacks them
		if (UniqueKeys != null && UniqueKeys.getAssociationType() == null){
			UniqueKeys.setAssociationType("UniqueKeys-Table");
			UniqueKeys.setIsPredAssoc(true);
			UniqueKeys.setParent(this);
			UniqueKeys.setProperties("0*1101");
		}
		return UniqueKeys;
	}
	
	
	
	/** Returns the Roles association, reading it from the server when requested and
	 * otherwise creating an empty list if none exists.
	 * 
	 * @param fGoToServer boolean Forces an access to the Server
	 * @return Roles A List of Roles
	 */
	public AssociationList getRoles (final boolean fGoToServer) throws MdException{
		if (fGoToServer){
			Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
		}
		else if (Roles == null){
			Roles = new AssociationList("RoleObject-Roles", "Roles", false, "110*10", this);
		}
		// Fill in the association details if the list lacks them
		if (Roles != null && Roles.getAssociationType() == null){
			Roles.setAssociationType("RoleObject-Roles");
			Roles.setIsPredAssoc(false);
			Roles.setParent(this);
			Roles.setProperties("110*10");
		}
		return Roles;
	}
	
	
	
	/** Returns the TableCollections association, reading it from the server when requested and
	 * otherwise creating an empty list if none exists.
	 * 
	 * @param fGoToServer boolean Forces an access to the Server
	 * @return TableCollections A List of TableCollections
	 */
	public AssociationList getTableCollections (final boolean fGoToServer) throws MdException{
		if (fGoToServer){
			TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		}
		else if (TableCollections == null){
			TableCollections = new AssociationList("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		}
		// Fill in the association details if the list lacks them
		if (TableCollections != null && TableCollections.getAssociationType() == null){
			TableCollections.setAssociationType("Tables-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
		}
		return TableCollections;
	}
	
	
	

	/** Method to set the Columns for this class.
	 * @param list The List of TableColumns 
	 */
	public void setColumns(final AssociationList list){
		Columns = list;
		if (Columns != null){
			if (Columns.getAssociationType() == null){
				Columns.setAssociationType("Columns-Table");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*1101");
				// The opposite side is updated only when the list had no association type, meaning
				// it was newly adopted by this object.
				Columns.updateOppositeSideAssn();
			}
			// The object is marked as changed only when the list state is nonzero with the low bit
			// clear. For example, 2 marks it, while 0, 1 and 3 do not. A null list is stored
			// without marking anything.
			if (((Columns.getState() & 1) <= 0) && (Columns.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		

	/** Method to set the Columns for this class.
	 * @param list The List of TableColumns
	 * @param state int
	 */
	public void setColumns(final AssociationList list, final int state){
		Columns = list;
		if (Columns != null && Columns.getAssociationType() == null){
			Columns.setAssociationType("Columns-Table");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*1101");
			Columns.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks this object as changed. 1 does not. This check
		// applies even when list is null.
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied last, after the association metadata is set.
		if (Columns != null)
			Columns.setState(state);
	}
		

	/** Method to set the ForeignKeys for this class.
	 * @param list The List of ForeignKeys
	 */
	public void setForeignKeys(final AssociationList list){
		ForeignKeys = list;
		if (ForeignKeys != null){
			if (ForeignKeys.getAssociationType() == null){
				ForeignKeys.setAssociationType("ForeignKeys-Table");
				ForeignKeys.setIsPredAssoc(true);
				ForeignKeys.setParent(this);
				ForeignKeys.setProperties("0*1101");
				ForeignKeys.updateOppositeSideAssn();
			}
			if (((ForeignKeys.getState() & 1) <= 0) && (ForeignKeys.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		

	/** Method to set the ForeignKeys for this class.
	 * @param list The List of ForeignKeys
	 * @param state int
	 */
	public void setForeignKeys(final AssociationList list, final int state){
		ForeignKeys = list;
		if (ForeignKeys != null && ForeignKeys.getAssociationType() == null){
			ForeignKeys.setAssociationType("ForeignKeys-Table");
			ForeignKeys.setIsPredAssoc(true);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("0*1101");
			ForeignKeys.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (ForeignKeys != null)
			ForeignKeys.setState(state);
	}
		

	
		/** Method to set the TablePackages for this class.
		 * @param list The List of TablePackages
		 */
		public void setTablePackages(final AssociationList list){
			TablePackages = list;
			if (TablePackages != null){
				if (TablePackages.getAssociationType() == null){
					TablePackages.setAssociationType("TablePackage-Tables");
					TablePackages.setIsPredAssoc(true);
					TablePackages.setParent(this);
					TablePackages.setProperties("010*00");
					TablePackages.updateOppositeSideAssn();
				}
				if (((TablePackages.getState() & 1) <= 0) && (TablePackages.getState() != 0)){
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
			

		/** Method to set the TablePackages for this class.
		 * @param list The List of TablePackages
		 * @param state int
		 */
		public void setTablePackages(final AssociationList list, final int state){
			TablePackages = list;
			if (TablePackages != null && TablePackages.getAssociationType() == null){
				TablePackages.setAssociationType("TablePackage-Tables");
				TablePackages.setIsPredAssoc(true);
				TablePackages.setParent(this);
				TablePackages.setProperties("010*00");
				TablePackages.updateOppositeSideAssn();
			}
			if (state != 1){
				setState(1);
				addElementToChangeList(this);
			}
			if (TablePackages != null)
				TablePackages.setState(state);
		}
			

		/** Method to set the TablePackage for this class.
		 * @param inObject class TablePackage
		 */
		public void setTablePackage(final RelationalSchema inObject){
			// A missing list is created first so a single package can be stored without a server
			// read.
			if (TablePackages == null){
				TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			// Only a single table package is held; replace the existing one
			if (TablePackages.size() == 1)
				TablePackages.removeElementAt(0);
			// If the list held more than one entry, no entry is removed before the set.
			TablePackages.set(0,inObject);
			TablePackages.updateOppositeSideAssn();
			// Setting a package always marks the object as changed and queues it, unlike the list
			// setters, which check the state first.
			setState(1);
			addElementToChangeList(this);
		}
			

	/** Method to set the UniqueKeys for this class.
	 * @param list The List of UniqueKeys
	 */
	public void setUniqueKeys(final AssociationList list){
		UniqueKeys = list;
		if (UniqueKeys != null){
			if (UniqueKeys.getAssociationType() == null){
				UniqueKeys.setAssociationType("UniqueKeys-Table");
				UniqueKeys.setIsPredAssoc(true);
				UniqueKeys.setParent(this);
				UniqueKeys.setProperties("0*1101");
				UniqueKeys.updateOppositeSideAssn();
			}
			if (((UniqueKeys.getState() & 1) <= 0) && (UniqueKeys.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		

	/** Method to set the UniqueKeys for this class.
	 * @param list The List of UniqueKeys
	 * @param state int
	 */
	public void setUniqueKeys(final AssociationList list, final int state){
		UniqueKeys = list;
		if (UniqueKeys != null && UniqueKeys.getAssociationType() == null){
			UniqueKeys.setAssociationType("UniqueKeys-Table");
			UniqueKeys.setIsPredAssoc(true);
			UniqueKeys.setParent(this);
			UniqueKeys.setProperties("0*1101");
			UniqueKeys.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (UniqueKeys != null)
			UniqueKeys.setState(state);
	}
		

	/** Method to set the Roles for this class.
	 * @param list The List of Roles
	 */
	public void setRoles(final AssociationList list){
		Roles = list;
		if (Roles != null){
			if (Roles.getAssociationType() == null){
				Roles.setAssociationType("RoleObject-Roles");
				Roles.setIsPredAssoc(false);
				Roles.setParent(this);
				Roles.setProperties("110*10");
				Roles.updateOppositeSideAssn();
			}
			if (((Roles.getState() & 1) <= 0) && (Roles.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		

	/** Method to set the Roles for this class.
	 * @param list The List of Roles
	 * @param state int
	 */
	public void setRoles(final AssociationList list, final int state){
		Roles = list;
		if (Roles != null && Roles.getAssociationType() == null){
			Roles.setAssociationType("RoleObject-Roles");
			Roles.setIsPredAssoc(false);
			Roles.setParent(this);
			Roles.setProperties("110*10");
			Roles.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (Roles != null)
			Roles.setState(state);
	}
		

	/** Method to set the TableCollections for this class.
	 * @param list The List of TableCollections
	 */
	public void setTableCollections(final AssociationList list){
		TableCollections = list;
		if (TableCollections != null){
			if (TableCollections.getAssociationType() == null){
				TableCollections.setAssociationType("Tables-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
				TableCollections.updateOppositeSideAssn();
			}
			if (((TableCollections.getState() & 1) <= 0) && (TableCollections.getState() != 0)){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		

	/** Method to set the TableCollections for this class.
	 * @param list The List of TableCollections
	 * @param state int
	 */
	public void setTableCollections(final AssociationList list, final int state){
		TableCollections = list;
		if (TableCollections != null && TableCollections.getAssociationType() == null){
			TableCollections.setAssociationType("Tables-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
			TableCollections.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (TableCollections != null)
			TableCollections.setState(state);
	}
		

}
