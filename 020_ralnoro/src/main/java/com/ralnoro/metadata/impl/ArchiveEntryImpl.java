/*
 * Models one archive-entry metadata object: two string attributes, EntryName and Path, and a
 * single-valued owning-archive association, added to the attributes and association lists
 * inherited from TextImpl. Values come in through setAttrs or the setters, each paired with an int
 * state. A state of 1 marks a pending local change, and getUpdatedAttrs reports only those.
 * resetStates turns every nonzero attribute state into 2. Association lists are exposed as maps
 * and set or fetched by association name through string dispatch. The owning-archive list is
 * loaded lazily with getAssociatedObjects, and when the list asks for a server trip, the server's
 * objects are merged into the local ones.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.ArchiveEntry;
import com.ralnoro.metadata.ArchiveFile;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;

import java.util.Map;

/**
 * This is a ArchiveEntry class for SAS Metadata Model
 * */

@Deprecated
public class ArchiveEntryImpl extends TextImpl implements ArchiveEntry {

	/**
	 * variables for ArchiveEntry class
	 */
	protected java.lang.String EntryName = "";

	/**
	 * Stays 0 until a setter runs; only 0 versus nonzero matters to resetStates, and only exactly
	 * 1 matters to getUpdatedAttrs.
	 */
	protected int EntryNameState = 0;

	/**
	 * Exposed only through getEntryNameMaxLength; the setters in this class store strings of any
	 * length, so any length rule has to be applied by callers.
	 */
	protected final int EntryNameMaxLength = 256;

	protected java.lang.String Path = "";

	protected int PathState = 0;

	protected final int PathMaxLength = 256;

	/**
	 * Stays null until it is loaded from the server, created empty by getOwningArchives(false) or
	 * setOwningArchive, or assigned by a setter; getPopulatedAssocs relies on that null to leave
	 * the entry out.
	 */
	protected AssociationList OwningArchives;

	/**
	 * Calls super first so the inherited required names come before "OwningArchives", which is the
	 * field-style plural rather than the association name "OwningArchive" used in the association
	 * maps.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		requiredObjects.add("OwningArchives");
	}

	/**
	 * Like initializeRequiredObjects, this appends after the inherited entries and uses the plural
	 * field name "OwningArchives".
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("OwningArchives");
	}

	/**
	 * Runs the inherited reset first, then demotes this class's attribute states and the owning
	 * list, and clears the object's own state last, so nothing run earlier can leave it set.
	 */
	@Override
	public void resetStates() {
		super.resetStates();

		// A nonzero state becomes 2, not 0, so a value that was loaded or set still counts as
		// present but is no longer reported by getUpdatedAttrs; for example, an EntryNameState of
		// 1 becomes 2, and EntryName drops out of the updated map.
		if (EntryNameState != 0) {
			setEntryNameState(2);
		}

		if (PathState != 0) {
			setPathState(2);
		}

		// An owning list that was never loaded is left null rather than created just to be reset.
		if (OwningArchives != null) {
			OwningArchives.resetState(1,
					true);
		}

		setState(0);
	}

	// Attributes
	@Override
	public Map<String, String> getAttrs() {
		// The map comes from the static MapPool.getMap, and the result of instance() is discarded;
		// every attribute is put whether or not it was ever set, so unset strings such as
		// EntryName appear as their initial "".
		MapPool.instance();
		Map<String, String> attribute_map = com.ralnoro.metadata.MapPool
				.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double.toString gives forms such as "1.0" for 1, and scientific notation such as "1.0E7"
		// from ten million up, so the string form depends on the size of the number.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", com.ralnoro.metadata.Converter
				.toString(IsHidden));
		attribute_map.put("TextRole", TextRole);
		attribute_map.put("TextType", TextType);
		attribute_map.put("EntryName", EntryName);
		attribute_map.put("Path", Path);
		return attribute_map;
	}

	/**
	 * Each known key is looked up on its own; a key that is absent leaves the current value and
	 * state untouched, and a key that is present goes to the two-argument setter, so the incoming
	 * state decides whether the object is marked changed. Keys that are not listed here are
	 * ignored.
	 */
	@Override
	public void setAttrs(
			Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = null;
		MdObjectAttribute TextRoleAttr = null;
		MdObjectAttribute TextTypeAttr = null;
		MdObjectAttribute EntryNameAttr = null;
		MdObjectAttribute PathAttr = null;

		// These five base attributes use short local names; each local is cleared straight after
		// its single use, just as the ...Attr locals below are.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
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
			setMetadataCreated(created.getAttributeValue(),
					created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(),
					updated.getAttributeState());
		}
		updated = null;

		LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(),
					IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		TextRoleAttr = attrMap.get("TextRole");
		if (TextRoleAttr != null) {
			setTextRole(TextRoleAttr.getAttributeValue(),
					TextRoleAttr.getAttributeState());
		}
		TextRoleAttr = null;
		TextTypeAttr = attrMap.get("TextType");
		if (TextTypeAttr != null) {
			setTextType(TextTypeAttr.getAttributeValue(),
					TextTypeAttr.getAttributeState());
		}
		TextTypeAttr = null;
		EntryNameAttr = attrMap.get("EntryName");
		if (EntryNameAttr != null) {
			setEntryName(EntryNameAttr.getAttributeValue(),
					EntryNameAttr.getAttributeState());
		}
		EntryNameAttr = null;
		PathAttr = attrMap.get("Path");
		if (PathAttr != null) {
			setPath(PathAttr.getAttributeValue(), PathAttr
					.getAttributeState());
		}
		PathAttr = null;
	}

	/**
	 * Builds the map that holds only locally changed values, taken from the same pool as getAttrs;
	 * Id, MetadataCreated and MetadataUpdated are never included.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = com.ralnoro.metadata.MapPool
				.getMap();
		// The test is equality with 1, so a state of 2 (left after resetStates) or 0 (never set)
		// leaves the key out; for example, after setPath("a") then resetStates, Path is not in the
		// map.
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
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", com.ralnoro.metadata.Converter
					.toString(IsHidden));
		}
		if (TextRoleState == 1) {
			attribute_map.put("TextRole", TextRole);
		}
		if (TextTypeState == 1) {
			attribute_map.put("TextType", TextType);
		}
		if (EntryNameState == 1) {
			attribute_map.put("EntryName", EntryName);
		}
		if (PathState == 1) {
			attribute_map.put("Path", Path);
		}
		return attribute_map;
	}

	/**
	 * Reports every attribute's state, boxed through Converter.toInteger, so callers can tell
	 * unset (0) from changed (1) from reset (2) key by key.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = com.ralnoro.metadata.MapPool
				.getMap();
		attribute_map.put("Name", com.ralnoro.metadata.Converter
				.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.Converter
				.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever the state its setter was given.
		attribute_map.put("Id", com.ralnoro.metadata.Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", com.ralnoro.metadata.Converter
				.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.Converter
				.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", com.ralnoro.metadata.Converter
				.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", com.ralnoro.metadata.Converter
				.toInteger(IsHiddenState));
		attribute_map.put("TextRole", com.ralnoro.metadata.Converter
				.toInteger(TextRoleState));
		attribute_map.put("TextType", com.ralnoro.metadata.Converter
				.toInteger(TextTypeState));
		attribute_map.put("EntryName", com.ralnoro.metadata.Converter
				.toInteger(EntryNameState));
		attribute_map.put("Path", com.ralnoro.metadata.Converter
				.toInteger(PathState));
		return attribute_map;
	}

	// Associations
	@Override
	public Map<String, AssociationList> getAssocs() {
		// Keys are association names, partly singular (such as "OwningArchive" and
		// "AssociatedType"); these are the same strings that setMdObjectAssociation and
		// getMdObjectAssociation accept. Values may be null for lists that were never loaded.
		MapPool.instance();
		Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool
				.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("AssociatedType", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The key is the singular association name, while the field and the required and
		// predecessor lists use "OwningArchives".
		association_map.put("OwningArchive", OwningArchives);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("AssociatedProperty", AssociatedPropertys);
		association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResult",
				AssociatedTrainedResults);
		association_map.put("AssociatedTransformation",
				AssociatedTransformations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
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
		association_map.put("TableCollections", TableCollections);
		association_map.put("Targets", Targets);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespace",
				TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but skips null lists, so only lists that have been loaded,
	 * created or assigned appear; an empty, non-null list is still included.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool
				.getMap();

		if (Aliases != null)
			association_map.put("Aliases", Aliases);

		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType",
					AssociatedContentTypes);

		if (AssociatedTypes != null)
			association_map.put("AssociatedType", AssociatedTypes);

		if (Changes != null)
			association_map.put("Changes", Changes);

		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);

		if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);

		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);

		if (Keywords != null)
			association_map.put("Keywords", Keywords);

		if (Notes != null)
			association_map.put("Notes", Notes);

		// OwningArchives becomes non-null after any owning-archive getter or setter has run, so it
		// appears here from then on.
		if (OwningArchives != null)
			association_map.put("OwningArchive", OwningArchives);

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

		if (AssociatedPropertys != null)
			association_map.put("AssociatedProperty", AssociatedPropertys);

		if (AssociatedQueryClauses != null)
			association_map
					.put("AssociatedQueryClause", AssociatedQueryClauses);

		if (AssociatedTrainedResults != null)
			association_map.put("AssociatedTrainedResult",
					AssociatedTrainedResults);

		if (AssociatedTransformations != null)
			association_map.put("AssociatedTransformation",
					AssociatedTransformations);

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

		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);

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

		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);

		if (Targets != null)
			association_map.put("Targets", Targets);

		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);

		if (Trees != null)
			association_map.put("Trees", Trees);

		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace",
					TSAssociatedNamespaces);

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
	 * Routes the list by its own association name to the matching setter, so the name must be the
	 * singular form used in getAssocs; "OwningArchives", for example, falls through to the error
	 * branch. A null name throws NullPointerException from equals.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();

		// The branch for an unknown name only prints a message: the list is dropped, no field
		// changes and no exception is thrown.
		if (associationName.equals("Aliases"))
			setAliases(inList);
		else if (associationName.equals("AssociatedContentType"))
			setAssociatedContentTypes(inList);
		else if (associationName.equals("AssociatedType"))
			setAssociatedTypes(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("OwningArchive"))
			setOwningArchives(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsedByPackages"))
			setUsedByPackages(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AliasFor"))
			setAliasFors(inList);
		else if (associationName.equals("AssociatedProperty"))
			setAssociatedPropertys(inList);
		else if (associationName.equals("AssociatedQueryClause"))
			setAssociatedQueryClauses(inList);
		else if (associationName.equals("AssociatedTrainedResult"))
			setAssociatedTrainedResults(inList);
		else if (associationName.equals("AssociatedTransformation"))
			setAssociatedTransformations(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("FileRefs"))
			setFileRefs(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("Reports"))
			setReports(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if (associationName.equals("Targets"))
			setTargets(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(inList);
		else if (associationName.equals("UnitofTimes"))
			setUnitofTimes(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("UsingPackages"))
			setUsingPackages(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			com.ralnoro.metadata.Util.printOutputln(
					"ERROR:  No association Found for Name: "
							+ associationName);
	}

	/**
	 * Each branch calls the getter with false, so for "OwningArchive" no server trip happens; a
	 * null list is replaced by a new, empty one rather than fetched.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {

		if (associationName.equals("Aliases"))
			return getAliases(false);
		else if (associationName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);
		else if (associationName.equals("AssociatedType"))
			return getAssociatedTypes(false);
		else if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("OwningArchive"))
			return getOwningArchives(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsedByPackages"))
			return getUsedByPackages(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("AliasFor"))
			return getAliasFors(false);
		else if (associationName.equals("AssociatedProperty"))
			return getAssociatedPropertys(false);
		else if (associationName.equals("AssociatedQueryClause"))
			return getAssociatedQueryClauses(false);
		else if (associationName.equals("AssociatedTrainedResult"))
			return getAssociatedTrainedResults(false);
		else if (associationName.equals("AssociatedTransformation"))
			return getAssociatedTransformations(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("FileRefs"))
			return getFileRefs(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("Reports"))
			return getReports(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("TableCollections"))
			return getTableCollections(false);
		else if (associationName.equals("Targets"))
			return getTargets(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("TSAssociatedNamespace"))
			return getTSAssociatedNamespaces(false);
		else if (associationName.equals("UnitofTimes"))
			return getUnitofTimes(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("UsingPackages"))
			return getUsingPackages(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else {
			// An unknown name is reported only through printOutputln and returned as null, so
			// callers must check for null rather than catch MdException.
			com.ralnoro.metadata.Util.printOutputln(
					"ERROR:  No association Found for Name: "
							+ associationName);
			return null;
		}
	}

	/**
	 * Uses the same lists as getAssocs but keys them by field-style plural names such as
	 * "OwningArchives" and "AliasFors", which differ from the names setMdObjectAssociation accepts
	 * for several entries.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool
				.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("AssociatedTypes", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// Here the key is "OwningArchives", so it cannot be passed back to getMdObjectAssociation,
		// which expects "OwningArchive".
		association_map.put("OwningArchives", OwningArchives);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("AssociatedPropertys", AssociatedPropertys);
		association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResults",
				AssociatedTrainedResults);
		association_map.put("AssociatedTransformations",
				AssociatedTransformations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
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
		association_map.put("TableCollections", TableCollections);
		association_map.put("Targets", Targets);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
	}

	// Getters
	public String getEntryName() {
		// The current state goes to the inherited populateAttributes before the field is read, so
		// whatever that call stores into EntryName is what is returned.
		populateAttributes(EntryNameState);

		return EntryName;
	}

	public int getEntryNameState() {
		return EntryNameState;
	}

	/**
	 * The limit is a final 256; nothing in this class compares EntryName against it.
	 */
	public int getEntryNameMaxLength() {
		return this.EntryNameMaxLength;
	}

	public String getPath() {
		populateAttributes(PathState);

		return Path;
	}

	public int getPathState() {
		return PathState;
	}

	public int getPathMaxLength() {
		return this.PathMaxLength;
	}

	// Setters
	public void setEntryName(java.lang.String inEntryName) {
		// This form always records a local change: state 1, the object's own state set to 1, and
		// the object added to the change list, so getUpdatedAttrs will report EntryName.
		EntryName = inEntryName;
		setEntryNameState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Only bit 0 of state decides whether the object is marked changed; for example, state 2 gives
	 * 2 & 1 = 0, so the value is stored silently, while state 3 gives 1, so the object joins the
	 * change list. EntryNameState itself keeps the full value.
	 */
	public void setEntryName(java.lang.String inEntryName, int state) {
		EntryName = inEntryName;
		setEntryNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Stores the state only, without touching the object's own state or the change list;
	 * resetStates uses it to demote the state to 2.
	 */
	public void setEntryNameState(int state) {
		EntryNameState = state;
	}

	/**
	 * Like setEntryName(String), this always marks Path as changed and queues the object.
	 */
	public void setPath(java.lang.String inPath) {
		Path = inPath;
		setPathState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Follows the same bit-0 rule as setEntryName(String, int): state 1 or 3 queues the object,
	 * and state 0 or 2 only stores the value and state.
	 */
	public void setPath(java.lang.String inPath, int state) {
		Path = inPath;
		setPathState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	public void setPathState(int state) {
		PathState = state;
	}

	/**
	 * There are three cases: a null list is fetched from the server; a list that asks for a server
	 * trip is refetched and merged with the local one; and any other list is returned as it is.
	 * Every path then fills in the association type, parent and properties if the list still lacks
	 * them.
	 */
	public com.ralnoro.metadata.AssociationList getOwningArchives() throws MdException {
		if (OwningArchives == null) {
			OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries",
					"OwningArchive", true, "110*10", this);
		}  else if (OwningArchives.isGoToServerForAssoc()) {
			// The merge keeps the local list object (tempList) and folds the fresh server list
			// into it, so local additions survive the refetch.
			AssociationList tempList, updatedList;
			CMetadata lObject;

			tempList = OwningArchives;

			updatedList = getAssociatedObjects("OwningArchive-ArchiveEntries",
					"OwningArchive", true, "110*10", this);
			OwningArchives = updatedList;

			// merge the server's objects into the local list, skipping locally deleted ones
			for (int i = OwningArchives.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) OwningArchives.get(i);
				// Walking the server list backwards while always inserting at index 0 puts server
				// objects first, in server order, ahead of local-only ones. For example, local [B,
				// X] and server [A, B] give: B is found, moved to the front, [B, X]; A is new,
				// inserted, [A, B, X]. If A's FQID is in the deleted items, A is skipped, leaving
				// [B, X].
				if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
				}
			} 
			OwningArchives = tempList;
			// Resets the merged list's state with the value 32 once the merge is done.
			OwningArchives.resetState(32);
		}
		// This runs for lists fetched, merged or already held, so a list that came back without an
		// association type still gets the same type, predecessor flag, parent and properties as
		// the other paths.
		if (OwningArchives.getAssociationType() == null) {
			OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
			OwningArchives.setIsPredAssoc(true);
			OwningArchives.setParent(this);
			OwningArchives.setProperties("110*10");
		}
		return OwningArchives;
	}
	
	/**
	 * Loads or merges exactly as getOwningArchives() does, then returns the first element as an
	 * ArchiveFile.
	 */
	public ArchiveFile getOwningArchive() throws MdException {
		if (OwningArchives == null) {
			OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries",
					"OwningArchive", true, "110*10", this);
		}  else	if (OwningArchives.isGoToServerForAssoc()) {
			AssociationList tempList, updatedList;
			CMetadata lObject;

			tempList = OwningArchives;

			updatedList = getAssociatedObjects("OwningArchive-ArchiveEntries",
					"OwningArchive", true, "110*10", this);
			OwningArchives = updatedList;

			for (int i = OwningArchives.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) OwningArchives.get(i);
				if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
				}
			} 
			OwningArchives = tempList;
			OwningArchives.resetState(32);
		}
		if (OwningArchives != null && OwningArchives.getAssociationType() == null) {
			OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
			OwningArchives.setIsPredAssoc(true);
			OwningArchives.setParent(this);
			OwningArchives.setProperties("110*10");
		}
		// An empty list yields null; a first element that is not an ArchiveFile throws
		// ClassCastException at the cast.
		if (OwningArchives.size() == 0)
			return null;
		else
			return (ArchiveFile) OwningArchives.get(0);
	}

	/**
	 * With true, the list is always replaced by a fresh server result, without the merge that
	 * getOwningArchives() performs, so local-only entries in the old list are no longer held here.
	 */
	public AssociationList getOwningArchives(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			OwningArchives = getAssociatedObjects(
					"OwningArchive-ArchiveEntries", "OwningArchive", true,
					"110*10", this);

		} else {
			// With false, nothing is fetched: an existing list is returned unchanged, and a
			// missing one is created empty with the same type, name, predecessor flag and
			// properties the server path uses.
			if (OwningArchives == null) {
				OwningArchives = new AssociationList(
						"OwningArchive-ArchiveEntries", "OwningArchive", true,
						"110*10", this);
			}
		}
		if (OwningArchives != null && OwningArchives.getAssociationType() == null) {
			OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
			OwningArchives.setIsPredAssoc(true);
			OwningArchives.setParent(this);
			OwningArchives.setProperties("110*10");
		}
		return OwningArchives;
	}

	/**
	 * Replaces the list. The opposite side is updated only when the incoming list had no
	 * association type yet and is configured here, so a list that is already configured is
	 * installed as it is.
	 */
	public void setOwningArchives(
			com.ralnoro.metadata.AssociationList list) {
		OwningArchives = list;
		if (OwningArchives != null) {
			if (OwningArchives.getAssociationType() == null) {
				OwningArchives
						.setAssociationType("OwningArchive-ArchiveEntries");
				OwningArchives.setIsPredAssoc(true);
				OwningArchives.setParent(this);
				OwningArchives.setProperties("110*10");
				OwningArchives.updateOppositeSideAssn();
			}
			// The object is queued only when the list's state is nonzero with bit 0 clear; for
			// example, state 2 gives 2 & 1 = 0 and not 0, so the object is marked changed, while
			// states 1, 3 and 0 leave it alone.
			if ((OwningArchives.getState() & 1) > 0) {

			} else if (OwningArchives.getState() == 0) {

			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, this decides on the state argument rather than on the list's
	 * own state, and it always copies that state onto a non-null list.
	 */
	public void setOwningArchives(
			com.ralnoro.metadata.AssociationList list, int state) {
		OwningArchives = list;
		if (OwningArchives != null && OwningArchives.getAssociationType() == null) {
			OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
			OwningArchives.setIsPredAssoc(true);
			OwningArchives.setParent(this);
			OwningArchives.setProperties("110*10");
			OwningArchives.updateOppositeSideAssn();
		}
		// Only exactly 1 skips queuing the object; any other value, including 0, marks it changed
		// and adds it to the change list.
		if (state == 1) {

		} else {
			setState(1);
			addElementToChangeList(this);
			// This call runs before the null check below, so it checks the list itself.
			if (OwningArchives != null)
				OwningArchives.setState(state);
		}
		// Runs whichever branch was taken, so a non-null list always ends with the given state.
		if (OwningArchives != null)
			OwningArchives.setState(state);
	}
	
	/**
	 * Treats the association as single-valued: a list is created if missing, a lone existing
	 * element is removed, and inObject goes in at index 0. The opposite side is then updated and
	 * the object is always queued as changed.
	 */
	public void setOwningArchive(com.ralnoro.metadata.ArchiveFile inObject) {
		if (OwningArchives == null)
			OwningArchives = new AssociationList("OwningArchive-ArchiveEntries",
					"OwningArchive", true, "110*10", this);

		// Only a list of exactly one element is cleared here; a list holding more keeps its
		// elements before index 0 is set.
		if (OwningArchives.size() == 1)
			OwningArchives.removeElementAt(0);
		
		OwningArchives.set(0, inObject);
		
		// Runs after the new element is in place, so the opposite side sees inObject rather than
		// the removed archive.
		OwningArchives.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
