package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControl;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** 
   This is the non-specific implementation for AccessControl objects in the SAS metadata server.<br><br> 

   <b>Description:</b>
   this class/interface represents a SAS metadata server AccessControl object.<br><br>
   */
@Deprecated
public class AccessControlImpl extends PrimaryTypeImpl
	implements AccessControl
{


	// Individual structural elements in class.
	protected AssociationList Objects;
	protected AssociationList AccessControlTemplates;





	@Override
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}


	@Override
	public void initializePredObjects()
	{
		// Objects is the only association added to predObjects in this class.
		// AccessControlTemplates is left out, matching its false pred flag.
		super.initializePredObjects();

		// Add all first level associations to predObjects on particular objects.
		predObjects.add("Objects");

	}


	// This method is called to force the reset of state within the object and all
	//  of its associations.  This shouldn't be directly called unless you really 
	//  know what you are doing.  
	@Override
	public void resetStates()
	{
		super.resetStates();

		// The association lists are reset before this object's own state is cleared. The null
		// checks keep associations that were never fetched untouched.
		if (Objects != null){ Objects.resetState(1, true); }
		if (AccessControlTemplates != null){ AccessControlTemplates.resetState(1, true); }

		// State 0 is set after super.resetStates(), so this object ends at 0 whatever the
		// superclass left.
		setState(0);
	}



	/** 
	    Returns a Map which contains the object attributes and their values.<br><br> 

	    <b>Output:</b>
	    @return Map of AccessControl attributes.
	    */
	@Override
	public Map<String, String> getAttrs()
	{
		// The map comes from MapPool, not new, so the returned instance is pooled. Every attribute
		// is put even when its value is null.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and is written through Double.toString. For example, 1 becomes
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		
		return attribute_map;
	}



	/** 
	    Set the AccessControl object's attributes with the Map passed in.<br><br> 

	    <b>Input:</b>
	    @param attrMap - Map which contains AccessControl attributes to be set.
	    */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		//Loop through the Map that is given and set the associated attributes on this object.
		//NOTE:  Object instances that are returns must be set to null before reused.
		MdObjectAttribute name = attrMap.get("Name");
		// A key missing from attrMap leaves that attribute unchanged. Each attribute's value and
		// state are passed on together.
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());	
		}
		// Each local is cleared after use, following the note above about reused returned
		// instances.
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

		//Check to see if LockedBy attribute is in the Map.
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());	
		}
		LockedByAttr = null;

		//Check to see if ChangeState attribute is in the Map.
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());	
		}
		ChangeStateAttr = null;

		//Check to see if UsageVersion attribute is in the Map.
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());	
		}
		UsageVersionAttr = null;

		//Check to see if PublicType attribute is in the Map.
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());	
		}
		PublicTypeAttr = null;

		//Check to see if IsHidden attribute is in the Map.
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());	
		}
		IsHiddenAttr = null;

	}


	/** 
	    Returns a Map which contains only the UPDATED object attributes and their values.<br><br> 

	    <b>Output:</b>
	    @return Map of updated AccessControl attributes.
	    */
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		//Make sure to only get the attributes that had been state = UPDATED.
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

		return attribute_map;
	}


	/** 
	    Returns a Map which contains all of the object attributes and their StateIds.<br><br> 

	    <b>Output:</b>
	    @return Map of AccessControl attribute StateIds.
	    */
	@Override
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever its stored state, unlike every other attribute here.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

		return attribute_map;
	}



	/** 
	    Returns a map containing all of the called object's associations.<br><br> 

	    <b>Output:</b>
	    @return Map of AccessControl associations.
	    */
	@Override
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Every known association is put in the map, including null lists. Callers must expect
		// null values. getPopulatedAssocs() is the variant that skips nulls.
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AccessControlTemplates", AccessControlTemplates);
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
	 *  This method returns a Map which contains only populated Associations.
	 *
	 *  @return Map holding only populated AssociationLists.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Only non-null lists are added. A list that was created but is empty is still included.
		if (Changes != null){ association_map.put("Changes", Changes); }
		if (CustomAssociations != null){ association_map.put("CustomAssociations", CustomAssociations); }
		if (FavoritesContainers != null){ association_map.put("FavoritesContainers", FavoritesContainers); }
		if (Keywords != null){ association_map.put("Keywords", Keywords); }
		if (Notes != null){ association_map.put("Notes", Notes); }
		if (Objects != null){ association_map.put("Objects", Objects); }
		if (Prompts != null){ association_map.put("Prompts", Prompts); }
		if (ReferencedObjects != null){ association_map.put("ReferencedObjects", ReferencedObjects); }
		if (TargetTransformations != null){ association_map.put("TargetTransformations", TargetTransformations); }
		if (TSObjectNamespaces != null){ association_map.put("TSObjectNamespace", TSObjectNamespaces); }
		if (UsingPrototypes != null){ association_map.put("UsingPrototype", UsingPrototypes); }
		if (AccessControls != null){ association_map.put("AccessControls", AccessControls); }
		if (AccessControlTemplates != null){ association_map.put("AccessControlTemplates", AccessControlTemplates); }
		if (Documents != null){ association_map.put("Documents", Documents); }
		if (Extensions != null){ association_map.put("Extensions", Extensions); }
		if (ExternalIdentities != null){ association_map.put("ExternalIdentities", ExternalIdentities); }
		if (Groups != null){ association_map.put("Groups", Groups); }
		if (Implementors != null){ association_map.put("Implementors", Implementors); }
		if (LocalizedAttributes != null){ association_map.put("LocalizedAttributes", LocalizedAttributes); }
		if (PrimaryPropertyGroups != null){ association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
		if (Properties != null){ association_map.put("Properties", Properties); }
		if (PropertySets != null){ association_map.put("PropertySets", PropertySets); }
		if (ResponsibleParties != null){ association_map.put("ResponsibleParties", ResponsibleParties); }
		if (SourceTransformations != null){ association_map.put("SourceTransformations", SourceTransformations); }
		if (SpecSourceTransformations != null){ association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
		if (SpecTargetTransformations != null){ association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
		if (Timestamps != null){ association_map.put("Timestamps", Timestamps); }
		if (Trees != null){ association_map.put("Trees", Trees); }
		if (UsedByPrototypes != null){ association_map.put("UsedByPrototypes", UsedByPrototypes); }
		if (Variables != null){ association_map.put("Variables", Variables); }

		return association_map;
	}


	/** 
	    Sets the associated AssociationList on the specified object.<br><br> 

	    <b>Input:</b>
	    @param inList - AssociationList object to be set. Note:  the Association name must be set within in inside the AssociationList object.
	    */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
	{
		// The name is compared with equals, so matching is case-sensitive. A list whose
		// association name is null throws NullPointerException here.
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

		if (associationName.equals("Objects"))
		{
			setObjects(inList);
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

		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}

		// The key here is the singular "TSObjectNamespace", the same as in getAssocs().
		// getAssocsWA() uses the plural form, so its keys cannot be passed back to this method for
		// that association.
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

		if (associationName.equals("AccessControlTemplates"))
		{
			setAccessControlTemplates(inList);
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


		// An unmatched name is only printed. The list is dropped and nothing is thrown.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}


	/** 
	    Returns the associated AssociationList which matches the String passed in, or null if no association has that name.<br><br> 

	    <b>Input:</b>
	    @param associationName - Name of the associated list.
	    @return AssociationList - associated Association List.
	    */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Every branch passes false, so this lookup never calls the server. An unknown but
		// cached-null association comes back as a new empty list rather than null.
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

		if (associationName.equals("Objects"))
		{
			return getObjects(false);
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

		if (associationName.equals("AccessControlTemplates"))
		{
			return getAccessControlTemplates(false);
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

		if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}


		// Only an unmatched name returns null. A null associationName throws NullPointerException
		// at the first equals call.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}


	/** 
	    Returns a map containing all of the called object's web addressable associations.<br><br> 

	    <b>Output:</b>
	    @return Map of web addressable AccessControl associations.
	    */
	@Override
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// The web-addressable map uses the plural keys "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups". The other keys match getAssocs().
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AccessControlTemplates", AccessControlTemplates);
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
	    Get the associated data element from AccessControl entity.<br><br> 
	    This method doesn't populate the Objects Association List unless it hasn't been 
	    retrieved yet or the list reports that it needs to be retrieved from the metadata server.  
	    Otherwise the previously retrieved values are used and NOT those from the metadata server.  

	    <b>Requirements:</b>
	    The Objects association constant value is Objects-AccessControls<br><br> 

	    <b>Output:</b>
	    @return Objects - AssociationList.
	    */
	public AssociationList getObjects()	throws MdException
	{

		if (Objects == null)
		{
			// A null field triggers a server fetch. The true argument marks Objects as a pred
			// association, matching its entry in initializePredObjects().
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
		}
		else if (Objects.isGoToServerForAssoc())
		{
			//Comparison of elements of the original list to the list fetched from the server.
			AssociationList tempList = Objects;
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);

			CMetadata lObject;
			// Walking the server list backwards and inserting each element at index 0 leaves the
			// server's order at the front of the local list. Example: local [A, X], server [A, B].
			// With i=1, B is new, giving [B, A, X]. With i=0, A is moved to the front, giving [A,
			// B, X]. X exists only locally and stays at the tail.
			for (int i = Objects.size() - 1 ; i >= 0; --i)
			{
				lObject = (CMetadata) Objects.get(i);
				// A shared element is removed and reinserted rather than skipped, so that it takes
				// the server's position. The false argument is passed the same way to both calls.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The field is pointed back at the merged local list, which keeps the same list
			// instance. The freshly fetched list is only a source for the merge.
			Objects = tempList;
			// State 32 is applied after the merge so that the inserts made during the loop do not
			// decide the list's final state.
			Objects.resetState(32);
		}

		// A list built or fetched without an association type is filled in here with the same
		// type, flag, parent and properties used by the constructor call.
		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}

		return Objects;
	}


	/** 
	    Get the associated data element from AccessControl entity.<br><br> 
	    This method doesn't populate the AccessControlTemplates Association List unless it hasn't been 
	    retrieved yet or the list reports that it needs to be retrieved from the metadata server.  
	    Otherwise the previously retrieved values are used and NOT those from the metadata server.  

	    <b>Requirements:</b>
	    The AccessControlTemplates association constant value is AccessControlItems-AccessControlTemplates<br><br> 

	    <b>Output:</b>
	    @return AccessControlTemplates - AssociationList.
	    */
	public AssociationList getAccessControlTemplates()	throws MdException
	{

		if (AccessControlTemplates == null)
		{
			// AccessControlTemplates is fetched with the pred flag set to false. It is not listed
			// in initializePredObjects(), which adds only Objects.
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
		}
		else if (AccessControlTemplates.isGoToServerForAssoc())
		{
			//Comparison of elements of the original list to the list fetched from the server.
			AssociationList tempList = AccessControlTemplates;
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);

			CMetadata lObject;
			// This is the same backwards merge as in getObjects(). The server order comes first,
			// local-only elements stay at the tail, and server elements already deleted locally
			// are skipped.
			for (int i = AccessControlTemplates.size() - 1 ; i >= 0; --i)
			{
				lObject = (CMetadata) AccessControlTemplates.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local instance becomes the field again, and state 32 is set only after
			// every insert is done.
			AccessControlTemplates = tempList;
			AccessControlTemplates.resetState(32);
		}

		if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
		}

		return AccessControlTemplates;
	}


	/** 
	    Get the associated data element from AccessControl entity.<br><br> 

	    This method always retrieves information from the metadata server if true is passed to it. 
	     if false is passed in, then the local copy of object is returned.  
	     If false is passed in and there isn't a local copy, then an empty list is created and returned.<br><br> 

	    <b>Requirements:</b>
	    The Objects association constant value is Objects-AccessControls<br><br> 

	    <b>Input:</b>
	    @param fGoToServer - Boolean used to determine if the data is to be retrieved from the metadata server or from the local copy of the object 
	    @return Objects - AssociationList.
	    */
	public AssociationList getObjects(boolean fGoToServer)	throws MdException
	{

		// When fGoToServer is true, the local list is replaced by the server list with no merge,
		// so local pending changes on that list are no longer reachable through this field.
		if (fGoToServer)
		{
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
		}
		else if (Objects == null)
		{
			// The empty list is created locally without a server call, so a false argument never
			// throws from fetching.
			Objects = new AssociationList("Objects-AccessControls", "Objects", true, "0*0*00",this);
		}

		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}

		return Objects;
	}


	/** 
	    Get the associated data element from AccessControl entity.<br><br> 

	    This method always retrieves information from the metadata server if true is passed to it. 
	     if false is passed in, then the local copy of object is returned.  
	     If false is passed in and there isn't a local copy, then an empty list is created and returned.<br><br> 

	    <b>Requirements:</b>
	    The AccessControlTemplates association constant value is AccessControlItems-AccessControlTemplates<br><br> 

	    <b>Input:</b>
	    @param fGoToServer - Boolean used to determine if the data is to be retrieved from the metadata server or from the local copy of the object 
	    @return AccessControlTemplates - AssociationList.
	    */
	public AssociationList getAccessControlTemplates(boolean fGoToServer)	throws MdException
	{

		if (fGoToServer)
		{
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
		}
		else if (AccessControlTemplates == null)
		{
			AccessControlTemplates = new AssociationList("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00",this);
		}

		if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
		}

		return AccessControlTemplates;
	}



	/** 
	    Set the associated data element in the AccessControl object.  Must be of the same association type as the list expected. 
	      Depending on the list's state, this method also marks the object as updated.<br><br> 

	    <b>Requirements:</b>
	    The Objects association constant value is Objects-AccessControls<br><br> 

	    <b>Input:</b>
	    @param list - AssociationList with appropriate association type.
	    */
	public void setObjects(AssociationList list)
	{
		Objects = list;
		if (Objects != null)
		{
			if (Objects.getAssociationType() == null)
			{
				Objects.setAssociationType("Objects-AccessControls");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				// The opposite side is updated only when the list arrives without an association
				// type. A list that already carries a type is stored as it is.
				Objects.updateOppositeSideAssn();
			}

			// The owner is marked updated and queued on the change list only when the list's state
			// is nonzero and bit 1 is clear. A list in state 0 never marks the owner.
			if ((Objects.getState() & 1 ) <= 0 && Objects.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/** 
	    Special setter which allows the get and set list functionality in SOM.

	    <b>Input:</b>
	    @param list - AssociationList with appropriate association type.
	    @param state - State of list to be set on it prior to call to server.
	    */
	public void setObjects(AssociationList list, int state)
	{
		Objects = list;
		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}

		// Unlike the one-argument setter, this version marks the owner from the state argument
		// rather than from the list. Any value other than 1, including 0, marks this object as
		// updated.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (Objects != null)
		{
			// The caller's state is set on the list last, after the association type, parent and
			// properties have been filled in. It is skipped when the list is null.
			Objects.setState(state);
		}
	}



	/** 
	    Set the associated data element in the AccessControl object.  Must be of the same association type as the list expected. 
	      Depending on the list's state, this method also marks the object as updated.<br><br> 

	    <b>Requirements:</b>
	    The AccessControlTemplates association constant value is AccessControlItems-AccessControlTemplates<br><br> 

	    <b>Input:</b>
	    @param list - AssociationList with appropriate association type.
	    */
	public void setAccessControlTemplates(AssociationList list)
	{
		AccessControlTemplates = list;
		if (AccessControlTemplates != null)
		{
			if (AccessControlTemplates.getAssociationType() == null)
			{
				AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
				AccessControlTemplates.setIsPredAssoc(false);
				AccessControlTemplates.setParent(this);
				AccessControlTemplates.setProperties("0*0*00");
				AccessControlTemplates.updateOppositeSideAssn();
			}

			// This is the same rule as in setObjects(). A nonzero state without bit 1 marks this
			// object as updated and adds it to the change list once.
			if ((AccessControlTemplates.getState() & 1 ) <= 0 && AccessControlTemplates.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/** 
	    Special setter which allows the get and set list functionality in SOM.

	    <b>Input:</b>
	    @param list - AssociationList with appropriate association type.
	    @param state - State of list to be set on it prior to call to server.
	    */
	public void setAccessControlTemplates(AssociationList list, int state)
	{
		AccessControlTemplates = list;
		if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
			AccessControlTemplates.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if (AccessControlTemplates != null)
		{
			// The caller's state is applied last and only to a non-null list. The owner may
			// already have been marked updated even when the list is null.
			AccessControlTemplates.setState(state);
		}
	}

}
