/*
 * Holds an external-identity record, the three string attributes Context, Identifier and
 * ImportType, plus a link to the object that owns it, on top of the attributes and associations
 * inherited from SecondaryTypeImpl. Each attribute has an int state: setters set it and, when bit
 * 1 is on, mark the object changed and add it to the change list, and resetStates later turns any
 * nonzero state into 2. Generic code works through name-keyed maps: getAttrs, getUpdatedAttrs and
 * getAttrsStates read attributes out, setAttrs writes them back, and the association maps and
 * dispatchers route by association name. The owning-object list is fetched from the server when
 * needed and merged with local edits before it is handed back.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

public class ExternalIdentityImpl extends SecondaryTypeImpl implements ExternalIdentity {

	protected String Context = "";
	/**
	 * Attribute state as used in this class: 0 before a value is set, 1 after a setter call with
	 * bit 1 on (the value is then sent by getUpdatedAttrs), and 2 after resetStates has run on a
	 * nonzero state.
	 */
	protected int ContextState = 0;
	/**
	 * Largest length the Context value may have, reported to callers through getContextMaxLength;
	 * the same pattern holds for Identifier (128) and ImportType (32).
	 */
	protected final int ContextMaxLength = 32;
	
	protected String Identifier = "";
	protected int IdentifierState = 0;
	protected final int IdentifierMaxLength = 128;
	
	protected String ImportType = "";
	protected int ImportTypeState = 0;
	protected final int ImportTypeMaxLength = 32;
	/**
	 * Lazily filled list behind the owning-object association; it stays null until a getter,
	 * setter or setAttrs-style dispatch creates or assigns it, so every method that touches it
	 * first checks for null.
	 */
	protected AssociationList OwningObjects;
	

	public ExternalIdentityImpl() throws RemoteException { super(); }


	
	public void initializeRequiredObjects() throws RemoteException {
		// Calls the superclass first so the inherited required names are already in
		// requiredObjects before "OwningObjects" is appended.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningObjects");
	}
	
	public void initializePredObjects() throws RemoteException{
		// Same order as initializeRequiredObjects: the inherited predecessor names come first,
		// then "OwningObjects" is added.
		super.initializePredObjects();
		predObjects.add("OwningObjects");
	}
	
	/**
	 * Run once changes have been saved, so a later getUpdatedAttrs sends nothing until a setter
	 * marks a value again.
	 */
	public void resetStates() throws RemoteException{
		super.resetStates();
		// Only nonzero states move to 2, so an attribute that was never set stays at 0 and is not
		// reported as loaded.
		if(ContextState != 0)
			setContextState(2);
		if(IdentifierState != 0)
			setIdentifierState(2);
		if(ImportTypeState != 0)
			setImportTypeState(2);
		// The owning list is reset through its own resetState with the arguments 1 and true, and
		// the object itself goes back to state 0 last, after every attribute and list has been
		// reset.
		if (OwningObjects != null)
			OwningObjects.resetState(1, true);
		setState(0);
	}
	

	/**
	 * Reads the fields directly, without calling populateAttributes, and puts every key in the map
	 * whatever its state, so values never set come out as empty strings.
	 */
	public Map<String, String> getAttrs() throws RemoteException{
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is the only non-string value; Double.toString turns, for example, 1.0 into
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("Context", Context);
		attribute_map.put("Identifier", Identifier);
		attribute_map.put("ImportType", ImportType);
		return attribute_map;
	}


	/**
	 * Each key found in the map goes to the two-argument setter with the value and state it
	 * carries, so the state's bit 1 decides whether the object is marked changed; keys missing
	 * from the map leave their fields as they are.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		
		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if(id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute ContextAttr = attrMap.get("Context");
		if(ContextAttr != null)
			setContext(ContextAttr.getAttributeValue(), ContextAttr.getAttributeState());
		ContextAttr = null;

		MdObjectAttribute IdentifierAttr = attrMap.get("Identifier");
		if(IdentifierAttr != null)
			setIdentifier(IdentifierAttr.getAttributeValue(), IdentifierAttr.getAttributeState());
		IdentifierAttr = null;

		MdObjectAttribute ImportTypeAttr = attrMap.get("ImportType");
		if(ImportTypeAttr != null)
			setImportType(ImportTypeAttr.getAttributeValue(), ImportTypeAttr.getAttributeState());
		ImportTypeAttr = null;

	}
	

	/**
	 * Only values whose state equals exactly 1 are included; Id, MetadataCreated and
	 * MetadataUpdated are never put in this map, whatever their state.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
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
		if (ContextState == 1)
			attribute_map.put("Context", Context);
		if (IdentifierState == 1)
			attribute_map.put("Identifier", Identifier);
		if (ImportTypeState == 1)
			attribute_map.put("ImportType", ImportType);
		return attribute_map;
	}
	
	/**
	 * Reports every attribute's state by name; Id is always given as 2 here, not read from a
	 * field.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Fixed at 2, the same value resetStates gives to an attribute it has reset.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("Context", Converter.toInteger(ContextState));
		attribute_map.put("Identifier", Converter.toInteger(IdentifierState));
		attribute_map.put("ImportType", Converter.toInteger(ImportTypeState));
		return attribute_map;
	}
	
	/**
	 * Keys are the association names used by setMdObjectAssociation and getMdObjectAssociation
	 * (singular for OwningObject, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup), and
	 * a list that was never loaded is put in with a null value.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningObject", OwningObjects);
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
	 * Same keys as getAssocs, but null lists are skipped, so callers can walk the values without
	 * checking for null.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (OwningObjects != null)
			association_map.put("OwningObject", OwningObjects);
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
	 * Sends an incoming list to the one-list setter whose association name matches
	 * getAssociationName; the names must match the getAssocs keys exactly, including the singular
	 * forms.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		if (associationName.equals("OwningObject"))
		{
			setOwningObjects(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}
		// An unknown name reaches this line after every comparison fails; it prints an error
		// through the factory utility and assigns nothing.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	
	/**
	 * Each match calls the getter with false, so no fresh server fetch is made here; for
	 * OwningObject that means an empty local list is created if none exists yet.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("OwningObject"))
			return getOwningObjects(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		if (associationName.equals("Documents"))
			return getDocuments(false);
		if (associationName.equals("Extensions"))
			return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (associationName.equals("Groups"))
			return getGroups(false);
		if (associationName.equals("Implementors"))
			return getImplementors(false);
		if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
			return getProperties(false);
		if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
			return getVariables(false);
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

		// Reached only when no name matched, after the error is printed, so callers must handle a
		// null result.
		return null;
	}
	

	/**
	 * Same lists as getAssocs, but keyed by the plural field-style names ("OwningObjects",
	 * "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups"), and null lists are kept
	 * as null values.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningObjects", OwningObjects);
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
	
	

	// ===================================================================
	// Remote functions to get a single remote attribute.  
	// 
	// ===================================================================               

	public String getContext() throws RemoteException {
		// The field's state goes to the inherited populateAttributes before the field is read, so
		// the string returned is whatever that call leaves in Context; getIdentifier and
		// getImportType follow the same pattern.
		populateAttributes(ContextState);
		return Context;
	}
	public int getContextState() throws RemoteException {
		return ContextState;
	}
	public int getContextMaxLength() throws RemoteException {
		return ContextMaxLength;
	}
	public String getIdentifier() throws RemoteException {
		populateAttributes(IdentifierState);
		return Identifier;
	}
	public int getIdentifierState() throws RemoteException {
		return IdentifierState;
	}
	public int getIdentifierMaxLength() throws RemoteException {
		return IdentifierMaxLength;
	}
	public String getImportType() throws RemoteException {
		populateAttributes(ImportTypeState);
		return ImportType;
	}
	public int getImportTypeState() throws RemoteException {
		return ImportTypeState;
	}
	public int getImportTypeMaxLength() throws RemoteException {
		return ImportTypeMaxLength;
	}

	// setters for attributes
	public void setContext(String inContext) throws RemoteException {
		// The one-argument setter always counts as a change: state 1, object state 1, and an entry
		// in the change list.
		Context = inContext;
		setContextState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setContext(String inContext, int state)  throws RemoteException{
		Context = inContext;
		setContextState(state);
		// Only states with bit 1 on mark the object changed; for example state 2 from a load
		// stores the value quietly, while 1 or 3 adds the object to the change list.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes the state only; it neither marks the object nor adds it to the change list, which
	 * lets resetStates use it.
	 */
	public void setContextState(int state) throws RemoteException {
		ContextState = state;
	}

	public void setIdentifier(String inIdentifier) throws RemoteException {
		Identifier = inIdentifier;
		setIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIdentifier(String inIdentifier, int state)  throws RemoteException{
		Identifier = inIdentifier;
		setIdentifierState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIdentifierState(int state) throws RemoteException {
		IdentifierState = state;
	}

	public void setImportType(String inImportType) throws RemoteException {
		ImportType = inImportType;
		setImportTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setImportType(String inImportType, int state)  throws RemoteException{
		ImportType = inImportType;
		setImportTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setImportTypeState(int state) throws RemoteException {
		ImportTypeState = state;
	}

	// Associations for the origin object.
	/**
	 * 
	 * @return com.ralnoro.metadata.remote.AssociationList of com.ralnoro.metadata.remote.Root
	 * @throws RemoteException
	 */
	public AssociationList getOwningObjects() throws RemoteException, MdException {

		// With no list yet, the association is fetched from the server under the type
		// "OwningObject-ExternalIdentities".
		if (OwningObjects == null) {
			OwningObjects = this.getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		} else if (OwningObjects.isGoToServerForAssoc()) {
			// The local list is kept aside so that edits made before the refetch survive the merge
			// below.
			AssociationList tempList = OwningObjects;
			OwningObjects = this.getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
			// Walks the server list from its last element to its first and inserts each element at
			// index 0, so the server order ends up at the front of the local list. For example,
			// server [A,B] and local [B,X]: B is moved to the front giving [B,X], then A is
			// inserted giving [A,B,X].
			for (int i = (OwningObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningObjects.get(i);
				
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			
			// The merged local list replaces the server list, so objects added only locally, such
			// as X above, are kept behind the server's objects.
			OwningObjects = tempList;
			OwningObjects.resetState(32);
		}
		// A list without an association type is given the same type, predecessor flag, parent and
		// properties string used in the server call, so later calls see a fully set-up list.
		if (OwningObjects.getAssociationType() == null) {
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}

		return OwningObjects;
	}
	
	/**
	 * 
	 * @return com.ralnoro.metadata.remote.Root
	 * @throws RemoteException
	 */
	public Root getOwningObject() throws RemoteException, MdException {
		// Loads and merges the list exactly as getOwningObjects() does, then returns only its
		// first element.
		if (OwningObjects == null) {
			OwningObjects = this.getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		} else if (OwningObjects.isGoToServerForAssoc()) {
			AssociationList tempList = OwningObjects;
			OwningObjects = this.getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
			for (int i = (OwningObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningObjects = tempList;
			OwningObjects.resetState(32);
		}
		if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}

		// Single-valued association: returns the first instance in the list, or null if the list is empty.
		if (OwningObjects.size() == 0)
			return null;
		else
			return (Root) OwningObjects.get(0);
	}
	
	/**
	 * 
	 * @param fGoToServer
	 * @return com.ralnoro.metadata.remote.AssociationList of com.ralnoro.metadata.remote.Root
	 * @throws RemoteException
	 */
	public AssociationList getOwningObjects(boolean fGoToServer) throws RemoteException, MdException {
		// True always fetches a new list and replaces the current one outright, with no merge, so
		// local edits to it are dropped; false keeps the current list and creates an empty one
		// only if none exists.
		if (fGoToServer)
			OwningObjects = this.getAssociatedObjects("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		else if (OwningObjects == null) {
			OwningObjects = new AssociationList("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		}
		if (OwningObjects != null && OwningObjects.getAssociationType() == null) {			
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
		}
		return OwningObjects;
	}
	
	/**
	 * 
	 * @param list
	 *            com.ralnoro.metadata.remote.AssociationList of com.ralnoro.metadata.remote.Root
	 * @throws RemoteException
	 */
	public void setOwningObjects(AssociationList list) throws RemoteException {
		// The list is stored first; a null list is accepted and simply clears the association,
		// without marking the object.
		OwningObjects = list;
		
		if (OwningObjects != null) {
			if (OwningObjects.getAssociationType() == null) {			
				OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
				OwningObjects.setIsPredAssoc(true);
				OwningObjects.setParent(this);
				OwningObjects.setProperties("110*10");
				// The opposite side is told about the link only when this call is the one that
				// fills in the association type.
				OwningObjects.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with bit 1 clear;
			// for example state 2 marks it, while 0 or 1 do not.
			if((OwningObjects.getState() & 1) <= 0 && OwningObjects.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}				
		}
	}
		
	/**
	 * Assigns the list and then gives it the state passed in.
	 */
	public void setOwningObjects(AssociationList list, int state) throws RemoteException {
		OwningObjects = list;
		if (OwningObjects != null && OwningObjects.getAssociationType() == null) {			
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
			OwningObjects.updateOppositeSideAssn();
		}
		// Any state other than 1, 0 included, marks the object changed and adds it to the change
		// list.
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningObjects != null) {
			// The state is applied last, after the list may have been set up as the association
			// above.
			OwningObjects.setState(state);
		}
	}
	
	/**
	 * Sets the single owner, creating an empty local list first if none has been loaded.
	 */
	public void setOwningObject(Root inObject) throws RemoteException {
		if(OwningObjects == null)
			OwningObjects = new AssociationList("OwningObject-ExternalIdentities", "OwningObject", true, "110*10", this);
		// With exactly one element held, that element is removed before index 0 is written; with
		// more than one, only the element at index 0 is replaced.
		if(OwningObjects.size() == 1)
			OwningObjects.removeElementAt(0);
		OwningObjects.set(0, inObject);
		// After the owner changes, the opposite side is told about the link, and the object is
		// always marked changed, whatever the list's state.
		OwningObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
