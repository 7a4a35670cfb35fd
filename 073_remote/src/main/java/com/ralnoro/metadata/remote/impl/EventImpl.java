/*
 * Holds the client-side state of one event metadata object: two string attributes, Condition and
 * EventRole, each paired with an integer state, and three association lists for event brokers,
 * triggered transforms and triggering transforms, on top of the attributes and associations it
 * inherits. Attribute values come in through setAttrs, which hands each map entry's value and
 * state to a matching two-argument setter, and go out as string maps from getAttrs,
 * getUpdatedAttrs and getAttrsStates. A plain setter, or a two-argument setter whose state has bit
 * 1 set, marks the whole object with setState(1) and adds it to the change list, while resetStates
 * moves nonzero attribute states to 2 and sets the object state back to 0. The association lists
 * are fetched lazily through getAssociatedObjects and bound to this object as parent with a fixed
 * association type, and they can be looked up or replaced by name through getMdObjectAssociation
 * and setMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/**
 * The code reads the attribute states by value: getUpdatedAttrs collects only fields whose state
 * is exactly 1, resetStates writes 2 over any nonzero state, and a state of 0 is left alone by
 * resetStates.
 */
public class EventImpl extends PrimaryTypeImpl
                         implements Event
{
  /**
   * Starts as an empty string rather than null, so getAttrs reports "" for Condition until a
   * setter stores another value.
   */
  protected String Condition = "";
  /**
   * Pairs with Condition; it starts at 0, and resetStates leaves it at 0 until one of the setters
   * below has written a state.
   */
  protected int ConditionState = 0;
  /**
   * This field is final, so every instance reports 256 through getConditionMaxLength. The setters
   * store Condition as given.
   */
  protected final int ConditionMaxLength = 256;
  protected String EventRole = "";
  protected int EventRoleState = 0;
  /**
   * This field is final, so every instance reports 200 through getEventRoleMaxLength.
   */
  protected final int EventRoleMaxLength = 200;
  /**
   * All three lists stay null until a getter fetches or creates them or a setter stores one.
   * resetStates, getPopulatedAssocs and the getters all check for null before using them.
   */
  protected AssociationList EventBrokers;
  protected AssociationList TriggeredTransforms;
  protected AssociationList TriggeringTransforms;

  /**
   * Constructor.
   *
   */
  public EventImpl()
    throws java.rmi.RemoteException
  {
    super();
  }
  /**
   * Initializes all of the required objects or references (0.1 objects) for this object.
   *
  */
  public void initializeRequiredObjects()
    throws java.rmi.RemoteException
  {
    // Event adds no required objects of its own, so this only runs the inherited initialization.
    super.initializeRequiredObjects();
  }
  /**
   * Initializes all of the predObjects for this object.
   *
   */
  public void initializePredObjects()
    throws java.rmi.RemoteException
  {
    // The parent's entries are added first. The three names added here are the same lists that the
    // getters and setters below mark with setIsPredAssoc(true).
    super.initializePredObjects();
    predObjects.add("EventBrokers");
    predObjects.add("TriggeredTransforms");
    predObjects.add("TriggeringTransforms");
  }
   /**
    * Resets the states for all of the MdObjectAttribute instances and Associations for this object
    *
   */
  public void resetStates()
    throws java.rmi.RemoteException {
      // The inherited reset runs first, so the inherited attributes and associations are reset
      // before the Event-specific ones.
      super.resetStates();
      // Only a nonzero state moves to 2, so an attribute that was never set stays at 0. For
      // example, Condition with state 1 becomes 2 and then drops out of getUpdatedAttrs, which
      // takes state 1 only.
      if (ConditionState != 0) setConditionState(2);
      if (EventRoleState != 0) setEventRoleState(2);
      // A list that was never fetched or set is null and is skipped. Each loaded list is reset
      // with state 1 and the true flag that resetState takes.
      if (EventBrokers !=null)
      {
        EventBrokers.resetState(1, true);
      }
      if (TriggeredTransforms !=null)
      {
        TriggeredTransforms.resetState(1, true);
      }
      if (TriggeringTransforms !=null)
      {
        TriggeringTransforms.resetState(1, true);
      }
      // This is written last, so the object-level state is 0 after all the child resets, whatever
      // state the calls above may have set.
      setState(0);
    }
    /**
     * Returns all of the MdObjectAttributes name-value pairs for the given event instance.
     * 
     * @return attribute_map name-value pairs
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> getAttrs() throws java.rmi.RemoteException
    {
      // Builds a full snapshot of every attribute regardless of its state. Values are the raw
      // fields, so a null field gives a null value under its key rather than a missing key.
      Map<String, String> attribute_map = MapPool.getMap();
      attribute_map.put("Name", m_strName);
      attribute_map.put("Desc", m_strDesc);
      // The Id key carries the fully qualified id field, and setAttrs routes the same key back to
      // setId.
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      // Non-string fields are turned into strings. UsageVersion goes through Double.toString, so
      // 1.0 becomes "1.0", and IsHidden goes through Converter.toString.
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      attribute_map.put("PublicType", PublicType);
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
      // The two Event-specific attributes come last and are stored as they are, so an untouched
      // Condition appears as "".
      attribute_map.put("Condition", Condition);
      attribute_map.put("EventRole", EventRole);
      return attribute_map;
    }

    /**
     * Sets all of the MdObjectAttributes for the given event instance
     * 
     * @param attrMap the attributeMap
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
    {
      // Every key is optional: a missing key leaves that attribute unchanged, and a present key is
      // passed with its own state to the two-argument setter. A null attrMap throws
      // NullPointerException on this first get.
      MdObjectAttribute name = attrMap.get("Name");
      if (name != null)
      {
        setName(name.getAttributeValue(), name.getAttributeState());
      }
      name = null;
      MdObjectAttribute desc = attrMap.get("Desc");
      if (desc != null)
      {
        setDesc(desc.getAttributeValue(), desc.getAttributeState());
      }
      desc = null;
      MdObjectAttribute id = attrMap.get("Id");
      if (id != null)
      {
        // Id is accepted here and passed on with its state to setId, the counterpart of the FQID
        // value that getAttrs writes under this key.
        setId(id.getAttributeValue(), id.getAttributeState());
      }
      id = null;
      MdObjectAttribute created = attrMap.get("MetadataCreated");
      if (created != null)
      {
        setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
      }
      created = null;
      MdObjectAttribute updated = attrMap.get("MetadataUpdated");
      if (updated != null)
      {
        setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
      }
      updated = null;
      MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
      if (LockedByAttr != null)
      {
        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
      }
      LockedByAttr = null;
      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if (ChangeStateAttr != null)
      {
        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
      }
      ChangeStateAttr = null;
      MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
      if (UsageVersionAttr != null)
      {
        // UsageVersion and IsHidden arrive as strings from getAttributeValue. Their setters
        // receive them unconverted, together with the attribute's state.
        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
      }
      UsageVersionAttr = null;
      MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
      if (PublicTypeAttr != null)
      {
        setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
      }
      PublicTypeAttr = null;
      MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
      if (IsHiddenAttr != null)
      {
        setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
      }
      IsHiddenAttr = null;
      MdObjectAttribute ConditionAttr = attrMap.get("Condition");
      if (ConditionAttr != null)
      {
        // Condition and EventRole go through the setters below, so the state from the map decides
        // whether this object joins the change list. State 3 has bit 1 set and marks it; state 2
        // does not.
        setCondition(ConditionAttr.getAttributeValue(), ConditionAttr.getAttributeState());
      }
      ConditionAttr = null;
      MdObjectAttribute EventRoleAttr = attrMap.get("EventRole");
      if (EventRoleAttr != null)
      {
        setEventRole(EventRoleAttr.getAttributeValue(), EventRoleAttr.getAttributeState());
      }
      EventRoleAttr = null;
    }
    /**
     * Returns all of the updated MdObjectAttributes name-value pairs for the given event instance.
     * 
     * @return attribute_map the updated name-value pairs
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException
    {
      // Only a state of exactly 1 counts, so a state of 3 is left out here. An object where
      // nothing has that state returns an empty map.
      Map<String, String> attribute_map = MapPool.getMap();

      // Id, MetadataCreated and MetadataUpdated have no checks here, so those three keys never
      // appear in the updated map.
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
        // Values use the same string forms as getAttrs, so an entry here matches the corresponding
        // entry there key for key.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      }
      if (PublicTypeState == 1)
      {
        attribute_map.put("PublicType", PublicType);
      }
      if (IsHiddenState == 1)
      {
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
      }
      if (ConditionState == 1)
      {
        attribute_map.put("Condition", Condition);
      }
      if (EventRoleState == 1)
      {
        attribute_map.put("EventRole", EventRole);
      }
      return attribute_map;
    }
    /**
     * Returns the states for all of the MdObjectAttributes for the given event instance
     * 
     * @return attribute_map states for the MdObjectAttributes
     */
    @SuppressWarnings("unchecked")
    public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException
    {
      // Every attribute gets an entry, including those with state 0, with each int boxed through
      // Converter.toInteger. The Id entry is fixed at 2 and does not follow any field.
      Map<String, Integer> attribute_map = MapPool.getMap();
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // Id Attribute is a read only attribute
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
      attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
      attribute_map.put("Condition", Converter.toInteger(ConditionState));
      attribute_map.put("EventRole", Converter.toInteger(EventRoleState));
      return attribute_map;
    }

    /**
     * Returns all of the MdObjectAssociations for the given event instance.
     * 
     * @return association_map all Associations for the given event instance
     */
    @SuppressWarnings("unchecked")
    public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException
    {
      // Puts all 31 listed lists into the map, null or not, so the key set is the same on every
      // call and callers must expect null values. The keys match the names accepted by
      // setMdObjectAssociation and getMdObjectAssociation.
      Map<String, AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("EventBrokers", EventBrokers);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetTransformations", TargetTransformations);
      association_map.put("TriggeredTransforms", TriggeredTransforms);
      association_map.put("TriggeringTransforms", TriggeringTransforms);
      // The key is singular while the field is plural; the same holds for UsingPrototype and
      // PrimaryPropertyGroup. These singular keys are the ones the name dispatch below matches.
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
     * Returns only the populated MdObjectAssociations for the given event instance.
     * 
     * @return the populated Associations for the given event instance
     */
    @SuppressWarnings("unchecked")
    public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException
    {
      // Uses the same keys as getAssocs but skips null lists, so an event with nothing fetched or
      // set gives an empty map. A list that is non-null but has no entries is still included.
      Map<String, AssociationList> association_map = MapPool.getMap();
      if (Changes != null)
        association_map.put("Changes", Changes);
      if (CustomAssociations != null)
        association_map.put("CustomAssociations", CustomAssociations);
      if (EventBrokers != null)
        association_map.put("EventBrokers", EventBrokers);
      if (FavoritesContainers != null)
        association_map.put("FavoritesContainers", FavoritesContainers);
      if (Keywords != null)
        association_map.put("Keywords", Keywords);
      if (Notes != null)
        association_map.put("Notes", Notes);
      if (Prompts != null)
        association_map.put("Prompts", Prompts);
      if (ReferencedObjects != null)
        association_map.put("ReferencedObjects", ReferencedObjects);
      if (TargetTransformations != null)
        association_map.put("TargetTransformations", TargetTransformations);
      if (TriggeredTransforms != null)
        association_map.put("TriggeredTransforms", TriggeredTransforms);
      if (TriggeringTransforms != null)
        association_map.put("TriggeringTransforms", TriggeringTransforms);
      if (TSObjectNamespaces != null)
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
      if (UsingPrototypes != null)
        association_map.put("UsingPrototype", UsingPrototypes);
      if (AccessControls != null)
        association_map.put("AccessControls", AccessControls);
      if (Documents != null)
        association_map.put("Documents", Documents);
      if (Extensions != null)
        association_map.put("Extensions", Extensions);
      if (ExternalIdentities != null)
        association_map.put("ExternalIdentities", ExternalIdentities);
      if (Groups != null)
        association_map.put("Groups", Groups);
      if (Implementors != null)
        association_map.put("Implementors", Implementors);
      if (LocalizedAttributes != null)
        association_map.put("LocalizedAttributes", LocalizedAttributes);
      if (PrimaryPropertyGroups != null)
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      if (Properties != null)
        association_map.put("Properties", Properties);
      if (PropertySets != null)
        association_map.put("PropertySets", PropertySets);
      if (ResponsibleParties != null)
        association_map.put("ResponsibleParties", ResponsibleParties);
      if (SourceTransformations != null)
        association_map.put("SourceTransformations", SourceTransformations);
      if (SpecSourceTransformations != null)
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
      if (SpecTargetTransformations != null)
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
      if (Timestamps != null)
        association_map.put("Timestamps", Timestamps);
      if (Trees != null)
        association_map.put("Trees", Trees);
      if (UsedByPrototypes != null)
        association_map.put("UsedByPrototypes", UsedByPrototypes);
      if (Variables != null)
        association_map.put("Variables", Variables);
      return association_map;
    }

    /**
     * @param inList the Association List
     */
    public void setMdObjectAssociation(AssociationList inList)
      throws java.rmi.RemoteException
    {
      // Routing uses the name stored on the list itself. A null inList, or a list whose name is
      // null, throws NullPointerException before any setter runs.
      String associationName = inList.getAssociationName();
      // Names are matched exactly and case-sensitively, in the same singular forms used by
      // getAssocs. The three Event lists go to the setters below and the rest go to inherited
      // setters. An unmatched name is only printed as an error through the object store's utility,
      // and the list is not stored anywhere.
      if (associationName.equals("Changes"))
        setChanges(inList);
      else if (associationName.equals("CustomAssociations"))
        setCustomAssociations(inList);
      else if (associationName.equals("EventBrokers"))
        setEventBrokers(inList);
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
      else if (associationName.equals("TriggeredTransforms"))
        setTriggeredTransforms(inList);
      else if (associationName.equals("TriggeringTransforms"))
        setTriggeringTransforms(inList);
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

   /**
    * @param associationName the specific Association to fetch
    * @return an AssociationList that corresponds to the parameter, null will be returned for non-found associations
    */
    public AssociationList getMdObjectAssociation(java.lang.String associationName) 
      throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException
    { 
      // Every branch passes false, so no lookup here goes to the server. For the three Event
      // lists, that returns the cached list, or a new empty list bound to this event if none is
      // cached.
      if (associationName.equals("Changes"))
        return getChanges(false);
      else if (associationName.equals("CustomAssociations"))
        return getCustomAssociations(false);
      else if (associationName.equals("EventBrokers"))
        return getEventBrokers(false);
      else if (associationName.equals("FavoritesContainers"))
        return getFavoritesContainers(false);
      else if (associationName.equals("Keywords"))
        return getKeywords(false);
      else if (associationName.equals("Notes"))
        return getNotes(false);
      else if (associationName.equals("Prompts"))
        return getPrompts(false);
      else if (associationName.equals("ReferencedObjects"))
        return getReferencedObjects(false);
      else if (associationName.equals("TargetTransformations"))
        return getTargetTransformations(false);
      else if (associationName.equals("TriggeredTransforms"))
        return getTriggeredTransforms(false);
      else if (associationName.equals("TriggeringTransforms"))
        return getTriggeringTransforms(false);
      else if (associationName.equals("TSObjectNamespace"))
        return getTSObjectNamespaces(false);
      else if (associationName.equals("UsingPrototype"))
        return getUsingPrototypes(false);
      else if (associationName.equals("AccessControls"))
        return getAccessControls(false);
      else if (associationName.equals("Documents"))
        return getDocuments(false);
      else if (associationName.equals("Extensions"))
        return getExtensions(false);
      else if (associationName.equals("ExternalIdentities"))
        return getExternalIdentities(false);
      else if (associationName.equals("Groups"))
        return getGroups(false);
      else if (associationName.equals("Implementors"))
        return getImplementors(false);
      else if (associationName.equals("LocalizedAttributes"))
        return getLocalizedAttributes(false);
      else if (associationName.equals("PrimaryPropertyGroup"))
        return getPrimaryPropertyGroups(false);
      else if (associationName.equals("Properties"))
        return getProperties(false);
      else if (associationName.equals("PropertySets"))
        return getPropertySets(false);
      else if (associationName.equals("ResponsibleParties"))
        return getResponsibleParties(false);
      else if (associationName.equals("SourceTransformations"))
        return getSourceTransformations(false);
      else if (associationName.equals("SpecSourceTransformations"))
        return getSpecSourceTransformations(false);
      else if (associationName.equals("SpecTargetTransformations"))
        return getSpecTargetTransformations(false);
      else if (associationName.equals("Timestamps"))
        return getTimestamps(false);
      else if (associationName.equals("Trees"))
        return getTrees(false);
      else if (associationName.equals("UsedByPrototypes"))
        return getUsedByPrototypes(false);
      else if (associationName.equals("Variables"))
        return getVariables(false);
      else {
        // Reached only for names outside the 31 listed. The error is printed and the caller gets
        // null, so callers must check the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
      }
    }


/**
     * Returns all of the MdObjectAssociations for the given event instance
     * with just the association names as keys and the
     * AssociationLists as values, retaining associations with no instances
     * 
     * @return associations for the given event instance 
     */
    @SuppressWarnings("unchecked")
    public Map<String, AssociationList> getAssocsWA()
      throws java.rmi.RemoteException {
      // Holds the same 31 lists as getAssocs, null values included. The keys for
      // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups use the plural field names
      // here, so those three keys differ from the names that setMdObjectAssociation and
      // getMdObjectAssociation match.
      Map<String, AssociationList> association_map = 
        MapPool.getMap();
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations",
      CustomAssociations);
      association_map.put("EventBrokers", EventBrokers);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetTransformations",
      TargetTransformations);
      association_map.put("TriggeredTransforms",
      TriggeredTransforms);
      association_map.put("TriggeringTransforms",
      TriggeringTransforms);
      association_map.put("TSObjectNamespaces", TSObjectNamespaces);
      association_map.put("UsingPrototypes", UsingPrototypes);
      association_map.put("AccessControls", AccessControls);
      association_map.put("Documents", Documents);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("LocalizedAttributes",
      LocalizedAttributes);
      association_map.put("PrimaryPropertyGroups",
      PrimaryPropertyGroups);
      association_map.put("Properties", Properties);
      association_map.put("PropertySets", PropertySets);
      association_map.put("ResponsibleParties",
      ResponsibleParties);
      association_map.put("SourceTransformations",
      SourceTransformations);
      association_map.put("SpecSourceTransformations",
      SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",
      SpecTargetTransformations);
      association_map.put("Timestamps", Timestamps);
      association_map.put("Trees", Trees);
      association_map.put("UsedByPrototypes", UsedByPrototypes);
      association_map.put("Variables", Variables);
      return association_map;
    }
    
    public java.lang.String getCondition()
      throws java.rmi.RemoteException
    {
      // populateAttributes receives this attribute's state and runs before the field is read, so
      // any loading it performs is reflected in the value returned.
      populateAttributes(ConditionState);
      return Condition;
    }
    public int getConditionState()
      throws java.rmi.RemoteException
    {
      return ConditionState;
    }
    public int getConditionMaxLength()
      throws java.rmi.RemoteException
    {
        return ConditionMaxLength;
    }
    public java.lang.String getEventRole()
      throws java.rmi.RemoteException
    {
      // Follows the same order as getCondition: first populateAttributes with EventRoleState, then
      // the read.
      populateAttributes(EventRoleState);
      return EventRole;
    }
    public int getEventRoleState()
      throws java.rmi.RemoteException
    {
      return EventRoleState;
    }
    public int getEventRoleMaxLength()
      throws java.rmi.RemoteException
    {
        return EventRoleMaxLength;
    }
    public void setCondition(String inCondition)
      throws java.rmi.RemoteException
    {
      // A plain set always counts as a change. The attribute state becomes 1, the object state
      // becomes 1, and this object is added to the change list, so the value later shows up in
      // getUpdatedAttrs.
      Condition = inCondition;
      setConditionState(1);
      setState(1);
      addElementToChangeList(this);
    }
    /**
     * Only bit 1 of state decides whether the object is marked. State 2 stores the value without
     * marking it, while 1 or 3 also call setState(1) and addElementToChangeList. The attribute
     * state is stored exactly as given in all cases.
     */
    public void setCondition(String inCondition, int state) throws java.rmi.RemoteException
    {
      Condition = inCondition;
      setConditionState(state);
      if ((state & 1) > 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    /**
     * Writes only the attribute state. The value, the object state and the change list are left as
     * they are.
     */
    public void setConditionState(int state)
      throws java.rmi.RemoteException
    {
      ConditionState = state;
    }
    public void setEventRole(String inEventRole)
      throws java.rmi.RemoteException
    {
      // Follows the same rules as setCondition(String): the attribute state and object state
      // become 1, and this object joins the change list.
      EventRole = inEventRole;
      setEventRoleState(1);
      setState(1);
      addElementToChangeList(this);
    }
    public void setEventRole(String inEventRole, int state) throws java.rmi.RemoteException
    {
      // Follows the same bit-1 rule as setCondition(String, int). For example, setAttrs passing
      // state 2 stores EventRole without adding this object to the change list.
      EventRole = inEventRole;
      setEventRoleState(state);
      if ((state & 1) > 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
    public void setEventRoleState(int state)
      throws java.rmi.RemoteException
    {
      EventRoleState = state;
    }
    /**
     *  The EventBrokers that are registered for this Event object
     */
    public AssociationList getEventBrokers()
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // With no cached list, fetches from the server with the association type, name, pred flag
      // and properties string that the binding block below also applies.
      if (EventBrokers == null)
      {
        EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
      }
      else if (EventBrokers.isGoToServerForAssoc())
      {
        // Keeps the old list object, which may hold local additions and a record of deletions, so
        // the server copy can be merged into it. The same object is then cached and returned
        // again.
        AssociationList tempList = EventBrokers;
        EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
        // Now preserve the ordering of this list 
        for (int i = EventBrokers.size()-1; i >= 0;i--)
        {
           // Walking the server list backwards and inserting each item at position 0 puts server
           // items first, in server order, followed by items found only in the old list. For
           // example, old [B, D, A] and server [A, B, C]: C gives [C, B, D, A], B gives [B, C, D,
           // A], and A gives [A, B, C, D].
           CMetadata lObject = (CMetadata)EventBrokers.get(i);
           if (tempList.contains(lObject)) 
           {
             // Removing the item before reinserting it keeps an item present in both lists from
             // appearing twice.
             tempList.removeElement(lObject,false);  
             tempList.insertElementAt(lObject,0,false);
           }
           else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
           {
             // A server item missing from the old list is added unless its FQID is among the old
             // list's deleted items. This way, a local deletion that has not been saved is not
             // undone by the refresh.
             tempList.insertElementAt(lObject,0, false);
           }
        }
        // The merged old list becomes the cached list again, and resetState(32) is applied to it
        // only after the merge has finished.
        EventBrokers = tempList;
        EventBrokers.resetState(32);
        
      }
      // Binds a list that has no association type: it sets the type, marks the list as a pred
      // association, makes this event its parent, and applies the same properties string used for
      // fetching. A list that already has a type is left unchanged.
      if (EventBrokers != null && EventBrokers.getAssociationType() == null)
      {
        EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
        EventBrokers.setIsPredAssoc(true);
        EventBrokers.setParent(this);
        EventBrokers.setProperties("0*0*00");
      }
      return EventBrokers;
    }
    
    /**
     *  The Transformations that are triggered by this Event object
     */
    public AssociationList getTriggeredTransforms()
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // Fetches, merges and binds exactly as getEventBrokers() does, under the
      // TriggeredTransforms-TriggeringEvents type.
      if (TriggeredTransforms == null)
      {
        TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
      }
      else if (TriggeredTransforms.isGoToServerForAssoc())
      {
        AssociationList tempList = TriggeredTransforms;
        TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
        // Now preserve the ordering of this list 
        for (int i = TriggeredTransforms.size()-1; i >= 0;i--)
        {
           // This is the same backward merge as for EventBrokers. Server order comes first,
           // followed by items only in the old list, and items deleted locally are skipped.
           CMetadata lObject = (CMetadata)TriggeredTransforms.get(i);
           if (tempList.contains(lObject)) 
           {
             tempList.removeElement(lObject,false);  
             tempList.insertElementAt(lObject,0,false);
           }
           else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
           {
             tempList.insertElementAt(lObject,0, false);
           }
        }
        TriggeredTransforms = tempList;
        TriggeredTransforms.resetState(32);
        
      }
      if (TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
      {
        TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
        TriggeredTransforms.setIsPredAssoc(true);
        TriggeredTransforms.setParent(this);
        TriggeredTransforms.setProperties("0*0*00");
      }
      return TriggeredTransforms;
    }
    
    /**
     *  The Transformations that trigger this Event object
     */
    public AssociationList getTriggeringTransforms()
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // Fetches, merges and binds exactly as getEventBrokers() does, under the
      // TriggeringTransforms-TriggeredEvents type.
      if (TriggeringTransforms == null)
      {
        TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
      }
      else if (TriggeringTransforms.isGoToServerForAssoc())
      {
        AssociationList tempList = TriggeringTransforms;
        TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
        // Now preserve the ordering of this list 
        for (int i = TriggeringTransforms.size()-1; i >= 0;i--)
        {
           // This is the same backward merge as for EventBrokers, using the old list's deleted
           // items to keep local removals out.
           CMetadata lObject = (CMetadata)TriggeringTransforms.get(i);
           if (tempList.contains(lObject)) 
           {
             tempList.removeElement(lObject,false);  
             tempList.insertElementAt(lObject,0,false);
           }
           else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
           {
             tempList.insertElementAt(lObject,0, false);
           }
        }
        TriggeringTransforms = tempList;
        TriggeringTransforms.resetState(32);
        
      }
      if (TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
      {
        TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
        TriggeringTransforms.setIsPredAssoc(true);
        TriggeringTransforms.setParent(this);
        TriggeringTransforms.setProperties("0*0*00");
      }
      return TriggeringTransforms;
    }
    
    /**
     *  The EventBrokers that are registered for this Event object
     */
    public AssociationList getEventBrokers(boolean fGoToServer)
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // With true, the cached list is always replaced by a fresh server copy, with no merge, so
      // local order and unsaved changes held by the old list object are no longer referenced. With
      // false, the server is never contacted, and an empty bound list is created when none is
      // cached.
      if (fGoToServer)
      {
        EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
      }
      else if(EventBrokers == null)
          EventBrokers = 
              new AssociationList("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
      if (EventBrokers != null && EventBrokers.getAssociationType() == null)
      {
        EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
        EventBrokers.setIsPredAssoc(true);
        EventBrokers.setParent(this);
        EventBrokers.setProperties("0*0*00");
      }
      return EventBrokers;
    }
    /**
     *  The Transformations that are triggered by this Event object
     */
    public AssociationList getTriggeredTransforms(boolean fGoToServer)
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // Follows the same choice between refetching and a cached or new empty list as
      // getEventBrokers(boolean), for TriggeredTransforms.
      if (fGoToServer)
      {
        TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
      }
      else if(TriggeredTransforms == null)
          TriggeredTransforms = 
              new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
      if (TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
      {
        TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
        TriggeredTransforms.setIsPredAssoc(true);
        TriggeredTransforms.setParent(this);
        TriggeredTransforms.setProperties("0*0*00");
      }
      return TriggeredTransforms;
    }
    /**
     *  The Transformations that trigger this Event object
     */
    public AssociationList getTriggeringTransforms(boolean fGoToServer)
      throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
      // Follows the same choice between refetching and a cached or new empty list as
      // getEventBrokers(boolean), for TriggeringTransforms.
      if (fGoToServer)
      {
        TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
      }
      else if(TriggeringTransforms == null)
          TriggeringTransforms = 
              new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
      if (TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
      {
        TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
        TriggeringTransforms.setIsPredAssoc(true);
        TriggeringTransforms.setParent(this);
        TriggeringTransforms.setProperties("0*0*00");
      }
      return TriggeringTransforms;
    }
    public void setEventBrokers(AssociationList list)
      throws java.rmi.RemoteException
    {
      // Replaces the cached list without any merge. Passing null clears the field and changes no
      // state.
      EventBrokers = list;
      if (EventBrokers != null)
      {
        // Only a list without an association type is bound and has updateOppositeSideAssn called.
        // A list already returned by one of the getters above already has its type, so that step
        // is not repeated for it.
        if (EventBrokers.getAssociationType() == null)
        {
          EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
          EventBrokers.setIsPredAssoc(true);
          EventBrokers.setParent(this);
          EventBrokers.setProperties("0*0*00");
          EventBrokers.updateOppositeSideAssn();
        }
        // Marks this object changed when the list's state is nonzero with bit 1 clear, for example
        // 2 or 32. A list state of 0 or 1 leaves this object's state unchanged.
        if ((EventBrokers.getState() & 1) <= 0 && EventBrokers.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    public void setEventBrokers(AssociationList list, int state) throws java.rmi.RemoteException
    {
      // Binds the list the same way as the one-argument setter. Then, for any state other than 1,
      // such as 0 or 2, it marks this object changed, even when list is null.
      EventBrokers = list;
      if (EventBrokers != null && EventBrokers.getAssociationType() == null)
      {
        EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
        EventBrokers.setIsPredAssoc(true);
        EventBrokers.setParent(this);
        EventBrokers.setProperties("0*0*00");
        EventBrokers.updateOppositeSideAssn();
      }
      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      if (EventBrokers != null)
      {
        // The list's own state is written last, after binding, and only when the list is not null.
        EventBrokers.setState(state);
      }
    }
  
    public void setTriggeredTransforms(AssociationList list)
      throws java.rmi.RemoteException
    {
      // Follows the same rules as setEventBrokers(AssociationList), under the
      // TriggeredTransforms-TriggeringEvents type: bind if untyped, then mark this object when the
      // list state is nonzero with bit 1 clear.
      TriggeredTransforms = list;
      if (TriggeredTransforms != null)
      {
        if (TriggeredTransforms.getAssociationType() == null)
        {
          TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
          TriggeredTransforms.setIsPredAssoc(true);
          TriggeredTransforms.setParent(this);
          TriggeredTransforms.setProperties("0*0*00");
          TriggeredTransforms.updateOppositeSideAssn();
        }
        if ((TriggeredTransforms.getState() & 1) <= 0 && TriggeredTransforms.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    public void setTriggeredTransforms(AssociationList list, int state) throws java.rmi.RemoteException
    {
      // Follows the same order as setEventBrokers(AssociationList, int): bind if untyped, mark
      // this object for any state other than 1, then set the list's state when it is not null.
      TriggeredTransforms = list;
      if (TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
      {
        TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
        TriggeredTransforms.setIsPredAssoc(true);
        TriggeredTransforms.setParent(this);
        TriggeredTransforms.setProperties("0*0*00");
        TriggeredTransforms.updateOppositeSideAssn();
      }
      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      if (TriggeredTransforms != null)
      {
        TriggeredTransforms.setState(state);
      }
    }
  
    public void setTriggeringTransforms(AssociationList list)
      throws java.rmi.RemoteException
    {
      // Follows the same rules as setEventBrokers(AssociationList), under the
      // TriggeringTransforms-TriggeredEvents type.
      TriggeringTransforms = list;
      if (TriggeringTransforms != null)
      {
        if (TriggeringTransforms.getAssociationType() == null)
        {
          TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
          TriggeringTransforms.setIsPredAssoc(true);
          TriggeringTransforms.setParent(this);
          TriggeringTransforms.setProperties("0*0*00");
          TriggeringTransforms.updateOppositeSideAssn();
        }
        if ((TriggeringTransforms.getState() & 1) <= 0 && TriggeringTransforms.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }
    public void setTriggeringTransforms(AssociationList list, int state) throws java.rmi.RemoteException
    {
      // Follows the same order as setEventBrokers(AssociationList, int). A state of 1 stores and
      // binds the list without adding this object to the change list.
      TriggeringTransforms = list;
      if (TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
      {
        TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
        TriggeringTransforms.setIsPredAssoc(true);
        TriggeringTransforms.setParent(this);
        TriggeringTransforms.setProperties("0*0*00");
        TriggeringTransforms.updateOppositeSideAssn();
      }
      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      if (TriggeringTransforms != null)
      {
        TriggeringTransforms.setState(state);
      }
    }
 }
