/*
 * Maps one transformation's metadata between its Java fields and the string-keyed maps used to
 * read and write it. Scalar attributes leave as strings through getAttrs, getUpdatedAttrs and
 * getAttrsStates, and come back in through setAttrs. Association lists are read by name through
 * getAssocs, getPopulatedAssocs and getMdObjectAssociation, and assigned through
 * setMdObjectAssociation. The associated-prompt and steps lists held here are loaded lazily with
 * getAssociatedObjects, and on refresh they are merged with local edits. Setters record changes by
 * calling setState(1) and addElementToChangeList(this), and resetStates clears that state on the
 * object and on both lists.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractPrompt;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Metadata class for Transformation.
 */
@Deprecated
public class TransformationImpl extends AbstractTransformationImpl implements
		Transformation {

	/**
	 * List for the "ValueSource-AssociatedPrompt" association. It stays null until a getter or
	 * setter creates it, and callers that reach into the field directly must allow for that null.
	 */
	protected AssociationList AssociatedPrompts;

	/**
	 * List for the "Transformations-Steps" association. It is null until first loaded or assigned,
	 * and it follows the same lazy rules as AssociatedPrompts.
	 */
	protected AssociationList Steps;

	
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();		
	}
	
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * The superclass is reset first. Each list that was ever loaded is then reset with
	 * resetState(1, true), and this object's own state is set to 0 last. A list that is still null
	 * is skipped, so calling this before any load is harmless.
	 */
	public void resetStates() {
		super.resetStates();
		if (AssociatedPrompts != null) {
			AssociatedPrompts.resetState(1, true);
		}
		if (Steps != null) {
			Steps.resetState(1, true);
		}
		setState(0);
	}
	
	/**
	 * Builds a full snapshot of every scalar attribute as a string, using the same keys setAttrs
	 * reads. Booleans go through Converter.toString and UsageVersion through Double.toString, so 2
	 * is written as "2.0". The map comes from MapPool after MapPool.instance() is called, and
	 * because it is a raw Map the unchecked warnings are suppressed.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> getAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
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
		attribute_map.put("IsUserDefined", Converter
				.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Applies each attribute present in attrMap through its setter, passing both the value and the
	 * incoming state. A key that is absent leaves its field untouched, so a partial map updates
	 * only what it names. Keys are case-sensitive and must match those written by getAttrs.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(),
					IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
		if (IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(),
					IsActiveAttr.getAttributeState());
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr = attrMap
				.get("TransformRole");
		if (TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(),
					TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = attrMap
				.get("IsUserDefined");
		if (IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),
					IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	/**
	 * Returns only the attributes whose state field equals exactly 1. A state that combines 1 with
	 * other bits, such as 3, is left out. Id, MetadataCreated and MetadataUpdated never appear
	 * here, although getAttrs does write them.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map m_AttrMap = MapPool.getMap();
		if (m_strNameState == 1) {
			m_AttrMap.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			m_AttrMap.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			m_AttrMap.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			m_AttrMap.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			m_AttrMap.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			m_AttrMap.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			m_AttrMap.put("IsHidden", Converter.toString(IsHidden));
		}
		if (IsActiveState == 1) {
			m_AttrMap.put("IsActive", Converter.toString(IsActive));
		}
		if (TransformRoleState == 1) {
			m_AttrMap.put("TransformRole", TransformRole);
		}
		if (IsUserDefinedState == 1) {
			m_AttrMap.put("IsUserDefined", Converter
					.toString(IsUserDefined));
		}
		return m_AttrMap;
	}

	/**
	 * Reports each attribute's state as an Integer, using the same keys as getAttrs. Id is always
	 * reported as 2, whatever its real state.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map
				.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter
				.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter
				.toInteger(IsUserDefinedState));
		return attribute_map;
	}

	/**
	 * Returns every association, including null entries for lists never loaded or set. The keys
	 * "SourceCode", "TSObjectNamespace", "UsingPrototype", "AssociatedPrompt" and
	 * "PrimaryPropertyGroup" are singular even though their fields are plural. These are the same
	 * names that setMdObjectAssociation and getMdObjectAssociation accept, so a key read here can
	 * be passed back to either method.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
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
	 * Same keys as getAssocs, but null lists are left out, so the map holds only associations that
	 * have been loaded or assigned on this object. An empty map means none have been.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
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
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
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
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		if (Steps != null)
			association_map.put("Steps", Steps);
		if (SubstitutionVariables != null)
			association_map.put("SubstitutionVariables",
					SubstitutionVariables);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (TransformationTargets != null)
			association_map.put("TransformationTargets",
					TransformationTargets);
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
	 * Routes a list to its setter by the list's own association name, using the singular keys of
	 * getAssocs. inList and its name must be non-null, because equals is called on the name. An
	 * unrecognised name only prints an error, and no field or state changes. Each setter it
	 * reaches applies the parent, type and change-list rules of that setter.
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
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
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
		} else if (associationName.equals("TargetSpecifications")) {
			setTargetSpecifications(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("TransformationSources")) {
			setTransformationSources(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("AssociatedPrompt")) {
			setAssociatedPrompts(inList);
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
		} else if (associationName.equals("Steps")) {
			setSteps(inList);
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
		} else
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
	}

	/**
	 * Looks up a list by association name, calling each getter with false. For the two lists
	 * defined here, false means no server call: a missing list is created empty on the spot. An
	 * unknown name prints an error and returns null, so callers must check the result.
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
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("SourceCode")) {
			return getSourceCodes(false);
		} else if (associationName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		} else if (associationName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TransformationSources")) {
			return getTransformationSources(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("AssociatedPrompt")) {
			return getAssociatedPrompts(false);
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
		} else if (associationName.equals("Steps")) {
			return getSteps(false);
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
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs, but its keys follow the field names, for example
	 * "SourceCodes", "AssociatedPrompts" and "PrimaryPropertyGroups". Those five plural keys are
	 * not recognised by setMdObjectAssociation or getMdObjectAssociation. Null lists are included.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		@SuppressWarnings("unchecked")
		Map association_map = MapPool.getMap();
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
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
	 * Loads the prompt list from the server on first use. When the existing list reports
	 * isGoToServerForAssoc, it fetches again and merges the result into the local list instead of
	 * replacing it. Local additions and removals therefore survive a refresh.
	 */
	public AssociationList getAssociatedPrompts() throws MdException {
		if (AssociatedPrompts == null) {
			AssociatedPrompts = getAssociatedObjects(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
		} else if (AssociatedPrompts.isGoToServerForAssoc()) {
			// Keeps the local list, so its added items and deleted-item record can be consulted
			// after the field is overwritten by the fetch.
			AssociationList tempList = AssociatedPrompts;
			AssociatedPrompts = getAssociatedObjects(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
			// Walks the fetched items from last to first, and moves or inserts each one at index
			// 0, so the server order ends up at the front. For example, with fetched [A, B] and
			// local [B, C]: B is moved to the front, giving [B, C]; then A is inserted, giving [A,
			// B, C]. A fetched item whose FQID is in the local deleted items is skipped, so a
			// local removal is kept. Local-only items like C stay after the server items.
			for (int i = AssociatedPrompts.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedPrompts.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the fetched one in the field, and resetState(32) is
			// applied to it.
			AssociatedPrompts = tempList;
			AssociatedPrompts.resetState(32);
		}
		// A list that came without an association type is given this association's type, its
		// non-pred flag, this object as parent and its properties string. Every getter and setter
		// for this list repeats the same step.
		if (AssociatedPrompts != null
				&& AssociatedPrompts.getAssociationType() == null) {
			AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
			AssociatedPrompts.setIsPredAssoc(false);
			AssociatedPrompts.setParent(this);
			AssociatedPrompts.setProperties("010100");
		}
		return AssociatedPrompts;
	}

	/**
	 * Loads and merges exactly as getAssociatedPrompts() does, then returns only the first
	 * element, cast to AbstractPrompt.
	 */
	public AbstractPrompt getAssociatedPrompt() throws MdException {
		if (AssociatedPrompts == null) {
			AssociatedPrompts = getAssociatedObjects(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
		} else if (AssociatedPrompts.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedPrompts;
			AssociatedPrompts = getAssociatedObjects(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
			for (int i = AssociatedPrompts.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedPrompts.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedPrompts = tempList;
			AssociatedPrompts.resetState(32);
		}
		if (AssociatedPrompts != null
				&& AssociatedPrompts.getAssociationType() == null) {
			AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
			AssociatedPrompts.setIsPredAssoc(false);
			AssociatedPrompts.setParent(this);
			AssociatedPrompts.setProperties("010100");
		}
		// An empty list gives null rather than an exception, so a transformation with no prompt
		// yields null.
		if (AssociatedPrompts.size() == 0)
			return null;
		else
			return (AbstractPrompt) AssociatedPrompts.get(0);
	}

	/**
	 * Lazy load and server merge for steps, with the same order rules as for the prompt list.
	 * Fetched steps come first in server order, local-only steps follow, and locally deleted steps
	 * are not brought back.
	 */
	public AssociationList getSteps() throws MdException {
		if (Steps == null) {
			Steps = getAssociatedObjects("Transformations-Steps", "Steps",
					false, "0*0*00", this);
		} else if (Steps.isGoToServerForAssoc()) {
			AssociationList tempList = Steps;
			Steps = getAssociatedObjects("Transformations-Steps", "Steps",
					false, "0*0*00", this);
			// Iterating backwards while inserting at index 0 keeps the fetched steps in their
			// server order at the front of the merged list.
			for (int i = Steps.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Steps.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Steps = tempList;
			Steps.resetState(32);
		}
		if (Steps != null && Steps.getAssociationType() == null) {
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}
		return Steps;
	}

	/**
	 * With fGoToServer true, the list is always fetched again and replaces the local one without
	 * any merge, so local edits held only in the old list are dropped. With false, an existing
	 * list is returned as is.
	 */
	public AssociationList getAssociatedPrompts(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			AssociatedPrompts = getAssociatedObjects(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
		} else if (AssociatedPrompts == null) {
			// Only when the list is null and no server call was asked for, an empty list is built
			// locally with the same type, flag, properties and parent as a fetched one.
			AssociatedPrompts = new AssociationList(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
		}
		if (AssociatedPrompts != null
				&& AssociatedPrompts.getAssociationType() == null) {
			AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
			AssociatedPrompts.setIsPredAssoc(false);
			AssociatedPrompts.setParent(this);
			AssociatedPrompts.setProperties("010100");
		}
		return AssociatedPrompts;
	}

	/**
	 * Same two modes as getAssociatedPrompts(boolean): true forces a fetch that replaces the
	 * current list, and false creates an empty list only if none exists yet.
	 */
	public AssociationList getSteps(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			Steps = getAssociatedObjects("Transformations-Steps", "Steps",
					false, "0*0*00", this);
		} else if (Steps == null) {
			Steps = new AssociationList("Transformations-Steps", "Steps", false,
					"0*0*00", this);
		}
		if (Steps != null && Steps.getAssociationType() == null) {
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}
		return Steps;
	}

	/**
	 * Stores the list and fills in its type and parent if they are missing. updateOppositeSideAssn
	 * runs only in that fill-in case, so a list that already has a type is not re-linked on the
	 * opposite side. Passing null clears the field and does not mark the object changed.
	 */
	public void setAssociatedPrompts(AssociationList list) {
		this.AssociatedPrompts = list;
		if (AssociatedPrompts != null) {
			if (AssociatedPrompts.getAssociationType() == null) {
				AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
				AssociatedPrompts.setIsPredAssoc(false);
				AssociatedPrompts.setParent(this);
				AssociatedPrompts.setProperties("010100");
				AssociatedPrompts.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state has bit 1 clear and is not
			// zero. For example, state 32 gives 32 & 1 = 0, so the object is marked; state 1 or 3
			// leaves it alone, and so does state 0.
			if ((AssociatedPrompts.getState() & 1) > 0 || AssociatedPrompts.getState() == 0) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Stores the list and fills in its type and parent if they are missing, like the one-argument
	 * form. Here the decision to mark the object rests on the state argument, not on the list's
	 * own state.
	 */
	public void setAssociatedPrompts(AssociationList list, int state) {
		this.AssociatedPrompts = list;
		if (AssociatedPrompts != null
				&& AssociatedPrompts.getAssociationType() == null) {
			AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
			AssociatedPrompts.setIsPredAssoc(false);
			AssociatedPrompts.setParent(this);
			AssociatedPrompts.setProperties("010100");
			AssociatedPrompts.updateOppositeSideAssn();
		}
		// Any state other than exactly 1, including 0, marks this object changed and adds it to
		// the change list. For example, state 2 marks it and state 1 does not.
		if (state == 1) {
		} else {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is copied onto the list after the object has been marked, so the list
		// ends with exactly the caller's state.
		if (AssociatedPrompts != null)
			AssociatedPrompts.setState(state);
	}

	/**
	 * Replaces the single prompt. It creates the list locally if it is null, with no server call,
	 * then always links the opposite side and marks the object changed.
	 */
	public void setAssociatedPrompt(AbstractPrompt inObject) {
		if (AssociatedPrompts == null) {
			AssociatedPrompts = new AssociationList(
					"ValueSource-AssociatedPrompt", "AssociatedPrompt", false,
					"010100", this);
		}
		// A list holding one prompt is emptied first, so the new prompt takes index 0 instead of
		// being added after the old one.
		if (AssociatedPrompts.size() == 1) {
			AssociatedPrompts.removeElementAt(0);
		}
		AssociatedPrompts.set(0, inObject);
		AssociatedPrompts.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setAssociatedPrompts(list): the type and parent are filled in, with the
	 * opposite-side update only when the type was missing. The object is marked changed only when
	 * the steps state has bit 1 clear and is not zero.
	 */
	public void setSteps(AssociationList list) {
		this.Steps = list;
		if (Steps != null) {
			if (Steps.getAssociationType() == null) {
				Steps.setAssociationType("Transformations-Steps");
				Steps.setIsPredAssoc(false);
				Steps.setParent(this);
				Steps.setProperties("0*0*00");
				Steps.updateOppositeSideAssn();
			}
			// For example, a steps list with state 32 marks this object, while state 0 or any odd
			// state does not.
			if ((Steps.getState() & 1) > 0 || Steps.getState() == 0) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setAssociatedPrompts(list, state): any state other than 1 marks the object changed.
	 * The state is then applied to the steps list if it is non-null.
	 */
	public void setSteps(AssociationList list, int state) {
		this.Steps = list;
		if (Steps != null && Steps.getAssociationType() == null) {
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
			Steps.updateOppositeSideAssn();
		}
		if (state == 1) {
		} else {
			setState(1);
			addElementToChangeList(this);
		}
		if (Steps != null)
			Steps.setState(state);
	}

}
