/*
 * Represents a document-kind metadata object that adds URI and URIType text attributes and a
 * predecessor association named Objects to what it inherits from TextImpl. Attribute values move
 * as strings through getAttrs and setAttrs, and each has an integer state. Setters use 1 to mark a
 * pending change and register the object on the change list. getUpdatedAttrs reports only state-1
 * values, and resetStates turns non-zero URI and URIType states into 2. Associations are reached
 * by name through getMdObjectAssociation and setMdObjectAssociation, which pass each call on to
 * the typed getters and setters. The Objects list is fetched lazily through getAssociatedObjects
 * and, when flagged, merged with the local copy.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Document;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated document type that extends TextImpl and implements Document. Each attribute is stored
 * as a value plus an int state, and the state decides whether the value is reported as an update
 * and whether setting it marks the whole object as changed.
 */
@Deprecated
public class DocumentImpl extends TextImpl implements Document

{
	/**
	 * URI text value. It starts empty, and getAttrs returns it even when it was never set, because
	 * getAttrs puts every attribute whatever its state.
	 */
	protected String URI = "";

	/**
	 * State of URI: 0 until a setter runs, 1 after setURI(String) or a two-argument set with state
	 * 1, and 2 after resetStates if it was non-zero. Only the value 1 makes getUpdatedAttrs
	 * include URI.
	 */
	protected int URIState = 0;

	/**
	 * Length limit reported by getURIMaxLength. The setters in this class store values without
	 * consulting it, so any bound on length is left to the caller.
	 */
	protected final int URIMaxLength = 256;

	/**
	 * URIType text value, empty until set and always present in the getAttrs map.
	 */
	protected String URIType = "";

	/**
	 * State of URIType, used the same way as URIState by the setters, resetStates, getUpdatedAttrs
	 * and getAttrsStates.
	 */
	protected int URITypeState = 0;

	/**
	 * Length limit for URIType reported by getURITypeMaxLength; setURIType likewise stores values
	 * without checking it.
	 */
	protected final int URITypeMaxLength = 32;

	/**
	 * Predecessor association list. It stays null until getObjects or setObjects supplies it, so
	 * getAssocs, getPopulatedAssocs, getAssocsWA and resetStates read it as possibly null.
	 * getObjects(false) never returns null.
	 */
	protected AssociationList Objects;

	/**
	 * Delegates entirely to TextImpl; this type adds no required objects of its own.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();

		// Registers Objects as a predecessor association after the inherited ones, matching the
		// setIsPredAssoc(true) flag that getObjects and setObjects give the list.
		predObjects.add("Objects");
	}

	public void resetStates()
	{
		super.resetStates();

		// Only attributes that were touched move to state 2. An attribute still at 0 stays 0, so
		// getAttrsStates keeps telling never-set values apart from reset ones.
		if (URIState != 0) setURIState(2);
		if (URITypeState != 0) setURITypeState(2);

		// predecessor
		if (Objects != null) Objects.resetState(1, true);

		// The object-level state is cleared last, after the superclass and the Objects list have
		// been reset, so the object ends in state 0 whatever the earlier steps did.
		setState(0);
	}

	/**
	 * Builds a string view of every attribute regardless of state, using the same key names that
	 * setAttrs reads back.
	 */
	public Map<String, String> getAttrs()
	{
		MapPool.instance();
		// The map comes from MapPool after MapPool.instance() is called; the same call pair opens
		// every map-building method in this class.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key carries the fully qualified id held in m_strFQID.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is turned into text with Double.toString, so a version of 1 becomes "1.0",
		// and IsHidden goes through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("TextRole", TextRole);
		attribute_map.put("TextType", TextType);
		attribute_map.put("URI", URI);
		attribute_map.put("URIType", URIType);

		return attribute_map;
	}

	/**
	 * Applies each recognised key from attrMap together with its own state. Absent keys leave the
	 * current value and state alone, and unknown keys are ignored. The two-argument setURI and
	 * setURIType mark the object changed only when the state's low bit is set, so loading them
	 * with state 2 updates the fields without queuing the object.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		// UsageVersion arrives here as text and is handed to the string form of setUsageVersion,
		// mirroring the Double.toString call in getAttrs.
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
		if (TextRoleAttr != null) setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
		TextRoleAttr = null;
		MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
		if (TextTypeAttr != null) setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
		TextTypeAttr = null;
		MdObjectAttribute URIAttr = attrMap.get("URI");
		// URI and URIType use the two-argument setters defined below, so the incoming state is
		// stored as given rather than forced to 1.
		if (URIAttr != null) setURI(URIAttr.getAttributeValue(), URIAttr.getAttributeState());
		URIAttr = null;
		MdObjectAttribute URITypeAttr = attrMap.get("URIType");
		if (URITypeAttr != null) setURIType(URITypeAttr.getAttributeValue(), URITypeAttr.getAttributeState());
		URITypeAttr = null;
	}

	/**
	 * Collects only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
	 * are never included. Example: after setURI("a") URIState is 1 and URI appears in the map;
	 * after resetStates it is 2 and URI is left out.
	 */
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();

		if (m_strNameState == 1) attribute_map.put("Name", m_strName);

		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);

		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (TextRoleState == 1) attribute_map.put("TextRole", TextRole);
		if (TextTypeState == 1) attribute_map.put("TextType", TextType);
		if (URIState == 1) attribute_map.put("URI", URI);
		if (URITypeState == 1) attribute_map.put("URIType", URIType);

		return attribute_map;
	}

	/**
	 * Allows a user to see all of the valid attributes on this object type with their current states.
	 */
	public Map<String, Integer> getAttrsStates()
	{
		// Reports states under the same keys that getAttrs uses, boxing each int through
		// Converter.toInteger so callers can look states up by attribute name.
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2)); // Id state is always reported as 2
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
		attribute_map.put("TextType", Converter.toInteger(TextTypeState));
		attribute_map.put("URI", Converter.toInteger(URIState));
		attribute_map.put("URIType", Converter.toInteger(URITypeState));

		return attribute_map;
	}

	/**
	 * Lists every association under its association name and includes null entries for lists never
	 * loaded, because the fields are read directly rather than through their getters. The keys are
	 * the names accepted by setMdObjectAssociation and getMdObjectAssociation, e.g.
	 * "AssociatedContentType" for AssociatedContentTypes.
	 */
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("AssociatedType", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// Objects is the only association declared in this class; all the others are inherited.
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("AssociatedProperty", AssociatedPropertys);
		association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
		association_map.put("AssociatedTransformation", AssociatedTransformations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Targets", Targets);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Retrieves a map of all of the populated associations related to this Metadata Object.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		// Uses the same keys as getAssocs, but adds a list only when its field is non-null, so an
		// association that was never read or set is absent rather than mapped to null.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Aliases != null) association_map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null) association_map.put("AssociatedContentType", AssociatedContentTypes);
		if (AssociatedTypes != null) association_map.put("AssociatedType", AssociatedTypes);
		if (Changes != null) association_map.put("Changes", Changes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
		if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Objects != null) association_map.put("Objects", Objects);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (AliasFors != null) association_map.put("AliasFor", AliasFors);
		if (AssociatedPropertys != null) association_map.put("AssociatedProperty", AssociatedPropertys);
		if (AssociatedQueryClauses != null) association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		if (AssociatedTrainedResults != null) association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
		if (AssociatedTransformations != null) association_map.put("AssociatedTransformation", AssociatedTransformations);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null) association_map.put("FileRefs", FileRefs);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (Reports != null) association_map.put("Reports", Reports);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null) association_map.put("TableCollections", TableCollections);
		if (Targets != null) association_map.put("Targets", Targets);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (TSAssociatedNamespaces != null) association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null) association_map.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) association_map.put("UsingPackages", UsingPackages);
		if (Variables != null) association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * Routes a list to its typed setter by comparing getAssociationName() against each known name
	 * in turn; the first match is applied and the method returns at once. inList and its name must
	 * be non-null, since both are dereferenced.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
		String associationName = inList.getAssociationName();

		if (associationName.equals("Aliases"))
		{
			this.setAliases(inList);
			return;
		} else if (associationName.equals("AssociatedContentType"))
		{
			this.setAssociatedContentTypes(inList);
			return;
		} else if (associationName.equals("AssociatedType"))
		{
			this.setAssociatedTypes(inList);
			return;
		} else if (associationName.equals("Changes"))
		{
			this.setChanges(inList);
			return;
		} else if (associationName.equals("CustomAssociations"))
		{
			this.setCustomAssociations(inList);
			return;
		} else if (associationName.equals("DeployedComponents"))
		{
			this.setDeployedComponents(inList);
			return;
		} else if (associationName.equals("FavoritesContainers"))
		{
			this.setFavoritesContainers(inList);
			return;
		} else if (associationName.equals("Keywords"))
		{
			this.setKeywords(inList);
			return;
		} else if (associationName.equals("Notes"))
		{
			this.setNotes(inList);
			return;
		} else if (associationName.equals("Objects"))
		{
			// Goes through setObjects(list), so a list without an association type is stamped as
			// the Objects-Documents predecessor, and the object may be marked changed depending on
			// the list state.
			this.setObjects(inList);
			return;
		} else if (associationName.equals("Prompts"))
		{
			this.setPrompts(inList);
			return;
		} else if (associationName.equals("ReferencedObjects"))
		{
			this.setReferencedObjects(inList);
			return;
		} else if (associationName.equals("TargetTransformations"))
		{
			this.setTargetTransformations(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace"))
		{
			this.setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsedByPackages"))
		{
			this.setUsedByPackages(inList);
			return;
		} else if (associationName.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls"))
		{
			this.setAccessControls(inList);
			return;
		} else if (associationName.equals("AliasFor"))
		{
			this.setAliasFors(inList);
			return;
		} else if (associationName.equals("AssociatedProperty"))
		{
			this.setAssociatedPropertys(inList);
			return;
		} else if (associationName.equals("AssociatedQueryClause"))
		{
			this.setAssociatedQueryClauses(inList);
			return;
		} else if (associationName.equals("AssociatedTrainedResult"))
		{
			this.setAssociatedTrainedResults(inList);
			return;
		} else if (associationName.equals("AssociatedTransformation"))
		{
			this.setAssociatedTransformations(inList);
			return;
		} else if (associationName.equals("Documents"))
		{
			this.setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions"))
		{
			this.setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(inList);
			return;
		} else if (associationName.equals("FileRefs"))
		{
			this.setFileRefs(inList);
			return;
		} else if (associationName.equals("Groups"))
		{
			this.setGroups(inList);
			return;
		} else if (associationName.equals("Implementors"))
		{
			this.setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties"))
		{
			this.setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets"))
		{
			this.setPropertySets(inList);
			return;
		} else if (associationName.equals("Reports"))
		{
			this.setReports(inList);
			return;
		} else if (associationName.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SourceTransformations"))
		{
			this.setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("TableCollections"))
		{
			this.setTableCollections(inList);
			return;
		} else if (associationName.equals("Targets"))
		{
			this.setTargets(inList);
			return;
		} else if (associationName.equals("Timestamps"))
		{
			this.setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees"))
		{
			this.setTrees(inList);
			return;
		} else if (associationName.equals("TSAssociatedNamespace"))
		{
			this.setTSAssociatedNamespaces(inList);
			return;
		} else if (associationName.equals("UnitofTimes"))
		{
			this.setUnitofTimes(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("UsingPackages"))
		{
			this.setUsingPackages(inList);
			return;
		} else if (associationName.equals("Variables"))
		{
			this.setVariables(inList);
			return;
		} else
		{
			// An unrecognised name only prints this message and leaves every association
			// unchanged; no exception is raised.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

	}

	/**
	 * Uses the same names as setMdObjectAssociation and always calls the typed getter with false,
	 * so the local model is used and no fetch happens here. For Objects this means an empty list
	 * is created when none exists.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("Aliases"))
		{
			return this.getAliases(false);
		} else if (associationName.equals("AssociatedContentType"))
		{
			return this.getAssociatedContentTypes(false);
		} else if (associationName.equals("AssociatedType"))
		{
			return this.getAssociatedTypes(false);
		} else if (associationName.equals("Changes"))
		{
			return this.getChanges(false);
		} else if (associationName.equals("CustomAssociations"))
		{
			return this.getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents"))
		{
			return this.getDeployedComponents(false);
		} else if (associationName.equals("FavoritesContainers"))
		{
			return this.getFavoritesContainers(false);
		} else if (associationName.equals("Keywords"))
		{
			return this.getKeywords(false);
		} else if (associationName.equals("Notes"))
		{
			return this.getNotes(false);
		} else if (associationName.equals("Objects"))
		{
			// Calls getObjects(false), not getObjects(), so a list flagged by isGoToServerForAssoc
			// is returned without the server merge.
			return this.getObjects(false);
		} else if (associationName.equals("Prompts"))
		{
			return this.getPrompts(false);
		} else if (associationName.equals("ReferencedObjects"))
		{
			return this.getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations"))
		{
			return this.getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace"))
		{
			return this.getTSObjectNamespaces(false);
		} else if (associationName.equals("UsedByPackages"))
		{
			return this.getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype"))
		{
			return this.getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls"))
		{
			return this.getAccessControls(false);
		} else if (associationName.equals("AliasFor"))
		{
			return this.getAliasFors(false);
		} else if (associationName.equals("AssociatedProperty"))
		{
			return this.getAssociatedPropertys(false);
		} else if (associationName.equals("AssociatedQueryClause"))
		{
			return this.getAssociatedQueryClauses(false);
		} else if (associationName.equals("AssociatedTrainedResult"))
		{
			return this.getAssociatedTrainedResults(false);
		} else if (associationName.equals("AssociatedTransformation"))
		{
			return this.getAssociatedTransformations(false);
		} else if (associationName.equals("Documents"))
		{
			return this.getDocuments(false);
		} else if (associationName.equals("Extensions"))
		{
			return this.getExtensions(false);
		} else if (associationName.equals("ExternalIdentities"))
		{
			return this.getExternalIdentities(false);
		} else if (associationName.equals("FileRefs"))
		{
			return this.getFileRefs(false);
		} else if (associationName.equals("Groups"))
		{
			return this.getGroups(false);
		} else if (associationName.equals("Implementors"))
		{
			return this.getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes"))
		{
			return this.getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return this.getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties"))
		{
			return this.getProperties(false);
		} else if (associationName.equals("PropertySets"))
		{
			return this.getPropertySets(false);
		} else if (associationName.equals("Reports"))
		{
			return this.getReports(false);
		} else if (associationName.equals("ResponsibleParties"))
		{
			return this.getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations"))
		{
			return this.getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations"))
		{
			return this.getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations"))
		{
			return this.getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections"))
		{
			return this.getTableCollections(false);
		} else if (associationName.equals("Targets"))
		{
			return this.getTargets(false);
		} else if (associationName.equals("Timestamps"))
		{
			return this.getTimestamps(false);
		} else if (associationName.equals("Trees"))
		{
			return this.getTrees(false);
		} else if (associationName.equals("TSAssociatedNamespace"))
		{
			return this.getTSAssociatedNamespaces(false);
		} else if (associationName.equals("UnitofTimes"))
		{
			return this.getUnitofTimes(false);
		} else if (associationName.equals("UsedByPrototypes"))
		{
			return this.getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages"))
		{
			return this.getUsingPackages(false);
		} else if (associationName.equals("Variables"))
		{
			return this.getVariables(false);
		} else
		{
			// An unknown name prints an error and yields null, so callers must check the result
			// before using it.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

			return null;
		}
	}

	/**
	 * Retrieves a map of all of the associations for this Metadata Object, keyed by their list names.
	 * 
	 */
	public Map<String, AssociationList> getAssocsWA()
	{
		// Mirrors getAssocs but keys each list by its field-style name, such as
		// "AssociatedContentTypes" or "TSObjectNamespaces". For those entries the keys differ from
		// the names getMdObjectAssociation accepts, and passing one there returns null.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("AssociatedTypes", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("AssociatedPropertys", AssociatedPropertys);
		association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
		association_map.put("AssociatedTransformations", AssociatedTransformations);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Targets", Targets);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 * 
	 * @return actual URI value
	 */
	public java.lang.String getURI()
	{
		// Passes URIState to populateAttributes first; the returned value is whatever URI holds
		// after that call.
		populateAttributes(URIState);
		return URI;
	}

	/**
	 * 
	 * @return int value with the current attribute state
	 */
	public int getURIState()
	{
		return URIState;
	}

	/**
	 * 
	 * @return Maximum length this value can be set to.
	 */
	public int getURIMaxLength()
	{
		return URIMaxLength;
	}

	/**
	 * 
	 * @return actual URIType value
	 */
	public java.lang.String getURIType()
	{
		// Same order as getURI: populateAttributes gets URITypeState before the field is read.
		populateAttributes(URITypeState);
		return URIType;
	}

	/**
	 * 
	 * @return int value with the current attribute state
	 */
	public int getURITypeState()
	{
		return URITypeState;
	}

	/**
	 * 
	 * @return Maximum length this value can be set to.
	 */
	public int getURITypeMaxLength()
	{
		return URITypeMaxLength;
	}

	/**
	 * 
	 * set actual URI value
	 * 
	 * @param inURI
	 *            String value
	 */
	public void setURI(java.lang.String inURI)
	{
		URI = inURI;
		// The one-argument setter always records a change: URIState and the object state both
		// become 1 and the object joins the change list, so getUpdatedAttrs will include URI.
		setURIState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * 
	 * sets the actual URI value, as well as the state of the attribute.
	 * 
	 * @param inURI
	 *            String value
	 * @param state
	 *            integer representing the state
	 */
	public void setURI(java.lang.String inURI, int state)
	{
		URI = inURI;
		setURIState(state);
		// Only states with the low bit set mark the object changed. State 1 or 3 does, while 0 or
		// 2 just store the value and state, which is how setAttrs can load values without queuing
		// an update.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * 
	 * sets the attribute state of the URI attribute.
	 * 
	 * @param state
	 *            integer representing the state
	 */
	public void setURIState(int state)
	{
		URIState = state;
	}

	/**
	 * 
	 * set actual URIType value
	 * 
	 * @param inURIType
	 *            String value
	 */
	public void setURIType(java.lang.String inURIType)
	{
		URIType = inURIType;
		// Like setURI(String): forces state 1, marks the object changed and adds it to the change
		// list.
		setURITypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * 
	 * sets the actual URIType value, as well as the state of the attribute.
	 * 
	 * @param inURIType
	 *            String value
	 * @param state
	 *            integer representing the state
	 */
	public void setURIType(java.lang.String inURIType, int state)
	{
		URIType = inURIType;
		setURITypeState(state);
		// The same low-bit test as setURI(String, int): an odd state marks the object changed, an
		// even one only stores the value and state.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * 
	 * sets the attribute state of the URIType attribute.
	 * 
	 * @param state
	 *            integer representing the state
	 */
	public void setURITypeState(int state)
	{
		URITypeState = state;
	}

	/**
	 * With no cached list, fetches Objects-Documents through getAssociatedObjects. When the cached
	 * list is flagged by isGoToServerForAssoc, fetches a fresh list and merges it into the old
	 * one, keeping the old list instance and its deleted items.
	 */
	public AssociationList getObjects() throws MdException
	{
		if (Objects == null)
		{
			Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);
		} else if (Objects.isGoToServerForAssoc())
		{
			AssociationList tempList = Objects;

			Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);

			// Walks the fetched list backwards and inserts each entry at index 0, so the fetched
			// order ends up at the front. Example: fetched [A,B,C], local [B,X]; C is new, giving
			// [C,B,X]; B exists and moves to the front, [B,C,X]; A gives [A,B,C,X]. The local-only
			// X stays at the end.
			for (int i = Objects.size() - 1; i >= 0; i--)
			{
				// Entries are cast to CMetadata so their FQID can be compared against the
				// deleted-items list below.
				CMetadata lObject = (CMetadata) Objects.get(i);

				if (tempList.contains(lObject))
				{
					// Removing before inserting moves an existing entry to the front instead of
					// duplicating it.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// A fetched entry whose FQID appears in the local deleted items is skipped, so
					// a local deletion is not undone by the refresh.
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// The merged old list replaces the fetched one, so references to the previous list
			// instance still see the result.
			Objects = tempList;

			Objects.resetState(32);
		}

		// A list without an association type is stamped with the Objects-Documents type, the
		// predecessor flag, this object as parent and the properties string, so lists built
		// elsewhere are set up like fetched ones. A list that already has a type is left as is.
		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-Documents");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}

		return Objects;
	}

	/**
	 * This method can be used to retrieve this association from the metadata server or if the second parameter is false only from the memory model.
	 * 
	 * The method getObjects() should normally be used as it is the only method that will retrieve all of the objects back in the event a setGoToServerForAssoc(true) has been executed for this association. This method should only be used when a local object model is desired and will not update the association from the metadata server in any way.
	 * 
	 * @param fGoToServer
	 *            boolean true if this association should be retrieved from the metadata server, false if only the local model should be used.
	 */
	public AssociationList getObjects(boolean fGoToServer) throws MdException
	{
		// true always refetches and discards the cached list without the merge done by
		// getObjects(). false creates an empty local list only when none exists, so with false
		// this method never returns null.
		if (fGoToServer)
		{
			Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);
		} else if (Objects == null)
		{
			Objects = new AssociationList("Objects-Documents", "Objects", true, "0*0*00", this);
		}

		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-Documents");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}

		return Objects;
	}

	/**
	 * This method sets an association list to the official Objects list for this object.
	 * 
	 * @param list
	 *            AssociationList object to set as the new value of the association.
	 */
	public void setObjects(AssociationList list)
	{
		// Replaces the association outright; a null list clears it without marking anything
		// changed.
		Objects = list;

		if (Objects != null)
		{
			if (Objects.getAssociationType() == null)
			{
				Objects.setAssociationType("Objects-Documents");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				// updateOppositeSideAssn runs only for lists stamped here, that is, lists that
				// came in without an association type.
				Objects.updateOppositeSideAssn(); // update opposite side assn
			}

			// Marks the object changed only when the list state is non-zero and its low bit is
			// clear: a list in state 2 triggers it, while states 0 and 1 do not.
			if ((Objects.getState() & 1) <= 0 && !(Objects.getState() == 0))
			{
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method sets an association list to the official Objects list for this object and sets the state of the list to state
	 * 
	 * @param list
	 *            AssociationList object to set as the new value of the association.
	 * @param state
	 *            The desired state of the association.
	 */
	public void setObjects(AssociationList list, int state)
	{
		// Stamps an untyped list the same way as setObjects(list), including
		// updateOppositeSideAssn.
		Objects = list;

		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-Documents");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}

		// Here the given state decides, not the list's: any value other than 1 marks this object
		// changed, so 0 or 2 do and 1 does not. A null list with state 0 still marks the object.
		if (state != 1)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
		// The list's state is set last, after stamping, and only when the list is non-null.
		if (Objects != null) Objects.setState(state);
	}

}
