/*
 * Holds the metadata object for a measure: a logical column that adds four attributes of its own
 * (stored-statistic flag, statistic, unique name, units) and two associations (Cubes and
 * OwningDimensions). Each attribute is a value paired with an int state. State 1 marks a pending
 * change: it drives getUpdatedAttrs, and setting it puts the object on the change list through
 * setState(1) and addElementToChangeList. resetStates moves any nonzero attribute state to 2 and
 * sets the object's own state back to 0. The generic map methods read and write attributes and
 * associations by string name for code that handles every metadata type the same way. The two
 * association lists stay null until a getter or setter fills them, from the server or as an empty
 * list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Measure;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The class is marked deprecated, so compilers warn wherever it is referenced. Behaviour is
 * unchanged.
 */
@Deprecated
public class MeasureImpl extends LogicalColumnImpl implements Measure {

    //Attributes for Measure

    protected int IsStoredStatistic = 0;
    /**
     * Each attribute has a companion state field. A value of 0 is left as is by resetStates, 1
     * means changed and is reported by getUpdatedAttrs, and resetStates turns any other nonzero
     * value into 2.
     */
    protected int IsStoredStatisticState = 0;
    protected String Statistic = "";
    protected int StatisticState = 0;
    /**
     * Returned by getStatisticMaxLength. The setters in this class store the statistic without
     * comparing its length to this limit, and the same holds for the other two length constants.
     */
    protected final int StatisticMaxLength = 200;
    protected String UniqueName = "";
    protected int UniqueNameState = 0;
    protected final int UniqueNameMaxLength = 256;
    protected String Units = "";
    protected int UnitsState = 0;
    protected final int UnitsMaxLength = 32;

    /**
     * Null until getCubes, getCubes(boolean), setCubes or setMdObjectAssociation assigns it, so
     * code reading the field directly must allow for null.
     */
    protected AssociationList Cubes;
    /**
     * Filled the same lazy way as Cubes. It is listed as both a required and a predecessor
     * association by the two initialize methods below.
     */
    protected AssociationList OwningDimensions;

    /**
     * Calls the superclass first so the inherited required names stay in requiredObjects, then
     * adds this type's one required association.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningDimensions");
    }

    /**
     * Keeps the inherited predecessor names and then registers both of this type's associations as
     * predecessors, matching the setIsPredAssoc(true) applied whenever either list is initialized.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("Cubes");
        predObjects.add("OwningDimensions");
    }

    /**
     * The superclass resets its own fields first. Each local attribute whose state is nonzero is
     * then downgraded to 2, so getUpdatedAttrs no longer reports it, while an attribute never
     * touched keeps state 0.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        if (IsStoredStatisticState != 0)
            setIsStoredStatisticState(2);
        if (StatisticState != 0)
            setStatisticState(2);
        if (UniqueNameState != 0)
            setUniqueNameState(2);
        if (UnitsState != 0)
            setUnitsState(2);
        // The association lists are reset only when they exist, since an unloaded list is still
        // null here.
        if (Cubes != null)
            Cubes.resetState(1, true);
        if (OwningDimensions != null)
            OwningDimensions.resetState(1, true);
        // The object state is cleared last, after every attribute and list has been reset, so a
        // later setter call is what puts the object back on the change list.
        setState(0);
    }

    /**
     * Builds a full snapshot of all nineteen attributes, inherited ones included, keyed by
     * attribute name. Numeric fields are turned into strings through Double.toString or
     * Converter.toString so that every value in the map is a string.
     */
    @Override
    public Map<String,String> getAttrs() {
        // The result map comes from MapPool. instance() is called before getMap(), and every map
        // method in this class follows the same order.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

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
        attribute_map.put("SASFormat", SASFormat);
        attribute_map.put("SASInformat", SASInformat);
        attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        attribute_map.put("ColumnType", Converter.toString(ColumnType));
        attribute_map.put("ColumnName", ColumnName);
        attribute_map.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
        attribute_map.put("Statistic", Statistic);
        attribute_map.put("UniqueName", UniqueName);
        attribute_map.put("Units", Units);
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap, so an absent key leaves that field and its state
     * unchanged. Every entry goes through a two-argument setter, which means the incoming
     * attribute state decides whether the object is marked as changed. Numeric attributes arrive
     * as strings. For IsStoredStatistic, a null or empty value becomes 0, and text that is not a
     * number throws NumberFormatException before that attribute's state is written.
     */
    @Override
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) {
        // The local is cleared after each use. The same pattern repeats for every key below.
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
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

        MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
        if(SASFormatAttr != null)
            setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        SASFormatAttr = null;

        MdObjectAttribute SASInformatAttr = attrMap.get("SASInformat");
        if(SASInformatAttr != null)
            setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
        SASInformatAttr = null;

        MdObjectAttribute ColumnLengthAttr = attrMap.get("ColumnLength");
        if(ColumnLengthAttr != null)
            setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
        ColumnLengthAttr = null;

        MdObjectAttribute ColumnTypeAttr = attrMap.get("ColumnType");
        if(ColumnTypeAttr != null)
            setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
        ColumnTypeAttr = null;

        MdObjectAttribute ColumnNameAttr = attrMap.get("ColumnName");
        if(ColumnNameAttr != null)
            setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
        ColumnNameAttr = null;

        MdObjectAttribute IsStoredStatisticAttr = attrMap.get("IsStoredStatistic");
        if(IsStoredStatisticAttr != null)
            setIsStoredStatistic(IsStoredStatisticAttr.getAttributeValue(), IsStoredStatisticAttr.getAttributeState());
        IsStoredStatisticAttr = null;

        MdObjectAttribute StatisticAttr = attrMap.get("Statistic");
        if(StatisticAttr != null)
            setStatistic(StatisticAttr.getAttributeValue(), StatisticAttr.getAttributeState());
        StatisticAttr = null;

        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if(UniqueNameAttr != null)
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        UniqueNameAttr = null;

        MdObjectAttribute UnitsAttr = attrMap.get("Units");
        if(UnitsAttr != null)
            setUnits(UnitsAttr.getAttributeValue(), UnitsAttr.getAttributeState());
        UnitsAttr = null;
    }

    /**
     * Returns only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
     * are never included, whatever their state. A state of 3 passes the (state&1) test in the
     * two-argument setters but is not equal to 1, so such an attribute marks the object changed
     * yet is left out of this map.
     */
    @Override
    public Map<String,String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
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
        if (SASFormatState == 1)
            attribute_map.put("SASFormat", SASFormat);
        if (SASInformatState == 1)
            attribute_map.put("SASInformat", SASInformat);
        if (ColumnLengthState == 1)
            attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        if (ColumnTypeState == 1)
            attribute_map.put("ColumnType", Converter.toString(ColumnType));
        if (ColumnNameState == 1)
            attribute_map.put("ColumnName", ColumnName);
        if (IsStoredStatisticState == 1)
            attribute_map.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
        if (StatisticState == 1)
            attribute_map.put("Statistic", Statistic);
        if (UniqueNameState == 1)
            attribute_map.put("UniqueName", UniqueName);
        if (UnitsState == 1)
            attribute_map.put("Units", Units);

        return attribute_map;
    }

    /**
     * Reports every attribute's state under the same keys that getAttrs uses, boxed through
     * Converter.toInteger.
     */
    @Override
    public Map<String,Integer> getAttrsStates() {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, regardless of any field, so it never appears as
        // changed here.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));
        attribute_map.put("SASInformat", Converter.toInteger(SASInformatState));
        attribute_map.put("ColumnLength", Converter.toInteger(ColumnLengthState));
        attribute_map.put("ColumnType", Converter.toInteger(ColumnTypeState));
        attribute_map.put("ColumnName", Converter.toInteger(ColumnNameState));
        attribute_map.put("IsStoredStatistic", Converter.toInteger(IsStoredStatisticState));
        attribute_map.put("Statistic", Converter.toInteger(StatisticState));
        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
        attribute_map.put("Units", Converter.toInteger(UnitsState));
        return attribute_map;
    }

    /**
     * Includes every association, null lists too, so callers must check values for null. Four keys
     * use the singular names OwningDimension, TSObjectNamespace, UsingPrototype and
     * PrimaryPropertyGroup. These are the names that setMdObjectAssociation and
     * getMdObjectAssociation recognise.
     */
    @Override
    public Map<String,AssociationList> getAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The key is the singular "OwningDimension" while the field is plural. getAssocsWA uses
        // the plural form instead.
        association_map.put("OwningDimension", OwningDimensions);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
     * Same keys as getAssocs, but a name is added only when its list is non-null. For example, a
     * measure whose Cubes has never been loaded yields a map without a "Cubes" entry.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (Cubes != null)
            association_map.put("Cubes", Cubes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (OwningDimensions != null)
            association_map.put("OwningDimension", OwningDimensions);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetFeatureMaps != null)
            association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        if (SourceFeatureMaps != null)
            association_map.put("SourceFeatureMaps", SourceFeatureMaps);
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

    /**
     * Routes a list to its setter by the list's own association name. The one-argument setters are
     * used, so the list's state, not a separate argument, decides whether the object is marked
     * changed. inList must be non-null because its name is read before any check.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        // The match is exact and case-sensitive. A plural name such as "OwningDimensions" (the
        // form used by getAssocsWA) matches nothing and falls through to the error message.
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if(associationName.equals("Cubes")) {
            setCubes(inList);
            return;
        }
        if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if(associationName.equals("OwningDimension")) {
            setOwningDimensions(inList);
            return;
        }
        if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if(associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps(inList);
            return;
        }
        if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if(associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps(inList);
            return;
        }
        if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if(associationName.equals("Variables")) {
            setVariables(inList);

            return;
        }
        // When no name matches, the only effect is a printed message. No field changes and nothing
        // is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    /**
     * Maps a name to the matching getter called with false, so no server fetch happens. For Cubes
     * and OwningDimensions, a list that is still null is replaced by a new empty one and that list
     * is returned. associationName must be non-null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName)
                                    throws MdException {
        if(associationName.equals("Changes")) {
            return getChanges(false);
        }
        if(associationName.equals("Cubes")) {
            return getCubes(false);
        }
        if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if(associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if(associationName.equals("Notes")) {
            return getNotes(false);
        }
        if(associationName.equals("OwningDimension")) {
            return getOwningDimensions(false);
        }
        if(associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if(associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);
        }
        if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if(associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if(associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if(associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if(associationName.equals("Groups")) {
            return getGroups(false);
        }
        if(associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if(associationName.equals("Properties")) {
            return getProperties(false);
        }
        if(associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if(associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);
        }
        if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if(associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if(associationName.equals("Trees")) {
            return getTrees(false);
        }
        if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if(associationName.equals("Variables")) {
            return getVariables(false);

        }
        // For an unknown name, a message is printed and null is returned. Callers must therefore
        // check the result for null instead of expecting an exception.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, but every key is the field name. For example, the
     * owning-dimension list appears as "OwningDimensions" and not "OwningDimension".
     */
    @Override
    public Map<String,AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // This plural key is not among the names accepted by setMdObjectAssociation or
        // getMdObjectAssociation.
        association_map.put("OwningDimensions", OwningDimensions);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
     * The attribute's state is passed to populateAttributes before the field is read, so anything
     * that call fills in is what this getter returns. The same holds for the Statistic, UniqueName
     * and Units getters below.
     */
    public int getIsStoredStatistic() {
        populateAttributes(IsStoredStatisticState);
        return IsStoredStatistic;
    }

    /**
     * Returns the raw state without calling populateAttributes.
     */
    public int getIsStoredStatisticState() {
        return IsStoredStatisticState;
    }

    public String getStatistic() {
        populateAttributes(StatisticState);
        return Statistic;
    }

    public int getStatisticState() {
        return StatisticState;
    }

    /**
     * Returns the constant field. No loading takes place.
     */
    public int getStatisticMaxLength() {
        return StatisticMaxLength;
    }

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

    public String getUnits() {
        populateAttributes(UnitsState);
        return Units;
    }

    public int getUnitsState() {
        return UnitsState;
    }

    public int getUnitsMaxLength() {
        return UnitsMaxLength;
    }

    /**
     * A direct caller's update is always treated as a change: the attribute state becomes 1, the
     * object state becomes 1, and the object is added to the change list.
     */
    public void setIsStoredStatistic(int inIsStoredStatistic) {
        IsStoredStatistic = inIsStoredStatistic;
        setIsStoredStatisticState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores whatever state is given. The object is marked and added to the change list only when
     * bit 0 of the state is set. For example, state 2 gives 2&1 = 0, so the value is stored
     * silently, while state 1 or 3 gives 1 and the object is marked.
     */
    public void setIsStoredStatistic(int inIsStoredStatistic, int state) {
        IsStoredStatistic = inIsStoredStatistic;
        setIsStoredStatisticState(state);
        if ((state&1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parses the text as a decimal int. A null or empty string stores 0 instead of throwing, so ""
     * and "0" have the same effect.
     */
    public void setIsStoredStatistic(String inIsStoredStatistic) {
        if (inIsStoredStatistic != null && inIsStoredStatistic.length() > 0)
            IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
        else
            IsStoredStatistic = 0;
        // Reached only when parsing succeeded. Text such as "yes" throws NumberFormatException,
        // which leaves both the value and its state as they were.
        setIsStoredStatisticState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Combines the string parsing of the previous overload with the state rule of the int
     * overload. This is the overload setAttrs uses.
     */
    public void setIsStoredStatistic(String inIsStoredStatistic, int state) {
        if (inIsStoredStatistic != null && inIsStoredStatistic.length() > 0)
            IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
        else
            IsStoredStatistic = 0;
        setIsStoredStatisticState(state);
        if ((state&1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsStoredStatisticState(int state) {
        IsStoredStatisticState = state;
    }

    /**
     * Stores the reference as given, null included. getAttrs would then put null into its map for
     * "Statistic".
     */
    public void setStatistic(String inStatistic) {
        Statistic = inStatistic;
        setStatisticState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit-0 rule as the other two-argument setters: odd states mark the object, even
     * states only record the state.
     */
    public void setStatistic(String inStatistic, int state) {
        Statistic = inStatistic;
        setStatisticState(state);
        if ((state&1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setStatisticState(int state) {
        StatisticState = state;
    }

    /**
     * Always counts as a change, in the same way as setStatistic.
     */
    public void setUniqueName(String inUniqueName) {
        UniqueName = inUniqueName;
        setUniqueNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setUniqueName(String inUniqueName, int state) {
        UniqueName = inUniqueName;
        setUniqueNameState(state);
        if ((state&1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setUniqueNameState(int state) {
        UniqueNameState = state;
    }

    /**
     * Always counts as a change, in the same way as setStatistic.
     */
    public void setUnits(String inUnits) {
        Units = inUnits;
        setUnitsState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit-0 rule as the other two-argument setters.
     */
    public void setUnits(String inUnits, int state) {
        Units = inUnits;
        setUnitsState(state);
        if ((state&1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setUnitsState(int state) {
        UnitsState = state;
    }

    /**
     * Loads the list from the server on first use. When the current list is flagged to go to the
     * server, it fetches again and merges the result into the local list, so local additions
     * survive the refresh.
     */
    public AssociationList getCubes() throws MdException {
        if (Cubes == null){
            Cubes = getAssociatedObjects("Cubes-Measures", "Cubes",
                            true, "0*0*00", this);
        }
        else{
            // The local list is kept in tempList and becomes the result. The fresh server list is
            // only read from.
            if (Cubes.isGoToServerForAssoc()){
                AssociationList tempList = Cubes;
                Cubes = getAssociatedObjects("Cubes-Measures", "Cubes",
                            true,
                            "0*0*00", this);
                // Walks the server list backwards and inserts at index 0, so the server's items
                // end up first and in server order. Items that exist only locally follow in their
                // original order. For example, local [B, X] with server [A, B]: B is moved to the
                // front giving [B, X], then A is inserted giving [A, B, X].
                for (int i = Cubes.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) Cubes.get(i);
                    // An item already present locally is moved rather than added, so it never
                    // appears twice.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else {
                        // A server item is added only when its FQID is not in the local deleted
                        // set. In the example above, if A had been deleted locally the result
                        // would stay [B, X], so a local removal is not undone by the refresh.
                        if (tempList.getDeletedItems() == null ||
                            tempList.getDeletedItems().contains(lObject.getFQID())
                            == false) {
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                // The merged local list replaces the server list. Its state is then reset with
                // resetState(32).
                Cubes = tempList;
                Cubes.resetState(32);
            }
        }
        // Initializes the list's type, predecessor flag, parent and properties only if no
        // association type has been set yet. These are the same values passed to
        // getAssociatedObjects.
        if (Cubes != null &&
                Cubes.getAssociationType() ==  null) {
            Cubes.setAssociationType("Cubes-Measures");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0*00");
        }
                return Cubes;
        }
        /**
         * Works the same way as getCubes: loads on first use, and when the list is flagged for the
         * server, merges server items into the front while keeping local-only items and skipping
         * locally deleted FQIDs.
         */
        public AssociationList getOwningDimensions() throws MdException {
            if (OwningDimensions == null){
                OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension",
                                true,
                                "110*10", this);
            }
            else{
                // The merge keeps the local list object, so references a caller already holds
                // still see the refreshed contents.
                if (OwningDimensions.isGoToServerForAssoc()){
                    AssociationList tempList = OwningDimensions;
                    OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension",
                                true,
                                "110*10", this);
                    // Uses the same backward walk and insertion at index 0 as in getCubes, which
                    // keeps the server order at the front.
                    for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
                        CMetadata lObject = (CMetadata) OwningDimensions.get(i);
                        if (tempList.contains(lObject)) {
                            tempList.removeElement(lObject, false);
                            tempList.insertElementAt(lObject, 0, false);
                        }
                        else {
                            if (tempList.getDeletedItems() == null ||
                                tempList.getDeletedItems().contains(lObject.getFQID())
                                == false) {
                                tempList.insertElementAt(lObject, 0, false);
                            }
                        }
                    }
                    OwningDimensions = tempList;
                    OwningDimensions.resetState(32);
                }
            }
            // Fills in the association type and related settings only when the list has no type
            // yet. The association type, association name and properties string differ from the
            // Cubes ones.
            if (OwningDimensions.getAssociationType() ==  null) {
                OwningDimensions.setAssociationType("OwningDimension-Measures");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
            }
        return OwningDimensions;
    }

    /**
     * Loads or merges the owning-dimension list exactly as getOwningDimensions does, then returns
     * only its first element, cast to Dimension.
     */
    public Dimension getOwningDimension() throws MdException {
        if (OwningDimensions == null){
            OwningDimensions = getAssociatedObjects(
                    "OwningDimension-Measures",
                    "OwningDimension",
                    true,
                    "110*10",
                    this);
        }
        else{
            if (OwningDimensions.isGoToServerForAssoc()){
                AssociationList tempList = OwningDimensions;
                OwningDimensions = getAssociatedObjects("OwningDimension-Measures",
                        "OwningDimension",
                        true,
                        "110*10",
                        this);
                for (int i = OwningDimensions.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata) OwningDimensions.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else {
                        if (tempList.getDeletedItems() == null ||
                            tempList.getDeletedItems().contains(lObject.getFQID())
                            == false) {
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                OwningDimensions = tempList;
                OwningDimensions.resetState(32);
            }
        }
        // Initializes the list's type and settings only if it exists and no type has been set.
        if (OwningDimensions != null &&
            OwningDimensions.getAssociationType() ==  null) {
            OwningDimensions.setAssociationType("OwningDimension-Measures");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }

        // An empty list yields null instead of an exception, so a measure with no owning dimension
        // returns null here.
        if(OwningDimensions.size() == 0){
        	return null;
        }
        return (Dimension) OwningDimensions.get(0);
    }

    /**
     * With true, the list is always replaced by a fresh server fetch, and any unsaved local
     * contents are dropped without the merge done by getCubes(). With false, nothing is fetched
     * and a null list is replaced by a new empty one.
     */
    public AssociationList getCubes(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            Cubes = getAssociatedObjects("Cubes-Measures", "Cubes",
                            true, "0*0*00", this);
        else{
            // Only a null list is replaced, so an existing list, including unsaved local changes,
            // is returned as it is.
            if (Cubes == null)
                Cubes = new AssociationList("Cubes-Measures",
                                "Cubes", true,
                        "0*0*00", this);
        }
        if (Cubes != null &&
                Cubes.getAssociationType() ==  null) {
            Cubes.setAssociationType("Cubes-Measures");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0*00");
        }
        return Cubes;
    }

    /**
     * Uses the same two modes as getCubes(boolean): true refetches from the server, and false
     * keeps the current list or creates an empty one.
     */
    public AssociationList getOwningDimensions(boolean fGoToServer) throws MdException {
        if (fGoToServer)
            OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension",
                            true, "110*10", this);
        else{
            if (OwningDimensions == null)
                OwningDimensions = new AssociationList("OwningDimension-Measures",
                                "OwningDimension", true,
                        "110*10", this);
        }
        if (OwningDimensions != null &&
            OwningDimensions.getAssociationType() ==  null) {
            OwningDimensions.setAssociationType("OwningDimension-Measures");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }
        return OwningDimensions;
    }

    //Set and validate the association object for Cubes

    public void setCubes(AssociationList list) {
        // A null list is accepted and simply clears the field, without touching the object state.
        Cubes = list;
        if (Cubes != null){
            // A list with no association type gets initialized here, and its opposite side is
            // updated. A list that already has a type is taken as it is, without that update.
            if (Cubes.getAssociationType() == null) {
                Cubes.setAssociationType("Cubes-Measures");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
                Cubes.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero and even. For
            // example, state 0 or 1 leaves it unmarked, while state 2 marks it and adds it to the
            // change list.
            if ((Cubes.getState()&1) > 0 ||
                    Cubes.getState() == 0){
                //this object is not changed
            }
            else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The list's own type initialization is the same as in the one-argument form, but
     * dirty-marking is driven by the state argument and not by the list's own state.
     */
    public void setCubes(AssociationList list, int state) {
        Cubes = list;
        if (Cubes != null &&
                Cubes.getAssociationType() ==  null) {
            Cubes.setAssociationType("Cubes-Measures");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0*00");
            Cubes.updateOppositeSideAssn();
         }
        // Any state other than exactly 1, including 0, marks the object changed and adds it to the
        // change list.
        if (state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        // The given state is written onto the list last, after any initialization above, and only
        // when the list is non-null.
        if (Cubes != null)
            Cubes.setState(state);
    }

    //Set and validate the association object for OwningDimensions

    public void setOwningDimensions(AssociationList list) {
        // Follows the same rules as setCubes: null clears the field, and a list without a type is
        // initialized and its opposite side is updated.
        OwningDimensions = list;
        if (OwningDimensions != null){
                        if (OwningDimensions.getAssociationType() == null) {
                OwningDimensions.setAssociationType("OwningDimension-Measures");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
                OwningDimensions.updateOppositeSideAssn();
            }
            // Uses the same test as setCubes: only a nonzero even list state marks the object
            // changed.
            if ((OwningDimensions.getState()&1) > 0 ||
                    OwningDimensions.getState() == 0){
                //this object is not changed
            }
            else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * State handling is the same as in setCubes(list, state). Any state other than 1 marks the
     * object, and the state is then copied onto the non-null list.
     */
    public void setOwningDimensions(AssociationList list, int state) {
        OwningDimensions = list;
        if (OwningDimensions != null &&
            OwningDimensions.getAssociationType() ==  null) {
            OwningDimensions.setAssociationType("OwningDimension-Measures");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
            OwningDimensions.updateOppositeSideAssn();
         }
        // With state 0, the object is still added to the change list, because only exactly 1 is
        // excluded.
        if (state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningDimensions != null)
            OwningDimensions.setState(state);
    }

        /**
         * Sets the single owning dimension. It creates the list when it is null, clears an
         * existing single entry, and writes the given dimension at index 0.
         */
        public void setOwningDimension(Dimension inObject) {
        if(OwningDimensions == null){
            OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension",
                                   true, "110*10", this);
        }
        // Only a list holding exactly one entry is cleared before the write.
        if(OwningDimensions.size() == 1){
            OwningDimensions.removeElementAt(0);
        }
        // Writes the new dimension at index 0. getOwningDimension reads that same index.
        OwningDimensions.set(0, inObject);
        // The opposite side is updated after the list changes. The object is then always marked
        // changed and added to the change list, with no state argument involved.
        OwningDimensions.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
