/*
 * Holds one metadata object's three local attributes (LockedBy, ChangeState, UsageVersion) and
 * twenty-seven association lists, on top of the CMetadataImpl base. It moves them in and out as
 * name-keyed maps. Each attribute carries an int state: the one-argument setters set it to 1, the
 * two-argument setters store the given state, and resetStates turns any nonzero state into 2.
 * Association lists are fetched lazily through getAssociatedObjects. When a cached list reports
 * isGoToServerForAssoc, it is re-fetched and merged with local edits. Every list is stamped with
 * its type, pred flag, parent and properties string before it is handed out. The name-based
 * dispatchers setMdObjectAssociation and getMdObjectAssociation route to the per-association
 * setters and getters.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.TSNamespace;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated and built on CMetadataImpl, whose name, description, FQID and timestamp fields
 * and states it reads, along with predObjects, setState, populateAttributes, getAssociatedObjects
 * and addElementToChangeList. Each association lives in one field that its getters fill and its
 * setters replace. A list handed out by one method is therefore the same object that the others
 * later merge, reset or publish in a map.
 */
@Deprecated
  public class RootImpl extends CMetadataImpl implements  Root {

     //CLASS MEMBERS
     //- Attributes
     protected String LockedBy = "";

     /**
      * Change state of LockedBy. It is 0 until the attribute is set and 1 after a local edit
      * through the one-argument setter. It becomes 2 once resetStates runs on a nonzero value. The
      * two-argument setter stores whatever state it is given, 0 included.
      */
     protected int
     LockedByState = 0;
     /**
      * Exposed only through getLockedByMaxLength. No setter here compares a value against it, so a
      * string longer than 32 characters is stored as given.
      */
     protected final int LockedByMaxLength = 32;

     /**
      * A stored string value published under the key "ChangeState". It is not one of the int
      * change-state fields; its own change state is ChangeStateState below.
      */
     protected String ChangeState = "";

     /**
      * Change state of ChangeState, following the same 0, 1 and 2 rules as LockedByState.
      */
     protected int
     ChangeStateState = 0;
     /**
      * Reported by getChangeStateMaxLength. As with LockedBy, the setters store longer strings
      * unchanged.
      */
     protected final int ChangeStateMaxLength = 64;

     /**
      * Kept as a double. getAttrs and getUpdatedAttrs render it with Double.toString, so the
      * default value travels as "0.0".
      */
     protected double UsageVersion = 0.0;

     /**
      * Change state of UsageVersion. The String setters also set it when they fall back to 0 for
      * null or empty text.
      */
     protected int
     UsageVersionState = 0;

     // - Associations
     protected AssociationList Changes;
     /**
      * Like Changes above, each association field stays null until a getter fetches or creates its
      * list or a setter assigns one. resetStates and getPopulatedAssocs skip null fields.
      * getAssocs and getAssocsWA publish them as null map values.
      */
     protected AssociationList CustomAssociations;
     protected AssociationList Keywords;
     protected AssociationList Notes;
     protected AssociationList Prompts;
     protected AssociationList ReferencedObjects;
     protected AssociationList TargetTransformations;
     /**
      * Backing list for the one-to-one TSObjectNamespace link. getTSObjectNamespace reads element
      * 0, and setTSObjectNamespace writes index 0 after removing the element when exactly one is
      * present.
      */
     protected AssociationList TSObjectNamespaces;
     /**
      * Backing list for the one-to-one UsingPrototype link, read and written at index 0 by
      * getUsingPrototype and setUsingPrototype. Its association type string is the same one the
      * UsedByPrototypes list uses from the other end.
      */
     protected AssociationList UsingPrototypes;
     protected AssociationList AccessControls;
     protected AssociationList Documents;
     protected AssociationList Extensions;
     protected AssociationList ExternalIdentities;
     protected AssociationList Groups;
     protected AssociationList Implementors;
     protected AssociationList LocalizedAttributes;
     /**
      * Backing list for the one-to-one PrimaryPropertyGroup link. Unlike the two one-to-one lists
      * above, it is fetched, created and stamped with the pred flag false.
      */
     protected AssociationList PrimaryPropertyGroups;
     protected AssociationList Properties;
     protected AssociationList PropertySets;
     protected AssociationList ResponsibleParties;
     protected AssociationList SourceTransformations;
     protected AssociationList SpecSourceTransformations;
     protected AssociationList SpecTargetTransformations;
     protected AssociationList Timestamps;
     protected AssociationList Trees;
     /**
      * Other end of the type "UsingPrototype-UsedByPrototypes". It shares that type string with
      * UsingPrototypes but is registered under the name "UsedByPrototypes" with the pred flag
      * false.
      */
     protected AssociationList UsedByPrototypes;
     protected AssociationList Variables;

/**
 * Adds nothing of its own, so the required-object set is whatever the superclass builds.
 */
public void initializeRequiredObjects() {
    super.initializeRequiredObjects();

}
/**
 * Appends this class's pred association names to the superclass entries, after the superclass has
 * run.
 */
public void initializePredObjects() {
    super.initializePredObjects();
      // These nine names match the nine lists whose getters pass true as the pred flag, Changes
      // through UsingPrototypes. TSObjectNamespaces and UsingPrototypes appear here under their
      // field names, while the association names passed to getAssociatedObjects are the singular
      // "TSObjectNamespace" and "UsingPrototype".
      predObjects.add("Changes");
    predObjects.add("CustomAssociations");
    predObjects.add("Keywords");
    predObjects.add("Notes");
    predObjects.add("Prompts");
    predObjects.add("ReferencedObjects");
    predObjects.add("TargetTransformations");
    predObjects.add("TSObjectNamespaces");
    predObjects.add("UsingPrototypes");
}

//----------------------------------------------------------
// resetStates
//
// This method resets all the state references for local storage classes
//
//----------------------------------------------------------
public void resetStates() {
    // The superclass runs first, then the local attributes, then the association lists.
    // setState(0) comes last, so the object state is 0 when the method returns.
    super.resetStates();
    // An attribute that ever received a state moves to 2, whether it was 1 or already 2. One still
    // at 0 stays 0, so never-set attributes can still be told apart after a reset.
    if (LockedByState != 0)
        setLockedByState(2);

    if (ChangeStateState != 0)
        setChangeStateState(2);

    if (UsageVersionState != 0)
        setUsageVersionState(2);

    // Only existing lists are reset, each with arguments 1 and true. A null association has
    // nothing to reset and is left null rather than created.
    if (Changes != null)
       Changes.resetState(1,true);
    if (CustomAssociations != null)
       CustomAssociations.resetState(1,true);
    if (Keywords != null)
       Keywords.resetState(1,true);
    if (Notes != null)
       Notes.resetState(1,true);
    if (Prompts != null)
       Prompts.resetState(1,true);
    if (ReferencedObjects != null)
       ReferencedObjects.resetState(1,true);
    if (TargetTransformations != null)
       TargetTransformations.resetState(1,true);
    if (TSObjectNamespaces != null)
       TSObjectNamespaces.resetState(1,true);
    if (UsingPrototypes != null)
       UsingPrototypes.resetState(1,true);
    if (AccessControls != null)
       AccessControls.resetState(1,true);
    if (Documents != null)
       Documents.resetState(1,true);
    if (Extensions != null)
       Extensions.resetState(1,true);
    if (ExternalIdentities != null)
       ExternalIdentities.resetState(1,true);
    if (Groups != null)
       Groups.resetState(1,true);
    if (Implementors != null)
       Implementors.resetState(1,true);
    if (LocalizedAttributes != null)
       LocalizedAttributes.resetState(1,true);

    // The non-pred lists from here on are reset exactly like the pred lists above; the pred flag
    // plays no part in resetting.
    if (PrimaryPropertyGroups != null)
       PrimaryPropertyGroups.resetState(1,true);
    if (Properties != null)
       Properties.resetState(1,true);
    if (PropertySets != null)
       PropertySets.resetState(1,true);
    if (ResponsibleParties != null)
       ResponsibleParties.resetState(1,true);
    if (SourceTransformations != null)
       SourceTransformations.resetState(1,true);
    if (SpecSourceTransformations != null)
       SpecSourceTransformations.resetState(1,true);
    if (SpecTargetTransformations != null)
       SpecTargetTransformations.resetState(1,true);
    if (Timestamps != null)
       Timestamps.resetState(1,true);
    if (Trees != null)
       Trees.resetState(1,true);
    if (UsedByPrototypes != null)
       UsedByPrototypes.resetState(1,true);
    if (Variables != null)
       Variables.resetState(1,true);

    // Runs after every attribute and list reset, so it is the last state change the method makes.
    setState(0);
}
//----------------------------------------------------------
// getAttrs
//
// Returns a map of the class attributes, without associations.
//----------------------------------------------------------
public Map<String, String> getAttrs() {
    // Builds a full snapshot of all eight attributes, whatever their states, in a map taken from
    // MapPool. Associations are not included. MapPool.instance() is called before the static
    // getMap, as in every other map-building method in this class.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    // The "Id" key carries m_strFQID. getAttrsStates reports this key with a fixed state.
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    // The local attributes are read straight from their fields, not through getLockedBy and its
    // siblings, so populateAttributes is not called while the snapshot is built.
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // The double becomes text here, so 0.0 gives "0.0" and 2.5 gives "2.5".
    // setUsageVersion(String) parses that text back to the same value.
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    return attribute_map;
  }
//----------------------------------------------------------
// setAttrs
//
// Takes as input a map of attributes and sets the class information according to those attributes.
//----------------------------------------------------------
public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
      // Applies each known key present in attrMap through the matching two-argument setter,
      // passing the attribute's own value and state. Keys missing from the map leave their
      // attribute untouched, and keys not listed here are ignored.
      MdObjectAttribute name = attrMap.get("Name");
      if (name != null) {
          setName(name.getAttributeValue(), name.getAttributeState());
      }
      // Nulling each local after use does not affect the result; every later lookup uses its own
      // fresh variable.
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
          // For the three local attributes, a state whose low bit is set (1, 3, ...) also flags
          // this object and queues it on the change list. A state such as 0 or 2 only stores the
          // value and that state.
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
          // Which setUsageVersion overload runs depends on the static type that getAttributeValue
          // returns. The String overload maps null or empty text to 0.
          setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
      }
      UsageVersionAttr = null;
  }

//----------------------------------------------------------
// getUpdatedAttrs
//
// Returns a map of the class attributes that have changed since the last read or
// updated call.
//----------------------------------------------------------
public Map<String, String> getUpdatedAttrs() {
    // Collects only the attributes whose state is exactly 1, the value the one-argument setters
    // assign. Id and the two metadata timestamps are never included, whatever their states.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    // The test is == 1, not a bit test. A state of 3 flags the object in the two-argument setters,
    // but its attribute is left out of this map.
    if (m_strNameState == 1)  //State for String Name
        attribute_map.put("Name", m_strName);
    if (m_strDescState == 1)  //State for String Desc
        attribute_map.put("Desc", m_strDesc);
    if (LockedByState == 1)
        attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)
        attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is rendered with Double.toString, the same text form getAttrs uses, so both
    // maps agree on the value.
    if (UsageVersionState == 1)
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    return attribute_map;
}

//----------------------------------------------------------
// getAttrsStates
//
// Returns a map of the class attributes and the state of each attribute.
//----------------------------------------------------------
public Map<String, Integer> getAttrsStates() {
    // Reports the state of each of the eight attributes, boxed through Converter.toInteger. The
    // keys are the same as those of getAttrs, so the two maps can be read side by side.
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever the superclass holds for it.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    return attribute_map;
}
//----------------------------------------------------------
// getAssocs
//
// This method returns current (populated & unpopulated) associations for this object
//----------------------------------------------------------
public Map<String, AssociationList> getAssocs() {
    // Maps all twenty-seven association keys to their current fields without fetching anything. A
    // null value means the association has not yet been fetched, created or assigned.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // Three keys here use the singular association name: "TSObjectNamespace", "UsingPrototype" and
    // "PrimaryPropertyGroup". These are the names setMdObjectAssociation and
    // getMdObjectAssociation accept. getAssocsWA keys the same three lists by their plural field
    // names.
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

//----------------------------------------------------------
// getPopulatedAssocs
//
// This method returns all populated associations for this object
//----------------------------------------------------------
public Map<String, AssociationList> getPopulatedAssocs() {
    // Uses the same keys as getAssocs but leaves out null fields. The map therefore holds only
    // associations already fetched, created or assigned, and it is empty when none are.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();

    if ( Changes != null ) {
      association_map.put("Changes", Changes);
    }
    if ( CustomAssociations != null ) {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if ( Keywords != null ) {
      association_map.put("Keywords", Keywords);
    }
    if ( Notes != null ) {
      association_map.put("Notes", Notes);
    }
    if ( Prompts != null ) {
      association_map.put("Prompts", Prompts);
    }
    if ( ReferencedObjects != null ) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if ( TargetTransformations != null ) {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if ( TSObjectNamespaces != null ) {
      // Singular key, the same as in getAssocs and the dispatchers, not the plural used by
      // getAssocsWA.
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if ( UsingPrototypes != null ) {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if ( AccessControls != null ) {
      association_map.put("AccessControls", AccessControls);
    }
    if ( Documents != null ) {
      association_map.put("Documents", Documents);
    }
    if ( Extensions != null ) {
      association_map.put("Extensions", Extensions);
    }
    if ( ExternalIdentities != null ) {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if ( Groups != null ) {
      association_map.put("Groups", Groups);
    }
    if ( Implementors != null ) {
      association_map.put("Implementors", Implementors);
    }
    if ( LocalizedAttributes != null ) {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if ( PrimaryPropertyGroups != null ) {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if ( Properties != null ) {
      association_map.put("Properties", Properties);
    }
    if ( PropertySets != null ) {
      association_map.put("PropertySets", PropertySets);
    }
    if ( ResponsibleParties != null ) {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if ( SourceTransformations != null ) {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if ( SpecSourceTransformations != null ) {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if ( SpecTargetTransformations != null ) {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if ( Timestamps != null ) {
      association_map.put("Timestamps", Timestamps);
    }
    if ( Trees != null ) {
      association_map.put("Trees", Trees);
    }
    if ( UsedByPrototypes != null ) {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if ( Variables != null ) {
      association_map.put("Variables", Variables);
    }

    return association_map;
}

//----------------------------------------------------------
// setMdObjectAssociation
//----------------------------------------------------------
public void setMdObjectAssociation(AssociationList inList) {
    // Routes a list to its setter by the name the list itself reports. The one-argument setter is
    // used, so the list's own state decides whether this object is flagged. A null inList throws
    // NullPointerException at getAssociationName.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes")) {
        setChanges(inList);
        return;
    }
    if (associationName.equals("CustomAssociations")) {
        setCustomAssociations(inList);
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
    if (associationName.equals("TargetTransformations")) {
        setTargetTransformations(inList);
        return;
    }
    // Only the singular names are accepted here. A list named "TSObjectNamespaces" or
    // "UsingPrototypes" matches nothing and falls through to the message at the end.
    if (associationName.equals("TSObjectNamespace")) {
        setTSObjectNamespaces(inList);
        return;
    }
    if (associationName.equals("UsingPrototype")) {
        setUsingPrototypes(inList);
        return;
    }
    if (associationName.equals("AccessControls")) {
        setAccessControls(inList);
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
    // Likewise, only "PrimaryPropertyGroup" reaches setPrimaryPropertyGroups, not the plural field
    // name used by getAssocsWA.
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
    if (associationName.equals("ResponsibleParties")) {
        setResponsibleParties(inList);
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
    // When no name matched, the list is not stored anywhere. The method prints a message and
    // returns normally, with no exception.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
}

//----------------------------------------------------------
// getMdObjectAssociation
//----------------------------------------------------------
public AssociationList getMdObjectAssociation(String associationName) throws MdException{
    // Looks an association up by name through its getter with fGoToServer false, so nothing is
    // fetched here. A field that is still null comes back as a new list, which the getter also
    // stores in the field.
    if (associationName.equals("Changes")) {
        // Passing false means a cached list flagged for the server is returned as it stands,
        // without the merge that the no-argument getChanges would run.
        return getChanges(false);
    }
    if (associationName.equals("CustomAssociations")) {
        return getCustomAssociations(false);
    }
    if (associationName.equals("Keywords")) {
        return getKeywords(false);
    }
    if (associationName.equals("Notes")) {
        return getNotes(false);
    }
    if (associationName.equals("Prompts")) {
        return getPrompts(false);
    }
    if (associationName.equals("ReferencedObjects")) {
        return getReferencedObjects(false);
    }
    if (associationName.equals("TargetTransformations")) {
        return getTargetTransformations(false);
    }
    if (associationName.equals("TSObjectNamespace")) {
        return getTSObjectNamespaces(false);
    }
    if (associationName.equals("UsingPrototype")) {
        return getUsingPrototypes(false);
    }
    if (associationName.equals("AccessControls")) {
        return getAccessControls(false);
    }
    if (associationName.equals("Documents")) {
        return getDocuments(false);
    }
    if (associationName.equals("Extensions")) {
        return getExtensions(false);
    }
    if (associationName.equals("ExternalIdentities")) {
        return getExternalIdentities(false);
    }
    if (associationName.equals("Groups")) {
        return getGroups(false);
    }
    if (associationName.equals("Implementors")) {
        return getImplementors(false);
    }
    if (associationName.equals("LocalizedAttributes")) {
        return getLocalizedAttributes(false);
    }
    if (associationName.equals("PrimaryPropertyGroup")) {
        return getPrimaryPropertyGroups(false);
    }
    if (associationName.equals("Properties")) {
        return getProperties(false);
    }
    if (associationName.equals("PropertySets")) {
        return getPropertySets(false);
    }
    if (associationName.equals("ResponsibleParties")) {
        return getResponsibleParties(false);
    }
    if (associationName.equals("SourceTransformations")) {
        return getSourceTransformations(false);
    }
    if (associationName.equals("SpecSourceTransformations")) {
        return getSpecSourceTransformations(false);
    }
    if (associationName.equals("SpecTargetTransformations")) {
        return getSpecTargetTransformations(false);
    }
    if (associationName.equals("Timestamps")) {
        return getTimestamps(false);
    }
    if (associationName.equals("Trees")) {
        return getTrees(false);
    }
    if (associationName.equals("UsedByPrototypes")) {
        return getUsedByPrototypes(false);
    }
    if (associationName.equals("Variables")) {
        return getVariables(false);
    }
    // An unknown name prints a message and yields null rather than throwing, so callers must check
    // the result before use.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
}

//----------------------------------------------------------
// getAssocsWA
//
// This method returns current (populated & unpopulated) associations for this object,
// keyed by the plural association names
//----------------------------------------------------------
public Map<String, AssociationList> getAssocsWA() {
    // Holds the same twenty-seven fields as getAssocs but is keyed by the plural names. Only the
    // keys of the three one-to-one associations differ between the two maps.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // Plural key here; getAssocs and the dispatchers use "TSObjectNamespace" for this same list.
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


//-------------------------------------------------------------
// SETTERS AND GETTERS

//----------------------------------------------------------
// getLockedBy
//----------------------------------------------------------
public String getLockedBy() {
    // populateAttributes receives this attribute's state before the field is read; what it does
    // with that state is decided in the superclass.
    populateAttributes(LockedByState);
    return LockedBy;
}

//----------------------------------------------------------
// getLockedByState
//----------------------------------------------------------
public int getLockedByState() {
    // Unlike getLockedBy, no populateAttributes call comes before the read, so the raw stored
    // state is returned.
    return LockedByState;
}


//----------------------------------------------------------
// getLockedByMaxLength
//----------------------------------------------------------
public int getLockedByMaxLength() {
    // Always 32, since the field is final and set at declaration.
    return LockedByMaxLength;
}
//----------------------------------------------------------
// getChangeState
//----------------------------------------------------------
public String getChangeState() {
    // Same order as getLockedBy: populateAttributes with ChangeStateState first, then the stored
    // string.
    populateAttributes(ChangeStateState);
    return ChangeState;
}

//----------------------------------------------------------
// getChangeStateState
//----------------------------------------------------------
public int getChangeStateState() {
    return ChangeStateState;
}


//----------------------------------------------------------
// getChangeStateMaxLength
//----------------------------------------------------------
public int getChangeStateMaxLength() {
    return ChangeStateMaxLength;
}
//----------------------------------------------------------
// getUsageVersion
//----------------------------------------------------------
public double getUsageVersion() {
    // Same order for UsageVersion. The result is the stored double, which is 0.0 until a setter or
    // setAttrs supplies a value.
    populateAttributes(UsageVersionState);
    return UsageVersion;
}

//----------------------------------------------------------
// getUsageVersionState
//----------------------------------------------------------
public int getUsageVersionState() {
    return UsageVersionState;
}

//----------------------------------------------------------
// setLockedBy
//----------------------------------------------------------
public void setLockedBy(String inLockedBy) {
    // A local edit: it stores the value and sets the state to 1, so getUpdatedAttrs reports it. It
    // also flags the object with setState(1) and queues it through addElementToChangeList.
    LockedBy = inLockedBy;
    setLockedByState(1);
    setState(1);
    addElementToChangeList(this);
}
/**
 * The form setAttrs calls to load values with a state supplied from outside. The state is stored
 * as given, even when it is 0.
 */
public void setLockedBy(String inLockedBy, int state) {
    LockedBy = inLockedBy;
    setLockedByState(state);
    // Tests the low bit of the state. States 1 and 3 flag and queue the object; 0 and 2 do not.
    // Example: setLockedBy("x", 2) stores "x" with state 2 and adds nothing to the change list.
    if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
    }
}

//----------------------------------------------------------
// setLockedByState
//----------------------------------------------------------
public void setLockedByState(int state) {
   // Writes the state alone, leaving the value and the object's flag untouched. resetStates calls
   // it to move a nonzero state to 2 without flagging the object again.
   LockedByState = state;
}

//----------------------------------------------------------
// setChangeState
//----------------------------------------------------------
public void setChangeState(String inChangeState) {
    // The same local-edit sequence as setLockedBy, applied to ChangeState: value, state 1, object
    // flagged and queued.
    ChangeState = inChangeState;
    setChangeStateState(1);
    setState(1);
    addElementToChangeList(this);
}
/**
 * Applies the same low-bit rule as the two-argument setLockedBy. For example, state 1 queues the
 * object and state 0 does not.
 */
public void setChangeState(String inChangeState, int state) {
    ChangeState = inChangeState;
    setChangeStateState(state);
    if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
    }
}

//----------------------------------------------------------
// setChangeStateState
//----------------------------------------------------------
public void setChangeStateState(int state) {
   // Changes the state only; the ChangeState value and the object flag are left as they were.
   ChangeStateState = state;
}

//----------------------------------------------------------
// setUsageVersion
//----------------------------------------------------------
public void setUsageVersion(double inUsageVersion) {
    // A local edit of the double value: state 1 is set, and the object is flagged and queued.
    UsageVersion = inUsageVersion;
    setUsageVersionState(1);
    setState(1);
    addElementToChangeList(this);
}
/**
 * Loads a double with a given state. Bit 1 of that state decides whether the object is queued, as
 * in the other two-argument setters.
 */
public void setUsageVersion(double inUsageVersion, int state) {
    UsageVersion = inUsageVersion;
    setUsageVersionState(state);
    if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
    }
}
/**
 * Text form of the setter. Null or "" gives 0. Other text goes through Double.parseDouble, so
 * "1.5" gives 1.5, while "abc" throws NumberFormatException before any state changes.
 */
public void setUsageVersion(String inUsageVersion) {
    // Whitespace-only text passes this check and reaches parseDouble, which trims surrounding
    // whitespace. As a result " 2 " becomes 2.0, but "   " throws NumberFormatException.
    if ((inUsageVersion!=null) && (inUsageVersion.length() > 0))
    UsageVersion = Double.parseDouble(inUsageVersion);
    else
    UsageVersion = 0;
    setUsageVersionState(1);
    setState(1);
    addElementToChangeList(this);
}
/**
 * Combines the parsing of the one-argument String form with the low-bit rule of the other
 * two-argument setters. A parse failure leaves both the value and its state unchanged.
 */
public void setUsageVersion(String inUsageVersion, int state) {
    if ((inUsageVersion!=null) && (inUsageVersion.length() > 0))
    UsageVersion = Double.parseDouble(inUsageVersion);
    else
    UsageVersion = 0;
    setUsageVersionState(state);
    if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
    }
}

//----------------------------------------------------------
// setUsageVersionState
//----------------------------------------------------------
public void setUsageVersionState(int state) {
   // Changes the state only, like the other two state setters; neither the value nor the object
   // flag is touched.
   UsageVersionState = state;
}

//-------------------------------------------------------------
// ASSOCIATION METHODS
//-------------------------------------------------------------



//----------------------------------------------------------
// getChanges
//
//----------------------------------------------------------
public AssociationList getChanges() throws MdException{
    // Returns the cached Changes list, fetching it on first use. When the list reports
    // isGoToServerForAssoc, it re-fetches and merges the result into the cached list. Each other
    // no-argument association getter repeats this shape with its own type, name, pred flag and
    // properties string.
    if (Changes==null){
        // On first use the list comes from getAssociatedObjects with five arguments: the
        // association type, the name, pred flag true, the properties string, and this object as
        // owner.
        Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*1*01", this);
    }
    else {
        // Only a list flagged for the server is refreshed. Otherwise the cached list is returned
        // as it stands, with its local edits intact.
        if (Changes.isGoToServerForAssoc()){
            // The existing list is kept and becomes the result, so a caller already holding it
            // sees the merged contents. The freshly fetched list is only read.
            AssociationList tempList = Changes;
            Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*1*01", this);
            CMetadata lObject = null;
            // Walks the fetched list from last to first and inserts each kept item at index 0,
            // which leaves the fetched items at the front in fetched order. Example: local list
            // [A, X], fetched [A, B]. B is inserted, giving [B, A, X]; then A is moved to the
            // front, giving [A, B, X].
            for (int i = (Changes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Changes.get(i);
                // An item already in the local list is moved, not duplicated. Both removeElement
                // and insertElementAt are called with false, the same flag the plain insert below
                // uses.
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    // Reached for a fetched item that is new locally and whose FQID is not among
                    // the list's deleted items. An item removed locally, whose FQID is recorded
                    // there, hits the empty branch above and stays out of the merged list.
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            // Local-only items, such as X in the example, remain after the fetched ones, because
            // the merge never removes anything it did not re-insert.
            Changes = tempList;
            // resetState(32) runs once the merge is complete. The first-use fetch path above does
            // not call it.
            Changes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Changes!=null) && (Changes.getAssociationType()==null)){
        // Stamps a list that came back without a type, using the same type, flag, owner and
        // properties string the fetch receives. A list that already has a type keeps its own
        // values.
        Changes.setAssociationType("Changes-Objects");
        Changes.setIsPredAssoc(true);
        Changes.setParent(this);
        Changes.setProperties("0*1*01");
    }

    return Changes;
}



//----------------------------------------------------------
// getCustomAssociations
//
//----------------------------------------------------------
public AssociationList getCustomAssociations() throws MdException{
    // Uses the same fetch-and-merge as getChanges, for "CustomAssociations-OwningObject" with pred
    // flag true. Its properties string appears in both fetch calls and in the stamp, so all three
    // must change together.
    if (CustomAssociations==null){
        CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
    }
    else {
        if (CustomAssociations.isGoToServerForAssoc()){
            AssociationList tempList = CustomAssociations;
            CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
            CMetadata lObject = null;
            for (int i = (CustomAssociations.size() - 1); i >= 0; --i){
                lObject = (CMetadata)CustomAssociations.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            CustomAssociations = tempList;
            CustomAssociations.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((CustomAssociations!=null) && (CustomAssociations.getAssociationType()==null)){
        CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
        CustomAssociations.setIsPredAssoc(true);
        CustomAssociations.setParent(this);
        CustomAssociations.setProperties("0*1101");
    }

    return CustomAssociations;
}



//----------------------------------------------------------
// getKeywords
//
//----------------------------------------------------------
public AssociationList getKeywords() throws MdException{
    // Fetch-and-merge for Keywords with pred flag true. A keyword removed locally, whose FQID
    // appears in getDeletedItems, is not restored by a refresh.
    if (Keywords==null){
        Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }
    else {
        if (Keywords.isGoToServerForAssoc()){
            AssociationList tempList = Keywords;
            Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Keywords.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Keywords.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Keywords = tempList;
            Keywords.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Keywords!=null) && (Keywords.getAssociationType()==null)){
        Keywords.setAssociationType("Keywords-Objects");
        Keywords.setIsPredAssoc(true);
        Keywords.setParent(this);
        Keywords.setProperties("0*0*00");
    }

    return Keywords;
}



//----------------------------------------------------------
// getNotes
//
//----------------------------------------------------------
public AssociationList getNotes() throws MdException{
    // Notes follows getChanges. The first call fetches; later calls return the cached list unless
    // isGoToServerForAssoc asks for a merge. That merge puts fetched notes first and keeps
    // local-only notes after them.
    if (Notes==null){
        Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
    }
    else {
        if (Notes.isGoToServerForAssoc()){
            AssociationList tempList = Notes;
            Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Notes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Notes.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Notes = tempList;
            Notes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Notes!=null) && (Notes.getAssociationType()==null)){
        Notes.setAssociationType("Notes-Objects");
        Notes.setIsPredAssoc(true);
        Notes.setParent(this);
        Notes.setProperties("0*0*00");
    }

    return Notes;
}



//----------------------------------------------------------
// getPrompts
//
//----------------------------------------------------------
public AssociationList getPrompts() throws MdException{
    // The same pattern for Prompts, with type "Prompts-PromptEnabledObject" and pred flag true.
    // The type string appears in both fetch calls and in the stamp, so all three must stay
    // identical.
    if (Prompts==null){
        Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
    }
    else {
        if (Prompts.isGoToServerForAssoc()){
            AssociationList tempList = Prompts;
            Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
            CMetadata lObject = null;
            for (int i = (Prompts.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Prompts.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Prompts = tempList;
            Prompts.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Prompts!=null) && (Prompts.getAssociationType()==null)){
        Prompts.setAssociationType("Prompts-PromptEnabledObject");
        Prompts.setIsPredAssoc(true);
        Prompts.setParent(this);
        Prompts.setProperties("0*0100");
    }

    return Prompts;
}



//----------------------------------------------------------
// getReferencedObjects
//
//----------------------------------------------------------
public AssociationList getReferencedObjects() throws MdException{
    // ReferencedObjects is fetched with pred flag true and merged like Changes. An empty fetch
    // leaves the local list's contents unchanged; only resetState(32) is applied.
    if (ReferencedObjects==null){
        ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
    }
    else {
        if (ReferencedObjects.isGoToServerForAssoc()){
            AssociationList tempList = ReferencedObjects;
            ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (ReferencedObjects.size() - 1); i >= 0; --i){
                lObject = (CMetadata)ReferencedObjects.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            ReferencedObjects = tempList;
            ReferencedObjects.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((ReferencedObjects!=null) && (ReferencedObjects.getAssociationType()==null)){
        ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
        ReferencedObjects.setIsPredAssoc(true);
        ReferencedObjects.setParent(this);
        ReferencedObjects.setProperties("0*0*00");
    }

    return ReferencedObjects;
}



//----------------------------------------------------------
// getTargetTransformations
//
//----------------------------------------------------------
public AssociationList getTargetTransformations() throws MdException{
    // A pred association fetched under type "TargetTransformations-TransformationTargets". It is
    // merged and stamped as in getChanges.
    if (TargetTransformations==null){
        TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }
    else {
        if (TargetTransformations.isGoToServerForAssoc()){
            AssociationList tempList = TargetTransformations;
            TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (TargetTransformations.size() - 1); i >= 0; --i){
                lObject = (CMetadata)TargetTransformations.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            TargetTransformations = tempList;
            TargetTransformations.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((TargetTransformations!=null) && (TargetTransformations.getAssociationType()==null)){
        TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
        TargetTransformations.setIsPredAssoc(true);
        TargetTransformations.setParent(this);
        TargetTransformations.setProperties("0*0*00");
    }

    return TargetTransformations;
}



//----------------------------------------------------------
// getTSObjectNamespaces
//
//----------------------------------------------------------
public AssociationList getTSObjectNamespaces() throws MdException{
    // List form of the TSObjectNamespace link, fetched under the singular name "TSObjectNamespace"
    // with pred flag true. getTSObjectNamespace runs the same fetch-and-merge steps, so the two
    // getters must be changed together.
    if (TSObjectNamespaces==null){
        TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
    }
    else {
        if (TSObjectNamespaces.isGoToServerForAssoc()){
            AssociationList tempList = TSObjectNamespaces;
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
            CMetadata lObject = null;
            for (int i = (TSObjectNamespaces.size() - 1); i >= 0; --i){
                lObject = (CMetadata)TSObjectNamespaces.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            TSObjectNamespaces = tempList;
            TSObjectNamespaces.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if (TSObjectNamespaces.getAssociationType()==null){
        TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
        TSObjectNamespaces.setIsPredAssoc(true);
        TSObjectNamespaces.setParent(this);
        TSObjectNamespaces.setProperties("010*00");
    }

    return TSObjectNamespaces;
}



//----------------------------------------------------------
// getTSObjectNamespace  (1:1 Association)
//
//----------------------------------------------------------
public TSNamespace getTSObjectNamespace() throws MdException {
    // Single-object view of the same list. It runs the full fetch-and-merge of
    // getTSObjectNamespaces, then returns element 0.
    if (TSObjectNamespaces==null){
        TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
    }
    else {
        if (TSObjectNamespaces.isGoToServerForAssoc()){
            AssociationList tempList = TSObjectNamespaces;
            TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
            CMetadata lObject = null;
            for (int i = (TSObjectNamespaces.size() - 1); i >= 0; --i){
                lObject = (CMetadata)TSObjectNamespaces.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            TSObjectNamespaces = tempList;
            TSObjectNamespaces.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((TSObjectNamespaces!=null) && (TSObjectNamespaces.getAssociationType()==null)){
        TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
        TSObjectNamespaces.setIsPredAssoc(true);
        TSObjectNamespaces.setParent(this);
        TSObjectNamespaces.setProperties("010*00");
    }

    // An empty list yields null. With more than one element, only index 0 is returned. The cast
    // throws ClassCastException if that element is not a TSNamespace.
    if (TSObjectNamespaces.size() == 0)
        return null;
    else
        return (TSNamespace)TSObjectNamespaces.get(0);
}


//----------------------------------------------------------
// getUsingPrototypes
//
//----------------------------------------------------------
public AssociationList getUsingPrototypes() throws MdException{
    // List form of the UsingPrototype link, fetched under the name "UsingPrototype" with pred flag
    // true. getUsedByPrototypes fetches the same type string under its own name.
    if (UsingPrototypes==null){
        UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else {
        if (UsingPrototypes.isGoToServerForAssoc()){
            AssociationList tempList = UsingPrototypes;
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
            CMetadata lObject = null;
            for (int i = (UsingPrototypes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)UsingPrototypes.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            UsingPrototypes = tempList;
            UsingPrototypes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if (UsingPrototypes.getAssociationType()==null){
        UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsingPrototypes.setIsPredAssoc(true);
        UsingPrototypes.setParent(this);
        UsingPrototypes.setProperties("010*00");
    }

    return UsingPrototypes;
}



//----------------------------------------------------------
// getUsingPrototype  (1:1 Association)
//
//----------------------------------------------------------
public Root getUsingPrototype() throws MdException {
    // Runs the UsingPrototypes fetch-and-merge, then returns element 0 cast to Root.
    if (UsingPrototypes==null){
        UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else {
        if (UsingPrototypes.isGoToServerForAssoc()){
            AssociationList tempList = UsingPrototypes;
            UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
            CMetadata lObject = null;
            for (int i = (UsingPrototypes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)UsingPrototypes.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            UsingPrototypes = tempList;
            UsingPrototypes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((UsingPrototypes!=null) && (UsingPrototypes.getAssociationType()==null)){
        UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsingPrototypes.setIsPredAssoc(true);
        UsingPrototypes.setParent(this);
        UsingPrototypes.setProperties("010*00");
    }

    // An empty list means no prototype and gives null. With several elements, only index 0 is
    // seen.
    if (UsingPrototypes.size() == 0)
        return null;
    else
        return (Root)UsingPrototypes.get(0);
}



//----------------------------------------------------------
// getAccessControls
//
//----------------------------------------------------------
public AssociationList getAccessControls() throws MdException{
    // The first of the non-pred associations: it is fetched with flag false and stamped with
    // setIsPredAssoc(false). Otherwise it follows the fetch-and-merge of getChanges.
    if (AccessControls==null){
        AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }
    else {
        if (AccessControls.isGoToServerForAssoc()){
            AssociationList tempList = AccessControls;
            AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (AccessControls.size() - 1); i >= 0; --i){
                lObject = (CMetadata)AccessControls.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            AccessControls = tempList;
            AccessControls.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((AccessControls!=null) && (AccessControls.getAssociationType()==null)){
        AccessControls.setAssociationType("Objects-AccessControls");
        AccessControls.setIsPredAssoc(false);
        AccessControls.setParent(this);
        AccessControls.setProperties("0*0*00");
    }

    return AccessControls;
}



//----------------------------------------------------------
// getDocuments
//
//----------------------------------------------------------
public AssociationList getDocuments() throws MdException{
    // Documents is non-pred, with type "Objects-Documents". Repeated calls return the cached list
    // until that list is flagged for the server.
    if (Documents==null){
        Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
    }
    else {
        if (Documents.isGoToServerForAssoc()){
            AssociationList tempList = Documents;
            Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Documents.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Documents.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Documents = tempList;
            Documents.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Documents!=null) && (Documents.getAssociationType()==null)){
        Documents.setAssociationType("Objects-Documents");
        Documents.setIsPredAssoc(false);
        Documents.setParent(this);
        Documents.setProperties("0*0*00");
    }

    return Documents;
}



//----------------------------------------------------------
// getExtensions
//
//----------------------------------------------------------
public AssociationList getExtensions() throws MdException{
    // Extensions is non-pred, with properties string "110*10" in both fetches and the stamp. The
    // merge keeps locally added extensions after the fetched ones.
    if (Extensions==null){
        Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }
    else {
        if (Extensions.isGoToServerForAssoc()){
            AssociationList tempList = Extensions;
            Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
            CMetadata lObject = null;
            for (int i = (Extensions.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Extensions.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Extensions = tempList;
            Extensions.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Extensions!=null) && (Extensions.getAssociationType()==null)){
        Extensions.setAssociationType("OwningObject-Extensions");
        Extensions.setIsPredAssoc(false);
        Extensions.setParent(this);
        Extensions.setProperties("110*10");
    }

    return Extensions;
}



//----------------------------------------------------------
// getExternalIdentities
//
//----------------------------------------------------------
public AssociationList getExternalIdentities() throws MdException{
    // Same shape as getExtensions, with type "OwningObject-ExternalIdentities" and the same
    // properties string.
    if (ExternalIdentities==null){
        ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }
    else {
        if (ExternalIdentities.isGoToServerForAssoc()){
            AssociationList tempList = ExternalIdentities;
            ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
            CMetadata lObject = null;
            for (int i = (ExternalIdentities.size() - 1); i >= 0; --i){
                lObject = (CMetadata)ExternalIdentities.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            ExternalIdentities = tempList;
            ExternalIdentities.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((ExternalIdentities!=null) && (ExternalIdentities.getAssociationType()==null)){
        ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
        ExternalIdentities.setIsPredAssoc(false);
        ExternalIdentities.setParent(this);
        ExternalIdentities.setProperties("110*10");
    }

    return ExternalIdentities;
}



//----------------------------------------------------------
// getGroups
//
//----------------------------------------------------------
public AssociationList getGroups() throws MdException{
    // Groups is non-pred, with type "Members-Groups". A group removed locally is kept out of a
    // refresh by its FQID in getDeletedItems.
    if (Groups==null){
        Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
    }
    else {
        if (Groups.isGoToServerForAssoc()){
            AssociationList tempList = Groups;
            Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Groups.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Groups.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Groups = tempList;
            Groups.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Groups!=null) && (Groups.getAssociationType()==null)){
        Groups.setAssociationType("Members-Groups");
        Groups.setIsPredAssoc(false);
        Groups.setParent(this);
        Groups.setProperties("0*0*00");
    }

    return Groups;
}



//----------------------------------------------------------
// getImplementors
//
//----------------------------------------------------------
public AssociationList getImplementors() throws MdException{
    // Implementors is non-pred, with type "ImplementedObjects-Implementors". The fetched order
    // leads the merged list, and local-only implementors follow.
    if (Implementors==null){
        Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }
    else {
        if (Implementors.isGoToServerForAssoc()){
            AssociationList tempList = Implementors;
            Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Implementors.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Implementors.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Implementors = tempList;
            Implementors.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Implementors!=null) && (Implementors.getAssociationType()==null)){
        Implementors.setAssociationType("ImplementedObjects-Implementors");
        Implementors.setIsPredAssoc(false);
        Implementors.setParent(this);
        Implementors.setProperties("0*0*00");
    }

    return Implementors;
}



//----------------------------------------------------------
// getLocalizedAttributes
//
//----------------------------------------------------------
public AssociationList getLocalizedAttributes() throws MdException{
    // LocalizedAttributes is non-pred, with type "AssociatedLocalizedObject-LocalizedAttributes".
    // It is merged in place so existing references to the list stay valid.
    if (LocalizedAttributes==null){
        LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }
    else {
        if (LocalizedAttributes.isGoToServerForAssoc()){
            AssociationList tempList = LocalizedAttributes;
            LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
            CMetadata lObject = null;
            for (int i = (LocalizedAttributes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)LocalizedAttributes.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            LocalizedAttributes = tempList;
            LocalizedAttributes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((LocalizedAttributes!=null) && (LocalizedAttributes.getAssociationType()==null)){
        LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        LocalizedAttributes.setIsPredAssoc(false);
        LocalizedAttributes.setParent(this);
        LocalizedAttributes.setProperties("010*00");
    }

    return LocalizedAttributes;
}



//----------------------------------------------------------
// getPrimaryPropertyGroups
//
//----------------------------------------------------------
public AssociationList getPrimaryPropertyGroups() throws MdException{
    // List form of the PrimaryPropertyGroup link, fetched under the singular name with pred flag
    // false and properties "010100".
    if (PrimaryPropertyGroups==null){
        PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else {
        if (PrimaryPropertyGroups.isGoToServerForAssoc()){
            AssociationList tempList = PrimaryPropertyGroups;
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
            CMetadata lObject = null;
            for (int i = (PrimaryPropertyGroups.size() - 1); i >= 0; --i){
                lObject = (CMetadata)PrimaryPropertyGroups.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            PrimaryPropertyGroups = tempList;
            PrimaryPropertyGroups.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((PrimaryPropertyGroups!=null) && (PrimaryPropertyGroups.getAssociationType()==null)){
        PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        PrimaryPropertyGroups.setIsPredAssoc(false);
        PrimaryPropertyGroups.setParent(this);
        PrimaryPropertyGroups.setProperties("010100");
    }

    return PrimaryPropertyGroups;
}



//----------------------------------------------------------
// getPrimaryPropertyGroup  (1:1 Association)
//
//----------------------------------------------------------
public PropertyGroup getPrimaryPropertyGroup() throws MdException {
    // Runs the fetch-and-merge of getPrimaryPropertyGroups, then returns element 0 cast to
    // PropertyGroup.
    if (PrimaryPropertyGroups==null){
        PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else {
        if (PrimaryPropertyGroups.isGoToServerForAssoc()){
            AssociationList tempList = PrimaryPropertyGroups;
            PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
            CMetadata lObject = null;
            for (int i = (PrimaryPropertyGroups.size() - 1); i >= 0; --i){
                lObject = (CMetadata)PrimaryPropertyGroups.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            PrimaryPropertyGroups = tempList;
            PrimaryPropertyGroups.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((PrimaryPropertyGroups!=null) && (PrimaryPropertyGroups.getAssociationType()==null)){
        PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        PrimaryPropertyGroups.setIsPredAssoc(false);
        PrimaryPropertyGroups.setParent(this);
        PrimaryPropertyGroups.setProperties("010100");
    }

    // An empty list yields null. A non-PropertyGroup element at index 0 makes the cast throw
    // ClassCastException.
    if (PrimaryPropertyGroups.size() == 0)
        return null;
    else
        return (PropertyGroup)PrimaryPropertyGroups.get(0);
}


//----------------------------------------------------------
// getProperties
//
//----------------------------------------------------------
public AssociationList getProperties() throws MdException{
    // Properties is non-pred, with type "AssociatedObject-Properties". This field is distinct from
    // the setProperties calls, which set a list's properties string.
    if (Properties==null){
        Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }
    else {
        if (Properties.isGoToServerForAssoc()){
            AssociationList tempList = Properties;
            Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
            CMetadata lObject = null;
            for (int i = (Properties.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Properties.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Properties = tempList;
            Properties.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Properties!=null) && (Properties.getAssociationType()==null)){
        Properties.setAssociationType("AssociatedObject-Properties");
        Properties.setIsPredAssoc(false);
        Properties.setParent(this);
        Properties.setProperties("010*00");
    }

    return Properties;
}



//----------------------------------------------------------
// getPropertySets
//
//----------------------------------------------------------
public AssociationList getPropertySets() throws MdException{
    // PropertySets is non-pred, with type "OwningObject-PropertySets" and properties "110*10",
    // both used in the fetch and the stamp.
    if (PropertySets==null){
        PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }
    else {
        if (PropertySets.isGoToServerForAssoc()){
            AssociationList tempList = PropertySets;
            PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
            CMetadata lObject = null;
            for (int i = (PropertySets.size() - 1); i >= 0; --i){
                lObject = (CMetadata)PropertySets.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            PropertySets = tempList;
            PropertySets.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((PropertySets!=null) && (PropertySets.getAssociationType()==null)){
        PropertySets.setAssociationType("OwningObject-PropertySets");
        PropertySets.setIsPredAssoc(false);
        PropertySets.setParent(this);
        PropertySets.setProperties("110*10");
    }

    return PropertySets;
}



//----------------------------------------------------------
// getResponsibleParties
//
//----------------------------------------------------------
public AssociationList getResponsibleParties() throws MdException{
    // ResponsibleParties is non-pred, with type "Objects-ResponsibleParties". It is merged like
    // Changes when flagged for the server.
    if (ResponsibleParties==null){
        ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }
    else {
        if (ResponsibleParties.isGoToServerForAssoc()){
            AssociationList tempList = ResponsibleParties;
            ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (ResponsibleParties.size() - 1); i >= 0; --i){
                lObject = (CMetadata)ResponsibleParties.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            ResponsibleParties = tempList;
            ResponsibleParties.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((ResponsibleParties!=null) && (ResponsibleParties.getAssociationType()==null)){
        ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
        ResponsibleParties.setIsPredAssoc(false);
        ResponsibleParties.setParent(this);
        ResponsibleParties.setProperties("0*0*00");
    }

    return ResponsibleParties;
}



//----------------------------------------------------------
// getSourceTransformations
//
//----------------------------------------------------------
public AssociationList getSourceTransformations() throws MdException{
    // SourceTransformations is non-pred, with type "TransformationSources-SourceTransformations".
    // It is the non-pred counterpart of the pred TargetTransformations list.
    if (SourceTransformations==null){
        SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }
    else {
        if (SourceTransformations.isGoToServerForAssoc()){
            AssociationList tempList = SourceTransformations;
            SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (SourceTransformations.size() - 1); i >= 0; --i){
                lObject = (CMetadata)SourceTransformations.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            SourceTransformations = tempList;
            SourceTransformations.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((SourceTransformations!=null) && (SourceTransformations.getAssociationType()==null)){
        SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
        SourceTransformations.setIsPredAssoc(false);
        SourceTransformations.setParent(this);
        SourceTransformations.setProperties("0*0*00");
    }

    return SourceTransformations;
}



//----------------------------------------------------------
// getSpecSourceTransformations
//
//----------------------------------------------------------
public AssociationList getSpecSourceTransformations() throws MdException{
    // SpecSourceTransformations is non-pred, with type
    // "SourceSpecifications-SpecSourceTransformations". It is cached and merged like every other
    // list here.
    if (SpecSourceTransformations==null){
        SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }
    else {
        if (SpecSourceTransformations.isGoToServerForAssoc()){
            AssociationList tempList = SpecSourceTransformations;
            SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (SpecSourceTransformations.size() - 1); i >= 0; --i){
                lObject = (CMetadata)SpecSourceTransformations.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            SpecSourceTransformations = tempList;
            SpecSourceTransformations.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((SpecSourceTransformations!=null) && (SpecSourceTransformations.getAssociationType()==null)){
        SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
        SpecSourceTransformations.setIsPredAssoc(false);
        SpecSourceTransformations.setParent(this);
        SpecSourceTransformations.setProperties("0*0*00");
    }

    return SpecSourceTransformations;
}



//----------------------------------------------------------
// getSpecTargetTransformations
//
//----------------------------------------------------------
public AssociationList getSpecTargetTransformations() throws MdException{
    // SpecTargetTransformations is non-pred, with type
    // "TargetSpecifications-SpecTargetTransformations". It uses the same merge order: fetched
    // items first, then local-only ones.
    if (SpecTargetTransformations==null){
        SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }
    else {
        if (SpecTargetTransformations.isGoToServerForAssoc()){
            AssociationList tempList = SpecTargetTransformations;
            SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (SpecTargetTransformations.size() - 1); i >= 0; --i){
                lObject = (CMetadata)SpecTargetTransformations.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            SpecTargetTransformations = tempList;
            SpecTargetTransformations.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((SpecTargetTransformations!=null) && (SpecTargetTransformations.getAssociationType()==null)){
        SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
        SpecTargetTransformations.setIsPredAssoc(false);
        SpecTargetTransformations.setParent(this);
        SpecTargetTransformations.setProperties("0*0*00");
    }

    return SpecTargetTransformations;
}



//----------------------------------------------------------
// getTimestamps
//
//----------------------------------------------------------
public AssociationList getTimestamps() throws MdException{
    // Timestamps is non-pred, with type "Objects-Timestamps". A refresh keeps out timestamps whose
    // FQIDs were recorded as deleted.
    if (Timestamps==null){
        Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }
    else {
        if (Timestamps.isGoToServerForAssoc()){
            AssociationList tempList = Timestamps;
            Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Timestamps.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Timestamps.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Timestamps = tempList;
            Timestamps.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Timestamps!=null) && (Timestamps.getAssociationType()==null)){
        Timestamps.setAssociationType("Objects-Timestamps");
        Timestamps.setIsPredAssoc(false);
        Timestamps.setParent(this);
        Timestamps.setProperties("0*0*00");
    }

    return Timestamps;
}



//----------------------------------------------------------
// getTrees
//
//----------------------------------------------------------
public AssociationList getTrees() throws MdException{
    // Trees is non-pred, with type "Members-Trees". It is fetched, merged and stamped as in
    // getChanges.
    if (Trees==null){
        Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
    }
    else {
        if (Trees.isGoToServerForAssoc()){
            AssociationList tempList = Trees;
            Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
            CMetadata lObject = null;
            for (int i = (Trees.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Trees.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Trees = tempList;
            Trees.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Trees!=null) && (Trees.getAssociationType()==null)){
        Trees.setAssociationType("Members-Trees");
        Trees.setIsPredAssoc(false);
        Trees.setParent(this);
        Trees.setProperties("0*0*00");
    }

    return Trees;
}



//----------------------------------------------------------
// getUsedByPrototypes
//
//----------------------------------------------------------
public AssociationList getUsedByPrototypes() throws MdException{
    // Uses the same type string as getUsingPrototypes, but with the name "UsedByPrototypes" and
    // pred flag false. It is the other side of the prototype link.
    if (UsedByPrototypes==null){
        UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }
    else {
        if (UsedByPrototypes.isGoToServerForAssoc()){
            AssociationList tempList = UsedByPrototypes;
            UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
            CMetadata lObject = null;
            for (int i = (UsedByPrototypes.size() - 1); i >= 0; --i){
                lObject = (CMetadata)UsedByPrototypes.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            UsedByPrototypes = tempList;
            UsedByPrototypes.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((UsedByPrototypes!=null) && (UsedByPrototypes.getAssociationType()==null)){
        UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsedByPrototypes.setIsPredAssoc(false);
        UsedByPrototypes.setParent(this);
        UsedByPrototypes.setProperties("010*00");
    }

    return UsedByPrototypes;
}



//----------------------------------------------------------
// getVariables
//
//----------------------------------------------------------
public AssociationList getVariables() throws MdException{
    // Variables is non-pred, with type "AssociatedObject-Variables" and properties "010*00". It is
    // the last of the no-argument getters and has the same shape as the rest.
    if (Variables==null){
        Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }
    else {
        if (Variables.isGoToServerForAssoc()){
            AssociationList tempList = Variables;
            Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
            CMetadata lObject = null;
            for (int i = (Variables.size() - 1); i >= 0; --i){
                lObject = (CMetadata)Variables.get(i);
                if (tempList.contains(lObject)){
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if ((tempList.getDeletedItems()!= null) && (tempList.getDeletedItems().contains(lObject.getFQID()))){
                }
                else{
                    tempList.insertElementAt(lObject, 0, false);
                }

            }
            lObject = null;
            Variables = tempList;
            Variables.resetState(32);
        }
    }

    // lastly, fill in the association type if it is missing
    if ((Variables!=null) && (Variables.getAssociationType()==null)){
        Variables.setAssociationType("AssociatedObject-Variables");
        Variables.setIsPredAssoc(false);
        Variables.setParent(this);
        Variables.setProperties("010*00");
    }

    return Variables;
}



//----------------------------------------------------------
// getChanges
//
//----------------------------------------------------------
public AssociationList getChanges(boolean fGoToServer) throws MdException{
    // Gives explicit control over fetching. With fGoToServer true, the field is replaced by a
    // fresh fetch with no merge, so edits held only in the old list are dropped. With false,
    // nothing is fetched. Example: getMdObjectAssociation("Changes") passes false and gets the
    // cached list or a new empty one.
    if (fGoToServer){
        Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*1*01", this);
    }
    else if (Changes==null){
        // Created only when the field is null, so an existing list is returned as is, even one
        // flagged for the server.
        Changes = new AssociationList("Changes-Objects", "Changes", true, "0*1*01", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Changes!=null) && (Changes.getAssociationType()==null)){
        Changes.setAssociationType("Changes-Objects");
        Changes.setIsPredAssoc(true);
        Changes.setParent(this);
        Changes.setProperties("0*1*01");
    }

    return Changes;
}



//----------------------------------------------------------
// getCustomAssociations
//
//----------------------------------------------------------
public AssociationList getCustomAssociations(boolean fGoToServer) throws MdException{
    // Same two paths for CustomAssociations: a true flag replaces the list with a fresh fetch, and
    // a false flag creates a list only when none exists.
    if (fGoToServer){
        CustomAssociations = getAssociatedObjects("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
    }
    else if (CustomAssociations==null){
        CustomAssociations = new AssociationList("CustomAssociations-OwningObject", "CustomAssociations", true, "0*1101", this);
    }


    // lastly, fill in the association type if it is missing
    if ((CustomAssociations!=null) && (CustomAssociations.getAssociationType()==null)){
        CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
        CustomAssociations.setIsPredAssoc(true);
        CustomAssociations.setParent(this);
        CustomAssociations.setProperties("0*1101");
    }

    return CustomAssociations;
}



//----------------------------------------------------------
// getKeywords
//
//----------------------------------------------------------
public AssociationList getKeywords(boolean fGoToServer) throws MdException{
    // Keywords with explicit control. A true flag discards the cached list, including any
    // deleted-item records it held, in favour of the fetched one.
    if (fGoToServer){
        Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }
    else if (Keywords==null){
        Keywords = new AssociationList("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Keywords!=null) && (Keywords.getAssociationType()==null)){
        Keywords.setAssociationType("Keywords-Objects");
        Keywords.setIsPredAssoc(true);
        Keywords.setParent(this);
        Keywords.setProperties("0*0*00");
    }

    return Keywords;
}



//----------------------------------------------------------
// getNotes
//
//----------------------------------------------------------
public AssociationList getNotes(boolean fGoToServer) throws MdException{
    // Notes with explicit control. A false flag never calls getAssociatedObjects, so it is what
    // the name-based lookup uses to avoid fetching.
    if (fGoToServer){
        Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
    }
    else if (Notes==null){
        Notes = new AssociationList("Notes-Objects", "Notes", true, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Notes!=null) && (Notes.getAssociationType()==null)){
        Notes.setAssociationType("Notes-Objects");
        Notes.setIsPredAssoc(true);
        Notes.setParent(this);
        Notes.setProperties("0*0*00");
    }

    return Notes;
}



//----------------------------------------------------------
// getPrompts
//
//----------------------------------------------------------
public AssociationList getPrompts(boolean fGoToServer) throws MdException{
    // Prompts with explicit control, using the same type, name, pred flag and properties string as
    // the no-argument form.
    if (fGoToServer){
        Prompts = getAssociatedObjects("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
    }
    else if (Prompts==null){
        Prompts = new AssociationList("Prompts-PromptEnabledObject", "Prompts", true, "0*0100", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Prompts!=null) && (Prompts.getAssociationType()==null)){
        Prompts.setAssociationType("Prompts-PromptEnabledObject");
        Prompts.setIsPredAssoc(true);
        Prompts.setParent(this);
        Prompts.setProperties("0*0100");
    }

    return Prompts;
}



//----------------------------------------------------------
// getReferencedObjects
//
//----------------------------------------------------------
public AssociationList getReferencedObjects(boolean fGoToServer) throws MdException{
    // ReferencedObjects with explicit control. With false and an existing field, the call only
    // stamps the list if it has no type and then returns it.
    if (fGoToServer){
        ReferencedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
    }
    else if (ReferencedObjects==null){
        ReferencedObjects = new AssociationList("ReferencedObjects-AssociatedObjects", "ReferencedObjects", true, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((ReferencedObjects!=null) && (ReferencedObjects.getAssociationType()==null)){
        ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
        ReferencedObjects.setIsPredAssoc(true);
        ReferencedObjects.setParent(this);
        ReferencedObjects.setProperties("0*0*00");
    }

    return ReferencedObjects;
}



//----------------------------------------------------------
// getTargetTransformations
//
//----------------------------------------------------------
public AssociationList getTargetTransformations(boolean fGoToServer) throws MdException{
    // TargetTransformations with explicit control. The constructor and the fetch receive identical
    // arguments, so both paths build the list from the same description.
    if (fGoToServer){
        TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }
    else if (TargetTransformations==null){
        TargetTransformations = new AssociationList("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((TargetTransformations!=null) && (TargetTransformations.getAssociationType()==null)){
        TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
        TargetTransformations.setIsPredAssoc(true);
        TargetTransformations.setParent(this);
        TargetTransformations.setProperties("0*0*00");
    }

    return TargetTransformations;
}



//----------------------------------------------------------
// getTSObjectNamespaces
//
//----------------------------------------------------------
public AssociationList getTSObjectNamespaces(boolean fGoToServer) throws MdException{
    // Plural list form of the namespace link with explicit control. getMdObjectAssociation reaches
    // it through the key "TSObjectNamespace".
    if (fGoToServer){
        TSObjectNamespaces = getAssociatedObjects("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
    }
    else if (TSObjectNamespaces==null){
        TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((TSObjectNamespaces!=null) && (TSObjectNamespaces.getAssociationType()==null)){
        TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
        TSObjectNamespaces.setIsPredAssoc(true);
        TSObjectNamespaces.setParent(this);
        TSObjectNamespaces.setProperties("010*00");
    }

    return TSObjectNamespaces;
}



//----------------------------------------------------------
// getUsingPrototypes
//
//----------------------------------------------------------
public AssociationList getUsingPrototypes(boolean fGoToServer) throws MdException{
    // UsingPrototypes with explicit control, under the singular name "UsingPrototype" and pred
    // flag true, the same as the no-argument getter.
    if (fGoToServer){
        UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else if (UsingPrototypes==null){
        UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((UsingPrototypes!=null) && (UsingPrototypes.getAssociationType()==null)){
        UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsingPrototypes.setIsPredAssoc(true);
        UsingPrototypes.setParent(this);
        UsingPrototypes.setProperties("010*00");
    }

    return UsingPrototypes;
}



//----------------------------------------------------------
// getAccessControls
//
//----------------------------------------------------------
public AssociationList getAccessControls(boolean fGoToServer) throws MdException{
    // AccessControls with explicit control, pred flag false. A true flag drops locally added or
    // removed controls held only in the cached list.
    if (fGoToServer){
        AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }
    else if (AccessControls==null){
        AccessControls = new AssociationList("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((AccessControls!=null) && (AccessControls.getAssociationType()==null)){
        AccessControls.setAssociationType("Objects-AccessControls");
        AccessControls.setIsPredAssoc(false);
        AccessControls.setParent(this);
        AccessControls.setProperties("0*0*00");
    }

    return AccessControls;
}



//----------------------------------------------------------
// getDocuments
//
//----------------------------------------------------------
public AssociationList getDocuments(boolean fGoToServer) throws MdException{
    // Documents with explicit control. With false and a null field, a new list is created and
    // cached, so a second call returns that same list.
    if (fGoToServer){
        Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
    }
    else if (Documents==null){
        Documents = new AssociationList("Objects-Documents", "Documents", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Documents!=null) && (Documents.getAssociationType()==null)){
        Documents.setAssociationType("Objects-Documents");
        Documents.setIsPredAssoc(false);
        Documents.setParent(this);
        Documents.setProperties("0*0*00");
    }

    return Documents;
}



//----------------------------------------------------------
// getExtensions
//
//----------------------------------------------------------
public AssociationList getExtensions(boolean fGoToServer) throws MdException{
    // Extensions with explicit control, properties "110*10" as in the no-argument getter.
    if (fGoToServer){
        Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }
    else if (Extensions==null){
        Extensions = new AssociationList("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Extensions!=null) && (Extensions.getAssociationType()==null)){
        Extensions.setAssociationType("OwningObject-Extensions");
        Extensions.setIsPredAssoc(false);
        Extensions.setParent(this);
        Extensions.setProperties("110*10");
    }

    return Extensions;
}



//----------------------------------------------------------
// getExternalIdentities
//
//----------------------------------------------------------
public AssociationList getExternalIdentities(boolean fGoToServer) throws MdException{
    // ExternalIdentities with explicit control. It follows the same two paths and final stamp as
    // getExtensions(boolean).
    if (fGoToServer){
        ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }
    else if (ExternalIdentities==null){
        ExternalIdentities = new AssociationList("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }


    // lastly, fill in the association type if it is missing
    if ((ExternalIdentities!=null) && (ExternalIdentities.getAssociationType()==null)){
        ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
        ExternalIdentities.setIsPredAssoc(false);
        ExternalIdentities.setParent(this);
        ExternalIdentities.setProperties("110*10");
    }

    return ExternalIdentities;
}



//----------------------------------------------------------
// getGroups
//
//----------------------------------------------------------
public AssociationList getGroups(boolean fGoToServer) throws MdException{
    // Groups with explicit control. A true flag always goes to getAssociatedObjects, even when a
    // cached list exists.
    if (fGoToServer){
        Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
    }
    else if (Groups==null){
        Groups = new AssociationList("Members-Groups", "Groups", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Groups!=null) && (Groups.getAssociationType()==null)){
        Groups.setAssociationType("Members-Groups");
        Groups.setIsPredAssoc(false);
        Groups.setParent(this);
        Groups.setProperties("0*0*00");
    }

    return Groups;
}



//----------------------------------------------------------
// getImplementors
//
//----------------------------------------------------------
public AssociationList getImplementors(boolean fGoToServer) throws MdException{
    // Implementors with explicit control, pred flag false, type "ImplementedObjects-Implementors".
    if (fGoToServer){
        Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }
    else if (Implementors==null){
        Implementors = new AssociationList("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Implementors!=null) && (Implementors.getAssociationType()==null)){
        Implementors.setAssociationType("ImplementedObjects-Implementors");
        Implementors.setIsPredAssoc(false);
        Implementors.setParent(this);
        Implementors.setProperties("0*0*00");
    }

    return Implementors;
}



//----------------------------------------------------------
// getLocalizedAttributes
//
//----------------------------------------------------------
public AssociationList getLocalizedAttributes(boolean fGoToServer) throws MdException{
    // LocalizedAttributes with explicit control. The stamp only applies when the list has no
    // association type.
    if (fGoToServer){
        LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }
    else if (LocalizedAttributes==null){
        LocalizedAttributes = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((LocalizedAttributes!=null) && (LocalizedAttributes.getAssociationType()==null)){
        LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        LocalizedAttributes.setIsPredAssoc(false);
        LocalizedAttributes.setParent(this);
        LocalizedAttributes.setProperties("010*00");
    }

    return LocalizedAttributes;
}



//----------------------------------------------------------
// getPrimaryPropertyGroups
//
//----------------------------------------------------------
public AssociationList getPrimaryPropertyGroups(boolean fGoToServer) throws MdException{
    // List form of PrimaryPropertyGroup with explicit control, reached by name through
    // "PrimaryPropertyGroup". Unlike getPrimaryPropertyGroup, it returns the whole list, not
    // element 0.
    if (fGoToServer){
        PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else if (PrimaryPropertyGroups==null){
        PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }


    // lastly, fill in the association type if it is missing
    if ((PrimaryPropertyGroups!=null) && (PrimaryPropertyGroups.getAssociationType()==null)){
        PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        PrimaryPropertyGroups.setIsPredAssoc(false);
        PrimaryPropertyGroups.setParent(this);
        PrimaryPropertyGroups.setProperties("010100");
    }

    return PrimaryPropertyGroups;
}



//----------------------------------------------------------
// getProperties
//
//----------------------------------------------------------
public AssociationList getProperties(boolean fGoToServer) throws MdException{
    // Properties with explicit control, type "AssociatedObject-Properties", pred flag false.
    if (fGoToServer){
        Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }
    else if (Properties==null){
        Properties = new AssociationList("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Properties!=null) && (Properties.getAssociationType()==null)){
        Properties.setAssociationType("AssociatedObject-Properties");
        Properties.setIsPredAssoc(false);
        Properties.setParent(this);
        Properties.setProperties("010*00");
    }

    return Properties;
}



//----------------------------------------------------------
// getPropertySets
//
//----------------------------------------------------------
public AssociationList getPropertySets(boolean fGoToServer) throws MdException{
    // PropertySets with explicit control. A true flag replaces rather than merges.
    if (fGoToServer){
        PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }
    else if (PropertySets==null){
        PropertySets = new AssociationList("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }


    // lastly, fill in the association type if it is missing
    if ((PropertySets!=null) && (PropertySets.getAssociationType()==null)){
        PropertySets.setAssociationType("OwningObject-PropertySets");
        PropertySets.setIsPredAssoc(false);
        PropertySets.setParent(this);
        PropertySets.setProperties("110*10");
    }

    return PropertySets;
}



//----------------------------------------------------------
// getResponsibleParties
//
//----------------------------------------------------------
public AssociationList getResponsibleParties(boolean fGoToServer) throws MdException{
    // ResponsibleParties with explicit control. With false, the cached list is returned even when
    // it is flagged for the server.
    if (fGoToServer){
        ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }
    else if (ResponsibleParties==null){
        ResponsibleParties = new AssociationList("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((ResponsibleParties!=null) && (ResponsibleParties.getAssociationType()==null)){
        ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
        ResponsibleParties.setIsPredAssoc(false);
        ResponsibleParties.setParent(this);
        ResponsibleParties.setProperties("0*0*00");
    }

    return ResponsibleParties;
}



//----------------------------------------------------------
// getSourceTransformations
//
//----------------------------------------------------------
public AssociationList getSourceTransformations(boolean fGoToServer) throws MdException{
    // SourceTransformations with explicit control, type
    // "TransformationSources-SourceTransformations".
    if (fGoToServer){
        SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }
    else if (SourceTransformations==null){
        SourceTransformations = new AssociationList("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((SourceTransformations!=null) && (SourceTransformations.getAssociationType()==null)){
        SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
        SourceTransformations.setIsPredAssoc(false);
        SourceTransformations.setParent(this);
        SourceTransformations.setProperties("0*0*00");
    }

    return SourceTransformations;
}



//----------------------------------------------------------
// getSpecSourceTransformations
//
//----------------------------------------------------------
public AssociationList getSpecSourceTransformations(boolean fGoToServer) throws MdException{
    // SpecSourceTransformations with explicit control. The same arguments go to the fetch, the
    // constructor and the stamp.
    if (fGoToServer){
        SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }
    else if (SpecSourceTransformations==null){
        SpecSourceTransformations = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((SpecSourceTransformations!=null) && (SpecSourceTransformations.getAssociationType()==null)){
        SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
        SpecSourceTransformations.setIsPredAssoc(false);
        SpecSourceTransformations.setParent(this);
        SpecSourceTransformations.setProperties("0*0*00");
    }

    return SpecSourceTransformations;
}



//----------------------------------------------------------
// getSpecTargetTransformations
//
//----------------------------------------------------------
public AssociationList getSpecTargetTransformations(boolean fGoToServer) throws MdException{
    // SpecTargetTransformations with explicit control, pred flag false.
    if (fGoToServer){
        SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }
    else if (SpecTargetTransformations==null){
        SpecTargetTransformations = new AssociationList("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((SpecTargetTransformations!=null) && (SpecTargetTransformations.getAssociationType()==null)){
        SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
        SpecTargetTransformations.setIsPredAssoc(false);
        SpecTargetTransformations.setParent(this);
        SpecTargetTransformations.setProperties("0*0*00");
    }

    return SpecTargetTransformations;
}



//----------------------------------------------------------
// getTimestamps
//
//----------------------------------------------------------
public AssociationList getTimestamps(boolean fGoToServer) throws MdException{
    // Timestamps with explicit control. A true flag replaces the field, so callers holding the old
    // list no longer see what this object holds.
    if (fGoToServer){
        Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }
    else if (Timestamps==null){
        Timestamps = new AssociationList("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Timestamps!=null) && (Timestamps.getAssociationType()==null)){
        Timestamps.setAssociationType("Objects-Timestamps");
        Timestamps.setIsPredAssoc(false);
        Timestamps.setParent(this);
        Timestamps.setProperties("0*0*00");
    }

    return Timestamps;
}



//----------------------------------------------------------
// getTrees
//
//----------------------------------------------------------
public AssociationList getTrees(boolean fGoToServer) throws MdException{
    // Trees with explicit control, type "Members-Trees".
    if (fGoToServer){
        Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
    }
    else if (Trees==null){
        Trees = new AssociationList("Members-Trees", "Trees", false, "0*0*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Trees!=null) && (Trees.getAssociationType()==null)){
        Trees.setAssociationType("Members-Trees");
        Trees.setIsPredAssoc(false);
        Trees.setParent(this);
        Trees.setProperties("0*0*00");
    }

    return Trees;
}



//----------------------------------------------------------
// getUsedByPrototypes
//
//----------------------------------------------------------
public AssociationList getUsedByPrototypes(boolean fGoToServer) throws MdException{
    // UsedByPrototypes with explicit control, under the shared prototype type string and the name
    // "UsedByPrototypes".
    if (fGoToServer){
        UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }
    else if (UsedByPrototypes==null){
        UsedByPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((UsedByPrototypes!=null) && (UsedByPrototypes.getAssociationType()==null)){
        UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsedByPrototypes.setIsPredAssoc(false);
        UsedByPrototypes.setParent(this);
        UsedByPrototypes.setProperties("010*00");
    }

    return UsedByPrototypes;
}



//----------------------------------------------------------
// getVariables
//
//----------------------------------------------------------
public AssociationList getVariables(boolean fGoToServer) throws MdException{
    // Variables with explicit control, the last of the boolean getters.
    if (fGoToServer){
        Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }
    else if (Variables==null){
        Variables = new AssociationList("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }


    // lastly, fill in the association type if it is missing
    if ((Variables!=null) && (Variables.getAssociationType()==null)){
        Variables.setAssociationType("AssociatedObject-Variables");
        Variables.setIsPredAssoc(false);
        Variables.setParent(this);
        Variables.setProperties("010*00");
    }

    return Variables;
}



//----------------------------------------------------------
// setChanges
//
//----------------------------------------------------------
public void  setChanges(AssociationList list) {
    // Replaces the Changes list, or clears it when given null. A list with no type is stamped and
    // then updateOppositeSideAssn runs. A list that already has a type is taken as is, and that
    // call is skipped.
    Changes = list;
    if (Changes != null){
        if (Changes.getAssociationType() == null){
            Changes.setAssociationType("Changes-Objects");
            Changes.setIsPredAssoc(true);
            Changes.setParent(this);
            Changes.setProperties("0*1*01");
            // Runs only after the stamp, so the opposite side is updated with the type and parent
            // just set on the list.
            Changes.updateOppositeSideAssn();
        }
        // Flags this object when the list's state is nonzero with bit 1 clear. States 2 and 32
        // flag it; states 0, 1 and 3 do not.
        if ((Changes.getState() & 1) <= 0 && Changes.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setChanges(AssociationList list, int state) {
    // Assigns the list together with an explicit state. The object is flagged whenever state is
    // not 1, even for a null list, and the state is then pushed onto the list.
    Changes = list;
    if (Changes != null){
        if (Changes.getAssociationType() == null){
            Changes.setAssociationType("Changes-Objects");
            Changes.setIsPredAssoc(true);
            Changes.setParent(this);
            Changes.setProperties("0*1*01");
            Changes.updateOppositeSideAssn();
        }
    }
    // Example: state 1 leaves the object's flag alone, while state 0 or 2 calls setState(1) and
    // queues the object.
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    // The list's state is set last, after stamping and after the object is flagged, so the
    // caller's value is what the list ends with.
    if (Changes != null)
        Changes.setState(state);
}


//----------------------------------------------------------
// setCustomAssociations
//
//----------------------------------------------------------
public void  setCustomAssociations(AssociationList list) {
    // Same rules as setChanges for CustomAssociations. Stamping and the opposite-side update
    // happen only for an untyped list, and bit 1 of the list's state decides the object flag.
    CustomAssociations = list;
    if (CustomAssociations != null){
        if (CustomAssociations.getAssociationType() == null){
            CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
            CustomAssociations.setIsPredAssoc(true);
            CustomAssociations.setParent(this);
            CustomAssociations.setProperties("0*1101");
            CustomAssociations.updateOppositeSideAssn();
        }
        // A list in state 2 flags the object; a list in state 1 or 0 does not.
        if ((CustomAssociations.getState() & 1) <= 0 && CustomAssociations.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setCustomAssociations(AssociationList list, int state) {
    // CustomAssociations with an explicit state. Any state other than exactly 1 queues this
    // object, and then the list takes that state.
    CustomAssociations = list;
    if (CustomAssociations != null){
        if (CustomAssociations.getAssociationType() == null){
            CustomAssociations.setAssociationType("CustomAssociations-OwningObject");
            CustomAssociations.setIsPredAssoc(true);
            CustomAssociations.setParent(this);
            CustomAssociations.setProperties("0*1101");
            CustomAssociations.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (CustomAssociations != null)
        CustomAssociations.setState(state);
}


//----------------------------------------------------------
// setKeywords
//
//----------------------------------------------------------
public void  setKeywords(AssociationList list) {
    // Keywords, pred flag true. Passing null clears the field without flagging the object, because
    // the state check needs a non-null list.
    Keywords = list;
    if (Keywords != null){
        if (Keywords.getAssociationType() == null){
            Keywords.setAssociationType("Keywords-Objects");
            Keywords.setIsPredAssoc(true);
            Keywords.setParent(this);
            Keywords.setProperties("0*0*00");
            Keywords.updateOppositeSideAssn();
        }
        if ((Keywords.getState() & 1) <= 0 && Keywords.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setKeywords(AssociationList list, int state) {
    // Keywords with an explicit state. A null list still flags the object when state is not 1.
    Keywords = list;
    if (Keywords != null){
        if (Keywords.getAssociationType() == null){
            Keywords.setAssociationType("Keywords-Objects");
            Keywords.setIsPredAssoc(true);
            Keywords.setParent(this);
            Keywords.setProperties("0*0*00");
            Keywords.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Keywords != null)
        Keywords.setState(state);
}


//----------------------------------------------------------
// setNotes
//
//----------------------------------------------------------
public void  setNotes(AssociationList list) {
    // Notes, type "Notes-Objects". An already typed list keeps its own parent, pred flag and
    // properties string.
    Notes = list;
    if (Notes != null){
        if (Notes.getAssociationType() == null){
            Notes.setAssociationType("Notes-Objects");
            Notes.setIsPredAssoc(true);
            Notes.setParent(this);
            Notes.setProperties("0*0*00");
            Notes.updateOppositeSideAssn();
        }
        if ((Notes.getState() & 1) <= 0 && Notes.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setNotes(AssociationList list, int state) {
    // Notes with an explicit state, stamped the same way before the state is applied.
    Notes = list;
    if (Notes != null){
        if (Notes.getAssociationType() == null){
            Notes.setAssociationType("Notes-Objects");
            Notes.setIsPredAssoc(true);
            Notes.setParent(this);
            Notes.setProperties("0*0*00");
            Notes.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Notes != null)
        Notes.setState(state);
}


//----------------------------------------------------------
// setPrompts
//
//----------------------------------------------------------
public void  setPrompts(AssociationList list) {
    // Prompts, type "Prompts-PromptEnabledObject", properties "0*0100", stamped only when untyped.
    Prompts = list;
    if (Prompts != null){
        if (Prompts.getAssociationType() == null){
            Prompts.setAssociationType("Prompts-PromptEnabledObject");
            Prompts.setIsPredAssoc(true);
            Prompts.setParent(this);
            Prompts.setProperties("0*0100");
            Prompts.updateOppositeSideAssn();
        }
        if ((Prompts.getState() & 1) <= 0 && Prompts.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setPrompts(AssociationList list, int state) {
    // Prompts with an explicit state. State 1 leaves the object unflagged, and any other value
    // queues it.
    Prompts = list;
    if (Prompts != null){
        if (Prompts.getAssociationType() == null){
            Prompts.setAssociationType("Prompts-PromptEnabledObject");
            Prompts.setIsPredAssoc(true);
            Prompts.setParent(this);
            Prompts.setProperties("0*0100");
            Prompts.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Prompts != null)
        Prompts.setState(state);
}


//----------------------------------------------------------
// setReferencedObjects
//
//----------------------------------------------------------
public void  setReferencedObjects(AssociationList list) {
    // ReferencedObjects, pred flag true. This is the setter setMdObjectAssociation calls for the
    // name "ReferencedObjects".
    ReferencedObjects = list;
    if (ReferencedObjects != null){
        if (ReferencedObjects.getAssociationType() == null){
            ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
            ReferencedObjects.setIsPredAssoc(true);
            ReferencedObjects.setParent(this);
            ReferencedObjects.setProperties("0*0*00");
            ReferencedObjects.updateOppositeSideAssn();
        }
        if ((ReferencedObjects.getState() & 1) <= 0 && ReferencedObjects.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setReferencedObjects(AssociationList list, int state) {
    // ReferencedObjects with an explicit state, applied to the list after the object-flag check.
    ReferencedObjects = list;
    if (ReferencedObjects != null){
        if (ReferencedObjects.getAssociationType() == null){
            ReferencedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
            ReferencedObjects.setIsPredAssoc(true);
            ReferencedObjects.setParent(this);
            ReferencedObjects.setProperties("0*0*00");
            ReferencedObjects.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (ReferencedObjects != null)
        ReferencedObjects.setState(state);
}


//----------------------------------------------------------
// setTargetTransformations
//
//----------------------------------------------------------
public void  setTargetTransformations(AssociationList list) {
    // TargetTransformations, type "TargetTransformations-TransformationTargets".
    // updateOppositeSideAssn runs only for an untyped list.
    TargetTransformations = list;
    if (TargetTransformations != null){
        if (TargetTransformations.getAssociationType() == null){
            TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
            TargetTransformations.setIsPredAssoc(true);
            TargetTransformations.setParent(this);
            TargetTransformations.setProperties("0*0*00");
            TargetTransformations.updateOppositeSideAssn();
        }
        if ((TargetTransformations.getState() & 1) <= 0 && TargetTransformations.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setTargetTransformations(AssociationList list, int state) {
    // TargetTransformations with an explicit state, following the same order as setChanges(list,
    // state).
    TargetTransformations = list;
    if (TargetTransformations != null){
        if (TargetTransformations.getAssociationType() == null){
            TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
            TargetTransformations.setIsPredAssoc(true);
            TargetTransformations.setParent(this);
            TargetTransformations.setProperties("0*0*00");
            TargetTransformations.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (TargetTransformations != null)
        TargetTransformations.setState(state);
}


//----------------------------------------------------------
// setTSObjectNamespaces
//
//----------------------------------------------------------
public void  setTSObjectNamespaces(AssociationList list) {
    // Whole-list form of the namespace link. Unlike setTSObjectNamespace, it flags the object only
    // by the list-state rule, not unconditionally.
    TSObjectNamespaces = list;
    if (TSObjectNamespaces != null){
        if (TSObjectNamespaces.getAssociationType() == null){
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
            TSObjectNamespaces.updateOppositeSideAssn();
        }
        if ((TSObjectNamespaces.getState() & 1) <= 0 && TSObjectNamespaces.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setTSObjectNamespaces(AssociationList list, int state) {
    // Namespace list with an explicit state, flagging the object for any state but 1.
    TSObjectNamespaces = list;
    if (TSObjectNamespaces != null){
        if (TSObjectNamespaces.getAssociationType() == null){
            TSObjectNamespaces.setAssociationType("TSObjectNamespace-TSObjects");
            TSObjectNamespaces.setIsPredAssoc(true);
            TSObjectNamespaces.setParent(this);
            TSObjectNamespaces.setProperties("010*00");
            TSObjectNamespaces.updateOppositeSideAssn();
        }
    }
    if (state != 1) {
        setState(1);
        addElementToChangeList(this);
    }
    if (TSObjectNamespaces != null)
        TSObjectNamespaces.setState(state);
}


////----------------------------------------------------------
// setTSObjectNamespace
//
// (Sets a 1-1 Association)
//----------------------------------------------------------
public void setTSObjectNamespace(TSNamespace inObject) {
    // Sets the one-to-one namespace. It creates the list if absent (pred flag true), drops the
    // current single element, places inObject at index 0, updates the opposite side and always
    // flags the object.
    if (TSObjectNamespaces==null){
        TSObjectNamespaces = new AssociationList("TSObjectNamespace-TSObjects", "TSObjectNamespace", true, "010*00", this);
    }

    // Removal happens only when exactly one element is present; an empty list goes straight to
    // set(0, ...).
    if (TSObjectNamespaces.size() == 1)
       TSObjectNamespaces.removeElementAt(0);

    // The list created above is not stamped here. Its type comes from the constructor arguments.
    TSObjectNamespaces.set(0,inObject);
    TSObjectNamespaces.updateOppositeSideAssn();
    // Unlike the list setters, this setter flags the object unconditionally, whatever state the
    // list holds.
    setState(1);
    addElementToChangeList(this);
}
//----------------------------------------------------------
// setUsingPrototypes
//
//----------------------------------------------------------
public void  setUsingPrototypes(AssociationList list) {
    // Whole-list form of the prototype link, pred flag true. It is stamped only when the list has
    // no type.
    UsingPrototypes = list;
    if (UsingPrototypes != null){
        if (UsingPrototypes.getAssociationType() == null){
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
            UsingPrototypes.updateOppositeSideAssn();
        }
        if ((UsingPrototypes.getState() & 1) <= 0 && UsingPrototypes.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setUsingPrototypes(AssociationList list, int state) {
    // UsingPrototypes with an explicit state, following the same order as the other two-argument
    // setters.
    UsingPrototypes = list;
    if (UsingPrototypes != null){
        if (UsingPrototypes.getAssociationType() == null){
            UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsingPrototypes.setIsPredAssoc(true);
            UsingPrototypes.setParent(this);
            UsingPrototypes.setProperties("010*00");
            UsingPrototypes.updateOppositeSideAssn();
        }
    }
    if (state != 1) {
        setState(1);
        addElementToChangeList(this);
    }
    if (UsingPrototypes != null)
        UsingPrototypes.setState(state);
}


////----------------------------------------------------------
// setUsingPrototype
//
// (Sets a 1-1 Association)
//----------------------------------------------------------
public void setUsingPrototype(Root inObject) {
    // Sets the one-to-one prototype the same way as setTSObjectNamespace. It creates the list
    // under "UsingPrototype" if absent, replaces a single existing element at index 0, updates the
    // opposite side and always flags the object.
    if (UsingPrototypes==null){
        UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }

    // Only a list holding exactly one element has that element removed first.
    if (UsingPrototypes.size() == 1)
       UsingPrototypes.removeElementAt(0);

    UsingPrototypes.set(0,inObject);
    UsingPrototypes.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}



//----------------------------------------------------------
// setAccessControls
//
//----------------------------------------------------------
public void  setAccessControls(AssociationList list) {
    // AccessControls, the first non-pred setter, stamped with setIsPredAssoc(false) when untyped.
    AccessControls = list;
    if (AccessControls != null){
        if (AccessControls.getAssociationType() == null){
            AccessControls.setAssociationType("Objects-AccessControls");
            AccessControls.setIsPredAssoc(false);
            AccessControls.setParent(this);
            AccessControls.setProperties("0*0*00");
            AccessControls.updateOppositeSideAssn();
        }
        if ((AccessControls.getState() & 1) <= 0 && AccessControls.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setAccessControls(AssociationList list, int state) {
    // AccessControls with an explicit state. Any state other than 1 queues the object.
    AccessControls = list;
    if (AccessControls != null){
        if (AccessControls.getAssociationType() == null){
            AccessControls.setAssociationType("Objects-AccessControls");
            AccessControls.setIsPredAssoc(false);
            AccessControls.setParent(this);
            AccessControls.setProperties("0*0*00");
            AccessControls.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (AccessControls != null)
        AccessControls.setState(state);
}


//----------------------------------------------------------
// setDocuments
//
//----------------------------------------------------------
public void  setDocuments(AssociationList list) {
    // Documents, type "Objects-Documents". Null clears the field and skips the flag check.
    Documents = list;
    if (Documents != null){
        if (Documents.getAssociationType() == null){
            Documents.setAssociationType("Objects-Documents");
            Documents.setIsPredAssoc(false);
            Documents.setParent(this);
            Documents.setProperties("0*0*00");
            Documents.updateOppositeSideAssn();
        }
        if ((Documents.getState() & 1) <= 0 && Documents.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setDocuments(AssociationList list, int state) {
    // Documents with an explicit state, applied to the list last.
    Documents = list;
    if (Documents != null){
        if (Documents.getAssociationType() == null){
            Documents.setAssociationType("Objects-Documents");
            Documents.setIsPredAssoc(false);
            Documents.setParent(this);
            Documents.setProperties("0*0*00");
            Documents.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Documents != null)
        Documents.setState(state);
}


//----------------------------------------------------------
// setExtensions
//
//----------------------------------------------------------
public void  setExtensions(AssociationList list) {
    // Extensions, properties "110*10", stamped only when untyped.
    Extensions = list;
    if (Extensions != null){
        if (Extensions.getAssociationType() == null){
            Extensions.setAssociationType("OwningObject-Extensions");
            Extensions.setIsPredAssoc(false);
            Extensions.setParent(this);
            Extensions.setProperties("110*10");
            Extensions.updateOppositeSideAssn();
        }
        if ((Extensions.getState() & 1) <= 0 && Extensions.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setExtensions(AssociationList list, int state) {
    // Extensions with an explicit state, following the same order as setChanges(list, state).
    Extensions = list;
    if (Extensions != null){
        if (Extensions.getAssociationType() == null){
            Extensions.setAssociationType("OwningObject-Extensions");
            Extensions.setIsPredAssoc(false);
            Extensions.setParent(this);
            Extensions.setProperties("110*10");
            Extensions.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Extensions != null)
        Extensions.setState(state);
}


//----------------------------------------------------------
// setExternalIdentities
//
//----------------------------------------------------------
public void  setExternalIdentities(AssociationList list) {
    // ExternalIdentities, the same shape as setExtensions with its own type string.
    ExternalIdentities = list;
    if (ExternalIdentities != null){
        if (ExternalIdentities.getAssociationType() == null){
            ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
            ExternalIdentities.setIsPredAssoc(false);
            ExternalIdentities.setParent(this);
            ExternalIdentities.setProperties("110*10");
            ExternalIdentities.updateOppositeSideAssn();
        }
        if ((ExternalIdentities.getState() & 1) <= 0 && ExternalIdentities.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setExternalIdentities(AssociationList list, int state) {
    // ExternalIdentities with an explicit state. A null list still flags the object when state is
    // not 1.
    ExternalIdentities = list;
    if (ExternalIdentities != null){
        if (ExternalIdentities.getAssociationType() == null){
            ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
            ExternalIdentities.setIsPredAssoc(false);
            ExternalIdentities.setParent(this);
            ExternalIdentities.setProperties("110*10");
            ExternalIdentities.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (ExternalIdentities != null)
        ExternalIdentities.setState(state);
}


//----------------------------------------------------------
// setGroups
//
//----------------------------------------------------------
public void  setGroups(AssociationList list) {
    // Groups, type "Members-Groups". A list in state 2 flags the object.
    Groups = list;
    if (Groups != null){
        if (Groups.getAssociationType() == null){
            Groups.setAssociationType("Members-Groups");
            Groups.setIsPredAssoc(false);
            Groups.setParent(this);
            Groups.setProperties("0*0*00");
            Groups.updateOppositeSideAssn();
        }
        if ((Groups.getState() & 1) <= 0 && Groups.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setGroups(AssociationList list, int state) {
    // Groups with an explicit state. State 1 alone leaves the object unflagged.
    Groups = list;
    if (Groups != null){
        if (Groups.getAssociationType() == null){
            Groups.setAssociationType("Members-Groups");
            Groups.setIsPredAssoc(false);
            Groups.setParent(this);
            Groups.setProperties("0*0*00");
            Groups.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Groups != null)
        Groups.setState(state);
}


//----------------------------------------------------------
// setImplementors
//
//----------------------------------------------------------
public void  setImplementors(AssociationList list) {
    // Implementors, type "ImplementedObjects-Implementors", pred flag false.
    Implementors = list;
    if (Implementors != null){
        if (Implementors.getAssociationType() == null){
            Implementors.setAssociationType("ImplementedObjects-Implementors");
            Implementors.setIsPredAssoc(false);
            Implementors.setParent(this);
            Implementors.setProperties("0*0*00");
            Implementors.updateOppositeSideAssn();
        }
        if ((Implementors.getState() & 1) <= 0 && Implementors.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setImplementors(AssociationList list, int state) {
    // Implementors with an explicit state, stamped before the state is applied.
    Implementors = list;
    if (Implementors != null){
        if (Implementors.getAssociationType() == null){
            Implementors.setAssociationType("ImplementedObjects-Implementors");
            Implementors.setIsPredAssoc(false);
            Implementors.setParent(this);
            Implementors.setProperties("0*0*00");
            Implementors.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Implementors != null)
        Implementors.setState(state);
}


//----------------------------------------------------------
// setLocalizedAttributes
//
//----------------------------------------------------------
public void  setLocalizedAttributes(AssociationList list) {
    // LocalizedAttributes. updateOppositeSideAssn runs only when this setter did the stamping.
    LocalizedAttributes = list;
    if (LocalizedAttributes != null){
        if (LocalizedAttributes.getAssociationType() == null){
            LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            LocalizedAttributes.setIsPredAssoc(false);
            LocalizedAttributes.setParent(this);
            LocalizedAttributes.setProperties("010*00");
            LocalizedAttributes.updateOppositeSideAssn();
        }
        if ((LocalizedAttributes.getState() & 1) <= 0 && LocalizedAttributes.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setLocalizedAttributes(AssociationList list, int state) {
    // LocalizedAttributes with an explicit state, following the usual order: stamp, then object
    // flag, then list state.
    LocalizedAttributes = list;
    if (LocalizedAttributes != null){
        if (LocalizedAttributes.getAssociationType() == null){
            LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
            LocalizedAttributes.setIsPredAssoc(false);
            LocalizedAttributes.setParent(this);
            LocalizedAttributes.setProperties("010*00");
            LocalizedAttributes.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (LocalizedAttributes != null)
        LocalizedAttributes.setState(state);
}


//----------------------------------------------------------
// setPrimaryPropertyGroups
//
//----------------------------------------------------------
public void  setPrimaryPropertyGroups(AssociationList list) {
    // Whole-list form of PrimaryPropertyGroup, stamped with properties "010100" and pred flag
    // false.
    PrimaryPropertyGroups = list;
    if (PrimaryPropertyGroups != null){
        if (PrimaryPropertyGroups.getAssociationType() == null){
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
            PrimaryPropertyGroups.updateOppositeSideAssn();
        }
        if ((PrimaryPropertyGroups.getState() & 1) <= 0 && PrimaryPropertyGroups.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setPrimaryPropertyGroups(AssociationList list, int state) {
    // PrimaryPropertyGroups with an explicit state, reached by name through "PrimaryPropertyGroup"
    // only when the one-argument form is used.
    PrimaryPropertyGroups = list;
    if (PrimaryPropertyGroups != null){
        if (PrimaryPropertyGroups.getAssociationType() == null){
            PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            PrimaryPropertyGroups.setIsPredAssoc(false);
            PrimaryPropertyGroups.setParent(this);
            PrimaryPropertyGroups.setProperties("010100");
            PrimaryPropertyGroups.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (PrimaryPropertyGroups != null)
        PrimaryPropertyGroups.setState(state);
}


////----------------------------------------------------------
// setPrimaryPropertyGroup
//
// (Sets a 1-1 Association)
//----------------------------------------------------------
public void setPrimaryPropertyGroup(PropertyGroup inObject) {
    // Sets the one-to-one property group. It creates the list if absent (pred flag false),
    // replaces a single existing element at index 0, updates the opposite side and flags the
    // object unconditionally.
    if (PrimaryPropertyGroups==null){
        PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }

    // As in the other two one-to-one setters, the current element is removed only when the size is
    // exactly 1.
    if (PrimaryPropertyGroups.size() == 1)
       PrimaryPropertyGroups.removeElementAt(0);

    PrimaryPropertyGroups.set(0,inObject);
    PrimaryPropertyGroups.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
}
//----------------------------------------------------------
// setProperties
//
//----------------------------------------------------------
public void  setProperties(AssociationList list) {
    // Assigns the Properties field. The setProperties calls inside it set the list's properties
    // string, not this association.
    Properties = list;
    if (Properties != null){
        if (Properties.getAssociationType() == null){
            Properties.setAssociationType("AssociatedObject-Properties");
            Properties.setIsPredAssoc(false);
            Properties.setParent(this);
            Properties.setProperties("010*00");
            Properties.updateOppositeSideAssn();
        }
        if ((Properties.getState() & 1) <= 0 && Properties.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setProperties(AssociationList list, int state) {
    // Properties with an explicit state, type "AssociatedObject-Properties".
    Properties = list;
    if (Properties != null){
        if (Properties.getAssociationType() == null){
            Properties.setAssociationType("AssociatedObject-Properties");
            Properties.setIsPredAssoc(false);
            Properties.setParent(this);
            Properties.setProperties("010*00");
            Properties.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Properties != null)
        Properties.setState(state);
}


//----------------------------------------------------------
// setPropertySets
//
//----------------------------------------------------------
public void  setPropertySets(AssociationList list) {
    // PropertySets, type "OwningObject-PropertySets", properties "110*10".
    PropertySets = list;
    if (PropertySets != null){
        if (PropertySets.getAssociationType() == null){
            PropertySets.setAssociationType("OwningObject-PropertySets");
            PropertySets.setIsPredAssoc(false);
            PropertySets.setParent(this);
            PropertySets.setProperties("110*10");
            PropertySets.updateOppositeSideAssn();
        }
        if ((PropertySets.getState() & 1) <= 0 && PropertySets.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setPropertySets(AssociationList list, int state) {
    // PropertySets with an explicit state, applied to the list after the flag check.
    PropertySets = list;
    if (PropertySets != null){
        if (PropertySets.getAssociationType() == null){
            PropertySets.setAssociationType("OwningObject-PropertySets");
            PropertySets.setIsPredAssoc(false);
            PropertySets.setParent(this);
            PropertySets.setProperties("110*10");
            PropertySets.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (PropertySets != null)
        PropertySets.setState(state);
}


//----------------------------------------------------------
// setResponsibleParties
//
//----------------------------------------------------------
public void  setResponsibleParties(AssociationList list) {
    // ResponsibleParties, type "Objects-ResponsibleParties", stamped only when untyped.
    ResponsibleParties = list;
    if (ResponsibleParties != null){
        if (ResponsibleParties.getAssociationType() == null){
            ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
            ResponsibleParties.setIsPredAssoc(false);
            ResponsibleParties.setParent(this);
            ResponsibleParties.setProperties("0*0*00");
            ResponsibleParties.updateOppositeSideAssn();
        }
        if ((ResponsibleParties.getState() & 1) <= 0 && ResponsibleParties.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setResponsibleParties(AssociationList list, int state) {
    // ResponsibleParties with an explicit state. Any value but 1 queues the object.
    ResponsibleParties = list;
    if (ResponsibleParties != null){
        if (ResponsibleParties.getAssociationType() == null){
            ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
            ResponsibleParties.setIsPredAssoc(false);
            ResponsibleParties.setParent(this);
            ResponsibleParties.setProperties("0*0*00");
            ResponsibleParties.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (ResponsibleParties != null)
        ResponsibleParties.setState(state);
}


//----------------------------------------------------------
// setSourceTransformations
//
//----------------------------------------------------------
public void  setSourceTransformations(AssociationList list) {
    // SourceTransformations, pred flag false, with the usual list-state test for flagging.
    SourceTransformations = list;
    if (SourceTransformations != null){
        if (SourceTransformations.getAssociationType() == null){
            SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
            SourceTransformations.setIsPredAssoc(false);
            SourceTransformations.setParent(this);
            SourceTransformations.setProperties("0*0*00");
            SourceTransformations.updateOppositeSideAssn();
        }
        if ((SourceTransformations.getState() & 1) <= 0 && SourceTransformations.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setSourceTransformations(AssociationList list, int state) {
    // SourceTransformations with an explicit state.
    SourceTransformations = list;
    if (SourceTransformations != null){
        if (SourceTransformations.getAssociationType() == null){
            SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
            SourceTransformations.setIsPredAssoc(false);
            SourceTransformations.setParent(this);
            SourceTransformations.setProperties("0*0*00");
            SourceTransformations.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (SourceTransformations != null)
        SourceTransformations.setState(state);
}


//----------------------------------------------------------
// setSpecSourceTransformations
//
//----------------------------------------------------------
public void  setSpecSourceTransformations(AssociationList list) {
    // SpecSourceTransformations, type "SourceSpecifications-SpecSourceTransformations".
    SpecSourceTransformations = list;
    if (SpecSourceTransformations != null){
        if (SpecSourceTransformations.getAssociationType() == null){
            SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
            SpecSourceTransformations.setIsPredAssoc(false);
            SpecSourceTransformations.setParent(this);
            SpecSourceTransformations.setProperties("0*0*00");
            SpecSourceTransformations.updateOppositeSideAssn();
        }
        if ((SpecSourceTransformations.getState() & 1) <= 0 && SpecSourceTransformations.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setSpecSourceTransformations(AssociationList list, int state) {
    // SpecSourceTransformations with an explicit state, following the same order as the other
    // two-argument setters.
    SpecSourceTransformations = list;
    if (SpecSourceTransformations != null){
        if (SpecSourceTransformations.getAssociationType() == null){
            SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
            SpecSourceTransformations.setIsPredAssoc(false);
            SpecSourceTransformations.setParent(this);
            SpecSourceTransformations.setProperties("0*0*00");
            SpecSourceTransformations.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (SpecSourceTransformations != null)
        SpecSourceTransformations.setState(state);
}


//----------------------------------------------------------
// setSpecTargetTransformations
//
//----------------------------------------------------------
public void  setSpecTargetTransformations(AssociationList list) {
    // SpecTargetTransformations, type "TargetSpecifications-SpecTargetTransformations".
    SpecTargetTransformations = list;
    if (SpecTargetTransformations != null){
        if (SpecTargetTransformations.getAssociationType() == null){
            SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
            SpecTargetTransformations.setIsPredAssoc(false);
            SpecTargetTransformations.setParent(this);
            SpecTargetTransformations.setProperties("0*0*00");
            SpecTargetTransformations.updateOppositeSideAssn();
        }
        if ((SpecTargetTransformations.getState() & 1) <= 0 && SpecTargetTransformations.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setSpecTargetTransformations(AssociationList list, int state) {
    // SpecTargetTransformations with an explicit state.
    SpecTargetTransformations = list;
    if (SpecTargetTransformations != null){
        if (SpecTargetTransformations.getAssociationType() == null){
            SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
            SpecTargetTransformations.setIsPredAssoc(false);
            SpecTargetTransformations.setParent(this);
            SpecTargetTransformations.setProperties("0*0*00");
            SpecTargetTransformations.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (SpecTargetTransformations != null)
        SpecTargetTransformations.setState(state);
}


//----------------------------------------------------------
// setTimestamps
//
//----------------------------------------------------------
public void  setTimestamps(AssociationList list) {
    // Timestamps, type "Objects-Timestamps". A list in state 0 or 1 does not flag the object.
    Timestamps = list;
    if (Timestamps != null){
        if (Timestamps.getAssociationType() == null){
            Timestamps.setAssociationType("Objects-Timestamps");
            Timestamps.setIsPredAssoc(false);
            Timestamps.setParent(this);
            Timestamps.setProperties("0*0*00");
            Timestamps.updateOppositeSideAssn();
        }
        if ((Timestamps.getState() & 1) <= 0 && Timestamps.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setTimestamps(AssociationList list, int state) {
    // Timestamps with an explicit state. Even a null list flags the object when state is not 1.
    Timestamps = list;
    if (Timestamps != null){
        if (Timestamps.getAssociationType() == null){
            Timestamps.setAssociationType("Objects-Timestamps");
            Timestamps.setIsPredAssoc(false);
            Timestamps.setParent(this);
            Timestamps.setProperties("0*0*00");
            Timestamps.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Timestamps != null)
        Timestamps.setState(state);
}


//----------------------------------------------------------
// setTrees
//
//----------------------------------------------------------
public void  setTrees(AssociationList list) {
    // Trees, type "Members-Trees", stamped only when untyped.
    Trees = list;
    if (Trees != null){
        if (Trees.getAssociationType() == null){
            Trees.setAssociationType("Members-Trees");
            Trees.setIsPredAssoc(false);
            Trees.setParent(this);
            Trees.setProperties("0*0*00");
            Trees.updateOppositeSideAssn();
        }
        if ((Trees.getState() & 1) <= 0 && Trees.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setTrees(AssociationList list, int state) {
    // Trees with an explicit state, applied to the list last.
    Trees = list;
    if (Trees != null){
        if (Trees.getAssociationType() == null){
            Trees.setAssociationType("Members-Trees");
            Trees.setIsPredAssoc(false);
            Trees.setParent(this);
            Trees.setProperties("0*0*00");
            Trees.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Trees != null)
        Trees.setState(state);
}


//----------------------------------------------------------
// setUsedByPrototypes
//
//----------------------------------------------------------
public void  setUsedByPrototypes(AssociationList list) {
    // The UsedByPrototypes side of the prototype link. It is stamped with the shared type string
    // but with pred flag false.
    UsedByPrototypes = list;
    if (UsedByPrototypes != null){
        if (UsedByPrototypes.getAssociationType() == null){
            UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsedByPrototypes.setIsPredAssoc(false);
            UsedByPrototypes.setParent(this);
            UsedByPrototypes.setProperties("010*00");
            UsedByPrototypes.updateOppositeSideAssn();
        }
        if ((UsedByPrototypes.getState() & 1) <= 0 && UsedByPrototypes.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setUsedByPrototypes(AssociationList list, int state) {
    // UsedByPrototypes with an explicit state.
    UsedByPrototypes = list;
    if (UsedByPrototypes != null){
        if (UsedByPrototypes.getAssociationType() == null){
            UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
            UsedByPrototypes.setIsPredAssoc(false);
            UsedByPrototypes.setParent(this);
            UsedByPrototypes.setProperties("010*00");
            UsedByPrototypes.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (UsedByPrototypes != null)
        UsedByPrototypes.setState(state);
}


//----------------------------------------------------------
// setVariables
//
//----------------------------------------------------------
public void  setVariables(AssociationList list) {
    // Variables, type "AssociatedObject-Variables", the last of the one-argument list setters.
    Variables = list;
    if (Variables != null){
        if (Variables.getAssociationType() == null){
            Variables.setAssociationType("AssociatedObject-Variables");
            Variables.setIsPredAssoc(false);
            Variables.setParent(this);
            Variables.setProperties("010*00");
            Variables.updateOppositeSideAssn();
        }
        if ((Variables.getState() & 1) <= 0 && Variables.getState() != 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}
//----------------------------------------------------------
public void  setVariables(AssociationList list, int state) {
    // Variables with an explicit state. State 1 leaves the object unflagged, and the list ends
    // with the given state.
    Variables = list;
    if (Variables != null){
        if (Variables.getAssociationType() == null){
            Variables.setAssociationType("AssociatedObject-Variables");
            Variables.setIsPredAssoc(false);
            Variables.setParent(this);
            Variables.setProperties("010*00");
            Variables.updateOppositeSideAssn();
        }
    }
    if (state != 1){
        setState(1);
        addElementToChangeList(this);
    }
    if (Variables != null)
        Variables.setState(state);
}

}
