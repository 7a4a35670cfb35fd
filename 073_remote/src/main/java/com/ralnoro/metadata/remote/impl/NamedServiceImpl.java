/*
 * Wraps one remote metadata object that has two string attributes, ServiceName and Type, and two
 * association lists, NamedComponents and NamingServices, on top of the attributes and lists it
 * inherits. Attributes move in and out as string maps: setAttrs takes values with per-attribute
 * state codes, while getAttrs, getUpdatedAttrs and getAttrsStates report them back. Associations
 * are reached by name through setMdObjectAssociation and getMdObjectAssociation, which route to
 * the typed getters and setters. The typed getters load a list through getAssociatedObjects the
 * first time and merge fresh server results into the local list when it asks for that. Every
 * setter that flags a change sets the object's own state to 1 and adds the object to the change
 * list; resetStates later turns changed attribute codes into 2 and sets the object back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NamedService;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds ServiceName, Type and the NamedComponents and NamingServices lists to the inherited
 * primary-type object. Each attribute is kept as a value paired with an int state code that the
 * setters, resetStates and the map reporters read and write.
 */
public class NamedServiceImpl extends PrimaryTypeImpl implements
		NamedService {

	/**
	 * Starts as the empty string, so getAttrs reports "" rather than null for an object that has
	 * never been set.
	 */
	protected String ServiceName = "";

	/**
	 * Starts at 0. The setters store the state they are given; getUpdatedAttrs includes
	 * ServiceName only when this is exactly 1, and resetStates changes any nonzero value to 2.
	 */
	protected int ServiceNameState = 0;

	/**
	 * getServiceNameMaxLength returns this value; the setters in this class store the string
	 * without comparing its length to it.
	 */
	protected final int ServiceNameMaxLength = 256;

	protected String Type = "";

	/**
	 * Uses the same codes as ServiceNameState: 0 at start, exactly 1 for getUpdatedAttrs, and 2
	 * after resetStates when it was nonzero.
	 */
	protected int TypeState = 0;

	/**
	 * getTypeMaxLength returns this value; setType stores its argument without checking it against
	 * this limit.
	 */
	protected final int TypeMaxLength = 16;

	/**
	 * Stays null until a getter loads it or a setter assigns it, and the getters test for null to
	 * decide whether to fetch. The routing methods use the key "NamedComponent" for this list, and
	 * getAssocsWA uses "NamedComponents".
	 */
	protected AssociationList NamedComponents;

	/**
	 * Also null until loaded or assigned. Its list properties string differs from the one used for
	 * NamedComponents, and each accessor repeats its own string when filling in a list.
	 */
	protected AssociationList NamingServices;

	public NamedServiceImpl() throws RemoteException {
		// Calls only the inherited constructor; the two lists start as null and are filled lazily.
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		// The parent's entries are added first, so the shared list holds the inherited required
		// names followed by "NamedComponents".
		super.initializeRequiredObjects();
		requiredObjects.add("NamedComponents");
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Both associations of this class are registered here, while only NamedComponents is added
		// to the required list above.
		predObjects.add("NamedComponents");
		predObjects.add("NamingServices");
	}

	/**
	 * Moves the object from changed to settled after its data has been handled. Both attribute
	 * states and both lists are reset before the object's own state goes to 0.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// A code of 0 is left as it is, so an attribute that was never set stays 0 rather than
		// being marked 2.
		if (ServiceNameState != 0) {
			setServiceNameState(2);
		}
		if (TypeState != 0) {
			setTypeState(2);
		}
		// Reset only lists that exist; a list that was never loaded or assigned is still null and
		// is skipped rather than created.
		if (NamedComponents != null)
			NamedComponents.resetState(1, true);
		if (NamingServices != null)
			NamingServices.resetState(1, true);
		// This runs last, after the parent reset and every attribute and list, so the object ends
		// at state 0 whatever the setters above did.
		setState(0);
	}

	/**
	 * Returns every attribute whatever its state code, and takes the map from MapPool rather than
	 * creating one. Values are read straight from the fields, so "ServiceName" is "" for an object
	 * whose name was never set.
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated",
				this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",
				this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// The double becomes text through Double.toString, so a value of 1.0 is sent as "1.0".
		attribute_map.put("UsageVersion", Double
				.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("IsHidden", Converter
				.toString(this.IsHidden));
		attribute_map.put("ServiceName", this.ServiceName);
		attribute_map.put("Type", this.Type);
		return attribute_map;
	}

	/**
	 * Each key is optional: a missing key leaves that field and its state untouched. Each value
	 * comes with its own state, and it is passed to the two-argument setter. For ServiceName and
	 * Type, that setter flags the object as changed only when the state has bit 1 set.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {
		// A value of null from the map means the caller did not send Name, so the current Name is
		// kept.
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
		MdObjectAttribute created = attrMap
				.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap
				.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap
				.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap
				.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap
				.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap
				.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
					.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap
				.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr
					.getAttributeState());
		}
		IsHiddenAttr = null;
		// A ServiceName entry with state 2 stores the new text without adding the object to the
		// change list, because 2 & 1 is 0 in setServiceName(String, int).
		MdObjectAttribute ServiceNameAttr = attrMap
				.get("ServiceName");
		if (ServiceNameAttr != null) {
			setServiceName(ServiceNameAttr.getAttributeValue(),
					ServiceNameAttr.getAttributeState());
		}
		ServiceNameAttr = null;
		MdObjectAttribute TypeAttr = attrMap.get("Type");
		if (TypeAttr != null) {
			setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
		}
		TypeAttr = null;
	}

	/**
	 * Includes an attribute only when its state equals 1 exactly. For example, ServiceName set
	 * with state 3 flags the object through 3 & 1, but it is left out of this map because 3 is not
	 * 1. Id and the two Metadata timestamps are never included here.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		if (this.m_strNameState == 1) {
			attribute_map.put("Name", this.m_strName);
		}
		if (this.m_strDescState == 1) {
			attribute_map.put("Desc", this.m_strDesc);
		}
		if (this.LockedByState == 1) {
			attribute_map.put("LockedBy", this.LockedBy);
		}
		if (this.ChangeStateState == 1) {
			attribute_map.put("ChangeState", this.ChangeState);
		}
		if (this.UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double
					.toString(this.UsageVersion));
		}
		if (this.PublicTypeState == 1) {
			attribute_map.put("PublicType", this.PublicType);
		}
		if (this.IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter
					.toString(this.IsHidden));
		}
		// A code of 2, as set by resetStates, leaves ServiceName out, so values that were already
		// handled are not sent again.
		if (this.ServiceNameState == 1) {
			attribute_map
					.put("ServiceName", this.ServiceName);
		}
		if (this.TypeState == 1) {
			attribute_map.put("Type", this.Type);
		}
		return attribute_map;
	}

	/**
	 * Reports the raw state code of every attribute, except Id, which is always reported as 2
	 * whatever its field holds.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		attribute_map.put("ServiceName", Converter.toInteger(this.ServiceNameState));
		attribute_map.put("Type", Converter.toInteger(this.TypeState));
		return attribute_map;
	}

	
	/**
	 * Puts every association into the map, null ones included, so callers must check the values.
	 * Several keys are singular, such as "NamedComponent", "TSObjectNamespace", "UsingPrototype"
	 * and "PrimaryPropertyGroup"; these are the same spellings that setMdObjectAssociation and
	 * getMdObjectAssociation match on.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("NamedComponent", this.NamedComponents);
		association_map.put("NamingServices", this.NamingServices);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but skips any list that is still null, so an association
	 * that was never loaded or assigned is missing from the map rather than mapped to null.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Changes != null) {
			association_map.put("Changes", this.Changes);
		}
		if (this.CustomAssociations != null) {
			association_map.put("CustomAssociations",
					this.CustomAssociations);
		}
		if (this.FavoritesContainers != null) {
			association_map.put("FavoritesContainers",
					this.FavoritesContainers);
		}
		if (this.Keywords != null) {
			association_map.put("Keywords", this.Keywords);
		}
		if (this.NamedComponents != null) {
			association_map.put("NamedComponent",
					this.NamedComponents);
		}
		if (this.NamingServices != null) {
			association_map.put("NamingServices",
					this.NamingServices);
		}
		if (this.Notes != null) {
			association_map.put("Notes", this.Notes);
		}
		if (this.Prompts != null) {
			association_map.put("Prompts", this.Prompts);
		}
		if (this.ReferencedObjects != null) {
			association_map.put("ReferencedObjects",
					this.ReferencedObjects);
		}
		if (this.TargetTransformations != null) {
			association_map.put("TargetTransformations",
					this.TargetTransformations);
		}
		if (this.TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace",
					this.TSObjectNamespaces);
		}
		if (this.UsingPrototypes != null) {
			association_map.put("UsingPrototype",
					this.UsingPrototypes);
		}
		if (this.AccessControls != null) {
			association_map.put("AccessControls",
					this.AccessControls);
		}
		if (this.Documents != null) {
			association_map.put("Documents",
					this.Documents);
		}
		if (this.Extensions != null) {
			association_map.put("Extensions",
					this.Extensions);
		}
		if (this.ExternalIdentities != null) {
			association_map.put("ExternalIdentities",
					this.ExternalIdentities);
		}
		if (this.Groups != null) {
			association_map.put("Groups", this.Groups);
		}
		if (this.Implementors != null) {
			association_map.put("Implementors",
					this.Implementors);
		}
		if (this.LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes",
					this.LocalizedAttributes);
		}
		if (this.PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup",
					this.PrimaryPropertyGroups);
		}
		if (this.Properties != null) {
			association_map.put("Properties",
					this.Properties);
		}
		if (this.PropertySets != null) {
			association_map.put("PropertySets",
					this.PropertySets);
		}
		if (this.ResponsibleParties != null) {
			association_map.put("ResponsibleParties",
					this.ResponsibleParties);
		}
		if (this.SourceTransformations != null) {
			association_map.put("SourceTransformations",
					this.SourceTransformations);
		}
		if (this.SpecSourceTransformations != null) {
			association_map.put(
					"SpecSourceTransformations",
					this.SpecSourceTransformations);
		}
		if (this.SpecTargetTransformations != null) {
			association_map.put(
					"SpecTargetTransformations",
					this.SpecTargetTransformations);
		}
		if (this.Timestamps != null) {
			association_map.put("Timestamps",
					this.Timestamps);
		}
		if (this.Trees != null) {
			association_map.put("Trees", this.Trees);
		}
		if (this.UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes",
					this.UsedByPrototypes);
		}
		if (this.Variables != null) {
			association_map.put("Variables",
					this.Variables);
		}
		return association_map;
	}

	/**
	 * 
	 * Stores AssociationList object.
	 * 
	 * @param inList
	 *            the AssociationList to store, selected by its association name
	 * 
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// The name is read from the list itself and equals is called on it, so the list and its
		// name must be non-null. The chain of branches chooses exactly one setter, or none.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		}

		else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		}

		else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		}

		else if (associationName.equals("Keywords")) {

			setKeywords(inList);
		}

		else if (associationName.equals("NamedComponent")) {
			// The "NamedComponent" key goes to the one-argument setNamedComponents, which flags
			// the object only when the list's state is nonzero and has bit 1 clear.
			setNamedComponents(inList);
		}

		else if (associationName.equals("NamingServices")) {
			setNamingServices(inList);
		}

		else if (associationName.equals("Notes")) {
			setNotes(inList);
		}

		else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		}

		else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		}

		else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		}

		else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		}

		else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		}

		else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		}

		else if (associationName.equals("Documents")) {
			setDocuments(inList);
		}

		else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		}

		else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		}

		else if (associationName.equals("Groups")) {
			setGroups(inList);
		}

		else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		}

		else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		}

		else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		}

		else if (associationName.equals("Properties")) {
			setProperties(inList);
		}

		else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		}

		else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		}

		else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		}

		else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		}

		else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		}

		else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		}

		else if (associationName.equals("Trees")) {
			setTrees(inList);
		}

		else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		}

		else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// For an unrecognised name, the list is not stored anywhere; an error line is printed
			// and the method returns normally, so the caller gets no exception.
			getObjectStore()
					.getFactory()
					.getUtil()
					.printOutputln(
							"ERROR:  No association Found for Name: "
									+ associationName);
		}
	}

	/**
	 * 
	 * Returns AssociationList object.
	 * 
	 * @param associationName
	 *            name of the association to be retrieved.
	 * @return : AssociationList
	 * 
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {
		// Every branch passes false, so lookup by name never goes to the server. For the two lists
		// in this class, false means a missing list is created empty rather than fetched.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}

		else if (associationName.equals("Keywords")) {

			return getKeywords(false);
		}

		else if (associationName.equals("NamedComponent")) {
			return getNamedComponents(false);
		}

		else if (associationName.equals("NamingServices")) {
			return getNamingServices(false);
		}

		else if (associationName.equals("Notes")) {
			return getNotes(false);
		}

		else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}

		else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}

		else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}

		else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}

		else if (associationName.equals("Documents")) {
			return getDocuments(false);
		}

		else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}

		else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}

		else if (associationName.equals("Groups")) {
			return getGroups(false);
		}

		else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		}

		else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}

		else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}

		else if (associationName.equals("Properties")) {
			return getProperties(false);
		}

		else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}

		else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}

		else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}

		else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}

		else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}

		else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}

		else if (associationName.equals("Trees")) {
			return getTrees(false);
		}

		else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}

		else if (associationName.equals("Variables")) {
			return getVariables(false);
		}

		else {
			getObjectStore()
					.getFactory()
					.getUtil()
					.printOutputln(
							"ERROR:  No association Found for Name: "
									+ associationName);
			// The caller gets null for an unknown name, which looks the same as a known
			// association whose getter returned null.
			return null;
		}
	}
	
	/**
	 * Holds the same lists as getAssocs, but the keys follow the plural field names, such as
	 * "NamedComponents", "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". A
	 * key taken from one map does not find these entries in the other.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("NamedComponents", this.NamedComponents);
		association_map.put("NamingServices", this.NamingServices);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}


	/**
	 * @return Returns the ServiceName.
	 * @throws RemoteException
	 */
	public String getServiceName() throws RemoteException {
		// populate the values
		populateAttributes(this.ServiceNameState);
		// The field is read only after populateAttributes has run with the current state code, so
		// anything that call fills in is returned here.
		return this.ServiceName;
	}

	/**
	 * @return Returns the ServiceNameState Value.
	 * @throws RemoteException
	 */
	public int getServiceNameState() throws RemoteException {
		// Returns the raw code without calling populateAttributes, unlike getServiceName.
		return this.ServiceNameState;
	}

	/**
	 * @return Returns the ServiceName MaxLength.
	 * @throws RemoteException
	 */
	public int getServiceNameMaxLength() throws RemoteException {
		return this.ServiceNameMaxLength;
	}

	/**
	 * @return Returns the Type.
	 * @throws RemoteException
	 */
	public String getType() throws RemoteException {
		// populate the values
		populateAttributes(this.TypeState);
		// Works the same way as getServiceName: populateAttributes runs with TypeState before the
		// field is read.
		return this.Type;
	}

	/**
	 * @return Returns the TypeState Value.
	 * @throws RemoteException
	 */
	public int getTypeState() throws RemoteException {
		return this.TypeState;
	}

	/**
	 * @return Returns the Type MaxLength.
	 * @throws RemoteException
	 */
	public int getTypeMaxLength() throws RemoteException {
		return this.TypeMaxLength;
	}

	/**
	 * @param inServiceName
	 *            The ServiceName to set.
	 * @throws RemoteException
	 */
	public void setServiceName(String inServiceName) throws RemoteException {
		// The one-argument form always records state 1, so the value appears in getUpdatedAttrs
		// and the object is flagged whatever state it had before.
		this.ServiceName = inServiceName;
		setServiceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * @param inServiceName
	 *            The ServiceName to set.
	 * @throws RemoteException
	 */
	public void setServiceName(String inServiceName, int state)
			throws RemoteException {
		this.ServiceName = inServiceName;
		setServiceNameState(state);
		// Only odd states mark the object changed. For example, state 3 gives 3 & 1 = 1 and the
		// object joins the change list; state 2 gives 0, so the value and code are stored but the
		// object's own state is not touched.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * @param state
	 *            The ServiceName's state to set.
	 * @throws RemoteException
	 */
	public void setServiceNameState(int state) throws RemoteException {
		this.ServiceNameState = state;
	}

	/**
	 * @param inType
	 *            The Type to set.
	 * @throws RemoteException
	 */
	public void setType(String inType) throws RemoteException {
		// Works like setServiceName(String): the state is 1, so Type appears in getUpdatedAttrs
		// and the object is queued on the change list.
		this.Type = inType;
		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * @param inType
	 *            The Type to set.
	 * @throws RemoteException
	 */
	public void setType(String inType, int state) throws RemoteException {
		this.Type = inType;
		setTypeState(state);
		// Uses the same odd-state test as setServiceName(String, int). setAttrs relies on this so
		// that incoming values with an even state do not queue the object.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * @param state
	 *            The Type's state to set.
	 * @throws RemoteException
	 */
	public void setTypeState(int state) throws RemoteException {
		this.TypeState = state;
	}

	/**
	 * returns the associationList containing the associated NamedComponent
	 * objects
	 * 
	 * 
	 * @return NamedComponents the List of associated
	 * @exception RemoteException
	 */
	public AssociationList getNamedComponents() throws RemoteException,
			MdException {
		// On the first call the list is fetched from the server. Later calls go back to the server
		// only when the list itself asks for it, and then they merge the result into the existing
		// list instead of replacing it.
		if (this.NamedComponents == null) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent", true,
					(new String("110*10")), this);
		} else if (this.NamedComponents.isGoToServerForAssoc()) {
			AssociationList tempList = this.NamedComponents;
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent", true,
					(new String("110*10")), this);
			// Walks the fresh list from last to first and inserts each item at index 0, so the
			// server order ends up at the front. For example, server [A,B] and local [B,X] become
			// [B,X] after B and then [A,B,X] after A. Local-only items stay at the end, and items
			// whose FQID is among the deleted items are not added back.
			for (int i = this.NamedComponents.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NamedComponents.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() != null) {
						if (!tempList.getDeletedItems()
								.contains(lObject.getFQID())) {
							tempList.insertElementAt(lObject, 0, false);
						}
					} else
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The field is pointed back at the original list object, so code holding a reference
			// to that list sees the merged contents.
			NamedComponents = tempList;
			NamedComponents.resetState(32);
		}
		// A list that has no association type yet gets its type, pred flag, parent and properties
		// here, once, so lists made elsewhere become bound to this object.
		if (this.NamedComponents.getAssociationType() == null) {
			this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			this.NamedComponents.setIsPredAssoc(true);
			this.NamedComponents.setParent(this);
			this.NamedComponents.setProperties(((new String("110*10"))));
		}
		return this.NamedComponents;
	}

	/**
	 * Loads and merges the list in the same way as getNamedComponents, then treats the association
	 * as single-valued.
	 */
	public DeployedComponent getNamedComponent() throws RemoteException,
			MdException {
		if (this.NamedComponents == null) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent", true,
					(new String("110*10")), this);
		} else {
			if (this.NamedComponents.isGoToServerForAssoc()) {
				AssociationList tempList = this.NamedComponents;
				this.NamedComponents = getAssociatedObjects(
						"NamedComponent-ServiceNames",
						"NamedComponent", true,
						(new String("110*10")), this);
				for (int i = this.NamedComponents.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) this.NamedComponents.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() != null) {
							if (!tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								tempList.insertElementAt(lObject, 0, false);
							}
						} else
							tempList.insertElementAt(lObject, 0, false);
					}
				}
				NamedComponents = tempList;
				NamedComponents.resetState(32);
			}
		}
		if (this.NamedComponents != null
				&& this.NamedComponents.getAssociationType() == null) {
			this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			this.NamedComponents.setIsPredAssoc(true);
			this.NamedComponents.setParent(this);
			this.NamedComponents.setProperties(((new String("110*10"))));
		}
		// An empty list returns null; otherwise only the first element is returned, cast to
		// DeployedComponent.
		if (this.NamedComponents.size() == 0) {
			return null;
		} else {
			return (DeployedComponent) this.NamedComponents.get(0);
		}
	}

	/**
	 * returns the associationList containing the associated NamingServices
	 * objects
	 * 
	 * 
	 * @return NamingServices the List of associated
	 * @exception RemoteException
	 */
	public AssociationList getNamingServices() throws RemoteException,
			MdException {
		// Follows the same load-then-merge steps as getNamedComponents, using the NamingServices
		// association type and its own properties string.
		if (this.NamingServices == null) {
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices", true,
					(new String("0*0*00")), this);
		} else if (this.NamingServices.isGoToServerForAssoc()) {
			AssociationList tempList = this.NamingServices;
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices", true,
					(new String("0*0*00")), this);
			// Uses the same back-to-front merge as in getNamedComponents: server items go to the
			// front in order, local-only items are kept, and deleted FQIDs are not added back.
			for (int i = this.NamingServices.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) this.NamingServices.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() != null) {
						if (!tempList.getDeletedItems()
								.contains(lObject.getFQID())) {
							tempList.insertElementAt(lObject, 0, false);
						}
					} else
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			NamingServices = tempList;
			NamingServices.resetState(32);
		}
		// This null check lets the method return null when getAssociatedObjects produced no list,
		// instead of failing on getAssociationType.
		if (this.NamingServices != null) {
			if (this.NamingServices.getAssociationType() == null) {
				this.NamingServices.setAssociationType("NamingServices-NamedServices");
				this.NamingServices.setIsPredAssoc(true);
				this.NamingServices.setParent(this);
				this.NamingServices.setProperties(((new String("0*0*00"))));
			}
		}
		return this.NamingServices;
	}

	/*
	 * @param fGoToServer true to retrieve the data from server
	 */
	public AssociationList getNamedComponents(boolean fGoToServer)
			throws RemoteException, MdException {
		// When the flag is true, the list is always fetched again and the old list object is
		// dropped without a merge. When it is false, nothing is fetched, and a missing list is
		// replaced by a new empty one.
		if (fGoToServer) {
			this.NamedComponents = getAssociatedObjects(
					"NamedComponent-ServiceNames",
					"NamedComponent", true,
					(new String("110*10")), this);
		} else {
			if (this.NamedComponents == null)
				this.NamedComponents = new AssociationList(
						"NamedComponent-ServiceNames",
						"NamedComponent", true,
						(new String("110*10")), this);
		}
		// Null can only reach this point on the fetch path, because the other path always creates
		// a list.
		if (this.NamedComponents == null) {
			return null;
		}
		if (this.NamedComponents != null
				&& this.NamedComponents.getAssociationType() == null) {
			this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			this.NamedComponents.setIsPredAssoc(true);
			this.NamedComponents.setParent(this);
			this.NamedComponents.setProperties(((new String("110*10"))));
		}

		return this.NamedComponents;
	}

	/*
	 * @param fGoToServer true to retrieve the data from server
	 */
	public AssociationList getNamingServices(boolean fGoToServer)
			throws RemoteException, MdException {
		// Follows the same rule as getNamedComponents(boolean): true replaces the list from the
		// server, and false creates an empty list only when none exists.
		if (fGoToServer) {
			this.NamingServices = getAssociatedObjects(
					"NamingServices-NamedServices",
					"NamingServices", true,
					(new String("0*0*00")), this);
		} else {
			if (this.NamingServices == null)
				this.NamingServices = new AssociationList(
						"NamingServices-NamedServices",
						"NamingServices", true,
						(new String("0*0*00")), this);
		}
		if (this.NamingServices == null) {
			return null;
		}
		if (this.NamingServices != null
				&& this.NamingServices.getAssociationType() == null) {
			this.NamingServices.setAssociationType("NamingServices-NamedServices");
			this.NamingServices.setIsPredAssoc(true);
			this.NamingServices.setParent(this);
			this.NamingServices.setProperties(((new String("0*0*00"))));
		}

		return this.NamingServices;
	}

	/**
	 * 
	 * @param list
	 *            the NamedComponents AssociationList to set
	 */
	public void setNamedComponents(AssociationList list)
			throws RemoteException {
		// Stores the caller's list as given, and may store null. A non-null list is bound to this
		// object the first time it arrives without an association type.
		this.NamedComponents = list;
		if (this.NamedComponents != null) {
			if (this.NamedComponents.getAssociationType() == null) {
				this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
				this.NamedComponents.setIsPredAssoc(true);
				this.NamedComponents.setParent(this);
				this.NamedComponents.setProperties(((new String("110*10"))));
				// The opposite side is updated only on that first binding; a list that already has
				// a type is stored without this call.
				this.NamedComponents.updateOppositeSideAssn();
			}
			// Flags the object only when the list's state is nonzero and has bit 1 clear. For
			// example, list state 2 queues the object, while states 0, 1 and 3 leave the object's
			// state unchanged.
			if (!((list.getState() & 1) > 0)
					&& (list.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * 
	 * @param list
	 *            the NamedComponents AssociationList to set
	 */
	public void setNamedComponents(AssociationList list, int state)
			throws RemoteException {
		this.NamedComponents = list;
		if (this.NamedComponents != null) {
			if (this.NamedComponents.getAssociationType() == null) {
				this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
				this.NamedComponents.setIsPredAssoc(true);
				this.NamedComponents.setParent(this);
				this.NamedComponents.setProperties(((new String("110*10"))));
				this.NamedComponents.updateOppositeSideAssn();
			}
		}
		// The test here is the reverse of the one-argument form: every state except exactly 1,
		// including 0, sets the object's state to 1 and queues it. In every case the list, if
		// present, ends with the given state.
		if (!(state == 1)) {
			this.setState(1);
			addElementToChangeList(this);
			if (this.NamedComponents != null) {
				NamedComponents.setState(state);
			}
		}
		if (this.NamedComponents != null) {
			this.NamedComponents.setState(state);
		}
	}

	/**
	 * @param inObject
	 *            The NamedComponent to set.
	 * @throws RemoteException
	 */
	public void setNamedComponent(DeployedComponent inObject)
			throws RemoteException {
		// Treats the association as single-valued and creates an empty list when none exists yet.
		if (this.NamedComponents == null) {
			this.NamedComponents = new AssociationList(
					"NamedComponent-ServiceNames",
					"NamedComponent", true,
					(new String("110*10")), this);
		}
		// When the list holds exactly one element, that element is removed first, so the new
		// object takes index 0 as the only element.
		if (NamedComponents.size() == 1)
			NamedComponents.removeElementAt(0);
		this.NamedComponents.set(0, inObject);
		// Here the opposite side is updated on every call, and the object is always flagged,
		// unlike the list setters, which do this only on first binding or under a state test.
		NamedComponents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * 
	 * @param list
	 *            the NamingServices AssociationList to set
	 */
	public void setNamingServices(AssociationList list) throws RemoteException {
		// Follows the same steps as setNamedComponents(AssociationList): the list is stored, bound
		// on its first arrival, and the object is flagged only for a nonzero list state with bit 1
		// clear.
		this.NamingServices = list;
		if (this.NamingServices != null) {
			if (this.NamingServices.getAssociationType() == null) {
				this.NamingServices.setAssociationType("NamingServices-NamedServices");
				this.NamingServices.setIsPredAssoc(true);
				this.NamingServices.setParent(this);
				this.NamingServices.setProperties(((new String("0*0*00"))));
				this.NamingServices.updateOppositeSideAssn();
			}
			if (!((list.getState() & 1) > 0)
					&& (list.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * 
	 * @param list
	 *            the NamingServices AssociationList to set
	 */
	public void setNamingServices(AssociationList list, int state)
			throws RemoteException {
		this.NamingServices = list;
		if (this.NamingServices != null) {
			if (this.NamingServices.getAssociationType() == null) {
				this.NamingServices.setAssociationType("NamingServices-NamedServices");
				this.NamingServices.setIsPredAssoc(true);
				this.NamingServices.setParent(this);
				this.NamingServices.setProperties(((new String("0*0*00"))));
				this.NamingServices.updateOppositeSideAssn();
			}
		}
		// Any state other than exactly 1 queues the object, and the list, when present, then takes
		// the given state.
		if (!(state == 1)) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (this.NamingServices != null) {
			this.NamingServices.setState(state);
		}
	}
	
}
