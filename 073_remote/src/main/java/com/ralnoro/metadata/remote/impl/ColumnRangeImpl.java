/*
 * Models a column-range metadata object on top of the column type it extends, adding an integer
 * Start and End and a string Prefix, each paired with an int state field. Attribute values leave
 * as strings through getAttrs, which reports every attribute, or getUpdatedAttrs, which reports
 * only entries whose state is 1. They arrive through setAttrs, which sends each present map entry
 * to its typed setter along with the supplied state. A setter without a state argument, or with a
 * state whose low bit is set, also sets the object state to 1 and passes the object to
 * addElementToChangeList. resetStates turns any nonzero state of the three fields declared here
 * into 2, so a later getUpdatedAttrs leaves them out. Associations are handed out as maps keyed by
 * name, and read or replaced one at a time through chains of exact name comparisons.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ColumnRange;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
* The implementation of the ColumnRange class object.
*
*/
public class ColumnRangeImpl extends ColumnImpl
        implements ColumnRange {
    /**
     * Start of the range, 0 until a setter or setAttrs changes it. The String setters also turn a
     * null or empty string back into 0.
     */
    protected int Start = 0;
    /**
     * State of Start. getUpdatedAttrs reports Start only while this is 1, resetStates turns any
     * nonzero value into 2, and setStart without a state argument writes 1.
     */
    protected int StartState = 0;

    /**
     * End of the range, 0 by default. It is parsed and reset to 0 exactly as Start is.
     */
    protected int End = 0;
    /**
     * State of End, read and written under the same rules as StartState.
     */
    protected int EndState = 0;

    /**
     * Starts as the empty string, so getAttrs reports "" rather than null until a setter runs.
     * setPrefix stores any string as given, null included.
     */
    protected String Prefix = "";
    /**
     * State of Prefix, handled like StartState by getUpdatedAttrs, getAttrsStates and resetStates.
     */
    protected int PrefixState = 0;
    /**
     * Fixed limit of 32 that getPrefixMaxLength returns. Within this class nothing else reads it;
     * setPrefix accepts strings of any length.
     */
    protected final int PrefixMaxLength = 32;

    /**
     * Adds no setup of its own. Fields start from the initializers above.
     */
    public ColumnRangeImpl()
            throws RemoteException {
    }

    /**
     * Delegates to ColumnImpl. The fields declared here need no extra objects.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates, so this class adds nothing to the parent's predecessor setup.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Ends a round of changes for this object and its parent part: the field states stop reading
     * as 1 and the object state returns to 0.
     */
    public void resetStates() throws RemoteException {
        // The parent resets its own fields first. Start, End and Prefix are declared only in this
        // subclass, so they must be handled below.
        super.resetStates();

        // A field that was never given a state keeps 0, and any other value becomes 2. Example:
        // with StartState 1 and EndState 0, the result is StartState 2 and EndState 0, so
        // getUpdatedAttrs afterwards omits Start because 2 is not 1.
        if (StartState != 0) {
            setStartState(2);
        }

        if (EndState != 0) {
            setEndState(2);
        }

        if (PrefixState != 0) {
            setPrefixState(2);
        }

        // The object state ends at 0 whatever the field states are. The value setters are what
        // raise it to 1 again.
        setState(0);
    }

    /**
     * Builds a full snapshot of the plain attributes as strings, ignoring their states. String
     * fields go in unchanged, so a null field becomes a null map value.
     */
    public Map<String, String> getAttrs()
            throws RemoteException {
        // The map comes from MapPool.getMap and is filled here. The caller receives it as the
        // result.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double fields use Double.toString, so a UsageVersion of 1 appears as "1.0", not "1".
        // SASPrecision, SASScale and SASExtendedLength follow the same rule.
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
        attribute_map.put("SASPrecision", Double.toString(SASPrecision));
        attribute_map.put("SASScale", Double.toString(SASScale));
        attribute_map.put("SASExtendedLength", Double.toString(SASExtendedLength));
        attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
        attribute_map.put("EndPosition", Converter.toString(EndPosition));
        // Start and End are int fields and go through the int overload of Converter.toString.
        // Prefix goes in unconverted.
        attribute_map.put("Start", Converter.toString(Start));
        attribute_map.put("End", Converter.toString(End));
        attribute_map.put("Prefix", Prefix);

        return attribute_map;
    }

    /**
     * Applies a map of incoming attributes, keyed by the same names getAttrs uses. A key that is
     * absent leaves its field unchanged. A key that is present calls the two-argument setter, so
     * the entry's own state is stored and decides whether the object is marked changed.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
            throws RemoteException {
        // Each block follows the same pattern: look up one name, and only if an entry exists pass
        // its value and state on. The blocks run in a fixed order, so an exception in one leaves
        // the earlier attributes applied and the later ones untouched.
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
        MdObjectAttribute created =
                attrMap.get("MetadataCreated");

        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated =
                attrMap.get("MetadataUpdated");

        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr =
                attrMap.get("LockedBy");

        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr =
                attrMap.get("ChangeState");

        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr =
                attrMap.get("UsageVersion");

        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr =
                attrMap.get("PublicType");

        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr =
                attrMap.get("IsHidden");

        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute SASFormatAttr =
                attrMap.get("SASFormat");

        if (SASFormatAttr != null) {
            setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        }
        SASFormatAttr = null;
        MdObjectAttribute SASInformatAttr =
                attrMap.get("SASInformat");

        if (SASInformatAttr != null) {
            setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
        }
        SASInformatAttr = null;
        MdObjectAttribute ColumnLengthAttr =
                attrMap.get("ColumnLength");

        if (ColumnLengthAttr != null) {
            setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
        }
        ColumnLengthAttr = null;
        MdObjectAttribute ColumnTypeAttr =
                attrMap.get("ColumnType");

        if (ColumnTypeAttr != null) {
            setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
        }
        ColumnTypeAttr = null;
        MdObjectAttribute ColumnNameAttr =
                attrMap.get("ColumnName");

        if (ColumnNameAttr != null) {
            setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
        }
        ColumnNameAttr = null;
        MdObjectAttribute SortOrderAttr =
                attrMap.get("SortOrder");

        if (SortOrderAttr != null) {
            setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
        }
        SortOrderAttr = null;
        MdObjectAttribute IsNullableAttr =
                attrMap.get("IsNullable");

        if (IsNullableAttr != null) {
            setIsNullable(IsNullableAttr.getAttributeValue(), IsNullableAttr.getAttributeState());
        }
        IsNullableAttr = null;
        MdObjectAttribute IsDiscreteAttr =
                attrMap.get("IsDiscrete");

        if (IsDiscreteAttr != null) {
            setIsDiscrete(IsDiscreteAttr.getAttributeValue(), IsDiscreteAttr.getAttributeState());
        }
        IsDiscreteAttr = null;
        MdObjectAttribute SASColumnLengthAttr =
                attrMap.get("SASColumnLength");

        if (SASColumnLengthAttr != null) {
            setSASColumnLength(SASColumnLengthAttr.getAttributeValue(), SASColumnLengthAttr.getAttributeState());
        }
        SASColumnLengthAttr = null;
        MdObjectAttribute SummaryRoleAttr =
                attrMap.get("SummaryRole");

        if (SummaryRoleAttr != null) {
            setSummaryRole(SummaryRoleAttr.getAttributeValue(), SummaryRoleAttr.getAttributeState());
        }
        SummaryRoleAttr = null;
        MdObjectAttribute SASColumnTypeAttr =
                attrMap.get("SASColumnType");

        if (SASColumnTypeAttr != null) {
            setSASColumnType(SASColumnTypeAttr.getAttributeValue(), SASColumnTypeAttr.getAttributeState());
        }
        SASColumnTypeAttr = null;
        MdObjectAttribute SASColumnNameAttr =
                attrMap.get("SASColumnName");

        if (SASColumnNameAttr != null) {
            setSASColumnName(SASColumnNameAttr.getAttributeValue(), SASColumnNameAttr.getAttributeState());
        }
        SASColumnNameAttr = null;
        MdObjectAttribute SASExtendedColumnTypeAttr =
                attrMap.get("SASExtendedColumnType");

        if (SASExtendedColumnTypeAttr != null) {
            setSASExtendedColumnType(
                    SASExtendedColumnTypeAttr.getAttributeValue(), SASExtendedColumnTypeAttr.getAttributeState());
        }
        SASExtendedColumnTypeAttr = null;
        MdObjectAttribute SASAttributeAttr =
                attrMap.get("SASAttribute");

        if (SASAttributeAttr != null) {
            setSASAttribute(SASAttributeAttr.getAttributeValue(), SASAttributeAttr.getAttributeState());
        }
        SASAttributeAttr = null;
        MdObjectAttribute SASPrecisionAttr =
                attrMap.get("SASPrecision");

        if (SASPrecisionAttr != null) {
            setSASPrecision(SASPrecisionAttr.getAttributeValue(), SASPrecisionAttr.getAttributeState());
        }
        SASPrecisionAttr = null;
        MdObjectAttribute SASScaleAttr =
                attrMap.get("SASScale");

        if (SASScaleAttr != null) {
            setSASScale(SASScaleAttr.getAttributeValue(), SASScaleAttr.getAttributeState());
        }
        SASScaleAttr = null;
        MdObjectAttribute SASExtendedLengthAttr =
                attrMap.get("SASExtendedLength");

        if (SASExtendedLengthAttr != null) {
            setSASExtendedLength(
                    SASExtendedLengthAttr.getAttributeValue(), SASExtendedLengthAttr.getAttributeState());
        }
        SASExtendedLengthAttr = null;
        MdObjectAttribute BeginPositionAttr =
                attrMap.get("BeginPosition");

        if (BeginPositionAttr != null) {
            setBeginPosition(BeginPositionAttr.getAttributeValue(), BeginPositionAttr.getAttributeState());
        }
        BeginPositionAttr = null;
        MdObjectAttribute EndPositionAttr =
                attrMap.get("EndPosition");

        if (EndPositionAttr != null) {
            setEndPosition(EndPositionAttr.getAttributeValue(), EndPositionAttr.getAttributeState());
        }
        EndPositionAttr = null;
        // Start is parsed with Integer.parseInt by setStart(String, int). A value such as "12"
        // stores 12, an empty value stores 0, and text such as "12a" throws NumberFormatException
        // before End and Prefix are read.
        MdObjectAttribute StartAttr =
                attrMap.get("Start");

        if (StartAttr != null) {
            setStart(StartAttr.getAttributeValue(), StartAttr.getAttributeState());
        }
        StartAttr = null;
        MdObjectAttribute EndAttr =
                attrMap.get("End");

        if (EndAttr != null) {
            setEnd(EndAttr.getAttributeValue(), EndAttr.getAttributeState());
        }
        EndAttr = null;
        // Prefix is last in the order, so its value is stored only if Start and End parsed without
        // error.
        MdObjectAttribute PrefixAttr =
                attrMap.get("Prefix");

        if (PrefixAttr != null) {
            setPrefix(PrefixAttr.getAttributeValue(), PrefixAttr.getAttributeState());
        }
        PrefixAttr = null;
    }

    /**
     * Collects only the attributes whose state is exactly 1, for sending changes. A state of 2 or
     * 3 is not reported here, even though 3 marks the object as changed in the setters.
     */
    public Map<String, String> getUpdatedAttrs()
            throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated have no block in this method, so they never
        // appear in the result even when their states are 1.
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
        if (SASFormatState == 1) {
            attribute_map.put("SASFormat", SASFormat);
        }
        if (SASInformatState == 1) {
            attribute_map.put("SASInformat", SASInformat);
        }
        if (ColumnLengthState == 1) {
            attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        }
        if (ColumnTypeState == 1) {
            attribute_map.put("ColumnType", Converter.toString(ColumnType));
        }
        if (ColumnNameState == 1) {
            attribute_map.put("ColumnName", ColumnName);
        }
        if (SortOrderState == 1) {
            attribute_map.put("SortOrder", SortOrder);
        }
        if (IsNullableState == 1) {
            attribute_map.put("IsNullable", Converter.toString(IsNullable));
        }
        if (IsDiscreteState == 1) {
            attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
        }
        if (SASColumnLengthState == 1) {
            attribute_map.put("SASColumnLength", Converter.toString(SASColumnLength));
        }
        if (SummaryRoleState == 1) {
            attribute_map.put("SummaryRole", SummaryRole);
        }
        if (SASColumnTypeState == 1) {
            attribute_map.put("SASColumnType", SASColumnType);
        }
        if (SASColumnNameState == 1) {
            attribute_map.put("SASColumnName", SASColumnName);
        }
        if (SASExtendedColumnTypeState == 1) {
            attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
        }
        if (SASAttributeState == 1) {
            attribute_map.put("SASAttribute", SASAttribute);
        }
        if (SASPrecisionState == 1) {
            attribute_map.put("SASPrecision", Double.toString(SASPrecision));
        }
        if (SASScaleState == 1) {
            attribute_map.put("SASScale", Double.toString(SASScale));
        }
        if (SASExtendedLengthState == 1) {
            attribute_map.put("SASExtendedLength", Double.toString(SASExtendedLength));
        }
        if (BeginPositionState == 1) {
            attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
        }
        if (EndPositionState == 1) {
            attribute_map.put("EndPosition", Converter.toString(EndPosition));
        }
        // Example: after setStart(5) and a setPrefix call with state 2, the map holds "Start" and
        // omits "Prefix", because only StartState equals 1.
        if (StartState == 1) {
            attribute_map.put("Start", Converter.toString(Start));
        }
        if (EndState == 1) {
            attribute_map.put("End", Converter.toString(End));
        }
        if (PrefixState == 1) {
            attribute_map.put("Prefix", Prefix);
        }

        return attribute_map;
    }

    /**
     * Reports the state of every attribute getAttrs lists, boxed through Converter.toInteger, so
     * callers can compare the two maps key by key.
     */
    public Map<String, Integer> getAttrsStates()
            throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as 2, whatever value its state field holds.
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
        attribute_map.put("Start", Converter.toInteger(StartState));
        attribute_map.put("End", Converter.toInteger(EndState));
        attribute_map.put("Prefix", Converter.toInteger(PrefixState));

        return attribute_map;
    }

    /**
     * Exposes every association list under its association name, null lists included. Callers must
     * therefore check each value before use.
     */
    public Map<String, AssociationList> getAssocs()
            throws RemoteException {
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
        // The key is the singular association name, not the plural field name. UsingPrototype,
        // PrimaryPropertyGroup and Table below follow the same rule, and these are the names that
        // setMdObjectAssociation and getMdObjectAssociation accept.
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
        association_map.put("Table", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Same keys as getAssocs, but a list is put in only when its field is non-null. Example: if
     * only Keys and Notes have lists, the map has exactly those two entries.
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

        if (Keys != null) {
            association_map.put("Keys", Keys);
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

        if (XPaths != null) {
            association_map.put("XPaths", XPaths);
        }

        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }

        if (AnalyticColumns != null) {
            association_map.put("AnalyticColumns", AnalyticColumns);
        }

        if (DisplayForKeys != null) {
            association_map.put("DisplayForKeys", DisplayForKeys);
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

        if (ForeignKeyAssociations != null) {
            association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        }

        if (Groups != null) {
            association_map.put("Groups", Groups);
        }

        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }

        if (Indexes != null) {
            association_map.put("Indexes", Indexes);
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

        if (QueryClauses != null) {
            association_map.put("QueryClauses", QueryClauses);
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

        if (Tables != null) {
            association_map.put("Table", Tables);
        }

        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }

        if (Trees != null) {
            association_map.put("Trees", Trees);
        }

        if (UniqueKeyAssociations != null) {
            association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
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
     * Routes an incoming list to the setter for its association name, using exact, case-sensitive
     * comparisons against the singular names from getAssocs.
     */
    public void setMdObjectAssociation(AssociationList inList)
            throws RemoteException {
        // A null list, or a list whose name is null, throws NullPointerException here or at the
        // first equals call, before any setter runs.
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
            // For a name that is not listed, the list is not stored; only an error line is printed
            // through the object store's utility. Example: "Tables" from getAssocsWA ends up here,
            // because this chain expects "Table".
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +
                    associationName);
        }
    }

    /**
     * Looks up one association list by its singular name and returns the first match in the chain,
     * calling each getter with false.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keys")) {
            return getKeys(false);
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
        if (associationName.equals("XPaths")) {
            return getXPaths(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("AnalyticColumns")) {
            return getAnalyticColumns(false);
        }
        if (associationName.equals("DisplayForKeys")) {
            return getDisplayForKeys(false);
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
        if (associationName.equals("ForeignKeyAssociations")) {
            return getForeignKeyAssociations(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("Indexes")) {
            return getIndexes(false);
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
        if (associationName.equals("QueryClauses")) {
            return getQueryClauses(false);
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
        if (associationName.equals("Table")) {
            return getTables(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UniqueKeyAssociations")) {
            return getUniqueKeyAssociations(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // No name matched, so the method prints an error and returns null instead of throwing.
        // Callers must handle a null result for names such as the plural ones getAssocsWA
        // produces.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +
                associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, null ones included, but keys them by the plural field
     * names, for example "Tables" instead of "Table". Those keys do not match the names the two
     * lookup methods above accept.
     */
    public Map<String, AssociationList> getAssocsWA()
            throws RemoteException {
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
     * Reads Start after first passing its state to the inherited populateAttributes, so whatever
     * that call does for the current state happens before the value is returned.
     */
    public int getStart()
            throws RemoteException {
        // The state is passed in rather than read inside, which lets one inherited method serve
        // Start, End and Prefix alike.
        populateAttributes(StartState);
        return Start;
    }

    public int getStartState()
            throws RemoteException {
        return StartState;
    }

    /**
     * Same sequence as getStart, keyed on EndState.
     */
    public int getEnd()
            throws RemoteException {
        populateAttributes(EndState);
        return End;
    }

    public int getEndState()
            throws RemoteException {
        return EndState;
    }

    /**
     * Same sequence as getStart. The result may be null if setPrefix stored null.
     */
    public String getPrefix()
            throws RemoteException {
        populateAttributes(PrefixState);
        return Prefix;
    }

    public int getPrefixState()
            throws RemoteException {
        return PrefixState;
    }

    /**
     * Returns the fixed 32 from PrefixMaxLength; setPrefix does not use it.
     */
    public int getPrefixMaxLength()
            throws RemoteException {
        return PrefixMaxLength;
    }

    /**
     * Local change: stores the value, sets its state to 1, sets the object state to 1 and
     * registers the object, so getUpdatedAttrs will report Start.
     */
    public void setStart(int inStart)
            throws RemoteException {
        Start = inStart;

        setStartState(1);
        setState(1);
        // The states are set before registration, so the object already reads as changed when
        // addElementToChangeList receives it.
        addElementToChangeList(this);
    }

    /**
     * Stores the value together with whatever state the caller supplies, as setAttrs does. Only a
     * state with the low bit set marks and registers the object.
     */
    public void setStart(int inStart, int state)
            throws RemoteException {
        Start = inStart;

        setStartState(state);

        // The test is on bit 1, not equality. Example: state 1 or 3 marks the object as changed,
        // while 0 or 2 only records the state; a state of 3 is still left out of getUpdatedAttrs.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * String form of setStart(int) for text input. A null or empty string stores 0, and the state
     * is then set to 1 as in the int form.
     */
    public void setStart(String inStart)
            throws RemoteException {
        if ((inStart != null) && (inStart.length() > 0)) {
            // Integer.parseInt rejects surrounding spaces, decimals and values outside the int
            // range by throwing NumberFormatException. In that case Start, its state and the
            // object state all stay unchanged.
            Start = Integer.parseInt(inStart);
        } else {
            Start = 0;
        }

        setStartState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used by setAttrs. It parses like setStart(String) and then applies the supplied state under
     * the low-bit rule of setStart(int, int).
     */
    public void setStart(String inStart, int state)
            throws RemoteException {
        if ((inStart != null) && (inStart.length() > 0)) {
            Start = Integer.parseInt(inStart);
        } else {
            Start = 0;
        }

        setStartState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only records the state. It neither changes the object state nor registers the object, which
     * is why resetStates can use it to write 2.
     */
    public void setStartState(int state)
            throws RemoteException {
        StartState = state;
    }

    /**
     * Local change to End, with the same three steps as setStart(int).
     */
    public void setEnd(int inEnd)
            throws RemoteException {
        End = inEnd;

        setEndState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Caller-supplied state. The object is marked and registered only when bit 1 of the state is
     * set, as with setStart(int, int).
     */
    public void setEnd(int inEnd, int state)
            throws RemoteException {
        End = inEnd;

        setEndState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parses End as setStart(String) parses Start. Null or empty gives 0, and bad text throws
     * before anything is stored.
     */
    public void setEnd(String inEnd)
            throws RemoteException {
        if ((inEnd != null) && (inEnd.length() > 0)) {
            End = Integer.parseInt(inEnd);
        } else {
            End = 0;
        }

        setEndState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Reached from setAttrs for the "End" key. It combines the parsing above with the low-bit
     * state rule.
     */
    public void setEnd(String inEnd, int state)
            throws RemoteException {
        if ((inEnd != null) && (inEnd.length() > 0)) {
            End = Integer.parseInt(inEnd);
        } else {
            End = 0;
        }

        setEndState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Records the state only, without touching the object state or the change list.
     */
    public void setEndState(int state)
            throws RemoteException {
        EndState = state;
    }

    /**
     * Local change to Prefix. The string is stored as given, null or longer than PrefixMaxLength
     * included, and the object is marked and registered.
     */
    public void setPrefix(String inPrefix)
            throws RemoteException {
        Prefix = inPrefix;

        setPrefixState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Caller-supplied state, used by setAttrs. The value is always stored, but the object is
     * marked changed only when bit 1 of the state is set.
     */
    public void setPrefix(String inPrefix, int state)
            throws RemoteException {
        Prefix = inPrefix;

        setPrefixState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Records the state only, the same way as setStartState; resetStates relies on this to write 2
     * without marking the object.
     */
    public void setPrefixState(int state)
            throws RemoteException {
        PrefixState = state;
    }
}
