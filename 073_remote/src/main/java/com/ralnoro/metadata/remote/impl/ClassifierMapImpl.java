/*
 * Presents one classifier-map metadata object, built on TransformationImpl, as name-keyed maps so
 * generic code can read and write it without knowing its fields. Scalar attributes go out through
 * getAttrs, getUpdatedAttrs and getAttrsStates and come back in through setAttrs, keyed by strings
 * such as Name or IsHidden and backed by fields held in the parent class. Association lists, four
 * declared here and the rest inherited, are reached by name through getAssocs, getPopulatedAssocs,
 * getAssocsWA, getMdObjectAssociation and setMdObjectAssociation, which dispatch to
 * per-association getters and setters. The four local lists are loaded lazily from the object
 * store, merged with local edits when a list asks for a server trip, and tagged with their
 * association type, parent and property string on first use. Setters mark this object changed and
 * add it to the change list, and resetStates clears list and object states afterwards.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.RowSelector;

import java.util.Map;

/**
 * Adds four association lists of its own on top of the inherited ones, and every name-keyed map
 * and dispatcher below lists them beside the inherited lists. Adding or renaming an association
 * therefore means editing getAssocs, getPopulatedAssocs, getAssocsWA, setMdObjectAssociation,
 * getMdObjectAssociation and, if predefined, initializePredObjects, keeping each one's key
 * spelling.
 */
public class ClassifierMapImpl extends TransformationImpl implements
				ClassifierMap {

  /**
   * Used as a single-valued association: getAssociatedRowSelector returns element 0 and
   * setAssociatedRowSelector replaces it. Stays null until a getter loads it from the store or a
   * setter assigns it.
   */
  protected AssociationList AssociatedRowSelectors;

  /**
   * Null until loaded or assigned; always tagged with the ClassifierSources-SourceClassifierMaps
   * association type and the pred flag true, and listed in predObjects.
   */
  protected AssociationList ClassifierSources;

  /**
   * Null until loaded or assigned; tagged with the FeatureMaps-AssociatedClassifierMap type and
   * the pred flag true, and listed in predObjects.
   */
  protected AssociationList FeatureMaps;

  /**
   * The only one of the four lists fetched and built with false as the third argument and marked
   * with setIsPredAssoc(false); it is also the only one not added to predObjects, though
   * resetStates still resets it.
   */
  protected AssociationList ClassifierTargets;

  /**
   * Does no work beyond the parent constructor, so all four association fields start null and are
   * filled later by the getters or setters.
   */
  public ClassifierMapImpl() throws java.rmi.RemoteException {
    super();
  }

  // ---------------------------
  // initialize required objects
  // ---------------------------
  public void initializeRequiredObjects() throws java.rmi.RemoteException {
    // Adds no required objects beyond those the parent sets up.
    super.initializeRequiredObjects();
  }

  // -------------------------------
  // initialize predefined attr objs
  // -------------------------------
  public void initializePredObjects() throws java.rmi.RemoteException {
    // The parent's names are added first, so predObjects holds the inherited entries followed by
    // the three added here.
    super.initializePredObjects();

    // Entries use the field-style plural names, so this list is registered as
    // AssociatedRowSelectors while getAssocs and both dispatchers key the same list as
    // AssociatedRowSelector. ClassifierTargets is not added, in line with its
    // setIsPredAssoc(false).
    this.predObjects.add("AssociatedRowSelectors");
    this.predObjects.add("ClassifierSources");
    this.predObjects.add("FeatureMaps");
  }

  // ------------
  // reset states
  // ------------
  public void resetStates() throws java.rmi.RemoteException {
    // The parent is reset first, then each list held here, and this object's own state is forced
    // to 0 last, so whatever state the parent reset left on this object is overwritten.
    super.resetStates();
    // Lists that were never loaded or assigned stay null and are skipped; resetting does not load
    // them. Each held list gets resetState(1, true).
    if (AssociatedRowSelectors != null) {
      AssociatedRowSelectors.resetState(1, true);
    }
    if (ClassifierSources != null) {
      ClassifierSources.resetState(1, true);
    }
    if (FeatureMaps != null) {
      FeatureMaps.resetState(1, true);
    }
    if (ClassifierTargets != null) {
      ClassifierTargets.resetState(1, true);
    }
    setState(0);
  }

  // ***************
  // ATTR accessor methods
  // ***************

  public Map<String, String> getAttrs() throws java.rmi.RemoteException {
    // Map comes from MapPool rather than a new map. All thirteen keys are put on every call,
    // whether or not the attribute has changed, so a caller always sees the full attribute set,
    // including Id and the two metadata timestamps.
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is a double rendered with Double.toString, so a value of 1 comes out as "1.0"
    // and 2.5 as "2.5"; the three boolean flags go through Converter.toString instead.
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("IsActive", Converter.toString(IsActive));
    attribute_map.put("TransformRole", TransformRole);
    attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    return attribute_map;
  }

  /**
   * Applies only the keys present in attrMap; a missing key leaves that attribute unchanged, and
   * keys not named below are ignored. Each setter receives both the value and the state carried by
   * the attribute, so the caller, not this method, decides the state each attribute ends up in. A
   * null attrMap throws NullPointerException at the first lookup.
   */
  public void setAttrs(Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws java.rmi.RemoteException {

    // Set the attributes of the object based on the interface
    // definitions.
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

    // Id is accepted here through setId, though getUpdatedAttrs never returns it and
    // getAttrsStates reports it with a fixed state rather than a field.
    com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;

    // The two metadata timestamps are likewise settable here but are left out of getUpdatedAttrs
    // whatever their states.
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

    // Set through setUsageVersion with the raw attribute value; getAttrs and getUpdatedAttrs later
    // render the field with Double.toString.
    com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;

    com.ralnoro.metadata.remote.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null) {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;

    // The three flags IsHidden, IsActive and IsUserDefined follow the same pattern; getAttrs
    // renders them back through Converter.toString.
    com.ralnoro.metadata.remote.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null) {
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;

    com.ralnoro.metadata.remote.MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
    if (IsActiveAttr != null) {
      setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
    }
    IsActiveAttr = null;

    com.ralnoro.metadata.remote.MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
    if (TransformRoleAttr != null) {
      setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
    }
    TransformRoleAttr = null;

    com.ralnoro.metadata.remote.MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
    if (IsUserDefinedAttr != null) {
      setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
    }
    IsUserDefinedAttr = null;
  }

  /**
   * Returns only attributes whose state field equals exactly 1; any other value, including one
   * with that bit set such as 3, leaves the key out. Id, MetadataCreated and MetadataUpdated are
   * never included. Example: with m_strNameState 1, IsHiddenState 1 and every other state 0, the
   * map holds just Name and IsHidden.
   */
  public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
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
    if (UsageVersionState == 1) {
      // Uses the same string forms as getAttrs, so a changed UsageVersion of 3 is sent as "3.0".
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1) {
      attribute_map.put("PublicType", PublicType);
    }
    if (IsHiddenState == 1) {
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }
    if (IsActiveState == 1) {
      attribute_map.put("IsActive", Converter.toString(IsActive));
    }
    if (TransformRoleState == 1) {
      attribute_map.put("TransformRole", TransformRole);
    }
    if (IsUserDefinedState == 1) {
      attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    }
    return attribute_map;
  }

  public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
    // Unlike getUpdatedAttrs, every key is reported whatever its state, with each int boxed
    // through Converter.toInteger.
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field read here and is always reported as 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
    attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
    attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
    return attribute_map;
  }

  // Start of the association accessor methods.

  public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
    // Keys mix singular and plural: AssociatedRowSelector, SourceCode, TSObjectNamespace,
    // UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup are singular and match the names
    // both dispatchers accept. Values are the raw fields, so lists never loaded appear as null
    // entries; nothing here triggers a store fetch.
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
    association_map.put("Changes", Changes);
    association_map.put("ClassifierSources", ClassifierSources);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("FeatureMaps", FeatureMaps);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SourceCode", SourceCodes);
    association_map.put("SourceSpecifications", SourceSpecifications);
    association_map.put("TargetSpecifications", TargetSpecifications);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TransformationSources", TransformationSources);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AssociatedPrompt", AssociatedPrompts);
    association_map.put("ClassifierTargets", ClassifierTargets);
    association_map.put("Customizers", Customizers);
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
    association_map.put("Steps", Steps);
    association_map.put("SubstitutionVariables", SubstitutionVariables);
    association_map.put("Timestamps", Timestamps);
    association_map.put("TransformationTargets", TransformationTargets);
    association_map.put("Trees", Trees);
    association_map.put("TriggeredEvents", TriggeredEvents);
    association_map.put("TriggeringEvents", TriggeringEvents);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
    return association_map;
  }

  public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
    // Same keys as getAssocs, but only for list fields currently set, so nothing is loaded and an
    // empty map means no association list is held. A list set back to null through a setter drops
    // out of this map.
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (AssociatedRowSelectors != null) {
      association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
    }
    if (Changes != null) {
      association_map.put("Changes", Changes);
    }
    if (ClassifierSources != null) {
      association_map.put("ClassifierSources", ClassifierSources);
    }
    if (ComputeLocations != null) {
      association_map.put("ComputeLocations", ComputeLocations);
    }
    if (ConditionActionSets != null) {
      association_map.put("ConditionActionSets", ConditionActionSets);
    }
    if (CustomAssociations != null) {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if (DeployedComponents != null) {
      association_map.put("DeployedComponents", DeployedComponents);
    }
    if (FavoritesContainers != null) {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (FeatureMaps != null) {
      association_map.put("FeatureMaps", FeatureMaps);
    }
    if (Keywords != null) {
      association_map.put("Keywords", Keywords);
    }
    if (Notes != null) {
      association_map.put("Notes", Notes);
    }
    if (Prompts != null) {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (SourceCodes != null) {
      association_map.put("SourceCode", SourceCodes);
    }
    if (SourceSpecifications != null) {
      association_map.put("SourceSpecifications", SourceSpecifications);
    }
    if (TargetSpecifications != null) {
      association_map.put("TargetSpecifications", TargetSpecifications);
    }
    if (TargetTransformations != null) {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if (TransformationSources != null) {
      association_map.put("TransformationSources", TransformationSources);
    }
    if (TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null) {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      association_map.put("AccessControls", AccessControls);
    }
    if (AssociatedPrompts != null) {
      association_map.put("AssociatedPrompt", AssociatedPrompts);
    }
    if (ClassifierTargets != null) {
      association_map.put("ClassifierTargets", ClassifierTargets);
    }
    if (Customizers != null) {
      association_map.put("Customizers", Customizers);
    }
    if (Documents != null) {
      association_map.put("Documents", Documents);
    }
    if (Extensions != null) {
      association_map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      association_map.put("Groups", Groups);
    }
    if (Implementors != null) {
      association_map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      association_map.put("Properties", Properties);
    }
    if (PropertySets != null) {
      association_map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null) {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null) {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Steps != null) {
      association_map.put("Steps", Steps);
    }
    if (SubstitutionVariables != null) {
      association_map.put("SubstitutionVariables", SubstitutionVariables);
    }
    if (Timestamps != null) {
      association_map.put("Timestamps", Timestamps);
    }
    if (TransformationTargets != null) {
      association_map.put("TransformationTargets", TransformationTargets);
    }
    if (Trees != null) {
      association_map.put("Trees", Trees);
    }
    if (TriggeredEvents != null) {
      association_map.put("TriggeredEvents", TriggeredEvents);
    }
    if (TriggeringEvents != null) {
      association_map.put("TriggeringEvents", TriggeringEvents);
    }
    if (UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null) {
      association_map.put("Variables", Variables);
    }
    return association_map;
  }

  /**
   * Routes an incoming list to its one-argument setter by the name the list carries, using the
   * same singular keys as getAssocs. Because the one-argument setters run, the list's own state
   * decides whether this object is marked changed. A null association name throws
   * NullPointerException at the first comparison.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException {
    String associationName = inList.getAssociationName();
    if (associationName.equals("AssociatedRowSelector")) {
      setAssociatedRowSelectors(inList);
      return;
    }

    if (associationName.equals("Changes")) {
      setChanges(inList);
      return;
    }

    if (associationName.equals("ClassifierSources")) {
      setClassifierSources(inList);
      return;
    }

    if (associationName.equals("ComputeLocations")) {
      setComputeLocations(inList);
      return;
    }

    if (associationName.equals("ConditionActionSets")) {
      setConditionActionSets(inList);
      return;
    }

    if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
      return;
    }

    if (associationName.equals("DeployedComponents")) {
      setDeployedComponents(inList);
      return;
    }

    if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList);
      return;
    }

    if (associationName.equals("FeatureMaps")) {
      setFeatureMaps(inList);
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

    if (associationName.equals("SourceCode")) {
      setSourceCodes(inList);
      return;
    }

    if (associationName.equals("SourceSpecifications")) {
      setSourceSpecifications(inList);
      return;
    }

    if (associationName.equals("TargetSpecifications")) {
      setTargetSpecifications(inList);
      return;
    }

    if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
      return;
    }

    if (associationName.equals("TransformationSources")) {
      setTransformationSources(inList);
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

    if (associationName.equals("AssociatedPrompt")) {
      setAssociatedPrompts(inList);
      return;
    }

    if (associationName.equals("ClassifierTargets")) {
      setClassifierTargets(inList);
      return;
    }

    if (associationName.equals("Customizers")) {
      setCustomizers(inList);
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

    if (associationName.equals("Steps")) {
      setSteps(inList);
      return;
    }

    if (associationName.equals("SubstitutionVariables")) {
      setSubstitutionVariables(inList);
      return;
    }

    if (associationName.equals("Timestamps")) {
      setTimestamps(inList);
      return;
    }

    if (associationName.equals("TransformationTargets")) {
      setTransformationTargets(inList);
      return;
    }

    if (associationName.equals("Trees")) {
      setTrees(inList);
      return;
    }

    if (associationName.equals("TriggeredEvents")) {
      setTriggeredEvents(inList);
      return;
    }

    if (associationName.equals("TriggeringEvents")) {
      setTriggeringEvents(inList);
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

    // Reached only when no branch matched: nothing is assigned and no exception is thrown, so the
    // only trace of the dropped list is this line printed through the object store's utility.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Looks up a list by the same singular names setMdObjectAssociation uses. Each branch passes
   * false; for the four lists declared here that returns the held list, or a new empty one when
   * none is held, without a store fetch and without the merge the no-argument getters perform.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException,
          com.ralnoro.metadata.remote.MdException {
    if (associationName.equals("AssociatedRowSelector")) {
      return getAssociatedRowSelectors(false);
    }

    if (associationName.equals("Changes")) {
      return getChanges(false);
    }

    if (associationName.equals("ClassifierSources")) {
      return getClassifierSources(false);
    }

    if (associationName.equals("ComputeLocations")) {
      return getComputeLocations(false);
    }

    if (associationName.equals("ConditionActionSets")) {
      return getConditionActionSets(false);
    }

    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }

    if (associationName.equals("DeployedComponents")) {
      return getDeployedComponents(false);
    }

    if (associationName.equals("FavoritesContainers")) {
      return getFavoritesContainers(false);
    }

    if (associationName.equals("FeatureMaps")) {
      return getFeatureMaps(false);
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

    if (associationName.equals("SourceCode")) {
      return getSourceCodes(false);
    }

    if (associationName.equals("SourceSpecifications")) {
      return getSourceSpecifications(false);
    }

    if (associationName.equals("TargetSpecifications")) {
      return getTargetSpecifications(false);
    }

    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }

    if (associationName.equals("TransformationSources")) {
      return getTransformationSources(false);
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

    if (associationName.equals("AssociatedPrompt")) {
      return getAssociatedPrompts(false);
    }

    if (associationName.equals("ClassifierTargets")) {
      return getClassifierTargets(false);
    }

    if (associationName.equals("Customizers")) {
      return getCustomizers(false);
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

    if (associationName.equals("Steps")) {
      return getSteps(false);
    }

    if (associationName.equals("SubstitutionVariables")) {
      return getSubstitutionVariables(false);
    }

    if (associationName.equals("Timestamps")) {
      return getTimestamps(false);
    }

    if (associationName.equals("TransformationTargets")) {
      return getTransformationTargets(false);
    }

    if (associationName.equals("Trees")) {
      return getTrees(false);
    }

    if (associationName.equals("TriggeredEvents")) {
      return getTriggeredEvents(false);
    }

    if (associationName.equals("TriggeringEvents")) {
      return getTriggeringEvents(false);
    }

    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }

    if (associationName.equals("Variables")) {
      return getVariables(false);
    }

    // Unknown names are logged and answered with null rather than an MdException, so callers must
    // check the result before using it.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * Same lists as getAssocs, but keyed by the field-style names such as AssociatedRowSelectors,
   * SourceCodes, TSObjectNamespaces, UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups.
   * Those keys do not match the names getMdObjectAssociation and setMdObjectAssociation accept, so
   * keys from this map cannot be passed straight to the dispatchers.
   */
  public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("AssociatedRowSelectors", AssociatedRowSelectors);
    association_map.put("Changes", Changes);
    association_map.put("ClassifierSources", ClassifierSources);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("FeatureMaps", FeatureMaps);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SourceCodes", SourceCodes);
    association_map.put("SourceSpecifications", SourceSpecifications);
    association_map.put("TargetSpecifications", TargetSpecifications);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TransformationSources", TransformationSources);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AssociatedPrompts", AssociatedPrompts);
    association_map.put("ClassifierTargets", ClassifierTargets);
    association_map.put("Customizers", Customizers);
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
    association_map.put("Steps", Steps);
    association_map.put("SubstitutionVariables", SubstitutionVariables);
    association_map.put("Timestamps", Timestamps);
    association_map.put("TransformationTargets", TransformationTargets);
    association_map.put("Trees", Trees);
    association_map.put("TriggeredEvents", TriggeredEvents);
    association_map.put("TriggeringEvents", TriggeringEvents);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
    return association_map;
  }

  // End of the association accessor methods.

  public AssociationList getAssociatedRowSelectors() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // Three paths: with no list held it fetches from the store; with a held list that reports
    // isGoToServerForAssoc it fetches and merges; otherwise it returns the held list untouched.
    AssociationList tempList = null;
    // First access loads from the store rather than creating an empty list, unlike
    // getAssociatedRowSelectors(false).
    if (AssociatedRowSelectors == null) {
      // set the AssociatedRowSelectors property
      AssociatedRowSelectors = getAssociatedObjects(
              "AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
    } else if (AssociatedRowSelectors.isGoToServerForAssoc()) {
      // merge the server's entries into the local list, skipping locally deleted ones
      tempList = AssociatedRowSelectors;
      // The held list is kept as tempList so entries added locally and deletions tracked locally
      // survive the refetch.
      AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap",
              "AssociatedRowSelector", true, "011101", this);
      // Walking the fetched list from its end and inserting each kept entry at index 0 leaves
      // server entries at the front in server order, followed by entries held only locally. Server
      // entries whose FQID is in the local deleted set are skipped. Example: local [B, X], server
      // [A, B, C], C deleted locally: i=2 skips C, i=1 moves B to the front giving [B, X], i=0
      // inserts A giving [A, B, X].
      for (int i = AssociatedRowSelectors.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) AssociatedRowSelectors.get(i);
        // An entry both sides hold is removed and the server's instance inserted at the front, so
        // the merge does not add a second copy of it.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
                || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The merged list, not the fresh one, becomes the field, so the list object already handed
      // out to callers is the one that now holds the merged entries.
      AssociatedRowSelectors = tempList;
      // Runs only on the merge path, once, after all insertions; a plain first load skips this
      // reset.
      AssociatedRowSelectors.resetState(32);
    }

    // setup AssociationType if not set already
    if (AssociatedRowSelectors.getAssociationType() == null) {
      AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
      AssociatedRowSelectors.setIsPredAssoc(true);
      AssociatedRowSelectors.setParent(this);
      AssociatedRowSelectors.setProperties("011101");
    }
    return AssociatedRowSelectors;
  }

  /**
   * Runs the same load-and-merge steps as getAssociatedRowSelectors(), then unwraps the list: it
   * returns element 0 cast to RowSelector, or null when the list is empty. Any further elements
   * are ignored.
   */
  public RowSelector getAssociatedRowSelector() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    AssociationList tempList = null;
    if (AssociatedRowSelectors == null) {
      // set the AssociatedRowSelectors property
      AssociatedRowSelectors = getAssociatedObjects(
              "AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
    } else if (AssociatedRowSelectors.isGoToServerForAssoc()) {
      tempList = AssociatedRowSelectors;
      AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap",
              "AssociatedRowSelector", true, "011101", this);
      for (int i = AssociatedRowSelectors.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) AssociatedRowSelectors.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
                || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      AssociatedRowSelectors = tempList;
      AssociatedRowSelectors.resetState(32);
    }

    // setup AssociationType if not set already
    if (AssociatedRowSelectors != null && AssociatedRowSelectors.getAssociationType() == null) {
      AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
      AssociatedRowSelectors.setIsPredAssoc(true);
      AssociatedRowSelectors.setParent(this);
      AssociatedRowSelectors.setProperties("011101");
    }

    // After a merge, element 0 is the first server entry, since server entries are placed ahead of
    // local-only ones; an entry added only locally is returned only when the server supplies none.
    if (AssociatedRowSelectors.size() == 0) {
      return null;
    } else {
      return (RowSelector) AssociatedRowSelectors.get(0);
    }
  }

  /**
   * Same lazy load and merge as getAssociatedRowSelectors(), for the
   * ClassifierSources-SourceClassifierMaps association with property string 0*0*00; see that
   * method for the merge order.
   */
  public AssociationList getClassifierSources() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    AssociationList tempList = null;
    if (ClassifierSources == null) {
      // set the ClassifierSources property
      ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
              "ClassifierSources", true, "0*0*00", this);
    } else if (ClassifierSources.isGoToServerForAssoc()) {
      tempList = ClassifierSources;
      ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
              "ClassifierSources", true, "0*0*00", this);
      // Example: local [S1], S2 deleted locally, server [S2, S3]: i=1 inserts S3 giving [S3, S1],
      // i=0 skips S2 because its FQID is in the deleted set, so the result is [S3, S1] with the
      // local-only S1 kept at the end.
      for (int i = ClassifierSources.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) ClassifierSources.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
                || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      ClassifierSources = tempList;
      ClassifierSources.resetState(32);
    }

    // setup AssociationType if not set already
    if (ClassifierSources != null && ClassifierSources.getAssociationType() == null) {
      ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
      ClassifierSources.setIsPredAssoc(true);
      ClassifierSources.setParent(this);
      ClassifierSources.setProperties("0*0*00");
    }
    return ClassifierSources;
  }

  /**
   * Same lazy load and merge for FeatureMaps, with its own association type and property string
   * 0*0100.
   */
  public AssociationList getFeatureMaps() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    AssociationList tempList = null;
    if (FeatureMaps == null) {
      // set the FeatureMaps property
      FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap",
              "FeatureMaps", true, "0*0100", this);
    } else if (FeatureMaps.isGoToServerForAssoc()) {
      tempList = FeatureMaps;
      FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps",
              true, "0*0100", this);
      // Entries already present locally are moved to the front instead of re-added, so a merge
      // does not add a second copy of an entry both sides hold.
      for (int i = FeatureMaps.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) FeatureMaps.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
                || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      FeatureMaps = tempList;
      FeatureMaps.resetState(32);
    }

    // setup AssociationType if not set already
    if (FeatureMaps != null && FeatureMaps.getAssociationType() == null) {
      FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
      FeatureMaps.setIsPredAssoc(true);
      FeatureMaps.setParent(this);
      FeatureMaps.setProperties("0*0100");
    }
    return FeatureMaps;
  }

  /**
   * Same lazy load and merge as the other list getters, but the fetch passes false as the third
   * argument and the setup marks the list with setIsPredAssoc(false); its association type names
   * the TargetClassifierMaps side first.
   */
  public AssociationList getClassifierTargets() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    AssociationList tempList = null;
    if (ClassifierTargets == null) {
      // set the ClassifierTargets property
      ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
              "ClassifierTargets", false, "0*0*00", this);
    } else if (ClassifierTargets.isGoToServerForAssoc()) {
      tempList = ClassifierTargets;
      ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
              "ClassifierTargets", false, "0*0*00", this);
      // Example: local [T1, T2], server [T2]: i=0 finds T2 locally, removes it and reinserts it at
      // the front, giving [T2, T1]; T1, held only locally, is kept.
      for (int i = ClassifierTargets.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) ClassifierTargets.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
                || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      ClassifierTargets = tempList;
      ClassifierTargets.resetState(32);
    }

    // setup AssociationType if not set already
    if (ClassifierTargets != null && ClassifierTargets.getAssociationType() == null) {
      ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
      ClassifierTargets.setIsPredAssoc(false);
      ClassifierTargets.setParent(this);
      ClassifierTargets.setProperties("0*0*00");
    }
    return ClassifierTargets;
  }

  /**
   * Explicit variant: true always replaces the held list with a fresh store fetch, with no merge,
   * so local additions and tracked deletions on the old list are no longer reachable from this
   * field. False never contacts the store and creates an empty list only when none is held; this
   * is the form getMdObjectAssociation calls.
   */
  public AssociationList getAssociatedRowSelectors(boolean fGoToServer)
          throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // set the AssociatedRowSelectors property
    if (fGoToServer) {
      AssociatedRowSelectors = getAssociatedObjects(
              "AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
    } else if (AssociatedRowSelectors == null) {
      // Built with the same arguments the store fetch uses, so callers get a usable empty list
      // instead of null without a server call.
      AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector",true, "011101", this);
    }

    // setup AssociationType if not set already
    if (AssociatedRowSelectors != null && AssociatedRowSelectors.getAssociationType() == null) {
      AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
      AssociatedRowSelectors.setIsPredAssoc(true);
      AssociatedRowSelectors.setParent(this);
      AssociatedRowSelectors.setProperties("011101");
    }
    return AssociatedRowSelectors;
  }

  /**
   * Same true/false contract as getAssociatedRowSelectors(boolean): true refetches without
   * merging, false returns the held list or a new empty one.
   */
  public AssociationList getClassifierSources(boolean fGoToServer) throws java.rmi.RemoteException,
          com.ralnoro.metadata.remote.MdException {
    // set the ClassifierSources property
    if (fGoToServer) {
      ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
              "ClassifierSources", true, "0*0*00", this);
    } else if (ClassifierSources == null) {
      ClassifierSources = new AssociationList("ClassifierSources-SourceClassifierMaps",
              "ClassifierSources", true, "0*0*00", this);
    }

    // setup AssociationType if not set already
    if (ClassifierSources != null && ClassifierSources.getAssociationType() == null) {
      ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
      ClassifierSources.setIsPredAssoc(true);
      ClassifierSources.setParent(this);
      ClassifierSources.setProperties("0*0*00");
    }
    return ClassifierSources;
  }

  /**
   * Same true/false contract for FeatureMaps, with property string 0*0100 used consistently for
   * fetch, constructor and setup.
   */
  public AssociationList getFeatureMaps(boolean fGoToServer) throws java.rmi.RemoteException,
          com.ralnoro.metadata.remote.MdException {
    // set the FeatureMaps property
    if (fGoToServer) {
      FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps",
              true, "0*0100", this);
    } else if (FeatureMaps == null) {
      FeatureMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "FeatureMaps",
              true, "0*0100", this);
    }

    // setup AssociationType if not set already
    if (FeatureMaps != null && FeatureMaps.getAssociationType() == null) {
      FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
      FeatureMaps.setIsPredAssoc(true);
      FeatureMaps.setParent(this);
      FeatureMaps.setProperties("0*0100");
    }
    return FeatureMaps;
  }

  /**
   * Same true/false contract for ClassifierTargets, with false kept consistent across the fetch
   * argument, the constructor argument and setIsPredAssoc.
   */
  public AssociationList getClassifierTargets(boolean fGoToServer) throws java.rmi.RemoteException,
          com.ralnoro.metadata.remote.MdException {
    // set the ClassifierTargets property
    if (fGoToServer) {
      ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
              "ClassifierTargets", false, "0*0*00", this);
    } else if (ClassifierTargets == null) {
      ClassifierTargets = new AssociationList("TargetClassifierMaps-ClassifierTargets",
              "ClassifierTargets", false, "0*0*00", this);
    }

    // setup AssociationType if not set already
    if (ClassifierTargets != null && ClassifierTargets.getAssociationType() == null) {
      ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
      ClassifierTargets.setIsPredAssoc(false);
      ClassifierTargets.setParent(this);
      ClassifierTargets.setProperties("0*0*00");
    }
    return ClassifierTargets;
  }

  /**
   * Replaces the held list outright; passing null clears it, so the next no-argument getter loads
   * from the store again. Metadata is filled in, and updateOppositeSideAssn called, only for a
   * list with no association type yet, so a list that already has a type does not update the other
   * side here.
   */
  public void setAssociatedRowSelectors(AssociationList list) throws java.rmi.RemoteException {
    AssociatedRowSelectors = list;

    if (AssociatedRowSelectors != null) {
      // Populate the Association Properties if it is not already existing
      if (AssociatedRowSelectors.getAssociationType() == null) {
        AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
        AssociatedRowSelectors.setIsPredAssoc(true);
        AssociatedRowSelectors.setParent(this);
        AssociatedRowSelectors.setProperties("011101");
        AssociatedRowSelectors.updateOppositeSideAssn();
      }

      // Marks this object changed only when the list state is non-zero with its lowest bit clear.
      // Examples: state 0 marks nothing, state 1 or 33 marks nothing, state 32 calls setState(1)
      // and adds this object to the change list.
      if ((AssociatedRowSelectors.getState() & 1) <= 0) {
        if (AssociatedRowSelectors.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * The caller supplies the list state. Any state other than 1 marks this object changed; state 1
   * leaves this object's own state untouched. The list's state is assigned last, after the
   * metadata setup, and is skipped when list is null.
   */
  public void setAssociatedRowSelectors(AssociationList list, int state) throws java.rmi.RemoteException {
    AssociatedRowSelectors = list;

    if (AssociatedRowSelectors != null) {
      // Populate the Association Properties if it is not already existing
      if (AssociatedRowSelectors.getAssociationType() == null) {
        AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
        AssociatedRowSelectors.setIsPredAssoc(true);
        AssociatedRowSelectors.setParent(this);
        AssociatedRowSelectors.setProperties("011101");
        AssociatedRowSelectors.updateOppositeSideAssn();
      }
    }

    // Example: state 0 or 32 calls setState(1) and adds this object to the change list; state 1
    // does not. This check runs even when list is null.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (AssociatedRowSelectors != null) {
      AssociatedRowSelectors.setState(state);
    }
  }

  /**
   * Creates an empty list when none is held, without a store fetch, then places inObject at index
   * 0 and updates the opposite side. This object is marked changed and added to the change list on
   * every call, even when inObject is the entry already held.
   */
  public void setAssociatedRowSelector(RowSelector inObject) throws java.rmi.RemoteException {
    if (AssociatedRowSelectors == null) {
      AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap",
              "AssociatedRowSelector", true, "011101", this);
    }
    // a single-valued association holds at most one element
    if (AssociatedRowSelectors.size() == 1) {
      AssociatedRowSelectors.removeElementAt(0);
    }
    AssociatedRowSelectors.set(0, inObject);
    // Runs after every assignment here, unlike the list setters, which update the opposite side
    // only while filling in a missing association type.
    AssociatedRowSelectors.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same rules as setAssociatedRowSelectors(AssociationList) for ClassifierSources: assign, fill
   * metadata only when the type is missing, and mark this object changed when the list state is
   * non-zero with its lowest bit clear.
   */
  public void setClassifierSources(AssociationList list) throws java.rmi.RemoteException {
    ClassifierSources = list;

    if (ClassifierSources != null) {
      // Populate the Association Properties if it is not already existing
      if (ClassifierSources.getAssociationType() == null) {
        ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
        ClassifierSources.setIsPredAssoc(true);
        ClassifierSources.setParent(this);
        ClassifierSources.setProperties("0*0*00");
        ClassifierSources.updateOppositeSideAssn();
      }

      // Example: a list state of 2 marks this object changed; 3 and 0 do not.
      if ((ClassifierSources.getState() & 1) <= 0) {
        if (ClassifierSources.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Same contract as setAssociatedRowSelectors(AssociationList, int): state 1 leaves this object
   * unmarked, any other state marks it, and the list receives the state only if it is non-null.
   */
  public void setClassifierSources(AssociationList list, int state) throws java.rmi.RemoteException {
    ClassifierSources = list;

    if (ClassifierSources != null) {
      // Populate the Association Properties if it is not already existing
      if (ClassifierSources.getAssociationType() == null) {
        ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
        ClassifierSources.setIsPredAssoc(true);
        ClassifierSources.setParent(this);
        ClassifierSources.setProperties("0*0*00");
        ClassifierSources.updateOppositeSideAssn();
      }
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (ClassifierSources != null) {
      ClassifierSources.setState(state);
    }
  }

  /**
   * Same rules as the other one-argument list setters; passing null clears the field so the next
   * getFeatureMaps() call reloads from the store.
   */
  public void setFeatureMaps(AssociationList list) throws java.rmi.RemoteException {
    FeatureMaps = list;

    if (FeatureMaps != null) {
      // Populate the Association Properties if it is not already existing
      if (FeatureMaps.getAssociationType() == null) {
        FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
        FeatureMaps.setIsPredAssoc(true);
        FeatureMaps.setParent(this);
        FeatureMaps.setProperties("0*0100");
        FeatureMaps.updateOppositeSideAssn();
      }

      // Example: a list state of 32 marks this object changed; 1 and 0 do not.
      if ((FeatureMaps.getState() & 1) <= 0) {
        if (FeatureMaps.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Same contract as the other two-argument setters: state 1 leaves this object unmarked, any
   * other value marks it, and a non-null list then receives the state.
   */
  public void setFeatureMaps(AssociationList list, int state) throws java.rmi.RemoteException {
    FeatureMaps = list;

    if (FeatureMaps != null) {
      // Populate the Association Properties if it is not already existing
      if (FeatureMaps.getAssociationType() == null) {
        FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
        FeatureMaps.setIsPredAssoc(true);
        FeatureMaps.setParent(this);
        FeatureMaps.setProperties("0*0100");
        FeatureMaps.updateOppositeSideAssn();
      }
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (FeatureMaps != null) {
      FeatureMaps.setState(state);
    }
  }

  /**
   * Same rules as the other one-argument setters, but missing metadata is filled with
   * setIsPredAssoc(false), matching the ClassifierTargets getters.
   */
  public void setClassifierTargets(AssociationList list) throws java.rmi.RemoteException {
    ClassifierTargets = list;

    if (ClassifierTargets != null) {
      // Populate the Association Properties if it is not already existing
      if (ClassifierTargets.getAssociationType() == null) {
        ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
        ClassifierTargets.setIsPredAssoc(false);
        ClassifierTargets.setParent(this);
        ClassifierTargets.setProperties("0*0*00");
        ClassifierTargets.updateOppositeSideAssn();
      }

      // Example: a list state of 32 marks this object changed and adds it to the change list; 1
      // and 0 leave it alone.
      if ((ClassifierTargets.getState() & 1) <= 0) {
        if (ClassifierTargets.getState() != 0) {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Same contract as the other two-argument setters, with the pred flag set to false when the
   * association type has to be filled in.
   */
  public void setClassifierTargets(AssociationList list, int state) throws java.rmi.RemoteException {
    ClassifierTargets = list;

    if (ClassifierTargets != null) {
      // Populate the Association Properties if it is not already existing
      if (ClassifierTargets.getAssociationType() == null) {
        ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
        ClassifierTargets.setIsPredAssoc(false);
        ClassifierTargets.setParent(this);
        ClassifierTargets.setProperties("0*0*00");
        ClassifierTargets.updateOppositeSideAssn();
      }
    }

    // Example: state 0 marks this object changed even when list is null; state 1 does not.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (ClassifierTargets != null) {
      ClassifierTargets.setState(state);
    }
  }
}
