/*
 * Holds a deprecated relational schema metadata object that adds two associations, schema packages
 * and tables, to those inherited from DeployedDataPackageImpl, and exposes its attributes and
 * associations through name-keyed maps. Generic callers read and write plain attributes with
 * getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates. They reach any association by its string
 * name through getMdObjectAssociation and setMdObjectAssociation, which dispatch to typed getters
 * and setters. The no-argument association getters fetch from the server on first use, or when the
 * cached list asks for a refresh, and merge server results into local edits. Association setters
 * can mark the object with state 1 and register it through addElementToChangeList, and resetStates
 * returns it to state 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseCatalog;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * <p>Description: "RelationalSchemaImpl"</p>
 */

@Deprecated()
public class RelationalSchemaImpl extends DeployedDataPackageImpl implements RelationalSchema {

	/* Association List Declarations */
	protected AssociationList SchemaPackages;
	/**
	 * SchemaPackages and Tables hold the two associations this class adds. A null field means the
	 * list has not been loaded or assigned yet, and the getters, resetStates and
	 * getPopulatedAssocs all check for null before touching it.
	 */
	protected AssociationList Tables;

	/**
	 * Default constructor for class RelationalSchemaImpl.
	 */
	public RelationalSchemaImpl() {
		// Relies on the superclass constructor alone; neither association list is created here, so
		// both start null until a getter or setter fills them.
		super();
	}

	/**
	 * Declares no required objects beyond those the superclass sets up.
	 */
	public void initializeRequiredObjects() {super.initializeRequiredObjects();
	}

	/**
	 * Adds nothing to the superclass's setup of these objects.
	 */
	public void initializePredObjects() {super.initializePredObjects();
	}

	/**
	 * Used to reset the states of all the attributes and associations of this object.
	 */
	public void resetStates() {
		// The superclass resets inherited attributes and associations first. The two local lists
		// are reset only if they are already loaded, and the object's own state is cleared to 0
		// last, so nothing this class owns is left marked as changed.
		super.resetStates();
		if (SchemaPackages != null) {
			SchemaPackages.resetState(1, true);
		}
		if (Tables != null) {
			Tables.resetState(1, true);
		}
		setState(0);
	}

	/**
	 * Used to get all attributes in a Map(String, String) pairs. Sub-classes
	 * override this method.
	 * 
	 * @return A HashMap with attribute name/value pairs.
	 */
	public Map<String, String> getAttrs() {
		// The map is taken from MapPool rather than allocated here, with instance() called before
		// getMap as in every map builder in this class. Every attribute is written even when its
		// value is null, and non-string values are converted, so a UsageVersion of 1.0 becomes the
		// string "1.0".
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// IsHidden goes through Converter.toString so that the map stays String to String.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	}

	/**
	 * Used to set all attributes in an object. Sub-classes override this method.
	 * 
	 * @param attrMap
	 *          A HashMap with attribute name/value pairs.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Each key is optional. A missing key leaves its field untouched, while a present one
		// passes both its value and its state to the matching setter, so the caller decides which
		// state is recorded. Keys not handled below are ignored, and the handled keys are the same
		// ones that getAttrs writes.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
	}

	/**
	 * Used to get updated (added and changed) attributes in a Map(String, String)
	 * pairs.
	 * 
	 * @return A HashMap with attribute name/value pairs.
	 */
	public Map<String, String> getUpdatedAttrs() {
		// Only attributes whose state is exactly 1 are included, so the map carries just the
		// changed values. Id, MetadataCreated and MetadataUpdated are never included. For example,
		// with only Name and IsHidden at state 1, the map has exactly those two keys.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	}

	/**
	 * Used to get states of attributes in a Map(String, Integer) pairs.
	 * 
	 * @return A HashMap with attribute name/state pairs.
	 */
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		// Reports a state for every attribute that getAttrs writes, boxed through
		// Converter.toInteger.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with the fixed state 2, whatever has happened to the field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	}

	/**
	 * Method getAssocs
	 * 
	 * @return Map
	 */
	public Map<String, AssociationList> getAssocs() {
		// Every association key is present, and lists not yet loaded map to null. Five keys use
		// singular names (TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup,
		// SchemaPackage) for plural fields. These are the names accepted by getMdObjectAssociation
		// and setMdObjectAssociation, unlike the keys in getAssocsWA.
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
		association_map.put("SchemaPackage", SchemaPackages);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Tables", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Used to get the populated associations in a Map(String,
	 * AssociationList) pairs.
	 * 
	 * @return A HashMap with association name/value pairs.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		// Uses the same keys as getAssocs but leaves out lists that are still null, so only
		// associations that were loaded or assigned appear. With only Tables loaded, the map has
		// one entry.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null) association_map.put("Aliases", Aliases);
		if (Changes != null) association_map.put("Changes", Changes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
		if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (AliasFors != null) association_map.put("AliasFor", AliasFors);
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
		if (SchemaPackages != null) association_map.put("SchemaPackage", SchemaPackages);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null) association_map.put("TableCollections", TableCollections);
		if (Tables != null) association_map.put("Tables", Tables);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) association_map.put("UsingPackages", UsingPackages);
		if (Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Used to set an Association list for an object.
	 * 
	 * @param inList
	 *          An AssociationList.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		// Dispatches on the list's own association name, using the same singular keys as
		// getAssocs. That name must be non-null because equals is called on it. An unrecognised
		// name only prints an error and returns, so every association stays as it was.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases")) {
			setAliases(inList);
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
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SchemaPackage")) {
			// The singular name SchemaPackage selects the plural field through setSchemaPackages,
			// which fills in type, parent and properties if the list arrives without a type.
			setSchemaPackages(inList);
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
		} else if (associationName.equals("Tables")) {
			setTables(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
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
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return;
		}
	}

	/**
	 * Method getMdObjectAssociation
	 * 
	 * @param associationName
	 * 
	 * @return AssociationList
	 * 
	 * @throws MdException
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch calls the getter with false, so this lookup never goes to the server: it
		// returns the cached list, or a new empty one if none is cached. An unknown name prints an
		// error and returns null, so callers must check the result.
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
		} else if (associationName.equals("SchemaPackage")) {
			return getSchemaPackages(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (associationName.equals("Tables")) {
			return getTables(false);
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
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Used to get all associations in a Map(String, AssociationList) pairs,
	 * keyed by the plural association names.
	 * 
	 * @return A HashMap with association name/value pairs.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		// Holds the same lists as getAssocs but keys every one by its plural name, such as
		// SchemaPackages and AliasFors. Those plural keys are not accepted by
		// getMdObjectAssociation or setMdObjectAssociation.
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
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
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
		association_map.put("SchemaPackages", SchemaPackages);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Tables", Tables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Method getSchemaPackages
	 * 
	 * @return AssociationList
	 * 
	 * @throws MdException
	 */
	public AssociationList getSchemaPackages() throws MdException {
		// The first call fetches from the server. Later calls reuse the cached list unless it
		// reports isGoToServerForAssoc, in which case the list is refreshed and merged.
		if (SchemaPackages == null) {
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		} else if (SchemaPackages.isGoToServerForAssoc()) {
			// The old list is kept so that local additions and deletions survive the refresh. The
			// fresh server list is read back to front, and each of its objects is put at the front
			// of the old list.
			AssociationList tempList = SchemaPackages;
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
			// Example: old [A, C], server [A, B]. B is absent and not deleted, so it goes in
			// front: [B, A, C]. A is present, so it is moved to the front: [A, B, C]. Server
			// objects end up first in server order, followed by objects that exist only locally.
			for (int i = SchemaPackages.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SchemaPackages.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// An object missing from the old list is skipped when its FQID is among the
					// deleted items, so a local delete is not undone by the refresh.
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			SchemaPackages = tempList;
			// The merged old list replaces the fetched one, and its state is reset with 32 only
			// after the merge is complete.
			SchemaPackages.resetState(32);
		}
		// Type, direction flag, parent and properties are filled in only when the list has no type
		// yet. The same four values are used by every method here that builds or adopts this list,
		// so they must be changed together.
		if (SchemaPackages != null && SchemaPackages.getAssociationType() == null) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false);
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}
		return SchemaPackages;
	}

	/**
	 * Method getSchemaPackage
	 * 
	 * @return DatabaseCatalog
	 * 
	 * @throws MdException
	 */
	public DatabaseCatalog getSchemaPackage() throws MdException {
		// Loads, refreshes and merges exactly as getSchemaPackages does, then treats the
		// association as single-valued. It returns null for an empty list, and otherwise the first
		// element cast to DatabaseCatalog.
		if (SchemaPackages == null) {
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		} else if (SchemaPackages.isGoToServerForAssoc()) {
			AssociationList tempList = SchemaPackages;
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
			for (int i = SchemaPackages.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) SchemaPackages.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			SchemaPackages = tempList;
			SchemaPackages.resetState(32);
		}
		if (SchemaPackages != null && SchemaPackages.getAssociationType() == null) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false);
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}
		if (SchemaPackages.size() == 0) {
			return null;
		} else {
			// Only index 0 is read; any further entries in the list are ignored here.
			return (DatabaseCatalog) SchemaPackages.get(0);
		}
	}

	/**
	 * Method getTables
	 * 
	 * @return AssociationList
	 * 
	 * @throws MdException
	 */
	public AssociationList getTables() throws MdException {
		// Uses the same load-or-refresh-and-merge logic as getSchemaPackages, applied to the
		// tables association with its own type and property values.
		if (Tables == null) {
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
		} else if (Tables.isGoToServerForAssoc()) {
			AssociationList tempList = Tables;
			// The fetched list is merged into the old one back to front. Server tables come first
			// in server order, local-only tables follow, and locally deleted tables are not added
			// back.
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
			for (int i = Tables.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Tables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("TablePackage-Tables");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("010*00");
		}
		return Tables;
	}

	/**
	 * Method getSchemaPackages
	 * 
	 * @param fGoToServer
	 * 
	 * @return AssociationList
	 * 
	 * @throws MdException
	 */
	public AssociationList getSchemaPackages(boolean fGoToServer) throws MdException {
		// With true, the list is always fetched anew, replacing any cached list and its local
		// edits without merging. With false, no server call is made, and an empty list is created
		// only when nothing is cached.
		if (fGoToServer) {
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		} else {
			if (SchemaPackages == null) {
				SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
			}
		}
		if (SchemaPackages != null && SchemaPackages.getAssociationType() == null) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false);
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}
		return SchemaPackages;
	}

	/**
	 * Method getTables
	 * 
	 * @param fGoToServer
	 * 
	 * @return AssociationList
	 * 
	 * @throws MdException
	 */
	public AssociationList getTables(boolean fGoToServer) throws MdException {
		// Follows the same two paths as getSchemaPackages(boolean): a forced fetch that replaces
		// the cache, or the cached or newly created empty list.
		if (fGoToServer) {
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
		} else {
			if (Tables == null) {
				Tables = new AssociationList("TablePackage-Tables", "Tables", false, "010*00", this);
			}
		}
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("TablePackage-Tables");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("010*00");
		}
		return Tables;
	}

	/**
	 * Method setSchemaPackages
	 * 
	 * @param list
	 */
	public void setSchemaPackages(AssociationList list) {
		// Adopts the given list as it is, including null. Type, parent and properties are filled
		// in, and the opposite side is updated, only when the list has no type yet.
		SchemaPackages = list;
		if (SchemaPackages != null) {
			if (SchemaPackages.getAssociationType() == null) {
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");
				SchemaPackages.updateOppositeSideAssn();
			}
			// Marks this object as changed only when the list's state is nonzero with bit 1 clear.
			// State 2 marks it (2 & 1 = 0), while states 0, 1 and 3 leave it alone.
			if ((SchemaPackages.getState() & 1) <= 0 && SchemaPackages.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Method setSchemaPackages
	 * 
	 * @param list
	 * @param state
	 */
	public void setSchemaPackages(AssociationList list, int state) {
		SchemaPackages = list;
		if (SchemaPackages != null) {
			if (SchemaPackages.getAssociationType() == null) {
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");
				SchemaPackages.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 sets this object to state 1 and queues it in the change list,
		// while a state of 1 leaves the object's own state alone. The list itself then takes the
		// given state.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SchemaPackages != null) {
			SchemaPackages.setState(state);
		}
	}

	/**
	 * Method setSchemaPackage
	 * 
	 * @param inObject
	 */
	public void setSchemaPackage(DatabaseCatalog inObject) {
		// Treats the association as holding one catalog. It creates an empty list if none is
		// cached, without loading from the server, and removes the existing entry when there is
		// exactly one. It then places the new object at index 0, updates the opposite side and
		// marks this object changed.
		if (SchemaPackages == null) {
			SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		}
		if (SchemaPackages.size() == 1) {
			SchemaPackages.removeElementAt(0);
		}
		SchemaPackages.set(0, inObject);
		SchemaPackages.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Method setTables
	 * 
	 * @param list
	 */
	public void setTables(AssociationList list) {
		// Adopts the list on the same terms as setSchemaPackages, with the tables type and
		// properties filled in only when the list arrives without a type.
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("TablePackage-Tables");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");
				Tables.updateOppositeSideAssn();
			}
			// Same rule as in setSchemaPackages: a nonzero list state with bit 1 clear marks this
			// object as changed and queues it.
			if ((Tables.getState() & 1) <= 0 && Tables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Method setTables
	 * 
	 * @param list
	 * @param state
	 */
	public void setTables(AssociationList list, int state) {
		// Same flow as the two-argument setSchemaPackages: any state but 1 marks and queues this
		// object, and then the list receives the given state.
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("TablePackage-Tables");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");
				Tables.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null) {
			Tables.setState(state);
		}
	}
}
