/*
 * Implements a remote metadata object that adds one string attribute, PreferredLocale, and one
 * multi-valued association, PortalPages, to the attributes and association lists it inherits from
 * PrimaryTypeImpl. Generic callers reach every attribute and association by name: getAttrs,
 * getUpdatedAttrs and getAttrsStates return pooled maps, setAttrs feeds incoming values to the
 * per-attribute setters, and setMdObjectAssociation and getMdObjectAssociation dispatch on an
 * association-name string. Each attribute carries an integer state. Setters that record a change
 * set the object's own state to 1 and add it to the change list, getUpdatedAttrs picks out
 * attributes whose state is 1, and resetStates clears these marks. The PortalPages getters load
 * the list lazily through getAssociatedObjects, and on a refresh they merge the server's list into
 * the local one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited fields such as m_strName, LockedBy, Changes and Trees are used unqualified throughout,
 * so each name-keyed method below has to list them alongside the two members declared here.
 */
public class PSPortalProfileImpl extends com.ralnoro.metadata.remote.impl.PrimaryTypeImpl
  implements com.ralnoro.metadata.remote.PSPortalProfile {

 // Simple data members
  protected String PreferredLocale = "";
  /**
   * Starts at 0. The one-argument setter sets it to 1, and getUpdatedAttrs reports the value only
   * at 1. resetStates turns any nonzero value into 2, and getPreferredLocale passes it to
   * populateAttributes before reading the value.
   */
  protected int  PreferredLocaleState = 0;
  /**
   * Reported to callers through getPreferredLocaleMaxLength. The setters in this class store
   * whatever string they receive without comparing it to this limit of 32.
   */
  final protected int PreferredLocaleMaxLength = 32;


  // Complex data members - Associations
  protected AssociationList PortalPages;


  /**
   * Does nothing beyond the superclass constructor; the field initializers supply the starting
   * values (an empty locale and state 0).
   */
  public PSPortalProfileImpl() throws java.rmi.RemoteException {
    super();
  }


 /** This method serves the following purposes:
   *  - Sets up the attributes that should be treated as required.
   */
  public void initializeRequiredObjects() throws java.rmi.RemoteException {
    // Declares no required attributes of its own, so the required set is exactly the one the
    // superclass builds.
    super.initializeRequiredObjects();
  }


  /** This method is used to populate:
    *  -- the pred objects of this type
    */
  public void initializePredObjects() throws java.rmi.RemoteException {
    super.initializePredObjects();
    // The name added here matches the isPredAssoc flag of true that every PortalPages getter and
    // setter gives the list.
    predObjects.add("PortalPages");
  }


 /** This method will reset the Dirty Flags and States of all the simple Attributes
   * as well as all the Associations on a MetadataObject.  This method would not
   * typically be used by a client application.
   */
  public void resetStates() throws java.rmi.RemoteException {
    // Superclass attributes and associations are reset before the ones declared here.
    super.resetStates();
    // A zero state stays 0, so an attribute that was never touched is not moved to 2 like one that
    // was set or loaded.
    if (PreferredLocaleState != 0) {
      setPreferredLocaleState(2);
    }
    if (PortalPages != null) {
      // The list is reset only when it is already populated, so resetting never triggers a server
      // fetch.
      PortalPages.resetState(1, true);
    }
    // The object's own state is set to 0 last, so it ends cleared whatever state the earlier reset
    // calls leave behind.
    setState(0);
  }


 /** This method returns a map of Simple Attribute names and their values.
   */
  public Map<String, String> getAttrs() throws java.rmi.RemoteException {
    // Every value is stored as a string. UsageVersion goes through Double.toString, so 1.0 becomes
    // "1.0", and IsHidden goes through Converter.
    Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    // Reads the field directly rather than calling getPreferredLocale, so no populateAttributes
    // call happens here and an unloaded locale appears as the initial empty string.
    attribute_map.put("PreferredLocale", PreferredLocale);
    return attribute_map;
  }


 /** This method sets the values of the Simple Attributes of a Metadata Object.
   * @param attrMap A collection of attributes keyed by attribute name.
   */
  public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap)
    throws java.rmi.RemoteException {

    // Every key is optional, and a missing key leaves that attribute unchanged. Keys not named
    // below are ignored. Each value is passed with its own state to the two-argument setter, which
    // decides whether the change is recorded.
    MdObjectAttribute name = attrMap.get("Name");
    if(name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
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
    MdObjectAttribute PreferredLocaleAttr = attrMap.get("PreferredLocale");
    if(PreferredLocaleAttr != null) {
      // The two-argument setter adds the object to the change list only when bit 1 of the state is
      // set. For example, state 2 stores the value silently, while state 1 or 3 marks the object
      // changed.
      setPreferredLocale(PreferredLocaleAttr.getAttributeValue(), PreferredLocaleAttr.getAttributeState());
    }
    PreferredLocaleAttr = null;
  }


 /** This method returns a map of updated simple attribute names and their values.
   */
  public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
    // Includes an attribute only when its state equals exactly 1. Id, MetadataCreated and
    // MetadataUpdated have no check here, so they never appear in this map.
    Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
    if (m_strNameState == 1) {
      attribute_map.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
      attribute_map.put("Desc", m_strDesc);
    }
    if (LockedByState == 1) {
      attribute_map.put("LockedBy", LockedBy);
    }
    if (ChangeStateState == 1) {
      attribute_map.put("ChangeState", ChangeState);
    }
    if (UsageVersionState == 1) {
      attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1) {
      attribute_map.put("PublicType", PublicType);
    }
    if (IsHiddenState == 1) {
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }
    if (PreferredLocaleState == 1) {
      attribute_map.put("PreferredLocale", PreferredLocale);
    }
    return attribute_map;
  }


 /** This method returns a map of Attributes Names and their States.
   * @return attribute_map containing the states of all the attributes.
   */
  public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
    // Each int state is boxed through Converter. The PreferredLocale entry holds its raw state,
    // including the 2 that resetStates assigns.
    Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no stored state field here; it is always reported as 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("PreferredLocale", Converter.toInteger(PreferredLocaleState));
    return attribute_map;
  }


  /** This method returns a map of Associations Names and their List of associated objects.
    * Associations that are not populated are mapped to null.
    * @return association_list Collection of associations objects.
    */
  public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException  {
    // Lists every association, including unpopulated ones as null values. Three keys are singular
    // while their fields are plural ("TSObjectNamespace", "UsingPrototype" and
    // "PrimaryPropertyGroup"); these are the same names that setMdObjectAssociation and
    // getMdObjectAssociation match.
    Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("PortalPages", PortalPages);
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


  /** This method returns a map of Populated Associations Names and their List
    * of associated objects.  Non-populated associations are not returned.
    * NOTE: Calling getPopulatedAssocs will not cause any unpopulated associations
    * to be retrieved from the server.
    * @return association_list Collection of associations objects.
    */
  public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException  {
    // Uses the same keys as getAssocs but omits null fields. It reads the fields directly rather
    // than calling the getters, so no association is fetched from the server.
    Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    if (Changes != null) {
      association_map.put("Changes", Changes);
    }
    if (CustomAssociations != null) {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if (FavoritesContainers != null) {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (Keywords != null) {
      association_map.put("Keywords", Keywords);
    }
    if (Notes != null) {
      association_map.put("Notes", Notes);
    }
    if (PortalPages != null) {
      association_map.put("PortalPages", PortalPages);
    }
    if (Prompts != null) {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null) {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null) {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      association_map.put("AccessControls", AccessControls);
    }
    if (Documents != null) {
      association_map.put("Documents", Documents);
    }
    if (Extensions != null) {
      association_map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      association_map.put("Groups", Groups);
    }
    if (Implementors != null) {
      association_map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      association_map.put("Properties", Properties);
    }
    if (PropertySets != null) {
      association_map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null) {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null) {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null) {
      association_map.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      association_map.put("Trees", Trees);
    }
    if (UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null) {
      association_map.put("Variables", Variables);
    }
    return association_map;
  }


  /** This method sets an association list on a MetadataObject, chosen by the
    * association name of the list.
    * @param inList AssociationList The list to set.
    */
  public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException  {
    // inList and its association name must not be null, because equals is called on the name.
    // Matching is exact and case-sensitive, and the first match returns at once.
    String associationName = inList.getAssociationName();
    if(associationName.equals("Changes")) {
      this.setChanges(inList);
      return;
    }
    if(associationName.equals("CustomAssociations")) {
      this.setCustomAssociations(inList);
      return;
    }
    if(associationName.equals("FavoritesContainers")) {
      this.setFavoritesContainers(inList);
      return;
    }
    if(associationName.equals("Keywords")) {
      this.setKeywords(inList);
      return;
    }
    if(associationName.equals("Notes")) {
      this.setNotes(inList);
      return;
    }
    // Goes through setPortalPages(list), which can fill in the list's association type and mark
    // this object changed.
    if(associationName.equals("PortalPages")) {
      this.setPortalPages(inList);
      return;
    }
    if(associationName.equals("Prompts")) {
      this.setPrompts(inList);
      return;
    }
    if(associationName.equals("ReferencedObjects")) {
      this.setReferencedObjects(inList);
      return;
    }
    if(associationName.equals("TargetTransformations")) {
      this.setTargetTransformations(inList);
      return;
    }
    if(associationName.equals("TSObjectNamespace")) {
      this.setTSObjectNamespaces(inList);
      return;
    }
    if(associationName.equals("UsingPrototype")) {
      this.setUsingPrototypes(inList);
      return;
    }
    if(associationName.equals("AccessControls")) {
      this.setAccessControls(inList);
      return;
    }
    if(associationName.equals("Documents")) {
      this.setDocuments(inList);
      return;
    }
    if(associationName.equals("Extensions")) {
      this.setExtensions(inList);
      return;
    }
    if(associationName.equals("ExternalIdentities")) {
      this.setExternalIdentities(inList);
      return;
    }
    if(associationName.equals("Groups")) {
      this.setGroups(inList);
      return;
    }
    if(associationName.equals("Implementors")) {
      this.setImplementors(inList);
      return;
    }
    if(associationName.equals("LocalizedAttributes")) {
      this.setLocalizedAttributes(inList);
      return;
    }
    if(associationName.equals("PrimaryPropertyGroup")) {
      this.setPrimaryPropertyGroups(inList);
      return;
    }
    if(associationName.equals("Properties")) {
      this.setProperties(inList);
      return;
    }
    if(associationName.equals("PropertySets")) {
      this.setPropertySets(inList);
      return;
    }
    if(associationName.equals("ResponsibleParties")) {
      this.setResponsibleParties(inList);
      return;
    }
    if(associationName.equals("SourceTransformations")) {
      this.setSourceTransformations(inList);
      return;
    }
    if(associationName.equals("SpecSourceTransformations")) {
      this.setSpecSourceTransformations(inList);
      return;
    }
    if(associationName.equals("SpecTargetTransformations")) {
      this.setSpecTargetTransformations(inList);
      return;
    }
    if(associationName.equals("Timestamps")) {
      this.setTimestamps(inList);
      return;
    }
    if(associationName.equals("Trees")) {
      this.setTrees(inList);
      return;
    }
    if(associationName.equals("UsedByPrototypes")) {
      this.setUsedByPrototypes(inList);
      return;
    }
    if(associationName.equals("Variables")) {
      this.setVariables(inList);
      return;
    }
    // An unrecognised name only prints an error line; no field changes and no exception is thrown.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }


  /** This method returns the requested association list without going to the server.
   * @param associationName String  The name of the association.  If the association is not
   * populated, an empty list is created and returned.
   * @return AssociationList the association list, or null if the name is unknown.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {
    // Every branch passes false, so no server trip is made. For PortalPages, false means an
    // unpopulated list is replaced by a new empty list rather than fetched.
    if(associationName.equals("Changes")) {
      return getChanges(false);
    }
    if(associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if(associationName.equals("FavoritesContainers")) {
      return getFavoritesContainers(false);
    }
    if(associationName.equals("Keywords")) {
      return getKeywords(false);
    }
    if(associationName.equals("Notes")) {
      return getNotes(false);
    }
    if(associationName.equals("PortalPages")) {
      return getPortalPages(false);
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
    // Unknown names print an error and return null, so callers must check for null.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }


  /** This method returns a java.util.Map of Associations Names and their List of associated objects.
   * @return association_map of association list objects.
   */
  public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException  {
    // Matches getAssocs except for three keys, which use the plural field names
    // "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". Consumers of this map
    // must use these spellings.
    Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("PortalPages", PortalPages);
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


  public String getPreferredLocale() throws java.rmi.RemoteException {
    // The current state is handed to populateAttributes before the field is read, so the value
    // returned is the one after that call.
    this.populateAttributes(PreferredLocaleState);
    return PreferredLocale;
  }


  public int getPreferredLocaleState() throws java.rmi.RemoteException {
    return PreferredLocaleState;
  }


  public int getPreferredLocaleMaxLength() throws java.rmi.RemoteException {
    return PreferredLocaleMaxLength;
  }

  //Set Attribute methods, set the new value of the Attribute and add the object
  //to the change list
  public void setPreferredLocale(String inPreferredLocale) throws java.rmi.RemoteException {
    // Always records a change: the attribute state becomes 1, the object state becomes 1, and the
    // object joins the change list.
    PreferredLocale = inPreferredLocale;
    setPreferredLocaleState(1);

    setState(1);
    addElementToChangeList(this);
  }


  public void setPreferredLocale(String inPreferredLocale, int state) throws java.rmi.RemoteException {
    PreferredLocale = inPreferredLocale;
    setPreferredLocaleState(state);
    // Tests bit 1 rather than equality, so state 3 also marks the object changed, while 0 or 2
    // does not.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


  public void setPreferredLocaleState(int state) throws java.rmi.RemoteException {
    // Only stores the state. It touches neither the object state nor the change list, which is why
    // resetStates can use it.
    PreferredLocaleState = state;
  }



  /** PortalPages is a multi-valued association of type "PortalPages-PageProfiles".
   * getPortalPages() merges the server's list into the local one, keeping local
   * changes and skipping items deleted locally. */


  public AssociationList getPortalPages() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // On first access, the list is fetched from the server under the association type
    // "PortalPages-PageProfiles".
    if (PortalPages == null) {
      PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
    }
    else if(PortalPages.isGoToServerForAssoc() ) {
      AssociationList tempList = PortalPages;
      PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
      CMetadata lObject;
      // Walks the server list from the end and inserts each item at index 0, so server items end
      // up at the front in server order. Example: server [A,B,C] with local [B,X] gives [C,B,X],
      // then [B,C,X], then [A,B,C,X]; items that exist only locally stay after them.
      for (int i = PortalPages.size()-1; i >=0; i--) {
        lObject = (CMetadata) (PortalPages.get(i));
        if(tempList.contains(lObject) ) {
          // An item already present locally is moved, not duplicated. The false argument is passed
          // to both calls.
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if(tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The original list object is kept, so callers holding a reference to it see the merged
      // content.
      PortalPages = tempList;
      PortalPages.resetState(32);
    }
   // Lists that arrive without an association type get the type, the pred flag, this object as
   // parent and the properties string filled in.
   if( PortalPages != null && PortalPages.getAssociationType() == null) {
      PortalPages.setAssociationType("PortalPages-PageProfiles");
      PortalPages.setIsPredAssoc(true);
      PortalPages.setParent(this);
      PortalPages.setProperties("0*0*00");
    }

    return PortalPages;
  }


  /**
   * When fGoToServer is true, the list is always replaced by a fresh fetch and nothing is merged,
   * unlike getPortalPages(). When it is false, an unpopulated association becomes an empty local
   * list, so the result is never null on that path.
   */
  public AssociationList getPortalPages(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    if(fGoToServer){
      PortalPages = getAssociatedObjects("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
    }

    else if(PortalPages == null ) {
      PortalPages = new AssociationList("PortalPages-PageProfiles", "PortalPages", true, "0*0*00", this);
    }
    if( PortalPages != null && PortalPages.getAssociationType() == null) {
      PortalPages.setAssociationType("PortalPages-PageProfiles");
      PortalPages.setIsPredAssoc(true);
      PortalPages.setParent(this);
      PortalPages.setProperties("0*0*00");
    }
    return PortalPages;
  }


  /**
   * A null list clears the association without marking the object changed. updateOppositeSideAssn
   * runs only when the list had no association type yet.
   */
  public void setPortalPages(AssociationList list) throws java.rmi.RemoteException {
    PortalPages = list;
    if ( PortalPages != null ){
      if( PortalPages.getAssociationType() == null ) {
        PortalPages.setAssociationType("PortalPages-PageProfiles");
        PortalPages.setIsPredAssoc(true);
        PortalPages.setParent(this);
        PortalPages.setProperties("0*0*00");
        PortalPages.updateOppositeSideAssn();
      }
      // Marks this object changed only when the list state is nonzero and lacks bit 1. For
      // example, state 2 marks it, while states 0 and 1 do not.
      if ( ((PortalPages.getState() & 1) <= 0)
           && (PortalPages.getState() != 0) ) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }


  /**
   * Any state other than exactly 1 marks this object changed, even when the list is null. The
   * given state then overwrites the list's own state.
   */
  public void setPortalPages(AssociationList list, int state) throws java.rmi.RemoteException {
    PortalPages = list;
    if( PortalPages != null && PortalPages.getAssociationType() == null) {
      PortalPages.setAssociationType("PortalPages-PageProfiles");
      PortalPages.setIsPredAssoc(true);
      PortalPages.setParent(this);
      PortalPages.setProperties("0*0*00");
      PortalPages.updateOppositeSideAssn();
    }
    if ( state != 1 ) {
      setState(1);
      addElementToChangeList(this);
    }
    if ( PortalPages != null ){
      PortalPages.setState(state);
    }
  }
}
