/*
 * Models a person as a remote metadata object. It extends the identity object with a Title
 * attribute and four association lists: email addresses, locations, phone numbers and subscriber
 * identities. Attribute values travel as name-keyed maps taken from MapPool: setAttrs reads values
 * in, and getAttrs, getUpdatedAttrs and getAttrsStates write them out, each value paired with an
 * int state in which 1 marks a pending local change. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to typed setters and getters,
 * and are listed through getAssocs, getPopulatedAssocs and getAssocsWA. Setters that record a
 * change set the object's own state to 1 and add it to the change list, and resetStates clears
 * those marks afterwards.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Apart from Title and the four lists declared below, the attribute fields, state fields and
 * association lists used in this class are inherited, so the name-keyed methods here have to list
 * the inherited names as well as the person-specific ones.
 */
public class PersonImpl extends IdentityImpl
  implements Person {
  
  /**
   * Current title text, starting as the empty string; getTitle passes TitleState to
   * populateAttributes before returning it.
   */
  protected String Title;
  /**
   * Stays 0 until a setter runs. A value of 1 marks a local change, which getUpdatedAttrs reports,
   * and resetStates turns any nonzero value into 2.
   */
  protected int    TitleState;
  /**
   * Reported through getTitleMaxLength.
   */
  protected final int TitleMaxLength = 200; 
  
  /**
   * Each list stays null until a getter loads or creates it, or a setter assigns it, so code
   * reading these fields directly must handle null, as resetStates and getPopulatedAssocs do.
   */
  protected AssociationList EmailAddresses;
  protected AssociationList Locations;
  protected AssociationList PhoneNumbers;
  protected AssociationList SubscriberIdentities;
  
  /**
   * Starts with an empty title and state 0, so resetStates leaves the title state at 0 until
   * something sets it.
   */
  public PersonImpl() throws RemoteException {
    Title = ""; TitleState = 0;    
  }

  @Override
  public void initializeRequiredObjects() throws RemoteException {
    // Adds nothing of its own and only runs the inherited setup.
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects() throws RemoteException {
    // The inherited entries are added first. The three names added next are the same lists whose
    // getters and setters mark them with setIsPredAssoc(true); SubscriberIdentities is left out
    // and is marked false.
    super.initializePredObjects();
    predObjects.add("EmailAddresses");
    predObjects.add("Locations");
    predObjects.add("PhoneNumbers");
  }

  @Override
  public void resetStates() throws RemoteException {
    // The inherited fields are reset first, and then the person-specific ones.
    super.resetStates();
    // A title that was ever set (state 1 or 2) drops to 2, so it no longer counts as changed in
    // getUpdatedAttrs but still differs from the never-set 0.
    if (TitleState != 0) setTitleState(2);
    // Each list that exists is reset with the same arguments; lists still null are skipped, so no
    // server load is triggered here.
    if (EmailAddresses != null) EmailAddresses.resetState(1, true);
    if (Locations != null) Locations.resetState(1, true);
    if (PhoneNumbers != null) PhoneNumbers.resetState(1, true);
    if (SubscriberIdentities != null) SubscriberIdentities.resetState(1, true);
    // The object's own state is cleared last, after all the attribute and list states, so nothing
    // called earlier in this method can leave it marked as changed.
    setState(0);
  }
  
  @Override
  public Map<String,String> getAttrs() throws RemoteException {
    // Builds a full snapshot with every attribute present whatever its state. Id is taken from the
    // fully qualified id field, and the numeric and flag values are turned into strings, so a
    // UsageVersion of 1.0 becomes "1.0".
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name",            m_strName);
    attribute_map.put("Desc",            m_strDesc);
    attribute_map.put("Id",              m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy",        LockedBy);
    attribute_map.put("ChangeState",     ChangeState);
    attribute_map.put("UsageVersion",    Double.toString(UsageVersion));
    attribute_map.put("PublicType",      PublicType);
    attribute_map.put("IsHidden",        Converter.toString(IsHidden));
    attribute_map.put("DisplayName",     DisplayName);
    attribute_map.put("Title",           Title);
    return attribute_map; 
  }
  
  @Override
  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
    // Applies only the keys present in attrMap, so a missing key leaves that field unchanged. Each
    // value goes through the two-argument setter with its own state, so whether the object is
    // marked as changed depends on that state and not on the call itself.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    IsHiddenAttr = null;
    MdObjectAttribute DisplayNameAttr = attrMap.get("DisplayName");
    if (DisplayNameAttr != null) setDisplayName(DisplayNameAttr.getAttributeValue(), DisplayNameAttr.getAttributeState());
    DisplayNameAttr = null;
    MdObjectAttribute TitleAttr = attrMap.get("Title");
    // A Title entry with state 2 stores the text without marking the object (2&1 is 0), while
    // state 1 or 3 also puts the object on the change list.
    if (TitleAttr != null) setTitle(TitleAttr.getAttributeValue(), TitleAttr.getAttributeState());
    TitleAttr = null;
  }
  
  @Override
  public Map<String,String> getUpdatedAttrs() throws RemoteException {
    // Lists only values whose state is exactly 1, which is what setTitle(String) and the other
    // single-argument setters produce. Id and the two metadata timestamps are never included,
    // whatever their state.
    Map<String, String> attribute_map = MapPool.getMap();
    if (m_strNameState == 1)        attribute_map.put("Name", m_strName);
    if (m_strDescState == 1)        attribute_map.put("Desc", m_strDesc);
    if (LockedByState == 1)         attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)      attribute_map.put("ChangeState", ChangeState);
    if (UsageVersionState == 1)     attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    if (PublicTypeState == 1)       attribute_map.put("PublicType", PublicType);
    if (IsHiddenState == 1)         attribute_map.put("IsHidden", Converter.toString(IsHidden));
    if (DisplayNameState == 1)      attribute_map.put("DisplayName", DisplayName);
    if (TitleState == 1)            attribute_map.put("Title", Title);
    return attribute_map; 
  }

  @Override
  public Map<String,Integer> getAttrsStates() throws RemoteException {
    // Each entry is a state for the attribute of the same name in getAttrs.
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name",            Converter.toInteger(m_strNameState));
    attribute_map.put("Desc",            Converter.toInteger(m_strDescState));
    // Id is always reported with the fixed state 2 rather than a tracked field, so callers always
    // see it as unchanged.
    attribute_map.put("Id",              Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy",        Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState",     Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion",    Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType",      Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden",        Converter.toInteger(IsHiddenState));
    attribute_map.put("DisplayName",     Converter.toInteger(DisplayNameState));
    attribute_map.put("Title",           Converter.toInteger(TitleState));
    return attribute_map; 
  }
  
  @Override
  public Map<String,AssociationList> getAssocs() throws RemoteException {
    // Every known association key is present even when its list is null, so callers must check the
    // values. Five keys use singular names (TSObjectNamespace, UsingPrototype,
    // AssociatedHomeFolder, InternalLoginInfo, PrimaryPropertyGroup), and these are the spellings
    // setMdObjectAssociation and getMdObjectAssociation accept.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AccessControlEntries",       AccessControlEntries);
    association_map.put("Changes",                    Changes);
    association_map.put("CustomAssociations",         CustomAssociations);
    association_map.put("EmailAddresses",             EmailAddresses);
    association_map.put("FavoritesContainers",        FavoritesContainers);
    association_map.put("Keywords",                   Keywords);
    association_map.put("Locations",                  Locations);
    association_map.put("Notes",                      Notes);
    association_map.put("PhoneNumbers",               PhoneNumbers);
    association_map.put("Prompts",                    Prompts);
    association_map.put("ReferencedObjects",          ReferencedObjects);
    association_map.put("TargetTransformations",      TargetTransformations);
    association_map.put("TSObjectNamespace",          TSObjectNamespaces);
    association_map.put("UsingPrototype",             UsingPrototypes);
    association_map.put("AccessControls",             AccessControls);
    association_map.put("AssociatedHomeFolder",       AssociatedHomeFolders);
    association_map.put("Documents",                  Documents);
    association_map.put("Extensions",                 Extensions);
    association_map.put("ExternalIdentities",         ExternalIdentities);
    association_map.put("Groups",                     Groups);
    association_map.put("IdentityChanges",            IdentityChanges);
    association_map.put("IdentityGroups",             IdentityGroups);
    association_map.put("Implementors",               Implementors);
    association_map.put("InternalLoginInfo",          InternalLoginInfos);
    association_map.put("LocalizedAttributes",        LocalizedAttributes);
    association_map.put("Logins",                     Logins);
    association_map.put("PrimaryPropertyGroup",       PrimaryPropertyGroups);
    association_map.put("Properties",                 Properties);
    association_map.put("PropertySets",               PropertySets);
    association_map.put("Responsibilities",           Responsibilities);
    association_map.put("ResponsibleParties",         ResponsibleParties);
    association_map.put("SourceTransformations",      SourceTransformations);
    association_map.put("SpecSourceTransformations",  SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",  SpecTargetTransformations);
    association_map.put("SubscriberIdentities",       SubscriberIdentities);
    association_map.put("Timestamps",                 Timestamps);
    association_map.put("Trees",                      Trees);
    association_map.put("UsedByPrototypes",            UsedByPrototypes);
    association_map.put("Variables",                  Variables);
    return association_map; 
  }
  
  @Override
  public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
    // Same keys as getAssocs, but a list that is still null is left out, so the map holds only
    // lists already loaded, created or assigned, and building it never triggers a load.
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (AccessControlEntries != null)      association_map.put("AccessControlEntries", AccessControlEntries);
    if (Changes != null)                   association_map.put("Changes", Changes);
    if (CustomAssociations != null)        association_map.put("CustomAssociations", CustomAssociations);
    if (EmailAddresses != null)            association_map.put("EmailAddresses", EmailAddresses);
    if (FavoritesContainers != null)       association_map.put("FavoritesContainers", FavoritesContainers);
    if (Keywords != null)                  association_map.put("Keywords", Keywords);
    if (Locations != null)                 association_map.put("Locations", Locations);
    if (Notes != null)                     association_map.put("Notes", Notes);
    if (PhoneNumbers != null)              association_map.put("PhoneNumbers", PhoneNumbers);
    if (Prompts != null)                   association_map.put("Prompts", Prompts);
    if (ReferencedObjects != null)         association_map.put("ReferencedObjects", ReferencedObjects);
    if (TargetTransformations != null)     association_map.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null)        association_map.put("TSObjectNamespace", TSObjectNamespaces);
    if (UsingPrototypes != null)           association_map.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null)            association_map.put("AccessControls", AccessControls);
    if (AssociatedHomeFolders != null)     association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);
    if (Documents != null)                 association_map.put("Documents", Documents);
    if (Extensions != null)                association_map.put("Extensions", Extensions);
    if (ExternalIdentities != null)        association_map.put("ExternalIdentities", ExternalIdentities);
    if (Groups != null)                    association_map.put("Groups", Groups);
    if (IdentityChanges != null)           association_map.put("IdentityChanges", IdentityChanges);
    if (IdentityGroups != null)            association_map.put("IdentityGroups", IdentityGroups);
    if (Implementors != null)              association_map.put("Implementors", Implementors);
    if (InternalLoginInfos != null)        association_map.put("InternalLoginInfo", InternalLoginInfos);
    if (LocalizedAttributes != null)       association_map.put("LocalizedAttributes", LocalizedAttributes);
    if (Logins != null)                    association_map.put("Logins", Logins);
    if (PrimaryPropertyGroups != null)     association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    if (Properties != null)                association_map.put("Properties", Properties);
    if (PropertySets != null)              association_map.put("PropertySets", PropertySets);
    if (Responsibilities != null)          association_map.put("Responsibilities", Responsibilities);
    if (ResponsibleParties != null)        association_map.put("ResponsibleParties", ResponsibleParties);
    if (SourceTransformations != null)     association_map.put("SourceTransformations", SourceTransformations);
    if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    if (SubscriberIdentities != null)      association_map.put("SubscriberIdentities", SubscriberIdentities);
    if (Timestamps != null)                association_map.put("Timestamps", Timestamps);
    if (Trees != null)                     association_map.put("Trees", Trees);
    if (UsedByPrototypes != null)          association_map.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null)                 association_map.put("Variables", Variables);
    return association_map;
  }
  
  @Override
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    // The name comes from the list itself and is compared with equals, so a list whose association
    // name is null fails here with a NullPointerException before any branch runs.
    String associationName = inList.getAssociationName();
    
	// Each branch hands the whole list to the typed setter, which stamps its type and parent if
	// missing and decides whether this object is marked as changed. The return ends the chain
	// after the first match.
	if (associationName.equals("AccessControlEntries")) {
      setAccessControlEntries(inList); return; }
    else if (associationName.equals("Changes")) {
      setChanges(inList); return; }
    else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList); return; }
    else if (associationName.equals("EmailAddresses")) {
      setEmailAddresses(inList); return; }
    else if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList); return; }
    else if (associationName.equals("Keywords")) {
      setKeywords(inList); return; }
    else if (associationName.equals("Locations")) {
      setLocations(inList); return; }
    else if (associationName.equals("Notes")) {
      setNotes(inList); return; }
    else if (associationName.equals("PhoneNumbers")) {
      setPhoneNumbers(inList); return; }
    else if (associationName.equals("Prompts")) {
      setPrompts(inList); return; }
    else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList); return; }      
    else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList); return; }
    else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList); return; }
    else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList); return; }    
    else if (associationName.equals("AccessControls")) {
      setAccessControls(inList); return; }
    else if (associationName.equals("AssociatedHomeFolder")) {
      setAssociatedHomeFolders(inList); return; }    
    else if (associationName.equals("Documents")) {
      setDocuments(inList); return; }
    else if (associationName.equals("Extensions")) {
      setExtensions(inList); return; }
    else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList); return; }
    else if (associationName.equals("Groups")) {
      setGroups(inList); return; }
    else if (associationName.equals("IdentityChanges")) {
      setIdentityChanges(inList); return; }
    else if (associationName.equals("IdentityGroups")) {
      setIdentityGroups(inList); return; }
    else if (associationName.equals("Implementors")) {
      setImplementors(inList); return; }
    else if (associationName.equals("InternalLoginInfo")) {
      setInternalLoginInfos(inList); return; }
    else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList); return; }
    else if (associationName.equals("Logins")) {
      setLogins(inList); return; }
    else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList); return; }
    else if (associationName.equals("Properties")) {
      setProperties(inList); return; }
    else if (associationName.equals("PropertySets")) {
      setPropertySets(inList); return; }
    else if (associationName.equals("Responsibilities")) {
      setResponsibilities(inList); return; }
    else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList); return; }
    else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList); return; }
    else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList); return; }
    else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList); return; }
    else if (associationName.equals("SubscriberIdentities")) {
      setSubscriberIdentities(inList); return; }      
    else if (associationName.equals("Timestamps")) {
      setTimestamps(inList); return; }
    else if (associationName.equals("Trees")) {
      setTrees(inList); return; }
    else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList); return; }
    else if (associationName.equals("Variables")) {
      setVariables(inList); return; }
    else {
      // An unrecognised name, including the plural spellings used as keys by getAssocsWA, only
      // prints a message; nothing is stored and no exception reaches the caller.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
    }
  }
  
  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    // Every branch calls the typed getter with false, which for the person-specific lists returns
    // the cached list or creates an empty local one, never asking the server. A caller who needs
    // fresh server data has to call the typed getter with true.
    if (associationName.equals("AccessControlEntries")) {
      return getAccessControlEntries(false); }
    else if (associationName.equals("Changes")) {
      return getChanges(false); }
    else if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false); }
    else if (associationName.equals("EmailAddresses")) {
      return getEmailAddresses(false); }
    else if (associationName.equals("FavoritesContainers")) {
      return getFavoritesContainers(false); }
    else if (associationName.equals("Keywords")) {
      return getKeywords(false); }
    else if (associationName.equals("Locations")) {
      return getLocations(false); }
    else if (associationName.equals("Notes")) {
      return getNotes(false); }
    else if (associationName.equals("PhoneNumbers")) {
      return getPhoneNumbers(false); }
    else if (associationName.equals("Prompts")) {
      return getPrompts(false); }
    else if (associationName.equals("ReferencedObjects")) {
      return getReferencedObjects(false); }      
    else if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false); }
    else if (associationName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false); }
    else if (associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false); }
    else if (associationName.equals("AccessControls")) {
      return getAccessControls(false); }
    else if (associationName.equals("AssociatedHomeFolder")) {
      return getAssociatedHomeFolders(false); }
    else if (associationName.equals("Documents")) {
      return getDocuments(false); }
    else if (associationName.equals("Extensions")) {
      return getExtensions(false); }
    else if (associationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false); }
    else if (associationName.equals("Groups")) {
      return getGroups(false); }
    else if (associationName.equals("IdentityChanges")) {
      return getIdentityChanges(false); }
    else if (associationName.equals("IdentityGroups")) {
      return getIdentityGroups(false); }
    else if (associationName.equals("Implementors")) {
      return getImplementors(false); }
    else if (associationName.equals("InternalLoginInfo")) {
      return getInternalLoginInfos(false); }
    else if (associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false); }
    else if (associationName.equals("Logins")) {
      return getLogins(false); }
    else if (associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false); }
    else if (associationName.equals("Properties")) {
      return getProperties(false); }
    else if (associationName.equals("PropertySets")) {
      return getPropertySets(false); }
    else if (associationName.equals("Responsibilities")) {
      return getResponsibilities(false); }
    else if (associationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false); }
    else if (associationName.equals("SourceTransformations")) {
      return getSourceTransformations(false); }
    else if (associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false); }
    else if (associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false); }
    else if (associationName.equals("SubscriberIdentities")) {
      return getSubscriberIdentities(false); }
    else if (associationName.equals("Timestamps")) {
      return getTimestamps(false); }
    else if (associationName.equals("Trees")) {
      return getTrees(false); }
    else if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false); }
    else if (associationName.equals("Variables")) {
      return getVariables(false); }
    else {
      // For an unknown name the message is printed and null is returned, so callers must check for
      // null as well as catch MdException.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+ associationName);
      return null;
    }
  }
  
  @Override
  public Map<String,AssociationList> getAssocsWA() throws RemoteException {
    // Holds the same lists as getAssocs, including nulls, but five keys are plural here
    // (TSObjectNamespaces, UsingPrototypes, AssociatedHomeFolders, InternalLoginInfos,
    // PrimaryPropertyGroups). A key taken from this map cannot be passed back to
    // setMdObjectAssociation or getMdObjectAssociation for those five.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AccessControlEntries",       AccessControlEntries);
    association_map.put("Changes",                    Changes);
    association_map.put("CustomAssociations",         CustomAssociations);
    association_map.put("EmailAddresses",             EmailAddresses);
    association_map.put("FavoritesContainers",        FavoritesContainers);
    association_map.put("Keywords",                   Keywords);
    association_map.put("Locations",                  Locations);
    association_map.put("Notes",                      Notes);
    association_map.put("PhoneNumbers",               PhoneNumbers);
    association_map.put("Prompts",                    Prompts);
    association_map.put("ReferencedObjects",          ReferencedObjects);
    association_map.put("TargetTransformations",      TargetTransformations);
    association_map.put("TSObjectNamespaces",         TSObjectNamespaces);
    association_map.put("UsingPrototypes",            UsingPrototypes);
    association_map.put("AccessControls",             AccessControls);
    association_map.put("AssociatedHomeFolders",      AssociatedHomeFolders);
    association_map.put("Documents",                  Documents);
    association_map.put("Extensions",                 Extensions);
    association_map.put("ExternalIdentities",         ExternalIdentities);
    association_map.put("Groups",                     Groups);
    association_map.put("IdentityChanges",            IdentityChanges);
    association_map.put("IdentityGroups",             IdentityGroups);
    association_map.put("Implementors",               Implementors);
    association_map.put("InternalLoginInfos",         InternalLoginInfos);
    association_map.put("LocalizedAttributes",        LocalizedAttributes);
    association_map.put("Logins",                     Logins);
    association_map.put("PrimaryPropertyGroups",      PrimaryPropertyGroups);
    association_map.put("Properties",                 Properties);
    association_map.put("PropertySets",               PropertySets);
    association_map.put("Responsibilities",           Responsibilities);
    association_map.put("ResponsibleParties",         ResponsibleParties);
    association_map.put("SourceTransformations",      SourceTransformations);
    association_map.put("SpecSourceTransformations",  SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",  SpecTargetTransformations);
    association_map.put("SubscriberIdentities",       SubscriberIdentities);
    association_map.put("Timestamps",                 Timestamps);
    association_map.put("Trees",                      Trees);
    association_map.put("UsedByPrototypes",            UsedByPrototypes);
    association_map.put("Variables",                  Variables);
    return association_map; 
  }
  
  

  /**
   * The current TitleState is passed to populateAttributes before the field is read, so any
   * loading that populateAttributes does for that state happens before the value is returned.
   */
  public String getTitle() throws RemoteException { populateAttributes(TitleState); return Title; }
  public int getTitleState() throws RemoteException { return TitleState; }
  /**
   * Reports the constant limit of 200.
   */
  public int getTitleMaxLength() throws RemoteException { return TitleMaxLength; }
  /**
   * A direct edit always counts as a change: the title state and the object state both become 1,
   * and the object is queued on the change list.
   */
  public void setTitle(String inTitle) throws RemoteException { Title = inTitle; setTitleState(1); setState(1);
    addElementToChangeList(this); return; }
  /**
   * The caller supplies the state. Only when bit 1 is set is the object marked and queued: state 2
   * (2&1 = 0) just stores the value, while 1 or 3 also call setState(1) and
   * addElementToChangeList.
   */
  public void setTitle(String inTitle, int state) throws RemoteException { Title = inTitle; setTitleState(state);
    if ((state&1) > 0) { setState(1); addElementToChangeList(this); } return; }
  /**
   * Only stores the number; it neither marks the object nor touches the change list.
   */
  public void setTitleState(int state) throws RemoteException { TitleState = state; }


  /**
   * With no list yet, the list is fetched from the server. If a list exists and asks to go to the
   * server, the fresh server result is merged into the existing local list instead of replacing
   * it, so local additions and deletions survive.
   */
  public AssociationList getEmailAddresses() throws RemoteException, MdException {
    if (EmailAddresses == null)
      EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
    else
      if (EmailAddresses.isGoToServerForAssoc()) {
        // The local list is kept in tempList because the field is briefly overwritten by the
        // server result and is pointed back at tempList after the merge.
        AssociationList tempList = EmailAddresses;
        EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
        // The server list is walked from its last element to its first and each kept item is
        // inserted at index 0, so the server items end up at the front in server order, followed
        // by any local-only items. Example: local [A, X], server [A, B, C], with C's FQID among
        // the deleted items. C is skipped, B gives [B, A, X], and A is moved to the front, giving
        // [A, B, X].
        for(int i=EmailAddresses.size()-1; i >= 0; --i) {
          CMetadata lObject = (CMetadata)EmailAddresses.get(i);
          if (tempList.contains(lObject)) {
            // An item already held locally is moved rather than inserted a second time, so the
            // merge never duplicates it.
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }
          else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0,false);
        }    
        // The merged local list becomes the field again, so the object the caller held before this
        // call is the one returned.
        EmailAddresses = tempList;
        // Resets the merged list's state with the value 32; this happens only on the merge path,
        // not after a first fetch.
        EmailAddresses.resetState(32);
      }
    // A list that has no association type yet is stamped with its type, predecessor flag, owner
    // and properties, so later setters and name-based lookups can identify it.
    if((EmailAddresses != null) && (EmailAddresses.getAssociationType() == null)) {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
      EmailAddresses.setIsPredAssoc(true);
      EmailAddresses.setParent(this);
      EmailAddresses.setProperties("0*0*00");
    }
    return EmailAddresses;
  }

  
  /**
   * Same fetch-or-merge steps as getEmailAddresses, applied to Locations with its own association
   * type.
   */
  public AssociationList getLocations() throws RemoteException, MdException {
    if (Locations == null)
      Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
    else
      if (Locations.isGoToServerForAssoc()) {
        AssociationList tempList = Locations;
        Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
        // Backward walk with inserts at index 0, so server order comes first and local-only items
        // follow; server items whose FQID is among the local deleted items are skipped.
        for(int i=Locations.size()-1; i >= 0; --i) {
          CMetadata lObject = (CMetadata)Locations.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }
          else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0,false);
        }    
        Locations = tempList;
        Locations.resetState(32);
      }
    if((Locations != null) && (Locations.getAssociationType() == null)) {
      Locations.setAssociationType("Locations-Persons");
      Locations.setIsPredAssoc(true);
      Locations.setParent(this);
      Locations.setProperties("0*0*00");
    }
    return Locations;
  }

  
  /**
   * Same fetch-or-merge steps as getEmailAddresses, applied to PhoneNumbers.
   */
  public AssociationList getPhoneNumbers() throws RemoteException, MdException {
    if (PhoneNumbers == null)
      PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
    else
      if (PhoneNumbers.isGoToServerForAssoc()) {
        AssociationList tempList = PhoneNumbers;
        PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
        // As in the other merges, a server item already in the local list is moved to the front
        // rather than added again.
        for(int i=PhoneNumbers.size()-1; i >= 0; --i) {
          CMetadata lObject = (CMetadata)PhoneNumbers.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }
          else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0,false);
        }    
        PhoneNumbers = tempList;
        PhoneNumbers.resetState(32);
      }
    if((PhoneNumbers != null) && (PhoneNumbers.getAssociationType() == null)) {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
      PhoneNumbers.setIsPredAssoc(true);
      PhoneNumbers.setParent(this);
      PhoneNumbers.setProperties("0*0*00");
    }
    return PhoneNumbers;
  }

  
  /**
   * Same fetch-or-merge steps, but with a different association type, a predecessor flag of false
   * and a different properties string, matching its absence from initializePredObjects.
   */
  public AssociationList getSubscriberIdentities() throws RemoteException, MdException {
    if (SubscriberIdentities == null)
      SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
    else
      if (SubscriberIdentities.isGoToServerForAssoc()) {
        AssociationList tempList = SubscriberIdentities;
        SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
        // Backward walk with inserts at index 0, so the merged list keeps server order first and
        // local-only items after it.
        for(int i=SubscriberIdentities.size()-1; i >= 0; --i) {
          CMetadata lObject = (CMetadata)SubscriberIdentities.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }
          else if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0,false);
        }    
        SubscriberIdentities = tempList;
        SubscriberIdentities.resetState(32);
      }
    // Stamped with false for the predecessor flag, unlike the three lists above.
    if((SubscriberIdentities != null) && (SubscriberIdentities.getAssociationType() == null)) {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
      SubscriberIdentities.setIsPredAssoc(false);
      SubscriberIdentities.setParent(this);
      SubscriberIdentities.setProperties("010*00");
    }
    return SubscriberIdentities;
  }

  

  /**
   * With true, the cached list is replaced outright by a fresh server fetch, so local-only
   * additions in it are dropped (unlike the merge in the no-argument getter). With false, the
   * cached list is returned, or an empty local list with the same type and properties is created,
   * without going to the server.
   */
  public AssociationList getEmailAddresses(boolean fGoToServer) throws RemoteException, MdException {
    if (fGoToServer)
      EmailAddresses = getAssociatedObjects("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
    else
      if (EmailAddresses == null)
        EmailAddresses = new AssociationList("EmailAddresses-Persons", "EmailAddresses", true, "0*0*00", this);
    // A list fetched from the server may come back without a type, so the stamp is applied on both
    // paths.
    if((EmailAddresses != null) && (EmailAddresses.getAssociationType() == null)) {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
      EmailAddresses.setIsPredAssoc(true);
      EmailAddresses.setParent(this);
      EmailAddresses.setProperties("0*0*00");
    }
    return EmailAddresses;
  }
  
  
  /**
   * Same choice as getEmailAddresses(boolean): true replaces Locations with a server fetch without
   * merging, and false reuses the cached list or creates an empty local one.
   */
  public AssociationList getLocations(boolean fGoToServer) throws RemoteException, MdException {
    if (fGoToServer)
      Locations = getAssociatedObjects("Locations-Persons", "Locations", true, "0*0*00", this);
    else
      if (Locations == null)
        Locations = new AssociationList("Locations-Persons", "Locations", true, "0*0*00", this);
    if((Locations != null) && (Locations.getAssociationType() == null)) {
      Locations.setAssociationType("Locations-Persons");
      Locations.setIsPredAssoc(true);
      Locations.setParent(this);
      Locations.setProperties("0*0*00");
    }
    return Locations;
  }
  
  
  /**
   * Same choice as getEmailAddresses(boolean), applied to PhoneNumbers.
   */
  public AssociationList getPhoneNumbers(boolean fGoToServer) throws RemoteException, MdException {
    if (fGoToServer)
      PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
    else
      if (PhoneNumbers == null)
        PhoneNumbers = new AssociationList("PhoneNumbers-Persons", "PhoneNumbers", true, "0*0*00", this);
    if((PhoneNumbers != null) && (PhoneNumbers.getAssociationType() == null)) {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
      PhoneNumbers.setIsPredAssoc(true);
      PhoneNumbers.setParent(this);
      PhoneNumbers.setProperties("0*0*00");
    }
    return PhoneNumbers;
  }
  
  
  /**
   * Same choice as getEmailAddresses(boolean), with the subscriber-identity type, a predecessor
   * flag of false and its own properties string.
   */
  public AssociationList getSubscriberIdentities(boolean fGoToServer) throws RemoteException, MdException {
    if (fGoToServer)
      SubscriberIdentities = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
    else
      if (SubscriberIdentities == null)
        SubscriberIdentities = new AssociationList("ProfileOwner-SubscriberIdentities", "SubscriberIdentities", false, "010*00", this);
    if((SubscriberIdentities != null) && (SubscriberIdentities.getAssociationType() == null)) {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
      SubscriberIdentities.setIsPredAssoc(false);
      SubscriberIdentities.setParent(this);
      SubscriberIdentities.setProperties("010*00");
    }
    return SubscriberIdentities;
  }
  
  


  /**
   * Replaces the field with the given list, which may be null. A null list clears the association
   * and leaves the object's state untouched.
   */
  public void setEmailAddresses(AssociationList list) throws RemoteException {
    EmailAddresses = list;
    if(EmailAddresses != null) {
      // Only a list without a type is stamped, and only then is updateOppositeSideAssn called, so
      // a list already typed (for example one taken from another getter) is not linked a second
      // time.
      if (EmailAddresses.getAssociationType() == null) {
        EmailAddresses.setAssociationType("EmailAddresses-Persons");
        EmailAddresses.setIsPredAssoc(true);
        EmailAddresses.setParent(this);
        EmailAddresses.setProperties("0*0*00");
        EmailAddresses.updateOppositeSideAssn();
      }
      // The object is marked and queued only when the list's state is nonzero and has bit 1 clear.
      // State 2 (2&1 = 0) marks it, while state 1 or 0 does not.
      if(((EmailAddresses.getState()&1) <= 0) && (EmailAddresses.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
    return;
  }

  
  /**
   * Unlike the single-argument setter, the change decision is made from the state argument, and
   * the list's own state is then overwritten with it.
   */
  public void setEmailAddresses(AssociationList list, int state) throws RemoteException {
    EmailAddresses = list;
    if((EmailAddresses != null) && (EmailAddresses.getAssociationType() == null)) {
      EmailAddresses.setAssociationType("EmailAddresses-Persons");
      EmailAddresses.setIsPredAssoc(true);
      EmailAddresses.setParent(this);
      EmailAddresses.setProperties("0*0*00");
      EmailAddresses.updateOppositeSideAssn();
    }

    // Any state other than exactly 1 marks the object and queues it, so passing 0 or 2 does, while
    // passing 1 does not.
    if(state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The state is applied after the stamp step, and a null list simply leaves the field null.
    if(EmailAddresses != null)
      EmailAddresses.setState(state);
    return;
  }
  

  /**
   * Same steps as setEmailAddresses(AssociationList): assign, stamp and link an untyped list, and
   * mark the object when the list's state is nonzero with bit 1 clear.
   */
  public void setLocations(AssociationList list) throws RemoteException {
    Locations = list;
    if(Locations != null) {
      if (Locations.getAssociationType() == null) {
        Locations.setAssociationType("Locations-Persons");
        Locations.setIsPredAssoc(true);
        Locations.setParent(this);
        Locations.setProperties("0*0*00");
        Locations.updateOppositeSideAssn();
      }
      // Example: a list in state 2 marks the object (2&1 = 0, 2 != 0), while one in state 1 or 0
      // leaves it as it is.
      if(((Locations.getState()&1) <= 0) && (Locations.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
    return;
  }

  
  /**
   * Same steps as setEmailAddresses(AssociationList, int): stamp if untyped, mark the object
   * unless the state is 1, then give the list that state.
   */
  public void setLocations(AssociationList list, int state) throws RemoteException {
    Locations = list;
    if((Locations != null) && (Locations.getAssociationType() == null)) {
      Locations.setAssociationType("Locations-Persons");
      Locations.setIsPredAssoc(true);
      Locations.setParent(this);
      Locations.setProperties("0*0*00");
      Locations.updateOppositeSideAssn();
    }

    // A state of exactly 1 skips marking; any other value marks the object and queues it.
    if(state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if(Locations != null)
      Locations.setState(state);
    return;
  }

  

  /**
   * Same steps as setEmailAddresses(AssociationList), applied to PhoneNumbers.
   */
  public void setPhoneNumbers(AssociationList list) throws RemoteException {
    PhoneNumbers = list;
    if(PhoneNumbers != null) {
      if (PhoneNumbers.getAssociationType() == null) {
        PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
        PhoneNumbers.setIsPredAssoc(true);
        PhoneNumbers.setParent(this);
        PhoneNumbers.setProperties("0*0*00");
        PhoneNumbers.updateOppositeSideAssn();
      }
      // The object is marked only when the list's state is nonzero with bit 1 clear, so state 2
      // marks it and state 1 or 0 does not.
      if(((PhoneNumbers.getState()&1) <= 0) && (PhoneNumbers.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
    return;
  }

  
  /**
   * Same steps as setEmailAddresses(AssociationList, int), applied to PhoneNumbers.
   */
  public void setPhoneNumbers(AssociationList list, int state) throws RemoteException {
    PhoneNumbers = list;
    if((PhoneNumbers != null) && (PhoneNumbers.getAssociationType() == null)) {
      PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
      PhoneNumbers.setIsPredAssoc(true);
      PhoneNumbers.setParent(this);
      PhoneNumbers.setProperties("0*0*00");
      PhoneNumbers.updateOppositeSideAssn();
    }

    // A state of exactly 1 skips marking; any other value marks the object and queues it.
    if(state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if(PhoneNumbers != null)
      PhoneNumbers.setState(state);
    return;
  }

  

  /**
   * Same steps as the other single-argument setters, except that an untyped list is stamped with a
   * predecessor flag of false and the subscriber-identity type and properties.
   */
  public void setSubscriberIdentities(AssociationList list) throws RemoteException {
    SubscriberIdentities = list;
    if(SubscriberIdentities != null) {
      if (SubscriberIdentities.getAssociationType() == null) {
        SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
        SubscriberIdentities.setIsPredAssoc(false);
        SubscriberIdentities.setParent(this);
        SubscriberIdentities.setProperties("010*00");
        SubscriberIdentities.updateOppositeSideAssn();
      }
      // The object is marked only when the list's state is nonzero with bit 1 clear.
      if(((SubscriberIdentities.getState()&1) <= 0) && (SubscriberIdentities.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
    return;
  }

  
  /**
   * Same steps as the other two-argument setters, using the subscriber-identity type, a
   * predecessor flag of false and its own properties string.
   */
  public void setSubscriberIdentities(AssociationList list, int state) throws RemoteException {
    SubscriberIdentities = list;
    if((SubscriberIdentities != null) && (SubscriberIdentities.getAssociationType() == null)) {
      SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
      SubscriberIdentities.setIsPredAssoc(false);
      SubscriberIdentities.setParent(this);
      SubscriberIdentities.setProperties("010*00");
      SubscriberIdentities.updateOppositeSideAssn();
    }

    // A state of exactly 1 skips marking; any other value marks the object and queues it before
    // the list takes that state.
    if(state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if(SubscriberIdentities != null)
      SubscriberIdentities.setState(state);
    return;
  }

  
}
