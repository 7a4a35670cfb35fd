/*
 * Holds one hierarchy level's metadata: a UniqueName attribute with its own change state, plus
 * four association lists (associated hierarchies, associated levels, parent levels and sub levels)
 * added to those inherited from PrimaryTypeImpl. Generic callers reach everything by string key:
 * getAttrs, setAttrs and getAttrsStates for attributes, and getAssocs, getPopulatedAssocs,
 * getAssocsWA, setMdObjectAssociation and getMdObjectAssociation for lists. Each association list
 * is loaded lazily through getAssociatedObjects and, if it has no association type yet, is stamped
 * with its type, pred flag, parent and properties string. Setters that change data call
 * setState(1) and addElementToChangeList(this), and resetStates clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.HierarchyLevel;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds UniqueName and the level-specific association lists to PrimaryTypeImpl; every other
 * attribute and list read below (Name, Desc, Changes, Notes and so on) is an inherited field.
 */
public class HierarchyLevelImpl
    extends PrimaryTypeImpl
    implements HierarchyLevel
{

    /**
     * Never null after construction, but setUniqueName stores whatever it is given, including
     * null.
     */
    protected String UniqueName;
    /**
     * Change state of UniqueName: 0 after construction, 1 after setUniqueName(String), 2 after
     * resetStates if it was nonzero, or any value passed to setUniqueName(String, int).
     */
    protected int UniqueNameState;
    /**
     * Not read anywhere here; getUniqueNameMaxLength returns its own literal 256, so changing this
     * field alone changes nothing callers see.
     */
    protected final int UniqueNameMaxLength = 256;
    /**
     * Null until a getter or setter fills it; null-checked in resetStates and getPopulatedAssocs
     * so an unloaded list is neither reset nor reported.
     */
    protected AssociationList AssociatedHierarchys;
    protected AssociationList AssociatedLevels;
    /**
     * Shares the association type "ParentLevel-SubLevel" with SubLevels; this side is built with
     * the pred flag true.
     */
    protected AssociationList ParentLevels;
    /**
     * Opposite side of ParentLevels: same association type but built with the pred flag false, and
     * not added to predObjects.
     */
    protected AssociationList SubLevels;

    /**
     * Starts UniqueName at an empty string with state 0, so resetStates leaves its state alone
     * until something sets it.
     */
    public HierarchyLevelImpl()
        throws RemoteException
    {
        UniqueName = "";
        UniqueNameState = 0;
    }

    /**
     * Adds no required objects of its own; kept so the level class still takes part in the
     * inherited initialization chain.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * The superclass list is filled first, then the three associations whose lists this class
     * builds with the pred flag true; SubLevels is left out, matching the false flag its accessors
     * set.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        super.initializePredObjects();
        super.predObjects.add("AssociatedHierarchys");
        super.predObjects.add("AssociatedLevels");
        super.predObjects.add("ParentLevels");
    }

    /**
     * The superclass resets inherited states first, then this class resets its own attribute and
     * lists, and the object itself is set to state 0 last.
     */
    public void resetStates()
        throws RemoteException
    {
        super.resetStates();
        // Only a touched attribute moves to state 2; an untouched one stays 0, so later code can
        // still tell it was never set.
        if(UniqueNameState != 0)
            setUniqueNameState(2);
        // Each loaded list gets resetState(1, true); lists never loaded stay null and are skipped.
        if(AssociatedHierarchys != null)
            AssociatedHierarchys.resetState(1, true);
        if(AssociatedLevels != null)
            AssociatedLevels.resetState(1, true);
        if(ParentLevels != null)
            ParentLevels.resetState(1, true);
        if(SubLevels != null)
            SubLevels.resetState(1, true);
        // Comes after the list resets so the object ends in state 0 whatever those calls did to
        // it.
        setState(0);
    }

    /**
     * Reports every attribute regardless of change state; numeric and boolean values are turned
     * into strings so the map has one value type.
     */
    public Map<String, String> getAttrs()
        throws RemoteException
    {
        // The map comes from MapPool rather than being created here.
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Example: UsageVersion 1.0 is written as "1.0" by Double.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("UniqueName", UniqueName);
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap; a missing key leaves that attribute untouched.
     * Each value goes through the two-argument setter, so its state comes from the map entry and
     * the object is marked changed only when the setter's own rules say so.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        // Clearing the local reference does not alter attrMap or the attribute just set.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if(desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if(id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        // Same path as setUniqueName(value, state) below: a state with bit 1 set, such as 1 or 3,
        // also marks the object changed.
        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if(UniqueNameAttr != null)
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        UniqueNameAttr = null;
    }

    /**
     * Collects only attributes whose state is exactly 1, giving a map of edits to send; Id,
     * MetadataCreated and MetadataUpdated are never included even if changed.
     */
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();
        // An exact comparison: a state of 3 has bit 1 set but is still skipped here, unlike the
        // bit test used in setUniqueName.
        if(m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if(m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if(IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // Example: after setUniqueName("L1") the state is 1, so "UniqueName" -> "L1" is included;
        // after resetStates it is 2 and left out.
        if(UniqueNameState == 1)
            attribute_map.put("UniqueName", UniqueName);
        return attribute_map;
    }

    /**
     * Reports each attribute's change state as an Integer through Converter.toInteger, keyed the
     * same way as getAttrs.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever has happened to it.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
        return attribute_map;
    }

    /**
     * Keys here are the association role names (singular, such as "AssociatedHierarchy"), the same
     * names setMdObjectAssociation and getMdObjectAssociation match; values may be null for lists
     * never loaded.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        // The map holds the list object itself, so changes made through the map reach this
        // object's association.
        association_map.put("AssociatedHierarchy", AssociatedHierarchys);
        association_map.put("AssociatedLevel", AssociatedLevels);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ParentLevel", ParentLevels);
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
        association_map.put("SubLevel", SubLevels);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Same keys as getAssocs but only for lists that are non-null, so an unloaded association does
     * not appear at all.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException
    {
        // Unlike getAssocs, callers can iterate the values without null checks.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(AssociatedHierarchys != null)
            association_map.put("AssociatedHierarchy", AssociatedHierarchys);
        if(AssociatedLevels != null)
            association_map.put("AssociatedLevel", AssociatedLevels);
        if(Changes != null)
            association_map.put("Changes", Changes);
        if(CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if(FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if(Keywords != null)
            association_map.put("Keywords", Keywords);
        if(Notes != null)
            association_map.put("Notes", Notes);
        if(ParentLevels != null)
            association_map.put("ParentLevel", ParentLevels);
        if(Prompts != null)
            association_map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if(TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if(Documents != null)
            association_map.put("Documents", Documents);
        if(Extensions != null)
            association_map.put("Extensions", Extensions);
        if(ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
            association_map.put("Groups", Groups);
        if(Implementors != null)
            association_map.put("Implementors", Implementors);
        if(LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
            association_map.put("Properties", Properties);
        if(PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if(ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if(SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(SubLevels != null)
            association_map.put("SubLevel", SubLevels);
        if(Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if(Trees != null)
            association_map.put("Trees", Trees);
        if(UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null)
            association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Routes an incoming list to its setter by the list's own association name. Matching is exact
     * and case-sensitive; an unknown name only prints an error through the object store's util and
     * leaves every list unchanged. A null inList or null name throws NullPointerException at the
     * first lookup.
     */
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException
    {
        // The name must be the singular role name, e.g. "SubLevel", not the field name
        // "SubLevels".
        String associationName = inList.getAssociationName();
        if(associationName.equals("AssociatedHierarchy"))
            setAssociatedHierarchys(inList);
        else if(associationName.equals("AssociatedLevel"))
            setAssociatedLevels(inList);
        else if(associationName.equals("Changes"))
            setChanges(inList);
        else if(associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if(associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else if(associationName.equals("Keywords"))
            setKeywords(inList);
        else if(associationName.equals("Notes"))
            setNotes(inList);
        else if(associationName.equals("ParentLevel"))
            setParentLevels(inList);
        else if(associationName.equals("Prompts"))
            setPrompts(inList);
        else if(associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if(associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if(associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if(associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if(associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if(associationName.equals("Documents"))
            setDocuments(inList);
        else if(associationName.equals("Extensions"))
            setExtensions(inList);
        else if(associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if(associationName.equals("Groups"))
            setGroups(inList);
        else if(associationName.equals("Implementors"))
            setImplementors(inList);
        else if(associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if(associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if(associationName.equals("Properties"))
            setProperties(inList);
        else if(associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if(associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if(associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if(associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if(associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if(associationName.equals("SubLevel"))
            setSubLevels(inList);
        else if(associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if(associationName.equals("Trees"))
            setTrees(inList);
        else if(associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if(associationName.equals("Variables"))
            setVariables(inList);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up a list by role name without fetching: each branch calls the getter with false,
     * which returns the current list or creates an empty one if none exists yet. An unknown name
     * prints an error and returns null.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException
    {
        // Example: getMdObjectAssociation("ParentLevel") on a fresh object returns a new empty
        // ParentLevels list, not one loaded through getAssociatedObjects.
        if(associationName.equals("AssociatedHierarchy"))
            return getAssociatedHierarchys(false);
        if(associationName.equals("AssociatedLevel"))
            return getAssociatedLevels(false);
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if(associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("ParentLevel"))
            return getParentLevels(false);
        if(associationName.equals("Prompts"))
            return getPrompts(false);
        if(associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        if(associationName.equals("Documents"))
            return getDocuments(false);
        if(associationName.equals("Extensions"))
            return getExtensions(false);
        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(associationName.equals("Groups"))
            return getGroups(false);
        if(associationName.equals("Implementors"))
            return getImplementors(false);
        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(associationName.equals("Properties"))
            return getProperties(false);
        if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(associationName.equals("SubLevel"))
            return getSubLevels(false);
        if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        if(associationName.equals("Trees"))
            return getTrees(false);
        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(associationName.equals("Variables"))
            return getVariables(false);
        // Reached only when no name matched; callers must handle the null return.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Same lists as getAssocs but keyed by field-style plural names such as "AssociatedHierarchys"
     * and "SubLevels"; those keys are not accepted by setMdObjectAssociation or
     * getMdObjectAssociation.
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Values may be null here, just as in getAssocs.
        association_map.put("AssociatedHierarchys", AssociatedHierarchys);
        association_map.put("AssociatedLevels", AssociatedLevels);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ParentLevels", ParentLevels);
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
        association_map.put("SubLevels", SubLevels);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * The inherited populateAttributes is given the current state before the field is read, so any
     * loading it does happens before the value is returned.
     */
    public String getUniqueName()
        throws RemoteException
    {
        populateAttributes(UniqueNameState);
        return UniqueName;
    }

    /**
     * Returns the raw state with no populate step, unlike getUniqueName.
     */
    public int getUniqueNameState()
        throws RemoteException
    {
        return UniqueNameState;
    }

    /**
     * A fixed limit of 256; nothing in this class enforces it when setting the name.
     */
    public int getUniqueNameMaxLength()
        throws RemoteException
    {
        return 256;
    }

    /**
     * A local edit: the attribute state becomes 1, so getUpdatedAttrs will include it, and the
     * object is marked changed and queued.
     */
    public void setUniqueName(String inUniqueName)
        throws RemoteException
    {
        UniqueName = inUniqueName;
        setUniqueNameState(1);
        setState(1);
        // Passes this object to the change list on each call; whether repeated calls add
        // duplicates depends on addElementToChangeList.
        addElementToChangeList(this);
    }

    /**
     * Used when loading or copying values: the state is stored as given, and only a state with bit
     * 1 set also marks the object changed.
     */
    public void setUniqueName(String inUniqueName, int state)
        throws RemoteException
    {
        UniqueName = inUniqueName;
        setUniqueNameState(state);
        // Example: state 1 or 3 gives (state & 1) = 1 and marks the object; state 2 gives 0 and
        // stores the value quietly.
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state only; it neither marks the object changed nor touches the change list.
     */
    public void setUniqueNameState(int state)
        throws RemoteException
    {
        UniqueNameState = state;
    }

    /**
     * Returns the hierarchy list, loading it on first use and, when the list asks for a refresh,
     * merging a fresh copy into the existing one so local edits survive.
     */
    public AssociationList getAssociatedHierarchys()
        throws RemoteException, MdException
    {
        // First use: the list comes straight from getAssociatedObjects with pred flag true.
        if(AssociatedHierarchys == null)
            AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
        else
        if(AssociatedHierarchys.isGoToServerForAssoc())
        {
            // The existing list is kept as the result; the fresh one is only read.
            AssociationList tempList = AssociatedHierarchys;
            AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
            // Walking the fresh list from its end and inserting each entry at index 0 puts the
            // fresh entries at the front in their fresh order, followed by entries only the local
            // list had.
            for(int i = AssociatedHierarchys.size() - 1; i >= 0; i--)
            {
                // Example: local [B, X] with C among its deleted items, fresh [A, B, C]. C is
                // skipped, B is moved to the front giving [B, X], then A is inserted giving [A, B,
                // X].
                CMetadata lObject = (CMetadata)AssociatedHierarchys.get(i);
                // An entry already present is moved, not copied, so it appears once.
                if(tempList.contains(lObject))
                {
                    // The false argument is passed to both calls on every move; what it controls
                    // is decided by AssociationList.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            // The merged local list replaces the fresh one, so any later fresh copy is again
            // merged into it.
            AssociatedHierarchys = tempList;
            // After the merge the list state is reset with 32.
            AssociatedHierarchys.resetState(32);
        }
        // Lists that arrive without an association type get one here; no null check is made before
        // this call.
        if(AssociatedHierarchys.getAssociationType() == null)
        {
            AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
            AssociatedHierarchys.setIsPredAssoc(true);
            AssociatedHierarchys.setParent(this);
            AssociatedHierarchys.setProperties("010100");
        }
        // Always the stored field, so callers and this object share the same list.
        return AssociatedHierarchys;
    }

    /**
     * Loads the list exactly as getAssociatedHierarchys() does, then returns only its first entry,
     * or null when the list is empty.
     */
    public Hierarchy getAssociatedHierarchy()
        throws RemoteException, MdException
    {
        // Same lazy load and refresh merge as in getAssociatedHierarchys(), so either getter
        // leaves the field in the same state.
        if(AssociatedHierarchys == null)
            AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
        else
        if(AssociatedHierarchys.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedHierarchys;
            AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
            for(int i = AssociatedHierarchys.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedHierarchys.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedHierarchys = tempList;
            AssociatedHierarchys.resetState(32);
        }
        // Repeats the type stamping only when the list has no association type yet.
        if(AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null)
        {
            AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
            AssociatedHierarchys.setIsPredAssoc(true);
            AssociatedHierarchys.setParent(this);
            AssociatedHierarchys.setProperties("010100");
        }
        // Only index 0 is read; any further entries are ignored by this single-object getter.
        if(AssociatedHierarchys.size() == 0)
            return null;
        else
            return (Hierarchy)AssociatedHierarchys.get(0);
    }

    /**
     * Same lazy load and refresh merge as getAssociatedHierarchys, for the associated-level list;
     * its properties string is "010*00", not "010100".
     */
    public AssociationList getAssociatedLevels()
        throws RemoteException, MdException
    {
        // First use loads with pred flag true and association type
        // "AssociatedLevel-HierarchyLevels".
        if(AssociatedLevels == null)
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
        else
        if(AssociatedLevels.isGoToServerForAssoc())
        {
            // Same merge as above: fresh entries first in fresh order, then local-only ones, with
            // items in the local deleted list not brought back.
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
            for(int i = AssociatedLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        // Stamps type, pred flag, parent and properties only if the type is missing.
        if(AssociatedLevels.getAssociationType() == null)
        {
            AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            AssociatedLevels.setIsPredAssoc(true);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }

    /**
     * Loads the list as getAssociatedLevels() does, then returns its first entry cast to Level, or
     * null when empty.
     */
    public Level getAssociatedLevel()
        throws RemoteException, MdException
    {
        if(AssociatedLevels == null)
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
        else
        if(AssociatedLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
            for(int i = AssociatedLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null)
        {
            AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            AssociatedLevels.setIsPredAssoc(true);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("010*00");
        }
        // The cast to Level fails if index 0 holds some other type.
        if(AssociatedLevels.size() == 0)
            return null;
        else
            return (Level)AssociatedLevels.get(0);
    }

    /**
     * Parent-level side of "ParentLevel-SubLevel": loaded with role "ParentLevel" and pred flag
     * true, then merged on refresh like the other lists.
     */
    public AssociationList getParentLevels()
        throws RemoteException, MdException
    {
        // First use loads the list; later calls reuse it unless it asks for a refresh.
        if(ParentLevels == null)
            ParentLevels = getAssociatedObjects("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
        else
        if(ParentLevels.isGoToServerForAssoc())
        {
            // Local edits in the current list are kept; fresh entries are merged to the front.
            AssociationList tempList = ParentLevels;
            ParentLevels = getAssociatedObjects("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
            for(int i = ParentLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)ParentLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            ParentLevels = tempList;
            ParentLevels.resetState(32);
        }
        // Stamps the same type and properties used at load time when the list has none.
        if(ParentLevels.getAssociationType() == null)
        {
            ParentLevels.setAssociationType("ParentLevel-SubLevel");
            ParentLevels.setIsPredAssoc(true);
            ParentLevels.setParent(this);
            ParentLevels.setProperties("010100");
        }
        return ParentLevels;
    }

    /**
     * Returns the first parent level after the usual load or merge, or null when the list is
     * empty.
     */
    public HierarchyLevel getParentLevel()
        throws RemoteException, MdException
    {
        if(ParentLevels == null)
            ParentLevels = getAssociatedObjects("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
        else
        if(ParentLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = ParentLevels;
            ParentLevels = getAssociatedObjects("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
            for(int i = ParentLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)ParentLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            ParentLevels = tempList;
            ParentLevels.resetState(32);
        }
        if(ParentLevels != null && ParentLevels.getAssociationType() == null)
        {
            ParentLevels.setAssociationType("ParentLevel-SubLevel");
            ParentLevels.setIsPredAssoc(true);
            ParentLevels.setParent(this);
            ParentLevels.setProperties("010100");
        }
        // Only index 0 is returned, cast to HierarchyLevel.
        if(ParentLevels.size() == 0)
            return null;
        else
            return (HierarchyLevel)ParentLevels.get(0);
    }

    /**
     * Sub-level side of "ParentLevel-SubLevel": same association type as ParentLevels but role
     * "SubLevel" and pred flag false.
     */
    public AssociationList getSubLevels()
        throws RemoteException, MdException
    {
        // The false argument is the pred flag, matching the setIsPredAssoc(false) below.
        if(SubLevels == null)
            SubLevels = getAssociatedObjects("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
        else
        if(SubLevels.isGoToServerForAssoc())
        {
            // Same merge rule: fresh entries lead, local-only ones follow, locally deleted ones
            // stay out.
            AssociationList tempList = SubLevels;
            SubLevels = getAssociatedObjects("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
            for(int i = SubLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)SubLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            SubLevels = tempList;
            SubLevels.resetState(32);
        }
        // Type stamping keeps the pred flag false for this side.
        if(SubLevels != null && SubLevels.getAssociationType() == null)
        {
            SubLevels.setAssociationType("ParentLevel-SubLevel");
            // False here, while the ParentLevels accessors use true.
            SubLevels.setIsPredAssoc(false);
            SubLevels.setParent(this);
            SubLevels.setProperties("010100");
        }
        return SubLevels;
    }

    /**
     * Returns the first sub level after the usual load or merge, or null when the list is empty.
     */
    public HierarchyLevel getSubLevel()
        throws RemoteException, MdException
    {
        if(SubLevels == null)
            SubLevels = getAssociatedObjects("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
        else
        if(SubLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = SubLevels;
            SubLevels = getAssociatedObjects("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
            for(int i = SubLevels.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)SubLevels.get(i);
                if(tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            SubLevels = tempList;
            SubLevels.resetState(32);
        }
        if(SubLevels != null && SubLevels.getAssociationType() == null)
        {
            SubLevels.setAssociationType("ParentLevel-SubLevel");
            SubLevels.setIsPredAssoc(false);
            SubLevels.setParent(this);
            SubLevels.setProperties("010100");
        }
        // Only index 0 is read; a level with several sub levels still returns just the first.
        if(SubLevels.size() == 0)
            return null;
        else
            return (HierarchyLevel)SubLevels.get(0);
    }

    /**
     * With true, the field is replaced outright by getAssociatedObjects, so entries in the old
     * list are not merged as in the no-argument getter. With false, the current list is returned,
     * or an empty local list is created without loading.
     */
    public AssociationList getAssociatedHierarchys(boolean fGoToServer)
        throws RemoteException, MdException
    {
        // A true flag drops any unsaved local changes held in the previous list object.
        if(fGoToServer)
            AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
        else
        if(AssociatedHierarchys == null)
            AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
        // Stamping happens in both branches when the type is missing.
        if(AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null)
        {
            AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
            AssociatedHierarchys.setIsPredAssoc(true);
            AssociatedHierarchys.setParent(this);
            AssociatedHierarchys.setProperties("010100");
        }
        return AssociatedHierarchys;
    }

    /**
     * Same true/false behaviour as getAssociatedHierarchys(boolean), using the associated-level
     * type and "010*00".
     */
    public AssociationList getAssociatedLevels(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if(fGoToServer)
            AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
        else
        if(AssociatedLevels == null)
            AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null)
        {
            AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            AssociatedLevels.setIsPredAssoc(true);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }

    /**
     * Same true/false behaviour for parent levels; a false call on a fresh object yields an empty
     * list without loading.
     */
    public AssociationList getParentLevels(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if(fGoToServer)
            ParentLevels = getAssociatedObjects("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
        else
        if(ParentLevels == null)
            ParentLevels = new AssociationList("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
        if(ParentLevels != null && ParentLevels.getAssociationType() == null)
        {
            ParentLevels.setAssociationType("ParentLevel-SubLevel");
            ParentLevels.setIsPredAssoc(true);
            ParentLevels.setParent(this);
            ParentLevels.setProperties("010100");
        }
        return ParentLevels;
    }

    /**
     * Same true/false behaviour for sub levels, with pred flag false in both branches.
     */
    public AssociationList getSubLevels(boolean fGoToServer)
        throws RemoteException, MdException
    {
        // Replaces SubLevels even if it held local changes.
        if(fGoToServer)
            SubLevels = getAssociatedObjects("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
        else
        if(SubLevels == null)
            SubLevels = new AssociationList("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
        if(SubLevels != null && SubLevels.getAssociationType() == null)
        {
            SubLevels.setAssociationType("ParentLevel-SubLevel");
            // Keeps the sub-level side non-pred, as everywhere else in this class.
            SubLevels.setIsPredAssoc(false);
            SubLevels.setParent(this);
            SubLevels.setProperties("010100");
        }
        return SubLevels;
    }

    /**
     * Installs a list supplied from outside, such as from setMdObjectAssociation. A null list just
     * clears the field. A list with no type is stamped and then updateOppositeSideAssn is called;
     * a list that already has a type skips both steps.
     */
    public void setAssociatedHierarchys(AssociationList list)
        throws RemoteException
    {
        // Stored as given, so the caller and this object share the same list.
        AssociatedHierarchys = list;
        if(AssociatedHierarchys != null)
        {
            if(AssociatedHierarchys.getAssociationType() == null)
            {
                AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                AssociatedHierarchys.setIsPredAssoc(true);
                AssociatedHierarchys.setParent(this);
                AssociatedHierarchys.setProperties("010100");
                // Called only after type and parent are set, since it runs on a list that now
                // knows its association and owner.
                AssociatedHierarchys.updateOppositeSideAssn();
            }
            // Marks the owner changed only when the list state is nonzero and bit 1 is clear.
            // Example: state 2 or 32 marks it; state 0, 1 or 3 does not.
            if((AssociatedHierarchys.getState() & 1) <= 0 && AssociatedHierarchys.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Installs a list and gives it an explicit state; the owner is marked changed whenever that
     * state is not exactly 1.
     */
    public void setAssociatedHierarchys(AssociationList list, int state)
        throws RemoteException
    {
        // A null list is stored, and the owner may still be marked changed below.
        AssociatedHierarchys = list;
        if(AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null)
        {
            AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
            AssociatedHierarchys.setIsPredAssoc(true);
            AssociatedHierarchys.setParent(this);
            AssociatedHierarchys.setProperties("010100");
            AssociatedHierarchys.updateOppositeSideAssn();
        }
        // Example: state 0 or 2 marks the owner and queues it; state 1 does neither.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list state is applied last, after the type stamping and updateOppositeSideAssn.
        if(AssociatedHierarchys != null)
            AssociatedHierarchys.setState(state);
    }

    /**
     * Replaces the single hierarchy: creates the list if needed, drops an existing single entry,
     * puts inObject at index 0, then updates the opposite side and marks this object changed.
     */
    public void setAssociatedHierarchy(Hierarchy inObject)
        throws RemoteException
    {
        // Built directly, without loading, so existing associations are not read first.
        if(AssociatedHierarchys == null)
            AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
        // Only a list of exactly one entry is cleared; a longer list keeps its entries.
        if(AssociatedHierarchys.size() == 1)
            AssociatedHierarchys.removeElementAt(0);
        // Index 0 is written after the possible removal.
        AssociatedHierarchys.set(0, inObject);
        // Called after the element is in place so the opposite side sees the new entry.
        AssociatedHierarchys.updateOppositeSideAssn();
        // Marks the object changed unconditionally, even if inObject equals the previous entry.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedHierarchys(list): stamping plus updateOppositeSideAssn only for
     * an untyped list, and owner marking only when the list state is nonzero with bit 1 clear.
     */
    public void setAssociatedLevels(AssociationList list)
        throws RemoteException
    {
        AssociatedLevels = list;
        if(AssociatedLevels != null)
        {
            if(AssociatedLevels.getAssociationType() == null)
            {
                AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
                AssociatedLevels.setIsPredAssoc(true);
                AssociatedLevels.setParent(this);
                AssociatedLevels.setProperties("010*00");
                AssociatedLevels.updateOppositeSideAssn();
            }
            // Example: list state 2 marks the owner; 0 or 1 does not.
            if((AssociatedLevels.getState() & 1) <= 0 && AssociatedLevels.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as setAssociatedHierarchys(list, state) for associated levels: any state other than 1
     * marks the owner, and the list receives the state at the end.
     */
    public void setAssociatedLevels(AssociationList list, int state)
        throws RemoteException
    {
        AssociatedLevels = list;
        if(AssociatedLevels != null && AssociatedLevels.getAssociationType() == null)
        {
            AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            AssociatedLevels.setIsPredAssoc(true);
            AssociatedLevels.setParent(this);
            AssociatedLevels.setProperties("010*00");
            AssociatedLevels.updateOppositeSideAssn();
        }
        // State 1 leaves the owner untouched.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(AssociatedLevels != null)
            AssociatedLevels.setState(state);
    }

    /**
     * Replaces the single associated level the same way setAssociatedHierarchy does, building the
     * list locally if needed.
     */
    public void setAssociatedLevel(Level inObject)
        throws RemoteException
    {
        if(AssociatedLevels == null)
            AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
        // Only a one-entry list is cleared before index 0 is written.
        if(AssociatedLevels.size() == 1)
            AssociatedLevels.removeElementAt(0);
        AssociatedLevels.set(0, inObject);
        AssociatedLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Installs a parent-level list under the same rules as the other list setters; reached from
     * setMdObjectAssociation for the name "ParentLevel".
     */
    public void setParentLevels(AssociationList list)
        throws RemoteException
    {
        ParentLevels = list;
        if(ParentLevels != null)
        {
            if(ParentLevels.getAssociationType() == null)
            {
                ParentLevels.setAssociationType("ParentLevel-SubLevel");
                ParentLevels.setIsPredAssoc(true);
                ParentLevels.setParent(this);
                ParentLevels.setProperties("010100");
                ParentLevels.updateOppositeSideAssn();
            }
            // The owner is marked only when the list state is nonzero with bit 1 clear.
            if((ParentLevels.getState() & 1) <= 0 && ParentLevels.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the parent-level list, marks the owner for any state other than 1, then gives the
     * list that state.
     */
    public void setParentLevels(AssociationList list, int state)
        throws RemoteException
    {
        ParentLevels = list;
        if(ParentLevels != null && ParentLevels.getAssociationType() == null)
        {
            ParentLevels.setAssociationType("ParentLevel-SubLevel");
            ParentLevels.setIsPredAssoc(true);
            ParentLevels.setParent(this);
            ParentLevels.setProperties("010100");
            ParentLevels.updateOppositeSideAssn();
        }
        // Example: state 2 marks and queues the owner; state 1 does not.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(ParentLevels != null)
            ParentLevels.setState(state);
    }

    /**
     * Replaces the single parent level, using pred flag true when it has to create the list.
     */
    public void setParentLevel(HierarchyLevel inObject)
        throws RemoteException
    {
        if(ParentLevels == null)
            ParentLevels = new AssociationList("ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
        if(ParentLevels.size() == 1)
            ParentLevels.removeElementAt(0);
        ParentLevels.set(0, inObject);
        ParentLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Installs a sub-level list; untyped lists are stamped with pred flag false before
     * updateOppositeSideAssn.
     */
    public void setSubLevels(AssociationList list)
        throws RemoteException
    {
        SubLevels = list;
        if(SubLevels != null)
        {
            if(SubLevels.getAssociationType() == null)
            {
                SubLevels.setAssociationType("ParentLevel-SubLevel");
                // False here keeps this side non-pred, as in the getters.
                SubLevels.setIsPredAssoc(false);
                SubLevels.setParent(this);
                SubLevels.setProperties("010100");
                SubLevels.updateOppositeSideAssn();
            }
            // Same owner-marking test as the other list setters: nonzero state with bit 1 clear.
            if((SubLevels.getState() & 1) <= 0 && SubLevels.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the sub-level list, marks the owner for any state other than 1, then gives the list
     * that state.
     */
    public void setSubLevels(AssociationList list, int state)
        throws RemoteException
    {
        SubLevels = list;
        if(SubLevels != null && SubLevels.getAssociationType() == null)
        {
            SubLevels.setAssociationType("ParentLevel-SubLevel");
            SubLevels.setIsPredAssoc(false);
            SubLevels.setParent(this);
            SubLevels.setProperties("010100");
            SubLevels.updateOppositeSideAssn();
        }
        // Example: state 0 marks the owner even though nothing else signals a change.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(SubLevels != null)
            SubLevels.setState(state);
    }

    /**
     * Replaces the single sub level; a newly created list gets pred flag false.
     */
    public void setSubLevel(HierarchyLevel inObject)
        throws RemoteException
    {
        if(SubLevels == null)
            SubLevels = new AssociationList("ParentLevel-SubLevel", "SubLevel", false, "010100", this);
        if(SubLevels.size() == 1)
            SubLevels.removeElementAt(0);
        // Written after any one-entry list is cleared; updateOppositeSideAssn and change marking
        // follow.
        SubLevels.set(0, inObject);
        SubLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
