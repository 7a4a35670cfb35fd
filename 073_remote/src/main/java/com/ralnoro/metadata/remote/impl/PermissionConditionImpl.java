/*
 * Holds a permission condition's Text attribute and its link to an owning access control entry, on
 * top of the attributes and associations inherited from SecondaryTypeImpl. Attributes move as
 * string maps: getAttrs and getUpdatedAttrs read fields out, and setAttrs writes them back through
 * setters that carry a state code with each value. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to typed setters and getters,
 * while getAssocs, getPopulatedAssocs and getAssocsWA expose the association fields as maps.
 * Setters that record a local edit set the object state to 1 and pass the object to
 * addElementToChangeList, and resetStates later lowers those codes again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PermissionCondition;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds one scalar attribute (Text) and one predecessor association (OwningAccessControlEntrys) to
 * the inherited set; every map and dispatch method below lists the inherited associations too, so
 * a new association must be added to all of them.
 */
public class PermissionConditionImpl extends SecondaryTypeImpl implements PermissionCondition {

  /**
   * Starts as an empty string rather than null, so getAttrs puts "" under "Text" until a value is
   * set or loaded.
   */
  protected String      Text                           = "";
                        
  /**
   * State code for Text: 0 until set, 1 after a local edit (the only value getUpdatedAttrs
   * reports), and resetStates turns any nonzero code into 2.
   */
  protected int         TextState                      = 0;

  /**
   * Fixed value returned as is by getTextMaxLength.
   */
  protected final int   TextMaxLength                  = 1000;

  /**
   * Null until the association is fetched or assigned; the getters test for null to decide whether
   * to build the list through getAssociatedObjects or as an empty AssociationList.
   */
  protected AssociationList           OwningAccessControlEntrys;

  public PermissionConditionImpl() throws RemoteException
  {
    super();
  }

  @Override
  public void initializeRequiredObjects() throws RemoteException
  {
    // The superclass entries are added first, then this association under its field-style plural
    // name, the same spelling used as a key by getAssocsWA rather than the singular key used by
    // getAssocs.
    super.initializeRequiredObjects();
    requiredObjects.add("OwningAccessControlEntrys");
  }

  @Override
  public void initializePredObjects() throws RemoteException
  {
    super.initializePredObjects();
    // Listed as a predecessor, matching the setIsPredAssoc(true) flag that every code path stamps
    // on this list.
    predObjects.add("OwningAccessControlEntrys");
  }

  /**
   * Order matters: the superclass resets inherited states first, this class then lowers its own
   * codes, and setState(0) runs last so the object ends in state 0 whatever the earlier calls did.
   */
  @Override
  public void resetStates() throws RemoteException
  {
    super.resetStates();

    // Only a Text that was ever touched moves to 2; an untouched Text stays 0. For example, a
    // state of 1 after setText becomes 2 here, and getUpdatedAttrs stops reporting it.
    if (TextState != 0) {
      setTextState(2);
    }

    // An association that was never loaded or assigned has no list to reset, hence the null check.
    if (OwningAccessControlEntrys != null) {
      OwningAccessControlEntrys.resetState(1, true);
    }

    setState(0);

  }

  /**
   * Returns every scalar attribute whatever its state, in a map taken from MapPool; UsageVersion
   * is the only non-string field and goes through Double.toString, so 2.0 becomes "2.0".
   */
  @Override
  public Map<String, String> getAttrs() throws RemoteException {
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("Text", Text);

    return attribute_map;
  }

  /**
   * Applies only the keys present in attrMap; a missing key leaves that field unchanged. Each
   * value travels with its own state code, so the setters decide whether the object counts as
   * changed (see setText(String, int)).
   */
  @Override
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
  {
      MdObjectAttribute Name = attrMap.get("Name");
      if(Name != null){
          setName(Name.getAttributeValue(), Name.getAttributeState());
      }
      Name = null;
      
      MdObjectAttribute Desc = attrMap.get("Desc");
      if(Desc != null){
          setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
      }
      Desc = null;
      
      MdObjectAttribute Id = attrMap.get("Id");
      if(Id != null){
          setId(Id.getAttributeValue(), Id.getAttributeState());
      }
      Id = null;
      
      MdObjectAttribute MetadataCreated = attrMap.get("MetadataCreated");
      if(MetadataCreated != null){
          setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
      }
      MetadataCreated = null;
      
      MdObjectAttribute MetadataUpdated = attrMap.get("MetadataUpdated");
      if(MetadataUpdated != null){
          setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
      }
      MetadataUpdated = null;
  
      MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
      if(LockedByAttr != null){
          setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
      }
      LockedByAttr = null;
      
      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if(ChangeStateAttr != null){
          setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
      }
      ChangeStateAttr = null;
      
      MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
      if(UsageVersionAttr != null){
          setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
      }
      UsageVersionAttr = null;
      
      
      // This local shadows the Text field; setText still writes the field, not this variable.
      MdObjectAttribute Text = attrMap.get("Text");
      if(Text != null){
          setText(Text.getAttributeValue(), Text.getAttributeState());
      }
      Text = null;
  }

  /**
   * Collects only attributes whose state is exactly 1; Id, MetadataCreated and MetadataUpdated are
   * never included. setText(v) puts Text here, but setText(v, 3) marks the object changed while
   * leaving Text out, because 3 is not 1.
   */
  @Override
  public Map<String, String> getUpdatedAttrs() throws RemoteException {
    Map<String, String> attribute_map = MapPool.getMap();

    if (m_strNameState == 1) attribute_map.put("Name", m_strName);
    if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
    if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
    if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    if (TextState == 1) attribute_map.put("Text", Text);

    return attribute_map;
  }

  /**
   * Reports each attribute's state code boxed through Converter; Id is always reported as 2
   * instead of a stored state.
   */
  @Override
  public Map<String, Integer> getAttrsStates() throws RemoteException {
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("Text", Converter.toInteger(TextState));

    return attribute_map;
  }

  /**
   * Keys are the association names matched by setMdObjectAssociation and getMdObjectAssociation,
   * singular for the owning entry, namespace, prototype and primary property group; fields are put
   * as they are, nulls included, unlike getPopulatedAssocs.
   */
  @Override
  public Map<String, AssociationList> getAssocs() throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    //Common associations
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningAccessControlEntry", OwningAccessControlEntrys);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);

    //Secondary Type associations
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
   * Same keys as getAssocs, but any association still null is skipped, so the caller sees only
   * lists that have been loaded or assigned.
   */
  @Override
  public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    //Common associations
    if(Changes != null){
      association_map.put("Changes", Changes);
    }
    if(CustomAssociations != null){
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if(Keywords != null){
      association_map.put("Keywords", Keywords);
    }
    if(Notes != null){
      association_map.put("Notes", Notes);
    }
    if(OwningAccessControlEntrys != null){
      association_map.put("OwningAccessControlEntry", OwningAccessControlEntrys);
    }
    if(Prompts != null){
      association_map.put("Prompts", Prompts);
    }
    if(ReferencedObjects != null){
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if(TargetTransformations != null){
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if(TSObjectNamespaces != null){
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if(UsingPrototypes != null){
      association_map.put("UsingPrototype", UsingPrototypes);
    }

    //Secondary Type associations
    if(AccessControls != null){
      association_map.put("AccessControls", AccessControls);
    }
    if(Documents != null){
      association_map.put("Documents", Documents);
    }
    if(Extensions != null){
      association_map.put("Extensions", Extensions);
    }
    if(ExternalIdentities != null){
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if(Groups != null){
      association_map.put("Groups", Groups);
    }
    if(Implementors != null){
      association_map.put("Implementors", Implementors);
    }
    if(LocalizedAttributes != null){
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if(PrimaryPropertyGroups != null){
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if(Properties != null){
      association_map.put("Properties", Properties);
    }
    if(PropertySets != null){
      association_map.put("PropertySets", PropertySets);
    }
    if(ResponsibleParties != null){
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if(SourceTransformations != null){
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if(SpecSourceTransformations != null){
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if(SpecTargetTransformations != null){
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if(Timestamps != null){
      association_map.put("Timestamps", Timestamps);
    }
    if(Trees != null){
      association_map.put("Trees", Trees);
    }
    if(UsedByPrototypes != null){
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if(Variables != null){
      association_map.put("Variables", Variables);
    }

    return association_map;
  }

  /**
   * Routes the list by its own association name to the matching typed setter; names must match the
   * getAssocs keys exactly, case included, since equals is used.
   */
  @Override
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

    String associationName = inList.getAssociationName();

    //Common associations
    if(associationName.equals("Changes")){
      setChanges(inList);
      return;
    } else if(associationName.equals("CustomAssociations")){
      setCustomAssociations(inList);
      return;
    } else if(associationName.equals("Keywords")){
      setKeywords(inList);
      return;
    } else if(associationName.equals("Notes")){
      setNotes(inList);
      return;
    } else if(associationName.equals("OwningAccessControlEntry")){
      setOwningAccessControlEntrys(inList);
      return;
    } else if(associationName.equals("Prompts")){
      setPrompts(inList);
      return;
    } else if(associationName.equals("ReferencedObjects")){
      setReferencedObjects(inList);
      return;
    } else if(associationName.equals("TargetTransformations")){
      setTargetTransformations(inList);
      return;
    } else if(associationName.equals("TSObjectNamespace")){
      setTSObjectNamespaces(inList);
      return;
    } else if(associationName.equals("UsingPrototype")){
      setUsingPrototypes(inList);
      return;
    }

    //Secondary Type associations
    else if(associationName.equals("AccessControls")){
      setAccessControls(inList);
      return;
    } else if(associationName.equals("Documents")){
      setDocuments(inList);
      return;
    } else if(associationName.equals("Extensions")){
      setExtensions(inList);
      return;
    } else if(associationName.equals("ExternalIdentities")){
      setExternalIdentities(inList);
      return;
    } else if(associationName.equals("Groups")){
      setGroups(inList);
      return;
    } else if(associationName.equals("Implementors")){
      setImplementors(inList);
      return;
    } else if(associationName.equals("LocalizedAttributes")){
      setLocalizedAttributes(inList);
      return;
    } else if(associationName.equals("PrimaryPropertyGroup")){
      setPrimaryPropertyGroups(inList);
      return;
    } else if(associationName.equals("Properties")){
      setProperties(inList);
      return;
    } else if(associationName.equals("PropertySets")){
      setPropertySets(inList);
      return;
    } else if(associationName.equals("ResponsibleParties")){
      setResponsibleParties(inList);
      return;
    } else if(associationName.equals("SourceTransformations")){
      setSourceTransformations(inList);
      return;
    } else if(associationName.equals("SpecSourceTransformations")){
      setSpecSourceTransformations(inList);
      return;
    } else if(associationName.equals("SpecTargetTransformations")){
      setSpecTargetTransformations(inList);
      return;
    } else if(associationName.equals("Timestamps")){
      setTimestamps(inList);
      return;
    } else if(associationName.equals("Trees")){
      setTrees(inList);
      return;
    } else if(associationName.equals("UsedByPrototypes")){
      setUsedByPrototypes(inList);
      return;
    } else if(associationName.equals("Variables")){
      setVariables(inList);
      return;
    } else {
      // An unknown name is only printed through the store's utility output; the list is dropped
      // and no exception reaches the caller.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      return;
    }

  }

  /**
   * Each branch passes false to its getter; for the owning entry that returns the current list, or
   * a new empty one, without calling getAssociatedObjects.
   */
  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

    //Common associations
    if(associationName.equals("Changes")){
      return getChanges(false);
    } else if(associationName.equals("CustomAssociations")){
      return getCustomAssociations(false);
    } else if(associationName.equals("Keywords")){
      return getKeywords(false);
    } else if(associationName.equals("Notes")){
      return getNotes(false);
    } else if(associationName.equals("OwningAccessControlEntry")){
      return getOwningAccessControlEntrys(false);
    } else if(associationName.equals("Prompts")){
      return getPrompts(false);
    } else if(associationName.equals("ReferencedObjects")){
      return getReferencedObjects(false);
    } else if(associationName.equals("TargetTransformations")){
      return getTargetTransformations(false);
    } else if(associationName.equals("TSObjectNamespace")){
      return getTSObjectNamespaces(false);
    } else if(associationName.equals("UsingPrototype")){
      return getUsingPrototypes(false);
    }

    //Secondary Type associations
    else if(associationName.equals("AccessControls")){
      return getAccessControls(false);
    } else if(associationName.equals("Documents")){
      return getDocuments(false);
    } else if(associationName.equals("Extensions")){
      return getExtensions(false);
    } else if(associationName.equals("ExternalIdentities")){
      return getExternalIdentities(false);
    } else if(associationName.equals("Groups")){
      return getGroups(false);
    } else if(associationName.equals("Implementors")){
      return getImplementors(false);
    } else if(associationName.equals("LocalizedAttributes")){
      return getLocalizedAttributes(false);
    } else if(associationName.equals("PrimaryPropertyGroup")){
      return getPrimaryPropertyGroups(false);
    } else if(associationName.equals("Properties")){
      return getProperties(false);
    } else if(associationName.equals("PropertySets")){
      return getPropertySets(false);
    } else if(associationName.equals("ResponsibleParties")){
      return getResponsibleParties(false);
    } else if(associationName.equals("SourceTransformations")){
      return getSourceTransformations(false);
    } else if(associationName.equals("SpecSourceTransformations")){
      return getSpecSourceTransformations(false);
    } else if(associationName.equals("SpecTargetTransformations")){
      return getSpecTargetTransformations(false);
    } else if(associationName.equals("Timestamps")){
      return getTimestamps(false);
    } else if(associationName.equals("Trees")){
      return getTrees(false);
    } else if(associationName.equals("UsedByPrototypes")){
      return getUsedByPrototypes(false);
    } else if(associationName.equals("Variables")){
      return getVariables(false);
    } else {
      // Unknown names print the same message and return null, so callers must handle a null
      // result.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      return null;
    }

  }

  /**
   * Holds the same lists as getAssocs, but keys follow the field names, such as
   * "OwningAccessControlEntrys" and "PrimaryPropertyGroups"; setMdObjectAssociation does not match
   * these plural keys.
   */
  @Override
  public Map<String, AssociationList> getAssocsWA() throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    //Common associations
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningAccessControlEntrys", OwningAccessControlEntrys);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);

    //Secondary Type associations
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
   * Hands the current TextState to the inherited populateAttributes before the field is read, so
   * that routine runs ahead of returning the value.
   */
  public String getText() throws RemoteException 
  {
    populateAttributes(TextState);
    return Text;
  }

  public int getTextState() throws RemoteException 
  {
    return TextState;
  }

  public int getTextMaxLength() throws RemoteException
  {
    return TextMaxLength;
  }

  /**
   * A local edit: Text and the object both get state 1, and the object is passed to the change
   * list.
   */
  public void setText(String inText) throws RemoteException 
  {
    Text = inText;
    setTextState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores value and state as given; the object is marked changed only when bit 1 of state is set.
   * For example, state 2 records a value without marking, while state 1 or 3 marks the object and
   * queues it.
   */
  public void setText(String inText, int state) throws RemoteException 
  {
    Text = inText;
    setTextState(state);
    
    if ((state & 1) > 0){
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Writes the code only; it neither marks the object nor touches the change list, which is why
   * resetStates can use it to lower the code.
   */
  public void setTextState(int state) throws RemoteException 
  {
    TextState = state;
  }

  /**
   * Fetches the association on first use; when the list is flagged to go back to the server, it
   * fetches again and merges the result into the existing list so local additions and deletions
   * are kept.
   */
  public AssociationList getOwningAccessControlEntrys() throws RemoteException, MdException {

    if(OwningAccessControlEntrys == null){
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    } else  if(OwningAccessControlEntrys.isGoToServerForAssoc()) {
      // The old list holds local additions and the deleted-items record that the merge below
      // consults.
      AssociationList tempList = OwningAccessControlEntrys;
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);

      // merge the server's entries into the local list, skipping locally deleted ones
      CMetadata lObject = null;
      // Walking the server list backwards and inserting each entry at index 0 keeps the server
      // order at the front. Example: local [A, X], server [A, B]: i=1 puts B first giving [B, A,
      // X], then i=0 moves A to the front giving [A, B, X]. Had B's FQID been in the local deleted
      // items, it would be skipped, leaving [A, X].
      for(int i = OwningAccessControlEntrys.size() - 1; i >= 0; i--) {

        lObject = (CMetadata)OwningAccessControlEntrys.get(i);

        // An entry already held locally is moved rather than added again, so it takes its server
        // position without a duplicate.
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
           tempList.insertElementAt(lObject, 0, false);
        }
      }

      // The old list object is kept, so any other reference to it sees the merged entries;
      // resetState is then called on it with 32.
      OwningAccessControlEntrys = tempList;
      OwningAccessControlEntrys.resetState(32);
    }

    // Metadata is stamped only when the type is still null, so a list that already carries its
    // type, predecessor flag, parent and properties is left as it is.
    if(OwningAccessControlEntrys.getAssociationType() == null){
      OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
      OwningAccessControlEntrys.setIsPredAssoc(true);
      OwningAccessControlEntrys.setParent(this);
      OwningAccessControlEntrys.setProperties("110110");
    }

    return OwningAccessControlEntrys;

  }

  /**
   * Single-valued view of the same association: fetches and merges exactly as
   * getOwningAccessControlEntrys() does, then returns one entry.
   */
  public AccessControlEntry getOwningAccessControlEntry() throws RemoteException, MdException {

    if(OwningAccessControlEntrys == null){
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    } else  if(OwningAccessControlEntrys.isGoToServerForAssoc()) {
      AssociationList tempList = OwningAccessControlEntrys;
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);

      // merge the server's entries into the local list, skipping locally deleted ones
      CMetadata lObject = null;
      for(int i = OwningAccessControlEntrys.size() - 1; i >= 0; i--) {

        lObject = (CMetadata)OwningAccessControlEntrys.get(i);

        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
           tempList.insertElementAt(lObject, 0, false);
        }
      }

      OwningAccessControlEntrys = tempList;
      OwningAccessControlEntrys.resetState(32);
    }

    if(OwningAccessControlEntrys != null){
      if(OwningAccessControlEntrys.getAssociationType() == null){
        OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
        OwningAccessControlEntrys.setIsPredAssoc(true);
        OwningAccessControlEntrys.setParent(this);
        OwningAccessControlEntrys.setProperties("110110");
      }
    }
    
    // An empty list gives null; otherwise the first element is returned as an AccessControlEntry.
    if(OwningAccessControlEntrys.size() == 0){
        return null;
    } else {
        return (AccessControlEntry)OwningAccessControlEntrys.get(0);
    }

  }

  /**
   * true always replaces the field with a fresh getAssociatedObjects result and skips the merge,
   * so the old list is no longer held by this field; false keeps the current list or creates an
   * empty one without contacting the server.
   */
  public AssociationList getOwningAccessControlEntrys(boolean fGoToServer) throws RemoteException, MdException {

    if(fGoToServer == true){
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    } else if(OwningAccessControlEntrys == null){
      OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }

    if(OwningAccessControlEntrys != null){
      if(OwningAccessControlEntrys.getAssociationType() == null){
        OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
        OwningAccessControlEntrys.setIsPredAssoc(true);
        OwningAccessControlEntrys.setParent(this);
        OwningAccessControlEntrys.setProperties("110110");
      }
    }

    return OwningAccessControlEntrys;
  }

  public void setOwningAccessControlEntrys(AssociationList list) throws RemoteException {

    // The list replaces the field outright; metadata is stamped and the opposite side updated only
    // when the list has no association type yet.
    OwningAccessControlEntrys = list;

    if(OwningAccessControlEntrys != null){
      if(OwningAccessControlEntrys.getAssociationType() == null){
        OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
        OwningAccessControlEntrys.setIsPredAssoc(true);
        OwningAccessControlEntrys.setParent(this);
        OwningAccessControlEntrys.setProperties("110110");
        OwningAccessControlEntrys.updateOppositeSideAssn();
      }

      // The object is marked changed only when the list state is neither 0 nor has bit 1 set:
      // state 2 marks it, while states 0, 1 and 3 leave the object state alone. A null list
      // changes nothing.
      if( ((OwningAccessControlEntrys.getState() & 1) > 0) || (
      OwningAccessControlEntrys.getState() == 0) ) {

      } else {
        setState(1);
        addElementToChangeList(this);

      }

    }
  }

  /**
   * Any state other than 1 marks the object changed and queues it; in every case a non-null list
   * ends up holding the given state. Example: state 0 marks the object and sets the list state to
   * 0, state 1 only sets the list state.
   */
  public void setOwningAccessControlEntrys(AssociationList list, int state) throws RemoteException {

    OwningAccessControlEntrys = list;

    if(OwningAccessControlEntrys != null){
      if(OwningAccessControlEntrys.getAssociationType() == null){
        OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
        OwningAccessControlEntrys.setIsPredAssoc(true);
        OwningAccessControlEntrys.setParent(this);
        OwningAccessControlEntrys.setProperties("110110");
        OwningAccessControlEntrys.updateOppositeSideAssn();
      }
    }

    if(state != 1){
      setState(1);
      addElementToChangeList(this);
      if(OwningAccessControlEntrys != null){
        OwningAccessControlEntrys.setState(state);
      }
    }

    if(OwningAccessControlEntrys != null){
      OwningAccessControlEntrys.setState(state);
    }

  }

  /**
   * Treats the association as holding one entry: creates an empty list if needed, removes a lone
   * existing entry, then places the new object at index 0.
   */
  public void setOwningAccessControlEntry(AccessControlEntry inObject) throws RemoteException {

    if(OwningAccessControlEntrys == null){
      OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }

    // Only a list of exactly one entry is emptied before set(0, ...) fills the first slot.
    if(OwningAccessControlEntrys.size() == 1) {
      OwningAccessControlEntrys.removeElementAt(0);
    }

    OwningAccessControlEntrys.set(0, inObject);
    // The opposite side is refreshed after the list changes, and the object is marked changed and
    // queued on every call, even when inObject equals the previous entry.
    OwningAccessControlEntrys.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);

  }


}
