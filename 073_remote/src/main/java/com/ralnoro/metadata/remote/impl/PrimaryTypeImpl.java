/*
 * Stores one metadata object's own attributes (PublicType and IsHidden) and its
 * FavoritesContainers association list on top of the fields kept in RootImpl, and exposes all of
 * them by name for remote callers. Each attribute has a companion state int: the one-argument
 * setters put it at 1, the two-argument setters take it from the caller, resetStates turns nonzero
 * states into 2, and getUpdatedAttrs reports only attributes whose state is exactly 1. Setters
 * that mark a change also call setState(1) and addElementToChangeList(this), so the object is
 * queued as changed. The generic map and name-dispatch methods route through the typed getters and
 * setters, so a new attribute or association must be added to each of them with the same key
 * spelling. FavoritesContainers is loaded lazily from the server and, on refresh, merged with the
 * local list so local edits survive.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PrimaryType;

import java.rmi.RemoteException;
import java.util.Map;

/*  ************************************************************************** *
 *  Object Name:              PrimaryTypeImpl                            *
 *  Semantic Object:          PrimaryType                             *
 *                                                                     *
 *  Class Type:                   Subclass of RootImpl                            *
 * ************************************************************************** */
public class PrimaryTypeImpl extends RootImpl implements PrimaryType {

    /* Object attributes */

    protected String PublicType = "";
    /**
     * State of PublicType: 0 until a setter runs, 1 after the one-argument setter, whatever the
     * caller passes to the two-argument setter, and 2 after resetStates if it was nonzero.
     */
    protected int PublicTypeState = 0;
    /**
     * Limit reported for PublicType; getPublicTypeMaxLength returns the literal 60 rather than
     * this field, so a change to the limit has to be made in both places.
     */
    protected final int PublicTypeMaxLength = 60;
    /**
     * Stored as an int and written out with Converter.toString; the String setters parse it, and
     * an empty or null string gives 0.
     */
    protected int IsHidden = 0;
    /**
     * State of IsHidden, following the same 0, 1 and 2 values as PublicTypeState.
     */
    protected int IsHiddenState = 0;

    /**
     * Stays null until one of the getters or setters below assigns it; getAssocs therefore can
     * hold a null value under this key, while getPopulatedAssocs leaves the key out.
     */
    protected AssociationList FavoritesContainers;

    /**
     * Default constructor for the PrimaryType class and remote classes
     */
    public PrimaryTypeImpl() throws RemoteException {
    }

    /**
     * @see com.ralnoro.metadata.remote.impl.RootImpl#initializeRequiredObjects()
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {

        // No attributes of this type are added here; only the entries set up by RootImpl are used.
        super.initializeRequiredObjects();

    }

    /**
     * @see com.ralnoro.metadata.remote.impl.RootImpl#initializePredObjects()
     */
    @Override
    public void initializePredObjects() throws RemoteException {

        // The parent's entries are collected first so that the list holds them as well as this
        // type's own entry.
        super.initializePredObjects();

        // Registers this type's one added association by the same key used in getAssocs and the
        // dispatch methods; getFavoritesContainers also marks the list with setIsPredAssoc(true).
        predObjects.add("FavoritesContainers");

    }

    /**
     * @see com.ralnoro.metadata.remote.MetadataObject#resetStates()
     */
    @Override
    public void resetStates() throws RemoteException {

        // Parent fields are reset first, then this type's own attributes and list, and setState(0)
        // runs last so the object's own state ends at 0.
        super.resetStates();
        // Only attributes that were touched move to state 2; an attribute still at 0 stays 0, so a
        // never-set value is not reported as reset.
        if (PublicTypeState != 0)
            setPublicTypeState(2);
        if (IsHiddenState != 0)
            setIsHiddenState(2);
        // The list is reset only if it has been loaded; a never-read association is left null.
        if (FavoritesContainers != null)
            FavoritesContainers.resetState(1, true);
        setState(0);

    }

    /**
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getAttrs()
     */
    @Override
    public Map<String, String> getAttrs() throws RemoteException {

        // Builds the full attribute snapshot as strings, including attributes that were never set,
        // which appear with their defaults such as "" or "0" per Converter.
        Map<String, String> attribute_map = MapPool.getMap();

        //put all the attributes into the map
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The identifier is exposed under the key "Id" although it is held in m_strFQID, so
        // setAttrs reads it back under the same key.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Converted with Double.toString, so a value of 1 is sent as "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden is kept as an int and turned into a string here; setIsHidden(String, int)
        // parses it back.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        return attribute_map;

    }

    /**
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#setAttrs(Map)
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

        //process all the attributes in the map
        MdObjectAttribute temp = null;

        // Each key is looked up independently; a key missing from the map leaves that field and
        // its state untouched, and each value is applied with the state carried in the same
        // MdObjectAttribute.
        temp = (MdObjectAttribute)attrMap.get("Name");
        if (temp != null)
            setName(temp.getAttributeValue(), temp.getAttributeState());
        // The cast reflects that the map values are MdObjectAttribute entries; clearing temp
        // between lookups keeps one entry from leaking into the next block.
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("Desc");
        if (temp != null)
            setDesc(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("Id");
        if (temp != null)
            setId(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (temp != null)
            setMetadataCreated(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (temp != null)
            setMetadataUpdated(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("LockedBy");
        if (temp != null)
            setLockedBy(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("ChangeState");
        if (temp != null)
            setChangeState(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        temp = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (temp != null)
            setUsageVersion(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        // PublicType goes through the two-argument setter, so the object is marked changed only
        // when the given state has its low bit set.
        temp = (MdObjectAttribute)attrMap.get("PublicType");
        if (temp != null)
            setPublicType(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

        // Routes to setIsHidden(String, int), which parses the string; a non-numeric value such as
        // "x" makes Integer.parseInt throw NumberFormatException.
        temp = (MdObjectAttribute)attrMap.get("IsHidden");
        if (temp != null)
            setIsHidden(temp.getAttributeValue(), temp.getAttributeState());
        temp = null;

    }


    /**
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getUpdatedAttrs()
     */
    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {

        // Only attributes whose state equals exactly 1 are included; Id, MetadataCreated and
        // MetadataUpdated are never included here, whatever their state.
        Map<String, String> attribute_map = MapPool.getMap();

        //put all the updated attributes into the map
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        // A PublicType set through the one-argument setter has state 1 and is included; after
        // resetStates it is 2 and is left out.
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        return attribute_map;

    }

    /**
    * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getAttrsStates()
    */
    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {

        // Reports every attribute's state as an Integer so a caller can tell set, untouched and
        // reset values apart.
        Map<String, Integer> attribute_map = MapPool.getMap();

        //put all the states into the map
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2 rather than a stored field, regardless of what setId
        // was given.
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
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getAssocs()
     */
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {

        // Every association key is present even when its list is null; getPopulatedAssocs is the
        // variant that drops null lists.
        final Map<String, AssociationList> association_map = MapPool.getMap();

        //put all the association lists into the map
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Keys here are singular for TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup
        // even though the fields are plural; the two dispatch methods below use the same singular
        // keys, while getAssocsWA uses the plural ones.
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
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getPopulatedAssocs()
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {

        // Same keys as getAssocs, but an entry is added only when its list is not null, so only
        // loaded or assigned associations appear.
        Map<String, AssociationList> association_map = MapPool.getMap();

        //put all the association lists that are not null in the map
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
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList)
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

        //retrieve the association name of the input list
        String associationName = inList.getAssociationName();

        //set the appropriate list
        //call the matching setter to set the list and update the list's internal state
        if (associationName.equals("Changes")) {
            // Dispatch is by the name the list carries; a null inList fails with a
            // NullPointerException on getAssociationName, and names are compared case-sensitively
            // with equals.
            setChanges(inList);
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
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        // The incoming list must carry the singular name "TSObjectNamespace" to reach this setter;
        // the plural key from getAssocsWA would fall through to the error message.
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

        // An unknown name is only printed through the factory's output utility; no field is
        // changed and no exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /**
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getMdObjectAssociation(String)
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, com.ralnoro.metadata.remote.MdException {

        // Each getter is called with false, so for FavoritesContainers no server call is made and
        // an empty list is created if none exists yet.
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        // As in setMdObjectAssociation, the lookup key is the singular form matching getAssocs.
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("Variables"))
            return getVariables(false);

        // Reached only when no name matched; the message is printed before returning null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        // Callers must check for null, since an unrecognised name yields no list rather than an
        // exception.
        return null;

    }

    /**
     * @see com.ralnoro.metadata.remote.MetadataObjectInterface#getAssocsWA()
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {

        // Same lists as getAssocs, but keyed by the plural field names for TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups.
        final Map<String, AssociationList> association_map = MapPool.getMap();

        //put all the association lists into the map
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key here; passing this key to getMdObjectAssociation would not match and would
        // return null.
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
     * @see com.ralnoro.metadata.remote.PrimaryType#getPublicType()
     */
    public String getPublicType() throws RemoteException {

        //call to populateAttributes() to trigger a populate
        populateAttributes(PublicTypeState);
        // populateAttributes gets the attribute's current state before the field is read, so any
        // load it performs is in place by the time PublicType is returned.
        return PublicType;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getPublicTypeState()
     */
    public int getPublicTypeState() throws RemoteException {

        // Returns the stored state without calling populateAttributes, so it does not trigger a
        // load.
        return PublicTypeState;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getPublicTypeMaxLength()
     */
    public int getPublicTypeMaxLength() throws RemoteException {

        // Returns the fixed limit 60 directly rather than reading PublicTypeMaxLength.
        return 60;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getIsHidden()
     */
    public int getIsHidden() throws RemoteException {

        //call to populateAttributes() to trigger a populate
        populateAttributes(IsHiddenState);
        // Same pattern as getPublicType: populate is given IsHiddenState before IsHidden is
        // returned.
        return IsHidden;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getIsHiddenState()
     */
    public int getIsHiddenState() throws RemoteException {

        return IsHiddenState;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setPublicType(String)
     */
    public void setPublicType(String inPublicType) throws RemoteException {
        //set the PublicType, update its state and update the state
        // of the whole object
        PublicType = inPublicType;
        // The attribute state is set to 1 unconditionally, so getUpdatedAttrs will include
        // PublicType until the states are reset.
        setPublicTypeState(1);
        setState(1);
        // The object is queued on the change list on every call, even when the new value equals
        // the old one.
        addElementToChangeList(this);

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setPublicType(String, int)
     */
    public void setPublicType(String inPublicType, int state) throws RemoteException {
        //set the PublicType, update its state
        //and update the state of the object
        PublicType = inPublicType;
        setPublicTypeState(state);
        // Only states with the low bit set mark the object changed: state 1 or 3 does, while 0 or
        // 2 stores the value and state without queuing the object.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setPublicTypeState()
     */
    public void setPublicTypeState(int state) throws RemoteException {

        // Assigns the state only; it does not mark the object changed or queue it, unlike the
        // value setters.
        PublicTypeState = state;

    }


    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setIsHidden(int)
     */
    public void setIsHidden(int inIsHidden) throws RemoteException {
        //set the IsHidden, update its state
        //and update the state of the object
        IsHidden = inIsHidden;
        // Same effect as setPublicType(String): state 1, object state 1, and a change-list entry
        // on every call.
        setIsHiddenState(1);
        setState(1);
        addElementToChangeList(this);

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setIsHidden(int, int)
     */
    public void setIsHidden(int inIsHidden, int state) throws RemoteException {
        //set the IsHidden, update its state
        //and update the state of the object
        IsHidden = inIsHidden;
        setIsHiddenState(state);
        // Uses the same low-bit test as setPublicType(String, int); for example state 2 from a
        // load leaves the object unmarked.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setIsHidden(String)
     */
    public void setIsHidden(String inIsHidden) throws RemoteException {
        //check if the IsHidden String is valid before converting
        if (inIsHidden != null && inIsHidden.length() > 0)
            IsHidden = Integer.parseInt(inIsHidden);
        else
            IsHidden = 0;

        //update the state of IsHidden
        //and update the state of the object
        setIsHiddenState(1);
        // A null or empty string has already become 0 here, and still counts as a change with
        // state 1.
        setState(1);
        addElementToChangeList(this);

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setIsHidden(String, int)
     */
    public void setIsHidden(String inIsHidden, int state) throws RemoteException {

        //check if the IsHidden String is valid before converting
        if (inIsHidden != null && inIsHidden.length() > 0)
            IsHidden = Integer.parseInt(inIsHidden);
        else
            IsHidden = 0;

        //update the state of IsHidden
        //and update the state of the object
        setIsHiddenState(state);
        // Parsing runs before this test, so an unparsable string throws before either the state or
        // the change list is touched.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setIsHiddenState()
     */
    public void setIsHiddenState(int state) throws RemoteException {

        // Stores the state without marking the object changed, the same as setPublicTypeState.
        IsHiddenState = state;

    }



    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getFavoritesContainers()
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers() throws RemoteException, com.ralnoro.metadata.remote.MdException {

        //retrieve the list from the server if it is null or has to be refreshed
        if (FavoritesContainers == null || FavoritesContainers.isGoToServerForAssoc()) {
            // A null list means nothing was loaded yet, so the server result is used as is;
            // otherwise the list is reloaded and merged so local edits are kept.
            if (FavoritesContainers == null) {
                //if the list is not initialized initialize the list and return it
                FavoritesContainers = getAssociatedObjects("FavoritesContainers-Favorites", "FavoritesContainers", true, "0*0*00", this);
            } else {
                // Holds the current local list, which keeps its added items and deleted-item
                // record, so it becomes the merged result.
                AssociationList tempList = FavoritesContainers;

                // The field briefly points at the fresh server list so the loop can walk it; it is
                // set back to the merged local list afterwards.
                FavoritesContainers = getAssociatedObjects("FavoritesContainers-Favorites", "FavoritesContainers", true, "0*0*00", this);
                //check if the lists contain the same objects and merge them
                for (int i = FavoritesContainers.size() - 1; i >= 0; i--) {

                    // The loop runs from the last index down and inserts each kept object at
                    // position 0, which leaves the server order intact at the front: server items
                    // A, B, C are processed as C, B, A and end up as A, B, C ahead of local-only
                    // items.
                    CMetadata lObject = (CMetadata)FavoritesContainers.get(i);
                    // An object present in both lists is moved to the front; passing false to
                    // remove and insert keeps these moves from being recorded as a delete or add
                    // on the server.
                    if (tempList.contains(lObject)) {
                        //set the flag to false so we don't trigger deletes on the server
                        tempList.removeElement(lObject, false);
                        //put the object at the beginning of the list and reset its state
                        tempList.insertElementAt(lObject, 0, false);

                    } else {
                        // An object the server still returns but that the local list has recorded
                        // as deleted by FQID is skipped, so a pending local delete is not undone
                        // by the refresh.
                        if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
                            //lObject was deleted

                        } else {
                            //lObject is a new Object
                            //put the object at the beginning of the list and reset its state
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                // The merged local list, now holding server items first and local-only items after
                // them, becomes the field again.
                FavoritesContainers = tempList;
                // The merged list's state is reset with 32 after the merge, so the moves and
                // inserts made above do not leave it flagged by this refresh.
                FavoritesContainers.resetState(32);
            }
        }

        //check if the list is initialized and if the association
        //type is not initialized
        //NOTE: This should only happen the first time the list is retrieved (from the DB)
        if (FavoritesContainers != null && FavoritesContainers.getAssociationType() == null) {
            // A list without an association type, for example one built by the server call without
            // it, is given the fixed type, parent and properties used for FavoritesContainers
            // everywhere in this type.
            FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
            FavoritesContainers.setIsPredAssoc(true);
            FavoritesContainers.setParent(this);
            FavoritesContainers.setProperties("0*0*00");
        }

        //return the list to the client
        return FavoritesContainers;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#getFavoritesContainers(boolean)
     */
    public com.ralnoro.metadata.remote.AssociationList getFavoritesContainers(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException {

        //retrieve the list from the server if requested, otherwise create an empty list if none exists
        if (fGoToServer)
            FavoritesContainers = getAssociatedObjects("FavoritesContainers-Favorites", "FavoritesContainers", true, "0*0*00", this);
        else if (FavoritesContainers == null)
            FavoritesContainers = new AssociationList("FavoritesContainers-Favorites", "FavoritesContainers", true, "0*0*00", this);

        //check if the list is initialized and if the association
        //type is not initialized
        //NOTE: This should only happen the first time the list is retrieved (from the DB)
        if (FavoritesContainers != null && FavoritesContainers.getAssociationType() == null) {
            FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
            FavoritesContainers.setIsPredAssoc(true);
            FavoritesContainers.setParent(this);
            FavoritesContainers.setProperties("0*0*00");
        }

        //return the list to the client
        return FavoritesContainers;

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList)
     */
    public void setFavoritesContainers(AssociationList list) throws RemoteException {

        //set the list
        FavoritesContainers = list;
        // A null list is stored as is, which clears the association; no association type, parent
        // or change marking is then applied.
        if (FavoritesContainers != null) {

            //check if the association type is not initialized
            //NOTE: This should only happen the first time the list is retrieved (from the DB)
            if (FavoritesContainers.getAssociationType() == null) {
                FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
                FavoritesContainers.setIsPredAssoc(true);
                FavoritesContainers.setParent(this);
                FavoritesContainers.setProperties("0*0*00");
                // Unlike the getters, the setters also call updateOppositeSideAssn when they first
                // give the list its association type.
                FavoritesContainers.updateOppositeSideAssn();
            }

            //if the list has a non-zero state without the changed flag, set the state of the object to changed
            if (((FavoritesContainers.getState() & 1) <= 0) && (FavoritesContainers.getState() != 0)) {
                // The object is marked changed only when the list's state is nonzero with the low
                // bit clear, for example 2 or 32; a list in state 0 or 1 leaves the object as it
                // is.
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * @see com.ralnoro.metadata.remote.PrimaryType#setFavoritesContainers(com.ralnoro.metadata.remote.AssociationList, int)
     */
    public void setFavoritesContainers(AssociationList list, int state) throws RemoteException {

        //set the list
        FavoritesContainers = list;
        // The list is stored before the state check below, so even a null list replaces the
        // current one.
        if (FavoritesContainers != null) {

            //check if the association type is not initialized
            //NOTE: This should only happen the first time the list is retrieved (from the DB)
            if (FavoritesContainers.getAssociationType() == null) {
                FavoritesContainers.setAssociationType("FavoritesContainers-Favorites");
                FavoritesContainers.setIsPredAssoc(true);
                FavoritesContainers.setParent(this);
                FavoritesContainers.setProperties("0*0*00");
                FavoritesContainers.updateOppositeSideAssn();
            }
        }

        //unless the given state is the changed state, set the state of the object to changed
        if (state != 1) {
            // The state argument decides the marking: 0 or 2 queues the object as changed, while 1
            // does not, and this happens even when the list is null.
            setState(1);
            addElementToChangeList(this);
        }

        // The list's own state is set last, after any association setup, so the given state is
        // what the list holds when this method returns.
        if (FavoritesContainers != null)
            FavoritesContainers.setState(state);

    }

}
