package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.Level;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Standard metadata object implementation.
 */
@Deprecated
public class LevelImpl extends FeatureImpl implements Level {
    /*
     * Class variables
     */

    /**
     * The number of unique members in the level
     */
    protected int Cardinality = 0;

    /**
     * Keeps track of the state of Cardinality attribute
     */
    protected int CardinalityState = 0;

    /**
     * A unique name of the level
     */
    protected String UniqueName = "";

    /**
     * Keeps track of the state of UniqueName attribute
     */
    protected int UniqueNameState = 0;

    /**
     * The maximum allowable length of the UniqueName attribute.
     */
    protected final int UniqueNameMaxLength = 256;

    /**
     * The type of the level
     */
    protected int LevelType = 0;

    /**
     * Keeps track of the state of LevelType attribute
     */
    protected int LevelTypeState = 0;

    /**
     * The direction in which level members are sorted
     */
    protected String SortOrder = "";

    /**
     * Keeps track of the state of SortOrder attribute
     */
    protected int SortOrderState = 0;

    /**
     * The maximum allowable length of the SortOrder attribute.
     */
    protected final int SortOrderMaxLength = 24;

    /**
     * The format in which level members are formatted
     */
    protected String SASFormat = "";

    /**
     * Keeps track of the state of SASFormat attribute
     */
    protected int SASFormatState = 0;

    /**
     * The maximum allowable length of the SASFormat attribute.
     */
    protected final int SASFormatMaxLength = 32;

    /**
     * The list of associated OLAP Hierarchy objects
     */
    protected AssociationList Hierarchies;

    /**
     * The list of associated OLAP Property objects
     */
    protected AssociationList OLAPProperties;

    /**
     * The list of associated Dimension objects
     */
    protected AssociationList OwningDimensions;

    /**
     * The list of associated Aggregation objects
     */
    protected AssociationList Aggregations;

    /**
     * The list of associated Calculated Member objects
     */
    protected AssociationList CalculatedMembers;

    /**
     * The list of associated Hierarchy Level objects
     */
    protected AssociationList HierarchyLevels;

    /**
     * Set up the required objects for this entity.
     */
    @Override
    public void initializeRequiredObjects() {
        // Call Parent
        super.initializeRequiredObjects();

        // The parent's required names are kept, and OwningDimensions is added on top.
        requiredObjects.add("OwningDimensions");
    }

    /**
     * Set up the Pred objects for this entity.
     */
    @Override
    public void initializePredObjects() {
        // Call Parent
        super.initializePredObjects();
        // These three associations join the parent's pred list, and each is created with
        // isPredAssoc true. Aggregations, CalculatedMembers and HierarchyLevels are not pred
        // associations.
        predObjects.add("Hierarchies");
        predObjects.add("OLAPProperties");
        predObjects.add("OwningDimensions");
    }

    /**
     * This method resets the states of various attributes and associations.
     */
    @Override
    public void resetStates() {

        // Call superObject resetStates
        super.resetStates();

        // Attributes that have a state get state 2
        if (CardinalityState != 0) {
            // Only attributes that were ever set, meaning a nonzero state, move to 2. Attributes
            // still at 0 stay 0. State 2 no longer equals 1, so getUpdatedAttrs leaves the
            // attribute out afterwards.
            setCardinalityState(2);
        }
        if (UniqueNameState != 0) {
            setUniqueNameState(2);
        }
        if (LevelTypeState != 0) {
            setLevelTypeState(2);
        }
        if (SortOrderState != 0) {
            setSortOrderState(2);
        }
        if (SASFormatState != 0) {
            setSASFormatState(2);
        }

        if (Hierarchies != null) {
            // Every association list that exists gets resetState(1, true), and lists that were
            // never loaded stay null.
            Hierarchies.resetState(1, true);
        }

        if (OLAPProperties != null) {
            OLAPProperties.resetState(1, true);
        }

        if (OwningDimensions != null) {
            OwningDimensions.resetState(1, true);
        }

        if (Aggregations != null) {
            Aggregations.resetState(1, true);
        }

        if (CalculatedMembers != null) {
            CalculatedMembers.resetState(1, true);
        }

        if (HierarchyLevels != null) {
            HierarchyLevels.resetState(1, true);
        }

        // The object's own state is cleared last, after each attribute and association has been
        // reset.
        setState(0);

        return;
    }

    /**
     * Generates a map of all the class variables as attributes.
     *
     * @return attribute_map A map of the attributes.
     */
    @Override
    public Map<String, String> getAttrs() {
        // MapPool.instance() is called before getMap so the pool exists when a map is taken from
        // it.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Attributes from the super class
        attribute_map.put("Name", m_strName);
        // Every attribute is emitted whatever its state, and numeric values are converted to
        // strings.
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        // Attributes from this class
        attribute_map.put("Cardinality", Converter.toString(Cardinality));
        attribute_map.put("UniqueName", UniqueName);
        attribute_map.put("LevelType", Converter.toString(LevelType));
        attribute_map.put("SortOrder", SortOrder);
        attribute_map.put("SASFormat", SASFormat);

        // return the attributes
        return attribute_map;
    }

    /**
     * Sets all the class variables as attributes.
     *
     * @param attrMap
     *          Map of attributes
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

        //  The super class values
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            // Each attribute present in the map is applied together with its incoming state, so
            // bit 1 of that state decides whether the object becomes changed. Keys missing from
            // the map leave the fields as they are.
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

        // InternalPublic values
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

        // PublicExternal values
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

        // This class values

        MdObjectAttribute CardinalityAttr = attrMap.get("Cardinality");
        if (CardinalityAttr != null) {
            // Numeric attributes go through the String setters, so an empty value becomes 0 and a
            // non-numeric value throws.
            setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
        }
        CardinalityAttr = null;

        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if (UniqueNameAttr != null) {
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        }
        UniqueNameAttr = null;

        MdObjectAttribute LevelTypeAttr = attrMap.get("LevelType");
        if (LevelTypeAttr != null) {
            setLevelType(LevelTypeAttr.getAttributeValue(), LevelTypeAttr.getAttributeState());
        }
        LevelTypeAttr = null;

        MdObjectAttribute SortOrderAttr = attrMap.get("SortOrder");
        if (SortOrderAttr != null) {
            setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
        }
        SortOrderAttr = null;

        MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
        if (SASFormatAttr != null) {
            setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        }
        SASFormatAttr = null;

    }

    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes whose state is exactly 1 are sent. State 2, set by resetStates, and
        // state 0 are both left out.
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
        if (CardinalityState == 1) {
            attribute_map.put("Cardinality", Converter.toString(Cardinality));
        }
        if (UniqueNameState == 1) {
            attribute_map.put("UniqueName", UniqueName);
        }
        if (LevelTypeState == 1) {
            attribute_map.put("LevelType", Converter.toString(LevelType));
        }
        if (SortOrderState == 1) {
            attribute_map.put("SortOrder", SortOrder);
        }
        if (SASFormatState == 1) {
            attribute_map.put("SASFormat", SASFormat);
        }

        return attribute_map;
    }

    /**
     * Generates a map of the state of all the class variables.
     *
     * @return attribute_map A map of the attrs state.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        // MapPool.instance() is called before getMap so the pool exists when a map is taken from
        // it.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        // Attributes from the super class
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        // The Id state is always reported as 2
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

        attribute_map.put("Cardinality", Converter.toInteger(CardinalityState));
        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
        attribute_map.put("LevelType", Converter.toInteger(LevelTypeState));
        attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));
        attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));

        // return the attributes
        return attribute_map;
    }

    /**
     * Generates a map of all the associations as an AssciationList.
     *
     * @return association_map A map of all the associations.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        // Keys here are the association names, singular where the name is singular, such as
        // "OwningDimension" and "TSObjectNamespace". They must match the names accepted by
        // setMdObjectAssociation and getMdObjectAssociation. Null lists are included as null
        // values.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Associations from the super class
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OLAPProperties", OLAPProperties);
        association_map.put("OwningDimension", OwningDimensions);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Aggregations", Aggregations);
        association_map.put("CalculatedMembers", CalculatedMembers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("HierarchyLevels", HierarchyLevels);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
     * Returns the association lists that are not null.
     *
     * @return association_map A map of the populated assocs
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Same keys as getAssocs, but lists that were never loaded or set are left out.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Associations from the super class
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (Hierarchies != null) {
            association_map.put("Hierarchies", Hierarchies);
        }
        if (Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
            association_map.put("Notes", Notes);
        }
        if (OLAPProperties != null) {
            association_map.put("OLAPProperties", OLAPProperties);
        }
        if (OwningDimensions != null) {
            association_map.put("OwningDimension", OwningDimensions);
        }
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetFeatureMaps != null) {
            association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        if (Aggregations != null) {
            association_map.put("Aggregations", Aggregations);
        }
        if (CalculatedMembers != null) {
            association_map.put("CalculatedMembers", CalculatedMembers);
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
        if (HierarchyLevels != null) {
            association_map.put("HierarchyLevels", HierarchyLevels);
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
        if (SourceFeatureMaps != null) {
            association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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
     * Sets a particular association.
     *
     * @param inList
     *          An AssociationList that matches a particular association name.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {

        // Check to see what association this is
        String associationName = inList.getAssociationName();

        // Dispatch is by exact, case-sensitive association name, with each match handing the list
        // to the one-argument setter for that association. The list's association name must not be
        // null, or equals cannot be called on it.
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
        if (associationName.equals("Hierarchies")) {
            setHierarchies(inList);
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
        if (associationName.equals("OLAPProperties")) {
            setOLAPProperties(inList);
            return;
        }
        if (associationName.equals("OwningDimension")) {
            setOwningDimensions(inList);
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
        if (associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps(inList);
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
        if (associationName.equals("Aggregations")) {
            setAggregations(inList);
            return;
        }
        if (associationName.equals("CalculatedMembers")) {
            setCalculatedMembers(inList);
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
        if (associationName.equals("HierarchyLevels")) {
            setHierarchyLevels(inList);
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
        if (associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps(inList);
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

        // An unknown name is only logged, so the list is dropped without an exception.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return;
    }

    /**
     * This method retuns the AssociationList for a particular association name.
     *
     * @param associationName
     *          Name of the association
     * @throws MdException if the association cannot be read
     * @return Association with the specified name, or null if there is none
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Every branch passes false, so a lookup never calls the server. A list that was never
        // loaded comes back as a new empty list.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Hierarchies")) {
            return getHierarchies(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("OLAPProperties")) {
            return getOLAPProperties(false);
        }
        if (associationName.equals("OwningDimension")) {
            return getOwningDimensions(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);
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
        if (associationName.equals("Aggregations")) {
            return getAggregations(false);
        }
        if (associationName.equals("CalculatedMembers")) {
            return getCalculatedMembers(false);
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
        if (associationName.equals("HierarchyLevels")) {
            return getHierarchyLevels(false);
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
        if (associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);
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

        // An unknown name is logged and gives null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Get map of all associations, keyed by their plural names.
     *
     * @return map that contains all the associations.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {

        // Unlike getAssocs, keys here are the plural field names, such as "OwningDimensions",
        // "TSObjectNamespaces" and "UsingPrototypes".
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Associations from the super class
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OLAPProperties", OLAPProperties);
        association_map.put("OwningDimensions", OwningDimensions);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Aggregations", Aggregations);
        association_map.put("CalculatedMembers", CalculatedMembers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("HierarchyLevels", HierarchyLevels);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    // _____________________ Start Implementation of Level ___________________________
    // ______________________________________________________________________________

    /**
     * Gets the Cardinality attribute of the Level class.
     *
     * @return Cardinality The value of the attribute
     */
    public int getCardinality() {
        // The stored state is handed to populateAttributes before the field is read, so the value
        // is returned only after that step.
        populateAttributes(CardinalityState);
        return Cardinality;
    }

    /**
     * Gets the state of the Cardinality attribute of the Level class.
     *
     * @return CardinalityState The state of the attribute
     */
    public int getCardinalityState() {
        return CardinalityState;
    }

    /**
     * Gets the UniqueName attribute of the Level class.
     *
     * @return UniqueName The value of the attribute
     */
    public String getUniqueName() {
        // The stored state is passed to populateAttributes before the field is read.
        populateAttributes(UniqueNameState);
        return UniqueName;
    }

    /**
     * Gets the state of the UniqueName attribute of the Level class.
     *
     * @return UniqueNameState The state of the attribute
     */
    public int getUniqueNameState() {
        return UniqueNameState;
    }

    /**
     * Returns the UniqueNameMaxLength of the Level class
     * @return UniqueNameMaxLength The maximum length of the attribute
     */
    public int getUniqueNameMaxLength() {
        // The limit is only reported. The setters shown do not enforce it.
        return UniqueNameMaxLength;
    }

    /**
     * Gets the LevelType attribute of the Level class.
     *
     * @return LevelType The value of the attribute
     */
    public int getLevelType() {
        // The stored state is passed to populateAttributes before the field is read.
        populateAttributes(LevelTypeState);
        return LevelType;
    }

    /**
     * Gets the state of the LevelType attribute of the Level class.
     *
     * @return LevelTypeState The state of the attribute
     */
    public int getLevelTypeState() {
        return LevelTypeState;
    }

    /**
     * Gets the SortOrder attribute of the Level class.
     *
     * @return SortOrder The value of the attribute
     */
    public String getSortOrder() {
        // The stored state is passed to populateAttributes before the field is read.
        populateAttributes(SortOrderState);
        return SortOrder;
    }

    /**
     * Gets the state of the SortOrder attribute of the Level class.
     *
     * @return SortOrderState The state of the attribute
     */
    public int getSortOrderState() {
        return SortOrderState;
    }

    /**
     * Returns the SortOrderMaxLength of the Level class
     * @return SortOrderMaxLength The maximum length of the attribute
     */
    public int getSortOrderMaxLength() {
        // The limit is only reported. The setters shown do not enforce it.
        return SortOrderMaxLength;
    }

    /**
     * Gets the SASFormat attribute of the Level class.
     *
     * @return SASFormat The value of the attribute
     */
    public String getSASFormat() {
        // The stored state is passed to populateAttributes before the field is read.
        populateAttributes(SASFormatState);
        return SASFormat;
    }

    /**
     * Gets the state of the SASFormat attribute of the Level class.
     *
     * @return SASFormatState The state of the attribute
     */
    public int getSASFormatState() {
        return SASFormatState;
    }

    /**
     * Returns the SASFormatMaxLength of the Level class
     * @return SASFormatMaxLength The maximum length of the attribute
     */
    public int getSASFormatMaxLength() {
        // The limit is only reported. The setters shown do not enforce it.
        return SASFormatMaxLength;
    }

    /**
     * Sets the Cardinality attribute of the Level class.
     *
     * @param inCardinality The value of the attribute
     */
    public void setCardinality(int inCardinality) {
        // The one-argument setters always use state 1, so every call marks the object changed and
        // adds it to the change list.
        Cardinality = inCardinality;
        setCardinalityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the Cardinality attribute and state of the Level class.
     *
     * @param inCardinality The value of the attribute
     * @param state
     *          The state of the attribute
     */
    public void setCardinality(int inCardinality, int state) {
        Cardinality = inCardinality;
        setCardinalityState(state);
        // Only a state with bit 1 set marks the object changed and queues it. For example, states
        // 1 and 3 queue it, while states 0 and 2 only record the state.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * String version of setCardinality.
     */
    public void setCardinality(String inCardinality) {
        // Null or empty text gives 0. Text that is not a valid int, or that is out of int range,
        // makes Integer.parseInt throw NumberFormatException before any state is touched.
        if (inCardinality != null && inCardinality.length() > 0) {
            Cardinality = Integer.parseInt(inCardinality);
        } else {
            Cardinality = 0;
        }
        setCardinalityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * String version of setCardinality.
     */
    public void setCardinality(String inCardinality, int state) {
        // Null or empty text gives 0. Invalid or out-of-range text throws NumberFormatException
        // before the state changes.
        if (inCardinality != null && inCardinality.length() > 0) {
            Cardinality = Integer.parseInt(inCardinality);
        } else {
            Cardinality = 0;
        }
        setCardinalityState(state);
        // Bit 1 of the state decides whether the object is marked changed and queued.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the Cardinality attribute of the Level class.
     *
     * @param state
     *          the state of the attribute
     */
    public void setCardinalityState(int state) {
        CardinalityState = state;
        return;
    }

    /**
     * Sets the UniqueName attribute of the Level class.
     *
     * @param inUniqueName The value of the attribute
     */
    public void setUniqueName(String inUniqueName) {
        // The value is stored without a length check against UniqueNameMaxLength (256). Setting it
        // always marks the object changed.
        UniqueName = inUniqueName;
        setUniqueNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the UniqueName attribute and state of the Level class.
     *
     * @param inUniqueName The value of the attribute
     * @param state
     *          The state of the attribute
     */
    public void setUniqueName(String inUniqueName, int state) {
        // The value is stored without checking it against UniqueNameMaxLength (256), and null is
        // stored as given.
        UniqueName = inUniqueName;
        setUniqueNameState(state);
        // Bit 1 of the state decides whether the object is marked changed and queued.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the UniqueName attribute of the Level class.
     *
     * @param state
     *          the state of the attribute
     */
    public void setUniqueNameState(int state) {
        UniqueNameState = state;
        return;
    }

    /**
     * Sets the LevelType attribute of the Level class.
     *
     * @param inLevelType The value of the attribute
     */
    public void setLevelType(int inLevelType) {
        LevelType = inLevelType;
        setLevelTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the LevelType attribute and state of the Level class.
     *
     * @param inLevelType The value of the attribute
     * @param state
     *          The state of the attribute
     */
    public void setLevelType(int inLevelType, int state) {
        LevelType = inLevelType;
        setLevelTypeState(state);
        // Bit 1 of the state decides whether the object is marked changed and queued.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * String version of setLevelType.
     */
    public void setLevelType(String inLevelType) {
        // Null or empty text gives 0. Invalid or out-of-range text throws NumberFormatException
        // before the state changes.
        if (inLevelType != null && inLevelType.length() > 0) {
            LevelType = Integer.parseInt(inLevelType);
        } else {
            LevelType = 0;
        }
        setLevelTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * String version of setLevelType.
     */
    public void setLevelType(String inLevelType, int state) {
        // Null or empty text gives 0. Invalid or out-of-range text throws NumberFormatException
        // before the state changes.
        if (inLevelType != null && inLevelType.length() > 0) {
            LevelType = Integer.parseInt(inLevelType);
        } else {
            LevelType = 0;
        }
        setLevelTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the LevelType attribute of the Level class.
     *
     * @param state
     *          the state of the attribute
     */
    public void setLevelTypeState(int state) {
        LevelTypeState = state;
        return;
    }

    /**
     * Sets the SortOrder attribute of the Level class.
     *
     * @param inSortOrder The value of the attribute
     */
    public void setSortOrder(String inSortOrder) {
        // The value is stored without a length check against SortOrderMaxLength (24).
        SortOrder = inSortOrder;
        setSortOrderState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the SortOrder attribute and state of the Level class.
     *
     * @param inSortOrder The value of the attribute
     * @param state
     *          The state of the attribute
     */
    public void setSortOrder(String inSortOrder, int state) {
        SortOrder = inSortOrder;
        setSortOrderState(state);
        // Bit 1 of the state decides whether the object is marked changed and queued.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the SortOrder attribute of the Level class.
     *
     * @param state
     *          the state of the attribute
     */
    public void setSortOrderState(int state) {
        SortOrderState = state;
        return;
    }

    /**
     * Sets the SASFormat attribute of the Level class.
     *
     * @param inSASFormat The value of the attribute
     */
    public void setSASFormat(String inSASFormat) {
        // The value is stored without a length check against SASFormatMaxLength (32).
        SASFormat = inSASFormat;
        setSASFormatState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the SASFormat attribute and state of the Level class.
     *
     * @param inSASFormat The value of the attribute
     * @param state
     *          The state of the attribute
     */
    public void setSASFormat(String inSASFormat, int state) {
        SASFormat = inSASFormat;
        setSASFormatState(state);
        // Bit 1 of the state decides whether the object is marked changed and queued.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the SASFormat attribute of the Level class.
     *
     * @param state
     *          the state of the attribute
     */
    public void setSASFormatState(int state) {
        SASFormatState = state;
        return;
    }

    /**
     * Gets the Hierarchies AssociationList of the Level.
     *
     * @return Hierarchies This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getHierarchies() throws MdException {

        // Three paths. With no list yet, the server list is fetched. With a list whose
        // isGoToServerForAssoc flag is set, the server list is merged into the local one.
        // Otherwise the cached list is returned as it is.
        if (Hierarchies == null) {
            Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
        } else if (Hierarchies.isGoToServerForAssoc()) {
            // The local list is kept as tempList and stays the surviving object, so references
            // held elsewhere still see the merged result.
            AssociationList tempList = Hierarchies;

            Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
            CMetadata lObject = null;
            // The server list is walked backwards and each entry is inserted at index 0, so the
            // server's order ends up at the front. Entries that exist only locally stay behind
            // them. For example, with local [B, X] and server [A, B], step one moves B to give [B,
            // X], then A is inserted to give [A, B, X].
            for (int i = Hierarchies.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) Hierarchies.get(i);

                // This is here to prevent duplicate entries into the Hierarchies list.
                if (tempList.contains(lObject)) {
                    // An entry already held locally is moved to the front rather than added again,
                    // so it appears only once.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            Hierarchies = tempList;
            // State 32 is applied to the merged list once the server contents have been folded in.
            Hierarchies.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-Levels");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }

        return Hierarchies;
    }

    /**
     * Gets the OLAPProperties AssociationList of the Level.
     *
     * @return OLAPProperties This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getOLAPProperties() throws MdException {

        // Same fetch-or-merge sequence as getHierarchies, for the OLAPProperties-AssociatedLevel
        // association.
        if (OLAPProperties == null) {
            OLAPProperties =
                getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
        } else if (OLAPProperties.isGoToServerForAssoc()) {
            AssociationList tempList = OLAPProperties;

            OLAPProperties =
                getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = OLAPProperties.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) OLAPProperties.get(i);

                // This is here to prevent duplicate entries into the OLAPProperties list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            OLAPProperties = tempList;
            OLAPProperties.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
            OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
            OLAPProperties.setIsPredAssoc(true);
            OLAPProperties.setParent(this);
            OLAPProperties.setProperties("0*0100");
        }

        return OLAPProperties;
    }

    /**
     * Gets the OwningDimensions AssociationList of the Level.
     *
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getOwningDimensions() throws MdException {
        // Same fetch-or-merge sequence for the OwningDimension-Levels association. This list is
        // also listed in requiredObjects and predObjects.
        if (OwningDimensions == null) {
            OwningDimensions =
                getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
        } else if (OwningDimensions.isGoToServerForAssoc()) {
            AssociationList tempList = OwningDimensions;

            OwningDimensions =
                getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) OwningDimensions.get(i);

                // This is here to prevent duplicate entries into the OwningDimensions list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            OwningDimensions = tempList;
            OwningDimensions.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (OwningDimensions.getAssociationType() == null) {
            OwningDimensions.setAssociationType("OwningDimension-Levels");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }

        return OwningDimensions;
    }

    /**
     * Gets the OwningDimension object of the Level.
     *
     * @return <code>Dimension</code> This Level's Dimension
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public Dimension getOwningDimension() throws MdException {

        // Loads or merges the OwningDimensions list the same way as getOwningDimensions before
        // picking the single Dimension out of it.
        if (OwningDimensions == null) {
            OwningDimensions =
                getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
        } else if (OwningDimensions.isGoToServerForAssoc()) {
            AssociationList tempList = OwningDimensions;

            OwningDimensions =
                getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) OwningDimensions.get(i);

                // This is here to prevent duplicate entries into the OwningDimensions list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            OwningDimensions = tempList;
            OwningDimensions.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
            OwningDimensions.setAssociationType("OwningDimension-Levels");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }

        // An empty association gives null rather than an exception. Otherwise only the first entry
        // is returned and any further entries are ignored.
        if (OwningDimensions.size() == 0) {
            return null;
        } else {
            return (Dimension) OwningDimensions.get(0);
        }
    }

    /**
     * Gets the Aggregations AssociationList of the Level.
     *
     * @return Aggregations This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getAggregations() throws MdException {

        // Same fetch-or-merge sequence, for the non-pred Levels-Aggregations association
        // (isPredAssoc false).
        if (Aggregations == null) {
            Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
        } else if (Aggregations.isGoToServerForAssoc()) {
            AssociationList tempList = Aggregations;

            Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = Aggregations.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) Aggregations.get(i);

                // This is here to prevent duplicate entries into the Aggregations list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            Aggregations = tempList;
            Aggregations.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (Aggregations != null && Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Levels-Aggregations");
            Aggregations.setIsPredAssoc(false);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
        }

        return Aggregations;
    }

    /**
     * Gets the CalculatedMembers AssociationList of the Level.
     *
     * @return CalculatedMembers This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getCalculatedMembers() throws MdException {

        // Same fetch-or-merge sequence, for the non-pred AssociatedLevel-CalculatedMembers
        // association.
        if (CalculatedMembers == null) {
            CalculatedMembers =
                getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
        } else if (CalculatedMembers.isGoToServerForAssoc()) {
            AssociationList tempList = CalculatedMembers;

            CalculatedMembers =
                getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = CalculatedMembers.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) CalculatedMembers.get(i);

                // This is here to prevent duplicate entries into the CalculatedMembers list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            CalculatedMembers = tempList;
            CalculatedMembers.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
            CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
            CalculatedMembers.setIsPredAssoc(false);
            CalculatedMembers.setParent(this);
            CalculatedMembers.setProperties("010*00");
        }

        return CalculatedMembers;
    }

    /**
     * Gets the HierarchyLevels AssociationList of the Level.
     *
     * @return HierarchyLevels This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getHierarchyLevels() throws MdException {

        // Same fetch-or-merge sequence, for the non-pred AssociatedLevel-HierarchyLevels
        // association.
        if (HierarchyLevels == null) {
            HierarchyLevels =
                getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
        } else if (HierarchyLevels.isGoToServerForAssoc()) {
            AssociationList tempList = HierarchyLevels;

            HierarchyLevels =
                getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
            CMetadata lObject = null;
            // Backward walk with insert at 0 keeps the server order in front of local-only
            // entries.
            for (int i = HierarchyLevels.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) HierarchyLevels.get(i);

                // This is here to prevent duplicate entries into the HierarchyLevels list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // If the lObject is contained in the deleted items list for this AssociationList don't re-add it.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }

            }
            HierarchyLevels = tempList;
            HierarchyLevels.resetState(32);
        }

        // Set the assn properties if they are not set yet
        if (HierarchyLevels != null && HierarchyLevels.getAssociationType() == null) {
            HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            HierarchyLevels.setIsPredAssoc(false);
            HierarchyLevels.setParent(this);
            HierarchyLevels.setProperties("010*00");
        }

        return HierarchyLevels;
    }

    /**
     * Gets the Hierarchies AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getHierarchies(boolean fGoToServer) throws MdException {

        // With true, the field is replaced by the server list and any unsaved local entries in the
        // old list are dropped. With false, no server call is made and an empty list is created
        // only when none exists.
        if (fGoToServer) {
            Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
        } else if (Hierarchies == null) {
            Hierarchies = new AssociationList("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
        }

        // Set the assn properties if they are not set yet
        if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-Levels");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }

        return Hierarchies;
    }

    /**
     * Gets the OLAPProperties AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getOLAPProperties(boolean fGoToServer) throws MdException {

        // With true, the server list replaces the field outright. With false, only an empty list
        // is created when the field is null.
        if (fGoToServer) {
            OLAPProperties =
                getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
        } else if (OLAPProperties == null) {
            OLAPProperties = new AssociationList("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
        }

        // Set the assn properties if they are not set yet
        if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
            OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
            OLAPProperties.setIsPredAssoc(true);
            OLAPProperties.setParent(this);
            OLAPProperties.setProperties("0*0100");
        }

        return OLAPProperties;
    }

    /**
     * Gets the OwningDimensions AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getOwningDimensions(boolean fGoToServer) throws MdException {

        // With true, the server list replaces the field outright. With false, only an empty list
        // is created when the field is null.
        if (fGoToServer) {
            OwningDimensions =
                getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
        } else if (OwningDimensions == null) {
            OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
        }

        // Set the assn properties if they are not set yet
        if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
            OwningDimensions.setAssociationType("OwningDimension-Levels");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }

        return OwningDimensions;
    }

    /**
     * Gets the Aggregations AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getAggregations(boolean fGoToServer) throws MdException {

        // With true, the server list replaces the field outright. With false, only an empty list
        // is created when the field is null.
        if (fGoToServer) {
            Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
        } else if (Aggregations == null) {
            Aggregations = new AssociationList("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
        }

        // Set the assn properties if they are not set yet
        if (Aggregations != null && Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Levels-Aggregations");
            Aggregations.setIsPredAssoc(false);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
        }

        return Aggregations;
    }

    /**
     * Gets the CalculatedMembers AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getCalculatedMembers(boolean fGoToServer) throws MdException {

        // With true, the server list replaces the field outright. With false, only an empty list
        // is created when the field is null.
        if (fGoToServer) {
            CalculatedMembers =
                getAssociatedObjects("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
        } else if (CalculatedMembers == null) {
            CalculatedMembers =
                new AssociationList("AssociatedLevel-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
        }

        // Set the assn properties if they are not set yet
        if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
            CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
            CalculatedMembers.setIsPredAssoc(false);
            CalculatedMembers.setParent(this);
            CalculatedMembers.setProperties("010*00");
        }

        return CalculatedMembers;
    }

    /**
     * Gets the HierarchyLevels AssociationList of the Level.
     *
     * @param fGoToServer to get the assn from server or not.
     * @return <code>Level</code> This Level's AssociationList
     * @throws com.ralnoro.metadata.MdException Exceptions coming from server side.
     */
    public AssociationList getHierarchyLevels(boolean fGoToServer) throws MdException {

        // With true, the server list replaces the field outright. With false, only an empty list
        // is created when the field is null.
        if (fGoToServer) {
            HierarchyLevels =
                getAssociatedObjects("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
        } else if (HierarchyLevels == null) {
            HierarchyLevels = new AssociationList("AssociatedLevel-HierarchyLevels", "HierarchyLevels", false, "010*00", this);
        }

        // Set the assn properties if they are not set yet
        if (HierarchyLevels != null && HierarchyLevels.getAssociationType() == null) {
            HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            HierarchyLevels.setIsPredAssoc(false);
            HierarchyLevels.setParent(this);
            HierarchyLevels.setProperties("010*00");
        }

        return HierarchyLevels;
    }

    /**
     * Sets the Level's Hierarchies AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setHierarchies(AssociationList list) {
        // The list passed in becomes the field directly, and null is accepted, which clears the
        // association.
        Hierarchies = list;

        if (Hierarchies != null) {
            // Set the assn attributes if they are not set yet
            if (Hierarchies.getAssociationType() == null) {
                Hierarchies.setAssociationType("Hierarchies-Levels");
                Hierarchies.setIsPredAssoc(true);
                Hierarchies.setParent(this);
                Hierarchies.setProperties("0*0*00");

                // The opposite side is updated only when the list arrives without a type, that is,
                // when this method is the first to attach it to this Level.
                Hierarchies.updateOppositeSideAssn();
            }

            // The Level is marked changed when the list has a nonzero state whose bit 1 is clear.
            // For example, state 2 marks it, while states 0 and 1 do not.
            if ((Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's Hierarchies AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setHierarchies(AssociationList list, int state) {
        Hierarchies = list;

        // Set the assn attributes if they are not set yet
        if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
            Hierarchies.setAssociationType("Hierarchies-Levels");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");

            Hierarchies.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed, including 0. The list itself then
        // receives the given state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Hierarchies != null) {
            Hierarchies.setState(state);
        }

        return;
    }

    /**
     * Sets the Level's OLAPProperties AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setOLAPProperties(AssociationList list) {
        // The list passed in becomes the field directly, and null clears the association.
        OLAPProperties = list;

        if (OLAPProperties != null) {
            // Set the assn attributes if they are not set yet
            if (OLAPProperties.getAssociationType() == null) {
                OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
                OLAPProperties.setIsPredAssoc(true);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0100");

                // The opposite side is updated only on first attachment, when the type was unset.
                OLAPProperties.updateOppositeSideAssn();
            }

            // A nonzero state with bit 1 clear marks the Level changed.
            if ((OLAPProperties.getState() & 1) <= 0 && OLAPProperties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's OLAPProperties AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setOLAPProperties(AssociationList list, int state) {
        OLAPProperties = list;

        // Set the assn attributes if they are not set yet
        if (OLAPProperties != null && OLAPProperties.getAssociationType() == null) {
            OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
            OLAPProperties.setIsPredAssoc(true);
            OLAPProperties.setParent(this);
            OLAPProperties.setProperties("0*0100");

            OLAPProperties.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed before the list receives the given
        // state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (OLAPProperties != null) {
            OLAPProperties.setState(state);
        }

        return;
    }

    /**
     * Sets the Level's OwningDimensions AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setOwningDimensions(AssociationList list) {
        // The list passed in becomes the field directly, and null clears the association.
        OwningDimensions = list;

        if (OwningDimensions != null) {
            // Set the assn attributes if they are not set yet
            if (OwningDimensions.getAssociationType() == null) {
                OwningDimensions.setAssociationType("OwningDimension-Levels");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");

                // The opposite side is updated only on first attachment, when the type was unset.
                OwningDimensions.updateOppositeSideAssn();
            }

            // A nonzero state with bit 1 clear marks the Level changed.
            if ((OwningDimensions.getState() & 1) <= 0 && OwningDimensions.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's OwningDimensions AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setOwningDimensions(AssociationList list, int state) {
        OwningDimensions = list;

        // Set the assn attributes if they are not set yet
        if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
            OwningDimensions.setAssociationType("OwningDimension-Levels");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");

            OwningDimensions.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed before the list receives the given
        // state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningDimensions != null) {
            OwningDimensions.setState(state);
        }

        return;
    }

    /**
     * Sets the Level's OwningDimension object.
     *
     * @param inObject the Dimension object
     */
    public void setOwningDimension(Dimension inObject) {

        // Creates the OwningDimensions list locally, without a server call, when none exists yet.
        if (OwningDimensions == null) {
            OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
        }

        // A single existing owner is removed first, so the new Dimension takes slot 0.
        if (OwningDimensions.size() == 1) {
            OwningDimensions.removeElementAt(0);
        }
        OwningDimensions.set(0, inObject);
        // The opposite side is updated after the change, and the Level is always marked changed.
        OwningDimensions.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);

        return;
    }

    /**
     * Sets the Level's Aggregations AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setAggregations(AssociationList list) {
        // The list passed in becomes the field directly, and null clears the association.
        Aggregations = list;

        if (Aggregations != null) {
            // Set the assn attributes if they are not set yet
            if (Aggregations.getAssociationType() == null) {
                Aggregations.setAssociationType("Levels-Aggregations");
                Aggregations.setIsPredAssoc(false);
                Aggregations.setParent(this);
                Aggregations.setProperties("0*0*00");

                // The opposite side is updated only on first attachment, when the type was unset.
                Aggregations.updateOppositeSideAssn();
            }

            // A nonzero state with bit 1 clear marks the Level changed.
            if ((Aggregations.getState() & 1) <= 0 && Aggregations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's Aggregations AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setAggregations(AssociationList list, int state) {
        Aggregations = list;

        // Set the assn attributes if they are not set yet
        if (Aggregations != null && Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Levels-Aggregations");
            Aggregations.setIsPredAssoc(false);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");

            Aggregations.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed before the list receives the given
        // state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Aggregations != null) {
            Aggregations.setState(state);
        }

        return;
    }

    /**
     * Sets the Level's CalculatedMembers AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setCalculatedMembers(AssociationList list) {
        // The list passed in becomes the field directly, and null clears the association.
        CalculatedMembers = list;

        if (CalculatedMembers != null) {
            // Set the assn attributes if they are not set yet
            if (CalculatedMembers.getAssociationType() == null) {
                CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
                CalculatedMembers.setIsPredAssoc(false);
                CalculatedMembers.setParent(this);
                CalculatedMembers.setProperties("010*00");

                // The opposite side is updated only on first attachment, when the type was unset.
                CalculatedMembers.updateOppositeSideAssn();
            }

            // A nonzero state with bit 1 clear marks the Level changed.
            if ((CalculatedMembers.getState() & 1) <= 0 && CalculatedMembers.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's CalculatedMembers AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setCalculatedMembers(AssociationList list, int state) {
        CalculatedMembers = list;

        // Set the assn attributes if they are not set yet
        if (CalculatedMembers != null && CalculatedMembers.getAssociationType() == null) {
            CalculatedMembers.setAssociationType("AssociatedLevel-CalculatedMembers");
            CalculatedMembers.setIsPredAssoc(false);
            CalculatedMembers.setParent(this);
            CalculatedMembers.setProperties("010*00");

            CalculatedMembers.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed before the list receives the given
        // state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (CalculatedMembers != null) {
            CalculatedMembers.setState(state);
        }

        return;
    }

    /**
     * Sets the Level's HierarchyLevels AssociationList.
     *
     * @param list This Level's AssociationList
     */
    public void setHierarchyLevels(AssociationList list) {
        // The list passed in becomes the field directly, and null clears the association.
        HierarchyLevels = list;

        if (HierarchyLevels != null) {
            // Set the assn attributes if they are not set yet
            if (HierarchyLevels.getAssociationType() == null) {
                HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
                HierarchyLevels.setIsPredAssoc(false);
                HierarchyLevels.setParent(this);
                HierarchyLevels.setProperties("010*00");

                // The opposite side is updated only on first attachment, when the type was unset.
                HierarchyLevels.updateOppositeSideAssn();
            }

            // A nonzero state with bit 1 clear marks the Level changed.
            if ((HierarchyLevels.getState() & 1) <= 0 && HierarchyLevels.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

        return;
    }

    /**
     * Sets the Level's HierarchyLevels AssociationList.
     *
     * @param list This Level's AssociationList
     * @param state the state of the AssociationList
     */
    public void setHierarchyLevels(AssociationList list, int state) {
        HierarchyLevels = list;

        // Set the assn attributes if they are not set yet
        if (HierarchyLevels != null && HierarchyLevels.getAssociationType() == null) {
            HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
            HierarchyLevels.setIsPredAssoc(false);
            HierarchyLevels.setParent(this);
            HierarchyLevels.setProperties("010*00");

            HierarchyLevels.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this Level changed before the list receives the given
        // state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (HierarchyLevels != null) {
            HierarchyLevels.setState(state);
        }

        return;
    }

}
