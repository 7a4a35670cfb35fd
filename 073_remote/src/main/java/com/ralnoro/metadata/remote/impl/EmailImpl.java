/*
 * Holds an email address record, with two string attributes (Address, EmailType) and two
 * association lists (EmailSubscriber, Persons), on top of everything ContentLocationImpl supplies.
 * Each attribute is paired with an int state, and the setters store that state. A state with bit 1
 * set also marks the object itself changed and puts it on the change list. resetStates later moves
 * touched attributes to state 2 and clears the object's state. Attribute maps go out through
 * getAttrs or getUpdatedAttrs and come back through setAttrs. Associations are looked up by string
 * key, loaded lazily through getAssociatedObjects, and merged with local edits when the list asks
 * to go back to the server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *	This is a EmailImpl Object.
 *	When the client application creates a <strong>new</strong> Email Object,
 *	this implementation of the Email Interface gets created.
 *
 */
public class EmailImpl extends ContentLocationImpl implements Email
{

	/**
	 *	Constructor
	 */
	public EmailImpl() throws RemoteException
	{
		// Field initializers below run only after this super() call returns, so Address and
		// EmailType hold "" with state 0 only once the superclass constructor has finished;
		// anything the superclass constructor touches sees them as null and 0.
		super();
	}

	/*  MdObjectProxy Methods  */
	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds no required objects of its own; the work is done entirely by ContentLocationImpl.
		super.initializeRequiredObjects();

	}

	public void initializePredObjects() throws RemoteException
	{
		// Adds no predecessor objects of its own; the call passes straight through to
		// ContentLocationImpl.
		super.initializePredObjects();

	}

	/**
	 * Runs the superclass reset first, then resets the attributes and lists declared here, and
	 * only at the end clears the object's own state, so no later step can leave the object marked.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// Only attributes that were ever given a state move to 2 (for example 1 becomes 2), while
		// an untouched attribute stays at 0 so it still reads as never set.
		if ( AddressState != 0 )
			setAddressState( 2 );
		if ( EmailTypeState != 0 )
			setEmailTypeState( 2 );
		// Lists are null until loaded or assigned, so only lists that exist are reset.
		if (EmailSubscriber != null)
			EmailSubscriber.resetState(1, true);
		if (Persons != null)
			Persons.resetState(1, true);
		// Clears the object-level state that any setter may have raised to 1.
		setState(0);
	}

	/**
	 * Builds a full snapshot of every attribute, whatever its state, from the fields as they
	 * stand. It does not call getAddress or getEmailType, so populateAttributes is not triggered
	 * and an unloaded field is sent as its current value.
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The "Id" entry comes from the fully qualified id field, while setAttrs feeds the same
		// key back through setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// A numeric version goes out as text, e.g. 1.0 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("Address", Address);
		attribute_map.put("EmailType", EmailType);
		return attribute_map;
	} //end getAttrs()

	/**
	 * Applies an incoming attribute map key by key; a missing key leaves that field untouched.
	 * Each value is passed with the attribute's own state to the two-argument setter, so for
	 * Address and EmailType only a state with bit 1 set flags the object as changed.
	 */
	public void setAttrs(final Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if ( name != null )
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if ( desc != null )
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if ( id != null )
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute MetadataCreatedAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if ( MetadataCreatedAttr != null )
		{
			setMetadataCreated(MetadataCreatedAttr.getAttributeValue(), MetadataCreatedAttr.getAttributeState() );
		}
		MetadataCreatedAttr = null;
		MdObjectAttribute MetadataUpdatedAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if ( MetadataUpdatedAttr != null )
		{
			setMetadataUpdated(MetadataUpdatedAttr.getAttributeValue(), MetadataUpdatedAttr.getAttributeState() );
		}
		MetadataUpdatedAttr = null;
		MdObjectAttribute LockedByAttr= (MdObjectAttribute)attrMap.get("LockedBy");
		if ( LockedByAttr != null )
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr= (MdObjectAttribute)attrMap.get("ChangeState");
		if ( ChangeStateAttr != null )
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr= (MdObjectAttribute)attrMap.get("UsageVersion");
		if ( UsageVersionAttr != null )
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr= (MdObjectAttribute)attrMap.get("PublicType");
		if ( PublicTypeAttr != null )
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if ( IsHiddenAttr != null )
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
		}
		IsHiddenAttr = null;
		// With a state of 2 the address is stored quietly; with a state of 1 or 3 the object is
		// marked changed and added to the change list.
		MdObjectAttribute AddressAttr = (MdObjectAttribute)attrMap.get("Address");
		if ( AddressAttr != null )
			setAddress(AddressAttr.getAttributeValue(), AddressAttr.getAttributeState());
		AddressAttr = null;
		MdObjectAttribute EmailTypeAttr = (MdObjectAttribute)attrMap.get("EmailType");
		if ( EmailTypeAttr != null )
			setEmailType(EmailTypeAttr.getAttributeValue(), EmailTypeAttr.getAttributeState());
		EmailTypeAttr = null;
		return;
	}

	/**
	 * Collects only attributes whose state is exactly 1, which is a narrower test than the bit
	 * test the two-argument setters use (a state of 3 is flagged there but left out here). Id,
	 * MetadataCreated and MetadataUpdated are never included.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if(UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if(IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (AddressState== 1) attribute_map.put("Address", Address);
		if (EmailTypeState== 1) attribute_map.put("EmailType", EmailType);
		return attribute_map;
	}

	/**
	 * Reports each attribute's state as an Integer, keyed like getAttrs.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its real state field holds.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("Address", Converter.toInteger(AddressState));
		attribute_map.put("EmailType", Converter.toInteger(EmailTypeState));
		return attribute_map;
	}

	/**
	 * Maps every association key to its list, including null for lists never loaded. Some keys are
	 * singular while the fields are plural (e.g. "AssociatedContentType" maps to
	 * AssociatedContentTypes). These are the same keys setMdObjectAssociation and
	 * getMdObjectAssociation dispatch on.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases",			Aliases);
		association_map.put("AssociatedContentType",				AssociatedContentTypes);
		association_map.put("Changes",				Changes);
		association_map.put("CustomAssociations",				CustomAssociations);
		association_map.put("DeployedComponents",				DeployedComponents);
		association_map.put("FavoritesContainers",				FavoritesContainers);
		association_map.put("Keywords",				Keywords);
		association_map.put("Notes",			Notes);
		association_map.put("Prompts",				Prompts);
		association_map.put("ReferencedObjects",		ReferencedObjects);
		association_map.put("TargetTransformations",		TargetTransformations);
		association_map.put("TSObjectNamespace",				TSObjectNamespaces);
		association_map.put("UsedByPackages",				UsedByPackages);
		association_map.put("UsingPrototype",				UsingPrototypes);
		association_map.put("AccessControls",				AccessControls);
		association_map.put("AliasFor",				AliasFors);
		association_map.put("Documents", Documents);
		association_map.put("EmailSubscriber",				EmailSubscriber);
		association_map.put("Extensions",				Extensions);
		association_map.put("ExternalIdentities",				ExternalIdentities);
		association_map.put("FileRefs",				FileRefs);
		association_map.put("Groups",				Groups);
		association_map.put("Implementors",				Implementors);
		association_map.put("LocalizedAttributes",				LocalizedAttributes);
		association_map.put("Persons",				Persons);
		association_map.put("PrimaryPropertyGroup",				PrimaryPropertyGroups);
		association_map.put("Properties",				Properties);
		association_map.put("PropertySets",				PropertySets);
		association_map.put("Reports",				Reports);
		association_map.put("ResponsibleParties",				ResponsibleParties);
		association_map.put("SourceTransformations",				SourceTransformations);
		association_map.put("SpecSourceTransformations",				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",				SpecTargetTransformations);
		association_map.put("TableCollections",				TableCollections);
		association_map.put("Timestamps",				Timestamps);
		association_map.put("Trees",			Trees);
		association_map.put("TSAssociatedNamespace",				TSAssociatedNamespaces);
		association_map.put("UnitofTimes",				UnitofTimes);
		association_map.put("UsedByPrototypes",				UsedByPrototypes);
		association_map.put("UsingPackages",				UsingPackages);
		association_map.put("Variables",				Variables);

		return association_map;

	}

	/**
	 * Same keys as getAssocs, but lists that are still null are left out, so the result holds only
	 * associations that were loaded or assigned.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null)
			association_map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", AssociatedContentTypes);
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
		if (EmailSubscriber != null)
			association_map.put("EmailSubscriber", EmailSubscriber);
		if (Extensions != null)
			association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null)
			association_map.put("FileRefs", FileRefs);
		if (Groups != null)
			association_map.put("Groups", Groups);
		if (Implementors != null)
			association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (Persons != null)
			association_map.put("Persons", Persons);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties", Properties);
		if (PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if (Reports != null)
			association_map.put("Reports", Reports);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null)
			association_map.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
		if (Variables != null)
			association_map.put("Variables", Variables);

		return association_map;

	}

	/**
	 * Routes a list to its one-argument setter by the list's own association name, using the
	 * singular keys of getAssocs. The chosen setter then decides from the list's state whether
	 * this object is marked changed. An unknown name is printed and dropped without an exception,
	 * and a null name throws NullPointerException at the first equals call.
	 */
	public void setMdObjectAssociation(final AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();

		if (associationName.equals("Aliases"))
			setAliases(inList);
		else if (associationName.equals("AssociatedContentType"))
			setAssociatedContentTypes(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsedByPackages"))
			setUsedByPackages(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("AliasFor"))
			setAliasFors(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("EmailSubscriber"))
			setEmailSubscriber(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("FileRefs"))
			setFileRefs(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("Persons"))
			setPersons(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("Reports"))
			setReports(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(inList);
		else if (associationName.equals("UnitofTimes"))
			setUnitofTimes(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("UsingPackages"))
			setUsingPackages(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
					return;
	}

	/**
	 * Looks up a list by the singular keys of getAssocs, always with false, so no server fetch
	 * happens here. For EmailSubscriber and Persons, false creates an empty list when none exists,
	 * so those two keys never return null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("Aliases"))
			return getAliases(false);
		if (associationName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);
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
		if (associationName.equals("EmailSubscriber"))
			return getEmailSubscriber(false);
		if (associationName.equals("Extensions"))
			return getExtensions(false);
		if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (associationName.equals("FileRefs"))
			return getFileRefs(false);
		if (associationName.equals("Groups"))
			return getGroups(false);
		if (associationName.equals("Implementors"))
			return getImplementors(false);
		if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (associationName.equals("Persons"))
			return getPersons(false);
		if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (associationName.equals("Properties"))
			return getProperties(false);
		if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		if (associationName.equals("Reports"))
			return getReports(false);
		if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (associationName.equals("TableCollections"))
			return getTableCollections(false);
		if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		if (associationName.equals("Trees"))
			return getTrees(false);
		if (associationName.equals("TSAssociatedNamespace"))
			return getTSAssociatedNamespaces(false);
		if (associationName.equals("UnitofTimes"))
			return getUnitofTimes(false);
		if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (associationName.equals("UsingPackages"))
			return getUsingPackages(false);
		if (associationName.equals("Variables"))
			return getVariables(false);
		// An unknown name is only printed; the caller gets null and must check for it.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null; }

	/**
	 * Holds the same lists as getAssocs, but keyed by field name. Six keys therefore differ: for
	 * example "AssociatedContentTypes" here versus "AssociatedContentType" there. Keys taken from
	 * this map do not match those six branches of setMdObjectAssociation.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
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
		association_map.put("Documents", Documents);
		association_map.put("EmailSubscriber", EmailSubscriber);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("Persons", Persons);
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
	} //end getAssocsWA()

	  /**
	   * Starts as "" with state 0, which resetStates keeps at 0 until a setter assigns a state.
	   */
	  protected 		String Address = "";
	  protected 		int	AddressState = 0;
	  /**
	   * 0X100 is 256. Only getAddressMaxLength returns it; the setters shown store the value
	   * without checking its length.
	   */
	  protected final	int AddressMaxLength = 0X100;
	  protected 		String EmailType = "";
	  protected 		int	EmailTypeState = 0;
	  /**
	   * 0X20 is 32. Like the address limit, it is returned by its getter and not checked in
	   * setEmailType.
	   */
	  protected final	int EmailTypeMaxLength = 0X20;
	/**
	 * Both lists stay null until a getter loads one or a setter assigns one, which is why every
	 * user checks for null.
	 */
	protected AssociationList		EmailSubscriber;
	protected AssociationList		Persons;

	/**
	 * populateAttributes receives the current state before the field is read, so the value may be
	 * filled from the store on first access.
	 */
	public String getAddress() throws RemoteException
	{
		populateAttributes( AddressState );
		return Address;
	}
	public int getAddressState() throws RemoteException { return AddressState;}
	public int getAddressMaxLength() throws RemoteException { return AddressMaxLength;}
	public String getEmailType() throws RemoteException
	{
		populateAttributes( EmailTypeState );
		return EmailType;
	}
	public int getEmailTypeState() throws RemoteException { return EmailTypeState;}
	public int getEmailTypeMaxLength() throws RemoteException { return EmailTypeMaxLength;}
	/**
	 * The one-argument form always treats the value as a user change: state 1, object state 1, and
	 * a change-list entry.
	 */
	public void setAddress(final String   inAddress ) throws RemoteException
	{
		Address = inAddress;
		setAddressState( 1 );
		setState( 1 );
		addElementToChangeList(this);
		return;
	}
	/**
	 * Bit 1 of state decides whether this counts as a change. For example, 1 and 3 flag the
	 * object, while 0 and 2 just store the value and its state, which is how setAttrs loads values
	 * without marking them.
	 */
	public void setAddress(final String   inAddress, int state ) throws RemoteException
	{
		Address = inAddress;
		setAddressState( state );
		if ( (state & 1) > 0 )
		{
			setState( 1 );
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Stores only the attribute's state and touches neither the object state nor the change list;
	 * resetStates relies on this.
	 */
	public void setAddressState(int state) throws RemoteException {AddressState = state;}
	public void setEmailType(final String   inEmailType ) throws RemoteException
	{
		EmailType = inEmailType;
		setEmailTypeState( 1 );
		setState( 1 );
		addElementToChangeList(this);
		return;
	}
	public void setEmailType(final String   inEmailType, int state ) throws RemoteException
	{
		EmailType = inEmailType;
		setEmailTypeState( state );
		if ( (state & 1) > 0 )
		{
			setState( 1 );
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Like setAddressState, this changes only EmailType's own state.
	 */
	public void setEmailTypeState(int state) throws RemoteException {EmailTypeState = state;}

/**
 * Loads the list on first use, and later reloads it whenever the list reports it must go back to
 * the server. A reload merges the server's items into the existing local list instead of replacing
 * it.
 */
public AssociationList		getEmailSubscriber() throws RemoteException, MdException
	{
		// First access fetches the list from the store under this association type.
		if( EmailSubscriber == null )
			EmailSubscriber= getAssociatedObjects( "SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00",this );
		else if( EmailSubscriber.isGoToServerForAssoc() )
		{
			// Keeps the local list, with its unsaved additions and deleted-item record, so server
			// results can be merged into it.
			AssociationList tempList = EmailSubscriber;
			EmailSubscriber= getAssociatedObjects( "SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00",this );
			// Walks the server list backwards and inserts each item at index 0, so server items
			// end up at the front in server order. Local-only items follow them. For example,
			// server [A,B] and local [B,C]: B moves to the front giving [B,C], then A is inserted
			// giving [A,B,C].
			for(int i = EmailSubscriber.size()-1; i >=0; i--)
			{
				CMetadata lObject = (CMetadata)EmailSubscriber.get(i);
				if(tempList.contains(lObject))
				{
					// An item held on both sides is moved to the front rather than added twice.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if( (tempList.getDeletedItems()==null)|| !tempList.getDeletedItems().contains(lObject.getFQID()) )
				{
					// A server item absent locally is added unless its FQID is in the local
					// deleted-items record, so local deletions survive the reload.
					tempList.insertElementAt(lObject,0, false);
				}
			}
			// The merged local instance becomes the field again, so callers already holding that
			// list keep seeing it.
			EmailSubscriber = tempList;
			EmailSubscriber.resetState( 32 );
		}


		// If the list has no association type yet, it is given its type, parent and property
		// string here, so any list returned carries them.
		if (EmailSubscriber != null)
		{
			if ( EmailSubscriber.getAssociationType() == null)
			{
				EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
				EmailSubscriber.setIsPredAssoc(false);
				EmailSubscriber.setParent(this);
				EmailSubscriber.setProperties("010*00");
			}
		}
		return EmailSubscriber;
	  }
		/**
		 * Same load-and-merge scheme as getEmailSubscriber, for the Persons association: a fetch
		 * on first use, and a merge that keeps local additions and deletions when the list asks to
		 * go back to the server.
		 */
		public AssociationList		getPersons() throws RemoteException, MdException
	{
		if( Persons == null )
			Persons= getAssociatedObjects( "EmailAddresses-Persons", "Persons", false, "0*0*00",this );
		else if( Persons.isGoToServerForAssoc() )
		{
			// Keeps the local list so unsaved edits survive the merge below.
			AssociationList tempList = Persons;
			Persons= getAssociatedObjects( "EmailAddresses-Persons", "Persons", false, "0*0*00", this );
			for(int i = Persons.size()-1; i >=0; i--)
			{
				// Server items are walked from the end and inserted at index 0, keeping server
				// order at the front. Shared items are moved rather than duplicated, and items
				// deleted locally by FQID are skipped.
				CMetadata lObject = (CMetadata)Persons.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if( (tempList.getDeletedItems()==null)|| !tempList.getDeletedItems().contains(lObject.getFQID()) )
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			// Keeps the local instance, then resets its state with the argument 32.
			Persons = tempList;
			Persons.resetState( 32 );
		}


		if (Persons != null)
		{
			if ( Persons.getAssociationType() == null)
			{
				Persons.setAssociationType("EmailAddresses-Persons");
				Persons.setIsPredAssoc(false);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
			}
		}
		return Persons;
	  }
	  /**
	   * With true, the list is always replaced by a fresh server fetch, with no merge, so local
	   * unsaved changes to the old list are dropped from this field. With false, nothing is
	   * fetched, and a missing list becomes an empty one.
	   */
	  public AssociationList		getEmailSubscriber(boolean fGoToServer) throws RemoteException, MdException
  {

    if (fGoToServer == true) {
      EmailSubscriber = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
    }
    else
    {
      if ( EmailSubscriber == null )
        EmailSubscriber = new AssociationList("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
    }

    if (EmailSubscriber != null)
    {
      if ( EmailSubscriber.getAssociationType() == null)
      {
        EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
        EmailSubscriber.setIsPredAssoc(false);
        EmailSubscriber.setParent(this);
        EmailSubscriber.setProperties("010*00");
      }
    }
    return EmailSubscriber;
  }
 /**
  * Same rules as getEmailSubscriber(boolean): true always refetches and replaces, while false only
  * creates an empty list when none exists.
  */
 public AssociationList		getPersons(boolean fGoToServer) throws RemoteException, MdException
  {

    if (fGoToServer == true) {
      Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
    }
    else
    {
      if ( Persons == null )
        Persons = new AssociationList("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
    }

    if (Persons != null)
    {
      if ( Persons.getAssociationType() == null)
      {
        Persons.setAssociationType("EmailAddresses-Persons");
        Persons.setIsPredAssoc(false);
        Persons.setParent(this);
        Persons.setProperties("0*0*00");
      }
    }
    return Persons;
  }
 /**
  * Stores the list, and only when it has no association type yet adopts it: sets type, parent and
  * properties, and calls updateOppositeSideAssn. A list that already has a type is stored without
  * any of that.
  */
 public void setEmailSubscriber(final AssociationList 	list ) throws RemoteException
	{

		EmailSubscriber = list;
		if(EmailSubscriber != null )
		{
			if (EmailSubscriber.getAssociationType() == null)
			{
				EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
				EmailSubscriber.setIsPredAssoc(false);
				EmailSubscriber.setParent(this);
				EmailSubscriber.setProperties("010*00");
				EmailSubscriber.updateOppositeSideAssn();
			}
			// A changed list marks this object as modified
			if( (EmailSubscriber.getState() & 1) <= 0 && EmailSubscriber.getState() != 0)
			{
				// Reached for a list state such as 2 or 4, but not for 0, 1 or 3, since bit 1 must
				// be clear and the state nonzero.
				setState( 1 );
				addElementToChangeList(this);
			}

		}
		return;
	}
/**
 * Adopts the list as the one-argument form does. The object is marked changed whenever state is
 * not 1, including 0. The given state is then written onto the list last, overriding whatever
 * state it had. For example, state 2 marks the object and sets the list to 2, while state 1 marks
 * nothing.
 */
public void setEmailSubscriber(final AssociationList 	list, int state ) throws RemoteException
	{

		EmailSubscriber = list;
		if(EmailSubscriber != null && (EmailSubscriber.getAssociationType() == null) )
		{
				EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
				EmailSubscriber.setIsPredAssoc(false);
				EmailSubscriber.setParent(this);
				EmailSubscriber.setProperties("010*00");
				EmailSubscriber.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
		if(EmailSubscriber != null)
			EmailSubscriber.setState( state );

		return;
	}
 /**
  * Same as setEmailSubscriber(list) for Persons: type, parent and properties are set, and
  * updateOppositeSideAssn is called, only for a list with no type yet.
  */
 public void setPersons(final AssociationList 	list ) throws RemoteException
	{

		Persons = list;
		if(Persons != null )
		{
			if (Persons.getAssociationType() == null)
			{
				Persons.setAssociationType("EmailAddresses-Persons");
				Persons.setIsPredAssoc(false);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
				Persons.updateOppositeSideAssn();
			}
			// A changed list marks this object as modified
			if( (Persons.getState() & 1) <= 0 && Persons.getState() != 0)
			{
				// Runs only for a nonzero list state with bit 1 clear, for example 2.
				setState( 1 );
				addElementToChangeList(this);
			}

		}
		return;
	}
/**
 * Same as setEmailSubscriber(list, state): any state other than 1 marks this object changed, and
 * the state is then written onto the list.
 */
public void setPersons(final AssociationList 	list, int state ) throws RemoteException
	{

		Persons = list;
		if(Persons != null && (Persons.getAssociationType() == null) )
		{
				Persons.setAssociationType("EmailAddresses-Persons");
				Persons.setIsPredAssoc(false);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
				Persons.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState( 1 );
			addElementToChangeList(this);
		}
		if(Persons != null)
			Persons.setState( state );

		return;
	}
}
