/*
 * Implements a remote metadata object for a device. It adds one string attribute, DeviceName, with
 * its own change-state flag, and one association list of device types to the attributes and
 * associations it inherits. setAttrs feeds a name-keyed map into the setters. Each setter stores
 * the value and, for a changed state, marks the object with setState(1) and adds it to the change
 * list. getUpdatedAttrs later reports only the attributes whose state is 1, and resetStates clears
 * those marks. Association lists load lazily through getAssociatedObjects and are merged with
 * local edits, and string-keyed dispatchers route generic get and set calls to the typed
 * accessors.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Device;
import com.ralnoro.metadata.remote.DeviceType;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/**
 * Each accessor reads or writes the inherited attribute fields, their *State companions and the
 * inherited association lists directly, so the key names used here must stay aligned with those
 * fields.
 */
public class DeviceImpl extends ContentLocationImpl implements Device{

	//Device Attributes
	protected String DeviceName = "";
	/**
	 * A value of 0 means DeviceName was never set. A value of 1 means a local change that
	 * getUpdatedAttrs will report, and resetStates turns any non-zero value into 2.
	 * setDeviceName(value, state) can store any other value unchanged.
	 */
	protected int DeviceNameState = 0;
	/**
	 * Exposed through getDeviceNameMaxLength. Neither setter compares DeviceName against it, so
	 * any limit has to be applied by whoever calls them.
	 */
	protected final int DeviceNameMaxLength = 200;

	/**
	 * Stays null until a getter loads or creates it or a setter assigns it. The single-object
	 * accessors getAssociatedDeviceType and setAssociatedDeviceType work only on index 0.
	 */
	protected AssociationList AssociatedDeviceTypes;

	/**
	 * Adds no device-specific setup. DeviceName starts as an empty string with state 0, and
	 * AssociatedDeviceTypes starts as null.
	 */
	public DeviceImpl() throws java.rmi.RemoteException{
		super();

	}

	/**
	 * Device declares no required objects of its own, so this only delegates to the superclass.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException{
		super.initializeRequiredObjects();

	}

	/**
	 * Only delegates to the superclass; no device-specific objects are created here.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException{
		super.initializePredObjects();

	}

	/**
	 * Runs the superclass reset first, so inherited states are cleared before the device-specific
	 * ones.
	 */
	public void resetStates() throws java.rmi.RemoteException{
		super.resetStates();
		// An attribute still at 0 keeps that value, so an attribute that was never set remains
		// distinguishable from one that has been saved. For example, a state of 1 becomes 2, while
		// 0 stays 0.
		if(DeviceNameState != 0)
			setDeviceNameState(2);
		// The list may never have been loaded, so the null check avoids a NullPointerException.
		// The list's own resetState decides what the arguments 1 and true do.
		if(AssociatedDeviceTypes != null)
			AssociatedDeviceTypes.resetState(1,true);


		// The object-level state is forced to 0 last, so it ends cleared whatever the superclass
		// reset left behind.
		setState(0);
	}

	/**
	 * Returns every attribute regardless of its state, so unchanged and never-loaded values are
	 * included, possibly as null or empty strings.
	 */
	public Map<String, String> getAttrs() throws java.rmi.RemoteException{
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name" , m_strName);
		attribute_map.put("Desc" , m_strDesc);
		attribute_map.put("Id" , m_strFQID);
		attribute_map.put("MetadataCreated" , m_strMetadataCreated);
		attribute_map.put("MetadataUpdated" , m_strMetadataUpdated);
		attribute_map.put("LockedBy" , LockedBy);
		attribute_map.put("ChangeState" , ChangeState);
		// The double is turned into text with Double.toString, so a usage version of 1 is stored
		// as "1.0".
		attribute_map.put("UsageVersion" , Double.toString(UsageVersion));
		attribute_map.put("PublicType" , PublicType);
		attribute_map.put("IsHidden" , Converter.toString(IsHidden));

		attribute_map.put("DeviceName" , DeviceName);
		return attribute_map;
	}

	/**
	 * Only keys present in attrMap are applied. A missing key leaves that field and its state
	 * untouched. Each present entry passes its own state through, so whether the object is marked
	 * changed depends on the setter for that attribute.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException{
		MdObjectAttribute name = (attrMap.get("Name"));
		if(name != null){
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (attrMap.get("Desc"));
		if(desc != null){
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = (attrMap.get("Id"));
		if(id != null){
			// Unlike getUpdatedAttrs, this path does accept an incoming Id together with its
			// state.
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = (attrMap.get("MetadataCreated"));
		if(created != null){
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (attrMap.get("MetadataUpdated"));
		if(updated != null){
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (attrMap.get("LockedBy"));
		if(LockedByAttr != null){
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (attrMap.get("ChangeState"));
		if(ChangeStateAttr != null){
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (attrMap.get("UsageVersion"));
		if(UsageVersionAttr != null){
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (attrMap.get("PublicType"));
		if(PublicTypeAttr != null){
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (attrMap.get("IsHidden"));
		if(IsHiddenAttr != null){
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

		// DeviceName goes through the two-argument setter, so an odd state such as 1 or 3 marks
		// the object changed and an even state such as 2 does not.
		MdObjectAttribute DeviceNameAttr = (attrMap.get("DeviceName"));
		if(DeviceNameAttr != null){
			setDeviceName(DeviceNameAttr.getAttributeValue(), DeviceNameAttr.getAttributeState());
		}
		DeviceNameAttr = null;

	}

	/**
	 * Collects only attributes whose state is exactly 1. For example, DeviceName with state 3 is
	 * left out even though the setter marked the object changed. Id, MetadataCreated and
	 * MetadataUpdated are never included.
	 */
	public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException{
		Map<String, String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1){attribute_map.put("Name" , m_strName);}
		if(m_strDescState == 1){attribute_map.put("Desc" , m_strDesc);}
		if(LockedByState == 1){attribute_map.put("LockedBy" , LockedBy);}
		if(ChangeStateState == 1){attribute_map.put("ChangeState" , ChangeState);}
		if(UsageVersionState == 1){attribute_map.put("UsageVersion" , Double.toString(UsageVersion));}
		if(PublicTypeState == 1){attribute_map.put("PublicType" , PublicType);}
		if(IsHiddenState == 1){attribute_map.put("IsHidden" , Converter.toString(IsHidden));}

		if(DeviceNameState == 1){attribute_map.put("DeviceName" , DeviceName);}
		return attribute_map;
	}

	/**
	 * Reports the raw state of each attribute, boxed through Converter.toInteger.
	 */
	public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name" , Converter.toInteger(m_strNameState));
		attribute_map.put("Desc" , Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever its actual field holds.
		attribute_map.put("Id" , Converter.toInteger(2));
		attribute_map.put("MetadataCreated" , Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated" ,  Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy" , Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState" , Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion" , Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType" , Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden" , Converter.toInteger(IsHiddenState));
		attribute_map.put("DeviceName" , Converter.toInteger(DeviceNameState));
		return attribute_map;
	}

	/**
	 * Lists all 40 associations, including the ones that are still null. Several keys are
	 * singular, such as "AssociatedDeviceType", and match the names accepted by
	 * setMdObjectAssociation and getMdObjectAssociation.
	 */
	public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases" , Aliases);
		association_map.put("AssociatedContentType" , AssociatedContentTypes);
		association_map.put("Changes" , Changes);
		association_map.put("CustomAssociations" , CustomAssociations);
		association_map.put("DeployedComponents" , DeployedComponents);
		association_map.put("FavoritesContainers" , FavoritesContainers);
		association_map.put("Keywords" , Keywords);
		association_map.put("Notes" , Notes);
		association_map.put("Prompts" , Prompts);
		association_map.put("ReferencedObjects" , ReferencedObjects);
		association_map.put("TargetTransformations" , TargetTransformations);
		association_map.put("TSObjectNamespace" , TSObjectNamespaces);
		association_map.put("UsedByPackages" , UsedByPackages);
		association_map.put("UsingPrototype" , UsingPrototypes);
		association_map.put("AccessControls" , AccessControls);
		association_map.put("AliasFor" , AliasFors);
		association_map.put("AssociatedDeviceType" , AssociatedDeviceTypes);
		association_map.put("Documents" , Documents);
		association_map.put("Extensions" , Extensions);
		association_map.put("ExternalIdentities" , ExternalIdentities);
		association_map.put("FileRefs" , FileRefs);
		association_map.put("Groups" , Groups);
		association_map.put("Implementors" , Implementors);
		association_map.put("LocalizedAttributes" , LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		association_map.put("Properties" , Properties);
		association_map.put("PropertySets" , PropertySets);
		association_map.put("Reports" , Reports);
		association_map.put("ResponsibleParties" , ResponsibleParties);
		association_map.put("SourceTransformations" , SourceTransformations);
		association_map.put("SpecSourceTransformations" , SpecSourceTransformations);
		association_map.put("SpecTargetTransformations" , SpecTargetTransformations);
		association_map.put("TableCollections" , TableCollections);
		association_map.put("Timestamps" , Timestamps);
		association_map.put("Trees" , Trees);
		association_map.put("TSAssociatedNamespace" , TSAssociatedNamespaces);
		association_map.put("UnitofTimes" , UnitofTimes);
		association_map.put("UsedByPrototypes" , UsedByPrototypes);
		association_map.put("UsingPackages" , UsingPackages);
		association_map.put("Variables" , Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but skips any association that is still null. Nothing is
	 * fetched from the server, so an unloaded association is simply absent.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Aliases != null ){association_map.put("Aliases" , Aliases);}
		if(AssociatedContentTypes != null ){association_map.put("AssociatedContentType" , AssociatedContentTypes);}
		if(Changes != null ){association_map.put("Changes" , Changes);}
		if(CustomAssociations != null ){association_map.put("CustomAssociations" , CustomAssociations);}
		if(DeployedComponents != null ){association_map.put("DeployedComponents" , DeployedComponents);}
		if(FavoritesContainers != null ){association_map.put("FavoritesContainers" , FavoritesContainers);}
		if(Keywords != null ){association_map.put("Keywords" , Keywords);}
		if(Notes != null ){association_map.put("Notes" , Notes);}
		if(Prompts != null ){association_map.put("Prompts" , Prompts);}
		if(ReferencedObjects != null ){association_map.put("ReferencedObjects" , ReferencedObjects);}
		if(TargetTransformations != null ){association_map.put("TargetTransformations" , TargetTransformations);}
		if(TSObjectNamespaces != null ){association_map.put("TSObjectNamespace" , TSObjectNamespaces);}
		if(UsedByPackages != null ){association_map.put("UsedByPackages" , UsedByPackages);}
		if(UsingPrototypes != null ){association_map.put("UsingPrototype" , UsingPrototypes);}
		if(AccessControls != null ){association_map.put("AccessControls" , AccessControls);}
		if(AliasFors != null ){association_map.put("AliasFor" , AliasFors);}
		if(AssociatedDeviceTypes != null ){association_map.put("AssociatedDeviceType" , AssociatedDeviceTypes);}
		if(Documents != null ){association_map.put("Documents" , Documents);}
		if(Extensions != null ){association_map.put("Extensions" , Extensions);}
		if(ExternalIdentities != null ){association_map.put("ExternalIdentities" , ExternalIdentities);}
		if(FileRefs != null ){association_map.put("FileRefs" , FileRefs);}
		if(Groups != null ){association_map.put("Groups" , Groups);}
		if(Implementors != null ){association_map.put("Implementors" , Implementors);}
		if(LocalizedAttributes != null ){association_map.put("LocalizedAttributes" , LocalizedAttributes);}
		if(PrimaryPropertyGroups != null ){association_map.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);}
		if(Properties != null ){association_map.put("Properties" , Properties);}
		if(PropertySets != null ){association_map.put("PropertySets" , PropertySets);}
		if(Reports != null ){association_map.put("Reports" , Reports);}
		if(ResponsibleParties != null ){association_map.put("ResponsibleParties" , ResponsibleParties);}
		if(SourceTransformations != null ){association_map.put("SourceTransformations" , SourceTransformations);}
		if(SpecSourceTransformations != null ){association_map.put("SpecSourceTransformations" , SpecSourceTransformations);}
		if(SpecTargetTransformations != null ){association_map.put("SpecTargetTransformations" , SpecTargetTransformations);}
		if(TableCollections != null ){association_map.put("TableCollections" , TableCollections);}
		if(Timestamps != null ){association_map.put("Timestamps" , Timestamps);}
		if(Trees != null ){association_map.put("Trees" , Trees);}
		if(TSAssociatedNamespaces != null ){association_map.put("TSAssociatedNamespace" , TSAssociatedNamespaces);}
		if(UnitofTimes != null ){association_map.put("UnitofTimes" , UnitofTimes);}
		if(UsedByPrototypes != null ){association_map.put("UsedByPrototypes" , UsedByPrototypes);}
		if(UsingPackages != null ){association_map.put("UsingPackages" , UsingPackages);}
		if(Variables != null ){association_map.put("Variables" , Variables);}
		return association_map;
	}

	/**
	 * Dispatches on the list's own association name and uses the singular keys of getAssocs. Each
	 * match calls the one-argument setter, which may mark the object changed.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException{
		String associationName = inList.getAssociationName();
		if(associationName.equals("Aliases")){ setAliases(inList);return;}
		else if(associationName.equals("AssociatedContentType")){ setAssociatedContentTypes(inList);return;}
		else if(associationName.equals("Changes")){ setChanges(inList);return;}
		else if(associationName.equals("CustomAssociations")){ setCustomAssociations(inList);return;}
		else if(associationName.equals("DeployedComponents")){ setDeployedComponents(inList);return;}
		else if(associationName.equals("FavoritesContainers")){ setFavoritesContainers(inList);return;}
		else if(associationName.equals("Keywords")){ setKeywords(inList);return;}
		else if(associationName.equals("Notes")){ setNotes(inList);return;}
		else if(associationName.equals("Prompts")){ setPrompts(inList);return;}
		else if(associationName.equals("ReferencedObjects")){ setReferencedObjects(inList);return;}
		else if(associationName.equals("TargetTransformations")){ setTargetTransformations(inList);return;}
		else if(associationName.equals("TSObjectNamespace")){ setTSObjectNamespaces(inList);return;}
		else if(associationName.equals("UsedByPackages")){ setUsedByPackages(inList);return;}
		else if(associationName.equals("UsingPrototype")){ setUsingPrototypes(inList);return;}
		else if(associationName.equals("AccessControls")){ setAccessControls(inList);return;}
		else if(associationName.equals("AliasFor")){ setAliasFors(inList);return;}
		else if(associationName.equals("AssociatedDeviceType")){ setAssociatedDeviceTypes(inList);return;}
		else if(associationName.equals("Documents")){ setDocuments(inList);return;}
		else if(associationName.equals("Extensions")){ setExtensions(inList);return;}
		else if(associationName.equals("ExternalIdentities")){ setExternalIdentities(inList);return;}
		else if(associationName.equals("FileRefs")){ setFileRefs(inList);return;}
		else if(associationName.equals("Groups")){ setGroups(inList);return;}
		else if(associationName.equals("Implementors")){ setImplementors(inList);return;}
		else if(associationName.equals("LocalizedAttributes")){ setLocalizedAttributes(inList);return;}
		else if(associationName.equals("PrimaryPropertyGroup")){ setPrimaryPropertyGroups(inList);return;}
		else if(associationName.equals("Properties")){ setProperties(inList);return;}
		else if(associationName.equals("PropertySets")){ setPropertySets(inList);return;}
		else if(associationName.equals("Reports")){ setReports(inList);return;}
		else if(associationName.equals("ResponsibleParties")){ setResponsibleParties(inList);return;}
		else if(associationName.equals("SourceTransformations")){ setSourceTransformations(inList);return;}
		else if(associationName.equals("SpecSourceTransformations")){ setSpecSourceTransformations(inList);return;}
		else if(associationName.equals("SpecTargetTransformations")){ setSpecTargetTransformations(inList);return;}
		else if(associationName.equals("TableCollections")){ setTableCollections(inList);return;}
		else if(associationName.equals("Timestamps")){ setTimestamps(inList);return;}
		else if(associationName.equals("Trees")){ setTrees(inList);return;}
		else if(associationName.equals("TSAssociatedNamespace")){ setTSAssociatedNamespaces(inList);return;}
		else if(associationName.equals("UnitofTimes")){ setUnitofTimes(inList);return;}
		else if(associationName.equals("UsedByPrototypes")){ setUsedByPrototypes(inList);return;}
		else if(associationName.equals("UsingPackages")){ setUsingPackages(inList);return;}
		else if(associationName.equals("Variables")){ setVariables(inList);return;}
		else {
			// An unknown name is only printed and the list is dropped; no exception reaches the
			// caller.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Each branch passes false, so no association is ever fetched from the server here. A null
	 * list is replaced by a new, empty local list instead.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if(associationName.equals("Aliases")) return getAliases(false);
		else if(associationName.equals("AssociatedContentType")) return getAssociatedContentTypes(false);
		else if(associationName.equals("Changes")) return getChanges(false);
		else if(associationName.equals("CustomAssociations")) return getCustomAssociations(false);
		else if(associationName.equals("DeployedComponents")) return getDeployedComponents(false);
		else if(associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
		else if(associationName.equals("Keywords")) return getKeywords(false);
		else if(associationName.equals("Notes")) return getNotes(false);
		else if(associationName.equals("Prompts")) return getPrompts(false);
		else if(associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
		else if(associationName.equals("TargetTransformations")) return getTargetTransformations(false);
		else if(associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
		else if(associationName.equals("UsedByPackages")) return getUsedByPackages(false);
		else if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls")) return getAccessControls(false);
		else if(associationName.equals("AliasFor")) return getAliasFors(false);
		else if(associationName.equals("AssociatedDeviceType")) return getAssociatedDeviceTypes(false);
		else if(associationName.equals("Documents")) return getDocuments(false);
		else if(associationName.equals("Extensions")) return getExtensions(false);
		else if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
		else if(associationName.equals("FileRefs")) return getFileRefs(false);
		else if(associationName.equals("Groups")) return getGroups(false);
		else if(associationName.equals("Implementors")) return getImplementors(false);
		else if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		else if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties")) return getProperties(false);
		else if(associationName.equals("PropertySets")) return getPropertySets(false);
		else if(associationName.equals("Reports")) return getReports(false);
		else if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
		else if(associationName.equals("SourceTransformations")) return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		else if(associationName.equals("TableCollections")) return getTableCollections(false);
		else if(associationName.equals("Timestamps")) return getTimestamps(false);
		else if(associationName.equals("Trees")) return getTrees(false);
		else if(associationName.equals("TSAssociatedNamespace")) return getTSAssociatedNamespaces(false);
		else if(associationName.equals("UnitofTimes")) return getUnitofTimes(false);
		else if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		else if(associationName.equals("UsingPackages")) return getUsingPackages(false);
		else if(associationName.equals("Variables")) return getVariables(false);
		else{
			// An unknown name is printed and yields null, so callers must check the result before
			// using it.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Returns the same 40 lists as getAssocs, but keyed by plural field-style names such as
	 * "AssociatedDeviceTypes". Those keys do not all match the names the dispatch methods accept.
	 */
	public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases" , Aliases);
		association_map.put("AssociatedContentTypes" , AssociatedContentTypes);
		association_map.put("Changes" , Changes);
		association_map.put("CustomAssociations" , CustomAssociations);
		association_map.put("DeployedComponents" , DeployedComponents);
		association_map.put("FavoritesContainers" , FavoritesContainers);
		association_map.put("Keywords" , Keywords);
		association_map.put("Notes" , Notes);
		association_map.put("Prompts" , Prompts);
		association_map.put("ReferencedObjects" , ReferencedObjects);
		association_map.put("TargetTransformations" , TargetTransformations);
		association_map.put("TSObjectNamespaces" , TSObjectNamespaces);
		association_map.put("UsedByPackages" , UsedByPackages);
		association_map.put("UsingPrototypes" , UsingPrototypes);
		association_map.put("AccessControls" , AccessControls);
		association_map.put("AliasFors" , AliasFors);
		association_map.put("AssociatedDeviceTypes" , AssociatedDeviceTypes);
		association_map.put("Documents" , Documents);
		association_map.put("Extensions" , Extensions);
		association_map.put("ExternalIdentities" , ExternalIdentities);
		association_map.put("FileRefs" , FileRefs);
		association_map.put("Groups" , Groups);
		association_map.put("Implementors" , Implementors);
		association_map.put("LocalizedAttributes" , LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups" , PrimaryPropertyGroups);
		association_map.put("Properties" , Properties);
		association_map.put("PropertySets" , PropertySets);
		association_map.put("Reports" , Reports);
		association_map.put("ResponsibleParties" , ResponsibleParties);
		association_map.put("SourceTransformations" , SourceTransformations);
		association_map.put("SpecSourceTransformations" , SpecSourceTransformations);
		association_map.put("SpecTargetTransformations" , SpecTargetTransformations);
		association_map.put("TableCollections" , TableCollections);
		association_map.put("Timestamps" , Timestamps);
		association_map.put("Trees" , Trees);
		association_map.put("TSAssociatedNamespaces" , TSAssociatedNamespaces);
		association_map.put("UnitofTimes" , UnitofTimes);
		association_map.put("UsedByPrototypes" , UsedByPrototypes);
		association_map.put("UsingPackages" , UsingPackages);
		association_map.put("Variables" , Variables);
		return association_map;
	}

	/**
	** Return the DeviceName using the cache mechanism
	** @see com.ralnoro.metadata.remote.Device#getDeviceName
	*/
	public String getDeviceName() throws java.rmi.RemoteException{
		// The current state is handed to the inherited populateAttributes before the field is
		// read, so any loading it performs is visible in the returned value.
		populateAttributes(DeviceNameState);
		return DeviceName;
	}

	/**
	** Return the DeviceNameState
	** @see com.ralnoro.metadata.remote.Device#getDeviceNameState
	*/
	public int getDeviceNameState() throws java.rmi.RemoteException{
		return DeviceNameState;
	}
	/**
	** Returns the maximum length of DeviceName
	** @see com.ralnoro.metadata.remote.Device#getDeviceNameMaxLength
	*/
	public int getDeviceNameMaxLength() throws java.rmi.RemoteException{
		// Always 200, because the field is final.
		return DeviceNameMaxLength;
	}
	/**
	 * Always records a change: the state becomes 1 and the object joins the change list, even if
	 * the new value equals the old one.
	 */
	public void setDeviceName(String inDeviceName) throws java.rmi.RemoteException{
		DeviceName = inDeviceName;
		setDeviceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setDeviceName(String inDeviceName, int state) throws java.rmi.RemoteException{
		DeviceName = inDeviceName;
		setDeviceNameState(state);
		// Only the low bit is tested. State 1 or 3 gives 1 and marks the object changed, while 0
		// or 2 gives 0 and only stores the value and state.
		if((state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	** Set the DeviceNameState
	** @see com.ralnoro.metadata.remote.Device#setDeviceNameState
	*/
	public void setDeviceNameState(int state) throws java.rmi.RemoteException{
		// Stores the value as given, with no range check and no effect on the object-level state.
		DeviceNameState = state;
	}

	/**
	** Return the AssociatedDeviceTypes list. 
	** The list is populated if it is null or GoToServerForAssoc = true
	** @see com.ralnoro.metadata.remote.Device#getAssociatedDeviceTypes
	*/
	public AssociationList getAssociatedDeviceTypes() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		// On first access the list is fetched from the server through the inherited
		// getAssociatedObjects, keyed by the association type and role names.
		if(AssociatedDeviceTypes == null ){
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
		}
		else if (AssociatedDeviceTypes.isGoToServerForAssoc()){

			// The locally held list is kept because it may contain unsaved additions and removals.
			// The server result is merged into it rather than replacing it.
			AssociationList tempList  = AssociatedDeviceTypes;
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
			// Walking the server list backwards and inserting each item at index 0 keeps the
			// server order at the front. For example, with server [A,B] and local [B,C]: B is
			// moved to the front, giving [B,C]. Then A is inserted, giving [A,B,C]. The local-only
			// item C stays after the server items.
			for (int i = AssociatedDeviceTypes.size()-1; i >= 0; i--) {
				CMetadata lObject=(CMetadata)AssociatedDeviceTypes.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					// Removing and reinserting an item that is already present moves it to the
					// front without duplicating it. The false argument is passed so that the
					// list's own bookkeeping for these internal moves is chosen by the list.
					tempList.insertElementAt(lObject,0,false);
				}
				else if( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())){
				}
				else {
					// An item whose FQID is in the local deleted set is skipped by the branch
					// above, so a local removal survives the refresh. Only items that are neither
					// present nor deleted are added here.
					tempList.insertElementAt(lObject,0,false);
				}
			}
			AssociatedDeviceTypes = tempList;
			// After the merge the list is reset with 32; the list's own resetState gives that
			// value its meaning.
			AssociatedDeviceTypes.resetState(32);
		}
		// A list that arrives without an association type gets the type, the non-predicate flag,
		// this device as parent and the property string here. This lets later edits on the list be
		// tied back to this device.
		if( AssociatedDeviceTypes != null &&AssociatedDeviceTypes.getAssociationType() == null){
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent((Device)this);
			AssociatedDeviceTypes.setProperties("0*0100"); 
		}

		return AssociatedDeviceTypes;
	}

	/**
	 * Loads and merges exactly as getAssociatedDeviceTypes() does, then returns only the first
	 * entry, or null when the list is empty.
	 */
	public DeviceType getAssociatedDeviceType() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		if(AssociatedDeviceTypes == null ){
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
		}
		else if (AssociatedDeviceTypes.isGoToServerForAssoc()){

			AssociationList tempList  = AssociatedDeviceTypes;
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
			for (int i = AssociatedDeviceTypes.size()-1; i >= 0; i--) {
				CMetadata lObject=(CMetadata)AssociatedDeviceTypes.get(i);
				if (tempList.contains(lObject)){
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
				else if( tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())){
				}
				else {
					tempList.insertElementAt(lObject,0,false);
				}
			}
			AssociatedDeviceTypes = tempList;
			AssociatedDeviceTypes.resetState(32);
		}
		if( AssociatedDeviceTypes != null &&AssociatedDeviceTypes.getAssociationType() == null){
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent((Device)this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
        if (AssociatedDeviceTypes.size() == 0 )
            return null;
		// The cast assumes every element of this association is a DeviceType.
		return (DeviceType)AssociatedDeviceTypes.get(0);
	}

	/**
	** Return the AssociatedDeviceTypes list.
	** The list is populated from the server if fGoToServer = true
	** @see com.ralnoro.metadata.remote.Device#getAssociatedDeviceTypes
	*/
	public AssociationList getAssociatedDeviceTypes(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		// Passing true always replaces the list with a fresh server result and discards unsaved
		// local edits. Unlike the no-argument getter, it does no merge.
		if(fGoToServer ){
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
		}
		else if (AssociatedDeviceTypes == null ){
			// When no server fetch is requested, an empty list is built locally, so the returned
			// list is not null afterwards.
			AssociatedDeviceTypes = new AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
		}
		if( AssociatedDeviceTypes != null &&AssociatedDeviceTypes.getAssociationType() == null){
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent((Device)this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		return AssociatedDeviceTypes;
	}

	/**
	 * Takes the list as given, and null is allowed and just clears the association. The opposite
	 * side is updated only when the list had no association type yet.
	 */
	public void setAssociatedDeviceTypes(AssociationList list) throws java.rmi.RemoteException{
		AssociatedDeviceTypes = list;
		if( AssociatedDeviceTypes != null){
			if(AssociatedDeviceTypes.getAssociationType() == null){
				AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
				AssociatedDeviceTypes.setIsPredAssoc(false);
				AssociatedDeviceTypes.setParent((Device)this);
				AssociatedDeviceTypes.setProperties("0*0100");
                AssociatedDeviceTypes.updateOppositeSideAssn();
			}
			// The object is marked changed only for an even, non-zero list state. State 2 gives 2
			// & 1 = 0 and is not 0, so it marks. State 1 gives 1 & 1 = 1 and state 0 fails the
			// second test, so neither marks.
			if ((AssociatedDeviceTypes.getState() & 1) <= 0 &&
            AssociatedDeviceTypes.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Unlike the one-argument setter, the decision to mark is based on the state argument, not on
	 * the list's own state.
	 */
	public void setAssociatedDeviceTypes(AssociationList list, int state) throws java.rmi.RemoteException{
		AssociatedDeviceTypes = list;
		if( AssociatedDeviceTypes != null &&AssociatedDeviceTypes.getAssociationType() == null){
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent((Device)this);
			AssociatedDeviceTypes.setProperties("0*0100");
            AssociatedDeviceTypes.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object changed, including 0. A state of 1
		// leaves the object state as it was.
		if( state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if( AssociatedDeviceTypes != null){
			// The given state is written onto the list last, overriding whatever state the list
			// carried. This is skipped when the list is null.
			AssociatedDeviceTypes.setState(state);
		}
	}

	/**
	 * Creates an empty list on first use, then clears a single existing entry so the new device
	 * type is placed at index 0. After that the opposite side is updated, and the object is always
	 * marked changed.
	 */
	public void setAssociatedDeviceType(DeviceType inObject) throws java.rmi.RemoteException{
		if(AssociatedDeviceTypes == null){
			AssociatedDeviceTypes = new AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType",false, "0*0100" , this);
		}
		if(AssociatedDeviceTypes.size() == 1)
			AssociatedDeviceTypes.removeElementAt(0);
		AssociatedDeviceTypes.set(0,inObject);
        AssociatedDeviceTypes.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}
}
