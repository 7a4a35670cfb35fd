/*
 * Implements a feature's metadata object on top of PrimaryTypeImpl and adds two association lists,
 * one for target feature maps and one for source feature maps. Attributes move in and out through
 * string-keyed maps: getAttrs, getUpdatedAttrs and getAttrsStates build them, and setAttrs applies
 * them. Associations are exposed as name-keyed maps, and setMdObjectAssociation and
 * getMdObjectAssociation dispatch a name to the matching accessor. The two feature-map lists start
 * as null and are created lazily, either fetched through getAssociatedObjects or built empty.
 * Setters fill in the type, pred flag, parent and properties on a list that has no type yet, and
 * mark this object changed through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Feature;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Metadata object for the Feature type.
 * <p/>
 * <b>Attributes:</b> All attributes defined for [Primary Type].
 * <p/>
 * <b>Associations:</b> All associations defined for [Primary Type], plus:
 * <dl>
 * <dt>TargetFeatureMaps</dt>
 * <dd>[AssociationList of FeatureMap]</dd>
 * <dt>SourceFeatureMaps</dt>
 * <dd>[AssociationList of FeatureMap]</dd>
 * </dl>
 */
@Deprecated
public class FeatureImpl extends PrimaryTypeImpl implements Feature {
    /**
     * Target-side list of feature maps, null until it is set or fetched. It is the only one of the
     * two lists added to predObjects, and the only one flagged with setIsPredAssoc(true).
     */
    protected AssociationList TargetFeatureMaps;
    /**
     * Source-side list of feature maps, null until it is set or fetched. Its association is always
     * flagged false for pred association, and it is never added to predObjects.
     */
    protected AssociationList SourceFeatureMaps;

    /**
     * Adds no required objects beyond those the parent class sets up.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        // Only the target-side list is registered here, which matches the true pred flag given to
        // it wherever it is created or typed. SourceFeatureMaps is deliberately left out.
        predObjects.add("TargetFeatureMaps");
    }

    /**
     * Runs the parent reset first, then resets each feature-map list that exists, then sets this
     * object's own state to 0.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        // The fields are read directly rather than through the getters, so a reset never creates a
        // list or triggers a server fetch. A list that was never loaded is simply skipped.
        if (TargetFeatureMaps != null) {
            TargetFeatureMaps.resetState(1, true);
        }
        if (SourceFeatureMaps != null) {
            SourceFeatureMaps.resetState(1, true);
        }
        // setState(0) runs after super.resetStates(), so any state the parent reset leaves on this
        // object is overwritten with 0.
        setState(0);
    }

    /**
     * Builds a full snapshot of all ten attributes as strings, whether or not they have changed.
     * The map is taken from MapPool after MapPool.instance() is called.
     */
    @Override
    public java.util.Map<String, String> getAttrs() {
        MapPool.instance();
        java.util.Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key carries m_strFQID, the fully qualified id, and not a separate short id field.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is held as a double and written with Double.toString, so a version of 1
        // appears as "1.0". IsHidden is turned into text by Converter.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        return attribute_map;
    }

    /**
     * Applies every attribute present in attrMap through its setter, passing both the value and
     * the state. A key that is absent leaves the current value untouched, and keys other than
     * these ten are ignored. For example, a map that holds only "Desc" changes only the
     * description and its state.
     */
    @Override
    public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id is accepted here through setId, yet getUpdatedAttrs never reports it and
            // getAttrsStates always reports its state as the constant 2.
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
    }

    /**
     * Returns only the attributes whose state equals 1, which makes it suitable for sending just
     * the changed fields. The test is equality, not a bit check: with Name at state 1 and Desc at
     * state 3, only Name is included. Id, MetadataCreated and MetadataUpdated are never included,
     * whatever their state.
     */
    @Override
    public java.util.Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        java.util.Map<String, String> attribute_map = MapPool.getMap();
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
        return attribute_map;
    }

    /**
     * Reports the state of every attribute as an Integer through Converter.toInteger, under the
     * same ten keys that getAttrs uses.
     */
    @Override
    public java.util.Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        java.util.Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is a fixed 2 rather than a stored field, so it reads the same for every
        // instance, whatever has been done to the id.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        return attribute_map;
    }

    /**
     * Maps every association name to its list, including lists that are still null because they
     * have not been loaded, so callers must null-check the values. Three keys differ from their
     * field names: "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" are singular.
     * These match the names that setMdObjectAssociation and getMdObjectAssociation accept.
     */
    @Override
    public java.util.Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        // The two lists declared in this class are entered under their own field names, once on
        // the target side here and once on the source side below.
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs, but adds a list only when its field is non-null. The map
     * therefore holds only associations already loaded or set, and nothing is fetched to fill the
     * gaps.
     */
    @Override
    public java.util.Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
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
        if (TargetFeatureMaps != null) {
            association_map.put("TargetFeatureMaps", TargetFeatureMaps);
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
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
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceFeatureMaps != null) {
            association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        }
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

    /**
     * Routes a list to the setter chosen by the list's own association name, using the singular
     * key names from getAssocs. It calls the one-argument setters, so the state already on the
     * list decides whether this object is marked changed. Both inList and its name must be
     * non-null, because getAssociationName and equals are called on them directly.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            this.setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            this.setCustomAssociations(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            this.setFavoritesContainers(inList);
        } else if (associationName.equals("Keywords")) {
            this.setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            this.setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            this.setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            this.setReferencedObjects(inList);
        } else if (associationName.equals("TargetFeatureMaps")) {
            // The two feature-map names go to this class's own setters. For a list with no type,
            // those setters fill in the type, parent and properties and then call
            // updateOppositeSideAssn.
            this.setTargetFeatureMaps(inList);
        } else if (associationName.equals("TargetTransformations")) {
            this.setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            this.setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            this.setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            this.setAccessControls(inList);
        } else if (associationName.equals("Documents")) {
            this.setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            this.setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            this.setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            this.setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            this.setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            this.setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            this.setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            this.setResponsibleParties(inList);
        } else if (associationName.equals("SourceFeatureMaps")) {
            this.setSourceFeatureMaps(inList);
        } else if (associationName.equals("SourceTransformations")) {
            this.setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            this.setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            this.setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            this.setVariables(inList);
        } else {
            // An unknown name only prints an error line. The list is dropped, no field changes and
            // no exception is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up a list by name through each getter's false variant. For the two feature-map
     * associations, that variant never calls the server: it returns the existing list or creates
     * an empty one.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes")) {
            return this.getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return this.getFavoritesContainers(false);
        } else if (associationName.equals("Keywords")) {
            return this.getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return this.getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return this.getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        } else if (associationName.equals("TargetFeatureMaps")) {
            // Because this passes false, a name lookup here hands back a usable empty list instead
            // of null, even when nothing has been loaded yet.
            return this.getTargetFeatureMaps(false);
        } else if (associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return this.getAccessControls(false);
        } else if (associationName.equals("Documents")) {
            return this.getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return this.getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        } else if (associationName.equals("Groups")) {
            return this.getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return this.getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return this.getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return this.getPropertySets(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        } else if (associationName.equals("SourceFeatureMaps")) {
            return this.getSourceFeatureMaps(false);
        } else if (associationName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return this.getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return this.getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return this.getVariables(false);
        }

        // An unknown name prints an error and returns null instead of throwing, so callers must
        // check the result before using it.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, null ones included, but every key matches its field name
     * exactly. Here "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" are
     * plural, so the keys of the two maps are not interchangeable.
     */
    @Override
    public java.util.Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetFeatureMaps", TargetFeatureMaps);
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
        association_map.put("SourceFeatureMaps", SourceFeatureMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * getTargetFeatureMaps() retrieves the AssociationList of TargetFeatureMaps,
     * merging a fresh server copy into the local list when the list asks for it.
     */
    public AssociationList getTargetFeatureMaps() throws MdException {
        // The first access fetches the list from the server. The true argument marks it as the
        // pred side, matching initializePredObjects.
        if (TargetFeatureMaps == null) {
            TargetFeatureMaps = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true, "0*0*00", this);
        } else if (TargetFeatureMaps.isGoToServerForAssoc()) {
            AssociationList tempList = TargetFeatureMaps;
            TargetFeatureMaps = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true, "0*0*00", this);
            // The server list is walked backwards and each item is inserted at index 0, so server
            // items end up at the front in server order, followed by any local-only items.
            // Example: local [X, A], server [A, B, D], with D's FQID among the deleted items. D is
            // skipped, B is inserted to give [B, X, A], then A is moved to give [A, B, X].
            for (int i = (TargetFeatureMaps.size() - 1); i >= 0; --i) {
                CMetadata lObject = (CMetadata) TargetFeatureMaps.get(i);
                // An object the local list already contains is moved to the front rather than
                // added a second time, so merging never duplicates an entry.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list goes back into the field, and the freshly fetched list is
            // discarded once its elements have been copied over.
            TargetFeatureMaps = tempList;
            // resetState(32) is applied only on this refresh path, not when the list is fetched
            // for the first time.
            TargetFeatureMaps.resetState(32);
        }
        // Set type if needed
        if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
            TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
            TargetFeatureMaps.setIsPredAssoc(true);
            TargetFeatureMaps.setParent(this);
            TargetFeatureMaps.setProperties("0*0*00");
        }
        return TargetFeatureMaps;
    }

    /**
     * getSourceFeatureMaps() retrieves the AssociationList of SourceFeatureMaps,
     * merging a fresh server copy into the local list when the list asks for it.
     */
    public AssociationList getSourceFeatureMaps() throws MdException {
        // Follows the same flow as the no-argument getTargetFeatureMaps, but with the source-side
        // association type and a false pred flag.
        if (SourceFeatureMaps == null) {
            SourceFeatureMaps = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false, "0*0*00", this);
        } else if (SourceFeatureMaps.isGoToServerForAssoc()) {
            AssociationList tempList = SourceFeatureMaps;
            SourceFeatureMaps = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false, "0*0*00", this);
            // Uses the same backward merge: server items come first in server order, local-only
            // items stay after them, and server items whose FQID is recorded as deleted are
            // skipped.
            for (int i = (SourceFeatureMaps.size() - 1); i >= 0; --i) {
                CMetadata lObject = (CMetadata) SourceFeatureMaps.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            SourceFeatureMaps = tempList;
            // As on the target side, resetState(32) is applied only after a merge, never after a
            // first fetch.
            SourceFeatureMaps.resetState(32);
        }
        // Set type if needed
        if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
            SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
            SourceFeatureMaps.setIsPredAssoc(false);
            SourceFeatureMaps.setParent(this);
            SourceFeatureMaps.setProperties("0*0*00");
        }
        return SourceFeatureMaps;
    }

    /**
     * getTargetFeatureMaps() retrieves the AssociationList of TargetFeatureMaps.
     *
     * @param fGoToServer - retrieve associations from server
     */
    public AssociationList getTargetFeatureMaps(boolean fGoToServer) throws MdException {
        // Passing true always fetches again and replaces the field, with no merge. The previous
        // list object, with its local-only entries and deleted-items record, is no longer held by
        // this object.
        if (fGoToServer) {
            TargetFeatureMaps = this.getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true, "0*0*00", this);
        } else {
            // Passing false never contacts the server. An existing list is returned as it is, and
            // a null field becomes a new empty list built with the same type, pred flag,
            // properties and parent.
            if (TargetFeatureMaps == null) {
                TargetFeatureMaps = new AssociationList("TargetFeatureMaps-FeatureTargets", "TargetFeatureMaps", true, "0*0*00", this);
            }
        }
        // Set type if needed
        if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
            TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
            TargetFeatureMaps.setIsPredAssoc(true);
            TargetFeatureMaps.setParent(this);
            TargetFeatureMaps.setProperties("0*0*00");
        }
        return TargetFeatureMaps;
    }

    /**
     * getSourceFeatureMaps() retrieves the AssociationList of SourceFeatureMaps.
     *
     * @param fGoToServer - retrieve associations from server
     */
    public AssociationList getSourceFeatureMaps(boolean fGoToServer) throws MdException {
        // Source-side counterpart of the target getter: true replaces the list with a server copy
        // without merging, and false only creates an empty list when none exists.
        if (fGoToServer) {
            SourceFeatureMaps = this.getAssociatedObjects("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false, "0*0*00", this);
        } else {
            if (SourceFeatureMaps == null) {
                SourceFeatureMaps = new AssociationList("FeatureSources-SourceFeatureMaps", "SourceFeatureMaps", false, "0*0*00", this);
            }
        }
        // Set type if needed
        if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
            SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
            SourceFeatureMaps.setIsPredAssoc(false);
            SourceFeatureMaps.setParent(this);
            SourceFeatureMaps.setProperties("0*0*00");
        }
        return SourceFeatureMaps;
    }

    /**
     * setTargetFeatureMaps(AssociationList list) puts the AssociationList of
     * TargetFeatureMaps into Feature object.
     *
     * @param list -AssociationList that is to be added to the Feature
     */
    public void setTargetFeatureMaps(AssociationList list) {
        // Passing null clears the association and returns without marking this object changed and
        // without touching any opposite side.
        TargetFeatureMaps = list;
        if (TargetFeatureMaps != null) {
            if (TargetFeatureMaps.getAssociationType() == null) {
                TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
                TargetFeatureMaps.setIsPredAssoc(true);
                TargetFeatureMaps.setParent(this);
                TargetFeatureMaps.setProperties("0*0*00");
                // The opposite side is updated only when the list receives its type here. A list
                // that already has a type is stored as given, and updateOppositeSideAssn is not
                // called.
                TargetFeatureMaps.updateOppositeSideAssn();
            }
            //If changing association, and association is not
            //already dirty, then set the state to dirty
            if ((TargetFeatureMaps.getState() & 1) > 0 || TargetFeatureMaps.getState() == 0) {
            } else if (TargetFeatureMaps != null) {
                // This object is marked changed only when the list's state is non-zero with bit 1
                // clear. For example, state 32 gives 32 & 1 = 0 and is non-zero, so this object
                // gets state 1 and joins the change list. State 0 or state 3 leaves this object
                // alone.
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * setTargetFeatureMaps(AssociationList list, int associationState)
     * puts the AssociationList of TargetFeatureMaps into Feature object.
     *
     * @param list -AssociationList that is to be added to the Feature
     * @param associationState -current association state
     */
    public void setTargetFeatureMaps(AssociationList list, int associationState) {
        // Unlike the one-argument setter, the caller's associationState decides whether this
        // object is marked changed, and that value is then stored on the list.
        TargetFeatureMaps = list;
        // Set type if needed
        if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
            TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
            TargetFeatureMaps.setIsPredAssoc(true);
            TargetFeatureMaps.setParent(this);
            TargetFeatureMaps.setProperties("0*0*00");
            TargetFeatureMaps.updateOppositeSideAssn();
        }
        // any state other than 1 marks this object as changed
        if (associationState != 1) {
            // Here a state of 0 also marks this object changed, unlike in the one-argument setter,
            // and this happens even when list is null. Only the value 1 leaves this object's state
            // untouched.
            setState(1);
            addElementToChangeList(this);
        }
        if (TargetFeatureMaps != null) {
            // The list's state is overwritten with the caller's value as the last step. A null
            // list receives nothing.
            TargetFeatureMaps.setState(associationState);
        }
    }

    /**
     * Source-side counterpart of the one-argument setTargetFeatureMaps. It stores the list, and if
     * the list has no type it fills in the source type, a false pred flag, the parent and the
     * properties, then updates the opposite side. Passing null stores null and marks nothing
     * changed.
     */
    public void setSourceFeatureMaps(AssociationList list) {
        SourceFeatureMaps = list;
        if (SourceFeatureMaps != null) {
            if (SourceFeatureMaps.getAssociationType() == null) {
                SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
                SourceFeatureMaps.setIsPredAssoc(false);
                SourceFeatureMaps.setParent(this);
                SourceFeatureMaps.setProperties("0*0*00");
                SourceFeatureMaps.updateOppositeSideAssn();
            }
            //If changing association, and association is not
            //already dirty, then set the state to dirty
            if ((SourceFeatureMaps.getState() & 1) > 0 || SourceFeatureMaps.getState() == 0) {
            } else if (SourceFeatureMaps != null) {
                // As on the target side, this runs only for a non-zero list state with bit 1
                // clear. A list in state 32 marks this object changed, while a list in state 0 or
                // 1 does not.
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * setSourceFeatureMaps(AssociationList list, int associationState)
     * puts the AssociationList of SourceFeatureMaps into Feature object.
     *
     * @param list -AssociationList that is to be added to the Feature
     * @param associationState -current association state
     */
    public void setSourceFeatureMaps(AssociationList list, int associationState) {
        // Stores the list, fills in the source type on an untyped list and updates its opposite
        // side, then lets associationState decide dirtiness and stores that value on the list.
        SourceFeatureMaps = list;
        // Set type if needed
        if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
            SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
            SourceFeatureMaps.setIsPredAssoc(false);
            SourceFeatureMaps.setParent(this);
            SourceFeatureMaps.setProperties("0*0*00");
            SourceFeatureMaps.updateOppositeSideAssn();
        }
        // any state other than 1 marks this object as changed
        if (associationState != 1) {
            // A state of 0 counts as a change here too, even though the one-argument source setter
            // ignores it. This runs even when list is null.
            setState(1);
            addElementToChangeList(this);
        }
        if (SourceFeatureMaps != null) {
            // The caller's state replaces whatever state the list held before. A null list is
            // skipped.
            SourceFeatureMaps.setState(associationState);
        }
    }
}
