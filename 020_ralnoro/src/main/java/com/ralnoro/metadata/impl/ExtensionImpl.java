package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Extension;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * @deprecated Refer to {@link com.ralnoro.metadata.Extension} for more information.
 */
@Deprecated
public class ExtensionImpl extends AbstractExtensionImpl implements Extension {

	// Properties for this class

	protected String Value = "";

	/**
	 * 0 means the Value has not been touched since the last reset. 1 is the state that
	 * getUpdatedAttrs treats as updated.
	 */
	protected int ValueState = 0;

	/**
	 * The limit is only reported through getValueMaxLength. Neither setValue overload checks the
	 * length.
	 */
	protected final int ValueMaxLength = 256;

	/**
	 * ExtensionImpl constructor
	 */
	public ExtensionImpl() {
		// nothing implemented.
	}

	/**
	 * Initialize required attributes for writing to the metadata server.
	 */
	@Override
	public void initializeRequiredObjects() {
		// There are no required attributes beyond those set up by the superclass.
		super.initializeRequiredObjects();

	}

	/**
	 * Initialize the PredObjOrURIstrs required for writing RepositoryRelations to the metadata server.
	 */
	@Override
	public void initializePredObjects() {
		// There are no predicate objects beyond those set up by the superclass.
		super.initializePredObjects();

	}

	/**
	 * Reset the states to ORIGINAL.
	 */
	@Override
	public void resetStates() {
		super.resetStates();

		// A Value that was never set keeps state 0. Any other state becomes 2, so after a reset
		// getUpdatedAttrs no longer sends Value until it is set again.
		if (ValueState != 0) {
			setValueState(2);
		}

		/* First set state to original */
		setState(0); 
	}

	/**
	 * Return all of the attributes for a metadata object. Attributes correspond to properties of a metadata object.
	 * @return Map
	 *          The return map contains the name values pairs. Name is the Property name and the value is the Property
	 *          value.
	 */
	@Override
	public Map<String, String> getAttrs() {
		// The map comes from the shared MapPool rather than a new allocation. Every attribute is
		// put in, including nulls from unset fields.
		Map<String, String> attribute_map = MapPool.instance().getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The same textual form is used here, so a whole number still carries a trailing ".0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("ExtensionType", ExtensionType);
		attribute_map.put("Value", Value);

		return attribute_map;
	}

	/**
	 * Set the attributes of a metadata object. Attributes correspond to properties of a metadata object.
	 * @param attrMap
	 *          The attrMap parameter contains name value pairs to be set on the metadata object. Name is the Property
	 *          name and the value is the Property value.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// A key absent from attrMap leaves that property and its state untouched, so a partial map
		// updates only the named attributes. Each setter receives the state that came with the
		// value.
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

		MdObjectAttribute ExtensionTypeAttr = attrMap.get("ExtensionType");
		if (ExtensionTypeAttr != null) {
			setExtensionType(ExtensionTypeAttr.getAttributeValue(), ExtensionTypeAttr.getAttributeState());
		}
		ExtensionTypeAttr = null;

		// Value goes through the two-argument setter, so the incoming state decides whether the
		// object joins the change list.
		MdObjectAttribute ValueAttr = attrMap.get("Value");
		if (ValueAttr != null) {
			setValue(ValueAttr.getAttributeValue(), ValueAttr.getAttributeState());
		}
		ValueAttr = null;
	}

	/**
	 * Return all of the attributes with their updated state only for a metadata object. Attributes correspond to
	 * properties of a metadata object.
	 * @return Map
	 *          The return map contains the name value pairs. Name is the Property name and the value is the Property
	 *          value.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {

		Map<String, String> attribute_map = MapPool.instance().getMap();

		// Only attributes whose state is exactly 1 are sent. Id, MetadataCreated and
		// MetadataUpdated are never included, and a state such as 3 is also left out even though
		// setValue treats it as changed.
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}

		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}

		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}

		// ChangeStateState is the state of the ChangeState attribute, not the object state.
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}

		// The double is sent as text. For example, 1.0 becomes "1.0" and 2.5 becomes "2.5".
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}

		if (ExtensionTypeState == 1) {
			attribute_map.put("ExtensionType", ExtensionType);
		}

		if (ValueState == 1) {
			attribute_map.put("Value", Value);
		}

		return attribute_map;
	}

	/**
	 * Get the states of a metadata object's attributes
	 * @return Map
	 *          The map contains the name value pairs. Name is the Property name and the integer value is the Property
	 *          state.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {

		// The states are boxed through Converter so that the pooled map can hold them as Integer
		// values.
		Map<String, Integer> attribute_map = MapPool.instance().getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever state was passed to setId, so callers never
		// see Id as updated.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
		attribute_map.put("Value", Converter.toInteger(ValueState));

		return attribute_map;
	}

	/**
	 * Get the associations of this class This method gets all of the associations of this metadata object.
	 * @return Map
	 *          The return map contains the name value pairs. Name is the Property name and the value is a AssociationList.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		// Every association is put in, including null ones, so the key set is fixed whatever has
		// been loaded.
		Map<String, AssociationList> association_map = MapPool.instance().getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The singular key OwningObject is the one setMdObjectAssociation and
		// getMdObjectAssociation accept, not the plural form used by getAssocsWA.
		association_map.put("OwningObject", OwningObjects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);

		// The keys that follow are the ones not declared with Extension-specific names above. They
		// are all included as well.
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Get the associations for this class that have values
	 * 
	 * @return Map The return map contains the name/value pairs. The name will be the association name and the value will
	 *         be the AssociationList.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		Map<String, AssociationList> association_map = MapPool.instance().getMap();

		// A list that was never created is left out, but an empty list that exists is still
		// included.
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

		if (OwningObjects != null) {
			association_map.put("OwningObject", OwningObjects);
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
	 * Set the association of a metadata object.
	 * @param inList
	 *          AssociationList of metadata objects to be set
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// The association name is dereferenced directly, so a list whose name is null throws a
		// NullPointerException here.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}

		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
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

		if (associationName.equals("OwningObject")) {
			setOwningObjects(inList);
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

		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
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

		if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}

		if (associationName.equals("Trees")) {
			setTrees(inList);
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

		// An unknown name is only printed and then ignored. No association changes and no
		// exception is thrown.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Return a list of Metadata objects associated with this Object along the passed in association.
	 * @param associationName
	 *           The name of the association
	 * @return AssociationList
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {

		// The names are matched case-sensitively and in a fixed order, and the first match
		// returns. Each getter is called with false.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}

		if (associationName.equals("Notes")) {
			return getNotes(false);
		}

		if (associationName.equals("OwningObject")) {
			return getOwningObjects(false);
		}

		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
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

		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}

		if (associationName.equals("Trees")) {
			return getTrees(false);
		}

		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}

		if (associationName.equals("Variables")) {
			return getVariables(false);
		}

		// An unknown name is printed, and the caller receives null rather than an exception, so
		// the result must be null-checked.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;

	}

	/**
	 * Get the associations of this class This method gets all of the associations of this metadata object.
	 * @return Map
	 *          The return map contains the name value pairs. Name is the Property name and the value is a AssociationList.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		Map<String, AssociationList> association_map = MapPool.instance().getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// These keys differ from getAssocs for four associations: OwningObjects,
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural here and
		// singular there. Callers must use the key set that matches the method they called.
		association_map.put("OwningObjects", OwningObjects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	// ////////////////////////////////
	// Property/Attribute Setters and Getters
	// ////////////////////////////////

	/**
	 * Set the Value for the metadata object
	 * @param inValue
	 *          Set the Value for the metadata object at run-time.
	 */
	public void setValue(String inValue) {
		// This overload always marks Value and the object as state 1 and adds the object to the
		// change list, even if the new value equals the old one.
		Value = inValue;
		setValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * @return String
	 *          Fetch the value of the Value for this metadata object.
	 */
	public String getValue() {
		// The attributes are populated according to the current Value state before the field is
		// read, so the returned string can differ from the one last assigned.
		populateAttributes(ValueState);
		return Value;
	}

	/**
	 * Fetch the state of this metadata objects Value.
	 */
	public int getValueState() {
		return ValueState;
	}

	/**
	 * @return int
	 *          Fetch the maximum length allowed for this properties value.
	 */
	public int getValueMaxLength() {
		return ValueMaxLength;
	}

	/**
	 * @param inValue
	 *          Set the Value for the metadata object dynamically at run-time.
	 */
	public void setValue(String inValue, int state) {
		// The value is stored before the state, so a caller reading the state afterwards sees it
		// paired with the new value.
		Value = inValue;
		setValueState(state);
		// Only the low bit of the state is tested, so 1 (or any odd state) marks the object
		// changed and queues it in the change list. A state of 2 or 0 only records the state and
		// leaves the object's own state and the change list alone.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the state of this metadata objects Value.
	 */
	public void setValueState(int state) {
		ValueState = state;
	}

}
