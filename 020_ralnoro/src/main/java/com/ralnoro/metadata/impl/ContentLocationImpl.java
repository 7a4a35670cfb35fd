/*
 * Holds the client-side state of one deprecated content-location metadata object: its string
 * attributes, each with a change state, and five association lists of its own (content types, file
 * refs, reports, namespaces and units of time), with the rest inherited. Lists load lazily through
 * getAssociatedObjects on first read. A cached list marked isGoToServerForAssoc is merged with a
 * fresh server copy instead of being replaced. Setters stamp type, parent and properties onto
 * untyped lists and mark this object changed through setState(1) and addElementToChangeList. The
 * name-keyed maps and the dispatch methods let generic code read and write any association by a
 * string key.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.ContentType;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TSNamespace;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds five association lists to those inherited from DeployedDataPackageImpl; every other
 * attribute and list used below is a field of the superclass.
 */
@Deprecated
public class ContentLocationImpl extends DeployedDataPackageImpl implements ContentLocation {
	/**
	 * Each of the five list fields stays null until a getter or setter first touches it, so every
	 * method null-checks them or creates them on demand; resetStates and getPopulatedAssocs skip
	 * nulls because a null list was never loaded.
	 */
	protected AssociationList AssociatedContentTypes = null;
	/**
	 * FileRefs, Reports, TSAssociatedNamespaces and UnitofTimes are all built with isPredAssoc
	 * false, whereas AssociatedContentTypes is the only one of the five built with true.
	 */
	protected AssociationList FileRefs = null;
	protected AssociationList Reports = null;
	protected AssociationList TSAssociatedNamespaces = null;
	protected AssociationList UnitofTimes = null;

	/**
	 * Adds no required objects of its own; the override only delegates, so the required set is
	 * exactly the superclass's.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		// The entry is the field name "AssociatedContentTypes", the only association this class
		// builds with isPredAssoc true.
		predObjects.add("AssociatedContentTypes"); //$NON-NLS-1$
	}

	/**
	 * Clears change tracking after a commit or reload: each loaded list is reset with state 1 and
	 * the flag true, then the object itself goes back to state 0.
	 */
	@Override
	public void resetStates() {
		super.resetStates();
		// Lists still null were never fetched or set, so there is nothing to reset; touching them
		// would throw.
		if (AssociatedContentTypes != null)
			AssociatedContentTypes.resetState(1, true);

		if (FileRefs != null)
			FileRefs.resetState(1, true);

		if (Reports != null)
			Reports.resetState(1, true);

		if (TSAssociatedNamespaces != null)
			TSAssociatedNamespaces.resetState(1, true);

		if (UnitofTimes != null)
			UnitofTimes.resetState(1, true);

		// Runs after the lists are reset, so the object ends in state 0 whatever the list resets
		// did to it.
		setState(0);
	}

	/**
	 * Returns every scalar attribute as a string keyed by its attribute name, including Id, which
	 * comes from m_strFQID; setAttrs, getUpdatedAttrs and getAttrsStates use the same key names.
	 */
	@Override
	public Map<String, String> getAttrs() {
		MapPool.instance();
		// The map comes from MapPool rather than being constructed here; the preceding instance()
		// call's return value is unused.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName); //$NON-NLS-1$
		attribute_map.put("Desc", m_strDesc); //$NON-NLS-1$
		attribute_map.put("Id", m_strFQID); //$NON-NLS-1$
		attribute_map.put("MetadataCreated", m_strMetadataCreated); //$NON-NLS-1$
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated); //$NON-NLS-1$
		attribute_map.put("LockedBy", LockedBy); //$NON-NLS-1$
		attribute_map.put("ChangeState", ChangeState); //$NON-NLS-1$
		// UsageVersion is the one numeric attribute; Double.toString renders it, so a value of 1
		// is sent as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion)); //$NON-NLS-1$
		attribute_map.put("PublicType", PublicType); //$NON-NLS-1$
		attribute_map.put("IsHidden", Converter.toString(IsHidden)); //$NON-NLS-1$
		return attribute_map;
	}

	/**
	 * Copies only the keys present in attrMap; a missing key leaves that attribute untouched
	 * rather than clearing it. Each setter also receives the attribute's own state, so a value
	 * loaded from the server can be applied without being marked as a local edit.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		MdObjectAttribute name = (attrMap).get("Name"); //$NON-NLS-1$
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		// Each local is nulled after use; this has no effect on the result.
		name = null;

		MdObjectAttribute desc = (attrMap).get("Desc"); //$NON-NLS-1$
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = (attrMap).get("Id"); //$NON-NLS-1$
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = (attrMap).get("MetadataCreated"); //$NON-NLS-1$
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = (attrMap).get("MetadataUpdated"); //$NON-NLS-1$
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = (attrMap).get("LockedBy"); //$NON-NLS-1$
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (attrMap).get("ChangeState"); //$NON-NLS-1$
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (attrMap).get("UsageVersion"); //$NON-NLS-1$
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (attrMap).get("PublicType"); //$NON-NLS-1$
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = (attrMap).get("IsHidden"); //$NON-NLS-1$
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

	}

	/**
	 * Returns only attributes whose state is exactly 1, the changed state, for sending as a
	 * partial update; a state with other bits set, say 3, is not included.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Id, MetadataCreated and MetadataUpdated have no branch here, so they never appear in the
		// update map even if their states are 1.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName); //$NON-NLS-1$
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc); //$NON-NLS-1$
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy); //$NON-NLS-1$
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState); //$NON-NLS-1$
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion)); //$NON-NLS-1$
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType); //$NON-NLS-1$
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden)); //$NON-NLS-1$
		return attribute_map;
	}

	/**
	 * Mirrors getAttrs key for key, reporting each attribute's current state as an Integer for
	 * callers that need to know which values are dirty.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState)); //$NON-NLS-1$
		attribute_map.put("Desc", Converter.toInteger(m_strDescState)); //$NON-NLS-1$
		// Id has no state field of its own; it is always reported as the constant 2.
		attribute_map.put("Id", Converter.toInteger(2)); //$NON-NLS-1$
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState)); //$NON-NLS-1$
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState)); //$NON-NLS-1$
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState)); //$NON-NLS-1$
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState)); //$NON-NLS-1$
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState)); //$NON-NLS-1$
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState)); //$NON-NLS-1$
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState)); //$NON-NLS-1$
		return attribute_map;
	}

	/**
	 * Maps every association, null or not, to its list, using the key names that
	 * setMdObjectAssociation and getMdObjectAssociation dispatch on.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases); //$NON-NLS-1$
		// Six keys here are singular ("AssociatedContentType", "TSObjectNamespace",
		// "UsingPrototype", "AliasFor", "PrimaryPropertyGroup", "TSAssociatedNamespace").
		// getAssocsWA uses plural forms for the same six lists, so only these spellings are
		// accepted by the name-based get and set methods.
		association_map.put("AssociatedContentType", AssociatedContentTypes); //$NON-NLS-1$
		association_map.put("Changes", Changes); //$NON-NLS-1$
		association_map.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		association_map.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		association_map.put("FavoritesContainers", FavoritesContainers); //$NON-NLS-1$
		association_map.put("Keywords", Keywords); //$NON-NLS-1$
		association_map.put("Notes", Notes); //$NON-NLS-1$
		association_map.put("Prompts", Prompts); //$NON-NLS-1$
		association_map.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		association_map.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		association_map.put("TSObjectNamespace", TSObjectNamespaces); //$NON-NLS-1$
		association_map.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		association_map.put("UsingPrototype", UsingPrototypes); //$NON-NLS-1$
		association_map.put("AccessControls", AccessControls); //$NON-NLS-1$
		association_map.put("AliasFor", AliasFors); //$NON-NLS-1$
		association_map.put("Documents", Documents); //$NON-NLS-1$
		association_map.put("Extensions", Extensions); //$NON-NLS-1$
		association_map.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		association_map.put("FileRefs", FileRefs); //$NON-NLS-1$
		association_map.put("Groups", Groups); //$NON-NLS-1$
		association_map.put("Implementors", Implementors); //$NON-NLS-1$
		association_map.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); //$NON-NLS-1$
		association_map.put("Properties", Properties); //$NON-NLS-1$
		association_map.put("PropertySets", PropertySets); //$NON-NLS-1$
		association_map.put("Reports", Reports); //$NON-NLS-1$
		association_map.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		association_map.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		association_map.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		association_map.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		association_map.put("TableCollections", TableCollections); //$NON-NLS-1$
		association_map.put("Timestamps", Timestamps); //$NON-NLS-1$
		association_map.put("Trees", Trees); //$NON-NLS-1$
		association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces); //$NON-NLS-1$
		association_map.put("UnitofTimes", UnitofTimes); //$NON-NLS-1$
		association_map.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		association_map.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		association_map.put("Variables", Variables); //$NON-NLS-1$
		return association_map;
	}

	/**
	 * Same keys as getAssocs but with null lists left out, so a caller iterating the result only
	 * sees associations that were loaded or set.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null)
			association_map.put("Aliases", Aliases); //$NON-NLS-1$
		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", AssociatedContentTypes); //$NON-NLS-1$
		if (Changes != null)
			association_map.put("Changes", Changes); //$NON-NLS-1$
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		if (DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers); //$NON-NLS-1$
		if (Keywords != null)
			association_map.put("Keywords", Keywords); //$NON-NLS-1$
		if (Notes != null)
			association_map.put("Notes", Notes); //$NON-NLS-1$
		if (Prompts != null)
			association_map.put("Prompts", Prompts); //$NON-NLS-1$
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces); //$NON-NLS-1$
		if (UsedByPackages != null)
			association_map.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes); //$NON-NLS-1$
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls); //$NON-NLS-1$
		if (AliasFors != null)
			association_map.put("AliasFor", AliasFors); //$NON-NLS-1$
		if (Documents != null)
			association_map.put("Documents", Documents); //$NON-NLS-1$
		if (Extensions != null)
			association_map.put("Extensions", Extensions); //$NON-NLS-1$
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		if (FileRefs != null)
			association_map.put("FileRefs", FileRefs); //$NON-NLS-1$
		if (Groups != null)
			association_map.put("Groups", Groups); //$NON-NLS-1$
		if (Implementors != null)
			association_map.put("Implementors", Implementors); //$NON-NLS-1$
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); //$NON-NLS-1$
		if (Properties != null)
			association_map.put("Properties", Properties); //$NON-NLS-1$
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets); //$NON-NLS-1$
		if (Reports != null)
			association_map.put("Reports", Reports); //$NON-NLS-1$
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections); //$NON-NLS-1$
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps); //$NON-NLS-1$
		if (Trees != null)
			association_map.put("Trees", Trees); //$NON-NLS-1$
		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces); //$NON-NLS-1$
		if (UnitofTimes != null)
			association_map.put("UnitofTimes", UnitofTimes); //$NON-NLS-1$
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		if (Variables != null)
			association_map.put("Variables", Variables); //$NON-NLS-1$
		return association_map;
	}

	/**
	 * Routes a list to its typed setter by the list's own association name; each branch returns at
	 * once, so at most one setter runs.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// The name is read from inList, so the list must already carry a name matching a getAssocs
		// key; a plural key such as "AssociatedContentTypes" falls through to the error branch.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases")) {
			// The single-argument setters are used here, so whether the object is marked changed
			// depends on the state of inList, as the setters below show.
			setAliases(inList);
			return;
		} else if (associationName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(inList);
			return;
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("AliasFor")) {
			setAliasFors(inList);
			return;
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		} else if (associationName.equals("FileRefs")) {
			setFileRefs(inList);
			return;
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		} else if (associationName.equals("Reports")) {
			setReports(inList);
			return;
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("TableCollections")) {
			setTableCollections(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		} else if (associationName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(inList);
			return;
		} else if (associationName.equals("UnitofTimes")) {
			setUnitofTimes(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("UsingPackages")) {
			setUsingPackages(inList);
			return;
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		} else {
			// An unknown name is only printed; no exception is thrown and no field changes.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Looks up a list by getAssocs key. Every branch passes false, so the server is never
	 * contacted here; for the five lists of this class, false returns the cached list or a new
	 * empty one.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if (associationName.equals("Aliases")) {
			// The superclass getters for inherited associations are called with the same false
			// flag.
			return getAliases(false);
		} else if (associationName.equals("AssociatedContentType")) {
			return getAssociatedContentTypes(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("AliasFor")) {
			return getAliasFors(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("FileRefs")) {
			return getFileRefs(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("Reports")) {
			return getReports(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("TSAssociatedNamespace")) {
			return getTSAssociatedNamespaces(false);
		} else if (associationName.equals("UnitofTimes")) {
			return getUnitofTimes(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			// For an unknown name the method prints an error and returns null, so callers must
			// null-check the result.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Same lists as getAssocs, but keyed by plural names, such as "AssociatedContentTypes" and
	 * "TSObjectNamespaces", for the six associations whose getAssocs keys are singular; the two
	 * maps are not interchangeable as lookup sources.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases); //$NON-NLS-1$
		association_map.put("AssociatedContentTypes", AssociatedContentTypes); //$NON-NLS-1$
		association_map.put("Changes", Changes); //$NON-NLS-1$
		association_map.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		association_map.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		association_map.put("FavoritesContainers", FavoritesContainers); //$NON-NLS-1$
		association_map.put("Keywords", Keywords); //$NON-NLS-1$
		association_map.put("Notes", Notes); //$NON-NLS-1$
		association_map.put("Prompts", Prompts); //$NON-NLS-1$
		association_map.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		association_map.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		association_map.put("TSObjectNamespaces", TSObjectNamespaces); //$NON-NLS-1$
		association_map.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		association_map.put("UsingPrototypes", UsingPrototypes); //$NON-NLS-1$
		association_map.put("AccessControls", AccessControls); //$NON-NLS-1$
		association_map.put("AliasFors", AliasFors); //$NON-NLS-1$
		association_map.put("Documents", Documents); //$NON-NLS-1$
		association_map.put("Extensions", Extensions); //$NON-NLS-1$
		association_map.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		association_map.put("FileRefs", FileRefs); //$NON-NLS-1$
		association_map.put("Groups", Groups); //$NON-NLS-1$
		association_map.put("Implementors", Implementors); //$NON-NLS-1$
		association_map.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups); //$NON-NLS-1$
		association_map.put("Properties", Properties); //$NON-NLS-1$
		association_map.put("PropertySets", PropertySets); //$NON-NLS-1$
		association_map.put("Reports", Reports); //$NON-NLS-1$
		association_map.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		association_map.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		association_map.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		association_map.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		association_map.put("TableCollections", TableCollections); //$NON-NLS-1$
		association_map.put("Timestamps", Timestamps); //$NON-NLS-1$
		association_map.put("Trees", Trees); //$NON-NLS-1$
		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces); //$NON-NLS-1$
		association_map.put("UnitofTimes", UnitofTimes); //$NON-NLS-1$
		association_map.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		association_map.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		association_map.put("Variables", Variables); //$NON-NLS-1$
		return association_map;
	}

	/**
	 * Lazy, merging getter. It loads from the server on first use, and when the cached list asks
	 * for a refresh it merges server and local contents. The same pattern is repeated in each
	 * no-argument getter below, with only the association type, name, predicate flag and
	 * properties string differing.
	 */
	public AssociationList getAssociatedContentTypes() throws MdException {
		if (AssociatedContentTypes == null) {
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
		} else if (AssociatedContentTypes.isGoToServerForAssoc()) {
			// The old list is kept as tempList because it holds local additions and the
			// deleted-item record that the fresh server copy lacks.
			AssociationList tempList = AssociatedContentTypes;
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
			// Walks the server list backwards and inserts at index 0, so server order is kept at
			// the front. For example, server [A,B,C] and local [B,X] give [C,B,X], then [B,C,X],
			// then [A,B,C,X]: locally added X ends up after all server items.
			for (int i = AssociatedContentTypes.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) AssociatedContentTypes.get(i);
				// An item present in both lists is moved to the front rather than duplicated. A
				// server item not in the local list is inserted unless its FQID is in the local
				// deleted items, so a local delete survives the refresh.
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			// The merged local list, not the fresh server list, becomes the cached list; the
			// server copy is dropped after the loop.
			AssociatedContentTypes = tempList;
			// resetState(32) is applied once after merging, the same value used by every merge
			// below.
			AssociatedContentTypes.resetState(32);
		}
		// Fills association metadata only when the list has none yet, so lists built elsewhere
		// with a type set keep their own values.
		if (AssociatedContentTypes.getAssociationType() == null) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
		} // end if
		return AssociatedContentTypes;
	}

	/**
	 * Indicates the AssociatedContentType for this ContentLocation. Predicate.
	 * 
	 * @return the first associated ContentType, or null if there is none
	 * @exception MdException
	 */
	public ContentType getAssociatedContentType() throws MdException {
		// Loads or merges the list exactly as getAssociatedContentTypes does, then reduces the
		// association to a single value.
		if (AssociatedContentTypes == null) {
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
		} else if (AssociatedContentTypes.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedContentTypes;
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
			for (int i = AssociatedContentTypes.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) AssociatedContentTypes.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			AssociatedContentTypes = tempList;
			AssociatedContentTypes.resetState(32);
		}
		if (AssociatedContentTypes != null && (AssociatedContentTypes.getAssociationType() == null)) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
		} // end if
		// An empty list yields null. Otherwise only element 0 is returned, cast to ContentType,
		// and any further elements are ignored.
		if (AssociatedContentTypes.size() == 0)
			return null;
		else
			return (ContentType) AssociatedContentTypes.get(0);
	}

	/**
	 * Indicates FileRefs that reference this ContentLocation.
	 * 
	 * @return FileRefs
	 * @exception MdException
	 */
	public AssociationList getFileRefs() throws MdException {
		// Same load-or-merge steps as getAssociatedContentTypes; FileRefs use their own
		// association type, a false predicate flag and properties "0*0*00".
		if (FileRefs == null) {
			FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
		} else if (FileRefs.isGoToServerForAssoc()) {
			AssociationList tempList = FileRefs;
			FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
			for (int i = FileRefs.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) FileRefs.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			FileRefs = tempList;
			FileRefs.resetState(32);
		}
		// The null guard here only matters if getAssociatedObjects can return null; when it does,
		// the method returns null instead of stamping metadata.
		if (FileRefs != null && (FileRefs.getAssociationType() == null)) {
			FileRefs.setAssociationType("FileRefLocations-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
		} // end if
		return FileRefs;
	}

	/**
	 * Indicates Reports that reference this ContentLocation.
	 * 
	 * @return Reports
	 * @exception MdException
	 */
	public AssociationList getReports() throws MdException {
		// Same load-or-merge steps; the Reports list shares the "010*00" properties string with
		// AssociatedContentTypes and UnitofTimes but is not a predicate.
		if (Reports == null) {
			Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
		} else if (Reports.isGoToServerForAssoc()) {
			AssociationList tempList = Reports;
			Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
			for (int i = Reports.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) Reports.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			Reports = tempList;
			Reports.resetState(32);
		}
		if (Reports != null && (Reports.getAssociationType() == null)) {
			Reports.setAssociationType("ReportLocation-Reports");
			Reports.setIsPredAssoc(false);
			Reports.setParent(this);
			Reports.setProperties("010*00");
		} // end if
		return Reports;
	}

	/**
	 * Indicates TSAssociatedNamespaces that are applied to this ContentLocation.
	 * 
	 * @return TSAssociatedNamespaces
	 * @exception MdException
	 */
	public AssociationList getTSAssociatedNamespaces() throws MdException {
		// Same load-or-merge steps for namespaces, with properties "0*0100".
		if (TSAssociatedNamespaces == null) {
			TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		} else if (TSAssociatedNamespaces.isGoToServerForAssoc()) {
			AssociationList tempList = TSAssociatedNamespaces;
			TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
			for (int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) TSAssociatedNamespaces.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			TSAssociatedNamespaces = tempList;
			TSAssociatedNamespaces.resetState(32);
		}
		if (TSAssociatedNamespaces != null && (TSAssociatedNamespaces.getAssociationType() == null)) {
			TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
			TSAssociatedNamespaces.setIsPredAssoc(false);
			TSAssociatedNamespaces.setParent(this);
			TSAssociatedNamespaces.setProperties("0*0100");
		} // end if
		return TSAssociatedNamespaces;
	}

	/**
	 * Indicates the TSAssociatedNamespace that is associated with this
	 * ContentLocation.
	 * 
	 * @return the first associated TSNamespace, or null if there is none
	 * @exception MdException
	 */
	public TSNamespace getTSAssociatedNamespace() throws MdException {
		// Loads or merges like getTSAssociatedNamespaces, then returns one namespace instead of
		// the list.
		if (TSAssociatedNamespaces == null) {
			TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		} else if (TSAssociatedNamespaces.isGoToServerForAssoc()) {
			AssociationList tempList = TSAssociatedNamespaces;
			TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
			for (int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) TSAssociatedNamespaces.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			TSAssociatedNamespaces = tempList;
			TSAssociatedNamespaces.resetState(32);
		}
		if (TSAssociatedNamespaces != null && (TSAssociatedNamespaces.getAssociationType() == null)) {
			TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
			TSAssociatedNamespaces.setIsPredAssoc(false);
			TSAssociatedNamespaces.setParent(this);
			TSAssociatedNamespaces.setProperties("0*0100");
		} // end if
		// Returns null when no namespace is associated, otherwise the first element cast to
		// TSNamespace.
		if (TSAssociatedNamespaces.size() == 0)
			return null;
		else
			return (TSNamespace) TSAssociatedNamespaces.get(0);
	}

	/**
	 * Indicates UnitofTimes that are associated with this ContentLocation.
	 * 
	 * @return UnitofTimes
	 * @exception MdException
	 */
	public AssociationList getUnitofTimes() throws MdException {
		// Same load-or-merge steps for units of time.
		if (UnitofTimes == null) {
			UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
		} else if (UnitofTimes.isGoToServerForAssoc()) {
			AssociationList tempList = UnitofTimes;
			UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
			for (int i = UnitofTimes.size() - 1; i >= 0; i--) {
				CMetadata item = (CMetadata) UnitofTimes.get(i);
				if (tempList.contains(item)) {
					tempList.removeElement(item, false);
					tempList.insertElementAt(item, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(item.getFQID()))
					tempList.insertElementAt(item, 0, false);
			}
			UnitofTimes = tempList;
			UnitofTimes.resetState(32);
		}
		if (UnitofTimes != null && (UnitofTimes.getAssociationType() == null)) {
			UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
			UnitofTimes.setIsPredAssoc(false);
			UnitofTimes.setParent(this);
			UnitofTimes.setProperties("010*00");
		} // end if
		return UnitofTimes;
	}

	/**
	 * Explicit-refresh getter. Passing true reloads from the server and replaces the cached list
	 * outright, with no merge, so local additions and deletions in the old list are discarded.
	 * Passing false never contacts the server and only creates an empty list when none exists.
	 */
	public AssociationList getAssociatedContentTypes(boolean fGoToServer) throws MdException {
		// This is the path getMdObjectAssociation uses with false, which is why name-based lookup
		// of these five lists never returns null.
		if (fGoToServer)
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
		else if (AssociatedContentTypes == null)
			AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);

		if (AssociatedContentTypes != null && (AssociatedContentTypes.getAssociationType() == null)) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
		} // end if
		return AssociatedContentTypes;
	}

	/**
	 * Same true/false behaviour as getAssociatedContentTypes(boolean), applied to FileRefs.
	 */
	public AssociationList getFileRefs(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
		else if (FileRefs == null)
			FileRefs = new AssociationList("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);

		if (FileRefs != null && (FileRefs.getAssociationType() == null)) {
			FileRefs.setAssociationType("FileRefLocations-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
		} // end if
		return FileRefs;
	}

	/**
	 * Same true/false behaviour, applied to Reports.
	 */
	public AssociationList getReports(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
		else if (Reports == null)
			Reports = new AssociationList("ReportLocation-Reports", "Reports", false, "010*00", this);

		if (Reports != null && (Reports.getAssociationType() == null)) {
			Reports.setAssociationType("ReportLocation-Reports");
			Reports.setIsPredAssoc(false);
			Reports.setParent(this);
			Reports.setProperties("010*00");
		} // end if
		return Reports;
	}

	/**
	 * Same true/false behaviour, applied to TSAssociatedNamespaces.
	 */
	public AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		else if (TSAssociatedNamespaces == null)
			TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);

		if (TSAssociatedNamespaces != null && (TSAssociatedNamespaces.getAssociationType() == null)) {
			TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
			TSAssociatedNamespaces.setIsPredAssoc(false);
			TSAssociatedNamespaces.setParent(this);
			TSAssociatedNamespaces.setProperties("0*0100");
		} // end if
		return TSAssociatedNamespaces;
	}

	/**
	 * Same true/false behaviour, applied to UnitofTimes.
	 */
	public AssociationList getUnitofTimes(boolean fGoToServer) throws MdException {
		if (fGoToServer)
			UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
		else if (UnitofTimes == null)
			UnitofTimes = new AssociationList("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);

		if (UnitofTimes != null && (UnitofTimes.getAssociationType() == null)) {
			UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
			UnitofTimes.setIsPredAssoc(false);
			UnitofTimes.setParent(this);
			UnitofTimes.setProperties("010*00");
		} // end if
		return UnitofTimes;
	}

	/**
	 * Replaces the list and decides from the list's own state whether this object counts as
	 * changed. The same logic appears in every single-argument list setter below.
	 */
	public void setAssociatedContentTypes(AssociationList list) {
		AssociatedContentTypes = list;
		if (AssociatedContentTypes != null) {
			if (AssociatedContentTypes.getAssociationType() == null) {
				AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
				AssociatedContentTypes.setIsPredAssoc(true);
				AssociatedContentTypes.setParent(this);
				AssociatedContentTypes.setProperties("010*00");
				// The opposite side is updated only when the list had no association type, meaning
				// it was not built by this class's getters; a list that already has a type is
				// stored without that update.
				AssociatedContentTypes.updateOppositeSideAssn();
			} // end if
			// No change is recorded when the list's state has bit 1 set or is 0. For example,
			// state 1 or 3 leaves this object alone, while state 32, as set by the merge in the
			// getters, marks it changed.
			if ((AssociatedContentTypes.getState() & 1) > 0 || AssociatedContentTypes.getState() == 0) {
				// do nothing
			} else { // something different has happened
				// Marks the object changed and queues it on the change list, so a later save
				// includes it.
				this.setState(1);
				this.addElementToChangeList(this);
			} // end else
		} // end if
		return;
	}

	/**
	 * Stores the list and forces its state to the given value. Any state other than 1, including
	 * 0, marks this object changed, which differs from the single-argument form, where a list in
	 * state 0 marks nothing.
	 */
	public void setAssociatedContentTypes(AssociationList list, int state) {
		AssociatedContentTypes = list;
		if (AssociatedContentTypes != null && (AssociatedContentTypes.getAssociationType() == null)) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
			AssociatedContentTypes.updateOppositeSideAssn();
		} // end if
		// The check is on the state argument, not on the list, so it runs even when list is null.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		} // end if
		// The list's state is set last, after the association metadata is stamped, and is skipped
		// for a null list.
		if (AssociatedContentTypes != null)
			AssociatedContentTypes.setState(state);
		return;
	}

	/**
	 * Indicates the AssociatedContentType for this ContentLocation. Predicate.
	 * 
	 * @param inObject
	 */
	public void setAssociatedContentType(ContentType inObject) {
		// Single-value setter for the predicate association. It creates the list when needed,
		// replaces the item at index 0 with inObject, and always marks this object changed.
		if (AssociatedContentTypes == null) {
			AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
		} // end if
		// Removal happens only when exactly one item is present; with two or more items, element 0
		// is passed to set without a prior removal.
		if (AssociatedContentTypes.size() == 1) {
			AssociatedContentTypes.removeElementAt(0);
		} // end if
		AssociatedContentTypes.set(0, inObject);
		// Unlike the list setters, the opposite side is updated on every call, not just for
		// untyped lists.
		AssociatedContentTypes.updateOppositeSideAssn();
		// The object is marked changed unconditionally, even if inObject is the item already held.
		this.setState(1);
		this.addElementToChangeList(this);
		return;
	}

	/**
	 * Indicates FileRefs that reference this ContentLocation.
	 * 
	 * @param list
	 */
	public void setFileRefs(AssociationList list) {
		// Same state rules as setAssociatedContentTypes, with FileRefs metadata and a false
		// predicate flag.
		FileRefs = list;
		if (FileRefs != null) {
			if (FileRefs.getAssociationType() == null) {
				FileRefs.setAssociationType("FileRefLocations-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
				FileRefs.updateOppositeSideAssn();
			} // end if
			// Bit 1 set or a zero state means no change is recorded; any other state, such as 32,
			// marks this object changed.
			if ((FileRefs.getState() & 1) > 0 || FileRefs.getState() == 0) {
				// do nothing
			} else { // something different has happened
				this.setState(1);
				this.addElementToChangeList(this);
			} // end else
		} // end if
		return;
	}

	/**
	 * Same as setAssociatedContentTypes(list, state) for FileRefs: any state other than 1 marks
	 * the object changed, and the list's state is then forced to the argument.
	 */
	public void setFileRefs(AssociationList list, int state) {
		FileRefs = list;
		if (FileRefs != null && (FileRefs.getAssociationType() == null)) {
			FileRefs.setAssociationType("FileRefLocations-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
			FileRefs.updateOppositeSideAssn();
		} // end if
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		} 
		if (FileRefs != null)
			FileRefs.setState(state);
		return;
	}

	/**
	 * Indicates Reports that reference this ContentLocation.
	 * 
	 * @param list
	 */
	public void setReports(AssociationList list) {
		// Same state rules as setFileRefs, with Reports metadata.
		Reports = list;
		if (Reports != null) {
			if (Reports.getAssociationType() == null) {
				Reports.setAssociationType("ReportLocation-Reports");
				Reports.setIsPredAssoc(false);
				Reports.setParent(this);
				Reports.setProperties("010*00");
				Reports.updateOppositeSideAssn();
			} // end if
			if ((Reports.getState() & 1) > 0 || Reports.getState() == 0) {
				// do nothing
			} else { // something different has happened
				this.setState(1);
				this.addElementToChangeList(this);
			} // end else
		} // end if
		return;
	}

	/**
	 * Two-argument form for Reports: any state other than 1 marks this object changed, then the
	 * list's state is set when the list is not null.
	 */
	public void setReports(AssociationList list, int state) {
		Reports = list;
		if (Reports != null && (Reports.getAssociationType() == null)) {
			Reports.setAssociationType("ReportLocation-Reports");
			Reports.setIsPredAssoc(false);
			Reports.setParent(this);
			Reports.setProperties("010*00");
			Reports.updateOppositeSideAssn();
		} // end if
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		} 
		if (Reports != null)
			Reports.setState(state);
		return;
	}

	/**
	 * Indicates TSAssociatedNamespaces that are applied to this ContentLocation.
	 * 
	 * @param list
	 */
	public void setTSAssociatedNamespaces(AssociationList list) {
		// Same state rules as setFileRefs, with namespace metadata and properties "0*0100".
		TSAssociatedNamespaces = list;
		if (TSAssociatedNamespaces != null) {
			if (TSAssociatedNamespaces.getAssociationType() == null) {
				TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
				TSAssociatedNamespaces.setIsPredAssoc(false);
				TSAssociatedNamespaces.setParent(this);
				TSAssociatedNamespaces.setProperties("0*0100");
				TSAssociatedNamespaces.updateOppositeSideAssn();
			} // end if
			if ((TSAssociatedNamespaces.getState() & 1) > 0 || TSAssociatedNamespaces.getState() == 0) {
				// do nothing
			} else { // something different has happened
				this.setState(1);
				this.addElementToChangeList(this);
			} // end else
		} // end if
		return;
	}

	/**
	 * Two-argument form for namespaces: any state other than 1 marks this object changed, then the
	 * list's state is set when the list is not null.
	 */
	public void setTSAssociatedNamespaces(AssociationList list, int state) {
		TSAssociatedNamespaces = list;
		if (TSAssociatedNamespaces != null && (TSAssociatedNamespaces.getAssociationType() == null)) {
			TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
			TSAssociatedNamespaces.setIsPredAssoc(false);
			TSAssociatedNamespaces.setParent(this);
			TSAssociatedNamespaces.setProperties("0*0100");
			TSAssociatedNamespaces.updateOppositeSideAssn();
		} // end if
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		} 
		if (TSAssociatedNamespaces != null)
			TSAssociatedNamespaces.setState(state);
		return;
	}

	/**
	 * Indicates the TSAssociatedNamespace that is associated with this
	 * ContentLocation.
	 * 
	 * @param inObject
	 */
	public void setTSAssociatedNamespace(TSNamespace inObject) {
		// Single-namespace setter, with the same create, remove-if-one and set-at-0 steps as
		// setAssociatedContentType; the list it creates is not a predicate association.
		if (TSAssociatedNamespaces == null) {
			TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
		} // end if
		if (TSAssociatedNamespaces.size() == 1) {
			TSAssociatedNamespaces.removeElementAt(0);
		} // end if
		// With an empty or newly created list, element 0 is written directly through set.
		TSAssociatedNamespaces.set(0, inObject);
		TSAssociatedNamespaces.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
		return;
	}

	/**
	 * Indicates UnitofTimes that are associated with this ContentLocation.
	 * 
	 * @param list
	 */
	public void setUnitofTimes(AssociationList list) {
		// Same state rules as setFileRefs, with unit-of-time metadata.
		UnitofTimes = list;
		if (UnitofTimes != null) {
			if (UnitofTimes.getAssociationType() == null) {
				UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
				UnitofTimes.setIsPredAssoc(false);
				UnitofTimes.setParent(this);
				UnitofTimes.setProperties("010*00");
				UnitofTimes.updateOppositeSideAssn();
			} // end if
			if ((UnitofTimes.getState() & 1) > 0 || UnitofTimes.getState() == 0) {
				// do nothing
			} else { // something different has happened
				this.setState(1);
				this.addElementToChangeList(this);
			} // end else
		} // end if
		return;
	}

	/**
	 * Two-argument form for units of time: any state other than 1 marks this object changed, then
	 * the list's state is set when the list is not null.
	 */
	public void setUnitofTimes(AssociationList list, int state) {
		UnitofTimes = list;
		if (UnitofTimes != null && (UnitofTimes.getAssociationType() == null)) {
			UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
			UnitofTimes.setIsPredAssoc(false);
			UnitofTimes.setParent(this);
			UnitofTimes.setProperties("010*00");
			UnitofTimes.updateOppositeSideAssn();
		} // end if
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		} 
		if (UnitofTimes != null)
			UnitofTimes.setState(state);
		return;
	}
}
