/*
 * Holds the two column-specific attributes of a layout component, a width string and a portlet
 * count, each with an integer state flag, next to the attributes and association lists it
 * inherits. Values move between fields and string-keyed maps: getAttrs exports every attribute,
 * setAttrs imports through the per-attribute setters, getUpdatedAttrs exports only those whose
 * state is 1, and getAttrsStates reports the flags. Setters write the field and its flag, and when
 * the flag's low bit is set they also mark the whole object with state 1 and add it to the change
 * list. resetStates turns every nonzero flag into 2 and clears the object state. Association lists
 * are read and written by name through two if-chains that must stay in step with the keys of the
 * map builders.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSColumnLayoutComponent;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Column variant of the layout component; its public setters and getters are reached through the
 * remote interface, so each declares RemoteException.
 */
public class PSColumnLayoutComponentImpl extends PSLayoutComponentImpl implements PSColumnLayoutComponent{
	// Attribute Variables
	protected String ColumnWidth;
	/**
	 * Flag for ColumnWidth in this class: 0 until a setter runs, the value passed by a setter
	 * afterwards (1 for the one-argument setter), and 2 after resetStates if it was nonzero.
	 */
	protected int ColumnWidthState;
	/**
	 * Reported through getColumnWidthMaxLength; the setters in this class assign ColumnWidth
	 * without comparing it to this value.
	 */
	protected final int ColumnWidthMaxLength = 32;
	/**
	 * Defaults to 0, which is also what the String setters store for null or empty input.
	 */
	protected int NumberOfPortlets;
	/**
	 * Same state scheme as ColumnWidthState, read by getUpdatedAttrs and getAttrsStates.
	 */
	protected int NumberOfPortletsState;

	/**
	 * Starts with an empty width, a count of 0 and both flags at 0, so getUpdatedAttrs omits both
	 * attributes until a setter runs.
	 */
	public PSColumnLayoutComponentImpl() throws RemoteException {
		super();
		ColumnWidth = "";
		ColumnWidthState = 0;

		NumberOfPortlets = 0;
		NumberOfPortletsState = 0;

	}

	/**
	 * Adds nothing for this type and defers entirely to the parent.
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Likewise defers to the parent with no column-specific work.
	 */
	@Override
	public void initializePredObjects() throws RemoteException {

		super.initializePredObjects();
	}

	@Override
	public void resetStates() throws RemoteException {
		// The parent resets its own flags first; then this class's two flags follow the same rule.
		super.resetStates();

		// A flag of 0 stays 0, so an attribute that was never set is not promoted to 2; for
		// example, flags 1 and 0 become 2 and 0.
		if (ColumnWidthState != 0) {
			setColumnWidthState(2);

		}
		if (NumberOfPortletsState != 0) {
			setNumberOfPortletsState(2);

		}

		// Runs after the flags are handled, so the object ends in state 0 even if the parent's
		// reset set something else.
		setState(0);

	}

	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// Every key is written on each call whatever its state, so the map describes the full
		// object rather than only changes.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is turned into text with Double.toString, so a value of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));

		attribute_map.put("ColumnWidth", ColumnWidth);
		// The int is passed through Converter to build its string form, unlike UsageVersion, which
		// uses Double.toString.
		attribute_map.put("NumberOfPortlets", Converter.toString(NumberOfPortlets));

		return attribute_map;
	}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Each key is optional: a missing key leaves that attribute and its flag as they were. A
		// present entry passes both its value and its state to the two-argument setter, so the
		// incoming state decides whether the object is marked changed.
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
			// Id is applied here like any other attribute, although getUpdatedAttrs never exports
			// it and getAttrsStates always reports it as 2.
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

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

		MdObjectAttribute ColumnWidthAttr = attrMap.get("ColumnWidth");
		if (ColumnWidthAttr != null) {
			setColumnWidth(ColumnWidthAttr.getAttributeValue(), ColumnWidthAttr.getAttributeState());
		}
		ColumnWidthAttr = null;

		MdObjectAttribute NumberOfPortletsAttr = attrMap.get("NumberOfPortlets");
		if (NumberOfPortletsAttr != null) {
			// Goes through the String overload, so an empty value stores 0 and non-numeric text
			// makes Integer.parseInt throw NumberFormatException. In that case the later null
			// assignment is skipped, and the attributes handled before this point keep their new
			// values.
			setNumberOfPortlets(NumberOfPortletsAttr.getAttributeValue(), NumberOfPortletsAttr.getAttributeState());
		}
		NumberOfPortletsAttr = null;

	}

	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only attributes whose flag is exactly 1 are included; a flag of 2 or 3 is left out even
		// though the two-argument setters treat 3 as a change.
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}

		// Id, MetadataCreated and MetadataUpdated have no branch here, so they never appear in
		// this map.
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}

		if (ColumnWidthState == 1) {
			attribute_map.put("ColumnWidth", ColumnWidth);
		}
		if (NumberOfPortletsState == 1) {
			attribute_map.put("NumberOfPortlets", Converter.toString(NumberOfPortlets));
		}

		return attribute_map;
	}

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Builds a state map with the same keys as getAttrs, so a caller can pair each value with
		// its flag.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported as 2 on every call, whatever state setId was given.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

		attribute_map.put("ColumnWidth", Converter.toInteger(ColumnWidthState));
		attribute_map.put("NumberOfPortlets", Converter.toInteger(NumberOfPortletsState));

		return attribute_map;

	}

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Every association field is added even when it is null, so a caller sees all names.
		// OwningPage, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup use singular keys
		// here, unlike getAssocsWA.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningPage", OwningPages);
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
		association_map.put("Portlets", Portlets);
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

	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Each list is added only if its field is non-null, so the result holds only the
		// associations that are present; when none are, nothing is added.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (OwningPages != null) {
			association_map.put("OwningPage", OwningPages);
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
		if (Portlets != null) {
			association_map.put("Portlets", Portlets);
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

	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		// The association name decides which setter receives the list. Names are matched exactly
		// and case-sensitively, and the first match returns at once. If getAssociationName returns
		// null, the first equals call throws NullPointerException.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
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
		// The singular key here matches getAssocs. The plural key OwningPages from getAssocsWA
		// falls through to the error message, and the same holds for the other three singular
		// keys.
		if (associationName.equals("OwningPage")) {
			setOwningPages(inList);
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
		if (associationName.equals("Portlets")) {
			setPortlets(inList);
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
		// Reached only when no branch matched. The list is not stored, and the only signal is the
		// printed message; no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Looks up the list by the same names as setMdObjectAssociation. Each getter is called
		// with false.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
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
		if (associationName.equals("OwningPage")) {
			return getOwningPages(false);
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
		if (associationName.equals("Portlets")) {
			return getPortlets(false);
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
		// An unknown name prints the message and yields null, so callers must check for null
		// rather than expect an MdException.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

		return null;
	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Holds the same thirty lists as getAssocs, but four keys use the plural field form:
		// OwningPages, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. The two map
		// builders are therefore not interchangeable for name lookups.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningPages", OwningPages);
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
		association_map.put("Portlets", Portlets);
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

	public String getColumnWidth() throws RemoteException {
		// Passes the attribute's current flag to the inherited populateAttributes before reading
		// the field, so the value returned is whatever the field holds after that call.
		populateAttributes(ColumnWidthState);

		return ColumnWidth;
	}

	public int getColumnWidthState() throws RemoteException {
		return ColumnWidthState;
	}

	/**
	 * Reports the constant 32; nothing shown here truncates or rejects a longer width.
	 */
	public int getColumnWidthMaxLength() throws RemoteException {
		return ColumnWidthMaxLength;
	}

	public int getNumberOfPortlets() throws RemoteException {
		// Follows the same order as getColumnWidth: populateAttributes is called with this
		// attribute's flag, then the field is read.
		populateAttributes(NumberOfPortletsState);

		return NumberOfPortlets;
	}

	public int getNumberOfPortletsState() throws RemoteException {
		return NumberOfPortletsState;
	}

	/**
	 * The one-argument form always counts as a change: flag 1, object state 1, and this object is
	 * added to the change list.
	 */
	public void setColumnWidth(String inColumnWidth) throws RemoteException {
		ColumnWidth = inColumnWidth;
		setColumnWidthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnWidth(String inColumnWidth, int state) throws RemoteException {
		ColumnWidth = inColumnWidth;
		setColumnWidthState(state);

		// Only the low bit is tested. State 1 or 3 marks the object and adds it to the change
		// list, while 0 or 2 just stores the value and flag, as when data is loaded without being
		// a user edit.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the flag as given with no range check, so getUpdatedAttrs and the two-argument
	 * setters see exactly this number.
	 */
	public void setColumnWidthState(int state) throws RemoteException {
		ColumnWidthState = state;
	}

	public void setNumberOfPortlets(int inNumberOfPortlets) throws RemoteException {
		// The int form needs no parsing and otherwise matches setColumnWidth(String): flag 1,
		// object state 1, change-list entry.
		NumberOfPortlets = inNumberOfPortlets;
		setNumberOfPortletsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumberOfPortlets(int inNumberOfPortlets, int state) throws RemoteException {
		NumberOfPortlets = inNumberOfPortlets;
		setNumberOfPortletsState(state);

		// Uses the same low-bit test as setColumnWidth, so state 3 marks a change while state 2
		// does not.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNumberOfPortlets(String inNumberOfPortlets) throws RemoteException {
		// Null or "" becomes 0; other text goes to Integer.parseInt, so "3" stores 3 while "3 " or
		// "abc" throws NumberFormatException before any flag changes.
		if (inNumberOfPortlets != null && inNumberOfPortlets.length() > 0) {
			NumberOfPortlets = Integer.parseInt(inNumberOfPortlets);
		} else {
			NumberOfPortlets = 0;
		}
		// Always marks the change, even when empty input reset the count to 0.
		setNumberOfPortletsState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumberOfPortlets(String inNumberOfPortlets, int state) throws RemoteException {
		// Uses the same parsing as the one-argument String form. This is the overload setAttrs
		// reaches, so a failed parse leaves the field and flag unchanged.
		if (inNumberOfPortlets != null && inNumberOfPortlets.length() > 0) {
			NumberOfPortlets = Integer.parseInt(inNumberOfPortlets);
		} else {
			NumberOfPortlets = 0;
		}
		setNumberOfPortletsState(state);

		// Only a state with the low bit set marks the object and adds it to the change list; for
		// example, state 2 from a load stores the number silently.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * A plain assignment with no side effects; resetStates uses it to set 2 without touching the
	 * object state or the change list.
	 */
	public void setNumberOfPortletsState(int state) throws RemoteException {
		NumberOfPortletsState = state;

	}
}
