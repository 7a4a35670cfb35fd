/*
 * Deprecated metadata object for a responsible party: a Role string plus two associations, Objects
 * and Persons, on top of the attributes and association lists inherited from SecondaryTypeImpl.
 * Attribute values move in and out through string maps. A per-attribute state integer decides what
 * counts as changed, and any setter whose state has the low bit set marks the whole object changed
 * and adds it to the change list. Associations are reached by name through two dispatch methods
 * and several map builders. getObjects and getPersons fetch lazily from the server and merge the
 * fetched items with edits already held in memory.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ResponsibleParty;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds Role, its state and two predicate associations to the inherited attribute and association
 * set; every map and dispatcher below lists the inherited names by hand alongside Objects and
 * Persons, so a new association must be added to each of them.
 */
@Deprecated
public class ResponsiblePartyImpl extends SecondaryTypeImpl implements ResponsibleParty {
	/*
	 * 	Internal member variables.
	 */	
	protected String Role = "";
	/**
	 * Tracks how Role is treated: 0 loaded on populate, 1 added or changed locally, 2 replaced
	 * from the server; resetStates and the setters move it between these values.
	 */
	protected int RoleState = 0;

	/**
	 * Exposed only through getRoleMaxLength; neither setRole overload checks the length, so
	 * callers that need the limit must read it themselves.
	 */
	protected final int RoleMaxLength = 100;

	/**
	 * Null until loaded or assigned; null here means "not loaded", which getPopulatedAssocs and
	 * resetStates rely on to skip the association.
	 */
	protected AssociationList Objects;
	
	/**
	 * Same null-means-unloaded rule as Objects, for the Persons side.
	 */
	protected AssociationList Persons;
	
	
	/**
	 * This creates a required object.
	 */
	@Override
	public void initializeRequiredObjects() {
		// Nothing class-specific is required here, so the superclass list is used unchanged.
		super.initializeRequiredObjects();
	}

	/**
	 * This populates the pred objects (required objects).
	 */
	@Override
	public void initializePredObjects() {
		// The superclass entries go in first, then both associations of this class are registered
		// as predicate associations, matching the true pred flag each getter and setter sets on
		// the lists.
		super.initializePredObjects();
		predObjects.add("Objects");
		predObjects.add("Persons");
	}

	/*
	 *	Resets object state to 0.
	 */
	@Override
	public void resetStates() {
		// The superclass resets its own attributes first; this class then handles Role and its two
		// lists and finally clears the object-level state.
		super.resetStates();
		// A Role that was ever loaded or changed (state 1 or 2) becomes 2, so it no longer shows
		// in getUpdatedAttrs; an untouched Role keeps 0.
		if (RoleState != 0)
			setRoleState(2);
		// Only lists that were loaded are reset; each receives 1 and true, and a null list is left
		// null.
		if (Objects != null)
			Objects.resetState(1 , true);
		if (Persons != null)
			Persons.resetState(1 , true);
		// Object state goes to 0 last, after every attribute and association has been reset.
		setState(0);
	}
	
	/**
	 * Returns a hashMap of values.
	 * The Name value in the HashMap is the attribute name.
	 * The value in the HashMap is the attribute value.
	 * For example, the name would be "MetadataCreated" and the value may be "2003-05-19T19:59:20".
	 */
	@Override
	public Map<String, String> getAttrs() {
		// The result map comes from MapPool instead of a new allocation; instance() is called
		// before getMap each time, as in the other map builders here.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", (String) m_strName);
		attribute_map.put("Desc", (String) m_strDesc);
		attribute_map.put("Id", (String) m_strFQID);
		attribute_map.put("MetadataCreated", (String) m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", (String) m_strMetadataUpdated);
		attribute_map.put("LockedBy", (String) LockedBy);
		attribute_map.put("ChangeState", (String) ChangeState);
		// UsageVersion is a double and is rendered with Double.toString, so 1 becomes "1.0" in the
		// map.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		// Role is the only attribute this class adds; all other keys are inherited values.
		attribute_map.put("Role", (String) Role);
		return attribute_map;
	}
	
	/**
	 * Sets the key/value pairs in the hashMap to the object attributes.
	 * 
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each key is optional: a missing key leaves that attribute untouched, and a present one
		// passes both value and state to its setter, so only entries whose state has the low bit
		// set queue the object for update.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		// Uses the two-argument setRole, so a state of 0 or 2 stores the value without marking the
		// object changed.
		MdObjectAttribute RoleAttr = (MdObjectAttribute) attrMap.get("Role");
		if (RoleAttr != null)
			setRole(RoleAttr.getAttributeValue(), RoleAttr.getAttributeState());
		RoleAttr = null;
	}
	
	/*
	 *	Get attributes that have a changed state of 1.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		// Only attributes whose state is exactly 1 are copied; Id, MetadataCreated and
		// MetadataUpdated are never reported here whatever their states, and a state of 3 would
		// also be left out.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1)
			attribute_map.put("Name", (String) m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", (String) m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", (String) LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", (String) ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		// Example: after setRole("Owner") RoleState is 1 and Role appears here; after resetStates
		// it is 2 and Role is omitted.
		if (RoleState == 1)
			attribute_map.put("Role", (String) Role);
		return attribute_map;
	}

	/**
	 * This returns a map with the attribute key/value pair in the original object
	 * and the value is the status of the object.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		// Every attribute key is present, each paired with its current state converted to an
		// Integer.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, regardless of any stored state for it.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("Role", Converter.toInteger(RoleState));
		return attribute_map;
	}
	
	/**
	 * Builds a map of every association by name, including lists that are still null, so values
	 * may be null; keys match the names accepted by setMdObjectAssociation and
	 * getMdObjectAssociation.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Persons", Persons);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// The key is the singular "TSObjectNamespace" even though the field is plural; the same
		// spelling is used by both dispatch methods, so lookups must use it.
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
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	
	/*
	 *	Get associations that have values.
	 *	(This gets the associations that were loaded when the object 
	 *	was originally populated.)
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		// Unlike getAssocs, null lists are skipped, so the map holds only associations that were
		// loaded or assigned; an object with nothing loaded yields an empty map.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Objects != null)
			association_map.put("Objects", Objects);
		if (Persons != null)
			association_map.put("Persons", Persons);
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
	 * This sets the given association list to the matching
	 * association in this object, selected by its association name.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// The list names its own association; a null inList or a null name throws
		// NullPointerException at this point or at the first equals call.
		String associationName = inList.getAssociationName();
		
		if ( associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
					
		if ( associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
					
		if ( associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}
					
		if ( associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}
					
		if ( associationName.equals("Objects")) {
			// Routed through setObjects, so a list with no association type is configured and
			// linked to its opposite side before being stored.
			setObjects(inList);
			return;
		}
					
		if ( associationName.equals("Persons")) {
			setPersons(inList);
			return;
		}
					
		if ( associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}
					
		if ( associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}
					
		if ( associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}
					
		if ( associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}
					
		if ( associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}
					
		if ( associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}
					
		if ( associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}
					
		if ( associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}
					
		if ( associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}
					
		if ( associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}
					
		if ( associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}
					
		if ( associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}
					
		if ( associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}
					
		if ( associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}
					
		if ( associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}
					
		if ( associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}
					
		if ( associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}
					
		if ( associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}
					
		if ( associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}
					
		if ( associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}
					
		if ( associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}
					
		if ( associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}
					
		if ( associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}
					
		// An unknown name is only printed; no field changes and no exception is thrown, so the
		// caller gets no signal beyond the output line.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		
		return;
	}
	
	
	/**
	 * This gets the given association from the object without going to the server.
	 * An empty association list is created if it has not been loaded.
	 * Returns null if the association name is unknown.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch calls a getter with false; for Objects and Persons that reads memory and
		// creates an empty list when none exists, and never contacts the server.
		if ( associationName.equals("Changes")) {
			return getChanges(false);
		}
					
		if ( associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
					
		if ( associationName.equals("Keywords")) {
			return getKeywords(false);
		}
					
		if ( associationName.equals("Notes")) {
			return getNotes(false);
		}
					
		if ( associationName.equals("Objects")) {
			// getObjects(false) creates an empty configured list if Objects is null, so this
			// branch never returns null.
			return getObjects(false);
		}
					
		if ( associationName.equals("Persons")) {
			return getPersons(false);
		}
					
		if ( associationName.equals("Prompts")) {
			return getPrompts(false);
		}
					
		if ( associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
					
		if ( associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
					
		if ( associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
					
		if ( associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
					
		if ( associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}
					
		if ( associationName.equals("Documents")) {
			return getDocuments(false);
		}
					
		if ( associationName.equals("Extensions")) {
			return getExtensions(false);
		}
					
		if ( associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
					
		if ( associationName.equals("Groups")) {
			return getGroups(false);
		}
					
		if ( associationName.equals("Implementors")) {
			return getImplementors(false);
		}
					
		if ( associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
					
		if ( associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
					
		if ( associationName.equals("Properties")) {
			return getProperties(false);
		}
					
		if ( associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}
					
		if ( associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
					
		if ( associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
					
		if ( associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
					
		if ( associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
					
		if ( associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}
					
		if ( associationName.equals("Trees")) {
			return getTrees(false);
		}
					
		if ( associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
					
		if ( associationName.equals("Variables")) {
			return getVariables(false);
		}
					
		// Returning null here is the only null result; a null associationName throws before
		// reaching it.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		
		return null;
	}

	
	/**
	 * Returns an HashMap of all the associations.  Those associations and their
	 * values that were retreived preivously are returned.  Those association values
	 * that have not been loaded are NULL.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		// Like getAssocs but the keys follow the field names, so TSObjectNamespaces,
		// UsingPrototypes and PrimaryPropertyGroups are plural here while the other maps and
		// dispatchers use singular keys.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Persons", Persons);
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

	
	/*
	 *	Accessor methods for the class. 
	 */
	/*
	 *	This is the getter method for Role property.
	 *	This method will load the object if it is not loaded 
	 *	(the object was populated using an IN clause).
	 */
	public String getRole() {
		// populateAttributes receives the current Role state so it can load the object when Role
		// has not yet been read; the field is returned afterwards.
		populateAttributes(RoleState);
		return Role;
	}
	
	/*
	 *	This determines if the Role property has been loaded.
 	 */
	public int getRoleState() {
		// Returns the raw 0/1/2 value rather than a boolean; callers compare it themselves.
		return RoleState;
	}

	public int getRoleMaxLength() {
		return RoleMaxLength;
	}

	/*
	 *	This setter method sets the value and marks the attribute
	 *	as changed (state 1).
	 */
	public void setRole(String inRole) {
		// Unconditionally marks Role as changed (1) and the object as changed, even when the new
		// value equals the old one.
		Role = inRole;
		setRoleState(1);
		setState(1);
		//add the object to the change list for updating
		addElementToChangeList(this);
	}
	
	/*
	 *	This setter method will set
	 *	state  -  this is the value of how the attribute will be treated
	 *		0 - attribute is loaded when object is populated
	 *		1 - attribute is added when item is changed or created
	 *		2 - attribute is replaced with value from server
	 *
	 */
	public void setRole(String inRole, int state) {
		// The value is stored whatever the state; only states with the low bit set (1 or 3) mark
		// the object and queue it, while 0 and 2 do not.
		Role = inRole;
		setRoleState(state);
		//only add the object if the Role was set
		if ((state & 1) > 0) {
			setState(1);
			//add the object to the change list for updating
			addElementToChangeList(this);
		}
	}
	
	public void setRoleState(int state) {
		// Sets the state without touching the object state or the change list; setRole relies on
		// the caller-facing overloads for that.
		RoleState = state;
	}

	/*
	 *	This is the getter method for Objects association.
	 *	This method will load the association if it is not loaded.
	 *	(The object was populated using an IN clause.)
 	 */
	public AssociationList getObjects() throws MdException {
		// First access with nothing in memory simply takes the server result as the list.
		if(Objects == null) {
			Objects = getAssociatedObjects("Objects-ResponsibleParties" , "Objects" , true , "0*0*00" , this);
		} else if(Objects.isGoToServerForAssoc()) {
			// Keeps the in-memory list aside; it becomes the returned list, with server items
			// woven in.
			AssociationList tempList = Objects;
			Objects = getAssociatedObjects("Objects-ResponsibleParties" , "Objects" , true , "0*0*00" , this);
			// Walking the fetched list from the end and inserting each item at index 0 puts the
			// server items at the front in server order, followed by items only added locally.
			// Example: server [A,B], memory [C,A]: B is new, giving [B,C,A]; A is moved to the
			// front, giving [A,B,C].
			for(int i = Objects.size() - 1 ; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata) Objects.get(i);
				if(tempList.contains(lObject)) {
					// An item already held locally is removed and reinserted at the front so it
					// takes its server position instead of appearing twice.
					tempList.removeElement(lObject , false);
					tempList.insertElementAt(lObject , 0 , false);
				} else {
					// A server item whose FQID sits in the local deleted items is skipped, so a
					// local deletion survives the refresh; with no deleted items every new server
					// item is added.
					if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
						tempList.insertElementAt(lObject , 0 , false);
					}
				}
			}
			// The merged list replaces the freshly fetched one, and it is given state 32 once the
			// merge finishes.
			Objects = tempList;
			Objects.resetState(32);
		}
		// Any list lacking an association type, whether new or assigned earlier, is stamped with
		// this association's type, pred flag, parent and properties before it is returned.
		if((Objects != null) && (Objects.getAssociationType() == null)) {
			Objects.setAssociationType("Objects-ResponsibleParties");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}
	
	/*
	 *	This is the getter method for Persons association.
	 *	This method will load the association if it is not loaded.
	 *	(The object was populated using an IN clause.)
 	 */
	public AssociationList getPersons() throws MdException {
		if(Persons == null) {
			// Same lazy load and merge as getObjects, using the Persons-Responsibilities
			// association type instead.
			Persons = getAssociatedObjects("Persons-Responsibilities" , "Persons" , true , "0*0*00" , this);
		} else if(Persons.isGoToServerForAssoc()) {
			AssociationList tempList = Persons;
			Persons = getAssociatedObjects("Persons-Responsibilities" , "Persons" , true , "0*0*00" , this);
			// Reverse walk with front inserts keeps server order ahead of local-only items,
			// exactly as in getObjects.
			for(int i = Persons.size() - 1 ; i >= 0 ; i--) {
				CMetadata lObject = (CMetadata) Persons.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement(lObject , false);
					tempList.insertElementAt(lObject , 0 , false);
				} else {
					// A server item whose FQID is in the local deleted items is not re-added,
					// preserving the local deletion.
					if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
						tempList.insertElementAt(lObject , 0 , false);
					}
				}
			}
			// The merged in-memory list is kept and given state 32.
			Persons = tempList;
			Persons.resetState(32);
		}
		if((Persons != null) && (Persons.getAssociationType() == null)) {
			Persons.setAssociationType("Persons-Responsibilities");
			Persons.setIsPredAssoc(true);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return Persons;
	}
	
	/*
	 *	This is the second getter method for Objects association.
	 *	If fGoToServer is false, we will get the association from 
	 *	memory, else get the association from the server.
 	 */
	public AssociationList getObjects(boolean fGoToServer) throws MdException {
		// true always refetches and replaces the in-memory list, discarding unsaved local changes;
		// false never contacts the server.
		if (fGoToServer)
			Objects = getAssociatedObjects("Objects-ResponsibleParties" , "Objects" , true , "0*0*00" , this);
		else if (Objects == null)
			Objects = new AssociationList("Objects-ResponsibleParties" , "Objects" , true , "0*0*00", this);
		if((Objects != null) && (Objects.getAssociationType() == null)) {
			Objects.setAssociationType("Objects-ResponsibleParties");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}

	/*
	 *	This is the second getter method for Persons association.
	 *	If fGoToServer is false, we will get the association from 
	 *	memory, else get the association from the server.
 	 */
	public AssociationList getPersons(boolean fGoToServer) throws MdException {
		// Same choice as getObjects(boolean): true overwrites memory with the server result, false
		// reuses or creates an empty list.
		if (fGoToServer)
			Persons = getAssociatedObjects("Persons-Responsibilities" , "Persons" , true , "0*0*00" , this);
		else if (Persons == null)
			Persons = new AssociationList("Persons-Responsibilities" , "Persons" , true , "0*0*00", this);
		if((Persons != null) && (Persons.getAssociationType() == null)) {
			Persons.setAssociationType("Persons-Responsibilities");
			Persons.setIsPredAssoc(true);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
		}
		return Persons;
	}

	/*
	 *	This is the setter method for Objects association.
 	 */
	public void setObjects(AssociationList list) {
		// Assigning null just unloads the association; the object state is untouched in that case.
		Objects = list;
		if(Objects != null) {
			if(Objects.getAssociationType() == null) {
				Objects.setAssociationType("Objects-ResponsibleParties");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				// The opposite side is updated only when the list is first configured here, so a
				// list that already carries a type is not relinked.
				Objects.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is nonzero with the low bit
			// clear, for example 2 or 32; a list in state 0, 1 or 3 leaves the object state alone.
			if(((Objects.getState() & 1) <= 0) && (Objects.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/*
	 *	This is the setter method for Objects association.
 	 */
	public void setObjects(AssociationList list , int state) {
		Objects = list;
		if((Objects != null) && (Objects.getAssociationType() == null)) {
			Objects.setAssociationType("Objects-ResponsibleParties");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}
		// Any state other than 1 marks the object changed and adds it to the change list, even
		// when the list is null; state 1 leaves the object as it is.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list after it has been configured, overriding whatever
		// state the list carried.
		if (Objects != null)
			Objects.setState(state);
	}

	/*
	 *	This is the setter method for Persons association.
 	 */
	public void setPersons(AssociationList list) {
		// Mirror of setObjects(AssociationList) for Persons: null unloads, and a new list is
		// configured and linked once.
		Persons = list;
		if(Persons != null) {
			if(Persons.getAssociationType() == null) {
				Persons.setAssociationType("Persons-Responsibilities");
				Persons.setIsPredAssoc(true);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
				Persons.updateOppositeSideAssn();
			}
			// Same rule as for Objects: a nonzero list state with the low bit clear, such as 2 or
			// 32, queues the object.
			if(((Persons.getState() & 1) <= 0) && (Persons.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/*
	 *	This is the setter method for Persons association.
 	 */
	public void setPersons(AssociationList list , int state) {
		Persons = list;
		if((Persons != null) && (Persons.getAssociationType() == null)) {
			Persons.setAssociationType("Persons-Responsibilities");
			Persons.setIsPredAssoc(true);
			Persons.setParent(this);
			Persons.setProperties("0*0*00");
			Persons.updateOppositeSideAssn();
		}
		// As in setObjects with a state, every value except 1 marks and queues the object.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list takes the given state only when one was supplied; a null list is left null.
		if (Persons != null)
			Persons.setState(state);
	}

}	// end of ResponsiblePartyImpl class
