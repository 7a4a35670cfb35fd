package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/** This class represents group identities of bound SAS 9 identities in the SAS 
 * Open Metadata Architecture framework. 
 * An instance of this class can represent either a stored identity or a 
 * collection representing group identities
 * instances could correspond to either groups or roles
 */

public class IdentityGroupImpl extends IdentityImpl implements IdentityGroup
{

	/**
	 * Internal reference variable for the value of the associated GroupType 
	 * property 
	 */
	protected String GroupType = "";

	/**
	 * The state value for the associated GroupType property
	 */
	protected int GroupTypeState = 0;

	/**
	 * Maximum allowable length for the GroupType Attribute
	 */
	protected final int GroupTypeMaxLength = 40;

	/**
	 * This variable holds the list of member identities. The AssociationType 
	 * property for this group variable is "MemberIdentities-IdentityGroups"
	 */
	protected AssociationList MemberIdentities;

	/**
	 * The default constructor for IdentityGroupImpl objects
	 */
	public IdentityGroupImpl() throws RemoteException
	{
	}

	/**
	 * This method deactivates all of the Required Objects for a particular
	 * IdentityGroup object
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * This method initializes and populates the predObjects AssociationList
	 * 
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// MemberIdentities is registered as a pred association, matching the setIsPredAssoc(true)
		// used wherever the list is bound.
		predObjects.add("MemberIdentities");
	}

	/**
	 * This method resets all of the Objects that are States to be set to
	 * either a (2) or a (0) state.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Attributes that were ever loaded or set (a nonzero state) go to state 2. Attributes
		// never touched stay at 0, so getGroupType still knows it must fetch them.
		if (this.GroupTypeState != 0)
			this.setGroupTypeState(2);
		// The member list is reset recursively by passing true. A null list is left null, which
		// means "not yet loaded".
		if (MemberIdentities != null)
			MemberIdentities.resetState(1, true);
		this.setState(0);
	}

	/**
	 * This methods gets all of the Attribute data from this IdentityGroup object
	 * and returns it in a map of attribute name and attribute value
	 *@return Map with the names and values of all the attributes in the object 
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		// Every attribute is included, even unmodified or empty ones. Map instances come from
		// MapPool rather than being created directly.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("DisplayName", DisplayName);
		attribute_map.put("GroupType", GroupType);
		return attribute_map;
	}

	/**
	 * This method takes a Map of Attribute names with associated
	 * Attribute values and sets this object with those values.
	 * @param attrMap An Map with the names and new values of all the 
	 * attributes to be set.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Each attribute is applied only if present in the map. Missing keys leave the current
		// value and state unchanged, and each setter receives the incoming state, so server-loaded
		// values are not queued as changes.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			this.setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			this.setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute DisplayNameAttr = (MdObjectAttribute) attrMap.get("DisplayName");
		if (DisplayNameAttr != null)
			this.setDisplayName(DisplayNameAttr.getAttributeValue(), DisplayNameAttr.getAttributeState());
		DisplayNameAttr = null;
		MdObjectAttribute GroupTypeAttr = (MdObjectAttribute) attrMap.get("GroupType");
		if (GroupTypeAttr != null)
			this.setGroupType(GroupTypeAttr.getAttributeValue(), GroupTypeAttr.getAttributeState());
		GroupTypeAttr = null;
	}

	/**
	 * This method gets a Map with the Attribute names and their current values 
	 * for all Attributes with a state of 1
	 * @return Map with the names and their current values.  If none 
	 * of the Attribute are modifed the Map may be empty.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		// Only state-1 attributes are sent. Id and the MetadataCreated and MetadataUpdated
		// timestamps are never included, so they are not written back through this map.
		if (this.m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (this.m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (this.LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (this.ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (this.UsageVersionState == 1)
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		if (this.PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (this.IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (this.DisplayNameState == 1)
			attribute_map.put("DisplayName", DisplayName);
		if (this.GroupTypeState == 1)
			attribute_map.put("GroupType", GroupType);
		return attribute_map;
	}

	/**
	 * This method gets the Attribute names and their current
	 * states as a Map of Attribute names and Attribute states.
	 * @return Map of names and states of all Attributes in the object
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is always reported with state 2, whatever its real state is.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		attribute_map.put("DisplayName", Converter.toInteger(this.DisplayNameState));
		attribute_map.put("GroupType", Converter.toInteger(this.GroupTypeState));
		return attribute_map;
	}

	/**
	 * This method gets a Map of Association names and AssociationList values
	 * of all Associations associated to this object.  If any
	 * of the Associations are NULL, NULL will be stored for these Associations
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Null associations are still put as keys with null values. Callers must check each value;
		// getPopulatedAssocs gives the non-null ones only.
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
		// Some keys are singular, such as TSObjectNamespace, UsingPrototype, AssociatedHomeFolder,
		// InternalLoginInfo and PrimaryPropertyGroup, while their fields are plural. getAssocsWA
		// uses the plural spelling instead.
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
	 * This method gets a Map of Association names and AssociationList values
	 * of all Associations that have been POPULATED.  Any Association that
	 * is not populated will not be in the Map.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.AccessControlEntries != null)
			association_map.put("AccessControlEntries", AccessControlEntries);
		if (this.Changes != null)
			association_map.put("Changes", Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if (this.FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if (this.Keywords != null)
			association_map.put("Keywords", Keywords);
		if (this.MemberIdentities != null)
			association_map.put("MemberIdentities", MemberIdentities);
		if (this.Notes != null)
			association_map.put("Notes", Notes);
		if (this.Prompts != null)
			association_map.put("Prompts", Prompts);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if (this.AssociatedHomeFolders != null)
			association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);
		if (this.Documents != null)
			association_map.put("Documents", Documents);
		if (this.Extensions != null)
			association_map.put("Extensions", Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (this.Groups != null)
			association_map.put("Groups", Groups);
		if (this.IdentityChanges != null)
			association_map.put("IdentityChanges", IdentityChanges);
		if (this.IdentityGroups != null)
			association_map.put("IdentityGroups", IdentityGroups);
		if (this.Implementors != null)
			association_map.put("Implementors", Implementors);
		if (this.InternalLoginInfos != null)
			association_map.put("InternalLoginInfo", InternalLoginInfos);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (this.Logins != null)
			association_map.put("Logins", Logins);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (this.Responsibilities != null)
			association_map.put("Responsibilities", Responsibilities);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (this.Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (this.Trees != null)
			association_map.put("Trees", Trees);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (this.Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * This method sets an Association with a given AssociationList
	 * @param inList AssociationList object containing the new 
	 * Association information
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// Names are matched exactly and are case-sensitive, and the singular keys listed in
		// getAssocs are expected. An unknown name is only printed as an error and nothing is set.
		// A null list or name throws NullPointerException.
		String associationName = inList.getAssociationName();
		if (associationName.equals("AccessControlEntries"))
		{
			this.setAccessControlEntries(inList);
			return;
		}
		if (associationName.equals("Changes"))
		{
			this.setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations"))
		{
			this.setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers"))
		{
			this.setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("Keywords"))
		{
			this.setKeywords(inList);
			return;
		}
		if (associationName.equals("MemberIdentities"))
		{
			this.setMemberIdentities(inList);
			return;
		}
		if (associationName.equals("Notes"))
		{
			this.setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts"))
		{
			this.setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects"))
		{
			this.setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("TargetTransformations"))
		{
			this.setTargetTransformations(inList);
			return;
		}
		if (associationName.equals("TSObjectNamespace"))
		{
			this.setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("AccessControls"))
		{
			this.setAccessControls(inList);
			return;
		}
		if (associationName.equals("AssociatedHomeFolder"))
		{
			this.setAssociatedHomeFolders(inList);
			return;
		}
		if (associationName.equals("Documents"))
		{
			this.setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions"))
		{
			this.setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups"))
		{
			this.setGroups(inList);
			return;
		}
		if (associationName.equals("IdentityChanges"))
		{
			this.setIdentityChanges(inList);
			return;
		}
		if (associationName.equals("IdentityGroups"))
		{
			this.setIdentityGroups(inList);
			return;
		}
		if (associationName.equals("Implementors"))
		{
			this.setImplementors(inList);
			return;
		}
		if (associationName.equals("InternalLoginInfo"))
		{
			this.setInternalLoginInfos(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("Logins"))
		{
			this.setLogins(inList);
			return;
		}
		if (associationName.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties"))
		{
			this.setProperties(inList);
			return;
		}
		if (associationName.equals("PropertySets"))
		{
			this.setPropertySets(inList);
			return;
		}
		if (associationName.equals("Responsibilities"))
		{
			this.setResponsibilities(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("SourceTransformations"))
		{
			this.setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps"))
		{
			this.setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees"))
		{
			this.setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("Variables"))
		{
			this.setVariables(inList);
			return;
		}
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * This method returns an AssociationList when given the Associations
	 * name
	 * @param associationName name of the Association to get
	 * @return AssociationList
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Each lookup passes false, so no server call is made; a null association comes back as an
		// empty list. An unknown name prints an error and returns null.
		if (associationName.equals("AccessControlEntries"))
			return getAccessControlEntries(false);
		if (associationName.equals("Changes"))
			return getChanges(false);
		if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		if (associationName.equals("Keywords"))
			return getKeywords(false);
		if (associationName.equals("MemberIdentities"))
			return getMemberIdentities(false);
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
		if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		if (associationName.equals("AssociatedHomeFolder"))
			return getAssociatedHomeFolders(false);
		if (associationName.equals("Documents"))
			return getDocuments(false);
		if (associationName.equals("Extensions"))
			return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (associationName.equals("Groups"))
			return getGroups(false);
		if (associationName.equals("IdentityChanges"))
			return getIdentityChanges(false);
		if (associationName.equals("IdentityGroups"))
			return getIdentityGroups(false);
		if (associationName.equals("Implementors"))
			return getImplementors(false);
		if (associationName.equals("InternalLoginInfo"))
			return getInternalLoginInfos(false);
		if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (associationName.equals("Logins"))
			return getLogins(false);
		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
			return getProperties(false);
		if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		if (associationName.equals("Responsibilities"))
			return getResponsibilities(false);
		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("Variables"))
			return getVariables(false);
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * This method returns a Map housing Association names and their values 
	 * for all Associations of this object, keyed by the plural
	 * Association names
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		// This matches getAssocs except that every key uses the plural field name, for example
		// TSObjectNamespaces rather than TSObjectNamespace.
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

	/**
	 * This method gets the GroupType property value for this IdentityGroup object.  
	 * A IdentityGroup object corresponds to an identity group or role of a 
	 * bound SAS 9 identity. 
	 * 
	 * If the GroupType property value is not present in this Java object, a 
	 * server call is invoked to populate the value.
	 * 
	 * @return String object representing the GroupType property value of a 
	 * IdentityGroup object.
	 * 
	 * @see #setGroupType
	 */
	public String getGroupType() throws RemoteException
	{
		// The state is passed so a value not yet loaded (state 0) can be fetched from the server
		// before it is returned.
		populateAttributes(this.GroupTypeState);
		return GroupType;
	}

	public int getGroupTypeState() throws RemoteException
	{
		return GroupTypeState;
	}

	public int getGroupTypeMaxLength() throws RemoteException
	{
		return GroupTypeMaxLength;
	}

	/**
	 * This method sets the GroupType property value for this IdentityGroup object.  
	 * A IdentityGroup object corresponds to an identity group or role of a bound
	 * SAS 9 identity. 
	 * @param inGroupType String object representing a new value for the 
	 * GroupType property value of a IdentityGroup object.
	 * @see #getGroupType
	 */
	public void setGroupType(String inGroupType) throws RemoteException
	{
		// Unlike the two-argument form, this always records the value as modified and queues the
		// object. The length is not checked against GroupTypeMaxLength here.
		GroupType = inGroupType;
		setGroupTypeState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * This method sets the GroupType property value for a IdentityGroup object.  
	 * A IdentityGroup object corresponds to an Identity group or role of a bound
	 * SAS 9 identity. 
	 * and their associated Attribute states
	 * @param inGroupType The new value of the GroupType property
	 * @param state the new value of the Attribute state 
	 * @see #getGroupType
	 */
	public void setGroupType(String inGroupType, int state) throws RemoteException
	{
		GroupType = inGroupType;
		setGroupTypeState(state);
		// Only states with the low bit set mark the object changed and queue it for update. For
		// example, 1 or 3 does; 0 or 2 does not. This lets values loaded from the server be stored
		// without being sent back.
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setGroupTypeState(int state) throws RemoteException
	{
		this.GroupTypeState = state;
	}

	/**
	 * This method gets the collection of member identities of this 
	 * IdentityGroup object. A IdentityGroup object corresponds to an identity
	 * group or role of a bound SAS 9 identity. 
	 *  
	 * If the list of member identities is not present in this java object, a
	 * server call is invoked to populate this data.
	 * 
	 * @return A AssociationList of Identity objects corresponding to member 
	 * identities of this IdentityGroup object.
	 * @exception MdException If the server call generates an exception, it is 
	 * encapsulated in a MdException object and rethrown to the caller of this method.
	 *  
	 * @see #getMemberIdentities(boolean) 
	 * @see #setMemberIdentities
	 */
	public AssociationList getMemberIdentities() throws RemoteException, MdException
	{
		if (MemberIdentities == null)
		{
			// On first access the members are fetched from the server. Later calls reuse this list
			// unless it is flagged to go back to the server.
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
		}
		else if (MemberIdentities.isGoToServerForAssoc())
		{
			// The local list is saved here because the next call replaces the field with a fresh
			// server copy. The loop below merges that copy back into the saved list.
			AssociationList tempList = MemberIdentities;
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
			// The server copy is walked from last to first and each kept member is inserted at
			// index 0, so the merged list ends up in server order. Members that exist only locally
			// and were never on the server stay after them.
			for (int i = MemberIdentities.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)MemberIdentities.get(i);
				// A member already held locally is moved to the front rather than replaced, so the
				// local instance and any pending edits on it are kept. The false argument is
				// passed to both calls so this reordering is not recorded as a change.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list, not the server copy, becomes the association. It is then
			// given state 32 by resetState.
			MemberIdentities = tempList;
			MemberIdentities.resetState(32);
		}
		// A list that arrives without an association type gets the MemberIdentities-IdentityGroups
		// type, this object as parent and the properties string. The same step follows every
		// assignment of the field, so a list loaded or passed in by any route is bound to this
		// group the same way.
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null)
		{
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");
		}
		return MemberIdentities;
	}

	/**
	 * This method provides a mechanism to force a server call to update the list of this IdentityGroup 
	 * object's member identities. A IdentityGroup object corresponds to an identity group or role of a 
	 * bound SAS 9 identity. 
	 * @param fGoToServer specifies if this update is to be done from the server or not.
	 * @return A AssociationList of Identity objects representing the member identities of 
	 * this IdentityGroup object.
	 * @exception MdException If the server call generates an exception.
	 * @see #getMemberIdentities
	 * @see #setMemberIdentities
	 */
	public AssociationList getMemberIdentities(boolean fGoToServer) throws RemoteException, MdException
	{
		// When fGoToServer is true, the server copy replaces the local list outright, with no
		// merge. Unsaved local additions or removals are lost.
		if (fGoToServer)
		{
			MemberIdentities = getAssociatedObjects("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
		}
		else if (MemberIdentities == null)
		{
			MemberIdentities = new AssociationList("MemberIdentities-IdentityGroups", "MemberIdentities", true, "0*0*00", this);
		}
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null)
		{
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");
		}
		return MemberIdentities;
	}

	/**
	 * This method attaches an AssociationList of member identities to this 
	 * parent IdentityGroup object. A IdentityGroup object corresponds to an identity
	 *  group or role of a bound SAS 9 identity. 
	 * @param list An AssociationList of Identity objects and it's 
	 * association properties representing member identities of this 
	 * IdentityGroup object.
	 * @see #setMemberIdentities (AssociationList, int)
	 * @see #getMemberIdentities
	 */
	public void setMemberIdentities(AssociationList list) throws RemoteException
	{
		MemberIdentities = list;
		if (this.MemberIdentities != null)
		{
			if (MemberIdentities.getAssociationType() == null)
			{
				MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
				MemberIdentities.setIsPredAssoc(true);
				MemberIdentities.setParent(this);
				MemberIdentities.setProperties("0*0*00");
				// The opposite side of the association is updated only when the list is first
				// bound here. A list that already has a type is taken as already linked.
				MemberIdentities.updateOppositeSideAssn();
			}
			// The group is marked changed only when the list has a nonzero state whose low bit is
			// clear. For example, state 2 or 32 marks the group, while state 0 or 1 does not.
			if ((MemberIdentities.getState() & 0x1) <= 0 && MemberIdentities.getState() != 0)
			{
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets a list of member identities of this IdentityGroup object. A IdentityGroup 
	 * object corresponds to an identity group or role of a bound SAS 9 identity.
	 * @param list A AssociationList object representing member identities
	 * @param state new state value of the member identities AssociationList.
	 * @see #setMemberIdentities (AssociationList)
	 * @see #getMemberIdentities
	 */
	public void setMemberIdentities(AssociationList list, int state) throws RemoteException
	{
		MemberIdentities = list;
		if (MemberIdentities != null && MemberIdentities.getAssociationType() == null)
		{
			MemberIdentities.setAssociationType("MemberIdentities-IdentityGroups");
			MemberIdentities.setIsPredAssoc(true);
			MemberIdentities.setParent(this);
			MemberIdentities.setProperties("0*0*00");
			MemberIdentities.updateOppositeSideAssn();
		}
		// Any state other than 1, including 0, marks this group as changed. A state of 1 leaves
		// the group's own state alone.
		if (state != 1)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
		if (MemberIdentities != null)
		{
			// The state is applied after binding, so it overrides whatever state the list carried
			// in.
			MemberIdentities.setState(state);
		}
	}

}
