/*
 * Models a channel metadata object: six string attributes on top of the fields inherited from
 * PrimaryTypeImpl, each with an int change state, plus five association lists. Attribute values
 * come in through setAttrs, keyed by name, and go out through getAttrs (every value),
 * getUpdatedAttrs (only values whose state is exactly 1) and getAttrsStates (the states
 * themselves). Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation. The no-argument getters fetch a list through getAssociatedObjects the
 * first time, and merge a second fetch into the local list whenever that list reports
 * isGoToServerForAssoc. Every setter that records a change sets the object state to 1 and adds the
 * object to the change list. resetStates later moves nonzero attribute states to 2 and puts the
 * object back to state 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.ITChannel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Channel object that pairs each of its string attributes with a state int and a fixed length
 * limit, and keeps one AssociationList field per channel association. The other association lists
 * it reports, such as Changes, Keywords or Trees, are inherited fields and inherited accessors.
 * All change tracking goes through setState and addElementToChangeList, which are also inherited.
 */
@Deprecated
public class ITChannelImpl extends PrimaryTypeImpl implements ITChannel {

    /**
     * Each of the six attributes uses the same three fields: a value that starts as an empty
     * string, so getAttrs never puts a null in for an untouched attribute; an int state that
     * starts at 0; and a final maximum length.
     */
    protected String Subject = "";
    /**
     * A value of 0 means the attribute was never set. The setters treat bit 0 as "changed", and
     * resetStates turns any nonzero state into 2. getUpdatedAttrs exports the attribute only while
     * its state equals 1.
     */
    protected int SubjectState = 0;
    /**
     * The length limit is only read back through getSubjectMaxLength in this class. The setters
     * store a value of any length without looking at it.
     */
    final protected int SubjectMaxLength = 80;
    protected String PresentationLanguage = "";
    protected int PresentationLanguageState = 0;
    final protected int PresentationLanguageMaxLength = 40;
    protected String DeliveryTransport = "";
    protected int DeliveryTransportState = 0;
    final protected int DeliveryTransportMaxLength = 20;
    protected String Frequency = "";
    protected int FrequencyState = 0;
    final protected int FrequencyMaxLength = 20;
    protected String URL = "";
    protected int URLState = 0;
    /**
     * This is the largest limit in the class, 512, against 20 to 80 for the other attributes.
     */
    final protected int URLMaxLength = 512;
    protected String DefaultTransport = "";
    protected int DefaultTransportState = 0;
    final protected int DefaultTransportMaxLength = 20;
    /**
     * Stays null until a getter, setter or setMdObjectAssociation supplies a list. Code that reads
     * the field directly, such as getAssocs, can therefore pass null values along.
     */
    protected AssociationList ArchivePaths;
    protected AssociationList Archives;
    protected AssociationList ContentDestinations;
    protected AssociationList SubscriberGroups;
    /**
     * This is the only one of the five lists created with isPredAssoc false. It is also the one
     * left out of the names added in initializePredObjects.
     */
    protected AssociationList ChannelSubscriptions;

    /**
     * Adds nothing to the parent's required-object setup. It is overridden only to delegate to it.
     */
    @Override
    public void initializeRequiredObjects()  {
        super.initializeRequiredObjects();
    }

    /**
     * Adds the names of four of this class's lists to the parent's predObjects collection. These
     * are the same four that the getters and setters mark with setIsPredAssoc(true).
     * ChannelSubscriptions is not added.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("ArchivePaths");
        predObjects.add("Archives");
        predObjects.add("ContentDestinations");
        predObjects.add("SubscriberGroups");
    }

    /**
     * Runs the parent reset first and then resets this class's own attributes and lists. The
     * object's own state is cleared only at the very end.
     */
    @Override
    public void resetStates() {
        super.resetStates();

        // Only attributes that were touched (state not 0) move to state 2. An attribute set with
        // state 1 therefore reads as 2 after the reset and drops out of getUpdatedAttrs, while a
        // never-set attribute stays at 0.
        if (SubjectState != 0)
            setSubjectState(2);

        if (PresentationLanguageState != 0)
            setPresentationLanguageState(2);

        if (DeliveryTransportState != 0)
            setDeliveryTransportState(2);

        if (FrequencyState != 0)
            setFrequencyState(2);

        if (URLState != 0)
            setURLState(2);

        if (DefaultTransportState != 0)
            setDefaultTransportState(2);

        // Null lists were never loaded or assigned, so they are skipped. Each loaded list is reset
        // with resetState(1, true).
        if (ArchivePaths != null)
            ArchivePaths.resetState(1, true);

        if (Archives != null)
            Archives.resetState(1, true);

        if (ContentDestinations != null)
            ContentDestinations.resetState(1, true);

        if (SubscriberGroups != null)
            SubscriberGroups.resetState(1, true);

        if (ChannelSubscriptions != null)
            ChannelSubscriptions.resetState(1, true);

        // Done after all the field and list resets, so whatever those calls do to the object
        // state, it finishes at 0.
        setState(0);

    }

    /**
     * Fills a map taken from MapPool with every attribute value, inherited and local, whatever its
     * state. MapPool.instance() is called before the static getMap, the same order every map
     * builder in this class keeps.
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
        // Non-string attributes are turned into text: UsageVersion through Double.toString, for
        // example 1.0 becomes "1.0", and IsHidden through Converter.toString.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("Subject", Subject);
        attribute_map.put("PresentationLanguage", PresentationLanguage);
        attribute_map.put("DeliveryTransport", DeliveryTransport);
        attribute_map.put("Frequency", Frequency);
        attribute_map.put("URL", URL);
        attribute_map.put("DefaultTransport", DefaultTransport);
        return attribute_map;
    }

    /**
     * Copies each attribute found in attrMap into the object, passing both its value and its state
     * to the two-argument setter. A key missing from the map leaves that attribute, and its state,
     * as it was.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

        // The order of these blocks does not matter. Each key is handled on its own, and only the
        // two-argument setters decide whether the object is marked as changed.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        // The two-argument setters add the object to the change list only when bit 0 of the
        // incoming state is set. A state of 2, for example, loads the value without marking the
        // object changed.
        MdObjectAttribute SubjectAttr = attrMap.get("Subject");
        if (SubjectAttr != null)
            setSubject(SubjectAttr.getAttributeValue(), SubjectAttr.getAttributeState());
        SubjectAttr = null;

        MdObjectAttribute PresentationLanguageAttr = attrMap.get("PresentationLanguage");
        if (PresentationLanguageAttr != null)
            setPresentationLanguage(PresentationLanguageAttr.getAttributeValue(), PresentationLanguageAttr.getAttributeState());
        PresentationLanguageAttr = null;

        MdObjectAttribute DeliveryTransportAttr = attrMap.get("DeliveryTransport");
        if (DeliveryTransportAttr != null)
            setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
        DeliveryTransportAttr = null;

        MdObjectAttribute FrequencyAttr = attrMap.get("Frequency");
        if (FrequencyAttr != null)
            setFrequency(FrequencyAttr.getAttributeValue(), FrequencyAttr.getAttributeState());
        FrequencyAttr = null;

        MdObjectAttribute URLAttr = attrMap.get("URL");
        if (URLAttr != null)
            setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
        URLAttr = null;

        // This is the last attribute handled. Association lists are never read from attrMap; they
        // arrive through setMdObjectAssociation.
        MdObjectAttribute DefaultTransportAttr = attrMap.get("DefaultTransport");
        if (DefaultTransportAttr != null)
            setDefaultTransport(DefaultTransportAttr.getAttributeValue(), DefaultTransportAttr.getAttributeState());
        DefaultTransportAttr = null;

    }

    /**
     * Builds a map that holds only the attributes whose state equals 1 exactly. A state of 3,
     * which has bit 0 set, is still left out. Id, MetadataCreated and MetadataUpdated are never
     * included here, whatever their state.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);

        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);

        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);

        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);

        // Converted the same way as in getAttrs, so a value read from either map has the same text
        // form.
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);

        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        // With SubjectState 1 and every other state at 0 or 2, the returned map holds just the
        // Subject entry.
        if (SubjectState == 1)
            attribute_map.put("Subject", Subject);

        if (PresentationLanguageState == 1)
            attribute_map.put("PresentationLanguage", PresentationLanguage);

        if (DeliveryTransportState == 1)
            attribute_map.put("DeliveryTransport", DeliveryTransport);

        if (FrequencyState == 1)
            attribute_map.put("Frequency", Frequency);

        if (URLState == 1)
            attribute_map.put("URL", URL);

        if (DefaultTransportState == 1)
            attribute_map.put("DefaultTransport", DefaultTransport);

        return attribute_map;
    }

    /**
     * Reports the current state of every attribute named in getAttrs, boxed through
     * Converter.toInteger.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id does not report a stored state. It is always given as 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("Subject", Converter.toInteger(SubjectState));
        attribute_map.put("PresentationLanguage", Converter.toInteger(PresentationLanguageState));
        attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
        attribute_map.put("Frequency", Converter.toInteger(FrequencyState));
        attribute_map.put("URL", Converter.toInteger(URLState));
        attribute_map.put("DefaultTransport", Converter.toInteger(DefaultTransportState));
        return attribute_map;
    }

    /**
     * Maps association names to list fields, including inherited ones, without loading anything,
     * so a value can be null. A few keys are singular, such as "ContentDestination",
     * "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". These match the names that
     * setMdObjectAssociation and getMdObjectAssociation accept, not the field names.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("ArchivePaths", ArchivePaths);
        association_map.put("Archives", Archives);
        association_map.put("Changes", Changes);
        association_map.put("ContentDestination", ContentDestinations);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SubscriberGroups", SubscriberGroups);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("ChannelSubscriptions", ChannelSubscriptions);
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
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Same keys as getAssocs, but an entry is added only when its field is non-null. A channel
     * whose lists were never loaded or set gives an empty map.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (ArchivePaths != null)
            association_map.put("ArchivePaths", ArchivePaths);
        if (Archives != null)
            association_map.put("Archives", Archives);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (ContentDestinations != null)
            association_map.put("ContentDestination", ContentDestinations);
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
        if (SubscriberGroups != null)
            association_map.put("SubscriberGroups", SubscriberGroups);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (ChannelSubscriptions != null)
            association_map.put("ChannelSubscriptions", ChannelSubscriptions);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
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
     * Routes an incoming list to its setter by comparing its association name with each accepted
     * key in turn. The first match stores the list and returns. Because the setters called here
     * take no state, a list whose own state is nonzero with bit 0 clear marks the channel changed.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        // A null inList fails here on the method call, before any matching is tried.
        String associationName = inList.getAssociationName();

        if (associationName.equals("ArchivePaths")) {
            setArchivePaths(inList);
            return;
        }
        if (associationName.equals("Archives")) {
            setArchives(inList);
            return;
        }
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        // The singular key "ContentDestination" is the one that reaches the plural field
        // ContentDestinations.
        if (associationName.equals("ContentDestination")) {
            setContentDestinations(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("SubscriberGroups")) {
            setSubscriberGroups(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("ChannelSubscriptions")) {
            setChannelSubscriptions(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // A name that matches no key is only printed. Nothing is stored, and no exception reaches
        // the caller.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Returns the list for an association name, calling each getter with false. For the lists
     * declared here this never calls getAssociatedObjects; it creates an empty list when the field
     * is null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // With false, getArchivePaths returns the current field, or a new empty list bound to this
        // channel if the field is null.
        if (associationName.equals("ArchivePaths")) {
            return getArchivePaths(false);
        }
        if (associationName.equals("Archives")) {
            return getArchives(false);
        }
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("ContentDestination")) {
            return getContentDestinations(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("SubscriberGroups")) {
            return getSubscriberGroups(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("ChannelSubscriptions")) {
            return getChannelSubscriptions(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is printed and null is returned, so callers must check for null as well
        // as catching MdException.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Builds the same set of lists as getAssocs but keys them by field name. For example,
     * ContentDestinations is stored under "ContentDestinations" here and under
     * "ContentDestination" in getAssocs. A key from this map is not accepted by
     * getMdObjectAssociation for those differing entries.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("ArchivePaths", ArchivePaths);
        association_map.put("Archives", Archives);
        association_map.put("Changes", Changes);
        association_map.put("ContentDestinations", ContentDestinations);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SubscriberGroups", SubscriberGroups);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("ChannelSubscriptions", ChannelSubscriptions);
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

    /**
     * Calls populateAttributes with SubjectState before reading the field, so whatever that call
     * does for the given state has happened first. The same order is used by all six attribute
     * getters.
     */
    public String getSubject() {
        populateAttributes(SubjectState);
        return Subject;
    }

    /**
     * Returns the raw state without calling populateAttributes, so reading it has no side effects.
     */
    public int getSubjectState() {
        return SubjectState;
    }

    public int getSubjectMaxLength() {
        return SubjectMaxLength;
    }

    /**
     * Follows the getSubject pattern: populateAttributes with this attribute's state, then return
     * the field.
     */
    public String getPresentationLanguage() {
        populateAttributes(PresentationLanguageState);
        return PresentationLanguage;
    }

    public int getPresentationLanguageState() {
        return PresentationLanguageState;
    }

    public int getPresentationLanguageMaxLength() {
        return PresentationLanguageMaxLength;
    }

    public String getDeliveryTransport() {
        populateAttributes(DeliveryTransportState);
        return DeliveryTransport;
    }

    public int getDeliveryTransportState() {
        return DeliveryTransportState;
    }

    public int getDeliveryTransportMaxLength() {
        return DeliveryTransportMaxLength;
    }

    /**
     * Same pattern again, passing FrequencyState.
     */
    public String getFrequency() {
        populateAttributes(FrequencyState);
        return Frequency;
    }

    public int getFrequencyState() {
        return FrequencyState;
    }

    public int getFrequencyMaxLength() {
        return FrequencyMaxLength;
    }

    /**
     * Same pattern, passing URLState.
     */
    public String getURL() {
        populateAttributes(URLState);
        return URL;
    }

    public int getURLState() {
        return URLState;
    }

    public int getURLMaxLength() {
        return URLMaxLength;
    }

    /**
     * Same pattern, passing DefaultTransportState.
     */
    public String getDefaultTransport() {
        populateAttributes(DefaultTransportState);
        return DefaultTransport;
    }

    public int getDefaultTransportState() {
        return DefaultTransportState;
    }

    public int getDefaultTransportMaxLength() {
        return DefaultTransportMaxLength;
    }

    /**
     * This is the path for an ordinary change. It always sets the attribute state and the object
     * state to 1 and adds the object to the change list. That puts Subject into getUpdatedAttrs
     * until resetStates runs.
     */
    public void setSubject(String inSubject) {
        Subject = inSubject;
        setSubjectState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used when loading values together with their state, as setAttrs does. The value and state
     * are always stored, but the object is marked changed only when bit 0 of the state is set.
     */
    public void setSubject(String inSubject, int state) {
        Subject = inSubject;
        setSubjectState(state);
        // For example, state 1 or 3 gives a nonzero result for (state & 1) and marks the object
        // changed, while state 0 or 2 gives 0 and leaves the object state and change list alone.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only stores the number. It does not touch the object state or the change list, which is why
     * resetStates can call it without marking the object changed again.
     */
    public void setSubjectState(int state) {
        SubjectState = state;
    }

    /**
     * Same tracking as setSubject: the attribute state and the object state go to 1, and the
     * object joins the change list.
     */
    public void setPresentationLanguage(String inPresentationLanguage) {
        PresentationLanguage = inPresentationLanguage;
        setPresentationLanguageState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPresentationLanguage(String inPresentationLanguage, int state) {
        PresentationLanguage = inPresentationLanguage;
        setPresentationLanguageState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPresentationLanguageState(int state) {
        PresentationLanguageState = state;
    }

    /**
     * Same tracking as setSubject, for DeliveryTransport.
     */
    public void setDeliveryTransport(String inDeliveryTransport) {
        DeliveryTransport = inDeliveryTransport;
        setDeliveryTransportState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setDeliveryTransport(String inDeliveryTransport, int state) {
        DeliveryTransport = inDeliveryTransport;
        setDeliveryTransportState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setDeliveryTransportState(int state) {
        DeliveryTransportState = state;
    }

    public void setFrequency(String inFrequency) {
        Frequency = inFrequency;
        setFrequencyState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit-0 rule as the two-argument setSubject: the value is always stored, and the object
     * is marked only for odd states.
     */
    public void setFrequency(String inFrequency, int state) {
        Frequency = inFrequency;
        setFrequencyState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setFrequencyState(int state) {
        FrequencyState = state;
    }

    /**
     * Stores the URL without checking it against URLMaxLength, then marks it changed like the
     * other one-argument setters.
     */
    public void setURL(String inURL) {
        URL = inURL;
        setURLState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setURL(String inURL, int state) {
        URL = inURL;
        setURLState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setURLState(int state) {
        URLState = state;
    }

    public void setDefaultTransport(String inDefaultTransport) {
        DefaultTransport = inDefaultTransport;
        setDefaultTransportState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Last of the two-argument attribute setters. It follows the same bit-0 rule as the others.
     */
    public void setDefaultTransport(String inDefaultTransport, int state) {
        DefaultTransport = inDefaultTransport;
        setDefaultTransportState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain assignment of the state. No change tracking.
     */
    public void setDefaultTransportState(int state) {
        DefaultTransportState = state;
    }

    /**
     * Returns the ArchivePaths list, loading it on first use. Later calls return the cached list
     * unless it reports isGoToServerForAssoc, in which case a fresh fetch is merged into it. The
     * list is finally given its association type, predecessor flag, parent and property string if
     * it has no type yet.
     */
    public AssociationList getArchivePaths() throws MdException {
        if (ArchivePaths == null) {
            // First access: the fetched list becomes the field directly, and there are no local
            // edits to merge.
            ArchivePaths = getAssociatedObjects("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
        } else if (ArchivePaths.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = ArchivePaths;
            // The field is pointed at the new fetch for the length of the loop. The local list is
            // kept as tempList and becomes the field again afterwards.
            ArchivePaths = getAssociatedObjects("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = ArchivePaths.size() - 1; i >= 0; i--) {
                // Worked example: fetched [A,B,C], local [B,X], and C's FQID in the local deleted
                // items. At i=2, C is skipped. At i=1, B is moved to the front, giving [B,X]. At
                // i=0, A is new and is inserted at 0, giving [A,B,X]. The fetched items end up
                // first, in fetch order, followed by items that exist only locally.
                CMetadata lObject = (CMetadata) ArchivePaths.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // An item is added only if the local list has no deleted-items collection, or
                    // its FQID is not in that collection. This keeps a fetch from bringing back
                    // items that were removed locally.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged local list object, not the fresh fetch, is what the field keeps. Any
            // references held to the old list therefore see the merged items.
            ArchivePaths = tempList;
            // The merged list is given resetState(32), while the first-fetch branch above leaves
            // its list as fetched.
            ArchivePaths.resetState(32);
        }
        // The setup runs only when the list has no association type. A list that already has one
        // is returned with its own settings.
        if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
            ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
            ArchivePaths.setIsPredAssoc(true);
            ArchivePaths.setParent(this);
            ArchivePaths.setProperties("0*0*00");
        }
        return ArchivePaths;
    }

    /**
     * Same load-or-merge flow as getArchivePaths. It differs only in the association type
     * "Archives-OwningChannel" and the property string "0*0100".
     */
    public AssociationList getArchives() throws MdException {
        if (Archives == null) {
            Archives = getAssociatedObjects("Archives-OwningChannel", "Archives", true, "0*0100", this);
        } else if (Archives.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = Archives;
            Archives = getAssociatedObjects("Archives-OwningChannel", "Archives", true, "0*0100", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = Archives.size() - 1; i >= 0; i--) {
                // The same reverse walk as in getArchivePaths, so fetched items lead in fetch
                // order and locally deleted FQIDs are not inserted again.
                CMetadata lObject = (CMetadata) Archives.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Archives = tempList;
            Archives.resetState(32);
        }
        if (Archives != null && Archives.getAssociationType() == null) {
            Archives.setAssociationType("Archives-OwningChannel");
            Archives.setIsPredAssoc(true);
            Archives.setParent(this);
            Archives.setProperties("0*0100");
        }
        return Archives;
    }

    /**
     * Same load-or-merge flow, with association type "ContentDestination-ITChannels", property
     * string "010*00", and the singular association name "ContentDestination".
     */
    public AssociationList getContentDestinations() throws MdException {
        if (ContentDestinations == null) {
            ContentDestinations = getAssociatedObjects("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
        } else if (ContentDestinations.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = ContentDestinations;
            ContentDestinations = getAssociatedObjects("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = ContentDestinations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) ContentDestinations.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ContentDestinations = tempList;
            ContentDestinations.resetState(32);
        }
        if (ContentDestinations.getAssociationType() == null) {
            ContentDestinations.setAssociationType("ContentDestination-ITChannels");
            ContentDestinations.setIsPredAssoc(true);
            ContentDestinations.setParent(this);
            ContentDestinations.setProperties("010*00");
        }
        return ContentDestinations;
    }

    /**
     * Runs the same load-or-merge steps as getContentDestinations and then returns only the first
     * element, cast to Directory. This gives single-valued access to the list.
     */
    public Directory getContentDestination() throws MdException {
        if (ContentDestinations == null) {
            ContentDestinations = getAssociatedObjects("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
        } else if (ContentDestinations.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = ContentDestinations;
            ContentDestinations = getAssociatedObjects("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = ContentDestinations.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) ContentDestinations.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ContentDestinations = tempList;
            ContentDestinations.resetState(32);
        }
        if (ContentDestinations != null && ContentDestinations.getAssociationType() == null) {
            ContentDestinations.setAssociationType("ContentDestination-ITChannels");
            ContentDestinations.setIsPredAssoc(true);
            ContentDestinations.setParent(this);
            ContentDestinations.setProperties("010*00");
        }

        // An empty list gives null rather than an exception. Otherwise index 0 is returned, even
        // when the list holds more than one item.
        if (ContentDestinations.size() == 0) {
            return null;
        }
        return (Directory) ContentDestinations.get(0);
    }

    /**
     * Same load-or-merge flow, with "SubscriberGroups-GroupSubscriptions" and the property string
     * "0*0*00".
     */
    public AssociationList getSubscriberGroups() throws MdException {
        if (SubscriberGroups == null) {
            SubscriberGroups = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
        } else if (SubscriberGroups.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = SubscriberGroups;
            SubscriberGroups = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = SubscriberGroups.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) SubscriberGroups.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            SubscriberGroups = tempList;
            SubscriberGroups.resetState(32);
        }
        if (SubscriberGroups != null && SubscriberGroups.getAssociationType() == null) {
            SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
            SubscriberGroups.setIsPredAssoc(true);
            SubscriberGroups.setParent(this);
            SubscriberGroups.setProperties("0*0*00");
        }
        return SubscriberGroups;
    }

    /**
     * Same load-or-merge flow, but the list is requested and typed with isPredAssoc false, the
     * only list of the five set up that way.
     */
    public AssociationList getChannelSubscriptions() throws MdException {
        if (ChannelSubscriptions == null) {
            ChannelSubscriptions = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
        } else if (ChannelSubscriptions.isGoToServerForAssoc()) {
            /**
             * Perform a second get on the association list, and combine
             * the results into one
             */
            AssociationList tempList = ChannelSubscriptions;
            ChannelSubscriptions = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);

            /**
             * run through list again and check to see if the item was already in the association list
             * if so remove item and insert at position 0, else need to check for delete list
             * 
             * Note going through list in reverse order due to the nature of the insert/remove elements
             * Since the order is changing you have to look at the list from the bottom
             */
            for (int i = ChannelSubscriptions.size() - 1; i >= 0; i--) {
                // The same merge walk, so locally added subscriptions are kept after the fetched
                // ones.
                CMetadata lObject = (CMetadata) ChannelSubscriptions.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            ChannelSubscriptions = tempList;
            ChannelSubscriptions.resetState(32);
        }
        if (ChannelSubscriptions != null && ChannelSubscriptions.getAssociationType() == null) {
            ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
            ChannelSubscriptions.setIsPredAssoc(false);
            ChannelSubscriptions.setParent(this);
            ChannelSubscriptions.setProperties("0*0*00");
        }
        return ChannelSubscriptions;
    }

    /**
     * Explicit variant of getArchivePaths. With true it always replaces the field with a new
     * fetch, dropping any unsaved local items. With false it never fetches, and creates an empty
     * list only if the field is null.
     */
    public AssociationList getArchivePaths(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            ArchivePaths = getAssociatedObjects("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
        } else {
            if (ArchivePaths == null)
                ArchivePaths = new AssociationList("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
        }
        if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
            ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
            ArchivePaths.setIsPredAssoc(true);
            ArchivePaths.setParent(this);
            ArchivePaths.setProperties("0*0*00");
        }
        return ArchivePaths;
    }

    /**
     * The same true/false choice as getArchivePaths(boolean), for Archives.
     */
    public AssociationList getArchives(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Archives = getAssociatedObjects("Archives-OwningChannel", "Archives", true, "0*0100", this);
        } else {
            if (Archives == null)
                Archives = new AssociationList("Archives-OwningChannel", "Archives", true, "0*0100", this);
        }
        if (Archives != null && Archives.getAssociationType() == null) {
            Archives.setAssociationType("Archives-OwningChannel");
            Archives.setIsPredAssoc(true);
            Archives.setParent(this);
            Archives.setProperties("0*0100");
        }
        return Archives;
    }

    /**
     * The variant that getMdObjectAssociation uses with false for "ContentDestination". Unlike
     * getContentDestination, it returns the whole list.
     */
    public AssociationList getContentDestinations(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            ContentDestinations = getAssociatedObjects("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
        } else {
            if (ContentDestinations == null)
                ContentDestinations = new AssociationList("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
        }
        if (ContentDestinations != null && ContentDestinations.getAssociationType() == null) {
            ContentDestinations.setAssociationType("ContentDestination-ITChannels");
            ContentDestinations.setIsPredAssoc(true);
            ContentDestinations.setParent(this);
            ContentDestinations.setProperties("010*00");
        }
        return ContentDestinations;
    }

    /**
     * The same true/false choice, for SubscriberGroups.
     */
    public AssociationList getSubscriberGroups(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            SubscriberGroups = getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
        } else {
            if (SubscriberGroups == null)
                SubscriberGroups = new AssociationList("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
        }
        if (SubscriberGroups != null && SubscriberGroups.getAssociationType() == null) {
            SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
            SubscriberGroups.setIsPredAssoc(true);
            SubscriberGroups.setParent(this);
            SubscriberGroups.setProperties("0*0*00");
        }
        return SubscriberGroups;
    }

    /**
     * The same true/false choice. Any list created here is again built with isPredAssoc false.
     */
    public AssociationList getChannelSubscriptions(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            ChannelSubscriptions = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
        } else {
            if (ChannelSubscriptions == null)
                ChannelSubscriptions = new AssociationList("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
        }
        if (ChannelSubscriptions != null && ChannelSubscriptions.getAssociationType() == null) {
            ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
            ChannelSubscriptions.setIsPredAssoc(false);
            ChannelSubscriptions.setParent(this);
            ChannelSubscriptions.setProperties("0*0*00");
        }
        return ChannelSubscriptions;
    }

    /**
     * Replaces the ArchivePaths field outright. The previous list is not merged or kept. A list
     * with no association type gets its settings here and then updateOppositeSideAssn. A list that
     * already has a type skips both steps.
     */
    public void setArchivePaths(AssociationList list) {
        ArchivePaths = list;
        if (ArchivePaths != null) {
            if (ArchivePaths.getAssociationType() == null) {
                ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
                ArchivePaths.setIsPredAssoc(true);
                ArchivePaths.setParent(this);
                ArchivePaths.setProperties("0*0*00");
                ArchivePaths.updateOppositeSideAssn();
            }
            // Marks the channel only when the list's state is nonzero and has bit 0 clear. For
            // example, state 2 gives (2 & 1) = 0, so the channel is marked. States 0 and 1 leave
            // it alone.
            if ((ArchivePaths.getState() & 1) <= 0 && ArchivePaths.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list, applies the defaults if it has no type, and then forces the given state
     * onto the list itself. A null list is stored as null without error.
     */
    public void setArchivePaths(AssociationList list, int state) {
        ArchivePaths = list;
        if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
            ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
            ArchivePaths.setIsPredAssoc(true);
            ArchivePaths.setParent(this);
            ArchivePaths.setProperties("0*0*00");
            ArchivePaths.updateOppositeSideAssn();
        }
        // Any state other than exactly 1, including 0, marks the channel changed and adds it to
        // the change list.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is applied after updateOppositeSideAssn. Whatever state that call leaves on
        // the list is therefore overwritten by the caller's value.
        if (ArchivePaths != null)
            ArchivePaths.setState(state);
    }

    /**
     * Same rules as setArchivePaths(list), for Archives with the property string "0*0100".
     */
    public void setArchives(AssociationList list) {
        Archives = list;
        if (Archives != null) {
            if (Archives.getAssociationType() == null) {
                Archives.setAssociationType("Archives-OwningChannel");
                Archives.setIsPredAssoc(true);
                Archives.setParent(this);
                Archives.setProperties("0*0100");
                Archives.updateOppositeSideAssn();
            }
            if ((Archives.getState() & 1) <= 0 && Archives.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as setArchivePaths(list, state): the channel is marked for any state except 1,
     * and the state is then pushed onto the list.
     */
    public void setArchives(AssociationList list, int state) {
        Archives = list;
        if (Archives != null && Archives.getAssociationType() == null) {
            Archives.setAssociationType("Archives-OwningChannel");
            Archives.setIsPredAssoc(true);
            Archives.setParent(this);
            Archives.setProperties("0*0100");
            Archives.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Archives != null)
            Archives.setState(state);
    }

    /**
     * The setter that setMdObjectAssociation reaches for "ContentDestination". It follows the
     * setArchivePaths(list) rules.
     */
    public void setContentDestinations(AssociationList list) {
        ContentDestinations = list;
        if (ContentDestinations != null) {
            if (ContentDestinations.getAssociationType() == null) {
                ContentDestinations.setAssociationType("ContentDestination-ITChannels");
                ContentDestinations.setIsPredAssoc(true);
                ContentDestinations.setParent(this);
                ContentDestinations.setProperties("010*00");
                ContentDestinations.updateOppositeSideAssn();
            }
            if ((ContentDestinations.getState() & 1) <= 0 && ContentDestinations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as setArchivePaths(list, state), for ContentDestinations.
     */
    public void setContentDestinations(AssociationList list, int state) {
        ContentDestinations = list;
        if (ContentDestinations != null && ContentDestinations.getAssociationType() == null) {
            ContentDestinations.setAssociationType("ContentDestination-ITChannels");
            ContentDestinations.setIsPredAssoc(true);
            ContentDestinations.setParent(this);
            ContentDestinations.setProperties("010*00");
            ContentDestinations.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ContentDestinations != null)
            ContentDestinations.setState(state);
    }

    /**
     * Single-value setter for the content destination. It creates the list if needed, removes the
     * existing entry when there is exactly one, and stores the new Directory at index 0. It then
     * calls updateOppositeSideAssn and always marks the channel changed.
     */
    public void setContentDestination(Directory inObject) {
        if (ContentDestinations == null)
            ContentDestinations = new AssociationList("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
        // The single entry is removed only when the size is exactly 1. Lists that hold more
        // entries keep them, and only index 0 is replaced.
        if (ContentDestinations.size() == 1) {
            ContentDestinations.removeElementAt(0);
        }
        ContentDestinations.set(0, inObject);
        ContentDestinations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setArchivePaths(list), for SubscriberGroups.
     */
    public void setSubscriberGroups(AssociationList list) {
        SubscriberGroups = list;
        if (SubscriberGroups != null) {
            if (SubscriberGroups.getAssociationType() == null) {
                SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
                SubscriberGroups.setIsPredAssoc(true);
                SubscriberGroups.setParent(this);
                SubscriberGroups.setProperties("0*0*00");
                SubscriberGroups.updateOppositeSideAssn();
            }
            if ((SubscriberGroups.getState() & 1) <= 0 && SubscriberGroups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as setArchivePaths(list, state), for SubscriberGroups.
     */
    public void setSubscriberGroups(AssociationList list, int state) {
        SubscriberGroups = list;
        if (SubscriberGroups != null && SubscriberGroups.getAssociationType() == null) {
            SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
            SubscriberGroups.setIsPredAssoc(true);
            SubscriberGroups.setParent(this);
            SubscriberGroups.setProperties("0*0*00");
            SubscriberGroups.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SubscriberGroups != null)
            SubscriberGroups.setState(state);
    }

    /**
     * Same rules as setArchivePaths(list), except that an untyped list is set up with isPredAssoc
     * false.
     */
    public void setChannelSubscriptions(AssociationList list) {
        ChannelSubscriptions = list;
        if (ChannelSubscriptions != null) {
            if (ChannelSubscriptions.getAssociationType() == null) {
                ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
                ChannelSubscriptions.setIsPredAssoc(false);
                ChannelSubscriptions.setParent(this);
                ChannelSubscriptions.setProperties("0*0*00");
                ChannelSubscriptions.updateOppositeSideAssn();
            }
            if ((ChannelSubscriptions.getState() & 1) <= 0 && ChannelSubscriptions.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as setArchivePaths(list, state), with isPredAssoc false. It is the last of the
     * association setters.
     */
    public void setChannelSubscriptions(AssociationList list, int state) {
        ChannelSubscriptions = list;
        if (ChannelSubscriptions != null && ChannelSubscriptions.getAssociationType() == null) {
            ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
            ChannelSubscriptions.setIsPredAssoc(false);
            ChannelSubscriptions.setParent(this);
            ChannelSubscriptions.setProperties("0*0*00");
            ChannelSubscriptions.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ChannelSubscriptions != null)
            ChannelSubscriptions.setState(state);
    }

}
