/*
 * Client-side metadata object for a condition-action set. It holds three scalar attributes, each
 * paired with an int state, and five association lists, and it reaches further attributes and
 * lists from its superclass. The one-argument setters record state 1 and flag the object through
 * setState(1) and addElementToChangeList. The two-argument setters store the given state and flag
 * the object only when that state has bit 1 set. getUpdatedAttrs then reports attributes whose
 * state is exactly 1, and resetStates moves nonzero states to 2 and the object state back to 0.
 * Association lists are fetched lazily through getAssociatedObjects, merged with local edits when
 * a list asks to go back to the server, and given a fixed type, predecessor flag, parent and
 * property string. Name-keyed maps and the two dispatchers let generic code read and write every
 * attribute and list by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Condition;
import com.ralnoro.metadata.remote.ConditionActionSet;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Only three attributes and five association lists are declared here. Every other attribute or
 * list named in the maps below, such as Name, Changes, Keywords or Variables, is not declared in
 * this class and comes from PrimaryTypeImpl or above.
 */
public class ConditionActionSetImpl extends PrimaryTypeImpl
		implements ConditionActionSet {
	// attributes
	protected String UniqueIdentifier = "";

	/**
	 * Starts at 0. setUniqueIdentifier(String) sets it to 1, the two-argument setter sets whatever
	 * state it is given, and resetStates turns any nonzero value into 2. Only a value of exactly 1
	 * puts the attribute into getUpdatedAttrs.
	 */
	protected int UniqueIdentifierState = 0;

	/**
	 * Fixed at 32. Within this class it is only read by getUniqueIdentifierMaxLength, and the
	 * setters here store a string of any length.
	 */
	protected final int UniqueIdentifierMaxLength = 32;

	/**
	 * Starts as the empty string. getAttrs reports it unchanged, so an attribute that was never
	 * set shows up as "" rather than being left out.
	 */
	protected String ConditionActionSetType = "";

	/**
	 * Follows the same 0, 1 and 2 rules as UniqueIdentifierState. It is only changed through
	 * setConditionActionSetTypeState, which both setter overloads and resetStates call.
	 */
	protected int ConditionActionSetTypeState = 0;

	/**
	 * Fixed at 32 and only returned by getConditionActionSetTypeMaxLength. No setter in this class
	 * compares a value against it.
	 */
	protected final int ConditionActionSetTypeMaxLength = 32;

	/**
	 * Defaults to 0. The string setters also map null or "" to 0, so a value of 0 does not tell an
	 * unset version apart from an explicit zero.
	 */
	protected int InstanceVersion = 0;

	/**
	 * Same state rules as the other attributes. Both int and string setter overloads route through
	 * setInstanceVersionState, so the state does not depend on how the value arrived.
	 */
	protected int InstanceVersionState = 0;

	// outgoing associations
	protected AssociationList Actions;

	/**
	 * Outgoing list stamped as a predecessor association with properties "010*00". Its association
	 * type string is shared with UsedByConditionActionSets, which is requested under the other
	 * role name. getAssocs and the dispatchers key this list by the singular
	 * "PrototypeConditionActionSet", while getAssocsWA and initializePredObjects use the plural
	 * field name.
	 */
	protected AssociationList PrototypeConditionActionSets;

	// incoming associations
	protected AssociationList AssociatedConditions;

	/**
	 * Incoming list stamped with predecessor flag false and properties "0*0100". The singular key
	 * "AssociatedTransformation" names it in getAssocs and the dispatchers, and the plural key
	 * names it in getAssocsWA.
	 */
	protected AssociationList AssociatedTransformations;

	/**
	 * Stays null until a getter fetches or creates it or a setter assigns it. resetStates and
	 * getPopulatedAssocs skip it while it is null.
	 */
	protected AssociationList UsedByConditionActionSets;

	/**
	 * Default constructor.
	 */
	public ConditionActionSetImpl() throws RemoteException {
	}

	public void initializeRequiredObjects() throws RemoteException {
		// Adds nothing of its own, so the set of required objects is exactly what the superclass
		// registers.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		// Superclass names are registered first, then the two outgoing lists. These two are also
		// the only lists declared here whose accessors call setIsPredAssoc(true).
		super.initializePredObjects();
		predObjects.add("Actions");
		// The plural field name is used here, matching getAssocsWA, not the singular key
		// "PrototypeConditionActionSet" that getAssocs and the dispatchers use.
		predObjects.add("PrototypeConditionActionSets");

	}

	/**
	 * Reset the state of all attributes and association lists.
	 * 
	 * @throws RemoteException
	 *             Communications failure
	 */
	public void resetStates() throws RemoteException {
		// Inherited attributes and lists are reset first. The object's own state is cleared only
		// at the very end, after every attribute and list declared here has been handled.
		super.resetStates();

		// An attribute that was never set stays at 0. Any other value, including 1 for a pending
		// change, becomes 2, so getUpdatedAttrs skips it until the next change.
		if (UniqueIdentifierState != 0) {
			setUniqueIdentifierState(2);
		}

		// Same rule as above: a state of 0 is kept, and 1, 2 or any other nonzero value becomes 2.
		if (ConditionActionSetTypeState != 0) {
			setConditionActionSetTypeState(2);
		}

		// Same rule for InstanceVersion, which is reported as changed by getUpdatedAttrs only
		// while its state is 1.
		if (InstanceVersionState != 0) {
			setInstanceVersionState(2);
		}

		// A null list is skipped and nothing is created here. A loaded list receives resetState(1,
		// true), and what that does to its elements is decided inside AssociationList.
		if (Actions != null) {
			Actions.resetState(1, true);
		}
		if (PrototypeConditionActionSets != null) {
			PrototypeConditionActionSets.resetState(1, true);
		}
		if (AssociatedConditions != null) {
			AssociatedConditions.resetState(1, true);
		}
		if (AssociatedTransformations != null) {
			AssociatedTransformations.resetState(1, true);
		}
		// UsedByConditionActionSets is reset the same way as the other four lists declared here,
		// including the null check.
		if (UsedByConditionActionSets != null) {
			UsedByConditionActionSets.resetState(1, true);
		}
		// Done last so the whole object reads as unchanged only after every part has been reset.
		setState(0);
	}

	public Map<String, String> getAttrs() throws RemoteException {
		// The map comes from MapPool rather than being allocated here. Every attribute is put
		// whether or not it changed, and numbers and booleans are rendered as strings.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key is filled from m_strFQID. getAttrsStates reports a constant state for it
		// instead of a tracked one.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString: 1000.0 gives "1000.0", while
		// 10000000.0 gives "1.0E7" in exponent form.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("UniqueIdentifier", UniqueIdentifier);
		attribute_map.put("ConditionActionSetType", ConditionActionSetType);
		// The int goes through Converter.toString, the same conversion getUpdatedAttrs uses, so
		// both maps render it identically.
		attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
		return attribute_map;
	}

	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {

		// Every key is optional: a missing entry leaves the current value and state untouched. A
		// present entry goes through the two-argument setter, so its own state decides whether the
		// object is flagged as changed.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		// Id is applied like any other attribute here, even though getUpdatedAttrs has no Id entry
		// and getAttrsStates always reports it as 2.
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		// MetadataCreated and MetadataUpdated are accepted here, but getUpdatedAttrs has no entry
		// for them, so they never appear there whatever state they are given.
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(),
					created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(),
					updated.getAttributeState());
		updated = null;
		// LockedBy through IsHidden are inherited attributes. The order of these calls does not
		// matter, since each touches only its own field and state.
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
		// The three attributes declared in this class follow. Each goes through the two-argument
		// setter, so a state without bit 1 stores the value without flagging the object.
		MdObjectAttribute UniqueIdentifierAttr = attrMap
				.get("UniqueIdentifier");
		if (UniqueIdentifierAttr != null)
			setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(),
					UniqueIdentifierAttr.getAttributeState());
		UniqueIdentifierAttr = null;
		MdObjectAttribute ConditionActionSetTypeAttr = attrMap
				.get("ConditionActionSetType");
		if (ConditionActionSetTypeAttr != null)
			setConditionActionSetType(ConditionActionSetTypeAttr
					.getAttributeValue(), ConditionActionSetTypeAttr
					.getAttributeState());
		ConditionActionSetTypeAttr = null;
		// InstanceVersion is passed whatever getAttributeValue returns. When that is a String, the
		// string overload maps null or "" to 0 and parses anything else, and it throws
		// NumberFormatException for text such as "abc".
		MdObjectAttribute InstanceVersionAttr = attrMap.get("InstanceVersion");
		if (InstanceVersionAttr != null)
			setInstanceVersion(InstanceVersionAttr.getAttributeValue(),
					InstanceVersionAttr.getAttributeState());
		InstanceVersionAttr = null;
	}

	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state is exactly 1 are included. A state of 3 has bit 1 set and
		// flags the object in the two-argument setters, yet it is still left out here.
		Map<String, String> attribute_map = MapPool.getMap();

		// Id, MetadataCreated and MetadataUpdated have no entry in this method, so it never
		// reports them.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);

		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);

		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);

		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);

		// Rendered with Double.toString as in getAttrs, so a changed value looks the same in both
		// maps.
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);

		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));

		// Reported only after the one-argument setter, or the two-argument setter given state 1. A
		// value loaded with state 2 stays out.
		if (UniqueIdentifierState == 1)
			attribute_map.put("UniqueIdentifier", UniqueIdentifier);

		if (ConditionActionSetTypeState == 1)
			attribute_map.put("ConditionActionSetType", ConditionActionSetType);

		// Converted with Converter.toString, matching getAttrs.
		if (InstanceVersionState == 1)
			attribute_map.put("InstanceVersion", Converter
					.toString(InstanceVersion));

		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Reports every attribute under the same keys as getAttrs, with each int state boxed
		// through Converter.toInteger.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported as 2, the same value resetStates gives
		// to any attribute it touches.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		// The three states declared in this class come last and hold 0 until first set, so callers
		// can tell an untouched attribute by a 0 entry.
		attribute_map.put("UniqueIdentifier", Converter
				.toInteger(UniqueIdentifierState));
		attribute_map.put("ConditionActionSetType", Converter
				.toInteger(ConditionActionSetTypeState));
		attribute_map.put("InstanceVersion", Converter
				.toInteger(InstanceVersionState));
		return attribute_map;
	}

	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Every list is put even when its field is null, so callers must expect null values. Keys
		// follow the association names accepted by setMdObjectAssociation and
		// getMdObjectAssociation, several of them singular.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Actions", Actions);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		// The key is singular while the field is plural. getAssocsWA uses the plural form for the
		// same list.
		association_map.put("PrototypeConditionActionSet",
				PrototypeConditionActionSets);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		// The singular keys "AssociatedCondition" and "AssociatedTransformation" are the ones both
		// dispatchers match, so they must stay in step with them.
		association_map.put("AssociatedCondition", AssociatedConditions);
		association_map.put("AssociatedTransformation",
				AssociatedTransformations);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByConditionActionSets",
				UsedByConditionActionSets);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {
		// Same keys as getAssocs, but a null list is left out, so the map holds only lists that
		// have been fetched, created or assigned a non-null value.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Actions != null)
			association_map.put("Actions", Actions);
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		// Keyed by the singular name, exactly as in getAssocs, so entries from both maps can be
		// fed back to setMdObjectAssociation.
		if (PrototypeConditionActionSets != null)
			association_map.put("PrototypeConditionActionSet",
					PrototypeConditionActionSets);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations",
					TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (AssociatedConditions != null)
			association_map.put("AssociatedCondition", AssociatedConditions);
		if (AssociatedTransformations != null)
			association_map.put("AssociatedTransformation",
					AssociatedTransformations);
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
			association_map.put("PrimaryPropertyGroup",
					PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations",
					SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		// This key is plural in every map and dispatcher, unlike the singular key used for the
		// opposite prototype list.
		if (UsedByConditionActionSets != null)
			association_map.put("UsedByConditionActionSets",
					UsedByConditionActionSets);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;
	}

	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// Dispatches on the name carried by the list itself and hands a match to the one-argument
		// setter, so that setter's type stamping and change flagging apply. A null inList, or a
		// list whose name is null, ends in NullPointerException.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Actions"))
		{
			setActions(inList);
			return;
		}
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		// Matches the singular name used by getAssocs. The plural "PrototypeConditionActionSets"
		// used by getAssocsWA falls through to the error branch.
		if (associationName.equals("PrototypeConditionActionSet"))
		{
			setPrototypeConditionActionSets(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		// The names AssociatedCondition and AssociatedTransformation are likewise singular here,
		// and their plural forms are not recognised.
		if (associationName.equals("AssociatedCondition"))
		{
			setAssociatedConditions(inList);
			return;
		}
		if (associationName.equals("AssociatedTransformation"))
		{
			setAssociatedTransformations(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		// The plural UsedByConditionActionSets is the accepted name for the incoming prototype
		// list.
		if (associationName.equals("UsedByConditionActionSets"))
		{
			setUsedByConditionActionSets(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}

		// An unknown name changes nothing. It is only written through the factory's output utility
		// and no exception is thrown, so callers get no failure signal.
		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);
	}

	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {
		// Every branch calls the getter with false, which never goes to the server. For the five
		// lists declared here that returns the current list, or a new empty one when the field is
		// null.
		if (associationName.equals("Actions"))
			return getActions(false);
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		// Only the singular name reaches the prototype list; the plural key from getAssocsWA ends
		// at the null return below.
		if (associationName.equals("PrototypeConditionActionSet"))
			return getPrototypeConditionActionSets(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		if (associationName.equals("AssociatedCondition"))
			return getAssociatedConditions(false);
		if (associationName.equals("AssociatedTransformation"))
			return getAssociatedTransformations(false);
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
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("UsedByConditionActionSets"))
			return getUsedByConditionActionSets(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
			return getVariables(false);

		// Unknown names are logged the same way as in setMdObjectAssociation.
		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);

		// Callers must check for null, since an unknown name is reported neither by exception nor
		// by the returned value.
		return null;
	}

	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, null values included, but keyed by plural field names
		// such as PrototypeConditionActionSets or AssociatedConditions. Those keys are not
		// accepted by the two dispatchers for the lists whose names differ.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Actions", Actions);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("PrototypeConditionActionSets",
				PrototypeConditionActionSets);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedConditions", AssociatedConditions);
		association_map.put("AssociatedTransformations",
				AssociatedTransformations);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByConditionActionSets",
				UsedByConditionActionSets);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;

	}

	// //////////////////////////////////////////////////////////////////////////
	// Start of Attribute Accessors
	// //////////////////////////////////////////////////////////////////////////
	/**
	 * Get the value of the <i>UniqueIdentifier</i> attribute
	 * 
	 * @return the value of UniqueIdentifier
	 */
	public String getUniqueIdentifier() throws RemoteException {
		// The attribute's state is passed to populateAttributes before the field is read, so
		// whatever that inherited call does with it happens before the value is returned.
		populateAttributes(UniqueIdentifierState);
		return UniqueIdentifier;
	}

	/**
	 * Get the state of the <i>UniqueIdentifier</i> attribute
	 */
	public int getUniqueIdentifierState() throws RemoteException {
		return UniqueIdentifierState;
	}

	/**
	 * Get the maximum length allowed of the *UniqueIdentifier* attribute.
	 * 
	 * @return maximum length of the UniqueIdentifier
	 */
	public int getUniqueIdentifierMaxLength() throws RemoteException {
		return this.UniqueIdentifierMaxLength;
	}

	/**
	 * Get the value of the <i>ConditionActionSetType</i> attribute
	 * 
	 * @return the value of ConditionActionSetType
	 */
	public String getConditionActionSetType() throws RemoteException {
		// Same pattern as getUniqueIdentifier: populateAttributes sees ConditionActionSetTypeState
		// first, then the field is returned.
		populateAttributes(ConditionActionSetTypeState);
		return ConditionActionSetType;
	}

	/**
	 * Get the state of the <i>ConditionActionSetType</i> attribute
	 */
	public int getConditionActionSetTypeState() throws RemoteException {
		return ConditionActionSetTypeState;
	}

	/**
	 * Get the maximum length allowed of the *ConditionActionSetType* attribute.
	 * 
	 * @return maximum length of the ConditionActionSetType
	 */
	public int getConditionActionSetTypeMaxLength() throws RemoteException {
		return this.ConditionActionSetTypeMaxLength;
	}

	/**
	 * Get the value of the <i>InstanceVersion</i> attribute
	 * 
	 * @return the value of InstanceVersion
	 */
	public int getInstanceVersion() throws RemoteException {
		// The int field is returned after populateAttributes has been given InstanceVersionState.
		// An unset value reads as 0.
		populateAttributes(InstanceVersionState);
		return InstanceVersion;
	}

	/**
	 * Get the state of the <i>InstanceVersion</i> attribute
	 */
	public int getInstanceVersionState() throws RemoteException {
		return InstanceVersionState;
	}

	/**
	 * Set the value of the *UniqueIdentifier* attribute
	 * 
	 * @param inUniqueIdentifier
	 *            A String representing the new value
	 */
	public void setUniqueIdentifier(String inUniqueIdentifier)
			throws RemoteException {
		// Always records state 1, flags the whole object with setState(1) and adds it to the
		// change list. No null or length check is made on the value.
		UniqueIdentifier = inUniqueIdentifier;
		setUniqueIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state of the *UniqueIdentifier* attribute
	 * 
	 * @param inUniqueIdentifier
	 *            A String representing the value to set
	 * @param inState
	 *            An int representing the state to set
	 */
	public void setUniqueIdentifier(String inUniqueIdentifier, int inState)
			throws RemoteException {
		// The value and the given state are always stored, whether or not the object ends up
		// flagged.
		UniqueIdentifier = inUniqueIdentifier;
		setUniqueIdentifierState(inState);
		// Only states with bit 1 set flag the object. For example 1 or 3 flag it, while 0 or 2
		// store value and state quietly, which is how setAttrs can load values without marking a
		// change.
		if ((inState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the state of the *UniqueIdentifier* attribute
	 * 
	 * @param inState
	 *            An integer representing the state of the attribute
	 */
	public void setUniqueIdentifierState(int inState) throws RemoteException {
		// Plain assignment that never flags the object. resetStates relies on this to move states
		// to 2 without creating new changes.
		UniqueIdentifierState = inState;
	}

	/**
	 * Set the value of the *ConditionActionSetType* attribute
	 * 
	 * @param inConditionActionSetType
	 *            A String representing the new value
	 */
	public void setConditionActionSetType(String inConditionActionSetType)
			throws RemoteException {
		// Same as setUniqueIdentifier(String): state 1, object flagged and added to the change
		// list on every call, even when the value is unchanged.
		ConditionActionSetType = inConditionActionSetType;
		setConditionActionSetTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state of the *ConditionActionSetType* attribute
	 * 
	 * @param inConditionActionSetType
	 *            A String representing the value to set
	 * @param inState
	 *            An int representing the state to set
	 */
	public void setConditionActionSetType(String inConditionActionSetType,
			int inState) throws RemoteException {
		ConditionActionSetType = inConditionActionSetType;
		setConditionActionSetTypeState(inState);
		// Same bit test as the other two-argument setters: states 1 or 3 flag the object, 0 or 2
		// do not.
		if ((inState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the state of the *ConditionActionSetType* attribute
	 * 
	 * @param inState
	 *            An integer representing the state of the attribute
	 */
	public void setConditionActionSetTypeState(int inState)
			throws RemoteException {
		// Only assigns the field; flagging is left to the value setters.
		ConditionActionSetTypeState = inState;
	}

	/**
	 * Set the value of the *InstanceVersion* attribute
	 * 
	 * @param inInstanceVersion
	 *            A integer representing the new value
	 */
	public void setInstanceVersion(int inInstanceVersion)
			throws RemoteException {
		// Unconditional change: state 1, object flagged and registered, even for the same number
		// as before.
		InstanceVersion = inInstanceVersion;
		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state of the *InstanceVersion* attribute
	 * 
	 * @param inInstanceVersion
	 *            A integer representing the value to set
	 * @param inState
	 *            An int representing the state to set
	 */
	public void setInstanceVersion(int inInstanceVersion, int inState)
			throws RemoteException {
		InstanceVersion = inInstanceVersion;
		setInstanceVersionState(inState);
		// Bit 1 of inState alone decides the flagging, exactly as for the string attributes.
		if ((inState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the value of the *InstanceVersion* attribute
	 * 
	 * @param inInstanceVersion
	 *            A String representing the value to set
	 */
	public void setInstanceVersion(String inInstanceVersion)
			throws RemoteException {
		// Null and "" both become 0. Anything else goes to Integer.parseInt, so "42" gives 42,
		// while " 42" or "4.2" throws NumberFormatException before the field, the state or the
		// change list is touched.
		if (inInstanceVersion != null && inInstanceVersion.length() > 0) {
			InstanceVersion = Integer.parseInt(inInstanceVersion);
		} else {
			InstanceVersion = 0;
		}
		// Reached only after a successful parse or the empty case, so an input of "" still counts
		// as a change to 0.
		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the value and state of the *InstanceVersion* attribute
	 * 
	 * @param inInstanceVersion
	 *            A String representing the value to set
	 * @param inState
	 *            An int representing the state to set
	 */
	public void setInstanceVersion(String inInstanceVersion, int inState)
			throws RemoteException {
		// Same parsing rules as the one-argument string setter, with the same exception on text
		// that is not a plain decimal integer.
		if (inInstanceVersion != null && inInstanceVersion.length() > 0) {
			InstanceVersion = Integer.parseInt(inInstanceVersion);
		} else {
			InstanceVersion = 0;
		}
		setInstanceVersionState(inState);
		// The state is stored before this test, so a state of 2 records the parsed value without
		// flagging the object.
		if ((inState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the state of the *InstanceVersion* attribute
	 * 
	 * @param inState
	 *            An integer representing the state of the attribute
	 */
	public void setInstanceVersionState(int inState) throws RemoteException {
		// Only assigns the field, with no flagging or validation of the given state.
		InstanceVersionState = inState;
	}

	// //////////////////////////////////////////////////////////////////////////
	// Start of Association Accessors
	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Get the objects referenced in the <i>Actions</i> association list.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getActions() throws RemoteException, MdException {
		// There are three paths. A null field is filled from getAssociatedObjects; an existing
		// list that reports isGoToServerForAssoc is fetched again and merged with local edits; any
		// other existing list is returned without a server call.
		if (Actions == null) {
			Actions = getAssociatedObjects("Actions-ConditionActionSets",
					"Actions", true, "0*0*00", this);
		} else if (Actions.isGoToServerForAssoc()) {
			// The local list object is kept and becomes the result. The fresh server copy only
			// feeds the merge loop below.
			AssociationList tempList = Actions;
			Actions = getAssociatedObjects("Actions-ConditionActionSets",
					"Actions", true, "0*0*00", this);
			CMetadata lObject;
			// Walking the server list backwards and inserting each kept item at index 0 leaves
			// server items at the front, in server order, ahead of items known only locally.
			// Example: local [B, X], server [A, B, C], with C's getFQID value among the deleted
			// items. C is skipped, B is moved to the front giving [B, X], then A is inserted
			// giving [A, B, X].
			for (int i = Actions.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) Actions.get(i);
				// An item present in both lists is moved rather than inserted again, so it appears
				// only once.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Actions = tempList;
			// The merged list is reset with state 32, the same call each refetching getter here
			// makes after its merge.
			Actions.resetState(32);
		}
		// A list without an association type gets the fixed type, predecessor flag true, this
		// object as parent and properties "0*0*00", the same values every Actions accessor uses.
		if ((Actions != null) && (Actions.getAssociationType() == null)) {
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**
	 * Get the objects referenced in the <i>PrototypeConditionActionSets</i>
	 * association list.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getPrototypeConditionActionSets()
			throws RemoteException, MdException {
		// Same fetch-or-merge strategy as getActions(), for the role PrototypeConditionActionSet
		// with properties "010*00" and predecessor flag true.
		if (PrototypeConditionActionSets == null) {
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
		} else if (PrototypeConditionActionSets.isGoToServerForAssoc()) {
			AssociationList tempList = PrototypeConditionActionSets;
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
			CMetadata lObject;
			// The backward walk with inserts at index 0 keeps server order at the front and drops
			// server items recorded as deleted, exactly as in getActions().
			for (int i = PrototypeConditionActionSets.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) PrototypeConditionActionSets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			PrototypeConditionActionSets = tempList;
			PrototypeConditionActionSets
					.resetState(32);
		}
		if (PrototypeConditionActionSets.getAssociationType() == null) {
			PrototypeConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}

	/**
	 * Get the object referenced in the <i>PrototypeConditionActionSet</i>
	 * association.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public ConditionActionSet getPrototypeConditionActionSet()
			throws RemoteException, MdException {
		// Loads and merges exactly as getPrototypeConditionActionSets() does, then narrows the
		// list to its first element, treating the association as holding a single object.
		if (PrototypeConditionActionSets == null) {
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
		} else if (PrototypeConditionActionSets.isGoToServerForAssoc()) {
			AssociationList tempList = PrototypeConditionActionSets;
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
			CMetadata lObject;
			for (int i = PrototypeConditionActionSets.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) PrototypeConditionActionSets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			PrototypeConditionActionSets = tempList;
			PrototypeConditionActionSets
					.resetState(32);
		}
		if ((PrototypeConditionActionSets != null)
				&& (PrototypeConditionActionSets.getAssociationType() == null)) {
			PrototypeConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		// An empty list yields null rather than an exception. Otherwise element 0 is cast to
		// ConditionActionSet and any further elements are ignored.
		if (PrototypeConditionActionSets.size() == 0) {
			return null;
		}

		return (ConditionActionSet) PrototypeConditionActionSets.get(0);
	}

	/**
	 * Get the objects referenced in the <i>AssociatedConditions</i> association
	 * list.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getAssociatedConditions() throws RemoteException,
			MdException {
		// Incoming list fetched with predecessor flag false and properties "0*0100". Otherwise it
		// uses the same null, refetch-and-merge and return-as-is paths as getActions().
		if (AssociatedConditions == null) {
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
		} else if (AssociatedConditions.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedConditions;
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
			CMetadata lObject;
			// Merge rule as in getActions(): shared items are moved forward, new server items are
			// inserted at the front unless their getFQID value is among the deleted items.
			for (int i = AssociatedConditions.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedConditions.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedConditions = tempList;
			AssociatedConditions.resetState(32);
		}
		if ((AssociatedConditions != null)
				&& (AssociatedConditions.getAssociationType() == null)) {
			AssociatedConditions
					.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}

	/**
	 * Get the object referenced in the <i>AssociatedCondition</i> association.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public Condition getAssociatedCondition() throws RemoteException,
			MdException {
		// Repeats the whole load and merge of getAssociatedConditions() before picking a single
		// element, so both methods leave the field in the same state.
		if (AssociatedConditions == null) {
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
		} else if (AssociatedConditions.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedConditions;
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
			CMetadata lObject;
			for (int i = AssociatedConditions.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedConditions.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedConditions = tempList;
			AssociatedConditions.resetState(32);
		}
		if ((AssociatedConditions != null)
				&& (AssociatedConditions.getAssociationType() == null)) {
			AssociatedConditions
					.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		// An empty list returns null. Otherwise only element 0 is returned, cast to Condition.
		if (AssociatedConditions.size() == 0) {
			return null;
		}

		return (Condition) AssociatedConditions.get(0);
	}

	/**
	 * Get the objects referenced in the <i>AssociatedTransformations</i>
	 * association list.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getAssociatedTransformations()
			throws RemoteException, MdException {
		// Same three-way strategy as the other list getters, for role AssociatedTransformation
		// with predecessor flag false and properties "0*0100".
		if (AssociatedTransformations == null) {
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
		} else if (AssociatedTransformations.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
			CMetadata lObject;
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedTransformations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedTransformations = tempList;
			AssociatedTransformations.resetState(32);
		}
		if ((AssociatedTransformations != null)
				&& (AssociatedTransformations.getAssociationType() == null)) {
			AssociatedTransformations
					.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}

	/**
	 * Get the object referenced in the <i>AssociatedTransformation</i>
	 * association.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AbstractTransformation getAssociatedTransformation()
			throws RemoteException, MdException {
		// Performs the same load and merge as getAssociatedTransformations() before narrowing to
		// one element.
		if (AssociatedTransformations == null) {
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
		} else if (AssociatedTransformations.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
			CMetadata lObject;
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedTransformations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedTransformations = tempList;
			AssociatedTransformations
					.resetState(32);
		}
		if ((AssociatedTransformations != null)
				&& (AssociatedTransformations.getAssociationType() == null)) {
			AssociatedTransformations
					.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		// An empty list returns null. Otherwise element 0 is cast to AbstractTransformation and
		// the rest are ignored.
		if (AssociatedTransformations.size() == 0) {
			return null;
		}

		return (AbstractTransformation) AssociatedTransformations.get(0);
	}

	/**
	 * Get the objects referenced in the <i>UsedByConditionActionSets</i>
	 * association list.
	 * 
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getUsedByConditionActionSets()
			throws RemoteException, MdException {
		// Shares the association type string with PrototypeConditionActionSets but is requested
		// under the role UsedByConditionActionSets, with predecessor flag false.
		if (UsedByConditionActionSets == null) {
			UsedByConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"UsedByConditionActionSets", false, "010*00", this);
		} else if (UsedByConditionActionSets.isGoToServerForAssoc()) {
			AssociationList tempList = UsedByConditionActionSets;
			UsedByConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"UsedByConditionActionSets", false, "010*00", this);
			CMetadata lObject;
			// The same backward merge as the other getters keeps local-only entries at the tail
			// and skips deleted ones.
			for (int i = UsedByConditionActionSets.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) UsedByConditionActionSets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null)
						|| (!tempList.getDeletedItems().contains(
								lObject.getFQID()))) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			UsedByConditionActionSets = tempList;
			UsedByConditionActionSets
					.resetState(32);
		}
		if ((UsedByConditionActionSets != null)
				&& (UsedByConditionActionSets.getAssociationType() == null)) {
			UsedByConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}

	/**
	 * Get the objects referenced in the <i>Actions</i> association list.
	 * 
	 * @param fGoToServer
	 *            boolean indicating whether to get latest values from the
	 *            server.
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getActions(boolean fGoToServer)
			throws RemoteException, MdException {
		// true always replaces the field with a fresh server copy, so the old list object is
		// dropped instead of being merged as in getActions(). false never contacts the server and,
		// when the field is null, creates an empty list with the same type metadata.
		if (fGoToServer) {
			Actions = getAssociatedObjects("Actions-ConditionActionSets",
					"Actions", true, "0*0*00", this);
		} else if (Actions == null) {
			Actions = new AssociationList("Actions-ConditionActionSets",
					"Actions", true, "0*0*00", this);
		}
		// Stamping is skipped for a list that already carries a type, so a list fetched or built
		// above keeps whatever type it arrived with.
		if ((Actions != null) && (Actions.getAssociationType() == null)) {
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**
	 * Get the objects referenced in the <i>PrototypeConditionActionSets</i>
	 * association list.
	 * 
	 * @param fGoToServer
	 *            boolean indicating whether to get latest values from the
	 *            server.
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getPrototypeConditionActionSets(boolean fGoToServer)
			throws RemoteException, MdException {
		// Same choice as getActions(boolean): true discards the current list for the server copy,
		// and false only fills a null field with an empty list.
		if (fGoToServer) {
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
		} else if (PrototypeConditionActionSets == null) {
			PrototypeConditionActionSets = new AssociationList(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
		}
		if ((PrototypeConditionActionSets != null)
				&& (PrototypeConditionActionSets.getAssociationType() == null)) {
			PrototypeConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}

	/**
	 * Get the objects referenced in the <i>AssociatedConditions</i> association
	 * list.
	 * 
	 * @param fGoToServer
	 *            boolean indicating whether to get latest values from the
	 *            server.
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getAssociatedConditions(boolean fGoToServer)
			throws RemoteException, MdException {
		// A true flag replaces the current list with a server fetch. A false flag makes no server
		// call and only creates an empty list when the field is null.
		if (fGoToServer) {
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
		} else if (AssociatedConditions == null) {
			AssociatedConditions = new AssociationList(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
		}
		if ((AssociatedConditions != null)
				&& (AssociatedConditions.getAssociationType() == null)) {
			AssociatedConditions
					.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}

	/**
	 * Get the objects referenced in the <i>AssociatedTransformations</i>
	 * association list.
	 * 
	 * @param fGoToServer
	 *            boolean indicating whether to get latest values from the
	 *            server.
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getAssociatedTransformations(boolean fGoToServer)
			throws RemoteException, MdException {
		// Same two branches as the other boolean getters: refetch on true, and on false create an
		// empty list only when needed.
		if (fGoToServer) {
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
		} else if (AssociatedTransformations == null) {
			AssociatedTransformations = new AssociationList(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
		}
		if ((AssociatedTransformations != null)
				&& (AssociatedTransformations.getAssociationType() == null)) {
			AssociatedTransformations
					.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}

	/**
	 * Get the objects referenced in the <i>UsedByConditionActionSets</i>
	 * association list.
	 * 
	 * @param fGoToServer
	 *            boolean indicating whether to get latest values from the
	 *            server.
	 * @exception MdException
	 *                metadata processing error.
	 */
	public AssociationList getUsedByConditionActionSets(boolean fGoToServer)
			throws RemoteException, MdException {
		// Refetches on true. On false it returns the current list or a new empty one with the
		// shared association type and role UsedByConditionActionSets.
		if (fGoToServer) {
			UsedByConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"UsedByConditionActionSets", false, "010*00", this);
		} else if (UsedByConditionActionSets == null) {
			UsedByConditionActionSets = new AssociationList(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"UsedByConditionActionSets", false, "010*00", this);
		}
		if ((UsedByConditionActionSets != null)
				&& (UsedByConditionActionSets.getAssociationType() == null)) {
			UsedByConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}

	/**
	 * Set the <i>Actions</i> association list to the specified value.
	 */
	public void setActions(AssociationList inFolders) throws RemoteException {
		// The caller's list becomes the field itself. Only an untyped list is stamped and passed
		// to updateOppositeSideAssn, so a list that already has a type is not re-linked. Passing
		// null clears the field and flags nothing.
		Actions = inFolders;
		if (Actions != null) {
			if (Actions.getAssociationType() == null) {
				Actions.setAssociationType("Actions-ConditionActionSets");
				Actions.setIsPredAssoc(true);
				Actions.setParent(this);
				Actions.setProperties("0*0*00");
				Actions.updateOppositeSideAssn();
			}
			// The object is flagged when the list state is nonzero with bit 1 clear: state 2 or 32
			// flags it, while 0 or 1 do not.
			if (((Actions.getState() & 1) <= 0)
					&& (Actions.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the *Actions* association list and its state.
	 * 
	 * @param inFolders
	 *            the value to set
	 * @param inState
	 *            the state to set the association
	 */
	public void setActions(AssociationList inFolders, int inState)
			throws RemoteException {
		// Stamping and updateOppositeSideAssn run only for a non-null list without a type, as in
		// the one-argument form.
		Actions = inFolders;
		if ((Actions != null) && (Actions.getAssociationType() == null)) {
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
			Actions.updateOppositeSideAssn();
		}

		// The object is flagged for every state except exactly 1, so 0 or 2 flag it and 1 does
		// not. This runs even when the list is null.
		if (inState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Actions != null) {
			// The list state is applied last and only to a non-null list, after stamping and the
			// opposite-side update.
			Actions.setState(inState);
		}
	}

	/**
	 * Set the <i>PrototypeConditionActionSets</i> association list to the
	 * specified value.
	 */
	public void setPrototypeConditionActionSets(AssociationList inFolders)
			throws RemoteException {
		// Assigns the caller's list directly. A typed list is taken as it is, without
		// updateOppositeSideAssn.
		PrototypeConditionActionSets = inFolders;
		if (PrototypeConditionActionSets != null) {
			if (PrototypeConditionActionSets.getAssociationType() == null) {
				PrototypeConditionActionSets
						.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				PrototypeConditionActionSets.setIsPredAssoc(true);
				PrototypeConditionActionSets.setParent(this);
				PrototypeConditionActionSets.setProperties("010*00");
				PrototypeConditionActionSets.updateOppositeSideAssn();
			}
			// Same flag test as setActions: a nonzero list state with bit 1 clear, such as 2,
			// flags the object; 1 does not.
			if (((PrototypeConditionActionSets.getState() & 1) <= 0)
					&& (PrototypeConditionActionSets.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the *PrototypeConditionActionSets* association list and its state.
	 * 
	 * @param inFolders
	 *            the value to set
	 * @param inState
	 *            the state to set the association
	 */
	public void setPrototypeConditionActionSets(AssociationList inFolders,
			int inState) throws RemoteException {
		// An untyped non-null list gets the prototype type, predecessor flag true, this parent and
		// properties "010*00", then its opposite side is updated.
		PrototypeConditionActionSets = inFolders;
		if ((PrototypeConditionActionSets != null)
				&& (PrototypeConditionActionSets.getAssociationType() == null)) {
			PrototypeConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
			PrototypeConditionActionSets.updateOppositeSideAssn();
		}

		// Every state but 1 flags the object, whether or not the list is null.
		if (inState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (PrototypeConditionActionSets != null) {
			PrototypeConditionActionSets.setState(inState);
		}
	}

	/**
	 * Set the one-to-one <i>PrototypeConditionActionSet</i> object (this will
	 * replace any existing value).
	 * 
	 * @param inObject
	 *            A ConditionActionSet object
	 */
	public void setPrototypeConditionActionSet(ConditionActionSet inObject)
			throws RemoteException {
		// Creates an empty list with the prototype type metadata when none exists. No server fetch
		// is made first.
		if (PrototypeConditionActionSets == null) {
			PrototypeConditionActionSets = new AssociationList(
					"PrototypeConditionActionSet-UsedByConditionActionSets",
					"PrototypeConditionActionSet", true, "010*00", this);
		}
		// A list holding exactly one element has it removed before inObject is stored with set at
		// index 0.
		if (PrototypeConditionActionSets.size() == 1) {
			PrototypeConditionActionSets.removeElementAt(0);
		}
		PrototypeConditionActionSets.set(0, inObject);
		// The opposite side is updated and the object flagged on every call, even if inObject is
		// the object already held.
		PrototypeConditionActionSets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the <i>AssociatedConditions</i> association list to the specified
	 * value.
	 */
	public void setAssociatedConditions(AssociationList inFolders)
			throws RemoteException {
		// The caller's list becomes the field. Only an untyped list is stamped with type, flag
		// false, parent and "0*0100" and then linked through updateOppositeSideAssn.
		AssociatedConditions = inFolders;
		if (AssociatedConditions != null) {
			if (AssociatedConditions.getAssociationType() == null) {
				AssociatedConditions
						.setAssociationType("ConditionActionSets-AssociatedCondition");
				AssociatedConditions.setIsPredAssoc(false);
				AssociatedConditions.setParent(this);
				AssociatedConditions.setProperties("0*0100");
				AssociatedConditions.updateOppositeSideAssn();
			}
			// Flags the object for a nonzero list state with bit 1 clear. States 0 and 1 leave the
			// object as it is.
			if (((AssociatedConditions.getState() & 1) <= 0)
					&& (AssociatedConditions.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the *AssociatedConditions* association list and its state.
	 * 
	 * @param inFolders
	 *            the value to set
	 * @param inState
	 *            the state to set the association
	 */
	public void setAssociatedConditions(AssociationList inFolders, int inState)
			throws RemoteException {
		// Same stamping as the one-argument setter, followed by flagging and state assignment
		// below.
		AssociatedConditions = inFolders;
		if ((AssociatedConditions != null)
				&& (AssociatedConditions.getAssociationType() == null)) {
			AssociatedConditions
					.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
			AssociatedConditions.updateOppositeSideAssn();
		}

		// Any state other than exactly 1 flags the object, including when the list is null.
		if (inState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedConditions != null) {
			AssociatedConditions.setState(inState);
		}
	}

	/**
	 * Set the one-to-one <i>AssociatedCondition</i> object (this will replace
	 * any existing value).
	 * 
	 * @param inObject
	 *            A Condition object
	 */
	public void setAssociatedCondition(Condition inObject)
			throws RemoteException {
		// An empty list is created locally when the field is null, with no server call.
		if (AssociatedConditions == null) {
			AssociatedConditions = new AssociationList(
					"ConditionActionSets-AssociatedCondition",
					"AssociatedCondition", false, "0*0100", this);
		}
		// Exactly one existing element is removed before inObject is stored at index 0. The
		// opposite side is then updated and the object flagged unconditionally.
		if (AssociatedConditions.size() == 1) {
			AssociatedConditions.removeElementAt(0);
		}
		AssociatedConditions.set(0, inObject);
		AssociatedConditions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the <i>AssociatedTransformations</i> association list to the
	 * specified value.
	 */
	public void setAssociatedTransformations(AssociationList inFolders)
			throws RemoteException {
		// The caller's list is taken as is. Stamping and updateOppositeSideAssn happen only when
		// it has no association type yet.
		AssociatedTransformations = inFolders;
		if (AssociatedTransformations != null) {
			if (AssociatedTransformations.getAssociationType() == null) {
				AssociatedTransformations
						.setAssociationType("ConditionActionSets-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("0*0100");
				AssociatedTransformations.updateOppositeSideAssn();
			}
			// A state such as 2 flags the object; 0 and 1 do not.
			if (((AssociatedTransformations.getState() & 1) <= 0)
					&& (AssociatedTransformations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the *AssociatedTransformations* association list and its state.
	 * 
	 * @param inFolders
	 *            the value to set
	 * @param inState
	 *            the state to set the association
	 */
	public void setAssociatedTransformations(AssociationList inFolders,
			int inState) throws RemoteException {
		// An untyped list is stamped with the transformation type, flag false and "0*0100" before
		// its opposite side is updated.
		AssociatedTransformations = inFolders;
		if ((AssociatedTransformations != null)
				&& (AssociatedTransformations.getAssociationType() == null)) {
			AssociatedTransformations
					.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
			AssociatedTransformations.updateOppositeSideAssn();
		}

		// Flags the object unless inState is exactly 1, even for a null list.
		if (inState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedTransformations != null) {
			AssociatedTransformations.setState(inState);
		}
	}

	/**
	 * Set the one-to-one <i>AssociatedTransformation</i> object (this will
	 * replace any existing value).
	 * 
	 * @param inObject
	 *            A AbstractTransformation object
	 */
	public void setAssociatedTransformation(AbstractTransformation inObject)
			throws RemoteException {
		// Builds a local empty list when none exists, so no earlier server value is read before
		// replacing.
		if (AssociatedTransformations == null) {
			AssociatedTransformations = new AssociationList(
					"ConditionActionSets-AssociatedTransformation",
					"AssociatedTransformation", false, "0*0100", this);
		}
		// A single existing element is removed before inObject is stored at index 0. The object is
		// always flagged afterwards.
		if (AssociatedTransformations.size() == 1) {
			AssociatedTransformations.removeElementAt(0);
		}
		AssociatedTransformations.set(0, inObject);
		AssociatedTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set the <i>UsedByConditionActionSets</i> association list to the
	 * specified value.
	 */
	public void setUsedByConditionActionSets(AssociationList inFolders)
			throws RemoteException {
		// The caller's list becomes the field. Only an untyped list receives the shared prototype
		// type, flag false, "010*00" and an opposite-side update.
		UsedByConditionActionSets = inFolders;
		if (UsedByConditionActionSets != null) {
			if (UsedByConditionActionSets.getAssociationType() == null) {
				UsedByConditionActionSets
						.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				UsedByConditionActionSets.setIsPredAssoc(false);
				UsedByConditionActionSets.setParent(this);
				UsedByConditionActionSets.setProperties("010*00");
				UsedByConditionActionSets.updateOppositeSideAssn();
			}
			// The object is flagged when the list state is nonzero and bit 1 is clear, for example
			// 2. States 0 and 1 do not flag it.
			if (((UsedByConditionActionSets.getState() & 1) <= 0)
					&& (UsedByConditionActionSets.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the *UsedByConditionActionSets* association list and its state.
	 * 
	 * @param inFolders
	 *            the value to set
	 * @param inState
	 *            the state to set the association
	 */
	public void setUsedByConditionActionSets(AssociationList inFolders,
			int inState) throws RemoteException {
		// Stamping matches the one-argument form and is skipped for a null or already typed list.
		UsedByConditionActionSets = inFolders;
		if ((UsedByConditionActionSets != null)
				&& (UsedByConditionActionSets.getAssociationType() == null)) {
			UsedByConditionActionSets
					.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
			UsedByConditionActionSets.updateOppositeSideAssn();
		}

		// Any state but 1 flags the object, even when a null list is assigned.
		if (inState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state lands on the list only when it is non-null, and only after the flagging
		// step above.
		if (UsedByConditionActionSets != null) {
			UsedByConditionActionSets.setState(inState);
		}
	}

}
