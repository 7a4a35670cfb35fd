/*
 * Holds a cube's two own string attributes and twelve association lists on top of the inherited
 * classifier state, and exposes all of them through name-keyed maps and by-name dispatch so that
 * generic code can read, write and compare the object. Each attribute and list carries an int
 * state. The one-argument setters put 1 on the attribute and mark the cube through setState(1) and
 * addElementToChangeList; getUpdatedAttrs selects attributes at state 1; resetStates turns nonzero
 * states into 2 and the cube's own state into 0. The no-argument list getters fetch through
 * getAssociatedObjects on first use and merge a fresh fetch into the held list when that list asks
 * for a server refresh. The boolean getters either refetch outright or create an empty local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *  Implementation of the Cube metadata type, holding its attributes
 *  and its associations to other metadata objects.
 */
@Deprecated
public class CubeImpl extends ClassifierImpl implements Cube {

	/**
	 * Value of the cube type attribute, starting as an empty string. CubeTypeState beside it
	 * starts at 0 and records how the value was last written. The final CubeTypeMaxLength of 16 is
	 * exposed through getCubeTypeMaxLength. getAttrs always reports the value, while
	 * getUpdatedAttrs reports it only when CubeTypeState is exactly 1.
	 */
	protected String CubeType = "";
	protected int CubeTypeState = 0;
	protected final int CubeTypeMaxLength = 16;
	/**
	 * Value of the cube name attribute, laid out like CubeType: an empty string at first, a
	 * companion state starting at 0, and a fixed maximum length of 1024 that getCubeNameMaxLength
	 * returns.
	 */
	protected String CubeName = "";
	protected int CubeNameState = 0;
	protected final int CubeNameMaxLength = 1024;
	/**
	 * The twelve association lists this class adds. Each is null until its getter, its setter or
	 * setMdObjectAssociation stores a list, and the map builders and resetStates treat null as not
	 * loaded. The other association fields named in getAssocs, such as Changes and Notes, are
	 * inherited.
	 */
	protected AssociationList Aggregations;
	protected AssociationList AssociatedFiles;
	protected AssociationList Dimensions;
	protected AssociationList Hierarchies;
	protected AssociationList ParentCubes;
	protected AssociationList PreviousGenerations;
	protected AssociationList ReachThruTables;
	protected AssociationList AssociatedOLAPSchemas;
	protected AssociationList Formulas;
	protected AssociationList Measures;
	protected AssociationList NextGenerations;
	protected AssociationList SubCubes;

	@Override
	public void initializeRequiredObjects() {
		// Adds no required objects of its own. The override only forwards to the superclass, so
		// the required set is exactly the inherited one.
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		// Entries are added after the superclass's, so the inherited names come first. These are
		// the seven lists whose getters pass true as the predecessor flag, and they are written
		// with the field spelling ("AssociatedFiles", "PreviousGenerations") rather than the
		// association names used in the maps. A new list fetched with true would need its name
		// added here as well.
		predObjects.add("Aggregations");
		predObjects.add("AssociatedFiles");
		predObjects.add("Dimensions");
		predObjects.add("Hierarchies");
		predObjects.add("ParentCubes");
		predObjects.add("PreviousGenerations");
		predObjects.add("ReachThruTables");
	}

	@Override
	public void resetStates() {
		// The superclass is reset first, then this class's attributes and lists, and the cube's
		// own state is cleared last.
		super.resetStates();
		// An attribute never given a state (0) stays at 0. Any other value becomes 2, whether it
		// was 1 from a setter or a state passed in by a loader. For example, CubeTypeState 1
		// becomes 2, after which getUpdatedAttrs stops reporting CubeType. setCubeTypeState is
		// used so that the cube is not marked changed again while it is being reset.
		if (CubeTypeState != 0)
			setCubeTypeState(2);
		if (CubeNameState != 0)
			setCubeNameState(2);
		// Only lists that have been loaded or set are reset, each with resetState(1, true). Lists
		// still null are skipped, so this step never creates or fetches an association.
		if (Aggregations != null)
			Aggregations.resetState(1, true);
		if (AssociatedFiles != null)
			AssociatedFiles.resetState(1, true);
		if (Dimensions != null)
			Dimensions.resetState(1, true);
		if (Hierarchies != null)
			Hierarchies.resetState(1, true);
		if (ParentCubes != null)
			ParentCubes.resetState(1, true);
		if (PreviousGenerations != null)
			PreviousGenerations.resetState(1, true);
		if (ReachThruTables != null)
			ReachThruTables.resetState(1, true);
		if (AssociatedOLAPSchemas != null)
			AssociatedOLAPSchemas.resetState(1, true);
		if (Formulas != null)
			Formulas.resetState(1, true);
		if (Measures != null)
			Measures.resetState(1, true);
		if (NextGenerations != null)
			NextGenerations.resetState(1, true);
		if (SubCubes != null)
			SubCubes.resetState(1, true);

		// Placed after every other reset step, so the cube's own state is 0 on return whatever the
		// inherited reset or the list resets left it at.
		setState(0);
	}

	/**
	 * This method returns all attributes of this metadata object.
	 * 
	 * This method does not process the associations.
	 * 
	 * @return A Map of the Cube's attributes.
	 */
	@Override
	public java.util.Map<String, String> getAttrs() {
		// MapPool.instance() runs before the static getMap; every map builder in this class uses
		// that same order. The map receives all twelve attributes as strings, whatever their
		// states. UsageVersion goes through Double.toString, so 2 becomes "2.0", and IsHidden goes
		// through Converter.toString. Fields are read directly, so the populateAttributes step
		// that getCubeType performs is not taken here.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		attribute_map.put("CubeType", this.CubeType);
		attribute_map.put("CubeName", this.CubeName);
		return attribute_map;
	}

	/**
	 * This method sets attributes for this metadata object from the associated values within this map.
	 * 
	 * @param attrMap
	 *            A Map of MdObjectAttributes.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each key is optional: a missing key leaves its field untouched. A present key is applied
		// through the two-argument setter with the attribute's own state, so that state's low bit
		// decides whether the cube is marked changed. For example, a CubeType entry with state 2
		// only stores the value and its state, while state 1 or 3 also calls setState(1) and
		// addElementToChangeList. Keys are matched exactly, so "cubetype" is ignored.
		MdObjectAttribute attr;
		// Name
		attr = attrMap.get("Name");
		if (attr != null)
			this.setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// Desc
		attr = attrMap.get("Desc");
		if (attr != null)
			this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// Id
		attr = attrMap.get("Id");
		// Id goes through setId with its state like any other attribute, even though
		// getUpdatedAttrs never reports Id and getAttrsStates always reports its state as 2.
		if (attr != null)
			this.setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// MetadataCreated
		attr = attrMap.get("MetadataCreated");
		if (attr != null)
			this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// MetadataUpdated
		attr = attrMap.get("MetadataUpdated");
		if (attr != null)
			this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// LockedBy
		attr = attrMap.get("LockedBy");
		if (attr != null)
			this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// ChangeState
		attr = attrMap.get("ChangeState");
		if (attr != null)
			this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// UsageVersion
		attr = attrMap.get("UsageVersion");
		// getAttrs formats UsageVersion with Double.toString, but here the raw string value is
		// passed to setUsageVersion, which does any parsing.
		if (attr != null)
			this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// PublicType
		attr = attrMap.get("PublicType");
		if (attr != null)
			this.setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// IsHidden
		attr = attrMap.get("IsHidden");
		// IsHidden also arrives as a string and is handed to setIsHidden unchanged, together with
		// its state. getAttrs turns the stored value back into text with Converter.toString.
		if (attr != null)
			this.setIsHidden(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// CubeType
		attr = attrMap.get("CubeType");
		// The two cube-specific attributes use this class's own two-argument setters. A state with
		// the low bit set stores the value and also puts this cube on the change list.
		if (attr != null)
			this.setCubeType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// CubeName
		attr = attrMap.get("CubeName");
		if (attr != null)
			this.setCubeName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
	}

	/**
	 * This method returns all attributes of this metadata object that have been updated.
	 * 
	 * This method does not process the associations.
	 * 
	 * @return A Map of the Cube's attributes.
	 */
	@Override
	public java.util.Map<String, String> getUpdatedAttrs() {
		// Only attributes whose state is exactly 1 are copied. A state of 3, which the
		// two-argument setters also treat as a change, is not selected. Id, MetadataCreated and
		// MetadataUpdated are never included. An object whose states are all 0 or 2, as after
		// resetStates, yields an empty map.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if (this.m_strNameState == 1)
			attribute_map.put("Name", this.m_strName);
		if (this.m_strDescState == 1)
			attribute_map.put("Desc", this.m_strDesc);
		if (this.LockedByState == 1)
			attribute_map.put("LockedBy", this.LockedBy);
		if (this.ChangeStateState == 1)
			attribute_map.put("ChangeState", this.ChangeState);
		if (this.UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		if (this.PublicTypeState == 1)
			attribute_map.put("PublicType", this.PublicType);
		if (this.IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		// CubeType and CubeName follow the same exact-1 rule. A value set through
		// setCubeType(String, 3) is therefore stored and marks the cube, but is missing from this
		// map.
		if (this.CubeTypeState == 1)
			attribute_map.put("CubeType", this.CubeType);
		if (this.CubeNameState == 1)
			attribute_map.put("CubeName", this.CubeName);
		return attribute_map;
	}

	/**
	 * This method returns the current states of all of the attributes for this metadata object.
	 * 
	 * @return A Map of the Cube's attribute states.
	 */
	@Override
	public java.util.Map<String, Integer> getAttrsStates() {
		// Reports one state per attribute, each boxed through Converter.toInteger, using the same
		// twelve keys as getAttrs. Id is reported as the constant 2 rather than from a field, so
		// Id never appears changed in this map. All other entries mirror the current fields,
		// including 0 for attributes that were never given a state.
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		attribute_map.put("CubeType", Converter.toInteger(this.CubeTypeState));
		attribute_map.put("CubeName", Converter.toInteger(this.CubeNameState));
		return attribute_map;
	}

	/**
	 * This method returns the associations for this metadata object.
	 * 
	 * This method does not process the associations.
	 * 
	 * @return A Map of the Cube's associations
	 */
	@Override
	public java.util.Map<String, AssociationList> getAssocs() {
		// Maps each of 42 association names to its field and includes null values for lists not
		// yet loaded or set, so callers must expect nulls. Where a name is singular
		// (AssociatedFile, PreviousGeneration, NextGeneration, AssociatedOLAPSchema,
		// TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), the key matches the name that
		// setMdObjectAssociation and getMdObjectAssociation dispatch on. Fields are read directly,
		// so nothing is fetched or created.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aggregations", this.Aggregations);
		association_map.put("AssociatedFile", this.AssociatedFiles);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("Dimensions", this.Dimensions);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Hierarchies", this.Hierarchies);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("ParentCubes", this.ParentCubes);
		association_map.put("PreviousGeneration", this.PreviousGenerations);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReachThruTables", this.ReachThruTables);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Formulas", this.Formulas);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("Measures", this.Measures);
		association_map.put("NextGeneration", this.NextGenerations);
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("SubCubes", this.SubCubes);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * This method returns the populated associations for this metadata object.
	 * 
	 * @return A Map of the Cube's populated associations.
	 */
	@Override
	public java.util.Map<String, AssociationList> getPopulatedAssocs() {
		// Uses the same keys as getAssocs, but an entry is added only when its field is non-null.
		// The map therefore holds just the lists loaded or set so far, and an empty list still
		// counts as populated. Nothing is fetched, so an association never touched stays absent,
		// and the result can be an empty map.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Aggregations != null)
			association_map.put("Aggregations", this.Aggregations);
		if (this.AssociatedFiles != null)
			association_map.put("AssociatedFile", this.AssociatedFiles);
		if (this.Changes != null)
			association_map.put("Changes", this.Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", this.CustomAssociations);
		if (this.Dimensions != null)
			association_map.put("Dimensions", this.Dimensions);
		if (this.FavoritesContainers != null)
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		if (this.Hierarchies != null)
			association_map.put("Hierarchies", this.Hierarchies);
		if (this.Keywords != null)
			association_map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			association_map.put("Notes", this.Notes);
		if (this.ParentCubes != null)
			association_map.put("ParentCubes", this.ParentCubes);
		// Each entry repeats the getAssocs key for its field, so a key read from this map can be
		// passed back to setMdObjectAssociation or getMdObjectAssociation.
		if (this.PreviousGenerations != null)
			association_map.put("PreviousGeneration", this.PreviousGenerations);
		if (this.Prompts != null)
			association_map.put("Prompts", this.Prompts);
		if (this.ReachThruTables != null)
			association_map.put("ReachThruTables", this.ReachThruTables);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		if (this.TargetClassifierMaps != null)
			association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations", this.TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", this.AccessControls);
		if (this.AssociatedOLAPSchemas != null)
			association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
		if (this.Documents != null)
			association_map.put("Documents", this.Documents);
		if (this.Extensions != null)
			association_map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		if (this.Formulas != null)
			association_map.put("Formulas", this.Formulas);
		if (this.Groups != null)
			association_map.put("Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.Measures != null)
			association_map.put("Measures", this.Measures);
		if (this.NextGenerations != null)
			association_map.put("NextGeneration", this.NextGenerations);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		if (this.SourceClassifierMaps != null)
			association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.SubCubes != null)
			association_map.put("SubCubes", this.SubCubes);
		if (this.Timestamps != null)
			association_map.put("Timestamps", this.Timestamps);
		if (this.Trees != null)
			association_map.put("Trees", this.Trees);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null)
			association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * This method sets the associated object.
	 * 
	 * @param inList
	 *            The AssociationList containing the associated objects.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// The list names its own association, and that name picks the setter through exact,
		// case-sensitive String.equals. A null inList or a null name throws NullPointerException
		// before any branch runs. The one-argument setters are used, so the list's own state
		// decides whether the cube is marked changed. An unknown name, including the plural
		// "AssociatedFiles" that getAssocsWA uses as a key, is logged through Util.printOutputln
		// and otherwise ignored.
		String associationName = inList.getAssociationName();

		// Branches are tested in order until one matches. Because the names are distinct, at most
		// one setter runs for a given list.
		if (associationName.equals("Aggregations"))
			setAggregations(inList);
		else if (associationName.equals("AssociatedFile"))
			setAssociatedFiles(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("Dimensions"))
			setDimensions(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Hierarchies"))
			setHierarchies(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("ParentCubes"))
			setParentCubes(inList);
		else if (associationName.equals("PreviousGeneration"))
			setPreviousGenerations(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReachThruTables"))
			setReachThruTables(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AssociatedOLAPSchema"))
			setAssociatedOLAPSchemas(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Formulas"))
			setFormulas(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("Measures"))
			setMeasures(inList);
		else if (associationName.equals("NextGeneration"))
			setNextGenerations(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("SubCubes"))
			setSubCubes(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * This method returns the associated object.
	 * 
	 * @param associationName
	 *            The Dependent name of the association.
	 * @return The associated AssociationList object.
	 * @exception com.ralnoro.metadata.MdException
	 *                An exception may be thrown from the server while populating the object.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {

		// Each branch calls the boolean getter with false. For the twelve cube lists this returns
		// the held list as is, or stores and returns a new empty list when none is held, without
		// calling getAssociatedObjects. Asking for "Dimensions" on a cube whose dimensions were
		// never loaded therefore yields an empty list rather than the server's entries. Names are
		// matched like setMdObjectAssociation's, singular where that method is singular.
		if (associationName.equals("Aggregations"))
			return getAggregations(false);
		if (associationName.equals("AssociatedFile"))
			return getAssociatedFiles(false);
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("Dimensions"))
			return getDimensions(false);
		if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		if (associationName.equals("Hierarchies"))
			return getHierarchies(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("Notes"))
			return getNotes(false);
		if (associationName.equals("ParentCubes"))
			return getParentCubes(false);
		if (associationName.equals("PreviousGeneration"))
			return getPreviousGenerations(false);
		if (associationName.equals("Prompts"))
			return getPrompts(false);
		if (associationName.equals("ReachThruTables"))
			return getReachThruTables(false);
		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if (associationName.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		if (associationName.equals("AssociatedOLAPSchema"))
			return getAssociatedOLAPSchemas(false);
		if (associationName.equals("Documents"))
			return getDocuments(false);
		if (associationName.equals("Extensions"))
			return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (associationName.equals("Formulas"))
			return getFormulas(false);
		if (associationName.equals("Groups"))
			return getGroups(false);
		if (associationName.equals("Implementors"))
			return getImplementors(false);
		if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (associationName.equals("Measures"))
			return getMeasures(false);
		if (associationName.equals("NextGeneration"))
			return getNextGenerations(false);
		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
			return getProperties(false);
		if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (associationName.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (associationName.equals("SubCubes"))
			return getSubCubes(false);
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
			return getVariables(false);

		// Reached only when no name matched. The error is printed and null is returned, so callers
		// must handle null for unknown names. A known cube association name never yields null
		// here, because the false path creates the list.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * This method returns the associatons for this metadata object along with their associated attributes.
	 * 
	 * This method does not process the associations.
	 * 
	 * @return A Map of the associations along with their attributes. Each associated object within each AssociationList contains its attributes.
	 */
	@Override
	public java.util.Map<String, AssociationList> getAssocsWA() {
		// Holds the same 42 lists as getAssocs but uses plural field-style keys for
		// AssociatedFiles, PreviousGenerations, NextGenerations, AssociatedOLAPSchemas,
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those seven keys are not
		// accepted by setMdObjectAssociation or getMdObjectAssociation. Lists not yet loaded
		// appear as null values, and nothing is fetched.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aggregations", this.Aggregations);
		association_map.put("AssociatedFiles", this.AssociatedFiles);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("Dimensions", this.Dimensions);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Hierarchies", this.Hierarchies);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("ParentCubes", this.ParentCubes);
		association_map.put("PreviousGenerations", this.PreviousGenerations);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReachThruTables", this.ReachThruTables);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("AssociatedOLAPSchemas", this.AssociatedOLAPSchemas);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Formulas", this.Formulas);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("Measures", this.Measures);
		association_map.put("NextGenerations", this.NextGenerations);
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("SubCubes", this.SubCubes);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * This method returns the CubeType of the Cube.
	 * 
	 * @return The CubeType.
	 */
	public java.lang.String getCubeType() {
		// CubeTypeState is handed to the inherited populateAttributes before the field is read, so
		// any value that call loads is the one returned.
		populateAttributes(CubeTypeState);
		return this.CubeType;
	}

	/**
	 * This method returns the state of the attribute.
	 * 
	 * @return The attributes state
	 */
	public int getCubeTypeState() {
		return this.CubeTypeState;
	}

	/**
	 * This method returns the maximum length of the CubeType of the Cube.
	 * 
	 * @return The maximum length of the CubeType.
	 */
	public int getCubeTypeMaxLength() {
		return this.CubeTypeMaxLength;
	}

	/**
	 * This method returns the CubeName of the Cube.
	 * 
	 * @return The CubeName.
	 */
	public java.lang.String getCubeName() {
		// Follows the same order as getCubeType: the current CubeNameState goes to
		// populateAttributes first, then the field is returned.
		populateAttributes(CubeNameState);
		return this.CubeName;
	}

	/**
	 * This method returns the state of the attribute.
	 * 
	 * @return The attributes state
	 */
	public int getCubeNameState() {
		return this.CubeNameState;
	}

	/**
	 * This method returns the maximum length of the CubeName of the Cube.
	 * 
	 * @return The maximum length of the CubeName.
	 */
	public int getCubeNameMaxLength() {
		return this.CubeNameMaxLength;
	}

	/**
	 * This method sets the CubeType of the Cube.
	 * 
	 * @param inCubeType
	 *            The CubeType to set.
	 */
	public void setCubeType(String inCubeType) {
		// Always records a change, even when the new value equals the old one. The attribute state
		// becomes 1, the cube's state becomes 1 and the cube is added to the change list. After
		// this call getUpdatedAttrs includes CubeType until resetStates runs.
		this.CubeType = inCubeType;
		setCubeTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the CubeType of the Cube.
	 * 
	 * @param inCubeType
	 *            The CubeType to set.
	 */
	public void setCubeType(String inCubeType, int state) {
		// The value and the given state are stored unconditionally. The cube is marked changed
		// only when the state's low bit is set: 1 or 3 marks it, while 0 or 2 only store. setAttrs
		// reaches this method with whatever state each incoming attribute carries.
		this.CubeType = inCubeType;
		this.setCubeTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the state of the attribute.
	 * 
	 * @param state
	 *            The state of the attribute.
	 */
	public void setCubeTypeState(int state) {
		// Writes the state alone, leaving the value, the cube's state and the change list
		// untouched. resetStates relies on this to change 1 into 2 without marking the cube again.
		this.CubeTypeState = state;
	}

	/**
	 * This method sets the CubeName of the Cube.
	 * 
	 * @param inCubeName
	 *            The CubeName to set.
	 */
	public void setCubeName(String inCubeName) {
		// Like setCubeType(String): the state is forced to 1 and the cube is marked and added to
		// the change list on every call.
		this.CubeName = inCubeName;
		setCubeNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the CubeName of the Cube.
	 * 
	 * @param inCubeName
	 *            The CubeName to set.
	 */
	public void setCubeName(String inCubeName, int state) {
		// Marks the cube only when the state has its low bit set, as in setCubeType(String, int);
		// a state of 2, for example, stores the name and state silently.
		this.CubeName = inCubeName;
		this.setCubeNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the state of the attribute.
	 * 
	 * @param state
	 *            The state of the attribute.
	 */
	public void setCubeNameState(int state) {
		// Writes the state only. resetStates uses it to turn any nonzero CubeNameState into 2.
		this.CubeNameState = state;
	}

	/**
	 * This method returns an AssociationList of the Aggregations for this Cube.
	 * 
	 * @return The AssociationList of Aggregations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAggregations() throws MdException {

		// On first access the list is fetched through getAssociatedObjects, with this cube as
		// parent, the association type, the name, predecessor flag true and the property string.
		// The same arguments are used on every fetch path for Aggregations in this class.
		if (this.Aggregations == null) {
			this.Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);

		} else if (this.Aggregations.isGoToServerForAssoc() == true) {

			// When the held list asks for a server refresh, the fresh result is merged into the
			// held list instead of replacing it. The list object that callers already hold stays
			// the field's value and keeps its local-only entries.
			AssociationList tempList = this.Aggregations;
			this.Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
			// The fetched list is walked from its end, and each entry is inserted at position 0 of
			// the held list, so fetched entries end up first and in server order. For example,
			// with server [A, B] and held [B, C]: B is already held and is moved to the front,
			// giving [B, C]; then A is inserted, giving [A, B, C]. Local-only entries such as C
			// stay after the fetched ones.
			for (int i = (this.Aggregations.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.Aggregations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A fetched entry that is not held is added only when the held list has no
					// deleted-items record or that record lacks the entry's FQID. For example,
					// with server [A, B], held [C] and A's FQID recorded as deleted, the result is
					// [B, C]. A local deletion therefore survives the refresh.
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.Aggregations = tempList;
			// The merged list keeps the original object and is given resetState(32) once the merge
			// is complete.
			this.Aggregations.resetState(32);
		}
		if (this.Aggregations != null){
			// A list that has no association type yet is stamped with the same type, predecessor
			// flag, parent and property string that the fetch uses. A list that already has a type
			// is left as it is, even if its other settings differ.
			if (this.Aggregations.getAssociationType() == null){
				this.Aggregations.setAssociationType("Aggregations-OwningCube");
				Aggregations.setIsPredAssoc(true);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*1101");
			}
		}
		
		return this.Aggregations;
	}

	/**
	 * This method returns an AssociationList of the AssociatedFiles for this Cube.
	 * 
	 * @return The AssociationList of AssociatedFiles.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAssociatedFiles() throws MdException {

		// Runs the same first-fetch and refresh-merge as getAggregations, for the AssociatedFile
		// side of AssociatedFile-AssociatedCube with predecessor flag true.
		if (this.AssociatedFiles == null) {
			this.AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);

		} else if (this.AssociatedFiles.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.AssociatedFiles;
			this.AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
			for (int i = (this.AssociatedFiles.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.AssociatedFiles.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.AssociatedFiles = tempList;
			this.AssociatedFiles.resetState(32);
		}
		if (this.AssociatedFiles.getAssociationType() == null){
			this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
			this.AssociatedFiles.setIsPredAssoc(true);
			this.AssociatedFiles.setParent(this);
			this.AssociatedFiles.setProperties("010100");
		}

		return this.AssociatedFiles;
	}

	/**
	 * This method returns the AssociatedFile (File) for this Cube.
	 * 
	 * @return The 0th element of the association, may return null.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public File getAssociatedFile() throws com.ralnoro.metadata.MdException {
		// Runs the same load or merge as getAssociatedFiles, then returns only position 0, cast to
		// File, or null when the list is empty. Entries after the first are not returned, and a
		// non-File at position 0 throws ClassCastException.
		if (this.AssociatedFiles == null) {
			this.AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
		} else if (this.AssociatedFiles.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.AssociatedFiles;
			this.AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
			for (int i = (this.AssociatedFiles.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.AssociatedFiles.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.AssociatedFiles = tempList;
			this.AssociatedFiles.resetState(32);
		}
		if (this.AssociatedFiles != null){
			if (this.AssociatedFiles.getAssociationType() == null){
				this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
				this.AssociatedFiles.setIsPredAssoc(true);
				this.AssociatedFiles.setParent(this);
				this.AssociatedFiles.setProperties("010100");
			}
		}
		
		if (this.AssociatedFiles.size() == 0)
			return null;
		return (File) this.AssociatedFiles.get(0);
	}

	/**
	 * This method returns an AssociationList of Dimensions for this Cube.
	 * 
	 * @return The AssociationList of Dimensions.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getDimensions() throws MdException {

		// Follows the getAggregations pattern for Dimensions-Cubes. The merge keeps fetched
		// entries first: with held [D3], server [D1, D2] and no deletions, the result is [D1, D2,
		// D3].
		if (this.Dimensions == null) {
			this.Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);

		} else if (this.Dimensions.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.Dimensions;
			this.Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
			for (int i = (this.Dimensions.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.Dimensions.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.Dimensions = tempList;
			this.Dimensions.resetState(32);
		}
		if (this.Dimensions != null) {
			if (this.Dimensions.getAssociationType() == null){
				this.Dimensions.setAssociationType("Dimensions-Cubes");
				Dimensions.setIsPredAssoc(true);
				Dimensions.setParent(this);
				Dimensions.setProperties("0*0*00");
			}
		}
		
		return this.Dimensions;
	}

	/**
	 * This method returns an AssociationList of Hierarchies for this Cube.
	 * 
	 * @return The AssociationList of Hierarchies.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getHierarchies() throws MdException {

		// Same fetch and merge as getDimensions, with the same predecessor flag and property
		// string; only the type Hierarchies-Cubes and the name differ.
		if (this.Hierarchies == null) {
			this.Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);

		} else if (this.Hierarchies.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.Hierarchies;
			this.Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
			for (int i = (this.Hierarchies.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.Hierarchies.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.Hierarchies = tempList;
			this.Hierarchies.resetState(32);
		}
		if (this.Hierarchies != null) {
			if (this.Hierarchies.getAssociationType() == null){
				this.Hierarchies.setAssociationType("Hierarchies-Cubes");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
			}
		}
		
		return this.Hierarchies;
	}

	/**
	 * This method returns an AssociationList of Cubes for this Cube.
	 * 
	 * @return The AssociationList of Cubes.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getParentCubes() throws MdException {

		// ParentCubes-SubCubes is also the association type of SubCubes. This side passes the name
		// ParentCubes and predecessor flag true, while getSubCubes passes SubCubes and false, so
		// both ends of one association are held on this class.
		if (this.ParentCubes == null) {
			this.ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);

		} else if (this.ParentCubes.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.ParentCubes;
			this.ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
			for (int i = (this.ParentCubes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.ParentCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.ParentCubes = tempList;
			this.ParentCubes.resetState(32);
		}
		if (this.ParentCubes != null){
			if (this.ParentCubes.getAssociationType() == null){
				ParentCubes.setAssociationType("ParentCubes-SubCubes");
				ParentCubes.setIsPredAssoc(true);
				ParentCubes.setParent(this);
				ParentCubes.setProperties("0*0*00");
			}
		}
		
		return this.ParentCubes;
	}

	/**
	 * This method returns an AssociationList of PreviousGenerations for this Cube.
	 * 
	 * @return The AssociationList of PreviousGenerations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getPreviousGenerations() throws MdException {

		// Loads or merges the PreviousGeneration end of PreviousGeneration-NextGeneration with
		// predecessor flag true. NextGenerations holds the other end of the same type with the
		// flag false.
		if (this.PreviousGenerations == null) {
			this.PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);

		} else if (this.PreviousGenerations.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.PreviousGenerations;
			this.PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
			for (int i = (this.PreviousGenerations.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.PreviousGenerations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.PreviousGenerations = tempList;
			this.PreviousGenerations.resetState(32);
		}
		if (this.PreviousGenerations.getAssociationType() == null){
			this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
			this.PreviousGenerations.setIsPredAssoc(true);
			this.PreviousGenerations.setParent(this);
			this.PreviousGenerations.setProperties("010100");
		}

		return this.PreviousGenerations;
	}

	/**
	 * This method returns the PreviousGeneration (Cube) for this Cube.
	 * 
	 * @return The 0th element of the association, may return null.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public Cube getPreviousGeneration() throws com.ralnoro.metadata.MdException {
		// Performs the same load or merge as getPreviousGenerations, then returns position 0 cast
		// to Cube, or null when no previous generation is held.
		if (this.PreviousGenerations == null) {
			this.PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
		} else if (this.PreviousGenerations.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.PreviousGenerations;
			this.PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
			for (int i = (this.PreviousGenerations.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.PreviousGenerations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.PreviousGenerations = tempList;
			this.PreviousGenerations.resetState(32);
		}
		if (this.PreviousGenerations != null){
			if (this.PreviousGenerations.getAssociationType() == null){
				this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.PreviousGenerations.setIsPredAssoc(true);
				this.PreviousGenerations.setParent(this);
				this.PreviousGenerations.setProperties("010100");
			}
		}
		
		if (this.PreviousGenerations.size() == 0)
			return null;
		return (Cube) this.PreviousGenerations.get(0);
	}

	/**
	 * This method returns an AssociationList of ReachThruTables for this Cube.
	 * 
	 * @return The AssociationList of ReachThruTables.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getReachThruTables() throws MdException {

		// Same fetch and merge as getAggregations, for ReachThruTables-ReachThruCubes with
		// predecessor flag true, one of the seven names listed in initializePredObjects.
		if (this.ReachThruTables == null) {
			this.ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);

		} else if (this.ReachThruTables.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.ReachThruTables;
			this.ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
			for (int i = (this.ReachThruTables.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.ReachThruTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.ReachThruTables = tempList;
			this.ReachThruTables.resetState(32);
		}
		if (this.ReachThruTables != null) {
			if (this.ReachThruTables.getAssociationType() == null){
				this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
				ReachThruTables.setIsPredAssoc(true);
				ReachThruTables.setParent(this);
				ReachThruTables.setProperties("0*0*00");
			}
		}
		
		return this.ReachThruTables;
	}

	/**
	 * This method returns an AssociationList of AssociatedOLAPSchemas for this Cube.
	 * 
	 * @return The AssociationList of AssociatedOLAPSchemas.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAssociatedOLAPSchemas() throws MdException {

		// This list is fetched with predecessor flag false, and the stamp below also sets false.
		// AssociatedOLAPSchemas is accordingly absent from initializePredObjects.
		if (this.AssociatedOLAPSchemas == null) {
			this.AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);

		} else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.AssociatedOLAPSchemas;
			this.AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
			for (int i = (this.AssociatedOLAPSchemas.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.AssociatedOLAPSchemas = tempList;
			this.AssociatedOLAPSchemas.resetState(32);
		}
		if (this.AssociatedOLAPSchemas != null){
			if (this.AssociatedOLAPSchemas.getAssociationType() == null){
				this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("0*0100");
			}
		}
		
		return this.AssociatedOLAPSchemas;
	}

	/**
	 * This method returns the AssociatedOLAPSchema (OLAPSchema) for this Cube.
	 * 
	 * @return The 0th element of the association, may return null.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public OLAPSchema getAssociatedOLAPSchema() throws com.ralnoro.metadata.MdException {
		// After the same load or merge as getAssociatedOLAPSchemas, returns position 0 cast to
		// OLAPSchema, or null when the list is empty.
		if (this.AssociatedOLAPSchemas == null) {
			this.AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
		} else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.AssociatedOLAPSchemas;
			this.AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
			for (int i = (this.AssociatedOLAPSchemas.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.AssociatedOLAPSchemas = tempList;
			this.AssociatedOLAPSchemas.resetState(32);
		}
		if (this.AssociatedOLAPSchemas != null) {
			if (this.AssociatedOLAPSchemas.getAssociationType() == null){
				this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("0*0100");
			}
		}
		
		if (this.AssociatedOLAPSchemas.size() == 0)
			return null;
		return (OLAPSchema) this.AssociatedOLAPSchemas.get(0);
	}

	/**
	 * This method returns an AssociationList of Formulas for this Cube.
	 * 
	 * @return The AssociationList of Formulas.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getFormulas() throws MdException {

		// Fetches and merges AssociatedCube-Formulas with predecessor flag false. Here the cube is
		// named on the left of the type, unlike the Cubes-Measures type used by getMeasures.
		if (this.Formulas == null) {
			this.Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);

		} else if (this.Formulas.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.Formulas;
			this.Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
			for (int i = (this.Formulas.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.Formulas.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.Formulas = tempList;
			this.Formulas.resetState(32);
		}
		if (this.Formulas != null) {
			if (this.Formulas.getAssociationType() == null){
				this.Formulas.setAssociationType("AssociatedCube-Formulas");
				this.Formulas.setIsPredAssoc(false);
				this.Formulas.setParent(this);
				this.Formulas.setProperties("010*00");
			}
		}
		
		return this.Formulas;
	}

	/**
	 * This method returns an AssociationList of Measures for this Cube.
	 * 
	 * @return The AssociationList of Measures.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getMeasures() throws MdException {

		// Same fetch and merge as getFormulas, for Cubes-Measures, also with predecessor flag
		// false.
		if (this.Measures == null) {
			this.Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);

		} else if (this.Measures.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.Measures;
			this.Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
			for (int i = (this.Measures.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.Measures.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.Measures = tempList;
			this.Measures.resetState(32);
		}
		if (this.Measures != null) {
			if (this.Measures.getAssociationType() == null){
				this.Measures.setAssociationType("Cubes-Measures");
				this.Measures.setIsPredAssoc(false);
				this.Measures.setParent(this);
				this.Measures.setProperties("0*0*00");
			}
		}
		
		return this.Measures;
	}

	/**
	 * This method returns an AssociationList of NextGenerations for this Cube.
	 * 
	 * @return The AssociationList of NextGenerations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getNextGenerations() throws MdException {

		// Fetches the NextGeneration end of the generation association with flag false; the type
		// string is identical to the one getPreviousGenerations uses.
		if (this.NextGenerations == null) {
			this.NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);

		} else if (this.NextGenerations.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.NextGenerations;
			this.NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
			for (int i = (this.NextGenerations.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NextGenerations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.NextGenerations = tempList;
			this.NextGenerations.resetState(32);
		}
		if (this.NextGenerations != null) {
			if (this.NextGenerations.getAssociationType() == null){
				this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.NextGenerations.setIsPredAssoc(false);
				this.NextGenerations.setParent(this);
				this.NextGenerations.setProperties("010100");
			}
		}
		
		return this.NextGenerations;
	}

	/**
	 * This method returns the NextGeneration (Cube) for this Cube.
	 * 
	 * @return The 0th element of the association, may return null.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public Cube getNextGeneration() throws com.ralnoro.metadata.MdException {
		// After the same load or merge as getNextGenerations, returns position 0 cast to Cube, or
		// null when the list is empty.
		if (this.NextGenerations == null) {
			this.NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
		} else if (this.NextGenerations.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.NextGenerations;
			this.NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
			for (int i = (this.NextGenerations.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NextGenerations.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.NextGenerations = tempList;
			this.NextGenerations.resetState(32);
		}
		if (this.NextGenerations != null){
			if (this.NextGenerations.getAssociationType() == null){
				this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.NextGenerations.setIsPredAssoc(false);
				this.NextGenerations.setParent(this);
				this.NextGenerations.setProperties("010100");
			}
		}
		
		if (this.NextGenerations.size() == 0)
			return null;
		return (Cube) this.NextGenerations.get(0);
	}

	/**
	 * This method returns an AssociationList of SubCubes for this Cube.
	 * 
	 * @return The AssociationList of SubCubes.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getSubCubes() throws MdException {

		// The SubCubes end of ParentCubes-SubCubes, fetched with flag false and otherwise merged
		// like getParentCubes.
		if (this.SubCubes == null) {
			this.SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);

		} else if (this.SubCubes.isGoToServerForAssoc() == true) {

			AssociationList tempList = this.SubCubes;
			this.SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
			for (int i = (this.SubCubes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.SubCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null) || (tempList.getDeletedItems().contains(lObject.getFQID()) == false))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.SubCubes = tempList;
			this.SubCubes.resetState(32);
		}
		if (this.SubCubes != null) {
			if (this.SubCubes.getAssociationType() == null){
				this.SubCubes.setAssociationType("ParentCubes-SubCubes");
				this.SubCubes.setIsPredAssoc(false);
				this.SubCubes.setParent(this);
				this.SubCubes.setProperties("0*0*00");
			}
		}
		
		return this.SubCubes;
	}

	/**
	 * This method returns an AssociationList of the Aggregations for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Aggregations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAggregations(boolean fGoToServer) throws MdException {
		// With true, the field is always replaced by a fresh fetch. No merge happens, so the
		// previously held list is no longer referenced from the field. With false, nothing is
		// fetched, and an empty list is created only when none is held. getMdObjectAssociation
		// uses the false path.
		if (fGoToServer == true) {
			this.Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
		} else {
			if (this.Aggregations == null)
				this.Aggregations = new AssociationList("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
		}
		if (this.Aggregations != null){
			if (this.Aggregations.getAssociationType() == null){
				this.Aggregations.setAssociationType("Aggregations-OwningCube");
				this.Aggregations.setIsPredAssoc(true);
				this.Aggregations.setParent(this);
				this.Aggregations.setProperties("0*1101");
			}
		}
		
		return this.Aggregations;
	}

	/**
	 * This method returns an AssociationList of the AssociatedFiles for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of AssociatedFiles.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAssociatedFiles(boolean fGoToServer) throws MdException {
		// true refetches and replaces; false keeps the held list or creates an empty one. Unlike
		// getAssociatedFiles(), no merge with local entries takes place on either path.
		if (fGoToServer == true) {
			this.AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
		} else {
			if (this.AssociatedFiles == null)
				this.AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
		}
		if (this.AssociatedFiles != null){
			if (this.AssociatedFiles.getAssociationType() == null){
				this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
				this.AssociatedFiles.setIsPredAssoc(true);
				this.AssociatedFiles.setParent(this);
				this.AssociatedFiles.setProperties("010100");
			}
		}
		
		return this.AssociatedFiles;
	}

	/**
	 * This method returns an AssociationList of Dimensions for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Dimensions.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getDimensions(boolean fGoToServer) throws MdException {
		// Same true/false split as getAggregations(boolean), for Dimensions-Cubes.
		if (fGoToServer == true) {
			this.Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
		} else {
			if (this.Dimensions == null)
				this.Dimensions = new AssociationList("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
		}
		if (this.Dimensions != null){
			if (this.Dimensions.getAssociationType() == null){
				this.Dimensions.setAssociationType("Dimensions-Cubes");
				this.Dimensions.setIsPredAssoc(true);
				this.Dimensions.setParent(this);
				this.Dimensions.setProperties("0*0*00");
			}
		}
		
		return this.Dimensions;
	}

	/**
	 * This method returns an AssociationList of Hierarchies for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Hierarchies.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getHierarchies(boolean fGoToServer) throws MdException {
		// Same true/false split for Hierarchies-Cubes. A true call drops any entries added locally
		// since the last fetch.
		if (fGoToServer == true) {
			this.Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
		} else {
			if (this.Hierarchies == null)
				this.Hierarchies = new AssociationList("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
		}
		if (this.Hierarchies != null){
			if (this.Hierarchies.getAssociationType() == null){
				this.Hierarchies.setAssociationType("Hierarchies-Cubes");
				this.Hierarchies.setIsPredAssoc(true);
				this.Hierarchies.setParent(this);
				this.Hierarchies.setProperties("0*0*00");
			}
		}
		
		return this.Hierarchies;
	}

	/**
	 * This method returns an AssociationList of Cubes for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Cubes.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getParentCubes(boolean fGoToServer) throws MdException {
		// Same true/false split for the ParentCubes end of ParentCubes-SubCubes, with predecessor
		// flag true.
		if (fGoToServer == true) {
			this.ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
		} else {
			if (this.ParentCubes == null)
				this.ParentCubes = new AssociationList("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
		}
		if (this.ParentCubes != null){
			if (this.ParentCubes.getAssociationType() == null){
				this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
				this.ParentCubes.setIsPredAssoc(true);
				this.ParentCubes.setParent(this);
				this.ParentCubes.setProperties("0*0*00");
			}
		}
		
		return this.ParentCubes;
	}

	/**
	 * This method returns an AssociationList of PreviousGenerations for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of PreviousGenerations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getPreviousGenerations(boolean fGoToServer) throws MdException {
		// Same true/false split for the PreviousGeneration end. getPreviousGeneration() does not
		// use this path; it runs the merging load instead.
		if (fGoToServer == true) {
			this.PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
		} else {
			if (this.PreviousGenerations == null)
				this.PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
		}
		if (this.PreviousGenerations != null){
			if (this.PreviousGenerations.getAssociationType() == null){
				this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.PreviousGenerations.setIsPredAssoc(true);
				this.PreviousGenerations.setParent(this);
				this.PreviousGenerations.setProperties("010100");
			}
		}
		
		return this.PreviousGenerations;
	}

	/**
	 * This method returns an AssociationList of ReachThruTables for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of ReachThruTables.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getReachThruTables(boolean fGoToServer) throws MdException {
		// Same true/false split for ReachThruTables-ReachThruCubes.
		if (fGoToServer == true) {
			this.ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
		} else {
			if (this.ReachThruTables == null)
				this.ReachThruTables = new AssociationList("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
		}
		if (this.ReachThruTables != null){
			if (this.ReachThruTables.getAssociationType() == null){
				this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
				this.ReachThruTables.setIsPredAssoc(true);
				this.ReachThruTables.setParent(this);
				this.ReachThruTables.setProperties("0*0*00");
			}
		}
		
		return this.ReachThruTables;
	}

	/**
	 * This method returns an AssociationList of AssociatedOLAPSchemas for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of AssociatedOLAPSchemas.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer) throws MdException {
		// Same true/false split with predecessor flag false, matching the no-argument getter for
		// this list.
		if (fGoToServer == true) {
			this.AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
		} else {
			if (this.AssociatedOLAPSchemas == null)
				this.AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
		}
		if (this.AssociatedOLAPSchemas != null){
			if (this.AssociatedOLAPSchemas.getAssociationType() == null){
				this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("0*0100");
			}
		}
		
		return this.AssociatedOLAPSchemas;
	}

	/**
	 * This method returns an AssociationList of Formulas for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Formulas.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getFormulas(boolean fGoToServer) throws MdException {
		// Same true/false split for AssociatedCube-Formulas with flag false.
		if (fGoToServer == true) {
			this.Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
		} else {
			if (this.Formulas == null)
				this.Formulas = new AssociationList("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
		}
		if (this.Formulas != null){
			if (this.Formulas.getAssociationType() == null){
				this.Formulas.setAssociationType("AssociatedCube-Formulas");
				this.Formulas.setIsPredAssoc(false);
				this.Formulas.setParent(this);
				this.Formulas.setProperties("010*00");
			}
		}
		
		return this.Formulas;
	}

	/**
	 * This method returns an AssociationList of Measures for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of Measures.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getMeasures(boolean fGoToServer) throws MdException {
		// Same true/false split for Cubes-Measures with flag false.
		if (fGoToServer == true) {
			this.Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
		} else {
			if (this.Measures == null)
				this.Measures = new AssociationList("Cubes-Measures", "Measures", false, "0*0*00", this);
		}
		if (this.Measures != null){
			if (this.Measures.getAssociationType() == null){
				this.Measures.setAssociationType("Cubes-Measures");
				this.Measures.setIsPredAssoc(false);
				this.Measures.setParent(this);
				this.Measures.setProperties("0*0*00");
			}
		}
		
		return this.Measures;
	}

	/**
	 * This method returns an AssociationList of NextGenerations for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of NextGenerations.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getNextGenerations(boolean fGoToServer) throws MdException {
		// Same true/false split for the NextGeneration end with flag false.
		if (fGoToServer == true) {
			this.NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
		} else {
			if (this.NextGenerations == null)
				this.NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
		}
		if (this.NextGenerations != null) {
			if (this.NextGenerations.getAssociationType() == null){
				this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.NextGenerations.setIsPredAssoc(false);
				this.NextGenerations.setParent(this);
				this.NextGenerations.setProperties("010100");
			}
		}
		
		return this.NextGenerations;
	}

	/**
	 * This method returns an AssociationList of SubCubes for this Cube.
	 * 
	 * @param fGoToServer
	 *            A flag indicating whether this association should be re-populated from the server or not.
	 * @return The AssociationList of SubCubes.
	 * @throws com.ralnoro.metadata.MdException
	 */
	public AssociationList getSubCubes(boolean fGoToServer) throws MdException {
		// Same true/false split for the SubCubes end of ParentCubes-SubCubes with flag false.
		if (fGoToServer == true) {
			this.SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
		} else {
			if (this.SubCubes == null)
				this.SubCubes = new AssociationList("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
		}
		if (this.SubCubes != null) {
			if (this.SubCubes.getAssociationType() == null){
				this.SubCubes.setAssociationType("ParentCubes-SubCubes");
				this.SubCubes.setIsPredAssoc(false);
				this.SubCubes.setParent(this);
				this.SubCubes.setProperties("0*0*00");
			}
		}
		
		return this.SubCubes;
	}

	/**
	 * This method sets the Aggregations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Aggregations.
	 */
	public void setAggregations(AssociationList list) {
		// Stores the list as given. Storing null makes the next getAggregations() fetch from the
		// server again. A list without a type is stamped with this association's settings and then
		// has updateOppositeSideAssn called on it; a list that arrives already typed skips both
		// steps.
		this.Aggregations = list;
		if (this.Aggregations != null) {
			if (this.Aggregations.getAssociationType() == null){
				this.Aggregations.setAssociationType("Aggregations-OwningCube");
				this.Aggregations.setIsPredAssoc(true);
				this.Aggregations.setParent(this);
				this.Aggregations.setProperties("0*1101");
				this.Aggregations.updateOppositeSideAssn();
			}
			// The cube is marked changed only when the list's state is nonzero with its low bit
			// clear: a state of 2 marks it, while 0, 1 and 3 do not. This is the reverse of the
			// bit test in setCubeType(String, int).
			if (((this.Aggregations.getState() & 1) <= 0) && (this.Aggregations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the Aggregations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Aggregations.
	 */
	public void setAggregations(AssociationList list, int state) {
		// Any state other than exactly 1 marks the cube, so 0 and 2 mark it and 1 does not. The
		// state is written onto the list last, overwriting whatever the list carried, and that
		// write is skipped when the list is null.
		this.Aggregations = list;
		if (this.Aggregations != null){
			if (this.Aggregations.getAssociationType() == null){
				this.Aggregations.setAssociationType("Aggregations-OwningCube");
				this.Aggregations.setIsPredAssoc(true);
				this.Aggregations.setParent(this);
				this.Aggregations.setProperties("0*1101");
				this.Aggregations.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Aggregations != null)
			this.Aggregations.setState(state);
	}

	/**
	 * This method sets the AssociatedFiles for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of AssociatedFiles.
	 */
	public void setAssociatedFiles(AssociationList list) {
		// Same store-stamp-mark sequence as setAggregations(list). setMdObjectAssociation routes
		// here for the name "AssociatedFile".
		this.AssociatedFiles = list;
		if (this.AssociatedFiles != null) {
			if (this.AssociatedFiles.getAssociationType() == null){
				this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
				this.AssociatedFiles.setIsPredAssoc(true);
				this.AssociatedFiles.setParent(this);
				this.AssociatedFiles.setProperties("010100");
				this.AssociatedFiles.updateOppositeSideAssn();
			}
			if (((this.AssociatedFiles.getState() & 1) <= 0) && (this.AssociatedFiles.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the AssociatedFiles for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of AssociatedFiles.
	 */
	public void setAssociatedFiles(AssociationList list, int state) {
		// Same as setAggregations(list, state): a state other than 1 marks the cube, then the
		// state is copied onto a non-null list.
		this.AssociatedFiles = list;
		if (this.AssociatedFiles != null){
			if (this.AssociatedFiles.getAssociationType() == null){
				this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
				this.AssociatedFiles.setIsPredAssoc(true);
				this.AssociatedFiles.setParent(this);
				this.AssociatedFiles.setProperties("010100");
				this.AssociatedFiles.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.AssociatedFiles != null)
			this.AssociatedFiles.setState(state);
	}

	/**
	 * This method sets the AssociatedFile (File) for this Cube.
	 * 
	 * @param inObject
	 *            The AssociatedFile to set.
	 */
	public void setAssociatedFile(File inObject) {
		// Replaces the single file rather than adding one. An absent list is created locally
		// without a fetch. When exactly one element is present it is removed, and set(0, inObject)
		// then writes position 0. The cube is always marked changed afterwards.
		if (this.AssociatedFiles == null) {
			this.AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
		}
		if (this.AssociatedFiles.size() == 1) {
			this.AssociatedFiles.removeElementAt(0);
		}
		this.AssociatedFiles.set(0, inObject);
		this.AssociatedFiles.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the Dimensions for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Dimensions.
	 */
	public void setDimensions(AssociationList list) {
		// Stores and stamps the list as in setAggregations(list). Only a list state that is
		// nonzero with the low bit clear, such as 2, marks the cube.
		this.Dimensions = list;
		if (this.Dimensions != null) {
			if (this.Dimensions.getAssociationType() == null){
				this.Dimensions.setAssociationType("Dimensions-Cubes");
				this.Dimensions.setIsPredAssoc(true);
				this.Dimensions.setParent(this);
				this.Dimensions.setProperties("0*0*00");
				this.Dimensions.updateOppositeSideAssn();
			}
			if (((this.Dimensions.getState() & 1) <= 0) && (this.Dimensions.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the Dimensions for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Dimensions.
	 */
	public void setDimensions(AssociationList list, int state) {
		// Forces the given state onto the stored list after deciding whether to mark the cube; the
		// cube is marked for any state other than 1.
		this.Dimensions = list;
		if (this.Dimensions != null){
			if (this.Dimensions.getAssociationType() == null){
				this.Dimensions.setAssociationType("Dimensions-Cubes");
				this.Dimensions.setIsPredAssoc(true);
				this.Dimensions.setParent(this);
				this.Dimensions.setProperties("0*0*00");
				this.Dimensions.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Dimensions != null)
			this.Dimensions.setState(state);
	}

	/**
	 * This method sets the Hierarchies for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Hierarchies.
	 */
	public void setHierarchies(AssociationList list) {
		// Follows the setDimensions(list) sequence for Hierarchies-Cubes. Passing null clears the
		// field without marking the cube.
		this.Hierarchies = list;
		if (this.Hierarchies != null) {
			if (this.Hierarchies.getAssociationType() == null){
				this.Hierarchies.setAssociationType("Hierarchies-Cubes");
				this.Hierarchies.setIsPredAssoc(true);
				this.Hierarchies.setParent(this);
				this.Hierarchies.setProperties("0*0*00");
				this.Hierarchies.updateOppositeSideAssn();
			}
			if (((this.Hierarchies.getState() & 1) <= 0) && (this.Hierarchies.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the Hierarchies for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Hierarchies.
	 */
	public void setHierarchies(AssociationList list, int state) {
		// Same mark-then-copy-state order as the other two-argument list setters.
		this.Hierarchies = list;
		if (this.Hierarchies != null){
			if (this.Hierarchies.getAssociationType() == null){
				this.Hierarchies.setAssociationType("Hierarchies-Cubes");
				this.Hierarchies.setIsPredAssoc(true);
				this.Hierarchies.setParent(this);
				this.Hierarchies.setProperties("0*0*00");
				this.Hierarchies.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Hierarchies != null)
			this.Hierarchies.setState(state);
	}

	/**
	 * This method sets the ParentCubes for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Cubes.
	 */
	public void setParentCubes(AssociationList list) {
		// The stamp sets predecessor flag true, matching getParentCubes. A list stamped here then
		// has updateOppositeSideAssn called on it.
		this.ParentCubes = list;
		if (this.ParentCubes != null) {
			if (this.ParentCubes.getAssociationType() == null){
				this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
				this.ParentCubes.setIsPredAssoc(true);
				this.ParentCubes.setParent(this);
				this.ParentCubes.setProperties("0*0*00");
				this.ParentCubes.updateOppositeSideAssn();
			}
			if (((this.ParentCubes.getState() & 1) <= 0) && (this.ParentCubes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the ParentCubes for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Cubes.
	 */
	public void setParentCubes(AssociationList list, int state) {
		// Any state other than 1 marks the cube before the state is written onto the list.
		this.ParentCubes = list;
		if (this.ParentCubes != null){
			if (this.ParentCubes.getAssociationType() == null){
				this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
				this.ParentCubes.setIsPredAssoc(true);
				this.ParentCubes.setParent(this);
				this.ParentCubes.setProperties("0*0*00");
				this.ParentCubes.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.ParentCubes != null)
			this.ParentCubes.setState(state);
	}

	/**
	 * This method sets the PreviousGenerations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of PreviousGenerations.
	 */
	public void setPreviousGenerations(AssociationList list) {
		// Stores the whole PreviousGeneration list. setPreviousGeneration is the single-object
		// form and keeps at most one replaced entry.
		this.PreviousGenerations = list;
		if (this.PreviousGenerations != null) {
			if (this.PreviousGenerations.getAssociationType() == null){
				this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.PreviousGenerations.setIsPredAssoc(true);
				this.PreviousGenerations.setParent(this);
				this.PreviousGenerations.setProperties("010100");
				this.PreviousGenerations.updateOppositeSideAssn();
			}
			if (((this.PreviousGenerations.getState() & 1) <= 0) && (this.PreviousGenerations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the PreviousGenerations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of PreviousGenerations.
	 */
	public void setPreviousGenerations(AssociationList list, int state) {
		// The two-argument form copies the state onto the list after the cube's marking decision.
		this.PreviousGenerations = list;
		if (this.PreviousGenerations != null){
			if (this.PreviousGenerations.getAssociationType() == null){
				this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.PreviousGenerations.setIsPredAssoc(true);
				this.PreviousGenerations.setParent(this);
				this.PreviousGenerations.setProperties("010100");
				this.PreviousGenerations.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.PreviousGenerations != null)
			this.PreviousGenerations.setState(state);
	}

	/**
	 * This method sets the PreviousGeneration (Cube) for this Cube.
	 * 
	 * @param inObject
	 *            The PreviousGeneration to set.
	 */
	public void setPreviousGeneration(Cube inObject) {
		// An absent list is created with predecessor flag true and no fetch. A single held entry
		// is removed, and set(0, inObject) writes the new one. The cube is then marked changed on
		// every call.
		if (this.PreviousGenerations == null) {
			this.PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
		}
		if (this.PreviousGenerations.size() == 1) {
			this.PreviousGenerations.removeElementAt(0);
		}
		this.PreviousGenerations.set(0, inObject);
		this.PreviousGenerations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the ReachThruTables for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of ReachThruTables.
	 */
	public void setReachThruTables(AssociationList list) {
		// Same as the other one-argument list setters, for ReachThruTables-ReachThruCubes with
		// predecessor flag true.
		this.ReachThruTables = list;
		if (this.ReachThruTables != null) {
			if (this.ReachThruTables.getAssociationType() == null){
				this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
				this.ReachThruTables.setIsPredAssoc(true);
				this.ReachThruTables.setParent(this);
				this.ReachThruTables.setProperties("0*0*00");
				this.ReachThruTables.updateOppositeSideAssn();
			}
			if (((this.ReachThruTables.getState() & 1) <= 0) && (this.ReachThruTables.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the ReachThruTables for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of ReachThruTables.
	 */
	public void setReachThruTables(AssociationList list, int state) {
		// A state of exactly 1 leaves the cube unmarked; the state still goes onto the list.
		this.ReachThruTables = list;
		if (this.ReachThruTables != null){
			if (this.ReachThruTables.getAssociationType() == null){
				this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
				this.ReachThruTables.setIsPredAssoc(true);
				this.ReachThruTables.setParent(this);
				this.ReachThruTables.setProperties("0*0*00");
				this.ReachThruTables.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.ReachThruTables != null)
			this.ReachThruTables.setState(state);
	}

	/**
	 * This method sets the AssociatedOLAPSchemas for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of AssociatedOLAPSchemas.
	 */
	public void setAssociatedOLAPSchemas(AssociationList list) {
		// The stamp sets predecessor flag false, matching getAssociatedOLAPSchemas, before
		// updateOppositeSideAssn is called.
		this.AssociatedOLAPSchemas = list;
		if (this.AssociatedOLAPSchemas != null) {
			if (this.AssociatedOLAPSchemas.getAssociationType() == null){
				this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("0*0100");
				this.AssociatedOLAPSchemas.updateOppositeSideAssn();
			}
			if (((this.AssociatedOLAPSchemas.getState() & 1) <= 0) && (this.AssociatedOLAPSchemas.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the AssociatedOLAPSchemas for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of AssociatedOLAPSchemas.
	 */
	public void setAssociatedOLAPSchemas(AssociationList list, int state) {
		// Marks the cube for any state other than 1, then copies the state onto a non-null list.
		this.AssociatedOLAPSchemas = list;
		if (this.AssociatedOLAPSchemas != null){
			if (this.AssociatedOLAPSchemas.getAssociationType() == null){
				this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("0*0100");
				this.AssociatedOLAPSchemas.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.AssociatedOLAPSchemas != null)
			this.AssociatedOLAPSchemas.setState(state);
	}

	/**
	 * This method sets the AssociatedOLAPSchema (OLAPSchema) for this Cube.
	 * 
	 * @param inObject
	 *            The AssociatedOLAPSchema to set.
	 */
	public void setAssociatedOLAPSchema(OLAPSchema inObject) {
		// Single-object form with flag false: creates an empty list if none is held, removes a
		// lone existing entry, writes inObject at position 0 and always marks the cube.
		if (this.AssociatedOLAPSchemas == null) {
			this.AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
		}
		if (this.AssociatedOLAPSchemas.size() == 1) {
			this.AssociatedOLAPSchemas.removeElementAt(0);
		}
		this.AssociatedOLAPSchemas.set(0, inObject);
		this.AssociatedOLAPSchemas.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the Formulas for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Formulas.
	 */
	public void setFormulas(AssociationList list) {
		// Stores the Formulas list; an untyped list is stamped with AssociatedCube-Formulas and
		// flag false.
		this.Formulas = list;
		if (this.Formulas != null) {
			if (this.Formulas.getAssociationType() == null){
				this.Formulas.setAssociationType("AssociatedCube-Formulas");
				this.Formulas.setIsPredAssoc(false);
				this.Formulas.setParent(this);
				this.Formulas.setProperties("010*00");
				this.Formulas.updateOppositeSideAssn();
			}
			if (((this.Formulas.getState() & 1) <= 0) && (this.Formulas.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the Formulas for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Formulas.
	 */
	public void setFormulas(AssociationList list, int state) {
		// Same two-argument order: the cube's marking decision comes first, then the list receives
		// the state.
		this.Formulas = list;
		if (this.Formulas != null){
			if (this.Formulas.getAssociationType() == null){
				this.Formulas.setAssociationType("AssociatedCube-Formulas");
				this.Formulas.setIsPredAssoc(false);
				this.Formulas.setParent(this);
				this.Formulas.setProperties("010*00");
				this.Formulas.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Formulas != null)
			this.Formulas.setState(state);
	}

	/**
	 * This method sets the Measures for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Measures.
	 */
	public void setMeasures(AssociationList list) {
		// Stores the Measures list, stamping an untyped one with Cubes-Measures and flag false,
		// and marks the cube only for a list state that is nonzero with the low bit clear.
		this.Measures = list;
		if (this.Measures != null) {
			if (this.Measures.getAssociationType() == null){
				this.Measures.setAssociationType("Cubes-Measures");
				this.Measures.setIsPredAssoc(false);
				this.Measures.setParent(this);
				this.Measures.setProperties("0*0*00");
				this.Measures.updateOppositeSideAssn();
			}
			if (((this.Measures.getState() & 1) <= 0) && (this.Measures.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the Measures for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of Measures.
	 */
	public void setMeasures(AssociationList list, int state) {
		// A state of 1 leaves the cube unmarked; any other state marks it and is then copied onto
		// the list.
		this.Measures = list;
		if (this.Measures != null){
			if (this.Measures.getAssociationType() == null){
				this.Measures.setAssociationType("Cubes-Measures");
				this.Measures.setIsPredAssoc(false);
				this.Measures.setParent(this);
				this.Measures.setProperties("0*0*00");
				this.Measures.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Measures != null)
			this.Measures.setState(state);
	}

	/**
	 * This method sets the NextGenerations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of NextGenerations.
	 */
	public void setNextGenerations(AssociationList list) {
		// Stores the NextGeneration list, stamping an untyped one with flag false, the reverse of
		// the flag the PreviousGeneration side uses.
		this.NextGenerations = list;
		if (this.NextGenerations != null) {
			if (this.NextGenerations.getAssociationType() == null){
				this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.NextGenerations.setIsPredAssoc(false);
				this.NextGenerations.setParent(this);
				this.NextGenerations.setProperties("010100");
				this.NextGenerations.updateOppositeSideAssn();
			}
			if (((this.NextGenerations.getState() & 1) <= 0) && (this.NextGenerations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the NextGenerations for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of NextGenerations.
	 */
	public void setNextGenerations(AssociationList list, int state) {
		// Same two-argument sequence as the other list setters, for the NextGeneration end.
		this.NextGenerations = list;
		if (this.NextGenerations != null){
			if (this.NextGenerations.getAssociationType() == null){
				this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
				this.NextGenerations.setIsPredAssoc(false);
				this.NextGenerations.setParent(this);
				this.NextGenerations.setProperties("010100");
				this.NextGenerations.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.NextGenerations != null)
			this.NextGenerations.setState(state);
	}

	/**
	 * This method sets the NextGeneration (Cube) for this Cube.
	 * 
	 * @param inObject
	 *            The NextGeneration to set.
	 */
	public void setNextGeneration(Cube inObject) {
		// Single-object form for the NextGeneration end: a missing list is created with flag
		// false, a lone entry is replaced at position 0, and the cube is always marked.
		if (this.NextGenerations == null) {
			this.NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
		}
		if (this.NextGenerations.size() == 1) {
			this.NextGenerations.removeElementAt(0);
		}
		this.NextGenerations.set(0, inObject);
		this.NextGenerations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This method sets the SubCubes for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of SubCubes.
	 */
	public void setSubCubes(AssociationList list) {
		// Stores the SubCubes end of ParentCubes-SubCubes; an untyped list gets flag false and
		// then has updateOppositeSideAssn called on it.
		this.SubCubes = list;
		if (this.SubCubes != null) {
			if (this.SubCubes.getAssociationType() == null){
				this.SubCubes.setAssociationType("ParentCubes-SubCubes");
				this.SubCubes.setIsPredAssoc(false);
				this.SubCubes.setParent(this);
				this.SubCubes.setProperties("0*0*00");
				this.SubCubes.updateOppositeSideAssn();
			}
			if (((this.SubCubes.getState() & 1) <= 0) && (this.SubCubes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets the SubCubes for this Cube.
	 * 
	 * @param list
	 *            The AssociationList of SubCubes.
	 */
	public void setSubCubes(AssociationList list, int state) {
		// Marks the cube for any state except 1, then writes the state onto a non-null SubCubes
		// list.
		this.SubCubes = list;
		if (this.SubCubes != null){
			if (this.SubCubes.getAssociationType() == null){
				this.SubCubes.setAssociationType("ParentCubes-SubCubes");
				this.SubCubes.setIsPredAssoc(false);
				this.SubCubes.setParent(this);
				this.SubCubes.setProperties("0*0*00");
				this.SubCubes.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.SubCubes != null)
			this.SubCubes.setState(state);
	}

}
