/*
 * Exposes a key metadata object's attributes and association lists to generic code through
 * string-keyed maps, and lazily loads its own two lists, DisplayColumns and KeyedColumns.
 * Attribute maps carry either every value, only the values whose state is 1, or every state as an
 * Integer. The name-based setMdObjectAssociation and getMdObjectAssociation route each association
 * name to its typed setter or getter. For the two local lists, each getter and setter gives a list
 * with no association type the same type, predecessor flag, parent and properties string before
 * returning or storing it. The setters can also mark the object changed and add it to the change
 * list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Key;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The class is marked deprecated, but every method remains in place, so callers that still reach
 * it through the Key interface keep working.
 */
@Deprecated
public class KeyImpl extends SecondaryTypeImpl implements Key  {
  // Start Managed Association Variable Declarations
  protected AssociationList DisplayColumns;
  /**
   * Cached list of keyed columns, handled like DisplayColumns except that it is configured as a
   * non-predecessor association ("Keys-KeyedColumns", flag false).
   */
  protected AssociationList KeyedColumns;
  // End of Managed Association Variable Declarations

  public void initializeRequiredObjects()
  {
    // No further required objects are added here, so a key needs only what the superclass
    // requires.
    super.initializeRequiredObjects();
  }

  public void initializePredObjects()
  {
    // The superclass entries come first; only DisplayColumns is added as a predecessor object,
    // matching the true predecessor flag its getters and setters set, while KeyedColumns uses
    // false and is left out.
    super.initializePredObjects();
    // Start Managed Association
    predObjects.add("DisplayColumns");
    // End of Managed Associations
  }

  public void resetStates()
  {
    // Superclass state is reset first, then each loaded association list is reset with (1, true),
    // and the object's own state is cleared to 0 last; null lists are skipped because they were
    // never loaded.
    super.resetStates();

    // Start Managed Association ResetStates
    if (DisplayColumns != null) DisplayColumns.resetState(1, true);
    if (KeyedColumns != null) KeyedColumns.resetState(1, true);
    // End of Managed Associations ResetStates
    this.setState(0);
  }

  // Start Managed Attribute Methods
  public Map<String, String> getAttrs()
  {
    // instance() is called before each static getMap call; every map-building method in this class
    // uses the same pair of calls.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is the only non-string attribute, so it is turned into text with
    // Double.toString; for example 1.0 becomes "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    return attribute_map;
  }
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
  {
    // Each attribute is applied only when its key is present, passing both the value and its state
    // to the setter, so a partial map leaves other attributes untouched.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) { setName(name.getAttributeValue(), name.getAttributeState()); }
    // Clearing each local after use has no effect on the result; the pattern simply repeats for
    // every attribute.
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) { setDesc(desc.getAttributeValue(), desc.getAttributeState()); }
    desc = null;

    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) { setId(id.getAttributeValue(), id.getAttributeState()); }
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null){ setMetadataCreated(created.getAttributeValue(), created.getAttributeState()); }
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) { setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState()); }
    updated = null;

    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null) { setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());}
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if(ChangeStateAttr != null){ setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());}
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if(UsageVersionAttr != null){ setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());}
    UsageVersionAttr = null;
  }
  public Map<String, String> getUpdatedAttrs()
  {
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    // Only attributes whose state is exactly 1 are included; Id, MetadataCreated and
    // MetadataUpdated are never put here, so an object with no state-1 attributes yields an empty
    // map.
    if (m_strNameState == 1) attribute_map.put("Name", m_strName);
    if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
    if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
    if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    return attribute_map;
  }

  public Map<String, Integer> getAttrsStates(){
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field here and is always reported with the fixed state 2, while every other
    // entry copies its current state field.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    return attribute_map;
  }
  // End of Managed Attribute Methods

  // Start Managed Association Methods
  public Map<String, AssociationList> getAssocs()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    // Every association is included even when its list is null, so callers must expect null
    // values; the keys TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular
    // even though their fields are plural.
    association_map.put("Changes", Changes);
 	association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DisplayColumns", DisplayColumns);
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
    association_map.put("KeyedColumns", KeyedColumns);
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
  public Map<String, AssociationList> getPopulatedAssocs()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    // Same keys as getAssocs, but null lists are skipped, so the map holds only associations that
    // have been loaded or assigned.
    if (Changes != null) association_map.put("Changes", Changes);
 	if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
    if (DisplayColumns != null) association_map.put("DisplayColumns", DisplayColumns);
 	if (Keywords != null) association_map.put("Keywords", Keywords);
    if (Notes != null) association_map.put("Notes", Notes);
 	if (Prompts != null) association_map.put("Prompts", Prompts);
    if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
 	if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
 	if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null) association_map.put("AccessControls", AccessControls);
 	if (Documents != null) association_map.put("Documents", Documents);
    if (Extensions != null) association_map.put("Extensions", Extensions);
 	if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
    if (Groups != null) association_map.put("Groups", Groups);
 	if (Implementors != null) association_map.put("Implementors", Implementors);
    if (KeyedColumns != null) association_map.put("KeyedColumns", KeyedColumns);
 	if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
    if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
 	if (Properties != null) association_map.put("Properties", Properties);
    if (PropertySets != null) association_map.put("PropertySets", PropertySets);
 	if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
    if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
 	if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
 	if (Timestamps != null) association_map.put("Timestamps", Timestamps);
    if (Trees != null) association_map.put("Trees", Trees);
 	if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null) association_map.put("Variables", Variables);
   return association_map;
  }
  public void setMdObjectAssociation(AssociationList inList)
  {
    // The name is read from the list itself, so inList must be non-null; the first matching name
    // wins and returns at once.
    String associationName = inList.getAssociationName();
 	// Names must match exactly and are case-sensitive; these are the same keys getAssocs produces,
 	// including the singular TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
 	if (associationName.equals("Changes")) { setChanges(inList); return; }
 	if (associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return; }
 	if (associationName.equals("DisplayColumns")) { setDisplayColumns(inList); return; }
 	if (associationName.equals("Keywords")) { setKeywords(inList); return; }
 	if (associationName.equals("Notes")) { setNotes(inList); return; }
 	if (associationName.equals("Prompts")) { setPrompts(inList); return; }
 	if (associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return; }
 	if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return; }
 	if (associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return; }
 	if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return; }
 	if (associationName.equals("AccessControls")) { setAccessControls(inList); return; }
 	if (associationName.equals("Documents")) { setDocuments(inList); return; }
 	if (associationName.equals("Extensions")) { setExtensions(inList); return; }
 	if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return; }
 	if (associationName.equals("Groups")) { setGroups(inList); return; }
 	if (associationName.equals("Implementors")) { setImplementors(inList); return; }
 	if (associationName.equals("KeyedColumns")) { setKeyedColumns(inList); return; }
 	if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return; }
 	if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return; }
 	if (associationName.equals("Properties")) { setProperties(inList); return; }
 	if (associationName.equals("PropertySets")) { setPropertySets(inList); return; }
 	if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return; }
 	if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return; }
 	if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return; }
 	if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return; }
 	if (associationName.equals("Timestamps")) { setTimestamps(inList); return; }
 	if (associationName.equals("Trees")) { setTrees(inList); return; }
 	if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return; }
 	if (associationName.equals("Variables")) { setVariables(inList); return; }
	// An unknown name only prints an error; no association is changed and no exception is thrown.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
  }
  public AssociationList getMdObjectAssociation(String associationName) throws MdException
  {
    // Each branch calls the getter with false, so it never fetches from the server; for
    // DisplayColumns and KeyedColumns that returns the cached list or a new empty one.
    if( associationName.equals("Changes") ){ return getChanges(false); }
 	if (associationName.equals("CustomAssociations")) { return getCustomAssociations(false); }
 	if (associationName.equals("DisplayColumns")) { return getDisplayColumns(false); }
 	if (associationName.equals("Keywords")) { return getKeywords(false); }
 	if (associationName.equals("Notes")) { return getNotes(false); }
 	if (associationName.equals("Prompts")) { return getPrompts(false); }
 	if (associationName.equals("ReferencedObjects")) { return getReferencedObjects(false); }
 	if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
 	if (associationName.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }
 	if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
 	if (associationName.equals("AccessControls")) { return getAccessControls(false); }
 	if (associationName.equals("Documents")) { return getDocuments(false); }
 	if (associationName.equals("Extensions")) { return getExtensions(false); }
 	if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
 	if (associationName.equals("Groups")) { return getGroups(false); }
 	if (associationName.equals("Implementors")) { return getImplementors(false); }
 	if (associationName.equals("KeyedColumns")) { return getKeyedColumns(false); }
 	if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
 	if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
 	if (associationName.equals("Properties")) { return getProperties(false); }
 	if (associationName.equals("PropertySets")) { return getPropertySets(false); }
 	if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
 	if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
 	if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
 	if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
 	if (associationName.equals("Timestamps")) { return getTimestamps(false); }
 	if (associationName.equals("Trees")) { return getTrees(false); }
 	if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
 	if (associationName.equals("Variables")) { return getVariables(false); }
	// An unknown name prints an error and returns null, so callers must check for null as well as
	// catch MdException.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
  }
  public Map<String, AssociationList> getAssocsWA()
  {
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    // Unlike getAssocs, these keys follow the field names, using the plural TSObjectNamespaces,
    // UsingPrototypes and PrimaryPropertyGroups.
    association_map.put("Changes", Changes);
 	association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DisplayColumns", DisplayColumns);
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
    association_map.put("KeyedColumns", KeyedColumns);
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

  public AssociationList getDisplayColumns() throws MdException
  {
	if( DisplayColumns == null){
		// On first access the list is fetched with getAssociatedObjects, using the association
		// type, name, predecessor flag true, properties string and this object as parent.
		DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
	} else if (DisplayColumns.isGoToServerForAssoc()){
		// Merge the server's list into the local one, keeping local deletions
		AssociationList tempList = DisplayColumns;
		// The local list is kept in tempList while a fresh server list replaces the field, so
		// local additions and deletions can be merged back in.
		DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
		CMetadata lObject;
		// Walking the server list backward and inserting each item at index 0 puts server items
		// first, in server order, followed by local-only items in their old order. For example,
		// local [A, X] and server [B, A] give [A, X] after i=1 and [B, A, X] after i=0.
		for (int i = DisplayColumns.size()-1; i >= 0; i--){
		  lObject = (CMetadata)DisplayColumns.get(i);
		  if (tempList.contains(lObject)) {
			// An item already held locally is moved rather than duplicated: it is removed and then
			// put back at the front; the false argument is passed to both calls.
			tempList.removeElement(lObject,false);
			tempList.insertElementAt(lObject,0,false);
		  } else {
	         // A server item that is not held locally is added only if its FQID is not among the
	         // local list's deleted items, so a local deletion is not undone by the fetch.
	         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){ 
	            tempList.insertElementAt(lObject,0,false); 
	         }
		  }
		}
		// The merged local list, not the fresh server list, becomes the field, so the same list
		// object stays in use.
		DisplayColumns = tempList;
		// After the merge the list's state is reset with the value 32.
		DisplayColumns.resetState(32);
	}
	// A list that arrives without an association type, from any branch above, is given the same
	// type, predecessor flag, parent and properties used for the fetch, so the returned list is
	// always configured.
	if(DisplayColumns != null && DisplayColumns.getAssociationType() == null){
      DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
      DisplayColumns.setIsPredAssoc(true);
      DisplayColumns.setParent(this);
      DisplayColumns.setProperties("0*0*00");
    }
	return DisplayColumns;
  }

  public AssociationList getKeyedColumns() throws MdException
  {
	if( KeyedColumns == null){
		// Same lazy-load and merge steps as getDisplayColumns, but for the "Keys-KeyedColumns"
		// association with the predecessor flag false.
		KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
	} else if (KeyedColumns.isGoToServerForAssoc()){
		// Merge the server's list into the local one, keeping local deletions
		AssociationList tempList = KeyedColumns;
		KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
		CMetadata lObject;
		// Backward walk with inserts at index 0: server items end up first in server order, then
		// local-only items; server items whose FQID was deleted locally are skipped.
		for (int i = KeyedColumns.size()-1; i >= 0; i--){
		  lObject = (CMetadata)KeyedColumns.get(i);
		  if (tempList.contains(lObject)) {
			tempList.removeElement(lObject,false);
			tempList.insertElementAt(lObject,0,false);
		  } else {
	         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){ 
	            tempList.insertElementAt(lObject,0,false); 
	         }
		  }
		}
		KeyedColumns = tempList;
		KeyedColumns.resetState(32);
	}
	if(KeyedColumns != null && KeyedColumns.getAssociationType() == null){
      KeyedColumns.setAssociationType("Keys-KeyedColumns");
      KeyedColumns.setIsPredAssoc(false);
      KeyedColumns.setParent(this);
      KeyedColumns.setProperties("0*0*00");
    }
	return KeyedColumns;
  }

  public AssociationList getDisplayColumns(boolean fGoToServer) throws MdException
  {
    // true always replaces the cached list with a fresh server fetch and discards any local list
    // without merging; false never contacts the server.
    if (fGoToServer){
      DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
    }else if (DisplayColumns == null){
      // With no server fetch and no cached list, an empty list is built with the same settings, so
      // this call with false does not return null unless fetched as null.
      DisplayColumns = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayColumns", true, "0*0*00", this);
    }
    if(DisplayColumns != null && DisplayColumns.getAssociationType() == null){
      DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
      DisplayColumns.setIsPredAssoc(true);
      DisplayColumns.setParent(this);
      DisplayColumns.setProperties("0*0*00");
    }
    return DisplayColumns;
  }

  public AssociationList getKeyedColumns(boolean fGoToServer) throws MdException
  {
    if (fGoToServer){
      // Same as getDisplayColumns(boolean): true always refetches and drops the local list, false
      // creates an empty list only when none is cached.
      KeyedColumns = getAssociatedObjects("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
    }else if (KeyedColumns == null){
      KeyedColumns = new AssociationList("Keys-KeyedColumns", "KeyedColumns", false, "0*0*00", this);
    }
    if(KeyedColumns != null && KeyedColumns.getAssociationType() == null){
      KeyedColumns.setAssociationType("Keys-KeyedColumns");
      KeyedColumns.setIsPredAssoc(false);
      KeyedColumns.setParent(this);
      KeyedColumns.setProperties("0*0*00");
    }
    return KeyedColumns;
  }

  public void setDisplayColumns( AssociationList list )
  {
    // The field is replaced even with null, which clears the association; only a non-null list is
    // configured or checked for changes.
    DisplayColumns = list;
    if (DisplayColumns != null) {
      if (DisplayColumns.getAssociationType() == null) {
        DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
        DisplayColumns.setIsPredAssoc(true);
        DisplayColumns.setParent(this);
        DisplayColumns.setProperties("0*0*00");
        // Only a list that had no type is configured and linked on its opposite side; a list that
        // already has a type is stored as is.
        DisplayColumns.updateOppositeSideAssn();
      }
      // The owner is marked changed only when the list's state is non-zero and lacks bit 1. For
      // example, state 2 gives 2 & 1 = 0 and marks it, while state 0 or 3 leaves it alone.
      if(!((DisplayColumns.getState() & 1) > 0) && (DisplayColumns.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setDisplayColumns( AssociationList list, int state )
  {
    // Unlike the one-argument setter, this one stores the list, configures it if it has no type,
    // and then applies the given state to it.
    DisplayColumns = list;
    if (DisplayColumns != null && DisplayColumns.getAssociationType() == null){
      DisplayColumns.setAssociationType("DisplayColumns-DisplayForKeys");
      DisplayColumns.setIsPredAssoc(true);
      DisplayColumns.setParent(this);
      DisplayColumns.setProperties("0*0*00");
      DisplayColumns.updateOppositeSideAssn();
    }
    // Any state other than exactly 1, including 0, marks this object changed and adds it to the
    // change list, even when the list is null.
    if(state != 1){
      setState(1);
      addElementToChangeList(this);
    }
    if( DisplayColumns != null ){
      // The state is applied last, after configuration and change tracking, and only to a non-null
      // list.
      DisplayColumns.setState(state); 
    }
  }

  public void setKeyedColumns( AssociationList list )
  {
    // Same steps as setDisplayColumns(list), with type "Keys-KeyedColumns" and predecessor flag
    // false; null clears the field and skips every other step.
    KeyedColumns = list;
    if (KeyedColumns != null) {
      if (KeyedColumns.getAssociationType() == null) {
        KeyedColumns.setAssociationType("Keys-KeyedColumns");
        KeyedColumns.setIsPredAssoc(false);
        KeyedColumns.setParent(this);
        KeyedColumns.setProperties("0*0*00");
        KeyedColumns.updateOppositeSideAssn();
      }
      // Marks the owner changed only for a non-zero list state without bit 1; for example, state 4
      // marks it and state 5 does not.
      if(!((KeyedColumns.getState() & 1) > 0) && (KeyedColumns.getState() != 0)){
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setKeyedColumns( AssociationList list, int state )
  {
    // Stores the list, configures it if it has no type, marks the owner for any state other than
    // 1, and then sets the state on a non-null list.
    KeyedColumns = list;
    if (KeyedColumns != null && KeyedColumns.getAssociationType() == null){
      KeyedColumns.setAssociationType("Keys-KeyedColumns");
      KeyedColumns.setIsPredAssoc(false);
      KeyedColumns.setParent(this);
      KeyedColumns.setProperties("0*0*00");
      KeyedColumns.updateOppositeSideAssn();
    }
    if(state != 1){
      setState(1);
      addElementToChangeList(this);
    }
    if( KeyedColumns != null ){
      KeyedColumns.setState(state); 
    }
  }

}
