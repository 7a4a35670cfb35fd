/*
 * Holds one string attribute, portletType, and two association lists, LayoutComponents and
 * AssociatedContentCollections, on top of the attributes and lists inherited from PrimaryTypeImpl.
 * Attribute values come in through setAttrs, each paired with a state number. They go out through
 * getAttrs, getUpdatedAttrs (only fields whose state is exactly 1) and getAttrsStates, each
 * filling a map taken from MapPool. Association lists are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, or read in bulk by getAssocs,
 * getPopulatedAssocs and getAssocsWA. Setters that record a change mark the object with
 * setState(1) and register it with addElementToChangeList, and resetStates later clears those
 * marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortlet;
import com.ralnoro.metadata.Tree;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Map keys used here must match, character for character, the names other methods dispatch on. The
 * singular association keys such as AssociatedContentCollection are shared by getAssocs,
 * getPopulatedAssocs and both association dispatchers, while getAssocsWA uses plural keys for four
 * of the lists.
 */
@Deprecated
public class PSPortletImpl extends PrimaryTypeImpl implements PSPortlet {
	
	/**
	 * Starts as an empty string with state 0; only setAttrs or the setportletType overloads change
	 * it.
	 */
	protected String portletType = "";
	/**
	 * State number paired with portletType. setportletType(String) stores 1 and
	 * setportletType(String, int) stores whatever the caller passes. resetStates turns any nonzero
	 * value into 2, so getUpdatedAttrs, which reports only state 1, then leaves the field out.
	 */
	protected int portletTypeState = 0;
	/**
	 * Reported by getportletTypeMaxLength only; the setters in this class store a value of any
	 * length without comparing it to this limit.
	 */
	protected final int portletTypeMaxLength = 128;
	/**
	 * Null until a getter, a setter or the name dispatcher installs a list; getPopulatedAssocs and
	 * resetStates skip it while it is null.
	 */
	protected AssociationList LayoutComponents;
	/**
	 * Also null until first installed. Unlike LayoutComponents, its lists are configured with
	 * predicate flag false and properties 010100, and setAssociatedContentCollection and
	 * getAssociatedContentCollection treat index 0 as a single Tree.
	 */
	protected AssociationList AssociatedContentCollections;

	/**
	 * Only delegates to the superclass; this type adds no required objects of its own.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Appends LayoutComponents after the superclass entries, matching the true predicate flag that
	 * every LayoutComponents list here is given; AssociatedContentCollections is not added, and
	 * its lists carry false.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("LayoutComponents");
	}

	/*
	 * Reset the Change Status of all the Variables
	 */
	public void resetStates() {
		// Superclass states are reset first, then this class's own field and lists. setState(0)
		// runs last, so the object ends with state 0 whatever the earlier calls set.
		super.resetStates();

		// A field at 0 stays 0; any other value, including 1, becomes 2, which keeps the field out
		// of getUpdatedAttrs until it is set again.
		if (portletTypeState != 0) {
			setportletTypeState(2);
		}

		// Lists that were never loaded stay null and are skipped; each loaded list gets
		// resetState(1, true).
		if (LayoutComponents != null)
			LayoutComponents.resetState(1, true);

		if (AssociatedContentCollections != null)
			AssociatedContentCollections.resetState(1, true);

		setState(0);
	}

	/**
	 * Fills a pooled map with every attribute, changed or not, including Id and the created and
	 * updated values that getUpdatedAttrs never reports.
	 */
	public Map<String, String> getAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double rendered with Double.toString, so a value of 1 comes out as
		// "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// IsHidden goes through Converter.toString, the same conversion getUpdatedAttrs uses, so
		// both maps carry the same text for it.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("portletType", portletType);
		return (attribute_map);
	}

	/**
	 * Applies each attribute found in attrMap through its two-argument setter, passing the stored
	 * state along. Keys absent from the map leave the matching field untouched, and keys not
	 * listed here are ignored. A null attrMap throws NullPointerException on the first get.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		MdObjectAttribute name = attrMap.get("Name");

		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());

		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");

		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());

		desc = null;

		MdObjectAttribute id = attrMap.get("Id");

		// Id is written with the state from the map, although getAttrsStates always reports Id's
		// state as 2.
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());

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

		// portletType goes through setportletType(String, int). The object joins the change list
		// only when the supplied state has bit 1 set, so a state of 0 stores the value silently.
		MdObjectAttribute portletTypeAttr = attrMap.get("portletType");

		if (portletTypeAttr != null)
			setportletType(portletTypeAttr.getAttributeValue(),
					portletTypeAttr.getAttributeState());

		portletTypeAttr = null;
	}

	/**
	 * Builds a map of only the attributes whose state equals exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never included. A portletType with state 3 is also left out, even though
	 * setportletType(String, int) marks the object changed for it.
	 */
	public Map<String, String> getUpdatedAttrs() {

		MapPool.instance();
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

		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);

		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));

		if (portletTypeState == 1)
			attribute_map.put("portletType", portletType);

		return attribute_map;

	}

	/**
	 * Reports each attribute's state as an Integer through Converter.toInteger, keyed like
	 * getAttrs so the two maps can be read side by side.
	 */
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 here, whatever state setAttrs passed to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",
				Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("portletType", Converter.toInteger(portletTypeState));
		return (attribute_map);

	}

	/**
	 * Returns every association list under its dispatch name, with null values for lists not yet
	 * loaded. Keys such as TSObjectNamespace and PrimaryPropertyGroup are the singular names that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("LayoutComponents", LayoutComponents);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		// The key is singular while the field is plural; getAssocsWA uses the plural form for the
		// same list.
		association_map.put("AssociatedContentCollection",
				AssociatedContentCollections);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return (association_map);

	}

	/**
	 * Uses the same keys as getAssocs, but includes a list only when its field is non-null, so
	 * callers can iterate the values without null checks.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null)
			association_map.put("Changes", Changes);

		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);

		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);

		if (Keywords != null)
			association_map.put("Keywords", Keywords);

		if (LayoutComponents != null)
			association_map.put("LayoutComponents", LayoutComponents);
		if (Notes != null)
			association_map.put("Notes", Notes);

		if (Prompts != null)
			association_map.put("Prompts", Prompts);

		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);

		if (TargetTransformations != null)
			association_map.put("TargetTransformations",
					TargetTransformations);

		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);

		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);

		if (AssociatedContentCollections != null)
			association_map.put("AssociatedContentCollection",
					AssociatedContentCollections);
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
			association_map.put("SourceTransformations",
					SourceTransformations);

		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);

		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);

		if (Trees != null)
			association_map.put("Trees", Trees);

		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);

		if (Variables != null)
			association_map.put("Variables", Variables);

		return (association_map);

	}

	public void setMdObjectAssociation(AssociationList inList) {
		// Routes inList to the setter whose dispatch name equals inList.getAssociationName(). The
		// one-argument setters run, so a list without an association type is configured and linked
		// on the opposite side. A null inList or a null name throws NullPointerException, and an
		// unmatched name only prints an error and drops the list.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("LayoutComponents")) {
			setLayoutComponents(inList);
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
		} else if (associationName.equals("AssociatedContentCollection")) {
			setAssociatedContentCollections(inList);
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
	 * Looks up a list by the same names as setMdObjectAssociation, always passing false. For this
	 * class's own two lists that means no server call, and a missing list is created empty.
	 * Unknown names print an error and return null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("LayoutComponents")) {
			return getLayoutComponents(false);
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
		} else if (associationName.equals("AssociatedContentCollection")) {
			return getAssociatedContentCollections(false);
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
	 * Holds the same lists as getAssocs, but four keys are plural: TSObjectNamespaces,
	 * UsingPrototypes, AssociatedContentCollections and PrimaryPropertyGroups.
	 * getMdObjectAssociation matches only the singular forms, so those four keys from this map
	 * return null there.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("LayoutComponents", LayoutComponents);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedContentCollections",
				AssociatedContentCollections);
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return (association_map);

	}

	// SAS Metadata Object : PSPortlet
	// Attribute Methods
	public String getportletType() {
		// The current state is handed to the inherited populateAttributes before the field is
		// read.
		populateAttributes(portletTypeState);
		return portletType;
	}

	public int getportletTypeState() {
		return portletTypeState;
	}
	
	public int getportletTypeMaxLength() {
		return portletTypeMaxLength;
	}

	/**
	 * Records a local change: the field's state and the object's state both become 1, and the
	 * object is added to the change list, so the new value appears in getUpdatedAttrs.
	 */
	public void setportletType(String inportletType) {
		portletType = inportletType;
		setportletTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setportletType(String inportletType, int state) {
		portletType = inportletType;
		setportletTypeState(state);

		// Bit 1 decides whether the object is marked changed. States 1 and 3 mark it, while 0 and
		// 2 only store the value and the state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the state alone, without touching the object state or the change list.
	 */
	public void setportletTypeState(int state) {
		portletTypeState = state;
	}

	// Association Methods

	public AssociationList getLayoutComponents() throws MdException {
		// Loads the list from the server on first use. When an existing list asks to go back to
		// the server, a fresh server list is merged into the existing client list object instead
		// of replacing it, and the merged list is what the field keeps.
		if (LayoutComponents == null) {
			LayoutComponents = getAssociatedObjects(
					"LayoutComponents-Portlets", "LayoutComponents",
					true, "0*0*00", this);
		} else if (LayoutComponents.isGoToServerForAssoc()) {
			// Merge Objects from server with the object List in Client.
			AssociationList tempList = LayoutComponents;
			// The field briefly holds the server result; tempList keeps the client list, which
			// receives the merge and is put back afterwards.
			LayoutComponents = getAssociatedObjects(
					"LayoutComponents-Portlets", "LayoutComponents",
					true, "0*0*00", this);

			// Find the latest object and insert it at zeroth element
			for (int i = LayoutComponents.size() - 1; i >= 0; i--) {
				// Walking the server list from its last element to its first, while inserting at
				// index 0, leaves the server objects at the front in server order, followed by
				// objects only the client had. Example: client [C, A] and server [A, B]: B is
				// inserted, giving [B, C, A], then A is moved to the front, giving [A, B, C].
				CMetadata lObject = (CMetadata) LayoutComponents.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server object missing from the client list is added unless its FQID is
					// among the client list's deleted items, so removals made on the client are
					// not undone by the reload.
					if ((tempList.getDeletedItems() == null)
							|| (!tempList.getDeletedItems().contains(
									lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			// Putting tempList back keeps the same list object in the field across a reload, and
			// it is then given resetState(32).
			LayoutComponents = tempList;
			// Set the complete loaded state
			LayoutComponents.resetState(32);
		}
		// Set the q/u for the association
		if (LayoutComponents != null) {
			// A list without an association type is given this association's type, predicate flag,
			// parent and properties; a list that already has a type is left as it is.
			if ((LayoutComponents.getAssociationType() == null)) {
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
			}
		}
		return LayoutComponents;
	}

	/**
	 * Follows the same load-and-merge steps as getLayoutComponents, with type
	 * AssociatedPSPortlet-AssociatedContentCollection, predicate flag false and properties 010100.
	 */
	public AssociationList getAssociatedContentCollections() throws MdException {
		if (AssociatedContentCollections == null) {
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);
		} else if (AssociatedContentCollections.isGoToServerForAssoc()) {
			// Merge Objects from server with the object List in Client.
			AssociationList tempList = AssociatedContentCollections;
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);

			// Find the latest object and insert it at zeroth element
			for (int i = AssociatedContentCollections.size() - 1; i >= 0; i--) {
				// Uses the same back-to-front insertion at index 0 as getLayoutComponents, so
				// server order leads and client-only objects follow.
				CMetadata lObject = (CMetadata) AssociatedContentCollections
						.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null)
							|| (!tempList.getDeletedItems().contains(
									lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedContentCollections = tempList;
			// Set the complete loaded state
			AssociatedContentCollections.resetState(32);
		}
		// Set the q/u for the association
		if (AssociatedContentCollections != null) {
			if ((AssociatedContentCollections.getAssociationType() == null)) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
			}
		}
		return AssociatedContentCollections;
	}

	/**
	 * Runs the full load-and-merge of getAssociatedContentCollections, then returns the first
	 * element cast to Tree, or null when the list is empty.
	 */
	public Tree getAssociatedContentCollection() throws MdException {
		if (AssociatedContentCollections == null) {
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);
		} else if (AssociatedContentCollections.isGoToServerForAssoc()) {
			// Merge Objects from server with the object List in Client.
			AssociationList tempList = AssociatedContentCollections;
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);

			// Find the latest object and insert it at zeroth element
			for (int i = AssociatedContentCollections.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedContentCollections
						.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if ((tempList.getDeletedItems() == null)
							|| (!tempList.getDeletedItems().contains(
									lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedContentCollections = tempList;
			// Set the complete loaded state
			AssociatedContentCollections.resetState(32);
		}
		// Set the q/u for the association
		if (AssociatedContentCollections != null) {
			if ((AssociatedContentCollections.getAssociationType() == null)) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
			}
		}
		// Only index 0 is read and any further entries are ignored here; the element must be a
		// Tree, or the cast throws ClassCastException.
		if (AssociatedContentCollections.size() == 0) {
			return null;
		} else {
			return (Tree) AssociatedContentCollections.get(0);
		}
	}

	/**
	 * With fGoToServer true, the field is replaced by a fresh server list with no merge, so
	 * client-only entries of the previous list are no longer reachable through it. With false, no
	 * server call is made and a missing list is created empty.
	 */
	public AssociationList getLayoutComponents(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			LayoutComponents = getAssociatedObjects(
					"LayoutComponents-Portlets", "LayoutComponents",
					true, "0*0*00", this);
		} else {
			if (LayoutComponents == null) {
				LayoutComponents = new AssociationList(
						"LayoutComponents-Portlets", "LayoutComponents",
						true, "0*0*00", this);
			}
		}

		if (LayoutComponents != null) {
			if ((LayoutComponents.getAssociationType() == null)) {
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
			}
		}

		return LayoutComponents;
	}

	/**
	 * Same as getLayoutComponents(boolean), for the AssociatedContentCollection association;
	 * getMdObjectAssociation takes the false branch.
	 */
	public AssociationList getAssociatedContentCollections(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);
		} else {
			if (AssociatedContentCollections == null) {
				AssociatedContentCollections = new AssociationList(
						"AssociatedPSPortlet-AssociatedContentCollection",
						"AssociatedContentCollection", false,
						"010100", this);
			}
		}

		if (AssociatedContentCollections != null) {
			if ((AssociatedContentCollections.getAssociationType() == null)) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
			}
		}

		return AssociatedContentCollections;
	}

	/**
	 * Installs list as the field. When its association type is unset, it is configured and
	 * updateOppositeSideAssn runs; an already typed list is installed without the opposite-side
	 * update.
	 */
	public void setLayoutComponents(AssociationList list) {
		LayoutComponents = list;

		// Set the q/u for the association
		if (LayoutComponents != null) {
			if ((LayoutComponents.getAssociationType() == null)) {
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
				// Set the other associations in opp end
				LayoutComponents.updateOppositeSideAssn();
			}

			// The object is marked changed only for a nonzero list state with bit 1 clear: state 2
			// marks it, while 0, 1 and 3 do not. A null list clears the field without marking.
			if (((LayoutComponents.getState() & 1) <= 0) && (LayoutComponents.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/**
	 * Unlike the one-argument form, marking here depends on the state argument, not on the list's
	 * current state.
	 */
	public void setLayoutComponents(AssociationList list, int state) {
		LayoutComponents = list;

		// Set the q/u for the association
		if (LayoutComponents != null) {
			if ((LayoutComponents.getAssociationType() == null)) {
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
				// Set the other associations in opp end
				LayoutComponents.updateOppositeSideAssn();
			}
		}

		// Any state other than exactly 1 marks the object changed, including 0, and this happens
		// even when list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// The list's state is overwritten with the argument after configuration, so a state the
		// list carried before is replaced.
		if (LayoutComponents != null)
			LayoutComponents.setState(state);

	}

	/**
	 * Follows the same rules as setLayoutComponents(AssociationList), for the
	 * AssociatedContentCollection list.
	 */
	public void setAssociatedContentCollections(AssociationList list) {
		AssociatedContentCollections = list;

		// Set the q/u for the association
		if (AssociatedContentCollections != null) {
			if ((AssociatedContentCollections.getAssociationType() == null)) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
				// Set the other associations in opp end
				AssociatedContentCollections.updateOppositeSideAssn();
			}

			// Example: a list state of 2 marks this object changed, while 0, 1 and 3 leave it
			// unmarked.
			if (((AssociatedContentCollections.getState() & 1) <= 0) && (AssociatedContentCollections.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	/**
	 * Same as setLayoutComponents(AssociationList, int): a state other than 1 marks the object,
	 * then the list takes that state.
	 */
	public void setAssociatedContentCollections(AssociationList list,
			int state) {
		AssociatedContentCollections = list;

		// Set the q/u for the association
		if (AssociatedContentCollections != null) {
			if ((AssociatedContentCollections.getAssociationType() == null)) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
				// Set the other associations in opp end
				AssociatedContentCollections.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (AssociatedContentCollections != null)
			AssociatedContentCollections.setState(state);

	}

	/**
	 * Puts inObject at index 0 of the list, creating the list locally when missing, and always
	 * marks the object changed and adds it to the change list.
	 */
	public void setAssociatedContentCollection(Tree inObject) {
		// A list created here skips the association-type block the getters run, but its
		// constructor receives the same type, name, predicate flag, properties and parent.
		if (AssociatedContentCollections == null) {
			AssociatedContentCollections = new AssociationList(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false,
					"010100", this);
		}
		// Only a list holding exactly one entry has it removed first; lists of other sizes go
		// straight to set(0, inObject).
		if (AssociatedContentCollections.size() == 1) {
			AssociatedContentCollections.removeElementAt(0);
		}
		AssociatedContentCollections.set(0, inObject);
		// The opposite-side update runs on every call here, unlike the list setters, which run it
		// only for lists without an association type.
		AssociatedContentCollections.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
