/*
 * Holds a prompt group's metadata on top of AbstractPromptImpl, adding an integer GroupType and a
 * string GroupInfo to the inherited attributes and association lists. Each attribute has a
 * companion state int: the one-argument setters write 1, the two-argument setters store the state
 * they are given, resetStates turns every nonzero state into 2, and getUpdatedAttrs emits only
 * attributes whose state is exactly 1. Attribute values travel in and out as maps keyed by
 * attribute name through setAttrs and getAttrs, while association lists are routed by name through
 * setMdObjectAssociation and getMdObjectAssociation. When the GroupType and GroupInfo setters
 * record a change, they also mark the whole object with setState(1) and pass it to
 * addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PromptGroup;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated. The class keeps both the inherited attribute and association fields and its
 * own two attributes, and exposes them through string-keyed maps so callers can handle every
 * attribute generically.
 */
@Deprecated
public class PromptGroupImpl extends AbstractPromptImpl implements
		PromptGroup {
	/** GroupType attribute for the PromptGroup */
	protected int GroupType = 0;
	/**
	 * State flag for GroupType. It starts at 0, is set to 1 by the one-argument setters, is set to
	 * whatever the two-argument setters receive, and resetStates turns any nonzero value into 2.
	 * getUpdatedAttrs includes GroupType only while this is exactly 1.
	 */
	protected int GroupTypeState = 0;
	/** GroupInfo attribute for the PromptGroup */
	protected String GroupInfo = "";
	/**
	 * State flag for GroupInfo, following the same 0, 1 and 2 scheme as GroupTypeState and driving
	 * whether getUpdatedAttrs includes GroupInfo.
	 */
	protected int GroupInfoState = 0;
	/**
	 * Upper length limit for GroupInfo as reported by getGroupInfoMaxLength; the setters in this
	 * class store the string as given.
	 */
	protected final int GroupInfoMaxLength = 4096;
	
	/**
	  * Default Constructor
	  */	
	public PromptGroupImpl() {
		// All field setup is left to AbstractPromptImpl, and the two new attributes keep their
		// declared defaults of 0 and the empty string.
		super();
	}
	
	/** 
	  * Initialize objects which are required for class
	  */	
	public void initializeRequiredObjects()
	{
		// Adds no required objects of its own, so it only runs the parent's initialisation.
		super.initializeRequiredObjects();
	}
	
	/** 
	  * Initialize objects which are not required for class
	  */	
	public void initializePredObjects()
	{
		// Like initializeRequiredObjects, this adds nothing beyond what the parent sets up.
		super.initializePredObjects();
	}
	
	/**
	 * Marks the object as synchronised after a load or save. The parent resets the inherited
	 * states first; then each local state that was ever set moves to 2, and the object state goes
	 * back to 0. An attribute still at 0 stays at 0, so a later getUpdatedAttrs treats neither
	 * kind as modified.
	 */
	public void resetStates()
	{
		super.resetStates();
		// A state of 0 means the attribute was never touched, so it is left alone rather than
		// being promoted to 2.
		if (GroupTypeState != 0)
		{
			setGroupTypeState(2);
		}
		if (GroupInfoState != 0)
		{
			setGroupInfoState(2);
		}
		// This runs last so the object-level state is cleared only after the parent and both local
		// attributes have been reset.
		setState(0);
	}
	
	/**
	 * Returns all nonAssociation attributes in the form of a Map.
	 * @return Map of the attributes 
	 */
	public Map<String,String> getAttrs()
	{
		// MapPool.instance() is called before getMap() in every map-building method here, so the
		// pool is in place before a map is taken from it.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// UsageVersion is held as a double, so it is turned into text with Double.toString; for
		// example 1.0 becomes "1.0".
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("IsHidden",Converter.toString(IsHidden));
		// GroupType is an int and is turned into text through Converter so the map holds only
		// strings.
		attribute_map.put("GroupType",Converter.toString(GroupType));
		attribute_map.put("GroupInfo",GroupInfo);
		return attribute_map;
	}
	
	/**
	 * Fill all non Association attributes in the Object.
	 * @param attrMap - A Map of the attributes and values to be populated
	 */	
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
	{
		// Each attribute key is optional: a missing key leaves that field as it is, and a present
		// key passes both its value and its own state into the two-argument setter. Those setters
		// only flag the object as changed when the state's low bit is set.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc"); 
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id"); 
		if (id != null)
		{
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated"); 
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated"); 
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;
		
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		
		
		// The two local attributes are read last, through the two-argument setters defined below.
		// A GroupType value that is not numeric makes Integer.parseInt throw
		// NumberFormatException, so the remaining attributes would not be applied.
		MdObjectAttribute GroupTypeAttr = attrMap.get("GroupType");
		if (GroupTypeAttr != null)
		{
			setGroupType(GroupTypeAttr.getAttributeValue(),GroupTypeAttr.getAttributeState());
		}
		GroupTypeAttr = null;
		MdObjectAttribute GroupInfoAttr = attrMap.get("GroupInfo");
		if (GroupInfoAttr != null)
		{
			setGroupInfo(GroupInfoAttr.getAttributeValue(),GroupInfoAttr.getAttributeState());
		}
		GroupInfoAttr = null;
	}
	
	/**
     * Returns updated nonAssociation attributes in the form of a Map.
     * @return Map of the attributes 
     */
    public Map<String,String> getUpdatedAttrs()
    {
		// Builds the change set for a save. Only attributes whose state equals exactly 1 are
		// included, so state 2 (reset) and state 3 are both left out. Id, MetadataCreated and
		// MetadataUpdated are never included here.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();
    	if (m_strNameState == 1)
    	{
    		attribute_map.put("Name",m_strName);
    	}
    	if (m_strDescState == 1)
    	{
    		attribute_map.put("Desc",m_strDesc);
    	}
    	if (LockedByState == 1)
    	{
    		attribute_map.put("LockedBy",LockedBy);
    	}
    	if (ChangeStateState == 1)
    	{
    		attribute_map.put("ChangeState",ChangeState);
    	}
    	if (UsageVersionState == 1)
    	{
    		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
    	}
    	if (PublicTypeState == 1)
    	{
    		attribute_map.put("PublicType",PublicType);
    	}
    	if (IsHiddenState == 1)
    	{
    		attribute_map.put("IsHidden",Converter.toString(IsHidden));
    	}
    	
    	
    	// If setGroupType(5) was called after the last resetStates, GroupTypeState is 1 and the
    	// map gains GroupType set to "5". After resetStates it becomes 2 and the entry is dropped.
    	if (GroupTypeState == 1)
    	{
    		attribute_map.put("GroupType",Converter.toString(GroupType));
    	}
    	if (GroupInfoState == 1)
    	{
    		attribute_map.put("GroupInfo",GroupInfo);
    	}
        return attribute_map;
    }
    
    /**
     * Returns the attribute states in the form of a Map.
     * @return Map of the Attributes and their stataes 
     */
    public Map<String,Integer> getAttrsStates()
    {
		// Reports every attribute's state boxed as an Integer, using the same keys as getAttrs so
		// the two maps can be matched entry by entry.
		MapPool.instance();
		Map<String,Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever id value is held, because the class has no
		// Id state field of its own.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
		attribute_map.put("GroupType",Converter.toInteger(GroupTypeState));
		attribute_map.put("GroupInfo",Converter.toInteger(GroupInfoState));
		return attribute_map;
    }
    
	/**
	  * Returns a map of all of the associations and the States
	  * @return attribute map containing all of the associations and their current states
	  */
	public Map<String,AssociationList> getAssocs()
	{
		// Lists all 32 association fields under their association names, including fields that are
		// still null. The keys are the exact names that setMdObjectAssociation and
		// getMdObjectAssociation accept, so an entry can be routed back by its key.
		MapPool.instance();
		Map<String,AssociationList> association_map =  MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		// Five keys here are singular while their fields are plural: TSObjectNamespace,
		// UsingPrototype, ValueSource, PrimaryPropertyGroup and PromptEnabledObject. The name
		// dispatchers use these same singular forms.
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("ValueSource",ValueSources);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("PromptEnabledObject",PromptEnabledObjects);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ReferencedPrompts",ReferencedPrompts);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}
	
	/**
	  * Returns a map of all of the populated associations and the States
	  * @return attribute map containing all of the associations and their current states
	  */
	public Map<String,AssociationList> getPopulatedAssocs()
	{
		// Same keys as getAssocs, but an association is added only when its field is non-null, so
		// the map can be empty when no lists have been loaded.
		MapPool.instance();
		Map<String,AssociationList> association_map =  MapPool.getMap();
		if (Changes != null)
		{
			association_map.put("Changes",Changes);
		}
		if (CustomAssociations != null)
		{
			association_map.put("CustomAssociations",CustomAssociations);
		}
		if (FavoritesContainers != null)
		{
			association_map.put("FavoritesContainers",FavoritesContainers);
		}
		if (Keywords != null)
		{
			association_map.put("Keywords",Keywords);
		}
		if (Notes != null)
		{
			association_map.put("Notes",Notes);
		}
		if (PromptReferences != null)
		{
			association_map.put("PromptReferences",PromptReferences);
		}
		if (Prompts != null)
		{
			association_map.put("Prompts",Prompts);
		}
		if (ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects",ReferencedObjects);
		}
		if (TargetTransformations != null)
		{
			association_map.put("TargetTransformations",TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			association_map.put("UsingPrototype",UsingPrototypes);
		}
		if (ValueSources != null)
		{
			association_map.put("ValueSource",ValueSources);
		}
		if (AccessControls != null)
		{
			association_map.put("AccessControls",AccessControls);
		}
		if (Documents != null)
		{
			association_map.put("Documents",Documents);
		}
		if (Extensions != null)
		{
			association_map.put("Extensions",Extensions);
		}
		if (ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities",ExternalIdentities);
		}
		if (Groups != null)
		{
			association_map.put("Groups",Groups);
		}
		if (Implementors != null)
		{
			association_map.put("Implementors",Implementors);
		}
		if (LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if (PromptEnabledObjects != null)
		{
			association_map.put("PromptEnabledObject",PromptEnabledObjects);
		}
		if (Properties != null)
		{
			association_map.put("Properties",Properties);
		}
		if (PropertySets != null)
		{
			association_map.put("PropertySets",PropertySets);
		}
		if (ReferencedPrompts != null)
		{
			association_map.put("ReferencedPrompts",ReferencedPrompts);
		}
		if (ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties",ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			association_map.put("SourceTransformations",SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			association_map.put("Timestamps",Timestamps);
		}
		if (Trees != null)
		{
			association_map.put("Trees",Trees);
		}
		if (UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if (Variables != null)
		{
			association_map.put("Variables",Variables);
		}
		
		return association_map;
	}
	
	
	
	/**
	  * Load a Association List into the MetaData Object.
	  * @param inList - An AssociationList to be added to the MetaData Object
	  */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// Routes an incoming list to the matching setter by the name the list carries. Comparison
		// is exact and case-sensitive. A null inList or a null association name throws
		// NullPointerException before any branch runs.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("PromptReferences"))
		{
			setPromptReferences(inList);
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("ValueSource"))
		{
			setValueSources(inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("PromptEnabledObject"))
		{
			setPromptEnabledObjects(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ReferencedPrompts"))
		{
			setReferencedPrompts(inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name only prints an error line; the list is not stored and nothing is
			// thrown, so the caller gets no signal apart from the printed line.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	
	/**
	 * Returns the associationlist from a name
	 * @param associationName
	 * @return AssociationList
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Reverse of setMdObjectAssociation: it accepts the same 32 names and passes false to each
		// getter. A null name throws NullPointerException from equals.
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		else if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (associationName.equals("PromptReferences"))
		{
			return getPromptReferences(false);
		}
		else if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("ValueSource"))
		{
			return getValueSources(false);
		}
		else if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("PromptEnabledObject"))
		{
			return getPromptEnabledObjects(false);
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (associationName.equals("ReferencedPrompts"))
		{
			return getReferencedPrompts(false);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// For an unrecognised name an error line is printed and the method falls through to
			// return null instead of throwing MdException, so callers must check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}
	
	
	/**
	  * Returns a map of all of the associations and the States
	  * @return attribute map containing all of the associations and their current states
	  */
	public Map<String,AssociationList> getAssocsWA()
	{
		// Holds the same 32 fields as getAssocs, but keys them by the plural field names, for
		// example TSObjectNamespaces and UsingPrototypes. Those five plural keys are not among the
		// names setMdObjectAssociation and getMdObjectAssociation match.
		MapPool.instance();
		Map<String,AssociationList> association_map =  MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PromptReferences",PromptReferences);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("ValueSources",ValueSources);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("PromptEnabledObjects",PromptEnabledObjects);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ReferencedPrompts",ReferencedPrompts);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}


	public int getGroupType() {
		// Passes the attribute's current state to populateAttributes before returning the field,
		// so any loading that method does happens before the value is read.
		populateAttributes(GroupTypeState);
		return GroupType;
	}


	public int getGroupTypeState() {
		return GroupTypeState;
	}


	public String getGroupInfo() {
		// Same pattern as getGroupType: populateAttributes receives GroupInfoState before the
		// string is returned.
		populateAttributes(GroupInfoState);
		return GroupInfo;
	}


	public int getGroupInfoState() {
		return GroupInfoState;
	}


	/**
	 * Gives callers the 4096 limit so they can check a GroupInfo value's length before setting it.
	 */
	public int getGroupInfoMaxLength() {
		return GroupInfoMaxLength;
	}


	/**
	 * Records a local change: state 1 makes getUpdatedAttrs include GroupType, and the object is
	 * marked changed and added to the change list.
	 */
	public void setGroupType(int inGroupType) {
		GroupType = inGroupType;
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setGroupType(int inGroupType, int state) {
		GroupType = inGroupType;
		setGroupTypeState(state);
		// Only odd states mark the object changed. State 1 or 3 gives a low bit of 1, so the
		// object is flagged and added to the change list, while state 0 or 2 stores the value
		// silently, as when setAttrs loads already-saved data.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setGroupType(String inGroupType) {
		// A null or empty string stores 0. Otherwise the text must parse as a decimal int, so "12"
		// stores 12 while "abc" throws NumberFormatException before any state is changed.
		if ((inGroupType != null) && (inGroupType.length()>0))
		{
			GroupType = Integer.parseInt(inGroupType);
		}
		else
		{
			GroupType = 0;
		}
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Combines the string parsing of setGroupType(String) with the state rule of setGroupType(int,
	 * int), so "7" with state 2 stores 7 without marking the object changed.
	 */
	public void setGroupType(String inGroupType, int state) {
		if ((inGroupType != null) && (inGroupType.length()>0))
		{
			GroupType = Integer.parseInt(inGroupType);
		}
		else
		{
			GroupType = 0;
		}
		setGroupTypeState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Writes only the flag, without calling setState or addElementToChangeList; resetStates relies
	 * on this to move the flag to 2 without recording a change.
	 */
	public void setGroupTypeState(int state) {
		GroupTypeState = state;
	}


	/**
	 * Stores the string as given, null included, so a later getAttrs would put that same value
	 * under GroupInfo.
	 */
	public void setGroupInfo(String inGroupInfo) {
		GroupInfo = inGroupInfo;
		setGroupInfoState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setGroupInfo(String inGroupInfo, int state) {
		GroupInfo = inGroupInfo;
		setGroupInfoState(state);
		// Uses the same odd-state rule as setGroupType: state 1 flags the object and registers it,
		// while state 2 leaves the object state and change list untouched.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Like setGroupTypeState, this changes only the GroupInfo flag and leaves the object's own
	 * state as it is.
	 */
	public void setGroupInfoState(int state) {
		GroupInfoState = state;
	}
}
