/*
 * Represents a group-by query clause as a remote metadata object, adding one owning-select
 * association, held in OwningSelects, to what QueryClauseImpl already manages. Attribute values
 * and their change states move in and out through string-keyed maps obtained from MapPool. The
 * inherited association lists are exposed by name through getAssocs, getPopulatedAssocs and
 * getAssocsWA, and are routed by name through setMdObjectAssociation and getMdObjectAssociation.
 * The owning-select accessors fetch the list from the server when it is absent or flagged for
 * refresh, and merge server results into any local list. They also fill in the list's association
 * type, pred flag, parent and properties when these are unset, and changes to the owning select
 * mark this object with state 1 and queue it on the change list, under conditions that differ per
 * setter.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.GroupByClause;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;

/**
*GroupByClauseImpl is the class that implements the GroupByClause interface.<br><br>
*
*@see GroupByClause
*/

public class GroupByClauseImpl extends QueryClauseImpl implements GroupByClause
{
	/**
	 * Holds the owning-select association for this clause; it stays null until an accessor or
	 * setter fills it, and it is keyed "OwningSelect" in getAssocs but "OwningSelects" in
	 * getAssocsWA.
	 */
	protected AssociationList OwningSelects; 



	/**
	* GroupByClauseImpl no-arg constructor
	*/
	public GroupByClauseImpl()throws RemoteException
	{
	}

	/**
	* initializeRequiredObjects - fills requiredObjects list
	*/
	public void initializeRequiredObjects () throws RemoteException
	{
	    super.initializeRequiredObjects ();
	    // Registers the field-style name OwningSelects, not the association name OwningSelect that
	    // getAssocs and setMdObjectAssociation use for the same list.
	    requiredObjects.add("OwningSelects");
	}

	public void initializePredObjects() throws RemoteException 
	{
	    super.initializePredObjects();
	    // Lists the owning-select association among the pred objects, consistent with the true
	    // pred flag that every accessor and setter here puts on the list.
	    predObjects.add("OwningSelects");
	}

	public void resetStates()throws RemoteException
	{
		// Inherited states are reset first, then the owning-select list if present, and the
		// object's own state is cleared last.
		super.resetStates();

		// Skipped when the list was never loaded or set, so resetting an untouched clause does not
		// create the list.
		if (OwningSelects != null)
		{
			OwningSelects.resetState(1,true);
		}

		// Because this runs after the parent reset, the object ends at state 0 whatever the parent
		// reset left.
		setState (0);
	}

	/**
	 * Builds a map of all eight scalar attributes with their current values, whether or not they
	 * changed.
	 */
	public java.util.Map<String,String> getAttrs()throws RemoteException
	{
        java.util.Map<String,String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// UsageVersion is held as a double and rendered with Double.toString, so a value of 2
		// becomes "2.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));

		return attribute_map;
	}

   	/**
   	 * Applies each of the eight recognized keys found in attrMap through its setter, passing both
   	 * the value and the state carried by the MdObjectAttribute; absent keys leave the current
   	 * value and state untouched, and any other keys are ignored.
   	 */
   	public void setAttrs(java.util.Map<String,MdObjectAttribute> attrMap) throws RemoteException
   	{

		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(),name.getAttributeState());
		else
			name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		else
			desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if(id != null)
			setId(id.getAttributeValue(),id.getAttributeState());
		else
			id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		else
			created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		else
			updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		else
			LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		else
			ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		else
			UsageVersionAttr = null;

	}

	/**
	 * Returns only attributes whose state is 1, the state the setters here use to mark a pending
	 * change; Id, MetadataCreated and MetadataUpdated are never included, so a clause whose only
	 * change is its description yields a one-entry map holding Desc.
	 */
	public java.util.Map<String,String> getUpdatedAttrs() throws RemoteException
	{
        java.util.Map<String,String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Each check compares against 1 exactly, so a state of 3, which has other bits set besides
		// 1, is not reported.
		if (m_strNameState == 1)
			attribute_map.put("Name",m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc",m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy",LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState",ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));

		return attribute_map;
	}

	/**
	 * Reports the state of every attribute as an Integer, converted through Converter.toInteger.
	 */
	public java.util.Map<String,Integer> getAttrsStates() throws RemoteException
	{
        java.util.Map<String,Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		attribute_map.put("Name",com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported with the fixed state 2.
		attribute_map.put("Id",com.ralnoro.metadata.remote.Converter.toInteger(2));
		attribute_map.put("MetadataCreated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));

		return attribute_map;
	}


	/**
	 * Maps each of the 30 association names to its list, including null entries for lists never
	 * loaded; several keys are singular association names such as OwningSelect and SourceCode
	 * rather than the plural field names.
	 */
	public java.util.Map<String,AssociationList> getAssocs() throws RemoteException
	{
        java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // This key is the same name that setMdObjectAssociation and getMdObjectAssociation test
        // for this list.
        association_map.put("OwningSelect", OwningSelects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCode", SourceCodes);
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
	 * Uses the same keys as getAssocs, but includes a list only when it is non-null, so callers
	 * never receive null values.
	 */
	public java.util.Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
	{
        java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

        if (Changes != null)
            association_map.put("Changes", Changes);
        if (Columns != null)
            association_map.put("Columns", Columns);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (OwningSelects != null)
            association_map.put("OwningSelect", OwningSelects);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (SourceCodes != null)
            association_map.put("SourceCode", SourceCodes);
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
	 * Routes a list to its typed setter by comparing the list's own association name against each
	 * known name in turn; the first match calls the setter and returns immediately. An unknown
	 * name only prints an error through the store's utility and leaves every association
	 * unchanged.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();

		// Names are matched case-sensitively with equals, and a null association name throws
		// NullPointerException before any match.
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}

		if (associationName.equals("Columns"))
		{
			setColumns(inList);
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

		if (associationName.equals("OwningSelect"))
		{
			// Goes through the one-argument setter, so the clause is marked changed only when the
			// incoming list's state is nonzero with bit 1 clear.
			setOwningSelects(inList);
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

		if (associationName.equals("SourceCode"))
		{
			setSourceCodes(inList);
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

		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by association name, calling each getter with false; an unrecognized name
	 * prints an error and returns null instead of throwing.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("Changes"))
		{
			return (AssociationList)getChanges(false);
		}

		if (associationName.equals("Columns"))
		{
			return (AssociationList)getColumns(false);
		}

		if (associationName.equals("CustomAssociations"))
		{
			return (AssociationList)getCustomAssociations(false);
		}

		if (associationName.equals("Keywords"))
		{
			return (AssociationList)getKeywords(false);
		}

		if (associationName.equals("Notes"))
		{
			return (AssociationList)getNotes(false);
		}

		if (associationName.equals("OwningSelect"))
		{
			// getOwningSelects(false) never contacts the server and creates an empty list locally
			// when none exists, so this name never yields null.
			return (AssociationList)getOwningSelects(false);
		}

		if (associationName.equals("Prompts"))
		{
			return (AssociationList)getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects"))
		{
			return (AssociationList)getReferencedObjects(false);
		}

		if (associationName.equals("SourceCode"))
		{
			return (AssociationList)getSourceCodes(false);
		}

		if (associationName.equals("TargetTransformations"))
		{
			return (AssociationList)getTargetTransformations(false);
		}

		if (associationName.equals("TSObjectNamespace"))
		{
			return (AssociationList)getTSObjectNamespaces(false);
		}

		if (associationName.equals("UsingPrototype"))
		{
			return (AssociationList)getUsingPrototypes(false);
		}

		if (associationName.equals("AccessControls"))
		{
			return (AssociationList)getAccessControls(false);
		}

		if (associationName.equals("Documents"))
		{
			return (AssociationList)getDocuments(false);
		}

		if (associationName.equals("Extensions"))
		{
			return (AssociationList)getExtensions(false);
		}

		if (associationName.equals("ExternalIdentities"))
		{
			return (AssociationList)getExternalIdentities(false);
		}

		if (associationName.equals("Groups"))
		{
			return (AssociationList)getGroups(false);
		}

		if (associationName.equals("Implementors"))
		{
			return (AssociationList)getImplementors(false);
		}

		if (associationName.equals("LocalizedAttributes"))
		{
			return (AssociationList)getLocalizedAttributes(false);
		}

		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return (AssociationList)getPrimaryPropertyGroups(false);
		}

		if (associationName.equals("Properties"))
		{
			return (AssociationList)getProperties(false);
		}

		if (associationName.equals("PropertySets"))
		{
			return (AssociationList)getPropertySets(false);
		}

		if (associationName.equals("ResponsibleParties"))
		{
			return (AssociationList)getResponsibleParties(false);
		}

		if (associationName.equals("SourceTransformations"))
		{
			return (AssociationList)getSourceTransformations(false);
		}

		if (associationName.equals("SpecSourceTransformations"))
		{
			return (AssociationList)getSpecSourceTransformations(false);
		}

		if (associationName.equals("SpecTargetTransformations"))
		{
			return (AssociationList)getSpecTargetTransformations(false);
		}

		if (associationName.equals("Timestamps"))
		{
			return (AssociationList)getTimestamps(false);
		}

		if (associationName.equals("Trees"))
		{
			return (AssociationList)getTrees(false);
		}

		if (associationName.equals("UsedByPrototypes"))
		{
			return (AssociationList)getUsedByPrototypes(false);
		}

		if (associationName.equals("Variables"))
		{
			return (AssociationList)getVariables(false);
		}

		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

    /**
     * Holds the same lists as getAssocs but keyed by field names: OwningSelects, SourceCodes,
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups replace their singular forms,
     * while the other 25 keys are identical.
     */
    public java.util.Map<String,AssociationList> getAssocsWA() throws RemoteException
    {
        java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningSelects", OwningSelects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCodes", SourceCodes);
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
	 * Returns the owning-select list, loading it from the server on first use. When the list is
	 * flagged for a server refresh, fresh server results are merged into the existing local list
	 * so local additions and deletions are kept.
	 */
	public AssociationList getOwningSelects()throws RemoteException,MdException{
        if ( OwningSelects == null )
        {
            // Passes the association type, association name, pred flag, properties string and this
            // clause as parent, the same values that the fallback block below sets on a list
            // lacking a type.
            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
        }
        else
		{
			if(OwningSelects.isGoToServerForAssoc()){
				// Keeps the local list, which may hold unsaved additions and a record of deleted
				// items, while the field briefly holds the server result.
				AssociationList tempList = OwningSelects;
	            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
				// Walking the server list backwards and inserting each object at index 0 puts the
				// server objects at the front in server order, ahead of objects that exist only
				// locally. For local [B, X] and server [A, B], B is moved to the front giving [B,
				// X], then A is inserted giving [A, B, X]; if A's FQID were among the local
				// deleted items it would be skipped, leaving [B, X].
				for(int i= OwningSelects.size() -1;i>=0;i--){
					CMetadata lObject = (CMetadata)OwningSelects.get(i);
					// An object already held locally is removed and reinserted, so it is not
					// duplicated but still takes its server position.
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject,false);
						tempList.insertElementAt(lObject,0,false);
					}else{
						// Server objects that the local list has deleted, matched by FQID, are not
						// brought back.
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
							tempList.insertElementAt(lObject,0,false);
						}
					}
				}
				// The merged local list becomes the field again, and resetState(32) is applied to
				// it after the merge.
				OwningSelects = tempList;
				OwningSelects.resetState(32); 
			}
		}
		// Fills in type, pred flag, parent and properties for a list with no association type, so
		// a list from either branch carries the same metadata.
		if(OwningSelects.getAssociationType() == null){
			OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");			
			OwningSelects.setIsPredAssoc(true);			
			OwningSelects.setParent(this);			
			OwningSelects.setProperties("110110");
		}
        return OwningSelects;
	}


	/**
	 * Loads and merges exactly as getOwningSelects() does, then returns the first entry as a
	 * Select; entries after the first are ignored.
	 */
	public Select getOwningSelect()throws RemoteException,MdException{
		if ( OwningSelects == null )
        {
            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
        }
        else
		{
			if(OwningSelects.isGoToServerForAssoc()){
				AssociationList tempList = OwningSelects;
	            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
				// merge server objects into the local list, skipping locally deleted ones
				for(int i= OwningSelects.size() -1;i>=0;i--){
					CMetadata lObject = (CMetadata)OwningSelects.get(i);
					if(tempList.contains(lObject)){
						tempList.removeElement(lObject,false);
						tempList.insertElementAt(lObject,0,false);
					}else{
						if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
							tempList.insertElementAt(lObject,0,false);
						}
					}
				}
				OwningSelects = tempList;
				OwningSelects.resetState(32); 
			}
		}
		if(OwningSelects != null && OwningSelects.getAssociationType() == null){
			OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");			
			OwningSelects.setIsPredAssoc(true);			
			OwningSelects.setParent(this);			
			OwningSelects.setProperties("110110");	
		}
		// An empty list yields null rather than an exception, so a clause with no owning select
		// reports null.
		if (OwningSelects.size() == 0)
            return null;
		return (Select)OwningSelects.get(0);
	}

	/**
	 * With fGoToServer true the list is always replaced by a fresh server result, dropping any
	 * local list without the merge done by the no-argument getter; with false the server is never
	 * contacted and an empty list is created locally if none exists.
	 */
	public AssociationList getOwningSelects(boolean fGoToServer)throws RemoteException,MdException{
		if(fGoToServer){
			OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
		}else{
			if (OwningSelects == null)
           		OwningSelects =  new AssociationList("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
		}
		if(OwningSelects != null && OwningSelects.getAssociationType() == null){
			OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");			
			OwningSelects.setIsPredAssoc(true);			
			OwningSelects.setParent(this);			
			OwningSelects.setProperties("110110");
		}
        return OwningSelects;
	}
	
	/**
	 * Replaces the list and, when it is non-null, fills in its metadata if unset; the opposite
	 * side of the association is updated only in that case, not for a list that already has a
	 * type.
	 */
	public void setOwningSelects(AssociationList list)throws RemoteException{
        OwningSelects = list;
		if (OwningSelects != null)
        {
			if(OwningSelects.getAssociationType() == null){
				OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");			
				OwningSelects.setIsPredAssoc(true);			
				OwningSelects.setParent(this);			
				OwningSelects.setProperties("110110");	
				OwningSelects.updateOppositeSideAssn();
			}
			// Marks this clause changed only when the list state is nonzero with bit 1 clear:
			// state 32 marks it, while states 0, 1 and 3 do not.
			if (((OwningSelects.getState()&1)) <=0 && OwningSelects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
        }
    }

	/**
	 * Replaces the list, marks this clause depending on the given state, and finally sets the
	 * list's state to that value.
	 */
	public void setOwningSelects(AssociationList list,int state)throws RemoteException{
		OwningSelects = list;
		if ((OwningSelects != null)&&(OwningSelects.getAssociationType() == null)){
			OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");			
			OwningSelects.setIsPredAssoc(true);			
			OwningSelects.setParent(this);			
			OwningSelects.setProperties("110110");
			OwningSelects.updateOppositeSideAssn();
		}

		// Any state other than 1 marks this clause changed with state 1 and queues it, even when
		// the list is null; passing 1 leaves the clause's own state untouched.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		// Skipped for a null list, which would otherwise have no state to set.
		if(OwningSelects != null)
			OwningSelects.setState(state);
	}


    /**
     * Makes inObject the owning select, creating an empty list first when none exists, then
     * updates the opposite side and marks this clause changed with state 1 on the change list.
     */
    public void setOwningSelect(Select inObject)throws RemoteException{
		if (OwningSelects == null)
           OwningSelects =  new AssociationList("OwningSelect-GroupByForSelect","OwningSelect",true,"110110",this);
		// only one allowed
		if(OwningSelects.size() == 1){
			// A list holding exactly one select has it removed before the new one is placed at
			// index 0.
			OwningSelects.removeElementAt(0);
		}
		OwningSelects.set(0,inObject);
		// Runs on every call, unlike setOwningSelects(list), which updates the opposite side only
		// when the list had no association type.
		OwningSelects.updateOppositeSideAssn();
        setState(1);
		addElementToChangeList(this);
    }

}
