/*
 * Holds the attribute values, attribute states and association lists for one localized-type
 * metadata object, building on SecondaryTypeImpl and adding a single association of its own,
 * Resources, which is registered as a predecessor. Attribute and association maps are taken from
 * MapPool and filled from fields that mostly live in the superclass, while setAttrs and
 * setMdObjectAssociation route incoming values by string key to typed setters. Callers can also
 * reach associations by name through getMdObjectAssociation, which uses the no-server form of each
 * getter. The Resources getters fill the field lazily, and the no-argument form merges a fresh
 * server list into the local one. Every path that assigns Resources stamps the same association
 * type, predecessor flag, parent and properties string onto the list when its type is still unset.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LocalizedType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class contains Attributes and Associations Metadata for LocalizedType and provides
 * Setter methods to set each attribute/association for individual objects
 */
@Deprecated
public class LocalizedTypeImpl extends SecondaryTypeImpl implements LocalizedType {

	/**
	 * Starts as null; the getters fill it lazily and the setters replace it, and each of them
	 * stamps association metadata onto the list if its association type is null.
	 */
	protected AssociationList Resources;

	public LocalizedTypeImpl() {
	}

	/// fill the requiredObjects
	@Override
	public void initializeRequiredObjects() {
		// Adds no required objects beyond those the superclass registers.
		super.initializeRequiredObjects();
	}
	
	/// fill the predObjects
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		// Registers Resources after the superclass entries, matching the setIsPredAssoc(true)
		// stamped onto the list in every getter and setter.
		predObjects.add("Resources");
	}

	@Override
	public void resetStates() 
	{
		super.resetStates();
		// Resources is a predecessor association
		if (Resources != null)
			Resources.resetState(1,true);
		// Runs after the superclass reset and the Resources reset, so the object's own state
		// always ends at 0 whatever those calls set.
		setState(0);
	}

	
	@Override
	public Map<String, String> getAttrs() {
		MapPool.instance();
		// MapPool.instance() is called and its result ignored before each static getMap() call in
		// this class; every map-building method keeps that order.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// UsageVersion is a double and is stored as text, so 1.0 is put as "1.0"; other values go
		// in as they are, including nulls.
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		return attribute_map;
	}

	/** 
	 * Sets the attributes found in the given attribute map
	 */	
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each known key is looked up on its own; a missing key leaves that field unchanged, and a
		// present one passes both its value and its state to the matching setter.
		MdObjectAttribute name				=	(MdObjectAttribute)attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(),name.getAttributeState());
		name = null;
		MdObjectAttribute desc				=	(MdObjectAttribute)attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		desc = null;
		MdObjectAttribute id				=	(MdObjectAttribute)attrMap.get("Id");
		if(id != null)
			setId(id.getAttributeValue(),id.getAttributeState());
		id = null;
		MdObjectAttribute created				=	(MdObjectAttribute)attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		created = null;
		MdObjectAttribute updated				=	(MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(updated != null)
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr				=	(MdObjectAttribute)attrMap.get("LockedBy");
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr				=	(MdObjectAttribute)attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr				=	(MdObjectAttribute)attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
	}

	/*
	 * 	@return Map<String, String> List of updated attributes for updation 
	 */	
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included; Id, MetadataCreated and
		// MetadataUpdated are never checked, so they never appear. If only Desc has state 1, the
		// map holds just "Desc".
		if(m_strNameState == 1)
		attribute_map.put("Name",m_strName);
		if(m_strDescState == 1)
		attribute_map.put("Desc",m_strDesc);
			if(LockedByState == 1)
		attribute_map.put("LockedBy",LockedBy);
			if(ChangeStateState == 1)
		attribute_map.put("ChangeState",ChangeState);
			if(UsageVersionState == 1)
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		return attribute_map;
	}

	/**
	 *	This method returns list of attribute states
	 *  @return Map<String, Integer> List of attribute states
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// The Id state is a fixed 2 rather than a field value.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		return attribute_map;
	}

	/**
	 * Puts every association, null lists included, under the keys that setMdObjectAssociation and
	 * getMdObjectAssociation accept, for example the singular "TSObjectNamespace" for the
	 * TSObjectNamespaces field.
	 */
	@Override
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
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
	 * Same keys as getAssocs, but a field that is still null gets no entry, so lists that were
	 * never loaded or set are left out.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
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
		if (Resources != null)
			association_map.put("Resources", Resources);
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
		public void setMdObjectAssociation(AssociationList inList){		

		// inList and its association name must be non-null, because equals is called on the name.
		String associationName = inList.getAssociationName() ;
		
		// Exact, case-sensitive comparisons in a fixed order; the first match hands the list to
		// its setter and returns.
		if (associationName.equals("Changes")){
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))	
		{
			setCustomAssociations(inList);
			return;
		}	
		if (associationName.equals("Keywords")){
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
		if (associationName.equals("Resources"))
		{
			setResources(inList);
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

		// An unknown name is only printed; no field changes and nothing is thrown.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName );
	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException{
		
		// Every getter here is passed false, so lookup by name never asks the server; for
		// Resources this yields a new empty list when the field is null.
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))	
			return getCustomAssociations(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("Resources"))
			return getResources(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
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

	Util.printOutputln("ERROR:  No association Found for Name: "+associationName );
	// An unknown name is printed and null is returned, so callers must handle a null result.
	return  null;
	}
	/**
	 * Unlike getAssocs, this uses the field names as keys ("TSObjectNamespaces",
	 * "UsingPrototypes", "PrimaryPropertyGroups"), and setMdObjectAssociation does not accept
	 * those three names.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() 
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("Resources",Resources);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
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
	* Used to get the list of Resource objects.
	* @return	list of Resource objects
	* @throws MdException	throws MdException
	*/
	public AssociationList getResources() throws MdException 
	{
		// The first call fetches the list through getAssociatedObjects with the same type, name,
		// predecessor flag and properties string used everywhere else.
		if(Resources == null)
		{
			Resources = getAssociatedObjects("Resources-LocalizedObject","Resources",true,"0*1101",this);
		}
		else if(Resources.isGoToServerForAssoc())
		{
			// Keeps the local list so its entries and deleted-item record survive the refetch.
			AssociationList tempList=Resources;
			Resources = getAssociatedObjects("Resources-LocalizedObject","Resources",true,"0*1101",this);
			// Walking the fetched list from the end and inserting each item at index 0 puts the
			// fetched items at the front in fetched order, ahead of items known only locally. With
			// local [X, B] and fetched [A, B]: B is moved to the front, giving [B, X]; A is new,
			// giving [A, B, X].
			for(int i= Resources.size()-1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Resources.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject,0,false);
			}
			// The local list object stays in the field, so references held elsewhere still see the
			// merged content.
			Resources = tempList;
			Resources.resetState(32);
		}

		// Lists built by other code may lack an association type; stamping it here means every
		// returned list carries the same type, predecessor flag, parent and properties.
		if(Resources != null && Resources.getAssociationType() == null)
		{
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}
		return Resources;
	}

	/**
	* Used to get the list of Resource objects.
	* @param	fGoToServer a boolean to control whether list of Resource objects are retrieved from server or those present in client.
	* @return	list of Resource objects
	* @throws MdException	throws MdException
	*/
	public AssociationList getResources(boolean fGoToServer) throws MdException 
	{
		// True always replaces the field with a fresh fetch, without the merge done in
		// getResources(); false never fetches and only creates an empty local list when the field
		// is null, so the false path never returns null.
		if(fGoToServer)
			Resources = getAssociatedObjects("Resources-LocalizedObject","Resources",true,"0*1101",this);
		else if(Resources == null)
			Resources = new AssociationList("Resources-LocalizedObject","Resources",true,"0*1101",this);
			
		// Same stamping as in getResources(), applied whichever branch supplied the list.
		if(Resources != null && Resources.getAssociationType() == null)
		{
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}
		return Resources;
	}

	/**
	* Used to set the list of Resource objects.
	* @param	list	Association list that represents list of Resource objects
	*/
	public void setResources(AssociationList list) 
	{
		// Passing null clears the association; no state change follows in that case.
		Resources=list;
		if(Resources != null)
		{
			if(Resources.getAssociationType() == null)
			{
				Resources.setAssociationType("Resources-LocalizedObject");
				Resources.setIsPredAssoc(true);
				Resources.setParent(this);
				Resources.setProperties("0*1101");
				// The opposite side is updated only when the list arrives without an association
				// type, that is, only the first time this object stamps it.
				Resources.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is non-zero and its lowest bit
			// is clear: state 2 marks it, while states 0, 1 and 3 do not.
			if(((Resources.getState() & 1) <= 0) && Resources.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	* Used to set the list of Resource objects.
	* @param	list	Association list that represents list of Resource objects
	* @param	state	state of the list
	*/
	public void setResources(AssociationList list,int state) 
	{
		
		// Unlike the one-argument form, the list's own state is not used to decide whether this
		// object changes.
		Resources=list;
		
		if(Resources != null && Resources.getAssociationType() == null)
		{
			
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
			Resources.updateOppositeSideAssn();
		}
		// Any state other than 1, including 0, marks this object changed and adds it to the change
		// list, even when list is null.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(Resources != null)
		{
			// The given state is applied after stamping, so it overrides whatever state the list
			// had when it was passed in.
			Resources.setState(state);
		}
	}

}
