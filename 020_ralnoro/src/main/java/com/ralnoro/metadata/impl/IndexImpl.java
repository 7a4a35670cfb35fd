/*
 * Keeps the attribute values and association lists of an index metadata object, each attribute
 * paired with a change-state field, and exposes them through name-keyed maps for generic callers.
 * Values arrive through setAttrs or the typed setters; a setter whose state has bit 1 set calls
 * setState(1) and addElementToChangeList(this), and getUpdatedAttrs later returns only attributes
 * whose state is exactly 1. The Columns and OwningPhysicalTables lists are loaded lazily through
 * getAssociatedObjects, merged with local edits when a list asks to return to the server, and
 * given their association type, parent and properties the first time they are seen. resetStates
 * moves every nonzero attribute state to 2 and the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Index;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * IndexImpl extends PrimaryTypeImpl
 */
@Deprecated
public class IndexImpl extends PrimaryTypeImpl implements com.ralnoro.metadata.Index
{
	/**
	 * Integer flag read through Converter.toString in the attribute maps; string setters store 0
	 * for a null or empty input. Its state field follows the same pattern as the other attributes:
	 * 0 until set, 1 after a tracked change, 2 after resetStates.
	 */
	protected int IsClustered = 0;
	protected int IsClusteredState = 0;
	/**
	 * Integer flag with the same parsing and state rules as IsClustered.
	 */
	protected int IsUnique = 0;
	protected int IsUniqueState = 0;
	/**
	 * Starts as the empty string, and getAttrs sends that value when nothing has been set.
	 */
	protected String IndexName = "";
	protected int IndexNameState = 0;
	/**
	 * The 64-character limit is made available to callers only through getIndexNameMaxLength.
	 */
	protected final int IndexNameMaxLength = 64; 
	/**
	 * Integer flag with the same parsing and state rules as IsClustered.
	 */
	protected int IsNoMiss = 0;
	protected int IsNoMissState = 0;

  /**
   * Lazily built list of the index's columns; it stays null until a getter or setter creates or
   * assigns it. It is registered as a pred association, with isPredAssoc set to true.
   */
  protected AssociationList Columns;
  /**
   * List form of the single owning table; getOwningPhysicalTable reads element 0 of it. It is
   * registered as a required object and is not a pred association.
   */
  protected AssociationList OwningPhysicalTables;
  /**
   * The call to super comes first so the parent's required names are already present; this class
   * then adds its own entry.
   */
  public void initializeRequiredObjects()  {
  	// Registers the name "OwningPhysicalTables", the plural field name, not the
  	// "OwningPhysicalTable" key used in getAssocs.
  	super.initializeRequiredObjects();
    //child classes to add required objects here
    requiredObjects.add("OwningPhysicalTables");
  }

  /**
   * Columns is the only pred association this class adds, which matches the true isPredAssoc flag
   * given to that list.
   */
  public void initializePredObjects()  {
  	super.initializePredObjects();
    //child classes to add pred objects here
    predObjects.add("Columns");
  }

  /**
   * Settles the tracked states. The parent resets first, then every attribute state that is not 0
   * becomes 2, both association lists are reset recursively, and the object itself returns to
   * state 0. For example, with IsUniqueState at 1, the method moves it to 2, so getUpdatedAttrs no
   * longer reports IsUnique.
   */
  public void resetStates()
  {
  	super.resetStates();
		// Attributes never set keep state 0, so later code can still tell untouched attributes
		// apart from reset ones.
		if (IsClusteredState != 0) setIsClusteredState(2);
		if (IsUniqueState != 0) setIsUniqueState(2);
		if (IndexNameState != 0) setIndexNameState(2);
		if (IsNoMissState != 0) setIsNoMissState(2);
    // Association lists that were never loaded stay null and are skipped, so no server fetch is
    // triggered here.
    if (Columns != null)
    	Columns.resetState(1, true);
    if (OwningPhysicalTables != null)
      OwningPhysicalTables.resetState(1, true);
		// This runs last so the object state is cleared after every child state has been adjusted.
		setState(0);
  }

  /**
   * Returns every attribute regardless of its state, using the parent's fields plus the four index
   * attributes. Integer flags become strings through Converter.toString, and UsageVersion becomes
   * a string through Double.toString.
   */
  public Map<String, String> getAttrs()
  {
    MapPool.instance();
    // The map comes from MapPool rather than a constructor, so callers receive it through that
    // pool.
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));	
    attribute_map.put("PublicType", PublicType);	
    attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));	
    attribute_map.put("IsClustered", com.ralnoro.metadata.Converter.toString(IsClustered));
    attribute_map.put("IsUnique", com.ralnoro.metadata.Converter.toString(IsUnique));
    // IndexName goes in as stored and can be the empty default.
    attribute_map.put("IndexName", IndexName);
    attribute_map.put("IsNoMiss", com.ralnoro.metadata.Converter.toString(IsNoMiss));
    return attribute_map;
  }

  /**
   * Applies each attribute present in attrMap through the setter overload that takes a state, so
   * only entries whose state has bit 1 set mark this object as changed. Keys missing from the map
   * leave their fields as they are. For example, a map holding only IsUnique with value "1" and
   * state 0 sets IsUnique to 1 and IsUniqueState to 0, and the object is not queued as changed.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
  {
    // The cast is redundant under the generic map type; the lookup returns null when the key is
    // absent.
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
    if (name != null)
    {
      setName(name.getAttributeValue(), name.getAttributeState());
    }

    // Clearing each local after use has no effect on the result; the next lookup uses a fresh
    // variable.
    name = null;
    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
    if (desc != null)
    {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }

    desc = null;
    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
    if (id != null)
    {
      setId(id.getAttributeValue(), id.getAttributeState());
    }

    id = null;
    MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
    if (created != null)
    {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }

    created = null;
    MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if (updated != null)
    {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }

    updated = null;
    MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    if (LockedByAttr != null)
    {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }

    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
    {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }

    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
    {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }

    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
    if (PublicTypeAttr != null)
    {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }

    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
    if (IsHiddenAttr != null)
    {
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }

    IsHiddenAttr = null;
    // The four index attributes use the string setters, so a value that is not numeric for an int
    // flag makes Integer.parseInt throw NumberFormatException.
    MdObjectAttribute IsClusteredAttr = attrMap.get("IsClustered");
    if (IsClusteredAttr != null)
    {
      setIsClustered(IsClusteredAttr.getAttributeValue(), IsClusteredAttr.getAttributeState());
    }

    IsClusteredAttr = null;
    MdObjectAttribute IsUniqueAttr = attrMap.get("IsUnique");
    if (IsUniqueAttr != null)
    {
      setIsUnique(IsUniqueAttr.getAttributeValue(), IsUniqueAttr.getAttributeState());
    }

    IsUniqueAttr = null;
    MdObjectAttribute IndexNameAttr = attrMap.get("IndexName");
    if (IndexNameAttr != null)
    {
      setIndexName(IndexNameAttr.getAttributeValue(), IndexNameAttr.getAttributeState());
    }

    IndexNameAttr = null;
    MdObjectAttribute IsNoMissAttr = attrMap.get("IsNoMiss");
    if (IsNoMissAttr != null)
    {
      setIsNoMiss(IsNoMissAttr.getAttributeValue(), IsNoMissAttr.getAttributeState());
    }

    IsNoMissAttr = null;
  }

  /**
   * Collects only the attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
   * are never included. A state of 3 has bit 1 set but fails the == 1 test, so such an attribute
   * is omitted here even though its setter queued the object as changed.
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
    	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
    if (PublicTypeState == 1)
    	attribute_map.put("PublicType", PublicType);
    if (IsHiddenState == 1)
    	attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
    if (IsClusteredState == 1)
    	attribute_map.put("IsClustered", com.ralnoro.metadata.Converter.toString(IsClustered));
    if (IsUniqueState == 1)
    	attribute_map.put("IsUnique", com.ralnoro.metadata.Converter.toString(IsUnique));
    if (IndexNameState == 1)
    	attribute_map.put("IndexName", IndexName);
    if (IsNoMissState == 1)
    	attribute_map.put("IsNoMiss", com.ralnoro.metadata.Converter.toString(IsNoMiss));
    return attribute_map;
  }

  /**
   * Reports the raw state of every attribute as an Integer, keyed like getAttrs.
   */
  public Map<String, Integer> getAttrsStates()
  {
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
    // Id always reports state 2 here, whatever the parent holds for it.
    attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
    attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));	
    attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));	
    attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));	
    attribute_map.put("IsClustered", com.ralnoro.metadata.Converter.toInteger(IsClusteredState));
    attribute_map.put("IsUnique", com.ralnoro.metadata.Converter.toInteger(IsUniqueState));
    attribute_map.put("IndexName", com.ralnoro.metadata.Converter.toInteger(IndexNameState));
    attribute_map.put("IsNoMiss", com.ralnoro.metadata.Converter.toInteger(IsNoMissState));
    return attribute_map;
  }

  /**
   * Maps every association name to its list, including lists that are still null. Most keys match
   * the field names, but TSObjectNamespace, UsingPrototype, OwningPhysicalTable and
   * PrimaryPropertyGroup are singular here, while getAssocsWA uses the plural forms.
   */
  public Map<String, AssociationList> getAssocs()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("Columns", Columns);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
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
    // The singular key "OwningPhysicalTable" must match the name checked in setMdObjectAssociation
    // and getMdObjectAssociation.
    association_map.put("OwningPhysicalTable", OwningPhysicalTables);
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
   * Same keys as getAssocs, but only lists that are already non-null are added. Nothing is loaded,
   * so callers see only what is in memory.
   */
  public Map<String, AssociationList> getPopulatedAssocs()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (Changes != null)
      association_map.put("Changes", Changes);
    if (Columns != null)
      association_map.put("Columns", Columns);
    if (CustomAssociations != null)
      association_map.put("CustomAssociations", CustomAssociations);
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
    if (OwningPhysicalTables != null)
      association_map.put("OwningPhysicalTable", OwningPhysicalTables);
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
   * Routes an incoming list to its typed setter by the list's association name, using the singular
   * key spellings from getAssocs. The one-argument setters are used, so change marking follows
   * their state rules.
   */
  public void setMdObjectAssociation(AssociationList inList)
  {
    // A null inList or a null association name throws NullPointerException at this point or at the
    // first equals call.
    String associationName = inList.getAssociationName();

    if (associationName.equals("Changes"))
    {
      setChanges(inList);
      return;
    }
    if (associationName.equals("Columns"))
    {
      setColumns(inList);
      return;
    }
    if (associationName.equals("CustomAssociations"))
    {
      setCustomAssociations(inList);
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
    if (associationName.equals("OwningPhysicalTable"))
    {
      setOwningPhysicalTables(inList);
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
    // An unknown name only logs a message; no field changes and no exception is thrown.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Looks up a list by name using the getters with fGoToServer set to false, so no server fetch
   * happens. For Columns and OwningPhysicalTables, a null field is replaced by a new empty list
   * that is returned.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws MdException
  {
    if (associationName.equals("Changes"))
    {
      return getChanges(false);
    }
    if (associationName.equals("Columns"))
    {
      return getColumns(false);
    }
    if (associationName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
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
    if (associationName.equals("OwningPhysicalTable"))
    {
      return getOwningPhysicalTables(false);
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
    // An unmatched name logs the error and returns null instead of throwing, so callers must check
    // for null.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * Holds the same lists as getAssocs, nulls included, but keyed by the plural field-style names.
   */
  public Map<String, AssociationList> getAssocsWA()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("Columns", Columns);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // Plural keys here, such as TSObjectNamespaces and OwningPhysicalTables, differ from the
    // singular keys that setMdObjectAssociation recognises.
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("OwningPhysicalTables", OwningPhysicalTables);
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

  /**
   * Passes this attribute's state to populateAttributes before reading the field, so the value
   * returned reflects whatever that call loads for the current state.
   */
  public int getIsClustered()
  {
		populateAttributes(IsClusteredState);
		return IsClustered;
	}

	public int getIsClusteredState()
  {
		return IsClusteredState;
	}

	public int getIsUnique()
  {
		populateAttributes(IsUniqueState);
		return IsUnique;
	}

	public int getIsUniqueState()
  {
		return IsUniqueState;
	}

	public String getIndexName()
  {
		populateAttributes(IndexNameState);
		return IndexName;
	}

	public int getIndexNameState()
  {
		return IndexNameState;
	}

	/**
	 * Returns the fixed 64-character limit; nothing in this class compares IndexName against it.
	 */
	public int getIndexNameMaxLength()
  {
		return IndexNameMaxLength;
	}

	public int getIsNoMiss()
  {
		populateAttributes(IsNoMissState);
		return IsNoMiss;
	}

	public int getIsNoMissState()
  {
		return IsNoMissState;
	}

	/**
	 * This overload always records a change: the state becomes 1 and the object is queued in the
	 * change list.
	 */
	public void setIsClustered(int inIsClustered)
	{
		IsClustered = inIsClustered;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The caller chooses the state. Only a state with bit 1 set queues the object; for example,
	 * state 2 stores the value and state without marking the object, while state 1 or 3 marks it.
	 */
	public void setIsClustered(int inIsClustered, int state)
	{
		IsClustered = inIsClustered;
		setIsClusteredState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * A null or empty string stores 0; any other string goes through Integer.parseInt, so "1"
	 * gives 1 and "yes" throws NumberFormatException before any state changes.
	 */
	public void setIsClustered(String inIsClustered)
	{
		if ((inIsClustered != null) && (inIsClustered.length() > 0)) 
		{
			IsClustered = Integer.parseInt(inIsClustered);
		} else
		{
			IsClustered = 0;
		}
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * This combines the string parsing of the overload above with the caller-chosen state and its
	 * bit-1 rule.
	 */
	public void setIsClustered(String inIsClustered, int state)
	{
		if ((inIsClustered != null) && (inIsClustered.length() > 0)) 
		{
			IsClustered = Integer.parseInt(inIsClustered);
		} else
		{
			IsClustered = 0;
		}
		setIsClusteredState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * This only stores the state; it does not mark the object as changed or add it to the change
	 * list.
	 */
	public void setIsClusteredState(int state)
  {
		IsClusteredState = state;
	}

	/**
	 * Same contract as setIsClustered(int): the value is stored, the state becomes 1, and the
	 * object is queued.
	 */
	public void setIsUnique(int inIsUnique)
	{
		IsUnique = inIsUnique;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Bit 1 of state decides whether the object is marked and queued, as in setIsClustered.
	 */
	public void setIsUnique(int inIsUnique, int state)
	{
		IsUnique = inIsUnique;
		setIsUniqueState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Null or empty becomes 0, and anything else is parsed with Integer.parseInt.
	 */
	public void setIsUnique(String inIsUnique)
	{
		if ((inIsUnique != null) && (inIsUnique.length() > 0)) 
		{
			IsUnique = Integer.parseInt(inIsUnique);
		} else
		{
			IsUnique = 0;
		}
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsUnique(String inIsUnique, int state)
	{
		if ((inIsUnique != null) && (inIsUnique.length() > 0)) 
		{
			IsUnique = Integer.parseInt(inIsUnique);
		} else
		{
			IsUnique = 0;
		}
		setIsUniqueState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsUniqueState(int state)
  {
		IsUniqueState = state;
	}

	/**
	 * Stores the name as given, including null; no length check or trimming is done.
	 */
	public void setIndexName(String inIndexName)
	{
		IndexName = inIndexName;
		setIndexNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The name is stored whatever the state is; only the object's change marking depends on bit 1.
	 */
	public void setIndexName(String inIndexName, int state)
	{
		IndexName = inIndexName;
		setIndexNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIndexNameState(int state)
  {
		IndexNameState = state;
	}

	/**
	 * Same contract as setIsClustered(int): the value is stored, the state becomes 1, and the
	 * object is queued.
	 */
	public void setIsNoMiss(int inIsNoMiss)
	{
		IsNoMiss = inIsNoMiss;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsNoMiss(int inIsNoMiss, int state)
	{
		IsNoMiss = inIsNoMiss;
		setIsNoMissState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Null or empty becomes 0, and anything else is parsed with Integer.parseInt.
	 */
	public void setIsNoMiss(String inIsNoMiss)
	{
		if ((inIsNoMiss != null) && (inIsNoMiss.length() > 0)) 
		{
			IsNoMiss = Integer.parseInt(inIsNoMiss);
		} else
		{
			IsNoMiss = 0;
		}
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsNoMiss(String inIsNoMiss, int state)
	{
		if ((inIsNoMiss != null) && (inIsNoMiss.length() > 0)) 
		{
			IsNoMiss = Integer.parseInt(inIsNoMiss);
		} else
		{
			IsNoMiss = 0;
		}
		setIsNoMissState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsNoMissState(int state)
  {
		IsNoMissState = state;
	}

  /**
   * Returns the columns list, loading it from the server the first time it is needed. If the list
   * already exists and asks to go back to the server, a fresh copy is fetched and merged into the
   * local list. The local list object is kept so that local edits survive.
   */
  public AssociationList getColumns() throws MdException
  {
    if (Columns == null)
      Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);
    else
    {
      // Only a list that requests a server round trip is refreshed; otherwise the cached list is
      // returned unchanged.
      if (Columns.isGoToServerForAssoc())
      {
        // The local list is kept aside because the field is overwritten by the fetch on the next
        // line.
        AssociationList tempList = Columns;
        Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);
        // The loop walks the server list from its end and inserts each element at index 0. This
        // puts the server order at the front, with entries that exist only locally after it. For
        // example, a local list [A, X] and a server list [B, A] give [B, A, X].
        for (int i = Columns.size()-1; i >= 0; --i)
        {
          CMetadata lObject = (CMetadata)Columns.get(i);
          // An element already held locally is moved to the front instead of being added twice.
          // The false argument is passed to both calls; what it controls is defined in
          // AssociationList.
          if (tempList.contains(lObject))
          {
            tempList.removeElement(lObject, false);
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null  && ( tempList.getDeletedItems().contains(lObject.getFQID())) )
          {
            //do nothing
          }
          else
          {
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
        }
        // The merged local list replaces the fetched copy and then has its state reset with flag
        // 32.
        Columns = tempList;
        Columns.resetState(32);
      }
    }
    // A list that arrives without an association type is given the Columns-Indexes type, pred
    // flag, parent and property string before it is returned.
    if (Columns !=null && Columns.getAssociationType() == null)
    {
      Columns.setAssociationType("Columns-Indexes");
      Columns.setIsPredAssoc(true);
      Columns.setParent(this);
      Columns.setProperties("0*0*00");
    }
    return Columns;
  }

  /**
   * Loads and merges the owning-table list using the same fetch-then-merge steps as getColumns,
   * with the Indexes-OwningPhysicalTable type and a false pred flag.
   */
  public AssociationList getOwningPhysicalTables() throws MdException
  {
    if (OwningPhysicalTables == null)
      OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
    else
    {
      if (OwningPhysicalTables.isGoToServerForAssoc())
      {
        AssociationList tempList = OwningPhysicalTables;
        OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
        for (int i = OwningPhysicalTables.size()-1; i >= 0; --i)
        {
          CMetadata lObject = (CMetadata)OwningPhysicalTables.get(i);
          // As in getColumns, elements found locally are moved to the front, elements the local
          // list records as deleted by FQID are not restored, and new ones are prepended.
          if (tempList.contains(lObject))
          {
            tempList.removeElement(lObject, false);
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null  && ( tempList.getDeletedItems().contains(lObject.getFQID())) )
          {
            //do nothing
          }
          else
          {
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
        }
        OwningPhysicalTables = tempList;
        OwningPhysicalTables.resetState(32);
      }
    }
    if (OwningPhysicalTables !=null && OwningPhysicalTables.getAssociationType() == null)
    {
      OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
      OwningPhysicalTables.setIsPredAssoc(false);
      OwningPhysicalTables.setParent(this);
      OwningPhysicalTables.setProperties("0*1101");
    }
    return OwningPhysicalTables;
  }

  /**
   * Runs the same load and merge as getOwningPhysicalTables, then returns only the first table in
   * the list.
   */
  public com.ralnoro.metadata.PhysicalTable getOwningPhysicalTable() throws MdException
  {
    if (OwningPhysicalTables == null)
      OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
    else
    {
      if (OwningPhysicalTables.isGoToServerForAssoc())
      {
        AssociationList tempList = OwningPhysicalTables;
        OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
        for (int i = OwningPhysicalTables.size()-1; i >= 0; --i)
        {
          CMetadata lObject = (CMetadata)OwningPhysicalTables.get(i);
          if (tempList.contains(lObject))
          {
            tempList.removeElement(lObject, false);
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
          else if ( tempList.getDeletedItems() != null  && ( tempList.getDeletedItems().contains(lObject.getFQID())) )
          {
            //do nothing
          }
          else
          {
            ((AssociationList)tempList).insertElementAt(lObject, 0, false);
          }
        }
        OwningPhysicalTables = tempList;
        OwningPhysicalTables.resetState(32);
      }
    }
    if (OwningPhysicalTables !=null && OwningPhysicalTables.getAssociationType() == null)
    {
      OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
      OwningPhysicalTables.setIsPredAssoc(false);
      OwningPhysicalTables.setParent(this);
      OwningPhysicalTables.setProperties("0*1101");
    }
    // An empty list means no owner is recorded, so the method returns null.
    if (OwningPhysicalTables.size() == 0)
      return null;
    // Only index 0 is read; any further elements in the list are ignored.
    return (com.ralnoro.metadata.PhysicalTable) OwningPhysicalTables.get(0);
  }

  /**
   * With true, the field is replaced by a fresh server copy without merging, so local edits in the
   * previous list are no longer referenced. With false, a null field becomes an empty, already
   * configured list and no server call is made.
   */
  public AssociationList getColumns(boolean fGoToServer) throws com.ralnoro.metadata.MdException
  {
    if (fGoToServer)
      Columns = getAssociatedObjects("Columns-Indexes", "Columns", true, "0*0*00", this);
    else if (Columns == null)
      Columns = new AssociationList("Columns-Indexes", "Columns", true, "0*0*00", this);
    if (Columns !=null && Columns.getAssociationType() == null)
    {
      Columns.setAssociationType("Columns-Indexes");
      Columns.setIsPredAssoc(true);
      Columns.setParent(this);
      Columns.setProperties("0*0*00");
    }
    return Columns;
  }

  /**
   * Follows the same true/false contract as getColumns(boolean), for the owning-table association.
   */
  public AssociationList getOwningPhysicalTables(boolean fGoToServer) throws com.ralnoro.metadata.MdException
  {
    if (fGoToServer)
      OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
    else if (OwningPhysicalTables == null)
      OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false, "0*1101", this);
    if (OwningPhysicalTables !=null && OwningPhysicalTables.getAssociationType() == null)
    {
      OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
      OwningPhysicalTables.setIsPredAssoc(false);
      OwningPhysicalTables.setParent(this);
      OwningPhysicalTables.setProperties("0*1101");
    }
    return OwningPhysicalTables;
  }

  /**
   * Assigns the list and configures it if its association type is unset. In that case
   * updateOppositeSideAssn also runs, which does not happen for an already typed list.
   */
  public void setColumns(AssociationList list)
  {
    this.Columns = list;
    if (Columns !=null)
    {
      if (Columns.getAssociationType() == null)
      {
        Columns.setAssociationType("Columns-Indexes");
        Columns.setIsPredAssoc(true);
        Columns.setParent(this);
        Columns.setProperties("0*0*00");
      Columns.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is nonzero with bit 1 clear. For
      // example, a list in state 2 marks it, while a list in state 1 or 0 does not.
      if ((Columns.getState() & 1) <= 0 && Columns.getState()!= 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike the one-argument form, this marks the object changed for every state except exactly 1.
   * For example, state 0 marks the object and state 1 does not. The list is then given the passed
   * state.
   */
  public void setColumns(com.ralnoro.metadata.AssociationList list, int state)
  {
    this.Columns = list;
    if (Columns !=null && Columns.getAssociationType() == null)
    {
      Columns.setAssociationType("Columns-Indexes");
      Columns.setIsPredAssoc(true);
      Columns.setParent(this);
      Columns.setProperties("0*0*00");
      Columns.updateOppositeSideAssn();
    }
    if ( state  != 1 )
    {
      setState(1);
      addElementToChangeList(this);
    }
    // The list's state is overwritten even after configuration, so the caller's state wins over
    // any state the list already had.
    if(Columns != null)
    Columns.setState(state);
  }

  /**
   * Follows the same configuration and state-2-style marking rule as setColumns(AssociationList),
   * for the owning-table list.
   */
  public void setOwningPhysicalTables(AssociationList list)
  {
    this.OwningPhysicalTables = list;
    if (OwningPhysicalTables !=null)
    {
      if (OwningPhysicalTables.getAssociationType() == null)
      {
        OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
        OwningPhysicalTables.setIsPredAssoc(false);
        OwningPhysicalTables.setParent(this);
        OwningPhysicalTables.setProperties("0*1101");
      OwningPhysicalTables.updateOppositeSideAssn();
      }
      if ((OwningPhysicalTables.getState() & 1) <= 0 && OwningPhysicalTables.getState()!= 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Follows the same rule as setColumns(list, state): the object is marked unless state is 1, and
   * then the list takes the state.
   */
  public void setOwningPhysicalTables(com.ralnoro.metadata.AssociationList list, int state)
  {
    this.OwningPhysicalTables = list;
    if (OwningPhysicalTables !=null && OwningPhysicalTables.getAssociationType() == null)
    {
      OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
      OwningPhysicalTables.setIsPredAssoc(false);
      OwningPhysicalTables.setParent(this);
      OwningPhysicalTables.setProperties("0*1101");
      OwningPhysicalTables.updateOppositeSideAssn();
    }
    if ( state  != 1 )
    {
      setState(1);
      addElementToChangeList(this);
    }
    if(OwningPhysicalTables != null)
    OwningPhysicalTables.setState(state);
  }

  /**
   * Replaces the owner with one table and always marks the object changed, whatever states were
   * held before.
   */
  public void setOwningPhysicalTable(com.ralnoro.metadata.PhysicalTable inObject)
  {
    // A missing list is created locally without contacting the server, so any previously stored
    // owner that was never loaded is not consulted.
    if (OwningPhysicalTables == null)
      OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable",false, "0*1101", this);
    // A list holding one table has it removed first, so the new table alone takes index 0.
    if (OwningPhysicalTables.size() == 1)
      OwningPhysicalTables.removeElementAt(0);
    ((AssociationList)OwningPhysicalTables).set(0, inObject);
    // Runs after the element is placed, so the other side of the association reflects the new
    // owner.
    OwningPhysicalTables.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
}
