/*
 * Holds the display name and seven association lists that an Identity object adds to the
 * attributes and associations it inherits, and exposes all of them through name-keyed maps.
 * Incoming data flows in through setAttrs and setMdObjectAssociation, which route each entry to
 * its setter; outgoing data is built by getAttrs, getUpdatedAttrs, getAttrsStates, getAssocs,
 * getPopulatedAssocs and getAssocsWA from maps taken from MapPool. Setters record a per-attribute
 * state number, and an odd attribute state or a qualifying list state calls setState(1) and
 * addElementToChangeList(this), which puts the object on the change list. resetStates later moves
 * those states back. Association getters load lists lazily through getAssociatedObjects, and the
 * no-argument ones merge a fresh server copy into the local list when it reports
 * isGoToServerForAssoc.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends PrimaryTypeImpl, whose inherited fields (m_strName, LockedBy, Changes, Trees and the
 * rest) fill most of the maps built below. This class itself adds only DisplayName, its state and
 * limit, and the seven lists declared here.
 */
public class IdentityImpl extends PrimaryTypeImpl implements Identity 
{
	/**
	 * Starts as the empty string, so getAttrs has a non-null value to put for DisplayName before
	 * any setter has run.
	 */
	protected String DisplayName = "";
	/**
	 * State number for DisplayName: 0 until a setter runs, 1 after a local edit (the only value
	 * getUpdatedAttrs reports), and 2 after resetStates if it was nonzero. setAttrs can store any
	 * other number the incoming attribute carries.
	 */
	protected int DisplayNameState = 0;
	/**
	 * Reported unchanged by getDisplayNameMaxLength; being final, every instance reports 256.
	 */
	protected final int DisplayNameMaxLength = 256;
	/**
	 * One list per association this class adds. Each stays null until a getter, a setter or
	 * setMdObjectAssociation assigns it. Null lists are skipped by resetStates and
	 * getPopulatedAssocs, but getAssocs and getAssocsWA still put them in their maps as null
	 * values.
	 */
	protected AssociationList AccessControlEntries;protected AssociationList AssociatedHomeFolders;protected AssociationList IdentityChanges;protected AssociationList IdentityGroups;protected AssociationList InternalLoginInfos;protected AssociationList Logins;protected AssociationList Responsibilities;

	public IdentityImpl() throws RemoteException
	{
		super();
	}

	// Perform any additional object construction.
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	// Perform any additional object construction.
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Registers AccessControlEntries as a pred association after whatever the superclass adds.
		// This agrees with the true pred flag passed for that list in every getter and setter
		// below, while the other six lists pass false.
		predObjects.add("AccessControlEntries");
	}

	/**
	 * Clears change tracking for this object: the inherited states first, then DisplayName, then
	 * each loaded list, and finally the object's own state.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Any state that was ever set, including 1 for a pending edit, becomes 2. As a result
		// getUpdatedAttrs stops sending DisplayName, while getAttrsStates still reports the 2; a
		// state of 0 stays 0.
		if (DisplayNameState != 0)
		{
			setDisplayNameState(2);
		}
		// Lists that were never loaded stay null and are not created here. Each loaded list is
		// reset with the arguments 1 and true, whose effect is defined by AssociationList.
		if (AccessControlEntries != null) { AccessControlEntries.resetState(1, true); }
		if (AssociatedHomeFolders != null) { AssociatedHomeFolders.resetState(1, true); }
		if (IdentityChanges != null) { IdentityChanges.resetState(1, true); }
		if (IdentityGroups != null) { IdentityGroups.resetState(1, true); }
		if (InternalLoginInfos != null) { InternalLoginInfos.resetState(1, true); }
		if (Logins != null) { Logins.resetState(1, true); }
		if (Responsibilities != null) { Responsibilities.resetState(1, true); }
		// Runs last, so the object's own state ends at 0 whatever the super call or the list
		// resets did before it.
		setState(0);
	}

	/**
	 * Returns every attribute, inherited and local, as strings regardless of its state. Numeric
	 * and boolean fields go through Double.toString and Converter.toString; for example, a
	 * UsageVersion of 1 becomes "1.0".
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		// Each map-building method below starts by taking a map from MapPool and then fills and
		// returns it.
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
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("DisplayName", DisplayName);
		return attribute_map;
	}

	/**
	 * Applies each known key found in attrMap through its two-argument setter, passing both the
	 * value and the state the incoming attribute carries. Missing keys leave their field untouched
	 * and unknown keys are ignored. A DisplayName entry with an odd state also marks this object
	 * changed, as described at setDisplayName(String, int).
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) 
		{
			this.setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) 
		{
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) 
		{
			this.setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) 
		{
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) 
		{
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) 
		{
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) 
		{
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) 
		{
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) 
		{
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) 
		{
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		// DisplayName is the only attribute here that lands in a field of this class; the entries
		// above go to inherited setters.
		MdObjectAttribute DisplayNameAttr = attrMap.get("DisplayName");
		if (DisplayNameAttr != null) 
		{
			this.setDisplayName(DisplayNameAttr.getAttributeValue(), DisplayNameAttr.getAttributeState());
		}
		DisplayNameAttr = null;
	}

	/**
	 * Collects only attributes whose state is exactly 1, so a value stored with state 3 or reset
	 * to 2 is left out. Id, MetadataCreated and MetadataUpdated are never included here, whatever
	 * their state.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1)
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		// DisplayName is sent only while a local edit is pending; after resetStates its state is 2
		// and it drops out of this map.
		if (DisplayNameState == 1)
		{
			attribute_map.put("DisplayName", DisplayName);
		}
		return attribute_map;
	}

	/**
	 * Reports a state number for each key that getAttrs returns, boxed through
	 * Converter.toInteger.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2 and is not read from any state field, so it looks the same as
		// a DisplayName that resetStates has moved to 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("DisplayName", Converter.toInteger(DisplayNameState));
		return attribute_map;
	}

	/**
	 * Maps every association name to its current list and fetches nothing, so lists never loaded
	 * appear as null values. The keys are the names that setMdObjectAssociation and
	 * getMdObjectAssociation accept. Several are singular (TSObjectNamespace, UsingPrototype,
	 * AssociatedHomeFolder, InternalLoginInfo, PrimaryPropertyGroup) while the fields they read
	 * are plural.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AccessControlEntries", AccessControlEntries);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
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
	 * Same keys and values as getAssocs, but null lists are skipped so a caller can iterate
	 * without null checks. An empty but non-null list is still included.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (AccessControlEntries != null) { association_map.put("AccessControlEntries", AccessControlEntries); }
		if (Changes != null) { association_map.put("Changes", Changes); }
		if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations); }
		if (FavoritesContainers != null) { association_map.put("FavoritesContainers", FavoritesContainers); }
		if (Keywords != null) { association_map.put("Keywords", Keywords); }
		if (Notes != null) { association_map.put("Notes", Notes); }
		if (Prompts != null) { association_map.put("Prompts", Prompts); }
		if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects); }
		if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations); }
		if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces); }
		if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes); }
		if (AccessControls != null) { association_map.put("AccessControls", AccessControls); }
		if (AssociatedHomeFolders != null) { association_map.put("AssociatedHomeFolder", AssociatedHomeFolders); }
		if (Documents != null) { association_map.put("Documents", Documents); }
		if (Extensions != null) { association_map.put("Extensions", Extensions); }
		if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities); }
		if (Groups != null) { association_map.put("Groups", Groups); }
		if (IdentityChanges != null) { association_map.put("IdentityChanges", IdentityChanges); }
		if (IdentityGroups != null) { association_map.put("IdentityGroups", IdentityGroups); }
		if (Implementors != null) { association_map.put("Implementors", Implementors); }
		if (InternalLoginInfos != null) { association_map.put("InternalLoginInfo", InternalLoginInfos); }
		if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes); }
		if (Logins != null) { association_map.put("Logins", Logins); }
		if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
		if (Properties != null) { association_map.put("Properties", Properties); }
		if (PropertySets != null) { association_map.put("PropertySets", PropertySets); }
		if (Responsibilities != null) { association_map.put("Responsibilities", Responsibilities); }
		if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties); }
		if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations); }
		if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations); }
		if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations); }
		if (Timestamps != null) { association_map.put("Timestamps", Timestamps); }
		if (Trees != null) { association_map.put("Trees", Trees); }
		if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes); }
		if (Variables != null) { association_map.put("Variables", Variables); }
		return association_map;
	}

	/**
	 * Routes an incoming list to the one-argument setter matching its association name, using the
	 * names that getAssocs uses. Through those setters the object is marked changed only when the
	 * list's own state calls for it. inList must not be null, because its name is read before any
	 * check.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
		// The names are tested in a fixed order and the first match returns, so each name reaches
		// exactly one setter.
		if (associationName.equals("AccessControlEntries")) { setAccessControlEntries(inList); 
							return; }
		if (associationName.equals("Changes")) { setChanges(inList); 
							return; }
		if (associationName.equals("CustomAssociations")) { setCustomAssociations(inList); 
							return; }
		if (associationName.equals("FavoritesContainers")) { setFavoritesContainers(inList); 
							return; }
		if (associationName.equals("Keywords")) { setKeywords(inList); 
							return; }
		if (associationName.equals("Notes")) { setNotes(inList); 
							return; }
		if (associationName.equals("Prompts")) { setPrompts(inList); 
							return; }
		if (associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); 
							return; }
		if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); 
							return; }
		if (associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); 
							return; }
		if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); 
							return; }
		if (associationName.equals("AccessControls")) { setAccessControls(inList); 
							return; }
		if (associationName.equals("AssociatedHomeFolder")) { setAssociatedHomeFolders(inList); 
							return; }
		if (associationName.equals("Documents")) { setDocuments(inList); 
							return; }
		if (associationName.equals("Extensions")) { setExtensions(inList); 
							return; }
		if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); 
							return; }
		if (associationName.equals("Groups")) { setGroups(inList); 
							return; }
		if (associationName.equals("IdentityChanges")) { setIdentityChanges(inList); 
							return; }
		if (associationName.equals("IdentityGroups")) { setIdentityGroups(inList); 
							return; }
		if (associationName.equals("Implementors")) { setImplementors(inList); 
							return; }
		if (associationName.equals("InternalLoginInfo")) { setInternalLoginInfos(inList); 
							return; }
		if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); 
							return; }
		if (associationName.equals("Logins")) { setLogins(inList); 
							return; }
		if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); 
							return; }
		if (associationName.equals("Properties")) { setProperties(inList); 
							return; }
		if (associationName.equals("PropertySets")) { setPropertySets(inList); 
							return; }
		if (associationName.equals("Responsibilities")) { setResponsibilities(inList); 
							return; }
		if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); 
							return; }
		if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); 
							return; }
		if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); 
							return; }
		if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); 
							return; }
		if (associationName.equals("Timestamps")) { setTimestamps(inList); 
							return; }
		if (associationName.equals("Trees")) { setTrees(inList); 
							return; }
		if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); 
							return; }
		if (associationName.equals("Variables")) { setVariables(inList); 
							return; }
		// Reached only when no name matched: the list is not stored anywhere, the message is
		// printed, and no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by association name without going to the server, because each branch calls
	 * the boolean getter with false. For the seven lists declared in this class, that call creates
	 * an empty list when none is held.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("AccessControlEntries")) { return getAccessControlEntries(false); }
		if (associationName.equals("Changes")) { return getChanges(false); }
		if (associationName.equals("CustomAssociations")) { return getCustomAssociations(false); }
		if (associationName.equals("FavoritesContainers")) { return getFavoritesContainers(false); }
		if (associationName.equals("Keywords")) { return getKeywords(false); }
		if (associationName.equals("Notes")) { return getNotes(false); }
		if (associationName.equals("Prompts")) { return getPrompts(false); }
		if (associationName.equals("ReferencedObjects")) { return getReferencedObjects(false); }
		if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
		if (associationName.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }
		if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
		if (associationName.equals("AccessControls")) { return getAccessControls(false); }
		if (associationName.equals("AssociatedHomeFolder")) { return getAssociatedHomeFolders(false); }
		if (associationName.equals("Documents")) { return getDocuments(false); }
		if (associationName.equals("Extensions")) { return getExtensions(false); }
		if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
		if (associationName.equals("Groups")) { return getGroups(false); }
		if (associationName.equals("IdentityChanges")) { return getIdentityChanges(false); }
		if (associationName.equals("IdentityGroups")) { return getIdentityGroups(false); }
		if (associationName.equals("Implementors")) { return getImplementors(false); }
		if (associationName.equals("InternalLoginInfo")) { return getInternalLoginInfos(false); }
		if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
		if (associationName.equals("Logins")) { return getLogins(false); }
		if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
		if (associationName.equals("Properties")) { return getProperties(false); }
		if (associationName.equals("PropertySets")) { return getPropertySets(false); }
		if (associationName.equals("Responsibilities")) { return getResponsibilities(false); }
		if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
		if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
		if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
		if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
		if (associationName.equals("Timestamps")) { return getTimestamps(false); }
		if (associationName.equals("Trees")) { return getTrees(false); }
		if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
		if (associationName.equals("Variables")) { return getVariables(false); }
		// An unknown name prints a message and yields null, so callers must check the result
		// before using it.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Returns the same lists as getAssocs, nulls included, but keyed by plural field-style names
	 * (TSObjectNamespaces, UsingPrototypes, AssociatedHomeFolders, InternalLoginInfos,
	 * PrimaryPropertyGroups). These five keys differ from the names setMdObjectAssociation accepts
	 * for the same lists.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AccessControlEntries", AccessControlEntries);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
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

 	/**
 	 * Passes the current DisplayNameState to the inherited populateAttributes, and reads the field
 	 * only after that call returns.
 	 */
 	public String getDisplayName() throws RemoteException
	{
		populateAttributes(DisplayNameState);
 		return DisplayName;
	}

	public int getDisplayNameState() throws RemoteException
	{
		return DisplayNameState;
	}

	/**
	 * Returns the fixed 256 from the final field; no setter shown here reads it.
	 */
	public int getDisplayNameMaxLength() throws RemoteException
	{
		return DisplayNameMaxLength;
	}

	/**
	 * Local edit: always records state 1 and marks the whole object changed. The new value is then
	 * sent by getUpdatedAttrs until resetStates moves the state to 2.
	 */
	public void setDisplayName(String inDisplayName) throws RemoteException
	{
		this.DisplayName = inDisplayName;
		setDisplayNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Used by setAttrs to apply a value together with the state that came with it. Only odd states
	 * mark the object changed: state 1 or 3 calls setState(1) and addElementToChangeList, while
	 * state 0 or 2 just stores the value and the state.
	 */
	public void setDisplayName(String inDisplayName, int state) throws RemoteException
	{
		this.DisplayName = inDisplayName;
		setDisplayNameState(state);
		if ((state & 1) > 0) 
		{
			setState(1); 	
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the number with no other effect. resetStates relies on this to move DisplayName to 2
	 * without marking the object changed.
	 */
	public void setDisplayNameState(int state) throws RemoteException
	{
		this.DisplayNameState = state;
	}

	/**
	 * Lazy loader with merge. The first call fetches the list through getAssociatedObjects. Later
	 * calls return the held list unless it reports isGoToServerForAssoc; in that case a fresh
	 * server copy is merged into the held list so that local edits survive.
	 */
	public AssociationList getAccessControlEntries() throws RemoteException, MdException
	{
		if (AccessControlEntries == null) 
		{ 				AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this); 		}
		else if (AccessControlEntries.isGoToServerForAssoc())
		{
			// Keeps the local list, with its pending edits and deleted-item record, while the
			// field briefly holds the server copy.
			AssociationList tempList = AccessControlEntries;
			AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
			CMetadata lObject;
			// Walks the server copy from last to first and inserts each object at index 0. This
			// rebuilds the server order at the front and pushes objects that exist only locally to
			// the end. Example: local [A, X] with server [A, B, C] gives [C, A, X], then [B, C, A,
			// X], then [A, B, C, X] once A is moved.
			for (int i = AccessControlEntries.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) AccessControlEntries.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					// A matching entry is removed and the server copy's object is inserted at the
					// front, so it appears once and in server order.
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					// A server object whose FQID is among the local deleted items stays out, so a
					// local removal is not undone by the refresh. When there is no deleted-item
					// record, every new server object is added.
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged local list becomes the field again and the server copy is dropped;
			// resetState(32) is then applied to the merged list.
			AccessControlEntries = tempList;
			AccessControlEntries.resetState(32); 		}    
		// Fills in association type, pred flag, parent and properties only when the list has no
		// association type yet. A list that already has a type keeps its settings, so values set
		// elsewhere are not overwritten.
		if (( AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null))
		{
			AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
			AccessControlEntries.setIsPredAssoc(true);
			AccessControlEntries.setParent(this);
			AccessControlEntries.setProperties("0*0*00");
		}
		return AccessControlEntries;
	}

	/**
	 * Same load-and-merge sequence as getAccessControlEntries, for the home-folder association
	 * with pred flag false. The returned list is the field shared with getAssociatedHomeFolder.
	 */
	public AssociationList getAssociatedHomeFolders() throws RemoteException, MdException
	{
		if (AssociatedHomeFolders == null) 
		{ 				AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this); 		}
		else if (AssociatedHomeFolders.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedHomeFolders;
			AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
			CMetadata lObject;
			for (int i = AssociatedHomeFolders.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) AssociatedHomeFolders.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedHomeFolders = tempList;
			AssociatedHomeFolders.resetState(32); 		}    
		if (( AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null))
		{
			AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
			AssociatedHomeFolders.setIsPredAssoc(false);
			AssociatedHomeFolders.setParent(this);
			AssociatedHomeFolders.setProperties("010100");
		}
		return AssociatedHomeFolders;
	}

	/**
	 * Single-valued view of the home-folder list. It runs the full load-and-merge first, then
	 * returns element 0 cast to Tree; any further elements are ignored.
	 */
	public Tree getAssociatedHomeFolder() throws RemoteException, MdException
	{
		if (AssociatedHomeFolders == null) 
		{ 				AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this); 		}
		else if (AssociatedHomeFolders.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedHomeFolders;
			AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
			CMetadata lObject;
			for (int i = AssociatedHomeFolders.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) AssociatedHomeFolders.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedHomeFolders = tempList;
			AssociatedHomeFolders.resetState(32); 		}    
		if (( AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null))
		{
			AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
			AssociatedHomeFolders.setIsPredAssoc(false);
			AssociatedHomeFolders.setParent(this);
			AssociatedHomeFolders.setProperties("010100");
		}
		// An empty list, whether fetched or merged, yields null instead of an index error.
		if (AssociatedHomeFolders.size() == 0) { return null; }
		return (Tree) AssociatedHomeFolders.get(0);
	}

	/**
	 * Merging loader for IdentityChanges, under association type ChangeIdentity-IdentityChanges.
	 * The list returned is the same object that resetStates, getAssocs and the setters work on.
	 */
	public AssociationList getIdentityChanges() throws RemoteException, MdException
	{
		if (IdentityChanges == null) 
		{ 				IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this); 		}
		else if (IdentityChanges.isGoToServerForAssoc())
		{
			AssociationList tempList = IdentityChanges;
			IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
			CMetadata lObject;
			for (int i = IdentityChanges.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) IdentityChanges.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					// The same deleted-items rule as above keeps changes removed locally out of
					// the merged list.
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			IdentityChanges = tempList;
			IdentityChanges.resetState(32); 		}    
		if (( IdentityChanges != null) && (IdentityChanges.getAssociationType() == null))
		{
			IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
			IdentityChanges.setIsPredAssoc(false);
			IdentityChanges.setParent(this);
			IdentityChanges.setProperties("010*00");
		}
		return IdentityChanges;
	}

	/**
	 * Merging loader for IdentityGroups. A call on a list flagged isGoToServerForAssoc triggers a
	 * server fetch, so even a plain read can cost a remote call.
	 */
	public AssociationList getIdentityGroups() throws RemoteException, MdException
	{
		if (IdentityGroups == null) 
		{ 				IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this); 		}
		else if (IdentityGroups.isGoToServerForAssoc())
		{
			AssociationList tempList = IdentityGroups;
			IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
			CMetadata lObject;
			for (int i = IdentityGroups.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) IdentityGroups.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			IdentityGroups = tempList;
			IdentityGroups.resetState(32); 		}    
		if (( IdentityGroups != null) && (IdentityGroups.getAssociationType() == null))
		{
			IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
			IdentityGroups.setIsPredAssoc(false);
			IdentityGroups.setParent(this);
			IdentityGroups.setProperties("0*0*00");
		}
		return IdentityGroups;
	}

	/**
	 * Merging loader for InternalLoginInfos. It shares its field, type and properties with
	 * getInternalLoginInfo, so a merge done by either getter shows up in the other's result.
	 */
	public AssociationList getInternalLoginInfos() throws RemoteException, MdException
	{
		if (InternalLoginInfos == null) 
		{ 				InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this); 		}
		else if (InternalLoginInfos.isGoToServerForAssoc())
		{
			AssociationList tempList = InternalLoginInfos;
			InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
			CMetadata lObject;
			for (int i = InternalLoginInfos.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) InternalLoginInfos.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			InternalLoginInfos = tempList;
			InternalLoginInfos.resetState(32); 		}    
		if (( InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null))
		{
			InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
			InternalLoginInfos.setIsPredAssoc(false);
			InternalLoginInfos.setParent(this);
			InternalLoginInfos.setProperties("110110");
		}
		return InternalLoginInfos;
	}

	/**
	 * Single-valued view of the internal-login list. It loads and merges first, then returns
	 * element 0 cast to InternalLogin, or null when the list is empty.
	 */
	public InternalLogin getInternalLoginInfo() throws RemoteException, MdException
	{
		if (InternalLoginInfos == null) 
		{ 				InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this); 		}
		else if (InternalLoginInfos.isGoToServerForAssoc())
		{
			AssociationList tempList = InternalLoginInfos;
			InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
			CMetadata lObject;
			for (int i = InternalLoginInfos.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) InternalLoginInfos.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			InternalLoginInfos = tempList;
			InternalLoginInfos.resetState(32); 		}    
		if (( InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null))
		{
			InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
			InternalLoginInfos.setIsPredAssoc(false);
			InternalLoginInfos.setParent(this);
			InternalLoginInfos.setProperties("110110");
		}
		// Extra elements beyond the first are ignored here.
		if (InternalLoginInfos.size() == 0) { return null; }
		return (InternalLogin) InternalLoginInfos.get(0);
	}

	/**
	 * Merging loader for Logins. Objects added locally and not yet on the server end up after the
	 * server's objects once the merge runs.
	 */
	public AssociationList getLogins() throws RemoteException, MdException
	{
		if (Logins == null) 
		{ 				Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this); 		}
		else if (Logins.isGoToServerForAssoc())
		{
			AssociationList tempList = Logins;
			Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
			CMetadata lObject;
			for (int i = Logins.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) Logins.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Logins = tempList;
			Logins.resetState(32); 		}    
		if (( Logins != null) && (Logins.getAssociationType() == null))
		{
			Logins.setAssociationType("AssociatedIdentity-Logins");
			Logins.setIsPredAssoc(false);
			Logins.setParent(this);
			Logins.setProperties("010*00");
		}
		return Logins;
	}

	/**
	 * Merging loader for Responsibilities, under association type Persons-Responsibilities, with
	 * the same merge order and deleted-items rule as the other no-argument getters.
	 */
	public AssociationList getResponsibilities() throws RemoteException, MdException
	{
		if (Responsibilities == null) 
		{ 				Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this); 		}
		else if (Responsibilities.isGoToServerForAssoc())
		{
			AssociationList tempList = Responsibilities;
			Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
			CMetadata lObject;
			for (int i = Responsibilities.size() - 1; i >= 0; i--)
			{
				lObject = (CMetadata) Responsibilities.get(i);
				if (tempList.contains((CMetadata) lObject)) 
				{
					tempList.removeElement((CMetadata) lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if ((tempList.getDeletedItems() == null) || ((tempList.getDeletedItems() != null) && (!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Responsibilities = tempList;
			Responsibilities.resetState(32); 		}    
		if (( Responsibilities != null) && (Responsibilities.getAssociationType() == null))
		{
			Responsibilities.setAssociationType("Persons-Responsibilities");
			Responsibilities.setIsPredAssoc(false);
			Responsibilities.setParent(this);
			Responsibilities.setProperties("0*0*00");
		}
		return Responsibilities;
	}

	/**
	 * Unlike the no-argument getter, true replaces the held list with a fresh server copy without
	 * merging, so the old list's local additions and deleted-item record are no longer held by
	 * this object. false never contacts the server and only creates an empty local list when none
	 * exists.
	 */
	public AssociationList getAccessControlEntries(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this); 			}
		else if (AccessControlEntries == null) 		{ 				AccessControlEntries = new AssociationList("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);		}
		// Runs after either branch, so a list fetched or built without a type still gets this
		// object's settings.
		if (( AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null))
		{
			AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
			AccessControlEntries.setIsPredAssoc(true);
			AccessControlEntries.setParent(this);
			AccessControlEntries.setProperties("0*0*00");
		}
		return AccessControlEntries;
	}

	/**
	 * With true, reloads the home-folder list from the server and drops the held list; with false,
	 * returns the held list or a new empty one. getMdObjectAssociation always takes the false
	 * path.
	 */
	public AssociationList getAssociatedHomeFolders(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this); 			}
		else if (AssociatedHomeFolders == null) 		{ 				AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);		}
		if (( AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null))
		{
			AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
			AssociatedHomeFolders.setIsPredAssoc(false);
			AssociatedHomeFolders.setParent(this);
			AssociatedHomeFolders.setProperties("010100");
		}
		return AssociatedHomeFolders;
	}

	/**
	 * With true, IdentityChanges is replaced by the server copy; with false, an empty list is
	 * created only if none is held. No merge happens in either case.
	 */
	public AssociationList getIdentityChanges(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this); 			}
		else if (IdentityChanges == null) 		{ 				IdentityChanges = new AssociationList("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);		}
		if (( IdentityChanges != null) && (IdentityChanges.getAssociationType() == null))
		{
			IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
			IdentityChanges.setIsPredAssoc(false);
			IdentityChanges.setParent(this);
			IdentityChanges.setProperties("010*00");
		}
		return IdentityChanges;
	}

	/**
	 * Boolean variant for IdentityGroups: true fetches and replaces, false never goes to the
	 * server.
	 */
	public AssociationList getIdentityGroups(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this); 			}
		else if (IdentityGroups == null) 		{ 				IdentityGroups = new AssociationList("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);		}
		if (( IdentityGroups != null) && (IdentityGroups.getAssociationType() == null))
		{
			IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
			IdentityGroups.setIsPredAssoc(false);
			IdentityGroups.setParent(this);
			IdentityGroups.setProperties("0*0*00");
		}
		return IdentityGroups;
	}

	/**
	 * Boolean variant for InternalLoginInfos. Because the field is shared, a true call also
	 * changes what getInternalLoginInfo returns next.
	 */
	public AssociationList getInternalLoginInfos(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this); 			}
		else if (InternalLoginInfos == null) 		{ 				InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);		}
		if (( InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null))
		{
			InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
			InternalLoginInfos.setIsPredAssoc(false);
			InternalLoginInfos.setParent(this);
			InternalLoginInfos.setProperties("110110");
		}
		return InternalLoginInfos;
	}

	/**
	 * Boolean variant for Logins. A false call on a null field gives an empty list rather than
	 * null, so callers can add to it directly.
	 */
	public AssociationList getLogins(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this); 			}
		else if (Logins == null) 		{ 				Logins = new AssociationList("AssociatedIdentity-Logins", "Logins", false, "010*00", this);		}
		if (( Logins != null) && (Logins.getAssociationType() == null))
		{
			Logins.setAssociationType("AssociatedIdentity-Logins");
			Logins.setIsPredAssoc(false);
			Logins.setParent(this);
			Logins.setProperties("010*00");
		}
		return Logins;
	}

	/**
	 * Boolean variant for Responsibilities: true replaces the list with the server copy, false
	 * keeps or creates the local one.
	 */
	public AssociationList getResponsibilities(boolean fGoToServer) throws RemoteException, MdException
	{
		if (fGoToServer) 			{ 				Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this); 			}
		else if (Responsibilities == null) 		{ 				Responsibilities = new AssociationList("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);		}
		if (( Responsibilities != null) && (Responsibilities.getAssociationType() == null))
		{
			Responsibilities.setAssociationType("Persons-Responsibilities");
			Responsibilities.setIsPredAssoc(false);
			Responsibilities.setParent(this);
			Responsibilities.setProperties("0*0*00");
		}
		return Responsibilities;
	}

	/**
	 * Replaces the held list; null is accepted and simply clears it. A list without an association
	 * type is given this object's settings and asked to update its opposite side, while a typed
	 * list is stored as it is.
	 */
	public void setAccessControlEntries(AssociationList list) throws RemoteException
	{
		this.AccessControlEntries = list;
		if (this.AccessControlEntries != null)
		{
			if (AccessControlEntries.getAssociationType() == null) 	{ AccessControlEntries.setAssociationType("AccessControlEntries-Identities"); 	AccessControlEntries.setIsPredAssoc(true); 	AccessControlEntries.setParent(this); 	AccessControlEntries.setProperties("0*0*00"); 	AccessControlEntries.updateOppositeSideAssn(); 	}
			// Marks this object changed only when the list's state is nonzero with bit 1 clear. A
			// state of 2 or 32 does so, while 0 or 1 does not.
			if (((AccessControlEntries.getState() & 1) <= 0) && (AccessControlEntries.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Stores the list and then forces its state to the given value.
	 */
	public void setAccessControlEntries(AssociationList list, int state) throws RemoteException
	{
		this.AccessControlEntries = list;
		if (AccessControlEntries != null) { if (AccessControlEntries.getAssociationType() == null) 	{ AccessControlEntries.setAssociationType("AccessControlEntries-Identities"); 	AccessControlEntries.setIsPredAssoc(true); 	AccessControlEntries.setParent(this); 	AccessControlEntries.setProperties("0*0*00"); 	AccessControlEntries.updateOppositeSideAssn(); 	} }
		// Every state except 1 marks this object changed, including 0; with 1 the object's own
		// state is left as it is.
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		// Written last, so the value passed in overrides whatever state the list carried when it
		// arrived.
		if (AccessControlEntries != null) { AccessControlEntries.setState(state); }
	}

	/**
	 * Same rules as setAccessControlEntries(list), with pred flag false. setMdObjectAssociation
	 * routes the name AssociatedHomeFolder here.
	 */
	public void setAssociatedHomeFolders(AssociationList list) throws RemoteException
	{
		this.AssociatedHomeFolders = list;
		if (this.AssociatedHomeFolders != null)
		{
			if (AssociatedHomeFolders.getAssociationType() == null) 	{ AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder"); 	AssociatedHomeFolders.setIsPredAssoc(false); 	AssociatedHomeFolders.setParent(this); 	AssociatedHomeFolders.setProperties("010100"); 	AssociatedHomeFolders.updateOppositeSideAssn(); 	}
			if (((AssociatedHomeFolders.getState() & 1) <= 0) && (AssociatedHomeFolders.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for home folders. setAssociatedHomeFolder does not go through it and
	 * never changes the list's own state.
	 */
	public void setAssociatedHomeFolders(AssociationList list, int state) throws RemoteException
	{
		this.AssociatedHomeFolders = list;
		if (AssociatedHomeFolders != null) { if (AssociatedHomeFolders.getAssociationType() == null) 	{ AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder"); 	AssociatedHomeFolders.setIsPredAssoc(false); 	AssociatedHomeFolders.setParent(this); 	AssociatedHomeFolders.setProperties("010100"); 	AssociatedHomeFolders.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (AssociatedHomeFolders != null) { AssociatedHomeFolders.setState(state); }
	}

	/**
	 * Treats the association as holding one folder: a missing list is created empty, a single
	 * existing entry is removed, and the new folder is written at index 0. The opposite side is
	 * then updated and the object marked changed unconditionally.
	 */
	public void setAssociatedHomeFolder(Tree inObject) throws RemoteException
	{
		if (AssociatedHomeFolders == null) 			{ 				AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);		}
		// Only a list of exactly one entry is emptied first; for example, [F] becomes [] and then
		// [G]. With two or more entries nothing is removed before set(0, ...).
		if (AssociatedHomeFolders.size() == 1) 		{ 				AssociatedHomeFolders.removeElementAt(0);		}
		AssociatedHomeFolders.set(0, inObject);
		AssociatedHomeFolders.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Replaces IdentityChanges; setMdObjectAssociation routes the name IdentityChanges here. The
	 * object is marked changed only for a nonzero list state with bit 1 clear.
	 */
	public void setIdentityChanges(AssociationList list) throws RemoteException
	{
		this.IdentityChanges = list;
		if (this.IdentityChanges != null)
		{
			if (IdentityChanges.getAssociationType() == null) 	{ IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges"); 	IdentityChanges.setIsPredAssoc(false); 	IdentityChanges.setParent(this); 	IdentityChanges.setProperties("010*00"); 	IdentityChanges.updateOppositeSideAssn(); 	}
			if (((IdentityChanges.getState() & 1) <= 0) && (IdentityChanges.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for IdentityChanges. For example, state 0 both marks this object
	 * changed and leaves the list at state 0.
	 */
	public void setIdentityChanges(AssociationList list, int state) throws RemoteException
	{
		this.IdentityChanges = list;
		if (IdentityChanges != null) { if (IdentityChanges.getAssociationType() == null) 	{ IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges"); 	IdentityChanges.setIsPredAssoc(false); 	IdentityChanges.setParent(this); 	IdentityChanges.setProperties("010*00"); 	IdentityChanges.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (IdentityChanges != null) { IdentityChanges.setState(state); }
	}

	/**
	 * Replaces IdentityGroups. A list that already has an association type does not have
	 * updateOppositeSideAssn called on it here.
	 */
	public void setIdentityGroups(AssociationList list) throws RemoteException
	{
		this.IdentityGroups = list;
		if (this.IdentityGroups != null)
		{
			if (IdentityGroups.getAssociationType() == null) 	{ IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups"); 	IdentityGroups.setIsPredAssoc(false); 	IdentityGroups.setParent(this); 	IdentityGroups.setProperties("0*0*00"); 	IdentityGroups.updateOppositeSideAssn(); 	}
			if (((IdentityGroups.getState() & 1) <= 0) && (IdentityGroups.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for IdentityGroups; passing 1 stores the list at state 1 without
	 * touching the object's own state.
	 */
	public void setIdentityGroups(AssociationList list, int state) throws RemoteException
	{
		this.IdentityGroups = list;
		if (IdentityGroups != null) { if (IdentityGroups.getAssociationType() == null) 	{ IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups"); 	IdentityGroups.setIsPredAssoc(false); 	IdentityGroups.setParent(this); 	IdentityGroups.setProperties("0*0*00"); 	IdentityGroups.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (IdentityGroups != null) { IdentityGroups.setState(state); }
	}

	/**
	 * Replaces InternalLoginInfos; setMdObjectAssociation routes the name InternalLoginInfo here,
	 * while getAssocsWA lists it as InternalLoginInfos.
	 */
	public void setInternalLoginInfos(AssociationList list) throws RemoteException
	{
		this.InternalLoginInfos = list;
		if (this.InternalLoginInfos != null)
		{
			if (InternalLoginInfos.getAssociationType() == null) 	{ InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo"); 	InternalLoginInfos.setIsPredAssoc(false); 	InternalLoginInfos.setParent(this); 	InternalLoginInfos.setProperties("110110"); 	InternalLoginInfos.updateOppositeSideAssn(); 	}
			if (((InternalLoginInfos.getState() & 1) <= 0) && (InternalLoginInfos.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for InternalLoginInfos. setInternalLoginInfo bypasses it and leaves
	 * the list's state alone.
	 */
	public void setInternalLoginInfos(AssociationList list, int state) throws RemoteException
	{
		this.InternalLoginInfos = list;
		if (InternalLoginInfos != null) { if (InternalLoginInfos.getAssociationType() == null) 	{ InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo"); 	InternalLoginInfos.setIsPredAssoc(false); 	InternalLoginInfos.setParent(this); 	InternalLoginInfos.setProperties("110110"); 	InternalLoginInfos.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (InternalLoginInfos != null) { InternalLoginInfos.setState(state); }
	}

	/**
	 * Single-valued setter for the internal login, built like setAssociatedHomeFolder: it creates
	 * the list if missing, clears a lone existing entry, writes index 0, updates the opposite side
	 * and marks the object changed.
	 */
	public void setInternalLoginInfo(InternalLogin inObject) throws RemoteException
	{
		if (InternalLoginInfos == null) 			{ 				InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);		}
		// As with home folders, only a list of exactly one entry is emptied before the new object
		// is written.
		if (InternalLoginInfos.size() == 1) 		{ 				InternalLoginInfos.removeElementAt(0);		}
		InternalLoginInfos.set(0, inObject);
		InternalLoginInfos.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Replaces Logins; a typed list is kept as it is, and an untyped one gets this object's
	 * settings and an opposite-side update.
	 */
	public void setLogins(AssociationList list) throws RemoteException
	{
		this.Logins = list;
		if (this.Logins != null)
		{
			if (Logins.getAssociationType() == null) 	{ Logins.setAssociationType("AssociatedIdentity-Logins"); 	Logins.setIsPredAssoc(false); 	Logins.setParent(this); 	Logins.setProperties("010*00"); 	Logins.updateOppositeSideAssn(); 	}
			if (((Logins.getState() & 1) <= 0) && (Logins.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for Logins; any state other than 1 puts this object on the change list
	 * before the list's state is set.
	 */
	public void setLogins(AssociationList list, int state) throws RemoteException
	{
		this.Logins = list;
		if (Logins != null) { if (Logins.getAssociationType() == null) 	{ Logins.setAssociationType("AssociatedIdentity-Logins"); 	Logins.setIsPredAssoc(false); 	Logins.setParent(this); 	Logins.setProperties("010*00"); 	Logins.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (Logins != null) { Logins.setState(state); }
	}

	/**
	 * Replaces Responsibilities; setMdObjectAssociation routes the name Responsibilities here, and
	 * null simply clears the field.
	 */
	public void setResponsibilities(AssociationList list) throws RemoteException
	{
		this.Responsibilities = list;
		if (this.Responsibilities != null)
		{
			if (Responsibilities.getAssociationType() == null) 	{ Responsibilities.setAssociationType("Persons-Responsibilities"); 	Responsibilities.setIsPredAssoc(false); 	Responsibilities.setParent(this); 	Responsibilities.setProperties("0*0*00"); 	Responsibilities.updateOppositeSideAssn(); 	}
			if (((Responsibilities.getState() & 1) <= 0) && (Responsibilities.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * State-forcing variant for Responsibilities; a null list still marks the object changed when
	 * the state is not 1, but no list state is written.
	 */
	public void setResponsibilities(AssociationList list, int state) throws RemoteException
	{
		this.Responsibilities = list;
		if (Responsibilities != null) { if (Responsibilities.getAssociationType() == null) 	{ Responsibilities.setAssociationType("Persons-Responsibilities"); 	Responsibilities.setIsPredAssoc(false); 	Responsibilities.setParent(this); 	Responsibilities.setProperties("0*0*00"); 	Responsibilities.updateOppositeSideAssn(); 	} }
		if (state != 1)
		{
			setState(1); 	
			addElementToChangeList(this);
		}
		if (Responsibilities != null) { Responsibilities.setState(state); }
	}

}
