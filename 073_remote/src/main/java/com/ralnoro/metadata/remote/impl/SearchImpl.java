/*
 * Adds a Details string attribute and its state code to the inherited attributes and association
 * lists, and exposes all of them to remote callers as maps keyed by attribute or association name.
 * Values always come back in maps obtained from MapPool. State codes tie the methods together: the
 * setters mark an attribute 1 and queue the object through addElementToChangeList, getUpdatedAttrs
 * collects the attributes still at 1, and resetStates moves a non-zero Details state to 2 and the
 * object state to 0. A change stays visible to getUpdatedAttrs from the setter call until the next
 * resetStates. The association methods turn a name such as "Keywords" into the matching inherited
 * getter or setter.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Search;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Search object that carries one extra attribute, Details, beyond the inherited ones; every
 * map-building method here lists the inherited attributes by hand alongside it.
 */
public class SearchImpl extends PrimaryTypeImpl implements Search
{
     /**
      * Starts as the empty string, not null, so getAttrs reports "" for Details before anything
      * has been set.
      */
     protected String			Details			= "";
	/**
	 * Details state code: 0 until a setter runs, 1 after a local set, and 2 once resetStates has
	 * run over a non-zero value; setDetails(String, int) reads bit 1 of it.
	 */
	protected int DetailsState = 0;
    /**
     * Final and the same for every instance; callers get it through getDetailsMaxLength.
     */
    protected final int		DetailsMaxLength	= 256; 
	/**
	 * Only the parent constructor runs, so Details starts as "" with state 0.
	 */
	public SearchImpl () throws RemoteException
	{
		super();
	}

	/**
	 * Delegates entirely; Details needs no required objects.
	 */
	public void initializeRequiredObjects () throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates entirely; Details adds nothing here.
	 */
	public void initializePredObjects () throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Marks a populated Details as remotely updated and clears the object state.
	 */
	public void resetStates () throws RemoteException
	{
		// The parent resets the inherited states first, and Details is handled after it.
		super.resetStates();
		
		// A Details never set keeps state 0, so it is not shown as populated; both 1 and 3 become
		// 2.
		if (DetailsState != 0)
		{
			setDetailsState(2);
		}
		// Clears the object-level flag that every setter raising state 1 sets through setState(1).
		setState(0);
	}

	public Map<String, String> getAttrs () throws RemoteException
	{
		// Every attribute goes in whatever its state, so an unset Details appears as "" rather
		// than being left out.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Turned into text with Double.toString, so a version of 1 arrives as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("Details", Details);
		
		return attribute_map;
	}

	/**
	 * Each key is optional, and a missing key leaves that field as it was. The value and its state
	 * go to the setter together, so the setter decides whether to queue the change. For Details,
	 * state 2 stores the value without queuing, while state 1 or 3 queues it.
	 */
	public void setAttrs (Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{

		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			
				setName(name.getAttributeValue(), name.getAttributeState());
			
		}
		// Dropping the reference has no effect on the result; the same local pattern repeats for
		// each attribute below.
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			
				setDesc(desc.getAttributeValue(), desc.getAttributeState());
			
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			
				// Id is accepted here, but getUpdatedAttrs never reports it and getAttrsStates
				// always reports it as 2.
				setId(id.getAttributeValue(), id.getAttributeState());
			
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
				setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
				setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
				setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
				setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
				setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
			
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
				setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
			
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
				setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
			
		}
		IsHiddenAttr = null;
		MdObjectAttribute DetailsAttr = attrMap.get("Details");
		if (DetailsAttr != null)
		{
				setDetails(DetailsAttr.getAttributeValue(), DetailsAttr.getAttributeState());
			
		}
		DetailsAttr = null;
	}

	/**
	 * Returns the attributes whose state is 1 (updated locally).
	 */
	public Map<String, String> getUpdatedAttrs () throws RemoteException
	{
		// Only attributes whose state is exactly 1 are added. Id, MetadataCreated and
		// MetadataUpdated are never included, whatever their state.
		Map<String, String> attribute_map = MapPool.getMap();

		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1)
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		// After resetStates Details moves from 1 to 2, so it drops out of this map until it is set
		// again.
		if (DetailsState == 1)
		{
			attribute_map.put("Details", Details);
		}
		
		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates () throws RemoteException
	{
		// The integer codes go in boxed through Converter.toInteger, one entry for each attribute
		// that getAttrs reports.
		Map<String, Integer> attribute_map = MapPool.getMap();
		
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// A fixed 2 rather than a stored field, so Id always looks remotely set to callers.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("Details", Converter.toInteger(DetailsState));
		
		return attribute_map;
	}

	/**
	 * Puts in all 28 lists, including null ones. The keys TSObjectNamespace, UsingPrototype and
	 * PrimaryPropertyGroup are singular although the fields are plural; these are the names that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList> getAssocs () throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Singular key over a plural field; it must match the name tested in
        // setMdObjectAssociation.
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
	 * Same keys as getAssocs, but a null list is left out instead of mapped to null, so only lists
	 * that have been assigned or loaded appear.
	 */
	public Map<String, AssociationList> getPopulatedAssocs () throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		
        if (Changes != null)
        {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (FavoritesContainers != null)
        {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (Keywords != null)
        {
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null)
        {
            association_map.put("Notes", Notes);
        }
        if (Prompts != null)
        {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null)
        {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null)
        {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null)
        {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null)
        {
            association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null)
        {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null)
        {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null)
        {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null)
        {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null)
        {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null)
        {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null)
        {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null)
        {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null)
        {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null)
        {
            association_map.put("Variables", Variables);
        }
		
		return association_map;
	}

	public void setMdObjectAssociation (AssociationList inList) throws RemoteException
	{
		// The name comes from the list itself, and matching is exact and case-sensitive. A null
		// name throws NullPointerException at the first equals.
		String associationName = inList.getAssociationName();
		
		// Each match hands the whole list to the typed inherited setter; at most one branch runs.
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
			// The singular wire name is routed to the plural setter, mirroring the key used in
			// getAssocs.
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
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
			// Singular name again, routed to setPrimaryPropertyGroups.
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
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
			// An unknown name is only printed through the object store's utility, and the list is
			// dropped without an exception. A caller that sends a key from getAssocsWA, such as
			// "TSObjectNamespaces", ends up here.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Uses the same name set as setMdObjectAssociation, and every typed getter is called with
	 * false.
	 */
	public AssociationList getMdObjectAssociation (String associationName) throws RemoteException, MdException
	{
		// Each branch returns at once, so the plain if chain behaves like an else-if chain.
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if (associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		if (associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		// The else belongs only to this last test, but because every earlier match has returned,
		// it runs only for names that matched nothing.
		if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			// Callers must handle null for an unknown name, because only a printed message is
			// produced and nothing is thrown.
			return null;
		}
	}

    /**
     * Same lists as getAssocs, but TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups
     * use the plural field names as keys. These three keys are therefore not recognised by
     * setMdObjectAssociation or getMdObjectAssociation.
     */
    public Map<String, AssociationList> getAssocsWA () throws RemoteException
	{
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
     *Returns the Details
     */
    public String getDetails() throws RemoteException
    {
        // The current state goes to the inherited populateAttributes, and whatever that call does
        // finishes before the field is read and returned.
        populateAttributes(DetailsState);
        return Details;
    }
    /**
     *Returns the Details State
     */
    public int getDetailsState() throws RemoteException
    {
        return DetailsState;
    }
    /**
     *Returns the Max Length of Details
     */
    public int getDetailsMaxLength() throws RemoteException
    {
        return DetailsMaxLength;
    }
    /**
     *Sets the Details
     */
    public void setDetails(String inDetails) throws RemoteException
    {
        // The one-argument form always marks Details as changed. It sets state 1, raises the
        // object state and queues this object, so the value shows in getUpdatedAttrs until
        // resetStates runs.
        Details = inDetails;
        setDetailsState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     *Sets the Details and its State
     */
    public void setDetails(String inDetails, int state) throws RemoteException
    {
        // The value is stored whatever the state, even when the object is not queued below.
        Details = inDetails;
        setDetailsState(state);
        // Only the lowest bit is tested. States 1 and 3 raise the object state and queue it; 0 and
        // 2 just record the value and state, as when setAttrs loads a value already held remotely.
        if ((state & 1) > 0)
        {  
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     *Sets the Details State
     */
    public void setDetailsState(int state) throws RemoteException
    {
        // Any integer is stored as given, and resetStates and getUpdatedAttrs read it later.
        DetailsState = state;
    }
}
