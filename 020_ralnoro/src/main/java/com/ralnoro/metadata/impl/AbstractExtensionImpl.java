/*
 * Implements the metadata object for an extension. It adds one string attribute, ExtensionType, to
 * the attributes inherited from SecondaryTypeImpl, and one owner association list, OwningObjects,
 * to the inherited association lists. Generic code reads and writes the object through name-keyed
 * maps: getAttrs, getAttrsStates and getUpdatedAttrs export attributes, setAttrs imports them, and
 * the association methods translate names to the typed getters and setters. Setters store a state
 * integer per attribute or list and, when the change must be persisted, call setState(1) and
 * addElementToChangeList(this). The owner list is built lazily, either empty or through
 * getAssociatedObjects, and the no-argument owner getters merge a refetch into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractExtension;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;

import java.util.Map;

/**
 * Keeps the inherited behaviour and overrides the name-keyed methods so that the ExtensionType
 * attribute and the OwningObject association appear alongside the inherited ones.
 */
@Deprecated
public class AbstractExtensionImpl extends SecondaryTypeImpl implements AbstractExtension {

    /**
     * Starts as an empty string, so getAttrs and getUpdatedAttrs export "" rather than null until
     * a value is set or populated.
     */
    protected String ExtensionType = "";

    /**
     * Change state of ExtensionType. getUpdatedAttrs exports the value only when this equals 1,
     * resetStates turns any nonzero value into 2, and setExtensionType(value, state) stores the
     * caller's value unchanged.
     */
    protected int ExtensionTypeState = 0;

    /**
     * Upper bound on the length of ExtensionType, reported through getExtensionTypeMaxLength; the
     * setters in this class store the value as given without comparing its length.
     */
    protected final int ExtensionTypeMaxLength = 16;

    // navigation variables
    protected AssociationList OwningObjects;

    /**
     * method to initialize all required objects.
     */
    @Override
    public void initializeRequiredObjects() {
        // Superclass entries are added first, so OwningObjects is appended after the inherited
        // required names.
        super.initializeRequiredObjects();

        // Navigation initialization
        requiredObjects.add("OwningObjects");

    }

    /**
     * method to initialize all pred objects.
     */
    @Override
    public void initializePredObjects() {
        // OwningObjects is listed as a pred object, matching the true pred flag that every place
        // in this class passes when it creates or configures the owner list.
        super.initializePredObjects();

        // Navigation initialization
        predObjects.add("OwningObjects");
    }

    /**
     * method to reset all states of this object type.
     */
    @Override
    public void resetStates() {
        // The superclass resets the inherited states first; this override then handles only what
        // this class adds and finally sets the object's own state to 0.
        super.resetStates();

        // reset attribute states
        if (ExtensionTypeState != 0) {
            // Any nonzero state becomes 2, and a state of 0 stays 0. For example, an ExtensionType
            // set with state 1 ends with state 2, and after that getUpdatedAttrs no longer exports
            // it.
            setExtensionTypeState(2);
        }

        // reset navigation state
        if (OwningObjects != null) {
            // The owner list is reset only when it has been created, so calling resetStates never
            // fetches or builds the list.
            OwningObjects.resetState(1, true);
        }

        setState(0);
    }

    /**
     * method to return all attribute name/value pairs of this object type.
     */
    @Override
    public java.util.Map<String, String> getAttrs() {
        // Gets a map from MapPool and fills it with every attribute, whatever its state. Values go
        // in as stored, so an unset name may be null while ExtensionType is at least "".
        MapPool.instance();
        java.util.Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The double is turned into text with Double.toString, so a usage version of 1 is exported
        // as "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("ExtensionType", ExtensionType);

        return attribute_map;
    }

    /**
     * method to set attribute name/value pairs of this object type.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each attribute is looked up by its exported key and applied with both its value and its
        // state. A key that is absent from attrMap leaves the current value and state as they are.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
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
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute ExtensionTypeAttr = attrMap.get("ExtensionType");
        if (ExtensionTypeAttr != null) {
            // Goes through the two-argument setter, so the object is marked changed only when the
            // incoming state has bit 1 set.
            setExtensionType(ExtensionTypeAttr.getAttributeValue(), ExtensionTypeAttr.getAttributeState());
        }
        ExtensionTypeAttr = null;
    }

    /**
     * method to return the attribute name/value pairs that need updating.
     */
    @Override
    public java.util.Map<String, String> getUpdatedAttrs() {
        // Builds the map of values to send: only attributes whose state is exactly 1 are included.
        // A state of 3, for instance, does not qualify, even though setExtensionType treats 3 as a
        // change.
        MapPool.instance();
        java.util.Map<String, String> attribute_map = MapPool.getMap();

        // Only these six attributes are checked; Id, MetadataCreated and MetadataUpdated are never
        // put in this map.
        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (ExtensionTypeState == 1) {
            attribute_map.put("ExtensionType", ExtensionType);
        }

        return attribute_map;
    }

    /**
     * method to return the states for all attribute name/value pairs of this object type.
     */
    @Override
    public java.util.Map<String, Integer> getAttrsStates() {

        // Uses the same keys as getAttrs, so callers can pair each exported value with its state
        // by name.
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String, Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();

        attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // The Id entry is always reported with the constant state 2 instead of a stored state.
        attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
        attribute_map.put("ExtensionType", com.ralnoro.metadata.Converter.toInteger(ExtensionTypeState));

        return attribute_map;
    }

    /**
     * getAssocs method which returns all associations.
     * 
     * @return the map reference object.
     */
    @Override
    public java.util.Map<String, AssociationList> getAssocs() {
        // Maps each association name to its list field, including lists that are still null. Keys
        // use the association names ("OwningObject", "TSObjectNamespace", "UsingPrototype",
        // "PrimaryPropertyGroup"), which are the same names that setMdObjectAssociation and
        // getMdObjectAssociation accept.
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The key is the singular association name, while the field and the getAssocsWA key are
        // the plural "OwningObjects".
        association_map.put("OwningObject", OwningObjects);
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
     * getPopulatedAssocs method which returns all associations which have been populated.
     * 
     * @return the map reference object.
     */
    @Override
    public java.util.Map<String, AssociationList> getPopulatedAssocs() {
        // Same keys as getAssocs, but a list is included only once its field is non-null. Lists
        // that have never been loaded or created are left out, so callers can walk just the
        // populated associations.
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
            association_map.put("Notes", Notes);
        }
        if (OwningObjects != null) {
            association_map.put("OwningObject", OwningObjects);
        }
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

    /**
     * method to set association names/values of this object type.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {

        // Dispatches on the name the incoming list carries and hands the whole list to the
        // matching setter. The checks run in order and the first match returns, so each name
        // reaches exactly one setter.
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

        if (associationName.equals("OwningObject")) {
            // Uses the one-argument setter, which configures an unconfigured list and marks this
            // object changed only for a nonzero list state without bit 1.
            setOwningObjects(inList);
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

        // An unrecognised name is only reported through Util.printOutputln; no field changes and
        // no exception is thrown.
        com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /**
     * method to extract an association based on the matching name.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        // Every branch passes false to the typed getter, so this lookup returns the local list,
        // creating an empty one where a getter does that, and never asks the server.
        if (associationName.equals("Changes")) {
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

        if (associationName.equals("OwningObject")) {
            // With false, getOwningObjects returns the current list or a new empty one, never
            // null.
            return getOwningObjects(false);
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

        // An unknown name is reported and null is returned, so callers must check the result
        // before using it.
        com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        return null;
    }

    /**
     * getAssocsWA method which returns all associations, keyed by the names of their lists.
     * 
     * @return the map reference object.
     */
    @Override
    public java.util.Map<String, AssociationList> getAssocsWA() {
        // Same lists as getAssocs, but keyed by the field names, which are plural (for example
        // "OwningObjects", "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups"). Keys
        // from this map are therefore not all accepted by getMdObjectAssociation.
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningObjects", OwningObjects);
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
     * property/attribute get method for property ExtensionType return value of ExtensionType.
     */
    public String getExtensionType() {
        // The current state is passed to populateAttributes before the field is read, so the
        // returned value reflects whatever that call loads for this state.
        populateAttributes(ExtensionTypeState);
        return ExtensionType;
    }

    /**
     * Method getExtensionTypeState.
     */
    public int getExtensionTypeState() {
        return ExtensionTypeState;
    }

    /**
     * Method getExtensionTypeMaxLength.
     */
    public int getExtensionTypeMaxLength() {
        return ExtensionTypeMaxLength;
    }

    /**
     * property/attribute set method for property ExtensionType set value of ExtensionType.
     */
    public void setExtensionType(String inExtensionType) {
        // The one-argument form always counts as a change: the attribute state becomes 1, so
        // getUpdatedAttrs will export it, and the object is queued on the change list.
        ExtensionType = inExtensionType;
        setExtensionTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * property/attribute set method for property ExtensionType set value of ExtensionType.
     * 
     */
    public void setExtensionType(String inExtensionType, int state) {
        // The value and the caller's state are stored as given. The object is marked changed only
        // when bit 1 is set: states 1 and 3 mark it, while 0 and 2 store silently, as when values
        // are loaded.
        ExtensionType = inExtensionType;
        setExtensionTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * method setExtensionTypeState.
     */
    public void setExtensionTypeState(int state) {
        ExtensionTypeState = state;
    }

    /**
     * Property method for get OwningObjects.
     */
    public AssociationList getOwningObjects() throws MdException {
        // Returns the owner list and builds or refreshes it on demand. If it was never loaded it
        // is fetched. If the existing list asks for a server trip, the fetched items are merged
        // into the local list so that local edits are kept.
        AssociationList inList = null;

        if (OwningObjects == null) {
            // The association type, the opposite end name, the pred flag, the properties string
            // and this object as parent are the same values used in every other place the owner
            // list is built or configured.
            OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
        } else {
            if (OwningObjects.isGoToServerForAssoc()) {
                // The local list is held in inList while the field briefly points at the fresh
                // server result. The loop then copies the server items into the local list.
                inList = OwningObjects;
                OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);

                // Walks the server items from last to first and inserts each at index 0, so they
                // end up at the front in server order, with local-only items after them. Example:
                // local [A, C] and server [A, B]. First B is inserted, giving [B, A, C]. Then A is
                // moved to the front, giving [A, B, C].
                for (int i = OwningObjects.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) OwningObjects.get(i);
                    // An item already held locally is removed and reinserted at the front, so it
                    // is not duplicated. The false arguments are passed through to these list
                    // calls.
                    if (inList.contains(lObject)) {
                        inList.removeElement(lObject, false);
                        inList.insertElementAt(lObject, 0, false);
                    } else if (inList.getDeletedItems() != null && inList.getDeletedItems().contains(lObject.getFQID())) {
                        // deleted locally, so the server's instance is not added back
                    } else {
                        // A server item that is neither held locally nor listed among the local
                        // deleted FQIDs is new, and it is added at the front.
                        inList.insertElementAt(lObject, 0, false);
                    }
                }
                // The merged local list becomes the field again, and the fetched list is dropped.
                // resetState(32) is applied to the merged list.
                OwningObjects = inList;
                OwningObjects.resetState(32);
            }
        }
        // A list without an association type, such as one handed in from outside, is given the
        // owner association settings. A list that already has a type is left as it is.
        if (OwningObjects.getAssociationType() == null) {
            OwningObjects.setAssociationType("OwningObject-Extensions");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        return OwningObjects;
    }

    /********************************************************
     * helper method for association to one.
     */
    public Root getOwningObject() throws MdException {
        // Loads or refreshes the owner list in the same way as getOwningObjects(), then reduces it
        // to a single owner.
        AssociationList inList = null;

        if (OwningObjects == null) {
            OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
        } else {
            if (OwningObjects.isGoToServerForAssoc()) {
                inList = OwningObjects;
                OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);

                // Same merge as in getOwningObjects(): the server order goes in front, local items
                // are not duplicated, and locally deleted FQIDs are skipped.
                for (int i = OwningObjects.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) OwningObjects.get(i);
                    if (inList.contains(lObject)) {
                        inList.removeElement(lObject, false);
                        inList.insertElementAt(lObject, 0, false);
                    } else if (inList.getDeletedItems() != null && inList.getDeletedItems().contains(lObject.getFQID())) {
                        // deleted locally, so the server's instance is not added back
                    } else {
                        inList.insertElementAt(lObject, 0, false);
                    }
                }
                OwningObjects = inList;
                OwningObjects.resetState(32);
            }
        }

        if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
            OwningObjects.setAssociationType("OwningObject-Extensions");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }

        // An empty owner list returns null. Otherwise the first element is returned, which after a
        // merge is the first item the server returned.
        if (OwningObjects.size() == 0) {
            return null;
        }

        return (Root) OwningObjects.get(0);
    }

    /**
     * Property method for get OwningObjects.
     */
    public AssociationList getOwningObjects(boolean fGoToServer) throws MdException {
        // With true the list is always fetched again and replaces the local one outright, with no
        // merge, so unsaved local changes in the old list are dropped. With false the server is
        // never contacted: an existing list is returned, or a new empty one is created.
        if (fGoToServer) {
            OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
        } else if (OwningObjects == null) {
            OwningObjects = new AssociationList("OwningObject-Extensions", "OwningObject", true, "110*10", this);
        }
        // The type is checked only on a non-null list, because a fetched result is assigned
        // directly and is not checked for null beforehand.
        if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
            OwningObjects.setAssociationType("OwningObject-Extensions");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        return OwningObjects;
    }

    /**
     * Property method for set OwningObjects.
     */
    public void setOwningObjects(AssociationList list) {
        // Installs the caller's list, which may be null. A new list with no association type is
        // configured, and updateOppositeSideAssn is called on it.
        OwningObjects = list;
        if (OwningObjects != null) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-Extensions");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
                OwningObjects.updateOppositeSideAssn();
            }
            // The object is marked changed only for a nonzero list state without bit 1. For
            // example, state 2 marks it, while states 0, 1 and 3 leave the object's state alone.
            if ((OwningObjects.getState() & 1) <= 0) {
                if (OwningObjects.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Property method for set OwningObjects.
     * 
     */
    public void setOwningObjects(AssociationList list, int state) {
        // Unlike the one-argument setter, the change marking here depends on the state argument,
        // not on the list's own state.
        OwningObjects = list;
        if (OwningObjects != null) {
            if (OwningObjects.getAssociationType() == null) {
                OwningObjects.setAssociationType("OwningObject-Extensions");
                OwningObjects.setIsPredAssoc(true);
                OwningObjects.setParent(this);
                OwningObjects.setProperties("110*10");
                OwningObjects.updateOppositeSideAssn();
            }
        }
        // Any state other than 1 marks this object changed, including 0. In every case the list,
        // if present, ends up holding the given state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (OwningObjects != null) OwningObjects.setState(state);
        }
        if (OwningObjects != null)
            OwningObjects.setState(state);
    }

    /********************************************************
     * helper method for association to one.
     */
    public void setOwningObject(Root inObject) {
        // Creates an empty owner list when none exists. No fetch is made, so an owner held on the
        // server but not yet loaded is not seen here.
        if (OwningObjects == null) {
            OwningObjects = new AssociationList("OwningObject-Extensions", "OwningObject", true, "110*10", this);
        }
        // When exactly one owner is present it is removed before the new owner is placed at index
        // 0.
        if (OwningObjects.size() == 1) {
            OwningObjects.removeElementAt(0);
        }
        OwningObjects.set(0, inObject);
        // After the opposite side of the association is updated, the object is always marked
        // changed and queued, whatever the state of the list.
        OwningObjects.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
