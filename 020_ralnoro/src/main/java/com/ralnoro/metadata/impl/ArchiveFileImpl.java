/*
 * Implements the metadata object for an archive file on top of FileImpl, adding three association
 * lists (archive entries, associated mining results and owning channels) to the attributes and
 * associations it inherits. Attribute data moves through maps taken from MapPool: getAttrs and
 * getUpdatedAttrs read fields out, setAttrs applies incoming MdObjectAttribute values through the
 * setters, and getAttrsStates reports each attribute's state code. Associations are exposed by
 * name through several maps and through two dispatchers that route a name to its typed setter or
 * getter. Each local list is loaded lazily through getAssociatedObjects, refetched and merged when
 * it asks to go to the server, and stamped with its association type, parent and property string
 * on first use. Setters register this object through setState(1) and addElementToChangeList when
 * the new list's state calls for it, and resetStates clears the list states before clearing its
 * own.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.ArchiveFile;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITChannel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.Util;

import java.util.Map;

 /**
  * Keeps its three association lists null until a getter loads them or a setter assigns them;
  * every other association list named in the maps below is inherited, so the name tables in
  * getAssocs, getPopulatedAssocs and the two dispatchers must stay in step with each other and
  * with those inherited accessors.
  */
 public class ArchiveFileImpl extends FileImpl implements ArchiveFile {

	/**
	 * Archive entry list, null until loaded or assigned; its association type is
	 * OwningArchive-ArchiveEntries and it is keyed ArchiveEntries in every map this class builds.
	 */
	protected AssociationList ArchiveEntries;
	/**
	 * Mining result list, keyed AssociatedMiningResult in getAssocs and the dispatchers but
	 * AssociatedMiningResults in getAssocsWA; the single-valued accessors use only its element 0.
	 */
	protected AssociationList AssociatedMiningResults;
	/**
	 * Owning channel list, keyed OwningChannel in getAssocs and the dispatchers and OwningChannels
	 * in getAssocsWA; getOwningChannel and setOwningChannel treat element 0 as the one channel.
	 */
	protected AssociationList OwningChannels;

	/**
	 * Creates nothing beyond what the superclass creates; this type adds no required objects of
	 * its own.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates entirely to the superclass; none of the three local lists is set up here, they
	 * stay null until first use.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Resets in a fixed order: inherited state first, then each loaded local list with
	 * resetState(1, true), and this object's own state last with setState(0), so the object ends
	 * at state 0 whatever the list resets did. Lists that are still null are skipped and stay
	 * unloaded.
	 */
	public void resetStates() {
		super.resetStates();
		if (ArchiveEntries != null) {
			ArchiveEntries.resetState(1, true);
		}
		if (AssociatedMiningResults != null) {
			AssociatedMiningResults.resetState(1, true);
		}
		if (OwningChannels != null) {
			OwningChannels.resetState(1, true);
		}
		setState(0);
	}

	/**
	 * Builds a full snapshot of all fourteen attributes in a map taken from MapPool, doing a put
	 * for every key whatever the field holds. Id is read from the fully qualified id field,
	 * UsageVersion is rendered with Double.toString, so 2.0 becomes the text 2.0, and
	 * IsARelativeName goes through Converter.toString.
	 */
	public java.util.Map getAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("TextRole", TextRole);
		attribute_map.put("TextType", TextType);
		attribute_map.put("IsARelativeName", Converter.toString(IsARelativeName));
		attribute_map.put("FileName", FileName);
		attribute_map.put("FileExtension", FileExtension);
		return attribute_map;
	}

	/**
	 * Applies each recognised key whose entry is present, passing the value and the state carried
	 * by its MdObjectAttribute to the matching setter. A missing key leaves that field untouched,
	 * an entry that is not an MdObjectAttribute fails the cast with ClassCastException, and a null
	 * map fails at the first get. Keys are applied in a fixed order: Name, Desc, Id, the two
	 * metadata dates, then the remaining attributes.
	 */
	public void setAttrs(java.util.Map attrMap) {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		// Id can be set here even though getUpdatedAttrs never reports it and getAttrsStates
		// always gives it state 2.
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		// The creation and update dates are accepted through this map but are never part of
		// getUpdatedAttrs.
		MdObjectAttribute created = (MdObjectAttribute) attrMap
				.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap
				.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap
				.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),
					LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap
				.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),
					ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap
				.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap
				.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),
					PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute TextRoleAttr = (MdObjectAttribute) attrMap
				.get("TextRole");
		if (TextRoleAttr != null) {
			setTextRole(TextRoleAttr.getAttributeValue(),
					TextRoleAttr.getAttributeState());
		}
		TextRoleAttr = null;
		MdObjectAttribute TextTypeAttr = (MdObjectAttribute) attrMap
				.get("TextType");
		if (TextTypeAttr != null) {
			setTextType(TextTypeAttr.getAttributeValue(),
					TextTypeAttr.getAttributeState());
		}
		TextTypeAttr = null;
		// The value is passed to the setter as the attribute holds it; getAttrs and
		// getUpdatedAttrs convert the field back out with Converter.toString.
		MdObjectAttribute IsARelativeNameAttr = (MdObjectAttribute) attrMap
				.get("IsARelativeName");
		if (IsARelativeNameAttr != null) {
			setIsARelativeName(IsARelativeNameAttr.getAttributeValue(),
					IsARelativeNameAttr.getAttributeState());
		}
		IsARelativeNameAttr = null;
		MdObjectAttribute FileNameAttr = (MdObjectAttribute) attrMap
				.get("FileName");
		if (FileNameAttr != null) {
			setFileName(FileNameAttr.getAttributeValue(), FileNameAttr
					.getAttributeState());
		}
		FileNameAttr = null;
		MdObjectAttribute FileExtensionAttr = (MdObjectAttribute) attrMap
				.get("FileExtension");
		if (FileExtensionAttr != null) {
			setFileExtension(FileExtensionAttr.getAttributeValue(),
					FileExtensionAttr.getAttributeState());
		}
		FileExtensionAttr = null;
	}

	/**
	 * Returns only the attributes whose state field equals exactly 1; any other value, including
	 * one such as 33 that has bit 0 set, leaves the key out. Id, MetadataCreated and
	 * MetadataUpdated are never included, so at most eleven entries can appear. Example: with
	 * m_strDescState at 1 and every other state at 0, the map holds the single entry Desc.
	 */
	public java.util.Map getUpdatedAttrs() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			// Written with Double.toString, the same form getAttrs uses, so both maps give
			// UsageVersion in one text format.
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (TextRoleState == 1) {
			attribute_map.put("TextRole", TextRole);
		}
		if (TextTypeState == 1) {
			attribute_map.put("TextType", TextType);
		}
		if (IsARelativeNameState == 1) {
			attribute_map.put("IsARelativeName", Converter
					.toString(IsARelativeName));
		}
		if (FileNameState == 1) {
			attribute_map.put("FileName", FileName);
		}
		if (FileExtensionState == 1) {
			attribute_map.put("FileExtension", FileExtension);
		}
		return attribute_map;
	}

	/**
	 * Reports a state code for all fourteen attributes, each passed through Converter.toInteger,
	 * so a caller can read every state without reaching into the fields.
	 */
	public java.util.Map getAttrsStates() {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map
				.put("Name", Converter.toInteger(m_strNameState));
		attribute_map
				.put("Desc", Converter.toInteger(m_strDescState));
		// Constant 2 for every object; unlike every other key here, no state field is consulted
		// for Id.
		attribute_map
				.put("Id",
						Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map
				.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
		attribute_map.put("TextType", Converter.toInteger(TextTypeState));
		attribute_map.put("IsARelativeName", Converter
				.toInteger(IsARelativeNameState));
		attribute_map.put("FileName", Converter.toInteger(FileNameState));
		attribute_map.put("FileExtension", Converter
				.toInteger(FileExtensionState));
		return attribute_map;
	}

	/**
	 * Lists all 51 associations under the names the two dispatchers accept, so any key from this
	 * map can be passed back to setMdObjectAssociation or getMdObjectAssociation. Lists that are
	 * not loaded still get a put with a null value; getPopulatedAssocs skips them.
	 */
	public java.util.Map getAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("AssociatedType", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("ArchiveEntries", ArchiveEntries);
		association_map.put("AssociatedCube", AssociatedCubes);
		association_map.put("AssociatedExternalTable", AssociatedExternalTables);
		association_map.put("AssociatedMiningResult",
				AssociatedMiningResults);
		association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		association_map.put("AssociatedProperty", AssociatedPropertys);
		association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		association_map.put("AssociatedTransformation",
				AssociatedTransformations);
		association_map.put("Directories", Directories);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningChannel", OwningChannels);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("ScriptedConnections", ScriptedConnections);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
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
	 * Uses the same keys as getAssocs but adds a list only when its field is non-null. The test is
	 * whether the list is loaded or assigned, not whether it holds elements, so an empty list
	 * still appears.
	 */
	public java.util.Map getPopulatedAssocs() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		if (Aliases != null) {
			association_map.put("Aliases", Aliases);
		}
		if (AssociatedContentTypes != null) {
			association_map.put("AssociatedContentType",
					AssociatedContentTypes);
		}
		if (AssociatedTypes != null) {
			association_map.put("AssociatedType", AssociatedTypes);
		}
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations",
					TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsedByPackages != null) {
			association_map.put("UsedByPackages", UsedByPackages);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if (AliasFors != null) {
			association_map.put("AliasFor", AliasFors);
		}
		if (ArchiveEntries != null) {
			association_map.put("ArchiveEntries", ArchiveEntries);
		}
		if (AssociatedCubes != null) {
			association_map.put("AssociatedCube", AssociatedCubes);
		}
		if (AssociatedExternalTables != null) {
			association_map.put("AssociatedExternalTable",
					AssociatedExternalTables);
		}
		if (AssociatedMiningResults != null) {
			association_map.put("AssociatedMiningResult",
					AssociatedMiningResults);
		}
		if (AssociatedOLAPSchemas != null) {
			association_map.put("AssociatedOLAPSchema",
					AssociatedOLAPSchemas);
		}
		if (AssociatedPropertys != null) {
			association_map.put("AssociatedProperty",
					AssociatedPropertys);
		}
		if (AssociatedQueryClauses != null) {
			association_map.put("AssociatedQueryClause",
					AssociatedQueryClauses);
		}
		if (AssociatedTransformations != null) {
			association_map.put("AssociatedTransformation",
					AssociatedTransformations);
		}
		if (Directories != null) {
			association_map.put("Directories", Directories);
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
		if (FileRefs != null) {
			association_map.put("FileRefs", FileRefs);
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
		if (OwningChannels != null) {
			association_map.put("OwningChannel", OwningChannels);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup",
					PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if (Reports != null) {
			association_map.put("Reports", Reports);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (ScriptedConnections != null) {
			association_map.put("ScriptedConnections", ScriptedConnections);
		}
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations",
					SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
		}
		if (TableCollections != null) {
			association_map.put("TableCollections", TableCollections);
		}
		if (Targets != null) {
			association_map.put("Targets", Targets);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
		}
		if (TSAssociatedNamespaces != null) {
			association_map.put("TSAssociatedNamespace",
					TSAssociatedNamespaces);
		}
		if (UnitofTimes != null) {
			association_map.put("UnitofTimes", UnitofTimes);
		}
		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (UsingPackages != null) {
			association_map.put("UsingPackages", UsingPackages);
		}
		if (Variables != null) {
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * Routes a list to its typed setter by the name the list carries, compared case-sensitively
	 * against the getAssocs keys. The one-argument setters are used, so whether this object is
	 * marked as changed depends on the list's own state. A null list, or a list whose name is
	 * null, fails with NullPointerException before any match is tried.
	 */
	public void setMdObjectAssociation(AssociationList inList) {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases")) {
			setAliases(inList);
			return;
		} else if (associationName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(inList);
			return;
		} else if (associationName.equals("AssociatedType")) {
			setAssociatedTypes(inList);
			return;
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		} else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("AliasFor")) {
			setAliasFors(inList);
			return;
		} else if (associationName.equals("ArchiveEntries")) {
			setArchiveEntries(inList);
			return;
		} else if (associationName.equals("AssociatedCube")) {
			setAssociatedCubes(inList);
			return;
		} else if (associationName.equals("AssociatedExternalTable")) {
			setAssociatedExternalTables(inList);
			return;
		} else if (associationName.equals("AssociatedMiningResult")) {
			// Matches only the singular key; the plural AssociatedMiningResults from getAssocsWA
			// finds no branch and ends in the error message.
			setAssociatedMiningResults(inList);
			return;
		} else if (associationName.equals("AssociatedOLAPSchema")) {
			setAssociatedOLAPSchemas(inList);
			return;
		} else if (associationName.equals("AssociatedProperty")) {
			setAssociatedPropertys(inList);
			return;
		} else if (associationName.equals("AssociatedQueryClause")) {
			setAssociatedQueryClauses(inList);
			return;
		} else if (associationName.equals("AssociatedTransformation")) {
			setAssociatedTransformations(inList);
			return;
		} else if (associationName.equals("Directories")) {
			setDirectories(inList);
			return;
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		} else if (associationName.equals("FileRefs")) {
			setFileRefs(inList);
			return;
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("OwningChannel")) {
			setOwningChannels(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		} else if (associationName.equals("Reports")) {
			setReports(inList);
			return;
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("ScriptedConnections")) {
			setScriptedConnections(inList);
			return;
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("TableCollections")) {
			setTableCollections(inList);
			return;
		} else if (associationName.equals("Targets")) {
			setTargets(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		} else if (associationName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(inList);
			return;
		} else if (associationName.equals("UnitofTimes")) {
			setUnitofTimes(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("UsingPackages")) {
			setUsingPackages(inList);
			return;
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
	}

	/**
	 * Looks up a list by the getAssocs names, always through the false form of each getter, so
	 * none of the three local getters fetches from the server here and, for those three, an empty
	 * list is created and returned when none is loaded. An unknown name prints an error and
	 * returns null, so callers must test for null rather than expect an MdException.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
		if (associationName.equals("Aliases")) {
			return getAliases(false);
		} else if (associationName.equals("AssociatedContentType")) {
			return getAssociatedContentTypes(false);
		} else if (associationName.equals("AssociatedType")) {
			return getAssociatedTypes(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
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
		} else if (associationName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("AliasFor")) {
			return getAliasFors(false);
		} else if (associationName.equals("ArchiveEntries")) {
			return getArchiveEntries(false);
		} else if (associationName.equals("AssociatedCube")) {
			return getAssociatedCubes(false);
		} else if (associationName.equals("AssociatedExternalTable")) {
			return getAssociatedExternalTables(false);
		} else if (associationName.equals("AssociatedMiningResult")) {
			return getAssociatedMiningResults(false);
		} else if (associationName.equals("AssociatedOLAPSchema")) {
			return getAssociatedOLAPSchemas(false);
		} else if (associationName.equals("AssociatedProperty")) {
			return getAssociatedPropertys(false);
		} else if (associationName.equals("AssociatedQueryClause")) {
			return getAssociatedQueryClauses(false);
		} else if (associationName.equals("AssociatedTransformation")) {
			return getAssociatedTransformations(false);
		} else if (associationName.equals("Directories")) {
			return getDirectories(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("FileRefs")) {
			return getFileRefs(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("OwningChannel")) {
			return getOwningChannels(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("Reports")) {
			return getReports(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("ScriptedConnections")) {
			return getScriptedConnections(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (associationName.equals("Targets")) {
			return getTargets(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("TSAssociatedNamespace")) {
			return getTSAssociatedNamespaces(false);
		} else if (associationName.equals("UnitofTimes")) {
			return getUnitofTimes(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		}
		// Reached only for an unknown name; every matching branch has already returned.
		return null;
	}

	/**
	 * Holds the same 51 lists as getAssocs, including null ones, but several keys use the plural
	 * field form, such as AssociatedContentTypes, AssociatedTypes, OwningChannels and
	 * AssociatedMiningResults. Those plural keys match no branch of the two dispatchers, so keys
	 * from this map cannot be fed back to them unchanged.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("AssociatedTypes", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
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
		association_map.put("ArchiveEntries", ArchiveEntries);
		association_map.put("AssociatedCubes", AssociatedCubes);
		association_map.put("AssociatedExternalTables", AssociatedExternalTables);
		association_map.put("AssociatedMiningResults",
				AssociatedMiningResults);
		association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		association_map.put("AssociatedPropertys", AssociatedPropertys);
		association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		association_map.put("AssociatedTransformations",
				AssociatedTransformations);
		association_map.put("Directories", Directories);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningChannels", OwningChannels);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("ScriptedConnections", ScriptedConnections);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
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
	 * Loads the list lazily on the first call. When a loaded list reports isGoToServerForAssoc, it
	 * refetches from the server and merges the fresh objects into the existing list object, so
	 * entries present only locally survive and a reference a caller already holds is still the
	 * live list. Otherwise the cached list is returned with no server call.
	 */
	public AssociationList getArchiveEntries() throws MdException {
		if (ArchiveEntries == null) {
			ArchiveEntries = getAssociatedObjects(
					"OwningArchive-ArchiveEntries", "ArchiveEntries", false,
					"110*10", this);
		} else {
			if (ArchiveEntries.isGoToServerForAssoc()) {
				AssociationList tempList = ArchiveEntries;
				ArchiveEntries = getAssociatedObjects(
						"OwningArchive-ArchiveEntries", "ArchiveEntries", false,
						"110*10", this);

				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = ArchiveEntries.size() - 1; i >= 0; i--) {
					// Walking the server list backwards and inserting each object at index 0
					// leaves the server objects at the front in server order, followed by objects
					// only the local list had. Example: local [C, A], server [A, B]: B is new,
					// giving [B, C, A]; then A is moved to the front, giving [A, B, C].
					CMetadata lObject = (CMetadata) (ArchiveEntries.get(i));
					if (tempList.contains(lObject)) {
						// An object found on both sides is moved rather than duplicated: removed
						// from its old slot and reinserted at the front.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						// An object whose FQID is in the local deleted-items set is skipped, so
						// the refetch does not undo a removal made on the local list.
						if (tempList.getDeletedItems() != null) {
							if (tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								continue;
							}
						}
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				// The field is pointed back at the original local instance and the freshly fetched
				// list is dropped once its objects are copied; resetState(32) is then applied to
				// the merged list.
				ArchiveEntries = tempList;
				ArchiveEntries.resetState(32);
			}
		}
		// Type, predecessor flag, parent and property string are stamped only when the type is
		// still unset, so a list that already carries a type keeps its settings.
		if (ArchiveEntries != null) {
			if (ArchiveEntries.getAssociationType() == null) {
				ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
				ArchiveEntries.setIsPredAssoc(false);
				ArchiveEntries.setParent(this);
				ArchiveEntries.setProperties("110*10");
			}
		}
		return ArchiveEntries;
	}

	/**
	 * Follows the same load, refresh and merge steps as getArchiveEntries, for the mining result
	 * association with its own type and property string.
	 */
	public AssociationList getAssociatedMiningResults() throws MdException {
		if (AssociatedMiningResults == null) {
			AssociatedMiningResults = getAssociatedObjects(
					"MiningReports-AssociatedMiningResult",
					"AssociatedMiningResult", false, "0*0100", this);
		} else {
			if (AssociatedMiningResults.isGoToServerForAssoc()) {
				AssociationList tempList = AssociatedMiningResults;
				AssociatedMiningResults = getAssociatedObjects(
						"MiningReports-AssociatedMiningResult",
						"AssociatedMiningResult", false, "0*0100", this);

				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = AssociatedMiningResults.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) (AssociatedMiningResults
							.get(i));
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() != null) {
							if (tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								continue;
							}
						}
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				AssociatedMiningResults = tempList;
				AssociatedMiningResults
						.resetState(32);
			}
		}
		if (AssociatedMiningResults != null) {
			if (AssociatedMiningResults.getAssociationType() == null) {
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
			}
		}
		return AssociatedMiningResults;
	}

	/**
	 * Single-valued view: runs the same load and merge as getAssociatedMiningResults, then returns
	 * element 0 cast to MiningResult. Any elements after the first are ignored.
	 */
	public MiningResult getAssociatedMiningResult() throws MdException {
		if (AssociatedMiningResults == null) {
			AssociatedMiningResults = getAssociatedObjects(
					"MiningReports-AssociatedMiningResult",
					"AssociatedMiningResult", false, "0*0100", this);
		} else {
			// This copy of the refresh logic writes the same field as getAssociatedMiningResults,
			// and either may run first, so the two must be changed together.
			if (AssociatedMiningResults.isGoToServerForAssoc()) {
				AssociationList tempList = AssociatedMiningResults;
				AssociatedMiningResults = getAssociatedObjects(
						"MiningReports-AssociatedMiningResult",
						"AssociatedMiningResult", false, "0*0100", this);

				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = AssociatedMiningResults.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) (AssociatedMiningResults
							.get(i));
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() != null) {
							if (tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								continue;
							}
						}
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				AssociatedMiningResults = tempList;
				AssociatedMiningResults
						.resetState(32);
			}
		}
		if (AssociatedMiningResults != null) {
			if (AssociatedMiningResults.getAssociationType() == null) {
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
			}
		}
		// A list that is empty after loading or merging gives null rather than an exception.
		if (AssociatedMiningResults.size() == 0) {
			return null;
		} else {
			return (MiningResult) AssociatedMiningResults.get(0);
		}
	}

	/**
	 * Follows the same load, refresh and merge steps as getArchiveEntries, for the owning channel
	 * association.
	 */
	public AssociationList getOwningChannels() throws MdException {
		if (OwningChannels == null) {
			OwningChannels = getAssociatedObjects("Archives-OwningChannel",
					"OwningChannel", false, "0*0100", this);
		} else {
			if (OwningChannels.isGoToServerForAssoc()) {
				AssociationList tempList = OwningChannels;
				OwningChannels = getAssociatedObjects(
						"Archives-OwningChannel", "OwningChannel", false,
						"0*0100", this);

				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = OwningChannels.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) (OwningChannels.get(i));
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() != null) {
							if (tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								continue;
							}
						}
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				OwningChannels = tempList;
				OwningChannels.resetState(32);
			}
		}
		if (OwningChannels != null) {
			if (OwningChannels.getAssociationType() == null) {
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
			}
		}
		return OwningChannels;
	}

	/**
	 * Returns element 0 as an ITChannel, or null when the list is empty, after applying the same
	 * refresh rules as getOwningChannels; a caller cannot tell an unloaded channel from a missing
	 * one.
	 */
	public ITChannel getOwningChannel() throws MdException {
		if (OwningChannels == null) {
			OwningChannels = getAssociatedObjects("Archives-OwningChannel",
					"OwningChannel", false, "0*0100", this);
		} else {
			// Shares the OwningChannels field with getOwningChannels, so the refresh and merge
			// here must stay identical to that method's.
			if (OwningChannels.isGoToServerForAssoc()) {
				AssociationList tempList = OwningChannels;
				OwningChannels = getAssociatedObjects(
						"Archives-OwningChannel", "OwningChannel", false,
						"0*0100", this);

				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = OwningChannels.size() - 1; i >= 0; i--) {
					CMetadata lObject = (CMetadata) (OwningChannels.get(i));
					if (tempList.contains(lObject)) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() != null) {
							if (tempList.getDeletedItems().contains(
									lObject.getFQID())) {
								continue;
							}
						}
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				OwningChannels = tempList;
				OwningChannels.resetState(32);
			}
		}
		if (OwningChannels != null) {
			if (OwningChannels.getAssociationType() == null) {
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
			}
		}
		if (OwningChannels.size() == 0) {
			return null;
		} else {
			return (ITChannel) OwningChannels.get(0);
		}
	}

	/**
	 * Ignores isGoToServerForAssoc. With true it always refetches and replaces the field with the
	 * server list, without merging the previous list's contents. With false it never contacts the
	 * server and returns the cached list, creating an empty one when none is loaded, so on that
	 * path the result is never null.
	 */
	public AssociationList getArchiveEntries(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			ArchiveEntries = getAssociatedObjects(
					"OwningArchive-ArchiveEntries", "ArchiveEntries", false,
					"110*10", this);
		} else {
			// Builds the empty list with the same type, predecessor flag, property string and
			// parent that a server fetch would use.
			if (ArchiveEntries == null) {
				ArchiveEntries = new AssociationList(
						"OwningArchive-ArchiveEntries", "ArchiveEntries", false,
						"110*10", this);
			}
		}
		if (ArchiveEntries != null) {
			if (ArchiveEntries.getAssociationType() == null) {
				ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
				ArchiveEntries.setIsPredAssoc(false);
				ArchiveEntries.setParent(this);
				ArchiveEntries.setProperties("110*10");
			}
		}
		return ArchiveEntries;
	}

	/**
	 * Has the same two modes as getArchiveEntries(boolean) for the mining result list: true
	 * replaces it from the server, false returns the cached list or creates an empty one.
	 */
	public AssociationList getAssociatedMiningResults(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			AssociatedMiningResults = getAssociatedObjects(
					"MiningReports-AssociatedMiningResult",
					"AssociatedMiningResult", false, "0*0100", this);
		} else {
			if (AssociatedMiningResults == null) {
				AssociatedMiningResults = new AssociationList(
						"MiningReports-AssociatedMiningResult",
						"AssociatedMiningResult", false, "0*0100", this);
			}
		}
		if (AssociatedMiningResults != null) {
			if (AssociatedMiningResults.getAssociationType() == null) {
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
			}
		}
		return AssociatedMiningResults;
	}

	/**
	 * Has the same two modes as getArchiveEntries(boolean) for the owning channel list.
	 */
	public AssociationList getOwningChannels(boolean fGoToServer)
			throws MdException {
		if (fGoToServer) {
			OwningChannels = getAssociatedObjects("Archives-OwningChannel",
					"OwningChannel", false, "0*0100", this);
		} else {
			if (OwningChannels == null) {
				OwningChannels = new AssociationList(
						"Archives-OwningChannel", "OwningChannel", false,
						"0*0100", this);
			}
		}
		if (OwningChannels != null) {
			if (OwningChannels.getAssociationType() == null) {
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
			}
		}
		return OwningChannels;
	}

	/**
	 * Assigns the list, where null clears the association. A list with no type is stamped with
	 * this association's settings and then updateOppositeSideAssn runs; a list that already has a
	 * type is neither stamped nor propagated to the opposite side here.
	 */
	public void setArchiveEntries(AssociationList list) {
		ArchiveEntries = list;
		if (ArchiveEntries != null) {
			if (ArchiveEntries.getAssociationType() == null) {
				ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
				ArchiveEntries.setIsPredAssoc(false);
				ArchiveEntries.setParent(this);
				ArchiveEntries.setProperties("110*10");
				ArchiveEntries.updateOppositeSideAssn();
			}
			// Marks this object only when the list's state is nonzero with bit 0 clear. Example:
			// state 32 gives 32 & 1 = 0 and is nonzero, so setState(1) and addElementToChangeList
			// run; state 0, 1 or any odd value leaves this object's state alone.
			if ((ArchiveEntries.getState() & 1) <= 0) {
				if (ArchiveEntries.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Unlike the one-argument form, this one decides from the passed state, not the list's own:
	 * any value other than exactly 1 marks this object and adds it to the change list, even when
	 * the list is null. Example: state 0 marks the owner, state 1 does not.
	 */
	public void setArchiveEntries(AssociationList list, int state) {
		ArchiveEntries = list;
		if (ArchiveEntries != null) {
			if (ArchiveEntries.getAssociationType() == null) {
				ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
				ArchiveEntries.setIsPredAssoc(false);
				ArchiveEntries.setParent(this);
				ArchiveEntries.setProperties("110*10");
				ArchiveEntries.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is written to the list only after stamping and marking, replacing
		// whatever state the list had; a null list skips just this step.
		if (ArchiveEntries != null) {
			ArchiveEntries.setState(state);
		}
	}

	/**
	 * Applies the same assignment, stamping and state test as setArchiveEntries(list), for the
	 * mining result list.
	 */
	public void setAssociatedMiningResults(AssociationList list) {
		AssociatedMiningResults = list;
		if (AssociatedMiningResults != null) {
			if (AssociatedMiningResults.getAssociationType() == null) {
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
				AssociatedMiningResults.updateOppositeSideAssn();
			}
			if ((AssociatedMiningResults.getState() & 1) <= 0) {
				if (AssociatedMiningResults.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Applies the same rules as setArchiveEntries(list, state): the owner is marked unless state
	 * is exactly 1, then the list receives that state.
	 */
	public void setAssociatedMiningResults(AssociationList list, int state) {
		AssociatedMiningResults = list;
		if (AssociatedMiningResults != null) {
			if (AssociatedMiningResults.getAssociationType() == null) {
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
				AssociatedMiningResults.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedMiningResults != null) {
			AssociatedMiningResults.setState(state);
		}
	}

	/**
	 * Replaces the single mining result: creates the list when absent, drops the existing element
	 * when there is exactly one, then stores inObject at index 0 and updates the opposite side.
	 * inObject is not checked for null before it is stored.
	 */
	public void setAssociatedMiningResult(MiningResult inObject) {
		if (AssociatedMiningResults == null) {
			AssociatedMiningResults = new AssociationList(
					"MiningReports-AssociatedMiningResult",
					"AssociatedMiningResult", false, "0*0100", this);
		}
		// With two or more elements nothing is removed, so set(0, ...) overwrites only the first
		// and the rest remain.
		if (AssociatedMiningResults.size() == 1) {
			AssociatedMiningResults.removeElementAt(0);
		}
		AssociatedMiningResults.set(0, inObject);
		AssociatedMiningResults.updateOppositeSideAssn();
		// Marking here is unconditional, unlike the list setters, which consult a state first.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Applies the same assignment, stamping and state test as setArchiveEntries(list), for the
	 * owning channel list.
	 */
	public void setOwningChannels(AssociationList list) {
		OwningChannels = list;
		if (OwningChannels != null) {
			if (OwningChannels.getAssociationType() == null) {
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
				OwningChannels.updateOppositeSideAssn();
			}
			if ((OwningChannels.getState() & 1) <= 0) {
				if (OwningChannels.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Applies the same rules as setArchiveEntries(list, state) to the owning channel list, marking
	 * the owner unless state is exactly 1.
	 */
	public void setOwningChannels(AssociationList list, int state) {
		OwningChannels = list;
		if (OwningChannels != null) {
			if (OwningChannels.getAssociationType() == null) {
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
				OwningChannels.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningChannels != null) {
			OwningChannels.setState(state);
		}
	}

	/**
	 * Replaces the single owning channel the same way setAssociatedMiningResult replaces its
	 * result: creates the list if needed, removes a lone existing element, then sets index 0 and
	 * updates the opposite side.
	 */
	public void setOwningChannel(ITChannel inObject) {
		if (OwningChannels == null) {
			OwningChannels = new AssociationList("Archives-OwningChannel",
					"OwningChannel", false, "0*0100", this);
		}
		// A list holding two or more channels keeps them all except the first, which set(0, ...)
		// overwrites.
		if (OwningChannels.size() == 1) {
			OwningChannels.removeElementAt(0);
		}
		OwningChannels.set(0, inObject);
		OwningChannels.updateOppositeSideAssn();
		// This object is always marked as changed here, whether or not the stored channel differs
		// from the previous one.
		setState(1);
		addElementToChangeList(this);
	}
}
