/*
 * Holds the extra attributes and two association lists that this metadata object type adds to
 * DeployedDataPackageImpl, and moves them between the object's fields and the generic name-keyed
 * maps that other code reads and writes. Each attribute has a value field and a state integer:
 * setters store both, and when the state's low bit is set they also mark the object and add it to
 * the change list, which getUpdatedAttrs later filters by state 1. resetStates moves every
 * non-zero attribute state to 2 and resets both lists. Associations are reached by string name
 * through setMdObjectAssociation and getMdObjectAssociation. The FileRefLocations and Reports
 * getters fetch lists through getAssociatedObjects and can merge a fresh fetch into the local
 * list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASFileRef;

/**
 * Adds three attributes and two association lists to the superclass; every other field used here,
 * such as m_strName, LockedBy or Aliases, is inherited.
 */
public class SASFileRefImpl extends com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl  implements SASFileRef 
{  
/**
 * Starts empty with state 0; a state of 0 survives resetStates unchanged and is never reported by
 * getUpdatedAttrs.
 */
protected String Fileref = "";
protected int FilerefState = 0;
/**
 * Exposed only through getFilerefMaxLength; the setters in this class store a string of any
 * length.
 */
protected final int FilerefMaxLength = 8;
protected String AccessMethod = "";
protected int AccessMethodState = 0;
protected final int AccessMethodMaxLength = 64;
/**
 * Stored as an int; getAttrs renders it with Converter.toString, and the String setters parse it
 * with Integer.parseInt, turning null or empty input into 0.
 */
protected int IsPreassigned = 0;
protected int IsPreassignedState = 0;
/**
 * Both lists stay null until a getter, setter or setMdObjectAssociation fills them; resetStates
 * and getPopulatedAssocs skip them while null, but getAssocs still puts the null value under its
 * key.
 */
protected AssociationList FileRefLocations;
protected AssociationList Reports;

public SASFileRefImpl() throws java.rmi.RemoteException  
{
super();
}
/**
 * Adds nothing of its own, so the required objects are exactly those the superclass sets up.
 */
public void initializeRequiredObjects() throws java.rmi.RemoteException  {
	super.initializeRequiredObjects();
}
/**
 * Appends this class's two association names to the inherited predObjects after the superclass has
 * added its own; both lists are also flagged with setIsPredAssoc(true) wherever they are stamped
 * below.
 */
public void initializePredObjects() throws java.rmi.RemoteException {
	super.initializePredObjects();
	predObjects.add("FileRefLocations");
	predObjects.add("Reports");
}
/**
 * Calls the superclass first so inherited states are handled before this class's own ones.
 */
public void resetStates() throws java.rmi.RemoteException {
	super.resetStates();
		// Only non-zero states move to 2, so an attribute that was never set keeps state 0 and
		// stays out of both the reset and the update maps.
		if (FilerefState != 0) {
		setFilerefState(2);
	}
	if (AccessMethodState != 0) {
		setAccessMethodState(2);
	}
	if (IsPreassignedState != 0) {
		setIsPreassignedState(2);
	}
	// A null list has nothing to reset, so the check avoids a NullPointerException for
	// associations never loaded.
	if (FileRefLocations != null) {
		FileRefLocations.resetState(1,true);
	}
	if (Reports != null) {
		Reports.resetState(1,true);
	}
	// Runs last so the object's own state ends at 0 whatever the calls above left it at.
	setState(0);
}
/**
 * Fills a map taken from MapPool with all thirteen attributes, inherited ones included, whatever
 * their states. Numbers become strings: UsageVersion goes through Double.toString, so 2.0 becomes
 * "2.0", and the two int flags go through Converter.toString.
 */
public java.util.Map<String, String>  getAttrs() throws java.rmi.RemoteException {
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("IsHidden",Converter.toString(IsHidden));
		attribute_map.put("Fileref",Fileref);
		attribute_map.put("AccessMethod",AccessMethod);
		attribute_map.put("IsPreassigned",Converter.toString(IsPreassigned));
		return attribute_map;
	}
	/**
	 * Looks up each known key and calls the matching two-argument setter with the attribute's own
	 * value and state; keys that are absent leave their field untouched, and keys not listed here
	 * are ignored. Whether the object joins the change list therefore depends on each incoming
	 * state, as described at setFileref.
	 */
	public void setAttrs(java.util.Map<String,MdObjectAttribute> attrMap) throws java.rmi.RemoteException {
		com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		// For example, an entry with state 2 stores the new Fileref without marking the object,
		// while state 1 stores it and marks it.
		com.ralnoro.metadata.remote.MdObjectAttribute FilerefAttr = attrMap.get("Fileref");
		if (FilerefAttr != null) setFileref(FilerefAttr.getAttributeValue(), FilerefAttr.getAttributeState());
		FilerefAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute AccessMethodAttr = attrMap.get("AccessMethod");
		if (AccessMethodAttr != null) setAccessMethod(AccessMethodAttr.getAttributeValue(), AccessMethodAttr.getAttributeState());
		AccessMethodAttr = null;
		com.ralnoro.metadata.remote.MdObjectAttribute IsPreassignedAttr = attrMap.get("IsPreassigned");
		if (IsPreassignedAttr != null) setIsPreassigned(IsPreassignedAttr.getAttributeValue(), IsPreassignedAttr.getAttributeState());
		IsPreassignedAttr = null;
	}
	
	/**
	 * Includes an attribute only when its state equals exactly 1. A state of 3 still marks the
	 * object in the two-argument setters, because its low bit is set, yet it is left out here. Id,
	 * MetadataCreated and MetadataUpdated are never included, whatever their state.
	 */
	public java.util.Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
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
			attribute_map.put("UsageVersion", Double.toString(UsageVersion)); 
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType); 
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden)); 
		}
		// Reads the field directly rather than through getFileref, so populateAttributes is not
		// triggered while the update map is built.
		if (FilerefState == 1) {
			attribute_map.put("Fileref", Fileref); 
		}
		if (AccessMethodState == 1) {
			attribute_map.put("AccessMethod", AccessMethod); 
		}
		if (IsPreassignedState == 1) {
			attribute_map.put("IsPreassigned", Converter.toString(IsPreassigned)); 
		}
		return attribute_map;
	}
	
	/**
	 * Reports the raw state integers for the same thirteen keys as getAttrs; Id is always reported
	 * as 2, whatever the stored state is.
	 */
	public java.util.Map<String, Integer>  getAttrsStates() throws java.rmi.RemoteException {
		java.util.Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
		attribute_map.put("Fileref",Converter.toInteger(FilerefState));
		attribute_map.put("AccessMethod",Converter.toInteger(AccessMethodState));
		attribute_map.put("IsPreassigned",Converter.toInteger(IsPreassignedState));
		return attribute_map;
	}
	/**
	 * Puts all 36 association lists under their names, null ones included. Four keys,
	 * TSObjectNamespace, UsingPrototype, AliasFor and PrimaryPropertyGroup, are singular although
	 * their fields are plural; these are the same spellings that setMdObjectAssociation and
	 * getMdObjectAssociation match.
	 */
	public java.util.Map<String,AssociationList> getAssocs()  throws java.rmi.RemoteException {
		java.util.Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases",Aliases);
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("FileRefLocations",FileRefLocations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("Reports",Reports);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFor",AliasFors);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);
		return association_map;
}
	/**
	 * Same keys as getAssocs, but a list is added only when its field is non-null, so an empty map
	 * means no association has been loaded or set.
	 */
	public java.util.Map<String,AssociationList> getPopulatedAssocs()  throws java.rmi.RemoteException {
		java.util.Map<String,AssociationList> association_map = MapPool.getMap();
		if (Aliases != null) {
			association_map.put("Aliases",Aliases);
		}
		if (Changes != null) {
			association_map.put("Changes",Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations",CustomAssociations);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents",DeployedComponents);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers",FavoritesContainers);
		}
		if (FileRefLocations != null) {
			association_map.put("FileRefLocations",FileRefLocations);
		}
		if (Keywords != null) {
			association_map.put("Keywords",Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes",Notes);
		}
		if (Prompts != null) {
			association_map.put("Prompts",Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects",ReferencedObjects);
		}
		if (Reports != null) {
			association_map.put("Reports",Reports);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations",TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if (UsedByPackages != null) {
			association_map.put("UsedByPackages",UsedByPackages);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype",UsingPrototypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls",AccessControls);
		}
		if (AliasFors != null) {
			association_map.put("AliasFor",AliasFors);
		}
		if (Documents != null) {
			association_map.put("Documents",Documents);
		}
		if (Extensions != null) {
			association_map.put("Extensions",Extensions);
		}
		if (ExternalIdentities != null) {
			association_map.put("ExternalIdentities",ExternalIdentities);
		}
		if (Groups != null) {
			association_map.put("Groups",Groups);
		}
		if (Implementors != null) {
			association_map.put("Implementors",Implementors);
		}
		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties",Properties);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets",PropertySets);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties",ResponsibleParties);
		}
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations",SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if (TableCollections != null) {
			association_map.put("TableCollections",TableCollections);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps",Timestamps);
		}
		if (Trees != null) {
			association_map.put("Trees",Trees);
		}
		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if (UsingPackages != null) {
			association_map.put("UsingPackages",UsingPackages);
		}
		if (Variables != null) {
			association_map.put("Variables",Variables);
		}
		return association_map;
	}

	/**
	 * Dispatches on the name the list carries rather than on a separate argument, so inList and
	 * its association name must both be non-null. The first matching name calls the one-argument
	 * setter and returns, and that setter's rules decide whether the object is marked changed.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
		String associationName = inList.getAssociationName(); 
		if (associationName.equals("Aliases")){
			setAliases(inList); return;
		}
		if (associationName.equals("Changes")){
			setChanges(inList); return;
		}
		if (associationName.equals("CustomAssociations")){
			setCustomAssociations(inList); return;
		}
		if (associationName.equals("DeployedComponents")){
			setDeployedComponents(inList); return;
		}
		if (associationName.equals("FavoritesContainers")){
			setFavoritesContainers(inList); return;
		}
		// FileRefLocations and Reports go to this class's own setters; every other name reaches a
		// setter inherited from the superclass.
		if (associationName.equals("FileRefLocations")){
			setFileRefLocations(inList); return;
		}
		if (associationName.equals("Keywords")){
			setKeywords(inList); return;
		}
		if (associationName.equals("Notes")){
			setNotes(inList); return;
		}
		if (associationName.equals("Prompts")){
			setPrompts(inList); return;
		}
		if (associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList); return;
		}
		if (associationName.equals("Reports")){
			setReports(inList); return;
		}
		if (associationName.equals("TargetTransformations")){
			setTargetTransformations(inList); return;
		}
		if (associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList); return;
		}
		if (associationName.equals("UsedByPackages")){
			setUsedByPackages(inList); return;
		}
		if (associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList); return;
		}
		if (associationName.equals("AccessControls")){
			setAccessControls(inList); return;
		}
		if (associationName.equals("AliasFor")){
			setAliasFors(inList); return;
		}
		if (associationName.equals("Documents")){
			setDocuments(inList); return;
		}
		if (associationName.equals("Extensions")){
			setExtensions(inList); return;
		}
		if (associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList); return;
		}
		if (associationName.equals("Groups")){
			setGroups(inList); return;
		}
		if (associationName.equals("Implementors")){
			setImplementors(inList); return;
		}
		if (associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList); return;
		}
		if (associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList); return;
		}
		if (associationName.equals("Properties")){
			setProperties(inList); return;
		}
		if (associationName.equals("PropertySets")){
			setPropertySets(inList); return;
		}
		if (associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList); return;
		}
		if (associationName.equals("SourceTransformations")){
			setSourceTransformations(inList); return;
		}
		if (associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList); return;
		}
		if (associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList); return;
		}
		if (associationName.equals("TableCollections")){
			setTableCollections(inList); return;
		}
		if (associationName.equals("Timestamps")){
			setTimestamps(inList); return;
		}
		if (associationName.equals("Trees")){
			setTrees(inList); return;
		}
		if (associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList); return;
		}
		if (associationName.equals("UsingPackages")){
			setUsingPackages(inList); return;
		}
		if (associationName.equals("Variables")){
			setVariables(inList); return;
		}
          // if this is reached, no assocation found
               getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	/**
	 * Always passes false, so no branch fetches from the server; for this class's two lists that
	 * means an empty local AssociationList is created when the field is null. An unknown name is
	 * logged and returns null rather than throwing.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {
		if (associationName.equals("Aliases")){
			return getAliases(false);
		}
		if (associationName.equals("Changes")){
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		if (associationName.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}
		if (associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
		}
		if (associationName.equals("FileRefLocations")){
			return getFileRefLocations(false);
		}
		if (associationName.equals("Keywords")){
			return getKeywords(false);
		}
		if (associationName.equals("Notes")){
			return getNotes(false);
		}
		if (associationName.equals("Prompts")){
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		if (associationName.equals("Reports")){
			return getReports(false);
		}
		if (associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsedByPackages")){
			return getUsedByPackages(false);
		}
		if (associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		if (associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		if (associationName.equals("AliasFor")){
			return getAliasFors(false);
		}
		if (associationName.equals("Documents")){
			return getDocuments(false);
		}
		if (associationName.equals("Extensions")){
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups")){
			return getGroups(false);
		}
		if (associationName.equals("Implementors")){
			return getImplementors(false);
		}
		if (associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")){
			return getProperties(false);
		}
		if (associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		if (associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		if (associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("TableCollections")){
			return getTableCollections(false);
		}
		if (associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		if (associationName.equals("Trees")){
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("UsingPackages")){
			return getUsingPackages(false);
		}
		if (associationName.equals("Variables")){
			return getVariables(false);
		}
		// Reached only when no name above matched; callers must handle the null result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    	return null;
	}	
	/**
	 * Holds the same 36 lists as getAssocs, but the four singular keys appear here in plural form,
	 * for example TSObjectNamespaces instead of TSObjectNamespace, so maps from the two methods
	 * cannot be looked up with the same key.
	 */
	public java.util.Map<String,AssociationList> getAssocsWA()  throws java.rmi.RemoteException {
	java.util.Map<String,AssociationList> association_map = MapPool.getMap();
	association_map.put("Aliases",Aliases);
	association_map.put("Changes",Changes);
	association_map.put("CustomAssociations",CustomAssociations);
	association_map.put("DeployedComponents",DeployedComponents);
	association_map.put("FavoritesContainers",FavoritesContainers);
	association_map.put("FileRefLocations",FileRefLocations);
	association_map.put("Keywords",Keywords);
	association_map.put("Notes",Notes);
	association_map.put("Prompts",Prompts);
	association_map.put("ReferencedObjects",ReferencedObjects);
	association_map.put("Reports",Reports);
	association_map.put("TargetTransformations",TargetTransformations);
	association_map.put("TSObjectNamespaces",TSObjectNamespaces);
	association_map.put("UsedByPackages",UsedByPackages);
	association_map.put("UsingPrototypes",UsingPrototypes);
	association_map.put("AccessControls",AccessControls);
	association_map.put("AliasFors",AliasFors);
	association_map.put("Documents",Documents);
	association_map.put("Extensions",Extensions);
	association_map.put("ExternalIdentities",ExternalIdentities);
	association_map.put("Groups",Groups);
	association_map.put("Implementors",Implementors);
	association_map.put("LocalizedAttributes",LocalizedAttributes);
	association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
	association_map.put("Properties",Properties);
	association_map.put("PropertySets",PropertySets);
	association_map.put("ResponsibleParties",ResponsibleParties);
	association_map.put("SourceTransformations",SourceTransformations);
	association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	association_map.put("TableCollections",TableCollections);
	association_map.put("Timestamps",Timestamps);
	association_map.put("Trees",Trees);
	association_map.put("UsedByPrototypes",UsedByPrototypes);
	association_map.put("UsingPackages",UsingPackages);
	association_map.put("Variables",Variables);
		return association_map;
}

	/**
	 * Passes the current state to populateAttributes before the read, so the value returned is
	 * whatever the field holds after that call.
	 */
	public String getFileref() throws java.rmi.RemoteException {
	populateAttributes(FilerefState);
	return Fileref; 
}
	public int getFilerefState() throws java.rmi.RemoteException {
	return FilerefState;
}
	public int getFilerefMaxLength() throws java.rmi.RemoteException {
	return FilerefMaxLength;
}
	public String getAccessMethod() throws java.rmi.RemoteException {
	populateAttributes(AccessMethodState);
	return AccessMethod; 
}
	public int getAccessMethodState() throws java.rmi.RemoteException {
	return AccessMethodState;
}
	public int getAccessMethodMaxLength() throws java.rmi.RemoteException {
	return AccessMethodMaxLength;
}
	/**
	 * Reads the same way as getFileref, through populateAttributes first, and returns the int
	 * form.
	 */
	public int getIsPreassigned() throws java.rmi.RemoteException {
	populateAttributes(IsPreassignedState);
	return IsPreassigned; 
}
	public int getIsPreassignedState() throws java.rmi.RemoteException {
	return IsPreassignedState;
}
	/**
	 * Forces the state to 1, so the new value always appears in getUpdatedAttrs, and marks the
	 * object and adds it to the change list.
	 */
	public void setFileref(String inFileref) throws java.rmi.RemoteException { 
	Fileref = inFileref;
	setFilerefState(1); 
	setState(1);
	addElementToChangeList(this);
}
	/**
	 * Stores the given state as it is. Only an odd state marks the object: state 2 records the
	 * value quietly, and state 3 marks the object but is left out of getUpdatedAttrs, which tests
	 * for equality with 1.
	 */
	public void setFileref(String inFileref, int state) throws java.rmi.RemoteException { 
	Fileref = inFileref;
	setFilerefState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}
	public void setFilerefState(int state) throws java.rmi.RemoteException { 
	FilerefState = state;
}
	/**
	 * Same pattern as setFileref(String): state forced to 1 and the object always marked.
	 */
	public void setAccessMethod(String inAccessMethod) throws java.rmi.RemoteException { 
	AccessMethod = inAccessMethod;
	setAccessMethodState(1); 
	setState(1);
	addElementToChangeList(this);
}
	/**
	 * Same rule as setFileref(String, int): only odd states mark the object and add it to the
	 * change list.
	 */
	public void setAccessMethod(String inAccessMethod, int state) throws java.rmi.RemoteException { 
	AccessMethod = inAccessMethod;
	setAccessMethodState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}
	public void setAccessMethodState(int state) throws java.rmi.RemoteException { 
	AccessMethodState = state;
}
	/**
	 * Same pattern as setFileref(String): state forced to 1 and the object always marked.
	 */
	public void setIsPreassigned(int inIsPreassigned) throws java.rmi.RemoteException { 
	IsPreassigned = inIsPreassigned;
	setIsPreassignedState(1); 
	setState(1);
	addElementToChangeList(this);
}
	public void setIsPreassigned(int inIsPreassigned, int state) throws java.rmi.RemoteException { 
	IsPreassigned = inIsPreassigned;
	setIsPreassignedState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}
	/**
	 * Null or empty input becomes 0 and "1" becomes 1, while input such as " 1" or "yes" makes
	 * Integer.parseInt throw NumberFormatException before any state is changed.
	 */
	public void setIsPreassigned(String inIsPreassigned) throws java.rmi.RemoteException { 
	if (inIsPreassigned != null && inIsPreassigned.length() > 0 ) {
		IsPreassigned = Integer.parseInt(inIsPreassigned);
	} else {
		IsPreassigned = 0;
	}
	setIsPreassignedState(1); 
	setState(1);
	addElementToChangeList(this);
}
	/**
	 * Parses as the one-argument String form does, then applies the odd-state rule of
	 * setFileref(String, int).
	 */
	public void setIsPreassigned(String inIsPreassigned, int state) throws java.rmi.RemoteException { 
	if (inIsPreassigned != null && inIsPreassigned.length() > 0 ) {
		IsPreassigned = Integer.parseInt(inIsPreassigned);
	} else {
		IsPreassigned = 0;
	}
	setIsPreassignedState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}
	public void setIsPreassignedState(int state) throws java.rmi.RemoteException { 
	IsPreassignedState = state;
}
	/**
	 * On the first call the list is fetched with getAssociatedObjects, and a null result is
	 * returned as it is. Later calls fetch again only when the list reports isGoToServerForAssoc,
	 * and then merge the fetch into the local list instead of replacing it.
	 */
	public AssociationList getFileRefLocations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(FileRefLocations == null) {
		FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true,"0*0*00", this);
	} else if (FileRefLocations.isGoToServerForAssoc()) {
		// Keeps the local list so that its pending additions and deleted items survive the fresh
		// fetch.
		AssociationList tempList = FileRefLocations;
		FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true,"0*0*00", this);
	
		// Walks the fetched list backwards and inserts each kept object at index 0, so the front
		// of the result follows the server order. For example, with local [A,B,X] and fetched
		// [B,C,A]: A is moved to the front giving [A,B,X], C is added giving [C,A,B,X], and B is
		// moved giving [B,C,A,X], so the local-only X ends up last.
		for(int i=FileRefLocations.size()-1; i>=0 ; i--) {
			// any new objects returned - add only if not found in delete list or local list
				CMetadata lObject = (CMetadata)FileRefLocations.get(i);
				if (tempList.contains(lObject)) { 
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null &&  tempList.getDeletedItems().contains(lObject.getFQID())) {
					// An object whose FQID is in the local deleted items is not brought back by
					// the fetch.
					continue;
				} else {
					tempList.insertElementAt(lObject, 0, false);
				} 
		}
		// The merged local list becomes the field again, and the freshly fetched list object is
		// dropped.
		FileRefLocations = tempList;
		FileRefLocations.resetState(32);
	}
	// A list without an association type is stamped with the type, predecessor flag, parent and
	// properties string, so later code sees it as tied to this object.
	if (FileRefLocations != null && FileRefLocations.getAssociationType() == null) {
		FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
		FileRefLocations.setIsPredAssoc(true);
		FileRefLocations.setParent(this);
		FileRefLocations.setProperties("0*0*00");
	}
	return FileRefLocations;
	}
	/**
	 * Same fetch-and-merge logic as getFileRefLocations, applied to the Reports list; see the
	 * ordering example there.
	 */
	public AssociationList getReports() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(Reports == null) {
		Reports = getAssociatedObjects("Reports-FileRefs","Reports",true,"0*0*00", this);
	} else if (Reports.isGoToServerForAssoc()) {
		AssociationList tempList = Reports;
		Reports = getAssociatedObjects("Reports-FileRefs","Reports",true,"0*0*00", this);
	
		for(int i=Reports.size()-1; i>=0 ; i--) {
			// any new objects returned - add only if not found in delete list or local list
				CMetadata lObject = (CMetadata)Reports.get(i);
				// A local object the server also returned is moved to the front rather than
				// duplicated.
				if (tempList.contains(lObject)) { 
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null &&  tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				} else {
					tempList.insertElementAt(lObject, 0, false);
				} 
		}
		// The merged local list replaces the fetched one, then gets resetState(32) as in the
		// FileRefLocations case.
		Reports = tempList;
		Reports.resetState(32);
	}
	if (Reports != null && Reports.getAssociationType() == null) {
		Reports.setAssociationType("Reports-FileRefs");
		Reports.setIsPredAssoc(true);
		Reports.setParent(this);
		Reports.setProperties("0*0*00");
	}
	return Reports;
	}
	/**
	 * Unlike the no-argument getter, true replaces the local list with the fetched one without
	 * merging, so local additions and deleted items are not carried over. false never contacts the
	 * server and only creates an empty list when the field is null.
	 */
	public AssociationList getFileRefLocations(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if (fGoToServer) {
		FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true,"0*0*00", this);
	} else if(FileRefLocations == null) {
		FileRefLocations = new AssociationList("FileRefLocations-FileRefs","FileRefLocations",true,"0*0*00", this);
	}
	if (FileRefLocations != null && FileRefLocations.getAssociationType() == null) {
		FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
		FileRefLocations.setIsPredAssoc(true);
		FileRefLocations.setParent(this);
		FileRefLocations.setProperties("0*0*00");
	}
	return FileRefLocations;
}	
	/**
	 * Same true/false behaviour as getFileRefLocations(boolean), for the Reports list.
	 */
	public AssociationList getReports(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if (fGoToServer) {
		Reports = getAssociatedObjects("Reports-FileRefs","Reports",true,"0*0*00", this);
	} else if(Reports == null) {
		Reports = new AssociationList("Reports-FileRefs","Reports",true,"0*0*00", this);
	}
	if (Reports != null && Reports.getAssociationType() == null) {
		Reports.setAssociationType("Reports-FileRefs");
		Reports.setIsPredAssoc(true);
		Reports.setParent(this);
		Reports.setProperties("0*0*00");
	}
	return Reports;
}	
	/**
	 * Accepts null, which clears the association without marking the object. Type stamping and
	 * updateOppositeSideAssn run only for a list without a type, so a list that already has a type
	 * is not re-linked.
	 */
	public void setFileRefLocations(AssociationList list) throws java.rmi.RemoteException {
	FileRefLocations = list;
	if (FileRefLocations != null) {
		if (FileRefLocations.getAssociationType() == null) {
			FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
			FileRefLocations.setIsPredAssoc(true);
			FileRefLocations.setParent(this);
			FileRefLocations.setProperties("0*0*00");
			FileRefLocations.updateOppositeSideAssn();
		}
		// Marks this object only when the list's state is non-zero with the low bit clear: state 2
		// marks it, while state 0 or 1 does not.
		if( (FileRefLocations.getState() & 1) <= 0 && FileRefLocations.getState() != 0) {
			setState(1);
			addElementToChangeList(this);
		} 
	}
}
	/**
	 * The list is stamped first and its state is set last. The object is marked whenever the given
	 * state is not 1, including state 0 and a null list, so state 1 is the only value that leaves
	 * the object unmarked.
	 */
	public void setFileRefLocations(AssociationList list, int state) throws java.rmi.RemoteException {
	FileRefLocations = list;
	if (FileRefLocations != null && FileRefLocations.getAssociationType() == null) {
		FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
		FileRefLocations.setIsPredAssoc(true);
		FileRefLocations.setParent(this);
		FileRefLocations.setProperties("0*0*00");
		FileRefLocations.updateOppositeSideAssn();
	}
	if( state != 1) {
		setState(1);
		addElementToChangeList(this);
	} 
	if (FileRefLocations != null) FileRefLocations.setState(state);
}
	/**
	 * Mirrors setFileRefLocations(AssociationList) for Reports, including the rule that only a
	 * non-zero state with the low bit clear marks the object.
	 */
	public void setReports(AssociationList list) throws java.rmi.RemoteException {
	Reports = list;
	if (Reports != null) {
		if (Reports.getAssociationType() == null) {
			Reports.setAssociationType("Reports-FileRefs");
			Reports.setIsPredAssoc(true);
			Reports.setParent(this);
			Reports.setProperties("0*0*00");
			Reports.updateOppositeSideAssn();
		}
		if( (Reports.getState() & 1) <= 0 && Reports.getState() != 0) {
			setState(1);
			addElementToChangeList(this);
		} 
	}
}
	/**
	 * Mirrors setFileRefLocations(AssociationList, int): every state except 1 marks the object,
	 * and the state is applied to the list last.
	 */
	public void setReports(AssociationList list, int state) throws java.rmi.RemoteException {
	Reports = list;
	if (Reports != null && Reports.getAssociationType() == null) {
		Reports.setAssociationType("Reports-FileRefs");
		Reports.setIsPredAssoc(true);
		Reports.setParent(this);
		Reports.setProperties("0*0*00");
		Reports.updateOppositeSideAssn();
	}
	if( state != 1) {
		setState(1);
		addElementToChangeList(this);
	} 
	// Skipped for a null list, although the object has already been marked above when the state
	// was not 1.
	if (Reports != null) Reports.setState(state);
}
}
