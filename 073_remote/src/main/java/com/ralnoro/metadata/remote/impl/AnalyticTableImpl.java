/*
 * Holds one analytic-table metadata object on the server side: five attributes of its own (an
 * integer flag, a sampling rate and three strings), each with a state counter, plus one
 * association list of training tables, on top of the fields and associations inherited from
 * SecondaryTypeImpl. Setters store a value, record a per-attribute state and, when the state's low
 * bit is set, mark the whole object as changed and add it to the change list. The map methods then
 * export all values, only the values in state 1, all states, or the associations keyed by name.
 * resetStates is the step that takes the object back out of the changed condition. The
 * training-table association is built lazily and can be refetched and merged with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticTable;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalTable;

import java.util.Map;

/**
 * This is the RMI server-side implementation of AnalyticTable
 */

public class AnalyticTableImpl extends SecondaryTypeImpl implements AnalyticTable
{
    ///////////////// Attribute Declarations ///////////////////////////////////
    // Added fields for each attribute
    
    
    protected int UseExternalData = 0;
    /**
     * Each attribute pairs a value field with an int state field that starts at 0; the setters
     * write 1 or a caller-given state, resetStates turns any nonzero state into 2, and
     * getUpdatedAttrs reads it to decide what to export.
     */
    protected int  UseExternalDataState = 0;
    /**
     * Stored as a double; the String setters parse into it and turn null or empty input into 0.0.
     */
    protected double SamplingRate = 0;
    protected int  SamplingRateState = 0;
    /**
     * Starts as an empty string rather than null, so getAttrs puts "" into the map until a setter
     * replaces it; a setter given null stores null.
     */
    protected String Segment = "";
    protected int  SegmentState = 0;
    /**
     * A constant limit reported by getSegmentMaxLength; the Segment setters store the string
     * exactly as passed.
     */
    protected final int SegmentMaxLength = 256;
    /**
     * Same pattern as Segment: a string value, its state, and a fixed length of 32 reported by its
     * max-length getter.
     */
    protected String AnalyticTableRole = "";
    protected int  AnalyticTableRoleState = 0;
    protected final int AnalyticTableRoleMaxLength = 32;
    protected String AnalyticTableType = "";
    protected int  AnalyticTableTypeState = 0;
    protected final int AnalyticTableTypeMaxLength = 32;

    /////////////////////// Association Declarations /////////////////////////////

    protected AssociationList AnalyticTrainingTables;

    ///////////// Interface Requirement /////////////////
    
    /**
    * Constructor
    **/
    public AnalyticTableImpl()
    throws java.rmi.RemoteException
    {
        // Builds the object with only the inherited setup; the training-table list stays null
        // until a getter, a setter or setMdObjectAssociation creates or assigns it.
        super();
        
    }
    
    
    /**
     * initializeRequiredObjects
     * function is called to initialize objects specified as required
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException{
        // Adds nothing of its own, so the required objects are exactly those the superclass sets
        // up.
        super.initializeRequiredObjects();
    }
    
    /**
    * initializePredObjects
    * function is called to initialize predefined objects
    */
    public void initializePredObjects()  throws java.rmi.RemoteException
    {
        // The superclass entries go into predObjects first, and this class then appends its own
        // association name.
        super.initializePredObjects();
        // The entry uses the plural field-style name, not the singular key "AnalyticTrainingTable"
        // that getAssocs and setMdObjectAssociation use.
        predObjects.add("AnalyticTrainingTables");
    }
    
    /**
     * resetStates 
     * function call will set all attribute states to unchanged
     */
    public void resetStates() throws java.rmi.RemoteException
    {
        // The superclass resets the inherited attributes first; the object-level state is cleared
        // only at the end, after every attribute has been reset.
        super.resetStates();
        
        // set all states to unchanged
        if (UseExternalDataState!= 0)
        {
            // A state of 0 is left as it is, so an attribute that was never set still reports 0
            // afterwards, while 1 or any other nonzero value becomes 2.
            setUseExternalDataState(2);
        }
        if (SamplingRateState!= 0)
        {
            setSamplingRateState(2);
        }
        if (SegmentState!= 0)
        {
            setSegmentState(2);
        }
        if (AnalyticTableRoleState!= 0)
        {
            setAnalyticTableRoleState(2);
        }
        if (AnalyticTableTypeState!= 0)
        {
            setAnalyticTableTypeState(2);
        }
        //Going through the assn list and resetting state
        if (AnalyticTrainingTables != null)
        {
            // The list is reset only if it exists; a lazily uncreated association is skipped
            // rather than built here.
            AnalyticTrainingTables.resetState(1, true);
        }
        
        // Comes last so that nothing in the preceding calls leaves the object marked; any setter
        // called afterwards sets the object state back to 1.
        setState(0);
    }
    
    /**
    * getAttrs
    * function returns the attrs Map
    */
    public Map<String, String> getAttrs() throws java.rmi.RemoteException 
    {    
                                                                                                                                                     
        // The map comes from MapPool rather than being newly allocated, and every attribute is put
        // in regardless of its state, so a caller gets the full set even for unchanged values.
        Map<String, String> attribute_map = MapPool.getMap();

        //get all the self attributes
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The "Id" entry is filled from m_strFQID, and setAttrs passes an "Id" entry to setId, so
        // both directions use the same key.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString always yields a decimal form, so the default 0 becomes "0.0" and 0.5
        // becomes "0.5"; the String setters parse such text back with Double.parseDouble.
        attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        attribute_map.put("UseExternalData", Converter.toString(UseExternalData));
        attribute_map.put("SamplingRate", java.lang.Double.toString(SamplingRate));
        attribute_map.put("Segment", Segment);
        attribute_map.put("AnalyticTableRole", AnalyticTableRole);
        attribute_map.put("AnalyticTableType", AnalyticTableType);
        
        return attribute_map;
    }

    /**
    * setAttrs
    * function sets the attrs in the attribute map 
    */

    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException 
    {
        // see if the specified values are in the attribute map to be set

        // Name value
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        // Each key is handled independently: a missing key leaves that attribute untouched, and
        // keys not named here are ignored. Each present entry goes to the two-argument setter with
        // its own value and state, so whether the object gets marked as changed depends on the
        // state carried in the entry.
        if( name != null ) 
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        // Description
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if( desc != null ) 
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        // The Id value is applied through setId with the entry's state, even though getAttrsStates
        // always reports 2 for Id.
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if( id != null ) 
        {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if( created != null )
        {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if( updated != null )
        {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null){
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());

        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null){
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());

        }
        UsageVersionAttr = null;

        // Goes to the String overload, so an empty value stores 0 and text that is not an integer
        // throws NumberFormatException from Integer.parseInt.
        MdObjectAttribute UseExternalDataAttr = (MdObjectAttribute) attrMap.get("UseExternalData");
        if (UseExternalDataAttr != null){
            setUseExternalData(UseExternalDataAttr.getAttributeValue(), UseExternalDataAttr.getAttributeState());

        }
        UseExternalDataAttr = null;

        // Goes to the String overload of setSamplingRate; an empty or null value gives 0.0, and
        // text that Double.parseDouble rejects throws NumberFormatException.
        MdObjectAttribute SamplingRateAttr = (MdObjectAttribute) attrMap.get("SamplingRate");
        if (SamplingRateAttr != null){
            setSamplingRate(SamplingRateAttr.getAttributeValue(), SamplingRateAttr.getAttributeState());

        }
        SamplingRateAttr = null;

        MdObjectAttribute SegmentAttr = (MdObjectAttribute) attrMap.get("Segment");
        if (SegmentAttr != null){
            setSegment(SegmentAttr.getAttributeValue(), SegmentAttr.getAttributeState());

        }
        SegmentAttr = null;

        MdObjectAttribute AnalyticTableRoleAttr = (MdObjectAttribute) attrMap.get("AnalyticTableRole");
        if (AnalyticTableRoleAttr != null){
            setAnalyticTableRole(AnalyticTableRoleAttr.getAttributeValue(), AnalyticTableRoleAttr.getAttributeState());

        }
        AnalyticTableRoleAttr = null;

        MdObjectAttribute AnalyticTableTypeAttr = (MdObjectAttribute) attrMap.get("AnalyticTableType");
        if (AnalyticTableTypeAttr != null){
            setAnalyticTableType(AnalyticTableTypeAttr.getAttributeValue(), AnalyticTableTypeAttr.getAttributeState());

        }
        AnalyticTableTypeAttr = null;

  
    }
    
    /**
    * get the map that describes the updated attributes
    **/
    public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException 
    {
        Map<String, String> attribute_map = MapPool.getMap();
        
        // Only a state of exactly 1 counts here. A state such as 3 sets the low bit, so the
        // setters mark the object as changed, but the attribute is still left out of this map. Id
        // and the two metadata timestamps are never exported here.
        if( m_strNameState == 1 ) 
        {
            attribute_map.put("Name", m_strName);
        }
        if( m_strDescState == 1 ) 
        {
            attribute_map.put("Desc", m_strDesc);
        }
        if( LockedByState == 1 )
        {
            attribute_map.put("LockedBy", LockedBy);
        }    
        if( ChangeStateState == 1 )
        {
            attribute_map.put("ChangeState", ChangeState);
        }    
        if( UsageVersionState == 1 )
        {
            attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        }    
        
        // Values are converted the same way as in getAttrs, so the updated map and the full map
        // agree for the same attribute.
        if( UseExternalDataState == 1 )
        {
            attribute_map.put("UseExternalData", Converter.toString(UseExternalData));
        }
        if( SamplingRateState == 1 )
        {
            attribute_map.put("SamplingRate", java.lang.Double.toString(SamplingRate));
        }
        if( SegmentState == 1 )
        {
            attribute_map.put("Segment", Segment);
        }
        if( AnalyticTableRoleState == 1 )
        {
            attribute_map.put("AnalyticTableRole", AnalyticTableRole);
        }
        if( AnalyticTableTypeState == 1 )
        {
            attribute_map.put("AnalyticTableType", AnalyticTableType);
        }


        return attribute_map;
    }
    
    //***************************************************************************
    //* getAttrsStates
    //* 
    //***************************************************************************
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException 
    {
        // Holds one entry per key exported by getAttrs, each boxed through Converter.toInteger.
        Map<String, Integer> attribute_map = MapPool.getMap();
        
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as 2 no matter what setId stored, so callers never see it as
        // updated through this map.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("UseExternalData", Converter.toInteger(UseExternalDataState));
        attribute_map.put("SamplingRate", Converter.toInteger(SamplingRateState));
        attribute_map.put("Segment", Converter.toInteger(SegmentState));
        attribute_map.put("AnalyticTableRole", Converter.toInteger(AnalyticTableRoleState));
        attribute_map.put("AnalyticTableType", Converter.toInteger(AnalyticTableTypeState));

        return attribute_map;
    }
    
    /**
    * getAssocs
    * function returns all the association in a hashmap, where key is association name and value is a assoc object.
    */
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException 
    {
        // Every key is present even when its list is still null, so callers must expect null
        // values; getPopulatedAssocs is the variant that leaves those out.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        //get all the self association
        
        association_map.put("AnalyticTrainingTable", AnalyticTrainingTables);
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
    * getPopulatedAssocs
    * function returns all the association in a hashmap, where key is association name and value is a assoc object.
    * Here the association Map is only populated by the association which has values(not null)
    */
    public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException 
    {
        // Same keys as getAssocs, but an association is added only when its field is non-null, so
        // a list that was never created or fetched is absent rather than mapped to null.
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        //get all the self association
        
        if (AnalyticTrainingTables != null){
            association_map.put("AnalyticTrainingTable", AnalyticTrainingTables);
        }
        if (Changes != null){
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null){
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords != null){
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null){
            association_map.put("Notes", Notes);
        }
        if (Prompts != null){
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null){
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null){
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null){
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null){
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null){
            association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null){
            association_map.put("Documents", Documents);
        }
        if (Extensions != null){
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null){
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null){
            association_map.put("Groups", Groups);
        }
        if (Implementors != null){
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null){
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null){
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null){
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null){
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null){
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null){
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null){
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null){
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null){
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null){
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null){
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null){
            association_map.put("Variables", Variables);
        }
        
        return association_map;
    }
    
    
    /**
    * call the associations appropriate set function
    **/
    
    public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
    {
        // inList must be non-null, since its name is read first; the name must then be non-null
        // too, because each branch calls equals on it.
        String associationName = inList.getAssociationName();
        
        // Matching is exact and case-sensitive against the singular keys from getAssocs; for
        // example "AnalyticTrainingTables" falls through to the error branch.
        if (associationName.equals("AnalyticTrainingTable"))
        {
            setAnalyticTrainingTables(inList);
        }
        else if (associationName.equals("Changes"))
        {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
        }
        else if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
        }
        else if (associationName.equals("Notes"))
        {
            setNotes(inList);
        }
        else if (associationName.equals("Prompts"))
        {
            setPrompts(inList);
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
        }
        else if (associationName.equals("Documents"))
        {
            setDocuments(inList);
        }
        else if (associationName.equals("Extensions"))
        {
            setExtensions(inList);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
        }
        else if (associationName.equals("Groups"))
        {
            setGroups(inList);
        }
        else if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
        }
        else if (associationName.equals("Properties"))
        {
            setProperties(inList);
        }
        else if (associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
        }
        else if (associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
        }
        else if (associationName.equals("Trees"))
        {
            setTrees(inList);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
        }
        else if (associationName.equals("Variables"))
        {
            setVariables(inList);
        }
        else
        {
            // An unknown name is only printed through the factory utility; nothing is thrown and
            // no field changes, so the caller gets no signal beyond the output line.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
        }
    }
    
    /**
    * call the associations appropriate get function
    **/
    public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Each branch calls the getter with false, so this lookup never goes to the server; for
        // the training tables it returns the existing list or a new empty one.
        if (associationName.equals("AnalyticTrainingTable"))
        {
            // With false, getAnalyticTrainingTables skips getAssociatedObjects and builds an empty
            // AssociationList if the field is null, so the result is non-null here.
            return getAnalyticTrainingTables(false);
        }
        else if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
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
        else if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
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
        else if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            // As in setMdObjectAssociation, an unrecognized name is reported only as printed
            // output.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
        }
        // Reached only after the error branch, because every matched branch returns earlier.
        return null;
    }
    
    /**
    * getAssocsWA
    * function returns all the association in a Java Map, where key is association name and value is a assoc object with ASSOCIATIONATTRIBUTES, if there is.
    */
    public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException 
    {
        // Unlike getAssocs, the keys here are the plural field-style names, for example
        // "AnalyticTrainingTables", "TSObjectNamespaces" and "PrimaryPropertyGroups", and null
        // lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();

        //get all the self association
        
        association_map.put("AnalyticTrainingTables", AnalyticTrainingTables);
        // Names that were already plural, such as Changes and Keywords, are the same in both maps;
        // only the singular ones differ.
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
    * Get the value of UseExternalData.
    * @return value of UseExternalData.
    */
    public int getUseExternalData() throws java.rmi.RemoteException
    {
        // Calls the inherited populateAttributes with this attribute's current state before
        // reading the field, so the returned value is whatever the field holds after that call.
        populateAttributes(UseExternalDataState);
        return UseExternalData;

    }
    
    /**
    * Get the state of UseExternalData.
    * @return value of UseExternalDataState.
    */
    public int getUseExternalDataState() throws java.rmi.RemoteException
    {
        // State getters read the field directly and, unlike the value getters, do not call
        // populateAttributes.
        return UseExternalDataState;
    }
    
    /**
    * Get the value of SamplingRate.
    * @return value of SamplingRate.
    */
    public double getSamplingRate() throws java.rmi.RemoteException
    {
        populateAttributes(SamplingRateState);
        return SamplingRate;

    }
    
    /**
    * Get the state of SamplingRate.
    * @return value of SamplingRateState.
    */
    public int getSamplingRateState() throws java.rmi.RemoteException
    {
        return SamplingRateState;
    }
    
    /**
    * Get the value of Segment.
    * @return value of Segment.
    */
    public String getSegment() throws java.rmi.RemoteException
    {
        populateAttributes(SegmentState);
        return Segment;

    }
    
    /**
    * Get the state of Segment.
    * @return value of SegmentState.
    */
    public int getSegmentState() throws java.rmi.RemoteException
    {
        return SegmentState;
    }
    
    /**
    * Get the max length of Segment.
    * @return Max length of attribute
    */
    public int getSegmentMaxLength() throws java.rmi.RemoteException
    {
    // Returns the fixed constant of 256; the value is the same for every instance.
    return SegmentMaxLength;
    }
    
    /**
    * Get the value of AnalyticTableRole.
    * @return value of AnalyticTableRole.
    */
    public String getAnalyticTableRole() throws java.rmi.RemoteException
    {
        populateAttributes(AnalyticTableRoleState);
        return AnalyticTableRole;

    }
    
    /**
    * Get the state of AnalyticTableRole.
    * @return value of AnalyticTableRoleState.
    */
    public int getAnalyticTableRoleState() throws java.rmi.RemoteException
    {
        return AnalyticTableRoleState;
    }
    
    /**
    * Get the max length of AnalyticTableRole.
    * @return Max length of attribute
    */
    public int getAnalyticTableRoleMaxLength() throws java.rmi.RemoteException
    {
    return AnalyticTableRoleMaxLength;
    }
    
    /**
    * Get the value of AnalyticTableType.
    * @return value of AnalyticTableType.
    */
    public String getAnalyticTableType() throws java.rmi.RemoteException
    {
        populateAttributes(AnalyticTableTypeState);
        return AnalyticTableType;

    }
    
    /**
    * Get the state of AnalyticTableType.
    * @return value of AnalyticTableTypeState.
    */
    public int getAnalyticTableTypeState() throws java.rmi.RemoteException
    {
        return AnalyticTableTypeState;
    }
    
    /**
    * Get the max length of AnalyticTableType.
    * @return Max length of attribute
    */
    public int getAnalyticTableTypeMaxLength() throws java.rmi.RemoteException
    {
    return AnalyticTableTypeMaxLength;
    }
    
    /**
    * Set a new value for UseExternalData.
    * @param inUseExternalData the new value for UseExternalData.
    */
    public void setUseExternalData(int inUseExternalData) throws java.rmi.RemoteException
    {
        // The one-argument setters always use state 1, which also puts the attribute into
        // getUpdatedAttrs until resetStates changes it to 2.
        UseExternalData = inUseExternalData;
        setUseExternalDataState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for UseExternalData.
    * @param inUseExternalData the new value for UseExternalData.
    * @param state the state of the attribute.
    */
    public void setUseExternalData(int inUseExternalData, int state) throws java.rmi.RemoteException
    {
        UseExternalData = inUseExternalData;
        setUseExternalDataState(state);
        // Only the low bit of the state decides whether the object is marked as changed: 1 or 3
        // marks it, while 0 or 2 stores the value and state without touching the object state or
        // the change list.
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
        /**
    * Set a new value for UseExternalData.
    * @param inUseExternalData the new value for UseExternalData.
    */
    public void setUseExternalData(String inUseExternalData) throws java.rmi.RemoteException
    {
        // Null or empty text gives 0. Other text goes to Integer.parseInt, so "1" gives 1, while
        // "abc" or " 5 " with spaces throws NumberFormatException before any state is changed.
        if (inUseExternalData != null && inUseExternalData.length() > 0)
            UseExternalData = Integer.parseInt(inUseExternalData);
        else
            UseExternalData = 0;
        
        setUseExternalDataState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for UseExternalData.
    * @param inUseExternalData the new value for UseExternalData.
    * @param state the state of the attribute.
    */
    public void setUseExternalData(String inUseExternalData, int state) throws java.rmi.RemoteException
    {
        // Parsing happens before the state is set, so a NumberFormatException leaves both the
        // value and its state untouched.
        if (inUseExternalData != null && inUseExternalData.length() > 0)
            UseExternalData = Integer.parseInt(inUseExternalData);
        else
            UseExternalData = 0;
        setUseExternalDataState(state);
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
        


    /**
    * Set the new state for UseExternalData.
    * @param state the new state for UseExternalData.
    */
    public void setUseExternalDataState(int state) throws java.rmi.RemoteException
    {
        // Writes only the state; it does not mark the object as changed or add it to the change
        // list, which is why the setters call setState and addElementToChangeList separately.
        UseExternalDataState = state;
        
    }
    
    /**
    * Set a new value for SamplingRate.
    * @param inSamplingRate the new value for SamplingRate.
    */
    public void setSamplingRate(double inSamplingRate) throws java.rmi.RemoteException
    {
        SamplingRate = inSamplingRate;
        setSamplingRateState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for SamplingRate.
    * @param inSamplingRate the new value for SamplingRate.
    * @param state the state of the attribute.
    */
    public void setSamplingRate(double inSamplingRate, int state) throws java.rmi.RemoteException
    {
        SamplingRate = inSamplingRate;
        setSamplingRateState(state);
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
        /**
    * Set a new value for SamplingRate.
    * @param inSamplingRate the new value for SamplingRate.
    */
    public void setSamplingRate(String inSamplingRate) throws java.rmi.RemoteException
    {
        // Double.parseDouble trims leading and trailing whitespace, so " 0.25 " parses to 0.25,
        // unlike the integer flag; null or empty text gives 0.0.
        if (inSamplingRate != null && inSamplingRate.length() > 0)
            SamplingRate = Double.parseDouble(inSamplingRate);
        else
            SamplingRate = 0.0;
        
        setSamplingRateState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for SamplingRate.
    * @param inSamplingRate the new value for SamplingRate.
    * @param state the state of the attribute.
    */
    public void setSamplingRate(String inSamplingRate, int state) throws java.rmi.RemoteException
    {
        // Same parsing as the one-argument String form; only the state handling differs, following
        // the low-bit rule.
        if (inSamplingRate != null && inSamplingRate.length() > 0)
            SamplingRate = Double.parseDouble(inSamplingRate);
        else
            SamplingRate = 0.0;
        setSamplingRateState(state);
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
        


    /**
    * Set the new state for SamplingRate.
    * @param state the new state for SamplingRate.
    */
    public void setSamplingRateState(int state) throws java.rmi.RemoteException
    {
        SamplingRateState = state;
        
    }
    
    /**
    * Set a new value for Segment.
    * @param inSegment the new value for Segment.
    */
    public void setSegment(String inSegment) throws java.rmi.RemoteException
    {
        // The string is stored as given, including null, which getAttrs then puts into the map
        // unchanged.
        Segment = inSegment;
        setSegmentState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for Segment.
    * @param inSegment the new value for Segment.
    * @param state the state of the attribute.
    */
    public void setSegment(String inSegment, int state) throws java.rmi.RemoteException
    {
        Segment = inSegment;
        setSegmentState(state);
        // A caller passing 2, the value resetStates uses, can store a value without marking the
        // object as changed.
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /**
    * Set the new state for Segment.
    * @param state the new state for Segment.
    */
    public void setSegmentState(int state) throws java.rmi.RemoteException
    {
        SegmentState = state;
        
    }
    
    /**
    * Set a new value for AnalyticTableRole.
    * @param inAnalyticTableRole the new value for AnalyticTableRole.
    */
    public void setAnalyticTableRole(String inAnalyticTableRole) throws java.rmi.RemoteException
    {
        // Same pattern as setSegment: store the value, set the state to 1, mark the object and add
        // it to the change list.
        AnalyticTableRole = inAnalyticTableRole;
        setAnalyticTableRoleState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for AnalyticTableRole.
    * @param inAnalyticTableRole the new value for AnalyticTableRole.
    * @param state the state of the attribute.
    */
    public void setAnalyticTableRole(String inAnalyticTableRole, int state) throws java.rmi.RemoteException
    {
        AnalyticTableRole = inAnalyticTableRole;
        setAnalyticTableRoleState(state);
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /**
    * Set the new state for AnalyticTableRole.
    * @param state the new state for AnalyticTableRole.
    */
    public void setAnalyticTableRoleState(int state) throws java.rmi.RemoteException
    {
        AnalyticTableRoleState = state;
        
    }
    
    /**
    * Set a new value for AnalyticTableType.
    * @param inAnalyticTableType the new value for AnalyticTableType.
    */
    public void setAnalyticTableType(String inAnalyticTableType) throws java.rmi.RemoteException
    {
        // The order matters for the change list: the value and attribute state are set before the
        // object adds itself, so anything reading the list sees the new value.
        AnalyticTableType = inAnalyticTableType;
        setAnalyticTableTypeState(1);
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
    * Set a new value for AnalyticTableType.
    * @param inAnalyticTableType the new value for AnalyticTableType.
    * @param state the state of the attribute.
    */
    public void setAnalyticTableType(String inAnalyticTableType, int state) throws java.rmi.RemoteException
    {
        AnalyticTableType = inAnalyticTableType;
        setAnalyticTableTypeState(state);
        if ( (state & 1) > 0 )
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /**
    * Set the new state for AnalyticTableType.
    * @param state the new state for AnalyticTableType.
    */
    public void setAnalyticTableTypeState(int state) throws java.rmi.RemoteException
    {
        AnalyticTableTypeState = state;
        
    }
    
    
    
    
    /**
    * Retrieve the value for predefined association named AnalyticTrainingTable
    *
    * should self create the association and set up parents, associationType, pred, parent, property
    * should check to see if it already exists. 
    * should check for goToServerForAssoc, if necessary repopulate from server.
    * @return  the value of the AssociationList for the named association.
    */
    public AssociationList getAnalyticTrainingTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // When no list exists yet, it is fetched through getAssociatedObjects with the association
        // type, the name, the predefined flag, the properties string and this object as parent.
        if (AnalyticTrainingTables == null)
        {
            AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
        }   
        else
        {       
            // A refetch happens only when the existing list asks for it; otherwise the cached list
            // is returned as it is.
            if (AnalyticTrainingTables.isGoToServerForAssoc() == true)
            {
                // The local list is kept as the result so local additions survive; the freshly
                // fetched list only feeds the merge below.
                AssociationList tempList = AnalyticTrainingTables;
                AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
                // Walks the fetched list from last to first and inserts at index 0, so fetched
                // items end up at the front in server order. For example, server [A,B,C] and local
                // [B,X] give C inserted [C,B,X], then B moved to front [B,C,X], then A inserted
                // [A,B,C,X]; X, known only locally, stays at the end.
                for (int i = AnalyticTrainingTables.size() - 1; i >= 0; i--)
                {
                    CMetadata lObject = (CMetadata)AnalyticTrainingTables.get(i);
                    // A fetched object that is new to the local list is added only if its FQID is
                    // not among the list's deleted items, so a local removal is not undone by the
                    // refetch.
                    if (tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);  // don't update otherside for removes as they are the same
                        tempList.insertElementAt(lObject, 0, false); 
                    }
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                        tempList.insertElementAt(lObject, 0, false);
                }
                // The merged local list replaces the fetched one in the field, and its state is
                // then reset with 32.
                AnalyticTrainingTables = tempList;
                AnalyticTrainingTables.resetState(32);
            }
        }
        // Fills in the association type, predefined flag, parent and properties only when the type
        // is missing, for example on a list that arrived without them; a list that already has a
        // type is not changed.
        if (AnalyticTrainingTables.getAssociationType() == null)
        {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        }
        return AnalyticTrainingTables;  
    }  
    
    /*
    * Retrieve the value for predefined association named AnalyticTrainingTables
    * related does not exist, return null;
    * this assume a assn of 1 to many, if there is 1 one then should use one to one definition.
    * @return return value of AnalyticTrainingTables
    */
    public RelationalTable getAnalyticTrainingTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
        // Loads or merges the list exactly as getAnalyticTrainingTables() does, then treats the
        // association as single-valued by returning only its first element.
        if (AnalyticTrainingTables == null)
        {
            AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
        }   
        else
        {       
            if (AnalyticTrainingTables.isGoToServerForAssoc() == true)
            {
                AssociationList tempList = AnalyticTrainingTables;
                AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
                for (int i = AnalyticTrainingTables.size() - 1; i >= 0; i--)
                {
                    CMetadata lObject = (CMetadata)AnalyticTrainingTables.get(i);
                    if (tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);  // don't update otherside for removes as they are the same
                        tempList.insertElementAt(lObject, 0, false); 
                    }
                    else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                        tempList.insertElementAt(lObject, 0, false);
                }
                AnalyticTrainingTables = tempList;
                AnalyticTrainingTables.resetState(32);
            }
        }
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null)
        {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        }
        // An empty list gives null, so callers must handle a missing training table.
        if (AnalyticTrainingTables.size() == 0)
        {
            return null;
        }
        else
        {
            // Only index 0 is returned; any further entries in the list are ignored by this
            // getter.
            return (RelationalTable)AnalyticTrainingTables.get(0);
        }
    }
    
    
    /**
     * With true, the list is always refetched and replaces the field without merging, discarding
     * local edits. With false, no server call is made and an empty list is created only if none
     * exists.
     */
    public AssociationList getAnalyticTrainingTables(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
        if (fGoToServer)
            AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
        else if (AnalyticTrainingTables == null)
        {
            // The empty list is built with the same type, name, flag, properties and parent used
            // for fetching, so the type check below does not need to fill anything in.
            AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
        }      
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null)
        {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        } 
        return AnalyticTrainingTables;  
    } 
    
    /**
    * Set a new value for AnalyticTrainingTable.
    * @param list  the new value for the named association
    */
    public void setAnalyticTrainingTables(AssociationList list) throws java.rmi.RemoteException{
        // The field is replaced even when list is null, which clears the association.
        AnalyticTrainingTables = list;
        if (AnalyticTrainingTables != null) 
        {
            if (AnalyticTrainingTables.getAssociationType() == null)
            {
                AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
                AnalyticTrainingTables.setIsPredAssoc(true);
                AnalyticTrainingTables.setParent(this);
                AnalyticTrainingTables.setProperties("010*00");
                // The opposite side is updated only when the list arrived without a type, that is,
                // the first time it is attached here.
                AnalyticTrainingTables.updateOppositeSideAssn();
            }
            // Marks the object as changed only for a nonzero list state with the low bit clear:
            // state 2 marks it, while 0, 1 or 3 leave the object state and change list alone.
            if ((AnalyticTrainingTables.getState() & 1) <= 0 && AnalyticTrainingTables.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }
    
    /**
    * Set a new value for AnalyticTrainingTables.
    * @param list  the new value for the named association
    * @param state  the state of the attribute
    */
    public void setAnalyticTrainingTables(AssociationList list, int state) throws java.rmi.RemoteException{
        AnalyticTrainingTables = list;
        // As in the one-argument form, the type, flag, parent and properties are filled in and the
        // opposite side is updated only when the list has no type yet.
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null)
        {
                AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
                AnalyticTrainingTables.setIsPredAssoc(true);
                AnalyticTrainingTables.setParent(this);
                AnalyticTrainingTables.setProperties("010*00");
                AnalyticTrainingTables.updateOppositeSideAssn();
        }
        // Here any state other than exactly 1 marks the object, including 0, 2 or 3; this holds
        // even when list is null.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);   
        }
        if (AnalyticTrainingTables != null)
        {
            // The given state is copied onto the list itself after the object has been marked, so
            // the list and the object are updated in that order.
            AnalyticTrainingTables.setState(state); 
        }

    }
    
    /*
    * This is set member for setting to a one relationship.
    * This will remove the old relationship between the two objects before setting the new one.
    */
    public void setAnalyticTrainingTable(RelationalTable inObject) throws java.rmi.RemoteException{
        // Creates an empty list when none exists, without going to the server, so a single-valued
        // set works on a fresh object.
        if (AnalyticTrainingTables == null)
        {
            AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
        }
        
        // Removes the existing entry only when the list holds exactly one; according to its
        // comment, removeElementAt also updates the other side.
        if (AnalyticTrainingTables.size() == 1)
        {
            AnalyticTrainingTables.removeElementAt(0); // remove this, which should remove from other side as well
        }
       
        // Puts the new object at index 0, then asks the list to update the opposite side for it.
        AnalyticTrainingTables.set(0, inObject);
        
        AnalyticTrainingTables.updateOppositeSideAssn();
        // Marks the object as changed unconditionally; unlike the list setters, there is no state
        // test here.
        setState(1);
        addElementToChangeList(this); 
    }
    

}
