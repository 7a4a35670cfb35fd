/*
 * Holds the catalog-specific part of a metadata object that tracks change states for its
 * attributes and association lists, on top of the inherited package fields. getAttrs and
 * getAttrsStates fill a MapPool map with every attribute, getUpdatedAttrs adds only those in state
 * 1, and setAttrs feeds MdObjectAttribute values back through the state-aware setters.
 * setMdObjectAssociation and getMdObjectAssociation dispatch by association name to the per-list
 * setters and the non-fetching getters. Libraries and SASCatalogEntries are fetched through
 * getAssociatedObjects, merged with any cached copy, and wired to this object with a fixed
 * association type and properties string. Setters record pending work through setState(1) and
 * addElementToChangeList(this), and resetStates clears it after the inherited reset.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASCatalog;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated; it extends DeployedDataPackageImpl and adds one string attribute and two
 * association lists, so every other attribute, list, getter and setter named below is inherited.
 */
@Deprecated 
public class SASCatalogImpl extends DeployedDataPackageImpl
    implements SASCatalog
{

    /**
     * The SASCatalogName value
     */
    protected String SASCatalogName ="";
    
    /**
     * The SASCatalogName state
     */
    protected int SASCatalogNameState = 0;
    
    /**
     * The maximum number of characters for a(n) SASCatalogName
     */
    protected final int SASCatalogNameMaxLength = 32;



	/**
     * The Libraries association list
     */
     protected AssociationList Libraries;

	/**
     * The SASCatalogEntries association list
     */
     protected AssociationList SASCatalogEntries;

    



    /**
     * Sets required Object variables for SASCatalog as null.
     */
    public void initializeRequiredObjects() 
    {
        // Only delegates to the inherited initializer; this class has no required objects of its
        // own to set up.
        super.initializeRequiredObjects();

    }
    
    
    /**
     * Sets predominant Object variables for SASCatalog as null.
     */    
    public void initializePredObjects() 
    {
        // No catalog-specific predominant objects exist, so the inherited initialization is the
        // whole job.
        super.initializePredObjects();

    }
           
    
    /**
     * Resets all the states of the variables in this SASCatalog object.
     */
    public void resetStates()
    {
        // The inherited reset runs first, so the package-level attributes and lists are reset
        // before this class handles its own.
        super.resetStates();

        //  Attributes
        if (SASCatalogNameState != 0)
        {
            // Only a touched attribute changes: a state of 1 or 2 becomes 2, while 0 stays 0, so
            // an attribute that never received a state is left alone.
            setSASCatalogNameState(2);
            
        }

        
        //  Associations

  
    if (Libraries != null)
    {
        // Lists that were never fetched, set or lazily created stay null and are skipped; each
        // loaded list is reset with state 1 and the true flag.
        Libraries.resetState(1,true);
    }


    // Same null guard and reset for the second association list declared by this class.
    if (SASCatalogEntries != null)
    {
        SASCatalogEntries.resetState(1,true);
    }
  

        // The object-level state is cleared last, only after all attributes and lists have been
        // handled.
        setState(0);
    }
    
    /**
     * Returns the Attributes and their values of this SASCatalog object.
     *
     * @return The Attributes and their values of this SASCatalog object.
     *
     * @see         java.util.Map
     */     
    public Map<String, String> getAttrs()
    {
     	// Get a HashMap from MapPool and put all attributes of the SASCatalog into the HashMap
        MapPool.instance();
        // The map comes from MapPool rather than being created here; MapPool.instance() is called
        // before the static getMap.
        Map<String, String> attribute_map = MapPool.getMap();
        // Every attribute is put whatever its state, so a SASCatalogName that was never set
        // appears as the empty string it starts with.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double rendered with Double.toString, so a value of 1 appears as
        // "1.0", not "1".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden is converted through Converter.toString, so its text form is whatever that
        // helper produces for the field.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("SASCatalogName", SASCatalogName);

        // The caller receives the pooled map itself, with eleven entries.
        return attribute_map;
    }     
    
    
    /**
     * Sets the Attributes and their values of this SASCatalog object.
     *
     * @param        attrMap 	A HashMap containing MdObjectAttribute objects
     * 		of this SASCatalog object
     *
     * @see         java.util.Map
     * @see         com.ralnoro.metadata.MdObjectAttribute
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name;
        name = attrMap.get("Name");
        // Each key is optional: a missing entry leaves the field untouched, and a present one
        // passes both value and state to the two-argument setter, which decides whether the object
        // is marked changed.
        if (name != null)setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
                

        MdObjectAttribute desc;
        desc = attrMap.get("Desc");
        if (desc != null)setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
                

        MdObjectAttribute id;
        id = attrMap.get("Id");
        // Id is written through setId with the given state, even though getAttrsStates always
        // reports the Id state as 2.
        if (id != null)setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
                
        MdObjectAttribute created;
        created = attrMap.get("MetadataCreated");
        // The creation and update stamps are accepted here, yet getUpdatedAttrs never sends them
        // back, whatever state they receive.
        if (created != null)setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
                
        MdObjectAttribute updated;
        updated = attrMap.get("MetadataUpdated");
        if (updated != null)setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        
        MdObjectAttribute LockedByAttr;
        LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr;
        ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr;
        UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr;
        PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr;
        IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        
            	
        MdObjectAttribute SASCatalogNameAttr = attrMap.get("SASCatalogName");
        // The catalog name goes through the state-aware setter, so a state without bit 0x01 stores
        // the name without adding this object to the change list.
        if (SASCatalogNameAttr != null)setSASCatalogName(SASCatalogNameAttr.getAttributeValue(), 																									SASCatalogNameAttr.getAttributeState());
        SASCatalogNameAttr = null;

    }     
     
    /**
     * Returns the updated Attributes and their values for this SASCatalog object 
     * since the last save.
     * 
     * @return The updated Attributes and their values of this SASCatalog object.
     * Only attributes whose state marks them as changed are included.
     *
     * @see         java.util.Map
     */         
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        // Starts from a pooled map and gains only attributes whose state equals exactly 1.
        Map<String, String> attribute_map = MapPool.getMap();
        
        // Id, MetadataCreated and MetadataUpdated have no check at all, so they are never part of
        // this map.
        if (m_strNameState==1)
        {
            attribute_map.put("Name", m_strName);
        } 
        if (m_strDescState==1)
        {
            attribute_map.put("Desc", m_strDesc);
        } 
        if (LockedByState ==1)
        {
            attribute_map.put("LockedBy", LockedBy);
        } 
        if (ChangeStateState ==1)
        {
            attribute_map.put("ChangeState", ChangeState);
        } 
        if (UsageVersionState ==1)
        {
            // UsageVersion uses the same Double.toString form as getAttrs, so both maps agree on
            // its text.
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        } 
        if (PublicTypeState ==1)
        {
            attribute_map.put("PublicType", PublicType);
        } 
        if (IsHiddenState ==1)
        {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        } 
        // Example: after setSASCatalogName("X") the state is 1 and the name is included; after
        // resetStates it becomes 2 and is left out.
        if (SASCatalogNameState==1)
        {
            attribute_map.put("SASCatalogName", SASCatalogName);
        }  
        return attribute_map;
    }     
      
    
    /**
     * Returns the states of the attributes of this SASCatalog object.
     * 
     * @return    The states of the attributes of this SASCatalog object.
     *
     * @see         java.util.Map
     */
    public Map<String, Integer> getAttrsStates(){
        MapPool.instance();
        // Every attribute is listed with its state boxed through Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // No state field is read for Id; it is always reported as 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("SASCatalogName", Converter.toInteger(SASCatalogNameState));
        
        return attribute_map;
    }

    /**
     * Returns the associations and their values of this SASCatalog object.
     * 
     * @return The associations and their values of this SASCatalog object.
     *
     * @see         java.util.Map
     * @see         com.ralnoro.metadata.AssociationList
     */     
    public Map<String, AssociationList> getAssocs()
    {
    
        // Get a HashMap from MapPool and put all associations of the SASCatalog into the HashMap
        MapPool.instance();
        // Every association is put, including null ones, so callers must handle null values for
        // lists that were never loaded.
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
        association_map.put("TargetTransformations", TargetTransformations);
        // Some keys are singular while the fields are plural (TSObjectNamespace, UsingPrototype,
        // AliasFor, PrimaryPropertyGroup); the same keys are recognised by setMdObjectAssociation
        // and getMdObjectAssociation.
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

        // The list declared by this class is put under the same key its setter and getter dispatch
        // on.
        association_map.put("Libraries", Libraries);

        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);

        // The second list declared here, keyed by its own name like Libraries.
        association_map.put("SASCatalogEntries", SASCatalogEntries);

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
     * Returns the associations and their values which have been populated for this SASCatalog object.
     * 
     * @return The associations and their values which have been populated for this SASCatalog object.
	 *
	 * @see         java.util.Map
     * @see         com.ralnoro.metadata.AssociationList
     */     
    public Map<String, AssociationList> getPopulatedAssocs()
    {
    
        // Get a HashMap from MapPool and put the non-null associations of the SASCatalog into the HashMap
        MapPool.instance();
        // Uses the same keys as getAssocs, but null lists are omitted, so the map holds one entry
        // per list currently assigned.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        if(Aliases!=null)
        {
            association_map.put("Aliases", Aliases);
        }
        if(Changes!=null)
        {
            association_map.put("Changes", Changes);
        }
        if(CustomAssociations!=null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(DeployedComponents!=null)
        {
            association_map.put("DeployedComponents", DeployedComponents);
        }
        if(FavoritesContainers!=null)
        {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if(Keywords!=null)
        {
            association_map.put("Keywords", Keywords);
        }
        if(Notes!=null)
        {
            association_map.put("Notes", Notes);
        }
        if(Prompts!=null)
        {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects!=null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations!=null)
        {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces!=null)
        {

            // Singular key for the plural field, matching getAssocs.
            association_map.put("TSObjectNamespace",TSObjectNamespaces );


        }
        if(UsedByPackages!=null)
        {
            association_map.put("UsedByPackages", UsedByPackages);
        }
        if(UsingPrototypes!=null)
        {

            association_map.put("UsingPrototype",UsingPrototypes );


        }
        if(AccessControls!=null)
        {
            association_map.put("AccessControls", AccessControls);
        }
        if(AliasFors!=null)
        {
            association_map.put("AliasFor", AliasFors);
        }
        if(Documents!=null)
        {
            association_map.put("Documents", Documents);
        }
        if(Extensions!=null)
        {
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities!=null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups!=null)
        {
            association_map.put("Groups", Groups);
        }
        if(Implementors!=null)
        {
            association_map.put("Implementors", Implementors);
        }

        // Libraries is present only after a getter, a setter or the lazy creation in
        // getLibraries(false) has assigned it.
        if(Libraries!=null)
        {
            association_map.put("Libraries", Libraries);
        }

        if(LocalizedAttributes!=null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups!=null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties!=null)
        {
            association_map.put("Properties", Properties);
        }
        if(PropertySets!=null)
        {
            association_map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties!=null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }

        // Present under the same condition as Libraries.
        if(SASCatalogEntries!=null)
        {
            association_map.put("SASCatalogEntries", SASCatalogEntries);
        }

        if(SourceTransformations!=null)
        {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations!=null)
        {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations!=null)
        {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(TableCollections!=null)
        {
            association_map.put("TableCollections", TableCollections);
        }
        if(Timestamps!=null)
        {
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees!=null)
        {
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes!=null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(UsingPackages!=null)
        {
            association_map.put("UsingPackages", UsingPackages);
        }
        if(Variables!=null)
        {
            association_map.put("Variables", Variables);
        }
        return association_map; 
    }     
  	

  	
      /**
     * Sets the association list
     * 
     * @param    inList    The association list
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public void setMdObjectAssociation(AssociationList inList) 
    {
        // The list names itself; a null inList or a null name fails here with a
        // NullPointerException before any branch runs.
        String associationName = inList.getAssociationName();
     
        // Branches are tried in order and each returns after its match, so at most one setter runs
        // per call.
        if(associationName.equals("Aliases"))
        {
            setAliases(inList);
            return;
        }
        if(associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }
        if(associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }
        if(associationName.equals("DeployedComponents"))
        {
            setDeployedComponents(inList);
            return;
        }
        if(associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
            return;
        }
        if(associationName.equals("Keywords"))
        {
            setKeywords(inList);
            return;
        }
        if(associationName.equals("Notes"))
        {
            setNotes(inList);
            return;
        }
        if(associationName.equals("Prompts"))
        {
            setPrompts(inList);
            return;
        }
        if(associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
            return;
        }
        if(associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }
        // The singular key maps to the plural setter; the name must match the key produced by
        // getAssocs.
        if(associationName.equals("TSObjectNamespace"))
        {

            setTSObjectNamespaces(inList);
            return;


        }
        if(associationName.equals("UsedByPackages"))
        {
            setUsedByPackages(inList);
            return;
        }
        if(associationName.equals("UsingPrototype"))
        {

            setUsingPrototypes(inList);
            return;


        }
        if(associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
            return;
        }
        if(associationName.equals("AliasFor"))
        {
            setAliasFors(inList);
            return;
        }
        if(associationName.equals("Documents"))
        {
            setDocuments(inList);
            return;
        }
        if(associationName.equals("Extensions"))
        {
            setExtensions(inList);
            return;
        }
        if(associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
            return;
        }
        if(associationName.equals("Groups"))
        {
            setGroups(inList);
            return;
        }
        if(associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }

        // Routes to the one-argument setLibraries, which wires the list to this object and may
        // mark it changed depending on the list's own state.
        if(associationName.equals("Libraries"))
        {
            setLibraries(inList);
            return;
        }

        if(associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }
        // Another singular key routed to a plural setter.
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if(associationName.equals("Properties"))
        {
            setProperties(inList);
            return;
        }
        if(associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
            return;
        }
        if(associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }

        // Routes to the one-argument setSASCatalogEntries, with the same wiring and change rules
        // as Libraries.
        if(associationName.equals("SASCatalogEntries"))
        {
            setSASCatalogEntries(inList);
            return;
        }

        if(associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
            return;
        }
        if(associationName.equals("TableCollections"))
        {
            setTableCollections(inList);
            return;
        }
        if(associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
            return;
        }
        if(associationName.equals("Trees"))
        {
            setTrees(inList);
            return;
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
            return;
        }
        if(associationName.equals("UsingPackages"))
        {
            setUsingPackages(inList);
            return;
        }
        if(associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }
        // An unrecognised name is only reported through Util.printOutputln; no field changes and
        // no exception is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
    
    /**
     * Gets the association list
     *     Only Performs a lazy fetch
     *
     * @param    associationName The name of the association list
     * @return  com.ralnoro.metadata.AssociationList
     * @exception    MdException 
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch calls the getter with false, so nothing here contacts the server through
        // the two lists declared in this class.
        if(associationName.equals("Aliases"))
        {
            return getAliases(false);
        }
        if(associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        if(associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if(associationName.equals("DeployedComponents"))
        {
            return getDeployedComponents(false);
        }
        if(associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
        }
        if(associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if(associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        if(associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if(associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if(associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if(associationName.equals("TSObjectNamespace"))
        {

            return getTSObjectNamespaces(false);


        }
        if(associationName.equals("UsedByPackages"))
        {
            return getUsedByPackages(false);
        }
        if(associationName.equals("UsingPrototype"))
        {

            return getUsingPrototypes(false);


        }
        if(associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if(associationName.equals("AliasFor"))
        {
            return getAliasFors(false);
        }
        if(associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        if(associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if(associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if(associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        if(associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }

        // Returns the cached Libraries, or a new empty list stored in the field if none was held.
        if(associationName.equals("Libraries"))
        {
            return getLibraries(false);
        }

        if(associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if(associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        if(associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if(associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }

        if(associationName.equals("SASCatalogEntries"))
        {
            // Same non-fetching access for SASCatalogEntries.
            return getSASCatalogEntries(false);
        }

        if(associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if(associationName.equals("TableCollections"))
        {
            return getTableCollections(false);
        }
        if(associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if(associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if(associationName.equals("UsingPackages"))
        {
            return getUsingPackages(false);
        }
        if(associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        // An unknown name is reported and null is returned, so callers must check the result.
        return null;
    }
    
    /**
     * Returns an HashMap which contains all the current association list for this specific object. 
     * 
     * @return The associations and their values of this specific object.
     *
     * @see         java.util.Map
     * @see         com.ralnoro.metadata.AssociationList
     */     
    public Map<String, AssociationList> getAssocsWA(){

        MapPool.instance();
        // Holds the same lists as getAssocs, but keyed by the plural field names, e.g.
        // TSObjectNamespaces instead of TSObjectNamespace, so the two maps cannot be read with the
        // same keys.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases",Aliases);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("DeployedComponents",DeployedComponents);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        // Plural key here, unlike the singular key used by getAssocs and the dispatch methods.
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsedByPackages",UsedByPackages);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("AliasFors",AliasFors);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);

        // Null lists are put as well, as in getAssocs.
        association_map.put("Libraries",Libraries);

        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);

        association_map.put("SASCatalogEntries",SASCatalogEntries);

        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("TableCollections",TableCollections);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("UsingPackages",UsingPackages);
        association_map.put("Variables",Variables);

        return association_map;

    }        



    /**
     * Returns the SASCatalogName of this SASCatalog object.
     * 
     * @return The SASCatalogName of this SASCatalog object.
     */     
    public String getSASCatalogName()
    {
            // The current state is handed to the inherited populateAttributes before the field is
            // read, so anything that call assigns is what gets returned.
            populateAttributes(SASCatalogNameState);
        return SASCatalogName;
    }
    

    /**
     * Returns the state of the SASCatalogName of this SASCatalog object.
     * 
     * @return The integer representation of the state of the SASCatalogName of this SASCatalog object.
     *
     */    
    public int getSASCatalogNameState()
    {
        // Reads the raw state without calling populateAttributes.
        return SASCatalogNameState;
    }
    
    /**
     * Returns the maximum number of characters of the SASCatalogName of this SASCatalog object.
     * 
     * @return The maximum number of characters of the SASCatalogName of this SASCatalog object.
     *
     */      
    public  int getSASCatalogNameMaxLength() 
    {
        // Returns the fixed limit of 32 characters held in the final field.
        return SASCatalogNameMaxLength;
    }
    
    
    
    /**
     * Sets the SASCatalogName of this SASCatalog object.
     *
     * @param    inSASCatalogName        The SASCatalogName to set the SASCatalog SASCatalogName to.
     */    
    public void setSASCatalogName(String inSASCatalogName)
    {
            // The value, including null, is stored as given.
            SASCatalogName = inSASCatalogName;
        // The one-argument form always sets attribute state 1, object state 1 and queues this
        // object, so the name shows up in getUpdatedAttrs.
        setSASCatalogNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Sets the SASCatalogName of this SASCatalog object, updating the 
     * object change state only if the given state marks a change.
     *
     * @param    inSASCatalogName       The SASCatalogName to set for this SASCatalog.
     * @param    state       The state to set for this SASCatalog SASCatalogName.
     */      
    public void setSASCatalogName(String inSASCatalogName, int state)
    {
            // The value is stored whatever the state; only the change tracking depends on it.
            SASCatalogName = inSASCatalogName;
        setSASCatalogNameState(state);
        // Bit 0x01 decides: state 1 or 3 marks the object changed and queues it, while 0 or 2 only
        // record the attribute state.
        if ((state & 0x01) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /**
     * Sets the state of the SASCatalogName of this SASCatalog object.
     *
     * @param    state     The state to set for this SASCatalog SASCatalogName.
     */      
    public void setSASCatalogNameState(int state)
    {
        // Only the field changes; neither the object state nor the change list is touched.
        SASCatalogNameState = state;
    }
     



	/**
     * Gets the Libraries association list.
     *
     * @return A com.ralnoro.metadata.AssociationList object containing the
     * Libraries objects.
     * @exception MdException  
     *
     * @see com.ralnoro.metadata.AssociationList
     */
    public AssociationList getLibraries() throws MdException
    {
        // First access fetches through getAssociatedObjects with the association type, list name,
        // false flag and properties string this class always uses for Libraries.
        if (Libraries == null)
        {
            Libraries =
              getAssociatedObjects(
                "SASCatalogs-Libraries",
                "Libraries",
                false,"0*0*00",this);
        }
        else if (Libraries.isGoToServerForAssoc())
        {
          // When the cached list asks to go back to the server, a fresh list is fetched and merged
          // into the cached one so that local edits are kept.
          AssociationList tempList;
          tempList = Libraries;
          Libraries =
            getAssociatedObjects(
            "SASCatalogs-Libraries",
            "Libraries",
            false,"0*0*00",this);
          // Walking backwards and inserting each item at index 0 keeps the fetched order at the
          // front. Example: fetched [A,B,C], cached [B,X]: C is new and gives [C,B,X], B is moved
          // to the front giving [B,C,X], then A gives [A,B,C,X]; X, present only locally, stays
          // after the fetched items.
          for (int i = Libraries.size() - 1; i >= 0; i--)
          {
            CMetadata lObject = (CMetadata) Libraries.get(i);
            if (tempList.contains(lObject))
            {
              // An item already cached is removed from its position and the fetched object is
              // inserted at the front.
              tempList.removeElement(lObject,false);
              tempList.insertElementAt(lObject, 0,false);
            }
            else
            {
              // A fetched item whose FQID is in the cached list's deleted items is skipped, so a
              // local removal is not undone by the refetch.
              if (tempList.getDeletedItems() != null &&
                  tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                    ;
              }
              else
              {
                // A fetched item absent from the cache and not deleted locally is added at the
                // front.
                tempList.insertElementAt(lObject, 0,false);
              }
            }
          }
           // The merged cached list object is kept in the field, so other holders of that same
           // object see the merge; its state is then reset with 32.
           Libraries = tempList;
          Libraries.resetState(32);
        }
         // A list that still has no association type is wired to this object with the fixed type,
         // false flag, parent and properties; typed lists are left as they are.
         if (Libraries != null && Libraries.getAssociationType() == null)
            {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
            }       
        return Libraries;
    }


	/**
     * Gets the SASCatalogEntries association list.
     *
     * @return A com.ralnoro.metadata.AssociationList object containing the
     * SASCatalogEntries objects.
     * @exception MdException  
     *
     * @see com.ralnoro.metadata.AssociationList
     */
    public AssociationList getSASCatalogEntries() throws MdException
    {
        // Same fetch-and-merge logic as getLibraries, with the association type and properties
        // string of SASCatalogEntries.
        if (SASCatalogEntries == null)
        {
            SASCatalogEntries =
              getAssociatedObjects(
                "AssociatedSASCatalog-SASCatalogEntries",
                "SASCatalogEntries",
                false,"010*00",this);
        }
        else if (SASCatalogEntries.isGoToServerForAssoc())
        {
          AssociationList tempList;
          tempList = SASCatalogEntries;
          SASCatalogEntries =
            getAssociatedObjects(
            "AssociatedSASCatalog-SASCatalogEntries",
            "SASCatalogEntries",
            false,"010*00",this);
          // Same backward walk: fetched items keep their order at the front, locally added ones
          // stay after them, and items deleted locally by FQID are not reinserted.
          for (int i = SASCatalogEntries.size() - 1; i >= 0; i--)
          {
            CMetadata lObject = (CMetadata) SASCatalogEntries.get(i);
            if (tempList.contains(lObject))
            {
              tempList.removeElement(lObject,false);
              tempList.insertElementAt(lObject, 0,false);
            }
            else
            {
              if (tempList.getDeletedItems() != null &&
                  tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                    ;
              }
              else
              {
                tempList.insertElementAt(lObject, 0,false);
              }
            }
          }
           SASCatalogEntries = tempList;
          // As for Libraries, the cached list object survives and is reset with state 32.
          SASCatalogEntries.resetState(32);
        }
         if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
            {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
            }       
        return SASCatalogEntries;
    }



    

	/**
     * Gets the Libraries association list.
     *
     * @param fGoToServer Whether to fetch the list from the server
     * @return A com.ralnoro.metadata.AssociationList object containing the
     * Libraries objects.
     *
     * @see com.ralnoro.metadata.AssociationList
     */
    public AssociationList getLibraries(boolean fGoToServer) throws MdException
    {
       // True always refetches and replaces the field without the merge done by getLibraries(), so
       // the previously cached list and its local changes are no longer held here.
       if (fGoToServer)
        {
            Libraries =
            getAssociatedObjects(
            "SASCatalogs-Libraries",
            "Libraries",
            false,"0*0*00",this);
        }
        else
        {
            // False never fetches: a null field becomes a new empty AssociationList built with the
            // same type, flag and properties, and an existing list is returned unchanged.
            if (Libraries == null)
            {
                Libraries =
                    new AssociationList(
                    "SASCatalogs-Libraries",
                    "Libraries",
                    false,"0*0*00",this);
            }
            else
            {
                ; // Do nothing. Return the list 'as is'
            }
        }
        // Any list still without an association type is wired to this object before it is
        // returned.
        if (Libraries != null && Libraries.getAssociationType() == null)
            {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
            }
        return Libraries;
    }

	/**
     * Gets the SASCatalogEntries association list.
     *
     * @param fGoToServer Whether to fetch the list from the server
     * @return A com.ralnoro.metadata.AssociationList object containing the
     * SASCatalogEntries objects.
     *
     * @see com.ralnoro.metadata.AssociationList
     */
    public AssociationList getSASCatalogEntries(boolean fGoToServer) throws MdException
    {
       // Same choice as getLibraries(boolean), applied to SASCatalogEntries.
       if (fGoToServer)
        {
            SASCatalogEntries =
            getAssociatedObjects(
            "AssociatedSASCatalog-SASCatalogEntries",
            "SASCatalogEntries",
            false,"010*00",this);
        }
        else
        {
            // Lazy creation of an empty list keeps getMdObjectAssociation from returning null for
            // this name.
            if (SASCatalogEntries == null)
            {
                SASCatalogEntries =
                    new AssociationList(
                    "AssociatedSASCatalog-SASCatalogEntries",
                    "SASCatalogEntries",
                    false,"010*00",this);
            }
            else
            {
                ; // Do nothing. Return the list 'as is'
            }
        }
        if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
            {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
            }
        return SASCatalogEntries;
    }


    

	/**
     * Sets the Libraries association list.
     *
     * @param    list The Libraries AssociationList
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public void setLibraries(AssociationList list)
    {
        // The list is stored first; null is accepted and clears the association without touching
        // the object state.
        Libraries = list;

        if (Libraries != null)
        {
                // Only an untyped list is wired and has updateOppositeSideAssn called, so passing
                // an already typed list skips the opposite-side update.
                if (Libraries.getAssociationType() == null)
            {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
                Libraries.updateOppositeSideAssn();
            }
            // The object is marked changed when the list state is nonzero with bit 0x01 clear.
            // Example: state 2 marks it, while 0, 1 or 3 leave the object state and change list
            // alone.
            if ( ( (Libraries.getState() & 0x01) <= 0) &&
                (Libraries.getState() != 0x00))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


	/**
     * Sets the Libraries association list and its state; the object's change
     * state is updated unless the given state is 1.
     *
     * @param   list The Libraries AssociationList
     *
     * @param    state       The state to set for the association list.
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public void setLibraries(AssociationList list, int state)
    {
        // Unlike the one-argument form, the caller supplies the list state instead of the list's
        // own state deciding.
        Libraries = list;
        if (Libraries != null && Libraries.getAssociationType() == null)
            {
                Libraries.setAssociationType("SASCatalogs-Libraries");
                Libraries.setIsPredAssoc(false);
                Libraries.setParent(this);
                Libraries.setProperties("0*0*00");
                Libraries.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks the object changed, including 0; state 1 leaves the
        // object state and change list as they were.
        if (state != 0x01)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list state is set last, after wiring and the change check; a null list skips it.
        if (Libraries!= null){Libraries.setState(state);}
    }

	/**
     * Sets the SASCatalogEntries association list.
     *
     * @param    list The SASCatalogEntries AssociationList
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public void setSASCatalogEntries(AssociationList list)
    {
        // Same rules as setLibraries(AssociationList), with the SASCatalogEntries type and
        // properties.
        SASCatalogEntries = list;

        if (SASCatalogEntries != null)
        {
                if (SASCatalogEntries.getAssociationType() == null)
            {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
                SASCatalogEntries.updateOppositeSideAssn();
            }
            // Same test as for Libraries: a list state of 2 marks the object changed, while 0, 1
            // or 3 do not.
            if ( ( (SASCatalogEntries.getState() & 0x01) <= 0) &&
                (SASCatalogEntries.getState() != 0x00))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


	/**
     * Sets the SASCatalogEntries association list and its state; the object's
     * change state is updated unless the given state is 1.
     *
     * @param   list The SASCatalogEntries AssociationList
     *
     * @param    state       The state to set for the association list.
     *
     * @see         com.ralnoro.metadata.AssociationList
     */
    public void setSASCatalogEntries(AssociationList list, int state)
    {
        // Same behaviour as setLibraries(AssociationList, int) for SASCatalogEntries.
        SASCatalogEntries = list;
        if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null)
            {
                SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                SASCatalogEntries.setIsPredAssoc(false);
                SASCatalogEntries.setParent(this);
                SASCatalogEntries.setProperties("010*00");
                SASCatalogEntries.updateOppositeSideAssn();
        }
        // As with Libraries, only state exactly 1 avoids marking the object changed.
        if (state != 0x01)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The supplied state is applied after wiring; a null list is skipped.
        if (SASCatalogEntries!= null){SASCatalogEntries.setState(state);}
    }


    

}
