/*
 * Exposes a stream's metadata as string-keyed maps for remote callers and writes incoming
 * attribute values and association lists back onto the object. Each attribute is paired with an
 * integer state. A setter with state 1 marks that attribute changed, sets the object state to 1
 * and passes the object to addElementToChangeList. getUpdatedAttrs later reports only attributes
 * whose state is still 1, and resetStates moves a nonzero Protocol state to 2. Association lists
 * are routed by name in both directions through matching if-else chains. Every field used here
 * except Protocol and its state and limit is inherited.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Stream;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds a single Protocol attribute to what the superclass already holds. Every other attribute and
 * association read or written below is an inherited field or setter.
 */
public class StreamImpl extends ContentLocationImpl implements Stream {

	/**
	 * Starts as an empty string, so getAttrs reports "" for Protocol until a value is set.
	 */
	protected String Protocol = "";
	/**
	 * 0 on a new object. setProtocol makes it 1, and resetStates turns any nonzero value into 2.
	 * getUpdatedAttrs includes Protocol only while it is exactly 1.
	 */
	protected int ProtocolState = 0;
	/**
	 * Only read by getProtocolMaxLength; the setters store whatever string they are given.
	 */
	protected final int ProtocolMaxLength = 128;


/**
 * Declares RemoteException because it is part of a remote type. It adds no setup beyond the
 * implicit superclass constructor call.
 */
public StreamImpl() throws java.rmi.RemoteException {

}

/* Methods */
public void initializeRequiredObjects() throws java.rmi.RemoteException {
	// Delegates wholly to the superclass; nothing specific to this class is created here.
	super.initializeRequiredObjects();
	return;
}

public void initializePredObjects() throws java.rmi.RemoteException {
	// Like initializeRequiredObjects, this only forwards to the superclass.
	super.initializePredObjects();
	return;
}

/**
 * The superclass resets its own states first; then only the Protocol state is adjusted here before
 * the object state is cleared.
 */
public void resetStates() throws java.rmi.RemoteException {
	super.resetStates();
	// Protocol state 1 or any other nonzero value becomes 2, while 0 stays 0. Afterwards
	// getUpdatedAttrs no longer reports Protocol, but getAttrsStates still shows that it was
	// touched.
	if (ProtocolState != 0) setProtocolState(2);
	// The object-level state ends at 0 whatever the attribute states are.
	setState(0);
	return;
}

/**
 * Returns every scalar attribute as a string, whether or not it has changed. It reads the fields
 * directly and does not call populateAttributes as getProtocol does.
 */
public Map<String, String>getAttrs() throws java.rmi.RemoteException {
	// The map comes from MapPool, so callers should not assume how it was allocated or whether it
	// is shared.
	Map<String,String> attribute_map = MapPool.getMap();

	attribute_map.put("Name",m_strName);
	attribute_map.put("Desc",m_strDesc);
	attribute_map.put("Id",m_strFQID);
	attribute_map.put("MetadataCreated",m_strMetadataCreated);
	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
	attribute_map.put("LockedBy",LockedBy);
	attribute_map.put("ChangeState",ChangeState);
	// The double is formatted with Double.toString; for example, 1.0 becomes "1.0" and 2.5 becomes
	// "2.5".
	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
	attribute_map.put("PublicType",PublicType);
	// The boolean-like flag goes through Converter rather than String.valueOf, so its text form is
	// whatever Converter produces.
	attribute_map.put("IsHidden", Converter.toString(IsHidden));
	// The key matches the one setAttrs looks up, so a map produced here can be fed back through
	// setAttrs.
	attribute_map.put("Protocol",Protocol);

	return attribute_map;
}

/**
 * Applies an attribute map key by key, passing each entry's value and state together to the
 * two-argument setter. A key that is absent leaves its attribute and state untouched, and keys not
 * listed here are ignored. A null attrMap throws NullPointerException on the first get.
 */
public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException {

	// Reused for every lookup below; each block reassigns it before it is read.
	MdObjectAttribute m = null;

	m = attrMap.get("Name");
	// The setter receives the caller's state, not a forced 1. Whether the object is marked changed
	// therefore depends on that state value.
	if (m != null) setName(m.getAttributeValue(), m.getAttributeState());
	// Clearing after each block keeps one block's entry from being seen by the next block's null
	// test, even if a lookup line is edited.
	m = null;

	m = attrMap.get("Desc");
	if (m != null) setDesc(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("Id");
	if (m != null) setId(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("MetadataCreated");
	if (m != null) setMetadataCreated(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("MetadataUpdated");
	if (m != null) setMetadataUpdated(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("LockedBy");
	if (m != null) setLockedBy(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("ChangeState");
	if (m != null) setChangeState(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("UsageVersion");
	if (m != null) setUsageVersion(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("PublicType");
	if (m != null) setPublicType(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("IsHidden");
	if (m != null) setIsHidden(m.getAttributeValue(), m.getAttributeState());
	m = null;

	m = attrMap.get("Protocol");
	// Goes through setProtocol(String, int). For example, an entry with state 1 marks the object
	// changed, while an entry with state 2 stores the value without doing so.
	if (m != null) setProtocol(m.getAttributeValue(), m.getAttributeState());
	m = null;

	return;
}

/**
 * Builds a delta of only the attributes whose state is exactly 1. An attribute with state 2 or 3
 * is left out even though state 3 also marks the object changed in setProtocol(String, int).
 */
public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
	Map<String,String> attribute_map = MapPool.getMap();

	// Id, MetadataCreated and MetadataUpdated have no branch here, so they never appear in this
	// map whatever their state.
	if (m_strNameState == 1) {  attribute_map.put("Name",m_strName); }
	if (m_strDescState == 1) {  attribute_map.put("Desc",m_strDesc); }
	if (LockedByState == 1) {  attribute_map.put("LockedBy",LockedBy); }
	if (ChangeStateState == 1) {  attribute_map.put("ChangeState",ChangeState); }
	// The same Double.toString formatting as getAttrs, so full and partial maps agree on the text
	// of UsageVersion.
	if (UsageVersionState == 1) {  attribute_map.put("UsageVersion",Double.toString(UsageVersion)); }
	if (PublicTypeState == 1) {  attribute_map.put("PublicType",PublicType); }
	if (IsHiddenState == 1) {  attribute_map.put("IsHidden", Converter.toString(IsHidden)); }
	// After resetStates this is 2, so Protocol drops out of the delta until it is set again.
	if (ProtocolState == 1) {  attribute_map.put("Protocol",Protocol); }

	return attribute_map;
}

/**
 * Reports the raw state integer of every attribute listed in getAttrs, boxed through
 * Converter.toInteger.
 */
public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
	Map<String,Integer> attribute_map = MapPool.getMap();

	attribute_map.put("Name",Converter.toInteger(m_strNameState));
	attribute_map.put("Desc",Converter.toInteger(m_strDescState));
	// Id is always reported with the constant state 2 rather than a stored field.
	attribute_map.put("Id",Converter.toInteger(2));
	attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
	attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
	attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
	attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
	attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
	attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
	attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
	// Shows 0, 1 or 2 depending on whether Protocol is untouched, changed, or changed and then
	// reset.
	attribute_map.put("Protocol",Converter.toInteger(ProtocolState));

	return attribute_map;
}

/**
 * Lists every association under its lookup key, including fields that are still null. The keys are
 * the names accepted by setMdObjectAssociation and getMdObjectAssociation.
 */
public Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	// The stored value is the field itself, so a caller that changes the list object sees the
	// change on this object too.
	association_map.put("Aliases", Aliases);
	// Several keys use a singular name while the field is plural. The same spelling must be kept
	// in the routing methods below.
	association_map.put("AssociatedContentType", AssociatedContentTypes);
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
 * The same keys as getAssocs, but a null field is skipped. An object with no loaded associations
 * therefore yields an empty map.
 */
public Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	// A null test is the only check; an empty but non-null list is still included.
	if (Aliases != null) association_map.put("Aliases", Aliases);
	if (AssociatedContentTypes != null) association_map.put("AssociatedContentType", AssociatedContentTypes);
	if (Changes != null) association_map.put("Changes", Changes);
	if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
	if (DeployedComponents != null) association_map.put("DeployedComponents", DeployedComponents);
	if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
	if (Keywords != null) association_map.put("Keywords", Keywords);
	if (Notes != null) association_map.put("Notes", Notes);
	if (Prompts != null) association_map.put("Prompts", Prompts);
	if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
	if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
	if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
	if (UsedByPackages != null) association_map.put("UsedByPackages", UsedByPackages);
	if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
	if (AccessControls != null) association_map.put("AccessControls", AccessControls);
	if (AliasFors != null) association_map.put("AliasFor", AliasFors);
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
 * Stores an incoming list in the field chosen by the list's own association name, using the same
 * key spellings as getAssocs.
 */
public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
	// A null inList throws NullPointerException here, and a null name throws it at the first
	// equals call.
	String associationName = inList.getAssociationName();

	// The comparisons are exact and case-sensitive. For example, "AssociatedContentTypes" with a
	// trailing s falls through to the error message, because only "AssociatedContentType" is
	// accepted.
	if (associationName.equals("Aliases")) setAliases(inList);
	else if (associationName.equals("AssociatedContentType")) setAssociatedContentTypes(inList);
	else if (associationName.equals("Changes")) setChanges(inList);
	else if (associationName.equals("CustomAssociations")) setCustomAssociations(inList);
	else if (associationName.equals("DeployedComponents")) setDeployedComponents(inList);
	else if (associationName.equals("FavoritesContainers")) setFavoritesContainers(inList);
	else if (associationName.equals("Keywords")) setKeywords(inList);
	else if (associationName.equals("Notes")) setNotes(inList);
	else if (associationName.equals("Prompts")) setPrompts(inList);
	else if (associationName.equals("ReferencedObjects")) setReferencedObjects(inList);
	else if (associationName.equals("TargetTransformations")) setTargetTransformations(inList);
	else if (associationName.equals("TSObjectNamespace")) setTSObjectNamespaces(inList);
	else if (associationName.equals("UsedByPackages")) setUsedByPackages(inList);
	else if (associationName.equals("UsingPrototype")) setUsingPrototypes(inList);
	else if (associationName.equals("AccessControls")) setAccessControls(inList);
	else if (associationName.equals("AliasFor")) setAliasFors(inList);
	else if (associationName.equals("Documents")) setDocuments(inList);
	else if (associationName.equals("Extensions")) setExtensions(inList);
	else if (associationName.equals("ExternalIdentities")) setExternalIdentities(inList);
	else if (associationName.equals("FileRefs")) setFileRefs(inList);
	else if (associationName.equals("Groups")) setGroups(inList);
	else if (associationName.equals("Implementors")) setImplementors(inList);
	else if (associationName.equals("LocalizedAttributes")) setLocalizedAttributes(inList);
	else if (associationName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(inList);
	else if (associationName.equals("Properties")) setProperties(inList);
	else if (associationName.equals("PropertySets")) setPropertySets(inList);
	else if (associationName.equals("Reports")) setReports(inList);
	else if (associationName.equals("ResponsibleParties")) setResponsibleParties(inList);
	else if (associationName.equals("SourceTransformations")) setSourceTransformations(inList);
	else if (associationName.equals("SpecSourceTransformations")) setSpecSourceTransformations(inList);
	else if (associationName.equals("SpecTargetTransformations")) setSpecTargetTransformations(inList);
	else if (associationName.equals("TableCollections")) setTableCollections(inList);
	else if (associationName.equals("Timestamps")) setTimestamps(inList);
	else if (associationName.equals("Trees")) setTrees(inList);
	else if (associationName.equals("TSAssociatedNamespace")) setTSAssociatedNamespaces(inList);
	else if (associationName.equals("UnitofTimes")) setUnitofTimes(inList);
	else if (associationName.equals("UsedByPrototypes")) setUsedByPrototypes(inList);
	else if (associationName.equals("UsingPackages")) setUsingPackages(inList);
	else if (associationName.equals("Variables")) setVariables(inList);
	else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);

	// An unknown name only prints a message through the object store's util and returns; nothing
	// is thrown and no field changes.
	return;
}

/**
 * The reverse of setMdObjectAssociation: it maps a key to its getter. Each getter is called with
 * false.
 */
public AssociationList getMdObjectAssociation(String associationName ) throws java.rmi.RemoteException, MdException {

	// The key spellings must match the setter chain above. A name accepted there but missing here
	// would be storable yet unreadable by name.
	if (associationName.equals("Aliases")) return getAliases(false);
	else if (associationName.equals("AssociatedContentType")) return getAssociatedContentTypes(false);
	else if (associationName.equals("Changes")) return getChanges(false);
	else if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
	else if (associationName.equals("DeployedComponents")) return getDeployedComponents(false);
	else if (associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
	else if (associationName.equals("Keywords")) return getKeywords(false);
	else if (associationName.equals("Notes")) return getNotes(false);
	else if (associationName.equals("Prompts")) return getPrompts(false);
	else if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
	else if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
	else if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
	else if (associationName.equals("UsedByPackages")) return getUsedByPackages(false);
	else if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
	else if (associationName.equals("AccessControls")) return getAccessControls(false);
	else if (associationName.equals("AliasFor")) return getAliasFors(false);
	else if (associationName.equals("Documents")) return getDocuments(false);
	else if (associationName.equals("Extensions")) return getExtensions(false);
	else if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
	else if (associationName.equals("FileRefs")) return getFileRefs(false);
	else if (associationName.equals("Groups")) return getGroups(false);
	else if (associationName.equals("Implementors")) return getImplementors(false);
	else if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	else if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	else if (associationName.equals("Properties")) return getProperties(false);
	else if (associationName.equals("PropertySets")) return getPropertySets(false);
	else if (associationName.equals("Reports")) return getReports(false);
	else if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
	else if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
	else if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	else if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	else if (associationName.equals("TableCollections")) return getTableCollections(false);
	else if (associationName.equals("Timestamps")) return getTimestamps(false);
	else if (associationName.equals("Trees")) return getTrees(false);
	else if (associationName.equals("TSAssociatedNamespace")) return getTSAssociatedNamespaces(false);
	else if (associationName.equals("UnitofTimes")) return getUnitofTimes(false);
	else if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	else if (associationName.equals("UsingPackages")) return getUsingPackages(false);
	else if (associationName.equals("Variables")) return getVariables(false);
	else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);

	// Reached only when no branch matched. The caller gets null after the error message, so it
	// must check the result.
	return null;
}

/**
 * The same field set as getAssocs, but keyed by names that track the field names more closely.
 */
public Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	association_map.put("Aliases", Aliases);
	// Here the key is "AssociatedContentTypes", while getAssocs and the routing methods use
	// "AssociatedContentType". Keys from this map cannot be passed to getMdObjectAssociation
	// unchanged.
	association_map.put("AssociatedContentTypes", AssociatedContentTypes);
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
	association_map.put("Timestamps", Timestamps);
	association_map.put("Trees", Trees);
	association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
	association_map.put("UnitofTimes", UnitofTimes);
	association_map.put("UsedByPrototypes", UsedByPrototypes);
	association_map.put("UsingPackages", UsingPackages);
	association_map.put("Variables", Variables);

	return association_map;
}

/********************  Attribute Definitions ***********************/

public String getProtocol() throws java.rmi.RemoteException {
	// Passes the current Protocol state to the inherited populateAttributes before returning the
	// field. The returned value is whatever the field holds after that call.
	populateAttributes(ProtocolState);
	return Protocol;
}

/**
 * A plain read with no populate step, so it reflects local edits and resets only.
 */
public int getProtocolState() throws java.rmi.RemoteException {
	return ProtocolState;
}

/**
 * Always 128; the value does not vary per instance.
 */
public int getProtocolMaxLength() throws java.rmi.RemoteException {
	return ProtocolMaxLength;
}

/**
 * A local edit: it always sets the attribute state to 1, sets the object state to 1 and queues the
 * object with addElementToChangeList. This makes Protocol appear in getUpdatedAttrs.
 */
public void setProtocol(String inProtocol) throws java.rmi.RemoteException {
	Protocol = inProtocol;
	// The attribute state is set before the object-level state, so both read as changed once the
	// method returns.
	setProtocolState(1);
	setState(1);
	// Runs on every call, so setting the same value twice passes the object to the change list
	// twice; any duplicate handling rests with addElementToChangeList.
	addElementToChangeList(this);
	return;
}

/**
 * Used by setAttrs to load a value with a caller-chosen state. The object is marked changed only
 * when the low bit of that state is set.
 */
public void setProtocol(String inProtocol, int state) throws java.rmi.RemoteException {
	Protocol = inProtocol;
	setProtocolState(state);

	// A bitwise test rather than state == 1. States 1 and 3 mark the object changed, while 0 and 2
	// only store the value and state.
	if ( (state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}

	return;
}

/**
 * Writes the state directly, without touching the object state or the change list. resetStates
 * relies on this to change the state without re-marking the object.
 */
public void setProtocolState(int state) throws java.rmi.RemoteException {
	ProtocolState = state;
	return;
}


}
