/*
 * Holds a metadata step's attributes and named association lists, and turns them into string-keyed
 * maps and back for a loading and saving layer while tracking which values changed. Attributes go
 * out through getAttrs, getUpdatedAttrs and getAttrsStates and come in through setAttrs.
 * Association lists are read and replaced by name through getMdObjectAssociation and
 * setMdObjectAssociation, which dispatch to typed getters and setters. The four lists declared
 * here are loaded lazily: the no-argument getters fetch from the server and merge into any cached
 * list, while the boolean getters can build an empty local list instead. Setters mark the step
 * changed and register it on a change list, and resetStates clears those marks on the step and its
 * lists.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TransformationStep;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** @deprecated */
@Deprecated
public class TransformationStepImpl extends AbstractTransformationImpl implements TransformationStep
{
	/**
	 * Cached predecessor-dependency list. It stays null until a getter or setter fills it, and the
	 * no-argument getter treats null as not loaded yet. Its isPredAssoc flag is set to true and
	 * its name is added in initializePredObjects.
	 */
	protected AssociationList PredecessorDependencies;

	/**
	 * Cached successor-dependency list, handled like PredecessorDependencies but with association
	 * type "SuccessorDependencies-Successors". Its isPredAssoc flag is also true, and its name is
	 * added in initializePredObjects.
	 */
	protected AssociationList SuccessorDependencies;

	/**
	 * Cached list for association type "Transformations-Steps". It is flagged with isPredAssoc
	 * true and is named in initializePredObjects, like the two dependency lists.
	 */
	protected AssociationList Transformations;

	/**
	 * Cached list for "Steps-Activities". It is the only one of the four lists declared here that
	 * gets setIsPredAssoc(false) and false as the third argument to getAssociatedObjects, and it
	 * is not added in initializePredObjects.
	 */
	protected AssociationList Activities;

	/**
	 * Only delegates to the superclass; this class adds no required objects of its own.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * The three names added match the three lists whose isPredAssoc flag is true. Activities,
	 * which is flagged false, is left out of predObjects.
	 */
	@Override
	public void initializePredObjects() {
		// Ask parent to initialize its predetermined list
		super.initializePredObjects();

		// Now add this class' predetermined objects to list
		predObjects.add("PredecessorDependencies");
		predObjects.add("SuccessorDependencies");
		predObjects.add("Transformations");
	}

	/**
	 * Clears change tracking in three stages: first the parent's state, then each of the four
	 * cached lists that exists (via resetState(1, true)), and finally the step's own state. Lists
	 * that are still null are skipped, because nothing has been loaded into them to reset.
	 */
	@Override
	public void resetStates()
	{
		super.resetStates();

		if(PredecessorDependencies != null)
			PredecessorDependencies.resetState(1,true);
		if(SuccessorDependencies != null)
			SuccessorDependencies.resetState(1,true);
		if(Transformations != null)
			Transformations.resetState(1,true);
		if(Activities != null)
			Activities.resetState(1,true);
		// 0 is the value the one-argument setters treat as unchanged when they check a list's
		// state. Here it is applied to the step itself, after its lists.
		setState(0);
	}

	/**
	 * Builds a full snapshot of thirteen attributes as strings, whatever their change state; the
	 * attribute state is not consulted here. Non-string fields are converted: UsageVersion goes
	 * through Double.toString, and IsHidden, IsActive and IsUserDefined go through
	 * Converter.toString.
	 */
	@Override
	public Map<String, String> getAttrs()
	{
		MapPool.instance();
		// getMap serves String, Integer and AssociationList maps in this class, so the value type
		// of the map it returns follows the variable it is assigned to.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// A stored UsageVersion of 1.0 becomes "1.0", and 2.5 becomes "2.5".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Applies each attribute found in attrMap through its setter, passing both the attribute's
	 * string value and the state carried by the MdObjectAttribute. Missing keys are skipped and
	 * leave the current field as it is. Keys outside the thirteen handled here are ignored.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		String id = null;
		// Id is handled like the other attributes: read only if present, with its value and state
		// passed together to setId.
		MdObjectAttribute md_id = attrMap.get("Id");
		if (md_id != null) {
			id = md_id.getAttributeValue();
			setId(id, md_id.getAttributeState());
		}
		id = null;
		md_id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		// UsageVersion arrives as the attribute's string value, and setUsageVersion receives that
		// text. getAttrs renders the stored number back through Double.toString.
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		// The three boolean attributes also arrive as strings and are passed to their setters
		// unconverted. getAttrs turns them back into strings with Converter.toString.
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
		if (IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
		if (TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;

		MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
		if (IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	/**
	 * Returns only attributes whose state field equals exactly 1. A state of 0 or any other value
	 * leaves the key out, so a step with nothing marked yields an empty map. Id, MetadataCreated
	 * and MetadataUpdated are not checked here, so they never appear, even though getAttrs exports
	 * them. For example, if only m_strNameState is 1, the result holds just "Name".
	 */
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// state 1 marks an attribute as updated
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
		return attribute_map;
	}

	/**
	 * Reports the state of each of the thirteen attributes as an Integer, using the same keys as
	 * getAttrs, so a caller can tell changed attributes from unchanged ones without reading
	 * values.
	 */
	@Override
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2, a constant, rather than a stored state field.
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

	/**
	 * Maps each of 44 association names to its current cached list, including null entries for
	 * lists never loaded. It reads fields directly and calls no getter, so nothing is fetched from
	 * the server. The keys are the names accepted by setMdObjectAssociation and
	 * getMdObjectAssociation; for example, the SourceCodes field appears under "SourceCode" and
	 * TSObjectNamespaces under "TSObjectNamespace".
	 */
	@Override
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("ComputeLocations", this.ComputeLocations);
		association_map.put("ConditionActionSets", this.ConditionActionSets);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		// PredecessorDependencies, SuccessorDependencies, Transformations and Activities are the
		// only lists here declared in this class. The rest are fields not declared in this class.
		association_map.put("PredecessorDependencies", this.PredecessorDependencies);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("SourceCode", this.SourceCodes);
		association_map.put("SourceSpecifications", this.SourceSpecifications);
		association_map.put("SuccessorDependencies", this.SuccessorDependencies);
		association_map.put("TargetSpecifications", this.TargetSpecifications);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("Transformations", this.Transformations);
		association_map.put("TransformationSources", this.TransformationSources);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Activities", this.Activities);
		association_map.put("Customizers", this.Customizers);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("TransformationTargets", this.TransformationTargets);
		association_map.put("Trees", this.Trees);
		association_map.put("TriggeredEvents", this.TriggeredEvents);
		association_map.put("TriggeringEvents", this.TriggeringEvents);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but skips any list that is still null, so only associations
	 * that have been loaded or set appear, and an untouched step gives an empty map. A list
	 * created empty by a getter called with false counts as populated here, because only null is
	 * tested.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Changes != null)
			association_map.put("Changes", this.Changes);
		if (this.ComputeLocations != null)
			association_map.put("ComputeLocations", this.ComputeLocations);
		if (this.ConditionActionSets != null)
			association_map.put("ConditionActionSets", this.ConditionActionSets);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", this.CustomAssociations);
		if (this.DeployedComponents != null)
			association_map.put("DeployedComponents", this.DeployedComponents);
		if (this.FavoritesContainers != null)
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		if (this.Keywords != null)
			association_map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			association_map.put("Notes", this.Notes);
		if (this.PredecessorDependencies != null)
			association_map.put("PredecessorDependencies", this.PredecessorDependencies);
		if (this.Prompts != null)
			association_map.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		if (this.SourceCodes != null)
			association_map.put("SourceCode", this.SourceCodes);
		if (this.SourceSpecifications != null)
			association_map.put("SourceSpecifications", this.SourceSpecifications);
		if (this.SuccessorDependencies != null)
			association_map.put("SuccessorDependencies", this.SuccessorDependencies);
		if (this.TargetSpecifications != null)
			association_map.put("TargetSpecifications", this.TargetSpecifications);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations", this.TargetTransformations);
		if (this.Transformations != null)
			association_map.put("Transformations", this.Transformations);
		if (this.TransformationSources != null)
			association_map.put("TransformationSources", this.TransformationSources);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", this.AccessControls);
		if (this.Activities != null)
			association_map.put("Activities", this.Activities);
		if (this.Customizers != null)
			association_map.put("Customizers", this.Customizers);
		if (this.Documents != null)
			association_map.put("Documents", this.Documents);
		if (this.Extensions != null)
			association_map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		if (this.Groups != null)
			association_map.put("Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.SubstitutionVariables != null)
			association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		if (this.Timestamps != null)
			association_map.put("Timestamps", this.Timestamps);
		if (this.TransformationTargets != null)
			association_map.put("TransformationTargets", this.TransformationTargets);
		if (this.Trees != null)
			association_map.put("Trees", this.Trees);
		if (this.TriggeredEvents != null)
			association_map.put("TriggeredEvents", this.TriggeredEvents);
		if (this.TriggeringEvents != null)
			association_map.put("TriggeringEvents", this.TriggeringEvents);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null)
			association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Routes a list to the setter for its association name. Names are compared case-sensitively
	 * with equals, and the method returns after the first match. For the four lists declared here,
	 * the one-argument setter marks the step changed only when the list's state is nonzero with
	 * bit 1 clear. The accepted singular forms are "SourceCode", "TSObjectNamespace",
	 * "UsingPrototype" and "PrimaryPropertyGroup".
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// The name is taken from the list itself, so a list with a name not in this chain is
		// rejected, whatever its contents.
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
		if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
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
		if (associationName.equals("PredecessorDependencies")) {
			setPredecessorDependencies(inList);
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
		if (associationName.equals("SuccessorDependencies")) {
			setSuccessorDependencies(inList);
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
		if (associationName.equals("Transformations")) {
			setTransformations(inList);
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
		if (associationName.equals("Activities")) {
			setActivities(inList);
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
		// Reached only when no branch matched. Nothing is stored and nothing is thrown; the
		// printed line is the only trace.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Reading counterpart of setMdObjectAssociation. Each branch calls its getter with false. For
	 * the four lists declared here, that means a null field is replaced by a new empty
	 * AssociationList rather than fetched, and an existing list is returned as cached even when
	 * flagged for the server.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException
	{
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
		if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}
		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return getNotes(false);
		}
		if (associationName.equals("PredecessorDependencies")) {
			return getPredecessorDependencies(false);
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
		if (associationName.equals("SuccessorDependencies")) {
			return getSuccessorDependencies(false);
		}
		if (associationName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (associationName.equals("Transformations")) {
			return getTransformations(false);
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
		if (associationName.equals("Activities")) {
			return getActivities(false);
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
		// An unknown name prints the same error as the setter dispatch and yields null, so callers
		// must handle a null return besides MdException from the getters.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Holds the same 44 lists as getAssocs, null entries included, but four keys follow the field
	 * names instead: "SourceCodes", "TSObjectNamespaces", "UsingPrototypes" and
	 * "PrimaryPropertyGroups". Those four keys are not among the names checked by
	 * getMdObjectAssociation.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("ComputeLocations", this.ComputeLocations);
		association_map.put("ConditionActionSets", this.ConditionActionSets);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("PredecessorDependencies", this.PredecessorDependencies);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("SourceCodes", this.SourceCodes);
		association_map.put("SourceSpecifications", this.SourceSpecifications);
		association_map.put("SuccessorDependencies", this.SuccessorDependencies);
		association_map.put("TargetSpecifications", this.TargetSpecifications);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("Transformations", this.Transformations);
		association_map.put("TransformationSources", this.TransformationSources);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Activities", this.Activities);
		association_map.put("Customizers", this.Customizers);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("SubstitutionVariables", this.SubstitutionVariables);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("TransformationTargets", this.TransformationTargets);
		association_map.put("Trees", this.Trees);
		association_map.put("TriggeredEvents", this.TriggeredEvents);
		association_map.put("TriggeringEvents", this.TriggeringEvents);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

/**
 * Lazy loader. When nothing is cached, the list is fetched with getAssociatedObjects. When a
 * cached list reports isGoToServerForAssoc, the server's list is fetched and merged into the
 * cached one, and the cached object is what gets kept, so its local additions and deleted-item
 * record stay in place. Otherwise the cached list is returned untouched.
 */
public AssociationList getPredecessorDependencies() throws MdException
{
	if ( PredecessorDependencies == null )
		PredecessorDependencies = getAssociatedObjects( "PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this );
	else if( PredecessorDependencies.isGoToServerForAssoc( ) ) {
			// The cached list is held in tempList because the next line overwrites the field with
			// the fetched list. tempList is the object finally stored back.
			AssociationList tempList = PredecessorDependencies;
			PredecessorDependencies = getAssociatedObjects( "PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this );
		    // Merge the server's items into the cached list, moving known items to the front
		    // and adding new ones unless they were deleted locally
		    CMetadata lObject;
			// Walking the fetched list from last to first and inserting each item at index 0
			// leaves the server's items at the front in the server's order, followed by cached
			// items the server did not return. For example, with cached [A,B,X] and fetched [B,C]:
			// i=1 inserts C, giving [C,A,B,X]; i=0 moves B, giving [B,C,A,X]. If C's FQID were
			// among the deleted items, C would be skipped and the result would be [B,A,X].
			for (int i = PredecessorDependencies.size() - 1; i >= 0; i--)	{			lObject = (CMetadata) PredecessorDependencies.get(i);
			if (tempList.contains(lObject))
			  {
			  // Removing before reinserting moves a known item to the front without listing it
			  // twice.
			  tempList.removeElement(lObject,false);
			  tempList.insertElementAt(lObject,0, false);
			  }
			else if (  tempList.getDeletedItems() == null ||
					 ! tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject,0, false);
	    }
	   //change the reference to the lists of objects
	   PredecessorDependencies = tempList;
	   // as we fault into an existing list - lets clear the need to go to server flag
	   PredecessorDependencies.resetState( 32 );
	}

	// The association settings are filled in only while the type is still null, so a list that
	// already carries a type keeps its own settings. The same guard appears in every getter and
	// setter for these four lists.
	if ( PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null )
	{
		PredecessorDependencies.setAssociationType( "PredecessorDependencies-Predecessors" );
		PredecessorDependencies.setIsPredAssoc( true );
		PredecessorDependencies.setParent( this );
		PredecessorDependencies.setProperties( "0*0*00" );
	}

	return PredecessorDependencies;
}

/**
 * Same fetch-or-merge logic as getPredecessorDependencies, using association type
 * "SuccessorDependencies-Successors" with the isPredAssoc flag set to true.
 */
public AssociationList getSuccessorDependencies() throws MdException
{
	if ( SuccessorDependencies == null )
		SuccessorDependencies = getAssociatedObjects( "SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this );
	else if( SuccessorDependencies.isGoToServerForAssoc( ) ) {
			AssociationList tempList = SuccessorDependencies;
			SuccessorDependencies = getAssociatedObjects( "SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this );
		    // Merge the server's items into the cached list, moving known items to the front
		    // and adding new ones unless they were deleted locally
		    CMetadata lObject;
			// Same back-to-front merge: the server's items come first in server order, then
			// cached-only items, and items deleted locally are left out.
			for (int i = SuccessorDependencies.size() - 1; i >= 0; i--)	{			lObject = (CMetadata) SuccessorDependencies.get(i);
			if (tempList.contains(lObject))
			  {
			  tempList.removeElement(lObject,false);
			  tempList.insertElementAt(lObject,0, false);
			  }
			else if (  tempList.getDeletedItems() == null ||
					 ! tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject,0, false);
	    }
	   //change the reference to the lists of objects
	   SuccessorDependencies = tempList;
	   // as we fault into an existing list - lets clear the need to go to server flag
	   SuccessorDependencies.resetState( 32 );
	}

	if ( SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null )
	{
		SuccessorDependencies.setAssociationType( "SuccessorDependencies-Successors" );
		SuccessorDependencies.setIsPredAssoc( true );
		SuccessorDependencies.setParent( this );
		SuccessorDependencies.setProperties( "0*0*00" );
	}

	return SuccessorDependencies;
}

/**
 * Same fetch-or-merge logic as getPredecessorDependencies, using association type
 * "Transformations-Steps" with the isPredAssoc flag set to true.
 */
public AssociationList getTransformations() throws MdException
{
	if ( Transformations == null )
		Transformations = getAssociatedObjects( "Transformations-Steps", "Transformations", true, "0*0*00", this );
	else if( Transformations.isGoToServerForAssoc( ) ) {
			AssociationList tempList = Transformations;
			Transformations = getAssociatedObjects( "Transformations-Steps", "Transformations", true, "0*0*00", this );
		    // Merge the server's items into the cached list, moving known items to the front
		    // and adding new ones unless they were deleted locally
		    CMetadata lObject;
			// Same back-to-front merge as the other getters, applied to the transformation list.
			for (int i = Transformations.size() - 1; i >= 0; i--)	{			lObject = (CMetadata) Transformations.get(i);
			if (tempList.contains(lObject))
			  {
			  tempList.removeElement(lObject,false);
			  tempList.insertElementAt(lObject,0, false);
			  }
			else if (  tempList.getDeletedItems() == null ||
					 ! tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject,0, false);
	    }
	   //change the reference to the lists of objects
	   Transformations = tempList;
	   // as we fault into an existing list - lets clear the need to go to server flag
	   Transformations.resetState( 32 );
	}

	if ( Transformations != null && Transformations.getAssociationType() == null )
	{
		Transformations.setAssociationType( "Transformations-Steps" );
		Transformations.setIsPredAssoc( true );
		Transformations.setParent( this );
		Transformations.setProperties( "0*0*00" );
	}

	return Transformations;
}

/**
 * Same fetch-or-merge logic as the other no-argument getters, except that getAssociatedObjects
 * receives false as its third argument and the list is flagged with setIsPredAssoc(false).
 */
public AssociationList getActivities() throws MdException
{
	if ( Activities == null )
		Activities = getAssociatedObjects( "Steps-Activities", "Activities", false, "0*0*00", this );
	else if( Activities.isGoToServerForAssoc( ) ) {
			AssociationList tempList = Activities;
			Activities = getAssociatedObjects( "Steps-Activities", "Activities", false, "0*0*00", this );
		    // Merge the server's items into the cached list, moving known items to the front
		    // and adding new ones unless they were deleted locally
		    CMetadata lObject;
			// Same back-to-front merge as the other getters, applied to the activity list.
			for (int i = Activities.size() - 1; i >= 0; i--)	{			lObject = (CMetadata) Activities.get(i);
			if (tempList.contains(lObject))
			  {
			  tempList.removeElement(lObject,false);
			  tempList.insertElementAt(lObject,0, false);
			  }
			else if (  tempList.getDeletedItems() == null ||
					 ! tempList.getDeletedItems().contains(lObject.getFQID()) )
					tempList.insertElementAt(lObject,0, false);
	    }
	   //change the reference to the lists of objects
	   Activities = tempList;
	   // as we fault into an existing list - lets clear the need to go to server flag
	   Activities.resetState( 32 );
	}

	if ( Activities != null && Activities.getAssociationType() == null )
	{
		Activities.setAssociationType( "Steps-Activities" );
		Activities.setIsPredAssoc( false );
		Activities.setParent( this );
		Activities.setProperties( "0*0*00" );
	}

	return Activities;
}

/**
 * When fGoToServer is true, the cached list is replaced wholesale by the fetched one with no
 * merge, so any local edits in the old list are no longer referenced by this field. When it is
 * false, an existing list is returned as is, even if flagged for the server, and a null field
 * becomes a new empty list without a server call. The null check below also covers a null result
 * from getAssociatedObjects.
 */
public AssociationList getPredecessorDependencies( boolean fGoToServer ) throws MdException
{
	if (fGoToServer)
		//ignore the cached list and go to the server
		PredecessorDependencies = getAssociatedObjects( "PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this );
	else if ( PredecessorDependencies == null )
	{
		// Built with the same association type, name, flag, properties and parent as the server
		// fetch, so it matches a fetched list in those settings while holding no items.
		PredecessorDependencies = new AssociationList( "PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this );
	}

	if ( PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null )
	{
		PredecessorDependencies.setAssociationType( "PredecessorDependencies-Predecessors" );
		PredecessorDependencies.setIsPredAssoc( true );
		PredecessorDependencies.setParent( this );
		PredecessorDependencies.setProperties( "0*0*00" );
	}

	return PredecessorDependencies;
}

/**
 * Same choice as getPredecessorDependencies(boolean): a fresh fetch with no merge when fGoToServer
 * is true, otherwise the cached list, or a new empty local one if none is cached.
 */
public AssociationList getSuccessorDependencies( boolean fGoToServer ) throws MdException
{
	if (fGoToServer)
		//ignore the cached list and go to the server
		SuccessorDependencies = getAssociatedObjects( "SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this );
	else if ( SuccessorDependencies == null )
	{
		SuccessorDependencies = new AssociationList( "SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this );
	}

	if ( SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null )
	{
		SuccessorDependencies.setAssociationType( "SuccessorDependencies-Successors" );
		SuccessorDependencies.setIsPredAssoc( true );
		SuccessorDependencies.setParent( this );
		SuccessorDependencies.setProperties( "0*0*00" );
	}

	return SuccessorDependencies;
}

/**
 * Same choice as the other boolean getters, for the "Transformations-Steps" list.
 */
public AssociationList getTransformations( boolean fGoToServer ) throws MdException
{
	if (fGoToServer)
		//ignore the cached list and go to the server
		Transformations = getAssociatedObjects( "Transformations-Steps", "Transformations", true, "0*0*00", this );
	else if ( Transformations == null )
	{
		Transformations = new AssociationList( "Transformations-Steps", "Transformations", true, "0*0*00", this );
	}

	if ( Transformations != null && Transformations.getAssociationType() == null )
	{
		Transformations.setAssociationType( "Transformations-Steps" );
		Transformations.setIsPredAssoc( true );
		Transformations.setParent( this );
		Transformations.setProperties( "0*0*00" );
	}

	return Transformations;
}

/**
 * Same choice as the other boolean getters, except that both the fetch and the local constructor
 * receive false as the third argument, matching isPredAssoc false.
 */
public AssociationList getActivities( boolean fGoToServer ) throws MdException
{
	if (fGoToServer)
		//ignore the cached list and go to the server
		Activities = getAssociatedObjects( "Steps-Activities", "Activities", false, "0*0*00", this );
	else if ( Activities == null )
	{
		Activities = new AssociationList( "Steps-Activities", "Activities", false, "0*0*00", this );
	}

	if ( Activities != null && Activities.getAssociationType() == null )
	{
		Activities.setAssociationType( "Steps-Activities" );
		Activities.setIsPredAssoc( false );
		Activities.setParent( this );
		Activities.setProperties( "0*0*00" );
	}

	return Activities;
}

/**
 * Replaces the cached list. Passing null clears the field and marks nothing. When the new list has
 * no association type yet, its type, flag, parent and properties are filled in, and only then is
 * updateOppositeSideAssn called; a list that already has a type skips that call.
 */
public void setPredecessorDependencies( AssociationList list )
{
	PredecessorDependencies = list;
	if (PredecessorDependencies != null)
	{
		if ( PredecessorDependencies.getAssociationType() == null )
		{
			PredecessorDependencies.setAssociationType( "PredecessorDependencies-Predecessors" );
			PredecessorDependencies.setIsPredAssoc( true );
			PredecessorDependencies.setParent( this );
			PredecessorDependencies.setProperties( "0*0*00" );
			PredecessorDependencies.updateOppositeSideAssn( );
		}
		// Marks the step changed only when the list's state is nonzero with bit 1 clear. For
		// example, state 2 gives 2 & 1 = 0 and is nonzero, so the step is marked; state 3 gives 1
		// and state 0 fails the second test, so neither marks it.
		if ( (PredecessorDependencies.getState( ) & 1) <= 0 && PredecessorDependencies.getState() != 0 	)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
	}
}

/**
 * Variant for callers that supply a state. The list is stored, given default settings if it has no
 * type, and given the supplied state last.
 */
public void setPredecessorDependencies( AssociationList list, int state )
{
	PredecessorDependencies = list;
	if ( PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null )
	{
		PredecessorDependencies.setAssociationType( "PredecessorDependencies-Predecessors" );
		PredecessorDependencies.setIsPredAssoc( true );
		PredecessorDependencies.setParent( this );
		PredecessorDependencies.setProperties( "0*0*00" );
		PredecessorDependencies.updateOppositeSideAssn( );
	}
	// Any supplied state other than 1 marks the step with state 1 and adds it to the change list:
	// 0 and 2 both mark it, 1 does not. This check does not look at whether the list is null.
	if ( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( PredecessorDependencies != null )
		PredecessorDependencies.setState( state );
}

/**
 * Same rules as setPredecessorDependencies(list): default settings and updateOppositeSideAssn only
 * for an untyped list, and the step is marked only when the list's state is nonzero with bit 1
 * clear.
 */
public void setSuccessorDependencies( AssociationList list )
{
	SuccessorDependencies = list;
	if (SuccessorDependencies != null)
	{
		if ( SuccessorDependencies.getAssociationType() == null )
		{
			SuccessorDependencies.setAssociationType( "SuccessorDependencies-Successors" );
			SuccessorDependencies.setIsPredAssoc( true );
			SuccessorDependencies.setParent( this );
			SuccessorDependencies.setProperties( "0*0*00" );
			SuccessorDependencies.updateOppositeSideAssn( );
		}
		if ( (SuccessorDependencies.getState( ) & 1) <= 0 && SuccessorDependencies.getState() != 0 	)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
	}
}

/**
 * Same rules as setPredecessorDependencies(list, state): any state other than 1 marks the step,
 * and the list receives the state last if it is non-null.
 */
public void setSuccessorDependencies( AssociationList list, int state )
{
	SuccessorDependencies = list;
	if ( SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null )
	{
		SuccessorDependencies.setAssociationType( "SuccessorDependencies-Successors" );
		SuccessorDependencies.setIsPredAssoc( true );
		SuccessorDependencies.setParent( this );
		SuccessorDependencies.setProperties( "0*0*00" );
		SuccessorDependencies.updateOppositeSideAssn( );
	}
	if ( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( SuccessorDependencies != null )
		SuccessorDependencies.setState( state );
}

/**
 * Same rules as the other one-argument setters, with the "Transformations-Steps" defaults.
 */
public void setTransformations( AssociationList list )
{
	Transformations = list;
	if (Transformations != null)
	{
		if ( Transformations.getAssociationType() == null )
		{
			Transformations.setAssociationType( "Transformations-Steps" );
			Transformations.setIsPredAssoc( true );
			Transformations.setParent( this );
			Transformations.setProperties( "0*0*00" );
			Transformations.updateOppositeSideAssn( );
		}
		if ( (Transformations.getState( ) & 1) <= 0 && Transformations.getState() != 0 	)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
	}
}

/**
 * Same rules as the other state-taking setters, with the "Transformations-Steps" defaults.
 */
public void setTransformations( AssociationList list, int state )
{
	Transformations = list;
	if ( Transformations != null && Transformations.getAssociationType() == null )
	{
		Transformations.setAssociationType( "Transformations-Steps" );
		Transformations.setIsPredAssoc( true );
		Transformations.setParent( this );
		Transformations.setProperties( "0*0*00" );
		Transformations.updateOppositeSideAssn( );
	}
	if ( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( Transformations != null )
		Transformations.setState( state );
}

/**
 * Same rules as the other one-argument setters, except that an untyped list is flagged with
 * setIsPredAssoc(false).
 */
public void setActivities( AssociationList list )
{
	Activities = list;
	if (Activities != null)
	{
		if ( Activities.getAssociationType() == null )
		{
			Activities.setAssociationType( "Steps-Activities" );
			Activities.setIsPredAssoc( false );
			Activities.setParent( this );
			Activities.setProperties( "0*0*00" );
			Activities.updateOppositeSideAssn( );
		}
		if ( (Activities.getState( ) & 1) <= 0 && Activities.getState() != 0 	)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
	}
}

/**
 * Same rules as the other state-taking setters. Any state other than 1 marks the step, and an
 * untyped list gets isPredAssoc false before updateOppositeSideAssn runs.
 */
public void setActivities( AssociationList list, int state )
{
	Activities = list;
	if ( Activities != null && Activities.getAssociationType() == null )
	{
		Activities.setAssociationType( "Steps-Activities" );
		Activities.setIsPredAssoc( false );
		Activities.setParent( this );
		Activities.setProperties( "0*0*00" );
		Activities.updateOppositeSideAssn( );
	}
	if ( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}
	if( Activities != null )
		Activities.setState( state );
}
}
