package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This is the implementation of the MetaObject interface that represents the SAS NamedService
 * business object.
 * 
 * <p>
 * All of the instance data required by the NamedService object will be defined in this class. All
 * required attributes of the object will have a Java representation - the get() and set() methods
 * associated with the Server attributes will be implemented here. All predetermined associations
 * will also be implemented here.
 * 
 * <p>
 * NamedService
 * <ul>
 * <li>UsageVersion=double
 * <li>PublicType=String
 * <li>ServiceName=String * 256
 * <li>Type=String * 16
 * <li>NamedComponents=AssociationList
 * <li>NamingServices=AssociationList
 * </ul>
 */
@Deprecated
public class NamedServiceImpl extends PrimaryTypeImpl implements com.ralnoro.metadata.NamedService {
	/**
	 * Default Constructor for NamedService object.
	 */
	public NamedServiceImpl() {
		super();
	}
	/**
	 * The <code>NamedService.ServiceName</code> attribute.
	 */
	protected String ServiceName = "";
	/**
	 * The <code>NamedService.ServiceName</code> attribute state.
	 */
	protected int ServiceNameState = 0;
	/**
	 * The <code>NamedService.ServiceName</code> maximum length declared in metadata repository.
	 */
	protected final int ServiceNameMaxLength = 256;
	/**
	 * The <code>NamedService.Type</code> attribute.
	 */
	protected String Type = "";
	/**
	 * The <code>NamedService.Type</code> attribute state.
	 */
	protected int TypeState = 0;
	/**
	 * The <code>NamedService.Type</code> maximum length declared in metadata repository.
	 */
	protected final int TypeMaxLength = 16;
	/**
	 * The <code>NamedService.PredObj_NamedComponents</code> predetermined association.
	 */
	protected AssociationList NamedComponents;
	/**
	 * The <code>NamedService.PredObj_NamingServices</code> predetermined association.
	 */
	protected AssociationList NamingServices;
	/**
	 * This method initializes the RequiredObjects list for this class type.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		// Only NamedComponents is required. NamingServices is predetermined but optional.
		requiredObjects.add("NamedComponents");
	}
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("NamedComponents");
		predObjects.add("NamingServices");
	}
	public void resetStates() {
		super.resetStates();
		// Only attributes that were ever set, meaning nonzero state, move to state 2. Untouched
		// ones stay 0, so getUpdatedAttrs skips them afterwards.
		if (ServiceNameState != 0) {
			setServiceNameState(2);
		}
		if (TypeState != 0) {
			setTypeState(2);
		}
		// Association lists are reset to state 1 and the object itself to 0, after the superclass
		// has reset its own fields.
		if (NamedComponents != null)
			NamedComponents.resetState(1, true);
		if (NamingServices != null)
			NamingServices.resetState(1, true);
		setState(0);
	}
	/**
	 * Returns a Map of the standard Attributes for a NamedService. All values will be represented as
	 * strings. This Map will contain entries of pair values of Attribute Name and Attribute Value.
	 * Ex. getAttrs().put("Name", "Hello").
	 * 
	 * @return a map of all attributes for the NamedService.
	 */
	public java.util.Map<String,String> getAttrs() {
		// The pool is initialized before a map is taken from it. The returned map comes from
		// MapPool.
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The double is rendered with Double.toString, so a value of 1 appears as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
		attribute_map.put("ServiceName", ServiceName);
		attribute_map.put("Type", Type);
		return attribute_map;
	}
	/**
	 * Set a Map of the standard Attributes for a NamedService. This Map will contain entries of pair
	 * values of Attribute Name and MdObjectAttribute value. Ex. MdObjectAttribute attr =
	 * attributes.get("Name").
	 * 
	 * @param attrMap a map of all attributes for the NamedService.
	 */
	public void setAttrs(java.util.Map<String,MdObjectAttribute> attrMap) {
		// Attributes missing from the map are left unchanged. Each present entry is applied with
		// its own state, so bit 1 in that state decides whether the object is queued as changed.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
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
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute ServiceNameAttr = attrMap.get("ServiceName");
		if (ServiceNameAttr != null)
			setServiceName(ServiceNameAttr.getAttributeValue(), ServiceNameAttr.getAttributeState());
		ServiceNameAttr = null;
		MdObjectAttribute TypeAttr = attrMap.get("Type");
		if (TypeAttr != null)
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
		TypeAttr = null;
	}
	/**
	 * Returns a Map of the updated Attributes for a NamedService. All values will be represented as
	 * strings. This Map will contain entries of values for updatable attributes. Updatable attributes
	 * have a state of 1. Ex. getUpdatedAttrs().put("Name", "Hello").
	 * 
	 * @return a Map of all attributes that have been UPDATED for the NamedService.
	 */
	public java.util.Map<String,String> getUpdatedAttrs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		// Only state exactly 1 counts as updated. For example, state 3 is skipped here even though
		// it sets bit 1 in the setters. Id and the Metadata timestamps are never included.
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
			attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toString(IsHidden));
		if (ServiceNameState == 1)
			attribute_map.put("ServiceName", ServiceName);
		if (TypeState == 1)
			attribute_map.put("Type", Type);
		return attribute_map;
	}
	/**
	 * Returns a Map of the Attribute states for a NamedService. This Map will contain entries of pair
	 * values of Attribute Name and Attribute State. Ex. getAttrsStates().put("Name", 0).
	 * 
	 * @return a map of all attributes states for the NamedService.
	 */
	public Map<String,Integer> getAttrsStates() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state setId stored.
		attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
		attribute_map.put("ServiceName", com.ralnoro.metadata.Converter.toInteger(ServiceNameState));
		attribute_map.put("Type", com.ralnoro.metadata.Converter.toInteger(TypeState));
		return attribute_map;
	}
	/**
	 * Returns a map of all of the standard associations for a NamedService. This map will contain the
	 * MetaObject's standard AssociationList(s). An AssociationList is a
	 * <code>Java.util.List</code> container with association metadata. Ex.
	 * getAssocs().put("MemberClassifiers",classifiers).
	 * 
	 * @return a Map of AssociationList for this NamedService
	 */
	public Map<String,AssociationList> getAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		// The key "NamedComponent" must match the name handled by setMdObjectAssociation and
		// getMdObjectAssociation. getAssocsWA instead keys by field name, "NamedComponents".
		association_map.put("NamedComponent", NamedComponents);
		association_map.put("NamingServices", NamingServices);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// These keys use the association names accepted by setMdObjectAssociation, such as
		// "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". They are not the field
		// names.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	/**
	 * Returns a map of associations for a NamedService that have been populated with metadata already
	 * requested from the Metadata Server. This map will contain a subset of the MetaObject's
	 * AssociationList(s). Ex. getPopulatedAssocs().put("MemberClassifiers",classifiers).
	 * 
	 * @return a Map of already populated AssociationList for this NamedService
	 */
	public Map<String,AssociationList> getPopulatedAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		// Lists never created or fetched stay null and are left out, so callers see only
		// associations already held in memory.
		if (Changes != null)
			association_map.put("Changes", Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null)
			association_map.put("Keywords", Keywords);
		if (NamedComponents != null)
			association_map.put("NamedComponent", NamedComponents);
		if (NamingServices != null)
			association_map.put("NamingServices", NamingServices);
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
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);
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
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}
	/**
	 * Adds a <code>com.ralnoro.metadata.connection.AssociationList</code> to this MetaObject. This method
	 * will search for the <code>com.ralnoro.metadata.connection.AssociationList</code> by it's
	 * AssociationName attribute. If a matching <code>com.ralnoro.metadata.connection.AssociationList</code>
	 * is located it is set to that association, else an error message is printed.
	 * 
	 * @param inList The AssociationList to set on this MetaObject.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		// A null association name throws NullPointerException here. An unmatched name is only
		// logged, and no list is stored.
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("NamedComponent")) {
			setNamedComponents(inList);
		} else if (associationName.equals("NamingServices")) {
			setNamingServices(inList);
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
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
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
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	/**
	 * Gets a <code>com.ralnoro.metadata.connection.AssociationList</code> with the specified name.
	 * 
	 * @param associationName The AssociationList to get.
	 * @return The AssociationList specified by the name, else NULL if not found.
	 * @throws MdException on metadata error
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException {
		// Every branch passes false, so this lookup never queries the server. An absent list comes
		// back as a new empty one rather than null. Only an unknown name returns null.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("NamedComponent")) {
			return getNamedComponents(false);
		} else if (associationName.equals("NamingServices")) {
			return getNamingServices(false);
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
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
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
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}
	/**
	 * Returns a map of all of the standard associations for a NamedService. This map will contain the
	 * MetaObject's standard AssociationList(s). An AssociationList is a
	 * <code>Java.util.List</code> container with association metadata. Ex.
	 * getAssocs().put("MemberClassifiers",classifiers).
	 * 
	 * @return a Map of AssociationList for this NamedService
	 */
	public Map<String,AssociationList> getAssocsWA() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		// Unlike getAssocs, every key here equals the field name, such as NamedComponents,
		// TSObjectNamespaces and PrimaryPropertyGroups. The values are the same lists.
		association_map.put("NamedComponents", NamedComponents);
		association_map.put("NamingServices", NamingServices);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	// Attribute Getter methods
	/**
	 * Gets the <code>ServiceName</code> attribute with Load-On-Demand. <br>
	 * On-Demand processing enables greater efficiency when a lot of object's won't be using this
	 * attribute, it would just be a waste. Usually it's just to get a small subset of all attributes
	 * of that object. <br>
	 * Care has been taken when processing On-Demand to allow the process to remain forward compatible
	 * with future metadata repository revisions.
	 * 
	 * @return String - the ServiceName value.
	 */
	public String getServiceName() {
		// The attribute is loaded on demand according to its current state before the field is
		// read.
		populateAttributes(ServiceNameState);
		return ServiceName;
	}
	/**
	 * Return the state of the ServiceName Attribute.
	 * 
	 * @return int The state of the ServiceName attribute.
	 */
	public int getServiceNameState() {
		return ServiceNameState;
	}
	/**
	 * Return the maximum length supported for the ServiceName attribute.
	 * 
	 * @return int The max allowable length of the ServiceName attribute.
	 */
	public int getServiceNameMaxLength() {
		return ServiceNameMaxLength;
	}
	/**
	 * Gets the <code>Type</code> attribute with Load-On-Demand. <br>
	 * On-Demand processing enables greater efficiency when a lot of object's won't be using this
	 * attribute, it would just be a waste. Usually it's just to get a small subset of all attributes
	 * of that object. <br>
	 * Care has been taken when processing On-Demand to allow the process to remain forward compatible
	 * with future metadata repository revisions.
	 * 
	 * @return String - the Type value.
	 */
	public String getType() {
		// The Type attribute is loaded on demand from its state before returning. Its declared
		// limit is 16, but it is not checked here.
		populateAttributes(TypeState);
		return Type;
	}
	/**
	 * Return the state of the Type Attribute.
	 * 
	 * @return int The state of the Type attribute.
	 */
	public int getTypeState() {
		return TypeState;
	}
	/**
	 * Return the maximum length supported for the Type attribute.
	 * 
	 * @return int The max allowable length of the Type attribute.
	 */
	public int getTypeMaxLength() {
		return TypeMaxLength;
	}
	/**
	 * Sets the value of <code>ServiceName</code> attribute.
	 * 
	 * @param inServiceName The updated ServiceName attribute.
	 */
	public void setServiceName(String inServiceName) {
		ServiceName = inServiceName;
		// This overload always marks the attribute and the object as changed and queues the object
		// for saving, even when the value is unchanged. The setters store the value as given; the
		// 256 limit is only reported by getServiceNameMaxLength.
		setServiceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the value and state of the <code>ServiceName</code> attribute.
	 * 
	 * @param inServiceName The updated ServiceName attribute.
	 * @param state The state of the attribute.
	 */
	public void setServiceName(String inServiceName, int state) {
		ServiceName = inServiceName;
		setServiceNameState(state);
		// Only a state with bit 1 set marks the whole object changed and queues it. For example,
		// state 1 or 3 does, while state 0 or 2 only records the value, as when loading from the
		// server.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the <code>ServiceName</code> attribute.
	 * 
	 * @param state The state of the attribute.
	 */
	public void setServiceNameState(int state) {
		ServiceNameState = state;
	}
	/**
	 * Sets the value of <code>Type</code> attribute.
	 * 
	 * @param inType The updated Type attribute.
	 */
	public void setType(String inType) {
		Type = inType;
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the value and state of the <code>Type</code> attribute.
	 * 
	 * @param inType The updated Type attribute.
	 * @param state The state of the attribute.
	 */
	public void setType(String inType, int state) {
		Type = inType;
		setTypeState(state);
		// Only a state with bit 1 set marks the object changed and queues it. States such as 0 or
		// 2 just store the value, so loading from the server does not count as an edit.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the <code>Type</code> attribute.
	 * 
	 * @param state The state of the attribute.
	 */
	public void setTypeState(int state) {
		TypeState = state;
	}
	/**
	 * Get <code>NamedComponent</code> members of the <code>NamedComponent-ServiceNames</code>
	 * association. <br>
	 * This method supports Load-On-Demand. If the AssociationList has not caravaned back with
	 * metadata and isn't currently undergoing retrieval from the server, then a query is initiated to
	 * download the metadata. <br>
	 * If the metadata was delivered previously and the method is invoked that would initiate a
	 * download from server, this method checks to see what items are currently in the association
	 * then compares that to what has been delivered. If there are deltas then the delta are
	 * noted/processed. The delta between the list at the server versus the current list are added to
	 * the association. This is how the User can download each member of a large association without
	 * impacting memory requirements of List operations.
	 * 
	 * @return AssociationList containing NamedComponent(s) for the
	 *         <code>NamedComponent-ServiceNames</code> association.
	 * @throws MdException on metadata error
	 */
	public AssociationList getNamedComponents()
		throws MdException {
		if (this.NamedComponents == null) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent",
					true,
					"110*10",
					this);
		} else if (this.NamedComponents.isGoToServerForAssoc()) {
			AssociationList tempList = this.NamedComponents;
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent",
					true,
					"110*10",
					this);
// The server delivers the full association, so merge it into the locally populated list.
			for (int i = this.NamedComponents.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NamedComponents.get(i);
				// An item already held locally is moved to the front rather than duplicated, so
				// the server's copy wins its place in the order.
				if (tempList.contains(lObject)) {
// Remove existing later instance of object.
					tempList.removeElement(lObject, false);
// Insert the one from the server to allow for proper selection by ID etc.
					tempList.insertElementAt(lObject, 0, false);
				} else {
// Check to see if object has been deleted.  If it has then don't add object to populated list.
					if ((!((tempList.getDeletedItems() != null) && (tempList.getDeletedItems().contains(lObject.getFQID())))))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the freshly fetched one, so local edits and deletions
			// survive the refresh. State 32 is then set on the merged list.
			this.NamedComponents = tempList;
			this.NamedComponents.resetState(32);
		}
		// This fills in the association type, parent and properties for a list that arrived
		// without a type.
		if (NamedComponents.getAssociationType() == null) {
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		return this.NamedComponents;
	}
	/**
	 * Get one of the 1..1 <code>NamedComponent</code> members of the
	 * <code>NamedComponent-ServiceNames</code> association. This method supports Load-On-Demand. If
	 * the AssociationList has not caravaned back with metadata and isn't currently undergoing
	 * retrieval from the server, then a query is initiated to download the metadata.
	 * 
	 * @return DeployedComponent in the <code>NamedComponent-ServiceNames</code> association.
	 * @throws MdException on metadata error
	 */
	public DeployedComponent getNamedComponent()
		throws MdException {
		if (this.NamedComponents == null) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent",
					true,
					"110*10",
					this);
		} else if (this.NamedComponents.isGoToServerForAssoc()) {
			AssociationList tempList = this.NamedComponents;
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent",
					true,
					"110*10",
					this);
// The server delivers the full association, so merge it into the locally populated list.
			for (int i = this.NamedComponents.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NamedComponents.get(i);
				if (tempList.contains(lObject)) {
// Remove existing later instance of object.
					tempList.removeElement(lObject, false);
// Insert the one from the server to allow for proper selection by ID etc.
					tempList.insertElementAt(lObject, 0, false);
				} else {
// Check to see if object has been deleted.  If it has then don't add object to populated list.
					if ((!((tempList.getDeletedItems() != null) && (tempList.getDeletedItems().contains(lObject.getFQID())))))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.NamedComponents = tempList;
			this.NamedComponents.resetState(32);
		}
		if ((this.NamedComponents != null) && (NamedComponents.getAssociationType() == null)) {
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		// An empty association yields null rather than an exception. Only the first member is
		// returned, matching the 1..1 multiplicity.
		if (this.NamedComponents.size() == 0)
			return null;
		else
			return (DeployedComponent) this.NamedComponents.get(0);
	}
	/**
	 * Get <code>NamingServices</code> members of the <code>NamingServices-NamedServices</code>
	 * association. <br>
	 * This method supports Load-On-Demand. If the AssociationList has not caravaned back with
	 * metadata and isn't currently undergoing retrieval from the server, then a query is initiated to
	 * download the metadata. <br>
	 * If the metadata was delivered previously and the method is invoked that would initiate a
	 * download from server, this method checks to see what items are currently in the association
	 * then compares that to what has been delivered. If there are deltas then the delta are
	 * noted/processed. The delta between the list at the server versus the current list are added to
	 * the association. This is how the User can download each member of a large association without
	 * impacting memory requirements of List operations.
	 * 
	 * @return AssociationList containing NamingServices(s) for the
	 *         <code>NamingServices-NamedServices</code> association.
	 * @throws MdException on metadata error
	 */
	public AssociationList getNamingServices()
		throws MdException {
		if (this.NamingServices == null) {
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices",
					true,
					"0*0*00",
					this);
		} else if (this.NamingServices.isGoToServerForAssoc()) {
			AssociationList tempList = this.NamingServices;
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices",
					true,
					"0*0*00",
					this);
// The server delivers the full association, so merge it into the locally populated list.
			for (int i = this.NamingServices.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NamingServices.get(i);
				if (tempList.contains(lObject)) {
// Remove existing later instance of object.
					tempList.removeElement(lObject, false);
// Insert the one from the server to allow for proper selection by ID etc.
					tempList.insertElementAt(lObject, 0, false);
				} else {
// Check to see if object has been deleted.  If it has then don't add object to populated list.
					if ((!((tempList.getDeletedItems() != null) && (tempList.getDeletedItems().contains(lObject.getFQID())))))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.NamingServices = tempList;
			this.NamingServices.resetState(32);
		}
		if ((this.NamingServices != null) && (NamingServices.getAssociationType() == null)) {
			NamingServices.setAssociationType("NamingServices-NamedServices");
			NamingServices.setIsPredAssoc(true);
			NamingServices.setParent(this);
			NamingServices.setProperties("0*0*00");
		}
		return this.NamingServices;
	}
	/**
	 * Get <code>NamedComponent</code> members of the <code>NamedComponent-ServiceNames</code>
	 * association. <br>
	 * This method supports Load-On-Demand. If the <code>goToServer</code> boolean is True, then
	 * always query the server for updated metadata.
	 * 
	 * @param fGoToServer - True to always query server for metadata.
	 * @return AssociationList containing NamedComponent members for the
	 *         <code>NamedComponent-ServiceNames</code>
	 * @throws MdException on metadata error
	 */
	public AssociationList getNamedComponents(boolean fGoToServer)
		throws MdException {
		// With true, the server is always queried and the current list is replaced without
		// merging. With false, an empty local list is created if none exists, so no server call
		// happens.
		if (fGoToServer) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent",
					true,
					"110*10",
					this);
		} else
			if (this.NamedComponents == null)
				this.NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		if ((this.NamedComponents != null) && (NamedComponents.getAssociationType() == null)) {
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		return this.NamedComponents;
	}
	/**
	 * Get <code>NamingServices</code> members of the <code>NamingServices-NamedServices</code>
	 * association. <br>
	 * This method supports Load-On-Demand. If the <code>goToServer</code> boolean is True, then
	 * always query the server for updated metadata.
	 * 
	 * @param fGoToServer - True to always query server for metadata.
	 * @return AssociationList containing NamingServices members for the
	 *         <code>NamingServices-NamedServices</code>
	 * @throws MdException on metadata error
	 */
	public AssociationList getNamingServices(boolean fGoToServer)
		throws MdException {
		if (fGoToServer) {
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices",
					true,
					"0*0*00",
					this);
		} else
			if (this.NamingServices == null)
				this.NamingServices = new AssociationList("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
		if ((this.NamingServices != null) && (NamingServices.getAssociationType() == null)) {
			NamingServices.setAssociationType("NamingServices-NamedServices");
			NamingServices.setIsPredAssoc(true);
			NamingServices.setParent(this);
			NamingServices.setProperties("0*0*00");
		}
		return this.NamingServices;
	}
	/**
	 * Set the <code>NamedComponent</code> members of the <code>NamedComponent-ServiceNames</code>
	 * association.
	 * 
	 * @param list - AssociationList for <code>NamedComponent-ServiceNames</code> association.
	 */
	public void setNamedComponents(AssociationList list) {
		this.NamedComponents = list;
		if (this.NamedComponents != null) {
			if (NamedComponents.getAssociationType() == null) {
				NamedComponents.setAssociationType("NamedComponent-ServiceNames");
				NamedComponents.setIsPredAssoc(true);
				NamedComponents.setParent(this);
				NamedComponents.setProperties("110*10");
				NamedComponents.updateOppositeSideAssn();
			}
			// The object is flagged changed only when the list state is nonzero and bit 1 is
			// clear. For example, list state 2 flags it, while state 0 or 1 does not.
			if (((NamedComponents.getState() & 1) <= 0) && (NamedComponents.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Set the <code>NamedComponent</code> members of the <code>NamedComponent-ServiceNames</code>
	 * association.
	 * 
	 * @param list AssociationList for <code>NamedComponent-ServiceNames</code> association.
	 * @param state The state of the AssociationList.
	 */
	public void setNamedComponents(AssociationList list, int state) {
		this.NamedComponents = list;
		if (this.NamedComponents != null) {
			if (NamedComponents.getAssociationType() == null) {
				NamedComponents.setAssociationType("NamedComponent-ServiceNames");
				NamedComponents.setIsPredAssoc(true);
				NamedComponents.setParent(this);
				NamedComponents.setProperties("110*10");
				NamedComponents.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed and queues it. The list receives its
		// state only after its association type has been set up.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.NamedComponents != null)
			NamedComponents.setState(state);
	}
	/**
	 * Set the single <code>NamedComponent</code> new member of the
	 * <code>NamedComponent-ServiceNames</code> new association.
	 * 
	 * @param inObject DeployedComponent that needs to be the sole <code>NamedComponent</code> member
	 *          of the <code>NamedComponent-ServiceNames</code> new association.
	 */
	public void setNamedComponent(DeployedComponent inObject) {
		// A single-member association: an existing sole member is removed first, so at most one
		// DeployedComponent is kept.
		if (this.NamedComponents == null)
			this.NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		if (this.NamedComponents.size() == 1)
			this.NamedComponents.removeElementAt(0);
		this.NamedComponents.set(0, inObject);
		// The object is always marked changed after replacing the member, so the new link is sent
		// on the next save.
		NamedComponents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Set the <code>NamingServices</code> members of the <code>NamingServices-NamedServices</code>
	 * association.
	 * 
	 * @param list - AssociationList for <code>NamingServices-NamedServices</code> association.
	 */
	public void setNamingServices(AssociationList list) {
		this.NamingServices = list;
		if (this.NamingServices != null) {
			if (NamingServices.getAssociationType() == null) {
				NamingServices.setAssociationType("NamingServices-NamedServices");
				NamingServices.setIsPredAssoc(true);
				NamingServices.setParent(this);
				NamingServices.setProperties("0*0*00");
				NamingServices.updateOppositeSideAssn();
			}
			// This follows the same rule as setNamedComponents: flag the object only for a nonzero
			// list state without bit 1.
			if (((NamingServices.getState() & 1) <= 0) && (NamingServices.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Set the <code>NamingServices</code> members of the <code>NamingServices-NamedServices</code>
	 * association.
	 * 
	 * @param list AssociationList for <code>NamingServices-NamedServices</code> association.
	 * @param state The state of the AssociationList.
	 */
	public void setNamingServices(AssociationList list, int state) {
		this.NamingServices = list;
		if (this.NamingServices != null) {
			if (NamingServices.getAssociationType() == null) {
				NamingServices.setAssociationType("NamingServices-NamedServices");
				NamingServices.setIsPredAssoc(true);
				NamingServices.setParent(this);
				NamingServices.setProperties("0*0*00");
				NamingServices.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks the object changed. The list state is applied last, after
		// its type and parent are set.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (this.NamingServices != null)
			NamingServices.setState(state);
	}
}
