/*
 * Implements a remote Location metadata object that holds six text attributes and a Persons
 * association on top of the attributes and associations it inherits. Values arrive through
 * setAttrs, which passes each value with its state to the two-argument setters, or through the
 * one-argument setters. A setter marks this object changed and adds it to the change list when the
 * state's lowest bit is set. getAttrs, getUpdatedAttrs and getAttrsStates read the values back out
 * as name-keyed maps, and resetStates moves every touched field to state 2. Associations are
 * exposed as name-keyed maps and dispatched by name in setMdObjectAssociation and
 * getMdObjectAssociation. Persons is loaded lazily and can be merged with a fresh copy from the
 * server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The name, description, lock, usage and association fields read here (everything except the six
 * text attributes and Persons) are not declared in this class, so they come from SecondaryTypeImpl
 * or its ancestors.
 */
public class LocationImpl extends SecondaryTypeImpl implements Location{
  // Field Declarations
  protected String LocationType = "";
  /**
   * Each text attribute pairs a value, which starts as an empty string, with an int state that
   * starts at 0. The setters write 1 or a caller-supplied state, resetStates turns any nonzero
   * state into 2, and getUpdatedAttrs includes a field only when its state equals 1.
   */
  protected int LocationTypeState = 0;
  /**
   * The max-length constants are only returned by the getXMaxLength methods; the setters in this
   * class store values of any length.
   */
  protected final int LocationTypeMaxLength = 64;
  protected String Address = "";
  protected int AddressState = 0;
  protected final int AddressMaxLength = 256;
  protected String City = "";
  protected int CityState = 0;
  protected final int CityMaxLength = 64;
  protected String PostCode = "";
  protected int PostCodeState = 0;
  protected final int PostCodeMaxLength = 32;
  protected String Area = "";
  protected int AreaState = 0;
  protected final int AreaMaxLength = 64;
  protected String Country = "";
  protected int CountryState = 0;
  protected final int CountryMaxLength = 64;

  /**
   * Persons stays null until getPersons, setPersons or a name-based association call fills it, so
   * direct readers such as resetStates and getPopulatedAssocs test for null first.
   */
  protected AssociationList Persons;

  public LocationImpl() throws RemoteException{
    super();
  }

  /**
   * Location adds no required objects of its own, so this initializer only delegates.
   */
  @Override
  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects() throws RemoteException {
    // Location adds no predecessor objects either, so this only delegates.
    super.initializePredObjects();
  }

  @Override
  public void resetStates() throws RemoteException {
    // The superclass reset runs first. The setState(0) at the end then runs after it, so this
    // object's own state ends at 0 whatever the superclass set.
    super.resetStates();

    // A state of 0 is left as is, so untouched attributes stay 0. Any other value, such as 1 from
    // a one-argument setter or 3 passed through setAttrs, becomes 2.
    if(LocationTypeState != 0){
      // setLocationTypeState only writes the field, so moving to 2 here does not mark the object
      // changed again.
      setLocationTypeState(2);
    }
    if(AddressState != 0){
      setAddressState(2);
    }
    if(CityState != 0){
      setCityState(2);
    }
    if(PostCodeState != 0){
      setPostCodeState(2);
    }
    if(AreaState != 0){
      setAreaState(2);
    }
    if(CountryState != 0){
      setCountryState(2);
    }

    // Persons may never have been loaded; if it exists, it gets its own resetState call with
    // arguments 1 and true.
    if (Persons != null){
      Persons.resetState(1, true);
    }

    setState(0);
  }

  @Override
  public java.util.Map<String, String> getAttrs() throws RemoteException {
    // Every key is written on each call, including Id and both metadata timestamps, so the map is
    // a full snapshot rather than a change set. UsageVersion is a double and is turned into text
    // with Double.toString, so 2.0 becomes "2.0".
    java.util.Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("LocationType", LocationType);
    attribute_map.put("Address", Address);
    attribute_map.put("City", City);
    attribute_map.put("PostCode", PostCode);
    attribute_map.put("Area", Area);
    attribute_map.put("Country", Country);

    return attribute_map;
  }

  @Override
  public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) throws RemoteException {
    // Each key is looked up and skipped when absent, so a partial map changes only the attributes
    // it names and leaves the rest untouched. Values go through the two-argument setters with
    // their incoming state: state 2 stores the value without marking a change, while state 1 or 3
    // marks this object changed.
    MdObjectAttribute name = attrMap.get("Name");
    if(name != null)
    {
        setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;

    MdObjectAttribute desc = attrMap.get("Desc");
    if(desc != null)
    {
        setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;

    MdObjectAttribute id = attrMap.get("Id");
    if(id != null)
    {
        setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;

    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if(created != null)
    {
        setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;

    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if(updated != null)
    {
        setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;

    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if(LockedByAttr != null)
    {
        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if(ChangeStateAttr != null)
    {
        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if(UsageVersionAttr != null)
    {
        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;

    // The Location attributes are applied after the inherited ones, but each key writes a separate
    // field, so the order does not change the result.
    MdObjectAttribute LocationTypeAttr = attrMap.get("LocationType");
    if(LocationTypeAttr != null)
    {
        setLocationType(LocationTypeAttr.getAttributeValue(), LocationTypeAttr.getAttributeState());
    }
    LocationTypeAttr = null;

    MdObjectAttribute AddressAttr = attrMap.get("Address");
    if(AddressAttr != null)
    {
        setAddress(AddressAttr.getAttributeValue(), AddressAttr.getAttributeState());
    }
    AddressAttr = null;

    MdObjectAttribute CityAttr = attrMap.get("City");
    if(CityAttr != null)
    {
        setCity(CityAttr.getAttributeValue(), CityAttr.getAttributeState());
    }
    CityAttr = null;

    MdObjectAttribute PostCodeAttr = attrMap.get("PostCode");
    if(PostCodeAttr != null)
    {
        setPostCode(PostCodeAttr.getAttributeValue(), PostCodeAttr.getAttributeState());
    }
    PostCodeAttr = null;

    MdObjectAttribute AreaAttr = attrMap.get("Area");
    if(AreaAttr != null)
    {
        setArea(AreaAttr.getAttributeValue(), AreaAttr.getAttributeState());
    }
    AreaAttr = null;

    MdObjectAttribute CountryAttr = attrMap.get("Country");
    if(CountryAttr != null)
    {
        setCountry(CountryAttr.getAttributeValue(), CountryAttr.getAttributeState());
    }
    CountryAttr = null;
  }

  @Override
  public java.util.Map<String, String> getUpdatedAttrs() throws RemoteException {
    // Id and the two metadata timestamps are never included here. Each field is tested for a state
    // equal to 1, so a field stored through setAttrs with state 3 is left out of this map, even
    // though its setter marked the object changed.
    java.util.Map<String, String> attribute_map = MapPool.getMap();
    if (m_strNameState == 1) {
      attribute_map.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
      attribute_map.put("Desc", m_strDesc);
    }

    if(LockedByState == 1){
      attribute_map.put("LockedBy", LockedBy);
    }
    if(ChangeStateState == 1){
      attribute_map.put("ChangeState", ChangeState);
    }
    if(UsageVersionState == 1){
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }

    if(LocationTypeState == 1){
      attribute_map.put("LocationType", LocationType);
    }
    if(AddressState == 1){
      attribute_map.put("Address", Address);
    }
    if(CityState == 1){
      attribute_map.put("City", City);
    }
    if(PostCodeState == 1){
      attribute_map.put("PostCode", PostCode);
    }
    if(AreaState == 1){
      attribute_map.put("Area", Area);
    }
    if(CountryState == 1){
      attribute_map.put("Country", Country);
    }

    return attribute_map;
  }

  @Override
  public java.util.Map<String, Integer> getAttrsStates() throws RemoteException {
    // Id has no state field of its own and is always reported as 2. The other entries copy the
    // live state fields, each passed through Converter.toInteger to fill the Integer-valued map.
    java.util.Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("LocationType", Converter.toInteger(LocationTypeState));
    attribute_map.put("Address", Converter.toInteger(AddressState));
    attribute_map.put("City", Converter.toInteger(CityState));
    attribute_map.put("PostCode", Converter.toInteger(PostCodeState));
    attribute_map.put("Area", Converter.toInteger(AreaState));
    attribute_map.put("Country", Converter.toInteger(CountryState));

    return attribute_map;
  }

  @Override
  public Map<String, AssociationList> getAssocs() throws RemoteException {
    // Every association field is put without a null check, so an association that was never loaded
    // is handed to the map as null. The keys use the singular names TSObjectNamespace,
    // UsingPrototype and PrimaryPropertyGroup, which are the names the two name-based association
    // methods accept.
    Map<String, AssociationList> association_map = MapPool.getMap();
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

  @Override
  public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    // Uses the same keys as getAssocs but includes only associations already held in memory.
    // Nothing is fetched, so an association never read stays absent.
    Map<String, AssociationList> association_map = MapPool.getMap();
    if(Changes != null){association_map.put("Changes", Changes);}
    if(CustomAssociations != null){association_map.put("CustomAssociations", CustomAssociations);}
    if(Keywords != null){association_map.put("Keywords", Keywords);}
    if(Notes != null){association_map.put("Notes", Notes);}
    if(Prompts != null){association_map.put("Prompts", Prompts);}
    if(ReferencedObjects != null){association_map.put("ReferencedObjects", ReferencedObjects);}
    if(TargetTransformations != null){association_map.put("TargetTransformations", TargetTransformations);}
    if(TSObjectNamespaces != null){association_map.put("TSObjectNamespace", TSObjectNamespaces);}
    if(UsingPrototypes != null){association_map.put("UsingPrototype", UsingPrototypes);}
    if(AccessControls != null){association_map.put("AccessControls", AccessControls);}
    if(Documents != null){association_map.put("Documents", Documents);}
    if(Extensions != null){association_map.put("Extensions", Extensions);}
    if(ExternalIdentities != null){association_map.put("ExternalIdentities", ExternalIdentities);}
    if(Groups != null){association_map.put("Groups", Groups);}
    if(Implementors != null){association_map.put("Implementors", Implementors);}
    if(LocalizedAttributes != null){association_map.put("LocalizedAttributes", LocalizedAttributes);}
    if(Persons != null){association_map.put("Persons", Persons);}
    if(PrimaryPropertyGroups != null){association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);}
    if(Properties != null){association_map.put("Properties", Properties);}
    if(PropertySets != null){association_map.put("PropertySets", PropertySets);}
    if(ResponsibleParties != null){association_map.put("ResponsibleParties", ResponsibleParties);}
    if(SourceTransformations != null){association_map.put("SourceTransformations", SourceTransformations);}
    if(SpecSourceTransformations != null){association_map.put("SpecSourceTransformations", SpecSourceTransformations);}
    if(SpecTargetTransformations != null){association_map.put("SpecTargetTransformations", SpecTargetTransformations);}
    if(Timestamps != null){association_map.put("Timestamps", Timestamps);}
    if(Trees != null){association_map.put("Trees", Trees);}
    if(UsedByPrototypes != null){association_map.put("UsedByPrototypes", UsedByPrototypes);}
    if(Variables != null){association_map.put("Variables", Variables);}
    return association_map;
  }

  @Override
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
    // A null list, or a list whose association name is null, throws NullPointerException here or
    // at the first equals call.
    String associationName = inList.getAssociationName();

    //Secondary-Type
    if(associationName.equals("Changes") )
    {
        // Each branch is an exact, case-sensitive equality test on a distinct name and returns at
        // once, so at most one setter runs. Persons, the only association this class adds, is
        // tested last.
        setChanges(inList);
        return;
    }
    if(associationName.equals("CustomAssociations") )
    {
        setCustomAssociations(inList);
        return;
    }
    if(associationName.equals("Keywords") )
    {
        setKeywords(inList);
        return;
    }
    if(associationName.equals("Notes") )
    {
        setNotes(inList);
        return;
    }
    if(associationName.equals("Prompts") )
    {
        setPrompts(inList);
        return;
    }
    if(associationName.equals("ReferencedObjects") )
    {
        setReferencedObjects(inList);
        return;
    }
    if(associationName.equals("TargetTransformations") )
    {
        setTargetTransformations(inList);
        return;
    }
    if(associationName.equals("TSObjectNamespace") )
    {
        setTSObjectNamespaces(inList);
        return;
    }
    if(associationName.equals("UsingPrototype") )
    {
        setUsingPrototypes(inList);
        return;
    }
    if(associationName.equals("SourceTransformations") )
    {
        setSourceTransformations(inList);
        return;
    }
    if(associationName.equals("SpecSourceTransformations") )
    {
        setSpecSourceTransformations(inList);
        return;
    }
    if(associationName.equals("SpecTargetTransformations") )
    {
        setSpecTargetTransformations(inList);
        return;
    }
    if(associationName.equals("Variables") )
    {
        setVariables(inList);
        return;
    }

    //MdObject
    if(associationName.equals("AccessControls") )
    {
        setAccessControls(inList);
        return;
    }
    if(associationName.equals("Documents") )
    {
        setDocuments(inList);
        return;
    }
    if(associationName.equals("Extensions") )
    {
        setExtensions(inList);
        return;
    }
    if(associationName.equals("ExternalIdentities") )
    {
        setExternalIdentities(inList);
        return;
    }
    if(associationName.equals("Groups") )
    {
        setGroups(inList);
        return;
    }
    if(associationName.equals("Implementors") )
    {
        setImplementors(inList);
        return;
    }
    if(associationName.equals("LocalizedAttributes") )
    {
        setLocalizedAttributes(inList);
        return;
    }
    if(associationName.equals("PrimaryPropertyGroup") )
    {
        setPrimaryPropertyGroups(inList);
        return;
    }
    if(associationName.equals("Properties") )
    {
        setProperties(inList);
        return;
    }
    if(associationName.equals("PropertySets") )
    {
        setPropertySets(inList);
        return;
    }
    if(associationName.equals("ResponsibleParties") )
    {
        setResponsibleParties(inList);
        return;
    }
    if(associationName.equals("Timestamps") )
    {
        setTimestamps(inList);
        return;
    }
    if(associationName.equals("Trees") )
    {
        setTrees(inList);
        return;
    }
    if(associationName.equals("UsedByPrototypes") )
    {
        setUsedByPrototypes(inList);
        return;
    }

    //Location
    if(associationName.equals("Persons") )
    {
        // The one-argument setPersons is used, so the incoming list's own state decides whether
        // this object is marked changed.
        setPersons(inList);
        return;
    }

    // An unmatched name is only reported through the factory's output utility. No exception is
    // thrown and the list is not kept.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    //Secondary-Type
    if(associationName.equals("Changes") )
    {
      // Each getter is called with false. For Persons this means the server is not contacted, and
      // a missing list is replaced by a new empty AssociationList.
      return getChanges(false);
    }
    if(associationName.equals("CustomAssociations") )
    {
      return getCustomAssociations(false);
    }
    if(associationName.equals("Keywords") )
    {
      return getKeywords(false);
    }
    if(associationName.equals("Notes") )
    {
      return getNotes(false);
    }
    if(associationName.equals("Prompts") )
    {
      return getPrompts(false);
    }
    if(associationName.equals("ReferencedObjects") )
    {
      return getReferencedObjects(false);
    }
    if(associationName.equals("TargetTransformations") )
    {
      return getTargetTransformations(false);
    }
    if(associationName.equals("TSObjectNamespace") )
    {
      return getTSObjectNamespaces(false);
    }
    if(associationName.equals("UsingPrototype") )
    {
      return getUsingPrototypes(false);
    }
    if(associationName.equals("SourceTransformations") )
    {
      return getSourceTransformations(false);
    }
    if(associationName.equals("SpecSourceTransformations") )
    {
      return getSpecSourceTransformations(false);
    }
    if(associationName.equals("SpecTargetTransformations") )
    {
      return getSpecTargetTransformations(false);
    }
    if(associationName.equals("Variables") )
    {
      return getVariables(false);
    }

    //MdObject
    if(associationName.equals("AccessControls") )
    {
      return getAccessControls(false);
    }
    if(associationName.equals("Documents") )
    {
      return getDocuments(false);
    }
    if(associationName.equals("Extensions") )
    {
      return getExtensions(false);
    }
    if(associationName.equals("ExternalIdentities") )
    {
      return getExternalIdentities(false);
    }
    if(associationName.equals("Groups") )
    {
      return getGroups(false);
    }
    if(associationName.equals("Implementors") )
    {
      return getImplementors(false);
    }
    if(associationName.equals("LocalizedAttributes") )
    {
      return getLocalizedAttributes(false);
    }
    if(associationName.equals("PrimaryPropertyGroup") )
    {
      return getPrimaryPropertyGroups(false);
    }
    if(associationName.equals("Properties") )
    {
      return getProperties(false);
    }
    if(associationName.equals("PropertySets") )
    {
      return getPropertySets(false);
    }
    if(associationName.equals("ResponsibleParties") )
    {
      return getResponsibleParties(false);
    }
    if(associationName.equals("Timestamps") )
    {
      return getTimestamps(false);
    }
    if(associationName.equals("Trees") )
    {
      return getTrees(false);
    }
    if(associationName.equals("UsedByPrototypes") )
    {
        return getUsedByPrototypes(false);
    }

    //Location
    if(associationName.equals("Persons") )
    {
      // getPersons(false) never calls the server, so this returns either the list in memory or a
      // new empty one.
      return getPersons(false);
    }

    // An unknown name prints the same error as setMdObjectAssociation and returns null, so callers
    // must check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  @Override
  public Map<String, AssociationList> getAssocsWA() throws RemoteException {
    // Holds the same fields as getAssocs, but three keys use the field-style plural names
    // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. setMdObjectAssociation does
    // not recognise those three keys, so entries from this map cannot be passed back under them.
    Map<String, AssociationList> association_map = MapPool.getMap();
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
    association_map.put("Persons", Persons);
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
   * Each value getter first hands its field's state to populateAttributes, so whatever that call
   * does for the state happens before the field is read. The state and max-length getters return
   * their fields directly, with no such call.
   */
  public String getLocationType() throws RemoteException{
    populateAttributes(LocationTypeState);
    return LocationType;
  }

  public int getLocationTypeState() throws RemoteException{
    return LocationTypeState;
  }

  public int getLocationTypeMaxLength() throws RemoteException{
    return LocationTypeMaxLength;
  }

  public String getAddress() throws RemoteException{
    populateAttributes(AddressState);
    return Address;
  }

  public int getAddressState() throws RemoteException{
    return AddressState;
  }

  public int getAddressMaxLength() throws RemoteException{
    return AddressMaxLength;
  }

  public String getCity() throws RemoteException{
    populateAttributes(CityState);
    return City;
  }

  public int getCityState() throws RemoteException{
    return CityState;
  }

  public int getCityMaxLength() throws RemoteException{
    return CityMaxLength;
  }

  public String getPostCode() throws RemoteException{
    populateAttributes(PostCodeState);
    return PostCode;
  }

  public int getPostCodeState() throws RemoteException{
    return PostCodeState;
  }

  public int getPostCodeMaxLength() throws RemoteException{
    return PostCodeMaxLength;
  }

  public String getArea() throws RemoteException{
    populateAttributes(AreaState);
    return Area;
  }

  public int getAreaState() throws RemoteException{
    return AreaState;
  }

  public int getAreaMaxLength() throws RemoteException{
    return AreaMaxLength;
  }

  public String getCountry() throws RemoteException{
    populateAttributes(CountryState);
    return Country;
  }

  public int getCountryState() throws RemoteException{
    return CountryState;
  }

  public int getCountryMaxLength() throws RemoteException{
    return CountryMaxLength;
  }


  /**
   * The one-argument setter always records an edit: it sets the field state to 1 and the object
   * state to 1, and adds this object to the change list on every call.
   */
  public void setLocationType(String inLocationType) throws RemoteException{
    LocationType = inLocationType;
    setLocationTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * The test state & 1 checks the lowest bit: 1 or 3 marks the object changed and adds it to the
   * change list, while 0 or 2 only store the value and the state.
   */
  public void setLocationType(String inLocationType, int state) throws RemoteException{
    LocationType = inLocationType;
    setLocationTypeState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  /**
   * Writes the state field and nothing else, which is why resetStates can use it without
   * re-marking the object.
   */
  public void setLocationTypeState(int inState) throws RemoteException{
    LocationTypeState = inState;
  }


  public void setAddress(String inAddress) throws RemoteException{
    Address = inAddress;
    setAddressState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Uses the same lowest-bit rule as setLocationType(String, int): the state is stored as given,
   * and only odd states flag the object.
   */
  public void setAddress(String inAddress, int state) throws RemoteException{
    Address = inAddress;
    setAddressState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  public void setAddressState(int inState) throws RemoteException{
    AddressState = inState;
  }


  public void setCity(String inCity) throws RemoteException{
    City = inCity;
    setCityState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Uses the same lowest-bit rule; setAttrs reaches this overload with the City entry's state.
   */
  public void setCity(String inCity, int state) throws RemoteException{
    City = inCity;
    setCityState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  public void setCityState(int inState) throws RemoteException{
    CityState = inState;
  }


  public void setPostCode(String inPostCode) throws RemoteException{
    PostCode = inPostCode;
    setPostCodeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setPostCode(String inPostCode, int state) throws RemoteException{
    PostCode = inPostCode;
    setPostCodeState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  public void setPostCodeState(int inState) throws RemoteException{
    PostCodeState = inState;
  }


  public void setArea(String inArea) throws RemoteException{
    Area = inArea;
    setAreaState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setArea(String inArea, int state) throws RemoteException{
    Area = inArea;
    setAreaState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  public void setAreaState(int inState) throws RemoteException{
    AreaState = inState;
  }


  public void setCountry(String inCountry) throws RemoteException{
    Country = inCountry;
    setCountryState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setCountry(String inCountry, int state) throws RemoteException{
    Country = inCountry;
    setCountryState(state);
    if((state & 1)>0){
      setState(1);
      addElementToChangeList(this);}
  }

  public void setCountryState(int inState) throws RemoteException{
    CountryState = inState;
  }



  /**
   * When no list is held, it is fetched from the server. When the held list asks to go to the
   * server, a fresh copy is fetched and merged into the local list. Otherwise the held list is
   * returned as is.
   */
  public AssociationList getPersons() throws RemoteException, MdException {
	  if(Persons == null){
		Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
	  }else if(Persons.isGoToServerForAssoc()){
        // The local list is kept in tempList so that its unsaved additions and deletions survive
        // the refresh.
        AssociationList tempList = Persons;
        Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
        
        // Merge the server list into the local one, skipping items deleted locally
        CMetadata lObject;
        // Walking the server list from the end and inserting each item at index 0 leaves the
        // server items at the front in server order, followed by local-only items. For example,
        // with server [A,B] and local [B,C], B is already local and moves to the front, giving
        // [B,C]; A is new and is inserted, giving [A,B,C].
        for(int i = Persons.size()-1; i >=0; i--){
            lObject = (CMetadata)Persons.get(i);
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                tempList.insertElementAt(lObject, 0, false);
            }else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())) ) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        // Persons points back to the original local list object, so existing references to it stay
        // current; the merged list then gets resetState(32).
        Persons = tempList;
        Persons.resetState(32);
      }

      // A list from the server or from a caller may lack an association type. This block fills in
      // the type, a false predecessor flag, this object as parent and the properties string. Once
      // the type is set the block is skipped for that list.
      if((Persons != null) && (Persons.getAssociationType() == null)){
    	  Persons.setAssociationType("Locations-Persons");
    	  Persons.setIsPredAssoc(false);
    	  Persons.setParent(this);
    	  Persons.setProperties("0*0*00");
      }
	  return Persons;
  }

  public AssociationList getPersons(boolean fGoToServer) throws RemoteException, MdException {
	  // True replaces Persons with a fresh server list, and unsaved local entries are dropped
	  // without the merge that getPersons() performs.
	  if(fGoToServer){
		  Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
      }else{
    	  // False never calls the server and creates an empty list only when none is held yet.
    	  if(Persons == null){
    		  Persons = new AssociationList("Locations-Persons", "Persons", false, "0*0*00", this);
    	  }
      }
	  
	  if((Persons != null) && (Persons.getAssociationType() == null)){
		  Persons.setAssociationType("Locations-Persons");
		  Persons.setIsPredAssoc(false);
		  Persons.setParent(this);
		  Persons.setProperties("0*0*00");
	  }

	  return Persons;
}

  /**
   * Assigning null clears the association and returns without marking this object changed.
   */
  public void setPersons(AssociationList list) throws RemoteException{
	Persons = list;

    if(Persons != null) {
      if(Persons.getAssociationType() == null){
    	  Persons.setAssociationType("Locations-Persons");
    	  Persons.setIsPredAssoc(false);
    	  Persons.setParent(this);
    	  Persons.setProperties("0*0*00");
    	  // updateOppositeSideAssn runs only when the list is configured here for the first time;
    	  // a list that already carries a type skips it.
    	  Persons.updateOppositeSideAssn();
      }
      // When the list's state has its lowest bit set, this object is not marked here, and a list
      // state of 0 also returns without marking. Any other state, such as 2, sets this object's
      // state to 1 and adds it to the change list.
      if(!((Persons.getState() & 1)>0)) {
    	  if(Persons.getState() == 0) {return;}
    	  setState(1);
    	  addElementToChangeList(this);
      }
    }
  }

  /**
   * Here the state argument, not the list's own state, drives the change: any value other than
   * exactly 1, including 0, marks this object changed, while 1 does not. The list then receives
   * that state if it is not null.
   */
  public void setPersons(AssociationList list, int state) throws RemoteException{
	Persons = list;

    if((Persons != null) && (Persons.getAssociationType() == null)){
    	  Persons.setAssociationType("Locations-Persons");
    	  Persons.setIsPredAssoc(false);
    	  Persons.setParent(this);
    	  Persons.setProperties("0*0*00");
    	  Persons.updateOppositeSideAssn();
    }
    if(state != 1) {
  	  setState(1);
  	  addElementToChangeList(this);
    }
    if(Persons != null) {Persons.setState(state);}
  }

}
