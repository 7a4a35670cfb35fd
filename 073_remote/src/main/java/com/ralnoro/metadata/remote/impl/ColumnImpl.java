/*
 * Keeps the client-side copy of a column's metadata: fourteen column attributes of its own on top
 * of those inherited from LogicalColumnImpl, and nine association lists to related objects. Each
 * attribute is a value field paired with an int state. The setters write both, and when the
 * state's low bit is set they also mark the whole object with setState(1) and add it to the change
 * list through addElementToChangeList. getUpdatedAttrs later reports only the attributes whose
 * state is exactly 1, and resetStates moves every nonzero state to 2 so they drop out of that
 * report. Association lists start null and are built on first access, either fetched through
 * getAssociatedObjects or created empty. Generic callers reach attributes and lists by string name
 * through the map-based methods setAttrs, getAttrs, getAssocs, setMdObjectAssociation and
 * getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends the logical column with physical-layout attributes such as positions, precision and
 * scale, and with links to keys, indexes, XPaths, query clauses and the owning table. Many of the
 * lists named in the map methods (Changes, Notes, Groups and others) are inherited fields, while
 * the nine declared below are owned here.
 */
public class ColumnImpl extends LogicalColumnImpl implements Column
{
	//region Members

	protected String SortOrder = "";
	/**
	 * Every attribute state starts at 0, and resetStates leaves a 0 untouched, so an attribute
	 * that was never set keeps state 0 and is never reported by getUpdatedAttrs.
	 */
	protected int SortOrderState = 0;
	/**
	 * Returned by getSortOrderMaxLength; none of the setters in this class read it, so
	 * setSortOrder stores a string of any length as given.
	 */
	protected final int SortOrderMaxLength = 24;
	/**
	 * The only attribute here that defaults to 1 rather than 0, so getAttrs on a fresh object
	 * reports IsNullable as Converter.toString(1) while IsDiscrete reports Converter.toString(0).
	 */
	protected int IsNullable = 1;
	protected int IsNullableState = 0;
	protected int IsDiscrete = 0;
	protected int IsDiscreteState = 0;
	protected int SASColumnLength = 0;
	protected int SASColumnLengthState = 0;
	protected String SummaryRole = "";
	protected int SummaryRoleState = 0;
	protected final int SummaryRoleMaxLength = 12;
	protected String SASColumnType = "";
	protected int SASColumnTypeState = 0;
	/**
	 * A maximum length of 1, exposed through getSASColumnTypeMaxLength; like the other max
	 * lengths, it is only returned and never checked by a setter here.
	 */
	protected final int SASColumnTypeMaxLength = 1;
	protected String SASColumnName = "";
	protected int SASColumnNameState = 0;
	protected final int SASColumnNameMaxLength = 32;
	protected String SASExtendedColumnType = "";
	protected int SASExtendedColumnTypeState = 0;
	protected final int SASExtendedColumnTypeMaxLength = 16;
	protected String SASAttribute = "";
	protected int SASAttributeState = 0;
	protected final int SASAttributeMaxLength = 16;
	/**
	 * SASPrecision, SASScale and SASExtendedLength are the three double-valued attributes;
	 * getAttrs and getUpdatedAttrs render them with Double.toString, so a precision of 8 goes out
	 * as "8.0".
	 */
	protected double SASPrecision = 0.0;
	protected int SASPrecisionState = 0;
	protected double SASScale = 0.0;
	protected int SASScaleState = 0;
	protected double SASExtendedLength = 0.0;
	protected int SASExtendedLengthState = 0;
	/**
	 * BeginPosition and EndPosition are plain ints with no check that one is less than the other;
	 * each is set and reported independently.
	 */
	protected int BeginPosition = 0;
	protected int BeginPositionState = 0;
	protected int EndPosition = 0;
	protected int EndPositionState = 0;

	/**
	 * The nine lists stay null until a getter, a setter or setMdObjectAssociation fills them,
	 * which is why resetStates, getPopulatedAssocs and the getters each test for null before using
	 * one.
	 */
	protected AssociationList Keys;
	protected AssociationList XPaths;
	protected AssociationList AnalyticColumns;
	protected AssociationList DisplayForKeys;
	protected AssociationList ForeignKeyAssociations;
	protected AssociationList Indexes;
	protected AssociationList QueryClauses;
	/**
	 * Holds the owning table under the association name "Table" (singular), which is the key used
	 * by getAssocs, setMdObjectAssociation and getMdObjectAssociation; only getAssocsWA uses
	 * "Tables".
	 */
	protected AssociationList Tables;
	protected AssociationList UniqueKeyAssociations;

	//endregion

	public ColumnImpl() throws RemoteException
	{
		// Java assigns the field initializers above only after this call returns, so any
		// overridden method that the superclass constructor invokes would still see null strings
		// and zero ints here.
		super();
	}

	/**
	 * populate this array with the names of Required Objects
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// The superclass entries go in first, and "Tables" is then appended, so the owning-table
		// link becomes a required object on top of whatever the parent class requires.
		super.initializeRequiredObjects();
		requiredObjects.add("Tables");
	}

	/**
	 * populate this array with the names of Predecessor Objects
	 */
	public void initializePredObjects() throws RemoteException
	{
		// "Keys" and "XPaths" are the same two lists whose getters and setters pass true as the
		// predecessor flag; every other list declared here passes false.
		super.initializePredObjects();
		predObjects.add("Keys");
		predObjects.add("XPaths");
	}

	/**
	 * resets the states of the attributes
	 */
	public void resetStates() throws RemoteException
	{
		// The superclass resets its own attributes first, then this class handles its own, then
		// the lists, and finally the object-level state.
		super.resetStates();
		// Each nonzero state becomes 2 and a 0 stays 0. For example, a SortOrder set through the
		// one-argument setter goes from state 1 to state 2, so a following getUpdatedAttrs no
		// longer includes it.
		if (SortOrderState != 0)
			setSortOrderState(2);
		if (IsNullableState != 0)
			setIsNullableState(2);
		if (IsDiscreteState != 0)
			setIsDiscreteState(2);
		if (SASColumnLengthState != 0)
			setSASColumnLengthState(2);
		if (SummaryRoleState != 0)
			setSummaryRoleState(2);
		if (SASColumnTypeState != 0)
			setSASColumnTypeState(2);
		if (SASColumnNameState != 0)
			setSASColumnNameState(2);
		if (SASExtendedColumnTypeState != 0)
			setSASExtendedColumnTypeState(2);
		if (SASAttributeState != 0)
			setSASAttributeState(2);
		if (SASPrecisionState != 0)
			setSASPrecisionState(2);
		if (SASScaleState != 0)
			setSASScaleState(2);
		if (SASExtendedLengthState != 0)
			setSASExtendedLengthState(2);
		if (BeginPositionState != 0)
			setBeginPositionState(2);
		if (EndPositionState != 0)
			setEndPositionState(2);

		// Each non-null list is reset with the arguments (1, true); lists that were never built
		// stay null rather than being created here.
		if (Keys != null)
			Keys.resetState(1, true);
		if (XPaths != null)
			XPaths.resetState(1, true);
		if (AnalyticColumns != null)
			AnalyticColumns.resetState(1, true);
		if (DisplayForKeys != null)
			DisplayForKeys.resetState(1, true);
		if (ForeignKeyAssociations != null)
			ForeignKeyAssociations.resetState(1, true);
		if (Indexes != null)
			Indexes.resetState(1, true);
		if (QueryClauses != null)
			QueryClauses.resetState(1, true);
		if (Tables != null)
			Tables.resetState(1, true);
		if (UniqueKeyAssociations != null)
			UniqueKeyAssociations.resetState(1, true);

		// The object-level state is cleared only after every attribute and list has been reset, so
		// the object ends this call at state 0 whatever the setters had marked before.
		setState(0);
	}

	/**
	 * return a list of attributes
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		// Builds a name-to-string map of every attribute, both inherited and local, whatever its
		// state; the map comes from MapPool.getMap rather than a new HashMap.
		Map<String, String> attribute_map = MapPool.getMap();

		// The inherited base fields are read directly rather than through getters, so no
		// populateAttributes call happens on this path.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The identifier is published under the key "Id" but taken from m_strFQID, the same name
		// that setAttrs routes to setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// Int attributes pass through Converter.toString, while String attributes are put in as
		// they stand, so a String field that was set to null becomes a null map value.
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
		attribute_map.put("SASPrecision", java.lang.Double.toString(SASPrecision));
		attribute_map.put("SASScale", java.lang.Double.toString(SASScale));
		attribute_map.put("SASExtendedLength", java.lang.Double.toString(SASExtendedLength));
		attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
		attribute_map.put("EndPosition", Converter.toString(EndPosition));

		return attribute_map;
	}

	/**
	 * set the attributes from a map of attribute values and states
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Copies each entry found in attrMap through the matching two-argument setter, passing
		// both the value and its state. Keys that are absent leave their fields untouched, so a
		// partial map updates only the attributes it names. Because the state is passed through,
		// an entry with state 2 stores its value without marking the object changed, while state 1
		// marks it.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		// Setting the variable to null between lookups has no effect on the result, since every
		// later lookup reassigns it before use.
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

		// From here on the variable called name is reused for every remaining key, and each lookup
		// is followed by its own null check.
		name = attrMap.get("LockedBy");
		if (name != null)
			setLockedBy(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("ChangeState");
		if (name != null)
			setChangeState(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("UsageVersion");
		if (name != null)
			setUsageVersion(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("PublicType");
		if (name != null)
			setPublicType(name.getAttributeValue(), name.getAttributeState());
		name = null;

		// IsHidden, ColumnLength, ColumnType and the other numeric attributes receive the raw
		// string value, so their string overloads do the parsing, and a non-numeric value such as
		// "abc" throws NumberFormatException and stops the remaining copies.
		name = attrMap.get("IsHidden");
		if (name != null)
			setIsHidden(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASFormat");
		if (name != null)
			setSASFormat(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASInformat");
		if (name != null)
			setSASInformat(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("ColumnLength");
		if (name != null)
			setColumnLength(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("ColumnType");
		if (name != null)
			setColumnType(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("ColumnName");
		if (name != null)
			setColumnName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		// The attributes declared in this class begin here; each is dispatched to its (String,
		// int) overload so that the empty-string rule of the numeric setters also applies to
		// values from the map.
		name = attrMap.get("SortOrder");
		if (name != null)
			setSortOrder(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("IsNullable");
		if (name != null)
			setIsNullable(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("IsDiscrete");
		if (name != null)
			setIsDiscrete(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASColumnLength");
		if (name != null)
			setSASColumnLength(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SummaryRole");
		if (name != null)
			setSummaryRole(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASColumnType");
		if (name != null)
			setSASColumnType(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASColumnName");
		if (name != null)
			setSASColumnName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASExtendedColumnType");
		if (name != null)
			setSASExtendedColumnType(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASAttribute");
		if (name != null)
			setSASAttribute(name.getAttributeValue(), name.getAttributeState());
		name = null;

		// SASPrecision, SASScale and SASExtendedLength are parsed with Double.parseDouble, so
		// "1e2" is accepted and stored as 100.0.
		name = attrMap.get("SASPrecision");
		if (name != null)
			setSASPrecision(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASScale");
		if (name != null)
			setSASScale(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("SASExtendedLength");
		if (name != null)
			setSASExtendedLength(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("BeginPosition");
		if (name != null)
			setBeginPosition(name.getAttributeValue(), name.getAttributeState());
		name = null;

		name = attrMap.get("EndPosition");
		if (name != null)
			setEndPosition(name.getAttributeValue(), name.getAttributeState());
		name = null;

	}

	/**
	 * return a list of changed attributes
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		// Reports only the attributes whose state equals exactly 1, which is the state the
		// one-argument setters assign. MetadataCreated, MetadataUpdated and Id are never included
		// whatever their state.
		Map<String, String> attribute_map = MapPool.getMap();

		// The test is equality, not the low-bit test the setters use, so an attribute stored with
		// state 3 marks the object changed yet is left out of this map.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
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
		// This class's own attributes follow the inherited ones, formatted the same way as in
		// getAttrs: Converter.toString for ints, Double.toString for doubles, and strings as they
		// stand.
		if (SortOrderState == 1)
			attribute_map.put("SortOrder", SortOrder);
		if (IsNullableState == 1)
			attribute_map.put("IsNullable", Converter.toString(IsNullable));
		if (IsDiscreteState == 1)
			attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
		if (SASColumnLengthState == 1)
			attribute_map.put("SASColumnLength", Converter.toString(SASColumnLength));
		if (SummaryRoleState == 1)
			attribute_map.put("SummaryRole", SummaryRole);
		if (SASColumnTypeState == 1)
			attribute_map.put("SASColumnType", SASColumnType);
		if (SASColumnNameState == 1)
			attribute_map.put("SASColumnName", SASColumnName);
		if (SASExtendedColumnTypeState == 1)
			attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
		if (SASAttributeState == 1)
			attribute_map.put("SASAttribute", SASAttribute);
		if (SASPrecisionState == 1)
			attribute_map.put("SASPrecision", java.lang.Double.toString(SASPrecision));
		if (SASScaleState == 1)
			attribute_map.put("SASScale", java.lang.Double.toString(SASScale));
		if (SASExtendedLengthState == 1)
			attribute_map.put("SASExtendedLength", java.lang.Double.toString(SASExtendedLength));
		if (BeginPositionState == 1)
			attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
		if (EndPositionState == 1)
			attribute_map.put("EndPosition", Converter.toString(EndPosition));

		return attribute_map;
	}

	/**
	 * return a list of attribute states
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		// Pairs every attribute name used by getAttrs with its state boxed through
		// Converter.toInteger, so the two maps share the same set of keys.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports 2 rather than a stored field, so callers comparing states will never
		// see the identifier as changed.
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
	 * return a list of association objects
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Returns every association list under its association name, including null entries for
		// lists never built, so a key's presence does not mean the list exists.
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
		// The key here is the singular "TSObjectNamespace" while the value is the plural field;
		// setMdObjectAssociation and getMdObjectAssociation match on the same singular names used
		// by this map.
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
		// The owning table is keyed "Table", matching the association name that getTables passes
		// to getAssociatedObjects.
		association_map.put("Table", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * return a list of populated association objects
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Same keys as getAssocs, but a list is put in only when it is non-null, so the map holds
		// exactly the associations already built or assigned on this object.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keys != null)
			association_map.put("Keys", Keys);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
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
		if (XPaths != null)
			association_map.put("XPaths", XPaths);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (AnalyticColumns != null)
			association_map.put("AnalyticColumns", AnalyticColumns);
		if (DisplayForKeys != null)
			association_map.put("DisplayForKeys", DisplayForKeys);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (ForeignKeyAssociations != null)
			association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (Indexes != null)
			association_map.put("Indexes", Indexes);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (QueryClauses != null)
			association_map.put("QueryClauses", QueryClauses);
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
		if (Tables != null)
			association_map.put("Table", Tables);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UniqueKeyAssociations != null)
			association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * sets the association in the current object
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// Routes a list to its setter by the list's own association name, so the name must match
		// one of these exact strings, for example "Table" and not "Tables". A null inList, or a
		// null name, throws NullPointerException before any branch runs.
		String associationName = inList.getAssociationName();

		// Each branch calls the one-argument setter, which keeps the list's own state and marks
		// the object changed only when that state is nonzero with its low bit clear.
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Keys"))
			setKeys(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetFeatureMaps"))
			setTargetFeatureMaps(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("XPaths"))
			setXPaths(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AnalyticColumns"))
			setAnalyticColumns(inList);
		else if (associationName.equals("DisplayForKeys"))
			setDisplayForKeys(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("ForeignKeyAssociations"))
			setForeignKeyAssociations(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("Indexes"))
			setIndexes(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("QueryClauses"))
			setQueryClauses(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceFeatureMaps"))
			setSourceFeatureMaps(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Table"))
			setTables(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UniqueKeyAssociations"))
			setUniqueKeyAssociations(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else {
			// An unrecognised name is only printed through the factory's output utility; no field
			// changes and nothing is thrown, so the caller gets no signal beyond the message.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * return a particular association
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Looks up a list by the same names that setMdObjectAssociation accepts, and each branch
		// calls the boolean getter with false. For the lists declared in this class that means no
		// server read: an existing list is returned as it is, and a missing one is created empty.
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("Keys"))
			return getKeys(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetFeatureMaps"))
			return getTargetFeatureMaps(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("XPaths"))
			return getXPaths(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("AnalyticColumns"))
			return getAnalyticColumns(false);
		else if (associationName.equals("DisplayForKeys"))
			return getDisplayForKeys(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("ForeignKeyAssociations"))
			return getForeignKeyAssociations(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("Indexes"))
			return getIndexes(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("QueryClauses"))
			return getQueryClauses(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceFeatureMaps"))
			return getSourceFeatureMaps(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Table"))
			return getTables(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UniqueKeyAssociations"))
			return getUniqueKeyAssociations(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else {
			// An unknown name is printed and null is returned rather than an exception being
			// thrown, so callers must check for null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * return a map of associated objects keyed by list name
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		// Holds the same lists as getAssocs but keyed by the field-style names, so four keys
		// differ: "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups" and "Tables"
		// replace their singular forms. Null lists are included.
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
		// This plural key would not be recognised by setMdObjectAssociation or
		// getMdObjectAssociation, which match on "TSObjectNamespace".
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
		// "Tables" here, whereas getAssocs, getPopulatedAssocs and the name-based setter and
		// getter all use "Table".
		association_map.put("Tables", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * get the value of the SortOrder attribute
	 */
	public String getSortOrder() throws RemoteException
	{
		// The attribute's current state is handed to the inherited populateAttributes before the
		// field is read, and the field is returned after that call has run; every value getter
		// below follows the same two steps.
		populateAttributes(SortOrderState);
		return SortOrder;
	}

	/**
	 * get the state of the SortOrderState
	 */
	public int getSortOrderState() throws RemoteException
	{
		// State getters return the field directly without calling populateAttributes, so reading a
		// state never triggers the work that reading a value does.
		return SortOrderState;
	}

	/**
	 * get the max length of the SortOrder attribute
	 */
	public int getSortOrderMaxLength() throws RemoteException
	{
		// Returns the constant 24 set in the field; no setter in this class compares against it.
		return SortOrderMaxLength;
	}

	/**
	 * get the value of the IsNullable attribute
	 */
	public int getIsNullable() throws RemoteException
	{
		// Returns the int as stored, which starts at 1; a null or empty string passed to a string
		// overload turns it to 0.
		populateAttributes(IsNullableState);
		return IsNullable;
	}

	/**
	 * get the state of the IsNullableState
	 */
	public int getIsNullableState() throws RemoteException
	{
		return IsNullableState;
	}

	/**
	 * get the value of the IsDiscrete attribute
	 */
	public int getIsDiscrete() throws RemoteException
	{
		populateAttributes(IsDiscreteState);
		return IsDiscrete;
	}

	/**
	 * get the state of the IsDiscreteState
	 */
	public int getIsDiscreteState() throws RemoteException
	{
		return IsDiscreteState;
	}

	/**
	 * get the value of the SASColumnLength attribute
	 */
	public int getSASColumnLength() throws RemoteException
	{
		// A value getter returns 0 for a length that was never set, or that was set from an empty
		// string, so 0 alone does not tell those two cases apart.
		populateAttributes(SASColumnLengthState);
		return SASColumnLength;
	}

	/**
	 * get the state of the SASColumnLengthState
	 */
	public int getSASColumnLengthState() throws RemoteException
	{
		return SASColumnLengthState;
	}

	/**
	 * get the value of the SummaryRole attribute
	 */
	public String getSummaryRole() throws RemoteException
	{
		populateAttributes(SummaryRoleState);
		return SummaryRole;
	}

	/**
	 * get the state of the SummaryRoleState
	 */
	public int getSummaryRoleState() throws RemoteException
	{
		return SummaryRoleState;
	}

	/**
	 * get the max length of the SummaryRole attribute
	 */
	public int getSummaryRoleMaxLength() throws RemoteException
	{
		return SummaryRoleMaxLength;
	}

	/**
	 * get the value of the SASColumnType attribute
	 */
	public String getSASColumnType() throws RemoteException
	{
		populateAttributes(SASColumnTypeState);
		return SASColumnType;
	}

	/**
	 * get the state of the SASColumnTypeState
	 */
	public int getSASColumnTypeState() throws RemoteException
	{
		return SASColumnTypeState;
	}

	/**
	 * get the max length of the SASColumnType attribute
	 */
	public int getSASColumnTypeMaxLength() throws RemoteException
	{
		return SASColumnTypeMaxLength;
	}

	/**
	 * get the value of the SASColumnName attribute
	 */
	public String getSASColumnName() throws RemoteException
	{
		populateAttributes(SASColumnNameState);
		return SASColumnName;
	}

	/**
	 * get the state of the SASColumnNameState
	 */
	public int getSASColumnNameState() throws RemoteException
	{
		return SASColumnNameState;
	}

	/**
	 * get the max length of the SASColumnName attribute
	 */
	public int getSASColumnNameMaxLength() throws RemoteException
	{
		return SASColumnNameMaxLength;
	}

	/**
	 * get the value of the SASExtendedColumnType attribute
	 */
	public String getSASExtendedColumnType() throws RemoteException
	{
		populateAttributes(SASExtendedColumnTypeState);
		return SASExtendedColumnType;
	}

	/**
	 * get the state of the SASExtendedColumnTypeState
	 */
	public int getSASExtendedColumnTypeState() throws RemoteException
	{
		return SASExtendedColumnTypeState;
	}

	/**
	 * get the max length of the SASExtendedColumnType attribute
	 */
	public int getSASExtendedColumnTypeMaxLength() throws RemoteException
	{
		return SASExtendedColumnTypeMaxLength;
	}

	/**
	 * get the value of the SASAttribute attribute
	 */
	public String getSASAttribute() throws RemoteException
	{
		populateAttributes(SASAttributeState);
		return SASAttribute;
	}

	/**
	 * get the state of the SASAttributeState
	 */
	public int getSASAttributeState() throws RemoteException
	{
		return SASAttributeState;
	}

	/**
	 * get the max length of the SASAttribute attribute
	 */
	public int getSASAttributeMaxLength() throws RemoteException
	{
		return SASAttributeMaxLength;
	}

	/**
	 * get the value of the SASPrecision attribute
	 */
	public double getSASPrecision() throws RemoteException
	{
		// Returns the double as stored; the string setters turn a null or empty input into 0.0.
		populateAttributes(SASPrecisionState);
		return SASPrecision;
	}

	/**
	 * get the state of the SASPrecisionState
	 */
	public int getSASPrecisionState() throws RemoteException
	{
		return SASPrecisionState;
	}

	/**
	 * get the value of the SASScale attribute
	 */
	public double getSASScale() throws RemoteException
	{
		populateAttributes(SASScaleState);
		return SASScale;
	}

	/**
	 * get the state of the SASScaleState
	 */
	public int getSASScaleState() throws RemoteException
	{
		return SASScaleState;
	}

	/**
	 * get the value of the SASExtendedLength attribute
	 */
	public double getSASExtendedLength() throws RemoteException
	{
		populateAttributes(SASExtendedLengthState);
		return SASExtendedLength;
	}

	/**
	 * get the state of the SASExtendedLengthState
	 */
	public int getSASExtendedLengthState() throws RemoteException
	{
		return SASExtendedLengthState;
	}

	/**
	 * get the value of the BeginPosition attribute
	 */
	public int getBeginPosition() throws RemoteException
	{
		populateAttributes(BeginPositionState);
		// Position getters have the same shape as the others: populateAttributes with this
		// attribute's state, then the raw field.
		return BeginPosition;
	}

	/**
	 * get the state of the BeginPositionState
	 */
	public int getBeginPositionState() throws RemoteException
	{
		return BeginPositionState;
	}

	/**
	 * get the value of the EndPosition attribute
	 */
	public int getEndPosition() throws RemoteException
	{
		populateAttributes(EndPositionState);
		return EndPosition;
	}

	/**
	 * get the state of the EndPositionState
	 */
	public int getEndPositionState() throws RemoteException
	{
		return EndPositionState;
	}

	/**
	 * set the value of the SortOrder attribute
	 */
	public void setSortOrder(String inSortOrder) throws RemoteException
	{
		// The one-argument setter always records state 1 and marks the object changed, even when
		// the new value equals the old one, so any call puts SortOrder into getUpdatedAttrs.
		SortOrder = inSortOrder;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SortOrder attribute
	 */
	public void setSortOrder(String inSortOrder, int state) throws RemoteException
	{
		// The value and the caller's state are stored first, and the object is marked only
		// afterwards when the state's low bit is set.
		SortOrder = inSortOrder;
		setSortOrderState(state);
		// For example, state 1 or 3 gives a nonzero result and marks the object, while state 0 or
		// 2 gives zero, so the value is stored quietly and the object stays off the change list.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SortOrder attribute
	 */
	public void setSortOrderState(int state) throws RemoteException
	{
		// Writes only the state field; it does not mark the object, so a caller that needs the
		// change recorded must use a value setter.
		SortOrderState = state;
	}

	/**
	 * set the value of the IsNullable attribute
	 */
	public void setIsNullable(int inIsNullable) throws RemoteException
	{
		// Every one-argument value setter below follows this order: store the value, set the
		// attribute state to 1, set the object state to 1, and add the object to the change list.
		IsNullable = inIsNullable;
		setIsNullableState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the IsNullable attribute
	 */
	public void setIsNullable(int inIsNullable, int state) throws RemoteException
	{
		IsNullable = inIsNullable;
		setIsNullableState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the IsNullable attribute
	 */
	public void setIsNullable(String inIsNullable) throws RemoteException
	{
		// Null and the empty string both map to 0, even though IsNullable defaults to 1; any other
		// text goes to Integer.parseInt, which throws NumberFormatException for input such as
		// "yes" before any state is touched.
		if (inIsNullable != null && inIsNullable.length() > 0)
			IsNullable = Integer.parseInt(inIsNullable);
		else
			IsNullable = 0;
		setIsNullableState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the IsNullable attribute
	 */
	public void setIsNullable(String inIsNullable, int state) throws RemoteException
	{
		// Parsing happens before the state is recorded, so a bad string leaves both the value and
		// the state as they were.
		if (inIsNullable != null && inIsNullable.length() > 0)
			IsNullable = Integer.parseInt(inIsNullable);
		else
			IsNullable = 0;
		setIsNullableState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the IsNullable attribute
	 */
	public void setIsNullableState(int state) throws RemoteException
	{
		IsNullableState = state;
	}

	/**
	 * set the value of the IsDiscrete attribute
	 */
	public void setIsDiscrete(int inIsDiscrete) throws RemoteException
	{
		// IsDiscrete follows the same pattern as IsNullable but starts at 0, so an empty string
		// leaves it at its default value while still marking it changed.
		IsDiscrete = inIsDiscrete;
		setIsDiscreteState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the IsDiscrete attribute
	 */
	public void setIsDiscrete(int inIsDiscrete, int state) throws RemoteException
	{
		IsDiscrete = inIsDiscrete;
		setIsDiscreteState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the IsDiscrete attribute
	 */
	public void setIsDiscrete(String inIsDiscrete) throws RemoteException
	{
		// "1" stores 1, while "" or null stores 0; " 1" with a leading space is rejected by
		// Integer.parseInt.
		if (inIsDiscrete != null && inIsDiscrete.length() > 0)
			IsDiscrete = Integer.parseInt(inIsDiscrete);
		else
			IsDiscrete = 0;
		setIsDiscreteState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the IsDiscrete attribute
	 */
	public void setIsDiscrete(String inIsDiscrete, int state) throws RemoteException
	{
		if (inIsDiscrete != null && inIsDiscrete.length() > 0)
			IsDiscrete = Integer.parseInt(inIsDiscrete);
		else
			IsDiscrete = 0;
		setIsDiscreteState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the IsDiscrete attribute
	 */
	public void setIsDiscreteState(int state) throws RemoteException
	{
		IsDiscreteState = state;
	}

	/**
	 * set the value of the SASColumnLength attribute
	 */
	public void setSASColumnLength(int inSASColumnLength) throws RemoteException
	{
		// SASColumnLength accepts any int, including negative values; nothing here checks its
		// range.
		SASColumnLength = inSASColumnLength;
		setSASColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASColumnLength attribute
	 */
	public void setSASColumnLength(int inSASColumnLength, int state) throws RemoteException
	{
		SASColumnLength = inSASColumnLength;
		setSASColumnLengthState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the SASColumnLength attribute
	 */
	public void setSASColumnLength(String inSASColumnLength) throws RemoteException
	{
		// "200" becomes 200; a decimal string such as "8.0" throws, because the integer attributes
		// use Integer.parseInt rather than a double parser.
		if (inSASColumnLength != null && inSASColumnLength.length() > 0)
			SASColumnLength = Integer.parseInt(inSASColumnLength);
		else
			SASColumnLength = 0;
		setSASColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASColumnLength attribute
	 */
	public void setSASColumnLength(String inSASColumnLength, int state) throws RemoteException
	{
		if (inSASColumnLength != null && inSASColumnLength.length() > 0)
			SASColumnLength = Integer.parseInt(inSASColumnLength);
		else
			SASColumnLength = 0;
		setSASColumnLengthState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASColumnLength attribute
	 */
	public void setSASColumnLengthState(int state) throws RemoteException
	{
		SASColumnLengthState = state;
	}

	/**
	 * set the value of the SummaryRole attribute
	 */
	public void setSummaryRole(String inSummaryRole) throws RemoteException
	{
		// String attributes have no string-parsing overload; the value, including null or an empty
		// string, is stored exactly as passed.
		SummaryRole = inSummaryRole;
		setSummaryRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SummaryRole attribute
	 */
	public void setSummaryRole(String inSummaryRole, int state) throws RemoteException
	{
		SummaryRole = inSummaryRole;
		setSummaryRoleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SummaryRole attribute
	 */
	public void setSummaryRoleState(int state) throws RemoteException
	{
		SummaryRoleState = state;
	}

	/**
	 * set the value of the SASColumnType attribute
	 */
	public void setSASColumnType(String inSASColumnType) throws RemoteException
	{
		// Stored without any check against SASColumnTypeMaxLength, so a two-character value is
		// accepted here.
		SASColumnType = inSASColumnType;
		setSASColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASColumnType attribute
	 */
	public void setSASColumnType(String inSASColumnType, int state) throws RemoteException
	{
		SASColumnType = inSASColumnType;
		setSASColumnTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASColumnType attribute
	 */
	public void setSASColumnTypeState(int state) throws RemoteException
	{
		SASColumnTypeState = state;
	}

	/**
	 * set the value of the SASColumnName attribute
	 */
	public void setSASColumnName(String inSASColumnName) throws RemoteException
	{
		// Stored unchecked against the maximum of 32; the same setter pair and low-bit rule apply
		// as for SortOrder.
		SASColumnName = inSASColumnName;
		setSASColumnNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASColumnName attribute
	 */
	public void setSASColumnName(String inSASColumnName, int state) throws RemoteException
	{
		SASColumnName = inSASColumnName;
		setSASColumnNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASColumnName attribute
	 */
	public void setSASColumnNameState(int state) throws RemoteException
	{
		SASColumnNameState = state;
	}

	/**
	 * set the value of the SASExtendedColumnType attribute
	 */
	public void setSASExtendedColumnType(String inSASExtendedColumnType) throws RemoteException
	{
		// Stored as given; the maximum of 16 is only reported through
		// getSASExtendedColumnTypeMaxLength.
		SASExtendedColumnType = inSASExtendedColumnType;
		setSASExtendedColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASExtendedColumnType attribute
	 */
	public void setSASExtendedColumnType(String inSASExtendedColumnType, int state) throws RemoteException
	{
		SASExtendedColumnType = inSASExtendedColumnType;
		setSASExtendedColumnTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASExtendedColumnType attribute
	 */
	public void setSASExtendedColumnTypeState(int state) throws RemoteException
	{
		SASExtendedColumnTypeState = state;
	}

	/**
	 * set the value of the SASAttribute attribute
	 */
	public void setSASAttribute(String inSASAttribute) throws RemoteException
	{
		// Stored as given; getAttrs and getUpdatedAttrs put the string into their maps without
		// conversion.
		SASAttribute = inSASAttribute;
		setSASAttributeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASAttribute attribute
	 */
	public void setSASAttribute(String inSASAttribute, int state) throws RemoteException
	{
		SASAttribute = inSASAttribute;
		setSASAttributeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASAttribute attribute
	 */
	public void setSASAttributeState(int state) throws RemoteException
	{
		SASAttributeState = state;
	}

	/**
	 * set the value of the SASPrecision attribute
	 */
	public void setSASPrecision(double inSASPrecision) throws RemoteException
	{
		// A double setter takes the value unchanged, including NaN or negative numbers.
		SASPrecision = inSASPrecision;
		setSASPrecisionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASPrecision attribute
	 */
	public void setSASPrecision(double inSASPrecision, int state) throws RemoteException
	{
		SASPrecision = inSASPrecision;
		setSASPrecisionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the SASPrecision attribute
	 */
	public void setSASPrecision(String inSASPrecision) throws RemoteException
	{
		// "12" is parsed to 12.0, and null or "" gives 0.0; any text that Double.parseDouble
		// rejects throws NumberFormatException before the state changes.
		if (inSASPrecision != null && inSASPrecision.length() > 0)
			SASPrecision = Double.parseDouble(inSASPrecision);
		else
			SASPrecision = 0.0;
		setSASPrecisionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASPrecision attribute
	 */
	public void setSASPrecision(String inSASPrecision, int state) throws RemoteException
	{
		if (inSASPrecision != null && inSASPrecision.length() > 0)
			SASPrecision = Double.parseDouble(inSASPrecision);
		else
			SASPrecision = 0.0;
		setSASPrecisionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASPrecision attribute
	 */
	public void setSASPrecisionState(int state) throws RemoteException
	{
		SASPrecisionState = state;
	}

	/**
	 * set the value of the SASScale attribute
	 */
	public void setSASScale(double inSASScale) throws RemoteException
	{
		// SASScale is independent of SASPrecision here; no check ties the scale to the precision.
		SASScale = inSASScale;
		setSASScaleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASScale attribute
	 */
	public void setSASScale(double inSASScale, int state) throws RemoteException
	{
		SASScale = inSASScale;
		setSASScaleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the SASScale attribute
	 */
	public void setSASScale(String inSASScale) throws RemoteException
	{
		// Same rule as SASPrecision: "2" gives 2.0, and null or an empty string gives 0.0.
		if (inSASScale != null && inSASScale.length() > 0)
			SASScale = Double.parseDouble(inSASScale);
		else
			SASScale = 0.0;
		setSASScaleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASScale attribute
	 */
	public void setSASScale(String inSASScale, int state) throws RemoteException
	{
		if (inSASScale != null && inSASScale.length() > 0)
			SASScale = Double.parseDouble(inSASScale);
		else
			SASScale = 0.0;
		setSASScaleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASScale attribute
	 */
	public void setSASScaleState(int state) throws RemoteException
	{
		SASScaleState = state;
	}

	/**
	 * set the value of the SASExtendedLength attribute
	 */
	public void setSASExtendedLength(double inSASExtendedLength) throws RemoteException
	{
		SASExtendedLength = inSASExtendedLength;
		setSASExtendedLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASExtendedLength attribute
	 */
	public void setSASExtendedLength(double inSASExtendedLength, int state) throws RemoteException
	{
		SASExtendedLength = inSASExtendedLength;
		setSASExtendedLengthState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the SASExtendedLength attribute
	 */
	public void setSASExtendedLength(String inSASExtendedLength) throws RemoteException
	{
		// Parsed with Double.parseDouble, so "1.5e3" is stored as 1500.0.
		if (inSASExtendedLength != null && inSASExtendedLength.length() > 0)
			SASExtendedLength = Double.parseDouble(inSASExtendedLength);
		else
			SASExtendedLength = 0.0;
		setSASExtendedLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the SASExtendedLength attribute
	 */
	public void setSASExtendedLength(String inSASExtendedLength, int state) throws RemoteException
	{
		if (inSASExtendedLength != null && inSASExtendedLength.length() > 0)
			SASExtendedLength = Double.parseDouble(inSASExtendedLength);
		else
			SASExtendedLength = 0.0;
		setSASExtendedLengthState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the SASExtendedLength attribute
	 */
	public void setSASExtendedLengthState(int state) throws RemoteException
	{
		SASExtendedLengthState = state;
	}

	/**
	 * set the value of the BeginPosition attribute
	 */
	public void setBeginPosition(int inBeginPosition) throws RemoteException
	{
		// BeginPosition is stored without comparison to EndPosition.
		BeginPosition = inBeginPosition;
		setBeginPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the BeginPosition attribute
	 */
	public void setBeginPosition(int inBeginPosition, int state) throws RemoteException
	{
		BeginPosition = inBeginPosition;
		setBeginPositionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the BeginPosition attribute
	 */
	public void setBeginPosition(String inBeginPosition) throws RemoteException
	{
		// Null or an empty string gives 0; otherwise the text must be a whole number for
		// Integer.parseInt.
		if (inBeginPosition != null && inBeginPosition.length() > 0)
			BeginPosition = Integer.parseInt(inBeginPosition);
		else
			BeginPosition = 0;
		setBeginPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the BeginPosition attribute
	 */
	public void setBeginPosition(String inBeginPosition, int state) throws RemoteException
	{
		if (inBeginPosition != null && inBeginPosition.length() > 0)
			BeginPosition = Integer.parseInt(inBeginPosition);
		else
			BeginPosition = 0;
		setBeginPositionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the BeginPosition attribute
	 */
	public void setBeginPositionState(int state) throws RemoteException
	{
		BeginPositionState = state;
	}

	/**
	 * set the value of the EndPosition attribute
	 */
	public void setEndPosition(int inEndPosition) throws RemoteException
	{
		// EndPosition is stored on its own, so setting it below BeginPosition is not caught here.
		EndPosition = inEndPosition;
		setEndPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the EndPosition attribute
	 */
	public void setEndPosition(int inEndPosition, int state) throws RemoteException
	{
		EndPosition = inEndPosition;
		setEndPositionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the value of the EndPosition attribute
	 */
	public void setEndPosition(String inEndPosition) throws RemoteException
	{
		// Same parsing rule as BeginPosition; for example "80" stores 80, and the state then
		// becomes 1.
		if (inEndPosition != null && inEndPosition.length() > 0)
			EndPosition = Integer.parseInt(inEndPosition);
		else
			EndPosition = 0;
		setEndPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the value of the EndPosition attribute
	 */
	public void setEndPosition(String inEndPosition, int state) throws RemoteException
	{
		if (inEndPosition != null && inEndPosition.length() > 0)
			EndPosition = Integer.parseInt(inEndPosition);
		else
			EndPosition = 0;
		setEndPositionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * set the state of the EndPosition attribute
	 */
	public void setEndPositionState(int state) throws RemoteException
	{
		EndPositionState = state;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getKeys() throws RemoteException, MdException
	{
		// When Keys is null, the first call fetches the list through getAssociatedObjects with the
		// predecessor flag set to true. Later calls go back to the server only when the existing
		// list asks for it through isGoToServerForAssoc, and then merge the results rather than
		// replace them.
		if (Keys == null)
			Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		else if (Keys.isGoToServerForAssoc()) {
			// The local list is kept aside so that edits already made on it survive the refetch.
			AssociationList tempList = Keys;
			Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
			// Walks the server list from last to first and inserts each object at index 0, which
			// rebuilds the server's own order at the front. For example, local [B, X], server [A,
			// B, C] with C's FQID in the deleted items: C is skipped, B is moved to give [B, X],
			// and A is prepended to give [A, B, X].
			for (int i = Keys.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Keys.get(i);
				// An object already present locally is removed and then reinserted at the front,
				// so it appears once, in its server position.
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				// Objects that are neither local nor deleted are new from the server; objects
				// whose FQID is among the local deleted items are skipped by the continue above,
				// so a local removal is not undone.
				tempList.insertElementAt(lObject, 0, false);
			}
			Keys = tempList;
			// The merged local list is put back into the field and reset with 32 after the loop.
			Keys.resetState(32);
		}
		// If the list carries no association type, it is stamped with the same type, predecessor
		// flag, parent and property string that the fetch call passes, so a list from either path
		// has identical settings.
		if (Keys != null && Keys.getAssociationType() == null) {
			Keys.setAssociationType("Keys-KeyedColumns");
			Keys.setIsPredAssoc(true);
			Keys.setParent(this);
			Keys.setProperties("0*0*00");
		}
		return Keys;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getXPaths() throws RemoteException, MdException
	{
		// The same fetch-or-merge logic as getKeys, with the "XPaths-AssociatedMapColumn" type
		// and, like Keys, true as the predecessor flag.
		if (XPaths == null)
			XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		else if (XPaths.isGoToServerForAssoc()) {
			AssociationList tempList = XPaths;
			XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
			for (int i = XPaths.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) XPaths.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			XPaths = tempList;
			XPaths.resetState(32);
		}
		if (XPaths != null && XPaths.getAssociationType() == null) {
			XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			XPaths.setIsPredAssoc(true);
			XPaths.setParent(this);
			XPaths.setProperties("0*0100");
		}
		return XPaths;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getAnalyticColumns() throws RemoteException, MdException
	{
		// The same merge logic with the "OwningColumn-AnalyticColumns" type and false as the
		// predecessor flag.
		if (AnalyticColumns == null)
			AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		else if (AnalyticColumns.isGoToServerForAssoc()) {
			AssociationList tempList = AnalyticColumns;
			AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
			for (int i = AnalyticColumns.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AnalyticColumns.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			AnalyticColumns = tempList;
			AnalyticColumns.resetState(32);
		}
		if (AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) {
			AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			AnalyticColumns.setIsPredAssoc(false);
			AnalyticColumns.setParent(this);
			AnalyticColumns.setProperties("110*10");
		}
		return AnalyticColumns;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getDisplayForKeys() throws RemoteException, MdException
	{
		// The same fetch-or-merge pattern for the "DisplayColumns-DisplayForKeys" association.
		if (DisplayForKeys == null)
			DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		else if (DisplayForKeys.isGoToServerForAssoc()) {
			AssociationList tempList = DisplayForKeys;
			DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
			for (int i = DisplayForKeys.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DisplayForKeys.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			DisplayForKeys = tempList;
			DisplayForKeys.resetState(32);
		}
		if (DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) {
			DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayForKeys.setIsPredAssoc(false);
			DisplayForKeys.setParent(this);
			DisplayForKeys.setProperties("0*0*00");
		}
		return DisplayForKeys;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getForeignKeyAssociations() throws RemoteException, MdException
	{
		// The same fetch-or-merge pattern for the "ForeignKeyColumn-ForeignKeyAssociations"
		// association, using the property string "010*00" that UniqueKeyAssociations also uses.
		if (ForeignKeyAssociations == null)
			ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		else if (ForeignKeyAssociations.isGoToServerForAssoc()) {
			AssociationList tempList = ForeignKeyAssociations;
			ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
			for (int i = ForeignKeyAssociations.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) ForeignKeyAssociations.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			ForeignKeyAssociations = tempList;
			ForeignKeyAssociations.resetState(32);
		}
		if (ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) {
			ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			ForeignKeyAssociations.setIsPredAssoc(false);
			ForeignKeyAssociations.setParent(this);
			ForeignKeyAssociations.setProperties("010*00");
		}
		return ForeignKeyAssociations;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getIndexes() throws RemoteException, MdException
	{
		// The same fetch-or-merge pattern for "Columns-Indexes".
		if (Indexes == null)
			Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
		else if (Indexes.isGoToServerForAssoc()) {
			AssociationList tempList = Indexes;
			Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
			for (int i = Indexes.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Indexes.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			Indexes = tempList;
			Indexes.resetState(32);
		}
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Columns-Indexes");
			Indexes.setIsPredAssoc(false);
			Indexes.setParent(this);
			Indexes.setProperties("0*0*00");
		}
		return Indexes;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getQueryClauses() throws RemoteException, MdException
	{
		// The same fetch-or-merge pattern for "Columns-QueryClauses".
		if (QueryClauses == null)
			QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		else if (QueryClauses.isGoToServerForAssoc()) {
			AssociationList tempList = QueryClauses;
			QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
			for (int i = QueryClauses.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) QueryClauses.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			QueryClauses = tempList;
			QueryClauses.resetState(32);
		}
		if (QueryClauses != null && QueryClauses.getAssociationType() == null) {
			QueryClauses.setAssociationType("Columns-QueryClauses");
			QueryClauses.setIsPredAssoc(false);
			QueryClauses.setParent(this);
			QueryClauses.setProperties("0*0*00");
		}
		return QueryClauses;
	}

	/**
	 * return association of objects
	 */
	public AssociationList getTables() throws RemoteException, MdException
	{
		// Fetches under the association name "Table" rather than the field's name; the rest
		// follows the shared merge pattern.
		if (Tables == null)
			Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		else if (Tables.isGoToServerForAssoc()) {
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
			for (int i = Tables.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Tables.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("Columns-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		return Tables;
	}

	/**
	 * return reference for Table
	 */
	public DataTable getTable() throws RemoteException, MdException
	{
		// Repeats the getTables steps so that the list is built or merged before the single table
		// is taken from it.
		if (Tables == null)
			Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		else if (Tables.isGoToServerForAssoc()) {
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
			for (int i = Tables.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Tables.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("Columns-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		// An empty list gives null; otherwise element 0 is cast to DataTable, and any further
		// elements are ignored.
		if (Tables.size() == 0)
			return null;
		return (DataTable) Tables.get(0);
	}

	/**
	 * return association of objects
	 */
	public AssociationList getUniqueKeyAssociations() throws RemoteException, MdException
	{
		// The same fetch-or-merge pattern for "UniqueKeyColumn-UniqueKeyAssociations".
		if (UniqueKeyAssociations == null)
			UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		else if (UniqueKeyAssociations.isGoToServerForAssoc()) {
			AssociationList tempList = UniqueKeyAssociations;
			UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
			for (int i = UniqueKeyAssociations.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) UniqueKeyAssociations.get(i);
				if (tempList.contains(lObject))
					tempList.removeElement(lObject, false);
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
					continue;
				tempList.insertElementAt(lObject, 0, false);
			}
			UniqueKeyAssociations = tempList;
			UniqueKeyAssociations.resetState(32);
		}
		if (UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) {
			UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			UniqueKeyAssociations.setIsPredAssoc(false);
			UniqueKeyAssociations.setParent(this);
			UniqueKeyAssociations.setProperties("010*00");
		}
		return UniqueKeyAssociations;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getKeys(boolean fGoToServer) throws RemoteException, MdException
	{
		// With the flag set, the list is refetched and replaces the field outright, with no merge,
		// so local edits held in the old list object are no longer reachable from this field.
		if (fGoToServer) {
			Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		} else if (Keys == null)
			Keys = new AssociationList("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		// The stamp block runs on both paths and only fills in settings when the association type
		// is still null.
		if (Keys != null && Keys.getAssociationType() == null) {
			Keys.setAssociationType("Keys-KeyedColumns");
			Keys.setIsPredAssoc(true);
			Keys.setParent(this);
			Keys.setProperties("0*0*00");
		}
		return Keys;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getXPaths(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules as getKeys(boolean): a full replace when the flag is true, otherwise an empty
		// list created only if the field is null.
		if (fGoToServer) {
			XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		} else if (XPaths == null)
			XPaths = new AssociationList("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		if (XPaths != null && XPaths.getAssociationType() == null) {
			XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			XPaths.setIsPredAssoc(true);
			XPaths.setParent(this);
			XPaths.setProperties("0*0100");
		}
		return XPaths;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getAnalyticColumns(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules, with false as the predecessor flag and "110*10" as the properties.
		if (fGoToServer) {
			AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		} else if (AnalyticColumns == null)
			AnalyticColumns = new AssociationList("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		if (AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) {
			AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			AnalyticColumns.setIsPredAssoc(false);
			AnalyticColumns.setParent(this);
			AnalyticColumns.setProperties("110*10");
		}
		return AnalyticColumns;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getDisplayForKeys(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules for DisplayForKeys.
		if (fGoToServer) {
			DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		} else if (DisplayForKeys == null)
			DisplayForKeys = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		if (DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) {
			DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayForKeys.setIsPredAssoc(false);
			DisplayForKeys.setParent(this);
			DisplayForKeys.setProperties("0*0*00");
		}
		return DisplayForKeys;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getForeignKeyAssociations(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules for ForeignKeyAssociations.
		if (fGoToServer) {
			ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		} else if (ForeignKeyAssociations == null)
			ForeignKeyAssociations = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		if (ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) {
			ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			ForeignKeyAssociations.setIsPredAssoc(false);
			ForeignKeyAssociations.setParent(this);
			ForeignKeyAssociations.setProperties("010*00");
		}
		return ForeignKeyAssociations;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getIndexes(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules for Indexes.
		if (fGoToServer) {
			Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
		} else if (Indexes == null)
			Indexes = new AssociationList("Columns-Indexes", "Indexes", false, "0*0*00", this);
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Columns-Indexes");
			Indexes.setIsPredAssoc(false);
			Indexes.setParent(this);
			Indexes.setProperties("0*0*00");
		}
		return Indexes;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getQueryClauses(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules for QueryClauses.
		if (fGoToServer) {
			QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		} else if (QueryClauses == null)
			QueryClauses = new AssociationList("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		if (QueryClauses != null && QueryClauses.getAssociationType() == null) {
			QueryClauses.setAssociationType("Columns-QueryClauses");
			QueryClauses.setIsPredAssoc(false);
			QueryClauses.setParent(this);
			QueryClauses.setProperties("0*0*00");
		}
		return QueryClauses;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules; the list is created under the association name "Table", matching the
		// one-argument getter.
		if (fGoToServer) {
			Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		} else if (Tables == null)
			Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("Columns-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		return Tables;
	}

	/**
	 * get a list of objects of association, reading from the server only when fGoToServer is set
	 */
	public AssociationList getUniqueKeyAssociations(boolean fGoToServer) throws RemoteException, MdException
	{
		// Same rules for UniqueKeyAssociations.
		if (fGoToServer) {
			UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		} else if (UniqueKeyAssociations == null)
			UniqueKeyAssociations = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		if (UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) {
			UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			UniqueKeyAssociations.setIsPredAssoc(false);
			UniqueKeyAssociations.setParent(this);
			UniqueKeyAssociations.setProperties("010*00");
		}
		return UniqueKeyAssociations;
	}

	/**
	 * set the list of objects to an association
	 */
	public void setKeys(AssociationList list) throws RemoteException
	{
		// Replaces the field with the caller's list, which may be null; a null list clears the
		// association without marking this object.
		Keys = list;
		if (Keys != null) {
			// Settings are stamped only on a list without a type, and only then is
			// updateOppositeSideAssn called, so a list that already carries a type does not
			// trigger the opposite-side update from here.
			if (Keys.getAssociationType() == null) {
				Keys.setAssociationType("Keys-KeyedColumns");
				Keys.setIsPredAssoc(true);
				Keys.setParent(this);
				Keys.setProperties("0*0*00");
				Keys.updateOppositeSideAssn();
			}
			// The branch is empty when the list's state has its low bit set or is 0; for any other
			// state, such as 2 or 32, this object is marked with state 1 and added to the change
			// list.
			if (((Keys.getState() & 1) > 0) || (Keys.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setKeys(AssociationList list, int state) throws RemoteException
	{
		// Unlike the one-argument form, the marking depends on the state argument rather than on
		// the list's own state, and it happens even when list is null.
		Keys = list;
		if (Keys != null && Keys.getAssociationType() == null) {
			Keys.setAssociationType("Keys-KeyedColumns");
			Keys.setIsPredAssoc(true);
			Keys.setParent(this);
			Keys.setProperties("0*0*00");
			Keys.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks this object changed; for example 0 or 2 marks it,
		// while 1 does not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is overwritten with the caller's state last, after the marking decision
		// above.
		if (Keys != null)
			Keys.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setXPaths(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark logic as setKeys(AssociationList), with the predecessor
		// flag true for XPaths.
		XPaths = list;
		if (XPaths != null) {
			if (XPaths.getAssociationType() == null) {
				XPaths.setAssociationType("XPaths-AssociatedMapColumn");
				XPaths.setIsPredAssoc(true);
				XPaths.setParent(this);
				XPaths.setProperties("0*0100");
				XPaths.updateOppositeSideAssn();
			}
			if (((XPaths.getState() & 1) > 0) || (XPaths.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setXPaths(AssociationList list, int state) throws RemoteException
	{
		// The same rules as setKeys(AssociationList, int): the object is marked unless state
		// equals 1, and the list then takes the caller's state.
		XPaths = list;
		if (XPaths != null && XPaths.getAssociationType() == null) {
			XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			XPaths.setIsPredAssoc(true);
			XPaths.setParent(this);
			XPaths.setProperties("0*0100");
			XPaths.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (XPaths != null)
			XPaths.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setAnalyticColumns(AssociationList list) throws RemoteException
	{
		// The same pattern as setKeys, with false as the predecessor flag.
		AnalyticColumns = list;
		if (AnalyticColumns != null) {
			if (AnalyticColumns.getAssociationType() == null) {
				AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
				AnalyticColumns.setIsPredAssoc(false);
				AnalyticColumns.setParent(this);
				AnalyticColumns.setProperties("110*10");
				AnalyticColumns.updateOppositeSideAssn();
			}
			if (((AnalyticColumns.getState() & 1) > 0)
					|| (AnalyticColumns.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setAnalyticColumns(AssociationList list, int state) throws RemoteException
	{
		// State handling matches the other two-argument list setters.
		AnalyticColumns = list;
		if (AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) {
			AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			AnalyticColumns.setIsPredAssoc(false);
			AnalyticColumns.setParent(this);
			AnalyticColumns.setProperties("110*10");
			AnalyticColumns.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AnalyticColumns != null)
			AnalyticColumns.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setDisplayForKeys(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark pattern for DisplayForKeys.
		DisplayForKeys = list;
		if (DisplayForKeys != null) {
			if (DisplayForKeys.getAssociationType() == null) {
				DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
				DisplayForKeys.setIsPredAssoc(false);
				DisplayForKeys.setParent(this);
				DisplayForKeys.setProperties("0*0*00");
				DisplayForKeys.updateOppositeSideAssn();
			}
			if (((DisplayForKeys.getState() & 1) > 0)
					|| (DisplayForKeys.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setDisplayForKeys(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern for DisplayForKeys.
		DisplayForKeys = list;
		if (DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) {
			DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			DisplayForKeys.setIsPredAssoc(false);
			DisplayForKeys.setParent(this);
			DisplayForKeys.setProperties("0*0*00");
			DisplayForKeys.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (DisplayForKeys != null)
			DisplayForKeys.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setForeignKeyAssociations(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark pattern for ForeignKeyAssociations.
		ForeignKeyAssociations = list;
		if (ForeignKeyAssociations != null) {
			if (ForeignKeyAssociations.getAssociationType() == null) {
				ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
				ForeignKeyAssociations.setIsPredAssoc(false);
				ForeignKeyAssociations.setParent(this);
				ForeignKeyAssociations.setProperties("010*00");
				ForeignKeyAssociations.updateOppositeSideAssn();
			}
			if (((ForeignKeyAssociations.getState() & 1) > 0)
					|| (ForeignKeyAssociations.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setForeignKeyAssociations(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern for ForeignKeyAssociations.
		ForeignKeyAssociations = list;
		if (ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) {
			ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			ForeignKeyAssociations.setIsPredAssoc(false);
			ForeignKeyAssociations.setParent(this);
			ForeignKeyAssociations.setProperties("010*00");
			ForeignKeyAssociations.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ForeignKeyAssociations != null)
			ForeignKeyAssociations.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setIndexes(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark pattern for Indexes.
		Indexes = list;
		if (Indexes != null) {
			if (Indexes.getAssociationType() == null) {
				Indexes.setAssociationType("Columns-Indexes");
				Indexes.setIsPredAssoc(false);
				Indexes.setParent(this);
				Indexes.setProperties("0*0*00");
				Indexes.updateOppositeSideAssn();
			}
			if (((Indexes.getState() & 1) > 0) || (Indexes.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setIndexes(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern for Indexes.
		Indexes = list;
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Columns-Indexes");
			Indexes.setIsPredAssoc(false);
			Indexes.setParent(this);
			Indexes.setProperties("0*0*00");
			Indexes.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Indexes != null)
			Indexes.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setQueryClauses(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark pattern for QueryClauses.
		QueryClauses = list;
		if (QueryClauses != null) {
			if (QueryClauses.getAssociationType() == null) {
				QueryClauses.setAssociationType("Columns-QueryClauses");
				QueryClauses.setIsPredAssoc(false);
				QueryClauses.setParent(this);
				QueryClauses.setProperties("0*0*00");
				QueryClauses.updateOppositeSideAssn();
			}
			if (((QueryClauses.getState() & 1) > 0) || (QueryClauses.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setQueryClauses(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern for QueryClauses.
		QueryClauses = list;
		if (QueryClauses != null && QueryClauses.getAssociationType() == null) {
			QueryClauses.setAssociationType("Columns-QueryClauses");
			QueryClauses.setIsPredAssoc(false);
			QueryClauses.setParent(this);
			QueryClauses.setProperties("0*0*00");
			QueryClauses.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (QueryClauses != null)
			QueryClauses.setState(state);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setTables(AssociationList list) throws RemoteException
	{
		// setMdObjectAssociation reaches this setter for the name "Table"; the stamping and
		// marking match setKeys.
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("Columns-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
				Tables.updateOppositeSideAssn();
			}
			if (((Tables.getState() & 1) > 0) || (Tables.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setTables(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern for the owning-table list.
		Tables = list;
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("Columns-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
			Tables.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null)
			Tables.setState(state);
	}

	/**
	 * set the single table of the Table association
	 */
	public void setTable(DataTable inObject) throws RemoteException
	{
		// Builds an empty "Table" list when none exists, with no server read, so any previously
		// stored link that was never loaded is not consulted.
		if (Tables == null)
			Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
		// A single existing table is removed before the new one is placed, so a list of one ends
		// up holding only inObject.
		if (Tables.size() == 1)
			Tables.removeElementAt(0);
		// The table goes in at index 0, and the opposite side is updated on every call, not only
		// when the list is new.
		Tables.set(0, inObject);
		Tables.updateOppositeSideAssn();
		// Unlike the list setters, this always marks the object changed, whatever the list's
		// state.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * set the list of objects to an association
	 */
	public void setUniqueKeyAssociations(AssociationList list) throws RemoteException
	{
		// The same assign, stamp and mark pattern for UniqueKeyAssociations.
		UniqueKeyAssociations = list;
		if (UniqueKeyAssociations != null) {
			if (UniqueKeyAssociations.getAssociationType() == null) {
				UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
				UniqueKeyAssociations.setIsPredAssoc(false);
				UniqueKeyAssociations.setParent(this);
				UniqueKeyAssociations.setProperties("010*00");
				UniqueKeyAssociations.updateOppositeSideAssn();
			}
			if (((UniqueKeyAssociations.getState() & 1) > 0)
					|| (UniqueKeyAssociations.getState() == 0)) {
				;
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * set the list of objects to an association
	 */
	public void setUniqueKeyAssociations(AssociationList list, int state) throws RemoteException
	{
		// The same two-argument pattern: marked unless state is 1, and then the caller's state is
		// copied onto the list.
		UniqueKeyAssociations = list;
		if (UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) {
			UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			UniqueKeyAssociations.setIsPredAssoc(false);
			UniqueKeyAssociations.setParent(this);
			UniqueKeyAssociations.setProperties("010*00");
			UniqueKeyAssociations.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (UniqueKeyAssociations != null)
			UniqueKeyAssociations.setState(state);
	}

}
