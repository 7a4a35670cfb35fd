/*
 * Keeps the client-side copy of one hierarchy metadata object: four attributes, each paired with
 * an int state, and seven association lists added to those PrimaryTypeImpl provides. The plain
 * setters record a change by storing state 1 and calling setState(1) and
 * addElementToChangeList(this), while resetStates turns each non-zero state of these four
 * attributes into 2 and returns the object to state 0. The association getters build lists lazily
 * through getAssociatedObjects and, when a list asks to go back to the server, merge the fresh
 * result into the existing list. String-keyed maps expose the same fields to generic callers.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.HierarchyLevel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class for the Hierarchy MetaObject 
 *
 */
public class HierarchyImpl extends PrimaryTypeImpl implements Hierarchy {

//  attributes
  protected double Cardinality = 0.0;
  /**
   * Each attribute keeps an int state beside its value. It starts at 0. The setters that take no
   * state store 1, and resetStates turns any non-zero state into 2. getUpdatedAttrs reports an
   * attribute only while its state is exactly 1.
   */
  protected int CardinalityState = 0;
  /**
   * Starts as the empty string, so getAttrs puts "" rather than null for an attribute that was
   * never set; only a setter given null can make the map hold null here.
   */
  protected String UniqueName = "";
  protected int UniqueNameState = 0;
  /**
   * Only reported through getUniqueNameMaxLength; setUniqueName stores its argument as given, so a
   * caller that needs the 256-character limit must check it itself.
   */
  protected final int UniqueNameMaxLength = 256;
  protected String DefaultMember = "";
  protected int DefaultMemberState = 0;
  /**
   * Same arrangement as UniqueNameMaxLength with a limit of 64: returned by
   * getDefaultMemberMaxLength, not checked by setDefaultMember.
   */
  protected final int DefaultMemberMaxLength = 64;
  protected String AllMember = "";
  protected int AllMemberState = 0;
  protected final int AllMemberMaxLength = 64;

  // my associations
  protected AssociationList NamedSets;
  /**
   * The association lists start as null. The getters create them lazily, or the setters hand them
   * in. resetStates and getPopulatedAssocs skip a null list, and the no-argument getters treat
   * null as not yet fetched.
   */
  protected AssociationList OwningDimensions;
  protected AssociationList CalculatedMembers;
  protected AssociationList Cubes;
  protected AssociationList Levels;
  protected AssociationList OLAPProperties;
  /**
   * Kept as a list, although getRootHierarchyLevel and setRootHierarchyLevel treat only index 0 as
   * the value; OwningDimensions is used the same way by getOwningDimension and setOwningDimension.
   */
  protected AssociationList RootHierarchyLevels;

  /**
   * All setup is left to the superclass constructor; every association list declared here stays
   * null until a getter or setter fills it.
   */
  public HierarchyImpl() throws RemoteException {
    super();
  }
  
  /**
   * super runs first so the inherited entries come before this one. The entry uses the plural form
   * "OwningDimensions", the key getAssocsWA uses, not the "OwningDimension" name that getAssocs
   * and setMdObjectAssociation use.
   */
  public void initializeRequiredObjects () throws RemoteException {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningDimensions");
  }

  /**
   * The two entries match the two lists in this class that the getters build with the pred flag
   * true (NamedSets and OwningDimensions); the other five are built with false.
   */
  public void initializePredObjects () throws RemoteException {
    super.initializePredObjects();
    predObjects.add("NamedSets");
    predObjects.add("OwningDimensions");
  }

  /**
   * Marks the object as matching its stored copy. super resets the inherited fields first, then
   * this class resets its own four attribute states and seven lists, and the object's own state is
   * cleared last.
   */
  public void resetStates () throws RemoteException {
    super.resetStates();
    // Example: after setCardinality(5.0) the state is 1. Here it becomes 2, so getUpdatedAttrs no
    // longer reports Cardinality. An attribute that was never set keeps state 0, because the test
    // skips it.
    if (CardinalityState != 0)
      setCardinalityState(2);
    if (UniqueNameState != 0)
      setUniqueNameState(2);
    if (DefaultMemberState != 0)
      setDefaultMemberState(2);
    if (AllMemberState != 0)
      setAllMemberState(2);
    // Lists that were never fetched or set are null and are skipped; each loaded list is reset
    // with resetState(1, true) whether or not it holds any elements.
    if (NamedSets != null)
      NamedSets.resetState(1, true);
    if (OwningDimensions != null)
      OwningDimensions.resetState(1, true);
    if (CalculatedMembers != null)
      CalculatedMembers.resetState(1, true);
    if (Cubes != null)
      Cubes.resetState(1, true);
    if (Levels != null)
      Levels.resetState(1, true);
    if (OLAPProperties != null)
      OLAPProperties.resetState(1, true);
    if (RootHierarchyLevels != null)
      RootHierarchyLevels.resetState(1, true);
    // Comes after super and all the list resets, so the object ends in state 0 whatever state
    // those earlier calls left behind.
    setState(0 );
  }

  /*
   * Attribute methods
   */
  
  public Map<String, String> getAttrs () throws RemoteException {
    // Builds a full snapshot of the inherited fields and this class's four attributes as strings.
    // The fields are read directly, not through the getters, so populateAttributes is not called
    // and the map holds whatever is currently loaded.
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put( "Name", m_strName );
    attribute_map.put( "Desc", m_strDesc );
    attribute_map.put( "Id", m_strFQID );
    attribute_map.put( "MetadataCreated", m_strMetadataCreated );
    attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
    attribute_map.put( "LockedBy", LockedBy );
    attribute_map.put( "ChangeState", ChangeState );
    // Double.toString keeps the decimal form: a UsageVersion of 1 is written as "1.0".
    attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
    attribute_map.put( "PublicType", PublicType );
    // The boolean goes through Converter.toString rather than String.valueOf, so its text form is
    // whatever Converter produces.
    attribute_map.put( "IsHidden", Converter.toString(IsHidden) );
    // Cardinality is written the same way: the default 0.0 becomes "0.0" and a stored 1500 becomes
    // "1500.0".
    attribute_map.put( "Cardinality", Double.toString(Cardinality) );
    attribute_map.put( "UniqueName", UniqueName );
    attribute_map.put( "DefaultMember", DefaultMember );
    attribute_map.put( "AllMember", AllMember );
    return attribute_map;
  }

  /**
   * Each key is optional. A key absent from attrMap leaves that attribute's value and state as
   * they were. Each present entry is passed with its own value and state to the two-argument
   * setter, so the object is marked changed only for entries whose state has bit 1 set. The
   * entries are applied one by one in the order below, so if one setter throws, the attributes
   * after it are left unchanged.
   */
  public void setAttrs ( Map<String, MdObjectAttribute> attrMap ) throws RemoteException {
    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
    if (name != null) 
      setName(name.getAttributeValue(), name.getAttributeState()); 
    name = null;
    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
    if (desc != null) 
      setDesc(desc.getAttributeValue(), desc.getAttributeState()); 
    desc = null;
    // Id is applied through setId with its state, yet getAttrsStates always reports the Id state
    // as 2 no matter what was stored here.
    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
    if (id != null) 
      setId(id.getAttributeValue(), id.getAttributeState()); 
    id = null;
    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if ( created != null )
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;
    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
    if ( updated != null )
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;
    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (LockedByAttr != null)
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
    if (PublicTypeAttr != null)
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
    if (IsHiddenAttr != null)
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
    IsHiddenAttr = null;
    // When the value is text, setCardinality parses it: null or "" gives 0.0, and text that
    // Double.parseDouble rejects throws NumberFormatException before Cardinality or its state is
    // touched, which also stops the three attributes after it.
    MdObjectAttribute CardinalityAttr = (MdObjectAttribute) attrMap.get("Cardinality");
    if (CardinalityAttr != null)
      setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState() );
    CardinalityAttr = null;
    MdObjectAttribute UniqueNameAttr = (MdObjectAttribute) attrMap.get("UniqueName");
    if (UniqueNameAttr != null)
      setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState() );
    UniqueNameAttr = null;
    MdObjectAttribute DefaultMemberAttr = (MdObjectAttribute) attrMap.get("DefaultMember");
    if (DefaultMemberAttr != null)
      setDefaultMember(DefaultMemberAttr.getAttributeValue(), DefaultMemberAttr.getAttributeState() );
    DefaultMemberAttr = null;
    // Last entry applied; setAllMember with a state only marks the object when that state has bit
    // 1 set, as with every setter used above.
    MdObjectAttribute AllMemberAttr = (MdObjectAttribute) attrMap.get("AllMember");
    if (AllMemberAttr != null)
      setAllMember(AllMemberAttr.getAttributeValue(), AllMemberAttr.getAttributeState() );
    AllMemberAttr = null;
  }

  /**
   * Returns only attributes whose state is exactly 1. A state of 3 counts as a change for the
   * two-argument setters, since bit 1 is set, but it is left out here. Id, MetadataCreated and
   * MetadataUpdated are never included, even when their states are 1.
   */
  public Map<String, String> getUpdatedAttrs () throws RemoteException {
    Map<String,String> attribute_map = MapPool.getMap();
    if ( m_strNameState == 1 ) attribute_map.put( "Name", m_strName );
    if ( m_strDescState == 1 ) attribute_map.put( "Desc", m_strDesc );
    if ( LockedByState == 1 ) attribute_map.put( "LockedBy", LockedBy );
    if ( ChangeStateState == 1 ) attribute_map.put( "ChangeState", ChangeState );
    if ( UsageVersionState == 1 ) attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
    if ( PublicTypeState == 1 ) attribute_map.put( "PublicType", PublicType );
    if ( IsHiddenState == 1 ) attribute_map.put( "IsHidden", Converter.toString(IsHidden) );
    // Example: after setCardinality("42") the state is 1 and the map gets "42.0"; after
    // resetStates the state is 2 and Cardinality is omitted.
    if ( CardinalityState == 1 ) attribute_map.put( "Cardinality", Double.toString(Cardinality) );
    if ( UniqueNameState == 1 ) attribute_map.put( "UniqueName", UniqueName );
    if ( DefaultMemberState == 1 ) attribute_map.put( "DefaultMember", DefaultMember );
    if ( AllMemberState == 1 ) attribute_map.put( "AllMember", AllMember );
    return attribute_map;
  }

  /**
   * Unlike getUpdatedAttrs, every key is present whatever its state, so a caller can tell a state
   * of 0 from a missing attribute.
   */
  public Map<String, Integer> getAttrsStates () throws RemoteException {
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put( "Name", Converter.toInteger(m_strNameState) );
    attribute_map.put( "Desc", Converter.toInteger(m_strDescState) );
    // Fixed at 2, the same value resetStates gives to a non-zero state, regardless of what setId
    // stored.
    attribute_map.put( "Id", Converter.toInteger(2) );
    attribute_map.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
    attribute_map.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
    attribute_map.put( "LockedBy", Converter.toInteger(LockedByState) );
    attribute_map.put( "ChangeState", Converter.toInteger(ChangeStateState) );
    attribute_map.put( "UsageVersion", Converter.toInteger(UsageVersionState) );
    attribute_map.put( "PublicType", Converter.toInteger(PublicTypeState) );
    attribute_map.put( "IsHidden", Converter.toInteger(IsHiddenState) );
    attribute_map.put( "Cardinality", Converter.toInteger(CardinalityState) );
    attribute_map.put( "UniqueName", Converter.toInteger(UniqueNameState) );
    attribute_map.put( "DefaultMember", Converter.toInteger(DefaultMemberState) );
    attribute_map.put( "AllMember", Converter.toInteger(AllMemberState) );
    return attribute_map;
  }

  /*
   * Association getter methods
   */
  public Map<String, AssociationList> getAssocs () throws RemoteException {
    // Puts 35 entries, null values included for lists not yet loaded. Five keys are singular
    // (OwningDimension, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup,
    // RootHierarchyLevel). All keys are the exact names that setMdObjectAssociation and
    // getMdObjectAssociation dispatch on.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put( "Changes", Changes );
    association_map.put( "CustomAssociations", CustomAssociations );
    association_map.put( "FavoritesContainers", FavoritesContainers );
    association_map.put( "Keywords", Keywords );
    association_map.put( "NamedSets", NamedSets );
    association_map.put( "Notes", Notes );
    // The key is "OwningDimension", the same name passed to getAssociatedObjects and to the
    // AssociationList constructor for this list, not the field name.
    association_map.put( "OwningDimension", OwningDimensions );
    association_map.put( "Prompts", Prompts );
    association_map.put( "ReferencedObjects", ReferencedObjects );
    association_map.put( "TargetTransformations", TargetTransformations );
    association_map.put( "TSObjectNamespace", TSObjectNamespaces );
    association_map.put( "UsingPrototype", UsingPrototypes );
    association_map.put( "AccessControls", AccessControls );
    association_map.put( "CalculatedMembers", CalculatedMembers );
    association_map.put( "Cubes", Cubes );
    association_map.put( "Documents", Documents );
    association_map.put( "Extensions", Extensions );
    association_map.put( "ExternalIdentities", ExternalIdentities );
    association_map.put( "Groups", Groups );
    association_map.put( "Implementors", Implementors );
    association_map.put( "Levels", Levels );
    association_map.put( "LocalizedAttributes", LocalizedAttributes );
    association_map.put( "OLAPProperties", OLAPProperties );
    association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
    association_map.put( "Properties", Properties );
    association_map.put( "PropertySets", PropertySets );
    association_map.put( "ResponsibleParties", ResponsibleParties );
    association_map.put( "RootHierarchyLevel", RootHierarchyLevels );
    association_map.put( "SourceTransformations", SourceTransformations );
    association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
    association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
    association_map.put( "Timestamps", Timestamps );
    association_map.put( "Trees", Trees );
    association_map.put( "UsedByPrototypes", UsedByPrototypes );
    association_map.put( "Variables", Variables );
    return association_map;
  }

  /**
   * Same keys as getAssocs but only for non-null lists. A list made by a flag getter called with
   * false is non-null but may be empty, so an entry here means the list exists, not that it holds
   * elements.
   */
  public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    Map<String, AssociationList> association_map = MapPool.getMap();
    if ( Changes != null ) association_map.put( "Changes", Changes );
    if ( CustomAssociations != null ) association_map.put( "CustomAssociations", CustomAssociations );
    if ( FavoritesContainers != null ) association_map.put( "FavoritesContainers", FavoritesContainers );
    if ( Keywords != null ) association_map.put( "Keywords", Keywords );
    if ( NamedSets != null ) association_map.put( "NamedSets", NamedSets );
    if ( Notes != null ) association_map.put( "Notes", Notes );
    // Same singular key as getAssocs, so a map from either method can be matched against
    // setMdObjectAssociation's names.
    if ( OwningDimensions != null ) association_map.put( "OwningDimension", OwningDimensions );
    if ( Prompts != null ) association_map.put( "Prompts", Prompts );
    if ( ReferencedObjects != null ) association_map.put( "ReferencedObjects", ReferencedObjects );
    if ( TargetTransformations != null ) association_map.put( "TargetTransformations", TargetTransformations );
    if ( TSObjectNamespaces != null ) association_map.put( "TSObjectNamespace", TSObjectNamespaces );
    if ( UsingPrototypes != null ) association_map.put( "UsingPrototype", UsingPrototypes );
    if ( AccessControls != null ) association_map.put( "AccessControls", AccessControls );
    if ( CalculatedMembers != null ) association_map.put( "CalculatedMembers", CalculatedMembers );
    if ( Cubes != null ) association_map.put( "Cubes", Cubes );
    if ( Documents != null ) association_map.put( "Documents", Documents );
    if ( Extensions != null ) association_map.put( "Extensions", Extensions );
    if ( ExternalIdentities != null ) association_map.put( "ExternalIdentities", ExternalIdentities );
    if ( Groups != null ) association_map.put( "Groups", Groups );
    if ( Implementors != null ) association_map.put( "Implementors", Implementors );
    if ( Levels != null ) association_map.put( "Levels", Levels );
    if ( LocalizedAttributes != null ) association_map.put( "LocalizedAttributes", LocalizedAttributes );
    if ( OLAPProperties != null ) association_map.put( "OLAPProperties", OLAPProperties );
    if ( PrimaryPropertyGroups != null ) association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
    if ( Properties != null ) association_map.put( "Properties", Properties );
    if ( PropertySets != null ) association_map.put( "PropertySets", PropertySets );
    if ( ResponsibleParties != null ) association_map.put( "ResponsibleParties", ResponsibleParties );
    if ( RootHierarchyLevels != null ) association_map.put( "RootHierarchyLevel", RootHierarchyLevels );
    if ( SourceTransformations != null ) association_map.put( "SourceTransformations", SourceTransformations );
    if ( SpecSourceTransformations != null ) association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
    if ( SpecTargetTransformations != null ) association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
    if ( Timestamps != null ) association_map.put( "Timestamps", Timestamps );
    if ( Trees != null ) association_map.put( "Trees", Trees );
    if ( UsedByPrototypes != null ) association_map.put( "UsedByPrototypes", UsedByPrototypes );
    if ( Variables != null ) association_map.put( "Variables", Variables );
    return association_map;
  }

  /**
   * Routes the list to its setter by comparing the list's own association name, as getAssocs keys
   * it. The single-argument setters are used, so the list's existing state decides whether the
   * object is marked changed. A null inList throws NullPointerException at the first line.
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    String associationName = inList.getAssociationName();
    // equals compares exactly and case-sensitively: "OwningDimensions" in the plural matches no
    // branch and ends in the error branch, and a null name throws NullPointerException here.
    if ( associationName.equals("Changes") ) 
      setChanges(inList);
    else if ( associationName.equals("CustomAssociations") ) 
      setCustomAssociations(inList);
    else if ( associationName.equals("FavoritesContainers") ) 
      setFavoritesContainers(inList);
    else if ( associationName.equals("Keywords") ) 
      setKeywords(inList);
    else if ( associationName.equals("NamedSets") ) 
      setNamedSets(inList);
    else if ( associationName.equals("Notes") ) 
      setNotes(inList);
    else if ( associationName.equals("OwningDimension") ) 
      setOwningDimensions(inList);
    else if ( associationName.equals("Prompts") ) 
      setPrompts(inList);
    else if ( associationName.equals("ReferencedObjects") ) 
      setReferencedObjects(inList);
    else if ( associationName.equals("TargetTransformations") ) 
      setTargetTransformations(inList);
    else if ( associationName.equals("TSObjectNamespace") ) 
      setTSObjectNamespaces(inList);
    else if ( associationName.equals("UsingPrototype") ) 
      setUsingPrototypes(inList);
    else if ( associationName.equals("AccessControls") ) 
      setAccessControls(inList);
    else if ( associationName.equals("CalculatedMembers") ) 
      setCalculatedMembers(inList);
    else if ( associationName.equals("Cubes") ) 
      setCubes(inList);
    else if ( associationName.equals("Documents") ) 
      setDocuments(inList);
    else if ( associationName.equals("Extensions") ) 
      setExtensions(inList);
    else if ( associationName.equals("ExternalIdentities") ) 
      setExternalIdentities(inList);
    else if ( associationName.equals("Groups") ) 
      setGroups(inList);
    else if ( associationName.equals("Implementors") ) 
      setImplementors(inList);
    else if ( associationName.equals("Levels") ) 
      setLevels(inList);
    else if ( associationName.equals("LocalizedAttributes") ) 
      setLocalizedAttributes(inList);
    else if ( associationName.equals("OLAPProperties") ) 
      setOLAPProperties(inList);
    else if ( associationName.equals("PrimaryPropertyGroup") ) 
      setPrimaryPropertyGroups(inList);
    else if ( associationName.equals("Properties") ) 
      setProperties(inList);
    else if ( associationName.equals("PropertySets") ) 
      setPropertySets(inList);
    else if ( associationName.equals("ResponsibleParties") ) 
      setResponsibleParties(inList);
    else if ( associationName.equals("RootHierarchyLevel") ) 
      setRootHierarchyLevels(inList);
    else if ( associationName.equals("SourceTransformations") ) 
      setSourceTransformations(inList);
    else if ( associationName.equals("SpecSourceTransformations") ) 
      setSpecSourceTransformations(inList);
    else if ( associationName.equals("SpecTargetTransformations") ) 
      setSpecTargetTransformations(inList);
    else if ( associationName.equals("Timestamps") ) 
      setTimestamps(inList);
    else if ( associationName.equals("Trees") ) 
      setTrees(inList);
    else if ( associationName.equals("UsedByPrototypes") ) 
      setUsedByPrototypes(inList);
    else if ( associationName.equals("Variables") ) 
      setVariables(inList);
    else {
      // An unknown name is only printed. The list is not stored, the method returns normally, and
      // the caller gets no signal that nothing was set.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
  }
  
  /**
   * Every branch passes false, so the flag getters are never asked to fetch. For the seven lists
   * declared in this class, that means a null field is replaced by a new empty list instead of
   * being loaded.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    if ( associationName.equals("Changes") ) 
      return getChanges(false);
    else if ( associationName.equals("CustomAssociations") ) 
      return getCustomAssociations(false);
    else if ( associationName.equals("FavoritesContainers") ) 
      return getFavoritesContainers(false);
    else if ( associationName.equals("Keywords") ) 
      return getKeywords(false);
    else if ( associationName.equals("NamedSets") ) 
      return getNamedSets(false);
    else if ( associationName.equals("Notes") ) 
      return getNotes(false);
    else if ( associationName.equals("OwningDimension") ) 
      return getOwningDimensions(false);
    else if ( associationName.equals("Prompts") ) 
      return getPrompts(false);
    else if ( associationName.equals("ReferencedObjects") ) 
      return getReferencedObjects(false);
    else if ( associationName.equals("TargetTransformations") ) 
      return getTargetTransformations(false);
    else if ( associationName.equals("TSObjectNamespace") ) 
      return getTSObjectNamespaces(false);
    else if ( associationName.equals("UsingPrototype") ) 
      return getUsingPrototypes(false);
    else if ( associationName.equals("AccessControls") ) 
      return getAccessControls(false);
    else if ( associationName.equals("CalculatedMembers") ) 
      return getCalculatedMembers(false);
    else if ( associationName.equals("Cubes") ) 
      return getCubes(false);
    else if ( associationName.equals("Documents") ) 
      return getDocuments(false);
    else if ( associationName.equals("Extensions") ) 
      return getExtensions(false);
    else if ( associationName.equals("ExternalIdentities") ) 
      return getExternalIdentities(false);
    else if ( associationName.equals("Groups") ) 
      return getGroups(false);
    else if ( associationName.equals("Implementors") ) 
      return getImplementors(false);
    else if ( associationName.equals("Levels") ) 
      return getLevels(false);
    else if ( associationName.equals("LocalizedAttributes") ) 
      return getLocalizedAttributes(false);
    else if ( associationName.equals("OLAPProperties") ) 
      return getOLAPProperties(false);
    else if ( associationName.equals("PrimaryPropertyGroup") ) 
      return getPrimaryPropertyGroups(false);
    else if ( associationName.equals("Properties") ) 
      return getProperties(false);
    else if ( associationName.equals("PropertySets") ) 
      return getPropertySets(false);
    else if ( associationName.equals("ResponsibleParties") ) 
      return getResponsibleParties(false);
    else if ( associationName.equals("RootHierarchyLevel") ) 
      return getRootHierarchyLevels(false);
    else if ( associationName.equals("SourceTransformations") ) 
      return getSourceTransformations(false);
    else if ( associationName.equals("SpecSourceTransformations") ) 
      return getSpecSourceTransformations(false);
    else if ( associationName.equals("SpecTargetTransformations") ) 
      return getSpecTargetTransformations(false);
    else if ( associationName.equals("Timestamps") ) 
      return getTimestamps(false);
    else if ( associationName.equals("Trees") ) 
      return getTrees(false);
    else if ( associationName.equals("UsedByPrototypes") ) 
      return getUsedByPrototypes(false);
    else if ( associationName.equals("Variables") ) 
      return getVariables(false);
    else {
      // Same exact, case-sensitive match as setMdObjectAssociation; a key taken from getAssocsWA
      // such as "RootHierarchyLevels" ends up here.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      // Callers must check for null, since an unknown name gives no exception.
      return null;
    }
  }

  /**
   * Returns the association lists keyed by their plural (list) names.
   */
  public Map<String, AssociationList> getAssocsWA () throws RemoteException {
    // Differs from getAssocs only in five keys (OwningDimensions, TSObjectNamespaces,
    // UsingPrototypes, PrimaryPropertyGroups, RootHierarchyLevels). Those five keys would fall to
    // the error branch if passed to getMdObjectAssociation.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put( "Changes", Changes );
    association_map.put( "CustomAssociations", CustomAssociations );
    association_map.put( "FavoritesContainers", FavoritesContainers );
    association_map.put( "Keywords", Keywords );
    association_map.put( "NamedSets", NamedSets );
    association_map.put( "Notes", Notes );
    // The plural key is the same string initializeRequiredObjects and initializePredObjects add.
    association_map.put( "OwningDimensions", OwningDimensions );
    association_map.put( "Prompts", Prompts );
    association_map.put( "ReferencedObjects", ReferencedObjects );
    association_map.put( "TargetTransformations", TargetTransformations );
    association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
    association_map.put( "UsingPrototypes", UsingPrototypes );
    association_map.put( "AccessControls", AccessControls );
    association_map.put( "CalculatedMembers", CalculatedMembers );
    association_map.put( "Cubes", Cubes );
    association_map.put( "Documents", Documents );
    association_map.put( "Extensions", Extensions );
    association_map.put( "ExternalIdentities", ExternalIdentities );
    association_map.put( "Groups", Groups );
    association_map.put( "Implementors", Implementors );
    association_map.put( "Levels", Levels );
    association_map.put( "LocalizedAttributes", LocalizedAttributes );
    association_map.put( "OLAPProperties", OLAPProperties );
    association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
    association_map.put( "Properties", Properties );
    association_map.put( "PropertySets", PropertySets );
    association_map.put( "ResponsibleParties", ResponsibleParties );
    association_map.put( "RootHierarchyLevels", RootHierarchyLevels );
    association_map.put( "SourceTransformations", SourceTransformations );
    association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
    association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
    association_map.put( "Timestamps", Timestamps );
    association_map.put( "Trees", Trees );
    association_map.put( "UsedByPrototypes", UsedByPrototypes );
    association_map.put( "Variables", Variables );
    return association_map;
  }

  /*
   * Attribute Methods for Cardinality
   */
  
  public double getCardinality () throws RemoteException {
    // The attribute's state goes to populateAttributes before the field is read, so any loading
    // that call does comes first. 0.0 is also the starting value, so a 0.0 result alone doesn't
    // show whether a value was ever set.
    populateAttributes (CardinalityState );
    return ( Cardinality );
  }

  /**
   * Reads the field only; no populateAttributes call, so checking the state never triggers
   * loading.
   */
  public int getCardinalityState () throws RemoteException {
    return ( CardinalityState );
  }

  /*
   * Attribute Methods for UniqueName
   */
  
  public String getUniqueName () throws RemoteException {
    // Same pattern as getCardinality: populateAttributes with this attribute's state, then the
    // field, which starts as "".
    populateAttributes (UniqueNameState );
    return ( UniqueName );
  }

  public int getUniqueNameState () throws RemoteException {
    return ( UniqueNameState );
  }

  /**
   * A constant, 256; nothing in this class compares a value against it.
   */
  public int getUniqueNameMaxLength () throws RemoteException {
    return ( UniqueNameMaxLength );
  }

  /*
   * Attribute Methods for DefaultMember
   */
  
  public String getDefaultMember () throws RemoteException {
    // Same pattern as getCardinality, driven by DefaultMemberState.
    populateAttributes (DefaultMemberState );
    return ( DefaultMember );
  }

  public int getDefaultMemberState () throws RemoteException {
    return ( DefaultMemberState );
  }

  /**
   * A constant, 64; setDefaultMember does not consult it.
   */
  public int getDefaultMemberMaxLength () throws RemoteException {
    return ( DefaultMemberMaxLength );
  }

  /*
   * Attribute Methods for AllMember
   */
  
  public String getAllMember () throws RemoteException {
    // Same pattern as getCardinality, driven by AllMemberState.
    populateAttributes (AllMemberState );
    return ( AllMember );
  }

  public int getAllMemberState () throws RemoteException {
    return ( AllMemberState );
  }

  /**
   * A constant, 64, with the same role as the other max-length getters.
   */
  public int getAllMemberMaxLength () throws RemoteException {
    return ( AllMemberMaxLength );
  }

  /*
   * Attribute Setters for Cardinality
   */
  
  public void setCardinality (double inCardinality ) throws RemoteException {
    // No comparison with the old value. Calling setCardinality(3.0) twice still stores state 1 and
    // calls addElementToChangeList(this) each time.
    this.Cardinality = inCardinality;
    setCardinalityState(1 );
    setState(1 );
    addElementToChangeList(this);
  }

  /**
   * The value and state are stored first and the change is recorded only when bit 1 of state is
   * set: 1 or 3 mark the object, 0 or 2 only store. setAttrs uses this path for values coming back
   * with their saved state.
   */
  public void setCardinality (double inCardinality,  int state ) throws RemoteException {
    this.Cardinality = inCardinality;
    setCardinalityState(state);
    if ( (state & 1) > 0 ) {
      setState(1 );
      addElementToChangeList(this);
    }
  }

  /**
   * null or "" becomes 0.0. A string of one space passes the length check but Double.parseDouble
   * trims it to empty and throws NumberFormatException, leaving the field and state unchanged.
   */
  public void setCardinality (String inCardinality ) throws RemoteException {
    if (inCardinality != null && inCardinality.length() > 0)
      this.Cardinality = Double.parseDouble(inCardinality);
    else
      this.Cardinality = 0.0;
    setCardinalityState(1 );
    setState(1 );
    addElementToChangeList(this);
  }

  /**
   * Parses like the one-argument String overload, then applies the same bit-1 rule as
   * setCardinality(double, int).
   */
  public void setCardinality (String inCardinality,  int state ) throws RemoteException {
    if (inCardinality != null && inCardinality.length() > 0)
      this.Cardinality = Double.parseDouble(inCardinality);
    else
      this.Cardinality = 0.0;
    setCardinalityState(state);
    if ( (state & 1) > 0 ) {
      setState(1 );
      addElementToChangeList(this);
    }
  }

  /**
   * Stores the state only. Nothing is added to the change list, so this call alone doesn't mark
   * the object changed; resetStates relies on that when it moves states to 2.
   */
  public void setCardinalityState (int state ) throws RemoteException {
    this.CardinalityState = state;
  }

  /*
   * Attribute Setters for UniqueName
   */
  
  public void setUniqueName (String inUniqueName ) throws RemoteException {
    // Stores the argument as given, with no length check against UniqueNameMaxLength and no null
    // check; a null here would reach getAttrs as a null map value.
    this.UniqueName = inUniqueName;
    setUniqueNameState(1 );
    setState(1 );
    addElementToChangeList(this);
  }

  /**
   * Same bit-1 rule as setCardinality(double, int): states 0 or 2 only store the value and state.
   */
  public void setUniqueName (String inUniqueName,  int state ) throws RemoteException {
    this.UniqueName = inUniqueName;
    setUniqueNameState(state);
    if ( (state & 1) > 0 ) {
      setState(1 );
      addElementToChangeList(this);
    }
  }

  /**
   * Only stores the state, as setCardinalityState does.
   */
  public void setUniqueNameState (int state ) throws RemoteException {
    this.UniqueNameState = state;
  }

  /*
   * Attribute Setters for DefaultMember
   */
  
  public void setDefaultMember (String inDefaultMember ) throws RemoteException {
    // Same as setUniqueName: stores the value, state 1, and records the object as changed without
    // comparing to the old value.
    this.DefaultMember = inDefaultMember;
    setDefaultMemberState(1 );
    setState(1 );
    addElementToChangeList(this);
  }

  /**
   * Marks the object only when bit 1 of state is set.
   */
  public void setDefaultMember (String inDefaultMember,  int state ) throws RemoteException {
    this.DefaultMember = inDefaultMember;
    setDefaultMemberState(state);
    if ( (state & 1) > 0 ) {
      setState(1 );
      addElementToChangeList(this);
    }
  }

  /**
   * Only stores the state; used by resetStates.
   */
  public void setDefaultMemberState (int state ) throws RemoteException {
    this.DefaultMemberState = state;
  }

  /*
   * Attribute Setters for AllMember
   */
  
  public void setAllMember (String inAllMember ) throws RemoteException {
    // Same as the other plain attribute setters: value, state 1, then the object is recorded as
    // changed.
    this.AllMember = inAllMember;
    setAllMemberState(1 );
    setState(1 );
    addElementToChangeList(this);
  }

  /**
   * Marks the object only when bit 1 of state is set; setAttrs reaches this with the entry's
   * stored state.
   */
  public void setAllMember (String inAllMember,  int state ) throws RemoteException {
    this.AllMember = inAllMember;
    setAllMemberState(state);
    if ( (state & 1) > 0 ) {
      setState(1 );
      addElementToChangeList(this);
    }
  }

  /**
   * Only stores the state.
   */
  public void setAllMemberState (int state ) throws RemoteException {
    this.AllMemberState = state;
  }

  /*
   * Association getter methods; server results are merged into the existing lists
   */

  
  public AssociationList getNamedSets () throws RemoteException, MdException {
    // On the first call the list is fetched. Later calls fetch again only when the list reports
    // isGoToServerForAssoc, and the result is merged into the existing list rather than replacing
    // it. Example: local [A, X], server [A, B, C]. Walking the server list backward gives [C, A,
    // X], then [B, C, A, X], and A is moved to the front, giving [A, B, C, X]. Server order comes
    // first and the local-only X is kept at the end.
    if (NamedSets == null) {
      // First fetch: the server result becomes the field with no merge.
      NamedSets = this.getAssociatedObjects( "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
    } else {
      if (NamedSets.isGoToServerForAssoc()) {
        AssociationList tempList = NamedSets;
        NamedSets = this.getAssociatedObjects( "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
        // Going from last to first and inserting each object at index 0 leaves the server objects
        // at the front in the server's own order.
        for(int i=NamedSets.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)NamedSets.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            // An object the local list has dropped, with its FQID in the deleted items, is not
            // added back even though the server still returns it.
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        // The old list object stays in the field and the freshly fetched one is dropped, so a
        // reference to the list handed out earlier sees the merged content.
        NamedSets = tempList;
        // resetState(32) runs only on this merge path, not after the first fetch.
        NamedSets.resetState(32);
      }
    }
    // A list that lacks an association type, whatever its origin, gets the type, the pred flag
    // true, this object as parent and the properties string, matching the arguments used to fetch
    // it.
    if (NamedSets != null && NamedSets.getAssociationType() == null) {
      NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
      NamedSets.setIsPredAssoc(true);
      NamedSets.setParent(this);
      NamedSets.setProperties("0*0*00");
    }
    return NamedSets;
    
  }

  
  /**
   * Same load-or-merge logic as getNamedSets for the "OwningDimension-Hierarchies" association,
   * with the pred flag true, as initializePredObjects lists it.
   */
  public AssociationList getOwningDimensions () throws RemoteException, MdException {
    if (OwningDimensions == null) {
      OwningDimensions = this.getAssociatedObjects( "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
    } else {
      if (OwningDimensions.isGoToServerForAssoc()) {
        AssociationList tempList = OwningDimensions;
        OwningDimensions = this.getAssociatedObjects( "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
        for(int i=OwningDimensions.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)OwningDimensions.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        OwningDimensions = tempList;
        OwningDimensions.resetState(32);
      }
    }
    // The fix-up gives the list the same type, pred flag, parent and properties that were used to
    // fetch it.
    if (OwningDimensions.getAssociationType() == null) {
      OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties("110*10");
    }
    return OwningDimensions;
    
  }

  
  /**
   * Loads or merges exactly as getOwningDimensions, then treats the list as a single value at
   * index 0.
   */
  public Dimension getOwningDimension () throws RemoteException, MdException {
    if (OwningDimensions == null) {
      OwningDimensions = this.getAssociatedObjects( "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
    } else {
      if (OwningDimensions.isGoToServerForAssoc()) {
        AssociationList tempList = OwningDimensions;
        OwningDimensions = this.getAssociatedObjects( "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
        for(int i=OwningDimensions.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)OwningDimensions.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        OwningDimensions = tempList;
        OwningDimensions.resetState(32);
      }
    }
    if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
      OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties("110*10");
    }
    // An empty list yields null. Otherwise the first element is cast to Dimension; after a merge
    // that is the first object the server returned, e.g. [D1, D2] returns D1.
    if (OwningDimensions.size() == 0) return null;
    return (Dimension)OwningDimensions.get( 0 );
    
  }

  
  /**
   * Same load-or-merge logic for "OwningHierarchy-CalculatedMembers", built with the pred flag
   * false.
   */
  public AssociationList getCalculatedMembers () throws RemoteException, MdException {
    if (CalculatedMembers == null) {
      CalculatedMembers = this.getAssociatedObjects( "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
    } else {
      if (CalculatedMembers.isGoToServerForAssoc()) {
        AssociationList tempList = CalculatedMembers;
        CalculatedMembers = this.getAssociatedObjects( "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
        for(int i=CalculatedMembers.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)CalculatedMembers.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        CalculatedMembers = tempList;
        CalculatedMembers.resetState(32);
      }
    }
    if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
      CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
      CalculatedMembers.setIsPredAssoc(false);
      CalculatedMembers.setParent(this);
      CalculatedMembers.setProperties("010*00");
    }
    return CalculatedMembers;
    
  }

  
  /**
   * Same load-or-merge logic for "Hierarchies-Cubes", with the pred flag false.
   */
  public AssociationList getCubes () throws RemoteException, MdException {
    if (Cubes == null) {
      Cubes = this.getAssociatedObjects( "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
    } else {
      if (Cubes.isGoToServerForAssoc()) {
        AssociationList tempList = Cubes;
        Cubes = this.getAssociatedObjects( "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
        for(int i=Cubes.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)Cubes.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        Cubes = tempList;
        Cubes.resetState(32);
      }
    }
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Hierarchies-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
    }
    return Cubes;
    
  }

  
  /**
   * Same load-or-merge logic for "Hierarchies-Levels", with the pred flag false.
   */
  public AssociationList getLevels () throws RemoteException, MdException {
    if (Levels == null) {
      Levels = this.getAssociatedObjects( "Hierarchies-Levels", "Levels", false, "0*0*00", this);
    } else {
      if (Levels.isGoToServerForAssoc()) {
        AssociationList tempList = Levels;
        Levels = this.getAssociatedObjects( "Hierarchies-Levels", "Levels", false, "0*0*00", this);
        for(int i=Levels.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)Levels.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        Levels = tempList;
        Levels.resetState(32);
      }
    }
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("Hierarchies-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("0*0*00");
    }
    return Levels;
    
  }

  
  /**
   * Same load-or-merge logic for "Hierarchies-OLAPProperties", with the pred flag false.
   */
  public AssociationList getOLAPProperties () throws RemoteException, MdException {
    if (OLAPProperties == null) {
      OLAPProperties = this.getAssociatedObjects( "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
    } else {
      if (OLAPProperties.isGoToServerForAssoc()) {
        AssociationList tempList = OLAPProperties;
        OLAPProperties = this.getAssociatedObjects( "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
        for(int i=OLAPProperties.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)OLAPProperties.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        OLAPProperties = tempList;
        OLAPProperties.resetState(32);
      }
    }
    if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
      OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
      OLAPProperties.setIsPredAssoc(false);
      OLAPProperties.setParent(this);
      OLAPProperties.setProperties("0*0*00");
    }
    return OLAPProperties;
    
  }

  
  /**
   * Same load-or-merge logic for "AssociatedHierarchy-RootHierarchyLevel", with the pred flag
   * false and the association name in the singular.
   */
  public AssociationList getRootHierarchyLevels () throws RemoteException, MdException {
    if (RootHierarchyLevels == null) {
      RootHierarchyLevels = this.getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
    } else {
      if (RootHierarchyLevels.isGoToServerForAssoc()) {
        AssociationList tempList = RootHierarchyLevels;
        RootHierarchyLevels = this.getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
        for(int i=RootHierarchyLevels.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)RootHierarchyLevels.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        RootHierarchyLevels = tempList;
        RootHierarchyLevels.resetState(32);
      }
    }
    if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null) {
      RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      RootHierarchyLevels.setIsPredAssoc(false);
      RootHierarchyLevels.setParent(this);
      RootHierarchyLevels.setProperties("010100");
    }
    return RootHierarchyLevels;
    
  }

  
  /**
   * Loads or merges as getRootHierarchyLevels, then reads index 0.
   */
  public HierarchyLevel getRootHierarchyLevel () throws RemoteException, MdException {
    if (RootHierarchyLevels == null) {
      RootHierarchyLevels = this.getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
    } else {
      if (RootHierarchyLevels.isGoToServerForAssoc()) {
        AssociationList tempList = RootHierarchyLevels;
        RootHierarchyLevels = this.getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
        for(int i=RootHierarchyLevels.size()-1;i >= 0;--i) {
          CMetadata lObject = (CMetadata)RootHierarchyLevels.get(i);
          if(tempList.contains(lObject)) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          }else {
            if(!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
              tempList.insertElementAt(lObject,0,false);
          }
        }
        RootHierarchyLevels = tempList;
        RootHierarchyLevels.resetState(32);
      }
    }
    if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null) {
      RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      RootHierarchyLevels.setIsPredAssoc(false);
      RootHierarchyLevels.setParent(this);
      RootHierarchyLevels.setProperties("010100");
    }
    // An empty list gives null; otherwise the first element is cast to HierarchyLevel.
    if (RootHierarchyLevels.size() == 0) return null;
    return (HierarchyLevel)RootHierarchyLevels.get( 0 );
    
  }

  
  /**
   * true always fetches again and replaces the field without merging. Local additions or removals
   * held in the old list are then no longer reached from this object. false never fetches: an
   * existing list is returned as it is, and a missing one becomes an empty list.
   */
  public AssociationList getNamedSets ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      NamedSets = this.getAssociatedObjects( "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
    } else {
      if (NamedSets == null) {
        // Built with the same five arguments as the fetch, so a later fetch or getAssocs lookup
        // sees the same type and name.
        NamedSets = new AssociationList("NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
      }
    }
    if (NamedSets != null && NamedSets.getAssociationType() == null) {
      NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
      NamedSets.setIsPredAssoc(true);
      NamedSets.setParent(this);
      NamedSets.setProperties("0*0*00");
    }
    return NamedSets;
    
  }

  
  /**
   * Same flag behaviour as getNamedSets(boolean) for OwningDimensions; getMdObjectAssociation
   * reaches this with false.
   */
  public AssociationList getOwningDimensions ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      OwningDimensions = this.getAssociatedObjects( "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
    } else {
      if (OwningDimensions == null) {
        OwningDimensions = new AssociationList("OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
      }
    }
    if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
      OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties("110*10");
    }
    return OwningDimensions;
    
  }

  
  /**
   * Same flag behaviour for CalculatedMembers.
   */
  public AssociationList getCalculatedMembers ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      CalculatedMembers = this.getAssociatedObjects( "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
    } else {
      if (CalculatedMembers == null) {
        CalculatedMembers = new AssociationList("OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
      }
    }
    if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
      CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
      CalculatedMembers.setIsPredAssoc(false);
      CalculatedMembers.setParent(this);
      CalculatedMembers.setProperties("010*00");
    }
    return CalculatedMembers;
    
  }

  
  /**
   * Same flag behaviour for Cubes.
   */
  public AssociationList getCubes ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      Cubes = this.getAssociatedObjects( "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
    } else {
      if (Cubes == null) {
        Cubes = new AssociationList("Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
      }
    }
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Hierarchies-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
    }
    return Cubes;
    
  }

  
  /**
   * Same flag behaviour for Levels.
   */
  public AssociationList getLevels ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      Levels = this.getAssociatedObjects( "Hierarchies-Levels", "Levels", false, "0*0*00", this);
    } else {
      if (Levels == null) {
        Levels = new AssociationList("Hierarchies-Levels", "Levels", false, "0*0*00", this);
      }
    }
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("Hierarchies-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("0*0*00");
    }
    return Levels;
    
  }

  
  /**
   * Same flag behaviour for OLAPProperties.
   */
  public AssociationList getOLAPProperties ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      OLAPProperties = this.getAssociatedObjects( "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
    } else {
      if (OLAPProperties == null) {
        OLAPProperties = new AssociationList("Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
      }
    }
    if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
      OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
      OLAPProperties.setIsPredAssoc(false);
      OLAPProperties.setParent(this);
      OLAPProperties.setProperties("0*0*00");
    }
    return OLAPProperties;
    
  }

  
  /**
   * Same flag behaviour for RootHierarchyLevels; with false a missing list becomes empty, so
   * getRootHierarchyLevel would then return null.
   */
  public AssociationList getRootHierarchyLevels ( boolean fGoToServer ) throws RemoteException, MdException {
    if (fGoToServer) {
      RootHierarchyLevels = this.getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
    } else {
      if (RootHierarchyLevels == null) {
        RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
      }
    }
    if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null) {
      RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      RootHierarchyLevels.setIsPredAssoc(false);
      RootHierarchyLevels.setParent(this);
      RootHierarchyLevels.setProperties("010100");
    }
    return RootHierarchyLevels;
    
  }

  /*
   * Association Setters (Inherited from and including Hierarchy) 
   */

  public void setNamedSets ( AssociationList list ) throws RemoteException {
    // The field is replaced even when list is null. The type fix-up, including
    // updateOppositeSideAssn, runs only for a list without an association type, so a list that
    // already came from a getter skips it.
    this.NamedSets = list;
    if ( NamedSets != null ) {
      if (NamedSets.getAssociationType() == null) {
        NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
        NamedSets.setIsPredAssoc(true);
        NamedSets.setParent(this);
        NamedSets.setProperties("0*0*00");
        NamedSets.updateOppositeSideAssn();
      }
      // The object is marked only when the list state is non-zero with bit 1 clear. States 2 or 4
      // mark it; 0, 1 or 3 do not.
      if ((NamedSets.getState() & 1) <= 0 && NamedSets.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The reverse of the attribute rule: the object is marked whenever state is not 1, even if list
   * is null. Example: 0 or 2 mark it and 1 does not.
   */
  public void setNamedSets ( AssociationList list, int state ) throws RemoteException {
    this.NamedSets = list;
    if (NamedSets != null && NamedSets.getAssociationType() == null) {
      NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
      NamedSets.setIsPredAssoc(true);
      NamedSets.setParent(this);
      NamedSets.setProperties("0*0*00");
      NamedSets.updateOppositeSideAssn();
    }
    // The marking decision comes from the argument, not from the list's current state.
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written last, so it overrides whatever state the list had before this
    // call, including after the fix-up.
    if ( NamedSets != null) NamedSets.setState( state );
  }

  /**
   * Same as setNamedSets(list) for OwningDimensions: store, fix up an untyped list, and mark the
   * object when the list state is non-zero with bit 1 clear.
   */
  public void setOwningDimensions ( AssociationList list ) throws RemoteException {
    this.OwningDimensions = list;
    if ( OwningDimensions != null ) {
      if (OwningDimensions.getAssociationType() == null) {
        OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
        OwningDimensions.setIsPredAssoc(true);
        OwningDimensions.setParent(this);
        OwningDimensions.setProperties("110*10");
        OwningDimensions.updateOppositeSideAssn();
      }
      if ((OwningDimensions.getState() & 1) <= 0 && OwningDimensions.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Same as setNamedSets(list, state): mark the object unless state is 1, then write state into
   * the list.
   */
  public void setOwningDimensions ( AssociationList list, int state ) throws RemoteException {
    this.OwningDimensions = list;
    if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
      OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties("110*10");
      OwningDimensions.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( OwningDimensions != null) OwningDimensions.setState( state );
  }

  /**
   * Treats OwningDimensions as a single value. A missing list is created with the same arguments
   * the getters use.
   */
  public void setOwningDimension ( Dimension inObject ) throws RemoteException {
    if (OwningDimensions == null) {
      OwningDimensions = new AssociationList("OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
    } 
    // When exactly one entry is present it is removed before the new object is placed at index 0;
    // a list with more entries is not trimmed here.
    if (OwningDimensions.size() == 1) OwningDimensions.removeElementAt( 0 );
    // Unlike the list setters, this always calls setState(1) and adds the object to the change
    // list, with no state check.
    OwningDimensions.set(0, inObject );
    OwningDimensions.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same pattern as setNamedSets(list) for CalculatedMembers, with the pred flag false in the
   * fix-up.
   */
  public void setCalculatedMembers ( AssociationList list ) throws RemoteException {
    this.CalculatedMembers = list;
    if ( CalculatedMembers != null ) {
      if (CalculatedMembers.getAssociationType() == null) {
        CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
        CalculatedMembers.setIsPredAssoc(false);
        CalculatedMembers.setParent(this);
        CalculatedMembers.setProperties("010*00");
        CalculatedMembers.updateOppositeSideAssn();
      }
      if ((CalculatedMembers.getState() & 1) <= 0 && CalculatedMembers.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Marks the object unless state is 1, then stores state in the list.
   */
  public void setCalculatedMembers ( AssociationList list, int state ) throws RemoteException {
    this.CalculatedMembers = list;
    if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
      CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
      CalculatedMembers.setIsPredAssoc(false);
      CalculatedMembers.setParent(this);
      CalculatedMembers.setProperties("010*00");
      CalculatedMembers.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( CalculatedMembers != null) CalculatedMembers.setState( state );
  }

  /**
   * Same pattern as setNamedSets(list) for Cubes.
   */
  public void setCubes ( AssociationList list ) throws RemoteException {
    this.Cubes = list;
    if ( Cubes != null ) {
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Hierarchies-Cubes");
        Cubes.setIsPredAssoc(false);
        Cubes.setParent(this);
        Cubes.setProperties("0*0*00");
        Cubes.updateOppositeSideAssn();
      }
      if ((Cubes.getState() & 1) <= 0 && Cubes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Marks the object unless state is 1, then stores state in the list.
   */
  public void setCubes ( AssociationList list, int state ) throws RemoteException {
    this.Cubes = list;
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Hierarchies-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
      Cubes.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( Cubes != null) Cubes.setState( state );
  }

  /**
   * Same pattern as setNamedSets(list) for Levels.
   */
  public void setLevels ( AssociationList list ) throws RemoteException {
    this.Levels = list;
    if ( Levels != null ) {
      if (Levels.getAssociationType() == null) {
        Levels.setAssociationType("Hierarchies-Levels");
        Levels.setIsPredAssoc(false);
        Levels.setParent(this);
        Levels.setProperties("0*0*00");
        Levels.updateOppositeSideAssn();
      }
      if ((Levels.getState() & 1) <= 0 && Levels.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Marks the object unless state is 1, then stores state in the list.
   */
  public void setLevels ( AssociationList list, int state ) throws RemoteException {
    this.Levels = list;
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("Hierarchies-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("0*0*00");
      Levels.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( Levels != null) Levels.setState( state );
  }

  /**
   * Same pattern as setNamedSets(list) for OLAPProperties.
   */
  public void setOLAPProperties ( AssociationList list ) throws RemoteException {
    this.OLAPProperties = list;
    if ( OLAPProperties != null ) {
      if (OLAPProperties.getAssociationType() == null) {
        OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
        OLAPProperties.setIsPredAssoc(false);
        OLAPProperties.setParent(this);
        OLAPProperties.setProperties("0*0*00");
        OLAPProperties.updateOppositeSideAssn();
      }
      if ((OLAPProperties.getState() & 1) <= 0 && OLAPProperties.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Marks the object unless state is 1, then stores state in the list.
   */
  public void setOLAPProperties ( AssociationList list, int state ) throws RemoteException {
    this.OLAPProperties = list;
    if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
      OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
      OLAPProperties.setIsPredAssoc(false);
      OLAPProperties.setParent(this);
      OLAPProperties.setProperties("0*0*00");
      OLAPProperties.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( OLAPProperties != null) OLAPProperties.setState( state );
  }

  /**
   * Same pattern as setNamedSets(list) for RootHierarchyLevels, typed as
   * "AssociatedHierarchy-RootHierarchyLevel".
   */
  public void setRootHierarchyLevels ( AssociationList list ) throws RemoteException {
    this.RootHierarchyLevels = list;
    if ( RootHierarchyLevels != null ) {
      if (RootHierarchyLevels.getAssociationType() == null) {
        RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
        RootHierarchyLevels.setIsPredAssoc(false);
        RootHierarchyLevels.setParent(this);
        RootHierarchyLevels.setProperties("010100");
        RootHierarchyLevels.updateOppositeSideAssn();
      }
      if ((RootHierarchyLevels.getState() & 1) <= 0 && RootHierarchyLevels.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Marks the object unless state is 1, then stores state in the list.
   */
  public void setRootHierarchyLevels ( AssociationList list, int state ) throws RemoteException {
    this.RootHierarchyLevels = list;
    if (RootHierarchyLevels != null && RootHierarchyLevels.getAssociationType() == null) {
      RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      RootHierarchyLevels.setIsPredAssoc(false);
      RootHierarchyLevels.setParent(this);
      RootHierarchyLevels.setProperties("010100");
      RootHierarchyLevels.updateOppositeSideAssn();
    }
    if ( state != 1 )  {
      setState(1);
      addElementToChangeList(this);
    }
    if ( RootHierarchyLevels != null) RootHierarchyLevels.setState( state );
  }

  /**
   * Works like setOwningDimension: the list is created if missing and then treated as holding one
   * value at index 0.
   */
  public void setRootHierarchyLevel ( HierarchyLevel inObject ) throws RemoteException {
    if (RootHierarchyLevels == null) {
      RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
    } 
    // Only a list of exactly one entry is emptied first; with two or more, only index 0 is set.
    if (RootHierarchyLevels.size() == 1) RootHierarchyLevels.removeElementAt( 0 );
    RootHierarchyLevels.set(0, inObject );
    // Called here on every use, unlike the list setters, which call it only while fixing up an
    // untyped list.
    RootHierarchyLevels.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

}
