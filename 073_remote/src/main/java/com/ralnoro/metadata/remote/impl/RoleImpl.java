/*
 * Models a remote role metadata object: two string attributes, Context and ObjectRole, plus a
 * RoleObjects association list, on top of the attributes and associations inherited from
 * SecondaryTypeImpl. Each attribute carries an integer state beside its value. Setters write the
 * value and the state, and when bit 1 of the state is set they also mark the whole object changed
 * and add it to the change list; resetStates later moves nonzero states to 2. Attributes, states
 * and association lists are exported as name-keyed maps taken from MapPool, and setAttrs and
 * setMdObjectAssociation route incoming data back to the setters by key. RoleObjects is loaded
 * lazily from the server, and a local list is merged with a fresh fetch when the list asks for
 * one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Role;

import java.rmi.RemoteException;
import java.util.Map;

public class RoleImpl extends SecondaryTypeImpl
	implements Role
{
	/**
	 * Context value, starting empty; ContextState is 1 after a plain set, 2 after resetStates if
	 * it was nonzero, and stays 0 until something sets it.
	 */
	protected String Context					= "";
	protected int ContextState				= 0;
	/**
	 * Length limit reported to callers by getContextMaxLength.
	 */
	protected final int ContextMaxLength		= 32;
	protected String ObjectRole				= "";
	protected int ObjectRoleState			= 0;
	protected final int ObjectRoleMaxLength		= 32;
	/**
	 * Stays null until a getter loads it or a setter stores a list, which is why several methods
	 * test it for null before use.
	 */
	protected AssociationList RoleObjects;

/**
 * Only delegates to the superclass constructor; all fields here keep their declared initial
 * values.
 */
public RoleImpl() throws RemoteException
{
	super();
}

	/** Forms the list of required associations */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		// Appended after the superclass names; the plural key matches the keys used by
		// getAssocsWA, while getAssocs and the association dispatch methods use "RoleObject".
		requiredObjects.add("RoleObjects");
	}
	
	/** Forms the list of predecessor associations */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Same plural name as in the required list, added after whatever the superclass registers.
		predObjects.add("RoleObjects");
	}

	/**
	 * Clears change tracking after the superclass does its part, so getUpdatedAttrs, which only
	 * reports state 1, stops reporting these attributes.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();

		// Only nonzero states move to 2; for example, a Context set to state 1 becomes 2, while
		// one never set stays 0.
		if (ContextState != 0) setContextState(2);
		if (ObjectRoleState != 0) setObjectRoleState(2);

		// The list may never have been loaded, in which case there is nothing to reset.
		if (RoleObjects != null) RoleObjects.resetState(1, true);

		// Object-level state goes back to 0 last, after every attribute and list has been reset.
		setState(0);
	}

	/**
	 * Reads the fields directly rather than through getContext or getObjectRole, so
	 * populateAttributes is not called here and unloaded values are exported as they stand.
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		// Get the map
		Map<String, String> attribute_map = MapPool.getMap();  attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is sent as text, so 1.0 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("Context", Context);
		attribute_map.put("ObjectRole", ObjectRole);

		return attribute_map;
	}

	/**
	 * Each known key that is present is passed to the two-argument setter together with its
	 * incoming state; missing keys leave the field untouched and unknown keys are ignored.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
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

		// The two-argument setters mark the object changed only when bit 1 of the incoming state
		// is set, so importing with state 2 stores the value without queuing a save.
		MdObjectAttribute ContextAttr = attrMap.get("Context");
		if (ContextAttr != null) setContext(ContextAttr.getAttributeValue(), ContextAttr.getAttributeState());
		ContextAttr = null;

		MdObjectAttribute ObjectRoleAttr = attrMap.get("ObjectRole");
		if (ObjectRoleAttr != null) setObjectRole(ObjectRoleAttr.getAttributeValue(), ObjectRoleAttr.getAttributeState());
		ObjectRoleAttr = null;

	}

	/**
	 * Includes only attributes whose state is exactly 1; for example, state 2 left by resetStates
	 * is skipped, and Id, MetadataCreated and MetadataUpdated are never included.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		// Get the map
		Map<String, String> attribute_map = MapPool.getMap();

		if (m_strNameState == 1) attribute_map.put("Name", m_strName);

		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);

		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);

		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);

		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		if (ContextState == 1) attribute_map.put("Context", Context);

		if (ObjectRoleState == 1) attribute_map.put("ObjectRole", ObjectRole);

		return attribute_map;
	}

	/**
	 * Reports the state of every attribute, boxed through Converter.toInteger.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		// Get the map
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field of its own here; it is reported as a fixed 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("Context", Converter.toInteger(ContextState));
		attribute_map.put("ObjectRole", Converter.toInteger(ObjectRoleState));

		return attribute_map;

	}

	/**
	 * Lists all 28 associations, including ones still null; the keys are the singular names that
	 * setMdObjectAssociation and getMdObjectAssociation match, such as "RoleObject" for
	 * RoleObjects.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Get the map
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("RoleObject", RoleObjects);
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
 * Uses the same keys as getAssocs but leaves out every list that is still null, so associations
 * never loaded or set do not appear.
 */
public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
{
        // Get the map
        Map<String, AssociationList> association_map = MapPool.getMap();

        if(Changes != null) association_map.put("Changes", Changes);
        if(CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
        if(Keywords != null) association_map.put("Keywords", Keywords);
        if(Notes != null) association_map.put("Notes", Notes);
        if(Prompts != null) association_map.put("Prompts", Prompts);
        if(ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
        if(RoleObjects != null) association_map.put("RoleObject", RoleObjects);
        if(TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null) association_map.put("AccessControls", AccessControls);
        if(Documents != null) association_map.put("Documents", Documents);
        if(Extensions != null) association_map.put("Extensions", Extensions);
        if(ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null) association_map.put("Groups", Groups);
        if(Implementors != null) association_map.put("Implementors", Implementors);
        if(LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null) association_map.put("Properties", Properties);
        if(PropertySets != null) association_map.put("PropertySets", PropertySets);
        if(ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
        if(SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Timestamps != null) association_map.put("Timestamps", Timestamps);
        if(Trees != null) association_map.put("Trees", Trees);
        if(UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null) association_map.put("Variables", Variables);
        return association_map;

}

	/**
	 * Routes the list by its own association name; the first match stores it through the
	 * one-argument setter and returns.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// A null association name would throw NullPointerException on the first equals call.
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
		if (associationName.equals("RoleObject"))
		{
			// The one-argument setter may mark this object changed, depending on the incoming
			// list's state.
			setRoleObjects(inList);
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
		
		// An unmatched name is only printed; the list is dropped and no exception is raised.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Each lookup passes false, so no server trip is made: an existing list is returned, and for
	 * RoleObject an empty local list is created if none exists yet.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("Changes")) return getChanges(false);
		if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
		if (associationName.equals("Keywords")) return getKeywords(false);
		if (associationName.equals("Notes")) return getNotes(false);
		if (associationName.equals("Prompts")) return getPrompts(false);
		if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
		if (associationName.equals("RoleObject")) return getRoleObjects(false);
		if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
		if (associationName.equals("AccessControls")) return getAccessControls(false);
		if (associationName.equals("Documents")) return getDocuments(false);
		if (associationName.equals("Extensions")) return getExtensions(false);
		if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
		if (associationName.equals("Groups")) return getGroups(false);
		if (associationName.equals("Implementors")) return getImplementors(false);
		if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties")) return getProperties(false);
		if (associationName.equals("PropertySets")) return getPropertySets(false);
		if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
		if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		if (associationName.equals("Timestamps")) return getTimestamps(false);
		if (associationName.equals("Trees")) return getTrees(false);
		if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		if (associationName.equals("Variables")) return getVariables(false);
		
		// Unknown names are printed and yield null rather than an exception, so callers must check
		// for null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Same lists as getAssocs, nulls included, but keyed by the plural field names, for example
	 * "RoleObjects", "TSObjectNamespaces" and "PrimaryPropertyGroups".
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		// Get the map
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("RoleObjects", RoleObjects);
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

	/**
	 * Passes the current state to populateAttributes before reading the field, so any loading that
	 * method does happens before the value is returned.
	 */
	public String		getContext()				throws RemoteException	{
		populateAttributes(ContextState);
		return Context;
	 }
	public int getContextState()				throws RemoteException	{ return ContextState; }
	public int getContextMaxLength()				throws RemoteException	{ return ContextMaxLength; }
	public String		getObjectRole()				throws RemoteException	{
		populateAttributes(ObjectRoleState);
		return ObjectRole;
	 }
	public int getObjectRoleState()				throws RemoteException	{ return ObjectRoleState; }
	public int getObjectRoleMaxLength()				throws RemoteException	{ return ObjectRoleMaxLength; }
	
	/**
	 * Marks the attribute state as 1 and the object as changed, then queues the object on the
	 * change list.
	 */
	public void setContext(String inContext)				throws RemoteException
	{
		Context = inContext;
		setContextState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The state is stored as given; for example, state 2 stores the value silently, while state 3
	 * has bit 1 set and also marks the object changed.
	 */
	public void setContext(String inContext, int state) throws RemoteException
	{
		Context = inContext;
		setContextState(state);
		// Only mark the object as changed if the state has the set bit
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Changes only the state field and never marks the object changed.
	 */
	public void setContextState(int state)				throws RemoteException	{ ContextState = state; }
	/**
	 * Same pattern as setContext: attribute state 1, object state 1, and the object is queued on
	 * the change list.
	 */
	public void setObjectRole(String inObjectRole)				throws RemoteException
	{
		ObjectRole = inObjectRole;
		setObjectRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same state handling as the two-argument setContext.
	 */
	public void setObjectRole(String inObjectRole, int state) throws RemoteException
	{
		ObjectRole = inObjectRole;
		setObjectRoleState(state);
		// Only mark the object as changed if the state has the set bit
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setObjectRoleState(int state)				throws RemoteException	{ ObjectRoleState = state; }
	/**
	 * A null list is fetched from the server; a list that reports isGoToServerForAssoc is fetched
	 * again and merged into the existing list, so the field keeps the same list instance.
	 */
	public AssociationList getRoleObjects() throws RemoteException, MdException
	{
		// Check for a null list
		if(RoleObjects == null)
		{
			RoleObjects = this.getAssociatedObjects("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);
			}
		// Check to see if we've updated the underlying objects of the list
		// If we have, then we'll need to reset the list
		else if(RoleObjects.isGoToServerForAssoc())
		{
			// keep track of the old list
			AssociationList tempList = RoleObjects;

			// Get a new list and set it into the object
			RoleObjects = this.getAssociatedObjects("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);

			// Need to go through our new list looking for old objects
			for(int i = RoleObjects.size()-1; i >= 0; i--)
			{
				// Entries are cast to CMetadata, so any other element type throws
				// ClassCastException.
				CMetadata lObject = (CMetadata)RoleObjects.get(i);
				// Walking the fetched list backwards while inserting at index 0 keeps the fetched
				// order at the front; for example, fetched [A,B,C] with old [B,X] gives [C,B,X],
				// then [B,C,X], then [A,B,C,X], with entries only in the old list left at the end.
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do nothing, since this item is being deleted
				}
				else
				{
					// A fetched object whose FQID is in the old list's deleted items is skipped so
					// a pending delete is not undone; every other new object is added at the
					// front.
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// Keep the merged old list
			RoleObjects = tempList;

			// Set the state for the new list
			RoleObjects.resetState(32);
		}
		// If the types were not set yet, set them here
		if(RoleObjects.getAssociationType() == null)
		{
			// Fills in the association type, predecessor flag, parent and properties for a list
			// that arrived without them, using the same values passed to getAssociatedObjects.
			RoleObjects.setAssociationType("RoleObject-Roles");
			RoleObjects.setIsPredAssoc(true);
			RoleObjects.setParent(this);
			RoleObjects.setProperties("110*10");
		}
		// Return the good object
		return RoleObjects;
	}
	/**
	 * Loads and merges the list exactly as getRoleObjects does, then exposes the association as a
	 * single value: the first entry, cast to DataTable.
	 */
	public DataTable getRoleObject() throws RemoteException, MdException
	{
		// Check for a null list
		if(RoleObjects == null)
		{
			RoleObjects = this.getAssociatedObjects("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);
			}
		// Check to see if we've updated the underlying objects of the list
		// If we have, then we'll need to reset the list
		else if(RoleObjects.isGoToServerForAssoc())
		{
			// keep track of the old list
			AssociationList tempList = RoleObjects;

			// Get a new list and set it into the object
			RoleObjects = this.getAssociatedObjects("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);

			// Need to go through our new list looking for old objects
			for(int i = RoleObjects.size()-1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)RoleObjects.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// Do nothing, since this item is being deleted
				}
				else
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// Keep the merged old list
			RoleObjects = tempList;

			// Set the state for the new list
			RoleObjects.resetState(32);
		}
		// If the types were not set yet, set them here
		if(RoleObjects != null && RoleObjects.getAssociationType() == null)
		{
			RoleObjects.setAssociationType("RoleObject-Roles");
			RoleObjects.setIsPredAssoc(true);
			RoleObjects.setParent(this);
			RoleObjects.setProperties("110*10");
		}
		// Return the good object
		if (RoleObjects.size() == 0) return null;
		return (DataTable) RoleObjects.get(0);
	}
	/**
	 * When fGoToServer is true, the list is replaced by a fresh fetch with no merge, so local
	 * entries not yet on the server are no longer held by the field; when it is false, no server
	 * call is made.
	 */
	public AssociationList getRoleObjects(boolean fGoToServer) throws RemoteException, MdException
	{
		if(fGoToServer)
		{
			RoleObjects = this.getAssociatedObjects("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);
			}

		else if(RoleObjects == null)
		{
			// Builds an empty local list with the same settings as the server fetch, so callers
			// always get a list back on the false path.
			RoleObjects = new AssociationList("RoleObject-Roles",
				"RoleObject",
				true,
				"110*10",
				this);
		}
		// If the types were not set yet, set them here
		if(RoleObjects != null && RoleObjects.getAssociationType() == null)
		{
			RoleObjects.setAssociationType("RoleObject-Roles");
			RoleObjects.setIsPredAssoc(true);
			RoleObjects.setParent(this);
			RoleObjects.setProperties("110*10");
		}
		// Return the good object
		return RoleObjects;
	}
	/**
	 * A list that lacks a type gets one and has its opposite side updated; the object is marked
	 * changed only when the list's state is nonzero with bit 1 clear, for example 32 or 2, but not
	 * 0 or 1.
	 */
	public void setRoleObjects(AssociationList list) throws RemoteException
	{
		RoleObjects = list;
		if (RoleObjects != null)
		{
			// If the types were not set yet, set them here
			if(RoleObjects.getAssociationType() == null)
			{
				RoleObjects.setAssociationType("RoleObject-Roles");
				RoleObjects.setIsPredAssoc(true);
				RoleObjects.setParent(this);
				RoleObjects.setProperties("110*10");
				RoleObjects.updateOppositeSideAssn();
			}
			// The list's own state is not marked changed, but it is nonzero, which means something
			// inside the list changed, so the owning object is queued for saving.
			if (((RoleObjects.getState() & 1) <= 0) && (RoleObjects.getState() != 0))
			{
				// the status of this object has been increased to "MMIMPORT_SET" because the status of contained object has changed.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Any state other than 1 marks this object changed; in every case the list, if present, ends
	 * up with exactly the given state.
	 */
	public void setRoleObjects(AssociationList list, int state) throws RemoteException
	{
		RoleObjects = list;
		if (RoleObjects != null)
		{
			// If the types were not set yet, set them here
			if(RoleObjects.getAssociationType() == null)
			{
				RoleObjects.setAssociationType("RoleObject-Roles");
				RoleObjects.setIsPredAssoc(true);
				RoleObjects.setParent(this);
				RoleObjects.setProperties("110*10");
				RoleObjects.updateOppositeSideAssn();
			}
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
			if (RoleObjects != null) RoleObjects.setState(state);
		}
 		// Runs whether or not the branch above ran, so on the non-1 path the list state is set
 		// twice to the same value.
 		if (RoleObjects != null)
 		{
			RoleObjects.setState(state);
 		}
	}
	/**
	 * Treats the association as holding one object: a missing list is created, a single existing
	 * entry is removed, and the new object is placed at index 0.
	 */
	public void setRoleObject(DataTable inObject)				throws RemoteException	
{
	if (RoleObjects == null) RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", this);
	if (RoleObjects.size() == 1) RoleObjects.removeElementAt(0);
	RoleObjects.set(0, inObject);
	// Runs after the list has changed so that the opposite side of the association reflects the
	// new object, and then this object is marked changed and queued.
	RoleObjects.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}
}
