/*
 * Models a group metadata object on top of PrimaryTypeImpl: it turns its attributes into string
 * maps and applies incoming MdObjectAttribute maps back through the inherited setters. Association
 * lists are stored and fetched by name, with a long chain of string comparisons routing each name
 * to a typed setter or getter. The three association lists declared here are loaded lazily from
 * getAssociatedObjects. When a list is flagged for refresh, the server copy is merged into the
 * local list so local edits survive. Setters stamp a list with its association type, parent and
 * properties, and mark this object changed by calling setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Inherited association fields such as Changes, Groups and Variables come from PrimaryTypeImpl.
 * Only the three lists below are declared here, and each stays null until a getter fetches or
 * creates it or a setter assigns it.
 */
@Deprecated
public class GroupImpl extends PrimaryTypeImpl implements Group {
  /**
   * Association list of type "Members-Groups". Of the three lists, it is the only one every getter
   * and setter flags as a pred association (true).
   */
  protected AssociationList Members;
  /**
   * Non-pred association list of type "SubscriberGroups-GroupSubscriptions"; null until loaded or
   * assigned.
   */
  protected AssociationList GroupSubscriptions;
  /**
   * Non-pred association list of type "SoftwareGroups-SoftwareComponents"; null until loaded or
   * assigned.
   */
  protected AssociationList SoftwareComponents;

  /**
   * Adds nothing beyond what the superclass initializes.
   */
  @Override
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects() {
    super.initializePredObjects();
    // Registers "Members" as a pred object, which matches the true pred flag that every Members
    // getter and setter stamps on that list.
    this.predObjects.add("Members");
  }

  @Override
  public void resetStates() {
    // The superclass resets its own state first. The three local lists are reset after it, and
    // this object's state is cleared last.
    super.resetStates();
    if (this.Members != null) {
      // Each list is reset with the same arguments. A list that was never loaded or set stays null
      // and is skipped, so no list is created here.
      this.Members.resetState(1, true);
    }
    if (this.GroupSubscriptions != null) {
      this.GroupSubscriptions.resetState(1, true);
    }
    if (this.SoftwareComponents != null) {
      this.SoftwareComponents.resetState(1, true);
    }
    setState(0);
  }

  @Override
  public Map<String, String> getAttrs() {
    // instance() is called before the static getMap(), and its return value is discarded. The same
    // pattern opens every map-building method below.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    // The "Id" key is filled from m_strFQID, the same field that setId is expected to write
    // through setAttrs.
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);
    // The numeric version is rendered with Double.toString, so a value of 2 becomes "2.0", not
    // "2".
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    attribute_map.put("PublicType", this.PublicType);
    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    return attribute_map;
  }

  /**
   * Applies only the keys present in attrMap, each with both its value and its state. A missing
   * key leaves that attribute's value and state unchanged, so a partial map updates only the
   * listed attributes. The ten key names match those written by getAttrs.
   */
  @Override
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null)
      setName(name.getAttributeValue(), name.getAttributeState());
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null)
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
    if (id != null)
      setId(id.getAttributeValue(), id.getAttributeState());
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null)
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null)
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null)
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null)
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null)
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    IsHiddenAttr = null;
  }

  /**
   * Collects only attributes whose state field is exactly 1, as Double or Converter strings like
   * getAttrs. Id, MetadataCreated and MetadataUpdated are never included, whatever their state.
   * Example: with Name state 1 and Desc state 0, the map holds only "Name".
   */
  @Override
  public Map<String, String> getUpdatedAttrs() {
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    if (this.m_strNameState == 1)
      attribute_map.put("Name", this.m_strName);
    if (this.m_strDescState == 1)
      attribute_map.put("Desc", this.m_strDesc);
    if (this.LockedByState == 1)
      attribute_map.put("LockedBy", this.LockedBy);
    if (this.ChangeStateState == 1)
      attribute_map.put("ChangeState", this.ChangeState);
    if (this.UsageVersionState == 1)
      attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    if (this.PublicTypeState == 1)
      attribute_map.put("PublicType", this.PublicType);
    if (this.IsHiddenState == 1)
      attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    return attribute_map;
  }

  @Override
  public Map<String, Integer> getAttrsStates() {
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();
    // Reports the state of each of the ten attributes that getAttrs writes, boxed through
    // Converter.toInteger.
    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id's state is a constant 2 rather than a field, so it never reflects the state passed to
    // setId.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
    return attribute_map;
  }

  /**
   * Puts all 31 associations, including null fields, so every key is present. Three keys are
   * singular while their fields are plural: "TSObjectNamespace", "UsingPrototype" and
   * "PrimaryPropertyGroup". These are the spellings that setMdObjectAssociation and
   * getMdObjectAssociation match.
   */
  @Override
  public Map<String, AssociationList> getAssocs() {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Members", this.Members);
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
    association_map.put("GroupSubscriptions", this.GroupSubscriptions);
    association_map.put("Implementors", this.Implementors);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SoftwareComponents", this.SoftwareComponents);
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
   * Uses the same 31 keys as getAssocs but skips null fields. An association that was never loaded
   * or set is absent here, rather than mapped to null.
   */
  @Override
  public Map<String, AssociationList> getPopulatedAssocs() {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (this.Changes != null)
      association_map.put("Changes", this.Changes);
    if (this.CustomAssociations != null)
      association_map.put("CustomAssociations", this.CustomAssociations);
    if (this.FavoritesContainers != null)
      association_map.put("FavoritesContainers", this.FavoritesContainers);
    if (this.Keywords != null)
      association_map.put("Keywords", this.Keywords);
    if (this.Members != null)
      association_map.put("Members", this.Members);
    if (this.Notes != null)
      association_map.put("Notes", this.Notes);
    if (this.Prompts != null)
      association_map.put("Prompts", this.Prompts);
    if (this.ReferencedObjects != null)
      association_map.put("ReferencedObjects", this.ReferencedObjects);
    if (this.TargetTransformations != null)
      association_map.put("TargetTransformations", this.TargetTransformations);
    if (this.TSObjectNamespaces != null)
      association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
    if (this.UsingPrototypes != null)
      association_map.put("UsingPrototype", this.UsingPrototypes);
    if (this.AccessControls != null)
      association_map.put("AccessControls", this.AccessControls);
    if (this.Documents != null)
      association_map.put("Documents", this.Documents);
    if (this.Extensions != null)
      association_map.put("Extensions", this.Extensions);
    if (this.ExternalIdentities != null)
      association_map.put("ExternalIdentities", this.ExternalIdentities);
    if (this.Groups != null)
      association_map.put("Groups", this.Groups);
    if (this.GroupSubscriptions != null)
      association_map.put("GroupSubscriptions", this.GroupSubscriptions);
    if (this.Implementors != null)
      association_map.put("Implementors", this.Implementors);
    if (this.LocalizedAttributes != null)
      association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    if (this.PrimaryPropertyGroups != null)
      association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    if (this.Properties != null)
      association_map.put("Properties", this.Properties);
    if (this.PropertySets != null)
      association_map.put("PropertySets", this.PropertySets);
    if (this.ResponsibleParties != null)
      association_map.put("ResponsibleParties", this.ResponsibleParties);
    if (this.SoftwareComponents != null)
      association_map.put("SoftwareComponents", this.SoftwareComponents);
    if (this.SourceTransformations != null)
      association_map.put("SourceTransformations", this.SourceTransformations);
    if (this.SpecSourceTransformations != null)
      association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    if (this.SpecTargetTransformations != null)
      association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    if (this.Timestamps != null)
      association_map.put("Timestamps", this.Timestamps);
    if (this.Trees != null)
      association_map.put("Trees", this.Trees);
    if (this.UsedByPrototypes != null)
      association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    if (this.Variables != null)
      association_map.put("Variables", this.Variables);
    return association_map;
  }

  /**
   * Routes a list to its typed setter by the name the list carries, using the single-argument
   * setters. For the three local lists, that means the state-bit check in setMembers and its
   * siblings decides whether this object is marked changed. A null list or a null name fails on
   * the first comparison.
   */
  @Override
  public void setMdObjectAssociation(AssociationList inList) {
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes")) {
      setChanges(inList);
      return;
    }
    if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
      return;
    }
    if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList);
      return;
    }
    if (associationName.equals("Keywords")) {
      setKeywords(inList);
      return;
    }
    if (associationName.equals("Members")) {
      setMembers(inList);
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
    // Singular name, plural field: "TSObjectNamespace" sets TSObjectNamespaces. The same holds for
    // "UsingPrototype" and "PrimaryPropertyGroup" below.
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
    if (associationName.equals("GroupSubscriptions")) {
      setGroupSubscriptions(inList);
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
    if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList);
      return;
    }
    if (associationName.equals("SoftwareComponents")) {
      setSoftwareComponents(inList);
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
    if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
      return;
    }
    if (associationName.equals("Variables")) {
      setVariables(inList);
      return;
    }
    // An unknown name is only logged. The list is not stored and no exception is thrown, so the
    // caller gets no signal beyond the printed line.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Every branch passes false, so no server fetch is forced. For Members, GroupSubscriptions and
   * SoftwareComponents, that returns the existing list or a newly built empty one, never a fetched
   * one.
   */
  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws MdException {
    if (associationName.equals("Changes"))
      return getChanges(false);
    if (associationName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    if (associationName.equals("FavoritesContainers"))
      return getFavoritesContainers(false);
    if (associationName.equals("Keywords"))
      return getKeywords(false);
    if (associationName.equals("Members"))
      return getMembers(false);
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
    if (associationName.equals("GroupSubscriptions"))
      return getGroupSubscriptions(false);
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
    if (associationName.equals("SoftwareComponents"))
      return getSoftwareComponents(false);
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
    if (associationName.equals("Variables"))
      return getVariables(false);
    // Unknown names are logged and yield null, so callers must check the result before use.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * Holds the same 31 associations as getAssocs, nulls included, but its keys follow the field
   * names: "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". A lookup with the
   * singular names used by getAssocs misses those three entries.
   */
  @Override
  public Map<String, AssociationList> getAssocsWA() {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Members", this.Members);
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
    association_map.put("GroupSubscriptions", this.GroupSubscriptions);
    association_map.put("Implementors", this.Implementors);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SoftwareComponents", this.SoftwareComponents);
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
   * Loads Members on first use. Later calls return the cached list unless that list asks to go to
   * the server, in which case a fresh copy is fetched and merged into the local list. Afterwards
   * the list is stamped with its type and settings if it has none.
   */
  public AssociationList getMembers() throws MdException {
    if (this.Members == null) {
      this.Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
    } else if (this.Members.isGoToServerForAssoc()) {
      AssociationList tempList = this.Members;
      this.Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
      // Walks the fetched list backwards, inserting at index 0, so fetched items end up at the
      // front in fetched order. Example: local [C, X] and fetched [A, B, C]. C is moved to the
      // front, giving [C, X]. B is inserted, giving [B, C, X]. A is inserted, giving [A, B, C, X].
      // Local-only X stays at the end.
      for (int i = this.Members.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.Members.get(i);
        // An item already held locally is moved rather than added twice, keeping the local
        // instance.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The merged local list replaces the fetched one, so items added locally and pending
      // deletions carry over, and resetState(32) is then applied to it.
      this.Members = tempList;
      this.Members.resetState(32);
    }
    // Settings are stamped only on a list with no association type yet. A list that already has a
    // type keeps its own type, pred flag, parent and properties.
    if (this.Members != null && this.Members.getAssociationType() == null) {
      this.Members.setAssociationType("Members-Groups");
      this.Members.setIsPredAssoc(true);
      this.Members.setParent(this);
      this.Members.setProperties("0*0*00");
    }
    return this.Members;
  }

  /**
   * Follows the same fetch, merge and stamp steps as getMembers(), for type
   * "SubscriberGroups-GroupSubscriptions" with the pred flag false. Order and deleted-item rules
   * are the same as traced there.
   */
  public AssociationList getGroupSubscriptions() throws MdException {
    if (this.GroupSubscriptions == null) {
      this.GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
    } else if (this.GroupSubscriptions.isGoToServerForAssoc()) {
      AssociationList tempList = this.GroupSubscriptions;
      this.GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
      for (int i = this.GroupSubscriptions.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.GroupSubscriptions.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      this.GroupSubscriptions = tempList;
      this.GroupSubscriptions.resetState(32);
    }
    if (this.GroupSubscriptions != null && this.GroupSubscriptions.getAssociationType() == null) {
      this.GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
      this.GroupSubscriptions.setIsPredAssoc(false);
      this.GroupSubscriptions.setParent(this);
      this.GroupSubscriptions.setProperties("0*0*00");
    }
    return this.GroupSubscriptions;
  }

  /**
   * Follows the same fetch, merge and stamp steps as getMembers(), for type
   * "SoftwareGroups-SoftwareComponents" with the pred flag false.
   */
  public AssociationList getSoftwareComponents() throws MdException {
    if (this.SoftwareComponents == null) {
      this.SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
    } else if (this.SoftwareComponents.isGoToServerForAssoc()) {
      AssociationList tempList = this.SoftwareComponents;
      this.SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
      for (int i = this.SoftwareComponents.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.SoftwareComponents.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      this.SoftwareComponents = tempList;
      this.SoftwareComponents.resetState(32);
    }
    if (this.SoftwareComponents != null && this.SoftwareComponents.getAssociationType() == null) {
      this.SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
      this.SoftwareComponents.setIsPredAssoc(false);
      this.SoftwareComponents.setParent(this);
      this.SoftwareComponents.setProperties("0*0*00");
    }
    return this.SoftwareComponents;
  }

  /**
   * True forces a fetch. False never contacts the server and only ensures a list exists.
   */
  public AssociationList getMembers(boolean fGoToServer) throws MdException {
    if (fGoToServer) {
      // A forced fetch overwrites the field outright, with no merge. Unsaved local additions and
      // deletions in the previous list are dropped, unlike in getMembers().
      this.Members = getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
    } else if (this.Members == null) {
      // On the false path, an existing list is returned as is and a null field gets an empty list
      // built locally. This path therefore never returns null.
      this.Members = new AssociationList("Members-Groups", "Members", true, "0*0*00", this);
    }
    if (this.Members != null && this.Members.getAssociationType() == null) {
      this.Members.setAssociationType("Members-Groups");
      this.Members.setIsPredAssoc(true);
      this.Members.setParent(this);
      this.Members.setProperties("0*0*00");
    }
    return this.Members;
  }

  /**
   * Same as getMembers(boolean) for GroupSubscriptions: true replaces the list with a fetched one
   * without merging, false builds an empty list only when the field is null.
   */
  public AssociationList getGroupSubscriptions(boolean fGoToServer) throws MdException {
    if (fGoToServer) {
      this.GroupSubscriptions = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
    } else if (this.GroupSubscriptions == null) {
      this.GroupSubscriptions = new AssociationList("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false, "0*0*00", this);
    }
    if (this.GroupSubscriptions != null && this.GroupSubscriptions.getAssociationType() == null) {
      this.GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
      this.GroupSubscriptions.setIsPredAssoc(false);
      this.GroupSubscriptions.setParent(this);
      this.GroupSubscriptions.setProperties("0*0*00");
    }
    return this.GroupSubscriptions;
  }

  /**
   * Same as getMembers(boolean) for SoftwareComponents: true replaces the list with a fetched one
   * without merging, false builds an empty list only when the field is null.
   */
  public AssociationList getSoftwareComponents(boolean fGoToServer) throws MdException {
    if (fGoToServer) {
      this.SoftwareComponents = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
    } else if (this.SoftwareComponents == null) {
      this.SoftwareComponents = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
    }
    if (this.SoftwareComponents != null && this.SoftwareComponents.getAssociationType() == null) {
      this.SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
      this.SoftwareComponents.setIsPredAssoc(false);
      this.SoftwareComponents.setParent(this);
      this.SoftwareComponents.setProperties("0*0*00");
    }
    return this.SoftwareComponents;
  }

  /**
   * Assigns the list, stamps it if it has no association type, and marks this object changed
   * depending on the list's state bits. A null list just clears the field and changes no state.
   */
  public void setMembers(AssociationList list) {
    this.Members = list;
    if (this.Members != null) {
      if (this.Members.getAssociationType() == null) {
        this.Members.setAssociationType("Members-Groups");
        this.Members.setIsPredAssoc(true);
        this.Members.setParent(this);
        this.Members.setProperties("0*0*00");
        // The opposite side is updated only when the list arrived without a type. A list that was
        // already stamped does not trigger it again.
        this.Members.updateOppositeSideAssn();
      }
      // Marks this object only when the list's state is nonzero with bit 0 clear. A state of 2
      // gives 2 & 1 = 0, so this object gets state 1 and joins the change list. A state of 1 or 3
      // has bit 0 set and is skipped, and 0 is skipped too.
      if ((this.Members.getState() & 0x1) <= 0 && this.Members.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike setMembers(list), the caller supplies the list's state, and the change decision rests
   * on that value, not on the list's own bits.
   */
  public void setMembers(AssociationList list, int state) {
    this.Members = list;
    if (this.Members != null && this.Members.getAssociationType() == null) {
      this.Members.setAssociationType("Members-Groups");
      this.Members.setIsPredAssoc(true);
      this.Members.setParent(this);
      this.Members.setProperties("0*0*00");
      this.Members.updateOppositeSideAssn();
    }
    // This object is marked and queued for every state except 1, even when the list is null. For
    // example, state 0 marks it, while state 1 leaves it untouched.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written onto the list after stamping, replacing whatever state the list
    // carried.
    if (this.Members != null)
      this.Members.setState(state);
  }

  /**
   * Same steps as setMembers(list), with type "SubscriberGroups-GroupSubscriptions" and the pred
   * flag false. It uses the same bit-0 test, so a list in state 2 marks this object and one in
   * state 1 does not.
   */
  public void setGroupSubscriptions(AssociationList list) {
    this.GroupSubscriptions = list;
    if (this.GroupSubscriptions != null) {
      if (this.GroupSubscriptions.getAssociationType() == null) {
        this.GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
        this.GroupSubscriptions.setIsPredAssoc(false);
        this.GroupSubscriptions.setParent(this);
        this.GroupSubscriptions.setProperties("0*0*00");
        this.GroupSubscriptions.updateOppositeSideAssn();
      }
      if ((this.GroupSubscriptions.getState() & 0x1) <= 0 && this.GroupSubscriptions.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Same steps as setMembers(list, state) for GroupSubscriptions. Any state other than 1 marks
   * this object, and the state is then set on a non-null list.
   */
  public void setGroupSubscriptions(AssociationList list, int state) {
    this.GroupSubscriptions = list;
    if (this.GroupSubscriptions != null && this.GroupSubscriptions.getAssociationType() == null) {
      this.GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
      this.GroupSubscriptions.setIsPredAssoc(false);
      this.GroupSubscriptions.setParent(this);
      this.GroupSubscriptions.setProperties("0*0*00");
      this.GroupSubscriptions.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.GroupSubscriptions != null)
      this.GroupSubscriptions.setState(state);
  }

  /**
   * Same steps as setMembers(list), with type "SoftwareGroups-SoftwareComponents" and the pred
   * flag false. A null list only clears the field.
   */
  public void setSoftwareComponents(AssociationList list) {
    this.SoftwareComponents = list;
    if (this.SoftwareComponents != null) {
      if (this.SoftwareComponents.getAssociationType() == null) {
        this.SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
        this.SoftwareComponents.setIsPredAssoc(false);
        this.SoftwareComponents.setParent(this);
        this.SoftwareComponents.setProperties("0*0*00");
        this.SoftwareComponents.updateOppositeSideAssn();
      }
      if ((this.SoftwareComponents.getState() & 0x1) <= 0 && this.SoftwareComponents.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Same steps as setMembers(list, state) for SoftwareComponents. Any state other than 1 marks
   * this object even when the list is null, and the state is written onto a non-null list.
   */
  public void setSoftwareComponents(AssociationList list, int state) {
    this.SoftwareComponents = list;
    if (this.SoftwareComponents != null && this.SoftwareComponents.getAssociationType() == null) {
      this.SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
      this.SoftwareComponents.setIsPredAssoc(false);
      this.SoftwareComponents.setParent(this);
      this.SoftwareComponents.setProperties("0*0*00");
      this.SoftwareComponents.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.SoftwareComponents != null)
      this.SoftwareComponents.setState(state);
  }
}
