/*
 * Holds one event metadata object on top of a primary-type base, adding two string attributes
 * (Condition, EventRole), each paired with an int state code, and three predecessor association
 * lists. Attribute values leave through getAttrs, getUpdatedAttrs and getAttrsStates, and come
 * back in through setAttrs, which hands each named entry to its two-argument setter. Association
 * lists are routed by name through setMdObjectAssociation and getMdObjectAssociation, while the
 * three event lists are loaded lazily by their own getters, which can merge a fresh server fetch
 * into the local list. A state code with bit 1 set marks the whole object changed and adds it to
 * the change list, and resetStates later turns nonzero attribute states into 2 and the object
 * state into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Event;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;

import java.util.Map;

/**
 * Marked deprecated; every map-building method below takes its map from MapPool and fills it with
 * the base attributes first and the event attributes last.
 */
@Deprecated
public class EventImpl 
  extends PrimaryTypeImpl
implements Event
{

   /**
    * Condition text, empty until set; getConditionMaxLength reports 256 for it, but the setters
    * shown here store any string as given.
    */
   protected String Condition = "";
   /**
    * Change code for Condition: 0 means never set; the one-argument setter stores 1; setAttrs
    * stores whatever state the incoming attribute carries; resetStates turns any nonzero value
    * into 2.
    */
   protected int ConditionState = 0;
   protected final int ConditionMaxLength = 256;
   /**
    * EventRole text, empty until set, with a reported maximum of 200 and the same state rules as
    * Condition.
    */
   protected String EventRole = "";
   protected int EventRoleState = 0;
   protected final int EventRoleMaxLength = 200;
   /**
    * Null until fetched, created or assigned; getPopulatedAssocs and resetStates skip it while
    * null, but getAssocs and getAssocsWA still put the null under its key.
    */
   protected AssociationList EventBrokers = null;
    /**
     * Same lifecycle as EventBrokers, bound to the association type
     * "TriggeredTransforms-TriggeringEvents".
     */
    protected AssociationList TriggeredTransforms = null;
    /**
     * Same lifecycle as EventBrokers, bound to the association type
     * "TriggeringTransforms-TriggeredEvents".
     */
    protected AssociationList TriggeringTransforms = null;

/**
 *   using this method will initialize the 
 *   required objects
 */
public void initializeRequiredObjects()
{
   // Nothing event-specific is required, so this only defers to the base class.
   super.initializeRequiredObjects();
}

/**
 * 	using this method will register the 
 *   predecessor associations
 */
public void initializePredObjects()
{

   // The base names go in first, so predObjects lists inherited predecessor associations before
   // the three added here.
   super.initializePredObjects();
   
   // These strings must match the keys used in getAssocs and the names dispatched in
   // setMdObjectAssociation, or the association would not be found by name.
   predObjects.add("EventBrokers");
   predObjects.add("TriggeredTransforms");
   predObjects.add("TriggeringTransforms");
}

/**
 * Clears the change marks on the base object, both event attributes and any loaded event
 * association lists.
 */
public void resetStates()
{
   super.resetStates();
   
   // Only a nonzero state moves to 2, so an attribute that was never set stays at 0; for example
   // ConditionState 1 becomes 2, and getUpdatedAttrs then leaves Condition out.
   if (ConditionState != 0)
      setConditionState( 2 );

   if (EventRoleState != 0)
      setEventRoleState( 2 );
      
  // Lists that were never loaded are null and are skipped; each loaded list is reset with
  // resetState(1, true).
  if (EventBrokers != null)
      EventBrokers.resetState(1, true);
   if (TriggeredTransforms != null)
      TriggeredTransforms.resetState(1, true);
   if (TriggeringTransforms != null)
      TriggeringTransforms.resetState(1, true);

   // The object's own state is cleared last, after its attributes and lists have been reset.
   setState(0);
}


/**
 * Returns every attribute whatever its state, so the result is a full snapshot rather than a
 * change set.
 */
public Map<String,String> getAttrs()
{
   // Each of the six map builders in this class calls instance() before taking a map from the pool
   // with getMap().
   MapPool.instance();
   java.util.Map<String,String> attribute_map = MapPool.getMap(); 

   attribute_map.put("Name", m_strName);
   attribute_map.put("Desc", m_strDesc);
   attribute_map.put("Id", m_strFQID);
   attribute_map.put("MetadataCreated", m_strMetadataCreated);
   attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
   attribute_map.put("LockedBy", LockedBy);
   attribute_map.put("ChangeState", ChangeState);
   // The double is turned into text, so a UsageVersion of 1.0 is stored as "1.0".
   attribute_map.put("UsageVersion", Double.toString(UsageVersion));
   attribute_map.put("PublicType", PublicType);
   attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
   
   attribute_map.put("Condition", Condition);
   attribute_map.put("EventRole", EventRole);

   return attribute_map;
}

/**
 * Each key is optional: an absent key leaves its field as it was, and a present one is passed with
 * its own state to the matching two-argument setter, so the incoming state decides whether the
 * object is marked changed.
 */
public void setAttrs(Map<String,com.ralnoro.metadata.MdObjectAttribute> attrMap)
{
   com.ralnoro.metadata.MdObjectAttribute attr = null;

   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("Name");
   if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("Desc");
   if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("Id");
   if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("MetadataCreated");
   if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("MetadataUpdated");
   if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("LockedBy");
   if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("ChangeState");
   if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("UsageVersion");
   if (attr != null) {
      setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("PublicType");
   if (attr != null) {
      setPublicType(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("IsHidden");
   if (attr != null) {
      setIsHidden(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;

   // For example, a Condition entry with state 1 goes to setCondition(value, 1), which sets
   // ConditionState to 1, sets the object state to 1 and queues the object; with state 2 only the
   // value and the state are stored.
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("Condition");
   if (attr != null) {
      setCondition(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;
   attr = (com.ralnoro.metadata.MdObjectAttribute)attrMap.get("EventRole");
   if (attr != null) {
      setEventRole(attr.getAttributeValue(), attr.getAttributeState());
   }
   attr = null;

}

/**
 * Builds a change set holding only attributes whose state is exactly 1; Id, MetadataCreated and
 * MetadataUpdated are never included.
 */
public Map<String, String> getUpdatedAttrs()
{
   MapPool.instance();
   java.util.Map<String,String> attribute_map = MapPool.getMap(); 
   
   if (m_strNameState == 1)
      attribute_map.put("Name", m_strName);
   if (m_strDescState == 1)
      attribute_map.put("Desc", m_strDesc);
   if (LockedByState == 1)
      attribute_map.put("LockedBy", LockedBy);
   if (ChangeStateState == 1)
      attribute_map.put("ChangeState", ChangeState);
   if (UsageVersionState == 1)
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
   if (PublicTypeState == 1)
      attribute_map.put("PublicType", PublicType);
   if (IsHiddenState == 1)
      attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
   
   // The test is equality, not the bit: a Condition set with state 3 marks the object changed
   // through setCondition, yet it is left out here because 3 is not 1.
   if (ConditionState == 1)
      attribute_map.put("Condition", Condition);
   if (EventRoleState == 1)
      attribute_map.put("EventRole", EventRole);

   return attribute_map;
}

/**
 * Reports the state code of each attribute, boxed through Converter.toInteger, under the same keys
 * that getAttrs uses.
 */
public Map<String,Integer> getAttrsStates()
{
   MapPool.instance();
   java.util.Map<String,Integer> attribute_map = MapPool.getMap(); 

   attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
   attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
   // Id is reported with the constant state 2, whatever state the base object holds for it.
   attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
   attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
   attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
   attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
   attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
   attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
   attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
   attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
   
   attribute_map.put("Condition", com.ralnoro.metadata.Converter.toInteger(ConditionState));
   attribute_map.put("EventRole", com.ralnoro.metadata.Converter.toInteger(EventRoleState));

   return attribute_map;
}

/**
 * Gives all thirty-one association names, including ones whose list is still null, so a caller
 * must null-check each value.
 */
public Map<String,AssociationList> getAssocs()
{
   MapPool.instance(); 
   java.util.Map<String,AssociationList> association_map = MapPool.getMap(); 

   // add all the association objects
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
   // The keys TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular while their
   // fields are plural; these singular keys are the ones that the name dispatch in
   // setMdObjectAssociation and getMdObjectAssociation expects.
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
 * Uses the same keys as getAssocs but puts a list in only when its field is non-null, so an empty
 * result means no association has been loaded or assigned.
 */
public Map<String,AssociationList> getPopulatedAssocs()
{
   MapPool.instance(); 
   java.util.Map<String,AssociationList> association_map = MapPool.getMap(); 
   
   // add all the association objects
   if (Changes != null)
      association_map.put("Changes", Changes);
   if (CustomAssociations != null)
      association_map.put("CustomAssociations", CustomAssociations);
   if (EventBrokers!= null)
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
 * Routes a list to its setter by the name the list carries; the first matching name wins and
 * returns at once, so each list lands in exactly one field.
 */
public void setMdObjectAssociation(AssociationList inList)
{
   // A null inList, or a list with a null name, raises a NullPointerException here, before any
   // comparison.
   String associationName = inList.getAssociationName();

   if (associationName.equals("Changes"))
   {
      setChanges(inList);
      return;
   }   
   if (associationName.equals("CustomAssociations"))
   {
      setCustomAssociations(inList);
      return;
   }
   // The three event lists go through this class's one-argument setters, which configure the list
   // and may mark the object changed; the other names go to setters from the base class.
   if (associationName.equals("EventBrokers"))
   {
      setEventBrokers(inList);
      return;
   }
   if (associationName.equals("FavoritesContainers"))
   {
      setFavoritesContainers(inList);
      return;
   }
   if (associationName.equals("Keywords"))
   {
      setKeywords(inList);
      return;
   }
   if (associationName.equals("Notes"))
   {
      setNotes(inList);
      return;
   }
   if (associationName.equals("Prompts"))
   {
      setPrompts(inList);
      return;
   }
   if (associationName.equals("ReferencedObjects"))
   {
      setReferencedObjects(inList);
      return;
   }
   if (associationName.equals("TargetTransformations"))
   {
      setTargetTransformations(inList);
      return;
   }
    if (associationName.equals("TriggeredTransforms"))
    {
       setTriggeredTransforms(inList);
       return;
    }    
    if (associationName.equals("TriggeringTransforms"))
    {
       setTriggeringTransforms(inList);
       return;
    }    
   if (associationName.equals("TSObjectNamespace"))
   {
      setTSObjectNamespaces(inList);
      return;
   }
   if (associationName.equals("UsingPrototype"))
   {
      setUsingPrototypes(inList);
      return;
   }
   if (associationName.equals("AccessControls"))
   {
      setAccessControls(inList);
      return;
   }
   if (associationName.equals("Documents"))
   {
      setDocuments(inList);
      return;
   }
   if (associationName.equals("Extensions"))
   {
      setExtensions(inList);
      return;
   }
   if (associationName.equals("ExternalIdentities"))
   {
      setExternalIdentities(inList);
      return;
   }
   if (associationName.equals("Groups"))
   {
      setGroups(inList);
      return;
   }
   if (associationName.equals("Implementors"))
   {
      setImplementors(inList);
      return;
   }
   if (associationName.equals("LocalizedAttributes"))
   {
      setLocalizedAttributes(inList);
      return;
   }
   if (associationName.equals("PrimaryPropertyGroup"))
   {
      setPrimaryPropertyGroups(inList);
      return;
   }
   if (associationName.equals("Properties"))
   {
      setProperties(inList);
      return;
   }
   if (associationName.equals("PropertySets"))
   {
      setPropertySets(inList);
      return;
   }
   if (associationName.equals("ResponsibleParties"))
   {
      setResponsibleParties(inList);
      return;
   }
   if (associationName.equals("SourceTransformations"))
   {
      setSourceTransformations(inList);
      return;
   }
   if (associationName.equals("SpecSourceTransformations"))
   {
      setSpecSourceTransformations(inList);
      return;
   }
   if (associationName.equals("SpecTargetTransformations"))
   {
      setSpecTargetTransformations(inList);
      return;
   }
   if (associationName.equals("Timestamps"))
   {
      setTimestamps(inList);
      return;
   }
   if (associationName.equals("Trees"))
   {
      setTrees(inList);
      return;
   }
   if (associationName.equals("UsedByPrototypes"))
   {
      setUsedByPrototypes(inList);
      return;
   }
   if (associationName.equals("Variables"))
   {
      setVariables(inList);
      return;
   }

   // An unknown name only prints an error line; no field changes and no exception is thrown.
   com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
}

/**
 * Looks a list up by the same names as setMdObjectAssociation, passing false, so this path never
 * fetches from the server.
 */
public AssociationList getMdObjectAssociation(String associationName)
throws MdException
{
   if (associationName.equals("Changes"))
   {
      return getChanges(false);
   }   
   if (associationName.equals("CustomAssociations"))
   {
      return getCustomAssociations(false);
   }
   if (associationName.equals("EventBrokers"))
   {
      // With false, a null EventBrokers is replaced by a new empty list, so this branch does not
      // return null.
      return getEventBrokers(false);
   }
   if (associationName.equals("FavoritesContainers"))
   {
      return getFavoritesContainers(false);
   }
   if (associationName.equals("Keywords"))
   {
      return getKeywords(false);
   }
   if (associationName.equals("Notes"))
   {
      return getNotes(false);
   }
   if (associationName.equals("Prompts"))
   {
      return getPrompts(false);
   }
   if (associationName.equals("ReferencedObjects"))
   {
      return getReferencedObjects(false);
   }
   if (associationName.equals("TargetTransformations"))
   {
      return getTargetTransformations(false);
   }
    if (associationName.equals("TriggeredTransforms"))
    {
       return getTriggeredTransforms(false);
    }    
    if (associationName.equals("TriggeringTransforms"))
    {
       return getTriggeringTransforms(false);
    }    
   if (associationName.equals("TSObjectNamespace"))
   {
      return getTSObjectNamespaces(false);
   }
   if (associationName.equals("UsingPrototype"))
   {
      return getUsingPrototypes(false);
   }
   if (associationName.equals("AccessControls"))
   {
      return getAccessControls(false);
   }
   if (associationName.equals("Documents"))
   {
      return getDocuments(false);
   }
   if (associationName.equals("Extensions"))
   {
      return getExtensions(false);
   }
   if (associationName.equals("ExternalIdentities"))
   {
      return getExternalIdentities(false);
   }
   if (associationName.equals("Groups"))
   {
      return getGroups(false);
   }
   if (associationName.equals("Implementors"))
   {
      return getImplementors(false);
   }
   if (associationName.equals("LocalizedAttributes"))
   {
      return getLocalizedAttributes(false);
   }
   if (associationName.equals("PrimaryPropertyGroup"))
   {
      return getPrimaryPropertyGroups(false);
   }
   if (associationName.equals("Properties"))
   {
      return getProperties(false);
   }
   if (associationName.equals("PropertySets"))
   {
      return getPropertySets(false);
   }
   if (associationName.equals("ResponsibleParties"))
   {
      return getResponsibleParties(false);
   }
   if (associationName.equals("SourceTransformations"))
   {
      return getSourceTransformations(false);
   }
   if (associationName.equals("SpecSourceTransformations"))
   {
      return getSpecSourceTransformations(false);
   }
   if (associationName.equals("SpecTargetTransformations"))
   {
      return getSpecTargetTransformations(false);
   }
   if (associationName.equals("Timestamps"))
   {
      return getTimestamps(false);
   }
   if (associationName.equals("Trees"))
   {
      return getTrees(false);
   }
   if (associationName.equals("UsedByPrototypes"))
   {
      return getUsedByPrototypes(false);
   }
   if (associationName.equals("Variables"))
   {
      return getVariables(false);
   }
   // An unknown name prints an error line and returns null rather than throwing.
   com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

   return null;
}

/**
 * Same content as getAssocs, but the three keys use the plural field spelling (TSObjectNamespaces,
 * UsingPrototypes, PrimaryPropertyGroups), so these keys do not match the names that
 * setMdObjectAssociation dispatches on.
 */
public Map<String,AssociationList> getAssocsWA()
{
   java.util.Map<String,AssociationList> association_map;
   MapPool.instance(); 
   association_map = MapPool.getMap(); 
   
   // add all the association objects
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



public String getCondition()
{
   // The state is handed to populateAttributes before the field is read, so the base class can act
   // on it before the value is returned.
   populateAttributes(ConditionState);
   return Condition;
}

public int getConditionState()
{
   return ConditionState;
}

public int getConditionMaxLength()
{
   return ConditionMaxLength;
}

public String getEventRole()
{
   // Same read pattern as getCondition, driven by EventRoleState.
   populateAttributes(EventRoleState);
   return EventRole;
}

public int getEventRoleState()
{
   return EventRoleState;
}

public int getEventRoleMaxLength()
{
   return EventRoleMaxLength;
}

/**
 * A local edit: the attribute state is set to 1 and the object is marked changed and queued,
 * whatever the previous state was.
 */
public void setCondition(String inCondition)
{
   Condition = inCondition;
   setConditionState( 1 );
   this.setState(1);
   addElementToChangeList(this);
}

/**
 * Stores both the value and the caller's state; the object is marked changed only when that state
 * has bit 1 set.
 */
public void setCondition(String inCondition, int state)
{
   Condition = inCondition;
   setConditionState( state );
   // Bit test: states 1 and 3 mark the object changed, while states 0 and 2 store the value
   // quietly.
   if((state&1) > 0)
   {
      setState(1);
      addElementToChangeList(this);
   }
   
}

/**
 * Raw setter: it does not touch the object state or the change list, which is why resetStates can
 * use it.
 */
public void setConditionState(int state)
{
   ConditionState = state;
}

/**
 * Local edit of EventRole, following the same steps as setCondition.
 */
public void setEventRole(String inEventRole)
{
   EventRole = inEventRole;
   setEventRoleState( 1 );
   this.setState(1);
   addElementToChangeList(this);
}

/**
 * Same bit rule as the two-argument setCondition: for example, state 2 stores the value without
 * queuing the object.
 */
public void setEventRole(String inEventRole, int state)
{
   EventRole = inEventRole;
   setEventRoleState( state );
   if((state&1) > 0)
   {
      setState(1);
      addElementToChangeList(this);
   }
   
}

/**
 * Raw setter with no effect on the change list.
 */
public void setEventRoleState(int state)
{
   EventRoleState = state;
}

/**
 * Loads in three cases: a null list is fetched; a list that asks to go to the server is merged
 * with a fresh fetch; otherwise the cached list is returned as it is.
 */
public AssociationList getEventBrokers()
throws MdException
{
   if (EventBrokers == null)
   {
      EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents",
      "EventBrokers", true, "0*0*00", this);
   } 
   else if (EventBrokers.isGoToServerForAssoc())
   {
      // The local list is kept, because it may hold unsaved additions and a record of deleted
      // items, and the fetched entries are merged into it.
      AssociationList tempList = EventBrokers;
      EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents",
      "EventBrokers", true, "0*0*00", this);
      // Walking from the end and inserting at index 0 keeps the fetched order at the front; for
      // example, fetched [A,B] and local [B,X] give [B,X] at i=1 and then [A,B,X] at i=0, so
      // local-only X stays after.
      for(int i=EventBrokers.size()-1;i>=0;i--)
      {
         CMetadata lObject = (CMetadata)EventBrokers.get(i);
         // An element already held locally is moved, not duplicated, so it takes its fetched
         // position.
         if(tempList.contains(lObject))
         {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject, 0, false);
         }
         else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
         {
            tempList.insertElementAt(lObject, 0, false);
         }
      }
      EventBrokers = tempList;
      // After the merge the list is reset with code 32.
      EventBrokers.resetState(32);
   }
   
   // A list without an association type is bound to this object as a predecessor association with
   // the fixed property string; a list that already has a type is left as it is.
   if ( EventBrokers != null && EventBrokers.getAssociationType() == null)
   {
      EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
      EventBrokers.setIsPredAssoc(true);
      EventBrokers.setParent(this);
      EventBrokers.setProperties("0*0*00");
   }
   return EventBrokers;
}

/**
 * Same three-way load and merge as getEventBrokers, using the TriggeredTransforms association
 * type.
 */
public AssociationList getTriggeredTransforms()
throws MdException
{
   if (TriggeredTransforms == null)
   {
      TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents",
      "TriggeredTransforms", true, "0*0*00", this);
   } 
   else if (TriggeredTransforms.isGoToServerForAssoc())
   {
      AssociationList tempList = TriggeredTransforms;
      TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents",
      "TriggeredTransforms", true, "0*0*00", this);
      // Same backward walk with insertion at index 0: fetched items are placed ahead of local-only
      // items in fetched order, and items deleted by FQID are skipped.
      for(int i=TriggeredTransforms.size()-1;i>=0;i--)
      {
         CMetadata lObject = (CMetadata)TriggeredTransforms.get(i);
         if(tempList.contains(lObject))
         {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject, 0, false);
         }
         else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
         {
            tempList.insertElementAt(lObject, 0, false);
         }
      }
      TriggeredTransforms = tempList;
      TriggeredTransforms.resetState(32);
   }
   
   if ( TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
   {
      TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
      TriggeredTransforms.setIsPredAssoc(true);
      TriggeredTransforms.setParent(this);
      TriggeredTransforms.setProperties("0*0*00");
   }
   return TriggeredTransforms;
}

/**
 * Same three-way load and merge as getEventBrokers, using the TriggeringTransforms association
 * type.
 */
public AssociationList getTriggeringTransforms()
throws MdException
{
   if (TriggeringTransforms == null)
   {
      TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents",
      "TriggeringTransforms", true, "0*0*00", this);
   } 
   else if (TriggeringTransforms.isGoToServerForAssoc())
   {
      AssociationList tempList = TriggeringTransforms;
      TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents",
      "TriggeringTransforms", true, "0*0*00", this);
      // Same merge rule: existing elements move to the front, new ones are inserted unless their
      // FQID is in the deleted items, and local-only elements stay at the end.
      for(int i=TriggeringTransforms.size()-1;i>=0;i--)
      {
         CMetadata lObject = (CMetadata)TriggeringTransforms.get(i);
         if(tempList.contains(lObject))
         {
            tempList.removeElement(lObject,false);
            tempList.insertElementAt(lObject, 0, false);
         }
         else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
         {
            tempList.insertElementAt(lObject, 0, false);
         }
      }
      TriggeringTransforms = tempList;
      TriggeringTransforms.resetState(32);
   }
   
   if ( TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
   {
      TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
      TriggeringTransforms.setIsPredAssoc(true);
      TriggeringTransforms.setParent(this);
      TriggeringTransforms.setProperties("0*0*00");
   }
   return TriggeringTransforms;
}

/**
 * With true, the field is replaced by a fresh fetch and the previous list object is dropped
 * without any merge; with false, a null field becomes a new empty list built locally with the same
 * arguments.
 */
public AssociationList getEventBrokers(boolean fGoToServer)
throws MdException
{
   if (fGoToServer)
      EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents",
      "EventBrokers", true, "0*0*00", this);
   else if (EventBrokers == null)
      EventBrokers = new AssociationList("EventBrokers-RegisteredEvents",
         "EventBrokers", true, "0*0*00", this);

   // Both branches can leave a list without a type only when it comes from the fetch, because the
   // locally built list receives the type in its constructor.
   if ( EventBrokers != null && EventBrokers.getAssociationType() == null)
   {
      EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
      EventBrokers.setIsPredAssoc(true);
      EventBrokers.setParent(this);
      EventBrokers.setProperties("0*0*00");
   }
   return EventBrokers;

}

/**
 * Same fetch-or-create rule as getEventBrokers(boolean), for TriggeredTransforms.
 */
public AssociationList getTriggeredTransforms(boolean fGoToServer)
throws MdException
{
   if (fGoToServer)
      TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents",
      "TriggeredTransforms", true, "0*0*00", this);
   else if (TriggeredTransforms == null)
      TriggeredTransforms = new AssociationList("TriggeredTransforms-TriggeringEvents",
         "TriggeredTransforms", true, "0*0*00", this);

   if ( TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
   {
      TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
      TriggeredTransforms.setIsPredAssoc(true);
      TriggeredTransforms.setParent(this);
      TriggeredTransforms.setProperties("0*0*00");
   }
   return TriggeredTransforms;

}

/**
 * Same fetch-or-create rule as getEventBrokers(boolean), for TriggeringTransforms.
 */
public AssociationList getTriggeringTransforms(boolean fGoToServer)
throws MdException
{
   if (fGoToServer)
      TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents",
      "TriggeringTransforms", true, "0*0*00", this);
   else if (TriggeringTransforms == null)
      TriggeringTransforms = new AssociationList("TriggeringTransforms-TriggeredEvents",
         "TriggeringTransforms", true, "0*0*00", this);

   if ( TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
   {
      TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
      TriggeringTransforms.setIsPredAssoc(true);
      TriggeringTransforms.setParent(this);
      TriggeringTransforms.setProperties("0*0*00");
   }
   return TriggeringTransforms;

}

/**
 * Replaces the list, and null is accepted; an untyped list is first bound to this object, and
 * updateOppositeSideAssn is called only for that list.
 */
public void setEventBrokers(AssociationList list)
{
   EventBrokers = list;
   if ( EventBrokers != null)
   {
      if (EventBrokers.getAssociationType() == null)
      {
         EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
         EventBrokers.setIsPredAssoc(true);
         EventBrokers.setParent(this);
         EventBrokers.setProperties("0*0*00");
         EventBrokers.updateOppositeSideAssn();
      }
      // The object is marked changed when the list state is nonzero with bit 1 clear: a list in
      // state 2 or 32 queues the object, but one in state 0, 1 or 3 does not.
      if( (EventBrokers.getState()&1) <= 0 && EventBrokers.getState() != 0)
      {
         this.setState(1);
         addElementToChangeList(this);
      }
   }
}

/**
 * Binds the list like the one-argument form, then marks the object changed for any state other
 * than 1, including 0, and finally gives the list the caller's state.
 */
public void setEventBrokers(AssociationList list, int state)
{
   EventBrokers = list;
   if ( EventBrokers != null && EventBrokers.getAssociationType() == null)
   {
      EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
      EventBrokers.setIsPredAssoc(true);
      EventBrokers.setParent(this);
      EventBrokers.setProperties("0*0*00");
      EventBrokers.updateOppositeSideAssn();
   }
   if(state != 1)
   {
      this.setState(1);
      addElementToChangeList(this);
   }
   // The list state is set last, so the value passed by the caller overrides anything the binding
   // steps set.
   if ( EventBrokers != null)
      EventBrokers.setState(state);
}

/**
 * Same replace-and-bind rule as setEventBrokers(list), for the TriggeredTransforms association
 * type.
 */
public void setTriggeredTransforms(AssociationList list)
{
   TriggeredTransforms = list;
   if ( TriggeredTransforms != null)
   {
      if (TriggeredTransforms.getAssociationType() == null)
      {
         TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
         TriggeredTransforms.setIsPredAssoc(true);
         TriggeredTransforms.setParent(this);
         TriggeredTransforms.setProperties("0*0*00");
         TriggeredTransforms.updateOppositeSideAssn();
      }
      // Same state test: nonzero with bit 1 clear marks this object changed.
      if( (TriggeredTransforms.getState()&1) <= 0 && TriggeredTransforms.getState() != 0)
      {
         this.setState(1);
         addElementToChangeList(this);
      }
   }
}

/**
 * Same order as setEventBrokers(list, state): bind, mark the object changed unless the state is 1,
 * then store the state on the list when it is non-null.
 */
public void setTriggeredTransforms(AssociationList list, int state)
{
   TriggeredTransforms = list;
   if ( TriggeredTransforms != null && TriggeredTransforms.getAssociationType() == null)
   {
      TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
      TriggeredTransforms.setIsPredAssoc(true);
      TriggeredTransforms.setParent(this);
      TriggeredTransforms.setProperties("0*0*00");
      TriggeredTransforms.updateOppositeSideAssn();
   }
   if(state != 1)
   {
      this.setState(1);
      addElementToChangeList(this);
   }
   if ( TriggeredTransforms != null)
      TriggeredTransforms.setState(state);
}

/**
 * Same replace-and-bind rule as setEventBrokers(list), for the TriggeringTransforms association
 * type.
 */
public void setTriggeringTransforms(AssociationList list)
{
   TriggeringTransforms = list;
   if ( TriggeringTransforms != null)
   {
      if (TriggeringTransforms.getAssociationType() == null)
      {
         TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
         TriggeringTransforms.setIsPredAssoc(true);
         TriggeringTransforms.setParent(this);
         TriggeringTransforms.setProperties("0*0*00");
         TriggeringTransforms.updateOppositeSideAssn();
      }
      // Same state test: for example, a list state of 2 queues the object, while a list state of 3
      // does not.
      if( (TriggeringTransforms.getState()&1) <= 0 && TriggeringTransforms.getState() != 0)
      {
         this.setState(1);
         addElementToChangeList(this);
      }
   }
}

/**
 * Same order as the other two-state setters: bind an untyped list, mark the object changed unless
 * the state is 1, then apply the state to the list.
 */
public void setTriggeringTransforms(AssociationList list, int state)
{
   TriggeringTransforms = list;
   if ( TriggeringTransforms != null && TriggeringTransforms.getAssociationType() == null)
   {
      TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
      TriggeringTransforms.setIsPredAssoc(true);
      TriggeringTransforms.setParent(this);
      TriggeringTransforms.setProperties("0*0*00");
      TriggeringTransforms.updateOppositeSideAssn();
   }
   if(state != 1)
   {
      this.setState(1);
      addElementToChangeList(this);
   }
   // A null list skips only this step; the object is still marked changed above when the state is
   // not 1.
   if ( TriggeringTransforms != null)
      TriggeringTransforms.setState(state);
}


}
