/*
 * Metadata object for a stream content location that adds one string attribute, Protocol, to the
 * attributes and associations inherited from ContentLocationImpl, and exposes them through maps
 * keyed by name. The attribute side works as a trio: getAttrs reports every value, getAttrsStates
 * reports each value's state code, and getUpdatedAttrs reports only the values whose state is 1,
 * which is the code the one-argument setter writes. setAttrs feeds values and states back in, and
 * resetStates then moves Protocol from any nonzero state to 2, so it drops out of getUpdatedAttrs.
 * The association side maps fixed names to inherited AssociationList fields, and
 * setMdObjectAssociation and getMdObjectAssociation dispatch on the same names that getAssocs uses
 * as keys.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Stream;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Stream implementation whose own state is just the Protocol string and its state code; every
 * other attribute and association field read here comes from ContentLocationImpl. The map methods
 * below must be kept in step by hand: a new attribute needs an entry in getAttrs, setAttrs,
 * getUpdatedAttrs and getAttrsStates, and a new association needs one in getAssocs,
 * getPopulatedAssocs, getAssocsWA and both dispatch methods.
 */
@Deprecated
public class StreamImpl extends ContentLocationImpl implements Stream
{
    // Attributes

    protected String Protocol = "";
    /**
     * State code for Protocol, starting at 0 while Protocol holds its initial empty string. A
     * value of 1 puts Protocol into getUpdatedAttrs, and resetStates turns any nonzero value into
     * 2, which keeps it apart from 0 without reporting it as updated.
     */
    protected int ProtocolState = 0;
    /**
     * Upper bound on Protocol's length, exposed only through getProtocolMaxLength; both setters
     * store the string as given, so callers that must respect the limit have to read it and check
     * it themselves.
     */
    protected final int ProtocolMaxLength = 128;

    /**
     * Adds no required objects of its own and only delegates, so the objects a Stream needs are
     * exactly those the superclass sets up.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Pure delegation as well; the override keeps the call chain explicit, so a Stream-specific
     * step can later be added here after the superclass call.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * Clears the change markers after the superclass resets its own attributes. Protocol goes to 2
     * only if it was nonzero: 1 becomes 2 and 3 becomes 2, while 0 stays 0 so a never-set
     * attribute is not made to look loaded. The last call made is setState(0), so the object-level
     * state is 0 when this returns.
     */
    public void resetStates()
    {
        super.resetStates();
        if (ProtocolState != 0)
            setProtocolState(2);

        setState(0);
    }

    /**
     * Builds a map with every scalar attribute converted to a string, taking the map from MapPool
     * rather than constructing one here. Values are read straight from the fields, not through the
     * getters, so the populateAttributes call in getProtocol is not triggered. UsageVersion goes
     * through Double.toString, so a value of 1 comes out as "1.0", and IsHidden is rendered by
     * Converter.
     */
    public Map<String, String> getAttrs()
    {
        MapPool.instance();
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

        attribute_map.put("Protocol", Protocol);

        return attribute_map;
    }

    /**
     * Applies each attribute that appears in attrMap through its two-argument setter, passing
     * along the state carried by the MdObjectAttribute. A missing key leaves that attribute
     * untouched, so a partial map updates only what it names, and an empty map changes nothing.
     * Keys must match exactly the names getAttrs produces, for example "Protocol" and not
     * "protocol". Protocol is handled last, through setProtocol(String, int), whose low-bit test
     * decides whether the object is put on the change list.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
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
            setMetadataCreated(created.getAttributeValue(),
                    created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(),
                    updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(),
                    LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(),
                    ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(),
                    UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(),
                    PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(),
                    IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        MdObjectAttribute ProtocolAttr = attrMap.get("Protocol");
        if (ProtocolAttr != null)
            setProtocol(ProtocolAttr.getAttributeValue(),
                    ProtocolAttr.getAttributeState());
        ProtocolAttr = null;
    }

    /**
     * Returns only the attributes whose state is exactly 1, the value the one-argument setters
     * write. A state of 3 has its low bit set and marks the object changed in setProtocol(String,
     * int), yet is not reported here. Id, MetadataCreated and MetadataUpdated never appear in this
     * map whatever their state, and it is empty when nothing has state 1.
     */
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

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

        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);

        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        if (ProtocolState == 1)
            attribute_map.put("Protocol", Protocol);

        return attribute_map;
    }

    /**
     * Pairs with getAttrs key for key, reporting each attribute's state code boxed through
     * Converter. Id is always reported as 2, whatever the superclass holds for it, so it never
     * looks like a pending change to callers that compare these codes with 1.
     */
    public Map<String, Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));

        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        attribute_map.put("Id", Converter.toInteger(2));

        attribute_map.put("MetadataCreated",
                Converter.toInteger(m_strMetadataCreatedState));

        attribute_map.put("MetadataUpdated",
                Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));

        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        attribute_map
                .put("UsageVersion", Converter.toInteger(UsageVersionState));

        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));

        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

        attribute_map.put("Protocol", Converter.toInteger(ProtocolState));

        return attribute_map;
    }

    /**
     * Maps every association name to its inherited list field, including fields that are still
     * null, so callers get a fixed set of keys regardless of what has been loaded. The keys are
     * the singular or plural forms that setMdObjectAssociation and getMdObjectAssociation dispatch
     * on, for example "AliasFor" for the AliasFors field.
     */
    public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", Aliases);

        association_map.put("AssociatedContentType", AssociatedContentTypes);

        association_map.put("Changes", Changes);

        association_map.put("CustomAssociations", CustomAssociations);

        association_map.put("DeployedComponents", DeployedComponents);

        association_map.put("FavoritesContainers", FavoritesContainers);

        association_map.put("Keywords", Keywords);

        association_map.put("Notes", Notes);

        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);

        association_map.put("TargetTransformations", TargetTransformations);

        association_map.put("TSObjectNamespace", TSObjectNamespaces);

        association_map.put("UsedByPackages", UsedByPackages);

        association_map.put("UsingPrototype", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);

        association_map.put("AliasFor", AliasFors);

        association_map.put("Documents", Documents);

        association_map.put("Extensions", Extensions);

        association_map.put("ExternalIdentities", ExternalIdentities);

        association_map.put("FileRefs", FileRefs);

        association_map.put("Groups", Groups);

        association_map.put("Implementors", Implementors);

        association_map.put("LocalizedAttributes", LocalizedAttributes);

        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

        association_map.put("Properties", Properties);

        association_map.put("PropertySets", PropertySets);

        association_map.put("Reports", Reports);

        association_map.put("ResponsibleParties", ResponsibleParties);

        association_map.put("SourceTransformations", SourceTransformations);

        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);

        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);

        association_map.put("TableCollections", TableCollections);

        association_map.put("Timestamps", Timestamps);

        association_map.put("Trees", Trees);

        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);

        association_map.put("UnitofTimes", UnitofTimes);

        association_map.put("UsedByPrototypes", UsedByPrototypes);

        association_map.put("UsingPackages", UsingPackages);

        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Same keys as getAssocs, but each entry is added only when its field is non-null, so the
     * result lists just the associations that currently hold a list object. If every field is null
     * the map is empty. The null check looks at the field only, so an existing but empty
     * AssociationList is still included.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Aliases != null)
            association_map.put("Aliases", Aliases);

        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);

        if (Changes != null)
            association_map.put("Changes", Changes);

        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);

        if (DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);

        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);

        if (Keywords != null)
            association_map.put("Keywords", Keywords);

        if (Notes != null)
            association_map.put("Notes", Notes);

        if (Prompts != null)
            association_map.put("Prompts", Prompts);

        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);

        if (TargetTransformations != null)
            association_map
                    .put("TargetTransformations", TargetTransformations);

        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);

        if (UsedByPackages != null)
            association_map.put("UsedByPackages", UsedByPackages);

        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);

        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);

        if (AliasFors != null)
            association_map.put("AliasFor", AliasFors);

        if (Documents != null)
            association_map.put("Documents", Documents);

        if (Extensions != null)
            association_map.put("Extensions", Extensions);

        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);

        if (FileRefs != null)
            association_map.put("FileRefs", FileRefs);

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

        if (Reports != null)
            association_map.put("Reports", Reports);

        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);

        if (SourceTransformations != null)
            association_map
                    .put("SourceTransformations", SourceTransformations);

        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations",
                    SpecSourceTransformations);

        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations",
                    SpecTargetTransformations);

        if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);

        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);

        if (Trees != null)
            association_map.put("Trees", Trees);

        if (TSAssociatedNamespaces != null)
            association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);

        if (UnitofTimes != null)
            association_map.put("UnitofTimes", UnitofTimes);

        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);

        if (UsingPackages != null)
            association_map.put("UsingPackages", UsingPackages);

        if (Variables != null)
            association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Routes an incoming list to the setter chosen by the list's own association name, so the
     * caller does not pick the target field. Names are matched exactly and case-sensitively
     * against the getAssocs keys, so "AliasFors" fails where "AliasFor" succeeds. An unknown name
     * prints an error line and the list is dropped without an exception. A null inList, or a list
     * whose name is null, throws NullPointerException at the first call on it.
     */
    public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();

        // Each branch returns straight after its setter, so at most one field is assigned per call
        // even if later branches were ever to repeat a name.
        if (associationName.equals("Aliases"))
        {
            setAliases(inList);
            return;
        }
        else if (associationName.equals("AssociatedContentType"))
        {
            setAssociatedContentTypes(inList);
            return;
        }
        else if (associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }
        else if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }
        else if (associationName.equals("DeployedComponents"))
        {
            setDeployedComponents(inList);
            return;
        }
        else if (associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
            return;
        }
        else if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
            return;
        }
        else if (associationName.equals("Notes"))
        {
            setNotes(inList);
            return;
        }
        else if (associationName.equals("Prompts"))
        {
            setPrompts(inList);
            return;
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
            return;
        }
        else if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
            return;
        }
        else if (associationName.equals("UsedByPackages"))
        {
            setUsedByPackages(inList);
            return;
        }
        else if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
            return;
        }
        else if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
            return;
        }
        else if (associationName.equals("AliasFor"))
        {
            setAliasFors(inList);
            return;
        }
        else if (associationName.equals("Documents"))
        {
            setDocuments(inList);
            return;
        }
        else if (associationName.equals("Extensions"))
        {
            setExtensions(inList);
            return;
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
            return;
        }
        else if (associationName.equals("FileRefs"))
        {
            setFileRefs(inList);
            return;
        }
        else if (associationName.equals("Groups"))
        {
            setGroups(inList);
            return;
        }
        else if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }
        else if (associationName.equals("Properties"))
        {
            setProperties(inList);
            return;
        }
        else if (associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
            return;
        }
        else if (associationName.equals("Reports"))
        {
            setReports(inList);
            return;
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }
        else if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
            return;
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
            return;
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
            return;
        }
        else if (associationName.equals("TableCollections"))
        {
            setTableCollections(inList);
            return;
        }
        else if (associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
            return;
        }
        else if (associationName.equals("Trees"))
        {
            setTrees(inList);
            return;
        }
        else if (associationName.equals("TSAssociatedNamespace"))
        {
            setTSAssociatedNamespaces(inList);
            return;
        }
        else if (associationName.equals("UnitofTimes"))
        {
            setUnitofTimes(inList);
            return;
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
            return;
        }
        else if (associationName.equals("UsingPackages"))
        {
            setUsingPackages(inList);
            return;
        }
        else if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }
        else
        {
            // Unmatched names are only logged; the caller gets no signal, so a misspelt
            // association name silently leaves every field unchanged.
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
            return;
        }
    }

    /**
     * Reverse of setMdObjectAssociation: looks up a list by the same exact names and returns it
     * through the matching getter, always passing false. An unknown name prints an error line and
     * returns null rather than throwing, so callers must check for null. The throws clause covers
     * MdException raised by the individual getters, not by the name lookup itself. A null
     * associationName throws NullPointerException on the first equals call.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws MdException
    {
        // Names are tested one by one in a fixed order, so a lookup costs up to one string
        // comparison per known association; the order matches the one used in
        // setMdObjectAssociation and getAssocs.
        if (associationName.equals("Aliases"))
            return getAliases(false);
        else if (associationName.equals("AssociatedContentType"))
            return getAssociatedContentTypes(false);
        else if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("AliasFor"))
            return getAliasFors(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("FileRefs"))
            return getFileRefs(false);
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
        else if (associationName.equals("Reports"))
            return getReports(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("TableCollections"))
            return getTableCollections(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("TSAssociatedNamespace"))
            return getTSAssociatedNamespaces(false);
        else if (associationName.equals("UnitofTimes"))
            return getUnitofTimes(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("UsingPackages"))
            return getUsingPackages(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else
        {
            // Returning null here, where a matched getter would return its list, is how a missing
            // name shows up to callers.
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
            return null;
        }
    }

    /**
     * Holds the same list fields as getAssocs, null ones included, but keyed by the field names
     * themselves. Six keys differ, for example "AliasFors" here against "AliasFor" there, and
     * "TSObjectNamespaces" against "TSObjectNamespace". Passing one of these six keys to
     * getMdObjectAssociation or setMdObjectAssociation reaches the error branch, so the two maps
     * cannot be used interchangeably.
     */
    public Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", Aliases);

        association_map.put("AssociatedContentTypes", AssociatedContentTypes);

        association_map.put("Changes", Changes);

        association_map.put("CustomAssociations", CustomAssociations);

        association_map.put("DeployedComponents", DeployedComponents);

        association_map.put("FavoritesContainers", FavoritesContainers);

        association_map.put("Keywords", Keywords);

        association_map.put("Notes", Notes);

        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);

        association_map.put("TargetTransformations", TargetTransformations);

        association_map.put("TSObjectNamespaces", TSObjectNamespaces);

        association_map.put("UsedByPackages", UsedByPackages);

        association_map.put("UsingPrototypes", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);

        association_map.put("AliasFors", AliasFors);

        association_map.put("Documents", Documents);

        association_map.put("Extensions", Extensions);

        association_map.put("ExternalIdentities", ExternalIdentities);

        association_map.put("FileRefs", FileRefs);

        association_map.put("Groups", Groups);

        association_map.put("Implementors", Implementors);

        association_map.put("LocalizedAttributes", LocalizedAttributes);

        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

        association_map.put("Properties", Properties);

        association_map.put("PropertySets", PropertySets);

        association_map.put("Reports", Reports);

        association_map.put("ResponsibleParties", ResponsibleParties);

        association_map.put("SourceTransformations", SourceTransformations);

        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);

        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);

        association_map.put("TableCollections", TableCollections);

        association_map.put("Timestamps", Timestamps);

        association_map.put("Trees", Trees);

        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);

        association_map.put("UnitofTimes", UnitofTimes);

        association_map.put("UsedByPrototypes", UsedByPrototypes);

        association_map.put("UsingPackages", UsingPackages);

        association_map.put("Variables", Variables);

        return association_map;
    }

    // Attribute Property methods

    public String getProtocol()
    {
        // populateAttributes receives the current state before the field is read, so any loading
        // it performs for that state finishes before the value is returned. getAttrs and
        // getUpdatedAttrs skip this step and read the field directly.
        populateAttributes(ProtocolState);
        return Protocol;
    }

    /**
     * Returns the raw code without populating anything: 0 until a setter or setAttrs runs, 1 after
     * the one-argument setter, and 2 after resetStates has cleared a nonzero code.
     */
    public int getProtocolState()
    {
        return ProtocolState;
    }

    /**
     * Always returns 128, since the field is final and set at declaration; this is the only place
     * in the class where the limit is used.
     */
    public int getProtocolMaxLength()
    {
        return ProtocolMaxLength;
    }

    /**
     * Local-edit path: it always marks both Protocol and the whole object with state 1 and adds
     * the object to the change list, so the next getUpdatedAttrs includes "Protocol". Each call
     * adds the object again, so repeated edits before a reset lead to repeated
     * addElementToChangeList calls. A null argument is stored as given, and getAttrs then puts
     * that null under "Protocol".
     */
    public void setProtocol(String inProtocol)
    {
        Protocol = inProtocol;

        setProtocolState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Loading path used by setAttrs: the given state is stored as is, but the object is marked
     * changed only when its low bit is set. For example, state 1 gives 1 & 1 = 1 and the object is
     * queued, state 2 gives 2 & 1 = 0 and the value is taken without being queued, and state 3 is
     * queued yet not reported by getUpdatedAttrs, which checks for exactly 1.
     */
    public void setProtocol(String inProtocol, int state)
    {
        Protocol = inProtocol;

        setProtocolState(state);
        // The bitwise test, not a comparison with 1, decides the change-list entry, so any odd
        // state, including negative ones, marks the object changed.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the code with no range check and without touching the object state or the change
     * list, so calling it alone changes only what getUpdatedAttrs and getAttrsStates report for
     * Protocol.
     */
    public void setProtocolState(int state)
    {
        ProtocolState = state;
    }
}
