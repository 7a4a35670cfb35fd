/*
 * Represents a foreign key in a remote metadata model, holding its own attributes and three extra
 * association lists (key associations, partner unique key, owning table) on top of those inherited
 * from KeyImpl. Each list is loaded lazily from the server through getAssociatedObjects, or
 * created empty locally, and is stamped with a fixed association type, predecessor flag, parent
 * and property string on first use. Generic callers reach attributes and associations through
 * name-keyed maps and the string dispatchers setMdObjectAssociation and getMdObjectAssociation.
 * Setters record changes by calling setState(1) and addElementToChangeList(this), and resetStates
 * clears those marks again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the KeyAssociations, PartnerUniqueKeys and Tables lists to KeyImpl; every other association
 * field used below is inherited.
 */
public class ForeignKeyImpl extends KeyImpl implements com.ralnoro.metadata.remote.ForeignKey {
	/**
	 * Null until first read or set; typed "KeyAssociations-OwningForeignKey", flagged as a
	 * predecessor association, with properties "0*1101".
	 */
	protected AssociationList KeyAssociations;

	/**
	 * Null until first read or set; typed "PartnerUniqueKey-ForeignKeys", flagged as a predecessor
	 * association, with properties "010*00"; callers that want one key read element 0.
	 */
	protected AssociationList PartnerUniqueKeys;

	/**
	 * Null until first read or set; typed "ForeignKeys-Table", not a predecessor association, with
	 * properties "0*1101"; getTable and setTable treat element 0 as the owning table.
	 */
	protected AssociationList Tables;

	public ForeignKeyImpl() throws RemoteException {
	}

	/**
	 * Appends "Tables" to the inherited requiredObjects after the superclass entries; it is the
	 * one association here whose predecessor flag is false.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		super.initializeRequiredObjects();
		requiredObjects.add("Tables");
	}

	/**
	 * Registers the two associations that getters and setters flag with setIsPredAssoc(true),
	 * after the superclass entries.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
		predObjects.add("KeyAssociations");
		predObjects.add("PartnerUniqueKeys");
	}

	/**
	 * Lists still null were never loaded or set and have nothing to reset, so they are skipped;
	 * loaded lists get resetState(1, true) before this object's own state is set to 0.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (KeyAssociations != null) {
			KeyAssociations.resetState(1, true);
		}
		if (PartnerUniqueKeys != null) {
			PartnerUniqueKeys.resetState(1, true);
		}
		if (Tables != null) {
			Tables.resetState(1, true);
		}
		setState(0);
	}

	/**
	 * Returns every scalar attribute, including Id, which comes from m_strFQID, and the two
	 * metadata timestamps; the map itself comes from MapPool.getMap().
	 */
	public Map<String, String> getAttrs() throws java.rmi.RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double held as a number and sent as text, so 1.0 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		return attribute_map;
	}

	/**
	 * Applies only the attributes present in attrMap, passing each value together with its state
	 * to the matching setter; a missing key leaves that field and its state unchanged, and an
	 * empty map changes nothing.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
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
	 * Includes an attribute only when its state field is exactly 1; Id, MetadataCreated and
	 * MetadataUpdated are never included, whatever their state.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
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
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		return attribute_map;
	}

	/**
	 * Boxes each attribute's state through Converter.toInteger so callers can read states by the
	 * same names getAttrs uses.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field of its own, so it is always reported with the fixed value 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return attribute_map;
	}

	/**
	 * Includes every association field, null ones too, keyed by association role name; several
	 * keys are singular although the fields are plural, for example "PartnerUniqueKey", "Table"
	 * and "TSObjectNamespace".
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DisplayColumns", DisplayColumns);
		association_map.put("KeyAssociations", KeyAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PartnerUniqueKey", PartnerUniqueKeys);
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
		association_map.put("Table", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Same keys as getAssocs but skips null fields, so only lists that were loaded or set appear;
	 * a list that exists but is empty is still included.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DisplayColumns != null) {
			association_map.put("DisplayColumns", DisplayColumns);
		}
		if (KeyAssociations != null) {
			association_map.put("KeyAssociations", KeyAssociations);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (PartnerUniqueKeys != null) {
			association_map.put("PartnerUniqueKey", PartnerUniqueKeys);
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
		if (KeyedColumns != null) {
			association_map.put("KeyedColumns", KeyedColumns);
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
		if (Tables != null) {
			association_map.put("Table", Tables);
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
	 * Routes the list to the setter chosen by its own association name, using the same keys as
	 * getAssocs; the one-argument setters run, so the list's existing state decides whether this
	 * object is marked changed. A null name throws NullPointerException from equals.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("DisplayColumns")) {
			setDisplayColumns(inList);
		} else if (associationName.equals("KeyAssociations")) {
			setKeyAssociations(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("PartnerUniqueKey")) {
			setPartnerUniqueKeys(inList);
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
		} else if (associationName.equals("KeyedColumns")) {
			setKeyedColumns(inList);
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
		} else if (associationName.equals("Table")) {
			setTables(inList);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// An unknown name prints an error through the factory utility and returns without
			// throwing, leaving every association unchanged.
			getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Calls each getter with false, so no lookup here reaches the server; a list that is still
	 * null is created empty locally. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("DisplayColumns")) {
			return getDisplayColumns(false);
		} else if (associationName.equals("KeyAssociations")) {
			return getKeyAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("PartnerUniqueKey")) {
			return getPartnerUniqueKeys(false);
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
		} else if (associationName.equals("KeyedColumns")) {
			return getKeyedColumns(false);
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
		} else if (associationName.equals("Table")) {
			return getTables(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Same contents as getAssocs, but keyed by the field names instead of role names, so
	 * "PartnerUniqueKeys", "Tables", "TSObjectNamespaces", "UsingPrototypes" and
	 * "PrimaryPropertyGroups" differ from the keys in getAssocs.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DisplayColumns", DisplayColumns);
		association_map.put("KeyAssociations", KeyAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PartnerUniqueKeys", PartnerUniqueKeys);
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
		association_map.put("Tables", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Loads the list from the server on first use; once loaded, it contacts the server again only
	 * while the list reports isGoToServerForAssoc, then merges the fresh items into the local list
	 * rather than replacing it.
	 */
	public AssociationList getKeyAssociations() throws RemoteException, MdException {
		if (KeyAssociations == null) {
			KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey",
					"KeyAssociations", true, "0*1101", this);
		} else if (KeyAssociations.isGoToServerForAssoc()) {
			// merge the server's items into the local list
			AssociationList tempList = KeyAssociations;
			// The server result is assigned to the field only as a scratch list; the local list
			// kept in tempList is what the field holds afterwards.
			KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey",
					"KeyAssociations", true, "0*1101", this);
			// Walking the server list backwards and inserting each item at index 0 leaves the
			// server items at the front in server order, followed by items known only locally.
			// Example: local [A, X], server [A, B]; B is inserted to give [B, A, X], then A is
			// moved to the front to give [A, B, X].
			for (int i = KeyAssociations.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) KeyAssociations.get(i);
				// An item already in the local list is moved rather than inserted again, so it
				// appears only once.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else // we don't know about the item
				{ // if it's in our deletedItems list then we really don't need it
					// A server item whose FQID is in the local deleted items is left out, so a
					// local removal that has not been saved is not undone by the merge.
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			KeyAssociations = tempList;
			// The merged list is given resetState(32), the same call that closes the merge in each
			// getter here.
			KeyAssociations.resetState(32);
		}

		// Fills in the association type, predecessor flag, parent and properties only when the
		// list has no type yet, so values already set on a list are kept.
		if (KeyAssociations != null) {
			if (KeyAssociations.getAssociationType() == null) {
				KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
				KeyAssociations.setIsPredAssoc(true);
				KeyAssociations.setParent(this);
				KeyAssociations.setProperties("0*1101");
			}
		}
		return KeyAssociations;
	}

	/**
	 * Same fetch-or-merge steps as getKeyAssociations, applied to the partner unique key list.
	 */
	public AssociationList getPartnerUniqueKeys() throws RemoteException, MdException {
		if (PartnerUniqueKeys == null) {
			PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys",
					"PartnerUniqueKey", true, "010*00", this);
		} else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
			// merge the server's items into the local list
			AssociationList tempList = PartnerUniqueKeys;
			PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys",
					"PartnerUniqueKey", true, "010*00", this);
			for (int i = PartnerUniqueKeys.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) PartnerUniqueKeys.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else // we don't know about the item
				{ // if it's in our deletedItems list then we really don't need it
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			PartnerUniqueKeys = tempList;
			PartnerUniqueKeys.resetState(32);
		}

		// Stamps the list with its defaults only when it has no association type yet.
		if (PartnerUniqueKeys.getAssociationType() == null) {
			PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			PartnerUniqueKeys.setIsPredAssoc(true);
			PartnerUniqueKeys.setParent(this);
			PartnerUniqueKeys.setProperties("010*00");
		}
		return PartnerUniqueKeys;
	}

	/**
	 * Runs the same fetch-or-merge steps as getPartnerUniqueKeys, then returns the first element
	 * cast to UniqueKey, or null when the list is empty.
	 */
	public com.ralnoro.metadata.remote.UniqueKey getPartnerUniqueKey() throws RemoteException,
			MdException {
		if (PartnerUniqueKeys == null) {
			PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys",
					"PartnerUniqueKey", true, "010*00", this);
		} else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
			// merge the server's items into the local list
			AssociationList tempList = PartnerUniqueKeys;
			PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys",
					"PartnerUniqueKey", true, "010*00", this);
			for (int i = PartnerUniqueKeys.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) PartnerUniqueKeys.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else // we don't know about the item
				{ // if it's in our deletedItems list then we really don't need it
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			PartnerUniqueKeys = tempList;
			PartnerUniqueKeys.resetState(32);
		}

		if (PartnerUniqueKeys != null) {
			if (PartnerUniqueKeys.getAssociationType() == null) {
				PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				PartnerUniqueKeys.setIsPredAssoc(true);
				PartnerUniqueKeys.setParent(this);
				PartnerUniqueKeys.setProperties("010*00");
			}
		}
		// An empty list means no partner key, so null is returned instead of calling get(0).
		if (PartnerUniqueKeys.size() == 0) {
			return null;
		}
		return (com.ralnoro.metadata.remote.UniqueKey) PartnerUniqueKeys.get(0);
	}

	/**
	 * Same fetch-or-merge steps for the owning table list; the false argument passed to
	 * getAssociatedObjects matches the predecessor flag false set below.
	 */
	public AssociationList getTables() throws RemoteException, MdException {
		if (Tables == null) {
			Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
		} else if (Tables.isGoToServerForAssoc()) {
			// merge the server's items into the local list
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
			for (int i = Tables.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) Tables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else // we don't know about the item
				{ // if it's in our deletedItems list then we really don't need it
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}

		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("ForeignKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}
		}
		return Tables;
	}

	/**
	 * Runs the same load and merge as getTables, then returns element 0 cast to DataTable, or null
	 * when no table is associated.
	 */
	public DataTable getTable() throws RemoteException, MdException {
		if (Tables == null) {
			Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
		} else if (Tables.isGoToServerForAssoc()) {
			// merge the server's items into the local list
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
			for (int i = Tables.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) Tables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else // we don't know about the item
				{ // if it's in our deletedItems list then we really don't need it
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}

		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("ForeignKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}
		}
		// An empty table list yields null instead of calling get(0).
		if (Tables.size() == 0) {
			return null;
		}
		return (DataTable) Tables.get(0);
	}

	/**
	 * With true, always reloads from the server and replaces the whole local list, so local edits
	 * not yet saved are lost, unlike the merge in the no-argument getter; with false, only creates
	 * an empty local list if none exists.
	 */
	public AssociationList getKeyAssociations(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey",
					"KeyAssociations", true, "0*1101", this);
		} else if (KeyAssociations == null) {
			KeyAssociations = new AssociationList("KeyAssociations-OwningForeignKey", "KeyAssociations",
					true, "0*1101", this);
		}

		if (KeyAssociations != null) {
			if (KeyAssociations.getAssociationType() == null) {
				KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
				KeyAssociations.setIsPredAssoc(true);
				KeyAssociations.setParent(this);
				KeyAssociations.setProperties("0*1101");
			}
		}
		return KeyAssociations;
	}

	/**
	 * Same two modes as getKeyAssociations(boolean): a full server reload with true, or an empty
	 * local list created on demand with false.
	 */
	public AssociationList getPartnerUniqueKeys(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey",
					true, "010*00", this);
		} else if (PartnerUniqueKeys == null) {
			PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey",
					true, "010*00", this);
		}

		if (PartnerUniqueKeys != null) {
			if (PartnerUniqueKeys.getAssociationType() == null) {
				PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				PartnerUniqueKeys.setIsPredAssoc(true);
				PartnerUniqueKeys.setParent(this);
				PartnerUniqueKeys.setProperties("010*00");
			}
		}
		return PartnerUniqueKeys;
	}

	/**
	 * Same two modes for the table list; getMdObjectAssociation always uses the false mode.
	 */
	public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
		} else if (Tables == null) {
			Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
		}

		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("ForeignKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}
		}
		return Tables;
	}

	/**
	 * Replaces the list and stamps defaults on an untyped list. The object is then marked changed
	 * only when the list's state has bit 1 clear and is not zero: state 32 marks it, while states
	 * 1 and 0 do not. A null list is stored without marking.
	 */
	public void setKeyAssociations(AssociationList list) throws RemoteException {
		KeyAssociations = list;
		if (KeyAssociations != null) {
			if (KeyAssociations.getAssociationType() == null) {
				KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
				KeyAssociations.setIsPredAssoc(true);
				KeyAssociations.setParent(this);
				KeyAssociations.setProperties("0*1101");
				// updateOppositeSideAssn runs only in this branch, that is, only when the list had
				// no association type before.
				KeyAssociations.updateOppositeSideAssn();
			}
			if ((KeyAssociations.getState() & 1) <= 0) {
				if (KeyAssociations.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Unlike the one-argument setter, the caller supplies the list state; this object is marked
	 * changed for any state other than 1, and the list then takes that state.
	 */
	public void setKeyAssociations(AssociationList list, int state) throws RemoteException {
		KeyAssociations = list;
		if (null != KeyAssociations) {
			if (KeyAssociations.getAssociationType() == null) {
				KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
				KeyAssociations.setIsPredAssoc(true);
				KeyAssociations.setParent(this);
				KeyAssociations.setProperties("0*1101");
				KeyAssociations.updateOppositeSideAssn();
			}
		}
		// Marking happens even when the list is null, since this check does not test the list.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is written after this object is marked, so the list ends up holding
		// exactly the state passed in.
		if (KeyAssociations != null) {
			KeyAssociations.setState(state);
		}
	}

	/**
	 * Same rules as setKeyAssociations(AssociationList), applied to the partner unique key list
	 * with its own type and properties.
	 */
	public void setPartnerUniqueKeys(AssociationList list) throws RemoteException {
		PartnerUniqueKeys = list;
		if (PartnerUniqueKeys != null) {
			if (PartnerUniqueKeys.getAssociationType() == null) {
				PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				PartnerUniqueKeys.setIsPredAssoc(true);
				PartnerUniqueKeys.setParent(this);
				PartnerUniqueKeys.setProperties("010*00");
				PartnerUniqueKeys.updateOppositeSideAssn();
			}
			if ((PartnerUniqueKeys.getState() & 1) <= 0) {
				if (PartnerUniqueKeys.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Same rules as setKeyAssociations(AssociationList, int): any state other than 1 marks this
	 * object changed, then the list takes the given state.
	 */
	public void setPartnerUniqueKeys(AssociationList list, int state) throws RemoteException {
		PartnerUniqueKeys = list;
		if (null != PartnerUniqueKeys) {
			if (PartnerUniqueKeys.getAssociationType() == null) {
				PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				PartnerUniqueKeys.setIsPredAssoc(true);
				PartnerUniqueKeys.setParent(this);
				PartnerUniqueKeys.setProperties("010*00");
				PartnerUniqueKeys.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (null != PartnerUniqueKeys) {
			PartnerUniqueKeys.setState(state);
		}
	}

	/**
	 * Stores a single partner key at index 0, creating the list first if needed, then calls
	 * updateOppositeSideAssn and marks this object changed without conditions.
	 */
	public void setPartnerUniqueKey(com.ralnoro.metadata.remote.UniqueKey inObject)
			throws RemoteException {
		if (PartnerUniqueKeys == null) {
			PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey",
					true, "010*00", this);
		}
		// A list holding exactly one key has it removed first, so that the new key takes its place
		// at index 0.
		if (PartnerUniqueKeys.size() == 1) {
			PartnerUniqueKeys.removeElementAt(0);
		}
		PartnerUniqueKeys.set(0, inObject);
		PartnerUniqueKeys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setKeyAssociations(AssociationList) for the table list; the untyped case
	 * stamps it with the predecessor flag false.
	 */
	public void setTables(AssociationList list) throws RemoteException {
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("ForeignKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
				Tables.updateOppositeSideAssn();
			}
			if ((Tables.getState() & 1) <= 0) {
				if (Tables.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Any state other than 1 marks this object changed; the table list, if not null, then takes
	 * the given state.
	 */
	public void setTables(AssociationList list, int state) throws RemoteException {
		Tables = list;
		if (null != Tables) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("ForeignKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
				Tables.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null) {
			Tables.setState(state);
		}
	}

	/**
	 * Stores one table at index 0, creating an empty list if needed, then calls
	 * updateOppositeSideAssn and marks this object changed without conditions.
	 */
	public void setTable(DataTable inObject) throws RemoteException {
		if (Tables == null) {
			Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
		}
		if (Tables.size() == 1) {
			Tables.removeElementAt(0);
		}
		// The old table was removed above when the list held exactly one, so index 0 now receives
		// the new table.
		Tables.set(0, inObject);
		Tables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
