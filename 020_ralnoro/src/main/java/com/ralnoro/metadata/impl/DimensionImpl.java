/*
 * Holds one dimension's metadata: four own attributes (DimensionType, Cardinality, UniqueName,
 * SortOrder), each paired with an int state, plus five association lists added to the attributes
 * and lists inherited from ClassifierImpl. Attribute setters store the value and its state, and
 * when the state's low bit is set they also call setState(1) and addElementToChangeList(this);
 * getUpdatedAttrs then reports only attributes whose state is exactly 1, and resetStates moves
 * every non-zero state to 2. Association getters load their list lazily through
 * getAssociatedObjects and, when a loaded list asks for a refresh, merge the fetched entries into
 * the local list. Generic code reads and writes everything by string key, through
 * getAttrs/setAttrs for attributes and getAssocs/setMdObjectAssociation/getMdObjectAssociation for
 * associations.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
The Dimension class represents a descriptive coordinate of a value that occurs in a cubes multi-dimensional space.
*
*/

@Deprecated
public class DimensionImpl extends ClassifierImpl implements Dimension {


/* Members */
	protected String		DimensionType			= "";
	/**
	 * State of DimensionType: 0 until a setter runs. The one-argument setter stores 1, the only
	 * value getUpdatedAttrs reports, and resetStates turns any non-zero value into 2. The other
	 * state fields below follow the same rule for their attribute.
	 */
	protected int			DimensionTypeState 		= 0;
	/**
	 * The value 32 is repeated as a literal in getDimensionTypeMaxLength, so the two must be
	 * changed together; the setters in this class store values of any length without consulting
	 * it.
	 */
	protected final int		DimensionTypeMaxLength 	= 32;
	/**
	 * Kept as a double, and written out with Double.toString in the maps, so the initial value
	 * appears as "0.0" rather than an empty string.
	 */
	protected double		Cardinality				= 0.0;
	protected int			CardinalityState 		= 0;
	protected String		UniqueName				= "";
	protected int			UniqueNameState 		= 0;
	/**
	 * Repeated as the literal 256 in getUniqueNameMaxLength; keep the two equal when changing
	 * either.
	 */
	protected final int		UniqueNameMaxLength 	= 256;
	protected String		SortOrder				= "";
	protected int			SortOrderState 			= 0;
	/**
	 * Repeated as the literal 24 in getSortOrderMaxLength; keep the two equal when changing
	 * either.
	 */
	protected final int		SortOrderMaxLength 		= 24;

	// Predefined optional associations
	protected AssociationList 	AssociatedOLAPSchemas;
	/**
	 * Each of these lists stays null until one of its getters fetches or creates it, or a setter
	 * assigns it. resetStates and getPopulatedAssocs skip the lists that are still null, while
	 * getAssocs and getAssocsWA put them in as null values.
	 */
	protected AssociationList 	Cubes;
	protected AssociationList 	Hierarchies;
	protected AssociationList 	Levels;
	protected AssociationList 	Measures;

/**
* Initializes the required associations.
*/
public void initializeRequiredObjects() {
	// Adds no required associations of its own; only the superclass's set applies.
	super.initializeRequiredObjects();
}

/**
* Initializes the predefined associations.
*/
public void initializePredObjects() {
	super.initializePredObjects();
	// Registered under the plural field name, which matches the getAssocsWA key, whereas getAssocs
	// and the two dispatch methods use the singular "AssociatedOLAPSchema".
	predObjects.add("AssociatedOLAPSchemas");
}

// Methods

/**
 * Resets the CMetadata State. Iterates through all attributes and associations to reset them.
 */
public void resetStates() {
	// The superclass resets the inherited attributes and lists first. This class then handles only
	// its own four attributes and five lists.
	super.resetStates();
	// Only non-zero states are moved to 2, so an attribute that was never set keeps state 0. After
	// the reset, none of the four is reported by getUpdatedAttrs, which looks for state 1.
	if (DimensionTypeState != 0)
		setDimensionTypeState(2);
	if (CardinalityState != 0)
		setCardinalityState(2);
	if (UniqueNameState != 0)
		setUniqueNameState(2);
	if (SortOrderState != 0)
		setSortOrderState(2);
	// Each list that has been loaded gets resetState(1, true). Lists still null are skipped, so no
	// fetch is triggered.
	if (AssociatedOLAPSchemas != null)
		AssociatedOLAPSchemas.resetState(1, true);
	if (Cubes != null)
		Cubes.resetState(1, true);
	if (Hierarchies != null)
		Hierarchies.resetState(1, true);
	if (Levels != null)
		Levels.resetState(1, true);
	if (Measures != null)
		Measures.resetState(1, true);
	// The object's own state ends at 0 whatever the earlier steps did to it.
	setState(0);
}

/**
* Fills the attribute map with the attributes when specific one isn't requested
* @return Map<String, String> containing the set attributes on the DimensionImpl
*/
public Map<String, String> getAttrs() {
	// MapPool.instance() is called before getMap here and in every other map builder in this
	// class. The map comes from the pool and is handed to the caller, not kept.
	MapPool.instance();
	Map<String, String> attribute_map = MapPool.getMap();
	// Inherited attributes come first and this class's four follow. Every key is written even when
	// its value was never set, so a fresh object yields empty strings and "0.0" for Cardinality.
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
	attribute_map.put("DimensionType", DimensionType);
	// Double.toString formats the number, e.g. a cardinality of 12 becomes "12.0". The String
	// setter parses that text back to the same value.
	attribute_map.put("Cardinality", Double.toString(Cardinality));
	attribute_map.put("UniqueName", UniqueName);
	attribute_map.put("SortOrder", SortOrder);
	return attribute_map;
}

/**
* Sets each attribute of the DimensionImpl to the corresponding value in the attribute map
* @param attrMap the attribute map.
*/
public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
 	// Every key is optional: an absent key leaves its field and state untouched. Each present key
 	// goes to the two-argument setter with the supplied state, so the object is marked changed
 	// only when that state's low bit is set.
 	MdObjectAttribute name = attrMap.get("Name");
	if (name != null){
		// A map that carries only "Name" changes only the name. The other thirteen lookups return
		// null and are skipped.
		setName(name.getAttributeValue(), name.getAttributeState());
	}
	name = null;
 	MdObjectAttribute desc = attrMap.get("Desc");
	if (desc != null){
		setDesc(desc.getAttributeValue(), desc.getAttributeState());
	}
	desc = null;
	MdObjectAttribute id = attrMap.get("Id");
	if (id != null){
		setId(id.getAttributeValue(), id.getAttributeState());
	}
	id = null;
	MdObjectAttribute created = attrMap.get("MetadataCreated");
	if (created != null){
		setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	}
	created = null;
	MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	if (updated != null){
		setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	}
	updated = null;
	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if (LockedByAttr != null){
		setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	}
	LockedByAttr = null;
	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if (ChangeStateAttr != null){
		setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	}
	ChangeStateAttr = null;
	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if (UsageVersionAttr != null){
		setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	}
	UsageVersionAttr = null;
	MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	if (PublicTypeAttr != null){
		setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	}
	PublicTypeAttr = null;
	MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	if (IsHiddenAttr != null){
		setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	}
	IsHiddenAttr = null;
	MdObjectAttribute DimensionTypeAttr = attrMap.get("DimensionType");
	if (DimensionTypeAttr != null){
		setDimensionType(DimensionTypeAttr.getAttributeValue(), DimensionTypeAttr.getAttributeState());
	}
	DimensionTypeAttr = null;
	MdObjectAttribute CardinalityAttr = attrMap.get("Cardinality");
	if (CardinalityAttr != null){
		// getAttributeValue feeds String-only setters above, so this resolves to
		// setCardinality(String, int). Empty or null text gives 0.0, and unparsable text throws
		// NumberFormatException from Double.parseDouble before the state is stored.
		setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
	}
	CardinalityAttr = null;
	MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
	if (UniqueNameAttr != null){
		setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
	}
	UniqueNameAttr = null;
	MdObjectAttribute SortOrderAttr = attrMap.get("SortOrder");
	if (SortOrderAttr != null){
		setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
	}
	// Clearing the locals has no effect on the result; the method ends here.
	SortOrderAttr = null;
}

/**
 * Fills the attribute map with the updated attributes when specific one isn't requested
 * @return Map<String, String> containing the updated attributes.
 */
public Map<String, String> getUpdatedAttrs() {
	// Builds a map holding only the attributes whose state is exactly 1. A state of 3 has the low
	// bit set but is still left out. Id, MetadataCreated and MetadataUpdated are never included.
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
	// This class's four attributes follow the same exact-1 test as the inherited ones.
	if (DimensionTypeState == 1)
		attribute_map.put("DimensionType", DimensionType);
	if (CardinalityState == 1)
		attribute_map.put("Cardinality", Double.toString(Cardinality));
	if (UniqueNameState == 1)
		attribute_map.put("UniqueName", UniqueName);
	if (SortOrderState == 1)
		attribute_map.put("SortOrder", SortOrder);
	return attribute_map;
}

/**
* Fills the attribute map with the attribute states when specific one isn't requested
* @return Map<String, Integer> containing the attribute states.
*/
public Map<String, Integer> getAttrsStates() {
	MapPool.instance();
	// Reports every attribute's state, including those still at 0, so callers see which attributes
	// were never set.
	Map<String, Integer> attribute_map = MapPool.getMap();
	attribute_map.put("Name", Converter.toInteger(m_strNameState));
	attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	// Id is reported with the fixed state 2, not with a stored state field.
	attribute_map.put("Id", Converter.toInteger(2));
	attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
	attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
	attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
	attribute_map.put("DimensionType", Converter.toInteger(DimensionTypeState));
	attribute_map.put("Cardinality", Converter.toInteger(CardinalityState));
	attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
	attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));
	return attribute_map;
}

/**
* Fills the association map with the object associations.
* @return Map<String, AssociationList> containing the object associations.
*/
public Map<String, AssociationList> getAssocs() {
	MapPool.instance();
	// Keys use the singular names "AssociatedOLAPSchema", "TSObjectNamespace", "UsingPrototype"
	// and "PrimaryPropertyGroup", matching the names that setMdObjectAssociation and
	// getMdObjectAssociation accept. Unloaded lists go in as null values.
	Map<String, AssociationList> association_map = MapPool.getMap();
	association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
	association_map.put("Changes", this.Changes);
	association_map.put("CustomAssociations", this.CustomAssociations);
	association_map.put("FavoritesContainers", this.FavoritesContainers);
	association_map.put("Keywords", this.Keywords);
	association_map.put("Notes", this.Notes);
	association_map.put("Prompts", this.Prompts);
	association_map.put("ReferencedObjects", this.ReferencedObjects);
	association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
	association_map.put("TargetTransformations", this.TargetTransformations);
	association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
	association_map.put("UsingPrototype", this.UsingPrototypes);
	association_map.put("AccessControls", this.AccessControls);
	// The four lists owned by this class (Cubes, Hierarchies, Levels, Measures) are mixed in among
	// the inherited ones. Map order is whatever the pooled map's type gives, not this listing
	// order.
	association_map.put("Cubes", this.Cubes);
	association_map.put("Documents", this.Documents);
	association_map.put("Extensions", this.Extensions);
	association_map.put("ExternalIdentities", this.ExternalIdentities);
	association_map.put("Groups", this.Groups);
	association_map.put("Hierarchies", this.Hierarchies);
	association_map.put("Implementors", this.Implementors);
	association_map.put("Levels", this.Levels);
	association_map.put("LocalizedAttributes", this.LocalizedAttributes);
	association_map.put("Measures", this.Measures);
	association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
	association_map.put("Properties", this.Properties);
	association_map.put("PropertySets", this.PropertySets);
	association_map.put("ResponsibleParties", this.ResponsibleParties);
	association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
	association_map.put("SourceTransformations", this.SourceTransformations);
	association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
	association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
	association_map.put("Timestamps", this.Timestamps);
	association_map.put("Trees", this.Trees);
	association_map.put("UsedByPrototypes", this.UsedByPrototypes);
	association_map.put("Variables", this.Variables);
	return association_map;
}

/**
* Fills the association map with the populated object associations.
* (Associations that are null are not put in this map).
* @return Map<String, AssociationList> containing the object associations.
*/
public Map<String, AssociationList> getPopulatedAssocs() {
	MapPool.instance();
	// Same keys as getAssocs, but a list that is still null is left out entirely. A fresh object
	// that has loaded nothing therefore yields an empty map.
	Map<String, AssociationList> association_map = MapPool.getMap();
	if (AssociatedOLAPSchemas != null)
		association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
	if (Changes != null)
		association_map.put("Changes", this.Changes);
	if (CustomAssociations != null)
		association_map.put("CustomAssociations", this.CustomAssociations);
	if (FavoritesContainers != null)
		association_map.put("FavoritesContainers", this.FavoritesContainers);
	if (Keywords != null)
		association_map.put("Keywords", this.Keywords);
	if (Notes != null)
		association_map.put("Notes", this.Notes);
	if (Prompts != null)
		association_map.put("Prompts", this.Prompts);
	if (ReferencedObjects != null)
		association_map.put("ReferencedObjects", this.ReferencedObjects);
	if (TargetClassifierMaps != null)
		association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
	if (TargetTransformations != null)
		association_map.put("TargetTransformations", this.TargetTransformations);
	if (TSObjectNamespaces != null)
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
	if (UsingPrototypes != null)
		association_map.put("UsingPrototype", this.UsingPrototypes);
	if (AccessControls != null)
		association_map.put("AccessControls", this.AccessControls);
	if (Cubes != null)
		association_map.put("Cubes", this.Cubes);
	if (Documents != null)
		association_map.put("Documents", this.Documents);
	if (Extensions != null)
		association_map.put("Extensions", this.Extensions);
	if (ExternalIdentities != null)
		association_map.put("ExternalIdentities", this.ExternalIdentities);
	if (Groups != null)
		association_map.put("Groups", this.Groups);
	if (Hierarchies != null)
		association_map.put("Hierarchies", this.Hierarchies);
	if (Implementors != null)
		association_map.put("Implementors", this.Implementors);
	if (Levels != null)
		association_map.put("Levels", this.Levels);
	if (LocalizedAttributes != null)
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
	if (Measures != null)
		association_map.put("Measures", this.Measures);
	if (PrimaryPropertyGroups != null)
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
	if (Properties != null)
		association_map.put("Properties", this.Properties);
	if (PropertySets != null)
		association_map.put("PropertySets", this.PropertySets);
	if (ResponsibleParties != null)
		association_map.put("ResponsibleParties", this.ResponsibleParties);
	if (SourceClassifierMaps != null)
		association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
	if (SourceTransformations != null)
		association_map.put("SourceTransformations", this.SourceTransformations);
	if (SpecSourceTransformations != null)
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
	if (SpecTargetTransformations != null)
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
	if (Timestamps != null)
		association_map.put("Timestamps", this.Timestamps);
	if (Trees != null)
		association_map.put("Trees", this.Trees);
	if (UsedByPrototypes != null)
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
	if (Variables != null)
		association_map.put("Variables", this.Variables);
	return association_map;
}

/**
* Sets the passed in Association List to a corresponding class member.
* @param inList the Association List we wish to set in the hierarchy.
*/
public void setMdObjectAssociation(AssociationList inList){
	// Dispatches on the list's own association name. A null list or a null name fails here with a
	// NullPointerException, because equals is called on the name.
	String associationName = inList.getAssociationName();
	if (associationName.equals("AssociatedOLAPSchema")) {
		// The one-argument setters are used, so whether this object is marked changed depends on
		// the incoming list's state, not on a state passed in.
		setAssociatedOLAPSchemas(inList);
		return; }
	else if (associationName.equals("Changes")) {
		setChanges(inList);
		return; }
	else if (associationName.equals("CustomAssociations")) {
		setCustomAssociations(inList);
		return; }
	else if (associationName.equals("FavoritesContainers")) {
		setFavoritesContainers(inList);
		return; }
	else if (associationName.equals("Keywords")) {
		setKeywords(inList);
		return; }
	else if (associationName.equals("Notes")) {
		setNotes(inList);
		return; }
	else if (associationName.equals("Prompts")) {
		setPrompts(inList);
		return; }
	else if (associationName.equals("ReferencedObjects")) {
		setReferencedObjects(inList);
		return; }
	else if (associationName.equals("TargetClassifierMaps")) {
		setTargetClassifierMaps(inList);
		return; }
	else if (associationName.equals("TargetTransformations")) {
		setTargetTransformations(inList);
		return; }
	else if (associationName.equals("TSObjectNamespace")) {
		setTSObjectNamespaces(inList);
		return; }
	else if (associationName.equals("UsingPrototype")) {
		setUsingPrototypes(inList);
		return; }
	else if (associationName.equals("AccessControls")) {
		setAccessControls(inList);
		return; }
	else if (associationName.equals("Cubes")) {
		setCubes(inList);
		return; }
	else if (associationName.equals("Documents")) {
		setDocuments(inList);
		return; }
	else if (associationName.equals("Extensions")) {
		setExtensions(inList);
		return; }
	else if (associationName.equals("ExternalIdentities")) {
		setExternalIdentities(inList);
		return; }
	else if (associationName.equals("Groups")) {
		setGroups(inList);
		return; }
	else if (associationName.equals("Hierarchies")) {
		setHierarchies(inList);
		return; }
	else if (associationName.equals("Implementors")) {
		setImplementors(inList);
		return; }
	else if (associationName.equals("Levels")) {
		setLevels(inList);
		return; }
	else if (associationName.equals("LocalizedAttributes")) {
		setLocalizedAttributes(inList);
		return; }
	else if (associationName.equals("Measures")) {
		setMeasures(inList);
		return; }
	else if (associationName.equals("PrimaryPropertyGroup")) {
		setPrimaryPropertyGroups(inList);
		return; }
	else if (associationName.equals("Properties")) {
		setProperties(inList);
		return; }
	else if (associationName.equals("PropertySets")) {
		setPropertySets(inList);
		return; }
	else if (associationName.equals("ResponsibleParties")) {
		setResponsibleParties(inList);
		return; }
	else if (associationName.equals("SourceClassifierMaps")) {
		setSourceClassifierMaps(inList);
		return; }
	else if (associationName.equals("SourceTransformations")) {
		setSourceTransformations(inList);
		return; }
	else if (associationName.equals("SpecSourceTransformations")) {
		setSpecSourceTransformations(inList);
		return; }
	else if (associationName.equals("SpecTargetTransformations")) {
		setSpecTargetTransformations(inList);
		return; }
	else if (associationName.equals("Timestamps")) {
		setTimestamps(inList);
		return; }
	else if (associationName.equals("Trees")) {
		setTrees(inList);
		return; }
	else if (associationName.equals("UsedByPrototypes")) {
		setUsedByPrototypes(inList);
		return; }
	else if (associationName.equals("Variables")) {
		setVariables(inList);
		return; }
	// An unrecognised name, including a plural field name such as "AssociatedOLAPSchemas", is only
	// printed as an error. The list is not stored and no exception is thrown.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
}

/**
* Gets the specified Association List.
* @param associationName the Association List we wish to get from the hierachy by name.
* @return the Association List as specified by the associationName parameter, or null for an unknown name.
* @throws com.ralnoro.metadata.MdException if the association cannot be retrieved
*/
public AssociationList getMdObjectAssociation (String associationName)
	throws com.ralnoro.metadata.MdException {
	// Every branch uses the fGoToServer=false getter, so no server fetch happens here. A list that
	// has not been loaded yet comes back as a new, empty list and is stored in its field.
	if (associationName.equals("AssociatedOLAPSchema")) return getAssociatedOLAPSchemas(false);
	else if (associationName.equals("Changes")) return getChanges(false);
	else if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
	else if (associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
	else if (associationName.equals("Keywords")) return getKeywords(false);
	else if (associationName.equals("Notes")) return getNotes(false);
	else if (associationName.equals("Prompts")) return getPrompts(false);
	else if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
	else if (associationName.equals("TargetClassifierMaps")) return getTargetClassifierMaps(false);
	else if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
	else if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
	else if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
	else if (associationName.equals("AccessControls")) return getAccessControls(false);
	else if (associationName.equals("Cubes")) return getCubes(false);
	else if (associationName.equals("Documents")) return getDocuments(false);
	else if (associationName.equals("Extensions")) return getExtensions(false);
	else if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
	else if (associationName.equals("Groups")) return getGroups(false);
	else if (associationName.equals("Hierarchies")) return getHierarchies(false);
	else if (associationName.equals("Implementors")) return getImplementors(false);
	else if (associationName.equals("Levels")) return getLevels(false);
	else if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	else if (associationName.equals("Measures")) return getMeasures(false);
	else if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	else if (associationName.equals("Properties")) return getProperties(false);
	else if (associationName.equals("PropertySets")) return getPropertySets(false);
	else if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
	else if (associationName.equals("SourceClassifierMaps")) return getSourceClassifierMaps(false);
	else if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
	else if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	else if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	else if (associationName.equals("Timestamps")) return getTimestamps(false);
	else if (associationName.equals("Trees")) return getTrees(false);
	else if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	else if (associationName.equals("Variables")) return getVariables(false);
	// Reached only when no name matched; the error is printed and null is returned instead of
	// throwing.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
}

/**
 * Fills the association map with the object associations, keyed by their plural names.
 * @return Map<String, AssociationList> containing the object associations.
 */
public Map<String, AssociationList> getAssocsWA() {
	MapPool.instance();
	// Same lists as getAssocs, but keyed by the field names, e.g. "AssociatedOLAPSchemas" and
	// "PrimaryPropertyGroups". These keys do not work with setMdObjectAssociation.
	Map<String, AssociationList> association_map = MapPool.getMap();
	association_map.put("AssociatedOLAPSchemas", this.AssociatedOLAPSchemas);
	association_map.put("Changes", this.Changes);
	association_map.put("CustomAssociations", this.CustomAssociations);
	association_map.put("FavoritesContainers", this.FavoritesContainers);
	association_map.put("Keywords", this.Keywords);
	association_map.put("Notes", this.Notes);
	association_map.put("Prompts", this.Prompts);
	association_map.put("ReferencedObjects", this.ReferencedObjects);
	association_map.put("TargetClassifierMaps", this.TargetClassifierMaps);
	association_map.put("TargetTransformations", this.TargetTransformations);
	association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
	association_map.put("UsingPrototypes", this.UsingPrototypes);
	association_map.put("AccessControls", this.AccessControls);
	association_map.put("Cubes", this.Cubes);
	association_map.put("Documents", this.Documents);
	association_map.put("Extensions", this.Extensions);
	association_map.put("ExternalIdentities", this.ExternalIdentities);
	association_map.put("Groups", this.Groups);
	association_map.put("Hierarchies", this.Hierarchies);
	association_map.put("Implementors", this.Implementors);
	association_map.put("Levels", this.Levels);
	association_map.put("LocalizedAttributes", this.LocalizedAttributes);
	association_map.put("Measures", this.Measures);
	association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
	association_map.put("Properties", this.Properties);
	association_map.put("PropertySets", this.PropertySets);
	association_map.put("ResponsibleParties", this.ResponsibleParties);
	association_map.put("SourceClassifierMaps", this.SourceClassifierMaps);
	association_map.put("SourceTransformations", this.SourceTransformations);
	association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
	association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
	association_map.put("Timestamps", this.Timestamps);
	association_map.put("Trees", this.Trees);
	association_map.put("UsedByPrototypes", this.UsedByPrototypes);
	association_map.put("Variables", this.Variables);
	return association_map;
}


/******************************************************************************
Dimension metadata object-specific get methods.
******************************************************************************/

/**
 * Get Attribute DimensionType
	@return java.lang.String;
 */
	public String getDimensionType() {
		// The attribute's state is passed to the inherited populateAttributes before the field is
		// read. The value returned is whatever the field holds after that call.
		populateAttributes(DimensionTypeState);
		return DimensionType;
	}
	public int getDimensionTypeState() {
		return DimensionTypeState;
	}
	public int getDimensionTypeMaxLength() {
		// A literal, equal to DimensionTypeMaxLength; it does not read the field.
		return 32;
	}
/**
 * Get Attribute Cardinality
	@return double;
 */
	public double getCardinality() {
		// Same pattern as getDimensionType: populateAttributes runs with this attribute's state
		// first.
		populateAttributes(CardinalityState);
		return Cardinality;
	}
	public int getCardinalityState() {
		return CardinalityState;
	}
/**
 * Get Attribute UniqueName
	@return java.lang.String;
 */
	public String getUniqueName() {
		populateAttributes(UniqueNameState);
		return UniqueName;
	}
	public int getUniqueNameState() {
		return UniqueNameState;
	}
	public int getUniqueNameMaxLength() {
		return 256;
	}
/**
 * Get Attribute SortOrder
	@return java.lang.String;
 */
	public String getSortOrder() {
		populateAttributes(SortOrderState);
		return SortOrder;
	}
	public int getSortOrderState() {
		return SortOrderState;
	}
	public int getSortOrderMaxLength() {
		return 24;
	}
/******************************************************************************
Dimension metadata object-specific set methods.
******************************************************************************/

/**
 * Set the Attribute DimensionType
 * @param java.lang.String inDimensionType
 */
	public void setDimensionType(String inDimensionType) {
		// The one-argument form stores state 1 unconditionally and marks the object changed, so
		// the value shows up in getUpdatedAttrs.
		DimensionType = inDimensionType;
		setDimensionTypeState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	public void setDimensionType(String inDimensionType, int state) {
		DimensionType = inDimensionType;		
		setDimensionTypeState(state);
		// Tests the low bit: states 1 and 3 mark the object changed, while 0 and 2 only store
		// value and state. Loaders can pass 2 to set a value without it counting as an edit.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);		
		}
	}
	public void setDimensionTypeState(int state) {
		DimensionTypeState = state;
	}
/**
 * Set the Attribute Cardinality
 * @param double inCardinality
 */
	public void setCardinality(double inCardinality) {
		Cardinality = inCardinality;
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	public void setCardinality(double inCardinality, int state) {
		Cardinality = inCardinality;		
		setCardinalityState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);		
		}
	}
	public void setCardinality(String inCardinality) {
		// Null or empty text gives 0. Otherwise the text is parsed, e.g. "250" becomes 250.0, and
		// text that cannot be parsed throws before any state is changed.
		if (inCardinality != null && inCardinality.length() > 0)
			Cardinality = java.lang.Double.parseDouble(inCardinality);
		else
			Cardinality = 0;
		// Reached only after a successful parse, so a failed conversion leaves both the value and
		// the state as they were.
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	public void setCardinality(String inCardinality, int state) {
		// Same parsing as the one-argument form. The state argument then decides, by its low bit,
		// whether the object is marked changed.
		if (inCardinality != null && inCardinality.length() > 0)
			Cardinality = java.lang.Double.parseDouble(inCardinality);
		else
			Cardinality = 0.0;		
		setCardinalityState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);		
		}
	}
	public void setCardinalityState(int state) {
		CardinalityState = state;
	}
/**
 * Set the Attribute UniqueName
 * @param java.lang.String inUniqueName
 */
	public void setUniqueName(String inUniqueName) {
		// Stores the reference as given, with no length check against UniqueNameMaxLength.
		UniqueName = inUniqueName;
		setUniqueNameState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	public void setUniqueName(String inUniqueName, int state) {
		UniqueName = inUniqueName;		
		setUniqueNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);		
		}
	}
	public void setUniqueNameState(int state) {
		UniqueNameState = state;
	}
/**
 * Set the Attribute SortOrder
 * @param java.lang.String inSortOrder
 */
	public void setSortOrder(String inSortOrder) {
		// Stores the text as given, with no length check against SortOrderMaxLength.
		SortOrder = inSortOrder;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	public void setSortOrder(String inSortOrder, int state) {
		SortOrder = inSortOrder;		
		setSortOrderState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);		
		}
	}
	public void setSortOrderState(int state) {
		SortOrderState = state;
	}
/**
	Get associations for Dimension.
	@return AssociatedOLAPSchemas
	@exception com.ralnoro.metadata.MdException
*/
	public AssociationList getAssociatedOLAPSchemas() throws com.ralnoro.metadata.MdException {
		// On first access the list is fetched through getAssociatedObjects. Later calls fetch
		// again only when the existing list reports isGoToServerForAssoc.
		if (AssociatedOLAPSchemas == null)
			AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);		
		else {
			if (AssociatedOLAPSchemas.isGoToServerForAssoc()) {
				// The old list is kept aside because it may hold local additions, and its
				// deleted-item records decide which fetched entries are dropped.
				AssociationList tempList = this.AssociatedOLAPSchemas;
				AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
				CMetadata lObject;
				// The fetched list is walked from its end and each entry is inserted at index 0 of
				// the old list. Fetched order is preserved at the front, and old-only entries
				// follow. For example, old [A, X] and fetched [A, B]: B is new, giving [B, A, X];
				// then A is moved to the front, giving [A, B, X].
				for (int i = AssociatedOLAPSchemas.size() -1; i >= 0; i--) {
					lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
					// An entry already held locally is removed and re-inserted at the front rather
					// than added twice. A fetched entry whose FQID is in the old list's deleted
					// items is skipped, so [A, X] with B deleted stays [A, X].
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				// The merged old list becomes the field again, which keeps the same list object
				// and its local edits. resetState(32) is then applied to it.
				this.AssociatedOLAPSchemas = tempList;
				AssociatedOLAPSchemas.resetState(32);
			}
		}
		// A list without an association type is stamped with this side's type, predefined flag,
		// parent and properties. The flag is true only for this association, matching
		// initializePredObjects.
		if (AssociatedOLAPSchemas.getAssociationType() == null) {
			AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
			AssociatedOLAPSchemas.setIsPredAssoc(true);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010*00");
		}
		return AssociatedOLAPSchemas;
	}
	/**
	 * Loads and merges exactly as getAssociatedOLAPSchemas does, then returns the first schema, or
	 * null when the list is empty.
	 */
	public OLAPSchema getAssociatedOLAPSchema() throws com.ralnoro.metadata.MdException {
		if (AssociatedOLAPSchemas == null)
			AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
		else {
			if (AssociatedOLAPSchemas.isGoToServerForAssoc()) {
				AssociationList tempList = this.AssociatedOLAPSchemas;
				AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
				CMetadata lObject;
				for (int i = AssociatedOLAPSchemas.size() -1; i >= 0; i--) {
					lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				this.AssociatedOLAPSchemas = tempList;
				AssociatedOLAPSchemas.resetState(32);
			}
		}
		if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null) {
			AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
			AssociatedOLAPSchemas.setIsPredAssoc(true);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010*00");
		}
		if (AssociatedOLAPSchemas.size() == 0)
			return null;
		// Only index 0 is read; any further entries in the list are ignored.
		OLAPSchema answer = (OLAPSchema)AssociatedOLAPSchemas.get(0);
		return answer;
	}
/**
	Get associations for Dimension.
	@return Cubes
	@exception com.ralnoro.metadata.MdException
*/
	public AssociationList getCubes() throws com.ralnoro.metadata.MdException {
		// Same lazy load, refresh and front-merge as getAssociatedOLAPSchemas, using the Cubes
		// association type and properties.
		if (Cubes == null)
			Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);		
		else {
			if (Cubes.isGoToServerForAssoc()) {
				AssociationList tempList = this.Cubes;
				Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
				CMetadata lObject;
				for (int i = Cubes.size() -1; i >= 0; i--) {
					lObject = (CMetadata)Cubes.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				this.Cubes = tempList;
				Cubes.resetState(32);
			}
		}
		if (Cubes != null && Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Dimensions-Cubes");
			Cubes.setIsPredAssoc(false);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
		}
		return Cubes;
	}
/**
	Get associations for Dimension.
	@return Hierarchies
	@exception com.ralnoro.metadata.MdException
*/
	public AssociationList getHierarchies() throws com.ralnoro.metadata.MdException {
		// Same lazy load, refresh and front-merge as getAssociatedOLAPSchemas, using the
		// Hierarchies association type and properties.
		if (Hierarchies == null)
			Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);		
		else {
			if (Hierarchies.isGoToServerForAssoc()) {
				AssociationList tempList = this.Hierarchies;
				Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
				CMetadata lObject;
				for (int i = Hierarchies.size() -1; i >= 0; i--) {
					lObject = (CMetadata)Hierarchies.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				this.Hierarchies = tempList;
				Hierarchies.resetState(32);
			}
		}
		if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
			Hierarchies.setAssociationType("OwningDimension-Hierarchies");
			Hierarchies.setIsPredAssoc(false);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("110*10");
		}
		return Hierarchies;
	}
/**
	Get associations for Dimension.
	@return Levels
	@exception com.ralnoro.metadata.MdException
*/
	public AssociationList getLevels() throws com.ralnoro.metadata.MdException {
		// Same lazy load, refresh and front-merge as getAssociatedOLAPSchemas, using the Levels
		// association type and properties.
		if (Levels == null)
			Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);		
		else {
			if (Levels.isGoToServerForAssoc()) {
				AssociationList tempList = this.Levels;
				Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);
				CMetadata lObject;
				for (int i = Levels.size() -1; i >= 0; i--) {
					lObject = (CMetadata)Levels.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				this.Levels = tempList;
				Levels.resetState(32);
			}
		}
		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("OwningDimension-Levels");
			Levels.setIsPredAssoc(false);
			Levels.setParent(this);
			Levels.setProperties("110*10");
		}
		return Levels;
	}
/**
	Get associations for Dimension.
	@return Measures
	@exception com.ralnoro.metadata.MdException
*/
	public AssociationList getMeasures() throws com.ralnoro.metadata.MdException {
		// Same lazy load, refresh and front-merge as getAssociatedOLAPSchemas, using the Measures
		// association type and properties.
		if (Measures == null)
			Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);		
		else {
			if (Measures.isGoToServerForAssoc()) {
				AssociationList tempList = this.Measures;
				Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);
				CMetadata lObject;
				for (int i = Measures.size() -1; i >= 0; i--) {
					lObject = (CMetadata)Measures.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject,0, false);
					}
					else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject,0, false);
				}
				this.Measures = tempList;
				Measures.resetState(32);
			}
		}
		if (Measures != null && Measures.getAssociationType() == null) {
			Measures.setAssociationType("OwningDimension-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("110*10");
		}
		return Measures;
	}
	/**
	 * With true, the list is fetched and replaces the field outright, with no merge, so local
	 * additions held only in the previous list are no longer reachable from here. With false, no
	 * server call is made.
	 */
	public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
		if (fGoToServer)
			AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);		
		else if (AssociatedOLAPSchemas == null) {
			// With false and nothing loaded yet, a new empty list with this association's settings
			// is stored and returned, so callers never get null from this form.
			AssociatedOLAPSchemas = new AssociationList("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
		}
		if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null) {
			AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
			AssociatedOLAPSchemas.setIsPredAssoc(true);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010*00");
		}
		return AssociatedOLAPSchemas;
	}
	/**
	 * Same choice as getAssociatedOLAPSchemas(boolean): true replaces the list with a fresh fetch,
	 * and false only creates an empty list when none exists.
	 */
	public AssociationList getCubes(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
		if (fGoToServer)
			Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);		
		else if (Cubes == null) {
			Cubes = new AssociationList("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
		}
		if (Cubes != null && Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Dimensions-Cubes");
			Cubes.setIsPredAssoc(false);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
		}
		return Cubes;
	}
	/**
	 * Same choice as getAssociatedOLAPSchemas(boolean), for Hierarchies.
	 */
	public AssociationList getHierarchies(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
		if (fGoToServer)
			Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);		
		else if (Hierarchies == null) {
			Hierarchies = new AssociationList("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
		}
		if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
			Hierarchies.setAssociationType("OwningDimension-Hierarchies");
			Hierarchies.setIsPredAssoc(false);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("110*10");
		}
		return Hierarchies;
	}
	/**
	 * Same choice as getAssociatedOLAPSchemas(boolean), for Levels.
	 */
	public AssociationList getLevels(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
		if (fGoToServer)
			Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);		
		else if (Levels == null) {
			Levels = new AssociationList("OwningDimension-Levels", "Levels", false, "110*10", this);
		}
		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("OwningDimension-Levels");
			Levels.setIsPredAssoc(false);
			Levels.setParent(this);
			Levels.setProperties("110*10");
		}
		return Levels;
	}
	/**
	 * Same choice as getAssociatedOLAPSchemas(boolean), for Measures.
	 */
	public AssociationList getMeasures(boolean fGoToServer) throws com.ralnoro.metadata.MdException {
		if (fGoToServer)
			Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);		
		else if (Measures == null) {
			Measures = new AssociationList("OwningDimension-Measures", "Measures", false, "110*10", this);
		}
		if (Measures != null && Measures.getAssociationType() == null) {
			Measures.setAssociationType("OwningDimension-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("110*10");
		}
		return Measures;
	}
/**
Set association for AssociatedOLAPSchemas
@param list AssociationList
*/
	public void setAssociatedOLAPSchemas(AssociationList list) {
		// Passing null clears the field without marking the object changed.
		AssociatedOLAPSchemas = list;
		if (AssociatedOLAPSchemas != null) {
			if (AssociatedOLAPSchemas.getAssociationType() == null) {
				AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
				AssociatedOLAPSchemas.setIsPredAssoc(true);
				AssociatedOLAPSchemas.setParent(this);
				AssociatedOLAPSchemas.setProperties("010*00");
				// The opposite side is updated only when the list arrives without an association
				// type. A list already stamped is stored without that call.
				AssociatedOLAPSchemas.updateOppositeSideAssn();
			}
			// The object is marked changed when the list's state is non-zero with the low bit
			// clear, e.g. state 2. States 0, 1 and 3 do not mark it.
			if ((AssociatedOLAPSchemas.getState() & 1) <= 0 && AssociatedOLAPSchemas.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
/**
Set association for AssociatedOLAPSchemas
@param list AssociationList
@param state int
*/
	public void setAssociatedOLAPSchemas(AssociationList list, int state) {
		// Unlike the one-argument form, this stores the list even when null and decides on marking
		// from the state argument alone.
		AssociatedOLAPSchemas = list;
		if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null) {
			AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
			AssociatedOLAPSchemas.setIsPredAssoc(true);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010*00");
			AssociatedOLAPSchemas.updateOppositeSideAssn();
		}
		// Any state other than exactly 1, including 0, marks this object changed. Passing 1 stores
		// the list without marking it.
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		// The given state is then pushed onto the list itself, overwriting whatever state the list
		// carried.
		if (AssociatedOLAPSchemas != null)
			AssociatedOLAPSchemas.setState(state);
	}
/**
Set association for AssociatedOLAPSchemas
@param inObject OLAPSchema
*/
	public void setAssociatedOLAPSchema(OLAPSchema inObject) {
		// Creates the list on first use, so a single schema can be set before anything has been
		// loaded.
		if (AssociatedOLAPSchemas == null) {
			AssociatedOLAPSchemas = new AssociationList("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this );
		}
		// With exactly one entry present, that entry is removed before the new schema is put at
		// index 0.
		if (AssociatedOLAPSchemas.size() == 1)
			AssociatedOLAPSchemas.removeElementAt(0);		
		AssociatedOLAPSchemas.set(0, inObject);
		AssociatedOLAPSchemas.updateOppositeSideAssn();
		// Marks the object changed on every call, whatever schema was passed.
		setState(1);
		addElementToChangeList(this);
	}
/**
Set association for Cubes
@param list AssociationList
*/
	public void setCubes(AssociationList list) {
		// Same storing, stamping and state-based marking as
		// setAssociatedOLAPSchemas(AssociationList), with Cubes' non-predefined settings.
		Cubes = list;
		if (Cubes != null) {
			if (Cubes.getAssociationType() == null) {
				Cubes.setAssociationType("Dimensions-Cubes");
				Cubes.setIsPredAssoc(false);
				Cubes.setParent(this);
				Cubes.setProperties("0*0*00");
				Cubes.updateOppositeSideAssn();
			}
			if ((Cubes.getState() & 1) <= 0 && Cubes.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
/**
Set association for Cubes
@param list AssociationList
@param state int
*/
	public void setCubes(AssociationList list, int state) {
		// Same as setAssociatedOLAPSchemas(AssociationList, int): marks changed for any state
		// other than 1, then sets that state on the list.
		Cubes = list;
		if (Cubes != null && Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Dimensions-Cubes");
			Cubes.setIsPredAssoc(false);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
			Cubes.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (Cubes != null)
			Cubes.setState(state);
	}
/**
Set association for Hierarchies
@param list AssociationList
*/
	public void setHierarchies(AssociationList list) {
		// Same storing, stamping and state-based marking as
		// setAssociatedOLAPSchemas(AssociationList), with Hierarchies' settings.
		Hierarchies = list;
		if (Hierarchies != null) {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("OwningDimension-Hierarchies");
				Hierarchies.setIsPredAssoc(false);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("110*10");
				Hierarchies.updateOppositeSideAssn();
			}
			if ((Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
/**
Set association for Hierarchies
@param list AssociationList
@param state int
*/
	public void setHierarchies(AssociationList list, int state) {
		// Same as setAssociatedOLAPSchemas(AssociationList, int): marks changed for any state
		// other than 1, then sets that state on the list.
		Hierarchies = list;
		if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
			Hierarchies.setAssociationType("OwningDimension-Hierarchies");
			Hierarchies.setIsPredAssoc(false);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("110*10");
			Hierarchies.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (Hierarchies != null)
			Hierarchies.setState(state);
	}
/**
Set association for Levels
@param list AssociationList
*/
	public void setLevels(AssociationList list) {
		// Same storing, stamping and state-based marking as
		// setAssociatedOLAPSchemas(AssociationList), with Levels' settings.
		Levels = list;
		if (Levels != null) {
			if (Levels.getAssociationType() == null) {
				Levels.setAssociationType("OwningDimension-Levels");
				Levels.setIsPredAssoc(false);
				Levels.setParent(this);
				Levels.setProperties("110*10");
				Levels.updateOppositeSideAssn();
			}
			if ((Levels.getState() & 1) <= 0 && Levels.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
/**
Set association for Levels
@param list AssociationList
@param state int
*/
	public void setLevels(AssociationList list, int state) {
		// Same as setAssociatedOLAPSchemas(AssociationList, int): marks changed for any state
		// other than 1, then sets that state on the list.
		Levels = list;
		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("OwningDimension-Levels");
			Levels.setIsPredAssoc(false);
			Levels.setParent(this);
			Levels.setProperties("110*10");
			Levels.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (Levels != null)
			Levels.setState(state);
	}
/**
Set association for Measures
@param list AssociationList
*/
	public void setMeasures(AssociationList list) {
		// Same storing, stamping and state-based marking as
		// setAssociatedOLAPSchemas(AssociationList), with Measures' settings.
		Measures = list;
		if (Measures != null) {
			if (Measures.getAssociationType() == null) {
				Measures.setAssociationType("OwningDimension-Measures");
				Measures.setIsPredAssoc(false);
				Measures.setParent(this);
				Measures.setProperties("110*10");
				Measures.updateOppositeSideAssn();
			}
			if ((Measures.getState() & 1) <= 0 && Measures.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
/**
Set association for Measures
@param list AssociationList
@param state int
*/
	public void setMeasures(AssociationList list, int state) {
		// Same as setAssociatedOLAPSchemas(AssociationList, int): marks changed for any state
		// other than 1, then sets that state on the list.
		Measures = list;
		if (Measures != null && Measures.getAssociationType() == null) {
			Measures.setAssociationType("OwningDimension-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("110*10");
			Measures.updateOppositeSideAssn();
		}
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}

		if (Measures != null)
			Measures.setState(state);
	}
};
