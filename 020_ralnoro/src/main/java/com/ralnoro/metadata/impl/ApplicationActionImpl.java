/*
 * Keeps two string attributes, ActionIdentifier and ActionType, each with an int state and a
 * length constant, on top of the attributes and association lists inherited from PrimaryTypeImpl.
 * The setters store a state for each attribute, and a state with its low bit set marks the object
 * changed and adds it to the change list. resetStates later turns every nonzero state into 2. The
 * map methods turn the object into name-keyed maps of all attributes, of attributes in state 1, of
 * the states, and of the 28 association lists. setAttrs and setMdObjectAssociation route
 * name-keyed input back into the typed setters.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.ApplicationAction;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Any attribute added here has to appear in getAttrs, setAttrs, getUpdatedAttrs and
 * getAttrsStates, because each of them lists the attributes by hand.
 */
@Deprecated
public class ApplicationActionImpl extends PrimaryTypeImpl implements ApplicationAction
{
	// SAS attributes  
	protected String ActionIdentifier;
	/**
	 * State of ActionIdentifier: 0 until a setter runs, then the state passed in (1 after the
	 * one-argument setter), and 2 after resetStates if it was nonzero.
	 */
	protected int ActionIdentifierState;
	/**
	 * Limit of 128 characters, exposed through getActionIdentifierMaxLength; neither setter checks
	 * the length, so callers that need the limit apply it themselves.
	 */
	protected final int ActionIdentifierMaxLength = 128;
	protected String ActionType;
	/**
	 * Follows the same state rules as ActionIdentifierState, moved by setActionType and
	 * resetStates.
	 */
	protected int ActionTypeState;
	/**
	 * Limit of 40 characters, exposed through getActionTypeMaxLength and not checked by the
	 * ActionType setters.
	 */
	protected final int ActionTypeMaxLength = 40;
	
	/**
	 * Both attributes start as empty strings in state 0, so getAttrs writes "" rather than null
	 * for them until a setter stores something else, and resetStates leaves them at 0.
	 */
	public ApplicationActionImpl()
	{
		ActionIdentifier = "";
		ActionIdentifierState = 0;
		ActionType = "";
		ActionTypeState = 0;
	}

	@Override
	public void initializeRequiredObjects()
	{
		// Only delegates; this class sets up nothing further here.
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	@Override
	public void resetStates()
	{
		// The inherited states are reset first, and setState(0) runs last, so the object state
		// ends at 0 whatever the earlier steps did.
		super.resetStates();
		// A nonzero state becomes 2, so after setActionIdentifier("x") the state goes from 1 to 2
		// and getUpdatedAttrs stops reporting it, while 0 stays 0 so a never-set attribute stays
		// apart from a reset one.
		if (ActionIdentifierState != 0)
		{
			setActionIdentifierState(2);
		}
		if (ActionTypeState != 0)
		{
			setActionTypeState(2);
		}
		
		setState(0);
	}
	
	@Override
	public Map<String, String> getAttrs()
	{
		// instance() is called only for its effect; its return value is discarded and the map
		// comes from the static getMap.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		
		attribute_map.put("Name", this.m_strName);
	    attribute_map.put("Desc", this.m_strDesc);
	    attribute_map.put("Id", this.m_strFQID);
	    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
	    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
	    attribute_map.put("LockedBy", this.LockedBy);
	    attribute_map.put("ChangeState", this.ChangeState);
	    // UsageVersion is written with Double.toString, so a value of 1000000.0 becomes the text
	    // "1000000.0".
	    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
	    attribute_map.put("PublicType", this.PublicType);
	    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));	
		// The two own attributes are written as they are held, so a never-set one appears as the
		// empty string from the constructor.
		attribute_map.put("ActionIdentifier",ActionIdentifier);
		attribute_map.put("ActionType",ActionType);
		
		return attribute_map;
	}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
	    // Each key is optional: a missing entry leaves that attribute untouched, and a present one
	    // goes through the two-argument setter, so the incoming state decides whether the object
	    // is marked changed.
	    MdObjectAttribute name = attrMap.get("Name");
	    if (name != null)
	      setName(name.getAttributeValue(), name.getAttributeState());
	    name = null;
	    MdObjectAttribute desc = attrMap.get("Desc");
	    if (desc != null)
	      setDesc(desc.getAttributeValue(), desc.getAttributeState());
	    desc = null;
	    MdObjectAttribute id = attrMap.get("Id");
	    if (id != null)
	      setId(id.getAttributeValue(), id.getAttributeState());
	    id = null;
	    MdObjectAttribute created = attrMap.get("MetadataCreated");
	    if (created != null)
	      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	    created = null;
	    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	    if (updated != null)
	      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	    updated = null;
	    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	    if (LockedByAttr != null)
	      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	    LockedByAttr = null;
	    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	    if (ChangeStateAttr != null)
	      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	    ChangeStateAttr = null;
	    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	    if (UsageVersionAttr != null)
	      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	    UsageVersionAttr = null;
	    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	    if (PublicTypeAttr != null)
	      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	    PublicTypeAttr = null;
	    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	    if (IsHiddenAttr != null)
	      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	    IsHiddenAttr = null;
		
		
		// The own attributes are applied after the inherited ones. With an odd incoming state each
		// of them calls addElementToChangeList again, so one setAttrs call can add this object
		// more than once.
		MdObjectAttribute ActionIdentifierAttr = attrMap.get("ActionIdentifier");
		if (ActionIdentifierAttr != null)
			setActionIdentifier(ActionIdentifierAttr.getAttributeValue(),ActionIdentifierAttr.getAttributeState());
		ActionIdentifierAttr = null;
		
		MdObjectAttribute ActionTypeAttr = attrMap.get("ActionType");
		if (ActionTypeAttr != null)
			setActionType(ActionTypeAttr.getAttributeValue(),ActionTypeAttr.getAttributeState());
		ActionTypeAttr = null;
	}

	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		
		// Only attributes whose state is exactly 1 are included, and states 0 (never set) and 2
		// (reset) are left out. Id, MetadataCreated and MetadataUpdated are never put here.
		if (this.m_strNameState == 1) {
			attribute_map.put("Name", this.m_strName);
	    }
	    if (this.m_strDescState == 1) {
	      attribute_map.put("Desc", this.m_strDesc);
	    }
	    if (this.LockedByState == 1) {
	      attribute_map.put("LockedBy", this.LockedBy);
	    }
	    if (this.ChangeStateState == 1) {
	      attribute_map.put("ChangeState", this.ChangeState);
	    }
	    if (this.UsageVersionState == 1) {
	      attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
	    }
	    if (this.PublicTypeState == 1) {
	      attribute_map.put("PublicType", this.PublicType);
	    }
	    if (this.IsHiddenState == 1) {
	      attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
	    }
	    // After only setActionType("x") on a freshly reset object, the map holds just ActionType
	    // plus any inherited attribute still in state 1.
	    if (ActionIdentifierState == 1){
	    	attribute_map.put("ActionIdentifier",ActionIdentifier);
	    }
	    if (ActionTypeState == 1){
	    	attribute_map.put("ActionType",ActionType);
	    }
	    
	    return attribute_map;
	}

	@Override
	public Map<String, Integer> getAttrsStates()
	{
	    MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
	    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
	    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
	    // Id is always reported as state 2, whatever id state is stored.
	    attribute_map.put("Id", Converter.toInteger(2));
	    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
	    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
	    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
	    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
	    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		// The own states are passed through unchanged, so a never-set attribute reports 0 and a
		// reset one reports 2.
		attribute_map.put("ActionIdentifier", Converter.toInteger(ActionIdentifierState));
		attribute_map.put("ActionType", Converter.toInteger(ActionTypeState));
		
		return attribute_map;
	}


	@Override
	public Map<String, AssociationList> getAssocs()
	{
	    // All 28 association fields are put, whether null or not. Three keys use the singular
	    // names TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, the same names that
	    // setMdObjectAssociation and getMdObjectAssociation accept.
	    MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		association_map.put("Changes", Changes); 
		association_map.put("CustomAssociations", CustomAssociations); 
		association_map.put("FavoritesContainers", FavoritesContainers); 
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

	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
	    // Uses the same keys as getAssocs but skips null lists, so an association never loaded or
	    // set is absent from the map rather than mapped to null.
	    MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		
		if (Changes != null)
			association_map.put("Changes", Changes); 
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations); 
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers); 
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

	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
	    // inList and its association name must be non-null, since the name is compared with
	    // equals. Matching is exact and case-sensitive, so "Variables" is routed to setVariables
	    // but "variables" falls through to the error branch.
	    String associationName = inList.getAssociationName();
	    if (associationName.equals("Changes")) {
	      setChanges(inList);
	    }
	    else if (associationName.equals("CustomAssociations")) {
	      setCustomAssociations(inList);
	    }
	    else if (associationName.equals("FavoritesContainers")) {
	      setFavoritesContainers(inList);
	    }
	    else if (associationName.equals("Keywords")) {
	      setKeywords(inList);
	    }
	    else if (associationName.equals("Notes")) {
	      setNotes(inList);
	    }
	    else if (associationName.equals("Prompts")) {
	      setPrompts(inList);
	    }
	    else if (associationName.equals("ReferencedObjects")) {
	      setReferencedObjects(inList);
	    }
	    else if (associationName.equals("TargetTransformations")) {
	      setTargetTransformations(inList);
	    }
	    else if (associationName.equals("TSObjectNamespace")) {
	      setTSObjectNamespaces(inList);
	    }
	    else if (associationName.equals("UsingPrototype")) {
	      setUsingPrototypes(inList);
	    }
	    else if (associationName.equals("AccessControls")) {
	      setAccessControls(inList);
	    }
	    else if (associationName.equals("Documents")) {
	      setDocuments(inList);
	    }
	    else if (associationName.equals("Extensions")) {
	      setExtensions(inList);
	    }
	    else if (associationName.equals("ExternalIdentities")) {
	      setExternalIdentities(inList);
	    }
	    else if (associationName.equals("Groups")) {
	      setGroups(inList);
	    }
	    else if (associationName.equals("Implementors")) {
	      setImplementors(inList);
	    }
	    else if (associationName.equals("LocalizedAttributes")) {
	      setLocalizedAttributes(inList);
	    }
	    else if (associationName.equals("PrimaryPropertyGroup")) {
	      setPrimaryPropertyGroups(inList);
	    }
	    else if (associationName.equals("Properties")) {
	      setProperties(inList);
	    }
	    else if (associationName.equals("PropertySets")) {
	      setPropertySets(inList);
	    }
	    else if (associationName.equals("ResponsibleParties")) {
	      setResponsibleParties(inList);
	    }
	    else if (associationName.equals("SourceTransformations")) {
	      setSourceTransformations(inList);
	    }
	    else if (associationName.equals("SpecSourceTransformations")) {
	      setSpecSourceTransformations(inList);
	    }
	    else if (associationName.equals("SpecTargetTransformations")) {
	      setSpecTargetTransformations(inList);
	    }
	    else if (associationName.equals("Timestamps")) {
	      setTimestamps(inList);
	    }
	    else if (associationName.equals("Trees")) {
	      setTrees(inList);
	    }
	    else if (associationName.equals("UsedByPrototypes")) {
	      setUsedByPrototypes(inList);
	    }
	    else if (associationName.equals("Variables")) {
	      setVariables(inList);
	    }
	    else {
	      // An unknown name only prints a message: the list is dropped and nothing is thrown, so
	      // the caller cannot detect the miss from this method.
	      Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	    }
	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException
	{
	    // Each branch passes false to the inherited getter. Any MdException comes from those
	    // getters, since this method throws none itself.
	    if (associationName.equals("Changes")) {
	      return getChanges(false);
	    }
	    else if (associationName.equals("CustomAssociations")) {
	      return getCustomAssociations(false);
	    }
	    else if (associationName.equals("FavoritesContainers")) {
	      return getFavoritesContainers(false);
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
	    else {
	      // An unknown name prints the message and falls through to return null, so callers must
	      // check the result for null.
	      Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	    }
		
		return null;
	}

	@Override
	public Map<String, AssociationList> getAssocsWA() 
	{
	    // Holds the same 28 lists as getAssocs, but the keys TSObjectNamespaces, UsingPrototypes
	    // and PrimaryPropertyGroups are plural. Passing one of these three keys to
	    // getMdObjectAssociation reaches the error branch and returns null.
	    MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		association_map.put("Changes", Changes); 
		association_map.put("CustomAssociations", CustomAssociations); 
		association_map.put("FavoritesContainers", FavoritesContainers); 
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
	 * @return the actionIdentifier
	 */
	public String getActionIdentifier()
	{
		// populateAttributes receives the current state before the field is read, so any value it
		// stores into ActionIdentifier is what this returns.
		populateAttributes(ActionIdentifierState);
		return ActionIdentifier;
	}


	/**
	 * @return the actionIdentifierState
	 */
	public int getActionIdentifierState()
	{
		return ActionIdentifierState;
	}


	/**
	 * @return the actionIdentifierMaxLength
	 */
	public int getActionIdentifierMaxLength()
	{
		return ActionIdentifierMaxLength;
	}


	/**
	 * @return the actionType
	 */
	public String getActionType()
	{
		// Takes the same route as getActionIdentifier: populateAttributes runs with
		// ActionTypeState first, then the field is returned.
		populateAttributes(ActionTypeState);
		return ActionType;
	}


	/**
	 * @return the actionTypeState
	 */
	public int getActionTypeState()
	{
		return ActionTypeState;
	}


	/**
	 * @return the actionTypeMaxLength
	 */
	public int getActionTypeMaxLength()
	{
		return ActionTypeMaxLength;
	}


	/**
	 * @param inActionIdentifier the actionIdentifier to set
	 */
	public void setActionIdentifier(String inActionIdentifier)
	{
		// The one-argument form always sets the attribute and object state to 1 and adds the
		// object to the change list, whatever the earlier state was.
		this.ActionIdentifier = inActionIdentifier;
		setActionIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * @param inActionIdentifier the actionIdentifier to set
	 * @param state the attribute state
	 */
	public void setActionIdentifier(String inActionIdentifier,
			int state)
	{
		this.ActionIdentifier = inActionIdentifier;
		setActionIdentifierState(state);
		// Only an odd state marks the object changed. For example, state 1 gives 1 & 1 = 1 and the
		// object is logged, while state 2 gives 2 & 1 = 0 and only the value and state are stored.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * @param actionIdentifierState the actionIdentifierState to set
	 */
	public void setActionIdentifierState(int actionIdentifierState)
	{
		// Stores the state without touching the object state or the change list; resetStates
		// relies on this to move the state to 2 quietly.
		this.ActionIdentifierState = actionIdentifierState;
	}


	/**
	 * @param inActionType the actionType to set
	 */
	public void setActionType(String inActionType)
	{
		// Like setActionIdentifier(String), this always records state 1, marks the object changed
		// and adds it to the change list.
		this.ActionType = inActionType;
		setActionTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * @param inActionType the actionType to set
	 * @param state the attribute state
	 */
	public void setActionType(String inActionType, int state)
	{
		this.ActionType = inActionType;
		setActionTypeState(state);
		// Uses the same odd-state test as the two-argument setActionIdentifier, so state 0 or 2
		// stores the value silently.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * @param actionTypeState the actionTypeState to set
	 */
	public void setActionTypeState(int actionTypeState)
	{
		// Has no side effects beyond the field, matching setActionIdentifierState.
		this.ActionTypeState = actionTypeState;
	}

}
