/*
 * Exposes a column layout object's attributes and associations as string-keyed maps for generic
 * metadata code, on top of the inherited layout component. Its two own attributes, ColumnWidth and
 * NumberOfPortlets, each carry an integer state. The single-argument setters set that state to 1,
 * mark the object state 1 and add the object to the change list; the state-taking setters do the
 * last two only when bit 1 of the state is set. getUpdatedAttrs reports only attributes whose
 * state is exactly 1, and resetStates turns every nonzero state into 2. The association methods
 * route by name to inherited lists and accessors, and all returned maps come from MapPool.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSColumnLayoutComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * <p><strong>Description:</strong>  A wrapper class for a Portal column object.
 */

@Deprecated
public class PSColumnLayoutComponentImpl extends PSLayoutComponentImpl implements PSColumnLayoutComponent {

	// Information Attributes
	protected String ColumnWidth = "";
	/**
	 * Stays 0 until a setter runs, becomes 1 through setColumnWidth(String), and is turned into 2
	 * by resetStates if nonzero; getUpdatedAttrs includes ColumnWidth only while this equals 1.
	 */
	protected int ColumnWidthState = 0;
	/**
	 * Only reported through getColumnWidthMaxLength; the setters in this class store the value as
	 * given without comparing its length to 32.
	 */
	protected final int ColumnWidthMaxLength = 32;
	/**
	 * Starts at 0, and the String setters also store 0 for null or empty text, so 0 in the maps
	 * can mean never set as well as a real zero.
	 */
	protected int NumberOfPortlets = 0;
	/**
	 * Follows the same state rules as ColumnWidthState: 1 after the single-argument setters, the
	 * caller's value after the state-taking ones, and 2 after resetStates if it was nonzero.
	 */
	protected int NumberOfPortletsState = 0;

	/**
	 * Default constructor
	 */
	public PSColumnLayoutComponentImpl() {
		super();
	};

	public void initializeRequiredObjects() {
		// Only delegates to the parent; this class adds no required objects of its own.
		super.initializeRequiredObjects();		
	};

	public void initializePredObjects() {
		// Only delegates to the parent; ColumnWidth and NumberOfPortlets need no predecessor
		// objects here.
		super.initializePredObjects();

	};


	//--------------------------------------------------------------
	// Methods to clear all Information Attributes for this Metadata Object
	//--------------------------------------------------------------
	public void resetStates() {		
		// Inherited states are reset first, then the two attributes declared in this class.
		super.resetStates();

		// Only a nonzero state moves to 2, so an attribute that was never set keeps state 0; for
		// example a ColumnWidthState of 1 or 3 becomes 2, while 0 stays 0.
		if (ColumnWidthState != 0) {
			setColumnWidthState(2);
		}
		if (NumberOfPortletsState != 0) {
			setNumberOfPortletsState(2);
		}

		// The object-level state is cleared last. setColumnWidthState and setNumberOfPortletsState
		// change only their own fields, so this object state stays 0 after the call.
		setState(0);
	}

	//--------------------------------------------------------------
	// Normalized StringMaps
	//--------------------------------------------------------------


	// Normalized attr map getters
	// Contains all attributes that are relevent to this class
	public Map<String, String> getAttrs() {
		Map<String, String> attribute_map;
		MapPool.instance();
		// The result of MapPool.instance() is discarded; the map itself comes from the static
		// getMap and is filled here with every attribute, whatever its state.
		attribute_map = MapPool.getMap();
		// Uses the same keys that setAttrs reads and getAttrsStates reports, so a caller can pair
		// a value with its state by key.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is written with Double.toString, so a UsageVersion of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("ColumnWidth", ColumnWidth);
		// The int goes through Converter, so a value that was never set shows up the same as a
		// real 0.
		attribute_map.put("NumberOfPortlets",Converter.toString(NumberOfPortlets));
		return attribute_map;
	}

	// Normalized attr map setter
	// Sets all attributes that are relevent to this class
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		// Every key is optional: a missing key leaves that attribute and its state unchanged, and
		// each present key passes its value and its own state to the matching state-taking setter.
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

		// The Id state given here goes to setId, but getAttrsStates always reports 2 for Id no
		// matter what state was passed.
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

		// Goes through the state-taking setter, so a state of 1 or 3 marks the object as changed
		// and adds it to the change list, while 0 or 2 only stores the value and state.
		MdObjectAttribute ColumnWidthAttr = attrMap.get("ColumnWidth");
		if (ColumnWidthAttr != null) {
			setColumnWidth(ColumnWidthAttr.getAttributeValue(), ColumnWidthAttr.getAttributeState());
		}
		ColumnWidthAttr = null;

		// When the stored value is text, the String overload parses it: null or empty gives 0, and
		// text such as "abc" throws NumberFormatException partway through this method, after the
		// earlier keys have been applied.
		MdObjectAttribute NumberOfPortletsAttr = attrMap.get("NumberOfPortlets");
		if (NumberOfPortletsAttr != null) {
			setNumberOfPortlets(NumberOfPortletsAttr.getAttributeValue(), NumberOfPortletsAttr.getAttributeState());
		}
		NumberOfPortletsAttr = null;
	}

	// Normalized attr map getters
	// Contains all updated attributes that are relevent to this class
	public Map<String, String> getUpdatedAttrs() {
		Map<String, String> attribute_map;
		MapPool.instance();
		attribute_map = MapPool.getMap();

		// Only state exactly 1 counts. A value set with state 3 marks the object changed, yet its
		// key is left out here; Id, MetadataCreated and MetadataUpdated are never included,
		// whatever their state.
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
			attribute_map.put("NumberOfPortlets",Converter.toString(NumberOfPortlets));
		}

		return attribute_map;
	}

	// contains the states for all relevent attributes for this class
	public Map<String, Integer> getAttrsStates() {
			// Built in the same key order as getAttrs, with each state wrapped by
			// Converter.toInteger for the Integer-valued map.
			Map<String, Integer> attribute_map;
			MapPool.instance();
			attribute_map = MapPool.getMap();
			attribute_map.put("Name", Converter.toInteger(m_strNameState));
			attribute_map.put("Desc", Converter.toInteger(m_strDescState));
			// Id is hard-wired to 2 and does not reflect any stored state for the identifier.
			attribute_map.put("Id", Converter.toInteger(2));
			attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
			attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
			attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
			attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
			attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
			attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
			attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
			attribute_map.put("ColumnWidth", Converter.toInteger(ColumnWidthState));
			attribute_map.put("NumberOfPortlets",Converter.toInteger(NumberOfPortletsState));
			return attribute_map;
	}

	// --------------------------------------------------------
	// Normalized getter for ALL associations
	// Contains all valid associations for this class
	// --------------------------------------------------------

	public Map<String, AssociationList> getAssocs() {
		Map<String, AssociationList> association_map;
		MapPool.instance();
		// Every association key is always present; a list that was never loaded is stored as a
		// null value, which getPopulatedAssocs filters out.
		association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The key is the singular "OwningPage" while the field is OwningPages, and the same holds
		// for TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup; setMdObjectAssociation
		// and getMdObjectAssociation accept these singular keys.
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


	// Retrieves the Populated associations for this class
	public Map<String, AssociationList> getPopulatedAssocs() {
		Map<String, AssociationList> association_map;
		MapPool.instance();
		// Only non-null lists are added, so an empty but non-null list still appears; the keys are
		// the same singular or plural names as in getAssocs.
		association_map = MapPool.getMap();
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

	// Normalized Setter for All Associations from an Association List
	public void setMdObjectAssociation(AssociationList inList) {
		// inList and its association name must be non-null, or a NullPointerException is thrown.
		// Matching is exact and case-sensitive, and the first matching name stores the list and
		// returns at once.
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
		// The singular key is expected here; passing "OwningPages" from getAssocsWA falls through
		// to the error message and stores nothing.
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
		// An unknown name is only logged through Util.printOutputln; no exception is thrown and no
		// association is changed.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

	}

	//-----------------------------------------------------
	// Normalized getter for all associations.
	// Getters here include all relevent associations
	//-----------------------------------------------------
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// A null name throws NullPointerException at the first comparison. Each match calls the
		// inherited getter with false and returns its result directly.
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
		// An unknown name is logged and null is returned, so callers must handle null; for example
		// "TSObjectNamespaces", a key from getAssocsWA, ends here.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	//--------------------------------------------------------------
	// Normalized associations map getter, keyed by the plural
	// association names
	// --------------------------------------------------------------
	public Map<String, AssociationList> getAssocsWA() {
		Map<String, AssociationList> association_map;
		MapPool.instance();
		// Holds the same lists as getAssocs, also with null values kept, but every key uses the
		// field's plural name, such as "OwningPages", "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups".
		association_map = MapPool.getMap();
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



	//--------------------------------------------------------------
	// Following methods are GET methods for individual attribute
	//--------------------------------------------------------------

	// This method returns the value of the ColumnWidth attribute
	public String getColumnWidth() {
		// The current state goes to the inherited populateAttributes before the field is read, so
		// the value returned is whatever the field holds once that call is done.
		populateAttributes(ColumnWidthState);
		return ColumnWidth;
	}

	// This method returns the state of the ColumnWidth attribute
	public int getColumnWidthState() {
		return ColumnWidthState;
	}

	// This method returns the maximum length of the ColumnWidth attribute
	public int getColumnWidthMaxLength() {
		// Always returns the fixed value 32 from the final field.
		return ColumnWidthMaxLength;
	}


	// This method returns the value of the NumberOfPortlets attribute
	public int getNumberOfPortlets() {
		// Like getColumnWidth, the current state is passed to populateAttributes before the field
		// is returned.
		populateAttributes(NumberOfPortletsState);
		return NumberOfPortlets;
	}

	// This method returns the state of the NumberOfPortlets attribute
	public int getNumberOfPortletsState() {
		return NumberOfPortletsState;
	}



	//--------------------------------------------------------------
	// Following methods are SET methods for individual attribute
	//--------------------------------------------------------------

	// This method sets the value of the ColumnWidth attribute
	// The state of this attribute will be set to Updated.
	public void setColumnWidth(String inColumnWidth) {
		// Always sets the attribute state to 1, so the value appears in getUpdatedAttrs until
		// resetStates turns the state into 2.
		ColumnWidth = inColumnWidth;
		setColumnWidthState(1);
		setState(1);
		addElementToChangeList(this);

	}
	// This method sets the value of the ColumnWidth attribute
	// with user supplied state
	public void setColumnWidth(String inColumnWidth, int state) {
		ColumnWidth = inColumnWidth;
		setColumnWidthState(state);
		// Tests bit 1 of the state: 1 or 3 also marks the object changed and adds it to the change
		// list, while 0 or 2 stores only the value and state.
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	// This method sets the state of the ColumnWidth attribute
	public void setColumnWidthState(int state) {
		// Changes only the attribute state, without touching the object state or the change list;
		// resetStates relies on this to mark values as 2.
		ColumnWidthState = state;
	}


	// This method sets the value of the NumberOfPortlets attribute
	// The state of this attribute will be set to Updated.
	public void setNumberOfPortlets(int inNumberOfPortlets) {
		// Same steps as setColumnWidth(String): the value is stored, the state is forced to 1 and
		// the object is marked changed.
		NumberOfPortlets = inNumberOfPortlets;
		setNumberOfPortletsState(1);
		setState(1);
		addElementToChangeList(this);

	}

	// This method sets the value of the NumberOfPortlets attribute
	// with user supplied state
	public void setNumberOfPortlets(int inNumberOfPortlets, int state) {
		NumberOfPortlets = inNumberOfPortlets;
		setNumberOfPortletsState(state);
		// Same bit-1 test as setColumnWidth(String, int); for example state 2 stores the number
		// silently, while state 1 registers the change.
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNumberOfPortlets(String inNumberOfPortlets) {
		// Null or empty text stores 0. Integer.parseInt accepts "12" but throws
		// NumberFormatException for "abc" or " 12", and then the field, state and change list all
		// stay as they were.
		if (inNumberOfPortlets != null && inNumberOfPortlets.length() >0) {
			NumberOfPortlets = Integer.parseInt(inNumberOfPortlets);
		}
		else { 		
			NumberOfPortlets = 0;
		}
		// The state becomes 1 even when the input was null or empty and 0 was stored, so that 0 is
		// reported as an update.
		setNumberOfPortletsState(1);
		setState(1);
		addElementToChangeList(this);

	}

	public void setNumberOfPortlets(String inNumberOfPortlets, int state) {
		// Same parsing as the one-argument String overload, so bad text throws before the state or
		// change list is touched.
		if (inNumberOfPortlets != null && inNumberOfPortlets.length() >0) {
			NumberOfPortlets = Integer.parseInt(inNumberOfPortlets);
		}
		else { 		
			NumberOfPortlets = 0;
		}
		setNumberOfPortletsState(state);
		// The object is registered as changed only when bit 1 of the given state is set, as in the
		// other state-taking setters.
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	// This method sets the state of the NumberOfPortlets attribute
	public void setNumberOfPortletsState(int state) {
		// Stores the state alone; the value, the object state and the change list are left
		// unchanged.
		NumberOfPortletsState = state;
	}


}
