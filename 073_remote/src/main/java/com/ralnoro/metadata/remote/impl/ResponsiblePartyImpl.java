package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ResponsibleParty;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This is the Implementation class for the ResponsibleParty interface. It contains code to perform all of
 * the client-server messaging required by the interface.  It contains no business logic.<br>
 * This implementation is for usage in a client/server environment.
 */
public class ResponsiblePartyImpl extends SecondaryTypeImpl implements ResponsibleParty {

    // Class Variable Declarations

    /**
     *
     * Role attribute
     */
    protected String Role = "";
    /**
     *
     * Role attribute's state variable.
     */
    protected int RoleState = 0;
    /**
     *
     * Maximum length of the Role attribute's value.
     */
    protected final int RoleMaxLength = 100;


    /**
     *
     * Objects association list
     */
    protected AssociationList Objects;


    /**
     *
     * Persons association list
     */
    protected AssociationList Persons;


    /**
     * Default Empty Constructor
     */
    public ResponsiblePartyImpl() throws RemoteException {
    }

    /**
     * Initialize required objects.  Note that required objects and predefined objects are
     * exclusive lists.  In other words, an objects name should appear in only one of the lists.
     *
     * @throws RemoteException Communications error with the Metadata Server. Retry the request later.
     */
    public void initializeRequiredObjects() throws RemoteException {
        // ResponsibleParty adds no required objects beyond those of the superclass.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize predefined objects.  This method adds names to the predObjects ArrayList.  Note that
     * required objects and predefined objects are exclusive lists.  In other words, an objects name should
     * appear in only one of the lists.  The only time it is acceptable to put an object into both lists is in the case
     * of private variables having associated get/set methods that are NOT protected
     *
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // These names mark Objects and Persons as predefined associations, which matches the
        // setIsPredAssoc(true) calls in their accessors.
        predObjects.add("Objects");
        predObjects.add("Persons");
    }

    /**
     * Reset the state for all attributes and associations of this object.
     *
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        // Any Role state other than 0 becomes 2, so the current value is kept but no longer sent
        // as an update. A state of 0 is left as it is.
        if (RoleState != 0)
            setRoleState(2);
        // Association lists are reset only if they have been loaded. Lists that were never fetched
        // stay null, which lets the next getter load them lazily.
        if (Objects != null)
            Objects.resetState(1, true);
        if (Persons != null)
            Persons.resetState(1, true);
        // The object's own state is cleared last, after all attribute and association states.
        setState(0);
    }


    /**
     * Build and return (to the MetaDataFactory) a map of this objects attribute names with their
     * corresponding values
     *
     * @return Map Map of attribute names to values relevant to this class only
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        // The map is taken from MapPool rather than newly allocated.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is sent in text form, for example 1000000.0.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        attribute_map.put("Role", Role);

        return attribute_map;
    }


    /**
     * Set the object's attribute values.  The name of the attribute is used as the
     * key of the map.
     *
     * @param attrMap  The attribute values which will be used to update the object viewed
     *                 by the client and then flushed to the metadata server.
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // Each attribute is applied only when it appears in the map, so a partial map leaves the
        // other attributes unchanged. The supplied state decides whether the object is marked
        // dirty.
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


        // Role goes through setRole(String,int), so values loaded with bit 1 clear do not queue a
        // flush.
        MdObjectAttribute RoleAttr = attrMap.get("Role");
        if (RoleAttr != null)
            setRole(RoleAttr.getAttributeValue(), RoleAttr.getAttributeState());
        RoleAttr = null;

    }

    /**
     * Build and return (to the MetaDataFactory) a map of this objects attribute names with their
     * corresponding values that are updated and need to be flushed to the Metadata Server
     *
     * @return Map Map of attribute names to values relevant to this class only
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes whose state is exactly 1, meaning changed locally, are included. Id and
        // the metadata timestamps are never sent as updates.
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
        if (RoleState == 1)
            attribute_map.put("Role", Role);

        return attribute_map;
    }


    /**
     * Build and return (to the MetaDataFactory) a map of this objects attribute names with their
     * corresponding state values
     *
     * @return Map Map of attribute names to STATE values relevant to this class only
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name",           Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",           Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever has been done to the object.
        attribute_map.put("Id",             Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",       Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",    Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",   Converter.toInteger(UsageVersionState));

        attribute_map.put("Role", Converter.toInteger(RoleState));

        return attribute_map;
    }


    /**
     * Build and return a map of this objects association names with their corresponding values.
     *
     * @return Map The map of association (objects) to their names
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Null lists are included here, so callers must allow for null values. getPopulatedAssocs
        // is the variant that leaves them out.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes",                  Changes);
        association_map.put("CustomAssociations",       CustomAssociations);
        association_map.put("Keywords",                 Keywords);
        association_map.put("Notes",                    Notes);

        association_map.put("Objects",                  Objects);
        association_map.put("Persons",                  Persons);

        association_map.put("Prompts",              Prompts);
        association_map.put("ReferencedObjects",    ReferencedObjects);

        association_map.put("TargetTransformations",    TargetTransformations);
        // The singular key "TSObjectNamespace" is the name matched in setMdObjectAssociation and
        // getMdObjectAssociation. getAssocsWA uses the plural form instead.
        association_map.put("TSObjectNamespace",        TSObjectNamespaces);
        association_map.put("UsingPrototype",           UsingPrototypes);

        association_map.put("AccessControls",           AccessControls);
        association_map.put("Documents",                Documents);
        association_map.put("Extensions",               Extensions);
        association_map.put("ExternalIdentities",       ExternalIdentities);

        association_map.put("Groups",                   Groups);
        association_map.put("Implementors",             Implementors);

        association_map.put("LocalizedAttributes",      LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",     PrimaryPropertyGroups);
        association_map.put("Properties",               Properties);
        association_map.put("PropertySets",             PropertySets);

        association_map.put("ResponsibleParties",       ResponsibleParties);
        association_map.put("SourceTransformations",    SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);

        association_map.put("Timestamps",            Timestamps);
        association_map.put("Trees",                 Trees);
        association_map.put("UsedByPrototypes",      UsedByPrototypes);
        association_map.put("Variables",             Variables);

        return association_map;
    }


    /**
     * Build and return (to the MetaDataFactory) a map of this objects POPULATED association names and
     * their corresponding values
     *
     * @return Map Map of association names to POPULATED values relevant to this class only
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Only associations that have been loaded or set are returned. The key names match those
        // in getAssocs.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);

        if (Objects != null)
            association_map.put("Objects", Objects);
        if (Persons != null)
            association_map.put("Persons", Persons);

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
     * Update an object's association values.  The name of the association is used to determine the
     * proper setter method to call for the map value.
     *
     * @param inList The association list which will be used to update the object viewed
     *               by the client and then flushed to the metadata server.
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // A null association name would throw here. An unknown name is only printed, and the
        // object is left unchanged.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes"))
            setChanges(inList);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if (associationName.equals("Keywords"))
            setKeywords(inList);
        else if (associationName.equals("Notes"))
            setNotes(inList);
        else if (associationName.equals("Objects"))
            setObjects(inList);
        else if (associationName.equals("Persons"))
            setPersons(inList);
        else if (associationName.equals("Prompts"))
            setPrompts(inList);
        else if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if (associationName.equals("Documents"))
            setDocuments(inList);
        else if (associationName.equals("Extensions"))
            setExtensions(inList);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if (associationName.equals("Groups"))
            setGroups(inList);
        else if (associationName.equals("Implementors"))
            setImplementors(inList);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties"))
            setProperties(inList);
        else if (associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if (associationName.equals("Trees"))
            setTrees(inList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if (associationName.equals("Variables"))
            setVariables(inList);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }


    /**
     * Get the value of the specified object's association.
     *
     * @param associationName The association list which will be retrieved
     * @return The value of the specified object's association.
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     * @throws MdException SAS Metadata Exception that is also displayed by SAS clients
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Every lookup passes false, so no server call is made. Unloaded associations come back as
        // empty local lists, not null.
        if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("Objects"))
            return getObjects(false);
        else if (associationName.equals("Persons"))
            return getPersons(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("Groups"))
            return getGroups(false);
        else if (associationName.equals("Implementors"))
            return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return getProperties(false);
        else if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        // Null is returned only for an unrecognised name, after the error has been printed.
        return null;
    }

    /**
     * Get the object's associations and their values when the objects on the child side are not
     * returned as well.
     *
     * @return Map<String, AssociationList> The map of object associations to their names
     * @throws RemoteException Communications exception with the Metadata Server. Retry the request later.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // The key names here differ from getAssocs for three entries: TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups are plural. Those keys do not match the names
        // accepted by setMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes",                  Changes);
        association_map.put("CustomAssociations",       CustomAssociations);
        association_map.put("Keywords",                 Keywords);
        association_map.put("Notes",                    Notes);

        association_map.put("Objects",                  Objects);
        association_map.put("Persons",                  Persons);

        association_map.put("Prompts",                  Prompts);
        association_map.put("ReferencedObjects",        ReferencedObjects);

        association_map.put("TargetTransformations",    TargetTransformations);
        association_map.put("TSObjectNamespaces",       TSObjectNamespaces);
        association_map.put("UsingPrototypes",          UsingPrototypes);

        association_map.put("AccessControls",           AccessControls);
        association_map.put("Documents",                Documents);
        association_map.put("Extensions",               Extensions);
        association_map.put("ExternalIdentities",       ExternalIdentities);

        association_map.put("Groups",                   Groups);
        association_map.put("Implementors",             Implementors);

        association_map.put("LocalizedAttributes",      LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",    PrimaryPropertyGroups);
        association_map.put("Properties",               Properties);
        association_map.put("PropertySets",             PropertySets);

        association_map.put("ResponsibleParties",       ResponsibleParties);
        association_map.put("SourceTransformations",    SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);

        association_map.put("Timestamps",               Timestamps);
        association_map.put("Trees",                    Trees);
        association_map.put("UsedByPrototypes",         UsedByPrototypes);
        association_map.put("Variables",                Variables);

        return association_map;
    }


    public String getRole() throws RemoteException {
        // The current state is passed in, presumably so that the value can be fetched lazily if it
        // has not been loaded yet.
        populateAttributes(RoleState);
        return Role;
    }

    public int getRoleState() throws RemoteException {
        return RoleState;
    }

    public int getRoleMaxLength() throws RemoteException {
        // This is the fixed limit of 100. It is not enforced by setRole.
        return RoleMaxLength;
    }

    /**
     * This public setter always treats the value as a user change: state 1 means the value is
     * modified and is sent by getUpdatedAttrs.
     */
    public void setRole(String inRole) throws RemoteException {
        Role = inRole;
        setRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setRole(String inRole, int state) throws RemoteException {
        Role = inRole;
        setRoleState(state);
        // The object is marked dirty only when bit 1 of the supplied state is set. This allows the
        // server loader to set values without queuing a flush.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * The state is stored as given, without validation. Bit 1 marks a local change, and
     * resetStates uses 2.
     */
    public void setRoleState(int state) throws RemoteException {
        RoleState = state;
    }


    /**
     * When the list is missing it is fetched from the server. When the list asks for a server
     * refresh, the server contents are merged into it.
     */
    public AssociationList getObjects() throws RemoteException, MdException {
        if (Objects == null)
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
        else if (Objects.isGoToServerForAssoc()) {
            // Keep the current list so that local edits survive the reload: server results are
            // merged into it, and it is what gets stored back afterwards.
            AssociationList tempList = Objects;
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
            // Walking the fresh server list from the last element to the first and inserting each
            // at index 0 leaves the merged list in server order. Entries that exist only locally
            // end up after them.
            for (int i = Objects.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Objects.get(i);
                // An object that is already present is moved to the front rather than added again,
                // so the merge never duplicates an entry.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);        // remove from current pos
                    tempList.insertElementAt(lObject, 0, false);   // insert at top of list
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))     // items previously deleted from this list are not re-added
                    tempList.insertElementAt(lObject, 0, false);
            }
            Objects = tempList;
            // The merged list is flagged with state 32 once the reload is done.
            Objects.resetState(32);
        }

        // Lists that come back without an association type are stamped with the fixed type, the
        // predefined flag, this parent and the property string. Every accessor and setter below
        // repeats this so that a list is always tagged, however it was obtained.
        if (Objects != null && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-ResponsibleParties");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }

        return Objects;
    }


    /**
     * Persons follows the same fetch-or-merge logic as getObjects, using the
     * "Persons-Responsibilities" association.
     */
    public AssociationList getPersons() throws RemoteException, MdException {
        if (Persons == null)
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);
        else if (Persons.isGoToServerForAssoc()) {
            // This is the same merge as in getObjects: the local list is kept, with server entries
            // placed first in server order.
            AssociationList tempList = Persons;
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);
            // The loop runs in reverse with insertion at index 0, so the server order is kept at
            // the head of the list. For example, server entries [A,B] merged with local [C,B] give
            // [A,B,C].
            for (int i = Persons.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) Persons.get(i);
                // An existing entry is moved, not copied, so each object appears once.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);        // remove from current pos
                    tempList.insertElementAt(lObject, 0, false);   // insert at top of list
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))     // items previously deleted from this list are not re-added
                    tempList.insertElementAt(lObject, 0, false);
            }
            Persons = tempList;
            // This is the same state-32 mark that getObjects applies after its merge.
            Persons.resetState(32);
        }

        // Persons lists get the same stamping, with the "Persons-Responsibilities" type.
        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Persons-Responsibilities");
            Persons.setIsPredAssoc(true);
            Persons.setParent(this);
            Persons.setProperties( "0*0*00" );
        }

        return Persons;
    }
    /**
     * When fGoToServer is false this method never contacts the server. A null list is replaced by
     * a new empty local list, so callers never receive null in that case.
     */
    public AssociationList getObjects(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer)
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
        else if (Objects == null)
            Objects = new AssociationList("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);

        if (Objects != null && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-ResponsibleParties");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }

        return Objects;
    }


    /**
     * When fGoToServer is true the server result replaces the local list outright, with no merge,
     * so unsaved local changes are discarded. When it is false, an empty local list is created if
     * none exists.
     */
    public AssociationList getPersons(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer)
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);
        else if (Persons == null)
            Persons = new AssociationList("Persons-Responsibilities", "Persons", true, "0*0*00", this);

        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Persons-Responsibilities");
            Persons.setIsPredAssoc(true);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }

        return Persons;
    }


    public void setObjects(AssociationList list) throws RemoteException {
        Objects = list;
        if (Objects != null){
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Objects-ResponsibleParties");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                // The opposite side of the association is updated only when the list is first
                // stamped here. Lists that already carry a type are not re-propagated.
                Objects.updateOppositeSideAssn();
            }


            // A list with bit 1 clear but a nonzero state marks this object as changed. A list
            // whose state is 0, or which already has bit 1 set, leaves this object's state
            // untouched.
            if ((Objects.getState() & 1) <= 0) {
                if (Objects.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }
    public void setObjects(AssociationList list, int state) throws RemoteException {
        Objects = list;

        if (Objects != null && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Objects-ResponsibleParties");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            Objects.updateOppositeSideAssn();
        }

        // Any state other than exactly 1 marks this object changed and queues it for flushing. A
        // state of exactly 1 does not mark it, which is the reverse of setRole(String,int).
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is applied after the object is marked. A null list clears the
        // association without any state being recorded on it.
        if (Objects != null)
            Objects.setState(state);
    }

    public void setPersons(AssociationList list) throws RemoteException {
        Persons = list;
        if (Persons != null){
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("Persons-Responsibilities");
                Persons.setIsPredAssoc(true);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                // As with Objects, the opposite side is updated only for a list that had no
                // association type yet.
                Persons.updateOppositeSideAssn();
            }


            // The same change-marking rule as setObjects: only a nonzero state with bit 1 clear
            // marks this object changed.
            if ((Persons.getState() & 1) <= 0) {
                if (Persons.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }
    public void setPersons(AssociationList list, int state) throws RemoteException {
        Persons = list;

        if (Persons != null && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Persons-Responsibilities");
            Persons.setIsPredAssoc(true);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }

        // State 1 skips the change marking, and every other value, including 0, triggers it.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Persons != null)
            Persons.setState(state);
    }
}
