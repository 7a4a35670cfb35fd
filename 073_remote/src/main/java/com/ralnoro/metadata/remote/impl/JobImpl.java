/*
 * Represents one job object on the remote metadata side, on top of AbstractJobImpl, and adds one
 * predecessor-side association list, JFJobs. Attribute values travel as string maps: getAttrs and
 * getUpdatedAttrs write fields out, setAttrs reads a map of MdObjectAttribute entries back in, and
 * getAttrsStates reports each attribute's state. Associations are reached either through
 * name-keyed dispatch (setMdObjectAssociation, getMdObjectAssociation) or through whole maps
 * (getAssocs, getPopulatedAssocs, getAssocsWA) that mix the inherited lists with JFJobs. The
 * JFJobs getters and setters create or fetch the list when needed and give it its type,
 * predecessor flag, parent and properties if it has none. Setting a list can mark this object as
 * changed and add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The Job class represents a Job object in the metadata.
 *
 */
public class JobImpl extends AbstractJobImpl implements Job {

  /** The JFJobs association (pred side, role JFJobs-AssociatedJob). */
  protected AssociationList JFJobs;

  /**
   * The default constructor.
   *
   * @throws RemoteException
   */
  public JobImpl() throws RemoteException {
    // All construction is left to AbstractJobImpl. JFJobs is not created here; it stays null until
    // a JFJobs getter or setter assigns it.
    super();
  }

  /**
   * Initiates the predefined required objects.
   *
   * @throws RemoteException
   */

  @Override
  public void initializeRequiredObjects() throws RemoteException {
    // Adds nothing to the superclass set of required objects. The override only passes the call
    // through.
    super.initializeRequiredObjects();
  }

  /**
   * Calls super first so the inherited predecessor names stay in predObjects, then appends the one
   * association this class adds.
   */
  @Override
  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();

    // This string must match the association name passed to getAssociatedObjects and the "JFJobs"
    // keys used in the maps and dispatch methods below.
    predObjects.add("JFJobs");
  }

  /**
   * Sets the states of object and its association to
   * REMOTE_STATE_NOT_CHANGED.
   *
   * @throws RemoteException
   */
  @Override
  public void resetStates() throws RemoteException {
    //reset all the assoc state of pred side based on role
    super.resetStates();
    // JFJobs is null until one of its getters or setters has run, so an association that was never
    // loaded is skipped rather than reset.
    if (JFJobs != null)
      JFJobs.resetState(1, true);
    // The object's own state is set to 0 only after super and the JFJobs list have been reset.
    setState(0);
  }

  /**
   * The getAttrs method.
   *
   * @return java.util.Map - The attribute map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public Map<String, String> getAttrs() throws RemoteException {
    // The map comes from MapPool rather than being allocated here. The same 13 keys are filled
    // every time, whether or not the field behind a key was ever set.
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    // The "Id" key carries the fully qualified id m_strFQID.
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);
    // The double becomes text through Double.toString, so a UsageVersion of 2 is written as "2.0".
    // getUpdatedAttrs uses the same format, so both methods produce identical text.
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    attribute_map.put("PublicType", this.PublicType);
    // IsHidden, IsActive and IsUserDefined are turned into strings through Converter rather than
    // String.valueOf.
    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    attribute_map.put("IsActive", Converter.toString(this.IsActive));
    attribute_map.put("TransformRole", this.TransformRole);
    attribute_map.put("IsUserDefined", Converter
        .toString(this.IsUserDefined));
    // The caller receives the pooled map itself.
    return (attribute_map);
  }

  /**
   * The setAttrs method.
   *
   * @param attrMap
   *            java.util.Map - The attribute map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public void setAttrs(Map<String, MdObjectAttribute> attrMap)
       throws RemoteException {
    // Each of the 13 known keys is looked up independently. A missing key leaves its field
    // untouched, and keys not in this list are ignored. When a key is present, both the value and
    // the state carried by the MdObjectAttribute are handed to the setter, so the map decides the
    // state that goes with the value.
    MdObjectAttribute name = attrMap
        .get("Name");
    if (name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    // Clearing the local reference does not affect attrMap or the field that was just set.
    name = null;
    MdObjectAttribute desc = attrMap
        .get("Desc");
    if (desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    MdObjectAttribute id = attrMap
        .get("Id");
    if (id != null) {
      // Id can be written here even though getAttrsStates always reports the constant state 2 for
      // it and getUpdatedAttrs never emits it.
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute created = attrMap
        .get("MetadataCreated");
    if (created != null) {
      setMetadataCreated(created.getAttributeValue(), created
          .getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = attrMap
        .get("MetadataUpdated");
    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), updated
          .getAttributeState());
    }
    updated = null;
    MdObjectAttribute LockedByAttr = attrMap
        .get("LockedBy");
    if (LockedByAttr != null) {
      this.setLockedBy(LockedByAttr.getAttributeValue(),
          LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap
        .get("ChangeState");
    if (ChangeStateAttr != null) {
      this.setChangeState(ChangeStateAttr.getAttributeValue(),
          ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap
        .get("UsageVersion");
    if (UsageVersionAttr != null) {
      // The value arrives as a string and goes to setUsageVersion as a string. Any parsing into
      // the double field happens in that setter.
      this.setUsageVersion(UsageVersionAttr.getAttributeValue(),
          UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap
        .get("PublicType");
    if (PublicTypeAttr != null) {
      this.setPublicType(PublicTypeAttr.getAttributeValue(),
          PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap
        .get("IsHidden");
    if (IsHiddenAttr != null) {
      this.setIsHidden(IsHiddenAttr.getAttributeValue(),
          IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;
    MdObjectAttribute IsActiveAttr = attrMap
        .get("IsActive");
    if (IsActiveAttr != null) {
      this.setIsActive(IsActiveAttr.getAttributeValue(),
          IsActiveAttr.getAttributeState());
    }
    IsActiveAttr = null;
    MdObjectAttribute TransformRoleAttr = attrMap
        .get("TransformRole");
    if (TransformRoleAttr != null) {
      this.setTransformRole(TransformRoleAttr.getAttributeValue(),
          TransformRoleAttr.getAttributeState());
    }
    TransformRoleAttr = null;
    MdObjectAttribute IsUserDefinedAttr = attrMap
        .get("IsUserDefined");
    if (IsUserDefinedAttr != null) {
      this.setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),
          IsUserDefinedAttr.getAttributeState());
    }
    // After the last lookup, every attribute present in attrMap has been applied in this fixed
    // order. None of the steps above depend on one another.
    IsUserDefinedAttr = null;
  }

  /**
   * The getUpdatedAttrs method.
   *
   * @return java.util.Map - The attribute map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public Map<String, String> getUpdatedAttrs() throws RemoteException {
    // Only attributes whose state field equals 1 are written. Id, MetadataCreated and
    // MetadataUpdated have no check here, so they never appear in the result. Example: if only
    // Desc and IsActive are in state 1, the map holds just those two keys.
    Map<String, String> attribute_map = MapPool.getMap();

    // only attributes in the updated state (1) are put out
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
      // Uses the same Double.toString formatting as getAttrs, so an updated value of 3 is sent as
      // "3.0".
      attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if (this.PublicTypeState == 1) {
      attribute_map.put("PublicType", this.PublicType);
    }
    if (this.IsHiddenState == 1) {
      attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    }
    if (this.IsActiveState == 1) {
      attribute_map.put("IsActive", Converter.toString(this.IsActive));
    }
    if (this.TransformRoleState == 1) {
      attribute_map.put("TransformRole", this.TransformRole);
    }
    if (this.IsUserDefinedState == 1) {
      attribute_map.put("IsUserDefined", Converter.toString(this.IsUserDefined));
    }
    // If no attribute is in state 1, the returned map has no entries from this method.
    return (attribute_map);
  }

  /**
   * The getAttrsStates method.
   *
   * @return java.util.Map - The attribute map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public Map<String, Integer> getAttrsStates() throws RemoteException {
    // Reports the same 13 keys as getAttrs, each mapped to its state number boxed through
    // Converter.toInteger.
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id has no state field in this class. Its state is always reported as the constant 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter
        .toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter
        .toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
    attribute_map.put("IsActive", Converter.toInteger(this.IsActiveState));
    attribute_map.put("TransformRole", Converter.toInteger(this.TransformRoleState));
    attribute_map.put("IsUserDefined", Converter.toInteger(this.IsUserDefinedState));

    return (attribute_map);
  }

  /**
   * The getAssocs method.
   *
   * @return java.util.Map - The association map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public Map<String, AssociationList> getAssocs() throws RemoteException {
    // Puts all 44 association fields into the map, null ones included. Only JFJobs is declared in
    // this class; the other fields are inherited. Five keys are singular while their fields are
    // plural: SourceCode, TSObjectNamespace, UsingPrototype, AssociatedPrompt and
    // PrimaryPropertyGroup. These are the same names setMdObjectAssociation and
    // getMdObjectAssociation accept.
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", this.Changes);
    association_map.put("ComputeLocations", this.ComputeLocations);
    association_map.put("ConditionActionSets", this.ConditionActionSets);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("DeployedComponents", this.DeployedComponents);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
    // JFJobs is the only entry backed by a field of this class. It is null here if the list has
    // never been fetched or set.
    association_map.put("JFJobs", this.JFJobs);
    association_map.put("JobActivities", this.JobActivities);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("Prompts", this.Prompts);
    association_map.put("ReferencedObjects", this.ReferencedObjects);
    // The key "SourceCode" differs from the field SourceCodes. getAssocsWA uses "SourceCodes" for
    // the same field.
    association_map.put("SourceCode", this.SourceCodes);
    association_map.put("SourceSpecifications", this.SourceSpecifications);
    association_map.put("TargetSpecifications", this.TargetSpecifications);
    association_map.put("TargetTransformations", this.TargetTransformations);
    association_map.put("TransformationSources", this.TransformationSources);
    association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
    association_map.put("UsingPrototype", this.UsingPrototypes);
    association_map.put("AccessControls", this.AccessControls);
    association_map.put("AssociatedPrompt", this.AssociatedPrompts);
    association_map.put("Customizers", this.Customizers);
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
    association_map.put("Steps", this.Steps);
    association_map.put("SubstitutionVariables", this.SubstitutionVariables);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("TransformationTargets", this.TransformationTargets);
    association_map.put("Trees", this.Trees);
    association_map.put("TriggeredEvents", this.TriggeredEvents);
    association_map.put("TriggeringEvents", this.TriggeringEvents);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);

    // Callers must expect null values for associations that were never loaded.
    return (association_map);

  }

  /**
   * The getPopulatedAssocs method. only populated will be returned.
   *
   * @return java.util.Map - The association map for an Object.
   * @throws java.rmi.RemoteException
   */
  @Override
  public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    // Uses the same keys as getAssocs but skips null fields, so an association that was never
    // loaded is absent instead of mapped to null. A list that is empty but not null is still
    // included.
    Map<String, AssociationList> association_map = MapPool.getMap();

    if (this.Changes != null)
      association_map.put("Changes", this.Changes);
    if (this.ComputeLocations != null)
      association_map.put("ComputeLocations", this.ComputeLocations);
    if (this.ConditionActionSets != null)
      association_map.put("ConditionActionSets", this.ConditionActionSets);
    if (this.CustomAssociations != null)
      association_map.put("CustomAssociations", this.CustomAssociations);
    if (this.DeployedComponents != null)
      association_map.put("DeployedComponents", this.DeployedComponents);
    if (this.FavoritesContainers != null)
      association_map.put("FavoritesContainers", this.FavoritesContainers);
    if (this.JFJobs != null)
      association_map.put("JFJobs", this.JFJobs);
    if (this.JobActivities != null)
      association_map.put("JobActivities", this.JobActivities);
    if (this.Keywords != null)
      association_map.put("Keywords", this.Keywords);
    if (this.Notes != null)
      association_map.put("Notes", this.Notes);
    if (this.Prompts != null)
      association_map.put("Prompts", this.Prompts);
    if (this.ReferencedObjects != null)
      association_map.put("ReferencedObjects", this.ReferencedObjects);
    if (this.SourceCodes != null)
      association_map.put("SourceCode", this.SourceCodes);
    if (this.SourceSpecifications != null)
      association_map.put("SourceSpecifications", this.SourceSpecifications);
    if (this.TargetSpecifications != null)
      association_map.put("TargetSpecifications", this.TargetSpecifications);
    if (this.TargetTransformations != null)
      association_map.put("TargetTransformations", this.TargetTransformations);
    if (this.TransformationSources != null)
      association_map.put("TransformationSources", this.TransformationSources);
    if (this.TSObjectNamespaces != null)
      association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
    if (this.UsingPrototypes != null)
      association_map.put("UsingPrototype", this.UsingPrototypes);
    if (this.AccessControls != null)
      association_map.put("AccessControls", this.AccessControls);
    if (this.AssociatedPrompts != null)
      association_map.put("AssociatedPrompt", this.AssociatedPrompts);
    if (this.Customizers != null)
      association_map.put("Customizers", this.Customizers);
    if (this.Documents != null)
      association_map.put("Documents", this.Documents);
    if (this.Extensions != null)
      association_map.put("Extensions", this.Extensions);
    if (this.ExternalIdentities != null)
      association_map.put("ExternalIdentities", this.ExternalIdentities);
    if (this.Groups != null)
      association_map.put("Groups", this.Groups);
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
    if (this.SourceTransformations != null)
      association_map.put("SourceTransformations", this.SourceTransformations);
    if (this.SpecSourceTransformations != null)
      association_map
          .put("SpecSourceTransformations", this.SpecSourceTransformations);
    if (this.SpecTargetTransformations != null)
      association_map
          .put("SpecTargetTransformations", this.SpecTargetTransformations);
    if (this.Steps != null)
      association_map.put("Steps", this.Steps);
    if (this.SubstitutionVariables != null)
      association_map.put("SubstitutionVariables", this.SubstitutionVariables);
    if (this.Timestamps != null)
      association_map.put("Timestamps", this.Timestamps);
    if (this.TransformationTargets != null)
      association_map.put("TransformationTargets", this.TransformationTargets);
    if (this.Trees != null)
      association_map.put("Trees", this.Trees);
    if (this.TriggeredEvents != null)
      association_map.put("TriggeredEvents", this.TriggeredEvents);
    if (this.TriggeringEvents != null)
      association_map.put("TriggeringEvents", this.TriggeringEvents);
    if (this.UsedByPrototypes != null)
      association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    if (this.Variables != null)
      association_map.put("Variables", this.Variables);
    return (association_map);

  }



  /**
   * Sets an association.
   *
   * @param inList
   *            Association
   * @throws RemoteException
   */
  @Override
  public void setMdObjectAssociation(AssociationList inList)
      throws RemoteException
      {
    // Find the association that corresponds to the list's name and
    // use its "set" method to set the association

    String associationName = inList.getAssociationName();

    // Names are compared with equals in a fixed order, and each branch returns right after its
    // setter, so at most one setter runs per call. If getAssociationName returns null, this first
    // equals call throws a NullPointerException.
    if (associationName.equals("Changes")) {
      this.setChanges(inList);
      return;
    }
    if (associationName.equals("ComputeLocations")) {
      this.setComputeLocations(inList);
      return;
    }
    if (associationName.equals("ConditionActionSets")) {
      this.setConditionActionSets(inList);
      return;
    }
    if (associationName.equals("CustomAssociations")) {
      this.setCustomAssociations(inList);
      return;
    }
    if (associationName.equals("DeployedComponents")) {
      this.setDeployedComponents(inList);
      return;
    }
    if (associationName.equals("FavoritesContainers")) {
      this.setFavoritesContainers(inList);
      return;
    }
    // Routes to the one-argument setJFJobs. That setter may mark this object as changed, depending
    // on the list's state.
    if (associationName.equals("JFJobs")) {
      this.setJFJobs(inList);
      return;
    }
    if (associationName.equals("JobActivities")) {
      this.setJobActivities(inList);
      return;
    }
    if (associationName.equals("Keywords")) {
      this.setKeywords(inList);
      return;
    }
    if (associationName.equals("Notes")) {
      this.setNotes(inList);
      return;
    }
    if (associationName.equals("Prompts")) {
      this.setPrompts(inList);
      return;
    }
    if (associationName.equals("ReferencedObjects")) {
      this.setReferencedObjects(inList);
      return;
    }
    // Only the singular form "SourceCode" is accepted. A list named with the plural getAssocsWA
    // key, here or for the other four renamed associations, falls through to the error message.
    if (associationName.equals("SourceCode")) {
      this.setSourceCodes(inList);
      return;
    }
    if (associationName.equals("SourceSpecifications")) {
      this.setSourceSpecifications(inList);
      return;
    }
    if (associationName.equals("TargetSpecifications")) {
      this.setTargetSpecifications(inList);
      return;
    }
    if (associationName.equals("TargetTransformations")) {
      this.setTargetTransformations(inList);
      return;
    }
    if (associationName.equals("TransformationSources")) {
      this.setTransformationSources(inList);
      return;
    }
    if (associationName.equals("TSObjectNamespace")) {
      this.setTSObjectNamespaces(inList);
      return;
    }
    if (associationName.equals("UsingPrototype")) {
      this.setUsingPrototypes(inList);
      return;
    }
    if (associationName.equals("AccessControls")) {
      this.setAccessControls(inList);
      return;
    }
    if (associationName.equals("AssociatedPrompt")) {
      this.setAssociatedPrompts(inList);
      return;
    }
    if (associationName.equals("Customizers")) {
      this.setCustomizers(inList);
      return;
    }
    if (associationName.equals("Documents")) {
      this.setDocuments(inList);
      return;
    }
    if (associationName.equals("Extensions")) {
      this.setExtensions(inList);
      return;
    }
    if (associationName.equals("ExternalIdentities")) {
      this.setExternalIdentities(inList);
      return;
    }
    if (associationName.equals("Groups")) {
      this.setGroups(inList);
      return;
    }
    if (associationName.equals("Implementors")) {
      this.setImplementors(inList);
      return;
    }
    if (associationName.equals("LocalizedAttributes")) {
      this.setLocalizedAttributes(inList);
      return;
    }
    if (associationName.equals("PrimaryPropertyGroup")) {
      this.setPrimaryPropertyGroups(inList);
      return;
    }
    if (associationName.equals("Properties")) {
      this.setProperties(inList);
      return;
    }
    if (associationName.equals("PropertySets")) {
      this.setPropertySets(inList);
      return;
    }
    if (associationName.equals("ResponsibleParties")) {
      this.setResponsibleParties(inList);
      return;
    }
    if (associationName.equals("SourceTransformations")) {
      this.setSourceTransformations(inList);
      return;
    }
    if (associationName.equals("SpecSourceTransformations")) {
      this.setSpecSourceTransformations(inList);
      return;
    }
    if (associationName.equals("SpecTargetTransformations")) {
      this.setSpecTargetTransformations(inList);
      return;
    }
    if (associationName.equals("Steps")) {
      this.setSteps(inList);
      return;
    }
    if (associationName.equals("SubstitutionVariables")) {
      this.setSubstitutionVariables(inList);
      return;
    }
    if (associationName.equals("Timestamps")) {
      this.setTimestamps(inList);
      return;
    }
    if (associationName.equals("TransformationTargets")) {
      this.setTransformationTargets(inList);
      return;
    }
    if (associationName.equals("Trees")) {
      this.setTrees(inList);
      return;
    }
    if (associationName.equals("TriggeredEvents")) {
      this.setTriggeredEvents(inList);
      return;
    }
    if (associationName.equals("TriggeringEvents")) {
      this.setTriggeringEvents(inList);
      return;
    }
    if (associationName.equals("UsedByPrototypes")) {
      this.setUsedByPrototypes(inList);
      return;
    }
    if (associationName.equals("Variables")) {
      this.setVariables(inList);
      return;
    }

    // An unknown name is only printed through the object store's utility. No exception is thrown
    // and no field changes, so the call returns normally.
    this.getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName);
      }

  /**
   * The getMdObjectAssociation method.
   *
   * @param associationName
   *            String - The name of the association.
   * @return com.ralnoro.metadata.remote.AssociationList - The association object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public AssociationList getMdObjectAssociation(String associationName)
       throws RemoteException, MdException {
    // Find the association that corresponds to the given name and
    // use its "get" method to return the association
    if (associationName.equals("Changes")) {
      // Every branch passes false, so lookup by name never forces a server fetch. For JFJobs,
      // false returns the cached list, or a new empty list when none exists yet.
      return (this.getChanges(false));
    }
    if (associationName.equals("ComputeLocations")) {
      return (this.getComputeLocations(false));
    }
    if (associationName.equals("ConditionActionSets")) {
      return (this.getConditionActionSets(false));
    }
    if (associationName.equals("CustomAssociations")) {
      return (this.getCustomAssociations(false));
    }
    if (associationName.equals("DeployedComponents")) {
      return (this.getDeployedComponents(false));
    }
    if (associationName.equals("FavoritesContainers")) {
      return (this.getFavoritesContainers(false));
    }
    if (associationName.equals("JFJobs")) {
      // Goes through getJFJobs(false), so a missing JFJobs list is created locally rather than
      // read from the server.
      return (this.getJFJobs(false));
    }
    if (associationName.equals("JobActivities")) {
      return (this.getJobActivities(false));
    }
    if (associationName.equals("Keywords")) {
      return (this.getKeywords(false));
    }
    if (associationName.equals("Notes")) {
      return (this.getNotes(false));
    }
    if (associationName.equals("Prompts")) {
      return (this.getPrompts(false));
    }
    if (associationName.equals("ReferencedObjects")) {
      return (this.getReferencedObjects(false));
    }
    if (associationName.equals("SourceCode")) {
      return (this.getSourceCodes(false));
    }
    if (associationName.equals("SourceSpecifications")) {
      return (this.getSourceSpecifications(false));
    }
    if (associationName.equals("TargetSpecifications")) {
      return (this.getTargetSpecifications(false));
    }
    if (associationName.equals("TargetTransformations")) {
      return (this.getTargetTransformations(false));
    }
    if (associationName.equals("TransformationSources")) {
      return (this.getTransformationSources(false));
    }
    if (associationName.equals("TSObjectNamespace")) {
      return (this.getTSObjectNamespaces(false));
    }
    if (associationName.equals("UsingPrototype")) {
      return (this.getUsingPrototypes(false));
    }
    if (associationName.equals("AccessControls")) {
      return (this.getAccessControls(false));
    }
    if (associationName.equals("AssociatedPrompt")) {
      return (this.getAssociatedPrompts(false));
    }
    if (associationName.equals("Customizers")) {
      return (this.getCustomizers(false));
    }
    if (associationName.equals("Documents")) {
      return (this.getDocuments(false));
    }
    if (associationName.equals("Extensions")) {
      return (this.getExtensions(false));
    }
    if (associationName.equals("ExternalIdentities")) {
      return (this.getExternalIdentities(false));
    }
    if (associationName.equals("Groups")) {
      return (this.getGroups(false));
    }
    if (associationName.equals("Implementors")) {
      return (this.getImplementors(false));
    }
    if (associationName.equals("LocalizedAttributes")) {
      return (this.getLocalizedAttributes(false));
    }
    if (associationName.equals("PrimaryPropertyGroup")) {
      return (this.getPrimaryPropertyGroups(false));
    }
    if (associationName.equals("Properties")) {
      return (this.getProperties(false));
    }
    if (associationName.equals("PropertySets")) {
      return (this.getPropertySets(false));
    }
    if (associationName.equals("ResponsibleParties")) {
      return (this.getResponsibleParties(false));
    }
    if (associationName.equals("SourceTransformations")) {
      return (this.getSourceTransformations(false));
    }
    if (associationName.equals("SpecSourceTransformations")) {
      return (this.getSpecSourceTransformations(false));
    }
    if (associationName.equals("SpecTargetTransformations")) {
      return (this.getSpecTargetTransformations(false));
    }
    if (associationName.equals("Steps")) {
      return (this.getSteps(false));
    }
    if (associationName.equals("SubstitutionVariables")) {
      return (this.getSubstitutionVariables(false));
    }
    if (associationName.equals("Timestamps")) {
      return (this.getTimestamps(false));
    }
    if (associationName.equals("TransformationTargets")) {
      return (this.getTransformationTargets(false));
    }
    if (associationName.equals("Trees")) {
      return (this.getTrees(false));
    }
    if (associationName.equals("TriggeredEvents")) {
      return (this.getTriggeredEvents(false));
    }
    if (associationName.equals("TriggeringEvents")) {
      return (this.getTriggeringEvents(false));
    }
    if (associationName.equals("UsedByPrototypes")) {
      return (this.getUsedByPrototypes(false));
    }
    if (associationName.equals("Variables")) {
      return (this.getVariables(false));
    }

    // An unknown name is printed and null is returned, so callers must check the result before
    // using it.
    this.getObjectStore()
    .getFactory()
    .getUtil()
    .printOutputln(
        "ERROR:  No association Found for Name: "
            + associationName);
    return (null);

      }

  /**
   * The getAssocsWA method. Returns all associations keyed by their
   * plural list names.
   *
   * @return java.util.Map - The association map for an Object.
   * @throws java.rmi.RemoteException
   */
   @Override
   public Map<String, AssociationList> getAssocsWA() throws RemoteException {
    // Holds the same 44 fields as getAssocs, null ones included. Here every key equals its field
    // name, so the five renamed associations appear as SourceCodes, TSObjectNamespaces,
    // UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups.
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", this.Changes);
    association_map.put("ComputeLocations", this.ComputeLocations);
    association_map.put("ConditionActionSets", this.ConditionActionSets);
    association_map.put("CustomAssociations", this.CustomAssociations);
    association_map.put("DeployedComponents", this.DeployedComponents);
    association_map.put("FavoritesContainers", this.FavoritesContainers);
    association_map.put("JFJobs", this.JFJobs);
    association_map.put("JobActivities", this.JobActivities);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("Prompts", this.Prompts);
    association_map.put("ReferencedObjects", this.ReferencedObjects);
    association_map.put("SourceCodes", this.SourceCodes);
    association_map.put("SourceSpecifications", this.SourceSpecifications);
    association_map.put("TargetSpecifications", this.TargetSpecifications);
    association_map.put("TargetTransformations", this.TargetTransformations);
    association_map.put("TransformationSources", this.TransformationSources);
    association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    association_map.put("UsingPrototypes", this.UsingPrototypes);
    association_map.put("AccessControls", this.AccessControls);
    association_map.put("AssociatedPrompts", this.AssociatedPrompts);
    association_map.put("Customizers", this.Customizers);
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
    association_map.put("Steps", this.Steps);
    association_map.put("SubstitutionVariables", this.SubstitutionVariables);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("TransformationTargets", this.TransformationTargets);
    association_map.put("Trees", this.Trees);
    association_map.put("TriggeredEvents", this.TriggeredEvents);
    association_map.put("TriggeringEvents", this.TriggeringEvents);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);

    return (association_map);

  }

  /**
   * The getJFJobs method.  Returns the list of AssociationItem objects.
   * If the list must be refreshed from the server, the server items are
   * merged into the local list, skipping items deleted locally.
   *
   * @return com.ralnoro.metadata.remote.AssociationList - A list of AssociationItems
   * @throws java.rmi.RemoteException
   */
  public AssociationList getJFJobs() throws RemoteException,MdException {
    // Three cases. With no list yet, it fetches one from the server. With a list that reports
    // isGoToServerForAssoc, it fetches again and merges. Otherwise it returns the cached list
    // untouched.
    AssociationList tempList = null;
    if (this.JFJobs == null) {
      this.JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this);

    }
    else if (this.JFJobs.isGoToServerForAssoc()) {
      // The local list is kept aside so that local additions and deletions survive the refetch.
      tempList = this.JFJobs;
      this.JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this);

        // Walks the server list backwards and inserts each item at index 0, so server items end up
        // in front in server order, followed by items that exist only locally. Example with server
        // [A,B,C] and local [B,X]: C is new, giving [C,B,X]; B is moved to the front, giving
        // [B,C,X]; A is new, giving [A,B,C,X]. An empty server list leaves the local list as it
        // was.
        for (int inx = this.JFJobs.size() - 1; inx >= 0; inx--) {
          CMetadata lObject = (CMetadata) this.JFJobs.get(inx);
          // Matching relies on the list's contains method, so what counts as the same object
          // depends on the equality of the items.
          if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
          } else if (tempList.getDeletedItems() == null ||
                  !tempList.getDeletedItems().contains(lObject.getFQID())) {
              // A server item whose FQID is in the local deleted items is skipped, so a refresh
              // does not bring back an object that was deleted locally. A null deleted-items list
              // counts as nothing deleted.
              tempList.insertElementAt(lObject, 0, false);
          }
        }
        // The merged result is the old list object, so references that callers already hold still
        // point at the current association after a refresh.
        this.JFJobs = tempList;
        // The reset runs only after the merge, so it applies to the combined contents.
        this.JFJobs.resetState(32);
    }
    // These four values are set only when the list has no association type. A list that already
    // has a type keeps its type, flag, parent and properties unchanged.
    if (this.JFJobs != null && this.JFJobs.getAssociationType() == null) {
      this.JFJobs
      .setAssociationType("JFJobs-AssociatedJob");
      this.JFJobs.setIsPredAssoc(true);
      this.JFJobs.setParent(this);
      this.JFJobs.setProperties("0*0100");
    }
    // Returns the field itself, not a copy, so changes made through the result change this
    // object's association.
    return (this.JFJobs);
  }

  /**
   * The getJFJobs method.  Returns the list of AssociationItem objects.
   *
   * @param fGoToServer
   *            boolean 						-if true gets all associations from the server
   * @return com.ralnoro.metadata.remote.AssociationList - A list of AssociationItems
   * @throws java.rmi.RemoteException
   */
  public AssociationList getJFJobs(boolean fGoToServer) throws RemoteException,MdException {
    // Passing true replaces the list with the server copy outright. Unlike getJFJobs(), nothing is
    // merged, so local additions and deletions held in the previous list object are dropped.
    if (fGoToServer) {
      this.JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this);

    } else if (this.JFJobs == null) {
      // Passing false with no list builds an empty one locally with the same type, predecessor
      // flag, properties and parent, without calling the server. This path never returns null.
      this.JFJobs = new AssociationList(
          "JFJobs-AssociatedJob", "JFJobs", true,"0*0100",
          this);
    }
    // The same type setup as in getJFJobs() applies, so a list returned by the server without a
    // type still gets one.
    if (this.JFJobs != null && this.JFJobs.getAssociationType() == null) {
      this.JFJobs
      .setAssociationType("JFJobs-AssociatedJob");
      this.JFJobs.setIsPredAssoc(true);
      this.JFJobs.setParent(this);
      this.JFJobs.setProperties("0*0100");
    }
    return (this.JFJobs);
  }

  /**
   * The setJFJobs method. Assign the association list to the member
   * variable.
   *
   * @param associationObjects
   *            com.ralnoro.metadata.remote.AssociationList
   * @throws java.rmi.RemoteException
   */
  public void setJFJobs(AssociationList associationObjects)
      throws RemoteException {
    // The argument is stored even when it is null. A null list clears the association and skips
    // all state handling below.
    this.JFJobs = associationObjects;
    if (this.JFJobs != null) {
      if (this.JFJobs.getAssociationType() == null) {
        this.JFJobs
        .setAssociationType("JFJobs-AssociatedJob");
        this.JFJobs.setIsPredAssoc(true);
        this.JFJobs.setParent(this);
        this.JFJobs.setProperties("0*0100");
        // updateOppositeSideAssn runs only inside this branch, that is, only for a list that had
        // no association type when it was passed in.
        this.JFJobs.updateOppositeSideAssn();
      }
      // Because state & 1 is either 0 or 1, the test means bit 1 is clear and the state is not
      // zero. Example: list state 4 marks the object changed; state 1 or 5 does not, since bit 1
      // is set; state 0 does not either.
      if ((this.JFJobs.getState() & 1) <= 0 && this.JFJobs.getState() != 0) {
        this.setState(1);
        this.addElementToChangeList(this);
      }
    }
  }

  /**
   * The setJFJobs method. Assign the association list to the member
   * variable.  Also sets the state of the asociation list
   *
   * @param associationObjects
   *            com.ralnoro.metadata.remote.AssociationList
   * @param state
   *		the state of the association list
   * @throws java.rmi.RemoteException
   */
  public void setJFJobs(AssociationList associationObjects,int state)
      throws RemoteException {
    // Stores the list and sets up its type exactly as the one-argument setter does, including the
    // call to updateOppositeSideAssn for a list without a type.
    this.JFJobs = associationObjects;
    if (this.JFJobs != null && this.JFJobs.getAssociationType() == null) {
      this.JFJobs
      .setAssociationType("JFJobs-AssociatedJob");
      this.JFJobs.setIsPredAssoc(true);
      this.JFJobs.setParent(this);
      this.JFJobs.setProperties("0*0100");
      this.JFJobs.updateOppositeSideAssn();
    }
    // The decision depends only on the state argument, not on the list. Any value other than 1
    // sets this object's state to 1 and adds it to the change list, even when associationObjects
    // is null. A value of 1 leaves the object's state as it is.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    // The list's state is written last, so the caller's value replaces whatever state the list
    // had. This step is skipped when the list is null.
    if (this.JFJobs != null) {
      this.JFJobs.setState(state);
    }
  }

}
