/*
 * Client-side remote object for one level of a dimension. It keeps five scalar attributes of its
 * own (cardinality, unique name, level type, sort order, format), each paired with an integer
 * state, and six association lists of its own beside the ones it inherits. Value setters store the
 * new value and set its state; when the state's low bit is set they also set the object state to 1
 * and register the object through addElementToChangeList. getUpdatedAttrs later reports only
 * attributes in state 1, and resetStates moves every non-zero state to 2. Association getters load
 * lists lazily through getAssociatedObjects, and name-keyed dispatch methods route generic access
 * to the typed getters and setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Only six association lists are declared here; Changes, Keywords, AccessControls and the other
 * lists used in the map methods come from FeatureImpl or its ancestors, as do the Name, Desc and
 * Id fields with their states.
 */
public class LevelImpl extends FeatureImpl implements Level {

	/**
	 * Integer attribute; 0 is both the initial value and what the String setters store for null or
	 * empty input, so 0 alone cannot tell "unset" from "set to zero".
	 */
	protected int Cardinality = 0;
	/**
	 * Paired state for Cardinality: 0 means no value, 1 means changed and waiting to be sent, 2
	 * means held with no pending change. Every other *State field here uses the same codes.
	 */
	protected int CardinalityState = 0;
	/**
	 * Starts as an empty string, not null, so getAttrs reports "" for a level whose unique name
	 * was never loaded.
	 */
	protected String UniqueName = "";
	protected int UniqueNameState = 0;
	/**
	 * Limit exposed through getUniqueNameMaxLength; setUniqueName stores its argument without
	 * comparing it to this value.
	 */
	protected final int UniqueNameMaxLength = 256;
	/**
	 * Integer attribute read and written through the same int and String setter pairs as
	 * Cardinality.
	 */
	protected int LevelType = 0;
	protected int LevelTypeState = 0;
	protected String SortOrder = "";
	protected int SortOrderState = 0;
	/**
	 * Limit of 24 exposed through getSortOrderMaxLength; the SortOrder setters store their input
	 * without comparing it to this value.
	 */
	protected final int SortOrderMaxLength = 24;
	protected String SASFormat = "";
	protected int SASFormatState = 0;
	/**
	 * Limit of 32 exposed through getSASFormatMaxLength; the SASFormat setters store their input
	 * without comparing it to this value.
	 */
	protected final int SASFormatMaxLength = 32;

	/**
	 * Each list stays null until a getter loads or creates it or a setter assigns it. resetStates
	 * and getPopulatedAssocs test for null before touching a list, and getAssocs passes nulls
	 * through.
	 */
	protected AssociationList Hierarchies;
	protected AssociationList OLAPProperties;
	protected AssociationList OwningDimensions;
	protected AssociationList Aggregations;
	protected AssociationList CalculatedMembers;
	protected AssociationList HierarchyLevels;

	/**
	 * constructor.
	 * 
	 * @throws RemoteException
	 */
	public LevelImpl() throws RemoteException {
		// Nothing level-specific is set up here. The fields take their declared defaults, and the
		// association lists stay null until first used.
		super();
	}

	/*
	 * populates the list with the required objects.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// The superclass runs first so that its required names sit ahead of this class's addition.
		// Of the six lists declared here, only OwningDimensions is added as required.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningDimensions");
	}

	/*
	 * populates the list with the predefined objects.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public void initializePredObjects() throws RemoteException {
		// Again the superclass entries come first. The three names added here are the lists whose
		// getters and setters set isPredAssoc to true; the other three lists set it to false.
		super.initializePredObjects();
		predObjects.add("Hierarchies");
		predObjects.add("OLAPProperties");
		predObjects.add("OwningDimensions");
	}

	/*
	 * resets all states in the object.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public void resetStates() throws RemoteException {
		// The inherited attributes and lists are reset before this class's own, and the
		// object-level state is cleared only at the end, after every part has been reset.
		super.resetStates();
		// Only non-zero states move to 2, so an attribute never loaded keeps state 0. For example,
		// after setCardinality(5) sets state 1, a reset makes it 2 and getUpdatedAttrs no longer
		// lists Cardinality.
		if (CardinalityState != 0)
			setCardinalityState(2);
		if (UniqueNameState != 0)
			setUniqueNameState(2);
		if (LevelTypeState != 0)
			setLevelTypeState(2);
		if (SortOrderState != 0)
			setSortOrderState(2);
		if (SASFormatState != 0)
			setSASFormatState(2);
		// The list is reset only if it was ever loaded or assigned, so a reset does not trigger a
		// fetch.
		if (Hierarchies != null) {
			Hierarchies.resetState(1, true);
		}
		if (OLAPProperties != null) {
			OLAPProperties.resetState(1, true);
		}
		if (OwningDimensions != null) {
			OwningDimensions.resetState(1, true);
		}
		if (Aggregations != null) {
			Aggregations.resetState(1, true);
		}
		if (CalculatedMembers != null) {
			CalculatedMembers.resetState(1, true);
		}
		if (HierarchyLevels != null) {
			HierarchyLevels.resetState(1, true);
		}
		// Clears the object-level state last. If it were cleared first, nothing here would set it
		// back, but the ordering keeps the object flag consistent with its parts at return.
		setState(0);
	}

	/*
	 * returns the attributes.
	 * 
	 * @return Map a Map of attributes.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		/*
		 * This method will return a map of all the value attributes set for the
		 * Instance of MdObject
		 */

		Map<String, String> attribute_map = MapPool.getMap();
		// Every attribute is included whatever its state, so a never-loaded attribute appears with
		// its default value, such as "" or "0".
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double.toString produces decimal text, so a usage version of 1.0 is sent as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// The int attributes go through Converter.toString, which is the counterpart of the
		// parsing done in setCardinality(String) and setLevelType(String).
		attribute_map.put("Cardinality", Converter.toString(Cardinality));
		attribute_map.put("UniqueName", UniqueName);
		attribute_map.put("LevelType", Converter.toString(LevelType));
		attribute_map.put("SortOrder", SortOrder);
		attribute_map.put("SASFormat", SASFormat);
		return attribute_map;
	}

	/*
	 * sets the attributes for the given map.
	 * 
	 * @param map a map attrMap in which attributes are set
	 * 
	 * @throws RemoteException
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		/*
		 * This method sets all the value attributes for the Instance of
		 * MdObject
		 */
		MdObjectAttribute name = attrMap.get("Name");
		// Each key is looked up on its own, so a key missing from attrMap leaves that field and
		// its state unchanged. The two-argument setters are used so the state carried in the map
		// decides whether the object is flagged as changed.
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clearing the local is not needed for the result; each attribute simply uses its own
		// local in turn.
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			// Id is applied like the other attributes, with the state from the map, even though
			// getAttrsStates always reports the Id state as 2.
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
		MdObjectAttribute CardinalityAttr = attrMap.get("Cardinality");
		if (CardinalityAttr != null) {
			// Cardinality and LevelType have both int and String overloads, so the static type
			// returned by getAttributeValue decides which one runs.
			setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
		}
		CardinalityAttr = null;
		MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
		if (UniqueNameAttr != null) {
			setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
		}
		UniqueNameAttr = null;
		MdObjectAttribute LevelTypeAttr = attrMap.get("LevelType");
		if (LevelTypeAttr != null) {
			setLevelType(LevelTypeAttr.getAttributeValue(), LevelTypeAttr.getAttributeState());
		}
		LevelTypeAttr = null;
		MdObjectAttribute SortOrderAttr = attrMap.get("SortOrder");
		if (SortOrderAttr != null) {
			setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
		}
		SortOrderAttr = null;
		MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
		if (SASFormatAttr != null) {
			setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
		}
		SASFormatAttr = null;
	}

	/*
	 * gets the updated attributes.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		/*
		 * This method will return a map of the value attributes marked as
		 * updated for the Instance of MdObject
		 */

		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are
		// never part of this map, whatever their states.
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
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// Cardinality set with state 2, for example from a server load through setAttrs, is left
		// out here; only state 1 marks it as pending.
		if (CardinalityState == 1)
			attribute_map.put("Cardinality", Converter.toString(Cardinality));
		if (UniqueNameState == 1)
			attribute_map.put("UniqueName", UniqueName);
		if (LevelTypeState == 1)
			attribute_map.put("LevelType", Converter.toString(LevelType));
		if (SortOrderState == 1)
			attribute_map.put("SortOrder", SortOrder);
		if (SASFormatState == 1)
			attribute_map.put("SASFormat", SASFormat);
		return attribute_map;
	}

	/*
	 * gets the states of different attributes.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		/*
		 * This method will return a map of all the Integer state attributes set
		 * for the Instance of MdObject The Integer state values set can be 0: No
		 * Value Returned 1: Value Returned and Needs to be Updated 2: Value
		 * Returned, No Need to Update
		 */

		Map<String, Integer> attribute_map = MapPool.getMap();
		// The states are boxed with Converter.toInteger so the map can carry them as Integer
		// values.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2 regardless of the value held in its own state field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("Cardinality", Converter.toInteger(CardinalityState));
		attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
		attribute_map.put("LevelType", Converter.toInteger(LevelTypeState));
		attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));
		attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));

		return attribute_map;
	}

	/*
	 * returns a map of all the AssociationList objects set for the Instance of
	 * CMetadata
	 * 
	 * @exception java.rmi.RemoteException
	 * 
	 * @return java.util.Map of com.ralnoro.metadata.remote.AssociationList
	 * Objects
	 */
	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {

		// Lists that were never loaded or assigned go in as null values. Use getPopulatedAssocs
		// when only the existing lists are wanted.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Hierarchies", Hierarchies);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OLAPProperties", OLAPProperties);
		// The key is singular, OwningDimension, while the field is plural. The same holds for
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, and these keys match the
		// names that setMdObjectAssociation and getMdObjectAssociation dispatch on.
		association_map.put("OwningDimension", OwningDimensions);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Aggregations", Aggregations);
		association_map.put("CalculatedMembers", CalculatedMembers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("HierarchyLevels", HierarchyLevels);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/*
	 * returns the map of populated association lists, i.e., only those lists
	 * which are set.
	 * 
	 * @throws RemoteException
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		/*
		 * This method returns a Map of the AssociationList Objects Set for
		 * CMetadata Object Note : The search List would not contain the any
		 * AssociationList which are unset for the MdObject instance
		 * 
		 */

		Map<String, AssociationList> association_map = MapPool.getMap();
		// Uses the same keys as getAssocs but skips null lists. For example, if only Hierarchies
		// has been loaded among this class's lists, its entry is present and Aggregations has
		// none.
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Hierarchies != null) {
			association_map.put("Hierarchies", Hierarchies);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (OLAPProperties != null) {
			association_map.put("OLAPProperties", OLAPProperties);
		}
		if (OwningDimensions != null) {
			// Key stays singular here too, so getAssocs and getPopulatedAssocs agree on the name
			// for this list.
			association_map.put("OwningDimension", OwningDimensions);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetFeatureMaps != null) {
			association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
		if (Aggregations != null) {
			association_map.put("Aggregations", Aggregations);
		}
		if (CalculatedMembers != null) {
			association_map.put("CalculatedMembers", CalculatedMembers);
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
		if (HierarchyLevels != null) {
			association_map.put("HierarchyLevels", HierarchyLevels);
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
		if (SourceFeatureMaps != null) {
			association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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

	/*
	 * sets the instance of the AssociationList.
	 * 
	 * @param an object of AssociationList that is to be set
	 * 
	 * @throws RemoteException
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

		// A null inList, or a null association name, ends in a NullPointerException at this line
		// or at the first equals. Matching uses String.equals, so it is exact and case-sensitive.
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

		if (associationName.equals("Hierarchies")) {
			// Routes to the one-argument setter, so whether the object is flagged as changed
			// depends on the state the incoming list already carries.
			setHierarchies(inList);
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

		if (associationName.equals("OLAPProperties")) {
			setOLAPProperties(inList);
			return;
		}

		// The dispatch key is the singular OwningDimension. A list named OwningDimensions matches
		// nothing here and falls through to the error print at the end.
		if (associationName.equals("OwningDimension")) {
			setOwningDimensions(inList);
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

		if (associationName.equals("TargetFeatureMaps")) {
			setTargetFeatureMaps(inList);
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

		if (associationName.equals("Aggregations")) {
			setAggregations(inList);
			return;
		}

		if (associationName.equals("CalculatedMembers")) {
			setCalculatedMembers(inList);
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

		if (associationName.equals("HierarchyLevels")) {
			setHierarchyLevels(inList);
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

		if (associationName.equals("SourceFeatureMaps")) {
			setSourceFeatureMaps(inList);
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
		// An unmatched name only prints a message; nothing is thrown and no field changes, so
		// callers see no failure from an unknown association.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Every branch passes false, so this lookup never contacts the server. It returns the
		// local list, or a new empty list if the field was null.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}

		if (associationName.equals("Hierarchies")) {
			return getHierarchies(false);
		}

		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}

		if (associationName.equals("Notes")) {
			return getNotes(false);
		}

		if (associationName.equals("OLAPProperties")) {
			return getOLAPProperties(false);
		}

		if (associationName.equals("OwningDimension")) {
			// Same singular key as in setMdObjectAssociation, mapped to the getter for the plural
			// field.
			return getOwningDimensions(false);
		}

		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		if (associationName.equals("TargetFeatureMaps")) {
			return getTargetFeatureMaps(false);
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

		if (associationName.equals("Aggregations")) {
			return getAggregations(false);
		}

		if (associationName.equals("CalculatedMembers")) {
			return getCalculatedMembers(false);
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

		if (associationName.equals("HierarchyLevels")) {
			return getHierarchyLevels(false);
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

		if (associationName.equals("SourceFeatureMaps")) {
			return getSourceFeatureMaps(false);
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
		// An unknown name prints a message and returns null, so callers must null-check the
		// result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// Holds the same lists as getAssocs, but the keys follow the plural field names:
		// OwningDimensions, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those
		// four keys are not the names that the dispatch methods accept.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Hierarchies", Hierarchies);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OLAPProperties", OLAPProperties);
		association_map.put("OwningDimensions", OwningDimensions);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Aggregations", Aggregations);
		association_map.put("CalculatedMembers", CalculatedMembers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("HierarchyLevels", HierarchyLevels);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
	 * Passes the attribute's current state to populateAttributes before returning the field, so
	 * any loading that method does for that state happens first.
	 */
	public int getCardinality() throws RemoteException {
		/*
		 * This method will get the value attribute Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		populateAttributes(CardinalityState);
		return Cardinality;
	}

	/**
	 * The state getters do not call populateAttributes, so reading a state never triggers loading
	 * and may show 0 for an attribute not yet loaded.
	 */
	public int getCardinalityState() throws RemoteException {
		/*
		 * This method will get the Integer state Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		return CardinalityState;
	}

	/**
	 * Same pattern as getCardinality: populateAttributes is given UniqueNameState, and the field
	 * is returned after that call.
	 */
	public String getUniqueName() throws RemoteException {
		/*
		 * This method will get the value attribute UniqueName for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return java.lang.String
		 */

		populateAttributes(UniqueNameState);
		return UniqueName;
	}

	public int getUniqueNameState() throws RemoteException {
		/*
		 * This method will get the Integer state UniqueName for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		return UniqueNameState;
	}

	/**
	 * Returns the fixed limit of 256 characters; nothing in this class enforces it.
	 */
	public int getUniqueNameMaxLength() throws RemoteException {
		return UniqueNameMaxLength;
	}

	/**
	 * Same pattern as getCardinality: populateAttributes is given LevelTypeState before the field
	 * is returned.
	 */
	public int getLevelType() throws RemoteException {
		/*
		 * This method will get the value attribute LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		populateAttributes(LevelTypeState);
		return LevelType;
	}

	public int getLevelTypeState() throws RemoteException {
		/*
		 * This method will get the Integer state LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		return LevelTypeState;
	}

	/**
	 * Same pattern as getCardinality: populateAttributes is given SortOrderState before the field
	 * is returned.
	 */
	public String getSortOrder() throws RemoteException {
		/*
		 * This method will get the value attribute SortOrder for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return java.lang.String
		 */

		populateAttributes(SortOrderState);
		return SortOrder;
	}

	public int getSortOrderState() throws RemoteException {
		/*
		 * This method will get the Integer state SortOrder for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		return SortOrderState;
	}

	public int getSortOrderMaxLength() throws RemoteException {
		return SortOrderMaxLength;
	}

	/**
	 * Same pattern as getCardinality: populateAttributes is given SASFormatState before the field
	 * is returned.
	 */
	public String getSASFormat() throws RemoteException {
		/*
		 * This method will get the value attribute SASFormat for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return java.lang.String
		 */

		populateAttributes(SASFormatState);
		return SASFormat;
	}

	public int getSASFormatState() throws RemoteException {
		/*
		 * This method will get the Integer state SASFormat for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @return int
		 */

		return SASFormatState;
	}

	public int getSASFormatMaxLength() throws RemoteException {
		return SASFormatMaxLength;
	}

	/**
	 * The one-argument setters always use state 1 and always set the object state to 1 and add the
	 * object to the change list, so the value appears in getUpdatedAttrs.
	 */
	public void setCardinality(int inCardinality) throws RemoteException {
		/*
		 * This method will set the value attribute Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int a int
		 */

		Cardinality = inCardinality;
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This form is used by setAttrs. The value is always stored, but the object is flagged only
	 * when the state's low bit is set.
	 */
	public void setCardinality(int inCardinality, int state) throws RemoteException {
		/*
		 * This method will set the value attribute Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int a int
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		Cardinality = inCardinality;
		setCardinalityState(state);
		// For example, state 1 gives 1 & 1 = 1, so the object is flagged; state 2 gives 2 & 1 = 0,
		// so only the value and its state are stored; state 3 would also flag.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Same effect as the int form with state 1, after the text has been turned into a number.
	 */
	public void setCardinality(String inCardinality) throws RemoteException {
		/*
		 * This method will set the value attribute Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String inCardinality
		 */

		if ((inCardinality != null) && (inCardinality.length() > 0)) {
			Cardinality = Integer.parseInt(inCardinality);
		} else {
			Cardinality = 0;
		}

		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses the text exactly as the one-argument String setter does, then applies the caller's
	 * state with the same low-bit rule as the int form.
	 */
	public void setCardinality(String inCardinality, int state) throws RemoteException {
		/*
		 * This method will set the value attribute Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String value a java.lang.String
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		if ((inCardinality != null) && (inCardinality.length() > 0)) {
			// A NumberFormatException from parsing leaves both Cardinality and CardinalityState
			// unchanged, because the state is set only after the parse.
			Cardinality = Integer.parseInt(inCardinality);
		} else {
			Cardinality = 0;
		}

		setCardinalityState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the state. It does not flag the object or touch the change list, which is why
	 * resetStates can use it.
	 */
	public void setCardinalityState(int state) throws RemoteException {
		/*
		 * This method will set the Integer state Cardinality for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int int_state int
		 */

		CardinalityState = state;
	}

	/**
	 * Stores the argument as given, including null or text longer than UniqueNameMaxLength, then
	 * sets state 1 and flags the object.
	 */
	public void setUniqueName(String inUniqueName) throws RemoteException {
		/*
		 * This method will set the value attribute UniqueName for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String a java.lang.String
		 */

		UniqueName = inUniqueName;
		setUniqueNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value is always stored; only a state with the low bit set flags the object.
	 */
	public void setUniqueName(String inUniqueName, int state) throws RemoteException {
		/*
		 * This method will set the value attribute UniqueName for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String value a java.lang.String
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		UniqueName = inUniqueName;
		setUniqueNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the state, as setCardinalityState does.
	 */
	public void setUniqueNameState(int state) throws RemoteException {
		/*
		 * This method will set the Integer state UniqueName for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int int_state int
		 */

		UniqueNameState = state;
	}

	/**
	 * Same effect as setCardinality(int): the value is stored with state 1 and the object is
	 * always flagged.
	 */
	public void setLevelType(int inLevelType) throws RemoteException {
		/*
		 * This method will set the value attribute LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int a int
		 */

		LevelType = inLevelType;
		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value and the caller's state, and flags the object only when state & 1 is
	 * non-zero.
	 */
	public void setLevelType(int inLevelType, int state) throws RemoteException {
		/*
		 * This method will set the value attribute LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int a int
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		LevelType = inLevelType;
		setLevelTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or empty text gives 0, and other text goes through Integer.parseInt, which throws on
	 * non-numeric input before the state changes.
	 */
	public void setLevelType(String inLevelType) throws RemoteException {
		/*
		 * This method will set the value attribute LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String inLevelType
		 */

		if ((inLevelType != null) && (inLevelType.length() > 0)) {
			LevelType = Integer.parseInt(inLevelType);
		} else {
			LevelType = 0;
		}

		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses as the one-argument String form does, then applies the caller's state with the
	 * low-bit rule.
	 */
	public void setLevelType(String inLevelType, int state) throws RemoteException {
		/*
		 * This method will set the value attribute LevelType for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String value a java.lang.String
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		if ((inLevelType != null) && (inLevelType.length() > 0)) {
			LevelType = Integer.parseInt(inLevelType);
		} else {
			LevelType = 0;
		}

		setLevelTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the state, without flagging the object.
	 */
	public void setLevelTypeState(int state) throws RemoteException {
		/*
		 * This method will set the Integer state LevelType for the Instance of
		 * Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int int_state int
		 */

		LevelTypeState = state;
	}

	/**
	 * Stores the argument without checking it against SortOrderMaxLength, sets state 1 and flags
	 * the object.
	 */
	public void setSortOrder(String inSortOrder) throws RemoteException {
		/*
		 * This method will set the value attribute SortOrder for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String a java.lang.String
		 */

		SortOrder = inSortOrder;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value is always stored; the object is flagged only if state & 1 is non-zero.
	 */
	public void setSortOrder(String inSortOrder, int state) throws RemoteException {
		/*
		 * This method will set the value attribute SortOrder for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String value a java.lang.String
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		SortOrder = inSortOrder;
		setSortOrderState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the state, without flagging the object.
	 */
	public void setSortOrderState(int state) throws RemoteException {
		/*
		 * This method will set the Integer state SortOrder for the Instance of
		 * Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int int_state int
		 */

		SortOrderState = state;
	}

	/**
	 * Stores the argument without checking it against SASFormatMaxLength, sets state 1 and flags
	 * the object.
	 */
	public void setSASFormat(String inSASFormat) throws RemoteException {
		/*
		 * This method will set the value attribute SASFormat for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String a java.lang.String
		 */

		SASFormat = inSASFormat;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value is always stored; the object is flagged only if state & 1 is non-zero.
	 */
	public void setSASFormat(String inSASFormat, int state) throws RemoteException {
		/*
		 * This method will set the value attribute SASFormat for the
		 * Instance of Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param java.lang.String value a java.lang.String
		 * 
		 * @param int state a int The Integer state values set can be 0: No
		 * Value to be Set 1: Value Set, Needs to be Updated 2: Value Set, No
		 * Need to Update
		 */

		SASFormat = inSASFormat;
		setSASFormatState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes only the state, without flagging the object.
	 */
	public void setSASFormatState(int state) throws RemoteException {
		/*
		 * This method will set the Integer state SASFormat for the Instance of
		 * Level.
		 * 
		 * @exception java.rmi.RemoteException
		 * 
		 * @param int int_state int
		 */

		SASFormatState = state;
	}

	/**
	 * On first use, the list is fetched with getAssociatedObjects. On later calls, a fresh server
	 * copy is merged into the local list only when that list's isGoToServerForAssoc reports true;
	 * otherwise the cached list is returned unchanged.
	 */
	public AssociationList getHierarchies() throws RemoteException, MdException {
		if (Hierarchies == null) {
			Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
		} else {
			if (Hierarchies.isGoToServerForAssoc()) {
				// The local list is kept aside so that entries added locally and not yet saved
				// survive the refresh.
				AssociationList tempList = Hierarchies;
				Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
				// Walking the server list from its end and inserting each element at index 0
				// leaves the server order at the front. For example, with server [A,B,C] and local
				// [B,X], the result is [A,B,C,X]: C is inserted, B is moved, then A is inserted,
				// and the local-only X ends up last.
				for (int i = Hierarchies.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)Hierarchies.get(i);
					if (tempList.contains(lObject)) {
						// An object already held locally is moved to the front rather than
						// inserted again, so it is never duplicated. The false argument is passed
						// through unchanged to removeElement and insertElementAt.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						// A server object whose FQID is among the local list's deleted items is
						// not put back, so a local removal still holds after the refresh.
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				// The merged local list becomes the field again, and resetState(32) is applied to
				// it once the merge is complete.
				Hierarchies = tempList;
				Hierarchies.resetState(32);
			}
		}

		// A list without an association type is stamped with the type, the predefined flag, this
		// object as parent, and the properties string, the same values used when fetching it.
		if ((Hierarchies != null) && (Hierarchies.getAssociationType() == null)) {
			Hierarchies.setAssociationType("Hierarchies-Levels");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}

	/**
	 * Follows the same load-or-merge steps as getHierarchies, for the
	 * OLAPProperties-AssociatedLevel association with its own properties string.
	 */
	public AssociationList getOLAPProperties() throws RemoteException, MdException {
		if (OLAPProperties == null) {
			OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
		} else {
			if (OLAPProperties.isGoToServerForAssoc()) {
				AssociationList tempList = OLAPProperties;
				OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
				for (int i = OLAPProperties.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)OLAPProperties.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				OLAPProperties = tempList;
				OLAPProperties.resetState(32);
			}
		}

		if ((OLAPProperties != null) && (OLAPProperties.getAssociationType() == null)) {
			OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
			OLAPProperties.setIsPredAssoc(true);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0100");
		}

		return OLAPProperties;
	}

	/**
	 * Follows the same load-or-merge steps as getHierarchies, for the OwningDimension-Levels
	 * association.
	 */
	public AssociationList getOwningDimensions() throws RemoteException, MdException {
		if (OwningDimensions == null) {
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		} else {
			if (OwningDimensions.isGoToServerForAssoc()) {
				AssociationList tempList = OwningDimensions;
				OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
				for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)OwningDimensions.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				OwningDimensions = tempList;
				OwningDimensions.resetState(32);
			}
		}

		if (OwningDimensions.getAssociationType() == null) {
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		return OwningDimensions;
	}

	/**
	 * Loads or merges the owning-dimension list in the same way as getOwningDimensions, then
	 * returns a single object instead of the list.
	 */
	public Dimension getOwningDimension() throws RemoteException, MdException {
		if (OwningDimensions == null) {
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		} else {
			if (OwningDimensions.isGoToServerForAssoc()) {
				AssociationList tempList = OwningDimensions;
				OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
				for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)OwningDimensions.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				OwningDimensions = tempList;
				OwningDimensions.resetState(32);
			}
		}

		if ((OwningDimensions != null) && (OwningDimensions.getAssociationType() == null)) {
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		// An empty list gives null. Otherwise the first element is cast to Dimension, so any
		// further elements are ignored.
		if (OwningDimensions.size() == 0) {
			return null;
		}
		return (Dimension)OwningDimensions.get(0);
	}

	/**
	 * Same load-or-merge steps, but isPredAssoc is false, as for CalculatedMembers and
	 * HierarchyLevels, the lists that initializePredObjects does not register.
	 */
	public AssociationList getAggregations() throws RemoteException, MdException {
		if (Aggregations == null) {
			Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
		} else {
			if (Aggregations.isGoToServerForAssoc()) {
				AssociationList tempList = Aggregations;
				Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
				for (int i = Aggregations.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)Aggregations.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				Aggregations = tempList;
				Aggregations.resetState(32);
			}
		}

		if ((Aggregations != null) && (Aggregations.getAssociationType() == null)) {
			Aggregations.setAssociationType("Levels-Aggregations");
			Aggregations.setIsPredAssoc(false);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}

		return Aggregations;
	}

	/**
	 * Same load-or-merge steps for the AssociatedLevel-CalculatedMembers association, which is not
	 * predefined.
	 */
	public AssociationList getCalculatedMembers() throws RemoteException, MdException {
		if (CalculatedMembers == null) {
			CalculatedMembers = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
		} else {
			if (CalculatedMembers.isGoToServerForAssoc()) {
				AssociationList tempList = CalculatedMembers;
				CalculatedMembers = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
				for (int i = CalculatedMembers.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)CalculatedMembers.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				CalculatedMembers = tempList;
				CalculatedMembers.resetState(32);
			}
		}

		if ((CalculatedMembers != null) && (CalculatedMembers.getAssociationType() == null)) {
			CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
			CalculatedMembers.setIsPredAssoc(false);
			CalculatedMembers.setParent(this);
			CalculatedMembers.setProperties("010*00");
		}

		return CalculatedMembers;
	}

	/**
	 * Same load-or-merge steps for the AssociatedLevel-HierarchyLevels association, which is not
	 * predefined.
	 */
	public AssociationList getHierarchyLevels() throws RemoteException, MdException {
		if (HierarchyLevels == null) {
			HierarchyLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
		} else {
			if (HierarchyLevels.isGoToServerForAssoc()) {
				AssociationList tempList = HierarchyLevels;
				HierarchyLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
				for (int i = HierarchyLevels.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata)HierarchyLevels.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				HierarchyLevels = tempList;
				HierarchyLevels.resetState(32);
			}
		}

		if ((HierarchyLevels != null) && (HierarchyLevels.getAssociationType() == null)) {
			HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
			HierarchyLevels.setIsPredAssoc(false);
			HierarchyLevels.setParent(this);
			HierarchyLevels.setProperties("010*00");
		}

		return HierarchyLevels;
	}

	/**
	 * With true, the field is replaced by a fresh server fetch and the previous local list is not
	 * merged in. With false, no server call is made; a new empty list is created only if none
	 * exists yet.
	 */
	public AssociationList getHierarchies(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
		} else if (Hierarchies == null) {
			// The new list is built with the same type, flag, name and properties as a fetched
			// one, so later stamping finds a type already set and does nothing.
			Hierarchies = new AssociationList("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
		}

		if ((Hierarchies != null) && (Hierarchies.getAssociationType() == null)) {
			Hierarchies.setAssociationType("Hierarchies-Levels");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}

	/**
	 * Same true/false behaviour as getHierarchies(boolean), for OLAPProperties.
	 */
	public AssociationList getOLAPProperties(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
		} else if (OLAPProperties == null) {
			OLAPProperties = new AssociationList("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
		}

		if ((OLAPProperties != null) && (OLAPProperties.getAssociationType() == null)) {
			OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
			OLAPProperties.setIsPredAssoc(true);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0100");
		}

		return OLAPProperties;
	}

	/**
	 * Same true/false behaviour as getHierarchies(boolean). This is the getter that
	 * getMdObjectAssociation calls for the singular key OwningDimension.
	 */
	public AssociationList getOwningDimensions(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		} else if (OwningDimensions == null) {
			OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		}

		if ((OwningDimensions != null) && (OwningDimensions.getAssociationType() == null)) {
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		return OwningDimensions;
	}

	/**
	 * Same true/false behaviour as getHierarchies(boolean), with isPredAssoc false.
	 */
	public AssociationList getAggregations(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
		} else if (Aggregations == null) {
			Aggregations = new AssociationList("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
		}

		if ((Aggregations != null) && (Aggregations.getAssociationType() == null)) {
			Aggregations.setAssociationType("Levels-Aggregations");
			Aggregations.setIsPredAssoc(false);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}

		return Aggregations;
	}

	/**
	 * Same true/false behaviour as getHierarchies(boolean), with isPredAssoc false.
	 */
	public AssociationList getCalculatedMembers(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			CalculatedMembers = getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
		} else if (CalculatedMembers == null) {
			CalculatedMembers = new AssociationList("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
		}

		if ((CalculatedMembers != null) && (CalculatedMembers.getAssociationType() == null)) {
			CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
			CalculatedMembers.setIsPredAssoc(false);
			CalculatedMembers.setParent(this);
			CalculatedMembers.setProperties("010*00");
		}

		return CalculatedMembers;
	}

	/**
	 * Same true/false behaviour as getHierarchies(boolean), with isPredAssoc false.
	 */
	public AssociationList getHierarchyLevels(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			HierarchyLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
		} else if (HierarchyLevels == null) {
			HierarchyLevels = new AssociationList("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
		}

		if ((HierarchyLevels != null) && (HierarchyLevels.getAssociationType() == null)) {
			HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
			HierarchyLevels.setIsPredAssoc(false);
			HierarchyLevels.setParent(this);
			HierarchyLevels.setProperties("010*00");
		}

		return HierarchyLevels;
	}

	/**
	 * A null list is stored as null with no further work and without flagging the object.
	 */
	public void setHierarchies(AssociationList list) throws RemoteException {
		Hierarchies = list;
		if (Hierarchies != null) {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				// The opposite side is updated only when this setter stamps the list, that is when
				// it had no type; a list that already carries a type is taken as it is.
				Hierarchies.updateOppositeSideAssn();
			}
			// The object is flagged when the list's state is non-zero with the low bit clear. For
			// example, state 2 flags it, while state 0, 1 or 3 does not.
			if (((Hierarchies.getState() & 1) <= 0) && (Hierarchies.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the flag test here uses the state argument, not the list's own
	 * state.
	 */
	public void setHierarchies(AssociationList list, int state) throws RemoteException {
		Hierarchies = list;
		if (Hierarchies != null) {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 flags the object, so 0 or 2 flag it and 1 does not. This check
		// runs even when list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Hierarchies != null) {
			// The list's own state is overwritten with the argument after stamping and flagging,
			// so whatever state the list carried on entry is replaced.
			Hierarchies.setState(state);
		}
	}

	/**
	 * Same stamping and flag test as setHierarchies, for the OLAPProperties-AssociatedLevel
	 * association.
	 */
	public void setOLAPProperties(AssociationList list) throws RemoteException {
		OLAPProperties = list;
		if (OLAPProperties != null) {
			if (OLAPProperties.getAssociationType() == null) {
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
				OLAPProperties.updateOppositeSideAssn();
			}
			if (((OLAPProperties.getState() & 1) <= 0) && (OLAPProperties.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setHierarchies(list, state): stamp the list, flag the object unless state is
	 * 1, then set the list's state.
	 */
	public void setOLAPProperties(AssociationList list, int state) throws RemoteException {
		OLAPProperties = list;
		if (OLAPProperties != null) {
			if (OLAPProperties.getAssociationType() == null) {
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
				OLAPProperties.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OLAPProperties != null) {
			OLAPProperties.setState(state);
		}
	}

	/**
	 * Same stamping and flag test as setHierarchies. setMdObjectAssociation reaches this setter
	 * through the singular key OwningDimension.
	 */
	public void setOwningDimensions(AssociationList list) throws RemoteException {
		OwningDimensions = list;
		if (OwningDimensions != null) {
			if (OwningDimensions.getAssociationType() == null) {
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
			if (((OwningDimensions.getState() & 1) <= 0) && (OwningDimensions.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setHierarchies(list, state): stamp the list, flag the object unless state is
	 * 1, then set the list's state.
	 */
	public void setOwningDimensions(AssociationList list, int state) throws RemoteException {
		OwningDimensions = list;
		if (OwningDimensions != null) {
			if (OwningDimensions.getAssociationType() == null) {
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningDimensions != null) {
			OwningDimensions.setState(state);
		}
	}

	/**
	 * Replaces the single owner. If the list is missing, it is created already typed, so the
	 * getters' stamping step finds a type and does nothing.
	 */
	public void setOwningDimension(Dimension inObject) throws RemoteException {
		if (OwningDimensions == null) {
			OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		}
		// When exactly one owner is present it is removed first, so the set at index 0 that
		// follows replaces the previous owner.
		if (OwningDimensions.size() == 1) {
			OwningDimensions.removeElementAt(0);
		}
		OwningDimensions.set(0, inObject);
		OwningDimensions.updateOppositeSideAssn();
		// The object is always flagged after the owner is replaced, whatever state the list
		// carries.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same stamping and flag test as setHierarchies, with isPredAssoc false.
	 */
	public void setAggregations(AssociationList list) throws RemoteException {
		Aggregations = list;
		if (Aggregations != null) {
			if (Aggregations.getAssociationType() == null) {
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
			if (((Aggregations.getState() & 1) <= 0) && (Aggregations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setHierarchies(list, state): stamp the list, flag the object unless state is
	 * 1, then set the list's state.
	 */
	public void setAggregations(AssociationList list, int state) throws RemoteException {
		Aggregations = list;
		if (Aggregations != null) {
			if (Aggregations.getAssociationType() == null) {
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Aggregations != null) {
			Aggregations.setState(state);
		}
	}

	/**
	 * Same stamping and flag test as setHierarchies, with isPredAssoc false.
	 */
	public void setCalculatedMembers(AssociationList list) throws RemoteException {
		CalculatedMembers = list;
		if (CalculatedMembers != null) {
			if (CalculatedMembers.getAssociationType() == null) {
				CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
				CalculatedMembers.setIsPredAssoc(false);
				CalculatedMembers.setParent(this);
				CalculatedMembers.setProperties("010*00");
				CalculatedMembers.updateOppositeSideAssn();
			}
			if (((CalculatedMembers.getState() & 1) <= 0) && (CalculatedMembers.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setHierarchies(list, state): stamp the list, flag the object unless state is
	 * 1, then set the list's state.
	 */
	public void setCalculatedMembers(AssociationList list, int state) throws RemoteException {
		CalculatedMembers = list;
		if (CalculatedMembers != null) {
			if (CalculatedMembers.getAssociationType() == null) {
				CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
				CalculatedMembers.setIsPredAssoc(false);
				CalculatedMembers.setParent(this);
				CalculatedMembers.setProperties("010*00");
				CalculatedMembers.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (CalculatedMembers != null) {
			CalculatedMembers.setState(state);
		}
	}

	/**
	 * Same stamping and flag test as setHierarchies, with isPredAssoc false.
	 */
	public void setHierarchyLevels(AssociationList list) throws RemoteException {
		HierarchyLevels = list;
		if (HierarchyLevels != null) {
			if (HierarchyLevels.getAssociationType() == null) {
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
				HierarchyLevels.updateOppositeSideAssn();
			}
			if (((HierarchyLevels.getState() & 1) <= 0) && (HierarchyLevels.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setHierarchies(list, state): stamp the list, flag the object unless state is
	 * 1, then set the list's state.
	 */
	public void setHierarchyLevels(AssociationList list, int state) throws RemoteException {
		HierarchyLevels = list;
		if (HierarchyLevels != null) {
			if (HierarchyLevels.getAssociationType() == null) {
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
				HierarchyLevels.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (HierarchyLevels != null) {
			HierarchyLevels.setState(state);
		}
	}

}
