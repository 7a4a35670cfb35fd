/*
 * Holds one index object's four int or string attributes, each paired with an int state, plus two
 * association lists, Columns and OwningPhysicalTables, on top of the attributes and associations
 * inherited from PrimaryTypeImpl. Setters store a value and record a state. When that state has
 * bit 1 set, they also mark the whole object changed and queue it through addElementToChangeList.
 * getUpdatedAttrs later reports only attributes whose state is exactly 1, and resetStates turns
 * every nonzero state into 2. Association getters load a list through getAssociatedObjects on
 * first use, and can merge a fresh server copy into local edits when the list asks for it. The
 * map-based methods (getAttrs, setAttrs, getAssocs, setMdObjectAssociation and their relatives)
 * route string keys to these typed members.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute field is protected and paired with a State field, so code that writes a field
 * directly skips the change tracking the setters below perform.
 */
public class IndexImpl extends PrimaryTypeImpl implements Index {

	// Class IndexImpl attributes
	protected int IsClustered = 0;
	/**
	 * Starts at 0. Setters without a state argument make it 1, resetStates turns any nonzero value
	 * into 2, and getUpdatedAttrs reports the attribute only while it is exactly 1.
	 */
	protected int IsClusteredState = 0;

	/**
	 * Held as an int and written to maps through Converter.toString; the string setters turn null
	 * or empty input into 0.
	 */
	protected int IsUnique = 0;
	/**
	 * Follows the same state rules as IsClusteredState.
	 */
	protected int IsUniqueState = 0;

	/**
	 * Starts as an empty string, so getAttrs reports an empty value rather than null until a name
	 * is set; setIndexName stores null if given null.
	 */
	protected String IndexName = "";
	/**
	 * Same state rules as the other attribute state fields.
	 */
	protected int IndexNameState = 0;
	/**
	 * Reported to callers through getIndexNameMaxLength; setIndexName stores values of any length
	 * without checking against it.
	 */
	protected final int IndexNameMaxLength = 64;
	protected int IsNoMiss = 0;
	/**
	 * Same state rules as IsClusteredState.
	 */
	protected int IsNoMissState = 0;

	// Class IndexImpl associations
	protected AssociationList Columns;
	/**
	 * getOwningPhysicalTable reads index 0 and setOwningPhysicalTable writes index 0, so only the
	 * first entry of this list is used as the owning table.
	 */
	protected AssociationList OwningPhysicalTables;

	/**
	 * Only delegates to PrimaryTypeImpl; both association fields stay null until a getter or
	 * setter below creates or assigns them.
	 */
	public IndexImpl() throws RemoteException {
		super();
	}

	/**
	 * Set the object references so that they will always be populated
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// Superclass entries are added first. The name added here is the field-style plural, which
		// matches the keys of getAssocsWA rather than the singular key used in getAssocs.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningPhysicalTables");
	}

	/**
	 * Set the object references so that they will always be populated
	 */
	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Columns is the association registered here, matching the setIsPredAssoc(true) call made
		// whenever the Columns list is stamped; OwningPhysicalTables is stamped with false.
		predObjects.add("Columns");
	}

	/**
	 * Resets the state of the attributes and associations of this object.
	 */
	@Override
	public void resetStates() throws RemoteException {
		// Inherited states are reset by the superclass before the index attributes are handled
		// here.
		super.resetStates();
		// A state of 0 stays 0, and any other value becomes 2. For example, IsClusteredState 1
		// after a local edit becomes 2, so getUpdatedAttrs no longer reports it after the reset.
		if (IsClusteredState != 0)
			setIsClusteredState(2);

		if (IsUniqueState != 0)
			setIsUniqueState(2);

		if (IndexNameState != 0)
			setIndexNameState(2);

		if (IsNoMissState != 0)
			setIsNoMissState(2);

		// A list that was never created stays null; an existing list is reset with arguments 1 and
		// true, whose effect lies in AssociationList.
		if (Columns != null)
			Columns.resetState(1, true);

		if (OwningPhysicalTables != null)
			OwningPhysicalTables.resetState(1, true);

		// Object-level state is cleared last, after every attribute and association state has been
		// reset.
		setState(0);
	}

	/**
	 * This methods returns back a Map of all attributes defined by the object
	 * and its super classes and the current value
	 */
	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// The map comes from MapPool. All fourteen keys are written every time, even when a value
		// is null or was never loaded.
		Map<String, String> attribute_map = MapPool.getMap();

		// Fields are read directly rather than through their getters, so populateAttributes is
		// never called here and each value is whatever the field holds now.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Formatted with Double.toString, so a value of 1 is written as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// Int flags go through Converter.toString, the same conversion getUpdatedAttrs uses for
		// them.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("IsClustered", Converter.toString(IsClustered));
		attribute_map.put("IsUnique", Converter.toString(IsUnique));
		attribute_map.put("IndexName", IndexName);
		attribute_map.put("IsNoMiss", Converter.toString(IsNoMiss));

		return attribute_map;
	}

	/**
	 * This methods sets all attributes defined by the object and its super
	 * classes to the passed in value
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Each key is looked up on its own, and a missing key leaves that attribute untouched.
		// Present keys are applied with their own state through the two-argument setters; for the
		// index attributes, only a state with bit 1 set marks the object changed.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		// Id is applied like the other keys here, although getUpdatedAttrs never reports it and
		// getAttrsStates always gives it state 2.
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		// IsClustered, IsUnique and IsNoMiss arrive as strings and go through the string setters.
		// Null or empty becomes 0; anything else goes to Integer.parseInt, which throws
		// NumberFormatException for text such as "yes" and stops the remaining keys from being
		// applied.
		MdObjectAttribute IsClusteredAttr = attrMap.get("IsClustered");
		if (IsClusteredAttr != null)
			setIsClustered(IsClusteredAttr.getAttributeValue(), IsClusteredAttr.getAttributeState());
		IsClusteredAttr = null;
		MdObjectAttribute IsUniqueAttr = attrMap.get("IsUnique");
		if (IsUniqueAttr != null)
			setIsUnique(IsUniqueAttr.getAttributeValue(), IsUniqueAttr.getAttributeState());
		IsUniqueAttr = null;
		// IndexName is stored as given, with no check against IndexNameMaxLength.
		MdObjectAttribute IndexNameAttr = attrMap.get("IndexName");
		if (IndexNameAttr != null)
			setIndexName(IndexNameAttr.getAttributeValue(), IndexNameAttr.getAttributeState());
		IndexNameAttr = null;
		MdObjectAttribute IsNoMissAttr = attrMap.get("IsNoMiss");
		if (IsNoMissAttr != null)
			setIsNoMiss(IsNoMissAttr.getAttributeValue(), IsNoMissAttr.getAttributeState());
		IsNoMissAttr = null;
	}

	/**
	 * This methods returns back a Map of all attributes defined by the object
	 * and its super classes and the current value if there is an Update on that
	 * value
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state is exactly 1 are included. A state of 3 has bit 1 set and
		// marks the object changed in the setters, yet it is left out here. Id, MetadataCreated
		// and MetadataUpdated are never included.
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
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (IsClusteredState == 1)
			attribute_map.put("IsClustered", Converter.toString(IsClustered));
		if (IsUniqueState == 1)
			attribute_map.put("IsUnique", Converter.toString(IsUnique));
		if (IndexNameState == 1)
			attribute_map.put("IndexName", IndexName);
		if (IsNoMissState == 1)
			attribute_map.put("IsNoMiss", Converter.toString(IsNoMiss));

		return attribute_map;
	}

	/**
	 * This methods returns back a Map of all attributes defined by the object
	 * and its super classes and the current value's state
	 */
	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Every state is returned, including 0 for attributes never set. For example, after
		// setIndexName("IX_A") the "IndexName" entry holds 1. Id is reported as 2 without reading
		// any field.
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
		attribute_map.put("IsClustered", Converter.toInteger(IsClusteredState));
		attribute_map.put("IsUnique", Converter.toInteger(IsUniqueState));
		attribute_map.put("IndexName", Converter.toInteger(IndexNameState));
		attribute_map.put("IsNoMiss", Converter.toInteger(IsNoMissState));

		return attribute_map;
	}

	/**
	 * This methods returns back a Map of all associations available on an
	 * object, including the ones already in memory
	 */
	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// All thirty association fields are listed, null or not. Four keys are singular
		// (TSObjectNamespace, UsingPrototype, OwningPhysicalTable, PrimaryPropertyGroup) while
		// their fields are plural; these are the keys setMdObjectAssociation and
		// getMdObjectAssociation accept.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		// Columns and OwningPhysicalTables are the two lists declared in this class; the other
		// fields listed here are inherited.
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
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
		association_map.put("OwningPhysicalTable", OwningPhysicalTables);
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
	 * This methods returns back a Map of all associations on the object that
	 * contain an existing Association List in memory
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs, but a null list is skipped rather than stored, so a
		// missing key means that association has no list in memory.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null)
			association_map.put("Changes", Changes);
		if (Columns != null)
			association_map.put("Columns", Columns);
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
		if (OwningPhysicalTables != null)
			association_map.put("OwningPhysicalTable", OwningPhysicalTables);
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
	 * This method sets a particular association based on the passed in
	 * association list, selected by the list's association name
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		// Dispatch uses the list's own association name and the singular keys of getAssocs. A null
		// list or a null name throws NullPointerException before any branch runs.
		String associationName = inList.getAssociationName();
		// For Columns and OwningPhysicalTable, the one-argument setters below run; they stamp
		// missing metadata and may mark this object changed, depending on the list's state.
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("Columns"))
			setColumns(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("OwningPhysicalTable"))
			setOwningPhysicalTables(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else {
			// An unmatched name, for example the plural "OwningPhysicalTables" used by
			// getAssocsWA, only prints this message; no field changes and no exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return;
	}

	/**
	 * This method returns a particular association list based on the passed
	 * in association name, without going to the server
	 * 
	 * @throws MdException
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Check each association and return the correct value
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("Columns"))
			return getColumns(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("OwningPhysicalTable"))
			return getOwningPhysicalTables(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else {
			// An unknown name prints the same message as setMdObjectAssociation and then falls
			// through to return null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		// Each matched branch calls the getter with false, which makes no server call. For the two
		// lists declared in this class, that getter creates an empty local list when none exists,
		// so their result is never null.
		return null;
	}

	/**
	 * This methods returns back a Map of all associations in the objects and
	 * its super classes including the ones already in memory
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Holds the same thirty lists as getAssocs, but keyed by field-style plural names such as
		// TSObjectNamespaces, UsingPrototypes, OwningPhysicalTables and PrimaryPropertyGroups.
		// getMdObjectAssociation and setMdObjectAssociation do not match these plural keys.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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
		association_map.put("OwningPhysicalTables", OwningPhysicalTables);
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

	// Class IndexImpl attributes get/set methods

	// IsClustered Attribute get/set methods
	public int getIsClustered() throws RemoteException {
		// populateAttributes receives this attribute's current state before the field is read, so
		// anything it loads is in place before the value is returned; the State getter reads the
		// state without that call.
		populateAttributes(IsClusteredState);
		return IsClustered;
	}

	public int getIsClusteredState() throws RemoteException {
		return IsClusteredState;
	}

	// IsUnique Attribute get/set methods
	public int getIsUnique() throws RemoteException {
		// Same read path as getIsClustered.
		populateAttributes(IsUniqueState);
		return IsUnique;
	}

	public int getIsUniqueState() throws RemoteException {
		return IsUniqueState;
	}

	// IndexName Attribute get/set methods
	public String getIndexName() throws RemoteException {
		// Same read path; the result may be the initial empty string, or null if a caller stored
		// null.
		populateAttributes(IndexNameState);
		return IndexName;
	}

	public int getIndexNameState() throws RemoteException {
		return IndexNameState;
	}

	/**
	 * Always 64; this getter is the only place the limit is exposed.
	 */
	public int getIndexNameMaxLength() throws RemoteException {
		return IndexNameMaxLength;
	}

	// IsNoMiss Attribute get/set methods
	public int getIsNoMiss() throws RemoteException {
		populateAttributes(IsNoMissState);
		return IsNoMiss;
	}

	public int getIsNoMissState() throws RemoteException {
		return IsNoMissState;
	}

	// IsClustered get/set methods
	public void setIsClustered(int inIsClustered) throws RemoteException {
		// The value and a state of 1 are always recorded, then the object is marked changed with
		// setState(1) and added to the change list. Every one-argument attribute setter in this
		// class follows these steps.
		IsClustered = inIsClustered;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The caller's state is stored as given, and only when its bit 1 is set does the object become
	 * changed and join the change list. For example, state 2 gives 2 & 1 = 0, so the value changes
	 * without marking, while state 3 gives 1 and marks it.
	 */
	public void setIsClustered(int inIsClustered, int state) throws RemoteException {
		IsClustered = inIsClustered;
		setIsClusteredState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * A null or empty string is read as 0, and other text must parse as a decimal int. So "1"
	 * gives 1, while "true" throws NumberFormatException before the field or any state is touched.
	 */
	public void setIsClustered(String inIsClustered) throws RemoteException {
		if ((inIsClustered == null) || (inIsClustered.length() <= 0))
			IsClustered = 0;
		else
			IsClustered = Integer.parseInt(inIsClustered);
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Combines the string parsing above with the state rule of the int-and-state setter; a parse
	 * failure leaves the old value and state in place.
	 */
	public void setIsClustered(String inIsClustered, int state) throws RemoteException {
		if ((inIsClustered == null) || (inIsClustered.length() <= 0))
			IsClustered = 0;
		else
			IsClustered = Integer.parseInt(inIsClustered);
		setIsClusteredState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Only stores the number, with no change marking or change-list entry, so resetStates can move
	 * states to 2 through it without marking the object changed.
	 */
	public void setIsClusteredState(int state) throws RemoteException {
		IsClusteredState = state;
	}

	// IsUnique get/set methods
	public void setIsUnique(int inIsUnique) throws RemoteException {
		IsUnique = inIsUnique;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same state rule as setIsClustered(int, int): only bit 1 of the state marks the object
	 * changed.
	 */
	public void setIsUnique(int inIsUnique, int state) throws RemoteException {
		IsUnique = inIsUnique;
		setIsUniqueState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Parses like setIsClustered(String): null or empty gives 0, and non-numeric text throws
	 * before any state changes.
	 */
	public void setIsUnique(String inIsUnique) throws RemoteException {
		if ((inIsUnique == null) || (inIsUnique.length() <= 0))
			IsUnique = 0;
		else
			IsUnique = Integer.parseInt(inIsUnique);
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsUnique(String inIsUnique, int state) throws RemoteException {
		if ((inIsUnique == null) || (inIsUnique.length() <= 0))
			IsUnique = 0;
		else
			IsUnique = Integer.parseInt(inIsUnique);
		setIsUniqueState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsUniqueState(int state) throws RemoteException {
		IsUniqueState = state;
	}

	// IndexName get/set methods
	public void setIndexName(String inIndexName) throws RemoteException {
		// The string is stored with no null, empty or length checks, unlike the int attributes'
		// string setters, which turn null into 0.
		IndexName = inIndexName;
		setIndexNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * State handling matches the other two-argument setters, where bit 1 alone decides whether the
	 * object is marked changed.
	 */
	public void setIndexName(String inIndexName, int state) throws RemoteException {
		IndexName = inIndexName;
		setIndexNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIndexNameState(int state) throws RemoteException {
		IndexNameState = state;
	}

	// IsNoMiss get/set methods
	public void setIsNoMiss(int inIsNoMiss) throws RemoteException {
		IsNoMiss = inIsNoMiss;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsNoMiss(int inIsNoMiss, int state) throws RemoteException {
		IsNoMiss = inIsNoMiss;
		setIsNoMissState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Parses strings exactly like the IsClustered and IsUnique string setters.
	 */
	public void setIsNoMiss(String inIsNoMiss) throws RemoteException {
		if ((inIsNoMiss == null) || (inIsNoMiss.length() <= 0))
			IsNoMiss = 0;
		else
			IsNoMiss = Integer.parseInt(inIsNoMiss);
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsNoMiss(String inIsNoMiss, int state) throws RemoteException {
		if ((inIsNoMiss == null) || (inIsNoMiss.length() <= 0))
			IsNoMiss = 0;
		else
			IsNoMiss = Integer.parseInt(inIsNoMiss);
		setIsNoMissState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsNoMissState(int state) throws RemoteException {
		IsNoMissState = state;
	}

	// Class IndexImpl associations set/get methods
	// Columns association get/set methods
	public AssociationList getColumns() throws RemoteException, MdException {
		// On first access the list is fetched with type Columns-Indexes, pred flag true and
		// properties "0*0*00". The same four values are stamped below and in both setters, so all
		// these places must stay in step.
		if (Columns == null) {
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);
		} else if (Columns.isGoToServerForAssoc()) {
			// The existing list is kept because it may hold local additions and a record of
			// deleted items that the fresh fetch does not carry.
			AssociationList tempList = Columns;

			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);

			// Add the current element to the list on database (if it wasn't
			// deleted)
			for (int i = Columns.size() - 1; i >= 0; i--) {
				// Walking the server list from last to first and inserting each entry at index 0
				// leaves the server entries at the front in server order. Example: local [A, X]
				// and server [A, B]. B is new, giving [B, A, X], then A is moved to the front,
				// giving [A, B, X].
				CMetadata lObject = (CMetadata) Columns.get(i);
				// An element already held locally is moved, not added again, so it appears once. A
				// server element not held locally is added unless its FQID is in the list's
				// deleted items, so a local removal survives the refresh.
				if (tempList.contains(lObject)) {
					// Both the removal and the insertion pass false, as every call in this merge
					// does; the flag's effect lies in AssociationList.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}

			// Set the Columns to the newly created list
			Columns = tempList;

			// The merged local list replaces the freshly fetched one before resetState(32) is
			// applied to it.
			Columns.resetState(32);
		}
		// Any list that has no association type, whatever its source, gets the Columns-Indexes
		// metadata and this object as its parent.
		if ((Columns != null) && (Columns.getAssociationType() == null)) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}

		return Columns;
	}

	public AssociationList getOwningPhysicalTables() throws RemoteException, MdException {
		if (OwningPhysicalTables == null) {
			// Same fetch-and-merge flow as getColumns, using type Indexes-OwningPhysicalTable,
			// association name OwningPhysicalTable, pred flag false and properties "0*1101".
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
		} else if (OwningPhysicalTables.isGoToServerForAssoc()) {
			AssociationList tempList = OwningPhysicalTables;

			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);

			// Add the current element to the list on database (if it wasn't
			// deleted)
			for (int i = OwningPhysicalTables.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningPhysicalTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}

			// Set the OwningPhysicalTables to the newly created list
			OwningPhysicalTables = tempList;

			OwningPhysicalTables.resetState(32);
		}
		// Stamps the owning-table metadata on a list that lacks an association type, with the same
		// values used when fetching.
		if ((OwningPhysicalTables != null) && (OwningPhysicalTables.getAssociationType() == null)) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}

		return OwningPhysicalTables;
	}

	/**
	 * Repeats the loading and merge of getOwningPhysicalTables, then returns a single table
	 * instead of the list.
	 */
	public PhysicalTable getOwningPhysicalTable() throws RemoteException, MdException {
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
		} else if (OwningPhysicalTables.isGoToServerForAssoc()) {
			AssociationList tempList = OwningPhysicalTables;

			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);

			// Add the current element to the list on database (if it wasn't
			// deleted)
			for (int i = OwningPhysicalTables.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningPhysicalTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}

			// Set the OwningPhysicalTables to the newly created list
			OwningPhysicalTables = tempList;

			OwningPhysicalTables.resetState(32);
		}
		if ((OwningPhysicalTables != null) && (OwningPhysicalTables.getAssociationType() == null)) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}

		// An empty list yields null. Otherwise element 0 is cast to PhysicalTable, so any other
		// type at that position throws ClassCastException.
		if (OwningPhysicalTables.size() == 0)
			return null;
		else
			return (PhysicalTable) OwningPhysicalTables.get(0);
	}

	/**
	 * With fGoToServer true, the list is fetched again and replaces the field outright, without
	 * the merge done by getColumns(), so the field no longer holds local additions or deletions
	 * from the old list.
	 */
	public AssociationList getColumns(boolean fGoToServer) throws RemoteException, MdException {
		// If we are requested to go to the server, then
		// get the associated objects
		if (fGoToServer) {
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);
		} else
			if (Columns == null) {
				// With fGoToServer false no server call is made, and a missing list is created
				// empty, so this branch never leaves the field null.
				Columns = new AssociationList("Columns-Indexes", "Columns", true, "0*0*00", this);
			}
		if ((Columns != null) && (Columns.getAssociationType() == null)) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}
		return Columns;
	}

	public AssociationList getOwningPhysicalTables(boolean fGoToServer) throws RemoteException, MdException {
		// If we are requested to go to the server, then
		// get the associated objects
		if (fGoToServer) {
			// A true flag refetches and replaces the list without merging, as in
			// getColumns(boolean).
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
		} else
			if (OwningPhysicalTables == null) {
				// A false flag only creates an empty local list when none exists; an existing list
				// is returned untouched.
				OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
			}
		if ((OwningPhysicalTables != null) && (OwningPhysicalTables.getAssociationType() == null)) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		return OwningPhysicalTables;
	}

	/**
	 * The given list replaces the current one even when null, which clears the association.
	 */
	public void setColumns(AssociationList list) throws RemoteException {
		Columns = list;
		if (Columns != null) {
			// Metadata and the opposite-side update run only for a list without an association
			// type, so a list already stamped is taken as is.
			if (Columns.getAssociationType() == null) {
				Columns.setAssociationType("Columns-Indexes");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				// Make sure that the opposite side association (if it exists)
				// is correct.
				Columns.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and lacks bit 1.
			// So state 2 marks it, while states 0, 1 and 3 do not.
			if (((Columns.getState() & 1) <= 0) && (Columns.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setColumns(AssociationList list, int state) throws RemoteException {
		Columns = list;
		if (Columns != null) {
			if (Columns.getAssociationType() == null) {
				Columns.setAssociationType("Columns-Indexes");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				// Make sure that the opposite side association (if it exists)
				// is correct.
				Columns.updateOppositeSideAssn();
			}
		}
		// Here any state other than exactly 1, including 0, marks this object changed; the list's
		// own state is then overwritten with the given value.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// A null list is still stored, but no state is set on it.
		if (Columns != null)
			Columns.setState(state);
	}

	public void setOwningPhysicalTables(AssociationList list) throws RemoteException {
		OwningPhysicalTables = list;
		if (OwningPhysicalTables != null) {
			if (OwningPhysicalTables.getAssociationType() == null) {
				OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
				OwningPhysicalTables.setIsPredAssoc(false);
				OwningPhysicalTables.setParent(this);
				OwningPhysicalTables.setProperties("0*1101");
				// Make sure that the opposite side association (if it exists)
				// is correct.
				OwningPhysicalTables.updateOppositeSideAssn();
			}
			// Same rule as setColumns(list): a list in state 2 marks this index changed, and one
			// in state 1 does not.
			if (((OwningPhysicalTables.getState() & 1) <= 0)
					&& (OwningPhysicalTables.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningPhysicalTables(AssociationList list, int state) throws RemoteException {
		OwningPhysicalTables = list;
		if (OwningPhysicalTables != null) {
			if (OwningPhysicalTables.getAssociationType() == null) {
				OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
				OwningPhysicalTables.setIsPredAssoc(false);
				OwningPhysicalTables.setParent(this);
				OwningPhysicalTables.setProperties("0*1101");
				// Make sure that the opposite side association (if it exists)
				// is correct.
				OwningPhysicalTables.updateOppositeSideAssn();
			}
		}
		// Same as setColumns(list, state): only state 1 leaves the object unmarked.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningPhysicalTables != null)
			OwningPhysicalTables.setState(state);
	}

	/**
	 * Places one table at index 0 instead of replacing the whole list.
	 */
	public void setOwningPhysicalTable(PhysicalTable inObject) throws RemoteException {
		// A missing list is created locally without a server fetch, so an owner stored on the
		// server is not loaded first.
		if (OwningPhysicalTables == null)
			OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);

		// A list holding exactly one entry has it removed before the new table is written at index
		// 0; any other size skips the removal.
		if (OwningPhysicalTables.size() == 1)
			OwningPhysicalTables.removeElementAt(0);

		OwningPhysicalTables.set(0, inObject);
		// The opposite side is updated on every call here, whereas the list setters do so only for
		// lists without an association type.
		OwningPhysicalTables.updateOppositeSideAssn();

		// The object is always marked changed, with no state check, unlike the list setters.
		setState(1);
		addElementToChangeList(this);
	}

}
