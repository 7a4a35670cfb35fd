/*
 * A deprecated metadata object holding one numeric fit statistic, a short role text, and an
 * association to the Target that owns it. Each attribute has its own state field: the plain
 * setters set it to 1 and queue the object on the change list, getUpdatedAttrs reports only
 * attributes in state 1, and resetStates turns any nonzero state into 2. Generic name-based
 * callers go through getAttrs/setAttrs and
 * getAssocs/setMdObjectAssociation/getMdObjectAssociation, which map string keys onto typed
 * accessors here and in the superclass. The owning-target list is either fetched through
 * getAssociatedObjects, merged with local edits, or created empty, and every path gives it the
 * same association type, parent and properties when it has no type yet.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.FitStatistic;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The FitStatistic object holds a statistical value and its role, and is owned by a Target.
 */
@Deprecated
public class FitStatisticImpl extends SecondaryTypeImpl implements FitStatistic {

	/**
	 * The statistical value expressed in the FitStatistic object.
	 */
	protected double FitStatisticValue = 0.0;
	/**
	 * Tracks FitStatisticValue: 0 until something sets it, 1 after a local change (so
	 * getUpdatedAttrs reports it), and 2 after resetStates if it was nonzero.
	 */
	protected int FitStatisticValueState = 0;

	/**
	 * Human-readable description of the value of the statistic expressed in the FitStatistic object.
	 */
	protected String Role = "";
	/**
	 * Same state scheme as FitStatisticValueState, but for Role.
	 */
	protected int RoleState = 0;
	/**
	 * Exposed only through getRoleMaxLength; the Role setters in this class store their input
	 * without checking its length.
	 */
	protected final int RoleMaxLength = 32;

	/**
	 * The Target to which the FitStatistic object applies.
	 */
	protected AssociationList OwningTargets;

	/**
	 * initializeRequiredObjects
	 * 
	 * sets up the list of required object types for this object
	 */
	@Override
	public void initializeRequiredObjects() {
		// Superclass entries come first; OwningTargets is then appended, so this object's required
		// list is the inherited one plus the owning-target association.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningTargets");
	}

	/**
	 * Adds nothing beyond the superclass, so this object defines no predecessor associations of
	 * its own.
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Marks the object as in step after a save or load: values that were ever set keep a nonzero
	 * state but stop counting as updates.
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		// A state of 0 is left alone so that attributes never set stay distinct from ones that
		// were set and then reset; for example, state 1 becomes 2, while 0 stays 0.
		if (FitStatisticValueState != 0) {
			setFitStatisticValueState(2);
		}
		if (RoleState != 0) {
			setRoleState(2);
		}
		// The list is only reset if it has been loaded or assigned; a null list means it was never
		// touched.
		if (OwningTargets != null) {
			OwningTargets.resetState(1, true);
		}

		// The object's own state is cleared last, after its attributes and its association.
		setState(0);
	}

	/**
	 * Returns every attribute as text, whatever its state; the map comes from MapPool rather than
	 * a new allocation, and the double fields are written with Double.toString, for example 0.0 as
	 * "0.0".
	 */
	@Override
	public Map<String, String> getAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		// These two keys are the ones this class adds to the inherited attribute set.
		attribute_map.put("FitStatisticValue", Double.toString(FitStatisticValue));
		attribute_map.put("Role", Role);
		return attribute_map;
	}

	/**
	 * Applies each attribute found in the map together with the state it carries; keys that are
	 * absent leave the matching field and its state unchanged.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each lookup below follows the same pattern: fetch by key, and only when present call the
		// two-argument setter so the supplied state, not a fixed 1, is recorded.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		// Goes through the String overload, so an empty value is stored as 0 and non-numeric text
		// makes Double.parseDouble throw.
		MdObjectAttribute FitStatisticValueAttr = attrMap.get("FitStatisticValue");
		if (FitStatisticValueAttr != null) {
			setFitStatisticValue(FitStatisticValueAttr.getAttributeValue(), FitStatisticValueAttr.getAttributeState());
		}
		FitStatisticValueAttr = null;
		MdObjectAttribute RoleAttr = attrMap.get("Role");
		if (RoleAttr != null) {
			setRole(RoleAttr.getAttributeValue(), RoleAttr.getAttributeState());
		}
		RoleAttr = null;
	}

	/**
	 * Builds a map holding only attributes whose state is exactly 1; Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their states are.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// A state of 2 or 3 is not reported here, even though the two-argument setters treat any
		// odd state, such as 3, as a change.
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
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (FitStatisticValueState == 1) {
			attribute_map.put("FitStatisticValue", Double.toString(FitStatisticValue));
		}
		if (RoleState == 1) {
			attribute_map.put("Role", Role);
		}
		return attribute_map;
	}

	/**
	 * Gives the state of each attribute by the same keys getAttrs uses, boxed through
	 * Converter.toInteger.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2 here, whatever m_strFQID's own state is.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("FitStatisticValue", Converter.toInteger(FitStatisticValueState));
		attribute_map.put("Role", Converter.toInteger(RoleState));
		return attribute_map;
	}

	/**
	 * Maps association names to their lists, including lists that are still null; four keys are
	 * singular here (TSObjectNamespace, UsingPrototype, OwningTarget, PrimaryPropertyGroup),
	 * unlike in getAssocsWA.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		// The key is the singular "OwningTarget", the same name setMdObjectAssociation and
		// getMdObjectAssociation match.
		association_map.put("OwningTarget", OwningTargets);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Same keys as getAssocs, but a list is added only if it is non-null, so callers get just the
	 * associations that were loaded or assigned.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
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
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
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
		if (OwningTargets != null) {
			association_map.put("OwningTarget", OwningTargets);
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
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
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
	 * Routes an incoming list to its typed setter by the name the list carries; matching is exact
	 * and case-sensitive, so it must use the singular key names that getAssocs uses.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if (associationName.equals("OwningTarget")) {
			setOwningTargets(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// An unknown name is only logged; the list is dropped and no field or state changes.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Looks up an association by the same names as setMdObjectAssociation and always calls the
	 * local form (argument false) of each getter, so this method never requests a fresh server
	 * copy.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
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
		} else if (associationName.equals("OwningTarget")) {
			return getOwningTargets(false);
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
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		}
		// Reached only when no name matched; the caller gets null after the message is printed.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed with the plural names, such as TSObjectNamespaces,
	 * UsingPrototypes, OwningTargets and PrimaryPropertyGroups.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// Plural key; getAssocs and the name-based setter and getter use "TSObjectNamespace" for
		// the same list.
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningTargets", OwningTargets);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * The statistical value expressed in the FitStatistic object.
	 *
	 * @return double
	 */
	public double getFitStatisticValue() {
		// The field's state is passed to populateAttributes before the field is read, so that call
		// runs ahead of the return.
		populateAttributes(FitStatisticValueState);
		return FitStatisticValue;
	}

	/**
	 * Gives the raw state field (0, 1 or 2 by this class's own setters and reset) without calling
	 * populateAttributes.
	 */
	public int getFitStatisticValueState() {
		return FitStatisticValueState;
	}

	/**
	 * Human-readable description of the value of the statistic expressed in the FitStatistic object.
	 *
	 * @return String
	 */
	public String getRole() {
		// Same pattern as getFitStatisticValue: populateAttributes gets RoleState before Role is
		// returned.
		populateAttributes(RoleState);
		return Role;
	}

	public int getRoleState() {
		return RoleState;
	}

	/**
	 * Returns the fixed limit of 32 declared above.
	 */
	public int getRoleMaxLength() {
		return RoleMaxLength;
	}

	/**
	 * The statistical value expressed in the FitStatistic object.
	 *
	 * @param inFitStatisticValue
	 */
	public void setFitStatisticValue(double inFitStatisticValue) {
		// The plain setter always counts as a local change: state 1, the object's state set to 1,
		// and the object queued on the change list.
		FitStatisticValue = inFitStatisticValue;
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The statistical value expressed in the FitStatistic object.
	 *
	 * @param inFitStatisticValue
	 * @param state
	 */
	public void setFitStatisticValue(double inFitStatisticValue, int state) {
		// The supplied state is stored as given, and only odd states record a change.
		FitStatisticValue = inFitStatisticValue;
		setFitStatisticValueState(state);
		// Tests the low bit: state 1 or 3 marks the object changed and queues it, while 0 or 2
		// just stores the value, as when values are loaded through setAttrs.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * The statistical value expressed in the FitStatistic object.
	 *
	 * @param inFitStatisticValue
	 */
	public void setFitStatisticValue(String inFitStatisticValue) {
		// A null or empty string yields 0; anything else is parsed, for example "1.5" becomes 1.5,
		// and text that is not a number throws NumberFormatException before any state is touched.
		if (inFitStatisticValue != null && inFitStatisticValue.length() > 0) {
			FitStatisticValue = Double.parseDouble(inFitStatisticValue);
		} else {
			FitStatisticValue = 0;
		}

		// Reached only after a successful parse or the zero default, so a failed parse leaves both
		// value and state as they were.
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The statistical value expressed in the FitStatistic object.
	 *
	 * @param inFitStatisticValue
	 * @param state
	 */
	public void setFitStatisticValue(String inFitStatisticValue, int state) {
		// Same parsing rule as the one-argument String overload; the state handling that follows
		// matches the double-with-state overload.
		if (inFitStatisticValue != null && inFitStatisticValue.length() > 0) {
			FitStatisticValue = Double.parseDouble(inFitStatisticValue);
		} else {
			FitStatisticValue = 0;
		}
		setFitStatisticValueState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Only stores the number; unlike the value setters it neither changes the object's state nor
	 * touches the change list.
	 */
	public void setFitStatisticValueState(int state) {
		FitStatisticValueState = state;
	}

	/**
	 * Human-readable description of the value of the statistic expressed in the FitStatistic object.
	 *
	 * @param inRole
	 */
	public void setRole(String inRole) {
		// Stores the reference as given, null included, and always records a local change with
		// state 1.
		Role = inRole;
		setRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Human-readable description of the value of the statistic expressed in the FitStatistic object.
	 *
	 * @param inRole
	 * @param state
	 */
	public void setRole(String inRole, int state) {
		// As with the value setter, only an odd state (low bit set) marks the object changed and
		// queues it.
		Role = inRole;
		setRoleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Plain assignment; resetStates uses it to turn a nonzero state into 2.
	 */
	public void setRoleState(int state) {
		RoleState = state;
	}

	/**
	 * The Target to which the FitStatistic object applies.
	 *
	 * @return com.ralnoro.metadata.AssociationList
	 * @exception com.ralnoro.metadata.MdException Can be thrown if there is a communications error between client and SAS server
	 */
	public AssociationList getOwningTargets() throws MdException {
		// With no list yet, the association is fetched through getAssociatedObjects.
		if (OwningTargets == null) {
			OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		} else {
			// An existing list is refreshed only when it asks for a server trip; otherwise the
			// local copy is returned as is.
			if (OwningTargets.isGoToServerForAssoc()) {
				AssociationList tempList = OwningTargets;
				// The current list is kept in tempList so local edits survive while the field
				// briefly holds the fetched list.
				OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
				// Merge the server list into the local list, skipping locally deleted items.
				for (int i = OwningTargets.size() - 1; i >= 0; i--) {
					// Walking the fetched list from the end and inserting each item at index 0
					// puts those items at the front in their fetched order; for fetched [A, B] and
					// local [B, C]: B moves to the front giving [B, C], then A is inserted, giving
					// [A, B, C].
					CMetadata lObject = (CMetadata) OwningTargets.get(i);
					// An item already held locally is moved, not duplicated; items whose FQID is
					// in the local deleted set are skipped, so a local removal is not undone by
					// the fetch.
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);

						tempList.insertElementAt(lObject, 0, false);
					} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}

				}
				// The merged local list, not the fetched one, becomes the field, so items only
				// present locally stay at the end.
				OwningTargets = tempList;
				// resetState is called with 32 on the merged list before the type check and
				// return.
				OwningTargets.resetState(32);
			}
		}

		// A list without an association type gets the type, non-predecessor flag, this object as
		// parent, and the properties string, matching what the constructors above are given.
		if (OwningTargets != null && OwningTargets.getAssociationType() == null) {
			OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			OwningTargets.setIsPredAssoc(false);
			OwningTargets.setParent(this);
			OwningTargets.setProperties("0*1101");
		}

		return OwningTargets;
	}

	/**
	 * Convenience method for getting an association.
	 *
	 * @return com.ralnoro.metadata.Target
	 * @exception com.ralnoro.metadata.MdException Can be thrown if there is a communications error between client and SAS server
	 */
	public Target getOwningTarget() throws MdException {
		// Loads or merges the list exactly as getOwningTargets() does, then returns only one
		// element.
		if (OwningTargets == null) {
			OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		} else {
			// Same merge as in getOwningTargets(): fetched items go to the front in their fetched
			// order, local-only items follow, and locally deleted FQIDs are not restored.
			if (OwningTargets.isGoToServerForAssoc()) {
				AssociationList tempList = OwningTargets;
				OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
				// Merge the server list into the local list, skipping locally deleted items.
				for (int i = OwningTargets.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) OwningTargets.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				OwningTargets = tempList;
				OwningTargets.resetState(32);
			}
		}
		if (OwningTargets != null && OwningTargets.getAssociationType() == null) {
			OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			OwningTargets.setIsPredAssoc(false);
			OwningTargets.setParent(this);
			OwningTargets.setProperties("0*1101");
		}

		// An empty list gives null; otherwise the first element is returned, cast to Target, and
		// any further elements are ignored.
		if (OwningTargets.size() == 0) {
			return null;
		} else {
			return (Target) OwningTargets.get(0);
		}
	}

	/**
	 * The Target to which the FitStatistic object applies.
	 *
	 * @param fGoToServer
	 * @return com.ralnoro.metadata.AssociationList
	 * @exception com.ralnoro.metadata.MdException Can be thrown if there is a communications error between client and SAS server
	 */
	public AssociationList getOwningTargets(boolean fGoToServer) throws MdException {
		// With true the field is replaced by a fresh fetch and any local list is discarded, with
		// no merge as in the no-argument form.
		if (fGoToServer) {
			OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		} else {
			// With false no fetch happens; a missing list is created empty, so this form returns a
			// non-null list when no fetch is made.
			if (OwningTargets == null) {
				OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
			}
		}

		if (OwningTargets != null && OwningTargets.getAssociationType() == null) {
			OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			OwningTargets.setIsPredAssoc(false);
			OwningTargets.setParent(this);
			OwningTargets.setProperties("0*1101");
		}

		return OwningTargets;
	}

	/**
	 * The Target to which the FitStatistic object applies.
	 *
	 * @param list
	 */
	public void setOwningTargets(AssociationList list) {
		// The given list replaces the field; null is accepted and clears the association without
		// marking anything.
		OwningTargets = list;
		if (OwningTargets != null) {
			// Only a list without a type is given this object's type, parent and properties, and
			// only then is updateOppositeSideAssn called.
			if (OwningTargets.getAssociationType() == null) {
				OwningTargets.setAssociationType("FitStatistics-OwningTarget");
				OwningTargets.setIsPredAssoc(false);
				OwningTargets.setParent(this);
				OwningTargets.setProperties("0*1101");
				OwningTargets.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with its low bit
			// clear; for example, state 2 marks it, while 0, 1 or 3 do not.
			if ((OwningTargets.getState() & 1) <= 0 && OwningTargets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * The Target to which the FitStatistic object applies.
	 *
	 * @param list
	 * @param state
	 */
	public void setOwningTargets(AssociationList list, int state) {
		// Stores the list first, so the type fix-up and updateOppositeSideAssn below act on the
		// new list.
		OwningTargets = list;
		if (OwningTargets != null && OwningTargets.getAssociationType() == null) {
			OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			OwningTargets.setIsPredAssoc(false);
			OwningTargets.setParent(this);
			OwningTargets.setProperties("0*1101");
			OwningTargets.updateOppositeSideAssn();
		}

		// Any state other than exactly 1, including 0, marks this object changed and queues it.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is copied onto the list itself once the object state is handled.
		if (OwningTargets != null) {
			OwningTargets.setState(state);
		}
	}

	/**
	 * The Target to which the FitStatistic object applies.
	 *
	 * @param inObject
	 */
	public void setOwningTarget(Target inObject) {
		// Creates the list locally without a fetch, so any entries already held elsewhere for this
		// association are not loaded first.
		if (OwningTargets == null) {
			OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		}

		// A single existing entry is removed so that set(0, ...) below replaces the sole owner.
		if (OwningTargets.size() == 1) {
			OwningTargets.removeElementAt(0);
		}
		// The new Target goes at index 0, the slot that getOwningTarget reads, and
		// updateOppositeSideAssn is then called on the list.
		OwningTargets.set(0, inObject);
		OwningTargets.updateOppositeSideAssn();

		// Assigning an owner always counts as a local change to this object, whatever the list
		// held before.
		setState(1);
		addElementToChangeList(this);
	}

}
