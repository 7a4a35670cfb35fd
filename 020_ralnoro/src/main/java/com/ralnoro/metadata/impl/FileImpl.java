/*
 * Keeps the FileName, FileExtension and IsARelativeName values of a metadata object on top of the
 * attributes it inherits, together with five lazily loaded lists of linked objects: cubes,
 * external tables, OLAP schemas, directories and scripted connections. Every attribute has a
 * parallel int state. A one-argument setter stores the value with state 1 and marks the object
 * changed with setState(1) and addElementToChangeList(this); a two-argument setter does the same
 * only when the given state has bit 1 set. getUpdatedAttrs then reports just the fields whose
 * state is exactly 1. resetStates moves every nonzero field state to 2, resets every loaded list
 * and sets the object state to 0. The name-keyed maps and if-else dispatch methods let generic
 * code read and write every attribute and association, inherited ones included, by string name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.ExternalTable;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the interface {@link File}
 */
@SuppressWarnings("deprecation")
@Deprecated
public class FileImpl extends TextImpl implements File
{

	//Attributes
	protected int IsARelativeName = 0;
	/**
	 * State of IsARelativeName: 0 until some setter runs, then whatever the setter passes (1 for
	 * the one-argument setters), and 2 after resetStates if it was not 0; getUpdatedAttrs reports
	 * the value only while this is exactly 1.
	 */
	protected int IsARelativeNameState = 0;

	/**
	 * Starts as an empty string rather than null, so getAttrs has a FileName entry even before any
	 * setter runs; setFileName stores whatever it is given, null included.
	 */
	protected String FileName = "";
	/**
	 * Follows the same cycle as IsARelativeNameState: 0 when never set, the caller's state after a
	 * setter, 2 after resetStates.
	 */
	protected int FileNameState = 0;
	/**
	 * Only reported by getFileNameMaxLength; setFileName and setAttrs store names of any length,
	 * so a caller that must stay within 256 characters has to check before setting.
	 */
	protected final int FileNameMaxLength = 256;

	protected String FileExtension = "";
	/**
	 * Tracks FileExtension the same way FileNameState tracks FileName.
	 */
	protected int FileExtensionState = 0;
	/**
	 * Only reported by getFileExtensionMaxLength; setFileExtension neither cuts nor rejects longer
	 * values.
	 */
	protected final int FileExtensionMaxLength = 16;

	//Associations
	protected AssociationList AssociatedCubes;
	/**
	 * Like AssociatedCubes above, this and the three lists below stay null until a getter loads
	 * them, a getter called with false creates them empty, or a setter assigns them; null lists
	 * are skipped by resetStates and getPopulatedAssocs but still appear, as null values, in
	 * getAssocs and getAssocsWA.
	 */
	protected AssociationList AssociatedExternalTables;
	protected AssociationList AssociatedOLAPSchemas;
	protected AssociationList Directories;
	protected AssociationList ScriptedConnections;

	/**
	 * Adds nothing beyond the inherited required objects; the super call does all the work.
	 */
	@Override
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Likewise only delegates to the parent's initializePredObjects.
	 */
	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	/**
	 * Runs the inherited reset first, then handles the three File attributes and five lists, and
	 * leaves setState(0) for last so the object ends unmarked whatever the earlier steps did to
	 * its state.
	 */
	@Override
	public void resetStates()
	{
		super.resetStates();
		// Fields still in state 0 were never set and stay 0, so they remain distinguishable from
		// fields that were set and then reset to 2; getAttrsStates exposes that difference.
		if (IsARelativeNameState != 0)
			this.setIsARelativeNameState(2);
		if (FileNameState != 0)
			this.setFileNameState(2);
		if (FileExtensionState != 0)
			this.setFileExtensionState(2);
		// Only lists that were loaded or assigned are reset, each with resetState(1, true); a null
		// list stays null and is not created here.
		if (AssociatedCubes != null)
			AssociatedCubes.resetState(1, true);
		if (AssociatedExternalTables != null)
			AssociatedExternalTables.resetState(1, true);
		if (AssociatedOLAPSchemas != null)
			AssociatedOLAPSchemas.resetState(1, true);
		if (Directories != null)
			Directories.resetState(1, true);
		if (ScriptedConnections != null)
			ScriptedConnections.resetState(1, true);
		this.setState(0);
	}

	/**
	 * Builds a map of every attribute, inherited and File-specific, under fixed key names, taking
	 * the map from MapPool after MapPool.instance() as every map builder here does. Values are
	 * stored as they are, so a field holding null gives a null value; UsageVersion is turned into
	 * text with Double.toString, IsHidden and IsARelativeName with Converter.toString.
	 */
	@Override
	public Map<String, String> getAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// Double.toString keeps the decimal part and switches to exponent form for large values,
		// so a UsageVersion of 2 is written as "2.0" and one of 12000000 as "1.2E7".
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("PublicType", this.PublicType);
		attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		attribute_map.put("TextRole", this.TextRole);
		attribute_map.put("TextType", this.TextType);
		attribute_map.put("IsARelativeName", Converter.toString(this.IsARelativeName));
		attribute_map.put("FileName", this.FileName);
		attribute_map.put("FileExtension", this.FileExtension);
		return attribute_map;
	}

	/**
	 * Applies a name-to-attribute map by calling each attribute's two-argument setter with the
	 * entry's value and state, in the fixed order shown; keys missing from the map leave the
	 * matching field and its state untouched, and keys with no branch here are ignored. For the
	 * three File attributes, a state with bit 1 clear, such as 2, fills the field without putting
	 * the object on the change list.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Each lookup is null-checked so a partial map updates only the attributes it names.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			this.setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
			this.setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
		if (TextRoleAttr != null)
			this.setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
		TextRoleAttr = null;
		MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
		if (TextTypeAttr != null)
			this.setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
		TextTypeAttr = null;
		// setIsARelativeName(String, int) parses the text with Integer.parseInt: "1" gives 1, a
		// null or empty value gives 0, and text such as "true" throws NumberFormatException, which
		// leaves the later FileName and FileExtension entries unapplied.
		MdObjectAttribute IsARelativeNameAttr = attrMap.get("IsARelativeName");
		if (IsARelativeNameAttr != null)
			this.setIsARelativeName(IsARelativeNameAttr.getAttributeValue(), IsARelativeNameAttr.getAttributeState());
		IsARelativeNameAttr = null;
		MdObjectAttribute FileNameAttr = attrMap.get("FileName");
		if (FileNameAttr != null)
			this.setFileName(FileNameAttr.getAttributeValue(), FileNameAttr.getAttributeState());
		FileNameAttr = null;
		MdObjectAttribute FileExtensionAttr = attrMap.get("FileExtension");
		if (FileExtensionAttr != null)
			this.setFileExtension(FileExtensionAttr.getAttributeValue(), FileExtensionAttr.getAttributeState());
		FileExtensionAttr = null;
	}

	/**
	 * Reports only attributes whose state is exactly 1, with the same keys and text conversions as
	 * getAttrs. Id, MetadataCreated and MetadataUpdated are never included, whatever their states.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if (this.m_strNameState == 1)
			attribute_map.put("Name", this.m_strName);
		if (this.m_strDescState == 1)
			attribute_map.put("Desc", this.m_strDesc);
		if (this.LockedByState == 1)
			attribute_map.put("LockedBy", this.LockedBy);
		if (this.ChangeStateState == 1)
			attribute_map.put("ChangeState", this.ChangeState);
		if (this.UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		if (this.PublicTypeState == 1)
			attribute_map.put("PublicType", this.PublicType);
		if (this.IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
		if (this.TextRoleState == 1)
			attribute_map.put("TextRole", this.TextRole);
		if (this.TextTypeState == 1)
			attribute_map.put("TextType", this.TextType);
		if (this.IsARelativeNameState == 1)
			attribute_map.put("IsARelativeName", Converter.toString(this.IsARelativeName));
		// The test is equality, not the bit test the setters use: setFileName(x, 3) marks the
		// object changed because 3 & 1 is 1, yet FileName is left out of this map because 3 != 1.
		if (this.FileNameState == 1)
			attribute_map.put("FileName", this.FileName);
		if (this.FileExtensionState == 1)
			attribute_map.put("FileExtension", this.FileExtension);
		return attribute_map;
	}

	/**
	 * Returns the current state of each attribute under the same keys as getAttrs, boxed through
	 * Converter.toInteger, so callers can see for the File fields which were never set (0), set
	 * (the caller's state, 1 for one-argument setters) or reset (2).
	 */
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is always reported as 2 rather than read from a field, so it never shows as changed
		// here.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
		attribute_map.put("TextRole", Converter.toInteger(this.TextRoleState));
		attribute_map.put("TextType", Converter.toInteger(this.TextTypeState));
		attribute_map.put("IsARelativeName", Converter.toInteger(this.IsARelativeNameState));
		attribute_map.put("FileName", Converter.toInteger(this.FileNameState));
		attribute_map.put("FileExtension", Converter.toInteger(this.FileExtensionState));
		return attribute_map;
	}

	/**
	 * Maps association names to their list fields, inherited ones included, with null values for
	 * lists not yet loaded or set. These keys are the names setMdObjectAssociation and
	 * getMdObjectAssociation dispatch on, so keeping a key the same across these methods lets a
	 * list read here be written back by name.
	 */
	public Map<String, AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", this.Aliases);
		association_map.put("AssociatedContentType", this.AssociatedContentTypes);
		association_map.put("AssociatedType", this.AssociatedTypes);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsedByPackages", this.UsedByPackages);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("AliasFor", this.AliasFors);
		// Several keys here are singular, such as "AssociatedCube" for the AssociatedCubes field;
		// getAssocsWA uses the plural forms instead.
		association_map.put("AssociatedCube", this.AssociatedCubes);
		association_map.put("AssociatedExternalTable", this.AssociatedExternalTables);
		association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
		association_map.put("AssociatedProperty", this.AssociatedPropertys);
		association_map.put("AssociatedQueryClause", this.AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResult", this.AssociatedTrainedResults);
		association_map.put("AssociatedTransformation", this.AssociatedTransformations);
		association_map.put("Directories", this.Directories);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("FileRefs", this.FileRefs);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("Reports", this.Reports);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("ScriptedConnections", this.ScriptedConnections);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("TableCollections", this.TableCollections);
		association_map.put("Targets", this.Targets);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
		association_map.put("UnitofTimes", this.UnitofTimes);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("UsingPackages", this.UsingPackages);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs, but adds a list only if its field is not null, so the map
	 * holds exactly the associations loaded or assigned so far; building it makes no server call.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (this.Aliases != null)
			association_map.put("Aliases", this.Aliases);
		if (this.AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", this.AssociatedContentTypes);
		if (this.AssociatedTypes != null)
			association_map.put("AssociatedType", this.AssociatedTypes);
		if (this.Changes != null)
			association_map.put("Changes", this.Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", this.CustomAssociations);
		if (this.DeployedComponents != null)
			association_map.put("DeployedComponents", this.DeployedComponents);
		if (this.FavoritesContainers != null)
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		if (this.Keywords != null)
			association_map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			association_map.put("Notes", this.Notes);
		if (this.Prompts != null)
			association_map.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations", this.TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsedByPackages != null)
			association_map.put("UsedByPackages", this.UsedByPackages);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", this.AccessControls);
		if (this.AliasFors != null)
			association_map.put("AliasFor", this.AliasFors);
		if (this.AssociatedCubes != null)
			association_map.put("AssociatedCube", this.AssociatedCubes);
		if (this.AssociatedExternalTables != null)
			association_map.put("AssociatedExternalTable", this.AssociatedExternalTables);
		if (this.AssociatedOLAPSchemas != null)
			association_map.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
		if (this.AssociatedPropertys != null)
			association_map.put("AssociatedProperty", this.AssociatedPropertys);
		if (this.AssociatedQueryClauses != null)
			association_map.put("AssociatedQueryClause", this.AssociatedQueryClauses);
		if (this.AssociatedTrainedResults != null)
			association_map.put("AssociatedTrainedResult", this.AssociatedTrainedResults);
		if (this.AssociatedTransformations != null)
			association_map.put("AssociatedTransformation", this.AssociatedTransformations);
		if (this.Directories != null)
			association_map.put("Directories", this.Directories);
		if (this.Documents != null)
			association_map.put("Documents", this.Documents);
		if (this.Extensions != null)
			association_map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		if (this.FileRefs != null)
			association_map.put("FileRefs", this.FileRefs);
		if (this.Groups != null)
			association_map.put("Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", this.PropertySets);
		if (this.Reports != null)
			association_map.put("Reports", this.Reports);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		if (this.ScriptedConnections != null)
			association_map.put("ScriptedConnections", this.ScriptedConnections);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.TableCollections != null)
			association_map.put("TableCollections", this.TableCollections);
		if (this.Targets != null)
			association_map.put("Targets", this.Targets);
		if (this.Timestamps != null)
			association_map.put("Timestamps", this.Timestamps);
		if (this.Trees != null)
			association_map.put("Trees", this.Trees);
		if (this.TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
		if (this.UnitofTimes != null)
			association_map.put("UnitofTimes", this.UnitofTimes);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.UsingPackages != null)
			association_map.put("UsingPackages", this.UsingPackages);
		if (this.Variables != null)
			association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**
	 * Stores a list into the field chosen by the list's own getAssociationName(), matching the
	 * keys of getAssocs; each branch calls the one-argument setter, which types the list and may
	 * mark the object changed. A name with no branch, such as the plural "AssociatedCubes" from
	 * getAssocsWA, is only printed as an error and the list is dropped.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// A null inList throws NullPointerException here, and a list whose name is null throws on
		// the first equals call.
		String Name = inList.getAssociationName();
		if (Name.equals("Aliases"))
			this.setAliases(inList);
		else if (Name.equals("AssociatedContentType"))
			this.setAssociatedContentTypes(inList);
		else if (Name.equals("AssociatedType"))
			this.setAssociatedTypes(inList);
		else if (Name.equals("Changes"))
			this.setChanges(inList);
		else if (Name.equals("CustomAssociations"))
			this.setCustomAssociations(inList);
		else if (Name.equals("DeployedComponents"))
			this.setDeployedComponents(inList);
		else if (Name.equals("FavoritesContainers"))
			this.setFavoritesContainers(inList);
		else if (Name.equals("Keywords"))
			this.setKeywords(inList);
		else if (Name.equals("Notes"))
			this.setNotes(inList);
		else if (Name.equals("Prompts"))
			this.setPrompts(inList);
		else if (Name.equals("ReferencedObjects"))
			this.setReferencedObjects(inList);
		else if (Name.equals("TargetTransformations"))
			this.setTargetTransformations(inList);
		else if (Name.equals("TSObjectNamespace"))
			this.setTSObjectNamespaces(inList);
		else if (Name.equals("UsedByPackages"))
			this.setUsedByPackages(inList);
		else if (Name.equals("UsingPrototype"))
			this.setUsingPrototypes(inList);
		else if (Name.equals("AccessControls"))
			this.setAccessControls(inList);
		else if (Name.equals("AliasFor"))
			this.setAliasFors(inList);
		else if (Name.equals("AssociatedCube"))
			this.setAssociatedCubes(inList);
		else if (Name.equals("AssociatedExternalTable"))
			this.setAssociatedExternalTables(inList);
		else if (Name.equals("AssociatedOLAPSchema"))
			this.setAssociatedOLAPSchemas(inList);
		else if (Name.equals("AssociatedProperty"))
			this.setAssociatedPropertys(inList);
		else if (Name.equals("AssociatedQueryClause"))
			this.setAssociatedQueryClauses(inList);
		else if (Name.equals("AssociatedTrainedResult"))
			this.setAssociatedTrainedResults(inList);
		else if (Name.equals("AssociatedTransformation"))
			this.setAssociatedTransformations(inList);
		else if (Name.equals("Directories"))
			this.setDirectories(inList);
		else if (Name.equals("Documents"))
			this.setDocuments(inList);
		else if (Name.equals("Extensions"))
			this.setExtensions(inList);
		else if (Name.equals("ExternalIdentities"))
			this.setExternalIdentities(inList);
		else if (Name.equals("FileRefs"))
			this.setFileRefs(inList);
		else if (Name.equals("Groups"))
			this.setGroups(inList);
		else if (Name.equals("Implementors"))
			this.setImplementors(inList);
		else if (Name.equals("LocalizedAttributes"))
			this.setLocalizedAttributes(inList);
		else if (Name.equals("PrimaryPropertyGroup"))
			this.setPrimaryPropertyGroups(inList);
		else if (Name.equals("Properties"))
			this.setProperties(inList);
		else if (Name.equals("PropertySets"))
			this.setPropertySets(inList);
		else if (Name.equals("Reports"))
			this.setReports(inList);
		else if (Name.equals("ResponsibleParties"))
			this.setResponsibleParties(inList);
		else if (Name.equals("ScriptedConnections"))
			this.setScriptedConnections(inList);
		else if (Name.equals("SourceTransformations"))
			this.setSourceTransformations(inList);
		else if (Name.equals("SpecSourceTransformations"))
			this.setSpecSourceTransformations(inList);
		else if (Name.equals("SpecTargetTransformations"))
			this.setSpecTargetTransformations(inList);
		else if (Name.equals("TableCollections"))
			this.setTableCollections(inList);
		else if (Name.equals("Targets"))
			this.setTargets(inList);
		else if (Name.equals("Timestamps"))
			this.setTimestamps(inList);
		else if (Name.equals("Trees"))
			this.setTrees(inList);
		else if (Name.equals("TSAssociatedNamespace"))
			this.setTSAssociatedNamespaces(inList);
		else if (Name.equals("UnitofTimes"))
			this.setUnitofTimes(inList);
		else if (Name.equals("UsedByPrototypes"))
			this.setUsedByPrototypes(inList);
		else if (Name.equals("UsingPackages"))
			this.setUsingPackages(inList);
		else if (Name.equals("Variables"))
			this.setVariables(inList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + Name);
	}

	/**
	 * Looks up a list by its getAssocs key and returns it through the getter called with false.
	 * For the five File lists the false path makes no server call: a missing list is created empty
	 * and typed. Unknown names print an error and return null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		if (associationName.equals("Aliases"))
			return this.getAliases(false);
		else if (associationName.equals("AssociatedContentType"))
			return this.getAssociatedContentTypes(false);
		else if (associationName.equals("AssociatedType"))
			return this.getAssociatedTypes(false);
		else if (associationName.equals("Changes"))
			return this.getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return this.getCustomAssociations(false);
		else if (associationName.equals("DeployedComponents"))
			return this.getDeployedComponents(false);
		else if (associationName.equals("FavoritesContainers"))
			return this.getFavoritesContainers(false);
		else if (associationName.equals("Keywords"))
			return this.getKeywords(false);
		else if (associationName.equals("Notes"))
			return this.getNotes(false);
		else if (associationName.equals("Prompts"))
			return this.getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return this.getReferencedObjects(false);
		else if (associationName.equals("TargetTransformations"))
			return this.getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace"))
			return this.getTSObjectNamespaces(false);
		else if (associationName.equals("UsedByPackages"))
			return this.getUsedByPackages(false);
		else if (associationName.equals("UsingPrototype"))
			return this.getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return this.getAccessControls(false);
		else if (associationName.equals("AliasFor"))
			return this.getAliasFors(false);
		else if (associationName.equals("AssociatedCube"))
			return this.getAssociatedCubes(false);
		else if (associationName.equals("AssociatedExternalTable"))
			return this.getAssociatedExternalTables(false);
		else if (associationName.equals("AssociatedOLAPSchema"))
			return this.getAssociatedOLAPSchemas(false);
		else if (associationName.equals("AssociatedProperty"))
			return this.getAssociatedPropertys(false);
		else if (associationName.equals("AssociatedQueryClause"))
			return this.getAssociatedQueryClauses(false);
		else if (associationName.equals("AssociatedTrainedResult"))
			return this.getAssociatedTrainedResults(false);
		else if (associationName.equals("AssociatedTransformation"))
			return this.getAssociatedTransformations(false);
		else if (associationName.equals("Directories"))
			return this.getDirectories(false);
		else if (associationName.equals("Documents"))
			return this.getDocuments(false);
		else if (associationName.equals("Extensions"))
			return this.getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return this.getExternalIdentities(false);
		else if (associationName.equals("FileRefs"))
			return this.getFileRefs(false);
		else if (associationName.equals("Groups"))
			return this.getGroups(false);
		else if (associationName.equals("Implementors"))
			return this.getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return this.getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return this.getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return this.getProperties(false);
		else if (associationName.equals("PropertySets"))
			return this.getPropertySets(false);
		else if (associationName.equals("Reports"))
			return this.getReports(false);
		else if (associationName.equals("ResponsibleParties"))
			return this.getResponsibleParties(false);
		else if (associationName.equals("ScriptedConnections"))
			return this.getScriptedConnections(false);
		else if (associationName.equals("SourceTransformations"))
			return this.getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return this.getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return this.getSpecTargetTransformations(false);
		else if (associationName.equals("TableCollections"))
			return this.getTableCollections(false);
		else if (associationName.equals("Targets"))
			return this.getTargets(false);
		else if (associationName.equals("Timestamps"))
			return this.getTimestamps(false);
		else if (associationName.equals("Trees"))
			return this.getTrees(false);
		else if (associationName.equals("TSAssociatedNamespace"))
			return this.getTSAssociatedNamespaces(false);
		else if (associationName.equals("UnitofTimes"))
			return this.getUnitofTimes(false);
		else if (associationName.equals("UsedByPrototypes"))
			return this.getUsedByPrototypes(false);
		else if (associationName.equals("UsingPackages"))
			return this.getUsingPackages(false);
		else if (associationName.equals("Variables"))
			return this.getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Reached only through the unknown-name branch, since every matching branch returns.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but keyed mostly by field name, so "AssociatedCubes",
	 * "AssociatedTypes" and "TSObjectNamespaces" here correspond to "AssociatedCube",
	 * "AssociatedType" and "TSObjectNamespace" there; where the two forms differ, keys from this
	 * map hit the error branch of setMdObjectAssociation and getMdObjectAssociation.
	 */
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", this.Aliases);
		association_map.put("AssociatedContentTypes", this.AssociatedContentTypes);
		association_map.put("AssociatedTypes", this.AssociatedTypes);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("DeployedComponents", this.DeployedComponents);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsedByPackages", this.UsedByPackages);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("AliasFors", this.AliasFors);
		association_map.put("AssociatedCubes", this.AssociatedCubes);
		association_map.put("AssociatedExternalTables", this.AssociatedExternalTables);
		association_map.put("AssociatedOLAPSchemas", this.AssociatedOLAPSchemas);
		association_map.put("AssociatedPropertys", this.AssociatedPropertys);
		association_map.put("AssociatedQueryClauses", this.AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResults", this.AssociatedTrainedResults);
		association_map.put("AssociatedTransformations", this.AssociatedTransformations);
		association_map.put("Directories", this.Directories);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("FileRefs", this.FileRefs);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("Reports", this.Reports);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("ScriptedConnections", this.ScriptedConnections);
		association_map.put("SourceTransformations", this.SourceTransformations);
		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		association_map.put("TableCollections", this.TableCollections);
		association_map.put("Targets", this.Targets);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("TSAssociatedNamespaces", this.TSAssociatedNamespaces);
		association_map.put("UnitofTimes", this.UnitofTimes);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("UsingPackages", this.UsingPackages);
		association_map.put("Variables", this.Variables);
		return association_map;
	}

	/**********************************************************************
	 * GETTERS AND SETTERS FOR NON-ASSOCIATION OBJECTS                                                      *
	 **********************************************************************/

	public int getIsARelativeName()
	{
		// Passes this field's state to the inherited populateAttributes before reading, so the
		// value returned is whatever the field holds after that call; reading the field directly
		// skips the step.
		this.populateAttributes(IsARelativeNameState);
		return this.IsARelativeName;
	}

	public int getIsARelativeNameState()
	{
		// Unlike getIsARelativeName, returns the state without any populateAttributes call.
		return this.IsARelativeNameState;
	}

	public String getFileName()
	{
		this.populateAttributes(FileNameState);
		return this.FileName;
	}

	public int getFileNameState()
	{
		return this.FileNameState;
	}

	public int getFileNameMaxLength()
	{
		return FileNameMaxLength;
	}

	public String getFileExtension()
	{
		this.populateAttributes(FileExtensionState);
		return this.FileExtension;
	}

	public int getFileExtensionState()
	{
		return this.FileExtensionState;
	}

	public int getFileExtensionMaxLength()
	{
		return FileExtensionMaxLength;
	}

	public void setIsARelativeName(int inIsARelativeName)
	{
		// Stores the value and always records state 1, then marks the whole object changed and
		// adds it to the change list, so getUpdatedAttrs includes IsARelativeName until
		// resetStates runs.
		this.IsARelativeName = inIsARelativeName;
		this.setIsARelativeNameState(1);

		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsARelativeName(int inIsARelativeName, int state)
	{
		// Stores the value and the caller's state unconditionally; only the low bit of state
		// decides whether the object is marked changed.
		this.IsARelativeName = inIsARelativeName;
		this.setIsARelativeNameState(state);
		// Example: state 1 or 3 marks the object and adds it to the change list, while state 0 or
		// 2 only stores the value and state.
		if ((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setIsARelativeName(String inIsARelativeName)
	{
		// Null or empty text becomes 0; anything else must parse as a decimal int, so "01" gives 1
		// and "abc" throws NumberFormatException before the value or any state changes.
		if (inIsARelativeName != null && inIsARelativeName.length() > 0)
			this.IsARelativeName = Integer.parseInt(inIsARelativeName);
		else
			this.IsARelativeName = 0;
		this.setIsARelativeNameState(1);

		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsARelativeName(String inIsARelativeName, int state)
	{
		// Same parsing rule as the one-argument form; a parse failure leaves both the value and
		// the state as they were.
		if (inIsARelativeName != null && inIsARelativeName.length() > 0)
			this.IsARelativeName = Integer.parseInt(inIsARelativeName);
		else
			this.IsARelativeName = 0;
		// Unlike the one-argument form, the state is the caller's, and the change marking below
		// depends on its low bit.
		this.setIsARelativeNameState(state);
		if ((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setIsARelativeNameState(int state)
	{
		// Sets only the state: it neither marks the object nor adds it to the change list, which
		// is how resetStates can move the state to 2 without recording a change.
		this.IsARelativeNameState = state;
	}

	public void setFileName(String inFileName)
	{
		// Stores the value as given, null or longer than FileNameMaxLength included, then records
		// state 1 and marks the object changed.
		this.FileName = inFileName;
		this.setFileNameState(1);

		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setFileName(String inFileName, int state)
	{
		// Value and state are stored first; the object is marked changed only when state has bit 1
		// set, for example 1 or 3 but not 0 or 2.
		this.FileName = inFileName;
		this.setFileNameState(state);
		if ((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setFileNameState(int state)
	{
		// Raw state write with no change-list side effect, used by resetStates and by both
		// setFileName forms.
		this.FileNameState = state;
	}

	public void setFileExtension(String inFileExtension)
	{
		// Same pattern as setFileName: store as given, record state 1, mark the object changed.
		this.FileExtension = inFileExtension;
		this.setFileExtensionState(1);

		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setFileExtension(String inFileExtension, int state)
	{
		// A state of 2, as setAttrs may pass, fills the extension without adding the object to the
		// change list.
		this.FileExtension = inFileExtension;
		this.setFileExtensionState(state);
		if ((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setFileExtensionState(int state)
	{
		// Raw state write, used by resetStates and by both setFileExtension forms.
		this.FileExtensionState = state;
	}

	/**********************************************************************
	 * GETTERS AND SETTERS FOR ASSOCIATIONS                                                      *
	 **********************************************************************/

	public AssociationList getAssociatedCubes() throws MdException
	{
		// Three cases: a null list is loaded from the server through getAssociatedObjects; a list
		// whose isGoToServerForAssoc() is true is reloaded and merged into the local one; any
		// other list is returned as it is. The final block types a list that has no association
		// type yet, with the same type, parent and properties strings every AssociatedCubes method
		// here repeats.
		if (this.AssociatedCubes == null)
			this.AssociatedCubes = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
		else if (this.AssociatedCubes.isGoToServerForAssoc())
		{
			// The local list is kept so its extra objects and its deleted-item record survive the
			// reload; the fresh server list is only input to the merge.
			AssociationList tempList = this.AssociatedCubes;
			this.AssociatedCubes = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
			// Walking the server list from the end and inserting each item at index 0 rebuilds it
			// in server order at the front. Example: server [A, B, C], local [B, X]: C is inserted
			// giving [C, B, X], B is moved to the front giving [B, C, X], A is inserted giving [A,
			// B, C, X]. Local-only X ends up last, and A would be skipped if its FQID were among
			// the deleted items.
			for (int i = this.AssociatedCubes.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedCubes.get(i);
				if (tempList.contains(lObject))
				{
					// An object already held locally is moved, not duplicated, so it takes its
					// server position.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedCubes = tempList;
			// resetState(32) runs only on this reload path; a list loaded the first time or
			// returned unchanged keeps its state.
			this.AssociatedCubes.resetState(32);
		}
		// Runs on every call but only acts when the list has no association type; unlike the
		// setters, it does not call updateOppositeSideAssn.
		if (this.AssociatedCubes != null && this.AssociatedCubes.getAssociationType() == null)
		{
			this.AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			this.AssociatedCubes.setIsPredAssoc(false);
			this.AssociatedCubes.setParent(this);
			this.AssociatedCubes.setProperties("010100");
		}
		return this.AssociatedCubes;
	}

	/**
	 * Returns the first associated Cube, loading the association
	 * from the server when it is not loaded yet or must be refreshed.
	 * @return Cube, or null if there is none
	 */
	public Cube getAssociatedCube() throws MdException
	{
		// Repeats the three-case load and merge of getAssociatedCubes inline, so a change to
		// either copy has to be made in both.
		if (this.AssociatedCubes == null)
			this.AssociatedCubes = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
		else if (this.AssociatedCubes.isGoToServerForAssoc())
		{
			AssociationList tempList = this.AssociatedCubes;
			this.AssociatedCubes = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
			for (int i = this.AssociatedCubes.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedCubes.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedCubes = tempList;
			this.AssociatedCubes.resetState(32);
		}
		if (this.AssociatedCubes != null && this.AssociatedCubes.getAssociationType() == null)
		{
			this.AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			this.AssociatedCubes.setIsPredAssoc(false);
			this.AssociatedCubes.setParent(this);
			this.AssociatedCubes.setProperties("010100");
		}
		// An empty list gives null; otherwise the element at index 0 is returned, which after a
		// reload is the first server object that was not in the deleted items, if any.
		if (this.AssociatedCubes.size() == 0)
			return null;
		return (Cube) this.AssociatedCubes.get(0);
	}

	public AssociationList getAssociatedExternalTables() throws MdException
	{
		// Same three-case load, merge and typing as getAssociatedCubes, using the
		// "OwningFile-AssociatedExternalTable" type string that every other
		// AssociatedExternalTables method repeats literally.
		if (this.AssociatedExternalTables == null)
			this.AssociatedExternalTables = this.getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
		else if (this.AssociatedExternalTables.isGoToServerForAssoc())
		{
			// The local list is kept and the server objects are merged in front of local-only
			// ones, as traced in getAssociatedCubes.
			AssociationList tempList = this.AssociatedExternalTables;
			this.AssociatedExternalTables = this.getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
			for (int i = this.AssociatedExternalTables.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedExternalTables.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedExternalTables = tempList;
			this.AssociatedExternalTables.resetState(32);
		}
		if (this.AssociatedExternalTables != null && this.AssociatedExternalTables.getAssociationType() == null)
		{
			this.AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			this.AssociatedExternalTables.setIsPredAssoc(false);
			this.AssociatedExternalTables.setParent(this);
			this.AssociatedExternalTables.setProperties("010100");
		}
		return this.AssociatedExternalTables;
	}

	/**
	 * Returns the first associated ExternalTable, loading the association
	 * from the server when it is not loaded yet or must be refreshed.
	 * @return ExternalTable, or null if there is none
	 */
	public ExternalTable getAssociatedExternalTable() throws MdException
	{
		// Inline copy of the getAssociatedExternalTables steps.
		if (this.AssociatedExternalTables == null)
			this.AssociatedExternalTables = this.getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
		else if (this.AssociatedExternalTables.isGoToServerForAssoc())
		{
			AssociationList tempList = this.AssociatedExternalTables;
			this.AssociatedExternalTables = this.getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
			for (int i = this.AssociatedExternalTables.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedExternalTables.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedExternalTables = tempList;
			this.AssociatedExternalTables.resetState(32);
		}
		if (this.AssociatedExternalTables != null && this.AssociatedExternalTables.getAssociationType() == null)
		{
			this.AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			this.AssociatedExternalTables.setIsPredAssoc(false);
			this.AssociatedExternalTables.setParent(this);
			this.AssociatedExternalTables.setProperties("010100");
		}
		// An empty list gives null; otherwise the element at index 0.
		if (this.AssociatedExternalTables.size() == 0)
			return null;
		return (ExternalTable) this.AssociatedExternalTables.get(0);
	}

	public AssociationList getAssociatedOLAPSchemas() throws MdException
	{
		// Same pattern with the "LogFile-AssociatedOLAPSchema" type string.
		if (this.AssociatedOLAPSchemas == null)
			this.AssociatedOLAPSchemas = this.getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
		else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
		{
			AssociationList tempList = this.AssociatedOLAPSchemas;
			this.AssociatedOLAPSchemas = this.getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
			for (int i = this.AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedOLAPSchemas = tempList;
			this.AssociatedOLAPSchemas.resetState(32);
		}
		if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
		{
			this.AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			this.AssociatedOLAPSchemas.setIsPredAssoc(false);
			this.AssociatedOLAPSchemas.setParent(this);
			this.AssociatedOLAPSchemas.setProperties("010100");
		}
		return this.AssociatedOLAPSchemas;
	}

	/**
	 * Returns the first associated OLAPSchema, loading the association
	 * from the server when it is not loaded yet or must be refreshed.
	 * @return OLAPSchema, or null if there is none
	 */
	public OLAPSchema getAssociatedOLAPSchema() throws MdException
	{
		// Inline copy of the getAssociatedOLAPSchemas steps.
		if (this.AssociatedOLAPSchemas == null)
			this.AssociatedOLAPSchemas = this.getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
		else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
		{
			AssociationList tempList = this.AssociatedOLAPSchemas;
			this.AssociatedOLAPSchemas = this.getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
			for (int i = this.AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.AssociatedOLAPSchemas = tempList;
			this.AssociatedOLAPSchemas.resetState(32);
		}
		if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
		{
			this.AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			this.AssociatedOLAPSchemas.setIsPredAssoc(false);
			this.AssociatedOLAPSchemas.setParent(this);
			this.AssociatedOLAPSchemas.setProperties("010100");
		}
		// An empty list gives null; otherwise the element at index 0.
		if (this.AssociatedOLAPSchemas.size() == 0)
			return null;
		return (OLAPSchema) this.AssociatedOLAPSchemas.get(0);
	}

	public AssociationList getDirectories() throws MdException
	{
		// Same pattern again, but with the "0*0*00" properties string that Directories and
		// ScriptedConnections share instead of "010100"; these two lists have no single-object
		// getter or setter here.
		if (this.Directories == null)
			this.Directories = this.getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
		else if (this.Directories.isGoToServerForAssoc())
		{
			AssociationList tempList = this.Directories;
			this.Directories = this.getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
			// The backwards walk with front insertion keeps server order ahead of local-only
			// entries.
			for (int i = this.Directories.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.Directories.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.Directories = tempList;
			this.Directories.resetState(32);
		}
		if (this.Directories != null && this.Directories.getAssociationType() == null)
		{
			this.Directories.setAssociationType("Files-Directories");
			this.Directories.setIsPredAssoc(false);
			this.Directories.setParent(this);
			this.Directories.setProperties("0*0*00");
		}
		return this.Directories;
	}

	public AssociationList getScriptedConnections() throws MdException
	{
		// Same pattern with the "ScriptFiles-ScriptedConnections" type and "0*0*00" properties.
		if (this.ScriptedConnections == null)
			this.ScriptedConnections = this.getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
		else if (this.ScriptedConnections.isGoToServerForAssoc())
		{
			AssociationList tempList = this.ScriptedConnections;
			this.ScriptedConnections = this.getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
			for (int i = this.ScriptedConnections.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) this.ScriptedConnections.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
			this.ScriptedConnections = tempList;
			this.ScriptedConnections.resetState(32);
		}
		if (this.ScriptedConnections != null && this.ScriptedConnections.getAssociationType() == null)
		{
			this.ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			this.ScriptedConnections.setIsPredAssoc(false);
			this.ScriptedConnections.setParent(this);
			this.ScriptedConnections.setProperties("0*0*00");
		}
		return this.ScriptedConnections;
	}

	/**
	 * Unlike the no-argument getter, true always replaces the field with a fresh server list,
	 * dropping local additions and the deleted-item record without merging, and false never goes
	 * to the server: it only creates an empty typed list when the field is null.
	 * getMdObjectAssociation relies on the false path.
	 */
	public AssociationList getAssociatedCubes(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
			this.AssociatedCubes = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
		else if (this.AssociatedCubes == null)
			this.AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
		if (this.AssociatedCubes != null && this.AssociatedCubes.getAssociationType() == null)
		{
			this.AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			this.AssociatedCubes.setIsPredAssoc(false);
			this.AssociatedCubes.setParent(this);
			this.AssociatedCubes.setProperties("010100");
		}
		return this.AssociatedCubes;
	}

	/**
	 * Same true/false rule as getAssociatedCubes(boolean), for the external-tables list.
	 */
	public AssociationList getAssociatedExternalTables(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
			this.AssociatedExternalTables = this.getAssociatedObjects("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
		else if (this.AssociatedExternalTables == null)
			this.AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
		if (this.AssociatedExternalTables != null && this.AssociatedExternalTables.getAssociationType() == null)
		{
			this.AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			this.AssociatedExternalTables.setIsPredAssoc(false);
			this.AssociatedExternalTables.setParent(this);
			this.AssociatedExternalTables.setProperties("010100");
		}
		return this.AssociatedExternalTables;
	}

	/**
	 * Same true/false rule, for the OLAP schema list.
	 */
	public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
			this.AssociatedOLAPSchemas = this.getAssociatedObjects("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
		else if (this.AssociatedOLAPSchemas == null)
			this.AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
		if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
		{
			this.AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			this.AssociatedOLAPSchemas.setIsPredAssoc(false);
			this.AssociatedOLAPSchemas.setParent(this);
			this.AssociatedOLAPSchemas.setProperties("010100");
		}
		return this.AssociatedOLAPSchemas;
	}

	/**
	 * Same true/false rule, for Directories with its "0*0*00" properties.
	 */
	public AssociationList getDirectories(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
			this.Directories = this.getAssociatedObjects("Files-Directories", "Directories", false, "0*0*00", this);
		else if (this.Directories == null)
			this.Directories = new AssociationList("Files-Directories", "Directories", false, "0*0*00", this);
		if (this.Directories != null && this.Directories.getAssociationType() == null)
		{
			this.Directories.setAssociationType("Files-Directories");
			this.Directories.setIsPredAssoc(false);
			this.Directories.setParent(this);
			this.Directories.setProperties("0*0*00");
		}
		return this.Directories;
	}

	/**
	 * Same true/false rule, for ScriptedConnections.
	 */
	public AssociationList getScriptedConnections(boolean fGoToServer) throws MdException
	{
		if (fGoToServer)
			this.ScriptedConnections = this.getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
		else if (this.ScriptedConnections == null)
			this.ScriptedConnections = new AssociationList("ScriptFiles-ScriptedConnections", "ScriptedConnections", false, "0*0*00", this);
		if (this.ScriptedConnections != null && this.ScriptedConnections.getAssociationType() == null)
		{
			this.ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			this.ScriptedConnections.setIsPredAssoc(false);
			this.ScriptedConnections.setParent(this);
			this.ScriptedConnections.setProperties("0*0*00");
		}
		return this.ScriptedConnections;
	}

	public void setAssociatedCubes(AssociationList list)
	{
		// Assigns the list as given, null included. A list without an association type is typed
		// and then updateOppositeSideAssn is called, which the getters never do; an already typed
		// list keeps its type and skips that call.
		this.AssociatedCubes = list;
		if (this.AssociatedCubes != null)
		{
			if (this.AssociatedCubes.getAssociationType() == null)
			{
				this.AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
				this.AssociatedCubes.setIsPredAssoc(false);
				this.AssociatedCubes.setParent(this);
				this.AssociatedCubes.setProperties("010100");
				this.AssociatedCubes.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with bit 1 clear:
			// state 2 or 32 marks it, while 0, 1 or 3 leaves the object's state alone.
			if ((this.AssociatedCubes.getState() & 1) <= 0 && this.AssociatedCubes.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method is used to set the associations to AssociatedCubes
	 * @param list This is the list of AssociatedCubes
	 * @param state This is the state of the AssociatedCubes
	 */
	public void setAssociatedCubes(AssociationList list, int state)
	{
		// Typing and updateOppositeSideAssn work as in the one-argument form, but the marking rule
		// and the list's final state come from the caller.
		this.AssociatedCubes = list;
		if (this.AssociatedCubes != null && this.AssociatedCubes.getAssociationType() == null)
		{
			this.AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			this.AssociatedCubes.setIsPredAssoc(false);
			this.AssociatedCubes.setParent(this);
			this.AssociatedCubes.setProperties("010100");
			this.AssociatedCubes.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object changed, 0 included, and this happens
		// even when list is null.
		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The caller's state is written onto the list last, after typing, replacing whatever state
		// the list had before.
		if (this.AssociatedCubes != null)
			this.AssociatedCubes.setState(state);
	}

	/**
	 * This method is used to set the associations to AssociatedCube
	 * @param inObject This is the Object to be associated to AssociatedCube
	 */
	public void setAssociatedCube(Cube inObject)
	{
		// Creates an empty typed list when none exists, without going to the server, so server
		// entries of a never-loaded list are not merged here.
		if (this.AssociatedCubes == null)
			this.AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedCube", false, "010100", this);
		// A list holding exactly one object is emptied first so the new object takes index 0
		// alone; a list with two or more objects goes to set(0, ...) without any removal.
		if (this.AssociatedCubes.size() == 1)
			this.AssociatedCubes.removeElementAt(0);
		this.AssociatedCubes.set(0, inObject);
		// After the slot is filled, updateOppositeSideAssn runs and the object is always marked
		// changed, whatever the list's state.
		this.AssociatedCubes.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setAssociatedExternalTables(AssociationList list)
	{
		// Same assignment, typing and marking rules as setAssociatedCubes(AssociationList), for
		// the external-tables list.
		this.AssociatedExternalTables = list;
		if (this.AssociatedExternalTables != null)
		{
			if (this.AssociatedExternalTables.getAssociationType() == null)
			{
				this.AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
				this.AssociatedExternalTables.setIsPredAssoc(false);
				this.AssociatedExternalTables.setParent(this);
				this.AssociatedExternalTables.setProperties("010100");
				this.AssociatedExternalTables.updateOppositeSideAssn();
			}
			if ((this.AssociatedExternalTables.getState() & 1) <= 0 && this.AssociatedExternalTables.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method is used to set the associations to AssociatedExternalTables
	 * @param list This is the list of AssociatedExternalTables
	 * @param state This is the state of the AssociatedExternalTables
	 */
	public void setAssociatedExternalTables(AssociationList list, int state)
	{
		// Same rules as setAssociatedCubes(AssociationList, int): a state other than 1 marks the
		// object, and the caller's state is written onto the list last.
		this.AssociatedExternalTables = list;
		if (this.AssociatedExternalTables != null && this.AssociatedExternalTables.getAssociationType() == null)
		{
			this.AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			this.AssociatedExternalTables.setIsPredAssoc(false);
			this.AssociatedExternalTables.setParent(this);
			this.AssociatedExternalTables.setProperties("010100");
			this.AssociatedExternalTables.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedExternalTables != null)
			this.AssociatedExternalTables.setState(state);
	}

	/**
	 * This method is used to set the associations to AssociatedExternalTable
	 * @param inObject This is the Object to be associated to AssociatedExternalTable
	 */
	public void setAssociatedExternalTable(ExternalTable inObject)
	{
		// Same single-slot logic as setAssociatedCube: an empty typed list is created if needed,
		// and a one-element list is emptied before set(0, ...).
		if (this.AssociatedExternalTables == null)
			this.AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable", "AssociatedExternalTable", false, "010100", this);
		if (this.AssociatedExternalTables.size() == 1)
			this.AssociatedExternalTables.removeElementAt(0);
		this.AssociatedExternalTables.set(0, inObject);
		this.AssociatedExternalTables.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setAssociatedOLAPSchemas(AssociationList list)
	{
		// Same rules as setAssociatedCubes(AssociationList), for the OLAP schema list and its
		// "LogFile-AssociatedOLAPSchema" type.
		this.AssociatedOLAPSchemas = list;
		if (this.AssociatedOLAPSchemas != null)
		{
			if (this.AssociatedOLAPSchemas.getAssociationType() == null)
			{
				this.AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
				this.AssociatedOLAPSchemas.setIsPredAssoc(false);
				this.AssociatedOLAPSchemas.setParent(this);
				this.AssociatedOLAPSchemas.setProperties("010100");
				this.AssociatedOLAPSchemas.updateOppositeSideAssn();
			}
			if ((this.AssociatedOLAPSchemas.getState() & 1) <= 0 && this.AssociatedOLAPSchemas.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method is used to set the associations to AssociatedOLAPSchemas
	 * @param list This is the list of AssociatedOLAPSchemas
	 * @param state This is the state of the AssociatedOLAPSchemas
	 */
	public void setAssociatedOLAPSchemas(AssociationList list, int state)
	{
		// Same rules as setAssociatedCubes(AssociationList, int), for the OLAP schema list.
		this.AssociatedOLAPSchemas = list;
		if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
		{
			this.AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			this.AssociatedOLAPSchemas.setIsPredAssoc(false);
			this.AssociatedOLAPSchemas.setParent(this);
			this.AssociatedOLAPSchemas.setProperties("010100");
			this.AssociatedOLAPSchemas.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedOLAPSchemas != null)
			this.AssociatedOLAPSchemas.setState(state);
	}

	/**
	 * This method is used to set the associations to AssociatedOLAPSchema
	 * @param inObject This is the Object to be associated to AssociatedOLAPSchema
	 */
	public void setAssociatedOLAPSchema(OLAPSchema inObject)
	{
		// Same single-slot logic as setAssociatedCube, for the OLAP schema list.
		if (this.AssociatedOLAPSchemas == null)
			this.AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "010100", this);
		if (this.AssociatedOLAPSchemas.size() == 1)
			this.AssociatedOLAPSchemas.removeElementAt(0);
		this.AssociatedOLAPSchemas.set(0, inObject);
		this.AssociatedOLAPSchemas.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setDirectories(AssociationList list)
	{
		// Same rules as setAssociatedCubes(AssociationList), typing an untyped list with
		// "Files-Directories" and "0*0*00".
		this.Directories = list;
		if (this.Directories != null)
		{
			if (this.Directories.getAssociationType() == null)
			{
				this.Directories.setAssociationType("Files-Directories");
				this.Directories.setIsPredAssoc(false);
				this.Directories.setParent(this);
				this.Directories.setProperties("0*0*00");
				this.Directories.updateOppositeSideAssn();
			}
			if ((this.Directories.getState() & 1) <= 0 && this.Directories.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * This method is used to set the associations to Directories
	 * @param list This is the list of Directories
	 * @param state This is the state of the Directories
	 */
	public void setDirectories(AssociationList list, int state)
	{
		// Same rules as setAssociatedCubes(AssociationList, int), for Directories.
		this.Directories = list;
		if (this.Directories != null && this.Directories.getAssociationType() == null)
		{
			this.Directories.setAssociationType("Files-Directories");
			this.Directories.setIsPredAssoc(false);
			this.Directories.setParent(this);
			this.Directories.setProperties("0*0*00");
			this.Directories.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.Directories != null)
			this.Directories.setState(state);
	}

	public void setScriptedConnections(AssociationList list)
	{
		// Same rules as setAssociatedCubes(AssociationList), typing an untyped list with
		// "ScriptFiles-ScriptedConnections" and "0*0*00".
		this.ScriptedConnections = list;
		if (this.ScriptedConnections != null)
		{
			if (this.ScriptedConnections.getAssociationType() == null)
			{
				this.ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
				this.ScriptedConnections.setIsPredAssoc(false);
				this.ScriptedConnections.setParent(this);
				this.ScriptedConnections.setProperties("0*0*00");
				this.ScriptedConnections.updateOppositeSideAssn();
			}
			if ((this.ScriptedConnections.getState() & 1) <= 0 && this.ScriptedConnections.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	public void setScriptedConnections(AssociationList list, int state)
	{
		// Same rules as setAssociatedCubes(AssociationList, int): any state but 1 marks the
		// object, even with a null list, and the caller's state is applied to the list last.
		this.ScriptedConnections = list;
		if (this.ScriptedConnections != null && this.ScriptedConnections.getAssociationType() == null)
		{
			this.ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			this.ScriptedConnections.setIsPredAssoc(false);
			this.ScriptedConnections.setParent(this);
			this.ScriptedConnections.setProperties("0*0*00");
			this.ScriptedConnections.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.ScriptedConnections != null)
			this.ScriptedConnections.setState(state);
	}

}
