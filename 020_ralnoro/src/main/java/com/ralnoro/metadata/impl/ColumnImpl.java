/*
 * Keeps the column-level attributes and associations of a metadata column object, on top of what
 * LogicalColumnImpl provides. Every attribute is a value field paired with an int state field.
 * Setters store the value and its state, and when the state has bit 1 set they also flag the
 * object and add it to the change list. getUpdatedAttrs then reports only attributes whose state
 * is exactly 1, and resetStates moves any nonzero state to 2. Association lists start null and are
 * filled in three ways: fetched through getAssociatedObjects, created empty locally, or assigned
 * by setters. Name-keyed maps and dispatchers connect all of these to code that works only with
 * attribute and association names.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation Class for Column.
 */
@Deprecated
public class ColumnImpl extends LogicalColumnImpl implements Column {


    /**
     * Each attribute uses the same pair of fields: a value and an int state. The state starts at
     * 0. One-argument setters write 1, two-argument setters write whatever they are given, and
     * resetStates turns any nonzero state into 2. getUpdatedAttrs emits a value only while its
     * state is exactly 1, so the state field alone decides whether an edit is reported.
     */
    protected String   SortOrder                     = "";
    protected int      SortOrderState                = 0;
    /**
     * These limits are only returned to callers through getSortOrderMaxLength and the matching
     * getters. SortOrder allows 24 characters, SummaryRole 12, SASColumnType 1, SASColumnName 32,
     * and SASExtendedColumnType and SASAttribute 16 each.
     */
    protected final int SortOrderMaxLength           = 24;
    /**
     * IsNullable starts at 1, while the other int flags start at 0. A fresh object therefore
     * reports IsNullable from the value 1 in getAttrs before any setter runs.
     */
    protected int      IsNullable                    = 1;
    protected int      IsNullableState               = 0;
    protected int      IsDiscrete                    = 0;
    protected int      IsDiscreteState               = 0;
    /**
     * SASColumnLength is an int. Its String setters treat a null or empty string as 0, like the
     * other int attributes.
     */
    protected int      SASColumnLength               = 0;
    protected int      SASColumnLengthState          = 0;
    protected String   SummaryRole                   = "";
    protected int      SummaryRoleState              = 0;
    protected final int SummaryRoleMaxLength         = 12;
    protected String   SASColumnType                 = "";
    protected int      SASColumnTypeState            = 0;
    protected final int SASColumnTypeMaxLength       = 1;
    protected String   SASColumnName                 = "";
    protected int      SASColumnNameState            = 0;
    protected final int SASColumnNameMaxLength       = 32;
    protected String   SASExtendedColumnType         = "";
    protected int      SASExtendedColumnTypeState    = 0;
    protected final int SASExtendedColumnTypeMaxLength = 16;
    protected String   SASAttribute                  = "";
    protected int      SASAttributeState             = 0;
    protected final int SASAttributeMaxLength        = 16;
    /**
     * The three double attributes are written with Double.toString in getAttrs and
     * getUpdatedAttrs. The default 0 appears as "0.0", and a precision of 8 appears as "8.0".
     */
    protected double   SASPrecision                  = 0;
    protected int      SASPrecisionState             = 0;
    protected double   SASScale                      = 0;
    protected int      SASScaleState                 = 0;
    protected double   SASExtendedLength             = 0;
    protected int      SASExtendedLengthState        = 0;
    /**
     * BeginPosition and EndPosition follow the same int pattern as the flags above. Each has its
     * own state, so changing one leaves the other out of getUpdatedAttrs.
     */
    protected int      BeginPosition                 = 0;
    protected int      BeginPositionState            = 0;
    protected int      EndPosition                   = 0;
    protected int      EndPositionState              = 0;
    /**
     * Association lists stay null until first used. getXxx() fetches through getAssociatedObjects,
     * getXxx(false) creates an empty local list, and setXxx assigns a list directly. resetStates
     * and getPopulatedAssocs skip lists that are still null.
     */
    protected AssociationList Keys;
    protected AssociationList XPaths;
    protected AssociationList AnalyticColumns;
    protected AssociationList DisplayForKeys;
    protected AssociationList ForeignKeyAssociations;
    protected AssociationList Indexes;
    protected AssociationList QueryClauses;
    /**
     * Tables is fetched under the association name "Table" and the association type
     * "Columns-Table". getTable and setTable both work only with its element at index 0.
     */
    protected AssociationList Tables;
    protected AssociationList UniqueKeyAssociations;


    /**
     * Calls super first so inherited required names are kept, then adds "Tables". The name added
     * here is the field name, not the "Table" key used in the association maps.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("Tables");
    }

    /**
     * Keys and XPaths are the only associations in this class whose lists are built with the pred
     * flag set to true. The getters and setters for both pass true, and every other list here
     * passes false.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("Keys");
        predObjects.add("XPaths");
    }

    /**
     * Resets in a fixed order: super first, then every attribute of this class, then every
     * existing association list, then the object's own state. For example, after setSortOrder("A")
     * the SortOrder state is 1. Here it becomes 2, so a later getUpdatedAttrs no longer includes
     * SortOrder, while a never-set attribute keeps state 0.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // Only states that were ever set are moved to 2. A 0 stays 0, so untouched attributes
        // remain distinguishable from loaded or saved ones.
        if(SortOrderState!=0)
            setSortOrderState(2);
        if(IsNullableState!=0)
            setIsNullableState(2);
        if(IsDiscreteState!=0)
            setIsDiscreteState(2);
        if(SASColumnLengthState!=0)
            setSASColumnLengthState(2);
        if(SummaryRoleState!=0)
            setSummaryRoleState(2);
        if(SASColumnTypeState!=0)
            setSASColumnTypeState(2);
        if(SASColumnNameState!=0)
            setSASColumnNameState(2);
        if(SASExtendedColumnTypeState!=0)
            setSASExtendedColumnTypeState(2);
        if(SASAttributeState!=0)
            setSASAttributeState(2);
        if(SASPrecisionState!=0)
            setSASPrecisionState(2);
        if(SASScaleState!=0)
            setSASScaleState(2);
        if(SASExtendedLengthState!=0)
            setSASExtendedLengthState(2);
        if(BeginPositionState!=0)
            setBeginPositionState(2);
        if(EndPositionState!=0)
            setEndPositionState(2);
        // Lists that are still null were never fetched or assigned, so they are skipped rather
        // than created. Each existing list is reset with the arguments 1 and true.
        if(Keys!=null)
            Keys.resetState(1, true);
        if(XPaths!=null)
            XPaths.resetState(1, true);
        if(AnalyticColumns!=null)
            AnalyticColumns.resetState(1, true);
        if(DisplayForKeys!=null)
            DisplayForKeys.resetState(1, true);
        if(ForeignKeyAssociations!=null)
            ForeignKeyAssociations.resetState(1, true);
        if(Indexes!=null)
            Indexes.resetState(1, true);
        if(QueryClauses!=null)
            QueryClauses.resetState(1, true);
        if(Tables!=null)
            Tables.resetState(1, true);
        if(UniqueKeyAssociations!=null)
            UniqueKeyAssociations.resetState(1, true);
        // The object state is cleared last. It is the flag that every one-argument setter in this
        // class raises with setState(1).
        setState(0);
    }



    /**
     * Puts every attribute into one name-keyed map regardless of state, covering inherited fields
     * and this class's fields. Strings go in as stored, so a value set to null stays null. Doubles
     * go through Double.toString and ints through Converter.toString. The map comes from MapPool
     * rather than being constructed here.
     */
    @Override
    public Map<String, String> getAttrs() {
        // Every map-building method in this class calls MapPool.instance() before
        // MapPool.getMap().
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The key "Id" carries m_strFQID, the same identifier that the association merge loops
        // read through getFQID on fetched objects.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, so it prints with a decimal point. For example, 1000000
        // becomes "1000000.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("SASFormat", SASFormat);
        attribute_map.put("SASInformat", SASInformat);
        attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        attribute_map.put("ColumnType", Converter.toString(ColumnType));
        attribute_map.put("ColumnName", ColumnName);
        attribute_map.put("SortOrder", SortOrder);
        attribute_map.put("IsNullable", Converter.toString(IsNullable));
        attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
        attribute_map.put("SASColumnLength", Converter.toString(SASColumnLength));
        attribute_map.put("SummaryRole", SummaryRole);
        attribute_map.put("SASColumnType", SASColumnType);
        attribute_map.put("SASColumnName", SASColumnName);
        attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
        attribute_map.put("SASAttribute", SASAttribute);
        // Precision, scale and extended length use Double.toString, while the int attributes
        // around them use Converter.toString, so the two kinds can be formatted differently.
        attribute_map.put("SASPrecision", Double.toString(SASPrecision));
        attribute_map.put("SASScale", Double.toString(SASScale));
        attribute_map.put("SASExtendedLength", Double.toString(SASExtendedLength));
        attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
        attribute_map.put("EndPosition", Converter.toString(EndPosition));
        return attribute_map;
    }

    /**
     * For each known attribute name present in attrMap, passes that entry's value and state to the
     * matching two-argument setter. Names absent from the map leave the field and its state
     * untouched, and names not handled here are ignored. For this class's setters, the object is
     * flagged and added to the change list only when the passed state has bit 1 set. A map loaded
     * with state 2 therefore fills values without queuing the object.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        // Id is set with whatever state arrives here, but getAttrsStates always reports Id as 2
        // regardless.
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
        // SortOrder and the other String attributes below are stored exactly as received.
        MdObjectAttribute SortOrderAttr = attrMap.get("SortOrder");
        if(SortOrderAttr != null)
            setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
        SortOrderAttr = null;
        // The numeric attributes arrive as strings and go through the String overloads. An empty
        // value becomes 0. A non-numeric value throws NumberFormatException out of setAttrs, and
        // the attributes before it in this sequence stay applied.
        MdObjectAttribute IsNullableAttr = attrMap.get("IsNullable");
        if(IsNullableAttr != null)
            setIsNullable(IsNullableAttr.getAttributeValue(), IsNullableAttr.getAttributeState());
        IsNullableAttr = null;
        MdObjectAttribute IsDiscreteAttr = attrMap.get("IsDiscrete");
        if(IsDiscreteAttr != null)
            setIsDiscrete(IsDiscreteAttr.getAttributeValue(), IsDiscreteAttr.getAttributeState());
        IsDiscreteAttr = null;
        MdObjectAttribute SASColumnLengthAttr = attrMap.get("SASColumnLength");
        if(SASColumnLengthAttr != null)
            setSASColumnLength(SASColumnLengthAttr.getAttributeValue(), SASColumnLengthAttr.getAttributeState());
        SASColumnLengthAttr = null;
        MdObjectAttribute SummaryRoleAttr = attrMap.get("SummaryRole");
        if(SummaryRoleAttr != null)
            setSummaryRole(SummaryRoleAttr.getAttributeValue(), SummaryRoleAttr.getAttributeState());
        SummaryRoleAttr = null;
        MdObjectAttribute SASColumnTypeAttr = attrMap.get("SASColumnType");
        if(SASColumnTypeAttr != null)
            setSASColumnType(SASColumnTypeAttr.getAttributeValue(), SASColumnTypeAttr.getAttributeState());
        SASColumnTypeAttr = null;
        MdObjectAttribute SASColumnNameAttr = attrMap.get("SASColumnName");
        if(SASColumnNameAttr != null)
            setSASColumnName(SASColumnNameAttr.getAttributeValue(), SASColumnNameAttr.getAttributeState());
        SASColumnNameAttr = null;
        MdObjectAttribute SASExtendedColumnTypeAttr = attrMap.get("SASExtendedColumnType");
        if(SASExtendedColumnTypeAttr != null)
            setSASExtendedColumnType(SASExtendedColumnTypeAttr.getAttributeValue(), SASExtendedColumnTypeAttr.getAttributeState());
        SASExtendedColumnTypeAttr = null;
        MdObjectAttribute SASAttributeAttr = attrMap.get("SASAttribute");
        if(SASAttributeAttr != null)
            setSASAttribute(SASAttributeAttr.getAttributeValue(), SASAttributeAttr.getAttributeState());
        SASAttributeAttr = null;
        // The three double attributes parse with Double.parseDouble, so "3" becomes 3.0 and an
        // empty string becomes 0.0.
        MdObjectAttribute SASPrecisionAttr = attrMap.get("SASPrecision");
        if(SASPrecisionAttr != null)
            setSASPrecision(SASPrecisionAttr.getAttributeValue(), SASPrecisionAttr.getAttributeState());
        SASPrecisionAttr = null;
        MdObjectAttribute SASScaleAttr = attrMap.get("SASScale");
        if(SASScaleAttr != null)
            setSASScale(SASScaleAttr.getAttributeValue(), SASScaleAttr.getAttributeState());
        SASScaleAttr = null;
        MdObjectAttribute SASExtendedLengthAttr = attrMap.get("SASExtendedLength");
        if(SASExtendedLengthAttr != null)
            setSASExtendedLength(SASExtendedLengthAttr.getAttributeValue(), SASExtendedLengthAttr.getAttributeState());
        SASExtendedLengthAttr = null;
        MdObjectAttribute BeginPositionAttr = attrMap.get("BeginPosition");
        if(BeginPositionAttr != null)
            setBeginPosition(BeginPositionAttr.getAttributeValue(), BeginPositionAttr.getAttributeState());
        BeginPositionAttr = null;
        // EndPosition is applied last. Each setter touches only its own field and state plus the
        // shared object flag, so the order of these blocks does not change the resulting values.
        MdObjectAttribute EndPositionAttr = attrMap.get("EndPosition");
        if(EndPositionAttr != null)
            setEndPosition(EndPositionAttr.getAttributeValue(), EndPositionAttr.getAttributeState());
        EndPositionAttr = null;
    }

    /**
     * Collects only attributes whose state is exactly 1, meaning values set through a one-argument
     * setter or loaded with state 1. Id, MetadataCreated and MetadataUpdated are never included.
     * For example, if setSASScale(2.5) is the only change since the last resetStates, the map
     * holds just "SASScale" mapped to "2.5". After resetStates moves that state to 2, the map
     * comes back empty.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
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
        if(SASFormatState == 1)
            attribute_map.put("SASFormat", SASFormat);
        if(SASInformatState == 1)
            attribute_map.put("SASInformat", SASInformat);
        if(ColumnLengthState == 1)
            attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        if(ColumnTypeState == 1)
            attribute_map.put("ColumnType", Converter.toString(ColumnType));
        if(ColumnNameState == 1)
            attribute_map.put("ColumnName", ColumnName);
        // The test is equality with 1, not a bit test, so a state such as 3 is not reported here
        // even though the two-argument setter flags the object for it.
        if(SortOrderState == 1)
            attribute_map.put("SortOrder", SortOrder);
        if(IsNullableState == 1)
            attribute_map.put("IsNullable", Converter.toString(IsNullable));
        if(IsDiscreteState == 1)
            attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
        if(SASColumnLengthState == 1)
            attribute_map.put("SASColumnLength", Converter.toString(SASColumnLength));
        if(SummaryRoleState == 1)
            attribute_map.put("SummaryRole", SummaryRole);
        if(SASColumnTypeState == 1)
            attribute_map.put("SASColumnType", SASColumnType);
        if(SASColumnNameState == 1)
            attribute_map.put("SASColumnName", SASColumnName);
        if(SASExtendedColumnTypeState == 1)
            attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
        if(SASAttributeState == 1)
            attribute_map.put("SASAttribute", SASAttribute);
        if(SASPrecisionState == 1)
            attribute_map.put("SASPrecision", Double.toString(SASPrecision));
        if(SASScaleState == 1)
            attribute_map.put("SASScale", Double.toString(SASScale));
        if(SASExtendedLengthState == 1)
            attribute_map.put("SASExtendedLength", Double.toString(SASExtendedLength));
        if(BeginPositionState == 1)
            attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
        if(EndPositionState == 1)
            attribute_map.put("EndPosition", Converter.toString(EndPosition));
        return attribute_map;
    }

    /**
     * Reports the state of every attribute, boxed through Converter.toInteger, using the same keys
     * as getAttrs.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2, whatever state setId received.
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
        attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));
        attribute_map.put("IsNullable", Converter.toInteger(IsNullableState));
        attribute_map.put("IsDiscrete", Converter.toInteger(IsDiscreteState));
        attribute_map.put("SASColumnLength", Converter.toInteger(SASColumnLengthState));
        attribute_map.put("SummaryRole", Converter.toInteger(SummaryRoleState));
        attribute_map.put("SASColumnType", Converter.toInteger(SASColumnTypeState));
        attribute_map.put("SASColumnName", Converter.toInteger(SASColumnNameState));
        attribute_map.put("SASExtendedColumnType", Converter.toInteger(SASExtendedColumnTypeState));
        attribute_map.put("SASAttribute", Converter.toInteger(SASAttributeState));
        attribute_map.put("SASPrecision", Converter.toInteger(SASPrecisionState));
        attribute_map.put("SASScale", Converter.toInteger(SASScaleState));
        attribute_map.put("SASExtendedLength", Converter.toInteger(SASExtendedLengthState));
        attribute_map.put("BeginPosition", Converter.toInteger(BeginPositionState));
        attribute_map.put("EndPosition", Converter.toInteger(EndPositionState));
        return attribute_map;
    }
    
    /**
     * Returns every association field under its association name without fetching anything, so
     * unset lists appear as null values. Some keys are singular while the fields are plural:
     * "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup" and "Table". These are the
     * same names that setMdObjectAssociation and getMdObjectAssociation dispatch on.
     */
    @Override
    public Map<String, AssociationList> getAssocs(){ 
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keys", Keys);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("XPaths", XPaths);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AnalyticColumns", AnalyticColumns);
        association_map.put("DisplayForKeys", DisplayForKeys);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("Indexes", Indexes);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("QueryClauses", QueryClauses);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        // "Table" is the association name passed to getAssociatedObjects in getTables, so this key
        // matches the name the fetched list carries.
        association_map.put("Table", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }
    
    /**
     * Uses the same keys as getAssocs but leaves out null fields. The result holds only lists that
     * were fetched, created by a getXxx(false) call, or assigned through a setter. A list that
     * exists but is empty is still included.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs(){
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(Changes != null) association_map.put("Changes", Changes);
        if(CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
        if(FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
        if(Keys != null) association_map.put("Keys", Keys);
        if(Keywords != null) association_map.put("Keywords", Keywords);
        if(Notes != null) association_map.put("Notes", Notes);
        if(Prompts != null) association_map.put("Prompts", Prompts);
        if(ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
        if(TargetFeatureMaps != null) association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        if(TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
        if(XPaths != null) association_map.put("XPaths", XPaths);
        if(AccessControls != null) association_map.put("AccessControls", AccessControls);
        if(AnalyticColumns != null) association_map.put("AnalyticColumns", AnalyticColumns);
        if(DisplayForKeys != null) association_map.put("DisplayForKeys", DisplayForKeys);
        if(Documents != null) association_map.put("Documents", Documents);
        if(Extensions != null) association_map.put("Extensions", Extensions);
        if(ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
        if(ForeignKeyAssociations != null) association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        if(Groups != null) association_map.put("Groups", Groups);
        if(Implementors != null) association_map.put("Implementors", Implementors);
        if(Indexes != null) association_map.put("Indexes", Indexes);
        if(LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null) association_map.put("Properties", Properties);
        if(PropertySets != null) association_map.put("PropertySets", PropertySets);
        if(QueryClauses != null) association_map.put("QueryClauses", QueryClauses);
        if(ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
        if(SourceFeatureMaps != null) association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        if(SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Tables != null) association_map.put("Table", Tables);
        if(Timestamps != null) association_map.put("Timestamps", Timestamps);
        if(Trees != null) association_map.put("Trees", Trees);
        if(UniqueKeyAssociations != null) association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        if(UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null) association_map.put("Variables", Variables);
        return association_map;
    }
    
    
    /**
     * Dispatches inList to the one-argument setter for its association name, so the list replaces
     * the current field value instead of being merged into it. inList must be non-null because its
     * name is read before any check.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList){
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if (associationName.equals("Keys")) {
            setKeys(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("XPaths")) {
            setXPaths(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("AnalyticColumns")) {
            setAnalyticColumns(inList);
        } else if (associationName.equals("DisplayForKeys")) {
            setDisplayForKeys(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("ForeignKeyAssociations")) {
            setForeignKeyAssociations(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("Indexes")) {
            setIndexes(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("QueryClauses")) {
            setQueryClauses(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Table")) {
            setTables(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UniqueKeyAssociations")) {
            setUniqueKeyAssociations(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
        }
    }
    
    
    /**
     * Every branch calls the boolean getter with false, so nothing is fetched from the server
     * here. For the associations of this class, an unset field becomes a new empty
     * AssociationList, is stored, and is returned. An unknown name prints an error and returns
     * null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else if (associationName.equals("Keys")) {
            return getKeys(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("XPaths")) {
            return getXPaths(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("AnalyticColumns")) {
            return getAnalyticColumns(false);
        } else if (associationName.equals("DisplayForKeys")) {
            return getDisplayForKeys(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("ForeignKeyAssociations")) {
            return getForeignKeyAssociations(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("Indexes")) {
            return getIndexes(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("QueryClauses")) {
            return getQueryClauses(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Table")) {
            return getTables(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UniqueKeyAssociations")) {
            return getUniqueKeyAssociations(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
        }
        // Reached only after the error branch prints, because every matched branch returns
        // earlier.
        return null;
    }
    
    /**
     * Like getAssocs, but keyed by field name. "TSObjectNamespaces", "UsingPrototypes",
     * "PrimaryPropertyGroups" and "Tables" replace the singular association names, and every other
     * key is the same. These plural keys are not among the names setMdObjectAssociation and
     * getMdObjectAssociation recognize.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA(){
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keys", Keys);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("XPaths", XPaths);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AnalyticColumns", AnalyticColumns);
        association_map.put("DisplayForKeys", DisplayForKeys);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("Indexes", Indexes);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("QueryClauses", QueryClauses);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);      
        return association_map;
    }

    /**
     * Each value getter passes its own field's state to the inherited populateAttributes before
     * reading the field. The state getters beside them return the state directly without that
     * call.
     */
    public String getSortOrder() { populateAttributes(SortOrderState); return SortOrder; }
    public int getSortOrderState() { return SortOrderState; }
    /**
     * Returns the constant 24. The other MaxLength getters below follow the same form.
     */
    public int getSortOrderMaxLength() { return SortOrderMaxLength; }
    public int getIsNullable() { populateAttributes(IsNullableState); return IsNullable; }
    public int getIsNullableState() { return IsNullableState; }
    public int getIsDiscrete() { populateAttributes(IsDiscreteState); return IsDiscrete; }
    public int getIsDiscreteState() { return IsDiscreteState; }
    public int getSASColumnLength() { populateAttributes(SASColumnLengthState); return SASColumnLength; }
    public int getSASColumnLengthState() { return SASColumnLengthState; }
    public String getSummaryRole() { populateAttributes(SummaryRoleState); return SummaryRole; }
    public int getSummaryRoleState() { return SummaryRoleState; }
    /**
     * SummaryRole's limit is 12 characters.
     */
    public int getSummaryRoleMaxLength() { return SummaryRoleMaxLength; }
    public String getSASColumnType() { populateAttributes(SASColumnTypeState); return SASColumnType; }
    public int getSASColumnTypeState() { return SASColumnTypeState; }
    /**
     * SASColumnType's limit is a single character.
     */
    public int getSASColumnTypeMaxLength() { return SASColumnTypeMaxLength; }
    public String getSASColumnName() { populateAttributes(SASColumnNameState); return SASColumnName; }
    public int getSASColumnNameState() { return SASColumnNameState; }
    /**
     * SASColumnName's limit is 32 characters.
     */
    public int getSASColumnNameMaxLength() { return SASColumnNameMaxLength; }
    public String getSASExtendedColumnType() { populateAttributes(SASExtendedColumnTypeState); return SASExtendedColumnType; }
    public int getSASExtendedColumnTypeState() { return SASExtendedColumnTypeState; }
    public int getSASExtendedColumnTypeMaxLength() { return SASExtendedColumnTypeMaxLength; }
    public String getSASAttribute() { populateAttributes(SASAttributeState); return SASAttribute; }
    public int getSASAttributeState() { return SASAttributeState; }
    public int getSASAttributeMaxLength() { return SASAttributeMaxLength; }
    /**
     * The double getters return the raw field. The "0.0" form appears only once getAttrs formats
     * the value.
     */
    public double getSASPrecision() { populateAttributes(SASPrecisionState); return SASPrecision; }
    public int getSASPrecisionState() { return SASPrecisionState; }
    public double getSASScale() { populateAttributes(SASScaleState); return SASScale; }
    public int getSASScaleState() { return SASScaleState; }
    public double getSASExtendedLength() { populateAttributes(SASExtendedLengthState); return SASExtendedLength; }
    public int getSASExtendedLengthState() { return SASExtendedLengthState; }
    public int getBeginPosition() { populateAttributes(BeginPositionState); return BeginPosition; }
    public int getBeginPositionState() { return BeginPositionState; }
    public int getEndPosition() { populateAttributes(EndPositionState); return EndPosition; }
    public int getEndPositionState() { return EndPositionState; }

    /**
     * The one-argument form always writes state 1, flags the object with setState(1) and adds it
     * to the change list. This is what makes the value appear in getUpdatedAttrs.
     */
    public void setSortOrder(String inSortOrder){ SortOrder = inSortOrder; setSortOrderState(1); setState(1); addElementToChangeList(this); }
    /**
     * The two-argument form stores the state exactly as given and flags the object only when bit 1
     * is set. For example, state 3 queues the object, while state 2 (the value resetStates writes)
     * or state 0 does not.
     */
    public void setSortOrder(String inSortOrder, int state){ SortOrder = inSortOrder; setSortOrderState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSortOrderState(int state) { SortOrderState = state; }
    public void setIsNullable(int inIsNullable){ IsNullable = inIsNullable; setIsNullableState(1); setState(1); addElementToChangeList(this); }
    public void setIsNullable(int inIsNullable, int state){ IsNullable = inIsNullable; setIsNullableState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * A null or empty string gives 0, not the field's initial 1. Integer.parseInt does not trim,
     * so " 1" throws NumberFormatException before any assignment, which leaves the field and its
     * state unchanged.
     */
    public void setIsNullable(String inIsNullable){ if(inIsNullable != null && inIsNullable.length() > 0) IsNullable = Integer.parseInt(inIsNullable); else IsNullable = 0; setIsNullableState(1); setState(1); addElementToChangeList(this); }
    /**
     * Same parsing as the one-argument String form, combined with the bit-1 rule of the
     * two-argument int form. This is the overload setAttrs reaches for IsNullable.
     */
    public void setIsNullable(String inIsNullable, int state){ if(inIsNullable != null && inIsNullable.length() > 0) IsNullable = Integer.parseInt(inIsNullable); else IsNullable = 0; setIsNullableState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setIsNullableState(int state) { IsNullableState = state; }
    public void setIsDiscrete(int inIsDiscrete){ IsDiscrete = inIsDiscrete; setIsDiscreteState(1); setState(1); addElementToChangeList(this); }
    public void setIsDiscrete(int inIsDiscrete, int state){ IsDiscrete = inIsDiscrete; setIsDiscreteState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * Parses like the IsNullable String setter. For example, "1" gives 1 and "" gives 0, with the
     * state then set to 1.
     */
    public void setIsDiscrete(String inIsDiscrete){ if(inIsDiscrete != null && inIsDiscrete.length() > 0) IsDiscrete = Integer.parseInt(inIsDiscrete); else IsDiscrete = 0; setIsDiscreteState(1); setState(1); addElementToChangeList(this); }
    public void setIsDiscrete(String inIsDiscrete, int state){ if(inIsDiscrete != null && inIsDiscrete.length() > 0) IsDiscrete = Integer.parseInt(inIsDiscrete); else IsDiscrete = 0; setIsDiscreteState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setIsDiscreteState(int state) { IsDiscreteState = state; }
    public void setSASColumnLength(int inSASColumnLength){ SASColumnLength = inSASColumnLength; setSASColumnLengthState(1); setState(1); addElementToChangeList(this); }
    public void setSASColumnLength(int inSASColumnLength, int state){ SASColumnLength = inSASColumnLength; setSASColumnLengthState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * Integer.parseInt also rejects values outside the int range, so "3000000000" throws instead
     * of wrapping.
     */
    public void setSASColumnLength(String inSASColumnLength){ if(inSASColumnLength != null && inSASColumnLength.length() > 0) SASColumnLength = Integer.parseInt(inSASColumnLength); else SASColumnLength = 0; setSASColumnLengthState(1); setState(1); addElementToChangeList(this); }
    public void setSASColumnLength(String inSASColumnLength, int state){ if(inSASColumnLength != null && inSASColumnLength.length() > 0) SASColumnLength = Integer.parseInt(inSASColumnLength); else SASColumnLength = 0; setSASColumnLengthState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASColumnLengthState(int state) { SASColumnLengthState = state; }
    /**
     * SummaryRole is stored as given, including null, and getAttrs then puts that null into the
     * map.
     */
    public void setSummaryRole(String inSummaryRole){ SummaryRole = inSummaryRole; setSummaryRoleState(1); setState(1); addElementToChangeList(this); }
    public void setSummaryRole(String inSummaryRole, int state){ SummaryRole = inSummaryRole; setSummaryRoleState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSummaryRoleState(int state) { SummaryRoleState = state; }
    public void setSASColumnType(String inSASColumnType){ SASColumnType = inSASColumnType; setSASColumnTypeState(1); setState(1); addElementToChangeList(this); }
    public void setSASColumnType(String inSASColumnType, int state){ SASColumnType = inSASColumnType; setSASColumnTypeState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASColumnTypeState(int state) { SASColumnTypeState = state; }
    public void setSASColumnName(String inSASColumnName){ SASColumnName = inSASColumnName; setSASColumnNameState(1); setState(1); addElementToChangeList(this); }
    public void setSASColumnName(String inSASColumnName, int state){ SASColumnName = inSASColumnName; setSASColumnNameState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASColumnNameState(int state) { SASColumnNameState = state; }
    public void setSASExtendedColumnType(String inSASExtendedColumnType){ SASExtendedColumnType = inSASExtendedColumnType; setSASExtendedColumnTypeState(1); setState(1); addElementToChangeList(this); }
    public void setSASExtendedColumnType(String inSASExtendedColumnType, int state){ SASExtendedColumnType = inSASExtendedColumnType; setSASExtendedColumnTypeState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASExtendedColumnTypeState(int state) { SASExtendedColumnTypeState = state; }
    public void setSASAttribute(String inSASAttribute){ SASAttribute = inSASAttribute; setSASAttributeState(1); setState(1); addElementToChangeList(this); }
    public void setSASAttribute(String inSASAttribute, int state){ SASAttribute = inSASAttribute; setSASAttributeState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASAttributeState(int state) { SASAttributeState = state; }
    /**
     * The double form takes the value directly, with no parsing.
     */
    public void setSASPrecision(double inSASPrecision){ SASPrecision = inSASPrecision; setSASPrecisionState(1); setState(1); addElementToChangeList(this); }
    public void setSASPrecision(double inSASPrecision, int state){ SASPrecision = inSASPrecision; setSASPrecisionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * Double.parseDouble accepts surrounding whitespace and exponent forms, so " 1e3 " gives
     * 1000.0. Null or empty gives 0.0.
     */
    public void setSASPrecision(String inSASPrecision){ if(inSASPrecision != null && inSASPrecision.length() > 0) SASPrecision = Double.parseDouble(inSASPrecision); else SASPrecision = 0.0; setSASPrecisionState(1); setState(1); addElementToChangeList(this); }
    public void setSASPrecision(String inSASPrecision, int state){ if(inSASPrecision != null && inSASPrecision.length() > 0) SASPrecision = Double.parseDouble(inSASPrecision); else SASPrecision = 0.0; setSASPrecisionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASPrecisionState(int state) { SASPrecisionState = state; }
    public void setSASScale(double inSASScale){ SASScale = inSASScale; setSASScaleState(1); setState(1); addElementToChangeList(this); }
    public void setSASScale(double inSASScale, int state){ SASScale = inSASScale; setSASScaleState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * Same parsing rules as SASPrecision. For example, "2.5" gives 2.5, and "abc" throws
     * NumberFormatException with the field left unchanged.
     */
    public void setSASScale(String inSASScale){ if(inSASScale != null && inSASScale.length() > 0) SASScale = Double.parseDouble(inSASScale); else SASScale = 0.0; setSASScaleState(1); setState(1); addElementToChangeList(this); }
    public void setSASScale(String inSASScale, int state){ if(inSASScale != null && inSASScale.length() > 0) SASScale = Double.parseDouble(inSASScale); else SASScale = 0.0; setSASScaleState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASScaleState(int state) { SASScaleState = state; }
    public void setSASExtendedLength(double inSASExtendedLength){ SASExtendedLength = inSASExtendedLength; setSASExtendedLengthState(1); setState(1); addElementToChangeList(this); }
    public void setSASExtendedLength(double inSASExtendedLength, int state){ SASExtendedLength = inSASExtendedLength; setSASExtendedLengthState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * Extended length follows the same double pattern, so setAttrs can pass it the raw attribute
     * string.
     */
    public void setSASExtendedLength(String inSASExtendedLength){ if(inSASExtendedLength != null && inSASExtendedLength.length() > 0) SASExtendedLength = Double.parseDouble(inSASExtendedLength); else SASExtendedLength = 0.0; setSASExtendedLengthState(1); setState(1); addElementToChangeList(this); }
    public void setSASExtendedLength(String inSASExtendedLength, int state){ if(inSASExtendedLength != null && inSASExtendedLength.length() > 0) SASExtendedLength = Double.parseDouble(inSASExtendedLength); else SASExtendedLength = 0.0; setSASExtendedLengthState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setSASExtendedLengthState(int state) { SASExtendedLengthState = state; }
    public void setBeginPosition(int inBeginPosition){ BeginPosition = inBeginPosition; setBeginPositionState(1); setState(1); addElementToChangeList(this); }
    public void setBeginPosition(int inBeginPosition, int state){ BeginPosition = inBeginPosition; setBeginPositionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * An empty string gives 0 for BeginPosition, the same as its initial value.
     */
    public void setBeginPosition(String inBeginPosition){ if(inBeginPosition != null && inBeginPosition.length() > 0) BeginPosition = Integer.parseInt(inBeginPosition); else BeginPosition = 0; setBeginPositionState(1); setState(1); addElementToChangeList(this); }
    public void setBeginPosition(String inBeginPosition, int state){ if(inBeginPosition != null && inBeginPosition.length() > 0) BeginPosition = Integer.parseInt(inBeginPosition); else BeginPosition = 0; setBeginPositionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setBeginPositionState(int state) { BeginPositionState = state; }
    public void setEndPosition(int inEndPosition){ EndPosition = inEndPosition; setEndPositionState(1); setState(1); addElementToChangeList(this); }
    public void setEndPosition(int inEndPosition, int state){ EndPosition = inEndPosition; setEndPositionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    /**
     * EndPosition's String forms mirror BeginPosition's, with parseInt failures thrown before
     * anything is assigned.
     */
    public void setEndPosition(String inEndPosition){ if(inEndPosition != null && inEndPosition.length() > 0) EndPosition = Integer.parseInt(inEndPosition); else EndPosition = 0; setEndPositionState(1); setState(1); addElementToChangeList(this); }
    public void setEndPosition(String inEndPosition, int state){ if(inEndPosition != null && inEndPosition.length() > 0) EndPosition = Integer.parseInt(inEndPosition); else EndPosition = 0; setEndPositionState(state); if((state & 1) > 0){ setState(1); addElementToChangeList(this); }  } 
    public void setEndPositionState(int state) { EndPositionState = state; }

    /**
     * On first use, fetches the list through getAssociatedObjects. Later calls refetch only when
     * the list reports isGoToServerForAssoc, and then merge the server result into the existing
     * list object instead of replacing it. Entries that exist only locally are kept, and entries
     * whose FQID is in the list's deleted items are not brought back. If the list lacks an
     * association type, it is then given the Keys-KeyedColumns type, the pred flag, this object as
     * parent, and its properties string.
     */
    public AssociationList getKeys() throws MdException {
        if (Keys == null) {
            Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
        } else {
            // Without this flag, an existing list is returned as is, even if the server has
            // changed since it was fetched.
            if (Keys.isGoToServerForAssoc()) {
                // The old list is held aside because it carries local additions and deletions that
                // the fresh server list lacks.
                AssociationList tempList = Keys;
                Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
                // Walks the server list from its end to its start and inserts each entry at index
                // 0. The server entries therefore end up at the front in server order, with
                // local-only entries after them. For example, local [B, X] and server [A, B] give
                // [B, X] after B moves, then [A, B, X] after A is inserted.
                for (int i = Keys.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) Keys.get(i);
                    // An entry already in the local list is moved rather than inserted again, so
                    // no duplicate appears.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // A server entry the local list has never seen is added unless its FQID is
                        // recorded as deleted. This keeps a pending local removal from being
                        // undone by the refetch.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                // The merged local list object becomes the field again, so other references to it
                // see the merged contents.
                Keys = tempList;
                // Resets the merged list with the value 32, the same step every merging getter in
                // this class takes after its merge.
                Keys.resetState(32);
            }
        }
        // Lists that come back without an association type are filled in here. A list that already
        // has a type keeps its existing values.
        if(Keys != null && Keys.getAssociationType() == null) { 
            Keys.setAssociationType("Keys-KeyedColumns");
            Keys.setIsPredAssoc(true);
            Keys.setParent(this);
            Keys.setProperties("0*0*00");
        }
        return Keys;
    }
    /**
     * Follows the same fetch-and-merge path as getKeys. The only differences are the
     * XPaths-AssociatedMapColumn type, the properties string, and the pred flag, which is true
     * here as it is for Keys.
     */
    public AssociationList getXPaths() throws MdException {
        if (XPaths == null) {
            XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
        } else {
            if (XPaths.isGoToServerForAssoc()) {
                AssociationList tempList = XPaths;
                XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
                // Same backwards, insert-at-front walk as getKeys, so the server order is kept at
                // the front of the list.
                for (int i = XPaths.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) XPaths.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // Entries deleted locally stay out, as in getKeys.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                XPaths = tempList;
                XPaths.resetState(32);
            }
        }
        if(XPaths != null && XPaths.getAssociationType() == null) { 
            XPaths.setAssociationType("XPaths-AssociatedMapColumn");
            XPaths.setIsPredAssoc(true);
            XPaths.setParent(this);
            XPaths.setProperties("0*0100");
        }
        return XPaths;
    }
    /**
     * Same fetch-and-merge path as getKeys, but with the OwningColumn-AnalyticColumns type and the
     * pred flag false. The flag passed here matches the one the metadata fill-in below sets.
     */
    public AssociationList getAnalyticColumns() throws MdException {
        if (AnalyticColumns == null) {
            AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
        } else {
            if (AnalyticColumns.isGoToServerForAssoc()) {
                AssociationList tempList = AnalyticColumns;
                AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
                for (int i = AnalyticColumns.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) AnalyticColumns.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                AnalyticColumns = tempList;
                AnalyticColumns.resetState(32);
            }
        }
        if(AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) { 
            AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
            AnalyticColumns.setIsPredAssoc(false);
            AnalyticColumns.setParent(this);
            AnalyticColumns.setProperties("110*10");
        }
        return AnalyticColumns;
    }
    /**
     * Same fetch-and-merge path, using the DisplayColumns-DisplayForKeys type and the pred flag
     * false.
     */
    public AssociationList getDisplayForKeys() throws MdException {
        if (DisplayForKeys == null) {
            DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
        } else {
            if (DisplayForKeys.isGoToServerForAssoc()) {
                AssociationList tempList = DisplayForKeys;
                DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
                for (int i = DisplayForKeys.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) DisplayForKeys.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                DisplayForKeys = tempList;
                DisplayForKeys.resetState(32);
            }
        }
        if(DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) { 
            DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
            DisplayForKeys.setIsPredAssoc(false);
            DisplayForKeys.setParent(this);
            DisplayForKeys.setProperties("0*0*00");
        }
        return DisplayForKeys;
    }
    /**
     * Same fetch-and-merge path, using the ForeignKeyColumn-ForeignKeyAssociations type and the
     * pred flag false.
     */
    public AssociationList getForeignKeyAssociations() throws MdException {
        if (ForeignKeyAssociations == null) {
            ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
        } else {
            if (ForeignKeyAssociations.isGoToServerForAssoc()) {
                AssociationList tempList = ForeignKeyAssociations;
                ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
                for (int i = ForeignKeyAssociations.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) ForeignKeyAssociations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                ForeignKeyAssociations = tempList;
                ForeignKeyAssociations.resetState(32);
            }
        }
        if(ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) { 
            ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyAssociations.setIsPredAssoc(false);
            ForeignKeyAssociations.setParent(this);
            ForeignKeyAssociations.setProperties("010*00");
        }
        return ForeignKeyAssociations;
    }
    /**
     * Same fetch-and-merge path, using the Columns-Indexes type and the pred flag false.
     */
    public AssociationList getIndexes() throws MdException {
        if (Indexes == null) {
            Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
        } else {
            if (Indexes.isGoToServerForAssoc()) {
                AssociationList tempList = Indexes;
                Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
                for (int i = Indexes.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) Indexes.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Indexes = tempList;
                Indexes.resetState(32);
            }
        }
        if(Indexes != null && Indexes.getAssociationType() == null) { 
            Indexes.setAssociationType("Columns-Indexes");
            Indexes.setIsPredAssoc(false);
            Indexes.setParent(this);
            Indexes.setProperties("0*0*00");
        }
        return Indexes;
    }
    /**
     * Same fetch-and-merge path, using the Columns-QueryClauses type and the pred flag false.
     */
    public AssociationList getQueryClauses() throws MdException {
        if (QueryClauses == null) {
            QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
        } else {
            if (QueryClauses.isGoToServerForAssoc()) {
                AssociationList tempList = QueryClauses;
                QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
                for (int i = QueryClauses.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) QueryClauses.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                QueryClauses = tempList;
                QueryClauses.resetState(32);
            }
        }
        if(QueryClauses != null && QueryClauses.getAssociationType() == null) { 
            QueryClauses.setAssociationType("Columns-QueryClauses");
            QueryClauses.setIsPredAssoc(false);
            QueryClauses.setParent(this);
            QueryClauses.setProperties("0*0*00");
        }
        return QueryClauses;
    }
    /**
     * Same fetch-and-merge path, using the Columns-Table type. The list is requested under the
     * association name "Table", the key that getAssocs and the dispatchers use for it.
     */
    public AssociationList getTables() throws MdException {
        if (Tables == null) {
            Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables.isGoToServerForAssoc()) {
                AssociationList tempList = Tables;
                Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
                for (int i = Tables.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) Tables.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Tables = tempList;
                Tables.resetState(32);
            }
        }
        if(Tables != null && Tables.getAssociationType() == null) { 
            Tables.setAssociationType("Columns-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }
    /**
     * Repeats the fetch-and-merge steps of getTables rather than calling it, so any change to that
     * merge has to be made in both places. After the merge, it returns the first element cast to
     * DataTable.
     */
    public DataTable getTable() throws MdException {
        if (Tables == null) {
            Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables.isGoToServerForAssoc()) {
                AssociationList tempList = Tables;
                Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
                for (int i = Tables.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) Tables.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Tables = tempList;
                Tables.resetState(32);
            }
        }
        if(Tables != null && Tables.getAssociationType() == null) { 
            Tables.setAssociationType("Columns-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        // An empty list gives null. A non-empty list returns element 0, and a first entry that is
        // not a DataTable would throw ClassCastException on the cast.
        if(Tables.size() == 0) return null;
        return (DataTable) Tables.get(0);
    }
    /**
     * Same fetch-and-merge path, using the UniqueKeyColumn-UniqueKeyAssociations type and the pred
     * flag false.
     */
    public AssociationList getUniqueKeyAssociations() throws MdException {
        if (UniqueKeyAssociations == null) {
            UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
        } else {
            if (UniqueKeyAssociations.isGoToServerForAssoc()) {
                AssociationList tempList = UniqueKeyAssociations;
                UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
                for (int i = UniqueKeyAssociations.size()-1; i>=0; i--) {
                    CMetadata lObject = (CMetadata) UniqueKeyAssociations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                UniqueKeyAssociations = tempList;
                UniqueKeyAssociations.resetState(32);
            }
        }
        if(UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) { 
            UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyAssociations.setIsPredAssoc(false);
            UniqueKeyAssociations.setParent(this);
            UniqueKeyAssociations.setProperties("010*00");
        }
        return UniqueKeyAssociations;
    }


    /**
     * With true, always fetches and replaces the field, so local additions and deletions held in
     * the old list are lost and no merge takes place. With false, never fetches: it only creates
     * an empty local list when the field is null. getMdObjectAssociation relies on the false path.
     */
    public AssociationList getKeys(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
        } else {
            if (Keys == null) {
                // The empty list gets the same type, pred flag and properties that a fetch would
                // supply, so code reading it later cannot tell it was created locally.
                Keys = new AssociationList("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
            }
        }
        // This fill-in matters only for lists returned by a fetch without a type. Lists
        // constructed on the false path already carry their type.
        if(Keys != null && Keys.getAssociationType() == null) { 
            Keys.setAssociationType("Keys-KeyedColumns");
            Keys.setIsPredAssoc(true);
            Keys.setParent(this);
            Keys.setProperties("0*0*00");
        }
        return Keys;
    }
    /**
     * Same two paths as getKeys(boolean), applied to XPaths. true refetches and discards the
     * current list, and false only creates the list if it is missing.
     */
    public AssociationList getXPaths(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
        } else {
            if (XPaths == null) {
                XPaths = new AssociationList("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
            }
        }
        if(XPaths != null && XPaths.getAssociationType() == null) { 
            XPaths.setAssociationType("XPaths-AssociatedMapColumn");
            XPaths.setIsPredAssoc(true);
            XPaths.setParent(this);
            XPaths.setProperties("0*0100");
        }
        return XPaths;
    }
    /**
     * Same two paths, applied to AnalyticColumns.
     */
    public AssociationList getAnalyticColumns(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
        } else {
            if (AnalyticColumns == null) {
                AnalyticColumns = new AssociationList("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
            }
        }
        if(AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) { 
            AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
            AnalyticColumns.setIsPredAssoc(false);
            AnalyticColumns.setParent(this);
            AnalyticColumns.setProperties("110*10");
        }
        return AnalyticColumns;
    }
    /**
     * Same two paths, applied to DisplayForKeys.
     */
    public AssociationList getDisplayForKeys(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
        } else {
            if (DisplayForKeys == null) {
                DisplayForKeys = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
            }
        }
        if(DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) { 
            DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
            DisplayForKeys.setIsPredAssoc(false);
            DisplayForKeys.setParent(this);
            DisplayForKeys.setProperties("0*0*00");
        }
        return DisplayForKeys;
    }
    /**
     * Same two paths, applied to ForeignKeyAssociations.
     */
    public AssociationList getForeignKeyAssociations(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
        } else {
            if (ForeignKeyAssociations == null) {
                ForeignKeyAssociations = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
            }
        }
        if(ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) { 
            ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyAssociations.setIsPredAssoc(false);
            ForeignKeyAssociations.setParent(this);
            ForeignKeyAssociations.setProperties("010*00");
        }
        return ForeignKeyAssociations;
    }
    /**
     * Same two paths, applied to Indexes.
     */
    public AssociationList getIndexes(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
        } else {
            if (Indexes == null) {
                Indexes = new AssociationList("Columns-Indexes", "Indexes", false, "0*0*00", this);
            }
        }
        if(Indexes != null && Indexes.getAssociationType() == null) { 
            Indexes.setAssociationType("Columns-Indexes");
            Indexes.setIsPredAssoc(false);
            Indexes.setParent(this);
            Indexes.setProperties("0*0*00");
        }
        return Indexes;
    }
    /**
     * Same two paths, applied to QueryClauses.
     */
    public AssociationList getQueryClauses(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
        } else {
            if (QueryClauses == null) {
                QueryClauses = new AssociationList("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
            }
        }
        if(QueryClauses != null && QueryClauses.getAssociationType() == null) { 
            QueryClauses.setAssociationType("Columns-QueryClauses");
            QueryClauses.setIsPredAssoc(false);
            QueryClauses.setParent(this);
            QueryClauses.setProperties("0*0*00");
        }
        return QueryClauses;
    }
    /**
     * Same two paths, applied to Tables. getMdObjectAssociation("Table") reaches this method with
     * false.
     */
    public AssociationList getTables(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
        } else {
            if (Tables == null) {
                Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
            }
        }
        if(Tables != null && Tables.getAssociationType() == null) { 
            Tables.setAssociationType("Columns-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }
    /**
     * Same two paths, applied to UniqueKeyAssociations.
     */
    public AssociationList getUniqueKeyAssociations(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
        } else {
            if (UniqueKeyAssociations == null) {
                UniqueKeyAssociations = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
            }
        }
        if(UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) { 
            UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyAssociations.setIsPredAssoc(false);
            UniqueKeyAssociations.setParent(this);
            UniqueKeyAssociations.setProperties("010*00");
        }
        return UniqueKeyAssociations;
    }


    /**
     * Replaces the field with the given list. A null list simply clears the field. A list without
     * an association type is stamped with the Keys metadata, and only then is
     * updateOppositeSideAssn called. A list that already has a type keeps it and skips that call.
     */
    public void setKeys(AssociationList list){ 
        Keys = list; 
        if(Keys != null){ 
            if(Keys.getAssociationType() == null) { 
                Keys.setAssociationType("Keys-KeyedColumns");
                Keys.setIsPredAssoc(true);
                Keys.setParent(this);
                Keys.setProperties("0*0*00"); 
                Keys.updateOppositeSideAssn();
            } 
            // The decision to flag the object depends only on the list's own state at the moment
            // it is assigned.
            if((Keys.getState() & 1)> 0 || Keys.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Assigns and stamps the list the same way as the one-argument form. After that, it writes the
     * given state onto the list whenever the list is non-null, whether or not the list was
     * stamped.
     */
    public void setKeys(AssociationList list, int state){ 
        Keys = list; 
        if(Keys != null && Keys.getAssociationType() == null){ 
            Keys.setAssociationType("Keys-KeyedColumns");
            Keys.setIsPredAssoc(true);
            Keys.setParent(this);
            Keys.setProperties("0*0*00"); 
            Keys.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        // The list's state is set last, after the object-level flag has been decided.
        if(Keys != null){ Keys.setState(state); } 
    }
    /**
     * Same assignment and stamping as setKeys, with the XPaths-AssociatedMapColumn type and the
     * pred flag true.
     */
    public void setXPaths(AssociationList list){ 
        XPaths = list; 
        if(XPaths != null){ 
            if(XPaths.getAssociationType() == null) { 
                XPaths.setAssociationType("XPaths-AssociatedMapColumn");
                XPaths.setIsPredAssoc(true);
                XPaths.setParent(this);
                XPaths.setProperties("0*0100"); 
                XPaths.updateOppositeSideAssn();
            } 
            if((XPaths.getState() & 1)> 0 || XPaths.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for XPaths. It ends by writing the given state onto the list when the list
     * is non-null.
     */
    public void setXPaths(AssociationList list, int state){ 
        XPaths = list; 
        if(XPaths != null && XPaths.getAssociationType() == null){ 
            XPaths.setAssociationType("XPaths-AssociatedMapColumn");
            XPaths.setIsPredAssoc(true);
            XPaths.setParent(this);
            XPaths.setProperties("0*0100"); 
            XPaths.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(XPaths != null){ XPaths.setState(state); } 
    }
    /**
     * Same pattern as setKeys with the AnalyticColumns metadata and the pred flag false.
     * setMdObjectAssociation reaches this method for the name "AnalyticColumns".
     */
    public void setAnalyticColumns(AssociationList list){ 
        AnalyticColumns = list; 
        if(AnalyticColumns != null){ 
            if(AnalyticColumns.getAssociationType() == null) { 
                AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
                AnalyticColumns.setIsPredAssoc(false);
                AnalyticColumns.setParent(this);
                AnalyticColumns.setProperties("110*10"); 
                AnalyticColumns.updateOppositeSideAssn();
            } 
            if((AnalyticColumns.getState() & 1)> 0 || AnalyticColumns.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for AnalyticColumns, applying the state to the list last.
     */
    public void setAnalyticColumns(AssociationList list, int state){ 
        AnalyticColumns = list; 
        if(AnalyticColumns != null && AnalyticColumns.getAssociationType() == null){ 
            AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
            AnalyticColumns.setIsPredAssoc(false);
            AnalyticColumns.setParent(this);
            AnalyticColumns.setProperties("110*10"); 
            AnalyticColumns.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(AnalyticColumns != null){ AnalyticColumns.setState(state); } 
    }
    /**
     * Same pattern with the DisplayColumns-DisplayForKeys metadata.
     */
    public void setDisplayForKeys(AssociationList list){ 
        DisplayForKeys = list; 
        if(DisplayForKeys != null){ 
            if(DisplayForKeys.getAssociationType() == null) { 
                DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
                DisplayForKeys.setIsPredAssoc(false);
                DisplayForKeys.setParent(this);
                DisplayForKeys.setProperties("0*0*00"); 
                DisplayForKeys.updateOppositeSideAssn();
            } 
            if((DisplayForKeys.getState() & 1)> 0 || DisplayForKeys.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for DisplayForKeys.
     */
    public void setDisplayForKeys(AssociationList list, int state){ 
        DisplayForKeys = list; 
        if(DisplayForKeys != null && DisplayForKeys.getAssociationType() == null){ 
            DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
            DisplayForKeys.setIsPredAssoc(false);
            DisplayForKeys.setParent(this);
            DisplayForKeys.setProperties("0*0*00"); 
            DisplayForKeys.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(DisplayForKeys != null){ DisplayForKeys.setState(state); } 
    }
    /**
     * Same pattern with the ForeignKeyColumn-ForeignKeyAssociations metadata.
     */
    public void setForeignKeyAssociations(AssociationList list){ 
        ForeignKeyAssociations = list; 
        if(ForeignKeyAssociations != null){ 
            if(ForeignKeyAssociations.getAssociationType() == null) { 
                ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
                ForeignKeyAssociations.setIsPredAssoc(false);
                ForeignKeyAssociations.setParent(this);
                ForeignKeyAssociations.setProperties("010*00"); 
                ForeignKeyAssociations.updateOppositeSideAssn();
            } 
            if((ForeignKeyAssociations.getState() & 1)> 0 || ForeignKeyAssociations.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for ForeignKeyAssociations.
     */
    public void setForeignKeyAssociations(AssociationList list, int state){ 
        ForeignKeyAssociations = list; 
        if(ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null){ 
            ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
            ForeignKeyAssociations.setIsPredAssoc(false);
            ForeignKeyAssociations.setParent(this);
            ForeignKeyAssociations.setProperties("010*00"); 
            ForeignKeyAssociations.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(ForeignKeyAssociations != null){ ForeignKeyAssociations.setState(state); } 
    }
    /**
     * Same pattern with the Columns-Indexes metadata.
     */
    public void setIndexes(AssociationList list){ 
        Indexes = list; 
        if(Indexes != null){ 
            if(Indexes.getAssociationType() == null) { 
                Indexes.setAssociationType("Columns-Indexes");
                Indexes.setIsPredAssoc(false);
                Indexes.setParent(this);
                Indexes.setProperties("0*0*00"); 
                Indexes.updateOppositeSideAssn();
            } 
            if((Indexes.getState() & 1)> 0 || Indexes.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for Indexes.
     */
    public void setIndexes(AssociationList list, int state){ 
        Indexes = list; 
        if(Indexes != null && Indexes.getAssociationType() == null){ 
            Indexes.setAssociationType("Columns-Indexes");
            Indexes.setIsPredAssoc(false);
            Indexes.setParent(this);
            Indexes.setProperties("0*0*00"); 
            Indexes.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(Indexes != null){ Indexes.setState(state); } 
    }
    /**
     * Same pattern with the Columns-QueryClauses metadata.
     */
    public void setQueryClauses(AssociationList list){ 
        QueryClauses = list; 
        if(QueryClauses != null){ 
            if(QueryClauses.getAssociationType() == null) { 
                QueryClauses.setAssociationType("Columns-QueryClauses");
                QueryClauses.setIsPredAssoc(false);
                QueryClauses.setParent(this);
                QueryClauses.setProperties("0*0*00"); 
                QueryClauses.updateOppositeSideAssn();
            } 
            if((QueryClauses.getState() & 1)> 0 || QueryClauses.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for QueryClauses.
     */
    public void setQueryClauses(AssociationList list, int state){ 
        QueryClauses = list; 
        if(QueryClauses != null && QueryClauses.getAssociationType() == null){ 
            QueryClauses.setAssociationType("Columns-QueryClauses");
            QueryClauses.setIsPredAssoc(false);
            QueryClauses.setParent(this);
            QueryClauses.setProperties("0*0*00"); 
            QueryClauses.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(QueryClauses != null){ QueryClauses.setState(state); } 
    }
    /**
     * Same pattern with the Columns-Table metadata. setMdObjectAssociation calls it for the name
     * "Table".
     */
    public void setTables(AssociationList list){ 
        Tables = list; 
        if(Tables != null){ 
            if(Tables.getAssociationType() == null) { 
                Tables.setAssociationType("Columns-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101"); 
                Tables.updateOppositeSideAssn();
            } 
            if((Tables.getState() & 1)> 0 || Tables.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for Tables, applying the state to the list last.
     */
    public void setTables(AssociationList list, int state){ 
        Tables = list; 
        if(Tables != null && Tables.getAssociationType() == null){ 
            Tables.setAssociationType("Columns-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101"); 
            Tables.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(Tables != null){ Tables.setState(state); } 
    }
    /**
     * Creates the Tables list locally if it is missing, without fetching. It drops the single
     * existing entry before placing inObject at index 0, refreshes the opposite side of the
     * association, and always flags the object and adds it to the change list.
     */
    public void setTable(DataTable inObject) { 
        if(Tables==null) { 
            Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
        } 
        if(Tables.size()==1) Tables.removeElementAt(0);
        Tables.set(0, inObject); 
        Tables.updateOppositeSideAssn(); 
        setState(1); 
        addElementToChangeList(this); 
    } 
    /**
     * Same pattern with the UniqueKeyColumn-UniqueKeyAssociations metadata.
     */
    public void setUniqueKeyAssociations(AssociationList list){ 
        UniqueKeyAssociations = list; 
        if(UniqueKeyAssociations != null){ 
            if(UniqueKeyAssociations.getAssociationType() == null) { 
                UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
                UniqueKeyAssociations.setIsPredAssoc(false);
                UniqueKeyAssociations.setParent(this);
                UniqueKeyAssociations.setProperties("010*00"); 
                UniqueKeyAssociations.updateOppositeSideAssn();
            } 
            if((UniqueKeyAssociations.getState() & 1)> 0 || UniqueKeyAssociations.getState() == 0){  
            } else { 
            	setState(1); 
            	addElementToChangeList(this); 
            } 
        } 
    }
    /**
     * Two-argument form for UniqueKeyAssociations, writing the given state onto the list when the
     * list is non-null.
     */
    public void setUniqueKeyAssociations(AssociationList list, int state){ 
        UniqueKeyAssociations = list; 
        if(UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null){ 
            UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
            UniqueKeyAssociations.setIsPredAssoc(false);
            UniqueKeyAssociations.setParent(this);
            UniqueKeyAssociations.setProperties("010*00"); 
            UniqueKeyAssociations.updateOppositeSideAssn();
        } 
        if(state == 1){  
        } else { 
            setState(1); 
            addElementToChangeList(this); 
        } 
        if(UniqueKeyAssociations != null){ UniqueKeyAssociations.setState(state); } 
    }


}
