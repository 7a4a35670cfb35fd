/*
 * Maps one transformation-activity metadata object onto string-keyed maps so that generic code can
 * read and write its attributes and associations by name, and it adds two associations of its own,
 * Steps and Jobs. Attribute maps come from MapPool and carry values converted to strings, or the
 * integer state flag of each value. getUpdatedAttrs only keeps attributes whose flag is 1.
 * Association lists are looked up by name: the no-argument getters load from the server and merge
 * in local edits, and the boolean getters either replace the list from the server or create an
 * empty one. The setters tag a list with its association type and parent, and they add this object
 * to the change list when the list's state calls for it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TransformationActivity;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Inherits the scalar attribute fields, their state flags and most association lists from
 * AbstractTransformationImpl, and declares only Steps and Jobs itself.
 */
public class TransformationActivityImpl extends AbstractTransformationImpl implements TransformationActivity
  {
    /**
     * Null until getSteps or setSteps assigns it. Every list built or tagged here uses association
     * type "Steps-Activities" with the pred flag set to true.
     */
    protected AssociationList Steps;
    /**
     * Null until getJobs or setJobs assigns it. Lists built or tagged here use association type
     * "JobActivities-Jobs" with the pred flag set to false.
     */
    protected AssociationList Jobs;

    /**
     * Adds no required objects of its own; the inherited set stays as it is.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * The superclass entries are added first and "Steps" is appended after them. This matches
     * Steps being the only list here tagged with setIsPredAssoc(true).
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("Steps");
    }

    /**
     * Clears the inherited state first, then calls resetState(1,true) on each of the two local
     * lists, and only then sets this object's own state to 0.
     */
    public void resetStates() {
        super.resetStates();
        // Both lists are created lazily, so either one may still be null and is skipped.
        if( Steps != null )
            Steps.resetState(1,true);
        if( Jobs != null )
            Jobs.resetState(1,true);
        setState(0);
    }

    /**
     * Returns every attribute, with non-string values turned into strings. UsageVersion goes
     * through Double.toString, so 1.0 becomes "1.0", and the two booleans go through
     * Converter.toString. The keys are the same ones that setAttrs and getAttrsStates use.
     */
    public Map getAttrs() {
        // instance() is called before getMap, as in every map-building method here.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        attribute_map.put ("Name",            m_strName);
        attribute_map.put ("Desc",            m_strDesc);
        attribute_map.put ("Id",              m_strFQID);
        attribute_map.put ("MetadataCreated", m_strMetadataCreated);
        attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put ("LockedBy",        LockedBy);
        attribute_map.put ("ChangeState",     ChangeState);
        attribute_map.put ("UsageVersion",    Double.toString(UsageVersion));
        attribute_map.put ("PublicType",      PublicType);
        attribute_map.put ("IsActive",        Converter.toString(IsActive));
        attribute_map.put ("TransformRole",   TransformRole);
        attribute_map.put ("IsUserDefined",   Converter.toString(IsUserDefined));
        return attribute_map;
    }

    /**
     * Each key is optional, and a missing key leaves its field unchanged, so a map holding only
     * "Desc" updates only the description. Every value present must be an MdObjectAttribute, or
     * the cast throws ClassCastException. The value and its state flag are passed to the setter
     * together, so the flag is restored along with the value.
     */
    public void setAttrs(Map attrMap) {

        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if( name != null )
          setName(name.getAttributeValue(),name.getAttributeState());

        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if( desc != null )
          setDesc(desc.getAttributeValue(),desc.getAttributeState());

        desc = null;

        // Id is accepted here even though getUpdatedAttrs never reports it and getAttrsStates
        // always reports it as 2.
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if( id != null )
          setId(id.getAttributeValue(),id.getAttributeState());

        id = null;

        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if( created != null )
          setMetadataCreated(created.getAttributeValue(),created.getAttributeState());

        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if( updated != null )
          setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());

        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if( LockedByAttr != null )
          setLockedBy (LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());

        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if( ChangeStateAttr != null )
          setChangeState (ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());

        ChangeStateAttr = null;

        // UsageVersion arrives as the attribute's value and goes to its own setter. getAttrs and
        // getUpdatedAttrs write it back out with Double.toString.
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if( UsageVersionAttr != null )
          setUsageVersion (UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());

        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if( PublicTypeAttr != null )
          setPublicType (PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());

        PublicTypeAttr = null;

        MdObjectAttribute IsActiveAttr = (MdObjectAttribute) attrMap.get("IsActive");
        if( IsActiveAttr != null )
          setIsActive (IsActiveAttr.getAttributeValue(),IsActiveAttr.getAttributeState());

        IsActiveAttr = null;

        MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) attrMap.get("TransformRole");
        if( TransformRoleAttr != null )
          setTransformRole (TransformRoleAttr.getAttributeValue(),TransformRoleAttr.getAttributeState());

        TransformRoleAttr = null;

        MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) attrMap.get("IsUserDefined");
        if( IsUserDefinedAttr != null )
          setIsUserDefined (IsUserDefinedAttr.getAttributeValue(),IsUserDefinedAttr.getAttributeState());

        IsUserDefinedAttr = null;

    }

    /**
     * Keeps only the attributes whose state flag is exactly 1. For example, if only Desc and
     * IsActive have flag 1, the map holds just those two keys with string values. If no flag is 1,
     * the map is empty. Id, MetadataCreated and MetadataUpdated are never included, whatever their
     * flags are.
     */
    public Map getUpdatedAttrs() {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        if( m_strNameState == 1 )
          attribute_map.put("Name",m_strName);
        if( m_strDescState == 1 )
          attribute_map.put("Desc",m_strDesc);
        if( LockedByState == 1 )
          attribute_map.put("LockedBy",LockedBy);
        if( ChangeStateState == 1 )
          attribute_map.put("ChangeState",ChangeState);
        if( UsageVersionState == 1 )
          attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        if( PublicTypeState == 1 )
          attribute_map.put("PublicType",PublicType);
        if( IsActiveState == 1 )
          attribute_map.put("IsActive",Converter.toString(IsActive));
        if( TransformRoleState == 1 )
          attribute_map.put("TransformRole",TransformRole);
        if( IsUserDefinedState == 1 )
          attribute_map.put("IsUserDefined",Converter.toString(IsUserDefined));
        return attribute_map;
    }

    /**
     * Reports each attribute's state flag as an Integer under the same keys as getAttrs.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        attribute_map.put ("Name",            Converter.toInteger(m_strNameState));
        attribute_map.put ("Desc",            Converter.toInteger(m_strDescState));
        // Id always reports the fixed value 2 rather than a stored flag. This is why
        // getUpdatedAttrs, which looks for 1, can never list it.
        attribute_map.put ("Id",              Converter.toInteger(2));
        attribute_map.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put ("LockedBy",        Converter.toInteger(LockedByState));
        attribute_map.put ("ChangeState",     Converter.toInteger(ChangeStateState));
        attribute_map.put ("UsageVersion",    Converter.toInteger(UsageVersionState));
        attribute_map.put ("PublicType",      Converter.toInteger(PublicTypeState));
        attribute_map.put ("IsActive",        Converter.toInteger(IsActiveState));
        attribute_map.put ("TransformRole",   Converter.toInteger(TransformRoleState));
        attribute_map.put ("IsUserDefined",   Converter.toInteger(IsUserDefinedState));
        return attribute_map;
    }

    /**
     * Maps every association name to its list field, including lists that are still null, so all
     * 41 keys are always present. Four keys are singular while their fields are plural
     * ("SourceCode", "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"). These are the
     * same names that setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes",               Changes);
        association_map.put("ComputeLocations",      ComputeLocations);
        association_map.put("ConditionActionSets",   ConditionActionSets);
        association_map.put("CustomAssociations",    CustomAssociations);
        association_map.put("DeployedComponents",    DeployedComponents);
        association_map.put("Keywords",              Keywords);
        association_map.put("Notes",                 Notes);
        association_map.put("Prompts",               Prompts);
        association_map.put("ReferencedObjects",     ReferencedObjects);
        association_map.put("SourceCode",            SourceCodes);
        association_map.put("SourceSpecifications",  SourceSpecifications);
        association_map.put("Steps",                 Steps);
        association_map.put("TargetSpecifications",  TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespace",     TSObjectNamespaces);
        association_map.put("UsingPrototype",        UsingPrototypes);
        association_map.put("AccessControls",        AccessControls);
        association_map.put("Customizers",           Customizers);
        association_map.put("Documents",             Documents);
        association_map.put("Extensions",            Extensions);
        association_map.put("ExternalIdentities",    ExternalIdentities);
        association_map.put("Groups",                Groups);
        association_map.put("Implementors",          Implementors);
        association_map.put("Jobs",                  Jobs);
        association_map.put("LocalizedAttributes",   LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",   PrimaryPropertyGroups);
        association_map.put("Properties",            Properties);
        association_map.put("PropertySets",          PropertySets);
        association_map.put("ResponsibleParties",    ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps",            Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees",                 Trees);
        association_map.put("TriggeredEvents",       TriggeredEvents);
        association_map.put("TriggeringEvents",      TriggeringEvents);
        association_map.put("UsedByPrototypes",      UsedByPrototypes);
        association_map.put("Variables",             Variables);
        return association_map;
    }
     /**
      * Uses the same keys as getAssocs but skips null lists, so the map size equals the number of
      * lists created or loaded so far. It is empty when none are.
      */
     public Map getPopulatedAssocs() {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        if( Changes != null )
            association_map.put("Changes", Changes);
        if( ComputeLocations != null )
            association_map.put("ComputeLocations", ComputeLocations);
        if( ConditionActionSets != null )
            association_map.put("ConditionActionSets", ConditionActionSets);
        if( CustomAssociations != null )
            association_map.put("CustomAssociations", CustomAssociations);
        if( DeployedComponents != null )
            association_map.put("DeployedComponents", DeployedComponents);
        if( Keywords != null )
            association_map.put("Keywords", Keywords);
        if( Notes != null )
            association_map.put("Notes", Notes);
        if( Prompts != null )
            association_map.put("Prompts", Prompts);
        if( ReferencedObjects != null )
            association_map.put("ReferencedObjects", ReferencedObjects);
        // The field is SourceCodes, but the key stays singular so that it matches the name-based
        // dispatch below.
        if( SourceCodes != null )
            association_map.put("SourceCode", SourceCodes);
        if( SourceSpecifications != null )
            association_map.put("SourceSpecifications", SourceSpecifications);
        if( Steps != null )
            association_map.put("Steps", Steps);
        if( TargetSpecifications != null )
            association_map.put("TargetSpecifications", TargetSpecifications);
        if( TargetTransformations != null )
            association_map.put("TargetTransformations", TargetTransformations);
        if( TransformationSources != null )
            association_map.put("TransformationSources", TransformationSources);
        if( TSObjectNamespaces != null )
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if( UsingPrototypes != null )
            association_map.put("UsingPrototype", UsingPrototypes);
        if( AccessControls != null )
            association_map.put("AccessControls", AccessControls);
        if( Customizers != null )
            association_map.put("Customizers", Customizers);
        if( Documents != null )
            association_map.put("Documents", Documents);
        if( Extensions != null )
            association_map.put("Extensions", Extensions);
        if( ExternalIdentities != null )
            association_map.put("ExternalIdentities", ExternalIdentities);
        if( Groups != null )
            association_map.put("Groups", Groups);
        if( Implementors != null )
            association_map.put("Implementors", Implementors);
        if( Jobs != null )
            association_map.put("Jobs", Jobs);
        if( LocalizedAttributes != null )
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if( PrimaryPropertyGroups != null )
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if( Properties != null )
            association_map.put("Properties", Properties);
        if( PropertySets != null )
            association_map.put("PropertySets", PropertySets);
        if( ResponsibleParties != null )
            association_map.put("ResponsibleParties", ResponsibleParties);
        if( SourceTransformations != null )
            association_map.put("SourceTransformations", SourceTransformations);
        if( SpecSourceTransformations != null )
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if( SpecTargetTransformations != null )
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if( SubstitutionVariables != null )
            association_map.put("SubstitutionVariables", SubstitutionVariables);
        if( Timestamps != null )
            association_map.put("Timestamps", Timestamps);
        if( TransformationTargets != null )
            association_map.put("TransformationTargets", TransformationTargets);
        if( Trees != null )
            association_map.put("Trees", Trees);
        if( TriggeredEvents != null )
            association_map.put("TriggeredEvents", TriggeredEvents);
        if( TriggeringEvents != null )
            association_map.put("TriggeringEvents", TriggeringEvents);
        if( UsedByPrototypes != null )
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if( Variables != null )
            association_map.put("Variables", Variables);
        return association_map;
    }

     /**
      * Routes a list to its setter by the name the list itself carries, compared with
      * case-sensitive equals. Only the singular spellings match for the four renamed associations;
      * "SourceCodes", for example, falls through to the error branch. A null list throws
      * NullPointerException on getAssociationName.
      */
     public void  setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();
        if ( associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("ComputeLocations")) {
            setComputeLocations(inList);
        } else if (associationName.equals("ConditionActionSets")) {
            setConditionActionSets(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("SourceCode")) {
            setSourceCodes(inList);
        } else if (associationName.equals("SourceSpecifications")) {
            setSourceSpecifications(inList);
        } else if (associationName.equals("Steps")) {
            // For Steps this takes the one-argument setSteps, which marks this object changed only
            // when the list's state is nonzero with bit 0 clear.
            setSteps(inList);
        } else if (associationName.equals("TargetSpecifications")) {
            setTargetSpecifications(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TransformationSources")) {
            setTransformationSources(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("Customizers")) {
            setCustomizers(inList);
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
        } else if (associationName.equals("Jobs")) {
            setJobs(inList);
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
        } else if (associationName.equals("SubstitutionVariables")) {
            setSubstitutionVariables(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("TransformationTargets")) {
            setTransformationTargets(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("TriggeredEvents")) {
            setTriggeredEvents(inList);
        } else if (associationName.equals("TriggeringEvents")) {
            setTriggeringEvents(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unknown name only prints a message. The list is dropped, and the caller gets no
            // exception.
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        }

    }

    /**
     * Looks up a list by the same names as setMdObjectAssociation and always passes false. For
     * Steps and Jobs that means no server call: an existing list is returned as it is, and a
     * missing one is replaced by a new empty list.
     */
    public AssociationList  getMdObjectAssociation(String associationName) throws MdException {
        if ( associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("ComputeLocations")) {
            return getComputeLocations(false);
        } else if (associationName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("SourceCode")) {
            return getSourceCodes(false);
        } else if (associationName.equals("SourceSpecifications")) {
            return getSourceSpecifications(false);
        } else if (associationName.equals("Steps")) {
            return getSteps(false);
        } else if (associationName.equals("TargetSpecifications")) {
            return getTargetSpecifications(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TransformationSources")) {
            return getTransformationSources(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("Customizers")) {
            return getCustomizers(false);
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
        } else if (associationName.equals("Jobs")) {
            return getJobs(false);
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
        } else if (associationName.equals("SubstitutionVariables")) {
            return getSubstitutionVariables(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("TransformationTargets")) {
            return getTransformationTargets(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("TriggeredEvents")) {
            return getTriggeredEvents(false);
        } else if (associationName.equals("TriggeringEvents")) {
            return getTriggeringEvents(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // An unknown name prints a message and falls through to return null instead of
            // throwing.
            Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        }
        return null;
    }

    /**
     * Holds the same lists as getAssocs but keys them by their plural field names, such as
     * "SourceCodes", "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups". Callers
     * must not mix these keys with the singular names that the dispatch methods expect. Null lists
     * are included here too.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCodes", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("Steps", Steps);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("Jobs", Jobs);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**************************************************
     * Get methods to Associations.
     **************************************************/
    public AssociationList getSteps() throws MdException {
        // The first call loads the list from the server. Later calls go back to the server only
        // when the list reports isGoToServerForAssoc; otherwise the cached list is returned
        // unchanged.
        if( Steps == null ) {
            Steps = getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);
        } else if( Steps.isGoToServerForAssoc() ) {
            // The old list, tempList, is kept as the result so that local edits survive, and the
            // fresh server list is merged into it.
            AssociationList tempList = Steps;
            Steps = getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);

            // Walks the server list backwards and inserts each object at index 0, so the server
            // order ends up at the front, followed by objects that exist only locally. For
            // example, with a local list [C, X] and a server list [A, B, C]: i=2 moves C to the
            // front, giving [C, X]; i=1 inserts B, giving [B, C, X]; i=0 inserts A, giving [A, B,
            // C, X].
            for( int i = (Steps.size()-1); i >= 0; i-- ) {
                CMetadata lObject = (CMetadata)Steps.get(i);
                if( tempList.contains(lObject) ) {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                } else if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains(lObject.getFQID() ) ) ) {
                    tempList.insertElementAt(lObject,0,false);
                }
            }
            Steps = tempList;
            // The merged list is set to state 32, the same value getJobs uses after its own merge.
            Steps.resetState(32);
        }

        // Tags a list that has no association type yet with the Steps type, the pred flag, this
        // object as parent and the properties string. A list that already has a type is left as it
        // is.
        if(( Steps != null ) && ( Steps.getAssociationType() == null ) ) {
            Steps.setAssociationType("Steps-Activities");
            Steps.setIsPredAssoc(true);
            Steps.setParent(this);
            Steps.setProperties("0*0*00");
        }
        return Steps;
    }
    /**
     * Follows the same load-or-merge flow as getSteps, but uses the "JobActivities-Jobs" type and
     * passes false where getSteps passes true.
     */
    public AssociationList getJobs() throws MdException {
        if( Jobs == null ) {
            Jobs = getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);
        } else if( Jobs.isGoToServerForAssoc() ) {
            AssociationList tempList = Jobs;
            Jobs = getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);

            // Uses the same backward front-insertion merge as in getSteps. Server objects end up
            // first in server order, local-only objects follow, and objects whose FQID is among
            // the deleted items are not re-added.
            for( int i = (Jobs.size()-1); i >= 0; i-- ) {
                CMetadata lObject = (CMetadata)Jobs.get(i);
                if( tempList.contains(lObject) ) {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                } else if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains(lObject.getFQID() ) ) ) {
                    tempList.insertElementAt(lObject,0,false);
                }
            }
            Jobs = tempList;
            Jobs.resetState(32);
        }

        // Adds the Jobs type, pred flag false, parent and properties only when the list has no
        // type yet.
        if(( Jobs != null ) && ( Jobs.getAssociationType() == null ) ) {
            Jobs.setAssociationType("JobActivities-Jobs");
            Jobs.setIsPredAssoc(false);
            Jobs.setParent(this);
            Jobs.setProperties("0*0*00");
        }
        return Jobs;
    }

    /**************************************************
     * Get methods to Associations.
     **************************************************/
    public AssociationList getSteps(boolean fGoToServer) throws MdException {
        // With true, the list is always replaced by a fresh server load, and unlike the
        // no-argument getter nothing from the old list is merged back. With false, nothing is
        // fetched, and a missing list becomes a new empty one built with the same type, pred flag
        // and properties.
        if( fGoToServer ) {
            Steps = getAssociatedObjects("Steps-Activities","Steps",true,"0*0*00",this);
        } else if( Steps == null ) {
            Steps = new AssociationList("Steps-Activities","Steps",true,"0*0*00",this);
        }

        // Lists built in this method already carry their type, so this block only acts on a loaded
        // list that came back without one.
        if(( Steps != null ) && ( Steps.getAssociationType() == null ) ) {
            Steps.setAssociationType("Steps-Activities");
            Steps.setIsPredAssoc(true);
            Steps.setParent(this);
            Steps.setProperties("0*0*00");
        }
        return Steps;
    }
    /**
     * Works the same way as getSteps(boolean), using the Jobs type and pred flag false. Passing
     * true discards any unsaved local entries in the old list.
     */
    public AssociationList getJobs(boolean fGoToServer) throws MdException {
        if( fGoToServer ) {
            Jobs = getAssociatedObjects("JobActivities-Jobs","Jobs",false,"0*0*00",this);
        } else if( Jobs == null ) {
            Jobs = new AssociationList("JobActivities-Jobs","Jobs",false,"0*0*00",this);
        }

        // Tags a list that has no type, as in the other Jobs accessors.
        if(( Jobs != null ) && ( Jobs.getAssociationType() == null ) ) {
            Jobs.setAssociationType("JobActivities-Jobs");
            Jobs.setIsPredAssoc(false);
            Jobs.setParent(this);
            Jobs.setProperties("0*0*00");
        }
        return Jobs;
    }


    /**************************************************
     * Set methods for Associations.
     **************************************************/
    public void setSteps(AssociationList list) {
        // Accepts null, which clears the list without marking anything. An untagged list is tagged
        // and updateOppositeSideAssn is called on it; a list that already has a type skips both
        // steps.
        Steps=list;
        if( Steps != null ) {
            if( Steps.getAssociationType() == null ) {
                Steps.setAssociationType("Steps-Activities");
                Steps.setIsPredAssoc(true);
                Steps.setParent(this);
                Steps.setProperties("0*0*00");
                Steps.updateOppositeSideAssn();
            }
            // This object is marked changed and added to the change list only when the list's
            // state is nonzero with bit 0 clear. A state of 2 marks it, while 0, 1 and 3 do not.
            if( ( Steps.getState() & 1 ) <= 0 && Steps.getState() != 0 ) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * This form decides from the state argument, not the list's current state. Any state other
     * than 1, including 0, marks this object changed even when the list is null. The list then
     * receives the given state, and this step is skipped when the list is null.
     */
    public void setSteps(AssociationList list,int state) {
        Steps = list;
        if( Steps != null )
            if( Steps.getAssociationType() == null ) {
                Steps.setAssociationType("Steps-Activities");
                Steps.setIsPredAssoc(true);
                Steps.setParent(this);
                Steps.setProperties("0*0*00");
                Steps.updateOppositeSideAssn();
            }
        // For example, state 1 leaves this object unmarked, while state 2 or 0 sets its state to 1
        // and adds it to the change list.
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( Steps != null )
            Steps.setState(state);
    }

    /**
     * Works the same way as setSteps(AssociationList) for Jobs, tagging with pred flag false. Null
     * clears the list without marking this object.
     */
    public void setJobs(AssociationList list) {
        Jobs=list;
        if( Jobs != null ) {
            if( Jobs.getAssociationType() == null ) {
                Jobs.setAssociationType("JobActivities-Jobs");
                Jobs.setIsPredAssoc(false);
                Jobs.setParent(this);
                Jobs.setProperties("0*0*00");
                Jobs.updateOppositeSideAssn();
            }
            // Marks this object only for a nonzero list state with bit 0 clear, so 2 marks it and
            // 1 or 3 do not.
            if( ( Jobs.getState() & 1 ) <= 0 && Jobs.getState() != 0 ) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Any state argument other than 1 marks this object changed, even with a null list. A non-null
     * list then takes the given state.
     */
    public void setJobs(AssociationList list,int state) {
        Jobs = list;
        if( Jobs != null )
            if( Jobs.getAssociationType() == null ) {
                Jobs.setAssociationType("JobActivities-Jobs");
                Jobs.setIsPredAssoc(false);
                Jobs.setParent(this);
                Jobs.setProperties("0*0*00");
                Jobs.updateOppositeSideAssn();
            }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if( Jobs != null )
            Jobs.setState(state);
    }
   }
