/*
 * Holds a step precedence's metadata plus a Condition string and its state code, and translates
 * between those fields and name-keyed maps for remote transfer. getAttrs returns attribute values,
 * getUpdatedAttrs returns only the updated ones, and getAttrsStates returns their state codes.
 * setAttrs writes values and states back through the per-attribute setters. Association lists from
 * the parent chain are exposed as maps, and two string-dispatch methods read or replace them one
 * at a time by name. Changing Condition with the updated bit sets the object's own state and adds
 * the object to the change list; resetStates clears the object state after demoting the Condition
 * state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ConditionalPrecedence;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Metadata implementation of a conditional precedence, adding the Condition attribute
 * to the step precedence.
 */
public class ConditionalPrecedenceImpl extends StepPrecedenceImpl implements ConditionalPrecedence
{
	/**
	 * Attributes ****************************************************
	 */
	protected java.lang.String Condition = "";
	/**
	 * State code for Condition. It starts at 0 and the one-argument setter sets it to 1.
	 * getUpdatedAttrs reports Condition only when the code is exactly 1, and resetStates turns any
	 * nonzero value into 2.
	 */
	protected int ConditionState = 0;


	/**
	 * Fixed at 1000 and reported to callers through getConditionMaxLength.
	 */
	protected final int ConditionMaxLength = 1000;

	/*
	*   Constructor
	*/
	public ConditionalPrecedenceImpl() throws java.rmi.RemoteException
	{
	}

	/**
	 * Function to invoke parent's initializeRequiredObjects function
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		// Delegates entirely; this class adds no setup of its own before or after the parent's.
		super.initializeRequiredObjects();
	}


	/**
	 * Function to invoke parent's initializePredObjects function
		 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		// Delegates entirely, like initializeRequiredObjects; the Condition fields are not touched
		// here.
		super.initializePredObjects();
	}


   /**
	* Call parent's resetStates functions and reset attribute states
	*/
	public void resetStates() throws java.rmi.RemoteException
	{
		// Parent states are reset first, so the Condition state and then the object state are
		// adjusted after whatever the parent leaves behind.
		super.resetStates();
		 // Any nonzero code becomes 2 and 0 is left alone. For example, after setCondition("x")
		 // the code is 1; after reset it reads 2, so getUpdatedAttrs no longer includes Condition
		 // while getAttrsStates still reports it as 2.
		 if (ConditionState != 0) {
			 setConditionState(2);                    
		 }
		// state must be set last
		setState(0);       
	}

	/**
	 * Returns a map of attributes 
	 */
	public Map<String, String> getAttrs() throws java.rmi.RemoteException
	{
		// Takes a map from MapPool and fills every attribute value whatever its state, including
		// Id and the two metadata timestamps that getUpdatedAttrs leaves out.
		Map<String, String> attribute_map = MapPool.getMap(); 
		
			attribute_map.put("Name", m_strName);
			attribute_map.put("Desc", m_strDesc);
			attribute_map.put("Id", m_strFQID);
			attribute_map.put("MetadataCreated", m_strMetadataCreated);
			attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
			attribute_map.put("LockedBy", LockedBy);
			attribute_map.put("ChangeState", ChangeState);
			// UsageVersion is held as a double and sent as text, e.g. 1.0 becomes "1.0".
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
			attribute_map.put("Condition", Condition);
		
		return attribute_map;
	}
	
	/**
	 * Applies each attribute found in attrMap through its two-argument setter, passing the value
	 * and state carried by the MdObjectAttribute. Absent keys leave their field unchanged, unknown
	 * keys are ignored, and the setters run in the fixed order shown. For Condition, a state with
	 * the updated bit such as 1 also marks the object changed and adds it to the change list,
	 * while a state of 2 only stores value and state.
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
		throws java.rmi.RemoteException
	{
		MdObjectAttribute name  = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc  = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id  = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created  = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated  = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr  = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr  = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr  = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		// Routes to setCondition(String,int) below, whose bit test decides whether the object is
		// marked changed.
		MdObjectAttribute ConditionAttr  = attrMap.get("Condition");
		if (ConditionAttr != null) {
			setCondition(ConditionAttr.getAttributeValue(), ConditionAttr.getAttributeState());
		}
		ConditionAttr = null;
	}

	/**
	 * Returns a map of updated attributes 
	 */
	public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
	{
		// Only attributes whose state is exactly 1 are included. A state of 2 after resetStates,
		// or 0 on a fresh object, leaves the key out. Id and the two metadata timestamps are never
		// included here.
		Map<String, String> attribute_map = MapPool.getMap(); 
			
		if (m_strNameState == 1)				 attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)				 attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)				 attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)				 attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)				 attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (ConditionState == 1)				 attribute_map.put("Condition", Condition);
		return attribute_map;
	}

	/**
	 * Returns a map of attribute states 
	 */
	public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
	{
		// Reports every attribute's state code; each int is passed through Converter.toInteger to
		// fill the Integer-valued map.
		Map<String, Integer> attribute_map = MapPool.getMap(); 
			attribute_map.put("Name", Converter.toInteger(m_strNameState));
			attribute_map.put("Desc", Converter.toInteger(m_strDescState));
			// Id has no state field read here and is always reported as 2, whatever state was
			// given to setId.
			attribute_map.put("Id", Converter.toInteger(2));
			attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
			attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
			attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
			attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
			attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
			attribute_map.put("Condition", Converter.toInteger(ConditionState));
			return attribute_map;
	}
	
	public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
	{
		// Includes all 29 association keys even when the list field is null, so callers must
		// expect null values. TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are
		// singular keys for plural fields.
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
		    association_map.put("Predecessors", Predecessors);
		    association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		    association_map.put("Properties", Properties);
		    association_map.put("PropertySets", PropertySets);
		    association_map.put("ResponsibleParties", ResponsibleParties);
		    association_map.put("SourceTransformations", SourceTransformations);
		    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		    association_map.put("Successors", Successors);
		    association_map.put("Timestamps", Timestamps);
		    association_map.put("Trees", Trees);
		    association_map.put("UsedByPrototypes", UsedByPrototypes);
		    association_map.put("Variables", Variables);
		    return association_map;
	}
 
	public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
	{
		// Uses the same singular-form keys as getAssocs, but a null list leaves its key out, so a
		// present key means that list field was non-null when this ran.
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		if (Changes != null) {
		    association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
		    association_map.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null) {
		    association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
		    association_map.put("Notes", Notes);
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
		if (LocalizedAttributes != null) {
		    association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (Predecessors != null) {
		    association_map.put("Predecessors", Predecessors);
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
		if (Successors != null) {
		    association_map.put("Successors", Successors);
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
	

	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
		
		// Dispatches on the list's own association name by exact, case-sensitive match. Each
		// branch returns, so only an unmatched name reaches the message at the end. The accepted
		// spellings are those of getAssocs: "UsingPrototype" goes to setUsingPrototypes, while
		// "UsingPrototypes" falls through. A null inList or a null name throws
		// NullPointerException before any dispatch.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
		  setChanges(inList);
		  return;
		}
		
		else if (associationName.equals("CustomAssociations")) {
		  setCustomAssociations(inList);
		  return;
		}
		
		else if (associationName.equals("Keywords")) {
		  setKeywords(inList);
		  return;
		}
		
		else if (associationName.equals("Notes")) {
		  setNotes(inList);
		  return;
		}
		
		else if (associationName.equals("Prompts")) {
		  setPrompts(inList);
		  return;
		}
		
		else if (associationName.equals("ReferencedObjects")) {
		  setReferencedObjects(inList);
		  return;
		}
		
		else if (associationName.equals("TargetTransformations")) {
		  setTargetTransformations(inList);
		  return;
		}
		
		else if (associationName.equals("TSObjectNamespace")) {
		  setTSObjectNamespaces(inList);
		  return;
		}
		
		else if (associationName.equals("UsingPrototype")) {
		  setUsingPrototypes(inList);
		  return;
		}
		
		else if (associationName.equals("AccessControls")) {
		  setAccessControls(inList);
		  return;
		}
		
		else if (associationName.equals("Documents")) {
		  setDocuments(inList);
		  return;
		}
		
		else if (associationName.equals("Extensions")) {
		  setExtensions(inList);
		  return;
		}
		
		else if (associationName.equals("ExternalIdentities")) {
		  setExternalIdentities(inList);
		  return;
		}
		
		else if (associationName.equals("Groups")) {
		  setGroups(inList);
		  return;
		}
		
		else if (associationName.equals("Implementors")) {
		  setImplementors(inList);
		  return;
		}
		
		else if (associationName.equals("LocalizedAttributes")) {
		  setLocalizedAttributes(inList);
		  return;
		}
		
		else if (associationName.equals("Predecessors")) {
		  setPredecessors(inList);
		  return;
		}
		
		else if (associationName.equals("PrimaryPropertyGroup")) {
		  setPrimaryPropertyGroups(inList);
		  return;
		}
		
		else if (associationName.equals("Properties")) {
		  setProperties(inList);
		  return;
		}
		
		else if (associationName.equals("PropertySets")) {
		  setPropertySets(inList);
		  return;
		}
		
		else if (associationName.equals("ResponsibleParties")) {
		  setResponsibleParties(inList);
		  return;
		}
		
		else if (associationName.equals("SourceTransformations")) {
		  setSourceTransformations(inList);
		  return;
		}
		
		else if (associationName.equals("SpecSourceTransformations")) {
		  setSpecSourceTransformations(inList);
		  return;
		}
		
		else if (associationName.equals("SpecTargetTransformations")) {
		  setSpecTargetTransformations(inList);
		  return;
		}
		
		else if (associationName.equals("Successors")) {
		  setSuccessors(inList);
		  return;
		}
		
		else if (associationName.equals("Timestamps")) {
		  setTimestamps(inList);
		  return;
		}
		
		else if (associationName.equals("Trees")) {
		  setTrees(inList);
		  return;
		}
		
		else if (associationName.equals("UsedByPrototypes")) {
		  setUsedByPrototypes(inList);
		  return;
		}
		
		else if (associationName.equals("Variables")) {
		  setVariables(inList);
		  return;
		}
			// An unknown name is only printed through the object store's utility. No exception is
			// thrown and no association field changes.
			getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName  );
		}
	

	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {
		
		// Every branch calls the matching getter with false, and the accepted spellings are the
		// same singular forms as in setMdObjectAssociation. A null name throws
		// NullPointerException on the first equals call.
		if (associationName.equals("Changes")) {
		  return getChanges(false);
		}
		
		else if (associationName.equals("CustomAssociations")) {
		  return getCustomAssociations(false);
		}
		
		else if (associationName.equals("Keywords")) {
		  return getKeywords(false);
		}
		
		else if (associationName.equals("Notes")) {
		  return getNotes(false);
		}
		
		else if (associationName.equals("Prompts")) {
		  return getPrompts(false);
		}
		
		else if (associationName.equals("ReferencedObjects")) {
		  return getReferencedObjects(false);
		}
		
		else if (associationName.equals("TargetTransformations")) {
		  return getTargetTransformations(false);
		}
		
		else if (associationName.equals("TSObjectNamespace")) {
		  return getTSObjectNamespaces(false);
		}
		
		else if (associationName.equals("UsingPrototype")) {
		  return getUsingPrototypes(false);
		}
		
		else if (associationName.equals("AccessControls")) {
		  return getAccessControls(false);
		}
		
		else if (associationName.equals("Documents")) {
		  return getDocuments(false);
		}
		
		else if (associationName.equals("Extensions")) {
		  return getExtensions(false);
		}
		
		else if (associationName.equals("ExternalIdentities")) {
		  return getExternalIdentities(false);
		}
		
		else if (associationName.equals("Groups")) {
		  return getGroups(false);
		}
		
		else if (associationName.equals("Implementors")) {
		  return getImplementors(false);
		}
		
		else if (associationName.equals("LocalizedAttributes")) {
		  return getLocalizedAttributes(false);
		}
		
		else if (associationName.equals("Predecessors")) {
		  return getPredecessors(false);
		}
		
		else if (associationName.equals("PrimaryPropertyGroup")) {
		  return getPrimaryPropertyGroups(false);
		}
		
		else if (associationName.equals("Properties")) {
		  return getProperties(false);
		}
		
		else if (associationName.equals("PropertySets")) {
		  return getPropertySets(false);
		}
		
		else if (associationName.equals("ResponsibleParties")) {
		  return getResponsibleParties(false);
		}
		
		else if (associationName.equals("SourceTransformations")) {
		  return getSourceTransformations(false);
		}
		
		else if (associationName.equals("SpecSourceTransformations")) {
		  return getSpecSourceTransformations(false);
		}
		
		else if (associationName.equals("SpecTargetTransformations")) {
		  return getSpecTargetTransformations(false);
		}
		
		else if (associationName.equals("Successors")) {
		  return getSuccessors(false);
		}
		
		else if (associationName.equals("Timestamps")) {
		  return getTimestamps(false);
		}
		
		else if (associationName.equals("Trees")) {
		  return getTrees(false);
		}
		
		else if (associationName.equals("UsedByPrototypes")) {
		  return getUsedByPrototypes(false);
		}
		
		else if (associationName.equals("Variables")) {
		  return getVariables(false);
		}
			// An unmatched name is printed and yields null rather than an MdException, so callers
			// must check the result before using it.
			getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName  );
		return null;
	}


	public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException
	{
		// Unlike getAssocs, these keys match the field names, so TSObjectNamespaces,
		// UsingPrototypes and PrimaryPropertyGroups appear in plural form, and null lists are
		// still included as null values. The name dispatch methods above do not recognize those
		// three plural keys, so they fall through to the error message there.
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
		    association_map.put("Predecessors", Predecessors);
		    association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		    association_map.put("Properties", Properties);
		    association_map.put("PropertySets", PropertySets);
		    association_map.put("ResponsibleParties", ResponsibleParties);
		    association_map.put("SourceTransformations", SourceTransformations);
		    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		    association_map.put("Successors", Successors);
		    association_map.put("Timestamps", Timestamps);
		    association_map.put("Trees", Trees);
		    association_map.put("UsedByPrototypes", UsedByPrototypes);
		    association_map.put("Variables", Variables);
		    return association_map;
	}
 
	/************ START ATTRIBUTES **************/

	/**
	* Gets the Condition attribute value after populating the attributes for its state
	* @return String
	*/
	public java.lang.String getCondition()
		throws java.rmi.RemoteException
	{
		// The current state code is passed to populateAttributes first, and the field is read only
		// after that call returns, so anything it loads for that state is what gets returned.
		populateAttributes(ConditionState);
		return Condition;
	}



	/**
	 * Retrieves Condition's change state
	 */
	public int getConditionState() throws java.rmi.RemoteException
	{
		return ConditionState;
	}
	
	/**
	 * Gets the Condition attribute max length
	 */
	public int getConditionMaxLength() throws java.rmi.RemoteException
	{
		// A constant, so every instance reports 1000.
		return ConditionMaxLength;
	}

	/** 
	* Sets the Condition attribute value and marks it as updated
	*/
	public void setCondition(java.lang.String inCondition) throws java.rmi.RemoteException
	{
		// Marks Condition as updated every time, unlike the two-argument form, so getUpdatedAttrs
		// includes it until resetStates turns the code into 2.
		Condition = inCondition;
		setConditionState(1);
		// state must be set first
		setState(1);
		// Registers this object itself, not the single attribute, with the change list.
		addElementToChangeList(this);
	}

	/**
	* Sets the Condition value and state to what is passed in; if the state carries the
	* updated bit, the object is marked updated and added to the change list
	* @param inCondition java.lang.String
	* @param state int
	*/
	public void setCondition(java.lang.String inCondition, int state) throws java.rmi.RemoteException
	{
			// Value and state are stored exactly as given, so a caller can set any code here,
			// including 0 or 2.
			Condition = inCondition;
			setConditionState(state);
			 
			// Only mark the object changed if state has the updated bit
			if ((state & 1) > 0) {
				// Only bit 0 is tested. States 1 and 3 pass, since 1&1 and 3&1 are 1, while 0 and
				// 2 give 0 and leave both the object state and the change list untouched.
				setState(1);
				addElementToChangeList(this);
			}
	}


	/**
	* This is an internal method for setting the state of the Condition locally
	*/
	public void setConditionState(int state) throws java.rmi.RemoteException
	{
		// Only stores the code. Unlike the setters above, it neither changes the object state nor
		// touches the change list, so resetStates can call it without marking the object changed.
		ConditionState = state;
    }



	/************ END ATTRIBUTES **************/
														  
	  
}
