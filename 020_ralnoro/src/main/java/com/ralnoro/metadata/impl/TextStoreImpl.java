/*
 * Implements a metadata object that stores one block of text and its state flag, plus two
 * association lists, one of owning mining results and one of objects, on top of the behaviour
 * inherited from TextImpl. Plain attributes travel as strings through getAttrs, setAttrs,
 * getUpdatedAttrs and getAttrsStates, each keyed by attribute name, with a per-attribute integer
 * state in which 1 is what setters and getUpdatedAttrs treat as changed. Association lists are
 * reached by name through a chain of string comparisons that dispatch to typed getters and
 * setters, and they are loaded lazily through getAssociatedObjects. A list flagged as needing the
 * server is merged with the local copy, and every setter that changes data marks this object with
 * setState(1) and adds it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Contains a PMML fragment or other stored text.
 */
@Deprecated
public class	TextStoreImpl
extends			TextImpl
implements			TextStore
{

/**
 * Holds the stored text itself and starts as an empty string until a setter or setAttrs assigns
 * it.
 */
protected String StoredText = "";
/**
 * State of StoredText. It is 0 until the first setter call; setStoredText(String) makes it 1, the
 * two-argument setter copies whatever state it is given, and resetStates turns any nonzero value
 * into 2.
 */
protected int    StoredTextState = 0;
/**
 * Length limit that getStoredTextMaxLength reports to callers; the setters in this class do not
 * read it.
 */
protected final int StoredTextMaxLength = 1000;


/**
 * Predecessor-side association list, created with the predecessor flag true. It stays null until
 * one of its getters or setters is called, and every accessor fills in its type, parent and
 * properties if the list arrives without a type.
 */
protected AssociationList OwningMiningResults;

/**
 * Association list of objects, created with the predecessor flag false and loaded lazily like
 * OwningMiningResults.
 */
protected AssociationList Objects;

/**
 * TextStoreImpl:  Constructor
 */
public TextStoreImpl()
{
    // Adds no setup of its own, so every field starts with the defaults declared above.
    super();
}

/*
 * initializeRequiredObjects
 */
@Override
public void initializeRequiredObjects()
{
    // Registers nothing beyond what TextImpl registers.
    super.initializeRequiredObjects();
}

/**
 * initializePredObjects
 */
@Override
public void initializePredObjects()
{
    super.initializePredObjects();
    // Adds the owning mining results to the inherited predecessor names. The entry uses the plural
    // field-style name, which matches the getAssocsWA key and not the singular key used by
    // getAssocs.
    predObjects.add("OwningMiningResults");
}

/**
 * resetStates:  Reset States
 */
@Override
public void resetStates()
{
    // Runs the inherited reset first, then resets this class's own state. The object state is
    // written last so that it ends at 0 whatever the earlier resets did.
    super.resetStates();
    // An attribute that was never set keeps state 0, while any set attribute, changed or not,
    // moves to 2. For example, a StoredTextState of 1 becomes 2, so getUpdatedAttrs will no longer
    // report StoredText.
    if (StoredTextState != 0) setStoredTextState(2);
    // Each association list that has been created is reset. A list that is still null is skipped,
    // which avoids creating or fetching one during a reset.
    if ((null != OwningMiningResults)) OwningMiningResults.resetState(1, true);
    if ((null != Objects)) Objects.resetState(1, true);
    // Setting the object state here, after the list resets, leaves the object unmarked until a
    // setter marks it again.
    setState(0);
}

/**
 * getAttrs:  Method to get Attribute values
 */
@Override
public Map<String, String> getAttrs()
{
    Map<String, String> attribute_map;

    // The value returned by instance() is ignored; the map itself comes from the static getMap().
    MapPool.instance();
    // The result is filled with every plain attribute whether or not it has changed, including Id
    // and the two metadata timestamps that getUpdatedAttrs leaves out.
    attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // Stores the double as Java formats it, so a UsageVersion of 1 is stored as "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("TextRole", TextRole);
    attribute_map.put("TextType", TextType);
    // StoredText is returned as held in the field, with no population step, unlike getStoredText.
    attribute_map.put("StoredText", StoredText);
    return (attribute_map);
}

/**
 * setAttrs:  Method to set Attribute values
 */
@Override
public void setAttrs(Map<String, MdObjectAttribute> attrMap)
{
    // Each attribute is applied only if its key is present, so a partial map leaves the other
    // fields as they are. The matching setter receives the incoming value together with its state,
    // so the state from the map decides whether this object is marked changed.
    MdObjectAttribute  name = (MdObjectAttribute) attrMap.get("Name");
    if (null != name)  setName(name.getAttributeValue(), name.getAttributeState());
    // Clearing the local after use has no effect beyond the end of this method.
    name = null;
    MdObjectAttribute  desc = (MdObjectAttribute) attrMap.get("Desc");
    if (null != desc)  setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;
    MdObjectAttribute  id = (MdObjectAttribute) attrMap.get("Id");
    if (null != id)  setId(id.getAttributeValue(), id.getAttributeState());
    id = null;
    MdObjectAttribute  created = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (null != created)  setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;
    MdObjectAttribute  updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (null != updated)  setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;
    MdObjectAttribute  LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (null != LockedByAttr)  setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
    MdObjectAttribute  ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (null != ChangeStateAttr)  setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
    MdObjectAttribute  UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
    if (null != UsageVersionAttr)  setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;
    MdObjectAttribute  PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
    if (null != PublicTypeAttr)  setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;
    MdObjectAttribute  IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
    if (null != IsHiddenAttr)  setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    IsHiddenAttr = null;
    MdObjectAttribute  TextRoleAttr = (MdObjectAttribute) attrMap.get("TextRole");
    if (null != TextRoleAttr)  setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
    TextRoleAttr = null;
    MdObjectAttribute  TextTypeAttr = (MdObjectAttribute) attrMap.get("TextType");
    if (null != TextTypeAttr)  setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
    TextTypeAttr = null;
    MdObjectAttribute  StoredTextAttr = (MdObjectAttribute) attrMap.get("StoredText");
    // Goes through setStoredText(String, int), which marks the object changed only when bit 1 of
    // the supplied state is set.
    if (null != StoredTextAttr)  setStoredText(StoredTextAttr.getAttributeValue(), StoredTextAttr.getAttributeState());
    StoredTextAttr = null;
}

/**
 * getUpdatedAttrs:  Returns a Map of the Updated attributes
 */
@Override
public Map<String, String> getUpdatedAttrs()
{
    Map<String, String> attribute_map;

    MapPool.instance();
    // Only attributes whose state equals exactly 1 are added. A state of 3 has bit 1 set but is
    // still left out here, and an empty map is returned when nothing has changed.
    attribute_map = MapPool.getMap();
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
    if (TextRoleState == 1) {
        attribute_map.put("TextRole", TextRole);
    }
    if (TextTypeState == 1) {
        attribute_map.put("TextType", TextType);
    }
    // StoredText is the only attribute declared in this class that is reported here; the others
    // come from fields of the superclass.
    if (StoredTextState == 1) {
        attribute_map.put("StoredText", StoredText);
    }
    return (attribute_map);
}

/**
 * getAttrsStates:  Method to get Attribute states
 */
@Override
public Map<String, Integer> getAttrsStates()
{
    Map<String, Integer> attribute_map;

    MapPool.instance();
    attribute_map = MapPool.getMap();
    // Each state int is boxed through Converter.toInteger, so the map carries Integer values keyed
    // by the same names getAttrs uses.
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with a fixed state of 2 rather than a stored state, so it never shows
    // as changed.
    attribute_map.put("Id",Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
    attribute_map.put("TextType", Converter.toInteger(TextTypeState));
    attribute_map.put("StoredText", Converter.toInteger(StoredTextState));
    return (attribute_map);
}

/**
 * getAssocs:  Method to get Association values
 */
@Override
public Map<String, AssociationList> getAssocs()
{
    Map<String, AssociationList> association_map;

    MapPool.instance();
    // Every association is included even when its list is still null, so callers must expect null
    // values in this map.
    association_map = MapPool.getMap();
    association_map.put("Aliases", Aliases);
    association_map.put("AssociatedContentType", AssociatedContentTypes);
    association_map.put("AssociatedType", AssociatedTypes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    // The key is the singular name "OwningMiningResult", the same name the by-name getter and
    // setter below compare against.
    association_map.put("OwningMiningResult", OwningMiningResults);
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
    // Objects is the second of the two lists declared in this class; the remaining entries are
    // fields of the superclass.
    association_map.put("Objects", Objects);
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
    return (association_map);
}

/**
 * getPopulatedAssocs:  Returns a Map of the populated Associations
 */
@Override
public Map<String, AssociationList> getPopulatedAssocs()
{
    Map<String, AssociationList> association_map;

    MapPool.instance();
    // Unlike getAssocs, this method adds a list only when it is non-null. A list that exists but
    // is empty is still included.
    association_map = MapPool.getMap();
    if (null != Aliases) {
        association_map.put("Aliases", Aliases);
    }
    if (null != AssociatedContentTypes) {
        association_map.put("AssociatedContentType", AssociatedContentTypes);
    }
    if (null != AssociatedTypes) {
        association_map.put("AssociatedType", AssociatedTypes);
    }
    if (null != Changes) {
        association_map.put("Changes", Changes);
    }
    if (null != CustomAssociations) {
        association_map.put("CustomAssociations", CustomAssociations);
    }
    if (null != DeployedComponents) {
        association_map.put("DeployedComponents", DeployedComponents);
    }
    if (null != FavoritesContainers) {
        association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (null != Keywords) {
        association_map.put("Keywords", Keywords);
    }
    if (null != Notes) {
        association_map.put("Notes", Notes);
    }
    // The key matches the one used by getAssocs, so the two maps can be compared key by key.
    if (null != OwningMiningResults) {
        association_map.put("OwningMiningResult", OwningMiningResults);
    }
    if (null != Prompts) {
        association_map.put("Prompts", Prompts);
    }
    if (null != ReferencedObjects) {
        association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (null != TargetTransformations) {
        association_map.put("TargetTransformations", TargetTransformations);
    }
    if (null != TSObjectNamespaces) {
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (null != UsedByPackages) {
        association_map.put("UsedByPackages", UsedByPackages);
    }
    if (null != UsingPrototypes) {
        association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (null != AccessControls) {
        association_map.put("AccessControls", AccessControls);
    }
    if (null != AliasFors) {
        association_map.put("AliasFor", AliasFors);
    }
    if (null != AssociatedPropertys) {
        association_map.put("AssociatedProperty", AssociatedPropertys);
    }
    if (null != AssociatedQueryClauses) {
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
    }
    if (null != AssociatedTrainedResults) {
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
    }
    if (null != AssociatedTransformations) {
        association_map.put("AssociatedTransformation", AssociatedTransformations);
    }
    if (null != Documents) {
        association_map.put("Documents", Documents);
    }
    if (null != Extensions) {
        association_map.put("Extensions", Extensions);
    }
    if (null != ExternalIdentities) {
        association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (null != FileRefs) {
        association_map.put("FileRefs", FileRefs);
    }
    if (null != Groups) {
        association_map.put("Groups", Groups);
    }
    if (null != Implementors) {
        association_map.put("Implementors", Implementors);
    }
    if (null != LocalizedAttributes) {
        association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (null != Objects) {
        association_map.put("Objects", Objects);
    }
    if (null != PrimaryPropertyGroups) {
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (null != Properties) {
        association_map.put("Properties", Properties);
    }
    if (null != PropertySets) {
        association_map.put("PropertySets", PropertySets);
    }
    if (null != Reports) {
        association_map.put("Reports", Reports);
    }
    if (null != ResponsibleParties) {
        association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (null != SourceTransformations) {
        association_map.put("SourceTransformations", SourceTransformations);
    }
    if (null != SpecSourceTransformations) {
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (null != SpecTargetTransformations) {
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (null != TableCollections) {
        association_map.put("TableCollections", TableCollections);
    }
    if (null != Targets) {
        association_map.put("Targets", Targets);
    }
    if (null != Timestamps) {
        association_map.put("Timestamps", Timestamps);
    }
    if (null != Trees) {
        association_map.put("Trees", Trees);
    }
    if (null != TSAssociatedNamespaces) {
        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
    }
    if (null != UnitofTimes) {
        association_map.put("UnitofTimes", UnitofTimes);
    }
    if (null != UsedByPrototypes) {
        association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (null != UsingPackages) {
        association_map.put("UsingPackages", UsingPackages);
    }
    if (null != Variables) {
        association_map.put("Variables", Variables);
    }
    return (association_map);
}

/**
 * setMdObjectAssociation
 *
 * @param inList
 */
 @Override
 public void setMdObjectAssociation(AssociationList inList)
{
    // The list's own association name selects the setter. The comparison is exact and
    // case-sensitive, and the first match returns, so only one setter ever runs.
    String associationName = inList.getAssociationName();

    if (associationName.equals("Aliases")) { setAliases(inList); return; }
    if (associationName.equals("AssociatedContentType")) { setAssociatedContentTypes(inList); return; }
    if (associationName.equals("AssociatedType")) { setAssociatedTypes(inList); return; }
    if (associationName.equals("Changes")) { setChanges(inList); return; }
    if (associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return; }
    if (associationName.equals("DeployedComponents")) { setDeployedComponents(inList); return; }
    if (associationName.equals("FavoritesContainers")) { setFavoritesContainers(inList); return; }
    if (associationName.equals("Keywords")) { setKeywords(inList); return; }
    if (associationName.equals("Notes")) { setNotes(inList); return; }
    // Calls the one-argument setter, which marks this object changed only when the list's state is
    // nonzero with bit 1 clear.
    if (associationName.equals("OwningMiningResult")) { setOwningMiningResults(inList); return; }
    if (associationName.equals("Prompts")) { setPrompts(inList); return; }
    if (associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return; }
    if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return; }
    if (associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return; }
    if (associationName.equals("UsedByPackages")) { setUsedByPackages(inList); return; }
    if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return; }
    if (associationName.equals("AccessControls")) { setAccessControls(inList); return; }
    if (associationName.equals("AliasFor")) { setAliasFors(inList); return; }
    if (associationName.equals("AssociatedProperty")) { setAssociatedPropertys(inList); return; }
    if (associationName.equals("AssociatedQueryClause")) { setAssociatedQueryClauses(inList); return; }
    if (associationName.equals("AssociatedTrainedResult")) { setAssociatedTrainedResults(inList); return; }
    if (associationName.equals("AssociatedTransformation")) { setAssociatedTransformations(inList); return; }
    if (associationName.equals("Documents")) { setDocuments(inList); return; }
    if (associationName.equals("Extensions")) { setExtensions(inList); return; }
    if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return; }
    if (associationName.equals("FileRefs")) { setFileRefs(inList); return; }
    if (associationName.equals("Groups")) { setGroups(inList); return; }
    if (associationName.equals("Implementors")) { setImplementors(inList); return; }
    if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return; }
    if (associationName.equals("Objects")) { setObjects(inList); return; }
    if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return; }
    if (associationName.equals("Properties")) { setProperties(inList); return; }
    if (associationName.equals("PropertySets")) { setPropertySets(inList); return; }
    if (associationName.equals("Reports")) { setReports(inList); return; }
    if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return; }
    if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return; }
    if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return; }
    if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return; }
    if (associationName.equals("TableCollections")) { setTableCollections(inList); return; }
    if (associationName.equals("Targets")) { setTargets(inList); return; }
    if (associationName.equals("Timestamps")) { setTimestamps(inList); return; }
    if (associationName.equals("Trees")) { setTrees(inList); return; }
    if (associationName.equals("TSAssociatedNamespace")) { setTSAssociatedNamespaces(inList); return; }
    if (associationName.equals("UnitofTimes")) { setUnitofTimes(inList); return; }
    if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return; }
    if (associationName.equals("UsingPackages")) { setUsingPackages(inList); return; }
    if (associationName.equals("Variables")) { setVariables(inList); return; }
    // An unknown name is only printed; the list is not stored and no exception is thrown.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return;
}

 /**
  * getMdObjectAssociation
  *
  * @param associationName
  */
 @Override
 public AssociationList getMdObjectAssociation(String associationName) throws MdException
{
    // Every branch passes false, so none of the shown getters goes to the server here.
    // getObjects(false) and getOwningMiningResults(false) return the held list, or a new empty
    // list if none exists yet.
    if (associationName.equals("Aliases")) { return( getAliases(false)); }
    if (associationName.equals("AssociatedContentType")) { return( getAssociatedContentTypes(false)); }
    if (associationName.equals("AssociatedType")) { return( getAssociatedTypes(false)); }
    if (associationName.equals("Changes")) { return( getChanges(false)); }
    if (associationName.equals("CustomAssociations")) { return( getCustomAssociations(false)); }
    if (associationName.equals("DeployedComponents")) { return( getDeployedComponents(false)); }
    if (associationName.equals("FavoritesContainers")) { return( getFavoritesContainers(false)); }
    if (associationName.equals("Keywords")) { return( getKeywords(false)); }
    if (associationName.equals("Notes")) { return( getNotes(false)); }
    if (associationName.equals("OwningMiningResult")) { return( getOwningMiningResults(false)); }
    if (associationName.equals("Prompts")) { return( getPrompts(false)); }
    if (associationName.equals("ReferencedObjects")) { return( getReferencedObjects(false)); }
    if (associationName.equals("TargetTransformations")) { return( getTargetTransformations(false)); }
    if (associationName.equals("TSObjectNamespace")) { return( getTSObjectNamespaces(false)); }
    if (associationName.equals("UsedByPackages")) { return( getUsedByPackages(false)); }
    if (associationName.equals("UsingPrototype")) { return( getUsingPrototypes(false)); }
    if (associationName.equals("AccessControls")) { return( getAccessControls(false)); }
    if (associationName.equals("AliasFor")) { return( getAliasFors(false)); }
    if (associationName.equals("AssociatedProperty")) { return( getAssociatedPropertys(false)); }
    if (associationName.equals("AssociatedQueryClause")) { return( getAssociatedQueryClauses(false)); }
    if (associationName.equals("AssociatedTrainedResult")) { return( getAssociatedTrainedResults(false)); }
    if (associationName.equals("AssociatedTransformation")) { return( getAssociatedTransformations(false)); }
    if (associationName.equals("Documents")) { return( getDocuments(false)); }
    if (associationName.equals("Extensions")) { return( getExtensions(false)); }
    if (associationName.equals("ExternalIdentities")) { return( getExternalIdentities(false)); }
    if (associationName.equals("FileRefs")) { return( getFileRefs(false)); }
    if (associationName.equals("Groups")) { return( getGroups(false)); }
    if (associationName.equals("Implementors")) { return( getImplementors(false)); }
    if (associationName.equals("LocalizedAttributes")) { return( getLocalizedAttributes(false)); }
    if (associationName.equals("Objects")) { return( getObjects(false)); }
    if (associationName.equals("PrimaryPropertyGroup")) { return( getPrimaryPropertyGroups(false)); }
    if (associationName.equals("Properties")) { return( getProperties(false)); }
    if (associationName.equals("PropertySets")) { return( getPropertySets(false)); }
    if (associationName.equals("Reports")) { return( getReports(false)); }
    if (associationName.equals("ResponsibleParties")) { return( getResponsibleParties(false)); }
    if (associationName.equals("SourceTransformations")) { return( getSourceTransformations(false)); }
    if (associationName.equals("SpecSourceTransformations")) { return( getSpecSourceTransformations(false)); }
    if (associationName.equals("SpecTargetTransformations")) { return( getSpecTargetTransformations(false)); }
    if (associationName.equals("TableCollections")) { return( getTableCollections(false)); }
    if (associationName.equals("Targets")) { return( getTargets(false)); }
    if (associationName.equals("Timestamps")) { return( getTimestamps(false)); }
    if (associationName.equals("Trees")) { return( getTrees(false)); }
    if (associationName.equals("TSAssociatedNamespace")) { return( getTSAssociatedNamespaces(false)); }
    if (associationName.equals("UnitofTimes")) { return( getUnitofTimes(false)); }
    if (associationName.equals("UsedByPrototypes")) { return( getUsedByPrototypes(false)); }
    if (associationName.equals("UsingPackages")) { return( getUsingPackages(false)); }
    if (associationName.equals("Variables")) { return( getVariables(false)); }
    // An unknown name prints an error and returns null even though the method declares
    // MdException, so callers must check for null.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return ((AssociationList)null);
}

/**
 * getAssocsWA:  Method to get Association values
 */
@Override
public Map<String, AssociationList> getAssocsWA()
{
    Map<String, AssociationList> association_map;

    MapPool.instance();
    // Same lists as getAssocs, but the keys use the field-style names, for example
    // "OwningMiningResults" and "AssociatedTypes" instead of "OwningMiningResult" and
    // "AssociatedType". Callers must use the key set that matches the method they called.
    association_map = MapPool.getMap();
    association_map.put("Aliases", Aliases);
    association_map.put("AssociatedContentTypes", AssociatedContentTypes);
    association_map.put("AssociatedTypes", AssociatedTypes);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningMiningResults", OwningMiningResults);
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
    association_map.put("Objects", Objects);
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
    return (association_map);
}
    
// Field Attribute Methods
//--------------------------------------
/**
 * getStoredText
 *
 *
 * @return String
 *
 */
public String getStoredText ()
{
    // Hands the field's current state to the inherited populateAttributes before reading the
    // field, so any value that call assigns to StoredText is the one returned.
    populateAttributes(StoredTextState);
    return StoredText;
}

/**
 * getStoredTextState
 *
 */
public int getStoredTextState()
{
    // Returns the raw state without calling populateAttributes.
    return (StoredTextState);
}

/**
 * getStoredTextMaxLength
 *
 */
public int getStoredTextMaxLength()
{
    // Reports the fixed limit of 1000; nothing in this class truncates or rejects longer text.
    return (StoredTextMaxLength);
}

/**
 * setStoredText
 *
 * @param inStoredText
 */
public void setStoredText (String inStoredText)
{
    // Always records the value as changed with state 1, so the next getUpdatedAttrs includes
    // StoredText.
    StoredText = inStoredText;
    setStoredTextState(1);
    setState(1);
    // Registering this object on the change list comes after the state update, so the object is
    // marked changed by the time it is queued.
    addElementToChangeList(this);
}

/**
 * setStoredText
 *
 * @param inStoredText
 * @param state
 */
public void setStoredText (String inStoredText, int state)
{
    // The value and state are stored exactly as given, with no check on either.
    StoredText = inStoredText;
    setStoredTextState(state);
    // Only bit 1 decides whether the object is marked changed. For example, state 1 or 3 marks it
    // and adds it to the change list, while state 0 or 2 just stores the value.
    if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
    }
}

/**
 * setStoredTextState
 *
 * @param state
 */
 public void setStoredTextState(int state)
{
    // Writes the state only and does not mark the object or touch the change list.
    StoredTextState = state;
}

/**
 * getOwningMiningResults
 */
public AssociationList getOwningMiningResults() throws MdException
{
    // Three paths follow. A null list is fetched through getAssociatedObjects; a list flagged by
    // isGoToServerForAssoc is refetched and merged with the local copy; any other list is returned
    // as held.
    if (null == OwningMiningResults)   OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this));
        else if (OwningMiningResults.isGoToServerForAssoc()) {
            // The local list is kept aside, because the field is about to be overwritten by the
            // fresh result and the local copy holds edits that the merge must keep.
            AssociationList tempList = OwningMiningResults;
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this));
            // resolve the temp list with the Server results
            CMetadata lObject;
            // The server list is walked from the end and each match or new item is inserted at
            // index 0, so server order ends up at the front, followed by items that exist only
            // locally. For example, local [A,B] and server [B,C] give [C,A,B] after C and then
            // [B,C,A] after B.
            for (int i = (OwningMiningResults.size()-1); i >= 0; i--) {
                lObject = (CMetadata)OwningMiningResults.get(i);
                // An item already held locally is moved rather than duplicated. An item new from
                // the server is added unless its FQID appears in the local deleted items; in the
                // example above, a deleted C would leave [B,A].
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    // The false flag is passed to every move and insert in the merge, and the same
                    // flag is passed in the other merge loops below.
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // server results contain objects that have been removed in the UI
                    //    CHECK deletedItems to see if one was recently removed  
                    if ((null == tempList.getDeletedItems()) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list replaces the fresh server list, so the local list object is
            // the one kept, along with its deleted-items record.
            OwningMiningResults = tempList;
            // After the merge the list's state is reset with the value 32, as in the other merge
            // paths in this class.
            OwningMiningResults.resetState(32);
        }
    // A list obtained without an association type is given the fixed type, predecessor flag,
    // parent and properties string, so later calls see it fully configured. This applies equally
    // to lists built elsewhere.
    if (null == OwningMiningResults.getAssociationType()) {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(((CMetadata)this));
        OwningMiningResults.setProperties("010100");
    }
    return (OwningMiningResults);
}

/**
 * getOwningMiningResult
 */
public MiningResult getOwningMiningResult() throws MdException
{
    // Loads and merges exactly as getOwningMiningResults() does, then returns only the first
    // entry.
    if (null == OwningMiningResults)   OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this));
        else if (OwningMiningResults.isGoToServerForAssoc()) {
            AssociationList tempList = OwningMiningResults;
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this));
            // resolve the temp list with the Server results
            CMetadata lObject;
            for (int i = (OwningMiningResults.size()-1); i >= 0; i--) {
                lObject = (CMetadata)OwningMiningResults.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // server results contain objects that have been removed in the UI
                    //    CHECK deletedItems to see if one was recently removed  
                    if ((null == tempList.getDeletedItems()) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            OwningMiningResults = tempList;
            OwningMiningResults.resetState(32);
        }
    // Unlike the list getter, this block checks for null before configuring the list.
    if ((null != OwningMiningResults) && (null == OwningMiningResults.getAssociationType())) {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(((CMetadata)this));
        OwningMiningResults.setProperties("010100");
    }
    // An empty list yields null rather than an exception, so a missing owner is reported as null.
    if (0 == OwningMiningResults.size()) return((MiningResult)null);
    // Only index 0 is returned, cast to MiningResult; any further entries are ignored.
    return ((MiningResult)OwningMiningResults.get(0));
}

/**
 * getObjects
 */
public AssociationList getObjects() throws MdException
{
    // Same three paths as getOwningMiningResults(), with the "Notes-Objects" type, a false
    // predecessor flag and its own properties string.
    if (null == Objects)   Objects = getAssociatedObjects("Notes-Objects", "Objects", false, "0*0*00", ((CMetadata)this));
        else if (Objects.isGoToServerForAssoc()) {
            AssociationList tempList = Objects;
            Objects = getAssociatedObjects("Notes-Objects", "Objects", false, "0*0*00", ((CMetadata)this));
            // resolve the temp list with the Server results
            CMetadata lObject;
            for (int i = (Objects.size()-1); i >= 0; i--) {
                lObject = (CMetadata)Objects.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // server results contain objects that have been removed in the UI
                    //    CHECK deletedItems to see if one was recently removed  
                    if ((null == tempList.getDeletedItems()) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                        tempList.insertElementAt(lObject, 0, false);
                }
            }
            Objects = tempList;
            Objects.resetState(32);
        }
    // A fetched or held list with no type is configured before it is returned.
    if ((null != Objects) && (null == Objects.getAssociationType())) {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(((CMetadata)this));
        Objects.setProperties("0*0*00");
    }
    return (Objects);
}

/**
 * getOwningMiningResults
 *
 * @param fGoToServer
 */
public AssociationList getOwningMiningResults(boolean fGoToServer) throws MdException
{
    // True always replaces the field with a fresh getAssociatedObjects result and does no merge,
    // so anything held only in the previous local list is no longer referenced by this object.
    // False never fetches and builds an empty list only when none exists.
    if (fGoToServer)   OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this));
        else { if (null == OwningMiningResults) OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this)); }
    // The list built in the else branch already carries its type, so this block only configures a
    // fetched list that came back without one.
    if ((null != OwningMiningResults) && (null == OwningMiningResults.getAssociationType())) {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(((CMetadata)this));
        OwningMiningResults.setProperties("010100");
    }
    return (OwningMiningResults);
}

/**
 * getObjects
 *
 * @param fGoToServer
 */
public AssociationList getObjects(boolean fGoToServer) throws MdException
{
    // Same rules as getOwningMiningResults(boolean), applied to the Objects list.
    if (fGoToServer)   Objects = getAssociatedObjects("Notes-Objects", "Objects", false, "0*0*00", ((CMetadata)this));
        else { if (null == Objects) Objects = new AssociationList("Notes-Objects", "Objects", false, "0*0*00", ((CMetadata)this)); }
    if ((null != Objects) && (null == Objects.getAssociationType())) {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(((CMetadata)this));
        Objects.setProperties("0*0*00");
    }
    return (Objects);
}

/**
 * setOwningMiningResults
 *
 * @param list
 */
public void setOwningMiningResults(AssociationList  list)
{
    // Passing null is accepted and clears the association without marking this object changed.
    OwningMiningResults = list;
    if (null != OwningMiningResults) {
        // Configuration happens only for a list with no type yet, and updateOppositeSideAssn is
        // called only in that case; a list that already has a type is stored without it.
        if (null == OwningMiningResults.getAssociationType()) {
            OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(((CMetadata)this));
            OwningMiningResults.setProperties("010100");
            OwningMiningResults.updateOppositeSideAssn();
        }
        // The object is marked changed only when the list's state is nonzero with bit 1 clear. For
        // example, state 2 marks it, while state 1 or 0 does not.
        if (((OwningMiningResults.getState() & 1) <= 0) && (OwningMiningResults.getState() != 0)) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}

/**
 * setOwningMiningResults
 *
 * @param list
 * @param state
 */
public void setOwningMiningResults(AssociationList list, int state)
{
    // Stores the list, which may be null, then applies the supplied state.
    OwningMiningResults = list;
    if ((null != OwningMiningResults) && (null == OwningMiningResults.getAssociationType())) {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(((CMetadata)this));
        OwningMiningResults.setProperties("010100");
        // Runs only for a newly configured list, as in the one-argument setter.
        OwningMiningResults.updateOppositeSideAssn();
    }
    // Any state other than exactly 1 marks this object changed and adds it to the change list. A
    // state of 1 leaves the object unmarked and only passes that state to the list below.
    if (state != 1) {
        setState(1);
        addElementToChangeList(this);
        if (null != OwningMiningResults) OwningMiningResults.setState(state);
    }
    // The list always ends with the supplied state whenever it is non-null.
    if (null != OwningMiningResults) OwningMiningResults.setState(state);
}

/**
 * setOwningMiningResult
 *
 * @param inObject
 */
public void setOwningMiningResult(MiningResult inObject)
{
    // The list is created on demand, so this setter works before any load. It does not fetch from
    // the server.
    if (null == OwningMiningResults)   OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML", "OwningMiningResult", true, "010100", ((CMetadata)this)); 
    // When the list holds exactly one entry, that entry is removed before index 0 is written, so
    // an existing owner is replaced rather than kept alongside the new one.
    if (OwningMiningResults.size() == 1) OwningMiningResults.removeElementAt(0);
    // The new owner is written at index 0, the position getOwningMiningResult reads from.
    OwningMiningResults.set(0, inObject);
    OwningMiningResults.updateOppositeSideAssn();
    // The object is always marked changed here, whatever the list's previous contents were.
    setState(1);
    addElementToChangeList(this);
}

/**
 * setObjects
 *
 * @param list
 */
public void setObjects(AssociationList  list)
{
    // Passing null clears the association and leaves this object's state unchanged.
    Objects = list;
    if (null != Objects) {
        if (null == Objects.getAssociationType()) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(((CMetadata)this));
            Objects.setProperties("0*0*00");
            Objects.updateOppositeSideAssn();
        }
        // The same rule as setOwningMiningResults: a nonzero list state with bit 1 clear marks
        // this object changed, while 0 or any value with bit 1 set does not.
        if (((Objects.getState() & 1) <= 0) && (Objects.getState() != 0)) {
            setState(1);
            addElementToChangeList(this);
        }
    }
}

/**
 * setObjects
 *
 * @param list
 * @param state
 */
public void setObjects(AssociationList list, int state)
{
    // Stores the list as given and configures it only when it has no association type yet.
    Objects = list;
    if ((null != Objects) && (null == Objects.getAssociationType())) {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(((CMetadata)this));
        Objects.setProperties("0*0*00");
        Objects.updateOppositeSideAssn();
    }
    // Any state except exactly 1 marks this object changed and queues it on the change list.
    if (state != 1) {
        setState(1);
        addElementToChangeList(this);
    }
    // The supplied state is copied onto the list whenever the list is non-null, including the
    // state 1 case that skipped marking above.
    if (null != Objects) Objects.setState(state);
}
}
