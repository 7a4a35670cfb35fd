/*
 * Holds the attributes and association lists of a query-clause metadata object, adding Columns and
 * SourceCodes to the lists kept by SecondaryTypeImpl. Attributes go out as name-to-string or
 * name-to-state maps from MapPool and come back in through setAttrs. Associations are read and
 * written by name through one dispatch method each way. Both lists are loaded lazily from the
 * server, and a refresh merges server items into the local list. Setters tie a list to this owner,
 * and when a change is detected they set the owner's state to 1 and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.QueryClause;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class QueryClauseImpl extends SecondaryTypeImpl implements QueryClause
{
	/**
	 * Stays null until first read or set; the no-argument getter fetches it from the server while
	 * it is null.
	 */
	protected AssociationList Columns;

	/**
	 * SourceCodes backs both the list accessors and the single-valued getSourceCode/setSourceCode
	 * pair, which use element 0.
	 */
	protected AssociationList SourceCodes;

	/**
	 * Function initializes the list of required objects.
	 */
	
	public void initializeRequiredObjects() {
		// Adds nothing beyond the superclass list, so both sets of required objects match.
		super.initializeRequiredObjects();
		

	}
		
	/** 
	 * Function initializes the list of predecessor associations.
	*/
	
	public void initializePredObjects() {
		super.initializePredObjects();
		// Runs after super so the inherited predecessor names come first; both lists here are also
		// built with the predecessor flag true.
		predObjects.add("Columns");
		predObjects.add("SourceCodes");
	}
		
	/**
	 * Function which resets the states of all the impl objects and the associated impl objects.
	 */
	public void resetStates()
	{
	 // Inherited state is reset first, then each loaded list with resetState(1, true), and this
	 // object's own state last; lists that were never loaded are skipped.
	 super.resetStates();
	 if (Columns != null)
	 	Columns.resetState(1, true);
	 if (SourceCodes != null)
	 	SourceCodes.resetState(1, true);
	 setState(0);
	}
				
		
	/**
	 * Return all the attributes contained in a map
	 * 	 
	 * @return Map the Map of OMI object attributes
	 */
	public Map<String,String> getAttrs()
	{		
 		// instance() is called before each getMap() in this class.
 		MapPool.instance(); 
 		Map<String,String>attribute_map = MapPool.getMap();
 		// Every attribute is put even when its value is null, so the key set is always the same
 		// eight names.
 		attribute_map.put("Name",m_strName);
			attribute_map.put("Desc",m_strDesc);
			attribute_map.put("Id",m_strFQID);
			attribute_map.put("MetadataCreated",m_strMetadataCreated);
			attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
			attribute_map.put("LockedBy",LockedBy);
			attribute_map.put("ChangeState",ChangeState);
			// UsageVersion is a double and is stored as text, for example 1.0 becomes "1.0" and
			// 1.0E7 becomes "1.0E7".
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
 
		return attribute_map;
	}
		
	/* 
	 * Set attribute values contained in a map
	 * 	 
	 * @param   Map of OMI object attributes
	 */
	
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
	{
			
		//Get the name attribute from the Map and set it using OMI API
		MdObjectAttribute name = attrMap.get("Name");
		// Each key is optional: a missing key leaves that field as it is, and a present one passes
		// its value and state to the matching setter.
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
		// UsageVersion comes in as text like the rest, so any parsing to a double happens inside
		// setUsageVersion.
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		
	}
		
		/**
	 * Return updated attributes of this object 
	 * 
	 * @return Map of <code>AttributeName</code> <code>AttributeValue</code> pair for all the attributes
	 * whose state is 1
	 */
	public Map<String,String> getUpdatedAttrs()
	{
						
		MapPool.instance(); 
		Map<String,String>attribute_map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included; for example, Name at state 1 and
		// Desc at state 0 give a map holding only Name.
		if (m_strNameState == 1)
			attribute_map.put("Name",m_strName);
		// Id, MetadataCreated and MetadataUpdated are never put here, whatever their state.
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
	 * Return states of all attributes.
	 *
	 * @return Map <code>ObjectAcsAttr</code> state pairs
	 */
	public Map<String,Integer> getAttrsStates()
	{
			
		MapPool.instance(); 
		Map<String,Integer> attribute_map =  MapPool.getMap();
		// Converter.toInteger turns each int state into an Integer map value.
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with the fixed state 2, not a stored field.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		
		return attribute_map;
	}	
		
	/** 
	 * getAssocs:Function which gets all the associations for this object.
	 * @return Map Association lists
	*/
	
	public Map<String,AssociationList> getAssocs()
	{
		// Every list is put, including null ones; use getPopulatedAssocs to leave out lists that
		// are not loaded.
		MapPool.instance(); 
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("Columns",Columns);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		// Keys here are association names such as "SourceCode" and "TSObjectNamespace", the same
		// strings the two dispatch methods below match; getAssocsWA uses plural field names
		// instead.
		association_map.put("SourceCode",SourceCodes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
 
	     association_map.put("AccessControls",AccessControls);
	      association_map.put("Documents",Documents);
	      association_map.put("Extensions",Extensions);
	      association_map.put("ExternalIdentities",ExternalIdentities);
	      association_map.put("Groups",Groups);
	      association_map.put("Implementors",Implementors);
	      association_map.put("LocalizedAttributes",LocalizedAttributes);
	      association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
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
	 * getPopulatedAssocs:Function which gets populated associations for this object.
	 * @return Map Association lists (populated)
	*/

	public Map<String,AssociationList> getPopulatedAssocs()
	{
		      // Uses the same keys as getAssocs but puts only non-null lists, so an unloaded
		      // association has no key at all rather than a null value.
		      MapPool.instance();
	      Map<String,AssociationList> association_map = MapPool.getMap();

		if( Changes!= null)   association_map.put("Changes",Changes);
		 if( Columns!= null)   association_map.put("Columns",Columns);
		 if( CustomAssociations!= null)   association_map.put("CustomAssociations",CustomAssociations);
		 if( Keywords!= null)   association_map.put("Keywords",Keywords);
		 if( Notes!= null)   association_map.put("Notes",Notes);
		 if( Prompts!= null)   association_map.put("Prompts",Prompts);
		 if( ReferencedObjects!= null)   association_map.put("ReferencedObjects",ReferencedObjects);
		 if( SourceCodes!= null)   association_map.put("SourceCode",SourceCodes);
		 if( TargetTransformations!= null)   association_map.put("TargetTransformations",TargetTransformations);
		 if( TSObjectNamespaces!= null)   association_map.put("TSObjectNamespace",TSObjectNamespaces);
		 if( UsingPrototypes!= null)   association_map.put("UsingPrototype",UsingPrototypes);
	     if( AccessControls!= null)   association_map.put("AccessControls",AccessControls);
	      if( Documents!= null)   association_map.put("Documents",Documents);
	      if( Extensions!= null)   association_map.put("Extensions",Extensions);
	      if( ExternalIdentities!= null)   association_map.put("ExternalIdentities",ExternalIdentities);
	      if( Groups!= null)   association_map.put("Groups",Groups);
	      if( Implementors!= null)   association_map.put("Implementors",Implementors);
	      if( LocalizedAttributes!= null)   association_map.put("LocalizedAttributes",LocalizedAttributes);
	      if( PrimaryPropertyGroups!= null)   association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	      if( Properties!= null)   association_map.put("Properties",Properties);
	      if( PropertySets!= null)   association_map.put("PropertySets",PropertySets);
	      if( ResponsibleParties!= null)   association_map.put("ResponsibleParties",ResponsibleParties);
	      if( SourceTransformations!= null)   association_map.put("SourceTransformations",SourceTransformations);
	      if( SpecSourceTransformations!= null)   association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	      if( SpecTargetTransformations!= null)   association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	      if( Timestamps!= null)   association_map.put("Timestamps",Timestamps);
	      if( Trees!= null)   association_map.put("Trees",Trees);
	      if( UsedByPrototypes!= null)   association_map.put("UsedByPrototypes",UsedByPrototypes);
	      if( Variables!= null)   association_map.put("Variables",Variables);


		return association_map;
	}
	
	/** 
	 * setMdObjectAssociation: Function which sets the associations of the object given its associationtype.
	 * @param inList AssociationList.
	*/

	public void setMdObjectAssociation(AssociationList inList)
	{
		// inList must not be null, since its name is read first; the name picks the setter, and
		// "SourceCode" maps to setSourceCodes.
		String associationName = inList.getAssociationName();
		// Each branch goes through the one-argument setter, so type, parent and the owner's change
		// marking are applied as in setColumns(list).
		if(associationName.equals("Changes")) 	setChanges(inList);
		else if(associationName.equals("Columns")) 	setColumns(inList);
		else if(associationName.equals("CustomAssociations")) 	setCustomAssociations(inList);
		else if(associationName.equals("Keywords")) 	setKeywords(inList);
		else if(associationName.equals("Notes")) 	setNotes(inList);
		else if(associationName.equals("Prompts")) 	setPrompts(inList);
		else if(associationName.equals("ReferencedObjects")) 	setReferencedObjects(inList);
		else if(associationName.equals("SourceCode")) 	setSourceCodes(inList);
		else if(associationName.equals("TargetTransformations")) 	setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace")) 	setTSObjectNamespaces(inList);
		else if(associationName.equals("UsingPrototype")) 	setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls")) 	 setAccessControls(inList);
	      else if (associationName.equals("Documents")) 	 setDocuments(inList);
	      else if (associationName.equals("Extensions")) 	 setExtensions(inList);
	      else if (associationName.equals("ExternalIdentities")) 	 setExternalIdentities(inList);
	      else if (associationName.equals("Groups")) 	 setGroups(inList);
	      else if (associationName.equals("Implementors")) 	 setImplementors(inList);
	      else if (associationName.equals("LocalizedAttributes")) 	 setLocalizedAttributes(inList);
	      else if (associationName.equals("PrimaryPropertyGroup")) 	 setPrimaryPropertyGroups(inList);
	      else if (associationName.equals("Properties")) 	 setProperties(inList);
	      else if (associationName.equals("PropertySets")) 	 setPropertySets(inList);
	      else if (associationName.equals("ResponsibleParties")) 	 setResponsibleParties(inList);
	      else if (associationName.equals("SourceTransformations")) 	 setSourceTransformations(inList);
	      else if (associationName.equals("SpecSourceTransformations")) 	 setSpecSourceTransformations(inList);
	      else if (associationName.equals("SpecTargetTransformations")) 	 setSpecTargetTransformations(inList);
	      else if (associationName.equals("Timestamps")) 	 setTimestamps(inList);
	      else if (associationName.equals("Trees")) 	 setTrees(inList);
	      else if (associationName.equals("UsedByPrototypes")) 	 setUsedByPrototypes(inList);
	      else if (associationName.equals("Variables")) 	 setVariables(inList);

		else Util.printOutputln("ERROR:  No association Found for Name: "+associationName);

	}

	/** 
	 * getMdObjectAssociation: Function which gets the associations of the object given its associationtype.
	 * @param associationName String AssociationName.
	 * @return AssociationList.
	*/

	public AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException
	{
		// Each branch calls the getter with false, so no server read happens here; for Columns and
		// SourceCodes a missing list is created empty.
		if (associationName.equals("Changes")) 	 return getChanges(false);
		else if (associationName.equals("Columns")) 	 return getColumns(false);
		else if (associationName.equals("CustomAssociations")) 	 return getCustomAssociations(false);
		else if (associationName.equals("Keywords")) 	 return getKeywords(false);
		else if (associationName.equals("Notes")) 	 return getNotes(false);
		else if (associationName.equals("Prompts")) 	 return getPrompts(false);
		else if (associationName.equals("ReferencedObjects")) 	 return getReferencedObjects(false);
		else if (associationName.equals("SourceCode")) 	 return getSourceCodes(false);
		else if (associationName.equals("TargetTransformations")) 	 return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace")) 	 return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype")) 	 return getUsingPrototypes(false);
	     else if (associationName.equals("AccessControls")) 	 return getAccessControls(false);
	      else if (associationName.equals("Documents")) 	 return getDocuments(false);
	      else if (associationName.equals("Extensions")) 	 return getExtensions(false);
	      else if (associationName.equals("ExternalIdentities")) 	 return getExternalIdentities(false);
	      else if (associationName.equals("Groups")) 	 return getGroups(false);
	      else if (associationName.equals("Implementors")) 	 return getImplementors(false);
	      else if (associationName.equals("LocalizedAttributes")) 	 return getLocalizedAttributes(false);
	      else if (associationName.equals("PrimaryPropertyGroup")) 	 return getPrimaryPropertyGroups(false);
	      else if (associationName.equals("Properties")) 	 return getProperties(false);
	      else if (associationName.equals("PropertySets")) 	 return getPropertySets(false);
	      else if (associationName.equals("ResponsibleParties")) 	 return getResponsibleParties(false);
	      else if (associationName.equals("SourceTransformations")) 	 return getSourceTransformations(false);
	      else if (associationName.equals("SpecSourceTransformations")) 	 return getSpecSourceTransformations(false);
	      else if (associationName.equals("SpecTargetTransformations")) 	 return getSpecTargetTransformations(false);
	      else if (associationName.equals("Timestamps")) 	 return getTimestamps(false);
	      else if (associationName.equals("Trees")) 	 return getTrees(false);
	      else if (associationName.equals("UsedByPrototypes")) 	 return getUsedByPrototypes(false);
	      else if (associationName.equals("Variables")) 	 return getVariables(false);

		else 
		{
			// Unknown names print an error and give null, so callers must check the result.
			Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
			return null;
		}
	}

	/** 
	 * getAssocsWA:Function which gets all the associations for this object.
	 * @return Map <code>assocName</code> AssociationLists pair
	*/

	public Map<String,AssociationList> getAssocsWA()
	{
		// Holds the same lists as getAssocs, but keys are the plural field names such as
		// "SourceCodes", "TSObjectNamespaces" and "PrimaryPropertyGroups".
		MapPool.instance(); 
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("Columns",Columns);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("SourceCodes",SourceCodes);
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
	 * getXXX:These functions get the associated objects for the particular association name.
	 * @return AssociationList
	*/
	
	public AssociationList getColumns() throws MdException
		{
		// First access loads the list from the server; the later block then fills in type data if
		// the fetched list lacks it.
		if((Columns == null))
		{

			// The arguments are association type, association name, predecessor flag, properties
			// string and owner, the same values the setters at the end of this method apply.
			Columns = getAssociatedObjects("Columns-QueryClauses","Columns",true,"0*0*00",this);
		}
		else if (Columns.isGoToServerForAssoc())
		{
			// Merge the server list into the local one, skipping locally deleted items
			AssociationList tempList = Columns;
			// The local list is kept in tempList and the fresh server list is read into the field
			// only for this merge.
			Columns = getAssociatedObjects("Columns-QueryClauses","Columns",true,"0*0*00",this);
			// Walks the server list from the end and inserts each item at index 0, so server order
			// is kept at the front. Example: local [B, X], server [A, B]; i=1 moves B to the front
			// giving [B, X], and i=0 inserts A giving [A, B, X].
			for (int i = Columns.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) Columns.get(i);	
				if (tempList.contains(lObject))
				{
					// An item present on both sides is moved, not duplicated; false is passed to
					// both list calls, as in every other merge step.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject,0,false);
			}
			// The merged local list replaces the server copy, so items added locally and not yet
			// on the server survive the refresh.
			Columns = tempList;
			Columns.resetState(32);
		}
		if (Columns != null )
		{
			// A list with no association type gets this owner's type, predecessor flag, parent and
			// properties; a list that already has a type is left as it is.
			if (Columns.getAssociationType() == null)
			{
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
			}
		}
		return Columns;
	}
	/**
	 * Same lazy load and merge as getColumns, for the SourceCode association with its own type and
	 * properties string.
	 */
	public AssociationList getSourceCodes() throws MdException
		{
		if((SourceCodes == null))
		{

			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
		}
		else if (SourceCodes.isGoToServerForAssoc())
		{
			// Merge the server list into the local one, skipping locally deleted items
			AssociationList tempList = SourceCodes;
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
			for (int i = SourceCodes.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) SourceCodes.get(i);	
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject,0,false);
			}
			SourceCodes = tempList;
			SourceCodes.resetState(32);
		}
		// SourceCodes is not null here, because the first branch fills it whenever it starts out
		// null.
		if (SourceCodes.getAssociationType() == null)
		{
			SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
			SourceCodes.setIsPredAssoc(true);
			SourceCodes.setParent(this);
			SourceCodes.setProperties("010100");
		}
		return SourceCodes;
	}
	/**
	 * Loads and merges exactly like getSourceCodes, then gives back only the first element, as a
	 * Text.
	 */
	public Text getSourceCode() throws MdException
		{
		if((SourceCodes == null))
		{

			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
		}
		else if (SourceCodes.isGoToServerForAssoc())
		{
			// Merge the server list into the local one, skipping locally deleted items
			AssociationList tempList = SourceCodes;
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
			for (int i = SourceCodes.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) SourceCodes.get(i);	
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject,0,false);
			}
			SourceCodes = tempList;
			SourceCodes.resetState(32);
		}
		if (SourceCodes != null )
		{
			if (SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
			}
		}
		// An empty list gives null; otherwise element 0 is cast to Text, and any later elements
		// are ignored.
		if (SourceCodes.size() == 0)
			return null;
		else
			return (Text)SourceCodes.get(0);
	}
	/** getXXX: Function which gets the association list of the object,
 	 * reading it from the repository when fGoToServer is true.
 	 * @param fGoToServer boolean fGoToServer
 	 * @return AssociationList
 	*/

	
		public AssociationList getColumns(boolean fGoToServer) throws MdException
		{
			
			/* Without fGoToServer an empty list is created
				if none exists yet. */
		
		  if (fGoToServer)
		  	Columns = getAssociatedObjects("Columns-QueryClauses","Columns",true,"0*0*00",this);
		  else if (Columns == null)
			Columns = new AssociationList("Columns-QueryClauses","Columns",true,"0*0*00",this);

		
		// With true the field is replaced by a fresh server read, with no merge of local items as
		// getColumns() does; with false an existing list is returned and a missing one is created
		// empty without a server call.
		if (Columns != null)
		{
			if (Columns.getAssociationType() == null)
			{
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
			}
		}
		return Columns;
	}
	/**
	 * Same rules as getColumns(boolean): true replaces SourceCodes with a server read, and false
	 * creates an empty list only when none exists.
	 */
	public AssociationList getSourceCodes(boolean fGoToServer) throws MdException
		{
			
			/* Without fGoToServer an empty list is created
				if none exists yet. */
		
		  if (fGoToServer)
		  	SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
		  else if (SourceCodes == null)
			SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);

		
		if (SourceCodes != null)
		{
			if (SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
			}
		}
		return SourceCodes;
	}
	
	/** setXXX: Function sets the association list of the object Thru MdObject
	 * 
	 * @param list AssociationList
	 */
	
	public void setColumns(AssociationList list)
	{
		// The field is replaced, and null is accepted and simply clears the association.
		Columns = list;
		if (Columns != null)
		{
			if (Columns.getAssociationType() == null)
			{
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				// updateOppositeSideAssn runs only when the list had no type yet, right after this
				// owner's type and parent are set.
				Columns.updateOppositeSideAssn();
			}
			// The owner is marked when the list state is nonzero with bit 1 clear. Example: state
			// 2 gives 2 & 1 = 0, so the owner is marked; states 1, 3 and 0 leave it unmarked.
			if((Columns.getState() & 1) <= 0 && (Columns.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		/**
		 * Unlike the one-argument form, the given state decides the marking and is then written
		 * onto the list, even when the list already had a type.
		 */
		public void setColumns(AssociationList list,int state)
	{
		Columns = list;
		if (Columns != null)
		{
			if (Columns.getAssociationType() == null)
			{
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				Columns.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks the owner; for example, state 0 or 2 adds this object to
		// the change list, while 1 does not.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The list's own state is set last, after the owner has been marked, and only when a list
		// was given.
		if (Columns != null)
			Columns.setState(state);
	}
	
	/**
	 * Same rules as setColumns(list), using the SourceCode type and properties string.
	 */
	public void setSourceCodes(AssociationList list)
	{
		SourceCodes = list;
		if (SourceCodes != null)
		{
			if (SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
				SourceCodes.updateOppositeSideAssn();
			}
			// Same state test as in setColumns: a nonzero list state with bit 1 clear marks the
			// owner.
			if((SourceCodes.getState() & 1) <= 0 && (SourceCodes.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		/**
		 * Same rules as setColumns(list, state): a state other than 1 marks the owner, and the
		 * list then takes the given state.
		 */
		public void setSourceCodes(AssociationList list,int state)
	{
		SourceCodes = list;
		if (SourceCodes != null)
		{
			if (SourceCodes.getAssociationType() == null)
			{
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
				SourceCodes.updateOppositeSideAssn();
			}
		}
		// For example, passing 1 leaves the owner unmarked, while 0 adds it to the change list.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (SourceCodes != null)
			SourceCodes.setState(state);
	}
	/**
	 * Treats SourceCodes as holding a single Text: creates the list if needed, puts the new object
	 * at index 0 and always marks the owner changed.
	 */
	public void setSourceCode(Text inObject)
	{
		if(SourceCodes == null)
			SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause","SourceCode",true,"010100",this);
		// When exactly one element is present it is removed first, so the list ends up holding
		// just inObject.
		if (SourceCodes.size() == 1)
			SourceCodes.removeElementAt(0);
		SourceCodes.set(0,inObject);
		// Called on every set, unlike setSourceCodes, which calls it only when the list had no
		// type.
		SourceCodes.updateOppositeSideAssn();
		// The owner is marked on every call, even if inObject equals the element it replaces.
		setState(1);
		addElementToChangeList(this);
	}
}
