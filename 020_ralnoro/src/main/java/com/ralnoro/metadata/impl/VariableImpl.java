package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.Variable;

import java.util.Map;

/**
 * Implementation of the Variable metadata type
 */
@Deprecated
public class VariableImpl extends SecondaryTypeImpl implements Variable {
	/**
	 * Marker and ValueType each keep a separate state int. The setters below treat bit 1 of that
	 * state as "changed locally", and that decides whether the object joins the change list.
	 */
	protected String Marker = "";
	protected int MarkerState = 0;
	/**
	 * This is the declared maximum length, exposed through getMarkerMaxLength. Nothing in this
	 * class checks values against it.
	 */
	protected final int MarkerMaxLength = 64;
	protected String ValueType = "";
	protected int ValueTypeState = 0;
	protected final int ValueTypeMaxLength = 128;

	/**
	 * Both lists stay null until a getter or setter creates them. Every reader has to either
	 * tolerate null or go through a getter that builds the list.
	 */
	protected AssociationList AssociatedObjects;
	protected AssociationList OwningTransformations;

	/**
	 * Registers the associations that are required for this type
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		requiredObjects.add("OwningTransformations");
	}

	/**
	 * Registers the predicate associations of this type
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("AssociatedObjects");
		predObjects.add("OwningTransformations");
	}

	/**
	 * Resets the delta and state on all objects contained in this object
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		if (MarkerState != 0)
			setMarkerState(2);
		if (ValueTypeState != 0)
			setValueTypeState(2);
		// Lists that were never loaded are skipped. Resetting them would need an instance, and
		// creating one here would make them look populated.
		if (AssociatedObjects != null) {
			AssociatedObjects.resetState(1, true);
		}
		if (OwningTransformations != null) {
			OwningTransformations.resetState(1, true);
		}
		// The object's own state is cleared last, after every attribute and list has been reset.
		setState(0);
	}

	/**
	 * Returns a map of the attributes with their names
	 * @return a map of the attributes and their values
	 */
	@Override
	public Map<String, String> getAttrs() {
		// The map comes from the shared pool rather than being newly built. The pool is touched
		// through instance() before getMap() is used.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is held as a double and exported as text. For example, 1000000.0 becomes
		// "1000000.0" and 1.0E7 becomes "1.0E7".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("Marker", Marker);
		attribute_map.put("ValueType", ValueType);
		return attribute_map;
	}

	/**
	 * Sets values of this object's attributes in bulk
	 * @param attrMap input MdObjectAttribute map from the javaClient layer
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		// name
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clearing each local after use has no effect beyond dropping the reference.
		name = null;

		// description
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		// Id
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		// MetadataCreated
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		// MetadataUpdated
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		// LockedBy
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		// ChangeState
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		// UsageVersion
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		// Marker
		MdObjectAttribute MarkerAttr = attrMap.get("Marker");
		if (MarkerAttr != null) {
			setMarker(MarkerAttr.getAttributeValue(), MarkerAttr.getAttributeState());
		}
		MarkerAttr = null;

		// ValueType
		MdObjectAttribute ValueTypeAttr = attrMap.get("ValueType");
		if (ValueTypeAttr != null) {
			setValueType(ValueTypeAttr.getAttributeValue(), ValueTypeAttr.getAttributeState());
		}
		ValueTypeAttr = null;

	}

	/**
	 * Returns a map of the Updated attributes with their names
	 * @return a map of the updated attributes and their values
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		// Only attributes whose state equals exactly 1 are reported. A state such as 3, which also
		// has bit 1 set, is left out. Id and the two Metadata timestamps are never included.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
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
		if (MarkerState == 1)
			attribute_map.put("Marker", Marker);
		if (ValueTypeState == 1)
			attribute_map.put("ValueType", ValueType);
		return attribute_map;
	}

	/**
	 * Returns a map of the attribute States with their names
	 * @return a map of the attribute states and their values
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its stored state is.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("Marker", Converter.toInteger(MarkerState));
		attribute_map.put("ValueType", Converter.toInteger(ValueTypeState));
		return attribute_map;
	}

	/**
	 * Returns a map of the association name and association lists
	 * @return a map with association names as keys and AssociationList as values
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		// A list that was never loaded is stored as a null value under its key. Use
		// getPopulatedAssocs to get only non-null entries.
		association_map.put("AssociatedObject", AssociatedObjects);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningTransformation", OwningTransformations);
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
	 * Returns a map of the populated association name and association lists
	 * @return a map with association names as keys and AssociationList as values
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (AssociatedObjects != null)
			association_map.put("AssociatedObject", AssociatedObjects);
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (OwningTransformations != null)
			association_map.put("OwningTransformation", OwningTransformations);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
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

		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Sets this object's property for the input associationList
	 * @param inList input AssociationList
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		if (associationName.equals("AssociatedObject")) {
			setAssociatedObjects(inList);
			return;
		}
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
		if (associationName.equals("OwningTransformation")) {
			setOwningTransformations(inList);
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
		// An unknown name is only logged. No field changes and no exception is thrown.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Retrieves the associated AssociationList
	 * @param associationName Name of the association
	 * @return AssociationList for the input associationName
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		AssociationList temp = null;
		if (associationName.equals("AssociatedObject")) {
			temp = getAssociatedObjects(false);
			return temp;
		}
		if (associationName.equals("Changes")) {
			temp = getChanges(false);
			return temp;
		}
		if (associationName.equals("CustomAssociations")) {
			temp = getCustomAssociations(false);
			return temp;
		}
		if (associationName.equals("Keywords")) {
			temp = getKeywords(false);
			return temp;
		}
		if (associationName.equals("Notes")) {
			temp = getNotes(false);
			return temp;
		}
		if (associationName.equals("OwningTransformation")) {
			temp = getOwningTransformations(false);
			return temp;
		}
		if (associationName.equals("Prompts")) {
			temp = getPrompts(false);
			return temp;
		}
		if (associationName.equals("ReferencedObjects")) {
			temp = getReferencedObjects(false);
			return temp;
		}
		if (associationName.equals("TargetTransformations")) {
			temp = getTargetTransformations(false);
			return temp;
		}
		if (associationName.equals("TSObjectNamespace")) {
			temp = getTSObjectNamespaces(false);
			return temp;
		}
		if (associationName.equals("UsingPrototype")) {
			temp = getUsingPrototypes(false);
			return temp;
		}

		if (associationName.equals("AccessControls")) {
			temp = getAccessControls(false);
			return temp;
		}
		if (associationName.equals("Documents")) {
			temp = getDocuments(false);
			return temp;
		}
		if (associationName.equals("Extensions")) {
			temp = getExtensions(false);
			return temp;
		}
		if (associationName.equals("ExternalIdentities")) {
			temp = getExternalIdentities(false);
			return temp;
		}
		if (associationName.equals("Groups")) {
			temp = getGroups(false);
			return temp;
		}
		if (associationName.equals("Implementors")) {
			temp = getImplementors(false);
			return temp;
		}
		if (associationName.equals("LocalizedAttributes")) {
			temp = getLocalizedAttributes(false);
			return temp;
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
			temp = getPrimaryPropertyGroups(false);
			return temp;
		}
		if (associationName.equals("Properties")) {
			temp = getProperties(false);
			return temp;
		}
		if (associationName.equals("PropertySets")) {
			temp = getPropertySets(false);
			return temp;
		}
		if (associationName.equals("ResponsibleParties")) {
			temp = getResponsibleParties(false);
			return temp;
		}

		if (associationName.equals("SourceTransformations")) {
			temp = getSourceTransformations(false);
			return temp;
		}
		if (associationName.equals("SpecSourceTransformations")) {
			temp = getSpecSourceTransformations(false);
			return temp;
		}
		if (associationName.equals("SpecTargetTransformations")) {
			temp = getSpecTargetTransformations(false);
			return temp;
		}

		if (associationName.equals("Timestamps")) {
			temp = getTimestamps(false);
			return temp;
		}
		if (associationName.equals("Trees")) {
			temp = getTrees(false);
			return temp;
		}
		if (associationName.equals("UsedByPrototypes")) {
			temp = getUsedByPrototypes(false);
			return temp;
		}
		if (associationName.equals("Variables")) {
			temp = getVariables(false);
			return temp;
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Returns a map of the association name and association lists
	 * @return a map with association names as keys and AssociationList as values
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AssociatedObjects", AssociatedObjects);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningTransformations", OwningTransformations);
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

	/**
	 * Returns the value of Marker, populating attributes first if needed
	 * @return returns the value of Marker
	 */
	public String getMarker() {
		// The attribute's own state is passed in so populateAttributes can decide whether the
		// value still has to be fetched.
		populateAttributes(MarkerState);
		return Marker;
	}

	/**
	 * Returns the state of Marker
	 * @return returns the state of Marker
	 */
	public int getMarkerState() {
		return MarkerState;
	}

	/**
	 * Returns the Max length for Marker
	 * @return returns the Max length of Marker
	 */
	public int getMarkerMaxLength() {
		return MarkerMaxLength;
	}

	/**
	 * Returns the value of ValueType, populating attributes first if needed
	 * @return returns the value of ValueType
	 */
	public String getValueType() {
		populateAttributes(ValueTypeState);
		return ValueType;
	}

	/**
	 * Returns the state of ValueType
	 * @return returns the state of ValueType
	 */
	public int getValueTypeState() {
		return ValueTypeState;
	}

	/**
	 * Returns the Max length for ValueType
	 * @return returns the Max length of ValueType
	 */
	public int getValueTypeMaxLength() {
		return ValueTypeMaxLength;
	}

	/**
	 * Updates the value of Marker
	 * @param inMarker is the new value to set Marker to
	 */
	public void setMarker(String inMarker) {
		// The one-argument setter always marks both the attribute and the object as changed, even
		// when the value is the same.
		Marker = inMarker;
		setMarkerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Updates the value and State of Marker
	 * @param inMarker is the new value to set Marker to
	 * @param state is the new state to set for Marker
	 */
	public void setMarker(String inMarker, int state) {
		Marker = inMarker;
		setMarkerState(state);
		// Only bit 1 of the given state marks the object changed. For example, state 2 stores the
		// value without adding the object to the change list, while state 1 or 3 does add it.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of Marker
	 * @param state is the state to set Marker to
	 */
	public void setMarkerState(int state) {
		MarkerState = state;
	}

	/**
	 * Updates the value of ValueType
	 * @param inValueType is the new value to set ValueType to
	 */
	public void setValueType(String inValueType) {
		ValueType = inValueType;
		setValueTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Updates the value and State of ValueType
	 * @param inValueType is the new value to set ValueType to
	 * @param state is the new state to set for ValueType
	 */
	public void setValueType(String inValueType, int state) {
		ValueType = inValueType;
		setValueTypeState(state);
		// This follows the same bit 1 rule as setMarker(String, int).
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of ValueType
	 * @param state is the state to set ValueType to
	 */
	public void setValueTypeState(int state) {
		ValueTypeState = state;
	}

	/**
	 * Returns the AssociatedObjects for Variable in a AssociationList object, will go to server only if necessary
	 * @return AssociationList for AssociatedObjects
	 */
	public AssociationList getAssociatedObjects() throws MdException {
		if (AssociatedObjects == null) {
			// This association name, role, flag and property string are repeated in every method
			// that builds or reconfigures this list. They must change together.
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			// The server result is merged into the existing local list, so local additions and
			// local removals survive a refresh.
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
			// The loop walks the server list backwards and inserts each element at index 0. Server
			// elements therefore end up at the front in server order, and local-only elements
			// follow. Example: server [A,B] with local [C,A] goes to [B,C,A], then to [A,B,C].
			for (int i = AssociatedObjects.size() - 1; i >= 0; --i) {
				CMetadata lObject = (CMetadata) AssociatedObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					// The trailing false is passed on every insert and remove in this merge.
					tempList.insertElementAt(lObject, 0, false);// Put in the same position as fetched value from Server
				} else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the freshly fetched one. State 32 is then applied to
			// it through resetState.
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}
		// lists without an association type get their association settings here
		if (AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		return AssociatedObjects;
	}

	/**
	 * Returns the AssociatedObject of a Variable, will go to server only if necessary
	 * @return Root object for the 1:1 relationship
	 */
	public Root getAssociatedObject() throws MdException {
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
			for (int i = AssociatedObjects.size() - 1; i >= 0; --i) {
				CMetadata lObject = (CMetadata) AssociatedObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);// Put in the same position as fetched value from Server
				} else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}

		// lists without an association type get their association settings here
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}

		if (AssociatedObjects.size() == 0) {
			return null;
		}
		// Only index 0 is returned. Any later elements are ignored by this single-object accessor.
		return (Root) AssociatedObjects.get(0);
	}

	/**
	 * Returns the OwningTransformations for Variable in a AssociationList object, will go to server only if necessary
	 * @return AssociationList for OwningTransformations
	 */
	public AssociationList getOwningTransformations() throws MdException {
		if (OwningTransformations == null) {
			// These settings are repeated in every method that builds or reconfigures this list
			// and must change together.
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
		} else if (OwningTransformations.isGoToServerForAssoc()) {
			AssociationList tempList = OwningTransformations;
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
			// Server elements are merged to the front in server order, local-only elements follow,
			// and locally deleted FQIDs are skipped. See the example in getAssociatedObjects().
			for (int i = OwningTransformations.size() - 1; i >= 0; --i) {
				CMetadata lObject = (CMetadata) OwningTransformations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);// Put in the same position as fetched value from Server
				} else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningTransformations = tempList;
			OwningTransformations.resetState(32);
		}
		// lists without an association type get their association settings here
		if (OwningTransformations.getAssociationType() == null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}
		return OwningTransformations;
	}

	/**
	 * Returns the OwningTransformation of a Variable, will go to server only if necessary
	 * @return AbstractTransformation object for the 1:1 relationship
	 */
	public AbstractTransformation getOwningTransformation() throws MdException {
		if (OwningTransformations == null) {
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
		} else if (OwningTransformations.isGoToServerForAssoc()) {
			AssociationList tempList = OwningTransformations;
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
			for (int i = OwningTransformations.size() - 1; i >= 0; --i) {
				CMetadata lObject = (CMetadata) OwningTransformations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);// Put in the same position as fetched value from Server
				} else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningTransformations = tempList;
			OwningTransformations.resetState(32);
		}
		// lists without an association type get their association settings here
		if (OwningTransformations != null && OwningTransformations.getAssociationType() == null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}

		if (OwningTransformations.size() == 0) {
			return null;
		}
		return (AbstractTransformation) OwningTransformations.get(0);
	}

	/**
	 * Returns the AssociatedObjects for Variable in a AssociationList object
	 * @param fGoToServer will go to server only if set to TRUE, will not go to server otherwise
	 * @return AssociationList for AssociatedObjects
	 */
	public AssociationList getAssociatedObjects(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
		} else if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
		}
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		return AssociatedObjects;
	}

	/**
	 * Returns the OwningTransformations for Variable in a AssociationList object
	 * @param fGoToServer will go to server only if set to TRUE, will not go to server otherwise
	 * @return AssociationList for OwningTransformations
	 */
	public AssociationList getOwningTransformations(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
		} else if (OwningTransformations == null) {
			OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
		}
		if (OwningTransformations != null && OwningTransformations.getAssociationType() == null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}
		return OwningTransformations;
	}

	/**
	 * Sets the property to the AssociatedObjects List
	 * @param list Input AssociationList Value
	 */
	public void setAssociatedObjects(AssociationList list) {
		AssociatedObjects = list;
		if (AssociatedObjects != null) {
			if (AssociatedObjects.getAssociationType() == null) {
				AssociatedObjects.setAssociationType("AssociatedObject-Variables");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010*00");
				AssociatedObjects.updateOppositeSideAssn();
			}
			if ((AssociatedObjects.getState() & 1) <= 0 && AssociatedObjects.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the property to the AssociatedObjects List
	 * @param list Input AssociationList Value
	 * @param state is the state of Variable to be set
	 */
	public void setAssociatedObjects(AssociationList list, int state) {
		AssociatedObjects = list;
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
			AssociatedObjects.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (AssociatedObjects != null)
				AssociatedObjects.setState(state);
		}
		if (AssociatedObjects != null)
			AssociatedObjects.setState(state);
	}

	/**
	 * Sets the AssociatedObject for the 1:1 relationship
	 * @param inObject input Root object
	 */
	public void setAssociatedObject(Root inObject) {
		if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject", true, "010*00", this);
		}
		if (AssociatedObjects.size() == 1) {
			AssociatedObjects.removeElementAt(0);
		}
		AssociatedObjects.set(0, inObject);
		// The opposite side is updated after the element is placed, so it sees the new object.
		AssociatedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the property to the OwningTransformations List
	 * @param list Input AssociationList Value
	 */
	public void setOwningTransformations(AssociationList list) {
		OwningTransformations = list;
		if (OwningTransformations != null) {
			if (OwningTransformations.getAssociationType() == null) {
				OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
				OwningTransformations.setIsPredAssoc(true);
				OwningTransformations.setParent(this);
				OwningTransformations.setProperties("110*10");
				OwningTransformations.updateOppositeSideAssn();
			}
			if ((OwningTransformations.getState() & 1) <= 0 && OwningTransformations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the property to the OwningTransformations List
	 * @param list Input AssociationList Value
	 * @param state is the state of Variable to be set
	 */
	public void setOwningTransformations(AssociationList list, int state) {
		OwningTransformations = list;
		if (OwningTransformations != null && OwningTransformations.getAssociationType() == null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
			OwningTransformations.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (OwningTransformations != null)
				OwningTransformations.setState(state);
		}
		if (OwningTransformations != null)
			OwningTransformations.setState(state);
	}

	/**
	 * Sets the OwningTransformation for the 1:1 relationship
	 * @param inObject input AbstractTransformation object
	 */
	public void setOwningTransformation(AbstractTransformation inObject) {
		if (OwningTransformations == null) {
			OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables", "OwningTransformation", true, "110*10", this);
		}
		if (OwningTransformations.size() == 1) {
			OwningTransformations.removeElementAt(0);
		}
		OwningTransformations.set(0, inObject);
		OwningTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
