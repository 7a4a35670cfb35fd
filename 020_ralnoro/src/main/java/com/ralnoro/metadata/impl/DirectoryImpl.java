/*
 * Holds a Directory metadata object's own attributes and seven association lists, and exposes them
 * to generic save and load code through maps keyed by name. Attribute setters store a value plus
 * an integer state. When that state marks a change, they flag the whole object and add it to the
 * change list, and getUpdatedAttrs later picks the attributes whose state is exactly 1.
 * Association getters fetch lists through getAssociatedObjects, merge a refreshed server copy into
 * the local list when the list asks for it, and stamp each list with its type, predefined flag,
 * owner and property string. resetStates turns change markers back into a non-changed state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Represents a Directory object stored on the SAS Metadata Server.
 */
@Deprecated
public class DirectoryImpl extends ContentLocationImpl implements Directory
{
	/**
	 *   Puts any required objects or associations in the <i>requiredObjects</i> set.
	 */
	public void initializeRequiredObjects()
	{
		// Nothing Directory-specific is added, so the required set holds only what the superclass
		// puts in it.
		super.initializeRequiredObjects();
	}


	/**
	 *   Puts the predefined associations of this object in the <i>predObjects</i> set.
	 */
	public void initializePredObjects()
	{
		// Superclass entries go in first and the two names below are added on top. Files and
		// Parents are also the only lists here whose getters and setters stamp
		// setIsPredAssoc(true); the other five lists declared in this class use false.
		super.initializePredObjects();
		predObjects.add("Files");
		predObjects.add("Parents");
	}


	/**
	 *   Resets <i>state</i>, the attribute <i>state</i> variables and the association <i>state</i> variables.
	 */
	public void resetStates()
	{
		// Superclass attributes and lists are reset first, and setState(0) runs last, so the
		// object's own state ends at 0 whatever the earlier calls did to it.
		super.resetStates();

		// A state of 0 means the attribute was never set or loaded, and it stays 0. Any other
		// state, including 1 for a pending edit, becomes 2, so getUpdatedAttrs stops reporting it.
		// Example: DirectoryNameState 1 becomes 2, while IsRelativeState 0 stays 0.
		if(DirectoryNameState != 0) setDirectoryNameState(2);
		if(IsRelativeState != 0) setIsRelativeState(2);
		if(DirectoryRoleState != 0) setDirectoryRoleState(2);
		
		// Only lists that have been created are reset. A null list was never fetched or assigned,
		// so it has no state to clear and is skipped.
		if(Files != null) Files.resetState(1, true);
		if(Parents != null) Parents.resetState(1, true);
		if(Dimensions != null) Dimensions.resetState(1, true);
		if(ITChannels != null) ITChannels.resetState(1, true);
		if(ITSubscribers != null) ITSubscribers.resetState(1, true);
		if(PathChannels != null) PathChannels.resetState(1, true);
		if(SubDirectories != null) SubDirectories.resetState(1, true);

		setState(0);
	}


	/**
	 * The following method provides access to attributes at the lowest level.
	 */
	public Map<String, String> getAttrs() 
	{
		// The map comes from MapPool rather than being constructed here. All thirteen attributes
		// are written regardless of their state, under the same keys that setAttrs looks up.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName );
		attribute_map.put("Desc", m_strDesc );
		// The Id entry is filled from m_strFQID, not from a field named Id.
		attribute_map.put("Id", m_strFQID );
		attribute_map.put("MetadataCreated", m_strMetadataCreated );
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated );
		attribute_map.put("LockedBy", LockedBy );
		attribute_map.put("ChangeState", ChangeState );
		// Numeric and flag attributes are turned into text here, so every value in the map is a
		// String. UsageVersion goes through Double.toString, so 1000000.0 gives "1000000.0".
		// IsHidden and IsRelative go through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion) );
		attribute_map.put("PublicType", PublicType );
		attribute_map.put("IsHidden", Converter.toString(IsHidden) );
		attribute_map.put("DirectoryName", DirectoryName );
		attribute_map.put("IsRelative", Converter.toString(IsRelative) );
		attribute_map.put("DirectoryRole", DirectoryRole );

		return attribute_map;
	}


	/**
	 * This is an internal API used for saving this object.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// Each known key is looked up and, when present, passed to the two-argument setter
		// together with its own state. For the three Directory attributes, that incoming state
		// decides whether the object is marked changed. A key missing from attrMap leaves its
		// field untouched, and keys other than these thirteen are ignored.
		MdObjectAttribute temp = attrMap.get("Name");
		if(temp != null) setName(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("Desc");
		if(temp != null) setDesc(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("Id");
		if(temp != null) setId(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("MetadataCreated");
		if(temp != null) setMetadataCreated(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("MetadataUpdated");
		if(temp != null) setMetadataUpdated(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("LockedBy");
		if(temp != null) setLockedBy(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("ChangeState");
		if(temp != null) setChangeState(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("UsageVersion");
		if(temp != null) setUsageVersion(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("PublicType");
		if(temp != null) setPublicType(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("IsHidden");
		if(temp != null) setIsHidden(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("DirectoryName");
		if(temp != null) setDirectoryName(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		// The value goes to the setIsRelative overload that matches its type. The String overloads
		// turn null or empty text into 0 and parse anything else with Integer.parseInt.
		temp = attrMap.get("IsRelative");
		if(temp != null) setIsRelative(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;
	
		temp = attrMap.get("DirectoryRole");
		if(temp != null) setDirectoryRole(temp.getAttributeValue(), temp.getAttributeState());
		temp = null;

	}


	/**
	 *   Returns a String map containing only the <i>updated</i> attributes.
	 */
	public Map<String, String> getUpdatedAttrs() 
	{
		// Only attributes whose state is exactly 1 are included, so a state of 2 left by
		// resetStates, or any other value, is skipped. Id, MetadataCreated and MetadataUpdated are
		// never included, whatever their state.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		if(m_strNameState == 1) attribute_map.put("Name", m_strName );
		if(m_strDescState == 1) attribute_map.put("Desc", m_strDesc );
		if(LockedByState == 1) attribute_map.put("LockedBy", LockedBy );
		if(ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState );
		if(UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion) );
		if(PublicTypeState == 1) attribute_map.put("PublicType", PublicType );
		if(IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden) );
		if(DirectoryNameState == 1) attribute_map.put("DirectoryName", DirectoryName );
		if(IsRelativeState == 1) attribute_map.put("IsRelative", Converter.toString(IsRelative) );
		if(DirectoryRoleState == 1) attribute_map.put("DirectoryRole", DirectoryRole );
		return attribute_map;
	}


	/**
	 *   The getAttrsStates() method is used to return all the <i>state</i> of every attribute for this object.
	 */
	public Map<String, Integer> getAttrsStates() 
	{
		// Reports the raw state integers of all thirteen attributes, boxed through
		// Converter.toInteger, with no population or filtering.
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState) );
		attribute_map.put("Desc", Converter.toInteger(m_strDescState) );
		// Id is always reported as state 2 instead of a stored state, so it never appears as
		// changed in this map.
		attribute_map.put("Id", Converter.toInteger(2) );
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState) );
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) );
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) );
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState) );
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState) );
		attribute_map.put("DirectoryName", Converter.toInteger(DirectoryNameState) );
		attribute_map.put("IsRelative", Converter.toInteger(IsRelativeState) );
		attribute_map.put("DirectoryRole", Converter.toInteger(DirectoryRoleState) );
		return attribute_map;
	}


	/**
	 * This is an internal API used for saving this object.
	 */
	public java.util.Map<String, AssociationList> getAssocs()
	{
		// All 46 keys are written even when a list is still null, because nothing here checks for
		// null; getPopulatedAssocs is the variant that skips null lists. Keys are association
		// names, which differ from field names in seven places. For example, the Parents field is
		// stored under "Parent" and AssociatedContentTypes under "AssociatedContentType".
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Files", Files);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// "Parent" is also the name that setMdObjectAssociation and getMdObjectAssociation match,
		// so entries from this map can be dispatched back by their key.
		association_map.put("Parent", Parents);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("Dimensions", Dimensions);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("ITChannels", ITChannels);
		association_map.put("ITSubscribers", ITSubscribers);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PathChannels", PathChannels);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("SubDirectories", SubDirectories);
		association_map.put("TableCollections", TableCollections);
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
	 * This is an internal API used for saving this object.
	 */
	public java.util.Map<String, AssociationList> getPopulatedAssocs()
	{
		// Uses the same 46 keys as getAssocs, but adds a list only if it is non-null. An
		// association that was never fetched or assigned is therefore left out rather than mapped
		// to null.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Aliases != null) association_map.put("Aliases", Aliases);
		if(AssociatedContentTypes != null) association_map.put("AssociatedContentType", AssociatedContentTypes);
		if(Changes != null) association_map.put("Changes", Changes);
		if(CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
		if(FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if(Files != null) association_map.put("Files", Files);
		if(Keywords != null) association_map.put("Keywords", Keywords);
		if(Notes != null) association_map.put("Notes", Notes);
		if(Parents != null) association_map.put("Parent", Parents);
		if(Prompts != null) association_map.put("Prompts", Prompts);
		if(ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
		if(UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null) association_map.put("AccessControls", AccessControls);
		if(AliasFors != null) association_map.put("AliasFor", AliasFors);
		if(Dimensions != null) association_map.put("Dimensions", Dimensions);
		if(Documents != null) association_map.put("Documents", Documents);
		if(Extensions != null) association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if(FileRefs != null) association_map.put("FileRefs", FileRefs);
		if(Groups != null) association_map.put("Groups", Groups);
		if(Implementors != null) association_map.put("Implementors", Implementors);
		if(ITChannels != null) association_map.put("ITChannels", ITChannels);
		if(ITSubscribers != null) association_map.put("ITSubscribers", ITSubscribers);
		if(LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PathChannels != null) association_map.put("PathChannels", PathChannels);
		if(PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null) association_map.put("Properties", Properties);
		if(PropertySets != null) association_map.put("PropertySets", PropertySets);
		if(Reports != null) association_map.put("Reports", Reports);
		if(ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(SubDirectories != null) association_map.put("SubDirectories", SubDirectories);
		if(TableCollections != null) association_map.put("TableCollections", TableCollections);
		if(Timestamps != null) association_map.put("Timestamps", Timestamps);
		if(Trees != null) association_map.put("Trees", Trees);
		if(TSAssociatedNamespaces != null) association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if(UnitofTimes != null) association_map.put("UnitofTimes", UnitofTimes);
		if(UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingPackages != null) association_map.put("UsingPackages", UsingPackages);
		if(Variables != null) association_map.put("Variables", Variables);
		return association_map;
	}


	/**
	 *  A utility method to set any associated objects on this object.
	 */
	public void setMdObjectAssociation(AssociationList inList ) 
	{
		// The list carries its own association name, which must be one of the association-name
		// keys used by getAssocs, such as "Parent". A field-style name like "Parents" from
		// getAssocsWA matches no branch. A null inList, or a null name, throws
		// NullPointerException before any branch runs.
		String associationName = inList.getAssociationName();

			 // Dispatch uses exact, case-sensitive string comparison in a fixed chain, so only the
			 // first matching setter runs. The one-argument setters are used, so for the seven
			 // Directory lists the list's own state decides whether the object is flagged changed.
			 if(associationName.equals("Aliases")) setAliases(inList); 
		else if(associationName.equals("AssociatedContentType")) setAssociatedContentTypes(inList); 
		else if(associationName.equals("Changes")) setChanges(inList); 
		else if(associationName.equals("CustomAssociations")) setCustomAssociations(inList); 
		else if(associationName.equals("DeployedComponents")) setDeployedComponents(inList); 
		else if(associationName.equals("FavoritesContainers")) setFavoritesContainers(inList); 
		else if(associationName.equals("Files")) setFiles(inList); 
		else if(associationName.equals("Keywords")) setKeywords(inList); 
		else if(associationName.equals("Notes")) setNotes(inList); 
		else if(associationName.equals("Parent")) setParents(inList); 
		else if(associationName.equals("Prompts")) setPrompts(inList); 
		else if(associationName.equals("ReferencedObjects")) setReferencedObjects(inList); 
		else if(associationName.equals("TargetTransformations")) setTargetTransformations(inList); 
		else if(associationName.equals("TSObjectNamespace")) setTSObjectNamespaces(inList); 
		else if(associationName.equals("UsedByPackages")) setUsedByPackages(inList); 
		else if(associationName.equals("UsingPrototype")) setUsingPrototypes(inList); 
		else if(associationName.equals("AccessControls")) setAccessControls(inList); 
		else if(associationName.equals("AliasFor")) setAliasFors(inList); 
		else if(associationName.equals("Dimensions")) setDimensions(inList); 
		else if(associationName.equals("Documents")) setDocuments(inList); 
		else if(associationName.equals("Extensions")) setExtensions(inList); 
		else if(associationName.equals("ExternalIdentities")) setExternalIdentities(inList); 
		else if(associationName.equals("FileRefs")) setFileRefs(inList); 
		else if(associationName.equals("Groups")) setGroups(inList); 
		else if(associationName.equals("Implementors")) setImplementors(inList); 
		else if(associationName.equals("ITChannels")) setITChannels(inList); 
		else if(associationName.equals("ITSubscribers")) setITSubscribers(inList); 
		else if(associationName.equals("LocalizedAttributes")) setLocalizedAttributes(inList); 
		else if(associationName.equals("PathChannels")) setPathChannels(inList); 
		else if(associationName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(inList); 
		else if(associationName.equals("Properties")) setProperties(inList); 
		else if(associationName.equals("PropertySets")) setPropertySets(inList); 
		else if(associationName.equals("Reports")) setReports(inList); 
		else if(associationName.equals("ResponsibleParties")) setResponsibleParties(inList); 
		else if(associationName.equals("SourceTransformations")) setSourceTransformations(inList); 
		else if(associationName.equals("SpecSourceTransformations")) setSpecSourceTransformations(inList); 
		else if(associationName.equals("SpecTargetTransformations")) setSpecTargetTransformations(inList); 
		else if(associationName.equals("SubDirectories")) setSubDirectories(inList); 
		else if(associationName.equals("TableCollections")) setTableCollections(inList); 
		else if(associationName.equals("Timestamps")) setTimestamps(inList); 
		else if(associationName.equals("Trees")) setTrees(inList); 
		else if(associationName.equals("TSAssociatedNamespace")) setTSAssociatedNamespaces(inList); 
		else if(associationName.equals("UnitofTimes")) setUnitofTimes(inList); 
		else if(associationName.equals("UsedByPrototypes")) setUsedByPrototypes(inList); 
		else if(associationName.equals("UsingPackages")) setUsingPackages(inList); 
		else if(associationName.equals("Variables")) setVariables(inList); 
		else 
		{
			// An unknown name is only printed: nothing is assigned and no exception is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}


	/**
	 *  A utility method to get any associated objects on this object.
	 */
	public AssociationList getMdObjectAssociation(String associationName ) throws MdException
	{
			 // Every branch passes false. For the seven Directory lists this never contacts the
			 // server: an existing list is returned as is, and a missing one is replaced by a new
			 // empty AssociationList. Accepted names are the same association names that
			 // setMdObjectAssociation uses.
			 if(associationName.equals("Aliases")) return getAliases(false); 
		else if(associationName.equals("AssociatedContentType")) return getAssociatedContentTypes(false); 
		else if(associationName.equals("Changes")) return getChanges(false); 
		else if(associationName.equals("CustomAssociations")) return getCustomAssociations(false); 
		else if(associationName.equals("DeployedComponents")) return getDeployedComponents(false); 
		else if(associationName.equals("FavoritesContainers")) return getFavoritesContainers(false); 
		else if(associationName.equals("Files")) return getFiles(false); 
		else if(associationName.equals("Keywords")) return getKeywords(false); 
		else if(associationName.equals("Notes")) return getNotes(false); 
		else if(associationName.equals("Parent")) return getParents(false); 
		else if(associationName.equals("Prompts")) return getPrompts(false); 
		else if(associationName.equals("ReferencedObjects")) return getReferencedObjects(false); 
		else if(associationName.equals("TargetTransformations")) return getTargetTransformations(false); 
		else if(associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false); 
		else if(associationName.equals("UsedByPackages")) return getUsedByPackages(false); 
		else if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false); 
		else if(associationName.equals("AccessControls")) return getAccessControls(false); 
		else if(associationName.equals("AliasFor")) return getAliasFors(false); 
		else if(associationName.equals("Dimensions")) return getDimensions(false); 
		else if(associationName.equals("Documents")) return getDocuments(false); 
		else if(associationName.equals("Extensions")) return getExtensions(false); 
		else if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false); 
		else if(associationName.equals("FileRefs")) return getFileRefs(false); 
		else if(associationName.equals("Groups")) return getGroups(false); 
		else if(associationName.equals("Implementors")) return getImplementors(false); 
		else if(associationName.equals("ITChannels")) return getITChannels(false); 
		else if(associationName.equals("ITSubscribers")) return getITSubscribers(false); 
		else if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false); 
		else if(associationName.equals("PathChannels")) return getPathChannels(false); 
		else if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false); 
		else if(associationName.equals("Properties")) return getProperties(false); 
		else if(associationName.equals("PropertySets")) return getPropertySets(false); 
		else if(associationName.equals("Reports")) return getReports(false); 
		else if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false); 
		else if(associationName.equals("SourceTransformations")) return getSourceTransformations(false); 
		else if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false); 
		else if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false); 
		else if(associationName.equals("SubDirectories")) return getSubDirectories(false); 
		else if(associationName.equals("TableCollections")) return getTableCollections(false); 
		else if(associationName.equals("Timestamps")) return getTimestamps(false); 
		else if(associationName.equals("Trees")) return getTrees(false); 
		else if(associationName.equals("TSAssociatedNamespace")) return getTSAssociatedNamespaces(false); 
		else if(associationName.equals("UnitofTimes")) return getUnitofTimes(false); 
		else if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false); 
		else if(associationName.equals("UsingPackages")) return getUsingPackages(false); 
		else if(associationName.equals("Variables")) return getVariables(false); 
		else 
		{
			// For an unrecognised name the error is printed and null is returned, so callers must
			// handle a null result.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}


	/**
	 * Get All Associations WA means get all associations with their Attribute Names
	 */
	public Map<String, AssociationList> getAssocsWA() 
	{
		// Holds the same 46 lists as getAssocs, null ones included, but keyed by field name. For
		// example, it uses "Parents" and "AssociatedContentTypes" instead of "Parent" and
		// "AssociatedContentType". Several of these keys are not accepted by
		// getMdObjectAssociation or setMdObjectAssociation.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Files", Files);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Parents", Parents);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("Dimensions", Dimensions);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("ITChannels", ITChannels);
		association_map.put("ITSubscribers", ITSubscribers);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PathChannels", PathChannels);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("SubDirectories", SubDirectories);
		association_map.put("TableCollections", TableCollections);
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
	 * Attributes
	 */
	public String getDirectoryName()
	{
		//Being checked to see if object was populated and populate if not
		populateAttributes(DirectoryNameState);	
		// The field is read only after populateAttributes has been given this attribute's state,
		// so any filling that call does shows in the returned value.
		return DirectoryName;
	}
	/**
	 * Returns the raw state without triggering population. Possible values are 0 if never set, 1
	 * after a one-argument setter, 2 after resetStates, or whatever a two-argument setter stored.
	 */
	public int getDirectoryNameState()
	{
		return DirectoryNameState;
	}
	/**
	 * Reports the fixed limit of 256; neither setDirectoryName overload consults it.
	 */
	public int getDirectoryNameMaxLength()
	{
		return DirectoryNameMaxLength;
	}

	/**
	 * IsRelative is kept as an int, not a boolean. getAttrs converts it with Converter.toString,
	 * and the String setters read text back with Integer.parseInt.
	 */
	public int getIsRelative()
	{
		//Being checked to see if object was populated and populate if not
		populateAttributes(IsRelativeState);	
		return IsRelative;
	}
	public int getIsRelativeState()
	{
		return IsRelativeState;
	}

	public String getDirectoryRole()
	{
		//Being checked to see if object was populated and populate if not
		populateAttributes(DirectoryRoleState);	
		return DirectoryRole;
	}
	public int getDirectoryRoleState()
	{
		return DirectoryRoleState;
	}
	/**
	 * Reports the fixed limit of 16; neither setDirectoryRole overload consults it.
	 */
	public int getDirectoryRoleMaxLength()
	{
		return DirectoryRoleMaxLength;
	}

	/**
	 * The one-argument setters always record a local edit: attribute state 1, which
	 * getUpdatedAttrs reports, plus setState(1) on the object and adding the object to the change
	 * list.
	 */
	public void setDirectoryName(String inDirectoryName)
	{
		DirectoryName = inDirectoryName;
		setDirectoryNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * setAttrs calls this form. The given state is stored as is, and the object is flagged only
	 * when state & 1 is non-zero. Example: state 1 or 3 flags it, while state 2 or 0 does not.
	 */
	public void setDirectoryName(String inDirectoryName, int state)
	{
		DirectoryName = inDirectoryName;
		setDirectoryNameState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setDirectoryNameState(int state)
	{
		DirectoryNameState = state;
	}

	public void setIsRelative(int inIsRelative)
	{
		IsRelative = inIsRelative;
		setIsRelativeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setIsRelative(int inIsRelative, int state)
	{
		IsRelative = inIsRelative;
		setIsRelativeState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Stores the integer value of text such as "1", and stores 0 for null or empty text. Unlike
	 * the two-argument form, this always records state 1 and flags the object.
	 */
	public void setIsRelative(String inIsRelative)
	{
		if(inIsRelative != null && inIsRelative.length() > 0)
		{
			// Text that is not a plain integer, such as "true" or " 1", makes Integer.parseInt
			// throw NumberFormatException. That happens before any state is touched, so neither
			// the field nor any state changes.
			IsRelative = Integer.parseInt(inIsRelative);
		} 
		else
		{
			IsRelative = 0;
		}

		setIsRelativeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Parses the same way as the single-argument String form, then stores the given state as is.
	 * The object is flagged only if state & 1 is non-zero, so "1" with state 2 sets IsRelative to
	 * 1 without flagging a change.
	 */
	public void setIsRelative(String inIsRelative, int state)
	{
		if(inIsRelative != null && inIsRelative.length() > 0)
		{
			IsRelative = Integer.parseInt(inIsRelative);
		} 
		else
		{
			IsRelative = 0;
		}

		setIsRelativeState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setIsRelativeState(int state)
	{
		IsRelativeState = state;
	}

	/**
	 * Same pattern as setDirectoryName: the value is stored, its state set to 1, and the object
	 * flagged and added to the change list.
	 */
	public void setDirectoryRole(String inDirectoryRole)
	{
		DirectoryRole = inDirectoryRole;
		setDirectoryRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setDirectoryRole(String inDirectoryRole, int state)
	{
		DirectoryRole = inDirectoryRole;
		setDirectoryRoleState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setDirectoryRoleState(int state)
	{
		DirectoryRoleState = state;
	}

	/*
	 * Associations
	 */
	public AssociationList getFiles() throws MdException
	{
		// There are three paths. A null list is fetched from the server; a list whose
		// isGoToServerForAssoc is true is refreshed by merging a fresh server copy into it;
		// otherwise the cached list is returned unchanged.
		if(Files == null)
		{
			Files = this.getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
		}
		else if(Files.isGoToServerForAssoc())
		{
			// The old list is kept because entries in it that the server copy lacks stay in the
			// result, and its deleted-items set filters the server copy. The fresh copy only
			// supplies objects and is dropped after the merge.
			AssociationList tempList = Files;
			Files = this.getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
			// Walking the fresh list from its last index down to 0, and inserting each object at
			// the front, leaves the server's order at the head. Example: fresh [A,B,C] and old
			// [B,X]. C is inserted to give [C,B,X], B is moved to give [B,C,X], and A gives
			// [A,B,C,X], so local-only X ends up after the server objects.
			for(int i = Files.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Files.get(i);

				// An object already in the old list is moved to the front rather than added again,
				// so it appears only once.
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// A server object not yet in the old list is added unless its FQID is among
					// the old list's deleted items, so a local deletion is not undone by the
					// refresh. With no deleted-items set, every new server object is added.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged old list object goes back into the field, so existing references to it
			// see the refreshed contents. resetState(32) is then applied to that list.
			Files = tempList;
			Files.resetState(32);
		}
		// Stamping happens only while the type is still null, so a list that already carries a
		// type keeps its settings. Because of the null check, a null list is returned as null
		// without being stamped.
		if(Files != null && Files.getAssociationType() == null)
		{
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
		}
		return Files;
	}

	/**
	 * Follows the same fetch-or-merge flow as getFiles, for the predefined "Parent" end of the
	 * "Parent-SubDirectories" association type.
	 */
	public AssociationList getParents() throws MdException
	{
		if(Parents == null)
		{
			Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if(Parents.isGoToServerForAssoc())
		{
			AssociationList tempList = Parents;
			Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
			for(int i = Parents.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Parents.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Parents = tempList;
			Parents.resetState(32);
		}
		if(Parents.getAssociationType() == null)
		{
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
		}
		return Parents;
	}

	/**
	 * Runs the same fetch-or-merge as getParents, then returns only the first element cast to
	 * Directory. Any other type stored at index 0 would throw ClassCastException.
	 */
	public Directory getParent() throws MdException
	{
		if(Parents == null)
		{
			Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if(Parents.isGoToServerForAssoc())
		{
			AssociationList tempList = Parents;
			Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
			for(int i = Parents.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Parents.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Parents = tempList;
			Parents.resetState(32);
		}
		if(Parents != null)
		{
			if(Parents.getAssociationType() == null)
			{
				Parents.setAssociationType("Parent-SubDirectories");
				Parents.setIsPredAssoc(true);
				Parents.setParent(this);
				Parents.setProperties("010*00");
			}
		}
		// A size of 0 gives null rather than an exception. When there are several entries, only
		// index 0 is returned.
		if(Parents.size() == 0)
		{
			return null;
		}
		else
		{
			return (Directory)Parents.get(0);
		}
	}
	/**
	 * Follows the getFiles flow, but the list is not predefined (false), which matches its absence
	 * from initializePredObjects.
	 */
	public AssociationList getDimensions() throws MdException
	{
		if(Dimensions == null)
		{
			Dimensions = this.getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		else if(Dimensions.isGoToServerForAssoc())
		{
			AssociationList tempList = Dimensions;
			Dimensions = this.getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
			for(int i = Dimensions.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)Dimensions.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Dimensions = tempList;
			Dimensions.resetState(32);
		}
		if(Dimensions != null && Dimensions.getAssociationType() == null)
		{
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
		}
		return Dimensions;
	}

	/**
	 * Follows the getFiles flow with type "ContentDestination-ITChannels" and a non-predefined
	 * list.
	 */
	public AssociationList getITChannels() throws MdException
	{
		if(ITChannels == null)
		{
			ITChannels = this.getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		else if(ITChannels.isGoToServerForAssoc())
		{
			AssociationList tempList = ITChannels;
			ITChannels = this.getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
			for(int i = ITChannels.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)ITChannels.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ITChannels = tempList;
			ITChannels.resetState(32);
		}
		if(ITChannels != null && ITChannels.getAssociationType() == null)
		{
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
		}
		return ITChannels;
	}

	/**
	 * Follows the getFiles flow with type "ContentDestination-ITSubscribers" and a non-predefined
	 * list.
	 */
	public AssociationList getITSubscribers() throws MdException
	{
		if(ITSubscribers == null)
		{
			ITSubscribers = this.getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		else if(ITSubscribers.isGoToServerForAssoc())
		{
			AssociationList tempList = ITSubscribers;
			ITSubscribers = this.getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
			for(int i = ITSubscribers.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)ITSubscribers.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ITSubscribers = tempList;
			ITSubscribers.resetState(32);
		}
		if(ITSubscribers != null && ITSubscribers.getAssociationType() == null)
		{
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
		}
		return ITSubscribers;
	}

	/**
	 * Uses the same property string as Files. The other five lists declared here use "010*00"
	 * instead.
	 */
	public AssociationList getPathChannels() throws MdException
	{
		if(PathChannels == null)
		{
			PathChannels = this.getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		else if(PathChannels.isGoToServerForAssoc())
		{
			AssociationList tempList = PathChannels;
			PathChannels = this.getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
			for(int i = PathChannels.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)PathChannels.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			PathChannels = tempList;
			PathChannels.resetState(32);
		}
		if(PathChannels != null && PathChannels.getAssociationType() == null)
		{
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
		}
		return PathChannels;
	}

	/**
	 * Shares the type "Parent-SubDirectories" with getParents, but is fetched under the name
	 * "SubDirectories" and is not predefined. A directory's parent list and its child list are
	 * therefore two ends of one association type.
	 */
	public AssociationList getSubDirectories() throws MdException
	{
		if(SubDirectories == null)
		{
			SubDirectories = this.getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		else if(SubDirectories.isGoToServerForAssoc())
		{
			AssociationList tempList = SubDirectories;
			SubDirectories = this.getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
			for(int i = SubDirectories.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)SubDirectories.get(i);

				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if((tempList.getDeletedItems() == null) || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			SubDirectories = tempList;
			SubDirectories.resetState(32);
		}
		if(SubDirectories != null && SubDirectories.getAssociationType() == null)
		{
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
		}
		return SubDirectories;
	}

	/*
	 *  Variants that only go to the server when fGoToServer is true; otherwise an empty list is created if none exists yet.
	 */
	public AssociationList getFiles(boolean fGoToServer) throws MdException
	{
		// With fGoToServer true, the field is replaced outright by a fresh server list with no
		// merge, so the previous list and its deleted items are no longer consulted. With false,
		// the server is never contacted.
		if(fGoToServer)
		{
			Files = this.getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
		}
		else if(Files == null)
		{
			// A missing list becomes an empty AssociationList built with the same type, name,
			// predefined flag, properties and owner that the server fetch uses.
			Files = new AssociationList("Files-Directories", "Files", true, "0*0*00", this);
		}
		// Stamping is skipped when the list already carries a type, whichever branch produced it.
		if(Files != null && Files.getAssociationType() == null)
		{
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
		}
		return Files;
	}

	/**
	 * Makes the same choice as getFiles(boolean), for the predefined "Parent" end.
	 */
	public AssociationList getParents(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			Parents = this.getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if(Parents == null)
		{
			Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		if(Parents != null && Parents.getAssociationType() == null)
		{
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
		}
		return Parents;
	}

	public AssociationList getDimensions(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			Dimensions = this.getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		else if(Dimensions == null)
		{
			Dimensions = new AssociationList("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		if(Dimensions != null && Dimensions.getAssociationType() == null)
		{
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
		}
		return Dimensions;
	}

	public AssociationList getITChannels(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			ITChannels = this.getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		else if(ITChannels == null)
		{
			ITChannels = new AssociationList("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		if(ITChannels != null && ITChannels.getAssociationType() == null)
		{
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
		}
		return ITChannels;
	}

	/**
	 * Makes the same choice as getFiles(boolean), with the non-predefined ITSubscribers settings.
	 */
	public AssociationList getITSubscribers(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			ITSubscribers = this.getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		else if(ITSubscribers == null)
		{
			ITSubscribers = new AssociationList("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		if(ITSubscribers != null && ITSubscribers.getAssociationType() == null)
		{
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
		}
		return ITSubscribers;
	}

	public AssociationList getPathChannels(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			PathChannels = this.getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		else if(PathChannels == null)
		{
			PathChannels = new AssociationList("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		if(PathChannels != null && PathChannels.getAssociationType() == null)
		{
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
		}
		return PathChannels;
	}

	/**
	 * Makes the same choice as getFiles(boolean), for the non-predefined "SubDirectories" end of
	 * "Parent-SubDirectories".
	 */
	public AssociationList getSubDirectories(boolean fGoToServer) throws MdException
	{
		if(fGoToServer)
		{
			SubDirectories = this.getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		else if(SubDirectories == null)
		{
			SubDirectories = new AssociationList("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		if(SubDirectories != null && SubDirectories.getAssociationType() == null)
		{
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
		}
		return SubDirectories;
	}

	/**
	 * Assigns the list. If it has no type yet, the list is stamped and updateOppositeSideAssn is
	 * called, so the other side is updated only when a list is first stamped. A null list just
	 * clears the field without flagging anything.
	 */
	public void setFiles(AssociationList list)
	{
		Files = list;
		if(Files != null)
		{
			if(Files.getAssociationType() == null)
			{
				Files.setAssociationType("Files-Directories");
				Files.setIsPredAssoc(true);
				Files.setParent(this);
				Files.setProperties("0*0*00");
				Files.updateOppositeSideAssn();
			}
			// The list's own state is read after stamping. The object is flagged only when that
			// state is non-zero with its lowest bit clear: state 2 or 32 flags it, while state 1
			// or 0 does not.
			if((Files.getState() & 1) <= 0)
			{
				if (Files.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Stamps the list the way the one-argument form does. It then flags the object for every state
	 * except exactly 1, so 0 and 2 both flag it, even when list is null. Finally the state is
	 * stored on the list.
	 */
	public void setFiles(AssociationList list, int state)
	{
		Files = list;
		if(Files != null && Files.getAssociationType() == null)
		{
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
			Files.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(Files != null)
		{
			Files.setState(state);
		}
	}

	/**
	 * Follows the same assignment, stamping and flagging rules as setFiles, for the predefined
	 * "Parent" list.
	 */
	public void setParents(AssociationList list)
	{
		Parents = list;
		if(Parents != null)
		{
			if(Parents.getAssociationType() == null)
			{
				Parents.setAssociationType("Parent-SubDirectories");
				Parents.setIsPredAssoc(true);
				Parents.setParent(this);
				Parents.setProperties("010*00");
				Parents.updateOppositeSideAssn();
			}
			if((Parents.getState() & 1) <= 0)
			{
				if (Parents.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Follows the rules of setFiles(list, state): any state other than 1 flags the object, then
	 * the state is copied onto the list.
	 */
	public void setParents(AssociationList list, int state)
	{
		Parents = list;
		if(Parents != null && Parents.getAssociationType() == null)
		{
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
			Parents.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(Parents != null)
		{
			Parents.setState(state);
		}
	}


	/**
	 * Replaces the single parent. A missing list is created, a list holding exactly one entry has
	 * it removed, and the new directory is written at index 0.
	 */
	public void setParent(Directory inObject)
	{
		if(Parents == null)
		{
			Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);   // There is only 1 Parent
		}
		// Only a size of exactly 1 triggers the removal before index 0 is written with set.
		if(Parents.size() == 1) 
		{
			Parents.removeElementAt(0);
		}
		
		Parents.set(0, inObject);
		// updateOppositeSideAssn runs on every call here, not only on first stamping as in
		// setParents. The object is then always flagged and added to the change list.
		Parents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Follows the same rules as setFiles, with the non-predefined flag and the property string
	 * that getDimensions uses.
	 */
	public void setDimensions(AssociationList list)
	{
		Dimensions = list;
		if(Dimensions != null)
		{
			if(Dimensions.getAssociationType() == null)
			{
				Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
				Dimensions.setIsPredAssoc(false);
				Dimensions.setParent(this);
				Dimensions.setProperties("010*00");
				Dimensions.updateOppositeSideAssn();
			}
			if((Dimensions.getState() & 1) <= 0)
			{
				if (Dimensions.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Follows the rules of setFiles(list, state): any state other than 1 flags the object, then
	 * the state is copied onto the list.
	 */
	public void setDimensions(AssociationList list, int state)
	{
		Dimensions = list;
		if(Dimensions != null && Dimensions.getAssociationType() == null)
		{
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
			Dimensions.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(Dimensions != null)
		{
			Dimensions.setState(state);
		}
	}

	/**
	 * Follows the same rules as setFiles, with the ITChannels type and a non-predefined flag.
	 */
	public void setITChannels(AssociationList list)
	{
		ITChannels = list;
		if(ITChannels != null)
		{
			if(ITChannels.getAssociationType() == null)
			{
				ITChannels.setAssociationType("ContentDestination-ITChannels");
				ITChannels.setIsPredAssoc(false);
				ITChannels.setParent(this);
				ITChannels.setProperties("010*00");
				ITChannels.updateOppositeSideAssn();
			}
			if((ITChannels.getState() & 1) <= 0)
			{
				if (ITChannels.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	public void setITChannels(AssociationList list, int state)
	{
		ITChannels = list;
		if(ITChannels != null && ITChannels.getAssociationType() == null)
		{
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
			ITChannels.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(ITChannels != null)
		{
			ITChannels.setState(state);
		}
	}

	/**
	 * Follows the same rules as setFiles, with the ITSubscribers type and a non-predefined flag.
	 */
	public void setITSubscribers(AssociationList list)
	{
		ITSubscribers = list;
		if(ITSubscribers != null)
		{
			if(ITSubscribers.getAssociationType() == null)
			{
				ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
				ITSubscribers.setIsPredAssoc(false);
				ITSubscribers.setParent(this);
				ITSubscribers.setProperties("010*00");
				ITSubscribers.updateOppositeSideAssn();
			}
			if((ITSubscribers.getState() & 1) <= 0)
			{
				if (ITSubscribers.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	public void setITSubscribers(AssociationList list, int state)
	{
		ITSubscribers = list;
		if(ITSubscribers != null && ITSubscribers.getAssociationType() == null)
		{
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
			ITSubscribers.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(ITSubscribers != null)
		{
			ITSubscribers.setState(state);
		}
	}

	/**
	 * Follows the same rules as setFiles, with the PathChannels type, a non-predefined flag and
	 * the property string Files uses.
	 */
	public void setPathChannels(AssociationList list)
	{
		PathChannels = list;
		if(PathChannels != null)
		{
			if(PathChannels.getAssociationType() == null)
			{
				PathChannels.setAssociationType("ArchivePaths-PathChannels");
				PathChannels.setIsPredAssoc(false);
				PathChannels.setParent(this);
				PathChannels.setProperties("0*0*00");
				PathChannels.updateOppositeSideAssn();
			}
			if((PathChannels.getState() & 1) <= 0)
			{
				if (PathChannels.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	public void setPathChannels(AssociationList list, int state)
	{
		PathChannels = list;
		if(PathChannels != null && PathChannels.getAssociationType() == null)
		{
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
			PathChannels.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(PathChannels != null)
		{
			PathChannels.setState(state);
		}
	}

	/**
	 * Follows the same rules as setFiles, stamping the shared "Parent-SubDirectories" type with a
	 * non-predefined flag.
	 */
	public void setSubDirectories(AssociationList list)
	{
		SubDirectories = list;
		if(SubDirectories != null)
		{
			if(SubDirectories.getAssociationType() == null)
			{
				SubDirectories.setAssociationType("Parent-SubDirectories");
				SubDirectories.setIsPredAssoc(false);
				SubDirectories.setParent(this);
				SubDirectories.setProperties("010*00");
				SubDirectories.updateOppositeSideAssn();
			}
			if((SubDirectories.getState() & 1) <= 0)
			{
				if (SubDirectories.getState() != 0)
				{
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Follows the rules of setFiles(list, state): any state other than 1 flags the object, then
	 * the state is copied onto the list.
	 */
	public void setSubDirectories(AssociationList list, int state)
	{
		SubDirectories = list;
		if(SubDirectories != null && SubDirectories.getAssociationType() == null)
		{
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
			SubDirectories.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(SubDirectories != null)
		{
			SubDirectories.setState(state);
		}
	}

	/**
	 * Constants.
	 */
	protected final int DirectoryNameMaxLength = 256;
	/**
	 * Both limits are final instance fields, read only by the MaxLength getters.
	 */
	protected final int DirectoryRoleMaxLength = 16;

	/**
	 * Attributes.
	 */
	protected String DirectoryName = "";
	/**
	 * Attribute values start empty or 0 with state 0, and resetStates leaves state 0 unchanged
	 * until a setter runs.
	 */
	protected int DirectoryNameState = 0;
	/**
	 * Holds the integer given to or parsed by the setIsRelative overloads; null or empty text also
	 * becomes 0.
	 */
	protected int IsRelative = 0;
	protected int IsRelativeState = 0;
	protected String DirectoryRole = "";
	protected int DirectoryRoleState = 0;

	/**
	 * Associations
	 */
	protected AssociationList Files; 	
	/**
	 * Each list stays null until a getter, a setter or setMdObjectAssociation creates or assigns
	 * it. resetStates and getPopulatedAssocs skip null lists, and the no-argument getters treat
	 * null as the cue to fetch from the server.
	 */
	protected AssociationList Parents; 	
	protected AssociationList Dimensions; 	
	protected AssociationList ITChannels; 	
	protected AssociationList ITSubscribers; 	
	protected AssociationList PathChannels; 	
	protected AssociationList SubDirectories; 	


}
