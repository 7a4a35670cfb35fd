/*
 * Holds a phone metadata object's two text attributes, Number and PhoneType, and its Persons
 * association, each paired with an integer state that records whether it was changed. The
 * attribute setters store a value and its state, and when that state has the low bit set they mark
 * the whole object changed and add it to the change list; resetStates later moves touched
 * attribute states to 2 and clears the object's own state. The map methods expose attributes,
 * their states and the association lists by string key, and getUpdatedAttrs includes only
 * attributes whose state is exactly 1. setMdObjectAssociation and getMdObjectAssociation dispatch
 * by those keys to per-association setters and getters, most of them inherited. Persons is the
 * only association stored in this class; its getters fetch it through getAssociatedObjects, and
 * one of them merges the server result with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Phone;

import java.rmi.RemoteException;
import java.util.Map;

/** SAS Phone object.
 * The Phone class represents a SAS phone.
 */

public class PhoneImpl extends SecondaryTypeImpl implements Phone {

   /**
    * Phone number text, empty until set or loaded; its change state lives in NumberState, and
    * NumberMaxLength is only reported through getNumberMaxLength.
    */
   protected String Number = "";
   /**
    * Change state for Number: 0 until set, 1 after setNumber(String), the caller's value after
    * setNumber(String,int), and 2 after resetStates if it was non-zero.
    */
   protected int NumberState = 0;
   protected final int NumberMaxLength = 200;
   protected String PhoneType = "";
   /**
    * Change state for PhoneType, following the same rules as NumberState.
    */
   protected int PhoneTypeState = 0;
   protected final int PhoneTypeMaxLength = 32;
   /**
    * Persons association list; it stays null until a getter or setter fills it, which is why every
    * reader in this class checks it for null first.
    */
   protected AssociationList Persons;

  /** Default constructor.
   */
   public PhoneImpl() throws RemoteException {
   };

   /**
    * Neither initializer adds anything of its own; both only delegate to the superclass.
    */
   public void initializeRequiredObjects() throws RemoteException {
      super.initializeRequiredObjects();
   };

   public void initializePredObjects() throws RemoteException {
      super.initializePredObjects();
   };

   public void resetStates() throws RemoteException {
      super.resetStates();
      // Only attributes whose state is non-zero move to 2, so a value that was never set or loaded
      // stays at 0.
      if (NumberState != 0)
         setNumberState(2);
      if (PhoneTypeState != 0)
         setPhoneTypeState(2);
      // Persons may still be null if the association was never fetched or set; otherwise its list
      // state is reset to 1, with true passed as the second argument.
      if (Persons != null)
         Persons.resetState(1, true);
      // The object's own state is cleared last, after its parts, so the object no longer carries
      // the state 1 that the setters use to mark it changed.
      setState(0);
   };

   /**
    * Reports every attribute regardless of its state, reading the fields directly rather than
    * through the getters, so populateAttributes is never called and each value appears exactly as
    * the field currently holds it.
    */
   public Map<String,String> getAttrs() throws RemoteException {
      Map<String,String> attribute_map = MapPool.getMap();
      attribute_map.put("Name",m_strName);
      attribute_map.put("Desc",m_strDesc);
      // The fully qualified id is exported under the key Id, the same key that setAttrs passes to
      // setId.
      attribute_map.put("Id",m_strFQID);
      attribute_map.put("MetadataCreated",m_strMetadataCreated);
      attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
      attribute_map.put("LockedBy",LockedBy);
      attribute_map.put("ChangeState",ChangeState);
      // UsageVersion is a double and is converted to text; for example, 1.0 becomes "1.0".
      attribute_map.put("UsageVersion",Double.toString(UsageVersion));
      attribute_map.put("Number",Number);
      attribute_map.put("PhoneType",PhoneType);
      return (attribute_map);
   };

   /**
    * Each key is optional: a missing key leaves that attribute untouched, and a present one passes
    * both value and state to the two-argument setter. Whether the object is marked changed
    * therefore depends on the incoming state.
    */
   public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
      MdObjectAttribute name = attrMap.get("Name");
      if (name != null) {
         setName(name.getAttributeValue(),name.getAttributeState());
      }
      name = null;
      MdObjectAttribute desc = attrMap.get("Desc");
      if (desc != null) {
         setDesc(desc.getAttributeValue(),desc.getAttributeState());
      }
      desc = null;
      MdObjectAttribute id = attrMap.get("Id");
      if (id != null) {
         setId(id.getAttributeValue(),id.getAttributeState());
      }
      id = null;
      MdObjectAttribute created = attrMap.get("MetadataCreated");
      if (created != null) {
         setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
      }
      created = null;
      MdObjectAttribute updated = attrMap.get("MetadataUpdated");
      if (updated != null) {
         setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
      }
      updated = null;
      MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
      if (LockedByAttr != null) {
         setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
      }
      LockedByAttr = null;
      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if (ChangeStateAttr != null) {
         setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
      }
      ChangeStateAttr = null;
      MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
      if (UsageVersionAttr != null) {
         setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
      }
      UsageVersionAttr = null;
      MdObjectAttribute NumberAttr = attrMap.get("Number");
      if (NumberAttr != null) {
         // With a state of 2, for example, 2 & 1 is 0, so Number is stored without the object
         // being added to the change list.
         setNumber(NumberAttr.getAttributeValue(),NumberAttr.getAttributeState());
      }
      NumberAttr = null;
      MdObjectAttribute PhoneTypeAttr = attrMap.get("PhoneType");
      if (PhoneTypeAttr != null) {
         setPhoneType(PhoneTypeAttr.getAttributeValue(),PhoneTypeAttr.getAttributeState());
      }
      PhoneTypeAttr = null;
   };

   /**
    * Collects only attributes whose state is exactly 1, the value the one-argument setters assign.
    * A state such as 3, set through a two-argument setter, is not included. Id, MetadataCreated
    * and MetadataUpdated are never part of this map.
    */
   public Map<String,String> getUpdatedAttrs() throws RemoteException {
      Map<String,String> attribute_map = MapPool.getMap();
      if (m_strNameState == 1) {
         attribute_map.put("Name",m_strName);
      }
      if (m_strDescState == 1) {
         attribute_map.put("Desc",m_strDesc);
      }
      if (LockedByState == 1) {
         attribute_map.put("LockedBy",LockedBy);
      }
      if (ChangeStateState == 1) {
         attribute_map.put("ChangeState",ChangeState);
      }
      if (UsageVersionState == 1) {
         attribute_map.put("UsageVersion",Double.toString(UsageVersion));
      }
      if (NumberState == 1) {
         attribute_map.put("Number",Number);
      }
      if (PhoneTypeState == 1) {
         attribute_map.put("PhoneType",PhoneType);
      }
      return (attribute_map);
   };

   /**
    * Reports each attribute's state as an Integer through Converter; Id always reports the
    * constant 2 rather than a field.
    */
   public Map<String,Integer> getAttrsStates() throws RemoteException {
      Map<String,Integer> attribute_map = MapPool.getMap();
      attribute_map.put("Name",Converter.toInteger(m_strNameState));
      attribute_map.put("Desc",Converter.toInteger(m_strDescState));
      attribute_map.put("Id",Converter.toInteger(2));
      attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
      attribute_map.put("Number",Converter.toInteger(NumberState));
      attribute_map.put("PhoneType",Converter.toInteger(PhoneTypeState));
      return (attribute_map);
   };

   /**
    * Maps each association name to its list, with null entries for lists not yet fetched or set.
    * The keys are the same names that setMdObjectAssociation and getMdObjectAssociation accept,
    * including the singular TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
    */
   public Map<String,AssociationList> getAssocs() throws RemoteException {
      Map<String,AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes",Changes);
      association_map.put("CustomAssociations",CustomAssociations);
      association_map.put("Keywords",Keywords);
      association_map.put("Notes",Notes);
      association_map.put("Prompts",Prompts);
      association_map.put("ReferencedObjects",ReferencedObjects);
      association_map.put("TargetTransformations",TargetTransformations);
      // The key is singular while the field is plural; getAssocsWA uses the plural
      // TSObjectNamespaces here instead.
      association_map.put("TSObjectNamespace",TSObjectNamespaces);
      association_map.put("UsingPrototype",UsingPrototypes);
      association_map.put("AccessControls",AccessControls);
      association_map.put("Documents",Documents);
      association_map.put("Extensions",Extensions);
      association_map.put("ExternalIdentities",ExternalIdentities);
      association_map.put("Groups",Groups);
      association_map.put("Implementors",Implementors);
      association_map.put("LocalizedAttributes",LocalizedAttributes);
      association_map.put("Persons",Persons);
      association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
      association_map.put("Properties",Properties);
      association_map.put("PropertySets",PropertySets);
      association_map.put("ResponsibleParties",ResponsibleParties);
      association_map.put("SourceTransformations",SourceTransformations);
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);
      association_map.put("Timestamps",Timestamps);
      association_map.put("Trees",Trees);
      association_map.put("UsedByPrototypes",UsedByPrototypes);
      association_map.put("Variables",Variables);
      return (association_map);
   };

   /**
    * Uses the same keys as getAssocs but adds only non-null lists, so callers can use every value
    * without a null check; an object with no fetched or set associations yields an empty map.
    */
   public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
      Map<String,AssociationList> association_map = MapPool.getMap();
      if (Changes != null)
         association_map.put("Changes",Changes);
      if (CustomAssociations != null)
         association_map.put("CustomAssociations",CustomAssociations);
      if (Keywords != null)
         association_map.put("Keywords",Keywords);
      if (Notes != null)
         association_map.put("Notes",Notes);
      if (Prompts != null)
         association_map.put("Prompts",Prompts);
      if (ReferencedObjects != null)
         association_map.put("ReferencedObjects",ReferencedObjects);
      if (TargetTransformations != null)
         association_map.put("TargetTransformations",TargetTransformations);
      if (TSObjectNamespaces != null)
         association_map.put("TSObjectNamespace",TSObjectNamespaces);
      if (UsingPrototypes != null)
         association_map.put("UsingPrototype",UsingPrototypes);
      if (AccessControls != null)
         association_map.put("AccessControls",AccessControls);
      if (Documents != null)
         association_map.put("Documents",Documents);
      if (Extensions != null)
         association_map.put("Extensions",Extensions);
      if (ExternalIdentities != null)
         association_map.put("ExternalIdentities",ExternalIdentities);
      if (Groups != null)
         association_map.put("Groups",Groups);
      if (Implementors != null)
         association_map.put("Implementors",Implementors);
      if (LocalizedAttributes != null)
         association_map.put("LocalizedAttributes",LocalizedAttributes);
      if (Persons != null)
         association_map.put("Persons",Persons);
      if (PrimaryPropertyGroups != null)
         association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
      if (Properties != null)
         association_map.put("Properties",Properties);
      if (PropertySets != null)
         association_map.put("PropertySets",PropertySets);
      if (ResponsibleParties != null)
         association_map.put("ResponsibleParties",ResponsibleParties);
      if (SourceTransformations != null)
         association_map.put("SourceTransformations",SourceTransformations);
      if (SpecSourceTransformations != null)
         association_map.put("SpecSourceTransformations",SpecSourceTransformations);
      if (SpecTargetTransformations != null)
         association_map.put("SpecTargetTransformations",SpecTargetTransformations);
      if (Timestamps != null)
         association_map.put("Timestamps",Timestamps);
      if (Trees != null)
         association_map.put("Trees",Trees);
      if (UsedByPrototypes != null)
         association_map.put("UsedByPrototypes",UsedByPrototypes);
      if (Variables != null)
         association_map.put("Variables",Variables);
      return (association_map);
   };

   /**
    * Routes a list to its setter by the name the list carries, so inList must be non-null and its
    * name must match a getAssocs key. The one-argument setters are used, so whether the object is
    * marked changed follows each setter's own rule.
    */
   public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
      String associationName = inList.getAssociationName();
      if (associationName.equals("Changes")) {
         setChanges(inList);
         return;
      }
      else   if (associationName.equals("CustomAssociations")) {
         setCustomAssociations(inList);
         return;
      }
      else   if (associationName.equals("Keywords")) {
         setKeywords(inList);
         return;
      }
      else   if (associationName.equals("Notes")) {
         setNotes(inList);
         return;
      }
      else   if (associationName.equals("Prompts")) {
         setPrompts(inList);
         return;
      }
      else   if (associationName.equals("ReferencedObjects")) {
         setReferencedObjects(inList);
         return;
      }
      else   if (associationName.equals("TargetTransformations")) {
         setTargetTransformations(inList);
         return;
      }
      else   if (associationName.equals("TSObjectNamespace")) {
         setTSObjectNamespaces(inList);
         return;
      }
      else   if (associationName.equals("UsingPrototype")) {
         setUsingPrototypes(inList);
         return;
      }
      else   if (associationName.equals("AccessControls")) {
         setAccessControls(inList);
         return;
      }
      else   if (associationName.equals("Documents")) {
         setDocuments(inList);
         return;
      }
      else   if (associationName.equals("Extensions")) {
         setExtensions(inList);
         return;
      }
      else   if (associationName.equals("ExternalIdentities")) {
         setExternalIdentities(inList);
         return;
      }
      else   if (associationName.equals("Groups")) {
         setGroups(inList);
         return;
      }
      else   if (associationName.equals("Implementors")) {
         setImplementors(inList);
         return;
      }
      else   if (associationName.equals("LocalizedAttributes")) {
         setLocalizedAttributes(inList);
         return;
      }
      else   if (associationName.equals("Persons")) {
         // Persons is the only association stored in this class; setPersons marks this object
         // changed only for certain list states.
         setPersons(inList);
         return;
      }
      else   if (associationName.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(inList);
         return;
      }
      else   if (associationName.equals("Properties")) {
         setProperties(inList);
         return;
      }
      else   if (associationName.equals("PropertySets")) {
         setPropertySets(inList);
         return;
      }
      else   if (associationName.equals("ResponsibleParties")) {
         setResponsibleParties(inList);
         return;
      }
      else   if (associationName.equals("SourceTransformations")) {
         setSourceTransformations(inList);
         return;
      }
      else   if (associationName.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(inList);
         return;
      }
      else   if (associationName.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(inList);
         return;
      }
      else   if (associationName.equals("Timestamps")) {
         setTimestamps(inList);
         return;
      }
      else   if (associationName.equals("Trees")) {
         setTrees(inList);
         return;
      }
      else   if (associationName.equals("UsedByPrototypes")) {
         setUsedByPrototypes(inList);
         return;
      }
      else   if (associationName.equals("Variables")) {
         setVariables(inList);
         return;
      }
      else  {
         // An unknown name is only printed through the factory's output utility: nothing is stored
         // and no exception is raised.
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      }
   };

   /**
    * Calls each getter with false, so no server fetch happens here; for Persons this means an
    * empty list is created when none exists yet.
    */
   public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
      if (associationName.equals("Changes")) {
         return getChanges(false);
      }
      else   if (associationName.equals("CustomAssociations")) {
         return getCustomAssociations(false);
      }
      else   if (associationName.equals("Keywords")) {
         return getKeywords(false);
      }
      else   if (associationName.equals("Notes")) {
         return getNotes(false);
      }
      else   if (associationName.equals("Prompts")) {
         return getPrompts(false);
      }
      else   if (associationName.equals("ReferencedObjects")) {
         return getReferencedObjects(false);
      }
      else   if (associationName.equals("TargetTransformations")) {
         return getTargetTransformations(false);
      }
      else   if (associationName.equals("TSObjectNamespace")) {
         return getTSObjectNamespaces(false);
      }
      else   if (associationName.equals("UsingPrototype")) {
         return getUsingPrototypes(false);
      }
      else   if (associationName.equals("AccessControls")) {
         return getAccessControls(false);
      }
      else   if (associationName.equals("Documents")) {
         return getDocuments(false);
      }
      else   if (associationName.equals("Extensions")) {
         return getExtensions(false);
      }
      else   if (associationName.equals("ExternalIdentities")) {
         return getExternalIdentities(false);
      }
      else   if (associationName.equals("Groups")) {
         return getGroups(false);
      }
      else   if (associationName.equals("Implementors")) {
         return getImplementors(false);
      }
      else   if (associationName.equals("LocalizedAttributes")) {
         return getLocalizedAttributes(false);
      }
      else   if (associationName.equals("Persons")) {
         return getPersons(false);
      }
      else   if (associationName.equals("PrimaryPropertyGroup")) {
         return getPrimaryPropertyGroups(false);
      }
      else   if (associationName.equals("Properties")) {
         return getProperties(false);
      }
      else   if (associationName.equals("PropertySets")) {
         return getPropertySets(false);
      }
      else   if (associationName.equals("ResponsibleParties")) {
         return getResponsibleParties(false);
      }
      else   if (associationName.equals("SourceTransformations")) {
         return getSourceTransformations(false);
      }
      else   if (associationName.equals("SpecSourceTransformations")) {
         return getSpecSourceTransformations(false);
      }
      else   if (associationName.equals("SpecTargetTransformations")) {
         return getSpecTargetTransformations(false);
      }
      else   if (associationName.equals("Timestamps")) {
         return getTimestamps(false);
      }
      else   if (associationName.equals("Trees")) {
         return getTrees(false);
      }
      else   if (associationName.equals("UsedByPrototypes")) {
         return getUsedByPrototypes(false);
      }
      else   if (associationName.equals("Variables")) {
         return getVariables(false);
      }
      else  {
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      }
      // Reached only for an unrecognized name, after the error is printed, so callers must handle
      // a null result as well as MdException from the getters.
      return (null);
   };

   /**
    * Holds the same lists as getAssocs, nulls included, but three keys use the plural field names:
    * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. setMdObjectAssociation and
    * getMdObjectAssociation do not recognize those three keys.
    */
   public Map<String,AssociationList> getAssocsWA() throws RemoteException {
      Map<String,AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes",Changes);
      association_map.put("CustomAssociations",CustomAssociations);
      association_map.put("Keywords",Keywords);
      association_map.put("Notes",Notes);
      association_map.put("Prompts",Prompts);
      association_map.put("ReferencedObjects",ReferencedObjects);
      association_map.put("TargetTransformations",TargetTransformations);
      association_map.put("TSObjectNamespaces",TSObjectNamespaces);
      association_map.put("UsingPrototypes",UsingPrototypes);
      association_map.put("AccessControls",AccessControls);
      association_map.put("Documents",Documents);
      association_map.put("Extensions",Extensions);
      association_map.put("ExternalIdentities",ExternalIdentities);
      association_map.put("Groups",Groups);
      association_map.put("Implementors",Implementors);
      association_map.put("LocalizedAttributes",LocalizedAttributes);
      association_map.put("Persons",Persons);
      association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
      association_map.put("Properties",Properties);
      association_map.put("PropertySets",PropertySets);
      association_map.put("ResponsibleParties",ResponsibleParties);
      association_map.put("SourceTransformations",SourceTransformations);
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);
      association_map.put("Timestamps",Timestamps);
      association_map.put("Trees",Trees);
      association_map.put("UsedByPrototypes",UsedByPrototypes);
      association_map.put("Variables",Variables);
      return (association_map);
   };

  /**
   * Returns the value of interface method getNumber().
   */
   public String getNumber() throws RemoteException {
      // The current state is handed to populateAttributes before the field is read, so that call
      // can fill in values first; the field is then returned as it stands.
      populateAttributes(NumberState);
      return (Number);
   }

  /**
   * Returns the value of interface method getNumberState
   */
   public int getNumberState() throws RemoteException {
      return (NumberState);
   }

  /**
   * Returns the value of interface method getNumberMaxLength
   */
   public int getNumberMaxLength() throws RemoteException {
      return (NumberMaxLength);
   }

  /**
   * Returns the value of interface method getPhoneType().
   */
   public String getPhoneType() throws RemoteException {
      // Follows the same order as getNumber: populateAttributes receives PhoneTypeState before
      // PhoneType is returned.
      populateAttributes(PhoneTypeState);
      return (PhoneType);
   }

  /**
   * Returns the value of interface method getPhoneTypeState
   */
   public int getPhoneTypeState() throws RemoteException {
      return (PhoneTypeState);
   }

  /**
   * Returns the value of interface method getPhoneTypeMaxLength
   */
   public int getPhoneTypeMaxLength() throws RemoteException {
      return (PhoneTypeMaxLength);
   }

  /**
   * Modifies the value of Number
   */
   public void setNumber(String inNumber) throws RemoteException {
      // The order matters: the value is stored, its own state is set to 1 so getUpdatedAttrs
      // reports it, and then the object is marked changed and queued on the change list.
      this.Number = inNumber;
      setNumberState(1);
      setState(1);
      addElementToChangeList(this);
   }

  /**
   * Modifies the value of Number and setState
   */
   public void setNumber(String inNumber,int state) throws RemoteException {
      this.Number = inNumber;
      setNumberState(state);
      // Only the low bit decides whether the change is recorded: a state of 1 or 3 marks the
      // object and queues it, while 0 or 2 store the value without either step.
      if((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

  /**
   * sets the state of the Number
   */
   public void setNumberState(int state) throws RemoteException {
      // Stores the state only; it never marks the object or touches the change list.
      this.NumberState = state;
   }

  /**
   * Modifies the value of PhoneType
   */
   public void setPhoneType(String inPhoneType) throws RemoteException {
      this.PhoneType = inPhoneType;
      setPhoneTypeState(1);
      setState(1);
      addElementToChangeList(this);
   }

  /**
   * Modifies the value of PhoneType and setState
   */
   public void setPhoneType(String inPhoneType,int state) throws RemoteException {
      this.PhoneType = inPhoneType;
      setPhoneTypeState(state);
      // Applies the same low-bit rule as setNumber(String,int): for example, a state of 2 stores
      // the type without queueing the object.
      if((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   }

  /**
   * sets the state of the PhoneType
   */
   public void setPhoneTypeState(int state) throws RemoteException {
      this.PhoneTypeState = state;
   }

  /** 
   * Returns the value of Persons.
   * When the list is flagged for a server refresh, the server's objects are merged
   * into the local list, skipping objects deleted locally.
   */ 
   public AssociationList getPersons() throws RemoteException, com.ralnoro.metadata.remote.MdException {
      // On first access the association is fetched through getAssociatedObjects, using the same
      // type, name and property string that every Persons list in this class is given.
      if (Persons == null) {
         Persons = getAssociatedObjects("PhoneNumbers-Persons","Persons",false,"0*0*00",this);
     }
     else   if (Persons.isGoToServerForAssoc()) {
         AssociationList tempList = Persons;
         Persons = getAssociatedObjects("PhoneNumbers-Persons","Persons",false,"0*0*00",this);
         CMetadata lObject; 
         // Walks the server list backwards and inserts each kept object at index 0, so server
         // objects end up at the front in server order, followed by objects that exist only
         // locally. Example: server list [A,B,C], local list [B,D], C's FQID among the local
         // deletions. C is skipped, B is moved to the front giving [B,D], then A is inserted
         // giving [A,B,D].
         for (int i=Persons.size()-1;i>=0;i--) {
            lObject = (CMetadata)Persons.get(i) ;
            if (tempList.contains(lObject)) {
               // Removing and then reinserting moves an object the local list already holds into
               // its server position, instead of adding a second copy.
               tempList.removeElement(lObject,false);
               tempList.insertElementAt(lObject,0,false);
               
            } 
            else   if(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))   ;
            else {
               // Objects that are neither in the local list nor among its deleted ids are added.
               tempList.insertElementAt(lObject,0,false);
               
            }
         }
         // The merged local list object is kept, not the freshly fetched one, and resetState(32)
         // is applied to it after the merge.
         Persons = tempList;
         Persons.resetState(32);
     }
      // A list that arrives without an association type is given this object's type, a predicate
      // flag of false, this object as parent, and the property string, so it matches a list
      // fetched here.
      if ((Persons != null) && (Persons.getAssociationType() == null)) {
          Persons.setAssociationType("PhoneNumbers-Persons");
          Persons.setIsPredAssoc(false);
          Persons.setParent(this);
          Persons.setProperties("0*0*00");
      }
      return (Persons);
   }

  /** 
   * Returns the value of Persons.
   */ 
   public AssociationList getPersons(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException {
      // True always replaces the held list with a new fetch, without the merge that getPersons()
      // performs. False never contacts the server and creates an empty list only when none is
      // held.
      if (fGoToServer) {
         Persons = getAssociatedObjects("PhoneNumbers-Persons","Persons",false,"0*0*00",this);
     }
     else       if (Persons == null) {
         Persons = new AssociationList("PhoneNumbers-Persons","Persons",false,"0*0*00",this);
     }
     if ((Persons != null) && (Persons.getAssociationType() == null)) {
         Persons.setAssociationType("PhoneNumbers-Persons");
         Persons.setIsPredAssoc(false);
         Persons.setParent(this);
         Persons.setProperties("0*0*00");
      }
      return (Persons);
   }

  /** 
   * Stores the set of Persons. 
   * This method takes an AssociationList argument, which is the list of Person objects to set as being associated with a Phone object. 
   */ 
   public void setPersons(AssociationList list) throws RemoteException {
      Persons = list;
      // A null list clears the association and returns without marking the object changed.
      if (Persons == null)
         return;
      // Only a list with no association type is adopted here: it is given this object's type,
      // parent and properties, and updateOppositeSideAssn is called on it. A list that already has
      // a type is stored as it is.
      if (Persons.getAssociationType() == null) {
         Persons.setAssociationType("PhoneNumbers-Persons");
         Persons.setIsPredAssoc(false);
         Persons.setParent(this);
         Persons.setProperties("0*0*00");
         Persons.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list's state is non-zero with the low bit
      // clear. For example, a list state of 2 marks it, while 0, 1 or 3 do not.
      if (((Persons.getState() & 1) > 0) || 
         (Persons.getState() == 0))   ;
     else {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Unlike setPersons(AssociationList), the change decision uses the passed state, not the
    * list's: any state other than 1, including 0, marks the object changed and queues it. A null
    * list is accepted and only clears the field, although the object can still be marked changed.
    */
   public void setPersons(AssociationList list,int state) throws RemoteException {
      Persons = list;
      if ((Persons != null) && (Persons.getAssociationType() == null)) {
         Persons.setAssociationType("PhoneNumbers-Persons");
         Persons.setIsPredAssoc(false);
         Persons.setParent(this);
         Persons.setProperties("0*0*00");
         Persons.updateOppositeSideAssn();
      }
      if(state != 1) {
         setState(1);
         addElementToChangeList(this);
      }
      if(Persons != null) {
         // The caller's state is applied after adoption, so the list ends up with that state
         // whatever state it held before.
         Persons.setState(state);
      }
   }

}
