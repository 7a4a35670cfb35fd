/*
 * Models a metadata filter object with two string attributes (FilterString, FilterRole) and one
 * predecessor association, FilterSubscribers, on top of the inherited SecondaryTypeImpl
 * associations. Each attribute carries an int state: 1 marks a pending change, which
 * getUpdatedAttrs reports and which puts the object on the change list. resetStates turns every
 * nonzero state into 2 once changes are handled. The generic map-based accessors (getAttrs,
 * setAttrs, getAssocs, setMdObjectAssociation, getMdObjectAssociation) route to the typed getters
 * and setters by string key. FilterSubscribers is loaded lazily through getAssociatedObjects and
 * merged with unsaved local edits whenever the list asks for a server round trip.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITContentSubscriber;
import com.ralnoro.metadata.ITFilter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated, so the compiler warns any caller that references this class directly; the
 * generic map accessors still reach it by name.
 */
@Deprecated
public class ITFilterImpl extends SecondaryTypeImpl implements ITFilter
{
    /**
     * Holds the filter text; empty until a setter or setAttrs stores a value, and getAttrs reports
     * it as is.
     */
    protected String FilterString = "";
    /**
     * Change state of FilterString: 0 until set, 1 after a plain setter, otherwise whatever value
     * a caller passes; resetStates turns any nonzero value into 2.
     */
    protected int FilterStringState = 0;
    /**
     * Reported by getFilterStringMaxLength; setFilterString stores the value without comparing it
     * to this limit.
     */
    protected final int FilterStringMaxLength = 256;
    protected String FilterRole = "";
    protected int FilterRoleState = 0;
    /**
     * Reported by getFilterRoleMaxLength; setFilterRole stores any length without checking against
     * this value.
     */
    protected final int FilterRoleMaxLength = 48;
    /**
     * Stays null until one of the getters or setters below creates, fetches or assigns it, so code
     * reading the field directly must handle null.
     */
    protected AssociationList FilterSubscribers;

    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects()
    {
        super.initializePredObjects();
        // The name matches the field, and every accessor below flags this list with
        // setIsPredAssoc(true).
        predObjects.add("FilterSubscribers");
    }

    @Override
    public void resetStates()
    {
        super.resetStates();
        // A state of 0 means the attribute was never set, so it stays 0; any other value, such as
        // 1 (changed) or 3, becomes 2, which drops it from getUpdatedAttrs.
        if (FilterStringState != 0)
            setFilterStringState(2);
        if (FilterRoleState != 0)
            setFilterRoleState(2);
        // The list is reset in place, with 1 and true passed through to its own resetState; a list
        // never loaded is skipped.
        if (FilterSubscribers != null)
            FilterSubscribers.resetState(1, true);
        // Reset this instance's state attributes
        setState(0);
    }

    @Override
    public Map<String, String> getAttrs()
    {
        // instance() is called before getMap and its return value is ignored; every map builder in
        // this class follows the same two-step pattern.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, so it is turned into text; for example, 1.0 is stored as
        // "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("FilterString", FilterString);
        attribute_map.put("FilterRole", FilterRole);
        return attribute_map;
    }

    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        // Each lookup reference is cleared after use; keys missing from attrMap leave the matching
        // field and its state untouched.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute FilterStringAttr = attrMap.get("FilterString");
        if (FilterStringAttr != null)
            setFilterString(FilterStringAttr.getAttributeValue(), FilterStringAttr.getAttributeState());
        FilterStringAttr = null;

        MdObjectAttribute FilterRoleAttr = attrMap.get("FilterRole");
        if (FilterRoleAttr != null)
            setFilterRole(FilterRoleAttr.getAttributeValue(), FilterRoleAttr.getAttributeState());
        FilterRoleAttr = null;

    }

    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Only attributes whose state is exactly 1 are added, so a state of 3 is left out even
        // though the two-argument setters queue it; Id and the metadata timestamps are never
        // included here.
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (FilterStringState == 1)
            attribute_map.put("FilterString", FilterString);
        if (FilterRoleState == 1)
            attribute_map.put("FilterRole", FilterRole);
        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field of its own here, so it is always reported as state 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("FilterString", Converter.toInteger(FilterStringState));
        attribute_map.put("FilterRole", Converter.toInteger(FilterRoleState));

        return attribute_map;
    }

    @Override
    public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        // Every association key is added even when its list is null, so callers must be ready for
        // null values; getPopulatedAssocs is the variant that skips nulls.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        // The key is the singular association name "FilterSubscriber", the same string
        // setMdObjectAssociation and getMdObjectAssociation switch on.
        association_map.put("FilterSubscriber", FilterSubscribers);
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

    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Same keys as getAssocs, but a list that was never loaded or assigned is left out, so an
        // untouched object gives a map with few or no entries.
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FilterSubscribers != null)
            association_map.put("FilterSubscriber", FilterSubscribers);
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

    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // Dispatch depends on the list's own association name, which must match one of the keys
        // used by getAssocs exactly, case included; the matched setter then takes ownership of
        // inList.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes"))
        {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
        }
        else if (associationName.equals("FilterSubscriber"))
        {
            setFilterSubscribers(inList);
        }
        else if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
        }
        else if (associationName.equals("Notes"))
        {
            setNotes(inList);
        }
        else if (associationName.equals("Prompts"))
        {
            setPrompts(inList);
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
        }
        else if (associationName.equals("Documents"))
        {
            setDocuments(inList);
        }
        else if (associationName.equals("Extensions"))
        {
            setExtensions(inList);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
        }
        else if (associationName.equals("Groups"))
        {
            setGroups(inList);
        }
        else if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
        }
        else if (associationName.equals("Properties"))
        {
            setProperties(inList);
        }
        else if (associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
        }
        else if (associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
        }
        else if (associationName.equals("Trees"))
        {
            setTrees(inList);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
        }
        else if (associationName.equals("Variables"))
        {
            setVariables(inList);
        }
        else
        {
            // An unknown name only prints a message; no field changes and no exception is thrown,
            // so callers get no signal beyond the output.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        if (associationName.equals("Changes"))
        {
            // Every branch passes false, so no server call happens; for FilterSubscriber a null
            // field becomes a new empty local list instead.
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("FilterSubscriber"))
        {
            return getFilterSubscribers(false);
        }
        else if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        // Reached only for an unknown name: the message is printed and null is returned instead of
        // an MdException.
        return null;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        // This map uses plural, field-style keys such as "FilterSubscribers" and
        // "TSObjectNamespaces", unlike the association names in getAssocs, so its keys cannot be
        // fed back into getMdObjectAssociation unchanged.
        association_map.put("FilterSubscribers", FilterSubscribers);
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

    public String getFilterString()
    {
        // The attribute's state is handed to populateAttributes before the field is read, so that
        // call may fill FilterString first.
        populateAttributes(FilterStringState);
        return FilterString;
    }

    public int getFilterStringState()
    {
        return FilterStringState;
    }

    public int getFilterStringMaxLength()
    {
        return FilterStringMaxLength;
    }

    public String getFilterRole()
    {
        populateAttributes(FilterRoleState);
        return FilterRole;
    }

    public int getFilterRoleState()
    {
        return FilterRoleState;
    }

    public int getFilterRoleMaxLength()
    {
        return FilterRoleMaxLength;
    }

    public void setFilterString(String inFilterString)
    {
        FilterString = inFilterString;
        setFilterStringState(1);
        setState(1);
        addElementToChangeList(this);

    }

    public void setFilterString(String inFilterString, int state)
    {
        FilterString = inFilterString;
        setFilterStringState(state);
        // For example, state 3 has bit 1 set and queues the object, while state 2 only records the
        // value and the state.
        if ((state & 1) > 0) // only add in change list when
        // bit 1 of the state is set
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setFilterStringState(int state)
    {
        // Sets the state only; it neither marks the object changed nor adds it to the change list.
        FilterStringState = state;
    }

    public void setFilterRole(String inFilterRole)
    {
        FilterRole = inFilterRole;
        setFilterRoleState(1);
        setState(1);
        addElementToChangeList(this);

    }

    public void setFilterRole(String inFilterRole, int state)
    {
        FilterRole = inFilterRole;
        setFilterRoleState(state);
        if ((state & 1) > 0) // only add in change list when
        // bit 1 of the state is set
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setFilterRoleState(int state)
    {
        // Like setFilterStringState, it only records the number; resetStates uses it to demote
        // nonzero states to 2.
        FilterRoleState = state;
    }

    public AssociationList getFilterSubscribers() throws MdException
    {
        if (FilterSubscribers == null)
        {
            // First access fetches from the server; the role names, the true flag, the properties
            // string and this owner are the same values passed everywhere else in the class.
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        else if (FilterSubscribers.isGoToServerForAssoc())
        {
            // The local list is kept because it may hold unsaved inserts and deletes; the fresh
            // server result is merged into it rather than replacing it.
            AssociationList tempList = FilterSubscribers;
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
            // merge the server objects into the local list, skipping locally deleted ones
            int assSize = FilterSubscribers.size() - 1;
            // Walks the server list from its last element to its first and inserts each at index
            // 0, so the server items end up at the front in server order, followed by local-only
            // items. Example: server [A,B], local [B,C]; i=1 moves B to the front giving [B,C];
            // i=0 inserts A giving [A,B,C].
            for (int i = assSize; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)FilterSubscribers.get(i);
                // An object already present locally is removed and reinserted at the front, so it
                // is never duplicated; false is passed to both calls on this local list.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // A server object whose FQID is in the local deleted items is skipped, so a
                    // deletion that has not been saved yet is not undone by the refresh.
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again and keeps its deleted items;
            // resetState(32) is then applied to it.
            FilterSubscribers = tempList;
            FilterSubscribers.resetState(32);
        }
        // A list that arrives without an association type gets the same type, predecessor flag,
        // parent and properties used when it is created here.
        if (FilterSubscribers.getAssociationType() == null)
        {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("010*00");
        }
        return FilterSubscribers;
    }

    public ITContentSubscriber getFilterSubscriber() throws MdException
    {
        if (FilterSubscribers == null)
        {
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        else if (FilterSubscribers.isGoToServerForAssoc())
        {
            AssociationList tempList = FilterSubscribers;
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
            // merge the server objects into the local list, skipping locally deleted ones
            int assSize = FilterSubscribers.size() - 1;
            for (int i = assSize; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)FilterSubscribers.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            FilterSubscribers = tempList;
            FilterSubscribers.resetState(32);
        }
        if (FilterSubscribers != null && FilterSubscribers.getAssociationType() == null)
        {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("010*00");
        }
        // An empty list gives null; otherwise only the element at index 0 is returned, whatever
        // the size of the list.
        if (FilterSubscribers.size() == 0)
            return null;
        // The element is cast to ITContentSubscriber, so any other type in the list raises
        // ClassCastException here.
        return (ITContentSubscriber)FilterSubscribers.get(0);
    }

    public AssociationList getFilterSubscribers(boolean fGoToServer) throws MdException
    {
        if (fGoToServer)
        {
           // true always refetches and overwrites the field, with no merge, so unsaved local
           // changes to the list are replaced.
           FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        else if (FilterSubscribers == null)
        {
           // false never contacts the server: an existing list is returned as is, and a null field
           // becomes a new empty list owned by this object.
           FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        if (FilterSubscribers != null && FilterSubscribers.getAssociationType() == null)
        {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("010*00");
        }
        return FilterSubscribers;
    }

    public void setFilterSubscribers(AssociationList list)
    {
        FilterSubscribers = list;
        if (FilterSubscribers != null)
        {
            if (FilterSubscribers.getAssociationType() == null)
            {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
                FilterSubscribers.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero with bit 1 clear;
            // for example, state 2 queues the owner, while states 0, 1 and 3 do not.
            if ((FilterSubscribers.getState() & 1) <= 0 && FilterSubscribers.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setFilterSubscribers(AssociationList list, int state)
    {
        FilterSubscribers = list;
        if (FilterSubscribers != null)
        {
            if (FilterSubscribers.getAssociationType() == null)
            {
                FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("010*00");
                FilterSubscribers.updateOppositeSideAssn();
            }
        }
        // Any state other than 1, including 0, queues this owner as changed; state 1 leaves the
        // owner as it is and only stamps the list.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
            if (FilterSubscribers != null) FilterSubscribers.setState(state);
        }
        // The list always ends with the given state, whether or not the branch above also set it.
        if (FilterSubscribers != null)
            FilterSubscribers.setState(state);
    }

    public void setFilterSubscriber(ITContentSubscriber inObject)
    {
        if (FilterSubscribers == null)
        {
            FilterSubscribers = new AssociationList("FilterSubscriber-Filters", "FilterSubscriber", true, "010*00", this);
        }
        // Keeps the association single-valued: an existing sole entry is removed before the new
        // object is placed at index 0.
        if (FilterSubscribers.size() == 1)
            FilterSubscribers.removeElementAt(0);
        FilterSubscribers.set(0, inObject);
        // The opposite side of the association is updated after the entry is replaced, and the
        // owner is then queued as changed, whatever its previous state.
        FilterSubscribers.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

}
