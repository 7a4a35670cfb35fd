/*
 * Represents one aggregation metadata object on the remote side: two attributes of its own, Type
 * and Nway, plus three association lists, Levels, AggregationTables and OwningCubes, merged with
 * the attributes and associations inherited from PrimaryTypeImpl. Every attribute has an int state
 * beside its value; setters store the value and state, and when the state's low bit is set they
 * mark the whole object changed and add it to the change list. Association getters fetch lazily
 * through getAssociatedObjects, and on a re-fetch they merge the server's items into the locally
 * held list so local edits survive. The map methods expose attributes, states and associations
 * under string keys, and resetStates later demotes every touched state after a save.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Aggregation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each own attribute pairs a value field with an int state field, and each association is a lazily
 * created AssociationList that stays null until it is fetched, set or created empty.
 */
public class AggregationImpl extends PrimaryTypeImpl implements Aggregation {
	/**
	 * Starts empty rather than null, so getAttrs never puts a null value under "Type" unless a
	 * caller sets one.
	 */
	protected String Type = "";
	/**
	 * Stays 0 until a setter runs; setType(String) writes 1, setType(String,int) writes whatever
	 * it is given, and resetStates turns any nonzero value into 2.
	 */
	protected int TypeState = 0;
	/**
	 * Returned by getTypeMaxLength for callers to check against; setType itself stores strings of
	 * any length.
	 */
	protected final int TypeMaxLength = 40;
	/**
	 * Also the value setNway(String) stores when given null or an empty string.
	 */
	protected int Nway = 0;
	protected int NwayState = 0;
	/**
	 * Null means not yet loaded; getPopulatedAssocs skips it and resetStates leaves it alone.
	 */
	protected AssociationList Levels;
	protected AssociationList AggregationTables;
	protected AssociationList OwningCubes;

	/**
	 * Does no work of its own; all setup comes from the superclass constructor and from later
	 * setter calls.
	 */
	public AggregationImpl() throws RemoteException {
	}

	/**
	 * Registers the associations this object requires.
	 * 
	 * @throws java.rmi.RemoteException
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// The superclass runs first so its required names stay in the collection and "OwningCubes"
		// is appended after them.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningCubes");
	}

	/**
	 * @throws java.rmi.RemoteException
	 */
	public void initializePredObjects() throws RemoteException {
		// Levels is the only association in this class whose lists are built with the predecessor
		// flag true, which matches it being listed here.
		super.initializePredObjects();
		predObjects.add("Levels");
	}

	/**
	 * resetStates This method will reset the states of all attributes and
	 * associations for an entity.
	 *
	 * @throws RemoteException
	 */
	public void resetStates() throws RemoteException {

		// Inherited attributes and associations are reset first, before this class handles its own
		// fields.
		super.resetStates();

		// Only touched attributes move to 2; an untouched one stays 0, so getAttrsStates can still
		// tell the two apart. For example TypeState 1 after setType becomes 2, so getUpdatedAttrs
		// stops reporting Type.
		if (TypeState != 0) {
			this.setTypeState(2);
		}
		if (NwayState != 0) {
			this.setNwayState(2);
		}
		// Lists that were never loaded are null and are skipped, so a reset never creates or
		// fetches anything.
		if (Levels != null) {
			this.Levels.resetState(1, true);
		}
		if (AggregationTables != null) {
			this.AggregationTables.resetState(1, true);
		}
		if (OwningCubes != null) {
			this.OwningCubes.resetState(1, true);
		}
		// Runs last, after every attribute and list has been reset, so the object ends in state 0
		// whatever the earlier steps set.
		this.setState(0);
	}

	/**
	 * @returns a map which contains the attribute name as a key and the
	 *          attribute value as a String
	 * @throws java.rmi.RemoteException
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		// Every key is put on each call, even when the value is empty, so the caller gets the full
		// attribute set; numbers become strings, for example UsageVersion 1.0 becomes "1.0".
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("Type", this.Type);
		attribute_map.put("Nway", Converter.toString(this.Nway));
		return attribute_map;
	}

	/**
	 * This method sets attributes of the aggregation object. It is also used when
	 * creating an object that exists in the metadata server during a read, this
	 * method of adding attributes means that you need to know all of the
	 * attributes for your object at the same time, this sets the state of the
	 * command,attributes also need to be assigned a state
	 * 
	 * @param attrMap
	 *            Aggregation map of its attribute and state
	 * 
	 * @throws java.rmi.RemoteException
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Each key is looked up on its own; a key missing from the map leaves that attribute's
		// value and state unchanged, so a partial map updates only the attributes it names. Each
		// setter gets the entry's own state, so the state decides whether the object is marked
		// changed.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clearing the local has no effect on the result; the same pattern repeats after every
		// lookup below.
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

		MdObjectAttribute TypeAttr = attrMap.get("Type");
		if (TypeAttr != null) {
			// Goes through the state-taking overload, so a state of 0 or 2 loads the value without
			// flagging the object as changed.
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
		}
		TypeAttr = null;

		MdObjectAttribute NwayAttr = attrMap.get("Nway");
		if (NwayAttr != null) {
			// setType accepts only a String, so getAttributeValue yields a String and this
			// resolves to setNway(String,int); an empty value stores 0 and a non-numeric one
			// throws NumberFormatException.
			setNway(NwayAttr.getAttributeValue(), NwayAttr.getAttributeState());
		}
		NwayAttr = null;

	}

	/**
	 * getUpdatedAttrs This routine will get all updated attributes for an
	 * entity
	 *
	 * @return Map of Updated Attributes
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// An attribute is included only when its state is exactly 1, so an attribute in state 3 is
		// left out even though the setters treat it as changed; Id, MetadataCreated and
		// MetadataUpdated are never included. After setType("x") Type appears, and after
		// resetStates it is 2 and no longer appears.
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", this.m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", this.m_strDesc);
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
		if (TypeState == 1) {
			attribute_map.put("Type", this.Type);
		}
		if (NwayState == 1) {
			attribute_map.put("Nway", Converter.toString(this.Nway));
		}
		return attribute_map;
	}

	/**
	 * This method will return a Map containing all metadata object attribute
	 * states
	 * 
	 * @return a map which contains the attribute name as a key and the attribute
	 *         state
	 * @throws java.rmi.RemoteException
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Every key is present; Id is always reported as 2, whatever state setId may have stored.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("Type", Converter.toInteger(TypeState));
		attribute_map.put("Nway", Converter.toInteger(NwayState));
		return attribute_map;
	}

	/**
	 * @return a map which contains the association type name as a key and the
	 *         association list as the value
	 * @throws java.rmi.RemoteException
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Every association key is put even when its list is null, so callers must check the
		// values. Four keys use the singular names "TSObjectNamespace", "UsingPrototype",
		// "OwningCube" and "PrimaryPropertyGroup", the same names setMdObjectAssociation and
		// getMdObjectAssociation dispatch on.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Levels", Levels);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AggregationTables", AggregationTables);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningCube", OwningCubes);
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
	 * getPopulatedAssocs
	 *
	 * This method will return a map filled with only association lists that are
	 * not null
	 *
	 * @return Map of Assocation Lists that have been populated or are not null
	 *
	 * @throws RemoteException
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

		// Uses the same keys as getAssocs but leaves out null lists, so the result can be iterated
		// without null checks and is empty when nothing has been loaded or set.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Changes != null) {
			association_map.put("Changes", this.Changes);
		}
		if (this.CustomAssociations != null) {
			association_map.put("CustomAssociations", this.CustomAssociations);
		}
		if (this.FavoritesContainers != null) {
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		}
		if (this.Keywords != null) {
			association_map.put("Keywords", this.Keywords);
		}
		if (this.Levels != null) {
			association_map.put("Levels", this.Levels);
		}
		if (this.Notes != null) {
			association_map.put("Notes", this.Notes);
		}
		if (this.Prompts != null) {
			association_map.put("Prompts", this.Prompts);
		}
		if (this.ReferencedObjects != null) {
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if (this.TargetTransformations != null) {
			association_map.put("TargetTransformations", this.TargetTransformations);
		}
		if (this.TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if (this.UsingPrototypes != null) {
			association_map.put("UsingPrototype", this.UsingPrototypes);
		}
		if (this.AccessControls != null) {
			association_map.put("AccessControls", this.AccessControls);
		}
		if (this.AggregationTables != null) {
			association_map.put("AggregationTables", this.AggregationTables);
		}
		if (this.Documents != null) {
			association_map.put("Documents", this.Documents);
		}
		if (this.Extensions != null) {
			association_map.put("Extensions", this.Extensions);
		}
		if (this.ExternalIdentities != null) {
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if (this.Groups != null) {
			association_map.put("Groups", this.Groups);
		}
		if (this.Implementors != null) {
			association_map.put("Implementors", this.Implementors);
		}
		if (this.LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if (this.OwningCubes != null) {
			association_map.put("OwningCube", this.OwningCubes);
		}
		if (this.PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if (this.Properties != null) {
			association_map.put("Properties", this.Properties);
		}
		if (this.PropertySets != null) {
			association_map.put("PropertySets", this.PropertySets);
		}
		if (this.ResponsibleParties != null) {
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if (this.SourceTransformations != null) {
			association_map.put("SourceTransformations", this.SourceTransformations);
		}
		if (this.SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if (this.SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if (this.Timestamps != null) {
			association_map.put("Timestamps", this.Timestamps);
		}
		if (this.Trees != null) {
			association_map.put("Trees", this.Trees);
		}
		if (this.UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if (this.Variables != null) {
			association_map.put("Variables", this.Variables);
		}
		return association_map;
	}

	/**
	 * setMdObjectAssociation
	 * 
	 * This method will update an existing association for an entity
	 *
	 * @param inList
	 *            the Association List to be updated
	 *
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

		// Dispatches on the list's own association name, so that name must be one of the keys
		// getAssocs uses; a null name throws NullPointerException from equals. Each branch calls
		// the one-argument setter, so the list's current state decides whether this object is
		// marked changed.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Levels")) {
			setLevels(inList);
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
		} else if (associationName.equals("AggregationTables")) {
			setAggregationTables(inList);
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
		} else if (associationName.equals("OwningCube")) {
			setOwningCubes(inList);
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
			// An unknown name only prints a message; no field changes and no exception is thrown.
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * getMdObjectAssociation
	 * 
	 * This method will return an association list with the passed association
	 * name
	 * 
	 * @param associationName
	 *            the association name
	 * 
	 * @return AssociationList
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

		// Every branch passes false, so this never fetches from the server; for Levels,
		// AggregationTables and OwningCube the false overloads create an empty list when the field
		// is null, so those names never return null.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Levels")) {
			return getLevels(false);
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
		} else if (associationName.equals("AggregationTables")) {
			return getAggregationTables(false);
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
		} else if (associationName.equals("OwningCube")) {
			return getOwningCubes(false);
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
			// An unknown name prints a message and returns null instead of throwing, so callers
			// must handle a null result.
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	// ==================================================================================
	// Generic Methods
	// ==================================================================================

	/**
	 * This method will get all the associations for an object with their state.
	 * This method is designed to help speed the process of moving an object from
	 * the server to the client.
	 * 
	 * @return a map which contains the association list name as a key
	 * @throws java.rmi.RemoteException
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, null values included, but four keys use plural names:
		// "TSObjectNamespaces", "UsingPrototypes", "OwningCubes" and "PrimaryPropertyGroups".
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Levels", Levels);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AggregationTables", AggregationTables);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningCubes", OwningCubes);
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

	// ==================================================================================
	// Type Methods
	// ==================================================================================

	public String getType() throws RemoteException {
		// Passes the attribute's state to the inherited populateAttributes before reading the
		// field, so any loading it does happens before the value is returned.
		this.populateAttributes(TypeState);
		return Type;
	}

	public int getTypeState() throws RemoteException {
		return this.TypeState;
	}

	/**
	 * Always 40; setType does not enforce it.
	 */
	public int getTypeMaxLength() throws RemoteException {
		return this.TypeMaxLength;
	}

	/**
	 * Always writes state 1 and marks the object changed, so getUpdatedAttrs reports Type until
	 * the next resetStates.
	 */
	public void setType(String inType) throws RemoteException {
		this.Type = inType;
		setTypeState(1);
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Only the low bit of state decides change tracking: 1 or 3 marks the object changed and adds
	 * it to the change list, while 0 or 2 just stores the value and state, as when setAttrs loads
	 * values read from the server.
	 */
	public void setType(String inType, int state) throws RemoteException {
		this.Type = inType;
		this.setTypeState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only; it neither marks the object changed nor adds it to the change list.
	 */
	public void setTypeState(int state) throws RemoteException {
		this.TypeState = state;
	}

	// ==================================================================================
	// Nway Methods
	// ==================================================================================

	public int getNway() throws RemoteException {
		// Same as getType: the state is handed to populateAttributes before the field is read.
		this.populateAttributes(NwayState);
		return Nway;
	}

	public int getNwayState() throws RemoteException {
		return this.NwayState;
	}

	/**
	 * Like setType(String): state 1 and a change registration every time, even when the value is
	 * unchanged.
	 */
	public void setNway(int inNway) throws RemoteException {
		this.Nway = inNway;
		setNwayState(1);
		this.setState(1);
		addElementToChangeList(this);
	}

	public void setNway(int inNway, int state) throws RemoteException {
		this.Nway = inNway;
		this.setNwayState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or "" stores 0; anything else goes through Integer.parseInt, so "-2" stores -2 while
	 * "abc" or " 3" throws NumberFormatException before any state is written, leaving Nway and its
	 * state as they were.
	 */
	public void setNway(String inNway) throws RemoteException {
		if (inNway != null && inNway.length() > 0) {
			this.Nway = Integer.parseInt(inNway);
		} else {
			this.Nway = 0;
		}
		this.setNwayState(1);

		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses the same way as setNway(String), then applies the low-bit rule: ("4", 2) stores 4
	 * with state 2 and registers no change, while ("4", 1) also marks the object changed.
	 */
	public void setNway(String inNway, int state) throws RemoteException {
		if (inNway != null && inNway.length() > 0) {
			this.Nway = Integer.parseInt(inNway);
		} else {
			this.Nway = 0;
		}
		this.setNwayState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNwayState(int state) throws RemoteException {
		this.NwayState = state;
	}

	// ==================================================================================
	// Association Methods
	// ==================================================================================

	public AssociationList getLevels() throws RemoteException, MdException {
		// First access fetches from the server with the predecessor flag true; later calls return
		// the held list unless it asks for a re-read.
		if (Levels == null) {
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);
		} else if (Levels.isGoToServerForAssoc()) {
			// The local list is kept so items added or removed before the re-read are not lost
			// when the fresh server list arrives.
			AssociationList tempList = Levels;
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);

			//
			// Loop through the delta of the list to get the add items and update the
			// original
			//
			CMetadata lObject;
			// Walks the fetched list backwards and inserts each item at the front, so server items
			// end up first in server order with local-only items after them. For fetched [A,B] and
			// local [B,X]: B is moved to the front giving [B,X], then A is inserted giving
			// [A,B,X].
			for (int i = (Levels.size() - 1); i >= 0; i--) {
				lObject = (CMetadata) Levels.get(i);
				if (tempList.contains(lObject)) {
					// Removing and reinserting moves an existing item to the front without adding
					// a duplicate.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list becomes the field again, and the fetched list is dropped.
			Levels = tempList;
			Levels.resetState(32);
		}
		// Runs on every path, so a list that lacks an association type is given its type,
		// predecessor flag, parent and properties before it is returned.
		if ((Levels != null) && (Levels.getAssociationType() == null)) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00");
		}
		return Levels;
	}

	/**
	 * Same fetch and merge as getLevels, with the AggregationTables association type and the
	 * predecessor flag false.
	 */
	public AssociationList getAggregationTables() throws RemoteException, MdException {
		if (AggregationTables == null) {
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false,
					"0*0*00", this);
		} else if (AggregationTables.isGoToServerForAssoc()) {
			AssociationList tempList = AggregationTables;
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false,
					"0*0*00", this);

			//
			// Loop through the delta of the list to get the add items and update the
			// original
			//
			CMetadata lObject;
			// Same backward walk as in getLevels: server order at the front, local-only items kept
			// after, locally deleted items not re-added.
			for (int i = (AggregationTables.size() - 1); i >= 0; i--) {
				lObject = (CMetadata) AggregationTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AggregationTables = tempList;
			AggregationTables.resetState(32);
		}
		if ((AggregationTables != null) && (AggregationTables.getAssociationType() == null)) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00");
		}
		return AggregationTables;
	}

	/**
	 * Same fetch and merge as getLevels, with the OwningCube type and its own properties string.
	 */
	public AssociationList getOwningCubes() throws RemoteException, MdException {
		if (OwningCubes == null) {
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
		} else if (OwningCubes.isGoToServerForAssoc()) {
			AssociationList tempList = OwningCubes;
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);

			//
			// Loop through the delta of the list to get the add items and update the
			// original
			//
			CMetadata lObject;
			// Same merge rule as the other getters; the fetched order leads and local deletions by
			// FQID are respected.
			for (int i = (OwningCubes.size() - 1); i >= 0; i--) {
				lObject = (CMetadata) OwningCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningCubes = tempList;
			OwningCubes.resetState(32);
		}
		if ((OwningCubes != null) && (OwningCubes.getAssociationType() == null)) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101");
		}
		return OwningCubes;
	}

	/**
	 * Loads or re-merges the OwningCubes list exactly as getOwningCubes does, then returns only
	 * its first element.
	 */
	public Cube getOwningCube() throws RemoteException, MdException {
		if (OwningCubes == null) {
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
		} else if (OwningCubes.isGoToServerForAssoc()) {
			AssociationList tempList = OwningCubes;
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);

			//
			// Loop through the delta of the list to get the add items and update the
			// original
			//
			CMetadata lObject;
			for (int i = (OwningCubes.size() - 1); i >= 0; i--) {
				lObject = (CMetadata) OwningCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningCubes = tempList;
			OwningCubes.resetState(32);
		}
		if ((OwningCubes != null) && (OwningCubes.getAssociationType() == null)) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101");
		}
		// An empty list gives null; otherwise the first entry is cast to Cube, so with one owning
		// cube that cube is returned.
		if (OwningCubes.size() == 0) {
			return null;
		} else {
			return (Cube) OwningCubes.get(0);
		}
	}

	/**
	 * With true the field is replaced by a fresh fetch, with no merge, so unsaved local changes to
	 * the list are dropped. With false the server is never contacted and an empty list is created
	 * only when the field is null.
	 */
	public AssociationList getLevels(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);
		} else {
			if (Levels == null) {
				Levels = new AssociationList("Levels-Aggregations", "Levels", true, "0*0*00", this);
			}
		}
		if ((Levels != null) && (Levels.getAssociationType() == null)) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00");
		}
		return Levels;
	}

	/**
	 * Same two paths as getLevels(boolean): true refetches and replaces, false keeps the held list
	 * or creates an empty one.
	 */
	public AssociationList getAggregationTables(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false,
					"0*0*00", this);
		} else {
			if (AggregationTables == null) {
				AggregationTables = new AssociationList("Aggregations-AggregationTables", "AggregationTables", false,
						"0*0*00", this);
			}
		}
		if ((AggregationTables != null) && (AggregationTables.getAssociationType() == null)) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00");
		}
		return AggregationTables;
	}

	/**
	 * Same two paths as getLevels(boolean), using the OwningCube type and properties.
	 */
	public AssociationList getOwningCubes(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
		} else {
			if (OwningCubes == null) {
				OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
			}
		}
		if ((OwningCubes != null) && (OwningCubes.getAssociationType() == null)) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101");
		}
		return OwningCubes;
	}

	/**
	 * Null is accepted and clears the association. The opposite side is updated only for a list
	 * without an association type, that is, one joined here for the first time.
	 */
	public void setLevels(AssociationList list) throws RemoteException {
		Levels = list;
		if (Levels != null) {
			if (Levels.getAssociationType() == null) {
				Levels.setAssociationType("Levels-Aggregations");
				Levels.setIsPredAssoc(true);
				Levels.setParent(this);
				Levels.setProperties("0*0*00");
				Levels.updateOppositeSideAssn();
			}
			// Marks the object changed only when the list's state is nonzero with the low bit
			// clear: state 2 marks it, while state 0 or 1 does not.
			if (((Levels.getState() & 1) <= 0) && (Levels.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/**
	 * Unlike the one-argument form, this marks the object changed whenever state is not exactly 1,
	 * including 0 and even when the list is null, and then forces the list to the given state.
	 */
	public void setLevels(AssociationList list, int state) throws RemoteException {
		Levels = list;
		if ((Levels != null) && (Levels.getAssociationType() == null)) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00");
			Levels.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		// The list's state is set after its identity and opposite side are set, so the caller's
		// state is the one that remains.
		if (Levels != null) {
			Levels.setState(state);
		}

	}

	/**
	 * Same rule as setLevels(AssociationList): first-time identity plus opposite-side update, then
	 * a change mark only for a nonzero state with the low bit clear.
	 */
	public void setAggregationTables(AssociationList list) throws RemoteException {
		AggregationTables = list;
		if (AggregationTables != null) {
			if (AggregationTables.getAssociationType() == null) {
				AggregationTables.setAssociationType("Aggregations-AggregationTables");
				AggregationTables.setIsPredAssoc(false);
				AggregationTables.setParent(this);
				AggregationTables.setProperties("0*0*00");
				AggregationTables.updateOppositeSideAssn();
			}
			if (((AggregationTables.getState() & 1) <= 0) && (AggregationTables.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/**
	 * Same as setLevels(AssociationList,int): the object is marked changed whenever state is not
	 * 1, then the list takes the given state.
	 */
	public void setAggregationTables(AssociationList list, int state) throws RemoteException {
		AggregationTables = list;
		if ((AggregationTables != null) && (AggregationTables.getAssociationType() == null)) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00");
			AggregationTables.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (AggregationTables != null) {
			AggregationTables.setState(state);
		}

	}

	/**
	 * Same rule as setLevels(AssociationList), using the OwningCube type and properties.
	 */
	public void setOwningCubes(AssociationList list) throws RemoteException {
		OwningCubes = list;
		if (OwningCubes != null) {
			if (OwningCubes.getAssociationType() == null) {
				OwningCubes.setAssociationType("Aggregations-OwningCube");
				OwningCubes.setIsPredAssoc(false);
				OwningCubes.setParent(this);
				OwningCubes.setProperties("0*1101");
				OwningCubes.updateOppositeSideAssn();
			}
			if (((OwningCubes.getState() & 1) <= 0) && (OwningCubes.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/**
	 * Same as setLevels(AssociationList,int), using the OwningCube type and properties.
	 */
	public void setOwningCubes(AssociationList list, int state) throws RemoteException {
		OwningCubes = list;
		if ((OwningCubes != null) && (OwningCubes.getAssociationType() == null)) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101");
			OwningCubes.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (OwningCubes != null) {
			OwningCubes.setState(state);
		}

	}

	/**
	 * Creates the list when none is held, puts the cube at index 0, updates the opposite side, and
	 * marks the object changed in every case.
	 */
	public void setOwningCube(Cube inObject) throws RemoteException {
		if (this.OwningCubes == null) {
			this.OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
		}

		// Remove Previous Item And Add New Item to Optimize
		if (this.OwningCubes.size() == 1) {
			this.OwningCubes.removeElementAt(0);
		}
		this.OwningCubes.set(0, inObject);
		this.OwningCubes.updateOppositeSideAssn();
		this.setState(1);
		addElementToChangeList(this);
	}

}
