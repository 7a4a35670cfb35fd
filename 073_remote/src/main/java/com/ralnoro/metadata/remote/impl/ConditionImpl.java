/*
 * Holds a condition metadata object's own attributes (unique identifier, condition type, instance
 * version, active flag) beside the inherited ones, each paired with an integer state, plus its
 * ConditionActionSets association list, and exposes them through the name-keyed map methods its
 * base class overrides. Setters store a value and its state; state 1, or any odd state in the
 * two-argument forms, also sets the object's own state to 1 and adds it to the change list, and
 * getUpdatedAttrs then reports only the attributes whose state is exactly 1. resetStates moves
 * every non-zero attribute state to 2 and the object state to 0. Association lists are replaced or
 * fetched by name through setMdObjectAssociation and getMdObjectAssociation, while
 * getConditionActionSets loads its list through getAssociatedObjects and, when the list asks to go
 * back to the server, merges the fresh contents into the local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Condition;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote implementation of Condition that adds four scalar attributes and one predecessor
 * association to the inherited set; each added attribute keeps a parallel int state field that the
 * setters, resetStates and the map methods read and write together.
 */
public class ConditionImpl extends PrimaryTypeImpl
  implements Condition
{
  /**
   * Starts empty with state 0, so getAttrs reports "" for it and getUpdatedAttrs leaves it out
   * until a setter gives it state 1.
   */
  protected String UniqueIdentifier = "";
  protected int UniqueIdentifierState = 0;
  /**
   * getUniqueIdentifierMaxLength returns the literal 32 rather than reading this field, so
   * changing one does not change the other.
   */
  protected final int UniqueIdentifierMaxLength = 32;
  protected String ConditionType = "";
  protected int ConditionTypeState = 0;
  /**
   * getConditionTypeMaxLength likewise returns a literal 32 and does not read this field.
   */
  protected final int ConditionTypeMaxLength = 32;
  protected int InstanceVersion = 0;
  protected int InstanceVersionState = 0;
  /**
   * Defaults to 1, while the String setters store 0 for a null or empty input, so a blank value
   * does not restore this default.
   */
  protected int IsActive = 1;
  protected int IsActiveState = 0;
  /**
   * Stays null until a getter, setConditionActionSets or setMdObjectAssociation assigns it;
   * getAssocs then maps the name to null and getPopulatedAssocs leaves the entry out.
   */
  protected AssociationList ConditionActionSets;

  public ConditionImpl()
    throws RemoteException
  {
  }

  @Override
  public void initializeRequiredObjects()
    throws RemoteException
  {
    // Adds nothing of its own; only the inherited required objects are set up.
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    // Registered after the superclass entries, matching the setIsPredAssoc(true) flag every
    // ConditionActionSets accessor sets on the list.
    this.predObjects.add("ConditionActionSets");
  }

  @Override
  public void resetStates()
    throws RemoteException
  {
    // The superclass resets the inherited attributes first; this class then handles only the
    // attributes and list it declares.
    super.resetStates();
    // Only a non-zero state moves to 2, so an attribute never set keeps 0 and stays
    // distinguishable from one that was set and then reset; for example states 0 and 1 become 0
    // and 2.
    if (this.UniqueIdentifierState != 0) {
      setUniqueIdentifierState(2);
    }

    if (this.ConditionTypeState != 0) {
      setConditionTypeState(2);
    }

    if (this.InstanceVersionState != 0) {
      setInstanceVersionState(2);
    }

    if (this.IsActiveState != 0) {
      setIsActiveState(2);
    }
    // The list may never have been loaded, so it is reset only when present; the object's own
    // state is cleared last, after every attribute and the list.
    if (this.ConditionActionSets != null) {
      this.ConditionActionSets.resetState(1, true);
    }
    setState(0);
  }

  @Override
  public Map<String, String> getAttrs()
    throws RemoteException
  {
    // Reports every attribute whatever its state, including Id and the metadata timestamps, which
    // getUpdatedAttrs never includes.
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);
    // UsageVersion is a double formatted by Double.toString, so 1 is sent as "1.0", whereas the
    // int attributes go through Converter.toString.
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    attribute_map.put("PublicType", this.PublicType);
    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    attribute_map.put("UniqueIdentifier", this.UniqueIdentifier);
    attribute_map.put("ConditionType", this.ConditionType);
    attribute_map.put("InstanceVersion", Converter.toString(this.InstanceVersion));
    attribute_map.put("IsActive", Converter.toString(this.IsActive));
    return attribute_map;
  }

  @Override
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    throws RemoteException
  {
    // Each key is optional; a missing key leaves its field and state untouched, and a present one
    // goes through the two-argument setter so that its state travels with the value.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) {
      // Because the state is passed on, only an odd state marks this object changed; an entry
      // arriving with state 2, for example, updates the value without adding the object to the
      // change list.
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;

    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;

    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;

    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null) {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;

    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;

    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null) {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null) {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null) {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;

    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null) {
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;

    MdObjectAttribute UniqueIdentifierAttr = attrMap.get("UniqueIdentifier");
    if (UniqueIdentifierAttr != null) {
      setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(), UniqueIdentifierAttr.getAttributeState());
    }
    UniqueIdentifierAttr = null;

    MdObjectAttribute ConditionTypeAttr = attrMap.get("ConditionType");
    if (ConditionTypeAttr != null) {
      setConditionType(ConditionTypeAttr.getAttributeValue(), ConditionTypeAttr.getAttributeState());
    }
    ConditionTypeAttr = null;

    // InstanceVersion and IsActive arrive as strings and go through the String overloads, which
    // store 0 for null or empty text and let Integer.parseInt throw NumberFormatException for
    // other non-numeric text, leaving the later keys unapplied.
    MdObjectAttribute InstanceVersionAttr = attrMap.get("InstanceVersion");
    if (InstanceVersionAttr != null) {
      setInstanceVersion(InstanceVersionAttr.getAttributeValue(), InstanceVersionAttr.getAttributeState());
    }
    InstanceVersionAttr = null;

    MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
    if (IsActiveAttr != null) {
      setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
    }
    IsActiveAttr = null;
  }

  @Override
  public Map<String, String> getUpdatedAttrs()
    throws RemoteException
  {
    // Only attributes whose state equals exactly 1 are included; Id, MetadataCreated and
    // MetadataUpdated are never included, and a state such as 3, though odd, is skipped here.
    Map<String, String> attribute_map = MapPool.getMap();
    if (this.m_strNameState == 1) {
      attribute_map.put("Name", this.m_strName);
    }

    if (this.m_strDescState == 1) {
      attribute_map.put("Desc", this.m_strDesc);
    }

    if (this.LockedByState == 1) {
      attribute_map.put("LockedBy", this.LockedBy);
    }

    if (this.ChangeStateState == 1) {
      attribute_map.put("ChangeState", this.ChangeState);
    }

    if (this.UsageVersionState == 1) {
      attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    }

    if (this.PublicTypeState == 1) {
      attribute_map.put("PublicType", this.PublicType);
    }

    if (this.IsHiddenState == 1) {
      attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    }

    if (this.UniqueIdentifierState == 1) {
      attribute_map.put("UniqueIdentifier", this.UniqueIdentifier);
    }

    if (this.ConditionTypeState == 1) {
      attribute_map.put("ConditionType", this.ConditionType);
    }

    if (this.InstanceVersionState == 1) {
      attribute_map.put("InstanceVersion", Converter.toString(this.InstanceVersion));
    }

    if (this.IsActiveState == 1) {
      attribute_map.put("IsActive", Converter.toString(this.IsActive));
    }
    return attribute_map;
  }

  @Override
  public Map<String, Integer> getAttrsStates()
    throws RemoteException
  {
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));

    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));

    // Id is always reported with state 2, whatever state setId stored.
    attribute_map.put("Id", Converter.toInteger(2));

    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));

    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));

    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));

    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));

    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));

    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));

    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));

    attribute_map.put("UniqueIdentifier", Converter.toInteger(this.UniqueIdentifierState));

    attribute_map.put("ConditionType", Converter.toInteger(this.ConditionTypeState));

    attribute_map.put("InstanceVersion", Converter.toInteger(this.InstanceVersionState));

    attribute_map.put("IsActive", Converter.toInteger(this.IsActiveState));
    return attribute_map;
  }

  @Override
  public Map<String, AssociationList> getAssocs()
    throws RemoteException
  {
    // Keys here follow the association names that setMdObjectAssociation and
    // getMdObjectAssociation accept, such as "TSObjectNamespace", "UsingPrototype" and
    // "PrimaryPropertyGroup", and an unloaded list is put in as null.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("ConditionActionSets", this.ConditionActionSets);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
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
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", this.SourceTransformations);
    association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);
    return association_map;
  }

  @Override
  public Map<String, AssociationList> getPopulatedAssocs()
    throws RemoteException
  {
    // Same singular key names as getAssocs, but any list that is still null is left out, so the
    // map holds only associations that have been assigned.
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (this.Changes != null) {
      association_map.put("Changes", this.Changes);
    }
    if (this.ConditionActionSets != null) {
      association_map.put("ConditionActionSets", this.ConditionActionSets);
    }
    if (this.CustomAssociations != null) {
      association_map.put("CustomAssociations", this.CustomAssociations);
    }
    if (this.FavoritesContainers != null) {
      association_map.put("FavoritesContainers", this.FavoritesContainers);
    }
    if (this.Keywords != null) {
      association_map.put("Keywords", this.Keywords);
    }
    if (this.Notes != null) {
      association_map.put("Notes", this.Notes);
    }
    if (this.Prompts != null) {
      association_map.put("Prompts", this.Prompts);
    }
    if (this.ReferencedObjects != null) {
      association_map.put("ReferencedObjects", this.ReferencedObjects);
    }
    if (this.TargetTransformations != null) {
      association_map.put("TargetTransformations", this.TargetTransformations);
    }
    if (this.TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
    }
    if (this.UsingPrototypes != null) {
      association_map.put("UsingPrototype", this.UsingPrototypes);
    }
    if (this.AccessControls != null) {
      association_map.put("AccessControls", this.AccessControls);
    }
    if (this.Documents != null) {
      association_map.put("Documents", this.Documents);
    }
    if (this.Extensions != null) {
      association_map.put("Extensions", this.Extensions);
    }
    if (this.ExternalIdentities != null) {
      association_map.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.Groups != null) {
      association_map.put("Groups", this.Groups);
    }
    if (this.Implementors != null) {
      association_map.put("Implementors", this.Implementors);
    }
    if (this.LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    }
    if (this.PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    }
    if (this.Properties != null) {
      association_map.put("Properties", this.Properties);
    }
    if (this.PropertySets != null) {
      association_map.put("PropertySets", this.PropertySets);
    }
    if (this.ResponsibleParties != null) {
      association_map.put("ResponsibleParties", this.ResponsibleParties);
    }
    if (this.SourceTransformations != null) {
      association_map.put("SourceTransformations", this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    }
    if (this.Timestamps != null) {
      association_map.put("Timestamps", this.Timestamps);
    }
    if (this.Trees != null) {
      association_map.put("Trees", this.Trees);
    }
    if (this.UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    }
    if (this.Variables != null) {
      association_map.put("Variables", this.Variables);
    }
    return association_map;
  }

  @Override
  public void setMdObjectAssociation(AssociationList inList)
    throws RemoteException
  {
    // Dispatches on the list's own association name, so the name stored in the list decides which
    // field it replaces; a null name throws NullPointerException from equals.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes")) {
      // Each branch hands the list to the matching setter and returns at once, so only the first
      // matching name is applied.
      setChanges(inList); return;
    }if (associationName.equals("ConditionActionSets")) {
      setConditionActionSets(inList); return;
    }if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList); return;
    }if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList); return;
    }if (associationName.equals("Keywords")) {
      setKeywords(inList); return;
    }if (associationName.equals("Notes")) {
      setNotes(inList); return;
    }if (associationName.equals("Prompts")) {
      setPrompts(inList); return;
    }if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList); return;
    }if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList); return;
    }if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList); return;
    }if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList); return;
    }if (associationName.equals("AccessControls")) {
      setAccessControls(inList); return;
    }if (associationName.equals("Documents")) {
      setDocuments(inList); return;
    }if (associationName.equals("Extensions")) {
      setExtensions(inList); return;
    }if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList); return;
    }if (associationName.equals("Groups")) {
      setGroups(inList); return;
    }if (associationName.equals("Implementors")) {
      setImplementors(inList); return;
    }if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList); return;
    }if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList); return;
    }if (associationName.equals("Properties")) {
      setProperties(inList); return;
    }if (associationName.equals("PropertySets")) {
      setPropertySets(inList); return;
    }if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList); return;
    }if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList); return;
    }if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList); return;
    }if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList); return;
    }if (associationName.equals("Timestamps")) {
      setTimestamps(inList); return;
    }if (associationName.equals("Trees")) {
      setTrees(inList); return;
    }if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList); return;
    }if (associationName.equals("Variables")) {
      // An unknown name is only printed through the factory's utility and no exception is thrown,
      // so the caller gets no sign that the list was dropped.
      setVariables(inList); return;
    }getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName); }

  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    // Every branch calls the getter with false, which for ConditionActionSets never calls the
    // server and creates an empty list when none is held.
    if (associationName.equals("Changes"))
      return getChanges(false);
    if (associationName.equals("ConditionActionSets"))
      return getConditionActionSets(false);
    if (associationName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    if (associationName.equals("FavoritesContainers"))
      return getFavoritesContainers(false);
    if (associationName.equals("Keywords"))
      return getKeywords(false);
    if (associationName.equals("Notes"))
      return getNotes(false);
    if (associationName.equals("Prompts"))
      return getPrompts(false);
    if (associationName.equals("ReferencedObjects"))
      return getReferencedObjects(false);
    if (associationName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if (associationName.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false);
    if (associationName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if (associationName.equals("AccessControls"))
      return getAccessControls(false);
    if (associationName.equals("Documents"))
      return getDocuments(false);
    if (associationName.equals("Extensions"))
      return getExtensions(false);
    if (associationName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if (associationName.equals("Groups"))
      return getGroups(false);
    if (associationName.equals("Implementors"))
      return getImplementors(false);
    if (associationName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (associationName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if (associationName.equals("Properties"))
      return getProperties(false);
    if (associationName.equals("PropertySets"))
      return getPropertySets(false);
    if (associationName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if (associationName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if (associationName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if (associationName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if (associationName.equals("Timestamps"))
      return getTimestamps(false);
    if (associationName.equals("Trees"))
      return getTrees(false);
    if (associationName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if (associationName.equals("Variables")) {
      return getVariables(false);
    }
    // An unmatched name is printed and answered with null, so callers must handle a null result as
    // well as MdException.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  @Override
  public Map<String, AssociationList> getAssocsWA() throws RemoteException
  {
    // Same lists as getAssocs, but keyed by the field names, so "TSObjectNamespaces",
    // "UsingPrototypes" and "PrimaryPropertyGroups" appear here in plural while getAssocs uses the
    // singular forms.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("ConditionActionSets", this.ConditionActionSets);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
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
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", this.SourceTransformations);
    association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);
    return association_map;
  }

  public String getUniqueIdentifier()
    throws RemoteException
  {
    // The current state is handed to the inherited populateAttributes before the field is read, so
    // any loading that call does is in place before the value is returned; the other attribute
    // getters follow the same order.
    populateAttributes(this.UniqueIdentifierState);
    return this.UniqueIdentifier;
  }

  public int getUniqueIdentifierState() throws RemoteException {
    // Returns the stored state without calling populateAttributes, unlike the value getter.
    return this.UniqueIdentifierState;
  }

  public int getUniqueIdentifierMaxLength()
    throws RemoteException
  {
    return 32;
  }

  public String getConditionType() throws RemoteException {
    populateAttributes(this.ConditionTypeState);
    return this.ConditionType;
  }

  public int getConditionTypeState() throws RemoteException {
    return this.ConditionTypeState;
  }

  public int getConditionTypeMaxLength() throws RemoteException {
    return 32;
  }

  public int getInstanceVersion() throws RemoteException {
    populateAttributes(this.InstanceVersionState);
    return this.InstanceVersion;
  }

  public int getInstanceVersionState() throws RemoteException {
    return this.InstanceVersionState;
  }

  public int getIsActive() throws RemoteException {
    populateAttributes(this.IsActiveState);
    return this.IsActive;
  }

  public int getIsActiveState() throws RemoteException {
    return this.IsActiveState;
  }

  /**
   * The one-argument form always stores state 1, marks the whole object changed and adds it to the
   * change list, so the value will appear in getUpdatedAttrs.
   */
  public void setUniqueIdentifier(String inUniqueIdentifier)
    throws RemoteException
  {
    this.UniqueIdentifier = inUniqueIdentifier;
    setUniqueIdentifierState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * The given state is stored as is; only an odd state, such as 1 or 3, marks the object changed,
   * while 0 or 2 just records the value.
   */
  public void setUniqueIdentifier(String inUniqueIdentifier, int state) throws RemoteException {
    this.UniqueIdentifier = inUniqueIdentifier;
    setUniqueIdentifierState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setUniqueIdentifierState(int state) throws RemoteException {
    // Only the state field changes; the object's own state and the change list are not touched,
    // which is how resetStates can set 2 without marking anything.
    this.UniqueIdentifierState = state; } 
  public void setConditionType(String inConditionType) throws RemoteException {
    this.ConditionType = inConditionType;
    setConditionTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setConditionType(String inConditionType, int state) throws RemoteException {
    this.ConditionType = inConditionType;
    setConditionTypeState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setConditionTypeState(int state) throws RemoteException {
    this.ConditionTypeState = state; } 
  /**
   * Mirrors the UniqueIdentifier setters: store the value, set state 1, then mark the object and
   * add it to the change list.
   */
  public void setInstanceVersion(int inInstanceVersion) throws RemoteException {
    this.InstanceVersion = inInstanceVersion;
    setInstanceVersionState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setInstanceVersion(int inInstanceVersion, int state) throws RemoteException {
    this.InstanceVersion = inInstanceVersion;
    setInstanceVersionState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Null or empty text stores 0; other text goes through Integer.parseInt, so "12" stores 12 while
   * " 12" or "x" throws NumberFormatException before the state or change list is touched.
   */
  public void setInstanceVersion(String inInstanceVersion) throws RemoteException {
    if ((inInstanceVersion == null) || (inInstanceVersion.length() <= 0))
    {
      this.InstanceVersion = 0;
    }
    else this.InstanceVersion = Integer.parseInt(inInstanceVersion);

    setInstanceVersionState(1);

    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Parses the same way as the one-argument String form, then applies the given state and marks
   * the object changed only when the state is odd.
   */
  public void setInstanceVersion(String inInstanceVersion, int state)
    throws RemoteException
  {
    if ((inInstanceVersion == null) || (inInstanceVersion.length() <= 0))
    {
      this.InstanceVersion = 0;
    }
    else this.InstanceVersion = Integer.parseInt(inInstanceVersion);

    setInstanceVersionState(state);

    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setInstanceVersionState(int state)
    throws RemoteException
  {
    this.InstanceVersionState = state; } 
  /**
   * Same pattern as setInstanceVersion; a direct int is stored without any range check, so values
   * other than 0 and 1 are kept as given.
   */
  public void setIsActive(int inIsActive) throws RemoteException {
    this.IsActive = inIsActive;
    setIsActiveState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setIsActive(int inIsActive, int state) throws RemoteException {
    this.IsActive = inIsActive;
    setIsActiveState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * A null or empty string stores 0 here, not the field's default of 1; "1" stores 1, and
   * non-numeric text throws from Integer.parseInt.
   */
  public void setIsActive(String inIsActive) throws RemoteException {
    if ((inIsActive == null) || (inIsActive.length() <= 0))
    {
      this.IsActive = 0;
    }
    else this.IsActive = Integer.parseInt(inIsActive);

    setIsActiveState(1);

    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same parsing as above; with state 2, for example, IsActive changes but the object is not added
   * to the change list.
   */
  public void setIsActive(String inIsActive, int state)
    throws RemoteException
  {
    if ((inIsActive == null) || (inIsActive.length() <= 0))
    {
      this.IsActive = 0;
    }
    else this.IsActive = Integer.parseInt(inIsActive);

    setIsActiveState(state);

    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setIsActiveState(int state)
    throws RemoteException
  {
    this.IsActiveState = state; } 
  /**
   * With no list held, it is fetched through getAssociatedObjects; a held list is refetched only
   * when it reports isGoToServerForAssoc, and otherwise is returned as it is.
   */
  public AssociationList getConditionActionSets() throws RemoteException, MdException {
    if (this.ConditionActionSets == null) {
      this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this);
    }
    else if (this.ConditionActionSets.isGoToServerForAssoc()) {
      // Merge the server's list into the local one, skipping items deleted locally
      AssociationList tempList = this.ConditionActionSets;
      this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this);
      // Walking from the end and inserting each item at index 0 leaves the server items at the
      // front in server order; for example server [A, B] and local [B, C] give [B, C] after B and
      // then [A, B, C] after A.
      for (int i = this.ConditionActionSets.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.ConditionActionSets.get(i);
        // An item already held locally is moved to the front rather than added again, so it
        // appears once and takes its server position.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The merged local list becomes the field again, and items only the local list holds stay
      // after the server items; resetState(32) is then applied to it.
      this.ConditionActionSets = tempList;
      this.ConditionActionSets.resetState(32);
    }
    // A list that came back without an association type gets the type, predecessor flag, owner and
    // properties filled in, so every list returned is tied to this condition.
    if ((this.ConditionActionSets != null) && (this.ConditionActionSets.getAssociationType() == null))
    {
      this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
      this.ConditionActionSets.setIsPredAssoc(true);
      this.ConditionActionSets.setParent(this);
      this.ConditionActionSets.setProperties("0*0100");
    }
    return this.ConditionActionSets;
  }
  public AssociationList getConditionActionSets(boolean fGoToServer) throws RemoteException, MdException {
    // True always replaces the held list with a fresh fetch, with no merge, so local changes in
    // the old list are dropped from the field.
    if (fGoToServer)
      this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this);
    else if (this.ConditionActionSets == null) {
      // False never calls the server; a missing list is created empty with the same type, name,
      // flag, properties and owner used for the fetch.
      this.ConditionActionSets = new AssociationList("ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this);
    }
    if ((this.ConditionActionSets != null) && (this.ConditionActionSets.getAssociationType() == null))
    {
      this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
      this.ConditionActionSets.setIsPredAssoc(true);
      this.ConditionActionSets.setParent(this);
      this.ConditionActionSets.setProperties("0*0100");
    }
    return this.ConditionActionSets;
  }

  public void setConditionActionSets(AssociationList list)
    throws RemoteException
  {
    // The list is stored even when null; a null list skips all the later steps and leaves the
    // object's state unchanged.
    this.ConditionActionSets = list;
    if (this.ConditionActionSets != null) {
      if (this.ConditionActionSets.getAssociationType() == null)
      {
        this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
        this.ConditionActionSets.setIsPredAssoc(true);
        this.ConditionActionSets.setParent(this);
        this.ConditionActionSets.setProperties("0*0100");
        // The opposite side is updated only when the list had no association type, that is the
        // first time it is tied to this condition.
        this.ConditionActionSets.updateOppositeSideAssn();
      }
      // Marks the object changed when the list state is non-zero with its low bit clear; a state
      // of 2 marks it, while 0 or 1 do not.
      if (((this.ConditionActionSets.getState() & 0x1) <= 0) && (this.ConditionActionSets.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  /**
   * Unlike the single-argument setter, the given state decides marking: any state other than 1
   * marks the object changed, even when the list is null.
   */
  public void setConditionActionSets(AssociationList list, int state) throws RemoteException {
    this.ConditionActionSets = list;
    if ((this.ConditionActionSets != null) && (this.ConditionActionSets.getAssociationType() == null))
    {
      this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedCondition");
      this.ConditionActionSets.setIsPredAssoc(true);
      this.ConditionActionSets.setParent(this);
      this.ConditionActionSets.setProperties("0*0100");
      this.ConditionActionSets.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The state is written to the list after its type and owner are set, and only when a list is
    // present.
    if (this.ConditionActionSets != null)
      this.ConditionActionSets.setState(state);
  }
}
