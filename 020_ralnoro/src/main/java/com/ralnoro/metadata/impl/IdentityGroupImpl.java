/*
 * Extends the identity object with one string attribute, GroupType, and one predicate association,
 * MemberIdentities, and exposes every inherited attribute and association through name-keyed maps
 * and string-dispatched accessors. Attribute values and their integer states come in through
 * setAttrs and go out through getAttrs, getUpdatedAttrs and getAttrsStates, each map taken from
 * MapPool. Setters whose state carries bit 1 mark the object with setState(1) and put it on the
 * change list, and resetStates later moves those states on. The MemberIdentities list is created
 * on first read and refetched through getAssociatedObjects on request. A refetch is merged with
 * local edits, and the list is stamped with its association type, parent and properties whenever
 * that type is missing.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.IdentityGroup;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * A IdentityGroup is an identity that holds other identities through its MemberIdentities association.
 * @deprecated
 */
@Deprecated
public class IdentityGroupImpl extends IdentityImpl implements IdentityGroup {
	/**
	 * Empty until a setter or setAttrs supplies a value, so getAttrs reports the empty string
	 * rather than null for an untouched group.
	 */
	protected String GroupType = "";
	/**
	 * Codes seen in this class are 0 until any setter runs, 1 after setGroupType(String), and 2
	 * after resetStates if the state was nonzero; any other value can arrive through
	 * setGroupType(String, int).
	 */
	protected int GroupTypeState = 0;
	/**
	 * Exposed to callers through getGroupTypeMaxLength; the setters in this class store the value
	 * without consulting it.
	 */
	protected final int GroupTypeMaxLength = 40;
	/**
	 * Null until first read through a getter or assigned; getAssocs and getAssocsWA still put the
	 * null under its key, while getPopulatedAssocs leaves the key out.
	 */
	protected AssociationList MemberIdentities;

	// Method to initialize the required objects of the class.
	@Override
	public void initializeRequiredObjects() {
		// Adds no required objects of its own; all of them come from the identity parent.
		super.initializeRequiredObjects();
	}

	// Method to register the predicate associations of the class.
	@Override
	public void initializePredObjects() {
		// The parent's predicate names are registered first, then MemberIdentities, which matches
		// the setIsPredAssoc(true) flag this class puts on that list.
		super.initializePredObjects();
		predObjects.add("MemberIdentities");
	}

	// This method resets states of all attributes and associations.
	@Override
	public void resetStates() {
		// Parent attributes and associations are reset before this class's own, and setState(0)
		// runs last, after every member reset.
		super.resetStates();

		// Only a GroupType that was ever given a state moves to 2: state 1 after setGroupType
		// becomes 2, while state 0 stays 0.
		if (GroupTypeState != 0) {setGroupTypeState(2);}

		// The list is reset only if it was already created; a never-read association stays null
		// and is not built here.
		if (MemberIdentities != null) {MemberIdentities.resetState(1, true);}

		setState(0);
	}


	// This method returns the values of all attributes.
	@Override
	public Map<String, String> getAttrs() {
		// Every map builder in this class calls MapPool.instance() before taking a map from the
		// static getMap.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// All twelve keys are always present, including Id and the two metadata timestamps, and
		// numbers and booleans are turned into text, e.g. a UsageVersion of 1.0 becomes "1.0".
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
		attribute_map.put("DisplayName", DisplayName);
		attribute_map.put("GroupType", GroupType);

		return attribute_map;
	}

	/**
	 * Each of the twelve keys is optional. A missing key leaves that field and its state
	 * untouched, while a present one goes through the two-argument setter, so the attribute's own
	 * state decides whether the object is marked changed. Each lookup sits in its own block so the
	 * name n can be reused.
	 */
	@Override
	public void setAttrs(Map < String, MdObjectAttribute > attrMap) {
		{
			MdObjectAttribute n = attrMap.get("Name");
			if (n != null) {setName(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("Desc");
			if (n != null) {setDesc(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("Id");
			if (n != null) {setId(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("MetadataCreated");
			if (n != null) {setMetadataCreated(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("MetadataUpdated");
			if (n != null) {setMetadataUpdated(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("LockedBy");
			if (n != null) {setLockedBy(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("ChangeState");
			if (n != null) {setChangeState(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("UsageVersion");
			if (n != null) {setUsageVersion(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("PublicType");
			if (n != null) {setPublicType(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("IsHidden");
			if (n != null) {setIsHidden(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("DisplayName");
			if (n != null) {setDisplayName(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}

		{
			MdObjectAttribute n = attrMap.get("GroupType");
			// Goes through this class's setter: a state of 1 marks the object and adds it to the
			// change list, while a state of 2 only stores the value and state.
			if (n != null) {setGroupType(n.getAttributeValue(), n.getAttributeState());}
			n = null;
		}
	}

	// This method constructs the attribute map to be sent to server based on the attributes having state as 1.
	@Override
	public Map<String, String> getUpdatedAttrs() {
		// Only attributes at exactly state 1 go out, so a state of 3 has bit 1 set yet is skipped
		// here. Id, MetadataCreated and MetadataUpdated never appear whatever their state, and an
		// object with no pending edits yields an empty map.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {attribute_map.put("Name", m_strName);}
		if (m_strDescState == 1) {attribute_map.put("Desc", m_strDesc);}
		if (LockedByState == 1) {attribute_map.put("LockedBy", LockedBy);}
		if (ChangeStateState == 1) {attribute_map.put("ChangeState", ChangeState);}
		if (UsageVersionState == 1) {attribute_map.put("UsageVersion", Double.toString(UsageVersion));}
		if (PublicTypeState == 1) {attribute_map.put("PublicType", PublicType);}
		if (IsHiddenState == 1) {attribute_map.put("IsHidden", Converter.toString(IsHidden));}
		if (DisplayNameState == 1) {attribute_map.put("DisplayName", DisplayName);}
		if (GroupTypeState == 1) {attribute_map.put("GroupType", GroupType);}

		return attribute_map;
	}

	@Override
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2 instead of being read from a stored state field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("DisplayName", Converter.toInteger(DisplayNameState));
		attribute_map.put("GroupType", Converter.toInteger(GroupTypeState));

		return attribute_map;
	}

	/**
	 * Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
	 * dispatch on. Five of them are singular (TSObjectNamespace, UsingPrototype,
	 * AssociatedHomeFolder, InternalLoginInfo, PrimaryPropertyGroup) though their fields are
	 * plural, and a list never created is stored as null under its key.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AccessControlEntries", AccessControlEntries);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("MemberIdentities", MemberIdentities);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("IdentityChanges", IdentityChanges);
		association_map.put("IdentityGroups", IdentityGroups);
		association_map.put("Implementors", Implementors);
		association_map.put("InternalLoginInfo", InternalLoginInfos);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("Logins", Logins);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Responsibilities", Responsibilities);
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
	 * Uses the same keys as getAssocs but leaves out any list that was never created, so an object
	 * with no loaded associations gives an empty map.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (AccessControlEntries != null) {association_map.put("AccessControlEntries", AccessControlEntries);}
		if (Changes != null) {association_map.put("Changes", Changes);}
		if (CustomAssociations != null) {association_map.put("CustomAssociations", CustomAssociations);}
		if (FavoritesContainers != null) {association_map.put("FavoritesContainers", FavoritesContainers);}
		if (Keywords != null) {association_map.put("Keywords", Keywords);}
		if (MemberIdentities != null) {association_map.put("MemberIdentities", MemberIdentities);}
		if (Notes != null) {association_map.put("Notes", Notes);}
		if (Prompts != null) {association_map.put("Prompts", Prompts);}
		if (ReferencedObjects != null) {association_map.put("ReferencedObjects", ReferencedObjects);}
		if (TargetTransformations != null) {association_map.put("TargetTransformations", TargetTransformations);}
		if (TSObjectNamespaces != null) {association_map.put("TSObjectNamespace", TSObjectNamespaces);}
		if (UsingPrototypes != null) {association_map.put("UsingPrototype", UsingPrototypes);}
		if (AccessControls != null) {association_map.put("AccessControls", AccessControls);}
		if (AssociatedHomeFolders != null) {association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);}
		if (Documents != null) {association_map.put("Documents", Documents);}
		if (Extensions != null) {association_map.put("Extensions", Extensions);}
		if (ExternalIdentities != null) {association_map.put("ExternalIdentities", ExternalIdentities);}
		if (Groups != null) {association_map.put("Groups", Groups);}
		if (IdentityChanges != null) {association_map.put("IdentityChanges", IdentityChanges);}
		if (IdentityGroups != null) {association_map.put("IdentityGroups", IdentityGroups);}
		if (Implementors != null) {association_map.put("Implementors", Implementors);}
		if (InternalLoginInfos != null) {association_map.put("InternalLoginInfo", InternalLoginInfos);}
		if (LocalizedAttributes != null) {association_map.put("LocalizedAttributes", LocalizedAttributes);}
		if (Logins != null) {association_map.put("Logins", Logins);}
		if (PrimaryPropertyGroups != null) {association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);}
		if (Properties != null) {association_map.put("Properties", Properties);}
		if (PropertySets != null) {association_map.put("PropertySets", PropertySets);}
		if (Responsibilities != null) {association_map.put("Responsibilities", Responsibilities);}
		if (ResponsibleParties != null) {association_map.put("ResponsibleParties", ResponsibleParties);}
		if (SourceTransformations != null) {association_map.put("SourceTransformations", SourceTransformations);}
		if (SpecSourceTransformations != null) {association_map.put("SpecSourceTransformations", SpecSourceTransformations);}
		if (SpecTargetTransformations != null) {association_map.put("SpecTargetTransformations", SpecTargetTransformations);}
		if (Timestamps != null) {association_map.put("Timestamps", Timestamps);}
		if (Trees != null) {association_map.put("Trees", Trees);}
		if (UsedByPrototypes != null) {association_map.put("UsedByPrototypes", UsedByPrototypes);}
		if (Variables != null) {association_map.put("Variables", Variables);}
		return association_map;
	}

	// This method sets the AssociationList object corresponding to the association type
	@Override
	public void setMdObjectAssociation(AssociationList inList) {
		// The list's own association name picks the setter, so a list named with a field-style key
		// from getAssocsWA, such as TSObjectNamespaces, falls through to the error branch. A null
		// inList fails at this call.
		String associationName = inList.getAssociationName();

		if (associationName.equals("AccessControlEntries")) {
			setAccessControlEntries(inList);
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("MemberIdentities")) {
			setMemberIdentities(inList);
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
		} else if (associationName.equals("AssociatedHomeFolder")) {
			setAssociatedHomeFolders(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
		} else if (associationName.equals("IdentityChanges")) {
			setIdentityChanges(inList);
		} else if (associationName.equals("IdentityGroups")) {
			setIdentityGroups(inList);
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if (associationName.equals("InternalLoginInfo")) {
			setInternalLoginInfos(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if (associationName.equals("Logins")) {
			setLogins(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if (associationName.equals("Responsibilities")) {
			setResponsibilities(inList);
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
			// An unknown name is only logged: the list is not stored and no exception is raised.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	// This method returns the AssociationList corresponding to the association name
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch passes false, so nothing here goes to the server; for MemberIdentities this
		// creates an empty local list when none exists yet.
		if (associationName.equals("AccessControlEntries")) {
			return getAccessControlEntries(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("MemberIdentities")) {
			return getMemberIdentities(false);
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
		} else if (associationName.equals("AssociatedHomeFolder")) {
			return getAssociatedHomeFolders(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("IdentityChanges")) {
			return getIdentityChanges(false);
		} else if (associationName.equals("IdentityGroups")) {
			return getIdentityGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("InternalLoginInfo")) {
			return getInternalLoginInfos(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("Logins")) {
			return getLogins(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("Responsibilities")) {
			return getResponsibilities(false);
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
			// Unknown names are logged and yield null, so callers must check the result before
			// using it.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	/**
	 * Holds the same 36 lists as getAssocs but keyed by plural field names, e.g.
	 * TSObjectNamespaces instead of TSObjectNamespace, so for those five lists a key from one map
	 * does not find an entry in the other.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AccessControlEntries", AccessControlEntries);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("MemberIdentities", MemberIdentities);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedHomeFolders", AssociatedHomeFolders);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("IdentityChanges", IdentityChanges);
		association_map.put("IdentityGroups", IdentityGroups);
		association_map.put("Implementors", Implementors);
		association_map.put("InternalLoginInfos", InternalLoginInfos);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("Logins", Logins);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Responsibilities", Responsibilities);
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

	// Get the value for the attribute GroupType
	public String getGroupType() {
		// The current state is handed to populateAttributes before the field is read, so the
		// returned value is whatever GroupType holds once that call returns.
		populateAttributes(GroupTypeState);
		return GroupType;
	}


	// Get the state for the attribute GroupType
	public int getGroupTypeState() {return GroupTypeState;}


	// Get the Max Length for attribute GroupType
	public int getGroupTypeMaxLength() {return GroupTypeMaxLength;}


	// Set the value of the attribute with state 1
	public void setGroupType(String inGroupType) {
		// This setter always uses state 1, so every call puts GroupType into getUpdatedAttrs and
		// the object onto the change list, even when the value is unchanged.
		GroupType = inGroupType;
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	// Set the value of the attribute with any state
	public void setGroupType(String inGroupType, int state) {
		GroupType = inGroupType;
		setGroupTypeState(state);
		// Only bit 1 of state decides whether the object is marked: 1 or 3 mark it and add it to
		// the change list, while 0 or 2 just store the value and state.
		if((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	// Set the state of the attribute
	public void setGroupTypeState(int state) {GroupTypeState = state;}

	
	/**
	 * Fetches the list from the server on first use. Later calls refetch only when the list
	 * reports isGoToServerForAssoc, and then merge the fresh result with local edits before
	 * resetting the merged list with state 32. A list lacking an association type is stamped with
	 * the type, predicate flag, parent and properties used throughout this class.
	 */
	public AssociationList getMemberIdentities() throws MdException {
		if (MemberIdentities == null) {
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
		} else if (MemberIdentities.isGoToServerForAssoc()) {
			// The local list is kept aside because the server result overwrites the field before
			// the merge begins.
			AssociationList tempList = MemberIdentities;
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
			// Merge the server's objects into the local list, skipping those deleted locally
			for (int i = MemberIdentities.size()-1; i >= 0; i--) {
				CMetadata lObject= (CMetadata) MemberIdentities.get(i);
				// An object already held locally is moved rather than duplicated: the matching
				// local entry is removed and the server's object is put at the front.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server object whose FQID is in the local deleted-items list stays out, so
					// a pending local removal is kept after the refetch; a null deleted list lets
					// every new server object in.
					if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged local list, not the fresh server one, becomes the field, and its state is
			// reset to 32.
			MemberIdentities = tempList;
			MemberIdentities.resetState(32);
		}
		// Runs for fresh and existing lists alike, and the null check covers a fetch that returned
		// no list.
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null) {
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");}
		return MemberIdentities;
	}

	/**
	 * With fGoToServer true, the server result replaces the field outright, with none of the
	 * merging the no-argument getter does. With false it never contacts the server and only
	 * creates an empty list if none exists.
	 */
	public AssociationList getMemberIdentities(boolean fGoToServer) throws MdException {
		if (fGoToServer) {
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
		} else {
			if (MemberIdentities == null) {
				MemberIdentities = new AssociationList("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
			} 
		}
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null) {
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");
		}
		return MemberIdentities;
	}

	/**
	 * Stores the list as given. Type, flag, parent and properties are filled in, and
	 * updateOppositeSideAssn is called, only when the type is missing, so a list that already has
	 * a type is not re-linked.
	 */
	public void setMemberIdentities(AssociationList list) {
		MemberIdentities = list;
		if (MemberIdentities != null) {
			if (MemberIdentities.getAssociationType() == null) {
				MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
				MemberIdentities.setIsPredAssoc(true);
				MemberIdentities.setParent(this);
				MemberIdentities.setProperties("0*0*00");
				MemberIdentities.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with bit 1 clear:
			// state 2 marks it, while 0, 1 or 3 leave the object's state alone. A null list only
			// clears the field.
			if((MemberIdentities.getState() & 1) > 0 || MemberIdentities.getState() == 0) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument setter, the object is marked whenever state is not 1, even for a
	 * null list, and the given state is then written onto the list. For example, state 0 marks the
	 * object and sets the list to 0, while state 1 leaves the object unmarked but still sets the
	 * list's state to 1.
	 */
	public void setMemberIdentities(AssociationList list, int state) {
		MemberIdentities = list;
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null) {
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");
			MemberIdentities.updateOppositeSideAssn();
		}
		if(state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(MemberIdentities != null) {
			MemberIdentities.setState(state);
		}
	}

}
