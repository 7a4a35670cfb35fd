/*
 * Implements a calculated measure: a measure that adds one string attribute, Expression, with its
 * own change state, and exposes every attribute and association through string-keyed maps.
 * Attribute maps run both ways: getAttrs, getUpdatedAttrs and getAttrsStates fill maps taken from
 * MapPool, while setAttrs reads MdObjectAttribute entries and passes each value with its state to
 * the matching setter. Associations are routed by name in setMdObjectAssociation and
 * getMdObjectAssociation, using the keys that getAssocs and getPopulatedAssocs emit. Each
 * attribute pairs a value with an int state. Setters given state 1 mark the object changed and add
 * it to the change list, getUpdatedAttrs reports only state-1 attributes, and resetStates turns a
 * nonzero Expression state into 2.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CalculatedMeasure;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The other attribute fields, their state counters and every association list come from the
 * superclasses. This class adds only the Expression attribute and the name-keyed maps and
 * dispatchers that include it alongside the inherited members.
 */
public class CalculatedMeasureImpl extends MeasureImpl implements CalculatedMeasure {
	
	/**
	 * Starts as an empty string, so getAttrs reports an empty Expression rather than null until a
	 * setter or setAttrs assigns one.
	 */
	protected String Expression = "";
	/**
	 * 0 means never set. getUpdatedAttrs skips it and resetStates leaves it at 0; 1 is the only
	 * value getUpdatedAttrs reports, and resetStates rewrites any other nonzero value to 2.
	 */
	protected int ExpressionState = 0;
	/**
	 * Exposed through getExpressionMaxLength for callers to check. The setters in this class store
	 * the string as given.
	 */
	protected final int ExpressionMaxLength = 1000;
	
	/**
	 * Adds nothing beyond the superclass, since Expression is a plain string with no required
	 * related object.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}
	/**
	 * Delegates unchanged to the superclass, which owns all the association lists this class
	 * routes.
	 */
	public void initializePredObjects(){
		super.initializePredObjects();
	}
	/**
	 * The superclass resets the inherited states first. Expression's state is then handled here,
	 * because the superclass does not know this field.
	 */
	public void resetStates() {
			super.resetStates();
			// A set Expression becomes 2 instead of 0, so it still reads as populated but drops
			// out of getUpdatedAttrs. For example, a state of 1 after setExpression becomes 2,
			// while a state of 0 stays 0.
			if (ExpressionState != 0) setExpressionState(2);
			// Clears the object-level changed flag last, after every per-attribute state has been
			// reset.
			setState(0);
	}
	/**
	 * Puts every attribute, whatever its state, into a map taken from MapPool, with numeric and
	 * boolean values turned into strings. Null fields go in as null values rather than being left
	 * out.
	 */
	public Map getAttrs() {
		// Called before getMap in every map builder here, so the pool is set up before a map is
		// requested.
		MapPool.instance();
		Map attribute_map= MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so Double.toString gives text such as "1.0" rather than "1".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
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
	/**
	 * Each key is optional: a missing key leaves that attribute as it was. Values must be
	 * MdObjectAttribute, or the cast throws ClassCastException. Each attribute's own state is
	 * passed on, so the per-setter state rule decides whether the object is marked changed.
	 */
	public void setAttrs(Map attrMap) {
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		// Goes through the two-argument setter instead of assigning the field, so the state
		// bookkeeping and change-list registration stay in one place.
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		// Id is accepted here, although getUpdatedAttrs never reports it and getAttrsStates always
		// reports it as 2.
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute SASFormatAttr = (MdObjectAttribute)attrMap.get("SASFormat");
		if (SASFormatAttr != null) setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
		SASFormatAttr = null;

		MdObjectAttribute SASInformatAttr = (MdObjectAttribute)attrMap.get("SASInformat");
		if (SASInformatAttr != null) setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
		SASInformatAttr = null;

		MdObjectAttribute ColumnLengthAttr = (MdObjectAttribute)attrMap.get("ColumnLength");
		if (ColumnLengthAttr != null) setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
		ColumnLengthAttr = null;

		MdObjectAttribute ColumnTypeAttr = (MdObjectAttribute)attrMap.get("ColumnType");
		if (ColumnTypeAttr != null) setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
		ColumnTypeAttr = null;

		MdObjectAttribute ColumnNameAttr = (MdObjectAttribute)attrMap.get("ColumnName");
		if (ColumnNameAttr != null) setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
		ColumnNameAttr = null;

		MdObjectAttribute IsStoredStatisticAttr = (MdObjectAttribute)attrMap.get("IsStoredStatistic");
		if (IsStoredStatisticAttr != null) setIsStoredStatistic(IsStoredStatisticAttr.getAttributeValue(), IsStoredStatisticAttr.getAttributeState());
		IsStoredStatisticAttr = null;

		MdObjectAttribute StatisticAttr = (MdObjectAttribute)attrMap.get("Statistic");
		if (StatisticAttr != null) setStatistic(StatisticAttr.getAttributeValue(), StatisticAttr.getAttributeState());
		StatisticAttr = null;

		MdObjectAttribute UniqueNameAttr = (MdObjectAttribute)attrMap.get("UniqueName");
		if (UniqueNameAttr != null) setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
		UniqueNameAttr = null;

		MdObjectAttribute UnitsAttr = (MdObjectAttribute)attrMap.get("Units");
		if (UnitsAttr != null) setUnits(UnitsAttr.getAttributeValue(), UnitsAttr.getAttributeState());
		UnitsAttr = null;

		MdObjectAttribute ExpressionAttr = (MdObjectAttribute)attrMap.get("Expression");
		// Takes the same path as the other keys, so an Expression arriving with state 2 is stored
		// without adding the object to the change list.
		if (ExpressionAttr != null) setExpression(ExpressionAttr.getAttributeValue(), ExpressionAttr.getAttributeState());
		ExpressionAttr = null;

	}
	/**
	 * Reports only attributes whose state equals exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never included. A state of 3 is left out even though
	 * setExpression(value, 3) marks the object changed, because this check compares with 1 instead
	 * of testing the low bit.
	 */
	public Map getUpdatedAttrs() {
		MapPool.instance();
		Map attribute_map= MapPool.getMap();
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if (SASFormatState == 1) attribute_map.put("SASFormat", SASFormat);
		if (SASInformatState == 1) attribute_map.put("SASInformat", SASInformat);
		if (ColumnLengthState == 1) attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
		if (ColumnTypeState == 1) attribute_map.put("ColumnType", Converter.toString(ColumnType));
		if (ColumnNameState == 1) attribute_map.put("ColumnName", ColumnName);
		if (IsStoredStatisticState == 1) attribute_map.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
		if (StatisticState == 1) attribute_map.put("Statistic", Statistic);
		if (UniqueNameState == 1) attribute_map.put("UniqueName", UniqueName);
		if (UnitsState == 1) attribute_map.put("Units", Units);
		// After resetStates has run, a previously set Expression has state 2 and no longer appears
		// here until it is set again.
		if (ExpressionState == 1) attribute_map.put("Expression", Expression);
		return attribute_map;
	}
	/**
	 * Returns each attribute's state boxed by Converter.toInteger, using the same keys as
	 * getAttrs, so the two maps can be matched key by key.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map attribute_map= MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported as 2, the same value resetStates gives
		// a set Expression.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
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
	/**
	 * Lists every association field, null or not, under the names that setMdObjectAssociation and
	 * getMdObjectAssociation accept. Several keys are singular, for example "OwningDimension" for
	 * OwningDimensions and "UsingPrototype" for UsingPrototypes.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Cubes", Cubes);
		association_map.put("CustomAssociations", CustomAssociations);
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
	/**
	 * Same keys as getAssocs, but null lists are left out. For example, with Cubes null, getAssocs
	 * maps "Cubes" to null while this map has no "Cubes" key at all.
	 */
	public Map getPopulatedAssocs() {
		MapPool.instance();
		Map association_map= MapPool.getMap();
		if (Changes != null) association_map.put("Changes", Changes);
		if (Cubes != null) association_map.put("Cubes", Cubes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (OwningDimensions != null) association_map.put("OwningDimension", OwningDimensions);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetFeatureMaps != null) association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
		if (SourceFeatureMaps != null) association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}
	/**
	 * Routes a list to its setter by comparing the list's own association name against each key in
	 * turn, stopping at the first match. The name must be non-null, or equals throws
	 * NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList inList){
		String associationName = inList.getAssociationName();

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
		if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}
		// Matches the singular key "OwningDimension" used by getAssocs. The plural
		// "OwningDimensions" produced by getAssocsWA falls through to the error message.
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
		// An unknown name only prints a message. Nothing is thrown and no field changes, so
		// callers cannot detect the failure from the return.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}
	/**
	 * Mirrors setMdObjectAssociation's key list and passes false to every getter. Declared to
	 * throw MdException because those getters may throw it.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		if (associationName.equals("Cubes")) {
			return getCubes(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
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
		// Unlike the setter, an unknown name returns null after printing, so callers must
		// null-check the result.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}
	/**
	 * Holds the same lists as getAssocs, but keyed by the field names. OwningDimensions,
	 * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural here, so these keys
	 * do not all match the names accepted by setMdObjectAssociation.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map association_map= MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Cubes", Cubes);
		association_map.put("CustomAssociations", CustomAssociations);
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
	 * Calls populateAttributes with the current state before returning the field, so whatever that
	 * method does for this state happens before the value is read.
	 */
	public String getExpression() { populateAttributes(ExpressionState); return Expression;} 
	public int getExpressionState() {return ExpressionState;}  
	public int getExpressionMaxLength() { return ExpressionMaxLength;} 
	/**
	 * Always counts as a change: state 1, object flagged, and this object added to the change
	 * list. It is therefore reported by getUpdatedAttrs until resetStates runs.
	 */
	public void setExpression(String inExpression){ 
		Expression = inExpression; 
		setExpressionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The state is stored as given, whatever its value. For example, state 1 or 3 has the low bit
	 * set and flags the object, while state 2 or 0 stores the value quietly.
	 */
	public void setExpression(String inExpression, int state) { 
		Expression = inExpression; 
		setExpressionState(state);
		// only an updated state marks the object as changed
		if((state & 1)>0) 
		{
			setState(1);
			addElementToChangeList(this);
		} 
	}
	/**
	 * Changes only the per-attribute state, without touching the object flag or the change list,
	 * which is why resetStates can call it safely.
	 */
	public void setExpressionState(int state) {ExpressionState = state;} 
}
