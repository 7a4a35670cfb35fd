/*
 * Holds a security rule metadata object: two string attributes, Rule and Type, and a SecRuleScheme
 * association list, on top of the attributes and associations inherited from SecondaryTypeImpl.
 * Each attribute pairs a value with an integer state. The setters set that state, and when its low
 * bit is set they also mark the object changed and queue it with addElementToChangeList.
 * getUpdatedAttrs later reports only attributes whose state is exactly 1. Generic callers move
 * data through name-keyed maps and string dispatch. The SecRuleSchemes list is created lazily,
 * fetched with getAssociatedObjects, merged with local edits on refresh, and tagged with its
 * association type, predecessor flag, parent and properties whenever it has no association type
 * yet.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SecurityRule;
import com.ralnoro.metadata.SecurityRuleScheme;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Rule and Type each follow the value, state and max-length field pattern; SecRuleSchemes is the
 * one association this class adds beyond what it inherits.
 */
@SuppressWarnings("unchecked")
@Deprecated
public class SecurityRuleImpl extends SecondaryTypeImpl implements
		SecurityRule {
	/**
	 * Starts as an empty string, so getAttrs reports "" rather than null until a value is set or
	 * loaded.
	 */
	protected String Rule = "";
	/**
	 * Holds 0 until a setter runs. setRule(String) sets it to 1, setAttrs passes through whatever
	 * state the incoming attribute carries, and resetStates turns any non-zero value into 2.
	 */
	protected int RuleState = 0;
	/**
	 * Reported only through getRuleMaxLength, for callers that check lengths; the setters shown
	 * store whatever string they receive.
	 */
	protected final int RuleMaxLength = 200;

	protected String Type = "";
	/**
	 * Same lifecycle as RuleState: 0 until set, 1 after setType(String), 2 after resetStates if it
	 * was non-zero.
	 */
	protected int TypeState = 0;
	protected final int TypeMaxLength = 40;

	/**
	 * Stays null until one of the association getters or setters creates or assigns it. Code that
	 * reads it directly, such as getPopulatedAssocs and resetStates, checks for null first.
	 */
	protected AssociationList SecRuleSchemes;

	/**
	 * Extends the inherited list of required objects with this class's own association, keyed by
	 * the field name rather than the association name.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		// Uses the plural field name "SecRuleSchemes", while the association maps and dispatch
		// methods use "SecRuleScheme"; anything that matches these lists against association names
		// has to allow for that.
		requiredObjects.add("SecRuleSchemes");
	}

	/**
	 * Records SecRuleSchemes as a predecessor association, matching the setIsPredAssoc(true) call
	 * made everywhere the list is tagged.
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("SecRuleSchemes");
	}

	/**
	 * Runs the inherited reset first, then moves this class's own state. An attribute that was
	 * ever touched, say RuleState 1, becomes 2. An untouched one at 0 stays 0, so it still reads
	 * as never set.
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		if (RuleState != 0)
			setRuleState(2);
		if (TypeState != 0)
			setTypeState(2);
		if (SecRuleSchemes != null) {
			// Only an existing list is reset; a null list is left null rather than created.
			SecRuleSchemes.resetState(1, true);
		}
		// Clears the object's own changed flag last, after every field and list below it has been
		// reset.
		setState(0);
	}

	/**
	 * Builds a map of every attribute as a string, whether or not it has changed; UsageVersion is
	 * rendered with Double.toString, so 1 becomes "1.0".
	 */
	@Override
	public Map<String, String> getAttrs() {
		// The returned instance is ignored; the call is made before the static getMap call in
		// every map-building method here.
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
		attribute_map.put("Rule", Rule);
		attribute_map.put("Type", Type);
		return attribute_map;
	}

	/**
	 * Copies each attribute only when its key is present, passing both the value and the incoming
	 * state to the two-argument setter. A missing key leaves that field and its state untouched.
	 * The state decides whether the object is queued: 2 stores the value quietly, while 1 marks
	 * the object changed.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute temp;
		temp = (MdObjectAttribute) attrMap.get("Name");
		if (temp != null) {
			setName(temp.getAttributeValue(), temp.getAttributeState());
		}
		temp = null;
		temp = (MdObjectAttribute) attrMap.get("Desc");
		if (temp != null) {
			setDesc(temp.getAttributeValue(), temp.getAttributeState());
		}
		temp = null;
		temp = (MdObjectAttribute) attrMap.get("Id");
		if (temp != null) {
			setId(temp.getAttributeValue(), temp.getAttributeState());
		}
		temp = null;
		temp = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (temp != null) {
			setMetadataCreated(temp.getAttributeValue(), temp
					.getAttributeState());
		}
		temp = null;
		temp = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (temp != null) {
			setMetadataUpdated(temp.getAttributeValue(), temp
					.getAttributeState());
		}
		// From here each attribute gets its own local variable instead of reusing temp; the effect
		// is the same lookup, null check and state-carrying set.
		MdObjectAttribute LockedByAttr = null;
		LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = null;
		ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = null;
		UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute RuleAttr = null;
		RuleAttr = (MdObjectAttribute) attrMap.get("Rule");
		if (RuleAttr != null) {
			// Goes through setRule(String, int), so the incoming state rather than 1 is recorded;
			// loading with state 2 does not queue the object.
			setRule(RuleAttr.getAttributeValue(), RuleAttr.getAttributeState());
		}
		RuleAttr = null;
		MdObjectAttribute TypeAttr = null;
		TypeAttr = (MdObjectAttribute) attrMap.get("Type");
		if (TypeAttr != null) {
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
		}
		TypeAttr = null;
	}

	/**
	 * Returns only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
	 * are never included, whatever their state. A value reset to 2 by resetStates drops out until
	 * it is set again.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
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
			// UsageVersion is stored as a double, so it is converted to its string form just like
			// in getAttrs.
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}

		if (RuleState == 1) {
			attribute_map.put("Rule", Rule);
		}

		if (TypeState == 1) {
			attribute_map.put("Type", Type);
		}

		return attribute_map;
	}

	/**
	 * Reports the state of each attribute alongside getAttrs, using the same keys.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is reported as the constant 2 rather than read from a field, so callers
		// always see it the same way regardless of setId calls.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map
				.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",
				Converter.toInteger(UsageVersionState));
		attribute_map.put("Rule", Converter.toInteger(RuleState));
		attribute_map.put("Type", Converter.toInteger(TypeState));
		return attribute_map;
	}

	/**
	 * Maps association names to lists, including null entries for lists never created. The keys
	 * are the association names, "SecRuleScheme" singular, not the field names that getAssocsWA
	 * uses.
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
		association_map.put("SecRuleScheme", SecRuleSchemes);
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
	 * Same keys as getAssocs, but only for lists that are not null. A list that exists but is
	 * empty is still included.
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
		if (SecRuleSchemes != null) {
			association_map.put("SecRuleScheme", SecRuleSchemes);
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
	 * Routes an incoming list to the setter for its association name. inList must be non-null
	 * because its name is read first. An unknown name only prints an error and leaves every
	 * association unchanged.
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
		} else if (associationName.equals("SecRuleScheme")) {
			// Lands in the one-argument setter, so a list carrying a non-zero state without the
			// low bit, such as 32, marks this object changed.
			setSecRuleSchemes(inList);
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
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
	}

	/**
	 * Returns the current list for a name using the false flag, so no lookup goes to the server. A
	 * missing list becomes a new empty one. An unknown name prints an error and returns null
	 * rather than throwing.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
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
		} else if (associationName.equals("SecRuleScheme")) {
			// Through getSecRuleSchemes(false): creates an empty tagged list if none exists, and
			// never calls getAssociatedObjects.
			return getSecRuleSchemes(false);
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
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by field name, with "SecRuleSchemes",
	 * "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" in plural form. Callers
	 * must use the key set that matches the map they asked for.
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
		association_map.put("SecRuleSchemes", SecRuleSchemes);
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
	 * Gets the Rule associated with this object.
	 */
	public String getRule() {
		// Passes the current state to the inherited populateAttributes before returning the field,
		// so the value returned is whatever that call leaves in Rule.
		populateAttributes(RuleState);
		return Rule;
	}

	/**
	 * Gets the state of the Rule attribute for this object.
	 * 
	 * @see #getRule()
	 */
	public int getRuleState() {
		return RuleState;
	}

	/**
	 * Gets the maximum length of the Rule attribute for this object
	 * 
	 * @see #getRule()
	 */
	public int getRuleMaxLength() {
		return RuleMaxLength;
	}

	/**
	 * Gets the Type associated with this object.
	 */
	public String getType() {
		// Same pattern as getRule: populateAttributes sees TypeState before the field is read.
		populateAttributes(TypeState);
		return Type;
	}

	/**
	 * Gets the state of the Type attribute for this object.
	 * 
	 * @see #getType()
	 */
	public int getTypeState() {
		return TypeState;
	}

	/**
	 * Gets the maximum length of the Type attribute for this object
	 * 
	 * @see #getType()
	 */
	public int getTypeMaxLength() {
		return TypeMaxLength;
	}

	/**
	 * Sets the Rule associated with this object.
	 */
	public void setRule(String inRule) {
		// A direct caller edit: the value is always recorded as changed with state 1 and the
		// object queued, even if the new string equals the old one.
		Rule = inRule;
		setRuleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the Rule associated with this object.
	 */
	public void setRule(String inRule, int state) {
		Rule = inRule;
		setRuleState(state);
		// Tests only the low bit. State 1 or 3 marks the object changed and queues it. State 2,
		// the value resetStates leaves behind and a typical loaded value, just stores the string
		// and state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the Rule associated with this object.
	 */
	public void setRuleState(int state) {
		// Changes only the recorded state; unlike setRule it neither marks the object nor queues
		// it.
		RuleState = state;
	}

	/**
	 * Sets the Type associated with this object.
	 */
	public void setType(String inType) {
		// Mirrors setRule(String): state 1, object marked and queued unconditionally.
		Type = inType;
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the Type associated with this object.
	 */
	public void setType(String inType, int state) {
		Type = inType;
		setTypeState(state);
		// Same low-bit test as setRule: an odd state queues the object, an even one only records
		// it.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the Type associated with this object.
	 */
	public void setTypeState(int state) {
		TypeState = state;
	}

	/**
	 * Gets the SecRuleSchemes associated with this object.
	 */
	public AssociationList getSecRuleSchemes() throws MdException {
		// First access fetches the list with getAssociatedObjects. Later accesses reuse the cached
		// list unless it reports isGoToServerForAssoc, in which case the server copy is merged
		// into it.
		if (SecRuleSchemes == null) {
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
		}
		else if(SecRuleSchemes.isGoToServerForAssoc()){
			AssociationList tempList = SecRuleSchemes;
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
			// Walks the fetched list from its end and inserts at index 0, so fetched items end up
			// in fetched order ahead of local-only items. Example: fetched [A,B], local [B,C]. B
			// is moved to the front, giving [B,C]; then A is inserted, giving [A,B,C]. If A's FQID
			// were in the local deleted items, A would be skipped and the result would stay [B,C].
			for(int i = SecRuleSchemes.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata) SecRuleSchemes.get(i);
				if(tempList.contains(lObject)){
					// Removing and re-inserting the local instance keeps the local object, and any
					// edits on it, while moving it into server order. The false argument is passed
					// on both calls.
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0, false);
				}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the freshly fetched one, so local additions and
			// deletions survive the refresh.
			SecRuleSchemes = tempList;
			// Applies state 32 to the merged list after the refresh.
			SecRuleSchemes.resetState(32);
		}
		// Tags a list that has no association type yet with the same settings the fetch used, so a
		// list assigned from outside behaves like a fetched one.
		if (SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		return SecRuleSchemes;
	}

	/**
	 * Gets a single SecRuleSchemes associated with this object.
	 */
	public SecurityRuleScheme getSecRuleScheme() throws MdException {
		// Loads or merges the list exactly as getSecRuleSchemes() does, then returns only the
		// first element.
		if (SecRuleSchemes == null) {
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
		}
		else if(SecRuleSchemes.isGoToServerForAssoc()){
			AssociationList tempList = SecRuleSchemes;
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
			for(int i = SecRuleSchemes.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata) SecRuleSchemes.get(i);
				if(tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0, false);
				}else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			SecRuleSchemes = tempList;
			SecRuleSchemes.resetState(32);
		}
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		// An empty list yields null instead of throwing. When the list holds several schemes, only
		// the one at index 0 is returned.
		if (SecRuleSchemes.size() == 0)
			return null;
		else
			return (SecurityRuleScheme) SecRuleSchemes.get(0);
	}

	/**
	 * Gets the SecRuleSchemes associated with this object.
	 */
	public AssociationList getSecRuleSchemes(boolean fGoToServer)
			throws MdException {
		// Unlike the no-argument getter, true replaces the cached list with a fresh fetch and no
		// merge, so unsaved local changes in the old list are dropped. False never goes to the
		// server: it reuses the list or creates an empty one.
		if (fGoToServer) {
			SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
		} else {
			if (SecRuleSchemes == null) {
				SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules", 
						"SecRuleScheme", true, "110*10",this);
			}
		}
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
		}
		return SecRuleSchemes;
	}

	/**
	 * Sets the AssociationList of SecRuleScheme associated with this object with
	 * state not set.
	 */
	public void setSecRuleSchemes(AssociationList list) {
		SecRuleSchemes = list;
		if(SecRuleSchemes != null){
			if (SecRuleSchemes.getAssociationType() == null) {
				SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
				SecRuleSchemes.setIsPredAssoc(true);
				SecRuleSchemes.setParent(this);
				SecRuleSchemes.setProperties("110*10");
				SecRuleSchemes.updateOppositeSideAssn();
			}
			// Example: a list in state 32, as left by the merge in the getters, gives 32 & 1 = 0
			// with a non-zero state, so the object is marked. State 1 or 33 has the bit set and
			// state 0 is excluded, so neither queues it.
			if ((SecRuleSchemes.getState() & 1) <= 0&& SecRuleSchemes.getState() != 0) {
				// the list has a non-zero state without the set bit, so mark
				// this object as changed.
				setState(1);
				addElementToChangeList(this);
			}
			
		}
	}

	/**
	 * Sets the AssociationList of SecRuleScheme associated with this object
	 * with the given state.
	 * 
	 * @param list
	 */
	public void setSecRuleSchemes(AssociationList list, int state) {
		SecRuleSchemes = list;
		if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
			SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
			SecRuleSchemes.setIsPredAssoc(true);
			SecRuleSchemes.setParent(this);
			SecRuleSchemes.setProperties("110*10");
			SecRuleSchemes.updateOppositeSideAssn();
		}
		// The test is on this argument, not on the list's existing state: passing 2 queues the
		// object, passing 1 does not.
		if(state!=1){
			setState(1);
			addElementToChangeList(this);
			if(SecRuleSchemes != null)
				SecRuleSchemes.setState(state);
		}
		if(SecRuleSchemes != null)
			SecRuleSchemes.setState(state);
	}

	/**
	 * Sets the single SecRuleScheme associated with this object and marks
	 * this object as changed.
	 */
	public void setSecRuleScheme(
			SecurityRuleScheme inObject) {
		if (SecRuleSchemes == null) {
			SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules", 
					"SecRuleScheme", true, "110*10",this);
		}
		// Only a single existing entry is removed here; the set call below then writes index 0
		// whatever the list now contains.
		if(SecRuleSchemes.size() == 1)
			SecRuleSchemes.removeElementAt(0);
		SecRuleSchemes.set(0,inObject);
		// Called after the element is placed so the opposite side of the association can reflect
		// the new scheme.
		SecRuleSchemes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
