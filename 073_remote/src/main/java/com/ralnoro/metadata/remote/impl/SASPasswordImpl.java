/*
 * Represents a password metadata object: it keeps Password and Type strings plus four association
 * lists, on top of the attributes and associations it inherits. Each attribute has a state field.
 * The state is 1 after a local change, resetStates turns any nonzero state into 2, and
 * getUpdatedAttrs exports only values whose state is 1. Association lists are loaded lazily
 * through getAssociatedObjects. When a loaded list is flagged to go back to the server, it is
 * merged with a fresh copy so that local additions and deletions survive. Setters mark the object
 * changed through setState(1) and addElementToChangeList. setMdObjectAssociation and
 * getMdObjectAssociation route lists by association name to the per-list accessors.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.TSNamespace;

import java.util.Map;

/**
 * Adds Password, Type and the four lists below to SecondaryTypeImpl. Fields used here but not
 * declared, such as m_strName, LockedBy, Changes and the many inherited association lists, come
 * from the superclass chain, as do setState and addElementToChangeList.
 */
public class SASPasswordImpl extends SecondaryTypeImpl implements com.ralnoro.metadata.remote.SASPassword { 
  /**
   * Starts empty, so a password never set appears in getAttrs as an empty string rather than being
   * left out.
   */
  protected  String Password = "";
  /**
   * Is 0 until a value is set, 1 after setPassword(String), and whatever value the two-argument
   * setter passes. resetStates turns any nonzero value into 2.
   */
  protected  int PasswordState=0;
  /**
   * Read only through getPasswordMaxLength; the setters in this class store values without
   * consulting it.
   */
  protected final int PasswordMaxLength=128;
  /**
   * Starts empty and follows the same state rules as Password.
   */
  protected  String Type = "";
  /**
   * Uses the same state codes as PasswordState: 0, 1 after a one-argument set, 2 after resetStates
   * if it was nonzero.
   */
  protected  int TypeState=0;
  /**
   * Reported through getTypeMaxLength only; setType stores any string it is given.
   */
  protected final int TypeMaxLength=6;
  /**
   * The four lists stay null until a getter, a setter or setMdObjectAssociation fills them.
   * resetStates and getPopulatedAssocs skip null lists, while getAssocs and getAssocsWA put null
   * values into their maps.
   */
  protected  AssociationList ProtectedConnections;
  protected  AssociationList ProtectedPassthrus;
  protected  AssociationList ProtectedTables;
  protected  AssociationList TSAssociatedNamespaces;
  
  /**
   * Does no setup of its own; attributes start from their declared defaults and association lists
   * are loaded on first access.
   */
  public SASPasswordImpl() throws java.rmi.RemoteException { }
  
  /**
   * Contributes nothing beyond the superclass step.
   */
  public void initializeRequiredObjects() throws java.rmi.RemoteException { 
    super.initializeRequiredObjects(); 
  }
  
  /**
   * Only delegates to the superclass; this class adds no predecessor objects of its own.
   */
  public void initializePredObjects() throws java.rmi.RemoteException { 
    super.initializePredObjects(); 
  }
  
  /**
   * Runs the superclass reset first, then moves this class's attributes and lists out of the
   * changed state, and finally clears the object's own state.
   */
  public void resetStates() throws java.rmi.RemoteException { 
    super.resetStates(); 
    // A nonzero state becomes 2, so a value changed locally (1) no longer shows up in
    // getUpdatedAttrs. A value never set keeps 0.
    if ( PasswordState != 0) {
      setPasswordState(2);
    }
    if ( TypeState != 0) {
      setTypeState(2);
    }
    
    // Only lists already loaded are reset, all with the same arguments; a list still null stays
    // null and is not fetched here.
    if ( ProtectedConnections != null) {
      ProtectedConnections.resetState(1, true);
    }
    if ( ProtectedPassthrus != null) {
      ProtectedPassthrus.resetState(1, true);
    }
    if ( ProtectedTables != null) {
      ProtectedTables.resetState(1, true);
    }
    if ( TSAssociatedNamespaces != null) {
      TSAssociatedNamespaces.resetState(1, true);
    }
    
    // Cleared last, after the attributes and lists, so the object's own state is 0 when
    // resetStates returns.
    setState(0);
    
  }
  
  /**
   * Returns every attribute, whether set or not, as strings in a map taken from MapPool.
   * UsageVersion is a double formatted with Double.toString, so a version of 1.0 is written as
   * "1.0".
   */
  public java.util.Map<String,String> getAttrs() throws java.rmi.RemoteException { 
    java.util.Map<String,String> attribute_map = MapPool.getMap();
    
    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc",  this.m_strDesc);
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated",  this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",  this.m_strMetadataUpdated);
    attribute_map.put("LockedBy",  this.LockedBy);
    attribute_map.put("ChangeState",  this.ChangeState);
    attribute_map.put("UsageVersion",  Double.toString(this.UsageVersion));
    attribute_map.put("Password", this.Password);
    attribute_map.put("Type", this.Type);
    
    return attribute_map;
    
  }
  
  /**
   * Copies each attribute present in attrMap through its two-argument setter, passing the incoming
   * state along with the value. Keys missing from the map leave the current value untouched, so a
   * partial map updates only the attributes it names.
   */
  public void setAttrs(java.util.Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws java.rmi.RemoteException { 
    com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
    if (name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null) {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null) {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null) {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    // Password and Type go through this class's own setters. A passed state of 3 has bit 1 set and
    // marks the object changed, while a state of 2 only stores the value and state.
    com.ralnoro.metadata.remote.MdObjectAttribute PasswordAttr = attrMap.get("Password");
    if (PasswordAttr != null) {
      setPassword(PasswordAttr.getAttributeValue(), PasswordAttr.getAttributeState());
    }
    PasswordAttr = null;
    com.ralnoro.metadata.remote.MdObjectAttribute TypeAttr = attrMap.get("Type");
    if (TypeAttr != null) {
      setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
    }
    TypeAttr = null;
  }
  
  /**
   * Includes an attribute only when its state is exactly 1, so a value stored with state 3 is left
   * out even though it marked the object changed. Id and the two metadata timestamps are never
   * included.
   */
  public java.util.Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException { 
    java.util.Map<String,String> attribute_map = MapPool.getMap();
    
    if ( m_strNameState == 1 ) { 
      attribute_map.put("Name", this.m_strName);
    }
    if ( m_strDescState == 1 ) { 
      attribute_map.put("Desc", this.m_strDesc);
    }
    if ( this.LockedByState == 1 ) { 
      attribute_map.put("LockedBy", this.LockedBy);
    }
    if ( this.ChangeStateState == 1 ) { 
      attribute_map.put("ChangeState", this.ChangeState);
    }
    if ( this.UsageVersionState == 1 ) { 
      attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if ( this.PasswordState == 1 ) { 
      attribute_map.put("Password",this.Password);
    }
    if ( this.TypeState == 1 ) { 
      attribute_map.put("Type",this.Type);
    }
    
    return attribute_map;
    
  }
  
  /**
   * Id is always reported as 2, because no Id state is read here. Every other entry copies its
   * state field, boxed through Converter.
   */
  public java.util.Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException { 
    java.util.Map<String,Integer> attribute_map = MapPool.getMap();
    
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("Password",Converter.toInteger(this.PasswordState));
    attribute_map.put("Type",Converter.toInteger(this.TypeState));
    
    return attribute_map;
    
  }
  
  /**
   * Maps every association name to its list, with null for lists not yet loaded. The keys are the
   * association names that setMdObjectAssociation and getMdObjectAssociation accept, and some are
   * singular even though the field is plural, for example "UsingPrototype", "PrimaryPropertyGroup"
   * and "TSObjectNamespace".
   */
  public java.util.Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException { 
    java.util.Map<String,AssociationList> association_map = MapPool.getMap();
    
    association_map.put("Changes", this.Changes);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("Prompts", this.Prompts);
    association_map.put("ReferencedObjects", this.ReferencedObjects);
    association_map.put("TargetTransformations", this.TargetTransformations);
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
    
    association_map.put("ProtectedConnections",this.ProtectedConnections);
    association_map.put("ProtectedPassthrus",this.ProtectedPassthrus);
    // The singular key "ProtectedTable" matches the association name that getAssociatedObjects
    // uses for this list.
    association_map.put("ProtectedTable",this.ProtectedTables);
    
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", this.SourceTransformations);
    association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps); 
    association_map.put("Trees", this.Trees);
    // The singular key "TSAssociatedNamespace" matches the association name used when this list is
    // fetched or created.
    association_map.put("TSAssociatedNamespace",this.TSAssociatedNamespaces);
    
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);
    
    return association_map;
    
  }
  
  
  /**
   * Uses the same keys as getAssocs but skips null lists, so every value in the result can be used
   * without a null check. A list that is empty but not null is still included.
   */
  public java.util.Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException { 
    java.util.Map<String,AssociationList> association_map = MapPool.getMap();
    
    if ( this.Changes != null) { association_map.put("Changes", this.Changes); }
    if ( this.CustomAssociations != null) { association_map.put("CustomAssociations", this.CustomAssociations); }
    if ( this.Keywords != null) { association_map.put("Keywords", this.Keywords); }
    if ( this.Notes != null) { association_map.put("Notes", this.Notes); }
    if ( this.Prompts != null) { association_map.put("Prompts", this.Prompts); }
    if ( this.ReferencedObjects != null) { association_map.put("ReferencedObjects", this.ReferencedObjects); }
    if ( this.TargetTransformations != null) { association_map.put("TargetTransformations", this.TargetTransformations); }
    if ( this.TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", this.TSObjectNamespaces); }
    if ( this.UsingPrototypes != null) { association_map.put("UsingPrototype", this.UsingPrototypes); }
    if ( this.AccessControls != null) { association_map.put("AccessControls", this.AccessControls); }
    if ( this.Documents != null) { association_map.put("Documents", this.Documents); }
    if ( this.Extensions != null) { association_map.put("Extensions", this.Extensions); }
    if ( this.ExternalIdentities != null) { association_map.put("ExternalIdentities", this.ExternalIdentities); }
    if ( this.Groups != null) { association_map.put("Groups", this.Groups); }
    if ( this.Implementors != null) { association_map.put("Implementors", this.Implementors); }
    
    if ( this.LocalizedAttributes != null) { association_map.put("LocalizedAttributes", this.LocalizedAttributes); }
    if ( this.PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); }
    
    if ( this.Properties != null) { association_map.put("Properties", this.Properties); }
    if ( this.PropertySets != null) { association_map.put("PropertySets", this.PropertySets); }
    
    if ( this.ProtectedConnections != null) { association_map.put("ProtectedConnections", this.ProtectedConnections); }
    if ( this.ProtectedPassthrus != null) { association_map.put("ProtectedPassthrus", this.ProtectedPassthrus); }
    if ( this.ProtectedTables != null) { association_map.put("ProtectedTable", this.ProtectedTables); }
    
    if ( this.ResponsibleParties != null) { association_map.put("ResponsibleParties", this.ResponsibleParties); }
    
    if ( this.SourceTransformations != null) { association_map.put("SourceTransformations", this.SourceTransformations); }
    if ( this.SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); }
    if ( this.SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); }
    
    if ( this.Timestamps != null) { association_map.put("Timestamps", this.Timestamps); }    
    if ( this.Trees != null) { association_map.put("Trees", this.Trees); }
    
    if ( this.TSAssociatedNamespaces != null) { association_map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces); }
    
    if ( this.UsedByPrototypes != null) { association_map.put("UsedByPrototypes", this.UsedByPrototypes); }
    if ( this.Variables != null) { association_map.put("Variables", this.Variables); }
    
    return association_map;
    
  }
  
  /**
   * Routes an incoming list to the setter for its association name. Names are checked in a fixed
   * sequence, the first exact, case-sensitive match wins, and the one-argument setter is used, so
   * the list's own state decides whether the object is marked changed. A null name throws
   * NullPointerException at the first equals call.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException { 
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
    
    if (associationName.equals("ProtectedConnections")) {
      setProtectedConnections(inList);
      return;
    }
    if (associationName.equals("ProtectedPassthrus")) {
      setProtectedPassthrus(inList);
      return;
    }
    // The singular name "ProtectedTable" selects the plural ProtectedTables field. A list whose
    // name is "ProtectedTables", as getAssocsWA spells it, falls through to the error line.
    if (associationName.equals("ProtectedTable")) {
      setProtectedTables(inList);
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
    // The singular "TSAssociatedNamespace" is the only spelling accepted for this list.
    if (associationName.equals("TSAssociatedNamespace")) {
      setTSAssociatedNamespaces(inList);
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
    
    // An unknown name only prints an error line through the factory's utility object. The list is
    // not stored anywhere and the method simply ends.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
  }
  
  /**
   * Looks up a list by the same names setMdObjectAssociation accepts and calls each getter with
   * false, so nothing is fetched here. For this class's own four lists, a list still null comes
   * back as a new empty AssociationList instead of null.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException { 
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
    if (associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (associationName.equals("Properties")) {
      return getProperties(false);
    }
    if (associationName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    // The no-argument getters would refetch and merge, but the false flag keeps this lookup free
    // of server calls.
    if (associationName.equals("ProtectedConnections")) {
      return getProtectedConnections(false);
    }
    if (associationName.equals("ProtectedPassthrus")) {
      return getProtectedPassthrus(false);
    }
    if (associationName.equals("ProtectedTable")) {
      return getProtectedTables(false);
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
    if (associationName.equals("TSAssociatedNamespace")) {
      return getTSAssociatedNamespaces(false);
    }
    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (associationName.equals("Variables")) {
      return getVariables(false);
    }
    
    // An unknown name prints an error and returns null, so callers must check the result before
    // using it.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
    return null;
  }
  
  /**
   * Returns the same lists as getAssocs, with null values included, but keyed by plural
   * field-style names such as "ProtectedTables", "TSAssociatedNamespaces" and "UsingPrototypes".
   * These keys are not recognized by setMdObjectAssociation or getMdObjectAssociation.
   */
  public java.util.Map<String,AssociationList> getAssocsWA() throws java.rmi.RemoteException {
    
    Map<String,AssociationList> association_map = MapPool.getMap();
    
    association_map.put("Changes", this.Changes);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("Prompts", this.Prompts);
    association_map.put("ReferencedObjects", this.ReferencedObjects);
    association_map.put("TargetTransformations", this.TargetTransformations);
    association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    association_map.put("UsingPrototypes", this.UsingPrototypes);
    
    association_map.put("AccessControls", this.AccessControls);
    association_map.put("Documents", this.Documents);
    association_map.put("Extensions", this.Extensions);
    association_map.put("ExternalIdentities", this.ExternalIdentities);
    association_map.put("Groups", this.Groups);
    association_map.put("Implementors", this.Implementors);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    
    association_map.put("ProtectedConnections",this.ProtectedConnections);
    association_map.put("ProtectedPassthrus",this.ProtectedPassthrus);
    association_map.put("ProtectedTables",this.ProtectedTables);
    
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", this.SourceTransformations);
    association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    
    association_map.put("TSAssociatedNamespaces",this.TSAssociatedNamespaces);
    
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);
    
    return  association_map;
  }
  
  /**
   * Passes the current state to populateAttributes before reading the field, so anything that call
   * fills in is already in place when Password is returned.
   */
  public String getPassword() throws java.rmi.RemoteException {
    populateAttributes(PasswordState);
    return  Password;
  }
  
  public int getPasswordState() throws java.rmi.RemoteException {
    return  PasswordState;
  }
  
  public int getPasswordMaxLength() throws java.rmi.RemoteException {
    return  PasswordMaxLength;
  }
  
  /**
   * Follows the same populate-then-read order as getPassword, using TypeState.
   */
  public String getType() throws java.rmi.RemoteException {
    populateAttributes(TypeState);
    return  Type;
  }
  
  public int getTypeState() throws java.rmi.RemoteException {
    return  TypeState;
  }
  
  public int getTypeMaxLength() throws java.rmi.RemoteException {
    return  TypeMaxLength;
  }
  
  /**
   * Always records state 1, marks the object changed and adds it to the change list, so the new
   * value appears in getUpdatedAttrs until the next resetStates.
   */
  public void setPassword(String inPassword) throws java.rmi.RemoteException {
    Password = inPassword;
    this.setPasswordState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Stores the value and state exactly as given. Only a state with bit 1 set (1, 3, 5 and so on)
   * marks the object changed, so loading with state 0 or 2 sets the value without touching the
   * change list.
   */
  public void setPassword(String inPassword, int state) throws java.rmi.RemoteException {
    Password = inPassword;
    setPasswordState(state);
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Writes the state only; the object's own state and the change list are not touched.
   */
  public void setPasswordState(int state) throws java.rmi.RemoteException {
    PasswordState = state;
  }
  
  /**
   * Same as setPassword(String) for Type: state becomes 1 and the object joins the change list.
   */
  public void setType(String inType) throws java.rmi.RemoteException {
    Type = inType;
    this.setTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Same bit-1 rule as setPassword(String, int): for example, state 3 marks the object changed and
   * state 2 does not.
   */
  public void setType(String inType, int state) throws java.rmi.RemoteException {
    Type = inType;
    setTypeState(state);
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Changes only TypeState and does not mark the object changed.
   */
  public void setTypeState(int state) throws java.rmi.RemoteException {
    TypeState = state;
  }
  
  /**
   * On first use it fetches the list from getAssociatedObjects. After that it returns the cached
   * list unless the list is flagged to go to the server, in which case a fresh copy is merged into
   * the existing list instead of replacing it.
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedConnections()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    if ( ProtectedConnections == null ) {
      ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
      
    } else {
      if ( ProtectedConnections.isGoToServerForAssoc()) {
        // Keeps the local list so its additions and recorded deletions survive the refresh; the
        // field briefly holds the fresh copy while the loop reads from it.
        AssociationList tempList = ProtectedConnections;
        ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
        
        // The loop walks the fresh list from last to first and inserts at position 0, so server
        // entries end up at the front in server order, with local-only entries after them. For
        // example, local [B, X] and server [A, B]: i=1 moves B to the front giving [B, X], then
        // i=0 inserts A giving [A, B, X].
        for (int i = ProtectedConnections.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) ProtectedConnections.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            // A server entry whose FQID is in the local list's deleted items is skipped, so a
            // local removal is not undone by the refresh.
            continue;
          }
          else {
            // An entry that exists only on the server is added at the front, which keeps server
            // order for the reasons given above the loop.
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        // The merged local list, not the fresh copy, goes back into the field, so callers still
        // holding the old list reference see the merged result.
        ProtectedConnections = tempList;
        // Applied only after a merge; a first load through the null branch does not call
        // resetState(32).
        ProtectedConnections.resetState(32);
      }
    }
    // Fills in association type, predecessor flag, parent and property string only when the type
    // is missing, so an already tagged list is left unchanged. The type, name and property strings
    // must stay identical across every method that builds or tags this list.
    if ( ProtectedConnections != null && ProtectedConnections.getAssociationType() == null ) {
      ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
      ProtectedConnections.setIsPredAssoc(false);
      ProtectedConnections.setParent(this);
      ProtectedConnections.setProperties("010*00");
    }
    return  ProtectedConnections;
  }
  
  /**
   * Uses the same lazy load and server merge as getProtectedConnections, under the
   * PassthruPassword-ProtectedPassthrus association type.
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedPassthrus()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    //SASPassword, PassthruPassword-ProtectedPassthrus, ProtectedPassthrus, "010*00"
    if ( ProtectedPassthrus == null ) {
      ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
    } else {
      if ( ProtectedPassthrus.isGoToServerForAssoc()) {
        AssociationList tempList = ProtectedPassthrus;
        ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
        
        // The backwards walk with front insertion keeps server order, skips entries deleted
        // locally, and leaves local-only entries at the end.
        for (int i = ProtectedPassthrus.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) ProtectedPassthrus.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            continue;
          }
          else
          {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        // The old list object is kept as the field, so existing references to it stay valid after
        // the merge.
        ProtectedPassthrus = tempList;
        ProtectedPassthrus.resetState(32);
      }
    }
    
    if ( ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null ) {
      ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
      ProtectedPassthrus.setIsPredAssoc(false);
      ProtectedPassthrus.setParent(this);
      ProtectedPassthrus.setProperties("010*00");
    }
    
    return  ProtectedPassthrus;
  }
  
  /**
   * Uses the same load and merge pattern with its own association type and property string. The
   * association name passed to getAssociatedObjects is the singular "ProtectedTable".
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedTables()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( ProtectedTables == null )  {
      ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
    } else {
      if ( ProtectedTables.isGoToServerForAssoc())   {
        AssociationList tempList = ProtectedTables;
        ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        
        // Same merge as the other lists: server entries come first in server order, local
        // deletions are honored, and local-only entries stay at the end.
        for (int i = ProtectedTables.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) ProtectedTables.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            continue;
          }
          else
          {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        ProtectedTables = tempList;
        ProtectedTables.resetState(32);
      }
    }
    
    //ProtectedTable, SASPasswords-ProtectedTable, ProtectedTable
    if ( ProtectedTables != null && ProtectedTables.getAssociationType() == null ) {
      ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
      ProtectedTables.setIsPredAssoc(false);
      ProtectedTables.setParent(this);
      ProtectedTables.setProperties("0*0100");
    }
    
    return  ProtectedTables;
    
  }
  
  /**
   * Runs the full load and merge of getProtectedTables, then returns only the first entry, cast to
   * PhysicalTable, or null when the list is empty.
   */
  public PhysicalTable getProtectedTable()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( ProtectedTables == null ) {
      ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
    } else {
      if ( ProtectedTables.isGoToServerForAssoc()) {
        AssociationList tempList = ProtectedTables;
        ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        
        for (int i = ProtectedTables.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) ProtectedTables.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            continue;
          }
          else
          {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        ProtectedTables = tempList;
        ProtectedTables.resetState(32);
      }
    }
    
    //ProtectedTable, SASPasswords-ProtectedTable, ProtectedTable
    if ( ProtectedTables != null && ProtectedTables.getAssociationType() == null ) {
      ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
      ProtectedTables.setIsPredAssoc(false);
      ProtectedTables.setParent(this);
      ProtectedTables.setProperties("0*0100");
    }    
    
    // An empty list yields null. When there are several entries, only the one at position 0 is
    // returned.
    if (ProtectedTables.size() == 0) {
      return null;
    }
    return (PhysicalTable) ProtectedTables.get(0);
  }
  
  /**
   * Uses the same lazy load and merge pattern for the namespace list, with association name
   * "TSAssociatedNamespace".
   */
  public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( TSAssociatedNamespaces == null )   {
      TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
    } else {
      if ( TSAssociatedNamespaces.isGoToServerForAssoc())    {
        AssociationList tempList = TSAssociatedNamespaces;
        
        TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        
        // Server entries are placed at the front in server order, local deletions are skipped, and
        // entries only in the local list remain after them.
        for (int i = TSAssociatedNamespaces.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) TSAssociatedNamespaces.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            continue;
          }
          else
          {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        TSAssociatedNamespaces = tempList;
        TSAssociatedNamespaces.resetState(32);
      }
    }
    
    if ( TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null ) {
      TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
      TSAssociatedNamespaces.setIsPredAssoc(false);
      TSAssociatedNamespaces.setParent(this);
      TSAssociatedNamespaces.setProperties("0*0100");
    }
    
    return  TSAssociatedNamespaces;
    
  }
  
  /**
   * Loads and merges exactly as getTSAssociatedNamespaces does, then returns the first entry cast
   * to TSNamespace, or null when the list is empty.
   */
  public TSNamespace getTSAssociatedNamespace()  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( TSAssociatedNamespaces == null ) {
      TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
    } else {
      if ( TSAssociatedNamespaces.isGoToServerForAssoc()) {
        AssociationList tempList = TSAssociatedNamespaces;
        
        TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        
        for (int i = TSAssociatedNamespaces.size() -1 ; i >= 0; i--)
        {
          CMetadata lObject = (CMetadata) TSAssociatedNamespaces.get(i);
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
          {
            continue;
          }
          else {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
        TSAssociatedNamespaces = tempList;
        TSAssociatedNamespaces.resetState(32);
      }
    }
    
    if ( TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null ) {
      TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
      TSAssociatedNamespaces.setIsPredAssoc(false);
      TSAssociatedNamespaces.setParent(this);
      TSAssociatedNamespaces.setProperties("0*0100");
    }
    // An empty list returns null, and entries after the first are ignored.
    if (TSAssociatedNamespaces.size() == 0) {
      return null;
    }
    return (TSNamespace) TSAssociatedNamespaces.get(0);
  }
  
  /**
   * With true, the list is refetched and replaces the field outright, with no merge, so local
   * changes held in the previous list object are no longer reachable through this field. With
   * false, no server call is made and a missing list becomes a new empty one.
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedConnections(boolean fGoToServer)  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( fGoToServer ) {
      ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
    }else {
      if ( ProtectedConnections == null ) {
        ProtectedConnections = new AssociationList("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
      }
    }
    
    if ( ProtectedConnections != null && ProtectedConnections.getAssociationType() == null ) {
      ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
      ProtectedConnections.setIsPredAssoc(false);
      ProtectedConnections.setParent(this);
      ProtectedConnections.setProperties("010*00");
    }
    
    return  ProtectedConnections;
  }
  
  /**
   * Same true/false behavior as getProtectedConnections(boolean), for the passthru list.
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedPassthrus(boolean fGoToServer)  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( fGoToServer) {
      ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
    }else {
      if ( ProtectedPassthrus == null ) {
        ProtectedPassthrus = new AssociationList("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
      }
    }
    
    if ( ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null ) {
      ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
      ProtectedPassthrus.setIsPredAssoc(false);
      ProtectedPassthrus.setParent(this);
      ProtectedPassthrus.setProperties("010*00");
    }
    
    return  ProtectedPassthrus;
  }
  
  /**
   * With true, it refetches and replaces the list without merging; with false, it only creates an
   * empty list when none exists yet.
   */
  public com.ralnoro.metadata.remote.AssociationList getProtectedTables(boolean fGoToServer)  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    
    if ( fGoToServer ) {
      
      ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
    } else {
      if ( ProtectedTables == null ) {
        ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
      }
    }
    
    //ProtectedTable, SASPasswords-ProtectedTable, ProtectedTable
    if ( ProtectedTables != null && ProtectedTables.getAssociationType() == null ) {
      ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
      ProtectedTables.setIsPredAssoc(false);
      ProtectedTables.setParent(this);
      ProtectedTables.setProperties("0*0100");
    }
    
    return  ProtectedTables;
  }
  
  /**
   * Same flag handling as the other boolean getters, for the namespace list.
   */
  public com.ralnoro.metadata.remote.AssociationList getTSAssociatedNamespaces(boolean fGoToServer)  throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    if (fGoToServer) {
      TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
    } else {
      if ( TSAssociatedNamespaces == null )   {
        TSAssociatedNamespaces = new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
      }
    }
    if ( TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null ) {
      TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
      TSAssociatedNamespaces.setIsPredAssoc(false);
      TSAssociatedNamespaces.setParent(this);
      TSAssociatedNamespaces.setProperties("0*0100");
    }
    
    return  TSAssociatedNamespaces;
  }
  
  /**
   * Installs the given list, which may be null. A list with no association type is tagged and then
   * told to update the opposite side, so the opposite side is updated only the first time a list
   * is tagged.
   */
  public void setProtectedConnections(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException { 
    ProtectedConnections = list;
    if ( ProtectedConnections != null ) {
      if ( ProtectedConnections.getAssociationType() == null ) {
        ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
        ProtectedConnections.setIsPredAssoc(false);
        ProtectedConnections.setParent(this);
        ProtectedConnections.setProperties("010*00");
        ProtectedConnections.updateOppositeSideAssn();
      }
      // Marks the object changed only when the list state is nonzero with bit 1 clear. A state of
      // 2 marks it, while 0 and 1 do not, which differs from the attribute setters.
      if ((ProtectedConnections.getState() & 1) <= 0 ) {
        if(ProtectedConnections.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }
  
  /**
   * Unlike the one-argument form, marking depends on the passed state: any value other than 1,
   * including 0, marks the object changed. The list then takes that state, and a null list still
   * goes through the marking step.
   */
  public void setProtectedConnections(com.ralnoro.metadata.remote.AssociationList list, int state)  throws java.rmi.RemoteException { 
    ProtectedConnections = list;
    if ( ProtectedConnections != null && ProtectedConnections.getAssociationType() == null ) {
      ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
      ProtectedConnections.setIsPredAssoc(false);
      ProtectedConnections.setParent(this);
      ProtectedConnections.setProperties("010*00");
      ProtectedConnections.updateOppositeSideAssn();
    }
    if ( state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (ProtectedConnections != null) {
      ProtectedConnections.setState(state);
    }
  }
  
  /**
   * Follows the same tagging and even-nonzero-state marking rules as
   * setProtectedConnections(list).
   */
  public void setProtectedPassthrus(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException { 
    ProtectedPassthrus = list;
    if ( ProtectedPassthrus != null ) {
      if ( ProtectedPassthrus.getAssociationType() == null ) {
        ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
        ProtectedPassthrus.setIsPredAssoc(false);
        ProtectedPassthrus.setParent(this);
        ProtectedPassthrus.setProperties("010*00");
        ProtectedPassthrus.updateOppositeSideAssn();
      }
      if ((ProtectedPassthrus.getState() & 1) <= 0 ) {
        if(ProtectedPassthrus.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }
  
  /**
   * Any state other than 1 marks the object changed, and the state is then written onto the list
   * if there is one.
   */
  public void setProtectedPassthrus(com.ralnoro.metadata.remote.AssociationList list, int state)  throws java.rmi.RemoteException { 
    ProtectedPassthrus = list;
    if ( ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null ) {
      ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
      ProtectedPassthrus.setIsPredAssoc(false);
      ProtectedPassthrus.setParent(this);
      ProtectedPassthrus.setProperties("010*00");
      ProtectedPassthrus.updateOppositeSideAssn();
    }
    if ( state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (ProtectedPassthrus != null) {
      ProtectedPassthrus.setState(state);
    }
  }
  
  /**
   * Follows the same rules as setProtectedConnections(list), with the ProtectedTable association
   * type and property string.
   */
  public void setProtectedTables(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException { 
    ProtectedTables = list;
    if ( ProtectedTables != null ) {
      if ( ProtectedTables.getAssociationType() == null ) {
        ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
        ProtectedTables.setIsPredAssoc(false);
        ProtectedTables.setParent(this);
        ProtectedTables.setProperties("0*0100");
        ProtectedTables.updateOppositeSideAssn();
      }
      if ((ProtectedTables.getState() & 1) <= 0 ) {
        if(ProtectedTables.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }
  
  /**
   * A state of 1 leaves the object unmarked, while any other value marks it before being copied
   * onto the list.
   */
  public void setProtectedTables(com.ralnoro.metadata.remote.AssociationList list, int state)  throws java.rmi.RemoteException { 
    ProtectedTables = list;
    if ( ProtectedTables != null && ProtectedTables.getAssociationType() == null ) {
      ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
      ProtectedTables.setIsPredAssoc(false);
      ProtectedTables.setParent(this);
      ProtectedTables.setProperties("0*0100");
      ProtectedTables.updateOppositeSideAssn();
    }
    if ( state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (ProtectedTables != null) {
      ProtectedTables.setState(state);
    }
  }
  
  /**
   * Replaces the single protected table, creating the list with the same association settings the
   * getters use if it does not exist yet.
   */
  public void setProtectedTable(PhysicalTable inObject)  throws java.rmi.RemoteException {
    if ( ProtectedTables == null ) {
      ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
    }
    // A single existing entry is removed first, so set(0, ...) then writes the new object at
    // position 0.
    if ( ProtectedTables.size() == 1) {
      ProtectedTables.removeElementAt(0);
    }
    ProtectedTables.set(0, inObject);
    // Updates the opposite side after every replacement, not only when the list is first tagged as
    // in setProtectedTables.
    ProtectedTables.updateOppositeSideAssn();
    
    // The object is marked changed unconditionally, whatever the list's own state.
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Follows the same rules as setProtectedConnections(list): tags and updates the opposite side
   * only when the type is missing, and marks the object changed for an even nonzero list state.
   */
  public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList list)  throws java.rmi.RemoteException { 
    TSAssociatedNamespaces = list;
    if ( TSAssociatedNamespaces != null ) {
      if ( TSAssociatedNamespaces.getAssociationType() == null ) {
        TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
        TSAssociatedNamespaces.setIsPredAssoc(false);
        TSAssociatedNamespaces.setParent(this);
        TSAssociatedNamespaces.setProperties("0*0100");
        TSAssociatedNamespaces.updateOppositeSideAssn();
      }
      if ((TSAssociatedNamespaces.getState() & 1) <= 0 ) {
        if(TSAssociatedNamespaces.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }
  
  /**
   * Any state other than 1 marks the object changed, and the state is copied onto the list when it
   * is not null.
   */
  public void setTSAssociatedNamespaces(com.ralnoro.metadata.remote.AssociationList list, int state)  throws java.rmi.RemoteException { 
    TSAssociatedNamespaces = list;
    if ( TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null ) {
      TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
      TSAssociatedNamespaces.setIsPredAssoc(false);
      TSAssociatedNamespaces.setParent(this);
      TSAssociatedNamespaces.setProperties("0*0100");
      TSAssociatedNamespaces.updateOppositeSideAssn();
    }
    if ( state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (TSAssociatedNamespaces != null) {
      TSAssociatedNamespaces.setState(state);
    }
  }
  
  /**
   * Works like setProtectedTable: it creates the list if needed, drops a lone existing entry,
   * writes the new namespace at position 0, updates the opposite side and always marks the object
   * changed.
   */
  public void setTSAssociatedNamespace(TSNamespace inObject)  throws java.rmi.RemoteException {
    if ( TSAssociatedNamespaces == null ) {
      TSAssociatedNamespaces = new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
    }
    if ( TSAssociatedNamespaces.size() == 1) {
      TSAssociatedNamespaces.removeElementAt(0);
    }
    TSAssociatedNamespaces.set(0, inObject);
    TSAssociatedNamespaces.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
  
}
