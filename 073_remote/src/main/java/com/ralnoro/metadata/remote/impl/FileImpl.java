/*
 * Keeps the attribute values, change states and association lists of a metadata object whose own
 * attributes are a relative-name flag, a file name and an extension, on top of those inherited
 * from TextImpl. Each of the three attributes has a parallel int state. The one-argument setters
 * always record 1 and mark the whole object with setState(1) and the change list. The two-argument
 * setters do this only when the state's low bit is set, and resetStates later turns nonzero states
 * into 2. The map methods and the two by-name association methods expose attributes and
 * associations keyed by string, so callers can read and write the object without knowing its type.
 * The association getters load a list through getAssociatedObjects when none is held, merge a
 * fresh fetch into the held list when that list asks for it, and stamp type, parent and properties
 * on any list that has no type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends TextImpl, which supplies the inherited attribute fields, their states and the other
 * association lists named in the map methods below; only the three attributes and five association
 * fields declared here have their accessors in this class.
 */
public class FileImpl extends TextImpl implements File
{
	/**
	 * Relative-name flag held as an int; the String setters turn null or an empty string into 0
	 * and parse anything else with Integer.parseInt.
	 */
	protected int IsARelativeName = 0;
	/**
	 * Change state of IsARelativeName: 0 until set, 1 after a one-argument setter, whatever value
	 * the two-argument setter is given, and 2 after resetStates if it was nonzero.
	 */
	protected int IsARelativeNameState = 0;
	/**
	 * Starts as an empty string; the setters store whatever they are passed, null included.
	 */
	protected String FileName = "";
	/**
	 * Follows the same state rules as IsARelativeNameState.
	 */
	protected int FileNameState = 0;
	/**
	 * Upper bound of 256, reported through getFileNameMaxLength; the setters in this class store
	 * values without consulting it.
	 */
	protected final int FileNameMaxLength = 256;
	protected String FileExtension = "";
	protected int FileExtensionState = 0;
	/**
	 * Extension counterpart of FileNameMaxLength with a bound of 16, likewise only reported
	 * through its getter.
	 */
	protected final int FileExtensionMaxLength = 16;
	
	/**
	 * Association lists start null and are filled only by their getters, by the set methods or
	 * through setMdObjectAssociation; code that reads these fields directly must allow for null.
	 */
	protected AssociationList AssociatedCubes;
	protected AssociationList AssociatedExternalTables;
	protected AssociationList AssociatedOLAPSchemas;
	/**
	 * Directories and ScriptedConnections use the properties string "0*0*00", while the three
	 * Associated* lists use "010100"; each field passes its own string at creation, at fetch time
	 * and in every stamping block.
	 */
	protected AssociationList Directories;
	protected AssociationList ScriptedConnections;

	/**
	 * Sets up nothing beyond the field initialisers, so a new instance has all three attribute
	 * states at 0 and none of its five lists loaded.
	 */
	public FileImpl() throws RemoteException {}

	/**
	 * Only delegates to TextImpl.
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates as well; none of this class's lists is a predecessor association, because
	 * every stamping block here calls setIsPredAssoc(false).
	 */
	@Override
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	  * Reset States for this object
	  */
	@Override
	public void resetStates() throws RemoteException
	{
		// The inherited part is reset first by TextImpl, before this class's own attributes and
		// lists.
		super.resetStates();	
		//Reset States of Attributes
		if(IsARelativeNameState != 0) setIsARelativeNameState(2);
		if(FileNameState != 0) setFileNameState(2);
		if(FileExtensionState != 0) setFileExtensionState(2);
		//Reset States for Associations
		if(AssociatedCubes != null) AssociatedCubes.resetState(1, 
														 true);
		// Only loaded lists are reset, each with resetState(1, true), as AssociatedCubes is; a
		// null list is skipped, so resetting never triggers a fetch.
		if(AssociatedExternalTables != null) AssociatedExternalTables.resetState(1, 
														 true);
		if(AssociatedOLAPSchemas != null) AssociatedOLAPSchemas.resetState(1, 
														 true);
		if(Directories != null) Directories.resetState(1, 
														 true);
		if(ScriptedConnections != null) ScriptedConnections.resetState(1, 
														 true);
		// Runs last, so the object's own state ends at 0 whatever the earlier calls did to it.
		setState(0);
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map -- all attribute values of this object
	  */
	@Override
	public Map<String, String> getAttrs() throws RemoteException
	{
		// Reports every attribute, inherited ones included, as strings in a map obtained from
		// MapPool.getMap().
		Map<String, String> attribute_map = MapPool.getMap();

		// Fields are read directly rather than through getters such as getFileName, so
		// populateAttributes is not called and values are reported exactly as the fields hold them
		// now.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Doubles go through Double.toString, so a version of 1 is written as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("TextRole", TextRole);
		attribute_map.put("TextType", TextType);
		// Int and flag values go through Converter.toString, so every value in the map is a
		// String.
		attribute_map.put("IsARelativeName", Converter.toString(IsARelativeName));
		attribute_map.put("FileName", FileName);
		attribute_map.put("FileExtension", FileExtension);

		return(attribute_map);
	}

	/**
	  * Set Method 
	  * 		attrMap -- Map object that contains Attribute Set information
	  */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Each known key present in attrMap is applied through the two-argument setter, using the
		// value and state carried by its MdObjectAttribute; absent keys leave the attribute
		// untouched and unknown keys are ignored.
		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
		  setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
		  setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		// Id goes through setId like the other keys, even though getUpdatedAttrs never reports it
		// and getAttrsStates always gives it state 2.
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
		if(LockedByAttr != null)
		  setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
		  setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
		  setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if(PublicTypeAttr != null)
		  setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if(IsHiddenAttr != null)
		  setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
		if(TextRoleAttr != null)
		  setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
		TextRoleAttr = null;
		MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
		if(TextTypeAttr != null)
		  setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
		TextTypeAttr = null;
		// Because the two-argument setters mark the object only when the low bit of the state is
		// set, values loaded with state 0 or 2 fill the fields without adding this object to the
		// change list, while state 1 or 3 does add it.
		MdObjectAttribute IsARelativeNameAttr = attrMap.get("IsARelativeName");
		if(IsARelativeNameAttr != null)
		  setIsARelativeName(IsARelativeNameAttr.getAttributeValue(), IsARelativeNameAttr.getAttributeState());
		IsARelativeNameAttr = null;
		// FileName and FileExtension values are stored as given, with no length check against the
		// max-length constants.
		MdObjectAttribute FileNameAttr = attrMap.get("FileName");
		if(FileNameAttr != null)
		  setFileName(FileNameAttr.getAttributeValue(), FileNameAttr.getAttributeState());
		FileNameAttr = null;
		MdObjectAttribute FileExtensionAttr = attrMap.get("FileExtension");
		if(FileExtensionAttr != null)
		  setFileExtension(FileExtensionAttr.getAttributeValue(), FileExtensionAttr.getAttributeState());
		FileExtensionAttr = null;
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map -- the attribute values that have been updated
	  */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{

		// Lists only attributes whose state is exactly 1; a state of 0, 2 or any other value
		// leaves the key out. Id, MetadataCreated and MetadataUpdated are never included here.
		Map<String, String> attribute_map = MapPool.getMap();

		if(m_strNameState == 1) 	attribute_map.put("Name", m_strName);
		if(m_strDescState == 1) 	attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1) 	attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1) 	attribute_map.put("ChangeState", ChangeState);
		if(UsageVersionState == 1) 	attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1) 	attribute_map.put("PublicType", PublicType);
		if(IsHiddenState == 1) 	attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if(TextRoleState == 1) 	attribute_map.put("TextRole", TextRole);
		if(TextTypeState == 1) 	attribute_map.put("TextType", TextType);
		// Example: after setIsARelativeName(1) the state is 1 and the converted flag is put; after
		// resetStates the state is 2 and the key is omitted.
		if(IsARelativeNameState == 1) 	attribute_map.put("IsARelativeName", Converter.toString(IsARelativeName));
		if(FileNameState == 1) 	attribute_map.put("FileName", FileName);
		if(FileExtensionState == 1) 	attribute_map.put("FileExtension", FileExtension);

		return(attribute_map);
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map -- the state of each attribute
	  */
	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		// Gives each attribute's state as an Integer through Converter.toInteger, one entry for
		// each key that getAttrs reports.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with the constant 2, not a tracked state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
		attribute_map.put("TextType", Converter.toInteger(TextTypeState));
		attribute_map.put("IsARelativeName", Converter.toInteger(IsARelativeNameState));
		attribute_map.put("FileName", Converter.toInteger(FileNameState));
		attribute_map.put("FileExtension", Converter.toInteger(FileExtensionState));

		return(attribute_map);
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map --all assocations are returned
	  */
	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		// Maps names to the association fields as they currently stand, null entries included,
		// without loading anything.
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Keys here mostly use the singular association names, such as "AssociatedCube" and
		// "AliasFor", which are the names setMdObjectAssociation and getMdObjectAssociation
		// dispatch on.
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("AssociatedType", AssociatedTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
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
		// The three single-reference associations declared in this class.
		association_map.put("AssociatedCube", AssociatedCubes);
		association_map.put("AssociatedExternalTable", AssociatedExternalTables);
		association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		association_map.put("AssociatedProperty", AssociatedPropertys);
		association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
		association_map.put("AssociatedTransformation", AssociatedTransformations);
		// Directories and ScriptedConnections keep their plural names in every map.
		association_map.put("Directories", Directories);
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
		association_map.put("ScriptedConnections", ScriptedConnections);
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

		return(association_map);
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map --only returning currently populated assocations
	  */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Uses the same keys as getAssocs, but adds an entry only when its field is non-null, so
		// the result shows which lists have been loaded or set.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if(Aliases != null)  association_map.put("Aliases", Aliases);
		if(AssociatedContentTypes != null)  association_map.put("AssociatedContentType", AssociatedContentTypes);
		if(AssociatedTypes != null)  association_map.put("AssociatedType", AssociatedTypes);
		if(Changes != null)  association_map.put("Changes", Changes);
		if(CustomAssociations != null)  association_map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)  association_map.put("DeployedComponents", DeployedComponents);
		if(FavoritesContainers != null)  association_map.put("FavoritesContainers", FavoritesContainers);
		if(Keywords != null)  association_map.put("Keywords", Keywords);
		if(Notes != null)  association_map.put("Notes", Notes);
		if(Prompts != null)  association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null)  association_map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)  association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)  association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByPackages != null)  association_map.put("UsedByPackages", UsedByPackages);
		if(UsingPrototypes != null)  association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)  association_map.put("AccessControls", AccessControls);
		if(AliasFors != null)  association_map.put("AliasFor", AliasFors);
		if(AssociatedCubes != null)  association_map.put("AssociatedCube", AssociatedCubes);
		if(AssociatedExternalTables != null)  association_map.put("AssociatedExternalTable", AssociatedExternalTables);
		if(AssociatedOLAPSchemas != null)  association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		if(AssociatedPropertys != null)  association_map.put("AssociatedProperty", AssociatedPropertys);
		if(AssociatedQueryClauses != null)  association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
		if(AssociatedTrainedResults != null)  association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
		if(AssociatedTransformations != null)  association_map.put("AssociatedTransformation", AssociatedTransformations);
		if(Directories != null)  association_map.put("Directories", Directories);
		if(Documents != null)  association_map.put("Documents", Documents);
		if(Extensions != null)  association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null)  association_map.put("ExternalIdentities", ExternalIdentities);
		if(FileRefs != null)  association_map.put("FileRefs", FileRefs);
		if(Groups != null)  association_map.put("Groups", Groups);
		if(Implementors != null)  association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)  association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)  association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)  association_map.put("Properties", Properties);
		if(PropertySets != null)  association_map.put("PropertySets", PropertySets);
		if(Reports != null)  association_map.put("Reports", Reports);
		if(ResponsibleParties != null)  association_map.put("ResponsibleParties", ResponsibleParties);
		if(ScriptedConnections != null)  association_map.put("ScriptedConnections", ScriptedConnections);
		if(SourceTransformations != null)  association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)  association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)  association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(TableCollections != null)  association_map.put("TableCollections", TableCollections);
		if(Targets != null)  association_map.put("Targets", Targets);
		if(Timestamps != null)  association_map.put("Timestamps", Timestamps);
		if(Trees != null)  association_map.put("Trees", Trees);
		if(TSAssociatedNamespaces != null)  association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if(UnitofTimes != null)  association_map.put("UnitofTimes", UnitofTimes);
		if(UsedByPrototypes != null)  association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingPackages != null)  association_map.put("UsingPackages", UsingPackages);
		if(Variables != null)  association_map.put("Variables", Variables);

		return(association_map);
	}

	/**
	  * Set Method 
	  * 		inList -- The Assocation List that is the desired property to be either added, or overwritten
	  * 
	  * If the names match, simply use the existing assoc prop method
	  */
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// Routes inList to the field setter chosen by the list's own association name. The
		// comparison is exact and case-sensitive, so the name must match a key used by getAssocs,
		// not the plural keys of getAssocsWA. A null name fails with NullPointerException at the
		// first comparison.
		String associationName = inList.getAssociationName();
		// The one-argument setters are used, so the list's own state decides whether this object
		// is marked dirty. An unmatched name only prints an error line through the object store's
		// util and changes nothing.
		if(associationName.equals("Aliases"))
			setAliases(inList);
		else if(associationName.equals("AssociatedContentType"))
			setAssociatedContentTypes(inList);
		else if(associationName.equals("AssociatedType"))
			setAssociatedTypes(inList);
		else if(associationName.equals("Changes"))
			setChanges(inList);
		else if(associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if(associationName.equals("DeployedComponents"))
			setDeployedComponents(inList);
		else if(associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if(associationName.equals("Keywords"))
			setKeywords(inList);
		else if(associationName.equals("Notes"))
			setNotes(inList);
		else if(associationName.equals("Prompts"))
			setPrompts(inList);
		else if(associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if(associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if(associationName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(inList);
		else if(associationName.equals("UsedByPackages"))
			setUsedByPackages(inList);
		else if(associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if(associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if(associationName.equals("AliasFor"))
			setAliasFors(inList);
		else if(associationName.equals("AssociatedCube"))
			setAssociatedCubes(inList);
		else if(associationName.equals("AssociatedExternalTable"))
			setAssociatedExternalTables(inList);
		else if(associationName.equals("AssociatedOLAPSchema"))
			setAssociatedOLAPSchemas(inList);
		else if(associationName.equals("AssociatedProperty"))
			setAssociatedPropertys(inList);
		else if(associationName.equals("AssociatedQueryClause"))
			setAssociatedQueryClauses(inList);
		else if(associationName.equals("AssociatedTrainedResult"))
			setAssociatedTrainedResults(inList);
		else if(associationName.equals("AssociatedTransformation"))
			setAssociatedTransformations(inList);
		else if(associationName.equals("Directories"))
			setDirectories(inList);
		else if(associationName.equals("Documents"))
			setDocuments(inList);
		else if(associationName.equals("Extensions"))
			setExtensions(inList);
		else if(associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if(associationName.equals("FileRefs"))
			setFileRefs(inList);
		else if(associationName.equals("Groups"))
			setGroups(inList);
		else if(associationName.equals("Implementors"))
			setImplementors(inList);
		else if(associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if(associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if(associationName.equals("Properties"))
			setProperties(inList);
		else if(associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if(associationName.equals("Reports"))
			setReports(inList);
		else if(associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if(associationName.equals("ScriptedConnections"))
			setScriptedConnections(inList);
		else if(associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if(associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if(associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if(associationName.equals("TableCollections"))
			setTableCollections(inList);
		else if(associationName.equals("Targets"))
			setTargets(inList);
		else if(associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if(associationName.equals("Trees"))
			setTrees(inList);
		else if(associationName.equals("TSAssociatedNamespace"))
			setTSAssociatedNamespaces(inList);
		else if(associationName.equals("UnitofTimes"))
			setUnitofTimes(inList);
		else if(associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if(associationName.equals("UsingPackages"))
			setUsingPackages(inList);
		else if(associationName.equals("Variables"))
			setVariables(inList);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	  * Get Method 
	  * 		associationName -- the name of the association
	  * 	returns 
	  * 		AssociationList -- the association list for that name, or null if the name is unknown
	  */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Looks up a list by the same names as setMdObjectAssociation and always passes false, so
		// no fetch is made from here; for the five lists of this class that means the held list,
		// or a new empty one when none is held.
		if(associationName.equals("Aliases"))
			return(getAliases(false));
		else if(associationName.equals("AssociatedContentType"))
			return(getAssociatedContentTypes(false));
		else if(associationName.equals("AssociatedType"))
			return(getAssociatedTypes(false));
		else if(associationName.equals("Changes"))
			return(getChanges(false));
		else if(associationName.equals("CustomAssociations"))
			return(getCustomAssociations(false));
		else if(associationName.equals("DeployedComponents"))
			return(getDeployedComponents(false));
		else if(associationName.equals("FavoritesContainers"))
			return(getFavoritesContainers(false));
		else if(associationName.equals("Keywords"))
			return(getKeywords(false));
		else if(associationName.equals("Notes"))
			return(getNotes(false));
		else if(associationName.equals("Prompts"))
			return(getPrompts(false));
		else if(associationName.equals("ReferencedObjects"))
			return(getReferencedObjects(false));
		else if(associationName.equals("TargetTransformations"))
			return(getTargetTransformations(false));
		else if(associationName.equals("TSObjectNamespace"))
			return(getTSObjectNamespaces(false));
		else if(associationName.equals("UsedByPackages"))
			return(getUsedByPackages(false));
		else if(associationName.equals("UsingPrototype"))
			return(getUsingPrototypes(false));
		else if(associationName.equals("AccessControls"))
			return(getAccessControls(false));
		else if(associationName.equals("AliasFor"))
			return(getAliasFors(false));
		else if(associationName.equals("AssociatedCube"))
			return(getAssociatedCubes(false));
		else if(associationName.equals("AssociatedExternalTable"))
			return(getAssociatedExternalTables(false));
		else if(associationName.equals("AssociatedOLAPSchema"))
			return(getAssociatedOLAPSchemas(false));
		else if(associationName.equals("AssociatedProperty"))
			return(getAssociatedPropertys(false));
		else if(associationName.equals("AssociatedQueryClause"))
			return(getAssociatedQueryClauses(false));
		else if(associationName.equals("AssociatedTrainedResult"))
			return(getAssociatedTrainedResults(false));
		else if(associationName.equals("AssociatedTransformation"))
			return(getAssociatedTransformations(false));
		else if(associationName.equals("Directories"))
			return(getDirectories(false));
		else if(associationName.equals("Documents"))
			return(getDocuments(false));
		else if(associationName.equals("Extensions"))
			return(getExtensions(false));
		else if(associationName.equals("ExternalIdentities"))
			return(getExternalIdentities(false));
		else if(associationName.equals("FileRefs"))
			return(getFileRefs(false));
		else if(associationName.equals("Groups"))
			return(getGroups(false));
		else if(associationName.equals("Implementors"))
			return(getImplementors(false));
		else if(associationName.equals("LocalizedAttributes"))
			return(getLocalizedAttributes(false));
		else if(associationName.equals("PrimaryPropertyGroup"))
			return(getPrimaryPropertyGroups(false));
		else if(associationName.equals("Properties"))
			return(getProperties(false));
		else if(associationName.equals("PropertySets"))
			return(getPropertySets(false));
		else if(associationName.equals("Reports"))
			return(getReports(false));
		else if(associationName.equals("ResponsibleParties"))
			return(getResponsibleParties(false));
		else if(associationName.equals("ScriptedConnections"))
			return(getScriptedConnections(false));
		else if(associationName.equals("SourceTransformations"))
			return(getSourceTransformations(false));
		else if(associationName.equals("SpecSourceTransformations"))
			return(getSpecSourceTransformations(false));
		else if(associationName.equals("SpecTargetTransformations"))
			return(getSpecTargetTransformations(false));
		else if(associationName.equals("TableCollections"))
			return(getTableCollections(false));
		else if(associationName.equals("Targets"))
			return(getTargets(false));
		else if(associationName.equals("Timestamps"))
			return(getTimestamps(false));
		else if(associationName.equals("Trees"))
			return(getTrees(false));
		else if(associationName.equals("TSAssociatedNamespace"))
			return(getTSAssociatedNamespaces(false));
		else if(associationName.equals("UnitofTimes"))
			return(getUnitofTimes(false));
		else if(associationName.equals("UsedByPrototypes"))
			return(getUsedByPrototypes(false));
		else if(associationName.equals("UsingPackages"))
			return(getUsingPackages(false));
		else if(associationName.equals("Variables"))
			return(getVariables(false));
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

		// Reached only when no name matched, after the error line is printed; callers get null
		// rather than an exception.
		return(null);
	}

	/**
	  * Get Method 
	  * 	returns 
	  * 		Map -- all associations, keyed by their plural names
	  * -- called WA -- WithAllAssociations --
	  */
	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		// Holds the same fields as getAssocs, but keyed by the field names, so several singular
		// keys there become plural here.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Aliases", Aliases);
		// Example of the difference: getAssocs uses "AssociatedContentType" where this map uses
		// "AssociatedContentTypes", and a name taken from this map is not recognised by
		// setMdObjectAssociation.
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("AssociatedTypes", AssociatedTypes);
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
		association_map.put("AssociatedCubes", AssociatedCubes);
		association_map.put("AssociatedExternalTables", AssociatedExternalTables);
		association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		association_map.put("AssociatedPropertys", AssociatedPropertys);
		association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
		association_map.put("AssociatedTransformations", AssociatedTransformations);
		association_map.put("Directories", Directories);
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
		association_map.put("ScriptedConnections", ScriptedConnections);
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

		return(association_map);
	}

	/**
	 * Calls populateAttributes with this attribute's current state before reading the field, so
	 * the value returned is what the field holds after that call.
	 */
	public int getIsARelativeName() throws RemoteException
	{
		populateAttributes(IsARelativeNameState);
		return IsARelativeName;
	}

	/**
	 * Returns the state without calling populateAttributes.
	 */
	public int getIsARelativeNameState() throws RemoteException
	{
		return IsARelativeNameState;
	}

	/**
	 * Uses the same read path as getIsARelativeName: populateAttributes is given FileNameState
	 * first.
	 */
	public String getFileName() throws RemoteException
	{
		populateAttributes(FileNameState);
		return FileName;
	}

	public int getFileNameState() throws RemoteException
	{
		return FileNameState;
	}

	/**
	 * Returns the constant 256; nothing in this class compares FileName with it.
	 */
	public int getFileNameMaxLength() throws RemoteException
	{
		return FileNameMaxLength;
	}
	/**
	 * populateAttributes receives FileExtensionState before the field is read.
	 */
	public String getFileExtension() throws RemoteException
	{
		populateAttributes(FileExtensionState);
		return FileExtension;
	}

	public int getFileExtensionState() throws RemoteException
	{
		return FileExtensionState;
	}

	/**
	 * Returns the constant 16.
	 */
	public int getFileExtensionMaxLength() throws RemoteException
	{
		return FileExtensionMaxLength;
	}

	/**
	 * Stores the value and always records state 1, then marks the whole object with setState(1)
	 * and the change list, so getUpdatedAttrs will report IsARelativeName.
	 */
	public void setIsARelativeName(int inIsARelativeName) throws RemoteException
	{
		IsARelativeName = inIsARelativeName;
		setIsARelativeNameState(1);
		setState(1);
		//this is only called when an attribute of this object has been modified. 
		//to tell MDCache that this object has been dirtied.

		addElementToChangeList(this);//update-logs

	}

	/**
	 * Stores the value and the given state as they are, then marks the object only when the
	 * state's low bit is set: state 1 or 3 marks it, while state 0 or 2 only records the value and
	 * state.
	 */
	public void setIsARelativeName(int inIsARelativeName, int state) throws RemoteException
	{
		IsARelativeName = inIsARelativeName;
		setIsARelativeNameState(state);

		if ((state & 1) > 0)
		{
			setState(1);
			//this is only called when an attribute of this object has been modified. 
			//to tell MDCache that this object has been dirtied.

			addElementToChangeList(this);//update-logs
		}
	}

	public void setIsARelativeName(String inIsARelativeName) throws RemoteException
	{

		// Null or "" yields 0. Anything else goes to Integer.parseInt, so "1" gives 1, while
		// non-numeric or out-of-int-range text throws NumberFormatException before any state
		// changes.
		if (inIsARelativeName != null && inIsARelativeName.length() > 0)
			IsARelativeName = Integer.parseInt(inIsARelativeName);
		else
			IsARelativeName = 0;

		// State 1 is recorded only after the parse has succeeded.
		setIsARelativeNameState(1);
		setState(1);
		//this is only called when an attribute of this object has been modified. 
		//to tell MDCache that this object has been dirtied.

		addElementToChangeList(this);//update-logs

	}

	public void setIsARelativeName(String inIsARelativeName, int state) throws RemoteException
	{

		// Parses the same way as the one-argument String setter; a failed parse leaves both the
		// value and the state as they were.
		if (inIsARelativeName != null && inIsARelativeName.length() > 0)
			IsARelativeName = Integer.parseInt(inIsARelativeName);
		else
			IsARelativeName = 0;

		// The given state is stored even when its low bit is clear, as with the int overload.
		setIsARelativeNameState(state);

		// Example: a state of 2 coming from setAttrs gives 2 & 1 = 0, so the object stays
		// unmarked.
		if ((state & 1) > 0)
		{
			setState(1);
			//this is only called when an attribute of this object has been modified. 
			//to tell MDCache that this object has been dirtied.

			addElementToChangeList(this);//update-logs
		}
	}

	/**
	 * Writes the state only; it neither marks the object nor touches the change list, which is why
	 * resetStates can call it without dirtying anything.
	 */
	public void setIsARelativeNameState(int state) throws RemoteException
	{
		IsARelativeNameState = state;
	}

	/**
	 * Accepts any string, including null or one longer than FileNameMaxLength, and always records
	 * state 1 before marking the object.
	 */
	public void setFileName(String inFileName) throws RemoteException
	{
		FileName = inFileName;
		setFileNameState(1);
		setState(1);
		//this is only called when an attribute of this object has been modified. 
		//to tell MDCache that this object has been dirtied.

		addElementToChangeList(this);//update-logs

	}

	/**
	 * Follows the same dirty rule as setIsARelativeName(int, int): only a state with its low bit
	 * set leads to setState(1) and addElementToChangeList.
	 */
	public void setFileName(String inFileName, int state) throws RemoteException
	{
		FileName = inFileName;
		setFileNameState(state);

		if ((state & 1) > 0)
		{
			setState(1);
			//this is only called when an attribute of this object has been modified. 
			//to tell MDCache that this object has been dirtied.

			addElementToChangeList(this);//update-logs
		}
	}

	/**
	 * Plain store, like setIsARelativeNameState.
	 */
	public void setFileNameState(int state) throws RemoteException
	{
		FileNameState = state;
	}

	/**
	 * Stores the extension without a check and records state 1, then marks the object.
	 */
	public void setFileExtension(String inFileExtension) throws RemoteException
	{
		FileExtension = inFileExtension;
		setFileExtensionState(1);
		setState(1);
		//this is only called when an attribute of this object has been modified. 
		//to tell MDCache that this object has been dirtied.

		addElementToChangeList(this);//update-logs

	}

	/**
	 * Stores the extension and the state; only an odd state marks the object.
	 */
	public void setFileExtension(String inFileExtension, int state) throws RemoteException
	{
		FileExtension = inFileExtension;
		setFileExtensionState(state);

		if ((state & 1) > 0)
		{
			setState(1);
			//this is only called when an attribute of this object has been modified. 
			//to tell MDCache that this object has been dirtied.

			addElementToChangeList(this);//update-logs
		}
	}

	/**
	 * Plain state store with no side effects.
	 */
	public void setFileExtensionState(int state) throws RemoteException
	{
		FileExtensionState = state;
	}

	/**
	 * Returns the AssociatedCubes list. It fetches the list through getAssociatedObjects when none
	 * is held, and merges a fresh fetch into the held list when that list's isGoToServerForAssoc
	 * is true; otherwise the held list comes back unchanged.
	 */
	public AssociationList getAssociatedCubes() throws RemoteException, MdException
	{

		if (AssociatedCubes == null)
		{
			// On first load the fetched list becomes the field directly.
			AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);
		} else if (AssociatedCubes.isGoToServerForAssoc())
		{
			// The held list is kept aside so that it, with its local changes and deleted-items
			// record, becomes the field again after the merge; the fetched list is only read.
			AssociationList tempList = AssociatedCubes;
			AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedCubes.size() - 1; i >= 0; i--)
			{
				// Walking the fetched list from the end and inserting each item at index 0 leaves
				// the fetched items at the front, in fetch order. Example: fetched [A, B, C] and
				// held [B, X]: C is inserted, giving [C, B, X]; B is moved to the front, giving
				// [B, C, X]; A is inserted, giving [A, B, C, X].
				CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
				// An item already held is moved rather than added twice. An item not held is added
				// only when the held list has no deleted-items record or that record lacks the
				// item's FQID, so an object removed locally is not brought back by the refresh.
				if (tempList.contains(lObject))
				{
					// Removal followed by reinsertion moves the held item to the front; held items
					// the fetch did not return, such as X in the example, stay after the fetched
					// ones.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			// The merged held list becomes the field again.
			AssociatedCubes = tempList;
			// resetState(32) is applied only on this refresh path, not on a first load.
			AssociatedCubes.resetState(32);
		}

		// Any list with no association type, whether fetched, merged or set from outside, is
		// stamped with the type, a non-predecessor flag, this object as parent and the properties
		// string, so later calls find it set up.
		if (AssociatedCubes != null &&
				AssociatedCubes.getAssociationType() == null)
		{
			// This type string matches the one passed to getAssociatedObjects above.
			AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedCubes.setIsPredAssoc(false);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010100");
		}
		// Can still be null if getAssociatedObjects returned null on a first load, since stamping
		// is skipped for a null list.
		return AssociatedCubes;
	}

	/**
	  * Get Method for Immediate Single ref(docArrayRef) attribute
	  * 	returns the object corresponding to the ref in the AssociationList
	  */
	public Cube getAssociatedCube() throws RemoteException, MdException
	{

		// Loads or refreshes AssociatedCubes exactly as getAssociatedCubes() does, then reduces
		// the list to its first element: an empty list gives null and any other list gives element
		// 0 cast to Cube, with later elements ignored.
		if (AssociatedCubes == null)
		{
			AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);
		} else if (AssociatedCubes.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedCubes;
			AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedCubes.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedCubes = tempList;
			AssociatedCubes.resetState(32);
		}

		if (AssociatedCubes != null &&
				AssociatedCubes.getAssociationType() == null)
		{
			AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedCubes.setIsPredAssoc(false);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010100");
		}
		// Only element 0 is returned, so a list holding [A, B] yields A.
		if (AssociatedCubes.size() == 0)
			return null;
		else
			return (Cube)(AssociatedCubes.get(0));

	}

	/**
	 * Follows the same load, merge and stamp steps as getAssociatedCubes(), with the association
	 * type "OwningFile-AssociatedExternalTable".
	 */
	public AssociationList getAssociatedExternalTables() throws RemoteException, MdException
	{

		if (AssociatedExternalTables == null)
		{
			AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);
		} else if (AssociatedExternalTables.isGoToServerForAssoc())
		{
			// Same merge as for cubes: fetched items are moved or inserted at the front in fetch
			// order, locally deleted FQIDs are not re-added, and the held list stays the field.
			AssociationList tempList = AssociatedExternalTables;
			AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedExternalTables.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)AssociatedExternalTables.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedExternalTables = tempList;
			AssociatedExternalTables.resetState(32);
		}

		if (AssociatedExternalTables != null &&
				AssociatedExternalTables.getAssociationType() == null)
		{
			AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			AssociatedExternalTables.setIsPredAssoc(false);
			AssociatedExternalTables.setParent(this);
			AssociatedExternalTables.setProperties("010100");
		}
		return AssociatedExternalTables;
	}

	/**
	  * Get Method for Immediate Single ref(docArrayRef) attribute
	  * 	returns the object corresponding to the ref in the AssociationList
	  */
	public ExternalTable getAssociatedExternalTable() throws RemoteException, MdException
	{

		if (AssociatedExternalTables == null)
		{
			AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);
		} else if (AssociatedExternalTables.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedExternalTables;
			AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedExternalTables.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)AssociatedExternalTables.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedExternalTables = tempList;
			AssociatedExternalTables.resetState(32);
		}

		if (AssociatedExternalTables != null &&
				AssociatedExternalTables.getAssociationType() == null)
		{
			AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			AssociatedExternalTables.setIsPredAssoc(false);
			AssociatedExternalTables.setParent(this);
			AssociatedExternalTables.setProperties("010100");
		}
		// An empty list gives null; otherwise element 0 is cast to ExternalTable.
		if (AssociatedExternalTables.size() == 0)
			return null;
		else
			return (ExternalTable)(AssociatedExternalTables.get(0));

	}

	/**
	 * OLAP schema version of the merged getter, using the type "LogFile-AssociatedOLAPSchema" both
	 * for fetching and for stamping.
	 */
	public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException
	{

		if (AssociatedOLAPSchemas == null)
		{
			AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);
		} else if (AssociatedOLAPSchemas.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedOLAPSchemas;
			AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
			{
				// The backward walk with front insertion keeps the fetched order at the head of
				// the merged list, as in getAssociatedCubes().
				CMetadata lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedOLAPSchemas = tempList;
			AssociatedOLAPSchemas.resetState(32);
		}

		if (AssociatedOLAPSchemas != null &&
				AssociatedOLAPSchemas.getAssociationType() == null)
		{
			AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010100");
		}
		return AssociatedOLAPSchemas;
	}

	/**
	  * Get Method for Immediate Single ref(docArrayRef) attribute
	  * 	returns the object corresponding to the ref in the AssociationList
	  */
	public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException
	{

		// Single-reference form: the same load and merge, then null for an empty list or element 0
		// as an OLAPSchema.
		if (AssociatedOLAPSchemas == null)
		{
			AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);
		} else if (AssociatedOLAPSchemas.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedOLAPSchemas;
			AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			AssociatedOLAPSchemas = tempList;
			AssociatedOLAPSchemas.resetState(32);
		}

		if (AssociatedOLAPSchemas != null &&
				AssociatedOLAPSchemas.getAssociationType() == null)
		{
			AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010100");
		}
		if (AssociatedOLAPSchemas.size() == 0)
			return null;
		else
			return (OLAPSchema)(AssociatedOLAPSchemas.get(0));

	}

	/**
	 * Multi-valued getter with the same load and merge steps; Directories has no single-object
	 * form.
	 */
	public AssociationList getDirectories() throws RemoteException, MdException
	{

		if (Directories == null)
		{
			// Directories are fetched with "Files-Directories" and "0*0*00", the same pair used in
			// the stamping block below.
			Directories = getAssociatedObjects("Files-Directories",
					"Directories",
					false,
					"0*0*00",
					this);
		} else if (Directories.isGoToServerForAssoc())
		{
			AssociationList tempList = Directories;
			Directories = getAssociatedObjects("Files-Directories",
					"Directories",
					false,
					"0*0*00",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = Directories.size() - 1; i >= 0; i--)
			{
				// Each fetched directory that is already held is moved forward; others are added
				// unless their FQID is in the held list's deleted items.
				CMetadata lObject = (CMetadata)Directories.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			Directories = tempList;
			// Refreshed lists get resetState(32), just like the Associated* lists.
			Directories.resetState(32);
		}

		if (Directories != null &&
				Directories.getAssociationType() == null)
		{
			Directories.setAssociationType("Files-Directories");
			Directories.setIsPredAssoc(false);
			Directories.setParent(this);
			Directories.setProperties("0*0*00");
		}
		return Directories;
	}

	/**
	 * ScriptedConnections getter, the same in shape as getDirectories() apart from the type
	 * "ScriptFiles-ScriptedConnections".
	 */
	public AssociationList getScriptedConnections() throws RemoteException, MdException
	{

		if (ScriptedConnections == null)
		{
			ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
					"ScriptedConnections",
					false,
					"0*0*00",
					this);
		} else if (ScriptedConnections.isGoToServerForAssoc())
		{
			AssociationList tempList = ScriptedConnections;
			ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
					"ScriptedConnections",
					false,
					"0*0*00",
					this);
					/* now check if there are newly added objects in the updated list, if there insert them before */
			for (int i = ScriptedConnections.size() - 1; i >= 0; i--)
			{
				// Same merge step as the other getters: walk backward, move or insert at index 0,
				// and skip locally deleted FQIDs.
				CMetadata lObject = (CMetadata)ScriptedConnections.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else
					if (tempList.getDeletedItems() == null ||
						(tempList.getDeletedItems() != null && !tempList.getDeletedItems().contains(lObject.getFQID())))
						tempList.insertElementAt(lObject, 0, false);
			}
			ScriptedConnections = tempList;
			ScriptedConnections.resetState(32);
		}

		if (ScriptedConnections != null &&
				ScriptedConnections.getAssociationType() == null)
		{
			ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptedConnections.setIsPredAssoc(false);
			ScriptedConnections.setParent(this);
			ScriptedConnections.setProperties("0*0*00");
		}
		return ScriptedConnections;
	}

	/**
	 * With true, it fetches and replaces the field outright, with none of the merging the
	 * no-argument getter does, so the old list's local changes are no longer reachable through
	 * this field. With false, it does not call getAssociatedObjects: it returns the held list, or
	 * creates an empty one when none is held.
	 */
	public AssociationList getAssociatedCubes(boolean fGoToServer) throws RemoteException, MdException
	{
		/* according to the flag passed, we decide whether to populate the assoc object */
		if (fGoToServer)
		{
			AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);
		} else
		{
			// The empty list is built from the same type, name, flag and properties arguments that
			// a fetch receives.
			if (AssociatedCubes == null)
			{
				//create an empty association list
				AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube",
						"AssociatedCube",
						false,
						"010100",
						this);
			}
		}

		// Stamping only fills in a missing type; a list that already has one keeps its own parent
		// and properties.
		if (AssociatedCubes != null &&
				AssociatedCubes.getAssociationType() == null)
		{
			AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedCubes.setIsPredAssoc(false);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010100");
		}
		return AssociatedCubes;
	}

	/**
	 * True replaces the field with a fresh fetch; false only creates an empty list when none is
	 * held.
	 */
	public AssociationList getAssociatedExternalTables(boolean fGoToServer) throws RemoteException, MdException
	{
		/* according to the flag passed, we decide whether to populate the assoc object */
		if (fGoToServer)
		{
			AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);
		} else
		{
			// Because getMdObjectAssociation passes false, a by-name lookup of
			// "AssociatedExternalTable" yields this held or newly created list and never a fetch.
			if (AssociatedExternalTables == null)
			{
				//create an empty association list
				AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable",
						"AssociatedExternalTable",
						false,
						"010100",
						this);
			}
		}

		if (AssociatedExternalTables != null &&
				AssociatedExternalTables.getAssociationType() == null)
		{
			AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			AssociatedExternalTables.setIsPredAssoc(false);
			AssociatedExternalTables.setParent(this);
			AssociatedExternalTables.setProperties("010100");
		}
		return AssociatedExternalTables;
	}

	/**
	 * Same flag handling, for the OLAP schema list.
	 */
	public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer) throws RemoteException, MdException
	{
		/* according to the flag passed, we decide whether to populate the assoc object */
		if (fGoToServer)
		{
			AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);
		} else
		{
			if (AssociatedOLAPSchemas == null)
			{
				//create an empty association list
				AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema",
						"AssociatedOLAPSchema",
						false,
						"010100",
						this);
			}
		}

		if (AssociatedOLAPSchemas != null &&
				AssociatedOLAPSchemas.getAssociationType() == null)
		{
			AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010100");
		}
		return AssociatedOLAPSchemas;
	}

	/**
	 * Same flag handling for Directories: true replaces the held list with a fetch, and false
	 * creates an empty one if needed.
	 */
	public AssociationList getDirectories(boolean fGoToServer) throws RemoteException, MdException
	{
		/* according to the flag passed, we decide whether to populate the assoc object */
		if (fGoToServer)
		{
			Directories = getAssociatedObjects("Files-Directories",
					"Directories",
					false,
					"0*0*00",
					this);
		} else
		{
			if (Directories == null)
			{
				//create an empty association list
				Directories = new AssociationList("Files-Directories",
						"Directories",
						false,
						"0*0*00",
						this);
			}
		}

		if (Directories != null &&
				Directories.getAssociationType() == null)
		{
			Directories.setAssociationType("Files-Directories");
			Directories.setIsPredAssoc(false);
			Directories.setParent(this);
			Directories.setProperties("0*0*00");
		}
		return Directories;
	}

	/**
	 * Same flag handling, for ScriptedConnections.
	 */
	public AssociationList getScriptedConnections(boolean fGoToServer) throws RemoteException, MdException
	{
		/* according to the flag passed, we decide whether to populate the assoc object */
		if (fGoToServer)
		{
			ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
					"ScriptedConnections",
					false,
					"0*0*00",
					this);
		} else
		{
			if (ScriptedConnections == null)
			{
				//create an empty association list
				ScriptedConnections = new AssociationList("ScriptFiles-ScriptedConnections",
						"ScriptedConnections",
						false,
						"0*0*00",
						this);
			}
		}

		if (ScriptedConnections != null &&
				ScriptedConnections.getAssociationType() == null)
		{
			ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptedConnections.setIsPredAssoc(false);
			ScriptedConnections.setParent(this);
			ScriptedConnections.setProperties("0*0*00");
		}
		return ScriptedConnections;
	}

	/**
	 * Replaces the cubes list outright; a null list just clears the field and changes no state.
	 */
	public void setAssociatedCubes(AssociationList list) throws RemoteException
	{
		AssociatedCubes = list;

		if (AssociatedCubes != null)
		{
			// Only a list without a type is stamped and then gets updateOppositeSideAssn; a list
			// that already has a type skips both, including the opposite-side update.
			if (AssociatedCubes.getAssociationType() == null)
			{
				AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
				AssociatedCubes.setIsPredAssoc(false);
				AssociatedCubes.setParent(this);
				AssociatedCubes.setProperties("010100");
				AssociatedCubes.updateOppositeSideAssn();
			}

			// The object is marked only when the list's state is nonzero with its low bit clear.
			// Example: state 2 gives 2 & 1 = 0 and marks the object, while state 1 or 0 does not.
			if ((AssociatedCubes.getState() & 1) <= 0 && AssociatedCubes.getState() != 0)
			{
				this.setState(1);
				//this is only called when an association of this object has been modified. 
				//to tell MDCache that this object has been dirtied.
				addElementToChangeList(this);//update-logs
			}
		}
	}

	/**
	 * Stores the list and stamps it if it has no type, then marks this object for every state
	 * except exactly 1, and finally writes the state onto the list.
	 */
	public void setAssociatedCubes(AssociationList list, int state) throws RemoteException
	{
		AssociatedCubes = list;

		if (AssociatedCubes != null &&
				AssociatedCubes.getAssociationType() == null)
		{
			AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedCubes.setIsPredAssoc(false);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010100");
			AssociatedCubes.updateOppositeSideAssn();
		}

		// Unlike the attribute setters, the test here is inequality with 1: states 0, 2 and 3 all
		// mark the object, and only state 1 does not.
		if (state != 1)
		{
			this.setState(1);
			//this is only called when an association of this object has been modified. 
			//to tell MDCache that this object has been dirtied.
			addElementToChangeList(this); //updatelogs
		}

		// The state is written onto the list last, and only when a list was given; with a null
		// list and a state other than 1, the object is still marked above.
		if (AssociatedCubes != null)
			AssociatedCubes.setState(state);
	}

	/**
	  * Set Method for Immediate Single ref(docArrayRef) attribute
	 		inObject -- The object that replaces the immediate single ref(docArrayRef) attribute
	 		 that is being added.
	  */
	public void setAssociatedCube(Cube inObject) throws RemoteException
	{

		// Replaces the single referenced cube. It creates the list if none is held, empties a
		// one-element list, writes inObject at index 0, updates the opposite side and always marks
		// the object.
		if (AssociatedCubes == null)
		{
			//create a single object association
			AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube",
					"AssociatedCube",
					false,
					"010100",
					this);

		}
		// Only a list of exactly one element is emptied first; with two or more elements nothing
		// is removed before set is called at index 0.
		if (AssociatedCubes.size() == 1)
			AssociatedCubes.removeElementAt(0);
		AssociatedCubes.set(0, inObject);
		// Unlike setAssociatedCubes, updateOppositeSideAssn is always called here, whether or not
		// the list was just created.
		AssociatedCubes.updateOppositeSideAssn();
		//add the association to the change-list, as soon as the attribute has been changed

		this.setState(1);
		//this is only called when an association of this object has been modified. 
		//to tell MDCache that this object has been dirtied.
		addElementToChangeList(this); //updatelogs

	}

	/**
	 * List setter for external tables, with the same stamping and dirty rules as
	 * setAssociatedCubes(AssociationList).
	 */
	public void setAssociatedExternalTables(AssociationList list) throws RemoteException
	{
		AssociatedExternalTables = list;

		if (AssociatedExternalTables != null)
		{
			if (AssociatedExternalTables.getAssociationType() == null)
			{
				AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
				AssociatedExternalTables.setIsPredAssoc(false);
				AssociatedExternalTables.setParent(this);
				AssociatedExternalTables.setProperties("010100");
				AssociatedExternalTables.updateOppositeSideAssn();
			}

			// Marks the object only for a nonzero list state with its low bit clear, such as 2.
			if ((AssociatedExternalTables.getState() & 1) <= 0 && AssociatedExternalTables.getState() != 0)
			{
				this.setState(1);
				//this is only called when an association of this object has been modified. 
				//to tell MDCache that this object has been dirtied.
				addElementToChangeList(this);//update-logs
			}
		}
	}

	/**
	 * Works like setAssociatedCubes(list, state): any state other than 1 marks this object, and
	 * the state is copied onto a non-null list last.
	 */
	public void setAssociatedExternalTables(AssociationList list, int state) throws RemoteException
	{
		AssociatedExternalTables = list;

		if (AssociatedExternalTables != null &&
				AssociatedExternalTables.getAssociationType() == null)
		{
			AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
			AssociatedExternalTables.setIsPredAssoc(false);
			AssociatedExternalTables.setParent(this);
			AssociatedExternalTables.setProperties("010100");
			AssociatedExternalTables.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			this.setState(1);
			//this is only called when an association of this object has been modified. 
			//to tell MDCache that this object has been dirtied.
			addElementToChangeList(this); //updatelogs
		}

		if (AssociatedExternalTables != null)
			AssociatedExternalTables.setState(state);
	}

	/**
	  * Set Method for Immediate Single ref(docArrayRef) attribute
	 		inObject -- The object that replaces the immediate single ref(docArrayRef) attribute
	 		 that is being added.
	  */
	public void setAssociatedExternalTable(ExternalTable inObject) throws RemoteException
	{

		// Single-reference setter for the external table, with the same steps as
		// setAssociatedCube.
		if (AssociatedExternalTables == null)
		{
			//create a single object association
			AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable",
					"AssociatedExternalTable",
					false,
					"010100",
					this);

		}
		// A one-element list is emptied before set(0, inObject); longer lists are not emptied
		// first.
		if (AssociatedExternalTables.size() == 1)
			AssociatedExternalTables.removeElementAt(0);
		AssociatedExternalTables.set(0, inObject);
		AssociatedExternalTables.updateOppositeSideAssn();
		//add the association to the change-list, as soon as the attribute has been changed

		this.setState(1);
		//this is only called when an association of this object has been modified. 
		//to tell MDCache that this object has been dirtied.
		addElementToChangeList(this); //updatelogs

	}

	/**
	 * OLAP schema list setter; the opposite-side update runs only when the list arrives without a
	 * type.
	 */
	public void setAssociatedOLAPSchemas(AssociationList list) throws RemoteException
	{
		AssociatedOLAPSchemas = list;

		if (AssociatedOLAPSchemas != null)
		{
			if (AssociatedOLAPSchemas.getAssociationType() == null)
			{
				AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
				AssociatedOLAPSchemas.setIsPredAssoc(false);
				AssociatedOLAPSchemas.setParent(this);
				AssociatedOLAPSchemas.setProperties("010100");
				AssociatedOLAPSchemas.updateOppositeSideAssn();
			}

			// Dirty test: the list state is nonzero and its low bit is clear.
			if ((AssociatedOLAPSchemas.getState() & 1) <= 0 && AssociatedOLAPSchemas.getState() != 0)
			{
				this.setState(1);
				//this is only called when an association of this object has been modified. 
				//to tell MDCache that this object has been dirtied.
				addElementToChangeList(this);//update-logs
			}
		}
	}

	/**
	 * Stores the list, stamps it if it has no type, marks the object unless the state is 1, then
	 * writes the state onto the list.
	 */
	public void setAssociatedOLAPSchemas(AssociationList list, int state) throws RemoteException
	{
		AssociatedOLAPSchemas = list;

		if (AssociatedOLAPSchemas != null &&
				AssociatedOLAPSchemas.getAssociationType() == null)
		{
			AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("010100");
			AssociatedOLAPSchemas.updateOppositeSideAssn();
		}

		// State 1 is the only value that leaves this object unmarked.
		if (state != 1)
		{
			this.setState(1);
			//this is only called when an association of this object has been modified. 
			//to tell MDCache that this object has been dirtied.
			addElementToChangeList(this); //updatelogs
		}

		if (AssociatedOLAPSchemas != null)
			AssociatedOLAPSchemas.setState(state);
	}

	/**
	  * Set Method for Immediate Single ref(docArrayRef) attribute
	 		inObject -- The object that replaces the immediate single ref(docArrayRef) attribute
	 		 that is being added.
	  */
	public void setAssociatedOLAPSchema(OLAPSchema inObject) throws RemoteException
	{

		// Setter for the single OLAP schema, following the same remove-then-set pattern as
		// setAssociatedCube.
		if (AssociatedOLAPSchemas == null)
		{
			//create a single object association
			AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema",
					"AssociatedOLAPSchema",
					false,
					"010100",
					this);

		}
		// One-element lists are emptied first; otherwise nothing is removed before set(0,
		// inObject).
		if (AssociatedOLAPSchemas.size() == 1)
			AssociatedOLAPSchemas.removeElementAt(0);
		AssociatedOLAPSchemas.set(0, inObject);
		AssociatedOLAPSchemas.updateOppositeSideAssn();
		//add the association to the change-list, as soon as the attribute has been changed

		this.setState(1);
		//this is only called when an association of this object has been modified. 
		//to tell MDCache that this object has been dirtied.
		addElementToChangeList(this); //updatelogs

	}

	/**
	 * Directories list setter, following setAssociatedCubes(AssociationList);
	 * setMdObjectAssociation reaches it for the name "Directories".
	 */
	public void setDirectories(AssociationList list) throws RemoteException
	{
		Directories = list;

		if (Directories != null)
		{
			if (Directories.getAssociationType() == null)
			{
				Directories.setAssociationType("Files-Directories");
				Directories.setIsPredAssoc(false);
				Directories.setParent(this);
				Directories.setProperties("0*0*00");
				Directories.updateOppositeSideAssn();
			}

			// A list state of 2 marks the object; 1 or 0 leaves it as it is.
			if ((Directories.getState() & 1) <= 0 && Directories.getState() != 0)
			{
				this.setState(1);
				//this is only called when an association of this object has been modified. 
				//to tell MDCache that this object has been dirtied.
				addElementToChangeList(this);//update-logs
			}
		}
	}

	/**
	 * Two-argument Directories setter: marks the object unless the state is 1, and copies the
	 * state onto the list when one is given.
	 */
	public void setDirectories(AssociationList list, int state) throws RemoteException
	{
		Directories = list;

		if (Directories != null &&
				Directories.getAssociationType() == null)
		{
			Directories.setAssociationType("Files-Directories");
			Directories.setIsPredAssoc(false);
			Directories.setParent(this);
			Directories.setProperties("0*0*00");
			Directories.updateOppositeSideAssn();
		}

		// Example: state 0 marks the object and state 1 does not.
		if (state != 1)
		{
			this.setState(1);
			//this is only called when an association of this object has been modified. 
			//to tell MDCache that this object has been dirtied.
			addElementToChangeList(this); //updatelogs
		}

		if (Directories != null)
			Directories.setState(state);
	}

	/**
	 * ScriptedConnections list setter, called by setMdObjectAssociation for "ScriptedConnections";
	 * stamping and the opposite-side update happen only for a list without a type.
	 */
	public void setScriptedConnections(AssociationList list) throws RemoteException
	{
		ScriptedConnections = list;

		if (ScriptedConnections != null)
		{
			if (ScriptedConnections.getAssociationType() == null)
			{
				ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptedConnections.setIsPredAssoc(false);
				ScriptedConnections.setParent(this);
				ScriptedConnections.setProperties("0*0*00");
				ScriptedConnections.updateOppositeSideAssn();
			}

			// Uses the same dirty test as the other one-argument list setters.
			if ((ScriptedConnections.getState() & 1) <= 0 && ScriptedConnections.getState() != 0)
			{
				this.setState(1);
				//this is only called when an association of this object has been modified. 
				//to tell MDCache that this object has been dirtied.
				addElementToChangeList(this);//update-logs
			}
		}
	}

	/**
	 * Two-argument ScriptedConnections setter, using the not-equal-to-1 dirty rule.
	 */
	public void setScriptedConnections(AssociationList list, int state) throws RemoteException
	{
		ScriptedConnections = list;

		if (ScriptedConnections != null &&
				ScriptedConnections.getAssociationType() == null)
		{
			ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptedConnections.setIsPredAssoc(false);
			ScriptedConnections.setParent(this);
			ScriptedConnections.setProperties("0*0*00");
			ScriptedConnections.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			this.setState(1);
			//this is only called when an association of this object has been modified. 
			//to tell MDCache that this object has been dirtied.
			addElementToChangeList(this); //updatelogs
		}

		// As the final step, the caller's state is written onto the list, after stamping and the
		// opposite-side update.
		if (ScriptedConnections != null)
			ScriptedConnections.setState(state);
	}
}
