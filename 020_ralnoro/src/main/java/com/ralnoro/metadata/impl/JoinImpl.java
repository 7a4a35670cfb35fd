/*
 * Holds a join's metadata: a JoinType string with its own change state, two join-specific
 * association lists (OnForJoins and OwningJoinTables), and many association lists inherited from
 * ClassifierMapImpl. Attribute values and their states go out through getAttrs, getUpdatedAttrs
 * and getAttrsStates, and come back in through setAttrs, all keyed by attribute name. Associations
 * are exposed and replaced by name through getAssocs, getPopulatedAssocs, getAssocsWA,
 * setMdObjectAssociation and getMdObjectAssociation. Setters record an edit by calling setState(1)
 * and addElementToChangeList(this). Association getters do one of three things: fetch with
 * getAssociatedObjects, merge a fresh fetch into the cached list, or build an empty list locally.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.JoinTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OnClause;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation class for the Join metadata type.
 * <p>
 * 
 * @see Join
 */

public class JoinImpl extends ClassifierMapImpl implements Join {

  /**
   * Join type text. It starts empty and is written only through the setJoinType overloads, which
   * setAttrs also calls.
   */
  protected String JoinType = "";

  /**
   * Change state of JoinType. 0 means it was never set here; the setters store 1 or the caller's
   * value, and resetStates turns any nonzero value into 2. getUpdatedAttrs emits JoinType only
   * while this is exactly 1.
   */
  protected int JoinTypeState = 0;

  /**
   * Upper length for JoinType, returned by getJoinTypeMaxLength so callers can check input;
   * neither setJoinType overload compares the value against it.
   */
  protected final int JoinTypeMaxLength = 16;

  /**
   * Association list for the OnForJoin role. It stays null until one of the getters or setters
   * below assigns it; getOnForJoin reads its element 0 as the OnClause.
   */
  protected AssociationList OnForJoins;

  /**
   * Association list for the OwningJoinTable role, with the same lifecycle as OnForJoins;
   * getOwningJoinTable reads element 0 as the JoinTable.
   */
  protected AssociationList OwningJoinTables;

  /**
   * Calling super first keeps the inherited entries, then OwningJoinTables is added as the one
   * required name this class contributes.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningJoinTables");
  }

  /**
   * Adds both join-specific association names to the inherited predObjects collection; they match
   * the lists built below with the pred flag true and setIsPredAssoc(true).
   */
  public void initializePredObjects() {
    super.initializePredObjects();
    predObjects.add("OnForJoins");
    predObjects.add("OwningJoinTables");
  }

  /**
   * Returns this object to its unchanged state after the superclass has reset its own fields.
   * JoinType keeps its value, but any nonzero state becomes 2, so getUpdatedAttrs stops emitting
   * it while getAttrsStates still shows it was set; a never-set 0 stays 0. Each association list
   * that exists gets resetState(1, true), and the object's own state goes to 0 last.
   */
  public void resetStates() {
    super.resetStates();
    if (JoinTypeState != 0) {
      setJoinTypeState(2);
    }
    if (OnForJoins != null) {
      OnForJoins.resetState(1, true);
    }
    if (OwningJoinTables != null) {
      OwningJoinTables.resetState(1, true);
    }
    this.setState(0);
  }

  /**
   * Snapshot of every attribute value keyed by attribute name, inherited ones included; the map
   * comes from MapPool rather than being allocated here. UsageVersion is rendered with
   * Double.toString, so 1 becomes "1.0", and IsActive and IsUserDefined go through
   * Converter.toString, so setAttrs can hand the same string forms back to the setters.
   */
  public Map getAttrs() {
    // Every map-building method here calls MapPool.instance() before getMap; keep that pairing
    // when adding another one.
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsActive", Converter.toString(IsActive));
    attribute_map.put("TransformRole", TransformRole);
    attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    attribute_map.put("JoinType", JoinType);
    return attribute_map;
  }

  /**
   * Inverse of getAttrs: reads MdObjectAttribute entries from attrMap under the same key names and
   * passes each value and its state to the two-argument setter. A state with bit 1 set therefore
   * marks this object changed (see setJoinType(String, int)). Missing keys are skipped and leave
   * the current value and state alone. A value of another type under a known key fails the cast
   * with ClassCastException.
   */
  public void setAttrs(Map attrMap) {

    MdObjectAttribute attr;

    attr = (MdObjectAttribute) attrMap.get("Name");
    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("Id");
    if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("UsageVersion");
    if (attr != null) {
      setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("PublicType");
    if (attr != null) {
      setPublicType(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("IsActive");
    if (attr != null) {
      setIsActive(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("TransformRole");
    if (attr != null) {
      setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrMap.get("IsUserDefined");
    if (attr != null) {
      setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    // JoinType is the only attribute this class adds; its two-argument setter below applies the
    // passed state.
    attr = (MdObjectAttribute) attrMap.get("JoinType");
    if (attr != null) {
      setJoinType(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
  }

  /**
   * Builds a delta map holding only attributes whose state is exactly 1, keyed as in getAttrs. Id,
   * MetadataCreated and MetadataUpdated are never included. A state of 3 has bit 1 set but fails
   * the == 1 test, so it is not emitted; after resetStates a touched attribute sits at 2 and is
   * skipped too.
   */
  public Map getUpdatedAttrs() {
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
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
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1) {
      attribute_map.put("PublicType", PublicType);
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
    if (JoinTypeState == 1) {
      attribute_map.put("JoinType", JoinType);
    }
    return attribute_map;
  }

  /**
   * Reports each attribute's state as an Integer from Converter.toInteger, keyed as in getAttrs.
   * Every key except Id mirrors its live state field.
   */
  public Map getAttrsStates() {
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2; the state of m_strFQID is not consulted.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated",
      Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated",
      Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
    attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
    attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
    attribute_map.put("JoinType", Converter.toInteger(JoinTypeState));
    return attribute_map;
  }

  /**
   * Exposes every association list under its role name, including null values for lists not yet
   * loaded. These keys are the ones setMdObjectAssociation and getMdObjectAssociation match on, so
   * some differ from the field names: OnForJoins is stored under "OnForJoin", SourceCodes under
   * "SourceCode", TSObjectNamespaces under "TSObjectNamespace".
   */
  public Map getAssocs() {
    MapPool.instance();
    Map association_map = MapPool.getMap();

    association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
    association_map.put("Changes", Changes);
    association_map.put("ClassifierSources", ClassifierSources);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FeatureMaps", FeatureMaps);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    // The join-specific roles use the singular names that also start the association-type strings
    // passed to getAssociatedObjects.
    association_map.put("OnForJoin", OnForJoins);
    association_map.put("OwningJoinTable", OwningJoinTables);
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

  /**
   * Same keys as getAssocs, but a list that is still null is left out, so a caller iterating this
   * map sees only associations that have been fetched or set. A list that exists but is empty is
   * still included.
   */
  public Map getPopulatedAssocs() {
    MapPool.instance();
    Map association_map = MapPool.getMap();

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

    if (FeatureMaps != null) {
      association_map.put("FeatureMaps", FeatureMaps);
    }

    if (Keywords != null) {
      association_map.put("Keywords", Keywords);
    }

    if (Notes != null) {
      association_map.put("Notes", Notes);
    }

    // OnForJoins becomes non-null after any getter call, including getOnForJoins(false), which
    // builds an empty list locally, so it then appears here.
    if (OnForJoins != null) {
      association_map.put("OnForJoin", OnForJoins);
    }

    if (OwningJoinTables != null) {
      association_map.put("OwningJoinTable", OwningJoinTables);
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
      association_map
        .put("SpecSourceTransformations", SpecSourceTransformations);
    }

    if (SpecTargetTransformations != null) {
      association_map
        .put("SpecTargetTransformations", SpecTargetTransformations);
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
   * Routes an incoming list to its one-argument setter by the list's own association name, using
   * the same keys as getAssocs. The one-argument setters mark this object changed only when the
   * list's state is nonzero with bit 1 clear, as traced at setOnForJoins(AssociationList). An
   * unrecognized name is printed as an error and the list is dropped without throwing. A null name
   * makes the first equals call throw NullPointerException.
   */
  public void setMdObjectAssociation(AssociationList inList) {
    String associationName = inList.getAssociationName();

    if (associationName.equals("AssociatedRowSelector")) {
      setAssociatedRowSelectors(inList);
    } else if (associationName.equals("Changes")) {
      setChanges(inList);
    } else if (associationName.equals("ClassifierSources")) {
      setClassifierSources(inList);
    } else if (associationName.equals("ComputeLocations")) {
      setComputeLocations(inList);
    } else if (associationName.equals("ConditionActionSets")) {
      setConditionActionSets(inList);
    } else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
    } else if (associationName.equals("DeployedComponents")) {
      setDeployedComponents(inList);
    } else if (associationName.equals("FeatureMaps")) {
      setFeatureMaps(inList);
    } else if (associationName.equals("Keywords")) {
      setKeywords(inList);
    } else if (associationName.equals("Notes")) {
      setNotes(inList);
    } else if (associationName.equals("OnForJoin")) {
      setOnForJoins(inList);
    } else if (associationName.equals("OwningJoinTable")) {
      setOwningJoinTables(inList);
    } else if (associationName.equals("Prompts")) {
      setPrompts(inList);
    } else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList);
    } else if (associationName.equals("SourceCode")) {
      setSourceCodes(inList);
    } else if (associationName.equals("SourceSpecifications")) {
      setSourceSpecifications(inList);
    } else if (associationName.equals("TargetSpecifications")) {
      setTargetSpecifications(inList);
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
    } else if (associationName.equals("TransformationSources")) {
      setTransformationSources(inList);
    } else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList);
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList);
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(inList);
    } else if (associationName.equals("AssociatedPrompt")) {
      setAssociatedPrompts(inList);
    } else if (associationName.equals("ClassifierTargets")) {
      setClassifierTargets(inList);
    } else if (associationName.equals("Customizers")) {
      setCustomizers(inList);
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
    } else if (associationName.equals("Steps")) {
      setSteps(inList);
    } else if (associationName.equals("SubstitutionVariables")) {
      setSubstitutionVariables(inList);
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(inList);
    } else if (associationName.equals("TransformationTargets")) {
      setTransformationTargets(inList);
    } else if (associationName.equals("Trees")) {
      setTrees(inList);
    } else if (associationName.equals("TriggeredEvents")) {
      setTriggeredEvents(inList);
    } else if (associationName.equals("TriggeringEvents")) {
      setTriggeringEvents(inList);
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
    } else if (associationName.equals("Variables")) {
      setVariables(inList);
    } else {
      Util.printOutputln("ERROR:  No association Found for Name: "
        + associationName);
    }
  }

  /**
   * Name-keyed lookup mirroring setMdObjectAssociation. Every branch passes false, so the two join
   * roles never call getAssociatedObjects here: an existing list is returned as is, and a null one
   * is replaced with a new empty AssociationList. Unknown names print an error and return null, so
   * callers must null-check.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws MdException {

    if (associationName.equals("AssociatedRowSelector")) {
      return (getAssociatedRowSelectors(false));
    } else if (associationName.equals("Changes")) {
      return (getChanges(false));
    } else if (associationName.equals("ClassifierSources")) {
      return (getClassifierSources(false));
    } else if (associationName.equals("ComputeLocations")) {
      return (getComputeLocations(false));
    } else if (associationName.equals("ConditionActionSets")) {
      return (getConditionActionSets(false));
    } else if (associationName.equals("CustomAssociations")) {
      return (getCustomAssociations(false));
    } else if (associationName.equals("DeployedComponents")) {
      return (getDeployedComponents(false));
    } else if (associationName.equals("FeatureMaps")) {
      return (getFeatureMaps(false));
    } else if (associationName.equals("Keywords")) {
      return (getKeywords(false));
    } else if (associationName.equals("Notes")) {
      return (getNotes(false));
    } else if (associationName.equals("OnForJoin")) {
      return (getOnForJoins(false));
    } else if (associationName.equals("OwningJoinTable")) {
      return (getOwningJoinTables(false));
    } else if (associationName.equals("Prompts")) {
      return (getPrompts(false));
    } else if (associationName.equals("ReferencedObjects")) {
      return (getReferencedObjects(false));
    } else if (associationName.equals("SourceCode")) {
      return (getSourceCodes(false));
    } else if (associationName.equals("SourceSpecifications")) {
      return (getSourceSpecifications(false));
    } else if (associationName.equals("TargetSpecifications")) {
      return (getTargetSpecifications(false));
    } else if (associationName.equals("TargetTransformations")) {
      return (getTargetTransformations(false));
    } else if (associationName.equals("TransformationSources")) {
      return (getTransformationSources(false));
    } else if (associationName.equals("TSObjectNamespace")) {
      return (getTSObjectNamespaces(false));
    } else if (associationName.equals("UsingPrototype")) {
      return (getUsingPrototypes(false));
    } else if (associationName.equals("AccessControls")) {
      return (getAccessControls(false));
    } else if (associationName.equals("AssociatedPrompt")) {
      return (getAssociatedPrompts(false));
    } else if (associationName.equals("ClassifierTargets")) {
      return (getClassifierTargets(false));
    } else if (associationName.equals("Customizers")) {
      return (getCustomizers(false));
    } else if (associationName.equals("Documents")) {
      return (getDocuments(false));
    } else if (associationName.equals("Extensions")) {
      return (getExtensions(false));
    } else if (associationName.equals("ExternalIdentities")) {
      return (getExternalIdentities(false));
    } else if (associationName.equals("Groups")) {
      return (getGroups(false));
    } else if (associationName.equals("Implementors")) {
      return (getImplementors(false));
    } else if (associationName.equals("LocalizedAttributes")) {
      return (getLocalizedAttributes(false));
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      return (getPrimaryPropertyGroups(false));
    } else if (associationName.equals("Properties")) {
      return (getProperties(false));
    } else if (associationName.equals("PropertySets")) {
      return (getPropertySets(false));
    } else if (associationName.equals("ResponsibleParties")) {
      return (getResponsibleParties(false));
    } else if (associationName.equals("SourceTransformations")) {
      return (getSourceTransformations(false));
    } else if (associationName.equals("SpecSourceTransformations")) {
      return (getSpecSourceTransformations(false));
    } else if (associationName.equals("SpecTargetTransformations")) {
      return (getSpecTargetTransformations(false));
    } else if (associationName.equals("Steps")) {
      return (getSteps(false));
    } else if (associationName.equals("SubstitutionVariables")) {
      return (getSubstitutionVariables(false));
    } else if (associationName.equals("Timestamps")) {
      return (getTimestamps(false));
    } else if (associationName.equals("TransformationTargets")) {
      return (getTransformationTargets(false));
    } else if (associationName.equals("Trees")) {
      return (getTrees(false));
    } else if (associationName.equals("TriggeredEvents")) {
      return (getTriggeredEvents(false));
    } else if (associationName.equals("TriggeringEvents")) {
      return (getTriggeringEvents(false));
    } else if (associationName.equals("UsedByPrototypes")) {
      return (getUsedByPrototypes(false));
    } else if (associationName.equals("Variables")) {
      return (getVariables(false));
    } else {
      Util.printOutputln("ERROR:  No association Found for Name: "
        + associationName);
      return null;
    }
  }

  /**
   * Variant of getAssocs keyed by the field names, such as "OnForJoins", "SourceCodes" and
   * "TSObjectNamespaces", rather than the role names. Lookups by role name on this map miss where
   * the spellings differ; get("OnForJoin") returns null here, for example.
   */
  public Map getAssocsWA() {
    MapPool.instance();
    Map association_map = MapPool.getMap();
    // "AssociatedRowSelectors" here versus "AssociatedRowSelector" in getAssocs is one of the keys
    // that differ by a trailing s.
    association_map.put("AssociatedRowSelectors", AssociatedRowSelectors);
    association_map.put("Changes", Changes);
    association_map.put("ClassifierSources", ClassifierSources);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FeatureMaps", FeatureMaps);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OnForJoins", OnForJoins);
    association_map.put("OwningJoinTables", OwningJoinTables);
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

  /**
   * Hands the current JoinType state to the inherited populateAttributes before reading the field,
   * so that method can act on an object whose value has not been set locally. The returned string
   * may still be the empty default.
   */
  public String getJoinType() {
    populateAttributes(JoinTypeState);
    return (JoinType);
  }

  public int getJoinTypeState() {
    return (JoinTypeState);
  }

  public int getJoinTypeMaxLength() {
    return (JoinTypeMaxLength);
  }

  /**
   * Local edit path. It stores the value as given with no length or null check, and sets the
   * attribute state to 1 so getUpdatedAttrs emits it. It then marks the whole object changed and
   * registers it in the change list.
   */
  public void setJoinType(String inJoinType) {
    JoinType = inJoinType;
    setJoinTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Load or replay path in which the caller chooses the state. Only odd states mark the object
   * changed: state 1 or 3 gives (state & 1) = 1 and registers the change, while state 0 or 2
   * stores the value silently. This lets setAttrs load values without flagging them as edits.
   */
  public void setJoinType(String inJoinType, int state) {
    JoinType = inJoinType;
    setJoinTypeState(state);
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Raw store without side effects; resetStates uses it to move a touched attribute to 2.
   */
  public void setJoinTypeState(int state) {
    JoinTypeState = state;
  }

  /**
   * Fetching getter for the OnForJoin role. The first call loads the list with
   * getAssociatedObjects. Later calls return the cached list unless it reports
   * isGoToServerForAssoc; in that case a fresh fetch is merged into the existing list object so
   * local edits survive. The association description is filled in whenever the list arrives
   * without a type.
   */
  public AssociationList getOnForJoins() throws MdException {
    if (OnForJoins == null) {
      OnForJoins =
        getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
    } else if (OnForJoins.isGoToServerForAssoc()) {
      // The cached list object is kept and becomes the result again after the merge; the freshly
      // fetched list only supplies elements.
      AssociationList tempList = OnForJoins;
      OnForJoins =
        getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
      // Walking the fetched list backwards and inserting each element at 0 puts fetched elements
      // at the front in fetched order. Example: cached [A, X], fetched [A, B], nothing deleted. At
      // i=1, B is inserted, giving [B, A, X]; at i=0, A is moved to the front, giving [A, B, X].
      // Elements known only locally (X) stay behind them.
      for (int i = OnForJoins.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) OnForJoins.get(i);
        // An element already cached is removed and reinserted, so it moves rather than appearing
        // twice.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
          || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The merged cached list becomes the field again, and its state is reset with 32 once, after
      // all insertions.
      OnForJoins = tempList;
      OnForJoins.resetState(32);
    }
    // A list may come back without an association type. This fills in the type, pred flag, parent
    // and properties string so later setters see a fully described list. The properties string
    // must match the one used at every creation site for this role.
    if (OnForJoins.getAssociationType() == null) {
      OnForJoins.setAssociationType("OnForJoin-OwningJoin");
      OnForJoins.setIsPredAssoc(true);
      OnForJoins.setParent(this);
      OnForJoins.setProperties("011101");
    }
    return (OnForJoins);
  }

  /**
   * Single-valued view of the same role. It runs the same load-or-merge steps as getOnForJoins()
   * and returns element 0 cast to OnClause, or null when the list is empty. Another type at index
   * 0 makes the cast throw ClassCastException.
   */
  public OnClause getOnForJoin() throws MdException {
    if (OnForJoins == null) {
      OnForJoins =
        getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
    } else if (OnForJoins.isGoToServerForAssoc()) {
      AssociationList tempList = OnForJoins;
      OnForJoins =
        getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
      for (int i = OnForJoins.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) OnForJoins.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
          || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      OnForJoins = tempList;
      OnForJoins.resetState(32);
    }
    if (OnForJoins != null && OnForJoins.getAssociationType() == null) {
      OnForJoins.setAssociationType("OnForJoin-OwningJoin");
      OnForJoins.setIsPredAssoc(true);
      OnForJoins.setParent(this);
      OnForJoins.setProperties("011101");
    }
    // An empty association yields null; otherwise only element 0 is returned, even if the list
    // holds more.
    if (OnForJoins.size() == 0)
      return null;
    return ((OnClause) OnForJoins.get(0));
  }

  /**
   * Same load-or-merge logic as getOnForJoins(), applied to the OwningJoinTable role with its own
   * association type and properties string.
   */
  public AssociationList getOwningJoinTables() throws MdException {
    if (OwningJoinTables == null) {
      OwningJoinTables =
        getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
    } else if (OwningJoinTables.isGoToServerForAssoc()) {
      AssociationList tempList = OwningJoinTables;
      OwningJoinTables =
        getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
      // Same backwards insert-at-0 merge as for OnForJoins: fetched order leads, local-only
      // elements trail, and locally deleted FQIDs are not re-added.
      for (int i = OwningJoinTables.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) OwningJoinTables.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
          || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      OwningJoinTables = tempList;
      OwningJoinTables.resetState(32);
    }
    if (OwningJoinTables.getAssociationType() == null) {
      OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
      OwningJoinTables.setIsPredAssoc(true);
      OwningJoinTables.setParent(this);
      OwningJoinTables.setProperties("110110");
    }
    return (OwningJoinTables);
  }

  /**
   * Returns the first owning JoinTable after the load-or-merge steps, or null if the association
   * is empty.
   */
  public JoinTable getOwningJoinTable() throws MdException {
    if (OwningJoinTables == null) {
      OwningJoinTables =
        getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
    } else if (OwningJoinTables.isGoToServerForAssoc()) {
      AssociationList tempList = OwningJoinTables;
      OwningJoinTables =
        getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
      for (int i = OwningJoinTables.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata) OwningJoinTables.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if (tempList.getDeletedItems() == null
          || !tempList.getDeletedItems().contains(lObject.getFQID())) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      OwningJoinTables = tempList;
      OwningJoinTables.resetState(32);
    }
    if (OwningJoinTables != null
      && OwningJoinTables.getAssociationType() == null) {
      OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
      OwningJoinTables.setIsPredAssoc(true);
      OwningJoinTables.setParent(this);
      OwningJoinTables.setProperties("110110");
    }
    if (OwningJoinTables.size() == 0)
      return null;
    return ((JoinTable) OwningJoinTables.get(0));
  }

  /**
   * Explicit-control getter. With true, it always replaces the field with a fresh
   * getAssociatedObjects result, discarding any cached list and its local edits without merging.
   * With false, it never calls getAssociatedObjects: a null field becomes a new empty
   * AssociationList with the same type, name, pred flag and properties, and an existing list is
   * returned unchanged.
   */
  public AssociationList getOnForJoins(boolean fGoToServer) throws MdException {
    if (fGoToServer) {
      OnForJoins =
        getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
    } else if (OnForJoins == null) {
      // The empty list is stored in the field, so later calls to getOnForJoins() find it non-null
      // and skip the initial fetch. Only isGoToServerForAssoc on that list can then trigger a
      // refresh.
      OnForJoins =
        new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true,
          "011101", this);
    }
    if (OnForJoins != null && OnForJoins.getAssociationType() == null) {
      OnForJoins.setAssociationType("OnForJoin-OwningJoin");
      OnForJoins.setIsPredAssoc(true);
      OnForJoins.setParent(this);
      OnForJoins.setProperties("011101");
    }
    return (OnForJoins);
  }

  /**
   * Same true/false behaviour as getOnForJoins(boolean), applied to the OwningJoinTable role.
   */
  public AssociationList getOwningJoinTables(boolean fGoToServer)
    throws MdException {
    if (fGoToServer) {
      OwningJoinTables =
        getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
    } else if (OwningJoinTables == null) {
      OwningJoinTables =
        new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
    }
    if (OwningJoinTables != null
      && OwningJoinTables.getAssociationType() == null) {
      OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
      OwningJoinTables.setIsPredAssoc(true);
      OwningJoinTables.setParent(this);
      OwningJoinTables.setProperties("110110");
    }
    return (OwningJoinTables);
  }

  /**
   * Replaces the OnForJoin list as a whole. A list without an association type is described here,
   * and updateOppositeSideAssn is called so the other end is updated; a list that already has a
   * type skips both steps. The owner is marked changed only when the list's state is nonzero and
   * even: state 2 marks it, while state 1 or 0 does not. A null argument just clears the field.
   */
  public void setOnForJoins(AssociationList list) {
    OnForJoins = list;
    if (OnForJoins != null) {
      if (OnForJoins.getAssociationType() == null) {
        OnForJoins.setAssociationType("OnForJoin-OwningJoin");
        OnForJoins.setIsPredAssoc(true);
        OnForJoins.setParent(this);
        OnForJoins.setProperties("011101");
        OnForJoins.updateOppositeSideAssn();
      }
      // (state & 1) <= 0 means bit 1 is clear; together with != 0, this selects states such as 2,
      // 4 or 6.
      if ((OnForJoins.getState() & 1) <= 0
        && OnForJoins.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Replaces the list and forces its state to the given value. Any state other than 1, including
   * 0, marks the owner changed and registers it; state 1 alone leaves the owner's state as it was.
   * The list's state may be set twice, but the final value is the given state either way.
   */
  public void setOnForJoins(AssociationList list, int state) {
    OnForJoins = list;
    if (OnForJoins != null && OnForJoins.getAssociationType() == null) {
      OnForJoins.setAssociationType("OnForJoin-OwningJoin");
      OnForJoins.setIsPredAssoc(true);
      OnForJoins.setParent(this);
      OnForJoins.setProperties("011101");
      OnForJoins.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
      if (OnForJoins != null) OnForJoins.setState(state);
    }
    if (OnForJoins != null) {
      OnForJoins.setState(state);
    }
  }

  /**
   * Single-object setter. It creates an empty list when none exists and removes the sole element
   * when exactly one is present. It then places inObject at index 0 with set, updates the opposite
   * side, and marks this object changed.
   */
  public void setOnForJoin(OnClause inObject) {
    if (OnForJoins == null) {
      OnForJoins =
        new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true, "011101",
          this);
    }
    if (OnForJoins.size() == 1)
      OnForJoins.removeElementAt(0);
    OnForJoins.set(0, inObject);
    OnForJoins.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same replacement rules as setOnForJoins(AssociationList): an untyped list is described and
   * linked to the opposite side, and the owner is marked changed only for a nonzero list state
   * with bit 1 clear.
   */
  public void setOwningJoinTables(AssociationList list) {
    OwningJoinTables = list;
    if (OwningJoinTables != null) {
      if (OwningJoinTables.getAssociationType() == null) {
        OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
        OwningJoinTables.setIsPredAssoc(true);
        OwningJoinTables.setParent(this);
        OwningJoinTables.setProperties("110110");
        OwningJoinTables.updateOppositeSideAssn();
      }
      if ((OwningJoinTables.getState() & 1) <= 0
        && OwningJoinTables.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Same forced-state replacement as setOnForJoins(AssociationList, int): the owner is marked
   * changed for every state except 1, and the list ends with the given state.
   */
  public void setOwningJoinTables(AssociationList list, int state) {
    OwningJoinTables = list;
    if (OwningJoinTables != null
      && OwningJoinTables.getAssociationType() == null) {
      OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
      OwningJoinTables.setIsPredAssoc(true);
      OwningJoinTables.setParent(this);
      OwningJoinTables.setProperties("110110");
      OwningJoinTables.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
      if (OwningJoinTables != null) OwningJoinTables.setState(state);
    }
    if (OwningJoinTables != null) {
      OwningJoinTables.setState(state);
    }
  }

  /**
   * Single-object counterpart to getOwningJoinTable, with the same steps as setOnForJoin. It
   * creates the list if needed, removes a sole existing element, places inObject at index 0,
   * updates the opposite side and marks this object changed.
   */
  public void setOwningJoinTable(JoinTable inObject) {
    if (OwningJoinTables == null) {
      OwningJoinTables =
        new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable",
          true, "110110", this);
    }
    if (OwningJoinTables.size() == 1)
      OwningJoinTables.removeElementAt(0);
    OwningJoinTables.set(0, inObject);
    OwningJoinTables.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

}
