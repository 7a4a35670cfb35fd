/*
 * Holds the attribute and association state of one abstract-job metadata object, extending the
 * transformation object with a JobActivities association. Attribute values leave through the maps
 * built by getAttrs, getUpdatedAttrs and getAttrsStates, and come back through setAttrs, where
 * each value carries its own per-attribute state; a state of exactly 1 is what getUpdatedAttrs
 * filters on. Associations are exposed by name through getAssocs, getPopulatedAssocs and
 * getAssocsWA, and string names are routed to the typed getters and setters by
 * setMdObjectAssociation and getMdObjectAssociation. The JobActivities list is fetched lazily
 * through getAssociatedObjects, merged with local edits when the list reports
 * isGoToServerForAssoc, and replacing it sets this object's state to 1 and calls
 * addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractJob;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;

/**
 * AbstractJob class.  This class is used to store state information about 
 * a particular object for the CORE:abstractJob type object.
 */


public class AbstractJobImpl extends TransformationImpl implements AbstractJob {

	/**
	 * Stays null until a getter loads or creates it or a setter assigns it; every accessor below
	 * checks for null first, and getPopulatedAssocs uses that null to leave the entry out.
	 */
	protected AssociationList JobActivities;
	
	/**
	 * Does no setup of its own; JobActivities stays null until one of the getters or setters below
	 * fills it.
	 */
	public AbstractJobImpl() throws RemoteException {

	}



	/**
	 * Adds no required objects beyond those the transformation superclass registers.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * The superclass entries are added first, then "JobActivities", matching the
	 * setIsPredAssoc(true) flag that every JobActivities accessor puts on the list.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("JobActivities");
	}

	/**
	 * The superclass state is reset before this object's own state is set to 0, so the final state
	 * of this object is 0 whatever the superclass left.
	 */
	public void resetStates()
		throws RemoteException {
		super.resetStates();
		// A list that was never loaded or set has nothing to reset, so the null case is skipped
		// rather than creating an empty list here.
		if (JobActivities != null)
			JobActivities.resetState(1, true);
		setState(0);
	}

	public java.util.Map<java.lang.String, java.lang.String>
		getAttrs()	throws RemoteException
	{
		// Builds a full snapshot of every attribute, including Id and the two metadata timestamps
		// that getUpdatedAttrs leaves out.
		java.util.Map<java.lang.String, java.lang.String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double.toString always writes a decimal point, so a UsageVersion of 1 reaches the map as
		// "1.0", not "1".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// Booleans are turned into strings by Converter, so their text form is whatever
		// Converter.toString produces, both here and in getUpdatedAttrs.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	public void setAttrs(java.util.Map<java.lang.String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap)
			throws RemoteException
	{

		// Each key is looked up on its own; a missing key leaves that attribute untouched, so a
		// map holding only "Desc" changes only the description. The state stored in the
		// MdObjectAttribute is handed to the setter along with the value rather than being decided
		// here.
		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(),name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		// Id is accepted here even though getUpdatedAttrs never reports it and getAttrsStates
		// always reports its state as 2.
		if(id != null)
			setId(id.getAttributeValue(),id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if(PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if(IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
		if(IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(),IsActiveAttr.getAttributeState());
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
		// TransformRole is the one attribute in this list not shared with the base metadata
		// fields; it is set the same way through its value and state.
		if(TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(),TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
		if(IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	public java.util.Map<java.lang.String, java.lang.String>
		getUpdatedAttrs() throws RemoteException
	{
		// Only attributes whose state field equals exactly 1 are copied. For example, with
		// m_strDescState 1 and every other state 0, the map holds only "Desc".
		java.util.Map<java.lang.String, java.lang.String> attribute_map = MapPool.getMap();
		// Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
		// appear in the map whatever their state.
		if(m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if(m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1) 
			attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1) 
			attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is rendered with Double.toString, the same form getAttrs uses, so both maps
		// give the same text for the same value.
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
		return attribute_map;
	}

	public java.util.Map<java.lang.String, java.lang.Integer>
		getAttrsStates() throws RemoteException
	{
		// Returns a state for every key getAttrs writes, so the two maps always have the same set
		// of keys.
		java.util.Map<java.lang.String, java.lang.Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is the constant 2 rather than a field value, so setId's state argument never
		// shows up in this map.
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
		return attribute_map;
	}

	public java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList>
		getAssocs() throws RemoteException
	{
		// Puts every association in the map, including ones whose field is still null. Only
		// JobActivities is declared in this class; the other fields come from the superclass
		// chain.
		java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("JobActivities", JobActivities);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// The key is the singular "SourceCode" while the field is SourceCodes;
		// setMdObjectAssociation and getMdObjectAssociation match on these same singular keys, as
		// do TSObjectNamespace, UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup.
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompt", AssociatedPrompts);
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

	public java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList>
		getPopulatedAssocs() throws RemoteException
	{
		// Same keys as getAssocs, but a field that is still null is left out, so this map holds
		// only the associations already loaded or set on this object.
		java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList> association_map = MapPool.getMap();
		if(Changes != null)
			association_map.put("Changes", Changes);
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
		// JobActivities appears here only after a getter or setter has filled it;
		// getJobActivities(false) is enough, since it creates an empty list when the field is
		// null.
		if(JobActivities != null)
			association_map.put("JobActivities", JobActivities);
		if(Keywords != null)
			association_map.put("Keywords", Keywords);
		if(Notes != null)
			association_map.put("Notes", Notes);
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

	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException
	{
		// A null inList fails at this call, since the name is read from the list itself; the list
		// must carry its association name before it is routed.
		String associationName = inList.getAssociationName();
		
		// Names are matched by exact, case-sensitive equals against the getAssocs key spelling, so
		// "SourceCode" reaches setSourceCodes while the getAssocsWA key "SourceCodes" falls
		// through to the error branch. An unmatched name only prints a message through the factory
		// util and changes no field.
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("ComputeLocations"))
			setComputeLocations(inList);
		else if (associationName.equals("ConditionActionSets"))
			setConditionActionSets(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("JobActivities"))
			setJobActivities(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("SourceCode"))
			setSourceCodes(inList);
		else if (associationName.equals("SourceSpecifications"))
			setSourceSpecifications(inList);
		else if (associationName.equals("TargetSpecifications"))
			setTargetSpecifications(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TransformationSources"))
			setTransformationSources(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AssociatedPrompt"))
			setAssociatedPrompts(inList);
		else if (associationName.equals("Customizers"))
			setCustomizers(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Steps"))
			setSteps(inList);
		else if (associationName.equals("SubstitutionVariables"))
			setSubstitutionVariables(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("TransformationTargets"))
			setTransformationTargets(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("TriggeredEvents"))
			setTriggeredEvents(inList);
		else if (associationName.equals("TriggeringEvents"))
			setTriggeringEvents(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else 
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	public AssociationList getMdObjectAssociation(java.lang.String associationName)
				throws RemoteException, MdException
	{
		// Every branch passes false, so the getter returns the list already held or, for
		// JobActivities, a new empty list; the server is not queried by this dispatch even when
		// isGoToServerForAssoc is set on the list.
		if(associationName.equals("Changes"))
			return getChanges(false);
		else if(associationName.equals("ComputeLocations"))
			return getComputeLocations(false);
		else if(associationName.equals("ConditionActionSets"))
			return getConditionActionSets(false);
		else if(associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if(associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if(associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if(associationName.equals("JobActivities"))
			return getJobActivities(false);
		else if(associationName.equals("Keywords"))
			return getKeywords(false);
		else if(associationName.equals("Notes"))
			return getNotes(false);
		else if(associationName.equals("Prompts"))
			return getPrompts(false);
		else if(associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if(associationName.equals("SourceCode"))
			return getSourceCodes(false);
		else if(associationName.equals("SourceSpecifications"))
			return getSourceSpecifications(false);
		else if(associationName.equals("TargetSpecifications"))
			return getTargetSpecifications(false);
		else if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if(associationName.equals("TransformationSources"))
			return getTransformationSources(false);
		else if(associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if(associationName.equals("AssociatedPrompt"))
			return getAssociatedPrompts(false);
		else if(associationName.equals("Customizers"))
			return getCustomizers(false);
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
		else if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if(associationName.equals("Steps"))
			return getSteps(false);
		else if(associationName.equals("SubstitutionVariables"))
			return getSubstitutionVariables(false);
		else if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if(associationName.equals("TransformationTargets"))
			return getTransformationTargets(false);
		else if(associationName.equals("Trees"))
			return getTrees(false);
		else if(associationName.equals("TriggeredEvents"))
			return getTriggeredEvents(false);
		else if(associationName.equals("TriggeringEvents"))
			return getTriggeringEvents(false);
		else if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if(associationName.equals("Variables"))
			return getVariables(false);
		else 
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Reached only for an unmatched name, after the error message is printed; callers get null
		// rather than an exception, so they must check the result.
		return null;
	}

	public java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList>
		getAssocsWA()	throws RemoteException
	{
		// Holds the same association fields as getAssocs but keyed by the field spelling, so it
		// can be used only with code that expects these key names.
		java.util.Map<java.lang.String, com.ralnoro.metadata.remote.AssociationList>
				association_map = MapPool.getMap();
		
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("JobActivities", JobActivities);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// The keys from here on follow the field names ("SourceCodes", "TSObjectNamespaces",
		// "UsingPrototypes", "AssociatedPrompts", "PrimaryPropertyGroups"), unlike getAssocs; a
		// new association must be added to both maps with the matching spelling for each.
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompts", AssociatedPrompts);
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
	 * Returns the cached list unless it is null or reports isGoToServerForAssoc; in the second
	 * case the server copy is merged into the local list instead of replacing it.
	 */
	public AssociationList getJobActivities() throws RemoteException, MdException {
		AssociationList tempList = null;
		if (JobActivities == null) {
			// First access fetches from the server using the association type
			// "JobActivities-Jobs", the pred flag true, the properties string and this object as
			// parent, the same arguments the other accessors use.
			JobActivities = getAssociatedObjects("JobActivities-Jobs",
					"JobActivities", true, "0*0*00", this);
		} else if (JobActivities.isGoToServerForAssoc() ){
			CMetadata lObject;
			// The current list is kept so its local additions and recorded deletions survive the
			// refetch; the server result is only read from, not kept.
			tempList = JobActivities;
			JobActivities = getAssociatedObjects("JobActivities-Jobs",
					"JobActivities", true, "0*0*00", this);
			// merge the server's objects into the local list, skipping ones deleted locally
			for  (int i = JobActivities.size() - 1; i >= 0; i--){
				lObject = (CMetadata) JobActivities.get(i);
				// The loop walks the server list from the end and inserts at index 0, so server
				// objects end up at the front in server order and local-only objects after them.
				// Server [A,B,C] with local [B,X]: C gives [C,B,X], B is moved to give [B,C,X], A
				// gives [A,B,C,X].
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Deletions are matched by FQID; a null deleted-items list means nothing was
					// deleted locally. With A's FQID among the deleted items, the example above
					// ends as [B,C,X].
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The field is pointed back at the original local list object, so anyone already
			// holding that list sees the merged contents.
			JobActivities = tempList;
			// The merged list gets resetState(32) only on this refetch path; the first-load path
			// returns the server list without this call.
			JobActivities.resetState(32);
		}
		// Fills in the type, pred flag, parent and properties only when the list's type is still
		// null, so a list that already carries these is not overwritten.
		if ((JobActivities != null) && (JobActivities.getAssociationType() == null)) {
			JobActivities.setAssociationType("JobActivities-Jobs");
			JobActivities.setIsPredAssoc(true);
			JobActivities.setParent(this);
			JobActivities.setProperties("0*0*00");
		}
		return JobActivities;
	}

	public AssociationList getJobActivities(boolean fGoToServer)
			throws RemoteException, MdException {
		// With fGoToServer true the server result replaces the field outright, with no merge, so
		// local additions and deletions held in the old list are not carried over.
		if (fGoToServer) {
			JobActivities = getAssociatedObjects("JobActivities-Jobs",
					"JobActivities", true, "0*0*00", this);
		} else if (JobActivities == null) {
			// With the flag false and no list yet, an empty list is built locally with the same
			// arguments, so this path never contacts the server and never returns null.
			com.ralnoro.metadata.remote.AssociationList tempList = new com.ralnoro.metadata.remote.AssociationList(
					"JobActivities-Jobs", "JobActivities", true, "0*0*00",
					this);
			JobActivities = tempList;
		}

		if ((JobActivities != null) && (JobActivities.getAssociationType() == null)) {
			JobActivities.setAssociationType("JobActivities-Jobs");
			JobActivities.setIsPredAssoc(true);
			JobActivities.setParent(this);
			JobActivities.setProperties("0*0*00");
		}
		return JobActivities;
	}

	public void setJobActivities(AssociationList list) throws RemoteException {
		// The cast leaves the reference as it is; a null list clears the field and then skips
		// everything below, leaving this object's state unchanged.
		JobActivities = (AssociationList) list;
		if (JobActivities != null) {
			if (JobActivities.getAssociationType() == null) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
				// updateOppositeSideAssn runs only for a list whose type was still null, so
				// assigning a list that already has its type does not update the other side again.
				JobActivities.updateOppositeSideAssn();
			}
			// an update is needed unless the list is already updated or idle
			if (((JobActivities.getState() & 1) <= 0) &&
				(JobActivities.getState() != 0)) {
				// The list state is tested as a bit mask. State 32 gives 32 & 1 = 0 and is
				// nonzero, so this object gets state 1 and joins the change list; states 1 or 33
				// have bit 1 set and state 0 fails the second test, so both leave this object
				// alone.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setJobActivities(AssociationList list, int state)
			throws RemoteException {
		// Unlike the one-argument setter, the caller decides the list's state, and the owner's
		// change tracking depends on that argument rather than on the list's current state.
		JobActivities = (AssociationList) list;
		if (JobActivities != null && JobActivities.getAssociationType() == null) {
			JobActivities.setAssociationType("JobActivities-Jobs");
			JobActivities.setIsPredAssoc(true);
			JobActivities.setParent(this);
			JobActivities.setProperties("0*0*00");
			JobActivities.updateOppositeSideAssn();
		}
		// Any state other than 1, including 0, sets this object's state to 1 and adds it to the
		// change list, even when the list itself is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (JobActivities != null) {
			// The list state is written last, after the type setup and updateOppositeSideAssn, so
			// the value passed in is the state the list is left with at the end of this method.
			JobActivities.setState(state);
		}
	}
}
