package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.KeyAssociation;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class KeyAssociationImpl extends SecondaryTypeImpl implements KeyAssociation {

 //Begin Declaration Section

  protected AssociationList ForeignKeyColumns;

  protected AssociationList UniqueKeyColumns;

  protected AssociationList OwningForeignKeys;

 //End Declaration Section

 public KeyAssociationImpl() throws RemoteException {
  super();
 }

 public void initializeRequiredObjects() throws RemoteException
 {
  // The superclass's required names are added first, then this type's own. OwningForeignKeys is
  // the only one added here.
  super.initializeRequiredObjects();
  String singleValue = "OwningForeignKeys";
  requiredObjects.add(singleValue);
 }

 public void initializePredObjects() throws RemoteException
 {
  // Both column associations are predecessor associations. This matches the true flag passed when
  // those lists are built below.
  super.initializePredObjects();
  String singleValue = "ForeignKeyColumns";
  predObjects.add(singleValue);
  singleValue = "UniqueKeyColumns";
  predObjects.add(singleValue);
 }

 /**
   * This method is used to reset the state of this type to unmodified.
   * In addition it also resets the state of all the primitive data members including the associations.
   *            @return void
   *            @exception java.rmi.RemoteException
 */
 public void resetStates() throws RemoteException {
  // Each downloaded list is reset with (1, true) before this object's own state goes to 0. Lists
  // never downloaded stay null and are skipped.
  super.resetStates();
  if( ForeignKeyColumns != null )
   ForeignKeyColumns.resetState(1, true);
  if( UniqueKeyColumns != null )
   UniqueKeyColumns.resetState(1, true);
  if( OwningForeignKeys != null )
   OwningForeignKeys.resetState(1, true);
  this.setState(0);
 }

 //Begin Get Attr Implementation Section

  /**
    * This method can be used to get all the attributes of an object in one shot as a map. Map is a data structure that contains a key and a value pair.
    * In this method attribute is an attribute name e.g., Uri and value is the value of that attribute.
    *           @return Map  : Returns a Map that contains Name,Desc,Id,MetadataCreated,MetadataUpdated and the attributes of the sub-types if any.
    *           @exception java.rmi.RemoteException : When there is a problem in making remote invocations.
    * @see com.ralnoro.metadata.remote.CMetadata#getAttrs
  */
 public Map<String,String> getAttrs() throws RemoteException {
 // Returns every attribute whatever its state. Nulls are passed through as they are, and
 // UsageVersion is turned into text with Double.toString.
 Map<String,String> attribute_map = MapPool.getMap();

 attribute_map.put("Name", m_strName );

 attribute_map.put("Desc", m_strDesc );

 attribute_map.put("Id", m_strFQID );

 attribute_map.put("MetadataCreated", m_strMetadataCreated );

 attribute_map.put("MetadataUpdated", m_strMetadataUpdated );

 attribute_map.put("LockedBy", LockedBy );

 attribute_map.put("ChangeState", ChangeState );

 attribute_map.put("UsageVersion", Double.toString(UsageVersion) );

 return attribute_map;
} //end of getAttrs

   /**
    *
    *<br>
    * This method can be used to set all the attributes of an object in one shot as a map. Map is a data structure that contains a key and a value pair.
    * In this method attribute is an attribute name e.g., Uri and value is the value of that attribute.
    * Each attribute present in the map is passed to its setter together with its state.
    *          @return void
    *          @param Map
    *          @exception java.rmi.RemoteException
    * @see com.ralnoro.metadata.remote.CMetadata#setAttrs
    *
   */
 public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
  // Only keys found in the map are applied, each with its own state. A missing key leaves that
  // attribute as it is.
  MdObjectAttribute name = attrMap.get("Name");
  if (name != null)
   setName(name.getAttributeValue(), name.getAttributeState() );
  name = null; // for gc

  MdObjectAttribute desc = attrMap.get("Desc");
  if (desc != null)
   setDesc(desc.getAttributeValue(), desc.getAttributeState() );
  desc = null; // for gc

  MdObjectAttribute id = attrMap.get("Id");
  if (id != null)
   setId(id.getAttributeValue(), id.getAttributeState() );
  id = null; // for gc

  MdObjectAttribute created = attrMap.get("MetadataCreated");
  if (created != null)
   setMetadataCreated(created.getAttributeValue(), created.getAttributeState() );
  created = null; // for gc

  MdObjectAttribute updated = attrMap.get("MetadataUpdated");
  if (updated != null)
   setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState() );
  updated = null; // for gc

  MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
  if ( LockedByAttr != null )
    setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
  LockedByAttr = null; // for gc

  MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
  if ( ChangeStateAttr != null )
    setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
  ChangeStateAttr = null; // for gc

  MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
  if ( UsageVersionAttr != null )
    setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
  UsageVersionAttr = null; // for gc

 } //End of setAttrs

 public Map<String,String> getUpdatedAttrs() throws RemoteException {

  // Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are never
  // sent as updates. An object with no changes gives an empty map.
  Map<String,String> attribute_map = MapPool.getMap();

  if(m_strNameState == 1)
   attribute_map.put("Name", m_strName );

  if(m_strDescState == 1)
   attribute_map.put("Desc", m_strDesc );

  if(LockedByState == 1)
    attribute_map.put("LockedBy", LockedBy);

  if(ChangeStateState == 1)
    attribute_map.put("ChangeState", ChangeState);

  if(UsageVersionState == 1)
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));

  return attribute_map;
 }

 public Map<String,Integer> getAttrsStates() throws RemoteException {

 Map<String,Integer> attribute_map = MapPool.getMap();

 attribute_map.put("Name", Converter.toInteger(m_strNameState) );

 attribute_map.put("Desc", Converter.toInteger(m_strDescState) );

 // Id is always reported with the fixed state 2, not a tracked field.
 attribute_map.put("Id", Converter.toInteger(2) );

 attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );

 attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );

 attribute_map.put("LockedBy", Converter.toInteger(LockedByState) );

 attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) );

 attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) );

 return attribute_map;
 }

  // End of Get Attr Implementation Section

 // Begin Get Assocs Implementation Section

  /**
   * This method can be used to get all the association name/value pairs as a map. Map is a data structure that contains a
   * key and a value pair. In this method association is a MetadataObject association name e.g., Directory and the value is the
   * reference MetdataObject that refers to the Directory association of the current object.
   *           @return Map  :  Returns a Map that contains all the sub-types association name and object pairs.
   *           @exception java.rmi.RemoteExceptionWhen there is a problem in making remote invocations.
   * @see com.ralnoro.metadata.remote.CMetadata#getAssocs
  */
 public Map<String,AssociationList> getAssocs() throws RemoteException {
  // Keys use the association names, for example ForeignKeyColumn, not the plural field names.
  // Lists never downloaded appear as null values.
  Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);

    association_map.put("CustomAssociations", CustomAssociations);

  association_map.put("ForeignKeyColumn", ForeignKeyColumns);

    association_map.put("Keywords", Keywords);

    association_map.put("Notes", Notes);

    association_map.put("Prompts", Prompts);

    association_map.put("ReferencedObjects", ReferencedObjects);

    association_map.put("TargetTransformations", TargetTransformations);

    association_map.put("TSObjectNamespace", TSObjectNamespaces);

  association_map.put("UniqueKeyColumn", UniqueKeyColumns);

    association_map.put("UsingPrototype", UsingPrototypes);

    association_map.put("AccessControls", AccessControls);

    association_map.put("Documents", Documents);

    association_map.put("Extensions", Extensions);

    association_map.put("ExternalIdentities", ExternalIdentities);

    association_map.put("Groups", Groups);

    association_map.put("Implementors", Implementors);

    association_map.put("LocalizedAttributes", LocalizedAttributes);

  association_map.put("OwningForeignKey", OwningForeignKeys);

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
  * This method is same as getAssocs, except this only returns the downloaded associations.
  *           @return Map  : returns a Map that contains Nickname and object pairs.
  *           @throws RemoteException : WHen there is a problem in connecting to remote object.
 */
public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
 // Same keys as getAssocs, but associations still null are left out. Nothing is fetched from the
 // server.
 Map<String,AssociationList> association_map = MapPool.getMap();

 if( Changes != null )
  association_map.put("Changes", Changes);

 if( CustomAssociations != null )
  association_map.put("CustomAssociations", CustomAssociations);

 if( ForeignKeyColumns != null )
  association_map.put("ForeignKeyColumn", ForeignKeyColumns);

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

 if( UniqueKeyColumns != null )
  association_map.put("UniqueKeyColumn", UniqueKeyColumns);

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

 if( OwningForeignKeys != null )
  association_map.put("OwningForeignKey", OwningForeignKeys);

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
   *
   *<br> This method can be used to set the MetadataObjectAssociation of an object. The list is passed to the setter
   * that matches its association name.
   *          @return void
   *          @exception java.rmi.RemoteException
  */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
  // The name must match one of the association names used in getAssocs. getAssocsWA uses plural
  // keys such as ForeignKeyColumns, and those are not matched here.
  String associationName = inList.getAssociationName();

  if(associationName.equals("Changes")){
   setChanges(inList);
   return ;
  }

  if(associationName.equals("CustomAssociations")){
   setCustomAssociations(inList);
   return ;
  }

  if(associationName.equals("ForeignKeyColumn")){
   setForeignKeyColumns(inList);
   return ;
  }

  if(associationName.equals("Keywords")){
   setKeywords(inList);
   return ;
  }

  if(associationName.equals("Notes")){
   setNotes(inList);
   return ;
  }

  if(associationName.equals("Prompts")){
   setPrompts(inList);
   return ;
  }

  if(associationName.equals("ReferencedObjects")){
   setReferencedObjects(inList);
   return ;
  }

  if(associationName.equals("TargetTransformations")){
   setTargetTransformations(inList);
   return ;
  }

  if(associationName.equals("TSObjectNamespace")){
   setTSObjectNamespaces(inList);
   return ;
  }

  if(associationName.equals("UniqueKeyColumn")){
   setUniqueKeyColumns(inList);
   return ;
  }

  if(associationName.equals("UsingPrototype")){
   setUsingPrototypes(inList);
   return ;
  }

  if(associationName.equals("AccessControls")){
   setAccessControls(inList);
   return ;
  }

  if(associationName.equals("Documents")){
   setDocuments(inList);
   return ;
  }

  if(associationName.equals("Extensions")){
   setExtensions(inList);
   return ;
  }

  if(associationName.equals("ExternalIdentities")){
   setExternalIdentities(inList);
   return ;
  }

  if(associationName.equals("Groups")){
   setGroups(inList);
   return ;
  }

  if(associationName.equals("Implementors")){
   setImplementors(inList);
   return ;
  }

  if(associationName.equals("LocalizedAttributes")){
   setLocalizedAttributes(inList);
   return ;
  }

  if(associationName.equals("OwningForeignKey")){
   setOwningForeignKeys(inList);
   return ;
  }

  if(associationName.equals("PrimaryPropertyGroup")){
   setPrimaryPropertyGroups(inList);
   return ;
  }

  if(associationName.equals("Properties")){
   setProperties(inList);
   return ;
  }

  if(associationName.equals("PropertySets")){
   setPropertySets(inList);
   return ;
  }

  if(associationName.equals("ResponsibleParties")){
   setResponsibleParties(inList);
   return ;
  }

  if(associationName.equals("SourceTransformations")){
   setSourceTransformations(inList);
   return ;
  }

  if(associationName.equals("SpecSourceTransformations")){
   setSpecSourceTransformations(inList);
   return ;
  }

  if(associationName.equals("SpecTargetTransformations")){
   setSpecTargetTransformations(inList);
   return ;
  }

  if(associationName.equals("Timestamps")){
   setTimestamps(inList);
   return ;
  }

  if(associationName.equals("Trees")){
   setTrees(inList);
   return ;
  }

  if(associationName.equals("UsedByPrototypes")){
   setUsedByPrototypes(inList);
   return ;
  }

  if(associationName.equals("Variables")){
   setVariables(inList);
   return ;
  }


  // An unknown name is only logged. The list is dropped and no exception is thrown.
  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
 }

 /**
  * Reads with fGoToServer false, so no server call is made. A known name always gives a list,
  * empty if nothing is cached. An unknown name is logged and gives null.
  */
 public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException
 {

  if(associationName.equals("Changes")){
   return getChanges(false);
  }
  if(associationName.equals("CustomAssociations")){
   return getCustomAssociations(false);
  }
  if(associationName.equals("ForeignKeyColumn")){
   return getForeignKeyColumns(false);
  }
  if(associationName.equals("Keywords")){
   return getKeywords(false);
  }
  if(associationName.equals("Notes")){
   return getNotes(false);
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
  if(associationName.equals("UniqueKeyColumn")){
   return getUniqueKeyColumns(false);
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
  if(associationName.equals("OwningForeignKey")){
   return getOwningForeignKeys(false);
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
  }
  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

  return null;
 }

 /**
   * This method can be used to get all the association name/value pairs as a map. Map is a data structure that contains a
   * key and a value pair. In this method association is a MetadataObject association name e.g., Directory and the value is the
   * reference MetaDataObject that refers to the Directory association of the current object.
   * Note: This method does not make any associated object call, if the object was not found in the cache.
   *           @return Map  :  Returns a Map that contains all the sub-types association name and object pairs.
   *           @exception java.rmi.RemoteException When there is a problem in making remote invocations.
   * @see com.ralnoro.metadata.remote.CMetadata#getAssocsWA
  */
  public Map<String,AssociationList> getAssocsWA() throws java.rmi.RemoteException
  {
   // Unlike getAssocs, this map's keys follow the field names, for example ForeignKeyColumns and
   // OwningForeignKeys. Values may be null.
   Map<String,AssociationList> association_map = MapPool.getMap();

   association_map.put("Changes", Changes);

   association_map.put("CustomAssociations", CustomAssociations);

   association_map.put("ForeignKeyColumns", ForeignKeyColumns);

   association_map.put("Keywords", Keywords);

   association_map.put("Notes", Notes);

   association_map.put("Prompts", Prompts);

   association_map.put("ReferencedObjects", ReferencedObjects);

   association_map.put("TargetTransformations", TargetTransformations);

   association_map.put("TSObjectNamespaces", TSObjectNamespaces);

   association_map.put("UniqueKeyColumns", UniqueKeyColumns);

   association_map.put("UsingPrototypes", UsingPrototypes);

   association_map.put("AccessControls", AccessControls);

   association_map.put("Documents", Documents);

   association_map.put("Extensions", Extensions);

   association_map.put("ExternalIdentities", ExternalIdentities);

   association_map.put("Groups", Groups);

   association_map.put("Implementors", Implementors);

   association_map.put("LocalizedAttributes", LocalizedAttributes);

   association_map.put("OwningForeignKeys", OwningForeignKeys);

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

// End of Get Assocs Implementation Section

 public AssociationList getForeignKeyColumns() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  // First access fetches the association from the server. Later accesses only refetch when the
  // list asks for it through isGoToServerForAssoc. Otherwise the cached list is returned
  // unchanged.
  if(this.ForeignKeyColumns == null) {
   // association is not dowloaded previously

   ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);
  }
  else if (this.ForeignKeyColumns.isGoToServerForAssoc()){

   // Keeps the cached list so local additions and deletions can be merged with the server result
   // below.
   AssociationList tempList = ForeignKeyColumns;

   ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);

   // Walks the fresh server list backwards and inserts each entry at index 0, so server order is
   // kept at the front. Example: cached [A,X] and server [A,B,C]. C gives [C,A,X], B gives
   // [B,C,A,X], and A is moved from its old place to give [A,B,C,X]. Local-only entries such as X
   // stay at the end.
   for (int i=ForeignKeyColumns.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)ForeignKeyColumns.get(i);

    // Entries already cached are moved rather than inserted again, so the merged list never holds
    // the same object twice.
    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     // Server entries whose FQID is in the cached list's deleted items are left out, so a removal
     // made locally but not yet saved is not undone by the refresh. A null deleted-items list
     // means nothing was removed.
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   // The cached list object, now merged, is put back as the field. Any references to it held
   // elsewhere stay valid, and its deleted items are kept.
   ForeignKeyColumns = tempList;

   // Resets the merged list's state with flag 32 once the server copy has been folded in.
   ForeignKeyColumns.resetState(32);


  }

  // A list handed in from elsewhere may lack its association metadata. It is filled in only when
  // the type is still null, so a list that is already set up is never overwritten.
  if( ForeignKeyColumns.getAssociationType() == null ) {

   ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
   ForeignKeyColumns.setIsPredAssoc(true);
   ForeignKeyColumns.setParent(this);
   ForeignKeyColumns.setProperties("010*00");

  }

  return ForeignKeyColumns;
 }

 /**
  * Use this method if Cardinality is 1 or 0..1. getAttr() will give an arraylist. so you need to be certain about the cardinality to call the methods like the following. If you get more than one object for the association, the extra objects will be ignored.
  *           @return Column the Column associated with ForeignKeyColumn.
  *           @exception RemoteException
  *           @exception MdException
  *           @see com.ralnoro.metadata.remote.Column
 */
 public Column getForeignKeyColumn() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  if(this.ForeignKeyColumns == null) {
   // association is not dowloaded previously

   ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);
  }
  else if (this.ForeignKeyColumns.isGoToServerForAssoc()){

   AssociationList tempList = ForeignKeyColumns;

   ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);

   for (int i=ForeignKeyColumns.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)ForeignKeyColumns.get(i);

    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   ForeignKeyColumns = tempList;

   ForeignKeyColumns.resetState(32);
  }

  if( ForeignKeyColumns != null ) {
   if( ForeignKeyColumns.getAssociationType() == null ) {

    ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
    ForeignKeyColumns.setIsPredAssoc(true);
    ForeignKeyColumns.setParent(this);
    ForeignKeyColumns.setProperties("010*00");

   }
  }
  // Returns null for an empty association and otherwise only the first entry. Any further entries
  // are ignored.
  if ( ForeignKeyColumns.size() == 0 )
   return null;

  // The cast assumes every entry in this association is a Column.
  return (Column)ForeignKeyColumns.get(0);

 }

 public AssociationList getUniqueKeyColumns() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  if(this.UniqueKeyColumns == null) {
   // association is not dowloaded previously

   UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);
  }
  else if (this.UniqueKeyColumns.isGoToServerForAssoc()){

   AssociationList tempList = UniqueKeyColumns;

   UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);

   for (int i=UniqueKeyColumns.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)UniqueKeyColumns.get(i);

    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   UniqueKeyColumns = tempList;

   UniqueKeyColumns.resetState(32);


  }

  if( UniqueKeyColumns.getAssociationType() == null ) {

   UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
   UniqueKeyColumns.setIsPredAssoc(true);
   UniqueKeyColumns.setParent(this);
   UniqueKeyColumns.setProperties("010*00");

  }

  return UniqueKeyColumns;
 }

 /**
  * Use this method if Cardinality is 1 or 0..1. getAttr() will give an arraylist. so you need to be certain about the cardinality to call the methods like the following. If you get more than one object for the association, the extra objects will be ignored.
  *           @return Column the Column associated with UniqueKeyColumn.
  *           @exception RemoteException
  *           @exception MdException
  *           @see com.ralnoro.metadata.remote.Column
 */
 public Column getUniqueKeyColumn() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  if(this.UniqueKeyColumns == null) {
   // association is not dowloaded previously

   UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);
  }
  else if (this.UniqueKeyColumns.isGoToServerForAssoc()){

   AssociationList tempList = UniqueKeyColumns;

   UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);

   for (int i=UniqueKeyColumns.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)UniqueKeyColumns.get(i);

    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   UniqueKeyColumns = tempList;

   UniqueKeyColumns.resetState(32);
  }

  if( UniqueKeyColumns != null ) {
   if( UniqueKeyColumns.getAssociationType() == null ) {

    UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
    UniqueKeyColumns.setIsPredAssoc(true);
    UniqueKeyColumns.setParent(this);
    UniqueKeyColumns.setProperties("010*00");

   }
  }
  if ( UniqueKeyColumns.size() == 0 )
   return null;

  return (Column)UniqueKeyColumns.get(0);

 }

 public AssociationList getOwningForeignKeys() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  if(this.OwningForeignKeys == null) {
   // association is not dowloaded previously

   OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);
  }
  else if (this.OwningForeignKeys.isGoToServerForAssoc()){

   AssociationList tempList = OwningForeignKeys;

   OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);

   for (int i=OwningForeignKeys.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)OwningForeignKeys.get(i);

    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   OwningForeignKeys = tempList;

   OwningForeignKeys.resetState(32);


  }

  if( OwningForeignKeys != null ) {
   if( OwningForeignKeys.getAssociationType() == null ) {

    OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
    OwningForeignKeys.setIsPredAssoc(false);
    OwningForeignKeys.setParent(this);
    OwningForeignKeys.setProperties("0*1101");

   }
  }

  return OwningForeignKeys;
 }

 /**
  * Use this method if Cardinality is 1 or 0..1. getAttr() will give an arraylist. so you need to be certain about the cardinality to call the methods like the following. If you get more than one object for the association, the extra objects will be ignored.
  *           @return ForeignKey the ForeignKey associated with OwningForeignKey.
  *           @exception RemoteException
  *           @exception MdException
  *           @see com.ralnoro.metadata.remote.ForeignKey
 */
 public ForeignKey getOwningForeignKey() throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException {

  if(this.OwningForeignKeys == null) {
   // association is not dowloaded previously

   OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);
  }
  else if (this.OwningForeignKeys.isGoToServerForAssoc()){

   AssociationList tempList = OwningForeignKeys;

   OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);

   for (int i=OwningForeignKeys.size() -1 ;i >=0;i--) {

    CMetadata lObject = (CMetadata)OwningForeignKeys.get(i);

    if ( tempList.contains(lObject) ) {
     tempList.removeElement(lObject, false);
     tempList.insertElementAt(lObject, 0, false);
    }

    else {
     if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
      tempList.insertElementAt(lObject, 0, false);
    }
   }

   OwningForeignKeys = tempList;

   OwningForeignKeys.resetState(32);
  }

  if( OwningForeignKeys != null ) {
   if( OwningForeignKeys.getAssociationType() == null ) {

    OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
    OwningForeignKeys.setIsPredAssoc(false);
    OwningForeignKeys.setParent(this);
    OwningForeignKeys.setProperties("0*1101");

   }
  }
  if ( OwningForeignKeys.size() == 0 )
   return null;

  // The cast assumes every entry in this association is a ForeignKey.
  return (ForeignKey)OwningForeignKeys.get(0);

 }

 /**
   * If fGoToServer is true, the association is fetched from the server. Otherwise the cached list is returned,
   *  or an empty list is created if there is none yet.
  *           @param fGoToServer
  *           @return AssociationList
   * @exception java.rmi.RemoteException, MdException
 */
 public AssociationList getForeignKeyColumns( boolean fGoToServer ) throws java.rmi.RemoteException,
 com.ralnoro.metadata.remote.MdException {

   // true always replaces the cached list with a server fetch, discarding unsaved local changes.
   // false never contacts the server. In that case a missing list becomes a new empty one, so this
   // overload never returns null on the false path.
   if( fGoToServer ) {

    ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);

   }

   else if (ForeignKeyColumns == null ) {

    // The new empty list is built with the same type, predecessor flag, properties and parent as a
    // server fetch, so it can be merged or saved the same way.
    ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);

   }

   if( ForeignKeyColumns != null ) {
    if( ForeignKeyColumns.getAssociationType() == null ) {

     ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
     ForeignKeyColumns.setIsPredAssoc(true);
     ForeignKeyColumns.setParent(this);
     ForeignKeyColumns.setProperties("010*00");

    }
   }
   return ForeignKeyColumns;
  }
 /**
   * If fGoToServer is true, the association is fetched from the server. Otherwise the cached list is returned,
   *  or an empty list is created if there is none yet.
  *           @param fGoToServer
  *           @return AssociationList
   * @exception java.rmi.RemoteException, MdException
 */
 public AssociationList getUniqueKeyColumns( boolean fGoToServer ) throws java.rmi.RemoteException,
 com.ralnoro.metadata.remote.MdException {

   if( fGoToServer ) {

    UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);

   }

   else if (UniqueKeyColumns == null ) {

    UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);

   }

   if( UniqueKeyColumns != null ) {
    if( UniqueKeyColumns.getAssociationType() == null ) {

     UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
     UniqueKeyColumns.setIsPredAssoc(true);
     UniqueKeyColumns.setParent(this);
     UniqueKeyColumns.setProperties("010*00");

    }
   }
   return UniqueKeyColumns;
  }
 /**
   * If fGoToServer is true, the association is fetched from the server. Otherwise the cached list is returned,
   *  or an empty list is created if there is none yet.
  *           @param fGoToServer
  *           @return AssociationList
   * @exception java.rmi.RemoteException, MdException
 */
 public AssociationList getOwningForeignKeys( boolean fGoToServer ) throws java.rmi.RemoteException,
 com.ralnoro.metadata.remote.MdException {

   if( fGoToServer ) {

    OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);

   }

   else if (OwningForeignKeys == null ) {

    OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);

   }

   if( OwningForeignKeys != null ) {
    if( OwningForeignKeys.getAssociationType() == null ) {

     OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
     OwningForeignKeys.setIsPredAssoc(false);
     OwningForeignKeys.setParent(this);
     OwningForeignKeys.setProperties("0*1101");

    }
   }
   return OwningForeignKeys;
  }

 // End Get Associated Methods

 //Begin Association Setters

 public void setForeignKeyColumns(AssociationList list) throws java.rmi.RemoteException {

  ForeignKeyColumns = list;

  if( ForeignKeyColumns != null ) {

   // set up the list only if it has no association type yet
   if( ForeignKeyColumns.getAssociationType() == null ) {

    ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
    ForeignKeyColumns.setIsPredAssoc(true);
    ForeignKeyColumns.setParent(this);
    ForeignKeyColumns.setProperties("010*00");
    // Only a list being set up for the first time pushes the link to the objects on the other
    // side. Passing a list that already has a type skips this step.
    ForeignKeyColumns.updateOppositeSideAssn();

   }
   // mark this object modified if the list has a state but is not already marked modified

   if (( ForeignKeyColumns.getState() & 1 ) <= 0 ) {
    if(ForeignKeyColumns.getState() != 0) {
     setState(1);
     addElementToChangeList(this);
    }
   }
  }
 }

 public void setForeignKeyColumns(AssociationList list, int state) throws java.rmi.RemoteException {

  // The field is replaced even when list is null. A null list only skips the setup and state
  // steps.
  ForeignKeyColumns = list;

  if( ForeignKeyColumns != null ) {

   // set up the list only if it has no association type yet
   if( ForeignKeyColumns.getAssociationType() == null ) {

    ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
    ForeignKeyColumns.setIsPredAssoc(true);
    ForeignKeyColumns.setParent(this);
    ForeignKeyColumns.setProperties("010*00");
    ForeignKeyColumns.updateOppositeSideAssn();
   }
  }

  // Any state other than 1 marks this object modified and queues it in the change list. The list
  // itself always ends up with the given state, whatever that value is.
  if( state != 1 ) {

   //since the data member is modified the Parent class  state
   // also has to be modified and added to change list.

   setState(1);
   addElementToChangeList(this);

   if (ForeignKeyColumns != null) {
    ForeignKeyColumns.setState(state );
   }
  }
  if (ForeignKeyColumns != null) {
   ForeignKeyColumns.setState(state);
  }
 }

 /**
  * This method is used to set an object of type Column.
  *           @param Column the Column to be set as ForeignKeyColumn.
  *           @exception RemoteException
  *           @see com.ralnoro.metadata.remote.Column
 */
 public void setForeignKeyColumn( Column inObject ) throws java.rmi.RemoteException {
  // A missing list is created locally without a server call, so server entries not yet downloaded
  // are not loaded before the replace.
  if (ForeignKeyColumns == null ) {
   ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "010*00",this);
  }
  // Holds at most one column. An existing single entry is removed first, so set(0, ...) replaces
  // it rather than adding a second one.
  if (ForeignKeyColumns.size() == 1) {
   ForeignKeyColumns.removeElementAt(0);
  }

  // A null list is created above, so this never works on a null field. It assumes the list then
  // has at most one entry.
  ForeignKeyColumns.set(0, inObject);
  ForeignKeyColumns.updateOppositeSideAssn();

  //since the data member is modified the Parent class  state
  // also has to be modified and added to change list.
   setState(1);
  addElementToChangeList(this);
 }

 public void setUniqueKeyColumns(AssociationList list) throws java.rmi.RemoteException {

  UniqueKeyColumns = list;

  if( UniqueKeyColumns != null ) {

   // set up the list only if it has no association type yet
   if( UniqueKeyColumns.getAssociationType() == null ) {

    UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
    UniqueKeyColumns.setIsPredAssoc(true);
    UniqueKeyColumns.setParent(this);
    UniqueKeyColumns.setProperties("010*00");
    UniqueKeyColumns.updateOppositeSideAssn();

   }
   // mark this object modified if the list has a state but is not already marked modified

   if (( UniqueKeyColumns.getState() & 1 ) <= 0 ) {
    if(UniqueKeyColumns.getState() != 0) {
     setState(1);
     addElementToChangeList(this);
    }
   }
  }
 }

 public void setUniqueKeyColumns(AssociationList list, int state) throws java.rmi.RemoteException {

  UniqueKeyColumns = list;

  if( UniqueKeyColumns != null ) {

   // set up the list only if it has no association type yet
   if( UniqueKeyColumns.getAssociationType() == null ) {

    UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
    UniqueKeyColumns.setIsPredAssoc(true);
    UniqueKeyColumns.setParent(this);
    UniqueKeyColumns.setProperties("010*00");
    UniqueKeyColumns.updateOppositeSideAssn();
   }
  }

  if( state != 1 ) {

   //since the data member is modified the Parent class  state
   // also has to be modified and added to change list.

   setState(1);
   addElementToChangeList(this);

   if (UniqueKeyColumns != null) {
    UniqueKeyColumns.setState(state );
   }
  }
  if (UniqueKeyColumns != null) {
   UniqueKeyColumns.setState(state);
  }
 }

 /**
  * This method is used to set an object of type Column.
  *           @param Column the Column to be set as UniqueKeyColumn.
  *           @exception RemoteException
  *           @see com.ralnoro.metadata.remote.Column
 */
 public void setUniqueKeyColumn( Column inObject ) throws java.rmi.RemoteException {
  if (UniqueKeyColumns == null ) {
   UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "010*00",this);
  }
  // Same single-entry replacement as the foreign key column setter.
  if (UniqueKeyColumns.size() == 1) {
   UniqueKeyColumns.removeElementAt(0);
  }

  UniqueKeyColumns.set(0, inObject);
  UniqueKeyColumns.updateOppositeSideAssn();

  //since the data member is modified the Parent class  state
  // also has to be modified and added to change list.
   setState(1);
  addElementToChangeList(this);
 }

 public void setOwningForeignKeys(AssociationList list) throws java.rmi.RemoteException {

  // A null list clears the association and does not mark this object modified.
  OwningForeignKeys = list;

  if( OwningForeignKeys != null ) {

   // set up the list only if it has no association type yet
   if( OwningForeignKeys.getAssociationType() == null ) {

    OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
    OwningForeignKeys.setIsPredAssoc(false);
    OwningForeignKeys.setParent(this);
    OwningForeignKeys.setProperties("0*1101");
    OwningForeignKeys.updateOppositeSideAssn();

   }
   // mark this object modified if the list has a state but is not already marked modified

   if (( OwningForeignKeys.getState() & 1 ) <= 0 ) {
    if(OwningForeignKeys.getState() != 0) {
     setState(1);
     addElementToChangeList(this);
    }
   }
  }
 }

 public void setOwningForeignKeys(AssociationList list, int state) throws java.rmi.RemoteException {

  OwningForeignKeys = list;

  if( OwningForeignKeys != null ) {

   // set up the list only if it has no association type yet
   if( OwningForeignKeys.getAssociationType() == null ) {

    OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
    OwningForeignKeys.setIsPredAssoc(false);
    OwningForeignKeys.setParent(this);
    OwningForeignKeys.setProperties("0*1101");
    OwningForeignKeys.updateOppositeSideAssn();
   }
  }

  // For this association the list state is set once, after the check, whatever value state has.
  if( state != 1 ) {

   //since the data member is modified the Parent class  state
   // also has to be modified and added to change list.

   setState(1);
   addElementToChangeList(this);
  }
  if (OwningForeignKeys != null) {
   OwningForeignKeys.setState(state);
  }
 }

 /**
  * This method is used to set an object of type ForeignKey.
  *           @param ForeignKey the ForeignKey to be set as OwningForeignKey.
  *           @exception RemoteException
  *           @see com.ralnoro.metadata.remote.ForeignKey
 */
 public void setOwningForeignKey( ForeignKey inObject ) throws java.rmi.RemoteException {
  if (OwningForeignKeys == null ) {
   OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101",this);
  }
  // Same single-entry replacement for the owning foreign key.
  if (OwningForeignKeys.size() == 1) {
   OwningForeignKeys.removeElementAt(0);
  }

  OwningForeignKeys.set(0, inObject);
  OwningForeignKeys.updateOppositeSideAssn();

  //since the data member is modified the Parent class  state
  // also has to be modified and added to change list.
   setState(1);
  addElementToChangeList(this);
 }
}
