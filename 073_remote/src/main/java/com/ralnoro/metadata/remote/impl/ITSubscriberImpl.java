/*
 * Implements a subscriber metadata object that adds three string attributes (QueueName,
 * DeliveryTransport, URL) and four association lists to the members it inherits from
 * PrimaryTypeImpl. Values go in and out through name-keyed maps and string dispatch, so the same
 * key strings must match across getAttrs, setAttrs, getAssocs and the association lookup methods.
 * Each attribute except Id keeps an int state beside its value: setters write it, getUpdatedAttrs
 * reads it and resetStates rewrites it. Association lists load lazily through getAssociatedObjects
 * and merge later server results into the cached list. Setters that record a change also set this
 * object's own state to 1 and add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Methods called here but not declared here, such as setState, addElementToChangeList,
 * populateAttributes and getAssociatedObjects, are inherited. The fields this class adds are
 * declared at the end of the class.
 */
public class ITSubscriberImpl extends PrimaryTypeImpl implements ITSubscriber
{  

	/**
	 * Does no setup of its own. After super() returns, the field initializers at the end of the
	 * class give the three attributes empty strings and state 0.
	 */
	public ITSubscriberImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Adds no required objects beyond those the superclass registers.
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Appends the four association lists of this class to predObjects after the superclass
	 * entries. The names used are the plural field names, which match the keys of getAssocsWA
	 * rather than the singular keys of getAssocs.
	 */
	@Override
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add("ContentDestinations");
		predObjects.add("ProfileOwners");
		predObjects.add("SubscribedChannels");
		predObjects.add("SubscriberEmails");

	}

	/**
	 * Calls the superclass reset first. It then moves each of the three attributes from any
	 * nonzero state to 2 and leaves state 0 alone, so QueueNameState 1 becomes 2 and 0 stays 0.
	 */
	@Override
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		if (QueueNameState != 0) setQueueNameState(2);
		if (DeliveryTransportState != 0) setDeliveryTransportState(2);
		if (URLState != 0) setURLState(2);
		// resetState(1, true) runs only on lists already in memory. A list never loaded stays null
		// and is skipped, so a reset never causes a server fetch.
		if(ContentDestinations != null)
			ContentDestinations.resetState(1, true);
		if(ProfileOwners != null)
			ProfileOwners.resetState(1, true);
		if(SubscribedChannels != null)
			SubscribedChannels.resetState(1, true);
		if(SubscriberEmails != null)
			SubscriberEmails.resetState(1, true);
		// Runs last, so this object's own state is 0 when the method returns, whatever the
		// attribute and list resets did before it.
		setState(0);
	}


	/**
	 * Returns every attribute as a string keyed by its name, read straight from the fields without
	 * calling populateAttributes. UsageVersion goes through Double.toString, so 2 becomes "2.0",
	 * and IsHidden goes through Converter.toString. The other values are put as stored.
	 */
	@Override
	public Map<String,String> getAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();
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
		attribute_map.put("QueueName", QueueName);
		attribute_map.put("DeliveryTransport", DeliveryTransport);
		attribute_map.put("URL", URL);
		return attribute_map;
	}

	/**
	 * Applies only the keys present in attrMap, so a missing key leaves that attribute unchanged.
	 * Each entry found passes both its value and its state to the two-argument setter. Whether the
	 * object is marked changed therefore depends on that setter and on the state the entry
	 * carries, not on setAttrs itself.
	 */
	@Override
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
	{
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		// For the three attributes of this class, a carried state with bit 1 set, such as 1 or 3,
		// also marks this object changed. A carried state of 2 stores the value without marking
		// the object.
		MdObjectAttribute QueueNameAttr = attrMap.get("QueueName");
		if (QueueNameAttr != null)
		{
			setQueueName(QueueNameAttr.getAttributeValue(), QueueNameAttr.getAttributeState());
		}
		QueueNameAttr = null;
		MdObjectAttribute DeliveryTransportAttr = attrMap.get("DeliveryTransport");
		if (DeliveryTransportAttr != null)
		{
			setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
		}
		DeliveryTransportAttr = null;
		MdObjectAttribute URLAttr = attrMap.get("URL");
		if (URLAttr != null)
		{
			setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
		}
		URLAttr = null;
	}

	/**
	 * Collects only attributes whose state equals exactly 1. A state of 3 is therefore left out,
	 * even though the two-argument setters treat it as a change. Id, MetadataCreated and
	 * MetadataUpdated never appear here, whatever their state.
	 */
	@Override
	public Map<String,String> getUpdatedAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if(m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if(UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if(IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if(QueueNameState == 1)
			attribute_map.put("QueueName", QueueName);
		if(DeliveryTransportState == 1)
			attribute_map.put("DeliveryTransport", DeliveryTransport);
		if(URLState == 1)
			attribute_map.put("URL", URL);
		return attribute_map;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys that getAttrs uses, so the
	 * two maps can be read side by side.
	 */
	@Override
	public Map<String,Integer> getAttrsStates() throws RemoteException
	{
		Map<String,Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field of its own and is always reported as 2.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("QueueName", Converter.toInteger(QueueNameState));
		attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
		attribute_map.put("URL", Converter.toInteger(URLState));
		return attribute_map;
	}

	/**
	 * Maps each association name to its current list straight from the fields, including null
	 * entries for lists never loaded or set; nothing is fetched. The keys are the ones
	 * setMdObjectAssociation and getMdObjectAssociation accept, so ContentDestination,
	 * ProfileOwner, SubscriberEmail, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup
	 * are singular although their fields are plural.
	 */
	@Override
	public Map<String,AssociationList> getAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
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
	 * Uses the same keys as getAssocs but leaves out lists that are still null, so a caller can
	 * iterate the values without null checks. It reads the fields directly and fetches nothing.
	 */
	@Override
	public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
		if (Changes != null) association_map.put("Changes", Changes);
		if (ContentDestinations != null) association_map.put("ContentDestination", ContentDestinations);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (ProfileOwners != null) association_map.put("ProfileOwner", ProfileOwners);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (SubscribedChannels != null) association_map.put("SubscribedChannels", SubscribedChannels);
		if (SubscriberEmails != null) association_map.put("SubscriberEmail", SubscriberEmails);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Routes a list to its one-argument setter by the association name the list reports about
	 * itself, using the getAssocs keys. That setter then decides from the list's own state whether
	 * this object is marked changed. The names are all distinct, so at most one branch matches and
	 * the order of checks does not change the outcome.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) { setChanges(inList); return;}
		if (associationName.equals("ContentDestination")) { setContentDestinations(inList); return;}
		if (associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return;}
		if (associationName.equals("FavoritesContainers")) { setFavoritesContainers(inList); return;}
		if (associationName.equals("Keywords")) { setKeywords(inList); return;}
		if (associationName.equals("Notes")) { setNotes(inList); return;}
		if (associationName.equals("ProfileOwner")) { setProfileOwners(inList); return;}
		if (associationName.equals("Prompts")) { setPrompts(inList); return;}
		if (associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return;}
		if (associationName.equals("SubscribedChannels")) { setSubscribedChannels(inList); return;}
		if (associationName.equals("SubscriberEmail")) { setSubscriberEmails(inList); return;}
		if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return;}
		if (associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return;}
		if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return;}
		if (associationName.equals("AccessControls")) { setAccessControls(inList); return;}
		if (associationName.equals("Documents")) { setDocuments(inList); return;}
		if (associationName.equals("Extensions")) { setExtensions(inList); return;}
		if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return;}
		if (associationName.equals("Groups")) { setGroups(inList); return;}
		if (associationName.equals("Implementors")) { setImplementors(inList); return;}
		if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return;}
		if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return;}
		if (associationName.equals("Properties")) { setProperties(inList); return;}
		if (associationName.equals("PropertySets")) { setPropertySets(inList); return;}
		if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return;}
		if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return;}
		if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return;}
		if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return;}
		if (associationName.equals("Timestamps")) { setTimestamps(inList); return;}
		if (associationName.equals("Trees")) { setTrees(inList); return;}
		if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return;}
		if (associationName.equals("Variables")) { setVariables(inList); return;}
		// Reached only when no key matched. The name is printed as an error, and the list is
		// neither stored nor attached to this object.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Looks up a list by the getAssocs keys and always calls the getter with false, so no server
	 * fetch happens here. For the four associations of this class, a list never loaded comes back
	 * as a new empty local list rather than null. An unknown name prints an error and returns
	 * null.
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		if (associationName.equals("Changes")) { return getChanges(false); }
		if (associationName.equals("ContentDestination")) { return getContentDestinations(false); }
		if (associationName.equals("CustomAssociations")) { return getCustomAssociations(false); }
		if (associationName.equals("FavoritesContainers")) { return getFavoritesContainers(false); }
		if (associationName.equals("Keywords")) { return getKeywords(false); }
		if (associationName.equals("Notes")) { return getNotes(false); }
		if (associationName.equals("ProfileOwner")) { return getProfileOwners(false); }
		if (associationName.equals("Prompts")) { return getPrompts(false); }
		if (associationName.equals("ReferencedObjects")) { return getReferencedObjects(false); }
		if (associationName.equals("SubscribedChannels")) { return getSubscribedChannels(false); }
		if (associationName.equals("SubscriberEmail")) { return getSubscriberEmails(false); }
		if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
		if (associationName.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }
		if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
		if (associationName.equals("AccessControls")) { return getAccessControls(false); }
		if (associationName.equals("Documents")) { return getDocuments(false); }
		if (associationName.equals("Extensions")) { return getExtensions(false); }
		if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
		if (associationName.equals("Groups")) { return getGroups(false); }
		if (associationName.equals("Implementors")) { return getImplementors(false); }
		if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
		if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
		if (associationName.equals("Properties")) { return getProperties(false); }
		if (associationName.equals("PropertySets")) { return getPropertySets(false); }
		if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
		if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
		if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
		if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
		if (associationName.equals("Timestamps")) { return getTimestamps(false); }
		if (associationName.equals("Trees")) { return getTrees(false); }
		if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
		if (associationName.equals("Variables")) { return getVariables(false); }
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Returns the same lists as getAssocs, including nulls, but keyed by the plural field names
	 * such as ContentDestinations and TSObjectNamespaces. These plural keys are not accepted by
	 * setMdObjectAssociation or getMdObjectAssociation, which compare against the getAssocs names
	 * only.
	 */
	@Override
	public Map<String,AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();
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


	/* 
Member Attribute Shims 
------------------------
 */
	public String  getQueueName() throws RemoteException
	{
		// Passes the attribute's current state to populateAttributes before the field is read. The
		// state and max-length getters that follow read their fields directly without this step.
		populateAttributes(QueueNameState); 

		return QueueName; 
	}
	/**
	 * Reads the state field as is; nothing is populated or changed.
	 */
	public int  getQueueNameState() throws RemoteException
	{
		return QueueNameState; 
	}
	/**
	 * Returns the fixed limit of 80 held in QueueNameMaxLength.
	 */
	public int  getQueueNameMaxLength() throws RemoteException
	{
		return QueueNameMaxLength; 
	}
	public String  getDeliveryTransport() throws RemoteException
	{
		// Same pattern as getQueueName: DeliveryTransportState goes to populateAttributes before
		// DeliveryTransport is returned.
		populateAttributes(DeliveryTransportState); 

		return DeliveryTransport; 
	}
	public int  getDeliveryTransportState() throws RemoteException
	{
		return DeliveryTransportState; 
	}
	public int  getDeliveryTransportMaxLength() throws RemoteException
	{
		// Returns the fixed limit of 10 held in DeliveryTransportMaxLength.
		return DeliveryTransportMaxLength; 
	}
	public String  getURL() throws RemoteException
	{
		// Same pattern as getQueueName: URLState goes to populateAttributes before URL is
		// returned.
		populateAttributes(URLState); 

		return URL; 
	}
	public int  getURLState() throws RemoteException
	{
		return URLState; 
	}
	public int  getURLMaxLength() throws RemoteException
	{
		// Returns the fixed limit of 512 held in URLMaxLength.
		return URLMaxLength; 
	}

	/**
	 * Always treats the call as a change. The attribute state becomes 1, so getUpdatedAttrs will
	 * include QueueName, and this object is set to state 1 and added to the change list.
	 */
	public void  setQueueName(String inQueueName) throws RemoteException
	{
		QueueName = inQueueName;
		setQueueNameState(1);
		setState(1);
		addElementToChangeList(this); 
	}
	/**
	 * Stores the value and the given state exactly as passed. It marks this object and adds it to
	 * the change list only when bit 1 of state is set, so states 1 and 3 mark it and states 0 and
	 * 2 do not.
	 */
	public void  setQueueName(String inQueueName, int state) throws RemoteException
	{
		QueueName = inQueueName;
		setQueueNameState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Writes only the attribute state and leaves the object state and the change list untouched.
	 * This is why resetStates can call it without marking the object again.
	 */
	public void  setQueueNameState(int state) throws RemoteException 
	{
		QueueNameState = state; 
	}

	/**
	 * Same rules as the one-argument setQueueName: state 1 for the attribute and for the object,
	 * plus a change-list entry.
	 */
	public void  setDeliveryTransport(String inDeliveryTransport) throws RemoteException
	{
		DeliveryTransport = inDeliveryTransport;
		setDeliveryTransportState(1);
		setState(1);
		addElementToChangeList(this); 
	}
	/**
	 * Same rules as the two-argument setQueueName: the object is marked only when bit 1 of state
	 * is set.
	 */
	public void  setDeliveryTransport(String inDeliveryTransport, int state) throws RemoteException
	{
		DeliveryTransport = inDeliveryTransport;
		setDeliveryTransportState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void  setDeliveryTransportState(int state) throws RemoteException 
	{
		DeliveryTransportState = state; 
	}

	/**
	 * Same rules as the one-argument setQueueName, applied to URL.
	 */
	public void  setURL(String inURL) throws RemoteException
	{
		URL = inURL;
		setURLState(1);
		setState(1);
		addElementToChangeList(this); 
	}
	/**
	 * Same rules as the two-argument setQueueName, applied to URL.
	 */
	public void  setURL(String inURL, int state) throws RemoteException
	{
		URL = inURL;
		setURLState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void  setURLState(int state) throws RemoteException 
	{
		URLState = state; 
	}


	/**
	 * Loads the list from the server on first use. When the cached list asks to go to the server
	 * again, the fresh result is merged into the existing list object instead of replacing it, so
	 * references already held to that object keep seeing the current contents. The merged list
	 * then gets resetState(32).
	 */
	public AssociationList getContentDestinations() throws RemoteException, MdException
	{ 
		if(ContentDestinations == null)
		{
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		}
		else
		{
			if(ContentDestinations.isGoToServerForAssoc())
			{
				// tempList keeps the cached list while the field briefly holds the fresh server
				// list, which is needed only as the source for the merge loop.
				AssociationList tempList = ContentDestinations;
				ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = ContentDestinations.size() - 1; i >= 0; i--)
				{
				    // Walks the server list from last to first and moves or inserts each object at
				    // index 0. Server objects therefore end up at the front in server order,
				    // followed by objects only the local list had. Example: local [A,B,C] with
				    // server [C,D,A] becomes [A,B,C], then [D,A,B,C], then [C,D,A,B].
				    CMetadata lObject = (CMetadata)ContentDestinations.get(i);
				    // An object already present is removed and reinserted rather than added a
				    // second time, so the merge never creates a duplicate.
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							// Reached only when the object's FQID is not among the list's deleted
							// items, so an entry removed locally but still returned by the server
							// is not brought back. A null deleted-item list lets every new object
							// in.
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				// The merged local list becomes the field again, and the fresh server list is
				// dropped.
				ContentDestinations = tempList;
				ContentDestinations.resetState(32);
			}
		}
		// Fills in the association type, the setIsPredAssoc flag, the parent and the properties
		// only when the list has no type yet. A type that is already set is left alone.
		if(ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}
	/**
	 * Runs the same load and merge as getContentDestinations and then treats the association as
	 * single-valued. An empty list yields null; otherwise element 0 is returned as a Directory.
	 */
	public Directory getContentDestination() throws RemoteException, MdException
	{ 
		if(ContentDestinations == null)
		{
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		}
		else
		{
			if(ContentDestinations.isGoToServerForAssoc())
			{
				AssociationList tempList = ContentDestinations;
				ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = ContentDestinations.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)ContentDestinations.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				ContentDestinations = tempList;
				ContentDestinations.resetState(32);
			}
		}
		if(ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}

		// Only element 0 is ever returned. Any further elements stay in the list but are not
		// visible through this accessor.
		if (ContentDestinations.size() == 0) 
		{
			return null;
		}
		else
		{
			return (Directory)ContentDestinations.get(0);
		}
	}

	/**
	 * Same load-and-merge logic as getContentDestinations, applied to the
	 * "ProfileOwner-SubscriberIdentities" association.
	 */
	public AssociationList getProfileOwners() throws RemoteException, MdException
	{ 
		if(ProfileOwners == null)
		{
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
		}
		else
		{
			if(ProfileOwners.isGoToServerForAssoc())
			{
				AssociationList tempList = ProfileOwners;
				ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = ProfileOwners.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)ProfileOwners.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				ProfileOwners = tempList;
				ProfileOwners.resetState(32);
			}
		}
		if(ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}
		return ProfileOwners;
	}
	/**
	 * Single-valued form of getProfileOwners: it returns null for an empty list and otherwise
	 * element 0 as a Person.
	 */
	public Person getProfileOwner() throws RemoteException, MdException
	{ 
		if(ProfileOwners == null)
		{
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
		}
		else
		{
			if(ProfileOwners.isGoToServerForAssoc())
			{
				AssociationList tempList = ProfileOwners;
				ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = ProfileOwners.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)ProfileOwners.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				ProfileOwners = tempList;
				ProfileOwners.resetState(32);
			}
		}
		if(ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}

		if (ProfileOwners.size() == 0) 
		{
			return null;
		}
		else
		{
			return (Person)ProfileOwners.get(0);
		}
	}

	/**
	 * Same load-and-merge logic as getContentDestinations, but with the properties string
	 * "0*0*00". Unlike the other three lists in this class, it has no single-object accessor.
	 */
	public AssociationList getSubscribedChannels() throws RemoteException, MdException
	{ 
		if(SubscribedChannels == null)
		{
			SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
		}
		else
		{
			if(SubscribedChannels.isGoToServerForAssoc())
			{
				AssociationList tempList = SubscribedChannels;
				SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = SubscribedChannels.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)SubscribedChannels.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				SubscribedChannels = tempList;
				SubscribedChannels.resetState(32);
			}
		}
		if(SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return SubscribedChannels;
	}

	/**
	 * Same load-and-merge logic as getContentDestinations, applied to the
	 * "SubscriberEmail-EmailSubscriber" association.
	 */
	public AssociationList getSubscriberEmails() throws RemoteException, MdException
	{ 
		if(SubscriberEmails == null)
		{
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
		}
		else
		{
			if(SubscriberEmails.isGoToServerForAssoc())
			{
				AssociationList tempList = SubscriberEmails;
				SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = SubscriberEmails.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)SubscriberEmails.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				SubscriberEmails = tempList;
				SubscriberEmails.resetState(32);
			}
		}
		if(SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}
		return SubscriberEmails;
	}
	/**
	 * Single-valued form of getSubscriberEmails: it returns null for an empty list and otherwise
	 * element 0 as an Email.
	 */
	public Email getSubscriberEmail() throws RemoteException, MdException
	{ 
		if(SubscriberEmails == null)
		{
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
		}
		else
		{
			if(SubscriberEmails.isGoToServerForAssoc())
			{
				AssociationList tempList = SubscriberEmails;
				SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
				
				/**Retains the sequence of the list at the client and merges the newly added objects.**/
				for (int i = SubscriberEmails.size() - 1; i >= 0; i--)
				{
				    CMetadata lObject = (CMetadata)SubscriberEmails.get(i);
				    if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
				    }
					else 
					{
						/**Adding the newly added items to the top of the existing list. */
						if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
						{
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}
				SubscriberEmails = tempList;
				SubscriberEmails.resetState(32);
			}
		}
		if(SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}

		if (SubscriberEmails.size() == 0) 
		{
			return null;
		}
		else
		{
			return (Email)SubscriberEmails.get(0);
		}
	}


	/**
	 * With true, the cached list is replaced by a fresh server result without merging, so order
	 * and entries held only in the old list object are no longer reachable through the field. With
	 * false, it returns the cached list or creates an empty local list and never calls the server.
	 */
	public AssociationList getContentDestinations(boolean fGoToServer) throws RemoteException, MdException
	{ 
		if (fGoToServer)
		{
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		}
		else
		{
			if(ContentDestinations == null)
			{
				ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
			}
		}	
		if(ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}

	/**
	 * Same choice as getContentDestinations(boolean): true replaces the field with a fresh server
	 * list, false reuses the cached list or creates an empty one.
	 */
	public AssociationList getProfileOwners(boolean fGoToServer) throws RemoteException, MdException
	{ 
		if (fGoToServer)
		{
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
		}
		else
		{
			if(ProfileOwners == null)
			{
				ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
			}
		}	
		if(ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}
		return ProfileOwners;
	}

	/**
	 * Same choice as getContentDestinations(boolean), using the "0*0*00" properties string for
	 * both the server call and the local list.
	 */
	public AssociationList getSubscribedChannels(boolean fGoToServer) throws RemoteException, MdException
	{ 
		if (fGoToServer)
		{
			SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
		}
		else
		{
			if(SubscribedChannels == null)
			{
				SubscribedChannels = new AssociationList("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
			}
		}	
		if(SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return SubscribedChannels;
	}

	/**
	 * Same choice as getContentDestinations(boolean), applied to the subscriber email list.
	 */
	public AssociationList getSubscriberEmails(boolean fGoToServer) throws RemoteException, MdException
	{ 
		if (fGoToServer)
		{
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
		}
		else
		{
			if(SubscriberEmails == null)
			{
				SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
			}
		}	
		if(SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}
		return SubscriberEmails;
	}

	/**
	 * Installs the caller's list; null clears the association without marking anything. A list
	 * with no association type gets its metadata filled in and updateOppositeSideAssn called,
	 * while a typed list is taken as is.
	 */
	public void setContentDestinations(AssociationList list) throws RemoteException
	{
		ContentDestinations = list;
		if (ContentDestinations != null)
		{
			if (ContentDestinations.getAssociationType() == null)
			{
				ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
				ContentDestinations.setIsPredAssoc(true);
				ContentDestinations.setParent(this);
				ContentDestinations.setProperties("010*00");
				ContentDestinations.updateOppositeSideAssn();
			}
			// Marks this object only when the list state has bit 1 clear and is nonzero. So state
			// 2 marks it, while states 0, 1 and 3 leave the object unmarked.
			if( (ContentDestinations.getState() & 1)<=0)
			{
				if(ContentDestinations.getState()!=0)
				{
					setState(1);
					addElementToChangeList(this); 
				}
			}
		}
	}
	/**
	 * Marks this object for every state other than exactly 1, including 0, and then writes state
	 * onto the list. A null list still marks the object when state is not 1.
	 */
	public void setContentDestinations(AssociationList list, int state) throws RemoteException
	{
		ContentDestinations = list;
		if (ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
			ContentDestinations.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this); 
			// The list state is written both here and in the block below, so the list always ends
			// up with the given state.
			if (ContentDestinations != null) ContentDestinations.setState(state);
		}
		if (ContentDestinations != null)
		{
			ContentDestinations.setState(state);
		}
	}
	/**
	 * Makes inObject the only entry: an existing single element is removed, inObject is put at
	 * index 0, the opposite side is updated and this object is marked changed. A list created here
	 * starts empty, so the removal is skipped.
	 */
	public void setContentDestination(Directory inObject) throws RemoteException
	{
		if(ContentDestinations == null)
		{
			ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		}
		if(ContentDestinations.size() == 1)
		{
			ContentDestinations.removeElementAt(0);
		}
		ContentDestinations.set(0, inObject);
		ContentDestinations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this); 
	}

	/**
	 * Same rules as setContentDestinations(list), applied to the profile owner list.
	 */
	public void setProfileOwners(AssociationList list) throws RemoteException
	{
		ProfileOwners = list;
		if (ProfileOwners != null)
		{
			if (ProfileOwners.getAssociationType() == null)
			{
				ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
				ProfileOwners.setIsPredAssoc(true);
				ProfileOwners.setParent(this);
				ProfileOwners.setProperties("010*00");
				ProfileOwners.updateOppositeSideAssn();
			}
			if( (ProfileOwners.getState() & 1)<=0)
			{
				if(ProfileOwners.getState()!=0)
				{
					setState(1);
					addElementToChangeList(this); 
				}
			}
		}
	}
	/**
	 * Same rules as setContentDestinations(list, state): any state other than 1 marks this object,
	 * and the list then receives that state.
	 */
	public void setProfileOwners(AssociationList list, int state) throws RemoteException
	{
		ProfileOwners = list;
		if (ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
			ProfileOwners.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this); 
			if (ProfileOwners != null) ProfileOwners.setState(state);
		}
		if (ProfileOwners != null)
		{
			ProfileOwners.setState(state);
		}
	}
	/**
	 * Same single-entry replacement as setContentDestination, holding a Person.
	 */
	public void setProfileOwner(Person inObject) throws RemoteException
	{
		if(ProfileOwners == null)
		{
			ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
		}
		if(ProfileOwners.size() == 1)
		{
			ProfileOwners.removeElementAt(0);
		}
		ProfileOwners.set(0, inObject);
		ProfileOwners.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this); 
	}

	/**
	 * Same rules as setContentDestinations(list), with the "0*0*00" properties string.
	 */
	public void setSubscribedChannels(AssociationList list) throws RemoteException
	{
		SubscribedChannels = list;
		if (SubscribedChannels != null)
		{
			if (SubscribedChannels.getAssociationType() == null)
			{
				SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
				SubscribedChannels.setIsPredAssoc(true);
				SubscribedChannels.setParent(this);
				SubscribedChannels.setProperties("0*0*00");
				SubscribedChannels.updateOppositeSideAssn();
			}
			if( (SubscribedChannels.getState() & 1)<=0)
			{
				if(SubscribedChannels.getState()!=0)
				{
					setState(1);
					addElementToChangeList(this); 
				}
			}
		}
	}
	/**
	 * Any state other than 1 marks this object. The list state is written once, in the block
	 * below.
	 */
	public void setSubscribedChannels(AssociationList list, int state) throws RemoteException
	{
		SubscribedChannels = list;
		if (SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
			SubscribedChannels.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this); 
		}
		if (SubscribedChannels != null)
		{
			SubscribedChannels.setState(state);
		}
	}

	/**
	 * Same rules as setContentDestinations(list), applied to the subscriber email list.
	 */
	public void setSubscriberEmails(AssociationList list) throws RemoteException
	{
		SubscriberEmails = list;
		if (SubscriberEmails != null)
		{
			if (SubscriberEmails.getAssociationType() == null)
			{
				SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
				SubscriberEmails.setIsPredAssoc(true);
				SubscriberEmails.setParent(this);
				SubscriberEmails.setProperties("010*00");
				SubscriberEmails.updateOppositeSideAssn();
			}
			if( (SubscriberEmails.getState() & 1)<=0)
			{
				if(SubscriberEmails.getState()!=0)
				{
					setState(1);
					addElementToChangeList(this); 
				}
			}
		}
	}
	/**
	 * Same rules as setContentDestinations(list, state), applied to the subscriber email list.
	 */
	public void setSubscriberEmails(AssociationList list, int state) throws RemoteException
	{
		SubscriberEmails = list;
		if (SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
			SubscriberEmails.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this); 
			if (SubscriberEmails != null) SubscriberEmails.setState(state);
		}
		if (SubscriberEmails != null)
		{
			SubscriberEmails.setState(state);
		}
	}
	/**
	 * Same single-entry replacement as setContentDestination, holding an Email.
	 */
	public void setSubscriberEmail(Email inObject) throws RemoteException
	{
		if(SubscriberEmails == null)
		{
			SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
		}
		if(SubscriberEmails.size() == 1)
		{
			SubscriberEmails.removeElementAt(0);
		}
		SubscriberEmails.set(0, inObject);
		SubscriberEmails.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this); 
	}

	/**
	 * Attribute values start as empty strings with state 0, which resetStates keeps at 0 and which
	 * getUpdatedAttrs skips.
	 */
	protected String QueueName  =  "";
	protected int QueueNameState  =  0;
	/**
	 * Read back by getQueueNameMaxLength; the same pattern gives 10 for DeliveryTransport and 512
	 * for URL.
	 */
	protected final int QueueNameMaxLength  =  80;
	protected String DeliveryTransport  =  "";
	protected int DeliveryTransportState  =  0;
	protected final int DeliveryTransportMaxLength  =  10;
	protected String URL  =  "";
	protected int URLState  =  0;
	protected final int URLMaxLength  =  512;

	/**
	 * Each list stays null until a getter loads or creates it or a setter installs one. getAssocs
	 * exposes the nulls, getPopulatedAssocs leaves them out and resetStates skips them.
	 */
	protected AssociationList ContentDestinations;
	protected AssociationList ProfileOwners;
	protected AssociationList SubscribedChannels;
	protected AssociationList SubscriberEmails;

}
