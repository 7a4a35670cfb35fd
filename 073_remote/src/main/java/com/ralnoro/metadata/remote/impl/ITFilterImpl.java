/*
 * Holds a filter metadata object's attributes and associations and exposes them to a generic
 * remote layer through name-keyed maps. Two string attributes, FilterString and FilterRole, each
 * keep an int state beside them. A setter whose state has bit 0x1 set also marks the whole object
 * with setState(1) and queues it through addElementToChangeList. getUpdatedAttrs later reads only
 * attributes whose state is exactly 1, and resetStates moves nonzero states to 2 and the object to
 * 0. The FilterSubscribers association is loaded lazily through getAssociatedObjects and, when
 * flagged, merged with local edits, while setMdObjectAssociation and getMdObjectAssociation
 * dispatch by name to per-association setters and getters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITFilter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Takes the common attributes (name, description, id, metadata timestamps, lock and change fields)
 * and most association lists from SecondaryTypeImpl. It adds the two filter strings and the
 * subscriber list and folds them into each map-based accessor, so a new attribute or association
 * has to be added to every one of those maps and dispatch chains.
 */
public class ITFilterImpl extends SecondaryTypeImpl
        implements ITFilter {
    /**
     * Starts as an empty string with state 0, so getAttrs reports "" rather than null until a
     * setter or setAttrs assigns a value.
     */
    protected String FilterString = "";
    protected int FilterStringState = 0;
    /**
     * getFilterStringMaxLength returns the literal 256 instead of reading this field, so the two
     * must be kept equal by hand; the setters themselves compare no lengths.
     */
    protected final int FilterStringMaxLength = 256;

    protected String FilterRole = "";
    protected int FilterRoleState = 0;
    /**
     * Paired with the literal 48 returned by getFilterRoleMaxLength; changing only this field does
     * not change what remote callers are told.
     */
    protected final int FilterRoleMaxLength = 48;
    /**
     * Null until loaded or assigned. The lazy getters fill it from the server, while
     * getFilterSubscribers(false) and setFilterSubscriber create an empty local list instead, so
     * null means "never touched" rather than "no subscribers".
     */
    protected AssociationList FilterSubscribers;

    public ITFilterImpl()
            throws RemoteException {
    }

    @Override
    public void initializeRequiredObjects()
            throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Appends the field-style name "FilterSubscribers" after the superclass entries; this is the
     * plural form, not the singular "FilterSubscriber" key used by getAssocs and the dispatch
     * methods.
     */
    @Override
    public void initializePredObjects()
            throws RemoteException {
        super.initializePredObjects();
        predObjects.add("FilterSubscribers");
    }

    /**
     * Runs the superclass reset first. A nonzero attribute state becomes 2 and a zero state stays
     * 0, so getUpdatedAttrs, which takes only state 1, returns neither filter string afterwards.
     * The subscriber list, if loaded, is reset through resetState(1, true), and the object state
     * goes to 0 last.
     */
    @Override
    public void resetStates()
            throws RemoteException {
        super.resetStates();
        if (this.FilterStringState != 0) {
            setFilterStringState(2);
        }
        if (this.FilterRoleState != 0) {
            setFilterRoleState(2);
        }
        if (this.FilterSubscribers != null) {
            this.FilterSubscribers.resetState(1, true);
        }
        setState(0);
    }

    @Override
    public Map<String, String> getAttrs()
            throws RemoteException {
        // Fills a map obtained from MapPool with every attribute as currently stored, without
        // calling populateAttributes, so values not yet loaded appear as their field defaults.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // UsageVersion is a double sent as text, e.g. 1.0 becomes "1.0"; setAttrs passes the
        // string back to setUsageVersion on the way in.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("FilterString", this.FilterString);
        attribute_map.put("FilterRole", this.FilterRole);
        return attribute_map;
    }

    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
            throws RemoteException {
        // Each attribute is applied only when its key is present in attrMap, so absent keys keep
        // their current value and state. Value and state travel together into the two-argument
        // setters, so an incoming state decides whether this object is queued as changed.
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
        // Uses the two-argument setter, so a state of 1 or 3 queues this object for change
        // tracking while 0 or 2 only stores the value and the state.
        MdObjectAttribute FilterStringAttr = attrMap.get("FilterString");
        if (FilterStringAttr != null) {
            setFilterString(FilterStringAttr.getAttributeValue(), FilterStringAttr.getAttributeState());
        }
        FilterStringAttr = null;
        MdObjectAttribute FilterRoleAttr = attrMap.get("FilterRole");
        if (FilterRoleAttr != null) {
            setFilterRole(FilterRoleAttr.getAttributeValue(), FilterRoleAttr.getAttributeState());
        }
        FilterRoleAttr = null;
    }

    @Override
    public Map<String, String> getUpdatedAttrs()
            throws RemoteException {
        // Includes only attributes whose state equals exactly 1. Id and the two metadata
        // timestamps are never included here, whatever their state. Example: after
        // setFilterRole("x") the result holds FilterRole, but after resetStates that state is 2
        // and the key is gone.
        Map<String, String> attribute_map = MapPool.getMap();
        if (this.m_strNameState == 1) {
            attribute_map.put("Name", this.m_strName);
        }
        if (this.m_strDescState == 1) {
            attribute_map.put("Desc", this.m_strDesc);
        }
        if (this.LockedByState == 1) {
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if (this.ChangeStateState == 1) {
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if (this.UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        if (this.FilterStringState == 1) {
            attribute_map.put("FilterString", this.FilterString);
        }
        if (this.FilterRoleState == 1) {
            attribute_map.put("FilterRole", this.FilterRole);
        }
        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates()
            throws RemoteException {
        // Reports every attribute's state as an Integer through Converter. Id is always reported
        // as 2, independent of any field.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id has no state field of its own here, so the constant 2 is sent for every object.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("FilterString", Converter.toInteger(this.FilterStringState));
        attribute_map.put("FilterRole", Converter.toInteger(this.FilterRoleState));
        return attribute_map;
    }

    @Override
    public Map<String, AssociationList> getAssocs()
            throws RemoteException {
        // Maps every association, null lists included, under its association key. Subscribers use
        // the singular "FilterSubscriber", as do TSObjectNamespace, UsingPrototype and
        // PrimaryPropertyGroup; these are the same names that setMdObjectAssociation and
        // getMdObjectAssociation accept.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FilterSubscriber", this.FilterSubscribers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
            throws RemoteException {
        // Same keys as getAssocs, but a null list is left out, so callers see only associations
        // already loaded or assigned and loading is never triggered.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (this.Changes != null) {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.FilterSubscribers != null) {
            association_map.put("FilterSubscriber", this.FilterSubscribers);
        }
        if (this.Keywords != null) {
            association_map.put("Keywords", this.Keywords);
        }
        if (this.Notes != null) {
            association_map.put("Notes", this.Notes);
        }
        if (this.Prompts != null) {
            association_map.put("Prompts", this.Prompts);
        }
        if (this.ReferencedObjects != null) {
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        }
        if (this.TargetTransformations != null) {
            association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsingPrototypes != null) {
            association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            association_map.put("AccessControls", this.AccessControls);
        }
        if (this.Documents != null) {
            association_map.put("Documents", this.Documents);
        }
        if (this.Extensions != null) {
            association_map.put("Extensions", this.Extensions);
        }
        if (this.ExternalIdentities != null) {
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        }
        if (this.Groups != null) {
            association_map.put("Groups", this.Groups);
        }
        if (this.Implementors != null) {
            association_map.put("Implementors", this.Implementors);
        }
        if (this.LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            association_map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SourceTransformations != null) {
            association_map.put("SourceTransformations", this.SourceTransformations);
        }
        if (this.SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        }
        if (this.SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        }
        if (this.Timestamps != null) {
            association_map.put("Timestamps", this.Timestamps);
        }
        if (this.Trees != null) {
            association_map.put("Trees", this.Trees);
        }
        if (this.UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        }
        if (this.Variables != null) {
            association_map.put("Variables", this.Variables);
        }
        return association_map;
    }

    @Override
    public void setMdObjectAssociation(AssociationList inList)
            throws RemoteException {
        // Dispatches on the list's own association name, using the singular keys of getAssocs; the
        // first matching branch calls its setter and returns, so each name reaches exactly one
        // setter.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FilterSubscriber")) {
            // Goes to the one-argument setFilterSubscribers, which marks this object changed only
            // from the list's own state.
            setFilterSubscribers(inList);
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
        // An unknown name is only printed through the factory's util output; nothing is assigned
        // and no exception is raised, so the caller gets no signal.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        // Each branch calls its getter with false. For the subscriber list this returns the cached
        // list, or a new empty one, without contacting the server.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FilterSubscriber")) {
            return getFilterSubscribers(false);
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
        // An unknown name is printed and yields null, so callers must check the result before use.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA()
            throws RemoteException {
        // Holds the same lists as getAssocs, keyed instead by plural field-style names such as
        // "FilterSubscribers" and "TSObjectNamespaces". A caller has to use the key set of the
        // method it called, because a singular key finds nothing here.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FilterSubscribers", this.FilterSubscribers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * populateAttributes receives this attribute's current state before the field is read, so any
     * loading it performs happens before the value is returned.
     */
    public String getFilterString()
            throws RemoteException {
        populateAttributes(this.FilterStringState);
        return this.FilterString;
    }

    /**
     * Returns the stored state without loading anything, unlike getFilterString.
     */
    public int getFilterStringState()
            throws RemoteException {
        return this.FilterStringState;
    }

    /**
     * Returns the literal rather than FilterStringMaxLength; see that field.
     */
    public int getFilterStringMaxLength()
            throws RemoteException {
        return 256;
    }

    public String getFilterRole()
            throws RemoteException {
        populateAttributes(this.FilterRoleState);
        return this.FilterRole;
    }

    public int getFilterRoleState()
            throws RemoteException {
        return this.FilterRoleState;
    }

    public int getFilterRoleMaxLength()
            throws RemoteException {
        return 48;
    }

    /**
     * Always stores state 1 and always queues the object, so the new value shows up in the next
     * getUpdatedAttrs.
     */
    public void setFilterString(String inFilterString)
            throws RemoteException {
        this.FilterString = inFilterString;
        setFilterStringState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The attribute state is stored as given. Only bit 0x1 decides marking: state 3 marks the
     * object and queues it, state 2 stores the value silently.
     */
    public void setFilterString(String inFilterString, int state)
            throws RemoteException {
        this.FilterString = inFilterString;
        setFilterStringState(state);
        if ((state & 0x1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only the attribute state. Neither the object state nor the change list is touched, and
     * resetStates relies on this.
     */
    public void setFilterStringState(int state)
            throws RemoteException {
        this.FilterStringState = state;
    }

    /**
     * Same pattern as setFilterString: state 1, object marked, change list updated.
     */
    public void setFilterRole(String inFilterRole)
            throws RemoteException {
        this.FilterRole = inFilterRole;
        setFilterRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * State 1 or 3 queues the object, and state 0 or 2 only stores the value.
     */
    public void setFilterRole(String inFilterRole, int state)
            throws RemoteException {
        this.FilterRole = inFilterRole;
        setFilterRoleState(state);
        if ((state & 0x1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state with no side effects, like setFilterStringState.
     */
    public void setFilterRoleState(int state)
            throws RemoteException {
        this.FilterRoleState = state;
    }

    /**
     * Covers three cases. With no list yet, it loads one from the server. A list flagged by
     * isGoToServerForAssoc is refetched and merged. Otherwise the cached list is returned
     * unchanged.
     */
    public AssociationList getFilterSubscribers()
            throws RemoteException, MdException {
        if (this.FilterSubscribers == null) {
            this.FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        } else if (this.FilterSubscribers.isGoToServerForAssoc()) {
            // Keeps the local list object and merges the fresh server list into it. Walking the
            // server list from the end and inserting each item at index 0 puts the server order
            // first. Local items are moved forward, and new server items are added unless their
            // FQID is among the local deleted items. Example: server [A,B], local [C,B]: B moves
            // to give [B,C], then A is inserted to give [A,B,C].
            AssociationList tempList = this.FilterSubscribers;
            this.FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
            for (int i = this.FilterSubscribers.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) this.FilterSubscribers.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.FilterSubscribers = tempList;
            // The merged local list replaces the server list in the field and receives
            // resetState(32) before it is returned.
            this.FilterSubscribers.resetState(32);
        }
        // A list with no association type receives the association type, setIsPredAssoc(true),
        // this object as parent and the properties string. The same four calls appear in every
        // accessor that can receive a list.
        if (this.FilterSubscribers.getAssociationType() == null) {
            this.FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            this.FilterSubscribers.setIsPredAssoc(true);
            this.FilterSubscribers.setParent(this);
            this.FilterSubscribers.setProperties("010*00");
        }
        return this.FilterSubscribers;
    }

    /**
     * Treats the association as single-valued. It loads or merges the list exactly as
     * getFilterSubscribers() does, then returns element 0, or null when the list is empty.
     */
    public ITContentSubscriber getFilterSubscriber()
            throws RemoteException, MdException {
        if (this.FilterSubscribers == null) {
            this.FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        } else if (this.FilterSubscribers.isGoToServerForAssoc()) {
            AssociationList tempList = this.FilterSubscribers;
            this.FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
            for (int i = this.FilterSubscribers.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) this.FilterSubscribers.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.FilterSubscribers = tempList;
            this.FilterSubscribers.resetState(32);
        }
        if ((this.FilterSubscribers != null) && (this.FilterSubscribers.getAssociationType() == null)) {
            this.FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            this.FilterSubscribers.setIsPredAssoc(true);
            this.FilterSubscribers.setParent(this);
            this.FilterSubscribers.setProperties("010*00");
        }
        // An empty list yields null rather than an exception, so callers must check before use.
        if (this.FilterSubscribers.size() == 0) {
            return null;
        }
        return (ITContentSubscriber) this.FilterSubscribers.get(0);
    }

    /**
     * With true, it always reloads from the server and replaces the cached list, dropping any
     * local edits held in it. With false, it never contacts the server and creates an empty list
     * only on first use.
     */
    public AssociationList getFilterSubscribers(boolean fGoToServer)
            throws RemoteException, MdException {
        if (fGoToServer) {
            this.FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        } else if (this.FilterSubscribers == null) {
            this.FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        if ((this.FilterSubscribers != null) && (this.FilterSubscribers.getAssociationType() == null)) {
            this.FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            this.FilterSubscribers.setIsPredAssoc(true);
            this.FilterSubscribers.setParent(this);
            this.FilterSubscribers.setProperties("010*00");
        }
        return this.FilterSubscribers;
    }

    /**
     * Stores the given list, null included. A list without an association type is also set up and
     * updateOppositeSideAssn is called on it. The object is marked changed only when the list's
     * state is nonzero with bit 0x1 clear: state 2 marks it, while states 0, 1 and 3 do not.
     */
    public void setFilterSubscribers(AssociationList list)
            throws RemoteException {
        this.FilterSubscribers = list;
        if (this.FilterSubscribers != null) {
            if (this.FilterSubscribers.getAssociationType() == null) {
                this.FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                this.FilterSubscribers.setIsPredAssoc(true);
                this.FilterSubscribers.setParent(this);
                this.FilterSubscribers.setProperties("010*00");
                this.FilterSubscribers.updateOppositeSideAssn();
            }
            if (((this.FilterSubscribers.getState() & 0x1) <= 0) && (this.FilterSubscribers.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, the list's state is taken from the argument instead of read
     * from the list, and that argument decides marking.
     */
    public void setFilterSubscribers(AssociationList list, int state)
            throws RemoteException {
        this.FilterSubscribers = list;
        if ((this.FilterSubscribers != null) && (this.FilterSubscribers.getAssociationType() == null)) {
            this.FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            this.FilterSubscribers.setIsPredAssoc(true);
            this.FilterSubscribers.setParent(this);
            this.FilterSubscribers.setProperties("010*00");
            this.FilterSubscribers.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object changed. A null list is accepted, and only the
        // state of a non-null list is updated.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
            if (this.FilterSubscribers != null) {
                this.FilterSubscribers.setState(state);
            }
        }
        // Runs on every call, including state 1, so a non-null list always ends with exactly the
        // given state.
        if (this.FilterSubscribers != null) {
            this.FilterSubscribers.setState(state);
        }
    }

    /**
     * Replaces the single subscriber kept at index 0, creating an empty local list first if none
     * exists. A one-element list is emptied before set(0, inObject) stores the new object.
     */
    public void setFilterSubscriber(ITContentSubscriber inObject)
            throws RemoteException {
        if (this.FilterSubscribers == null) {
            this.FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        if (this.FilterSubscribers.size() == 1) {
            this.FilterSubscribers.removeElementAt(0);
        }
        this.FilterSubscribers.set(0, inObject);

        // updateOppositeSideAssn is called after the list holds the new subscriber. The object is
        // then marked changed and queued unconditionally, whatever the list's state.
        this.FilterSubscribers.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);
    }
}
