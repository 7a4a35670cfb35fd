package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedDataPackage;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This is the implementation of the Deployed Data Package object
 * 
 * 
 * @deprecated No longer supported in this version.
 */

@Deprecated
public class DeployedDataPackageImpl extends PrimaryTypeImpl
		implements
			DeployedDataPackage {

	protected AssociationList Aliases;

	protected AssociationList DeployedComponents;

	protected AssociationList UsedByPackages;

	protected AssociationList AliasFors;

	protected AssociationList TableCollections;

	protected AssociationList UsingPackages;

	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		// Only the three associations whose lists are built with the predecessor flag true are
		// registered here. AliasFor, TableCollections and UsingPackages are the other ends and are
		// not added.
		predObjects.add("Aliases");
		predObjects.add("DeployedComponents");
		predObjects.add("UsedByPackages");
	}

	@Override
	public void resetStates() {
		// Base class state is reset first, then each association list that exists is reset, and
		// finally this object's own state is set to 0. Lists that were never loaded stay null and
		// are skipped.
		super.resetStates();

		if (Aliases != null)
			Aliases.resetState(1, true);
		if (DeployedComponents != null)
			DeployedComponents.resetState(1, true);
		if (UsedByPackages != null)
			UsedByPackages.resetState(1, true);
		if (AliasFors != null)
			AliasFors.resetState(1, true);
		if (TableCollections != null)
			TableCollections.resetState(1, true);
		if (UsingPackages != null)
			UsingPackages.resetState(1, true);

		// This object's own state is set to 0 only after its lists have been reset.
		setState(0);
	}

	/**
	 * Returns a Map containing the edittable attributes of this object.
	 * 
	 * @return attribute_map Map containing the attributes of this object.
	 */
	@Override
	public Map<String, String> getAttrs() {
		// instance() is called before getMap() on every use. The returned map comes from MapPool
		// rather than being newly allocated here.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Every attribute is written, including null values, so callers see the full key set.
		// UsageVersion is written as Double.toString, for example 1000000.0, and IsHidden goes
		// through Converter.toString.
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
		return attribute_map;
	}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each attribute is applied only when its key is present, so a partial map leaves the
		// other attributes unchanged. Value and state are passed together to each setter.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		// Clearing the local after use has no effect beyond the method. The same pattern repeats
		// for every attribute below.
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
			setMetadataCreated(created.getAttributeValue(),
					created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(),
					updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(),
					IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
	}

	/**
	 * Returns the attributes of this class that need to be replaced.
	 * 
	 * @return attribute_map Map containing the updated attributes
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is 1 are included. Id, MetadataCreated and MetadataUpdated
		// are never returned here, even though setAttrs accepts them.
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
		return attribute_map;
	}

	/**
	 * Returns a Map containing the states of the edittable attributes of this object.
	 * 
	 * @return attribute_map Map containing the attributes of this object.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever was passed to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map
				.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	}

	/**
	 * Returns a Map of this object's associations.
	 * 
	 * @return Map of this object's associations.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		// Keys are the association names used by setMdObjectAssociation and
		// getMdObjectAssociation. Some keys are singular while the field names are plural, for
		// example TSObjectNamespace, UsingPrototype, AliasFor and PrimaryPropertyGroup. Null lists
		// are included.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Returns a Map of this object's populated associations
	 * 
	 * @return Map of this object's associations.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		// This builds the same key set as getAssocs, but lists that were never loaded or set are
		// left out, so an empty map means no association was touched.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null)
			association_map.put("Aliases", Aliases);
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
		if (Documents != null)
			association_map.put("Documents", Documents);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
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
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
		if (Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

	// ///////////////////////////
	// /// Set Associations //////////////////////

	/**
	 * Adds an association to the object.
	 * 
	 * @param inList
	 *            AssociationList to be added.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// Dispatch is by exact, case-sensitive association name. A null list causes a
		// NullPointerException here before any branch runs.
		String associationName = (inList).getAssociationName();

		if (associationName.equals("Aliases")) {
			setAliases(inList);
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		} else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(inList);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if (associationName.equals("AliasFor")) {
			setAliasFors(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		} else if (associationName.equals("TableCollections")) {
			setTableCollections(inList);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("UsingPackages")) {
			setUsingPackages(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
	}

	/**
	 * Returns an AssociationList for the name of the association specified.
	 * 
	 * @param associationName
	 *            Name of the Association to retrieve.
	 * @return AssociationList of the specified name or null if no associationName was
	 *         found.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {

		// Each branch uses the false variant, so this never contacts the server. It returns the
		// cached list, or a new empty configured list. An unknown name is logged and yields null.
		// A null name throws a NullPointerException.
		if (associationName.equals("Aliases")) {
			return getAliases(false);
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
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
			return null;
		}
	}

	/**
	 * Returns a Map of this object's associations without associated attributes.
	 * 
	 * @return Map of this object's associations.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		// Unlike getAssocs, the keys here use the plural names, for example TSObjectNamespaces,
		// UsingPrototypes, AliasFors and PrimaryPropertyGroups. Code that looks up entries from
		// this map must use these plural spellings.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", this.Aliases);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations",
				this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsedByPackages", this.UsedByPackages);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("AliasFors", this.AliasFors);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",
				this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations",
				this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				this.SpecTargetTransformations);
		association_map.put("TableCollections", this.TableCollections);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("UsingPackages", this.UsingPackages);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Returns the Aliases associations that this object points to.
	 * 
	 * @return An AssociationList with all the Aliases objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getAliases() throws MdException {

		// The first call fetches from the server. Later calls fetch again only while the list
		// reports isGoToServerForAssoc. Otherwise the cached list is returned unchanged.
		if (Aliases == null) {
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases",
					true, "0*0100", this);
		} else if (Aliases.isGoToServerForAssoc()) {
			// The cached list is kept as the result, so any local edits it holds survive the
			// server fetch. The freshly fetched list is only read for merging and is then dropped.
			AssociationList tempList = Aliases;
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true,
					"0*0100", this);
			// Walking the server list from its end and inserting each entry at index 0 rebuilds
			// the order. Server entries end up at the front in server order, and entries only
			// known locally follow them. Example: local [C, A] and server [A, B]. At i=1, B is new
			// and not deleted, giving [B, C, A]. At i=0, A is moved to the front, giving [A, B,
			// C]. Walking forward would reverse the server order.
			for (int i = Aliases.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Aliases.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server entry that is missing locally is added back only if its FQID is not
					// among the list's deleted items. Without this check, a pending local removal
					// would reappear after each refresh.
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			Aliases = tempList;
			// The merged list is the old local object, so its state is reset here once the merge
			// has finished.
			Aliases.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (Aliases != null) {
			if (Aliases.getAssociationType() == null) {
				Aliases.setAssociationType("Aliases-AliasFor");
				Aliases.setIsPredAssoc(true);
				Aliases.setParent(this);
				Aliases.setProperties("0*0100");
			}
		}
		return Aliases; // Multiple
	}

	/**
	 * Returns the DeployedComponents associations that this object points to.
	 * 
	 * @return An AssociationList with all the DeployedComponents objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getDeployedComponents() throws MdException {

		if (DeployedComponents == null) {
			// The same fetch-and-merge pattern as getAliases() applies here, with the
			// DeployedComponents-DataPackages type and the predecessor flag true.
			DeployedComponents = getAssociatedObjects(
					"DeployedComponents-DataPackages", "DeployedComponents",
					true, "0*0*00", this);
		} else if (DeployedComponents.isGoToServerForAssoc()) {
			AssociationList tempList = DeployedComponents;
			DeployedComponents = getAssociatedObjects(
					"DeployedComponents-DataPackages", "DeployedComponents",
					true, "0*0*00", this);
			for (int i = DeployedComponents.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) DeployedComponents.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			DeployedComponents = tempList;
			DeployedComponents.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (DeployedComponents != null) {
			if (DeployedComponents.getAssociationType() == null) {
				DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
			}
		}
		return DeployedComponents; // Multiple
	}

	/**
	 * Returns the UsedByPackages associations that this object points to.
	 * 
	 * @return An AssociationList with all the UsedByPackages objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getUsedByPackages() throws MdException {

		if (UsedByPackages == null) {
			// The same fetch-and-merge pattern applies here. This side of
			// UsedByPackages-UsingPackages has the predecessor flag true, and the opposite side is
			// getUsingPackages.
			UsedByPackages = getAssociatedObjects(
					"UsedByPackages-UsingPackages", "UsedByPackages", true,
					"0*0*00", this);
		} else if (UsedByPackages.isGoToServerForAssoc()) {
			AssociationList tempList = UsedByPackages;
			UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages",
					"UsedByPackages", true, "0*0*00", this);
			for (int i = UsedByPackages.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) UsedByPackages.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			UsedByPackages = tempList;
			UsedByPackages.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (UsedByPackages != null) {
			if (UsedByPackages.getAssociationType() == null) {
				UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsedByPackages.setIsPredAssoc(true);
				UsedByPackages.setParent(this);
				UsedByPackages.setProperties("0*0*00");
			}
		}
		return UsedByPackages; // Multiple
	}

	/**
	 * Returns the AliasFors associations that this object points to.
	 * 
	 * @return An AssociationList with all the AliasFor objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getAliasFors() throws MdException {

		// AliasFor is the opposite end of Aliases-AliasFor, so it is fetched with the predecessor
		// flag false and the same properties string as Aliases.
		if (AliasFors == null) {
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
		} else if (AliasFors.isGoToServerForAssoc()) {
			AssociationList tempList = AliasFors;
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
			for (int i = AliasFors.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AliasFors.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			AliasFors = tempList;
			AliasFors.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
			}
		}
		return AliasFors; // Multiple
	}

	/**
	 * Returns the AliasFor association that this object points to.
	 * 
	 * @return A DeployedDataPackage object.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public DeployedDataPackage getAliasFor() throws MdException {

		// This repeats the fetch-and-merge logic of getAliasFors() so that the single-object view
		// sees the same merged list.
		if (AliasFors == null) {
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
		} else if (AliasFors.isGoToServerForAssoc()) {
			AssociationList tempList = AliasFors;
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
			for (int i = AliasFors.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AliasFors.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			AliasFors = tempList;
			AliasFors.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
			}
		}
		// Only the first entry is returned, and an empty list gives null. The cast assumes the
		// AliasFor side holds DeployedDataPackage objects.
		if (AliasFors.size() == 0)
			return null;
		return (DeployedDataPackage) AliasFors.get(0);
	}

	/**
	 * Returns the TableCollections associations that this object points to.
	 * 
	 * @return An AssociationList with all the TableCollections objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getTableCollections() throws MdException {

		if (TableCollections == null) {
			// TableCollections is the non-predecessor end of CollectionLocations-TableCollections,
			// which is why it is not listed in initializePredObjects.
			TableCollections = getAssociatedObjects(
					"CollectionLocations-TableCollections",
					"TableCollections", false, "0*0*00", this);
		} else if (TableCollections.isGoToServerForAssoc()) {
			AssociationList tempList = TableCollections;
			TableCollections = getAssociatedObjects(
					"CollectionLocations-TableCollections", "TableCollections",
					false, "0*0*00", this);
			for (int i = TableCollections.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) TableCollections.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			TableCollections = tempList;
			TableCollections.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (TableCollections != null) {
			if (TableCollections.getAssociationType() == null) {
				TableCollections
						.setAssociationType("CollectionLocations-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
			}
		}
		return TableCollections; // Multiple
	}

	/**
	 * Returns the UsingPackages associations that this object points to.
	 * 
	 * @return An AssociationList with all the UsingPackages objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getUsingPackages() throws MdException {

		if (UsingPackages == null) {
			// UsingPackages is the non-predecessor end of the pair that getUsedByPackages reads
			// from the other side.
			UsingPackages = getAssociatedObjects(
					"UsedByPackages-UsingPackages", "UsingPackages", false,
					"0*0*00", this);
		} else if (UsingPackages.isGoToServerForAssoc()) {
			AssociationList tempList = UsingPackages;
			UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages",
					"UsingPackages", false, "0*0*00", this);
			for (int i = UsingPackages.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) UsingPackages.get(i);
				if (tempList.contains(lObject)) {
					// lObject is already in the existing list "tempList";
					// move it to the front
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						// Also it is not the one that we deleted at
						// ClientCollection level
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}

			UsingPackages = tempList;
			UsingPackages.resetState(32);
		}
		// Safegaurd against not having a set parent via the constructor
		if (UsingPackages != null) {
			if (UsingPackages.getAssociationType() == null) {
				UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsingPackages.setIsPredAssoc(false);
				UsingPackages.setParent(this);
				UsingPackages.setProperties("0*0*00");
			}
		}
		return UsingPackages; // Multiple
	}

	/**
	 * Returns the Aliases associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getAliases() or false if you do not want
	 *            data from the Server.
	 * @return An AssociationList with all the Aliases objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getAliases(boolean fGoToServer) throws MdException {
		// With true, the server result replaces the cached list outright, and no merge with local
		// edits takes place. With false, the server is never contacted: an empty, configured list
		// is created only when none exists. getMdObjectAssociation always uses false.
		if (fGoToServer) {
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true,
					"0*0100", this);
		} else if (Aliases == null) {
			// The list is created with its parent already set to this object, so the fill-in block
			// below does nothing for it.
			Aliases = new AssociationList("Aliases-AliasFor", "Aliases", true,
					"0*0100", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (Aliases != null) {
			if (Aliases.getAssociationType() == null) {
				Aliases.setAssociationType("Aliases-AliasFor");
				Aliases.setIsPredAssoc(true);
				Aliases.setParent(this);
				Aliases.setProperties("0*0100");
			}
		}
		return Aliases; // Multiple
	}

	/**
	 * Returns the DeployedComponents associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getDeployedComponents() or false if you do
	 *            not want data from the Server.
	 * @return An AssociationList with all the DeployedComponents objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getDeployedComponents(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			DeployedComponents = getAssociatedObjects(
					"DeployedComponents-DataPackages", "DeployedComponents",
					true, "0*0*00", this);
		} else if (DeployedComponents == null) {
			DeployedComponents = new AssociationList(
					"DeployedComponents-DataPackages", "DeployedComponents",
					true, "0*0*00", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (DeployedComponents != null) {
			if (DeployedComponents.getAssociationType() == null) {
				DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
			}
		}
		return DeployedComponents; // Multiple
	}

	/**
	 * Returns the UsedByPackages associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getUsedByPackages() or false if you do
	 *            not want data from the Server.
	 * @return An AssociationList with all the UsedByPackages objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getUsedByPackages(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			UsedByPackages = getAssociatedObjects(
					"UsedByPackages-UsingPackages", "UsedByPackages", true,
					"0*0*00", this);
		} else if (UsedByPackages == null) {
			UsedByPackages = new AssociationList(
					"UsedByPackages-UsingPackages", "UsedByPackages", true,
					"0*0*00", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (UsedByPackages != null) {
			if (UsedByPackages.getAssociationType() == null) {
				UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsedByPackages.setIsPredAssoc(true);
				UsedByPackages.setParent(this);
				UsedByPackages.setProperties("0*0*00");
			}
		}
		return UsedByPackages; // Multiple
	}

	/**
	 * Returns the AliasFors associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getAliasFors() or false if you do not
	 *            want data from the Server.
	 * @return An AssociationList with all the AliasFor objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getAliasFors(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
		} else if (AliasFors == null) {
			AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
			}
		}
		return AliasFors; // Multiple
	}

	/**
	 * Returns the TableCollections associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getTableCollections() or false if you do
	 *            not want data from the Server.
	 * @return An AssociationList with all the TableCollections objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getTableCollections(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			TableCollections = getAssociatedObjects(
					"CollectionLocations-TableCollections", "TableCollections",
					false, "0*0*00", this);
		} else if (TableCollections == null) {
			TableCollections = new AssociationList(
					"CollectionLocations-TableCollections", "TableCollections",
					false, "0*0*00", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (TableCollections != null) {
			if (TableCollections.getAssociationType() == null) {
				TableCollections
						.setAssociationType("CollectionLocations-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
			}
		}
		return TableCollections; // Multiple
	}

	/**
	 * Returns the UsingPackages associations that this object points to.
	 * 
	 * @param fGoToServer
	 *            true if you want to act like getUsingPackages() or false if you do not
	 *            want data from the Server.
	 * @return An AssociationList with all the UsingPackages objects for this server.
	 * @exception MdException
	 *                if there is an error in the object.
	 */
	public AssociationList getUsingPackages(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			UsingPackages = getAssociatedObjects(
					"UsedByPackages-UsingPackages", "UsingPackages", false,
					"0*0*00", this);
		} else if (UsingPackages == null) {
			UsingPackages = new AssociationList(
					"UsedByPackages-UsingPackages", "UsingPackages", false,
					"0*0*00", this);
		}
		// Safegaurd against not having a set parent via the constructor
		if (UsingPackages != null) {
			if (UsingPackages.getAssociationType() == null) {
				UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsingPackages.setIsPredAssoc(false);
				UsingPackages.setParent(this);
				UsingPackages.setProperties("0*0*00");
			}
		}
		return UsingPackages; // Multiple
	}

	/**
	 * Sets the Aliases associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the Aliases objects to be set in this
	 *            object.
	 */
	public void setAliases(AssociationList list) {
		// The field is replaced by the caller's list object itself. Passing null clears the
		// association without marking this object changed.
		Aliases = list;
		if (Aliases != null) {
			if (Aliases.getAssociationType() == null) {
				Aliases.setAssociationType("Aliases-AliasFor");
				Aliases.setIsPredAssoc(true);
				Aliases.setParent(this);
				Aliases.setProperties("0*0100");
				// The opposite side is updated only when this method first configures the list. A
				// list that already carries an association type is stored without that call.
				Aliases.updateOppositeSideAssn();
			}
			// The owner is marked changed only when the list state is nonzero and its lowest bit
			// is clear. For example, list state 2 marks the owner, while states 0, 1 and 3 do not.
			// A null list leaves the owner state untouched.
			if ((Aliases.getState() & 1) <= 0
					&& Aliases.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the Aliases associations that this object points to. Note:No checks are
	 * performed on this method so please make sure that you do not send in the state as
	 * 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the Aliases objects to be set in this
	 *            object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setAliases(AssociationList list, int state) {
		// Passing null still clears the field, and unless state is 1 the object is queued in the
		// change list.
		Aliases = list;
		if (Aliases != null) {
			if (Aliases.getAssociationType() == null) {
				Aliases.setAssociationType("Aliases-AliasFor");
				Aliases.setIsPredAssoc(true);
				Aliases.setParent(this);
				Aliases.setProperties("0*0100");
				Aliases.updateOppositeSideAssn();
			}
		}
		// Here the owner is marked changed for every state except 1, including when list is null.
		// The list's own state is written last, after the type fill-in, so the caller's value is
		// the one that remains.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		// The state passed in is stored without checks. The doc comment above excludes 3.
		if (Aliases != null)
			Aliases.setState(state);
	}

	/**
	 * Sets the DeployedComponents associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the DeployedComponents objects to be
	 *            set in this object.
	 */
	public void setDeployedComponents(AssociationList list) {
		DeployedComponents = list;
		if (DeployedComponents != null) {
			if (DeployedComponents.getAssociationType() == null) {
				DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
				DeployedComponents.updateOppositeSideAssn();
			}
			if ((DeployedComponents.getState() & 1) <= 0
					&& DeployedComponents.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the DeployedComponents associations that this object points to. Note:No checks
	 * are performed on this method so please make sure that you do not send in the state
	 * as 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the DeployedComponents objects to be
	 *            set in this object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setDeployedComponents(AssociationList list, int state) {
		DeployedComponents = list;
		if (DeployedComponents != null) {
			if (DeployedComponents.getAssociationType() == null) {
				DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
				DeployedComponents.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (DeployedComponents != null)
			DeployedComponents.setState(state);
	}

	/**
	 * Sets the UsedByPackages associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the UsedByPackages objects to be set in
	 *            this object.
	 */
	public void setUsedByPackages(AssociationList list) {
		UsedByPackages = list;
		if (UsedByPackages != null) {
			if (UsedByPackages.getAssociationType() == null) {
				UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsedByPackages.setIsPredAssoc(true);
				UsedByPackages.setParent(this);
				UsedByPackages.setProperties("0*0*00");
				UsedByPackages.updateOppositeSideAssn();
			}
			if ((UsedByPackages.getState() & 1) <= 0
					&& UsedByPackages.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the UsedByPackages associations that this object points to. Note:No checks
	 * are performed on this method so please make sure that you do not send in the state
	 * as 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the UsedByPackages objects to be set in
	 *            this object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setUsedByPackages(AssociationList list, int state) {
		UsedByPackages = list;
		if (UsedByPackages != null) {
			if (UsedByPackages.getAssociationType() == null) {
				UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsedByPackages.setIsPredAssoc(true);
				UsedByPackages.setParent(this);
				UsedByPackages.setProperties("0*0*00");
				UsedByPackages.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (UsedByPackages != null)
			UsedByPackages.setState(state);
	}

	/**
	 * Sets the AliasFors associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the AliasFor objects to be set in this
	 *            object.
	 */
	public void setAliasFors(AssociationList list) {
		AliasFors = list;
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
				AliasFors.updateOppositeSideAssn();
			}
			if ((AliasFors.getState() & 1) <= 0
					&& AliasFors.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the AliasFors associations that this object points to. Note:No checks are
	 * performed on this method so please make sure that you do not send in the state as
	 * 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the AliasFor objects to be set in this
	 *            object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setAliasFors(AssociationList list, int state) {
		AliasFors = list;
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
				AliasFors.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (AliasFors != null)
			AliasFors.setState(state);
	}

	/**
	 * Sets the AliasFor associations that this object points to.
	 * 
	 * @param inObject
	 *            DeployedDataPackage to be set in this object.
	 */
	public void setAliasFor(DeployedDataPackage inObject) {
		// A missing list is created with the same type and properties that getAliasFors uses, so
		// both paths produce compatible lists.
		if (AliasFors == null) {
			AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor",
					false, "0*0100", this);
		}
		// The single-valued AliasFor is kept as a one-element list. An existing entry is removed
		// before index 0 is set, so a second call replaces the target instead of adding to it.
		if (AliasFors.size() == 1) {
			AliasFors.removeElementAt(0);
		}
		AliasFors.set(0, inObject);
		AliasFors.updateOppositeSideAssn();
		// Setting the alias target always marks this object as changed and queues it, even when
		// the same object is set again.
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the TableCollections associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the TableCollections objects to be set
	 *            in this object.
	 */
	public void setTableCollections(AssociationList list) {
		TableCollections = list;
		if (TableCollections != null) {
			if (TableCollections.getAssociationType() == null) {
				TableCollections.setAssociationType("CollectionLocations-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
				TableCollections.updateOppositeSideAssn();
			}
			if ((TableCollections.getState() & 1) <= 0
					&& TableCollections.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the TableCollections associations that this object points to. Note:No checks
	 * are performed on this method so please make sure that you do not send in the state
	 * as 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the TableCollections objects to be set
	 *            in this object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setTableCollections(AssociationList list, int state) {
		TableCollections = list;
		if (TableCollections != null) {
			if (TableCollections.getAssociationType() == null) {
				TableCollections.setAssociationType("CollectionLocations-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
				TableCollections.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (TableCollections != null)
			TableCollections.setState(state);
	}

	/**
	 * Sets the UsingPackages associations that this object points to.
	 * 
	 * @param list
	 *            An AssociationList with all of the UsingPackages objects to be set in
	 *            this object.
	 */
	public void setUsingPackages(AssociationList list) {
		UsingPackages = list;
		if (UsingPackages != null) {
			if (UsingPackages.getAssociationType() == null) {
				UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsingPackages.setIsPredAssoc(false);
				UsingPackages.setParent(this);
				UsingPackages.setProperties("0*0*00");
				UsingPackages.updateOppositeSideAssn();
			}
			if ((UsingPackages.getState() & 1) <= 0
					&& UsingPackages.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the UsingPackages associations that this object points to. Note:No checks are
	 * performed on this method so please make sure that you do not send in the state as
	 * 3.
	 * 
	 * @param list
	 *            An AssociationList with all of the UsingPackages objects to be set in
	 *            this object.
	 * @param state
	 *            An int representing the state of list.
	 */
	public void setUsingPackages(AssociationList list, int state) {
		UsingPackages = list;
		if (UsingPackages != null) {
			if (UsingPackages.getAssociationType() == null) {
				UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsingPackages.setIsPredAssoc(false);
				UsingPackages.setParent(this);
				UsingPackages.setProperties("0*0*00");
				UsingPackages.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (UsingPackages != null)
			UsingPackages.setState(state);
	}
}
