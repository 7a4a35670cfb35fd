/*
 * Stores one floating-point value on a metadata extension object and exposes it, together with the
 * inherited attributes and associations, through string-keyed maps. Attribute values come in
 * through setAttrs, which forwards each named entry and its state to a typed setter. They go out
 * through getAttrs, getUpdatedAttrs and getAttrsStates, all built on maps taken from MapPool.
 * Every attribute carries an int state beside its value: setters record the state passed in, a
 * state with the low bit set marks the object changed and adds it to the change list, and
 * resetStates turns any nonzero NumericValue state into 2 and the object state into 0.
 * Associations are read and written by name through two if-else chains that map each name to its
 * typed accessor.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.NumericExtension;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The map keys below are plain string literals, so an attribute only round-trips when the same
 * spelling appears in getAttrs, setAttrs, getAttrsStates and getUpdatedAttrs.
 */
@Deprecated
public class NumericExtensionImpl extends AbstractExtensionImpl implements NumericExtension {

	/**
	 * Starts at 0 and is also set to 0 when a String setter gets null or empty text, so a stored 0
	 * does not by itself show whether a value was ever given.
	 */
	protected double NumericValue = 0;// Numeric (floating-point) value
	/**
	 * Stays 0 until a setter runs. It becomes 1 after the one-argument setters, takes whatever the
	 * caller passes to the two-argument setters, and becomes 2 after resetStates if it was
	 * nonzero. Only the exact value 1 puts NumericValue into getUpdatedAttrs.
	 */
	protected int NumericValueState = 0;// change state of NumericValue

	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
	}


	/*
	marks a changed NumericValue as populated and the object as clean
	*/
	@Override
	public void resetStates() {
		super.resetStates();
		// Example: after setNumericValue(2.5) the state is 1 and becomes 2 here, so the next
		// getUpdatedAttrs no longer lists NumericValue; a state of 0 is left at 0.
		if (NumericValueState != 0) {
			this.setNumericValueState(2);
		}
		// Object-level counterpart of the setState(1) calls made by the setters.
		setState(0);
	}
	/**
	* Generate a Map of Attributes
	* @return java.util.Map
	*/
	@Override
	public java.util.Map<String, String> getAttrs() {
		// MapPool.instance() is called only for its effect; the map itself comes from the static
		// getMap, and every map method here obtains its map the same way.
		MapPool.instance();
		java.util.Map<String, String> attribute_map = MapPool.getMap();

		// Every attribute is emitted, changed or not, and string fields are put in as they are
		// with no conversion.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// Doubles become text through Double.toString, so 0 becomes "0.0" and 2.5 becomes "2.5";
		// setNumericValue(String) reads that form back with Double.parseDouble.
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("ExtensionType",ExtensionType);
		attribute_map.put("NumericValue",Double.toString(NumericValue));

  		return attribute_map;
  	}
	/**
	 * Each known key is looked up, and when present its value and state go to the matching
	 * two-argument setter. Keys missing from attrMap leave their fields untouched, and keys not
	 * listed here are ignored.
	 */
	@Override
	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap ) {
		MdObjectAttribute attr = attrMap.get("Name");
		if (attr != null) { setName(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("Desc");
		if (attr != null) { setDesc(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("Id");
		if (attr != null) { setId(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("MetadataCreated");
		if (attr != null) { setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("MetadataUpdated");
		if (attr != null) { setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("LockedBy");
		if (attr != null) { setLockedBy(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("ChangeState");
		if (attr != null) { setChangeState(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("UsageVersion");
		if (attr != null) { setUsageVersion(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("ExtensionType");
		if (attr != null) { setExtensionType(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
		attr = attrMap.get("NumericValue");
		// NumericValue arrives as text and goes to setNumericValue(String, int), so unparsable
		// text throws NumberFormatException after all the other attributes have already been
		// applied.
		if (attr != null) { setNumericValue(attr.getAttributeValue(), attr.getAttributeState()); } attr = null;
	}
	/**
	 * Only attributes whose state is exactly 1 are included; a state of 3 still marks the object
	 * changed in the setters (3 & 1 is 1) but is left out here. Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their state.
	 */
	@Override
	public java.util.Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		java.util.Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy",LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState",ChangeState);
		}
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		}
		if (ExtensionTypeState == 1) {
			attribute_map.put("ExtensionType",ExtensionType);
		}
		if (NumericValueState == 1) {
			attribute_map.put("NumericValue",Double.toString(NumericValue));
		}
		return attribute_map;
	}
	@Override
	public java.util.Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		java.util.Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2; every other entry reports its field's current state.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("ExtensionType",Converter.toInteger(ExtensionTypeState));
		attribute_map.put("NumericValue",Converter.toInteger(NumericValueState));
		return attribute_map;
	}
	/**
	 * Lists all 28 associations, including those whose field is null. Four keys are singular
	 * (OwningObject, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) while their fields
	 * are plural; the singular forms are the names the two dispatch methods below accept.
	 */
	@Override
	public java.util.Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningObject", OwningObjects);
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
	 * Same keys as getAssocs, but null fields are skipped, so when every association field is null
	 * the result is an empty map.
	 */
	@Override
	public java.util.Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null) { association_map.put("Changes", Changes); }
		if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations); }
		if (Keywords != null) { association_map.put("Keywords", Keywords); }
		if (Notes != null) { association_map.put("Notes", Notes); }
		if (OwningObjects != null) { association_map.put("OwningObject", OwningObjects); }
		if (Prompts != null) { association_map.put("Prompts", Prompts); }
		if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects); }
		if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations); }
		if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces); }
		if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes); }
		if (AccessControls != null) { association_map.put("AccessControls", AccessControls); }
		if (Documents != null) { association_map.put("Documents", Documents); }
		if (Extensions != null) { association_map.put("Extensions", Extensions); }
		if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities); }
		if (Groups != null) { association_map.put("Groups", Groups); }
		if (Implementors != null) { association_map.put("Implementors", Implementors); }
		if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes); }
		if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
		if (Properties != null) { association_map.put("Properties", Properties); }
		if (PropertySets != null) { association_map.put("PropertySets", PropertySets); }
		if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties); }
		if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations); }
		if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
		if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
		if (Timestamps != null) { association_map.put("Timestamps", Timestamps); }
		if (Trees != null) { association_map.put("Trees", Trees); }
		if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes); }
		if (Variables != null) { association_map.put("Variables", Variables); }
		return association_map;
	}
	/**
	 * Chooses the setter from the list's own association name, compared case-sensitively with
	 * equals. An unrecognized name prints an error line and stores nothing, and a null name throws
	 * NullPointerException at the first comparison.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
        
        if      ( associationName.equals("Changes") ) { setChanges(inList); }
        else if ( associationName.equals("CustomAssociations") ) { setCustomAssociations(inList); }
        else if ( associationName.equals("Keywords") ) { setKeywords(inList); }
        else if ( associationName.equals("Notes") ) { setNotes(inList); }
        else if ( associationName.equals("OwningObject") ) { setOwningObjects(inList); }
        else if ( associationName.equals("Prompts") ) { setPrompts(inList); }
        else if ( associationName.equals("ReferencedObjects") ) { setReferencedObjects(inList); }
        else if ( associationName.equals("TargetTransformations") ) { setTargetTransformations(inList); }
        else if ( associationName.equals("TSObjectNamespace") ) { setTSObjectNamespaces(inList); }
        else if ( associationName.equals("UsingPrototype") ) { setUsingPrototypes(inList); }
        else if ( associationName.equals("AccessControls") ) { setAccessControls(inList); }
        else if ( associationName.equals("Documents") ) { setDocuments(inList); }
        else if ( associationName.equals("Extensions") ) { setExtensions(inList); }
        else if ( associationName.equals("ExternalIdentities") ) { setExternalIdentities(inList); }
        else if ( associationName.equals("Groups") ) { setGroups(inList); }
        else if ( associationName.equals("Implementors") ) { setImplementors(inList); }
        else if ( associationName.equals("LocalizedAttributes") ) { setLocalizedAttributes(inList); }
        else if ( associationName.equals("PrimaryPropertyGroup") ) { setPrimaryPropertyGroups(inList); }
        else if ( associationName.equals("Properties") ) { setProperties(inList); }
        else if ( associationName.equals("PropertySets") ) { setPropertySets(inList); }
        else if ( associationName.equals("ResponsibleParties") ) { setResponsibleParties(inList); }
        else if ( associationName.equals("SourceTransformations") ) { setSourceTransformations(inList); }
        else if ( associationName.equals("SpecSourceTransformations") ) { setSpecSourceTransformations(inList); }
        else if ( associationName.equals("SpecTargetTransformations") ) { setSpecTargetTransformations(inList); }
        else if ( associationName.equals("Timestamps") ) { setTimestamps(inList); }
        else if ( associationName.equals("Trees") ) { setTrees(inList); }
        else if ( associationName.equals("UsedByPrototypes") ) { setUsedByPrototypes(inList); }
        else if ( associationName.equals("Variables") ) { setVariables(inList); }
        else { Util.printOutputln("ERROR:  No association Found for Name: " + associationName); }
	}
	/**
	 * Mirrors setMdObjectAssociation: each name calls its getter with false and returns that list.
	 * An unrecognized name prints an error and falls through to return null, so callers must
	 * handle null as well as the declared MdException.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        if      ( associationName.equals("Changes") ) { return getChanges(false); }
        else if ( associationName.equals("CustomAssociations") ) { return getCustomAssociations(false); }
        else if ( associationName.equals("Keywords") ) { return getKeywords(false); }
        else if ( associationName.equals("Notes") ) { return getNotes(false); }
        else if ( associationName.equals("OwningObject") ) { return getOwningObjects(false); }
        else if ( associationName.equals("Prompts") ) { return getPrompts(false); }
        else if ( associationName.equals("ReferencedObjects") ) { return getReferencedObjects(false); }
        else if ( associationName.equals("TargetTransformations") ) { return getTargetTransformations(false); }
        else if ( associationName.equals("TSObjectNamespace") ) { return getTSObjectNamespaces(false); }
        else if ( associationName.equals("UsingPrototype") ) { return getUsingPrototypes(false); }
        else if ( associationName.equals("AccessControls") ) { return getAccessControls(false); }
        else if ( associationName.equals("Documents") ) { return getDocuments(false); }
        else if ( associationName.equals("Extensions") ) { return getExtensions(false); }
        else if ( associationName.equals("ExternalIdentities") ) { return getExternalIdentities(false); }
        else if ( associationName.equals("Groups") ) { return getGroups(false); }
        else if ( associationName.equals("Implementors") ) { return getImplementors(false); }
        else if ( associationName.equals("LocalizedAttributes") ) { return getLocalizedAttributes(false); }
        else if ( associationName.equals("PrimaryPropertyGroup") ) { return getPrimaryPropertyGroups(false); }
        else if ( associationName.equals("Properties") ) { return getProperties(false); }
        else if ( associationName.equals("PropertySets") ) { return getPropertySets(false); }
        else if ( associationName.equals("ResponsibleParties") ) { return getResponsibleParties(false); }
        else if ( associationName.equals("SourceTransformations") ) { return getSourceTransformations(false); }
        else if ( associationName.equals("SpecSourceTransformations") ) { return getSpecSourceTransformations(false); }
        else if ( associationName.equals("SpecTargetTransformations") ) { return getSpecTargetTransformations(false); }
        else if ( associationName.equals("Timestamps") ) { return getTimestamps(false); }
        else if ( associationName.equals("Trees") ) { return getTrees(false); }
        else if ( associationName.equals("UsedByPrototypes") ) { return getUsedByPrototypes(false); }
        else if ( associationName.equals("Variables") ) { return getVariables(false); }
        else { Util.printOutputln("ERROR:  No association Found for Name: " + associationName); }
		return null;
	}
	/**
	 * Same 28 associations as getAssocs, keyed with the plural field names instead. For the four
	 * renamed entries, a key from this map, such as OwningObjects, is not accepted by
	 * getMdObjectAssociation, which prints an error and returns null for it.
	 */
	@Override
	public java.util.Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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

	/**
	* @return the NumericValue attribute of NumericExtension
	* <p>Type: double
	* <p>Description: Numeric (floating-point) value
	*/
	public double getNumericValue() {
		// The current state goes to the base-class populateAttributes before the field is read, so
		// this getter may do more than return the value; reading the field directly skips that
		// step.
		populateAttributes(NumericValueState);
		return NumericValue;
	}
	public int getNumericValueState() {
		return NumericValueState;
	}
	/**
	 * Records a caller change: field state 1, object state 1, and the object added to the change
	 * list, so the next getUpdatedAttrs includes the value.
	 */
	public void setNumericValue(double inNumericValue) {
		this.NumericValue = inNumericValue;
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Stores the given state as is. Only when its low bit is set (1, 3, and so on) is the object
	 * marked changed and added to the change list. With state 2, the value resetStates uses, the
	 * value is stored without either step.
	 */
	public void setNumericValue(double inNumericValue, int state) {
		this.NumericValue = inNumericValue;
		setNumericValueState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Null or empty text stores 0. Anything else goes through Double.parseDouble, which trims
	 * surrounding whitespace and accepts forms such as "1e3" (1000.0) but throws
	 * NumberFormatException for text like "abc". Parsing comes before any assignment, so on that
	 * exception the value and both states stay as they were.
	 */
	public void setNumericValue(String inNumericValue) {
		if (inNumericValue != null && inNumericValue.length() > 0) {
			this.NumericValue = Double.parseDouble(inNumericValue);
		} else {
			this.NumericValue = 0;
		}
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same parsing rules as the one-argument String setter, combined with the low-bit state rule
	 * of setNumericValue(double, int).
	 */
	public void setNumericValue(String inNumericValue, int state) {
		if (inNumericValue != null && inNumericValue.length() > 0) {
			this.NumericValue = Double.parseDouble(inNumericValue);
		} else {
			this.NumericValue = 0;
		}
		setNumericValueState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Changes only the field state, leaving the object state and the change list alone;
	 * resetStates and every setter above go through it.
	 */
	public void setNumericValueState(int state) {
		NumericValueState = state;
	}

}
