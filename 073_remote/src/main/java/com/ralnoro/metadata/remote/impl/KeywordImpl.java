/*
 * Represents a keyword metadata object whose attributes and associations are read and written by
 * string name through maps and name-based dispatch. Attribute values come with numeric states, and
 * getUpdatedAttrs reports only the attributes whose state is 1. The class adds one association of
 * its own, Objects, next to the inherited lists. Its getters load or create that list and fill in
 * missing association metadata. Its setters also set this object's state to 1 and add it to the
 * change list through addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class KeywordImpl extends SecondaryTypeImpl implements Keyword
{

	/**
	 * Holds the Keywords-Objects association. It stays null until a getter loads or creates it or
	 * a setter stores a list. The state, map and dispatch methods all check or include it.
	 */
	protected AssociationList Objects;

	/**
	 * Only delegates to the superclass, so Objects starts as null.
	 */
	public KeywordImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Adds nothing beyond the superclass, so this type has no extra required objects to prepare.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Adds nothing beyond the superclass, so this type has no extra pred objects to prepare.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	public void resetStates() throws RemoteException
	{
		super.resetStates();

		// Objects is reset only if it was ever loaded or set, so an untouched association is not
		// created here.
		if(Objects != null) Objects.resetState(1,true);
		// Runs after super.resetStates(), so this object ends with state 0 whatever the superclass
		// set.
		setState(0);
	}

	public Map<String, String> getAttrs() throws RemoteException
	{
		// MapPool.getMap() is generic and takes its type from the assignment; the same call gives
		// String, Integer or AssociationList maps in the methods below.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is sent as text, so a value of 1.0 goes out as "1.0"; setAttrs passes the
		// incoming text straight to setUsageVersion.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		return attribute_map;
	}

	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Every key is optional, so an attribute missing from attrMap keeps its current value and
		// state. Each setter gets the new value together with its state.
		MdObjectAttribute attrNewValue = null;

		attrNewValue = attrMap.get("Name");
		if (attrNewValue != null)
			setName(attrNewValue.getAttributeValue(),attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("Desc");
		if (attrNewValue != null)
			setDesc(attrNewValue.getAttributeValue(),attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("Id");
		if (attrNewValue != null)
			setId(attrNewValue.getAttributeValue(),attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("MetadataCreated");
		if (attrNewValue != null)
			setMetadataCreated(attrNewValue.getAttributeValue(),attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("MetadataUpdated");
		if (attrNewValue != null)
			setMetadataUpdated(attrNewValue.getAttributeValue(),attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("LockedBy");
		if (attrNewValue != null)
			setLockedBy(attrNewValue.getAttributeValue(), attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("ChangeState");
		if (attrNewValue != null)
			setChangeState(attrNewValue.getAttributeValue(), attrNewValue.getAttributeState());
		attrNewValue = null;

		attrNewValue = attrMap.get("UsageVersion");
		if (attrNewValue != null)
			setUsageVersion(attrNewValue.getAttributeValue(), attrNewValue.getAttributeState());
		attrNewValue = null;

	}

	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();

		// Only a state of exactly 1 counts here, so Id, MetadataCreated and MetadataUpdated are
		// never reported. Any attribute with another state is also left out, so an object with no
		// changes gives an empty map.
		if(m_strNameState==1)
			attribute_map.put("Name", m_strName);
		if(m_strDescState==1)
			attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter
				.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter
				.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever state it was set with.
		attribute_map.put("Id", Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

		return attribute_map;
	}


	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Every known association goes in even when its list is null, so callers must handle null
		// values. TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are stored under
		// the singular keys that setMdObjectAssociation and getMdObjectAssociation also use.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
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
		association_map.put("Objects", Objects);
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

	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Unlike getAssocs, a null association is left out, not stored as a null value, so each
		// entry here can be used without a null check.
		Map<String, AssociationList> association_map = MapPool.getMap();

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
		if (Objects != null)
			association_map.put("Objects", Objects);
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

	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The name on the list decides which typed setter gets it. A null inList, or a list whose
		// name is null, throws NullPointerException at this call or at equals below.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
			{ setChanges(inList); return; }
		else if (associationName.equals("CustomAssociations"))
			{ setCustomAssociations(inList); return; }
		else if (associationName.equals("Keywords"))
			{ setKeywords(inList); return; }
		else if (associationName.equals("Notes"))
			{ setNotes(inList); return; }
		else if (associationName.equals("Prompts"))
			{ setPrompts(inList); return; }
		else if (associationName.equals("ReferencedObjects"))
			{ setReferencedObjects(inList); return; }
		else if (associationName.equals("TargetTransformations"))
			{ setTargetTransformations(inList); return; }
		else if (associationName.equals("TSObjectNamespace"))
			{ setTSObjectNamespaces(inList); return; }
		else if (associationName.equals("UsingPrototype"))
			{ setUsingPrototypes(inList); return; }
		else if (associationName.equals("AccessControls"))
			{ setAccessControls(inList); return; }
		else if (associationName.equals("Documents"))
			{ setDocuments(inList); return; }
		else if (associationName.equals("Extensions"))
			{ setExtensions(inList); return; }
		else if (associationName.equals("ExternalIdentities"))
			{ setExternalIdentities(inList); return; }
		else if (associationName.equals("Groups"))
			{ setGroups(inList); return; }
		else if (associationName.equals("Implementors"))
			{ setImplementors(inList); return; }
		else if (associationName.equals("LocalizedAttributes"))
			{ setLocalizedAttributes(inList); return; }
		else if (associationName.equals("Objects"))
			{ setObjects(inList); return; }
		else if (associationName.equals("PrimaryPropertyGroup"))
			{ setPrimaryPropertyGroups(inList); return; }
		else if (associationName.equals("Properties"))
			{ setProperties(inList); return; }
		else if (associationName.equals("PropertySets"))
			{ setPropertySets(inList); return; }
		else if (associationName.equals("ResponsibleParties"))
			{ setResponsibleParties(inList); return; }
		else if (associationName.equals("SourceTransformations"))
			{ setSourceTransformations(inList); return; }
		else if (associationName.equals("SpecSourceTransformations"))
			{ setSpecSourceTransformations(inList); return; }
		else if (associationName.equals("SpecTargetTransformations"))
			{ setSpecTargetTransformations(inList); return; }
		else if (associationName.equals("Timestamps"))
			{ setTimestamps(inList); return; }
		else if (associationName.equals("Trees"))
			{ setTrees(inList); return; }
		else if (associationName.equals("UsedByPrototypes"))
			{ setUsedByPrototypes(inList); return; }
		else if (associationName.equals("Variables"))
			{ setVariables(inList); return; }
		else
		{
			// An unknown name is only printed and the list is dropped; no exception tells the
			// caller.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return;
		}

	}

	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		AssociationList assnList = null;

		// Every getter is called with false. For Objects this means no reload: an existing list is
		// returned, or an empty list is created if there was none.
		if (associationName.equals("Changes"))
			{ assnList = getChanges(false); return assnList; }
		else if (associationName.equals("CustomAssociations"))
			{ assnList = getCustomAssociations(false); return assnList; }
		else if (associationName.equals("Keywords"))
			{ assnList = getKeywords(false); return assnList; }
		else if (associationName.equals("Notes"))
			{ assnList = getNotes(false); return assnList; }
		else if (associationName.equals("Prompts"))
			{ assnList = getPrompts(false); return assnList; }
		else if (associationName.equals("ReferencedObjects"))
			{ assnList = getReferencedObjects(false); return assnList; }
		else if (associationName.equals("TargetTransformations"))
			{ assnList = getTargetTransformations(false); return assnList; }
		else if (associationName.equals("TSObjectNamespace"))
			{ assnList = getTSObjectNamespaces(false); return assnList; }
		else if (associationName.equals("UsingPrototype"))
			{ assnList = getUsingPrototypes(false); return assnList; }
		else if (associationName.equals("AccessControls"))
			{ assnList = getAccessControls(false); return assnList; }
		else if (associationName.equals("Documents"))
			{ assnList = getDocuments(false); return assnList; }
		else if (associationName.equals("Extensions"))
			{ assnList = getExtensions(false); return assnList; }
		else if (associationName.equals("ExternalIdentities"))
			{ assnList = getExternalIdentities(false); return assnList; }
		else if (associationName.equals("Groups"))
			{ assnList = getGroups(false); return assnList; }
		else if (associationName.equals("Implementors"))
			{ assnList = getImplementors(false); return assnList; }
		else if (associationName.equals("LocalizedAttributes"))
			{ assnList = getLocalizedAttributes(false); return assnList; }
		else if (associationName.equals("Objects"))
			{ assnList = getObjects(false); return assnList; }
		else if (associationName.equals("PrimaryPropertyGroup"))
			{ assnList = getPrimaryPropertyGroups(false); return assnList; }
		else if (associationName.equals("Properties"))
			{ assnList = getProperties(false); return assnList; }
		else if (associationName.equals("PropertySets"))
			{ assnList = getPropertySets(false); return assnList; }
		else if (associationName.equals("ResponsibleParties"))
			{ assnList = getResponsibleParties(false); return assnList; }
		else if (associationName.equals("SourceTransformations"))
			{ assnList = getSourceTransformations(false); return assnList; }
		else if (associationName.equals("SpecSourceTransformations"))
			{ assnList = getSpecSourceTransformations(false); return assnList; }
		else if (associationName.equals("SpecTargetTransformations"))
			{ assnList = getSpecTargetTransformations(false); return assnList; }
		else if (associationName.equals("Timestamps"))
			{ assnList = getTimestamps(false); return assnList; }
		else if (associationName.equals("Trees"))
			{ assnList = getTrees(false); return assnList; }
		else if (associationName.equals("UsedByPrototypes"))
			{ assnList = getUsedByPrototypes(false); return assnList; }
		else if (associationName.equals("Variables"))
			{ assnList = getVariables(false); return assnList; }
		else
		{
			// Callers must check for null: an unknown name prints an error and returns null
			// instead of throwing.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs. Three keys here use the plural field names
	 * (TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups) where getAssocs uses singular
	 * ones, so lookups written for one map miss in the other.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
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
		association_map.put("Objects", Objects);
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
	 * Covers three cases: if no list exists it is loaded; if the list's isGoToServerForAssoc() is
	 * true it is reloaded and merged with the in-memory list; otherwise the existing list is
	 * returned as is.
	 */
	public AssociationList getObjects()	throws RemoteException, MdException
	{
		if ( (Objects == null) )
			Objects = getAssociatedObjects("Keywords-Objects","Objects",false,"0*0*00",this);
		else if (Objects.isGoToServerForAssoc()) {
			// The in-memory list is kept aside, so local changes survive the reload and become the
			// result of the merge.
			AssociationList tempList = Objects;
			Objects = getAssociatedObjects("Keywords-Objects","Objects",false,"0*0*00",this);

            // Merge the server list with the in-memory list, keeping the
            // order of the server list
            for (int i = Objects.size()-1;i >= 0; i--) {
                // The loop runs from the last server item to the first and inserts each at index
                // 0, so server order ends up at the front. Example: server [A,B], in-memory [C,B].
                // B is moved to the front, giving [B,C]; then A is inserted, giving [A,B,C]. If
                // A's FQID is in the deleted items, A is skipped and the result is [B,C].
                CMetadata lObject = (CMetadata)Objects.get(i);
                if (tempList.contains(lObject)) { // Remove it and add it to the front
                    // Removing the item before inserting it at the front means a shared item
                    // appears only once in the merged list.
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if (!(tempList.getDeletedItems() != null &&
                    tempList.getDeletedItems().contains(lObject.getFQID())))
                    tempList.insertElementAt(lObject, 0, false);
                    // An object missing from the in-memory list may still have
                    // been deleted, so the deleted list is checked first
            }
            // The merged list is the in-memory object, not the server list, so existing references
            // to it remain valid.
            Objects = tempList;
            // State 32 is set last, so it applies to the merged result and not to any state that
            // earlier inserts left behind.
            Objects.resetState(32);
		}
		// Only a list with no association type gets these settings, so a type already present is
		// never overwritten. A list that comes back null is returned as null.
		if (Objects != null && Objects.getAssociationType() == null) {
			Objects.setAssociationType("Keywords-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}

	/**
	 * With true, the list is always reloaded and any in-memory list is replaced without merging.
	 * With false, an existing list is kept, or an empty list with the Keywords-Objects settings is
	 * built locally.
	 */
	public AssociationList getObjects(boolean fGoToServer)	throws RemoteException, MdException
	{
		if (fGoToServer)
			Objects = getAssociatedObjects("Keywords-Objects","Objects",false,"0*0*00",this);
		else
		if (Objects == null)
			Objects = new AssociationList("Keywords-Objects","Objects",false,"0*0*00",this);
		// With false, a newly built list already has a type, so this block matters for loaded
		// lists and for existing lists that have no type.
		if (Objects != null && Objects.getAssociationType() == null) {
			Objects.setAssociationType("Keywords-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}

	/**
	 * The list is stored as is, and a null list is accepted and clears the association without
	 * marking this object changed.
	 */
	public void setObjects(AssociationList list) throws RemoteException
	{
		Objects = list;
		if (Objects != null)
		{
            // The opposite side is updated only when the list had no association type, so a list
            // that already has a type does not trigger updateOppositeSideAssn.
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
				Objects.updateOppositeSideAssn();
            }
			// The object is marked changed only when the list's state is nonzero and its bit 1 is
			// clear. For example, state 32 gives 32 & 1 = 0, so the object is marked; states 1 and
			// 33 have the bit set, so it is not; state 0 is not either.
			if ( ((Objects.getState() & 1) <= 0)
                  && Objects.getState() != 0)
            {
				setState(1);
                addElementToChangeList(this);
            }
		}
	}

	/**
	 * The decision uses the state argument, not the list's own state, and the list gets that state
	 * only at the end, after the owner has been marked.
	 */
	public void setObjects(AssociationList list, int state) throws RemoteException
	{
		Objects = list;
        // The same type check as the one-argument setter, but a null list passes over it.
        if (Objects!=null && Objects.getAssociationType() == null) {
			Objects.setAssociationType("Keywords-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
        }
		// Any state other than exactly 1, including 0, marks this object changed and adds it to
		// the change list. This happens even when list is null.
		if ( (state != 1) )
        {
			setState(1);
            addElementToChangeList(this);
        }
		if (Objects != null)
		{
			// The list's state is set last, so it is always the given value, whatever
			// updateOppositeSideAssn or the owner update left behind.
			Objects.setState(state);
		}
	}

}
