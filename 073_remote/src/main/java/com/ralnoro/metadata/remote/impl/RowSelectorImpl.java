/*
 * Keeps a RowsSelected attribute and an OwningClassifierMap association on top of the attributes
 * and association lists it inherits. Each attribute has an int state: the setters store it and,
 * when the state has its 1 bit set, mark the object changed and add it to the change list, while
 * resetStates later turns every non-zero attribute state into 2. The map methods expose fields
 * under string keys so that generic callers can read, write and dispatch by name. The owning
 * classifier map accessors load the list from the server on first use, and a refresh merges the
 * server result into local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RowSelector;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 
 * Java Class for the SAS Metadata Type RowSelector implementation.
 * 
 */
public class RowSelectorImpl extends QueryClauseImpl implements RowSelector {
    
    /******************************* Attributes section **************************************/
        protected String RowsSelected = "1";
/**
 * State of RowsSelected: 0 until it is set, 1 after a local change (the only value getUpdatedAttrs
 * reports), and 2 once resetStates has run on a non-zero state.
 */
protected int RowsSelectedState = 0;

    // Max Length for instance variables
    protected final int RowsSelectedMaxLength = 26;

    /******************************* Associations section ***********************************/
    protected AssociationList OwningClassifierMaps;

    /*******************************Methods section**********************************/

    /**
     * Constructor method for Remote object
     */
    public RowSelectorImpl() throws RemoteException {
        // No fields are set here, so RowsSelected keeps its default "1" with state 0 and
        // OwningClassifierMaps stays null until an accessor or setter creates it.
        super();
    }
    
     /**
      * This method is used to initialize the required objects during checkin.
      * If the metadata type has a required association or required
      * metadata object and that required association/metadata object is not populated
      * then these lists are used to contain the required association/
      * required metadata objects.
      */
     public void initializeRequiredObjects () throws RemoteException {
          // From superclass
          super.initializeRequiredObjects();
          
          // From this class
        
        requiredObjects.add("OwningClassifierMaps");
}

     /**
      * This method is used to initialize the PredObject maps. Pred Objects are
      * objects on the predicate end of "Many-to-Many" associations or "1-to-n" 
      * associations. This class adds none of its own.
      */
     public void initializePredObjects () throws RemoteException {
          // From superclass
          super.initializePredObjects();
}

     /**
       * This method is used by the class to clear attribute and association states
       * after a change to the metadata has been applied.
      */
     public void resetStates () throws RemoteException {
        // From superclass
        super.resetStates();
        
        // From this class
	if( RowsSelectedState != 0 )
		setRowsSelectedState(2);
	// The association list is reset only if it was ever loaded or assigned; a never-touched
	// association has no state to clear.
	if( OwningClassifierMaps != null )
        {
        	// The list resets its own state to 1, with the boolean passed as true, after the
        	// attribute states above have been handled.
        	OwningClassifierMaps.resetState(1, true);
        }
        // The object's own state is cleared last, once every attribute and association state has
        // been reset, so the object no longer counts as changed.
        setState(0);
}


     /***********************************************************************************
    /*******                        Attrs Section                                *******
    /***********************************************************************************/

    /**
     * Used to obtain the immediate attribute's map. A map containing our
     * attributes will be created. All values are stored as strings in the
     * attribute map.
     * @return Map attribute_map
     * @throws RemoteException
     */
    public Map<String, String> getAttrs () throws RemoteException {
    	    
        // Create a new, empty Map called attribute map
        Map<String, String> attribute_map = MapPool.getMap();
        
        // Values come straight from the inherited fields, so any field that was never set is
        // stored as null rather than skipped.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is the only non-string field here and is converted with Double.toString,
        // e.g. 1.0 becomes "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	// The attribute of this class is added after all inherited ones, under the same key that
	// setAttrs and getUpdatedAttrs use.
	attribute_map.put("RowsSelected", RowsSelected);
        return attribute_map;
    }
    
    /**
     * Used to set the immediate attribute's map.  For each attribute present
     * in the map, the field is set to the given value together with the
     * state passed in with the MdObjectAttribute.
     */
    public void setAttrs (Map<String, MdObjectAttribute> attrMap) throws RemoteException {
    
	// Every key is optional: a missing entry leaves its field and state untouched. Each present
	// entry is applied through the two-argument setter, so the state carried in the map decides
	// whether the object is marked changed.
	MdObjectAttribute name = attrMap.get("Name");
	if(name != null)
	{
		this.setName(name.getAttributeValue(), name.getAttributeState());
	}
	name = null;
	MdObjectAttribute desc = attrMap.get("Desc");
	if(desc != null)
	{
		this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
	}
	desc = null;
	MdObjectAttribute id = attrMap.get("Id");
	if(id != null)
	{
		this.setId(id.getAttributeValue(), id.getAttributeState());
	}
	id = null;
	MdObjectAttribute created = attrMap.get("MetadataCreated");
	if(created != null)
	{
		this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	}
	created = null;
	MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	if(updated != null)
	{
		this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	}
	updated = null;
	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if(LockedByAttr != null)
	{
		this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	}
	LockedByAttr = null;
	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if(ChangeStateAttr != null)
	{
		this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	}
	ChangeStateAttr = null;
	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if(UsageVersionAttr != null)
	{
		this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	}
	UsageVersionAttr = null;
	
	// For this class
	MdObjectAttribute RowsSelectedAttr = attrMap.get("RowsSelected");
	if(RowsSelectedAttr != null)
	{
		// The state from the map goes through setRowsSelected(String, int), so a state without the
		// 1 bit, such as 2 or 0, records the value without adding this object to the change list.
		this.setRowsSelected(RowsSelectedAttr.getAttributeValue(), RowsSelectedAttr.getAttributeState());
	}
	RowsSelectedAttr = null;
	}

    /**
     * Builds the map of attributes that were changed locally. It covers only fields whose state is
     * exactly 1, so a value later reset to 2 is left out. Id, MetadataCreated and MetadataUpdated
     * are never included.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
    
        // Create a new, empty Map called attribute map
        Map<String, String> attribute_map = MapPool.getMap();
	
        // Exact equality with 1 is required, so a state such as 3, which also has the 1 bit set,
        // is not reported here even though setRowsSelected(String, int) treats it as a change.
        if(m_strNameState == 1)
		attribute_map.put("Name", m_strName);
        if(m_strDescState == 1)
		attribute_map.put("Desc", m_strDesc);
        if(LockedByState == 1)
		attribute_map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
		attribute_map.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	
	// For this class
        if(RowsSelectedState == 1)
		attribute_map.put("RowsSelected", RowsSelected);
        
        return attribute_map;
    }    

	/**
	 * Reports the state of each attribute as an Integer under the same keys that getAttrs uses, so
	 * a caller can pair each value with its state.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException{
	
        // Create a new, empty Map called attribute map
        Map<String, Integer> attribute_map = MapPool.getMap();
	
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here and is always reported as 2, whatever has happened to the
        // object.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	
	// For this class
        attribute_map.put("RowsSelected", Converter.toInteger(RowsSelectedState));

        
        return attribute_map;
	}

	/***********************************************************************************
	/*******                       Assocs Section                                *******
	/***********************************************************************************/

        @SuppressWarnings("unchecked")
	public Map<String, AssociationList> getAssocs() throws RemoteException{
	
		// Create a new, empty hash table
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		// Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
		// accept (e.g. "SourceCode" and "OwningClassifierMap", singular), and every association is
		// listed even when its list is null.
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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
		association_map.put("OwningClassifierMap", OwningClassifierMaps);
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
	 * Same keys as getAssocs, but an association whose list is still null is left out, so a caller
	 * sees only lists that were loaded or assigned.
	 */
	@SuppressWarnings("unchecked")
    public Map <String, AssociationList> getPopulatedAssocs() throws RemoteException{
	
		// Created a new table
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null) { association_map.put("Changes", Changes); }
		if (Columns != null) { association_map.put("Columns", Columns); }
		if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations); }
		if (Keywords != null) { association_map.put("Keywords", Keywords); }
		if (Notes != null) { association_map.put("Notes", Notes); }
		if (Prompts != null) { association_map.put("Prompts", Prompts); }
		if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects); }
		if (SourceCodes != null) { association_map.put("SourceCode", SourceCodes); }
		if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations); }
		if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces); }
		if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes); }
		if (AccessControls != null) { association_map.put("AccessControls", AccessControls); }
		if (Documents != null) { association_map.put("Documents", Documents); }
		if (Extensions != null) { association_map.put("Extensions", Extensions); }
		if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities); }
		if (Groups != null) { association_map.put("Groups", Groups); }
		if (Implementors != null) { association_map.put("Implementors", Implementors); }
		if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes); }
		// The owning classifier map list appears here only after an accessor or setter has created
		// it, because no path here loads it.
		if (OwningClassifierMaps != null) { association_map.put("OwningClassifierMap", OwningClassifierMaps); }
		if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
		if (Properties != null) { association_map.put("Properties", Properties); }
		if (PropertySets != null) { association_map.put("PropertySets", PropertySets); }
		if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties); }
		if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations); }
		if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
		if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
		if (Timestamps != null) { association_map.put("Timestamps", Timestamps); }
		if (Trees != null) { association_map.put("Trees", Trees); }
		if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes); }
		if (Variables != null) { association_map.put("Variables", Variables); }
		return association_map;
	}

        /**
         * Routes a list to the setter for its association by comparing the list's own association
         * name with each known name. An unknown name prints an error and changes nothing. A null
         * list or a null association name throws before any setter runs.
         */
        @SuppressWarnings("unchecked")
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
    
    	// Get the Association type
    	String associationName = inList.getAssociationName();
    	/*
    	 * If the association name matches one of the associations of this type then
    	 * set that association to the given list.
    	 */
    	if(associationName.equals("Changes")) { setChanges(inList); return;}
    	else if(associationName.equals("Columns")) { setColumns(inList); return;}
    	else if(associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return;}
    	else if(associationName.equals("Keywords")) { setKeywords(inList); return;}
    	else if(associationName.equals("Notes")) { setNotes(inList); return;}
    	else if(associationName.equals("Prompts")) { setPrompts(inList); return;}
    	else if(associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return;}
    	else if(associationName.equals("SourceCode")) { setSourceCodes(inList); return;}
    	else if(associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return;}
    	else if(associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return;}
    	else if(associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return;}
    	else if(associationName.equals("AccessControls")) { setAccessControls(inList); return;}
    	else if(associationName.equals("Documents")) { setDocuments(inList); return;}
    	else if(associationName.equals("Extensions")) { setExtensions(inList); return;}
    	else if(associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return;}
    	else if(associationName.equals("Groups")) { setGroups(inList); return;}
    	else if(associationName.equals("Implementors")) { setImplementors(inList); return;}
    	else if(associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return;}
    	else if(associationName.equals("OwningClassifierMap")) { setOwningClassifierMaps(inList); return;}
    	else if(associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return;}
    	else if(associationName.equals("Properties")) { setProperties(inList); return;}
    	else if(associationName.equals("PropertySets")) { setPropertySets(inList); return;}
    	else if(associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return;}
    	else if(associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return;}
    	else if(associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return;}
    	else if(associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return;}
    	else if(associationName.equals("Timestamps")) { setTimestamps(inList); return;}
    	else if(associationName.equals("Trees")) { setTrees(inList); return;}
    	else if(associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return;}
    	else if(associationName.equals("Variables")) { setVariables(inList); return;}
    	else { getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName); }
    }

    /**
     * Reverse of setMdObjectAssociation: returns the named association's list without fetching
     * from the server, because each getter is called with false. An unknown name prints an error
     * and returns null, so callers must check for null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException{
    	// Names are compared exactly and are case sensitive, so "changes" falls through to the
    	// error branch.
    	if(associationName.equals("Changes"))
		{	return getChanges(false);
		}
		else if(associationName.equals("Columns"))
		{	return getColumns(false);
		}
		else if(associationName.equals("CustomAssociations"))
		{	return getCustomAssociations(false);
		}
		else if(associationName.equals("Keywords"))
		{	return getKeywords(false);
		}
		else if(associationName.equals("Notes"))
		{	return getNotes(false);
		}
		else if(associationName.equals("Prompts"))
		{	return getPrompts(false);
		}
		else if(associationName.equals("ReferencedObjects"))
		{	return getReferencedObjects(false);
		}
		else if(associationName.equals("SourceCode"))
		{	return getSourceCodes(false);
		}
		else if(associationName.equals("TargetTransformations"))
		{	return getTargetTransformations(false);
		}
		else if(associationName.equals("TSObjectNamespace"))
		{	return getTSObjectNamespaces(false);
		}
		else if(associationName.equals("UsingPrototype"))
		{	return getUsingPrototypes(false);
		}
		else if(associationName.equals("AccessControls"))
		{	return getAccessControls(false);
		}
		else if(associationName.equals("Documents"))
		{	return getDocuments(false);
		}
		else if(associationName.equals("Extensions"))
		{	return getExtensions(false);
		}
		else if(associationName.equals("ExternalIdentities"))
		{	return getExternalIdentities(false);
		}
		else if(associationName.equals("Groups"))
		{	return getGroups(false);
		}
		else if(associationName.equals("Implementors"))
		{	return getImplementors(false);
		}
		else if(associationName.equals("LocalizedAttributes"))
		{	return getLocalizedAttributes(false);
		}
		else if(associationName.equals("OwningClassifierMap"))
		{	return getOwningClassifierMaps(false);
		}
		else if(associationName.equals("PrimaryPropertyGroup"))
		{	return getPrimaryPropertyGroups(false);
		}
		else if(associationName.equals("Properties"))
		{	return getProperties(false);
		}
		else if(associationName.equals("PropertySets"))
		{	return getPropertySets(false);
		}
		else if(associationName.equals("ResponsibleParties"))
		{	return getResponsibleParties(false);
		}
		else if(associationName.equals("SourceTransformations"))
		{	return getSourceTransformations(false);
		}
		else if(associationName.equals("SpecSourceTransformations"))
		{	return getSpecSourceTransformations(false);
		}
		else if(associationName.equals("SpecTargetTransformations"))
		{	return getSpecTargetTransformations(false);
		}
		else if(associationName.equals("Timestamps"))
		{	return getTimestamps(false);
		}
		else if(associationName.equals("Trees"))
		{	return getTrees(false);
		}
		else if(associationName.equals("UsedByPrototypes"))
		{	return getUsedByPrototypes(false);
		}
		else if(associationName.equals("Variables"))
		{	return getVariables(false);
		}
		else
		{ getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName); return null;}
    }

	/**
	 * Holds the same lists as getAssocs, but the keys are field-style names ("SourceCodes",
	 * "TSObjectNamespaces", "UsingPrototypes", "OwningClassifierMaps", "PrimaryPropertyGroups").
	 * Keys from this map do not match what setMdObjectAssociation and getMdObjectAssociation
	 * accept for those five associations.
	 */
	public Map <String, AssociationList> getAssocsWA() throws RemoteException{
	
		// Created a new table
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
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
		// This key ends in "Maps", unlike the "OwningClassifierMap" key used in getAssocs and
		// getPopulatedAssocs.
		association_map.put("OwningClassifierMaps", OwningClassifierMaps);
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


	/***********************************************************************************
	/*******                        "RowsSelected" Section                      *******
	/***********************************************************************************/

    public String getRowsSelected() throws RemoteException{
		// The current state is passed to populateAttributes before the field is read, so that call
		// can act on an attribute that has not been set yet (state 0).
		populateAttributes(RowsSelectedState);
		return RowsSelected;
	}

	public int getRowsSelectedState() throws RemoteException{
		return RowsSelectedState;
	}
	
	/**
	 * Returns the fixed limit of 26; nothing in the setters here checks a value's length against
	 * it.
	 */
	public int getRowsSelectedMaxLength() throws RemoteException{
		return this.RowsSelectedMaxLength;
	}
	
	/**
	 * Always treats the value as a local change: state 1, object state 1 and a change-list entry,
	 * even if the value equals the old one.
	 */
	public void setRowsSelected(String inRowsSelected) throws RemoteException{
		RowsSelected = inRowsSelected;
		this.setRowsSelectedState(1);
               setState(1);
        // Calling it repeatedly passes this object to addElementToChangeList each time.
        addElementToChangeList(this);
	}

	/**
	 * Used when a value arrives with a known state, e.g. from setAttrs. The value and state are
	 * always stored, but the object is marked changed only when the 1 bit is set: 1 or 3 marks it,
	 * while 0 or 2 does not.
	 */
	public void setRowsSelected(String inRowsSelected, int state) throws RemoteException{
		RowsSelected = inRowsSelected;
		setRowsSelectedState(state);
		if((state & 1) > 0)
		{
               		setState(1);
		        addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the state, with no change-list entry; resetStates uses it to move a non-zero
	 * state to 2.
	 */
	public void setRowsSelectedState(int state) throws RemoteException{
		RowsSelectedState = state;
	}

	/***********************************************************************************
	/*******                  "OwningClassifierMap" Section                            *******
	/***********************************************************************************/
	
	/**
	 * Used to retrieve the object list that you requested.  Will check if the list is null, if it is then it performs the action to go and get the information from the server. If the list already exists and must be refreshed from the server, the server list is merged into the existing one so that locally added items are kept and locally deleted items are not brought back.
	 */
	public AssociationList getOwningClassifierMaps() throws RemoteException, MdException {
		// First access: the list is fetched from the server and bound to this object in one call,
		// with the same association type, name, predicate flag false and property string used
		// everywhere in this class.
		if( OwningClassifierMaps == null )
		{   
			OwningClassifierMaps = this.getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false,"011101",this);
		} else if ( OwningClassifierMaps.isGoToServerForAssoc() ){ 
			AssociationList tempList = OwningClassifierMaps;
			OwningClassifierMaps = this.getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false,"011101",this);	
			// Walking the server list from its end and inserting each item at index 0 puts the
			// server items in server order at the front, with local-only items left after them.
			// E.g. local [A, L] and server [A, B]: B is inserted to give [B, A, L], then A is
			// moved to the front to give [A, B, L].
			for( int i = OwningClassifierMaps.size()-1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) OwningClassifierMaps.get(i);
				if(tempList.contains(lObject))
				{
					// An item that exists on both sides is removed and reinserted rather than
					// added again, so it is neither listed twice nor left in its old position. The
					// false argument is passed to both the removal and the insertion.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null 
						|| !tempList.getDeletedItems().contains(lObject.getFQID()) ){
					// A server item that is new locally is added unless its FQID is in the local
					// deleted items, so something deleted here is not brought back by the refresh.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list object replaces the fresh server list, so references callers
			// already hold to the old list stay valid.
			OwningClassifierMaps = tempList;
			// The list state is set to 32 after the merge.
			OwningClassifierMaps.resetState(32);
		}
		// Lists that arrive without an association type are bound here, so every list returned
		// carries this association's type, parent and properties.
		if((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType()==null))
		{
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc(false);
			OwningClassifierMaps.setParent(this);
			OwningClassifierMaps.setProperties("011101");
		}
		return OwningClassifierMaps;
	}
        
        /**
         * Single-object view of the association: it loads or refreshes the list exactly as
         * getOwningClassifierMaps() does, then returns its first element cast to ClassifierMap, or
         * null for an empty list.
         */
        public ClassifierMap getOwningClassifierMap() throws RemoteException, MdException {
            if( OwningClassifierMaps == null ) {   
                OwningClassifierMaps = 
                        this.getAssociatedObjects(
                                "AssociatedRowSelector-OwningClassifierMap",
                                "OwningClassifierMap",false,"011101",this);
            } else if ( OwningClassifierMaps.isGoToServerForAssoc() ) { 
                // This refresh uses the same merge as getOwningClassifierMaps(): server items go
                // to the front in server order, local-only items stay, and items deleted locally
                // stay out.
                AssociationList tempList = OwningClassifierMaps;
                OwningClassifierMaps =
                        this.getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "OwningClassifierMap",
                        false,
                        "011101",
                        this);	
                for( int i = OwningClassifierMaps.size()-1; i >= 0; i-- ){
                        CMetadata lObject = 
                                (CMetadata) OwningClassifierMaps.get(i);
                        if(tempList.contains(lObject))
                        {
                                tempList.removeElement(lObject, false);
                                tempList.insertElementAt(lObject, 0, false);
                        } else if (tempList.getDeletedItems() == null 
                                        || !tempList.getDeletedItems()
                                        .contains(lObject.getFQID()) ){
                                tempList.insertElementAt(lObject, 0, false);
                        }
                }
                OwningClassifierMaps = tempList;
                // The list state is set to 32 after the merge, the same as in
                // getOwningClassifierMaps().
                OwningClassifierMaps.resetState(32);
            }
            if((OwningClassifierMaps != null) && 
                    (OwningClassifierMaps.getAssociationType()==null)) {
                OwningClassifierMaps.setAssociationType(
                        "AssociatedRowSelector-OwningClassifierMap");
                OwningClassifierMaps.setIsPredAssoc(false);
                OwningClassifierMaps.setParent(this);
                OwningClassifierMaps.setProperties("011101");
            }
            // Only index 0 is read, so if the list holds more than one map, the others are
            // reachable only through getOwningClassifierMaps.
            if (OwningClassifierMaps.size() == 0) {
                return null;
            } else {
                // The cast assumes that every element of this association is a ClassifierMap.
                return (ClassifierMap) OwningClassifierMaps.get(0);
            }
        }

	/**
	 * Used to retrieve the object list that you requested. Will check if the fGoToServer Flag is set if it is then it will go and get the list from the server, if not then it returns what is already on our object, creating an empty list if there is none.
	 * @param fGoToServer
	 * @throws RemoteException
	 */
	public AssociationList getOwningClassifierMaps(boolean fGoToServer) throws RemoteException, MdException {
		// With true the held list is replaced outright by a fresh server list, without the merge
		// used by getOwningClassifierMaps(), so unsaved local additions and deletions in the old
		// list are dropped.
		if( fGoToServer )
		{   
			OwningClassifierMaps = this.getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false,"011101",this);
		} else {
			// With false the server is never contacted: an existing list is returned as is, and a
			// missing one becomes a new empty list bound to this object.
			if (OwningClassifierMaps == null)
				OwningClassifierMaps = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101", this);
		}
		if((OwningClassifierMaps != null) && (OwningClassifierMaps.getAssociationType()==null))
		{
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc(false);
			OwningClassifierMaps.setParent(this);
			OwningClassifierMaps.setProperties("011101");
		}
		return OwningClassifierMaps;
	}

	/**
	 * Used to set this class's object list. A list without an association type is initialized
	 * for this association, and the object is marked as changed when the list has a state that is not updated.
	 * @param list
	 * @throws RemoteException
	 */
	public void setOwningClassifierMaps( AssociationList list ) throws RemoteException{
		// The list is assigned as given, and null is accepted, which clears the association
		// without marking the object changed.
		OwningClassifierMaps = list;
		if (OwningClassifierMaps != null)
		{
			if (OwningClassifierMaps.getAssociationType()==null)
			{
				OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps.setProperties("011101");
				// Only a list that was not bound yet updates the opposite side; a list that
				// already has an association type is taken as it is.
				OwningClassifierMaps.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is non-zero and lacks the 1
			// bit: state 2 or 32 marks it, but 0, 1 and 3 do not.
			if(((OwningClassifierMaps.getState() & 1) <= 0) && (OwningClassifierMaps.getState() != 0))
        {
                setState(1);
                addElementToChangeList(this);
        }}
	}

	/**
	 * Unlike the one-argument setter, this decides about the change list from the given state
	 * rather than from the list's own state, and it then writes that state onto the list.
	 */
	public void setOwningClassifierMaps( AssociationList list, int state ) throws RemoteException{
	OwningClassifierMaps = list;
	if (OwningClassifierMaps != null && (OwningClassifierMaps.getAssociationType()==null))
	{
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc(false);
			OwningClassifierMaps.setParent(this);
			OwningClassifierMaps.setProperties("011101");
			OwningClassifierMaps.updateOppositeSideAssn();
	}
        // Any state other than exactly 1 marks the object changed, including 0, e.g. state 2 adds
        // the object to the change list and state 1 does not. This happens even when the list is
        // null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningClassifierMaps != null) {
            // The given state overwrites the list's own state after binding, so the list ends up
            // with the caller's value.
            OwningClassifierMaps.setState(state);    
        }
	}

        /**
         * Makes inObject the single owning classifier map. It creates the list if needed, drops
         * the one existing element when there is exactly one, places the new object at index 0,
         * and always marks this object changed.
         */
        public void setOwningClassifierMap( ClassifierMap inObject ) throws
                RemoteException {
            if (OwningClassifierMaps == null) {
                OwningClassifierMaps = new AssociationList(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "OwningClassifierMap",
                        false, 
                        "011101",
                        this);
            }
            // Removal happens only when exactly one element is present; with more than one element
            // the one at index 0 is overwritten by the set below.
            if (OwningClassifierMaps.size() == 1) {
                OwningClassifierMaps.removeElementAt(0);
            } 
            OwningClassifierMaps.set(0,inObject);
            // The opposite side is updated after the new element is in place, so it sees the new
            // element.
            OwningClassifierMaps.updateOppositeSideAssn();
            setState(1);
            // Assigning the same map again still adds this object to the change list, because
            // there is no equality check.
            addElementToChangeList(this);
        }
        

} //End of RowSelectorImpl Class
