/*
 * Holds the metadata of one localized resource: a text value, an integer URL flag, a locale id and
 * one association to localized objects, with an int state kept beside each scalar. The setters
 * store a value and a state. When the state has its low bit set, they also mark the object changed
 * and add it to the change list. resetStates later turns every nonzero field state into 2 and puts
 * the object back in state 0. The name-keyed attribute and association maps let a generic layer
 * read and write fields, with setAttrs and setMdObjectAssociation dispatching incoming data to the
 * typed setters. The localized-object list is fetched lazily through getAssociatedObjects and,
 * when the list asks to go back to the server, merged with what it already holds locally.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LocalizedResource;
import com.ralnoro.metadata.LocalizedType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Resource type with three scalar attributes and one association. Each scalar has a state where 0
 * means never set, 1 is what the one-argument setters write and what getUpdatedAttrs reports, and
 * 2 is what resetStates leaves on any field that was set.
 */
@Deprecated
public class LocalizedResourceImpl extends SecondaryTypeImpl implements LocalizedResource
{

   /**
    * Starts as the empty string rather than null, so getAttrs puts "" for a value that was never
    * set.
    */
   protected String Value = "";
   protected int    ValueState;
   /**
    * Only exposed through getValueMaxLength; no setter here checks it, so a 300-character value is
    * stored as given.
    */
   protected final int   ValueMaxLength = 256;
   /**
    * Kept as an int, not a boolean. The string setters parse it, and getAttrs renders it through
    * Converter.toString.
    */
   protected int    IsURL;
   protected int    IsURLState;
   protected String LocaleID = "";
   protected int    LocaleIDState;
   protected final int   LocaleIDMaxLength = 8;
   /**
    * Stays null until it is fetched or assigned. While null, getPopulatedAssocs leaves it out and
    * resetStates skips it.
    */
   protected AssociationList LocalizedObjects;

   /**
    * All three states start at 0, the never-set marker that resetStates keeps as 0.
    */
   public LocalizedResourceImpl()
   {
      ValueState    = 0;
      IsURLState    = 0;
      LocaleIDState = 0;
   }

   /**
    * Runs the superclass registration first, then adds this type's own association name to the
    * shared requiredObjects collection.
    */
   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();
      requiredObjects.add("LocalizedObjects");
   }

   /**
    * Only delegates; this type adds no predecessor associations of its own.
    */
   public void initializePredObjects()
   {
      super.initializePredObjects();
   }

   /**
    * The superclass resets first, then this type's fields, then the association list, and
    * setState(0) comes last so the object ends unchanged whatever the earlier calls set. For
    * example, a field in state 1 becomes 2, while one in state 0 stays 0, so never-set fields
    * remain distinguishable.
    */
   public void resetStates()
   {
      super.resetStates();
      if (ValueState != 0)
         setValueState(2);
      if (IsURLState != 0)
         setIsURLState(2);
      if (LocaleIDState != 0)
         setLocaleIDState(2);
      if (LocalizedObjects != null)
         LocalizedObjects.resetState(1, true);
      setState(0);
   }

   /**
    * Reports every attribute whatever its state, under the same keys setAttrs reads. UsageVersion
    * goes through Double.toString, so 1 becomes "1.0", and IsURL goes through Converter.toString.
    */
   public Map<String, String> getAttrs()
   {

      MapPool.instance();

      Map<String, String> attribute_map = MapPool.getMap();

      attribute_map.put("Name", m_strName);
      attribute_map.put("Desc", m_strDesc);
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));

      attribute_map.put("Value", Value);
      attribute_map.put("IsURL", Converter.toString(IsURL));
      attribute_map.put("LocaleID", LocaleID);

      return attribute_map;
   }

   /**
    * Every key is optional, and an absent key leaves that field untouched. Each present entry
    * hands its own state to the two-argument setter, so for Value, IsURL and LocaleID only an
    * entry whose state has the low bit set marks the object changed.
    */
   public void setAttrs(Map<String, MdObjectAttribute> attrMap)
   {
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
         setMetadataCreated(created.getAttributeValue(),
                            created.getAttributeState());
      created = null;

      MdObjectAttribute updated = attrMap.get("MetadataUpdated");
      if (updated != null)
         setMetadataUpdated(updated.getAttributeValue(),
                            updated.getAttributeState());
      updated = null;

      MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
      if (LockedByAttr != null)
         setLockedBy(LockedByAttr.getAttributeValue(),
                     LockedByAttr.getAttributeState());
      LockedByAttr = null;

      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if (ChangeStateAttr != null)
         setChangeState(ChangeStateAttr.getAttributeValue(),
                        ChangeStateAttr.getAttributeState());
      ChangeStateAttr = null;

      MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
      if (UsageVersionAttr != null)
         setUsageVersion(UsageVersionAttr.getAttributeValue(),
                         UsageVersionAttr.getAttributeState());
      UsageVersionAttr = null;

      MdObjectAttribute ValueAttr = attrMap.get("Value");
      if (ValueAttr != null)
         setValue(ValueAttr.getAttributeValue(),
                  ValueAttr.getAttributeState());
      ValueAttr = null;

      // The IsURL text goes to the string setter, so null or empty text stores 0. Non-numeric text
      // throws NumberFormatException before the LocaleID entry is read.
      MdObjectAttribute IsURLAttr = attrMap.get("IsURL");
      if (IsURLAttr != null)
         setIsURL(IsURLAttr.getAttributeValue(),
                  IsURLAttr.getAttributeState());
      IsURLAttr = null;

      MdObjectAttribute LocaleIDAttr = attrMap.get("LocaleID");
      if (LocaleIDAttr != null)
         setLocaleID(LocaleIDAttr.getAttributeValue(),
                     LocaleIDAttr.getAttributeState());
      LocaleIDAttr = null;

   }

   /**
    * Includes a field only when its state is exactly 1, and never includes Id, MetadataCreated or
    * MetadataUpdated. For example, after setValue("x") followed by resetStates, Value is in state
    * 2 and is absent from this map.
    */
   public Map<String, String> getUpdatedAttrs()
   {

      MapPool.instance();

      Map<String, String> attribute_map = MapPool.getMap();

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

      if (ValueState == 1)
         attribute_map.put("Value", Value);

      if (IsURLState == 1)
         attribute_map.put("IsURL", Converter.toString(IsURL));

      if (LocaleIDState == 1)
         attribute_map.put("LocaleID", LocaleID);

      return attribute_map;
   }

   /**
    * Reports the state of every attribute. Id is always given as 2, a constant rather than a
    * stored state.
    */
   public Map<String, Integer> getAttrsStates()
   {

      MapPool.instance();

      Map<String, Integer> attribute_map = MapPool.getMap();

      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated",
                        Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated",
                        Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      attribute_map.put("Value", Converter.toInteger(ValueState));
      attribute_map.put("IsURL", Converter.toInteger(IsURLState));
      attribute_map.put("LocaleID", Converter.toInteger(LocaleIDState));

      return attribute_map;
   }

   /**
    * Maps all 28 association fields, nulls included. Four keys are singular (TSObjectNamespace,
    * UsingPrototype, LocalizedObject, PrimaryPropertyGroup), and each key matches a name that
    * setMdObjectAssociation and getMdObjectAssociation accept.
    */
   public Map<String, AssociationList> getAssocs()
   {

      MapPool.instance();

      Map<String, AssociationList> association_map = MapPool.getMap();

      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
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
      association_map.put("LocalizedObject", LocalizedObjects);
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      association_map.put("Properties", Properties);
      association_map.put("PropertySets", PropertySets);
      association_map.put("ResponsibleParties", ResponsibleParties);
      association_map.put("SourceTransformations", SourceTransformations);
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

   /**
    * Uses the same keys as getAssocs but skips null fields, so an association that was never
    * fetched or assigned is absent instead of mapped to null.
    */
   public Map<String, AssociationList> getPopulatedAssocs()
   {

      MapPool.instance();

      Map<String, AssociationList> association_map = MapPool.getMap();

      if (Changes != null)
         association_map.put("Changes", Changes);
      if (CustomAssociations != null)
         association_map.put("CustomAssociations", CustomAssociations);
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
      if (LocalizedObjects != null)
         association_map.put("LocalizedObject", LocalizedObjects);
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
         association_map.put("SpecSourceTransformations",
                            SpecSourceTransformations);
      if (SpecTargetTransformations != null)
         association_map.put("SpecTargetTransformations",
                            SpecTargetTransformations);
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
    * Dispatches on the list's own association name with exact, case-sensitive matching, so the
    * caller passes no separate key. A null list throws NullPointerException here, and so does a
    * null name at the first equals.
    */
   public void setMdObjectAssociation(AssociationList inList)
   {

      String associationName = inList.getAssociationName();

      if (associationName.equals("Changes")) {
         setChanges(inList);
         return;
      } else if (associationName.equals("CustomAssociations")) {
         setCustomAssociations(inList);
         return;
      } else if (associationName.equals("Keywords")) {
         setKeywords(inList);
         return;
      } else if (associationName.equals("Notes")) {
         setNotes(inList);
         return;
      } else if (associationName.equals("Prompts")) {
         setPrompts(inList);
         return;
      } else if (associationName.equals("ReferencedObjects")) {
         setReferencedObjects(inList);
         return;
      } else if (associationName.equals("TargetTransformations")) {
         setTargetTransformations(inList);
         return;
      } else if (associationName.equals("TSObjectNamespace")) {
         setTSObjectNamespaces(inList);
         return;
      } else if (associationName.equals("UsingPrototype")) {
         setUsingPrototypes(inList);
         return;
      } else if (associationName.equals("AccessControls")) {
         setAccessControls(inList);
         return;
      } else if (associationName.equals("Documents")) {
         setDocuments(inList);
         return;
      } else if (associationName.equals("Extensions")) {
         setExtensions(inList);
         return;
      } else if (associationName.equals("ExternalIdentities")) {
         setExternalIdentities(inList);
         return;
      } else if (associationName.equals("Groups")) {
         setGroups(inList);
         return;
      } else if (associationName.equals("Implementors")) {
         setImplementors(inList);
         return;
      } else if (associationName.equals("LocalizedAttributes")) {
         setLocalizedAttributes(inList);
         return;
      } else if (associationName.equals("LocalizedObject")) {
         setLocalizedObjects(inList);
         return;
      } else if (associationName.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(inList);
         return;
      } else if (associationName.equals("Properties")) {
         setProperties(inList);
         return;
      } else if (associationName.equals("PropertySets")) {
         setPropertySets(inList);
         return;
      } else if (associationName.equals("ResponsibleParties")) {
         setResponsibleParties(inList);
         return;
      } else if (associationName.equals("SourceTransformations")) {
         setSourceTransformations(inList);
         return;
      } else if (associationName.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(inList);
         return;
      } else if (associationName.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(inList);
         return;
      } else if (associationName.equals("Timestamps")) {
         setTimestamps(inList);
         return;
      } else if (associationName.equals("Trees")) {
         setTrees(inList);
         return;
      } else if (associationName.equals("UsedByPrototypes")) {
         setUsedByPrototypes(inList);
         return;
      } else if (associationName.equals("Variables")) {
         setVariables(inList);
         return;
      }

      // Reached only when no branch matched; the error is printed and the list is dropped without
      // changing any field.
      Util.printOutputln("ERROR:  No association Found for Name: "
                         + associationName);
   }

   /**
    * Each branch asks its getter with false. For "LocalizedObject", getLocalizedObjects(false)
    * returns the held list, or a new empty one, without a server call. A null name throws
    * NullPointerException at the first equals.
    */
   public AssociationList getMdObjectAssociation(String associationName)
         throws MdException
   {

      if (associationName.equals("Changes")) {
         return (getChanges(false));
      } else if (associationName.equals("CustomAssociations")) {
         return (getCustomAssociations(false));
      } else if (associationName.equals("Keywords")) {
         return (getKeywords(false));
      } else if (associationName.equals("Notes")) {
         return (getNotes(false));
      } else if (associationName.equals("Prompts")) {
         return (getPrompts(false));
      } else if (associationName.equals("ReferencedObjects")) {
         return (getReferencedObjects(false));
      } else if (associationName.equals("TargetTransformations")) {
         return (getTargetTransformations(false));
      } else if (associationName.equals("TSObjectNamespace")) {
         return (getTSObjectNamespaces(false));
      } else if (associationName.equals("UsingPrototype")) {
         return (getUsingPrototypes(false));
      } else if (associationName.equals("AccessControls")) {
         return (getAccessControls(false));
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
      } else if (associationName.equals("LocalizedObject")) {
         return (getLocalizedObjects(false));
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
      } else if (associationName.equals("Timestamps")) {
         return (getTimestamps(false));
      } else if (associationName.equals("Trees")) {
         return (getTrees(false));
      } else if (associationName.equals("UsedByPrototypes")) {
         return (getUsedByPrototypes(false));
      } else if (associationName.equals("Variables")) {
         return (getVariables(false));
      }

      // An unknown name only prints the error, so callers must handle the null return themselves.
      Util.printOutputln("ERROR:  No association Found for Name: "
                         + associationName);
      return null;
   }

   /**
    * Holds the same lists as getAssocs, but spells those four keys in the plural, for example
    * "LocalizedObjects". A key taken from this map for any of those four reaches the not-found
    * branch of getMdObjectAssociation.
    */
   public Map<String, AssociationList> getAssocsWA()
   {

      MapPool.instance();

      Map<String, AssociationList> association_map = MapPool.getMap();

      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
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
      association_map.put("LocalizedObjects", LocalizedObjects);
      association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      association_map.put("Properties", Properties);
      association_map.put("PropertySets", PropertySets);
      association_map.put("ResponsibleParties", ResponsibleParties);
      association_map.put("SourceTransformations", SourceTransformations);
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

   /**
    * Passes this field's state to populateAttributes before reading the field, so any loading that
    * call does happens ahead of the return.
    */
   public String getValue()
   {
      populateAttributes(ValueState);
      return (Value);
   }

   /**
    * Returns the stored state directly, with no populateAttributes call.
    */
   public int getValueState()
   {
      return (ValueState);
   }

   public int getValueMaxLength()
   {
      return (ValueMaxLength);
   }

   public int getIsURL()
   {
      populateAttributes(IsURLState);
      return (IsURL);
   }

   public int getIsURLState()
   {
      return (IsURLState);
   }

   public String getLocaleID()
   {
      populateAttributes(LocaleIDState);
      return (LocaleID);
   }

   public int getLocaleIDState()
   {
      return (LocaleIDState);
   }

   public int getLocaleIDMaxLength()
   {
      return (LocaleIDMaxLength);
   }

   /**
    * Always records state 1, marks the object changed and adds it to the change list, with no
    * length check against ValueMaxLength.
    */
   public void setValue(String inValue)
   {
      Value = inValue;
      setValueState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Stores the value and state as given, but marks the object changed only when bit 1 is set.
    * States 1 and 3 mark it; states 0 and 2 just store it. setAttrs calls this form.
    */
   public void setValue(String inValue, int state)
   {
      Value = inValue;
      setValueState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Plain assignment with no change-list entry. setValueState(1) on its own still makes
    * getUpdatedAttrs report Value.
    */
   public void setValueState(int state)
   {
      ValueState = state;
   }

   public void setIsURL(int inIsURL)
   {
      IsURL = inIsURL;
      setIsURLState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Follows the same low-bit rule as the two-argument setValue, applied to the URL flag.
    */
   public void setIsURL(int inIsURL, int state)
   {
      IsURL = inIsURL;
      setIsURLState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Text is parsed as a decimal int: "1" stores 1, and null or "" stores 0. Text such as "true"
    * makes parseInt throw before IsURL or its state is touched.
    */
   public void setIsURL(String inIsURL)
   {
      if (inIsURL != null && inIsURL.length() > 0) {
         IsURL = Integer.parseInt(inIsURL);
      } else {
         IsURL = 0;
      }
      setIsURLState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Uses the same parsing rules as the one-argument string form, then the low-bit rule decides
    * whether the object is marked changed.
    */
   public void setIsURL(String inIsURL, int state)
   {
      if (inIsURL != null && inIsURL.length() > 0) {
         IsURL = Integer.parseInt(inIsURL);
      } else {
         IsURL = 0;
      }
      setIsURLState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setIsURLState(int state)
   {
      IsURLState = state;
   }

   /**
    * Not checked against LocaleIDMaxLength of 8, and a null id is stored as given.
    */
   public void setLocaleID(String inLocaleID)
   {
      LocaleID = inLocaleID;
      setLocaleIDState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * The low-bit rule of the other two-argument setters applies: only states with bit 1 set mark
    * the object changed.
    */
   public void setLocaleID(String inLocaleID, int state)
   {
      LocaleID = inLocaleID;
      setLocaleIDState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setLocaleIDState(int state)
   {
      LocaleIDState = state;
   }

   /**
    * On first use, loads the association from getAssociatedObjects. When the held list asks to go
    * back to the server, it instead merges a fresh fetch into the held list, so local additions
    * survive the refresh.
    */
   public AssociationList getLocalizedObjects() throws MdException
   {
      if (LocalizedObjects == null) {
         LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject",
                                                 "LocalizedObject", false,
                                                 "0*1101", this);
      } else if (LocalizedObjects.isGoToServerForAssoc()) {
         // The held list is kept aside while the field briefly points at the freshly fetched list.
         AssociationList tempList = LocalizedObjects;
         LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject",
                                                 "LocalizedObject", false,
                                                 "0*1101", this);
         // Walks the fresh list backwards and inserts each object at index 0, so the fresh order
         // ends up in front. Example: fresh [A,B] and held [B,X] give [B,X] after B moves forward,
         // then [A,B,X]. Objects whose FQID is among the held list's deleted items are not
         // reinserted.
         for (int i = LocalizedObjects.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)LocalizedObjects.get(i);
            if (tempList.contains(lObject)) {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            } else if (tempList.getDeletedItems() == null
                       || !tempList.getDeletedItems().contains(lObject.getFQID()))
               tempList.insertElementAt(lObject, 0, false);
         }
         // The held list instance becomes the field again, keeping its local additions and
         // deletion record, and then its state is reset with flag 32.
         LocalizedObjects = tempList;
         LocalizedObjects.resetState(32);
      }
      // A list with no association type yet gets this association's type, parent and properties; a
      // list that already has a type is left as is.
      if (LocalizedObjects != null
          && LocalizedObjects.getAssociationType() == null) {
         LocalizedObjects.setAssociationType("Resources-LocalizedObject");
         LocalizedObjects.setIsPredAssoc(false);
         LocalizedObjects.setParent(this);
         LocalizedObjects.setProperties("0*1101");
      }
      return LocalizedObjects;
   }

   /**
    * Loads or merges the list exactly as getLocalizedObjects() does, then returns the first
    * element cast to LocalizedType, or null when the list is empty.
    */
   public LocalizedType getLocalizedObject() throws MdException
   {
      if (LocalizedObjects == null) {
         LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject",
                                                 "LocalizedObject", false,
                                                 "0*1101", this);
      } else if (LocalizedObjects.isGoToServerForAssoc()) {
         AssociationList tempList = LocalizedObjects;
         LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject",
                                                 "LocalizedObject", false,
                                                 "0*1101", this);
         for (int i = LocalizedObjects.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)LocalizedObjects.get(i);
            if (tempList.contains(lObject)) {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            } else if (tempList.getDeletedItems() == null
                       || !tempList.getDeletedItems().contains(lObject.getFQID()))
               tempList.insertElementAt(lObject, 0, false);
         }
         LocalizedObjects = tempList;
         LocalizedObjects.resetState(32);
      }
      if (LocalizedObjects != null
          && LocalizedObjects.getAssociationType() == null) {
         LocalizedObjects.setAssociationType("Resources-LocalizedObject");
         LocalizedObjects.setIsPredAssoc(false);
         LocalizedObjects.setParent(this);
         LocalizedObjects.setProperties("0*1101");
      }
      // Unlike the guard above, this dereferences the list directly, so the fetch must have
      // produced a list.
      if (LocalizedObjects.size() == 0) {
         return (null);
      } else {
         return ((LocalizedType)LocalizedObjects.get(0));
      }
   }

   /**
    * With true, this always replaces the held list with a fresh fetch, with no merge, so local
    * additions and the deletion record are discarded. With false, it never calls the server and
    * only creates an empty list on first use.
    */
   public AssociationList getLocalizedObjects(boolean fGoToServer) throws MdException
   {
      if (fGoToServer) {
         LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject",
                                                 "LocalizedObject", false,
                                                 "0*1101", this);
      } else if (LocalizedObjects == null) {
         LocalizedObjects = new AssociationList("Resources-LocalizedObject",
                                                "LocalizedObject", false,
                                                "0*1101", this);
      }
      if (LocalizedObjects != null
          && LocalizedObjects.getAssociationType() == null) {
         LocalizedObjects.setAssociationType("Resources-LocalizedObject");
         LocalizedObjects.setIsPredAssoc(false);
         LocalizedObjects.setParent(this);
         LocalizedObjects.setProperties("0*1101");
      }
      return LocalizedObjects;
   }

   /**
    * Assigns the list. Only a list without an association type is configured and has its opposite
    * side updated. The object is marked changed when the list state is nonzero with bit 1 clear:
    * state 2 marks it, while states 1 and 0 do not. A null list just clears the field.
    */
   public void setLocalizedObjects(AssociationList list)
   {
      LocalizedObjects = list;
      if (LocalizedObjects != null) {
         if (LocalizedObjects.getAssociationType() == null) {
            LocalizedObjects.setAssociationType("Resources-LocalizedObject");
            LocalizedObjects.setIsPredAssoc(false);
            LocalizedObjects.setParent(this);
            LocalizedObjects.setProperties("0*1101");
            LocalizedObjects.updateOppositeSideAssn();
         }
         if (((LocalizedObjects.getState() & 1)) <= 0
             && LocalizedObjects.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   /**
    * Configures an untyped list as the one-argument form does. Any state other than 1 marks this
    * object changed, for example 0 or 2, even when the list is null. The list then takes the given
    * state.
    */
   public void setLocalizedObjects(AssociationList list, int state)
   {
      LocalizedObjects = list;
      if (LocalizedObjects != null && LocalizedObjects.getAssociationType() == null) {
         LocalizedObjects.setAssociationType("Resources-LocalizedObject");
         LocalizedObjects.setIsPredAssoc(false);
         LocalizedObjects.setParent(this);
         LocalizedObjects.setProperties("0*1101");
         LocalizedObjects.updateOppositeSideAssn();
      }
      if (state != 1) {
         setState(1);
         addElementToChangeList(this);
      }
      if (LocalizedObjects != null)
         LocalizedObjects.setState(state);
   }

   /**
    * Creates the list if none exists. If it holds exactly one object, that object is removed
    * before set(0, ...) puts the new one first. The opposite side is then updated, and the object
    * is always marked changed.
    */
   public void setLocalizedObject(LocalizedType inObject)
   {
      if (LocalizedObjects == null) {
         LocalizedObjects = new AssociationList("Resources-LocalizedObject",
                                                "LocalizedObject", false,
                                                "0*1101", this);
      }
      if (LocalizedObjects.size() == 1)
         LocalizedObjects.removeElementAt(0);
      LocalizedObjects.set(0, inObject);
      LocalizedObjects.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

}
