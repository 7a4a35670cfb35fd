/*
 * Models a join as a metadata object. It extends the classifier-map base with a JoinType string
 * and two predecessor associations: one to an on-clause and one to an owning join table. Values
 * enter through setAttrs and the two-argument setters. These store a per-attribute state and, when
 * bit 1 of that state is set, mark the object changed and add it to the change list. getAttrs,
 * getUpdatedAttrs and getAttrsStates copy fields back out into MapPool maps. Association getters
 * load lists lazily from the server, merge a refreshed list into the local one, and stamp any
 * untyped list before returning it; resetStates ends a change cycle.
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
import com.ralnoro.metadata.remote.OnClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every shared attribute (Name, Desc, LockedBy and the rest) and every other association field and
 * accessor used below comes from ClassifierMapImpl. This class adds JoinType, OnForJoins and
 * OwningJoinTables, and repeats the whole name table in each map and dispatch method so the two
 * join associations appear alongside the inherited ones.
 */
public class JoinImpl extends ClassifierMapImpl implements Join
{

	/**
	 * Starts as the empty string rather than null, so getAttrs reports "" for JoinType until a
	 * setter stores something else.
	 */
	protected String JoinType= "";
	/**
	 * Stays 0 until a setter runs. setJoinType(String) makes it 1, and resetStates turns any
	 * nonzero value into 2. getUpdatedAttrs emits JoinType only while this is exactly 1.
	 */
	protected int JoinTypeState= 0;
	/**
	 * Returned by getJoinTypeMaxLength; neither setJoinType overload in this class checks the
	 * value's length against it.
	 */
	protected final int JoinTypeMaxLength= 16;
	/**
	 * Null until a getter loads it or a setter stores it. The single-object view getOnForJoin
	 * reads only element 0 of this list.
	 */
	protected AssociationList OnForJoins;
	/**
	 * Null until loaded or set; getOwningJoinTable likewise reads only element 0, cast to
	 * JoinTable.
	 */
	protected AssociationList OwningJoinTables;

	/**
	 * Adds nothing to the base constructor; the field initializers above supply the starting
	 * JoinType values and states.
	 */
	public JoinImpl() throws java.rmi.RemoteException
	{
		super();
	}

	/**
	 * initializeRequiredObjects
	 * Initialize list of required Objects
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		// The base class's names are added first, so the list ends up holding the inherited
		// required associations plus OwningJoinTables. OnForJoins is not added here, so only the
		// owning table is listed as required.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningJoinTables");
	}

	/**
	 * Initialize list of predcessor associations
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		// Both join associations are listed as predecessors, matching the true isPredAssoc flag
		// passed whenever their lists are built or stamped below.
		super.initializePredObjects();
		predObjects.add("OnForJoins");
		predObjects.add("OwningJoinTables");
	}


	/**
	 * resetStates
	 * Move used attribute states to the extended state and reset the association states
	 */
	public void resetStates() throws java.rmi.RemoteException
	{
		// Inherited states are reset before this class's own fields, so by the final setState(0)
		// every part of the object has been handled.
		super.resetStates();

		// Only a nonzero state is demoted to 2, so an untouched attribute keeps 0. Example: after
		// setJoinType("INNER") the state is 1; after resetStates it is 2, so getUpdatedAttrs drops
		// JoinType while getAttrsStates still reports 2.
		if(JoinTypeState != 0)
			setJoinTypeState(2);

		// A null list was never loaded or set, so there is nothing to reset; each loaded list gets
		// the same resetState(1, true) call.
		if(OnForJoins != null)
			OnForJoins.resetState(1,true);
		if(OwningJoinTables != null)
			OwningJoinTables.resetState(1,true);
		// The object-level state returns to 0 last, so the next setter's setState(1) marks the
		// object changed again.
		setState(0);
	}

	  /**
	   * getAttrs
	   * Get the attribute name and its value in key-value pair format
	   */
	  public Map<String, String> getAttrs() throws java.rmi.RemoteException
	  {
		// Every key is always put, even when its field is null. Booleans go through
		// Converter.toString, and UsageVersion goes through Double.toString, so 1.0 becomes "1.0".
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
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		// JoinType is the only key here that this class adds; all the others read inherited
		// fields.
		attribute_map.put("JoinType", JoinType);
		return attribute_map;
	  }

	  /**
	   * setAttrs
	   * Set the attribute value with the name value pair
	   */
	  public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
	  {
		// Each key is optional: a missing key leaves that field and its state untouched. A present
		// key passes both its value and its stored state to the two-argument setter, which decides
		// from that state whether to mark the object changed.
		MdObjectAttribute name= (MdObjectAttribute)attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name= null;
		MdObjectAttribute desc= (MdObjectAttribute)attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc= null;
		MdObjectAttribute id= (MdObjectAttribute)attrMap.get("Id");
		if(id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id= null;
		MdObjectAttribute created= (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created= null;
		MdObjectAttribute updated= (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated= null;
		MdObjectAttribute LockedByAttr= (MdObjectAttribute)attrMap.get("LockedBy");
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr= null;
		MdObjectAttribute ChangeStateAttr= (MdObjectAttribute)attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr= null;
		MdObjectAttribute UsageVersionAttr= (MdObjectAttribute)attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr= null;
		MdObjectAttribute PublicTypeAttr= (MdObjectAttribute)attrMap.get("PublicType");
		if(PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr= null;
		MdObjectAttribute IsHiddenAttr= (MdObjectAttribute)attrMap.get("IsHidden");
		if(IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr= null;
		MdObjectAttribute IsActiveAttr= (MdObjectAttribute)attrMap.get("IsActive");
		if(IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		IsActiveAttr= null;
		MdObjectAttribute TransformRoleAttr= (MdObjectAttribute)attrMap.get("TransformRole");
		if(TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		TransformRoleAttr= null;
		MdObjectAttribute IsUserDefinedAttr= (MdObjectAttribute)attrMap.get("IsUserDefined");
		if(IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr= null;
		// Goes through setJoinType(String, int), so an incoming JoinType with state 2 is stored
		// without adding this object to the change list, while state 1 or 3 adds it.
		MdObjectAttribute JoinTypeAttr= (MdObjectAttribute)attrMap.get("JoinType");
		if(JoinTypeAttr != null)
			setJoinType(JoinTypeAttr.getAttributeValue(), JoinTypeAttr.getAttributeState());
		JoinTypeAttr= null;
		return ;
	  }

	  /**
	   * getUpdatedAttrs
	   * Get the attributes that has their states changed
	   */
	  public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
	  {
		// Only states equal to exactly 1 are included. The value 2 left by resetStates is skipped,
		// and so is 0. Id, MetadataCreated and MetadataUpdated are never emitted here, whatever
		// their states.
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
			if(IsActiveState == 1)
				attribute_map.put("IsActive", Converter.toString(IsActive));
			if(TransformRoleState == 1)
				attribute_map.put("TransformRole", TransformRole);
			if(IsUserDefinedState == 1)
				attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		// JoinType appears here after setJoinType(String), or after the two-argument setter with
		// state 1, and disappears after resetStates.
		if(JoinTypeState == 1)
			attribute_map.put("JoinType", JoinType);
		return attribute_map;
	  }
  
	  /**
	   * getAttrsStates
	   * Get the attribute name and its state in key-value pair format
	   */
	public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
	{
		// Holds the same key set as getAttrs, but each value is the attribute's state int boxed
		// through Converter.toInteger rather than its value.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, independent of any field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		attribute_map.put("JoinType", Converter.toInteger(JoinTypeState));
		return attribute_map;
	}

	  /**
	   * getAssocs
	   * Get all association in key-value pair
	   */
	public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
	{
		// Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
		// accept. Several are singular ("OnForJoin", "SourceCode", "TSObjectNamespace") even
		// though the fields are plural. Null lists are included as null values.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
		association_map.put("Changes", Changes);
		association_map.put("ClassifierSources", ClassifierSources);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("FeatureMaps", FeatureMaps);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The two join associations use the singular keys "OnForJoin" and "OwningJoinTable", the
		// same names used to load them in the getters below.
		association_map.put("OnForJoin", OnForJoins);
		association_map.put("OwningJoinTable", OwningJoinTables);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompt", AssociatedPrompts);
		association_map.put("ClassifierTargets", ClassifierTargets);
		association_map.put("Customizers", Customizers);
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
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	  /**
	   * getPopulatedAssocs
	   * Get all the associations that have values
	   */
	public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
	{
		// Uses the same keys as getAssocs, but a list is skipped only when it is null; a loaded
		// but empty list is still included.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(AssociatedRowSelectors != null)
			association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
		if(Changes != null)
			association_map.put("Changes", Changes);
		if(ClassifierSources != null)
			association_map.put("ClassifierSources", ClassifierSources);
		if(ComputeLocations != null)
			association_map.put("ComputeLocations", ComputeLocations);
		if(ConditionActionSets != null)
			association_map.put("ConditionActionSets", ConditionActionSets);
		if(CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
		if(FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if(FeatureMaps != null)
			association_map.put("FeatureMaps", FeatureMaps);
		if(Keywords != null)
			association_map.put("Keywords", Keywords);
		if(Notes != null)
			association_map.put("Notes", Notes);
		if(OnForJoins != null)
			association_map.put("OnForJoin", OnForJoins);
		if(OwningJoinTables != null)
			association_map.put("OwningJoinTable", OwningJoinTables);
		if(Prompts != null)
			association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if(SourceCodes != null)
			association_map.put("SourceCode", SourceCodes);
		if(SourceSpecifications != null)
			association_map.put("SourceSpecifications", SourceSpecifications);
		if(TargetSpecifications != null)
			association_map.put("TargetSpecifications", TargetSpecifications);
		if(TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if(TransformationSources != null)
			association_map.put("TransformationSources", TransformationSources);
		if(TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if(AssociatedPrompts != null)
			association_map.put("AssociatedPrompt", AssociatedPrompts);
		if(ClassifierTargets != null)
			association_map.put("ClassifierTargets", ClassifierTargets);
		if(Customizers != null)
			association_map.put("Customizers", Customizers);
		if(Documents != null)
			association_map.put("Documents", Documents);
		if(Extensions != null)
			association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			association_map.put("Groups", Groups);
		if(Implementors != null)
			association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			association_map.put("Properties", Properties);
		if(PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Steps != null)
			association_map.put("Steps", Steps);
		if(SubstitutionVariables != null)
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		if(Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if(TransformationTargets != null)
			association_map.put("TransformationTargets", TransformationTargets);
		if(Trees != null)
			association_map.put("Trees", Trees);
		if(TriggeredEvents != null)
			association_map.put("TriggeredEvents", TriggeredEvents);
		if(TriggeringEvents != null)
			association_map.put("TriggeringEvents", TriggeringEvents);
		if(UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

   /**
	* setMdObjectAssociation
	* Set the Association based on name
	* @param inList
	* @exception java.rmi.RemoteException
	* Exception if server is not available
	*/
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
	{
		// Dispatches on the list's own association name, so inList and its name must be non-null.
		// The name must use the getAssocs key set: a list named "OnForJoins" (the getAssocsWA key)
		// falls through to the error branch.
		String associationName= inList.getAssociationName();
		if(associationName.equals("AssociatedRowSelector")){
			setAssociatedRowSelectors(inList);
		}else if(associationName.equals("Changes")){
			setChanges(inList);
		}else if(associationName.equals("ClassifierSources")){
			setClassifierSources(inList);
		}else if(associationName.equals("ComputeLocations")){
			setComputeLocations(inList);
		}else if(associationName.equals("ConditionActionSets")){
			setConditionActionSets(inList);
		}else if(associationName.equals("CustomAssociations")){
			setCustomAssociations(inList);
		}else if(associationName.equals("DeployedComponents")){
			setDeployedComponents(inList);
		}else if(associationName.equals("FavoritesContainers")){
			setFavoritesContainers(inList);
		}else if(associationName.equals("FeatureMaps")){
			setFeatureMaps(inList);
		}else if(associationName.equals("Keywords")){
			setKeywords(inList);
		}else if(associationName.equals("Notes")){
			setNotes(inList);
		}else if(associationName.equals("OnForJoin")){
			// Routes to the one-argument setter, which marks the object changed only when the
			// list's state is nonzero with bit 1 clear.
			setOnForJoins(inList);
		}else if(associationName.equals("OwningJoinTable")){
			// As for OnForJoin, the one-argument setter stamps an untyped list and updates the
			// opposite side before checking the list's state.
			setOwningJoinTables(inList);
		}else if(associationName.equals("Prompts")){
			setPrompts(inList);
		}else if(associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList);
		}else if(associationName.equals("SourceCode")){
			setSourceCodes(inList);
		}else if(associationName.equals("SourceSpecifications")){
			setSourceSpecifications(inList);
		}else if(associationName.equals("TargetSpecifications")){
			setTargetSpecifications(inList);
		}else if(associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
		}else if(associationName.equals("TransformationSources")){
			setTransformationSources(inList);
		}else if(associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList);
		}else if(associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
		}else if(associationName.equals("AccessControls")){
			setAccessControls(inList);
		}else if(associationName.equals("AssociatedPrompt")){
			setAssociatedPrompts(inList);
		}else if(associationName.equals("ClassifierTargets")){
			setClassifierTargets(inList);
		}else if(associationName.equals("Customizers")){
			setCustomizers(inList);
		}else if(associationName.equals("Documents")){
			setDocuments(inList);
		}else if(associationName.equals("Extensions")){
			setExtensions(inList);
		}else if(associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
		}else if(associationName.equals("Groups")){
			setGroups(inList);
		}else if(associationName.equals("Implementors")){
			setImplementors(inList);
		}else if(associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
		}else if(associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
		}else if(associationName.equals("Properties")){
			setProperties(inList);
		}else if(associationName.equals("PropertySets")){
			setPropertySets(inList);
		}else if(associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
		}else if(associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
		}else if(associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
		}else if(associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
		}else if(associationName.equals("Steps")){
			setSteps(inList);
		}else if(associationName.equals("SubstitutionVariables")){
			setSubstitutionVariables(inList);
		}else if(associationName.equals("Timestamps")){
			setTimestamps(inList);
		}else if(associationName.equals("TransformationTargets")){
			setTransformationTargets(inList);
		}else if(associationName.equals("Trees")){
			setTrees(inList);
		}else if(associationName.equals("TriggeredEvents")){
			setTriggeredEvents(inList);
		}else if(associationName.equals("TriggeringEvents")){
			setTriggeringEvents(inList);
		}else if(associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
		}else if(associationName.equals("Variables")){
			setVariables(inList);
		}else{
		  // An unknown name is only logged through the object store's utility printer. No field
		  // changes and no exception is thrown, so a caller cannot tell the call had no effect.
		  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

	}

   /**
	* getMdObjectAssociation
	* Get the Association based on name
	* @param associationName
	* @return
	*		AssociationList
	* @exception java.rmi.RemoteException
	* Exception if server is not available
	*/
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException
	{
		// Every branch calls the getter with fGoToServer set to false, so lookup by name never
		// contacts the server. A never-loaded join association comes back as a new empty local
		// list.
		if(associationName.equals("AssociatedRowSelector")){
			return getAssociatedRowSelectors(false);
		}else if(associationName.equals("Changes")){
			return getChanges(false);
		}else if(associationName.equals("ClassifierSources")){
			return getClassifierSources(false);
		}else if(associationName.equals("ComputeLocations")){
			return getComputeLocations(false);
		}else if(associationName.equals("ConditionActionSets")){
			return getConditionActionSets(false);
		}else if(associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}else if(associationName.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}else if(associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
		}else if(associationName.equals("FeatureMaps")){
			return getFeatureMaps(false);
		}else if(associationName.equals("Keywords")){
			return getKeywords(false);
		}else if(associationName.equals("Notes")){
			return getNotes(false);
		}else if(associationName.equals("OnForJoin")){
			// "OnForJoin" returns getOnForJoins(false): the current list, or a freshly built empty
			// one typed "OnForJoin-OwningJoin".
			return getOnForJoins(false);
		}else if(associationName.equals("OwningJoinTable")){
			return getOwningJoinTables(false);
		}else if(associationName.equals("Prompts")){
			return getPrompts(false);
		}else if(associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}else if(associationName.equals("SourceCode")){
			return getSourceCodes(false);
		}else if(associationName.equals("SourceSpecifications")){
			return getSourceSpecifications(false);
		}else if(associationName.equals("TargetSpecifications")){
			return getTargetSpecifications(false);
		}else if(associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}else if(associationName.equals("TransformationSources")){
			return getTransformationSources(false);
		}else if(associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}else if(associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}else if(associationName.equals("AccessControls")){
			return getAccessControls(false);
		}else if(associationName.equals("AssociatedPrompt")){
			return getAssociatedPrompts(false);
		}else if(associationName.equals("ClassifierTargets")){
			return getClassifierTargets(false);
		}else if(associationName.equals("Customizers")){
			return getCustomizers(false);
		}else if(associationName.equals("Documents")){
			return getDocuments(false);
		}else if(associationName.equals("Extensions")){
			return getExtensions(false);
		}else if(associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}else if(associationName.equals("Groups")){
			return getGroups(false);
		}else if(associationName.equals("Implementors")){
			return getImplementors(false);
		}else if(associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}else if(associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}else if(associationName.equals("Properties")){
			return getProperties(false);
		}else if(associationName.equals("PropertySets")){
			return getPropertySets(false);
		}else if(associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}else if(associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}else if(associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}else if(associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}else if(associationName.equals("Steps")){
			return getSteps(false);
		}else if(associationName.equals("SubstitutionVariables")){
			return getSubstitutionVariables(false);
		}else if(associationName.equals("Timestamps")){
			return getTimestamps(false);
		}else if(associationName.equals("TransformationTargets")){
			return getTransformationTargets(false);
		}else if(associationName.equals("Trees")){
			return getTrees(false);
		}else if(associationName.equals("TriggeredEvents")){
			return getTriggeredEvents(false);
		}else if(associationName.equals("TriggeringEvents")){
			return getTriggeringEvents(false);
		}else if(associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}else if(associationName.equals("Variables")){
			return getVariables(false);
		}
		  // Reached only when no branch matched. The name is logged and null is returned, so
		  // callers must check for null.
		  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;

	}

   /**
	* getAssocsWA
	* Get all associations in map
	* @return
	*		Map<String, AssociationList>
	* @exception java.rmi.RemoteException
	* Exception if server is not available
	*/
	public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException
	{

		// Keys here are the plural field names ("OnForJoins", "SourceCodes",
		// "PrimaryPropertyGroups"). They differ from getAssocs, so a key taken from this map is
		// not always accepted by getMdObjectAssociation.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedRowSelectors", AssociatedRowSelectors);
		association_map.put("Changes", Changes);
		association_map.put("ClassifierSources", ClassifierSources);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("FeatureMaps", FeatureMaps);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The join associations appear under their plural field names here, unlike the singular
		// keys used in getAssocs.
		association_map.put("OnForJoins", OnForJoins);
		association_map.put("OwningJoinTables", OwningJoinTables);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompts", AssociatedPrompts);
		association_map.put("ClassifierTargets", ClassifierTargets);
		association_map.put("Customizers", Customizers);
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
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

      /**
       * getJoinType Method - NON Direct Access
       * @return String
       * Returns the results.
       * @exception java.rmi.RemoteException
       * Exception if server is not available
       */
      public String getJoinType() throws java.rmi.RemoteException
      {
        // populateAttributes is called with the current JoinType state before the field is read,
        // and the field is returned as it stands afterwards.
        populateAttributes(JoinTypeState);
        return JoinType;
      }

      /**
       * getJoinTypeState Method
       * Return the state of this attribute.
       * @return int
         * @exception java.rmi.RemoteException
         * Exception if server is not available
       */
      public int getJoinTypeState() throws java.rmi.RemoteException 
      {
          // Returns the raw state without calling populateAttributes, so it reflects only the
          // setters and resetStates.
          return JoinTypeState;
      }

      /**
       * getJoinTypeMaxLength
       * The maximum String length allowed for attribute - JoinType
       * @return int
       * @exception java.rmi.RemoteException
         * Exception if server is not available
       */
      public int getJoinTypeMaxLength() throws java.rmi.RemoteException
      {
        // Always 16, from the final field.
        return JoinTypeMaxLength;
      }

	  /**
	   * setJoinType
	   * setJoinType - NON Direct Access
	   * @param inJoinType
		* @exception java.rmi.RemoteException
		* Exception if server is not available
	   */
	  public void setJoinType(String inJoinType) throws java.rmi.RemoteException
	  {
		  // Unconditional: the value is stored, the state becomes 1, and the object is marked
		  // changed and added to the change list, even if the new value equals the old one.
		  JoinType = inJoinType;
                setJoinTypeState(1);
			  setState(1);
			addElementToChangeList(this);

	  }

      /**
       * setJoinType
       * setJoinType - NON Direct Access
       * @param inJoinType
           * @exception java.rmi.RemoteException
           * Exception if server is not available
       */
      public void setJoinType(String inJoinType,int state) throws java.rmi.RemoteException
      {
		  // The value and given state are always stored, but only a state with bit 1 set marks the
		  // object. Example: state 2 (binary 10) stores silently, while state 3 (binary 11) also
		  // calls setState(1) and addElementToChangeList.
		  JoinType = inJoinType;
          setJoinTypeState(state);
          if((state & 1) > 0){
			  setState(1);
			addElementToChangeList(this);
		}
      }

      /**
       * setJoinTypeState Method
       * Sets the states of this attribute
       * @param state
       * @exception java.rmi.RemoteException
       * Exception if server is not available
       */
      public void setJoinTypeState(int state) throws java.rmi.RemoteException
      {
        // A raw store that does not touch the object state or the change list; resetStates uses it
        // to demote the state to 2.
        JoinTypeState = state;
      }

	  /**
	   * getOnForJoins Method
	   * @return
	   *		AssociationList
	   * @exception java.rmi.RemoteException
	   * Exception if server is not available
		 * @throws MdException 
	   */
	public AssociationList getOnForJoins() throws java.rmi.RemoteException, MdException
	{
		// The first call loads from the server. Afterwards, the server is contacted again only
		// when the existing list reports isGoToServerForAssoc.
		if(OnForJoins == null){
			OnForJoins= getAssociatedObjects("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
		}else{
			if(OnForJoins.isGoToServerForAssoc()){
				// The local list object is kept and server entries are merged into its front.
				// Walking the server list from last to first and inserting each at index 0
				// preserves server order. Example: local [B, X] and server [A, B]: B is moved to
				// the front giving [B, X], then A is inserted giving [A, B, X]. The local-only X
				// survives at the end.
				AssociationList tempList= OnForJoins;
				OnForJoins= getAssociatedObjects("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
				for(int i= OnForJoins.size()-1; i >= 0; i--){
					CMetadata lObject= (CMetadata)OnForJoins.get(i);
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}else{
						// A server entry whose FQID is in the local list's deleted items is not
						// re-added, so a deletion made locally is not undone by the refresh.
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))	{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				// The merged local list is put back in the field, so any caller that already holds
				// that list object sees the merge. resetState(32) is then applied to it.
				OnForJoins= tempList;
				OnForJoins.resetState(32);

			}
		}
		// A list whose association type is still null is given the same type, predecessor flag,
		// parent (this object) and properties string that are used when loading it.
		if(OnForJoins.getAssociationType() == null){
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}
		return OnForJoins;
	}

	/**
	 * getOnForJoin
	 * returns an OnClause
	 * @return
	 *		OnClause
	 * @exception java.rmi.RemoteException
	 * Exception if server is not available
		 * @throws MdException 
	 */
	public OnClause getOnForJoin() throws java.rmi.RemoteException, MdException
	{
		// Uses the same lazy load and merge as getOnForJoins(), but returns a single clause
		// instead of the list.
		if(OnForJoins == null){
			OnForJoins= getAssociatedObjects("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
		}else{
			if(OnForJoins.isGoToServerForAssoc()){
				AssociationList tempList= OnForJoins;
				OnForJoins= getAssociatedObjects("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
				for(int i= OnForJoins.size()-1; i >= 0; i--){
					CMetadata lObject= (CMetadata)OnForJoins.get(i);
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}else{
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))	{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				OnForJoins= tempList;
				OnForJoins.resetState(32);

			}
		}
		if(OnForJoins != null  &&  OnForJoins.getAssociationType() == null){
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}
		// Returns null for an empty list. Otherwise only element 0 is returned, cast to OnClause,
		// and any further elements are ignored.
		if(OnForJoins.size() == 0)
			return null;
		return (OnClause)OnForJoins.get(0);
	}

	  /**
	   * getOwningJoinTables Method
	   * @return
	   *		AssociationList
	   * @exception java.rmi.RemoteException
	   * Exception if server is not available
		 * @throws MdException 
	   */
	public AssociationList getOwningJoinTables() throws java.rmi.RemoteException, MdException
	{
		// Same load-and-merge pattern as getOnForJoins(), using association type
		// "OwningJoinTable-TableJoin", name "OwningJoinTable" and properties "110110".
		if(OwningJoinTables == null){
			OwningJoinTables= getAssociatedObjects("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
		}else{
			if(OwningJoinTables.isGoToServerForAssoc()){
				AssociationList tempList= OwningJoinTables;
				OwningJoinTables= getAssociatedObjects("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
				// Walks the server list backwards and inserts at index 0, so server order is kept
				// ahead of local-only entries; locally deleted FQIDs are skipped.
				for(int i= OwningJoinTables.size()-1; i >= 0; i--){
					CMetadata lObject= (CMetadata)OwningJoinTables.get(i);
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}else{
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))	{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				// The merged local list object is reinstated in the field before resetState(32),
				// so references held elsewhere stay current.
				OwningJoinTables= tempList;
				OwningJoinTables.resetState(32);

			}
		}
		// Stamps type, predecessor flag, parent and properties onto a list that came back without
		// a type.
		if(OwningJoinTables.getAssociationType() == null){
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}
		return OwningJoinTables;
	}

	/**
	 * getOwningJoinTable Method
	 * returns a join table
	 * @return
	 *		JoinTable
	 * @exception java.rmi.RemoteException
	 * Exception if server is not available
		 * @throws MdException 
	 */
	public JoinTable getOwningJoinTable() throws java.rmi.RemoteException, MdException
	{
		// Loads or refreshes exactly as getOwningJoinTables() does, then reduces the list to its
		// first table.
		if(OwningJoinTables == null){
			OwningJoinTables= getAssociatedObjects("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
		}else{
			if(OwningJoinTables.isGoToServerForAssoc()){
				AssociationList tempList= OwningJoinTables;
				OwningJoinTables= getAssociatedObjects("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
				for(int i= OwningJoinTables.size()-1; i >= 0; i--){
					CMetadata lObject= (CMetadata)OwningJoinTables.get(i);
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}else{
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))	{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				OwningJoinTables= tempList;
				OwningJoinTables.resetState(32);

			}
		}
		if(OwningJoinTables != null  &&  OwningJoinTables.getAssociationType() == null){
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}
		// An empty association yields null. Otherwise element 0 is cast to JoinTable and any
		// further elements are ignored.
		if(OwningJoinTables.size() == 0)
			return null;
		return (JoinTable)OwningJoinTables.get(0);
	}


   /**
	* getOnForJoins Method - NON Direct Access
	* @return
	*		AssociationList
	* @exception java.rmi.RemoteException
	* Exception if server is not available
		 * @throws MdException 
	*/
	 public AssociationList getOnForJoins (boolean fGoToServer) throws java.rmi.RemoteException, MdException
	 {		
		// With true, the field is replaced by a fresh server list, without the merge with local
		// entries that getOnForJoins() performs. With false, the server is never contacted, and a
		// missing list is created empty.
		if(fGoToServer){
			OnForJoins= getAssociatedObjects("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
		}else{
			if(OnForJoins == null)
				OnForJoins= new AssociationList("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
		}
		// Runs in both branches, so a list fetched with an unset type is stamped just as in the
		// no-argument getter.
		if(OnForJoins != null  &&  OnForJoins.getAssociationType() == null){
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}
		return OnForJoins;
	 }

   /**
	* getOwningJoinTables Method - NON Direct Access
	* @return
	*		AssociationList
	* @exception java.rmi.RemoteException
	* Exception if server is not available
		 * @throws MdException 
	*/
	 public AssociationList getOwningJoinTables (boolean fGoToServer) throws java.rmi.RemoteException, MdException
	 {		
		// With true, the field is replaced by a fresh server list without merging local entries.
		// With false, no server call is made and a missing list is created empty.
		if(fGoToServer){
			OwningJoinTables= getAssociatedObjects("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
		}else{
			if(OwningJoinTables == null)
				OwningJoinTables= new AssociationList("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
		}
		if(OwningJoinTables != null  &&  OwningJoinTables.getAssociationType() == null){
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}
		return OwningJoinTables;
	 }

	  /**
	   * setOnForJoins
	   * setOnForJoins Routine - NON Direct Access
	   * @param inAssnList
		* @exception java.rmi.RemoteException
		* Exception if server is not available
	   */
	  public void setOnForJoins(AssociationList inAssnList) throws java.rmi.RemoteException
	  {
		// Null is accepted and simply clears the association, without marking the object changed.
		// Stamping and updateOppositeSideAssn run only for an untyped list, so a list that already
		// has a type skips the opposite-side update.
		OnForJoins = inAssnList;
		if(OnForJoins != null){

			if(OnForJoins.getAssociationType() == null){
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");
				OnForJoins.updateOppositeSideAssn();
			}
			// Marks the object changed only when the list's state is nonzero with bit 1 clear.
			// Example: state 2 marks it; states 0, 1 and 3 do not.
			if((OnForJoins.getState() & 1) <= 0  &&  OnForJoins.getState() != 0 ){
				setState(1);
				addElementToChangeList(this);
			}
		}
	  }

	  /**
	   * setOnForJoins
	   * setOnForJoins Association - NON Direct Access
	   * @param inAssnList
	   * @param state
		* @exception java.rmi.RemoteException
		* Exception if server is not available
	   */
	  public void setOnForJoins(AssociationList inAssnList,int state) throws java.rmi.RemoteException
	  {
		// Same stamping as the one-argument setter, but the caller supplies the state that is
		// finally written onto the list.
		OnForJoins = inAssnList;
		if(OnForJoins != null  &&  OnForJoins.getAssociationType() == null){
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
			OnForJoins.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object changed, including 0. State 1 leaves the
		// object's own state alone, which is the reverse of the bit test in the one-argument
		// setter.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is overwritten last, after any stamping, and only when a list was
		// given.
		if(OnForJoins != null)
			OnForJoins.setState(state);
	  }

	/**
	 * Builds the list first if needed. When it holds exactly one entry, that entry is removed
	 * before inObject is placed at index 0. The opposite side is then updated and the object is
	 * always marked changed.
	 */
	public void setOnForJoin(OnClause inObject) throws java.rmi.RemoteException{
			if(OnForJoins == null){
				OnForJoins= new AssociationList("OnForJoin-OwningJoin","OnForJoin",true,"011101", this);
			}
			if(OnForJoins.size() == 1){
				OnForJoins.removeElementAt(0);
			}
			OnForJoins.set(0, inObject);
			OnForJoins.updateOppositeSideAssn();
			setState(1);
			addElementToChangeList(this);
	  }

	  /**
	   * setOwningJoinTables
	   * setOwningJoinTables Routine - NON Direct Access
	   * @param inAssnList
		* @exception java.rmi.RemoteException
		* Exception if server is not available
	   */
	  public void setOwningJoinTables(AssociationList inAssnList) throws java.rmi.RemoteException
	  {
		// Null is accepted and clears the association without marking the object changed. Only an
		// untyped list is stamped and has its opposite side updated.
		OwningJoinTables = inAssnList;
		if(OwningJoinTables != null){

			if(OwningJoinTables.getAssociationType() == null){
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");
				OwningJoinTables.updateOppositeSideAssn();
			}
			// The object is marked changed only for a nonzero list state with bit 1 clear, for
			// example 2 but not 0, 1 or 3.
			if((OwningJoinTables.getState() & 1) <= 0  &&  OwningJoinTables.getState() != 0 ){
				setState(1);
				addElementToChangeList(this);
			}
		}
	  }

	  /**
	   * setOwningJoinTables
	   * setOwningJoinTables Association - NON Direct Access
	   * @param inAssnList
	   * @param state
		* @exception java.rmi.RemoteException
		* Exception if server is not available
	   */
	  public void setOwningJoinTables(AssociationList inAssnList,int state) throws java.rmi.RemoteException
	  {
		// Stamps an untyped list as the one-argument setter does; the state argument then drives
		// the object marking and the list's own state.
		OwningJoinTables = inAssnList;
		if(OwningJoinTables != null  &&  OwningJoinTables.getAssociationType() == null){
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
			OwningJoinTables.updateOppositeSideAssn();
		}
		// Every state except exactly 1 marks the object changed and adds it to the change list,
		// including 0.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is written onto the list last, and only when the list is non-null.
		if(OwningJoinTables != null)
			OwningJoinTables.setState(state);
	  }

	/**
	 * Creates the list if needed and removes a single existing entry before placing inObject at
	 * index 0. It then updates the opposite side and always marks the object changed.
	 */
	public void setOwningJoinTable(JoinTable inObject) throws java.rmi.RemoteException{
			if(OwningJoinTables == null){
				OwningJoinTables= new AssociationList("OwningJoinTable-TableJoin","OwningJoinTable",true,"110110", this);
			}
			if(OwningJoinTables.size() == 1){
				OwningJoinTables.removeElementAt(0);
			}
			OwningJoinTables.set(0, inObject);
			OwningJoinTables.updateOppositeSideAssn();
			setState(1);
			addElementToChangeList(this);
	  }

}
