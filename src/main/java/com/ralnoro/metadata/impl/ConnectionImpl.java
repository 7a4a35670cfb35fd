/*
 * Holds a Connection metadata object in memory: three String attributes, each with its own state,
 * and six association lists added to those inherited from ContentLocationImpl. Setters store a
 * value with a state and, for a local change, set the object state to 1 and add the object to the
 * change list. getAttrs, getUpdatedAttrs and getAttrsStates copy the fields into pooled maps, and
 * setAttrs applies such a map back. Association getters load a list lazily through
 * getAssociatedObjects and merge a fresh server copy into the held list when the list asks for it.
 * They also stamp type, predicate flag, parent and property string on a list that has no type.
 * resetStates clears change tracking.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Connection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASPassword;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Local implementation of a Connection metadata object: how a client reaches a deployed
 * component (the protocols and authentication type), its authentication domain, its stored
 * passwords, its data sources and the components it is a source or provider for. It is the base of
 * the client (SASClientConnection) and open client (TCP/IP, COM) connections.
 */
@Deprecated
public class ConnectionImpl extends ContentLocationImpl implements Connection {

	/**
	 * Strings start empty rather than null, so getAttrs puts "" for an attribute that was never
	 * set or loaded.
	 */
	protected String AuthenticationType = ""; // Attribute: AuthenticationType
	/**
	 * State codes used here: 0 means untouched, and resetStates skips it. 1 is a local change that
	 * getUpdatedAttrs reports. 2 is what resetStates moves any other nonzero value to. The state
	 * overloads of the setters may store other values too, and bit 1 of the value decides whether
	 * the object is marked changed.
	 */
	protected int AuthenticationTypeState = 0; // Att State: AuthenticationType
	protected final int AuthenticationTypeMaxLength = 64; // Max length for AuthenticationType, reported only; the setters do not enforce it
	protected String CommunicationProtocol = ""; // Attribute: CommunicationProtocol
	protected int CommunicationProtocolState = 0; // Att State: CommunicationProtocol
	protected final int CommunicationProtocolMaxLength = 64; // Max length for CommunicationProtocol, reported only; the setters do not enforce it
	protected String ApplicationProtocol = ""; // Attribute: ApplicationProtocol
	protected int ApplicationProtocolState = 0; // Att State: ApplicationProtocol
	protected final int ApplicationProtocolMaxLength = 64; // Max length for ApplicationProtocol, reported only; the setters do not enforce it

	/**
	 * Each association list stays null until it is first loaded or set; getPopulatedAssocs uses
	 * null to mean not loaded.
	 */
	protected AssociationList DataSources; // Association: DataSources
	/**
	 * The field is named Domains, but it is exchanged under the server name "Domain" in getAssocs,
	 * getPopulatedAssocs and setMdObjectAssociation. The same split applies to PassthruPasswords
	 * ("PassthruPassword"), SAPWs ("SAPW") and Sources ("Source").
	 */
	protected AssociationList Domains; // Association: Domain
	protected AssociationList PassthruPasswords; // Association: PassthruPassword
	/**
	 * Providers, like DataSources, uses the same key in getAssocs and in getAssocsWA.
	 */
	protected AssociationList Providers; // Association: Providers
	/**
	 * SAPWs and PassthruPasswords both hold SASPassword entries, as the casts in getSAPW and
	 * getPassthruPassword show.
	 */
	protected AssociationList SAPWs; // Association: SAPW
	/**
	 * Sources holds DeployedComponent entries, as the cast in getSource shows.
	 */
	protected AssociationList Sources; // Association: Source

	/**
	 * Adds nothing to the superclass constructor, so every field starts from its declared default.
	 */
	public ConnectionImpl() {
		super();
	}

	/**
	 * Delegates entirely to the superclass; this class registers no required objects of its own.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		super.initializePredObjects();

		// The associations whose lists are built with the predicate flag true.
		predObjects.add("Domains");
		// DataSources and Sources are not added here, which matches the false predicate flag that
		// their getters and setters pass.
		predObjects.add("PassthruPasswords");
		predObjects.add("Providers");
		predObjects.add("SAPWs");
	}

	/**
	 * Resets the superclass first, then moves every attribute that was ever set or loaded to
	 * state 2 and resets the loaded association lists; the object state is cleared last.
	 */
	public void resetStates() {
		// The superclass state is reset first, then this class's attributes and lists.
		super.resetStates();

		// A state of 0 is left alone, so attributes never touched stay distinct from loaded ones.
		// A state of 1, or any other nonzero value such as 3, becomes 2.
		if (AuthenticationTypeState != 0)
			setAuthenticationTypeState(2);
		if (CommunicationProtocolState != 0)
			setCommunicationProtocolState(2);
		if (ApplicationProtocolState != 0)
			setApplicationProtocolState(2);
		// A null list was never loaded or set and has nothing to reset. Loaded lists get
		// resetState(1, true), and AssociationList interprets those arguments.
		if (DataSources != null)
			DataSources.resetState(1, true);
		if (Domains != null)
			Domains.resetState(1, true);
		if (PassthruPasswords != null)
			PassthruPasswords.resetState(1, true);
		if (Providers != null)
			Providers.resetState(1, true);
		if (SAPWs != null)
			SAPWs.resetState(1, true);
		if (Sources != null)
			Sources.resetState(1, true);

		// Runs after all attribute and list resets, leaving the object itself in state 0.
		setState(0);
	}

	/**
	 * Returns every attribute as a string, whatever its state, in a map from MapPool.
	 */
	public Map<String, String> getAttrs() {
		// The map comes from MapPool and is not created here; the method only fills it and hands
		// it to the caller.
		Map<String, String> attribute_map = MapPool.getMap();

		// The first ten keys come from inherited fields. Note that the "Id" key takes its value
		// from m_strFQID.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString, so 1 appears as "1.0".
		// IsHidden is an int and goes through Converter, so 1 becomes the cached "1".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// The three Connection attributes are already strings and go into the map as stored, which
		// is "" when never set.
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);

		return attribute_map;
	}

	/**
	 * Applies only the keys present in attrMap, each with the state sent with it.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each key is looked up separately, so a map holding only some keys changes only those
		// attributes. A missing key leaves both the value and its state untouched.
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
		// Id is stored through setId with the state sent along with it. getAttrsStates, by
		// contrast, reports Id's state as a fixed 2.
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
		// UsageVersion and IsHidden arrive as text and go to the String overloads of the setters
		// for a double field and an int field.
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

		m = attrMap.get("AuthenticationType");
		// The three Connection attributes use the two-argument setters. A value loaded with state
		// 2, for example, is stored without marking the object changed, while state 1 adds the
		// object to the change list.
		if (m != null)
			setAuthenticationType(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("CommunicationProtocol");
		if (m != null)
			setCommunicationProtocol(m.getAttributeValue(), m.getAttributeState());
		m = null;

		m = attrMap.get("ApplicationProtocol");
		if (m != null)
			setApplicationProtocol(m.getAttributeValue(), m.getAttributeState());
		m = null;

	}

	/**
	 * Reports only the attributes whose state is exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never sent back as updates.
	 */
	public Map<String, String> getUpdatedAttrs() {
		// A state of exactly 1 is required. A value stored with state 3 marks the object changed,
		// because bit 1 is set, but it is not reported here.
		Map<String, String> attribute_map = MapPool.getMap();

		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is rendered with Double.toString as in getAttrs, so both maps carry the
		// same text, for example "1.5".
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (AuthenticationTypeState == 1)
			attribute_map.put("AuthenticationType", AuthenticationType);
		if (CommunicationProtocolState == 1)
			attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		if (ApplicationProtocolState == 1)
			attribute_map.put("ApplicationProtocol", ApplicationProtocol);

		return attribute_map;
	}

	public Map<String, Integer> getAttrsStates() {
		// States are boxed through Converter.toInteger, so the common small states share cached
		// Integer objects instead of allocating new ones.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no stored state in this map and is always reported as 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		attribute_map.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		attribute_map.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));

		return attribute_map;
	}

	/**
	 * Every association, including the null ones, keyed by the server association names.
	 */
	public Map<String, AssociationList> getAssocs() {
		// Keys are the server association names, and any value may be null. Callers reading a
		// value must therefore check it before use.
		Map<String, AssociationList> association_map = MapPool.getMap();

		// All keys except six belong to inherited fields. This class adds only DataSources,
		// Domain, PassthruPassword, Providers, SAPW and Source.
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DataSources", DataSources);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Documents", Documents);
		// Key "Domain" maps the Domains field, and getAssocsWA uses "Domains" for the same list.
		association_map.put("Domain", Domains);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Keywords", Keywords);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("Notes", Notes);
		association_map.put("PassthruPassword", PassthruPasswords);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Providers", Providers);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SAPW", SAPWs);
		association_map.put("Source", Sources);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("TableCollections", TableCollections);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Same keys as getAssocs, but lists never loaded or set (null) are left out.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		// Only null is skipped, so an empty list still appears. For example, after
		// getDataSources(false) on a fresh object, the DataSources key is present with zero
		// entries.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (AliasFors != null)
			association_map.put("AliasFor", AliasFors);
		if (Aliases != null)
			association_map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		// DataSources, like every other entry, is included once its field holds a list, whatever
		// that list's state.
		if (DataSources != null)
			association_map.put("DataSources", DataSources);
		if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Domains != null)
			association_map.put("Domain", Domains);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (FileRefs != null)
			association_map.put("FileRefs", FileRefs);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (PassthruPasswords != null)
			association_map.put("PassthruPassword", PassthruPasswords);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (Providers != null)
			association_map.put("Providers", Providers);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (Reports != null)
			association_map.put("Reports", Reports);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (SAPWs != null)
			association_map.put("SAPW", SAPWs);
		if (Sources != null)
			association_map.put("Source", Sources);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UnitofTimes != null)
			association_map.put("UnitofTimes", UnitofTimes);
		if (UsedByPackages != null)
			association_map.put("UsedByPackages", UsedByPackages);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Routes a list to its setter by the list's association name (the getAssocs keys). An
	 * unknown name is only reported.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		// inList and its association name must not be null, because the name is the receiver of
		// every equals call.
		String associationName = inList.getAssociationName();

		// Names are matched exactly and case-sensitively. Each match calls the one-argument
		// setter, so the owner is marked changed only by that setter's own rule. For example,
		// setDataSources does so only when the list state is nonzero with bit 1 clear.
		if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AliasFor"))
			setAliasFors(inList);
		else if (associationName.equals("Aliases"))
			setAliases(inList);
		else if (associationName.equals("AssociatedContentType"))
			setAssociatedContentTypes(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("DataSources"))
			setDataSources(inList);
		else if (associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Domain"))
			setDomains(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("FileRefs"))
			setFileRefs(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("PassthruPassword"))
			setPassthruPasswords(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("Providers"))
			setProviders(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("Reports"))
			setReports(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SAPW"))
			setSAPWs(inList);
		else if (associationName.equals("Source"))
			setSources(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UnitofTimes"))
			setUnitofTimes(inList);
		else if (associationName.equals("UsedByPackages"))
			setUsedByPackages(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("UsingPackages"))
			setUsingPackages(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks a list up by the getAssocs keys without going to the server; an unknown name is
	 * reported and gives null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch passes false, so a known name gives the held list or a new empty one. For
		// example, "SAPW" on an object with no SAPWs list returns a fresh empty list, which then
		// stays in the field.
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("AliasFor"))
			return getAliasFors(false);
		else if (associationName.equals("Aliases"))
			return getAliases(false);
		else if (associationName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);
		else if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("DataSources"))
			return getDataSources(false);
		else if (associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Domain"))
			return getDomains(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("FileRefs"))
			return getFileRefs(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("PassthruPassword"))
			return getPassthruPasswords(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("Providers"))
			return getProviders(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("Reports"))
			return getReports(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SAPW"))
			return getSAPWs(false);
		else if (associationName.equals("Source"))
			return getSources(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("TSAssociatedNamespace"))
			return getTSAssociatedNamespaces(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("TableCollections"))
			return getTableCollections(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UnitofTimes"))
			return getUnitofTimes(false);
		else if (associationName.equals("UsedByPackages"))
			return getUsedByPackages(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("UsingPackages"))
			return getUsingPackages(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

		// Reached only for an unknown name, after the error message is printed.
		return null;
	}

	/**
	 * The same lists as getAssocs, keyed by the plural field names.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		// Keys here differ from getAssocs where a field is plural: "SAPWs" here against "SAPW"
		// there. The two key sets cannot be used interchangeably.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DataSources", DataSources);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Documents", Documents);
		// Key "Domains" here and "Domain" in getAssocs both refer to the same Domains list.
		association_map.put("Domains", Domains);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Keywords", Keywords);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("Notes", Notes);
		association_map.put("PassthruPasswords", PassthruPasswords);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Providers", Providers);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SAPWs", SAPWs);
		association_map.put("Sources", Sources);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("TableCollections", TableCollections);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/********************  Attribute Definitions ***********************/

	public String getAuthenticationType() {
		// The state is passed to populateAttributes before the field is read, so whatever that
		// call stores is what gets returned.
		populateAttributes(AuthenticationTypeState);
		return AuthenticationType;
	}

	/**
	 * Reads the state field directly and does not call populateAttributes.
	 */
	public int getAuthenticationTypeState() {
		return AuthenticationTypeState;
	}

	/**
	 * Each of the three attributes reports the fixed value 64.
	 */
	public int getAuthenticationTypeMaxLength() {
		return AuthenticationTypeMaxLength;
	}

	/**
	 * Same populate-then-read order as getAuthenticationType.
	 */
	public String getCommunicationProtocol() {
		populateAttributes(CommunicationProtocolState);
		return CommunicationProtocol;
	}

	public int getCommunicationProtocolState() {
		return CommunicationProtocolState;
	}

	public int getCommunicationProtocolMaxLength() {
		return CommunicationProtocolMaxLength;
	}

	public String getApplicationProtocol() {
		populateAttributes(ApplicationProtocolState);
		return ApplicationProtocol;
	}

	public int getApplicationProtocolState() {
		return ApplicationProtocolState;
	}

	public int getApplicationProtocolMaxLength() {
		return ApplicationProtocolMaxLength;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setAuthenticationType(String inAuthenticationType) {
		AuthenticationType = inAuthenticationType;
		// The state becomes 1 whatever it was before. A value loaded with state 2 and then set
		// this way is therefore reported by getUpdatedAttrs.
		setAuthenticationTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setAuthenticationType(String inAuthenticationType, int state) {
		AuthenticationType = inAuthenticationType;
		setAuthenticationTypeState(state);
		// This is a bit test, not an equality check. States 1, 3 and 5 all mark the object
		// changed, while 0, 2 and 4 only store the value with that state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setAuthenticationTypeState(int state) {
		// resetStates uses this to move a nonzero state to 2 while leaving the value unchanged.
		AuthenticationTypeState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setCommunicationProtocol(String inCommunicationProtocol) {
		CommunicationProtocol = inCommunicationProtocol;
		setCommunicationProtocolState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setCommunicationProtocol(String inCommunicationProtocol, int state) {
		CommunicationProtocol = inCommunicationProtocol;
		setCommunicationProtocolState(state);
		// Same bit rule as setAuthenticationType: an odd state marks the object changed, and an
		// even one does not.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setCommunicationProtocolState(int state) {
		// Does not touch the value or the object state, so a change is only reported later if this
		// sets 1.
		CommunicationProtocolState = state;
	}

	/**
	 * A plain set always counts as a local change: state 1, and the object joins the change list.
	 */
	public void setApplicationProtocol(String inApplicationProtocol) {
		ApplicationProtocol = inApplicationProtocol;
		setApplicationProtocolState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value with the given state; only a state with bit 1 set marks the object changed.
	 */
	public void setApplicationProtocol(String inApplicationProtocol, int state) {
		ApplicationProtocol = inApplicationProtocol;
		setApplicationProtocolState(state);
		// Same bit rule: an odd state marks the object changed, and an even one does not.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state alone, without marking the object changed.
	 */
	public void setApplicationProtocolState(int state) {
		ApplicationProtocolState = state;
	}

	/********************  Association Definitions ***********************/

	public AssociationList getDataSources() throws MdException {
		// On first use, the list is read through getAssociatedObjects with the server type name,
		// the association name, predicate flag false, property string "010*00" and this object as
		// parent.
		if (DataSources == null)
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		else if (DataSources.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = DataSources;
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
			// Walks the server list from its end and inserts each member at the front of the held
			// list, so server members come first in server order, followed by local-only members.
			// For example, held [C, X] and server [A, C]: C moves to the front, giving [C, X], and
			// then A is inserted, giving [A, C, X].
			for (int i = DataSources.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DataSources.get(i);
				// A server member that is already held is moved, not duplicated. A member whose
				// FQID is in the held list's deleted items is skipped, so a local removal survives
				// the refresh.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			// The held list object stays in the field, so references callers already hold still
			// see the merged entries. It is then given resetState(32).
			DataSources = tempList;
			DataSources.resetState(32);
		}
		// Only a list without an association type is stamped with type, predicate flag, parent and
		// property string. A list that already has a type is returned unchanged.
		if (DataSources != null && DataSources.getAssociationType() == null) {
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
		}
		return DataSources;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getDataSources(boolean fGoToServer) throws MdException {
		// A true argument replaces the field with whatever getAssociatedObjects returns, without
		// the merge that getDataSources() performs.
		if (fGoToServer)
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		else if (DataSources == null)
			DataSources = new AssociationList("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		if (DataSources != null && DataSources.getAssociationType() == null) {
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
		}
		return DataSources;
	}

	/**
	 * Passing null clears the association without marking anything changed. getPopulatedAssocs
	 * then leaves it out, and the next getDataSources() loads it again.
	 */
	public void setDataSources(AssociationList list) {
		DataSources = list;
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSourceConnection-DataSources");
				DataSources.setIsPredAssoc(false);
				DataSources.setParent(this);
				DataSources.setProperties("010*00");
				// updateOppositeSideAssn runs only when the list had no type. A list passed in
				// with a type already set skips it.
				DataSources.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((DataSources.getState() & 1) <= 0) && DataSources.getState() != 0) {
				// For example, a list in state 2 or 4 marks the owner changed, while 0, 1 and 3 do
				// not.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * The rule is the reverse of the attribute setters: any state other than exactly 1 marks the
	 * owner changed. Even a null list with state 0 does so, while state 1 leaves the owner as it
	 * is.
	 */
	public void setDataSources(AssociationList list, int state) {
		DataSources = list;
		if (DataSources != null && DataSources.getAssociationType() == null) {
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
			DataSources.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list's own state is set last, after the owner has been marked, and only when the
		// list is not null.
		if (DataSources != null)
			DataSources.setState(state);
	}

	public AssociationList getDomains() throws MdException {
		// Domains is read with predicate flag true, which matches its entry in predObjects.
		if (Domains == null)
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		else if (Domains.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Domains;
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
			for (int i = Domains.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Domains.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Domains = tempList;
			Domains.resetState(32);
		}
		if (Domains != null && Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		return Domains;
	}

	/**
	 * Single-valued view of the Domains list: null when it is empty, otherwise its first entry.
	 */
	public AuthenticationDomain getDomain() throws MdException {
		// Repeats the lazy load and merge of getDomains() itself, so it has the same effect on the
		// field before picking one entry.
		if (Domains == null)
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		else if (Domains.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Domains;
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
			for (int i = Domains.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Domains.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Domains = tempList;
			Domains.resetState(32);
		}
		if (Domains != null && Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		// Entries after the first are ignored. An empty or missing list gives null rather than
		// throwing.
		if (Domains == null || Domains.size() == 0)
			return null;
		return (AuthenticationDomain) Domains.get(0);
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getDomains(boolean fGoToServer) throws MdException {
		// A true argument replaces the field with a fresh read and skips the merge.
		if (fGoToServer)
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		else if (Domains == null)
			Domains = new AssociationList("Domain-Connections", "Domain", true, "010*00", this);
		if (Domains != null && Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		return Domains;
	}

	public void setDomains(AssociationList list) {
		Domains = list;
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Connections");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				Domains.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((Domains.getState() & 1) <= 0) && Domains.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setDomains(AssociationList list, int state) {
		Domains = list;
		if (Domains != null && Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
			Domains.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Domains != null)
			Domains.setState(state);
	}

	/**
	 * Replaces the single object of the Domain association and marks this object changed.
	 */
	public void setDomain(AuthenticationDomain inObject) {
		// Creates an empty typed list when none is held, so setDomain works before any load.
		if (Domains == null)
			Domains = new AssociationList("Domain-Connections", "Domain", true, "010*00", this);
		// A list of exactly one entry is emptied first. Any other size goes straight to set(0,
		// inObject), and AssociationList defines what that does.
		if (Domains.size() == 1)
			Domains.removeElementAt(0);
		Domains.set(0, inObject);
		// Updates the opposite side and marks the owner changed whatever the list state.
		// setDomains, by contrast, checks the list state first.
		Domains.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	public AssociationList getPassthruPasswords() throws MdException {
		// Loaded with predicate flag true and property string "010*00", the same as Domains.
		if (PassthruPasswords == null)
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		else if (PassthruPasswords.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = PassthruPasswords;
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
			for (int i = PassthruPasswords.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) PassthruPasswords.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			PassthruPasswords = tempList;
			PassthruPasswords.resetState(32);
		}
		if (PassthruPasswords != null && PassthruPasswords.getAssociationType() == null) {
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		return PassthruPasswords;
	}

	/**
	 * Single-valued view of the PassthruPasswords list: null when it is empty, otherwise its first entry.
	 */
	public SASPassword getPassthruPassword() throws MdException {
		// Runs the same load and merge as getPassthruPasswords() before returning a single
		// SASPassword.
		if (PassthruPasswords == null)
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		else if (PassthruPasswords.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = PassthruPasswords;
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
			for (int i = PassthruPasswords.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) PassthruPasswords.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			PassthruPasswords = tempList;
			PassthruPasswords.resetState(32);
		}
		if (PassthruPasswords != null && PassthruPasswords.getAssociationType() == null) {
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		// Returns null for an empty or missing list; otherwise it returns only the first entry.
		if (PassthruPasswords == null || PassthruPasswords.size() == 0)
			return null;
		return (SASPassword) PassthruPasswords.get(0);
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getPassthruPasswords(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		else if (PassthruPasswords == null)
			PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		if (PassthruPasswords != null && PassthruPasswords.getAssociationType() == null) {
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		return PassthruPasswords;
	}

	public void setPassthruPasswords(AssociationList list) {
		PassthruPasswords = list;
		if (PassthruPasswords != null) {
			if (PassthruPasswords.getAssociationType() == null) {
				PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
				PassthruPasswords.setIsPredAssoc(true);
				PassthruPasswords.setParent(this);
				PassthruPasswords.setProperties("010*00");
				PassthruPasswords.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((PassthruPasswords.getState() & 1) <= 0) && PassthruPasswords.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setPassthruPasswords(AssociationList list, int state) {
		PassthruPasswords = list;
		if (PassthruPasswords != null && PassthruPasswords.getAssociationType() == null) {
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
			PassthruPasswords.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (PassthruPasswords != null)
			PassthruPasswords.setState(state);
	}

	/**
	 * Replaces the single object of the PassthruPassword association and marks this object changed.
	 */
	public void setPassthruPassword(SASPassword inObject) {
		// A missing list is created empty before the single-entry replacement, and the owner is
		// marked changed unconditionally.
		if (PassthruPasswords == null)
			PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		if (PassthruPasswords.size() == 1)
			PassthruPasswords.removeElementAt(0);
		PassthruPasswords.set(0, inObject);
		PassthruPasswords.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	public AssociationList getProviders() throws MdException {
		// Providers is the only association here with property string "0*0*00". It is loaded with
		// predicate flag true.
		if (Providers == null)
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		else if (Providers.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Providers;
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
			for (int i = Providers.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Providers.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Providers = tempList;
			Providers.resetState(32);
		}
		if (Providers != null && Providers.getAssociationType() == null) {
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
		}
		return Providers;
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getProviders(boolean fGoToServer) throws MdException {
		// A true argument discards the held list for a fresh read. A false argument creates an
		// empty list only when none is held.
		if (fGoToServer)
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		else if (Providers == null)
			Providers = new AssociationList("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		if (Providers != null && Providers.getAssociationType() == null) {
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
		}
		return Providers;
	}

	public void setProviders(AssociationList list) {
		Providers = list;
		if (Providers != null) {
			if (Providers.getAssociationType() == null) {
				Providers.setAssociationType("Providers-ProviderConnections");
				Providers.setIsPredAssoc(true);
				Providers.setParent(this);
				Providers.setProperties("0*0*00");
				Providers.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((Providers.getState() & 1) <= 0) && Providers.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setProviders(AssociationList list, int state) {
		Providers = list;
		if (Providers != null && Providers.getAssociationType() == null) {
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
			Providers.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Providers != null)
			Providers.setState(state);
	}

	public AssociationList getSAPWs() throws MdException {
		// SAPWs uses predicate flag true and property string "010*00".
		if (SAPWs == null)
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		else if (SAPWs.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = SAPWs;
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
			for (int i = SAPWs.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SAPWs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			SAPWs = tempList;
			SAPWs.resetState(32);
		}
		if (SAPWs != null && SAPWs.getAssociationType() == null) {
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		return SAPWs;
	}

	/**
	 * Single-valued view of the SAPWs list: null when it is empty, otherwise its first entry.
	 */
	public SASPassword getSAPW() throws MdException {
		// Same load and merge as getSAPWs(), then returns the first entry as a SASPassword.
		if (SAPWs == null)
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		else if (SAPWs.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = SAPWs;
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
			for (int i = SAPWs.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SAPWs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			SAPWs = tempList;
			SAPWs.resetState(32);
		}
		if (SAPWs != null && SAPWs.getAssociationType() == null) {
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		// Null here can mean no list was returned or the list has no entries. Callers cannot tell
		// these two cases apart.
		if (SAPWs == null || SAPWs.size() == 0)
			return null;
		return (SASPassword) SAPWs.get(0);
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getSAPWs(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		else if (SAPWs == null)
			SAPWs = new AssociationList("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		if (SAPWs != null && SAPWs.getAssociationType() == null) {
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		return SAPWs;
	}

	public void setSAPWs(AssociationList list) {
		SAPWs = list;
		if (SAPWs != null) {
			if (SAPWs.getAssociationType() == null) {
				SAPWs.setAssociationType("SAPW-ProtectedConnections");
				SAPWs.setIsPredAssoc(true);
				SAPWs.setParent(this);
				SAPWs.setProperties("010*00");
				SAPWs.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((SAPWs.getState() & 1) <= 0) && SAPWs.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSAPWs(AssociationList list, int state) {
		SAPWs = list;
		if (SAPWs != null && SAPWs.getAssociationType() == null) {
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
			SAPWs.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SAPWs != null)
			SAPWs.setState(state);
	}

	/**
	 * Replaces the single object of the SAPW association and marks this object changed.
	 */
	public void setSAPW(SASPassword inObject) {
		// Same replacement rule as setDomain: a one-entry list is emptied, position 0 is set, the
		// opposite side is updated, and the owner is marked changed.
		if (SAPWs == null)
			SAPWs = new AssociationList("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		if (SAPWs.size() == 1)
			SAPWs.removeElementAt(0);
		SAPWs.set(0, inObject);
		SAPWs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	public AssociationList getSources() throws MdException {
		// Sources, like DataSources, uses predicate flag false. It is the only association here
		// with property string "0*1101".
		if (Sources == null)
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		else if (Sources.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Sources;
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
			for (int i = Sources.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Sources.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Sources = tempList;
			Sources.resetState(32);
		}
		if (Sources != null && Sources.getAssociationType() == null) {
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		return Sources;
	}

	/**
	 * Single-valued view of the Sources list: null when it is empty, otherwise its first entry.
	 */
	public DeployedComponent getSource() throws MdException {
		// Same load and merge as getSources(), then casts the first entry to DeployedComponent.
		if (Sources == null)
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		else if (Sources.isGoToServerForAssoc()) {
			// The in-memory list is kept so that local additions and the deleted-item record
			// survive; the server list only supplies order and new members.
			AssociationList tempList = Sources;
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
			for (int i = Sources.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Sources.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (!(tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())))
					tempList.insertElementAt(lObject, 0, false);
			}
			Sources = tempList;
			Sources.resetState(32);
		}
		if (Sources != null && Sources.getAssociationType() == null) {
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		// An empty or missing list gives null; extra entries are ignored.
		if (Sources == null || Sources.size() == 0)
			return null;
		return (DeployedComponent) Sources.get(0);
	}

	/**
	 * With fGoToServer false the server is never contacted; a missing list becomes an empty
	 * local one.
	 */
	public AssociationList getSources(boolean fGoToServer) throws MdException {
		// Only a true argument causes a read. A false argument keeps any held list, even one in a
		// merged or changed state.
		if (fGoToServer)
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		else if (Sources == null)
			Sources = new AssociationList("SourceConnections-Source", "Source", false, "0*1101", this);
		if (Sources != null && Sources.getAssociationType() == null) {
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		return Sources;
	}

	/**
	 * Same adoption and change rules as setDataSources. A typed list is taken as it is, and only a
	 * nonzero state with bit 1 clear marks the owner.
	 */
	public void setSources(AssociationList list) {
		Sources = list;
		if (Sources != null) {
			if (Sources.getAssociationType() == null) {
				Sources.setAssociationType("SourceConnections-Source");
				Sources.setIsPredAssoc(false);
				Sources.setParent(this);
				Sources.setProperties("0*1101");
				Sources.updateOppositeSideAssn();
			}
			// Only a list with a nonzero state whose bit 1 is clear marks the owner changed.
			if (((Sources.getState() & 1) <= 0) && Sources.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any state except 1 marks the owner changed before the state is applied to the list.
	 */
	public void setSources(AssociationList list, int state) {
		Sources = list;
		if (Sources != null && Sources.getAssociationType() == null) {
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
			Sources.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Sources != null)
			Sources.setState(state);
	}

	/**
	 * Replaces the single object of the Source association and marks this object changed.
	 */
	public void setSource(DeployedComponent inObject) {
		// A missing list is created with predicate flag false and property string "0*1101" before
		// the single DeployedComponent is placed at position 0.
		if (Sources == null)
			Sources = new AssociationList("SourceConnections-Source", "Source", false, "0*1101", this);
		if (Sources.size() == 1)
			Sources.removeElementAt(0);
		Sources.set(0, inObject);
		Sources.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
