/*
 * Holds the attributes and association lists of one transformation step and converts them to and
 * from string-keyed maps for a remote metadata store. Attribute values leave through getAttrs,
 * getUpdatedAttrs and getAttrsStates, and arrive through setAttrs, which hands each key it finds
 * to a typed setter along with that key's state. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to per-association setters and
 * getters. The four lists declared here stay null until a getter or setter fills them; inherited
 * lists live in AbstractTransformationImpl. The no-argument getters fetch from the server and can
 * merge a refetch into the local list, setters mark this object changed, and resetStates clears
 * the states of this object and of its loaded lists.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The scalar attribute fields, their state fields and most association lists come from
 * AbstractTransformationImpl; only the four lists below are declared here, and every method that
 * covers all associations mixes both sets in one fixed order.
 */
public class TransformationStepImpl
  extends AbstractTransformationImpl
  implements TransformationStep
{
  /**
   * Null means not yet fetched or set; resetStates, getPopulatedAssocs and the getters all test
   * for null first. It is one of the three lists flagged true by setIsPredAssoc and named in
   * initializePredObjects.
   */
  protected AssociationList PredecessorDependencies = null;

  /**
   * Loaded and configured like PredecessorDependencies, under the association type
   * SuccessorDependencies-Successors and with the pred flag set to true.
   */
  protected AssociationList SuccessorDependencies = null;

  /**
   * Loaded and configured under the association type Transformations-Steps, with the pred flag set
   * to true.
   */
  protected AssociationList Transformations = null;

  /**
   * Activities is the only local list configured with the pred flag false, and
   * initializePredObjects does not add its name.
   */
  protected AssociationList Activities = null;

  /**
   * Create and return an implementation object for TransformationStep
   */
  public TransformationStepImpl()
    throws RemoteException
  {
  }


  /**
   * Initialize required objects.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    // Only delegates to the superclass; this class adds no required objects, so the inherited set
    // is used unchanged.
    super.initializeRequiredObjects();
  }


  /**
   * Initialize predefined objects.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    // Superclass names go in first, then the three local names. These are exactly the local lists
    // whose pred flag is set to true; Activities is left out, matching its false flag.
    super.initializePredObjects();

    // The strings are spelled the same as the keys in getAssocs and the names matched in
    // setMdObjectAssociation.
    predObjects.add("PredecessorDependencies");
    predObjects.add("SuccessorDependencies");
    predObjects.add("Transformations");
  }


  /**
   * Reset the states of this object and of its loaded associations
   */
  public void resetStates()
    throws RemoteException
  {
    // Inherited attributes and associations are reset before the local lists, and setState(0) on
    // this object comes last, so its own state is 0 once every reset above has run.
    super.resetStates();

    // The fields are read directly rather than through the getters, so a list that was never
    // loaded stays null and no server fetch is triggered by a reset.
    if (PredecessorDependencies != null)
    {
      // Each loaded local list is reset with the same arguments, 1 and true.
      PredecessorDependencies.resetState(1, true);
    }

    if (SuccessorDependencies != null)
    {
      SuccessorDependencies.resetState(1, true);
    }

    if (Transformations != null)
    {
      Transformations.resetState(1, true);
    }

    if (Activities != null)
    {
      Activities.resetState(1, true);
    }

    // Runs even when none of the four lists is loaded, so the object's state is always set to 0 by
    // this method.
    setState(0);
  }


  /**
   * Return Map of Attributes (key:attrname, value:attrvalue)
   */
  public Map<String,String> getAttrs() throws RemoteException
  {
    //Key:Value, Key:Value, Key:Value
    Map<String,String> attribute_map = MapPool.getMap();
    // Every attribute is written whether or not it changed, so the result is a full snapshot; a
    // null string field is put as given. The map comes from MapPool rather than being built here.
    attribute_map.put("Name" ,  m_strName);
    attribute_map.put("Desc" ,  m_strDesc);
    // The Id key carries the m_strFQID field, and setAttrs routes the same key back to setId.
    attribute_map.put("Id" ,  m_strFQID);
    attribute_map.put("MetadataCreated" ,  m_strMetadataCreated);
    attribute_map.put("MetadataUpdated" ,  m_strMetadataUpdated);
    attribute_map.put("LockedBy" ,  LockedBy);
    attribute_map.put("ChangeState" ,  ChangeState);
    // UsageVersion is a double rendered by Double.toString, so 1 becomes "1.0"; the boolean flags
    // below go through Converter.toString instead.
    attribute_map.put("UsageVersion" ,  Double.toString(UsageVersion));
    attribute_map.put("PublicType" ,  PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("IsActive", Converter.toString(IsActive));
    // TransformRole is already a string and is copied into the map without conversion.
    attribute_map.put("TransformRole" ,  TransformRole);
    attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    return attribute_map;

  }

  /**
   * Set the attribute values using a map: key is the attr name and value is the attr
   * This method should check all attributes in the input map and should use "setAttr" on itself
   */
  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
  {
    //the key already holds the attribute name
    MdObjectAttribute name = ( (MdObjectAttribute) attrMap.get("Name"));
    // Each key is optional: an absent key leaves that attribute as it was, and a present one
    // passes its value and its state to the typed setter, so the caller chooses the state each
    // attribute ends in. The keys read here are the same keys getAttrs writes.
    if (name != null)
    {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    MdObjectAttribute desc = ( (MdObjectAttribute) attrMap.get("Desc"));
    if (desc != null)
    {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    MdObjectAttribute id = ( (MdObjectAttribute) attrMap.get("Id"));
    if (id != null)
    {
      // Id is accepted on input here, although getUpdatedAttrs never reports it and getAttrsStates
      // reports it with a fixed state.
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute created = ( (MdObjectAttribute) attrMap.get("MetadataCreated"));
    if (created != null)
    {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = ( (MdObjectAttribute) attrMap.get("MetadataUpdated"));
    if (updated != null)
    {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    MdObjectAttribute LockedByAttr = ( (MdObjectAttribute) attrMap.get("LockedBy"));
    if (LockedByAttr != null)
    {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = ( (MdObjectAttribute) attrMap.get("ChangeState"));
    if (ChangeStateAttr != null)
    {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    // The attribute's raw value and state go to setUsageVersion; the typed setter receives the
    // value exactly as the map held it.
    MdObjectAttribute UsageVersionAttr = ( (MdObjectAttribute) attrMap.get("UsageVersion"));
    if (UsageVersionAttr != null)
    {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = ( (MdObjectAttribute) attrMap.get("PublicType"));
    if (PublicTypeAttr != null)
    {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;
    // The three boolean flags, IsHidden, IsActive and IsUserDefined, are the keys getAttrs writes
    // through Converter.toString.
    MdObjectAttribute IsHiddenAttr = ( (MdObjectAttribute) attrMap.get("IsHidden"));
    if (IsHiddenAttr != null)
    {
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;
    MdObjectAttribute IsActiveAttr = ( (MdObjectAttribute) attrMap.get("IsActive"));
    if (IsActiveAttr != null)
    {
      setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
    }
    IsActiveAttr = null;
    MdObjectAttribute TransformRoleAttr = ( (MdObjectAttribute) attrMap.get("TransformRole"));
    if (TransformRoleAttr != null)
    {
      setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
    }
    TransformRoleAttr = null;
    MdObjectAttribute IsUserDefinedAttr = ( (MdObjectAttribute) attrMap.get("IsUserDefined"));
    if (IsUserDefinedAttr != null)
    {
      setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
    }
    IsUserDefinedAttr = null;
  }

  /**
   * Return the updated map of Attributes (key:attrname, value:attrvalue)
   */
  public Map<String,String> getUpdatedAttrs()
    throws RemoteException
  {
    // Only attributes whose state field is exactly 1 are included. For example, Name at state 1
    // and Desc at state 0 yields a map holding Name alone. Id, MetadataCreated and MetadataUpdated
    // have no check here and never appear, and an empty map comes back when none of the listed
    // states is 1.
    Map<String,String> attribute_map = MapPool.getMap();
    if (m_strNameState == 1)
    {
      attribute_map.put("Name", m_strName);
    }
    if (m_strDescState == 1)
    {
      attribute_map.put("Desc", m_strDesc);
    }
    if (LockedByState == 1)
    {
      attribute_map.put("LockedBy", LockedBy);
    }
    if (ChangeStateState == 1)
    {
      attribute_map.put("ChangeState", ChangeState);
    }
    if (UsageVersionState == 1)
    {
      // The same string forms as getAttrs are used, so a value reported here matches what getAttrs
      // gives for that key.
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1)
    {
      attribute_map.put("PublicType", PublicType);
    }
    if (IsHiddenState == 1)
    {
      // Boolean attributes go through Converter.toString here too, so both maps carry the same
      // text for a flag.
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }
    if (IsActiveState == 1)
    {
      attribute_map.put("IsActive", Converter.toString(IsActive));
    }
    if (TransformRoleState == 1)
    {
      attribute_map.put("TransformRole", TransformRole);
    }
    if (IsUserDefinedState == 1)
    {
      attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    }
    return attribute_map;
  }


  /**
   * Return Map of Attribute States (key:attrname, value:attrstate)
   */
  public Map<String, Integer> getAttrsStates() throws RemoteException
  {
    //Key:Value, Key:Value, Key:State
    Map<String, Integer>attribute_map = MapPool.getMap();
    // One entry for each key written by getAttrs, each state int wrapped as an Integer by
    // Converter.toInteger.
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is not read from any state field: it is always reported as 2, whatever has happened to
    // the identifier.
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


  /**
   * Dump a list of all associations
   */
  public Map<String,AssociationList> getAssocs() throws RemoteException
  {
    // Every association, inherited or local, is put whether loaded or not, so unloaded ones map to
    // null. Keys are the names the two dispatch methods accept, which for SourceCodes,
    // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups is a singular form;
    // getAssocsWA uses plural keys for those four.
    Map<String,AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    // Local list, placed in the same position it holds in getPopulatedAssocs and both dispatch
    // methods.
    association_map.put("PredecessorDependencies", PredecessorDependencies);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    // Singular key against a plural field; setMdObjectAssociation and getMdObjectAssociation match
    // this same spelling.
    association_map.put("SourceCode", SourceCodes);
    association_map.put("SourceSpecifications", SourceSpecifications);
    association_map.put("SuccessorDependencies", SuccessorDependencies);
    association_map.put("TargetSpecifications", TargetSpecifications);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("Transformations", Transformations);
    association_map.put("TransformationSources", TransformationSources);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    // Local list; like the other three it is null here until a getter or setter has filled it.
    association_map.put("Activities", Activities);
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
   * Return a list of initialized associations
   */
  public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
  {
    // Same keys and order as getAssocs, but null lists are skipped, so only associations a getter
    // or setter has filled appear. It reads fields directly and never triggers a fetch; an object
    // with nothing loaded gives an empty map.
    Map<String,AssociationList> association_map = MapPool.getMap();
    if (Changes != null)
    {
      association_map.put("Changes", Changes);
    }
    if (ComputeLocations != null)
    {
      association_map.put("ComputeLocations", ComputeLocations);
    }
    if (ConditionActionSets != null)
    {
      association_map.put("ConditionActionSets", ConditionActionSets);
    }
    if (CustomAssociations != null)
    {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if (DeployedComponents != null)
    {
      association_map.put("DeployedComponents", DeployedComponents);
    }
    if (FavoritesContainers != null)
    {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (Keywords != null)
    {
      association_map.put("Keywords", Keywords);
    }
    if (Notes != null)
    {
      association_map.put("Notes", Notes);
    }
    // Local lists are tested the same way as inherited ones; a list set to null through its setter
    // drops out of this map again.
    if (PredecessorDependencies != null)
    {
      association_map.put("PredecessorDependencies", PredecessorDependencies);
    }
    if (Prompts != null)
    {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null)
    {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (SourceCodes != null)
    {
      // Singular key again, matching getAssocs rather than getAssocsWA.
      association_map.put("SourceCode", SourceCodes);
    }
    if (SourceSpecifications != null)
    {
      association_map.put("SourceSpecifications", SourceSpecifications);
    }
    if (SuccessorDependencies != null)
    {
      association_map.put("SuccessorDependencies", SuccessorDependencies);
    }
    if (TargetSpecifications != null)
    {
      association_map.put("TargetSpecifications", TargetSpecifications);
    }
    if (TargetTransformations != null)
    {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if (Transformations != null)
    {
      association_map.put("Transformations", Transformations);
    }
    if (TransformationSources != null)
    {
      association_map.put("TransformationSources", TransformationSources);
    }
    if (TSObjectNamespaces != null)
    {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null)
    {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null)
    {
      association_map.put("AccessControls", AccessControls);
    }
    // Tested like the rest although Activities is the one local list not named in predObjects.
    if (Activities != null)
    {
      association_map.put("Activities", Activities);
    }
    if (Customizers != null)
    {
      association_map.put("Customizers", Customizers);
    }
    if (Documents != null)
    {
      association_map.put("Documents", Documents);
    }
    if (Extensions != null)
    {
      association_map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null)
    {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null)
    {
      association_map.put("Groups", Groups);
    }
    if (Implementors != null)
    {
      association_map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null)
    {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null)
    {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null)
    {
      association_map.put("Properties", Properties);
    }
    if (PropertySets != null)
    {
      association_map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null)
    {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null)
    {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null)
    {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null)
    {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (SubstitutionVariables != null)
    {
      association_map.put("SubstitutionVariables", SubstitutionVariables);
    }
    if (Timestamps != null)
    {
      association_map.put("Timestamps", Timestamps);
    }
    if (TransformationTargets != null)
    {
      association_map.put("TransformationTargets", TransformationTargets);
    }
    if (Trees != null)
    {
      association_map.put("Trees", Trees);
    }
    if (TriggeredEvents != null)
    {
      association_map.put("TriggeredEvents", TriggeredEvents);
    }
    if (TriggeringEvents != null)
    {
      association_map.put("TriggeringEvents", TriggeringEvents);
    }
    if (UsedByPrototypes != null)
    {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null)
    {
      association_map.put("Variables", Variables);
    }
    // Entries follow the same order as getAssocs, with the nulls left out.
    return association_map;
  }


  /**
   * Routes a list to the setter for the name it reports about itself, so the list must carry one
   * of the spellings used in getAssocs; plural forms from getAssocsWA such as SourceCodes match no
   * branch. A null inList fails on the first call. Each branch returns right after its setter, so
   * only the fall-through reaches the error message.
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException
  {
    // getAssociationName, not getAssociationType, picks the branch; the setters later fill in the
    // type only when the list has none yet.
    String associationName= inList.getAssociationName();
    if (associationName.equals("Changes"))
    {
      setChanges(inList);
      return;
    }
    else if (associationName.equals("ComputeLocations"))
    {
      setComputeLocations(inList);
      return;
    }
    else if (associationName.equals("ConditionActionSets"))
    {
      setConditionActionSets(inList);
      return;
    }
    else if (associationName.equals("CustomAssociations"))
    {
      setCustomAssociations(inList);
      return;
    }
    else if (associationName.equals("DeployedComponents"))
    {
      setDeployedComponents(inList);
      return;
    }
    else if (associationName.equals("FavoritesContainers"))
    {
      setFavoritesContainers(inList);
      return;
    }
    else if (associationName.equals("Keywords"))
    {
      setKeywords(inList);
      return;
    }
    else if (associationName.equals("Notes"))
    {
      setNotes(inList);
      return;
    }
    else if (associationName.equals("PredecessorDependencies"))
    {
      // The four local associations go to the one-argument setters defined below; every other name
      // goes to a setter inherited from the superclass.
      setPredecessorDependencies(inList);
      return;
    }
    else if (associationName.equals("Prompts"))
    {
      setPrompts(inList);
      return;
    }
    else if (associationName.equals("ReferencedObjects"))
    {
      setReferencedObjects(inList);
      return;
    }
    else if (associationName.equals("SourceCode"))
    {
      // The singular name SourceCode selects setSourceCodes.
      setSourceCodes(inList);
      return;
    }
    else if (associationName.equals("SourceSpecifications"))
    {
      setSourceSpecifications(inList);
      return;
    }
    else if (associationName.equals("SuccessorDependencies"))
    {
      setSuccessorDependencies(inList);
      return;
    }
    else if (associationName.equals("TargetSpecifications"))
    {
      setTargetSpecifications(inList);
      return;
    }
    else if (associationName.equals("TargetTransformations"))
    {
      setTargetTransformations(inList);
      return;
    }
    else if (associationName.equals("Transformations"))
    {
      setTransformations(inList);
      return;
    }
    else if (associationName.equals("TransformationSources"))
    {
      setTransformationSources(inList);
      return;
    }
    else if (associationName.equals("TSObjectNamespace"))
    {
      setTSObjectNamespaces(inList);
      return;
    }
    else if (associationName.equals("UsingPrototype"))
    {
      setUsingPrototypes(inList);
      return;
    }
    else if (associationName.equals("AccessControls"))
    {
      setAccessControls(inList);
      return;
    }
    else if (associationName.equals("Activities"))
    {
      // Activities goes through the same setter path as the others, so it marks this object
      // changed under the same state test.
      setActivities(inList);
      return;
    }
    else if (associationName.equals("Customizers"))
    {
      setCustomizers(inList);
      return;
    }
    else if (associationName.equals("Documents"))
    {
      setDocuments(inList);
      return;
    }
    else if (associationName.equals("Extensions"))
    {
      setExtensions(inList);
      return;
    }
    else if (associationName.equals("ExternalIdentities"))
    {
      setExternalIdentities(inList);
      return;
    }
    else if (associationName.equals("Groups"))
    {
      setGroups(inList);
      return;
    }
    else if (associationName.equals("Implementors"))
    {
      setImplementors(inList);
      return;
    }
    else if (associationName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(inList);
      return;
    }
    else if (associationName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(inList);
      return;
    }
    else if (associationName.equals("Properties"))
    {
      setProperties(inList);
      return;
    }
    else if (associationName.equals("PropertySets"))
    {
      setPropertySets(inList);
      return;
    }
    else if (associationName.equals("ResponsibleParties"))
    {
      setResponsibleParties(inList);
      return;
    }
    else if (associationName.equals("SourceTransformations"))
    {
      setSourceTransformations(inList);
      return;
    }
    else if (associationName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(inList);
      return;
    }
    else if (associationName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(inList);
      return;
    }
    else if (associationName.equals("SubstitutionVariables"))
    {
      setSubstitutionVariables(inList);
      return;
    }
    else if (associationName.equals("Timestamps"))
    {
      setTimestamps(inList);
      return;
    }
    else if (associationName.equals("TransformationTargets"))
    {
      setTransformationTargets(inList);
      return;
    }
    else if (associationName.equals("Trees"))
    {
      setTrees(inList);
      return;
    }
    else if (associationName.equals("TriggeredEvents"))
    {
      setTriggeredEvents(inList);
      return;
    }
    else if (associationName.equals("TriggeringEvents"))
    {
      setTriggeringEvents(inList);
      return;
    }
    else if (associationName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(inList);
      return;
    }
    else if (associationName.equals("Variables"))
    {
      setVariables(inList);
      return;
    }
    // Reached only when no name matched: the message is printed through the factory's utility, and
    // no field or state changes.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Every branch calls the boolean getter with false, so looking up an association by name never
   * asks the server; for the four local lists an unloaded association comes back as a new empty
   * list instead of null. A null name fails on the first equals call.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
  {
    if (associationName.equals("Changes"))
    {
      return getChanges(false);
    }
    else if (associationName.equals("ComputeLocations"))
    {
      return getComputeLocations(false);
    }
    else if (associationName.equals("ConditionActionSets"))
    {
      return getConditionActionSets(false);
    }
    else if (associationName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
    }
    else if (associationName.equals("DeployedComponents"))
    {
      return getDeployedComponents(false);
    }
    else if (associationName.equals("FavoritesContainers"))
    {
      return getFavoritesContainers(false);
    }
    else if (associationName.equals("Keywords"))
    {
      return getKeywords(false);
    }
    else if (associationName.equals("Notes"))
    {
      return getNotes(false);
    }
    else if (associationName.equals("PredecessorDependencies"))
    {
      // getPredecessorDependencies(false) creates and configures an empty list when the field is
      // null, so repeated lookups return the same list object.
      return getPredecessorDependencies(false);
    }
    else if (associationName.equals("Prompts"))
    {
      return getPrompts(false);
    }
    else if (associationName.equals("ReferencedObjects"))
    {
      return getReferencedObjects(false);
    }
    else if (associationName.equals("SourceCode"))
    {
      return getSourceCodes(false);
    }
    else if (associationName.equals("SourceSpecifications"))
    {
      return getSourceSpecifications(false);
    }
    else if (associationName.equals("SuccessorDependencies"))
    {
      return getSuccessorDependencies(false);
    }
    else if (associationName.equals("TargetSpecifications"))
    {
      return getTargetSpecifications(false);
    }
    else if (associationName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    else if (associationName.equals("Transformations"))
    {
      return getTransformations(false);
    }
    else if (associationName.equals("TransformationSources"))
    {
      return getTransformationSources(false);
    }
    else if (associationName.equals("TSObjectNamespace"))
    {
      return getTSObjectNamespaces(false);
    }
    else if (associationName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    else if (associationName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    else if (associationName.equals("Activities"))
    {
      // Activities is returned through its boolean getter too, with the pred flag false on a newly
      // built list.
      return getActivities(false);
    }
    else if (associationName.equals("Customizers"))
    {
      return getCustomizers(false);
    }
    else if (associationName.equals("Documents"))
    {
      return getDocuments(false);
    }
    else if (associationName.equals("Extensions"))
    {
      return getExtensions(false);
    }
    else if (associationName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    else if (associationName.equals("Groups"))
    {
      return getGroups(false);
    }
    else if (associationName.equals("Implementors"))
    {
      return getImplementors(false);
    }
    else if (associationName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    else if (associationName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    else if (associationName.equals("Properties"))
    {
      return getProperties(false);
    }
    else if (associationName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    else if (associationName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    else if (associationName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    else if (associationName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    else if (associationName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    else if (associationName.equals("SubstitutionVariables"))
    {
      return getSubstitutionVariables(false);
    }
    else if (associationName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    else if (associationName.equals("TransformationTargets"))
    {
      return getTransformationTargets(false);
    }
    else if (associationName.equals("Trees"))
    {
      return getTrees(false);
    }
    else if (associationName.equals("TriggeredEvents"))
    {
      return getTriggeredEvents(false);
    }
    else if (associationName.equals("TriggeringEvents"))
    {
      return getTriggeringEvents(false);
    }
    else if (associationName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    else if (associationName.equals("Variables"))
    {
      return getVariables(false);
    }
    // Printed only when no branch matched, with the same text setMdObjectAssociation prints.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // An unknown name yields null rather than an exception, so callers have to check the result.
    return null;
  }


  /**
   * Return Map of all associations keyed by their plural names
   */
  public Map<String,AssociationList> getAssocsWA() throws RemoteException
  {
    // Holds the same associations and values as getAssocs, including nulls for unloaded lists, but
    // keyed by plural field names: SourceCodes, TSObjectNamespaces, UsingPrototypes and
    // PrimaryPropertyGroups differ from getAssocs. These keys are not accepted by either dispatch
    // method.
    Map<String,AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("ComputeLocations", ComputeLocations);
    association_map.put("ConditionActionSets", ConditionActionSets);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("PredecessorDependencies", PredecessorDependencies);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    // Plural key here, where getAssocs and the dispatch methods use SourceCode.
    association_map.put("SourceCodes", SourceCodes);
    association_map.put("SourceSpecifications", SourceSpecifications);
    association_map.put("SuccessorDependencies", SuccessorDependencies);
    association_map.put("TargetSpecifications", TargetSpecifications);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("Transformations", Transformations);
    association_map.put("TransformationSources", TransformationSources);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Activities", Activities);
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
   * Getter for PredecessorDependencies.  Will initialize return the PredecessorDependencies
   */
  public AssociationList getPredecessorDependencies() throws RemoteException, MdException
  {
    // First use fetches from the server through getAssociatedObjects. A loaded list is refetched
    // only when it reports isGoToServerForAssoc; otherwise the cached list is returned as it is.
    if (PredecessorDependencies == null)
    {
      PredecessorDependencies = getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
    }
    else if (PredecessorDependencies.isGoToServerForAssoc())
    {
      // The local list is kept aside so that local additions and deletions survive the refetch;
      // the field briefly holds the server's list while the loop reads it.
      AssociationList tempList = PredecessorDependencies;

      PredecessorDependencies = getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = PredecessorDependencies.size() - 1; i >= 0; i--)
      {
        // Walking the server list backwards and inserting at index 0 puts the server's order at
        // the front. Example: server [A,B,C], local [B,X], D deleted locally: C is new, giving
        // [C,B,X]; B is moved to the front, giving [B,C,X]; A gives [A,B,C,X]. Items only held
        // locally, such as X, stay after the server's items.
        CMetadata lObject = (CMetadata)PredecessorDependencies.get(i);
        if (tempList.contains(lObject))
        {
          // An object both sides hold is moved to the front instead of being added twice; false is
          // passed on each remove and insert in this loop.
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
        {
          // A server object absent locally is added unless its FQID is among the local deleted
          // items, so a local deletion is not undone by the refetch; a null deleted-items set
          // counts as nothing deleted.
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The local list object, now merged, replaces the server's list in the field and is reset
      // with 32 once the loop is done.
      PredecessorDependencies = tempList;
      PredecessorDependencies.resetState(32);
    }

    // Configures a list with no association type yet: type, pred flag, owner and properties
    // string. A typed list is left alone, so this runs at most once per list; it covers lists
    // getAssociatedObjects returns without a type.
    if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
    { //part of initialization, set the association type
      PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
      PredecessorDependencies.setIsPredAssoc(true);
      PredecessorDependencies.setParent(this);
      PredecessorDependencies.setProperties("0*0*00");
    }
    return PredecessorDependencies;
  }
  /**
   * Getter for SuccessorDependencies.  Will initialize return the SuccessorDependencies
   */
  public AssociationList getSuccessorDependencies() throws RemoteException, MdException
  {
    // Same load-and-merge logic as getPredecessorDependencies, under the type
    // SuccessorDependencies-Successors with the pred flag true; the four no-argument getters
    // differ only in type string and pred flag.
    if (SuccessorDependencies == null)
    {
      SuccessorDependencies = getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
    }
    else if (SuccessorDependencies.isGoToServerForAssoc())
    {
      AssociationList tempList = SuccessorDependencies;

      SuccessorDependencies = getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = SuccessorDependencies.size() - 1; i >= 0; i--)
      {
        // Backward walk with front insertion keeps the server's order ahead of local-only items,
        // as traced in getPredecessorDependencies.
        CMetadata lObject = (CMetadata)SuccessorDependencies.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      SuccessorDependencies = tempList;
      // Reset with 32 only on the refetch path; a list returned from the cache keeps its state.
      SuccessorDependencies.resetState(32);
    }

    if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
    { //part of initialization, set the association type
      SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
      SuccessorDependencies.setIsPredAssoc(true);
      SuccessorDependencies.setParent(this);
      SuccessorDependencies.setProperties("0*0*00");
    }
    return SuccessorDependencies;
  }
  /**
   * Getter for Transformations.  Will initialize return the Transformations
   */
  public AssociationList getTransformations() throws RemoteException, MdException
  {
    // Same load-and-merge logic, under the type Transformations-Steps with the pred flag true.
    if (Transformations == null)
    {
      Transformations = getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);
    }
    else if (Transformations.isGoToServerForAssoc())
    {
      AssociationList tempList = Transformations;

      Transformations = getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = Transformations.size() - 1; i >= 0; i--)
      {
        // The merge rules match the other getters: a shared object is moved to the front, a new
        // one is added unless deleted locally.
        CMetadata lObject = (CMetadata)Transformations.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      Transformations = tempList;
      Transformations.resetState(32);
    }

    // Typing happens here only for a list still without a type, from either the first fetch or a
    // merge.
    if (Transformations != null && Transformations.getAssociationType() == null)
    { //part of initialization, set the association type
      Transformations.setAssociationType("Transformations-Steps");
      Transformations.setIsPredAssoc(true);
      Transformations.setParent(this);
      Transformations.setProperties("0*0*00");
    }
    return Transformations;
  }
  /**
   * Getter for Activities.  Will initialize return the Activities
   */
  public AssociationList getActivities() throws RemoteException, MdException
  {
    // Unlike the other three, Activities passes false as the pred flag to getAssociatedObjects and
    // later to setIsPredAssoc, matching its absence from predObjects.
    if (Activities == null)
    {
      Activities = getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);
    }
    else if (Activities.isGoToServerForAssoc())
    {
      AssociationList tempList = Activities;

      Activities = getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = Activities.size() - 1; i >= 0; i--)
      {
        // The merge follows the same order rule, so the server's activities come first and locally
        // added ones follow.
        CMetadata lObject = (CMetadata)Activities.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      Activities = tempList;
      // Reset with 32 after the merge, as in the other three getters.
      Activities.resetState(32);
    }

    if (Activities != null && Activities.getAssociationType() == null)
    { //part of initialization, set the association type
      Activities.setAssociationType("Steps-Activities");
      // The pred flag false is kept whenever this getter types a list, so a list typed here stays
      // consistent with getActivities(boolean).
      Activities.setIsPredAssoc(false);
      Activities.setParent(this);
      Activities.setProperties("0*0*00");
    }
    return Activities;
  }

  /**
   * Get PredecessorDependencies without RMI fetch
   * @param fGoToServer - ignore what was fetched and fetch/refetch from server
   */
  public AssociationList getPredecessorDependencies(boolean fGoToServer) throws RemoteException, MdException
  {
    // true always replaces the field with a fresh server list; the previous list object is dropped
    // without the merge the no-argument getter does. false never contacts the server: a null field
    // becomes a new empty list built with the same arguments, and an existing list is returned as
    // it is.
    if (fGoToServer)
    {
      PredecessorDependencies = getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
    }
    else if (PredecessorDependencies == null)
    {
      // A new empty list still counts as loaded, so it shows up in getPopulatedAssocs and is reset
      // by resetStates from then on.
      PredecessorDependencies = new AssociationList("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
    }

    // Fills in type, pred flag, owner and properties only when absent, for a list from either
    // branch.
    if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
    { //part of initialization, set the association type
      PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
      PredecessorDependencies.setIsPredAssoc(true);
      PredecessorDependencies.setParent(this);
      PredecessorDependencies.setProperties("0*0*00");
    }
    return PredecessorDependencies;
  }


  /**
   * Get SuccessorDependencies without RMI fetch
   * @param fGoToServer - ignore what was fetched and fetch/refetch from server
   */
  public AssociationList getSuccessorDependencies(boolean fGoToServer) throws RemoteException, MdException
  {
    if (fGoToServer)
    {
      // true refetches and drops the previous list, the same rule as
      // getPredecessorDependencies(boolean).
      SuccessorDependencies = getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
    }
    else if (SuccessorDependencies == null)
    {
      // Empty local list built with the type SuccessorDependencies-Successors and the pred flag
      // true.
      SuccessorDependencies = new AssociationList("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
    }

    if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
    { //part of initialization, set the association type
      SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
      SuccessorDependencies.setIsPredAssoc(true);
      SuccessorDependencies.setParent(this);
      SuccessorDependencies.setProperties("0*0*00");
    }
    return SuccessorDependencies;
  }


  /**
   * Get Transformations without RMI fetch
   * @param fGoToServer - ignore what was fetched and fetch/refetch from server
   */
  public AssociationList getTransformations(boolean fGoToServer) throws RemoteException, MdException
  {
    if (fGoToServer)
    {
      // true refetches Transformations-Steps from the server and drops any previous list.
      Transformations = getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);
    }
    else if (Transformations == null)
    {
      // Empty local list under Transformations-Steps, so getMdObjectAssociation never returns null
      // for this name.
      Transformations = new AssociationList("Transformations-Steps", "Transformations", true, "0*0*00", this);
    }

    if (Transformations != null && Transformations.getAssociationType() == null)
    { //part of initialization, set the association type
      Transformations.setAssociationType("Transformations-Steps");
      Transformations.setIsPredAssoc(true);
      Transformations.setParent(this);
      Transformations.setProperties("0*0*00");
    }
    return Transformations;
  }


  /**
   * Get Activities without RMI fetch
   * @param fGoToServer - ignore what was fetched and fetch/refetch from server
   */
  public AssociationList getActivities(boolean fGoToServer) throws RemoteException, MdException
  {
    if (fGoToServer)
    {
      // The pred flag stays false on both the fetched and the newly built list.
      Activities = getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);
    }
    else if (Activities == null)
    {
      // Empty local list under Steps-Activities, with the pred flag false.
      Activities = new AssociationList("Steps-Activities", "Activities", false, "0*0*00", this);
    }

    if (Activities != null && Activities.getAssociationType() == null)
    { //part of initialization, set the association type
      Activities.setAssociationType("Steps-Activities");
      Activities.setIsPredAssoc(false);
      Activities.setParent(this);
      Activities.setProperties("0*0*00");
    }
    return Activities;
  }


  /**
   * Set PredecessorDependencies (will call set state too)
   * <p>
   * PredecessorDependencies to be set, can be null
   */
  public void setPredecessorDependencies(AssociationList list)
    throws RemoteException
  {
    // Replaces the field outright; a null list clears the association and marks nothing changed.
    // An untyped list is configured and then updateOppositeSideAssn is called, which happens only
    // on that first configuration.
    PredecessorDependencies = list;
    if (PredecessorDependencies != null)
    {
      if (PredecessorDependencies.getAssociationType() == null)
      {
        PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
        PredecessorDependencies.setIsPredAssoc(true);
        PredecessorDependencies.setParent(this);
        PredecessorDependencies.setProperties("0*0*00");
        PredecessorDependencies.updateOppositeSideAssn();
      }
      // Marks this object when the list's state has its lowest bit clear and is not zero. Example:
      // state 2 gives 2&1=0 and 2!=0, so this object is set to state 1 and added to the change
      // list; states 1 and 3 have that bit set and change nothing, and state 0 changes nothing
      // either.
      if ( (PredecessorDependencies.getState() & 1) <= 0
          && PredecessorDependencies.getState() != 0)
      {
        setState(1);

        // addElementToChangeList receives this object, not the list.
        addElementToChangeList(this);
      }
    }
  }


  /**
   *
   * Set PredecessorDependencies (will call set state too)
   *
   * @param list the list to be set
   * @param state the state to be set
   *
   */
  public void setPredecessorDependencies(AssociationList list, int state)
    throws RemoteException
  {
    // Unlike the one-argument setter, marking depends on the state argument rather than the list's
    // own state: any value other than 1, including 0, sets this object to 1 and adds it to the
    // change list, while 1 leaves it alone. A null list can therefore still mark this object.
    PredecessorDependencies = list;
    if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
    {
      PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
      PredecessorDependencies.setIsPredAssoc(true);
      PredecessorDependencies.setParent(this);
      PredecessorDependencies.setProperties("0*0*00");
      PredecessorDependencies.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);

      addElementToChangeList(this);
    }
    if (PredecessorDependencies != null)
    {
      // Applied after configuration, so the given state overwrites whatever the list held before.
      PredecessorDependencies.setState(state);
    }
  }

  /**
   * Set SuccessorDependencies (will call set state too)
   * <p>
   * SuccessorDependencies to be set, can be null
   */
  public void setSuccessorDependencies(AssociationList list)
    throws RemoteException
  {
    // Same replace-and-configure rule as setPredecessorDependencies, under
    // SuccessorDependencies-Successors with the pred flag true.
    SuccessorDependencies = list;
    if (SuccessorDependencies != null)
    {
      if (SuccessorDependencies.getAssociationType() == null)
      {
        SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
        SuccessorDependencies.setIsPredAssoc(true);
        SuccessorDependencies.setParent(this);
        SuccessorDependencies.setProperties("0*0*00");
        SuccessorDependencies.updateOppositeSideAssn();
      }
      // Example: a list at state 4 gives 4&1=0 and is non-zero, so this object is marked changed;
      // state 5 does not mark it.
      if ( (SuccessorDependencies.getState() & 1) <= 0
          && SuccessorDependencies.getState() != 0)
      {
        setState(1);

        addElementToChangeList(this);
      }
    }
  }


  /**
   *
   * Set SuccessorDependencies (will call set state too)
   *
   * @param list the list to be set
   * @param state the state to be set
   *
   */
  public void setSuccessorDependencies(AssociationList list, int state)
    throws RemoteException
  {
    // Same two-argument rule: a state other than 1 marks this object, and the list then takes the
    // given state.
    SuccessorDependencies = list;
    if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
    {
      SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
      SuccessorDependencies.setIsPredAssoc(true);
      SuccessorDependencies.setParent(this);
      SuccessorDependencies.setProperties("0*0*00");
      SuccessorDependencies.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);

      addElementToChangeList(this);
    }
    if (SuccessorDependencies != null)
    {
      SuccessorDependencies.setState(state);
    }
  }

  /**
   * Set Transformations (will call set state too)
   * <p>
   * Transformations to be set, can be null
   */
  public void setTransformations(AssociationList list)
    throws RemoteException
  {
    // Same replace-and-configure rule, under Transformations-Steps with the pred flag true.
    Transformations = list;
    if (Transformations != null)
    {
      if (Transformations.getAssociationType() == null)
      {
        Transformations.setAssociationType("Transformations-Steps");
        Transformations.setIsPredAssoc(true);
        Transformations.setParent(this);
        Transformations.setProperties("0*0*00");
        Transformations.updateOppositeSideAssn();
      }
      // Same lowest-bit test as the other one-argument setters; a null list skips it entirely.
      if ( (Transformations.getState() & 1) <= 0
          && Transformations.getState() != 0)
      {
        setState(1);

        addElementToChangeList(this);
      }
    }
  }


  /**
   *
   * Set Transformations (will call set state too)
   *
   * @param list the list to be set
   * @param state the state to be set
   *
   */
  public void setTransformations(AssociationList list, int state)
    throws RemoteException
  {
    // A state other than 1 marks this object before the list receives that state.
    Transformations = list;
    if (Transformations != null && Transformations.getAssociationType() == null)
    {
      Transformations.setAssociationType("Transformations-Steps");
      Transformations.setIsPredAssoc(true);
      Transformations.setParent(this);
      Transformations.setProperties("0*0*00");
      Transformations.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);

      addElementToChangeList(this);
    }
    if (Transformations != null)
    {
      Transformations.setState(state);
    }
  }

  /**
   * Set Activities (will call set state too)
   * <p>
   * Activities to be set, can be null
   */
  public void setActivities(AssociationList list)
    throws RemoteException
  {
    // Same replace-and-configure rule, but the pred flag set on an untyped list is false.
    Activities = list;
    if (Activities != null)
    {
      if (Activities.getAssociationType() == null)
      {
        Activities.setAssociationType("Steps-Activities");
        Activities.setIsPredAssoc(false);
        Activities.setParent(this);
        Activities.setProperties("0*0*00");
        Activities.updateOppositeSideAssn();
      }
      // The marking test is the same as for the three pred lists; the false pred flag does not
      // change it.
      if ( (Activities.getState() & 1) <= 0
          && Activities.getState() != 0)
      {
        setState(1);

        addElementToChangeList(this);
      }
    }
  }


  /**
   *
   * Set Activities (will call set state too)
   *
   * @param list the list to be set
   * @param state the state to be set
   *
   */
  public void setActivities(AssociationList list, int state)
    throws RemoteException
  {
    // Same two-argument rule, with the pred flag false on an untyped list.
    Activities = list;
    if (Activities != null && Activities.getAssociationType() == null)
    {
      Activities.setAssociationType("Steps-Activities");
      Activities.setIsPredAssoc(false);
      Activities.setParent(this);
      Activities.setProperties("0*0*00");
      Activities.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);

      addElementToChangeList(this);
    }
    if (Activities != null)
    {
      // Set last, so the caller's state is what the list holds after this call.
      Activities.setState(state);
    }
  }

}
