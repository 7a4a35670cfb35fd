/*
 * Client-side metadata object that adds three attributes of its own (LockedBy, ChangeState,
 * UsageVersion) and twenty-seven named association lists to the name, description, id and
 * timestamp attributes kept by CMetadataImpl. Each attribute has a state code beside it. The
 * setters record that code and, when it counts as a change, mark the object with setState(1) and
 * register it through addElementToChangeList. getUpdatedAttrs later picks out the attributes whose
 * state is exactly 1, and resetStates moves nonzero states to 2. Association lists are created
 * lazily: a no-argument getter fetches with getAssociatedObjects and merges a refetch into the
 * local copy when the list asks for one, while a boolean getter either refetches or builds an
 * empty list. Generic code reaches the lists by string key through getAssocs, getPopulatedAssocs,
 * getAssocsWA, setMdObjectAssociation and getMdObjectAssociation, which route to the typed getters
 * and setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Relies on CMetadataImpl for the m_str* name, description, id and timestamp fields and their
 * states, and for setState, addElementToChangeList, getAssociatedObjects, populateAttributes,
 * predObjects and getObjectStore. The Root interface it implements is also the type that
 * getUsingPrototype returns and setUsingPrototype accepts, so a prototype here is itself a Root.
 */
public class RootImpl extends CMetadataImpl implements Root {

    /**
     * Starts as an empty string. getAttrs copies it into the attribute map as it stands, and the
     * setters replace it without checking its length against LockedByMaxLength.
     */
    protected String LockedBy = "";
    /**
     * Holds 0 until a setter runs. The one-argument setter makes it 1, the two-argument setter
     * stores whatever code the caller passes, and resetStates turns any nonzero value into 2.
     */
    protected int LockedByState = 0;
    /**
     * Handed out only by getLockedByMaxLength; no setter in this class compares a new value
     * against it.
     */
    protected final int LockedByMaxLength = 32;
    
    /**
     * Empty until set. Like LockedBy it is reported by getAttrs under its own name, and by
     * getUpdatedAttrs only while its state is exactly 1.
     */
    protected String ChangeState = "";
    /**
     * Follows the same life cycle as LockedByState: 0 while never set, the setter's code
     * afterwards, and 2 after resetStates if it had become nonzero.
     */
    protected int ChangeStateState = 0;
    /**
     * The limit of 64 is only reported through getChangeStateMaxLength; setChangeState stores
     * longer strings unchanged.
     */
    protected final int ChangeStateMaxLength = 64;
    
    /**
     * Kept as a double. getAttrs and getUpdatedAttrs turn it into text with Double.toString, so
     * the default 0 is reported as "0.0" and 2 as "2.0".
     */
    protected double UsageVersion = 0;
    /**
     * State code for UsageVersion, with the same meaning and transitions as the other two
     * attribute states.
     */
    protected int UsageVersionState = 0;
    
    /**
     * Every list below stays null until its getter, its setter or setMdObjectAssociation assigns
     * it. resetStates and getPopulatedAssocs skip null lists, while getAssocs and getAssocsWA put
     * the fields into their maps as they stand. The first nine are fetched and stamped with the
     * predicate flag true and are the nine names listed in initializePredObjects; the remaining
     * eighteen use false.
     */
    protected AssociationList Changes;           
    protected AssociationList CustomAssociations;           
    protected AssociationList Keywords;           
    protected AssociationList Notes;           
    protected AssociationList Prompts;           
    protected AssociationList ReferencedObjects;           
    protected AssociationList TargetTransformations;           
    /**
     * Fetched and keyed under the singular association name TSObjectNamespace. That is the key
     * getAssocs, getPopulatedAssocs and the by-name dispatch use; only getAssocsWA and
     * initializePredObjects use the plural field name.
     */
    protected AssociationList TSObjectNamespaces;           
    /**
     * Handled like TSObjectNamespaces: the association name and the dispatch key are the singular
     * UsingPrototype. getUsingPrototype and setUsingPrototype treat element 0 as the one
     * prototype.
     */
    protected AssociationList UsingPrototypes;           
    protected AssociationList AccessControls;           
    protected AssociationList Documents;           
    protected AssociationList Extensions;           
    protected AssociationList ExternalIdentities;           
    protected AssociationList Groups;           
    protected AssociationList Implementors;           
    protected AssociationList LocalizedAttributes;           
    /**
     * Keyed as PrimaryPropertyGroup by the by-name methods and as PrimaryPropertyGroups by
     * getAssocsWA. getPrimaryPropertyGroup and setPrimaryPropertyGroup work on element 0 as the
     * single group.
     */
    protected AssociationList PrimaryPropertyGroups;           
    protected AssociationList Properties;           
    protected AssociationList PropertySets;           
    protected AssociationList ResponsibleParties;           
    protected AssociationList SourceTransformations;           
    protected AssociationList SpecSourceTransformations;           
    protected AssociationList SpecTargetTransformations;           
    protected AssociationList Timestamps;           
    protected AssociationList Trees;           
    /**
     * Uses the same association type string as UsingPrototypes, UsingPrototype-UsedByPrototypes,
     * but is fetched under the name UsedByPrototypes with the predicate flag false and is cached
     * in its own field.
     */
    protected AssociationList UsedByPrototypes;           
    protected AssociationList Variables;           

    /**
     * Does no setup of its own: all three attributes keep their field defaults with state 0, and
     * every association list starts null.
     */
    public RootImpl() throws RemoteException {
        super();
    }
            
    /**
     * Only delegates to the superclass; no association of this class is added as a required
     * object.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }
    
    /**
     * Runs the superclass registration first and then appends the nine predicate associations in
     * field order. The entries are the field-style plurals TSObjectNamespaces and UsingPrototypes,
     * not the singular keys that getAssocs and setMdObjectAssociation use.
     */
    public void initializePredObjects() throws RemoteException{
        super.initializePredObjects();
        predObjects.add("Changes"); 
        predObjects.add("CustomAssociations"); 
        predObjects.add("Keywords"); 
        predObjects.add("Notes"); 
        predObjects.add("Prompts"); 
        predObjects.add("ReferencedObjects"); 
        predObjects.add("TargetTransformations"); 
        predObjects.add("TSObjectNamespaces"); 
        predObjects.add("UsingPrototypes"); 
    }

    /**
     * Brings the object back to a clean state after the superclass has reset its own attributes.
     * Nonzero attribute states become 2 and zero states stay 0, so getUpdatedAttrs, which looks
     * only for state 1, reports none of these three afterwards. Each loaded association list gets
     * resetState(1, true), and the object's own state is set to 0 at the end.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // A state of 1, 3 or 32 all become 2. An attribute that was never set keeps 0, which
        // getAttrsStates then still reports as 0.
        if(LockedByState != 0) {
            setLockedByState(2);
        }
        // Goes through setChangeStateState, which only stores the code, so the reset does not add
        // the object to the change list.
        if(ChangeStateState != 0) {
            setChangeStateState(2);
        }
        // Same rule for UsageVersion: the value itself is kept and only its state code is lowered
        // to 2.
        if(UsageVersionState != 0) {
            setUsageVersionState(2);
        }
        // Lists that are still null were never loaded or assigned. They are skipped rather than
        // created, so resetting never triggers a fetch.
        if(Changes != null) {
            Changes.resetState(1, true);
        }  
        if(CustomAssociations != null) {
            CustomAssociations.resetState(1, true);
        }  
        if(Keywords != null) {
            Keywords.resetState(1, true);
        }  
        if(Notes != null) {
            Notes.resetState(1, true);
        }  
        if(Prompts != null) {
            Prompts.resetState(1, true);
        }  
        if(ReferencedObjects != null) {
            ReferencedObjects.resetState(1, true);
        }  
        if(TargetTransformations != null) {
            TargetTransformations.resetState(1, true);
        }  
        if(TSObjectNamespaces != null) {
            TSObjectNamespaces.resetState(1, true);
        }  
        if(UsingPrototypes != null) {
            UsingPrototypes.resetState(1, true);
        }  
        // The non-predicate lists are reset with the same arguments as the predicate ones; the
        // flag makes no difference to resetting here.
        if(AccessControls != null) {
            AccessControls.resetState(1, true);
        }  
        if(Documents != null) {
            Documents.resetState(1, true);
        }  
        if(Extensions != null) {
            Extensions.resetState(1, true);
        }  
        if(ExternalIdentities != null) {
            ExternalIdentities.resetState(1, true);
        }  
        if(Groups != null) {
            Groups.resetState(1, true);
        }  
        if(Implementors != null) {
            Implementors.resetState(1, true);
        }  
        if(LocalizedAttributes != null) {
            LocalizedAttributes.resetState(1, true);
        }  
        if(PrimaryPropertyGroups != null) {
            PrimaryPropertyGroups.resetState(1, true);
        }  
        if(Properties != null) {
            Properties.resetState(1, true);
        }  
        if(PropertySets != null) {
            PropertySets.resetState(1, true);
        }  
        if(ResponsibleParties != null) {
            ResponsibleParties.resetState(1, true);
        }  
        if(SourceTransformations != null) {
            SourceTransformations.resetState(1, true);
        }  
        if(SpecSourceTransformations != null) {
            SpecSourceTransformations.resetState(1, true);
        }  
        if(SpecTargetTransformations != null) {
            SpecTargetTransformations.resetState(1, true);
        }  
        if(Timestamps != null) {
            Timestamps.resetState(1, true);
        }  
        if(Trees != null) {
            Trees.resetState(1, true);
        }  
        if(UsedByPrototypes != null) {
            UsedByPrototypes.resetState(1, true);
        }  
        if(Variables != null) {
            Variables.resetState(1, true);
        }  
        // Runs last, so the object state is cleared only after every attribute code and every
        // loaded list has been reset.
        setState(0);
    }
    
    /**
     * Reports every attribute as text whatever its state. The id comes from m_strFQID and is
     * stored under the key Id. It reads the fields directly and does not call populateAttributes
     * as the public getters do, so it returns whatever the fields hold right now, including null
     * superclass values.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString never gives an empty string, so an unset version still appears as "0.0"
        // and 1.5 appears as "1.5".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        return attribute_map;
    }
    
    
    /**
     * Applies each attribute found in the map through its two-argument setter, passing on that
     * attribute's own value and state. A key that is absent is skipped and its field is left
     * untouched. So whether the object ends up on the change list is decided per entry by the
     * state it carries.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute name;
        name = attrMap.get("Name");
        if(name != null) {
            // Name, Desc, Id and the two timestamps go to superclass setters. How those setters
            // treat the state is defined there, not here.
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc;
        desc = attrMap.get("Desc");
        if(desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id;
        id = attrMap.get("Id");
        if(id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created;
        created = attrMap.get("MetadataCreated");
        if(created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated;
        updated = attrMap.get("MetadataUpdated");
        if(updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr;
        LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null) {
            // With a state of 2 the value is stored but the object is not marked changed; with 1
            // or 3 it is marked.
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr;
        ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr;
        UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null) {
            // The value arrives as text and goes to the String overload. That overload stores 0
            // for null or empty text and parses anything else with Double.parseDouble.
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
    }


    /**
     * Collects only attributes whose state is exactly 1. A state of 3, which the two-argument
     * setters count as a change, is therefore left out here. Id and the two metadata timestamps
     * are never included whatever their state, and an object with nothing set yields an empty map.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if(m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        // Compares with 1 exactly rather than testing bit 1, so after resetStates has turned the
        // code into 2 the attribute is omitted.
        if(LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if(ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if(UsageVersionState == 1) {
            // Sent in the same Double.toString form as in getAttrs, so 4 is sent as "4.0".
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        return attribute_map;
    }
    
    
    /**
     * Reports the raw state code of every attribute, including 0 for attributes never set, each
     * boxed through Converter.toInteger. Unlike getUpdatedAttrs it applies no filter.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // the Id is always reported with state 2
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        return attribute_map;
    }
    
    /**
     * Returns all twenty-seven lists keyed by association name, putting each field in as it
     * stands, null ones included, without triggering any fetch. These are the same keys that
     * setMdObjectAssociation and getMdObjectAssociation dispatch on, so three keys are singular
     * where the field is plural.
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Singular key matching the association name passed to getAssociatedObjects for this list,
        // not the field name TSObjectNamespaces.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        // Singular key again, matching the association name PrimaryPropertyGroup used when this
        // list is fetched.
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
    
    /* Unlike getAssocs, associations that have not been populated are left out. */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Uses the same association-name keys as getAssocs, so a caller can switch between the two
        // maps without renaming entries. Reading the fields here never starts a fetch.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(Changes != null) {
            association_map.put("Changes", Changes);
        }
        if(CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if(Notes != null) {
            association_map.put("Notes", Notes);
        }
        if(Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces != null) {
            // The key is TSObjectNamespace even though the field is plural, as in getAssocs.
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if(Documents != null) {
            association_map.put("Documents", Documents);
        }
        if(Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups != null) {
            association_map.put("Groups", Groups);
        }
        if(Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties != null) {
            association_map.put("Properties", Properties);
        }
        if(PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees != null) {
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }
    
    /**
     * Routes an incoming list to the one-argument setter chosen by its association name, so
     * typing, the opposite-side update and change marking follow that setter's rules. The match is
     * exact and case-sensitive against the getAssocs keys. A null list or a null name throws
     * NullPointerException before any branch runs.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        String associationName = inList.getAssociationName();
        // Every matching branch returns at once, so the error message at the end prints only when
        // none of the twenty-seven names matched.
        if(associationName.equals("Changes")) {
         setChanges(inList);
         return;
        }
        if(associationName.equals("CustomAssociations")) {
         setCustomAssociations(inList);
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
        if(associationName.equals("TargetTransformations")) {
         setTargetTransformations(inList);
         return;
        }
        // Only the singular name is accepted; a list whose association name is the field name
        // TSObjectNamespaces falls through to the error message.
        if(associationName.equals("TSObjectNamespace")) {
         setTSObjectNamespaces(inList);
         return;
        }
        // Likewise only the singular UsingPrototype matches here, which is the name
        // getUsingPrototypes fetches under.
        if(associationName.equals("UsingPrototype")) {
         setUsingPrototypes(inList);
         return;
        }
        if(associationName.equals("AccessControls")) {
         setAccessControls(inList);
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
        // The singular PrimaryPropertyGroup is the association name used when this list is fetched
        // and when it is built locally.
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
        else {
            // Reports through the object store's utility printer instead of throwing. The caller
            // gets no signal beyond the printed line, and every list stays as it was.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }
    
    /**
     * Looks a list up by the same association names and calls each getter with false, so it never
     * goes to the server. A list not yet loaded comes back as a new empty AssociationList that is
     * also kept in the field. An unknown name prints an error and returns null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Each branch returns the result of its getter directly, so the first exact match ends the
        // search.
        if(associationName.equals("Changes")) {
         return getChanges(false);
        }
        if(associationName.equals("CustomAssociations")) {
         return getCustomAssociations(false);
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
        if(associationName.equals("TargetTransformations")) {
         return getTargetTransformations(false);
        }
        // The singular key leads to getTSObjectNamespaces(false), which creates the local list
        // under the same singular name if none exists.
        if(associationName.equals("TSObjectNamespace")) {
         return getTSObjectNamespaces(false);
        }
        if(associationName.equals("UsingPrototype")) {
         return getUsingPrototypes(false);
        }
        if(associationName.equals("AccessControls")) {
         return getAccessControls(false);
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
        else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        // Reached only for an unrecognised name, since every matching branch returns before this
        // point.
        return null;
    }

    /**
     * Holds the same twenty-seven fields as getAssocs, null ones included, but keyed by field
     * name. The three keys TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups therefore
     * differ from the association names in getAssocs, and they are not recognised by
     * getMdObjectAssociation or setMdObjectAssociation.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural field-name key; the same list appears under TSObjectNamespace in getAssocs.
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
     * Passes this attribute's state to populateAttributes before reading the field, so whatever
     * that call loads is in place by the time LockedBy is returned.
     */
    public String getLockedBy() throws RemoteException {
        populateAttributes(LockedByState);
        return LockedBy;
    }
    public int getLockedByState() throws RemoteException {
        return LockedByState;
    }
    /**
     * Returns the fixed 32; values longer than that are still accepted by setLockedBy.
     */
    public int getLockedByMaxLength() throws RemoteException {
        return LockedByMaxLength;
    }    
    /**
     * Same ordering as getLockedBy: populateAttributes gets this attribute's own state first and
     * the field is read afterwards.
     */
    public String getChangeState() throws RemoteException {
        populateAttributes(ChangeStateState);
        return ChangeState;
    }
    public int getChangeStateState() throws RemoteException {
        return ChangeStateState;
    }
    /**
     * Returns the fixed 64; setChangeState does not apply it.
     */
    public int getChangeStateMaxLength() throws RemoteException {
        return ChangeStateMaxLength;
    }    
    /**
     * Calls populateAttributes with the version's state before returning the field, so the double
     * may change during the call.
     */
    public double getUsageVersion() throws RemoteException {
        populateAttributes(UsageVersionState);
        return UsageVersion;
    }
    public int getUsageVersionState() throws RemoteException {
        return UsageVersionState;
    }
    
    /**
     * Always counts as a change. It stores the value, sets the state to 1 so getUpdatedAttrs will
     * report it, marks the whole object with state 1 and registers it on the change list. A null
     * value is stored as null.
     */
    public void setLockedBy(String inLockedBy) throws RemoteException {
        LockedBy = inLockedBy;
        setLockedByState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Stores the value with a caller-chosen state. The object is marked changed only when bit 1 of
     * that state is set: 1, 3 or 5 register it, while 0, 2 or 4 only record the value and the
     * code.
     */
    public void setLockedBy(String inLockedBy, int state) throws RemoteException {
        LockedBy = inLockedBy;
        setLockedByState(state);
        // The low-bit test: 3 & 1 = 1, which is greater than 0, so the object is marked; 2 & 1 =
        // 0, so it is not.
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Changes only the code. It neither marks the object nor touches the change list, which is how
     * resetStates can lower a state to 2 without flagging a change.
     */
    public void setLockedByState(int state) throws RemoteException {
        LockedByState = state;
    }
    /**
     * Same unconditional change path as setLockedBy: the value, a state of 1, the object state 1
     * and a change-list entry.
     */
    public void setChangeState(String inChangeState) throws RemoteException {
        ChangeState = inChangeState;
        setChangeStateState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Applies the same low-bit rule as the two-argument setLockedBy; setAttrs calls it with the
     * state carried in the incoming attribute.
     */
    public void setChangeState(String inChangeState, int state) throws RemoteException {
        ChangeState = inChangeState;
        setChangeStateState(state);
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Store-only state setter, used by resetStates to move a nonzero code to 2.
     */
    public void setChangeStateState(int state) throws RemoteException {
        ChangeStateState = state;
    }
    /**
     * Stores the number directly, with no parsing, and always counts as a change, exactly as the
     * other one-argument setters do.
     */
    public void setUsageVersion(double inUsageVersion) throws RemoteException {
        UsageVersion = inUsageVersion;
        setUsageVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Stores the number with a caller-chosen state and applies the low-bit test before marking the
     * object.
     */
    public void setUsageVersion(double inUsageVersion, int state) throws RemoteException {
        UsageVersion = inUsageVersion;
        setUsageVersionState(state);
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Parses the text with Double.parseDouble, so "3.5" stores 3.5. Null or empty text stores 0
     * instead. Text that is not a number, including whitespace only such as "  ", throws
     * NumberFormatException before the state or the change list is touched.
     */
    public void setUsageVersion(String inUsageVersion) throws RemoteException {
        if(inUsageVersion != null && inUsageVersion.length() > 0) {
            UsageVersion = Double.parseDouble(inUsageVersion);
        }
        else {
            // The zero fallback means null text and "0" end up storing the same value.
            UsageVersion = 0;
        }
        setUsageVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Same parsing and zero fallback as the one-argument String overload, followed by the low-bit
     * rule of the two-argument setters. A parse failure leaves the previous value and state in
     * place.
     */
    public void setUsageVersion(String inUsageVersion, int state) throws RemoteException {
        if(inUsageVersion != null && inUsageVersion.length() > 0) {
            UsageVersion = Double.parseDouble(inUsageVersion);
        }
        else {
            UsageVersion = 0;
        }
        setUsageVersionState(state);
        if((state & 1) > 0 ) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Store-only state setter, used by resetStates.
     */
    public void setUsageVersionState(int state) throws RemoteException {
        UsageVersionState = state;
    }

    /**
     * Loads the list on first use through getAssociatedObjects with the predicate flag true. When
     * the list exists and isGoToServerForAssoc reports true, it fetches again and merges the
     * server contents into the local list rather than replacing it. In every other case the cached
     * list is returned without a server trip.
     */
    public AssociationList getChanges() throws RemoteException, MdException {
        if(Changes == null) {
            Changes = getAssociatedObjects("Changes-Objects", "Changes", true,"0*1*01", this);
        }
        else if(Changes.isGoToServerForAssoc()) {
            // Holds on to the local list so that its pending edits survive while the field is
            // briefly overwritten by the fresh fetch on the next line.
            AssociationList tempList = Changes;
            Changes = getAssociatedObjects("Changes-Objects", "Changes", true,"0*1*01", this);
            // Walking the fresh list backwards while inserting at index 0 puts the server items at
            // the front in server order. With server [A, B, C] and local [B, X]: C is inserted to
            // give [C, B, X], B is moved to the front giving [B, C, X], and A gives [A, B, C, X].
            // Local-only items such as X end up after them.
            for(int i = Changes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Changes.get(i);
                // An object already held locally is moved, not duplicated. The false argument to
                // removeElement and insertElementAt is passed on to AssociationList unchanged.
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    // A server object is added only when the local list keeps no deleted-items
                    // record or its FQID is not in that record. An item removed locally but still
                    // on the server therefore stays out.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again and is reset with state 32, the code
            // every merge in this class uses.
            Changes = tempList;
            Changes.resetState(32);
        }
        // A list that has no association type yet is stamped with this getter's type, predicate
        // flag, parent and property string. A list that already has a type is left exactly as it
        // is.
        if(Changes != null && Changes.getAssociationType() == null) {
            Changes.setAssociationType("Changes-Objects");
            Changes.setIsPredAssoc(true);
            Changes.setParent(this);
            Changes.setProperties("0*1*01");
        }
        return Changes;
    }
    /**
     * Same load-or-merge sequence as getChanges, for type CustomAssociations-OwningObject with the
     * predicate flag true and its own property string.
     */
    public AssociationList getCustomAssociations() throws RemoteException, MdException {
        if(CustomAssociations == null) {
            CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true,"0*1101", this);
        }
        else if(CustomAssociations.isGoToServerForAssoc()) {
            AssociationList tempList = CustomAssociations;
            CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true,"0*1101", this);
            // When the refetch returns an empty list the loop does nothing. The local list is kept
            // whole and only reset with state 32.
            for(int i = CustomAssociations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) CustomAssociations.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            CustomAssociations = tempList;
            CustomAssociations.resetState(32);
        }
        // Stamps the predicate flag true and makes this object the parent of a list that has no
        // type yet.
        if(CustomAssociations != null && CustomAssociations.getAssociationType() == null) {
            CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
            CustomAssociations.setIsPredAssoc(true);
            CustomAssociations.setParent(this);
            CustomAssociations.setProperties("0*1101");
        }
        return CustomAssociations;
    }
    /**
     * Same load-or-merge sequence for Keywords, fetched under the type Keywords-Objects with the
     * predicate flag true.
     */
    public AssociationList getKeywords() throws RemoteException, MdException {
        if(Keywords == null) {
            Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true,"0*0*00", this);
        }
        else if(Keywords.isGoToServerForAssoc()) {
            AssociationList tempList = Keywords;
            Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true,"0*0*00", this);
            // If every fetched object is already held locally, the merge only reorders the local
            // list so that those objects lead in server order.
            for(int i = Keywords.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Keywords.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Keywords = tempList;
            Keywords.resetState(32);
        }
        if(Keywords != null && Keywords.getAssociationType() == null) {
            Keywords.setAssociationType("Keywords-Objects");
            Keywords.setIsPredAssoc(true);
            Keywords.setParent(this);
            Keywords.setProperties("0*0*00");
        }
        return Keywords;
    }
    /**
     * Load-or-merge for Notes, with the same type pattern, predicate flag and property string as
     * Keywords.
     */
    public AssociationList getNotes() throws RemoteException, MdException {
        if(Notes == null) {
            Notes = getAssociatedObjects("Notes-Objects", "Notes", true,"0*0*00", this);
        }
        else if(Notes.isGoToServerForAssoc()) {
            AssociationList tempList = Notes;
            Notes = getAssociatedObjects("Notes-Objects", "Notes", true,"0*0*00", this);
            for(int i = Notes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Notes.get(i);
                // A local object that the server also returns is moved to the front, so a second
                // merge with unchanged server contents leaves the order as it was.
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Notes = tempList;
            Notes.resetState(32);
        }
        if(Notes != null && Notes.getAssociationType() == null) {
            Notes.setAssociationType("Notes-Objects");
            Notes.setIsPredAssoc(true);
            Notes.setParent(this);
            Notes.setProperties("0*0*00");
        }
        return Notes;
    }
    /**
     * Load-or-merge for Prompts under type Prompts-PromptEnabledObject with the predicate flag
     * true. Its property string differs from the Keywords and Notes string.
     */
    public AssociationList getPrompts() throws RemoteException, MdException {
        if(Prompts == null) {
            Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true,"0*0100", this);
        }
        else if(Prompts.isGoToServerForAssoc()) {
            AssociationList tempList = Prompts;
            Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true,"0*0100", this);
            for(int i = Prompts.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Prompts.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Prompts = tempList;
            Prompts.resetState(32);
        }
        if(Prompts != null && Prompts.getAssociationType() == null) {
            Prompts.setAssociationType("Prompts-PromptEnabledObject");
            Prompts.setIsPredAssoc(true);
            Prompts.setParent(this);
            Prompts.setProperties("0*0100");
        }
        return Prompts;
    }
    /**
     * Load-or-merge for ReferencedObjects under type ReferencedObjects-AssociatedObjects with the
     * predicate flag true.
     */
    public AssociationList getReferencedObjects() throws RemoteException, MdException {
        if(ReferencedObjects == null) {
            ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true,"0*0*00", this);
        }
        else if(ReferencedObjects.isGoToServerForAssoc()) {
            AssociationList tempList = ReferencedObjects;
            ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true,"0*0*00", this);
            // If the local list started empty and records no deletions, the merge leaves it
            // holding exactly the fetched objects in server order.
            for(int i = ReferencedObjects.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) ReferencedObjects.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            ReferencedObjects = tempList;
            ReferencedObjects.resetState(32);
        }
        if(ReferencedObjects != null && ReferencedObjects.getAssociationType() == null) {
            ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
            ReferencedObjects.setIsPredAssoc(true);
            ReferencedObjects.setParent(this);
            ReferencedObjects.setProperties("0*0*00");
        }
        return ReferencedObjects;
    }
    /**
     * Load-or-merge for TargetTransformations under type
     * TargetTransformations-TransformationTargets, the last of the plain predicate lists before
     * the two single-object associations.
     */
    public AssociationList getTargetTransformations() throws RemoteException, MdException {
        if(TargetTransformations == null) {
            TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true,"0*0*00", this);
        }
        else if(TargetTransformations.isGoToServerForAssoc()) {
            AssociationList tempList = TargetTransformations;
            TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true,"0*0*00", this);
            for(int i = TargetTransformations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) TargetTransformations.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The old local list object, now merged, is kept and the freshly fetched list is
            // dropped.
            TargetTransformations = tempList;
            TargetTransformations.resetState(32);
        }
        if(TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
            TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
            TargetTransformations.setIsPredAssoc(true);
            TargetTransformations.setParent(this);
            TargetTransformations.setProperties("0*0*00");
        }
        return TargetTransformations;
    }
    /**
     * Load-or-merge for the TSObjectNamespace association, fetched under the singular name with
     * the predicate flag true. The whole list is returned; getTSObjectNamespace uses only its
     * first element.
     */
    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException {
        if(TSObjectNamespaces == null) {
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
        }
        else if(TSObjectNamespaces.isGoToServerForAssoc()) {
            AssociationList tempList = TSObjectNamespaces;
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
            for(int i = TSObjectNamespaces.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) TSObjectNamespaces.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            TSObjectNamespaces = tempList;
            TSObjectNamespaces.resetState(32);
        }
        // Stamps a list that has no type with the TSObjectNamespace type, predicate flag, parent
        // and property string.
        if(TSObjectNamespaces.getAssociationType() == null) {
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
        }
        return TSObjectNamespaces;
    }
    /**
     * Runs the same load-or-merge as getTSObjectNamespaces and then returns element 0 cast to
     * TSNamespace, or null when the list is empty. Any further elements are ignored.
     */
    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException {
        if(TSObjectNamespaces == null) {
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
        }
        else if(TSObjectNamespaces.isGoToServerForAssoc()) {
            AssociationList tempList = TSObjectNamespaces;
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
            for(int i = TSObjectNamespaces.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) TSObjectNamespaces.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            TSObjectNamespaces = tempList;
            TSObjectNamespaces.resetState(32);
        }
        if(TSObjectNamespaces != null && TSObjectNamespaces.getAssociationType() == null) {
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
        }
        // An empty list gives null here instead of reaching get(0).
        if(TSObjectNamespaces.size() == 0) {
            return null;
        }
        return (TSNamespace) TSObjectNamespaces.get(0);
    }
    /**
     * Load-or-merge for the UsingPrototype association, fetched under the singular name with the
     * predicate flag true. It shares its type string with UsedByPrototypes.
     */
    public AssociationList getUsingPrototypes() throws RemoteException, MdException {
        if(UsingPrototypes == null) {
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
        }
        else if(UsingPrototypes.isGoToServerForAssoc()) {
            AssociationList tempList = UsingPrototypes;
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
            for(int i = UsingPrototypes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) UsingPrototypes.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            UsingPrototypes = tempList;
            UsingPrototypes.resetState(32);
        }
        if(UsingPrototypes.getAssociationType() == null) {
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
        }
        return UsingPrototypes;
    }
    /**
     * Runs the same load-or-merge as getUsingPrototypes and then returns element 0 as a Root, or
     * null when no prototype is associated.
     */
    public Root getUsingPrototype() throws RemoteException, MdException {
        if(UsingPrototypes == null) {
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
        }
        else if(UsingPrototypes.isGoToServerForAssoc()) {
            AssociationList tempList = UsingPrototypes;
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
            for(int i = UsingPrototypes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) UsingPrototypes.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            UsingPrototypes = tempList;
            UsingPrototypes.resetState(32);
        }
        if(UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
        }
        // Size 0 is the only case that returns null; with two or more elements the first one is
        // returned.
        if(UsingPrototypes.size() == 0) {
            return null;
        }
        return (Root) UsingPrototypes.get(0);
    }
    /**
     * The lists from here on are fetched with the predicate flag false and stamped with
     * setIsPredAssoc(false). Apart from that, the load-or-merge sequence is the one in getChanges.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException {
        if(AccessControls == null) {
            AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false,"0*0*00", this);
        }
        else if(AccessControls.isGoToServerForAssoc()) {
            AssociationList tempList = AccessControls;
            AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false,"0*0*00", this);
            // The merge is the same as for the predicate lists: the predicate flag has no part in
            // how server and local contents are combined.
            for(int i = AccessControls.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) AccessControls.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            AccessControls = tempList;
            AccessControls.resetState(32);
        }
        if(AccessControls != null && AccessControls.getAssociationType() == null) {
            AccessControls.setAssociationType("Objects-AccessControls");
            AccessControls.setIsPredAssoc(false);
            AccessControls.setParent(this);
            AccessControls.setProperties("0*0*00");
        }
        return AccessControls;
    }
    /**
     * Load-or-merge for Documents under type Objects-Documents, with the same flag and property
     * string as AccessControls.
     */
    public AssociationList getDocuments() throws RemoteException, MdException {
        if(Documents == null) {
            Documents = getAssociatedObjects("Objects-Documents", "Documents", false,"0*0*00", this);
        }
        else if(Documents.isGoToServerForAssoc()) {
            AssociationList tempList = Documents;
            Documents = getAssociatedObjects("Objects-Documents", "Documents", false,"0*0*00", this);
            for(int i = Documents.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Documents.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Documents = tempList;
            Documents.resetState(32);
        }
        if(Documents != null && Documents.getAssociationType() == null) {
            Documents.setAssociationType("Objects-Documents");
            Documents.setIsPredAssoc(false);
            Documents.setParent(this);
            Documents.setProperties("0*0*00");
        }
        return Documents;
    }
    /**
     * Load-or-merge for Extensions under type OwningObject-Extensions with the predicate flag
     * false. It shares its property string with ExternalIdentities and PropertySets.
     */
    public AssociationList getExtensions() throws RemoteException, MdException {
        if(Extensions == null) {
            Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false,"110*10", this);
        }
        else if(Extensions.isGoToServerForAssoc()) {
            AssociationList tempList = Extensions;
            Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false,"110*10", this);
            for(int i = Extensions.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Extensions.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Extensions = tempList;
            Extensions.resetState(32);
        }
        if(Extensions != null && Extensions.getAssociationType() == null) {
            Extensions.setAssociationType("OwningObject-Extensions");
            Extensions.setIsPredAssoc(false);
            Extensions.setParent(this);
            Extensions.setProperties("110*10");
        }
        return Extensions;
    }
    /**
     * Load-or-merge for ExternalIdentities under type OwningObject-ExternalIdentities, following
     * the Extensions settings.
     */
    public AssociationList getExternalIdentities() throws RemoteException, MdException {
        if(ExternalIdentities == null) {
            ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false,"110*10", this);
        }
        else if(ExternalIdentities.isGoToServerForAssoc()) {
            AssociationList tempList = ExternalIdentities;
            ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false,"110*10", this);
            for(int i = ExternalIdentities.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) ExternalIdentities.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            ExternalIdentities = tempList;
            ExternalIdentities.resetState(32);
        }
        if(ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
            ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
            ExternalIdentities.setIsPredAssoc(false);
            ExternalIdentities.setParent(this);
            ExternalIdentities.setProperties("110*10");
        }
        return ExternalIdentities;
    }
    /**
     * Load-or-merge for Groups under type Members-Groups with the predicate flag false.
     */
    public AssociationList getGroups() throws RemoteException, MdException {
        if(Groups == null) {
            Groups = getAssociatedObjects("Members-Groups", "Groups", false,"0*0*00", this);
        }
        else if(Groups.isGoToServerForAssoc()) {
            AssociationList tempList = Groups;
            Groups = getAssociatedObjects("Members-Groups", "Groups", false,"0*0*00", this);
            for(int i = Groups.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Groups.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Groups = tempList;
            Groups.resetState(32);
        }
        if(Groups != null && Groups.getAssociationType() == null) {
            Groups.setAssociationType("Members-Groups");
            Groups.setIsPredAssoc(false);
            Groups.setParent(this);
            Groups.setProperties("0*0*00");
        }
        return Groups;
    }
    /**
     * Load-or-merge for Implementors under type ImplementedObjects-Implementors.
     */
    public AssociationList getImplementors() throws RemoteException, MdException {
        if(Implementors == null) {
            Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false,"0*0*00", this);
        }
        else if(Implementors.isGoToServerForAssoc()) {
            AssociationList tempList = Implementors;
            Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false,"0*0*00", this);
            for(int i = Implementors.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Implementors.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Implementors = tempList;
            Implementors.resetState(32);
        }
        if(Implementors != null && Implementors.getAssociationType() == null) {
            Implementors.setAssociationType("ImplementedObjects-Implementors");
            Implementors.setIsPredAssoc(false);
            Implementors.setParent(this);
            Implementors.setProperties("0*0*00");
        }
        return Implementors;
    }
    /**
     * Load-or-merge for LocalizedAttributes under type
     * AssociatedLocalizedObject-LocalizedAttributes. It uses the same property string as the
     * Properties and Variables lists.
     */
    public AssociationList getLocalizedAttributes() throws RemoteException, MdException {
        if(LocalizedAttributes == null) {
            LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false,"010*00", this);
        }
        else if(LocalizedAttributes.isGoToServerForAssoc()) {
            AssociationList tempList = LocalizedAttributes;
            LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false,"010*00", this);
            for(int i = LocalizedAttributes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) LocalizedAttributes.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            LocalizedAttributes = tempList;
            LocalizedAttributes.resetState(32);
        }
        if(LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
            LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            LocalizedAttributes.setIsPredAssoc(false);
            LocalizedAttributes.setParent(this);
            LocalizedAttributes.setProperties("010*00");
        }
        return LocalizedAttributes;
    }
    /**
     * Load-or-merge for the PrimaryPropertyGroup association, fetched under the singular name with
     * the predicate flag false and a property string used by no other list here.
     */
    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException {
        if(PrimaryPropertyGroups == null) {
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
        }
        else if(PrimaryPropertyGroups.isGoToServerForAssoc()) {
            AssociationList tempList = PrimaryPropertyGroups;
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
            for(int i = PrimaryPropertyGroups.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) PrimaryPropertyGroups.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            PrimaryPropertyGroups = tempList;
            PrimaryPropertyGroups.resetState(32);
        }
        if(PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
        }
        return PrimaryPropertyGroups;
    }
    /**
     * Runs the same load-or-merge as getPrimaryPropertyGroups and then returns element 0 as a
     * PropertyGroup, or null when the list is empty.
     */
    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException {
        if(PrimaryPropertyGroups == null) {
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
        }
        else if(PrimaryPropertyGroups.isGoToServerForAssoc()) {
            AssociationList tempList = PrimaryPropertyGroups;
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
            for(int i = PrimaryPropertyGroups.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) PrimaryPropertyGroups.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            PrimaryPropertyGroups = tempList;
            PrimaryPropertyGroups.resetState(32);
        }
        if(PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
        }
        // An empty list yields null; a list with more than one group still returns only the first.
        if(PrimaryPropertyGroups.size() == 0) {
            return null;
        }
        return (PropertyGroup) PrimaryPropertyGroups.get(0);
    }
    /**
     * Load-or-merge for Properties under type AssociatedObject-Properties with the predicate flag
     * false.
     */
    public AssociationList getProperties() throws RemoteException, MdException {
        if(Properties == null) {
            Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false,"010*00", this);
        }
        else if(Properties.isGoToServerForAssoc()) {
            AssociationList tempList = Properties;
            Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false,"010*00", this);
            for(int i = Properties.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Properties.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Properties = tempList;
            Properties.resetState(32);
        }
        if(Properties != null && Properties.getAssociationType() == null) {
            Properties.setAssociationType("AssociatedObject-Properties");
            Properties.setIsPredAssoc(false);
            Properties.setParent(this);
            Properties.setProperties("010*00");
        }
        return Properties;
    }
    /**
     * Load-or-merge for PropertySets under type OwningObject-PropertySets, with the same settings
     * pattern as Extensions.
     */
    public AssociationList getPropertySets() throws RemoteException, MdException {
        if(PropertySets == null) {
            PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false,"110*10", this);
        }
        else if(PropertySets.isGoToServerForAssoc()) {
            AssociationList tempList = PropertySets;
            PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false,"110*10", this);
            for(int i = PropertySets.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) PropertySets.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            PropertySets = tempList;
            PropertySets.resetState(32);
        }
        if(PropertySets != null && PropertySets.getAssociationType() == null) {
            PropertySets.setAssociationType("OwningObject-PropertySets");
            PropertySets.setIsPredAssoc(false);
            PropertySets.setParent(this);
            PropertySets.setProperties("110*10");
        }
        return PropertySets;
    }
    /**
     * Load-or-merge for ResponsibleParties under type Objects-ResponsibleParties.
     */
    public AssociationList getResponsibleParties() throws RemoteException, MdException {
        if(ResponsibleParties == null) {
            ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false,"0*0*00", this);
        }
        else if(ResponsibleParties.isGoToServerForAssoc()) {
            AssociationList tempList = ResponsibleParties;
            ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false,"0*0*00", this);
            for(int i = ResponsibleParties.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) ResponsibleParties.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            ResponsibleParties = tempList;
            ResponsibleParties.resetState(32);
        }
        if(ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
            ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
            ResponsibleParties.setIsPredAssoc(false);
            ResponsibleParties.setParent(this);
            ResponsibleParties.setProperties("0*0*00");
        }
        return ResponsibleParties;
    }
    /**
     * Load-or-merge for SourceTransformations under type
     * TransformationSources-SourceTransformations. It is the non-predicate counterpart of the
     * TargetTransformations list, which is fetched with the flag true.
     */
    public AssociationList getSourceTransformations() throws RemoteException, MdException {
        if(SourceTransformations == null) {
            SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false,"0*0*00", this);
        }
        else if(SourceTransformations.isGoToServerForAssoc()) {
            AssociationList tempList = SourceTransformations;
            SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false,"0*0*00", this);
            for(int i = SourceTransformations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) SourceTransformations.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            SourceTransformations = tempList;
            SourceTransformations.resetState(32);
        }
        if(SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
            SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
            SourceTransformations.setIsPredAssoc(false);
            SourceTransformations.setParent(this);
            SourceTransformations.setProperties("0*0*00");
        }
        return SourceTransformations;
    }
    /**
     * Load-or-merge for SpecSourceTransformations under type
     * SourceSpecifications-SpecSourceTransformations.
     */
    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException {
        if(SpecSourceTransformations == null) {
            SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false,"0*0*00", this);
        }
        else if(SpecSourceTransformations.isGoToServerForAssoc()) {
            AssociationList tempList = SpecSourceTransformations;
            SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false,"0*0*00", this);
            for(int i = SpecSourceTransformations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) SpecSourceTransformations.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            SpecSourceTransformations = tempList;
            SpecSourceTransformations.resetState(32);
        }
        if(SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
            SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
            SpecSourceTransformations.setIsPredAssoc(false);
            SpecSourceTransformations.setParent(this);
            SpecSourceTransformations.setProperties("0*0*00");
        }
        return SpecSourceTransformations;
    }
    /**
     * Load-or-merge for SpecTargetTransformations under type
     * TargetSpecifications-SpecTargetTransformations.
     */
    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException {
        if(SpecTargetTransformations == null) {
            SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false,"0*0*00", this);
        }
        else if(SpecTargetTransformations.isGoToServerForAssoc()) {
            AssociationList tempList = SpecTargetTransformations;
            SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false,"0*0*00", this);
            for(int i = SpecTargetTransformations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) SpecTargetTransformations.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            SpecTargetTransformations = tempList;
            SpecTargetTransformations.resetState(32);
        }
        if(SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
            SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
            SpecTargetTransformations.setIsPredAssoc(false);
            SpecTargetTransformations.setParent(this);
            SpecTargetTransformations.setProperties("0*0*00");
        }
        return SpecTargetTransformations;
    }
    /**
     * Load-or-merge for Timestamps under type Objects-Timestamps.
     */
    public AssociationList getTimestamps() throws RemoteException, MdException {
        if(Timestamps == null) {
            Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false,"0*0*00", this);
        }
        else if(Timestamps.isGoToServerForAssoc()) {
            AssociationList tempList = Timestamps;
            Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false,"0*0*00", this);
            for(int i = Timestamps.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Timestamps.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Timestamps = tempList;
            Timestamps.resetState(32);
        }
        if(Timestamps != null && Timestamps.getAssociationType() == null) {
            Timestamps.setAssociationType("Objects-Timestamps");
            Timestamps.setIsPredAssoc(false);
            Timestamps.setParent(this);
            Timestamps.setProperties("0*0*00");
        }
        return Timestamps;
    }
    /**
     * Load-or-merge for Trees under type Members-Trees. It follows the same pattern as Groups,
     * whose type also starts with Members.
     */
    public AssociationList getTrees() throws RemoteException, MdException {
        if(Trees == null) {
            Trees = getAssociatedObjects("Members-Trees", "Trees", false,"0*0*00", this);
        }
        else if(Trees.isGoToServerForAssoc()) {
            AssociationList tempList = Trees;
            Trees = getAssociatedObjects("Members-Trees", "Trees", false,"0*0*00", this);
            for(int i = Trees.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Trees.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Trees = tempList;
            Trees.resetState(32);
        }
        if(Trees != null && Trees.getAssociationType() == null) {
            Trees.setAssociationType("Members-Trees");
            Trees.setIsPredAssoc(false);
            Trees.setParent(this);
            Trees.setProperties("0*0*00");
        }
        return Trees;
    }
    /**
     * Uses the same type as UsingPrototypes, UsingPrototype-UsedByPrototypes, but fetches under
     * the name UsedByPrototypes with the predicate flag false. The result is cached in its own
     * field here.
     */
    public AssociationList getUsedByPrototypes() throws RemoteException, MdException {
        if(UsedByPrototypes == null) {
            UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false,"010*00", this);
        }
        else if(UsedByPrototypes.isGoToServerForAssoc()) {
            AssociationList tempList = UsedByPrototypes;
            UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false,"010*00", this);
            for(int i = UsedByPrototypes.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) UsedByPrototypes.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            UsedByPrototypes = tempList;
            UsedByPrototypes.resetState(32);
        }
        if(UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
            UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsedByPrototypes.setIsPredAssoc(false);
            UsedByPrototypes.setParent(this);
            UsedByPrototypes.setProperties("010*00");
        }
        return UsedByPrototypes;
    }
    /**
     * Load-or-merge for Variables under type AssociatedObject-Variables, the last of the
     * twenty-seven lists.
     */
    public AssociationList getVariables() throws RemoteException, MdException {
        if(Variables == null) {
            Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false,"010*00", this);
        }
        else if(Variables.isGoToServerForAssoc()) {
            AssociationList tempList = Variables;
            Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false,"010*00", this);
            for(int i = Variables.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Variables.get(i);
                if(tempList.contains(lObject))  {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Variables = tempList;
            Variables.resetState(32);
        }
        if(Variables != null && Variables.getAssociationType() == null) {
            Variables.setAssociationType("AssociatedObject-Variables");
            Variables.setIsPredAssoc(false);
            Variables.setParent(this);
            Variables.setProperties("010*00");
        }
        return Variables;
    }

    /**
     * With fGoToServer true the field is simply replaced by a fresh fetch; no merge with the old
     * list takes place as it does in getChanges(). With false and no list yet, an empty
     * AssociationList is built locally with the same type, name, flag and property string, so
     * there is no server call. An existing list is returned untouched when the flag is false.
     */
    public AssociationList getChanges(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Changes = getAssociatedObjects("Changes-Objects", "Changes", true,"0*1*01", this);
        }    
        else if(Changes == null) {
            // Builds the list locally from the same five arguments the fetch would use, so later
            // saves see the expected association settings.
            Changes = new AssociationList("Changes-Objects", "Changes", true,"0*1*01", this);
        }       
        // Stamping matters mainly for a fetched list that arrives without a type. The null test
        // matters only if the fetch returned null.
        if(Changes != null && Changes.getAssociationType() == null) {
            Changes.setAssociationType("Changes-Objects");
            Changes.setIsPredAssoc(true);
            Changes.setParent(this);
            Changes.setProperties("0*1*01");
        }
        return Changes;
    }
    /**
     * Refetch or build-empty variant for CustomAssociations, with the predicate flag true.
     */
    public AssociationList getCustomAssociations(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true,"0*1101", this);
        }    
        else if(CustomAssociations == null) {
            CustomAssociations = new AssociationList("CustomAssociations-OwningObject", "CustomAssociations", true,"0*1101", this);
        }       
        if(CustomAssociations != null && CustomAssociations.getAssociationType() == null) {
            CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
            CustomAssociations.setIsPredAssoc(true);
            CustomAssociations.setParent(this);
            CustomAssociations.setProperties("0*1101");
        }
        return CustomAssociations;
    }
    /**
     * Refetch or build-empty for Keywords. getMdObjectAssociation reaches it with false, so a
     * by-name lookup never fetches.
     */
    public AssociationList getKeywords(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true,"0*0*00", this);
        }    
        else if(Keywords == null) {
            Keywords = new AssociationList("Keywords-Objects", "Keywords", true,"0*0*00", this);
        }       
        if(Keywords != null && Keywords.getAssociationType() == null) {
            Keywords.setAssociationType("Keywords-Objects");
            Keywords.setIsPredAssoc(true);
            Keywords.setParent(this);
            Keywords.setProperties("0*0*00");
        }
        return Keywords;
    }
    /**
     * Refetch or build-empty for Notes. On the false path, an existing list that is due a server
     * trip is returned as it is, without a merge.
     */
    public AssociationList getNotes(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Notes = getAssociatedObjects("Notes-Objects", "Notes", true,"0*0*00", this);
        }    
        else if(Notes == null) {
            Notes = new AssociationList("Notes-Objects", "Notes", true,"0*0*00", this);
        }       
        if(Notes != null && Notes.getAssociationType() == null) {
            Notes.setAssociationType("Notes-Objects");
            Notes.setIsPredAssoc(true);
            Notes.setParent(this);
            Notes.setProperties("0*0*00");
        }
        return Notes;
    }
    /**
     * Refetch or build-empty for Prompts with its own property string.
     */
    public AssociationList getPrompts(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true,"0*0100", this);
        }    
        else if(Prompts == null) {
            Prompts = new AssociationList("Prompts-PromptEnabledObject", "Prompts", true,"0*0100", this);
        }       
        if(Prompts != null && Prompts.getAssociationType() == null) {
            Prompts.setAssociationType("Prompts-PromptEnabledObject");
            Prompts.setIsPredAssoc(true);
            Prompts.setParent(this);
            Prompts.setProperties("0*0100");
        }
        return Prompts;
    }
    /**
     * Refetch or build-empty for ReferencedObjects, with the predicate flag true.
     */
    public AssociationList getReferencedObjects(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true,"0*0*00", this);
        }    
        else if(ReferencedObjects == null) {
            ReferencedObjects = new AssociationList("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true,"0*0*00", this);
        }       
        if(ReferencedObjects != null && ReferencedObjects.getAssociationType() == null) {
            ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
            ReferencedObjects.setIsPredAssoc(true);
            ReferencedObjects.setParent(this);
            ReferencedObjects.setProperties("0*0*00");
        }
        return ReferencedObjects;
    }
    /**
     * Refetch or build-empty for TargetTransformations.
     */
    public AssociationList getTargetTransformations(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true,"0*0*00", this);
        }    
        else if(TargetTransformations == null) {
            TargetTransformations = new AssociationList("TargetTransformations-TransformationTargets", "TargetTransformations", true,"0*0*00", this);
        }       
        if(TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
            TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
            TargetTransformations.setIsPredAssoc(true);
            TargetTransformations.setParent(this);
            TargetTransformations.setProperties("0*0*00");
        }
        return TargetTransformations;
    }
    /**
     * Refetch or build-empty for the TSObjectNamespace association. The list is built under the
     * singular name, so its association name matches the dispatch key.
     */
    public AssociationList getTSObjectNamespaces(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
        }    
        else if(TSObjectNamespaces == null) {
            TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
        }       
        if(TSObjectNamespaces != null && TSObjectNamespaces.getAssociationType() == null) {
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
        }
        return TSObjectNamespaces;
    }
    /**
     * Refetch or build-empty for the UsingPrototype association, built under the singular name.
     */
    public AssociationList getUsingPrototypes(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
        }    
        else if(UsingPrototypes == null) {
            UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
        }       
        if(UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
        }
        return UsingPrototypes;
    }
    /**
     * Refetch or build-empty for AccessControls, the first of the lists built with the predicate
     * flag false.
     */
    public AssociationList getAccessControls(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false,"0*0*00", this);
        }    
        else if(AccessControls == null) {
            AccessControls = new AssociationList("Objects-AccessControls", "AccessControls", false,"0*0*00", this);
        }       
        if(AccessControls != null && AccessControls.getAssociationType() == null) {
            AccessControls.setAssociationType("Objects-AccessControls");
            AccessControls.setIsPredAssoc(false);
            AccessControls.setParent(this);
            AccessControls.setProperties("0*0*00");
        }
        return AccessControls;
    }
    /**
     * Refetch or build-empty for Documents.
     */
    public AssociationList getDocuments(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Documents = getAssociatedObjects("Objects-Documents", "Documents", false,"0*0*00", this);
        }    
        else if(Documents == null) {
            Documents = new AssociationList("Objects-Documents", "Documents", false,"0*0*00", this);
        }       
        if(Documents != null && Documents.getAssociationType() == null) {
            Documents.setAssociationType("Objects-Documents");
            Documents.setIsPredAssoc(false);
            Documents.setParent(this);
            Documents.setProperties("0*0*00");
        }
        return Documents;
    }
    /**
     * Refetch or build-empty for Extensions, with the property string it shares with
     * ExternalIdentities and PropertySets.
     */
    public AssociationList getExtensions(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false,"110*10", this);
        }    
        else if(Extensions == null) {
            Extensions = new AssociationList("OwningObject-Extensions", "Extensions", false,"110*10", this);
        }       
        if(Extensions != null && Extensions.getAssociationType() == null) {
            Extensions.setAssociationType("OwningObject-Extensions");
            Extensions.setIsPredAssoc(false);
            Extensions.setParent(this);
            Extensions.setProperties("110*10");
        }
        return Extensions;
    }
    /**
     * Refetch or build-empty for ExternalIdentities.
     */
    public AssociationList getExternalIdentities(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false,"110*10", this);
        }    
        else if(ExternalIdentities == null) {
            ExternalIdentities = new AssociationList("OwningObject-ExternalIdentities", "ExternalIdentities", false,"110*10", this);
        }       
        if(ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
            ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
            ExternalIdentities.setIsPredAssoc(false);
            ExternalIdentities.setParent(this);
            ExternalIdentities.setProperties("110*10");
        }
        return ExternalIdentities;
    }
    /**
     * Refetch or build-empty for Groups.
     */
    public AssociationList getGroups(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Groups = getAssociatedObjects("Members-Groups", "Groups", false,"0*0*00", this);
        }    
        else if(Groups == null) {
            Groups = new AssociationList("Members-Groups", "Groups", false,"0*0*00", this);
        }       
        if(Groups != null && Groups.getAssociationType() == null) {
            Groups.setAssociationType("Members-Groups");
            Groups.setIsPredAssoc(false);
            Groups.setParent(this);
            Groups.setProperties("0*0*00");
        }
        return Groups;
    }
    /**
     * Refetch or build-empty for Implementors.
     */
    public AssociationList getImplementors(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false,"0*0*00", this);
        }    
        else if(Implementors == null) {
            Implementors = new AssociationList("ImplementedObjects-Implementors", "Implementors", false,"0*0*00", this);
        }       
        if(Implementors != null && Implementors.getAssociationType() == null) {
            Implementors.setAssociationType("ImplementedObjects-Implementors");
            Implementors.setIsPredAssoc(false);
            Implementors.setParent(this);
            Implementors.setProperties("0*0*00");
        }
        return Implementors;
    }
    /**
     * Refetch or build-empty for LocalizedAttributes.
     */
    public AssociationList getLocalizedAttributes(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false,"010*00", this);
        }    
        else if(LocalizedAttributes == null) {
            LocalizedAttributes = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false,"010*00", this);
        }       
        if(LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
            LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            LocalizedAttributes.setIsPredAssoc(false);
            LocalizedAttributes.setParent(this);
            LocalizedAttributes.setProperties("010*00");
        }
        return LocalizedAttributes;
    }
    /**
     * Refetch or build-empty for the PrimaryPropertyGroup association, built under the singular
     * name.
     */
    public AssociationList getPrimaryPropertyGroups(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
        }    
        else if(PrimaryPropertyGroups == null) {
            PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
        }       
        if(PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
        }
        return PrimaryPropertyGroups;
    }
    /**
     * Refetch or build-empty for Properties.
     */
    public AssociationList getProperties(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false,"010*00", this);
        }    
        else if(Properties == null) {
            Properties = new AssociationList("AssociatedObject-Properties", "Properties", false,"010*00", this);
        }       
        if(Properties != null && Properties.getAssociationType() == null) {
            Properties.setAssociationType("AssociatedObject-Properties");
            Properties.setIsPredAssoc(false);
            Properties.setParent(this);
            Properties.setProperties("010*00");
        }
        return Properties;
    }
    /**
     * Refetch or build-empty for PropertySets.
     */
    public AssociationList getPropertySets(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false,"110*10", this);
        }    
        else if(PropertySets == null) {
            PropertySets = new AssociationList("OwningObject-PropertySets", "PropertySets", false,"110*10", this);
        }       
        if(PropertySets != null && PropertySets.getAssociationType() == null) {
            PropertySets.setAssociationType("OwningObject-PropertySets");
            PropertySets.setIsPredAssoc(false);
            PropertySets.setParent(this);
            PropertySets.setProperties("110*10");
        }
        return PropertySets;
    }
    /**
     * Refetch or build-empty for ResponsibleParties.
     */
    public AssociationList getResponsibleParties(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false,"0*0*00", this);
        }    
        else if(ResponsibleParties == null) {
            ResponsibleParties = new AssociationList("Objects-ResponsibleParties", "ResponsibleParties", false,"0*0*00", this);
        }       
        if(ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
            ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
            ResponsibleParties.setIsPredAssoc(false);
            ResponsibleParties.setParent(this);
            ResponsibleParties.setProperties("0*0*00");
        }
        return ResponsibleParties;
    }
    /**
     * Refetch or build-empty for SourceTransformations.
     */
    public AssociationList getSourceTransformations(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false,"0*0*00", this);
        }    
        else if(SourceTransformations == null) {
            SourceTransformations = new AssociationList("TransformationSources-SourceTransformations", "SourceTransformations", false,"0*0*00", this);
        }       
        if(SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
            SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
            SourceTransformations.setIsPredAssoc(false);
            SourceTransformations.setParent(this);
            SourceTransformations.setProperties("0*0*00");
        }
        return SourceTransformations;
    }
    /**
     * Refetch or build-empty for SpecSourceTransformations.
     */
    public AssociationList getSpecSourceTransformations(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false,"0*0*00", this);
        }    
        else if(SpecSourceTransformations == null) {
            SpecSourceTransformations = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false,"0*0*00", this);
        }       
        if(SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
            SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
            SpecSourceTransformations.setIsPredAssoc(false);
            SpecSourceTransformations.setParent(this);
            SpecSourceTransformations.setProperties("0*0*00");
        }
        return SpecSourceTransformations;
    }
    /**
     * Refetch or build-empty for SpecTargetTransformations.
     */
    public AssociationList getSpecTargetTransformations(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false,"0*0*00", this);
        }    
        else if(SpecTargetTransformations == null) {
            SpecTargetTransformations = new AssociationList("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false,"0*0*00", this);
        }       
        if(SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
            SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
            SpecTargetTransformations.setIsPredAssoc(false);
            SpecTargetTransformations.setParent(this);
            SpecTargetTransformations.setProperties("0*0*00");
        }
        return SpecTargetTransformations;
    }
    /**
     * Refetch or build-empty for Timestamps.
     */
    public AssociationList getTimestamps(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false,"0*0*00", this);
        }    
        else if(Timestamps == null) {
            Timestamps = new AssociationList("Objects-Timestamps", "Timestamps", false,"0*0*00", this);
        }       
        if(Timestamps != null && Timestamps.getAssociationType() == null) {
            Timestamps.setAssociationType("Objects-Timestamps");
            Timestamps.setIsPredAssoc(false);
            Timestamps.setParent(this);
            Timestamps.setProperties("0*0*00");
        }
        return Timestamps;
    }
    /**
     * Refetch or build-empty for Trees.
     */
    public AssociationList getTrees(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Trees = getAssociatedObjects("Members-Trees", "Trees", false,"0*0*00", this);
        }    
        else if(Trees == null) {
            Trees = new AssociationList("Members-Trees", "Trees", false,"0*0*00", this);
        }       
        if(Trees != null && Trees.getAssociationType() == null) {
            Trees.setAssociationType("Members-Trees");
            Trees.setIsPredAssoc(false);
            Trees.setParent(this);
            Trees.setProperties("0*0*00");
        }
        return Trees;
    }
    /**
     * Refetch or build-empty for UsedByPrototypes, under the shared type string with the predicate
     * flag false.
     */
    public AssociationList getUsedByPrototypes(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false,"010*00", this);
        }    
        else if(UsedByPrototypes == null) {
            UsedByPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false,"010*00", this);
        }       
        if(UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
            UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsedByPrototypes.setIsPredAssoc(false);
            UsedByPrototypes.setParent(this);
            UsedByPrototypes.setProperties("010*00");
        }
        return UsedByPrototypes;
    }
    /**
     * Refetch or build-empty for Variables.
     */
    public AssociationList getVariables(boolean fGoToServer) throws RemoteException, MdException {
        if(fGoToServer) {
            Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false,"010*00", this);
        }    
        else if(Variables == null) {
            Variables = new AssociationList("AssociatedObject-Variables", "Variables", false,"010*00", this);
        }       
        if(Variables != null && Variables.getAssociationType() == null) {
            Variables.setAssociationType("AssociatedObject-Variables");
            Variables.setIsPredAssoc(false);
            Variables.setParent(this);
            Variables.setProperties("010*00");
        }
        return Variables;
    }

    /**
     * Replaces the field with the given list; null clears it and nothing else happens. A list with
     * no type is stamped with this association's settings and then updateOppositeSideAssn is
     * called on it. A list that already has a type skips both steps, including the opposite-side
     * update.
     */
    public void setChanges(AssociationList list) throws RemoteException {
        Changes = list;
        if(Changes != null) {
            if(Changes.getAssociationType() == null) {
                Changes.setAssociationType("Changes-Objects");
                Changes.setIsPredAssoc(true);
                Changes.setParent(this);
                Changes.setProperties("0*1*01");
                // Runs only for a list that was just typed, after the parent has been set, so the
                // update sees this object as the owner.
                Changes.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero with bit 1 clear. A
            // list in state 2 or 32 triggers setState(1) and the change list, while state 0, 1 or
            // 3 leaves this object alone.
            if((Changes.getState() & 1) <= 0 && Changes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Replaces the list and then forces the given state onto it. This object is marked changed for
     * every state except exactly 1. That is a different rule from the attribute setters: state 1
     * marks an attribute change there but not here, and state 0 does the opposite.
     */
    public void setChanges(AssociationList list, int state) throws RemoteException {
        Changes = list;
        if(Changes != null && Changes.getAssociationType() == null) {
            Changes.setAssociationType("Changes-Objects");
            Changes.setIsPredAssoc(true);
            Changes.setParent(this);
            Changes.setProperties("0*1*01");
            Changes.updateOppositeSideAssn();
        }
        // With state 2 or 0 the object is registered on the change list even when the list itself
        // is null.
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Changes != null) {
            // Applied last, after typing and the opposite-side update, and skipped for a null list
            // even if the object was already marked.
            Changes.setState(state);
        }
    }
    /**
     * Single-argument assignment for CustomAssociations. Typing and the opposite-side update
     * happen only for an untyped list, and the marking follows the list's current state.
     */
    public void setCustomAssociations(AssociationList list) throws RemoteException {
        CustomAssociations = list;
        if(CustomAssociations != null) {
            if(CustomAssociations.getAssociationType() == null) {
                CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
                CustomAssociations.setIsPredAssoc(true);
                CustomAssociations.setParent(this);
                CustomAssociations.setProperties("0*1101");
                CustomAssociations.updateOppositeSideAssn();
            }
            // With a list in state 32 this object is marked; with a list in state 1 it is not.
            if((CustomAssociations.getState() & 1) <= 0 && CustomAssociations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Assigns CustomAssociations with an explicit state. Every state but 1 marks this object, and
     * the state is written onto the list after typing.
     */
    public void setCustomAssociations(AssociationList list, int state) throws RemoteException {
        CustomAssociations = list;
        if(CustomAssociations != null && CustomAssociations.getAssociationType() == null) {
            CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
            CustomAssociations.setIsPredAssoc(true);
            CustomAssociations.setParent(this);
            CustomAssociations.setProperties("0*1101");
            CustomAssociations.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(CustomAssociations != null) {
            CustomAssociations.setState(state);
        }
    }
    /**
     * Single-argument assignment for Keywords, reached from setMdObjectAssociation when the name
     * is Keywords.
     */
    public void setKeywords(AssociationList list) throws RemoteException {
        Keywords = list;
        if(Keywords != null) {
            if(Keywords.getAssociationType() == null) {
                Keywords.setAssociationType("Keywords-Objects");
                Keywords.setIsPredAssoc(true);
                Keywords.setParent(this);
                Keywords.setProperties("0*0*00");
                Keywords.updateOppositeSideAssn();
            }
            // A freshly built list whose state is still 0 does not mark this object here.
            if((Keywords.getState() & 1) <= 0 && Keywords.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Keywords; a null list with state 0 still marks the object.
     */
    public void setKeywords(AssociationList list, int state) throws RemoteException {
        Keywords = list;
        if(Keywords != null && Keywords.getAssociationType() == null) {
            Keywords.setAssociationType("Keywords-Objects");
            Keywords.setIsPredAssoc(true);
            Keywords.setParent(this);
            Keywords.setProperties("0*0*00");
            Keywords.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Keywords != null) {
            Keywords.setState(state);
        }
    }
    /**
     * Single-argument assignment for Notes, with the same typing and state test as setChanges.
     */
    public void setNotes(AssociationList list) throws RemoteException {
        Notes = list;
        if(Notes != null) {
            if(Notes.getAssociationType() == null) {
                Notes.setAssociationType("Notes-Objects");
                Notes.setIsPredAssoc(true);
                Notes.setParent(this);
                Notes.setProperties("0*0*00");
                Notes.updateOppositeSideAssn();
            }
            if((Notes.getState() & 1) <= 0 && Notes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Notes, with the state applied to the list at the end.
     */
    public void setNotes(AssociationList list, int state) throws RemoteException {
        Notes = list;
        if(Notes != null && Notes.getAssociationType() == null) {
            Notes.setAssociationType("Notes-Objects");
            Notes.setIsPredAssoc(true);
            Notes.setParent(this);
            Notes.setProperties("0*0*00");
            Notes.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Notes != null) {
            Notes.setState(state);
        }
    }
    /**
     * Single-argument assignment for Prompts; an untyped list is given the Prompts property string
     * before the opposite-side update.
     */
    public void setPrompts(AssociationList list) throws RemoteException {
        Prompts = list;
        if(Prompts != null) {
            if(Prompts.getAssociationType() == null) {
                Prompts.setAssociationType("Prompts-PromptEnabledObject");
                Prompts.setIsPredAssoc(true);
                Prompts.setParent(this);
                Prompts.setProperties("0*0100");
                Prompts.updateOppositeSideAssn();
            }
            if((Prompts.getState() & 1) <= 0 && Prompts.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Prompts.
     */
    public void setPrompts(AssociationList list, int state) throws RemoteException {
        Prompts = list;
        if(Prompts != null && Prompts.getAssociationType() == null) {
            Prompts.setAssociationType("Prompts-PromptEnabledObject");
            Prompts.setIsPredAssoc(true);
            Prompts.setParent(this);
            Prompts.setProperties("0*0100");
            Prompts.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Prompts != null) {
            Prompts.setState(state);
        }
    }
    /**
     * Single-argument assignment for ReferencedObjects.
     */
    public void setReferencedObjects(AssociationList list) throws RemoteException {
        ReferencedObjects = list;
        if(ReferencedObjects != null) {
            if(ReferencedObjects.getAssociationType() == null) {
                ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
                ReferencedObjects.setIsPredAssoc(true);
                ReferencedObjects.setParent(this);
                ReferencedObjects.setProperties("0*0*00");
                ReferencedObjects.updateOppositeSideAssn();
            }
            if((ReferencedObjects.getState() & 1) <= 0 && ReferencedObjects.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for ReferencedObjects.
     */
    public void setReferencedObjects(AssociationList list, int state) throws RemoteException {
        ReferencedObjects = list;
        if(ReferencedObjects != null && ReferencedObjects.getAssociationType() == null) {
            ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
            ReferencedObjects.setIsPredAssoc(true);
            ReferencedObjects.setParent(this);
            ReferencedObjects.setProperties("0*0*00");
            ReferencedObjects.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(ReferencedObjects != null) {
            ReferencedObjects.setState(state);
        }
    }
    /**
     * Single-argument assignment for TargetTransformations.
     */
    public void setTargetTransformations(AssociationList list) throws RemoteException {
        TargetTransformations = list;
        if(TargetTransformations != null) {
            if(TargetTransformations.getAssociationType() == null) {
                TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
                TargetTransformations.setIsPredAssoc(true);
                TargetTransformations.setParent(this);
                TargetTransformations.setProperties("0*0*00");
                TargetTransformations.updateOppositeSideAssn();
            }
            if((TargetTransformations.getState() & 1) <= 0 && TargetTransformations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for TargetTransformations.
     */
    public void setTargetTransformations(AssociationList list, int state) throws RemoteException {
        TargetTransformations = list;
        if(TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
            TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
            TargetTransformations.setIsPredAssoc(true);
            TargetTransformations.setParent(this);
            TargetTransformations.setProperties("0*0*00");
            TargetTransformations.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(TargetTransformations != null) {
            TargetTransformations.setState(state);
        }
    }
    /**
     * Single-argument assignment for the namespace list. setMdObjectAssociation calls it for the
     * key TSObjectNamespace.
     */
    public void setTSObjectNamespaces(AssociationList list) throws RemoteException {
        TSObjectNamespaces = list;
        if(TSObjectNamespaces != null) {
            if(TSObjectNamespaces.getAssociationType() == null) {
                TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
                TSObjectNamespaces.setIsPredAssoc(true);
                TSObjectNamespaces.setParent(this);
                TSObjectNamespaces.setProperties("010*00");
                TSObjectNamespaces.updateOppositeSideAssn();
            }
            if((TSObjectNamespaces.getState() & 1) <= 0 && TSObjectNamespaces.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for the namespace list.
     */
    public void setTSObjectNamespaces(AssociationList list, int state) throws RemoteException {
        TSObjectNamespaces = list;
        if(TSObjectNamespaces != null && TSObjectNamespaces.getAssociationType() == null) {
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
            TSObjectNamespaces.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(TSObjectNamespaces != null) {
            TSObjectNamespaces.setState(state);
        }
    }
    /**
     * Makes sure a list exists, building an empty one with the TSObjectNamespace settings if
     * needed, and then puts inObject at index 0. If the list holds exactly one element, that
     * element is removed before set(0, inObject) runs; with two or more, only index 0 is
     * overwritten. Unlike the list setters, it always calls updateOppositeSideAssn, marks the
     * object with state 1 and adds it to the change list.
     */
    public void setTSObjectNamespace(TSNamespace inObject) throws RemoteException {
        if(TSObjectNamespaces == null) {
            TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true,"010*00", this);
        }
        // The removal happens only at size 1, so a list of two namespaces keeps its second element
        // after the call.
        if(TSObjectNamespaces.size() == 1) {
            TSObjectNamespaces.removeElementAt(0);
        }
        TSObjectNamespaces.set(0, inObject);
        TSObjectNamespaces.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Single-argument assignment for the UsingPrototype list, which setMdObjectAssociation reaches
     * through the singular key.
     */
    public void setUsingPrototypes(AssociationList list) throws RemoteException {
        UsingPrototypes = list;
        if(UsingPrototypes != null) {
            if(UsingPrototypes.getAssociationType() == null) {
                UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
                UsingPrototypes.setIsPredAssoc(true);
                UsingPrototypes.setParent(this);
                UsingPrototypes.setProperties("010*00");
                UsingPrototypes.updateOppositeSideAssn();
            }
            if((UsingPrototypes.getState() & 1) <= 0 && UsingPrototypes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for the UsingPrototype list.
     */
    public void setUsingPrototypes(AssociationList list, int state) throws RemoteException {
        UsingPrototypes = list;
        if(UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
            UsingPrototypes.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(UsingPrototypes != null) {
            UsingPrototypes.setState(state);
        }
    }
    /**
     * Puts inObject at index 0 of the UsingPrototype list, building the list first if it is
     * missing and removing a lone existing prototype before the set. It always marks this object
     * changed.
     */
    public void setUsingPrototype(Root inObject) throws RemoteException {
        if(UsingPrototypes == null) {
            UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true,"010*00", this);
        }
        if(UsingPrototypes.size() == 1) {
            UsingPrototypes.removeElementAt(0);
        }
        UsingPrototypes.set(0, inObject);
        UsingPrototypes.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Single-argument assignment for AccessControls. An untyped list is stamped with the predicate
     * flag false.
     */
    public void setAccessControls(AssociationList list) throws RemoteException {
        AccessControls = list;
        if(AccessControls != null) {
            if(AccessControls.getAssociationType() == null) {
                AccessControls.setAssociationType("Objects-AccessControls");
                AccessControls.setIsPredAssoc(false);
                AccessControls.setParent(this);
                AccessControls.setProperties("0*0*00");
                AccessControls.updateOppositeSideAssn();
            }
            if((AccessControls.getState() & 1) <= 0 && AccessControls.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for AccessControls.
     */
    public void setAccessControls(AssociationList list, int state) throws RemoteException {
        AccessControls = list;
        if(AccessControls != null && AccessControls.getAssociationType() == null) {
            AccessControls.setAssociationType("Objects-AccessControls");
            AccessControls.setIsPredAssoc(false);
            AccessControls.setParent(this);
            AccessControls.setProperties("0*0*00");
            AccessControls.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(AccessControls != null) {
            AccessControls.setState(state);
        }
    }
    /**
     * Single-argument assignment for Documents.
     */
    public void setDocuments(AssociationList list) throws RemoteException {
        Documents = list;
        if(Documents != null) {
            if(Documents.getAssociationType() == null) {
                Documents.setAssociationType("Objects-Documents");
                Documents.setIsPredAssoc(false);
                Documents.setParent(this);
                Documents.setProperties("0*0*00");
                Documents.updateOppositeSideAssn();
            }
            if((Documents.getState() & 1) <= 0 && Documents.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Documents.
     */
    public void setDocuments(AssociationList list, int state) throws RemoteException {
        Documents = list;
        if(Documents != null && Documents.getAssociationType() == null) {
            Documents.setAssociationType("Objects-Documents");
            Documents.setIsPredAssoc(false);
            Documents.setParent(this);
            Documents.setProperties("0*0*00");
            Documents.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Documents != null) {
            Documents.setState(state);
        }
    }
    /**
     * Single-argument assignment for Extensions, stamped with its shared property string when
     * untyped.
     */
    public void setExtensions(AssociationList list) throws RemoteException {
        Extensions = list;
        if(Extensions != null) {
            if(Extensions.getAssociationType() == null) {
                Extensions.setAssociationType("OwningObject-Extensions");
                Extensions.setIsPredAssoc(false);
                Extensions.setParent(this);
                Extensions.setProperties("110*10");
                Extensions.updateOppositeSideAssn();
            }
            if((Extensions.getState() & 1) <= 0 && Extensions.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Extensions.
     */
    public void setExtensions(AssociationList list, int state) throws RemoteException {
        Extensions = list;
        if(Extensions != null && Extensions.getAssociationType() == null) {
            Extensions.setAssociationType("OwningObject-Extensions");
            Extensions.setIsPredAssoc(false);
            Extensions.setParent(this);
            Extensions.setProperties("110*10");
            Extensions.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Extensions != null) {
            Extensions.setState(state);
        }
    }
    /**
     * Single-argument assignment for ExternalIdentities.
     */
    public void setExternalIdentities(AssociationList list) throws RemoteException {
        ExternalIdentities = list;
        if(ExternalIdentities != null) {
            if(ExternalIdentities.getAssociationType() == null) {
                ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
                ExternalIdentities.setIsPredAssoc(false);
                ExternalIdentities.setParent(this);
                ExternalIdentities.setProperties("110*10");
                ExternalIdentities.updateOppositeSideAssn();
            }
            if((ExternalIdentities.getState() & 1) <= 0 && ExternalIdentities.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for ExternalIdentities.
     */
    public void setExternalIdentities(AssociationList list, int state) throws RemoteException {
        ExternalIdentities = list;
        if(ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
            ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
            ExternalIdentities.setIsPredAssoc(false);
            ExternalIdentities.setParent(this);
            ExternalIdentities.setProperties("110*10");
            ExternalIdentities.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(ExternalIdentities != null) {
            ExternalIdentities.setState(state);
        }
    }
    /**
     * Single-argument assignment for Groups.
     */
    public void setGroups(AssociationList list) throws RemoteException {
        Groups = list;
        if(Groups != null) {
            if(Groups.getAssociationType() == null) {
                Groups.setAssociationType("Members-Groups");
                Groups.setIsPredAssoc(false);
                Groups.setParent(this);
                Groups.setProperties("0*0*00");
                Groups.updateOppositeSideAssn();
            }
            if((Groups.getState() & 1) <= 0 && Groups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Groups.
     */
    public void setGroups(AssociationList list, int state) throws RemoteException {
        Groups = list;
        if(Groups != null && Groups.getAssociationType() == null) {
            Groups.setAssociationType("Members-Groups");
            Groups.setIsPredAssoc(false);
            Groups.setParent(this);
            Groups.setProperties("0*0*00");
            Groups.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Groups != null) {
            Groups.setState(state);
        }
    }
    /**
     * Single-argument assignment for Implementors.
     */
    public void setImplementors(AssociationList list) throws RemoteException {
        Implementors = list;
        if(Implementors != null) {
            if(Implementors.getAssociationType() == null) {
                Implementors.setAssociationType("ImplementedObjects-Implementors");
                Implementors.setIsPredAssoc(false);
                Implementors.setParent(this);
                Implementors.setProperties("0*0*00");
                Implementors.updateOppositeSideAssn();
            }
            if((Implementors.getState() & 1) <= 0 && Implementors.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Implementors.
     */
    public void setImplementors(AssociationList list, int state) throws RemoteException {
        Implementors = list;
        if(Implementors != null && Implementors.getAssociationType() == null) {
            Implementors.setAssociationType("ImplementedObjects-Implementors");
            Implementors.setIsPredAssoc(false);
            Implementors.setParent(this);
            Implementors.setProperties("0*0*00");
            Implementors.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Implementors != null) {
            Implementors.setState(state);
        }
    }
    /**
     * Single-argument assignment for LocalizedAttributes.
     */
    public void setLocalizedAttributes(AssociationList list) throws RemoteException {
        LocalizedAttributes = list;
        if(LocalizedAttributes != null) {
            if(LocalizedAttributes.getAssociationType() == null) {
                LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
                LocalizedAttributes.setIsPredAssoc(false);
                LocalizedAttributes.setParent(this);
                LocalizedAttributes.setProperties("010*00");
                LocalizedAttributes.updateOppositeSideAssn();
            }
            if((LocalizedAttributes.getState() & 1) <= 0 && LocalizedAttributes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for LocalizedAttributes.
     */
    public void setLocalizedAttributes(AssociationList list, int state) throws RemoteException {
        LocalizedAttributes = list;
        if(LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
            LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            LocalizedAttributes.setIsPredAssoc(false);
            LocalizedAttributes.setParent(this);
            LocalizedAttributes.setProperties("010*00");
            LocalizedAttributes.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(LocalizedAttributes != null) {
            LocalizedAttributes.setState(state);
        }
    }
    /**
     * Single-argument assignment for the PrimaryPropertyGroup list, reached by the dispatch
     * through the singular key.
     */
    public void setPrimaryPropertyGroups(AssociationList list) throws RemoteException {
        PrimaryPropertyGroups = list;
        if(PrimaryPropertyGroups != null) {
            if(PrimaryPropertyGroups.getAssociationType() == null) {
                PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
                PrimaryPropertyGroups.setIsPredAssoc(false);
                PrimaryPropertyGroups.setParent(this);
                PrimaryPropertyGroups.setProperties("010100");
                PrimaryPropertyGroups.updateOppositeSideAssn();
            }
            if((PrimaryPropertyGroups.getState() & 1) <= 0 && PrimaryPropertyGroups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for the PrimaryPropertyGroup list.
     */
    public void setPrimaryPropertyGroups(AssociationList list, int state) throws RemoteException {
        PrimaryPropertyGroups = list;
        if(PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
            PrimaryPropertyGroups.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(PrimaryPropertyGroups != null) {
            PrimaryPropertyGroups.setState(state);
        }
    }
    /**
     * Puts inObject at index 0 of the primary property group list, building the list first with
     * the predicate flag false if it is missing. A lone existing group is removed before the set.
     * The object is always marked changed and added to the change list.
     */
    public void setPrimaryPropertyGroup(PropertyGroup inObject) throws RemoteException {
        if(PrimaryPropertyGroups == null) {
            PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false,"010100", this);
        }
        if(PrimaryPropertyGroups.size() == 1) {
            PrimaryPropertyGroups.removeElementAt(0);
        }
        PrimaryPropertyGroups.set(0, inObject);
        PrimaryPropertyGroups.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Single-argument assignment for Properties.
     */
    public void setProperties(AssociationList list) throws RemoteException {
        Properties = list;
        if(Properties != null) {
            if(Properties.getAssociationType() == null) {
                Properties.setAssociationType("AssociatedObject-Properties");
                Properties.setIsPredAssoc(false);
                Properties.setParent(this);
                Properties.setProperties("010*00");
                Properties.updateOppositeSideAssn();
            }
            if((Properties.getState() & 1) <= 0 && Properties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Properties.
     */
    public void setProperties(AssociationList list, int state) throws RemoteException {
        Properties = list;
        if(Properties != null && Properties.getAssociationType() == null) {
            Properties.setAssociationType("AssociatedObject-Properties");
            Properties.setIsPredAssoc(false);
            Properties.setParent(this);
            Properties.setProperties("010*00");
            Properties.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Properties != null) {
            Properties.setState(state);
        }
    }
    /**
     * Single-argument assignment for PropertySets.
     */
    public void setPropertySets(AssociationList list) throws RemoteException {
        PropertySets = list;
        if(PropertySets != null) {
            if(PropertySets.getAssociationType() == null) {
                PropertySets.setAssociationType("OwningObject-PropertySets");
                PropertySets.setIsPredAssoc(false);
                PropertySets.setParent(this);
                PropertySets.setProperties("110*10");
                PropertySets.updateOppositeSideAssn();
            }
            if((PropertySets.getState() & 1) <= 0 && PropertySets.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for PropertySets.
     */
    public void setPropertySets(AssociationList list, int state) throws RemoteException {
        PropertySets = list;
        if(PropertySets != null && PropertySets.getAssociationType() == null) {
            PropertySets.setAssociationType("OwningObject-PropertySets");
            PropertySets.setIsPredAssoc(false);
            PropertySets.setParent(this);
            PropertySets.setProperties("110*10");
            PropertySets.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(PropertySets != null) {
            PropertySets.setState(state);
        }
    }
    /**
     * Single-argument assignment for ResponsibleParties.
     */
    public void setResponsibleParties(AssociationList list) throws RemoteException {
        ResponsibleParties = list;
        if(ResponsibleParties != null) {
            if(ResponsibleParties.getAssociationType() == null) {
                ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
                ResponsibleParties.setIsPredAssoc(false);
                ResponsibleParties.setParent(this);
                ResponsibleParties.setProperties("0*0*00");
                ResponsibleParties.updateOppositeSideAssn();
            }
            if((ResponsibleParties.getState() & 1) <= 0 && ResponsibleParties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for ResponsibleParties.
     */
    public void setResponsibleParties(AssociationList list, int state) throws RemoteException {
        ResponsibleParties = list;
        if(ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
            ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
            ResponsibleParties.setIsPredAssoc(false);
            ResponsibleParties.setParent(this);
            ResponsibleParties.setProperties("0*0*00");
            ResponsibleParties.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(ResponsibleParties != null) {
            ResponsibleParties.setState(state);
        }
    }
    /**
     * Single-argument assignment for SourceTransformations.
     */
    public void setSourceTransformations(AssociationList list) throws RemoteException {
        SourceTransformations = list;
        if(SourceTransformations != null) {
            if(SourceTransformations.getAssociationType() == null) {
                SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
                SourceTransformations.setIsPredAssoc(false);
                SourceTransformations.setParent(this);
                SourceTransformations.setProperties("0*0*00");
                SourceTransformations.updateOppositeSideAssn();
            }
            if((SourceTransformations.getState() & 1) <= 0 && SourceTransformations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for SourceTransformations.
     */
    public void setSourceTransformations(AssociationList list, int state) throws RemoteException {
        SourceTransformations = list;
        if(SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
            SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
            SourceTransformations.setIsPredAssoc(false);
            SourceTransformations.setParent(this);
            SourceTransformations.setProperties("0*0*00");
            SourceTransformations.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(SourceTransformations != null) {
            SourceTransformations.setState(state);
        }
    }
    /**
     * Single-argument assignment for SpecSourceTransformations.
     */
    public void setSpecSourceTransformations(AssociationList list) throws RemoteException {
        SpecSourceTransformations = list;
        if(SpecSourceTransformations != null) {
            if(SpecSourceTransformations.getAssociationType() == null) {
                SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
                SpecSourceTransformations.setIsPredAssoc(false);
                SpecSourceTransformations.setParent(this);
                SpecSourceTransformations.setProperties("0*0*00");
                SpecSourceTransformations.updateOppositeSideAssn();
            }
            if((SpecSourceTransformations.getState() & 1) <= 0 && SpecSourceTransformations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for SpecSourceTransformations.
     */
    public void setSpecSourceTransformations(AssociationList list, int state) throws RemoteException {
        SpecSourceTransformations = list;
        if(SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
            SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
            SpecSourceTransformations.setIsPredAssoc(false);
            SpecSourceTransformations.setParent(this);
            SpecSourceTransformations.setProperties("0*0*00");
            SpecSourceTransformations.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(SpecSourceTransformations != null) {
            SpecSourceTransformations.setState(state);
        }
    }
    /**
     * Single-argument assignment for SpecTargetTransformations.
     */
    public void setSpecTargetTransformations(AssociationList list) throws RemoteException {
        SpecTargetTransformations = list;
        if(SpecTargetTransformations != null) {
            if(SpecTargetTransformations.getAssociationType() == null) {
                SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
                SpecTargetTransformations.setIsPredAssoc(false);
                SpecTargetTransformations.setParent(this);
                SpecTargetTransformations.setProperties("0*0*00");
                SpecTargetTransformations.updateOppositeSideAssn();
            }
            if((SpecTargetTransformations.getState() & 1) <= 0 && SpecTargetTransformations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for SpecTargetTransformations.
     */
    public void setSpecTargetTransformations(AssociationList list, int state) throws RemoteException {
        SpecTargetTransformations = list;
        if(SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
            SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
            SpecTargetTransformations.setIsPredAssoc(false);
            SpecTargetTransformations.setParent(this);
            SpecTargetTransformations.setProperties("0*0*00");
            SpecTargetTransformations.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(SpecTargetTransformations != null) {
            SpecTargetTransformations.setState(state);
        }
    }
    /**
     * Single-argument assignment for Timestamps.
     */
    public void setTimestamps(AssociationList list) throws RemoteException {
        Timestamps = list;
        if(Timestamps != null) {
            if(Timestamps.getAssociationType() == null) {
                Timestamps.setAssociationType("Objects-Timestamps");
                Timestamps.setIsPredAssoc(false);
                Timestamps.setParent(this);
                Timestamps.setProperties("0*0*00");
                Timestamps.updateOppositeSideAssn();
            }
            if((Timestamps.getState() & 1) <= 0 && Timestamps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Timestamps.
     */
    public void setTimestamps(AssociationList list, int state) throws RemoteException {
        Timestamps = list;
        if(Timestamps != null && Timestamps.getAssociationType() == null) {
            Timestamps.setAssociationType("Objects-Timestamps");
            Timestamps.setIsPredAssoc(false);
            Timestamps.setParent(this);
            Timestamps.setProperties("0*0*00");
            Timestamps.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Timestamps != null) {
            Timestamps.setState(state);
        }
    }
    /**
     * Single-argument assignment for Trees.
     */
    public void setTrees(AssociationList list) throws RemoteException {
        Trees = list;
        if(Trees != null) {
            if(Trees.getAssociationType() == null) {
                Trees.setAssociationType("Members-Trees");
                Trees.setIsPredAssoc(false);
                Trees.setParent(this);
                Trees.setProperties("0*0*00");
                Trees.updateOppositeSideAssn();
            }
            if((Trees.getState() & 1) <= 0 && Trees.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Trees.
     */
    public void setTrees(AssociationList list, int state) throws RemoteException {
        Trees = list;
        if(Trees != null && Trees.getAssociationType() == null) {
            Trees.setAssociationType("Members-Trees");
            Trees.setIsPredAssoc(false);
            Trees.setParent(this);
            Trees.setProperties("0*0*00");
            Trees.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Trees != null) {
            Trees.setState(state);
        }
    }
    /**
     * Single-argument assignment for UsedByPrototypes. An untyped list gets the shared
     * UsingPrototype-UsedByPrototypes type with the predicate flag false.
     */
    public void setUsedByPrototypes(AssociationList list) throws RemoteException {
        UsedByPrototypes = list;
        if(UsedByPrototypes != null) {
            if(UsedByPrototypes.getAssociationType() == null) {
                UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
                UsedByPrototypes.setIsPredAssoc(false);
                UsedByPrototypes.setParent(this);
                UsedByPrototypes.setProperties("010*00");
                UsedByPrototypes.updateOppositeSideAssn();
            }
            if((UsedByPrototypes.getState() & 1) <= 0 && UsedByPrototypes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for UsedByPrototypes.
     */
    public void setUsedByPrototypes(AssociationList list, int state) throws RemoteException {
        UsedByPrototypes = list;
        if(UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
            UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsedByPrototypes.setIsPredAssoc(false);
            UsedByPrototypes.setParent(this);
            UsedByPrototypes.setProperties("010*00");
            UsedByPrototypes.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(UsedByPrototypes != null) {
            UsedByPrototypes.setState(state);
        }
    }
    /**
     * Single-argument assignment for Variables.
     */
    public void setVariables(AssociationList list) throws RemoteException {
        Variables = list;
        if(Variables != null) {
            if(Variables.getAssociationType() == null) {
                Variables.setAssociationType("AssociatedObject-Variables");
                Variables.setIsPredAssoc(false);
                Variables.setParent(this);
                Variables.setProperties("010*00");
                Variables.updateOppositeSideAssn();
            }
            if((Variables.getState() & 1) <= 0 && Variables.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Explicit-state assignment for Variables. As in every two-argument list setter, state 1
     * leaves this object unmarked while any other state marks it.
     */
    public void setVariables(AssociationList list, int state) throws RemoteException {
        Variables = list;
        if(Variables != null && Variables.getAssociationType() == null) {
            Variables.setAssociationType("AssociatedObject-Variables");
            Variables.setIsPredAssoc(false);
            Variables.setParent(this);
            Variables.setProperties("010*00");
            Variables.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Variables != null) {
            Variables.setState(state);
        }
    }
}
