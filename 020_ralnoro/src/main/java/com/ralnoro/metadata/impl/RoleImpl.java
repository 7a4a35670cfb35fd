/*
 * Represents one deprecated role metadata object: two string attributes (Context and ObjectRole),
 * each paired with an integer state, plus the RoleObjects association that it owns directly.
 * Generic code moves data in and out by name. getAttrs, getUpdatedAttrs, getAttrsStates and the
 * getAssocs variants flatten fields into maps, and setAttrs and setMdObjectAssociation route named
 * values back to the typed setters. A setter called with state 1, or with any state whose low bit
 * is set, marks the whole object with setState(1) and registers it through addElementToChangeList.
 * resetStates moves those flags to a settled form. RoleObjects is loaded lazily through
 * getAssociatedObjects and, when refreshed, is merged into the list already held in memory.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Role;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the Context and ObjectRole attributes and the RoleObjects association to everything
 * inherited from SecondaryTypeImpl. The superclass supplies every other association field used by
 * the map and dispatch methods below.
 */
@Deprecated
public class RoleImpl extends SecondaryTypeImpl implements Role {
    /**
     * Context and ObjectRole start as empty strings with state 0, so getUpdatedAttrs leaves them
     * out until a setter changes the state, and resetStates leaves them at 0.
     */
    protected String Context =  "";
    protected int ContextState =   0;
    /**
     * The 32-character limit is exposed only through getContextMaxLength; the setters in this
     * class store the value without comparing it against this limit.
     */
    protected final int ContextMaxLength = 32;
    protected String ObjectRole =  "";
    protected int ObjectRoleState =   0;
    protected final int ObjectRoleMaxLength = 32;
    /**
     * Stays null until a getter or setter creates or fetches it, so code that reads the field
     * directly must check for null, as resetStates and getPopulatedAssocs do.
     */
    protected AssociationList RoleObjects; // association


    
    /**
     * Calls super first so that inherited entries are already present, then appends this class's
     * own association under its field name "RoleObjects", not the "RoleObject" key used by
     * getAssocs.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("RoleObjects");
    }
    
    /**
     * Follows the same order as initializeRequiredObjects, so RoleObjects is listed as both
     * required and pred. This matches the true isPredAssoc flag set on the list everywhere below.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("RoleObjects");
    }
    
    /**
     * Runs the superclass reset first, then settles this class's own flags. An attribute whose
     * state is 0 stays 0, and any other value (for example 1 after a setter) becomes 2. The
     * association list is reset with resetState(1, true) only if it has been created. The object's
     * own state is cleared to 0 last, so nothing above can leave it set.
     */
    public void resetStates() {
        super.resetStates();
        if (ContextState != 0) {
            setContextState(2);
        }
        if (ObjectRoleState != 0) {
            setObjectRoleState(2);
        }
        if (RoleObjects != null) {
            RoleObjects.resetState(1, true);
        }
        setState(0);
    }
    
    /**
     * Builds a map of every attribute's current value as a string, using a map taken from MapPool
     * rather than one created here. Fields are read directly, without the populateAttributes call
     * the getters make, so unloaded values come back as they are stored. UsageVersion is turned to
     * text with Double.toString, so 1 becomes "1.0".
     */
    public Map<String, String> getAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("Context",Context);
        attribute_map.put("ObjectRole",ObjectRole);
        return attribute_map;
    }
    
    /**
     * Applies only the keys present in attrMap; a missing key leaves that field unchanged. Each
     * value goes through the two-argument setter with the attribute's own state, so the object is
     * marked changed only when that state has its low bit set. A map carrying state 2 for every
     * entry therefore loads values without queuing a change.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute temp;
        temp = (MdObjectAttribute)attrMap.get("Name");
        if(temp != null) {
            this.setName(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("Desc");
        if(temp != null) {
            this.setDesc(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("Id");
        if(temp != null) {
            this.setId(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(temp != null) {
            this.setMetadataCreated(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(temp != null) {
            this.setMetadataUpdated(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("LockedBy");
        if(temp != null) {
            this.setLockedBy(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("ChangeState");
        if(temp != null) {
            this.setChangeState(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("UsageVersion");
        if(temp != null) {
            this.setUsageVersion(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("Context");
        if(temp != null) {
            this.setContext(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
        temp = (MdObjectAttribute)attrMap.get("ObjectRole");
        if(temp != null) {
            this.setObjectRole(temp.getAttributeValue(), temp.getAttributeState());
        }
        temp= null;
    }
    
    /**
     * Returns only attributes whose state is exactly 1, so a state of 3 is left out even though
     * the setters treat it as a change. Id, MetadataCreated and MetadataUpdated are never included
     * whatever their state. A freshly built object, or one just passed through resetStates, gives
     * an empty map.
     */
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        if (m_strNameState == 1) {
            attribute_map.put("Name",m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc",m_strDesc);
        } 
        if (LockedByState == 1) {    
            attribute_map.put("LockedBy",LockedBy);
        }
        if (ChangeStateState == 1) {        
            attribute_map.put("ChangeState",ChangeState);
        }
        if (UsageVersionState == 1) {        
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if (ContextState == 1) {
            attribute_map.put("Context",Context);
        }
        if (ObjectRoleState == 1) {
            attribute_map.put("ObjectRole",ObjectRole);
        }
        return attribute_map;
    }
    
    /**
     * Boxes each attribute's state through Converter.toInteger, using the same keys as getAttrs so
     * the two maps can be read side by side. Id is always reported as 2, whatever the object
     * holds.
     */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("Context",Converter.toInteger(ContextState));
        attribute_map.put("ObjectRole",Converter.toInteger(ObjectRoleState));
        return attribute_map;
    }
    
    /**
     * Maps every association, including null ones, under its external name. Several keys differ
     * from the field names: RoleObjects is stored as "RoleObject", TSObjectNamespaces as
     * "TSObjectNamespace", UsingPrototypes as "UsingPrototype" and PrimaryPropertyGroups as
     * "PrimaryPropertyGroup". These are the same strings setMdObjectAssociation and
     * getMdObjectAssociation match on.
     */
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("RoleObject", RoleObjects);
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
     * Uses the same keys as getAssocs but skips null fields. It reads fields directly and never
     * triggers a fetch, so an association that was never loaded simply does not appear.
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
        if(Changes != null) {
            association_map.put("Changes", Changes);
        }
        if(CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if(Notes != null) {
            association_map.put("Notes", Notes);
        }
        if(Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(RoleObjects != null) {
            association_map.put("RoleObject", RoleObjects);
        }
        if(TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if(Documents != null) {
            association_map.put("Documents", Documents);
        }
        if(Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups != null) {
            association_map.put("Groups", Groups);
        }
        if(Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties != null) {
            association_map.put("Properties", Properties);
        }
        if(PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees != null) {
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }
    
    /**
     * Routes a list to its typed setter by the name the list carries. The names are the external
     * ones from getAssocs, so a list named "RoleObjects" is not matched. An unknown name only
     * prints an error and the list is dropped, and a null inList fails on getAssociationName
     * before any match.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        } else if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        } else if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        } else if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        } else if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        } else if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        } else if(associationName.equals("RoleObject")) {
            // Goes through the one-argument setRoleObjects, so the list's own state decides
            // whether this object is marked changed.
            setRoleObjects(inList);
            return;
        } else if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        } else if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        } else if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        } else if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        } else if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        } else if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        } else if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        } else if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        } else if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        } else if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        } else if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        } else if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        } else if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        } else if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        } else if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        } else if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        } else if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        } else if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        } else if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        } else if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        } else if(associationName.equals("Variables")) {
            setVariables(inList);
            return;
        } else {
            // The method returns normally here, so callers get no exception or flag telling them
            // the list was ignored.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }
    
    /**
     * Looks up an association by the same external names and always calls the boolean getter with
     * false. For RoleObjects this means no server fetch: an empty local list is created if none
     * exists. An unknown name prints an error and returns null instead of throwing.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if(associationName.equals("Changes")) {
            return this.getChanges(false);
        } else if(associationName.equals("CustomAssociations")) {
            return this.getCustomAssociations(false);
        } else if(associationName.equals("Keywords")) {
            return this.getKeywords(false);
        } else if(associationName.equals("Notes")) {
            return this.getNotes(false);
        } else if(associationName.equals("Prompts")) {
            return this.getPrompts(false);
        } else if(associationName.equals("ReferencedObjects")) {
            return this.getReferencedObjects(false);
        } else if(associationName.equals("RoleObject")) {
            return this.getRoleObjects(false);
        } else if(associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        } else if(associationName.equals("TSObjectNamespace")) {
            return this.getTSObjectNamespaces(false);
        } else if(associationName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        } else if(associationName.equals("AccessControls")) {
            return this.getAccessControls(false);
        } else if(associationName.equals("Documents")) {
            return this.getDocuments(false);
        } else if(associationName.equals("Extensions")) {
            return this.getExtensions(false);
        } else if(associationName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        } else if(associationName.equals("Groups")) {
            return this.getGroups(false);
        } else if(associationName.equals("Implementors")) {
            return this.getImplementors(false);
        } else if(associationName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        } else if(associationName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        } else if(associationName.equals("Properties")) {
            return this.getProperties(false);
        } else if(associationName.equals("PropertySets")) {
            return this.getPropertySets(false);
        } else if(associationName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        } else if(associationName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        } else if(associationName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        } else if(associationName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        } else if(associationName.equals("Timestamps")) {
            return this.getTimestamps(false);
        } else if(associationName.equals("Trees")) {
            return this.getTrees(false);
        } else if(associationName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        } else if(associationName.equals("Variables")) {
            return this.getVariables(false);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }
    
    /**
     * Same associations as getAssocs, but keyed by field name ("RoleObjects",
     * "TSObjectNamespaces", "UsingPrototypes", "PrimaryPropertyGroups"). Callers must use the key
     * style that matches the method they called.
     */
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("RoleObjects", RoleObjects);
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
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    // Role getters
    public String getContext() { populateAttributes(ContextState); return Context; }
    /**
     * The state getters return the raw field with no populateAttributes call, so they can be read
     * without triggering whatever that call does.
     */
    public int getContextState() { return ContextState; }
    public int getContextMaxLength() { return ContextMaxLength; }
    /**
     * Like getContext, it hands the attribute's own state to populateAttributes before returning
     * the stored field.
     */
    public String getObjectRole() { populateAttributes(ObjectRoleState); return ObjectRole; }
    public int getObjectRoleState() { return ObjectRoleState; }
    public int getObjectRoleMaxLength() { return ObjectRoleMaxLength; }

    // Role setters
    public void setContext(String inContext) {
        // Always stores the value with state 1 and marks the object changed, even when the new
        // value equals the old one.
        Context = inContext;
        setContextState(1);
        this.setState(1);
        addElementToChangeList((CMetadata)this);
    }

     /**
      * Only the low bit of state decides whether the change is recorded. For example, 1 or 3 mark
      * the object and add it to the change list, while 0 or 2 just store the value and state.
      * setAttrs relies on this to load values without queuing changes.
      */
     public void setContext(String inContext, int state) {
        this.Context = inContext;
        setContextState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList((CMetadata)this);
        }
    }
 
    /**
     * Sets the flag alone; it neither marks the object changed nor adds it to the change list.
     */
    public void setContextState(int state) {
        ContextState = state;
    }


    /**
     * Mirrors setContext: the value is stored with state 1 and the object is queued as changed.
     */
    public void setObjectRole(String inObjectRole) {
        ObjectRole = inObjectRole;
        setObjectRoleState(1);
        this.setState(1);
        addElementToChangeList((CMetadata)this);
    }

     /**
      * As with setContext, only an odd state such as 1 or 3 marks the object changed; 0 or 2 store
      * quietly.
      */
     public void setObjectRole(String inObjectRole, int state) {
        this.ObjectRole = inObjectRole;
        setObjectRoleState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList((CMetadata)this);
        }
    }
 
    /**
     * Changes the flag without touching the object's state or change list.
     */
    public void setObjectRoleState(int state) {
        ObjectRoleState = state;
    }


    // Role association getters/setters
    public AssociationList getRoleObjects() throws MdException { 
        if (RoleObjects == null) {
            RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
        } else if (RoleObjects.isGoToServerForAssoc()) {
            // The old list is kept so that it can stay the one this object refers to after the
            // merge.
            AssociationList tempList = RoleObjects;
            RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
            // Merge back the association list, old tempList is still in memory. But get the latest properties 
            for (int i = RoleObjects.size() - 1; i >= 0; i--) {
                CMetadata lObject  = (CMetadata)RoleObjects.get(i);
                // When a matching element is already local, it is taken out and the fetched
                // instance put at the front. The list then holds the newer object rather than
                // having it appear twice.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                } 
            }
            // Re-assign the temp list to the real list
            RoleObjects = tempList;
            // Resets the merged list with state 32 so it is no longer treated as modified by the
            // inserts above, which were all made with false.
            RoleObjects.resetState(32);
        }
        // Lists built elsewhere may have no association type. Filling in type, pred flag, parent
        // and properties here makes every returned list carry the same settings the fetch uses.
        if (RoleObjects.getAssociationType() == null) {
            RoleObjects.setAssociationType("RoleObject-Roles");
            RoleObjects.setIsPredAssoc(true);            
            RoleObjects.setParent((CMetadata)this);
            RoleObjects.setProperties("110*10");
        }
        return RoleObjects;  
    }

    /**
     * Treats the association as single-valued. It loads and merges exactly as getRoleObjects does,
     * then returns the first element cast to DataTable, or null when the list is empty.
     */
    public DataTable getRoleObject() throws MdException {
        if (RoleObjects == null) {
            RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
        } else if (RoleObjects.isGoToServerForAssoc()) {
            AssociationList tempList = RoleObjects;
            RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
            // Merge back the association list, old tempList is still in memory. But get the latest properties 
            for (int i = RoleObjects.size() - 1; i >= 0; i--) {
                CMetadata lObject  = (CMetadata)RoleObjects.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                } 
            }
            // Re-assign the temp list to the real list
            RoleObjects = tempList;
            // The same state 32 reset as in getRoleObjects follows the merge.
            RoleObjects.resetState(32);
        } 
        if (RoleObjects != null && RoleObjects.getAssociationType() == null) { 
            RoleObjects.setAssociationType("RoleObject-Roles"); 
            RoleObjects.setIsPredAssoc(true);            
            RoleObjects.setParent((CMetadata)this);
            RoleObjects.setProperties("110*10");
        }
        // An empty list gives null, so callers must check before use; with several elements, only
        // the first is returned.
        if (RoleObjects.size() == 0) {
            return null;
        }
        return ((DataTable)RoleObjects.get(0)); 
    }

    /**
     * Gives the caller control over server access. With true, it always fetches and replaces the
     * field outright, without the merge done by getRoleObjects(), so local changes held in the old
     * list are not kept. With false, it never fetches and creates an empty list only if none
     * exists.
     */
    public AssociationList getRoleObjects(boolean fGoToServer) throws MdException {
        if (fGoToServer) {
            RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
        } else if (RoleObjects == null) {
            RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
        }
        if (RoleObjects != null && RoleObjects.getAssociationType() == null) { 
            RoleObjects.setAssociationType("RoleObject-Roles"); 
            RoleObjects.setIsPredAssoc(true);            
            RoleObjects.setParent((CMetadata)this);
            RoleObjects.setProperties("110*10");
        }
        return RoleObjects; 
    } 

    /**
     * Stores the list, which may be null. A list without a type gets the standard settings and
     * updateOppositeSideAssn is called on it. A null list is stored without marking the object
     * changed.
     */
    public void setRoleObjects(AssociationList list) { 
        RoleObjects = list;
        if (RoleObjects != null) {
            if (RoleObjects.getAssociationType() == null) {
                RoleObjects.setAssociationType("RoleObject-Roles"); 
                RoleObjects.setIsPredAssoc(true);            
                RoleObjects.setParent((CMetadata)this);
                RoleObjects.setProperties("110*10");
                RoleObjects.updateOppositeSideAssn();
            }
            // Marks the object changed only for a non-zero list state whose low bit is clear. For
            // example, state 2 or 32 marks it, while 0, 1 or 3 do not.
            if ((RoleObjects.getState() & 1) <= 0 && RoleObjects.getState() != 0) {
                this.setState(1);
                addElementToChangeList((CMetadata)this);
            }
        }
    } 


   /**
    * Here the owner is marked changed whenever state is not exactly 1, including 0, which is the
    * reverse of the check in the one-argument overload. The given state is then written onto the
    * list, overriding whatever state it had.
    */
   public void setRoleObjects(AssociationList list, int state) {
        this.RoleObjects = list;
        if (RoleObjects != null && RoleObjects.getAssociationType() == null) {
            RoleObjects.setAssociationType("RoleObject-Roles"); 
            RoleObjects.setIsPredAssoc(true); 
            RoleObjects.setParent((CMetadata)this);
            RoleObjects.setProperties("110*10");
            RoleObjects.updateOppositeSideAssn();
        }
        // This check runs even when list is null, so passing null with a state other than 1 still
        // queues this object as changed.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList((CMetadata)this);
        }
        if (RoleObjects != null) {
            RoleObjects.setState(state);
        }
    }

    /**
     * Replaces the single related object. The list is created locally if missing, without going to
     * the server, and a one-element list is emptied first so the new object goes in at index 0.
     */
    public void setRoleObject(DataTable inObject) {
        if (RoleObjects == null) {
            RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", (CMetadata)this);
        }
        if (RoleObjects.size() == 1) {
            RoleObjects.removeElementAt(0);
        }
        RoleObjects.set(0, (CMetadata)inObject);
        // The opposite side is updated after the new element is placed, and the object is then
        // always marked changed and queued, whatever the state of the list.
        RoleObjects.updateOppositeSideAssn();
        this.setState(1);
        addElementToChangeList((CMetadata)this);   
    }


}
