/*
 * Holds a property set's two string attributes, SetRole and PropertySetName, and its two
 * association lists, OwningObjects and SetProperties, on top of the common attributes and
 * associations inherited from SecondaryTypeImpl. Each attribute carries an int state: setters move
 * it to 1 (or to a given value) and mark the object changed through setState(1) and
 * addElementToChangeList; getUpdatedAttrs reports only attributes in state 1; resetStates moves
 * non-zero states to 2. Name-keyed maps and the dispatch methods setMdObjectAssociation and
 * getMdObjectAssociation route each association name to its per-association accessor. The
 * no-argument association getters load lazily through getAssociatedObjects and merge any refetch
 * into the existing list. The boolean getters either replace the list from the server or create an
 * empty one. Any list that has no association type yet gets its type, IsPredAssoc flag, parent and
 * properties string set when it first passes through this class.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated type that adds two attributes and two associations to SecondaryTypeImpl; its map
 * methods list the inherited members together with the local ones, so callers see a single
 * combined set.
 */
@Deprecated
public class PropertySetImpl extends SecondaryTypeImpl implements PropertySet {
    /**
     * Starts as an empty string rather than null, so getAttrs puts an empty string into its map
     * until a value is set.
     */
    protected String SetRole = "";
    /**
     * Change state for SetRole: 0 until set, 1 after a local change (the only value
     * getUpdatedAttrs reports), and moved to 2 by resetStates if it was non-zero; the two-argument
     * setter can store any other value.
     */
    protected int SetRoleState = 0 ;
    /**
     * Reported by getSetRoleMaxLength; the setters in this class store the value as given without
     * checking it against this limit.
     */
    protected final int SetRoleMaxLength = 64;

    protected String PropertySetName = "";
    /**
     * Same state scheme as SetRoleState: 0 unset, 1 changed locally, 2 after resetStates.
     */
    protected int PropertySetNameState = 0 ;
    /**
     * Reported by getPropertySetNameMaxLength; not checked by the setters in this class.
     */
    protected final int PropertySetNameMaxLength = 60;
    /**
     * Null until it is set, fetched or created by getOwningObjects(false); it is listed in both
     * requiredObjects and predObjects, and the name-keyed methods use the singular association
     * name OwningObject for it.
     */
    protected AssociationList OwningObjects;
    /**
     * Null until it is set, fetched or created by getSetProperties(false); listed in predObjects
     * but not in requiredObjects.
     */
    protected AssociationList SetProperties;


    /**
     * The superclass entries are added first, then OwningObjects; SetProperties is deliberately
     * not required here.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningObjects");
    }

    /**
     * Inherited entries come first, then both locally declared associations, under their plural
     * field-style names.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("OwningObjects");
        predObjects.add("SetProperties");
    }


    /**
     * After super.resetStates(), each attribute state that is non-zero (1 or any other value)
     * becomes 2, while 0 stays 0, so never-set attributes stay distinguishable. Existing
     * association lists get resetState(1, true), and null lists are skipped. The object's own
     * state is cleared last, after every member has been reset.
     */
    public void resetStates() {
        super.resetStates();
        if ( SetRoleState != 0 ){
            setSetRoleState( 2 );
        }
        if ( PropertySetNameState != 0 ){
            setPropertySetNameState( 2 );
        }
    // Reset states of ALL secondary associations
        if ( OwningObjects != null ){
            OwningObjects.resetState( 1, true );
        }
        if ( SetProperties != null ){
            SetProperties.resetState( 1, true );
        }
        setState(0);
    }


    /**
     * Builds a snapshot of all ten attributes as strings in a map obtained from MapPool;
     * UsageVersion is rendered with Double.toString, so 1.0 becomes "1.0".
     */
    public Map<String, String> getAttrs(){
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("SetRole",SetRole);
        attribute_map.put("PropertySetName",PropertySetName);

        return attribute_map;
    }

    /**
     * Applies each known attribute found in the map and passes both its value and its state to the
     * two-argument setters, so the incoming state is kept. Absent keys are skipped, and keys
     * outside these ten are ignored. For SetRole and PropertySetName, a state without bit 1 (0 or
     * 2) stores the value without adding this object to the change list.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attribute_map){
        MdObjectAttribute attr = null;
        attr = attribute_map.get("Name");
        if (attr != null){
            setName(attr.getAttributeValue(),attr.getAttributeState());
        }
        // attr is reset after each lookup; each block reassigns it before use, so these resets do
        // not affect the result.
        attr = null;

        attr = attribute_map.get("Desc");
        if (attr != null){
            setDesc(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("Id");
        if (attr != null){
            setId(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("MetadataCreated");
        if (attr != null){
            setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("MetadataUpdated");
        if (attr != null){
            setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("LockedBy");
        if (attr != null){
            setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("ChangeState");
        if (attr != null){
            setChangeState(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("UsageVersion");
        if (attr != null){
            setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        // Example: SetRole arriving with state 2 is stored with state 2 and does not mark the
        // object changed; with state 1 or 3 it does.
        attr = attribute_map.get("SetRole");
        if (attr != null){
            setSetRole(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

        attr = attribute_map.get("PropertySetName");
        if (attr != null){
            setPropertySetName(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = null;

    }


    /**
     * Collects only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
     * are never included, whatever their states. A state of 3 is also left out, because this test
     * is equality rather than the bit-1 test the setters use.
     */
    public Map<String, String> getUpdatedAttrs(){
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

    if ( m_strNameState == 1  ){
            attribute_map.put("Name",m_strName);
        }
    if ( m_strDescState == 1  ){
            attribute_map.put("Desc",m_strDesc);
        }
    if ( LockedByState == 1  ){
            attribute_map.put("LockedBy",LockedBy);
        }
    if ( ChangeStateState == 1  ){
            attribute_map.put("ChangeState",ChangeState);
        }
    if ( UsageVersionState == 1  ){
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
    if ( SetRoleState == 1  ){
            attribute_map.put("SetRole",SetRole);
        }
    if ( PropertySetNameState == 1  ){
            attribute_map.put("PropertySetName",PropertySetName);
        }

        return attribute_map;
    }

    /**
     * Reports every attribute's state as an Integer through Converter.toInteger, including
     * attributes still in state 0.
     */
    public Map<String, Integer> getAttrsStates(){
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is always reported as state 2; no stored Id state is read here.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("SetRole",Converter.toInteger(SetRoleState));
        attribute_map.put("PropertySetName",Converter.toInteger(PropertySetNameState));

        return attribute_map;

    }

// BEGIN Associations
    public Map<String,AssociationList> getAssocs() {
        // Maps every association, including null ones, under its association name. The singular
        // keys OwningObject, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup match the
        // names accepted by setMdObjectAssociation and getMdObjectAssociation, not the field
        // names.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        // OwningObjects is published under the singular key OwningObject.
        association_map.put("OwningObject",OwningObjects);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("SetProperties",SetProperties);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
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
        return association_map;
    }

/**
 *
 * @return Map The map containing the Populated Associations of this object
 */
    public Map<String,AssociationList> getPopulatedAssocs() {
         // Uses the same keys as getAssocs but leaves out any list that is still null, so only
         // associations that were set, fetched or created appear.
         MapPool.instance();
         Map<String,AssociationList> association_map = MapPool.getMap();
         if ( Changes != null ) {
             association_map.put("Changes",Changes);
         }
         if ( CustomAssociations != null ) {
             association_map.put("CustomAssociations",CustomAssociations);
         }
         if ( Keywords != null ) {
             association_map.put("Keywords",Keywords);
         }
         if ( Notes != null ) {
             association_map.put("Notes",Notes);
         }
         if ( OwningObjects != null ) {
                association_map.put("OwningObject",OwningObjects);
         }
         if ( Prompts != null ) {
             association_map.put("Prompts",Prompts);
         }
         if ( ReferencedObjects != null ) {
             association_map.put("ReferencedObjects",ReferencedObjects);
         }
         if ( SetProperties != null ) {
             association_map.put("SetProperties",SetProperties);
         }
         if ( TargetTransformations != null ) {
             association_map.put("TargetTransformations",TargetTransformations);
         }
         if ( TSObjectNamespaces != null ) {
             association_map.put("TSObjectNamespace",TSObjectNamespaces);
         }
         if ( UsingPrototypes != null ) {
             association_map.put("UsingPrototype",UsingPrototypes);
         }
         if ( AccessControls != null ) {
             association_map.put("AccessControls",AccessControls);
         }
         if ( Documents != null ) {
             association_map.put("Documents",Documents);
         }
         if ( Extensions != null ) {
             association_map.put("Extensions",Extensions);
         }
         if ( ExternalIdentities != null ) {
             association_map.put("ExternalIdentities",ExternalIdentities);
         }
         if ( Groups != null ) {
             association_map.put("Groups",Groups);
         }
         if ( Implementors != null ) {
             association_map.put("Implementors",Implementors);
         }
         if ( LocalizedAttributes != null ) {
             association_map.put("LocalizedAttributes",LocalizedAttributes);
         }
         if ( PrimaryPropertyGroups != null ) {
             association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
         }
         if ( Properties != null ) {
             association_map.put("Properties",Properties);
         }
         if ( PropertySets != null ) {
             association_map.put("PropertySets",PropertySets);
         }
         if ( ResponsibleParties != null ) {
             association_map.put("ResponsibleParties",ResponsibleParties);
         }
         if ( SourceTransformations != null ) {
             association_map.put("SourceTransformations",SourceTransformations);
         }
         if ( SpecSourceTransformations != null ) {
             association_map.put("SpecSourceTransformations",SpecSourceTransformations);
         }
         if ( SpecTargetTransformations != null ) {
             association_map.put("SpecTargetTransformations",SpecTargetTransformations);
         }
         if ( Timestamps != null ) {
             association_map.put("Timestamps",Timestamps);
         }
         if ( Trees != null ) {
             association_map.put("Trees",Trees);
         }
         if ( UsedByPrototypes != null ) {
             association_map.put("UsedByPrototypes",UsedByPrototypes);
         }
         if ( Variables != null ) {
             association_map.put("Variables",Variables);
         }
         return association_map;
     }

    /**
     * Sets the given AssociationList on the PropertySet object,
     * choosing the association by the list's association name.
     *
     * @param inList
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // Dispatches on the list's association name through exact, case-sensitive comparisons to
        // the one-argument setters; for OwningObject and SetProperties this may set the list's
        // type and mark the object changed. A null list or a null name throws
        // NullPointerException, and an unknown name only prints an error and leaves every field
        // unchanged.
        String associationName = inList.getAssociationName();

        if ( associationName.equals("Changes")) {
            setChanges(inList);
        } else if ( associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if ( associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if ( associationName.equals("Notes")) {
            setNotes(inList);
        } else if ( associationName.equals("OwningObject")) {
            // The singular name OwningObject routes to setOwningObjects(list); the plural field
            // name would fall through to the error branch.
            setOwningObjects(inList);
        } else if ( associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if ( associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if ( associationName.equals("SetProperties")) {
            setSetProperties(inList);
        } else if ( associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if ( associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if ( associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if ( associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if ( associationName.equals("Documents")) {
            setDocuments(inList);
        } else if ( associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if ( associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if ( associationName.equals("Groups")) {
            setGroups(inList);
        } else if ( associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if ( associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if ( associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if ( associationName.equals("Properties")) {
            setProperties(inList);
        } else if ( associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if ( associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if ( associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if ( associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if ( associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if ( associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if ( associationName.equals("Trees")) {
            setTrees(inList);
        } else if ( associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if ( associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // No exception is raised; the printed line is the only sign that the list was not
            // stored.
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        }
    }

    /**
     * Maps each name to its getter called with false, so this method never fetches OwningObjects
     * or SetProperties from the server; for those two, a null field is replaced by a new empty
     * list. A null name throws NullPointerException, and an unknown name prints an error and
     * returns null, so callers must handle null as well as MdException.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if ( associationName.equals("Changes")) {
            return getChanges(false);
        } else if ( associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if ( associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if ( associationName.equals("Notes")) {
            return getNotes(false);
        } else if ( associationName.equals("OwningObject")) {
            return getOwningObjects(false);
        } else if ( associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if ( associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if ( associationName.equals("SetProperties")) {
            return getSetProperties(false);
        } else if ( associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if ( associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if ( associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if ( associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if ( associationName.equals("Documents")) {
            return getDocuments(false);
        } else if ( associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if ( associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if ( associationName.equals("Groups")) {
            return getGroups(false);
        } else if ( associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if ( associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if ( associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if ( associationName.equals("Properties")) {
            return getProperties(false);
        } else if ( associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if ( associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if ( associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if ( associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if ( associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if ( associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if ( associationName.equals("Trees")) {
            return getTrees(false);
        } else if ( associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if ( associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        }
        // Reached only for an unknown name, because every matching branch returns earlier.
        return null;
    }

    /**
     * Holds the same lists as getAssocs, keyed by field names (OwningObjects, TSObjectNamespaces,
     * UsingPrototypes, PrimaryPropertyGroups). Those four keys therefore do not match the names
     * that setMdObjectAssociation and getMdObjectAssociation accept. Null lists are included.
     */
    public Map<String,AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("OwningObjects",OwningObjects);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("SetProperties",SetProperties);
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
        return association_map;
    }

// END Associations


// BEGIN Attributes
    public String getSetRole()    {
        // Calls the inherited populateAttributes with SetRole's state before reading the field, so
        // the returned value is whatever the field holds after that call.
        populateAttributes(SetRoleState);
        return SetRole;
    }

    public int    getSetRoleState()    {
        return SetRoleState;
    }

    public int getSetRoleMaxLength(){
        return SetRoleMaxLength;
    }


    public String getPropertySetName()    {
        // Same pattern as getSetRole, passing PropertySetNameState to populateAttributes.
        populateAttributes(PropertySetNameState);
        return PropertySetName;
    }

    public int    getPropertySetNameState()    {
        return PropertySetNameState;
    }

    public int getPropertySetNameMaxLength(){
        return PropertySetNameMaxLength;
    }

// END Attributes

// BEGIN Accessors

    public void setSetRole(String inSetRole) {
        // Unconditional change: the attribute state becomes 1, so getUpdatedAttrs will include it,
        // the object state becomes 1, and the object joins the change list even when the new value
        // equals the old one.
        SetRole = inSetRole;
        setSetRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the given state; only a state with bit 1 set marks the object changed.
     * Example: state 1 or 3 calls setState(1) and addElementToChangeList, while state 0 or 2 only
     * records the value, which lets setAttrs load values without marking the object.
     */
    public void setSetRole(String inSetRole, int state) {
        SetRole = inSetRole;
        setSetRoleState(state);
        if ((state & 1) > 0  ) {

            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the attribute state only and leaves the object state and change list alone, which is
     * why resetStates can call it without marking anything.
     */
    public void setSetRoleState(int state){
        SetRoleState = state;
    }

    public void setPropertySetName(String inPropertySetName) {
        // Same unconditional change as setSetRole(String), applied to PropertySetName.
        PropertySetName = inPropertySetName;
        setPropertySetNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPropertySetName(String inPropertySetName, int state) {
        // Same bit-1 test as the two-argument setSetRole: for example, state 2 stores the value
        // quietly and state 1 marks the object changed.
        PropertySetName = inPropertySetName;
        setPropertySetNameState(state);
        if ((state & 1) > 0  ) {

            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPropertySetNameState(int state){
        PropertySetNameState = state;
    }

// END Accessors

// Begin Associations - Get Methods
/**
 * Fetches the OwningObjects for the current PropertySet object.
 * The list is fetched from the server when it has not been loaded yet or is flagged to go to the server.
 *
 * @return AssociationList
 * @throws MdException
 */
    public AssociationList getOwningObjects() throws MdException {
        // The first call loads the list through getAssociatedObjects. On a flagged refetch the
        // server result is merged into the list object already held, and the field is then pointed
        // back at that object rather than at the fresh result.
        if (OwningObjects == null){
            // User must have not yet called getAssociatedObject for this association
            // call client API to retrieve associated objects
            OwningObjects = getAssociatedObjects(
                 "OwningObject-PropertySets",
                 "OwningObject",
                 true,
                 "110*10",this);
        } else {
            if (OwningObjects.isGoToServerForAssoc()){
                // The existing list object is kept and restored below, so references callers
                // already hold stay valid and its deleted-items record survives the refetch.
                AssociationList tempList = OwningObjects;
                // get the Associated objects from the server
                OwningObjects = getAssociatedObjects(
                     "OwningObject-PropertySets",
                     "OwningObject",
                     true,
                     "110*10",this);
                // Sanity check - Make sure that only new objects are added into the existing list
                int loop = OwningObjects.size();
                // Walks the fetched list from last to first and inserts each element at index 0,
                // so fetched objects end up at the front in server order. Example: local [A, X],
                // fetched [A, B]. B is new and not deleted, giving [B, A, X]. A is already present
                // and is moved to the front, giving [A, B, X]. X, held only locally, stays at the
                // end.
                for (int i = loop -1; i >=0; i--){

                    CMetadata lObject = null;
                    lObject = (CMetadata) OwningObjects.get(i);
                    // An object already held locally is moved rather than added a second time, so
                    // it appears only once in the merged list.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }else {
                        // If this object is not in deleted item list then only add it to tempList
                        if (tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // An object whose FQID is in the deleted-items record is skipped, so a
                            // local deletion is not undone by the refetch; a null record means
                            // nothing is filtered out.
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                    lObject = null;
                }
                // reset back the original list
                OwningObjects = tempList;
                // Applied only after a merge; a first-time load does not reach this call.
                OwningObjects.resetState(32);
            }
        }

        // Set the various attribute values to the fetched list
        if (OwningObjects.getAssociationType() == null) {
            // Runs only when the list has no association type yet, so a list that already carries
            // a type keeps its existing settings.
            OwningObjects.setAssociationType("OwningObject-PropertySets");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        return OwningObjects;
    }

/**
 * Shortcut to get the primary object for this association
 * @return Root
 * @throws MdException
 */
    public Root getOwningObject() throws MdException {
        // Loads or refreshes OwningObjects exactly as getOwningObjects() does, then returns the
        // first element cast to Root, or null when the list is empty. When there are several
        // owners, only index 0 is returned.
        if (OwningObjects == null){
            // User must have not yet called getAssociatedObject for this association
            // call client API to retrieve associated objects
            OwningObjects = getAssociatedObjects(
                 "OwningObject-PropertySets",
                 "OwningObject",
                 true,
                 "110*10",this);
        } else {
            if (OwningObjects.isGoToServerForAssoc()){
                AssociationList tempList = OwningObjects;
                // get the Associated objects from the server
                OwningObjects = getAssociatedObjects(
                     "OwningObject-PropertySets",
                     "OwningObject",
                     true,
                     "110*10",this);
                // Sanity check - Make sure that only new objects are added into the existing list
                int loop = OwningObjects.size();
                for (int i = loop -1; i >=0; i--){

                    CMetadata lObject = null;
                    lObject = (CMetadata) OwningObjects.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }else {
                        // If this object is not in deleted item list then only add it to tempList
                        if (tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                    lObject = null;
                }
                // reset back the original list
                OwningObjects = tempList;
                OwningObjects.resetState(32);
            }
        }

        // Set the various attribute values to the fetched list
        if (OwningObjects != null ) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-PropertySets");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
            }
        }
        // An empty list, such as a server result with no owner, yields null rather than an
        // exception.
        if (OwningObjects.size() == 0){
            return null;
        }
        // The cast throws ClassCastException if the first element is not a Root.
        return (Root) OwningObjects.get(0);
    }

/**
 * Fetches the SetProperties for the current PropertySet object.
 * The list is fetched from the server when it has not been loaded yet or is flagged to go to the server.
 *
 * @return AssociationList
 * @throws MdException
 */
    public AssociationList getSetProperties() throws MdException {
        // Same load-or-merge logic as getOwningObjects(), using the
        // SetProperties-AssociatedPropertySet type and the 0*0100 properties string; the merge
        // example there applies here as well.
        if (SetProperties == null){
            // User must have not yet called getAssociatedObject for this association
            // call client API to retrieve associated objects
            SetProperties = getAssociatedObjects(
                 "SetProperties-AssociatedPropertySet",
                 "SetProperties",
                 true,
                 "0*0100",this);
        } else {
            if (SetProperties.isGoToServerForAssoc()){
                AssociationList tempList = SetProperties;
                // get the Associated objects from the server
                SetProperties = getAssociatedObjects(
                     "SetProperties-AssociatedPropertySet",
                     "SetProperties",
                     true,
                     "0*0100",this);
                // Sanity check - Make sure that only new objects are added into the existing list
                int loop = SetProperties.size();
                // The reverse walk with insertion at index 0 keeps the fetched objects at the
                // front in server order, as in getOwningObjects().
                for (int i = loop -1; i >=0; i--){

                    CMetadata lObject = null;
                    lObject = (CMetadata) SetProperties.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }else {
                        // If this object is not in deleted item list then only add it to tempList
                        if (tempList.getDeletedItems() == null || ! tempList.getDeletedItems().contains(lObject.getFQID())) {
                            // Objects recorded as deleted locally by FQID are not brought back by
                            // the refetch.
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                    lObject = null;
                }
                // reset back the original list
                SetProperties = tempList;
                SetProperties.resetState(32);
            }
        }

        // Set the various attribute values to the fetched list
        if (SetProperties != null ) {
            if (SetProperties.getAssociationType() == null) {
                SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
                SetProperties.setIsPredAssoc(true);
                SetProperties.setParent(this);
                SetProperties.setProperties("0*0100");
            }
        }
        return SetProperties;
    }


/**
 * Retrieves the list of OwningObjects set to this PropertySet object.
 * Only goes to the server when fGoToServer is true; otherwise it may return an empty list object, which has not been set to any value.
 *
 * @return list object of type AssociationList
 * @param fGoToServer
 * @throws MdException
 */
    public AssociationList getOwningObjects(boolean fGoToServer) throws MdException {
        // With true, the field is replaced outright by the server result, with no merge, so the
        // previous list object and any local additions are no longer referenced by this field.
        // With false, nothing is fetched, and a missing list is created empty, so that path never
        // returns null.
        if (fGoToServer) {
            OwningObjects = getAssociatedObjects(
                 "OwningObject-PropertySets",
                 "OwningObject",
                 true,
                 "110*10",this);
        } else if (OwningObjects == null){
            // Built with the same type, name, flag and properties arguments as the server fetch
            // above.
            OwningObjects = new AssociationList(
                 "OwningObject-PropertySets",
                 "OwningObject",
                 true,
                 "110*10",this);
        }

        if (OwningObjects != null) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-PropertySets");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
            }
        }
        return OwningObjects;
    }

/**
 * Retrieves the list of SetProperties set to this PropertySet object.
 * Only goes to the server when fGoToServer is true; otherwise it may return an empty list object, which has not been set to any value.
 *
 * @return list object of type AssociationList
 * @param fGoToServer
 * @throws MdException
 */
    public AssociationList getSetProperties(boolean fGoToServer) throws MdException {
        // Same as getOwningObjects(boolean), for SetProperties: true replaces the list from the
        // server without merging, and false creates an empty list only when none exists.
        if (fGoToServer) {
            SetProperties = getAssociatedObjects(
                 "SetProperties-AssociatedPropertySet",
                 "SetProperties",
                 true,
                 "0*0100",this);
        } else if (SetProperties == null){
            SetProperties = new AssociationList(
                 "SetProperties-AssociatedPropertySet",
                 "SetProperties",
                 true,
                 "0*0100",this);
        }

        if (SetProperties != null) {
            if (SetProperties.getAssociationType() == null) {
                SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
                SetProperties.setIsPredAssoc(true);
                SetProperties.setParent(this);
                SetProperties.setProperties("0*0100");
            }
        }
        return SetProperties;
    }

// Associations - Accessor
    public void setOwningObjects(AssociationList list) {
        // Stores the list; null is allowed and clears the association. A list that arrives without
        // a type gets its settings and a call to updateOppositeSideAssn, so opposite-side updates
        // happen only for untyped lists.
        OwningObjects = list;

        if (OwningObjects != null) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-PropertySets");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
                //set OppositUpdate flag and also updation of Opposite sided Associations list for this list
                OwningObjects.updateOppositeSideAssn();
            }
            // Marks the object changed only when the list state is non-zero and lacks bit 1.
            // Example: list state 2 marks it, while 0, 1 or 3 does not.
            if ((OwningObjects.getState() & 1) <= 0 && OwningObjects.getState() != 0  ) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, this marks the object changed for any state other than exactly
     * 1, including 0 and 2, and then gives the list, if present, the given state.
     */
    public void setOwningObjects(AssociationList list, int state) {
        OwningObjects = list;
        if (OwningObjects != null) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-PropertySets");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
                //set OppositUpdate flag and also updation of Opposite sided Associations list for this list
                OwningObjects.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (OwningObjects != null) OwningObjects.setState(state);
        }
        if (OwningObjects != null) {
            OwningObjects.setState(state);
        }
    }

    /**
     * A missing list is created empty, and a single existing owner is removed, before the new
     * object is written at index 0. A list holding several elements is not emptied first; set(0,
     * inObject) is applied to whatever it holds. The object is always marked changed.
     */
    public void setOwningObject(Root inObject){
        if (OwningObjects == null) {
            OwningObjects = new AssociationList(
                 "OwningObject-PropertySets",
                 "OwningObject",
                 true,
                 "110*10",this);
        }
        if (OwningObjects.size() == 1){
            OwningObjects.removeElementAt(0);
        }
        OwningObjects.set(0,inObject);
        //set OppositUpdate flag and also updation of Opposite sided Associations list for this list
        OwningObjects.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Same logic as setOwningObjects(list), for SetProperties: an untyped list gets its settings
     * and triggers updateOppositeSideAssn, and only a non-zero list state without bit 1 marks the
     * object changed.
     */
    public void setSetProperties(AssociationList list) {
        SetProperties = list;

        if (SetProperties != null) {
            if (SetProperties.getAssociationType() == null) {
                SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
                SetProperties.setIsPredAssoc(true);
                SetProperties.setParent(this);
                SetProperties.setProperties("0*0100");
                //set OppositUpdate flag and also updation of Opposite sided Associations list for this list
                SetProperties.updateOppositeSideAssn();
            }
            if ((SetProperties.getState() & 1) <= 0 && SetProperties.getState() != 0  ) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as setOwningObjects(list, state): any state other than 1 marks the object changed, and
     * then the list, if present, takes the given state.
     */
    public void setSetProperties(AssociationList list, int state) {
        SetProperties = list;
        if (SetProperties != null) {
            if (SetProperties.getAssociationType() == null) {
                SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
                SetProperties.setIsPredAssoc(true);
                SetProperties.setParent(this);
                SetProperties.setProperties("0*0100");
                //set OppositUpdate flag and also updation of Opposite sided Associations list for this list
                SetProperties.updateOppositeSideAssn();
            }
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SetProperties != null) {
            SetProperties.setState(state);
        }
    }

// End Associations - Set Methods
}
