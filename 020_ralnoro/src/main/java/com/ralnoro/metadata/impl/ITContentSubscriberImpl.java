/*
 * Holds two string attributes and a Filters association on top of inherited fields, and maps them
 * to and from string-keyed maps for callers that load, read and commit the object. Each attribute
 * pairs a value with an int state: plain setters store state 1, getUpdatedAttrs emits only state-1
 * values, and resetStates turns any nonzero state into 2 so those values drop out of the next
 * update map. Marking a change also sets the object's own state to 1 and adds it to the change
 * list. Associations are routed by name through two if-else chains, and Filters is loaded lazily
 * through getAssociatedObjects.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITContentSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * ITContentSubscriberImpl holds all attributes and MdObjectAssociations.
 * It extends ITSubscriberImpl.
 * 
 * @Responsibility: Hold attributes, MoAssns and their setters and getters
 **/

@Deprecated
public class ITContentSubscriberImpl extends ITSubscriberImpl implements
		ITContentSubscriber {

	// Variables
	protected String ArchiveReceiveBy = "";
	/**
	 * State of ArchiveReceiveBy: 0 until set, 1 after a plain set, and 2 after resetStates if it
	 * was nonzero; the two-argument setter can store any other value.
	 */
	protected int ArchiveReceiveByState = 0;
	/**
	 * Exposed through getArchiveReceiveByMaxLength; the setters in this class store values without
	 * comparing them to it.
	 */
	protected final int ArchiveReceiveByMaxLength = 200;

	protected String EmailFormat = "";
	/**
	 * Same state rules as ArchiveReceiveByState: 0 until set, 1 after a plain set, 2 after
	 * resetStates if it was nonzero.
	 */
	protected int EmailFormatState = 0;
	protected final int EmailFormatMaxLength = 200;

	/**
	 * Stays null until getFilters, setFilters or setMdObjectAssociation assigns it;
	 * getPopulatedAssocs skips it and resetStates leaves it alone while it is null.
	 */
	protected AssociationList Filters = null;

	/* Method to initialize all the values */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/* Method to initialize all the values for predefined variables */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Reset the states of the listed values for Changes and Commit
	 **/
	public void resetStates() {
		// Parent states are reset first and this class's own after them; setState(0) runs last so
		// the object-level flag ends at 0 once all attribute states are reset.
		super.resetStates();

		// Only nonzero states move to 2, and an attribute never set keeps 0. Example: after
		// setEmailFormat("x") the state is 1 and getUpdatedAttrs includes EmailFormat; after this
		// call it is 2 and is left out.
		if (ArchiveReceiveByState != 0) {
			setArchiveReceiveByState(2);
		}
		if (EmailFormatState != 0) {
			setEmailFormatState(2);
		}
		// The null check leaves an unloaded Filters list unloaded instead of creating one here.
		if (Filters != null)
			Filters.resetState(1, true);

		setState(0);
	}

	/**
	 * Method to fill attribute map and return back
	 * 
	 * @return Map
	 **/
	public Map<String, String> getAttrs() {
		MapPool.instance();
		// Every key below is put unconditionally, so attributes never set appear with their field
		// defaults, such as an empty string for the two fields declared in this class.
		Map<String, String> attribute_map = MapPool.getMap();

		// Adding content of the object to the map for defined properties
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion and IsHidden are not strings, so they are converted first; a UsageVersion
		// of 1 becomes "1.0" through Double.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("QueueName", QueueName);
		attribute_map.put("DeliveryTransport", DeliveryTransport);
		attribute_map.put("URL", URL);
		attribute_map.put("ArchiveReceiveBy", ArchiveReceiveBy);
		attribute_map.put("EmailFormat", EmailFormat);
		return attribute_map;
	}

	/**
	 * receive the attributes map and set them internally
	 * 
	 * @param Map
	 *            attrMap
	 **/
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

		// Each key is looked up on its own and applied only when present, so a partial map updates
		// just the named attributes and leaves the rest as they were; the attribute's own state
		// travels with its value. A null attrMap throws NullPointerException here.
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

		// Id is accepted here, though getUpdatedAttrs never emits it and getAttrsStates always
		// reports it with the fixed state 2.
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

		MdObjectAttribute PublicTypeAttr = attrMap
				.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap
				.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(),
					IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;

		MdObjectAttribute QueueNameAttr = attrMap
				.get("QueueName");
		if (QueueNameAttr != null) {
			setQueueName(QueueNameAttr.getAttributeValue(),
					QueueNameAttr.getAttributeState());
		}
		QueueNameAttr = null;
		MdObjectAttribute DeliveryTransportAttr = attrMap
				.get("DeliveryTransport");
		if (DeliveryTransportAttr != null) {
			setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(),
					DeliveryTransportAttr.getAttributeState());
		}
		DeliveryTransportAttr = null;
		MdObjectAttribute URLAttr = attrMap.get("URL");
		if (URLAttr != null) {
			setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
		}
		URLAttr = null;

		// These two go through this class's two-argument setters, which store the given state and
		// mark the object changed only when that state is odd.
		MdObjectAttribute ArchiveReceiveByAttr = attrMap
				.get("ArchiveReceiveBy");
		if (ArchiveReceiveByAttr != null) {
			setArchiveReceiveBy(ArchiveReceiveByAttr.getAttributeValue(),
					ArchiveReceiveByAttr.getAttributeState());
		}
		ArchiveReceiveByAttr = null;
		MdObjectAttribute EmailFormatAttr = attrMap
				.get("EmailFormat");
		if (EmailFormatAttr != null) {
			setEmailFormat(EmailFormatAttr.getAttributeValue(),
					EmailFormatAttr.getAttributeState());
		}
		EmailFormatAttr = null;
	}

	/* Method to return only changed/updated attributes */
	public Map<String, String> getUpdatedAttrs() {
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		// Only a state exactly equal to 1 counts, so a state of 3 stored through a two-argument
		// setter marks the object changed but is left out here. Id, MetadataCreated and
		// MetadataUpdated are never emitted.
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
		if (QueueNameState == 1) {
			attribute_map.put("QueueName", QueueName);
		}

		if (DeliveryTransportState == 1) {
			attribute_map.put("DeliveryTransport", DeliveryTransport);
		}

		if (URLState == 1) {
			attribute_map.put("URL", URL);
		}

		// The two attributes of this class follow the same equal-to-1 rule as the inherited ones
		// above.
		if (ArchiveReceiveByState == 1)
			attribute_map.put("ArchiveReceiveBy", ArchiveReceiveBy);
		if (EmailFormatState == 1)
			attribute_map.put("EmailFormat", EmailFormat);

		return attribute_map;
	}

	/* Attribute get the states of all the fields */
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		// Uses the same keys as getAttrs, with each attribute's raw state converted through
		// Converter.toInteger.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// This is primary key so it cannot be added to commit
		attribute_map.put("Id",
				Converter.toInteger(2));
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
		attribute_map.put("QueueName", Converter.toInteger(QueueNameState));
		attribute_map.put("DeliveryTransport",
				Converter.toInteger(DeliveryTransportState));
		attribute_map.put("URL", Converter.toInteger(URLState));

		attribute_map.put("ArchiveReceiveBy",
				Converter.toInteger(ArchiveReceiveByState));
		attribute_map
				.put("EmailFormat", Converter.toInteger(EmailFormatState));
		return attribute_map;
	}

	/**
	 * Returns all the predefined MdObjectAssociations defined for the class,
	 * including those that are not populated.
	 * 
	 * @param None
	 * @return Map - Key(Name of MoAssn), Value(AssociationList of that
	 *         MoAssn)
	 * @Access Public
	 * @Responsibility Return all MdObjectAssoc
	 **/
	public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		// Every association is put even when its field is null, so callers see the full set of
		// names; six keys are singular, such as ContentDestination for the ContentDestinations
		// field, and they match the names the two association chains below accept.
		Map<String, AssociationList> association_map = MapPool.getMap();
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Returns the predefined MdObjectAssociations defined for the class that
	 * ARE POPULATED.
	 * 
	 * @param None
	 * @return Map - Key(Name of MoAssn), Value(AssociationList of that
	 *         MoAssn)
	 * @Access Public
	 * @Responsibility Return all MdObjectAssoc
	 **/
	public Map<String, AssociationList> getPopulatedAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Same keys as getAssocs, but a null field is skipped, so an association never loaded or
		// assigned is absent instead of mapped to null.
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (ContentDestinations != null) {
			association_map.put("ContentDestination", ContentDestinations);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (ProfileOwners != null) {
			association_map.put("ProfileOwner", ProfileOwners);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SubscribedChannels != null) {
			association_map.put("SubscribedChannels", SubscribedChannels);
		}
		if (SubscriberEmails != null) {
			association_map.put("SubscriberEmail", SubscriberEmails);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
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
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Filters != null) {
			association_map.put("Filters", Filters);
		}
		if (Groups != null) {
			association_map.put("Groups", Groups);
		}
		if (Implementors != null) {
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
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
	 * Sets the association passed to this instance. The right association is
	 * determined by association.getAssociationName call
	 * 
	 * @param AssociationList
	 *            inList
	 * @Access Public
	 **/
	public void setMdObjectAssociation(AssociationList inList) {
		// A null inList or a null association name throws NullPointerException; a name missing
		// from the chain is only printed through Util.printOutputln and nothing is assigned.
		String associationName = inList
				.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("ContentDestination")) {
			setContentDestinations(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("ProfileOwner")) {
			setProfileOwners(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if (associationName.equals("SubscribedChannels")) {
			setSubscribedChannels(inList);
		} else if (associationName.equals("SubscriberEmail")) {
			setSubscriberEmails(inList);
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
		} else if (associationName.equals("Filters")) {
			// Filters is the one association held by this class itself; this branch goes through
			// setFilters below and its change-marking rule.
			setFilters(inList);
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
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}

	}

	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
		// Every branch passes false, so no lookup here asks the server; for Filters that returns
		// the existing list or a new empty one. An unknown name is printed and null is returned.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("ContentDestination")) {
			return getContentDestinations(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("ProfileOwner")) {
			return getProfileOwners(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("SubscribedChannels")) {
			return getSubscribedChannels(false);
		} else if (associationName.equals("SubscriberEmail")) {
			return getSubscriberEmails(false);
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
		} else if (associationName.equals("Filters")) {
			return getFilters(false);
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
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
		return null;
	}

	/**
	 * Same values as getAssocs but keyed by field names, so six keys differ (ContentDestinations,
	 * ProfileOwners, SubscriberEmails, TSObjectNamespaces, UsingPrototypes,
	 * PrimaryPropertyGroups); those keys reach the error branch if passed to
	 * getMdObjectAssociation.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/* Getters */
	public String getArchiveReceiveBy() {
		// The field is read only after the inherited populateAttributes runs with the current
		// state, so anything that call assigns is what gets returned.
		populateAttributes(ArchiveReceiveByState);
		return ArchiveReceiveBy;
	}

	public int getArchiveReceiveByState() {
		// Unlike the value getter, this returns the state without calling populateAttributes.
		return ArchiveReceiveByState;
	}

	public int getArchiveReceiveByMaxLength() {
		return ArchiveReceiveByMaxLength;
	}

	public String getEmailFormat() {
		populateAttributes(EmailFormatState);
		return EmailFormat;
	}

	public int getEmailFormatState() {
		return EmailFormatState;
	}

	public int getEmailFormatMaxLength() {
		return EmailFormatMaxLength;
	}

	/* Setters without state */
	public void setArchiveReceiveBy(String inArchiveReceiveBy) {
		// Always records state 1, so the value shows up in getUpdatedAttrs until resetStates runs,
		// and flags the whole object as changed.
		ArchiveReceiveBy = inArchiveReceiveBy;
		setArchiveReceiveByState(1);
		// Set my local flag to changed
		setState(1);
		// Add self to change list
		addElementToChangeList(this);
	}

	/* Set Methods with State */
	public void setArchiveReceiveBy(String inArchiveReceiveBy, int state) {
		ArchiveReceiveBy = inArchiveReceiveBy;
		setArchiveReceiveByState(state);
		// Only odd states flag the object: state 1 or 3 does, state 0 or 2 just stores value and
		// state, so setAttrs given state 2 loads a value without putting the object on the change
		// list.
		if ((state & 1) > 0) {
			// Set my local flag to changed
			setState(1);
			// Add self to change list
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the state alone, without flagging the object or touching the value, which is why
	 * resetStates uses it.
	 */
	public void setArchiveReceiveByState(int state) {
		ArchiveReceiveByState = state;
	}

	/* Setters without state */
	public void setEmailFormat(String inEmailFormat) {
		EmailFormat = inEmailFormat;
		// Same rule as the plain ArchiveReceiveBy setter: state 1, object flagged and added to the
		// change list.
		setEmailFormatState(1);
		// Set my local flag to changed
		setState(1);
		// Add self to change list
		addElementToChangeList(this);
	}

	/* Set Methods with State */
	public void setEmailFormat(String inEmailFormat, int state) {
		EmailFormat = inEmailFormat;
		setEmailFormatState(state);
		// Same odd-state rule as the two-argument ArchiveReceiveBy setter.
		if ((state & 1) > 0) {
			// Set my local flag to changed
			setState(1);
			// Add self to change list
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the state, without flagging the object.
	 */
	public void setEmailFormatState(int state) {
		EmailFormatState = state;
	}

	/**
	 * Returns the Filters association list. It is fetched from the server when
	 * not yet loaded, and refreshed from the server when flagged to do so,
	 * keeping local additions and pending deletions.
	 * 
	 * @return AssociationList - the Filters association
	 * @Access Public
	 **/
	public AssociationList getFilters() throws MdException {
		// With no list yet, the association is fetched through getAssociatedObjects and assigned
		// directly, with no merge.
		if (Filters == null) {
			Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters",
					false, "010*00", this);
		} else if (Filters.isGoToServerForAssoc()) {
			// The local list is kept so its additions and pending deletions survive the refresh;
			// the merge below rebuilds its content inside this same object.
			AssociationList tempList = Filters;
			Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters",
					false, "010*00", this);
			CMetadata lObject;
			// Walking the server list backward and inserting each item at index 0 leaves server
			// items first in server order, followed by items only held locally. Example: server
			// [A,B], local [C,A]: B is inserted giving [B,C,A], then A is moved to the front
			// giving [A,B,C].
			for (int i = Filters.size() - 1; i >= 0; i--) {
				lObject = (CMetadata) Filters.get(i);
				// An object already in the local list is moved to the front, not inserted again,
				// so it is not duplicated.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					// Objects pending deletion are not added back
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The local object becomes the field again, so a caller holding the old reference sees
			// the merged content; resetState(32) is applied to it afterwards.
			Filters = tempList;
			Filters.resetState(32);
		}
		// A list built or assigned elsewhere may have no association type, so type, parent and the
		// fixed properties string are filled in only in that case; a list that already has a type
		// is left as it is.
		if (Filters != null && Filters.getAssociationType() == null) {
			// Because the getFilters may not be called from the parent
			Filters.setAssociationType("FilterSubscriber-Filters");
			Filters.setIsPredAssoc(false);
			Filters.setParent(this);
			Filters.setProperties("010*00");
		}
		return Filters;
	}

	public AssociationList getFilters(boolean fGoToServer)
			throws MdException {
		// true replaces the field with a fresh server list, dropping local additions and pending
		// deletions that the no-argument getFilters would merge; false with no list creates an
		// empty one without asking the server.
		if (fGoToServer) {
			Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters", false,
					"010*00", this);
		} else if (Filters == null) {
			Filters = new AssociationList("FilterSubscriber-Filters", "Filters", false,
					"010*00", this);
		}
		if (Filters != null && Filters.getAssociationType() == null) {
			Filters.setAssociationType("FilterSubscriber-Filters");
			Filters.setIsPredAssoc(false);
			Filters.setParent(this);
			Filters.setProperties("010*00");
		}
		return Filters;
	}

	// Set Method for Filters
	public void setFilters(AssociationList inList) {
		// The field is replaced even by null; the typing step here also calls
		// updateOppositeSideAssn, which the getters do not.
		Filters = inList;
		if (Filters != null) {
			if (Filters.getAssociationType() == null) {
				Filters.setAssociationType("FilterSubscriber-Filters");
				Filters.setIsPredAssoc(false);
				Filters.setParent(this);
				Filters.setProperties("010*00");
				Filters.updateOppositeSideAssn();
			}
			// Set my local flag to changed
			if (((Filters.getState() & 1) <= 0)
					&& Filters.getState() != 0) {
				// The object is flagged only when the list's state is nonzero with its low bit
				// clear: state 2 flags it, while state 1 or 0 does not.
				setState(1);
				// Add self to change list
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument setFilters, any state other than 1 flags the object, 0 included, and
	 * it does so even when inList is null.
	 */
	public void setFilters(AssociationList inList, int state) {
		Filters = inList;
		if (Filters != null && Filters.getAssociationType() == null) {
			Filters.setAssociationType("FilterSubscriber-Filters");
			Filters.setIsPredAssoc(false);
			Filters.setParent(this);
			Filters.setProperties("010*00");
			Filters.updateOppositeSideAssn();
		}
		// Set my local flag to changed
		if (state != 1) {
			setState(1);
			// Add self to change list
			addElementToChangeList(this);
		}
		if (Filters != null) {
			// The given state is written to the list after the typing step, so it replaces
			// whatever state the list came in with.
			Filters.setState(state);
		}
	}
}
