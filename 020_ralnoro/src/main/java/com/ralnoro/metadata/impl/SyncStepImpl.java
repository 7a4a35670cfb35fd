/*
 * Maps a sync step's inherited attributes and association lists to and from name-keyed maps, so
 * that generic metadata code can read, write and compare the object without touching its fields.
 * Attributes leave as text through getAttrs and arrive as MdObjectAttribute value/state pairs
 * through setAttrs. Their per-field state integers drive getUpdatedAttrs and are reported by
 * getAttrsStates. Associations are listed whole by getAssocs and getAssocsWA, listed when non-null
 * by getPopulatedAssocs, and read or replaced one at a time by name through getMdObjectAssociation
 * and setMdObjectAssociation. Every method works on the same inherited fields, so a value stored
 * by one is what the others report.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SyncStep;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares no fields of its own: every attribute, state value and association list used below
 * comes from TransformationStepImpl.
 */
public class SyncStepImpl extends TransformationStepImpl implements SyncStep {

	/**
	 * Only delegates, so the required-object setup is exactly what the superclass does.
	 */
	public void initializeRequiredObjects() {

		super.initializeRequiredObjects();

	}

	/**
	 * Only delegates, so the predecessor-object setup is exactly what the superclass does.
	 */
	public void initializePredObjects() {

		super.initializePredObjects();

	}

	/**
	 * The superclass reset runs first and setState(0) runs last, so this object's own state ends
	 * at 0 even if the superclass assigned a different value.
	 */
	public void resetStates() {

		super.resetStates();

		/********************************************************************
		 *  Reset changed attribute status to unchanged (0)
		 ********************************************************************/
		setState(0);

	}

	/**
	 * Builds a snapshot of every attribute keyed by attribute name, whatever its change state. Its
	 * keys are the same names that setAttrs reads.
	 */
	public Map getAttrs() {
		// The result of instance() is not kept; the map itself comes from the static getMap().
		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double turned into text by Double.toString, e.g. 3 becomes "3.0" and
		// 1.25 becomes "1.25".
		attribute_map.put("UsageVersion", Double
				.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// The boolean flags here and for IsUserDefined go through Converter.toString, the text
		// form that setAttrs later hands back to the matching setter.
		attribute_map.put("IsActive", Converter.toString(IsActive));

		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));

		return attribute_map;
	}

	/**
	 * Applies each known attribute found in attrMap and passes both its value and its state to the
	 * matching setter. A missing key leaves that field as it was, so a partial map updates only
	 * what it names. Keys not listed here are ignored. A present value must be an
	 * MdObjectAttribute, or the cast throws ClassCastException; attributes earlier in this
	 * sequence are already applied by then, and later ones are not.
	 */
	public void setAttrs(Map attrMap) {
		MdObjectAttribute name = (MdObjectAttribute) (attrMap.get("Name"));
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) (attrMap.get("Desc"));
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		// Id is set with the incoming state, although getAttrsStates reports Id's state as 2
		// whatever was passed here.
		MdObjectAttribute id = (MdObjectAttribute) (attrMap.get("Id"));
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute) (attrMap
				.get("MetadataCreated"));
		if (metadataCreatedAttr != null) {
			setMetadataCreated(metadataCreatedAttr.getAttributeValue(),
					metadataCreatedAttr.getAttributeState());
		}
		metadataCreatedAttr = null;
		MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute) (attrMap
				.get("MetadataUpdated"));
		if (metadataUpdatedAttr != null) {
			setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(),
					metadataUpdatedAttr.getAttributeState());
		}
		metadataUpdatedAttr = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute) (attrMap
				.get("LockedBy"));
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) (attrMap
				.get("ChangeState"));
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}
		ChangeStateAttr = null;
		// The value goes to setUsageVersion as getAttributeValue returns it; the reverse
		// conversion in getAttrs uses Double.toString.
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) (attrMap
				.get("UsageVersion"));
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) (attrMap
				.get("PublicType"));
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
					.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsActiveAttr = (MdObjectAttribute) (attrMap
				.get("IsActive"));
		if (IsActiveAttr != null) {
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr
					.getAttributeState());
		}
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) (attrMap
				.get("TransformRole"));
		if (TransformRoleAttr != null) {
			setTransformRole(TransformRoleAttr.getAttributeValue(),
					TransformRoleAttr.getAttributeState());
		}
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) (attrMap
				.get("IsUserDefined"));
		if (IsUserDefinedAttr != null) {
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),
					IsUserDefinedAttr.getAttributeState());
		}
		IsUserDefinedAttr = null;

	}

	/**
	 * Returns only attributes whose state field is exactly 1, so 0, 2 or any other value leaves
	 * the attribute out. Id, MetadataCreated and MetadataUpdated are never added, whatever their
	 * state. Example: if Desc has state 1 and every other state is 0, this method adds one entry,
	 * Desc with its current text. If no state is 1, it adds nothing.
	 */
	public Map getUpdatedAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		// The comparison is an exact equality with 1, not a test for any non-zero state.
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
			// The formatting matches getAttrs, so both maps carry the same text for the same
			// UsageVersion value.
			attribute_map.put("UsageVersion", Double
					.toString(UsageVersion));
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
			attribute_map.put("IsUserDefined", Converter
					.toString(IsUserDefined));
		}

		return attribute_map;
	}

	/**
	 * Reports each attribute's state under the same key as getAttrs, including attributes whose
	 * state is 0. Unlike getUpdatedAttrs, this map also includes MetadataCreated and
	 * MetadataUpdated with their stored states.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is hard-coded to state 2 and does not read a state field, so it never reflects the
		// state passed to setId.
		attribute_map.put("Id", Converter.toInteger(2));

		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));

		// These are the same state fields that getUpdatedAttrs tests against 1, so the two maps
		// agree about which attributes count as changed.
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter
				.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter
				.toInteger(PublicTypeState));
		attribute_map.put("IsActive", Converter
				.toInteger(IsActiveState));

		attribute_map.put("TransformRole", Converter
				.toInteger(TransformRoleState));
	attribute_map.put("IsUserDefined", Converter
				.toInteger(IsUserDefinedState));

		return attribute_map;
	}

	/**
	 * Lists every association list under its association name, null lists included, so the set of
	 * keys is the same on each call. Four keys are singular while their fields are plural:
	 * SourceCode, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These are the
	 * spellings that setMdObjectAssociation and getMdObjectAssociation match.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PredecessorDependencies",
				PredecessorDependencies);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// Key SourceCode, field SourceCodes; getAssocsWA uses the plural key for the same list.
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("SuccessorDependencies",
				SuccessorDependencies);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations",
				TargetTransformations);
		association_map.put("Transformations", Transformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Activities", Activities);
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets",
				TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Uses the same names as getAssocs but adds a list only when its field is not null. The code
	 * tests only for null, so a list that exists but holds no items is still added. Example: if
	 * only Notes and Keywords have been set, this method adds just those two keys.
	 */
	public Map getPopulatedAssocs() {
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
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (PredecessorDependencies != null) {
			association_map.put("PredecessorDependencies",
					PredecessorDependencies);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		// The singular key is kept here too, so results from this map and from getAssocs can be
		// looked up with the same names.
		if (SourceCodes != null) {
			association_map.put("SourceCode", SourceCodes);
		}
		if (SourceSpecifications != null) {
			association_map.put("SourceSpecifications",
					SourceSpecifications);
		}
		if (SuccessorDependencies != null) {
			association_map.put("SuccessorDependencies",
					SuccessorDependencies);
		}
		if (TargetSpecifications != null) {
			association_map.put("TargetSpecifications",
					TargetSpecifications);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations",
					TargetTransformations);
		}
		if (Transformations != null) {
			association_map.put("Transformations", Transformations);
		}
		if (TransformationSources != null) {
			association_map.put("TransformationSources",
					TransformationSources);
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
		if (Activities != null) {
			association_map.put("Activities", Activities);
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
			association_map
					.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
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
			association_map
					.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		}
		if (SubstitutionVariables != null) {
			association_map
					.put("SubstitutionVariables", SubstitutionVariables);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (TransformationTargets != null) {
			association_map.put("TransformationTargets",
					TransformationTargets);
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
	 * Routes inList to the setter chosen by the list's own association name, matched exactly and
	 * case-sensitively against the names used by getAssocs. Each branch returns at once, so the
	 * error line at the end runs only when nothing matched. In that case nothing is stored and no
	 * exception is thrown. A null association name throws NullPointerException at the first equals
	 * call.
	 */
	public void setMdObjectAssociation(AssociationList inList) {

		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		} else if (associationName.equals("ComputeLocations")) {
			setComputeLocations(inList);
			return;
		} else if (associationName.equals("ConditionActionSets")) {
			setConditionActionSets(inList);
			return;
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		} else if (associationName.equals("PredecessorDependencies")) {
			setPredecessorDependencies(inList);
			return;
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		} else if (associationName.equals("SourceCode")) {
			setSourceCodes(inList);
			return;
		} else if (associationName.equals("SourceSpecifications")) {
			setSourceSpecifications(inList);
			return;
		} else if (associationName.equals("SuccessorDependencies")) {
			setSuccessorDependencies(inList);
			return;
		} else if (associationName.equals("TargetSpecifications")) {
			setTargetSpecifications(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("Transformations")) {
			setTransformations(inList);
			return;
		} else if (associationName.equals("TransformationSources")) {
			setTransformationSources(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace")) {
			// Matched in the singular, like SourceCode, UsingPrototype and PrimaryPropertyGroup.
			setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("Activities")) {
			setActivities(inList);
			return;
		} else if (associationName.equals("Customizers")) {
			setCustomizers(inList);
			return;
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("SubstitutionVariables")) {
			setSubstitutionVariables(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("TransformationTargets")) {
			setTransformationTargets(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		} else if (associationName.equals("TriggeredEvents")) {
			setTriggeredEvents(inList);
			return;
		} else if (associationName.equals("TriggeringEvents")) {
			setTriggeringEvents(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}
		// The unmatched name is only written out through Util; the caller gets no return value or
		// exception to detect it.
		Util.printOutputln("ERROR:  No association Found for Name: "
				+ associationName);
	}

	/**
	 * Returns the list for a name, using the same exact matching and the same spellings as
	 * setMdObjectAssociation, and passes false to each getter. An unknown name is logged and
	 * yields null, so callers must check the result before use. Nothing in this method throws
	 * MdException itself; any such exception would come from the called getters. A null name
	 * throws NullPointerException at the first comparison.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("ComputeLocations")) {
			return getComputeLocations(false);
		} else if (associationName.equals("ConditionActionSets")) {
			return getConditionActionSets(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("PredecessorDependencies")) {
			return getPredecessorDependencies(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("SourceCode")) {
			// The singular key maps to getSourceCodes, mirroring the SourceCode branch of the
			// setter dispatch.
			return getSourceCodes(false);
		} else if (associationName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		} else if (associationName.equals("SuccessorDependencies")) {
			return getSuccessorDependencies(false);
		} else if (associationName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("Transformations")) {
			return getTransformations(false);
		} else if (associationName.equals("TransformationSources")) {
			return getTransformationSources(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Activities")) {
			return getActivities(false);
		} else if (associationName.equals("Customizers")) {
			return getCustomizers(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("SubstitutionVariables")) {
			return getSubstitutionVariables(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("TransformationTargets")) {
			return getTransformationTargets(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("TriggeredEvents")) {
			return getTriggeredEvents(false);
		} else if (associationName.equals("TriggeringEvents")) {
			return getTriggeringEvents(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		}

		// Reached only when every comparison above failed, since each match returns at once.
		Util.printOutputln("ERROR:  No association Found for Name: "
				+ associationName);

		// Null is the only signal that the name was not recognized.
		return null;
	}

	/**
	 * Lists the same association lists as getAssocs, nulls included, but keys each by its field's
	 * own name. Because of this, SourceCodes, TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups appear in the plural. Those four keys are not accepted by
	 * setMdObjectAssociation or getMdObjectAssociation, which match only the singular forms. Every
	 * other key is the same in both maps.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PredecessorDependencies",
				PredecessorDependencies);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// Plural key here, where getAssocs and both dispatch methods use SourceCode.
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("SuccessorDependencies",
				SuccessorDependencies);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations",
				TargetTransformations);
		association_map.put("Transformations", Transformations);
		association_map.put("TransformationSources", TransformationSources);
		// Plural key here, where getAssocs and both dispatch methods use TSObjectNamespace.
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Activities", Activities);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		// Plural key here, where getAssocs and both dispatch methods use PrimaryPropertyGroup.
		association_map.put("PrimaryPropertyGroups",
				PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets",
				TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

}
