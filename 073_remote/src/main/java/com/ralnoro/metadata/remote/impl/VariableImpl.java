/*
 * Models a variable as a remote metadata object with two string attributes, Marker and ValueType,
 * and two associations, AssociatedObjects and OwningTransformations, on top of the inherited
 * attributes and associations. Attribute values come in through setAttrs or the setters, and go
 * out through getAttrs, getUpdatedAttrs and getAttrsStates. Each attribute has an integer state
 * beside it: setters that record a change set state 1, mark the object changed and add it to the
 * change list, and resetStates later lowers nonzero states to 2. Association lists are loaded
 * lazily through the inherited getAssociatedObjects helper, merged with local edits when a refresh
 * is flagged, and reached by name through setMdObjectAssociation and getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Many association fields used below, such as Changes, Keywords and Variables, and the Name, Desc
 * and Id attribute fields are inherited from SecondaryTypeImpl. This class adds only its own two
 * attributes and two associations.
 */
public class VariableImpl extends SecondaryTypeImpl implements com.ralnoro.metadata.remote.Variable {

  /**
   * Starts as an empty string with state 0, so getAttrs reports "" for it until a value is set or
   * loaded.
   */
  protected java.lang.String Marker = "";
  protected int MarkerState = 0;
  /**
   * Exposed only through getMarkerMaxLength. The setters below store whatever string they are
   * given.
   */
  final protected int MarkerMaxLength = 64;
  
  /**
   * Follows the same pattern as Marker: an empty default, state 0 until set, and a limit read
   * through getValueTypeMaxLength.
   */
  protected java.lang.String ValueType = "";
  protected int ValueTypeState = 0;
  final protected int ValueTypeMaxLength = 128;
  
  /**
   * Each list is null until first loaded, created or set. The getters and setters below fill in
   * its association type, parent and properties when these are missing.
   */
  protected AssociationList AssociatedObjects;
  protected AssociationList OwningTransformations;
  
  public VariableImpl() throws java.rmi.RemoteException{}
  
  @Override
  public void initializeRequiredObjects()  throws java.rmi.RemoteException {

     super.initializeRequiredObjects();
     // Adds OwningTransformations after the superclass entries, so the required set is the
     // inherited one plus this association.
     requiredObjects.add("OwningTransformations");
  }
  
  @Override
  public void initializePredObjects()  throws java.rmi.RemoteException {

     super.initializePredObjects();
     // Both associations of this class are listed as pred objects. This matches the
     // setIsPredAssoc(true) flag that every getter and setter below puts on these lists.
     predObjects.add("AssociatedObjects");
	 predObjects.add("OwningTransformations");
  }

  /**
   * Runs the superclass reset first, then this class's attributes and lists, and finally sets the
   * object state to 0. It leaves every attribute value in place.
   */
  public void resetStates() throws java.rmi.RemoteException {
    super.resetStates();
    // populated attributes stay populated but are marked as unchanged
    if (MarkerState != 0) {
      setMarkerState(2);
    }
    if (ValueTypeState != 0) {
      setValueTypeState(2);
    }
        
    // Lists that were never loaded stay null and are skipped. Loaded lists are reset through
    // resetState(1, true).
    if (AssociatedObjects != null) {
        AssociatedObjects.resetState(1, true);
    }
    if (OwningTransformations != null) {
        OwningTransformations.resetState(1, true);
    }
    setState(0);
  }
  
  /**
   * Returns map of all attributes.
   * 
   * @return Map
   */
  public Map<String, String> getAttrs() throws RemoteException{
    // The map comes from MapPool rather than being built here. Every key is written on each call,
    // whatever its state, so unset Marker or ValueType values appear as empty strings.
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name",  m_strName);
    attribute_map.put("Desc",  m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is the only numeric value, turned to text by Double.toString; for example 1.0
    // becomes "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    
    attribute_map.put("Marker", this.Marker);
    
    attribute_map.put("ValueType", this.ValueType);    
    
    return attribute_map;
  }

  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException{
    // Each key is looked up on its own. A key missing from the map leaves that attribute
    // untouched, and a present one is passed with its state to the two-argument setter.
    MdObjectAttribute l_attr = attrMap.get("Name");
    if(l_attr != null){
        setName(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }
    l_attr = null;
    l_attr = attrMap.get("Desc");
    if (l_attr != null) {
      setDesc(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }
    l_attr = null;
    l_attr = attrMap.get("Id");
    if (l_attr != null) {
      setId(l_attr.getAttributeValue(),  l_attr.getAttributeState());
    }
    l_attr = null;
    l_attr = attrMap.get("MetadataCreated");
    if (l_attr != null) {
      setMetadataCreated(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }    
    l_attr = null;
    l_attr = attrMap.get("MetadataUpdated");
    if (l_attr != null) {
      setMetadataUpdated(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }    
    l_attr = null;
    l_attr = attrMap.get("LockedBy");
    if (l_attr != null) {
      setLockedBy(l_attr.getAttributeValue(), l_attr.getAttributeState());
    } 
    l_attr = null;
    l_attr = attrMap.get("ChangeState");
    if (l_attr != null) {
      setChangeState(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }
    l_attr = null;
    l_attr = attrMap.get("UsageVersion");
    if (l_attr != null) {
      setUsageVersion(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }
    
    l_attr = null;
    l_attr = attrMap.get("Marker");
    if (l_attr != null) {
      // Through the two-argument setter, a state whose low bit is clear, such as 2, only stores
      // the value. A state like 1 or 3 also marks the object changed.
      setMarker(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }
    
    l_attr = null;
    l_attr = attrMap.get("ValueType");
    if (l_attr != null) {
      setValueType(l_attr.getAttributeValue(), l_attr.getAttributeState());
    }    
  }
  
  /**
   * Returns map of attributes that have been changed.
   * 
   * @return Map
   */
  public Map<String, String> getUpdatedAttrs() throws RemoteException{
    // Includes an attribute only when its state equals exactly 1. A state of 3 has the low bit set
    // but is still left out, and Id and both metadata timestamps are never included.
    Map<String, String> attribute_map = MapPool.getMap();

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
    if(UsageVersionState == 1){
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }
    
    if (MarkerState == 1) {
         attribute_map.put("Marker", Marker);
    }
    
    if (ValueTypeState == 1) {
         attribute_map.put("ValueType", ValueType);
    }
    
    return attribute_map;
  }

  /**
   * Returns map of attrs and their corresponding attribute states.
   * 
   * @return Map
   */
  public Map<String, Integer> getAttrsStates() throws RemoteException{
    // Converter.toInteger turns each int state into an Integer for the map.
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever has been done to it.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    
    attribute_map.put("Marker", Converter.toInteger(MarkerState));
    attribute_map.put("ValueType", Converter.toInteger(ValueTypeState));
    
    return attribute_map;
  }
  
  /**
   * Returns a map of all the associations objects
   * 
   * @return Map
   */
  public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
    // Keys are association names such as "AssociatedObject" and "OwningTransformation", the same
    // strings the two dispatch methods below accept. Values are the fields as they stand, so lists
    // never loaded appear as null without a server call.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AssociatedObject",AssociatedObjects);
    association_map.put("Changes",Changes);
    association_map.put("CustomAssociations",CustomAssociations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("OwningTransformation",OwningTransformations);
    association_map.put("Prompts",Prompts);
    association_map.put("ReferencedObjects",ReferencedObjects);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("TSObjectNamespace",TSObjectNamespaces);
    association_map.put("UsingPrototype",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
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
   * Returns a map of all the populated associations objects
   * only those associations which are not null
   * 
   * @return Map
   */
  public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
    // Uses the same keys as getAssocs but leaves out null fields. A list appears only if it has
    // already been loaded, created or set, and nothing is fetched here.
    Map<String, AssociationList> association_map = MapPool.getMap();
    if(AssociatedObjects != null)
        association_map.put("AssociatedObject",AssociatedObjects);
    if(Changes != null)
        association_map.put("Changes",Changes);
    if(CustomAssociations != null)
        association_map.put("CustomAssociations",CustomAssociations);
    if(Keywords != null)
        association_map.put("Keywords",Keywords);
    if(Notes != null)
        association_map.put("Notes",Notes);
    if(OwningTransformations != null)
        association_map.put("OwningTransformation",OwningTransformations);
    if(Prompts != null)
        association_map.put("Prompts",Prompts);
    if(ReferencedObjects != null)
        association_map.put("ReferencedObjects",ReferencedObjects);
    if(TargetTransformations != null)
        association_map.put("TargetTransformations",TargetTransformations);
    if(TSObjectNamespaces != null)
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
    if(UsingPrototypes != null)
        association_map.put("UsingPrototype",UsingPrototypes);
    if(AccessControls != null)
        association_map.put("AccessControls",AccessControls);
    if(Documents != null)
        association_map.put("Documents",Documents);
    if(Extensions != null)
        association_map.put("Extensions",Extensions);
    if(ExternalIdentities != null)
        association_map.put("ExternalIdentities",ExternalIdentities);
    if(Groups != null)
        association_map.put("Groups",Groups);
    if(Implementors != null)
        association_map.put("Implementors",Implementors);
    if(LocalizedAttributes != null)
        association_map.put("LocalizedAttributes",LocalizedAttributes);
    if(PrimaryPropertyGroups != null)
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    if(Properties != null)
        association_map.put("Properties",Properties);
    if(PropertySets != null)
        association_map.put("PropertySets",PropertySets);
    if(ResponsibleParties != null)
        association_map.put("ResponsibleParties",ResponsibleParties);
    if(SourceTransformations != null)
        association_map.put("SourceTransformations",SourceTransformations);
    if(SpecSourceTransformations != null)
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    if(SpecTargetTransformations != null)
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    if(Timestamps != null)
        association_map.put("Timestamps",Timestamps);
    if(Trees != null)
        association_map.put("Trees",Trees);
    if(UsedByPrototypes != null)
        association_map.put("UsedByPrototypes",UsedByPrototypes);
    if(Variables != null)
        association_map.put("Variables",Variables);
    return association_map;
  }

  /**
   * Dispatches on the list's own association name, so a list must carry one of the names used in
   * getAssocs. Each match calls the matching setter and returns at once.
   */
  public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException{
      String associationName = inList.getAssociationName();
 
      if(associationName.equals("AssociatedObject")){
          setAssociatedObjects(inList);
          return;
      }
      if(associationName.equals("Changes")){
          setChanges(inList);
          return;
      }
      if(associationName.equals("CustomAssociations")){
          setCustomAssociations(inList);
          return;
      }
      if(associationName.equals("Keywords")){
          setKeywords(inList);
          return;
      }
      if(associationName.equals("Notes")){
          setNotes(inList);
          return;
      }
      if(associationName.equals("OwningTransformation")){
          setOwningTransformations(inList);
          return;
      }
      if(associationName.equals("Prompts")){
          setPrompts(inList);
          return;
      }
      if(associationName.equals("ReferencedObjects")){
          setReferencedObjects(inList);
          return;
      }
      if(associationName.equals("TargetTransformations")){
          setTargetTransformations(inList);
          return;
      }
      if(associationName.equals("TSObjectNamespace")){
          setTSObjectNamespaces(inList);
          return;
      }
      if(associationName.equals("UsingPrototype")){
          setUsingPrototypes(inList);
          return;
      }
      if(associationName.equals("AccessControls")){
          setAccessControls(inList);
          return;
      }
      if(associationName.equals("Documents")){
          setDocuments(inList);
          return;
      }
      if(associationName.equals("Extensions")){
          setExtensions(inList);
          return;
      }
      if(associationName.equals("ExternalIdentities")){
          setExternalIdentities(inList);
          return;
      }
      if(associationName.equals("Groups")){
          setGroups(inList);
          return;
      }
      if(associationName.equals("Implementors")){
          setImplementors(inList);
          return;
      }
      if(associationName.equals("LocalizedAttributes")){
          setLocalizedAttributes(inList);
          return;
      }
      if(associationName.equals("PrimaryPropertyGroup")){
          setPrimaryPropertyGroups(inList);
          return;
      }
      if(associationName.equals("Properties")){
          setProperties(inList);
          return;
      }
      if(associationName.equals("PropertySets")){
          setPropertySets(inList);
          return;
      }
      if(associationName.equals("ResponsibleParties")){
          setResponsibleParties(inList);
          return;
      }
      if(associationName.equals("SourceTransformations")){
          setSourceTransformations(inList);
          return;
      }
      if(associationName.equals("SpecSourceTransformations")){
          setSpecSourceTransformations(inList);
          return;
      }
      if(associationName.equals("SpecTargetTransformations")){
          setSpecTargetTransformations(inList);
          return;
      }
      if(associationName.equals("Timestamps")){
          setTimestamps(inList);
          return;
      }
      if(associationName.equals("Trees")){
          setTrees(inList);
          return;
      }
      if(associationName.equals("UsedByPrototypes")){
          setUsedByPrototypes(inList);
          return;
      }
      // The else is tied only to the last test. Because every earlier branch returns, it runs only
      // when no name matched, and then it prints an error and changes nothing.
      if(associationName.equals("Variables")){
          setVariables(inList);
          return;
      }else{
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      }
  }
  /**
   * Every branch uses the boolean getter with false, so nothing is fetched from the server. For
   * this class's own two lists, a null field becomes a new empty list instead.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException{

      if(associationName.equals("AssociatedObject")){
          return getAssociatedObjects(false);
      }
      if(associationName.equals("Changes")){
          return getChanges(false);
      }
      if(associationName.equals("CustomAssociations")){
          return getCustomAssociations(false);
      }
      if(associationName.equals("Keywords")){
          return getKeywords(false);
      }
      if(associationName.equals("Notes")){
          return getNotes(false);
      }
      if(associationName.equals("OwningTransformation")){
          return getOwningTransformations(false);
      }
      if(associationName.equals("Prompts")){
          return getPrompts(false);
      }
      if(associationName.equals("ReferencedObjects")){
          return getReferencedObjects(false);
      }
      if(associationName.equals("TargetTransformations")){
          return getTargetTransformations(false);
      }
      if(associationName.equals("TSObjectNamespace")){
          return getTSObjectNamespaces(false);
      }
      if(associationName.equals("UsingPrototype")){
          return getUsingPrototypes(false);
      }
      if(associationName.equals("AccessControls")){
          return getAccessControls(false);
      }
      if(associationName.equals("Documents")){
          return getDocuments(false);
      }
      if(associationName.equals("Extensions")){
          return getExtensions(false);
      }
      if(associationName.equals("ExternalIdentities")){
          return getExternalIdentities(false);
      }
      if(associationName.equals("Groups")){
          return getGroups(false);
      }
      if(associationName.equals("Implementors")){
          return getImplementors(false);
      }
      if(associationName.equals("LocalizedAttributes")){
          return getLocalizedAttributes(false);
      }
      if(associationName.equals("PrimaryPropertyGroup")){
          return getPrimaryPropertyGroups(false);
      }
      if(associationName.equals("Properties")){
          return getProperties(false);
      }
      if(associationName.equals("PropertySets")){
          return getPropertySets(false);
      }
      if(associationName.equals("ResponsibleParties")){
          return getResponsibleParties(false);
      }
      if(associationName.equals("SourceTransformations")){
          return getSourceTransformations(false);
      }
      if(associationName.equals("SpecSourceTransformations")){
          return getSpecSourceTransformations(false);
      }
      if(associationName.equals("SpecTargetTransformations")){
          return getSpecTargetTransformations(false);
      }
      if(associationName.equals("Timestamps")){
          return getTimestamps(false);
      }
      if(associationName.equals("Trees")){
          return getTrees(false);
      }
      if(associationName.equals("UsedByPrototypes")){
          return getUsedByPrototypes(false);
      }
      if(associationName.equals("Variables")){
          return getVariables(false);
      }else{
          // An unknown name prints an error through the factory's utility and returns null.
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
          return null;
      }
  }
    
  /**
   * Returns a map of all the associations objects keyed by their list names
   * @return Map
   */
  public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
    // Keys here are the field names, such as "AssociatedObjects", "OwningTransformations",
    // "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". These differ from the
    // association-name keys of getAssocs, so the two maps cannot be looked up with the same
    // strings.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AssociatedObjects",AssociatedObjects);
    association_map.put("Changes",Changes);
    association_map.put("CustomAssociations",CustomAssociations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("OwningTransformations",OwningTransformations);
    association_map.put("Prompts",Prompts);
    association_map.put("ReferencedObjects",ReferencedObjects);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("TSObjectNamespaces",TSObjectNamespaces);
    association_map.put("UsingPrototypes",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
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
  
  
  public java.lang.String getMarker()  throws java.rmi.RemoteException {
    // Calls the inherited populateAttributes with the current state before the field is read. The
    // value returned is whatever the field holds after that call.
    populateAttributes(MarkerState);
    return Marker;
  }
  public int getMarkerState() throws java.rmi.RemoteException{
    return MarkerState;
  }
  public int getMarkerMaxLength() throws java.rmi.RemoteException{
    return MarkerMaxLength;
  }
  
  public java.lang.String getValueType()  throws java.rmi.RemoteException {
    populateAttributes(ValueTypeState);
    return ValueType;
  }
  public int getValueTypeState() throws java.rmi.RemoteException{
    return ValueTypeState;
  }
  public int getValueTypeMaxLength() throws java.rmi.RemoteException{
    return ValueTypeMaxLength;
  }
  
  /**
   * This setter always records a user change: state 1 on the attribute and the object, and the
   * object is added to the change list.
   */
  public void setMarker(java.lang.String inMarker) throws java.rmi.RemoteException {
    this.Marker = inMarker;
    setMarkerState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setMarker(java.lang.String inMarker, int state) throws java.rmi.RemoteException {
    this.Marker = inMarker;
    setMarkerState(state);
    // Only the low bit of the given state decides whether the object is marked changed. For
    // example, 2 stores the value and state quietly, while 1 or 3 enlists the object.
    if((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setMarkerState(int state) throws java.rmi.RemoteException{
    this.MarkerState = state;
  }  
  
  /**
   * Mirrors setMarker: the value is stored, the attribute and object get state 1, and the object
   * is added to the change list.
   */
  public void setValueType(java.lang.String inValueType) throws java.rmi.RemoteException {
    this.ValueType = inValueType;
    setValueTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setValueType(java.lang.String inValueType, int state) throws java.rmi.RemoteException {
    this.ValueType = inValueType;
    setValueTypeState(state);
    // As in setMarker, a state with the low bit clear, such as 2, records the value without
    // marking the object changed.
    if((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setValueTypeState(int state) throws java.rmi.RemoteException{
    this.ValueTypeState = state;
  }
  
  
  /**
   * Returns the list of Root objects that are associated to this object.
   * 
   * @return the AssociatedObjects
   */
  public AssociationList getAssociatedObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
	  
  	// On first use the list is fetched through the inherited helper with the same type, name and
  	// properties that are filled in below. When the existing list is flagged for a server refresh,
  	// the fresh list is merged into it instead of replacing it.
  	if (AssociatedObjects == null) {
  	  AssociatedObjects =
  		getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
  	} else if(AssociatedObjects.isGoToServerForAssoc()) {
  		AssociationList tempList = AssociatedObjects;
  		AssociatedObjects =
    	  		getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
  		// Walks the fresh list from the end and inserts each item at index 0, so server items end
  		// up at the front in server order. Local items are pushed behind them: local [B, X] and
  		// server [A, B] give [B, X] at i=1, then [A, B, X] at i=0.
  		for(int i=AssociatedObjects.size()-1; i>=0; i--) {
  			CMetadata lObject = (CMetadata)AssociatedObjects.get(i);
  			// An item already held locally is moved rather than duplicated. A server item is added
  			// only if its FQID is not in the local deleted items, so a local deletion of A in the
  			// example above gives [B, X].
  			if(tempList.contains(lObject)) {
  				tempList.removeElement(lObject, false);
  				tempList.insertElementAt(lObject, 0, false);
  			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
  				tempList.insertElementAt(lObject, 0, false);
  			}
  		}
  		// The local list, now merged, is put back in the field, so the local object keeps its
  		// deleted items. resetState(32) is then applied to it.
  		AssociatedObjects = tempList;
  		AssociatedObjects.resetState(32);
  	} 
      // A list with no association type, such as one set from outside, is stamped with the same
      // type, pred flag, parent and properties that the fetch uses.
      if(AssociatedObjects.getAssociationType() == null)
    {
        AssociatedObjects.setAssociationType("AssociatedObject-Variables");
        AssociatedObjects.setIsPredAssoc(true);
        AssociatedObjects.setParent(this);
        AssociatedObjects.setProperties("010*00");
    }
    return AssociatedObjects;
  }

  /**
   * Loads or refreshes the list exactly as getAssociatedObjects does, then treats it as
   * single-valued.
   */
  public com.ralnoro.metadata.remote.Root getAssociatedObject()  throws RemoteException, MdException{
  	if(AssociatedObjects == null)  {
  	  AssociatedObjects =
  		getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
  	} else if(AssociatedObjects.isGoToServerForAssoc()) {
  		AssociationList tempList = AssociatedObjects;
  		AssociatedObjects =
    	  		getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
  		for(int i=AssociatedObjects.size()-1; i>=0; i--) {
  			CMetadata lObject = (CMetadata)AssociatedObjects.get(i);
  			if(tempList.contains(lObject)) {
  				tempList.removeElement(lObject, false);
  				tempList.insertElementAt(lObject, 0, false);
  			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
  				tempList.insertElementAt(lObject, 0, false);
  			}
  		}
  		AssociatedObjects = tempList;
  		AssociatedObjects.resetState(32);
  	} 
  	if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
    {
        AssociatedObjects.setAssociationType("AssociatedObject-Variables");
        AssociatedObjects.setIsPredAssoc(true);
        AssociatedObjects.setParent(this);
        AssociatedObjects.setProperties("010*00");
    }
  	// An empty list gives null. Otherwise only the first element is returned, cast to Root, and
  	// any later elements are ignored.
  	if(AssociatedObjects.size() == 0) return null;
  	else return (com.ralnoro.metadata.remote.Root)AssociatedObjects.get(0);
  }
	
  /**
   * Returns the list of transformations that own this object.
   * 
   * @return the OwningTransformations
   */
  public AssociationList getOwningTransformations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
	  
  	// Uses the same load-or-merge steps as getAssociatedObjects, with the owning-transformation
  	// association type and its own properties string.
  	if (OwningTransformations == null) {
  	  OwningTransformations =
  		getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
  	} else if(OwningTransformations.isGoToServerForAssoc()) {
  		AssociationList tempList = OwningTransformations;
  		OwningTransformations =
    	  		getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
  		// As in the merge above, the backward walk with inserts at index 0 puts server order
  		// first, keeps local-only items behind, and skips server items whose FQID the local list
  		// has deleted.
  		for(int i=OwningTransformations.size()-1; i>=0; i--) {
  			CMetadata lObject = (CMetadata)OwningTransformations.get(i);
  			if(tempList.contains(lObject)) {
  				tempList.removeElement(lObject, false);
  				tempList.insertElementAt(lObject, 0, false);
  			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
  				tempList.insertElementAt(lObject, 0, false);
  			}
  		}
  		OwningTransformations = tempList;
  		OwningTransformations.resetState(32);
  	} 
      if(OwningTransformations.getAssociationType() == null)
    {
        OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
        OwningTransformations.setIsPredAssoc(true);
        OwningTransformations.setParent(this);
        OwningTransformations.setProperties("110*10");
    }
    return OwningTransformations;
  }

  /**
   * A single-valued view of getOwningTransformations, using the same load and merge steps.
   */
  public com.ralnoro.metadata.remote.AbstractTransformation getOwningTransformation()  throws RemoteException, MdException{
  	if(OwningTransformations == null)  {
  	  OwningTransformations =
  		getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
  	} else if(OwningTransformations.isGoToServerForAssoc()) {
  		AssociationList tempList = OwningTransformations;
  		OwningTransformations =
    	  		getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
  		for(int i=OwningTransformations.size()-1; i>=0; i--) {
  			CMetadata lObject = (CMetadata)OwningTransformations.get(i);
  			if(tempList.contains(lObject)) {
  				tempList.removeElement(lObject, false);
  				tempList.insertElementAt(lObject, 0, false);
  			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
  				tempList.insertElementAt(lObject, 0, false);
  			}
  		}
  		OwningTransformations = tempList;
  		OwningTransformations.resetState(32);
  	} 
  	if(OwningTransformations != null && OwningTransformations.getAssociationType() == null)
    {
        OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
        OwningTransformations.setIsPredAssoc(true);
        OwningTransformations.setParent(this);
        OwningTransformations.setProperties("110*10");
    }
  	// Returns null for an empty list, or else the first element cast to AbstractTransformation.
  	if(OwningTransformations.size() == 0) return null;
  	else return (com.ralnoro.metadata.remote.AbstractTransformation)OwningTransformations.get(0);
  }
	
    /**
   * Returns the list of Root objects that are associated to this object.
   * 
   * @param fGoToServer  boolean indicating whether association should be relinked to the server  
   * @return the AssociatedObjects
   */
  public AssociationList getAssociatedObjects(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
	  
    // Unlike the no-argument getter, true always refetches and replaces the field with no merge,
    // so a previous local list is no longer held in the field. False never contacts the server and
    // only creates an empty list when the field is null.
    if(fGoToServer) {
  	    AssociatedObjects =
  		getAssociatedObjects("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
  	}
    else if (AssociatedObjects == null) 
        AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
    
    if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null)
    {
        AssociatedObjects.setAssociationType("AssociatedObject-Variables");
        AssociatedObjects.setIsPredAssoc(true);
        AssociatedObjects.setParent(this);
        AssociatedObjects.setProperties("010*00");
    }    
    return AssociatedObjects;
  }
	
  /**
   * Returns the list of transformations that own this object.
   * 
   * @param fGoToServer  boolean indicating whether association should be relinked to the server  
   * @return the OwningTransformations
   */
  public AssociationList getOwningTransformations(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
	  
    // Behaves like getAssociatedObjects(boolean): true replaces the field with a fresh fetch, and
    // false only makes an empty list if none exists.
    if(fGoToServer) {
  	    OwningTransformations =
  		getAssociatedObjects("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
  	}
    else if (OwningTransformations == null) 
        OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
    
    if(OwningTransformations != null && OwningTransformations.getAssociationType() == null)
    {
        OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
        OwningTransformations.setIsPredAssoc(true);
        OwningTransformations.setParent(this);
        OwningTransformations.setProperties("110*10");
    }    
    return OwningTransformations;
  }
	
  /**
   * @param list The AssociatedObjects to set.
   */
  public void setAssociatedObjects(AssociationList list) throws java.rmi.RemoteException {
    // A null list clears the field and leaves the object state alone. A list without a type is
    // stamped, and updateOppositeSideAssn is called only in that case.
    this.AssociatedObjects = list;
    if(AssociatedObjects != null) {
      if(AssociatedObjects.getAssociationType() == null) 
      {
        AssociatedObjects.setAssociationType("AssociatedObject-Variables");
        AssociatedObjects.setIsPredAssoc(true);
        AssociatedObjects.setParent(this);
        AssociatedObjects.setProperties("010*00");
        AssociatedObjects.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is nonzero with the low bit clear.
      // For example, states 0 and 1 return here, while 2 marks the object and enlists it.
      if(((AssociatedObjects.getState() & 1) > 0) || (AssociatedObjects.getState() == 0)) return;
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * @param list The AssociatedObjects to set.
   */
  public void setAssociatedObjects(AssociationList list, int state) throws java.rmi.RemoteException {
    // The list is stamped the same way as in the one-argument setter. Any state other than 1 marks
    // this object changed and enlists it, and the list's state is set to the given value whenever
    // the list is not null.
    this.AssociatedObjects = list;
    if(AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) 
    {
        AssociatedObjects.setAssociationType("AssociatedObject-Variables");
        AssociatedObjects.setIsPredAssoc(true);
        AssociatedObjects.setParent(this);
        AssociatedObjects.setProperties("010*00");
        AssociatedObjects.updateOppositeSideAssn();
      }
    if(state != 1){
      setState(1);
      addElementToChangeList(this);
      if(AssociatedObjects != null) AssociatedObjects.setState(state);
    }      
  	if(AssociatedObjects != null)
    		AssociatedObjects.setState(state);
  }
  
  /**
   * Creates the list when it is null. An existing single element is removed before the new object
   * is written at index 0, then the opposite side is updated and the object is marked changed.
   */
  public void setAssociatedObject(com.ralnoro.metadata.remote.Root inObject) throws RemoteException {
  	if(AssociatedObjects == null)
  		AssociatedObjects = new AssociationList("AssociatedObject-Variables", "AssociatedObject",  true, "010*00", this);
 	if(AssociatedObjects.size() == 1)
  		AssociatedObjects.removeElementAt(0);
  	AssociatedObjects.set(0, inObject);
  	AssociatedObjects.updateOppositeSideAssn();
      	setState(1);
      	addElementToChangeList(this);
   }

  /**
   * @param list The OwningTransformations to set.
   */
  public void setOwningTransformations(AssociationList list) throws java.rmi.RemoteException {
    // Same rules as setAssociatedObjects. Only lists with a nonzero state and a clear low bit,
    // such as 2, mark this object changed.
    this.OwningTransformations = list;
    if(OwningTransformations != null) {
      if(OwningTransformations.getAssociationType() == null) 
      {
        OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
        OwningTransformations.setIsPredAssoc(true);
        OwningTransformations.setParent(this);
        OwningTransformations.setProperties("110*10");
        OwningTransformations.updateOppositeSideAssn();
      }
      if(((OwningTransformations.getState() & 1) > 0) || (OwningTransformations.getState() == 0)) return;
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * @param list The OwningTransformations to set.
   */
  public void setOwningTransformations(AssociationList list, int state) throws java.rmi.RemoteException {
    // Any state other than 1 marks the object changed, and a non-null list always ends with the
    // given state.
    this.OwningTransformations = list;
    if(OwningTransformations != null && OwningTransformations.getAssociationType() == null) 
    {
        OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
        OwningTransformations.setIsPredAssoc(true);
        OwningTransformations.setParent(this);
        OwningTransformations.setProperties("110*10");
        OwningTransformations.updateOppositeSideAssn();
      }
    if(state != 1){
      setState(1);
      addElementToChangeList(this);
      if(OwningTransformations != null) OwningTransformations.setState(state);
    }      
  	if(OwningTransformations != null)
    		OwningTransformations.setState(state);
  }
  
  /**
   * Keeps this association to one owner through this path. A single existing entry is removed, the
   * new transformation is written at index 0, the opposite side is updated, and the object is
   * enlisted as changed.
   */
  public void setOwningTransformation(com.ralnoro.metadata.remote.AbstractTransformation inObject) throws RemoteException {
  	if(OwningTransformations == null)
  		OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables", "OwningTransformation",  true, "110*10", this);
 	if(OwningTransformations.size() == 1)
  		OwningTransformations.removeElementAt(0);
  	OwningTransformations.set(0, inObject);
  	OwningTransformations.updateOppositeSideAssn();
      	setState(1);
      	addElementToChangeList(this);
   }
 }
