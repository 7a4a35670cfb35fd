/*
 * Converts a transformation metadata object to and from name-keyed maps, and lazily loads and
 * caches two association lists, AssociatedPrompts and Steps. Callers read attributes through
 * getAttrs, getUpdatedAttrs and getAttrsStates, and write them through setAttrs, which passes each
 * named entry's value and state to the matching setter. Association lists are exposed by name
 * through getAssocs, getPopulatedAssocs and getAssocsWA, and are read or replaced by name through
 * getMdObjectAssociation and setMdObjectAssociation. Setters for the two lists call setState(1)
 * and addElementToChangeList on this object. resetStates returns the object and both loaded lists
 * to their reset states.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most association fields used below are inherited from AbstractTransformationImpl; only
 * AssociatedPrompts and Steps are declared here, and each has its own lazy getters and setters.
 */
public class TransformationImpl 
    extends
    AbstractTransformationImpl
    implements
    Transformation {

    /**
     * Cache for the prompt association. It stays null until a getter fetches it from the server, a
     * getter creates it empty, or a setter assigns it. getAssociatedPrompt and setAssociatedPrompt
     * work only on its first element.
     */
    protected AssociationList AssociatedPrompts;

    /**
     * Cache for the steps association, with the same null-until-loaded rule as AssociatedPrompts;
     * its list settings use the "Transformations-Steps" type.
     */
    protected AssociationList Steps;

    /**
     * Both association lists start as null, so the first getter call decides whether each list is
     * fetched from the server or created empty.
     */
    public TransformationImpl ()
        throws RemoteException {
        super();
    }

    /**
     * Only delegates to the superclass; nothing specific to the two lists declared here happens in
     * this step.
     */
    public void initializeRequiredObjects ()
        throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates to the superclass, in the same way as initializeRequiredObjects.
     */
    public void initializePredObjects ()
        throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Resets the superclass state first, then each list that has been loaded, and finally sets
     * this object's own state to 0.
     */
    public void resetStates ()
        throws RemoteException {
        super.resetStates();
        // A list that was never loaded or assigned is still null and has nothing to reset, so the
        // null check skips it instead of failing.
        if (this.AssociatedPrompts != null) {
            this.AssociatedPrompts.resetState(
                ((int)(1)),
                true);
        }
        if (this.Steps != null) {
            this.Steps.resetState(
                ((int)(1)), true);
        }
        // Runs last, so this object ends in state 0 whatever state the superclass reset or the
        // list resets left behind.
        setState(0);
    }

    /**
     * Builds a full snapshot of all thirteen attributes in a map taken from MapPool, every value
     * rendered as a string. Unlike getUpdatedAttrs, every key is present whatever its state.
     */
    public java.util.Map<String,String> getAttrs ()
        throws RemoteException {
        java.util.Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put(
            "Name",
            m_strName);
        attribute_map.put(
            "Desc",
            m_strDesc);
        attribute_map.put(
            "Id",
            m_strFQID);
        attribute_map.put(
            "MetadataCreated",
            m_strMetadataCreated);
        attribute_map.put(
            "MetadataUpdated",
            m_strMetadataUpdated);
        attribute_map.put(
            "LockedBy",
            this.LockedBy);
        attribute_map.put(
            "ChangeState",
            this.ChangeState);
        // The number is stored as a double and rendered with Double.toString, so a version of 1
        // comes out as "1.0".
        attribute_map.put(
            "UsageVersion", 
            Double.toString(this.UsageVersion));
        attribute_map.put(
            "PublicType",
            this.PublicType);
        // Boolean flags go through Converter.toString, so the text form of IsHidden, IsActive and
        // IsUserDefined depends on that helper.
        attribute_map.put(
            "IsHidden",
            Converter.toString(this.IsHidden));
        attribute_map.put(
            "IsActive",
            Converter.toString(this.IsActive));
        attribute_map.put(
            "TransformRole",
            this.TransformRole);
        attribute_map.put(
            "IsUserDefined",
            Converter.toString(this.IsUserDefined));
        return attribute_map;
    }

    /**
     * Applies a partial update. Each of the thirteen known keys is looked up on its own, and only
     * a key that is present reaches its setter, with the entry's value and its state. A map
     * holding only "Desc" changes only the description. Keys outside the thirteen are ignored, and
     * a missing key leaves its field as it was. The map itself must not be null.
     */
    public void setAttrs (
        java.util.Map<String,MdObjectAttribute> attrMap)
        throws RemoteException {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName (name.getAttributeValue(), name.getAttributeState());
        }
        // Clearing each local after use does not affect the outcome; every lookup that follows is
        // independent of the ones before it.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc (desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId (id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated (created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated (updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy (LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState (ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) { 
        	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType"); 
        if (PublicTypeAttr != null) { 
        	setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden"); 
        if (IsHiddenAttr != null) { 
        	setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute IsActiveAttr = attrMap.get("IsActive"); 
        if (IsActiveAttr != null) { 
        	setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
        }
        IsActiveAttr = null;
        MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole"); 
        if (TransformRoleAttr != null) { 
        	setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
        }
        TransformRoleAttr = null;
        MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined"); 
        if (IsUserDefinedAttr != null) { 
        	setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
        }
        IsUserDefinedAttr = null;
    }

    /**
     * Returns only the attributes whose state field equals 1. Id, MetadataCreated and
     * MetadataUpdated have no branch here, so they never appear in this map whatever their state.
     */
    public java.util.Map<String,String> getUpdatedAttrs ()
        throws RemoteException {
        java.util.Map<String,String> attribute_map = MapPool.getMap();
        // For example, if only m_strNameState and IsActiveState are 1, the map holds just "Name"
        // and "IsActive"; any other state value, including 0, leaves the key out.
        if (this.m_strNameState == 1){
            attribute_map.put(
            		 "Name",
                     m_strName);
        }
        if (this.m_strDescState == 1){
            attribute_map.put(
            		 "Desc",
                     m_strDesc);
        }
	    // The remaining branches follow the same rule as Name and Desc. Numbers and flags are
	    // turned into strings exactly as getAttrs does, so both maps render a value in the same
	    // way.
	    if (this.LockedByState == 1){ 
	    	attribute_map.put("LockedBy",(this.LockedBy));
	    }
	    if (this.ChangeStateState == 1){ 
	    	attribute_map.put("ChangeState",(this.ChangeState));
	    }
	    if (this.UsageVersionState == 1){ 
	    	attribute_map.put("UsageVersion",Double.toString(this.UsageVersion));
	    }
	    if (this.PublicTypeState == 1){ 
	    	attribute_map.put("PublicType",(this.PublicType));
	    }
	    if (this.IsHiddenState == 1){ 
	    	attribute_map.put("IsHidden",Converter.toString(this.IsHidden));
	    }
	    if (this.IsActiveState == 1){ 
	    	attribute_map.put("IsActive",Converter.toString(this.IsActive));
	    }
	    if (this.TransformRoleState == 1){ 
	    	attribute_map.put("TransformRole",(this.TransformRole));
	    }
	    if (this.IsUserDefinedState == 1){ 
	    	attribute_map.put("IsUserDefined",Converter.toString(this.IsUserDefined));
	    }
        return attribute_map;
    }

    /**
     * Reports the state of each of the thirteen attributes under the same keys getAttrs uses,
     * boxed through Converter.toInteger.
     */
    public java.util.Map<String,Integer> getAttrsStates ()
        throws RemoteException {
	    java.util.Map<String,Integer> attribute_map = MapPool.getMap();
	    attribute_map.put("Name",Converter.toInteger(this.m_strNameState));
	    attribute_map.put("Desc",Converter.toInteger(this.m_strDescState));
	    // Id has no state field here and is always reported as 2, whatever has happened to the
	    // identifier.
	    attribute_map.put("Id",Converter.toInteger(2));
	    attribute_map.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy",Converter.toInteger(this.LockedByState));
	    attribute_map.put("ChangeState",Converter.toInteger(this.ChangeStateState));
	    attribute_map.put("UsageVersion",Converter.toInteger(this.UsageVersionState));
	    attribute_map.put("PublicType",Converter.toInteger(this.PublicTypeState));
	    attribute_map.put("IsHidden",Converter.toInteger(this.IsHiddenState));
	    attribute_map.put("IsActive",Converter.toInteger(this.IsActiveState));
	    attribute_map.put("TransformRole",Converter.toInteger(this.TransformRoleState));
	    attribute_map.put("IsUserDefined",Converter.toInteger(this.IsUserDefinedState));
	    return attribute_map;
    }



    /**
     * Exposes every association field under its name, including fields that are still null, so the
     * returned map always has the same 42 keys. The names used here are the ones that
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocs() 
        throws RemoteException {
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes",Changes);
        association_map.put("ComputeLocations",ComputeLocations);
        association_map.put("ConditionActionSets",ConditionActionSets);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("DeployedComponents",DeployedComponents);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        // The key is singular while the field is plural. The same holds for TSObjectNamespace,
        // UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup, whereas getAssocsWA uses the
        // plural form for those five.
        association_map.put("SourceCode",SourceCodes);
        association_map.put("SourceSpecifications",SourceSpecifications);
        association_map.put("TargetSpecifications",TargetSpecifications);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TransformationSources",TransformationSources);
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        // The value is the raw field, not a call to getAssociatedPrompts, so reading this map
        // never loads a list from the server.
        association_map.put("AssociatedPrompt",AssociatedPrompts);
        association_map.put("Customizers",Customizers);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Steps",Steps);
        association_map.put("SubstitutionVariables",SubstitutionVariables);
        association_map.put("Timestamps",Timestamps);
        association_map.put("TransformationTargets",TransformationTargets);
        association_map.put("Trees",Trees);
        association_map.put("TriggeredEvents",TriggeredEvents);
        association_map.put("TriggeringEvents",TriggeringEvents);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    /**
     * Same key names as getAssocs, but it only adds fields that are non-null. Lists that were
     * never loaded or assigned are therefore left out, and no getter is called to fill them.
     */
    public Map<String,AssociationList> getPopulatedAssocs() 
        throws RemoteException {
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
        
        // For example, if only Notes and Steps have been loaded, the map has exactly two entries,
        // "Notes" and "Steps".
        if (Changes != null) {
        	association_map.put("Changes", Changes);
        }

        if (ComputeLocations != null) {
        	association_map.put("ComputeLocations", ComputeLocations);
        }

        if (ConditionActionSets != null) {
        	association_map.put("ConditionActionSets", ConditionActionSets);
        }

        if (CustomAssociations != null) {
        	association_map.put("CustomAssociations", CustomAssociations);
        }

        if (DeployedComponents != null) {
        	association_map.put("DeployedComponents", DeployedComponents);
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

        if (SourceCodes != null) {
        	association_map.put("SourceCode", SourceCodes);
        }

        if (SourceSpecifications != null) {
        	association_map.put("SourceSpecifications", SourceSpecifications);
        }

        if (TargetSpecifications != null) {
        	association_map.put("TargetSpecifications", TargetSpecifications);
        }

        if (TargetTransformations != null) {
        	association_map.put("TargetTransformations", TargetTransformations);
        }

        if (TransformationSources != null) {
        	association_map.put("TransformationSources", TransformationSources);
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

        if (AssociatedPrompts != null) {
        	association_map.put("AssociatedPrompt", AssociatedPrompts);
        }

        if (Customizers != null) {
        	association_map.put("Customizers", Customizers);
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

        if (SourceTransformations != null) {
        	association_map.put("SourceTransformations", SourceTransformations);
        }

        if (SpecSourceTransformations != null) {
        	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }

        if (SpecTargetTransformations != null) {
        	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }

        if (Steps != null) {
        	association_map.put("Steps", Steps);
        }

        if (SubstitutionVariables != null) {
        	association_map.put("SubstitutionVariables", SubstitutionVariables);
        }

        if (Timestamps != null) {
        	association_map.put("Timestamps", Timestamps);
        }

        if (TransformationTargets != null) {
        	association_map.put("TransformationTargets", TransformationTargets);
        }

        if (Trees != null) {
        	association_map.put("Trees", Trees);
        }

        if (TriggeredEvents != null) {
        	association_map.put("TriggeredEvents", TriggeredEvents);
        }

        if (TriggeringEvents != null) {
        	association_map.put("TriggeringEvents", TriggeringEvents);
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
     * Routes a list to the setter for the association it names, using the key spellings of
     * getAssocs. Both inList and its association name must be non-null, because the name is read
     * and then compared with equals. Each match calls one setter and returns at once, so at most
     * one setter runs.
     */
    public void setMdObjectAssociation (
        AssociationList inList)
        throws RemoteException {
        String associationName = inList.getAssociationName();
        if ( associationName.equals("Changes")) {
	        setChanges (inList);
	        return;
        }
        if ( associationName.equals("ComputeLocations")) {
	        setComputeLocations (inList);
	        return;
        }
        if ( associationName.equals("ConditionActionSets")) {
	        setConditionActionSets (inList);
	        return;
        }
        if ( associationName.equals("CustomAssociations")) {
	        setCustomAssociations (inList);
	        return;
        }
        if ( associationName.equals("DeployedComponents")) {
	        setDeployedComponents (inList);
	        return;
        }
        if ( associationName.equals("FavoritesContainers")) {
	        setFavoritesContainers (inList);
	        return;
        }
        if ( associationName.equals("Keywords")) {
	        setKeywords (inList);
	        return;
        }
        if ( associationName.equals("Notes")) {
	        setNotes (inList);
	        return;
        }
        if ( associationName.equals("Prompts")) {
	        setPrompts (inList);
	        return;
        }
        if ( associationName.equals("ReferencedObjects")) {
	        setReferencedObjects (inList);
	        return;
        }
        if ( associationName.equals("SourceCode")) {
	        setSourceCodes (inList);
	        return;
        }
        if ( associationName.equals("SourceSpecifications")) {
	        setSourceSpecifications (inList);
	        return;
        }
        if ( associationName.equals("TargetSpecifications")) {
	        setTargetSpecifications (inList);
	        return;
        }
        if ( associationName.equals("TargetTransformations")) {
	        setTargetTransformations (inList);
	        return;
        }
        if ( associationName.equals("TransformationSources")) {
	        setTransformationSources (inList);
	        return;
        }
        if ( associationName.equals("TSObjectNamespace")) {
	        setTSObjectNamespaces (inList);
	        return;
        }
        if ( associationName.equals("UsingPrototype")) {
	        setUsingPrototypes (inList);
	        return;
        }
        if ( associationName.equals("AccessControls")) {
	        setAccessControls (inList);
	        return;
        }
        if ( associationName.equals("AssociatedPrompt")) {
	        // This routes to setAssociatedPrompts(list), the one-argument form, so the list's own
	        // state decides whether this object is marked as changed.
	        setAssociatedPrompts (inList);
	        return;
        }
        if ( associationName.equals("Customizers")) {
	        setCustomizers (inList);
	        return;
        }
        if ( associationName.equals("Documents")) {
	        setDocuments (inList);
	        return;
        }
        if ( associationName.equals("Extensions")) {
	        setExtensions (inList);
	        return;
        }
        if ( associationName.equals("ExternalIdentities")) {
	        setExternalIdentities (inList);
	        return;
        }
        if ( associationName.equals("Groups")) {
	        setGroups (inList);
	        return;
        }
        if ( associationName.equals("Implementors")) {
	        setImplementors (inList);
	        return;
        }
        if ( associationName.equals("LocalizedAttributes")) {
	        setLocalizedAttributes (inList);
	        return;
        }
        if ( associationName.equals("PrimaryPropertyGroup")) {
	        setPrimaryPropertyGroups (inList);
	        return;
        }
        if ( associationName.equals("Properties")) {
	        setProperties (inList);
	        return;
        }
        if ( associationName.equals("PropertySets")) {
	        setPropertySets (inList);
	        return;
        }
        if ( associationName.equals("ResponsibleParties")) {
	        setResponsibleParties (inList);
	        return;
        }
        if ( associationName.equals("SourceTransformations")) {
	        setSourceTransformations (inList);
	        return;
        }
        if ( associationName.equals("SpecSourceTransformations")) {
	        setSpecSourceTransformations (inList);
	        return;
        }
        if ( associationName.equals("SpecTargetTransformations")) {
	        setSpecTargetTransformations (inList);
	        return;
        }
        if ( associationName.equals("Steps")) {
	        // Steps goes through setSteps(list), which applies the same state rule as the prompt
	        // setter above.
	        setSteps (inList);
	        return;
        }
        if ( associationName.equals("SubstitutionVariables")) {
	        setSubstitutionVariables (inList);
	        return;
        }
        if ( associationName.equals("Timestamps")) {
	        setTimestamps (inList);
	        return;
        }
        if ( associationName.equals("TransformationTargets")) {
	        setTransformationTargets (inList);
	        return;
        }
        if ( associationName.equals("Trees")) {
	        setTrees (inList);
	        return;
        }
        if ( associationName.equals("TriggeredEvents")) {
	        setTriggeredEvents (inList);
	        return;
        }
        if ( associationName.equals("TriggeringEvents")) {
	        setTriggeringEvents (inList);
	        return;
        }
        if ( associationName.equals("UsedByPrototypes")) {
	        setUsedByPrototypes (inList);
	        return;
        }
        if ( associationName.equals("Variables")) {
	        setVariables (inList);
	        return;
        }
        // An unknown name, including a plural key from getAssocsWA such as "SourceCodes", is only
        // printed through the factory's utility output. The list is dropped and no exception is
        // thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        
    }

    /**
     * Looks up an association by the names used in getAssocs and always calls the getter with
     * false. For AssociatedPrompt and Steps this means the server is never queried: an existing
     * list is returned as it is, and a null field becomes a new empty list.
     */
    public AssociationList getMdObjectAssociation (
        String associationName)
        throws RemoteException, MdException {
        if ( associationName.equals("Changes")) {
	        return getChanges (false);
        }
        if ( associationName.equals("ComputeLocations")) {
	        return getComputeLocations (false);
        }
        if ( associationName.equals("ConditionActionSets")) {
	        return getConditionActionSets (false);
        }
        if ( associationName.equals("CustomAssociations")) {
	        return getCustomAssociations (false);
        }
        if ( associationName.equals("DeployedComponents")) {
	        return getDeployedComponents (false);
        }
        if ( associationName.equals("FavoritesContainers")) {
	        return getFavoritesContainers (false);
        }
        if ( associationName.equals("Keywords")) {
	        return getKeywords (false);
        }
        if ( associationName.equals("Notes")) {
	        return getNotes (false);
        }
        if ( associationName.equals("Prompts")) {
	        return getPrompts (false);
        }
        if ( associationName.equals("ReferencedObjects")) {
	        return getReferencedObjects (false);
        }
        if ( associationName.equals("SourceCode")) {
	        return getSourceCodes (false);
        }
        if ( associationName.equals("SourceSpecifications")) {
	        return getSourceSpecifications (false);
        }
        if ( associationName.equals("TargetSpecifications")) {
	        return getTargetSpecifications (false);
        }
        if ( associationName.equals("TargetTransformations")) {
	        return getTargetTransformations (false);
        }
        if ( associationName.equals("TransformationSources")) {
	        return getTransformationSources (false);
        }
        if ( associationName.equals("TSObjectNamespace")) {
	        return getTSObjectNamespaces (false);
        }
        if ( associationName.equals("UsingPrototype")) {
	        return getUsingPrototypes (false);
        }
        if ( associationName.equals("AccessControls")) {
	        return getAccessControls (false);
        }
        if ( associationName.equals("AssociatedPrompt")) {
	        // Because of the false argument, this returns whatever is held locally. A list still
	        // due for a server refresh is not merged here, unlike the no-argument
	        // getAssociatedPrompts.
	        return getAssociatedPrompts (false);
        }
        if ( associationName.equals("Customizers")) {
	        return getCustomizers (false);
        }
        if ( associationName.equals("Documents")) {
	        return getDocuments (false);
        }
        if ( associationName.equals("Extensions")) {
	        return getExtensions (false);
        }
        if ( associationName.equals("ExternalIdentities")) {
	        return getExternalIdentities (false);
        }
        if ( associationName.equals("Groups")) {
	        return getGroups (false);
        }
        if ( associationName.equals("Implementors")) {
	        return getImplementors (false);
        }
        if ( associationName.equals("LocalizedAttributes")) {
	        return getLocalizedAttributes (false);
        }
        if ( associationName.equals("PrimaryPropertyGroup")) {
	        return getPrimaryPropertyGroups (false);
        }
        if ( associationName.equals("Properties")) {
	        return getProperties (false);
        }
        if ( associationName.equals("PropertySets")) {
	        return getPropertySets (false);
        }
        if ( associationName.equals("ResponsibleParties")) {
	        return getResponsibleParties (false);
        }
        if ( associationName.equals("SourceTransformations")) {
	        return getSourceTransformations (false);
        }
        if ( associationName.equals("SpecSourceTransformations")) {
	        return getSpecSourceTransformations (false);
        }
        if ( associationName.equals("SpecTargetTransformations")) {
	        return getSpecTargetTransformations (false);
        }
        if ( associationName.equals("Steps")) {
	        return getSteps (false);
        }
        if ( associationName.equals("SubstitutionVariables")) {
	        return getSubstitutionVariables (false);
        }
        if ( associationName.equals("Timestamps")) {
	        return getTimestamps (false);
        }
        if ( associationName.equals("TransformationTargets")) {
	        return getTransformationTargets (false);
        }
        if ( associationName.equals("Trees")) {
	        return getTrees (false);
        }
        if ( associationName.equals("TriggeredEvents")) {
	        return getTriggeredEvents (false);
        }
        if ( associationName.equals("TriggeringEvents")) {
	        return getTriggeringEvents (false);
        }
        if ( associationName.equals("UsedByPrototypes")) {
	        return getUsedByPrototypes (false);
        }
        if ( associationName.equals("Variables")) {
	        return getVariables (false);
        }
        // An unknown name is printed through the factory utility and the method returns null, so
        // callers must handle a null result as well as MdException.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        
        return null;
    }

    /**
     * Holds the same 42 fields as getAssocs, but five keys are plural: SourceCodes,
     * TSObjectNamespaces, UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups. Keys taken
     * from this map are not accepted by setMdObjectAssociation or getMdObjectAssociation for those
     * five.
     */
    public Map<String,AssociationList> getAssocsWA() 
        throws RemoteException {
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes",Changes);
        association_map.put("ComputeLocations",ComputeLocations);
        association_map.put("ConditionActionSets",ConditionActionSets);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("DeployedComponents",DeployedComponents);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("SourceCodes",SourceCodes);
        association_map.put("SourceSpecifications",SourceSpecifications);
        association_map.put("TargetSpecifications",TargetSpecifications);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TransformationSources",TransformationSources);
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("AssociatedPrompts",AssociatedPrompts);
        association_map.put("Customizers",Customizers);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Steps",Steps);
        association_map.put("SubstitutionVariables",SubstitutionVariables);
        association_map.put("Timestamps",Timestamps);
        association_map.put("TransformationTargets",TransformationTargets);
        association_map.put("Trees",Trees);
        association_map.put("TriggeredEvents",TriggeredEvents);
        association_map.put("TriggeringEvents",TriggeringEvents);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    /**
     * Loads the prompt list from the server on first use. On later calls it returns the cached
     * list, unless that list reports isGoToServerForAssoc. In that case fresh server results are
     * merged into the cached list, so local additions are kept.
     */
    public AssociationList getAssociatedPrompts() 
        throws RemoteException, MdException {
        // The arguments match those passed to the AssociationList constructor in
        // getAssociatedPrompts(boolean), so a fetched list and a locally created empty list are
        // set up in the same way.
        if (this.AssociatedPrompts==null) { 
	        this.AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
        } else if (this.AssociatedPrompts.isGoToServerForAssoc()){ 
	        // merge fresh server results into the locally held list, skipping items deleted locally
	        AssociationList tempList = this.AssociatedPrompts;
	        // The fetched list is stored in the field only for a moment; tempList keeps the local
	        // copy, which becomes the result.
	        this.AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
	        // The loop walks the server list backwards and inserts each item at index 0, so server
	        // items end up at the front in server order. With local [B, X] and server [A, B], B
	        // moves to the front giving [B, X], then A is inserted giving [A, B, X]. X is
	        // local-only and stays after them.
	        for (int i=this.AssociatedPrompts.size()-1;i>=0;i--){
	          CMetadata lObject = (CMetadata) this.AssociatedPrompts.get(i);
	          if (tempList.contains(lObject)) {
	            tempList.removeElement(lObject, false);
	            tempList.insertElementAt(lObject, 0, false);
	          } else if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
	            tempList.insertElementAt(lObject, 0, false);
	          }
	        }
        	// The merged local list replaces the fetched one, and its state is reset with 32 after
        	// the merge.
        	this.AssociatedPrompts = tempList;
        	this.AssociatedPrompts.resetState(32);
        }
        // The settings are filled in only when the list has no association type yet, so a list
        // that already carries one keeps its own settings.
        if ((this.AssociatedPrompts != null) && this.AssociatedPrompts.getAssociationType()==null) {
        	this.AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");  
			this.AssociatedPrompts.setIsPredAssoc(false);
			this.AssociatedPrompts.setParent(this);
			this.AssociatedPrompts.setProperties("010100");
        }
        return this.AssociatedPrompts;
    }
    

    /**
     * Uses the same load and merge steps as getAssociatedPrompts(), then treats the list as
     * holding a single prompt.
     */
    public AbstractPrompt getAssociatedPrompt() 
            throws RemoteException, MdException {
            if (this.AssociatedPrompts==null) { 
    	        this.AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
            } else if (this.AssociatedPrompts.isGoToServerForAssoc()){ 
    	        AssociationList tempList = this.AssociatedPrompts;
    	        this.AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
    	        for (int i=this.AssociatedPrompts.size()-1;i>=0;i--){
  	          CMetadata lObject = (CMetadata) this.AssociatedPrompts.get(i);
	            if (tempList.contains(lObject)) {
	            tempList.removeElement(lObject, false);
	            tempList.insertElementAt(lObject, 0, false);
	          } else if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
		            tempList.insertElementAt(lObject, 0, false);
		          }
		    }
	    	this.AssociatedPrompts = tempList;
        	this.AssociatedPrompts.resetState(32);
            }
            if ((this.AssociatedPrompts != null) && this.AssociatedPrompts.getAssociationType()==null) {
            	this.AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");  
    			this.AssociatedPrompts.setIsPredAssoc(false);
    			this.AssociatedPrompts.setParent(this);
    			this.AssociatedPrompts.setProperties("010100");
            }
            // An empty list means no prompt is set, and the method returns null instead of reading
            // index 0.
            if (this.AssociatedPrompts.size()==0) {
            	return null;
            }
    	    // Only the first element is returned; any later elements are ignored. The cast assumes
    	    // that element is an AbstractPrompt.
    	    return (AbstractPrompt) this.AssociatedPrompts.get(0);
        }
    

    /**
     * Loads, merges and configures the steps list in the same way as getAssociatedPrompts(), but
     * with the "Transformations-Steps" settings.
     */
    public AssociationList getSteps() 
        throws RemoteException, MdException {
        if (this.Steps==null) { 
	        this.Steps = getAssociatedObjects("Transformations-Steps","Steps",false,"0*0*00",this);
        } else if (this.Steps.isGoToServerForAssoc()){ 
	        AssociationList tempList = this.Steps;
	        // Same merge as for prompts: server items are placed first in server order, local-only
	        // items follow, and items whose FQID is recorded as deleted locally are not re-added.
	        this.Steps = getAssociatedObjects("Transformations-Steps","Steps",false,"0*0*00",this);
	        for (int i=this.Steps.size()-1;i>=0;i--){
	          CMetadata lObject = (CMetadata) this.Steps.get(i);
	          if (tempList.contains(lObject)) {
	            tempList.removeElement(lObject, false);
	            tempList.insertElementAt(lObject, 0, false);
	          } else if ((tempList.getDeletedItems() == null) || !(tempList.getDeletedItems().contains(lObject.getFQID()))) {
	            tempList.insertElementAt(lObject, 0, false);
	          }
	        }
        	this.Steps = tempList;
        	this.Steps.resetState(32);
        }
        if ((this.Steps != null) && this.Steps.getAssociationType()==null) {
        	this.Steps.setAssociationType("Transformations-Steps");  
			this.Steps.setIsPredAssoc(false);
			this.Steps.setParent(this);
			this.Steps.setProperties("0*0*00");
        }
        return this.Steps;
    }
    

    /**
     * With true the list is always fetched again and replaces the cached one outright, with no
     * merge, so local entries not on the server are lost. With false the server is never called,
     * and a null field becomes a new empty list.
     */
    public AssociationList getAssociatedPrompts(
        boolean fGoToServer)
        throws RemoteException, MdException {
        if (fGoToServer) {
	        this.AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
        } else if (this.AssociatedPrompts==null) { 
	        // This empty list is created locally without a server call, so later no-argument calls
	        // return it as cached unless it reports isGoToServerForAssoc.
	        this.AssociatedPrompts = new AssociationList("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
        }
        if ((this.AssociatedPrompts != null) && this.AssociatedPrompts.getAssociationType()==null) {
        	this.AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");  
			this.AssociatedPrompts.setIsPredAssoc(false);
			this.AssociatedPrompts.setParent(this);
			this.AssociatedPrompts.setProperties("010100");
        }
        return this.AssociatedPrompts;
    }
    

    /**
     * The same two modes as getAssociatedPrompts(boolean): true refetches and replaces the list,
     * and false returns the cached list or a new empty one.
     */
    public AssociationList getSteps(
        boolean fGoToServer)
        throws RemoteException, MdException {
        if (fGoToServer) {
	        this.Steps = getAssociatedObjects("Transformations-Steps","Steps",false,"0*0*00",this);
        } else if (this.Steps==null) { 
	        this.Steps = new AssociationList("Transformations-Steps","Steps",false,"0*0*00",this);
        }
        if ((this.Steps != null) && this.Steps.getAssociationType()==null) {
        	this.Steps.setAssociationType("Transformations-Steps");  
			this.Steps.setIsPredAssoc(false);
			this.Steps.setParent(this);
			this.Steps.setProperties("0*0*00");
        }
        return this.Steps;
    }
    

    /**
     * Stores the given list, which may be null. For a non-null list it fills in missing settings
     * and may mark this object as changed, depending on the list's state.
     */
    public void setAssociatedPrompts (
        AssociationList list)
        throws RemoteException {
        this.AssociatedPrompts = list;
        if (this.AssociatedPrompts != null) {
	        // updateOppositeSideAssn is called only inside this branch, so a list that already has
	        // an association type is stored without updating the opposite side.
	        if (this.AssociatedPrompts.getAssociationType()==null) {
	        	this.AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");  
				this.AssociatedPrompts.setIsPredAssoc(false);
				this.AssociatedPrompts.setParent(this);
				this.AssociatedPrompts.setProperties("010100");
	    		this.AssociatedPrompts.updateOppositeSideAssn();
	        }
	        // This object is marked as changed only when the list's state is non-zero and has bit
	        // 1 clear. State 2 qualifies, because 2 & 1 is 0, while states 0, 1 and 3 do not.
	        // Marking means setState(1) plus an entry in the change list.
	        if (((this.AssociatedPrompts.getState() & 1) <= 0) && (this.AssociatedPrompts.getState() != 0)) {
	            setState(1);
	            this.addElementToChangeList(this);
	        }
        }
        
    }
    

    /**
     * Stores the list, then applies the given state to it. Unlike the one-argument form, the
     * decision to mark this object uses the state argument rather than the list's current state.
     */
    public void setAssociatedPrompts (
        AssociationList list,int state) 
          throws RemoteException {
        this.AssociatedPrompts = list;
        if ((this.AssociatedPrompts != null) && this.AssociatedPrompts.getAssociationType()==null) {
        	this.AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");  
			this.AssociatedPrompts.setIsPredAssoc(false);
			this.AssociatedPrompts.setParent(this);
			this.AssociatedPrompts.setProperties("010100");
    		this.AssociatedPrompts.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object as changed, even when the list is null. So
        // state 0 or 2 triggers setState(1) and a change-list entry, while state 1 only stamps the
        // list.
        if ((state != 1) ) {
            setState(1);
            this.addElementToChangeList(this);
        }
        // The list receives the given state after its settings and the opposite side have been
        // handled. A null list is just stored.
        if (this.AssociatedPrompts != null) {
	        this.AssociatedPrompts.setState(state);            
        }
    }

    /**
     * Puts a single prompt at index 0, creating the list locally if needed, without any server
     * call. It then always marks this object as changed.
     */
    public void setAssociatedPrompt (
            AbstractPrompt inObject) 
            throws RemoteException {
    	  if (this.AssociatedPrompts==null) this.AssociatedPrompts = new AssociationList("ValueSource-AssociatedPrompt","AssociatedPrompt",false,"010100",this);
    	  // An existing single entry is removed first, so the new prompt replaces it instead of
    	  // joining it.
    	  if (this.AssociatedPrompts.size() == 1) this.AssociatedPrompts.removeElementAt(0);
    	  this.AssociatedPrompts.set(0,inObject);
    	  // The opposite side is updated after every replacement, whether or not the list already
    	  // had an association type.
    	  this.AssociatedPrompts.updateOppositeSideAssn();
          setState(1);
          this.addElementToChangeList(this);
        }


    /**
     * The steps version of setAssociatedPrompts(list): it stores the list, fills in missing
     * settings, and marks this object as changed under the same state rule.
     */
    public void setSteps (
        AssociationList list)
        throws RemoteException {
        this.Steps = list;
        if (this.Steps != null) {
	        if (this.Steps.getAssociationType()==null) {
	        	this.Steps.setAssociationType("Transformations-Steps");  
				this.Steps.setIsPredAssoc(false);
				this.Steps.setParent(this);
				this.Steps.setProperties("0*0*00");
	    		this.Steps.updateOppositeSideAssn();
	        }
	        // Same test as for prompts: a non-zero list state with bit 1 clear marks this object
	        // as changed. State 4 does this, while states 0 and 1 do not.
	        if (((this.Steps.getState() & 1) <= 0) && (this.Steps.getState() != 0)) {
	            setState(1);
	            this.addElementToChangeList(this);
	        }
        }
        
    }
    

    /**
     * The steps version of setAssociatedPrompts(list, state). The state argument alone decides
     * whether this object is marked as changed, and it is then applied to the list.
     */
    public void setSteps (
        AssociationList list,int state) 
          throws RemoteException {
        this.Steps = list;
        if ((this.Steps != null) && this.Steps.getAssociationType()==null) {
        	this.Steps.setAssociationType("Transformations-Steps");  
			this.Steps.setIsPredAssoc(false);
			this.Steps.setParent(this);
			this.Steps.setProperties("0*0*00");
    		this.Steps.updateOppositeSideAssn();
        }
        // As with prompts, any state other than 1 marks this object as changed, even when the list
        // is null.
        if ((state != 1) ) {
            setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Steps != null) {
	        this.Steps.setState(state);            
        }
    }

}
