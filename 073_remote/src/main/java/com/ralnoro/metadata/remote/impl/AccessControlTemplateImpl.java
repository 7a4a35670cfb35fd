/*
 * Implements an access-control-template metadata object on top of AccessControlImpl, adding a
 * string attribute named Use with its own change state and an AccessControlItems association.
 * Map-based bulk getters and setters mirror the per-field getters and setters. Association access
 * dispatches on string names to one getter or setter per association. Changes are tracked through
 * integer states: setters call setState(1) and addElementToChangeList(this), and getUpdatedAttrs
 * later reports only attributes whose state is exactly 1. The AccessControlItems list is loaded
 * lazily, can be merged with a fresh server copy, and gets its association settings restored
 * whenever its association type is null.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdAuthorizationBase;
import com.ralnoro.metadata.remote.MdAuthorizationUtilImpl;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Takes the base attributes and association lists used below, such as the name, description,
 * Changes and Keywords, from its superclasses, and adds Use and AccessControlItems.
 */
public class AccessControlTemplateImpl extends AccessControlImpl implements AccessControlTemplate {

/**
 * Starts empty and holds the value written by either setUse overload. getUse and getAttrs always
 * read it back, and getUpdatedAttrs reads it only when UseState is 1.
 */
protected java.lang.String Use = "";
/**
 * State code for Use. It is 0 until set, 1 after setUse(String), or whatever the two-argument
 * setter passes. resetStates turns any nonzero value into 2.
 */
protected int UseState = 0;
/**
 * Reported only through getUseMaxLength; the setters here store the given string without checking
 * its length.
 */
protected final int UseMaxLength = 40;
/**
 * Null until first requested or set. The getters create or fetch it lazily and restore its
 * association settings when its association type is null.
 */
protected com.ralnoro.metadata.remote.AssociationList AccessControlItems;
/**
 * Created on the first call to getAuthorizationDefinitionUtil and disposed together with this
 * object.
 */
protected MdAuthorizationBase m_ACTAuthorizationDef;

public AccessControlTemplateImpl() throws java.rmi.RemoteException {
  super();
}
/**
 * Adds nothing beyond what the parent initializes.
 */
public void initializeRequiredObjects() throws java.rmi.RemoteException {
  super.initializeRequiredObjects();
}
public void initializePredObjects() throws java.rmi.RemoteException {
  // The parent runs first, so AccessControlItems is appended after whatever the parent puts into
  // predObjects.
  super.initializePredObjects();
  // Initialize the predefined Objects array.
  predObjects.add("AccessControlItems");
}
public void resetStates() throws java.rmi.RemoteException {
  super.resetStates();
  // Any nonzero Use state, whether 1 or another value, collapses to 2, while a Use that was never
  // set stays at 0. For example, state 1 becomes 2 and state 0 stays 0.
  if (this.UseState != 0) {
    setUseState(2);
  }
  // The list is reset only when it has been loaded or set; a null list is left for lazy loading.
  if (AccessControlItems != null) {
    AccessControlItems.resetState(1,true);
  }
  // This runs last, so this object's own state ends at 0 even if the calls above changed it.
  setState(0);
}
/**
 * get attributes method
 */
public java.util.Map<String, String> getAttrs() throws java.rmi.RemoteException {
  // Builds a full snapshot in a map taken from MapPool, converting numeric and boolean fields to
  // strings. For example, a UsageVersion of 2.0 becomes "2.0" through Double.toString.
  Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
  attribute_map.put("Name", this.m_strName);
  attribute_map.put("Desc", this.m_strDesc);
  attribute_map.put("Id", this.m_strFQID);
  attribute_map.put("MetadataCreated", m_strMetadataCreated);
  attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
  attribute_map.put("LockedBy", LockedBy);
  attribute_map.put("ChangeState", this.ChangeState);
  attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
  attribute_map.put("PublicType", PublicType);
  attribute_map.put("IsHidden", Converter.toString(IsHidden));
  attribute_map.put("Use", this.Use);
return attribute_map;
}
public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
  // Each key present in attrMap is applied through the two-argument setter with its own state, and
  // a missing key leaves its field unchanged. For Use, that setter marks the object changed only
  // when the passed state has its low bit set.
  MdObjectAttribute name = attrMap.get("Name");
  if (name != null) setName(name.getAttributeValue(),name.getAttributeState());
  name = null;
  MdObjectAttribute desc = attrMap.get("Desc");
  if (desc != null) setDesc(desc.getAttributeValue(),desc.getAttributeState());
  desc = null;
  MdObjectAttribute id = attrMap.get("Id");
  if (id != null) setId(id.getAttributeValue(),id.getAttributeState());
  id = null;
  MdObjectAttribute created = attrMap.get("MetadataCreated");
  if (created != null) setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
  created = null;
  MdObjectAttribute updated = attrMap.get("MetadataUpdated");
  if (updated != null) setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
  updated = null;
  MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
  if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
  LockedByAttr = null;
  MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
  if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
  ChangeStateAttr = null;
  MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
  if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
  UsageVersionAttr = null;
  MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
  if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
  PublicTypeAttr = null;
  MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
  if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
  IsHiddenAttr = null;
  MdObjectAttribute UseAttr = attrMap.get("Use");
  if (UseAttr != null) setUse(UseAttr.getAttributeValue(),UseAttr.getAttributeState());
  UseAttr = null;
}
/**
 * get Updated attributes method
 */
public java.util.Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
  // Reports only attributes whose state is exactly 1, so a state of 2 or 3 is left out. Id,
  // MetadataCreated and MetadataUpdated are never included here, whatever their state.
  Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
  if (this.m_strNameState == 1) attribute_map.put("Name", this.m_strName);
  if (this.m_strDescState == 1) attribute_map.put("Desc", this.m_strDesc);
  if (this.LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
  if (this.ChangeStateState == 1) attribute_map.put("ChangeState", this.ChangeState);
  if (this.UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
  if (this.PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
  if (this.IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
  if (UseState == 1) attribute_map.put("Use", this.Use);
  return attribute_map;
}
/**
 * get attributes states method
 */
public java.util.Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
  // Pairs every attribute name from getAttrs with its state code, boxed through
  // Converter.toInteger.
  Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
  attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
  attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
  // Id has no state field here and is always reported as 2.
  attribute_map.put("Id", Converter.toInteger(2));
  attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
  attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
  attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
  attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
  attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
  attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
  attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
  attribute_map.put("Use", Converter.toInteger(this.UseState));
  return attribute_map;
}
public java.util.Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
  // Every association is listed, including null ones, so callers must allow null values. Three
  // keys are singular (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), and these are the
  // same names the two dispatch methods below match on.
  Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
  //here we replace values with the ASSN key since it is shorter
  association_map.put("AccessControlItems", AccessControlItems);
  association_map.put("Changes", Changes);
  association_map.put("CustomAssociations", CustomAssociations);
  association_map.put("FavoritesContainers", FavoritesContainers);
  association_map.put("Keywords", Keywords);
  association_map.put("Notes", Notes);
  association_map.put("Objects", Objects);
  association_map.put("Prompts", Prompts);
  association_map.put("ReferencedObjects", ReferencedObjects);
  association_map.put("TargetTransformations", TargetTransformations);
  association_map.put("TSObjectNamespace", TSObjectNamespaces);
  association_map.put("UsingPrototype", UsingPrototypes);
  association_map.put("AccessControls", AccessControls);
  association_map.put("AccessControlTemplates", AccessControlTemplates);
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
public java.util.Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
  // Uses the same keys as getAssocs but skips null fields, so only lists that have been loaded or
  // set appear.
  Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
  //here we replace values with the ASSN key since it is shorter
  if (AccessControlItems != null) association_map.put("AccessControlItems", AccessControlItems);
  if (Changes != null) association_map.put("Changes", Changes);
  if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
  if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
  if (Keywords != null) association_map.put("Keywords", Keywords);
  if (Notes != null) association_map.put("Notes", Notes);
  if (Objects != null) association_map.put("Objects", Objects);
  if (Prompts != null) association_map.put("Prompts", Prompts);
  if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
  if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
  if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
  if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
  if (AccessControls != null) association_map.put("AccessControls", AccessControls);
  if (AccessControlTemplates != null) association_map.put("AccessControlTemplates", AccessControlTemplates);
  if (Documents != null) association_map.put("Documents", Documents);
  if (Extensions != null) association_map.put("Extensions", Extensions);
  if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
  if (Groups != null) association_map.put("Groups", Groups);
  if (Implementors != null) association_map.put("Implementors", Implementors);
  if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
  if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
  if (Properties != null) association_map.put("Properties", Properties);
  if (PropertySets != null) association_map.put("PropertySets", PropertySets);
  if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
  if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
  if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
  if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
  if (Timestamps != null) association_map.put("Timestamps", Timestamps);
  if (Trees != null) association_map.put("Trees", Trees);
  if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
  if (Variables != null) association_map.put("Variables", Variables);
return association_map;
}
public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
  // Dispatches on the list's own association name, using the same keys as getAssocs; for example,
  // it matches "TSObjectNamespace", not "TSObjectNamespaces". A name that matches no branch is
  // printed and the list is dropped, and a null name throws NullPointerException at the first
  // equals.
  String associationName = inList.getAssociationName();
  if (associationName.equals("AccessControlItems")) {
    setAccessControlItems(inList);
  } else if (associationName.equals("Changes")) {
    setChanges(inList);
  } else if (associationName.equals("CustomAssociations")) {
    setCustomAssociations(inList);
  } else if (associationName.equals("FavoritesContainers")) {
    setFavoritesContainers(inList);
  } else if (associationName.equals("Keywords")) {
    setKeywords(inList);
  } else if (associationName.equals("Notes")) {
    setNotes(inList);
  } else if (associationName.equals("Objects")) {
    setObjects(inList);
  } else if (associationName.equals("Prompts")) {
    setPrompts(inList);
  } else if (associationName.equals("ReferencedObjects")) {
    setReferencedObjects(inList);
  } else if (associationName.equals("TargetTransformations")) {
    setTargetTransformations(inList);
  } else if (associationName.equals("TSObjectNamespace")) {
    setTSObjectNamespaces(inList);
  } else if (associationName.equals("UsingPrototype")) {
    setUsingPrototypes(inList);
  } else if (associationName.equals("AccessControls")) {
    setAccessControls(inList);
  } else if (associationName.equals("AccessControlTemplates")) {
    setAccessControlTemplates(inList);
  } else if (associationName.equals("Documents")) {
    setDocuments(inList);
  } else if (associationName.equals("Extensions")) {
    setExtensions(inList);
  } else if (associationName.equals("ExternalIdentities")) {
    setExternalIdentities(inList);
  } else if (associationName.equals("Groups")) {
    setGroups(inList);
  } else if (associationName.equals("Implementors")) {
    setImplementors(inList);
  } else if (associationName.equals("LocalizedAttributes")) {
    setLocalizedAttributes(inList);
  } else if (associationName.equals("PrimaryPropertyGroup")) {
    setPrimaryPropertyGroups(inList);
  } else if (associationName.equals("Properties")) {
    setProperties(inList);
  } else if (associationName.equals("PropertySets")) {
    setPropertySets(inList);
  } else if (associationName.equals("ResponsibleParties")) {
    setResponsibleParties(inList);
  } else if (associationName.equals("SourceTransformations")) {
    setSourceTransformations(inList);
  } else if (associationName.equals("SpecSourceTransformations")) {
    setSpecSourceTransformations(inList);
  } else if (associationName.equals("SpecTargetTransformations")) {
    setSpecTargetTransformations(inList);
  } else if (associationName.equals("Timestamps")) {
    setTimestamps(inList);
  } else if (associationName.equals("Trees")) {
    setTrees(inList);
  } else if (associationName.equals("UsedByPrototypes")) {
    setUsedByPrototypes(inList);
  } else if (associationName.equals("Variables")) {
    setVariables(inList);
  } else {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }
}
public AssociationList getMdObjectAssociation(String associationName)throws java.rmi.RemoteException, MdException {
  // Each branch passes false, so no server round trip is forced; for AccessControlItems, a missing
  // list comes back as a new empty local list. An unknown name is printed and falls through to
  // return null.
  if (associationName.equals("AccessControlItems")) {
    return getAccessControlItems(false);
  } else if (associationName.equals("Changes")) {
    return getChanges(false);
  } else if (associationName.equals("CustomAssociations")) {
    return getCustomAssociations(false);
  } else if (associationName.equals("FavoritesContainers")) {
    return getFavoritesContainers(false);
  } else if (associationName.equals("Keywords")) {
    return getKeywords(false);
  } else if (associationName.equals("Notes")) {
    return getNotes(false);
  } else if (associationName.equals("Objects")) {
    return getObjects(false);
  } else if (associationName.equals("Prompts")) {
    return getPrompts(false);
  } else if (associationName.equals("ReferencedObjects")) {
    return getReferencedObjects(false);
  } else if (associationName.equals("TargetTransformations")) {
    return getTargetTransformations(false);
  } else if (associationName.equals("TSObjectNamespace")) {
    return getTSObjectNamespaces(false);
  } else if (associationName.equals("UsingPrototype")) {
    return getUsingPrototypes(false);
  } else if (associationName.equals("AccessControls")) {
    return getAccessControls(false);
  } else if (associationName.equals("AccessControlTemplates")) {
    return getAccessControlTemplates(false);
  } else if (associationName.equals("Documents")) {
    return getDocuments(false);
  } else if (associationName.equals("Extensions")) {
    return getExtensions(false);
  } else if (associationName.equals("ExternalIdentities")) {
    return getExternalIdentities(false);
  } else if (associationName.equals("Groups")) {
    return getGroups(false);
  } else if (associationName.equals("Implementors")) {
    return getImplementors(false);
  } else if (associationName.equals("LocalizedAttributes")) {
    return getLocalizedAttributes(false);
  } else if (associationName.equals("PrimaryPropertyGroup")) {
    return getPrimaryPropertyGroups(false);
  } else if (associationName.equals("Properties")) {
    return getProperties(false);
  } else if (associationName.equals("PropertySets")) {
    return getPropertySets(false);
  } else if (associationName.equals("ResponsibleParties")) {
    return getResponsibleParties(false);
  } else if (associationName.equals("SourceTransformations")) {
    return getSourceTransformations(false);
  } else if (associationName.equals("SpecSourceTransformations")) {
    return getSpecSourceTransformations(false);
  } else if (associationName.equals("SpecTargetTransformations")) {
    return getSpecTargetTransformations(false);
  } else if (associationName.equals("Timestamps")) {
    return getTimestamps(false);
  } else if (associationName.equals("Trees")) {
    return getTrees(false);
  } else if (associationName.equals("UsedByPrototypes")) {
    return getUsedByPrototypes(false);
  } else if (associationName.equals("Variables")) {
    return getVariables(false);
  } else {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }
  return null;
}
public java.util.Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
  // Holds the same lists as getAssocs but uses the field names as keys. The three singular keys
  // there appear here as TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
  Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
  association_map.put("AccessControlItems", AccessControlItems);
  association_map.put("Changes", Changes);
  association_map.put("CustomAssociations", CustomAssociations);
  association_map.put("FavoritesContainers", FavoritesContainers);
  association_map.put("Keywords", Keywords);
  association_map.put("Notes", Notes);
  association_map.put("Objects", Objects);
  association_map.put("Prompts", Prompts);
  association_map.put("ReferencedObjects", ReferencedObjects);
  association_map.put("TargetTransformations", TargetTransformations);
  association_map.put("TSObjectNamespaces", TSObjectNamespaces);
  association_map.put("UsingPrototypes", UsingPrototypes);
  association_map.put("AccessControls", AccessControls);
  association_map.put("AccessControlTemplates", AccessControlTemplates);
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
 * getUse method
 */
public java.lang.String getUse() throws java.rmi.RemoteException {
// The current Use state is passed to populateAttributes before the field is read, and the value
// returned is the field as it stands after that call.
this.populateAttributes(this.UseState);
  return Use;
}
/**
 * getUseState method
 */
public int getUseState() throws java.rmi.RemoteException {
  return UseState;
}
/**
 * getUseMaxLength method
 */
public int getUseMaxLength() throws java.rmi.RemoteException {
  return UseMaxLength;
}
/**
 * setUse method
 */
public void setUse(java.lang.String inUse) throws java.rmi.RemoteException {
  // Always marks both the attribute and the object as modified and queues this object on the
  // change list, whatever the prior state was.
  this.Use = inUse;
  setUseState(1);
  setState(1);
  addElementToChangeList(this);
}
/**
 * setUse method
 */
public void setUse(java.lang.String inUse, int state) throws java.rmi.RemoteException {
  this.Use = inUse;
  setUseState(state);
  // Only a state with the low bit set marks the object changed. State 1 or 3 does so, while state
  // 0 or 2 just stores the value and the state.
  if ((state & 1) > 0){
  	setState(1);
  	addElementToChangeList(this);
  }
}
/**
 * setUseState method
 */
public void setUseState(int state) throws java.rmi.RemoteException {
  // Stores the state only; unlike the setters, it never marks the object or touches the change
  // list.
  this.UseState = state;
}
public AssociationList getAccessControlItems() throws java.rmi.RemoteException, MdException {
  // The first access fetches the list through getAssociatedObjects.
  if (AccessControlItems == null) {
  		AccessControlItems = this.getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  }
  else if (AccessControlItems.isGoToServerForAssoc()) {
  		// When the list asks for a refresh, a fresh copy is fetched and merged into the existing
  		// local list, and that local list is kept as the result.
  		AssociationList tempList = AccessControlItems;
  		AccessControlItems = this.getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  		// Walking the fresh list backwards and inserting at index 0 puts the fresh items at the
  		// front in their fetched order, followed by items held only locally. Example: with local
  		// [B, X] and fresh [A, B], B is moved to the front giving [B, X], then A is inserted
  		// giving [A, B, X]. If A's FQID is among the local deleted items, A is skipped and the
  		// result stays [B, X].
  		for(int i = AccessControlItems.size()-1; i>=0; i--){
  			CMetadata lObject = (CMetadata) AccessControlItems.get(i);
  			// An item already held locally is removed and reinserted at the front, so it is not
  			// added twice.
  			if(tempList.contains(lObject)){
  				tempList.removeElement(lObject,false);
  				tempList.insertElementAt(lObject,0,false);
  			}
  			else if ((tempList.getDeletedItems() == null) || (! tempList.getDeletedItems().contains(lObject.getFQID())))  {
  				tempList.insertElementAt(lObject,0,false);
  			}
  		}
  		// The merged local list replaces the fetched one, and its state is then reset with 32.
  		AccessControlItems = tempList;
  		AccessControlItems.resetState(32);
  }
   // Restore the association settings if the list lacks them
   if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
    	AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
   		AccessControlItems.setIsPredAssoc(true);
	   	AccessControlItems.setParent(this);			
    	AccessControlItems.setProperties("0*0*00");
    }
   return AccessControlItems;
}
public AssociationList getAccessControlItems(boolean fGoToServer) throws java.rmi.RemoteException, MdException {

  // Passing true always replaces the field with a fresh fetch, without the merge done by the
  // no-argument getter. Whatever the old list held is no longer reachable through this field.
  if (fGoToServer)
	AccessControlItems = this.getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  else if (AccessControlItems == null)
	AccessControlItems = new AssociationList("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  // Restore the association settings if the list lacks them
  if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
    AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
    AccessControlItems.setIsPredAssoc(true);
    AccessControlItems.setParent(this);			
    AccessControlItems.setProperties("0*0*00");
  }
  return AccessControlItems;
}
public void setAccessControlItems(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
  // The list is stored as given. A null list clears the association and returns without marking
  // anything.
  AccessControlItems = list;
  if (AccessControlItems != null) {
    // Restore the association settings if the list lacks them
    if (AccessControlItems.getAssociationType() == null) {
		    AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
		    AccessControlItems.setIsPredAssoc(true);
  	 	  AccessControlItems.setParent(this);			
    		AccessControlItems.setProperties("0*0*00");
    	// The opposite side of the association is updated only when the settings had to be
    	// restored.
    	AccessControlItems.updateOppositeSideAssn();
    }
  // Only a list with a set, unmodified state marks this object as changed.
  if (((AccessControlItems.getState() & 1) > 0) || (AccessControlItems.getState() == 0)){
	  return;
  }

  setState(1);
  addElementToChangeList(this);
  }
}
public void setAccessControlItems(com.ralnoro.metadata.remote.AssociationList list,int state) throws java.rmi.RemoteException {
  // Unlike the one-argument form, marking depends on the passed state rather than the list's, and
  // happens even when the list is null. State 0 or 2 marks this object; state 1 does not.
  AccessControlItems = list;
  // Restore the association settings if the list lacks them
  if (AccessControlItems != null && AccessControlItems.getAssociationType() == null) {
    AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
    AccessControlItems.setIsPredAssoc(true);
    AccessControlItems.setParent(this);			
    AccessControlItems.setProperties("0*0*00");
    AccessControlItems.updateOppositeSideAssn();
  }
  // Mark this object modified unless the given state already is the modified state.
  if (state != 1){
	  setState(1);
	  addElementToChangeList(this);
  }
  // Pass the state on to the list.
  if (AccessControlItems != null)
	AccessControlItems.setState(state);
}
/*
* 
* MetaData Authorization Public methods 
* 
*/
public MdAuthorizationBase  getAuthorizationDefinitionUtil() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
	try {
		// The helper is created once and reused. If the constructor throws, the exception is
		// printed and swallowed, so a first call can return null and the next call tries again.
		if (m_ACTAuthorizationDef == null) 
			m_ACTAuthorizationDef = new MdAuthorizationUtilImpl(this, true);
	}catch(Exception e) {
		e.printStackTrace();
	}
	return m_ACTAuthorizationDef;
}
public void dispose() throws java.rmi.RemoteException {
	// The parent is disposed first. The authorization helper is disposed only if it was ever
	// created, and the field keeps the disposed instance.
	super.dispose();
	if (m_ACTAuthorizationDef != null)
		m_ACTAuthorizationDef.dispose();
}
}
