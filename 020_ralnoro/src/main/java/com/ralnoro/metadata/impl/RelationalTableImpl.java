/*
 * Holds a relational-table metadata object. It adds a member-type attribute and four association
 * lists (XPaths, AnalyticTables, AssociatedXMLMaps, ModelResults) to the attributes and
 * associations inherited from DataTableImpl. Attributes go in and out as string maps keyed by
 * attribute name, alongside a map of per-attribute state codes. Association lists are exposed
 * through maps and through name-based dispatch in setMdObjectAssociation and
 * getMdObjectAssociation. The no-argument association getters load their list through
 * getAssociatedObjects on first use and merge a fresh fetch into the held list when it asks to go
 * to the server again, while the setters record state codes, may mark the object changed, and
 * resetStates moves those codes back.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.SXLEMap;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class RelationalTableImpl extends DataTableImpl implements RelationalTable
{
	/**
	 * Current member-type value. It starts as an empty string rather than null, so getAttrs puts
	 * an empty string into its map before any value is set.
	 */
	protected String	MemberType	= "";
	/**
	 * State code for MemberType, 0 until a setter or setAttrs stores one. getUpdatedAttrs reports
	 * the value only when this is exactly 1, and resetStates turns any nonzero code into 2.
	 */
	protected int		MemberTypeState	= 0;

	/**
	 * Length limit reported for MemberType. getMemberTypeMaxLength returns the literal 8 instead
	 * of reading this field, so both must change together. The setters do not check the length.
	 */
	protected final	int	MemberTypeMaxLength	= 8;

	/**
	 * Each of these four lists stays null until its getter loads it, a setter stores one, or its
	 * getter with false creates an empty one. XPaths is the only one built with the pred flag
	 * true, which matches its entry in predObjects.
	 */
	protected AssociationList XPaths;  
	protected AssociationList AnalyticTables;  
	protected AssociationList AssociatedXMLMaps;  
	protected AssociationList ModelResults;  

	/**
	 * Only delegates to the parent, so this class requires no objects beyond those DataTableImpl
	 * sets up.
	 */
	public void initializeRequiredObjects () {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers XPaths as a pred object after the parent's entries. The XPaths getters and setters
	 * likewise pass true for the pred flag, while the other three lists in this class pass false.
	 */
	public void initializePredObjects () {
		super.initializePredObjects();
		predObjects.add("XPaths");

	}

	/**
	 * Clears change marks after the parent clears its own: the member-type state, each loaded
	 * association list, and finally the object's own state.
	 */
	public void resetStates () {
		super.resetStates();

		// A zero state means no member-type state was ever stored, so it stays 0 instead of
		// becoming 2. For example, state 1 after setMemberType becomes 2, and getUpdatedAttrs
		// stops reporting the value.
		if (MemberTypeState != 0) {
			setMemberTypeState(2);
		}
		// Lists still null are skipped, so resetting never creates or fetches a list; each loaded
		// list gets resetState(1,true).
		if (XPaths != null) {
			XPaths.resetState(1,true);
		}
		if (AnalyticTables != null) {
			AnalyticTables.resetState(1,true);
		}
		if (AssociatedXMLMaps != null) {
			AssociatedXMLMaps.resetState(1,true);
		}
		if (ModelResults != null) {
			ModelResults.resetState(1,true);
		}
		// Runs last, so the object-level state ends at 0 even if an earlier step in this method
		// set it.
		setState(0);
	}

	/**
	 * Builds the full attribute map, with every attribute present whatever its state. Numbers and
	 * the hidden flag are turned into strings so the map holds only String values.
	 */
	public Map<String, String> getAttrs() {

		// Called for its effect before getMap, and its return value is not used. Every
		// map-building method in this class begins with the same two steps.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double.toString gives the decimal form, so a version of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// Converter turns the boolean flag into a string so it fits the String-valued map.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("TableName", TableName);
		// A row count of 250 is stored in the map as "250.0", not "250".
		attribute_map.put("NumRows", Double.toString(NumRows));
		attribute_map.put("MemberType", MemberType);
		return attribute_map;
	}

	/**
	 * Copies values from a map of attribute objects, each carrying a value and a state. Every
	 * value goes through the two-argument setter, so the stored state comes from the map entry,
	 * and whether the object is marked changed depends on that state.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		// Each block looks up one key, and a missing key or a null entry leaves that attribute as
		// it was.
		MdObjectAttribute name;
		name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
			name = null;
		}

		MdObjectAttribute desc;
		desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
			desc = null;
		}

		// Id goes through setId with its own state, although getAttrsStates reports Id's state as
		// a constant 2.
		MdObjectAttribute id;
		id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(),id.getAttributeState());
			id = null;
		}

		MdObjectAttribute created;
		created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			created = null;
		}

		MdObjectAttribute updated;
		updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			updated = null;
		}

		MdObjectAttribute LockedByAttr;
		LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			LockedByAttr = null;
		}

		MdObjectAttribute ChangeStateAttr;
		ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			ChangeStateAttr = null;
		}

		MdObjectAttribute UsageVersionAttr;
		UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
			UsageVersionAttr = null;
		}

		MdObjectAttribute PublicTypeAttr;
		PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
			PublicTypeAttr = null;
		}

		MdObjectAttribute IsHiddenAttr;
		IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
			IsHiddenAttr = null;
		}

		MdObjectAttribute TableNameAttr;
		TableNameAttr = attrMap.get("TableName");
		if (TableNameAttr != null) {
			setTableName(TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());
			TableNameAttr = null;
		}

		MdObjectAttribute NumRowsAttr;
		NumRowsAttr = attrMap.get("NumRows");
		if (NumRowsAttr != null) {
			setNumRows(NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());
			NumRowsAttr = null;
		}

		// The two-argument setMemberType marks the object changed only when bit 1 of the state is
		// set. A loaded value with state 2 is stored without being added to the change list.
		MdObjectAttribute MemberTypeAttr;
		MemberTypeAttr = attrMap.get("MemberType");
		if (MemberTypeAttr != null) {
			setMemberType(MemberTypeAttr.getAttributeValue(), MemberTypeAttr.getAttributeState());
			MemberTypeAttr = null;
		}
	}

	/**
	 * Builds the map of attributes whose state is exactly 1, the code the one-argument setters
	 * store. Id, MetadataCreated and MetadataUpdated are not checked here and do not appear in
	 * this map.
	 */
	public Map<String, String> getUpdatedAttrs() {

		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// The test is equality, not a bit test. A state of 3, stored through a two-argument
		// setter, marks the object changed yet leaves the attribute out of this map.
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (TableNameState == 1) attribute_map.put("TableName", TableName);
		if (NumRowsState == 1) attribute_map.put("NumRows", Double.toString(NumRows));
		if (MemberTypeState == 1) attribute_map.put("MemberType", MemberType);
		return attribute_map;
	}

	/**
	 * Reports each attribute's state code as an Integer under the same keys getAttrs uses, so a
	 * caller can pair each value with its state.
	 */
	public Map<String, Integer> getAttrsStates() {

		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is the constant 2 rather than a stored field, whatever state setAttrs passed
		// to setId.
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
	 * Returns every association list under its association name, including lists still null, so
	 * the key set serves as the full list of names. The keys match those that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList> getAssocs() {

		MapPool.instance();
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
		// The key is the singular association name while the field is plural. The same holds for
		// TSObjectNamespace, UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup below.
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but skips null lists. The map holds only associations
	 * already loaded, set or created on this object, so a caller iterating it meets no null
	 * values.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {

		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if(Changes!=null) association_map.put("Changes", Changes);
		if(Columns!=null) association_map.put("Columns", Columns);
		if(CustomAssociations!=null) association_map.put("CustomAssociations", CustomAssociations);
		if(FavoritesContainers!=null) association_map.put("FavoritesContainers", FavoritesContainers);
		if(ForeignKeys!=null) association_map.put("ForeignKeys", ForeignKeys);
		if(Keywords!=null) association_map.put("Keywords", Keywords);
		if(Notes!=null) association_map.put("Notes", Notes);
		if(Prompts!=null) association_map.put("Prompts", Prompts);
		if(ReferencedObjects!=null) association_map.put("ReferencedObjects", ReferencedObjects);
		if(TablePackages!=null) association_map.put("TablePackage", TablePackages);
		if(TargetClassifierMaps!=null) association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		if(TargetTransformations!=null) association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces!=null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UniqueKeys!=null) association_map.put("UniqueKeys", UniqueKeys);
		if(UsingPrototypes!=null) association_map.put("UsingPrototype", UsingPrototypes);
		if(XPaths!=null) association_map.put("XPaths", XPaths);
		if(AccessControls!=null) association_map.put("AccessControls", AccessControls);
		if(AnalyticTables!=null) association_map.put("AnalyticTables", AnalyticTables);
		if(AssociatedXMLMaps!=null) association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
		if(Documents!=null) association_map.put("Documents", Documents);
		if(Extensions!=null) association_map.put("Extensions", Extensions);
		if(ExternalIdentities!=null) association_map.put("ExternalIdentities", ExternalIdentities);
		if(Groups!=null) association_map.put("Groups", Groups);
		if(Implementors!=null) association_map.put("Implementors", Implementors);
		if(LocalizedAttributes!=null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(ModelResults!=null) association_map.put("ModelResults", ModelResults);
		if(PrimaryPropertyGroups!=null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties!=null) association_map.put("Properties", Properties);
		if(PropertySets!=null) association_map.put("PropertySets", PropertySets);
		if(ResponsibleParties!=null) association_map.put("ResponsibleParties", ResponsibleParties);
		if(Roles!=null) association_map.put("Roles", Roles);
		if(SourceClassifierMaps!=null) association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		if(SourceTransformations!=null) association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations!=null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations!=null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(TableCollections!=null) association_map.put("TableCollections", TableCollections);
		if(Timestamps!=null) association_map.put("Timestamps", Timestamps);
		if(Trees!=null) association_map.put("Trees", Trees);
		if(UsedByPrototypes!=null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables!=null) association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Stores a list into the field matching its association name, through the one-argument setter
	 * for that field. The checks run in order and the first match returns, while a name that
	 * matches none prints an error and stores nothing.
	 */
	public void setMdObjectAssociation(AssociationList inList) {

		// inList must not be null, and a null association name throws NullPointerException at the
		// first equals call.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			this.setChanges(inList);
			return;
		}
		if (associationName.equals("Columns")) {
			this.setColumns(inList);
			return;
		}
		if (associationName.equals("CustomAssociations")) {
			this.setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers")) {
			this.setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("ForeignKeys")) {
			this.setForeignKeys(inList);
			return;
		}
		if (associationName.equals("Keywords")) {
			this.setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes")) {
			this.setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts")) {
			this.setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects")) {
			this.setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("TablePackage")) {
			this.setTablePackages(inList);
			return;
		}
		if (associationName.equals("TargetClassifierMaps")) {
			this.setTargetClassifierMaps(inList);
			return;
		}
		if (associationName.equals("TargetTransformations")) {
			this.setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UniqueKeys")) {
			this.setUniqueKeys(inList);
			return;
		}
		if (associationName.equals("UsingPrototype")) {
			this.setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("XPaths")) {
			this.setXPaths(inList);
			return;
		}
		if (associationName.equals("AccessControls")) {
			this.setAccessControls(inList);
			return;
		}
		if (associationName.equals("AnalyticTables")) {
			this.setAnalyticTables(inList);
			return;
		}
		if (associationName.equals("AssociatedXMLMap")) {
			this.setAssociatedXMLMaps(inList);
			return;
		}
		if (associationName.equals("Documents")) {
			this.setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions")) {
			this.setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities")) {
			this.setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups")) {
			this.setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors")) {
			this.setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("ModelResults")) {
			this.setModelResults(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties")) {
			this.setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets")) {
			this.setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties")) {
			this.setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("Roles")) {
			this.setRoles(inList);
			return;
		}
		if (associationName.equals("SourceClassifierMaps")) {
			this.setSourceClassifierMaps(inList);
			return;
		}
		if (associationName.equals("SourceTransformations")) {
			this.setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TableCollections")) {
			this.setTableCollections(inList);
			return;
		}
		if (associationName.equals("Timestamps")) {
			this.setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees")) {
			this.setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables")) {
			this.setVariables(inList);
			return;
		}
		// Reached only when no branch matched. Nothing is thrown, so callers get no signal beyond
		// the printed line.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by association name with each getter's false form, so this path does not
	 * call getAssociatedObjects for the four lists defined here. Unknown names print an error and
	 * return null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {

		if (associationName.equals("Changes")) {
			return this.getChanges(false);
		}
		if (associationName.equals("Columns")) {
			return this.getColumns(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		}
		if (associationName.equals("FavoritesContainers")) {
			return this.getFavoritesContainers(false);
		}
		if (associationName.equals("ForeignKeys")) {
			return this.getForeignKeys(false);
		}
		if (associationName.equals("Keywords")) {
			return this.getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return this.getNotes(false);
		}
		if (associationName.equals("Prompts")) {
			return this.getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		}
		if (associationName.equals("TablePackage")) {
			return this.getTablePackages(false);
		}
		if (associationName.equals("TargetClassifierMaps")) {
			return this.getTargetClassifierMaps(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		}
		if (associationName.equals("UniqueKeys")) {
			return this.getUniqueKeys(false);
		}
		if (associationName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		}
		if (associationName.equals("XPaths")) {
			return this.getXPaths(false);
		}
		if (associationName.equals("AccessControls")) {
			return this.getAccessControls(false);
		}
		if (associationName.equals("AnalyticTables")) {
			return this.getAnalyticTables(false);
		}
		if (associationName.equals("AssociatedXMLMap")) {
			return this.getAssociatedXMLMaps(false);
		}
		if (associationName.equals("Documents")) {
			return this.getDocuments(false);
		}
		if (associationName.equals("Extensions")) {
			return this.getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		}
		if (associationName.equals("Groups")) {
			return this.getGroups(false);
		}
		if (associationName.equals("Implementors")) {
			return this.getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		}
		if (associationName.equals("ModelResults")) {
			return this.getModelResults(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")) {
			return this.getProperties(false);
		}
		if (associationName.equals("PropertySets")) {
			return this.getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		}
		if (associationName.equals("Roles")) {
			return this.getRoles(false);
		}
		if (associationName.equals("SourceClassifierMaps")) {
			return this.getSourceClassifierMaps(false);
		}
		if (associationName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		}
		if (associationName.equals("TableCollections")) {
			return this.getTableCollections(false);
		}
		if (associationName.equals("Timestamps")) {
			return this.getTimestamps(false);
		}
		if (associationName.equals("Trees")) {
			return this.getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables")) {
			return this.getVariables(false);
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// For the four lists defined in this class, a recognised name returns a non-null list,
		// possibly empty. A null from them therefore means the name was not recognised.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but some keys use the plural field names: TablePackages,
	 * TSObjectNamespaces, UsingPrototypes, AssociatedXMLMaps and PrimaryPropertyGroups.
	 * setMdObjectAssociation and getMdObjectAssociation do not recognise those five keys, while
	 * all other keys are identical in both maps.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}


	/**
	 * Passes the current member-type state to populateAttributes before reading the field, so
	 * whatever that call does for this state happens before the value is returned.
	 */
	public String getMemberType() { populateAttributes(MemberTypeState); return MemberType; }
	public int getMemberTypeState() { return MemberTypeState; }
	/**
	 * Returns the literal 8 rather than reading MemberTypeMaxLength, so the two must be kept
	 * equal.
	 */
	public int getMemberTypeMaxLength() { return 8; }

	/**
	 * Used for local edits. It stores state 1, which getUpdatedAttrs reports, sets the object's
	 * state to 1 and adds it to the change list, with no check against the length limit of 8.
	 */
	public void setMemberType(String inMemberType) { 
		MemberType = inMemberType; 
		setMemberTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Used when the state is known, as in setAttrs. The state is stored as given, and only an odd
	 * state such as 1 or 3 marks the object changed, while 0 or 2 just store the value.
	 */
	public void setMemberType(String inMemberType,int state) { 
		MemberType = inMemberType; 
		setMemberTypeState(state); 
		if ((state & 1) > 0) {
			setState(1); 
			addElementToChangeList(this);
		}
	}
	/**
	 * Writes the state code only, without marking the object changed or touching the change list.
	 */
	public void setMemberTypeState(int state) { MemberTypeState = state; }

	/**
	 * Returns the XPaths list, fetched through getAssociatedObjects on first use. If the held list
	 * reports isGoToServerForAssoc, it fetches again and merges the result into the held list. The
	 * held list object is kept, so references handed out earlier still see the merged entries, and
	 * resetState(32) is then applied to it.
	 */
	public AssociationList getXPaths() throws MdException  {
		// The merge walks the fresh list from its end: an entry already held moves to the front,
		// and a new entry is inserted at the front unless its FQID is among the held list's
		// deleted items. Example: held [A,B], fresh [B,C] gives [C,A,B] after C, then [B,C,A]
		// after B. Fresh order comes first, the local-only A stays at the end, and a C deleted
		// locally would have been skipped.
		if(XPaths == null) { XPaths = getAssociatedObjects("XPaths-AssociatedMapTable","XPaths",true,"0*0100",this); }else if(XPaths.isGoToServerForAssoc()) { AssociationList tempList = XPaths; XPaths = getAssociatedObjects("XPaths-AssociatedMapTable","XPaths",true,"0*0100",this); for(int i = XPaths.size()-1;i>=0;i--){ CMetadata lObject = (CMetadata)XPaths.get(i);if(tempList.contains(lObject)) { tempList.removeElement(lObject,false); tempList.insertElementAt(lObject,0,false); }else if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) { tempList.insertElementAt(lObject,0,false); } }  XPaths = tempList; XPaths.resetState(32); }
		// A list without an association type gets the XPaths type, the pred flag true, this object
		// as parent and the property string. Lists that already have a type keep their settings.
		if(XPaths != null && XPaths.getAssociationType() == null) { XPaths.setAssociationType("XPaths-AssociatedMapTable"); XPaths.setIsPredAssoc(true); XPaths.setParent(this); XPaths.setProperties("0*0100"); }
		return XPaths;
	}

	/**
	 * Uses the same load-and-merge steps as getXPaths, with type
	 * AnalyticTrainingTable-AnalyticTables, the pred flag false and property string 010*00.
	 */
	public AssociationList getAnalyticTables() throws MdException  {
		if(AnalyticTables == null) { AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables","AnalyticTables",false,"010*00",this); }else if(AnalyticTables.isGoToServerForAssoc()) { AssociationList tempList = AnalyticTables; AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables","AnalyticTables",false,"010*00",this); for(int i = AnalyticTables.size()-1;i>=0;i--){ CMetadata lObject = (CMetadata)AnalyticTables.get(i);if(tempList.contains(lObject)) { tempList.removeElement(lObject,false); tempList.insertElementAt(lObject,0,false); }else if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) { tempList.insertElementAt(lObject,0,false); } }  AnalyticTables = tempList; AnalyticTables.resetState(32); }
		if(AnalyticTables != null && AnalyticTables.getAssociationType() == null) { AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables"); AnalyticTables.setIsPredAssoc(false); AnalyticTables.setParent(this); AnalyticTables.setProperties("010*00"); }
		return AnalyticTables;
	}

	/**
	 * Uses the same load-and-merge steps as getXPaths, fetching under the association name
	 * AssociatedXMLMap with the pred flag false.
	 */
	public AssociationList getAssociatedXMLMaps() throws MdException  {
		if(AssociatedXMLMaps == null) { AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this); }else if(AssociatedXMLMaps.isGoToServerForAssoc()) { AssociationList tempList = AssociatedXMLMaps; AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this); for(int i = AssociatedXMLMaps.size()-1;i>=0;i--){ CMetadata lObject = (CMetadata)AssociatedXMLMaps.get(i);if(tempList.contains(lObject)) { tempList.removeElement(lObject,false); tempList.insertElementAt(lObject,0,false); }else if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) { tempList.insertElementAt(lObject,0,false); } }  AssociatedXMLMaps = tempList; AssociatedXMLMaps.resetState(32); }
		if(AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) { AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap"); AssociatedXMLMaps.setIsPredAssoc(false); AssociatedXMLMaps.setParent(this); AssociatedXMLMaps.setProperties("0*0100"); }
		return AssociatedXMLMaps;
	}
	/**
	 * Gives a single-object view of the XML map list. It runs the same load and merge as
	 * getAssociatedXMLMaps, then returns the first element, or null when the list is empty, and
	 * ignores any further entries.
	 */
	public SXLEMap getAssociatedXMLMap() throws MdException  {
		if(AssociatedXMLMaps == null) { AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this); } else if(AssociatedXMLMaps.isGoToServerForAssoc()) { AssociationList tempList = AssociatedXMLMaps; AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this); for(int i = AssociatedXMLMaps.size()-1;i>=0;i--){ CMetadata lObject = (CMetadata)AssociatedXMLMaps.get(i);if(tempList.contains(lObject)) { tempList.removeElement(lObject,false); tempList.insertElementAt(lObject,0,false); }else if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) { tempList.insertElementAt(lObject,0,false); } }  AssociatedXMLMaps = tempList; AssociatedXMLMaps.resetState(32); }
		if(AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) { AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap"); AssociatedXMLMaps.setIsPredAssoc(false); AssociatedXMLMaps.setParent(this); AssociatedXMLMaps.setProperties("0*0100"); }
		if(AssociatedXMLMaps.size() == 0) return null;
		// The cast throws ClassCastException if the first element is not an SXLEMap.
		return (SXLEMap)AssociatedXMLMaps.get(0);
	}

	/**
	 * Uses the same load-and-merge steps as getXPaths, with type TargetTable-ModelResults, the
	 * pred flag false and property string 010*00.
	 */
	public AssociationList getModelResults() throws MdException  {
		if(ModelResults == null) { ModelResults = getAssociatedObjects("TargetTable-ModelResults","ModelResults",false,"010*00",this); }else if(ModelResults.isGoToServerForAssoc()) { AssociationList tempList = ModelResults; ModelResults = getAssociatedObjects("TargetTable-ModelResults","ModelResults",false,"010*00",this); for(int i = ModelResults.size()-1;i>=0;i--){ CMetadata lObject = (CMetadata)ModelResults.get(i);if(tempList.contains(lObject)) { tempList.removeElement(lObject,false); tempList.insertElementAt(lObject,0,false); }else if(tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) { tempList.insertElementAt(lObject,0,false); } }  ModelResults = tempList; ModelResults.resetState(32); }
		if(ModelResults != null && ModelResults.getAssociationType() == null) { ModelResults.setAssociationType("TargetTable-ModelResults"); ModelResults.setIsPredAssoc(false); ModelResults.setParent(this); ModelResults.setProperties("010*00"); }
		return ModelResults;
	}


	/**
	 * With true, the field is replaced by the result of getAssociatedObjects with no merge, so
	 * entries added or removed in the old list are not carried over. With false, the held list is
	 * returned, or an empty one is created and stored when none exists; getMdObjectAssociation
	 * uses this form.
	 */
	public AssociationList getXPaths(boolean fGoToServer) throws MdException {
		if(fGoToServer)  XPaths = getAssociatedObjects("XPaths-AssociatedMapTable","XPaths",true,"0*0100",this);
		else if (XPaths == null) XPaths = new AssociationList("XPaths-AssociatedMapTable","XPaths",true,"0*0100",this);
		// Fills in type, pred flag, parent and properties only when the list has no type yet, as
		// in the no-argument getter.
		if(XPaths != null && XPaths.getAssociationType() == null) { XPaths.setAssociationType("XPaths-AssociatedMapTable"); XPaths.setIsPredAssoc(true); XPaths.setParent(this); XPaths.setProperties("0*0100");  }
		return XPaths;
	}

	/**
	 * Has the same two modes as getXPaths(boolean), for the AnalyticTables list with the pred flag
	 * false.
	 */
	public AssociationList getAnalyticTables(boolean fGoToServer) throws MdException {
		if(fGoToServer)  AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables","AnalyticTables",false,"010*00",this);
		else if (AnalyticTables == null) AnalyticTables = new AssociationList("AnalyticTrainingTable-AnalyticTables","AnalyticTables",false,"010*00",this);
		if(AnalyticTables != null && AnalyticTables.getAssociationType() == null) { AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables"); AnalyticTables.setIsPredAssoc(false); AnalyticTables.setParent(this); AnalyticTables.setProperties("010*00");  }
		return AnalyticTables;
	}

	/**
	 * Has the same two modes as getXPaths(boolean), for the XML map list.
	 */
	public AssociationList getAssociatedXMLMaps(boolean fGoToServer) throws MdException {
		if(fGoToServer)  AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this);
		else if (AssociatedXMLMaps == null) AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this);
		if(AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) { AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap"); AssociatedXMLMaps.setIsPredAssoc(false); AssociatedXMLMaps.setParent(this); AssociatedXMLMaps.setProperties("0*0100");  }
		return AssociatedXMLMaps;
	}

	/**
	 * Has the same two modes as getXPaths(boolean), for the ModelResults list.
	 */
	public AssociationList getModelResults(boolean fGoToServer) throws MdException {
		if(fGoToServer)  ModelResults = getAssociatedObjects("TargetTable-ModelResults","ModelResults",false,"010*00",this);
		else if (ModelResults == null) ModelResults = new AssociationList("TargetTable-ModelResults","ModelResults",false,"010*00",this);
		if(ModelResults != null && ModelResults.getAssociationType() == null) { ModelResults.setAssociationType("TargetTable-ModelResults"); ModelResults.setIsPredAssoc(false); ModelResults.setParent(this); ModelResults.setProperties("010*00");  }
		return ModelResults;
	}

	/**
	 * Stores the given list, null included. A list without an association type gets this class's
	 * settings, and updateOppositeSideAssn is then called on it; a list that already has a type is
	 * left alone and that call is skipped.
	 */
	public void setXPaths(AssociationList list) {
		XPaths = list;  
		if ( XPaths != null) { 
			if(XPaths.getAssociationType() == null) { XPaths.setAssociationType("XPaths-AssociatedMapTable"); XPaths.setIsPredAssoc(true); XPaths.setParent(this); XPaths.setProperties("0*0100"); XPaths.updateOppositeSideAssn(); }
			// Marks the owner changed only when the list's state is nonzero with bit 1 clear.
			// State 2 or 4 marks it, while 0, 1 and 3 do not.
			if ((XPaths.getState()&1) <= 0 && XPaths.getState()!=0) { setState(1); addElementToChangeList(this); }  
		}
	}
	/**
	 * Stores the list and then writes the given state into it, but a null list is stored without
	 * any state written.
	 */
	public void setXPaths(AssociationList list,int state) { 
		XPaths = list; 
		if(XPaths != null && XPaths.getAssociationType() == null) { XPaths.setAssociationType("XPaths-AssociatedMapTable"); XPaths.setIsPredAssoc(true); XPaths.setParent(this); XPaths.setProperties("0*0100"); XPaths.updateOppositeSideAssn(); }
		// Marks the owner changed for every state except exactly 1, so 0 or 2 marks it and 1 does
		// not. It runs before the list's state is written, and also when the list is null.
		if (state != 1) { setState(1); addElementToChangeList(this); }
		if (XPaths != null) 
		XPaths.setState(state);
	}

	/**
	 * Follows the same rules as setXPaths(list), for AnalyticTables with the pred flag false.
	 */
	public void setAnalyticTables(AssociationList list) {
		AnalyticTables = list;  
		if ( AnalyticTables != null) { 
			if(AnalyticTables.getAssociationType() == null) { AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables"); AnalyticTables.setIsPredAssoc(false); AnalyticTables.setParent(this); AnalyticTables.setProperties("010*00"); AnalyticTables.updateOppositeSideAssn(); }
			if ((AnalyticTables.getState()&1) <= 0 && AnalyticTables.getState()!=0) { setState(1); addElementToChangeList(this); }  
		}
	}
	/**
	 * Follows the same rules as setXPaths(list,state), for AnalyticTables.
	 */
	public void setAnalyticTables(AssociationList list,int state) { 
		AnalyticTables = list; 
		if(AnalyticTables != null && AnalyticTables.getAssociationType() == null) { AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables"); AnalyticTables.setIsPredAssoc(false); AnalyticTables.setParent(this); AnalyticTables.setProperties("010*00"); AnalyticTables.updateOppositeSideAssn(); }
		if (state != 1) { setState(1); addElementToChangeList(this); }
		if (AnalyticTables != null) 
		AnalyticTables.setState(state);
	}

	/**
	 * Follows the same rules as setXPaths(list), for the XML map list with the pred flag false.
	 */
	public void setAssociatedXMLMaps(AssociationList list) {
		AssociatedXMLMaps = list;  
		if ( AssociatedXMLMaps != null) { 
			if(AssociatedXMLMaps.getAssociationType() == null) { AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap"); AssociatedXMLMaps.setIsPredAssoc(false); AssociatedXMLMaps.setParent(this); AssociatedXMLMaps.setProperties("0*0100"); AssociatedXMLMaps.updateOppositeSideAssn(); }
			if ((AssociatedXMLMaps.getState()&1) <= 0 && AssociatedXMLMaps.getState()!=0) { setState(1); addElementToChangeList(this); }  
		}
	}
	/**
	 * Follows the same rules as setXPaths(list,state), for the XML map list.
	 */
	public void setAssociatedXMLMaps(AssociationList list,int state) { 
		AssociatedXMLMaps = list; 
		if(AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) { AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap"); AssociatedXMLMaps.setIsPredAssoc(false); AssociatedXMLMaps.setParent(this); AssociatedXMLMaps.setProperties("0*0100"); AssociatedXMLMaps.updateOppositeSideAssn(); }
		if (state != 1) { setState(1); addElementToChangeList(this); }
		if (AssociatedXMLMaps != null) 
		AssociatedXMLMaps.setState(state);
	}
	/**
	 * Makes inObject the first entry of the XML map list, creating an empty list first if none is
	 * held. The opposite side is then updated, and the owner is marked changed whatever was there
	 * before.
	 */
	public void setAssociatedXMLMap(SXLEMap inObject) { 
		if (AssociatedXMLMaps == null) AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap","AssociatedXMLMap",false,"0*0100",this);
		// Only a list of exactly one entry is emptied here. A longer list keeps its other entries,
		// and the set call below replaces only index 0.
		if (AssociatedXMLMaps.size() == 1) AssociatedXMLMaps.removeElementAt(0);
		AssociatedXMLMaps.set(0,inObject);
		AssociatedXMLMaps.updateOppositeSideAssn();
		setState(1); addElementToChangeList(this);
	}

	/**
	 * Follows the same rules as setXPaths(list), for ModelResults with the pred flag false.
	 */
	public void setModelResults(AssociationList list) {
		ModelResults = list;  
		if ( ModelResults != null) { 
			if(ModelResults.getAssociationType() == null) { ModelResults.setAssociationType("TargetTable-ModelResults"); ModelResults.setIsPredAssoc(false); ModelResults.setParent(this); ModelResults.setProperties("010*00"); ModelResults.updateOppositeSideAssn(); }
			if ((ModelResults.getState()&1) <= 0 && ModelResults.getState()!=0) { setState(1); addElementToChangeList(this); }  
		}
	}
	/**
	 * Follows the same rules as setXPaths(list,state), for ModelResults.
	 */
	public void setModelResults(AssociationList list,int state) { 
		ModelResults = list; 
		if(ModelResults != null && ModelResults.getAssociationType() == null) { ModelResults.setAssociationType("TargetTable-ModelResults"); ModelResults.setIsPredAssoc(false); ModelResults.setParent(this); ModelResults.setProperties("010*00"); ModelResults.updateOppositeSideAssn(); }
		if (state != 1) { setState(1); addElementToChangeList(this); }
		if (ModelResults != null) 
		ModelResults.setState(state);
	}

}
