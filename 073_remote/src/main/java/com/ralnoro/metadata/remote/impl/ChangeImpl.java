/*
 * Models one metadata object on top of SecondaryTypeImpl, adding two association lists of its own,
 * the identity link and the Objects list, to the many it inherits. Scalar attributes travel as
 * string maps: getAttrs and getAttrsStates report values and per-attribute states, setAttrs
 * applies incoming values together with their states, and getUpdatedAttrs returns only those in
 * state 1. Associations are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation, which accept the same 29 names, while the lazy getters fetch lists
 * through getAssociatedObjects and merge a refetch into the cached list. The list setters store a
 * list, stamp missing association metadata onto it, and may set this object's state to 1 and add
 * it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Change;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The two fields below are the only association lists declared here; every other list named in the
 * association maps is a field inherited through SecondaryTypeImpl.
 */
public class ChangeImpl extends SecondaryTypeImpl implements Change {
	/**
	 * Cached list for the association named ChangeIdentity, null until a getter or setter fills
	 * it; getChangeIdentity reads only its element 0.
	 */
	protected AssociationList ChangeIdentitys;
	/**
	 * Cached list for the Changes-Objects association, null until a getter or setter fills it;
	 * initializeRequiredObjects lists it as required.
	 */
	protected AssociationList Objects;

	public ChangeImpl() throws RemoteException {
		super();
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// Adds Objects after the parent's entries, so the required set is the inherited one plus
		// this association.
		super.initializeRequiredObjects();
		this.requiredObjects.add("Objects");

	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Registers this association under the field-style name ChangeIdentitys, the same form
		// getAssocsWA uses as a key, not the name ChangeIdentity used by getAssocs.
		this.predObjects.add("ChangeIdentitys");

	}

	@Override
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Lists never loaded stay null and are skipped; each loaded list is reset with
		// resetState(1, true) before this object's own state is set to 0 at the end.
		if (ChangeIdentitys != null) {
			ChangeIdentitys.resetState(1, true);
		}
		if (Objects != null) {
			Objects.resetState(1, true);
		}

		this.setState(0);
	}

	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// Returns every attribute whether changed or not; UsageVersion is a double and goes in
		// through Double.toString, so a value of 2 is reported as "2.0", while the string fields
		// are put as held.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		return attribute_map;
	}

	/**
	 * @param attrMap
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Each of the eight keys is optional: a missing key leaves that attribute untouched, and a
		// present one passes both its value and its state to the matching setter.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		// UsageVersion arrives as a string like the others; turning it into the double field is
		// left to setUsageVersion.
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

	}

	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// At most five attributes can appear here; Id, MetadataCreated and MetadataUpdated are
		// never included, whatever their states.
		Map<String, String> attribute_map = MapPool.getMap();

		// state 1 marks a changed attribute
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

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();

		// Seven entries report their stored state fields, but Id is always reported with the
		// constant state 2.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		return attribute_map;
	}

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Keys are the association names accepted by setMdObjectAssociation and
		// getMdObjectAssociation; all 29 are present, with a null value for any list not yet
		// loaded or set.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("ChangeIdentity", this.ChangeIdentitys); // ChangeIdentity
		association_map.put("Changes", this.Changes); // Changes
		association_map.put("CustomAssociations", this.CustomAssociations); // CustomAssociations
		association_map.put("Keywords", this.Keywords); // Keywords
		association_map.put("Notes", this.Notes); // Notes
		association_map.put("Prompts", this.Prompts); // Prompts
		association_map.put("ReferencedObjects", this.ReferencedObjects); // ReferencedObjects
		association_map.put("TargetTransformations", this.TargetTransformations); // TargetTransformations
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces); // TSObjectNamespaces
		association_map.put("UsingPrototype", this.UsingPrototypes); // UsingPrototype
		association_map.put("AccessControls", this.AccessControls); // AccessControls
		association_map.put("Documents", this.Documents); // Documents
		association_map.put("Extensions", this.Extensions); // Extensions
		association_map.put("ExternalIdentities", this.ExternalIdentities); // ExternalIdentities
		association_map.put("Groups", this.Groups); // Groups
		association_map.put("Implementors", this.Implementors); // Implementors
		association_map.put("LocalizedAttributes", this.LocalizedAttributes); // LocalizedAttributes
		association_map.put("Objects", this.Objects); // Objects
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); // PrimaryPropertyGroups
		association_map.put("Properties", this.Properties); // Properties
		association_map.put("PropertySets", this.PropertySets); // PropertySets
		association_map.put("ResponsibleParties", this.ResponsibleParties); // ResponsibleParties
		association_map.put("SourceTransformations", this.SourceTransformations); // SourceTransformations
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); // SpecSourceTransformations
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); // SpecTargetTransformations
		association_map.put("Timestamps", this.Timestamps); // Timestamps
		association_map.put("Trees", this.Trees); // Trees
		association_map.put("UsedByPrototypes", this.UsedByPrototypes); // UsedByPrototypes
		association_map.put("Variables", this.Variables); // Variables

		return association_map;
	}

	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but a list that is still null is left out, so an object with
		// nothing loaded yields an empty map.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (this.ChangeIdentitys != null) {
			association_map.put("ChangeIdentity", this.ChangeIdentitys); // ChangeIdentity
		}
		if (this.Changes != null) {
			association_map.put("Changes", this.Changes); // Changes
		}
		if (this.CustomAssociations != null) {
			association_map.put("CustomAssociations", this.CustomAssociations); // CustomAssociations
		}
		if (this.Keywords != null) {
			association_map.put("Keywords", this.Keywords); // Keywords
		}
		if (this.Notes != null) {
			association_map.put("Notes", this.Notes); // Notes
		}
		if (this.Prompts != null) {
			association_map.put("Prompts", this.Prompts); // Prompts
		}
		if (this.ReferencedObjects != null) {
			association_map.put("ReferencedObjects", this.ReferencedObjects); // ReferencedObjects
		}
		if (this.TargetTransformations != null) {
			association_map.put("TargetTransformations", this.TargetTransformations); // TargetTransformations
		}
		if (this.TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces); // TSObjectNamespace
		}
		if (this.UsingPrototypes != null) {
			association_map.put("UsingPrototype", this.UsingPrototypes); // UsingPrototype
		}
		if (this.AccessControls != null) {
			association_map.put("AccessControls", this.AccessControls); // AccessControls
		}
		if (this.Documents != null) {
			association_map.put("Documents", this.Documents); // Documents
		}
		if (this.Extensions != null) {
			association_map.put("Extensions", this.Extensions); // Extensions
		}
		if (this.ExternalIdentities != null) {
			association_map.put("ExternalIdentities", this.ExternalIdentities); // ExternalIdentities
		}
		if (this.Groups != null) {
			association_map.put("Groups", this.Groups); // Groups
		}
		if (this.Implementors != null) {
			association_map.put("Implementors", this.Implementors); // Implementors
		}
		if (this.LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", this.LocalizedAttributes); // LocalizedAttributes
		}
		if (this.Objects != null) {
			association_map.put("Objects", this.Objects); // Objects
		}
		if (this.PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); // PrimaryPropertyGroup
		}
		if (this.Properties != null) {
			association_map.put("Properties", this.Properties); // Properties
		}
		if (this.PropertySets != null) {
			association_map.put("PropertySets", this.PropertySets); // PropertySets
		}
		if (this.ResponsibleParties != null) {
			association_map.put("ResponsibleParties", this.ResponsibleParties); // ResponsibleParties
		}
		if (this.SourceTransformations != null) {
			association_map.put("SourceTransformations", this.SourceTransformations); // SourceTransformations
		}
		if (this.SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); // SpecSourceTransformations
		}
		if (this.SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); // SpecTargetTransformations
		}
		if (this.Timestamps != null) {
			association_map.put("Timestamps", this.Timestamps); // Timestamps
		}
		if (this.Trees != null) {
			association_map.put("Trees", this.Trees); // Trees
		}
		if (this.UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", this.UsedByPrototypes); // UsedByPrototypes
		}
		if (this.Variables != null) {
			association_map.put("Variables", this.Variables); // Variables
		}
		return association_map;
	}

	/**
	 * @param inList
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		// Dispatch uses the name stored on the list itself, so inList must be non-null and carry a
		// name, or a NullPointerException is thrown; the first matching name wins and returns at
		// once.
		String associationName = inList.getAssociationName();
		// Names compared are the forms such as ChangeIdentity and TSObjectNamespace, not the
		// field-style keys of getAssocsWA, so a list named ChangeIdentitys falls through to the
		// error message.
		if (associationName.equals("ChangeIdentity")) {
			setChangeIdentitys(inList);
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
		if (associationName.equals("Objects")) {
			setObjects(inList);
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
		// An unrecognised name only prints an error; no field changes and no exception is raised.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * @param associationName
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		/*
		 * ChangeIdentity, Changes, CustomAssociations, Keywords, Notes, Prompts,
		 * ReferencedObjects, TargetTransformations, TSObjectNamespace,
		 * UsingPrototype, AccessControls, Documents, Extensions, ExternalIdentities,
		 * Groups, Implementors, LocalizedAttributes, Objects, PrimaryPropertyGroup,
		 * Properties, PropertySets, ResponsibleParties, SourceTransformations,
		 * SpecSourceTransformations, SpecTargetTransformations, Timestamps, Trees,
		 * UsedByPrototypes, Variables
		 */
		if (associationName.equals("ChangeIdentity")) {
			// Every branch passes false, so this lookup never goes to the server; for
			// ChangeIdentity and Objects it returns the cached list or creates an empty local one
			// when none is cached.
			return getChangeIdentitys(false);
		}
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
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
		if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("Objects")) {
			return getObjects(false);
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
		// Unknown names print an error and yield null, so callers must check the result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, but four keys take the field-style plural form:
		// ChangeIdentitys, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups; the
		// other 25 keys match getAssocs.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("ChangeIdentitys", this.ChangeIdentitys); // ChangeIdentitys
		association_map.put("Changes", this.Changes); // Changes
		association_map.put("CustomAssociations", this.CustomAssociations); // CustomAssociations
		association_map.put("Keywords", this.Keywords); // Keywords
		association_map.put("Notes", this.Notes); // Notes
		association_map.put("Prompts", this.Prompts); // Prompts
		association_map.put("ReferencedObjects", this.ReferencedObjects); // ReferencedObjects
		association_map.put("TargetTransformations", this.TargetTransformations); // TargetTransformations
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces); // TSObjectNamespaces
		association_map.put("UsingPrototypes", this.UsingPrototypes); // UsingPrototypes
		association_map.put("AccessControls", this.AccessControls); // AccessControls
		association_map.put("Documents", this.Documents); // Documents
		association_map.put("Extensions", this.Extensions); // Extensions
		association_map.put("ExternalIdentities", this.ExternalIdentities); // ExternalIdentities
		association_map.put("Groups", this.Groups); // Groups
		association_map.put("Implementors", this.Implementors); // Implementors
		association_map.put("LocalizedAttributes", this.LocalizedAttributes); // LocalizedAttributes
		association_map.put("Objects", this.Objects); // Objects
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups); // PrimaryPropertyGroups
		association_map.put("Properties", this.Properties); // Properties
		association_map.put("PropertySets", this.PropertySets); // PropertySets
		association_map.put("ResponsibleParties", this.ResponsibleParties); // ResponsibleParties
		association_map.put("SourceTransformations", this.SourceTransformations); // SourceTransformations
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); // SpecSourceTransformations
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); // SpecTargetTransformations
		association_map.put("Timestamps", this.Timestamps); // Timestamps
		association_map.put("Trees", this.Trees); // Trees
		association_map.put("UsedByPrototypes", this.UsedByPrototypes); // UsedByPrototypes
		association_map.put("Variables", this.Variables); // Variables

		return association_map;
	}

	/**
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getChangeIdentitys() throws RemoteException, MdException {
		if (this.ChangeIdentitys == null) {
			// First access with nothing cached fetches the list through getAssociatedObjects with
			// the pred flag true; no merge is needed because there are no local edits yet.
			ChangeIdentitys = (AssociationList) getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity",
					true, "010*00", this);
		} else if (this.ChangeIdentitys.isGoToServerForAssoc()) {
			// merge the server's list into the local one, keeping local deletions
			AssociationList tempList = this.ChangeIdentitys;
			// The old list is kept in tempList because it holds the local state; the refetched
			// list is only read in the loop and then dropped when tempList is put back.
			this.ChangeIdentitys = (AssociationList) getAssociatedObjects("ChangeIdentity-IdentityChanges",
					"ChangeIdentity", true, "010*00", this);
			CMetadata lObject = null;
			// Walking the server list backwards and inserting each item at index 0 puts server
			// items first in server order, followed by local-only items. Example: local [A, X],
			// server [A, B]: i=1 adds B giving [B, A, X]; i=0 moves A to the front giving [A, B,
			// X]. Had B's FQID been among the local deleted items, it would be skipped, leaving
			// [A, X].
			for (int i = this.ChangeIdentitys.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) this.ChangeIdentitys.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {

					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}

			}
			this.ChangeIdentitys = tempList;
			// resetState(32) runs only on this merge path; a list from a first fetch is not reset
			// here.
			this.ChangeIdentitys.resetState(32);
		}

		// A list that arrives without an association type gets the type, pred flag, parent and
		// properties filled in, so a list from either path is tied to this object.
		if (this.ChangeIdentitys.getAssociationType() == null) {
			this.ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			this.ChangeIdentitys.setIsPredAssoc(true);
			this.ChangeIdentitys.setParent(this);
			this.ChangeIdentitys.setProperties("010*00");
		}
		return this.ChangeIdentitys;

	}

	/**
	 * @return com.ralnoro.metadata.remote.Identity
	 */
	public Identity getChangeIdentity() throws RemoteException, MdException {
		// Loads the list exactly as getChangeIdentitys() does, then exposes the association as a
		// single Identity.
		if (this.ChangeIdentitys == null) {
			ChangeIdentitys = (AssociationList) getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity",
					true, "010*00", this);
		} else if (this.ChangeIdentitys.isGoToServerForAssoc()) {
			// The merge here repeats the one in getChangeIdentitys(), so both keep the same
			// ordering and deletion rules.
			AssociationList tempList = this.ChangeIdentitys;
			this.ChangeIdentitys = (AssociationList) getAssociatedObjects("ChangeIdentity-IdentityChanges",
					"ChangeIdentity", true, "010*00", this);
			CMetadata lObject = null;
			for (int i = this.ChangeIdentitys.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) this.ChangeIdentitys.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {

					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			}
			this.ChangeIdentitys = tempList;
			this.ChangeIdentitys.resetState(32);
		}
		
		if (this.ChangeIdentitys != null && this.ChangeIdentitys.getAssociationType() == null) {
			this.ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			this.ChangeIdentitys.setIsPredAssoc(true);
			this.ChangeIdentitys.setParent(this);
			this.ChangeIdentitys.setProperties("010*00");
		}
		
		// Returns the first element only; an empty list yields null, and any further elements are
		// ignored.
		if (ChangeIdentitys.size() == 0) {
			return null;
		} else {
			return (Identity) this.ChangeIdentitys.get(0);
		}

	}

	/**
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getObjects() throws RemoteException, MdException {
		// Same load-and-merge flow as getChangeIdentitys(), for the Changes-Objects association
		// with the pred flag false.
		if (this.Objects == null) {
			Objects = (AssociationList) getAssociatedObjects("Changes-Objects", "Objects", false,
					"0*1*01", this);
		} else if (this.Objects.isGoToServerForAssoc()) {
			AssociationList tempList = this.Objects;
			this.Objects = (AssociationList) getAssociatedObjects("Changes-Objects", "Objects", false,
					"0*1*01", this);
			CMetadata lObject = null;
			for (int i = this.Objects.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) this.Objects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {

					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			}
			this.Objects = tempList;
			this.Objects.resetState(32);
		}
		
		if (this.Objects != null && this.Objects.getAssociationType() == null) {
			this.Objects.setAssociationType("Changes-Objects");
			this.Objects.setIsPredAssoc(false);
			this.Objects.setParent(this);
			this.Objects.setProperties("0*1*01");
		}
		
		return this.Objects;
	}

	/**
	 * @param fGoToServer
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getChangeIdentitys(boolean fGoToServer) throws RemoteException, MdException {
		// With fGoToServer true the cached list, including any local edits in it, is replaced by a
		// fresh fetch with no merge; with false nothing is fetched and an empty list is created
		// only if none is cached.
		if (fGoToServer) {
			ChangeIdentitys = (AssociationList) getAssociatedObjects("ChangeIdentity-IdentityChanges", "ChangeIdentity",
					true, "010*00", this);
		} else {
			if (this.ChangeIdentitys == null) {
				this.ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity", true,
						"010*00", this);
			}
		}
		if (this.ChangeIdentitys != null && this.ChangeIdentitys.getAssociationType() == null) {
			this.ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			this.ChangeIdentitys.setIsPredAssoc(true);
			this.ChangeIdentitys.setParent(this);
			this.ChangeIdentitys.setProperties("010*00");
		}
		return this.ChangeIdentitys;
	}

	/**
	 * @param fGoToServer
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getObjects(boolean fGoToServer) throws RemoteException, MdException {
		// Mirrors getChangeIdentitys(boolean) for Objects: true refetches and replaces the cached
		// list without merging, false reuses it or creates an empty one.
		if (fGoToServer) {
			Objects = (AssociationList) getAssociatedObjects("Changes-Objects", "Objects", false,
					"0*1*01", this);
		} else {
			if (this.Objects == null) {
				this.Objects = new AssociationList("Changes-Objects", "Objects", false, "0*1*01",
						this);
			}
		}
		if (this.Objects != null && this.Objects.getAssociationType() == null) {
			this.Objects.setAssociationType("Changes-Objects");
			this.Objects.setIsPredAssoc(false);
			this.Objects.setParent(this);
			this.Objects.setProperties("0*1*01");
		}
		return this.Objects;
	}

	/**
	 * @param list
	 */
	public void setChangeIdentitys(AssociationList list) throws RemoteException {
		// The list is stored even when null, which clears the association; metadata is stamped and
		// updateOppositeSideAssn runs only for a list that had no association type yet.
		this.ChangeIdentitys = list;
		if (this.ChangeIdentitys != null) {
			if (this.ChangeIdentitys.getAssociationType() == null) {
				this.ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
				this.ChangeIdentitys.setIsPredAssoc(true);
				this.ChangeIdentitys.setParent(this);
				this.ChangeIdentitys.setProperties("010*00");
				this.ChangeIdentitys.updateOppositeSideAssn();
			}
			// This object is marked changed only when the list state is nonzero with bit 1 clear.
			// Example: states 0, 1 and 33 leave it alone, while 2 or 32 set state 1 and add this
			// object to the change list.
			if ((this.ChangeIdentitys.getState() & 1) > 0
					|| this.ChangeIdentitys.getState() == 0) {

			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * @param list
	 * @param state
	 */
	public void setChangeIdentitys(AssociationList list, int state) throws RemoteException {
		// Unlike the one-argument form, whether this object is marked changed depends on the state
		// argument, not on the list's own state.
		this.ChangeIdentitys = list;
		if (this.ChangeIdentitys != null && this.ChangeIdentitys.getAssociationType() == null) {
			this.ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			this.ChangeIdentitys.setIsPredAssoc(true);
			this.ChangeIdentitys.setParent(this);
			this.ChangeIdentitys.setProperties("010*00");
			this.ChangeIdentitys.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks this object changed, including 0 and 3, which the
		// one-argument setter would leave alone; the argument is then copied onto the list, so a
		// null list still marks the object but stores no state.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (this.ChangeIdentitys != null) {
			this.ChangeIdentitys.setState(state);
		}

	}

	/**
	 * @param inObject
	 */
	public void setChangeIdentity(Identity inObject) throws RemoteException {
		// Creates an empty local list without a fetch when none is cached, so server contents are
		// never loaded or merged here.
		if (this.ChangeIdentitys == null) {
			this.ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity", true,
					"010*00", this);
		}
		// Only a list of exactly one element is emptied first; slot 0 is then written with
		// inObject.
		if (this.ChangeIdentitys.size() == 1) {
			this.ChangeIdentitys.removeElementAt(0);
		}
		this.ChangeIdentitys.set(0, inObject);
		// The opposite side is updated and this object marked changed on every call, with no
		// comparison to the previous identity.
		this.ChangeIdentitys.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * @param list
	 */
	public void setObjects(AssociationList list) throws RemoteException {
		// Same rules as setChangeIdentitys(AssociationList): a null list clears the association,
		// metadata is stamped only when the type is missing, and this object is marked changed
		// only for a nonzero list state with bit 1 clear.
		this.Objects = list;
		if (this.Objects != null) {
			if (this.Objects.getAssociationType() == null) {
				this.Objects.setAssociationType("Changes-Objects");
				this.Objects.setIsPredAssoc(false);
				this.Objects.setParent(this);
				this.Objects.setProperties("0*1*01");
				this.Objects.updateOppositeSideAssn();
			}
			if ((this.Objects.getState() & 1) > 0 || this.Objects.getState() == 0) {

			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * @param list
	 * @param state
	 */
	public void setObjects(AssociationList list, int state) throws RemoteException {
		// Marks this object changed for any state other than 1, then copies the state onto the
		// list when one is given.
		this.Objects = list;
		if (this.Objects != null && this.Objects.getAssociationType() == null) {
			this.Objects.setAssociationType("Changes-Objects");
			this.Objects.setIsPredAssoc(false);
			this.Objects.setParent(this);
			this.Objects.setProperties("0*1*01");
			this.Objects.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (this.Objects != null) {
			this.Objects.setState(state);
		}
	}

}
