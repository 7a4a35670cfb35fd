/*
 * Models one metadata object of an action kind: it carries the parent's common attributes plus
 * three of its own (UniqueIdentifier, ActionType, InstanceVersion), each paired with an int state,
 * and it holds one association list of its own, ConditionActionSets. Attributes come in through
 * setAttrs or the setters, which store the value and state and, when state bit 1 is set, mark the
 * whole object changed and add it to the change list. getAttrs, getUpdatedAttrs and getAttrsStates
 * read those fields back into maps taken from MapPool, while resetStates moves every nonzero own
 * state to 2 and sets the object's state to 0. Association lists are reached by string name
 * through setMdObjectAssociation, getMdObjectAssociation and the getAssocs family, which dispatch
 * to typed getters and setters on the shared fields. ConditionActionSets is loaded lazily through
 * getAssociatedObjects and can be merged with a locally edited copy when the list asks to go back
 * to the server.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Action;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated, so compilers warn at each use. The m_str* attributes, the LockedBy to
 * IsHidden attributes and every association field except ConditionActionSets are inherited. This
 * class declares only the three attributes and the one association list further down.
 */
@Deprecated
public class ActionImpl extends PrimaryTypeImpl implements Action {

    // ############## Initialization #########################

    // initializeRequiredObjects

    @Override
	public void initializeRequiredObjects() {
        // Delegates wholly to the parent; nothing declared in this class is prepared here.
        super.initializeRequiredObjects();
    }

    // initializePredObjects

    @Override
	public void initializePredObjects() {
        // Delegates wholly to the parent, like initializeRequiredObjects.
        super.initializePredObjects();
    }

    // resetStates

    @Override
	public void resetStates() {
        // The parent is reset first, so the steps below have the last word on this class's own
        // fields and on the object's own state.
        super.resetStates();

        // A state that was ever set becomes 2, and 0 (never set) stays 0. Since getUpdatedAttrs
        // picks only state 1, none of these attributes is reported as updated after a reset. For
        // example, ActionTypeState 1 or 3 becomes 2 and 0 stays 0.
        if (UniqueIdentifierState != 0) {
            setUniqueIdentifierState(2);
        }
        if (ActionTypeState != 0) {
            setActionTypeState(2);
        }
        if (InstanceVersionState != 0) {
            setInstanceVersionState(2);
        }

        // The list is reset only when it has been loaded or set; a null field means nothing was
        // fetched, so there is nothing to reset.
        if (ConditionActionSets != null) {
            ConditionActionSets.resetState(1, true);
        }
        // Runs last, so the object ends with state 0 whatever the calls above did to it.
        setState(0);

    }

    // ############## Attribute State Information ####################

    // getAttrs

    @Override
	public Map<String, String> getAttrs() {
        // instance() is called before the static getMap each time. All thirteen keys below are put
        // unconditionally, including empty strings and the 0 default of InstanceVersion, so a key
        // being present says nothing about whether it was set.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Written with Double.toString, so for example 1 comes out as "1.0", not "1".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter
                .toString(IsHidden));

        attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        attribute_map.put("ActionType", ActionType);
        // Read back by setInstanceVersion(String, ...), which parses with Integer.parseInt.
        attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));

        return attribute_map;
    }

    // setAttrs

    @Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each key is optional. A missing key leaves that field unchanged, and a present one is
        // applied together with its stored state. For this class's setters, that state decides
        // through bit 1 whether the object is marked changed; see setUniqueIdentifier(String,
        // int).
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id can be set here, yet getAttrsStates always reports its state as 2 and
            // getUpdatedAttrs never includes it.
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap
                .get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(),
                    UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap
                .get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(),
                    PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap
                .get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(),
                    IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;

        // The three attributes declared in this class follow. With a state of 2 the value is
        // stored without touching the change list, while 1 or 3 also marks the object changed and
        // queues it.
        MdObjectAttribute UniqueIdentifierAttr = attrMap
                .get("UniqueIdentifier");
        if (UniqueIdentifierAttr != null) {
            setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(),
                    UniqueIdentifierAttr.getAttributeState());
        }
        UniqueIdentifierAttr = null;
        MdObjectAttribute ActionTypeAttr = attrMap
                .get("ActionType");
        if (ActionTypeAttr != null) {
            setActionType(ActionTypeAttr.getAttributeValue(),
                    ActionTypeAttr.getAttributeState());
        }
        ActionTypeAttr = null;
        MdObjectAttribute InstanceVersionAttr = attrMap
                .get("InstanceVersion");
        if (InstanceVersionAttr != null) {
            setInstanceVersion(InstanceVersionAttr.getAttributeValue(),
                    InstanceVersionAttr.getAttributeState());
        }
        InstanceVersionAttr = null;

    }

    // getUpdatedAttrs

    @Override
	public Map<String, String> getUpdatedAttrs() {
        // Includes an attribute only when its state is exactly 1. A combined state such as 3 is
        // left out, even though the setters treat bit 1 as changed. Id, MetadataCreated and
        // MetadataUpdated are never included.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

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
            attribute_map.put("IsHidden", Converter
                    .toString(IsHidden));
        }

        if (UniqueIdentifierState == 1) {
            attribute_map.put("UniqueIdentifier", UniqueIdentifier);
        }
        if (ActionTypeState == 1) {
            attribute_map.put("ActionType", ActionType);
        }
        if (InstanceVersionState == 1) {
            attribute_map.put("InstanceVersion", Converter
                    .toString(InstanceVersion));
        }

        return attribute_map;
    }

    @Override
	public Map<String, Integer> getAttrsStates() {
        // Reports each raw state boxed through Converter.toInteger. Id is fixed at 2 whatever has
        // happened to it, so its state here never reflects a call to setId.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated",
                Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",
                Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map
                .put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map
                .put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map
                .put("IsHidden", Converter.toInteger(IsHiddenState));

        attribute_map.put("UniqueIdentifier", Converter
                .toInteger(UniqueIdentifierState));
        attribute_map.put("ActionType", Converter.toInteger(ActionTypeState));
        attribute_map.put("InstanceVersion", Converter
                .toInteger(InstanceVersionState));

        return attribute_map;
    }

    // ############## Associations ##########################

    // Public setMdObjectAssociation

    @Override
	public void setMdObjectAssociation(AssociationList inList) {
        // Dispatch is by exact, case-sensitive match against the name the list carries, and a null
        // list throws NullPointerException on this line. The singular keys "TSObjectNamespace",
        // "UsingPrototype" and "PrimaryPropertyGroup" lead to the plural-named setters.
        final String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("ConditionActionSets")) {
            // Goes to the one-argument setter, which stamps an untyped list and may mark this
            // object changed depending on the list's state.
            setConditionActionSets(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
         // An unknown name is only logged, with no field changed and nothing thrown, so a
         // misspelled name is easy to miss.
         Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
        }

        return;
    }

    // getMdObjectAssociation

    @Override
	public AssociationList getMdObjectAssociation(
            final String associationName) throws MdException {
        // A null name throws NullPointerException here. Every getter receives false. For
        // ConditionActionSets this returns the cached list, or a newly constructed AssociationList
        // when none is cached, without calling getAssociatedObjects.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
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
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
         // An unknown name is logged and falls through to return null, so callers must check the
         // result before use.
         Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
        }

        return null;
    }

    // getAssocs

    @Override
	public Map<String, AssociationList> getAssocs() {
        // Puts every association field, null ones included, under the same 29 names that
        // setMdObjectAssociation and getMdObjectAssociation accept. A key being present therefore
        // does not mean its list was loaded.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("ConditionActionSets", ConditionActionSets);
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
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    @Override
	public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same names as getAssocs but skips null fields, so every value put is a list
        // that was fetched or set. If, of this class's fields, only ConditionActionSets was ever
        // loaded, that is the only entry from here.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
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
        if (ConditionActionSets != null) {
            association_map.put("ConditionActionSets", ConditionActionSets);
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
            association_map
                    .put("PrimaryPropertyGroup", PrimaryPropertyGroups);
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
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations",
                    SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations",
                    SpecTargetTransformations);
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

    @Override
	public Map<String, AssociationList> getAssocsWA() {
        // Holds the same lists as getAssocs, but three keys use the plural field names:
        // "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". Those three keys
        // fall into the unknown-name branch of getMdObjectAssociation and setMdObjectAssociation.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);

        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("ConditionActionSets", ConditionActionSets);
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
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }

    // ##############Declare attributes as variables
    // UniqueIdentifier

    protected String UniqueIdentifier = ""; /* String */

    /**
     * 0 until set, 1 after a plain setter call, 2 after resetStates with a nonzero state, or any
     * value a caller passes to the two-argument setter.
     */
    protected int UniqueIdentifierState = 0;

    /**
     * Returned by getUniqueIdentifierMaxLength.
     */
    protected final int UniqueIdentifierMaxLength = 32;

    // ActionType

    protected String ActionType = ""; /* String */

    /**
     * Follows the same state values as UniqueIdentifierState.
     */
    protected int ActionTypeState = 0;

    /**
     * Returned by getActionTypeMaxLength.
     */
    protected final int ActionTypeMaxLength = 32;


	/* InstanceVersion */

    protected int InstanceVersion = 0; /* int */

    /**
     * Follows the same state values as the other two; InstanceVersion has no length limit because
     * it is an int.
     */
    protected int InstanceVersionState = 0;

    // ############# Additional Attributes #######################
    // ########## UniqueIdentifier ##############
    // getUniqueIdentifier
    public String getUniqueIdentifier() {
        // The current state is handed to populateAttributes before the field is read, so the
        // result is whatever the field holds after that call.
        populateAttributes(UniqueIdentifierState);
        return UniqueIdentifier;
    }

    // getUniqueIdentifierState
    public int getUniqueIdentifierState() {
        return UniqueIdentifierState;
    }

    // getUniqueIdentifierMaxLength
    public int getUniqueIdentifierMaxLength() {
        return UniqueIdentifierMaxLength;
    }

    // ########## ActionType ##############
    // getActionType
    public String getActionType() {
        // Same pattern as getUniqueIdentifier, using ActionTypeState.
        populateAttributes(ActionTypeState);
        return ActionType;
    }

    // getActionTypeState
    public int getActionTypeState() {
        return ActionTypeState;
    }

    // getActionTypeMaxLength
    public int getActionTypeMaxLength() {

        return ActionTypeMaxLength;
    }

    // ############## InstanceVersion Attribute ######################
    // getInstanceVersion
    public int getInstanceVersion() {
        // Yields 0 when never set or when last set from a null or empty string.
        populateAttributes(InstanceVersionState);
        return InstanceVersion;
    }

    // getInstanceVersionState
    public int getInstanceVersionState() {
        return InstanceVersionState;
    }

    // ############# Additional Attribute Setters #######################
    // ########## UniqueIdentifier ##############
    // setUniqueIdentifier
    public void setUniqueIdentifier(final String inUniqueIdentifier) {
        // Always records state 1, marks the object changed and queues it on the change list, so
        // the next getUpdatedAttrs includes UniqueIdentifier.
        UniqueIdentifier = inUniqueIdentifier;
        setUniqueIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    // setUniqueIdentifier
    public void setUniqueIdentifier(final String inUniqueIdentifier,
            final int state) {
        // Stores the value and the given state as is. The object is marked changed and queued only
        // when bit 1 is set: 1 or 3 do this, 0 or 2 do not. Loading with state 2 therefore fills
        // the value without dirtying the object.
        UniqueIdentifier = inUniqueIdentifier;
        setUniqueIdentifierState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    // setUniqueIdentifierState
    public void setUniqueIdentifierState(final int state) {
        // Sets the state alone; neither the object's own state nor the change list is touched.
        UniqueIdentifierState = state;
    }

    // ########## ActionType ##############
    // setActionType
    public void setActionType(final String inActionType) {
        // Same effect as the one-argument setUniqueIdentifier, applied to ActionType.
        ActionType = inActionType;
        setActionTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    // setActionType
    public void setActionType(final String inActionType, final int state) {
        // Same bit-1 rule as setUniqueIdentifier(String, int); for example, state 2 stores
        // ActionType silently.
        ActionType = inActionType;
        setActionTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    // setActionTypeState
    public void setActionTypeState(final int state) {
        ActionTypeState = state;
    }

    // ############## InstanceVersion Attribute ######################
    // setInstanceVersion
    public void setInstanceVersion(final int inInstanceVersion) {

        // Always state 1 and queued, matching the other plain setters.
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setInstanceVersion(final int inInstanceVersion, final int state) {
        // Same bit-1 rule: state 3 marks the object changed, while 2 stores the number only.
        InstanceVersion = inInstanceVersion;
        setInstanceVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    // setInstanceVersion - string
    public void setInstanceVersion(final String inInstanceVersion) {

        // A null or empty string gives 0. Anything else goes through Integer.parseInt, so text
        // such as "abc" or " 3" throws NumberFormatException before any state changes.
        if ((inInstanceVersion != null) && (inInstanceVersion.length() > 0)) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }

        setInstanceVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setInstanceVersion(final String inInstanceVersion,
            final int state) {

        // Parses like the one-argument String overload, then applies the bit-1 state rule, so a
        // parse failure leaves both value and state untouched.
        if ((inInstanceVersion != null) && (inInstanceVersion.length() > 0)) {
            InstanceVersion = Integer.parseInt(inInstanceVersion);
        } else {
            InstanceVersion = 0;
        }

        setInstanceVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    // setInstanceVersionState
    public void setInstanceVersionState(final int state) {
        InstanceVersionState = state;
    }

    // ############## Aggregate Association Pointers ##########################
    protected AssociationList ConditionActionSets;

    // ############## Getting Aggregate Association Pointers ####################

    // getConditionActionSets
    public AssociationList getConditionActionSets() throws MdException {

        // The first call, when the field is null, fetches the list through getAssociatedObjects.
        if (ConditionActionSets == null) {
            ConditionActionSets = getAssociatedObjects(
                    "Actions-ConditionActionSets", "ConditionActionSets",
                    false, "0*0*00", this);
        } else if (ConditionActionSets.isGoToServerForAssoc()) {
            // The local list is kept aside so its unsaved additions and deletions can be combined
            // with the refetched one.
            final AssociationList tempList = ConditionActionSets;

            ConditionActionSets = getAssociatedObjects(
                    "Actions-ConditionActionSets", "ConditionActionSets",
                    false, "0*0*00", this);

            // merge the server's objects into the local list, skipping locally deleted ones
            for (int i = ConditionActionSets.size() - 1; i >= 0; --i) {
                // Walking the server list backwards and inserting each kept object at index 0 puts
                // the server's order at the front, with local-only objects after. For example,
                // with server [A, B] and local [C, B], B is found locally and moved to the front,
                // giving [B, C]. A is new and not deleted, so it is inserted, giving [A, B, C].
                final CMetadata lObject = (CMetadata) ConditionActionSets.get(i);
                // An object already in the local list is moved rather than added, so it never
                // appears twice.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if ((tempList.getDeletedItems() == null)
                        || !tempList.getDeletedItems().contains(
                                lObject.getFQID())) {
                    // A server object absent locally is added unless its FQID is among the local
                    // list's deleted items, so a local deletion survives the refetch; a null
                    // deleted-items list means nothing is excluded.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list replaces the fetched one in the field and is then given state
            // 32.
            ConditionActionSets = tempList;
            ConditionActionSets.resetState(32);
        }
        // A list without an association type gets the fixed type, the non-pred flag, this object
        // as parent and the property string. A list that already has a type is left as is.
        if ((ConditionActionSets != null)
                && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
        }

        return ConditionActionSets;
    }

    // getConditionActionSets
    public AssociationList getConditionActionSets(final boolean fGoToServer)
            throws MdException {

        // true always refetches and replaces the cached list without the merge that the
        // no-argument getter performs. false keeps the cached list, or constructs a new one,
        // without calling getAssociatedObjects.
        if (fGoToServer) {
            ConditionActionSets = getAssociatedObjects(
                    "Actions-ConditionActionSets", "ConditionActionSets",
                    false, "0*0*00", this);
        } else if (ConditionActionSets == null) {
            ConditionActionSets = new AssociationList(
                    "Actions-ConditionActionSets", "ConditionActionSets",
                    false, "0*0*00", this);
        }
        if ((ConditionActionSets != null)
                && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
        }

        return ConditionActionSets;
    }

    // ############## Setting Aggregate Association Pointers ############

    // setConditionActionSets
    public void setConditionActionSets(final AssociationList list) {

        // The list is stored as given, null included; with null, every step below is skipped.
        ConditionActionSets = list;

        if (ConditionActionSets != null) {

            // Only an untyped list is stamped and has updateOppositeSideAssn called; an already
            // typed list is not.
            if (ConditionActionSets.getAssociationType() == null) {
                ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
                ConditionActionSets.setIsPredAssoc(false);
                ConditionActionSets.setParent(this);
                ConditionActionSets.setProperties("0*0*00");
                ConditionActionSets.updateOppositeSideAssn();
            }

            // Marks this object changed only when the list's state is nonzero with bit 1 clear.
            // States 2 or 32 mark it; 0, 1 or 3 do not.
            if (((ConditionActionSets.getState() & 1) <= 0)
                    && (ConditionActionSets.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    // setConditionActionSets
    public void setConditionActionSets(final AssociationList list,
            final int state) {
        // Unlike the one-argument setter, the list's own state is overwritten with the given state
        // at the end, after any stamping.
        ConditionActionSets = list;

        if ((ConditionActionSets != null)
                && (ConditionActionSets.getAssociationType() == null)) {
            ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
            ConditionActionSets.setIsPredAssoc(false);
            ConditionActionSets.setParent(this);
            ConditionActionSets.setProperties("0*0*00");
            ConditionActionSets.updateOppositeSideAssn();
        }

        // Any state other than 1 marks this object changed and queues it, and state 1 leaves the
        // object alone, so a state of 0 still marks the object.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // With a null list, only the object-level step above runs.
        if (ConditionActionSets != null) {
            ConditionActionSets.setState(state);
        }

    }

}
