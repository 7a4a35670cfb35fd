/*
 * Keeps a display name and seven association lists for one metadata object, on top of the
 * inherited primary-type members, and tracks a change state for each so edits can be reported.
 * Attribute values come in through setAttrs and go out through getAttrs, getUpdatedAttrs and
 * getAttrsStates as maps obtained from MapPool. Association lists are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which pass to the typed getters and setters.
 * No-argument getters fetch through getAssociatedObjects and merge server items into the local
 * list. Setters mark the object changed and add it to the change list, and resetStates lowers the
 * states again.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.InternalLogin;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Tree;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class IdentityImpl extends PrimaryTypeImpl implements Identity {
    /**
     * Starts as the empty string rather than null, so getAttrs and getUpdatedAttrs put a non-null
     * value into their maps until a setter stores something else.
     */
    protected String DisplayName;
    /**
     * Change state of DisplayName. It is 0 after construction, 1 after setDisplayName(String), and
     * whatever value setAttrs or setDisplayName(String, int) passes. Bit 1 is what marks the
     * object changed, and resetStates turns any non-zero value into 2, so 1 becomes 2 and 0 stays
     * 0.
     */
    protected int DisplayNameState;
    /**
     * Fixed at 256 and read only through getDisplayNameMaxLength. Because it is final and
     * initialized inline, every instance carries the same value.
     */
    protected final int DisplayNameMaxLength = 256;
    /**
     * Each association field stays null until a getter, a setter or setMdObjectAssociation assigns
     * it. resetStates and getPopulatedAssocs skip null fields, while getAssocs and getAssocsWA
     * store null as the map value. AccessControlEntries is the only list declared here that is
     * configured with the predecessor flag true, which matches its entry in initializePredObjects.
     */
    protected AssociationList AccessControlEntries;
    protected AssociationList AssociatedHomeFolders;
    protected AssociationList IdentityChanges;
    protected AssociationList IdentityGroups;
    protected AssociationList InternalLoginInfos;
    protected AssociationList Logins;
    protected AssociationList Responsibilities;

    /**
     * Only DisplayName and its state are set. The seven lists stay null, so the first call to a
     * no-argument getter goes to getAssociatedObjects, and the first call to a boolean getter with
     * false creates an empty list.
     */
    public IdentityImpl() {
        DisplayName = "";
        DisplayNameState = 0;
    }

    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() {
        // The inherited setup runs first so its predecessor names stay in predObjects, then
        // AccessControlEntries is appended. That is the same association whose getters and setters
        // pass true for the predecessor flag.
        super.initializePredObjects();
        predObjects.add("AccessControlEntries");
    }

    @Override
    public void resetStates() {
        // The inherited reset runs before any field declared here is touched. The object's own
        // state is set to 0 only at the very end.
        super.resetStates();

        // A display-name state of 0 is left as is. Any other value, such as 1 after an edit,
        // becomes 2, so getUpdatedAttrs, which picks up only state 1, stops reporting the name.
        if (DisplayNameState != 0) {
            setDisplayNameState(2);
        }

        // Only lists that have been loaded or assigned are reset, each with the same resetState(1,
        // true) call. A null list stays null here rather than being created.
        if (AccessControlEntries != null) {
            AccessControlEntries.resetState(1, true);
        }

        if (AssociatedHomeFolders != null) {
            AssociatedHomeFolders.resetState(1, true);
        }

        if (IdentityChanges != null) {
            IdentityChanges.resetState(1, true);
        }

        if (IdentityGroups != null) {
            IdentityGroups.resetState(1, true);
        }

        if (InternalLoginInfos != null) {
            InternalLoginInfos.resetState(1, true);
        }

        if (Logins != null) {
            Logins.resetState(1, true);
        }

        if (Responsibilities != null) {
            Responsibilities.resetState(1, true);
        }

        // Cleared last, after the inherited reset and the list resets, so the object ends in state
        // 0 whatever those earlier steps did to it.
        setState(0);
    }

    /**
     * Returns every simple attribute regardless of its state, including Id and the two metadata
     * timestamps, in contrast to getUpdatedAttrs. MapPool.instance() is called before
     * MapPool.getMap(). Values are stored as strings, so the numeric and boolean fields go through
     * Double.toString and Converter.toString.
     */
    @Override
    public Map<String, String> getAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString renders the value in Java's decimal form, so a UsageVersion of 1 is sent
        // as "1.0", not "1".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("DisplayName", DisplayName);

        return attribute_map;
    }

    /**
     * Reads up to eleven named entries from attrMap. For each entry present, it calls the matching
     * two-argument setter with both the value and the state carried by the MdObjectAttribute. A
     * missing key leaves that field and its state unchanged. setDisplayName(String, int) marks the
     * object changed only when the state has bit 1 set, so loading a name with state 2 does not
     * put the object on the change list.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute tempAttr = null;
        tempAttr = attrMap.get("Name");
        if (tempAttr != null) {
            setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("Desc");
        if (tempAttr != null) {
            setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("Id");
        if (tempAttr != null) {
            setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("MetadataCreated");
        if (tempAttr != null) {
            setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("MetadataUpdated");
        if (tempAttr != null) {
            setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("LockedBy");
        if (tempAttr != null) {
            setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("ChangeState");
        if (tempAttr != null) {
            setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("UsageVersion");
        if (tempAttr != null) {
            setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("PublicType");
        if (tempAttr != null) {
            setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("IsHidden");
        if (tempAttr != null) {
            setIsHidden(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
        tempAttr = attrMap.get("DisplayName");
        if (tempAttr != null) {
            setDisplayName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
        }
        tempAttr = null;
    }

    /**
     * Builds a map of only the attributes whose state is exactly 1, so just the edited values are
     * sent. Id, MetadataCreated and MetadataUpdated are never checked and never included. Example:
     * after setDisplayName("X") the map holds DisplayName=X. After resetStates, the same call no
     * longer includes DisplayName, because its state has become 2.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Each test is equality, not a bit test, so an attribute whose state is 3 has bit 1 set
        // but is still left out.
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
        if (DisplayNameState == 1) {
            attribute_map.put("DisplayName", DisplayName);
        }

        return attribute_map;
    }

    /**
     * Reports each attribute's state as an Integer under the same keys as getAttrs, so a caller
     * can pair values with their states by name.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is the constant 2 rather than a field value. It therefore never reads as 1,
        // which agrees with getUpdatedAttrs never sending Id.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("DisplayName", Converter.toInteger(DisplayNameState));

        return attribute_map;
    }

    /**
     * Maps all 35 association fields, declared here or inherited, to their current lists, and
     * stores null for those not yet loaded or assigned. The keys are the association names that
     * setMdObjectAssociation and getMdObjectAssociation match. For five entries these keys differ
     * from the field names; for example, the key TSObjectNamespace holds TSObjectNamespaces.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("AccessControlEntries", AccessControlEntries);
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
        association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("IdentityChanges", IdentityChanges);
        association_map.put("IdentityGroups", IdentityGroups);
        association_map.put("Implementors", Implementors);
        association_map.put("InternalLoginInfo", InternalLoginInfos);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Logins", Logins);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Responsibilities", Responsibilities);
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

    /**
     * Uses the same keys as getAssocs but leaves out null lists, so each value in the result can
     * be used without a null check. An association that was never loaded or assigned is absent
     * from the map rather than present with null.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (AccessControlEntries != null)
            association_map.put("AccessControlEntries", AccessControlEntries);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (AssociatedHomeFolders != null)
            association_map.put("AssociatedHomeFolder", AssociatedHomeFolders);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (IdentityChanges != null)
            association_map.put("IdentityChanges", IdentityChanges);
        if (IdentityGroups != null)
            association_map.put("IdentityGroups", IdentityGroups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (InternalLoginInfos != null)
            association_map.put("InternalLoginInfo", InternalLoginInfos);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (Logins != null)
            association_map.put("Logins", Logins);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (Responsibilities != null)
            association_map.put("Responsibilities", Responsibilities);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Routes a list to a one-argument setter chosen by the list's own association name, so the
     * list must already carry that name. The one-argument setters configure type, parent and
     * properties only when the list has no association type yet, so a list that arrives with a
     * type keeps it. A name that matches no branch prints an error line and leaves every field
     * unchanged.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();

        if (associationName.equals("AccessControlEntries")) {
            setAccessControlEntries(inList);
        } else if (associationName.equals("Changes")) {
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
        } else if (associationName.equals("AssociatedHomeFolder")) {
            setAssociatedHomeFolders(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("IdentityChanges")) {
            setIdentityChanges(inList);
        } else if (associationName.equals("IdentityGroups")) {
            setIdentityGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("InternalLoginInfo")) {
            setInternalLoginInfos(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("Logins")) {
            setLogins(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("Responsibilities")) {
            setResponsibilities(inList);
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
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up a list by association name through the getters with fGoToServer false. For the
     * seven lists declared here, getAssociatedObjects is therefore never called: a null field is
     * replaced by a new empty AssociationList, which is returned. An unknown name prints an error
     * and falls through to return null instead of throwing.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("AccessControlEntries")) {
            return (getAccessControlEntries(false));
        } else if (associationName.equals("Changes")) {
            return (getChanges(false));
        } else if (associationName.equals("CustomAssociations")) {
            return (getCustomAssociations(false));
        } else if (associationName.equals("FavoritesContainers")) {
            return (getFavoritesContainers(false));
        } else if (associationName.equals("Keywords")) {
            return (getKeywords(false));
        } else if (associationName.equals("Notes")) {
            return (getNotes(false));
        } else if (associationName.equals("Prompts")) {
            return (getPrompts(false));
        } else if (associationName.equals("ReferencedObjects")) {
            return (getReferencedObjects(false));
        } else if (associationName.equals("TargetTransformations")) {
            return (getTargetTransformations(false));
        } else if (associationName.equals("TSObjectNamespace")) {
            return (getTSObjectNamespaces(false));
        } else if (associationName.equals("UsingPrototype")) {
            return (getUsingPrototypes(false));
        } else if (associationName.equals("AccessControls")) {
            return (getAccessControls(false));
        } else if (associationName.equals("AssociatedHomeFolder")) {
            return (getAssociatedHomeFolders(false));
        } else if (associationName.equals("Documents")) {
            return (getDocuments(false));
        } else if (associationName.equals("Extensions")) {
            return (getExtensions(false));
        } else if (associationName.equals("ExternalIdentities")) {
            return (getExternalIdentities(false));
        } else if (associationName.equals("Groups")) {
            return (getGroups(false));
        } else if (associationName.equals("IdentityChanges")) {
            return (getIdentityChanges(false));
        } else if (associationName.equals("IdentityGroups")) {
            return (getIdentityGroups(false));
        } else if (associationName.equals("Implementors")) {
            return (getImplementors(false));
        } else if (associationName.equals("InternalLoginInfo")) {
            return (getInternalLoginInfos(false));
        } else if (associationName.equals("LocalizedAttributes")) {
            return (getLocalizedAttributes(false));
        } else if (associationName.equals("Logins")) {
            return (getLogins(false));
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return (getPrimaryPropertyGroups(false));
        } else if (associationName.equals("Properties")) {
            return (getProperties(false));
        } else if (associationName.equals("PropertySets")) {
            return (getPropertySets(false));
        } else if (associationName.equals("Responsibilities")) {
            return (getResponsibilities(false));
        } else if (associationName.equals("ResponsibleParties")) {
            return (getResponsibleParties(false));
        } else if (associationName.equals("SourceTransformations")) {
            return (getSourceTransformations(false));
        } else if (associationName.equals("SpecSourceTransformations")) {
            return (getSpecSourceTransformations(false));
        } else if (associationName.equals("SpecTargetTransformations")) {
            return (getSpecTargetTransformations(false));
        } else if (associationName.equals("Timestamps")) {
            return (getTimestamps(false));
        } else if (associationName.equals("Trees")) {
            return (getTrees(false));
        } else if (associationName.equals("UsedByPrototypes")) {
            return (getUsedByPrototypes(false));
        } else if (associationName.equals("Variables")) {
            return (getVariables(false));
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

        return (null);
    }

    /**
     * Get a Map containing all possible associations for this object. The Map
     * keys are the Names of the AssociationList, and the AssociationList is the
     * value.
     *
     * @return a Map containing all possible associations.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        // Holds the same 35 lists as getAssocs, null ones included, but keys five of them with
        // plural field-style names such as TSObjectNamespaces and InternalLoginInfos. Those five
        // keys are not among the names that getMdObjectAssociation and setMdObjectAssociation
        // match, so a key taken from this map cannot be passed back to them unchanged.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("AccessControlEntries", AccessControlEntries);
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
        association_map.put("AssociatedHomeFolders", AssociatedHomeFolders);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("IdentityChanges", IdentityChanges);
        association_map.put("IdentityGroups", IdentityGroups);
        association_map.put("Implementors", Implementors);
        association_map.put("InternalLoginInfos", InternalLoginInfos);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Logins", Logins);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Responsibilities", Responsibilities);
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

    /**
     * Hands the current state to the inherited populateAttributes before the field is read, so
     * whatever that step stores is in DisplayName when it is returned. The result may be the
     * constructor's empty string.
     */
    public String getDisplayName() {
        populateAttributes(DisplayNameState);
        return DisplayName;
    }

    public int getDisplayNameState() {
        return DisplayNameState;
    }

    /**
     * @return display name maximum length.
     */
    public int getDisplayNameMaxLength() {
        return DisplayNameMaxLength;
    }

    /**
     * Records the edit in three places: the attribute state becomes 1, the object state becomes 1,
     * and the object is added to the change list. As a result, the next getUpdatedAttrs call
     * includes DisplayName.
     */
    public void setDisplayName(String inDisplayName) {
        DisplayName = inDisplayName;
        setDisplayNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores both the value and the state, but marks the object changed only when bit 1 of state
     * is set. Example: for state 1 or 3, (state & 1) is 1, so the object state becomes 1 and the
     * object joins the change list. For state 0 or 2 the result is 0, so only the field and its
     * state change. setAttrs uses this form.
     */
    public void setDisplayName(String inDisplayName, int state) {
        DisplayName = inDisplayName;
        setDisplayNameState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the value as given, with no range check and no effect on the object's own state or on
     * the change list. resetStates uses it to write 2.
     */
    public void setDisplayNameState(int state) {
        DisplayNameState = state;
    }

    /**
     * Loads the list on first use and refreshes it when it is flagged to go to the server. On
     * first use, the result of getAssociatedObjects becomes the field outright. On a refresh, the
     * fetched items are merged into the existing list, and that same list object is stored back,
     * so the field ends up holding the object it held before the call.
     */
    public AssociationList getAccessControlEntries() throws MdException {
        if (AccessControlEntries == null) {
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        } else if (AccessControlEntries.isGoToServerForAssoc()) {
            // The old list is set aside because the next line overwrites the field with the
            // fetched result, which the loop below reads.
            AssociationList tempList = AccessControlEntries;
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = AccessControlEntries.size() - 1; i >= 0; i--) {
                // Walks the fetched list backwards and inserts each item at index 0. The fetched
                // items therefore end up at the front in the server's order, followed by local
                // items the server did not return. Example: local [A, X] and fetched [B, A]. At
                // i=1, A is moved to the front, giving [A, X]; at i=0, B is inserted, giving [B,
                // A, X].
                CMetadata lObject = (CMetadata) AccessControlEntries.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // An item that the local list lacks is added only if its FQID is not among the
                    // list's deleted items. With fetched [B, A] and B's FQID deleted locally, the
                    // example result becomes [A, X]. A null deleted-items collection excludes
                    // nothing.
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged local list, not the fetched one, becomes the field again, and
            // resetState(32) is applied to it only after the loop has finished.
            AccessControlEntries = tempList;
            AccessControlEntries.resetState(32);
        }
        // Fills in association type, predecessor flag, parent and properties only when the list
        // has no type yet; a list that already has a type is left as it is. The null test stops
        // this step from running when the field is null.
        if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null) {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * Uses the same load-and-merge steps as getAccessControlEntries for the home-folder
     * association, with the predecessor flag false and its own type and properties strings.
     */
    public AssociationList getAssociatedHomeFolders() throws MdException {
        if (AssociatedHomeFolders == null) {
            AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
        } else if (AssociatedHomeFolders.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedHomeFolders;
            AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = AssociatedHomeFolders.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedHomeFolders.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AssociatedHomeFolders = tempList;
            AssociatedHomeFolders.resetState(32);
        }
        if (AssociatedHomeFolders != null && AssociatedHomeFolders.getAssociationType() == null) {
            AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedHomeFolders.setIsPredAssoc(false);
            AssociatedHomeFolders.setParent(this);
            AssociatedHomeFolders.setProperties("010100");
        }
        return AssociatedHomeFolders;
    }

    /**
     * Runs the same load-and-merge as getAssociatedHomeFolders, then returns only the first
     * element. After a merge, index 0 holds the server's first item unless that item was deleted
     * locally, and items beyond index 0 are not returned.
     */
    public Tree getAssociatedHomeFolder() throws MdException {
        if (AssociatedHomeFolders == null) {
            AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
        } else if (AssociatedHomeFolders.isGoToServerForAssoc()) {
            AssociationList tempList = AssociatedHomeFolders;
            AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = AssociatedHomeFolders.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) AssociatedHomeFolders.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AssociatedHomeFolders = tempList;
            AssociatedHomeFolders.resetState(32);
        }
        if (AssociatedHomeFolders != null && AssociatedHomeFolders.getAssociationType() == null) {
            AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedHomeFolders.setIsPredAssoc(false);
            AssociatedHomeFolders.setParent(this);
            AssociatedHomeFolders.setProperties("010100");
        }
        // An empty list yields null. A non-empty list has its first element cast to Tree, so an
        // element of another type fails with ClassCastException.
        if (AssociatedHomeFolders.size() == 0) {
            return null;
        } else {
            return (Tree) AssociatedHomeFolders.get(0);
        }
    }

    /**
     * Uses the same steps for IdentityChanges. Locally added changes stay after the fetched ones,
     * and fetched changes whose FQID is among the deleted items are dropped.
     */
    public AssociationList getIdentityChanges() throws MdException {
        if (IdentityChanges == null) {
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
        } else if (IdentityChanges.isGoToServerForAssoc()) {
            AssociationList tempList = IdentityChanges;
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = IdentityChanges.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) IdentityChanges.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            IdentityChanges = tempList;
            IdentityChanges.resetState(32);
        }
        if (IdentityChanges != null && IdentityChanges.getAssociationType() == null) {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("010*00");
        }
        return IdentityChanges;
    }

    /**
     * Uses the same steps for IdentityGroups. The type and properties strings written below match
     * those passed to getAssociatedObjects, so a list filled by either path ends up configured
     * alike.
     */
    public AssociationList getIdentityGroups() throws MdException {
        if (IdentityGroups == null) {
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        } else if (IdentityGroups.isGoToServerForAssoc()) {
            AssociationList tempList = IdentityGroups;
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = IdentityGroups.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) IdentityGroups.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            IdentityGroups = tempList;
            IdentityGroups.resetState(32);
        }
        if (IdentityGroups != null && IdentityGroups.getAssociationType() == null) {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
        }
        return IdentityGroups;
    }

    /**
     * Uses the same steps for InternalLoginInfos. The association name passed is the singular
     * InternalLoginInfo, which is also the key that getAssocs uses and that setMdObjectAssociation
     * matches.
     */
    public AssociationList getInternalLoginInfos() throws MdException {
        if (InternalLoginInfos == null) {
            InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
        } else if (InternalLoginInfos.isGoToServerForAssoc()) {
            AssociationList tempList = InternalLoginInfos;
            InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = InternalLoginInfos.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) InternalLoginInfos.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            InternalLoginInfos = tempList;
            InternalLoginInfos.resetState(32);
        }
        if (InternalLoginInfos != null && InternalLoginInfos.getAssociationType() == null) {
            InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
            InternalLoginInfos.setIsPredAssoc(false);
            InternalLoginInfos.setParent(this);
            InternalLoginInfos.setProperties("110110");
        }
        return InternalLoginInfos;
    }

    /**
     * Single-item view of InternalLoginInfos. It loads and merges as getInternalLoginInfos does,
     * then returns the first element cast to InternalLogin, or null when the list is empty.
     */
    public InternalLogin getInternalLoginInfo() throws MdException {
        if (InternalLoginInfos == null) {
            InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
        } else if (InternalLoginInfos.isGoToServerForAssoc()) {
            AssociationList tempList = InternalLoginInfos;
            InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = InternalLoginInfos.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) InternalLoginInfos.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            InternalLoginInfos = tempList;
            InternalLoginInfos.resetState(32);
        }
        if (InternalLoginInfos != null && InternalLoginInfos.getAssociationType() == null) {
            InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
            InternalLoginInfos.setIsPredAssoc(false);
            InternalLoginInfos.setParent(this);
            InternalLoginInfos.setProperties("110110");
        }
        if (InternalLoginInfos.size() == 0) {
            return null;
        } else {
            return (InternalLogin) InternalLoginInfos.get(0);
        }
    }

    /**
     * Uses the same steps for Logins, whose type and properties strings differ from those of the
     * group and responsibility lists.
     */
    public AssociationList getLogins() throws MdException {
        if (Logins == null) {
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        } else if (Logins.isGoToServerForAssoc()) {
            AssociationList tempList = Logins;
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = Logins.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Logins.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Logins = tempList;
            Logins.resetState(32);
        }
        if (Logins != null && Logins.getAssociationType() == null) {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
        }
        return Logins;
    }

    /**
     * Uses the same steps for Responsibilities, which has its own association type string.
     */
    public AssociationList getResponsibilities() throws MdException {
        if (Responsibilities == null) {
            Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
        } else if (Responsibilities.isGoToServerForAssoc()) {
            AssociationList tempList = Responsibilities;
            Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
            // merge the server's items into the local list, skipping locally deleted ones
            for (int i = Responsibilities.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Responsibilities.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Responsibilities = tempList;
            Responsibilities.resetState(32);
        }
        if (Responsibilities != null && Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
        }
        return Responsibilities;
    }

    /**
     * Unlike the no-argument form, true replaces the field with a fresh getAssociatedObjects
     * result without merging, so the field no longer refers to the old list or its local edits.
     * With false, getAssociatedObjects is never called, and an empty AssociationList carrying the
     * same type, name, flag, properties and parent is created only when the field is null.
     * getMdObjectAssociation passes false every time.
     */
    public AssociationList getAccessControlEntries(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        } else if (AccessControlEntries == null) {
            AccessControlEntries = new AssociationList("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        }
        if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null) {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * Makes the same choice between a replacing fetch and an empty local list for the home-folder
     * association.
     */
    public AssociationList getAssociatedHomeFolders(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
        } else if (AssociatedHomeFolders == null) {
            AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
        }
        if (AssociatedHomeFolders != null && AssociatedHomeFolders.getAssociationType() == null) {
            AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedHomeFolders.setIsPredAssoc(false);
            AssociatedHomeFolders.setParent(this);
            AssociatedHomeFolders.setProperties("010100");
        }
        return AssociatedHomeFolders;
    }

    /**
     * Makes the same choice for IdentityChanges. An existing list is returned untouched when false
     * is passed.
     */
    public AssociationList getIdentityChanges(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
        } else if (IdentityChanges == null) {
            IdentityChanges = new AssociationList("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
        }
        if (IdentityChanges != null && IdentityChanges.getAssociationType() == null) {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("010*00");
        }
        return IdentityChanges;
    }

    /**
     * Makes the same choice for IdentityGroups.
     */
    public AssociationList getIdentityGroups(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        } else if (IdentityGroups == null) {
            IdentityGroups = new AssociationList("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        }
        if (IdentityGroups != null && IdentityGroups.getAssociationType() == null) {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
        }
        return IdentityGroups;
    }

    /**
     * Makes the same choice for InternalLoginInfos, using the singular association name
     * InternalLoginInfo.
     */
    public AssociationList getInternalLoginInfos(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
        } else if (InternalLoginInfos == null) {
            InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
        }
        if (InternalLoginInfos != null && InternalLoginInfos.getAssociationType() == null) {
            InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
            InternalLoginInfos.setIsPredAssoc(false);
            InternalLoginInfos.setParent(this);
            InternalLoginInfos.setProperties("110110");
        }
        return InternalLoginInfos;
    }

    /**
     * Makes the same choice for Logins.
     */
    public AssociationList getLogins(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        } else if (Logins == null) {
            Logins = new AssociationList("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        }
        if (Logins != null && Logins.getAssociationType() == null) {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
        }
        return Logins;
    }

    /**
     * Makes the same choice for Responsibilities.
     */
    public AssociationList getResponsibilities(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
        } else if (Responsibilities == null) {
            Responsibilities = new AssociationList("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
        }
        if (Responsibilities != null && Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
        }
        return Responsibilities;
    }

    /**
     * Assigns the list as given, including null. A non-null list without a type gets this
     * association's settings and then updateOppositeSideAssn. That call happens only in this
     * branch, so a list that already has a type does not go through it again.
     */
    public void setAccessControlEntries(AssociationList list) {
        AccessControlEntries = list;
        if (AccessControlEntries != null) {
            if (AccessControlEntries.getAssociationType() == null) {
                AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
                AccessControlEntries.updateOppositeSideAssn();
            }
            // Marks this object changed when the list's state is non-zero and lacks bit 1.
            // Example: for state 2, 2 & 1 is 0 and 2 is not 0, so the object is marked. States 1
            // and 3 have bit 1, and state 0 fails the second test, so none of them marks it.
            if ((AccessControlEntries.getState() & 1) <= 0 && AccessControlEntries.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setAccessControlEntries(AssociationList list, int state) {
        // The type check and updateOppositeSideAssn work as in the one-argument form. Marking the
        // object changed and storing the state on the list are separate steps below, and the list
        // receives the given state after the object may already have been marked.
        AccessControlEntries = list;
        if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null) {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
            AccessControlEntries.updateOppositeSideAssn();
        }
        // The object is marked changed for every state except 1, even when list is null. Example:
        // state 0 or 2 marks it and puts it on the change list, and state 1 does not. The list's
        // state is set afterwards, so it ends as the passed value whichever branch ran.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AccessControlEntries != null) {
            AccessControlEntries.setState(state);
        }
    }

    /**
     * Counterpart of setAccessControlEntries(AssociationList) for the home-folder list, with the
     * predecessor flag false. The same rule marks the object changed when the list's state is
     * non-zero and lacks bit 1.
     */
    public void setAssociatedHomeFolders(AssociationList list) {
        AssociatedHomeFolders = list;
        if (AssociatedHomeFolders != null) {
            if (AssociatedHomeFolders.getAssociationType() == null) {
                AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
                AssociatedHomeFolders.setIsPredAssoc(false);
                AssociatedHomeFolders.setParent(this);
                AssociatedHomeFolders.setProperties("010100");
                AssociatedHomeFolders.updateOppositeSideAssn();
            }
            if ((AssociatedHomeFolders.getState() & 1) <= 0 && AssociatedHomeFolders.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setAssociatedHomeFolders(AssociationList list, int state) {
        // Follows the same order as setAccessControlEntries(AssociationList, int): configure a
        // list that has no type, mark the object unless state is 1, then give the list the state.
        AssociatedHomeFolders = list;
        if (AssociatedHomeFolders != null && AssociatedHomeFolders.getAssociationType() == null) {
            AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
            AssociatedHomeFolders.setIsPredAssoc(false);
            AssociatedHomeFolders.setParent(this);
            AssociatedHomeFolders.setProperties("010100");
            AssociatedHomeFolders.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedHomeFolders != null) {
            AssociatedHomeFolders.setState(state);
        }
    }

    /**
     * Makes inObject the home folder. A null field is first replaced by a new empty list, and a
     * list holding exactly one element has that element removed before inObject is written at
     * index 0 with set. Unlike the list setters, updateOppositeSideAssn runs on every call, and
     * the object is marked changed and added to the change list every time.
     */
    public void setAssociatedHomeFolder(Tree inObject) {
        if (AssociatedHomeFolders == null)
            AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
        if (AssociatedHomeFolders.size() == 1)
            AssociatedHomeFolders.removeElementAt(0);
        AssociatedHomeFolders.set(0, inObject);
        AssociatedHomeFolders.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Counterpart for IdentityChanges: a list without a type is configured and linked once, and
     * the object is marked when the list's state is non-zero and lacks bit 1.
     */
    public void setIdentityChanges(AssociationList list) {
        IdentityChanges = list;
        if (IdentityChanges != null) {
            if (IdentityChanges.getAssociationType() == null) {
                IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
                IdentityChanges.setIsPredAssoc(false);
                IdentityChanges.setParent(this);
                IdentityChanges.setProperties("010*00");
                IdentityChanges.updateOppositeSideAssn();
            }
            if ((IdentityChanges.getState() & 1) <= 0 && IdentityChanges.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setIdentityChanges(AssociationList list, int state) {
        // Two-argument form for IdentityChanges. A state of 1 leaves the object unmarked, any
        // other state marks it, and the list then takes the state.
        IdentityChanges = list;
        if (IdentityChanges != null && IdentityChanges.getAssociationType() == null) {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("010*00");
            IdentityChanges.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (IdentityChanges != null) {
            IdentityChanges.setState(state);
        }
    }

    /**
     * Counterpart for IdentityGroups, using the same configure-once step and the same state test
     * as the other one-argument setters.
     */
    public void setIdentityGroups(AssociationList list) {
        IdentityGroups = list;
        if (IdentityGroups != null) {
            if (IdentityGroups.getAssociationType() == null) {
                IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
                IdentityGroups.setIsPredAssoc(false);
                IdentityGroups.setParent(this);
                IdentityGroups.setProperties("0*0*00");
                IdentityGroups.updateOppositeSideAssn();
            }
            if ((IdentityGroups.getState() & 1) <= 0 && IdentityGroups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setIdentityGroups(AssociationList list, int state) {
        // Two-argument form for IdentityGroups. A null list still marks the object when state is
        // not 1, but then receives no state.
        IdentityGroups = list;
        if (IdentityGroups != null && IdentityGroups.getAssociationType() == null) {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
            IdentityGroups.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (IdentityGroups != null) {
            IdentityGroups.setState(state);
        }
    }

    /**
     * Counterpart for InternalLoginInfos. This is the setter that setMdObjectAssociation calls for
     * the name InternalLoginInfo.
     */
    public void setInternalLoginInfos(AssociationList list) {
        InternalLoginInfos = list;
        if (InternalLoginInfos != null) {
            if (InternalLoginInfos.getAssociationType() == null) {
                InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
                InternalLoginInfos.setIsPredAssoc(false);
                InternalLoginInfos.setParent(this);
                InternalLoginInfos.setProperties("110110");
                InternalLoginInfos.updateOppositeSideAssn();
            }
            if ((InternalLoginInfos.getState() & 1) <= 0 && InternalLoginInfos.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setInternalLoginInfos(AssociationList list, int state) {
        // Two-argument form for InternalLoginInfos, following the same order: configure, mark
        // unless state is 1, then set the list's state.
        InternalLoginInfos = list;
        if (InternalLoginInfos != null && InternalLoginInfos.getAssociationType() == null) {
            InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
            InternalLoginInfos.setIsPredAssoc(false);
            InternalLoginInfos.setParent(this);
            InternalLoginInfos.setProperties("110110");
            InternalLoginInfos.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (InternalLoginInfos != null) {
            InternalLoginInfos.setState(state);
        }
    }

    /**
     * Makes inObject the internal login entry, following the same steps as
     * setAssociatedHomeFolder. A null field gets a new list, a single existing element is removed,
     * inObject is set at index 0, and the object is always marked changed.
     */
    public void setInternalLoginInfo(InternalLogin inObject) {
        if (InternalLoginInfos == null)
            InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
        if (InternalLoginInfos.size() == 1)
            InternalLoginInfos.removeElementAt(0);
        InternalLoginInfos.set(0, inObject);
        InternalLoginInfos.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Counterpart for Logins. Assigning null clears the field and skips both the configuration and
     * the change marking.
     */
    public void setLogins(AssociationList list) {
        Logins = list;
        if (Logins != null) {
            if (Logins.getAssociationType() == null) {
                Logins.setAssociationType("AssociatedIdentity-Logins");
                Logins.setIsPredAssoc(false);
                Logins.setParent(this);
                Logins.setProperties("010*00");
                Logins.updateOppositeSideAssn();
            }
            if ((Logins.getState() & 1) <= 0 && Logins.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setLogins(AssociationList list, int state) {
        // Two-argument form for Logins. For example, state 0 marks the object changed and then
        // stores 0 on the list.
        Logins = list;
        if (Logins != null && Logins.getAssociationType() == null) {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
            Logins.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Logins != null) {
            Logins.setState(state);
        }
    }

    /**
     * Counterpart for Responsibilities, with the same configure-once step and state test as the
     * other one-argument setters.
     */
    public void setResponsibilities(AssociationList list) {
        Responsibilities = list;
        if (Responsibilities != null) {
            if (Responsibilities.getAssociationType() == null) {
                Responsibilities.setAssociationType("Persons-Responsibilities");
                Responsibilities.setIsPredAssoc(false);
                Responsibilities.setParent(this);
                Responsibilities.setProperties("0*0*00");
                Responsibilities.updateOppositeSideAssn();
            }
            if ((Responsibilities.getState() & 1) <= 0 && Responsibilities.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Internal method that allows users to set list and state combined.
     *
     * @param list  input associationList.
     * @param state state applied to input associationList.
     */
    public void setResponsibilities(AssociationList list, int state) {
        // Two-argument form for Responsibilities. State 1 stores 1 on the list without marking the
        // object, and any other value marks it first.
        Responsibilities = list;
        if (Responsibilities != null && Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
            Responsibilities.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Responsibilities != null) {
            Responsibilities.setState(state);
        }
    }


}
