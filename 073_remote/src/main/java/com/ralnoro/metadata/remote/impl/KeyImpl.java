/*
 * Implements a Key metadata object whose scalar attributes, per-attribute states and named
 * association lists are exposed as string-keyed maps built from MapPool.getMap(). Only
 * DisplayColumns and KeyedColumns are declared here; the other association lists are inherited and
 * are routed through the same name dispatch. Association getters fetch from the server through
 * getAssociatedObjects when a list is missing or flagged with isGoToServerForAssoc, merging the
 * fetched list into the local one. Setters stamp each list with its association type, parent and
 * properties string, and can mark this object with state 1 and add it to the change list.
 * resetStates clears those lists and this object's state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Key;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class KeyImpl extends SecondaryTypeImpl implements Key {

	public KeyImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers DisplayColumns as a predecessor association after the superclass entries, which
	 * matches setIsPredAssoc(true) being applied to that list while KeyedColumns gets false.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("DisplayColumns");
	}

	/**
	 * Superclass states are reset first, then both local lists (only if already loaded), and this
	 * object's own state is cleared to 0 last.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();

		if (DisplayColumns != null) {
			DisplayColumns.resetState(1, true);
		}

		if (KeyedColumns != null) {
			KeyedColumns.resetState(1, true);
		}

		setState(0x0);
	}

	/**
	 * Reports every scalar attribute as a string, regardless of state, including the identifier
	 * taken from m_strFQID and the creation and update stamps.
	 */
	public java.util.Map<String, String> getAttrs() throws RemoteException {
		java.util.Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);

		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is rendered with Double.toString, so a UsageVersion of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		return attribute_map;
	}

	/**
	 * Applies only the attributes present in attrMap, passing each value along with its own state
	 * to the matching setter, so a partial map leaves the other attributes untouched.
	 */
	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) throws RemoteException {/* Set Attributes */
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
	}

	/**
	 * Returns only attributes whose state is 1, and only Name, Desc, LockedBy, ChangeState and
	 * UsageVersion are checked; Id and the created and updated stamps are never included here even
	 * when getAttrs reports them.
	 */
	public java.util.Map<String, String> getUpdatedAttrs() throws RemoteException {
		java.util.Map<String, String> attribute_map = MapPool.getMap();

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
		return attribute_map;
	}

	/**
	 * Builds a name-to-state map with the same keys as getAttrs, each state converted by
	 * Converter.toInteger.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		java.util.Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));

		// Id has no state field of its own; its state is always reported as the constant 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return attribute_map;
	}

	/**
	 * Lists every association by its external name, null lists included, so callers must handle
	 * null values; note the singular keys "TSObjectNamespace", "UsingPrototype" and
	 * "PrimaryPropertyGroup", which differ from the plural keys used by getAssocsWA.
	 */
	public java.util.Map<String, AssociationList> getAssocs() throws RemoteException {

		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DisplayColumns", DisplayColumns);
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
		association_map.put("KeyedColumns", KeyedColumns);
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
	 * Same keys as getAssocs, but a key is present only when its list is already loaded
	 * (non-null), so nothing here triggers a server fetch.
	 */
	public java.util.Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (DisplayColumns != null)
			association_map.put("DisplayColumns", DisplayColumns);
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
		if (KeyedColumns != null)
			association_map.put("KeyedColumns", KeyedColumns);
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
	 * Routes an incoming list to its setter by its association name; names must match the keys
	 * used by getAssocs, so for example "TSObjectNamespace" works but "TSObjectNamespaces" does
	 * not.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("DisplayColumns")) {
			setDisplayColumns(inList);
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
		if (associationName.equals("KeyedColumns")) {
			setKeyedColumns(inList);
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
		// An unrecognised name is only printed as an error; no field changes and no exception is
		// thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Returns the list for the named association using the no-server form of each getter, so for
	 * DisplayColumns and KeyedColumns a missing list yields a new empty local list rather than a
	 * fetch.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (associationName.equals("DisplayColumns")) {
			return getDisplayColumns(false);
		}
		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return getNotes(false);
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
		if (associationName.equals("KeyedColumns")) {
			return getKeyedColumns(false);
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
		// Unknown names print an error and return null, so callers must check for null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed with the plural names TSObjectNamespaces, UsingPrototypes
	 * and PrimaryPropertyGroups; those three keys are not accepted by setMdObjectAssociation or
	 * getMdObjectAssociation.
	 */
	public java.util.Map<String, AssociationList> getAssocsWA() throws RemoteException {

		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DisplayColumns", DisplayColumns);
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
		association_map.put("KeyedColumns", KeyedColumns);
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

	// -------------------protected Association Lists-----------------------------------

	protected AssociationList DisplayColumns;
	/**
	 * Both lists stay null until a getter or setter assigns them; resetStates and
	 * getPopulatedAssocs skip them while null.
	 */
	protected AssociationList KeyedColumns;

	// ------------- DisplayColumns -------------
	public AssociationList getDisplayColumns() throws RemoteException, MdException {
		// First access loads the list from the server with the DisplayColumns-DisplayForKeys type
		// and the predecessor flag set.
		if (DisplayColumns == null) {
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		} else if (DisplayColumns.isGoToServerForAssoc()) {
			AssociationList tempList = DisplayColumns;
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
			// Walking the server list backwards and inserting each item at index 0 leaves server
			// items at the head in server order, with local-only items after them; for local [A,
			// X] and server [A, B], B is inserted giving [B, A, X], then A is moved giving [A, B,
			// X].
			for (int i = DisplayColumns.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DisplayColumns.get(i);
				// An item already held locally is moved to the front rather than added, so it is
				// not duplicated.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null) {
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server item whose FQID is in the local deleted items is skipped, so a
					// pending local deletion is not undone by the refresh; with deleted items
					// holding B, the example above ends as [A, X].
					if (!tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list becomes the field again; the freshly fetched list is used only
			// as a source and is dropped.
			DisplayColumns = tempList;
			DisplayColumns.resetState(32);
		}
		// Ensures the returned list carries the association type, predecessor flag, parent and
		// properties string even if the list came back without a type.
		if (DisplayColumns != null && DisplayColumns.getAssociationType() == null) {
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
		}
		return DisplayColumns;
	}

	// ------------- KeyedColumns -------------
	public AssociationList getKeyedColumns() throws RemoteException, MdException {

		// Same load-and-merge scheme as getDisplayColumns, but for Keys-KeyedColumns, with the
		// predecessor flag false.
		if (KeyedColumns == null) {
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
		} else if (KeyedColumns.isGoToServerForAssoc()) {
			AssociationList tempList = KeyedColumns;
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
			// Backward walk with front insertion keeps server order at the head and keeps
			// local-only items after them, skipping FQIDs listed in the deleted items.
			for (int i = KeyedColumns.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) KeyedColumns.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null) {
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (!tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			KeyedColumns = tempList;
			KeyedColumns.resetState(32);
		}
		if (KeyedColumns != null && KeyedColumns.getAssociationType() == null) {
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
		}
		return KeyedColumns;
	}

	/**
	 * With fGoToServer true the field is replaced outright by a fresh server fetch, with no merge,
	 * so unsaved local list contents are not carried over; with false, a missing list becomes a
	 * new empty list and an existing list is returned as is.
	 */
	public AssociationList getDisplayColumns(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		} else if (DisplayColumns == null) {
			DisplayColumns = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		}
		if (DisplayColumns != null && DisplayColumns.getAssociationType() == null) {
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
		}
		return DisplayColumns;
	}

	/**
	 * Same fetch-or-create rule as getDisplayColumns(boolean), for the Keys-KeyedColumns
	 * association with the predecessor flag false.
	 */
	public AssociationList getKeyedColumns(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
		} else if (KeyedColumns == null) {
			KeyedColumns = new AssociationList("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
		}
		if (KeyedColumns != null && KeyedColumns.getAssociationType() == null) {
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
		}
		return KeyedColumns;
	}

	/**
	 * Assigns the list and, only for a list that has no association type yet, stamps it and calls
	 * updateOppositeSideAssn; a null list is stored without marking anything.
	 */
	public void setDisplayColumns(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
		this.DisplayColumns = list;
		if (DisplayColumns != null) {
			if (DisplayColumns.getAssociationType() == null) {
				DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
				DisplayColumns.setIsPredAssoc(true);
				DisplayColumns.setParent(this);
				DisplayColumns.setProperties("0*0*00");
				DisplayColumns.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list state is nonzero with bit 1 clear: a
			// state of 2 marks it, while 3 or 0 do not.
			if (((DisplayColumns.getState() & 1) <= 0) && (DisplayColumns.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the change decision depends on the passed state, not on the
	 * list's current state.
	 */
	public void setDisplayColumns(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException {
		this.DisplayColumns = list;
		if (DisplayColumns != null && DisplayColumns.getAssociationType() == null) {
			DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayColumns.setIsPredAssoc(true);
			DisplayColumns.setParent(this);
			DisplayColumns.setProperties("0*0*00");
			DisplayColumns.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as changed and queues it, even when the list is
		// null; a state of 1 leaves this object as it was.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// The given state is copied onto the list last, after any stamping above.
		if (DisplayColumns != null)
			DisplayColumns.setState(state);
	}

	/**
	 * Same stamping and change rule as setDisplayColumns, for Keys-KeyedColumns with the
	 * predecessor flag false.
	 */
	public void setKeyedColumns(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
		this.KeyedColumns = list;
		if (KeyedColumns != null) {
			if (KeyedColumns.getAssociationType() == null) {
				KeyedColumns.setAssociationType("Keys-KeyedColumns");
				KeyedColumns.setIsPredAssoc(false);
				KeyedColumns.setParent(this);
				KeyedColumns.setProperties("0*0*00");
				KeyedColumns.updateOppositeSideAssn();
			}
			// state & 1 is either 0 or 1, so this condition holds only for nonzero states with bit
			// 1 clear, such as 2 or 4.
			if (((KeyedColumns.getState() & 1) <= 0) && (KeyedColumns.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Stamps an untyped list, marks this object changed for any state other than 1, then writes
	 * that state onto the list if it is not null.
	 */
	public void setKeyedColumns(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException {
		this.KeyedColumns = list;
		if (KeyedColumns != null && KeyedColumns.getAssociationType() == null) {
			KeyedColumns.setAssociationType("Keys-KeyedColumns");
			KeyedColumns.setIsPredAssoc(false);
			KeyedColumns.setParent(this);
			KeyedColumns.setProperties("0*0*00");
			KeyedColumns.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (KeyedColumns != null)
			KeyedColumns.setState(state);
	}

}
