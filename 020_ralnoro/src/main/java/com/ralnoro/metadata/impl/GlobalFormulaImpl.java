/*
 * Holds the metadata of a global formula: three string attributes, each with a change-state int
 * and a length limit, plus an AssociatedCubes association list, on top of the attributes and
 * associations inherited from FeatureImpl. Generic code reads and writes attributes by name
 * through getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates. It reaches associations through
 * the name-keyed maps and through setMdObjectAssociation and getMdObjectAssociation. Setters store
 * a value and its state, and when the state's low bit is set they mark the object with setState(1)
 * and add it to the change list; resetStates later turns each nonzero attribute state into 2 and
 * the object state back to 0. AssociatedCubes is built on demand by its getters, which fetch it
 * through getAssociatedObjects and stamp its type, parent and properties when the list has no
 * association type.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.GlobalFormula;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

/**
 * Builds on FeatureImpl, whose inherited fields (m_strName, Changes, Notes and the other
 * association lists with their state ints) and helpers such as setState, addElementToChangeList
 * and getAssociatedObjects are used throughout this class.
 */
@Deprecated
public class GlobalFormulaImpl extends FeatureImpl implements GlobalFormula {

  /**
   * Each attribute is a triple: the value (empty string until set), an int state that setters and
   * resetStates write, and a constant limit that is only reported through its getter;
   * setUniqueName stores whatever string it is given.
   */
  protected String UniqueName = "";
  protected int    UniqueNameState = 0;
  protected final int UniqueNameMaxLength = 1000;

  protected String Expression = "";
  protected int    ExpressionState = 0;
  protected final int ExpressionMaxLength = 1000;

  /**
   * The role attribute has a limit of 60, against 1000 for the other two strings.
   */
  protected String GlobalFormulaRole = "";
  protected int    GlobalFormulaRoleState = 0;
  protected final int GlobalFormulaRoleMaxLength = 60;

  /**
   * Stays null until a getter or setter creates, fetches or assigns it; methods that touch it
   * directly check for null first.
   */
  protected com.ralnoro.metadata.AssociationList AssociatedCubes;

  /**
   * Nothing is added here beyond the superclass list of required objects.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
  }

  /**
   * Registers the field name "AssociatedCubes" (plural, not the association name "AssociatedCube")
   * in the inherited predObjects collection after the superclass entries.
   */
  public void initializePredObjects() {
    super.initializePredObjects();
    predObjects.add("AssociatedCubes");
  }

  /**
   * The superclass runs first so that the inherited attributes are reset before this class's own.
   */
  public void resetStates() {
    super.resetStates();
    // A state of 0 is left as it is; any other value, for example 1 after a setter call, becomes
    // 2, so getUpdatedAttrs no longer reports the attribute.
    if (UniqueNameState != 0)
      setUniqueNameState(2);

    if (ExpressionState != 0)
      setExpressionState(2);

    if (GlobalFormulaRoleState != 0)
      setGlobalFormulaRoleState(2);

    // The association list is reset only if it has been created; a null list stays null.
    if (AssociatedCubes != null)
      AssociatedCubes.resetState(1, true);

    // Runs last, so the object ends with state 0 whatever the attribute setters did to it.
    setState(0);
  }

  /**
   * Returns every attribute, inherited and own, as a string keyed by attribute name, in a map
   * taken from MapPool; unset strings appear as their current field value, which starts as "".
   */
  public java.util.Map<String, String> getAttrs() {
    java.util.Map<String, String> attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // The double is turned to text with Double.toString, so 1.0 becomes "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));

    attribute_map.put("PublicType", PublicType);
    // The boolean is rendered through Converter.toString rather than String.valueOf.
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("UniqueName", UniqueName);
    attribute_map.put("Expression", Expression);
    attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);
    return attribute_map;
  }

  /**
   * Applies each attribute found in the map through its two-argument setter, so the state carried
   * by the MdObjectAttribute decides whether the object is marked changed; names missing from the
   * map leave their field untouched and unknown keys are ignored.
   */
  public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) {
    MdObjectAttribute tempAttr;
    tempAttr = (MdObjectAttribute) attrMap.get("Name");
    if (tempAttr != null) {
      setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("Desc");
    if (tempAttr != null) {
      setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("Id");
    if (tempAttr != null) {
      setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (tempAttr != null) {
      setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (tempAttr != null) {
      setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (tempAttr != null) {
      setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (tempAttr != null) {
      setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
    if (tempAttr != null) {
      setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("PublicType");
    if (tempAttr != null) {
      setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("IsHidden");
    if (tempAttr != null) {
      setIsHidden(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;

    // The three attributes of this class follow the same lookup pattern as the inherited ones
    // above, calling this class's setters.
    tempAttr = (MdObjectAttribute) attrMap.get("UniqueName");
    if (tempAttr != null) {
      setUniqueName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("Expression");
    if (tempAttr != null) {
      setExpression(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
    tempAttr = (MdObjectAttribute) attrMap.get("GlobalFormulaRole");
    if (tempAttr != null) {
      setGlobalFormulaRole(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
    }
    tempAttr = null;
  }

  /**
   * Collects only attributes whose state is exactly 1; an attribute at state 3 is left out even
   * though the two-argument setter marks the object changed for 3. Id, MetadataCreated and
   * MetadataUpdated are never checked here.
   */
  public java.util.Map<String, String> getUpdatedAttrs() {
    java.util.Map<String, String> attribute_map = MapPool.instance().getMap();
    int state;
    state = m_strNameState;
    if (state == 1)
      attribute_map.put("Name", m_strName);
    state = m_strDescState;
    if (state == 1)
      attribute_map.put("Desc", m_strDesc);
    state = LockedByState;
    if (state == 1)
      attribute_map.put("LockedBy", LockedBy);
    state = ChangeStateState;
    if (state == 1)
      attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is stored as a double and is sent as text, as in getAttrs.
    state = UsageVersionState;
    if (state == 1)
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));

    state = PublicTypeState;
    if (state == 1)
      attribute_map.put("PublicType", PublicType);
    state = IsHiddenState;
    if (state == 1)
      attribute_map.put("IsHidden", Converter.toString(IsHidden));

    state = UniqueNameState;
    if (state == 1)
      attribute_map.put("UniqueName", UniqueName);

    state = ExpressionState;
    if (state == 1)
      attribute_map.put("Expression", Expression);

    state = GlobalFormulaRoleState;
    if (state == 1)
      attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);

    return attribute_map;
  }

  /**
   * Reports the state of each attribute as an Integer via Converter.toInteger; Id is always
   * reported as 2 rather than read from a field.
   */
  public java.util.Map<String, Integer> getAttrsStates() {
    java.util.Map<String, Integer> attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
    attribute_map.put("Expression", Converter.toInteger(ExpressionState));
    attribute_map.put("GlobalFormulaRole", Converter.toInteger(GlobalFormulaRoleState));
    return attribute_map;
  }
  /**
   * Keys each association list by its association name, singular for some ("AssociatedCube",
   * "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"); null lists are included as
   * null values, unlike getPopulatedAssocs.
   */
  public java.util.Map<String, com.ralnoro.metadata.AssociationList> getAssocs() {
    java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map = MapPool.instance().getMap();
    association_map.put("AssociatedCube", AssociatedCubes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetFeatureMaps", TargetFeatureMaps);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);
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
    association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
   * Same keys as getAssocs, but an association whose list field is still null is left out of the
   * map.
   */
  public java.util.Map<String, com.ralnoro.metadata.AssociationList> getPopulatedAssocs() {
    java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map = MapPool.instance().getMap();
    if (AssociatedCubes != null) association_map.put("AssociatedCube", AssociatedCubes);
    if (Changes != null) association_map.put("Changes", Changes);
    if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
    if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
    if (Keywords != null) association_map.put("Keywords", Keywords);
    if (Notes != null) association_map.put("Notes", Notes);
    if (Prompts != null) association_map.put("Prompts", Prompts);
    if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
    if (TargetFeatureMaps != null) association_map.put("TargetFeatureMaps", TargetFeatureMaps);
    if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
    if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null) association_map.put("AccessControls", AccessControls);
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
    if (SourceFeatureMaps != null) association_map.put("SourceFeatureMaps", SourceFeatureMaps);
    if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
    if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    if (Timestamps != null) association_map.put("Timestamps", Timestamps);
    if (Trees != null) association_map.put("Trees", Trees);
    if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null) association_map.put("Variables", Variables);
    return association_map;
  }

  /**
   * Dispatches on the list's own association name to the matching setter, using the one-argument
   * setter so the list's state decides whether this object is marked changed.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
    String associationName = inList.getAssociationName();
    // Names are compared with equals, so the match is case-sensitive and a null name from the list
    // would throw.
    if (associationName.equals("AssociatedCube")) {
      setAssociatedCubes(inList);
      return;
    }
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
    if (associationName.equals("TargetFeatureMaps")) {
      setTargetFeatureMaps(inList);
      return;
    }
    if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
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
    if (associationName.equals("SourceFeatureMaps")) {
      setSourceFeatureMaps(inList);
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
    // An unknown name only prints an error; no field is changed.
    Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
  }
  /**
   * Uses the false variant of each getter, so no fetch through getAssociatedObjects is forced; for
   * AssociatedCube this means an empty list is created if none exists.
   */
  public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException {
    if (associationName.equals("AssociatedCube")) {
      return getAssociatedCubes(false);
    }
    if (associationName.equals("Changes")) {
      return getChanges(false);
    }
    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if (associationName.equals("FavoritesContainers")) {
      return getFavoritesContainers(false);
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
    if (associationName.equals("TargetFeatureMaps")) {
      return getTargetFeatureMaps(false);
    }
    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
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
    if (associationName.equals("SourceFeatureMaps")) {
      return getSourceFeatureMaps(false);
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
    if (associationName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (associationName.equals("Trees")) {
      return getTrees(false);
    }
    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (associationName.equals("Variables")) {
      return getVariables(false);
    }
    // An unknown name prints an error and returns null instead of throwing.
    Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    return null;
  }
  /**
   * Keys are the plural field names ("AssociatedCubes", "TSObjectNamespaces", "UsingPrototypes",
   * "PrimaryPropertyGroups"), which differ from the association names used by getAssocs; null
   * lists are kept as null values.
   */
  public java.util.Map<String, com.ralnoro.metadata.AssociationList> getAssocsWA() {
    java.util.Map<String, com.ralnoro.metadata.AssociationList> association_map = MapPool.instance().getMap();
    association_map.put("AssociatedCubes", AssociatedCubes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetFeatureMaps", TargetFeatureMaps);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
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
    association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
   * The attribute's state is handed to the inherited populateAttributes before the field is read;
   * the same order is used by the other two attribute getters.
   */
  public String getUniqueName() {
    populateAttributes(UniqueNameState);
    return UniqueName;
  }
  public int getUniqueNameState() {
    return UniqueNameState;
  }
  public int getUniqueNameMaxLength() {
    return UniqueNameMaxLength;
  }

  public String getExpression() {
    populateAttributes(ExpressionState);
    return Expression;
  }
  public int getExpressionState() {
    return ExpressionState;
  }
  public int getExpressionMaxLength() {
    return ExpressionMaxLength;
  }

  public String getGlobalFormulaRole() {
    populateAttributes(GlobalFormulaRoleState);
    return GlobalFormulaRole;
  }
  public int getGlobalFormulaRoleState() {
    return GlobalFormulaRoleState;
  }
  public int getGlobalFormulaRoleMaxLength() {
    return GlobalFormulaRoleMaxLength;
  }
  /**
   * Always treats the call as a local change: state 1 for the attribute, state 1 for the object,
   * and the object is added to the change list.
   */
  public void setUniqueName(String inUniqueName) {
    UniqueName = inUniqueName;
    setUniqueNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores the value and state as given and marks the object changed only when the low bit is set:
   * state 1 or 3 gives (state & 1) = 1 and marks it, state 0 or 2 gives 0 and does not.
   */
  public void setUniqueName(String inUniqueName, int state) {
    UniqueName = inUniqueName;
    setUniqueNameState(state);
    if ((state & 1)>0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Writes the state without touching the object's own state or the change list.
   */
  public void setUniqueNameState(int state) {
    UniqueNameState = state;
  }
  /**
   * Same pattern as setUniqueName: value, attribute state 1, object state 1, change list.
   */
  public void setExpression(String inExpression) {
    Expression = inExpression;
    setExpressionState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Marks the object changed only when bit 1 of the state is set, as in setUniqueName with a
   * state.
   */
  public void setExpression(String inExpression, int state) {
    Expression = inExpression;
    setExpressionState(state);
    if ((state & 1)>0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setExpressionState(int state) {
    ExpressionState = state;
  }
  /**
   * Same pattern as setUniqueName, for the role attribute.
   */
  public void setGlobalFormulaRole(String inGlobalFormulaRole) {
    GlobalFormulaRole = inGlobalFormulaRole;
    setGlobalFormulaRoleState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * As with the other attributes, state 2 stores the value without marking the object changed.
   */
  public void setGlobalFormulaRole(String inGlobalFormulaRole, int state) {
    GlobalFormulaRole = inGlobalFormulaRole;
    setGlobalFormulaRoleState(state);
    if ((state & 1)>0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setGlobalFormulaRoleState(int state) {
    GlobalFormulaRoleState = state;
  }
  /**
   * On first use the list is fetched outright; later calls fetch again only when the list reports
   * isGoToServerForAssoc, and then merge the fetched items into the existing list rather than
   * replacing it.
   */
  public com.ralnoro.metadata.AssociationList getAssociatedCubes() throws com.ralnoro.metadata.MdException {
    // Get the AssociatedCubes
    if (AssociatedCubes==null) {
      AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
    }
    else if (AssociatedCubes.isGoToServerForAssoc()) {
      // The local list is kept so that items added locally survive the re-fetch.
      com.ralnoro.metadata.AssociationList tempList = AssociatedCubes;
      AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
      // Walks the fetched list from last to first and inserts each item at index 0, so fetched
      // items end up at the front in fetched order. Example: fetched [A, B], local [B, C]; B is
      // moved to the front giving [B, C], then A is inserted giving [A, B, C].
      for (int i = (AssociatedCubes.size() -1); i>=0 ; i--) {
        CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else {
          // An item not in the local list is added unless its FQID is recorded among the local
          // list's deleted items, so a locally removed item is not brought back by the fetch.
          if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      // The merged local list replaces the fetched one, and resetState(32) is then applied to it.
      AssociatedCubes = tempList;
      AssociatedCubes.resetState(32);
    }
    // A list with no association type gets the same type, predecessor flag, parent and properties
    // string used when fetching, so lists from any source carry the same settings.
    if (AssociatedCubes.getAssociationType() == null) {
      AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
      AssociatedCubes.setIsPredAssoc(true);
      AssociatedCubes.setParent(this);
      AssociatedCubes.setProperties("010*00");
    }
    return AssociatedCubes;
  }
  /**
   * Resolves the list the same way as getAssociatedCubes, then returns only its first element cast
   * to Cube, or null when the list is empty.
   */
  public com.ralnoro.metadata.Cube getAssociatedCube() throws com.ralnoro.metadata.MdException {
    // Get the AssociatedCube
    if (AssociatedCubes==null) {
      AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
    }
    else if (AssociatedCubes.isGoToServerForAssoc()) {
      com.ralnoro.metadata.AssociationList tempList = AssociatedCubes;
      AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
      for (int i = (AssociatedCubes.size() -1); i>=0 ; i--) {
        CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else {
          if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      AssociatedCubes = tempList;
      AssociatedCubes.resetState(32);
    }
    if (AssociatedCubes!=null && AssociatedCubes.getAssociationType() == null) {
      AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
      AssociatedCubes.setIsPredAssoc(true);
      AssociatedCubes.setParent(this);
      AssociatedCubes.setProperties("010*00");
    }
    // Only index 0 is read; any further entries in the list are ignored by this getter.
    if (AssociatedCubes.size() == 0) {
       return null;
    } else {
       return (Cube)AssociatedCubes.get(0);
    }
  }
  /**
   * With true the list is always fetched again and any local list is replaced without merging;
   * with false no fetch happens and an empty list is created only if none exists.
   */
  public com.ralnoro.metadata.AssociationList getAssociatedCubes(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
    if (fGoToServer)
      AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
    else if (AssociatedCubes == null)
      AssociatedCubes = new com.ralnoro.metadata.AssociationList("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
    if (AssociatedCubes!=null && AssociatedCubes.getAssociationType() == null) {
      AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
      AssociatedCubes.setIsPredAssoc(true);
      AssociatedCubes.setParent(this);
      AssociatedCubes.setProperties("010*00");
    }
    return AssociatedCubes;
  }

  /**
   * Replaces the list; a list without an association type is stamped and then
   * updateOppositeSideAssn is called on it.
   */
  public void setAssociatedCubes(com.ralnoro.metadata.AssociationList list) {
    AssociatedCubes = list;
    if (AssociatedCubes != null) {

      if (AssociatedCubes.getAssociationType() == null) {
        AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
        AssociatedCubes.setIsPredAssoc(true);
        AssociatedCubes.setParent(this);
        AssociatedCubes.setProperties("010*00");
        AssociatedCubes.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is nonzero with its low bit clear:
      // state 2 marks it, while state 0 or 1 does not.
      if (((AssociatedCubes.getState() & 1) <=0) && (AssociatedCubes.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }

  }

  /**
   * Stamps an untyped list as in the one-argument setter, then applies the given state to the
   * list; any state other than 1 also marks this object changed and adds it to the change list.
   */
  public void setAssociatedCubes(com.ralnoro.metadata.AssociationList list, int state) {
    AssociatedCubes = list;
    if (AssociatedCubes != null && AssociatedCubes.getAssociationType() == null) {
        AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
        AssociatedCubes.setIsPredAssoc(true);
        AssociatedCubes.setParent(this);
        AssociatedCubes.setProperties("010*00");
        AssociatedCubes.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
      if (AssociatedCubes != null) AssociatedCubes.setState(state);
    }
    if (AssociatedCubes != null) AssociatedCubes.setState(state);
  }

  /**
   * Treats the association as holding one cube: creates the list if needed, removes the single
   * existing entry when the size is exactly 1, and then places the new cube with set(0, ...).
   */
  public void setAssociatedCube(com.ralnoro.metadata.Cube inObject) {
    if (AssociatedCubes == null)
      AssociatedCubes = new com.ralnoro.metadata.AssociationList("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
    if (AssociatedCubes.size() == 1)
      AssociatedCubes.removeElementAt(0);
    AssociatedCubes.set(0, inObject);
    // After the entry is placed, updateOppositeSideAssn is called, and the object is then always
    // marked changed, unlike the list setters that first check a state.
    AssociatedCubes.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);

  }

}
