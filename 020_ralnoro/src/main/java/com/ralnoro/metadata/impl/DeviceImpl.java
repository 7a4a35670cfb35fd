/*
 * Holds a device metadata object: a DeviceName string attribute with its own change state, and a
 * lazily loaded list of associated device types, both added to the content-location attributes and
 * association lists it inherits. Generic callers reach the object through string keys. getAttrs,
 * setAttrs, getUpdatedAttrs and getAttrsStates map attribute names to values or states. getAssocs,
 * getPopulatedAssocs, getAssocsWA, setMdObjectAssociation and getMdObjectAssociation map
 * association names to AssociationList fields. Setters mark the object dirty with setState(1) and
 * register it through addElementToChangeList, and resetStates returns the states to a clean form.
 * The device-type list is fetched through getAssociatedObjects and, when a refresh is flagged,
 * merged with the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Device;
import com.ralnoro.metadata.DeviceType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each device attribute value is paired with an int state, and bit 1 of that state decides whether
 * a write through a two-argument setter counts as a change.
 */
@Deprecated
public class DeviceImpl extends ContentLocationImpl implements Device {

	/**
	 * Empty until set; getAttrs always emits it under the key "DeviceName", and getUpdatedAttrs
	 * emits it only while its state is 1.
	 */
	protected String DeviceName = "";

	/**
	 * A value of 0 is left untouched by resetStates. A value of 1 makes getUpdatedAttrs report the
	 * name. resetStates turns any other nonzero value into 2.
	 */
	protected int DeviceNameState = 0;
	/**
	 * The maximum number of characters allowed for the DeviceName attribute.
	 */
	protected final int DeviceNameMaxLength = 200;

	/**
	 * Stays null until a getter loads or creates it or a setter assigns it, which is why
	 * resetStates and getPopulatedAssocs test it for null before use.
	 */
	protected AssociationList AssociatedDeviceTypes;

	/**
	 * Adds nothing to the superclass behaviour; the device-type list is not created here but is
	 * left to its lazy getters.
	 */
	public void initializeRequiredObjects() {

		super.initializeRequiredObjects();

	}

	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Superclass states are reset first, then DeviceName: a nonzero state such as 1 becomes 2
	 * while 0 stays 0, so getUpdatedAttrs stops reporting the name.
	 */
	public void resetStates() {
		super.resetStates();
		if (DeviceNameState != 0) {
			setDeviceNameState(2);
		}

		// A null list means nothing was loaded or set, so it is skipped rather than created just
		// to be reset.
		if (AssociatedDeviceTypes != null) {
			AssociatedDeviceTypes.resetState(1, true);
		}

		// The object's own state is cleared only after its attribute and list states have been
		// reset.
		setState(0);
	}

	/**
	 * Returns every attribute as a string whatever its state, in a map obtained from
	 * MapPool.getMap() after MapPool.instance() is called.
	 */
	public Map<String, String> getAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Id is taken from m_strFQID, not from a field named Id.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Non-string values are converted: a UsageVersion of 1.0 becomes "1.0" through
		// Double.toString, and IsHidden goes through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("DeviceName", DeviceName);

		return attribute_map;
	}

	/**
	 * Applies each known key found in attrMap through its two-argument setter, passing the
	 * attribute's own state so that setter decides whether the object becomes dirty. Keys missing
	 * from the map leave their fields unchanged, unknown keys are ignored, and attrMap itself must
	 * not be null.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), (name.getAttributeState()));
		}
		name = null;


		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), (desc.getAttributeState()));
		}
		desc = null;


		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), (id.getAttributeState()));
		}
		id = null;


		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), (created.getAttributeState()));
		}
		created = null;


		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), (updated.getAttributeState()));
		}
		updated = null;


		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), (LockedByAttr.getAttributeState()));
		}
		LockedByAttr = null;


		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), (ChangeStateAttr.getAttributeState()));
		}
		ChangeStateAttr = null;


		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), (UsageVersionAttr.getAttributeState()));
		}
		UsageVersionAttr = null;


		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), (PublicTypeAttr.getAttributeState()));
		}
		PublicTypeAttr = null;


		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden((IsHiddenAttr.getAttributeValue()), (IsHiddenAttr.getAttributeState()));
		}
		IsHiddenAttr = null;


		// DeviceName goes through setDeviceName(String, int), so a state whose bit 1 is clear,
		// such as 2, stores the value without adding the object to the change list.
		MdObjectAttribute DeviceNameAttr = attrMap.get("DeviceName");
		if (DeviceNameAttr != null) {
			setDeviceName(DeviceNameAttr.getAttributeValue(), DeviceNameAttr.getAttributeState());
		}
		DeviceNameAttr = null;
	}

	/**
	 * Builds only the attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
	 * are never included here. Once resetStates turns DeviceNameState from 1 to 2, DeviceName
	 * drops out of this map.
	 */
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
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


		if (DeviceNameState == 1) {
			attribute_map.put("DeviceName", DeviceName);
		}


		return attribute_map;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys getAttrs uses.
	 */
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here, so it is always reported as 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("DeviceName", Converter.toInteger(DeviceNameState));

		return attribute_map;
	}

	/**
	 * Maps association names to their list fields, including lists that are still null. Several
	 * keys use the singular association name rather than the field name, for example
	 * "AssociatedDeviceType" for AssociatedDeviceTypes, matching the names setMdObjectAssociation
	 * and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);

		association_map.put("AssociatedContentType", AssociatedContentTypes);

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

		association_map.put("AssociatedDeviceType", AssociatedDeviceTypes);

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

		association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		association_map.put("SpecTargetTransformations", SpecTargetTransformations);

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
	 * Uses the same keys as getAssocs, but a list is added only when it is non-null, so lists
	 * never loaded or set are absent instead of mapped to null. Only fields are read; no getter is
	 * called, so nothing is loaded.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Aliases != null) {
			association_map.put("Aliases", Aliases);
		}

		if (AssociatedContentTypes != null) {
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		}

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}

		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}

		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
		}

		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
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

		if (UsedByPackages != null) {
			association_map.put("UsedByPackages", UsedByPackages);
		}

		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}

		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}

		if (AliasFors != null) {
			association_map.put("AliasFor", AliasFors);
		}

		if (AssociatedDeviceTypes != null) {
			association_map.put("AssociatedDeviceType", AssociatedDeviceTypes);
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

		if (FileRefs != null) {
			association_map.put("FileRefs", FileRefs);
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

		if (Reports != null) {
			association_map.put("Reports", Reports);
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

		if (TableCollections != null) {
			association_map.put("TableCollections", TableCollections);
		}

		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}

		if (Trees != null) {
			association_map.put("Trees", Trees);
		}

		if (TSAssociatedNamespaces != null) {
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		}

		if (UnitofTimes != null) {
			association_map.put("UnitofTimes", UnitofTimes);
		}

		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}

		if (UsingPackages != null) {
			association_map.put("UsingPackages", UsingPackages);
		}

		if (Variables != null) {
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

	/**
	 * Routes a list to its setter by the name it reports through getAssociationName, using the
	 * same singular keys as getAssocs, and returns at the first match. inList must be non-null,
	 * and a null association name also throws, because equals is called on it.
	 */
	public void setMdObjectAssociation(AssociationList inList) {

		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases")) {
			this.setAliases(inList);
			return;
		}

		if (associationName.equals("AssociatedContentType")) {
			this.setAssociatedContentTypes(inList);
			return;
		}

		if (associationName.equals("Changes")) {
			this.setChanges(inList);
			return;
		}

		if (associationName.equals("CustomAssociations")) {
			this.setCustomAssociations(inList);
			return;
		}

		if (associationName.equals("DeployedComponents")) {
			this.setDeployedComponents(inList);
			return;
		}

		if (associationName.equals("FavoritesContainers")) {
			this.setFavoritesContainers(inList);
			return;
		}

		if (associationName.equals("Keywords")) {
			this.setKeywords(inList);
			return;
		}

		if (associationName.equals("Notes")) {
			this.setNotes(inList);
			return;
		}

		if (associationName.equals("Prompts")) {
			this.setPrompts(inList);
			return;
		}

		if (associationName.equals("ReferencedObjects")) {
			this.setReferencedObjects(inList);
			return;
		}

		if (associationName.equals("TargetTransformations")) {
			this.setTargetTransformations(inList);
			return;
		}

		if (associationName.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(inList);
			return;
		}

		if (associationName.equals("UsedByPackages")) {
			this.setUsedByPackages(inList);
			return;
		}

		if (associationName.equals("UsingPrototype")) {
			this.setUsingPrototypes(inList);
			return;
		}

		if (associationName.equals("AccessControls")) {
			this.setAccessControls(inList);
			return;
		}

		if (associationName.equals("AliasFor")) {
			this.setAliasFors(inList);
			return;
		}

		// This key reaches the one-argument setAssociatedDeviceTypes, so the list's own state, not
		// a passed value, decides whether this object becomes dirty.
		if (associationName.equals("AssociatedDeviceType")) {
			this.setAssociatedDeviceTypes(inList);
			return;
		}

		if (associationName.equals("Documents")) {
			this.setDocuments(inList);
			return;
		}

		if (associationName.equals("Extensions")) {
			this.setExtensions(inList);
			return;
		}

		if (associationName.equals("ExternalIdentities")) {
			this.setExternalIdentities(inList);
			return;
		}

		if (associationName.equals("FileRefs")) {
			this.setFileRefs(inList);
			return;
		}

		if (associationName.equals("Groups")) {
			this.setGroups(inList);
			return;
		}

		if (associationName.equals("Implementors")) {
			this.setImplementors(inList);
			return;
		}

		if (associationName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(inList);
			return;
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(inList);
			return;
		}

		if (associationName.equals("Properties")) {
			this.setProperties(inList);
			return;
		}

		if (associationName.equals("PropertySets")) {
			this.setPropertySets(inList);
			return;
		}

		if (associationName.equals("Reports")) {
			this.setReports(inList);
			return;
		}

		if (associationName.equals("ResponsibleParties")) {
			this.setResponsibleParties(inList);
			return;
		}

		if (associationName.equals("SourceTransformations")) {
			this.setSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(inList);
			return;
		}

		if (associationName.equals("TableCollections")) {
			this.setTableCollections(inList);
			return;
		}

		if (associationName.equals("Timestamps")) {
			this.setTimestamps(inList);
			return;
		}

		if (associationName.equals("Trees")) {
			this.setTrees(inList);
			return;
		}

		if (associationName.equals("TSAssociatedNamespace")) {
			this.setTSAssociatedNamespaces(inList);
			return;
		}

		if (associationName.equals("UnitofTimes")) {
			this.setUnitofTimes(inList);
			return;
		}

		if (associationName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(inList);
			return;
		}

		if (associationName.equals("UsingPackages")) {
			this.setUsingPackages(inList);
			return;
		}

		if (associationName.equals("Variables")) {
			this.setVariables(inList);
			return;
		}


		// An unmatched name is only printed through Util.printOutputln: no field changes and
		// nothing is thrown. For example, the plural key "AssociatedDeviceTypes" produced by
		// getAssocsWA is dropped here.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by the same singular names, always calling the getter with false so no
	 * server fetch is requested. For AssociatedDeviceType that means an empty list is created when
	 * none exists. An unknown name is printed and null is returned instead of an exception, so
	 * callers must check for null.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {

		if (associationName.equals("Aliases")) {
			return this.getAliases(false);
		} else if (associationName.equals("AssociatedContentType")) {
			return this.getAssociatedContentTypes(false);
		} else if (associationName.equals("Changes")) {
			return this.getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) {
			return this.getDeployedComponents(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return this.getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return this.getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return this.getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return this.getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		} else if (associationName.equals("UsedByPackages")) {
			return this.getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return this.getAccessControls(false);
		} else if (associationName.equals("AliasFor")) {
			return this.getAliasFors(false);
		} else if (associationName.equals("AssociatedDeviceType")) {
			return this.getAssociatedDeviceTypes(false);
		} else if (associationName.equals("Documents")) {
			return this.getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return this.getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		} else if (associationName.equals("FileRefs")) {
			return this.getFileRefs(false);
		} else if (associationName.equals("Groups")) {
			return this.getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return this.getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return this.getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return this.getPropertySets(false);
		} else if (associationName.equals("Reports")) {
			return this.getReports(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) {
			return this.getTableCollections(false);
		} else if (associationName.equals("Timestamps")) {
			return this.getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return this.getTrees(false);
		} else if (associationName.equals("TSAssociatedNamespace")) {
			return this.getTSAssociatedNamespaces(false);
		} else if (associationName.equals("UnitofTimes")) {
			return this.getUnitofTimes(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) {
			return this.getUsingPackages(false);
		} else if (associationName.equals("Variables")) {
			return this.getVariables(false);
		} else {

			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

			return null;
		}

	}

	/**
	 * Holds the same lists as getAssocs but keyed by field name, so plural forms appear, such as
	 * "AssociatedContentTypes", "AssociatedDeviceTypes", "TSObjectNamespaces", "UsingPrototypes",
	 * "AliasFors", "PrimaryPropertyGroups" and "TSAssociatedNamespaces". Null lists are included,
	 * as in getAssocs.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);

		association_map.put("AssociatedContentTypes", AssociatedContentTypes);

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

		association_map.put("AssociatedDeviceTypes", AssociatedDeviceTypes);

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

		association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		association_map.put("SpecTargetTransformations", SpecTargetTransformations);

		association_map.put("TableCollections", TableCollections);

		association_map.put("Timestamps", Timestamps);

		association_map.put("Trees", Trees);

		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);

		association_map.put("UnitofTimes", UnitofTimes);

		association_map.put("UsedByPrototypes", UsedByPrototypes);

		association_map.put("UsingPackages", UsingPackages);

		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Returns the DeviceName of this Device.
	 */
	public String getDeviceName() {
		// The current state is passed to populateAttributes before the field is read, so the
		// returned value reflects whatever that call sets.
		populateAttributes(DeviceNameState);

		return this.DeviceName;
	}

	/**
	 * Returns the state of DeviceName
	 */
	public int getDeviceNameState() {
		return DeviceNameState;
	}

	/**
	 * Returns the maximum length for the DeviceName attribute.
	 * 
	 * @return int
	 */
	public int getDeviceNameMaxLength() {
		// Returns the literal 200 rather than reading DeviceNameMaxLength, so the two values have
		// to be kept equal by hand.
		return 200;
	}

	/**
	 * Sets the DeviceName of this DeviceImpl.
	 */
	public void setDeviceName(String inDeviceName) {
		// Always treats the write as a change, setting DeviceName state 1, object state 1 and a
		// change-list entry, even when the new value equals the old one; null is stored as given.
		this.DeviceName = inDeviceName;
		setDeviceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets DeviceName of this DeviceImpl.
	 */
	public void setDeviceName(String inDeviceName, int state) {
		this.DeviceName = inDeviceName;
		setDeviceNameState(state);
		// Only bit 1 of state marks a change: state 1 or 3 dirties the object and registers it,
		// while 0 or 2 just stores the value and state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets state of DeviceName
	 */
	public void setDeviceNameState(int state) {
		DeviceNameState = state;
	}

	/**
	 * Returns an AssociationList object containing DeviceTypes associated with
	 * this DeployedDevice.
	 * 
	 * @return AssociationList object containing DeviceTypes.
	 * @exception MdException
	 */
	public AssociationList getAssociatedDeviceTypes() throws MdException {

		// The first call loads the list from getAssociatedObjects; a later call goes back to the
		// server only when the existing list reports isGoToServerForAssoc.
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes =
					this.getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			// The local list is kept as tempList so its additions and deletions survive the
			// refresh, while the freshly fetched list only supplies objects to merge in.
			AssociationList tempList = AssociatedDeviceTypes;
			AssociatedDeviceTypes =
					this.getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
			// Walking the server list from its end and inserting each object at index 0 rebuilds
			// the server order at the front. For local [B, X] and server [A, B]: B is already
			// local, so it moves to the front, giving [B, X]; A is new and goes in front, giving
			// [A, B, X]; the local-only X stays behind.
			for (int i = (AssociatedDeviceTypes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedDeviceTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); // insert it first
				} else {
					// A server object whose FQID is in the local deleted items is skipped, so a
					// pending delete is kept; with no deleted items every new object is added. In
					// the example above, a deleted A would leave [B, X].
					if (tempList.getDeletedItems() == null) {
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
			}

			// The merged local list, not the fresh server list, becomes the field, and
			// resetState(32) is applied to it only after all inserts are done.
			AssociatedDeviceTypes = tempList;
			AssociatedDeviceTypes.resetState(32);

		}

		// A list without an association type is given the "DeployedDevices-AssociatedDeviceType"
		// type, setIsPredAssoc(false), this object as parent and the "0*0100" properties, the same
		// values used when lists are created in this class.
		if (AssociatedDeviceTypes != null && (AssociatedDeviceTypes.getAssociationType() == null)) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		return AssociatedDeviceTypes;

	}

	/**
	 * Returns the single DeviceType object associated with this DeployedDevice.
	 * 
	 * @return DeviceType, or null if none is associated.
	 * @exception MdException
	 */
	public DeviceType getAssociatedDeviceType() throws MdException {

		// Loads or merges the list exactly as getAssociatedDeviceTypes() does, then returns only
		// its first element.
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes =
					this.getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedDeviceTypes;
			AssociatedDeviceTypes =
					this.getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
			for (int i = (AssociatedDeviceTypes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedDeviceTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false); // insert it first
				} else {
					if (tempList.getDeletedItems() == null) {
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
			}

			AssociatedDeviceTypes = tempList;
			AssociatedDeviceTypes.resetState(32);

		}

		if (AssociatedDeviceTypes != null) {
			if (AssociatedDeviceTypes.getAssociationType() == null) {
				AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
				AssociatedDeviceTypes.setIsPredAssoc(false);
				AssociatedDeviceTypes.setParent(this);
				AssociatedDeviceTypes.setProperties("0*0100");
			}
		}

		// An empty list gives null; otherwise element 0 is cast to DeviceType, so after the merge
		// that produced [A, B, X], A is returned.
		if (AssociatedDeviceTypes.size() == 0) {
			return null;
		} else {
			return (DeviceType) AssociatedDeviceTypes.get(0);
		}

	}

	/**
	 * Returns AssociatedDeviceTypes.
	 * 
	 * @return AssociationList
	 */
	public AssociationList getAssociatedDeviceTypes(boolean fGoToServer) throws MdException {

		// With true, the list is replaced by a fresh server fetch and, unlike the no-argument
		// getter, local additions and deletions are not merged back. With false, nothing is
		// fetched: a missing list becomes a new empty AssociationList, and an existing one is
		// returned as it is even when flagged for a server refresh.
		if (fGoToServer) {
			AssociatedDeviceTypes =
					this.getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes =
					new AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		}

		if (AssociatedDeviceTypes != null && (AssociatedDeviceTypes.getAssociationType() == null)) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");

		}

		return AssociatedDeviceTypes;

	}

	/**
	 * Sets AssociatedDeviceTypes.
	 * 
	 * Note: To set one DeviceType, you can use setAssociatedDeviceType
	 * 
	 * @param list
	 *            the AssociationList object to set associated DeviceTypes.
	 */
	public void setAssociatedDeviceTypes(AssociationList list) {
		// A null list is accepted and clears the association. A list without an association type
		// is bound to this object and then updateOppositeSideAssn is called; a list that already
		// has a type is stored without that call.
		this.AssociatedDeviceTypes = list;
		if (this.AssociatedDeviceTypes != null) {
			if (this.AssociatedDeviceTypes.getAssociationType() == null) {
				this.AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
				this.AssociatedDeviceTypes.setIsPredAssoc(false);
				this.AssociatedDeviceTypes.setParent(this);
				this.AssociatedDeviceTypes.setProperties("0*0100");
				this.AssociatedDeviceTypes.updateOppositeSideAssn();
			}
			// Whether this object becomes dirty depends only on the list's own state, and a list
			// state of 0 never dirties it.
			if (this.AssociatedDeviceTypes.getState() != 0) {
				if ((this.AssociatedDeviceTypes.getState() & 1) <= 0) {
					this.setState(1);// set "this" object state as dirty
					addElementToChangeList(this);
				}
			}

		}
	}

	/**
	 * Sets AssociatedDeviceTypes.
	 * 
	 * Note: To set one DeviceType, you can use setAssociatedDeviceType
	 * 
	 * @param list
	 *            the AssociationList object to set associated DeviceTypes.
	 * @param state
	 *            the state to give the list.
	 */
	public void setAssociatedDeviceTypes(AssociationList list, int state) {
		this.AssociatedDeviceTypes = list;
		// As in the one-argument form, binding and updateOppositeSideAssn happen only for a
		// non-null list that has no association type.
		if (this.AssociatedDeviceTypes != null && (this.AssociatedDeviceTypes.getAssociationType() == null)) {
			this.AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			this.AssociatedDeviceTypes.setIsPredAssoc(false);
			this.AssociatedDeviceTypes.setParent(this);
			this.AssociatedDeviceTypes.setProperties("0*0100");
			this.AssociatedDeviceTypes.updateOppositeSideAssn();
		}
		// The owner is handled from the passed state before that same state is copied onto the
		// list.
		if (state != 1) {
			this.setState(1);// set "this" object state as dirty
			addElementToChangeList(this);
		}

		// A null list takes no state, but the field has already been set to null above.
		if (this.AssociatedDeviceTypes != null) {
			this.AssociatedDeviceTypes.setState(state);
		}

	}

	/**
	 * Sets the single DeviceType of the "AssociatedDeviceType" Association.
	 * 
	 * @param inObject
	 *            the DeviceType object
	 */
	public void setAssociatedDeviceType(DeviceType inObject) {
		// A missing list is created empty, without a server fetch, before the object is written.
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes =
					new AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		}

		// A list holding exactly one object has it removed first, so the new object takes index 0
		// in its place.
		if (AssociatedDeviceTypes.size() == 1) {
			AssociatedDeviceTypes.removeElementAt(0);
		}

		AssociatedDeviceTypes.set(0, inObject);
		// The opposite side is updated and the object is marked dirty on every call, even when
		// inObject is already the associated type.
		AssociatedDeviceTypes.updateOppositeSideAssn();

		this.setState(1);
		addElementToChangeList(this);

	}


}
