/*
 * Holds a person's metadata record on top of IdentityImpl: a Title attribute with its own change
 * state, and four person-specific association lists (email addresses, locations, phone numbers,
 * subscriber identities) alongside the inherited ones. Generic callers reach data by name: the
 * attribute methods move values and states through string-keyed maps, and setMdObjectAssociation
 * and getMdObjectAssociation route an association name to the matching typed setter or getter.
 * Association lists are fetched from the server through getAssociatedObjects, stamped with
 * association type, pred flag, parent and property string, and then cached in fields. Setters
 * record a change by setting the object state to 1 and adding this object to the change list, and
 * resetStates later clears those flags.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Person;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * <code>Person</code> object.
 *
 */

@Deprecated
public class PersonImpl extends IdentityImpl implements Person {
    /**
     * Title starts as the empty string, so getAttrs puts "" rather than null into its map until a
     * setter stores some other value.
     */
    protected String Title = "";
    /**
     * Change state of Title, read by getUpdatedAttrs, getAttrsStates and resetStates: 0 until a
     * setter runs, 1 after setTitle(String), whatever the caller passes after
     * setTitle(String,int), and 2 after resetStates if it was nonzero.
     */
    protected int TitleState = 0;

    /**
     * Upper length for Title, exposed through getTitleMaxLength; within this class only that
     * getter reads it, and the Title setters store the value as given.
     */
    protected final int TitleMaxLength = 200;
    /**
     * The four association caches stay null until a getter fetches or creates them or a setter
     * installs them; resetStates and getPopulatedAssocs skip null lists, while getAssocs and
     * getAssocsWA report them as null values.
     */
    protected AssociationList EmailAddresses;
    protected AssociationList Locations;
    protected AssociationList PhoneNumbers;
    protected AssociationList SubscriberIdentities;


    /**
     * Adds nothing beyond IdentityImpl's step; the override only delegates to the superclass.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * The superclass runs first so the inherited names stay in predObjects, then the three person
     * lists whose getters and setters use the pred flag true are appended; SubscriberIdentities is
     * not added, matching its accessors, which set the pred flag to false.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("EmailAddresses");
        predObjects.add("Locations");
        predObjects.add("PhoneNumbers");
    }

    /**
     * Resets States on All Attributes To Original State.
     */
    public void resetStates() {
        // Inherited attributes and associations are reset first and this class's own afterwards;
        // setState(0) runs last, so the object ends up unflagged whatever the earlier steps set.
        super.resetStates();
        // Only a Title that has been touched moves to state 2; an untouched Title keeps 0. Either
        // way it is no longer 1, so getUpdatedAttrs drops it after a reset.
        if (TitleState != 0)	setTitleState(2);
        // A null list was never loaded or installed, so there is nothing to reset; the meaning of
        // the arguments 1 and true belongs to AssociationList.
        if (EmailAddresses != null)	EmailAddresses.resetState(1,true);
        if (Locations != null)	Locations.resetState(1,true);
        if (PhoneNumbers != null)	PhoneNumbers.resetState(1,true);
        if (SubscriberIdentities != null)	SubscriberIdentities.resetState(1,true);
        setState(0);
    } // end method resetStates

    /**
     * Builds a snapshot of every attribute as a string regardless of its change state, using the
     * same key names that setAttrs looks up.
     */
    public Map<String,String> getAttrs() {
        // instance() is called before every getMap in this class, and the returned map comes from
        // MapPool rather than a new allocation.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        // UsageVersion is rendered with Double.toString, so a value of 1 becomes "1.0", and values
        // of 10,000,000 or more use exponent form, for example "1.0E7".
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        // The text for IsHidden is whatever Converter.toString produces for it.
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
        attribute_map.put("DisplayName",DisplayName);
        attribute_map.put("Title",Title);

        return attribute_map;
    } // end method getAttrs


    /**
     * Applies only the keys present in attrMap: a missing key leaves that field unchanged, and
     * each present attribute passes its own state to the two-argument setter. For Title that means
     * the object is flagged as changed only when the passed state has bit 1 set.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(),name.getAttributeState());
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;

        // Id is set here, although getUpdatedAttrs never reports it and getAttrsStates always
        // reports its state as 2.
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) setId(id.getAttributeValue(),id.getAttributeState());
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        MdObjectAttribute DisplayNameAttr = attrMap.get("DisplayName");
        if (DisplayNameAttr != null) setDisplayName(DisplayNameAttr.getAttributeValue(),DisplayNameAttr.getAttributeState());
        DisplayNameAttr = null;

        MdObjectAttribute TitleAttr = attrMap.get("Title");
        // Example: Title "Dr" with state 2 stores both without touching the change list, while the
        // same value with state 3 also flags this object and queues it.
        if (TitleAttr != null) setTitle(TitleAttr.getAttributeValue(),TitleAttr.getAttributeState());
        TitleAttr = null;
    } // end method setAttrs

    /**
     * Lists only attributes whose state is exactly 1. A Title set through setTitle(value, 3) flags
     * the object but is not listed here, because 3 is not equal to 1. Id, MetadataCreated and
     * MetadataUpdated are never included.
     */
    public Map<String,String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1)	attribute_map.put("Name",m_strName);
        if (m_strDescState == 1)	attribute_map.put("Desc",m_strDesc);
        if (LockedByState == 1)	attribute_map.put("LockedBy",LockedBy);
        if (ChangeStateState == 1)	attribute_map.put("ChangeState",ChangeState);
        // Formatting matches getAttrs, so an updated UsageVersion appears as a string such as
        // "1.0".
        if (UsageVersionState == 1)	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        if (PublicTypeState == 1)	attribute_map.put("PublicType",PublicType);
        if (IsHiddenState == 1)	attribute_map.put("IsHidden",Converter.toString(IsHidden));
        if (DisplayNameState == 1)	attribute_map.put("DisplayName",DisplayName);
        if (TitleState == 1)	attribute_map.put("Title",Title);
        return attribute_map;
    } // end method getUpdatedAttrs

    /**
     * Reports every attribute's state as an Integer under the same keys as getAttrs. Id is not
     * backed by a stored state and is always reported as 2.
     */
    public Map<String,Integer> getAttrsStates() {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();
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
        attribute_map.put("DisplayName",Converter.toInteger(DisplayNameState));
        attribute_map.put("Title",Converter.toInteger(TitleState));

        return attribute_map;
    } // end getAttrsStates method

    /**
     * Maps every association name, loaded or not, to its cached field, so values may be null and
     * nothing is fetched. Keys use the singular forms (TSObjectNamespace, UsingPrototype,
     * AssociatedHomeFolder, InternalLoginInfo, PrimaryPropertyGroup) that setMdObjectAssociation
     * and getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("AccessControlEntries",AccessControlEntries);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("EmailAddresses",EmailAddresses);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Locations",Locations);
        association_map.put("Notes",Notes);
        association_map.put("PhoneNumbers",PhoneNumbers);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        // The key is singular while the field is plural; the same holds for UsingPrototype,
        // AssociatedHomeFolder, InternalLoginInfo and PrimaryPropertyGroup below.
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("AssociatedHomeFolder",AssociatedHomeFolders);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("IdentityChanges",IdentityChanges);
        association_map.put("IdentityGroups",IdentityGroups);
        association_map.put("Implementors",Implementors);
        association_map.put("InternalLoginInfo",InternalLoginInfos);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("Logins",Logins);
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("Responsibilities",Responsibilities);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("SubscriberIdentities",SubscriberIdentities);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);

        return association_map;
    } // end method getAssocs

    /**
     * Uses the same names as getAssocs but skips null fields, so only lists that are already
     * loaded or installed appear, and no fetch is triggered.
     */
    public Map<String,AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        if (AccessControlEntries != null)	association_map.put("AccessControlEntries",AccessControlEntries);
        if (Changes != null)	association_map.put("Changes",Changes);
        if (CustomAssociations != null)	association_map.put("CustomAssociations",CustomAssociations);
        if (EmailAddresses != null)	association_map.put("EmailAddresses",EmailAddresses);
        if (FavoritesContainers != null)	association_map.put("FavoritesContainers",FavoritesContainers);
        if (Keywords != null)	association_map.put("Keywords",Keywords);
        if (Locations != null)	association_map.put("Locations",Locations);
        if (Notes != null)	association_map.put("Notes",Notes);
        if (PhoneNumbers != null)	association_map.put("PhoneNumbers",PhoneNumbers);
        if (Prompts != null)	association_map.put("Prompts",Prompts);
        if (ReferencedObjects != null)	association_map.put("ReferencedObjects",ReferencedObjects);
        if (TargetTransformations != null)	association_map.put("TargetTransformations",TargetTransformations);
        if (TSObjectNamespaces != null)	association_map.put("TSObjectNamespace",TSObjectNamespaces);
        if (UsingPrototypes != null)	association_map.put("UsingPrototype",UsingPrototypes);
        if (AccessControls != null)	association_map.put("AccessControls",AccessControls);
        if (AssociatedHomeFolders != null)	association_map.put("AssociatedHomeFolder",AssociatedHomeFolders);
        if (Documents != null)	association_map.put("Documents",Documents);
        if (Extensions != null)	association_map.put("Extensions",Extensions);
        if (ExternalIdentities != null)	association_map.put("ExternalIdentities",ExternalIdentities);
        if (Groups != null)	association_map.put("Groups",Groups);
        if (IdentityChanges != null)	association_map.put("IdentityChanges",IdentityChanges);
        if (IdentityGroups != null)	association_map.put("IdentityGroups",IdentityGroups);
        if (Implementors != null)	association_map.put("Implementors",Implementors);
        if (InternalLoginInfos != null)	association_map.put("InternalLoginInfo",InternalLoginInfos);
        if (LocalizedAttributes != null)	association_map.put("LocalizedAttributes",LocalizedAttributes);
        if (Logins != null)	association_map.put("Logins",Logins);
        if (PrimaryPropertyGroups != null)	association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        if (Properties != null)	association_map.put("Properties",Properties);
        if (PropertySets != null)	association_map.put("PropertySets",PropertySets);
        if (Responsibilities != null)	association_map.put("Responsibilities",Responsibilities);
        if (ResponsibleParties != null)	association_map.put("ResponsibleParties",ResponsibleParties);
        if (SourceTransformations != null)	association_map.put("SourceTransformations",SourceTransformations);
        if (SpecSourceTransformations != null)	association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        if (SpecTargetTransformations != null)	association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        if (SubscriberIdentities != null)	association_map.put("SubscriberIdentities",SubscriberIdentities);
        if (Timestamps != null)	association_map.put("Timestamps",Timestamps);
        if (Trees != null)	association_map.put("Trees",Trees);
        if (UsedByPrototypes != null)	association_map.put("UsedByPrototypes",UsedByPrototypes);
        if (Variables != null)	association_map.put("Variables",Variables);

        return association_map;
    } // end method getPopulatedAssocs

    /**
     * Routes a list to the typed setter chosen by its association name, using the one-argument
     * setters so the list's own state decides whether this object is flagged. A name that matches
     * nothing is reported through Util.printOutputln and the list is dropped. A null inList throws
     * NullPointerException at getAssociationName, and a null name throws it at equals.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if (associationName.equals("AccessControlEntries")) {
            setAccessControlEntries(inList);
            return;
        }
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        // The four person lists go to this class's setters, which stamp the association type when
        // it is missing; the other names go to inherited setters.
        if (associationName.equals("EmailAddresses")) {
            setEmailAddresses(inList);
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
        if (associationName.equals("Locations")) {
            setLocations(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (associationName.equals("PhoneNumbers")) {
            setPhoneNumbers(inList);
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
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        // Names here are singular even though the setter and field are plural, matching the keys
        // in getAssocs rather than getAssocsWA.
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
        if (associationName.equals("AssociatedHomeFolder")) {
            setAssociatedHomeFolders(inList);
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
        if (associationName.equals("IdentityChanges")) {
            setIdentityChanges(inList);
            return;
        }
        if (associationName.equals("IdentityGroups")) {
            setIdentityGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("InternalLoginInfo")) {
            setInternalLoginInfos(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("Logins")) {
            setLogins(inList);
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
        if (associationName.equals("Responsibilities")) {
            setResponsibilities(inList);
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
        // SubscriberIdentities is stamped with the ProfileOwner-SubscriberIdentities type and the
        // pred flag false, unlike the other three person lists.
        if (associationName.equals("SubscriberIdentities")) {
            setSubscriberIdentities(inList);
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
        // Reached only when no name matched; nothing is thrown, so the caller gets no signal
        // beyond the printed line.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    } // end method setMdObjectAssociation

    /**
     * Every branch calls the getter with false, so for the four lists defined in this class no
     * server call is made: a cached list is returned as it is, and an uncached one becomes a new
     * empty AssociationList. An unknown name prints an error and returns null, so callers must
     * check for null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("AccessControlEntries")) return getAccessControlEntries(false);
        if (associationName.equals("Changes")) return getChanges(false);
        if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
        if (associationName.equals("EmailAddresses")) return getEmailAddresses(false);
        if (associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
        if (associationName.equals("Keywords")) return getKeywords(false);
        if (associationName.equals("Locations")) return getLocations(false);
        if (associationName.equals("Notes")) return getNotes(false);
        if (associationName.equals("PhoneNumbers")) return getPhoneNumbers(false);
        if (associationName.equals("Prompts")) return getPrompts(false);
        if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
        if (associationName.equals("AccessControls")) return getAccessControls(false);
        if (associationName.equals("AssociatedHomeFolder")) return getAssociatedHomeFolders(false);
        if (associationName.equals("Documents")) return getDocuments(false);
        if (associationName.equals("Extensions")) return getExtensions(false);
        if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
        if (associationName.equals("Groups")) return getGroups(false);
        if (associationName.equals("IdentityChanges")) return getIdentityChanges(false);
        if (associationName.equals("IdentityGroups")) return getIdentityGroups(false);
        if (associationName.equals("Implementors")) return getImplementors(false);
        if (associationName.equals("InternalLoginInfo")) return getInternalLoginInfos(false);
        if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
        if (associationName.equals("Logins")) return getLogins(false);
        if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties")) return getProperties(false);
        if (associationName.equals("PropertySets")) return getPropertySets(false);
        if (associationName.equals("Responsibilities")) return getResponsibilities(false);
        if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
        if (associationName.equals("SubscriberIdentities")) return getSubscriberIdentities(false);
        if (associationName.equals("Timestamps")) return getTimestamps(false);
        if (associationName.equals("Trees")) return getTrees(false);
        if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
        if (associationName.equals("Variables")) return getVariables(false);
        // Only unmatched names get here, and each of them yields null rather than an exception.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    } // end method getMdObjectAssociation

    /**
     * Returns the same lists as getAssocs but keyed by field names, so the five keys
     * TSObjectNamespaces, UsingPrototypes, AssociatedHomeFolders, InternalLoginInfos and
     * PrimaryPropertyGroups differ from the names that setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("AccessControlEntries",AccessControlEntries);
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("EmailAddresses",EmailAddresses);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Locations",Locations);
        association_map.put("Notes",Notes);
        association_map.put("PhoneNumbers",PhoneNumbers);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("AssociatedHomeFolders",AssociatedHomeFolders);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("IdentityChanges",IdentityChanges);
        association_map.put("IdentityGroups",IdentityGroups);
        association_map.put("Implementors",Implementors);
        association_map.put("InternalLoginInfos",InternalLoginInfos);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("Logins",Logins);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("Responsibilities",Responsibilities);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("SubscriberIdentities",SubscriberIdentities);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);

        return association_map;
    } // end method getAssocsWA

    /**
     * Calls populateAttributes with the current TitleState before reading the field, so anything
     * that inherited method loads is reflected in the returned value.
     */
    public String getTitle() {
        populateAttributes(TitleState);
        return Title;
    } // end method getTitle

    /**
     * Raw state with no population step, unlike getTitle.
     */
    public int getTitleState() {
        return TitleState;
    } // end method getTitleState

    public int getTitleMaxLength() {
        return TitleMaxLength;
    } // end method getTitleMaxLength

    /**
     * Sets attribute 'Title' dynamically.
     * 
     * @param  inTitle  New String value of type String.
     *         
     */ 
    public void setTitle(String inTitle) {
        // Unconditional change: state 1 makes Title appear in getUpdatedAttrs, and this object is
        // flagged and queued on the change list even when the new value equals the old one.
        Title = inTitle;
        setTitleState(1);
        setState(1);
        addElementToChangeList(this);
    } // end method setTitle

    /**
     * Sets attribute 'Title' dynamically.
     * 
     * @param  inTitle  New String value of type String.
     *         
     */ 
    public void setTitle(String inTitle,int state) {
        // The state is stored as given; the object is flagged only when bit 1 is set. For example,
        // 1 or 3 flag and queue it, while 0 or 2 only store the value and state, which lets
        // setAttrs load values without recording a change.
        Title = inTitle;
        setTitleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    } // end method setTitle

    /**
     * Plain store with no flagging; resetStates uses it to move a touched Title to 2.
     */
    public void setTitleState(int state) {
        TitleState = state;
    } // end method setTitleState

    /**
     * Lazy getter: the first call fetches from the server. Later calls return the cache unless the
     * list reports isGoToServerForAssoc, in which case the server contents are merged into the
     * cached list so that local additions and deletions survive the refresh.
     */
    public AssociationList getEmailAddresses() throws MdException {
        if (EmailAddresses == null) {
            EmailAddresses = super.getAssociatedObjects("EmailAddresses-Persons","EmailAddresses",true,"0*0*00",this);
        } else {
            if (EmailAddresses.isGoToServerForAssoc()) {
                // The cached list is kept and becomes the result; the fresh fetch only supplies
                // entries to merge into it.
                AssociationList tempList = EmailAddresses;
                EmailAddresses = super.getAssociatedObjects("EmailAddresses-Persons","EmailAddresses",true,"0*0*00",this);
                // Fetched entries are walked backwards and each is inserted at index 0, so they
                // end up at the front in server order, followed by cached entries the server did
                // not return. Example: cached [B, X] and fetched [A, B]: B moves to the front
                // giving [B, X], then A is inserted giving [A, B, X].
                int i = EmailAddresses.size()-1;
                while(i >= 0) {
                    CMetadata lObject = (CMetadata) EmailAddresses.get(i);
                    // An entry already in the cache is moved rather than added again, so the merge
                    // creates no duplicates.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // A new entry from the server is added unless its FQID is in the cached
                        // list's deleted items, so something removed locally but still on the
                        // server is not brought back.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
                            tempList.insertElementAt(lObject, 0, false);
                        lObject = null;
                    }
                    i--;
                }
                EmailAddresses = tempList;
                // After the merge the list's state is reset with 32; what that flag means belongs
                // to AssociationList.
                EmailAddresses.resetState(32);
            }
        }
        // A list without an association type gets the type, pred flag, parent and property string
        // stamped, matching the arguments passed to getAssociatedObjects; the null check covers a
        // fetch that returned null.
        if (EmailAddresses != null && EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
        }
        return EmailAddresses; 
    } // end method getEmailAddresses

    /**
     * Same fetch-and-merge logic as the no-argument getEmailAddresses, for the Locations-Persons
     * association with the pred flag true.
     */
    public AssociationList getLocations() throws MdException {
        if (Locations == null) {
            Locations = super.getAssociatedObjects("Locations-Persons","Locations",true,"0*0*00",this);
        } else {
            if (Locations.isGoToServerForAssoc()) {
                AssociationList tempList = Locations;
                Locations = super.getAssociatedObjects("Locations-Persons","Locations",true,"0*0*00",this);
                // The reverse walk with insertion at the front keeps server order ahead of entries
                // that exist only locally.
                int i = Locations.size()-1;
                while(i >= 0) {
                    CMetadata lObject = (CMetadata) Locations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // Locally deleted FQIDs are not reinserted from the server copy.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
                            tempList.insertElementAt(lObject, 0, false);
                        lObject = null;
                    }
                    i--;
                }
                Locations = tempList;
                Locations.resetState(32);
            }
        }
        if (Locations != null && Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
        }
        return Locations; 
    } // end method getLocations

    /**
     * Same fetch-and-merge logic as the no-argument getEmailAddresses, for the
     * PhoneNumbers-Persons association.
     */
    public AssociationList getPhoneNumbers() throws MdException {
        if (PhoneNumbers == null) {
            PhoneNumbers = super.getAssociatedObjects("PhoneNumbers-Persons","PhoneNumbers",true,"0*0*00",this);
        } else {
            if (PhoneNumbers.isGoToServerForAssoc()) {
                AssociationList tempList = PhoneNumbers;
                PhoneNumbers = super.getAssociatedObjects("PhoneNumbers-Persons","PhoneNumbers",true,"0*0*00",this);
                int i = PhoneNumbers.size()-1;
                while(i >= 0) {
                    CMetadata lObject = (CMetadata) PhoneNumbers.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // As in the other getters, the server copy cannot bring back an entry that
                        // was deleted locally.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
                            tempList.insertElementAt(lObject, 0, false);
                        lObject = null;
                    }
                    i--;
                }
                PhoneNumbers = tempList;
                PhoneNumbers.resetState(32);
            }
        }
        if (PhoneNumbers != null && PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
        }
        return PhoneNumbers; 
    } // end method getPhoneNumbers

    /**
     * Same fetch-and-merge logic, but for ProfileOwner-SubscriberIdentities with the pred flag
     * false and property string "010*00".
     */
    public AssociationList getSubscriberIdentities() throws MdException {
        if (SubscriberIdentities == null) {
            SubscriberIdentities = super.getAssociatedObjects("ProfileOwner-SubscriberIdentities","SubscriberIdentities",false,"010*00",this);
        } else {
            if (SubscriberIdentities.isGoToServerForAssoc()) {
                AssociationList tempList = SubscriberIdentities;
                SubscriberIdentities = super.getAssociatedObjects("ProfileOwner-SubscriberIdentities","SubscriberIdentities",false,"010*00",this);
                int i = SubscriberIdentities.size()-1;
                while(i >= 0) {
                    CMetadata lObject = (CMetadata) SubscriberIdentities.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // An entry whose FQID is recorded as deleted in the cached list stays out
                        // of the merged result.
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
                            tempList.insertElementAt(lObject, 0, false);
                        lObject = null;
                    }
                    i--;
                }
                SubscriberIdentities = tempList;
                SubscriberIdentities.resetState(32);
            }
        }
        if (SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("010*00");
        }
        return SubscriberIdentities; 
    } // end method getSubscriberIdentities

    /**
     * With true, the cache is replaced by a fresh fetch, and local changes are discarded instead
     * of merged. With false, the server is never contacted: an empty list is created only when
     * nothing is cached, otherwise the cache is returned unchanged.
     */
    public AssociationList getEmailAddresses(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            EmailAddresses = super.getAssociatedObjects("EmailAddresses-Persons","EmailAddresses",true,"0*0*00",this);
        } else if (EmailAddresses == null) {
            // Built locally with the same type, name, pred flag, property string and parent that a
            // fetch would use, so callers can add to the list without a server round trip.
            EmailAddresses = new AssociationList("EmailAddresses-Persons","EmailAddresses",true,"0*0*00",this);
        }
        if (EmailAddresses != null && EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
        }
        return EmailAddresses; 
    } // end method getEmailAddresses

    /**
     * Same as getEmailAddresses(boolean), for Locations: true refetches and replaces the cache,
     * false reuses it or creates an empty list.
     */
    public AssociationList getLocations(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            Locations = super.getAssociatedObjects("Locations-Persons","Locations",true,"0*0*00",this);
        } else if (Locations == null) {
            Locations = new AssociationList("Locations-Persons","Locations",true,"0*0*00",this);
        }
        if (Locations != null && Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
        }
        return Locations; 
    } // end method getLocations

    /**
     * Same as getEmailAddresses(boolean), for PhoneNumbers.
     */
    public AssociationList getPhoneNumbers(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            PhoneNumbers = super.getAssociatedObjects("PhoneNumbers-Persons","PhoneNumbers",true,"0*0*00",this);
        } else if (PhoneNumbers == null) {
            PhoneNumbers = new AssociationList("PhoneNumbers-Persons","PhoneNumbers",true,"0*0*00",this);
        }
        if (PhoneNumbers != null && PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
        }
        return PhoneNumbers; 
    } // end method getPhoneNumbers

    /**
     * Same as getEmailAddresses(boolean), for SubscriberIdentities, with the pred flag false and
     * property string "010*00".
     */
    public AssociationList getSubscriberIdentities(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            SubscriberIdentities = super.getAssociatedObjects("ProfileOwner-SubscriberIdentities","SubscriberIdentities",false,"010*00",this);
        } else if (SubscriberIdentities == null) {
            SubscriberIdentities = new AssociationList("ProfileOwner-SubscriberIdentities","SubscriberIdentities",false,"010*00",this);
        }
        if (SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("010*00");
        }
        return SubscriberIdentities; 
    } // end method getSubscriberIdentities

    /**
     * Installs the list, which may be null, and flags this object only when the list's state is
     * nonzero with bit 1 clear: for example 2 flags it, while 0 or 1 do not. A list that already
     * has an association type is kept as it is, and only a list without one is stamped and has its
     * opposite side updated.
     */
    public void setEmailAddresses(AssociationList list) {
        EmailAddresses = list;
        if (EmailAddresses != null) {
            if (EmailAddresses.getAssociationType() == null) {
                EmailAddresses.setAssociationType("EmailAddresses-Persons");
                EmailAddresses.setIsPredAssoc(true);
                EmailAddresses.setParent(this);
                EmailAddresses.setProperties("0*0*00");
                // Runs after the type, pred flag, parent and properties are set, and only for a
                // list that arrived without a type.
                EmailAddresses.updateOppositeSideAssn();
            }
            if ((EmailAddresses.getState() & 1) <= 0) {
                if (EmailAddresses.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    } // end method setEmailAddresses

    /**
     * Flags this object for any state other than 1, even when the list is null. For example, state
     * 0 or 2 flags it and state 1 does not. The given state is then written onto the list, so the
     * list's earlier state is overwritten.
     */
    public void setEmailAddresses(AssociationList list,int state) {
        EmailAddresses = list;
        if (EmailAddresses != null && EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
            EmailAddresses.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is set last, after stamping and flagging, so the flagging above does
        // not depend on the list's earlier state.
        if (EmailAddresses != null) EmailAddresses.setState(state);
    } // end method setEmailAddresses

    /**
     * Same rules as setEmailAddresses(AssociationList), for Locations-Persons with the pred flag
     * true.
     */
    public void setLocations(AssociationList list) {
        Locations = list;
        if (Locations != null) {
            if (Locations.getAssociationType() == null) {
                Locations.setAssociationType("Locations-Persons");
                Locations.setIsPredAssoc(true);
                Locations.setParent(this);
                Locations.setProperties("0*0*00");
                Locations.updateOppositeSideAssn();
            }
            if ((Locations.getState() & 1) <= 0) {
                if (Locations.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    } // end method setLocations

    /**
     * Same rules as setEmailAddresses(AssociationList, int): any state other than 1 flags this
     * object, then the state is copied onto the list.
     */
    public void setLocations(AssociationList list,int state) {
        Locations = list;
        if (Locations != null && Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
            Locations.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Locations != null) Locations.setState(state);
    } // end method setLocations

    /**
     * Same rules as setEmailAddresses(AssociationList), for PhoneNumbers-Persons.
     */
    public void setPhoneNumbers(AssociationList list) {
        PhoneNumbers = list;
        if (PhoneNumbers != null) {
            if (PhoneNumbers.getAssociationType() == null) {
                PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
                PhoneNumbers.setIsPredAssoc(true);
                PhoneNumbers.setParent(this);
                PhoneNumbers.setProperties("0*0*00");
                PhoneNumbers.updateOppositeSideAssn();
            }
            if ((PhoneNumbers.getState() & 1) <= 0) {
                if (PhoneNumbers.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    } // end method setPhoneNumbers

    /**
     * Same rules as setEmailAddresses(AssociationList, int), for PhoneNumbers.
     */
    public void setPhoneNumbers(AssociationList list,int state) {
        PhoneNumbers = list;
        if (PhoneNumbers != null && PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
            PhoneNumbers.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (PhoneNumbers != null) PhoneNumbers.setState(state);
    } // end method setPhoneNumbers

    /**
     * Same rules as setEmailAddresses(AssociationList), but stamps
     * ProfileOwner-SubscriberIdentities with the pred flag false and property string "010*00".
     */
    public void setSubscriberIdentities(AssociationList list) {
        SubscriberIdentities = list;
        if (SubscriberIdentities != null) {
            if (SubscriberIdentities.getAssociationType() == null) {
                SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
                SubscriberIdentities.setIsPredAssoc(false);
                SubscriberIdentities.setParent(this);
                SubscriberIdentities.setProperties("010*00");
                SubscriberIdentities.updateOppositeSideAssn();
            }
            if ((SubscriberIdentities.getState() & 1) <= 0) {
                if (SubscriberIdentities.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    } // end method setSubscriberIdentities

    /**
     * Same rules as setEmailAddresses(AssociationList, int), with the SubscriberIdentities type,
     * pred flag false and property string "010*00" stamped on a list that lacks a type.
     */
    public void setSubscriberIdentities(AssociationList list,int state) {
        SubscriberIdentities = list;
        if (SubscriberIdentities != null && SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities.setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("010*00");
            SubscriberIdentities.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SubscriberIdentities != null) SubscriberIdentities.setState(state);
    } // end method setSubscriberIdentities
}
