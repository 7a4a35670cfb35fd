/*
 * Holds a prompt group's metadata record and moves it between typed fields and string-keyed maps.
 * It adds an integer group type and a text group info to the inherited prompt attributes, and each
 * attribute has a state int beside it. The one-argument mutators, and the two-argument ones when
 * bit 1 of the state is set, mark the attribute with state 1, mark the object with state 1 and add
 * it to the change list. getUpdatedAttrs then exports only attributes whose state is exactly 1,
 * and resetStates turns every nonzero state into 2. Associations are exported as maps and are
 * routed to or from their fields by association name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PromptGroup;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class of the PromptGroup.
 */

public class PromptGroupImpl extends AbstractPromptImpl implements PromptGroup {
	// class vars

	protected int GroupType = 0;
	/**
	 * Change marker for GroupType: 0 until something sets it, 1 after a plain setter, the caller's
	 * value after a two-argument setter, and 2 after resetStates if it was nonzero. For example,
	 * setGroupType(5) leaves it at 1, so getUpdatedAttrs exports "GroupType"; after resetStates it
	 * is 2 and that key is left out.
	 */
	protected int GroupTypeState = 0;
	/**
	 * Starts as an empty string rather than null, so getAttrs reports "" for a group whose info
	 * was never set.
	 */
	protected String GroupInfo = "";
	/**
	 * Same state scheme as GroupTypeState, applied to GroupInfo.
	 */
	protected int GroupInfoState = 0;
	/**
	 * Only read by getGroupInfoMaxLength; none of the GroupInfo setters here compare the incoming
	 * text against it.
	 */
	protected final int GroupInfoMaxLength = 4096;

	/** 
	 * Constructor for PromptGroupImpl().
	 */

	public PromptGroupImpl()
			throws RemoteException {
	}

	/** 
	 * initializeRequiredObjects.
	 */

	public void initializeRequiredObjects()
			throws RemoteException {
		// Delegates entirely, so a prompt group needs exactly the objects its parent class
		// initializes.
		super.initializeRequiredObjects();
	}

	/** 
	 * initializePredObjects.
	 */

	public void initializePredObjects()
			throws RemoteException {
		// Delegates entirely; this class adds no predecessor objects of its own.
		super.initializePredObjects();
	}


	/** 
	 * resetStates.
	 */

	public void resetStates() throws RemoteException {
		// The inherited attributes are reset first, and then the two attributes this class adds.
		super.resetStates();
		// A state of 1 or any other nonzero value becomes 2, so getUpdatedAttrs stops exporting
		// it. A state of 0 stays 0, so an attribute that was never set does not look loaded.
		if (GroupTypeState != 0)
			setGroupTypeState(2);
		if (GroupInfoState != 0)
			setGroupInfoState(2);
		// Runs last, so the object-level state is 0 when the method returns, whatever the
		// attribute resets did.
		setState(0);
	}

	// methods


    /** 
     * Method getAttrs creates a HashMap with key/value pairs of the
     * attributes that apply to this object.
     */
    public Map<String, String> getAttrs()
        throws RemoteException
    {
        // Fills a map from MapPool with every attribute, set or not, under the same key names that
        // setAttrs reads back.
        Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is rendered by Double.toString, so a version of 1 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// The int goes through Converter.toString; an unset GroupType is the field default 0.
		attribute_map.put("GroupType", Converter.toString(GroupType));
		attribute_map.put("GroupInfo", GroupInfo);

        return attribute_map;
    }
    /** 
     * Method setAttrs passes in a Map of the current attributes, and will
     * allow this object to update it's attributes from this list.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
		// Each key is optional: a missing entry is skipped and leaves that field and its state as
		// they were. A present entry goes to the two-argument setter, so the incoming state
		// decides whether the object is marked changed.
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

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if(PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		// IsHidden arrives as text and is handed to the string form of its setter, which parses
		// it.
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if(IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		// Goes to setGroupType(String, int), so "" or a null value stores 0 and a non-numeric
		// value throws NumberFormatException before any field changes.
		MdObjectAttribute GroupTypeAttr = attrMap.get("GroupType");
		if(GroupTypeAttr != null)
			setGroupType(GroupTypeAttr.getAttributeValue(), GroupTypeAttr.getAttributeState());
		GroupTypeAttr = null;

		MdObjectAttribute GroupInfoAttr = attrMap.get("GroupInfo");
		if(GroupInfoAttr != null)
			setGroupInfo(GroupInfoAttr.getAttributeValue(), GroupInfoAttr.getAttributeState());
		GroupInfoAttr = null;

    }

    /** 
     * Method getUpdatedAttrs creates a HashMap with key/value pairs of the
     * attributes that apply to this object that have changed since the
     * last time this object was persisted.
     */
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException
    {
        // Exports only attributes whose state is exactly 1. Id, MetadataCreated and
        // MetadataUpdated are never included here, even though getAttrs carries them.
        Map<String, String> attribute_map = MapPool.getMap();
		// Compares with == 1 rather than testing bit 1, so a state such as 3, which the
		// two-argument setters still treat as changed, is not exported here.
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

		if(PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);

		if(IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));

		if(GroupTypeState == 1)
			attribute_map.put("GroupType", Converter.toString(GroupType));

		if(GroupInfoState == 1)
			attribute_map.put("GroupInfo", GroupInfo);

        return attribute_map;
    }

    /** 
     * Method getAttrsStates creates a HashMap with key/value pairs of
     * and ineteger representing the various states of the attribures.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException
    {
        // Reports each attribute's state under the same keys getAttrs uses, converting the ints
        // through Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field of its own here, so its state is always reported as the constant
		// 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("GroupType", Converter.toInteger(GroupTypeState));
		attribute_map.put("GroupInfo", Converter.toInteger(GroupInfoState));
        return attribute_map;
    }
    
    /** 
     * getAssocs
     */
	public Map<String, AssociationList> getAssocs()
		throws RemoteException
	{
		// Puts every association field in the map, null or not. Five keys are singular
		// ("TSObjectNamespace", "UsingPrototype", "ValueSource", "PrimaryPropertyGroup",
		// "PromptEnabledObject") and match the names that setMdObjectAssociation and
		// getMdObjectAssociation accept.
		Map<String, AssociationList> association_map = MapPool.getMap();
			association_map.put("Changes", Changes);
			association_map.put("CustomAssociations", CustomAssociations);
			association_map.put("FavoritesContainers", FavoritesContainers);
			association_map.put("Keywords", Keywords);
			association_map.put("Notes", Notes);
			association_map.put("PromptReferences", PromptReferences);
			association_map.put("Prompts", Prompts);
			association_map.put("ReferencedObjects", ReferencedObjects);
			association_map.put("TargetTransformations", TargetTransformations);
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
			association_map.put("UsingPrototype", UsingPrototypes);
			association_map.put("ValueSource", ValueSources);
			association_map.put("AccessControls", AccessControls);
			association_map.put("Documents", Documents);
			association_map.put("Extensions", Extensions);
			association_map.put("ExternalIdentities", ExternalIdentities);
			association_map.put("Groups", Groups);
			association_map.put("Implementors", Implementors);
			association_map.put("LocalizedAttributes", LocalizedAttributes);
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
			association_map.put("PromptEnabledObject", PromptEnabledObjects);
			association_map.put("Properties", Properties);
			association_map.put("PropertySets", PropertySets);
			association_map.put("ReferencedPrompts", ReferencedPrompts);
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
     * getPopulatedAssocs
     */
	public Map<String, AssociationList> getPopulatedAssocs()
		throws RemoteException
	{
		// Same keys as getAssocs, but a field that is still null is left out, so a caller gets
		// only the lists that have been loaded or assigned.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Changes != null)
			association_map.put("Changes", Changes);
		if(CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if(FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if(Keywords != null)
			association_map.put("Keywords", Keywords);
		if(Notes != null)
			association_map.put("Notes", Notes);
		if(PromptReferences != null)
			association_map.put("PromptReferences", PromptReferences);
		if(Prompts != null)
			association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if(ValueSources != null)
			association_map.put("ValueSource", ValueSources);
		if(AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if(Documents != null)
			association_map.put("Documents", Documents);
		if(Extensions != null)
			association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			association_map.put("Groups", Groups);
		if(Implementors != null)
			association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(PromptEnabledObjects != null)
			association_map.put("PromptEnabledObject", PromptEnabledObjects);
		if(Properties != null)
			association_map.put("Properties", Properties);
		if(PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if(ReferencedPrompts != null)
			association_map.put("ReferencedPrompts", ReferencedPrompts);
		if(ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if(Trees != null)
			association_map.put("Trees", Trees);
		if(UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}
    /** 
     * setMdObjectAssociation
     */
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException
	{
		// The name carried by the list picks the setter. A null inList, or a null name, throws
		// NullPointerException at this call or at the first equals.
		String	associationName = inList.getAssociationName();
			// Names are compared case-sensitively, and the first match assigns the field and
			// returns, so at most one setter runs.
			if(associationName.equals( "Changes"))
			{
				setChanges(inList);
				return;
			}
			if(associationName.equals( "CustomAssociations"))
			{
				setCustomAssociations(inList);
				return;
			}
			if(associationName.equals( "FavoritesContainers"))
			{
				setFavoritesContainers(inList);
				return;
			}
			if(associationName.equals( "Keywords"))
			{
				setKeywords(inList);
				return;
			}
			if(associationName.equals( "Notes"))
			{
				setNotes(inList);
				return;
			}
			if(associationName.equals( "PromptReferences"))
			{
				setPromptReferences(inList);
				return;
			}
			if(associationName.equals( "Prompts"))
			{
				setPrompts(inList);
				return;
			}
			if(associationName.equals( "ReferencedObjects"))
			{
				setReferencedObjects(inList);
				return;
			}
			if(associationName.equals( "TargetTransformations"))
			{
				setTargetTransformations(inList);
				return;
			}
			if(associationName.equals( "TSObjectNamespace"))
			{
				setTSObjectNamespaces(inList);
				return;
			}
			if(associationName.equals( "UsingPrototype"))
			{
				setUsingPrototypes(inList);
				return;
			}
			if(associationName.equals( "ValueSource"))
			{
				setValueSources(inList);
				return;
			}
			if(associationName.equals( "AccessControls"))
			{
				setAccessControls(inList);
				return;
			}
			if(associationName.equals( "Documents"))
			{
				setDocuments(inList);
				return;
			}
			if(associationName.equals( "Extensions"))
			{
				setExtensions(inList);
				return;
			}
			if(associationName.equals( "ExternalIdentities"))
			{
				setExternalIdentities(inList);
				return;
			}
			if(associationName.equals( "Groups"))
			{
				setGroups(inList);
				return;
			}
			if(associationName.equals( "Implementors"))
			{
				setImplementors(inList);
				return;
			}
			if(associationName.equals( "LocalizedAttributes"))
			{
				setLocalizedAttributes(inList);
				return;
			}
			if(associationName.equals( "PrimaryPropertyGroup"))
			{
				setPrimaryPropertyGroups(inList);
				return;
			}
			if(associationName.equals( "PromptEnabledObject"))
			{
				setPromptEnabledObjects(inList);
				return;
			}
			if(associationName.equals( "Properties"))
			{
				setProperties(inList);
				return;
			}
			if(associationName.equals( "PropertySets"))
			{
				setPropertySets(inList);
				return;
			}
			if(associationName.equals( "ReferencedPrompts"))
			{
				setReferencedPrompts(inList);
				return;
			}
			if(associationName.equals( "ResponsibleParties"))
			{
				setResponsibleParties(inList);
				return;
			}
			if(associationName.equals( "SourceTransformations"))
			{
				setSourceTransformations(inList);
				return;
			}
			if(associationName.equals( "SpecSourceTransformations"))
			{
				setSpecSourceTransformations(inList);
				return;
			}
			if(associationName.equals( "SpecTargetTransformations"))
			{
				setSpecTargetTransformations(inList);
				return;
			}
			if(associationName.equals( "Timestamps"))
			{
				setTimestamps(inList);
				return;
			}
			if(associationName.equals( "Trees"))
			{
				setTrees(inList);
				return;
			}
			if(associationName.equals( "UsedByPrototypes"))
			{
				setUsedByPrototypes(inList);
				return;
			}
			if(associationName.equals( "Variables"))
			{
				setVariables(inList);
				return;
			}
		// An unknown name only prints a message through the factory's utility. Nothing is assigned
		// and no exception is thrown, so the caller gets no signal that the list was dropped.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

    /** 
     * getMdObjectAssociation
     */
	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException
	{
			// Each branch calls the matching getter with false and returns its list; the same
			// singular names as in setMdObjectAssociation are accepted.
			if(associationName.equals( "Changes"))
			{
				return getChanges(false);
			}
			if(associationName.equals( "CustomAssociations"))
			{
				return getCustomAssociations(false);
			}
			if(associationName.equals( "FavoritesContainers"))
			{
				return getFavoritesContainers(false);
			}
			if(associationName.equals( "Keywords"))
			{
				return getKeywords(false);
			}
			if(associationName.equals( "Notes"))
			{
				return getNotes(false);
			}
			if(associationName.equals( "PromptReferences"))
			{
				return getPromptReferences(false);
			}
			if(associationName.equals( "Prompts"))
			{
				return getPrompts(false);
			}
			if(associationName.equals( "ReferencedObjects"))
			{
				return getReferencedObjects(false);
			}
			if(associationName.equals( "TargetTransformations"))
			{
				return getTargetTransformations(false);
			}
			if(associationName.equals( "TSObjectNamespace"))
			{
				return getTSObjectNamespaces(false);
			}
			if(associationName.equals( "UsingPrototype"))
			{
				return getUsingPrototypes(false);
			}
			if(associationName.equals( "ValueSource"))
			{
				return getValueSources(false);
			}
			if(associationName.equals( "AccessControls"))
			{
				return getAccessControls(false);
			}
			if(associationName.equals( "Documents"))
			{
				return getDocuments(false);
			}
			if(associationName.equals( "Extensions"))
			{
				return getExtensions(false);
			}
			if(associationName.equals( "ExternalIdentities"))
			{
				return getExternalIdentities(false);
			}
			if(associationName.equals( "Groups"))
			{
				return getGroups(false);
			}
			if(associationName.equals( "Implementors"))
			{
				return getImplementors(false);
			}
			if(associationName.equals( "LocalizedAttributes"))
			{
				return getLocalizedAttributes(false);
			}
			if(associationName.equals( "PrimaryPropertyGroup"))
			{
				return getPrimaryPropertyGroups(false);
			}
			if(associationName.equals( "PromptEnabledObject"))
			{
				return getPromptEnabledObjects(false);
			}
			if(associationName.equals( "Properties"))
			{
				return getProperties(false);
			}
			if(associationName.equals( "PropertySets"))
			{
				return getPropertySets(false);
			}
			if(associationName.equals( "ReferencedPrompts"))
			{
				return getReferencedPrompts(false);
			}
			if(associationName.equals( "ResponsibleParties"))
			{
				return getResponsibleParties(false);
			}
			if(associationName.equals( "SourceTransformations"))
			{
				return getSourceTransformations(false);
			}
			if(associationName.equals( "SpecSourceTransformations"))
			{
				return getSpecSourceTransformations(false);
			}
			if(associationName.equals( "SpecTargetTransformations"))
			{
				return getSpecTargetTransformations(false);
			}
			if(associationName.equals( "Timestamps"))
			{
				return getTimestamps(false);
			}
			if(associationName.equals( "Trees"))
			{
				return getTrees(false);
			}
			if(associationName.equals( "UsedByPrototypes"))
			{
				return getUsedByPrototypes(false);
			}
			if(associationName.equals( "Variables"))
			{
				return getVariables(false);
			}
		// Reached only when no name matched; a null associationName never gets here because the
		// first equals call throws.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Callers must handle null for an unknown name, since only a printed message marks the
		// miss.
		return null;
	}

    /** 
     * getAssocsWA creates a HashMap with key/value pairs of the 
     * associations that apply to this object.
     */
	public Map<String, AssociationList> getAssocsWA()
		throws RemoteException
	{
		// Holds the same fields as getAssocs, but five keys use the plural field spellings, for
		// example "TSObjectNamespaces". A key taken from this map for one of those five is not
		// recognised by setMdObjectAssociation or getMdObjectAssociation.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PromptReferences", PromptReferences);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("ValueSources", ValueSources);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("PromptEnabledObjects", PromptEnabledObjects);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ReferencedPrompts", ReferencedPrompts);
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

	// Accessors
	
	
	/***
	* Implementation for GroupType.
	*/
	public int getGroupType()
		throws RemoteException
	{
		// The attribute's state is handed to the inherited populateAttributes before the field is
		// read, so the return value is whatever GroupType holds after that call.
		populateAttributes(GroupTypeState);

		return(GroupType);
	}
	/***
   	* Implementation for GroupTypeState.
	*/
	public int getGroupTypeState()
		throws RemoteException
	{

		// Returns the stored marker without calling populateAttributes, unlike getGroupType.
		return(GroupTypeState);
	}


		
	/***
	* Implementation for GroupInfo.
	*/
	public String getGroupInfo()
		throws RemoteException
	{
		// Same pattern as getGroupType: populateAttributes sees GroupInfoState before the field is
		// returned.
		populateAttributes(GroupInfoState);

		return(GroupInfo);
	}
	/***
   	* Implementation for GroupInfoState.
	*/
	public int getGroupInfoState()
		throws RemoteException
	{

		return(GroupInfoState);
	}
	/***
   	* Implementation for GroupInfoMaxLength.
	*/
	public int getGroupInfoMaxLength()
		throws RemoteException
	{
		// Exposes the 4096 limit to remote callers; no setter here compares against it.
		return(GroupInfoMaxLength);
	}


	// Mutators		
	
	
	/***
	* Implementation for GroupType mutators.
	*/
	public void setGroupType(int inGroupType)
		throws RemoteException
	{
		
		// Always marks the attribute and the object as changed, even when the value equals the
		// current one. Each call also passes this object to addElementToChangeList again.
		GroupType = inGroupType;
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/***
	* Implementation for GroupType mutators.
	*/
	public void setGroupType(int inGroupType, int state)
		throws RemoteException
	{
		
		// The value is stored whatever the state; only the state decides whether the object is
		// marked changed.
		GroupType = inGroupType;
		setGroupTypeState(state);
		// Only bit 1 matters: state 1 or 3 marks the object changed and adds it to the change
		// list. State 2, as set by resetStates, stores the value quietly, which is how setAttrs
		// loads values without dirtying the object.
		if(( state & 1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/***
	* Implementation for GroupType mutators.
	*/
	public void setGroupType(String inGroupType)
		throws RemoteException
	{
		
		// Null or empty input stores 0. Otherwise Integer.parseInt runs before the state is
		// touched, so "42" stores 42, while "abc" throws NumberFormatException and leaves both the
		// value and the state as they were.
		if(inGroupType == null ||  inGroupType.length()<=0)
			GroupType = 0;
		else
			GroupType = Integer.parseInt(inGroupType);
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/***
	* Implementation for GroupType mutators.
	*/
	public void setGroupType(String inGroupType, int state)
		throws RemoteException
	{
		
		// Parses the same way as the one-argument string setter. The state is applied only after a
		// successful parse, so a parse failure leaves the previous state in place.
		if(inGroupType == null ||  inGroupType.length()<=0)
			GroupType = 0;
		else
			GroupType = Integer.parseInt(inGroupType);
		setGroupTypeState(state);
		// Same bit-1 test as the int form: state 2 stores the parsed value without adding the
		// object to the change list.
		if(( state & 1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/***
	* Implementation for GroupTypeState mutator.
	*/
	public void setGroupTypeState(int state)
		throws RemoteException
	{
		// Sets only the marker and never adds the object to the change list. resetStates calls it
		// with 2, so it must stay free of side effects.
		GroupTypeState = state;
	}
	
	
	
		
	/***
	* Implementation for GroupInfo mutators.
	*/
	public void setGroupInfo(String inGroupInfo)
		throws RemoteException
	{
		
		// Stores the reference as given, null included. getAttrs would then carry a null value for
		// "GroupInfo" in place of the initial "".
		GroupInfo = inGroupInfo;
		setGroupInfoState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/***
	* Implementation for GroupInfo mutators.
	*/
	public void setGroupInfo(String inGroupInfo, int state)
		throws RemoteException
	{
		
		// The value is stored before the state is applied; the state alone decides whether the
		// change is recorded.
		GroupInfo = inGroupInfo;
		setGroupInfoState(state);
		// Bit 1 decides, as in setGroupType: a caller passing 2 loads the text without marking the
		// object changed.
		if(( state & 1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/***
	* Implementation for GroupInfoState mutator.
	*/
	public void setGroupInfoState(int state)
		throws RemoteException
	{
		// Raw assignment with no side effects; resetStates relies on this to set 2 without
		// dirtying the object.
		GroupInfoState = state;
	}
	
		
}
