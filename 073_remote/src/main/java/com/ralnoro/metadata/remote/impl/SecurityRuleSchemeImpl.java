/*
 * Holds one metadata object's attributes, a state code for each attribute, and its named
 * association lists, and exposes them to generic callers through string-keyed maps and getters and
 * setters chosen by name. setType stores a state code for Type and, when that code has its low bit
 * set, marks the whole object as changed and adds it to the change list; getUpdatedAttrs later
 * selects only attributes whose state is exactly 1. The SecRules list is loaded lazily through
 * getAssociatedObjects, merged with local edits when the list asks to go back to the server, and
 * given its association type, parent and properties on first use. resetStates clears the recorded
 * states after the inherited reset has run.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityRuleScheme;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds a Type attribute and a SecRules association to the inherited object; every map and name
 * dispatch below lists the inherited associations as well as SecRules, so a new association must
 * be added to all of them.
 */
public class SecurityRuleSchemeImpl
  extends PrimaryTypeImpl
  implements SecurityRuleScheme
{
  /**
   * Starts as an empty string rather than null, so getAttrs reports "" for an object whose Type
   * was never set.
   */
  protected String Type = "";

  /**
   * State code for Type; 0 until a setter runs, 1 after setType(String), and whatever code the
   * caller passes to setType(String, int).
   */
  protected int TypeState = 0;

  /**
   * getTypeMaxLength returns the literal 40 rather than reading this field, so a change here must
   * be made in both places.
   */
  protected final int TypeMaxLength = 40;

  /**
   * Stays null until one of the SecRules getters or setters assigns it; the populated-association
   * map and resetStates both skip it while it is null.
   */
  protected AssociationList SecRules;

  public SecurityRuleSchemeImpl()
    throws RemoteException
  {
  }

  @Override
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }

  @Override
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    // A Type state of 0 stays 0, and any other code, for example 1 after an edit, becomes 2, so
    // getUpdatedAttrs no longer reports Type.
    if (this.TypeState != 0) {
      setTypeState(2);
    }
    if (this.SecRules != null) {
      // Skipped while the list was never loaded, so a reset does not load it.
      this.SecRules.resetState(1, true);
    }
    setState(0);
  }

  @Override
  public Map<String, String> getAttrs()
    throws RemoteException
  {
    // Every attribute is put in the map even when its value is null; use getUpdatedAttrs for only
    // the changed ones.
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);
    // The double is turned into text with Double.toString, so a version of 1 is reported as "1.0".
    attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
    attribute_map.put("PublicType", this.PublicType);
    attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
    attribute_map.put("Type", this.Type);
    return attribute_map;
  }

  @Override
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

    // Goes through setType(String, int), so the Type state comes from the map entry and the object
    // is marked changed only when that state has its low bit set.
    MdObjectAttribute TypeAttr = attrMap.get("Type");
    if (TypeAttr != null)
      setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
    TypeAttr = null;
  }

  @Override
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
    if (this.TypeState == 1) {
      attribute_map.put("Type", this.Type);
    }
    return attribute_map;
  }

  @Override
  public Map<String, Integer> getAttrsStates()
    throws RemoteException
  {
    Map<String, Integer> attribute_map = MapPool.getMap();
    // Each int state is boxed through Converter.toInteger so the map can hold it.
    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id always reports state 2, whatever its setter was given.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
    attribute_map.put("Type", Converter.toInteger(this.TypeState));
    return attribute_map;
  }

  @Override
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
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SecRules", this.SecRules);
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
    if (this.SecRules != null) {
      association_map.put("SecRules", this.SecRules);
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
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes"))
      setChanges(inList);
    else if (associationName.equals("CustomAssociations"))
      setCustomAssociations(inList);
    else if (associationName.equals("FavoritesContainers"))
      setFavoritesContainers(inList);
    else if (associationName.equals("Keywords"))
      setKeywords(inList);
    else if (associationName.equals("Notes"))
      setNotes(inList);
    else if (associationName.equals("Prompts"))
      setPrompts(inList);
    else if (associationName.equals("ReferencedObjects"))
      setReferencedObjects(inList);
    else if (associationName.equals("TargetTransformations"))
      setTargetTransformations(inList);
    else if (associationName.equals("TSObjectNamespace"))
      setTSObjectNamespaces(inList);
    else if (associationName.equals("UsingPrototype"))
      setUsingPrototypes(inList);
    else if (associationName.equals("AccessControls"))
      setAccessControls(inList);
    else if (associationName.equals("Documents"))
      setDocuments(inList);
    else if (associationName.equals("Extensions"))
      setExtensions(inList);
    else if (associationName.equals("ExternalIdentities"))
      setExternalIdentities(inList);
    else if (associationName.equals("Groups"))
      setGroups(inList);
    else if (associationName.equals("Implementors"))
      setImplementors(inList);
    else if (associationName.equals("LocalizedAttributes"))
      setLocalizedAttributes(inList);
    else if (associationName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(inList);
    else if (associationName.equals("Properties"))
      setProperties(inList);
    else if (associationName.equals("PropertySets"))
      setPropertySets(inList);
    else if (associationName.equals("ResponsibleParties"))
      setResponsibleParties(inList);
    else if (associationName.equals("SecRules"))
      setSecRules(inList);
    else if (associationName.equals("SourceTransformations"))
      setSourceTransformations(inList);
    else if (associationName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(inList);
    else if (associationName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(inList);
    else if (associationName.equals("Timestamps"))
      setTimestamps(inList);
    else if (associationName.equals("Trees"))
      setTrees(inList);
    else if (associationName.equals("UsedByPrototypes"))
      setUsedByPrototypes(inList);
    else if (associationName.equals("Variables"))
      setVariables(inList);
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  @Override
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
    if (associationName.equals("SecRules"))
      return getSecRules(false);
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
    // An unknown name prints a message and returns null, so callers must check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

    return null;
  }

  @Override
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
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SecRules", this.SecRules);
    association_map.put("SourceTransformations", this.SourceTransformations);
    association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);
    return association_map;
  }

  public String getType()
    throws RemoteException
  {
    // Passes the current Type state to the inherited populateAttributes before the field is read.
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
    // Returns the literal, not the TypeMaxLength field, and setType does not check the length.
    return 40;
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
    // Only the low bit decides: a state of 1 or 3 marks the object changed and adds it to the
    // change list, while 0 or 2 stores the value and state without doing so.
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

  public AssociationList getSecRules()
    throws RemoteException, MdException
  {
    if (this.SecRules == null) {
      this.SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
    }
    else if (this.SecRules.isGoToServerForAssoc()) {
      // The local list is kept aside so it can survive the reload. The loop below walks the server
      // result from its last item to its first and inserts each at position 0 of the local list,
      // so server items end up first in server order, followed by items only held locally. For
      // example, server [A,B,C] and local [B,X] give [C,B,X], then [B,C,X], then [A,B,C,X].
      AssociationList tempList = this.SecRules;
      this.SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
      // Merge server results into the local list, skipping items deleted locally
      for (int i = this.SecRules.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.SecRules.get(i);
        // An item already held locally is moved to the front instead of being added twice.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The local list object is put back, so anyone holding that list keeps seeing it, now
      // merged; the server's list object is dropped after the merge.
      this.SecRules = tempList;
      this.SecRules.resetState(32);
    }
    // A list that arrived without an association type is given the type, the parent and the
    // properties used for this association; a list that already has a type keeps its settings.
    if ((this.SecRules != null) && (this.SecRules.getAssociationType() == null)) {
      this.SecRules.setAssociationType("SecRuleScheme-SecRules");
      this.SecRules.setIsPredAssoc(false);
      this.SecRules.setParent(this);
      this.SecRules.setProperties("110*10");
    }
    return this.SecRules;
  }

  public AssociationList getSecRules(boolean fGoToServer)
    throws RemoteException, MdException
  {
    if (fGoToServer) {
      this.SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
    }
    else if (this.SecRules == null) {
      this.SecRules = new AssociationList("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
    }
    if ((this.SecRules != null) && (this.SecRules.getAssociationType() == null)) {
      this.SecRules.setAssociationType("SecRuleScheme-SecRules");
      this.SecRules.setIsPredAssoc(false);
      this.SecRules.setParent(this);
      this.SecRules.setProperties("110*10");
    }
    return this.SecRules;
  }

  public void setSecRules(AssociationList list)
    throws RemoteException
  {
    this.SecRules = list;
    if (this.SecRules != null) {
      if (this.SecRules.getAssociationType() == null) {
        this.SecRules.setAssociationType("SecRuleScheme-SecRules");
        this.SecRules.setIsPredAssoc(false);
        this.SecRules.setParent(this);
        this.SecRules.setProperties("110*10");
        // The opposite side is updated only when the list had no association type yet, so a list
        // that was already set up is not linked again.
        this.SecRules.updateOppositeSideAssn();
      }

      // Marks this object changed only when the list's state is nonzero with its low bit clear: a
      // list state of 2 marks it, while 1, 3 or 0 does not.
      if (((this.SecRules.getState() & 0x1) <= 0) && (this.SecRules.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setSecRules(AssociationList list, int state)
    throws RemoteException
  {
    this.SecRules = list;
    if ((this.SecRules != null) && 
      (this.SecRules.getAssociationType() == null)) {
      this.SecRules.setAssociationType("SecRuleScheme-SecRules");
      this.SecRules.setIsPredAssoc(false);
      this.SecRules.setParent(this);
      this.SecRules.setProperties("110*10");
      this.SecRules.updateOppositeSideAssn();
    }

    // Any state other than exactly 1 marks this object changed and adds it to the change list,
    // even when the list is null; passing 0 therefore also marks it.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The state is applied after the parent is marked, and only when the list is not null.
    if (this.SecRules != null)
      this.SecRules.setState(state);
  }
}
