/*
 * Implements a row-selector metadata object on top of QueryClauseImpl: one string attribute,
 * RowsSelected, with its own state code, and one association list of owning classifier maps. The
 * map methods (getAttrs, setAttrs, getAttrsStates, getAssocs and their variants) expose the
 * inherited attributes and associations alongside these two under string keys, so callers can read
 * or copy the object generically. Edits are recorded in three places: the attribute or list state,
 * the object state set to 1, and the object added to the change list. resetStates clears those
 * marks. Association reads do one of three things: fetch the list from the server through
 * getAssociatedObjects, merge a server copy into the local list, or create an empty list. Each of
 * these paths gives a list that lacks a type the same association type, parent and properties
 * string.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RowSelector;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class RowSelectorImpl extends QueryClauseImpl implements RowSelector {
//RowSelector - Attributes
protected String RowsSelected = "1"; protected  int RowsSelectedState = 0;
/**
 * Returned by getRowsSelectedMaxLength. Neither setter checks a value against it, so a longer
 * string is stored unchanged.
 */
protected final int RowsSelectedMaxLength = 26;
//RowSelector - Associations
protected AssociationList OwningClassifierMaps;

/**
 * Adds this class's association after whatever the parent registers. The string matches the field
 * name, not the "OwningClassifierMap" key used by the association maps.
 */
public void initializeRequiredObjects(){
    super.initializeRequiredObjects();
    requiredObjects.add("OwningClassifierMaps");
}
/**
 * Adds nothing of its own. The association here is flagged setIsPredAssoc(false) whenever its list
 * is set up.
 */
public void initializePredObjects(){
    super.initializePredObjects();
}

/**
 * Method resetStates
 */
public void resetStates(){
    // The parent's states are reset first, then this class's attribute and association, and the
    // object's own state is cleared last.
    super.resetStates();
    //RowSelector Attributes
    if (RowsSelectedState != 0)
    {
	    // An attribute never touched keeps state 0. Any other state, 1 or otherwise, becomes 2,
	    // the same value getAttrsStates always reports for Id.
	    setRowsSelectedState(2);
    }
    //RowSelector Associations
    if (OwningClassifierMaps != null){
	    // The list's resetState receives 1 and true. A null list, never loaded or set, is skipped.
	    OwningClassifierMaps.resetState (1, true);    	
    }
    //Reset state for this object
    setState(0);
}
/**
 * Collects every attribute value, inherited and local, under its key. UsageVersion is a double and
 * becomes text through Double.toString, so 1.0 gives "1.0". The other values go in as they are,
 * nulls included.
 */
public java.util.Map<String, String> getAttrs ()
{
    // MapPool.instance() is called before the static getMap, the same pairing every map-building
    // method in this class uses.
    MapPool.instance ();
    Map<String, String> attribute_map = MapPool.getMap ();
    attribute_map.put ("Name", m_strName);
    attribute_map.put ("Desc", m_strDesc);
    attribute_map.put ("Id", m_strFQID);
    attribute_map.put ("MetadataCreated", m_strMetadataCreated);
    attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put ("LockedBy", LockedBy);
    attribute_map.put ("ChangeState", ChangeState);
    attribute_map.put ("UsageVersion", Double.toString (UsageVersion));
    attribute_map.put ("RowsSelected", RowsSelected);
    return attribute_map;
}
/**
 * Method setAttrs
 * Description: sets attributes as a bulk operation
 *
 * @param attrMap 
 */
public void setAttrs (java.util.Map<String, MdObjectAttribute> attrMap)
{
 // Each key is looked up on its own, so a map holding only some keys updates just those. The state
 // carried by each MdObjectAttribute is passed on. For RowsSelected, the two-argument setter marks
 // the object changed only when that state has bit 1 set.
 MdObjectAttribute name = attrMap.get ("Name");
 if (name != null){
    setName (name.getAttributeValue (), name.getAttributeState ());
 }
 name = null;
 MdObjectAttribute desc = attrMap.get ("Desc");
 if (desc != null){
    setDesc (desc.getAttributeValue (), desc.getAttributeState ());
 }
 desc = null;
 MdObjectAttribute id = attrMap.get ("Id");
 if (id != null){
    setId (id.getAttributeValue (), id.getAttributeState ());
 }
 id = null;
 MdObjectAttribute created = attrMap.get ("MetadataCreated");
 if (created != null){
    setMetadataCreated (created.getAttributeValue (), created.getAttributeState ());
 }
 created = null;
 MdObjectAttribute updated = attrMap.get ("MetadataUpdated");
 if (updated != null){
    setMetadataUpdated (updated.getAttributeValue (), updated.getAttributeState ());
 }
 updated = null;
MdObjectAttribute LockedBy = attrMap.get ("LockedBy");
if (LockedBy != null){
  setLockedBy (LockedBy.getAttributeValue (), LockedBy.getAttributeState ());
}
 LockedBy = null;
MdObjectAttribute ChangeState = attrMap.get ("ChangeState");
if (ChangeState != null){
  setChangeState (ChangeState.getAttributeValue (), ChangeState.getAttributeState ());
}
 ChangeState = null;
MdObjectAttribute UsageVersion = attrMap.get ("UsageVersion");
if (UsageVersion != null){
  setUsageVersion (UsageVersion.getAttributeValue (), UsageVersion.getAttributeState ());
}
 UsageVersion = null;
// Keys other than these nine names are ignored, since only these are looked up.
MdObjectAttribute RowsSelected = attrMap.get ("RowsSelected");
if (RowsSelected != null){
  setRowsSelected (RowsSelected.getAttributeValue (), RowsSelected.getAttributeState ());
}
 RowsSelected = null;
}
/**
 * Returns only attributes whose state is exactly 1, the state the one-argument setter assigns. Id,
 * MetadataCreated and MetadataUpdated are never included. A RowsSelected state of 3 marks the
 * object changed in setRowsSelected(String, int), yet it is left out here because this test is
 * equality, not a bit check.
 */
public java.util.Map<String, String> getUpdatedAttrs ()
{
    MapPool.instance ();
    Map<String, String> attribute_map = MapPool.getMap ();
 if (m_strNameState == 1){
    attribute_map.put ("Name", m_strName);
 }
 if (m_strDescState == 1){
    attribute_map.put ("Desc", m_strDesc);
 }
if (LockedByState == 1){
  attribute_map.put ("LockedBy", LockedBy);
}
if (ChangeStateState == 1){
  attribute_map.put ("ChangeState", ChangeState);
}
if (UsageVersionState == 1){
  attribute_map.put ("UsageVersion", Double.toString (UsageVersion));
}
if (RowsSelectedState == 1){
  attribute_map.put ("RowsSelected", RowsSelected);
}
    return attribute_map;
}
/**
 * Reports each attribute's state as an Integer through Converter.toInteger, under the same keys
 * getAttrs uses.
 */
public java.util.Map<String, Integer> getAttrsStates ()
{
    MapPool.instance ();
    Map<String, Integer> attribute_map = MapPool.getMap ();
    attribute_map.put ("Name", Converter.toInteger (m_strNameState));
    attribute_map.put ("Desc", Converter.toInteger (m_strDescState));
    // Id's state is the constant 2 rather than a field, so it reads the same whatever setId has
    // done.
    attribute_map.put ("Id", Converter.toInteger (2));
    attribute_map.put ("MetadataCreated", Converter.toInteger (m_strMetadataCreatedState));
    attribute_map.put ("MetadataUpdated", Converter.toInteger (m_strMetadataUpdatedState));
attribute_map.put ("LockedBy", Converter.toInteger (LockedByState));
attribute_map.put ("ChangeState", Converter.toInteger (ChangeStateState));
attribute_map.put ("UsageVersion", Converter.toInteger (UsageVersionState));
attribute_map.put ("RowsSelected", Converter.toInteger (RowsSelectedState));
    return attribute_map;
}
/**
 * Maps each of the thirty association keys to its list, null lists included. These keys are the
 * names that setMdObjectAssociation and getMdObjectAssociation accept.
 */
public java.util.Map<String, AssociationList> getAssocs ()
{
    MapPool.instance ();
    Map<String, AssociationList> association_map = MapPool.getMap ();
    association_map.put ("Changes", Changes);
    association_map.put ("Columns", Columns);
    association_map.put ("CustomAssociations", CustomAssociations);
    association_map.put ("Keywords", Keywords);
    association_map.put ("Notes", Notes);
    association_map.put ("Prompts", Prompts);
    association_map.put ("ReferencedObjects", ReferencedObjects);
    // Some keys differ from their fields. SourceCodes is stored under "SourceCode", and the same
    // singular form is used for TSObjectNamespace, UsingPrototype, OwningClassifierMap and
    // PrimaryPropertyGroup.
    association_map.put ("SourceCode", SourceCodes);
    association_map.put ("TargetTransformations", TargetTransformations);
    association_map.put ("TSObjectNamespace", TSObjectNamespaces);
    association_map.put ("UsingPrototype", UsingPrototypes);
    association_map.put ("AccessControls", AccessControls);
    association_map.put ("Documents", Documents);
    association_map.put ("Extensions", Extensions);
    association_map.put ("ExternalIdentities", ExternalIdentities);
    association_map.put ("Groups", Groups);
    association_map.put ("Implementors", Implementors);
    association_map.put ("LocalizedAttributes", LocalizedAttributes);
    association_map.put ("OwningClassifierMap", OwningClassifierMaps);
    association_map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
    association_map.put ("Properties", Properties);
    association_map.put ("PropertySets", PropertySets);
    association_map.put ("ResponsibleParties", ResponsibleParties);
    association_map.put ("SourceTransformations", SourceTransformations);
    association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put ("Timestamps", Timestamps);
    association_map.put ("Trees", Trees);
    association_map.put ("UsedByPrototypes", UsedByPrototypes);    
    association_map.put ("Variables", Variables);
    return association_map;
}
/**
 * Uses the same keys as getAssocs but skips null fields, so the map holds only associations that
 * were loaded or set. An object with none gives an empty map.
 */
public java.util.Map<String, AssociationList> getPopulatedAssocs ()
{
    MapPool.instance ();
    Map<String, AssociationList> association_map = MapPool.getMap ();

    if (Changes != null){
        association_map.put ("Changes", Changes);
    }
    if (Columns != null){
        association_map.put ("Columns", Columns);
    }
    if (CustomAssociations != null){
        association_map.put ("CustomAssociations", CustomAssociations);
    }
    if (Keywords != null){
        association_map.put ("Keywords", Keywords);
    }
    if (Notes != null){
        association_map.put ("Notes", Notes);
    }
    if (Prompts != null){
        association_map.put ("Prompts", Prompts);
    }
    if (ReferencedObjects != null){
        association_map.put ("ReferencedObjects", ReferencedObjects);
    }
    if (SourceCodes != null){
        association_map.put ("SourceCode", SourceCodes);
    }
    if (TargetTransformations != null){
        association_map.put ("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null){
        association_map.put ("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null){
        association_map.put ("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null){
        association_map.put ("AccessControls", AccessControls);
    }
    if (Documents != null){
        association_map.put ("Documents", Documents);
    }
    if (Extensions != null){
        association_map.put ("Extensions", Extensions);
    }
    if (ExternalIdentities != null){
        association_map.put ("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null){
        association_map.put ("Groups", Groups);
    }
    if (Implementors != null){
        association_map.put ("Implementors", Implementors);
    }
    if (LocalizedAttributes != null){
        association_map.put ("LocalizedAttributes", LocalizedAttributes);
    }
    if (OwningClassifierMaps != null){
        association_map.put ("OwningClassifierMap", OwningClassifierMaps);
    }
    if (PrimaryPropertyGroups != null){
        association_map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null){
        association_map.put ("Properties", Properties);
    }
    if (PropertySets != null){
        association_map.put ("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null){
        association_map.put ("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null){
        association_map.put ("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null){
        association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null){
        association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null){
        association_map.put ("Timestamps", Timestamps);
    }
    if (Trees != null){
        association_map.put ("Trees", Trees);
    }
    if (UsedByPrototypes != null){
        association_map.put ("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null){
        association_map.put ("Variables", Variables);
    }
    return association_map;
}
/**
 * Routes a list to its typed setter by the name the list reports, matched against the getAssocs
 * keys. inList must be non-null, since its name is read first. For OwningClassifierMap, the
 * one-argument setter adopts the list and marks the object changed only under its own state test.
 */
public void setMdObjectAssociation (AssociationList inList)
{
    String associationName = inList.getAssociationName ();
    if (associationName.equals ("Changes")){
        setChanges (inList);
        return;
    }
    if (associationName.equals ("Columns")){
        setColumns (inList);
        return;
    }
    if (associationName.equals ("CustomAssociations")){
        setCustomAssociations (inList);
        return;
    }
    if (associationName.equals ("Keywords")){
        setKeywords (inList);
        return;
    }
    if (associationName.equals ("Notes")){
        setNotes (inList);
        return;
    }
    if (associationName.equals ("Prompts")){
        setPrompts (inList);
        return;
    }
    if (associationName.equals ("ReferencedObjects")){
        setReferencedObjects (inList);
        return;
    }
    if (associationName.equals ("SourceCode")){
        setSourceCodes (inList);
        return;
    }
    if (associationName.equals ("TargetTransformations")){
        setTargetTransformations (inList);
        return;
    }
    if (associationName.equals ("TSObjectNamespace")){
        setTSObjectNamespaces (inList);
        return;
    }
    if (associationName.equals ("UsingPrototype")){
        setUsingPrototypes (inList);
        return;
    }
    if (associationName.equals ("AccessControls")){
        setAccessControls (inList);
        return;
    }
    if (associationName.equals ("Documents")){
        setDocuments (inList);
        return;
    }
    if (associationName.equals ("Extensions")){
        setExtensions (inList);
        return;
    }
    if (associationName.equals ("ExternalIdentities")){
        setExternalIdentities (inList);
        return;
    }
    if (associationName.equals ("Groups")){
        setGroups (inList);
        return;
    }
    if (associationName.equals ("Implementors")){
        setImplementors (inList);
        return;
    }
    if (associationName.equals ("LocalizedAttributes")){
        setLocalizedAttributes (inList);
        return;
    }
    if (associationName.equals ("OwningClassifierMap")){
        setOwningClassifierMaps (inList);
        return;
    }
    if (associationName.equals ("PrimaryPropertyGroup")){
        setPrimaryPropertyGroups (inList);
        return;
    }
    if (associationName.equals ("Properties")){
        setProperties (inList);
        return;
    }
    if (associationName.equals ("PropertySets")){
        setPropertySets (inList);
        return;
    }
    if (associationName.equals ("ResponsibleParties")){
        setResponsibleParties (inList);
        return;
    }
    if (associationName.equals ("SourceTransformations")){
        setSourceTransformations (inList);
        return;
    }
    if (associationName.equals ("SpecSourceTransformations")){
        setSpecSourceTransformations (inList);
        return;
    }
    if (associationName.equals ("SpecTargetTransformations")){
        setSpecTargetTransformations (inList);
        return;
    }
    if (associationName.equals ("Timestamps")){
        setTimestamps (inList);
        return;
    }
    if (associationName.equals ("Trees")){
        setTrees (inList);
        return;
    }
    if (associationName.equals ("UsedByPrototypes")){
        setUsedByPrototypes (inList);
        return;
    }
    if (associationName.equals ("Variables")){
        setVariables (inList);
        return;
    }
    // An unmatched name only prints a message. Nothing is stored and no exception is raised, so
    // the caller is not told the list was dropped.
    Util.printOutputln ("ERROR:  No association Found for Name: " + associationName);
    return;
}
/**
 * Each getter is called with false, so no server call is made. As getOwningClassifierMaps(boolean)
 * shows for this class's association, an existing list is returned as is and a missing one is
 * created empty.
 */
public AssociationList getMdObjectAssociation (String associationName) throws MdException
{
    if (associationName.equals ("Changes")){
        AssociationList tempList = getChanges (false);
        return tempList;
    }
    if (associationName.equals ("Columns")){
        AssociationList tempList = getColumns (false);
        return tempList;
    }
    if (associationName.equals ("CustomAssociations")){
        AssociationList tempList = getCustomAssociations (false);
        return tempList;
    }
    if (associationName.equals ("Keywords")){
        AssociationList tempList = getKeywords (false);
        return tempList;
    }
    if (associationName.equals ("Notes")){
        AssociationList tempList = getNotes (false);
        return tempList;
    }
    if (associationName.equals ("Prompts")){
        AssociationList tempList = getPrompts (false);
        return tempList;
    }
    if (associationName.equals ("ReferencedObjects")){
        AssociationList tempList = getReferencedObjects (false);
        return tempList;
    }
    if (associationName.equals ("SourceCode")){
        AssociationList tempList = getSourceCodes (false);
        return tempList;
    }
    if (associationName.equals ("TargetTransformations")){
        AssociationList tempList = getTargetTransformations (false);
        return tempList;
    }
    if (associationName.equals ("TSObjectNamespace")){
        AssociationList tempList = getTSObjectNamespaces (false);
        return tempList;
    }
    if (associationName.equals ("UsingPrototype")){
        AssociationList tempList = getUsingPrototypes (false);
        return tempList;
    }
    if (associationName.equals ("AccessControls")){
        AssociationList tempList = getAccessControls (false);
        return tempList;
    }
    if (associationName.equals ("Documents")){
        AssociationList tempList = getDocuments (false);
        return tempList;
    }
    if (associationName.equals ("Extensions")){
        AssociationList tempList = getExtensions (false);
        return tempList;
    }
    if (associationName.equals ("ExternalIdentities")){
        AssociationList tempList = getExternalIdentities (false);
        return tempList;
    }
    if (associationName.equals ("Groups")){
        AssociationList tempList = getGroups (false);
        return tempList;
    }
    if (associationName.equals ("Implementors")){
        AssociationList tempList = getImplementors (false);
        return tempList;
    }
    if (associationName.equals ("LocalizedAttributes")){
        AssociationList tempList = getLocalizedAttributes (false);
        return tempList;
    }
    if (associationName.equals ("OwningClassifierMap")){
        AssociationList tempList = getOwningClassifierMaps (false);
        return tempList;
    }
    if (associationName.equals ("PrimaryPropertyGroup")){
        AssociationList tempList = getPrimaryPropertyGroups (false);
        return tempList;
    }
    if (associationName.equals ("Properties")){
        AssociationList tempList = getProperties (false);
        return tempList;
    }
    if (associationName.equals ("PropertySets")){
        AssociationList tempList = getPropertySets (false);
        return tempList;
    }
    if (associationName.equals ("ResponsibleParties")){
        AssociationList tempList = getResponsibleParties (false);
        return tempList;
    }
    if (associationName.equals ("SourceTransformations")){
        AssociationList tempList = getSourceTransformations (false);
        return tempList;
    }
    if (associationName.equals ("SpecSourceTransformations")){
        AssociationList tempList = getSpecSourceTransformations (false);
        return tempList;
    }
    if (associationName.equals ("SpecTargetTransformations")){
        AssociationList tempList = getSpecTargetTransformations (false);
        return tempList;
    }
    if (associationName.equals ("Timestamps")){
        AssociationList tempList = getTimestamps (false);
        return tempList;
    }
    if (associationName.equals ("Trees")){
        AssociationList tempList = getTrees (false);
        return tempList;
    }
    if (associationName.equals ("UsedByPrototypes")){
        AssociationList tempList = getUsedByPrototypes (false);
        return tempList;
    }
    if (associationName.equals ("Variables")){
        AssociationList tempList = getVariables (false);
        return tempList;
    }
    // An unmatched name prints a message and yields null rather than throwing MdException, so
    // callers must check the result for null.
    Util.printOutputln ("ERROR:  No association Found for Name: " + associationName);
  return null;
 }
/**
 * Holds the same thirty lists as getAssocs, but keyed by the field names themselves, such as
 * "SourceCodes" and "OwningClassifierMaps" instead of "SourceCode" and "OwningClassifierMap".
 * Those field-name keys return null from getMdObjectAssociation, so the two maps are not
 * interchangeable.
 */
public java.util.Map<String, AssociationList> getAssocsWA ()
{
    MapPool.instance ();
    Map<String, AssociationList> association_map = MapPool.getMap ();
    association_map.put ("Changes", Changes);
    association_map.put ("Columns", Columns);
    association_map.put ("CustomAssociations", CustomAssociations);
    association_map.put ("Keywords", Keywords);
    association_map.put ("Notes", Notes);
    association_map.put ("Prompts", Prompts);
    association_map.put ("ReferencedObjects", ReferencedObjects);
    association_map.put ("SourceCodes", SourceCodes);
    association_map.put ("TargetTransformations", TargetTransformations);
    association_map.put ("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put ("UsingPrototypes", UsingPrototypes);
    association_map.put ("AccessControls", AccessControls);
    association_map.put ("Documents", Documents);
    association_map.put ("Extensions", Extensions);
    association_map.put ("ExternalIdentities", ExternalIdentities);
    association_map.put ("Groups", Groups);
    association_map.put ("Implementors", Implementors);
    association_map.put ("LocalizedAttributes", LocalizedAttributes);
    association_map.put ("OwningClassifierMaps", OwningClassifierMaps);
    association_map.put ("PrimaryPropertyGroups", PrimaryPropertyGroups);
    association_map.put ("Properties", Properties);
    association_map.put ("PropertySets", PropertySets);
    association_map.put ("ResponsibleParties", ResponsibleParties);
    association_map.put ("SourceTransformations", SourceTransformations);
    association_map.put ("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put ("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put ("Timestamps", Timestamps);
    association_map.put ("Trees", Trees);
    association_map.put ("UsedByPrototypes", UsedByPrototypes);
    association_map.put ("Variables", Variables);
    return association_map;
}
//RowSelector - Attributes
/**
 * Method getRowsSelected
 *
 * @return String
 */			
public String getRowsSelected(){
	// The attribute's state is handed to populateAttributes before the field is read, so any
	// loading that call performs happens first.
	populateAttributes ( RowsSelectedState);
	return RowsSelected;
}
public int getRowsSelectedState(){		
	return RowsSelectedState;
}
public int getRowsSelectedMaxLength(){		
	return RowsSelectedMaxLength;
}
/**
 * Method setRowsSelected
 *
 * @param inRowsSelected 
 */			
public void setRowsSelected(String inRowsSelected){
		// On every call this marks the attribute (1) and the object (1) and queues the object in
		// the change list, even when the new value equals the old.
		RowsSelected = inRowsSelected;
		setRowsSelectedState(1);
		setState(1);
		addElementToChangeList(this);
}
/**
 * Used by setAttrs. The given state is stored as is, and the object is marked changed only when
 * bit 1 is set. State 1 or 3 marks it, while 0 or 2 only records the value.
 */
public void setRowsSelected(String inRowsSelected, int state){
		RowsSelected = inRowsSelected;
		setRowsSelectedState(state);
		if ((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
}
/**
 * Stores the state with no other effect. resetStates uses it to move a touched attribute to 2.
 */
public void setRowsSelectedState(int state){		
	RowsSelectedState = state;
}


//RowSelector - Associations




/**
 * Method getOwningClassifierMaps
 *
 * @return AssociationList
 */			
public AssociationList getOwningClassifierMaps() throws MdException {
	// With no list yet, the association is fetched from the server. If a list exists and asks to
	// go to the server, a fresh copy is fetched and merged into it. Otherwise the cached list is
	// returned unchanged.
	if (OwningClassifierMaps == null) {
		OwningClassifierMaps = getAssociatedObjects ("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false, "011101", this);
	} else if (OwningClassifierMaps.isGoToServerForAssoc() == true) {
		// The local list is held aside so its entries and deleted-item record take part in the
		// merge. The field holds the server copy only while the loop reads it.
		AssociationList tempList = OwningClassifierMaps;
		OwningClassifierMaps = getAssociatedObjects ("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false, "011101", this);
		// merge the server's objects into the local list, skipping locally deleted ones
		for (int i=OwningClassifierMaps.size()-1;i>=0;i--) {
			CMetadata lObject = (CMetadata)OwningClassifierMaps.get(i);
			// Walking the server list backwards and inserting at index 0 leaves the server items
			// at the front in server order, followed by local-only items. Example: server [A,B]
			// and local [C,A]. B is new, giving [B,C,A]. A is already local, so it moves to the
			// front, giving [A,B,C]. A server item whose FQID is in the local deleted items is not
			// re-added.
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			} else if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
				tempList.insertElementAt(lObject,0,false);
			} 
		}
		// The merged local list becomes the field again, the server copy is discarded, and
		// resetState(32) is applied to the merged list.
		OwningClassifierMaps = tempList;
		OwningClassifierMaps.resetState(32);
	}
	// A list that lacks a type gets the same type, parent, flag and properties string that were
	// passed to getAssociatedObjects.
	if (OwningClassifierMaps != null && OwningClassifierMaps.getAssociationType() == null) {
		OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
		OwningClassifierMaps.setIsPredAssoc (false);
		OwningClassifierMaps.setParent (this);	
		OwningClassifierMaps.setProperties("011101");
	}    
	return OwningClassifierMaps;
}
/**
 * Method getOwningClassifierMap
 *
 * @return ClassifierMap
 */			
public ClassifierMap getOwningClassifierMap() throws MdException {
	// Gives a single-object view of the same association. It loads and merges exactly as
	// getOwningClassifierMaps() does.
	if (OwningClassifierMaps == null) {
		OwningClassifierMaps = getAssociatedObjects ("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false, "011101", this);
	} else if (OwningClassifierMaps.isGoToServerForAssoc() == true) {
		AssociationList tempList = OwningClassifierMaps;
		OwningClassifierMaps = getAssociatedObjects ("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false, "011101", this);
		for (int i=OwningClassifierMaps.size()-1;i>=0;i--) {
			CMetadata lObject = (CMetadata)OwningClassifierMaps.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			} else if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
				tempList.insertElementAt(lObject,0,false);
			} 
		}
		OwningClassifierMaps = tempList;
		OwningClassifierMaps.resetState(32);
	}
	if (OwningClassifierMaps != null && OwningClassifierMaps.getAssociationType() == null) {
		OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
		OwningClassifierMaps.setIsPredAssoc (false);
		OwningClassifierMaps.setParent (this);	
		OwningClassifierMaps.setProperties("011101");
	}    
	// An empty list yields null rather than an exception.
	if (OwningClassifierMaps.size() == 0){
		return null;
	}
	// The cast expects ClassifierMap entries. Only index 0 is read, even if the server returned
	// more.
	return (ClassifierMap)OwningClassifierMaps.get(0);
}
/**
 * Method getOwningClassifierMaps
 *
 * @param fGoToServer 
 * @return AssociationList
 */			
public AssociationList getOwningClassifierMaps(boolean fGoToServer) throws MdException {
	// Unlike the no-argument getter, true replaces the field outright with the server's copy, with
	// no merge, so the earlier local list is dropped. False never contacts the server and creates
	// an empty list when none exists.
	if (fGoToServer) {
		OwningClassifierMaps = getAssociatedObjects ("AssociatedRowSelector-OwningClassifierMap","OwningClassifierMap",false, "011101", this);
	} else   if (OwningClassifierMaps == null) {
		OwningClassifierMaps = new AssociationList ("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101", this);
	 }
	if (OwningClassifierMaps != null && OwningClassifierMaps.getAssociationType() == null) {
		OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
		OwningClassifierMaps.setIsPredAssoc (false);
		OwningClassifierMaps.setParent (this);	
		OwningClassifierMaps.setProperties("011101");
	}    
	return OwningClassifierMaps;
}
/**
 * Method setOwningClassifierMaps
 *
 * @param list 
 */			
public void setOwningClassifierMaps(AssociationList list){
	// The given list replaces the field, and null is allowed. Only a list without an association
	// type is set up and has updateOppositeSideAssn called. A list that already has a type is
	// adopted as it is.
	OwningClassifierMaps = list;
	if (OwningClassifierMaps != null){
		if (OwningClassifierMaps.getAssociationType() == null) {
			OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			OwningClassifierMaps.setIsPredAssoc (false);
			OwningClassifierMaps.setParent (this);	
      		OwningClassifierMaps.setProperties("011101");
      		OwningClassifierMaps.updateOppositeSideAssn();
		}
   		// The object is marked changed only when the list's state is nonzero with bit 1 clear.
   		// State 2 marks it; states 0, 1 and 3 do not.
   		if(((OwningClassifierMaps.getState() & 1) <= 0) && (OwningClassifierMaps.getState() != 0)){
   			setState(1);
   			addElementToChangeList(this);
   		}
	}
}
/**
 * Method setOwningClassifierMaps
 *
 * @param list 
 * @param state 
 */			
public void setOwningClassifierMaps(AssociationList list, int state){
	// The object is marked changed for every state except exactly 1, so 0 and 2 both mark it. The
	// list's own state is then overwritten with the given value, unless the list is null.
	OwningClassifierMaps = list;
	if (OwningClassifierMaps != null && OwningClassifierMaps.getAssociationType() == null) {
		OwningClassifierMaps.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
		OwningClassifierMaps.setIsPredAssoc (false);
		OwningClassifierMaps.setParent (this);	
		OwningClassifierMaps.setProperties("011101");
		OwningClassifierMaps.updateOppositeSideAssn();
	}
	if(state != 1){
		setState(1);
		addElementToChangeList(this);
	}
	if (OwningClassifierMaps != null){
		OwningClassifierMaps.setState(state);
	}
}
/**
 * Method setOwningClassifierMap
 *
 * @param inObject 
 */			
public void setOwningClassifierMap(ClassifierMap inObject){
	// Treats the association as holding one object. An empty list is created if needed, a single
	// existing entry is removed, and the new object is written at index 0.
	if (OwningClassifierMaps == null) {
		OwningClassifierMaps = new AssociationList ("AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", false, "011101", this);
	}
	if (OwningClassifierMaps.size() == 1){
		OwningClassifierMaps.removeElementAt(0);
	}
	OwningClassifierMaps.set (0,inObject);
	// The opposite side is updated on every call, not only for a new list, and the object is
	// always marked changed and queued.
	OwningClassifierMaps.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}
}
