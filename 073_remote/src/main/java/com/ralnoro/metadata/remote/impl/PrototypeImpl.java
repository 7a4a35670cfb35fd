/*
 * Implements a remote prototype metadata object that adds one text attribute, MetadataType, and
 * two association lists, Associations and PrototypeProperties, to what PrimaryTypeImpl provides.
 * Attribute values and their state codes leave through the maps built by getAttrs, getUpdatedAttrs
 * and getAttrsStates. They come back through setAttrs, which passes each entry present, with its
 * state, to the matching setter. Association lists are exposed in name-keyed maps and routed by
 * name through setMdObjectAssociation and getMdObjectAssociation, which dispatch to inherited
 * accessors for all other lists. The two lists of this class load lazily from the server, merge
 * with local edits on refresh, and get their type, parent and property string the first time they
 * are seen.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Prototype;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation of the <code>Prototype</code> metadata type.
 */
public class PrototypeImpl extends PrimaryTypeImpl implements
		Prototype {

	/**
	 * Starts empty with state 0, and resetStates leaves a zero state alone, so an attribute that
	 * was never set keeps state 0 after a reset.
	 */
	protected String MetadataType = "";
	/**
	 * getUpdatedAttrs reports MetadataType only when this code equals exactly 1.
	 * setMetadataType(String,int) marks the object changed whenever the lowest bit is set, so a
	 * code of 3 marks the object but leaves MetadataType out of the updated map.
	 */
	protected int MetadataTypeState = 0;
	/**
	 * Fixed at 64 and reported unchanged by getMetadataTypeMaxLength.
	 */
	protected final int MetadataTypeMaxLength = 64;
	/**
	 * Null until it is loaded or assigned. The no-argument getter fills it from the server, and
	 * the boolean getter called with false creates an empty local list. Every path that stamps it
	 * sets the type "Associations-AssociatedPrototypes" and the pred flag.
	 */
	protected AssociationList Associations;
	/**
	 * Follows the same lifecycle as Associations, but uses the type
	 * "PrototypeProperties-OwningPrototype" and its own property string.
	 */
	protected AssociationList PrototypeProperties;

	/**
	 * Default constructor.
	 * 
	 * @throws RemoteException
	 */
	public PrototypeImpl() throws RemoteException {
		super();
	};

	/**
	 * Initializes the required objects list.
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// Adds nothing to the inherited list. Neither list of this class is registered here,
		// unlike in initializePredObjects.
		super.initializeRequiredObjects();
	}

	/**
	 * initialize the predicate overrides List
	 */
	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Calling super first keeps the inherited names. The two names added here match the two
		// lists this class flags with setIsPredAssoc(true).
		predObjects.add("Associations");
		predObjects.add("PrototypeProperties");
	}

	/**
	 * Resets the states of this object, its attributes and its associations.
	 */
	@Override
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only a nonzero state is changed to 2. For example, state 1 after an edit becomes 2,
		// while state 0 stays 0.
		if (MetadataTypeState != 0)
			setMetadataTypeState(2);
		// Null lists are skipped because they were never loaded or assigned. Loaded lists are
		// reset with the arguments 1 and true.
		if (Associations != null)
			Associations.resetState(1, true);
		if (PrototypeProperties != null)
			PrototypeProperties.resetState(1, true);
		// This is the last step, after super.resetStates and the list resets, so no earlier call
		// here can leave the object's own state at anything other than 0.
		setState(0);
	}

	/**
	 * Returns all of the attributes and their values.
	 * 
	 * @return The map with the attribute names and values.
	 */
	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		// The map comes from MapPool and every key is written, including keys whose fields are
		// null, so callers always receive all eleven names.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// Double.toString turns the numeric version into text, so a version of 2 comes out as
		// "2.0".
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		attribute_map.put("MetadataType", this.MetadataType);
		return attribute_map;
	}

	/**
	 * Sets all attribute values in the map on the current object.
	 * 
	 * @param attrMap the attributes keyed by attribute name
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)	throws RemoteException {
		// Each attribute is looked up by name and applied only when present, so a partial map
		// changes just the named attributes and leaves the rest as they were. The incoming state
		// is passed through unchanged to each setter.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if(null != name) {
			this.setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if(null != desc) {
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute objectStore = (MdObjectAttribute)attrMap.get("Id");
		if(null != objectStore) {
			// The Id entry goes to setId, although getUpdatedAttrs never reports Id and
			// getAttrsStates reports a constant for it.
			this.setId(objectStore.getAttributeValue(), objectStore.getAttributeState());
		}
		objectStore = null;
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(null != created) {
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(null != updated) {
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute MetadataTypeAttr = (MdObjectAttribute)attrMap.get("MetadataType");
		if (MetadataTypeAttr != null) {
			// Uses the state-taking setter, so a state such as 2 stores the value and the state
			// without adding this object to the change list, while 1 or 3 add it.
			this.setMetadataType(MetadataTypeAttr.getAttributeValue(), MetadataTypeAttr.getAttributeState());
		}
		MetadataTypeAttr = null;
	}

	/**
	 * Returns the attributes whose state is updated.
	 * 
	 * @return The map with the name and value pair of updated attributes.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state equals exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never included, so an empty map means none of the eight tracked
		// attributes is at state 1.
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1)
			attribute_map.put("Name", this.m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", this.m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", this.LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", this.ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", this.PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		// For example, after setMetadataType("x") the state is 1 and the pair MetadataType→"x" is
		// included. After resetStates the state is 2 and the pair drops out.
		if (MetadataTypeState == 1)
			attribute_map.put("MetadataType", this.MetadataType);
		return attribute_map;
	}

	/**
	 * Returns the current state of each attribute.
	 * 
	 * @return The map with attribute names and their states.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here, so the constant 2 is reported whatever setId was given.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("MetadataType", Converter.toInteger(MetadataTypeState));
		return attribute_map;
	}

	/**
	 * Returns all association lists of this object, keyed by association name.
	 * 
	 * @return The map with name and value pair of association collections.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Keys are the association names the name-based routers accept. For three lists these
		// differ from the field names: TSObjectNamespaces is stored under "TSObjectNamespace",
		// UsingPrototypes under "UsingPrototype", and PrimaryPropertyGroups under
		// "PrimaryPropertyGroup". Fields are read directly with no loading, and null lists are
		// stored as null values, so the map always has thirty keys.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Associations", this.Associations);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("PrototypeProperties", this.PrototypeProperties);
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
	 * Returns the non null association lists of this object.
	 * 
	 * @return The map with name and value pair of association collections
	 * 			that have valid values (null collections are ignored).
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()	throws RemoteException {
		// Uses the same keys as getAssocs, but a null field leaves its key out. Fields are read
		// directly, so a list that was never loaded is absent rather than fetched.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Associations != null)
			association_map.put("Associations", this.Associations);
		if (this.Changes != null)
			association_map.put("Changes", this.Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", this.CustomAssociations);
		if (this.FavoritesContainers != null)
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		if (this.Keywords != null)
			association_map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			association_map.put("Notes", this.Notes);
		if (this.Prompts != null)
			association_map.put("Prompts", this.Prompts);
		if (this.PrototypeProperties != null)
			association_map.put("PrototypeProperties",
					this.PrototypeProperties);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations",
					this.TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", this.AccessControls);
		if (this.Documents != null)
			association_map.put("Documents", this.Documents);
		if (this.Extensions != null)
			association_map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		if (this.Groups != null)
			association_map.put("Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup",
					this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations",
					this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",
					this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",
					this.SpecTargetTransformations);
		if (this.Timestamps != null)
			association_map.put("Timestamps", this.Timestamps);
		if (this.Trees != null)
			association_map.put("Trees", this.Trees);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null)
			association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Assigns the given list to the association named by the list's
	 * association name.
	 * 
	 * @param inList
	 *            - association list to assign
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// A null inList throws NullPointerException here, and a null name throws it at the first
		// equals. Names match exactly and case-sensitively. For the two lists of this class, the
		// chosen setter also stamps type, parent and property string, and may mark the object
		// changed.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Associations")) {
			setAssociations(inList);
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("PrototypeProperties")) {
			setPrototypeProperties(inList);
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
			// An unrecognised name is only logged through the object store's utility printer. No
			// field changes, and this method throws nothing for it.
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: "
							+ associationName);
		}
	}

	/**
	 * Returns the local list of the named association without going to the
	 * server, creating an empty list if none exists yet.
	 * 
	 * @param associationName
	 *            - name of the association
	 * @return - AssociationList of the association, or null for an unknown name
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {
		// Every branch passes false, so this lookup never calls the server. For the two lists of
		// this class, a missing list is created empty and kept in the field, so a later call
		// returns that same list.
		if (associationName.equals("Associations")) {
			return getAssociations(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("PrototypeProperties")) {
			return getPrototypeProperties(false);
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
			// An unrecognised name, including a field-style name such as "TSObjectNamespaces", is
			// logged and yields null, so callers must check the result.
			this.getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: "
							+ associationName);
			return null;
		}
	}

	/**
	 * Returns all association lists keyed by their field names.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException 
	{	
		// Unlike getAssocs, keys here are the field names, so "TSObjectNamespaces",
		// "UsingPrototypes" and "PrimaryPropertyGroups" keep their trailing s.
		// getMdObjectAssociation and setMdObjectAssociation do not accept these three keys. Null
		// lists appear as null values.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Associations", this.Associations);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("PrototypeProperties", this.PrototypeProperties);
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
	 * Returns the value of the MetadataType attribute, populating the
	 * attributes first if needed.
	 * 
	 * @return The MetadataType value.
	 */
	public String getMetadataType() throws RemoteException {
		// The current state code is passed to populateAttributes before the field is read, so any
		// loading it does happens first. The field is returned as it stands afterwards.
		this.populateAttributes(MetadataTypeState);
		return MetadataType;
	}

	/**
	 * Returns the current state of the MetadataType attribute.
	 * 
	 * @return The state of the MetadataType attribute.
	 */
	public int getMetadataTypeState() throws RemoteException {
		return MetadataTypeState;
	}

	/**
	 * Returns the maximum length allowed for the MetadataType attribute.
	 * 
	 * @return The maximum length for the MetadataType attribute.
	 */
	public int getMetadataTypeMaxLength() throws RemoteException {
		return MetadataTypeMaxLength;
	}

	/** Sets MetadataType and marks it and this object as updated. */
	public void setMetadataType(String inMetadataType) throws RemoteException {
		MetadataType = inMetadataType;
		// The steps run in order: attribute state 1, object state 1, then the object joins the
		// change list. After this, getUpdatedAttrs includes MetadataType.
		setMetadataTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/** Sets MetadataType with the given state. */
	public void setMetadataType(String inMetadataType, int state)
			throws RemoteException {
		MetadataType = inMetadataType;
		setMetadataTypeState(state);
		// Only the lowest bit decides whether the object is marked. For example, 1 or 3 mark it
		// and add it to the change list, while 0 or 2 store only the value and the state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** Sets the state of the MetadataType attribute. */
	public void setMetadataTypeState(int state) throws RemoteException {
		// Stores the code as given, with no check and no effect on the object's own state.
		MetadataTypeState = state;
	}

	/**
	 * Returns the Associations list, fetching it from the server when it is
	 * not loaded yet or the list asks for a refresh.
	 * 
	 * @return The Associations list.
	 */
	public AssociationList getAssociations() throws RemoteException,
			MdException {
		// The first call fetches the list from the server with the fixed type, name and property
		// string. Later calls reuse the field unless the list reports isGoToServerForAssoc.
		if (Associations == null) {
			Associations = getAssociatedObjects(
					"Associations-AssociatedPrototypes", "Associations", true,
					"0*0*00", this);
		}
		else if (Associations.isGoToServerForAssoc()) {
			// The local list is kept in tempList so its pending additions and removals survive.
			// The fresh server list only supplies objects to merge into it.
			AssociationList tempList = Associations;
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes","Associations", true, "0*0*00", this);
			// merge the server objects into the local list, skipping locally deleted ones
			for (int i = Associations.size() - 1; i >= 0; i--) {
				// Walking the server list from the end and inserting each object at index 0 puts
				// server objects at the front in server order, followed by local-only entries. For
				// example, with server [A,B] and local [B,C], B moves to the front giving [B,C],
				// then A is inserted giving [A,B,C].
				CMetadata lObject = (CMetadata) Associations.get(i);
				// An object already in the local list is removed and reinserted at the front as
				// the server's instance, so it appears once.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					// An object not yet local is added only when there is no deleted-items record
					// or its FQID is not in it. An object removed locally but still on the server
					// therefore stays removed.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list becomes the field again, and the fetched server list object is
			// dropped. The merged list is then reset with code 32.
			Associations = tempList;
			Associations.resetState(32);
		}
		if (Associations != null) {
			// Lists that arrive without an association type are stamped with type, pred flag,
			// parent and property string. A list that already has a type is left untouched,
			// whatever that type is.
			if (Associations.getAssociationType() == null) {
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
			}
		}
		return Associations;
	}

	/**
	 * Returns the PrototypeProperties list, fetching it from the server when
	 * it is not loaded yet or the list asks for a refresh.
	 * 
	 * @return The PrototypeProperties list.
	 */
	public AssociationList getPrototypeProperties()
			throws RemoteException, MdException {
		// Loads and merges the same way as getAssociations, with type
		// "PrototypeProperties-OwningPrototype" and its own property string.
		if (PrototypeProperties == null) {
			PrototypeProperties = getAssociatedObjects(
					"PrototypeProperties-OwningPrototype",
					"PrototypeProperties", true, "0*1101", this);
		}else if (PrototypeProperties.isGoToServerForAssoc()) {
			AssociationList tempList = PrototypeProperties;
			PrototypeProperties = getAssociatedObjects(
					"PrototypeProperties-OwningPrototype",
					"PrototypeProperties", true, "0*1101", this);
			// merge the server objects into the local list, skipping locally deleted ones
			for (int i = PrototypeProperties.size() - 1; i >= 0; i--) {
				// Uses the same back-to-front merge. For example, with server [P,Q], local [Q],
				// and P's FQID in the deleted items, Q is moved to the front as the server's
				// instance and P is skipped, leaving [Q].
				CMetadata lObject = (CMetadata) PrototypeProperties.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			PrototypeProperties = tempList;
			// The merged list becomes the field and is reset with code 32, as in getAssociations.
			PrototypeProperties.resetState(32);
		}
		if (PrototypeProperties != null) {
			if (PrototypeProperties.getAssociationType() == null) {
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
			}
		}
		return PrototypeProperties;
	}

	/** Returns the Associations list, fetching it from the server when fGoToServer is set. */
	public AssociationList getAssociations(boolean fGoToServer)
			throws RemoteException, MdException {
		// With true, the field is replaced outright by the server list, discarding local edits
		// instead of merging them as the no-argument getter does.
		if (fGoToServer) {
			Associations = getAssociatedObjects(
					"Associations-AssociatedPrototypes", "Associations", true,
					"0*0*00", this);
		}
		else {
			// Only a null field is replaced. An existing list is returned as is, even one flagged
			// for a server refresh.
			if (Associations == null)
				Associations = new AssociationList(
						"Associations-AssociatedPrototypes", "Associations",
						true, "0*0*00", this);
		}
		if (Associations != null) {
			if (Associations.getAssociationType() == null) {
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
			}
		}
		return Associations;
	}

	/** Returns the PrototypeProperties list, fetching it from the server when fGoToServer is set. */
	public AssociationList getPrototypeProperties(boolean fGoToServer)
			throws RemoteException, MdException {
		if (fGoToServer) {
			PrototypeProperties = getAssociatedObjects(
					"PrototypeProperties-OwningPrototype",
					"PrototypeProperties", true, "0*1101", this);
		}
		else {
			if (PrototypeProperties == null)
				PrototypeProperties = new AssociationList(
						"PrototypeProperties-OwningPrototype",
						"PrototypeProperties", true, "0*1101", this);
		}
		if (PrototypeProperties != null) {
			if (PrototypeProperties.getAssociationType() == null) {
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
			}
		}
		return PrototypeProperties;
	}

	/** Sets the Associations list. */
	public void setAssociations(AssociationList list) throws RemoteException {
		Associations = list;
		if (Associations != null) {
			if (Associations.getAssociationType() == null) {
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
				// Runs only inside the stamping branch, after parent and type are set. A list that
				// already carries a type does not trigger it.
				Associations.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with the lowest bit
			// clear. State 2 marks it, while 0 and 1 do not. A null list just clears the field.
			if (((Associations.getState() & 1) <= 0)
					&& (Associations.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/** Sets the Associations list with the given state. */
	public void setAssociations(AssociationList list, int state)
			throws RemoteException {
		Associations = list;

		if (Associations != null) {
			if (Associations.getAssociationType() == null) {
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
				Associations.updateOppositeSideAssn();
			}
		}

		// Any state other than 1 marks this object changed, even when the list is null. For
		// example, state 0 marks it and state 1 does not.
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		// The list's state is set last, after the stamping, so the list ends with the given state.
		if (Associations != null) Associations.setState(state);
	}

	/** Sets the PrototypeProperties list. */
	public void setPrototypeProperties(AssociationList list)
			throws RemoteException {
		PrototypeProperties = list;
		if (PrototypeProperties != null) {
			if (PrototypeProperties.getAssociationType() == null) {
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
				PrototypeProperties.updateOppositeSideAssn();
			}
			// Follows the same rule as setAssociations: state 2 marks the object, while 0 and 1 do
			// not.
			if (((PrototypeProperties.getState() & 1) <= 0)
					&& (PrototypeProperties.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/** Sets the PrototypeProperties list with the given state. */
	public void setPrototypeProperties(AssociationList list, int state)
			throws RemoteException {
		PrototypeProperties = list;
		if (PrototypeProperties != null) {
			if (PrototypeProperties.getAssociationType() == null) {
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
				PrototypeProperties.updateOppositeSideAssn();
			}
		}
		// As in the two-argument setAssociations, any state but 1 marks the object, and the list
		// receives the state afterwards.
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		// A null list leaves the field null, although the object may already have been marked
		// changed above.
		if (PrototypeProperties != null) PrototypeProperties.setState(state);
	}

}
