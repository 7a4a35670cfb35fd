/*
 * Holds one remote metadata object's attributes and its two associations: a location-path string,
 * an integer path type, major and minor version numbers, an integer process tag, and three short
 * strings. Each attribute is paired with an int state code. Each value setter stores the value and
 * a state. A state with bit 0 set also sets the object's own state to 1 and passes the object to
 * addElementToChangeList. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves every nonzero state to 2 and the object state to 0. The column and table
 * associations are fetched through getAssociatedObjects on first use and merged with local edits
 * when a list asks to go back to the server; setMdObjectAssociation and getMdObjectAssociation
 * reach them, and the inherited lists, by name.
 */
package com.ralnoro.metadata.remote.impl;

/**
 * Inherits, through SecondaryTypeImpl, the name, description, id, timestamp, lock, change-state
 * and usage-version fields, the inherited association lists, and helpers such as setState,
 * populateAttributes, addElementToChangeList and getAssociatedObjects, all of which the methods
 * below use unqualified.
 */
public class XPathImpl extends com.ralnoro.metadata.remote.impl.SecondaryTypeImpl implements com.ralnoro.metadata.remote.XPath {

	/**
	 * Path text, empty at first. Its state field follows the scheme used by every attribute here:
	 * 0 until something is set, then whatever code the last setter stored, then 2 after
	 * resetStates if it was nonzero.
	 */
	protected String LocationPath = "";
	protected int LocationPathState = 0;
	/**
	 * Fixed limit of 64 returned by getLocationPathMaxLength; being final, it is the same for
	 * every instance.
	 */
	protected final int LocationPathMaxLength = 64;
	/**
	 * The integer attributes start at 0, which is also what the String setters store for null or
	 * empty input. A value of 0 therefore does not show whether anything was set; the paired state
	 * field does.
	 */
	protected int LocationPathType = 0;
	protected int LocationPathTypeState = 0;
	protected int MajorVersion = 0;
	protected int MajorVersionState = 0;
	protected int MinorVersion = 0;
	protected int MinorVersionState = 0;
	protected int ProcessTag = 0;
	protected int ProcessTagState = 0;
	/**
	 * Axis name text; this field and the two string attributes after it each have a fixed limit of
	 * 20, reported by their MaxLength getters.
	 */
	protected String AxisName = "";
	protected int AxisNameState = 0;
	protected final int AxisNameMaxLength = 20;
	protected String NodeSetFunction = "";
	protected int NodeSetFunctionState = 0;
	protected final int NodeSetFunctionMaxLength = 20;
	protected String SyntaxMarker = "";
	protected int SyntaxMarkerState = 0;
	protected final int SyntaxMarkerMaxLength = 20;
	/**
	 * Null until a getter loads it or a setter assigns it; resetStates and getPopulatedAssocs skip
	 * it while it is null.
	 */
	protected com.ralnoro.metadata.remote.AssociationList AssociatedMapColumns;
	/**
	 * Table counterpart of AssociatedMapColumns, handled by the same code paths with the
	 * association type "XPaths-AssociatedMapTable".
	 */
	protected com.ralnoro.metadata.remote.AssociationList AssociatedMapTables;

	/**
	 * Adds no setup of its own, so every attribute keeps its declared default and both
	 * associations stay null until first use.
	 */
	public XPathImpl() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Only forwards to the superclass; no required objects are added for the two associations
	 * declared here.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		super.initializeRequiredObjects();

	}

	/**
	 * Also only forwards, leaving the column and table lists to be loaded lazily by their getters.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();

	}

	/**
	 * The superclass reset runs first, then each attribute with a nonzero state is set to 2, while
	 * attributes still at 0 stay 0. For example, LocationPathState 1 becomes 2 and
	 * MajorVersionState 0 stays 0, so getUpdatedAttrs returns none of this class's attributes
	 * afterwards.
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();
		if (LocationPathState != 0) {
			setLocationPathState(2);
		}
		if (LocationPathTypeState != 0) {
			setLocationPathTypeState(2);
		}
		if (MajorVersionState != 0) {
			setMajorVersionState(2);
		}
		if (MinorVersionState != 0) {
			setMinorVersionState(2);
		}
		if (ProcessTagState != 0) {
			setProcessTagState(2);
		}
		if (AxisNameState != 0) {
			setAxisNameState(2);
		}
		if (NodeSetFunctionState != 0) {
			setNodeSetFunctionState(2);
		}
		if (SyntaxMarkerState != 0) {
			setSyntaxMarkerState(2);
		}
		// Lists never loaded are null and skipped; each loaded list gets resetState(1, true).
		if (AssociatedMapColumns != null) {
			AssociatedMapColumns.resetState(1, true);
		}
		if (AssociatedMapTables != null) {
			AssociatedMapTables.resetState(1, true);
		}
		// The object's own state is cleared last, after every attribute and list has been reset.
		setState(0);
	}

	/**
	 * Snapshots all attributes, inherited and own, as strings, whatever their states. The fields
	 * are read directly without populateAttributes, so attributes never populated appear with
	 * their current field values. Ints go through Converter.toString, and UsageVersion goes
	 * through Double.toString, giving "2.0" for a usage version of 2.
	 */
	public java.util.Map<String, String> getAttrs() throws java.rmi.RemoteException {
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id entry is taken from the fully qualified id field.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("LocationPath", LocationPath);
		attribute_map.put("LocationPathType", com.ralnoro.metadata.remote.Converter.toString(LocationPathType));
		attribute_map.put("MajorVersion", com.ralnoro.metadata.remote.Converter.toString(MajorVersion));
		attribute_map.put("MinorVersion", com.ralnoro.metadata.remote.Converter.toString(MinorVersion));
		attribute_map.put("ProcessTag", com.ralnoro.metadata.remote.Converter.toString(ProcessTag));
		attribute_map.put("AxisName", AxisName);
		attribute_map.put("NodeSetFunction", NodeSetFunction);
		attribute_map.put("SyntaxMarker", SyntaxMarker);

		return attribute_map;
	}

	/**
	 * Applies a map of attribute values, each with its own state. Absent keys leave their fields
	 * untouched. This class's attributes go through the two-argument setters below, so the object
	 * is marked changed for an attribute only when that attribute's state has bit 0 set.
	 */
	public void setAttrs(java.util.Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
		com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
		// The Id key is applied through setId, although getAttrsStates reports the Id state as 2
		// no matter what is passed here.
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		// getAttributeValue must yield something assignable to String, because setLocationPath has
		// only a String form; that same type selects the String overloads for the int attributes
		// below.
		com.ralnoro.metadata.remote.MdObjectAttribute LocationPathAttr = attrMap.get("LocationPath");
		if (LocationPathAttr != null) {
			setLocationPath(LocationPathAttr.getAttributeValue(), LocationPathAttr.getAttributeState());
		}
		LocationPathAttr = null;

		// The String overload parses with Integer.parseInt. A non-numeric value such as "abc"
		// throws NumberFormatException here, after the earlier keys were applied and before any
		// later key is.
		com.ralnoro.metadata.remote.MdObjectAttribute LocationPathTypeAttr = attrMap.get("LocationPathType");
		if (LocationPathTypeAttr != null) {
			setLocationPathType(LocationPathTypeAttr.getAttributeValue(), LocationPathTypeAttr.getAttributeState());
		}
		LocationPathTypeAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute MajorVersionAttr = attrMap.get("MajorVersion");
		if (MajorVersionAttr != null) {
			setMajorVersion(MajorVersionAttr.getAttributeValue(), MajorVersionAttr.getAttributeState());
		}
		MajorVersionAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute MinorVersionAttr = attrMap.get("MinorVersion");
		if (MinorVersionAttr != null) {
			setMinorVersion(MinorVersionAttr.getAttributeValue(), MinorVersionAttr.getAttributeState());
		}
		MinorVersionAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute ProcessTagAttr = attrMap.get("ProcessTag");
		if (ProcessTagAttr != null) {
			setProcessTag(ProcessTagAttr.getAttributeValue(), ProcessTagAttr.getAttributeState());
		}
		ProcessTagAttr = null;

		// The three text attributes at the end are stored as given, null included, with the state
		// taken from the map entry.
		com.ralnoro.metadata.remote.MdObjectAttribute AxisNameAttr = attrMap.get("AxisName");
		if (AxisNameAttr != null) {
			setAxisName(AxisNameAttr.getAttributeValue(), AxisNameAttr.getAttributeState());
		}
		AxisNameAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute NodeSetFunctionAttr = attrMap.get("NodeSetFunction");
		if (NodeSetFunctionAttr != null) {
			setNodeSetFunction(NodeSetFunctionAttr.getAttributeValue(), NodeSetFunctionAttr.getAttributeState());
		}
		NodeSetFunctionAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute SyntaxMarkerAttr = attrMap.get("SyntaxMarker");
		if (SyntaxMarkerAttr != null) {
			setSyntaxMarker(SyntaxMarkerAttr.getAttributeValue(), SyntaxMarkerAttr.getAttributeState());
		}
		SyntaxMarkerAttr = null;

	}

	/**
	 * Returns only attributes whose state is exactly 1. A state of 3 has bit 0 set and marks the
	 * object changed in the two-argument setters, yet it is left out here. The "Id",
	 * "MetadataCreated" and "MetadataUpdated" keys are never included.
	 */
	public java.util.Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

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
		// After resetStates every nonzero state is 2, so none of these entries is added until a
		// setter stores state 1 again.
		if (LocationPathState == 1) {
			attribute_map.put("LocationPath", LocationPath);
		}
		if (LocationPathTypeState == 1) {
			attribute_map.put("LocationPathType", com.ralnoro.metadata.remote.Converter.toString(LocationPathType));
		}
		if (MajorVersionState == 1) {
			attribute_map.put("MajorVersion", com.ralnoro.metadata.remote.Converter.toString(MajorVersion));
		}
		if (MinorVersionState == 1) {
			attribute_map.put("MinorVersion", com.ralnoro.metadata.remote.Converter.toString(MinorVersion));
		}
		if (ProcessTagState == 1) {
			attribute_map.put("ProcessTag", com.ralnoro.metadata.remote.Converter.toString(ProcessTag));
		}
		if (AxisNameState == 1) {
			attribute_map.put("AxisName", AxisName);
		}
		if (NodeSetFunctionState == 1) {
			attribute_map.put("NodeSetFunction", NodeSetFunction);
		}
		if (SyntaxMarkerState == 1) {
			attribute_map.put("SyntaxMarker", SyntaxMarker);
		}

		return attribute_map;
	}

	/**
	 * Reports each attribute's state boxed via Converter.toInteger, using the same keys as
	 * getAttrs.
	 */
	public java.util.Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
		java.util.Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		attribute_map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
		// Id has no stored state in this method; it is always reported as 2.
		attribute_map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
		attribute_map.put("LocationPath", com.ralnoro.metadata.remote.Converter.toInteger(LocationPathState));
		attribute_map.put("LocationPathType", com.ralnoro.metadata.remote.Converter.toInteger(LocationPathTypeState));
		attribute_map.put("MajorVersion", com.ralnoro.metadata.remote.Converter.toInteger(MajorVersionState));
		attribute_map.put("MinorVersion", com.ralnoro.metadata.remote.Converter.toInteger(MinorVersionState));
		attribute_map.put("ProcessTag", com.ralnoro.metadata.remote.Converter.toInteger(ProcessTagState));
		attribute_map.put("AxisName", com.ralnoro.metadata.remote.Converter.toInteger(AxisNameState));
		attribute_map.put("NodeSetFunction", com.ralnoro.metadata.remote.Converter.toInteger(NodeSetFunctionState));
		attribute_map.put("SyntaxMarker", com.ralnoro.metadata.remote.Converter.toInteger(SyntaxMarkerState));

		return attribute_map;
	}

	/**
	 * Maps each association name to its list, including lists that are still null. The keys are
	 * the names accepted by setMdObjectAssociation and getMdObjectAssociation, for example
	 * "AssociatedMapColumn" for the AssociatedMapColumns field.
	 */
	public java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> getAssocs() throws java.rmi.RemoteException {
		java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// The key is singular here, unlike the field; getAssocsWA keys the same list as
		// "TSObjectNamespaces".
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedMapColumn", AssociatedMapColumns);
		association_map.put("AssociatedMapTable", AssociatedMapTables);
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
	 * Uses the same keys as getAssocs but drops every null list, so a caller sees only
	 * associations already loaded or assigned. An empty but non-null list is still included.
	 */
	public java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
		java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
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
		// The two lists declared in this class appear in the same position among the inherited
		// ones as in getAssocs.
		if (AssociatedMapColumns != null) {
			association_map.put("AssociatedMapColumn", AssociatedMapColumns);
		}
		if (AssociatedMapTables != null) {
			association_map.put("AssociatedMapTable", AssociatedMapTables);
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
	 * Routes a list to the setter chosen by the list's own association name, using the same
	 * singular keys as getAssocs; the first match returns. inList must not be null, since its name
	 * is read first. An unknown name is printed as an error through the factory's util, the list
	 * is dropped, and no exception is thrown.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException {
		String associationName;

		associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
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

		if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}

		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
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

		// Uses the one-argument setter, so this object is marked changed only when the incoming
		// list's state is nonzero with bit 0 clear.
		if (associationName.equals("AssociatedMapColumn")) {
			setAssociatedMapColumns(inList);
			return;
		}

		if (associationName.equals("AssociatedMapTable")) {
			setAssociatedMapTables(inList);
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

		// Reached only when no name matched; nothing is stored.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks a list up by the same names as setMdObjectAssociation and passes false to every
	 * getter. For the two associations here, false returns the cached list, or a new empty one
	 * when none exists, without contacting the server. associationName must not be null because
	 * equals is called on it.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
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

		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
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

		// false selects the cache-only branch of getAssociatedMapColumns(boolean), never the merge
		// done by the no-argument getter.
		if (associationName.equals("AssociatedMapColumn")) {
			return getAssociatedMapColumns(false);
		}

		if (associationName.equals("AssociatedMapTable")) {
			return getAssociatedMapTables(false);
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

		// An unknown name is reported and answered with null, so callers need to check the result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, null ones included, but keyed by the plural field names:
	 * AssociatedMapColumns appears under "AssociatedMapColumns" here and under
	 * "AssociatedMapColumn" in getAssocs.
	 */
	public java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> getAssocsWA() throws java.rmi.RemoteException {
		java.util.Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedMapColumns", AssociatedMapColumns);
		association_map.put("AssociatedMapTables", AssociatedMapTables);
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
	 * Calls populateAttributes with this attribute's state before reading the field, so the value
	 * returned is whatever that call leaves in place.
	 */
	public String getLocationPath() throws java.rmi.RemoteException {
		populateAttributes(LocationPathState);
		return LocationPath;
	}

	/**
	 * Returns the raw state code without the populateAttributes step the value getter performs.
	 */
	public int getLocationPathState() throws java.rmi.RemoteException {
		return LocationPathState;
	}

	/**
	 * Returns the constant 64 declared above.
	 */
	public int getLocationPathMaxLength() throws java.rmi.RemoteException {
		return LocationPathMaxLength;
	}

	/**
	 * Same populate-then-read pattern as getLocationPath, applied to the int path type.
	 */
	public int getLocationPathType() throws java.rmi.RemoteException {
		populateAttributes(LocationPathTypeState);
		return LocationPathType;
	}

	public int getLocationPathTypeState() throws java.rmi.RemoteException {
		return LocationPathTypeState;
	}

	/**
	 * Populates with the major version's own state, not the minor version's, before reading.
	 */
	public int getMajorVersion() throws java.rmi.RemoteException {
		populateAttributes(MajorVersionState);
		return MajorVersion;
	}

	public int getMajorVersionState() throws java.rmi.RemoteException {
		return MajorVersionState;
	}

	/**
	 * Populates with the minor version's state; the two version numbers are read independently.
	 */
	public int getMinorVersion() throws java.rmi.RemoteException {
		populateAttributes(MinorVersionState);
		return MinorVersion;
	}

	public int getMinorVersionState() throws java.rmi.RemoteException {
		return MinorVersionState;
	}

	/**
	 * Same populate-then-read pattern for the integer process tag.
	 */
	public int getProcessTag() throws java.rmi.RemoteException {
		populateAttributes(ProcessTagState);
		return ProcessTag;
	}

	public int getProcessTagState() throws java.rmi.RemoteException {
		return ProcessTagState;
	}

	/**
	 * Populates with the axis name's state, then returns the text, which may be null if a setter
	 * stored null.
	 */
	public String getAxisName() throws java.rmi.RemoteException {
		populateAttributes(AxisNameState);
		return AxisName;
	}

	public int getAxisNameState() throws java.rmi.RemoteException {
		return AxisNameState;
	}

	/**
	 * Returns the constant 20, the same figure as the other two short string attributes.
	 */
	public int getAxisNameMaxLength() throws java.rmi.RemoteException {
		return AxisNameMaxLength;
	}

	/**
	 * Same populate-then-read pattern for the node-set function text.
	 */
	public String getNodeSetFunction() throws java.rmi.RemoteException {
		populateAttributes(NodeSetFunctionState);
		return NodeSetFunction;
	}

	public int getNodeSetFunctionState() throws java.rmi.RemoteException {
		return NodeSetFunctionState;
	}

	/**
	 * Returns the constant 20.
	 */
	public int getNodeSetFunctionMaxLength() throws java.rmi.RemoteException {
		return NodeSetFunctionMaxLength;
	}

	/**
	 * Same populate-then-read pattern for the syntax marker text.
	 */
	public String getSyntaxMarker() throws java.rmi.RemoteException {
		populateAttributes(SyntaxMarkerState);
		return SyntaxMarker;
	}

	public int getSyntaxMarkerState() throws java.rmi.RemoteException {
		return SyntaxMarkerState;
	}

	/**
	 * Returns the constant 20.
	 */
	public int getSyntaxMarkerMaxLength() throws java.rmi.RemoteException {
		return SyntaxMarkerMaxLength;
	}

	/**
	 * Always records a change: the attribute state becomes 1, and the object is marked and queued
	 * even when the new text equals the old. null is stored as given.
	 */
	public void setLocationPath(String inLocationPath) throws java.rmi.RemoteException {
		LocationPath = inLocationPath;
		setLocationPathState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the given state as is and marks the object only when bit 0 of it is set. States 1 and
	 * 3 queue the object, while 0 and 2 only record the value and its code.
	 */
	public void setLocationPath(String inLocationPath, int state) throws java.rmi.RemoteException {
		LocationPath = inLocationPath;
		setLocationPathState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, neither marking nor queuing the object; this is how resetStates moves
	 * codes to 2 without adding to the change list.
	 */
	public void setLocationPathState(int state) throws java.rmi.RemoteException {
		LocationPathState = state;
	}

	/**
	 * Any int is accepted, and the attribute state becomes 1.
	 */
	public void setLocationPathType(int inLocationPathType) throws java.rmi.RemoteException {
		LocationPathType = inLocationPathType;
		setLocationPathTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setLocationPathType(int inLocationPathType, int state) throws java.rmi.RemoteException {
		LocationPathType = inLocationPathType;
		setLocationPathTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Parses with Integer.parseInt: "12" gives 12, and null or "" gives 0. Text such as "1.5",
	 * "abc" or a number beyond the int range throws NumberFormatException before either the value
	 * or the state changes.
	 */
	public void setLocationPathType(String inLocationPathType) throws java.rmi.RemoteException {
		if ((inLocationPathType != null) && (inLocationPathType.length() > 0)) {
			LocationPathType = Integer.parseInt(inLocationPathType);
		} else {
			LocationPathType = 0;
		}
		setLocationPathTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses the same way as the one-argument String form and handles the state as in
	 * setLocationPathType(int, int). A parse failure leaves the value, its state and the change
	 * list untouched.
	 */
	public void setLocationPathType(String inLocationPathType, int state) throws java.rmi.RemoteException {
		if ((inLocationPathType != null) && (inLocationPathType.length() > 0)) {
			LocationPathType = Integer.parseInt(inLocationPathType);
		} else {
			LocationPathType = 0;
		}
		setLocationPathTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setLocationPathTypeState(int state) throws java.rmi.RemoteException {
		LocationPathTypeState = state;
	}

	/**
	 * Any int is stored, negatives included; the attribute state becomes 1 and the object is
	 * queued.
	 */
	public void setMajorVersion(int inMajorVersion) throws java.rmi.RemoteException {
		MajorVersion = inMajorVersion;
		setMajorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The object is marked only when bit 0 of state is set; for example, 2 stores the value
	 * quietly.
	 */
	public void setMajorVersion(int inMajorVersion, int state) throws java.rmi.RemoteException {
		MajorVersion = inMajorVersion;
		setMajorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * An empty string stores 0 and still counts as a change with state 1; " 5" with a leading
	 * space throws NumberFormatException, because parseInt does not trim.
	 */
	public void setMajorVersion(String inMajorVersion) throws java.rmi.RemoteException {
		if ((inMajorVersion != null) && (inMajorVersion.length() > 0)) {
			MajorVersion = Integer.parseInt(inMajorVersion);
		} else {
			MajorVersion = 0;
		}
		setMajorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses first and only then applies the state, so a bad string leaves MajorVersionState
	 * unchanged.
	 */
	public void setMajorVersion(String inMajorVersion, int state) throws java.rmi.RemoteException {
		if ((inMajorVersion != null) && (inMajorVersion.length() > 0)) {
			MajorVersion = Integer.parseInt(inMajorVersion);
		} else {
			MajorVersion = 0;
		}
		setMajorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setMajorVersionState(int state) throws java.rmi.RemoteException {
		MajorVersionState = state;
	}

	/**
	 * Stored independently of MajorVersion; no code here keeps the two numbers in step.
	 */
	public void setMinorVersion(int inMinorVersion) throws java.rmi.RemoteException {
		MinorVersion = inMinorVersion;
		setMinorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same bit-0 rule as the other two-argument setters: 1 or 3 queue the object, while 0 or 2 do
	 * not.
	 */
	public void setMinorVersion(int inMinorVersion, int state) throws java.rmi.RemoteException {
		MinorVersion = inMinorVersion;
		setMinorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * null or "" gives 0; any other text must parse as an int or NumberFormatException propagates.
	 */
	public void setMinorVersion(String inMinorVersion) throws java.rmi.RemoteException {
		if ((inMinorVersion != null) && (inMinorVersion.length() > 0)) {
			MinorVersion = Integer.parseInt(inMinorVersion);
		} else {
			MinorVersion = 0;
		}
		setMinorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses before touching the state, so a failure leaves both the value and its state as they
	 * were.
	 */
	public void setMinorVersion(String inMinorVersion, int state) throws java.rmi.RemoteException {
		if ((inMinorVersion != null) && (inMinorVersion.length() > 0)) {
			MinorVersion = Integer.parseInt(inMinorVersion);
		} else {
			MinorVersion = 0;
		}
		setMinorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setMinorVersionState(int state) throws java.rmi.RemoteException {
		MinorVersionState = state;
	}

	/**
	 * Stores the int tag with state 1 and queues the object.
	 */
	public void setProcessTag(int inProcessTag) throws java.rmi.RemoteException {
		ProcessTag = inProcessTag;
		setProcessTagState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Marks the object only when bit 0 of state is set.
	 */
	public void setProcessTag(int inProcessTag, int state) throws java.rmi.RemoteException {
		ProcessTag = inProcessTag;
		setProcessTagState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * null or "" stores 0; other text goes through Integer.parseInt.
	 */
	public void setProcessTag(String inProcessTag) throws java.rmi.RemoteException {
		if ((inProcessTag != null) && (inProcessTag.length() > 0)) {
			ProcessTag = Integer.parseInt(inProcessTag);
		} else {
			ProcessTag = 0;
		}
		setProcessTagState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses first; the state and the change list are touched only when parsing succeeds.
	 */
	public void setProcessTag(String inProcessTag, int state) throws java.rmi.RemoteException {
		if ((inProcessTag != null) && (inProcessTag.length() > 0)) {
			ProcessTag = Integer.parseInt(inProcessTag);
		} else {
			ProcessTag = 0;
		}
		setProcessTagState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setProcessTagState(int state) throws java.rmi.RemoteException {
		ProcessTagState = state;
	}

	/**
	 * Stores the text as given, null included, with state 1, and queues the object.
	 */
	public void setAxisName(String inAxisName) throws java.rmi.RemoteException {
		AxisName = inAxisName;
		setAxisNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Marks the object only when bit 0 of state is set.
	 */
	public void setAxisName(String inAxisName, int state) throws java.rmi.RemoteException {
		AxisName = inAxisName;
		setAxisNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setAxisNameState(int state) throws java.rmi.RemoteException {
		AxisNameState = state;
	}

	/**
	 * Stores the text as given with state 1 and queues the object.
	 */
	public void setNodeSetFunction(String inNodeSetFunction) throws java.rmi.RemoteException {
		NodeSetFunction = inNodeSetFunction;
		setNodeSetFunctionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Marks the object only when bit 0 of state is set.
	 */
	public void setNodeSetFunction(String inNodeSetFunction, int state) throws java.rmi.RemoteException {
		NodeSetFunction = inNodeSetFunction;
		setNodeSetFunctionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setNodeSetFunctionState(int state) throws java.rmi.RemoteException {
		NodeSetFunctionState = state;
	}

	/**
	 * Stores the text as given with state 1 and queues the object.
	 */
	public void setSyntaxMarker(String inSyntaxMarker) throws java.rmi.RemoteException {
		SyntaxMarker = inSyntaxMarker;
		setSyntaxMarkerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Marks the object only when bit 0 of state is set.
	 */
	public void setSyntaxMarker(String inSyntaxMarker, int state) throws java.rmi.RemoteException {
		SyntaxMarker = inSyntaxMarker;
		setSyntaxMarkerState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the code, without marking the object.
	 */
	public void setSyntaxMarkerState(int state) throws java.rmi.RemoteException {
		SyntaxMarkerState = state;
	}

	/**
	 * Loads the list through getAssociatedObjects on the first call. Later calls return the cached
	 * list unless it reports isGoToServerForAssoc; in that case a fresh server list is merged into
	 * the existing one, so local additions survive.
	 */
	public com.ralnoro.metadata.remote.AssociationList getAssociatedMapColumns() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
		} else if (AssociatedMapColumns.isGoToServerForAssoc()) {
			// The local list is kept, so its identity and pending edits remain; the field holds
			// the server list only while the merge runs.
			com.ralnoro.metadata.remote.AssociationList tempList = AssociatedMapColumns;
			AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
			// merge the server's objects into the local list, skipping locally deleted ones
			for (int i = AssociatedMapColumns.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) AssociatedMapColumns.get(i);
				// Walking the server list backwards and inserting at 0 puts the server entries
				// first, in server order. Server [A,B,C] with local [B,X] gives [C,B,X], then
				// [B,C,X], then [A,B,C,X]. If A's FQID is among the deleted items, the result is
				// [B,C,X].
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list becomes the field again, and resetState(32) is called on it
			// after the merge.
			AssociatedMapColumns = tempList;
			AssociatedMapColumns.resetState(32);
		}
		// A list without an association type gets the type, a pred flag of false, this object as
		// parent and the fixed property string, so lists built elsewhere are labelled like loaded
		// ones.
		if (AssociatedMapColumns != null && AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
		}
		return AssociatedMapColumns;
	}

	/**
	 * Gives a single-object view of the same association. It runs the same load or merge, then
	 * returns element 0 cast to Column and ignores any further elements.
	 */
	public com.ralnoro.metadata.remote.Column getAssociatedMapColumn() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
		} else if (AssociatedMapColumns.isGoToServerForAssoc()) {
			com.ralnoro.metadata.remote.AssociationList tempList = AssociatedMapColumns;
			AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
			// Same reverse walk as in getAssociatedMapColumns: server entries end up first in
			// server order, local-only ones after them, and locally deleted FQIDs are skipped.
			for (int i = AssociatedMapColumns.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) AssociatedMapColumns.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedMapColumns = tempList;
			AssociatedMapColumns.resetState(32);
		}
		if (AssociatedMapColumns != null && AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
		}
		// An empty list yields null instead of an index lookup.
		if (AssociatedMapColumns.size() == 0) {
			return null;
		}
		return (com.ralnoro.metadata.remote.Column) AssociatedMapColumns.get(0);
	}

	/**
	 * Table counterpart of getAssociatedMapColumns, using the "XPaths-AssociatedMapTable" type
	 * with the same lazy load and merge.
	 */
	public com.ralnoro.metadata.remote.AssociationList getAssociatedMapTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (AssociatedMapTables == null) {
			AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
		} else if (AssociatedMapTables.isGoToServerForAssoc()) {
			com.ralnoro.metadata.remote.AssociationList tempList = AssociatedMapTables;
			AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
			// The reverse walk with insertion at 0 keeps the server order intact at the front of
			// the local list.
			for (int i = AssociatedMapTables.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) AssociatedMapTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedMapTables = tempList;
			AssociatedMapTables.resetState(32);
		}
		if (AssociatedMapTables != null && AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
		}
		return AssociatedMapTables;
	}

	/**
	 * Runs the table load or merge, then returns element 0 cast to RelationalTable, or null when
	 * the list is empty.
	 */
	public com.ralnoro.metadata.remote.RelationalTable getAssociatedMapTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (AssociatedMapTables == null) {
			AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
		} else if (AssociatedMapTables.isGoToServerForAssoc()) {
			com.ralnoro.metadata.remote.AssociationList tempList = AssociatedMapTables;
			AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
			// Same merge as the list getter; only the return step differs.
			for (int i = AssociatedMapTables.size() - 1; i >= 0; i--) {
				com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) AssociatedMapTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedMapTables = tempList;
			AssociatedMapTables.resetState(32);
		}
		if (AssociatedMapTables != null && AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
		}
		if (AssociatedMapTables.size() == 0) {
			return null;
		}
		return (com.ralnoro.metadata.remote.RelationalTable) AssociatedMapTables.get(0);
	}

	/**
	 * true replaces the cached list outright with a new server result, without merging, so the old
	 * list and its pending entries are no longer held by this object. false never contacts the
	 * server and creates an empty, already labelled list when none is cached.
	 */
	public com.ralnoro.metadata.remote.AssociationList getAssociatedMapColumns(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (fGoToServer) {
			AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
		} else if (AssociatedMapColumns == null) {
			AssociatedMapColumns = new com.ralnoro.metadata.remote.AssociationList("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
		}
		if (AssociatedMapColumns != null && AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
		}
		return AssociatedMapColumns;
	}

	/**
	 * Same two branches for the table list: true reloads without merging, and false returns the
	 * cache or a new empty list.
	 */
	public com.ralnoro.metadata.remote.AssociationList getAssociatedMapTables(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		if (fGoToServer) {
			AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
		} else if (AssociatedMapTables == null) {
			AssociatedMapTables = new com.ralnoro.metadata.remote.AssociationList("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
		}
		if (AssociatedMapTables != null && AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
		}
		return AssociatedMapTables;
	}

	/**
	 * Replaces the list, possibly with null. A list lacking an association type is labelled and
	 * gets updateOppositeSideAssn; a list already labelled is taken as is, with no opposite-side
	 * update.
	 */
	public void setAssociatedMapColumns(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
		AssociatedMapColumns = list;
		if (AssociatedMapColumns != null) {
			if (AssociatedMapColumns.getAssociationType() == null) {
				AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
				AssociatedMapColumns.setIsPredAssoc(false);
				AssociatedMapColumns.setParent(this);
				AssociatedMapColumns.setProperties("0*0100");
				AssociatedMapColumns.updateOppositeSideAssn();
			}
			// Marks this object changed when the list's state is nonzero with bit 0 clear: state 2
			// marks it, while 0, 1 or 3 do not.
			if ((AssociatedMapColumns.getState() & 1) <= 0 && AssociatedMapColumns.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Here the object is marked for every state except exactly 1: 0 and 3 mark it, 1 does not, and
	 * a null list still causes the marking. The list then takes the given state, after the
	 * labelling step.
	 */
	public void setAssociatedMapColumns(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException {
		AssociatedMapColumns = list;
		if (AssociatedMapColumns != null) {
			if (AssociatedMapColumns.getAssociationType() == null) {
				AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
				AssociatedMapColumns.setIsPredAssoc(false);
				AssociatedMapColumns.setParent(this);
				AssociatedMapColumns.setProperties("0*0100");
				AssociatedMapColumns.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedMapColumns != null) {
			AssociatedMapColumns.setState(state);
		}
	}

	/**
	 * Treats the association as holding one column: creates the list if needed, drops the existing
	 * entry when there is exactly one, places inObject at index 0, updates the opposite side, and
	 * always marks this object changed.
	 */
	public void setAssociatedMapColumn(com.ralnoro.metadata.remote.Column inObject) throws java.rmi.RemoteException {
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = new com.ralnoro.metadata.remote.AssociationList("XPaths-AssociatedMapColumn", "AssociatedMapColumn", false, "0*0100", this);
		}
		// Only a one-entry list is cleared first; longer lists are not cleared here.
		if (AssociatedMapColumns.size() == 1) {
			AssociatedMapColumns.removeElementAt(0);
		}
		AssociatedMapColumns.set(0, inObject);
		AssociatedMapColumns.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Table counterpart of setAssociatedMapColumns(list), with the same labelling step and the
	 * same rule that a nonzero list state with bit 0 clear marks this object.
	 */
	public void setAssociatedMapTables(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
		AssociatedMapTables = list;
		if (AssociatedMapTables != null) {
			if (AssociatedMapTables.getAssociationType() == null) {
				AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
				AssociatedMapTables.setIsPredAssoc(false);
				AssociatedMapTables.setParent(this);
				AssociatedMapTables.setProperties("0*0100");
				AssociatedMapTables.updateOppositeSideAssn();
			}
			// State 2 marks this object, while 0, 1 or 3 leave it unmarked.
			if ((AssociatedMapTables.getState() & 1) <= 0 && AssociatedMapTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Marks this object for every state except exactly 1, even when list is null, then copies the
	 * state onto the list when there is one.
	 */
	public void setAssociatedMapTables(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException {
		AssociatedMapTables = list;
		if (AssociatedMapTables != null) {
			if (AssociatedMapTables.getAssociationType() == null) {
				AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
				AssociatedMapTables.setIsPredAssoc(false);
				AssociatedMapTables.setParent(this);
				AssociatedMapTables.setProperties("0*0100");
				AssociatedMapTables.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedMapTables != null) {
			AssociatedMapTables.setState(state);
		}
	}

	/**
	 * Places one table at index 0 after clearing a one-entry list, updates the opposite side, and
	 * always marks this object changed.
	 */
	public void setAssociatedMapTable(com.ralnoro.metadata.remote.RelationalTable inObject) throws java.rmi.RemoteException {
		if (AssociatedMapTables == null) {
			AssociatedMapTables = new com.ralnoro.metadata.remote.AssociationList("XPaths-AssociatedMapTable", "AssociatedMapTable", false, "0*0100", this);
		}
		// Only a list with exactly one entry is emptied before the new table is placed.
		if (AssociatedMapTables.size() == 1) {
			AssociatedMapTables.removeElementAt(0);
		}
		AssociatedMapTables.set(0, inObject);
		AssociatedMapTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
