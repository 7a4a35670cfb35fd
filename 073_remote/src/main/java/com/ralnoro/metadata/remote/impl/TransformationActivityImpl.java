/*
 * Represents a transformation activity metadata object for a remote metadata layer. It adds two
 * association lists of its own, Steps and Jobs, to those it inherits. It exposes its scalar
 * attributes and all of its associations as string-keyed maps. Attribute values arrive through
 * setAttrs and leave through getAttrs, getUpdatedAttrs and getAttrsStates. String association
 * names are dispatched to typed getters and setters by setMdObjectAssociation and
 * getMdObjectAssociation. Steps and Jobs are loaded lazily from the object store and can be merged
 * with locally edited lists on refresh. Their setters decide, from list state values, whether this
 * object is marked changed and added to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TransformationActivity;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most attribute fields and association lists used below, and their typed accessors, come from
 * AbstractTransformationImpl. Only Steps and Jobs, with their getters and setters, are declared in
 * this class.
 */
public class TransformationActivityImpl extends AbstractTransformationImpl implements TransformationActivity {
	
	////////////////////////////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////////////////////////////

	protected AssociationList Steps;
	/**
	 * Both lists start null, meaning not yet loaded. They are filled by getSteps/getJobs or
	 * assigned by the setters. resetStates and getPopulatedAssocs skip them while null, whereas
	 * getAssocs and getAssocsWA put the null value into their maps.
	 */
	protected AssociationList Jobs;

	////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	////////////////////////////////////////////////////////////////////////////////////

	public TransformationActivityImpl() throws java.rmi.RemoteException
	{
	}
	
	/**
	 * Adds no required objects beyond those registered by the superclass.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * The superclass entries are registered first, then Steps is appended to them.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();
		// Only Steps is registered here, matching the true pred flag this class passes when it
		// builds or configures Steps lists; Jobs lists are built with false and are not added.
		predObjects.add("Steps");
	}

	/**
	 * Resets inherited state first, then the two local lists, and finally this object itself.
	 */
	public void resetStates()  throws java.rmi.RemoteException
	{
		super.resetStates();

		// Lists that were never loaded are still null and are skipped rather than created.
		if (Steps != null)
		{
			Steps.resetState(1, true);
		}
		if (Jobs != null)
		{
			Jobs.resetState(1, true);
		}
		
		// Runs last, so the object ends in state 0 whatever value super.resetStates left behind.
		this.setState(0);
	}

	/**
	 * Builds a full snapshot of all thirteen scalar attributes as strings, in a map obtained from
	 * MapPool. Null string fields are put into the map as null values, not omitted.
	 */
	public Map<String, String> getAttrs() throws java.rmi.RemoteException
	{
		// Id is read from m_strFQID, the fully qualified id, not from a separate id field.
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double rendered with Double.toString, so a value of 1 appears as
		// "1.0".
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion) );
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden) );
		attribute_map.put("IsActive", com.ralnoro.metadata.remote.Converter.toString(IsActive) );
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", com.ralnoro.metadata.remote.Converter.toString(IsUserDefined) );
		return attribute_map;
	}

	/**
	 * Applies only the attributes whose keys are present in attrMap. Each value is passed to its
	 * setter together with its attribute state, so the caller controls the state recorded for each
	 * field. A partial map leaves all other attributes untouched, and an empty map changes
	 * nothing. Keys are the same names getAttrs emits.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
	{
		// A missing key yields null from get and the setter call is skipped. Each local variable
		// is cleared after use only to drop the reference.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if(name!=null)
			this.setName(name.getAttributeValue(),name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if(desc!=null)
			this.setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		// Unlike getUpdatedAttrs, this path does accept Id, MetadataCreated and MetadataUpdated
		// when they are supplied.
		if(id!=null)
			this.setId(id.getAttributeValue(),id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(created!=null)
			this.setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(updated!=null)
			this.setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if(LockedByAttr!=null)
			this.setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if(ChangeStateAttr!=null)
			this.setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if(UsageVersionAttr!=null)
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if(PublicTypeAttr!=null)
			this.setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if(IsHiddenAttr!=null)
			this.setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute IsActiveAttr = (MdObjectAttribute)attrMap.get("IsActive");
		if(IsActiveAttr!=null)
			this.setIsActive(IsActiveAttr.getAttributeValue(),IsActiveAttr.getAttributeState());
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr = (MdObjectAttribute)attrMap.get("TransformRole");
		if(TransformRoleAttr!=null)
			this.setTransformRole(TransformRoleAttr.getAttributeValue(),TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute)attrMap.get("IsUserDefined");
		if(IsUserDefinedAttr!=null)
			this.setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	/**
	 * Collects only attributes whose state field equals exactly 1. For example, if only
	 * m_strDescState is 1, the result is {"Desc": m_strDesc}. If no state is 1, an empty map is
	 * returned. A state holding 1 together with other bits does not count.
	 */
	public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
	{
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Id, MetadataCreated and MetadataUpdated have no check in this method, so they are never
		// reported here even when their state is 1.
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion) );
		}
		if (PublicTypeState == 1)
		{
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1)
		{
			attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden) );
		}
		if (IsActiveState == 1)
		{
			attribute_map.put("IsActive", com.ralnoro.metadata.remote.Converter.toString(IsActive) );
		}
		if (TransformRoleState == 1)
		{
			attribute_map.put("TransformRole", TransformRole);
		}
		if (IsUserDefinedState == 1)
		{
			attribute_map.put("IsUserDefined", com.ralnoro.metadata.remote.Converter.toString(IsUserDefined) );
		}
		return attribute_map;
	}

	/**
	 * Reports the state integer of every attribute, boxed through Converter.toInteger, under the
	 * same keys getAttrs uses.
	 */
	public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
	{
		Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger( m_strNameState ));
		attribute_map.put("Desc", Converter.toInteger( m_strDescState ));
		// Id has no tracked state field in this method and always reports the constant 2.
		attribute_map.put("Id", Converter.toInteger( 2 ));
		attribute_map.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ));
		attribute_map.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ));
		attribute_map.put("LockedBy", Converter.toInteger( LockedByState ));
		attribute_map.put("ChangeState", Converter.toInteger( ChangeStateState ));
		attribute_map.put("UsageVersion", Converter.toInteger( UsageVersionState ));
		attribute_map.put("PublicType", Converter.toInteger( PublicTypeState ));
		attribute_map.put("IsHidden", Converter.toInteger( IsHiddenState ));
		attribute_map.put("IsActive", Converter.toInteger( IsActiveState ));
		attribute_map.put("TransformRole", Converter.toInteger( TransformRoleState ));
		attribute_map.put("IsUserDefined", Converter.toInteger( IsUserDefinedState ));
		return attribute_map;
	}

	/**
	 * Returns all 42 association lists, including null ones, keyed by association name. Several
	 * keys are singular while their fields are plural: SourceCode, TSObjectNamespace,
	 * UsingPrototype and PrimaryPropertyGroup. These are the names setMdObjectAssociation and
	 * getMdObjectAssociation recognise.
	 */
	public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
	{
		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		// Steps and Jobs are read straight from the fields, so they stay null until loaded. This
		// method never triggers a server fetch.
		association_map.put("Steps", Steps);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Jobs", Jobs);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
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
	 * Same keys as getAssocs, but each association is included only when its field is non-null.
	 * The result therefore holds just the lists already loaded or assigned, and is empty for a
	 * fresh object.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
	{
		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		if (Changes != null){
			association_map.put("Changes", Changes);
		}
		if (ComputeLocations != null){
			association_map.put("ComputeLocations", ComputeLocations);
		}
		if (ConditionActionSets != null){
			association_map.put("ConditionActionSets", ConditionActionSets);
		}
		if (CustomAssociations != null){
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeployedComponents != null){
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (FavoritesContainers != null){
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null){
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null){
			association_map.put("Notes", Notes);
		}
		if (Prompts != null){
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null){
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SourceCodes != null){
			association_map.put("SourceCode", SourceCodes);
		}
		if (SourceSpecifications != null){
			association_map.put("SourceSpecifications", SourceSpecifications);
		}
		if (Steps != null){
			association_map.put("Steps", Steps);
		}
		if (TargetSpecifications != null){
			association_map.put("TargetSpecifications", TargetSpecifications);
		}
		if (TargetTransformations != null){
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TransformationSources != null){
			association_map.put("TransformationSources", TransformationSources);
		}
		if (TSObjectNamespaces != null){
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null){
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null){
			association_map.put("AccessControls", AccessControls);
		}
		if (Customizers != null){
			association_map.put("Customizers", Customizers);
		}
		if (Documents != null){
			association_map.put("Documents", Documents);
		}
		if (Extensions != null){
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null){
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null){
			association_map.put("Groups", Groups);
		}
		if (Implementors != null){
			association_map.put("Implementors", Implementors);
		}
		if (Jobs != null){
			association_map.put("Jobs", Jobs);
		}
		if (LocalizedAttributes != null){
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null){
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null){
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null){
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null){
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null){
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null){
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null){
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (SubstitutionVariables != null){
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		}
		if (Timestamps != null){
			association_map.put("Timestamps", Timestamps);
		}
		if (TransformationTargets != null){
			association_map.put("TransformationTargets", TransformationTargets);
		}
		if (Trees != null){
			association_map.put("Trees", Trees);
		}
		if (TriggeredEvents != null){
			association_map.put("TriggeredEvents", TriggeredEvents);
		}
		if (TriggeringEvents != null){
			association_map.put("TriggeringEvents", TriggeringEvents);
		}
		if (UsedByPrototypes != null){
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null){
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * Routes an incoming list to its typed setter by the list's own association name, using the
	 * singular keys from getAssocs. inList and its name must be non-null, because
	 * getAssociationName and equals are called on them.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		throws java.rmi.RemoteException
	{
		// The name is compared exactly and case-sensitively. The first match wins and returns
		// immediately, so at most one setter runs.
		String associationName = inList.getAssociationName();
		 if(associationName.equals("Changes")){
		 	// The single-argument setters are used, so each setter's own rule on the list state
		 	// decides whether this object is marked changed.
		 	this.setChanges(inList);
		 	return;
		 }
		 if(associationName.equals("ComputeLocations")){
		 	this.setComputeLocations(inList);
		 	return;
		 }
		 if(associationName.equals("ConditionActionSets")){
		 	this.setConditionActionSets(inList);
		 	return;
		 }
		 if(associationName.equals("CustomAssociations")){
		 	this.setCustomAssociations(inList);
		 	return;
		 }
		 if(associationName.equals("DeployedComponents")){
		 	this.setDeployedComponents(inList);
		 	return;
		 }
		 if(associationName.equals("FavoritesContainers")){
		 	this.setFavoritesContainers(inList);
		 	return;
		 }
		 if(associationName.equals("Keywords")){
		 	this.setKeywords(inList);
		 	return;
		 }
		 if(associationName.equals("Notes")){
		 	this.setNotes(inList);
		 	return;
		 }
		 if(associationName.equals("Prompts")){
		 	this.setPrompts(inList);
		 	return;
		 }
		 if(associationName.equals("ReferencedObjects")){
		 	this.setReferencedObjects(inList);
		 	return;
		 }
		 if(associationName.equals("SourceCode")){
		 	this.setSourceCodes(inList);
		 	return;
		 }
		 if(associationName.equals("SourceSpecifications")){
		 	this.setSourceSpecifications(inList);
		 	return;
		 }
		 if(associationName.equals("Steps")){
		 	// Goes through setSteps(AssociationList), which may fill the list's association
		 	// metadata and mark this object changed.
		 	this.setSteps(inList);
		 	return;
		 }
		 if(associationName.equals("TargetSpecifications")){
		 	this.setTargetSpecifications(inList);
		 	return;
		 }
		 if(associationName.equals("TargetTransformations")){
		 	this.setTargetTransformations(inList);
		 	return;
		 }
		 if(associationName.equals("TransformationSources")){
		 	this.setTransformationSources(inList);
		 	return;
		 }
		 if(associationName.equals("TSObjectNamespace")){
		 	this.setTSObjectNamespaces(inList);
		 	return;
		 }
		 if(associationName.equals("UsingPrototype")){
		 	this.setUsingPrototypes(inList);
		 	return;
		 }
		 if(associationName.equals("AccessControls")){
		 	this.setAccessControls(inList);
		 	return;
		 }
		 if(associationName.equals("Customizers")){
		 	this.setCustomizers(inList);
		 	return;
		 }
		 if(associationName.equals("Documents")){
		 	this.setDocuments(inList);
		 	return;
		 }
		 if(associationName.equals("Extensions")){
		 	this.setExtensions(inList);
		 	return;
		 }
		 if(associationName.equals("ExternalIdentities")){
		 	this.setExternalIdentities(inList);
		 	return;
		 }
		 if(associationName.equals("Groups")){
		 	this.setGroups(inList);
		 	return;
		 }
		 if(associationName.equals("Implementors")){
		 	this.setImplementors(inList);
		 	return;
		 }
		 if(associationName.equals("Jobs")){
		 	this.setJobs(inList);
		 	return;
		 }
		 if(associationName.equals("LocalizedAttributes")){
		 	this.setLocalizedAttributes(inList);
		 	return;
		 }
		 if(associationName.equals("PrimaryPropertyGroup")){
		 	this.setPrimaryPropertyGroups(inList);
		 	return;
		 }
		 if(associationName.equals("Properties")){
		 	this.setProperties(inList);
		 	return;
		 }
		 if(associationName.equals("PropertySets")){
		 	this.setPropertySets(inList);
		 	return;
		 }
		 if(associationName.equals("ResponsibleParties")){
		 	this.setResponsibleParties(inList);
		 	return;
		 }
		 if(associationName.equals("SourceTransformations")){
		 	this.setSourceTransformations(inList);
		 	return;
		 }
		 if(associationName.equals("SpecSourceTransformations")){
		 	this.setSpecSourceTransformations(inList);
		 	return;
		 }
		 if(associationName.equals("SpecTargetTransformations")){
		 	this.setSpecTargetTransformations(inList);
		 	return;
		 }
		 if(associationName.equals("SubstitutionVariables")){
		 	this.setSubstitutionVariables(inList);
		 	return;
		 }
		 if(associationName.equals("Timestamps")){
		 	this.setTimestamps(inList);
		 	return;
		 }
		 if(associationName.equals("TransformationTargets")){
		 	this.setTransformationTargets(inList);
		 	return;
		 }
		 if(associationName.equals("Trees")){
		 	this.setTrees(inList);
		 	return;
		 }
		 if(associationName.equals("TriggeredEvents")){
		 	this.setTriggeredEvents(inList);
		 	return;
		 }
		 if(associationName.equals("TriggeringEvents")){
		 	this.setTriggeringEvents(inList);
		 	return;
		 }
		 if(associationName.equals("UsedByPrototypes")){
		 	this.setUsedByPrototypes(inList);
		 	return;
		 }
		 if(associationName.equals("Variables")){
		 	this.setVariables(inList);
		 	return;
		 }
		// An unrecognised name, such as the plural "SourceCodes" used by getAssocsWA, only prints
		// this message. The object is left unchanged and no exception is thrown.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		 return ;
	}

	/**
	 * Looks up one association by name through its typed getter with fGoToServer false. For Steps
	 * and Jobs this never contacts the server: it returns the held list, or creates and stores an
	 * empty one if none is held.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName)
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		 if(associationName.equals("Changes")){
		 	return this.getChanges(false);
		 }
		 if(associationName.equals("ComputeLocations")){
		 	return this.getComputeLocations(false);
		 }
		 if(associationName.equals("ConditionActionSets")){
		 	return this.getConditionActionSets(false);
		 }
		 if(associationName.equals("CustomAssociations")){
		 	return this.getCustomAssociations(false);
		 }
		 if(associationName.equals("DeployedComponents")){
		 	return this.getDeployedComponents(false);
		 }
		 if(associationName.equals("FavoritesContainers")){
		 	return this.getFavoritesContainers(false);
		 }
		 if(associationName.equals("Keywords")){
		 	return this.getKeywords(false);
		 }
		 if(associationName.equals("Notes")){
		 	return this.getNotes(false);
		 }
		 if(associationName.equals("Prompts")){
		 	return this.getPrompts(false);
		 }
		 if(associationName.equals("ReferencedObjects")){
		 	return this.getReferencedObjects(false);
		 }
		 if(associationName.equals("SourceCode")){
		 	return this.getSourceCodes(false);
		 }
		 if(associationName.equals("SourceSpecifications")){
		 	return this.getSourceSpecifications(false);
		 }
		 if(associationName.equals("Steps")){
		 	return this.getSteps(false);
		 }
		 if(associationName.equals("TargetSpecifications")){
		 	return this.getTargetSpecifications(false);
		 }
		 if(associationName.equals("TargetTransformations")){
		 	return this.getTargetTransformations(false);
		 }
		 if(associationName.equals("TransformationSources")){
		 	return this.getTransformationSources(false);
		 }
		 if(associationName.equals("TSObjectNamespace")){
		 	return this.getTSObjectNamespaces(false);
		 }
		 if(associationName.equals("UsingPrototype")){
		 	return this.getUsingPrototypes(false);
		 }
		 if(associationName.equals("AccessControls")){
		 	return this.getAccessControls(false);
		 }
		 if(associationName.equals("Customizers")){
		 	return this.getCustomizers(false);
		 }
		 if(associationName.equals("Documents")){
		 	return this.getDocuments(false);
		 }
		 if(associationName.equals("Extensions")){
		 	return this.getExtensions(false);
		 }
		 if(associationName.equals("ExternalIdentities")){
		 	return this.getExternalIdentities(false);
		 }
		 if(associationName.equals("Groups")){
		 	return this.getGroups(false);
		 }
		 if(associationName.equals("Implementors")){
		 	return this.getImplementors(false);
		 }
		 if(associationName.equals("Jobs")){
		 	return this.getJobs(false);
		 }
		 if(associationName.equals("LocalizedAttributes")){
		 	return this.getLocalizedAttributes(false);
		 }
		 if(associationName.equals("PrimaryPropertyGroup")){
		 	return this.getPrimaryPropertyGroups(false);
		 }
		 if(associationName.equals("Properties")){
		 	return this.getProperties(false);
		 }
		 if(associationName.equals("PropertySets")){
		 	return this.getPropertySets(false);
		 }
		 if(associationName.equals("ResponsibleParties")){
		 	return this.getResponsibleParties(false);
		 }
		 if(associationName.equals("SourceTransformations")){
		 	return this.getSourceTransformations(false);
		 }
		 if(associationName.equals("SpecSourceTransformations")){
		 	return this.getSpecSourceTransformations(false);
		 }
		 if(associationName.equals("SpecTargetTransformations")){
		 	return this.getSpecTargetTransformations(false);
		 }
		 if(associationName.equals("SubstitutionVariables")){
		 	return this.getSubstitutionVariables(false);
		 }
		 if(associationName.equals("Timestamps")){
		 	return this.getTimestamps(false);
		 }
		 if(associationName.equals("TransformationTargets")){
		 	return this.getTransformationTargets(false);
		 }
		 if(associationName.equals("Trees")){
		 	return this.getTrees(false);
		 }
		 if(associationName.equals("TriggeredEvents")){
		 	return this.getTriggeredEvents(false);
		 }
		 if(associationName.equals("TriggeringEvents")){
		 	return this.getTriggeringEvents(false);
		 }
		 if(associationName.equals("UsedByPrototypes")){
		 	return this.getUsedByPrototypes(false);
		 }
		 if(associationName.equals("Variables")){
		 	return this.getVariables(false);
		 }
		// An unknown name prints this error and returns null, so callers must handle a null
		// result.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		 return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by the plural field names: SourceCodes,
	 * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those four keys are not
	 * accepted by setMdObjectAssociation or getMdObjectAssociation, so feeding them back to either
	 * method hits the error branch.
	 */
	public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException
	{
		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("Steps", Steps);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Jobs", Jobs);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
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
	 * Returns Steps, loading it on first use. When the held list asks to go back to the server, it
	 * refetches and merges the server contents into the held list. Local additions are kept and
	 * locally deleted items are not brought back. The same list object stays in the field across a
	 * refresh.
	 */
	public AssociationList getSteps() 
		throws java.rmi.RemoteException, MdException
	{
		if (Steps == null)
		{
			// First access fetches the association with type "Steps-Activities", role "Steps",
			// pred flag true, properties "0*0*00" and this as parent.
			Steps = this.getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);
		}
		else
		{
			// A list that is already loaded is reused as-is unless it reports that it must be
			// refreshed from the server.
			if ( Steps.isGoToServerForAssoc())
			{
				// The held list is kept aside because it may carry unsaved local additions and
				// deletions that a plain replacement would lose.
				AssociationList tempList = Steps;
				Steps = this.getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);
				// Walks the fresh list backwards and inserts each item at index 0, so the server
				// items end up at the front in server order. For example, held [B, X] and server
				// [A, B]: B moves to the front giving [B, X], then A is inserted giving [A, B, X].
				for(int i = Steps.size()-1;i >= 0;i--)
				{
					CMetadata lObject = (CMetadata)Steps.get(i);
					// Items already held are removed and reinserted at the front, so a held item
					// appears once, in its server position.
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0,false);
					}
					else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					{
						// A server item missing locally is added unless its FQID is in the held
						// list's deleted items, so a local deletion survives the refresh.
						tempList.insertElementAt(lObject,0,false);
					}
				}
				// The merged list is the original held object, so any other reference to it sees
				// the merged contents. Items that exist only locally stay after the server items.
				Steps = tempList;
				Steps.resetState(32);
			}
		}

		// Lists without an association type get this association's metadata filled in before they
		// are returned.
		if(Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}
		return Steps;
	}


	/**
	 * Same lazy load and merge as getSteps, but with type "JobActivities-Jobs", role "Jobs" and
	 * pred flag false.
	 */
	public AssociationList getJobs() 
		throws java.rmi.RemoteException, MdException
	{
		if (Jobs == null)
		{
			Jobs = this.getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);
		}
		else
		{
			if ( Jobs.isGoToServerForAssoc())
			{
				AssociationList tempList = Jobs;
				// Refetch replaces the field only briefly; after the loop the field points back to
				// the held list with server items merged in.
				Jobs = this.getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);
				for(int i = Jobs.size()-1;i >= 0;i--)
				{
					CMetadata lObject = (CMetadata)Jobs.get(i);
					if(tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0,false);
					}
					else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					{
						tempList.insertElementAt(lObject,0,false);
					}
				}
				Jobs = tempList;
				Jobs.resetState(32);
			}
		}

		if(Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
		}
		return Jobs;
	}


	/**
	 * With fGoToServer true, the held Steps list is always replaced by a fresh server list,
	 * without the merge done by getSteps(), so unsaved local changes in the old list are dropped
	 * from the field. With false, the server is never contacted: the held list is returned, or an
	 * empty list with the same metadata is created when none exists.
	 */
	public AssociationList getSteps(boolean fGoToServer) 
		throws java.rmi.RemoteException, MdException
	{
		if (fGoToServer)
		{
			Steps = this.getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);
		}
		else
		{
			if (Steps == null)
			{
				// Creates an empty list with the association type, role, pred flag, properties and
				// parent that the server fetch would use.
				Steps = new AssociationList("Steps-Activities","Steps",true,"0*0*00",this);
			}
		}

		if(Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}

		return Steps;
	}


	/**
	 * Same as getSteps(boolean) for Jobs, using type "JobActivities-Jobs" and pred flag false.
	 */
	public AssociationList getJobs(boolean fGoToServer) 
		throws java.rmi.RemoteException, MdException
	{
		if (fGoToServer)
		{
			Jobs = this.getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);
		}
		else
		{
			if (Jobs == null)
			{
				Jobs = new AssociationList("JobActivities-Jobs","Jobs",false,"0*0*00",this);
			}
		}

		if(Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
		}

		return Jobs;
	}


	/**
	 * Assigns Steps. Passing null clears the field and changes no state. A list without an
	 * association type gets the Steps metadata, and its opposite side is updated. This object is
	 * marked changed only when the list's state has bit 1 clear and is not 0. For example, 32
	 * marks it, while 33 or 0 do not.
	 */
	public void setSteps(AssociationList list) 
		throws java.rmi.RemoteException
	{
		Steps = list;
		if(Steps != null)
		{
			if(Steps.getAssociationType() == null)
			{
				Steps.setAssociationType("Steps-Activities");
				Steps.setIsPredAssoc(true);
				Steps.setParent(this);
				Steps.setProperties("0*0*00");
				// The opposite side is updated only when the metadata is filled in here. A list
				// that arrives with a type already set skips this step.
				Steps.updateOppositeSideAssn();
			}

			if(((Steps.getState() & 1) > 0) || (Steps.getState() == 0))
			{
				// do nothing
			}
			else
			{
				// Marks this object with state 1 and records it in the change list.
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}


	/**
	 * Assigns Steps and sets the list's own state to the given value. Here, any state other than
	 * exactly 1 marks this object changed, including 0, which the single-argument setSteps
	 * ignores. This happens even when list is null.
	 */
	public void setSteps(AssociationList list, int state) 
		throws java.rmi.RemoteException
	{
		Steps = list;
		if(Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
			Steps.updateOppositeSideAssn();
		}

		// Only the parameter is tested, not the list's current state, because the list is
		// overwritten with this state just below.
		if(state == 1)
		{
			// do nothing
		}
		else
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// Runs after the change decision, so the list state set here never affects whether this
		// object was marked.
		if(Steps != null){
			Steps.setState(state);
		}
	}


	/**
	 * Assigns Jobs with the same rules as setSteps(AssociationList): metadata and the opposite
	 * side are filled when the type is missing, and this object is marked only when the list's
	 * state is nonzero with bit 1 clear.
	 */
	public void setJobs(AssociationList list) 
		throws java.rmi.RemoteException
	{
		Jobs = list;
		if(Jobs != null)
		{
			if(Jobs.getAssociationType() == null)
			{
				Jobs.setAssociationType("JobActivities-Jobs");
				Jobs.setIsPredAssoc(false);
				Jobs.setParent(this);
				Jobs.setProperties("0*0*00");
				Jobs.updateOppositeSideAssn();
			}

			if(((Jobs.getState() & 1) > 0) || (Jobs.getState() == 0))
			{
				// do nothing
			}
			else
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}


	/**
	 * Assigns Jobs and forces the list's state to the given value. Any state other than exactly 1,
	 * including 0 and a null list, marks this object changed and adds it to the change list.
	 */
	public void setJobs(AssociationList list, int state) 
		throws java.rmi.RemoteException
	{
		Jobs = list;
		if(Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
			Jobs.updateOppositeSideAssn();
		}

		if(state == 1)
		{
			// do nothing
		}
		else
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(Jobs != null){
			Jobs.setState(state);
		}
	}


}
