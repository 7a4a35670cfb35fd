/*
 * Models a hierarchy level in a metadata object layer by adding a UniqueName attribute and four
 * association lists (associated hierarchy, associated level, parent levels, sub levels) to the
 * inherited attributes and lists. Attributes go in and out as string maps taken from MapPool,
 * alongside a map of per-attribute state integers. The plain setters set state 1, resetStates
 * turns any nonzero state into 2, and getUpdatedAttrs sends only state-1 values. Associations are
 * routed by name through two if-else dispatchers, loaded lazily through getAssociatedObjects, and
 * merged into the cached list when that list asks to go back to the server. Whenever a setter
 * counts an edit as a change, it sets the object state to 1 and adds the object to the change
 * list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Hierarchy;
import com.ralnoro.metadata.HierarchyLevel;
import com.ralnoro.metadata.Level;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated implementation of HierarchyLevel; fields such as m_strName, LockedBy or Changes are
 * inherited and are only wired into this class's maps and dispatchers.
 */
@Deprecated
public class HierarchyLevelImpl extends PrimaryTypeImpl implements HierarchyLevel {
    /**
     * Stored UniqueName value; it starts empty and getAttrs reports it even before anything sets
     * it.
     */
    protected String UniqueName = "";
    /**
     * State of UniqueName. It is 0 until set, 1 after setUniqueName(String), whatever the caller
     * passes to the two-argument setter, and 2 after resetStates if it was nonzero.
     */
    protected int UniqueNameState = 0;
    /**
     * Limit of 256 reported to callers through getUniqueNameMaxLength; the setters in this class
     * store the string as given.
     */
    protected final int UniqueNameMaxLength = 256;
    /**
     * Cached list for the AssociatedHierarchy end of AssociatedHierarchy-RootHierarchyLevel. It is
     * null until a getter or setter loads or assigns it, and getAssocs reports null in that case.
     */
    protected AssociationList AssociatedHierarchys;
    /**
     * Cached list for the AssociatedLevel end of AssociatedLevel-HierarchyLevels; null until first
     * loaded or assigned.
     */
    protected AssociationList AssociatedLevels;
    /**
     * Cached list for the ParentLevel end of ParentLevel-SubLevel; every getter and setter for it
     * passes true as the flag given to setIsPredAssoc.
     */
    protected AssociationList ParentLevels;
    /**
     * Cached list for the SubLevel end of the same ParentLevel-SubLevel type. Unlike the other
     * three lists it is built with the flag false, and it is not added to predObjects.
     */
    protected AssociationList SubLevels;

    /**
     * Adds nothing of its own; the required-object set is whatever the superclass puts there.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Appends this class's three true-flagged associations to the superclass entries. The entries
     * use the plural field names, which match the keys of getAssocsWA rather than the singular
     * keys of getAssocs. SubLevels is left out, in line with its getters passing false as the
     * flag.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("AssociatedHierarchys");
        predObjects.add("AssociatedLevels");
        predObjects.add("ParentLevels");
    }

    /**
     * Returns the object to an unchanged state. The superclass resets its own fields first, then
     * this class's attribute state and lists follow, and the object state is cleared after its
     * parts.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // A state of 0 stays 0, so a never-set attribute stays distinguishable. Any other value,
        // e.g. 1 after an edit, becomes 2, which keeps UniqueName out of getUpdatedAttrs.
        if (UniqueNameState != 0) setUniqueNameState(2);
        // Lists never loaded stay null and are skipped; each loaded list is reset with the same
        // arguments, 1 and true.
        if (AssociatedHierarchys != null) AssociatedHierarchys.resetState(1, true);
        if (AssociatedLevels != null) AssociatedLevels.resetState(1, true);
        if (ParentLevels != null) ParentLevels.resetState(1, true);
        if (SubLevels != null) SubLevels.resetState(1, true);
        setState(0);
    }

    /**
     * Builds a full attribute snapshot as strings, one entry per attribute whatever its state.
     * Non-string values are converted: UsageVersion goes through Double.toString and IsHidden
     * through Converter.toString. Id is taken from the fully qualified id field.
     */
    @Override
    public Map<String,String> getAttrs() {
        // The pool's instance method is called before getMap, the same order every map-building
        // method in this class uses.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString always writes a decimal part, so a version of 2 is sent as "2.0", and
        // callers receive exactly that text.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // UniqueName is the only key this class adds; the other keys are inherited attributes.
        attribute_map.put("UniqueName", UniqueName);
        return attribute_map;
    }

    /**
     * Applies attributes from a name-keyed map of MdObjectAttribute, each carrying its own value
     * and state. A missing key leaves that attribute's value and state untouched, so a map holding
     * only "UniqueName" changes just that attribute. Passing the state through lets each
     * two-argument setter decide whether the edit counts as a change.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState() );
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState() );
        desc = null;
        // Id, MetadataCreated and MetadataUpdated are accepted here, although getUpdatedAttrs
        // never sends them back.
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState() );
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState() );
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState() );
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
        IsHiddenAttr = null;
        // Goes through the state-aware setUniqueName overload. A state of 0 or 2 stores the value
        // without queuing the object, while 1 or 3 queues it.
        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if (UniqueNameAttr != null)
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState() );
        UniqueNameAttr = null;
    }

    /**
     * Collects only attributes whose state is exactly 1, the value the one-argument setters
     * assign. After setUniqueName("X") the map holds UniqueName mapped to "X"; after resetStates
     * it no longer does, because the state has become 2. Id, MetadataCreated and MetadataUpdated
     * never get an entry here, whatever their state.
     */
    @Override
    public Map<String,String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) attribute_map.put("Name", m_strName);
        if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
        if (UniqueNameState == 1) attribute_map.put("UniqueName", UniqueName);
        return attribute_map;
    }

    /**
     * Reports each attribute's state as an Integer, under the same keys as getAttrs.
     */
    @Override
    public Map<String,Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here; it is always reported as 2, never 0 or 1.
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
     * Maps all 32 association names to their lists, including null for lists not yet loaded. Four
     * entries belong to this class and 28 are inherited lists. The keys are the singular
     * association names, such as "AssociatedHierarchy", which are the same strings
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    @Override
    public Map<String,AssociationList> getAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        // The map holds the field references themselves, not copies, so a caller that edits a list
        // edits this object's association.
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
     * Uses the same 32 keys as getAssocs but includes only non-null lists, so an object whose
     * lists were never touched yields an empty map. This method never loads anything.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        if (AssociatedHierarchys != null) association_map.put("AssociatedHierarchy", AssociatedHierarchys);
        if (AssociatedLevels != null) association_map.put("AssociatedLevel", AssociatedLevels);
        if (Changes != null) association_map.put("Changes", Changes);
        if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null) association_map.put("Keywords", Keywords);
        if (Notes != null) association_map.put("Notes", Notes);
        if (ParentLevels != null) association_map.put("ParentLevel", ParentLevels);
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
        if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) association_map.put("Properties", Properties);
        if (PropertySets != null) association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (SubLevels != null) association_map.put("SubLevel", SubLevels);
        if (Timestamps != null) association_map.put("Timestamps", Timestamps);
        if (Trees != null) association_map.put("Trees", Trees);
        if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Routes an incoming list to its one-argument setter by comparing the list's own association
     * name with each known name in turn. A name that matches nothing is printed as an error, and
     * every field keeps its old list. inList must be non-null, since its name is read first.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // The singular name decides the target: a list named "ParentLevel" reaches
        // setParentLevels, while "ParentLevels" matches nothing and only prints the error.
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedHierarchy"))
            setAssociatedHierarchys(inList);
        else if (associationName.equals("AssociatedLevel"))
            setAssociatedLevels(inList);
        else if (associationName.equals("Changes"))
            setChanges(inList);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if (associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else if (associationName.equals("Keywords"))
            setKeywords(inList);
        else if (associationName.equals("Notes"))
            setNotes(inList);
        else if (associationName.equals("ParentLevel"))
            setParentLevels(inList);
        else if (associationName.equals("Prompts"))
            setPrompts(inList);
        else if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if (associationName.equals("Documents"))
            setDocuments(inList);
        else if (associationName.equals("Extensions"))
            setExtensions(inList);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if (associationName.equals("Groups"))
            setGroups(inList);
        else if (associationName.equals("Implementors"))
            setImplementors(inList);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties"))
            setProperties(inList);
        else if (associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if (associationName.equals("SubLevel"))
            setSubLevels(inList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if (associationName.equals("Trees"))
            setTrees(inList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if (associationName.equals("Variables"))
            setVariables(inList);
        else
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    /**
     * Looks up a list by the same singular names, always through the getters with false, so this
     * class's four lists are never fetched here. A null list is replaced by a new empty one, and a
     * cached list is returned as it is. An unknown name prints an error and returns null instead
     * of throwing.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // String.equals is case-sensitive, so "sublevel" falls through to the error branch.
        if (associationName.equals("AssociatedHierarchy"))
            return getAssociatedHierarchys(false);
        else if (associationName.equals("AssociatedLevel"))
            return getAssociatedLevels(false);
        else if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("ParentLevel"))
            return getParentLevels(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("Groups"))
            return getGroups(false);
        else if (associationName.equals("Implementors"))
            return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return getProperties(false);
        else if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("SubLevel"))
            return getSubLevels(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        // Reached only when no name matched, since every matching branch returns.
        return null;
    }

    /**
     * Holds the same lists as getAssocs but keys them by field name. "AssociatedHierarchys",
     * "ParentLevels", "TSObjectNamespaces", "SubLevels" and others take the plural form, while
     * keys such as "Changes" are the same in both maps. A lookup that uses a getAssocs key on this
     * map misses every entry whose spelling differs.
     */
    @Override
    public Map<String,AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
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
     * Hands the current state to the inherited populateAttributes before reading the field; the
     * returned value is the field as it stands after that call.
     */
    public String getUniqueName() {
        populateAttributes(UniqueNameState);
        return UniqueName;
    }

    public int getUniqueNameState() {
        return UniqueNameState;
    }

    public int getUniqueNameMaxLength() {
        return UniqueNameMaxLength;
    }

    /**
     * A plain local edit: the state is forced to 1 and the object is marked and queued as changed,
     * whatever the previous state was.
     */
    public void setUniqueName(String inUniqueName) {
        UniqueName = inUniqueName;
        setUniqueNameState(1);
        setState(1);
        addElementToChangeList((CMetadata) this);
    }

    /**
     * Stores the value and state as given, and only an odd state marks the object. For example,
     * state 1 (1 & 1 = 1) or 3 queues the object, while 0 or 2 (2 & 1 = 0) only stores the value.
     */
    public void setUniqueName(String inUniqueName, int state) {
        UniqueName = inUniqueName;
        setUniqueNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
    }

    /**
     * Sets only the stored state and leaves the object state and change list alone, which is why
     * resetStates can call it without marking anything.
     */
    public void setUniqueNameState(int state) {
        UniqueNameState = state;
    }

    /**
     * Returns the AssociatedHierarchy list by one of three paths. With no cached list it fetches
     * through getAssociatedObjects. A cached list whose isGoToServerForAssoc is true is fetched
     * again and merged into the cached list. Otherwise the cached list is returned unchanged. The
     * fetch arguments (type, name, flag true, "010100", this) are the same ones every other getter
     * and setter uses for this list.
     */
    public AssociationList getAssociatedHierarchys() throws MdException {
        if (AssociatedHierarchys == null)
            AssociatedHierarchys = (AssociationList) getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel",
                "AssociatedHierarchy", true, "010100", this);
        else if (AssociatedHierarchys.isGoToServerForAssoc())
        {
            // The cached list is kept as the merge target, so its local edits and its
            // deleted-items record survive the refetch.
            AssociationList tempList = AssociatedHierarchys;
            AssociatedHierarchys = (AssociationList)getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel",
                    "AssociatedHierarchy", true, "010100", this);
            // Walks the fresh list backward and inserts each item at position 0, so the server
            // order ends up at the front and items known only locally move to the end. Example:
            // cached [C, A] and server [A, B]; i=1 inserts B, giving [B, C, A]; i=0 moves A to the
            // front, giving [A, B, C].
            for (int i = AssociatedHierarchys.size()-1 ; i >= 0; i--)
            {
                 // Each element is cast to CMetadata because its FQID is needed for the
                 // deleted-items check below.
                 CMetadata lObject = (CMetadata) AssociatedHierarchys.get(i);
                // An item already in the cached list is moved rather than inserted again, so the
                // merge creates no duplicates.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // A server item whose FQID is in the cached list's deleted items is skipped,
                    // so a local deletion is not undone by the refetch; with no deleted-items
                    // record, every new item is added.
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged cached list goes back into the field, so the same list object stays in
            // use across the refetch.
            AssociatedHierarchys = tempList;
            AssociatedHierarchys.resetState(32);
        }
        // A list without an association type is given the type, the true flag, this object as
        // parent and the properties string, the same values used for fetching.
        if (AssociatedHierarchys.getAssociationType() == null) {
           AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
           AssociatedHierarchys.setIsPredAssoc(true);
           AssociatedHierarchys.setParent( this);
           AssociatedHierarchys.setProperties("010100");
        }
        return AssociatedHierarchys;
    }

    /**
     * Single-valued view of the same list. It loads or merges exactly as getAssociatedHierarchys,
     * then returns the element at index 0 cast to Hierarchy, or null when the list is empty; any
     * further elements are ignored.
     */
    public Hierarchy getAssociatedHierarchy() throws MdException {
        if (AssociatedHierarchys == null)
            AssociatedHierarchys = (AssociationList) getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel",
                "AssociatedHierarchy", true, "010100", this);
        else if (AssociatedHierarchys.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedHierarchys;
            AssociatedHierarchys = (AssociationList)getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel",
                    "AssociatedHierarchy", true, "010100", this);
            for (int i = AssociatedHierarchys.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) AssociatedHierarchys.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // As in the plural getter, the cached list survives as the field value, so this call
            // and getAssociatedHierarchys leave the same list behind.
            AssociatedHierarchys = tempList;
            AssociatedHierarchys.resetState(32);
        }
        if (AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
           AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
           AssociatedHierarchys.setIsPredAssoc(true);
           AssociatedHierarchys.setParent( this);
           AssociatedHierarchys.setProperties("010100");
        }
        // An empty list, such as a freshly created one, gives null rather than an exception.
        if (AssociatedHierarchys.size() == 0)
           return null;
        else
           return (Hierarchy)AssociatedHierarchys.get(0);
    }

    /**
     * Uses the same load-and-merge scheme for the AssociatedLevel end of
     * AssociatedLevel-HierarchyLevels. Its properties string "010*00" differs from the other three
     * lists and is repeated unchanged in each of its getters and setters.
     */
    public AssociationList getAssociatedLevels() throws MdException {
        if (AssociatedLevels == null)
            AssociatedLevels = (AssociationList) getAssociatedObjects("AssociatedLevel-HierarchyLevels",
                "AssociatedLevel", true, "010*00", this);
        else if (AssociatedLevels.isGoToServerForAssoc())
        {
            // Same merge as for AssociatedHierarchys: the cached list is the target, the server
            // order goes first, and items in its deleted items are not reinserted.
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = (AssociationList)getAssociatedObjects("AssociatedLevel-HierarchyLevels",
                    "AssociatedLevel", true, "010*00", this);
            for (int i = AssociatedLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) AssociatedLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        if (AssociatedLevels.getAssociationType() == null) {
           AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
           AssociatedLevels.setIsPredAssoc(true);
           AssociatedLevels.setParent( this);
           AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }

    /**
     * Returns the first element of the associated-level list cast to Level, or null if the list is
     * empty, after the same loading and merging as getAssociatedLevels.
     */
    public Level getAssociatedLevel() throws MdException {
        if (AssociatedLevels == null)
            AssociatedLevels = (AssociationList) getAssociatedObjects("AssociatedLevel-HierarchyLevels",
                "AssociatedLevel", true, "010*00", this);
        else if (AssociatedLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedLevels;
            AssociatedLevels = (AssociationList)getAssociatedObjects("AssociatedLevel-HierarchyLevels",
                    "AssociatedLevel", true, "010*00", this);
            for (int i = AssociatedLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) AssociatedLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AssociatedLevels = tempList;
            AssociatedLevels.resetState(32);
        }
        if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
           AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
           AssociatedLevels.setIsPredAssoc(true);
           AssociatedLevels.setParent( this);
           AssociatedLevels.setProperties("010*00");
        }
        // After a merge, index 0 is the first server item, because merged server items are placed
        // at the front.
        if (AssociatedLevels.size() == 0)
           return null;
        else
           return (Level)AssociatedLevels.get(0);
    }

    /**
     * Loads the ParentLevel end of ParentLevel-SubLevel with the flag true; caching and merging
     * follow the same three paths as getAssociatedHierarchys.
     */
    public AssociationList getParentLevels() throws MdException {
        if (ParentLevels == null)
            ParentLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "ParentLevel", true, "010100", this);
        else if (ParentLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = ParentLevels;
            ParentLevels = (AssociationList)getAssociatedObjects("ParentLevel-SubLevel",
                    "ParentLevel", true, "010100", this);
            // The backward walk with front insertion again keeps the server order first. For
            // example, cached [P2] with server [P1] gives [P1, P2], unless P1's FQID is among the
            // deleted items, which leaves [P2].
            for (int i = ParentLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) ParentLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ParentLevels = tempList;
            ParentLevels.resetState(32);
        }
        if (ParentLevels.getAssociationType() == null) {
           ParentLevels.setAssociationType("ParentLevel-SubLevel");
           ParentLevels.setIsPredAssoc(true);
           ParentLevels.setParent( this);
           ParentLevels.setProperties("010100");
        }
        return ParentLevels;
    }

    /**
     * Single-parent view: the first element of the parent list cast to HierarchyLevel, or null for
     * an empty list.
     */
    public HierarchyLevel getParentLevel() throws MdException {
        if (ParentLevels == null)
            ParentLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "ParentLevel", true, "010100", this);
        else if (ParentLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = ParentLevels;
            ParentLevels = (AssociationList)getAssociatedObjects("ParentLevel-SubLevel",
                    "ParentLevel", true, "010100", this);
            for (int i = ParentLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) ParentLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ParentLevels = tempList;
            ParentLevels.resetState(32);
        }
        if (ParentLevels != null && ParentLevels.getAssociationType() == null) {
           ParentLevels.setAssociationType("ParentLevel-SubLevel");
           ParentLevels.setIsPredAssoc(true);
           ParentLevels.setParent( this);
           ParentLevels.setProperties("010100");
        }
        // With [P1, P2] after a merge, P1 is the parent returned.
        if (ParentLevels.size() == 0)
           return null;
        else
           return (HierarchyLevel)ParentLevels.get(0);
    }

    /**
     * Loads the SubLevel end of the same ParentLevel-SubLevel type that ParentLevels uses, but
     * with the flag false, so the two lists are the two ends of one association type.
     */
    public AssociationList getSubLevels() throws MdException {
        if (SubLevels == null)
            SubLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "SubLevel", false, "010100", this);
        else if (SubLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = SubLevels;
            SubLevels = (AssociationList)getAssociatedObjects("ParentLevel-SubLevel",
                    "SubLevel", false, "010100", this);
            // Same merge as for the parent list: cached items move to the front in server order,
            // and unseen items are inserted unless recorded as deleted.
            for (int i = SubLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) SubLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            SubLevels = tempList;
            SubLevels.resetState(32);
        }
        if (SubLevels != null && SubLevels.getAssociationType() == null) {
           SubLevels.setAssociationType("ParentLevel-SubLevel");
           // The false flag here differs from the other three lists and matches SubLevels being
           // absent from predObjects.
           SubLevels.setIsPredAssoc(false);
           SubLevels.setParent( this);
           SubLevels.setProperties("010100");
        }
        return SubLevels;
    }

    /**
     * Returns the first sub level or null. When there are several sub levels only index 0 is
     * returned, so callers that need all of them use getSubLevels.
     */
    public HierarchyLevel getSubLevel() throws MdException {
        if (SubLevels == null)
            SubLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "SubLevel", false, "010100", this);
        else if (SubLevels.isGoToServerForAssoc())
        {
            AssociationList tempList = SubLevels;
            SubLevels = (AssociationList)getAssociatedObjects("ParentLevel-SubLevel",
                    "SubLevel", false, "010100", this);
            for (int i = SubLevels.size()-1 ; i >= 0; i--)
            {
                 CMetadata lObject = (CMetadata) SubLevels.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null  || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            SubLevels = tempList;
            SubLevels.resetState(32);
        }
        if (SubLevels != null && SubLevels.getAssociationType() == null) {
           SubLevels.setAssociationType("ParentLevel-SubLevel");
           SubLevels.setIsPredAssoc(false);
           SubLevels.setParent( this);
           SubLevels.setProperties("010100");
        }
        // An empty sub-level list gives null.
        if (SubLevels.size() == 0)
           return null;
        else
           return (HierarchyLevel)SubLevels.get(0);
    }

    /**
     * With true, it always refetches through getAssociatedObjects and replaces the cached list
     * outright, with no merge, so the field stops holding the old list, its local additions and
     * its deleted-items record. With false, it never contacts the server: it returns the cached
     * list or, if there is none, a new empty list built with the same arguments.
     * getMdObjectAssociation uses the false form.
     */
    public AssociationList getAssociatedHierarchys(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            AssociatedHierarchys = (AssociationList) getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel",
                "AssociatedHierarchy", true, "010100", this);
        else if (AssociatedHierarchys == null)
            AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel",
                "AssociatedHierarchy", true, "010100", this);
        // The null check covers a fetch that returns null; in that case nothing is stamped and
        // null is returned.
        if (AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
           AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
           AssociatedHierarchys.setIsPredAssoc(true);
           AssociatedHierarchys.setParent( this);
           AssociatedHierarchys.setProperties("010100");
        }
        return AssociatedHierarchys;
    }

    /**
     * Same two modes for the associated-level list, using "010*00" as its properties string.
     */
    public AssociationList getAssociatedLevels(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            AssociatedLevels = (AssociationList) getAssociatedObjects("AssociatedLevel-HierarchyLevels",
                "AssociatedLevel", true, "010*00", this);
        else if (AssociatedLevels == null)
            AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels",
                "AssociatedLevel", true, "010*00", this);
        if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
           AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
           AssociatedLevels.setIsPredAssoc(true);
           AssociatedLevels.setParent( this);
           AssociatedLevels.setProperties("010*00");
        }
        return AssociatedLevels;
    }

    /**
     * Same two modes for the parent-level list, with the flag true.
     */
    public AssociationList getParentLevels(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            ParentLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "ParentLevel", true, "010100", this);
        else if (ParentLevels == null)
            ParentLevels = new AssociationList("ParentLevel-SubLevel",
                "ParentLevel", true, "010100", this);
        if (ParentLevels != null && ParentLevels.getAssociationType() == null) {
           ParentLevels.setAssociationType("ParentLevel-SubLevel");
           ParentLevels.setIsPredAssoc(true);
           ParentLevels.setParent( this);
           ParentLevels.setProperties("010100");
        }
        return ParentLevels;
    }

    /**
     * Same two modes for the sub-level list, built with the flag false to match its other getters
     * and setters.
     */
    public AssociationList getSubLevels(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            SubLevels = (AssociationList) getAssociatedObjects("ParentLevel-SubLevel",
                "SubLevel", false, "010100", this);
        else if (SubLevels == null)
            SubLevels = new AssociationList("ParentLevel-SubLevel",
                "SubLevel", false, "010100", this);
        if (SubLevels != null && SubLevels.getAssociationType() == null) {
           SubLevels.setAssociationType("ParentLevel-SubLevel");
           SubLevels.setIsPredAssoc(false);
           SubLevels.setParent( this);
           SubLevels.setProperties("010100");
        }
        return SubLevels;
    }

    /**
     * Replaces the whole list; a null list only clears the field and marks nothing. The object is
     * queued only when the list's state is even and nonzero. State 2 or 32 marks it (2 & 1 = 0),
     * while 0 and 1 (1 & 1 = 1) do not.
     */
    public void setAssociatedHierarchys(AssociationList list) {
        AssociatedHierarchys = list;
        if (AssociatedHierarchys != null) {
            if (AssociatedHierarchys.getAssociationType() == null) {
               AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
               AssociatedHierarchys.setIsPredAssoc(true);
               AssociatedHierarchys.setParent( this);
               AssociatedHierarchys.setProperties("010100");
               // Runs after the type, parent and properties are in place, and only for a list that
               // arrived without a type.
               AssociatedHierarchys.updateOppositeSideAssn();
            }
            if ((AssociatedHierarchys.getState() & 1) <= 0 && (AssociatedHierarchys.getState() != 0)) {
                setState(1);
                addElementToChangeList((CMetadata) this);
            }
        }
    }

    /**
     * Replaces the list and forces its state. The test is on the argument, not on the list: any
     * state other than 1, such as 0 or 2, queues the object, while 1 does not, even when the list
     * is null. The list's state is set last, so the list ends with exactly the given state
     * whatever the earlier steps did.
     */
    public void setAssociatedHierarchys(AssociationList list, int state) {
        AssociatedHierarchys = list;
        if (AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
           AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
           AssociatedHierarchys.setIsPredAssoc(true);
           AssociatedHierarchys.setParent( this);
           AssociatedHierarchys.setProperties("010100");
           AssociatedHierarchys.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
        if (AssociatedHierarchys != null)
            AssociatedHierarchys.setState(state);
    }

    /**
     * Puts the given hierarchy at index 0, creating the list first if it is missing. A one-element
     * list is emptied before the write; a longer list keeps its other elements and only index 0 is
     * replaced. updateOppositeSideAssn runs after the element is placed.
     */
    public void setAssociatedHierarchy(Hierarchy inObject) {
        if (AssociatedHierarchys == null)
            AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel",
                "AssociatedHierarchy", true, "010100", this);
        if (AssociatedHierarchys.size() == 1)
            AssociatedHierarchys.removeElementAt(0);
        AssociatedHierarchys.set(0, inObject);
        AssociatedHierarchys.updateOppositeSideAssn();
        setState(1);
        // The object is queued even if the same hierarchy was already at index 0.
        addElementToChangeList((CMetadata) this);
    }

    /**
     * Same whole-list replacement rules as setAssociatedHierarchys, for the associated-level list
     * with its "010*00" properties.
     */
    public void setAssociatedLevels(AssociationList list) {
        AssociatedLevels = list;
        if (AssociatedLevels != null) {
            if (AssociatedLevels.getAssociationType() == null) {
               AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
               AssociatedLevels.setIsPredAssoc(true);
               AssociatedLevels.setParent( this);
               AssociatedLevels.setProperties("010*00");
               AssociatedLevels.updateOppositeSideAssn();
            }
            if ((AssociatedLevels.getState() & 1) <= 0 && (AssociatedLevels.getState() != 0)) {
                setState(1);
                addElementToChangeList((CMetadata) this);
            }
        }
    }

    /**
     * Works like the two-argument hierarchy setter: any state other than 1 marks the object, and
     * the list ends with the given state.
     */
    public void setAssociatedLevels(AssociationList list, int state) {
        AssociatedLevels = list;
        if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
           AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
           AssociatedLevels.setIsPredAssoc(true);
           AssociatedLevels.setParent( this);
           AssociatedLevels.setProperties("010*00");
           AssociatedLevels.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
        if (AssociatedLevels != null)
            AssociatedLevels.setState(state);
    }

    /**
     * Puts the given Level at index 0 of the associated-level list, creating the list if needed,
     * and always marks the object changed.
     */
    public void setAssociatedLevel(Level inObject) {
        if (AssociatedLevels == null)
            AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels",
                "AssociatedLevel", true, "010*00", this);
        if (AssociatedLevels.size() == 1)
            AssociatedLevels.removeElementAt(0);
        AssociatedLevels.set(0, inObject);
        AssociatedLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList((CMetadata) this);
    }

    /**
     * Replaces the whole parent-level list. Marking follows the list's own state, even and nonzero
     * only, e.g. 2.
     */
    public void setParentLevels(AssociationList list) {
        ParentLevels = list;
        if (ParentLevels != null) {
            if (ParentLevels.getAssociationType() == null) {
               ParentLevels.setAssociationType("ParentLevel-SubLevel");
               ParentLevels.setIsPredAssoc(true);
               ParentLevels.setParent( this);
               ParentLevels.setProperties("010100");
               ParentLevels.updateOppositeSideAssn();
            }
            if ((ParentLevels.getState() & 1) <= 0 && (ParentLevels.getState() != 0)) {
                setState(1);
                addElementToChangeList((CMetadata) this);
            }
        }
    }

    /**
     * Two-argument form for parent levels: marking follows the argument, any value except 1, and
     * the list's state is set last.
     */
    public void setParentLevels(AssociationList list, int state) {
        ParentLevels = list;
        if (ParentLevels != null && ParentLevels.getAssociationType() == null) {
           ParentLevels.setAssociationType("ParentLevel-SubLevel");
           ParentLevels.setIsPredAssoc(true);
           ParentLevels.setParent( this);
           ParentLevels.setProperties("010100");
           ParentLevels.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
        if (ParentLevels != null)
            ParentLevels.setState(state);
    }

    /**
     * Sets the parent at index 0, emptying a one-element list first and creating the list if
     * absent. updateOppositeSideAssn then runs, and the object is always queued.
     */
    public void setParentLevel(HierarchyLevel inObject) {
        if (ParentLevels == null)
            ParentLevels = new AssociationList("ParentLevel-SubLevel",
                "ParentLevel", true, "010100", this);
        if (ParentLevels.size() == 1)
            ParentLevels.removeElementAt(0);
        ParentLevels.set(0, inObject);
        ParentLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList((CMetadata) this);
    }

    /**
     * Replaces the whole sub-level list and stamps it with the flag false when it has no type; an
     * even, nonzero list state queues the object.
     */
    public void setSubLevels(AssociationList list) {
        SubLevels = list;
        if (SubLevels != null) {
            if (SubLevels.getAssociationType() == null) {
               SubLevels.setAssociationType("ParentLevel-SubLevel");
               SubLevels.setIsPredAssoc(false);
               SubLevels.setParent( this);
               SubLevels.setProperties("010100");
               SubLevels.updateOppositeSideAssn();
            }
            if ((SubLevels.getState() & 1) <= 0 && (SubLevels.getState() != 0)) {
                setState(1);
                addElementToChangeList((CMetadata) this);
            }
        }
    }

    /**
     * Two-argument form for sub levels: any state other than 1 marks the object, then the list
     * takes the given state.
     */
    public void setSubLevels(AssociationList list, int state) {
        SubLevels = list;
        if (SubLevels != null && SubLevels.getAssociationType() == null) {
           SubLevels.setAssociationType("ParentLevel-SubLevel");
           SubLevels.setIsPredAssoc(false);
           SubLevels.setParent( this);
           SubLevels.setProperties("010100");
           SubLevels.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList((CMetadata) this);
        }
        if (SubLevels != null)
            SubLevels.setState(state);
    }

    /**
     * Replaces index 0 of the sub-level list with the given level. When the list holds several sub
     * levels, only the first is replaced and the rest remain.
     */
    public void setSubLevel(HierarchyLevel inObject) {
        if (SubLevels == null)
            SubLevels = new AssociationList("ParentLevel-SubLevel",
                "SubLevel", false, "010100", this);
        if (SubLevels.size() == 1)
            SubLevels.removeElementAt(0);
        SubLevels.set(0, inObject);
        SubLevels.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList((CMetadata) this);
    }

}
