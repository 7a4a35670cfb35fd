/*
 * Represents one OLAP property metadata object on top of the inherited feature object, adding a
 * SASFormat text attribute and two association lists, Hierarchies and AssociatedLevels. The
 * attribute and its state flag pass through string maps from MapPool: setAttrs loads them, while
 * getAttrs, getUpdatedAttrs and getAttrsStates export them. Association lists are fetched on
 * demand through the inherited getAssociatedObjects, or built empty, and are then given their
 * association type, parent and properties string. getMdObjectAssociation and
 * setMdObjectAssociation route a list to its field by association name. Every local change sets
 * the object's state to 1 and adds it to the change list, and resetStates clears that state again.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Level;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPProperty;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated. Association fields such as Changes, Keywords or Variables used below are
 * inherited, and only SASFormat, Hierarchies and AssociatedLevels are declared here.
 */
@Deprecated
public class OLAPPropertyImpl extends FeatureImpl
	implements OLAPProperty

{
    /**
     * Starts as an empty string with state 0, so getAttrs reports "" for an object whose format
     * was never set or loaded.
     */
    protected String SASFormat = "";
    /**
     * State flag for SASFormat: 0 when never set, 1 after a local change (the only value
     * getUpdatedAttrs exports), 2 after resetStates moves any nonzero value there, and
     * setSASFormat(String, int) tests its lowest bit.
     */
    protected int SASFormatState = 0; 
    /**
     * Fixed limit returned by getSASFormatMaxLength for callers that bound the value; neither
     * setter in this class compares the value against it.
     */
    protected final int SASFormatMaxLength = 32; 
    /**
     * Null until first read or set; once filled it carries the type "Hierarchies-OLAPProperties"
     * and is flagged as a predecessor association, matching its entry in predObjects.
     */
    protected AssociationList Hierarchies; 
    /**
     * Kept as a list, but getAssociatedLevel and setAssociatedLevel treat it as holding one Level
     * at index 0; its type is "OLAPProperties-AssociatedLevel" and it is not a predecessor
     * association.
     */
    protected AssociationList AssociatedLevels; 
    
    
    /**
     * Adds no required objects of its own and only runs the inherited setup.
     */
    public void initializeRequiredObjects()
    {

        super.initializeRequiredObjects();

    }

    
    /**
     * Runs the inherited setup first, so the superclass entries in predObjects come before the one
     * added here.
     */
    public void initializePredObjects()
    {

        super.initializePredObjects();

        // Registers Hierarchies as a predecessor association, consistent with setIsPredAssoc(true)
        // wherever that list is set up; AssociatedLevels is not added.
        predObjects.add("Hierarchies");       

    }

    /**
     * Reset states of various fields
     */
    public void resetStates()
    {

        // Superclass states are reset first, then this class's attribute and lists, and
        // setState(0) comes last, so the object's own state ends at 0 after the steps above.
        super.resetStates();

        // A never-set attribute keeps 0 so getAttrsStates can still tell it apart; any other value
        // becomes 2, which getUpdatedAttrs skips because it exports only state 1.
        if (SASFormatState != 0)  {
            setSASFormatState(2);
        }


        // Lists never loaded stay null and are skipped; each loaded list gets resetState(1, true).
        if (Hierarchies != null) {
            Hierarchies.resetState(1, true);
        }
        if (AssociatedLevels != null) {
            AssociatedLevels.resetState(1, true);
        }
        setState(0);
    }
    
    
    

    
    /**
     * Return a map containing a string representing the value of each attribute.
     * @return Map.
     */
    public Map<String, String> getAttrs()
    {

        // The map comes from the static MapPool.getMap after MapPool.instance(). It always holds
        // all eleven keys, read straight from the fields with no populateAttributes call, so an
        // unloaded value appears as stored (SASFormat as "" by default).
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The double becomes text through Double.toString, so a UsageVersion of 1 is exported as
        // "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("SASFormat", SASFormat);
        return attribute_map;
    }

    /**
     * Set the attributes for the meta data object.
     * @param attrMap The map containing the attribute MdObjectAttribute
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {

        // Each key is optional: a missing key leaves its field unchanged. Each value goes to the
        // two-argument setter along with the state carried in the map, so that state, not this
        // method, decides whether the object is marked as changed.
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        // Clearing the local has no effect on the result; each attribute is handled on its own in
        // the same pattern.
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if(desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if(id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;

        // Goes through setSASFormat(String, int), so the object is added to the change list only
        // when the supplied state has its lowest bit set.
        MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
        if(SASFormatAttr != null) {
            setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        }
        SASFormatAttr = null;
    }

    

    /**
     * Return a map containing the attributes that were locally modified
     * @return Map.
     */
    public Map<String, String> getUpdatedAttrs()
    {
        // Only attributes whose state is exactly 1 are exported, so the map is empty when nothing
        // changed locally. Id, MetadataCreated and MetadataUpdated are never included.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        if(m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if(m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        
        if(LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if(ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if(UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }
        if(IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        // Included after setSASFormat("x"), which sets state 1, but not after resetStates turns
        // that state into 2, and not for state 3 either, because the test is equality rather than
        // a bit test.
        if(SASFormatState == 1) {
            attribute_map.put("SASFormat", SASFormat);
        }        
        
        return attribute_map;
    }

    
    
    /**
     * Return a map containing the initialized/uninitialized/dirty state of any
     * attributes and an integer representing the state of the attribute.
     * @return Map.
     */
    public Map<String, Integer> getAttrsStates()
    {

        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        // Each int state is boxed through Converter.toInteger; all eleven attribute keys are
        // always present.
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever the object holds.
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

    /**
     * Return a map containing the associations.
     * @return Map.
     */
    public Map<String, AssociationList> getAssocs()
    {

        // Keys are the association names accepted by getMdObjectAssociation and
        // setMdObjectAssociation, some of them singular (TSObjectNamespace, UsingPrototype,
        // AssociatedLevel, PrimaryPropertyGroup). Values are read directly from the fields without
        // fetching, so lists never loaded appear as null values.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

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

    /**
     * Same keys as getAssocs, but null lists are left out, so an object with no loaded
     * associations yields an empty map.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
    {

        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        if(Changes != null) {association_map.put("Changes", Changes);}
        if(CustomAssociations != null) {association_map.put("CustomAssociations", CustomAssociations);}
        if(FavoritesContainers != null) {association_map.put("FavoritesContainers", FavoritesContainers);}        
        if(Hierarchies != null) {association_map.put("Hierarchies", Hierarchies);}
        if(Keywords != null) {association_map.put("Keywords", Keywords);}
        if(Notes != null) {association_map.put("Notes", Notes);}
        if(Prompts != null) {association_map.put("Prompts", Prompts);}
        if(ReferencedObjects != null) {association_map.put("ReferencedObjects", ReferencedObjects);}
        if(TargetFeatureMaps != null) {association_map.put("TargetFeatureMaps", TargetFeatureMaps);}
        if(TargetTransformations != null) {association_map.put("TargetTransformations", TargetTransformations);}
        if(TSObjectNamespaces != null) {association_map.put("TSObjectNamespace", TSObjectNamespaces);}
        if(UsingPrototypes != null) {association_map.put("UsingPrototype", UsingPrototypes);}   
        
        if(AccessControls != null) {association_map.put("AccessControls", AccessControls);}        
        if(AssociatedLevels != null) {association_map.put("AssociatedLevel", AssociatedLevels);}
        if(Documents != null) {association_map.put("Documents", Documents);}
        if(Extensions != null) {association_map.put("Extensions", Extensions);}
        if(ExternalIdentities != null) {association_map.put("ExternalIdentities", ExternalIdentities);}        
        if(Groups != null) {association_map.put("Groups", Groups);}
        if(Implementors != null) {association_map.put("Implementors", Implementors);}
        if(LocalizedAttributes != null) {association_map.put("LocalizedAttributes", LocalizedAttributes);}        
        if(PrimaryPropertyGroups != null) {association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);}
        if(Properties != null) {association_map.put("Properties", Properties);}
        if(PropertySets != null) {association_map.put("PropertySets", PropertySets);}
        if(ResponsibleParties != null) {association_map.put("ResponsibleParties", ResponsibleParties);}        
        if(SourceFeatureMaps != null) {association_map.put("SourceFeatureMaps", SourceFeatureMaps);}
        if(SourceTransformations != null) {association_map.put("SourceTransformations", SourceTransformations);}
        if(SpecSourceTransformations != null) {association_map.put("SpecSourceTransformations", SpecSourceTransformations);}
        if(SpecTargetTransformations != null) {association_map.put("SpecTargetTransformations", SpecTargetTransformations);}
        if(Timestamps != null) {association_map.put("Timestamps", Timestamps);}
        if(Trees != null) {association_map.put("Trees", Trees);}
        if(UsedByPrototypes != null) {association_map.put("UsedByPrototypes", UsedByPrototypes);}
        if(Variables != null) {association_map.put("Variables", Variables);}
        return association_map;
    }
    
    
    /**
     * Sets an association list
     * @param inList The association list
     */
    public void setMdObjectAssociation(AssociationList inList)
    {

        // Dispatches on the list's own association name. A null inList throws NullPointerException
        // here. The first matching name calls the one-argument setter and returns, so the list's
        // existing state decides whether the object is marked as changed.
        String associationName = inList.getAssociationName();


        if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }

        if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        
        if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }        
        
        // Goes to setHierarchies(AssociationList), which also gives the list its type and parent
        // if it has no type yet.
        if(associationName.equals("Hierarchies")) {
            setHierarchies(inList);
            return;
        }
        
        if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }        
        
        if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
                
        if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
                
        if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
                
        if(associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps(inList);
            return;
        }
                
        if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        
        if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }   
        
        if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }       

        if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }    
        
        // The singular name "AssociatedLevel" maps to the AssociatedLevels field; the plural key
        // used by getAssocsWA matches nothing and reaches the error message below.
        if(associationName.equals("AssociatedLevel")) {
            setAssociatedLevels(inList);
            return;
        }
        
        if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        
        
        if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
           
        
        if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }            

        
        if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }   
        
        if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        
        
        if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }   
        
        if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }

        
        if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }   
        
        if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
           
        
        if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }            
        
        if(associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps(inList);
            return;
        }   
        
        if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }   
        
        if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }   
        
        if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }      
        
        if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        } 
        
        
        if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        } 
        
        if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }  
        
        
        if(associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }                   


        // Reached only when no name matched. No list is changed and no exception is thrown; the
        // only trace is the printed message.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Gets the association list
     * @param associationName The name of the association to retrieved
     * @return The AssociationList
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws MdException
    {

        // Every branch passes false. For the two lists declared in this class, that returns the
        // current list, or a new empty list if none exists, without going to the server.
        if(associationName.equals("Changes")) {
            return getChanges(false);
        }

        if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        
        if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }        
        
        if(associationName.equals("Hierarchies")) {
            // Calls getHierarchies(boolean); unlike the no-argument getter it never merges in
            // server contents.
            return getHierarchies(false);
        }
        
        if(associationName.equals("Keywords")) {
            return getKeywords(false);
        }        
        
        if(associationName.equals("Notes")) {
            return getNotes(false);
        }
        
        if(associationName.equals("Prompts")) {
            return getPrompts(false);
        }
                
        if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        
        if(associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);
        }
        
        if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        
        if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        
        if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        
        if(associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
                
        if(associationName.equals("AssociatedLevel")) {
            // Same singular-name rule as setMdObjectAssociation: "AssociatedLevel" is accepted,
            // and "AssociatedLevels" falls through to the null return.
            return getAssociatedLevels(false);
        }
        
        if(associationName.equals("Documents")) {
            return getDocuments(false);
        }
        
        if(associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        
        if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        
        if(associationName.equals("Groups")) {
            return getGroups(false);
        }
        
        if(associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        
        if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }

        if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        
        
        if(associationName.equals("Properties")) {
            return getProperties(false);
        }
        
        if(associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        
        if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        
        if(associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);
        }
        
        if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        
        if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        
        if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        
        if(associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        
        if(associationName.equals("Trees")) {
            return getTrees(false);
        }
        
        if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        
        if(associationName.equals("Variables")) {
            return getVariables(false);
        }
        
        // An unrecognised name prints a message and returns null rather than throwing, so callers
        // must check the result.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        return null;
    }


    /**
     * Return a map containing the associations keyed by their plural names.
     * @return Map.
     */
    public Map<String, AssociationList> getAssocsWA()
    {


        // Same lists as getAssocs, but keyed by field-style plural names such as
        // "TSObjectNamespaces", "UsingPrototypes", "AssociatedLevels" and "PrimaryPropertyGroups";
        // those four keys are not accepted by the name-based get and set methods.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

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

    
    
    
    

    public String getSASFormat()
    {

        // The inherited populateAttributes is given the attribute's current state before the field
        // is read; getSASFormatState and getAttrs read the field without this step.
        populateAttributes(SASFormatState);

        return SASFormat;
    }

    public int getSASFormatState()
    {

        return SASFormatState;
    }

    public int getSASFormatMaxLength()
    {

        // Always 32, the constant declared above.
        return SASFormatMaxLength;
    }

    public void setSASFormat(String inSASFormat)
    {
        // No comparison with the old value is made, so setting the same text again still sets
        // state 1 and adds the object to the change list.
        SASFormat = inSASFormat;
        setSASFormatState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setSASFormat(String inSASFormat, int state)
    {
        // The value and the state are stored exactly as given. Only a state with the lowest bit
        // set (1, 3, ...) marks the object as changed; state 2, for example, stores silently.
        this.SASFormat = inSASFormat;
        setSASFormatState(state);
        if((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    public void setSASFormatState(int state)
    {
        // Raw assignment: it does not touch the object's state or the change list.
        SASFormatState = state;
    }

    /**
     * Fetches the list on first use. When the existing list asks to go to the server, it fetches a
     * fresh copy and merges it into the old list object. Server elements end up at the front in
     * server order, followed by any elements only the old list held, and anything whose FQID the
     * old list records as deleted is skipped. Example: old [A, C] with B deleted, server [A, B, D]
     * gives [D, A, C], then B is skipped, then A moves to the front, giving [A, D, C].
     */
    public AssociationList getHierarchies()
        throws MdException
    {

        if(Hierarchies == null) {
            Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
        } else if(Hierarchies.isGoToServerForAssoc()) {
            AssociationList tempList = Hierarchies;
            Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
            // Walking the server list from last to first while inserting each element at index 0
            // is what keeps the server order at the front.
            for(int i = Hierarchies.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)Hierarchies.get(i);
                // An element both sides hold is removed and reinserted rather than duplicated; the
                // false flag is passed on each list edit made during the merge.
                if(tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                // Without a deleted-items record every new server element is added; with one, an
                // element deleted locally is not brought back.
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The old list object is kept, so its deleted-item record and references to it held
            // elsewhere stay valid; resetState(32) is then applied to it.
            Hierarchies = tempList;
            Hierarchies.resetState(32);
        }
        // Runs after either branch: a list without a type is given this association's type,
        // predecessor flag, parent and properties string, and a list that already has a type is
        // left alone.
        if(Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }
        return Hierarchies;
    }
    
    /**
     * Same load-and-merge steps as getHierarchies, for the association
     * "OLAPProperties-AssociatedLevel", which is not a predecessor association.
     */
    public AssociationList getAssociatedLevels()
        throws MdException
    {

        if(AssociatedLevels == null) {
            AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
        } else if(AssociatedLevels.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
            for(int i = AssociatedLevels.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)AssociatedLevels.get(i);
                if(tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
            AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
            AssociatedLevels.setIsPredAssoc(false);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("0*0100");
        }
        return AssociatedLevels;
    }

    /**
     * Loads or merges the list exactly as getAssociatedLevels does, then returns only its first
     * element.
     */
    public Level getAssociatedLevel()
        throws MdException
    {

        if(AssociatedLevels == null) {
            AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
        } else if(AssociatedLevels.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
            for(int i = AssociatedLevels.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)AssociatedLevels.get(i);
                if(tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
            AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
            AssociatedLevels.setIsPredAssoc(false);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("0*0100");
        }
        // An empty list gives null. Otherwise the first element is cast to Level, and that cast
        // throws ClassCastException if the element is not a Level.
        if(AssociatedLevels.size() == 0) {
            return null;
        } else {
            return (Level)AssociatedLevels.get(0);
        }
    }
    
    /**
     * With true, the list is always refetched and the field replaced, dropping the previous list
     * object and any local edits it held. With false, no server call is made, and a missing list
     * is created empty with full association metadata.
     */
    public AssociationList getHierarchies(boolean fGoToServer)
        throws MdException
    {

        if(fGoToServer) {
            Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
        } else if(Hierarchies == null) {
            Hierarchies = new AssociationList("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
        }
        if(Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }
        return Hierarchies;
    }
    
    /**
     * Same true/false rule as getHierarchies(boolean), applied to the AssociatedLevels list.
     */
    public AssociationList getAssociatedLevels(boolean fGoToServer)
        throws MdException
    {

        if(fGoToServer) {
            AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
        } else if(AssociatedLevels == null) {
            AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
        }
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
            AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
            AssociatedLevels.setIsPredAssoc(false);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("0*0100");
        }
        return AssociatedLevels;
    }

    /**
     * A null list is stored and clears the association without changing the object's state. A list
     * without a type gets this association's metadata and has updateOppositeSideAssn called on it.
     */
    public void setHierarchies(AssociationList list)
    {

        this.Hierarchies = list;
        if(Hierarchies != null) {
            if(Hierarchies.getAssociationType() == null) {
                Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
                Hierarchies.setIsPredAssoc(true);
                Hierarchies.setParent(this);
                Hierarchies.setProperties("0*0*00");
                Hierarchies.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is nonzero with its lowest
            // bit clear. For example, state 2 marks it, while states 0, 1 and 3 do not.
            if((Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Metadata is filled in first, then any state other than 1 (for example 0 or 2) marks the
     * object changed, and finally the given state is written onto the list. With a null list only
     * the object-state step runs.
     */
    public void setHierarchies(AssociationList list, int state)
    {

        this.Hierarchies = list;
        if(Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
            Hierarchies.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Hierarchies != null) {
            Hierarchies.setState(state);
        }
    }
    /**
     * Same rules as setHierarchies(AssociationList) for the AssociatedLevels list, with the
     * predecessor flag false.
     */
    public void setAssociatedLevels(AssociationList list)
    {

        this.AssociatedLevels = list;
        if(AssociatedLevels != null) {
            if(AssociatedLevels.getAssociationType() == null) {
                AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
                AssociatedLevels.setIsPredAssoc(false);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("0*0100");
                AssociatedLevels.updateOppositeSideAssn();
            }
            if((AssociatedLevels.getState() & 1) <= 0 && AssociatedLevels.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same order as setHierarchies(AssociationList, int): metadata first, then object marking for
     * any state other than 1, then the given state copied onto the list.
     */
    public void setAssociatedLevels(AssociationList list, int state)
    {

        this.AssociatedLevels = list;
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
            AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
            AssociatedLevels.setIsPredAssoc(false);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("0*0100");
            AssociatedLevels.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(AssociatedLevels != null) {
            AssociatedLevels.setState(state);
        }
    }

    

    /**
     * Creates the list if needed. When it holds exactly one level, that level is removed before
     * set(0, inObject) places the new one at index 0. Afterwards the opposite side is updated, and
     * the object is always marked changed and added to the change list.
     */
    public void setAssociatedLevel(Level inObject)
    {

        if(AssociatedLevels == null) {
            AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
        }
        if(AssociatedLevels.size() == 1) {
            AssociatedLevels.removeElementAt(0);
        }
        AssociatedLevels.set(0, inObject);
        AssociatedLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    
}
