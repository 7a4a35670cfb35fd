/*
 * Keeps the state of one measure: four measure attributes (IsStoredStatistic, Statistic,
 * UniqueName and Units) on top of the inherited column attributes, each with its own state code,
 * plus lists of associated cubes and owning dimensions. Values enter through setAttrs or the
 * setters. A state with its low bit set marks the object changed and adds it to the change list.
 * getUpdatedAttrs sends back only attributes in state 1, and resetStates moves every nonzero state
 * to 2. Associations are read and written by name through getMdObjectAssociation and
 * setMdObjectAssociation, which use singular names such as "OwningDimension". The association
 * getters load lists lazily through getAssociatedObjects and, when a list is flagged to go back to
 * the server, merge the fresh contents into the existing list so local additions and deletions are
 * kept.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Measure;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends LogicalColumnImpl. This class reads that class's name, description, format, column and
 * lock fields directly in getAttrs, getUpdatedAttrs and getAttrsStates, and lists its inherited
 * association fields next to its own Cubes and OwningDimensions.
 */
public class MeasureImpl extends LogicalColumnImpl implements Measure{
  
  // attribute values and states for Measure
  protected int IsStoredStatistic = 0;
  /**
   * State code for IsStoredStatistic. Every ...State field here follows the same scheme: 0 is the
   * initial value and resetStates leaves it alone, 1 is a pending change that getUpdatedAttrs
   * reports, and resetStates turns any nonzero code into 2.
   */
  protected int IsStoredStatisticState = 0;
  /**
   * Defaults to the empty string, so getAttrs reports "" rather than null for a measure whose
   * statistic was never set.
   */
  protected String Statistic = "";
  protected int StatisticState = 0;
  /**
   * getStatisticMaxLength returns the literal 200 rather than reading this field, so the two must
   * be edited together. setStatistic stores its argument without consulting this limit.
   */
  protected final int StatisticMaxLength = 200;
  protected String UniqueName = "";
  protected int UniqueNameState = 0;
  /**
   * Paired in the same way with getUniqueNameMaxLength, which returns the literal 256 instead of
   * this field.
   */
  protected final int UniqueNameMaxLength = 256;
  protected String Units = "";
  protected int UnitsState = 0;
  /**
   * Paired in the same way with getUnitsMaxLength, which returns the literal 32 instead of this
   * field.
   */
  protected final int UnitsMaxLength = 32;
  
  // association lists for Measure
  protected AssociationList Cubes;
  /**
   * Both lists stay null until a getter fetches or creates them or a setter assigns one.
   * resetStates and getPopulatedAssocs skip a list while it is null, but getAssocs and getAssocsWA
   * put it in with a null value.
   */
  protected AssociationList OwningDimensions;

    /**
     * default constructor
     */
    public MeasureImpl() throws RemoteException {
        // Only the superclass constructor runs. Both lists here stay null, and the four attributes
        // start at their defaults with state 0.
        super();
    }

    @Override
    public void initializeRequiredObjects() throws RemoteException {
        // The superclass adds its entries first. This adds the field-style name
        // "OwningDimensions", not the "OwningDimension" key that getAssocs and the by-name lookups
        // use.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningDimensions");
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        // Both of this class's lists are added after the inherited entries. This matches the
        // setIsPredAssoc(true) that their getters and setters apply.
        super.initializePredObjects();
        predObjects.add("Cubes");
        predObjects.add("OwningDimensions");
    }

    /**
     * resets all the object attributes
     */
    @Override
    public void resetStates() throws RemoteException {
        // Inherited states are reset first. Each of the four attribute states here then goes from
        // any nonzero value to 2, while 0 stays 0. For example, Units set by setUnits has state 1,
        // becomes 2 and so drops out of getUpdatedAttrs.
        super.resetStates();
        if(IsStoredStatisticState != 0) {
            this.setIsStoredStatisticState(2);
        }
        if(StatisticState != 0) {
            this.setStatisticState(2);
        }
        if(UniqueNameState != 0) {
            this.setUniqueNameState(2);
        }
        if(UnitsState != 0) {
            this.setUnitsState(2);
        }
        // A list is reset only if it has been loaded or assigned; a null list has nothing to
        // reset.
        if (Cubes != null) {
          Cubes.resetState(1, true);
        }
        if (OwningDimensions != null) {
          OwningDimensions.resetState(1, true);
        }
        // The object's own state is cleared last, after all attribute and list states, so the
        // object reads as unchanged once the method returns.
        this.setState(0);
    }

    /**
     * get the values for all known attributes.
     */
    @Override
    public Map<String, String> getAttrs()throws RemoteException {
        // All 19 known attributes are put in, whatever their state. The values are read straight
        // from the fields, so unlike getStatistic and the other getters this never calls
        // populateAttributes first.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Numeric fields become text here. UsageVersion goes through Double.toString, so 1.0 gives
        // "1.0". The int and flag fields go through Converter.toString.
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
     * set the values for attributes.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each key is optional: a missing key leaves that attribute and its state as they were. A
        // present entry goes through the two-argument setter with its own state, so the incoming
        // state, not this method, decides whether the object is marked changed.
        MdObjectAttribute name = attrMap.get("Name");
        if(name != null) {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if(desc != null) {
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if(id != null) {
            // Id is set with a state like the other attributes, but getAttrsStates reports Id's
            // state as the fixed code 2.
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if(created != null) {
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if(updated != null) {
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if(LockedByAttr != null) {
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if(ChangeStateAttr != null) {
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if(UsageVersionAttr != null) {
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if(PublicTypeAttr != null) {
            this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if(IsHiddenAttr != null) {
            this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute SASFormatAttr = attrMap.get("SASFormat");
        if(SASFormatAttr != null) {
            this.setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
        }
        SASFormatAttr = null;
        MdObjectAttribute SASInformatAttr = attrMap.get("SASInformat");
        if(SASInformatAttr != null) {
            this.setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
        }
        SASInformatAttr = null;
        MdObjectAttribute ColumnLengthAttr = attrMap.get("ColumnLength");
        if(ColumnLengthAttr != null) {
            this.setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
        }
        ColumnLengthAttr = null;
        MdObjectAttribute ColumnTypeAttr = attrMap.get("ColumnType");
        if(ColumnTypeAttr != null) {
            this.setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
        }
        ColumnTypeAttr = null;
        MdObjectAttribute ColumnNameAttr = attrMap.get("ColumnName");
        if(ColumnNameAttr != null) {
            this.setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
        }
        ColumnNameAttr = null;
        MdObjectAttribute IsStoredStatisticAttr = attrMap.get("IsStoredStatistic");
        if(IsStoredStatisticAttr != null) {
            // If IsStoredStatistic arrives as text, the String overload turns null or "" into 0
            // and parses anything else. A parse failure throws and stops the later keys,
            // Statistic, UniqueName and Units, from being applied.
            this.setIsStoredStatistic(IsStoredStatisticAttr.getAttributeValue(), IsStoredStatisticAttr.getAttributeState());
        }
        IsStoredStatisticAttr = null;
        MdObjectAttribute StatisticAttr = attrMap.get("Statistic");
        if(StatisticAttr != null) {
            this.setStatistic(StatisticAttr.getAttributeValue(), StatisticAttr.getAttributeState());
        }
        StatisticAttr = null;
        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if(UniqueNameAttr != null) {
            this.setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        }
        UniqueNameAttr = null;
        MdObjectAttribute UnitsAttr = attrMap.get("Units");
        if(UnitsAttr != null) {
            this.setUnits(UnitsAttr.getAttributeValue(), UnitsAttr.getAttributeState());
        }
        UnitsAttr = null;
    }

    /**
     * get the values for modified attributes.
     */
    @Override
    public Map<String, String> getUpdatedAttrs()throws RemoteException {
        // Only attributes whose state is exactly 1 are put in; attributes at 0 or 2 are left out.
        // An attribute given state 3 through a two-argument setter is also left out, even though
        // that state marks the object changed. Id, MetadataCreated and MetadataUpdated are never
        // added here.
        Map<String, String> attribute_map = MapPool.getMap();
        if(m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if(m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if(LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if(ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        if(UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }
        if(IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        if(SASFormatState == 1) {
            attribute_map.put("SASFormat", SASFormat);
        }
        if(SASInformatState == 1) {
            attribute_map.put("SASInformat", SASInformat);
        }
        if(ColumnLengthState == 1) {
            attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
        }
        if(ColumnTypeState == 1) {
            attribute_map.put("ColumnType", Converter.toString(ColumnType));
        }
        if(ColumnNameState == 1) {
            attribute_map.put("ColumnName", ColumnName);
        }
        if(IsStoredStatisticState == 1) {
            attribute_map.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
        }
        if(StatisticState == 1) {
            attribute_map.put("Statistic", Statistic);
        }
        if(UniqueNameState == 1) {
            attribute_map.put("UniqueName", UniqueName);
        }
        if(UnitsState == 1) {
            attribute_map.put("Units", Units);
        }
        return attribute_map;
    }

    /**
     * get the Attribute states for all attributes.
     */
    @Override
    public Map<String, Integer> getAttrsStates()throws RemoteException {
        // Reports a state for all 19 attributes. Id gets the literal code 2 instead of a field
        // value, so it never appears as a pending change.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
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
    
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Keys here are association names such as "OwningDimension", "TSObjectNamespace",
        // "UsingPrototype" and "PrimaryPropertyGroup", the spellings that setMdObjectAssociation
        // and getMdObjectAssociation accept. A list not yet loaded is put with a null value.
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
        // Uses the same keys as getAssocs, but a list that is still null is skipped, so only lists
        // that exist are put in.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(Changes != null)
          association_map.put("Changes", Changes);
        if(Cubes != null)
          association_map.put("Cubes", Cubes);
        if(CustomAssociations != null)
          association_map.put("CustomAssociations", CustomAssociations);
        if(FavoritesContainers != null)
          association_map.put("FavoritesContainers", FavoritesContainers);
        if(Keywords != null)
          association_map.put("Keywords", Keywords);
        if(Notes != null)
          association_map.put("Notes", Notes);
        if(OwningDimensions != null)
          association_map.put("OwningDimension", OwningDimensions);
        if(Prompts != null)
          association_map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
          association_map.put("ReferencedObjects", ReferencedObjects);
        if(TargetFeatureMaps != null)
          association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        if(SourceFeatureMaps != null)
          association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        if(SourceTransformations != null)
          association_map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
          association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
          association_map.put("SpecTargetTransformations", SpecTargetTransformations);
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

    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // Dispatch is an exact, case-sensitive match on the list's own association name, and each
        // branch returns right after its setter. The one-argument setters run, so the list's
        // existing state decides whether this object is marked changed.
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes")) {
            setChanges( inList );
            return;
        }
        else if(associationName.equals("Cubes")) {
          setCubes( inList );
            return;
        }
        else if(associationName.equals("CustomAssociations")) {
            setCustomAssociations( inList );
            return;
        }
        else if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers( inList );
            return;
        }
        else if(associationName.equals("Keywords")) {
            setKeywords( inList );
            return;
        }
        else if(associationName.equals("Notes")) {
            setNotes( inList );
            return;
        }
        else if(associationName.equals("OwningDimension")) {
          setOwningDimensions( inList );
            return;
        }
        else if(associationName.equals("Prompts")) {
            setPrompts( inList );
            return;
        }
        else if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects( inList );
            return;
        }
        else if(associationName.equals("TargetFeatureMaps")) {
            setTargetFeatureMaps( inList );
            return;
        }
        else if(associationName.equals("TargetTransformations")) {
            setTargetTransformations( inList );
            return;
        }
        else if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces( inList );
            return;
        }
        else if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes( inList );
            return;
        }
        else if(associationName.equals("AccessControls")) {
            setAccessControls( inList );
            return;
        }
        else if(associationName.equals("Documents")) {
            setDocuments( inList );
            return;
        }
        else if(associationName.equals("Extensions")) {
            setExtensions( inList );
            return;
        }
        else if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities( inList );
            return;
        }
        else if(associationName.equals("Groups")) {
            setGroups( inList );
            return;
        }
        else if(associationName.equals("Implementors")) {
            setImplementors( inList );
            return;
        }
        else if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes( inList );
            return;
        }
        else if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups( inList );
            return;
        }
        else if(associationName.equals("Properties")) {
            setProperties( inList );
            return;
        }
        else if(associationName.equals("PropertySets")) {
            setPropertySets( inList );
            return;
        }
        else if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties( inList );
            return;
        }
        else if(associationName.equals("SourceFeatureMaps")) {
            setSourceFeatureMaps( inList );
            return;
        }
        else if(associationName.equals("SourceTransformations")) {
            setSourceTransformations( inList );
            return;
        }
        else if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations( inList );
            return;
        }
        else if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations( inList );
            return;
        }
        else if(associationName.equals("Timestamps")) {
            setTimestamps( inList );
            return;
        }
        else if(associationName.equals("Trees")) {
            setTrees( inList );
            return;
        }
        else if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes( inList );
            return;
        }
        else if(associationName.equals("Variables")) {
            setVariables( inList );
            return;
        }
        // Reached only when no name matched, including the field-style spelling
        // "OwningDimensions". The message is printed and no field changes.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Each branch passes false. For Cubes and OwningDimensions, that means a list not yet
        // loaded comes back as a new empty list built locally, not one fetched from the server,
        // and an existing list is returned unchanged without a merge.
        if(associationName.equals("Changes")) {
            return getChanges(false);
        }
        else if(associationName.equals("Cubes")) {
            return getCubes(false);
        }
        else if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        else if(associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if(associationName.equals("Notes")) {
            return getNotes(false);
        }
        else if(associationName.equals("OwningDimension")) {
            return getOwningDimensions(false);
        }
        else if(associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if(associationName.equals("TargetFeatureMaps")) {
            return getTargetFeatureMaps(false);
        }
        else if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if(associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if(associationName.equals("Documents")) {
            return getDocuments(false);
        }
        else if(associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if(associationName.equals("Groups")) {
            return getGroups(false);
        }
        else if(associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if(associationName.equals("Properties")) {
            return getProperties(false);
        }
        else if(associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if(associationName.equals("SourceFeatureMaps")) {
            return getSourceFeatureMaps(false);
        }
        else if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if(associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if(associationName.equals("Trees")) {
            return getTrees(false);
        }
        else if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if(associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is printed as an error and yields null instead of an exception, so
        // callers must check the result for null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * get the values for all known associations.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA()throws RemoteException {
        // Holds the same lists as getAssocs but keyed by field name, for example
        // "OwningDimensions", "TSObjectNamespaces" and "PrimaryPropertyGroups". The by-name lookup
        // methods do not accept these keys. Null lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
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
   * getter of the IsStoredStatistic value.
   * 
   */
  public int getIsStoredStatistic() throws RemoteException {
      // The current state is passed to populateAttributes before the field is read, so the
      // inherited logic can fill the value first. getIsStoredStatisticState reads the state
      // without that call.
      populateAttributes(this.IsStoredStatisticState);
      return IsStoredStatistic;
  }
  
  /**
   * getter of the IsStoredStatistic value state.
   * 
   */
  public int getIsStoredStatisticState() throws RemoteException {
      return IsStoredStatisticState;
  }

  /**
   * getter of the Statistic value.
   * 
   */
  public String getStatistic() throws RemoteException {
      populateAttributes(this.StatisticState);
      return Statistic;
  }
  
  /**
   * getter of the Statistic value state.
   * 
   */
  public int getStatisticState() throws RemoteException {
      return StatisticState;
  }

  /**
   * getter of the StatisticMaxLength value.
   * 
   */
  public int getStatisticMaxLength() throws RemoteException{
      // Returns the literal rather than the StatisticMaxLength field; both hold 200.
      return 200;
  }

  /**
   * getter of the UniqueName value.
   * 
   */
  public String getUniqueName() throws RemoteException {
      populateAttributes(this.UniqueNameState);
      return UniqueName;
  }
  
  /**
   * getter of the UniqueName value state.
   * 
   */
  public int getUniqueNameState() throws RemoteException {
      return UniqueNameState;
  }

  /**
   * getter of the UniqueNameMaxLength value.
   * 
   */
  public int getUniqueNameMaxLength() throws RemoteException{
      // Returns the literal rather than UniqueNameMaxLength; both hold 256.
      return 256;
  }

  /**
   * getter of the Units value.
   * 
   */
  public String getUnits() throws RemoteException {
      // Like the other value getters, this passes UnitsState to populateAttributes before reading
      // the field.
      populateAttributes(this.UnitsState);
      return Units;
  }
  
  /**
   * getter of the Units value state.
   * 
   */
  public int getUnitsState() throws RemoteException {
      return UnitsState;
  }

  /**
   * getter of the UnitsMaxLength value.
   * 
   */
  public int getUnitsMaxLength() throws RemoteException{
      // Returns the literal rather than UnitsMaxLength; both hold 32.
      return 32;
  }

  /**
   * setter of the IsStoredStatistic value.
   * 
   */
  public void setIsStoredStatistic(int inIsStoredStatistic) throws RemoteException {
      // Always records state 1, marks the object changed and adds it to the change list. The value
      // is then reported by getUpdatedAttrs until resetStates moves its state to 2.
      this.IsStoredStatistic = inIsStoredStatistic;
      this.setIsStoredStatisticState(1);
      this.setState(1);
      this.addElementToChangeList(this);
  }

  /**
   * setter of the IsStoredStatistic value.
   * 
   */
  public void setIsStoredStatistic(int inIsStoredStatistic, int state) throws RemoteException {
      this.IsStoredStatistic = inIsStoredStatistic;
      this.setIsStoredStatisticState(state);
      // Only the low bit of state decides. A state of 1 or 3 marks the object changed and adds it
      // to the change list; 0 or 2 stores the value and state without either step.
      if((state & 1) > 0){
          this.setState(1);
          this.addElementToChangeList(this);
      }
  }

  /**
   * setter of the IsStoredStatistic value.
   * 
   */
  public void setIsStoredStatistic(String inIsStoredStatistic) throws RemoteException {
      if(inIsStoredStatistic != null && inIsStoredStatistic.length() > 0) {
          // null or "" yields 0, and any other text goes through Integer.parseInt, so "1" gives 1.
          // " 1" or "yes" throw NumberFormatException before the state or the change list is
          // touched.
          this.IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
      } else {
          this.IsStoredStatistic = 0;
      }
      this.setIsStoredStatisticState(1);
      this.setState(1);
      this.addElementToChangeList(this);
  }

  /**
   * setter of the IsStoredStatistic value.
   * 
   */
  public void setIsStoredStatistic(String inIsStoredStatistic, int state) throws RemoteException {
      if(inIsStoredStatistic != null && inIsStoredStatistic.length() > 0) {
          // Parses exactly as the one-argument String overload does. If parsing throws, neither
          // the value nor the given state is stored.
          this.IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
      } else {
          this.IsStoredStatistic = 0;
      }
      this.setIsStoredStatisticState(state);
      if((state & 1) > 0){
          this.setState(1);
          this.addElementToChangeList(this);
      }
  }

  /**
   * setter of the IsStoredStatistic value state.
   * 
   */
  public void setIsStoredStatisticState(int state) throws RemoteException {
     // Writes the state only. It neither marks the object changed nor touches the change list,
     // which is why resetStates can use it to move states to 2.
     this.IsStoredStatisticState = state;
  }

  /**
   * setter of the Statistic value.
   * 
   */
  public void setStatistic(String inStatistic) throws RemoteException {
      // The argument is stored as given, with no length check against StatisticMaxLength. A null
      // here makes getAttrs report null for Statistic.
      this.Statistic = inStatistic;
      this.setStatisticState(1);
      this.setState(1);
      this.addElementToChangeList(this);
  }

  /**
   * setter of the Statistic value.
   * 
   */
  public void setStatistic(String inStatistic, int state) throws RemoteException {
      this.Statistic = inStatistic;
      this.setStatisticState(state);
      // Same low-bit rule as setIsStoredStatistic(int, int): state 2 stores the value without
      // listing the object as changed, and state 1 lists it.
      if((state & 1) > 0){
          this.setState(1);
          this.addElementToChangeList(this);
      }
  }

  /**
   * setter of the Statistic value state.
   * 
   */
  public void setStatisticState(int state) throws RemoteException {
     this.StatisticState = state;
  }

  /**
   * setter of the UniqueName value.
   * 
   */
  public void setUniqueName(String inUniqueName) throws RemoteException {
      // Stored as given with no check against UniqueNameMaxLength. State 1 puts it in
      // getUpdatedAttrs until the next resetStates.
      this.UniqueName = inUniqueName;
      this.setUniqueNameState(1);
      this.setState(1);
      this.addElementToChangeList(this);
  }

  /**
   * setter of the UniqueName value.
   * 
   */
  public void setUniqueName(String inUniqueName, int state) throws RemoteException {
      this.UniqueName = inUniqueName;
      this.setUniqueNameState(state);
      // An odd state marks the object changed; an even state only records the value and its state.
      if((state & 1) > 0){
          this.setState(1);
          this.addElementToChangeList(this);
      }
  }

  /**
   * setter of the UniqueName value state.
   * 
   */
  public void setUniqueNameState(int state) throws RemoteException {
     this.UniqueNameState = state;
  }

  /**
   * setter of the Units value.
   * 
   */
  public void setUnits(String inUnits) throws RemoteException {
      // Stored as given with no check against UnitsMaxLength, then recorded as a pending change
      // with state 1.
      this.Units = inUnits;
      this.setUnitsState(1);
      this.setState(1);
      this.addElementToChangeList(this);
  }

  /**
   * setter of the Units value.
   * 
   */
  public void setUnits(String inUnits, int state) throws RemoteException {
      this.Units = inUnits;
      this.setUnitsState(state);
      // Same low-bit rule as the other two-argument setters.
      if((state & 1) > 0){
          this.setState(1);
          this.addElementToChangeList(this);
      }
  }

  /**
   * setter of the Units value state.
   * 
   */
  public void setUnitsState(int state) throws RemoteException {
     this.UnitsState = state;
  }

  public AssociationList getCubes() throws RemoteException, MdException {
    // On first use the list comes from the server through getAssociatedObjects, with the same
    // type, name, flag and properties string that the other Cubes methods pass.
    if ( this.Cubes == null) {
      Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
    } else if (this.Cubes.isGoToServerForAssoc()) {
      AssociationList tempList = Cubes;
      Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
      CMetadata lObject;
      // Walking the fetched list backwards and inserting each item at index 0 keeps the fetched
      // order at the front. Fetched [A, B, C] with old [B, X] gives [C, B, X], then [B, C, X],
      // then [A, B, C, X], so the local addition X stays after them.
      for (int i = Cubes.size() - 1 ; i >= 0; i--) {
        lObject = (CMetadata)Cubes.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else {
          // A fetched object missing from the old list is added unless its FQID is among the
          // list's deleted items, so the refetch does not undo a local removal.
          if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      // The old list object is kept and now holds the merged contents, so anyone holding that
      // reference sees the result.
      Cubes = tempList;
      // reset state for flag indicate bit for the list.
      Cubes.resetState(32);
    }
    
    // A list with no association type gets the Cubes-Measures type, the true flag, this object as
    // parent and the properties string before it is returned.
    if (Cubes != null) {
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Cubes-Measures");
        Cubes.setIsPredAssoc(true);
        Cubes.setParent(this);
        Cubes.setProperties( "0*0*00");
      }
    }
    return Cubes;
  }

  /**
  	getOwningDimensions
  */
  public AssociationList getOwningDimensions() throws RemoteException, MdException {
    if ( this.OwningDimensions == null) {
      // Uses the same fetch-and-merge scheme as getCubes, with the "OwningDimension-Measures"
      // type, the "OwningDimension" name and the "110*10" properties.
      OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
    } else  if (this.OwningDimensions.isGoToServerForAssoc()) {
      AssociationList tempList = OwningDimensions;
      OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
      CMetadata lObject;
      for (int i = OwningDimensions.size() - 1 ; i >= 0; i--) {
        lObject = (CMetadata)OwningDimensions.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else {
          if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      OwningDimensions = tempList;
      // reset state for flag indicate bit for the list.
      OwningDimensions.resetState(32);
    }
    // Requires getAssociatedObjects to have returned a list, since OwningDimensions is used here
    // without a null check.
    if (OwningDimensions.getAssociationType() == null) {
      OwningDimensions.setAssociationType("OwningDimension-Measures");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties( "110*10");
    }
    return OwningDimensions;
  }

  /**
   * Loads and merges the owning dimensions exactly as getOwningDimensions() does, then returns
   * only the first element, cast to Dimension.
   */
  public Dimension getOwningDimension() throws RemoteException, MdException {
    if ( this.OwningDimensions == null) {
      OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
    } else  if (this.OwningDimensions.isGoToServerForAssoc()) {
      AssociationList tempList = OwningDimensions;
      OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
      CMetadata lObject;
      for (int i = OwningDimensions.size() - 1 ; i >= 0; i--) {
        lObject = (CMetadata)OwningDimensions.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else {
          if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      OwningDimensions = tempList;
      // reset state for flag indicate bit for the list.
      OwningDimensions.resetState(32);
    }
    if (OwningDimensions != null) {
      if (OwningDimensions.getAssociationType() == null) {
        OwningDimensions.setAssociationType("OwningDimension-Measures");
        OwningDimensions.setIsPredAssoc(true);
        OwningDimensions.setParent(this);
        OwningDimensions.setProperties( "110*10");
      }
    }
    // An empty list gives null. Otherwise the element at index 0 is returned, even if the list
    // holds more than one.
    if (OwningDimensions.size() == 0 ) {
      return null;
    } else {
      return (Dimension)OwningDimensions.get(0);
    }
  }

  public AssociationList getCubes(boolean fGoToServer) throws RemoteException, MdException {
    // true always replaces the field with a fresh server fetch, so the old list's local edits are
    // not merged in. false only builds an empty local list when none exists.
    if (fGoToServer) {
      Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
    } else {
      if ( this.Cubes == null) {
        Cubes = new AssociationList("Cubes-Measures", "Cubes", true, "0*0*00", this);
      }
    }
    if (Cubes != null) {
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Cubes-Measures");
        Cubes.setIsPredAssoc(true);
        Cubes.setParent(this);
        Cubes.setProperties( "0*0*00");
      } 
    }
    return Cubes;
  }

  public AssociationList getOwningDimensions(boolean fGoToServer) throws RemoteException, MdException {
    // true refetches and replaces the field without merging. false keeps an existing list and
    // builds an empty local one only when the field is null.
    if (fGoToServer) {
      OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
    } else {
      if ( this.OwningDimensions == null) {
        OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
      } 
    }
    if (OwningDimensions != null) {
      if (OwningDimensions.getAssociationType() == null) {
        OwningDimensions.setAssociationType("OwningDimension-Measures");
        OwningDimensions.setIsPredAssoc(true);
        OwningDimensions.setParent(this);
        OwningDimensions.setProperties( "110*10");
      } 
    }
    return OwningDimensions;
  }

  public void setCubes(AssociationList list) throws RemoteException {
    // The list is stored even when null, which clears the association; resetStates and
    // getPopulatedAssocs then skip it.
    this.Cubes = list;
    if (Cubes != null) {
      // Only a list with no association type is filled in here, and only then is
      // updateOppositeSideAssn called. A list that already has a type is taken as it is.
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Cubes-Measures");
        Cubes.setIsPredAssoc(true);
        Cubes.setParent(this);
        Cubes.setProperties( "0*0*00");
        Cubes.updateOppositeSideAssn();
      } 
      // This object is marked changed only when the list's state is nonzero with the low bit
      // clear. State 2 marks it; states 0 and 1 do not.
      if ((Cubes.getState() & 1) <= 0) {
        if (Cubes.getState() != 0)	{
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }    
  }

  public void setCubes(AssociationList list, int state) throws RemoteException {
    this.Cubes = list;
    if (Cubes != null) {
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Cubes-Measures");
        Cubes.setIsPredAssoc(true);
        Cubes.setParent(this);
        Cubes.setProperties( "0*0*00");
        Cubes.updateOppositeSideAssn();
      } 
    }    
    // Here the rule uses the state argument instead. Any value other than 1, including 0, marks
    // this object changed, so setCubes(list, 1) stores the list without listing this object.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    } 
    if(Cubes != null) {
      // The state is applied after the type setup, so it replaces whatever state the list had
      // before.
      Cubes.setState(state);
    }
  }
  
  public void setOwningDimensions(AssociationList list) throws RemoteException {
    // The list is stored even when null, clearing the owning dimension.
    this.OwningDimensions = list;
    if (OwningDimensions != null) {
      // Type, flag, parent and properties are filled in, and the opposite side updated, only for a
      // list that has no association type yet.
      if (OwningDimensions.getAssociationType() == null) {
        OwningDimensions.setAssociationType("OwningDimension-Measures");
        OwningDimensions.setIsPredAssoc(true);
        OwningDimensions.setParent(this);
        OwningDimensions.setProperties( "110*10");
        OwningDimensions.updateOppositeSideAssn();
      } 
      // Same rule as setCubes(list): a nonzero list state with the low bit clear, such as 2, marks
      // this object changed.
      if ((OwningDimensions.getState() & 1) <= 0) {
        if (OwningDimensions.getState() != 0)	{
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }    
  }

  public void setOwningDimensions(AssociationList list, int state) throws RemoteException {
    this.OwningDimensions = list;
    if (OwningDimensions != null) {
      if (OwningDimensions.getAssociationType() == null) {
        OwningDimensions.setAssociationType("OwningDimension-Measures");
        OwningDimensions.setIsPredAssoc(true);
        OwningDimensions.setParent(this);
        OwningDimensions.setProperties( "110*10");
        OwningDimensions.updateOppositeSideAssn();
      } 
    }  
    // Any state other than 1, including 0, marks this object changed before the list takes the
    // given state.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if(OwningDimensions != null) {
      OwningDimensions.setState(state);
    }
  }
  
  public void setOwningDimension(Dimension inObject) throws RemoteException {
    // A missing list is created locally with the owning-dimension settings, not fetched, so a
    // dimension held only on the server is not removed here.
    if ( this.OwningDimensions == null) {
      OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
    }
    // a measure has a single owning dimension, so the old element is removed first
    if (OwningDimensions.size() == 1) {
      OwningDimensions.removeElementAt(0);
    }
    // The new dimension is written at index 0 and the opposite side updated. The object is then
    // marked changed and listed, with no check that the dimension differs from the old one.
    OwningDimensions.set( 0, inObject);
    OwningDimensions.updateOppositeSideAssn();
    this.setState(1);
    this.addElementToChangeList(this);
  }
}
