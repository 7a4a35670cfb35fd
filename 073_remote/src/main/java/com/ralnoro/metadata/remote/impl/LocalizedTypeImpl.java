/*
 * Represents a metadata object whose extra association is Resources, and exposes its attributes
 * and association lists to callers as maps keyed by name. getAttrs, getUpdatedAttrs and
 * getAttrsStates read the inherited attribute values and their per-attribute state integers.
 * setAttrs and setMdObjectAssociation route incoming values to the matching setters by name, and
 * getMdObjectAssociation routes lookups the same way. The Resources list is loaded lazily from the
 * server through getAssociatedObjects and cached in a field. A refresh merges the server copy into
 * the cached list, and replacing the list can mark the object as changed and add it to the change
 * list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;

/**
 * Inherits the attribute fields, their state integers and every association list except Resources;
 * this class adds only Resources and the name-based access methods over all of them.
 */
public class LocalizedTypeImpl extends SecondaryTypeImpl implements
		LocalizedType {

	/**
	 * Cached list for the Resources-LocalizedObject association. It stays null until it is loaded,
	 * set or created empty, and getPopulatedAssocs leaves it out while it is null.
	 */
	protected AssociationList Resources;

	public LocalizedTypeImpl() throws RemoteException {
		super();
	}

	/**
	 * Adds no required objects of its own beyond those the superclass registers.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();

	};

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();

		// Registers Resources after the superclass entries, using the same name that
		// setMdObjectAssociation and getMdObjectAssociation dispatch on.
		predObjects.add("Resources");

	};

	public void resetStates() throws RemoteException {
		super.resetStates();

		// A Resources list that was never loaded is skipped, so resetting an object that never
		// touched this association does not create the list.
		if (Resources != null)
			Resources.resetState(1, true);
		// Runs after the superclass reset and the list reset, so 0 is the object's final state
		// whatever the superclass left.
		setState(0);
	}

	/*
	 * Returns a map of all the attributes with their corresponding values.
	 * Key : attribute name, Object : attribute value
	 */
	public java.util.Map<String, String> getAttrs() throws RemoteException {
		// Every attribute is put into the map whether or not it was changed, and any field still
		// null goes in as a null value.
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool
				.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is numeric and is stored as text through Double.toString, so 2 becomes
		// "2.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		return attribute_map;
	}

	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {

		// Name
		MdObjectAttribute name = attrMap.get("Name");
		// A key absent from the map leaves its attribute untouched. Each present entry passes both
		// its value and its state to the setter, so the caller decides the state the attribute
		// ends in.
		if (null != name)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		// Desc
		MdObjectAttribute desc = attrMap.get("Desc");
		if (null != desc)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		// Id
		MdObjectAttribute id = attrMap.get("Id");
		if (null != id)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		// MetadataCreated
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (null != created)
			setMetadataCreated(created.getAttributeValue(),
					created.getAttributeState());
		created = null;

		// MetadataUpdated
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (null != updated)
			setMetadataUpdated(updated.getAttributeValue(),
					updated.getAttributeState());
		updated = null;

		// LockedBy
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (null != LockedByAttr)
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		LockedByAttr = null;

		// ChangeState
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (null != ChangeStateAttr)
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		// UsageVersion
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (null != UsageVersionAttr)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
	}

	/*
	 * Returns map having only those attributes which have been added/modified.
	 * Key : attribute name, Object : attribute value
	 */
	public java.util.Map<String, String> getUpdatedAttrs()
			throws RemoteException {
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool
				.getMap();

		// Only attributes whose state is exactly 1 are reported. Id, MetadataCreated and
		// MetadataUpdated are never checked here, so they never appear in this map.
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

	/*
	 * Returns states for all the attributes. Key : attribute name, Object :
	 * state integer
	 */
	public java.util.Map<String, Integer> getAttrsStates()
			throws RemoteException {
		java.util.Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool
				.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its field holds; the other attributes
		// report their stored state fields.
		attribute_map.put("Id",
				Converter.toInteger(2));
		attribute_map.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",
				Converter.toInteger(UsageVersionState));
		return attribute_map;
	}

	/*
	 * Returns a map of all the associations objects containing the Lists of
	 * all the associations Key : association name, object : AssociationList
	 */

	public java.util.Map<String, AssociationList> getAssocs()
			throws RemoteException {
		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool
				.getMap();
		// Lists that were never loaded go in as null values. Three keys are singular
		// (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) even though their fields are
		// plural, and these are the names setMdObjectAssociation and getMdObjectAssociation
		// accept.
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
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
		association_map
				.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map
				.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/*
	 * Returns those associations which are actually populated
	 */

	public java.util.Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {
		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool
				.getMap();

		// Populated here means non-null, not non-empty: an empty list that was loaded or created
		// is still included. The keys match those of getAssocs.
		if (Changes != null)
			association_map.put("Changes", Changes);

		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);

		if (Keywords != null)
			association_map.put("Keywords", Keywords);

		if (Notes != null)
			association_map.put("Notes", Notes);

		if (Prompts != null)
			association_map.put("Prompts", Prompts);

		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);

		if (Resources != null)
			association_map.put("Resources", Resources);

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
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);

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

	/*
	 * Set the Association List through the matching setter methods
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// inList and its association name must be non-null, because equals is called on the name.
		// Each name is compared in turn, and the first match sets that list and returns.
		String associationName = inList.getAssociationName();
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
		if (associationName.equals("Resources")) {
			setResources(inList);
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
		// Reached only when no name matched. The error is printed and no exception is thrown, so
		// nothing is changed and the caller is not told.
		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);
	}

	/*
	 * Returns the Association List for given Association
	 */

	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {

		// Every branch passes false, so this lookup never goes to the server. For Resources it
		// returns the cached list, or a new empty one when nothing was cached yet.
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
		if (associationName.equals("Resources")) {
			return getResources(false);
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
		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);
		// An unknown name yields null after the error is printed, so callers must check for null
		// as well as catching MdException.
		return null;

	}

	/**
	 * Holds the same lists as getAssocs, but three keys are plural here (TSObjectNamespaces,
	 * UsingPrototypes, PrimaryPropertyGroups). Those keys do not match the names
	 * setMdObjectAssociation and getMdObjectAssociation dispatch on.
	 */
	public java.util.Map<String, AssociationList> getAssocsWA()
			throws RemoteException {

		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool
				.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);

		association_map.put("Resources", Resources);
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
		association_map
				.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map
				.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/*
	 * -------------Custom Method for Association Resources -- It gets the
	 * associated object with {Resources-LocalizedObject}, merging a fresh
	 * server copy into the cached list when required
	 * 
	 * @Returns AssociationList
	 */
	public AssociationList getResources() throws RemoteException, MdException {
		// The first access loads from the server and caches the result. Later calls return the
		// cache unless the list has been flagged to go back to the server.
		if (Resources == null) {
			Resources = getAssociatedObjects("Resources-LocalizedObject",
					"Resources", true, "0*1101", this);

		} else // Entry has to be Present in Cache

		if (Resources.isGoToServerForAssoc()) {

			// The cached list is kept aside so that local additions and deletions made since the
			// last load survive the refresh.
			AssociationList tempList = Resources;
			Resources = getAssociatedObjects("Resources-LocalizedObject",
					"Resources", true, "0*1101", this);

			// Walks the fresh list backwards and inserts each item at index 0, so the server items
			// end up in front, in server order. For example, fresh [A,B,C] merged into cached [X]
			// gives C,X then B,C,X then A,B,C,X. An item already cached is moved, not duplicated.
			for (int i = Resources.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Resources
						.get(i);
				// Containment is decided by the list's own contains, so two objects count as the
				// same item only by whatever equality CMetadata defines.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null
						&& tempList.getDeletedItems().contains(
								lObject.getFQID())) {
					// The item is skipped because its FQID is among the cached list's deleted
					// items, so a local deletion is not undone by the server copy.
					;
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged cached list becomes the association again, not the fresh server list, and
			// its state is reset with 32 once the merge is done.
			Resources = tempList;
			Resources.resetState(32);
		}

		// Fill in the association details if they have not been set yet
		if ((Resources != null) && (Resources.getAssociationType() == null)) {
			// Fills in lists that came back without an association type. Every Resources path uses
			// these same four values, so they must be kept the same in all of them.
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}

		return Resources;
	}

	/*
	 * -------------Custom Method for Association Resources -- It gets the
	 * associated object with {Resources-LocalizedObject}
	 * 
	 * @Parameters - boolean fGoToServer - will retrieve from server
	 * 
	 * 
	 * @Returns AssociationList
	 */
	public AssociationList getResources(boolean fGoToServer)
			throws RemoteException, MdException {

		// A true flag always refetches and replaces the cached list outright, without the merge
		// that getResources() performs, so the previous list and its pending local changes are
		// dropped from this object.
		if (fGoToServer) {
			Resources = getAssociatedObjects("Resources-LocalizedObject",
					"Resources", true, "0*1101", this);

		} // Otherwise create an empty Association List with the correct
		// association Name
		else if (Resources == null) {
			// With false and nothing cached, an empty list is created with the full association
			// details, so this overload never returns null.
			Resources = new AssociationList("Resources-LocalizedObject",
					"Resources", true, "0*1101", this);
		}

		// Fill in the association details if they have not been set yet
		if ((Resources != null) && (Resources.getAssociationType() == null)) {
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}

		return Resources;
	}

	/*
	 * Setter Method for Resources Association
	 * 
	 * @Parameters- AssociationList list
	 */
	public void setResources(AssociationList list) throws RemoteException {

		// Passing null clears the cache and returns without marking the object changed; the next
		// getResources() call then loads from the server again.
		Resources = list;

		if (Resources != null) {

			if (Resources.getAssociationType() == null) {
				Resources.setAssociationType("Resources-LocalizedObject");
				Resources.setIsPredAssoc(true);
				Resources.setParent(this);
				Resources.setProperties("0*1101");
				// The opposite side is updated only when the list arrives without an association
				// type, that is, the first time this object claims it.
				Resources.updateOppositeSideAssn();

			}

			// Set the State if item added to list of if from server
			if ((Resources.getState() & 1) <= 0
					&& (Resources.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/*
	 * @ Overload setter for setResources
	 */

	public void setResources(AssociationList list, int state)
			throws RemoteException {
		// Unlike the one-argument setter, this overload never clears the change marking when the
		// list is null. The state argument decides it instead.
		Resources = list;

		if (Resources != null) {
			if (Resources.getAssociationType() == null) {
				Resources.setAssociationType("Resources-LocalizedObject");
				Resources.setIsPredAssoc(true);
				Resources.setParent(this);
				Resources.setProperties("0*1101");
				Resources.updateOppositeSideAssn();

			}
		}

		// Attributes and Association Lists should "SET" only
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// only the association list should be set to some state
		if (Resources != null) {
			// The given state goes onto the list itself, after the object has been marked, so the
			// list carries exactly the state the caller passed.
			Resources.setState(state);
		}

	}

}
