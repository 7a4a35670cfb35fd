/*
 * Keeps a physical table's own attributes and five association lists on top of
 * RelationalTableImpl, with a numeric state beside every attribute value that decides what counts
 * as changed. Attribute setters store a value and a state, and a state with bit 1 set calls
 * setState(1) and addElementToChangeList(this). getAttrs, setAttrs, getUpdatedAttrs and
 * getAttrsStates move values and states between fields and string-keyed maps for both inherited
 * and own attributes. getAssocs, getPopulatedAssocs, setMdObjectAssociation and
 * getMdObjectAssociation route association lists by name across inherited and own fields. The
 * association getters load a list lazily through getAssociatedObjects and merge a new fetch into
 * the list already in memory, while resetStates moves set attributes to state 2 and clears the
 * object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Local implementation of a PhysicalTable metadata object: a relational table stored in a
 * physical form, with its storage flags, DBMS details, and its aggregations, indexes, passwords,
 * trained model results and reach-through cubes.
 */
@Deprecated
public class PhysicalTableImpl extends RelationalTableImpl implements PhysicalTable {

	/**
	 * IsCompressed, IsEncrypted and IsDBMSView are int flags: the String setters parse them with
	 * Integer.parseInt and getAttrs writes them back through Converter.toString. Each value has a
	 * paired State field that starts at 0, becomes 1 on a plain set, and becomes 2 in resetStates
	 * once it is nonzero.
	 */
	protected int IsCompressed = 0; // Attribute: IsCompressed
	/**
	 * getUpdatedAttrs reports this attribute only while this state is exactly 1.
	 */
	protected int IsCompressedState = 0; // Att State: IsCompressed
	protected int IsEncrypted = 0; // Attribute: IsEncrypted
	protected int IsEncryptedState = 0; // Att State: IsEncrypted
	/**
	 * Starts as an empty string, not null, so getAttrs writes "" for a DBMSType that was never set
	 * or loaded. The setters can still store null.
	 */
	protected String DBMSType = ""; // Attribute: DBMSType
	protected int DBMSTypeState = 0; // Att State: DBMSType
	protected final int DBMSTypeMaxLength = 32; // Max length for DBMSType, reported only; the setters do not enforce it
	protected String SASTableName = ""; // Attribute: SASTableName
	protected int SASTableNameState = 0; // Att State: SASTableName
	protected final int SASTableNameMaxLength = 32; // Max length for SASTableName, reported only; the setters do not enforce it
	/**
	 * Parsed and reported like the other int flags; null or empty text given to a String setter
	 * stores 0.
	 */
	protected int IsDBMSView = 0; // Attribute: IsDBMSView
	protected int IsDBMSViewState = 0; // Att State: IsDBMSView

	/**
	 * Each association list stays null until it is first loaded or set; getPopulatedAssocs uses
	 * null to mean not loaded.
	 */
	protected AssociationList Aggregations; // Association: Aggregations
	protected AssociationList Indexes; // Association: Indexes
	protected AssociationList SASPasswords; // Association: SASPasswords
	protected AssociationList TrainedModelResults; // Association: TrainedModelResults
	/**
	 * The only one of the five lists left out of predObjects; its getters and setters pass false
	 * as the predicate flag.
	 */
	protected AssociationList ReachThruCubes; // Association: ReachThruCubes

	/**
	 * Does no setup of its own; every field takes its declared default, and the association lists
	 * stay null.
	 */
	public PhysicalTableImpl() {
		super();
	}

	/**
	 * Adds no required objects beyond those the superclass registers.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Runs the superclass first so its entries come before the four names added here; the names
	 * match the association names used by getAssocs.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();

		// The associations whose lists are built with the predicate flag true.
		predObjects.add("Aggregations");
		predObjects.add("Indexes");
		predObjects.add("SASPasswords");
		predObjects.add("TrainedModelResults");
	}

	/**
	 * Resets the superclass first, then moves every attribute that was ever set or loaded to
	 * state 2 and resets the loaded association lists; the object state is cleared last.
	 */
	public void resetStates() {
		// Inherited attributes and lists are reset before this class's own fields are handled.
		super.resetStates();

		// A state of 0 is left alone, so an attribute that was never set stays distinct from one
		// that was. Example: DBMSType set with state 1 becomes 2 here, so getUpdatedAttrs stops
		// reporting it.
		if (IsCompressedState != 0)
			setIsCompressedState(2);
		if (IsEncryptedState != 0)
			setIsEncryptedState(2);
		if (DBMSTypeState != 0)
			setDBMSTypeState(2);
		if (SASTableNameState != 0)
			setSASTableNameState(2);
		if (IsDBMSViewState != 0)
			setIsDBMSViewState(2);
		// Only lists already in memory are reset; a null list stays null and keeps meaning not
		// loaded.
		if (Aggregations != null)
			Aggregations.resetState(1, true);
		if (Indexes != null)
			Indexes.resetState(1, true);
		if (SASPasswords != null)
			SASPasswords.resetState(1, true);
		if (TrainedModelResults != null)
			TrainedModelResults.resetState(1, true);
		if (ReachThruCubes != null)
			ReachThruCubes.resetState(1, true);

		setState(0);
	}

	/**
	 * Returns every attribute as a string, whatever its state, in a map from MapPool.
	 */
	public Map<String, String> getAttrs() {
		// The map comes from MapPool.getMap, and its key and value types follow the declared
		// return type.
		Map<String, String> attribute_map = MapPool.getMap();

		// Every key is written whatever its state, so a value never loaded still appears with its
		// default.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key carries m_strFQID; setAttrs passes the same key back to setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Doubles are written with Double.toString, so a NumRows of 1500 appears as "1500.0".
		attribute_map.put("UsageVersion", Double.toString( UsageVersion ));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString( IsHidden));
		attribute_map.put("TableName", TableName);
		attribute_map.put("NumRows", Double.toString( NumRows ));
		attribute_map.put("MemberType", MemberType);
		// The int flags go through Converter.toString. The two strings are written as stored, so a
		// null DBMSType or SASTableName reaches the map as null.
		attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
		attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
		attribute_map.put("DBMSType", DBMSType);
		attribute_map.put("SASTableName", SASTableName);
		attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));

		return attribute_map;
	}

	/**
	 * Applies only the keys present in attrMap, each with the state sent with it.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each key is looked up on its own, so a map holding only "DBMSType" changes that
		// attribute and leaves every other one as it was.
		MdObjectAttribute m = null;

		m = attrMap.get("Name");
		if (m != null)
			setName(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("Desc");
		if (m != null)
			setDesc(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("Id");
		// Id is accepted here, although getUpdatedAttrs never sends it back out.
		if (m != null)
			setId(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("MetadataCreated");
		if (m != null)
			setMetadataCreated(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("MetadataUpdated");
		if (m != null)
			setMetadataUpdated(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("LockedBy");
		if (m != null)
			setLockedBy(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("ChangeState");
		if (m != null)
			setChangeState(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("UsageVersion");
		if (m != null)
			setUsageVersion(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("PublicType");
		if (m != null)
			setPublicType(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("IsHidden");
		if (m != null)
			setIsHidden(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("TableName");
		if (m != null)
			setTableName(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("NumRows");
		if (m != null)
			setNumRows(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("MemberType");
		if (m != null)
			setMemberType(m.getAttributeValue(), m.getAttributeState());
		m = null;

		// These three flags arrive as text and go to the String overloads. "1" stores 1 and empty
		// text stores 0, while text such as "true" makes Integer.parseInt throw
		// NumberFormatException, and that stops setAttrs partway through.
		m = attrMap.get("IsCompressed");
		if (m != null)
			setIsCompressed(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("IsEncrypted");
		if (m != null)
			setIsEncrypted(m.getAttributeValue(), m.getAttributeState());
		m = null;

		// The text is stored as given, with no trimming and no length check.
		m = attrMap.get("DBMSType");
		if (m != null)
			setDBMSType(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("SASTableName");
		if (m != null)
			setSASTableName(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("IsDBMSView");
		if (m != null)
			setIsDBMSView(m.getAttributeValue(), m.getAttributeState());
		m = null;

	}

	/**
	 * Reports only the attributes whose state is exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never sent back as updates.
	 */
	public Map<String, String> getUpdatedAttrs() {
		// Only a state of exactly 1 counts. An attribute set with state 3 has bit 1 set and flags
		// the object, yet it is still left out of this map.
		Map<String, String> attribute_map = MapPool.getMap();

		// Uses the same keys as getAttrs, but Id and the two Metadata timestamps are skipped; the
		// rest are tested one by one.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString( UsageVersion ));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString( IsHidden));
		if (TableNameState == 1)
			attribute_map.put("TableName", TableName);
		if (NumRowsState == 1)
			attribute_map.put("NumRows", Double.toString( NumRows ));
		if (MemberTypeState == 1)
			attribute_map.put("MemberType", MemberType);
		// After resetStates, this class's five attributes sit at state 2 or 0, so none of them
		// appears here until a setter stores state 1 again.
		if (IsCompressedState == 1)
			attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
		if (IsEncryptedState == 1)
			attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
		if (DBMSTypeState == 1)
			attribute_map.put("DBMSType", DBMSType);
		if (SASTableNameState == 1)
			attribute_map.put("SASTableName", SASTableName);
		if (IsDBMSViewState == 1)
			attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));

		return attribute_map;
	}

	/**
	 * Gives each key written by getAttrs its state as an Integer, taken from the matching State
	 * field.
	 */
	public Map<String, Integer> getAttrsStates() {
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field read here; it always reports 2, the same value resetStates gives
		// to a set attribute.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("TableName", Converter.toInteger(TableNameState));
		attribute_map.put("NumRows", Converter.toInteger(NumRowsState));
		attribute_map.put("MemberType", Converter.toInteger(MemberTypeState));
		attribute_map.put("IsCompressed", Converter.toInteger(IsCompressedState));
		attribute_map.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
		attribute_map.put("DBMSType", Converter.toInteger(DBMSTypeState));
		attribute_map.put("SASTableName", Converter.toInteger(SASTableNameState));
		attribute_map.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));

		return attribute_map;
	}

	/**
	 * Every association, including the null ones, keyed by the server association names.
	 */
	public Map<String, AssociationList> getAssocs() {
		// Keys are association names. For five entries they differ from the field names:
		// AssociatedXMLMap, PrimaryPropertyGroup, TSObjectNamespace, TablePackage and
		// UsingPrototype map to the plural fields. Lists never loaded appear with null values.
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Aggregations, Indexes, ReachThruCubes, SASPasswords and TrainedModelResults are this
		// class's own fields; the other lists are inherited.
		association_map.put("AccessControls", AccessControls);
		association_map.put("Aggregations", Aggregations);
		association_map.put("AnalyticTables", AnalyticTables);
		association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("ForeignKeys", ForeignKeys);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Indexes", Indexes);
		association_map.put("Keywords", Keywords);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("ModelResults", ModelResults);
		association_map.put("Notes", Notes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ReachThruCubes", ReachThruCubes);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("Roles", Roles);
		association_map.put("SASPasswords", SASPasswords);
		association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("TableCollections", TableCollections);
		association_map.put("TablePackage", TablePackages);
		association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TrainedModelResults", TrainedModelResults);
		association_map.put("Trees", Trees);
		association_map.put("UniqueKeys", UniqueKeys);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("Variables", Variables);
		association_map.put("XPaths", XPaths);

		return association_map;
	}

	/**
	 * Same keys as getAssocs, but lists never loaded or set (null) are left out.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		// Fields are read directly instead of through their getters, so building this map never
		// starts a load, and callers see only lists already in memory.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (Aggregations != null)
			association_map.put("Aggregations", Aggregations);
		if (AnalyticTables != null)
			association_map.put("AnalyticTables", AnalyticTables);
		// Keyed by the singular association name, like getAssocs, not by the field name.
		if (AssociatedXMLMaps != null)
			association_map.put("AssociatedXMLMap", AssociatedXMLMaps);
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (Columns != null)
			association_map.put("Columns", Columns);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (ForeignKeys != null)
			association_map.put("ForeignKeys", ForeignKeys);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (Indexes != null)
			association_map.put("Indexes", Indexes);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (ModelResults != null)
			association_map.put("ModelResults", ModelResults);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (ReachThruCubes != null)
			association_map.put("ReachThruCubes", ReachThruCubes);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (Roles != null)
			association_map.put("Roles", Roles);
		if (SASPasswords != null)
			association_map.put("SASPasswords", SASPasswords);
		if (SourceClassifierMaps != null)
			association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if (TablePackages != null)
			association_map.put("TablePackage", TablePackages);
		if (TargetClassifierMaps != null)
			association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (TrainedModelResults != null)
			association_map.put("TrainedModelResults", TrainedModelResults);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UniqueKeys != null)
			association_map.put("UniqueKeys", UniqueKeys);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);
		if (XPaths != null)
			association_map.put("XPaths", XPaths);

		return association_map;
	}

	/**
	 * Routes a list to its setter by the list's association name (the getAssocs keys). An
	 * unknown name is only reported.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		// inList must not be null, because its name is read at once, and a null name would throw
		// on the first equals call.
		String associationName = inList.getAssociationName();

		// Each branch calls the one-argument setter, so the list's own state decides whether the
		// owner is flagged. For this class's lists, a list state of 2 flags the owner, while 0, 1
		// or 3 do not.
		if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Aggregations"))
			setAggregations(inList);
		else if (associationName.equals("AnalyticTables"))
			setAnalyticTables(inList);
		else if (associationName.equals("AssociatedXMLMap"))
			setAssociatedXMLMaps(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("Columns"))
			setColumns(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("ForeignKeys"))
			setForeignKeys(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("Indexes"))
			setIndexes(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("ModelResults"))
			setModelResults(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ReachThruCubes"))
			setReachThruCubes(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("Roles"))
			setRoles(inList);
		else if (associationName.equals("SASPasswords"))
			setSASPasswords(inList);
		else if (associationName.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if (associationName.equals("TablePackage"))
			setTablePackages(inList);
		else if (associationName.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("TrainedModelResults"))
			setTrainedModelResults(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UniqueKeys"))
			setUniqueKeys(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else if (associationName.equals("XPaths"))
			setXPaths(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks a list up by the getAssocs keys without going to the server; an unknown name is
	 * reported and gives null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch passes false. For this class's five lists, that gives a non-null list for a
		// known name, because a missing list is created empty.
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Aggregations"))
			return getAggregations(false);
		else if (associationName.equals("AnalyticTables"))
			return getAnalyticTables(false);
		else if (associationName.equals("AssociatedXMLMap"))
			return getAssociatedXMLMaps(false);
		else if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("Columns"))
			return getColumns(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("ForeignKeys"))
			return getForeignKeys(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("Indexes"))
			return getIndexes(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("ModelResults"))
			return getModelResults(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ReachThruCubes"))
			return getReachThruCubes(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("Roles"))
			return getRoles(false);
		else if (associationName.equals("SASPasswords"))
			return getSASPasswords(false);
		else if (associationName.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("TableCollections"))
			return getTableCollections(false);
		else if (associationName.equals("TablePackage"))
			return getTablePackages(false);
		else if (associationName.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("TrainedModelResults"))
			return getTrainedModelResults(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UniqueKeys"))
			return getUniqueKeys(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else if (associationName.equals("XPaths"))
			return getXPaths(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

		// Reached only after the unknown name has been printed; every known name returns from its
		// own branch.
		return null;
	}

	/**
	 * The same lists as getAssocs, keyed by the plural field names.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		// Differs from getAssocs only in five keys, which use the field names: AssociatedXMLMaps,
		// PrimaryPropertyGroups, TSObjectNamespaces, TablePackages and UsingPrototypes. Code that
		// looks up keys must pick the map whose naming it expects.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AccessControls", AccessControls);
		association_map.put("Aggregations", Aggregations);
		association_map.put("AnalyticTables", AnalyticTables);
		association_map.put("AssociatedXMLMaps", AssociatedXMLMaps);
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("ForeignKeys", ForeignKeys);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Indexes", Indexes);
		association_map.put("Keywords", Keywords);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("ModelResults", ModelResults);
		association_map.put("Notes", Notes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ReachThruCubes", ReachThruCubes);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("Roles", Roles);
		association_map.put("SASPasswords", SASPasswords);
		association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("TableCollections", TableCollections);
		association_map.put("TablePackages", TablePackages);
		association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TrainedModelResults", TrainedModelResults);
		association_map.put("Trees", Trees);
		association_map.put("UniqueKeys", UniqueKeys);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("Variables", Variables);
		association_map.put("XPaths", XPaths);

		return association_map;
	}

	/********************  Attribute Definitions ***********************/

	public int getIsCompressed() {
		// The state goes to populateAttributes first, and the field is read only after that call
		// returns, so whatever the call assigns is what comes back.
		populateAttributes(IsCompressedState);
		return IsCompressed;
	}

	/**
	 * Reads the state without calling populateAttributes.
	 */
	public int getIsCompressedState() {
		return IsCompressedState;
	}

	public int getIsEncrypted() {
		// Same order as getIsCompressed: populateAttributes with the state, then read the field.
		populateAttributes(IsEncryptedState);
		return IsEncrypted;
	}

	public int getIsEncryptedState() {
		return IsEncryptedState;
	}

	public String getDBMSType() {
		// May return null if a setter stored null, even though the field starts as an empty
		// string.
		populateAttributes(DBMSTypeState);
		return DBMSType;
	}

	public int getDBMSTypeState() {
		return DBMSTypeState;
	}

	/**
	 * Returns the constant 32 declared on the field.
	 */
	public int getDBMSTypeMaxLength() {
		return DBMSTypeMaxLength;
	}

	public String getSASTableName() {
		// Calls populateAttributes with this attribute's state before the field is read.
		populateAttributes(SASTableNameState);
		return SASTableName;
	}

	public int getSASTableNameState() {
		return SASTableNameState;
	}

	public int getSASTableNameMaxLength() {
		// Returns the constant 32 declared on the field.
		return SASTableNameMaxLength;
	}

	public int getIsDBMSView() {
		// Calls populateAttributes with this attribute's state before the flag is read.
		populateAttributes(IsDBMSViewState);
		return IsDBMSView;
	}

	public int getIsDBMSViewState() {
		return IsDBMSViewState;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setIsCompressed(int inIsCompressed) {
		IsCompressed = inIsCompressed;
		// The attribute state, the object state and the change list are all updated, so the value
		// appears in getUpdatedAttrs until resetStates moves its state to 2.
		setIsCompressedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setIsCompressed(int inIsCompressed, int state) {
		IsCompressed = inIsCompressed;
		setIsCompressedState(state);
		// Example: a state of 1 or 3 flags the object; 0 or 2 only stores the value and the state,
		// so loading values with state 2 leaves the object unflagged.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text form of the setter; null or empty text stores 0.
	 */
	public void setIsCompressed(String inIsCompressed) {
		// If parsing throws NumberFormatException, for text such as "yes" or " 1", nothing is
		// assigned and the state is left untouched.
		if (inIsCompressed != null && inIsCompressed.length() > 0)
			IsCompressed = Integer.parseInt(inIsCompressed);
		else
			IsCompressed = 0;
		setIsCompressedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses like setIsCompressed(String) and applies the state rule of setIsCompressed(int, int).
	 * For example, ("", 2) stores 0 with state 2 and does not flag the object.
	 */
	public void setIsCompressed(String inIsCompressed, int state) {
		if (inIsCompressed != null && inIsCompressed.length() > 0)
			IsCompressed = Integer.parseInt(inIsCompressed);
		else
			IsCompressed = 0;
		setIsCompressedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setIsCompressedState(int state) {
		// resetStates calls this with 2, so resetting never puts the object back on the change
		// list.
		IsCompressedState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setIsEncrypted(int inIsEncrypted) {
		IsEncrypted = inIsEncrypted;
		// Same sequence as setIsCompressed(int): the value, state 1, setState(1), then the change
		// list.
		setIsEncryptedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setIsEncrypted(int inIsEncrypted, int state) {
		IsEncrypted = inIsEncrypted;
		setIsEncryptedState(state);
		// Bit 1 decides: a state of 1 flags the object, while 2 stores quietly.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text form of the setter; null or empty text stores 0.
	 */
	public void setIsEncrypted(String inIsEncrypted) {
		// Null and empty text take the else branch and store 0, with no exception.
		if (inIsEncrypted != null && inIsEncrypted.length() > 0)
			IsEncrypted = Integer.parseInt(inIsEncrypted);
		else
			IsEncrypted = 0;
		setIsEncryptedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses like setIsEncrypted(String) and applies the bit-1 state rule. For example, ("1", 2)
	 * stores 1 with state 2 and leaves the object unflagged.
	 */
	public void setIsEncrypted(String inIsEncrypted, int state) {
		if (inIsEncrypted != null && inIsEncrypted.length() > 0)
			IsEncrypted = Integer.parseInt(inIsEncrypted);
		else
			IsEncrypted = 0;
		setIsEncryptedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setIsEncryptedState(int state) {
		// Changes only the stored state; the value and the object state stay as they are.
		IsEncryptedState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setDBMSType(String inDBMSType) {
		// The value is stored as given, null included, and getAttrs then puts null under DBMSType.
		DBMSType = inDBMSType;
		setDBMSTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setDBMSType(String inDBMSType, int state) {
		DBMSType = inDBMSType;
		setDBMSTypeState(state);
		// A state of 3 flags the object here, but getUpdatedAttrs still leaves DBMSType out,
		// because it reports only state 1.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setDBMSTypeState(int state) {
		// Called by resetStates with 2 once the current state is nonzero.
		DBMSTypeState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setSASTableName(String inSASTableName) {
		// Stored as given, null or empty included, and then reported as a local change.
		SASTableName = inSASTableName;
		setSASTableNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setSASTableName(String inSASTableName, int state) {
		SASTableName = inSASTableName;
		setSASTableNameState(state);
		// Same bit-1 rule as the other two-argument setters: an even state stores the value
		// without flagging the object.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setSASTableNameState(int state) {
		// Changes only the stored state, without touching the change list.
		SASTableNameState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setIsDBMSView(int inIsDBMSView) {
		// Stores the flag, sets state 1 and flags the object, like the other plain setters.
		IsDBMSView = inIsDBMSView;
		setIsDBMSViewState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setIsDBMSView(int inIsDBMSView, int state) {
		// Only an odd state flags the object; for example, state 2 from setAttrs stores the flag
		// quietly.
		IsDBMSView = inIsDBMSView;
		setIsDBMSViewState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text form of the setter; null or empty text stores 0.
	 */
	public void setIsDBMSView(String inIsDBMSView) {
		// Parsing happens before any state change, so a NumberFormatException leaves both the flag
		// and its state as they were.
		if (inIsDBMSView != null && inIsDBMSView.length() > 0)
			IsDBMSView = Integer.parseInt(inIsDBMSView);
		else
			IsDBMSView = 0;
		setIsDBMSViewState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The String form with an explicit state. For example, (null, 2) stores 0 with state 2 and
	 * does not flag the object.
	 */
	public void setIsDBMSView(String inIsDBMSView, int state) {
		if (inIsDBMSView != null && inIsDBMSView.length() > 0)
			IsDBMSView = Integer.parseInt(inIsDBMSView);
		else
			IsDBMSView = 0;
		setIsDBMSViewState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setIsDBMSViewState(int state) {
		// resetStates calls this with 2; no change-list entry is made.
		IsDBMSViewState = state;
	}

	/********************  Association Definitions ***********************/

	public AssociationList getAggregations() throws MdException {
		// A null field means the list was never loaded, so it is fetched with
		// getAssociatedObjects. The true argument matches the predicate flag set below.
		if (Aggregations == null)
			Aggregations = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
		else if (Aggregations.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Aggregations;
			Aggregations = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
			// Walking the fetched list from its end and inserting each member at index 0 puts
			// server members, in server order, at the front, followed by local-only members. With
			// local [C, A] and server [A, B]: at i=1, B is new, giving [B, C, A]; at i=0, A is
			// moved to the front, giving [A, B, C].
			for (int i = Aggregations.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Aggregations.get(i);
				// A member already held locally is moved, not duplicated. A new member whose FQID
				// is in the local deleted-items record is not added back.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The merged local list object is kept, not the fetched one, so a reference to it
			// taken before the merge still sees the result.
			Aggregations = tempList;
			// The merged list gets resetState(32), unlike the resetState(1, true) that resetStates
			// applies.
			Aggregations.resetState(32);
		}
		// An untyped list gets the same type, predicate flag, parent and properties string the
		// fetch used. Unlike the setters, this does not call updateOppositeSideAssn.
		if (Aggregations != null && Aggregations.getAssociationType() == null) {
			Aggregations.setAssociationType("Aggregations-AggregationTables");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}
		return Aggregations;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getAggregations(boolean fGoToServer) throws MdException {
		// true replaces the field with the fetched list outright, without the merge the
		// no-argument getter does. false keeps any list already held.
		if (fGoToServer)
			Aggregations = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
		else if (Aggregations == null)
			Aggregations = new AssociationList("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
		if (Aggregations != null && Aggregations.getAssociationType() == null) {
			Aggregations.setAssociationType("Aggregations-AggregationTables");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}
		return Aggregations;
	}

	/**
	 * A list that already has an association type keeps it, and updateOppositeSideAssn runs only
	 * for a list that arrives untyped.
	 */
	public void setAggregations(AssociationList list) {
		Aggregations = list;
		if (Aggregations != null) {
			if (Aggregations.getAssociationType() == null) {
				Aggregations.setAssociationType("Aggregations-AggregationTables");
				Aggregations.setIsPredAssoc(true);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((Aggregations.getState() & 1) <= 0) && Aggregations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Here the state argument decides. Any state other than 1 flags the owner, even when list is
	 * null: for example, 2 or 0 flags it and 1 does not.
	 */
	public void setAggregations(AssociationList list, int state) {
		Aggregations = list;
		if (Aggregations != null && Aggregations.getAssociationType() == null) {
			Aggregations.setAssociationType("Aggregations-AggregationTables");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
			Aggregations.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is set after the owner check, so it replaces whatever state the list
		// arrived with.
		if (Aggregations != null)
			Aggregations.setState(state);
	}

	public AssociationList getIndexes() throws MdException {
		// Fetched on first use with the predicate flag true; the properties string differs from
		// the one Aggregations uses.
		if (Indexes == null)
			Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
		else if (Indexes.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Indexes;
			Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
			// Same merge as getAggregations: server members first, in server order, then
			// local-only ones, and deleted FQIDs stay out.
			for (int i = Indexes.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Indexes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// Keeps the local list object so references held elsewhere stay current.
			Indexes = tempList;
			Indexes.resetState(32);
		}
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Indexes-OwningPhysicalTable");
			Indexes.setIsPredAssoc(true);
			Indexes.setParent(this);
			Indexes.setProperties("0*1101");
		}
		return Indexes;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getIndexes(boolean fGoToServer) throws MdException {
		// true always refetches from the server; false creates an empty local list only when the
		// field is null.
		if (fGoToServer)
			Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
		else if (Indexes == null)
			Indexes = new AssociationList("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Indexes-OwningPhysicalTable");
			Indexes.setIsPredAssoc(true);
			Indexes.setParent(this);
			Indexes.setProperties("0*1101");
		}
		return Indexes;
	}

	/**
	 * The owner is flagged only for a nonzero list state with bit 1 clear, so a list in state 1
	 * does not flag it.
	 */
	public void setIndexes(AssociationList list) {
		Indexes = list;
		if (Indexes != null) {
			if (Indexes.getAssociationType() == null) {
				Indexes.setAssociationType("Indexes-OwningPhysicalTable");
				Indexes.setIsPredAssoc(true);
				Indexes.setParent(this);
				Indexes.setProperties("0*1101");
				Indexes.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((Indexes.getState() & 1) <= 0) && Indexes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * The owner is flagged for every state except 1, and then the state is copied onto the list if
	 * it is not null.
	 */
	public void setIndexes(AssociationList list, int state) {
		Indexes = list;
		if (Indexes != null && Indexes.getAssociationType() == null) {
			Indexes.setAssociationType("Indexes-OwningPhysicalTable");
			Indexes.setIsPredAssoc(true);
			Indexes.setParent(this);
			Indexes.setProperties("0*1101");
			Indexes.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Indexes != null)
			Indexes.setState(state);
	}

	public AssociationList getSASPasswords() throws MdException {
		// Loaded on first access with the predicate flag true and its own properties string.
		if (SASPasswords == null)
			SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
		else if (SASPasswords.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = SASPasswords;
			SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
			// From the end backwards with insertion at index 0, so the merged list starts with the
			// fetched members in their server order.
			for (int i = SASPasswords.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SASPasswords.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// Reuses the existing list object after the merge; the fetched list is dropped.
			SASPasswords = tempList;
			SASPasswords.resetState(32);
		}
		if (SASPasswords != null && SASPasswords.getAssociationType() == null) {
			SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
			SASPasswords.setIsPredAssoc(true);
			SASPasswords.setParent(this);
			SASPasswords.setProperties("0*0100");
		}
		return SASPasswords;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getSASPasswords(boolean fGoToServer) throws MdException {
		// With false and a list already present, the list is returned as is, with no server call.
		if (fGoToServer)
			SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
		else if (SASPasswords == null)
			SASPasswords = new AssociationList("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
		if (SASPasswords != null && SASPasswords.getAssociationType() == null) {
			SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
			SASPasswords.setIsPredAssoc(true);
			SASPasswords.setParent(this);
			SASPasswords.setProperties("0*0100");
		}
		return SASPasswords;
	}

	/**
	 * updateOppositeSideAssn runs only when the list has no association type yet.
	 */
	public void setSASPasswords(AssociationList list) {
		SASPasswords = list;
		if (SASPasswords != null) {
			if (SASPasswords.getAssociationType() == null) {
				SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
				SASPasswords.setIsPredAssoc(true);
				SASPasswords.setParent(this);
				SASPasswords.setProperties("0*0100");
				SASPasswords.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((SASPasswords.getState() & 1) <= 0) && SASPasswords.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * A state of 2 flags the owner and is then written onto the list; a state of 1 is written
	 * without flagging.
	 */
	public void setSASPasswords(AssociationList list, int state) {
		SASPasswords = list;
		if (SASPasswords != null && SASPasswords.getAssociationType() == null) {
			SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
			SASPasswords.setIsPredAssoc(true);
			SASPasswords.setParent(this);
			SASPasswords.setProperties("0*0100");
			SASPasswords.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SASPasswords != null)
			SASPasswords.setState(state);
	}

	public AssociationList getTrainedModelResults() throws MdException {
		// Fetched on first use with the predicate flag true, as initializePredObjects also lists
		// it.
		if (TrainedModelResults == null)
			TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
		else if (TrainedModelResults.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = TrainedModelResults;
			TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
			// Reverse walk with front insertion keeps server order at the head. Members whose FQID
			// is in the local deleted-items record are skipped.
			for (int i = TrainedModelResults.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) TrainedModelResults.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The merged in-memory list replaces the fetched one before resetState(32) is applied.
			TrainedModelResults = tempList;
			TrainedModelResults.resetState(32);
		}
		if (TrainedModelResults != null && TrainedModelResults.getAssociationType() == null) {
			TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
			TrainedModelResults.setIsPredAssoc(true);
			TrainedModelResults.setParent(this);
			TrainedModelResults.setProperties("0*0100");
		}
		return TrainedModelResults;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getTrainedModelResults(boolean fGoToServer) throws MdException {
		// true replaces the field with a fresh fetch; false makes an empty local list only if none
		// exists.
		if (fGoToServer)
			TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
		else if (TrainedModelResults == null)
			TrainedModelResults = new AssociationList("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
		if (TrainedModelResults != null && TrainedModelResults.getAssociationType() == null) {
			TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
			TrainedModelResults.setIsPredAssoc(true);
			TrainedModelResults.setParent(this);
			TrainedModelResults.setProperties("0*0100");
		}
		return TrainedModelResults;
	}

	/**
	 * Assigns first, even null; a null list skips both the typing and the owner flag.
	 */
	public void setTrainedModelResults(AssociationList list) {
		TrainedModelResults = list;
		if (TrainedModelResults != null) {
			if (TrainedModelResults.getAssociationType() == null) {
				TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
				TrainedModelResults.setIsPredAssoc(true);
				TrainedModelResults.setParent(this);
				TrainedModelResults.setProperties("0*0100");
				TrainedModelResults.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((TrainedModelResults.getState() & 1) <= 0) && TrainedModelResults.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State 1 leaves the owner unflagged, and every other value flags it before the list's state
	 * is set.
	 */
	public void setTrainedModelResults(AssociationList list, int state) {
		TrainedModelResults = list;
		if (TrainedModelResults != null && TrainedModelResults.getAssociationType() == null) {
			TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
			TrainedModelResults.setIsPredAssoc(true);
			TrainedModelResults.setParent(this);
			TrainedModelResults.setProperties("0*0100");
			TrainedModelResults.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TrainedModelResults != null)
			TrainedModelResults.setState(state);
	}

	public AssociationList getReachThruCubes() throws MdException {
		// The only getter here that passes false as the predicate flag, matching its absence from
		// predObjects.
		if (ReachThruCubes == null)
			ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
		else if (ReachThruCubes.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = ReachThruCubes;
			ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
			// Same merge as the other getters: fetched members move to the front in server order,
			// and deleted FQIDs are not re-added.
			for (int i = ReachThruCubes.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) ReachThruCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The local list object survives the merge and is returned.
			ReachThruCubes = tempList;
			ReachThruCubes.resetState(32);
		}
		if (ReachThruCubes != null && ReachThruCubes.getAssociationType() == null) {
			ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruCubes.setIsPredAssoc(false);
			ReachThruCubes.setParent(this);
			ReachThruCubes.setProperties("0*0*00");
		}
		return ReachThruCubes;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getReachThruCubes(boolean fGoToServer) throws MdException {
		// With false, a missing list is created empty with the predicate flag false.
		if (fGoToServer)
			ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
		else if (ReachThruCubes == null)
			ReachThruCubes = new AssociationList("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
		if (ReachThruCubes != null && ReachThruCubes.getAssociationType() == null) {
			ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruCubes.setIsPredAssoc(false);
			ReachThruCubes.setParent(this);
			ReachThruCubes.setProperties("0*0*00");
		}
		return ReachThruCubes;
	}

	/**
	 * Untyped lists are filled in with the predicate flag false before updateOppositeSideAssn
	 * runs.
	 */
	public void setReachThruCubes(AssociationList list) {
		ReachThruCubes = list;
		if (ReachThruCubes != null) {
			if (ReachThruCubes.getAssociationType() == null) {
				ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
				ReachThruCubes.setIsPredAssoc(false);
				ReachThruCubes.setParent(this);
				ReachThruCubes.setProperties("0*0*00");
				ReachThruCubes.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((ReachThruCubes.getState() & 1) <= 0) && ReachThruCubes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * As in the other two-argument setters, any state except 1 flags the owner, and the list then
	 * takes the given state.
	 */
	public void setReachThruCubes(AssociationList list, int state) {
		ReachThruCubes = list;
		if (ReachThruCubes != null && ReachThruCubes.getAssociationType() == null) {
			ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruCubes.setIsPredAssoc(false);
			ReachThruCubes.setParent(this);
			ReachThruCubes.setProperties("0*0*00");
			ReachThruCubes.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ReachThruCubes != null)
			ReachThruCubes.setState(state);
	}

}
