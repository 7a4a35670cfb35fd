/*
 * Represents one location metadata object (a deprecated type) with six text attributes and one
 * Persons association, on top of the attributes and associations inherited from SecondaryTypeImpl.
 * Each attribute has a value field, an int state field that starts at 0, and a fixed maximum
 * length. The setters write the value and state, and with state 1 they mark the whole object
 * changed and add it to the change list. getAttrs, getUpdatedAttrs and getAttrsStates read these
 * fields into maps taken from the shared MapPool, and setAttrs writes them back from a map of
 * MdObjectAttribute. Associations are looked up by string name, and Persons is fetched through
 * getAssociatedObjects when it is missing or flagged for a server read.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Location;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * @deprecated
 */
@Deprecated
public class LocationImpl extends SecondaryTypeImpl implements Location{ protected String LocationType = "";
  /**
   * Each attribute follows this pattern: a value that starts as an empty string, a state that
   * starts at 0, and a maximum length. A state of exactly 1 puts the value into getUpdatedAttrs,
   * and resetStates turns any non-zero state into 2.
   */
  protected int LocationTypeState = 0;
  /**
   * Only getLocationTypeMaxLength reads this limit; no setter in this class checks or truncates
   * values against it.
   */
  final protected int LocationTypeMaxLength = 64;
  protected String Address = "";
  protected int AddressState = 0;
  final protected int AddressMaxLength = 256;
  protected String City = "";
  protected int CityState = 0;
  final protected int CityMaxLength = 64;
  protected String PostCode = "";
  protected int PostCodeState = 0;
  final protected int PostCodeMaxLength = 32;
  protected String Area = "";
  protected int AreaState = 0;
  final protected int AreaMaxLength = 64;
  protected String Country = "";
  protected int CountryState = 0;
  final protected int CountryMaxLength = 64;
  /**
   * Stays null until setPersons runs or a getPersons variant fetches or creates a list, so code
   * that touches it directly must check for null first.
   */
  protected AssociationList Persons;


/**
   *   Initialization method for associations/objects that require implementors set 
   *   of onetooneAssoc..
  */
  
  public void initializeRequiredObjects(){
    // Has no location-specific objects to set up, so it only delegates to the superclass.
    super.initializeRequiredObjects();
  }
  
/**
   *   Initialization method for associations/objects that represent an association 
   *   between two Objects.
  */
  
  public void initializePredObjects(){  
    super.initializePredObjects();
  }


  /**
   *  Marks all set attributes and predefined associations as fetched and resets the object state
   */

  public void resetStates(){
    // Inherited state is reset first, then the local attributes and the Persons list.
    super.resetStates();

    // States of 0 stay 0, so attributes that were never set stay apart from those that were; any
    // set state, whether 1 or 2, becomes 2.
    if (LocationTypeState != 0)
      setLocationTypeState(2);

    if (AddressState != 0)
      setAddressState(2);

    if (CityState != 0)
      setCityState(2);

    if (PostCodeState != 0)
      setPostCodeState(2);

    if (AreaState != 0)
      setAreaState(2);

    if (CountryState != 0)
      setCountryState(2);

    // The Persons list is reset only if it exists; a list that was never fetched or set is not
    // created here.
    if (Persons != null)
      Persons.resetState(1,true);

    // The object-level state is cleared only after every field state has been reset.
    setState(0);

  }

  /**
   *  Returns an attribute map containing all of the basic attributes of an object.
   */

  public Map<String, String> getAttrs() {
    // The result map comes from the shared MapPool instead of a new map; the association getters
    // below warn that MapPool.yieldMap makes a returned map's contents invalid.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
     attribute_map.put("MetadataCreated", m_strMetadataCreated);
   attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy",LockedBy);
    attribute_map.put("ChangeState",ChangeState);
    // UsageVersion is the only non-text attribute, so it is turned into text with Double.toString,
    // for example 1.0 becomes "1.0".
    attribute_map.put("UsageVersion",Double.toString(UsageVersion));
    
    // Every local attribute is added whatever its state, and the fields are read directly without
    // populateAttributes, unlike the public getters.
    attribute_map.put("LocationType",LocationType);
    attribute_map.put("Address",Address);
    attribute_map.put("City",City);
    attribute_map.put("PostCode",PostCode);
    attribute_map.put("Area",Area);
    attribute_map.put("Country",Country);
    
    
    return attribute_map;
  }


  /**
   *  Inits attributes in local variables given an attribute map.
   */

  public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
    // Every key is optional: a missing key leaves that field unchanged, and the attribute's own
    // state is passed through so the two-argument setter decides whether the object is marked
    // changed.
    MdObjectAttribute name = attrMap.get("Name");

    if (name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }

    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");

    if (desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }

    desc = null;
    MdObjectAttribute id = attrMap.get("Id");

    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }

    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");

    if (created != null) {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }

    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");

    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }

    updated = null;
    // These three keys go to inherited setters that take the value together with its state.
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
    	setUsageVersion (UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());

    UsageVersionAttr = null;
    
    // The local attributes use the two-argument setters, so an attribute with state 2 only loads
    // the value (2 & 1 = 0), while state 1 or 3 also marks the object changed and adds it to the
    // change list.
    MdObjectAttribute LocationTypeAttr = attrMap.get("LocationType");
    if (LocationTypeAttr != null)
    	setLocationType(LocationTypeAttr.getAttributeValue(), LocationTypeAttr.getAttributeState());

    LocationTypeAttr = null;
    MdObjectAttribute AddressAttr = attrMap.get("Address");
    if (AddressAttr != null)
    	setAddress(AddressAttr.getAttributeValue(), AddressAttr.getAttributeState());

    AddressAttr = null;
    MdObjectAttribute CityAttr = attrMap.get("City");
    if (CityAttr != null)
    	setCity(CityAttr.getAttributeValue(), CityAttr.getAttributeState());

    CityAttr = null;
    MdObjectAttribute PostCodeAttr = attrMap.get("PostCode");
    if (PostCodeAttr != null)
    	setPostCode(PostCodeAttr.getAttributeValue(), PostCodeAttr.getAttributeState());

    PostCodeAttr = null;
    MdObjectAttribute AreaAttr = attrMap.get("Area");
    if (AreaAttr != null)
    	setArea(AreaAttr.getAttributeValue(), AreaAttr.getAttributeState());

    AreaAttr = null;
    MdObjectAttribute CountryAttr = attrMap.get("Country");
    if (CountryAttr != null)
    	setCountry(CountryAttr.getAttributeValue(), CountryAttr.getAttributeState());

    CountryAttr = null;
    

  }

  /**
   *  Returns a map of only the local variables in an object that have been updated.
   */

  public Map<String, String> getUpdatedAttrs() {
    // Only states equal to exactly 1 are included, so an attribute with state 3 is left out even
    // though its lowest bit is set; Id, MetadataCreated and MetadataUpdated are never included
    // here.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();

    if (m_strNameState == 1)
      attribute_map.put("Name", m_strName);

    if (m_strDescState == 1)
      attribute_map.put("Desc", m_strDesc);

    if (LockedByState == 1)
    	attribute_map.put("LockedBy", LockedBy );

    if (ChangeStateState == 1)
    	attribute_map.put("ChangeState", ChangeState );

    if (UsageVersionState == 1)
    	attribute_map.put("UsageVersion", Double.toString(UsageVersion) );

    if (LocationTypeState == 1)
    	attribute_map.put("LocationType", LocationType );

    if (AddressState == 1)
    	attribute_map.put("Address", Address );

    if (CityState == 1)
    	attribute_map.put("City", City );

    if (PostCodeState == 1)
    	attribute_map.put("PostCode", PostCode );

    if (AreaState == 1)
    	attribute_map.put("Area", Area );

    if (CountryState == 1)
    	attribute_map.put("Country", Country );

    return attribute_map;
  }
  
  /**
   *  Returns a mapping of the attributes and their states
   * 
   */
          
   public Map<String, Integer> getAttrsStates(){
     MapPool.instance();
     Map<String, Integer> attribute_map = MapPool.getMap();
      
     // Gives every attribute key that getAttrs uses together with its current state, so callers
     // can match the two maps key by key.
     attribute_map.put("Name",Converter.toInteger(m_strNameState));
     attribute_map.put("Desc",Converter.toInteger(m_strDescState)) ;
     // Id has no state field read here; it is reported by passing the constant 2 to
     // Converter.toInteger.
     attribute_map.put("Id", Converter.toInteger(2));
     attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
     attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
     attribute_map.put("LockedBy", Converter.toInteger(LockedByState) );
     attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) );
     attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) );
      
     attribute_map.put("LocationType",Converter.toInteger(LocationTypeState));
     attribute_map.put("Address",Converter.toInteger(AddressState));
     attribute_map.put("City",Converter.toInteger(CityState));
     attribute_map.put("PostCode",Converter.toInteger(PostCodeState));
     attribute_map.put("Area",Converter.toInteger(AreaState));
     attribute_map.put("Country",Converter.toInteger(CountryState));
      
     return attribute_map;
   }

   /**
    *  Obtains the mapping of association names and their associationList objects.
    * NOTE: IF YOU CALL MapPool.yieldMap() after using the map returned from this call  ITS CONTENTS ARE
    * INVALID AFTER IT RETURNS.
    * 
    */
       
   public Map<String, AssociationList> getAssocs() {
     // Every association key is added even when its list is null; getPopulatedAssocs is the
     // variant that skips nulls.
     MapPool.instance();
     Map<String, AssociationList> association_map = MapPool.getMap();

     association_map.put("Changes", Changes);
     association_map.put("CustomAssociations", CustomAssociations);
     association_map.put("Keywords", Keywords);
     association_map.put("Notes", Notes);
     association_map.put("Prompts", Prompts);
     association_map.put("ReferencedObjects", ReferencedObjects);
     association_map.put("TargetTransformations", TargetTransformations);
     // The keys "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" are singular
     // while their fields are plural; these are the same names that setMdObjectAssociation and
     // getMdObjectAssociation compare against.
     association_map.put("TSObjectNamespace", TSObjectNamespaces);
     association_map.put("UsingPrototype", UsingPrototypes);
     association_map.put("AccessControls", AccessControls);
     association_map.put("Documents", Documents);
     association_map.put("Extensions", Extensions);
     association_map.put("ExternalIdentities", ExternalIdentities);
     association_map.put("Groups", Groups);
     association_map.put("Implementors", Implementors);
     association_map.put("LocalizedAttributes", LocalizedAttributes);
     // Persons is the only association declared in this class; every other list is inherited.
     association_map.put("Persons", Persons);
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
    *  Obtains the mapping of populated association names and their associationList objects.
    * NOTE: IF YOU CALL MapPool.yieldMap() after using the map returned from this call  ITS CONTENTS ARE
    * INVALID AFTER IT RETURNS.
    * 
    */
       
  public Map<String, AssociationList> getPopulatedAssocs() {
      // Uses the same keys as getAssocs but adds only lists that are non-null, so an empty result
      // means no association list has been fetched, created or set yet.
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

      if( Changes != null )
        association_map.put("Changes", Changes);

      if( CustomAssociations != null )
        association_map.put("CustomAssociations", CustomAssociations);

      if( Keywords != null )
        association_map.put("Keywords", Keywords);

      if( Notes != null )
        association_map.put("Notes", Notes);

      if( Prompts != null )
        association_map.put("Prompts", Prompts);

      if( ReferencedObjects != null )
        association_map.put("ReferencedObjects", ReferencedObjects);

      if( TargetTransformations != null )
        association_map.put("TargetTransformations", TargetTransformations);

      if( TSObjectNamespaces != null )
        association_map.put("TSObjectNamespace", TSObjectNamespaces);

      if( UsingPrototypes != null )
        association_map.put("UsingPrototype", UsingPrototypes);

      if( AccessControls != null )
        association_map.put("AccessControls", AccessControls);

      if( Documents != null )
        association_map.put("Documents", Documents);

      if( Extensions != null )
        association_map.put("Extensions", Extensions);

      if( ExternalIdentities != null )
        association_map.put("ExternalIdentities", ExternalIdentities);

      if( Groups != null )
        association_map.put("Groups", Groups);

      if( Implementors != null )
        association_map.put("Implementors", Implementors);

      if( LocalizedAttributes != null )
        association_map.put("LocalizedAttributes", LocalizedAttributes);

      // Persons is non-null here only after getPersons or setPersons has run.
      if( Persons != null )
        association_map.put("Persons", Persons);

      if( PrimaryPropertyGroups != null )
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

      if( Properties != null )
        association_map.put("Properties", Properties);

      if( PropertySets != null )
        association_map.put("PropertySets", PropertySets);

      if( ResponsibleParties != null )
        association_map.put("ResponsibleParties", ResponsibleParties);

      if( SourceTransformations != null )
        association_map.put("SourceTransformations", SourceTransformations);

      if( SpecSourceTransformations != null )
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);

      if( SpecTargetTransformations != null )
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);

      if( Timestamps != null )
        association_map.put("Timestamps", Timestamps);

      if( Trees != null )
        association_map.put("Trees", Trees);

      if( UsedByPrototypes != null )
        association_map.put("UsedByPrototypes", UsedByPrototypes);

      if( Variables != null )
        association_map.put("Variables", Variables);

      return association_map;
  }
      
/**
 *  Prints an error if the list's association name is unknown.
 */
  
  public void setMdObjectAssociation(AssociationList inList) {
    // inList and its association name must be non-null, because the name's equals method is called
    // directly; the first name that matches wins, and each branch returns at once.
    String associationName = inList.getAssociationName();

    if (associationName.equals("Changes")) {
      setChanges(inList);
      return;
    }

    if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
      return;
    }

    if (associationName.equals("Keywords")) {
      setKeywords(inList);
      return;
    }

    if (associationName.equals("Notes")) {
      setNotes(inList);
      return;
    }

    if (associationName.equals("Prompts")) {
      setPrompts(inList);
      return;
    }

    if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList);
      return;
    }

    if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
      return;
    }

    if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList);
      return;
    }

    if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList);
      return;
    }

    if (associationName.equals("AccessControls")) {
      setAccessControls(inList);
      return;
    }

    if (associationName.equals("Documents")) {
      setDocuments(inList);
      return;
    }

    if (associationName.equals("Extensions")) {
      setExtensions(inList);
      return;
    }

    if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList);
      return;
    }

    if (associationName.equals("Groups")) {
      setGroups(inList);
      return;
    }

    if (associationName.equals("Implementors")) {
      setImplementors(inList);
      return;
    }

    if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList);
      return;
    }

    // Goes through the one-argument setPersons, which may mark this object changed depending on
    // the list's own state.
    if (associationName.equals("Persons")) {
      setPersons(inList);
      return;
    }

    if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList);
      return;
    }

    if (associationName.equals("Properties")) {
      setProperties(inList);
      return;
    }

    if (associationName.equals("PropertySets")) {
      setPropertySets(inList);
      return;
    }

    if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList);
      return;
    }

    if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList);
      return;
    }

    if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList);
      return;
    }

    if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList);
      return;
    }

    if (associationName.equals("Timestamps")) {
      setTimestamps(inList);
      return;
    }

    if (associationName.equals("Trees")) {
      setTrees(inList);
      return;
    }

    if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
      return;
    }

    if (associationName.equals("Variables")) {
      setVariables(inList);
      return;
    }

    // An unknown name only prints an error; no list is changed and no exception is thrown.
    Util.printOutputln("ERROR:  No association Found for Name: "+associationName );
  }

  /**
   *  Prints an error and returns null if the association name is unknown.
   */

  public AssociationList getMdObjectAssociation(String associationName) throws MdException {
    // Every branch asks with false, so no branch forces a server read; for Persons,
    // getPersons(false) creates an empty list when none exists, so that name never gives null.
    if (associationName.equals("Changes")) {
      return getChanges(false);
    }

    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }

    if (associationName.equals("Keywords")) {
      return getKeywords(false);
    }

    if (associationName.equals("Notes")) {
      return getNotes(false);
    }

    if (associationName.equals("Prompts")) {
      return getPrompts(false);
    }

    if (associationName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }

    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }

    if (associationName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }

    if (associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }

    if (associationName.equals("AccessControls")) {
      return getAccessControls(false);
    }

    if (associationName.equals("Documents")) {
      return getDocuments(false);
    }

    if (associationName.equals("Extensions")) {
      return getExtensions(false);
    }

    if (associationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }

    if (associationName.equals("Groups")) {
      return getGroups(false);
    }

    if (associationName.equals("Implementors")) {
      return getImplementors(false);
    }

    if (associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }

    // Uses the boolean variant, not the merging getPersons(), so a list flagged for a server read
    // is returned as it is.
    if (associationName.equals("Persons")) {
      return getPersons(false);
    }

    if (associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }

    if (associationName.equals("Properties")) {
      return getProperties(false);
    }

    if (associationName.equals("PropertySets")) {
      return getPropertySets(false);
    }

    if (associationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }

    if (associationName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }

    if (associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }

    if (associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }

    if (associationName.equals("Timestamps")) {
      return getTimestamps(false);
    }

    if (associationName.equals("Trees")) {
      return getTrees(false);
    }

    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }

    if (associationName.equals("Variables")) {
      return getVariables(false);
    }

    // Callers must handle null, since an unknown name gives no exception, only the printed
    // message.
    Util.printOutputln("ERROR:  No association Found for Name: "+associationName );
    return null;
  }
  
  
  /**
   *  Returns a mapping of the association types available for a metadata object and the locally
   *  stored lists for them; lists that are not locally stored map to null.
   *  
   *  NOTE: IF YOU CALL MapPool.yieldMap() after using the map returned from this call  ITS CONTENTS ARE 
   *        INVALID AFTER IT RETURNS.
   */
  
  public Map<String, AssociationList> getAssocsWA(){
    // Includes null values like getAssocs, but uses plural keys such as "TSObjectNamespaces",
    // "UsingPrototypes" and "PrimaryPropertyGroups", so its keys cannot be fed straight into
    // setMdObjectAssociation or getMdObjectAssociation for those three lists.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    
    association_map.put("Changes" ,Changes);
    association_map.put("CustomAssociations" ,CustomAssociations);
    association_map.put("Keywords" ,Keywords);
    association_map.put("Notes" ,Notes);
    association_map.put("Prompts" ,Prompts);
    association_map.put("ReferencedObjects" ,ReferencedObjects);
    association_map.put("TargetTransformations" ,TargetTransformations);
    association_map.put("TSObjectNamespaces" ,TSObjectNamespaces);
    association_map.put("UsingPrototypes" ,UsingPrototypes);
    association_map.put("AccessControls" ,AccessControls);
    association_map.put("Documents" ,Documents);
    association_map.put("Extensions" ,Extensions);
    association_map.put("ExternalIdentities" ,ExternalIdentities);
    association_map.put("Groups" ,Groups);
    association_map.put("Implementors" ,Implementors);
    association_map.put("LocalizedAttributes" ,LocalizedAttributes);
    association_map.put("Persons" ,Persons);
    association_map.put("PrimaryPropertyGroups" ,PrimaryPropertyGroups);
    association_map.put("Properties" ,Properties);
    association_map.put("PropertySets" ,PropertySets);
    association_map.put("ResponsibleParties" ,ResponsibleParties);
    association_map.put("SourceTransformations" ,SourceTransformations);
    association_map.put("SpecSourceTransformations" ,SpecSourceTransformations);
    association_map.put("SpecTargetTransformations" ,SpecTargetTransformations);
    association_map.put("Timestamps" ,Timestamps);
    association_map.put("Trees" ,Trees);
    association_map.put("UsedByPrototypes" ,UsedByPrototypes);
    association_map.put("Variables" ,Variables);
    return association_map;
  }
  
  /**
   * Passes the field's state to the inherited populateAttributes before reading the field, so
   * whatever that method does with the state happens before the value is returned.
   */
  public String getLocationType(){
    populateAttributes(LocationTypeState);
    return LocationType;
  }
  
  /**
   * Returns the raw state without calling populateAttributes, so it does not affect the value.
   */
  public int getLocationTypeState(){
    return LocationTypeState;
  }
  
  /**
   * Returns the fixed limit of 64 characters; only the caller can enforce it.
   */
  public int getLocationTypeMaxLength(){
    return LocationTypeMaxLength;
  }
  /**
   * Follows the same populate-then-return pattern as getLocationType; Address is the longest
   * attribute, at 256 characters.
   */
  public String getAddress(){
    populateAttributes(AddressState);
    return Address;
  }
  
  public int getAddressState(){
    return AddressState;
  }
  
  public int getAddressMaxLength(){
    return AddressMaxLength;
  }
  public String getCity(){
    populateAttributes(CityState);
    return City;
  }
  
  public int getCityState(){
    return CityState;
  }
  
  public int getCityMaxLength(){
    return CityMaxLength;
  }
  /**
   * PostCode has the shortest limit, 32 characters, which is exposed by getPostCodeMaxLength.
   */
  public String getPostCode(){
    populateAttributes(PostCodeState);
    return PostCode;
  }
  
  public int getPostCodeState(){
    return PostCodeState;
  }
  
  public int getPostCodeMaxLength(){
    return PostCodeMaxLength;
  }
  public String getArea(){
    populateAttributes(AreaState);
    return Area;
  }
  
  public int getAreaState(){
    return AreaState;
  }
  
  public int getAreaMaxLength(){
    return AreaMaxLength;
  }
  public String getCountry(){
    populateAttributes(CountryState);
    return Country;
  }
  
  public int getCountryState(){
    return CountryState;
  }
  
  public int getCountryMaxLength(){
    return CountryMaxLength;
  }
  /**
   * The one-argument form always uses state 1, so the attribute shows up in getUpdatedAttrs, and
   * the object is marked changed; null is accepted and the length is not checked.
   */
  public void setLocationType(String inLocationType){
    LocationType= inLocationType;
    setLocationTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * The given state is stored as it is, but only a state whose lowest bit is set marks the object
   * changed: 1 or 3 does, 0 or 2 does not, which is how setAttrs loads values without making them
   * dirty.
   */
  public void setLocationType(String inLocationType, int state){
    LocationType= inLocationType;
    setLocationTypeState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Writes only the attribute's state; it neither marks the object changed nor adds it to the
   * change list, so resetStates can use it without dirtying the object.
   */
  public void setLocationTypeState(int state){
    LocationTypeState= state;
  }
  
  /**
   * Same contract as setLocationType: state 1 and an entry in the change list each time it is
   * called.
   */
  public void setAddress(String inAddress){
    Address= inAddress;
    setAddressState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Same bit test as setLocationType(String, int): for example, state 2 stores the address without
   * marking the object changed.
   */
  public void setAddress(String inAddress, int state){
    Address= inAddress;
    setAddressState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setAddressState(int state){
    AddressState= state;
  }
  
  public void setCity(String inCity){
    City= inCity;
    setCityState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  public void setCity(String inCity, int state){
    City= inCity;
    setCityState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setCityState(int state){
    CityState= state;
  }
  
  /**
   * Marks the post code as updated and the object as changed; the 32-character limit is not
   * checked here.
   */
  public void setPostCode(String inPostCode){
    PostCode= inPostCode;
    setPostCodeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  public void setPostCode(String inPostCode, int state){
    PostCode= inPostCode;
    setPostCodeState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setPostCodeState(int state){
    PostCodeState= state;
  }
  
  public void setArea(String inArea){
    Area= inArea;
    setAreaState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  public void setArea(String inArea, int state){
    Area= inArea;
    setAreaState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setAreaState(int state){
    AreaState= state;
  }
  
  /**
   * Country follows the same contract; any value, including null, is stored and reported as
   * updated.
   */
  public void setCountry(String inCountry){
    Country= inCountry;
    setCountryState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  public void setCountry(String inCountry, int state){
    Country= inCountry;
    setCountryState(state);
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setCountryState(int state){
    CountryState= state;
  }
  
  /**
   * Has three cases: a null list is fetched from the server; a list flagged by
   * isGoToServerForAssoc is fetched again and merged into the local list; any other list is
   * returned as it is with no server call.
   */
  public AssociationList getPersons()
  throws MdException {
    //if nonexistant or point to other form get from server
    if (Persons == null) {
      Persons = this.getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00",  this);
    } else if (Persons.isGoToServerForAssoc()) {
        
      // The local list is kept so that its deleted-items record and any objects that exist only
      // locally survive the reload.
      AssociationList tempList = Persons;
      Persons = this.getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00",  this);
      
      // Walks the fetched list from last to first and inserts each object at index 0, so fetched
      // objects end up at the front in fetched order; for example, fetched [A,B,C] and local [B,X]
      // give [C,B,X], then [B,C,X], then [A,B,C,X].
      for (int i=Persons.size()-1;i>=0;i--) {
        CMetadata lObject = (CMetadata)Persons.get(i);
        
        if (tempList.contains(lObject)) {
          // The entry that matches the fetched object is removed and the fetched object is put
          // back at the front, so the list holds one entry for it instead of two.
          tempList.removeElement(lObject,false);
          tempList.insertElementAt(lObject,0,false);
        } else {
          //leave out stuff that's on the list of deleted items...
          if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            // Reached only when the fetched object is not in the local list and its FQID is not
            // recorded as deleted there, so objects removed locally are not brought back by the
            // reload.
            tempList.insertElementAt(lObject,0,false);
          }
        }
      }
      // The merged local list, not the fetched one, becomes Persons, and its state is then reset
      // through resetState.
      Persons = tempList;
      Persons.resetState(32);
    }

    // Make sure the props are correct
    
	    if ((Persons != null) && (Persons.getAssociationType() == null)) {
	      // A list without an association type gets the same type, direction, parent and
	      // properties string used for fetching, so lists from other sources behave the same as
	      // fetched ones.
	      Persons.setAssociationType("Locations-Persons");
	      Persons.setIsPredAssoc(false);
	      Persons.setParent(this);
	      Persons.setProperties("0*0*00");
	    }
	    
	
	    return Persons; //return fetch or static list
  }
  
  /**
   * With true, the list is always fetched again and replaces the local one with no merge, unlike
   * getPersons(); with false, the server is never contacted.
   */
  public AssociationList getPersons(boolean fGoToServer)
  throws MdException {
    //fetch from server on request, otherwise create an empty list if none exists
    if (fGoToServer) {
      Persons = this.getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00",  this);
    } else {
      if (Persons == null) {
        // An empty list is built with the same type, name, direction and properties as a fetched
        // one, so a null result can only come from the fetch path.
        Persons = new AssociationList("Locations-Persons", "Persons", false, "0*0*00",  this);
       }
    }
    
    // Make sure the props are correct
    if ((Persons != null) && (Persons.getAssociationType() == null)) {
      Persons.setAssociationType("Locations-Persons");
      Persons.setIsPredAssoc(false);
      Persons.setParent(this);
      Persons.setProperties("0*0*00");
    }
        
    return Persons; //return fetch or static list
  }
  
  /**
   * Accepts null, which clears the association; the fix-up, including updateOppositeSideAssn, runs
   * only for lists that have no association type.
   */
  public void setPersons(AssociationList list){
    Persons = list;
    if (Persons != null) {
	    // Make sure the props are correct
		    if (Persons.getAssociationType() == null) {
		      Persons.setAssociationType("Locations-Persons");
		      Persons.setIsPredAssoc(false);
		      Persons.setParent(this);
		      Persons.setProperties("0*0*00");
		      Persons.updateOppositeSideAssn();
		    }
	    // The object is marked changed only when the list's state is non-zero with its lowest bit
	    // clear: state 2 marks it, while 0, 1 or 3 leave the object state alone.
	    if ((Persons.getState() & 1) <= 0) {
	    	if (Persons.getState() != 0) {
		    	setState(1);
		    	addElementToChangeList(this);
	    	}
	    }
    } 
  }
  
  /**
   * Unlike the one-argument form, the decision here rests on the state argument, not on the list's
   * own state, and it runs even when the list is null.
   */
  public void setPersons (AssociationList list,int state ){
    Persons = list;

    if (Persons != null) {
    	// Make sure the props are correct
	    if (Persons.getAssociationType() == null) {
	      Persons.setAssociationType("Locations-Persons");
	      Persons.setIsPredAssoc(false);
	      Persons.setParent(this);
	      Persons.setProperties("0*0*00");
	      Persons.updateOppositeSideAssn();
	    }
	    
    }
    
    // Any state other than 1 marks this object changed, for example 0 or 2, while state 1 leaves
    // the object state and the change list alone.
    if (state != 1) {
    	setState(1);
    	addElementToChangeList(this);
    }
    
    // The given state is applied to the list after the fix-up, and only when a list was supplied.
    if (Persons != null)
    	Persons.setState(state);
}

}
