/*
 * Models a relational schema as metadata, built on the deployed data package base. It adds two
 * associations of its own: a schema package, exposed both as a list and as one DatabaseCatalog,
 * and a list of tables. Attributes and their states go out as string-keyed maps taken from
 * MapPool. setAttrs feeds incoming values back through the setters along with their states. Each
 * association list is created or loaded from the server only on first access, and is re-fetched
 * when it is flagged to go to the server. Local edits are kept through a refresh, and setters mark
 * the object changed by setting state 1 and adding it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every association the base class holds is handled by name in the maps and dispatch methods
 * below, next to the two lists declared here, so a new association must be added to each of those
 * methods.
 */
public class RelationalSchemaImpl extends DeployedDataPackageImpl implements RelationalSchema {

	// protected fields
	protected AssociationList SchemaPackages;
	/**
	 * Backs the "TablePackage-Tables" association; it is null until first loaded or set, and
	 * resetStates and getPopulatedAssocs skip it while null.
	 */
	protected AssociationList Tables;

	// constructors
	public RelationalSchemaImpl() throws RemoteException {
		super();
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// Adds nothing to the base; the two lists declared here are not built during
		// initialization but on first use through their getters or setters.
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	@Override
	public void resetStates() throws RemoteException {
		// The base resets first, then each local list, and this object's own state is set to 0
		// last.
		super.resetStates();

		// A null list was never loaded or set, so it has no state to reset; without the check the
		// call would throw a NullPointerException.
		if (SchemaPackages != null)
			SchemaPackages.resetState(1, true);

		if (Tables != null)
			Tables.resetState(1, true);

		setState(0);
	}

	// setter and getter methods
	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// Holds all ten attributes as strings, whatever their state; compare getUpdatedAttrs,
		// which only includes changed ones.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so it is rendered by Double.toString; for example 1.0 becomes
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// IsHidden is not a String field, so Converter renders it to text, as in getUpdatedAttrs.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// A key missing from attrMap skips its setter and leaves the current value and state
		// unchanged; each key that is present passes its value together with its own state.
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
			// Id can be set here even though getAttrsStates always reports its state as 2.
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

	}

	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only attributes with state 1 are included, and Id, MetadataCreated and MetadataUpdated
		// are never included. For example, if only Desc has state 1, the result is just {"Desc":
		// its value}; if nothing is marked, the map is empty.
		Map<String, String> attribute_map = MapPool.getMap();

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
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}

		return attribute_map;
	}

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		// The state integers are boxed through Converter so they fit the Integer-valued map.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2 here, not with a stored state.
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

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Lists every association, including those still null, 36 entries in all. Five keys are
		// singular although the fields are plural (TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup, SchemaPackage); these are the same names that
		// setMdObjectAssociation and getMdObjectAssociation accept.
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

	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs but leaves out any association whose list is still null,
		// so lists that were never loaded or set do not appear.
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

		if (SchemaPackages != null)
			association_map.put("SchemaPackage", SchemaPackages);

		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);

		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);

		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);

		if (Tables != null)
			association_map.put("Tables", Tables);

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

	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

		// inList must be non-null, since its name is read before anything else, and that name must
		// be non-null too, because equals is called on it.
		String associationName = inList.getAssociationName();

		// The first name that matches hands the list to that association's setter and returns. The
		// setter decides whether the object is marked changed; for example, setSchemaPackages does
		// so only when the list state is neither 0 nor has bit 1 set.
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
			// "SchemaPackage" goes to the list setter, not to setSchemaPackage, so the whole list
			// replaces the field.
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
		}

		// An unknown name only prints an error through the store's utility; no field changes and
		// no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {

		// Each branch calls the getter with false, so this lookup never contacts the server; for
		// the two local lists that form returns the cached list, or a new empty one if it is null.
		if (associationName.equals("Aliases"))
			return getAliases(false);

		if (associationName.equals("Changes"))
			return getChanges(false);

		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);

		if (associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);

		if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);

		if (associationName.equals("Keywords"))
			return getKeywords(false);

		if (associationName.equals("Notes"))
			return getNotes(false);

		if (associationName.equals("Prompts"))
			return getPrompts(false);

		if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);

		if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);

		if (associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);

		if (associationName.equals("UsedByPackages"))
			return getUsedByPackages(false);

		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);

		if (associationName.equals("AccessControls"))
			return getAccessControls(false);

		if (associationName.equals("AliasFor"))
			return getAliasFors(false);

		if (associationName.equals("Documents"))
			return getDocuments(false);

		if (associationName.equals("Extensions"))
			return getExtensions(false);

		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);

		if (associationName.equals("Groups"))
			return getGroups(false);

		if (associationName.equals("Implementors"))
			return getImplementors(false);

		if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);

		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);

		if (associationName.equals("Properties"))
			return getProperties(false);

		if (associationName.equals("PropertySets"))
			return getPropertySets(false);

		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);

		if (associationName.equals("SchemaPackage"))
			return getSchemaPackages(false);

		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);

		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);

		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);

		if (associationName.equals("TableCollections"))
			return getTableCollections(false);

		if (associationName.equals("Tables"))
			return getTables(false);

		if (associationName.equals("Timestamps"))
			return getTimestamps(false);

		if (associationName.equals("Trees"))
			return getTrees(false);

		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);

		if (associationName.equals("UsingPackages"))
			return getUsingPackages(false);

		if (associationName.equals("Variables"))
			return getVariables(false);

		// An unknown name prints the error and returns null, so callers must handle null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;

	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		// Unlike getAssocs, the keys here are the plural field names: TSObjectNamespaces,
		// UsingPrototypes, AliasFors, PrimaryPropertyGroups and SchemaPackages. These five keys
		// therefore differ from the names that setMdObjectAssociation accepts.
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
	 * Loads lazily: the first call fetches the list from the server. Later calls return the cached
	 * list unless it is flagged to go to the server; then a fresh copy is merged into the existing
	 * list, so local changes survive the refresh.
	 */
	public AssociationList getSchemaPackages() throws RemoteException, MdException {
		if (SchemaPackages == null)
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		else {
			if (SchemaPackages.isGoToServerForAssoc()) {
				// The old list is kept aside so the merge can be applied to it; it becomes the
				// field again afterwards, keeping its additions and deleted-item record.
				AssociationList tempList = SchemaPackages;
				SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

				int indx;
				CMetadata lObject;
				// The loop walks the fetched list from last to first and inserts each item at
				// index 0, so fetched items end up at the front in server order, followed by
				// local-only items. For example, local [C, X] and server [A, B, C]: C moves to the
				// front to give [C, X], then B gives [B, C, X], then A gives [A, B, C, X].
				for (indx = SchemaPackages.size() - 1; indx >= 0; indx--) {
					lObject = (CMetadata) SchemaPackages.get(indx);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}

				SchemaPackages = tempList;
				SchemaPackages.resetState(32);
			}
		}

		// A list with no association type gets this association's type, parent and property
		// string; a list that already has a type is left as it is.
		if ((SchemaPackages != null) && (SchemaPackages.getAssociationType() == null)) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false); // by default all AssociationLists
			// are member assoc
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}

		return SchemaPackages;
	}

	/**
	 * Loads and merges exactly as getSchemaPackages does, then returns only the first element.
	 */
	public DatabaseCatalog getSchemaPackage() throws RemoteException, MdException {
		if (SchemaPackages == null)
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		else {

			if (SchemaPackages.isGoToServerForAssoc()) {
				AssociationList tempList = SchemaPackages;
				SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

				int indx;
				CMetadata lObject;
				for (indx = SchemaPackages.size() - 1; indx >= 0; indx--) {
					lObject = (CMetadata) SchemaPackages.get(indx);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}

				SchemaPackages = tempList;
				SchemaPackages.resetState(32);
			}
		}

		if ((SchemaPackages != null) && (SchemaPackages.getAssociationType() == null)) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false); // by default all AssociationLists
			// are member assoc
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}

		// An empty list gives null; otherwise element 0 is cast to DatabaseCatalog, which assumes
		// the association holds only catalog objects.
		if (SchemaPackages.size() == 0)
			return null;
		else
			return (DatabaseCatalog) SchemaPackages.get(0);
	}

	/**
	 * Works the same way as getSchemaPackages, using the "TablePackage-Tables" association type
	 * and the "010*00" property string.
	 */
	public AssociationList getTables() throws RemoteException, MdException {
		if (Tables == null)
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
		else {
			if (Tables.isGoToServerForAssoc()) {
				AssociationList tempList = Tables;
				Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);

				int indx;
				CMetadata lObject;
				// The same backward merge as for schema packages: fetched tables come first in
				// server order, local-only tables follow, and tables deleted locally are not
				// brought back.
				for (indx = Tables.size() - 1; indx >= 0; indx--) {
					lObject = (CMetadata) Tables.get(indx);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}

				// The merged old list becomes the field again, so local table additions stay in
				// it.
				Tables = tempList;
				Tables.resetState(32);
			}
		}

		if ((Tables != null) && (Tables.getAssociationType() == null)) {
			Tables.setAssociationType("TablePackage-Tables");
			Tables.setIsPredAssoc(false); // by default all AssociationLists are
			// member assoc
			Tables.setParent(this);
			Tables.setProperties("010*00");
		}

		return Tables;
	}

	/**
	 * With true, the list is always re-fetched and replaces the field with no merge, dropping
	 * local unsaved changes to it. With false, the server is never contacted, and an empty list is
	 * created only if none exists yet.
	 */
	public AssociationList getSchemaPackages(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		} else {
			if (SchemaPackages == null) {
				SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
			}
		}

		if ((SchemaPackages != null) && (SchemaPackages.getAssociationType() == null)) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false); // by default all AssociationLists are
			// member assoc
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
		}

		return SchemaPackages;
	}

	/**
	 * Same contract as getSchemaPackages(boolean): true replaces Tables with a fresh server copy,
	 * false never contacts the server and creates an empty list only when Tables is null.
	 */
	public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
		} else {
			if (Tables == null) {
				Tables = new AssociationList("TablePackage-Tables", "Tables", false, "010*00", this);
			}
		}

		if ((Tables != null) && (Tables.getAssociationType() == null)) {
			Tables.setAssociationType("TablePackage-Tables");
			Tables.setIsPredAssoc(false); // by default all AssociationLists are member
			// assoc
			Tables.setParent(this);
			Tables.setProperties("010*00");
		}

		return Tables;
	}

	public void setSchemaPackages(AssociationList list) throws RemoteException {
		// A null list is accepted; it clears the field and marks nothing.
		SchemaPackages = list;
		if (SchemaPackages != null) {
			// Only a list with no association type yet is stamped and has its opposite side
			// updated; a list that already has a type is stored as it is.
			if (SchemaPackages.getAssociationType() == null) {
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				SchemaPackages.setIsPredAssoc(false); // by default all AssociationLists
														// are member assoc
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");
				SchemaPackages.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is non-zero and lacks bit 1.
			// For example, state 2 marks it, while states 0, 1 and 3 do not.
			if (((SchemaPackages.getState() & 1) > 0) || (SchemaPackages.getState() == 0)) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSchemaPackages(AssociationList list, int state) throws RemoteException {
		SchemaPackages = list;
		if ((SchemaPackages != null) && (SchemaPackages.getAssociationType() == null)) {
			SchemaPackages.setAssociationType("Schemas-SchemaPackage");
			SchemaPackages.setIsPredAssoc(false); // by default all AssociationLists are
			// member assoc
			SchemaPackages.setParent(this);
			SchemaPackages.setProperties("0*0100");
			SchemaPackages.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed, even when list is null; state 1 leaves
		// the object's own state alone.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list after the object's marking, and only when the
		// list exists.
		if (SchemaPackages != null) {
			SchemaPackages.setState(state);
		}
	}

	/**
	 * Sets the single schema package. The list is created if missing, an existing lone element is
	 * removed, and inObject is placed at index 0. If the list holds more than one element, nothing
	 * is removed before the set.
	 */
	public void setSchemaPackage(DatabaseCatalog inObject) throws RemoteException {
		if (SchemaPackages == null) {
			SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
		}

		if (SchemaPackages.size() == 1) {
			SchemaPackages.removeElementAt(0);
		}

		SchemaPackages.set(0, inObject);
		// Unlike the list setters, this always updates the opposite side and always marks the
		// object changed.
		SchemaPackages.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setSchemaPackages(AssociationList): null clears the field, only a list with no
	 * type is stamped and linked to its opposite side, and the object is marked changed only for a
	 * non-zero list state without bit 1.
	 */
	public void setTables(AssociationList list) throws RemoteException {
		Tables = list;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("TablePackage-Tables");
				Tables.setIsPredAssoc(false); // by default all AssociationLists are
				// member assoc
				Tables.setParent(this);
				Tables.setProperties("010*00");
				Tables.updateOppositeSideAssn();
			}
			if (((Tables.getState() & 1) > 0) || (Tables.getState() == 0)) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setSchemaPackages(AssociationList, int): any state other than 1 marks this object
	 * changed, and the state is then copied onto the list when it is non-null.
	 */
	public void setTables(AssociationList list, int state) throws RemoteException {
		Tables = list;
		if ((Tables != null) && (Tables.getAssociationType() == null)) {
			Tables.setAssociationType("TablePackage-Tables");
			Tables.setIsPredAssoc(false); // by default all AssociationLists are member
			// assoc
			Tables.setParent(this);
			Tables.setProperties("010*00");
			Tables.updateOppositeSideAssn();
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
