/*
 * Holds one permission condition's metadata record: a text value (the Text attribute) with a
 * per-field state code, the inherited attributes, and a set of named association lists, chief
 * among them the owning access-control-entry list. Attribute maps flow in through setAttrs and out
 * through getAttrs, getUpdatedAttrs and getAttrsStates, while association lists are routed by name
 * through setMdObjectAssociation and getMdObjectAssociation. Each setter records a state code, and
 * state 1 both marks the field for getUpdatedAttrs and, through setState and
 * addElementToChangeList, puts the whole object on the change list. resetStates later clears that
 * bookkeeping. The owning-entry getters fetch from the server on demand and merge the result with
 * local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControlEntry;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PermissionCondition;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class PermissionConditionImpl extends SecondaryTypeImpl implements PermissionCondition {
  /**
   * Starts as an empty string, so getAttrs never puts a null Text into the map unless a setter
   * stores one.
   */
  protected String Text = "";
  /**
   * State code for Text: 0 while untouched, 1 once set as changed, and 2 after resetStates runs on
   * a text that had any non-zero state.
   */
  protected int TextState = 0;
  /**
   * getTextMaxLength returns the same 1000 as a literal rather than reading this field.
   */
  protected final int TextMaxLength = 1000;
  /**
   * Null until first fetched, created or assigned, and every accessor below tests for null before
   * using it.
   */
  protected AssociationList OwningAccessControlEntrys;
  
  /**
   * Adds the owning-entry list, under its field-style name, to the required-object names after the
   * superclass has filled in its own.
   */
  @Override
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningAccessControlEntrys");
  }
  
  /**
   * Lists the owning-entry association as a predecessor association, matching the
   * setIsPredAssoc(true) call that every accessor below makes on the list.
   */
  @Override
  public void initializePredObjects()
  {
    super.initializePredObjects();
    predObjects.add("OwningAccessControlEntrys");
  }
  
  @Override
  public void resetStates()
  {
    super.resetStates();
    
    // Only a Text that was loaded or changed moves to state 2, so a field that was never touched
    // keeps state 0.
    if (TextState != 0) {
      setTextState(2);
    }
    if (OwningAccessControlEntrys != null) {
      // The list is reset only when it has been loaded, so calling this never triggers a server
      // fetch.
      OwningAccessControlEntrys.resetState(1, true);
    }
    // The object's own state is cleared last, after the superclass and all fields have been reset.
    setState(0);
  }
  
  /**
   * Returns every attribute, whatever its state, as strings; for example a UsageVersion of 1.0
   * becomes "1.0" through Double.toString.
   */
  @Override
  public Map<String, String> getAttrs()
  {
    Map<String, String> attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("Text", Text);
    return attribute_map;
  }
  
  /**
   * Each attribute is optional: a key missing from the map leaves that field as it was, and a
   * present key passes both its value and its state to the two-argument setter.
   */
  @Override
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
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
    
    // Goes through setText(String, int), so Text marks the object changed only when the incoming
    // state has bit 1 set.
    MdObjectAttribute TextAttr = attrMap.get("Text");
    if (TextAttr != null) {
      setText(TextAttr.getAttributeValue(), TextAttr.getAttributeState());
    }
    TextAttr = null;
  }
  
  /**
   * Includes only the fields whose state is exactly 1, so Id and the two timestamps never appear
   * and an empty map means nothing was changed.
   */
  @Override
  public Map<String, String> getUpdatedAttrs()
  {
    Map<String, String> attribute_map = MapPool.instance().getMap();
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
    if (TextState == 1) {
      attribute_map.put("Text", Text);
    }
    return attribute_map;
  }
  
  /**
   * Id is always reported with state 2, whatever state setId recorded, while every other field
   * reports its stored state.
   */
  @Override
  public Map<String, Integer> getAttrsStates()
  {
    Map<String, Integer> attribute_map = MapPool.instance().getMap();
    
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("Text", Converter.toInteger(TextState));
    return attribute_map;
  }
  
  /**
   * Keys use the association names, for example "OwningAccessControlEntry", and the map gets an
   * entry, possibly null, for every list, including those never loaded.
   */
  @Override
  public Map<String, AssociationList> getAssocs()
  {
    Map<String, AssociationList> association_map = MapPool.instance().getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningAccessControlEntry", OwningAccessControlEntrys);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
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
   * Same keys as getAssocs, but a list that is still null is left out, so only associations that
   * were loaded or assigned appear.
   */
  @Override
  public Map<String, AssociationList> getPopulatedAssocs()
  {
    Map<String, AssociationList> association_map = MapPool.instance().getMap();
    if (Changes != null) {
      association_map.put("Changes", Changes);
    }
    if (CustomAssociations != null) {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if (Keywords != null) {
      association_map.put("Keywords", Keywords);
    }
    if (Notes != null) {
      association_map.put("Notes", Notes);
    }
    if (OwningAccessControlEntrys != null) {
      association_map.put("OwningAccessControlEntry", OwningAccessControlEntrys);
    }
    if (Prompts != null) {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null) {
      association_map.put("TargetTransformations", TargetTransformations);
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
    if (Timestamps != null) {
      association_map.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      association_map.put("Trees", Trees);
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
   * Routes a list to its setter by the list's own association name, which must be the singular
   * form used in getAssocs. A null list or a null name throws NullPointerException, and an unknown
   * name only prints an error and changes nothing.
   */
  @Override
  public void setMdObjectAssociation(AssociationList inList)
  {
    String associationName = inList.getAssociationName();
    
    if (associationName.equals("Changes")) {
      setChanges(inList);
    } else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList);
    } else if (associationName.equals("Keywords")) {
      setKeywords(inList);
    } else if (associationName.equals("Notes")) {
      setNotes(inList);
    } else if (associationName.equals("OwningAccessControlEntry")) {
      setOwningAccessControlEntrys(inList);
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
    } else { Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
  }
  
  /**
   * Every branch passes false, so no lookup here goes to the server; for the owning-entry
   * association that means the held list, or a new empty one when none is held. An unknown name
   * prints an error and returns null.
   */
  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws MdException
  {
    if (associationName.equals("Changes"))
      return getChanges(false);
    if (associationName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    if (associationName.equals("Keywords"))
      return getKeywords(false);
    if (associationName.equals("Notes"))
      return getNotes(false);
    if (associationName.equals("OwningAccessControlEntry"))
      return getOwningAccessControlEntrys(false);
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
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }
  
  /**
   * Same lists as getAssocs, but keyed by field-style names such as "OwningAccessControlEntrys",
   * "TSObjectNamespaces" and "PrimaryPropertyGroups" instead of the association names.
   */
  @Override
  public Map<String, AssociationList> getAssocsWA()
  {
    Map<String, AssociationList> association_map = MapPool.instance().getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningAccessControlEntrys", OwningAccessControlEntrys);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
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
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
    return association_map;
  }
  
  public String getText()
  {
    // Hands the Text state to populateAttributes before reading the field, so the value returned
    // is whatever that call leaves in Text.
    populateAttributes(TextState);
    return Text;
  }
  
  public int getTextState() {
    return TextState;
  }
  
  public int getTextMaxLength() {
    return 1000;
  }
  
  /**
   * The one-argument form always marks Text and the object as changed, so the next getUpdatedAttrs
   * includes Text.
   */
  public void setText(String inText)
  {
    Text = inText;
    setTextState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Stores the given state as is, but marks the object changed only when bit 1 is set: a state of
   * 2 records the value without adding the object to the change list, while 1 or 3 adds it.
   */
  public void setText(String inText, int state)
  {
    Text = inText;
    setTextState(state);
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setTextState(int state)
  {
    TextState = state;
  }
  
  /**
   * With no list held, this fetches from the server. With a held list flagged by
   * isGoToServerForAssoc, it fetches again and merges the result into the local list, so local
   * edits survive. In both cases the list ends up carrying the association type, predecessor flag,
   * parent and properties.
   */
  public AssociationList getOwningAccessControlEntrys()
    throws MdException
  {
    if (OwningAccessControlEntrys == null) {
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }
    else if (OwningAccessControlEntrys.isGoToServerForAssoc()) {
      AssociationList tempList = OwningAccessControlEntrys;
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
      
      // Merge the server's entries into the local list, skipping ones deleted locally
      for (int i = OwningAccessControlEntrys.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)OwningAccessControlEntrys.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // The merged local list replaces the fetched one, and resetState(32) is applied to it
      // afterwards.
      OwningAccessControlEntrys = tempList;
      OwningAccessControlEntrys.resetState(32);
    }
    // Lists created elsewhere may carry no association type, so the type, predecessor flag, parent
    // and properties are filled in only when the type is missing.
    if (OwningAccessControlEntrys.getAssociationType() == null) {
      OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
      OwningAccessControlEntrys.setIsPredAssoc(true);
      OwningAccessControlEntrys.setParent(this);
      OwningAccessControlEntrys.setProperties("110110");
    }
    return OwningAccessControlEntrys;
  }
  
  /**
   * Runs the same fetch-and-merge as getOwningAccessControlEntrys(), then returns the first entry,
   * or null when the list is empty.
   */
  public AccessControlEntry getOwningAccessControlEntry()
    throws MdException
  {
    if (OwningAccessControlEntrys == null) {
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }
    else if (OwningAccessControlEntrys.isGoToServerForAssoc()) {
      AssociationList tempList = OwningAccessControlEntrys;
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
      
      // Merge the server's entries into the local list, skipping ones deleted locally
      for (int i = OwningAccessControlEntrys.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)OwningAccessControlEntrys.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      OwningAccessControlEntrys = tempList;
      OwningAccessControlEntrys.resetState(32);
    }
    if ((OwningAccessControlEntrys != null) && 
      (OwningAccessControlEntrys.getAssociationType() == null)) {
      OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
      OwningAccessControlEntrys.setIsPredAssoc(true);
      OwningAccessControlEntrys.setParent(this);
      OwningAccessControlEntrys.setProperties("110110");
    }
    
    if (OwningAccessControlEntrys.size() == 0) {
      return null;
    }
    return (AccessControlEntry)OwningAccessControlEntrys.get(0);
  }
  
  /**
   * True always replaces the held list with a fresh server fetch, dropping any local list. False
   * never calls the server and creates an empty list only when none is held.
   */
  public AssociationList getOwningAccessControlEntrys(boolean fGoToServer)
    throws MdException
  {
    if (fGoToServer) {
      OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }
    else if (OwningAccessControlEntrys == null) {
      OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }
    if ((OwningAccessControlEntrys != null) && 
      (OwningAccessControlEntrys.getAssociationType() == null)) {
      OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
      OwningAccessControlEntrys.setIsPredAssoc(true);
      OwningAccessControlEntrys.setParent(this);
      OwningAccessControlEntrys.setProperties("110110");
    }
    return OwningAccessControlEntrys;
  }
  
  /**
   * Fills in the association type and calls updateOppositeSideAssn only when the given list has no
   * type yet. A null list clears the field and marks nothing.
   */
  public void setOwningAccessControlEntrys(AssociationList list) {
    OwningAccessControlEntrys = list;
    if (OwningAccessControlEntrys != null) {
      if (OwningAccessControlEntrys.getAssociationType() == null) {
        OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
        OwningAccessControlEntrys.setIsPredAssoc(true);
        OwningAccessControlEntrys.setParent(this);
        OwningAccessControlEntrys.setProperties("110110");
        OwningAccessControlEntrys.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list has a non-zero state with bit 1 clear; a
      // list state of 2 marks it, while 0 or 1 does not.
      if (((OwningAccessControlEntrys.getState() & 1) <= 0) && (OwningAccessControlEntrys.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  
  /**
   * Assigns the list and completes its association settings as the one-argument form does, then
   * stores the given state on the list itself.
   */
  public void setOwningAccessControlEntrys(AssociationList list, int state)
  {
    OwningAccessControlEntrys = list;
    if ((OwningAccessControlEntrys != null) && 
      (OwningAccessControlEntrys.getAssociationType() == null)) {
      OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
      OwningAccessControlEntrys.setIsPredAssoc(true);
      OwningAccessControlEntrys.setParent(this);
      OwningAccessControlEntrys.setProperties("110110");
      OwningAccessControlEntrys.updateOppositeSideAssn();
    }
    
    // Any state other than 1 marks this object changed and adds it to the change list, before the
    // list's own state is written.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (OwningAccessControlEntrys != null) {
      OwningAccessControlEntrys.setState(state);
    }
  }
  
  /**
   * Creates the list if needed without contacting the server, and removes a single held entry
   * first so the new entry takes slot 0.
   */
  public void setOwningAccessControlEntry(AccessControlEntry inObject) {
    if (OwningAccessControlEntrys == null) {
      OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
    }
    
    if (OwningAccessControlEntrys.size() == 1) {
      OwningAccessControlEntrys.removeElementAt(0);
    }
    OwningAccessControlEntrys.set(0, inObject);
    
    // After the slot is filled, the opposite side of the association is updated and this object is
    // marked changed.
    OwningAccessControlEntrys.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
}
