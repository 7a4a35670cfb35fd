/*
 * Holds one catalog-entry metadata object: its three own attributes (entry type, entry name and a
 * fully-qualified flag), its one own association list, and the attributes and association lists it
 * inherits from its superclasses, all reachable through name-keyed maps and name-dispatched
 * getters and setters. Each attribute has a companion int state. A plain setter stores state 1 and
 * marks the whole object changed through setState(1) and addElementToChangeList. getUpdatedAttrs
 * later picks out exactly the state-1 attributes, and resetStates turns every nonzero attribute
 * state into 2 and the object's own state back to 0. The catalog association list is loaded lazily
 * through getAssociatedObjects, merged with local edits when the list asks to go back to the
 * server, and given its association type, parent, predecessor flag and property string the first
 * time it is seen without a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASCatalogEntry;

/**
 * Adds the catalog-entry attributes and the AssociatedSASCatalogs list on top of TextImpl, and
 * overrides the generic map, state and dispatch methods so they cover both the inherited members
 * and the new ones.
 */
public class SASCatalogEntryImpl extends TextImpl implements SASCatalogEntry {

  //SASCatalogEntry Class Attributes
  protected java.lang.String CatalogEntryType = "";
  /**
   * Starts at 0 for a new object. resetStates leaves 0 alone and turns any other value into 2, and
   * getUpdatedAttrs reports CatalogEntryType only while this is exactly 1.
   */
  protected int CatalogEntryTypeState = 0;
  /**
   * Limit exposed only through getCatalogEntryTypeMaxLength; setCatalogEntryType stores whatever
   * string it is given without comparing its length to this value.
   */
  protected final int CatalogEntryTypeMaxLength = 8;
  protected java.lang.String CatalogEntryName = "";
  protected int CatalogEntryNameState = 0;
  /**
   * Same arrangement as the type limit: read through getCatalogEntryNameMaxLength, not checked by
   * setCatalogEntryName.
   */
  protected final int CatalogEntryNameMaxLength = 83;
  /**
   * Held as an int; the String setters turn null or an empty string into 0 and parse anything else
   * with Integer.parseInt, and getAttrs writes it back out through Converter.toString.
   */
  protected int IsNameFullyQualified = 0;
  protected int IsNameFullyQualifiedState = 0;

  //Association List(s)
  protected AssociationList AssociatedSASCatalogs;




  /**
   * Adds no set-up of its own; every field keeps the initial values declared above.
   */
  public SASCatalogEntryImpl() throws java.rmi.RemoteException {
    super();

  }

  //Initializes Required Associations
  public void initializeRequiredObjects() throws java.rmi.RemoteException {
    // Catalog entries add no required associations of their own, so only the superclass's are set
    // up.
    super.initializeRequiredObjects();

  }


  public void initializePredObjects() throws java.rmi.RemoteException {
    super.initializePredObjects();
    // Registers the list under the plural field-style name, which matches the keys of getAssocsWA
    // rather than the singular "AssociatedSASCatalog" key used by getAssocs and the two dispatch
    // methods.
    predObjects.add("AssociatedSASCatalogs");
  }


  public void resetStates() throws java.rmi.RemoteException {
    // Runs first so the inherited attributes and lists are reset before this class handles its
    // own.
    super.resetStates();

    // A state of 0 stays 0, so an attribute that was never set is still absent afterwards; any
    // other value, for example 1 after a plain setter, becomes 2, so the next getUpdatedAttrs no
    // longer reports it.
    if (CatalogEntryTypeState != 0) { setCatalogEntryTypeState(2); }
    if (CatalogEntryNameState != 0) { setCatalogEntryNameState(2); }
    if (IsNameFullyQualifiedState != 0) { setIsNameFullyQualifiedState(2); }
    // Only a loaded list is reset; an unloaded null list is left null rather than being created
    // here.
    if (AssociatedSASCatalogs != null) { AssociatedSASCatalogs.resetState(1, true); }

    // Comes after all the per-attribute and per-list calls, so the object's own state ends at 0
    // whatever those calls did to it.
    setState(0);
  }


  public java.util.Map<String,String> getAttrs() throws java.rmi.RemoteException {
    // Full snapshot: every attribute goes in whatever its state, unlike getUpdatedAttrs, which
    // filters on state 1.
    java.util.Map<String,String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // The double is rendered with Double.toString, so a UsageVersion of 1.0 is stored as "1.0".
    attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    // int flags go through Converter.toString; IsNameFullyQualified below is handled the same way.
    attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));
    attribute_map.put("TextRole", TextRole);
    attribute_map.put("TextType", TextType);
    attribute_map.put("CatalogEntryType", CatalogEntryType);
    attribute_map.put("CatalogEntryName", CatalogEntryName);
    attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.remote.Converter.toString(IsNameFullyQualified));
    return attribute_map;
  }


  public void setAttrs(java.util.Map<String,MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
    // Each known key is looked up on its own; a key missing from attrMap leaves that attribute
    // untouched, and a present key forwards both its value and its state, so only states with the
    // low bit set mark the object changed.
    MdObjectAttribute Name = attrMap.get("Name");
    if (Name != null) { this.setName(Name.getAttributeValue(), Name.getAttributeState()); }
    Name = null;
    MdObjectAttribute Desc = attrMap.get("Desc");
    if (Desc != null) { this.setDesc(Desc.getAttributeValue(), Desc.getAttributeState()); }
    Desc = null;
    MdObjectAttribute Id = attrMap.get("Id");
    // Id goes through setId, although getUpdatedAttrs never reports Id and getAttrsStates always
    // gives it 2.
    if (Id != null) { this.setId(Id.getAttributeValue(), Id.getAttributeState()); }
    Id = null;
    MdObjectAttribute MetadataCreated = attrMap.get("MetadataCreated");
    if (MetadataCreated != null) { this.setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState()); }
    MetadataCreated = null;
    MdObjectAttribute MetadataUpdated = attrMap.get("MetadataUpdated");
    if (MetadataUpdated != null) { this.setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState()); }
    MetadataUpdated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null) { this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState()); }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null) { this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState()); }
    ChangeStateAttr = null;
    // UsageVersion and IsHidden arrive as strings here and go to the inherited setters that take a
    // string value.
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) { this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState()); }
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null) { this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState()); }
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null) { this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState()); }
    IsHiddenAttr = null;
    MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
    if (TextRoleAttr != null) { this.setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState()); }
    TextRoleAttr = null;
    MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
    if (TextTypeAttr != null) { this.setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState()); }
    TextTypeAttr = null;
    MdObjectAttribute CatalogEntryTypeAttr = attrMap.get("CatalogEntryType");
    // Uses the two-argument setter, so the incoming state is stored as is instead of being forced
    // to 1.
    if (CatalogEntryTypeAttr != null) { this.setCatalogEntryType(CatalogEntryTypeAttr.getAttributeValue(), CatalogEntryTypeAttr.getAttributeState()); }
    CatalogEntryTypeAttr = null;
    MdObjectAttribute CatalogEntryNameAttr = attrMap.get("CatalogEntryName");
    if (CatalogEntryNameAttr != null) { this.setCatalogEntryName(CatalogEntryNameAttr.getAttributeValue(), CatalogEntryNameAttr.getAttributeState()); }
    CatalogEntryNameAttr = null;
    MdObjectAttribute IsNameFullyQualifiedAttr = attrMap.get("IsNameFullyQualified");
    // Goes to the String overload, so an empty value becomes 0 and a non-numeric value throws
    // NumberFormatException.
    if (IsNameFullyQualifiedAttr != null) { this.setIsNameFullyQualified(IsNameFullyQualifiedAttr.getAttributeValue(), IsNameFullyQualifiedAttr.getAttributeState()); }
    IsNameFullyQualifiedAttr = null;
  }

  public java.util.Map<String,String> getUpdatedAttrs() throws java.rmi.RemoteException {
    // Only a state of exactly 1 counts: an attribute stored with state 3 through a two-argument
    // setter marks the object changed but is still left out here. Id, MetadataCreated and
    // MetadataUpdated are never put in this map.
    java.util.Map<String,String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
    if(m_strNameState == 1  )
    {
      attribute_map.put("Name", m_strName);
    }
    if(m_strDescState == 1  )
    {
      attribute_map.put("Desc", m_strDesc);
    }
    if(LockedByState == 1  )
    {
      attribute_map.put("LockedBy", LockedBy);
    }
    if(ChangeStateState == 1  )
    {
      attribute_map.put("ChangeState", ChangeState);
    }
    if(UsageVersionState == 1  )
    {
      // Same Double.toString rendering as in getAttrs, so both maps carry the same text for an
      // unchanged value.
      attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
    }
    if(PublicTypeState == 1  )
    {
      attribute_map.put("PublicType", PublicType);
    }
    if(IsHiddenState == 1  )
    {
      attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));
    }
    if(TextRoleState == 1  )
    {
      attribute_map.put("TextRole", TextRole);
    }
    if(TextTypeState == 1  )
    {
      attribute_map.put("TextType", TextType);
    }
    if(CatalogEntryTypeState == 1  )
    {
      attribute_map.put("CatalogEntryType", CatalogEntryType);
    }
    if(CatalogEntryNameState == 1  )
    {
      attribute_map.put("CatalogEntryName", CatalogEntryName);
    }
    if(IsNameFullyQualifiedState == 1  )
    {
      attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.remote.Converter.toString(IsNameFullyQualified));
    }
    return attribute_map;
  }


  public java.util.Map<String,Integer> getAttrsStates() throws java.rmi.RemoteException {
    // Reports one state per attribute key used by getAttrs, boxed through Converter.toInteger.
    java.util.Map<String,Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

    attribute_map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
    // Id has no state field here; it is always reported as 2.
    attribute_map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
    attribute_map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toInteger(IsHiddenState));
    attribute_map.put("TextRole", com.ralnoro.metadata.remote.Converter.toInteger(TextRoleState));
    attribute_map.put("TextType", com.ralnoro.metadata.remote.Converter.toInteger(TextTypeState));
    attribute_map.put("CatalogEntryType", com.ralnoro.metadata.remote.Converter.toInteger(CatalogEntryTypeState));
    attribute_map.put("CatalogEntryName", com.ralnoro.metadata.remote.Converter.toInteger(CatalogEntryNameState));
    attribute_map.put("IsNameFullyQualified", com.ralnoro.metadata.remote.Converter.toInteger(IsNameFullyQualifiedState));
    return attribute_map;
  }


  public java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> getAssocs() throws java.rmi.RemoteException {
    // Every list is included, even one still null, so a caller sees all keys but must allow null
    // values.
    java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    // Keys are association names, several of them singular while the field is plural, for example
    // "AssociatedSASCatalog" for AssociatedSASCatalogs; these are the same names that
    // setMdObjectAssociation and getMdObjectAssociation accept.
    association_map.put("Aliases", Aliases);
    association_map.put("AssociatedContentType", AssociatedContentTypes);
    association_map.put("AssociatedSASCatalog", AssociatedSASCatalogs);
    association_map.put("AssociatedType", AssociatedTypes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsedByPackages", UsedByPackages);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AliasFor", AliasFors);
    association_map.put("AssociatedProperty", AssociatedPropertys);
    association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
    association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
    association_map.put("AssociatedTransformation", AssociatedTransformations);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("FileRefs", FileRefs);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    association_map.put("Properties", Properties);
    association_map.put("PropertySets", PropertySets);
    association_map.put("Reports", Reports);
    association_map.put("ResponsibleParties", ResponsibleParties);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("TableCollections", TableCollections);
    association_map.put("Targets", Targets);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
    association_map.put("UnitofTimes", UnitofTimes);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("UsingPackages", UsingPackages);
    association_map.put("Variables", Variables);
    return association_map;
  }

  public java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException{
    // Same keys as getAssocs, but a list is added only when it has been loaded or assigned, so an
    // empty result means no list has been touched yet.
    java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    if (Aliases != null) { association_map.put("Aliases", Aliases); }
    if (AssociatedContentTypes != null) { association_map.put("AssociatedContentType", AssociatedContentTypes); }
    if (AssociatedSASCatalogs != null) { association_map.put("AssociatedSASCatalog", AssociatedSASCatalogs); }
    if (AssociatedTypes != null) { association_map.put("AssociatedType", AssociatedTypes); }
    if (Changes != null) { association_map.put("Changes", Changes); }
    if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations); }
    if (DeployedComponents != null) { association_map.put("DeployedComponents", DeployedComponents); }
    if (FavoritesContainers != null) { association_map.put("FavoritesContainers", FavoritesContainers); }
    if (Keywords != null) { association_map.put("Keywords", Keywords); }
    if (Notes != null) { association_map.put("Notes", Notes); }
    if (Prompts != null) { association_map.put("Prompts", Prompts); }
    if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects); }
    if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations); }
    if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces); }
    if (UsedByPackages != null) { association_map.put("UsedByPackages", UsedByPackages); }
    if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes); }
    if (AccessControls != null) { association_map.put("AccessControls", AccessControls); }
    if (AliasFors != null) { association_map.put("AliasFor", AliasFors); }
    if (AssociatedPropertys != null) { association_map.put("AssociatedProperty", AssociatedPropertys); }
    if (AssociatedQueryClauses != null) { association_map.put("AssociatedQueryClause", AssociatedQueryClauses); }
    if (AssociatedTrainedResults != null) { association_map.put("AssociatedTrainedResult", AssociatedTrainedResults); }
    if (AssociatedTransformations != null) { association_map.put("AssociatedTransformation", AssociatedTransformations); }
    if (Documents != null) { association_map.put("Documents", Documents); }
    if (Extensions != null) { association_map.put("Extensions", Extensions); }
    if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities); }
    if (FileRefs != null) { association_map.put("FileRefs", FileRefs); }
    if (Groups != null) { association_map.put("Groups", Groups); }
    if (Implementors != null) { association_map.put("Implementors", Implementors); }
    if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes); }
    if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
    if (Properties != null) { association_map.put("Properties", Properties); }
    if (PropertySets != null) { association_map.put("PropertySets", PropertySets); }
    if (Reports != null) { association_map.put("Reports", Reports); }
    if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties); }
    if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations); }
    if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
    if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
    if (TableCollections != null) { association_map.put("TableCollections", TableCollections); }
    if (Targets != null) { association_map.put("Targets", Targets); }
    if (Timestamps != null) { association_map.put("Timestamps", Timestamps); }
    if (Trees != null) { association_map.put("Trees", Trees); }
    if (TSAssociatedNamespaces != null) { association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces); }
    if (UnitofTimes != null) { association_map.put("UnitofTimes", UnitofTimes); }
    if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes); }
    if (UsingPackages != null) { association_map.put("UsingPackages", UsingPackages); }
    if (Variables != null) { association_map.put("Variables", Variables); }
    return association_map;
  }

  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException{

    // The target list is chosen from the name the list carries, not from a separate argument; a
    // list whose name is null throws NullPointerException at the first equals call.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Aliases")) { 
      // Every branch returns right after its setter, so at most one association field is replaced
      // per call.
      this.setAliases (inList);
      return;
    }
    if (associationName.equals("AssociatedContentType")) { 
      this.setAssociatedContentTypes (inList);
      return;
    }
    if (associationName.equals("AssociatedSASCatalog")) { 
      // Goes to the one-argument setter, which wires the list up if it has no association type and
      // may mark this object changed.
      this.setAssociatedSASCatalogs (inList);
      return;
    }
    if (associationName.equals("AssociatedType")) { 
      this.setAssociatedTypes (inList);
      return;
    }
    if (associationName.equals("Changes")) { 
      this.setChanges (inList);
      return;
    }
    if (associationName.equals("CustomAssociations")) { 
      this.setCustomAssociations (inList);
      return;
    }
    if (associationName.equals("DeployedComponents")) { 
      this.setDeployedComponents (inList);
      return;
    }
    if (associationName.equals("FavoritesContainers")) { 
      this.setFavoritesContainers (inList);
      return;
    }
    if (associationName.equals("Keywords")) { 
      this.setKeywords (inList);
      return;
    }
    if (associationName.equals("Notes")) { 
      this.setNotes (inList);
      return;
    }
    if (associationName.equals("Prompts")) { 
      this.setPrompts (inList);
      return;
    }
    if (associationName.equals("ReferencedObjects")) { 
      this.setReferencedObjects (inList);
      return;
    }
    if (associationName.equals("TargetTransformations")) { 
      this.setTargetTransformations (inList);
      return;
    }
    if (associationName.equals("TSObjectNamespace")) { 
      this.setTSObjectNamespaces (inList);
      return;
    }
    if (associationName.equals("UsedByPackages")) { 
      this.setUsedByPackages (inList);
      return;
    }
    if (associationName.equals("UsingPrototype")) { 
      this.setUsingPrototypes (inList);
      return;
    }
    if (associationName.equals("AccessControls")) { 
      this.setAccessControls (inList);
      return;
    }
    if (associationName.equals("AliasFor")) { 
      this.setAliasFors (inList);
      return;
    }
    if (associationName.equals("AssociatedProperty")) { 
      this.setAssociatedPropertys (inList);
      return;
    }
    if (associationName.equals("AssociatedQueryClause")) { 
      this.setAssociatedQueryClauses (inList);
      return;
    }
    if (associationName.equals("AssociatedTrainedResult")) { 
      this.setAssociatedTrainedResults (inList);
      return;
    }
    if (associationName.equals("AssociatedTransformation")) { 
      this.setAssociatedTransformations (inList);
      return;
    }
    if (associationName.equals("Documents")) { 
      this.setDocuments (inList);
      return;
    }
    if (associationName.equals("Extensions")) { 
      this.setExtensions (inList);
      return;
    }
    if (associationName.equals("ExternalIdentities")) { 
      this.setExternalIdentities (inList);
      return;
    }
    if (associationName.equals("FileRefs")) { 
      this.setFileRefs (inList);
      return;
    }
    if (associationName.equals("Groups")) { 
      this.setGroups (inList);
      return;
    }
    if (associationName.equals("Implementors")) { 
      this.setImplementors (inList);
      return;
    }
    if (associationName.equals("LocalizedAttributes")) { 
      this.setLocalizedAttributes (inList);
      return;
    }
    if (associationName.equals("PrimaryPropertyGroup")) { 
      this.setPrimaryPropertyGroups (inList);
      return;
    }
    if (associationName.equals("Properties")) { 
      this.setProperties (inList);
      return;
    }
    if (associationName.equals("PropertySets")) { 
      this.setPropertySets (inList);
      return;
    }
    if (associationName.equals("Reports")) { 
      this.setReports (inList);
      return;
    }
    if (associationName.equals("ResponsibleParties")) { 
      this.setResponsibleParties (inList);
      return;
    }
    if (associationName.equals("SourceTransformations")) { 
      this.setSourceTransformations (inList);
      return;
    }
    if (associationName.equals("SpecSourceTransformations")) { 
      this.setSpecSourceTransformations (inList);
      return;
    }
    if (associationName.equals("SpecTargetTransformations")) { 
      this.setSpecTargetTransformations (inList);
      return;
    }
    if (associationName.equals("TableCollections")) { 
      this.setTableCollections (inList);
      return;
    }
    if (associationName.equals("Targets")) { 
      this.setTargets (inList);
      return;
    }
    if (associationName.equals("Timestamps")) { 
      this.setTimestamps (inList);
      return;
    }
    if (associationName.equals("Trees")) { 
      this.setTrees (inList);
      return;
    }
    if (associationName.equals("TSAssociatedNamespace")) { 
      this.setTSAssociatedNamespaces (inList);
      return;
    }
    if (associationName.equals("UnitofTimes")) { 
      this.setUnitofTimes (inList);
      return;
    }
    if (associationName.equals("UsedByPrototypes")) { 
      this.setUsedByPrototypes (inList);
      return;
    }
    if (associationName.equals("UsingPackages")) { 
      this.setUsingPackages (inList);
      return;
    }
    if (associationName.equals("Variables")) { 
      this.setVariables (inList);
      return;
    }

    // An unknown name only prints this message; no exception is thrown and no field changes.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
    // Every branch passes false, so this dispatch asks each getter for its local list rather than
    // forcing a server fetch.
    if (associationName.equals("Aliases")) { 
      return this.getAliases (false);
    }
    if (associationName.equals("AssociatedContentType")) { 
      return this.getAssociatedContentTypes (false);
    }
    if (associationName.equals("AssociatedSASCatalog")) { 
      // For the catalog list, false means no call to getAssociatedObjects: an existing list is
      // returned as is and a missing one is replaced by a new empty list.
      return this.getAssociatedSASCatalogs (false);
    }
    if (associationName.equals("AssociatedType")) { 
      return this.getAssociatedTypes (false);
    }
    if (associationName.equals("Changes")) { 
      return this.getChanges (false);
    }
    if (associationName.equals("CustomAssociations")) { 
      return this.getCustomAssociations (false);
    }
    if (associationName.equals("DeployedComponents")) { 
      return this.getDeployedComponents (false);
    }
    if (associationName.equals("FavoritesContainers")) { 
      return this.getFavoritesContainers (false);
    }
    if (associationName.equals("Keywords")) { 
      return this.getKeywords (false);
    }
    if (associationName.equals("Notes")) { 
      return this.getNotes (false);
    }
    if (associationName.equals("Prompts")) { 
      return this.getPrompts (false);
    }
    if (associationName.equals("ReferencedObjects")) { 
      return this.getReferencedObjects (false);
    }
    if (associationName.equals("TargetTransformations")) { 
      return this.getTargetTransformations (false);
    }
    if (associationName.equals("TSObjectNamespace")) { 
      return this.getTSObjectNamespaces (false);
    }
    if (associationName.equals("UsedByPackages")) { 
      return this.getUsedByPackages (false);
    }
    if (associationName.equals("UsingPrototype")) { 
      return this.getUsingPrototypes (false);
    }
    if (associationName.equals("AccessControls")) { 
      return this.getAccessControls (false);
    }
    if (associationName.equals("AliasFor")) { 
      return this.getAliasFors (false);
    }
    if (associationName.equals("AssociatedProperty")) { 
      return this.getAssociatedPropertys (false);
    }
    if (associationName.equals("AssociatedQueryClause")) { 
      return this.getAssociatedQueryClauses (false);
    }
    if (associationName.equals("AssociatedTrainedResult")) { 
      return this.getAssociatedTrainedResults (false);
    }
    if (associationName.equals("AssociatedTransformation")) { 
      return this.getAssociatedTransformations (false);
    }
    if (associationName.equals("Documents")) { 
      return this.getDocuments (false);
    }
    if (associationName.equals("Extensions")) { 
      return this.getExtensions (false);
    }
    if (associationName.equals("ExternalIdentities")) { 
      return this.getExternalIdentities (false);
    }
    if (associationName.equals("FileRefs")) { 
      return this.getFileRefs (false);
    }
    if (associationName.equals("Groups")) { 
      return this.getGroups (false);
    }
    if (associationName.equals("Implementors")) { 
      return this.getImplementors (false);
    }
    if (associationName.equals("LocalizedAttributes")) { 
      return this.getLocalizedAttributes (false);
    }
    if (associationName.equals("PrimaryPropertyGroup")) { 
      return this.getPrimaryPropertyGroups (false);
    }
    if (associationName.equals("Properties")) { 
      return this.getProperties (false);
    }
    if (associationName.equals("PropertySets")) { 
      return this.getPropertySets (false);
    }
    if (associationName.equals("Reports")) { 
      return this.getReports (false);
    }
    if (associationName.equals("ResponsibleParties")) { 
      return this.getResponsibleParties (false);
    }
    if (associationName.equals("SourceTransformations")) { 
      return this.getSourceTransformations (false);
    }
    if (associationName.equals("SpecSourceTransformations")) { 
      return this.getSpecSourceTransformations (false);
    }
    if (associationName.equals("SpecTargetTransformations")) { 
      return this.getSpecTargetTransformations (false);
    }
    if (associationName.equals("TableCollections")) { 
      return this.getTableCollections (false);
    }
    if (associationName.equals("Targets")) { 
      return this.getTargets (false);
    }
    if (associationName.equals("Timestamps")) { 
      return this.getTimestamps (false);
    }
    if (associationName.equals("Trees")) { 
      return this.getTrees (false);
    }
    if (associationName.equals("TSAssociatedNamespace")) { 
      return this.getTSAssociatedNamespaces (false);
    }
    if (associationName.equals("UnitofTimes")) { 
      return this.getUnitofTimes (false);
    }
    if (associationName.equals("UsedByPrototypes")) { 
      return this.getUsedByPrototypes (false);
    }
    if (associationName.equals("UsingPackages")) { 
      return this.getUsingPackages (false);
    }
    if (associationName.equals("Variables")) { 
      return this.getVariables (false);
    }

    // An unknown name prints the message and returns null, so callers must check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }


  /**
   *  Returns all association lists keyed by their list names.
   */
  public java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> getAssocsWA() throws java.rmi.RemoteException {
    // Same lists as getAssocs, but keyed by the plural field names, for example
    // "AssociatedSASCatalogs" rather than "AssociatedSASCatalog"; these match the name added to
    // predObjects.
    java.util.Map<String,com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
    association_map.put("Aliases", Aliases);
    association_map.put("AssociatedContentTypes", AssociatedContentTypes);
    association_map.put("AssociatedSASCatalogs", AssociatedSASCatalogs);
    association_map.put("AssociatedTypes", AssociatedTypes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsedByPackages", UsedByPackages);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AliasFors", AliasFors);
    association_map.put("AssociatedPropertys", AssociatedPropertys);
    association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
    association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
    association_map.put("AssociatedTransformations", AssociatedTransformations);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("FileRefs", FileRefs);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    association_map.put("Properties", Properties);
    association_map.put("PropertySets", PropertySets);
    association_map.put("Reports", Reports);
    association_map.put("ResponsibleParties", ResponsibleParties);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("TableCollections", TableCollections);
    association_map.put("Targets", Targets);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
    association_map.put("UnitofTimes", UnitofTimes);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("UsingPackages", UsingPackages);
    association_map.put("Variables", Variables);
    return association_map;
  }
  //Attribute Getters/Setters
  public java.lang.String getCatalogEntryType() throws java.rmi.RemoteException {
    // Passes the attribute's own state to populateAttributes before the read, so the value
    // returned is whatever the field holds after that call.
    populateAttributes(CatalogEntryTypeState);
    return CatalogEntryType;
  }
  public int getCatalogEntryTypeState() throws java.rmi.RemoteException {
    return CatalogEntryTypeState;
  }
  public int getCatalogEntryTypeMaxLength() throws java.rmi.RemoteException {
    // Always 8, from the final field; no stored value is compared against it here.
    return CatalogEntryTypeMaxLength;
  }

  public java.lang.String getCatalogEntryName() throws java.rmi.RemoteException {
    populateAttributes(CatalogEntryNameState);
    return CatalogEntryName;
  }
  public int getCatalogEntryNameState() throws java.rmi.RemoteException {
    return CatalogEntryNameState;
  }
  public int getCatalogEntryNameMaxLength() throws java.rmi.RemoteException {
    // Always 83, from the final field.
    return CatalogEntryNameMaxLength;
  }

  public int getIsNameFullyQualified() throws java.rmi.RemoteException {
    // Same populate-then-read pattern as the two string getters.
    populateAttributes(IsNameFullyQualifiedState);
    return IsNameFullyQualified;
  }
  public int getIsNameFullyQualifiedState() throws java.rmi.RemoteException {
    return IsNameFullyQualifiedState;
  }

  public void setCatalogEntryType(java.lang.String inCatalogEntryType) throws java.rmi.RemoteException {
    // Plain setter: the value counts as changed, so the state is forced to 1 whatever it was
    // before.
    CatalogEntryType = inCatalogEntryType;
    setCatalogEntryTypeState(1);
    // Marks the whole object changed and queues it, so a single attribute edit makes the object
    // part of the change list.
    this.setState(1);
    addElementToChangeList(this);
  }
  public void setCatalogEntryType(java.lang.String inCatalogEntryType, int state) throws java.rmi.RemoteException {
    CatalogEntryType = inCatalogEntryType;
    setCatalogEntryTypeState(state);
    // Only the low bit decides: a state of 1 or 3 marks the object changed, while 0 or 2 stores
    // the value quietly, which is how setAttrs can load values without flagging them as edits.
    if ((state & 1) > 0) {
      this.setState(1);
      addElementToChangeList(this);
    }
  }
  public void setCatalogEntryTypeState(int state) throws java.rmi.RemoteException {
    // Raw store with no side effects; it does not mark the object changed, unlike the value
    // setters.
    CatalogEntryTypeState = state;
  }

  public void setCatalogEntryName(java.lang.String inCatalogEntryName) throws java.rmi.RemoteException {
    CatalogEntryName = inCatalogEntryName;
    // Same sequence as setCatalogEntryType: value, state 1, object state 1, change list.
    setCatalogEntryNameState(1);
    this.setState(1);
    addElementToChangeList(this);
  }
  public void setCatalogEntryName(java.lang.String inCatalogEntryName, int state) throws java.rmi.RemoteException {
    CatalogEntryName = inCatalogEntryName;
    setCatalogEntryNameState(state);
    // Same low-bit test as the type setter; for example, a state of 2 stores the name without
    // marking the object changed.
    if ((state & 1) > 0) {
      this.setState(1);
      addElementToChangeList(this);
    }
  }
  public void setCatalogEntryNameState(int state) throws java.rmi.RemoteException {
    CatalogEntryNameState = state;
  }

  public void setIsNameFullyQualified(int inIsNameFullyQualified) throws java.rmi.RemoteException {
    IsNameFullyQualified = inIsNameFullyQualified;
    // int overload: stores the number as given, with no range check, so any int including
    // negatives is accepted.
    setIsNameFullyQualifiedState(1);
    this.setState(1);
    addElementToChangeList(this);
  }
  public void setIsNameFullyQualified(int inIsNameFullyQualified, int state) throws java.rmi.RemoteException {
    IsNameFullyQualified = inIsNameFullyQualified;
    setIsNameFullyQualifiedState(state);
    if ((state & 1) > 0) {
      this.setState(1);
      addElementToChangeList(this);
    }
  }
  public void setIsNameFullyQualified(java.lang.String inIsNameFullyQualified) throws java.rmi.RemoteException {
    if (inIsNameFullyQualified != null && inIsNameFullyQualified.length() > 0) {
      // Parses the text as a decimal int, so "1" gives 1; non-numeric text throws
      // NumberFormatException before the state or the change list is touched.
      IsNameFullyQualified = java.lang.Integer.parseInt(inIsNameFullyQualified);
    } else {
      // Null or empty text resets the flag to 0 instead of failing, and the attribute still counts
      // as changed.
      IsNameFullyQualified = 0;
    }
    setIsNameFullyQualifiedState(1);
    this.setState(1);
    addElementToChangeList(this);
  }
  public void setIsNameFullyQualified(java.lang.String inIsNameFullyQualified, int state) throws java.rmi.RemoteException {
    if (inIsNameFullyQualified != null && inIsNameFullyQualified.length() > 0) {
      // Same parsing rule as the one-argument String overload; a parse failure leaves the previous
      // value and state in place.
      IsNameFullyQualified = java.lang.Integer.parseInt(inIsNameFullyQualified);
    } else {
      IsNameFullyQualified = 0;
    }
    setIsNameFullyQualifiedState(state);
    // After parsing, the same low-bit rule as the other state-taking setters decides whether the
    // object is marked changed.
    if ((state & 1) > 0) {
      this.setState(1);
      addElementToChangeList(this);
    }
  }
  public void setIsNameFullyQualifiedState(int state) throws java.rmi.RemoteException {
    // Raw store, used by resetStates and by the setters above.
    IsNameFullyQualifiedState = state;
  }

  //Association Getters/Setters 
  public com.ralnoro.metadata.remote.AssociationList getAssociatedSASCatalogs() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // First access with nothing loaded: the list comes straight from getAssociatedObjects with no
    // merging.
    if (AssociatedSASCatalogs == null) {
      AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
    } else if (AssociatedSASCatalogs.isGoToServerForAssoc()) { //merge new objects with the old objects
      // Keeps the local list, which may hold unsaved additions and removals, so the fresh server
      // list is merged into it instead of replacing it.
      com.ralnoro.metadata.remote.AssociationList tempList = AssociatedSASCatalogs;
      AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
      // Walks the fetched list from the end and inserts each item at index 0, so fetched items end
      // up at the front in fetched order: fetched [A,B] and local [C,B] give [B,C] after B, then
      // [A,B,C] after A, with the local-only C kept after them.
      for (int i = AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)AssociatedSASCatalogs.get(i);
         if (tempList.contains(lObject)) {
            // An object already in the local list is moved rather than added twice, so it appears
            // exactly once, at its fetched position.
            tempList.removeElement(lObject, false); 
            tempList.insertElementAt(lObject, 0, false);
        } else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
         }
      }
      // The merged local list becomes the field again; the freshly fetched list object is dropped.
      AssociatedSASCatalogs = tempList;
      // Applies state 32 to the merged list after the merge, not before it.
      AssociatedSASCatalogs.resetState(32);
    }
    // A missing association type means the list was built without its metadata, so the type,
    // predecessor flag, parent and property string are all filled in together.
    if(AssociatedSASCatalogs.getAssociationType() == null) {
      AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
      AssociatedSASCatalogs.setIsPredAssoc(true);
      AssociatedSASCatalogs.setParent(this);
      AssociatedSASCatalogs.setProperties("010*00");
    }
    return AssociatedSASCatalogs;
  }

  public com.ralnoro.metadata.remote.SASCatalog getAssociatedSASCatalog() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // Loads or merges the list with the same steps as getAssociatedSASCatalogs().
    if (AssociatedSASCatalogs == null) {
      AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
    }  else if (AssociatedSASCatalogs.isGoToServerForAssoc()) { //merge new objects with the old objects
      com.ralnoro.metadata.remote.AssociationList tempList = AssociatedSASCatalogs;
      AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
      for (int i = AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)AssociatedSASCatalogs.get(i);
         if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false); 
            tempList.insertElementAt(lObject, 0, false);
        } else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
         }
      }
      AssociatedSASCatalogs = tempList;
      AssociatedSASCatalogs.resetState(32);
    }

    if(AssociatedSASCatalogs != null)
    {
      if(AssociatedSASCatalogs.getAssociationType() == null) {      
        AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
        AssociatedSASCatalogs.setIsPredAssoc(true);
        AssociatedSASCatalogs.setParent(this);
        AssociatedSASCatalogs.setProperties("010*00");
      }
    }

    // Single-object view of the list: empty gives null, otherwise the first element is cast to
    // SASCatalog, which throws ClassCastException if index 0 holds another type.
    if(AssociatedSASCatalogs.size() == 0) { return null;}
    return (com.ralnoro.metadata.remote.SASCatalog)AssociatedSASCatalogs.get(0);
  }

  public com.ralnoro.metadata.remote.AssociationList getAssociatedSASCatalogs(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
    // true always replaces the field with a new fetch and does not merge, so any unsaved local
    // changes in the old list are dropped.
    if (fGoToServer) {
      AssociatedSASCatalogs = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
    } else if (AssociatedSASCatalogs == null) {
      // false with nothing loaded gives a new empty local list without a server call; an existing
      // list is kept as it is.
      AssociatedSASCatalogs = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
    }

    if(AssociatedSASCatalogs != null)
    {
      if(AssociatedSASCatalogs.getAssociationType() == null) {      
        AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
        AssociatedSASCatalogs.setIsPredAssoc(true);
        AssociatedSASCatalogs.setParent(this);
        AssociatedSASCatalogs.setProperties("010*00");
      }
    }

    return AssociatedSASCatalogs;
  }

  public void setAssociatedSASCatalogs(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
    AssociatedSASCatalogs = list;
    // A null list is accepted and simply clears the field, without marking the object changed.
    if (AssociatedSASCatalogs != null) {
      if(AssociatedSASCatalogs.getAssociationType() == null) {
        AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
        AssociatedSASCatalogs.setIsPredAssoc(true);
        AssociatedSASCatalogs.setParent(this);
        AssociatedSASCatalogs.setProperties("010*00");
        // The opposite side is updated only when the list had no association type, that is, when
        // it is being wired to this object for the first time here.
        AssociatedSASCatalogs.updateOppositeSideAssn();
      }
      // With a list state of 2 the object is marked changed; with 0, or any state whose low bit is
      // set such as 1 or 3, it is not.
      if (((AssociatedSASCatalogs.getState() & 1) <= 0)
        && (AssociatedSASCatalogs.getState() != 0) 
      ) { // mark the parent as modified for a list that is neither modified nor clean
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setAssociatedSASCatalogs(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException {
    AssociatedSASCatalogs = list;
    if(AssociatedSASCatalogs != null)
    {
      if(AssociatedSASCatalogs.getAssociationType() == null) {
        AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
        AssociatedSASCatalogs.setIsPredAssoc(true);
        AssociatedSASCatalogs.setParent(this);
        AssociatedSASCatalogs.setProperties("010*00");
        AssociatedSASCatalogs.updateOppositeSideAssn();
      }
    }
    // Any state other than exactly 1, for example 0 or 2, marks this object changed; passing 1
    // leaves the object's own state alone.
    if (state != 1) {
      this.setState(1);
      addElementToChangeList(this);
      if (AssociatedSASCatalogs != null) { AssociatedSASCatalogs.setState(state); }
    }
    // Whichever branch ran, a non-null list ends with its state equal to the state argument.
    if (AssociatedSASCatalogs != null) { AssociatedSASCatalogs.setState(state); }
  }

  public void setAssociatedSASCatalog(com.ralnoro.metadata.remote.SASCatalog inObject) throws java.rmi.RemoteException {
    // Creates an empty local list with the same type, name and property string that the getters
    // use, without a server call.
    if(AssociatedSASCatalogs == null)
    {
      AssociatedSASCatalogs = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
    }
    // Removes the element first only when the list holds exactly one; a list with zero or several
    // elements is left as it is before the set below.
    if(AssociatedSASCatalogs.size() == 1) { AssociatedSASCatalogs.removeElementAt(0); }
    // Writes inObject at index 0 through AssociationList.set.
    AssociatedSASCatalogs.set(0,inObject);
    // Runs on every call, even when the list already had its association type.
    AssociatedSASCatalogs.updateOppositeSideAssn();
    // Always marks the object changed and queues it, whatever object was set.
    setState(1);
    addElementToChangeList(this);
  }
}
