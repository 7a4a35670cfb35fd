/*
 * Implements a remote metadata object for a content subscriber, adding two string attributes and a
 * Filters association to the subscriber fields it inherits, and exposes all of them through
 * string-keyed maps. Each attribute keeps an int state next to its value: the one-argument setters
 * store 1, the two-argument setters store the caller's state, and resetStates turns each nonzero
 * state of the two attributes added here into 2. getUpdatedAttrs reads those states back and
 * reports only attributes at state 1, while any setter whose state has bit 1 set marks the whole
 * object changed and adds it to the change list. Associations are looked up and assigned by name
 * through chained string comparisons. The Filters list is fetched lazily and, when the list asks
 * for a server refresh, merged with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds ArchiveReceiveBy and EmailFormat, each with a state and a length limit, plus the Filters
 * association; the other fields and accessors used here, such as m_strName, LockedBy and the
 * association lists, come from the superclass chain.
 */
public class ITContentSubscriberImpl extends ITSubscriberImpl
		implements ITContentSubscriber {

	/**
	 * Values start as empty strings and states start at 0; resetStates leaves a 0 state at 0, and
	 * getUpdatedAttrs never reports it.
	 */
	protected String ArchiveReceiveBy = "";
	protected int ArchiveReceiveByState = 0;
	/**
	 * The limit of 200 is only handed out by getArchiveReceiveByMaxLength; no setter in this class
	 * compares a value against it.
	 */
	protected final int ArchiveReceiveByMaxLength = 200;
	protected String EmailFormat = "";
	protected int EmailFormatState = 0;
	/**
	 * Like the ArchiveReceiveBy limit, this is only returned by its getter and is not checked when
	 * EmailFormat is set.
	 */
	protected final int EmailFormatMaxLength = 200;
	/**
	 * Stays null until getFilters or setFilters assigns it; while null, getPopulatedAssocs leaves
	 * it out and resetStates skips it.
	 */
	protected AssociationList Filters;

	public ITContentSubscriberImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Clears change tracking after the inherited reset has run, first for the two attributes added
	 * here, then for the Filters list, then for the object itself.
	 */
	public void resetStates() throws RemoteException {

		super.resetStates();
		// A state of 0 is left alone, so an attribute that was never set stays apart from one that
		// was; any other value, such as 1 after a setter call, becomes 2, which getUpdatedAttrs no
		// longer reports.
		if(ArchiveReceiveByState != 0)
			setArchiveReceiveByState(2);
		if(EmailFormatState != 0)
			setEmailFormatState(2);

		if(Filters != null)
			Filters.resetState(1,true);
		// Object state is set to 0 last, after the attribute and list resets, so the object ends
		// unmarked whatever the steps above did.
		setState( 0);
	}

	/**
	 * Builds a full snapshot of every attribute as strings in a map from MapPool. It reads the
	 * fields directly rather than through the getters, so populateAttributes is not called and the
	 * snapshot holds whatever values are in the fields at that moment.
	 */
	public Map<String, String> getAttrs() throws RemoteException {

		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion goes through Double.toString, so a value of 2 appears as "2.0"; IsHidden is
		// rendered by Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString( IsHidden ) );
		attribute_map.put("QueueName", QueueName);
		attribute_map.put("DeliveryTransport", DeliveryTransport);
		attribute_map.put("URL", URL);
		attribute_map.put("ArchiveReceiveBy", ArchiveReceiveBy);
		attribute_map.put("EmailFormat", EmailFormat);
		return attribute_map;
	}

	/**
	 * Applies incoming attributes by key through the two-argument setters, so each attribute's
	 * supplied state decides whether the object is marked changed. Keys missing from the map leave
	 * their field untouched, and keys not named here are ignored.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if(id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null)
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
		MdObjectAttribute QueueNameAttr = attrMap.get("QueueName");
		if (QueueNameAttr != null)
			setQueueName(QueueNameAttr.getAttributeValue(), QueueNameAttr.getAttributeState());
		QueueNameAttr = null;
		MdObjectAttribute DeliveryTransportAttr = attrMap.get("DeliveryTransport");
		if (DeliveryTransportAttr != null)
			setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
		DeliveryTransportAttr = null;
		MdObjectAttribute URLAttr = attrMap.get("URL");
		if (URLAttr != null)
			setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
		URLAttr = null;
		// Example: an ArchiveReceiveBy entry with state 2 updates the value without marking the
		// object, while state 1 or 3 also sets object state 1 and adds the object to the change
		// list.
		MdObjectAttribute ArchiveReceiveByAttr = attrMap.get("ArchiveReceiveBy");
		if (ArchiveReceiveByAttr != null)
			setArchiveReceiveBy(ArchiveReceiveByAttr.getAttributeValue(), ArchiveReceiveByAttr.getAttributeState());
		ArchiveReceiveByAttr = null;
		MdObjectAttribute EmailFormatAttr = attrMap.get("EmailFormat");
		if (EmailFormatAttr != null)
			setEmailFormat(EmailFormatAttr.getAttributeValue(), EmailFormatAttr.getAttributeState());
		EmailFormatAttr = null;
	}

	/**
	 * Returns only attributes whose state equals exactly 1, the value the one-argument setters
	 * store. Id, MetadataCreated and MetadataUpdated are never included here, even though getAttrs
	 * returns them.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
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
			attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString( IsHidden ) );
		if (QueueNameState == 1)
			attribute_map.put("QueueName", QueueName);
		if (DeliveryTransportState == 1)
			attribute_map.put("DeliveryTransport", DeliveryTransport);
		if (URLState == 1)
			attribute_map.put("URL", URL);
		// After resetStates, ArchiveReceiveBy has state 2 and so drops out of this map until it is
		// set again.
		if (ArchiveReceiveByState == 1)
			attribute_map.put("ArchiveReceiveBy", ArchiveReceiveBy);
		if (EmailFormatState == 1)
			attribute_map.put("EmailFormat", EmailFormat);
		return attribute_map;
	}

	/**
	 * Reports each attribute's current state as an Integer through Converter.toInteger, using the
	 * same keys as getAttrs.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {

		Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState ) );
		attribute_map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState ) );
		// No state field is read for Id; it is always reported as 2.
		attribute_map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2 ) );
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState ) );
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState ) );
		attribute_map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState ) );
		attribute_map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState ) );
		attribute_map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState ) );
		attribute_map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState ) );
		attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toInteger(IsHiddenState ) );
		attribute_map.put("QueueName", com.ralnoro.metadata.remote.Converter.toInteger(QueueNameState ) );
		attribute_map.put("DeliveryTransport", com.ralnoro.metadata.remote.Converter.toInteger(DeliveryTransportState ) );
		attribute_map.put("URL", com.ralnoro.metadata.remote.Converter.toInteger(URLState ) );
		attribute_map.put("ArchiveReceiveBy", com.ralnoro.metadata.remote.Converter.toInteger(ArchiveReceiveByState ) );
		attribute_map.put("EmailFormat", com.ralnoro.metadata.remote.Converter.toInteger(EmailFormatState ) );
		return attribute_map;
	}

	/**
	 * Maps association names to the current list fields without loading anything, so a list that
	 * was never fetched or assigned is put with a null value. The keys are the names
	 * setMdObjectAssociation and getMdObjectAssociation accept, with some in singular form such as
	 * ContentDestination and ProfileOwner, which differ from the field names.
	 */
	public Map<String, AssociationList> getAssocs()	throws RemoteException {

		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ContentDestination", ContentDestinations);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("ProfileOwner", ProfileOwners);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SubscribedChannels", SubscribedChannels);
		association_map.put("SubscriberEmail", SubscriberEmails);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Filters", Filters);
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
	 * Uses the same keys as getAssocs but leaves out any field that is still null, so the map
	 * holds only associations that have been loaded or assigned.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()	throws RemoteException {

		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		if(Changes != null)
			association_map.put("Changes", Changes);
		if(ContentDestinations != null)
			association_map.put("ContentDestination", ContentDestinations);
		if(CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if(FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if(Keywords != null)
			association_map.put("Keywords", Keywords);
		if(Notes != null)
			association_map.put("Notes", Notes);
		if(ProfileOwners != null)
			association_map.put("ProfileOwner", ProfileOwners);
		if(Prompts != null)
			association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if(SubscribedChannels != null)
			association_map.put("SubscribedChannels", SubscribedChannels);
		if(SubscriberEmails != null)
			association_map.put("SubscriberEmail", SubscriberEmails);
		if(TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if(Documents != null)
			association_map.put("Documents", Documents);
		if(Extensions != null)
			association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if(Filters != null)
			association_map.put("Filters", Filters);
		if(Groups != null)
			association_map.put("Groups", Groups);
		if(Implementors != null)
			association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			association_map.put("Properties", Properties);
		if(PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if(Trees != null)
			association_map.put("Trees", Trees);
		if(UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Routes a list to its setter by the name the list reports, comparing it against the keys
	 * getAssocs uses; a Filters list goes to the one-argument setFilters, which can mark this
	 * object changed.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

		String associationName = inList.getAssociationName();

		if(associationName.equals("Changes")) {
			setChanges(inList);
		} else if(associationName.equals("ContentDestination")) {
			setContentDestinations(inList);
		} else if(associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if(associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if(associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if(associationName.equals("Notes")) {
			setNotes(inList);
		} else if(associationName.equals("ProfileOwner")) {
			setProfileOwners(inList);
		} else if(associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if(associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if(associationName.equals("SubscribedChannels")) {
			setSubscribedChannels(inList);
		} else if(associationName.equals("SubscriberEmail")) {
			setSubscriberEmails(inList);
		} else if(associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if(associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		} else if(associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if(associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if(associationName.equals("Documents")) {
			setDocuments(inList);
		} else if(associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if(associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if(associationName.equals("Filters")) {
			setFilters(inList);
		} else if(associationName.equals("Groups")) {
			setGroups(inList);
		} else if(associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if(associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if(associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if(associationName.equals("Properties")) {
			setProperties(inList);
		} else if(associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if(associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		} else if(associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		} else if(associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		} else if(associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		} else if(associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if(associationName.equals("Trees")) {
			setTrees(inList);
		} else if(associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if(associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// An unrecognised name is only printed through the factory utility and the list is
			// dropped; no exception reaches the caller. A null list or a null reported name throws
			// NullPointerException before any comparison succeeds.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return;
	}

	/**
	 * Looks up an association by name and calls each getter with false. For Filters this means no
	 * server call, and a list that is still null is replaced by a new empty AssociationList rather
	 * than returned as null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

		if(associationName.equals("Changes"))
			return getChanges(false);
		if(associationName.equals("ContentDestination"))
			return getContentDestinations(false);
		if(associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if(associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		if(associationName.equals("Keywords"))
			return getKeywords(false);
		if(associationName.equals("Notes"))
			return getNotes(false);
		if(associationName.equals("ProfileOwner"))
			return getProfileOwners(false);
		if(associationName.equals("Prompts"))
			return getPrompts(false);
		if(associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if(associationName.equals("SubscribedChannels"))
			return getSubscribedChannels(false);
		if(associationName.equals("SubscriberEmail"))
			return getSubscriberEmails(false);
		if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if(associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		if(associationName.equals("Documents"))
			return getDocuments(false);
		if(associationName.equals("Extensions"))
			return getExtensions(false);
		if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if(associationName.equals("Filters"))
			return getFilters(false);
		if(associationName.equals("Groups"))
			return getGroups(false);
		if(associationName.equals("Implementors"))
			return getImplementors(false);
		if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if(associationName.equals("Properties"))
			return getProperties(false);
		if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		if(associationName.equals("Trees"))
			return getTrees(false);
		if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if(associationName.equals("Variables"))
			return getVariables(false);
		// Unknown names are printed and answered with null instead of an exception, so callers
		// have to check the result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but keyed by the plural field-style names, for example
	 * ContentDestinations, ProfileOwners and PrimaryPropertyGroups; setMdObjectAssociation and
	 * getMdObjectAssociation do not match these renamed keys.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("ContentDestinations", ContentDestinations);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("ProfileOwners", ProfileOwners);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SubscribedChannels", SubscribedChannels);
		association_map.put("SubscriberEmails", SubscriberEmails);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Filters", Filters);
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

	/**
	 * Passes the attribute's current state to the inherited populateAttributes before reading the
	 * field, so the value returned is whatever that call leaves in ArchiveReceiveBy.
	 */
	public String getArchiveReceiveBy() throws RemoteException {

		populateAttributes(this.ArchiveReceiveByState);
		return ArchiveReceiveBy;
	}

	public int getArchiveReceiveByState() throws RemoteException {
		return ArchiveReceiveByState;
	}

	public int getArchiveReceiveByMaxLength() throws RemoteException {
		return ArchiveReceiveByMaxLength;
	}

	/**
	 * Follows the same order as getArchiveReceiveBy: populateAttributes gets EmailFormatState
	 * first, then the field is read.
	 */
	public String getEmailFormat() throws RemoteException {

		populateAttributes(this.EmailFormatState);
		return EmailFormat;
	}

	public int getEmailFormatState() throws RemoteException {
		return EmailFormatState;
	}

	public int getEmailFormatMaxLength() throws RemoteException {
		return EmailFormatMaxLength;
	}

	/**
	 * Local edit path: it always stores state 1, sets object state 1 and adds this object to the
	 * change list, so the new value shows up in getUpdatedAttrs.
	 */
	public void setArchiveReceiveBy(String inArchiveReceiveBy) throws RemoteException {

		ArchiveReceiveBy = inArchiveReceiveBy;
		setArchiveReceiveByState(1);
		setState( 1 );
		addElementToChangeList( this );
	}

	/**
	 * Only bit 1 of the state is tested. States 1 and 3 mark the object changed, while 0 and 2
	 * just store the value and the state, which lets setAttrs apply values without counting them
	 * as edits.
	 */
	public void setArchiveReceiveBy(String inArchiveReceiveBy, int state) throws RemoteException {

		ArchiveReceiveBy = inArchiveReceiveBy;
		setArchiveReceiveByState(state);
		if ((state & 1) > 0) {
			setState( 1 );
			addElementToChangeList( this );
		}

	}

	/**
	 * Sets the state alone, without touching object state or the change list; resetStates relies
	 * on this to move states to 2 without marking the object.
	 */
	public void setArchiveReceiveByState(int state) throws RemoteException {
		ArchiveReceiveByState = state;
	}

	public void setEmailFormat(String inEmailFormat) throws RemoteException {

		EmailFormat = inEmailFormat;
		setEmailFormatState(1);
		setState( 1 );
		addElementToChangeList( this );
	}

	/**
	 * Follows the same bit 1 rule as the two-argument setArchiveReceiveBy: states 1 and 3 mark the
	 * object, while 0 and 2 only store.
	 */
	public void setEmailFormat(String inEmailFormat, int state) throws RemoteException {

		EmailFormat = inEmailFormat;
		setEmailFormatState(state);
		if ((state & 1) > 0) {
			setState( 1 );
			addElementToChangeList( this );
		}
	}

	public void setEmailFormatState(int state) throws RemoteException {
		EmailFormatState = state;
	}

	/**
	 * Loads the Filters association on first use. When the existing list reports
	 * isGoToServerForAssoc, it fetches the list again and merges the fresh items into the existing
	 * list object, so local additions and removals survive the refresh.
	 */
	public AssociationList getFilters() throws RemoteException, MdException {

		String PredEntry = "FilterSubscriber-Filters";
		String PredEntry1 = "Filters";
		if (Filters == null) {
			// The first call fetches from the server whatever isGoToServerForAssoc would say,
			// because there is no list yet to ask.
			Filters = getAssociatedObjects(PredEntry,PredEntry1,
					false, "010*00", this);
		}
		else
		{
			if(Filters.isGoToServerForAssoc())
			{
				AssociationList tempList = Filters;
				Filters = getAssociatedObjects(PredEntry,
						PredEntry1, false, "010*00", this);
				// Walking the server list from its end and inserting each item at index 0 rebuilds
				// the server order at the front. Example: with server [A,B,C] and local [B,X], C
				// is new and gives [C,B,X]; B already exists and moves to the front, giving
				// [B,C,X]; A then gives [A,B,C,X], so X, present only locally, stays after the
				// server items.
				for (int i = Filters.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) Filters.get(i);
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						// A server item missing from the local list is skipped when its FQID is
						// among the list's deleted items, so an item removed locally does not come
						// back with the refresh.
						if (tempList.getDeletedItems() == null
								|| !tempList.getDeletedItems().contains(
										lObject.getFQID()))
							tempList.insertElementAt(lObject, 0, false);
					}
				}
				// The merged local list object is kept, not the fresh one, and its state is reset
				// with 32 after the merge.
				Filters = tempList;
				Filters.resetState(32);
			}
		}

		// A list with no association type gets the same type, parent and properties the fetch was
		// made with, so a list handed back without a type still carries this object as its parent.
		if(Filters != null && Filters.getAssociationType() == null )
		{
			Filters.setAssociationType(PredEntry);
			Filters.setIsPredAssoc(false);
			Filters.setParent(this);
			Filters.setProperties("010*00");
		}

		return Filters;
	}
	/**
	 * With true, it always replaces Filters with a fresh server fetch, and unlike getFilters() it
	 * does not merge with the previous list. With false, it never contacts the server, and a null
	 * field is replaced by a new empty list built with the Filters type and properties.
	 */
	public AssociationList getFilters(boolean fGoToServer) throws RemoteException, MdException {
			if(fGoToServer)
			{
				String PredEntry = "FilterSubscriber-Filters";
				String PredEntry1 = "Filters";
				Filters = getAssociatedObjects(PredEntry,PredEntry1,
				false, "010*00", this);
			}

			else if (Filters == null)
			{
				Filters = new AssociationList("FilterSubscriber-Filters","Filters",false,"010*00",this);
			}
		if(Filters != null && Filters.getAssociationType() == null )
		{
			Filters.setAssociationType("FilterSubscriber-Filters");
			Filters.setIsPredAssoc(false);
			Filters.setParent(this);
			Filters.setProperties("010*00");
		}

		return Filters;
	}

	/**
	 * Assigns a list from outside. Only a list with no association type yet is stamped with this
	 * object's settings and asked to update its opposite side, so a list that already has a type
	 * is not set up a second time.
	 */
	public void setFilters(AssociationList list) throws RemoteException {

		Filters = list;
		if(Filters != null)
		{
			if(Filters.getAssociationType() == null)
			{
				Filters.setAssociationType("FilterSubscriber-Filters");
				Filters.setIsPredAssoc(false);
				Filters.setParent(this);
				Filters.setProperties("010*00");
				// keep the reverse side of the association in memory in step
				Filters.updateOppositeSideAssn();
			}

			// The object is marked changed only when the list state is nonzero with bit 1 clear: a
			// list state of 2 marks it, while 0 or 1 leave the object state alone.
			if( (Filters.getState() & 1) <= 0 && Filters.getState() != 0 ) {

				setState( 1 );
				addElementToChangeList( this );
			}
		}

	}

	/**
	 * Works like setFilters(list) for the stamping, but it ends by forcing the list's state to the
	 * given value.
	 */
	public void setFilters(AssociationList list, int state) throws RemoteException {

		Filters = list;
		if(Filters != null)
		{
			if(Filters.getAssociationType() == null)
			{
				Filters.setAssociationType("FilterSubscriber-Filters");
				Filters.setIsPredAssoc(false);
				Filters.setParent(this);
				Filters.setProperties("010*00");

				Filters.updateOppositeSideAssn();
			}
		}

		if (state != 1) {

			setState( 1 );
			addElementToChangeList( this );
		}
		
		// The list state is written last, after the stamping and after any owner marking, so it
		// replaces whatever state the list held after updateOppositeSideAssn.
		if(Filters != null)
			Filters.setState(state);
	}
}
