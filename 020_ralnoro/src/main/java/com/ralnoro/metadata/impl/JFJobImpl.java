/*
 * Metadata job object that adds one association, the AssociatedJobs list, to the attributes and
 * associations it inherits from AbstractJobImpl, and exposes all of them through name-keyed maps
 * and string dispatch. Attribute values come in through setAttrs as MdObjectAttribute value/state
 * pairs and go out through getAttrs, getUpdatedAttrs and getAttrsStates as maps taken from
 * MapPool. Associations are read and written by name through getMdObjectAssociation and
 * setMdObjectAssociation, which route to per-association getters and setters such as the
 * AssociatedJobs ones defined here. AssociatedJobs is loaded lazily and merged with local edits
 * when its go-to-server flag is set. Its setters mark this object with state 1 and add it to the
 * change list under the conditions each one checks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.JFJob;
import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Only AssociatedJobs is declared here; every other association and attribute field named in the
 * maps below is inherited. Adding an association therefore means updating getAssocs,
 * getPopulatedAssocs, getAssocsWA and both dispatch methods together, keeping their key names
 * consistent.
 */
public class JFJobImpl extends AbstractJobImpl implements JFJob {

	/** Association Name=AssociatedJobs */
	protected AssociationList	AssociatedJobs;

	/**
	 * Adds nothing beyond the parent's required objects; AssociatedJobs is not created here and
	 * stays null until a getter or setter fills it.
	 */
	public void initializeRequiredObjects() {

		super.initializeRequiredObjects();
	}

	/**
	 * Only defers to the parent; nothing predecessor-related is set up at this level, and wherever
	 * AssociatedJobs is stamped it gets setIsPredAssoc(false).
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Resets the state of the object and of its AssociatedJobs association.
	 */
	public void resetStates() {

		// The parent's reset runs first, then the AssociatedJobs list, and setState(0) comes last,
		// so this object's own state ends at 0 after both list resets.
		super.resetStates();

		if (AssociatedJobs != null) {
			// Guarded so that a list that was never loaded stays null instead of being created
			// just to be reset.
			AssociatedJobs.resetState(1, true);
		}

		setState(0);
	}

	/**
	 *
	 * @return Map of Attributes
	 */
	public Map getAttrs() {

		// All twelve attributes are written whatever their state, unlike getUpdatedAttrs; the "Id"
		// key is filled from m_strFQID, so the key name does not match the field name.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is written as text through Double.toString, so a value of 2 appears as
		// "2.0"; the two boolean flags, IsActive and IsUserDefined, go through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * @param <code>Map</code> of <code>MDObjAttrs</code> object
	 */
	public void setAttrs(Map attrMap) {

		// Each of the twelve keys is looked up on its own; a missing key leaves that field
		// untouched, so a map holding only "Desc" changes only the description. Present values
		// must be MdObjectAttribute instances, otherwise the cast throws ClassCastException.
		MdObjectAttribute name;
		name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			// The value and its recorded state are passed together to the setter, the same pairing
			// that getAttrsStates reports key by key.
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc;
		desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id;
		id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			// Id can be set here even though getUpdatedAttrs never reports it and getAttrsStates
			// always reports its state as the fixed value 2.
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute MetadataCreatedAttr;
		MetadataCreatedAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (MetadataCreatedAttr != null) {
			setMetadataCreated(MetadataCreatedAttr.getAttributeValue(), MetadataCreatedAttr.getAttributeState());
		}
		MetadataCreatedAttr = null;
		MdObjectAttribute MetadataUpdatedAttr;
		MetadataUpdatedAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (MetadataUpdatedAttr != null) {
			setMetadataUpdated(MetadataUpdatedAttr.getAttributeValue(), MetadataUpdatedAttr.getAttributeState());
		}
		MetadataUpdatedAttr = null;
		MdObjectAttribute LockedByAttr;
		LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr;
		ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr;
		UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			// The value is handed to setUsageVersion unchanged; getAttrs later writes the stored
			// number back out through Double.toString.
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr;
		PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsActiveAttr;
		IsActiveAttr = (MdObjectAttribute) attrMap.get("IsActive");
		if (IsActiveAttr != null) {
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		}
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr;
		TransformRoleAttr = (MdObjectAttribute) attrMap.get("TransformRole");
		if (TransformRoleAttr != null) {
			setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		}
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr;
		IsUserDefinedAttr = (MdObjectAttribute) attrMap.get("IsUserDefined");
		if (IsUserDefinedAttr != null) {
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		}
		IsUserDefinedAttr = null;
	}

	/**
	 * Only returns updated attributes (attributes whose state is 1)
	 *
	 * @return <code>Map</code> of updated attributes
	 */
	public Map getUpdatedAttrs() {

		// Only nine attributes are checked; Id, MetadataCreated and MetadataUpdated are never
		// included, even when their state is 1. Example: with only m_strDescState and
		// IsActiveState equal to 1, the map holds just "Desc" and "IsActive".
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			// Same text conversion as in getAttrs, so a changed UsageVersion of 3 is reported as
			// "3.0".
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsActiveState == 1) {
			attribute_map.put("IsActive", Converter.toString(IsActive));
		}
		if (TransformRoleState == 1) {
			attribute_map.put("TransformRole", TransformRole);
		}
		if (IsUserDefinedState == 1) {
			attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		}
		return attribute_map;
	}

	/**
	 * Returns state of attributes
	 */
	public Map getAttrsStates() {

		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		// Every key written by getAttrs appears here too, so the value map and the state map can
		// be walked side by side; each state is boxed through Converter.toInteger.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports the constant 2 rather than a stored state field, so its reported state never
		// changes.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		return attribute_map;
	}

	/**
	 * Returns map of associations defined for this class. This should contian ALL possible associations, and thus is not used for "discovery" on updates. See
	 * getPopulatedAssocs for returning populated assocations
	 *
	 * @return <code>Map</code> of <code>String</code> names to <code>AssociatedList</code> objects
	 */
	public Map getAssocs() {

		// Keys are association names, which for six lists differ from the field names: SourceCode,
		// TSObjectNamespace, UsingPrototype, AssociatedJob, AssociatedPrompt and
		// PrimaryPropertyGroup are singular. These are the names both dispatch methods accept. All
		// 43 fields are passed to put as they stand, so lists never loaded are put as null.
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("JobActivities", JobActivities);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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
		association_map.put("AssociatedJob", AssociatedJobs);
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

	/**
	 * Returns a map of current populated associations on the object
	 *
	 * @return <code>Map</code> of <code>String</code> association names to <code>AssociatedList</code> objects
	 */
	public Map getPopulatedAssocs() {
		// Same 43 keys as getAssocs, but a list goes in only when its field is non-null; the check
		// is on null, not size, so a created but empty list is still included.
		MapPool.instance();
		Map association_map = MapPool.getMap();
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (ComputeLocations != null) {
			association_map.put("ComputeLocations", ComputeLocations);
		}
		if (ConditionActionSets != null) {
			association_map.put("ConditionActionSets", ConditionActionSets);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (JobActivities != null) {
			association_map.put("JobActivities", JobActivities);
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
		if (SourceCodes != null) {
			association_map.put("SourceCode", SourceCodes);
		}
		if (SourceSpecifications != null) {
			association_map.put("SourceSpecifications", SourceSpecifications);
		}
		if (TargetSpecifications != null) {
			association_map.put("TargetSpecifications", TargetSpecifications);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TransformationSources != null) {
			association_map.put("TransformationSources", TransformationSources);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if (AssociatedJobs != null) {
			association_map.put("AssociatedJob", AssociatedJobs);
		}
		if (AssociatedPrompts != null) {
			association_map.put("AssociatedPrompt", AssociatedPrompts);
		}
		if (Customizers != null) {
			association_map.put("Customizers", Customizers);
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
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Steps != null) {
			association_map.put("Steps", Steps);
		}
		if (SubstitutionVariables != null) {
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (TransformationTargets != null) {
			association_map.put("TransformationTargets", TransformationTargets);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
		}
		if (TriggeredEvents != null) {
			association_map.put("TriggeredEvents", TriggeredEvents);
		}
		if (TriggeringEvents != null) {
			association_map.put("TriggeringEvents", TriggeringEvents);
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
	 * Assigns an association to the metadata object.
	 *
	 * @param inList
	 *            An <code>AssociationList</code> object with the objects to be associated
	 *
	 */
	public void setMdObjectAssociation(AssociationList inList) {

		// Dispatch is on the list's own association name, so a list must carry the
		// association-name form, for example "AssociatedJob" rather than "AssociatedJobs", to be
		// routed. A null name throws NullPointerException at the first equals call.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if (associationName.equals("ComputeLocations")) {
			setComputeLocations(inList);
			return;
		}
		if (associationName.equals("ConditionActionSets")) {
			setConditionActionSets(inList);
			return;
		}
		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		}
		if (associationName.equals("JobActivities")) {
			setJobActivities(inList);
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
		if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("SourceCode")) {
			setSourceCodes(inList);
			return;
		}
		if (associationName.equals("SourceSpecifications")) {
			setSourceSpecifications(inList);
			return;
		}
		if (associationName.equals("TargetSpecifications")) {
			setTargetSpecifications(inList);
			return;
		}
		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TransformationSources")) {
			setTransformationSources(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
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
		if (associationName.equals("AssociatedJob")) {
			// Routes to the one-argument setter, so its state check decides whether this object is
			// marked changed.
			setAssociatedJobs(inList);
			return;
		}
		if (associationName.equals("AssociatedPrompt")) {
			setAssociatedPrompts(inList);
			return;
		}
		if (associationName.equals("Customizers")) {
			setCustomizers(inList);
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
		if (associationName.equals("Steps")) {
			setSteps(inList);
			return;
		}
		if (associationName.equals("SubstitutionVariables")) {
			setSubstitutionVariables(inList);
			return;
		}
		if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("TransformationTargets")) {
			setTransformationTargets(inList);
			return;
		}
		if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}
		if (associationName.equals("TriggeredEvents")) {
			setTriggeredEvents(inList);
			return;
		}
		if (associationName.equals("TriggeringEvents")) {
			setTriggeringEvents(inList);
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

		// An unmatched name is only logged; the list is not stored anywhere and no exception
		// reaches the caller.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Returns an association for the metadata object.
	 *
	 * @return An <code>AssociationList</code> object requested
	 *
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {

		// Each branch passes false to its getter; for AssociatedJobs that returns the current
		// list, or a freshly created empty one, without calling getAssociatedObjects.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		if (associationName.equals("ComputeLocations")) {
			return getComputeLocations(false);
		}
		if (associationName.equals("ConditionActionSets")) {
			return getConditionActionSets(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		if (associationName.equals("JobActivities")) {
			return getJobActivities(false);
		}
		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return getNotes(false);
		}
		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		if (associationName.equals("SourceCode")) {
			return getSourceCodes(false);
		}
		if (associationName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		}
		if (associationName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (associationName.equals("TransformationSources")) {
			return getTransformationSources(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (associationName.equals("AssociatedJob")) {
			return getAssociatedJobs(false);
		}
		if (associationName.equals("AssociatedPrompt")) {
			return getAssociatedPrompts(false);
		}
		if (associationName.equals("Customizers")) {
			return getCustomizers(false);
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
		if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Steps")) {
			return getSteps(false);
		}
		if (associationName.equals("SubstitutionVariables")) {
			return getSubstitutionVariables(false);
		}
		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (associationName.equals("TransformationTargets")) {
			return getTransformationTargets(false);
		}
		if (associationName.equals("Trees")) {
			return getTrees(false);
		}
		if (associationName.equals("TriggeredEvents")) {
			return getTriggeredEvents(false);
		}
		if (associationName.equals("TriggeringEvents")) {
			return getTriggeringEvents(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables")) {
			return getVariables(false);
		}

		// An unknown name is logged and answered with null, so callers must check the result
		// before using it.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Returns map of all associations, keyed by their list names.
	 */
	public Map getAssocsWA() {

		// Same 43 lists as getAssocs, but keyed by Java field name, so the six singular keys there
		// appear here in plural form, for example "AssociatedJobs" instead of "AssociatedJob".
		// These keys are not the names setMdObjectAssociation or getMdObjectAssociation recognise.
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("JobActivities", JobActivities);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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
		association_map.put("AssociatedJobs", AssociatedJobs);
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
	 * Returns the AssociationList of AssociatedJobs. The AssociationList is just like a java.util.List, but there are methods to do special things for dealing with
	 * this association.
	 *
	 * @return An <code>AssociationList</code> containing AssociatedJob.
	 * @throws MdException
	 */
	public AssociationList getAssociatedJobs() throws MdException {

		// First access reads the list through getAssociatedObjects with the same type, name and
		// properties strings that every AssociatedJobs path in this class uses.
		if (AssociatedJobs == null) {
			AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
		} else if (AssociatedJobs.isGoToServerForAssoc()) {
			/*
			 * if the GoToServer flag is set for the association, then go get it and refresh the internal list
			 */
			AssociationList tempList = AssociatedJobs;
			// A fresh copy is fetched and then merged into the old list object; at the end the
			// field points back at that original instance, so references callers already hold stay
			// current.
			AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
			// Walking the server list backwards while inserting each item at index 0 leaves server
			// items at the front in server order, with local-only items after them. Example:
			// server [A,B,C], local [B,X]: C gives [C,B,X], B is moved to give [B,C,X], A gives
			// [A,B,C,X].
			for (int i = AssociatedJobs.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedJobs.get(i);
				// An object already held locally is moved to the front rather than inserted a
				// second time.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					// Reached only when the object's FQID is not in the deleted-items list (or
					// that list is null), so a local deletion not yet saved is not undone by the
					// refresh.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedJobs = tempList;
			// The reset runs after the loop, so it covers both the moved and the newly inserted
			// items.
			AssociatedJobs.resetState(32);
		}
		// A list without an association type gets this association's type, non-predecessor flag,
		// parent and properties; a list that already has a type is left as it is.
		if ( (AssociatedJobs != null) && (AssociatedJobs.getAssociationType() == null)) {
			AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
			AssociatedJobs.setIsPredAssoc(false);
			AssociatedJobs.setParent(this);
			AssociatedJobs.setProperties("0*0100");
		}
		return AssociatedJobs;
	}

	/**
	 * Returns rhe single Job item in the AssociatedJobs AssociationList.
	 *
	 */
	public Job getAssociatedJob() throws MdException {

		// Loads and merges exactly as getAssociatedJobs() does, so either entry point leaves the
		// field in the same state.
		if (AssociatedJobs == null) {
			AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
		} else if (AssociatedJobs.isGoToServerForAssoc()) {
			/*
			 * if the GoToServer flag is set for the association, then go get it and refresh the internal list
			 */
			AssociationList tempList = AssociatedJobs;
			AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
			for (int i = AssociatedJobs.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedJobs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedJobs = tempList;
			AssociatedJobs.resetState(32);
		}
		// Same stamping as in getAssociatedJobs(), applied before the list is inspected.
		if ( (AssociatedJobs != null) && (AssociatedJobs.getAssociationType() == null)) {
			AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
			AssociatedJobs.setIsPredAssoc(false);
			AssociatedJobs.setParent(this);
			AssociatedJobs.setProperties("0*0100");
		}
		// An empty list yields null; with several entries only the first is returned, and its cast
		// to Job throws ClassCastException if it holds another type.
		if (AssociatedJobs.size() == 0) {
			return null;
		}
		return (Job) AssociatedJobs.get(0);
	}

	/**
	 * Returns the specified AssociatedJobs association list.
	 *
	 * This method allows for accessing the internal AssociationList for the association. Generally, this is not needed, but can be used to get direct access to the
	 * AssociationList if needed.
	 *
	 * @param <code>boolean</code> that, if <code>true</code>, will cause the AssociationList to be read from the server regardless of whether the internal
	 *            AssociationList is populated.
	 * @return AssociatedJobs <code>AssociationList</code>
	 *
	 * @throws MdException
	 */
	public AssociationList getAssociatedJobs(boolean fGoToServer) throws MdException {

		// true always replaces the field with a server read, so the previous list object and any
		// unsaved edits in it are no longer referenced, unlike the merge done in
		// getAssociatedJobs().
		if (fGoToServer) {
			AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
		} else if (AssociatedJobs == null) {
			// false never calls the server: a missing list becomes a new empty AssociationList
			// built with the same strings, and an existing list is returned as is even when its
			// go-to-server flag is set.
			AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
		}
		// Also stamps a list returned by the server read that came back without a type.
		if ( (AssociatedJobs != null) && (AssociatedJobs.getAssociationType() == null)) {
			AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
			AssociatedJobs.setIsPredAssoc(false);
			AssociatedJobs.setParent(this);
			AssociatedJobs.setProperties("0*0100");
		}

		return AssociatedJobs;
	}

	/**
	 * Sets the specified association list.
	 *
	 * If the incoming list has no association type, it is given this association's type and properties, its parent is set to this, and the opposite side is
	 * updated.
	 *
	 * After the list is set, if its state does not have the update flag and is not 0, this object is marked as updated and added to the change list.
	 *
	 * @param <code>AssociatedList</code>
	 *
	 */
	public void setAssociatedJobs(AssociationList list) {

		// The field is replaced first; passing null clears the association and skips all marking.
		AssociatedJobs = list;
		if (AssociatedJobs != null) {
			if (AssociatedJobs.getAssociationType() == null) {
				AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
				AssociatedJobs.setIsPredAssoc(false);
				AssociatedJobs.setParent(this);
				AssociatedJobs.setProperties("0*0100");
				// Only a list arriving without a type is stamped and has its opposite side
				// updated; an already typed list is taken over without updateOppositeSideAssn.
				AssociatedJobs.updateOppositeSideAssn();
			}
			// Marks this object only when the list's state is nonzero with bit 1 clear. Example:
			// state 32 gives 32 & 1 = 0, so the object is marked; states 0, 1 and 33 leave it
			// unmarked.
			if ((AssociatedJobs.getState() & 1) <= 0 && AssociatedJobs.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the specified association list with a known state.
	 *
	 * If the incoming list has no association type, it is given this association's type and properties, its parent is set to this, and the opposite side is
	 * updated. If the state passed in is not 1, this object is marked as updated and added to the change list. The list is then set to the state passed in.
	 *
	 * @param <code>List</code>
	 * @param <code>state</code> that the list should be set to
	 *
	 */
	public void setAssociatedJobs(AssociationList list, int state) {

		// Unlike the one-argument setter, marking here depends on the state argument rather than
		// the list's current state, and it happens even when list is null.
		AssociatedJobs = list;
		if (AssociatedJobs != null) {
			if (AssociatedJobs.getAssociationType() == null) {
				AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
				AssociatedJobs.setIsPredAssoc(false);
				AssociatedJobs.setParent(this);
				AssociatedJobs.setProperties("0*0100");
				AssociatedJobs.updateOppositeSideAssn();
			}
		}
		// Any state other than 1, including 0, sets this object to state 1 and adds it to the
		// change list.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedJobs != null) {
			// The caller's state is applied to the list last, after stamping and marking, and only
			// when a list was given.
			AssociatedJobs.setState(state);
		}
	}

	/**
	 * Set an individual object in the AssociatedJobs AssociationList.
	 *
	 * @param <code>Job</code> object to be set
	 */
	public void setAssociatedJob(Job inObject) {

		// Creates an empty list without a server read, so an association already stored on the
		// server is not loaded before being replaced.
		if (AssociatedJobs == null) {
			AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
		}
		// A single existing entry is removed first so index 0 is free for the new job; a list
		// holding more than one entry is not trimmed before set(0, ...) is called.
		if (AssociatedJobs.size() == 1) {
			AssociatedJobs.removeElementAt(0);
		}
		AssociatedJobs.set(0, inObject);
		// The opposite side is updated and this object marked changed every time, unlike
		// setAssociatedJobs(AssociationList), which checks the list state first.
		AssociatedJobs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
