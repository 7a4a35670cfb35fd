/*
 * Exposes an analytic-context metadata object, built on DirectoryImpl, as string-keyed maps of
 * attribute values, attribute states and association lists, and accepts values and associations
 * back through the same keys. Every map-building method calls MapPool.instance() and then the
 * static MapPool.getMap() before filling the map it returns. Attribute state 1 selects entries for
 * getUpdatedAttrs, and getAttrsStates reports each state as an Integer. Associations are
 * dispatched by name in two naming schemes: getAssocs, getPopulatedAssocs, setMdObjectAssociation
 * and getMdObjectAssociation share names such as "Parent", while getAssocsWA keys by field name
 * such as "Parents".
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticContext;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MdObjectAttribute;

import java.util.Map;

/**
 * Represents an Analytic Context
 */

public class AnalyticContextImpl extends DirectoryImpl implements
		AnalyticContext {

	// ---------------------------------------------------------------
	// Initialization
	// ---------------------------------------------------------------

	/**
	 * Use to set the required fields to an initial state
	 * 
	 * 
	 */
	public void initializeRequiredObjects() {
		// Adds nothing of its own: the required-field setup is entirely the superclass's.
		super.initializeRequiredObjects();
	}

	/**
	 * Use to set the predefined fields
	 * 
	 * 
	 */
	public void initializePredObjects() {
		// Delegates wholly to the superclass; this class defines no predefined fields of its own
		// to set.
		super.initializePredObjects();
	}

	/**
	 * Use to reset the fields for attributes, associations and collections to
	 * an initial value
	 * 
	 * 
	 */
	public void resetStates() {
		// The superclass reset runs first, so the setState(0) below is the last write and the
		// object-level state ends at 0 whatever the superclass left it at.
		super.resetStates();
		setState(0);
	}

	// ---------------------------------------------------------------
	// Utility Methods
	// ---------------------------------------------------------------

	/**
	 * Use to retrieve a Map containing all valid attributes names and their
	 * associated attribute values
	 * 
	 * 
	 */
	public Map getAttrs() {
		// The instance() result is discarded and the call is made only for its effect; the static
		// getMap() then supplies the map that is filled and returned, and every map-building
		// method in this class follows this same two-call order.
		com.ralnoro.metadata.MapPool.instance();
		Map attribute_map = com.ralnoro.metadata.MapPool.getMap();

		// Keys match the names setAttrs looks up, so a caller can read a value here and send it
		// back under the same key.
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		// The "Id" key is filled from m_strFQID, while setAttrs routes the same key through setId.
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// UsageVersion is held as a double and rendered with Double.toString, so a value of 2.5
		// appears as "2.5" and 3 appears as "3.0".
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("DirectoryName", this.DirectoryName);
		// IsRelative is not put in directly but converted to a String through Converter.toString.
		attribute_map.put("IsRelative", Converter.toString(this.IsRelative));
		attribute_map.put("DirectoryRole", this.DirectoryRole);

		return attribute_map;
	}

	/**
	 * Use to set the attributes found in attrMap, each with its value and
	 * state
	 * 
	 * 
	 */
	public void setAttrs(Map attrMap) {
		// Each value in attrMap must be an MdObjectAttribute or the cast throws
		// ClassCastException; a key that is absent, or mapped to null, is skipped and leaves that
		// attribute unchanged, and a null attrMap throws NullPointerException on this first
		// lookup.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			// Value and state are handed over together, so the state recorded for the attribute is
			// the caller's, not one derived here.
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		// Unlike getAttrs, which reads m_strFQID for this key, the incoming value is applied
		// through setId.
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = (MdObjectAttribute) attrMap
				.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute) attrMap
				.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap
				.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap
				.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap
				.get("UsageVersion");
		if (UsageVersionAttr != null) {
			// The value arrives as it came from the MdObjectAttribute, while getAttrs emits this
			// attribute as Double.toString text, so a read-then-write round trip passes through
			// setUsageVersion.
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap
				.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute DirectoryNameAttr = (MdObjectAttribute) attrMap
				.get("DirectoryName");
		if (DirectoryNameAttr != null) {
			setDirectoryName(DirectoryNameAttr.getAttributeValue(),
					DirectoryNameAttr.getAttributeState());
		}
		DirectoryNameAttr = null;

		MdObjectAttribute IsRelativeAttr = (MdObjectAttribute) attrMap
				.get("IsRelative");
		if (IsRelativeAttr != null) {
			// getAttrs emits this attribute through Converter.toString, so setIsRelative receives
			// that string form on a round trip.
			setIsRelative(IsRelativeAttr.getAttributeValue(),
					IsRelativeAttr.getAttributeState());
		}
		IsRelativeAttr = null;

		MdObjectAttribute DirectoryRoleAttr = (MdObjectAttribute) attrMap
				.get("DirectoryRole");
		if (DirectoryRoleAttr != null) {
			setDirectoryRole(DirectoryRoleAttr.getAttributeValue(),
					DirectoryRoleAttr.getAttributeState());
		}
		DirectoryRoleAttr = null;

	} // END: setAttrs

	/**
	 * Use to retrieve a Map containing valid attributes that have been updated
	 * along with their values
	 * 
	 * 
	 */
	public Map getUpdatedAttrs() {
		// Same MapPool call order as getAttrs; the map is filled only with attributes whose state
		// equals exactly 1.
		com.ralnoro.metadata.MapPool.instance();
		Map attribute_map = com.ralnoro.metadata.MapPool.getMap();

		// state 1 marks an updated attribute
		if (this.m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (this.m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (this.LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (this.ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		// For example, with UsageVersionState 1 and UsageVersion 2.5 and every other state not 1,
		// the map returned is just {"UsageVersion"="2.5"}.
		if (this.UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (this.PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (this.DirectoryNameState == 1)
			attribute_map.put("DirectoryName", DirectoryName);
		if (this.IsRelativeState == 1)
			attribute_map.put("IsRelative", Converter.toString(IsRelative));
		if (this.DirectoryRoleState == 1)
			attribute_map.put("DirectoryRole", DirectoryRole);

		// When no listed state equals 1 the map comes back empty; Id, MetadataCreated and
		// MetadataUpdated are never checked here, so they never appear whatever their states.
		return attribute_map;
	}

	/**
	 * Use to retrieve a Map containing all of the valid attributes and their
	 * associated states
	 * 
	 * 
	 */
	public Map getAttrsStates() {
		// Reports every attribute's state under the same keys getAttrs uses, each int boxed
		// through Converter.toInteger.
		com.ralnoro.metadata.MapPool.instance();
		Map attribute_map = com.ralnoro.metadata.MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is the constant 2, not read from any field, so a state passed to setId
		// through setAttrs never shows up here.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("DirectoryName", Converter
				.toInteger(DirectoryNameState));
		attribute_map.put("IsRelative", Converter.toInteger(IsRelativeState));
		attribute_map.put("DirectoryRole", Converter
				.toInteger(DirectoryRoleState));

		return attribute_map;
	}

	/**
	 * Use to retrieve a Map containing all of the valid associations and their
	 * associated fields
	 * 
	 * 
	 */
	public Map getAssocs() {
		// Every association is put in even when its field is null. Several keys are singular
		// though the fields are plural, such as "Parent" for Parents and "AliasFor" for AliasFors,
		// and these same keys are the ones setMdObjectAssociation and getMdObjectAssociation
		// accept.
		com.ralnoro.metadata.MapPool.instance();
		Map association_map = com.ralnoro.metadata.MapPool.getMap();

		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Files", Files);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// Singular key with a plural field: "Parent" here, but "Parents" in getAssocsWA.
		association_map.put("Parent", Parents);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("Dimensions", Dimensions);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("ITChannels", ITChannels);
		association_map.put("ITSubscribers", ITSubscribers);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PathChannels", PathChannels);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("SubDirectories", SubDirectories);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Use to retrieve a Map containing valid associations that have been
	 * populated along with their associated fields
	 * 
	 * 
	 */
	public Map getPopulatedAssocs() {
		// "Populated" means only that the field is non-null: an association list that exists but
		// holds no entries is still included, while a null one is left out of the map entirely.
		com.ralnoro.metadata.MapPool.instance();
		Map association_map = com.ralnoro.metadata.MapPool.getMap();

		if (Aliases != null)
			association_map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
		if (Files != null)
			association_map.put("Files", Files);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (Notes != null)
			association_map.put("Notes", Notes);
		if (Parents != null)
			association_map.put("Parent", Parents);
		if (Prompts != null)
			association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null)
			association_map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (AliasFors != null)
			association_map.put("AliasFor", AliasFors);
		if (Dimensions != null)
			association_map.put("Dimensions", Dimensions);
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null)
			association_map.put("FileRefs", FileRefs);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (ITChannels != null)
			association_map.put("ITChannels", ITChannels);
		if (ITSubscribers != null)
			association_map.put("ITSubscribers", ITSubscribers);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PathChannels != null)
			association_map.put("PathChannels", PathChannels);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (Reports != null)
			association_map.put("Reports", Reports);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		if (SubDirectories != null)
			association_map.put("SubDirectories", SubDirectories);
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null)
			association_map.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Use to set the List inList as the association named by
	 * inList.getAssociationName()
	 * 
	 * 
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		// This local shadows the m_strName field, so within this method the name is the
		// association's name, not the object's Name attribute. A null inList, or a null
		// association name, throws NullPointerException.
		String m_strName = inList.getAssociationName();

		// Matching is exact and case-sensitive via String.equals, and the first match wins. An
		// unmatched name only prints an error line and changes nothing, with no exception; for
		// example "Parents", a key from getAssocsWA, falls through to that error because only
		// "Parent" is accepted.
		if (m_strName.equals("Aliases"))
			setAliases(inList);
		else if (m_strName.equals("AssociatedContentType"))
			setAssociatedContentTypes(inList);
		else if (m_strName.equals("Changes"))
			setChanges(inList);
		else if (m_strName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (m_strName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if (m_strName.equals("Files"))
			setFiles(inList);
		else if (m_strName.equals("Keywords"))
			setKeywords(inList);
		else if (m_strName.equals("Notes"))
			setNotes(inList);
		else if (m_strName.equals("Parent"))
			setParents(inList);
		else if (m_strName.equals("Prompts"))
			setPrompts(inList);
		else if (m_strName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (m_strName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (m_strName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (m_strName.equals("UsedByPackages"))
			setUsedByPackages(inList);
		else if (m_strName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (m_strName.equals("AccessControls"))
			setAccessControls(inList);
		else if (m_strName.equals("AliasFor"))
			setAliasFors(inList);
		else if (m_strName.equals("Dimensions"))
			setDimensions(inList);
		else if (m_strName.equals("Documents"))
			setDocuments(inList);
		else if (m_strName.equals("Extensions"))
			setExtensions(inList);
		else if (m_strName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (m_strName.equals("FileRefs"))
			setFileRefs(inList);
		else if (m_strName.equals("Groups"))
			setGroups(inList);
		else if (m_strName.equals("Implementors"))
			setImplementors(inList);
		else if (m_strName.equals("ITChannels"))
			setITChannels(inList);
		else if (m_strName.equals("ITSubscribers"))
			setITSubscribers(inList);
		else if (m_strName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (m_strName.equals("PathChannels"))
			setPathChannels(inList);
		else if (m_strName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (m_strName.equals("Properties"))
			setProperties(inList);
		else if (m_strName.equals("PropertySets"))
			setPropertySets(inList);
		else if (m_strName.equals("Reports"))
			setReports(inList);
		else if (m_strName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (m_strName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (m_strName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (m_strName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (m_strName.equals("SubDirectories"))
			setSubDirectories(inList);
		else if (m_strName.equals("TableCollections"))
			setTableCollections(inList);
		else if (m_strName.equals("Timestamps"))
			setTimestamps(inList);
		else if (m_strName.equals("Trees"))
			setTrees(inList);
		else if (m_strName.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(inList);
		else if (m_strName.equals("UnitofTimes"))
			setUnitofTimes(inList);
		else if (m_strName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (m_strName.equals("UsingPackages"))
			setUsingPackages(inList);
		else if (m_strName.equals("Variables"))
			setVariables(inList);
		else
			com.ralnoro.metadata.Util
					.printOutputln("ERROR:  No association Found for Name: "
							+ m_strName);

	} // END: setMdObjectAssociation

	/**
	 * Use to retrieve the association with the given name
	 * 
	 * 
	 */
	public AssociationList getMdObjectAssociation(String inName)
			throws com.ralnoro.metadata.MdException {

		// Each branch returns its getter's result called with false, so the first exact,
		// case-sensitive match ends the method; any MdException raised by a getter propagates to
		// the caller. A null inName throws NullPointerException here.
		if (inName.equals("Aliases"))
			return getAliases(false);
		else if (inName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);
		else if (inName.equals("Changes"))
			return getChanges(false);
		else if (inName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (inName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if (inName.equals("Files"))
			return getFiles(false);
		else if (inName.equals("Keywords"))
			return getKeywords(false);
		else if (inName.equals("Notes"))
			return getNotes(false);
		else if (inName.equals("Parent"))
			return getParents(false);
		else if (inName.equals("Prompts"))
			return getPrompts(false);
		else if (inName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (inName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (inName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (inName.equals("UsedByPackages"))
			return getUsedByPackages(false);
		else if (inName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (inName.equals("AccessControls"))
			return getAccessControls(false);
		else if (inName.equals("AliasFor"))
			return getAliasFors(false);
		else if (inName.equals("Dimensions"))
			return getDimensions(false);
		else if (inName.equals("Documents"))
			return getDocuments(false);
		else if (inName.equals("Extensions"))
			return getExtensions(false);
		else if (inName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (inName.equals("FileRefs"))
			return getFileRefs(false);
		else if (inName.equals("Groups"))
			return getGroups(false);
		else if (inName.equals("Implementors"))
			return getImplementors(false);
		else if (inName.equals("ITChannels"))
			return getITChannels(false);
		else if (inName.equals("ITSubscribers"))
			return getITSubscribers(false);
		else if (inName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (inName.equals("PathChannels"))
			return getPathChannels(false);
		else if (inName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (inName.equals("Properties"))
			return getProperties(false);
		else if (inName.equals("PropertySets"))
			return getPropertySets(false);
		else if (inName.equals("Reports"))
			return getReports(false);
		else if (inName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (inName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (inName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (inName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (inName.equals("SubDirectories"))
			return getSubDirectories(false);
		else if (inName.equals("TableCollections"))
			return getTableCollections(false);
		else if (inName.equals("Timestamps"))
			return getTimestamps(false);
		else if (inName.equals("Trees"))
			return getTrees(false);
		else if (inName.equals("TSAssociatedNamespace"))
			return getTSAssociatedNamespaces(false);
		else if (inName.equals("UnitofTimes"))
			return getUnitofTimes(false);
		else if (inName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (inName.equals("UsingPackages"))
			return getUsingPackages(false);
		else if (inName.equals("Variables"))
			return getVariables(false);
		else
			com.ralnoro.metadata.Util
					.printOutputln("ERROR:  No association Found for Name: "
							+ inName);

		// Reached only when no name matched, after the error line has been printed, so callers
		// must expect null for an unknown name, including field-style names such as "Parents".
		return null;
	} // END: getMdObjectAssociation

	/**
	 * Use to retrieve a Map containing all of the associations keyed by their
	 * field names
	 * 
	 * 
	 */
	public Map getAssocsWA() {
		// Keys here are the field names, plural where getAssocs uses singular, for example
		// "AssociatedContentTypes", "Parents", "AliasFors" and "TSAssociatedNamespaces"; those
		// keys are not accepted by setMdObjectAssociation or getMdObjectAssociation, which print
		// an error for them. Null fields are included as in getAssocs.
		com.ralnoro.metadata.MapPool.instance();
		Map association_map = com.ralnoro.metadata.MapPool.getMap();

		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Files", Files);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// Key "Parents", not the "Parent" used by getAssocs and the two dispatch methods.
		association_map.put("Parents", Parents);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("Dimensions", Dimensions);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("ITChannels", ITChannels);
		association_map.put("ITSubscribers", ITSubscribers);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PathChannels", PathChannels);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("SubDirectories", SubDirectories);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		// The map holds the same association fields as getAssocs and differs only in the spelling
		// of the seven plural keys.
		return association_map;
	} // END: getAssocsWA
}
