/*
 * Holds the data of one metadata object that adds a join association list to everything it
 * inherits, and exposes its attributes and associations through string-keyed maps. Attribute
 * values, their per-field states and the association lists are each read out into maps taken from
 * MapPool. setAttrs and setMdObjectAssociation write back by dispatching on the same keys. The
 * join list is loaded lazily through getAssociatedObjects, and when it is flagged to go back to
 * the server it is merged with the local copy, so local additions survive and locally deleted
 * entries are not brought back. The join setters mark this object with state 1 and add it to the
 * change list under the conditions each one checks, and resetStates clears both the list and the
 * object.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.JoinTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds only the TableJoins association to the inherited fields; every other attribute and
 * association used below is declared in the superclass.
 */
public class JoinTableImpl extends QueryTableImpl implements JoinTable {
	
	/**
	 * Join association list. It stays null until a getter loads it from getAssociatedObjects,
	 * getTableJoins(false) or setTableJoin creates an empty one, or a setter assigns one. Whenever
	 * it is touched through this class and has no association type yet, it is stamped with the
	 * type "OwningJoinTable-TableJoin", a false pred flag, this object as parent and the
	 * properties string "110110".
	 */
	protected AssociationList TableJoins;
	
	
	/**
	 * Delegates wholly to the superclass; the join list is not created here but on first access
	 * through its getters or setters.
	 */
	public void initializeRequiredObjects()  {
	      super.initializeRequiredObjects();

	}

	/**
	 * Also delegates wholly; the join association is flagged as not a pred association, so nothing
	 * extra is prepared here.
	 */
	public void initializePredObjects()  {
	      super.initializePredObjects();

	}
	

	public JoinTableImpl() {
	}

	/**
	 * The superclass resets first, then the join list if one exists. The object's own state is set
	 * to 0 last, after both of those resets have run.
	 */
	public void resetStates(){
		
		super.resetStates();			
		if (TableJoins != null) 
			TableJoins.resetState(1,true);
		this.setState(0);
		
	}
	
	/**
	 * Reports every scalar attribute, whatever its state, using the keys that setAttrs reads, so
	 * the result can be fed straight back. Id is read from m_strFQID.
	 */
	public Map getAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// Numeric attributes go out as Double.toString text, so a NumRows of 5 becomes "5.0", and
		// that text is what setNumRows receives back through setAttrs.
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("TableName",TableName);
		attribute_map.put("NumRows",Double.toString(NumRows));
		attribute_map.put("MemberType",MemberType);
		return attribute_map;
	}

	

	
	/**
	 * Each key is optional; a missing key leaves that field unchanged. Each value passed in must
	 * be an MdObjectAttribute, or the cast fails. Its value and its state are handed together to
	 * the matching setter, so the caller decides which state each field ends up in.
	 */
	public void setAttrs(Map attrMap){
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if (name != null)
		 setName(name.getAttributeValue(),name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc != null)
		 setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if (id != null)
		 setId(id.getAttributeValue(),id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (created != null)
		 setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (updated != null)
		 setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
				setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
				setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
				setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null)
				setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute TableNameAttr = (MdObjectAttribute) attrMap.get("TableName");
		if (TableNameAttr != null)
				setTableName(TableNameAttr.getAttributeValue(),TableNameAttr.getAttributeState());
		TableNameAttr = null;
		MdObjectAttribute NumRowsAttr = (MdObjectAttribute) attrMap.get("NumRows");
		if (NumRowsAttr != null)
				setNumRows(NumRowsAttr.getAttributeValue(),NumRowsAttr.getAttributeState());
		NumRowsAttr = null;
		MdObjectAttribute MemberTypeAttr = (MdObjectAttribute) attrMap.get("MemberType");
		if (MemberTypeAttr != null)
				setMemberType(MemberTypeAttr.getAttributeValue(),MemberTypeAttr.getAttributeState());
		MemberTypeAttr = null;
	}

	
	/**
	 * Returns only the attributes whose state equals exactly 1, so Id, MetadataCreated and
	 * MetadataUpdated are never included. A field with any other state value is left out, and an
	 * object with nothing in state 1 yields an empty map.
	 */
	public Map getUpdatedAttrs(){

		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		if (m_strNameState == 1)
		 attribute_map.put("Name",m_strName);			

		if (m_strDescState == 1)
		 attribute_map.put("Desc",m_strDesc);			

		if (LockedByState == 1)
				attribute_map.put("LockedBy",LockedBy);
		if (ChangeStateState == 1)
				attribute_map.put("ChangeState",ChangeState);
		if (UsageVersionState == 1)
				attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		if (PublicTypeState == 1)
				attribute_map.put("PublicType",PublicType);
		if (TableNameState == 1)
				attribute_map.put("TableName",TableName);
		if (NumRowsState == 1)
				attribute_map.put("NumRows",Double.toString(NumRows));
		if (MemberTypeState == 1)
				attribute_map.put("MemberType",MemberType);
		return attribute_map;
	}

	
	/**
	 * Same keys as getAttrs, but the values are the per-field state codes boxed through
	 * Converter.toInteger rather than the attribute values.
	 */
	public Map getAttrsStates(){
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here; it is always reported with the fixed code 2, so it can never
		// meet the state == 1 test used by getUpdatedAttrs.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("TableName",Converter.toInteger(TableNameState));
		attribute_map.put("NumRows",Converter.toInteger(NumRowsState));
		attribute_map.put("MemberType",Converter.toInteger(MemberTypeState));

		return attribute_map;
	}

	
	/**
	 * Puts every association under its key even when the field is null, so callers must handle
	 * null values. The keys match the names that setMdObjectAssociation and getMdObjectAssociation
	 * accept, which differ from the field names for several entries.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);

		association_map.put("Columns", Columns);

		association_map.put("CustomAssociations", CustomAssociations);

		association_map.put("ForeignKeys", ForeignKeys);

		association_map.put("Keywords", Keywords);

		association_map.put("Notes", Notes);

		association_map.put("Prompts", Prompts);

		association_map.put("ReferencedObjects", ReferencedObjects);

		// The key here is singular ("TablePackage") while the field is plural. TSObjectNamespace,
		// UsingPrototype, AssociatedXMLMap, PrimaryPropertyGroup and TableJoin follow the same
		// pattern. getAssocsWA uses the plural spellings instead.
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

		association_map.put("TableJoin", TableJoins);

		association_map.put("Timestamps", Timestamps);

		association_map.put("Trees", Trees);

		association_map.put("UsedByPrototypes", UsedByPrototypes);

		association_map.put("Variables", Variables);
		
		return association_map;
	}
	
	
	
	/**
	 * Same key set as getAssocs, but any association whose field is still null is left out. Only
	 * lists that have already been loaded or assigned appear, and nothing is fetched to fill the
	 * gaps.
	 */
	public Map getPopulatedAssocs(){
		MapPool.instance();
		Map association_map = MapPool.getMap();
		if (Changes != null)
		association_map.put("Changes", Changes);
		if (Columns != null)
		association_map.put("Columns", Columns);
		if (CustomAssociations != null)
		association_map.put("CustomAssociations", CustomAssociations);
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
		if (XPaths != null)
		association_map.put("XPaths", XPaths);
		if (AccessControls != null)
		association_map.put("AccessControls", AccessControls);
		if (AnalyticTables != null)
		association_map.put("AnalyticTables", AnalyticTables);
		if (AssociatedXMLMaps != null)
		association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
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
		if (ModelResults != null)
		association_map.put("ModelResults", ModelResults);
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
		if (TableJoins != null)
		association_map.put("TableJoin", TableJoins);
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
	/**
	 * The list itself carries the name it belongs under, so getAssociationName must not return
	 * null. The first matching name wins and returns at once. An unknown name only prints an error
	 * and changes nothing.
	 */
	public void setMdObjectAssociation(AssociationList inList){
		String associationName;
		associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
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
		if (associationName.equals("XPaths"))
		{
			setXPaths(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("AnalyticTables"))
		{
			setAnalyticTables(inList);
			return;
		}
		if (associationName.equals("AssociatedXMLMap"))
		{
			setAssociatedXMLMaps(inList);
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
		if (associationName.equals("ModelResults"))
		{
			setModelResults(inList);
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
		// Routes through setTableJoins(list), which also stamps the list if it is untyped and may
		// mark this object as changed.
		if (associationName.equals("TableJoin"))
		{
			setTableJoins(inList);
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
	// Reached only when no name matched; no exception is thrown, so a misspelt name goes unnoticed
	// apart from this output line.
	Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
	}

	/**
	 * Accepts the same singular or plural spellings as setMdObjectAssociation. Each getter is
	 * called with false; for the join list that means no server fetch and an empty list created
	 * when none exists yet.
	 */
	public AssociationList getMdObjectAssociation(java.lang.String associationName) throws MdException{
		if (associationName.equals("Changes"))
		 return getChanges(false);
		if (associationName.equals("Columns"))
		 return getColumns(false);
		if (associationName.equals("CustomAssociations"))
		 return getCustomAssociations(false);
		if (associationName.equals("ForeignKeys"))
		 return getForeignKeys(false);
		if (associationName.equals("Keywords"))
		 return getKeywords(false);
		if (associationName.equals("Notes"))
		 return getNotes(false);
		if (associationName.equals("Prompts"))
		 return getPrompts(false);
		if (associationName.equals("ReferencedObjects"))
		 return getReferencedObjects(false);
		if (associationName.equals("TablePackage"))
		 return getTablePackages(false);
		if (associationName.equals("TargetClassifierMaps"))
		 return getTargetClassifierMaps(false);
		if (associationName.equals("TargetTransformations"))
		 return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
		 return getTSObjectNamespaces(false);
		if (associationName.equals("UniqueKeys"))
		 return getUniqueKeys(false);
		if (associationName.equals("UsingPrototype"))
		 return getUsingPrototypes(false);
		if (associationName.equals("XPaths"))
		 return getXPaths(false);
		if (associationName.equals("AccessControls"))
		 return getAccessControls(false);
		if (associationName.equals("AnalyticTables"))
		 return getAnalyticTables(false);
		if (associationName.equals("AssociatedXMLMap"))
		 return getAssociatedXMLMaps(false);
		if (associationName.equals("Documents"))
		 return getDocuments(false);
		if (associationName.equals("Extensions"))
		 return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
		 return getExternalIdentities(false);
		if (associationName.equals("Groups"))
		 return getGroups(false);
		if (associationName.equals("Implementors"))
		 return getImplementors(false);
		if (associationName.equals("LocalizedAttributes"))
		 return getLocalizedAttributes(false);
		if (associationName.equals("ModelResults"))
		 return getModelResults(false);
		if (associationName.equals("PrimaryPropertyGroup"))
		 return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
		 return getProperties(false);
		if (associationName.equals("PropertySets"))
		 return getPropertySets(false);
		if (associationName.equals("ResponsibleParties"))
		 return getResponsibleParties(false);
		if (associationName.equals("Roles"))
		 return getRoles(false);
		if (associationName.equals("SourceClassifierMaps"))
		 return getSourceClassifierMaps(false);
		if (associationName.equals("SourceTransformations"))
		 return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
		 return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
		 return getSpecTargetTransformations(false);
		if (associationName.equals("TableCollections"))
		 return getTableCollections(false);
		if (associationName.equals("TableJoin"))
		 return getTableJoins(false);
		if (associationName.equals("Timestamps"))
		 return getTimestamps(false);
		if (associationName.equals("Trees"))
		 return getTrees(false);
		if (associationName.equals("UsedByPrototypes"))
		 return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
		 return getVariables(false);
	// Unknown names print an error and yield null instead of throwing MdException, so callers must
	// check for null.
	Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(associationName).toString());
	return null;
	}
	
	/**
	 * Same associations as getAssocs, including null ones, but keyed by the field-style plural
	 * names ("TablePackages", "TableJoins", and so on). These keys are not accepted by
	 * setMdObjectAssociation or getMdObjectAssociation for those six entries.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);

		association_map.put("Columns", Columns);

		association_map.put("CustomAssociations", CustomAssociations);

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

		association_map.put("TableJoins", TableJoins);

		association_map.put("Timestamps", Timestamps);

		association_map.put("Trees", Trees);

		association_map.put("UsedByPrototypes", UsedByPrototypes);

		association_map.put("Variables", Variables);

		return association_map;
	}
	
	
	
	


	
	/**
	 * The first call loads the list. Later calls reuse it unless the list asks to go back to the
	 * server, in which case a fresh copy is fetched and merged into the existing one rather than
	 * replacing it.
	 */
	public AssociationList getTableJoins() throws MdException {
		AssociationList tempList = null;
		
		if (TableJoins == null)
			TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);

		else {
		// The local list is kept in tempList, and its contents, including pending additions,
		// become the base of the result.
		if (TableJoins.isGoToServerForAssoc())
			{
				tempList = TableJoins;
				TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);

			    // merge the server's objects into the local list, skipping locally deleted ones
			    CMetadata lObject;
			    // Walks the server copy from the end and inserts each entry at the front, so the
			    // server order is kept ahead of local-only entries. With server [A,B] and local
			    // [C,B]: B is already local, so it moves to the front, giving [B,C]; A is new and
			    // not deleted, giving [A,B,C].
			    for (int i = TableJoins.size() - 1; i >= 0; i--)
			        {
			            lObject = (CMetadata)TableJoins.get(i);
			            if (tempList.contains(lObject))
			            {
			                // An entry present on both sides is moved rather than duplicated, and
			                // the false flag is passed on both the removal and the insert.
			                tempList.removeElement(lObject, false);
			                tempList.insertElementAt(lObject, 0, false); 
			            } else 
			                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			                    tempList.insertElementAt(lObject, 0, false);
			        }
			    // The merged local list object is kept as the field, so any other holder of that
			    // list sees the merged contents.
			    TableJoins = tempList;
				// The merged list is reset with code 32 once the merge is done.
				TableJoins.resetState(32);
			}
		}
		// Lists coming from any source are stamped only when untyped, so a type already set on the
		// list is never overwritten.
		if (TableJoins != null && TableJoins.getAssociationType() == null)
		{
		    TableJoins.setAssociationType("OwningJoinTable-TableJoin");
		    TableJoins.setIsPredAssoc(false);
		    TableJoins.setParent(this);
		    TableJoins.setProperties("110110");
		}
		
		
		return TableJoins;
	}

	
	/**
	 * Single-join view of the same association: it loads and merges exactly as getTableJoins()
	 * does, then returns the first entry, or null when the list is empty.
	 */
	public Join getTableJoin() throws MdException {
		AssociationList tempList = null;
		if (TableJoins == null)
			TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);

		else {
		if (TableJoins.isGoToServerForAssoc())
			{
				tempList = TableJoins;
				TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);

			    CMetadata lObject;
			    for (int i = TableJoins.size() - 1; i >= 0; i--)
			        {
			            lObject = (CMetadata)TableJoins.get(i);
			            if (tempList.contains(lObject))
			            {
			                tempList.removeElement(lObject, false);
			                tempList.insertElementAt(lObject, 0, false); 
			            } else 
			                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			                    tempList.insertElementAt(lObject, 0, false);
			        }
			    TableJoins = tempList;
				TableJoins.resetState(32);
			}
		}
		if (TableJoins != null && TableJoins.getAssociationType() == null)
		{
		    TableJoins.setAssociationType("OwningJoinTable-TableJoin");
		    TableJoins.setIsPredAssoc(false);
		    TableJoins.setParent(this);
		    TableJoins.setProperties("110110");
		}
		// Any entries after index 0 are ignored here; each element is cast to Join, so an element
		// of another type raises ClassCastException.
		if (TableJoins.size() == 0)
			return null;
		else
			return (Join)TableJoins.get(0);
	}

	
	
	/**
	 * With true, the list is always fetched again and replaces the field outright, with no merge,
	 * so local additions are dropped. With false, nothing is fetched and an empty list is created
	 * only when none exists.
	 */
	public AssociationList getTableJoins(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			TableJoins = getAssociatedObjects("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
				else
					if (TableJoins == null)
						TableJoins = new AssociationList("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
		// When fGoToServer is false the list is either the one already held or the one just
		// constructed, so it is never null at this point.
		if (TableJoins != null && TableJoins.getAssociationType() == null)
		{
		    TableJoins.setAssociationType("OwningJoinTable-TableJoin");
		    TableJoins.setIsPredAssoc(false);
		    TableJoins.setParent(this);
		    TableJoins.setProperties("110110");
		}
		return TableJoins;
	}
	
	
	/**
	 * Replacing the list only counts as a change to this object when the list's state has bit 1
	 * clear and is non-zero. For example, state 32 marks this object while states 0, 1 and 3 do
	 * not. A null list just clears the field.
	 */
	public void setTableJoins(AssociationList list) {
		
		TableJoins = list;

		if (TableJoins != null)
		{
		    if (TableJoins.getAssociationType() == null)
		    {
		        TableJoins.setAssociationType("OwningJoinTable-TableJoin");
		        TableJoins.setIsPredAssoc(false);
		        TableJoins.setParent(this);
		        TableJoins.setProperties("110110");
		        // The opposite-side update runs only for a list that was untyped on arrival; an
		        // already typed list is taken as it is.
		        TableJoins.updateOppositeSideAssn();
		    }	
		    
			if (((TableJoins.getState() & 1) <= 0) && (TableJoins.getState() != 0))
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
		
	}
	
	/**
	 * Unlike the one-argument form, the decision rests on the given state: any state other than 1
	 * marks this object and adds it to the change list, even when list is null.
	 */
	public void setTableJoins(AssociationList list, int state) {

		TableJoins = list;

		if (TableJoins != null && TableJoins.getAssociationType() == null){
	        TableJoins.setAssociationType("OwningJoinTable-TableJoin");
	        TableJoins.setIsPredAssoc(false);
	        TableJoins.setParent(this);
	        TableJoins.setProperties("110110");
	        TableJoins.updateOppositeSideAssn();
	    }

		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}

		// The given state is applied to the list after the owner has been marked, and is skipped
		// when the list is null.
		if (TableJoins != null)
		    TableJoins.setState(state);
	}
	 
	
	/**
	 * Treats the association as a single join: a missing list is created first, and a one-entry
	 * list has that entry removed before the new join goes in at position 0.
	 */
	public void setTableJoin(Join inObject) {
	    if (TableJoins == null)
	        TableJoins = new AssociationList("OwningJoinTable-TableJoin", "TableJoin", false, "110110", this);
	    if (TableJoins.size() == 1)
	        TableJoins.removeElementAt(0);
	    TableJoins.set(0,inObject);
	    // The opposite side is updated and this object is then always marked with state 1 and
	    // added to the change list, with no check on whether the join actually changed.
	    TableJoins.updateOppositeSideAssn();
	    this.setState(1);
	    this.addElementToChangeList(this);
	}

	
}
