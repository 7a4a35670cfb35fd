/*
 * Holds the client-side copy of one metadata object: a SASFormat text attribute with its own state
 * counter and two association lists, Hierarchies and AssociatedLevels, on top of what FeatureImpl
 * supplies. Attribute values move in and out as maps. setAttrs loads values together with
 * per-attribute states, and getAttrs, getUpdatedAttrs and getAttrsStates report them; a state of
 * exactly 1 is what counts as a pending change. Association lists are fetched lazily through
 * getAssociatedObjects. When a list asks to go back to the server, it is merged with local edits.
 * Every path that builds or assigns a list stamps it with the same type, parent, pred flag and
 * properties string. Setters that record a change set this object's state to 1 and add it to the
 * change list, and resetStates later moves those states back.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.OLAPProperty;

import java.rmi.RemoteException;

/**
 * Adds one string attribute and two association lists to the inherited state. The dispatch methods
 * below name each association by a fixed, case-sensitive string key, and that key must match
 * between the set path and the get path.
 */
public class OLAPPropertyImpl extends FeatureImpl implements OLAPProperty
{
	// Attributes
	protected String SASFormat = "";
	/**
	 * State counter for SASFormat. setSASFormat(String) stores 1, setAttrs stores whatever state
	 * arrives with the value, and resetStates turns any nonzero value into 2. Only a value of 1
	 * makes getUpdatedAttrs include the attribute.
	 */
	protected int SASFormatState = 0;
	/**
	 * Reported by getSASFormatMaxLength; neither SASFormat setter checks a value against it.
	 */
	protected final int SASFormatMaxLength = 32;
	// Associations
	protected AssociationList Hierarchies;
	/**
	 * Both lists start null and are built on first access by the getters below or by a setter.
	 * Code that reads these fields directly, such as getAssocs or resetStates, sees null until
	 * then.
	 */
	protected AssociationList AssociatedLevels;    
	//******************************************************************************
	/**
	 * OLAPPropertyImpl Constructor 
	 * @exception  RemoteException
	 * 
	 ******************************************************************************
	*/
	public OLAPPropertyImpl() throws RemoteException
	{
		
	}
	//******************************************************************************
	/**
	 * initializeRequiredObjects method fills the list requiredObjects
	 *
	 * @exception  RemoteException
	*/
	//*****************************************************************************  

	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing of its own, so the required list is whatever the inherited method fills in.
		super.initializeRequiredObjects();
	}
	//************************************************************************************
	/**
	   initializePredObjects method fills the list predObjects
     *
     * @exception  RemoteException
	*/
	//************************************************************************************
	
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Hierarchies is the association in this class built with the pred flag set to true.
		// AssociatedLevels is built with false and is not added here.
		predObjects.add("Hierarchies");
	}
	//************************************************************************************
	/**
	 * resetStates method resets the states of all attributes and associations of this object
	 *
	 * @exception  RemoteException
	 */
	//************************************************************************************
	
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Any nonzero state, including 1 for a pending change, becomes 2, so getUpdatedAttrs stops
		// reporting SASFormat. A value never set stays at 0.
		if(SASFormatState != 0) setSASFormatState(2);
	
		// Lists that were never built are left null rather than created just to be reset.
		if(Hierarchies != null ) Hierarchies.resetState(1, true);
		if(AssociatedLevels != null ) AssociatedLevels.resetState(1, true);
		// The object's own state is cleared last, after the inherited reset and the attribute and
		// list resets.
		setState(0);
	}
	//************************************************************************************************     
    /**
     * getAttrs method will return all the attributes of this object along with their values
 	 * @param    None
     * @return   Map: attribute_map
     * @exception   RemoteException
	*/
    //*************************************************************************************************/
	
    public java.util.Map<java.lang.String, java.lang.String> getAttrs() throws RemoteException
	{
		// Every attribute is reported whatever its state. UsageVersion is turned into text with
		// Double.toString, IsHidden with Converter, and the Id entry comes from m_strFQID.
		java.util.Map<java.lang.String, java.lang.String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("SASFormat", SASFormat);
		return attribute_map;
	} 
    //*************************************************************************************************
   /**
	 * setAttrs method sets all the attributes of this object along with their state values
	 *
	 * @param attrMap - attribute map
	 *
	 * @exception  RemoteException
	*/
    //*************************************************************************************************
	
    public void setAttrs(java.util.Map<java.lang.String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws RemoteException
	{
 		// Each key is optional, and a missing entry leaves that attribute untouched. Each present
 		// entry goes through the two-argument setter, so its state is taken from the map rather
 		// than forced to 1.
 		com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
		if(name != null) setName(name.getAttributeValue(), name.getAttributeState()); 
		name = null;
		com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState()); 
		desc = null;
		com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
		if(id != null) setId(id.getAttributeValue(), id.getAttributeState()); 
		id = null;
		com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState()); 
		created = null;
		com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState()); 
		updated = null;
		com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState()); 
		LockedByAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState()); 
		ChangeStateAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState()); 
		UsageVersionAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if(PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState()); 
		PublicTypeAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if(IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState()); 
		IsHiddenAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
		// For SASFormat, a state with the lowest bit clear, such as 0 or 2, stores the value
		// without adding this object to the change list, while 1 or 3 marks it changed.
		if(SASFormatAttr != null) setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState()); 
		SASFormatAttr = null;
	}
	//************************************************************************************************
	/**
	 * getUpdatedAttrs method will return only those attributes that are updated with their value
	 * if there are no updated attributes an empty Map will be returned.
	 *
	 * @returns attribute_map
	 *
	 * @exception  RemoteException
	*/
	//*************************************************************************************************
	
	public java.util.Map<java.lang.String, java.lang.String> getUpdatedAttrs() throws RemoteException
	{
		// Only attributes whose state is exactly 1 are included, and Id, MetadataCreated and
		// MetadataUpdated are never included. An object with no pending changes yields an empty
		// map. Example: after setSASFormat("X") on an object with no other pending changes, the
		// map holds only SASFormat with X; after resetStates, SASFormat is gone from it.
		java.util.Map<java.lang.String,java.lang.String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (SASFormatState == 1) attribute_map.put("SASFormat", SASFormat);
		return attribute_map;
	}
	//************************************************************************************************
	/**
	 * getAttrsStates method will return all the attributes of this object along with their states
	 * @param    None
	 * @return   Map: attribute_map 
	 * @exception   RemoteException
	*/
	//*************************************************************************************************
	
	public java.util.Map<java.lang.String,java.lang.Integer> getAttrsStates() throws RemoteException
	{
		java.util.Map<java.lang.String,java.lang.Integer> attribute_map = MapPool.getMap();
		// Values go through Converter.toInteger so the map holds Integer objects rather than raw
		// ints.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2 instead of a stored counter.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));
		return attribute_map;
	}

	//*********************************************************************************************************

	/**
	* getAssocs method will return all the associations of this object keyed by association name
	*
	* @param NONE
	*
	* @returns Map: Associations for this object
 	*
	* @exception RemoteException
	*/
	//*********************************************************************************************************

    public java.util.Map<java.lang.String, AssociationList> getAssocs() throws RemoteException
	{
		// Every association slot is put in, so lists not yet built appear as null values. The keys
		// TSObjectNamespace, UsingPrototype, AssociatedLevel and PrimaryPropertyGroup are
		// singular, and those are the spellings setMdObjectAssociation and getMdObjectAssociation
		// accept.
		java.util.Map<java.lang.String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Hierarchies", Hierarchies);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedLevel", AssociatedLevels);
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
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	//*********************************************************************************************************

	/**
	* getPopulatedAssocs method will return only those associations of this object, that are not null
	*
	* @param NONE
	*
	* @returns Map: Populated Associations for this object, Empty Map in case of none
	*
	* @exception RemoteException
	*/
	//*********************************************************************************************************

    public java.util.Map<java.lang.String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Uses the same singular keys as getAssocs, but adds a slot only when its field is not
		// null, so the map may be empty. The fields are read directly, so no list is fetched or
		// built here.
		java.util.Map<java.lang.String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null) association_map.put("Changes", Changes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if (Hierarchies != null) association_map.put("Hierarchies", Hierarchies);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetFeatureMaps != null) association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (AssociatedLevels != null) association_map.put("AssociatedLevel", AssociatedLevels);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceFeatureMaps != null) association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}
	//***********************************************************************************************************    
	/**
	 * setMdObjectAssociation method sets the value of association
	 *
	 * @param inList - AssociationList
	 *
	 * @exception  RemoteException
	*/
	//*************************************************************************************************************
	
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// Dispatch is by exact, case-sensitive match on the list's own association name. The first
		// match hands the list to its one-argument setter and returns.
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
		if (associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("Hierarchies"))
		{
			// setHierarchies stamps type and parent if they are missing and may put this object on
			// the change list.
			setHierarchies(inList);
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
		if (associationName.equals("TargetFeatureMaps"))
		{
			setTargetFeatureMaps(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		// Only the singular name matches here; the plural TSObjectNamespaces key from getAssocsWA
		// falls through to the error branch.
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
		if (associationName.equals("AssociatedLevel"))
		{
			// Only the singular AssociatedLevel matches, so the AssociatedLevels key produced by
			// getAssocsWA is not routed here.
			setAssociatedLevels(inList);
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
		if (associationName.equals("SourceFeatureMaps"))
		{
			setSourceFeatureMaps(inList);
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
		else
		{
			// An unknown name only prints a message through the object store's utility output. No
			// field changes and nothing is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
   		}
	}
	//**************************************************************************************************

	/**
	 * getMdObjectAssociation method will return the association requested for,
	 * without going to the server.
	 *
	 * @param associationName - Name of the association that is required
	 * 
	 * @return value - AssociationList, or null if the name is unknown
	 *
	 * @exception  RemoteException
	 * @exception  MdException
	*/
	//**************************************************************************************************

	public AssociationList getMdObjectAssociation(java.lang.String associationName) throws RemoteException,com.ralnoro.metadata.remote.MdException
	{
		// Each branch passes false to the matching getter. For the two lists defined in this
		// class, that returns the cached list or a new empty one without a server call.
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		if (associationName.equals("Hierarchies"))
			return getHierarchies(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("TargetFeatureMaps"))
			return getTargetFeatureMaps(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		// AssociatedLevel maps to getAssociatedLevels(false), which returns the whole list, not
		// the single Level that getAssociatedLevel gives.
		if (associationName.equals("AssociatedLevel"))
			return getAssociatedLevels(false);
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
		if (associationName.equals("SourceFeatureMaps"))
			return getSourceFeatureMaps(false);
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
		else
		{
			// Unknown names print an error and fall through to return null, so callers must check
			// for null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
   		}
		return null;
	}

	//************************************************************************************************************

	/**
	 * getAssocsWA method will return all the associations of this object keyed by their plural association names
	 * @param    None
	 * @return   Map: Associations for this object
	 * @exception   RemoteException
	*/
	//*************************************************************************************************************

    public java.util.Map<java.lang.String, AssociationList> getAssocsWA() throws RemoteException
	{
		// Holds the same lists as getAssocs but uses plural keys for the four singular ones, for
		// example AssociatedLevels instead of AssociatedLevel. These four keys are not the ones
		// setMdObjectAssociation recognizes.
		java.util.Map<java.lang.String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Hierarchies", Hierarchies);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedLevels", AssociatedLevels);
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
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
 * Calls populateAttributes with the current state before reading the field, so the inherited
 * population logic acts first. A value never loaded or set is the empty string.
 */
public String getSASFormat() throws RemoteException
{
	populateAttributes(SASFormatState);
	return SASFormat;
}
    
public int getSASFormatState() throws RemoteException
{
	return SASFormatState;
}
    
public int getSASFormatMaxLength() throws RemoteException
{
	return SASFormatMaxLength;
}

/**
 * Always records a change: the attribute state goes to 1, the object state to 1, and the object is
 * added to the change list, in that order. There is no length or null check on the value.
 */
public void setSASFormat(String inSASFormat) throws RemoteException
{
	SASFormat = inSASFormat;    
	setSASFormatState(1);
	setState(1);
	addElementToChangeList(this);
}

/**
 * Stores the value and the given state as they are. Only when the lowest bit is set, as in states
 * 1 or 3, is the object marked changed and listed. setAttrs routes its SASFormat entry here.
 */
public void setSASFormat(java.lang.String inSASFormat, int state) throws RemoteException
{
	SASFormat = inSASFormat;    
	setSASFormatState(state);
	if((state & 1) > 0) 
	{
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Plain assignment with no side effects; resetStates uses it to move a set state to 2 without
 * touching the change list.
 */
public void setSASFormatState(int state) throws RemoteException
{
	SASFormatState = state;
}
    
/**
 * Takes one of three paths. A null field is fetched from the server; a list flagged by
 * isGoToServerForAssoc is refetched and merged; otherwise the cached list is returned as is.
 */
public AssociationList getHierarchies() throws RemoteException, MdException
{		
	if(Hierarchies == null)
	{
		// These four arguments match every other place Hierarchies is built, so type, name, pred
		// flag and properties string stay consistent.
		Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies", true, "0*0*00", this); 
	}
	else if(Hierarchies.isGoToServerForAssoc())
	{
		// merge the objects fetched from the server into the locally held list
		AssociationList tempList = Hierarchies;
		// The old list is kept in tempList so that local additions and deletions survive the
		// refetch.
		Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies", true, "0*0*00", this); 
		// Walking the fetched list from its end and inserting each item at index 0 leaves the
		// fetched items at the front in server order. Example: fetched [A, B], local [B, X]. B is
		// moved to the front, giving [B, X]; then A is inserted, giving [A, B, X]. X, known only
		// locally, stays after them.
		for(int i = Hierarchies.size() - 1; i >= 0; i--)
		{
			CMetadata lObject  = (CMetadata)Hierarchies.get(i); 
			if(tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false); 
				tempList.insertElementAt(lObject, 0, false);
			
			}
			else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			{
				// A fetched item is added only if the local list has no deleted-items record or
				// that record lacks its FQID, so an item removed locally is not brought back by
				// the refetch.
				tempList.insertElementAt(lObject, 0, false); 
			}
		}
		// The merged local list becomes the field again and the fetched list object is dropped;
		// resetState(32) is then applied to the merged list.
		Hierarchies = tempList;    
		Hierarchies.resetState(32);
	}	
	// A list without an association type gets the type, pred flag true, this object as parent and
	// the properties string, the same values used when it is built.
	if(Hierarchies != null && Hierarchies.getAssociationType() == null) 
	{
		Hierarchies.setAssociationType("Hierarchies-OLAPProperties"); 
		Hierarchies.setIsPredAssoc(true);
		Hierarchies.setParent(this); 
		Hierarchies.setProperties("0*0*00");
	}
	
	return Hierarchies; 
	
}

/**
 * Follows the same fetch, merge and stamp steps as getHierarchies, with the AssociatedLevel name
 * and the pred flag false.
 */
public AssociationList getAssociatedLevels() throws RemoteException, MdException
{		
	if(AssociatedLevels == null)
	{
		AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this); 
	}
	else if(AssociatedLevels.isGoToServerForAssoc())
	{
		// merge the objects fetched from the server into the locally held list
		AssociationList tempList = AssociatedLevels;
		// tempList keeps local edits across the refetch. The loop below merges exactly as in
		// getHierarchies: fetched items first, in server order, and locally deleted FQIDs skipped.
		AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this); 
		for(int i = AssociatedLevels.size() - 1; i >= 0; i--)
		{
			CMetadata lObject  = (CMetadata)AssociatedLevels.get(i); 
			if(tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false); 
				tempList.insertElementAt(lObject, 0, false);
			
			}
			else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			{
				tempList.insertElementAt(lObject, 0, false); 
			}
		}
		AssociatedLevels = tempList;    
		AssociatedLevels.resetState(32);
	}	
	if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) 
	{
		AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel"); 
		AssociatedLevels.setIsPredAssoc(false);
		AssociatedLevels.setParent(this); 
		AssociatedLevels.setProperties("0*0100");
	}
	
	return AssociatedLevels; 
	
}

/**
 * Repeats the whole getAssociatedLevels logic, then treats the list as single-valued: it returns
 * the first element cast to Level, or null when the list is empty.
 */
public Level getAssociatedLevel() throws RemoteException, MdException
{		
	if(AssociatedLevels == null)
	{
		AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this); 
	}
	else if(AssociatedLevels.isGoToServerForAssoc())
	{
		// merge the objects fetched from the server into the locally held list
		AssociationList tempList = AssociatedLevels;
		AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this); 
		for(int i = AssociatedLevels.size() - 1; i >= 0; i--)
		{
			CMetadata lObject  = (CMetadata)AssociatedLevels.get(i); 
			if(tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false); 
				tempList.insertElementAt(lObject, 0, false);
			
			}
			else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			{
				tempList.insertElementAt(lObject, 0, false); 
			}
		}
		AssociatedLevels = tempList;    
		AssociatedLevels.resetState(32);
	}	
	if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) 
	{
		AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel"); 
		AssociatedLevels.setIsPredAssoc(false);
		AssociatedLevels.setParent(this); 
		AssociatedLevels.setProperties("0*0100");
	}
	
	// Only index 0 is read, and any further elements are ignored. The cast relies on the list
	// holding Level objects.
	if(AssociatedLevels.size() == 0 ) return (Level)null;
	else return (Level)AssociatedLevels.get(0); 
	
}

    
/**
 * With true, the field is replaced by a fresh server fetch, without the merge done by
 * getHierarchies(), so entries only in the old list are not carried over. With false, a null field
 * becomes a new empty list and no server call is made.
 */
public AssociationList getHierarchies(boolean fGoToServer) throws RemoteException, MdException
{
	if(fGoToServer) Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies", true, "0*0*00", this); 
	else if (Hierarchies == null) Hierarchies = new AssociationList("Hierarchies-OLAPProperties","Hierarchies", true, "0*0*00", this);
	if(Hierarchies != null && Hierarchies.getAssociationType() == null) 
	{
		Hierarchies.setAssociationType("Hierarchies-OLAPProperties"); 
		Hierarchies.setIsPredAssoc(true);
		Hierarchies.setParent(this); 
		Hierarchies.setProperties("0*0*00");
	}
	return Hierarchies; 
}
    
/**
 * Has the same two modes as getHierarchies(boolean), for the AssociatedLevel list with the pred
 * flag false.
 */
public AssociationList getAssociatedLevels(boolean fGoToServer) throws RemoteException, MdException
{
	if(fGoToServer) AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this); 
	else if (AssociatedLevels == null) AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100", this);
	if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) 
	{
		AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel"); 
		AssociatedLevels.setIsPredAssoc(false);
		AssociatedLevels.setParent(this); 
		AssociatedLevels.setProperties("0*0100");
	}
	return AssociatedLevels; 
}

    
public void setHierarchies(AssociationList list) throws RemoteException 
{
	// Assigning null clears the field and does nothing else.
	Hierarchies = list;
	if(Hierarchies != null) 
	{
		// Stamping and updateOppositeSideAssn run only when the incoming list has no association
		// type, so a list that is already typed is stored without updating the other side.
		if(Hierarchies.getAssociationType() == null) 
		{
			Hierarchies.setAssociationType("Hierarchies-OLAPProperties"); 
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this); 
			Hierarchies.setProperties("0*0*00");
			Hierarchies.updateOppositeSideAssn();
		}
		// The object is marked changed when the list state is nonzero and its lowest bit is clear.
		// Example: list state 2 or 4 marks it, while 0, 1 or 3 leaves this object's own state
		// alone.
		if((Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0)
		{
			setState(1); 
			addElementToChangeList(this); 
		}
		
	} 
} 

/**
 * Unlike the one-argument form, the change marking depends on the given state, and that state is
 * written onto the list after the stamping.
 */
public void setHierarchies(AssociationList list, int state) throws RemoteException 
{
	Hierarchies = list;
	if(Hierarchies != null && Hierarchies.getAssociationType() == null) 
	{
		Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
		Hierarchies.setIsPredAssoc(true); 
		Hierarchies.setParent(this); 
		Hierarchies.setProperties("0*0*00");
		Hierarchies.updateOppositeSideAssn();
	}
	// Any state other than exactly 1 marks this object changed and listed, including 0; state 1
	// leaves them untouched.
	if(state != 1) 
	{
		setState(1); 
		addElementToChangeList(this);
	}
	// The given state is written onto the list last, after the stamping; a null list skips this
	// step.
	if(Hierarchies != null) Hierarchies.setState(state);
} 
    
/**
 * Follows the same rules as setHierarchies(AssociationList), with the AssociatedLevel type, the
 * pred flag false and its own properties string.
 */
public void setAssociatedLevels(AssociationList list) throws RemoteException 
{
	AssociatedLevels = list;
	if(AssociatedLevels != null) 
	{
		if(AssociatedLevels.getAssociationType() == null) 
		{
			AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel"); 
			AssociatedLevels.setIsPredAssoc(false);
			AssociatedLevels.setParent(this); 
			AssociatedLevels.setProperties("0*0100");
			AssociatedLevels.updateOppositeSideAssn();
		}
		if((AssociatedLevels.getState() & 1) <= 0 && AssociatedLevels.getState() != 0)
		{
			setState(1); 
			addElementToChangeList(this); 
		}
		
	} 
} 

/**
 * Uses the same order and marking rule as setHierarchies(AssociationList, int), applied to the
 * AssociatedLevel list.
 */
public void setAssociatedLevels(AssociationList list, int state) throws RemoteException 
{
	AssociatedLevels = list;
	if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) 
	{
		AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
		AssociatedLevels.setIsPredAssoc(false); 
		AssociatedLevels.setParent(this); 
		AssociatedLevels.setProperties("0*0100");
		AssociatedLevels.updateOppositeSideAssn();
	}
	if(state != 1) 
	{
		setState(1); 
		addElementToChangeList(this);
	}
	if(AssociatedLevels != null) AssociatedLevels.setState(state);
} 

/**
 * Treats the association as holding a single Level. A missing list is created locally without a
 * server fetch, an existing single element is removed, and the new object is put at index 0.
 */
public void setAssociatedLevel(Level inObject) throws RemoteException 
{
	if(AssociatedLevels == null ) AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel","AssociatedLevel", false, "0*0100",this); 
	// Only a list of exactly one element is cleared first; a list with more elements keeps them
	// and just has index 0 replaced.
	if(AssociatedLevels.size() == 1) AssociatedLevels.removeElementAt(0);
	AssociatedLevels.set(0, inObject);
	// Unlike the list setters, this always updates the other side and always marks this object
	// changed and listed, whatever the list state.
	AssociatedLevels.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

}
