/*
 * Exposes a job-type transformation object from a metadata model through generic maps and
 * name-based lookups, so callers can read and write its fields without knowing the concrete class.
 * Scalar attributes go out through getAttrs, getUpdatedAttrs and getAttrsStates, and come back in
 * through setAttrs, each paired with a per-attribute state. Association lists go out as whole maps
 * through getAssocs, getPopulatedAssocs and getAssocsWA, and are read or replaced one at a time by
 * name through getMdObjectAssociation and setMdObjectAssociation. The one association declared
 * here, JobActivities, is fetched lazily through getAssociatedObjects and merged with local edits.
 * Each accessor also stamps the list with its association type, predecessor flag, parent and
 * property string if it has no type yet. Replacing the list can mark this object changed and add
 * it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractJob;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

/**
 * Inherits from TransformationImpl the attribute fields, their state fields and the association
 * list fields used throughout; this class adds only the JobActivities list and the dispatch over
 * all of them.
 */
public class AbstractJobImpl extends TransformationImpl implements AbstractJob {
	/**
	 * Null until loaded by a getter or assigned by a setter. Null means "not loaded", so
	 * getPopulatedAssocs leaves it out and resetStates skips it, while an empty list is still
	 * reported.
	 */
	protected AssociationList JobActivities;

	/**
	 * AbstractJobs have no required objects of their own, so this simply
	 * defers to the parent class.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Adds the predecessor associations of this type after those of the
	 * parent classes.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		// The string must be the same key that getAssocs and the name dispatchers use for this
		// list; a different spelling would not be matched there.
		predObjects.add("JobActivities");
	}

	/**
	 * The parent's reset runs first and then the loaded activity list is reset. This object's own
	 * state is set to 0 last, so it ends at 0 whatever the earlier calls set it to.
	 */
	public void resetStates() {
		super.resetStates();
		if (JobActivities != null)
			JobActivities.resetState(1, true);
		setState(0);
	}

	/**
	 * Builds a full snapshot of every attribute, including null ones, in a map obtained from
	 * MapPool. Non-string values are turned into strings: UsageVersion 1.0 becomes "1.0", and the
	 * booleans go through Converter.toString. The keys are the same names setAttrs reads back.
	 */
	public java.util.Map getAttrs() {
		// instance() is called for its effect only; its return value is not used before the static
		// getMap call.
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		// put each attr into the map
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Each value in attrMap must be an MdObjectAttribute, or the cast throws ClassCastException. A
	 * key that is absent leaves that attribute unchanged, so a map holding only "Desc" updates
	 * only the description. Each setter receives both the value and the state carried by the
	 * attribute object.
	 */
	public void setAttrs(java.util.Map attrMap) {
		MdObjectAttribute name, desc, id, created, updated, LockedByAttr, ChangeStateAttr, UsageVersionAttr, PublicTypeAttr, IsActiveAttr, TransformRoleAttr, IsUserDefinedAttr;
		name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		IsActiveAttr = (MdObjectAttribute) attrMap.get("IsActive");
		if (IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		IsActiveAttr = null;
		TransformRoleAttr = (MdObjectAttribute) attrMap.get("TransformRole");
		if (TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;
		IsUserDefinedAttr = (MdObjectAttribute) attrMap.get("IsUserDefined");
		if (IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	/**
	 * Returns only attributes whose state is exactly 1, as strings in the same form getAttrs uses.
	 * For example, if only Desc has state 1 the result is {Desc=value}. If no state is 1 the map
	 * is empty. Id, MetadataCreated and MetadataUpdated are never checked here, so they never
	 * appear in this map.
	 */
	public java.util.Map getUpdatedAttrs() {
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		// put each attr into the map if its state is changed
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
		if (IsActiveState == 1)
			attribute_map.put("IsActive", Converter.toString(IsActive));
		if (TransformRoleState == 1)
			attribute_map.put("TransformRole", TransformRole);
		if (IsUserDefinedState == 1)
			attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys getAttrs uses. Id has no
	 * state field read here and is always reported as the constant 2.
	 */
	public java.util.Map getAttrsStates() {
		MapPool.instance();
		java.util.Map attribute_map = MapPool.getMap();
		// put each attr's state into the map
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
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
	 * Returns every association list, including null ones for lists never loaded, read straight
	 * from the fields with no server fetch. Several keys are singular while the field is plural,
	 * such as "SourceCode" for SourceCodes and "TSObjectNamespace" for TSObjectNamespaces. These
	 * keys are the ones setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public java.util.Map getAssocs() {
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		// put each assoc into the map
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
		// The key differs from the field name; the dispatchers below match "SourceCode", not
		// "SourceCodes".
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

	/**
	 * Uses the same keys as getAssocs but skips null fields. Only lists that were loaded or
	 * assigned appear, and an empty but non-null list is still included.
	 */
	public java.util.Map getPopulatedAssocs() {
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		// put each non-null assoc into the map
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (ComputeLocations != null)
			association_map.put("ComputeLocations", ComputeLocations);
		if (ConditionActionSets != null)
			association_map.put("ConditionActionSets", ConditionActionSets);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
		if (JobActivities != null)
			association_map.put("JobActivities", JobActivities);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (SourceCodes != null)
			association_map.put("SourceCode", SourceCodes);
		if (SourceSpecifications != null)
			association_map.put("SourceSpecifications", SourceSpecifications);
		if (TargetSpecifications != null)
			association_map.put("TargetSpecifications", TargetSpecifications);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (TransformationSources != null)
			association_map.put("TransformationSources", TransformationSources);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (AssociatedPrompts != null)
			association_map.put("AssociatedPrompt", AssociatedPrompts);
		if (Customizers != null)
			association_map.put("Customizers", Customizers);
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
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Steps != null)
			association_map.put("Steps", Steps);
		if (SubstitutionVariables != null)
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (TransformationTargets != null)
			association_map.put("TransformationTargets", TransformationTargets);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (TriggeredEvents != null)
			association_map.put("TriggeredEvents", TriggeredEvents);
		if (TriggeringEvents != null)
			association_map.put("TriggeringEvents", TriggeringEvents);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Routes inList to its setter by comparing its association name with each known key in turn;
	 * the first match is applied and the method returns. inList must not be null, since its name
	 * is read first. For example, a list named "SourceCode" goes to setSourceCodes and
	 * "JobActivities" to setJobActivities, which may mark this object changed.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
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
		// An unknown name is only printed. No field changes and no exception reaches the caller,
		// so a misspelled or plural key such as "SourceCodes" fails silently apart from this
		// output.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by the same keys as setMdObjectAssociation and calls each getter with false,
	 * so no server fetch is forced. For JobActivities that returns the cached list, or a new empty
	 * list if none was loaded. An unknown name is printed and returns null. A null associationName
	 * throws NullPointerException at the first equals call.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("ComputeLocations"))
			return getComputeLocations(false);
		if (associationName.equals("ConditionActionSets"))
			return getConditionActionSets(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		if (associationName.equals("JobActivities"))
			return getJobActivities(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("SourceCode"))
			return getSourceCodes(false);
		if (associationName.equals("SourceSpecifications"))
			return getSourceSpecifications(false);
		if (associationName.equals("TargetSpecifications"))
			return getTargetSpecifications(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TransformationSources"))
			return getTransformationSources(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		if (associationName.equals("AssociatedPrompt"))
			return getAssociatedPrompts(false);
		if (associationName.equals("Customizers"))
			return getCustomizers(false);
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
		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
			return getProperties(false);
		if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (associationName.equals("Steps"))
			return getSteps(false);
		if (associationName.equals("SubstitutionVariables"))
			return getSubstitutionVariables(false);
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("TransformationTargets"))
			return getTransformationTargets(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("TriggeredEvents"))
			return getTriggeredEvents(false);
		if (associationName.equals("TriggeringEvents"))
			return getTriggeringEvents(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
			return getVariables(false);
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but every key is spelled like its field, for example
	 * "SourceCodes", "TSObjectNamespaces" and "PrimaryPropertyGroups". Those plural keys are not
	 * among the names the two dispatch methods match.
	 */
	public java.util.Map getAssocsWA() {
		MapPool.instance();
		java.util.Map association_map = MapPool.getMap();
		// put each assoc into the map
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
	 * Has three paths. A null field is filled from the server. A list flagged by
	 * isGoToServerForAssoc is refetched and merged with local edits. Otherwise the cached list is
	 * returned unchanged. The association type "JobActivities-Jobs", the predecessor flag and the
	 * property string passed to the fetch match the values stamped below.
	 */
	public AssociationList getJobActivities() throws MdException {
		if (JobActivities == null) {
			JobActivities = getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
		} else if (JobActivities.isGoToServerForAssoc()) {
			// The current list is kept aside because it holds local additions and the record of
			// local deletions, which the refetched list does not.
			AssociationList tempList = JobActivities;
			JobActivities = getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);

			// merge server objects into the local list, skipping ones deleted locally
			for (int i = JobActivities.size() - 1; i >= 0; i--) {
				// Walking the fetched list from its end and inserting each object at index 0 keeps
				// server order at the front. With server [A,B,C] and local [B,X], C gives [C,B,X],
				// B is moved to give [B,C,X], and A gives [A,B,C,X]. Items that exist only locally
				// end up after the server items.
				CMetadata lObject = (CMetadata) JobActivities.get(i);
				// An object already held locally is removed and reinserted at the front, so it
				// takes its server position instead of appearing twice.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list becomes the field and the freshly fetched list object is
			// dropped; resetState(32) is then applied to the merged list.
			JobActivities = tempList;
			JobActivities.resetState(32);

		}

		// Lists without an association type are stamped with the same type, predecessor flag,
		// parent and property string used when fetching, so every list returned from here carries
		// them. If the field is still null it is returned as null.
		if (JobActivities != null) {
			if (JobActivities.getAssociationType() == null) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
			}
		}
		return JobActivities;
	}

	/**
	 * With true, the list is always refetched and replaces the field outright, with no merge, so
	 * local edits held only in the previous list object are no longer referenced by this field.
	 * With false, the server is never contacted, and a null field becomes a new empty list built
	 * with the same four settings used for fetching.
	 */
	public AssociationList getJobActivities(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			JobActivities = getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
		} else {
			if (JobActivities == null) {
				JobActivities = new AssociationList("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
			}
		}
		if (JobActivities != null) {
			if (JobActivities.getAssociationType() == null) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
			}
		}

		return JobActivities;
	}

	/**
	 * Replaces the list. Stamping, including updateOppositeSideAssn, runs only when the incoming
	 * list has no association type. This object is marked changed only when the list's state is
	 * nonzero and its lowest bit is clear. For example, state 2 gives 2 & 1 = 0, so this object
	 * gets state 1 and joins the change list, while states 0, 1 and 3 mark nothing. A null list
	 * just clears the field.
	 */
	public void setJobActivities(AssociationList list) {
		JobActivities = list;
		if (JobActivities != null) {
			if (JobActivities.getAssociationType() == null) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
				JobActivities.updateOppositeSideAssn();
			}
			if ((JobActivities.getState() & 1) <= 0 && JobActivities.getState() != 0) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument setter, marking depends on the state argument, not on the list: any
	 * state other than 1 marks this object changed and adds it to the change list, even when list
	 * is null. For example, state 0 marks it and state 1 does not. The list's own state is then
	 * set to the given value as the last step.
	 */
	public void setJobActivities(AssociationList list, int state) {
		JobActivities = list;
		if (JobActivities != null) {
			if (JobActivities.getAssociationType() == null) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
				JobActivities.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (JobActivities != null)
			JobActivities.setState(state);
	}
}
