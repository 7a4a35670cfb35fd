/*
 * Holds a metadata object that links source features to target features. It has three association
 * lists of its own, for feature sources, an associated classifier map and feature targets, on top
 * of the attributes and lists it inherits from AbstractTransformationImpl. Attributes travel in
 * and out as pooled maps keyed by attribute name: getAttrs and getUpdatedAttrs read the fields,
 * setAttrs writes them from MdObjectAttribute wrappers, and getAttrsStates reports each state
 * code. Associations are routed by name through setMdObjectAssociation and getMdObjectAssociation,
 * and listed in bulk by getAssocs, getPopulatedAssocs and getAssocsWA. The three own lists load
 * lazily through getAssociatedObjects, are merged with local edits when a list asks for a server
 * trip, and get their type, predecessor flag, parent and property string the first time they lack
 * a type.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.FeatureMap;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Name, description, id, audit fields and the common association lists come from the superclass;
 * this class adds only the three feature lists below and the code that routes to them by name.
 */
public class FeatureMapImpl extends AbstractTransformationImpl implements
		FeatureMap {
	/**
	 * Stays null until first read or set. Of the three own lists, it is the only one given
	 * setIsPredAssoc(true) and registered in predObjects.
	 */
	protected AssociationList FeatureSources;

	/**
	 * Held as a list, yet getAssociatedClassifierMap and setAssociatedClassifierMap treat it as a
	 * single ClassifierMap at index 0.
	 */
	protected AssociationList AssociatedClassifierMaps;

	/**
	 * Typed "TargetFeatureMaps-FeatureTargets" with property string "0*0*00" wherever it is
	 * created or stamped, and never marked as a predecessor association.
	 */
	protected AssociationList FeatureTargets;

	/**
	 * Adds nothing to the required set and only delegates to the superclass.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		super.initializePredObjects();
		// Registers FeatureSources by its association name, matching the true predecessor flag
		// that every creation and stamping path for that list passes.
		predObjects.add("FeatureSources");
	}

	/**
	 * Resets each own list that has been loaded, passing 1 and true, then sets this object's own
	 * state to 0. Lists that are still null are skipped because they hold nothing to reset.
	 */
	public void resetStates() {
		super.resetStates();
		if (FeatureSources != null)
			FeatureSources.resetState(1, true);
		if (AssociatedClassifierMaps != null)
			AssociatedClassifierMaps.resetState(1, true);
		if (FeatureTargets != null)
			FeatureTargets.resetState(1, true);
		setState(0);
	}

	/**
	 * Builds a full snapshot of all twelve attributes in a map taken from MapPool rather than
	 * newly allocated, keyed by the same names setAttrs reads.
	 */
	public Map getAttrs() {
		// The result of instance() is discarded; getMap is called on the class right after.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and is rendered with Double.toString, so a value of 1 becomes
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Applies each attribute found in attrMap through its setter, together with the state carried
	 * in the wrapper. A missing key leaves its field untouched. Values must be MdObjectAttribute,
	 * or the cast throws ClassCastException.
	 */
	public void setAttrs(Map attrMap) {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		// Each block reads one key on its own. Clearing the local afterwards has no effect on the
		// result.
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap
				.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap
				.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap
				.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap
				.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap
				.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap
				.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
					.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsActiveAttr = (MdObjectAttribute) attrMap
				.get("IsActive");
		if (IsActiveAttr != null)
			setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr
					.getAttributeState());
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) attrMap
				.get("TransformRole");
		if (TransformRoleAttr != null)
			setTransformRole(TransformRoleAttr.getAttributeValue(),
					TransformRoleAttr.getAttributeState());
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) attrMap
				.get("IsUserDefined");
		if (IsUserDefinedAttr != null)
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),
					IsUserDefinedAttr.getAttributeState());
		IsUserDefinedAttr = null;
	}

	/**
	 * Puts in the map only the attributes whose state code is exactly 1, the same value the
	 * setters here give this object when they queue it on the change list. Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their state. For example, if only Desc has
	 * state 1, the map holds just {Desc}.
	 */
	public Map getUpdatedAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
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
			attribute_map.put("IsUserDefined", Converter
					.toString(IsUserDefined));
		return attribute_map;
	}

	/**
	 * Maps each attribute name to its state code, converted by Converter.toInteger, for all twelve
	 * names that getAttrs uses.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the fixed code 2; no Id state field is read.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map
				.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter
				.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter
				.toInteger(IsUserDefinedState));
		return attribute_map;
	}

	/**
	 * Maps every association name to its list, including null entries for lists never loaded.
	 * These keys are the names that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FeatureSources", FeatureSources);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCode", SourceCodes);
		// Five keys are singular while their fields are plural: SourceCode, TSObjectNamespace,
		// UsingPrototype, AssociatedClassifierMap and PrimaryPropertyGroup. The dispatch methods
		// match these same singular strings.
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedClassifierMap",
				AssociatedClassifierMaps);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FeatureTargets", FeatureTargets);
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
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out lists that are null, so callers can iterate
	 * without null checks. A loaded list that is empty still appears.
	 */
	public Map getPopulatedAssocs() {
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
		if (FeatureSources != null)
			association_map.put("FeatureSources", FeatureSources);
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
		if (AssociatedClassifierMaps != null)
			association_map.put("AssociatedClassifierMap",
					AssociatedClassifierMaps);
		if (Customizers != null)
			association_map.put("Customizers", Customizers);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (FeatureTargets != null)
			association_map.put("FeatureTargets", FeatureTargets);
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
		if (SubstitutionVariables != null)
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (TransformationTargets != null)
			association_map
					.put("TransformationTargets", TransformationTargets);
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
	 * Routes a list to the setter that matches its association name, using a chain of equals tests
	 * in which the first match stores the list and returns. A null association name throws
	 * NullPointerException at the first test.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		// The name must use the singular spellings for the five keys listed in getAssocs; the
		// plural keys from getAssocsWA fall through to the error.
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
		if (associationName.equals("FeatureSources")) {
			setFeatureSources(inList);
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
		if (associationName.equals("AssociatedClassifierMap")) {
			setAssociatedClassifierMaps(inList);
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
		if (associationName.equals("FeatureTargets")) {
			setFeatureTargets(inList);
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
		// Reached only when no name matched. The message is printed, nothing is stored and no
		// exception is thrown.
		Util
				.printOutputln("ERROR:  No association Found for Name: "
						+ associationName);
	}

	/**
	 * Looks up a list by association name and always passes fGoToServer as false, so no fetch is
	 * made from here. For the three own lists, this returns the cached list or a new empty one.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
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
		if (associationName.equals("FeatureSources"))
			return getFeatureSources(false);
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
		if (associationName.equals("AssociatedClassifierMap"))
			return getAssociatedClassifierMaps(false);
		if (associationName.equals("Customizers"))
			return getCustomizers(false);
		if (associationName.equals("Documents"))
			return getDocuments(false);
		if (associationName.equals("Extensions"))
			return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (associationName.equals("FeatureTargets"))
			return getFeatureTargets(false);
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
		// An unknown name ends here, so callers must be ready for the null.
		Util
				.printOutputln("ERROR:  No association Found for Name: "
						+ associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, null entries included, but is keyed by field name. The
	 * five singular keys become plural here, for example SourceCodes and TSObjectNamespaces, and
	 * the dispatch methods do not accept those plural spellings.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FeatureSources", FeatureSources);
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
		association_map.put("AssociatedClassifierMaps",
				AssociatedClassifierMaps);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FeatureTargets", FeatureTargets);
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
	 * Loads the sources lazily. The first call fetches through getAssociatedObjects. Later calls
	 * fetch again only when the list reports isGoToServerForAssoc, and then merge the fetched
	 * items into the existing local list so that local edits survive.
	 */
	public AssociationList getFeatureSources() throws MdException {
		if (FeatureSources == null) {
			FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps",
					"FeatureSources", true, "0*0*00", this);
		} else if (FeatureSources.isGoToServerForAssoc()) {
			// Keeps the local list, with its pending additions and removals, before the fetch
			// overwrites the field.
			AssociationList tempList = FeatureSources;
			FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps",
					"FeatureSources", true, "0*0*00", this);
			// Walks the fetched list backwards and inserts each kept item at index 0, so fetched
			// items end up at the front in fetched order, followed by local-only items. For
			// example, with fetched [A,B] and local [B,X]: B is moved to the front, giving [B,X],
			// then A is inserted, giving [A,B,X].
			for (int i = FeatureSources.size() - 1; i >= 0; --i) {
				CMetadata item = (CMetadata) FeatureSources.get(i);
				// An item that is already local is removed and put back at the front rather than
				// added a second time.
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems()
								.contains(item.getFQID()))) {
					// A fetched item whose FQID is in the local deleted set is skipped, so a local
					// deletion is not undone by the fetch. When there is no deleted set, every new
					// item is added.
					tempList.insertElementAt(item, 0, false);
				}
			}
			// The merged local list becomes the field, not the freshly fetched one.
			FeatureSources = tempList;
			// resetState(32) is applied only after a merge, never after the first fetch.
			FeatureSources.resetState(32);
		}

		// Type, predecessor flag, parent and property string are stamped only when the type is
		// missing, so a list that is already set up is left alone.
		if ((FeatureSources != null)
				&& (FeatureSources.getAssociationType() == null)) {
			FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
			FeatureSources.setIsPredAssoc(true);
			FeatureSources.setParent(this);
			FeatureSources.setProperties("0*0*00");
		}
		return FeatureSources;
	}

	/**
	 * Uses the same load-and-merge steps as getFeatureSources, but for the classifier map list,
	 * with the predecessor flag false and property string "0*0100".
	 */
	public AssociationList getAssociatedClassifierMaps() throws MdException {
		if (AssociatedClassifierMaps == null) {
			AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
		} else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedClassifierMaps;
			AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
			for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; --i) {
				CMetadata item = (CMetadata) AssociatedClassifierMaps.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems()
								.contains(item.getFQID()))) {
					tempList.insertElementAt(item, 0, false);
				}
			}

			AssociatedClassifierMaps = tempList;
			AssociatedClassifierMaps.resetState(32);
		}

		if ((AssociatedClassifierMaps != null)
				&& (AssociatedClassifierMaps.getAssociationType() == null)) {
			AssociatedClassifierMaps
					.setAssociationType("FeatureMaps-AssociatedClassifierMap");
			AssociatedClassifierMaps.setIsPredAssoc(false);
			AssociatedClassifierMaps.setParent(this);
			AssociatedClassifierMaps.setProperties("0*0100");
		}
		return AssociatedClassifierMaps;
	}

	/**
	 * Runs the same load and merge as getAssociatedClassifierMaps, then returns the first element
	 * cast to ClassifierMap.
	 */
	public ClassifierMap getAssociatedClassifierMap() throws MdException {
		if (AssociatedClassifierMaps == null) {
			AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
		} else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedClassifierMaps;
			AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
			for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; --i) {
				CMetadata item = (CMetadata) AssociatedClassifierMaps.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems()
								.contains(item.getFQID()))) {
					tempList.insertElementAt(item, 0, false);
				}
			}
			AssociatedClassifierMaps = tempList;
			AssociatedClassifierMaps.resetState(32);
		}

		if ((AssociatedClassifierMaps != null)
				&& (AssociatedClassifierMaps.getAssociationType() == null)) {
			AssociatedClassifierMaps
					.setAssociationType("FeatureMaps-AssociatedClassifierMap");
			AssociatedClassifierMaps.setIsPredAssoc(false);
			AssociatedClassifierMaps.setParent(this);
			AssociatedClassifierMaps.setProperties("0*0100");
		}
		// An empty list yields null instead of failing on get(0).
		if (AssociatedClassifierMaps.size() == 0)
			return null;
		// Any elements after index 0 are ignored. The cast throws ClassCastException if element 0
		// is not a ClassifierMap.
		return (ClassifierMap) AssociatedClassifierMaps.get(0);
	}

	/**
	 * Uses the same load, merge and stamping pattern for the targets list, typed
	 * "TargetFeatureMaps-FeatureTargets" and not a predecessor.
	 */
	public AssociationList getFeatureTargets() throws MdException {
		if (FeatureTargets == null) {
			FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
					"FeatureTargets", false, "0*0*00", this);
		} else if (FeatureTargets.isGoToServerForAssoc()) {
			AssociationList tempList = FeatureTargets;
			FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
					"FeatureTargets", false, "0*0*00", this);
			for (int i = FeatureTargets.size() - 1; i >= 0; --i) {
				CMetadata item = (CMetadata) FeatureTargets.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems()
								.contains(item.getFQID()))) {
					tempList.insertElementAt(item, 0, false);
				}
			}
			FeatureTargets = tempList;
			FeatureTargets.resetState(32);
		}
		if ((FeatureTargets != null)
				&& (FeatureTargets.getAssociationType() == null)) {
			FeatureTargets
					.setAssociationType("TargetFeatureMaps-FeatureTargets");
			FeatureTargets.setIsPredAssoc(false);
			FeatureTargets.setParent(this);
			FeatureTargets.setProperties("0*0*00");
		}
		return FeatureTargets;
	}

	/**
	 * With true, it always fetches again and replaces any local list without merging, so unsaved
	 * local changes in that list are dropped. With false, it never fetches; it returns the cached
	 * list or a new empty one, so the false path never returns null.
	 */
	public AssociationList getFeatureSources(boolean fGoToServer)
			throws MdException {
		if (fGoToServer)
			FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps",
					"FeatureSources", true, "0*0*00", this);
		else if (FeatureSources == null) {
			// The new list gets the same five arguments that getAssociatedObjects receives on the
			// fetch path.
			FeatureSources = new AssociationList(
					"FeatureSources-SourceFeatureMaps", "FeatureSources",
					true, "0*0*00", this);
		}
		if ((FeatureSources != null)
				&& (FeatureSources.getAssociationType() == null)) {
			FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
			FeatureSources.setIsPredAssoc(true);
			FeatureSources.setParent(this);
			FeatureSources.setProperties("0*0*00");
		}
		return FeatureSources;
	}

	/**
	 * Has the same two paths as getFeatureSources(boolean) for the classifier map list: a fetch
	 * that replaces without merging, or the cached or new empty list.
	 */
	public AssociationList getAssociatedClassifierMaps(boolean fGoToServer)
			throws MdException {
		if (fGoToServer)
			AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
		else if (AssociatedClassifierMaps == null) {
			AssociatedClassifierMaps = new AssociationList(
					"FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
		}

		if ((AssociatedClassifierMaps != null)
				&& (AssociatedClassifierMaps.getAssociationType() == null)) {
			AssociatedClassifierMaps
					.setAssociationType("FeatureMaps-AssociatedClassifierMap");
			AssociatedClassifierMaps.setIsPredAssoc(false);
			AssociatedClassifierMaps.setParent(this);
			AssociatedClassifierMaps.setProperties("0*0100");
		}
		return AssociatedClassifierMaps;
	}

	/**
	 * Has the same two paths for the targets list; a true argument discards local changes to it
	 * without merging.
	 */
	public AssociationList getFeatureTargets(boolean fGoToServer)
			throws MdException {
		if (fGoToServer)
			FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
					"FeatureTargets", false, "0*0*00", this);
		else if (FeatureTargets == null) {
			FeatureTargets = new AssociationList(
					"TargetFeatureMaps-FeatureTargets", "FeatureTargets",
					false, "0*0*00", this);
		}
		if ((FeatureTargets != null)
				&& (FeatureTargets.getAssociationType() == null)) {
			FeatureTargets
					.setAssociationType("TargetFeatureMaps-FeatureTargets");
			FeatureTargets.setIsPredAssoc(false);
			FeatureTargets.setParent(this);
			FeatureTargets.setProperties("0*0*00");
		}
		return FeatureTargets;
	}

	/**
	 * Replaces the sources list. updateOppositeSideAssn runs only inside the missing-type branch,
	 * so a list that already has a type is not passed to it again.
	 */
	public void setFeatureSources(AssociationList list) {
		FeatureSources = list;
		if (FeatureSources != null) {
			if (FeatureSources.getAssociationType() == null) {
				FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
				FeatureSources.setIsPredAssoc(true);
				FeatureSources.setParent(this);
				FeatureSources.setProperties("0*0*00");
				FeatureSources.updateOppositeSideAssn();
			}

			// Marks this object changed only when the list's state is nonzero with bit 1 clear.
			// For example, state 2 gives 2&1=0 and is nonzero, so the object is marked; states 1
			// and 3 have the bit set and are not marked; state 0 is not marked. Passing null only
			// clears the field.
			if (((FeatureSources.getState() & 1) <= 0)
					&& (FeatureSources.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Stores the list, then whenever state differs from 1, marks this object with state 1 and
	 * queues it, even when the list is null. Last, it copies state onto the list. For example,
	 * state 0 marks the object and gives the list 0, while state 1 leaves the object alone and
	 * gives the list 1.
	 */
	public void setFeatureSources(AssociationList list, int state) {
		FeatureSources = list;
		if ((FeatureSources != null)
				&& (FeatureSources.getAssociationType() == null)) {
			FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
			FeatureSources.setIsPredAssoc(true);
			FeatureSources.setParent(this);
			FeatureSources.setProperties("0*0*00");
			FeatureSources.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (FeatureSources != null)
			FeatureSources.setState(state);
	}

	/**
	 * Applies the same stamping and bit-1 test as setFeatureSources(AssociationList), but with the
	 * predecessor flag false and property string "0*0100".
	 */
	public void setAssociatedClassifierMaps(AssociationList list) {
		AssociatedClassifierMaps = list;
		if (AssociatedClassifierMaps != null) {
			if (AssociatedClassifierMaps.getAssociationType() == null) {
				AssociatedClassifierMaps
						.setAssociationType("FeatureMaps-AssociatedClassifierMap");
				AssociatedClassifierMaps.setIsPredAssoc(false);
				AssociatedClassifierMaps.setParent(this);
				AssociatedClassifierMaps.setProperties("0*0100");
				AssociatedClassifierMaps.updateOppositeSideAssn();
			}

			// Same test as for sources: a nonzero list state with bit 1 clear, such as 2, marks
			// and queues this object.
			if (((AssociatedClassifierMaps.getState() & 1) <= 0)
					&& (AssociatedClassifierMaps.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setFeatureSources(AssociationList, int): store, stamp if untyped, mark the
	 * object when state is not 1, then set the list state.
	 */
	public void setAssociatedClassifierMaps(AssociationList list, int state) {
		AssociatedClassifierMaps = list;
		if ((AssociatedClassifierMaps != null)
				&& (AssociatedClassifierMaps.getAssociationType() == null)) {
			AssociatedClassifierMaps
					.setAssociationType("FeatureMaps-AssociatedClassifierMap");
			AssociatedClassifierMaps.setIsPredAssoc(false);
			AssociatedClassifierMaps.setParent(this);
			AssociatedClassifierMaps.setProperties("0*0100");
			AssociatedClassifierMaps.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedClassifierMaps != null)
			AssociatedClassifierMaps.setState(state);
	}

	/**
	 * Replaces the single classifier map. It creates the list if absent, removes the existing
	 * element when exactly one is present, then writes inObject at index 0. Unlike the list
	 * setters, it always marks this object with state 1 and queues it.
	 */
	public void setAssociatedClassifierMap(ClassifierMap inObject) {
		if (AssociatedClassifierMaps == null)
			AssociatedClassifierMaps = new AssociationList(
					"FeatureMaps-AssociatedClassifierMap",
					"AssociatedClassifierMap", false, "0*0100", this);
		// Only a size of exactly 1 triggers the removal. With more elements, set overwrites index
		// 0 and the rest stay.
		if (AssociatedClassifierMaps.size() == 1)
			AssociatedClassifierMaps.removeElementAt(0);
		AssociatedClassifierMaps.set(0, inObject);
		// Called every time here, whereas the list setters call it only when the list's type was
		// missing.
		AssociatedClassifierMaps.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same steps as setFeatureSources(AssociationList) for the targets list, stamped as
	 * non-predecessor with "0*0*00".
	 */
	public void setFeatureTargets(AssociationList list) {
		FeatureTargets = list;
		if (FeatureTargets != null) {
			if (FeatureTargets.getAssociationType() == null) {
				FeatureTargets
						.setAssociationType("TargetFeatureMaps-FeatureTargets");
				FeatureTargets.setIsPredAssoc(false);
				FeatureTargets.setParent(this);
				FeatureTargets.setProperties("0*0*00");
				FeatureTargets.updateOppositeSideAssn();
			}

			// The bit-1 test decides whether assigning the targets list marks and queues this
			// object; a null list skips the test.
			if (((FeatureTargets.getState() & 1) <= 0)
					&& (FeatureTargets.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as the other two-argument setters: store, stamp if untyped, mark the object
	 * unless state is 1, then copy state onto the list.
	 */
	public void setFeatureTargets(AssociationList list, int state) {
		FeatureTargets = list;
		if ((FeatureTargets != null)
				&& (FeatureTargets.getAssociationType() == null)) {
			FeatureTargets
					.setAssociationType("TargetFeatureMaps-FeatureTargets");
			FeatureTargets.setIsPredAssoc(false);
			FeatureTargets.setParent(this);
			FeatureTargets.setProperties("0*0*00");
			FeatureTargets.updateOppositeSideAssn();
		}
		// Any state other than 1, including 0, marks this object and queues it, even when list is
		// null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (FeatureTargets != null)
			FeatureTargets.setState(state);
	}
}
