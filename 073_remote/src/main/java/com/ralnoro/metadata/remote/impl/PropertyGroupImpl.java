/*
 * Represents a property group in a remote metadata model, holding three int attributes (IsVisible,
 * Minimum, Maximum) and five association lists on top of the inherited attributes and
 * associations. Each attribute is paired with a State field that drives change tracking. Setters
 * store a state and may mark the object with state 1 and add it to the change list, and
 * resetStates later downgrades those states. getAttrs, getUpdatedAttrs, getAttrsStates and the
 * getAssocs family expose the data as maps keyed by name, while getMdObjectAssociation and
 * setMdObjectAssociation route lists by those names. The association getters create or fetch lists
 * lazily and merge a server refresh into the locally held list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

public class PropertyGroupImpl extends LocalizedTypeImpl implements
		PropertyGroup {

	/**
	 * Each int attribute has a matching State field. Both start at 0, setters without a state
	 * argument store 1, resetStates turns any nonzero state into 2, and getUpdatedAttrs reports an
	 * attribute only while its state is exactly 1.
	 */
	protected int							IsVisible		= 0;
	protected int							IsVisibleState	= 0;
	protected int							Minimum			= 0;
	protected int							MinimumState	= 0;
	protected int							Maximum			= 0;
	protected int							MaximumState	= 0;
	/**
	 * The five lists below start null and are filled on first access, either fetched through
	 * getAssociatedObjects(type, name, flag, properties, this) or built empty. The first three are
	 * built with the pred flag true and are registered in initializePredObjects. GroupedProperties
	 * and SubpropertyGroups use false and are not registered.
	 */
	protected AssociationList				AssociatedObjects;
	protected AssociationList				Customizers;
	protected AssociationList				ParentGroups;
	protected AssociationList				GroupedProperties;
	protected AssociationList				SubpropertyGroups;

	public PropertyGroupImpl() throws RemoteException {
		super();
	}

	/**
	 * Only delegates to the superclass; this type adds no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers by name the three associations whose lists are built with the pred flag set to
	 * true, after the superclass has added its own entries.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("AssociatedObjects");
		predObjects.add("Customizers");
		predObjects.add("ParentGroups");
	}

	/**
	 * Every attribute state that is nonzero becomes 2, and untouched ones stay at 0. Each list
	 * that exists is reset with 1 and true, and finally the object's own state is set to 0.
	 * Example: after setMinimum(5), MinimumState is 1. Here it becomes 2, so a later
	 * getUpdatedAttrs no longer reports Minimum.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// setIsVisibleState is used rather than setIsVisible, so the downgrade neither changes the
		// value nor re-queues the object on the change list.
		if (IsVisibleState != 0)
			setIsVisibleState(2);

		if (MinimumState != 0)
			setMinimumState(2);

		if (MaximumState != 0)
			setMaximumState(2);

		// A list that is still null was never loaded or assigned, so it is skipped instead of
		// being created here.
		if (AssociatedObjects != null)
			AssociatedObjects.resetState(1, true);

		if (Customizers != null)
			Customizers.resetState(1, true);

		if (ParentGroups != null)
			ParentGroups.resetState(1, true);

		if (GroupedProperties != null)
			GroupedProperties.resetState(1, true);

		if (SubpropertyGroups != null)
			SubpropertyGroups.resetState(1, true);

		// Runs last, after the super call and all per-field resets, so the object ends in state 0
		// whatever those earlier calls set.
		setState(0);
	}

	/**
	 * Builds a snapshot of every attribute value as a string, whatever its state. Id is read from
	 * m_strFQID, UsageVersion goes through Double.toString and the three int attributes go through
	 * Converter.toString. The map is obtained from MapPool rather than created here.
	 */
	public Map<String, String> getAttrs() throws RemoteException {

		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("IsVisible", Converter.toString(IsVisible));
		attribute_map.put("Minimum", Converter.toString(Minimum));
		attribute_map.put("Maximum", Converter.toString(Maximum));
		return attribute_map;
	}

	/**
	 * Copies each attribute found in attrMap through the two-argument setters, so the state
	 * carried by the incoming attribute decides whether the object is marked changed. A key
	 * missing from the map leaves that attribute's value and state as they were. The keys are the
	 * same names that getAttrs writes.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {

		// Each lookup follows the same pattern: fetch by key, and call the setter only if an entry
		// exists, passing its value and its state together.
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
			setMetadataCreated(created.getAttributeValue(),
					created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap
				.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(),
					updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap
				.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap
				.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap
				.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		// Which setIsVisible overload runs depends on the type getAttributeValue returns. Both
		// state-taking variants store the given state and queue the object only when that state's
		// low bit is set.
		MdObjectAttribute IsVisibleAttr = attrMap
				.get("IsVisible");
		if (IsVisibleAttr != null) {
			setIsVisible(IsVisibleAttr.getAttributeValue(),
					IsVisibleAttr.getAttributeState());
		}
		IsVisibleAttr = null;
		MdObjectAttribute MinimumAttr = attrMap
				.get("Minimum");
		if (MinimumAttr != null) {
			setMinimum(MinimumAttr.getAttributeValue(),
					MinimumAttr.getAttributeState());
		}
		MinimumAttr = null;
		MdObjectAttribute MaximumAttr = attrMap
				.get("Maximum");
		if (MaximumAttr != null) {
			setMaximum(MaximumAttr.getAttributeValue(),
					MaximumAttr.getAttributeState());
		}
		MaximumAttr = null;
	}

	/**
	 * Only attributes whose state equals exactly 1 are included. A state of 2 after resetStates is
	 * left out. So is a state such as 3, even though the state-taking setters treat it as changed.
	 * Id, MetadataCreated and MetadataUpdated are never added here, although getAttrs and
	 * getAttrsStates both report them.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();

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

		if (IsVisibleState == 1)
			attribute_map.put("IsVisible", Converter.toString(IsVisible));

		if (MinimumState == 1)
			attribute_map.put("Minimum", Converter.toString(Minimum));

		if (MaximumState == 1)
			attribute_map.put("Maximum", Converter.toString(Maximum));

		return attribute_map;
	}

	/**
	 * Reports the state of every attribute as an Integer, with the same keys as getAttrs. Id is
	 * always reported as 2 rather than read from a field.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {

		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map
				.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
		attribute_map.put("Minimum", Converter.toInteger(MinimumState));
		attribute_map.put("Maximum", Converter.toInteger(MaximumState));

		return attribute_map;
	}

	/**
	 * Maps every association name to its list, including lists that are still null. The keys use
	 * the singular forms that getMdObjectAssociation and setMdObjectAssociation dispatch on, such
	 * as AssociatedObject, ParentGroup and TSObjectNamespace.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AssociatedObject", AssociatedObjects);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Customizers", Customizers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("ParentGroup", ParentGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("GroupedProperties", GroupedProperties);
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
		association_map.put("SubpropertyGroups", SubpropertyGroups);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out any association whose list is null. Callers
	 * iterating the result therefore see only lists that were loaded or assigned, and never a null
	 * value.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {

		Map<String, AssociationList> association_map = MapPool.getMap();

		if (AssociatedObjects != null) {
			association_map.put("AssociatedObject", AssociatedObjects);
		}

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}

		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}

		if (Customizers != null) {
			association_map.put("Customizers", Customizers);
		}

		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}

		if (Notes != null) {
			association_map.put("Notes", Notes);
		}

		if (ParentGroups != null) {
			association_map.put("ParentGroup", ParentGroups);
		}

		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}

		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}

		if (Resources != null) {
			association_map.put("Resources", Resources);
		}

		if (TargetTransformations != null) {
			association_map.put("TargetTransformations",
					TargetTransformations);
		}

		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}

		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}

		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}

		if (Documents != null) {
			association_map.put("Documents", Documents);
		}

		if (Extensions != null) {
			association_map.put("Extensions", Extensions);
		}

		if (ExternalIdentities != null) {
			association_map
					.put("ExternalIdentities", ExternalIdentities);
		}

		if (GroupedProperties != null) {
			association_map.put("GroupedProperties", GroupedProperties);
		}

		if (Groups != null) {
			association_map.put("Groups", Groups);
		}

		if (Implementors != null) {
			association_map.put("Implementors", Implementors);
		}

		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes",
					LocalizedAttributes);
		}

		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup",
					PrimaryPropertyGroups);
		}

		if (Properties != null) {
			association_map.put("Properties", Properties);
		}

		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}

		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties",
					ResponsibleParties);
		}

		if (SourceTransformations != null) {
			association_map.put("SourceTransformations",
					SourceTransformations);
		}

		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}

		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		}

		if (SubpropertyGroups != null) {
			association_map.put("SubpropertyGroups",
					SubpropertyGroups);
		}

		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}

		if (Trees != null) {
			association_map.put("Trees", Trees);
		}

		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}

		if (Variables != null) {
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

	/**
	 * Routes a list to its one-argument setter by the list's association name, using the keys of
	 * getAssocs. For AssociatedObject, Customizers, ParentGroup, GroupedProperties and
	 * SubpropertyGroups, that setter keeps the list's own state. It marks the object only if that
	 * state is nonzero with the low bit clear.
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {

		// inList and its association name must be non-null, because getAssociationName is called
		// on the list and equals is then called on the name directly.
		String associationName = inList.getAssociationName();
		if (associationName.equals("AssociatedObject")) {
			this.setAssociatedObjects(inList);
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
		if (associationName.equals("Customizers")) {
			this.setCustomizers(inList);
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
		if (associationName.equals("ParentGroup")) {
			this.setParentGroups(inList);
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
		if (associationName.equals("Resources")) {
			this.setResources(inList);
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
		if (associationName.equals("UsingPrototype")) {
			this.setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls")) {
			this.setAccessControls(inList);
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
		if (associationName.equals("GroupedProperties")) {
			this.setGroupedProperties(inList);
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
		if (associationName.equals("SubpropertyGroups")) {
			this.setSubpropertyGroups(inList);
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
		if (associationName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables")) {
			this.setVariables(inList);
			return;
		}
		// Reached only when no name matched. Nothing is stored and no exception is thrown, so the
		// caller gets no signal beyond this printed line.
		this.getObjectStore().getFactory().getUtil().printOutputln(
				"ERROR:  No association Found for Name: "
						+ associationName);
	}

	/**
	 * Looks up a list by the same names as getAssocs, always through the false variant of each
	 * getter, so the lookup never goes to the server. For the five lists declared in this class, a
	 * null field is replaced by a new empty AssociationList instead of being fetched.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {

		if (associationName.equals("AssociatedObject")) {
			return this.getAssociatedObjects(false);
		}
		if (associationName.equals("Changes")) {
			return this.getChanges(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		}
		if (associationName.equals("Customizers")) {
			return this.getCustomizers(false);
		}
		if (associationName.equals("Keywords")) {
			return this.getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return this.getNotes(false);
		}
		if (associationName.equals("ParentGroup")) {
			return this.getParentGroups(false);
		}
		if (associationName.equals("Prompts")) {
			return this.getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		}
		if (associationName.equals("Resources")) {
			return this.getResources(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")) {
			return this.getAccessControls(false);
		}
		if (associationName.equals("Documents")) {
			return this.getDocuments(false);
		}
		if (associationName.equals("Extensions")) {
			return this.getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		}
		if (associationName.equals("GroupedProperties")) {
			return this.getGroupedProperties(false);
		}
		if (associationName.equals("Groups")) {
			return this.getGroups(false);
		}
		if (associationName.equals("Implementors")) {
			return this.getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")) {
			return this.getProperties(false);
		}
		if (associationName.equals("PropertySets")) {
			return this.getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		}
		if (associationName.equals("SubpropertyGroups")) {
			return this.getSubpropertyGroups(false);
		}
		if (associationName.equals("Timestamps")) {
			return this.getTimestamps(false);
		}
		if (associationName.equals("Trees")) {
			return this.getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		}
		if (associationName.equals("Variables")) {
			return this.getVariables(false);
		}
		// An unknown name prints an error and yields null, so callers must check the result before
		// using it.
		this.getObjectStore().getFactory().getUtil().printOutputln(
				"ERROR:  No association Found for Name: "
						+ associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, null ones included, but keyed with field-style plural
	 * names such as AssociatedObjects, ParentGroups, TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups. getMdObjectAssociation and setMdObjectAssociation do not recognise
	 * these five keys, since they expect the singular forms.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		Map<String, AssociationList> association_map = MapPool
				.getMap();

		association_map.put("AssociatedObjects", AssociatedObjects);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Customizers", Customizers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("ParentGroups", ParentGroups);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("GroupedProperties", GroupedProperties);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("SubpropertyGroups", SubpropertyGroups);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Passes this attribute's state to populateAttributes before reading the field, so whatever
	 * that call loads is in place first. The matching State getter makes no such call.
	 */
	public int getIsVisible() throws RemoteException {
		this.populateAttributes(IsVisibleState);
		return IsVisible;
	}

	public int getIsVisibleState() throws RemoteException {
		return IsVisibleState;
	}

	public int getMinimum() throws RemoteException {
		this.populateAttributes(MinimumState);
		return Minimum;
	}

	public int getMinimumState() throws RemoteException {
		return MinimumState;
	}

	public int getMaximum() throws RemoteException {
		this.populateAttributes(MaximumState);
		return Maximum;
	}

	public int getMaximumState() throws RemoteException {
		return MaximumState;
	}

	/**
	 * Always records state 1, sets the whole object's state to 1 and adds it to the change list.
	 * The value then appears in getUpdatedAttrs until resetStates runs.
	 */
	public void setIsVisible(int inIsVisible) throws RemoteException {
		IsVisible = inIsVisible;
		this.setIsVisibleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stores the given state unchanged and queues the object only when the low bit is set.
	 * Example: state 1 or 3 marks and queues it, while state 0 or 2 stores the value without
	 * touching the object's state.
	 */
	public void setIsVisible(int inIsVisible, int state)
			throws RemoteException {
		IsVisible = inIsVisible;
		this.setIsVisibleState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * A null or empty string stores 0. Any other text must parse as a decimal int, or
	 * Integer.parseInt throws NumberFormatException before the state is touched. Example: "12"
	 * stores 12, "" stores 0, and "1.5" throws.
	 */
	public void setIsVisible(String inIsVisible) throws RemoteException {
		if (inIsVisible != null && inIsVisible.length() > 0)

			IsVisible = Integer.parseInt(inIsVisible);
		else
			IsVisible = 0;
		this.setIsVisibleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Parses or defaults to 0 as in the previous overload, then stores the state and queues the
	 * object only if that state's low bit is set.
	 */
	public void setIsVisible(String inIsVisible, int state)
			throws RemoteException {
		if (inIsVisible != null && inIsVisible.length() > 0)

			IsVisible = Integer.parseInt(inIsVisible);
		else
			IsVisible = 0;
		this.setIsVisibleState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets only the state field. The object is neither marked nor queued, which is how resetStates
	 * can downgrade states to 2 without re-queuing anything.
	 */
	public void setIsVisibleState(int state) throws RemoteException {
		IsVisibleState = state;
	}

	/**
	 * Minimum is never compared with Maximum here, so a value above the current Maximum is stored
	 * as given.
	 */
	public void setMinimum(int inMinimum) throws RemoteException {
		Minimum = inMinimum;
		this.setMinimumState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stores the value whatever the state. Only the state's low bit decides whether the object is
	 * marked with 1 and added to the change list.
	 */
	public void setMinimum(int inMinimum, int state)
			throws RemoteException {
		Minimum = inMinimum;
		this.setMinimumState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * parseInt accepts a leading sign, so "-3" stores -3. A number outside int range, such as
	 * "3000000000", throws NumberFormatException and leaves Minimum unchanged.
	 */
	public void setMinimum(String inMinimum) throws RemoteException {
		if (inMinimum != null && inMinimum.length() > 0)

			Minimum = Integer.parseInt(inMinimum);
		else
			Minimum = 0;
		this.setMinimumState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * An empty string defaults Minimum to 0. The given state is still stored, and queuing again
	 * depends on its low bit.
	 */
	public void setMinimum(String inMinimum, int state)
			throws RemoteException {
		if (inMinimum != null && inMinimum.length() > 0)

			Minimum = Integer.parseInt(inMinimum);
		else
			Minimum = 0;
		this.setMinimumState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only, with no side effect on the object's state or on the change list.
	 */
	public void setMinimumState(int state) throws RemoteException {
		MinimumState = state;
	}

	/**
	 * Maximum is stored as given with no range check against Minimum. The state becomes 1 and the
	 * object is queued.
	 */
	public void setMaximum(int inMaximum) throws RemoteException {
		Maximum = inMaximum;
		this.setMaximumState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Same state rule as the other state-taking setters: for example, a state of 2 stores the
	 * value but does not queue the object.
	 */
	public void setMaximum(int inMaximum, int state)
			throws RemoteException {
		Maximum = inMaximum;
		this.setMaximumState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Only null and empty strings are caught by the length test. Text with spaces, such as " 7",
	 * reaches parseInt, which does not trim it and so throws NumberFormatException.
	 */
	public void setMaximum(String inMaximum) throws RemoteException {
		if (inMaximum != null && inMaximum.length() > 0)

			Maximum = Integer.parseInt(inMaximum);
		else
			Maximum = 0;
		this.setMaximumState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Parses or defaults to 0, stores the given state, and marks and queues the object only when
	 * bit 1 of that state is set.
	 */
	public void setMaximum(String inMaximum, int state)
			throws RemoteException {
		if (inMaximum != null && inMaximum.length() > 0)

			Maximum = Integer.parseInt(inMaximum);
		else
			Maximum = 0;
		this.setMaximumState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Writes the state only; resetStates relies on this to downgrade without re-queuing.
	 */
	public void setMaximumState(int state) throws RemoteException {
		MaximumState = state;
	}

	/**
	 * A null list is fetched through getAssociatedObjects(type, name, true, "010100", this). A
	 * list flagged by isGoToServerForAssoc is refetched and merged into the local copy. Otherwise
	 * the cached list is returned untouched. The type, pred flag, parent and properties are then
	 * stamped on the result if its type is still unset.
	 */
	public AssociationList getAssociatedObjects() throws RemoteException,
			MdException {

		if (AssociatedObjects == null) {
			AssociatedObjects = this.getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			// The local list is kept and becomes the result, so local-only entries survive the
			// refresh. The fresh server list only supplies elements.
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = this.getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			// Walking the server list from last to first and inserting each entry at index 0 keeps
			// the server order at the front. Example: server [A,B] and local [C,B]. At i=1, B is
			// already local, so it moves to the front, giving [B,C]. At i=0, A is new and not
			// deleted, giving [A,B,C].
			for (int i = AssociatedObjects.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedObjects.get(i);

				// A server element already held locally is moved to the front by removing it and
				// reinserting it at index 0. An element absent locally is added unless its FQID
				// appears in the local list's deleted items, so a local deletion is not undone by
				// the refresh.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedObjects = tempList;
			// Applied to the merged list the field now holds, not to the discarded server list.
			AssociatedObjects.resetState(32);
		}
		// Reads the list without a null test, so this relies on the fetch returning a non-null
		// list whenever the field was null.
		if (AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		return AssociatedObjects;
	}

	/**
	 * Performs the same load and merge as getAssociatedObjects() and then treats the association
	 * as single-valued. It returns element 0 cast to Root, or null when the list is empty.
	 */
	public Root getAssociatedObject() throws RemoteException, MdException {
		if (AssociatedObjects == null) {
			AssociatedObjects = this.getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = this.getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = AssociatedObjects.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) AssociatedObjects.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}

		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		// Only element 0 is returned, and any further elements are ignored. The cast to Root
		// throws ClassCastException if that element is of another type.
		if (AssociatedObjects.size() == 0)
			return null;
		else
			return (Root) AssociatedObjects.get(0);
	}

	/**
	 * Same load-and-merge pattern, with the type Customizers-PropertyGroups and the properties
	 * string "0*0*00". That string is passed unchanged both to the fetch and to setProperties.
	 */
	public AssociationList getCustomizers() throws RemoteException, MdException {

		if (Customizers == null) {
			Customizers = this.getAssociatedObjects(
					"Customizers-PropertyGroups", "Customizers", true,
					"0*0*00", this);
		} else if (Customizers.isGoToServerForAssoc()) {
			AssociationList tempList = Customizers;
			Customizers = this.getAssociatedObjects(
					"Customizers-PropertyGroups", "Customizers", true,
					"0*0*00", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = Customizers.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) Customizers.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			Customizers = tempList;
			Customizers.resetState(32);
		}
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}

	/**
	 * ParentGroups and SubpropertyGroups share the association type ParentGroup-SubpropertyGroups.
	 * This side uses the name ParentGroup and the pred flag true, while the other side uses
	 * SubpropertyGroups and false.
	 */
	public AssociationList getParentGroups() throws RemoteException,
			MdException {

		if (ParentGroups == null) {
			ParentGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		} else if (ParentGroups.isGoToServerForAssoc()) {
			AssociationList tempList = ParentGroups;
			ParentGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = ParentGroups.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) ParentGroups.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			ParentGroups = tempList;
			ParentGroups.resetState(32);
		}
		// Reads the list without a null test, so this relies on the fetch above returning a list
		// when the field was null.
		if (ParentGroups.getAssociationType() == null) {
			ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		return ParentGroups;
	}

	/**
	 * Single-valued view of ParentGroups after the same load and merge. It returns element 0 cast
	 * to PropertyGroup, or null when the list is empty.
	 */
	public PropertyGroup getParentGroup() throws RemoteException,
			MdException {
		if (ParentGroups == null) {
			ParentGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		} else if (ParentGroups.isGoToServerForAssoc()) {
			AssociationList tempList = ParentGroups;
			ParentGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = ParentGroups.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) ParentGroups.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			ParentGroups = tempList;
			ParentGroups.resetState(32);
		}

		if (ParentGroups != null
				&& ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		// A first element that is not a PropertyGroup throws ClassCastException on the cast.
		if (ParentGroups.size() == 0)
			return null;
		else
			return (PropertyGroup) ParentGroups.get(0);

	}

	/**
	 * Built with the pred flag false, unlike the first three lists, which matches its absence from
	 * initializePredObjects. The name GroupedProperties is used for both the fetch and the
	 * getAssocs key.
	 */
	public AssociationList getGroupedProperties() throws RemoteException,
			MdException {

		if (GroupedProperties == null) {
			GroupedProperties = this.getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		} else if (GroupedProperties.isGoToServerForAssoc()) {
			AssociationList tempList = GroupedProperties;
			GroupedProperties = this.getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = GroupedProperties.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) GroupedProperties.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			GroupedProperties = tempList;
			GroupedProperties.resetState(32);
		}
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
		}
		return GroupedProperties;
	}

	/**
	 * This is the other end of the ParentGroup-SubpropertyGroups association, with the pred flag
	 * false. Otherwise it follows the same null-fetch, refresh-merge and stamping steps.
	 */
	public AssociationList getSubpropertyGroups() throws RemoteException,
			MdException {

		if (SubpropertyGroups == null) {
			SubpropertyGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		} else if (SubpropertyGroups.isGoToServerForAssoc()) {
			AssociationList tempList = SubpropertyGroups;
			SubpropertyGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
			// merge the server's objects in front of the local list, skipping locally deleted ones
			CMetadata lObject = null;
			for (int i = SubpropertyGroups.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) SubpropertyGroups.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);

				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems()
								.contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			SubpropertyGroups = tempList;
			SubpropertyGroups.resetState(32);
		}
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
		}
		return SubpropertyGroups;
	}

	/**
	 * With true, it always refetches and replaces the field, so any local edits in the old list
	 * are discarded without the merge the no-argument getter performs. With false, it never
	 * contacts the server and only creates a new empty list when the field is null.
	 */
	public AssociationList getAssociatedObjects(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			AssociatedObjects = this.getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		} else if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		}
		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		return AssociatedObjects;
	}

	/**
	 * true replaces Customizers with a fresh fetch. false keeps an existing list or builds an
	 * empty one with the same type, name, flag and properties.
	 */
	public AssociationList getCustomizers(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			Customizers = this.getAssociatedObjects(
					"Customizers-PropertyGroups", "Customizers", true,
					"0*0*00", this);
		} else if (Customizers == null) {
			Customizers = new AssociationList(
					"Customizers-PropertyGroups", "Customizers", true,
					"0*0*00", this);
		}
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}

	/**
	 * Used by getMdObjectAssociation with false under the key ParentGroup, so that lookup never
	 * triggers a server call for this list.
	 */
	public AssociationList getParentGroups(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			ParentGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		} else if (ParentGroups == null) {
			ParentGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		}
		if (ParentGroups != null
				&& ParentGroups.getAssociationType() == null) {
			ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		return ParentGroups;
	}

	/**
	 * Same true/false contract as the other flag-taking getters, with the pred flag false. The
	 * stamping block applies only when the list's type is unset.
	 */
	public AssociationList getGroupedProperties(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			GroupedProperties = this.getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		} else if (GroupedProperties == null) {
			GroupedProperties = new AssociationList(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		}
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
		}
		return GroupedProperties;
	}

	/**
	 * With false on a null field, it yields a new empty list of size 0 rather than null, so
	 * callers can add to it directly.
	 */
	public AssociationList getSubpropertyGroups(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			SubpropertyGroups = this.getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		} else if (SubpropertyGroups == null) {
			SubpropertyGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		}
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
		}
		return SubpropertyGroups;
	}

	/**
	 * Replaces the list, and null is accepted, clearing the association without marking the
	 * object. updateOppositeSideAssn is called only while stamping a list that has no type yet.
	 * The object is queued only when the list's state is nonzero with the low bit clear: state 2
	 * queues it, but 0 and 1 do not.
	 */
	public void setAssociatedObjects(AssociationList list)
			throws RemoteException {
		AssociatedObjects = list;
		if (AssociatedObjects != null) {
			if (AssociatedObjects.getAssociationType() == null) {
				AssociatedObjects
						.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010100");
				AssociatedObjects.updateOppositeSideAssn();
			}
			if ((AssociatedObjects.getState() & 1) <= 0
					&& AssociatedObjects.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * The object is marked and queued for any state other than 1, including 0, and even when list
	 * is null. The given state is then written onto the list if there is one.
	 */
	public void setAssociatedObjects(AssociationList list, int state)
			throws RemoteException {
		AssociatedObjects = list;
		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
			AssociatedObjects.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (AssociatedObjects != null)
			AssociatedObjects.setState(state);

	}

	/**
	 * Treats the association as single-valued. A lone existing element is removed before set(0,
	 * inObject). The opposite side is then updated and the object is always marked and queued.
	 */
	public void setAssociatedObject(Root inObject) throws RemoteException {
		if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		}
		if (AssociatedObjects.size() == 1)
			AssociatedObjects.removeElementAt(0);
		AssociatedObjects.set(0, inObject);
		AssociatedObjects.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stamping and updateOppositeSideAssn happen only for a list without a type. The object is
	 * queued only for a nonzero list state with bit 1 clear.
	 */
	public void setCustomizers(AssociationList list) throws RemoteException {
		Customizers = list;
		if (Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("Customizers-PropertyGroups");
				Customizers.setIsPredAssoc(true);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");
				Customizers.updateOppositeSideAssn();
			}
			if ((Customizers.getState() & 1) <= 0
					&& Customizers.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any state other than 1 marks the object, whether or not list is null. The state is copied
	 * onto the list afterwards.
	 */
	public void setCustomizers(AssociationList list, int state)
			throws RemoteException {
		Customizers = list;
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
			Customizers.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (Customizers != null)
			Customizers.setState(state);

	}

	/**
	 * A null list clears ParentGroups without marking the object. A list whose state has bit 1
	 * set, or is 0, does not queue the object either.
	 */
	public void setParentGroups(AssociationList list)
			throws RemoteException {
		ParentGroups = list;
		if (ParentGroups != null) {
			if (ParentGroups.getAssociationType() == null) {
				ParentGroups
						.setAssociationType("ParentGroup-SubpropertyGroups");
				ParentGroups.setIsPredAssoc(true);
				ParentGroups.setParent(this);
				ParentGroups.setProperties("010*00");
				ParentGroups.updateOppositeSideAssn();
			}
			if ((ParentGroups.getState() & 1) <= 0
					&& ParentGroups.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * The state is copied onto the list after the object-level marking, so the list ends with
	 * exactly the state the caller passed.
	 */
	public void setParentGroups(AssociationList list, int state)
			throws RemoteException {
		ParentGroups = list;
		if (ParentGroups != null
				&& ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
			ParentGroups.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (ParentGroups != null)
			ParentGroups.setState(state);

	}

	/**
	 * Creates the list on first use, drops a lone existing parent, and puts inObject at index 0.
	 * The object is always queued afterwards, whatever the previous content was.
	 */
	public void setParentGroup(PropertyGroup inObject)
			throws RemoteException {
		if (ParentGroups == null) {
			ParentGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		}
		if (ParentGroups.size() == 1)
			ParentGroups.removeElementAt(0);
		ParentGroups.set(0, inObject);
		ParentGroups.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stamps a typeless list with pred flag false and informs the opposite side. It queues the
	 * object only for a nonzero list state with bit 1 clear.
	 */
	public void setGroupedProperties(AssociationList list)
			throws RemoteException {
		GroupedProperties = list;
		if (GroupedProperties != null) {
			if (GroupedProperties.getAssociationType() == null) {
				GroupedProperties
						.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				GroupedProperties.setIsPredAssoc(false);
				GroupedProperties.setParent(this);
				GroupedProperties.setProperties("010*00");
				GroupedProperties.updateOppositeSideAssn();
			}
			if ((GroupedProperties.getState() & 1) <= 0
					&& GroupedProperties.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any state except 1 marks and queues the object before that state is written onto the list.
	 */
	public void setGroupedProperties(AssociationList list, int state)
			throws RemoteException {
		GroupedProperties = list;
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
			GroupedProperties.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (GroupedProperties != null)
			GroupedProperties.setState(state);

	}

	/**
	 * Same rule as setGroupedProperties, with the type ParentGroup-SubpropertyGroups shared with
	 * the ParentGroups side.
	 */
	public void setSubpropertyGroups(AssociationList list)
			throws RemoteException {
		SubpropertyGroups = list;
		if (SubpropertyGroups != null) {
			if (SubpropertyGroups.getAssociationType() == null) {
				SubpropertyGroups
						.setAssociationType("ParentGroup-SubpropertyGroups");
				SubpropertyGroups.setIsPredAssoc(false);
				SubpropertyGroups.setParent(this);
				SubpropertyGroups.setProperties("010*00");
				SubpropertyGroups.updateOppositeSideAssn();
			}
			if ((SubpropertyGroups.getState() & 1) <= 0
					&& SubpropertyGroups.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Marking happens for every state except 1, and then the list takes the given state if it is
	 * not null.
	 */
	public void setSubpropertyGroups(AssociationList list, int state)
			throws RemoteException {
		SubpropertyGroups = list;
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
			SubpropertyGroups.updateOppositeSideAssn();
		}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (SubpropertyGroups != null)
			SubpropertyGroups.setState(state);

	}
}
