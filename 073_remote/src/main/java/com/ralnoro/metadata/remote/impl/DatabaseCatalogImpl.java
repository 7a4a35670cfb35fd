/*
 * Represents a database catalog as a remote metadata object. It extends the deployed data package
 * object with one extra association, Schemas. Scalar attributes go out as string maps (all of
 * them, or only those whose state flag is 1) and come back in through setAttrs, one setter per
 * key. Association lists are exchanged by name: the map getters expose the inherited lists plus
 * Schemas, and two if-else chains route a name to the matching setter or getter. The Schemas field
 * is shared by every Schemas accessor: it is loaded lazily, merged with the server's list when
 * flagged, and replacing it can mark this object as changed.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Only Schemas is declared here; every other association list read or written below is an
 * inherited field with a matching inherited getter or setter.
 */
public class DatabaseCatalogImpl extends com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl implements DatabaseCatalog 
{
	/**
	 * Null until getSchemas loads it, getSchemas(false) creates an empty list, or a setter assigns
	 * one; every accessor below checks for null before using it.
	 */
	protected com.ralnoro.metadata.remote.AssociationList Schemas;

	/**
	 * Declares RemoteException because the superclass constructor it calls can throw it; no
	 * catalog-specific state is set here, so Schemas starts null.
	 */
	public DatabaseCatalogImpl() throws RemoteException
	{
		super();
	}
		
	public void initializeRequiredObjects() throws RemoteException
        {
		// The catalog adds no required objects of its own, so the inherited set is used unchanged.
		super.initializeRequiredObjects();	    
	}
	
   public void initializePredObjects() throws RemoteException
	 {
		super.initializePredObjects();
		// Added after the superclass entries, so the list holds the inherited names plus
		// "Schemas"; the string matches the association name handled by the dispatch methods
		// below.
		predObjects.add("Schemas");
	 }
	 
   public void resetStates() throws RemoteException 
    {
	    // The superclass resets its own lists first; then Schemas is reset, but only if it was
	    // ever loaded or assigned.
	    super.resetStates();
	    if (Schemas != null)
	    {
	   	Schemas.resetState(1, true);	
	    } /* if (Schemas != null) */
	    // Set last so that this object's state ends at 0, whatever the earlier resets left it as.
	    setState(0);
   }

   public Map<String, String> getAttrs() throws RemoteException
   {
	    // The map comes from MapPool instead of being constructed here, and it is handed to the
	    // caller filled with every scalar attribute, including null values.
	    Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is rendered with Double.toString, so a version of 1 is sent as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	 }

	 public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
	    // Each key is looked up on its own; a missing key leaves that attribute as it was, and a
	    // present key passes both its value and its state to the setter.
	    MdObjectAttribute name = attrMap.get("Name");
	    if (name != null)
	    {
		    setName(name.getAttributeValue(), name.getAttributeState());
	    } /* if (name != null) */
	    name = null;
	    MdObjectAttribute desc = attrMap.get("Desc");
	    if (desc != null)
	    {
		    setDesc(desc.getAttributeValue(), desc.getAttributeState());
	    } /* if (desc != null) */
	    desc = null;
	    MdObjectAttribute id = attrMap.get("Id");
	    if (id != null)
	    {
		    // Id is written here even though getAttrsStates always reports its state as 2 and
		    // getUpdatedAttrs never sends it.
		    setId(id.getAttributeValue(), id.getAttributeState());
	    } /* if (id != null) */
	    id = null;
	    MdObjectAttribute created = attrMap.get("MetadataCreated");
	    if (created != null)
	    {
		    setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	    } /* if (created != null) */
	    created = null;
	    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	    if (updated != null)
	    {
		    setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	    } /* if (updated != null) */
	    updated = null;
	    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	    if (LockedByAttr != null)
	    {
		    setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	    } /* if (LockedByAttr != null) */
	    LockedByAttr = null;
	    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	    if (ChangeStateAttr != null)
	    {
		    setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	    } /* if (ChangeStateAttr != null) */
	    ChangeStateAttr = null;
	    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	    if (UsageVersionAttr != null)
	    {
		    setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	    } /* if (UsageVersionAttr != null) */
	    UsageVersionAttr = null;
	    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	    if (PublicTypeAttr != null)
	    {
		    setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	    } /* if (PublicTypeAttr != null) */
	    PublicTypeAttr = null;
	    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	    if (IsHiddenAttr != null)
	    {
		    setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	    } /* if (IsHiddenAttr != null) */
	    IsHiddenAttr = null;
	    }

    /* Builds updated attribute map */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
	// Only attributes whose state flag equals exactly 1 are included. If only the description was
	// changed, the result is {"Desc": m_strDesc}; if nothing has state 1, the map is empty. Id,
	// MetadataCreated and MetadataUpdated are never included, whatever their state.
	Map<String , String> attribute_map = MapPool.getMap();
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
	    // Same string form as getAttrs, so a state-1 version of 2 is sent as "2.0".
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

	/* Retrieves state map for attributes of this object instance */
        public Map<String, Integer> getAttrsStates() throws RemoteException
        {
            Map<String, Integer> attribute_map = MapPool.getMap();
	    // Each state int is boxed through Converter.toInteger, giving the same key set as
	    // getAttrs.
	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
	    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	    // Id always reports the constant state 2, not a field value.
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
    	// Every association key is present, even when its list is null, so callers must tolerate
    	// null values. Four keys are singular ("TSObjectNamespace", "UsingPrototype", "AliasFor",
    	// "PrimaryPropertyGroup") while their fields are plural; these are the names that
    	// setMdObjectAssociation and getMdObjectAssociation accept.
    	Map<String, AssociationList> association_map = MapPool.getMap();
	    	association_map.put("Aliases", Aliases);
	    	association_map.put("Changes", Changes);
	    	association_map.put("CustomAssociations", CustomAssociations);
	    	association_map.put("DeployedComponents", DeployedComponents);
	    	association_map.put("FavoritesContainers", FavoritesContainers);
	    	association_map.put("Keywords", Keywords);
	    	association_map.put("Notes", Notes);
	    	association_map.put("Prompts", Prompts);
	    	association_map.put("ReferencedObjects", ReferencedObjects);
	    	association_map.put("Schemas", Schemas);
	    	association_map.put("TargetTransformations", TargetTransformations);
	    	association_map.put("TSObjectNamespace", TSObjectNamespaces);
	    	association_map.put("UsedByPackages", UsedByPackages);
	    	association_map.put("UsingPrototype", UsingPrototypes);
	    	association_map.put("AccessControls", AccessControls);
	    	association_map.put("AliasFor", AliasFors);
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
	    	association_map.put("TableCollections", TableCollections);
	    	association_map.put("Timestamps", Timestamps);
	    	association_map.put("Trees", Trees);
	    	association_map.put("UsedByPrototypes", UsedByPrototypes);  
	    	association_map.put("UsingPackages", UsingPackages);
	    	association_map.put("Variables", Variables);
    		return association_map;
    }
	
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
    	// Uses the same keys as getAssocs but leaves out null lists, so the key set shows which
    	// associations are currently loaded or assigned; if none are, the map is empty.
    	Map<String, AssociationList> association_map = MapPool.getMap();
    	if (Aliases != null)
        {
		    association_map.put("Aliases", Aliases);
        }
        if (Changes != null)
        {
    		association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null)
        {
		    association_map.put("CustomAssociations", CustomAssociations);
        }
        if (DeployedComponents != null)
        {
	    	association_map.put("DeployedComponents", DeployedComponents);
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
        if (Schemas != null)
        {
		    association_map.put("Schemas", Schemas);
        }
        if (TargetTransformations != null)
        {
		    association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null)
        {
		    association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByPackages != null)
        {
    		association_map.put("UsedByPackages", UsedByPackages);
        }
        if (UsingPrototypes != null)
        {
    		association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null)
        {
    		association_map.put("AccessControls", AccessControls);
        }
        if (AliasFors != null)
        {
    		association_map.put("AliasFor", AliasFors);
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
        if (TableCollections != null)
        {
    		association_map.put("TableCollections", TableCollections);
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
        if (UsingPackages != null)
        {
    		association_map.put("UsingPackages", UsingPackages);
        }
        if (Variables != null)
        {
    		association_map.put("Variables", Variables);
        }
        return association_map;
      }
	
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
    	// Matching is exact and case-sensitive. A null inList, or a list whose name is null,
    	// throws NullPointerException here or at the first equals call.
    	String associationName = inList.getAssociationName();		
    	if (associationName.equals("Aliases"))
    	{
  	 	 	setAliases(inList);
  	 	 	return;
    	}
		else if (associationName.equals("Changes"))
  	 	{
			setChanges(inList);
  	  		return;
  	 	}
		else if (associationName.equals("CustomAssociations"))
  	 	{
			setCustomAssociations(inList);
  	  		return;
  	 	}
		else if (associationName.equals("DeployedComponents"))
  	 	{
				setDeployedComponents(inList);
  	  		return;
  	 	}
		else if (associationName.equals("FavoritesContainers"))
  	 	{
			setFavoritesContainers(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Keywords"))
  	 	{
			setKeywords(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Notes"))
  	 	{
			setNotes(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Prompts"))
  	 	{
			setPrompts(inList);
  	  		return;
  	 	}
		else if (associationName.equals("ReferencedObjects"))
  	 	{
			setReferencedObjects(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Schemas"))
  	 	{
			// Routed through setSchemas(list), so assigning a list with a nonzero state whose low
			// bit is clear also marks this catalog as changed.
			setSchemas(inList);
  	  		return;
  	 	}
		else if (associationName.equals("TargetTransformations"))
  	 	{
			setTargetTransformations(inList);
  	  		return;
  	 	}
		else if (associationName.equals("TSObjectNamespace"))
  	 	{
			setTSObjectNamespaces(inList);
  	  		return;
  	 	}
		else if (associationName.equals("UsedByPackages"))
  	 	{
			setUsedByPackages(inList);
  	  		return;
  	 	}
		else if (associationName.equals("UsingPrototype"))
  	 	{
			setUsingPrototypes(inList);
  	  		return;
  	 	}
		else if (associationName.equals("AccessControls"))
  	 	{
			setAccessControls(inList);
  	  		return;
  	 	}
		else if (associationName.equals("AliasFor"))
  	 	{
			setAliasFors(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Documents"))
  	 	{
			setDocuments(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Extensions"))
  	 	{
			setExtensions(inList);
  	 	 	return;
  	 	}
		else if (associationName.equals("ExternalIdentities"))
  	 	{
			setExternalIdentities(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Groups"))
  	 	{
			setGroups(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Implementors"))
  	 	{
			setImplementors(inList);
  	  		return;
  	 	}
		else if (associationName.equals("LocalizedAttributes"))
  	 	{
			setLocalizedAttributes(inList);
  	  		return;
  	 	}
		else if (associationName.equals("PrimaryPropertyGroup"))
  	 	{
			setPrimaryPropertyGroups(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Properties"))
  	 	{
			setProperties(inList);
  	  		return;
  	 	}
		else if (associationName.equals("PropertySets"))
  	 	{
			setPropertySets(inList);
  	  		return;
  	 	}
		else if (associationName.equals("ResponsibleParties"))
  	 	{
			setResponsibleParties(inList);
  	  		return;
  	 	}
		else if (associationName.equals("SourceTransformations"))
  	 	{
			setSourceTransformations(inList);
  	  		return;
  	 	}
		else if (associationName.equals("SpecSourceTransformations"))
  	 	{
			setSpecSourceTransformations(inList);
  	  		return;
  	 	}
		else if (associationName.equals("SpecTargetTransformations"))
  	 	{
			setSpecTargetTransformations(inList);
  	  		return;
  	 	}
		else if (associationName.equals("TableCollections"))
  	 	{
			setTableCollections(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Timestamps"))
  	 	{
			setTimestamps(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Trees"))
  	 	{
			setTrees(inList);
  	  		return;
  	 	}
		else if (associationName.equals("UsedByPrototypes"))
  	 	{
			setUsedByPrototypes(inList);
  	  		return;
  	 	}
		else if (associationName.equals("UsingPackages"))
  	 	{
			setUsingPackages(inList);
  	  		return;
  	 	}
		else if (associationName.equals("Variables"))
  	 	{
			setVariables(inList);
  	  		return;
  	 	}
		else
  	 	{
  	 		// An unknown name is only reported through the object store's utility output; no
  	 		// exception is thrown and no field changes.
  	 		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  	 	}
	}
    
	public AssociationList getMdObjectAssociation(java.lang.String associationName) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException
	{
 	 	 // Every branch passes false, so no branch asks the server for a fresh list; for Schemas
 	 	 // this returns the held list, or a new empty one if none was held.
 	 	 if (associationName.equals("Aliases"))
 	 	 {
 	 	 	return getAliases(false);
 	 	 }
 	 	 else if (associationName.equals("Changes"))
 	 	 {
 	  		return getChanges(false);
 	 	 }
 	 	 else if (associationName.equals("CustomAssociations"))
 	 	 {
 	  		return getCustomAssociations(false);
 	 	 }
 	 	 else if (associationName.equals("DeployedComponents"))
 	 	 {
 	  		return getDeployedComponents(false);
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
 	 	 else if (associationName.equals("Prompts"))
 	 	 {
 	  		return getPrompts(false);
 	 	 }
 	 	 else if (associationName.equals("ReferencedObjects"))
 	 	 {
 	  		return getReferencedObjects(false);
 	 	 }
 	 	 else if (associationName.equals("Schemas"))
  	 	{
	  		return getSchemas(false);
  	 	}
	 	 else if (associationName.equals("TargetTransformations"))
 	 	 {
 	  		return getTargetTransformations(false);
 	 	 }
 	 	 else if (associationName.equals("TSObjectNamespace"))
 	 	 {
 	  		return getTSObjectNamespaces(false);
 	 	 }
 	 	 else if (associationName.equals("UsedByPackages"))
 	 	 {
 	  		return getUsedByPackages(false);
 	 	 }
 	 	 else if (associationName.equals("UsingPrototype"))
 	 	 {
 	  		return getUsingPrototypes(false);
 	 	 }
 	 	 else if (associationName.equals("AccessControls"))
 	 	 {
 	  		return getAccessControls(false);
 	 	 }
 	 	 else if (associationName.equals("AliasFor"))
 	 	 {
 	  		return getAliasFors(false);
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
 	 	 else if (associationName.equals("Properties"))
 	 	 {
 	  		return getProperties(false);
 	 	 }
 	 	 else if (associationName.equals("PropertySets"))
 	 	 {
 	  		return getPropertySets(false);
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
 	 	 else if (associationName.equals("TableCollections"))
 	 	 {
 	  		return getTableCollections(false);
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
 	 	 else if (associationName.equals("UsingPackages"))
 	 	 {
 	  		return getUsingPackages(false);
 	 	 }
 	 	 else if (associationName.equals("Variables"))
 	 	 {
 	  		return getVariables(false);
 	 	 }
 	 	 else
 	 	 {
 	 		// After the error is printed, control falls through to return null, so callers must
 	 		// check for null when the name is unknown.
 	 		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
 	 	 }
 	 	 return null;
	}
	
	 public Map<String, AssociationList> getAssocsWA() throws RemoteException
	 {
	    	// Holds the same lists as getAssocs, but four keys use the plural field names
	    	// ("TSObjectNamespaces", "UsingPrototypes", "AliasFors", "PrimaryPropertyGroups").
	    	// Those four keys are not accepted by setMdObjectAssociation or
	    	// getMdObjectAssociation.
	    	Map<String, AssociationList> association_map = MapPool.getMap();
	    	association_map.put("Aliases", Aliases);
	    	association_map.put("Changes", Changes);
	    	association_map.put("CustomAssociations", CustomAssociations);
	    	association_map.put("DeployedComponents", DeployedComponents);
	    	association_map.put("FavoritesContainers", FavoritesContainers);
                association_map.put("Keywords", Keywords);
                association_map.put("Notes", Notes);
                association_map.put("Prompts", Prompts);
                association_map.put("ReferencedObjects", ReferencedObjects);
                association_map.put("Schemas", Schemas);
                association_map.put("TargetTransformations", TargetTransformations);
                association_map.put("TSObjectNamespaces", TSObjectNamespaces);
                association_map.put("UsedByPackages", UsedByPackages);
                association_map.put("UsingPrototypes", UsingPrototypes);
                association_map.put("AccessControls", AccessControls);
                association_map.put("AliasFors", AliasFors);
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
                association_map.put("TableCollections", TableCollections);
                association_map.put("Timestamps", Timestamps);
                association_map.put("Trees", Trees);
                association_map.put("UsedByPrototypes", UsedByPrototypes);  
                association_map.put("UsingPackages", UsingPackages);
                association_map.put("Variables", Variables);
                return association_map;
	}
	 
	
  /**
   * Loads Schemas from the server on first use. When the held list is flagged to go back to the
   * server, it reloads the list and merges the result into the local one, so local additions and
   * deletions survive the reload.
   */
  public AssociationList getSchemas() throws RemoteException, MdException
   {
	if (Schemas == null)
	{
		 // Every path in this file passes the same type string, name, predecessor flag, properties
		 // string and parent, so the list is always set up the same way.
		 Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true,"0*0100", this);
	}
	else if (Schemas.isGoToServerForAssoc())
	{
		// The local list is kept aside, and the server's copy is walked from the end. Example:
		// server [A,B,C], local [B,X], C's FQID in the deleted items. Step i=2: C is skipped as
		// deleted. Step i=1: B is moved to the front, giving [B,X]. Step i=0: A is new and
		// inserted at the front, giving [A,B,X]. Server order leads, and local-only items stay at
		// the end.
		AssociationList tempList = Schemas;
		Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true,"0*0100", this);
		// Merge the server's objects into the local list, skipping locally deleted ones
		for (int i = Schemas.size() - 1; i >= 0; i--) 
		{	
			CMetadata lObject = (CMetadata)Schemas.get(i);
			// An object already held locally is moved rather than copied, so it is never listed
			// twice.
			if (tempList.contains(lObject))
			{
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			}
			else
			{
				// With no deleted-items record, every server object missing locally is added.
				if (tempList.getDeletedItems() != null)
				{
					if (!tempList.getDeletedItems().contains(lObject.getFQID()))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				else
						tempList.insertElementAt(lObject, 0, false);
			}
		}							
		// The merged local list becomes the field again, so the freshly fetched list object is
		// discarded and only its elements remain.
		Schemas = tempList;
		Schemas.resetState(32);
	}

	// Fills in the owner details only when the list has no association type yet; lists that
	// already have one are left untouched.
	if (Schemas != null)
		   if (Schemas.getAssociationType() == null)
		   {
			   Schemas.setAssociationType("Schemas-SchemaPackage");
			   Schemas.setIsPredAssoc(true);
			   Schemas.setParent(this);
			   Schemas.setProperties("0*0100");
		  }
	return(Schemas);
   }
  
  public AssociationList getSchemas(boolean fGoToServer) throws RemoteException, MdException
  {
	   // With true, the list is always refetched and the held list is replaced without the merge
	   // done in getSchemas(), so edits held only in the old list object are no longer referenced.
	   if (fGoToServer)
		   Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true,"0*0100", this);
	   else
	   {
		// With false, the server is never contacted, and a missing list becomes a new empty one;
		// this path therefore never returns null.
		if (Schemas == null)
				Schemas = new AssociationList("Schemas-SchemaPackage", "Schemas", true, "0*0100", this);
	   }
		if (Schemas != null)
		   if (Schemas.getAssociationType() == null)
		   {
			   Schemas.setAssociationType("Schemas-SchemaPackage");
			   Schemas.setIsPredAssoc(true);
			   Schemas.setParent(this);
			   Schemas.setProperties("0*0100");
		  }
		return(Schemas);
  }

 public void  setSchemas(AssociationList list) throws RemoteException
  {
  	   // Null is accepted: the field is cleared and no state changes.
  	   Schemas = list;
  	   if (Schemas != null)
 	   {
 	   	  if (Schemas.getAssociationType() == null)
 		  {
 			  Schemas.setAssociationType("Schemas-SchemaPackage");
 		      	  Schemas.setIsPredAssoc(true);	
 			  Schemas.setParent(this);
 		      	  Schemas.setProperties("0*0100");
 			  // Opposite-side update runs only when this call configured the list; a list that
 			  // arrives with its type already set skips it.
 			  Schemas.updateOppositeSideAssn();
 		  }
 		  // Marks the catalog changed when the list's state is nonzero and its low bit is clear.
 		  // Example: list state 4 gives 4&1=0, so the catalog is set to 1 and queued. State 5 or 1
 		  // gives 1, so nothing happens. State 0 does nothing.
 		  if ((Schemas.getState() & 1) <= 0 && Schemas.getState() != 0)
 		  {
 			  setState(1);
 		      	  addElementToChangeList(this);
 		  }		 
  	   } /* if (Schemas != null) */
  }
  
  public void  setSchemas(AssociationList list, int state) throws RemoteException
  {
  	   Schemas = list;
	   if (Schemas != null)
	   {
		  if (Schemas.getAssociationType() == null)
		  {
			  Schemas.setAssociationType("Schemas-SchemaPackage");
	      	  Schemas.setIsPredAssoc(true);	
			  Schemas.setParent(this);
	      	  Schemas.setProperties("0*0100");
			  Schemas.updateOppositeSideAssn();
		  }
	   } /* if (Schemas != null) */
   
  	    // The catalog is marked changed and queued for every state except 1, even when list is
  	    // null; for example, state 2 marks it.
  	    if (state != 1)
	    {
		  setState(1);
		  addElementToChangeList(this);
	    }
	   if (Schemas != null)
	   {
         	// The given state is applied to the list after the catalog's own state, and is skipped
         	// when the list is null.
         	Schemas.setState(state);
	   }
  }
  
  
}
