/*
 * Represents one tree metadata object: it holds a TreeType string with its own change state, plus
 * six association lists, and it exposes these with the inherited attributes and associations
 * through string-keyed maps and name-based dispatch, so generic code can read and write any tree
 * the same way. Setters record changes by setting a per-attribute state, setting the object state
 * to 1 and calling addElementToChangeList, and resetStates moves everything back to an unchanged
 * state. Association getters without arguments load a list through getAssociatedObjects on first
 * use. When the list asks for a refresh, they merge the loaded items into the local list and keep
 * local additions and deletions. The boolean getters either force a fresh load or only create an
 * empty local list, and the association setters attach a list to this object and fill in its type,
 * direction flag, parent and property string when the list has no type yet.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortlet;
import com.ralnoro.metadata.Tree;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Tree Implementation.
 */
@Deprecated
public class TreeImpl extends PrimaryTypeImpl implements Tree {

    /**
     * Starts as an empty string, not null, so getAttrs and getUpdatedAttrs put "" in the map for a
     * tree whose type was never loaded or set.
     */
    protected String TreeType = "";
    /**
     * Change state for TreeType, 0 until a setter runs. setTreeType(String) makes it 1,
     * resetStates turns any nonzero value into 2, and getUpdatedAttrs reports TreeType only while
     * it is exactly 1. The two-argument setter stores whatever state the caller passes.
     */
    protected int TreeTypeState = 0;
    /**
     * Reported by getTreeTypeMaxLength; neither setTreeType overload reads it, so the strings are
     * stored at whatever length they arrive.
     */
    protected final int TreeTypeMaxLength = 40;

    /**
     * Each association list stays null until a getter or setter creates or assigns it.
     * getPopulatedAssocs and resetStates use null to mean "never loaded" and skip such lists.
     */
    protected AssociationList AssociatedIdentitys;
    protected AssociationList AssociatedPSPortlets;
    /**
     * Loaded under association type "Members-Trees" with the name "Members" as the predecessor
     * side.
     */
    protected AssociationList Members;
    /**
     * Shares the association type "ParentTree-SubTrees" with SubTrees; this field is the
     * predecessor side (flag true, name "ParentTree") and SubTrees is the other side.
     */
    protected AssociationList ParentTrees;
    /**
     * Uses association type "SoftwareTrees-SoftwareComponents" with the predecessor flag false, so
     * it is not listed by initializePredObjects.
     */
    protected AssociationList SoftwareComponents;
    /**
     * Same association type as ParentTrees but registered with the predecessor flag false and the
     * name "SubTrees".
     */
    protected AssociationList SubTrees;

    @Override
    public void initializeRequiredObjects() {
        // Adds no required objects of its own; the override only forwards to the superclass list.
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        // The superclass runs first, so its predecessor names are in predObjects before these four
        // are appended.
        super.initializePredObjects();
        // The entries are field names, which are plural here ("AssociatedIdentitys",
        // "ParentTrees"), matching the keys of getAssocsWA rather than the association names used
        // by getAssocs. SoftwareComponents and SubTrees are left out, consistent with their
        // predecessor flag being false in every getter and setter below.
        predObjects.add("AssociatedIdentitys");
        predObjects.add("AssociatedPSPortlets");
        predObjects.add("Members");
        predObjects.add("ParentTrees");
    }

    @Override
    public void resetStates() {
        // The inherited attributes and associations are reset before the ones declared here, and
        // the object's own state is cleared last.
        super.resetStates();

        // Only a nonzero state moves to 2, so an attribute that was never set keeps 0 and stays
        // distinguishable from one that was loaded or changed. For example, after setTreeType the
        // state is 1; after this line it is 2, and getUpdatedAttrs no longer includes TreeType.
        if (TreeTypeState != 0) setTreeTypeState(2);

        // Lists that were never loaded are null and are skipped, so resetting does not force any
        // list into existence. Each loaded list gets the same resetState(1, true) call.
        if (AssociatedIdentitys != null) {
            AssociatedIdentitys.resetState(1, true);
        }

        if (AssociatedPSPortlets != null) {
            AssociatedPSPortlets.resetState(1, true);
        }

        if (Members != null) {
            Members.resetState(1, true);
        }

        if (ParentTrees != null) {
            ParentTrees.resetState(1, true);
        }

        if (SoftwareComponents != null) {
            SoftwareComponents.resetState(1, true);
        }

        if (SubTrees != null) {
            SubTrees.resetState(1, true);
        }
        // Clears the object-level change flag that the setters raise with setState(1). It runs
        // after every attribute and list has been reset.
        setState(0);
    }

    public Map<String, String> getAttrs() {
        // MapPool.instance() is called before getMap() here and in every other map-building method
        // of this class. The returned map is filled with every attribute, whatever its state, so
        // callers get a full snapshot and not just the changes.
        MapPool.instance(); Map<String,String> attribute_map = MapPool.getMap();

        //adds all the attributes to a map
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Numbers and booleans are turned into strings, for example a UsageVersion of 1.0 becomes
        // "1.0" through Double.toString, and IsHidden is converted with Converter.toString.
        attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("TreeType", TreeType);
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap; a missing key leaves that attribute's value and
     * state as they were. Each value goes through the two-argument setter with the attribute's own
     * state, so loading existing data can record a state such as 2 without flagging a change.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // extracts all the attributes from the map

        MdObjectAttribute name = attrMap.get("Name");
        // A null entry for a key is treated the same as an absent key.
        if (name != null) setName(name.getAttributeValue(),name.getAttributeState());
        name=null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc=null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) setId(id.getAttributeValue(),id.getAttributeState());
        id=null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created=null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated=null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr=null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr=null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr=null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        PublicTypeAttr=null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        IsHiddenAttr=null;
        MdObjectAttribute TreeTypeAttr = attrMap.get("TreeType");
        // setTreeType(String, int) marks the object changed only if the passed state has its low
        // bit set. A state of 2 stores the value quietly; 1 or 3 adds this object to the change
        // list.
        if (TreeTypeAttr != null) setTreeType(TreeTypeAttr.getAttributeValue(),TreeTypeAttr.getAttributeState());
        TreeTypeAttr=null;
    }

    public Map<String, String> getUpdatedAttrs() {
        // Builds a map of only the attributes whose state is exactly 1, which is the state the
        // one-argument setters assign. Id, MetadataCreated and MetadataUpdated are never included,
        // even when their states are 1.
        MapPool.instance(); Map<String,String> attribute_map = MapPool.getMap();

        if (m_strNameState == 1) attribute_map.put("Name", m_strName);
        if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1) attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
        if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // The test is equality with 1, so a TreeType stored with state 3 through the two-argument
        // setter is not included here, even though that setter treated it as a change.
        if (TreeTypeState == 1) attribute_map.put("TreeType", TreeType);

        return attribute_map;
    }

    public Map<String, Integer> getAttrsStates() {
        // Reports every attribute's current state, converted with Converter.toInteger, under the
        // same keys as getAttrs.
        MapPool.instance(); Map<String,Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever value or state the object holds for it.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("TreeType", Converter.toInteger(TreeTypeState));
        return attribute_map;
    }

    public Map<String, AssociationList> getAssocs() {
        // Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
        // accept, so a map entry can be passed back through those methods. Values are the raw
        // fields, so any association never touched appears with a null value.
        MapPool.instance(); Map<String,AssociationList> association_map = MapPool.getMap();

		/*adds all the associations to a map
		this may return uninitialized (null) associations*/

        association_map.put("AssociatedIdentity", AssociatedIdentitys);
        association_map.put("AssociatedPSPortlet", AssociatedPSPortlets);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Members", Members);
        association_map.put("Notes", Notes);
        // The key is the singular association name "ParentTree", while the field is ParentTrees;
        // getAssocsWA uses the field name instead.
        association_map.put("ParentTree", ParentTrees);
        association_map.put("Prompts", Prompts); 
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations); 
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls); 
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities); 
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties); 
        association_map.put("SoftwareComponents", SoftwareComponents);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations); 
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("SubTrees", SubTrees);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    public Map<String, AssociationList> getPopulatedAssocs() {

        MapPool.instance(); 
        // Uses the same keys as getAssocs but leaves out null fields. A list that was loaded or
        // created and happens to be empty is still included.
        Map<String, AssociationList> association_map = MapPool.getMap();

		/*adds all the populated associations to a map
		this will not return uninitialized associations*/
        if (AssociatedIdentitys != null) association_map.put("AssociatedIdentity", AssociatedIdentitys);
        if (AssociatedPSPortlets != null) association_map.put("AssociatedPSPortlet", AssociatedPSPortlets);
        if (Changes != null) association_map.put("Changes", Changes);
        if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null) association_map.put("Keywords", Keywords);
        if (Members != null) association_map.put("Members", Members);
        if (Notes != null) association_map.put("Notes", Notes);
        if (ParentTrees != null) association_map.put("ParentTree", ParentTrees);
        if (Prompts != null) association_map.put("Prompts", Prompts); 
        if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations); 
        if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) association_map.put("AccessControls", AccessControls); 
        if (Documents != null) association_map.put("Documents", Documents);
        if (Extensions != null) association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities); 
        if (Groups != null) association_map.put("Groups", Groups);
        if (Implementors != null) association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) association_map.put("Properties", Properties);
        if (PropertySets != null) association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties); 
        if (SoftwareComponents != null) association_map.put("SoftwareComponents", SoftwareComponents);
        if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations); 
        if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (SubTrees != null) association_map.put("SubTrees", SubTrees);
        if (Timestamps != null) association_map.put("Timestamps", Timestamps);
        if (Trees != null) association_map.put("Trees", Trees);
        if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) association_map.put("Variables", Variables);
        return association_map;
    }

    public void setMdObjectAssociation(AssociationList inList) {
        // inList must not be null, and its association name must not be null either, because the
        // name is read and compared with equals. Names are matched exactly and are case-sensitive.
        String associationName = inList.getAssociationName();

        // Each branch calls the one-argument setter, which attaches the list to this object and
        // marks the object changed only when the list's own state is even and nonzero.
        if (associationName.equals("AssociatedIdentity")) {
            setAssociatedIdentitys(inList);
        }
        else if (associationName.equals("AssociatedPSPortlet")) {
            setAssociatedPSPortlets(inList);
        }
        else if (associationName.equals("Changes")) {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        }
        else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        }
        else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        }
        else if (associationName.equals("Members")) {
            setMembers(inList);
        }
        else if (associationName.equals("Notes")) {
            setNotes(inList);
        }
        else if (associationName.equals("ParentTree")) {
            // The association name "ParentTree" is routed to setParentTrees, the list setter, and
            // not to setParentTree, which takes a single Tree.
            setParentTrees(inList);
        }
        else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        }
        else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        }
        else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        }
        else if (associationName.equals("Documents")) {
            setDocuments(inList);
        }
        else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        }
        else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        }
        else if (associationName.equals("Groups")) {
            setGroups(inList);
        }
        else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        }
        else if (associationName.equals("Properties")) {
            setProperties(inList);
        }
        else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        }
        else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        }
        else if (associationName.equals("SoftwareComponents")) {
            setSoftwareComponents(inList);
        }
        else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        }
        else if (associationName.equals("SubTrees")) {
            setSubTrees(inList);
        }
        else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        }
        else if (associationName.equals("Trees")) {
            setTrees(inList);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        }
        else if (associationName.equals("Variables")) {
            setVariables(inList);
        }
        else {
            // For an unrecognised name, the message is printed, the list is not stored anywhere
            // and no exception is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Every branch passes false to the boolean getter, so this lookup never loads from the server.
     * A field that is still null comes back as a new empty, typed list, which is then kept in the
     * field.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("AssociatedIdentity")) {
            return getAssociatedIdentitys(false);
        }
        else if (associationName.equals("AssociatedPSPortlet")) {
            return getAssociatedPSPortlets(false);
        }
        else if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (associationName.equals("Members")) {
            return getMembers(false);
        }
        else if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        else if (associationName.equals("ParentTree")) {
            return getParentTrees(false);
        }
        else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SoftwareComponents")) {
            return getSoftwareComponents(false);
        }
        else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("SubTrees")) {
            return getSubTrees(false);
        }
        else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        else {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            // An unrecognised name prints a message and returns null instead of throwing
            // MdException, so callers must check for null.
            return null;
        }
    }

    public Map<String, AssociationList> getAssocsWA() {
        // Same values as getAssocs but keyed by field name, for example "ParentTrees",
        // "TSObjectNamespaces" and "PrimaryPropertyGroups" instead of the singular association
        // names. These keys match the names added by initializePredObjects.
        MapPool.instance(); Map<String,AssociationList> association_map = MapPool.getMap();

		/*adds all the associations to a map, keyed by field name
		this may return uninitialized (null) associations*/

        association_map.put("AssociatedIdentitys", AssociatedIdentitys);
        association_map.put("AssociatedPSPortlets", AssociatedPSPortlets);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Members", Members);
        association_map.put("Notes", Notes);
        association_map.put("ParentTrees", ParentTrees);
        association_map.put("Prompts", Prompts); 
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations); 
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls); 
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities); 
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties); 
        association_map.put("SoftwareComponents", SoftwareComponents);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations); 
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("SubTrees", SubTrees);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    //attributes are: Name, Desc, Id, MetadataCreated, MetadataUpdated, LockedBy, ChangeState, UsageVersion, PublicType, IsHidden, TreeType

    public java.lang.String getTreeType() {
        // Calls populateAttributes with the current TreeTypeState before reading the field. The
        // value returned is whatever TreeType holds after that call.
        populateAttributes(TreeTypeState);
        return TreeType;
    }

    public int getTreeTypeState() {
        return TreeTypeState;
    }

    public int getTreeTypeMaxLength() {
        return TreeTypeMaxLength;
    }

    public void setTreeType(java.lang.String inTreeType) {
        // The value is stored first, then the attribute is marked changed (1), then the whole
        // object is marked changed and queued on the change list. This happens unconditionally,
        // even if the new value equals the old one.
        TreeType = inTreeType;
        setTreeTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used when loading values with a known state. The state is stored as given, and only an odd
     * state (low bit set, for example 1 or 3) flags the object as changed. A state of 0 or 2
     * records the value without queuing the object.
     */
    public void setTreeType(java.lang.String inTreeType, int state) {
        TreeType = inTreeType;

        setTreeTypeState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTreeTypeState(int state) {
        TreeTypeState = state;
    }

    //associations are: AssociatedIdentitys, AssociatedPSPortlets, Changes, CustomAssociations, FavoritesContainers, Keywords, Members, Notes, ParentTrees, Prompts, ReferencedObjects, TargetTransformations, TSObjectNamespace, UsingPrototype, AccessControls, Documents, Extensions, ExternalIdentities, Groups, Implementors, LocalizedAttributes, PrimaryPropertyGroup, Properties, PropertySets, ResponsibleParties, SoftwareComponents, SourceTransformations, SpecSourceTransformations, SpecTargetTransformations, SubTrees, Timestamps, Trees, UsedByPrototypes, Variables

    public AssociationList getAssociatedIdentitys() throws MdException {
        // The first call loads the list through getAssociatedObjects. Later calls reuse it unless
        // the list reports isGoToServerForAssoc, in which case a fresh copy is loaded and merged
        // into the existing local list instead of replacing it, so local edits survive. Each type,
        // name, flag and property argument is the same one used by the constructor in the boolean
        // getter.
        if (AssociatedIdentitys == null) {
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
        } else if (AssociatedIdentitys.isGoToServerForAssoc()) {
            // Keeps the local list, which may hold unsaved additions, removals and ordering; the
            // field briefly points at the freshly loaded list during the merge.
            AssociationList tempList = AssociatedIdentitys;
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
            // Walks the loaded items from last to first and inserts each at index 0, so they end
            // up at the front in the loaded order. For example, loaded [A,B] and local [C,B]: B is
            // already local, so it moves to the front, giving [B,C]; A is new and not deleted, so
            // it is inserted at the front, giving [A,B,C]. The local-only item C stays after them.
            for (int i = (AssociatedIdentitys.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedIdentitys.get(i);
                // An item that is already local is moved rather than added, so the merge never
                // creates duplicates.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // A loaded item that was removed locally, and is therefore recorded among the
                    // deleted items by FQID, is not brought back. When there is no deleted-items
                    // collection at all, every new item is inserted.
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list becomes the field again, and the field is then given
            // resetState(32).
            AssociatedIdentitys = tempList;
            AssociatedIdentitys.resetState(32);
        }
        // A list created without an association type is completed here with the type, the
        // predecessor flag, this object as parent, and the property string, so later setter and
        // getter calls see it as configured.
        if (AssociatedIdentitys.getAssociationType() == null) {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        return AssociatedIdentitys;
    }

    /**
     * Loads or merges exactly as getAssociatedIdentitys does, then treats the list as holding at
     * most one Identity: it returns the first element, or null when the list is empty.
     */
    public Identity getAssociatedIdentity() throws MdException {
        if (AssociatedIdentitys == null) {
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
        } else if (AssociatedIdentitys.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedIdentitys;
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
            for (int i = (AssociatedIdentitys.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedIdentitys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedIdentitys = tempList;
            AssociatedIdentitys.resetState(32);
        }
        if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null) {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        // An empty association yields null instead of an exception; any extra elements beyond
        // index 0 are ignored.
        if (AssociatedIdentitys.size() == 0) {
            return null;
        } else {
            return (Identity) AssociatedIdentitys.get(0);
        }
    }

    /**
     * Same load-or-merge sequence as getAssociatedIdentitys, for association type
     * "AssociatedPSPortlet-AssociatedContentCollection" on the predecessor side.
     */
    public AssociationList getAssociatedPSPortlets() throws MdException {
        if (AssociatedPSPortlets == null) {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
        } else if (AssociatedPSPortlets.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedPSPortlets;
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
            for (int i = (AssociatedPSPortlets.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedPSPortlets.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedPSPortlets = tempList;
            AssociatedPSPortlets.resetState(32);
        }
        if (AssociatedPSPortlets.getAssociationType() == null) {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        return AssociatedPSPortlets;
    }

    /**
     * Loads or merges the portlet list, then returns its first element cast to PSPortlet, or null
     * when the list is empty.
     */
    public PSPortlet getAssociatedPSPortlet() throws MdException {
        if (AssociatedPSPortlets == null) {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
        } else if (AssociatedPSPortlets.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedPSPortlets;
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
            for (int i = (AssociatedPSPortlets.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedPSPortlets.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            AssociatedPSPortlets = tempList;
            AssociatedPSPortlets.resetState(32);
        }
        if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        if (AssociatedPSPortlets.size() == 0) {
            return null;
        } else {
            return (PSPortlet) AssociatedPSPortlets.get(0);
        }
    }

    /**
     * Loads or merges the Members list in the same way as the other no-argument getters, using the
     * property string "0*0*00" instead of the "010100" used by the single-valued associations
     * above.
     */
    public AssociationList getMembers() throws MdException {
        if (Members == null) {
            Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
        } else if (Members.isGoToServerForAssoc()) {
            AssociationList tempList = Members;
            Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
            for (int i = (Members.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) Members.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            Members = tempList;
            Members.resetState(32);
        }
        if (Members != null && Members.getAssociationType() == null) {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }

    /**
     * Loads or merges the parent list for "ParentTree-SubTrees" from the predecessor side, the
     * same data that setParentTree replaces with one element.
     */
    public AssociationList getParentTrees() throws MdException {
        if (ParentTrees == null) {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
        } else if (ParentTrees.isGoToServerForAssoc()) {
            AssociationList tempList = ParentTrees;
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
            for (int i = (ParentTrees.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) ParentTrees.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            ParentTrees = tempList;
            ParentTrees.resetState(32);
        }
        if (ParentTrees.getAssociationType() == null) {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        return ParentTrees;
    }

    /**
     * Returns the first parent in the merged list cast to Tree, or null when the tree has no
     * parent recorded.
     */
    public Tree getParentTree() throws MdException {
        if (ParentTrees == null) {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
        } else if (ParentTrees.isGoToServerForAssoc()) {
            AssociationList tempList = ParentTrees;
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
            for (int i = (ParentTrees.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) ParentTrees.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            ParentTrees = tempList;
            ParentTrees.resetState(32);
        }
        if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        if (ParentTrees.size() == 0) {
            return null;
        } else {
            return (Tree) ParentTrees.get(0);
        }
    }

    /**
     * Loads or merges software components with the predecessor flag false, both in the call to
     * getAssociatedObjects and when the type is filled in.
     */
    public AssociationList getSoftwareComponents() throws MdException {
        if (SoftwareComponents == null) {
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        } else if (SoftwareComponents.isGoToServerForAssoc()) {
            AssociationList tempList = SoftwareComponents;
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
            for (int i = (SoftwareComponents.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) SoftwareComponents.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            SoftwareComponents = tempList;
            SoftwareComponents.resetState(32);
        }
        if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * Reads the opposite side of "ParentTree-SubTrees": the same association type as
     * getParentTrees but with the name "SubTrees" and the predecessor flag false.
     */
    public AssociationList getSubTrees() throws MdException {
        if (SubTrees == null) {
            SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
        } else if (SubTrees.isGoToServerForAssoc()) {
            AssociationList tempList = SubTrees;
            SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
            for (int i = (SubTrees.size() - 1); i >= 0; i--) {
                CMetadata lObject = (CMetadata) SubTrees.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID()))) tempList.insertElementAt(lObject, 0, false);
                }
            }
            SubTrees = tempList;
            SubTrees.resetState(32);
        }
        if (SubTrees != null && SubTrees.getAssociationType() == null) {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
        }
        return SubTrees;
    }

    /**
     * With true, a fresh list is loaded and assigned directly, with no merge, so any unsaved local
     * changes held in the old list object are no longer referenced by this field. With false, no
     * server call is made: an existing list is returned as is, and a null field becomes a new
     * empty list.
     */
    public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
        } else if (AssociatedIdentitys == null) {
            // The constructor takes the same five arguments as getAssociatedObjects, so a list
            // created locally has the same type, name, flag and properties as a loaded one.
            AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
        }
        if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null) {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
        }
        return AssociatedIdentitys;
    }

    /**
     * Same force-load or create-empty rule as getAssociatedIdentitys(boolean), for the portlet
     * association.
     */
    public AssociationList getAssociatedPSPortlets(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
        } else if (AssociatedPSPortlets == null) {
            AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
        }
        if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
        }
        return AssociatedPSPortlets;
    }

    /**
     * true replaces Members with a freshly loaded list; false only creates an empty Members list
     * when none exists.
     */
    public AssociationList getMembers(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
        } else if (Members == null) {
            Members = new AssociationList("Members-Trees", "Members", true, "0*0*00", this);
        }
        if (Members != null && Members.getAssociationType() == null) {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
        }
        return Members;
    }

    /**
     * This is the form getMdObjectAssociation calls with false for "ParentTree", so that lookup
     * never triggers a load.
     */
    public AssociationList getParentTrees(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
        } else if (ParentTrees == null) {
            ParentTrees = new AssociationList("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
        }
        if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
        }
        return ParentTrees;
    }

    /**
     * Same rule for software components, with the predecessor flag false throughout.
     */
    public AssociationList getSoftwareComponents(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        } else if (SoftwareComponents == null) {
            SoftwareComponents = new AssociationList("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
        }
        if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
        }
        return SoftwareComponents;
    }

    /**
     * Same rule for the sub-tree side; the list is created or loaded with the name "SubTrees" and
     * the flag false.
     */
    public AssociationList getSubTrees(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
        } else if (SubTrees == null) {
            SubTrees = new AssociationList("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
        }
        if (SubTrees != null && SubTrees.getAssociationType() == null) {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
        }
        return SubTrees;
    }

    /**
     * Stores the list as given, even null. A list without a type is configured for this object and
     * then updateOppositeSideAssn is called on it, so the call happens only the first time a bare
     * list is attached.
     */
    public void setAssociatedIdentitys(AssociationList list) {
        AssociatedIdentitys = list;
        if (AssociatedIdentitys != null) {
            if (AssociatedIdentitys.getAssociationType() == null) {
                AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
                AssociatedIdentitys.setIsPredAssoc(true);
                AssociatedIdentitys.setParent(this);
                AssociatedIdentitys.setProperties("010100");
                AssociatedIdentitys.updateOppositeSideAssn();
            }
            // Marks the object changed only when the list's state is even and nonzero. A list in
            // state 2 or 32 queues this object; a list in state 0 or 1 (or any odd state) does
            // not.
            if ((AssociatedIdentitys.getState() & 1) <= 0 && AssociatedIdentitys.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, this form decides on the passed state and not the list's
     * state, and it marks the object even when list is null. The state is then copied onto the
     * list.
     */
    public void setAssociatedIdentitys(AssociationList list, int state) {
        AssociatedIdentitys = list;
        if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null) {
            AssociatedIdentitys.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedIdentitys.setIsPredAssoc(true);
            AssociatedIdentitys.setParent(this);
            AssociatedIdentitys.setProperties("010100");
            AssociatedIdentitys.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 queues the object. For example, 0 or 2 adds it to the
        // change list, while 1 does not.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedIdentitys != null) AssociatedIdentitys.setState(state);
    }

    /**
     * Replaces the association with a single Identity. The list is created if needed, an existing
     * single element is removed, and the new object is placed at index 0. The opposite side is
     * updated, and the object is always marked changed, even if the same Identity was already
     * there.
     */
    public void setAssociatedIdentity(Identity inObject) {
        if (AssociatedIdentitys == null) AssociatedIdentitys = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedIdentity", true, "010100", this);
        // The element is removed only when the list holds exactly one; a list of any other size
        // reaches set(0, ...) unchanged.
        if (AssociatedIdentitys.size() == 1) AssociatedIdentitys.removeElementAt(0);
        AssociatedIdentitys.set(0, inObject);
        AssociatedIdentitys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same attach-and-mark rule as setAssociatedIdentitys(AssociationList), for the portlet
     * association.
     */
    public void setAssociatedPSPortlets(AssociationList list) {
        AssociatedPSPortlets = list;
        if (AssociatedPSPortlets != null) {
            if (AssociatedPSPortlets.getAssociationType() == null) {
                AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
                AssociatedPSPortlets.setIsPredAssoc(true);
                AssociatedPSPortlets.setParent(this);
                AssociatedPSPortlets.setProperties("010100");
                AssociatedPSPortlets.updateOppositeSideAssn();
            }
            // The list's state decides the marking: an even, nonzero state (for example 2) queues
            // this object, and states 0 and 1 do not.
            if ((AssociatedPSPortlets.getState() & 1) <= 0 && AssociatedPSPortlets.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Marks the object whenever state is not 1, then stores that state on the list when the list
     * is not null.
     */
    public void setAssociatedPSPortlets(AssociationList list, int state) {
        AssociatedPSPortlets = list;
        if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
            AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
            AssociatedPSPortlets.setIsPredAssoc(true);
            AssociatedPSPortlets.setParent(this);
            AssociatedPSPortlets.setProperties("010100");
            AssociatedPSPortlets.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedPSPortlets != null) AssociatedPSPortlets.setState(state);
    }

    /**
     * Single-valued replacement for the portlet association, with the same create, remove-one and
     * set-index-0 sequence as setAssociatedIdentity, and an unconditional change mark.
     */
    public void setAssociatedPSPortlet(PSPortlet inObject) {
        if (AssociatedPSPortlets == null) AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
        if (AssociatedPSPortlets.size() == 1) AssociatedPSPortlets.removeElementAt(0);
        AssociatedPSPortlets.set(0, inObject);
        AssociatedPSPortlets.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Attaches a Members list. The type, flag, parent and properties are filled in, and the
     * opposite side is updated, only when the list has no type yet.
     */
    public void setMembers(AssociationList list) {
        Members = list;
        if (Members != null) {
            if (Members.getAssociationType() == null) {
                Members.setAssociationType("Members-Trees");
                Members.setIsPredAssoc(true);
                Members.setParent(this);
                Members.setProperties("0*0*00");
                Members.updateOppositeSideAssn();
            }
            if ((Members.getState() & 1) <= 0 && Members.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The passed state both decides the change mark (anything but 1 marks it) and becomes the
     * Members list's state.
     */
    public void setMembers(AssociationList list, int state) {
        Members = list;
        if (Members != null && Members.getAssociationType() == null) {
            Members.setAssociationType("Members-Trees");
            Members.setIsPredAssoc(true);
            Members.setParent(this);
            Members.setProperties("0*0*00");
            Members.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Members != null) Members.setState(state);
    }

    /**
     * Attaches the parent list from the predecessor side of "ParentTree-SubTrees"; this is what
     * setMdObjectAssociation calls for the name "ParentTree".
     */
    public void setParentTrees(AssociationList list) {
        ParentTrees = list;
        if (ParentTrees != null) {
            if (ParentTrees.getAssociationType() == null) {
                ParentTrees.setAssociationType("ParentTree-SubTrees");
                ParentTrees.setIsPredAssoc(true);
                ParentTrees.setParent(this);
                ParentTrees.setProperties("010*00");
                ParentTrees.updateOppositeSideAssn();
            }
            if ((ParentTrees.getState() & 1) <= 0 && ParentTrees.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same state-driven marking as the other two-argument association setters, applied to the
     * parent list.
     */
    public void setParentTrees(AssociationList list, int state) {
        ParentTrees = list;
        if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
            ParentTrees.setAssociationType("ParentTree-SubTrees");
            ParentTrees.setIsPredAssoc(true);
            ParentTrees.setParent(this);
            ParentTrees.setProperties("010*00");
            ParentTrees.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ParentTrees != null) ParentTrees.setState(state);
    }

    /**
     * Sets a single parent tree. An existing single parent is removed before the new one is put at
     * index 0, and updateOppositeSideAssn runs after the element is in place.
     */
    public void setParentTree(Tree inObject) {
        if (ParentTrees == null) ParentTrees = new AssociationList("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
        if (ParentTrees.size() == 1) ParentTrees.removeElementAt(0);
        ParentTrees.set(0, inObject);
        ParentTrees.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Attaches software components with the predecessor flag false; the marking follows the list's
     * state, as in the other one-argument setters.
     */
    public void setSoftwareComponents(AssociationList list) {
        SoftwareComponents = list;
        if (SoftwareComponents != null) {
            if (SoftwareComponents.getAssociationType() == null) {
                SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareComponents.setIsPredAssoc(false);
                SoftwareComponents.setParent(this);
                SoftwareComponents.setProperties("0*0*00");
                SoftwareComponents.updateOppositeSideAssn();
            }
            if ((SoftwareComponents.getState() & 1) <= 0 && SoftwareComponents.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The passed state decides the change mark and is then copied onto the software components
     * list.
     */
    public void setSoftwareComponents(AssociationList list, int state) {
        SoftwareComponents = list;
        if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
            SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareComponents.setIsPredAssoc(false);
            SoftwareComponents.setParent(this);
            SoftwareComponents.setProperties("0*0*00");
            SoftwareComponents.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SoftwareComponents != null) SoftwareComponents.setState(state);
    }

    /**
     * Attaches the sub-tree side of "ParentTree-SubTrees" with the flag false. The opposite side
     * is updated only when the list arrives without a type.
     */
    public void setSubTrees(AssociationList list) {
        SubTrees = list;
        if (SubTrees != null) {
            if (SubTrees.getAssociationType() == null) {
                SubTrees.setAssociationType("ParentTree-SubTrees");
                SubTrees.setIsPredAssoc(false);
                SubTrees.setParent(this);
                SubTrees.setProperties("010*00");
                SubTrees.updateOppositeSideAssn();
            }
            if ((SubTrees.getState() & 1) <= 0 && SubTrees.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Marks the object for any state other than 1, even when list is null, then gives the list
     * that state.
     */
    public void setSubTrees(AssociationList list, int state) {
        SubTrees = list;
        if (SubTrees != null && SubTrees.getAssociationType() == null) {
            SubTrees.setAssociationType("ParentTree-SubTrees");
            SubTrees.setIsPredAssoc(false);
            SubTrees.setParent(this);
            SubTrees.setProperties("010*00");
            SubTrees.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SubTrees != null) SubTrees.setState(state);
    }
}
