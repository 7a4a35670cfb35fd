/*
 * Represents a layout-component metadata object that keeps two association lists of its own,
 * OwningPages and Portlets, alongside the lists it inherits from PrimaryTypeImpl. Scalar
 * attributes pass in and out as string-keyed maps. Each attribute carries a state, and state 1
 * marks it as changed. Association lists are exposed as maps and dispatched by name. The
 * OwningPages and Portlets lists are loaded lazily through getAssociatedObjects and merged with
 * any local edits. Replacing a list can mark the object dirty with setState(1) and register it
 * through addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSLayoutComponent;
import com.ralnoro.metadata.remote.PSPortalPage;

import java.rmi.RemoteException;
import java.util.Map;

public class PSLayoutComponentImpl extends PrimaryTypeImpl implements PSLayoutComponent
{
	/**
	 * Stays null until a getter, setter or name dispatch fills it. Once configured it has type
	 * "OwningPage-LayoutComponents" and isPredAssoc true. It is also the only name this class adds
	 * to requiredObjects and predObjects.
	 */
	protected AssociationList OwningPages; // 110*10 
	/**
	 * Stays null until first use, like OwningPages. It is configured with type
	 * "LayoutComponents-Portlets" and isPredAssoc false.
	 */
	protected AssociationList Portlets; // 0*0*00 

	/**
	 * Constructor
	 */
	public PSLayoutComponentImpl() throws RemoteException
	{
	 // Only delegates to the superclass, so both association lists start out null here.
	 super();

	}

	/**
 	* initializeRequiredObjects
 	* @throws RemoteException
 	*/
	public void initializeRequiredObjects() throws RemoteException
	{
	 // The superclass runs first so that its names are already in requiredObjects before this
	 // class appends its own.
	 super.initializeRequiredObjects();
	 
	 // The entry uses the field-style name "OwningPages", which matches getAssocsWA and not the
	 // "OwningPage" key used by getAssocs and the name dispatchers.
	 requiredObjects.add("OwningPages");
	}

	/**
	 * initializePredObjects
	 * @throws RemoteException
	 */
	public void initializePredObjects() throws RemoteException
	{
	 // The inherited entries are added before the single predecessor list that this class
	 // contributes.
	 super.initializePredObjects();
	 
	 predObjects.add("OwningPages");
	}

    /* 
     * Reset states
	 * @throws RemoteException
     */
    public void resetStates() throws RemoteException
    {
        // The superclass resets its own state first; the two local lists and this object's state
        // are handled afterwards.
        super.resetStates();
        
		// Lists that were never loaded are null and are skipped, so a reset never creates or
		// fetches a list.
		if (OwningPages!= null)
			OwningPages.resetState(1, true);
		if (Portlets!= null)
			Portlets.resetState(1, true);

		// This object's own state is cleared last, after the lists, so the object ends the reset
		// at state 0 and no longer counts as dirty.
		setState(0);
    }

	public Map<String, String> getAttrs() throws RemoteException
	{
		// The map comes from MapPool. It holds the same ten attribute names that setAttrs reads
		// and getAttrsStates reports.
		Map<String, String> attribute_map = MapPool.getMap();

 		  attribute_map.put("Name", m_strName);
 		  attribute_map.put("Desc", m_strDesc);
 		  attribute_map.put("Id", m_strFQID);
 		  attribute_map.put("MetadataCreated", m_strMetadataCreated);
 		  attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
 		  attribute_map.put("LockedBy", LockedBy);
 		  attribute_map.put("ChangeState", ChangeState);
 		  // Non-string fields are turned into text: UsageVersion through Double.toString (2.0
 		  // becomes "2.0") and IsHidden through Converter.toString.
 		  attribute_map.put("UsageVersion", Double.toString(UsageVersion));
 		  attribute_map.put("PublicType", PublicType);
 		  attribute_map.put("IsHidden", Converter.toString(IsHidden));

		return attribute_map;
	}

	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		 // Each attribute is applied only when its key is present, passing both the value and its
		 // state. Keys missing from attrMap leave the matching field as it was, so a partial map
		 // updates only part of the object.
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
	}

	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is 1 are copied. For example, if only Desc was edited, the
		// map holds just "Desc". Id, MetadataCreated and MetadataUpdated are never emitted here,
		// whatever their state.
		if (m_strNameState == 1)
			attribute_map.put("Name",m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc",m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
			if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
			if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
			if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
			if (IsHiddenState == 1)
				attribute_map.put("IsHidden", Converter.toString(IsHidden));

		return attribute_map;
	}

 	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		// Every attribute is reported, including unchanged ones, as an Integer state under the
		// same keys that getAttrs uses.
		Map<String, Integer> attribute_map = MapPool.getMap();
  		attribute_map.put("Name", Converter.toInteger(m_strNameState));
 		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
 		// Id gets a fixed state of 2 rather than the value of any state field.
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

	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Every key is put even when its list is still null, so values here can be null for
		// associations that were never loaded.
		Map<String, AssociationList> association_map = MapPool.getMap();

		 	association_map.put("Changes",Changes);
 		association_map.put("CustomAssociations",CustomAssociations);
 		association_map.put("FavoritesContainers",FavoritesContainers);
 		association_map.put("Keywords",Keywords);
 		association_map.put("Notes",Notes);
		 	// The key is the singular "OwningPage" while the field is plural.
		 	// setMdObjectAssociation and getMdObjectAssociation dispatch on this same singular
		 	// key.
		 	association_map.put("OwningPage",OwningPages); //110*10 
 		association_map.put("Prompts",Prompts);
 		association_map.put("ReferencedObjects",ReferencedObjects);
 		association_map.put("TargetTransformations",TargetTransformations);
 		// Like OwningPage, "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" are
 		// singular keys for plural fields, matching the name dispatchers.
 		association_map.put("TSObjectNamespace",TSObjectNamespaces);
 		association_map.put("UsingPrototype",UsingPrototypes);
		 	association_map.put("AccessControls",AccessControls);
 		association_map.put("Documents",Documents);
 		association_map.put("Extensions",Extensions);
 		association_map.put("ExternalIdentities",ExternalIdentities);
 		association_map.put("Groups",Groups);
			association_map.put("Implementors",Implementors);
 		association_map.put("LocalizedAttributes",LocalizedAttributes);
		 	association_map.put("Portlets",Portlets); //0*0*00 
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
	
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
	   // Uses the same keys as getAssocs but leaves out null lists. For example, if only Portlets
	   // and Notes have been loaded, the map holds just those two entries.
	   Map<String, AssociationList> association_map = MapPool.getMap();
	   
		 	if (Changes != null)
		 	association_map.put("Changes",Changes); 
  		if (CustomAssociations != null)
 		association_map.put("CustomAssociations",CustomAssociations); 
  		if (FavoritesContainers != null)
 		association_map.put("FavoritesContainers",FavoritesContainers); 
  		if (Keywords != null)
 		association_map.put("Keywords",Keywords); 
  		if (Notes != null)
 		association_map.put("Notes",Notes); 
		 	if (OwningPages != null)
		 	association_map.put("OwningPage",OwningPages); 
  		if (Prompts != null)
 		association_map.put("Prompts",Prompts); 
  		if (ReferencedObjects != null)
 		association_map.put("ReferencedObjects",ReferencedObjects); 
  		if (TargetTransformations != null)
 		association_map.put("TargetTransformations",TargetTransformations); 
  		if (TSObjectNamespaces != null)
 		association_map.put("TSObjectNamespace",TSObjectNamespaces); 
  		if (UsingPrototypes != null)
 		association_map.put("UsingPrototype",UsingPrototypes); 
		 	if (AccessControls != null)
		 	association_map.put("AccessControls",AccessControls); 
  		if (Documents != null)
 		association_map.put("Documents",Documents); 
  		if (Extensions != null)
 		association_map.put("Extensions",Extensions); 
  		if (ExternalIdentities != null)
 		association_map.put("ExternalIdentities",ExternalIdentities); 
  		if (Groups != null)
 		association_map.put("Groups",Groups); 
			if (Implementors != null)
			association_map.put("Implementors",Implementors); 
  		if (LocalizedAttributes != null)
 		association_map.put("LocalizedAttributes",LocalizedAttributes); 
		 	if (Portlets != null)
		 	association_map.put("Portlets",Portlets); 
		 	if (PrimaryPropertyGroups != null)
		 	association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups); 
  		if (Properties != null)
 		association_map.put("Properties",Properties); 
  		if (PropertySets != null)
 		association_map.put("PropertySets",PropertySets); 
  		if (ResponsibleParties != null)
 		association_map.put("ResponsibleParties",ResponsibleParties); 
  		if (SourceTransformations != null)
 		association_map.put("SourceTransformations",SourceTransformations); 
  		if (SpecSourceTransformations != null)
 		association_map.put("SpecSourceTransformations",SpecSourceTransformations); 
  		if (SpecTargetTransformations != null)
 		association_map.put("SpecTargetTransformations",SpecTargetTransformations); 
  		if (Timestamps != null)
 		association_map.put("Timestamps",Timestamps); 
  		if (Trees != null)
 		association_map.put("Trees",Trees); 
			if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes",UsedByPrototypes); 
  		if (Variables != null)
 		association_map.put("Variables",Variables); 

	   return association_map;
	}


	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The list routes itself by its own association name, and the names are the getAssocs
		// keys. A WA-style name such as "OwningPages" matches nothing and reaches the error
		// branch, which prints a message and stores nothing. A null name throws
		// NullPointerException at the first equals call.
		String associationName=inList.getAssociationName();

		if(associationName.equals("Changes"))
			setChanges(inList);
		else if(associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if(associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if(associationName.equals("Keywords"))
			setKeywords(inList);
		else if(associationName.equals("Notes"))
			setNotes(inList);
		else if(associationName.equals("OwningPage"))
			setOwningPages(inList);
		else if(associationName.equals("Prompts"))
			setPrompts(inList);
		else if(associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if(associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if(associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if(associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if(associationName.equals("Documents"))
			setDocuments(inList);
		else if(associationName.equals("Extensions"))
			setExtensions(inList);
		else if(associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if(associationName.equals("Groups"))
			setGroups(inList);
		else if(associationName.equals("Implementors"))
			setImplementors(inList);
		else if(associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if(associationName.equals("Portlets"))
			setPortlets(inList);
		else if(associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if(associationName.equals("Properties"))
			setProperties(inList);
		else if(associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if(associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if(associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if(associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if(associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if(associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if(associationName.equals("Trees"))
			setTrees(inList);
		else if(associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if(associationName.equals("Variables"))
			setVariables(inList);
	else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "  + associationName);
	};

	public AssociationList getMdObjectAssociation(String associationName)  throws RemoteException, MdException
	{
		// Each branch calls the getter with false, which returns the cached list, or a new empty
		// one when it is null, without going to the server.
		if(associationName.equals("Changes"))
			return getChanges(false);
		else   if(associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
 		else   if(associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
 		else   if(associationName.equals("Keywords"))
			return getKeywords(false);
 		else   if(associationName.equals("Notes"))
			return getNotes(false);
 		else   if(associationName.equals("OwningPage"))
			return getOwningPages(false);
 		else   if(associationName.equals("Prompts"))
			return getPrompts(false);
 		else   if(associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
 		else   if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
 		else   if(associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
 		else   if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
 		else   if(associationName.equals("AccessControls"))
			return getAccessControls(false);
 		else   if(associationName.equals("Documents"))
			return getDocuments(false);
 		else   if(associationName.equals("Extensions"))
			return getExtensions(false);
 		else   if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
 		else   if(associationName.equals("Groups"))
			return getGroups(false);
 		else   if(associationName.equals("Implementors"))
			return getImplementors(false);
 		else   if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
 		else   if(associationName.equals("Portlets"))
			return getPortlets(false);
 		else   if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
 		else   if(associationName.equals("Properties"))
			return getProperties(false);
 		else   if(associationName.equals("PropertySets"))
			return getPropertySets(false);
 		else   if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
 		else   if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
 		else   if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
 		else   if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
 		else   if(associationName.equals("Timestamps"))
			return getTimestamps(false);
 		else   if(associationName.equals("Trees"))
			return getTrees(false);
 		else   if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
 		else   if(associationName.equals("Variables"))
			return getVariables(false);
		else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	// Reached only when no name matched, after the error line has been printed; callers must
	// handle a null result.
	return null;
	};

	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
	    // The keys here are the field names in plural form, such as "OwningPages" and
	    // "TSObjectNamespaces". They differ from the getAssocs keys, so they cannot be passed back
	    // into setMdObjectAssociation unchanged.
	    Map<String, AssociationList> association_map = MapPool.getMap();
 		association_map.put("Changes",Changes);
 		association_map.put("CustomAssociations",CustomAssociations);
 		association_map.put("FavoritesContainers",FavoritesContainers);
 		association_map.put("Keywords",Keywords);
 		association_map.put("Notes",Notes);
 		association_map.put("OwningPages",OwningPages); //110*10 
 		association_map.put("Prompts",Prompts);
 		association_map.put("ReferencedObjects",ReferencedObjects);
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
 		association_map.put("Portlets",Portlets); //0*0*00 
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
	};

	public AssociationList getOwningPages() throws RemoteException, MdException
	{
		// The first access loads the list from the server. A loaded list is fetched again only
		// when it reports isGoToServerForAssoc.
		if (OwningPages== null)
		{
			OwningPages = (AssociationList)getAssociatedObjects("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
		}
		else if(OwningPages.isGoToServerForAssoc())
		{
   	        // The local list, with its additions and deletions, is kept aside before the field is
   	        // replaced by the fresh server list.
   	        AssociationList tempList = OwningPages;
			OwningPages = (AssociationList)getAssociatedObjects("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
			// Merge server results into the local list, skipping locally deleted items
			for(int i=OwningPages.size()-1;i>=0;i--)
			{
				// The loop walks the server list backwards and inserts each item at index 0, so
				// server items end up at the front in server order. For example, server [A,B] and
				// local [C,A] give [B,C,A] and then [A,B,C].
				CMetadata lObject = (CMetadata)OwningPages.get(i);
				
				if(tempList.contains(lObject))
				{
					// An item held both locally and on the server is moved to the front rather
					// than duplicated.
					tempList.removeElement(lObject,false);
					tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					// A server item whose FQID is among the local deleted items is not inserted
					// again, so a local deletion survives the refresh.
					if(!tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else
					tempList.insertElementAt((CMetadata)lObject, 0,false);
			}                    
			// The merged local list becomes the field again, and items that exist only locally
			// stay behind the server items.
			OwningPages=tempList;
			// The merged list's state is reset with flag 32 once merging is complete.
			OwningPages.resetState(32);
		}
		
		// A null association type marks a list that has not been configured yet. Type, predecessor
		// flag, parent and properties are filled in so the list knows its owner.
		if (OwningPages.getAssociationType() == null)
		{
		    OwningPages.setAssociationType("OwningPage-LayoutComponents");
		    OwningPages.setIsPredAssoc(true);
		    OwningPages.setParent(this);
            OwningPages.setProperties("110*10");
		}                    
		return OwningPages;
	}

	public PSPortalPage getOwningPage() throws RemoteException, MdException
	{
		// The load-and-merge steps are identical to getOwningPages(), so either accessor leaves
		// the shared field in the same state.
		if (OwningPages== null)
		{
			OwningPages = (AssociationList)getAssociatedObjects("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
		}
		else if(OwningPages.isGoToServerForAssoc())
		{
   	        AssociationList tempList = OwningPages;
			OwningPages = (AssociationList)getAssociatedObjects("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
			// Merge server results into the local list, skipping locally deleted items
			for(int i=OwningPages.size()-1;i>=0;i--)
			{
				CMetadata lObject = (CMetadata)OwningPages.get(i);
				
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(!tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else
					tempList.insertElementAt((CMetadata)lObject, 0,false);
			}                    
			OwningPages=tempList;
			OwningPages.resetState(32);
		}
		
		if (OwningPages != null )
		{
			if (OwningPages.getAssociationType() == null)
			{
			    OwningPages.setAssociationType("OwningPage-LayoutComponents");
			    OwningPages.setIsPredAssoc(true);
			    OwningPages.setParent(this);
	            OwningPages.setProperties("110*10");
			}                    
		}
		// An empty list yields null; otherwise the first element is returned as the single owning
		// page.
		if (OwningPages.size() == 0)
			return null;
		return (PSPortalPage)OwningPages .get(0);
	}

	public AssociationList getPortlets() throws RemoteException, MdException
	{
		if (Portlets== null)
		{
			// The Portlets list is fetched and merged the same way as OwningPages, but it is
			// passed isPredAssoc false and its own type and properties.
			Portlets = (AssociationList)getAssociatedObjects("LayoutComponents-Portlets","Portlets",false,"0*0*00",this);
		}
		else if(Portlets.isGoToServerForAssoc())
		{
   	        AssociationList tempList = Portlets;
			Portlets = (AssociationList)getAssociatedObjects("LayoutComponents-Portlets","Portlets",false,"0*0*00",this);
			// Merge server results into the local list, skipping locally deleted items
			for(int i=Portlets.size()-1;i>=0;i--)
			{
				CMetadata lObject = (CMetadata)Portlets.get(i);
				
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(!tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt((CMetadata)lObject, 0,false);
				}
				else
					tempList.insertElementAt((CMetadata)lObject, 0,false);
			}                    
			Portlets=tempList;
			Portlets.resetState(32);
		}
		
		if (Portlets != null )
		{
			if (Portlets.getAssociationType() == null)
			{
			    Portlets.setAssociationType("LayoutComponents-Portlets");
			    Portlets.setIsPredAssoc(false);
			    Portlets.setParent(this);
	            Portlets.setProperties("0*0*00");
			}                    
		}
		return Portlets;
	}

	public AssociationList getOwningPages(boolean fGoToServer) throws RemoteException, MdException
	{
		// With true, the list is always refetched and replaces the field directly, without the
		// merge used by the no-argument getters, so unsaved local changes to the list are dropped.
		if (fGoToServer)
		{
		    OwningPages = (AssociationList)getAssociatedObjects("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
		}
		else if (OwningPages == null)
		{
		    // With false and no list yet, an empty list is created locally with the same type,
		    // flag and properties, and the server is not contacted.
		    OwningPages = new AssociationList("OwningPage-LayoutComponents","OwningPage",true,"110*10",this);
		}
		// set association type if necessary
		if (OwningPages != null )
		{
			if (OwningPages.getAssociationType() == null)
			{
			    OwningPages.setAssociationType("OwningPage-LayoutComponents");
			    OwningPages.setIsPredAssoc(true);
			    OwningPages.setParent(this);
    	        OwningPages.setProperties("110*10");
			}                    
		}
		return OwningPages;
	}
	public AssociationList getPortlets(boolean fGoToServer) throws RemoteException, MdException
	{
		// Follows the same true/false rules as getOwningPages(boolean), applied to the Portlets
		// field.
		if (fGoToServer)
		{
		    Portlets = (AssociationList)getAssociatedObjects("LayoutComponents-Portlets","Portlets",false,"0*0*00",this);
		}
		else if (Portlets == null)
		{
		    Portlets = new AssociationList("LayoutComponents-Portlets","Portlets",false,"0*0*00",this);
		}
		// set association type if necessary
		if (Portlets != null )
		{
			if (Portlets.getAssociationType() == null)
			{
			    Portlets.setAssociationType("LayoutComponents-Portlets");
			    Portlets.setIsPredAssoc(false);
			    Portlets.setParent(this);
    	        Portlets.setProperties("0*0*00");
			}                    
		}
		return Portlets;
	}

	public void setOwningPages(AssociationList list) throws RemoteException
	{
		// The field takes the given reference as is; passing null clears the association and skips
		// all of the checks below.
		OwningPages = list;
		if (OwningPages != null )
		{
			if (OwningPages.getAssociationType() == null)
			{
	            OwningPages.setAssociationType("OwningPage-LayoutComponents");
			    OwningPages.setIsPredAssoc(true);
	            OwningPages.setParent(this);
	            OwningPages.setProperties("110*10");
                // The opposite side is updated only when the list arrives unconfigured, in the
                // same block that sets its type.
                OwningPages.updateOppositeSideAssn();
			}                    
            // Set it dirty if the list has a non-zero state without bit 1 set
            if(((OwningPages.getState() & 0x00000001) <= 0) && (OwningPages.getState() != 0))
            {
                // The object is marked dirty when the list state is non-zero with bit 1 clear.
                // State 32 gives 32 & 1 = 0, which marks it dirty; state 1 or state 0 leaves the
                // object untouched.
                setState(1);
                addElementToChangeList(this);
            }
		}                    
	}

	public void setOwningPages(AssociationList list, int state) throws RemoteException
	{
		// Unlike the one-argument setter, the caller supplies the state, and that value decides
		// whether the object becomes dirty.
		OwningPages = list;
		if (OwningPages != null )
		{
			if (OwningPages.getAssociationType() == null)
			{
	            OwningPages.setAssociationType("OwningPage-LayoutComponents");
			    OwningPages.setIsPredAssoc(true);
	            OwningPages.setParent(this);
	            OwningPages.setProperties("110*10");
                OwningPages.updateOppositeSideAssn();
			}                    
		}                    
        // Set it dirty unless the passed state is 1
        if (state != 1)
        {
            // Any state other than 1 marks the object dirty and adds it to the change list. For
            // example, state 0 marks it dirty, while state 1 does not.
            setState(1);
            addElementToChangeList(this);
        }
		if (OwningPages != null )
			OwningPages.setState(state);
	}
	public void setOwningPage(PSPortalPage inObject) throws RemoteException
	{
		// The list is created on demand with the standard configuration, so setting a single page
		// works before any load.
		if (OwningPages == null)
			OwningPages = new AssociationList("OwningPage-LayoutComponents","OwningPage",true,"110*10", this);
		// If the list holds exactly one page, that page is removed before the new one is put at
		// index 0, so a one-page list ends with only inObject.
		if (OwningPages.size() == 1)
			OwningPages.removeElementAt(0);
		OwningPages.set(0, inObject);
	    OwningPages.updateOppositeSideAssn();
        // Setting a single page always marks the object dirty, whatever the list's state.
        setState(1);
        addElementToChangeList(this);
	}
	public void setPortlets(AssociationList list) throws RemoteException
	{
		// Follows the same rules as setOwningPages(AssociationList) but uses the Portlets type,
		// properties and a false predecessor flag.
		Portlets = list;
		if (Portlets != null )
		{
			if (Portlets.getAssociationType() == null)
			{
	            Portlets.setAssociationType("LayoutComponents-Portlets");
			    Portlets.setIsPredAssoc(false);
	            Portlets.setParent(this);
	            Portlets.setProperties("0*0*00");
                Portlets.updateOppositeSideAssn();
			}                    
            // Set it dirty if the list has a non-zero state without bit 1 set
            if(((Portlets.getState() & 0x00000001) <= 0) && (Portlets.getState() != 0))
            {
                // State 32 marks the object dirty, while state 1 or 0 does not.
                setState(1);
                addElementToChangeList(this);
            }
		}                    
	}

	public void setPortlets(AssociationList list, int state) throws RemoteException
	{
		// Follows the same steps as setOwningPages(AssociationList, int), applied to the Portlets
		// field.
		Portlets = list;
		if (Portlets != null )
		{
			if (Portlets.getAssociationType() == null)
			{
	            Portlets.setAssociationType("LayoutComponents-Portlets");
			    Portlets.setIsPredAssoc(false);
	            Portlets.setParent(this);
	            Portlets.setProperties("0*0*00");
                Portlets.updateOppositeSideAssn();
			}                    
		}                    
        // Set it dirty unless the passed state is 1
        if (state != 1)
        {
            // Any state other than 1 marks the object dirty before that state is stamped on the
            // list.
            setState(1);
            addElementToChangeList(this);
        }
		if (Portlets != null )
			Portlets.setState(state);
	}
}
