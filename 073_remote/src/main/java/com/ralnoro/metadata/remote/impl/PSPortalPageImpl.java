/*
 * Holds five page attributes (PreferredWidth, PreferredHeight, NumberOfColumns, Type,
 * NumberOfRows) and two association lists (LayoutComponents, PageProfiles), on top of the
 * attributes and associations inherited from PrimaryTypeImpl. Each attribute pairs a value field
 * with an int state. The two-argument setters store the caller's state and mark the object changed
 * only when bit 0x1 is set. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves every nonzero state to 2. Name-keyed maps (getAttrs/setAttrs,
 * getAssocs/setMdObjectAssociation/getMdObjectAssociation) translate between string names and
 * these fields. The association getters load lists through getAssociatedObjects, either merging
 * the result with a local list or replacing it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSPortalPage;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends PrimaryTypeImpl and reads its fields (m_strName, LockedBy, Changes and the rest)
 * directly. It also calls that class's helpers: setState, addElementToChangeList,
 * getAssociatedObjects and populateAttributes. Every method declared here can throw
 * RemoteException.
 */
public class PSPortalPageImpl extends PrimaryTypeImpl
  implements PSPortalPage
{
  /**
   * Each attribute starts with an empty string or 0.0 and a state of 0. Setters write the state,
   * getUpdatedAttrs tests it for 1, and resetStates moves it from nonzero to 2.
   */
  protected String PreferredWidth = "";
  protected int PreferredWidthState = 0;
  /**
   * getPreferredWidthMaxLength returns the literal 32 rather than reading this field, so the field
   * and that literal must be changed together.
   */
  protected final int PreferredWidthMaxLength = 32;
  protected String PreferredHeight = "";
  protected int PreferredHeightState = 0;
  protected final int PreferredHeightMaxLength = 32;
  /**
   * NumberOfColumns and NumberOfRows are held as double. getAttrs renders them with
   * Double.toString, so a value of 4 appears as "4.0".
   */
  protected double NumberOfColumns = 0.0D;
  protected int NumberOfColumnsState = 0;
  protected String Type = "";
  protected int TypeState = 0;
  protected final int TypeMaxLength = 32;
  protected double NumberOfRows = 0.0D;
  protected int NumberOfRowsState = 0;
  /**
   * Both lists start null and are filled by their getters or assigned by their setters. Null means
   * neither has happened yet, and getPopulatedAssocs leaves null lists out.
   */
  protected AssociationList LayoutComponents;
  protected AssociationList PageProfiles;

  public PSPortalPageImpl()
    throws RemoteException
  {
  }

  /**
   * Adds nothing to the inherited setup. Neither list declared here is created by it, so both stay
   * null until a getter or setter fills them.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  /**
   * Also only delegates. Every block in this class that configures LayoutComponents or
   * PageProfiles marks them with setIsPredAssoc(false).
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }

  /**
   * Clears change tracking for this object: inherited state first, then the five attributes, then
   * the two lists, then the object itself.
   */
  public void resetStates()
    throws RemoteException
  {
    // The inherited reset runs first and setState(0) is the last call. The object's own state is
    // therefore 0 on return, whatever the superclass left.
    super.resetStates();

    // Only touched attributes (nonzero state) move to 2; one still at 0 stays 0, so getAttrsStates
    // keeps telling never-set from set. In both cases none is 1 afterwards, so getUpdatedAttrs
    // returns none of these five.
    if (this.PreferredWidthState != 0) {
      setPreferredWidthState(2);
    }

    if (this.PreferredHeightState != 0) {
      setPreferredHeightState(2);
    }

    if (this.NumberOfColumnsState != 0) {
      setNumberOfColumnsState(2);
    }

    if (this.TypeState != 0) {
      setTypeState(2);
    }

    if (this.NumberOfRowsState != 0) {
      setNumberOfRowsState(2);
    }

    // Lists never loaded or set are skipped, so no null list is dereferenced. Loaded lists are
    // reset through AssociationList.resetState(1, true).
    if (this.LayoutComponents != null) {
      this.LayoutComponents.resetState(1, true);
    }

    if (this.PageProfiles != null) {
      this.PageProfiles.resetState(1, true);
    }

    setState(0);
  }

  /**
   * Builds a snapshot of every attribute as strings. It includes Id, MetadataCreated and
   * MetadataUpdated, which getUpdatedAttrs never reports. Fields are read directly, so
   * populateAttributes is not called here.
   */
  public Map<String, String> getAttrs()
    throws RemoteException
  {
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", this.m_strName);

    attribute_map.put("Desc", this.m_strDesc);

    attribute_map.put("Id", this.m_strFQID);

    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);

    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);

    attribute_map.put("LockedBy", this.LockedBy);

    attribute_map.put("ChangeState", this.ChangeState);

    // Doubles go through Double.toString and IsHidden through Converter.toString, so every value
    // in the map is a String.
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));

    attribute_map.put("PublicType", this.PublicType);

    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));

    attribute_map.put("PreferredWidth", this.PreferredWidth);

    attribute_map.put("PreferredHeight", this.PreferredHeight);

    attribute_map.put("NumberOfColumns", Double.toString(this.NumberOfColumns));

    attribute_map.put("Type", this.Type);

    attribute_map.put("NumberOfRows", Double.toString(this.NumberOfRows));

    return attribute_map;
  }

  /**
   * Applies a name-keyed map of incoming attributes. An absent key leaves that attribute
   * untouched, and keys other than the fifteen names read below are ignored. Each present entry
   * goes to its two-argument setter with the entry's own state. For the five attributes declared
   * here, only entries whose state has bit 0x1 set mark this object changed.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    throws RemoteException
  {
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) {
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

    // Entries are applied in this fixed order. An exception from one setter leaves every later
    // attribute in the map unapplied.
    MdObjectAttribute PreferredWidthAttr = attrMap.get("PreferredWidth");
    if (PreferredWidthAttr != null) {
      setPreferredWidth(PreferredWidthAttr.getAttributeValue(), PreferredWidthAttr.getAttributeState());
    }
    PreferredWidthAttr = null;

    MdObjectAttribute PreferredHeightAttr = attrMap.get("PreferredHeight");
    if (PreferredHeightAttr != null) {
      setPreferredHeight(PreferredHeightAttr.getAttributeValue(), PreferredHeightAttr.getAttributeState());
    }
    PreferredHeightAttr = null;

    // Goes to the String overload. A null or empty value becomes 0.0, and a non-numeric one such
    // as "abc" throws NumberFormatException, so Type and NumberOfRows below are not applied.
    MdObjectAttribute NumberOfColumnsAttr = attrMap.get("NumberOfColumns");
    if (NumberOfColumnsAttr != null) {
      setNumberOfColumns(NumberOfColumnsAttr.getAttributeValue(), NumberOfColumnsAttr.getAttributeState());
    }
    NumberOfColumnsAttr = null;

    MdObjectAttribute TypeAttr = attrMap.get("Type");
    if (TypeAttr != null) {
      setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
    }
    TypeAttr = null;

    MdObjectAttribute NumberOfRowsAttr = attrMap.get("NumberOfRows");
    if (NumberOfRowsAttr != null) {
      setNumberOfRows(NumberOfRowsAttr.getAttributeValue(), NumberOfRowsAttr.getAttributeState());
    }
    NumberOfRowsAttr = null;
  }

  /**
   * Reports only attributes whose state is exactly 1. A state of 3 has the 0x1 bit and so marks
   * the object changed in the two-argument setters, yet it is left out here. Id, MetadataCreated
   * and MetadataUpdated are never included, whatever their states.
   */
  public Map<String, String> getUpdatedAttrs()
    throws RemoteException
  {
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

    if (this.PreferredWidthState == 1) {
      attribute_map.put("PreferredWidth", this.PreferredWidth);
    }

    if (this.PreferredHeightState == 1) {
      attribute_map.put("PreferredHeight", this.PreferredHeight);
    }

    if (this.NumberOfColumnsState == 1) {
      attribute_map.put("NumberOfColumns", Double.toString(this.NumberOfColumns));
    }

    if (this.TypeState == 1) {
      attribute_map.put("Type", this.Type);
    }

    if (this.NumberOfRowsState == 1) {
      attribute_map.put("NumberOfRows", Double.toString(this.NumberOfRows));
    }

    return attribute_map;
  }

  /**
   * Reports every attribute's state, boxed through Converter.toInteger. Unlike getUpdatedAttrs, it
   * includes states 0 and 2.
   */
  public Map<String, Integer> getAttrsStates()
    throws RemoteException
  {
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // No Id state field is consulted; Id is always reported as 2, regardless of any call to setId.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));

    attribute_map.put("PreferredWidth", Converter.toInteger(this.PreferredWidthState));
    attribute_map.put("PreferredHeight", Converter.toInteger(this.PreferredHeightState));
    attribute_map.put("NumberOfColumns", Converter.toInteger(this.NumberOfColumnsState));
    attribute_map.put("Type", Converter.toInteger(this.TypeState));
    attribute_map.put("NumberOfRows", Converter.toInteger(this.NumberOfRowsState));

    return attribute_map;
  }

  /**
   * Maps every association name to its field, null entries included, and reads the fields without
   * loading anything, so callers must handle null values. Three keys are singular while their
   * fields are plural: TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. Those are the
   * spellings that setMdObjectAssociation and getMdObjectAssociation match.
   */
  public Map<String, AssociationList> getAssocs()
    throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", this.Changes);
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
    association_map.put("LayoutComponents", this.LayoutComponents);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PageProfiles", this.PageProfiles);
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

  /**
   * Uses the same names as getAssocs but only for non-null fields. A list not yet fetched by its
   * getter is omitted rather than loaded, so an empty result does not mean the object has no
   * associations.
   */
  public Map<String, AssociationList> getPopulatedAssocs()
    throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    if (this.Changes != null) {
      association_map.put("Changes", this.Changes);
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

    if (this.LayoutComponents != null) {
      association_map.put("LayoutComponents", this.LayoutComponents);
    }

    if (this.LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    }

    if (this.PageProfiles != null) {
      association_map.put("PageProfiles", this.PageProfiles);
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

  /**
   * Routes a list to its setter by the name the list carries, matched exactly and
   * case-sensitively. An unmatched name is only printed as an error, so the list is dropped
   * without an exception. The list and its name must be non-null, since getAssociationName and
   * equals are called on them.
   */
  public void setMdObjectAssociation(AssociationList inList)
    throws RemoteException
  {
    String associationName = inList.getAssociationName();

    if (associationName.equals("Changes")) {
      setChanges(inList);
    }
    else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
    }
    else if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList);
    }
    else if (associationName.equals("Keywords")) {
      setKeywords(inList);
    }
    else if (associationName.equals("Notes")) {
      setNotes(inList);
    }
    else if (associationName.equals("Prompts")) {
      setPrompts(inList);
    }
    else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList);
    }
    else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
    }
    else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList);
    }
    else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList);
    }
    else if (associationName.equals("AccessControls")) {
      setAccessControls(inList);
    }
    else if (associationName.equals("Documents")) {
      setDocuments(inList);
    }
    else if (associationName.equals("Extensions")) {
      setExtensions(inList);
    }
    else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList);
    }
    else if (associationName.equals("Groups")) {
      setGroups(inList);
    }
    else if (associationName.equals("Implementors")) {
      setImplementors(inList);
    }
    else if (associationName.equals("LayoutComponents")) {
      setLayoutComponents(inList);
    }
    else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList);
    }
    else if (associationName.equals("PageProfiles")) {
      setPageProfiles(inList);
    }
    else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList);
    }
    else if (associationName.equals("Properties")) {
      setProperties(inList);
    }
    else if (associationName.equals("PropertySets")) {
      setPropertySets(inList);
    }
    else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList);
    }
    else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList);
    }
    else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList);
    }
    else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList);
    }
    else if (associationName.equals("Timestamps")) {
      setTimestamps(inList);
    }
    else if (associationName.equals("Trees")) {
      setTrees(inList);
    }
    else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
    }
    else if (associationName.equals("Variables"))
      setVariables(inList);
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Looks a list up by name through each getter with fGoToServer false. For LayoutComponents and
   * PageProfiles that makes no server call, and it returns a new empty list when the field is
   * null. An unmatched name prints an error and returns null, so callers must check for null.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    if (associationName.equals("Changes"))
      return getChanges(false);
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
    if (associationName.equals("LayoutComponents"))
      return getLayoutComponents(false);
    if (associationName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (associationName.equals("PageProfiles"))
      return getPageProfiles(false);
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
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * Holds the same lists as getAssocs with nulls included. Three keys differ: TSObjectNamespaces,
   * UsingPrototypes and PrimaryPropertyGroups, spellings that setMdObjectAssociation and
   * getMdObjectAssociation do not match. All other keys agree.
   */
  public Map<String, AssociationList> getAssocsWA()
    throws RemoteException
  {
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", this.Changes);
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
    association_map.put("LayoutComponents", this.LayoutComponents);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PageProfiles", this.PageProfiles);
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

  /**
   * populateAttributes receives this attribute's state before the field is read, so anything it
   * does to the field shows in the returned value. All five value getters follow this order. The
   * state getters skip the call.
   */
  public String getPreferredWidth()
    throws RemoteException
  {
    populateAttributes(this.PreferredWidthState);
    return this.PreferredWidth;
  }

  public int getPreferredWidthState()
    throws RemoteException
  {
    return this.PreferredWidthState;
  }

  /**
   * Returns the literal 32 rather than PreferredWidthMaxLength. The same holds for the
   * PreferredHeight and Type max-length getters, so each literal must track its field.
   */
  public int getPreferredWidthMaxLength()
    throws RemoteException
  {
    return 32;
  }

  public String getPreferredHeight()
    throws RemoteException
  {
    populateAttributes(this.PreferredHeightState);
    return this.PreferredHeight;
  }

  public int getPreferredHeightState()
    throws RemoteException
  {
    return this.PreferredHeightState;
  }

  public int getPreferredHeightMaxLength()
    throws RemoteException
  {
    return 32;
  }

  public double getNumberOfColumns()
    throws RemoteException
  {
    populateAttributes(this.NumberOfColumnsState);
    return this.NumberOfColumns;
  }

  public int getNumberOfColumnsState()
    throws RemoteException
  {
    return this.NumberOfColumnsState;
  }

  public String getType()
    throws RemoteException
  {
    populateAttributes(this.TypeState);
    return this.Type;
  }

  public int getTypeState()
    throws RemoteException
  {
    return this.TypeState;
  }

  public int getTypeMaxLength()
    throws RemoteException
  {
    return 32;
  }

  public double getNumberOfRows()
    throws RemoteException
  {
    populateAttributes(this.NumberOfRowsState);
    return this.NumberOfRows;
  }

  public int getNumberOfRowsState()
    throws RemoteException
  {
    return this.NumberOfRowsState;
  }

  /**
   * The one-argument setters always record state 1, call setState(1) and add this object to the
   * change list. A value set this way therefore appears in getUpdatedAttrs until resetStates runs.
   */
  public void setPreferredWidth(String inPreferredWidth)
    throws RemoteException
  {
    this.PreferredWidth = inPreferredWidth;
    setPreferredWidthState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores the value and the caller's state unchanged. The object is marked changed only when bit
   * 0x1 is set: states 1 and 3 mark it, while 0 and 2 leave the object's own state and the change
   * list alone.
   */
  public void setPreferredWidth(String inPreferredWidth, int state)
    throws RemoteException
  {
    this.PreferredWidth = inPreferredWidth;
    setPreferredWidthState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Writes the state alone, with no setState call and no change-list entry. That lets resetStates
   * move an attribute to 2 without marking the object changed.
   */
  public void setPreferredWidthState(int state)
    throws RemoteException
  {
    this.PreferredWidthState = state;
  }

  public void setPreferredHeight(String inPreferredHeight)
    throws RemoteException
  {
    this.PreferredHeight = inPreferredHeight;
    setPreferredHeightState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setPreferredHeight(String inPreferredHeight, int state)
    throws RemoteException
  {
    this.PreferredHeight = inPreferredHeight;
    setPreferredHeightState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setPreferredHeightState(int state)
    throws RemoteException
  {
    this.PreferredHeightState = state;
  }

  public void setNumberOfColumns(double inNumberOfColumns)
    throws RemoteException
  {
    this.NumberOfColumns = inNumberOfColumns;
    setNumberOfColumnsState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setNumberOfColumns(double inNumberOfColumns, int state)
    throws RemoteException
  {
    this.NumberOfColumns = inNumberOfColumns;
    setNumberOfColumnsState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Null or empty text becomes 0.0: "" gives 0.0 and "3" gives 3.0. Text that Double.parseDouble
   * rejects throws NumberFormatException before the field or any state changes.
   */
  public void setNumberOfColumns(String inNumberOfColumns)
    throws RemoteException
  {
    if ((inNumberOfColumns != null) && (inNumberOfColumns.length() > 0))
      this.NumberOfColumns = Double.parseDouble(inNumberOfColumns);
    else {
      this.NumberOfColumns = 0.0D;
    }
    setNumberOfColumnsState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Parses as the one-argument String overload does, then applies the bit-0x1 rule of the
   * two-argument setters to decide whether the object is marked changed.
   */
  public void setNumberOfColumns(String inNumberOfColumns, int state)
    throws RemoteException
  {
    if ((inNumberOfColumns != null) && (inNumberOfColumns.length() > 0))
      this.NumberOfColumns = Double.parseDouble(inNumberOfColumns);
    else {
      this.NumberOfColumns = 0.0D;
    }
    setNumberOfColumnsState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setNumberOfColumnsState(int state)
    throws RemoteException
  {
    this.NumberOfColumnsState = state;
  }

  public void setType(String inType)
    throws RemoteException
  {
    this.Type = inType;
    setTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setType(String inType, int state)
    throws RemoteException
  {
    this.Type = inType;
    setTypeState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setTypeState(int state)
    throws RemoteException
  {
    this.TypeState = state;
  }

  public void setNumberOfRows(double inNumberOfRows)
    throws RemoteException
  {
    this.NumberOfRows = inNumberOfRows;
    setNumberOfRowsState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setNumberOfRows(double inNumberOfRows, int state)
    throws RemoteException
  {
    this.NumberOfRows = inNumberOfRows;
    setNumberOfRowsState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Same parsing as setNumberOfColumns(String): null or empty gives 0.0, and invalid text throws
   * before any field or state is written.
   */
  public void setNumberOfRows(String inNumberOfRows)
    throws RemoteException
  {
    if ((inNumberOfRows != null) && (inNumberOfRows.length() > 0))
      this.NumberOfRows = Double.parseDouble(inNumberOfRows);
    else {
      this.NumberOfRows = 0.0D;
    }
    setNumberOfRowsState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Parses like the one-argument String overload, then marks the object changed only if the state
   * has bit 0x1 set.
   */
  public void setNumberOfRows(String inNumberOfRows, int state)
    throws RemoteException
  {
    if ((inNumberOfRows != null) && (inNumberOfRows.length() > 0))
      this.NumberOfRows = Double.parseDouble(inNumberOfRows);
    else {
      this.NumberOfRows = 0.0D;
    }
    setNumberOfRowsState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setNumberOfRowsState(int state)
    throws RemoteException
  {
    this.NumberOfRowsState = state;
  }

  /**
   * Fetches the list through getAssociatedObjects on first use. When the list exists and
   * isGoToServerForAssoc asks for a refresh, the server copy is merged into the local list instead
   * of replacing it, so local additions survive. Otherwise the existing list is returned as is.
   */
  public AssociationList getLayoutComponents()
    throws RemoteException, MdException
  {
    if (this.LayoutComponents == null) {
      this.LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
    }
    else if (this.LayoutComponents.isGoToServerForAssoc()) {
      // tempList keeps the local list, with its edits and deleted-item record, while the field
      // briefly holds the server result.
      AssociationList tempList = this.LayoutComponents;
      this.LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);

      // merge server results into the local list, skipping items deleted locally
      for (int i = this.LayoutComponents.size() - 1; i >= 0; i--) {
        // Walking the server list from its end and inserting each item at index 0 rebuilds the
        // server order at the front. Example, server [A,B,C] and local [B,X]: C is new, giving
        // [C,B,X]; B exists, so it is removed and reinserted, giving [B,C,X]; A gives [A,B,C,X].
        // X, which is local only, ends up after the server items.
        CMetadata lObject = (CMetadata)this.LayoutComponents.get(i);
        // An item already in the local list is removed and the server's instance is put at the
        // front in its place. contains and removeElement use whatever equality AssociationList
        // applies.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          // A server item missing locally is added unless its FQID is among the local list's
          // deleted items, so a locally deleted item does not return from the server. A null
          // deleted-items set means nothing is excluded.
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      // The merged local list becomes the field again, so holders of the earlier reference see the
      // merged content. It is then reset with resetState(32).
      this.LayoutComponents = tempList;

      this.LayoutComponents.resetState(32);
    }

    // A list without an association type gets the type, a pred flag of false, this object as
    // parent and the properties string. A list that already has a type is left unchanged, so
    // running this on every call is harmless.
    if ((this.LayoutComponents != null) && (this.LayoutComponents.getAssociationType() == null)) {
      this.LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
      this.LayoutComponents.setIsPredAssoc(false);
      this.LayoutComponents.setParent(this);

      this.LayoutComponents.setProperties("110*10");
    }
    return this.LayoutComponents;
  }

  /**
   * Same fetch-or-merge logic as getLayoutComponents(), with the association type
   * PortalPages-PageProfiles and its own properties string.
   */
  public AssociationList getPageProfiles()
    throws RemoteException, MdException
  {
    if (this.PageProfiles == null) {
      this.PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
    }
    else if (this.PageProfiles.isGoToServerForAssoc()) {
      AssociationList tempList = this.PageProfiles;
      this.PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);

      // merge server results into the local list, skipping items deleted locally
      for (int i = this.PageProfiles.size() - 1; i >= 0; i--) {
        // Same backward walk with front insertion as the LayoutComponents merge, so server order
        // is kept at the front and local-only items follow.
        CMetadata lObject = (CMetadata)this.PageProfiles.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      this.PageProfiles = tempList;

      // The old local list object stays the field after the merge and is reset with
      // resetState(32), as for LayoutComponents.
      this.PageProfiles.resetState(32);
    }

    if ((this.PageProfiles != null) && (this.PageProfiles.getAssociationType() == null)) {
      this.PageProfiles.setAssociationType("PortalPages-PageProfiles");
      this.PageProfiles.setIsPredAssoc(false);
      this.PageProfiles.setParent(this);

      this.PageProfiles.setProperties("0*0*00");
    }
    return this.PageProfiles;
  }

  /**
   * With fGoToServer true, the field is overwritten by the server result, which drops any local
   * list and its edits; the no-argument getter merges instead. With false, no server call is made
   * and a null field is replaced by a new list, so the result is never null.
   */
  public AssociationList getLayoutComponents(boolean fGoToServer)
    throws RemoteException, MdException
  {
    if (fGoToServer)
      this.LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
    else if (this.LayoutComponents == null) {
      this.LayoutComponents = new AssociationList("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
    }
    if ((this.LayoutComponents != null) && (this.LayoutComponents.getAssociationType() == null)) {
      this.LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
      this.LayoutComponents.setIsPredAssoc(false);
      this.LayoutComponents.setParent(this);

      this.LayoutComponents.setProperties("110*10");
    }

    return this.LayoutComponents;
  }

  /**
   * Same rules as getLayoutComponents(boolean). A true flag replaces the field with the server
   * result; a false flag only creates an empty list when the field is null.
   */
  public AssociationList getPageProfiles(boolean fGoToServer)
    throws RemoteException, MdException
  {
    if (fGoToServer)
      this.PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
    else if (this.PageProfiles == null) {
      this.PageProfiles = new AssociationList("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
    }
    if ((this.PageProfiles != null) && (this.PageProfiles.getAssociationType() == null)) {
      this.PageProfiles.setAssociationType("PortalPages-PageProfiles");
      this.PageProfiles.setIsPredAssoc(false);
      this.PageProfiles.setParent(this);

      this.PageProfiles.setProperties("0*0*00");
    }

    return this.PageProfiles;
  }

  /**
   * Stores the list, null included. Only a list without an association type is configured and then
   * has updateOppositeSideAssn called; a list that already has a type skips both.
   */
  public void setLayoutComponents(AssociationList list)
    throws RemoteException
  {
    this.LayoutComponents = list;
    if (this.LayoutComponents != null) {
      if (this.LayoutComponents.getAssociationType() == null) {
        this.LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
        this.LayoutComponents.setIsPredAssoc(false);
        this.LayoutComponents.setParent(this);


        this.LayoutComponents.setProperties("110*10");

        this.LayoutComponents.updateOppositeSideAssn();
      }
      // The object is marked changed when the list's state is nonzero with bit 0x1 clear. State 2
      // marks it; states 0, 1 and 3 do not.
      if (((this.LayoutComponents.getState() & 0x1) <= 0) && (this.LayoutComponents.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Stores and configures the list as the one-argument setter does, including
   * updateOppositeSideAssn for an untyped list. The object's change marking then depends on the
   * given state, not on the list's current state.
   */
  public void setLayoutComponents(AssociationList list, int state)
    throws RemoteException
  {
    this.LayoutComponents = list;

    if ((this.LayoutComponents != null) && (this.LayoutComponents.getAssociationType() == null)) {
      this.LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
      this.LayoutComponents.setIsPredAssoc(false);
      this.LayoutComponents.setParent(this);


      this.LayoutComponents.setProperties("110*10");

      this.LayoutComponents.updateOppositeSideAssn();
    }

    // Any state other than exactly 1 marks the object changed: 0, 2 and 3 mark it, and 1 does not.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    // The list's state is written last and only for a non-null list, so passing null with any
    // state other than 1 still marks the object changed.
    if (this.LayoutComponents != null)
      this.LayoutComponents.setState(state);
  }

  /**
   * Same rules as setLayoutComponents(AssociationList), with the PortalPages-PageProfiles type and
   * its properties string. Configuration and updateOppositeSideAssn happen only for an untyped
   * list.
   */
  public void setPageProfiles(AssociationList list)
    throws RemoteException
  {
    this.PageProfiles = list;
    if (this.PageProfiles != null) {
      if (this.PageProfiles.getAssociationType() == null) {
        this.PageProfiles.setAssociationType("PortalPages-PageProfiles");
        this.PageProfiles.setIsPredAssoc(false);
        this.PageProfiles.setParent(this);


        this.PageProfiles.setProperties("0*0*00");

        this.PageProfiles.updateOppositeSideAssn();
      }
      // As for LayoutComponents, a nonzero list state with bit 0x1 clear (for example 2) marks the
      // object changed; 0, 1 and 3 do not.
      if (((this.PageProfiles.getState() & 0x1) <= 0) && (this.PageProfiles.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Mirrors setLayoutComponents(AssociationList, int): configures an untyped list, marks the
   * object changed for any state but 1, and finally writes the state onto a non-null list.
   */
  public void setPageProfiles(AssociationList list, int state)
    throws RemoteException
  {
    this.PageProfiles = list;

    if ((this.PageProfiles != null) && (this.PageProfiles.getAssociationType() == null)) {
      this.PageProfiles.setAssociationType("PortalPages-PageProfiles");
      this.PageProfiles.setIsPredAssoc(false);
      this.PageProfiles.setParent(this);


      this.PageProfiles.setProperties("0*0*00");

      this.PageProfiles.updateOppositeSideAssn();
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.PageProfiles != null)
      this.PageProfiles.setState(state);
  }
}
