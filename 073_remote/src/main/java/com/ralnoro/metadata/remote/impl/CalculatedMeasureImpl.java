/*
 * Exposes a calculated measure's attributes, per-attribute states and named association lists to a
 * remote metadata layer as string-keyed maps, adding an Expression attribute on top of those
 * inherited from MeasureImpl. Callers either read everything (getAttrs, getAssocs, getAssocsWA),
 * read only what changed or is set (getUpdatedAttrs, getPopulatedAssocs), or push values back in
 * by name (setAttrs, setMdObjectAssociation), and each path goes through the per-attribute getters
 * and setters. Each attribute pairs a value with an integer state: setExpression(String) stamps 1,
 * getUpdatedAttrs emits only values whose state is exactly 1, and resetStates turns a nonzero
 * Expression state into 2. A change is therefore reported until the next reset, and not after it.
 * Association names are matched by exact, case-sensitive string comparison.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CalculatedMeasure;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds one string attribute, Expression, with its own state to the measure, and overrides every
 * map-building and name-dispatch method so that Expression and the measure's full association set
 * appear in them.
 */
public class CalculatedMeasureImpl
    extends MeasureImpl implements CalculatedMeasure {

    /**
     * Holds the expression text; it starts as an empty string, and either setter can replace it
     * with whatever it is given, null included.
     */
    protected String Expression;
    /**
     * State code for Expression, read the same way as the inherited states: 1 marks a value that
     * getUpdatedAttrs will report, resetStates turns any nonzero code into 2, and 0 is the
     * starting value.
     */
    protected int ExpressionState;
    /**
     * Reported to callers through getExpressionMaxLength; the two setters in this class store the
     * text without comparing its length to this value.
     */
    protected final int ExpressionMaxLength = 1000;

    /**
     * CalculatedMeasureImpl constructor.
     */
    public CalculatedMeasureImpl() throws RemoteException {
        super();
        // Starting at state 0 keeps Expression out of getUpdatedAttrs and lets resetStates leave
        // its state at 0 until some setter assigns a value.
        Expression = "";
        ExpressionState = 0;
    }

    /**
     * Adds nothing to the inherited behaviour; the overrides here and below just delegate to
     * MeasureImpl.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    @Override
    public void resetStates() throws RemoteException {
        super.resetStates();

        // Only a nonzero state is moved to 2, so an Expression that was never assigned stays at 0.
        // Example: after setExpression("a+b") the state is 1; after resetStates it is 2, so
        // getUpdatedAttrs stops sending it.
        if (ExpressionState != 0) {
            setExpressionState(2);
        }

        // The object-level state is cleared after the inherited reset and the Expression step, so
        // the whole object counts as unchanged once this method returns.
        setState(0);
    }


@Override
public Map<String, String> getAttrs() throws RemoteException {
    // Every attribute is put in whether or not it was changed, so null fields are passed on as
    // they are; getUpdatedAttrs is the filtered variant.
    Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // Double.toString renders the version in Java's decimal form, so 2.0 becomes "2.0" rather than
    // "2".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    // Boolean and integer fields go through Converter.toString so the map holds only strings;
    // Expression, added last, is already a string.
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
    attribute_map.put("Expression", Expression);

    return attribute_map;
}

@Override
public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

    // Each key is looked up by exact name and applied only when present, so an attribute absent
    // from attrMap keeps its current value and state. The value and the incoming state are passed
    // together to the two-argument setter.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) {
        setName(name.getAttributeValue(), name.getAttributeState());
    }
    // Clearing the local after each block has no effect on the result; it only drops the reference
    // before the next lookup.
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
        setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null) {
        setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null) {
        setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if (PublicTypeAttr != null) {
        setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;

    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if (IsHiddenAttr != null) {
        setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;

    MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
    if (SASFormatAttr != null) {
        setSASFormat(SASFormatAttr.getAttributeValue(),SASFormatAttr.getAttributeState());
    }
    SASFormatAttr = null;

    MdObjectAttribute SASInformatAttr = attrMap.get("SASInformat");
    if (SASInformatAttr != null) {
        setSASInformat(SASInformatAttr.getAttributeValue(),SASInformatAttr.getAttributeState());
    }
    SASInformatAttr = null;

    MdObjectAttribute ColumnLengthAttr = attrMap.get("ColumnLength");
    if (ColumnLengthAttr != null) {
        setColumnLength(ColumnLengthAttr.getAttributeValue(),ColumnLengthAttr.getAttributeState());
    }
    ColumnLengthAttr = null;

    MdObjectAttribute ColumnTypeAttr = attrMap.get("ColumnType");
    if (ColumnTypeAttr != null) {
        setColumnType(ColumnTypeAttr.getAttributeValue(),ColumnTypeAttr.getAttributeState());
    }
    ColumnTypeAttr = null;

    MdObjectAttribute ColumnNameAttr = attrMap.get("ColumnName");
    if (ColumnNameAttr != null) {
        setColumnName(ColumnNameAttr.getAttributeValue(),ColumnNameAttr.getAttributeState());
    }
    ColumnNameAttr = null;

    MdObjectAttribute IsStoredStatisticAttr = attrMap.get("IsStoredStatistic");
    if (IsStoredStatisticAttr != null) {
        setIsStoredStatistic(IsStoredStatisticAttr.getAttributeValue(),IsStoredStatisticAttr.getAttributeState());
    }
    IsStoredStatisticAttr = null;

    MdObjectAttribute StatisticAttr = attrMap.get("Statistic");
    if (StatisticAttr != null) {
        setStatistic(StatisticAttr.getAttributeValue(),StatisticAttr.getAttributeState());
    }
    StatisticAttr = null;

    MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
    if (UniqueNameAttr != null) {
        setUniqueName(UniqueNameAttr.getAttributeValue(),UniqueNameAttr.getAttributeState());
    }
    UniqueNameAttr = null;

    MdObjectAttribute UnitsAttr = attrMap.get("Units");
    if (UnitsAttr != null) {
        setUnits(UnitsAttr.getAttributeValue(),UnitsAttr.getAttributeState());
    }
    UnitsAttr = null;

    // Goes through setExpression(String, int), so whether the object is marked changed depends on
    // the state in the map entry. Example: state 3 gives 3 & 1 = 1 and marks the object, but
    // getUpdatedAttrs will still skip Expression because it tests for exactly 1.
    MdObjectAttribute ExpressionAttr = attrMap.get("Expression");
    if (ExpressionAttr != null) {
        setExpression(ExpressionAttr.getAttributeValue(),ExpressionAttr.getAttributeState());
    }
    ExpressionAttr = null;

}


@Override
public Map<String, String> getUpdatedAttrs() throws RemoteException {
    Map<String, String> attribute_map = MapPool.getMap();

    // Only state 1 qualifies, so values in state 0, 2 or any other code are left out of the map.
    if (m_strNameState == 1) {
         attribute_map.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
         attribute_map.put("Desc", m_strDesc);
    }
    // Skip Id

    // Skip MetadataCreated

    // Skip MetadataUpdated

    if (LockedByState == 1) {
        attribute_map.put("LockedBy",LockedBy);
    }

    if (ChangeStateState == 1) {
        attribute_map.put("ChangeState",ChangeState);
    }

    if (UsageVersionState == 1) {
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
    }

    if (PublicTypeState == 1) {
        attribute_map.put("PublicType",PublicType);
    }

    if (IsHiddenState == 1) {
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
    }

    if (SASFormatState == 1) {
        attribute_map.put("SASFormat",SASFormat);
    }

    if (SASInformatState == 1) {
        attribute_map.put("SASInformat",SASInformat);
    }

    if (ColumnLengthState == 1) {
        attribute_map.put("ColumnLength",Converter.toString(ColumnLength));
    }

    if (ColumnTypeState == 1) {
        attribute_map.put("ColumnType",Converter.toString(ColumnType));
    }

    if (ColumnNameState == 1) {
        attribute_map.put("ColumnName",ColumnName);
    }

    if (IsStoredStatisticState == 1) {
        attribute_map.put("IsStoredStatistic",Converter.toString(IsStoredStatistic));
    }

    if (StatisticState == 1) {
        attribute_map.put("Statistic",Statistic);
    }

    if (UniqueNameState == 1) {
        attribute_map.put("UniqueName",UniqueName);
    }

    if (UnitsState == 1) {
        attribute_map.put("Units",Units);
    }

    // Expression follows the same exact-1 rule as the inherited attributes above, so a value
    // assigned with state 3 is stored but never sent from here.
    if (ExpressionState == 1) {
        attribute_map.put("Expression",Expression);
    }

    return attribute_map;
}

@Override
public Map<String, Integer> getAttrsStates() throws RemoteException {
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported as state 2 here, whatever the object's internal Id state is, which
    // matches getUpdatedAttrs never sending it.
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
    attribute_map.put("Expression", Converter.toInteger(ExpressionState));

    return attribute_map;
}

@Override
public Map<String, AssociationList> getAssocs() throws RemoteException {
    // Every association field is put in, null or not. Four keys use the singular names
    // OwningDimension, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, matching the
    // names the two dispatch methods below accept, while the fields are plural.
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("Cubes", Cubes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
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

@Override
public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    Map<String, AssociationList> association_map = MapPool.getMap();


    // Only non-null association fields are included, using the same keys as getAssocs; a list that
    // exists but is empty still gets an entry.
    if (Changes != null) {
        association_map.put("Changes", Changes);
    }
    if (Cubes != null) {
        association_map.put("Cubes", Cubes);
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

@Override
public void setMdObjectAssociation(AssociationList inList) throws RemoteException
{
    // The list carries its own name, which selects the target field; a null list or a null name
    // stops here with a NullPointerException before any field changes.
    String associationName = inList.getAssociationName();

    // Each name is compared in turn and the method returns on the first match, so exactly one
    // setter runs for a known name and the later checks are skipped.
    if (associationName.equals("Changes")) {
        setChanges(inList);
        return;
     }

    if (associationName.equals("Cubes")) {
        setCubes(inList);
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

    // An unknown name changes nothing and does not throw; it only writes an error line through the
    // object store's utility, so a caller that does not watch that output will not notice the
    // miss.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
}

@Override
public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

    // Every branch calls its getter with false, so all lookups made through this dispatcher ask
    // for the same mode; names here are the singular forms also used by getAssocs.
    if (associationName.equals("Changes")) {
        return getChanges(false);
     }

    if (associationName.equals("Cubes")) {
        return getCubes(false);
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

    // An unknown name logs the same error as the setter and returns null, so callers must check
    // for null instead of catching an exception.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
 }

@Override
public Map<String, AssociationList> getAssocsWA() throws RemoteException {
    Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("Cubes", Cubes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    // Unlike getAssocs, this map uses the plural field names for OwningDimensions,
    // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups, so its keys are not accepted
    // by getMdObjectAssociation or setMdObjectAssociation.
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



public String getExpression() throws RemoteException {
    // The current state is handed to the inherited populateAttributes before the field is read, so
    // whatever that step does for the given state happens before the value is returned.
    populateAttributes(ExpressionState);
    return Expression;
}

public int getExpressionState() throws RemoteException{
        return ExpressionState;
}

/**
 * Returns the fixed value 1000 from the final field, whatever value Expression holds.
 */
public int getExpressionMaxLength() throws RemoteException {
    return ExpressionMaxLength;
}

public void setExpression(String inExpression) throws RemoteException {
        Expression = inExpression;
        // The one-argument form always stamps state 1, so the new value will be included by
        // getUpdatedAttrs until resetStates moves it to 2.
        setExpressionState(1);
        setState(1);
        // Registers this object with the change list after the value and states are set, so
        // anything that walks that list sees the updated Expression.
        addElementToChangeList(this);
}

public void setExpression(String inExpression, int state) throws RemoteException {
        Expression = inExpression;
        setExpressionState(state);
        // The low bit of the given state decides whether the object is marked changed and
        // registered: states 1 and 3 do so, 0 and 2 only store the value and state. This lets
        // setAttrs load values without flagging them.
        if ((state & 1) > 0) {
                setState(1);
                addElementToChangeList(this);
        }
}

public void setExpressionState(int state) throws RemoteException {
        // Stores the code without touching the object-level state or the change list;
        // setExpression and resetStates both go through here.
        ExpressionState = state;
}


}
