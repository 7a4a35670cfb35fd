/*
 * Implements the Action metadata type on top of PrimaryTypeImpl, adding three attributes
 * (UniqueIdentifier, ActionType, InstanceVersion) and one association list, ConditionActionSets,
 * to the inherited ones. Each attribute has an int state field. The setters store the value and
 * its state, and when bit 1 of the state is set they also flag the whole object as changed and add
 * it to the change list. The map methods carry this data by name: getAttrs and getAttrsStates
 * report all thirteen attributes that setAttrs accepts, getUpdatedAttrs reports only those in
 * state 1, and setAttrs feeds incoming values back through the same setters. Association lists are
 * reached by string name through parallel dispatch methods, and resetStates moves every nonzero
 * attribute state to 2 and the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Action;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited fields such as m_strName, LockedBy and the other association lists are listed by name
 * in getAssocs, getPopulatedAssocs, getAssocsWA and both dispatch methods, so adding an
 * association means adding it to each of these five places.
 */
public class ActionImpl extends
    PrimaryTypeImpl
    implements Action {
    /**
     * Starts as the empty string rather than null, so getAttrs puts a non-null value under this
     * key until a setter replaces it.
     */
    protected String UniqueIdentifier = "";
    /**
     * Takes the value 0 until set, 1 after the one-argument setter, and 2 after resetStates if it
     * was nonzero; any other value can arrive through the two-argument setter or setAttrs.
     */
    protected int UniqueIdentifierState = 0;
    /**
     * This limit of 32 is reported by getUniqueIdentifierMaxLength; the setters in this class
     * store the string as given without checking its length.
     */
    protected final int UniqueIdentifierMaxLength = 32;

    /**
     * Like UniqueIdentifier, it starts empty so getAttrs never reports null for it before a setter
     * runs.
     */
    protected String ActionType = "";
    protected int ActionTypeState = 0;
    /**
     * Only exposed through getActionTypeMaxLength; setActionType stores any length.
     */
    protected final int ActionTypeMaxLength = 32;

    /**
     * Defaults to 0, which is also what the String setters store for null or empty input. A zero
     * here therefore does not show whether the value was ever set; InstanceVersionState does.
     */
    protected int InstanceVersion = 0;
    protected int InstanceVersionState = 0;

    /**
     * Stays null until a getter, setter or setMdObjectAssociation fills it. resetStates and
     * getPopulatedAssocs skip it while it is null, but getAssocs and getAssocsWA put the null into
     * their maps.
     */
    protected AssociationList ConditionActionSets;

    public ActionImpl()
        throws RemoteException {
    }

    public void initializeRequiredObjects()
        throws RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
        throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * After this call every Action attribute that was ever given a state is at 2 and an unset one
     * stays at 0. For example, UniqueIdentifierState 1 becomes 2, so a later getUpdatedAttrs no
     * longer includes UniqueIdentifier.
     */
    public void resetStates()
        throws RemoteException {
        // The superclass runs first, so the setState(0) at the end is applied last whatever object
        // state the superclass left behind.
        super.resetStates();

        // The state setters only store the number; they never re-add the object to the change
        // list, so resetting here cannot flag the object again.
        if (UniqueIdentifierState != 0) {
            setUniqueIdentifierState(2);
        }

        if (ActionTypeState != 0) {
            setActionTypeState(2);
        }

        if (InstanceVersionState != 0) {
            setInstanceVersionState(2);
        }

        // Skipped while the list has never been loaded or set, so a reset never creates it.
        if (ConditionActionSets != null) {
            ConditionActionSets.resetState(1, true);
        }

        setState(0);
    }

    /**
     * Returns the attributes as strings whatever their state, under the same keys setAttrs looks
     * up. UsageVersion goes through Double.toString, and IsHidden and InstanceVersion go through
     * Converter.toString. Unlike the typed getters, it reads the fields directly and does not call
     * populateAttributes first.
     */
    public Map<String, String> getAttrs()
        throws RemoteException {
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
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        attribute_map.put("ActionType", ActionType);
        attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
        return attribute_map;
    }

    /**
     * Applies each key that is present through its two-argument setter and passes the incoming
     * state along; absent keys leave their fields untouched. Only entries whose state has bit 1
     * set mark this object changed. For example, an InstanceVersion entry with state 2 stores its
     * value and state 2 without adding the object to the change list.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException {
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");

        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");

        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }

        desc = null;

        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");

        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }

        id = null;

        MdObjectAttribute _MetadataCreated = (MdObjectAttribute) attrMap.get("MetadataCreated");

        if (_MetadataCreated != null) {
            setMetadataCreated(_MetadataCreated.getAttributeValue(), _MetadataCreated.getAttributeState());
        }

        _MetadataCreated = null;

        MdObjectAttribute _MetadataUpdated = (MdObjectAttribute) attrMap.get("MetadataUpdated");

        if (_MetadataUpdated != null) {
            setMetadataUpdated(_MetadataUpdated.getAttributeValue(), _MetadataUpdated.getAttributeState());
        }

        _MetadataUpdated = null;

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

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");

        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }

        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");

        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }

        IsHiddenAttr = null;

        MdObjectAttribute UniqueIdentifierAttr = attrMap.get("UniqueIdentifier");

        if (UniqueIdentifierAttr != null) {
            setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(), UniqueIdentifierAttr.getAttributeState());
        }

        UniqueIdentifierAttr = null;

        MdObjectAttribute ActionTypeAttr = attrMap.get("ActionType");

        if (ActionTypeAttr != null) {
            setActionType(ActionTypeAttr.getAttributeValue(), ActionTypeAttr.getAttributeState());
        }

        ActionTypeAttr = null;

        MdObjectAttribute InstanceVersionAttr = attrMap.get("InstanceVersion");

        if (InstanceVersionAttr != null) {
            setInstanceVersion(InstanceVersionAttr.getAttributeValue(), InstanceVersionAttr.getAttributeState());
        }

        InstanceVersionAttr = null;
    }

    /**
     * Collects only attributes whose state equals 1, so values with state 0 or 2 are left out. Id,
     * MetadataCreated and MetadataUpdated are never included whatever their state. For example,
     * after setActionType("x") the map holds ActionType, and after resetStates it no longer does.
     */
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();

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

        if (PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }

        if (IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }

        if (UniqueIdentifierState == 1) {
            attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        }

        if (ActionTypeState == 1) {
            attribute_map.put("ActionType", ActionType);
        }

        if (InstanceVersionState == 1) {
            attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
        }

        return attribute_map;
    }

    /**
     * Reports each attribute's state as an Integer under the same keys as getAttrs.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2 rather than read from a field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
        attribute_map.put("ActionType", Converter.toInteger(ActionTypeState));
        attribute_map.put("InstanceVersion", Converter.toInteger(InstanceVersionState));
        return attribute_map;
    }

    /**
     * Maps each association name to its list field as it currently stands, nulls included, without
     * going to the server. Three keys are singular here (TSObjectNamespace, UsingPrototype,
     * PrimaryPropertyGroup), matching the names the two dispatch methods use.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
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
        association_map.put("ConditionActionSets", ConditionActionSets);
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
     * Uses the same keys as getAssocs but leaves out lists that are still null, so a caller can
     * walk the result without null checks; an empty but non-null list is still included.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Changes != null) {
            association_map.put("Changes", Changes);
        }

        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }

        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }

        if (Keywords != null) {
            association_map.put("Keywords", Keywords);
        }

        if (Notes != null) {
            association_map.put("Notes", Notes);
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

        if (ConditionActionSets != null) {
            association_map.put("ConditionActionSets", ConditionActionSets);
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
     * Routes a list to its field setter by the name the list carries, testing names in a fixed
     * order, and the first match returns. A null list, or a list whose name is null, throws
     * NullPointerException on the first call. For ConditionActionSets the one-argument setter is
     * used, so the list's own state decides whether this object is marked changed.
     */
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException {
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);

            return;
        }

        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);

            return;
        }

        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);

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

        if (associationName.equals("ConditionActionSets")) {
            setConditionActionSets(inList);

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

        // Reached only when no name matched. Nothing is thrown and no field changes, so the
        // printed line is the only trace of an unknown name.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up a list by the same names as setMdObjectAssociation and always passes false, so no
     * getter here is asked to go to the server. For ConditionActionSets this means an empty local
     * list is created when none exists yet, rather than null being returned. An unknown name
     * prints an error and returns null.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException,
            MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }

        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }

        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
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

        if (associationName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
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

        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        return null;
    }

    /**
     * Has the same contents as getAssocs but is keyed by field names, so TSObjectNamespaces,
     * UsingPrototypes and PrimaryPropertyGroups are plural here. These three keys do not match the
     * names setMdObjectAssociation and getMdObjectAssociation dispatch on.
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("ConditionActionSets", ConditionActionSets);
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
     * Passes the attribute's current state to the inherited populateAttributes before reading the
     * field, so the value returned is whatever the field holds after that call.
     */
    public String getUniqueIdentifier()
        throws RemoteException {
        populateAttributes(UniqueIdentifierState);

        return UniqueIdentifier;
    }

    /**
     * Returns the raw state without the populateAttributes step the value getter performs.
     */
    public int getUniqueIdentifierState()
        throws RemoteException {
        return UniqueIdentifierState;
    }

    public int getUniqueIdentifierMaxLength()
        throws RemoteException {
        return UniqueIdentifierMaxLength;
    }

    public String getActionType()
        throws RemoteException {
        populateAttributes(ActionTypeState);

        return ActionType;
    }

    public int getActionTypeState()
        throws RemoteException {
        return ActionTypeState;
    }

    public int getActionTypeMaxLength()
        throws RemoteException {
        return ActionTypeMaxLength;
    }

    public int getInstanceVersion()
        throws RemoteException {
        populateAttributes(InstanceVersionState);

        return InstanceVersion;
    }

    public int getInstanceVersionState()
        throws RemoteException {
        return InstanceVersionState;
    }

    /**
     * Local edit path: it always uses state 1, marks the whole object changed and registers it on
     * the change list, so getUpdatedAttrs includes the value until resetStates runs.
     */
    public void setUniqueIdentifier(String inUniqueIdentifier)
        throws RemoteException {
        UniqueIdentifier = inUniqueIdentifier;
        setUniqueIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Path used by setAttrs: the state is stored as given, and the object is marked changed only
     * when bit 1 is set. For example, state 1 or 3 marks it, while state 0 or 2 stores the value
     * and state silently.
     */
    public void setUniqueIdentifier(String inUniqueIdentifier, int state)
        throws RemoteException {
        UniqueIdentifier = inUniqueIdentifier;
        setUniqueIdentifierState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only stores the state; it neither marks the object changed nor touches the change list.
     */
    public void setUniqueIdentifierState(int state)
        throws RemoteException {
        UniqueIdentifierState = state;
    }

    /**
     * Same pattern as setUniqueIdentifier(String): state 1, object flagged, added to the change
     * list.
     */
    public void setActionType(String inActionType)
        throws RemoteException {
        ActionType = inActionType;
        setActionTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same state rule as the two-argument UniqueIdentifier setter: only a state with bit 1 set
     * flags the object.
     */
    public void setActionType(String inActionType, int state)
        throws RemoteException {
        ActionType = inActionType;
        setActionTypeState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setActionTypeState(int state)
        throws RemoteException {
        ActionTypeState = state;
    }

    /**
     * Integer form of the local edit path; it always sets state 1 and flags the object.
     */
    public void setInstanceVersion(int inInstanceVersion)
        throws RemoteException {
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The integer value is stored unchanged, and the object is flagged only when bit 1 of state is
     * set.
     */
    public void setInstanceVersion(int inInstanceVersion, int state)
        throws RemoteException {
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form: null or empty text stores 0, and any other text goes through Integer.parseInt.
     * Non-numeric text such as "1.5" throws NumberFormatException before the field, the state or
     * the change list is touched, so the previous value stays.
     */
    public void setInstanceVersion(String inInstanceVersion)
        throws RemoteException {
        if ((inInstanceVersion != null) && (inInstanceVersion.length() > 0)) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }

        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same parsing as the one-argument text form, then the two-argument state rule. For
     * example, ("", 2) stores 0 with state 2 and leaves the change list alone.
     */
    public void setInstanceVersion(String inInstanceVersion, int state)
        throws RemoteException {
        if ((inInstanceVersion != null) && (inInstanceVersion.length() > 0)) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }

        setInstanceVersionState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setInstanceVersionState(int state)
        throws RemoteException {
        InstanceVersionState = state;
    }

    /**
     * Lazy, server-backed getter: the first call loads the list with getAssociatedObjects. Later
     * calls return the cached list unless it reports isGoToServerForAssoc, in which case fresh
     * server contents are merged into the existing list object. The final block gives a list that
     * lacks an association type the same descriptor values used to load it, including the
     * IsPredAssoc flag and this object as parent.
     */
    public AssociationList getConditionActionSets()
        throws RemoteException,
            MdException {
        if (ConditionActionSets == null) {
            ConditionActionSets = getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false,
                    "0*0*00", (CMetadata) this);
        }
        // If the association is already populated but must be refreshed, fetch it
        // from the server again and merge it into the local list
        else if (ConditionActionSets.isGoToServerForAssoc()) {
            // The local list, with its edits and its record of deleted items, is kept as the
            // result; the fresh server list serves only as a source of objects to merge.
            AssociationList tempList = ConditionActionSets;

            ConditionActionSets = getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false,
                    "0*0*00", (CMetadata) this);

            // Move server objects already in the local list to the front; add the
            // others unless they were deleted locally.
            for(int i = (ConditionActionSets.size() - 1);i >= 0;i--) {
                // Example: server [A, B], local [C, A]. B is new and not deleted, so it goes to
                // the front, giving [B, C, A]. A is already present, so it is moved to the front,
                // giving [A, B, C]. Walking from the end keeps server order at the front, with
                // local-only items after.
                CMetadata lObject = (CMetadata) ConditionActionSets.get(i);

                if (tempList.contains(lObject)) {
                    // The matching local entry is removed, and the server's object is inserted at
                    // the front in its place. Whether they match is decided by contains, and the
                    // server copy is what remains.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (((tempList.getDeletedItems() == null)
                         || (!tempList.getDeletedItems().contains(lObject.getFQID())))) {
                    // A server object whose FQID is among the local deleted items is skipped, so a
                    // local delete survives the refresh; a null deleted-items list counts as
                    // nothing deleted.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            // The merged list object, not the freshly fetched one, becomes the field, so a
            // reference to the list obtained before the refresh still points at the current
            // contents.
            ConditionActionSets = tempList;

            ConditionActionSets.resetState(32);
        }

        if ((ConditionActionSets != null) && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
        }

        return ConditionActionSets;
    }

    /**
     * True always reloads from the server and replaces the field without the merge the no-argument
     * getter performs, so additions and deletions held in the previous list are no longer in the
     * field. False never contacts the server and, when nothing is cached, creates an empty
     * AssociationList with the same descriptor values.
     */
    public AssociationList getConditionActionSets(boolean fGoToServer)
        throws RemoteException,
            MdException {
        if (fGoToServer) {
            ConditionActionSets = getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false,
                    "0*0*00", (CMetadata) this);
        } else {
            if (ConditionActionSets == null) {
                ConditionActionSets = new AssociationList("Actions-ConditionActionSets", "ConditionActionSets", false,
                        "0*0*00", (CMetadata) this);
            }
        }

        if ((ConditionActionSets != null) && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
        }

        return ConditionActionSets;
    }

    /**
     * Replaces the field with the given list, which may be null. A list without an association
     * type gets this association's descriptors and also has updateOppositeSideAssn called on it, a
     * step neither getter takes.
     */
    public void setConditionActionSets(AssociationList list)
        throws RemoteException {
        ConditionActionSets = list;

        if ((ConditionActionSets != null)) {
            if (ConditionActionSets.getAssociationType() == null) {
                ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
                ConditionActionSets.setIsPredAssoc(false);
                ConditionActionSets.setParent(this);
                ConditionActionSets.setProperties("0*0*00");
                ConditionActionSets.updateOppositeSideAssn();
            }

            if ((ConditionActionSets.getState() & 1) <= 0) {
                if (ConditionActionSets.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Variant that ends by forcing the list's state to the given value, after any descriptors are
     * filled in, so whatever state the list carried before is overwritten; a null list gets no
     * state.
     */
    public void setConditionActionSets(AssociationList list, int state)
        throws RemoteException {
        ConditionActionSets = list;

        if ((ConditionActionSets != null) && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
            ConditionActionSets.updateOppositeSideAssn();
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if ((ConditionActionSets != null)) {
            ConditionActionSets.setState(state);
        }
    }
}
