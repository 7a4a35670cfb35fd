/*
 * Converts a Change metadata object's attributes and associations to and from string-keyed maps
 * taken from MapPool, and loads or builds the object's own two association lists, ChangeIdentitys
 * and Objects. Generic callers pass an association name to setMdObjectAssociation or
 * getMdObjectAssociation, which dispatch to the typed setters and getters; most of those lists and
 * accessors come from SecondaryTypeImpl. The no-argument getters fetch a list from the server when
 * it is null or flagged for reload, merging server results into the local list. The setters give
 * an untyped list its association type, parent and properties, and can mark this object changed
 * and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Change;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated implementation of the Change metadata type.
 */
@Deprecated
public class ChangeImpl extends SecondaryTypeImpl implements Change
{
	/**
	 * Null until loaded, created or set; getChangeIdentity reads only element 0 of this list.
	 */
	protected AssociationList ChangeIdentitys;
	/**
	 * Null until loaded, created or set; its name is added to requiredObjects by
	 * initializeRequiredObjects.
	 */
	protected AssociationList Objects;
	
	 /**
	  * The superclass entries go in first, then "Objects", so the required set for this type is
	  * the inherited one plus this list.
	  */
	 public void initializeRequiredObjects()
	 {
		super.initializeRequiredObjects();
		requiredObjects.add("Objects");
	 }
	 
	 /**
	  * The entry is the field name "ChangeIdentitys", the same form used as a key by getAssocsWA,
	  * not the association name "ChangeIdentity".
	  */
	 public void initializePredObjects()
	 {
		super.initializePredObjects();
		predObjects.add("ChangeIdentitys");
	 }
	 
    /**
     * Only lists that are already non-null are reset, so this never loads an association; this
     * object's own state is set to 0 after the superclass and both lists have been reset.
     */
    public void resetStates() 
    {
    	super.resetStates();
		if (ChangeIdentitys!= null) ChangeIdentitys.resetState(1, true);
		if (Objects!= null) Objects.resetState(1, true);
        setState(0);
    }
      
    /**
     * Returns every attribute whatever its state, so a field that was never set appears with a
     * null value. UsageVersion is turned into text with Double.toString, so 2 becomes "2.0".
     */
    public Map<String,String> getAttrs()
    {
	    MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap(); 
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		return attribute_map;
	}
    
    /**
     * Each key is optional; a missing key leaves that field as it was. When a key is present, its
     * value and its attribute state go to the matching setter together, so state is restored along
     * with value.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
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
	}
    
    /**
     * Only attributes whose state equals 1 are included, and Id, MetadataCreated and
     * MetadataUpdated are never included. For example, if only Desc and LockedBy have state 1, the
     * map holds just those two keys; if no state is 1, the map is empty.
     */
    public Map<String,String> getUpdatedAttrs()
    {
	    MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap(); 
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
		return attribute_map;
	}
    
    public Map<String,Integer> getAttrsStates()
    {
	    MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap(); 
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with the constant state 2, whatever m_strFQID holds.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		return attribute_map;
	}
  
	/**
	 * Includes every association, null entries too, keyed by the same association names that
	 * setMdObjectAssociation and getMdObjectAssociation match on. Four of these names are
	 * singular, for example "TSObjectNamespace" for the TSObjectNamespaces field.
	 */
	public Map<String,AssociationList> getAssocs()
	{
	    MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("ChangeIdentity", ChangeIdentitys);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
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
		association_map.put("Objects", Objects);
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
	 * Same keys as getAssocs, but a null list is left out instead of mapped to null. Reading the
	 * fields directly means no association is fetched or created here.
	 */
	public Map<String,AssociationList> getPopulatedAssocs()
	{
	    MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();
		if (ChangeIdentitys != null) association_map.put("ChangeIdentity", ChangeIdentitys);
		if (Changes != null) association_map.put("Changes", Changes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (Objects != null) association_map.put("Objects", Objects);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}
	
	/**
	 * The name match is exact and case-sensitive, and the first match wins. inList must be
	 * non-null, because its name is read before any check.
	 */
	public void setMdObjectAssociation( AssociationList inList )
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("ChangeIdentity"))
		{
			setChangeIdentitys( inList );
			return;
		}
		if (associationName.equals("Changes"))
		{
			setChanges( inList );
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations( inList );
			return;
		}
		if (associationName.equals("Keywords"))
		{
			setKeywords( inList );
			return;
		}
		if (associationName.equals("Notes"))
		{
			setNotes( inList );
			return;
		}
		if (associationName.equals("Prompts"))
		{
			setPrompts( inList );
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects( inList );
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations( inList );
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces( inList );
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes( inList );
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			setAccessControls( inList );
			return;
		}
		if (associationName.equals("Documents"))
		{
			setDocuments( inList );
			return;
		}
		if (associationName.equals("Extensions"))
		{
			setExtensions( inList );
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities( inList );
			return;
		}
		if (associationName.equals("Groups"))
		{
			setGroups( inList );
			return;
		}
		if (associationName.equals("Implementors"))
		{
			setImplementors( inList );
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes( inList );
			return;
		}
		if (associationName.equals("Objects"))
		{
			setObjects( inList );
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups( inList );
			return;
		}
		if (associationName.equals("Properties"))
		{
			setProperties( inList );
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			setPropertySets( inList );
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties( inList );
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations( inList );
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations( inList );
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations( inList );
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			setTimestamps( inList );
			return;
		}
		if (associationName.equals("Trees"))
		{
			setTrees( inList );
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes( inList );
			return;
		}
		if (associationName.equals("Variables"))
		{
			setVariables( inList );
			return;
		}
		// An unknown name only prints an error; no field changes and no exception is thrown.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	
	/**
	 * Every branch passes false, so nothing is fetched from the server. For the two lists declared
	 * here, that means an empty list is created when the field is null, as in
	 * getChangeIdentitys(false).
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("ChangeIdentity"))
		{
			return getChangeIdentitys(false);
		}
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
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
		if (associationName.equals("Objects"))
		{
			return getObjects(false);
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
		// Unknown names print an error and return null instead of throwing MdException.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Keys here are the field names, for example "ChangeIdentitys" and "PrimaryPropertyGroups",
	 * not the association names used by getAssocs. Callers must not mix the two key sets.
	 */
	public Map<String,AssociationList> getAssocsWA()
	{
		MapPool.instance();
   		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("ChangeIdentitys", ChangeIdentitys);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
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
		association_map.put("Objects", Objects);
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
	 * A null list is loaded from the server. A list flagged for reload is refetched and merged:
	 * the server items are walked from last to first, and each is moved or inserted at index 0 of
	 * the local list. For example, with server [A,B] and local [C,A], B is inserted first to give
	 * [B,C,A], then A is moved to give [A,B,C]. Server items end up at the front in server order,
	 * and local-only items follow them.
	 */
	public AssociationList getChangeIdentitys() throws MdException
	{
		if (ChangeIdentitys == null)
		{
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
		}
		else if (ChangeIdentitys.isGoToServerForAssoc())
		{
			AssociationList tempList = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
			for (int i = ChangeIdentitys.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)ChangeIdentitys.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}
				else if ( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list, not the fresh server list, becomes the field, so local
			// additions survive; its state is then reset with 32.
			ChangeIdentitys = tempList;
			ChangeIdentitys.resetState(32);
		}
		// A list that has no association type yet gets the type, predecessor flag, parent and
		// properties, so later setters and updates can work with it.
		if (ChangeIdentitys.getAssociationType() == null)
		{
			ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			ChangeIdentitys.setIsPredAssoc(true);
			ChangeIdentitys.setParent(this);
			ChangeIdentitys.setProperties("010*00");
		}
		return ChangeIdentitys;
	}
	
	/**
	 * Uses the same load-and-merge path as getChangeIdentitys(), then returns the first element as
	 * an Identity, or null when the list is empty.
	 */
	public Identity getChangeIdentity() throws MdException
	{
		if (ChangeIdentitys == null)
		{
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
		}
		else if (ChangeIdentitys.isGoToServerForAssoc())
		{
			AssociationList tempList = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
			for (int i = ChangeIdentitys.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)ChangeIdentitys.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}
				else if ( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ChangeIdentitys = tempList;
			ChangeIdentitys.resetState(32);
		}
		if ( (ChangeIdentitys != null) && (ChangeIdentitys.getAssociationType() == null) )
		{
			ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			ChangeIdentitys.setIsPredAssoc(true);
			ChangeIdentitys.setParent(this);
			ChangeIdentitys.setProperties("010*00");
		}
		if (ChangeIdentitys.size() == 0)
		{
			return null;
		}
		return (Identity)ChangeIdentitys.get(0);
	}
	
	/**
	 * Same load-and-merge steps as getChangeIdentitys(), but for the "Changes-Objects" association
	 * with the predecessor flag false.
	 */
	public AssociationList getObjects() throws MdException
	{
		if (Objects == null)
		{
			Objects = getAssociatedObjects("Changes-Objects","Objects",false, "0*1*01", this); 
		}
		else if (Objects.isGoToServerForAssoc())
		{
			AssociationList tempList = Objects;
			Objects = getAssociatedObjects("Changes-Objects","Objects",false, "0*1*01", this); 
			for (int i = Objects.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Objects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject, 0,false);
				}
				else if ( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Objects = tempList;
			Objects.resetState(32);
		}
		if ( (Objects != null) && (Objects.getAssociationType() == null) )
		{
			Objects.setAssociationType("Changes-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*1*01");
		}
		return Objects;
	}
	
	/**
	 * With true, the list is always refetched and replaces the field outright, with no merge, so
	 * local unsaved changes to it are dropped. With false, the server is never contacted and a
	 * missing list becomes a new empty one.
	 */
	public AssociationList getChangeIdentitys(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			ChangeIdentitys = getAssociatedObjects("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
		}
		else if (ChangeIdentitys == null)
		{
			ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
		}
		if ( (ChangeIdentitys != null) && (ChangeIdentitys.getAssociationType() == null) )
		{
			ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
			ChangeIdentitys.setIsPredAssoc(true);
			ChangeIdentitys.setParent(this);
			ChangeIdentitys.setProperties("010*00");
		}
		return ChangeIdentitys;
	}
	
	/**
	 * Same rules as getChangeIdentitys(boolean), applied to the Objects list.
	 */
	public AssociationList getObjects(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
		{
			Objects = getAssociatedObjects("Changes-Objects","Objects",false, "0*1*01", this); 
		}
		else if (Objects == null)
		{
			Objects = new AssociationList("Changes-Objects","Objects",false, "0*1*01", this); 
		}
		if ( (Objects != null) && (Objects.getAssociationType() == null) )
		{
			Objects.setAssociationType("Changes-Objects");
			Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*1*01");
		}
		return Objects;
	}
	
	/**
	 * Accepts null, which clears the field. When the incoming list has no association type, it is
	 * configured and the other side of the association is updated.
	 */
	public void setChangeIdentitys(AssociationList list)
	{
		ChangeIdentitys = list;
		if (ChangeIdentitys != null)
		{
			if (ChangeIdentitys.getAssociationType() == null)
			{
				ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
				ChangeIdentitys.setIsPredAssoc(true);
				ChangeIdentitys.setParent(this);
				ChangeIdentitys.setProperties("010*00");
				ChangeIdentitys.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero and bit 1 is clear.
			// For example, state 32 gives 32&1 = 0 and so marks it, while state 0 or 1 does not.
			if ((ChangeIdentitys.getState() & 1) <= 0 && ChangeIdentitys.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Any state other than 1, 0 included, marks this object changed and adds it to the change
	 * list. The given state is then stored on the list when the list is non-null.
	 */
	public void setChangeIdentitys(AssociationList list, int state)
	{
		ChangeIdentitys = list;
		if (ChangeIdentitys != null && ChangeIdentitys.getAssociationType() == null)
		{
			ChangeIdentitys.setAssociationType("ChangeIdentity-IdentityChanges");
 		   	ChangeIdentitys.setIsPredAssoc(true);
			ChangeIdentitys.setParent(this);
			ChangeIdentitys.setProperties("010*00");
			ChangeIdentitys.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (ChangeIdentitys != null)
		{
			ChangeIdentitys.setState(state);
		}
	}
	
	/**
	 * Creates the list when it is missing. When the list holds exactly one element, that element
	 * is removed before set(0), so the new identity replaces the old one. This object is always
	 * marked changed.
	 */
	public void setChangeIdentity(Identity inObject)
	{
		if (ChangeIdentitys == null)
		{
			ChangeIdentitys = new AssociationList("ChangeIdentity-IdentityChanges","ChangeIdentity",true, "010*00", this); 
		}
		if (ChangeIdentitys.size() == 1)
		{
			ChangeIdentitys.removeElementAt(0);
		}
		ChangeIdentitys.set(0, inObject);
		ChangeIdentitys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same rules as setChangeIdentitys(AssociationList), applied to Objects with the predecessor
	 * flag false.
	 */
	public void setObjects(AssociationList list)
	{
		Objects = list;
		if (Objects != null)
		{
			if (Objects.getAssociationType() == null)
			{
				Objects.setAssociationType("Changes-Objects");
				Objects.setIsPredAssoc(false);
				Objects.setParent(this);
				Objects.setProperties("0*1*01");
				Objects.updateOppositeSideAssn();
			}
			if ((Objects.getState() & 1) <= 0 && Objects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same rules as setChangeIdentitys(AssociationList, int): any state other than 1 marks this
	 * object changed, and the state is then stored on a non-null list.
	 */
	public void setObjects(AssociationList list, int state)
	{
		Objects = list;
		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Changes-Objects");
 		   	Objects.setIsPredAssoc(false);
			Objects.setParent(this);
			Objects.setProperties("0*1*01");
			Objects.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Objects != null)
		{
			Objects.setState(state);
		}
	}
	
}
