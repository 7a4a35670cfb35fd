/*
 * Holds one analytic-table metadata object: five scalar attributes (an int flag, a double sampling
 * rate and three bounded strings), each paired with an int state, plus one association list to its
 * training table. The typed setters store a value and its state, and any odd state marks the whole
 * object changed and adds it to the change list. resetStates later moves every nonzero attribute
 * state to 2 and the object state to 0. The generic name-keyed methods (setAttrs, getAssocs,
 * setMdObjectAssociation, getMdObjectAssociation) route string keys to these typed accessors. The
 * training-table list is loaded lazily through getAssociatedObjects and, when it is flagged for a
 * server refresh, merged with local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticTable;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class is the implementation of the
 * Metadata Model object - AnalyticTable.
 */

 @Deprecated 
public class AnalyticTableImpl extends SecondaryTypeImpl implements AnalyticTable{

//  Object Attributes
    protected int UseExternalData = 0;
    /**
     * Each attribute has a state int alongside it. Here 0 means never set, 1 is what the
     * one-argument setters write and what getUpdatedAttrs reports, and 2 is what resetStates
     * writes over any nonzero state.
     */
    protected int UseExternalDataState = 0;

    /**
     * Stored as a double and written to maps with Double.toString, so a rate of 0.25 appears as
     * "0.25".
     */
    protected double SamplingRate = 0;
    protected int SamplingRateState = 0;

    protected String Segment = "";
    protected int SegmentState = 0;
    /**
     * getSegmentMaxLength returns the literal 256 rather than this field, so a change to the limit
     * has to be made in both places.
     */
    protected final int SegmentMaxLength = 256;

    protected String AnalyticTableRole = "";
    protected int AnalyticTableRoleState = 0;
    /**
     * getAnalyticTableRoleMaxLength returns the literal 32 independently of this field, so the two
     * must be kept equal by hand.
     */
    protected final int AnalyticTableRoleMaxLength = 32;

    protected String AnalyticTableType = "";
    protected int AnalyticTableTypeState = 0;
    /**
     * Mirrored by the literal 32 in getAnalyticTableTypeMaxLength.
     */
    protected final int AnalyticTableTypeMaxLength = 32;

//  Object Related Objects
    protected AssociationList AnalyticTrainingTables; 

/////////////////////////////////////////////////////////////////////////////
//  Method definitions
/////////////////////////////////////////////////////////////////////////////


/**
 * Initializes the required objects of this object.
 * 
 * @return    Nothing
 */

    public void initializeRequiredObjects(){

        // Adds nothing of its own; the required objects come entirely from the superclass.
        super.initializeRequiredObjects();

    } //end initializeRequiredObjects()


    public void initializePredObjects(){

        // The superclass entries go in first, and then the one association this class adds.
        super.initializePredObjects();

        //  List of objects associated UP to this object
        predObjects.add("AnalyticTrainingTables");


    } //end initializePredObjects()

    /**     
     * Resets the state of this object and all its related objects (or association lists).
     * 
     * @return    Nothing
     */

    public void resetStates(){

        super.resetStates();

        // Only attributes that were ever touched move to 2. For example, a state of 1 becomes 2
        // while a state of 0 stays 0, so an unset attribute still reads as unset and
        // getUpdatedAttrs, which looks only for 1, drops every attribute after this call.
        if(this.UseExternalDataState != 0) this.setUseExternalDataState(2);
        if(this.SamplingRateState != 0) this.setSamplingRateState(2);
        if(this.SegmentState != 0) this.setSegmentState(2);
        if(this.AnalyticTableRoleState != 0) this.setAnalyticTableRoleState(2);
        if(this.AnalyticTableTypeState != 0) this.setAnalyticTableTypeState(2);

        // The association list has its own state, so it is reset separately here with arguments 1
        // and true; a null list, meaning it was never loaded or set, is skipped.
        if(AnalyticTrainingTables != null) AnalyticTrainingTables.resetState(1, true);

        // The object-level state is cleared last, after every attribute and the association list
        // have been reset.
        this.setState(0);

    } //End resetStates()




/**
 * Retrieves a list of this object's attributes 
 * 
 * @return    A Map of the attributes name and values
 */
public Map<String, String> getAttrs(){
		
	// The pool is touched through instance() before getMap is called; every map-building method in
	// this class follows the same two-step order.
	MapPool.instance();

    Map<String, String> attribute_map  = MapPool.getMap();

    // These first entries are base-class fields, so this map describes the full attribute set and
    // not only the attributes declared in this class.
    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);
    // Numeric attributes are turned into text so that the map stays String to String. For example,
    // a UsageVersion of 1.0 becomes "1.0", and UseExternalData goes through Converter.toString.
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    attribute_map.put("UseExternalData", Converter.toString(this.UseExternalData));
    attribute_map.put("SamplingRate", Double.toString(this.SamplingRate));
    attribute_map.put("Segment", this.Segment);
    attribute_map.put("AnalyticTableRole", this.AnalyticTableRole);
    attribute_map.put("AnalyticTableType", this.AnalyticTableType);

    // The pool returns an untyped map, so the cast is unchecked and relies on only String values
    // having been put in above.
    return (Map<String, String>)attribute_map;
}

/**
 * Sets the attributes values of this object as a Map with MdObjectAttributes as the values
 * 
 * @param        attrMap map of attribute names to MdObjectAttribute values
 * @return       NOTHING
 */
public void setAttrs(Map<String,MdObjectAttribute> attrMap){ 


    // Every key is optional. A key missing from attrMap leaves that attribute and its state
    // exactly as they were, so a partial map updates only the attributes it names.
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");

    // The incoming attribute state is passed through, so the state-taking setter decides whether
    // the object joins the change list; only odd states do.
    if(name != null) this.setName((String)name.getAttributeValue(), ((MdObjectAttribute)name).getAttributeState());
    
    // Clearing each local after use only drops the reference; it has no effect on the object.
    name = null;

    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");

    if(desc != null) this.setDesc((String)desc.getAttributeValue(), ((MdObjectAttribute)desc).getAttributeState());
    
    desc = null;

    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");

    // Id is restored through setId like any other attribute, although getAttrsStates always
    // reports it with state 2.
    if(id != null) this.setId((String)id.getAttributeValue(), ((MdObjectAttribute)id).getAttributeState());
    
    id = null;

    MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");

    if(created != null) this.setMetadataCreated((String)created.getAttributeValue(), ((MdObjectAttribute)created).getAttributeState());
    
    created = null;

    MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");

    if(updated != null) this.setMetadataUpdated((String)updated.getAttributeValue(), ((MdObjectAttribute)updated).getAttributeState());
    
    updated = null;

    MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");

    if(LockedByAttr != null) this.setLockedBy((String)LockedByAttr.getAttributeValue(), ((MdObjectAttribute)LockedByAttr).getAttributeState());
    
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");

    if(ChangeStateAttr != null) this.setChangeState((String)ChangeStateAttr.getAttributeValue(), ((MdObjectAttribute)ChangeStateAttr).getAttributeState());
    
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");

    // The value is handed over as a String, so the setter does the parsing into the double field.
    if(UsageVersionAttr != null) this.setUsageVersion((String)UsageVersionAttr.getAttributeValue(), ((MdObjectAttribute)UsageVersionAttr).getAttributeState());
    
    UsageVersionAttr = null;

    MdObjectAttribute UseExternalDataAttr = (MdObjectAttribute)attrMap.get("UseExternalData");

    // This goes through the String overload. A null or empty value stores 0, while non-numeric
    // text throws NumberFormatException from Integer.parseInt, which leaves every attribute after
    // this one in the map unapplied.
    if(UseExternalDataAttr != null) this.setUseExternalData((String)UseExternalDataAttr.getAttributeValue(), ((MdObjectAttribute)UseExternalDataAttr).getAttributeState());
    
    UseExternalDataAttr = null;

    MdObjectAttribute SamplingRateAttr = (MdObjectAttribute)attrMap.get("SamplingRate");

    // This is parsed with Double.parseDouble. Empty text stores 0, and malformed text throws
    // before SamplingRate or its state is touched.
    if(SamplingRateAttr != null) this.setSamplingRate((String)SamplingRateAttr.getAttributeValue(), ((MdObjectAttribute)SamplingRateAttr).getAttributeState());
    
    SamplingRateAttr = null;

    MdObjectAttribute SegmentAttr = (MdObjectAttribute)attrMap.get("Segment");

    // Segment is stored as given. No length check against SegmentMaxLength happens on this path.
    if(SegmentAttr != null) this.setSegment((String)SegmentAttr.getAttributeValue(), ((MdObjectAttribute)SegmentAttr).getAttributeState());
    
    SegmentAttr = null;

    MdObjectAttribute AnalyticTableRoleAttr = (MdObjectAttribute)attrMap.get("AnalyticTableRole");

    // AnalyticTableRole is stored as given, with no check against its 32 limit on this path.
    if(AnalyticTableRoleAttr != null) this.setAnalyticTableRole((String)AnalyticTableRoleAttr.getAttributeValue(), ((MdObjectAttribute)AnalyticTableRoleAttr).getAttributeState());
    
    AnalyticTableRoleAttr = null;

    MdObjectAttribute AnalyticTableTypeAttr = (MdObjectAttribute)attrMap.get("AnalyticTableType");

    // AnalyticTableType is the last attribute restored. Any exception thrown by an earlier setter
    // stops the method before this line is reached.
    if(AnalyticTableTypeAttr != null) this.setAnalyticTableType((String)AnalyticTableTypeAttr.getAttributeValue(), ((MdObjectAttribute)AnalyticTableTypeAttr).getAttributeState());
    
    AnalyticTableTypeAttr = null;

    }

/**
 * Returns a Map of the Attribute Values which have changed
 * 
 * @return   Map of the Attributes that have changed
 */
    public Map<String, String> getUpdatedAttrs(){

	MapPool.instance();

	Map<String, String> attribute_map  = MapPool.getMap();

        // Only an exact state of 1 is reported. A state of 3 is left out here, even though the
        // state-taking setters treat any odd state as a change. Id, MetadataCreated and
        // MetadataUpdated are never included.
        if(this.m_strNameState == 1) attribute_map.put("Name", this.m_strName);
        if(this.m_strDescState == 1) attribute_map.put("Desc", this.m_strDesc);
        if(this.LockedByState == 1) attribute_map.put("LockedBy", this.LockedBy);
        if(this.ChangeStateState == 1) attribute_map.put("ChangeState", this.ChangeState);
        // Numbers are formatted the same way as in getAttrs, so the changed-value map and the full
        // map agree on text form.
        if(this.UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        if(this.UseExternalDataState == 1) attribute_map.put("UseExternalData", Converter.toString(this.UseExternalData));
        if(this.SamplingRateState == 1) attribute_map.put("SamplingRate", Double.toString(this.SamplingRate));
        if(this.SegmentState == 1) attribute_map.put("Segment", this.Segment);
        if(this.AnalyticTableRoleState == 1) attribute_map.put("AnalyticTableRole", this.AnalyticTableRole);
        if(this.AnalyticTableTypeState == 1) attribute_map.put("AnalyticTableType", this.AnalyticTableType);

        return (Map<String, String>)attribute_map;

    }


/**
 * Returns a Map of the Attribute States
 * 
 * @return    A Map of the attributes states
 */
    public Map<String, Integer> getAttrsStates(){

	MapPool.instance();

        Map<String, Integer> attribute_map  = MapPool.getMap();

        // Converter.toInteger boxes each int state so that it fits the Map<String, Integer> value
        // type.
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is reported with state 2 regardless of any stored state, so consumers of this map see
        // it as an existing, unchanged value.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("UseExternalData", Converter.toInteger(this.UseExternalDataState));
        attribute_map.put("SamplingRate", Converter.toInteger(this.SamplingRateState));
        attribute_map.put("Segment", Converter.toInteger(this.SegmentState));
        attribute_map.put("AnalyticTableRole", Converter.toInteger(this.AnalyticTableRoleState));
        attribute_map.put("AnalyticTableType", Converter.toInteger(this.AnalyticTableTypeState));

    return (Map<String, Integer>)attribute_map;
    
    } 


/**
 * Returns a Map of the associations related to this object
 * 
 * @return    A Map of the related associations
 */
    public Map<String, AssociationList> getAssocs(){

	MapPool.instance();

        Map<String, AssociationList> association_map  = MapPool.getMap();

        // The keys are association names, partly singular (AnalyticTrainingTable,
        // TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup). These are the same strings
        // that setMdObjectAssociation and getMdObjectAssociation accept. The raw fields go in as
        // they are, so unloaded lists appear as null values.
        association_map.put("AnalyticTrainingTable", this.AnalyticTrainingTables);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // The key is singular while the field is plural; the key must keep matching the string
        // tested in the two dispatch methods.
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);

    // The result has one entry for every association field, whether or not it is null;
    // getPopulatedAssocs is the variant that filters.
    return (Map<String, AssociationList>)association_map;

    } 


/**
 * Returns a Map of only the populated associations related to this object
 * 
 * @return   A Map of the populated associations
 */

    public Map<String, AssociationList> getPopulatedAssocs(){

	MapPool.instance();

        Map<String, AssociationList> association_map  = MapPool.getMap();

        // "Populated" here means non-null only. A list that exists but holds no elements is still
        // included, and nothing is loaded from the server.
        if(this.AnalyticTrainingTables != null) association_map.put("AnalyticTrainingTable", this.AnalyticTrainingTables);
        if(this.Changes != null) association_map.put("Changes", this.Changes);
        if(this.CustomAssociations != null) association_map.put("CustomAssociations", this.CustomAssociations);
        if(this.Keywords != null) association_map.put("Keywords", this.Keywords);
        if(this.Notes != null) association_map.put("Notes", this.Notes);
        if(this.Prompts != null) association_map.put("Prompts", this.Prompts);
        if(this.ReferencedObjects != null) association_map.put("ReferencedObjects", this.ReferencedObjects);
        if(this.TargetTransformations != null) association_map.put("TargetTransformations", this.TargetTransformations);
        if(this.TSObjectNamespaces != null) association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if(this.UsingPrototypes != null) association_map.put("UsingPrototype", this.UsingPrototypes);
        if(this.AccessControls != null) association_map.put("AccessControls", this.AccessControls);
        if(this.Documents != null) association_map.put("Documents", this.Documents);
        if(this.Extensions != null) association_map.put("Extensions", this.Extensions);
        if(this.ExternalIdentities != null) association_map.put("ExternalIdentities", this.ExternalIdentities);
        if(this.Groups != null) association_map.put("Groups", this.Groups);
        if(this.Implementors != null) association_map.put("Implementors", this.Implementors);
        if(this.LocalizedAttributes != null) association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if(this.PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if(this.Properties != null) association_map.put("Properties", this.Properties);
        if(this.PropertySets != null) association_map.put("PropertySets", this.PropertySets);
        if(this.ResponsibleParties != null) association_map.put("ResponsibleParties", this.ResponsibleParties);
        if(this.SourceTransformations != null) association_map.put("SourceTransformations", this.SourceTransformations);
        if(this.SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if(this.SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if(this.Timestamps != null) association_map.put("Timestamps", this.Timestamps);
        if(this.Trees != null) association_map.put("Trees", this.Trees);
        if(this.UsedByPrototypes != null) association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if(this.Variables != null) association_map.put("Variables", this.Variables);

    return (Map<String, AssociationList>)association_map;

    } 


/**
 * Set the association in the specified association list related to this object
 * 
 * @param AssociationList inList 
 * @return NOTHING
 */
    public void setMdObjectAssociation(AssociationList inList){

        // inList and its association name must be non-null, because the name is compared with
        // equals without a null check.
        String associationName = inList.getAssociationName();


        // The first name that matches wins, and each branch hands the list to the typed setter.
        // For the training table, that setter fills in missing association metadata and may mark
        // this object changed.
        if (associationName.equals("AnalyticTrainingTable")) {
            this.setAnalyticTrainingTables(inList);
        } 
   else   if (associationName.equals("Changes")) {
            this.setChanges(inList);
        } 
   else   if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(inList);
        } 
   else   if (associationName.equals("Keywords")) {
            this.setKeywords(inList);
        } 
   else   if (associationName.equals("Notes")) {
            this.setNotes(inList);
        } 
   else   if (associationName.equals("Prompts")) {
            this.setPrompts(inList);
        } 
   else   if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(inList);
        } 
   else   if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(inList);
        } 
   else   if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(inList);
        } 
   else   if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(inList);
        } 
   else   if (associationName.equals("AccessControls")) {
            this.setAccessControls(inList);
        } 
   else   if (associationName.equals("Documents")) {
            this.setDocuments(inList);
        } 
   else   if (associationName.equals("Extensions")) {
            this.setExtensions(inList);
        } 
   else   if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(inList);
        } 
   else   if (associationName.equals("Groups")) {
            this.setGroups(inList);
        } 
   else   if (associationName.equals("Implementors")) {
            this.setImplementors(inList);
        } 
   else   if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(inList);
        } 
   else   if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(inList);
        } 
   else   if (associationName.equals("Properties")) {
            this.setProperties(inList);
        } 
   else   if (associationName.equals("PropertySets")) {
            this.setPropertySets(inList);
        } 
   else   if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(inList);
        } 
   else   if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(inList);
        } 
   else   if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(inList);
        } 
   else   if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(inList);
        } 
   else   if (associationName.equals("Timestamps")) {
            this.setTimestamps(inList);
        } 
   else   if (associationName.equals("Trees")) {
            this.setTrees(inList);
        } 
   else   if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(inList);
        } 
   else   if (associationName.equals("Variables")) {
            this.setVariables(inList);
        } 
        else {
            // An unknown name is only logged. No exception is thrown and the list is not stored
            // anywhere, so a caller sees no failure.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

/**
 * Get an association list related to this object
 * @param String associationName
 * @return AssociationList the associated objects of the requested association
 */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {


        // Every branch passes false, so this never goes to the server. A null training-table list
        // comes back as a new empty list rather than null.
        if(associationName.equals("AnalyticTrainingTable")) {
            return this.getAnalyticTrainingTables(false);
        } 
   else   if(associationName.equals("Changes")) {
            return this.getChanges(false);
        } 
   else   if(associationName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        } 
   else   if(associationName.equals("Keywords")) {
            return this.getKeywords(false);
        } 
   else   if(associationName.equals("Notes")) {
            return this.getNotes(false);
        } 
   else   if(associationName.equals("Prompts")) {
            return this.getPrompts(false);
        } 
   else   if(associationName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        } 
   else   if(associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        } 
   else   if(associationName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        } 
   else   if(associationName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        } 
   else   if(associationName.equals("AccessControls")) {
            return this.getAccessControls(false);
        } 
   else   if(associationName.equals("Documents")) {
            return this.getDocuments(false);
        } 
   else   if(associationName.equals("Extensions")) {
            return this.getExtensions(false);
        } 
   else   if(associationName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        } 
   else   if(associationName.equals("Groups")) {
            return this.getGroups(false);
        } 
   else   if(associationName.equals("Implementors")) {
            return this.getImplementors(false);
        } 
   else   if(associationName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        } 
   else   if(associationName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        } 
   else   if(associationName.equals("Properties")) {
            return this.getProperties(false);
        } 
   else   if(associationName.equals("PropertySets")) {
            return this.getPropertySets(false);
        } 
   else   if(associationName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        } 
   else   if(associationName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        } 
   else   if(associationName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        } 
   else   if(associationName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        } 
   else   if(associationName.equals("Timestamps")) {
            return this.getTimestamps(false);
        } 
   else   if(associationName.equals("Trees")) {
            return this.getTrees(false);
        } 
   else   if(associationName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        } 
   else   if(associationName.equals("Variables")) {
            return this.getVariables(false);
        } 

        // This is reached only when no name matched; the caller gets null, and the mismatch is
        // reported solely through the log line.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        
        return null;
    }

/**
 * Returns a Map of all possible associations and the related objects without populating them on the object
 * 
 * @return   Map of all associations and the related objects
 */

    public Map<String, AssociationList> getAssocsWA(){

	MapPool.instance();

	Map<String, AssociationList> association_map  = MapPool.getMap();

        // The keys are the plural field names (AnalyticTrainingTables, TSObjectNamespaces,
        // UsingPrototypes, PrimaryPropertyGroups) and differ from those in getAssocs. Maps from
        // the two methods therefore cannot be looked up with the same names.
        association_map.put("AnalyticTrainingTables", AnalyticTrainingTables);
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

    // As in getAssocs, null fields are stored as null values and no list is loaded.
    return (Map<String, AssociationList>)association_map;

    } 

/******************************************************************************
 * Get/Set methods for UseExternalData, SamplingRate, Segment, AnalyticTableRole, AnalyticTableType 
 ******************************************************************************/

public int getUseExternalData() 
 { 
   // The attribute's state is passed to populateAttributes before the field is read. Each scalar
   // getter follows this pattern, with its own state.
   populateAttributes(UseExternalDataState);
   return(this.UseExternalData); 
 } 
/**
 * The state getters return the raw int and trigger no population.
 */
public int getUseExternalDataState()
 { 
   return UseExternalDataState;
 } 
public double getSamplingRate() 
 { 
   populateAttributes(SamplingRateState);
   return(this.SamplingRate); 
 } 
public int getSamplingRateState()
 { 
   return SamplingRateState;
 } 
public String getSegment() 
 { 
   populateAttributes(SegmentState);
   return(this.Segment); 
 } 
public int getSegmentState()
 { 
   return SegmentState;
 } 
/**
 * The literal here duplicates SegmentMaxLength and is not read from the field.
 */
public int getSegmentMaxLength()
 { 
   return 256;
 } 
public String getAnalyticTableRole() 
 { 
   populateAttributes(AnalyticTableRoleState);
   return(this.AnalyticTableRole); 
 } 
public int getAnalyticTableRoleState()
 { 
   return AnalyticTableRoleState;
 } 
public int getAnalyticTableRoleMaxLength()
 { 
   return 32;
 } 
public String getAnalyticTableType() 
 { 
   populateAttributes(AnalyticTableTypeState);
   return(this.AnalyticTableType); 
 } 
public int getAnalyticTableTypeState()
 { 
   return AnalyticTableTypeState;
 } 
public int getAnalyticTableTypeMaxLength()
 { 
   return 32;
 } 

/**
 * The one-argument setters always write state 1, set object state 1 and add this object to the
 * change list, even when the new value equals the old one.
 */
public void setUseExternalData(int inUseExternalData)
 { 
   this.UseExternalData = inUseExternalData;
   setUseExternalDataState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * Any state is stored as given, but only odd values mark the object. For example, state 1 or 3
 * gives (state & 1) = 1 and adds it to the change list, while state 2 gives 0 and only records
 * value and state.
 */
public void setUseExternalData(int inUseExternalData, int state)
 { 
   this.UseExternalData = inUseExternalData;
   setUseExternalDataState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
/**
 * Null and empty text both store 0, and "7" stores 7. Non-numeric text throws from parseInt before
 * the state lines run, so the field, its state and the change list are all left untouched.
 */
public void setUseExternalData(String inUseExternalData)
 { 
   if(inUseExternalData != null && inUseExternalData.length() > 0)
   { this.UseExternalData = Integer.parseInt(inUseExternalData); }
   else
   { this.UseExternalData = 0; }
   setUseExternalDataState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * Parsing follows the single-argument String overload, and the change-list decision follows the
 * int overload with its odd-state test.
 */
public void setUseExternalData(String inUseExternalData, int state)
 { 
   if(inUseExternalData != null && inUseExternalData.length() > 0)
   { this.UseExternalData = Integer.parseInt(inUseExternalData); }
   else
   { this.UseExternalData = 0; }
   setUseExternalDataState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
/**
 * Writes only the state. It does not mark the object or touch the change list, which is why
 * resetStates can call it without making the object look changed.
 */
public void setUseExternalDataState( int state)
 { 
   this.UseExternalDataState = state;
 } 
public void setSamplingRate(double inSamplingRate)
 { 
   this.SamplingRate = inSamplingRate;
   setSamplingRateState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
public void setSamplingRate(double inSamplingRate, int state)
 { 
   this.SamplingRate = inSamplingRate;
   setSamplingRateState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
/**
 * Empty or null text stores 0.0, and "0.25" stores 0.25. A parse failure throws before the state
 * or the change list is touched.
 */
public void setSamplingRate(String inSamplingRate)
 { 
   if(inSamplingRate != null && inSamplingRate.length() > 0)
   { this.SamplingRate = Double.parseDouble(inSamplingRate); }
   else
   { this.SamplingRate = 0; }
   setSamplingRateState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * Combines the String parsing above with the odd-state rule, so loading "0.5" with state 2 stores
 * the value without adding the object to the change list.
 */
public void setSamplingRate(String inSamplingRate, int state)
 { 
   if(inSamplingRate != null && inSamplingRate.length() > 0)
   { this.SamplingRate = Double.parseDouble(inSamplingRate); }
   else
   { this.SamplingRate = 0; }
   setSamplingRateState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
/**
 * Like the other state setters, this has no side effects beyond the field.
 */
public void setSamplingRateState( int state)
 { 
   this.SamplingRateState = state;
 } 
/**
 * The reference is stored as given, null included. A null Segment then goes into the maps from
 * getAttrs as a null value.
 */
public void setSegment(String inSegment)
 { 
   this.Segment = inSegment;
   setSegmentState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * Only odd states mark the object changed; other states just record the value and state.
 */
public void setSegment(String inSegment, int state)
 { 
   this.Segment = inSegment;
   setSegmentState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
public void setSegmentState( int state)
 { 
   this.SegmentState = state;
 } 
/**
 * No length check is made here against the 32 limit reported for this attribute.
 */
public void setAnalyticTableRole(String inAnalyticTableRole)
 { 
   this.AnalyticTableRole = inAnalyticTableRole;
   setAnalyticTableRoleState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * Follows the same odd-state rule as the other state-taking setters.
 */
public void setAnalyticTableRole(String inAnalyticTableRole, int state)
 { 
   this.AnalyticTableRole = inAnalyticTableRole;
   setAnalyticTableRoleState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
public void setAnalyticTableRoleState( int state)
 { 
   this.AnalyticTableRoleState = state;
 } 
/**
 * Sets state 1 and adds the object to the change list unconditionally, as the other plain setters
 * do.
 */
public void setAnalyticTableType(String inAnalyticTableType)
 { 
   this.AnalyticTableType = inAnalyticTableType;
   setAnalyticTableTypeState(1);
   this.setState(1);
   addElementToChangeList(this);
 } 
/**
 * State 2 stores the value quietly, while state 1 or 3 also marks the object.
 */
public void setAnalyticTableType(String inAnalyticTableType, int state)
 { 
   this.AnalyticTableType = inAnalyticTableType;
   setAnalyticTableTypeState(state);
   if ((state & 1)>0) 
   { this.setState(1);
     addElementToChangeList(this);
   }
 } 
public void setAnalyticTableTypeState( int state)
 { 
   this.AnalyticTableTypeState = state;
 } 

/******************************************************************************
 * Get/Set methods for AnalyticTrainingTables population 
 ******************************************************************************/

 /**
  * Gets a list of AnalyticTrainingTable(s) associated to this AnalyticTable.
  *
  * @return        A list of type 'AnalyticTrainingTable-AnalyticTables' related to this object.
  * @exception     MdException
  */
public AssociationList getAnalyticTrainingTables()
  throws MdException 
 { 
   // On first access the list is fetched through getAssociatedObjects, with this object as parent
   // and the predecessor flag true.
   if (this.AnalyticTrainingTables==null) 
   { this.AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
   }
   else if(this.AnalyticTrainingTables.isGoToServerForAssoc())
   {  AssociationList tempList =  this.AnalyticTrainingTables;
      this.AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
      

      // Walking the server list backwards and inserting each item at index 0 leaves the server
      // items at the front in server order, followed by local-only items. For example, with server
      // [A,B] and local [B,C]: B is moved to the front, giving [B,C], and A is inserted, giving
      // [A,B,C].
      for(int i=this.AnalyticTrainingTables.size()-1; i >= 0 ; i--) 
      {
          CMetadata lObject = (CMetadata)this.AnalyticTrainingTables.get(i);
          
          if(tempList.contains(lObject))
          {
              tempList.removeElement(lObject, false);
              tempList.insertElementAt(lObject, 0, false);
          }
          else //On the server but not in the local list: add it unless it was deleted on the client
          {
              // A server item that is absent locally is added back only if its FQID is not among
              // the list's deleted items, so a local removal survives the refresh.
              if( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) )
              { 
                  tempList.insertElementAt(lObject, 0, false);
              }
          }
      }

      // The merged local list object is kept rather than the fresh one, so callers already holding
      // a reference to it still see the refreshed contents. Its state is then reset with 32.
      this.AnalyticTrainingTables = tempList;
      this.AnalyticTrainingTables.resetState(32);
      
  }

   // Lists built elsewhere may lack association metadata, so the type, predecessor flag, parent
   // and properties are filled in only when the type is missing.
   if (this.AnalyticTrainingTables.getAssociationType()==null) 
   { this.AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
     this.AnalyticTrainingTables.setIsPredAssoc(true);
     this.AnalyticTrainingTables.setParent(this);
     this.AnalyticTrainingTables.setProperties("010*00");
   }
   return this.AnalyticTrainingTables; 
 } 
 /**
  * Gets the  AnalyticTrainingTable associated to this AnalyticTable.
  *
  * @return        The AnalyticTrainingTable related to this object.
  * @exception     MdException
  */
public RelationalTable getAnalyticTrainingTable()
  throws MdException 
 { 
   // The load-and-merge steps repeat those of getAnalyticTrainingTables(), so any change to the
   // merge order or to the deleted-item rule has to be made in both methods.
   if (this.AnalyticTrainingTables==null) 
   { this.AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
   }
   else if(this.AnalyticTrainingTables.isGoToServerForAssoc())
   {  AssociationList tempList =  this.AnalyticTrainingTables;
      this.AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
      
      for(int i=this.AnalyticTrainingTables.size()-1; i >= 0 ; i--) 
      {
          CMetadata lObject = (CMetadata)this.AnalyticTrainingTables.get(i);
          
          if(tempList.contains(lObject))
          {
              tempList.removeElement(lObject, false);
              tempList.insertElementAt(lObject, 0, false);
          }
          else
          {   //On the server but not in the local list: add it unless it was deleted on the client
              // As in the list getter, items deleted locally by FQID are not reintroduced from the
              // server.
              if( (tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) )
              {  
                  tempList.insertElementAt(lObject, 0, false);
              }
          }
      }

      this.AnalyticTrainingTables = tempList;
      this.AnalyticTrainingTables.resetState(32);
  }

   if (this.AnalyticTrainingTables!=null &&
       this.AnalyticTrainingTables.getAssociationType()==null) 
   { this.AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
     this.AnalyticTrainingTables.setIsPredAssoc(true);
     this.AnalyticTrainingTables.setParent(this);
     this.AnalyticTrainingTables.setProperties("010*00");
   }
   // An empty list yields null. Otherwise the first element is returned, which after a merge is
   // the first server item, and it must be a RelationalTable or the cast throws
   // ClassCastException.
   if(this.AnalyticTrainingTables.size() == 0) return null;
   return (RelationalTable)this.AnalyticTrainingTables.get(0); 
 } 
 /**
  * This method returns an AssociationList from this object to a list of type 
  * AnalyticTrainingTable(s).  The method can force a trip to the database for the list data.
  *
  * @param         fGoToServer If true; go to the database</br>
  *                            If false; return current list value
  *
  * @return        A list of type 'AnalyticTrainingTable-AnalyticTables' related to this object.
  * @exception     MdException
  */
public AssociationList getAnalyticTrainingTables(boolean fGoToServer)
  throws MdException 
 { 
   // With true the field is replaced outright by the server list, with no merge, so unsaved local
   // changes in the old list are dropped from this object.
   if (fGoToServer) 
   { this.AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
   }
   else if (this.AnalyticTrainingTables==null) 
   { this.AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
   }
   if (this.AnalyticTrainingTables!=null && this.AnalyticTrainingTables.getAssociationType()==null) 
   { this.AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
     this.AnalyticTrainingTables.setIsPredAssoc(true);
     this.AnalyticTrainingTables.setParent(this);
     this.AnalyticTrainingTables.setProperties("010*00");
   }
   return this.AnalyticTrainingTables; 
 } 
 /**
  * Sets the list of AnalyticTrainingTable(s) associated to this AnalyticTable.
  *
  * @param         list - the list of AnalyticTrainingTables
  * @return        Nothing
  */
public void setAnalyticTrainingTables(AssociationList list) 
 { 
   // A null list is accepted and simply clears the association, without marking the object
   // changed.
   this.AnalyticTrainingTables = list;
   if (this.AnalyticTrainingTables!=null) 
   { if (this.AnalyticTrainingTables.getAssociationType()==null) 
     { this.AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
       this.AnalyticTrainingTables.setIsPredAssoc(true);
       this.AnalyticTrainingTables.setParent(this);
       this.AnalyticTrainingTables.setProperties("010*00");
       this.AnalyticTrainingTables.updateOppositeSideAssn();
     }
     // The object is marked changed only when the list state is nonzero with bit 0 clear. For
     // example, 2 or 32 marks it, while 0 or 1 does not.
     if((this.AnalyticTrainingTables.getState() & 1)<=0 && this.AnalyticTrainingTables.getState() != 0 )
     { this.setState(1);
       this.addElementToChangeList(this);
     }
   }
 }

 /**
  * Sets the list of AnalyticTrainingTable(s) associated to this AnalyticTable.
  *
  * @param         list - the list of AnalyticTrainingTables
  * @param         state  - Sets the state of the AssociationList (ReplaceStateInProp) 
  * @return        Nothing
  */
public void setAnalyticTrainingTables(AssociationList list, int state) 
 { 
   this.AnalyticTrainingTables = list;
   if (this.AnalyticTrainingTables!=null &&this.AnalyticTrainingTables.getAssociationType()==null) 
   { this.AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
     this.AnalyticTrainingTables.setIsPredAssoc(true);
     this.AnalyticTrainingTables.setParent(this);
     this.AnalyticTrainingTables.setProperties("010*00");
     this.AnalyticTrainingTables.updateOppositeSideAssn();
   }
   // Any state other than 1, including 0, marks this object changed, which is the reverse of the
   // rule in the single-argument setter.
   if(state != 1)
   {
     this.setState(1);
     this.addElementToChangeList(this);
     if (this.AnalyticTrainingTables != null) this.AnalyticTrainingTables.setState(state);
   }
   // The list takes the given state whenever it is non-null, whatever branch ran above.
   if (this.AnalyticTrainingTables!=null) 
   { this.AnalyticTrainingTables.setState(state);
   }
 }

 /**
  * Sets the AnalyticTrainingTable associated to this AnalyticTable.
  *
  * @param         inObject - the AnalyticTrainingTable
  * @return        Nothing
  */
public void setAnalyticTrainingTable(RelationalTable inObject) 
 { 
   // A missing list is created empty and locally, without a trip to the server.
   if (this.AnalyticTrainingTables==null) 
   { this.AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable",true,"010*00",this);
   }
   // Exactly one existing element is removed first, so that a single training table is replaced.
   // With two or more elements nothing is removed, and the write below overwrites index 0.
   if(this.AnalyticTrainingTables.size() == 1) this.AnalyticTrainingTables.removeElementAt(0);
   this.AnalyticTrainingTables.set(0, inObject);
   // After the element is placed, the opposite side of the association is updated and this object
   // is marked changed, whatever the previous contents were.
   this.AnalyticTrainingTables.updateOppositeSideAssn();
   this.setState(1);
   this.addElementToChangeList(this);
 } 

} // End of AnalyticTableImpl Class Definition
