/*
 * Holds a custom association's two attributes, PartnerName and isOwned, and its two association
 * lists, AssociatedObjects and OwningObjects, on top of the inherited attributes and associations
 * of SecondaryTypeImpl. Each attribute keeps an int state next to its value. The setters write the
 * value and state, and when the state has bit 1 set they mark the whole object changed and add it
 * to the change list. getUpdatedAttrs later picks out attributes whose state is exactly 1, and
 * resetStates demotes them to 2. The association getters load a list through the five-argument
 * getAssociatedObjects on first use, merge a refresh into the local list when one is pending, and
 * bind any unbound list to this object. The name-keyed methods route string keys to these typed
 * getters and setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

public class CustomAssociationImpl extends SecondaryTypeImpl implements CustomAssociation {
  
  /**
   * Starts empty with state 0, so an object that is never populated or set reports "" for
   * PartnerName and leaves it out of getUpdatedAttrs.
   */
  protected String PartnerName = ""; 
  /**
   * State values used by this class: 0 for untouched, 1 for changed (the only value
   * getUpdatedAttrs emits), and 2, which resetStates writes over any nonzero state.
   */
  protected int PartnerNameState = 0; 
  /**
   * Reported only through getPartnerNameMaxLength; the setters below assign the value as given.
   */
  protected final int PartnerNameMaxLength = 60; 
  /**
   * Held as an int and turned into a String through Converter.toString when it is put in the
   * attribute maps.
   */
  protected int isOwned = 0; 
  protected int isOwnedState = 0; 
  /**
   * Loaded lazily under association type "ReferencedObjects-AssociatedObjects" and exposed under
   * the key "AssociatedObjects" in every name-keyed map.
   */
  protected AssociationList AssociatedObjects;//ReferencedObjects-AssociatedObjects
  /**
   * Loaded lazily under association type "CustomAssociations-OwningObject". getAssocs and the name
   * dispatch use the key "OwningObject", while getAssocsWA and requiredObjects use
   * "OwningObjects".
   */
  protected AssociationList OwningObjects;//CustomAssociations-OwningObject
  
  public CustomAssociationImpl() throws RemoteException{
    super();
  }
  
  /**
  * Adds the required objects of this type to the required objects list.
  * Override this method to add any further entries.
  */
  public void initializeRequiredObjects() throws RemoteException{
    // The parent entries are added first, and this class then appends its own required
    // association.
    super.initializeRequiredObjects();
  // Uses the plural list name "OwningObjects", which matches the getAssocsWA key rather than the
  // "OwningObject" key used by getAssocs.
  requiredObjects.add("OwningObjects");
  }
  
  /**
  * Populates the predefined objects list.
  * Override this method to add any attributes.
  */
  public void initializePredObjects() throws RemoteException{
    // Adds nothing of its own, so the predefined objects are exactly those set up by the parent.
    super.initializePredObjects();
  }
  
  /**
  * Resets all attribute and association states of this object.
  */  
  public void resetStates() throws RemoteException{
    // The parent resets its own states first, and the object state is set to 0 only at the very
    // end. Any later steps here therefore cannot leave the object marked changed.
    super.resetStates();
  // Only nonzero states move to 2. An attribute changed to state 1 drops out of getUpdatedAttrs,
  // while one never touched stays at 0.
  if(PartnerNameState != 0)
    setPartnerNameState( 2 );
  if(isOwnedState != 0)
    setisOwnedState( 2 );
    // Null checks are needed because either list may never have been loaded or set.
    if(AssociatedObjects != null)
      AssociatedObjects.resetState(1,true);
    if(OwningObjects != null)
      OwningObjects.resetState(1,true);
  setState( 0 );
  }
  
  /**
  * Returns a Map of attributes that contain all of the attributes (including the inherited parents attributes).
  * The map is of String name of attribute (Map Key) with the value of the attribute as the Map Value.
  */
  public Map<String,String> getAttrs() throws RemoteException{
    // Takes a map from MapPool and fills it with every attribute whatever its state. "Id" carries
    // the FQID field, and non-string values are converted to text.
    Map<String,String> attribute_map = MapPool.getMap();
    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    attribute_map.put("LockedBy",LockedBy);
    attribute_map.put("ChangeState",ChangeState);
    // Double.toString writes the numeric version in Java's decimal form; for example, 1.0 becomes
    // "1.0".
    attribute_map.put("UsageVersion",Double.toString(UsageVersion));
  attribute_map.put("PartnerName",PartnerName);
  attribute_map.put("isOwned",Converter.toString(isOwned));
  return attribute_map;
  }
  
  /**
  * Sets the attributes from the given map to this impl and its parent classes
  *
  * @param attrMap A Map that contains the attributes 
  */
  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException{
    // Applies only the keys present in attrMap, each with the state carried in its
    // MdObjectAttribute. A missing key leaves that attribute's current value and state alone. A
    // state with bit 1 set marks the object changed, as in the two-argument setters.
    MdObjectAttribute name = attrMap.get("Name");
  if(name != null) setName(name.getAttributeValue(), name.getAttributeState());
  name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
  if(desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
  desc = null;
    MdObjectAttribute id = attrMap.get("Id");
  if(id != null) setId(id.getAttributeValue(), id.getAttributeState());
  id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
  if(created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
  created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
  if(updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
  updated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
  if(LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
  LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
  if(ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
  ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
  if(UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
  UsageVersionAttr = null;
  
  // The two attributes of this class are applied last, through the same two-argument setters. For
  // isOwned, a non-numeric string value reaching the String overload makes Integer.parseInt throw
  // before the state is recorded.
  MdObjectAttribute PartnerNameAttr = attrMap.get("PartnerName");
  if(PartnerNameAttr != null) setPartnerName( PartnerNameAttr.getAttributeValue() , PartnerNameAttr.getAttributeState());
  PartnerNameAttr = null;
  MdObjectAttribute isOwnedAttr = attrMap.get("isOwned");
  if(isOwnedAttr != null) setisOwned( isOwnedAttr.getAttributeValue() , isOwnedAttr.getAttributeState());
  isOwnedAttr = null;
  }
  
  /**
  * Returns a Map of attributes that are in an updated state (state == 1) (including the inherited parents attributes).
  * The map is of String name of attribute (Map Key) with the value of the attribute as the Map Value.
  */
  public Map<String,String> getUpdatedAttrs() throws RemoteException{
    // Tests each state for exactly 1, not for bit 1. With state 3, for example, the setters
    // register a change because 3 & 1 is 1, but the attribute is still left out here. Id,
    // MetadataCreated and MetadataUpdated are never included, even though getAttrs reports them.
    Map<String,String> attribute_map = MapPool.getMap();
  if(m_strNameState == 1)
    attribute_map.put("Name",m_strName);
  if(m_strDescState == 1)
    attribute_map.put("Desc",m_strDesc);
  if(LockedByState == 1)
    attribute_map.put("LockedBy",LockedBy);
  if(ChangeStateState == 1)
    attribute_map.put("ChangeState",ChangeState);
  if(UsageVersionState == 1)
    attribute_map.put("UsageVersion",Double.toString(UsageVersion));
  if(PartnerNameState == 1 )
    attribute_map.put("PartnerName", PartnerName);
  if(isOwnedState == 1 )
    attribute_map.put("isOwned", Converter.toString(isOwned));
  return attribute_map;
  }
  
  /**
  * Returns a Map of attributes states that contain all of the attributes (including the inherited parents attributes).
  * The map is of String name of attribute (Map Key) with the state of the attribute as the Map Value.
  */
  public Map<String,Integer> getAttrsStates() throws RemoteException{
    // Reports the state of every attribute returned by getAttrs, each boxed through
    // Converter.toInteger.
    Map<String,Integer> attribute_map = MapPool.getMap();
  attribute_map.put("Name",Converter.toInteger(m_strNameState));
  attribute_map.put("Desc",Converter.toInteger(m_strDescState));
  // Id is always reported with the fixed state 2 rather than from a stored state field.
  attribute_map.put("Id",Converter.toInteger(2));
  attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
  attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
  attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
  attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
  attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
  
  attribute_map.put("PartnerName",Converter.toInteger(PartnerNameState));
  attribute_map.put("isOwned",Converter.toInteger(isOwnedState));
  return attribute_map;
  }
  
  /**
  * Returns a Map of AssociationLists that contain all of the associations (including the inherited parents associations).
  * The map is of String association name (Map Key) with the value of the association as the Map Value.
  */
  public Map<String,AssociationList> getAssocs() throws RemoteException{
    // Includes every association, even those whose list is still null, so callers must expect null
    // values. Most lists are inherited fields, and this class adds AssociatedObjects and
    // OwningObjects.
    Map<String,AssociationList> association_map = MapPool.getMap();
  
  association_map.put("Changes",Changes);
  association_map.put("CustomAssociations",CustomAssociations);
  association_map.put("Keywords",Keywords);
  association_map.put("Notes",Notes);
  association_map.put("Prompts",Prompts);
  association_map.put("ReferencedObjects",ReferencedObjects);
  association_map.put("TargetTransformations",TargetTransformations);
  // Four keys in this map are singular although their fields are plural: TSObjectNamespace,
  // UsingPrototype, OwningObject and PrimaryPropertyGroup. setMdObjectAssociation and
  // getMdObjectAssociation expect these same singular names.
  association_map.put("TSObjectNamespace",TSObjectNamespaces);
  association_map.put("UsingPrototype",UsingPrototypes);
  association_map.put("AccessControls",AccessControls);
  
  association_map.put("AssociatedObjects",AssociatedObjects);
  association_map.put("Documents",Documents);
  association_map.put("Extensions",Extensions);
  association_map.put("ExternalIdentities",ExternalIdentities);
  association_map.put("Groups",Groups);
  association_map.put("Implementors",Implementors);
  association_map.put("LocalizedAttributes",LocalizedAttributes);
  association_map.put("OwningObject",OwningObjects);
  association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
  association_map.put("Properties",Properties);
  association_map.put("PropertySets",PropertySets);
  association_map.put("ResponsibleParties",ResponsibleParties);
  association_map.put("SourceTransformations",SourceTransformations);
  association_map.put("SpecSourceTransformations",SpecSourceTransformations);
  association_map.put("SpecTargetTransformations",SpecTargetTransformations);
  association_map.put("Timestamps",Timestamps);
  association_map.put("Trees",Trees);
  association_map.put("UsedByPrototypes",UsedByPrototypes);
  association_map.put("Variables",Variables);
  return association_map;
  }
  
  /**
  * This method returns ONLY associations that are populated.  Otherwise,
  * this method works exactly like getAssocs().
  */
  public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException{
    // "Populated" here means only that the list field is non-null. A loaded list that holds no
    // elements is still included, and keys follow the singular naming of getAssocs.
    Map<String,AssociationList> association_map = MapPool.getMap();
  
  if( Changes != null ) 
    association_map.put("Changes",Changes);
  if( CustomAssociations != null ) 
    association_map.put("CustomAssociations",CustomAssociations);
  if( Keywords != null ) 
    association_map.put("Keywords",Keywords);
  if( Notes != null ) 
    association_map.put("Notes",Notes);
  if( Prompts != null ) 
    association_map.put("Prompts",Prompts);
  if( ReferencedObjects != null ) 
    association_map.put("ReferencedObjects",ReferencedObjects);
  if( TargetTransformations != null ) 
    association_map.put("TargetTransformations",TargetTransformations);
  if( TSObjectNamespaces != null ) 
    association_map.put("TSObjectNamespace",TSObjectNamespaces);
  if( UsingPrototypes != null ) 
    association_map.put("UsingPrototype",UsingPrototypes);
  if( AccessControls != null ) 
    association_map.put("AccessControls",AccessControls);
  
  if( AssociatedObjects != null ) 
    association_map.put("AssociatedObjects",AssociatedObjects);
  if( Documents != null ) 
    association_map.put("Documents",Documents);
  if( Extensions != null ) 
    association_map.put("Extensions",Extensions);
  if( ExternalIdentities != null ) 
    association_map.put("ExternalIdentities",ExternalIdentities);
  if( Groups != null ) 
    association_map.put("Groups",Groups);
  if( Implementors != null ) 
    association_map.put("Implementors",Implementors);
  if( LocalizedAttributes != null ) 
    association_map.put("LocalizedAttributes",LocalizedAttributes);
  if( OwningObjects != null ) 
    association_map.put("OwningObject",OwningObjects);
  if( PrimaryPropertyGroups != null ) 
    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
  if( Properties != null ) 
    association_map.put("Properties",Properties);
  if( PropertySets != null ) 
    association_map.put("PropertySets",PropertySets);
  if( ResponsibleParties != null ) 
    association_map.put("ResponsibleParties",ResponsibleParties);
  if( SourceTransformations != null ) 
    association_map.put("SourceTransformations",SourceTransformations);
  if( SpecSourceTransformations != null ) 
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
  if( SpecTargetTransformations != null ) 
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
  if( Timestamps != null ) 
    association_map.put("Timestamps",Timestamps);
  if( Trees != null ) 
    association_map.put("Trees",Trees);
  if( UsedByPrototypes != null ) 
    association_map.put("UsedByPrototypes",UsedByPrototypes);
  if( Variables != null ) 
    association_map.put("Variables",Variables);
  return association_map;
  }
  
  /**
  * Sets an MdObjectAssociation's value based on its associationName.
  * If the name does not coincide with an existing association, then a message
  * is printed in the log.
  */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
    // Routes the list to the typed setter whose name matches its association name, using the same
    // keys as getAssocs. A null inList fails on this first call. An unknown name only logs an
    // error line and leaves every association unchanged.
    String associationName = inList.getAssociationName();
  if( associationName.equals("Changes") )
    setChanges(inList);
  else if( associationName.equals("CustomAssociations") )
    setCustomAssociations(inList);
  else if( associationName.equals("Keywords") )
    setKeywords(inList);
  else if( associationName.equals("Notes") )
    setNotes(inList);
  else if( associationName.equals("Prompts") )
    setPrompts(inList);
  else if( associationName.equals("ReferencedObjects") )
    setReferencedObjects(inList);
  else if( associationName.equals("TargetTransformations") )
    setTargetTransformations(inList);
  else if( associationName.equals("TSObjectNamespace") )
    setTSObjectNamespaces(inList);
  else if( associationName.equals("UsingPrototype") )
    setUsingPrototypes(inList);
  else if( associationName.equals("AccessControls") )
    setAccessControls(inList);

  else if( associationName.equals("AssociatedObjects") )
    setAssociatedObjects(inList);
  else if( associationName.equals("Documents") )
    setDocuments(inList);
  else if( associationName.equals("Extensions") )
    setExtensions(inList);
  else if( associationName.equals("ExternalIdentities") )
    setExternalIdentities(inList);
  else if( associationName.equals("Groups") )
    setGroups(inList);
  else if( associationName.equals("Implementors") )
    setImplementors(inList);
  else if( associationName.equals("LocalizedAttributes") )
    setLocalizedAttributes(inList);
  else if( associationName.equals("OwningObject") )
    setOwningObjects(inList);
  else if( associationName.equals("PrimaryPropertyGroup") )
    setPrimaryPropertyGroups(inList);
  else if( associationName.equals("Properties") )
    setProperties(inList);
  else if( associationName.equals("PropertySets") )
    setPropertySets(inList);
  else if( associationName.equals("ResponsibleParties") )
    setResponsibleParties(inList);
  else if( associationName.equals("SourceTransformations") )
    setSourceTransformations(inList);
  else if( associationName.equals("SpecSourceTransformations") )
    setSpecSourceTransformations(inList);
  else if( associationName.equals("SpecTargetTransformations") )
    setSpecTargetTransformations(inList);
  else if( associationName.equals("Timestamps") )
    setTimestamps(inList);
  else if( associationName.equals("Trees") )
    setTrees(inList);
  else if( associationName.equals("UsedByPrototypes") )
    setUsedByPrototypes(inList);
  else if( associationName.equals("Variables") )
    setVariables(inList);
  else 
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }
  
  /**
  * Gets an MdObjectAssociation for an associationName without going to the server.
  * If the name does not coincide with an existing association, then a message
  * is printed in the log.
  */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException{
    // Each branch passes false, so no lookup is forced. For AssociatedObjects and OwningObjects
    // this returns the cached list, or a new empty bound list when none is cached. A null name
    // fails on the first equals call.
    if( associationName.equals("Changes") )
    return getChanges(false);
  else if( associationName.equals("CustomAssociations") )
    return getCustomAssociations(false);
  else if( associationName.equals("Keywords") )
    return getKeywords(false);
  else if( associationName.equals("Notes") )
    return getNotes(false);
  else if( associationName.equals("Prompts") )
    return getPrompts(false);
  else if( associationName.equals("ReferencedObjects") )
    return getReferencedObjects(false);
  else if( associationName.equals("TargetTransformations") )
    return getTargetTransformations(false);
  else if( associationName.equals("TSObjectNamespace") )
    return getTSObjectNamespaces(false);
  else if( associationName.equals("UsingPrototype") )
    return getUsingPrototypes(false);
  else if( associationName.equals("AccessControls") )
    return getAccessControls(false);

  else if( associationName.equals("AssociatedObjects") )
    return getAssociatedObjects(false);
  else if( associationName.equals("Documents") )
    return getDocuments(false);
  else if( associationName.equals("Extensions") )
    return getExtensions(false);
  else if( associationName.equals("ExternalIdentities") )
    return getExternalIdentities(false);
  else if( associationName.equals("Groups") )
    return getGroups(false);
  else if( associationName.equals("Implementors") )
    return getImplementors(false);
  else if( associationName.equals("LocalizedAttributes") )
    return getLocalizedAttributes(false);
  else if( associationName.equals("OwningObject") )
    return getOwningObjects(false);
  else if( associationName.equals("PrimaryPropertyGroup") )
    return getPrimaryPropertyGroups(false);
  else if( associationName.equals("Properties") )
    return getProperties(false);
  else if( associationName.equals("PropertySets") )
    return getPropertySets(false);
  else if( associationName.equals("ResponsibleParties") )
    return getResponsibleParties(false);
  else if( associationName.equals("SourceTransformations") )
    return getSourceTransformations(false);
  else if( associationName.equals("SpecSourceTransformations") )
    return getSpecSourceTransformations(false);
  else if( associationName.equals("SpecTargetTransformations") )
    return getSpecTargetTransformations(false);
  else if( associationName.equals("Timestamps") )
    return getTimestamps(false);
  else if( associationName.equals("Trees") )
    return getTrees(false);
  else if( associationName.equals("UsedByPrototypes") )
    return getUsedByPrototypes(false);
  else if( associationName.equals("Variables") )
    return getVariables(false);
  else 
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // Reached only for an unknown name, because every matching branch returns before this point.
    return null;
  }
  
  /**
  * Returns a Map of AssociationLists that contain all of the associations (including the inherited parents associations),
  * keyed by the plural association list names.
  */
  public Map<String,AssociationList> getAssocsWA() throws RemoteException{
    // Holds the same lists as getAssocs, but keys every entry by its plural list name, such as
    // "OwningObjects" and "TSObjectNamespaces". Callers that use the singular keys get no match
    // here for those four associations.
    Map<String,AssociationList> association_map = MapPool.getMap();
  association_map.put("Changes",Changes);
  association_map.put("CustomAssociations",CustomAssociations);
  association_map.put("Keywords",Keywords);
  association_map.put("Notes",Notes);
  association_map.put("Prompts",Prompts);
  association_map.put("ReferencedObjects",ReferencedObjects);
  association_map.put("TargetTransformations",TargetTransformations);
  association_map.put("TSObjectNamespaces",TSObjectNamespaces);
  association_map.put("UsingPrototypes",UsingPrototypes);
  association_map.put("AccessControls",AccessControls);
  
  association_map.put("AssociatedObjects",AssociatedObjects);
  association_map.put("Documents",Documents);
  association_map.put("Extensions",Extensions);
  association_map.put("ExternalIdentities",ExternalIdentities);
  association_map.put("Groups",Groups);
  association_map.put("Implementors",Implementors);
  association_map.put("LocalizedAttributes",LocalizedAttributes);
  association_map.put("OwningObjects",OwningObjects);
  association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
  association_map.put("Properties",Properties);
  association_map.put("PropertySets",PropertySets);
  association_map.put("ResponsibleParties",ResponsibleParties);
  association_map.put("SourceTransformations",SourceTransformations);
  association_map.put("SpecSourceTransformations",SpecSourceTransformations);
  association_map.put("SpecTargetTransformations",SpecTargetTransformations);
  association_map.put("Timestamps",Timestamps);
  association_map.put("Trees",Trees);
  association_map.put("UsedByPrototypes",UsedByPrototypes);
  association_map.put("Variables",Variables);
  return association_map;
  }
  
  /**
  * Returns the value of the PartnerName attribute
  */
  public String getPartnerName() throws RemoteException{ 
    // Passes this attribute's current state to populateAttributes before reading the field, so
    // that step runs on every read.
    populateAttributes(PartnerNameState);
  return PartnerName;
  }
  /**
  * Returns the state of the PartnerName attribute.
  * Only attributes with a state of 1 are returned by getUpdatedAttrs.
  */
  public int getPartnerNameState() throws RemoteException{
    return PartnerNameState;
  }
  /**
   * Always returns the constant 60.
   */
  public int getPartnerNameMaxLength() throws RemoteException{
    return PartnerNameMaxLength;
  }
  
  /**
  * Returns the value of the isOwned attribute
  */
  public int getisOwned() throws RemoteException{ 
    // Follows the same pattern as getPartnerName, with isOwned's own state.
    populateAttributes(isOwnedState);
  return isOwned;
  }
  /**
  * Returns the state of the isOwned attribute.
  * Only attributes with a state of 1 are returned by getUpdatedAttrs.
  */
  public int getisOwnedState() throws RemoteException{
    return isOwnedState;
  }
  
  /**
  * This sets the PartnerName attribute and marks it as changed.
  * @param inPartnerName value for PartnerName
  */
  public void setPartnerName(String inPartnerName) throws RemoteException{
    // Unlike the two-argument form, this always records state 1. The value therefore appears in
    // getUpdatedAttrs until the next resetStates.
    PartnerName = inPartnerName;
    setPartnerNameState(1);
  setState(1);
  addElementToChangeList(this);
  }
  
  /**
  * This sets the PartnerName attribute with the given state.
  * @param inPartnerName value for PartnerName
  */
  public void setPartnerName(String inPartnerName, int state) throws RemoteException{
    // Records whatever state is passed in, and marks the object changed only when bit 1 is set.
    // For example, 1 and 3 both add the object to the change list, while 0 and 2 only store the
    // value and the state.
    PartnerName = inPartnerName;
    setPartnerNameState(state);
  if( (state & 1) > 0 ) {
    setState(1);
    addElementToChangeList(this);  
  }
  }
  
  /**
  * This sets the PartnerName attribute state
  * @param state The state to set  
  */
  public void setPartnerNameState(int state) throws RemoteException{
    // Changes only the state field. It never marks the object changed or touches the change list.
    PartnerNameState = state;
  }
  
  /**
  * This sets the isOwned attribute and marks it as changed.
  * @param inisOwned value for isOwned
  */
  public void setisOwned(int inisOwned) throws RemoteException{
    // Same marking as setPartnerName(String): state 1, object state 1, and an entry in the change
    // list.
    isOwned = inisOwned;
    setisOwnedState(1);
  setState(1);
  addElementToChangeList(this);
  }
  
  /**
  * This sets the isOwned attribute with the given state.
  * @param inisOwned value for isOwned
  */
  public void setisOwned(int inisOwned, int state) throws RemoteException{
    isOwned = inisOwned;
    setisOwnedState(state);
  if( (state & 1) > 0 ) {
    setState(1);
    addElementToChangeList(this);  
  }
  }
  
  /**
  * This sets the isOwned attribute and marks it as changed.
  * @param inisOwned value for isOwned as a String
  */
  public void setisOwned(String inisOwned) throws RemoteException{
    // A null or empty string stores 0, and "1" stores 1. Text that Integer.parseInt rejects throws
    // NumberFormatException before any state is changed.
    if(inisOwned != null && inisOwned.length() > 0)
      isOwned = Integer.parseInt(inisOwned);
    else
      isOwned = 0;
    setisOwnedState(1);
  setState(1);
  addElementToChangeList(this);
  }
  
  /**
  * This sets the isOwned attribute with the given state.
  * @param inisOwned value for isOwned a String
  */
  public void setisOwned(String inisOwned, int state) throws RemoteException{
    // Parses the value as the one-argument String form does, then applies the bit-1 rule of the
    // other two-argument setters. A parse failure leaves both the value and the state unchanged.
    if(inisOwned != null && inisOwned.length() > 0)
      isOwned = Integer.parseInt(inisOwned);
    else
      isOwned = 0;
    setisOwnedState(state);
  if( (state & 1) > 0 ) {
    setState(1);
    addElementToChangeList(this);  
  }
  }
  
  /**
  * This sets the isOwned attribute state
  * @param state The state to set  
  */
  public void setisOwnedState(int state) throws RemoteException{
    // Like setPartnerNameState, this changes only the state and never marks the object.
    isOwnedState = state;
  }
  
  /**
  * This gets the AssociatedObjects association, merging server results
  * into the local list when a refresh from the server is pending.
  */
  public AssociationList getAssociatedObjects() throws RemoteException, MdException{
      // Handles three cases. With no list yet, it loads one. When the cached list signals
      // isGoToServerForAssoc, it loads a fresh list and merges it into the cached one. Otherwise
      // it returns the cached list as is.
      if( AssociatedObjects == null ){
    AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
    }else if( AssociatedObjects.isGoToServerForAssoc() ) {
       AssociationList tempList = AssociatedObjects;
      AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
       // Walks the fetched list from its end and inserts each item at index 0, so fetched items
       // finish first in their fetched order and local-only items follow. For example, local [C,
       // A] and fetched [A, B] give [B, C, A] after B, then [A, B, C] after A. An item whose FQID
       // appears in the local deleted items is not added back.
       for(int i=AssociatedObjects.size()-1;i>=0;i--){
          CMetadata lObject = (CMetadata)AssociatedObjects.get(i);
          if( tempList.contains(lObject) ) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          } else if( null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
            tempList.insertElementAt(lObject,0,false);
          }
        }  
      // The merged local list, not the fresh one, becomes the field, so local additions survive
      // the refresh.
      AssociatedObjects = tempList;
      AssociatedObjects.resetState(32);
    }
    if ( AssociatedObjects != null ) {
      // Binds a list that has no association type yet to this object, with the type, flags and
      // properties this association uses. Lists obtained any other way behave the same as loaded
      // ones.
      if ( AssociatedObjects.getAssociationType() == null ) {
      AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
      AssociatedObjects.setIsPredAssoc(false);
      AssociatedObjects.setParent(this);
      AssociatedObjects.setProperties("0*0*00");
      }
    }
      return AssociatedObjects;    
  }
  
  /**
  * This gets the OwningObjects association, merging server results
  * into the local list when a refresh from the server is pending.
  */
  public AssociationList getOwningObjects() throws RemoteException, MdException{
      // Same load-and-merge steps as getAssociatedObjects(), applied to the owning side under
      // "CustomAssociations-OwningObject".
      if( OwningObjects == null ){
    OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
    }else if( OwningObjects.isGoToServerForAssoc() ) {
       AssociationList tempList = OwningObjects;
      OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
       // Same back-to-front insertion at index 0: fetched owners come first in fetched order,
       // local-only owners follow, and owners whose FQID is in the deleted items are not restored.
       for(int i=OwningObjects.size()-1;i>=0;i--){
          CMetadata lObject = (CMetadata)OwningObjects.get(i);
          if( tempList.contains(lObject) ) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          } else if( null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
            tempList.insertElementAt(lObject,0,false);
          }
        }  
      OwningObjects = tempList;
      OwningObjects.resetState(32);
    }
    if ( OwningObjects != null ) {
      if ( OwningObjects.getAssociationType() == null ) {
      OwningObjects.setAssociationType("CustomAssociations-OwningObject");
      OwningObjects.setIsPredAssoc(false);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("0*1101");
      }
    }
      return OwningObjects;    
  }
  
  /**
  * This gets the first object of the OwningObjects association, or null if it is empty.
  */
  public Root getOwningObject() throws RemoteException, MdException{
      // Repeats the loading and merging of getOwningObjects() inline, so a change to one of the
      // two copies must be made in both.
      if( OwningObjects == null ){
    OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
    }else if( OwningObjects.isGoToServerForAssoc() ) {
       AssociationList tempList = OwningObjects;
      OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
       for(int i=OwningObjects.size()-1;i>=0;i--){
          CMetadata lObject = (CMetadata)OwningObjects.get(i);
          if( tempList.contains(lObject) ) {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject,0,false);
          } else if( null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
            tempList.insertElementAt(lObject,0,false);
          }
        }  
      OwningObjects = tempList;
      OwningObjects.resetState(32);
    }
    if ( OwningObjects != null ) {
      if ( OwningObjects.getAssociationType() == null ) {
      OwningObjects.setAssociationType("CustomAssociations-OwningObject");
      OwningObjects.setIsPredAssoc(false);
      OwningObjects.setParent(this);
          OwningObjects.setProperties("0*1101");
      }
    }
      // Returns only the first element cast to Root, and null for an empty list. Any further
      // owners in the list are ignored.
      if( OwningObjects.size() == 0 ) {
        return null;
      } else{ 
      return (Root) OwningObjects.get(0);              
    }
  }
  
  /**
  * This gets the AssociatedObjects association, querying the server only
  * when fGoToServer is true.
  */
  public AssociationList getAssociatedObjects(boolean fGoToServer) throws RemoteException, MdException{
      // Passing true replaces the field with the newly loaded list and skips the merge done by the
      // no-argument getter, so local additions to the old list are not carried over.
      if( fGoToServer ){
    AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
    } else if ( AssociatedObjects == null ){
      // Passing false never fetches. It only creates an empty bound list when none exists, so the
      // getter with false returns a non-null list.
      AssociatedObjects = new AssociationList("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
    }
    if ( AssociatedObjects != null ) {
      if ( AssociatedObjects.getAssociationType() == null ) { 
      AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
      AssociatedObjects.setIsPredAssoc(false);
      AssociatedObjects.setParent(this);
      AssociatedObjects.setProperties("0*0*00");
      }     
    }
    return AssociatedObjects;  
  }
  
  /**
  * This gets the OwningObjects association, querying the server only
  * when fGoToServer is true.
  */
  public AssociationList getOwningObjects(boolean fGoToServer) throws RemoteException, MdException{
      // Same choice as getAssociatedObjects(boolean): true replaces the list without merging, and
      // false only creates an empty bound list if none exists.
      if( fGoToServer ){
    OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
    }else if ( OwningObjects == null ){
      OwningObjects = new AssociationList("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
    }
    if ( OwningObjects != null ) {
      if ( OwningObjects.getAssociationType() == null ) { 
      OwningObjects.setAssociationType("CustomAssociations-OwningObject");
      OwningObjects.setIsPredAssoc(false);
      OwningObjects.setParent(this);
          OwningObjects.setProperties("0*1101");
        }     
    }
    return OwningObjects;  
  }
  
  /**
  * This sets the AssociatedObjects AssociationList.
  */
  public void setAssociatedObjects(AssociationList list) throws RemoteException{
    // A null list simply clears the field and marks nothing. updateOppositeSideAssn runs only when
    // the list arrives unbound, that is, with no association type.
    this.AssociatedObjects = list;
  if( this.AssociatedObjects != null ) {
    if( this.AssociatedObjects.getAssociationType() == null ) {
      AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
      AssociatedObjects.setIsPredAssoc(false);
      AssociatedObjects.setParent(this);
      AssociatedObjects.setProperties("0*0*00");
    AssociatedObjects.updateOppositeSideAssn();
    }
    // Marks the object changed only for a nonzero list state with bit 1 clear. For example, state
    // 2 marks it, while states 0, 1 and 3 do not.
    if( ((this.AssociatedObjects.getState() & 1 ) <= 0) && this.AssociatedObjects.getState() != 0 ) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  }
  
  /**
  * This sets the AssociatedObjects AssociationList with the given state.
  */
  public void setAssociatedObjects(AssociationList list, int state) throws RemoteException{
    AssociatedObjects = list;
  if( AssociatedObjects != null ) {
    if( AssociatedObjects.getAssociationType() == null ) {
      AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
      AssociatedObjects.setIsPredAssoc(false);
      AssociatedObjects.setParent(this);
      AssociatedObjects.setProperties("0*0*00");
    AssociatedObjects.updateOppositeSideAssn();
    }
  }
  // Here the object is marked changed for any state other than 1, including 0. The given state is
  // written onto the list only after the binding step.
  if( state != 1 ) {
    setState(1);
      addElementToChangeList(this);
    }    
    if( AssociatedObjects != null )
    AssociatedObjects.setState(state);
  }
  
  /**
  * This sets the OwningObjects AssociationList.
  */
  public void setOwningObjects(AssociationList list) throws RemoteException{
    // Follows the same binding and change rule as setAssociatedObjects(AssociationList): a list
    // state of 2 marks the object, while 0, 1 and 3 do not.
    this.OwningObjects = list;
  if( this.OwningObjects != null ) {
    if( this.OwningObjects.getAssociationType() == null ) {
      OwningObjects.setAssociationType("CustomAssociations-OwningObject");
      OwningObjects.setIsPredAssoc(false);
      OwningObjects.setParent(this);
          OwningObjects.setProperties("0*1101");
    OwningObjects.updateOppositeSideAssn();
    }
    if( ((this.OwningObjects.getState() & 1 ) <= 0) && this.OwningObjects.getState() != 0 ) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  }
  
  /**
  * This sets the OwningObjects AssociationList with the given state.
  */
  public void setOwningObjects(AssociationList list, int state) throws RemoteException{
    OwningObjects = list;
  if( OwningObjects != null ) {
    if( OwningObjects.getAssociationType() == null ) {
      OwningObjects.setAssociationType("CustomAssociations-OwningObject");
      OwningObjects.setIsPredAssoc(false);
      OwningObjects.setParent(this);
          OwningObjects.setProperties("0*1101");
    OwningObjects.updateOppositeSideAssn();
    }
  }
  // Same rule as setAssociatedObjects(list, state): any state but 1 marks the object changed, and
  // the state is then copied onto the list.
  if( state != 1 ) {
    setState(1);
      addElementToChangeList(this);
    }    
    if( OwningObjects != null )
    OwningObjects.setState(state);
  }
  
  /**
  * This sets the OwningObject AssociationList with this new object as the only
  * element in the list.
  */
  public void setOwningObject(Root inObject) throws RemoteException{
    // Creates an empty bound list when none exists, so a single owner can be set before any load.
    if( OwningObjects == null )
      OwningObjects = new AssociationList("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
    // A list holding exactly one owner has it removed before inObject is placed at index 0. With
    // two or more owners nothing is removed first, and set replaces only the element at index 0.
    if( OwningObjects.size() == 1 )
      OwningObjects.removeElementAt(0);
    OwningObjects.set(0, inObject);
    // The opposite side is updated, and the object marked changed, every time this runs, even when
    // inObject is already the owner.
    OwningObjects.updateOppositeSideAssn();
  setState(1);
  addElementToChangeList(this);
  }    
}
