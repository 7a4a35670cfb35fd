/*
 * Converts a work-table metadata object to and from string-keyed maps, so generic code can read,
 * update and track it without touching its fields directly. getAttrs, getUpdatedAttrs and
 * getAttrsStates export attribute values or their state codes, and setAttrs sends
 * MdObjectAttribute entries back through the matching setters, passing each value together with
 * its state. Associations work the same way: getAssocs, getPopulatedAssocs and getAssocsWA build
 * maps of association lists, while setMdObjectAssociation and getMdObjectAssociation pick a setter
 * or getter from an association name through an if chain. Every map is taken from MapPool rather
 * than created here, and an unknown association name is logged and otherwise ignored.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WorkTable;

import java.util.Map;

/**
 * Declares no fields of its own. Every attribute, state code and association list used below is
 * declared outside this class, so renaming one of them means updating the matching string keys in
 * each method here as well.
 */
public class WorkTableImpl extends PhysicalTableImpl
                           implements WorkTable
{
   /**
    * Only delegates to the superclass, so this type's required objects are exactly what
    * PhysicalTableImpl sets up. Any setup specific to work tables belongs after the super call, so
    * that it sees the inherited objects already in place.
    */
   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();

   } // end initializeRequiredObjects()


   /**
    * Pure delegation, like initializeRequiredObjects: the superclass decides which objects are
    * created here.
    */
   public void initializePredObjects()
   {
      super.initializePredObjects();

   } // end initializePredObjects()


   /**
    * Resets in two steps. The inherited reset runs first, and then this object's own state is
    * forced to 0.
    */
   public void resetStates()
   {
      super.resetStates();
      // Runs after the super call, so 0 is the final value even if the superclass reset writes the
      // object state itself; reversing the two lines would let the superclass overwrite it.
      setState(0);

   } // end resetStates()


   /**
    * Returns all 17 attributes as text keyed by attribute name, whatever their state. String
    * fields go in unchanged, the two numeric fields go through Double.toString, and the Is* fields
    * go through Converter.toString.
    */
   public Map getAttrs()
   {
      // instance() is called only for its side effect on the pool, and its return value is
      // discarded because getMap is called statically. The map comes from the pool rather than
      // from new, so its reuse and lifetime follow MapPool's rules, not this method's.
      MapPool.instance();
      Map attribute_map = MapPool.getMap();

      // These keys are the same names that setAttrs reads and getAttrsStates reports, so all three
      // maps line up key for key.
      attribute_map.put("Name", m_strName);
      attribute_map.put("Desc", m_strDesc);
      // The Id key is filled from m_strFQID, not from a field named after Id, while setAttrs sends
      // an incoming Id through setId.
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

      // From LockedBy onward come the attributes beyond the first five keys; getUpdatedAttrs
      // covers these same twelve, plus Name and Desc.
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      // Numbers become Java double text. A UsageVersion of 1000000 gives "1000000.0", but 12000000
      // gives "1.2E7", because Double.toString switches to exponent form at 10^7. Anything that
      // reads these values must accept both forms.
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      attribute_map.put("PublicType", PublicType);
      attribute_map.put("TableName", TableName);
      // NumRows is converted the same way, so a row count of 1500 shows up as "1500.0" rather than
      // "1500".
      attribute_map.put("NumRows", Double.toString(NumRows));
      attribute_map.put("MemberType", MemberType);
      // The three Is* flags (IsCompressed, IsEncrypted, IsDBMSView) are turned into text by
      // Converter.toString, unlike the numeric fields.
      attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
      attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
      attribute_map.put("DBMSType", DBMSType);
      attribute_map.put("SASTableName", SASTableName);
      attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));

      // The map now holds one entry for each of the 17 keys above, including keys whose field is
      // null.
      return attribute_map;

   } // end getAttrs()

   /**
    * Applies only the entries that are present. A known key that is absent, or mapped to null,
    * leaves its field as it was, and keys outside the 17 known names are ignored. Each value is
    * cast to MdObjectAttribute, so a value of any other type under a known key throws
    * ClassCastException, and every attribute earlier in the list has already been applied by then.
    */
   public void setAttrs(Map attrMap)
   {
      MdObjectAttribute attrObj = null;

      // Attributes are applied in this fixed order, starting with Name. If a setter throws, the
      // attributes after it in the list are not applied.
      attrObj = (MdObjectAttribute)attrMap.get("Name");
      // The setter receives both the value and the state taken from the same MdObjectAttribute, so
      // the caller, not this method, decides which state each attribute ends up with.
      if (attrObj != null) setName(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("Desc");
      if (attrObj != null) setDesc(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      // The incoming state is passed to setId unchanged, even though getAttrsStates reports Id as
      // 2 no matter what.
      attrObj = (MdObjectAttribute)attrMap.get("Id");
      if (attrObj != null) setId(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("MetadataCreated");
      if (attrObj != null) setMetadataCreated(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("MetadataUpdated");
      if (attrObj != null) setMetadataUpdated(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      // This starts the same second group that getAttrs writes, so a map built from getAttrs keys
      // covers every branch below.
      attrObj = (MdObjectAttribute)attrMap.get("LockedBy");
      if (attrObj != null) setLockedBy(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("ChangeState");
      if (attrObj != null) setChangeState(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      // UsageVersion and NumRows are the values that getAttrs writes through Double.toString;
      // whatever getAttributeValue returns here goes to the setter as is.
      attrObj = (MdObjectAttribute)attrMap.get("UsageVersion");
      if (attrObj != null) setUsageVersion(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("PublicType");
      if (attrObj != null) setPublicType(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("TableName");
      if (attrObj != null) setTableName(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("NumRows");
      if (attrObj != null) setNumRows(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("MemberType");
      if (attrObj != null) setMemberType(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      // The three Is* flags follow the same absent-key rule: a missing entry leaves the flag as it
      // was rather than clearing it.
      attrObj = (MdObjectAttribute)attrMap.get("IsCompressed");
      if (attrObj != null) setIsCompressed(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("IsEncrypted");
      if (attrObj != null) setIsEncrypted(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("DBMSType");
      if (attrObj != null) setDBMSType(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      attrObj = (MdObjectAttribute)attrMap.get("SASTableName");
      if (attrObj != null) setSASTableName(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

      // IsDBMSView is the last key checked; a new attribute needs a branch here as well as entries
      // in getAttrs, getUpdatedAttrs and getAttrsStates.
      attrObj = (MdObjectAttribute)attrMap.get("IsDBMSView");
      if (attrObj != null) setIsDBMSView(attrObj.getAttributeValue(),
                               attrObj.getAttributeState());
      attrObj = null;

   } //end setAttrs()

   /**
    * Builds a change set that holds only the attributes whose state field equals exactly 1, using
    * the same text conversions as getAttrs. Id, MetadataCreated and MetadataUpdated are never
    * included, whatever their state. For example, if TableNameState is 1 and every other checked
    * state is 0 or 2, the result holds the single entry TableName.
    */
   public Map getUpdatedAttrs()
   {
      MapPool.instance();
      Map attribute_map = MapPool.getMap();

      // Any state other than 1, including 0 and 2, counts as unchanged here, so the attribute is
      // left out.
      if (m_strNameState == 1)
         attribute_map.put("Name", m_strName);
      if (m_strDescState == 1)
         attribute_map.put("Desc", m_strDesc);
      if (LockedByState == 1)
         attribute_map.put("LockedBy", LockedBy);
      if (ChangeStateState == 1)
         attribute_map.put("ChangeState", ChangeState);
      // A changed UsageVersion is written as double text exactly as in getAttrs, so 3 becomes
      // "3.0".
      if (UsageVersionState == 1)
         attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      if (PublicTypeState == 1)
         attribute_map.put("PublicType", PublicType);
      if (TableNameState == 1)
         attribute_map.put("TableName", TableName);
      if (NumRowsState == 1)
         attribute_map.put("NumRows", Double.toString(NumRows));
      if (MemberTypeState == 1)
         attribute_map.put("MemberType", MemberType);
      // The flags use Converter.toString here as well, so the changed value has the same form as
      // in getAttrs.
      if (IsCompressedState == 1)
         attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
      if (IsEncryptedState == 1)
         attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
      if (DBMSTypeState == 1)
         attribute_map.put("DBMSType", DBMSType);
      if (SASTableNameState == 1)
         attribute_map.put("SASTableName", SASTableName);
      if (IsDBMSViewState == 1)
         attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));

      // Nothing here returns null. When no state is 1, the pooled map comes back without any
      // entries added by this method.
      return attribute_map;

   } // end getUpdatedAttrs()


   /**
    * Reports the state code of each of the 17 attributes as an object value, under the same keys
    * as getAttrs, so the two maps can be walked side by side. Id is not read from any field: it is
    * always reported as the constant 2, whatever state setId was given.
    */
   public Map getAttrsStates()
   {
      MapPool.instance();
      Map attribute_map = MapPool.getMap();

      // Converter.toInteger turns each int state field into the map's object value.
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // The literal 2 is written for Id on every call, so this entry never reflects a stored
      // state.
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

      // The remaining twelve entries read the *State fields that getUpdatedAttrs tests against 1,
      // so a 1 here means that attribute also appears in getUpdatedAttrs.
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
      attribute_map.put("TableName", Converter.toInteger(TableNameState));
      attribute_map.put("NumRows", Converter.toInteger(NumRowsState));
      attribute_map.put("MemberType", Converter.toInteger(MemberTypeState));
      attribute_map.put("IsCompressed", Converter.toInteger(IsCompressedState));
      attribute_map.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
      attribute_map.put("DBMSType", Converter.toInteger(DBMSTypeState));
      attribute_map.put("SASTableName", Converter.toInteger(SASTableNameState));
      attribute_map.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));

      return attribute_map;

   } // end getAttrsStates()


      /**
       * Exposes all 44 association lists by name, and puts null lists as well, so every
       * association name appears as a key. Five keys use singular names while their fields are
       * plural: TablePackage, TSObjectNamespace, UsingPrototype, AssociatedXMLMap and
       * PrimaryPropertyGroup. These are the spellings that setMdObjectAssociation and
       * getMdObjectAssociation test for.
       */
      public Map getAssocs() {
         MapPool.instance();
         Map association_map = MapPool.getMap();
         // The map holds references to the list fields themselves, not copies, so changing a list
         // taken from this map changes this object's association.
         association_map.put("Aggregations", Aggregations);
         association_map.put("Changes", Changes);
         association_map.put("Columns", Columns);
         association_map.put("CustomAssociations", CustomAssociations);
         association_map.put("ForeignKeys", ForeignKeys);
         association_map.put("Indexes", Indexes);
         association_map.put("Keywords", Keywords);
         association_map.put("Notes", Notes);
         association_map.put("Prompts", Prompts);
         association_map.put("ReferencedObjects", ReferencedObjects);
         association_map.put("SASPasswords", SASPasswords);
         // The singular key TablePackage maps to the plural field TablePackages; this spelling
         // must stay in step with the string tested in both dispatch methods.
         association_map.put("TablePackage", TablePackages);
         association_map.put("TargetClassifierMaps", TargetClassifierMaps);
         association_map.put("TargetTransformations", TargetTransformations);
         association_map.put("TrainedModelResults", TrainedModelResults);
         // Singular key, plural field, just as with TablePackage.
         association_map.put("TSObjectNamespace", TSObjectNamespaces);
         association_map.put("UniqueKeys", UniqueKeys);
         // UsingPrototype is another singular key over the plural UsingPrototypes field.
         association_map.put("UsingPrototype", UsingPrototypes);
         association_map.put("XPaths", XPaths);
         association_map.put("AccessControls", AccessControls);
         association_map.put("AnalyticTables", AnalyticTables);
         // The singular AssociatedXMLMap key pairs with the AssociatedXMLMaps field.
         association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
         association_map.put("Documents", Documents);
         association_map.put("Extensions", Extensions);
         association_map.put("ExternalIdentities", ExternalIdentities);
         association_map.put("Groups", Groups);
         association_map.put("Implementors", Implementors);
         association_map.put("LocalizedAttributes", LocalizedAttributes);
         association_map.put("ModelResults", ModelResults);
         // PrimaryPropertyGroup is the fifth singular key, over the plural PrimaryPropertyGroups
         // field.
         association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
         association_map.put("Properties", Properties);
         association_map.put("PropertySets", PropertySets);
         association_map.put("ReachThruCubes", ReachThruCubes);
         association_map.put("ResponsibleParties", ResponsibleParties);
         association_map.put("Roles", Roles);
         association_map.put("SourceClassifierMaps", SourceClassifierMaps);
         association_map.put("SourceTransformations", SourceTransformations);
         association_map.put("SpecSourceTransformations", SpecSourceTransformations);
         association_map.put("SpecTargetTransformations", SpecTargetTransformations);
         association_map.put("TableCollections", TableCollections);
         association_map.put("Timestamps", Timestamps);
         association_map.put("Trees", Trees);
         association_map.put("UsedByPrototypes", UsedByPrototypes);
         association_map.put("Variables", Variables);
         // Adding an association means adding it here as well as in getPopulatedAssocs,
         // getAssocsWA and both dispatch chains.
         return association_map;
      }
   
      /**
       * Uses the same keys as getAssocs but skips lists that are null, so no value added here is
       * ever null. For example, with only Columns and Indexes set, this method adds just those two
       * keys.
       */
      public Map getPopulatedAssocs() {
         MapPool.instance();
         Map association_map = MapPool.getMap();
         // The test is on the field reference only, so an empty list that is not null is still
         // included.
         if (Aggregations != null)
            association_map.put("Aggregations", Aggregations);
         if (Changes != null)
            association_map.put("Changes", Changes);
         if (Columns != null)
            association_map.put("Columns", Columns);
         if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
         if (ForeignKeys != null)
            association_map.put("ForeignKeys", ForeignKeys);
         if (Indexes != null)
            association_map.put("Indexes", Indexes);
         if (Keywords != null)
            association_map.put("Keywords", Keywords);
         if (Notes != null)
            association_map.put("Notes", Notes);
         if (Prompts != null)
            association_map.put("Prompts", Prompts);
         if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
         if (SASPasswords != null)
            association_map.put("SASPasswords", SASPasswords);
         // The same singular TablePackage key as in getAssocs, so keys from this map can go
         // straight to getMdObjectAssociation.
         if (TablePackages != null)
            association_map.put("TablePackage", TablePackages);
         if (TargetClassifierMaps != null)
            association_map.put("TargetClassifierMaps", TargetClassifierMaps);
         if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
         if (TrainedModelResults != null)
            association_map.put("TrainedModelResults", TrainedModelResults);
         if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
         if (UniqueKeys != null)
            association_map.put("UniqueKeys", UniqueKeys);
         if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
         if (XPaths != null)
            association_map.put("XPaths", XPaths);
         if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
         if (AnalyticTables != null)
            association_map.put("AnalyticTables", AnalyticTables);
         if (AssociatedXMLMaps != null)
            association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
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
         if (ModelResults != null)
            association_map.put("ModelResults", ModelResults);
         if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
         if (Properties != null)
            association_map.put("Properties", Properties);
         if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
         if (ReachThruCubes != null)
            association_map.put("ReachThruCubes", ReachThruCubes);
         if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
         if (Roles != null)
            association_map.put("Roles", Roles);
         if (SourceClassifierMaps != null)
            association_map.put("SourceClassifierMaps", SourceClassifierMaps);
         if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
         if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
         if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
         if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);
         if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
         if (Trees != null)
            association_map.put("Trees", Trees);
         if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
         if (Variables != null)
            association_map.put("Variables", Variables);
         // The entries added match a subset of getAssocs, and each value is the same list
         // reference.
         return association_map;
      }
   
   /**
    * Stores inList in the association named by its own getAssociationName, comparing against the
    * key spellings of getAssocs. The first name that matches wins and the method returns at once.
    * Matching is case-sensitive, and the plural spellings that getAssocsWA uses for five
    * associations (for example TablePackages) match nothing, so such a list is only logged and is
    * not stored.
    */
   public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
      // A null association name makes the first equals call throw NullPointerException, because
      // the name is the object the call is made on.
      String associationName = inList.getAssociationName();
      // Each branch returns right after its setter, so exactly one setter runs for a recognised
      // name.
      if (associationName.equals("Aggregations")) {
        setAggregations(inList);
        return;
      }
if (associationName.equals("Changes")) {
        setChanges(inList);
        return;
      }
if (associationName.equals("Columns")) {
        setColumns(inList);
        return;
      }
if (associationName.equals("CustomAssociations")) {
        setCustomAssociations(inList);
        return;
      }
if (associationName.equals("ForeignKeys")) {
        setForeignKeys(inList);
        return;
      }
if (associationName.equals("Indexes")) {
        setIndexes(inList);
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
if (associationName.equals("SASPasswords")) {
        setSASPasswords(inList);
        return;
      }
// The singular TablePackage name goes to setTablePackages. The same singular-to-plural pairing
// holds below for TSObjectNamespace, UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup.
if (associationName.equals("TablePackage")) {
        setTablePackages(inList);
        return;
      }
if (associationName.equals("TargetClassifierMaps")) {
        setTargetClassifierMaps(inList);
        return;
      }
if (associationName.equals("TargetTransformations")) {
        setTargetTransformations(inList);
        return;
      }
if (associationName.equals("TrainedModelResults")) {
        setTrainedModelResults(inList);
        return;
      }
if (associationName.equals("TSObjectNamespace")) {
        setTSObjectNamespaces(inList);
        return;
      }
if (associationName.equals("UniqueKeys")) {
        setUniqueKeys(inList);
        return;
      }
if (associationName.equals("UsingPrototype")) {
        setUsingPrototypes(inList);
        return;
      }
if (associationName.equals("XPaths")) {
        setXPaths(inList);
        return;
      }
if (associationName.equals("AccessControls")) {
        setAccessControls(inList);
        return;
      }
if (associationName.equals("AnalyticTables")) {
        setAnalyticTables(inList);
        return;
      }
if (associationName.equals("AssociatedXMLMap")) {
        setAssociatedXMLMaps(inList);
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
if (associationName.equals("ModelResults")) {
        setModelResults(inList);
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
if (associationName.equals("ReachThruCubes")) {
        setReachThruCubes(inList);
        return;
      }
if (associationName.equals("ResponsibleParties")) {
        setResponsibleParties(inList);
        return;
      }
if (associationName.equals("Roles")) {
        setRoles(inList);
        return;
      }
if (associationName.equals("SourceClassifierMaps")) {
        setSourceClassifierMaps(inList);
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
if (associationName.equals("TableCollections")) {
        setTableCollections(inList);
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

      // Reached only when no name matched. The list is dropped and the message goes to
      // Util.printOutputln instead of an exception, so the caller sees no failure beyond that
      // output line.
      Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
   } // end setMdObjectAssociation()
   
   /**
    * Returns the association list for a name spelled as in getAssocs by calling that association's
    * getter with false. Any MdException from the getter passes through to the caller. Unknown
    * names, including the plural getAssocsWA spellings of the five renamed associations, are
    * logged and give null, so callers must check the result for null.
    */
   public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException {
         // The names are tested top to bottom with equals, so a lookup for Variables, the last
         // entry, makes 44 comparisons before it returns.
         if (associationName.equals("Aggregations"))
            return getAggregations(false);
         if (associationName.equals("Changes"))
            return getChanges(false);
         if (associationName.equals("Columns"))
            return getColumns(false);
         if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
         if (associationName.equals("ForeignKeys"))
            return getForeignKeys(false);
         if (associationName.equals("Indexes"))
            return getIndexes(false);
         if (associationName.equals("Keywords"))
            return getKeywords(false);
         if (associationName.equals("Notes"))
            return getNotes(false);
         if (associationName.equals("Prompts"))
            return getPrompts(false);
         if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
         if (associationName.equals("SASPasswords"))
            return getSASPasswords(false);
         // The singular TablePackage name reads the TablePackages getter, matching the key used by
         // getAssocs.
         if (associationName.equals("TablePackage"))
            return getTablePackages(false);
         if (associationName.equals("TargetClassifierMaps"))
            return getTargetClassifierMaps(false);
         if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
         if (associationName.equals("TrainedModelResults"))
            return getTrainedModelResults(false);
         // TSObjectNamespace follows the same singular-name rule and maps to
         // getTSObjectNamespaces.
         if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
         if (associationName.equals("UniqueKeys"))
            return getUniqueKeys(false);
         if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
         if (associationName.equals("XPaths"))
            return getXPaths(false);
         if (associationName.equals("AccessControls"))
            return getAccessControls(false);
         if (associationName.equals("AnalyticTables"))
            return getAnalyticTables(false);
         if (associationName.equals("AssociatedXMLMap"))
            return getAssociatedXMLMaps(false);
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
         if (associationName.equals("ModelResults"))
            return getModelResults(false);
         if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
         if (associationName.equals("Properties"))
            return getProperties(false);
         if (associationName.equals("PropertySets"))
            return getPropertySets(false);
         if (associationName.equals("ReachThruCubes"))
            return getReachThruCubes(false);
         if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
         if (associationName.equals("Roles"))
            return getRoles(false);
         if (associationName.equals("SourceClassifierMaps"))
            return getSourceClassifierMaps(false);
         if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
         if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
         if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
         if (associationName.equals("TableCollections"))
            return getTableCollections(false);
         if (associationName.equals("Timestamps"))
            return getTimestamps(false);
         if (associationName.equals("Trees"))
            return getTrees(false);
         if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
         if (associationName.equals("Variables"))
            return getVariables(false);

         // Reached only for a name that is not recognised; the message goes to the same output as
         // in setMdObjectAssociation.
         Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
         // Null here stands for an unrecognised name. The logged line is the only way to tell it
         // apart from a getter that returned null itself.
         return null;
      }
   
      /**
       * Builds the same 44 entries as getAssocs, nulls included, but keys each list by its field's
       * spelling, so five keys are plural: TablePackages, TSObjectNamespaces, UsingPrototypes,
       * AssociatedXMLMaps and PrimaryPropertyGroups. For those five, the keys of this map differ
       * from what setMdObjectAssociation and getMdObjectAssociation accept, so they need
       * translating before they are passed to either method.
       */
      public Map getAssocsWA() {
         MapPool.instance();
         Map association_map = MapPool.getMap();
         association_map.put("Aggregations", Aggregations);
         association_map.put("Changes", Changes);
         association_map.put("Columns", Columns);
         association_map.put("CustomAssociations", CustomAssociations);
         association_map.put("ForeignKeys", ForeignKeys);
         association_map.put("Indexes", Indexes);
         association_map.put("Keywords", Keywords);
         association_map.put("Notes", Notes);
         association_map.put("Prompts", Prompts);
         association_map.put("ReferencedObjects", ReferencedObjects);
         association_map.put("SASPasswords", SASPasswords);
         // Plural key here, where getAssocs uses TablePackage for the same TablePackages field.
         association_map.put("TablePackages", TablePackages);
         association_map.put("TargetClassifierMaps", TargetClassifierMaps);
         association_map.put("TargetTransformations", TargetTransformations);
         association_map.put("TrainedModelResults", TrainedModelResults);
         // TSObjectNamespaces is also plural here, unlike the TSObjectNamespace key in getAssocs.
         association_map.put("TSObjectNamespaces", TSObjectNamespaces);
         association_map.put("UniqueKeys", UniqueKeys);
         association_map.put("UsingPrototypes", UsingPrototypes);
         association_map.put("XPaths", XPaths);
         association_map.put("AccessControls", AccessControls);
         association_map.put("AnalyticTables", AnalyticTables);
         association_map.put("AssociatedXMLMaps", AssociatedXMLMaps);
         association_map.put("Documents", Documents);
         association_map.put("Extensions", Extensions);
         association_map.put("ExternalIdentities", ExternalIdentities);
         association_map.put("Groups", Groups);
         association_map.put("Implementors", Implementors);
         association_map.put("LocalizedAttributes", LocalizedAttributes);
         association_map.put("ModelResults", ModelResults);
         association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
         association_map.put("Properties", Properties);
         association_map.put("PropertySets", PropertySets);
         association_map.put("ReachThruCubes", ReachThruCubes);
         association_map.put("ResponsibleParties", ResponsibleParties);
         association_map.put("Roles", Roles);
         association_map.put("SourceClassifierMaps", SourceClassifierMaps);
         association_map.put("SourceTransformations", SourceTransformations);
         association_map.put("SpecSourceTransformations", SpecSourceTransformations);
         association_map.put("SpecTargetTransformations", SpecTargetTransformations);
         association_map.put("TableCollections", TableCollections);
         association_map.put("Timestamps", Timestamps);
         association_map.put("Trees", Trees);
         association_map.put("UsedByPrototypes", UsedByPrototypes);
         // Last entry. A new association needs a line here with its field spelling and a line in
         // getAssocs with its dispatch spelling.
         association_map.put("Variables", Variables);
         return association_map;
      }
   

} // end class
