/*
 * MemoryImpl keeps no fields of its own: it publishes the attribute and association fields it
 * inherits through maps keyed by name. getAttrs, getUpdatedAttrs and getAttrsStates read the
 * attribute fields and their per-attribute state ints into maps taken from MapPool, while setAttrs
 * goes the other way, feeding MdObjectAttribute values and states into the setters. A state of 1
 * marks an attribute as explicitly set; that is the only value getUpdatedAttrs accepts, and Id
 * always reports the fixed state 2. Associations are reached by name string: getAssocs and
 * getPopulatedAssocs expose the list fields, and setMdObjectAssociation and getMdObjectAssociation
 * dispatch through chains of comparisons that use the same key spelling as getAssocs. getAssocsWA
 * holds the same fields under field-style plural keys, and six of those keys do not match the
 * dispatch names.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Memory;
import com.ralnoro.metadata.Util;

import java.util.Map;

// Class: MemoryImpl
// Extends: ContentLocationImpl
// Implements: Memory
// Description: The methods for Memory
//  
// Simple Attributes: Name,Desc,Id,MetadataCreated,MetadataUpdated,LockedBy,ChangeState,UsageVersion,PublicType
// 
public class MemoryImpl extends ContentLocationImpl implements Memory {

// Initialize Required Associations
//
// @return void
//
public void initializeRequiredObjects() { 
 // Delegates entirely to ContentLocationImpl, so this class adds no required associations of its
 // own.
 super.initializeRequiredObjects();
 } 

// Initialize predefined objects
//
// @return void
//
public void initializePredObjects() {
 // Delegates entirely to ContentLocationImpl, so this class adds no predefined objects of its own.
 super.initializePredObjects();
} 

// Reset Attribute and Association states to not set
//
// @return void
//
public void resetStates() {
 // The superclass resets the inherited attribute and association states first, and setState(0)
 // runs last, so the object-level state ends at 0 whatever the superclass left there.
 super.resetStates();
 setState(0);
}

// Get Attributes (name/value pairs) associated with this object.
// This method gathers all of the attributes into a Map whose keys
// are the attribute names and whose values are the attribute values
// (UsageVersion is stored as a String).
// 
// This method is intended for 'internal' use so it populates the map
// with all the attributes regardless of their 'set' state.
// 
// 
public Map getAttrs() { 
	// The return value of instance() is discarded; the map actually used comes from the static
	// MapPool.getMap call on the next line.
	MapPool.instance();
	Map attribute_map = MapPool.getMap();
//** Attributes
attribute_map.put("Name", m_strName);
attribute_map.put("Desc", m_strDesc);
// The Id key is filled from the m_strFQID field, so a caller reading "Id" gets that field's value.
attribute_map.put("Id", m_strFQID);
attribute_map.put("MetadataCreated", m_strMetadataCreated);
attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
attribute_map.put("LockedBy", LockedBy);
attribute_map.put("ChangeState", ChangeState);
// UsageVersion is a double held as text, e.g. a value of 2 becomes "2.0", so consumers must parse
// it back rather than cast it to a number.
attribute_map.put("UsageVersion", Double.toString(UsageVersion));
attribute_map.put("PublicType", PublicType);
     return attribute_map;
}

// Set the attributes present in the map, keyed by attribute name
//
// @param attrMap Map
// @return void
// 
public  void setAttrs(Map attrMap) {

// Every key is optional: get returns null for an absent name, and that attribute is then left
// untouched. A present value is passed along with its own state so the setter can record it. The
// cast requires every value found under these nine keys to be an MdObjectAttribute; any other type
// throws ClassCastException.
MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
	if(name != null) setName( name.getAttributeValue(), name.getAttributeState() );
	name = null;
MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
	if(desc != null) setDesc( desc.getAttributeValue(), desc.getAttributeState() );
	desc = null;
MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
	// Id is written here whenever the key is present, even though getAttrsStates always reports Id
	// with the read-only state 2; this method does no state check of its own.
	if(id != null) setId( id.getAttributeValue(), id.getAttributeState() );
	id = null;
MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
	if(created != null) setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
	created = null;
MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
	if(updated != null) setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
	updated = null;
MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
    // The value is handed to setUsageVersion exactly as the attribute holds it; any conversion to
    // the double field is left to that setter.
    if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;
MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
    if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;

}

// Get only the attributes which were explicitly set (Normally for update attribute processing)
//
// @return Map
//
public  Map getUpdatedAttrs() { 
	MapPool.instance();
	Map attribute_map = MapPool.getMap();
//** Read/Write Attributes
if( m_strNameState == 1 ) attribute_map.put("Name", m_strName);
if( m_strDescState == 1 ) attribute_map.put("Desc", m_strDesc);
if( LockedByState == 1 ) attribute_map.put("LockedBy", LockedBy);
if( ChangeStateState == 1 ) attribute_map.put("ChangeState", ChangeState);
// This uses the same Double.toString conversion as getAttrs, so UsageVersion looks the same in
// both maps.
if( UsageVersionState == 1 ) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
if( PublicTypeState == 1 ) attribute_map.put("PublicType", PublicType);
	
	 return attribute_map;
}

// Get Attribute states 
// 
// @return Map
// 
public  Map getAttrsStates() { 
	MapPool.instance();
	Map attribute_map = MapPool.getMap();
// Each int state is wrapped through Converter.toInteger so the map holds objects that callers can
// compare against the 1 used by getUpdatedAttrs.
attribute_map.put("Name", Converter.toInteger(m_strNameState));
attribute_map.put("Desc", Converter.toInteger(m_strDescState));
// The constant 2 is used instead of a state field, so Id's reported state never changes, even
// after setAttrs has written an Id.
attribute_map.put("Id", Converter.toInteger(2)); // Id is read only
// MetadataCreated and MetadataUpdated report their real state fields here, although
// getUpdatedAttrs never emits them whatever their state.
attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
	 
	 return attribute_map;
}


// Get all of the Associations with this class.  
// 
// 
// @return Map
// 
public  java.util.Map getAssocs() {
	MapPool.instance();
	Map association_map = MapPool.getMap();
// Every one of the 38 association fields is put under its key whether or not it is null, so the
// key set is fixed. These keys use the spelling that setMdObjectAssociation and
// getMdObjectAssociation test for.
association_map.put("Aliases",Aliases);
// The key is the singular AssociatedContentType while the field is plural; this spelling is the
// one the dispatch methods below recognise.
association_map.put("AssociatedContentType",AssociatedContentTypes);
association_map.put("Changes",Changes);
association_map.put("CustomAssociations",CustomAssociations);
association_map.put("DeployedComponents",DeployedComponents);
association_map.put("Keywords",Keywords);
association_map.put("Notes",Notes);
association_map.put("Prompts",Prompts);
association_map.put("ReferencedObjects",ReferencedObjects);
association_map.put("TargetTransformations",TargetTransformations);
association_map.put("TSObjectNamespace",TSObjectNamespaces);
association_map.put("UsedByPackages",UsedByPackages);
association_map.put("UsingPrototype",UsingPrototypes);
association_map.put("AccessControls",AccessControls);
association_map.put("AliasFor",AliasFors);
association_map.put("Documents",Documents);
association_map.put("Extensions",Extensions);
association_map.put("ExternalIdentities",ExternalIdentities);
association_map.put("FileRefs",FileRefs);
association_map.put("Groups",Groups);
association_map.put("Implementors",Implementors);
association_map.put("LocalizedAttributes",LocalizedAttributes);
association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
association_map.put("Properties",Properties);
association_map.put("PropertySets",PropertySets);
association_map.put("Reports",Reports);
association_map.put("ResponsibleParties",ResponsibleParties);
association_map.put("SourceTransformations",SourceTransformations);
association_map.put("SpecSourceTransformations",SpecSourceTransformations);
association_map.put("SpecTargetTransformations",SpecTargetTransformations);
association_map.put("TableCollections",TableCollections);
association_map.put("Timestamps",Timestamps);
association_map.put("Trees",Trees);
association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
association_map.put("UnitofTimes",UnitofTimes);
association_map.put("UsedByPrototypes",UsedByPrototypes);
association_map.put("UsingPackages",UsingPackages);
association_map.put("Variables",Variables);
         return association_map;
}

// Get the populated Associations.  This method returns only the associations that are not null.
// 
// 
// @return Map
// 
public  Map getPopulatedAssocs() {
	MapPool.instance();
	Map association_map = MapPool.getMap();
// This uses the same keys as getAssocs but skips null fields, so the map lists only associations
// that currently hold a list object. It is empty when none have been loaded or assigned.
if (Aliases != null) association_map.put("Aliases",Aliases);
if (AssociatedContentTypes != null) association_map.put("AssociatedContentType",AssociatedContentTypes);
if (Changes != null) association_map.put("Changes",Changes);
if (CustomAssociations != null) association_map.put("CustomAssociations",CustomAssociations);
if (DeployedComponents != null) association_map.put("DeployedComponents",DeployedComponents);
if (Keywords != null) association_map.put("Keywords",Keywords);
if (Notes != null) association_map.put("Notes",Notes);
if (Prompts != null) association_map.put("Prompts",Prompts);
if (ReferencedObjects != null) association_map.put("ReferencedObjects",ReferencedObjects);
if (TargetTransformations != null) association_map.put("TargetTransformations",TargetTransformations);
if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace",TSObjectNamespaces);
if (UsedByPackages != null) association_map.put("UsedByPackages",UsedByPackages);
if (UsingPrototypes != null) association_map.put("UsingPrototype",UsingPrototypes);
if (AccessControls != null) association_map.put("AccessControls",AccessControls);
if (AliasFors != null) association_map.put("AliasFor",AliasFors);
if (Documents != null) association_map.put("Documents",Documents);
if (Extensions != null) association_map.put("Extensions",Extensions);
if (ExternalIdentities != null) association_map.put("ExternalIdentities",ExternalIdentities);
if (FileRefs != null) association_map.put("FileRefs",FileRefs);
if (Groups != null) association_map.put("Groups",Groups);
if (Implementors != null) association_map.put("Implementors",Implementors);
if (LocalizedAttributes != null) association_map.put("LocalizedAttributes",LocalizedAttributes);
if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
if (Properties != null) association_map.put("Properties",Properties);
if (PropertySets != null) association_map.put("PropertySets",PropertySets);
if (Reports != null) association_map.put("Reports",Reports);
if (ResponsibleParties != null) association_map.put("ResponsibleParties",ResponsibleParties);
if (SourceTransformations != null) association_map.put("SourceTransformations",SourceTransformations);
if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations",SpecSourceTransformations);
if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations",SpecTargetTransformations);
if (TableCollections != null) association_map.put("TableCollections",TableCollections);
if (Timestamps != null) association_map.put("Timestamps",Timestamps);
if (Trees != null) association_map.put("Trees",Trees);
if (TSAssociatedNamespaces != null) association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
if (UnitofTimes != null) association_map.put("UnitofTimes",UnitofTimes);
if (UsedByPrototypes != null) association_map.put("UsedByPrototypes",UsedByPrototypes);
if (UsingPackages != null) association_map.put("UsingPackages",UsingPackages);
if (Variables != null) association_map.put("Variables",Variables);
         return association_map;
}

// Set the association named by the list's association name
//
// @param inList AssociationList
// @return void
//
public void setMdObjectAssociation(AssociationList inList) {
// inList must be non-null with a non-null association name, otherwise getAssociationName or equals
// fails with NullPointerException. The comparisons are exact and case-sensitive, and the first
// match calls its setter and returns, so later checks never run.
String associationName = inList.getAssociationName();
	// For example, a list named "Aliases" stops here after setAliases; a list named "AliasFors"
	// falls past every check because only "AliasFor" is tested.
	if(associationName.equals("Aliases")) {setAliases(inList);return;}
	if(associationName.equals("AssociatedContentType")) {setAssociatedContentTypes(inList);return;}
	if(associationName.equals("Changes")) {setChanges(inList);return;}
	if(associationName.equals("CustomAssociations")) {setCustomAssociations(inList);return;}
	if(associationName.equals("DeployedComponents")) {setDeployedComponents(inList);return;}
	if(associationName.equals("Keywords")) {setKeywords(inList);return;}
	if(associationName.equals("Notes")) {setNotes(inList);return;}
	if(associationName.equals("Prompts")) {setPrompts(inList);return;}
	if(associationName.equals("ReferencedObjects")) {setReferencedObjects(inList);return;}
	if(associationName.equals("TargetTransformations")) {setTargetTransformations(inList);return;}
	if(associationName.equals("TSObjectNamespace")) {setTSObjectNamespaces(inList);return;}
	if(associationName.equals("UsedByPackages")) {setUsedByPackages(inList);return;}
	if(associationName.equals("UsingPrototype")) {setUsingPrototypes(inList);return;}
	if(associationName.equals("AccessControls")) {setAccessControls(inList);return;}
	if(associationName.equals("AliasFor")) {setAliasFors(inList);return;}
	if(associationName.equals("Documents")) {setDocuments(inList);return;}
	if(associationName.equals("Extensions")) {setExtensions(inList);return;}
	if(associationName.equals("ExternalIdentities")) {setExternalIdentities(inList);return;}
	if(associationName.equals("FileRefs")) {setFileRefs(inList);return;}
	if(associationName.equals("Groups")) {setGroups(inList);return;}
	if(associationName.equals("Implementors")) {setImplementors(inList);return;}
	if(associationName.equals("LocalizedAttributes")) {setLocalizedAttributes(inList);return;}
	if(associationName.equals("PrimaryPropertyGroup")) {setPrimaryPropertyGroups(inList);return;}
	if(associationName.equals("Properties")) {setProperties(inList);return;}
	if(associationName.equals("PropertySets")) {setPropertySets(inList);return;}
	if(associationName.equals("Reports")) {setReports(inList);return;}
	if(associationName.equals("ResponsibleParties")) {setResponsibleParties(inList);return;}
	if(associationName.equals("SourceTransformations")) {setSourceTransformations(inList);return;}
	if(associationName.equals("SpecSourceTransformations")) {setSpecSourceTransformations(inList);return;}
	if(associationName.equals("SpecTargetTransformations")) {setSpecTargetTransformations(inList);return;}
	if(associationName.equals("TableCollections")) {setTableCollections(inList);return;}
	if(associationName.equals("Timestamps")) {setTimestamps(inList);return;}
	if(associationName.equals("Trees")) {setTrees(inList);return;}
	if(associationName.equals("TSAssociatedNamespace")) {setTSAssociatedNamespaces(inList);return;}
	if(associationName.equals("UnitofTimes")) {setUnitofTimes(inList);return;}
	if(associationName.equals("UsedByPrototypes")) {setUsedByPrototypes(inList);return;}
	if(associationName.equals("UsingPackages")) {setUsingPackages(inList);return;}
	if(associationName.equals("Variables")) {setVariables(inList);return;}
	// An unknown name only prints an error line and returns with nothing changed; no exception is
	// thrown, so callers cannot detect the miss from the return.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
}

//
// @param associationName String
// @return AssociationList
// 
public AssociationList getMdObjectAssociation(String associationName) throws MdException {
	// The names tested match the keys of getAssocs and setMdObjectAssociation. Each getter is
	// called with false, and what that flag selects is decided inside the getters.
	if(associationName.equals("Aliases")) return getAliases(false);
	if(associationName.equals("AssociatedContentType")) return getAssociatedContentTypes(false);
	if(associationName.equals("Changes")) return getChanges(false);
	if(associationName.equals("CustomAssociations")) return getCustomAssociations(false);
	if(associationName.equals("DeployedComponents")) return getDeployedComponents(false);
	if(associationName.equals("Keywords")) return getKeywords(false);
	if(associationName.equals("Notes")) return getNotes(false);
	if(associationName.equals("Prompts")) return getPrompts(false);
	if(associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
	if(associationName.equals("TargetTransformations")) return getTargetTransformations(false);
	if(associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
	if(associationName.equals("UsedByPackages")) return getUsedByPackages(false);
	if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
	if(associationName.equals("AccessControls")) return getAccessControls(false);
	if(associationName.equals("AliasFor")) return getAliasFors(false);
	if(associationName.equals("Documents")) return getDocuments(false);
	if(associationName.equals("Extensions")) return getExtensions(false);
	if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
	if(associationName.equals("FileRefs")) return getFileRefs(false);
	if(associationName.equals("Groups")) return getGroups(false);
	if(associationName.equals("Implementors")) return getImplementors(false);
	if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	if(associationName.equals("Properties")) return getProperties(false);
	if(associationName.equals("PropertySets")) return getPropertySets(false);
	if(associationName.equals("Reports")) return getReports(false);
	if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
	if(associationName.equals("SourceTransformations")) return getSourceTransformations(false);
	if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	if(associationName.equals("TableCollections")) return getTableCollections(false);
	if(associationName.equals("Timestamps")) return getTimestamps(false);
	if(associationName.equals("Trees")) return getTrees(false);
	if(associationName.equals("TSAssociatedNamespace")) return getTSAssociatedNamespaces(false);
	if(associationName.equals("UnitofTimes")) return getUnitofTimes(false);
	if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	if(associationName.equals("UsingPackages")) return getUsingPackages(false);
	if(associationName.equals("Variables")) return getVariables(false);
	
	// An unmatched name prints an error and yields null rather than throwing MdException, so
	// callers must check for null. The declared MdException can only come from the getters above.
	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
}

// Get all Associations with this class.  The returned Map contains the association name and the Association Object
// Note:  The associations need to be loaded with the get<association name> methods
// 
// 
// @return Map
// 
public  Map getAssocsWA() {
	// These are the same 38 fields as getAssocs, but the keys follow the field names. Six of them
	// differ from the dispatch spelling: AssociatedContentTypes, TSObjectNamespaces,
	// UsingPrototypes, AliasFors, PrimaryPropertyGroups and TSAssociatedNamespaces. Passing one of
	// those six keys to getMdObjectAssociation returns null after an error line, and a list
	// carrying one of them is ignored by setMdObjectAssociation.
	MapPool.instance();
	Map association_map = MapPool.getMap();
association_map.put("Aliases",Aliases);
// For example, this key is AssociatedContentTypes, while getAssocs uses AssociatedContentType for
// the same field.
association_map.put("AssociatedContentTypes",AssociatedContentTypes);
association_map.put("Changes",Changes);
association_map.put("CustomAssociations",CustomAssociations);
association_map.put("DeployedComponents",DeployedComponents);
association_map.put("Keywords",Keywords);
association_map.put("Notes",Notes);
association_map.put("Prompts",Prompts);
association_map.put("ReferencedObjects",ReferencedObjects);
association_map.put("TargetTransformations",TargetTransformations);
// Here the key is TSObjectNamespaces, while getAssocs and the dispatch methods use
// TSObjectNamespace.
association_map.put("TSObjectNamespaces",TSObjectNamespaces);
association_map.put("UsedByPackages",UsedByPackages);
association_map.put("UsingPrototypes",UsingPrototypes);
association_map.put("AccessControls",AccessControls);
association_map.put("AliasFors",AliasFors);
association_map.put("Documents",Documents);
association_map.put("Extensions",Extensions);
association_map.put("ExternalIdentities",ExternalIdentities);
association_map.put("FileRefs",FileRefs);
association_map.put("Groups",Groups);
association_map.put("Implementors",Implementors);
association_map.put("LocalizedAttributes",LocalizedAttributes);
// Here the key is PrimaryPropertyGroups, while getAssocs and the dispatch methods use
// PrimaryPropertyGroup.
association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
association_map.put("Properties",Properties);
association_map.put("PropertySets",PropertySets);
association_map.put("Reports",Reports);
association_map.put("ResponsibleParties",ResponsibleParties);
association_map.put("SourceTransformations",SourceTransformations);
association_map.put("SpecSourceTransformations",SpecSourceTransformations);
association_map.put("SpecTargetTransformations",SpecTargetTransformations);
association_map.put("TableCollections",TableCollections);
association_map.put("Timestamps",Timestamps);
association_map.put("Trees",Trees);
// Here the key is TSAssociatedNamespaces, while getAssocs and the dispatch methods use
// TSAssociatedNamespace.
association_map.put("TSAssociatedNamespaces",TSAssociatedNamespaces);
association_map.put("UnitofTimes",UnitofTimes);
association_map.put("UsedByPrototypes",UsedByPrototypes);
association_map.put("UsingPackages",UsingPackages);
association_map.put("Variables",Variables);
         // Null fields are included just as in getAssocs, so a caller must test each value before
         // using it.
         return association_map;
}


}
